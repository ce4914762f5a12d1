/*
 * Deletes the file at a path and ignores whether the deletion succeeded.
 */
package com.pridelio.platform;

import java.io.File;

public class PackageUtil {

	public static void deleteFile(String path) {
		new File(path).delete();
	}
}
