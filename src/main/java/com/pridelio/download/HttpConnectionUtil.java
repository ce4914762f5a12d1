/*
 * Downloads a URL into dir/fileName on the calling thread and reports through DownCallback. A
 * non-200 status, an IOException or a pause each end in onError, and a full read ends in
 * onSuccess.
 */
package com.pridelio.download;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpConnectionUtil {

	public static void downloadFile(String url, String dir, String fileName, DownCallback callback) {
		HttpURLConnection connection = null;
		try {
			connection = (HttpURLConnection) new URL(url).openConnection();
			if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
				callback.onError("HTTP " + connection.getResponseCode());
				return;
			}
			// getContentLength gives -1 when the server sends no length, so onProgress can see a
			// total of -1.
			long total = connection.getContentLength();
			long current = 0;
			boolean paused;
			File file = new File(dir, fileName);
			try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
				byte[] buffer = new byte[8192];
				int count;
				// The pause flag is checked before each read, so a pause stops the loop before the
				// next 8192-byte chunk. The partial file stays on disk.
				while (!(paused = callback.isPauseDown()) && (count = in.read(buffer)) != -1) {
					out.write(buffer, 0, count);
					current += count;
					callback.onProgress(total, current, fileName);
				}
			}
			// paused holds the last check, and it is false when the loop ended because read
			// returned -1.
			if (paused) {
				callback.onError("download paused");
			} else {
				callback.onSuccess(file, fileName);
			}
		} catch (IOException e) {
			callback.onError(e.toString());
		} finally {
			if (connection != null) {
				connection.disconnect();
			}
		}
	}
}
