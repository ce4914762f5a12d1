/*
 * Receives a download's result and progress, and is polled to stop it early.
 */
package com.pridelio.download;

import java.io.File;

public interface DownCallback {

	void onSuccess(File file, String fileName);

	void onProgress(long total, long current, String fileName);

	void onError(String msg);

	boolean isPauseDown();
}
