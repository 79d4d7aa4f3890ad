package com.pelsavia.infr.srvcs.outsidein;

import java.io.File;

import org.apache.commons.io.FileUtils;

/**
 * File helpers for the Outside In temp folders (source files and converted images).
 */
public final class OutsideInHelper {

	private OutsideInHelper() {
	}

	/**
	 * Deletes the folder with everything in it. A null path or a missing folder is ignored.
	 */
	public static void deleteDirectory(String path) {
		if (path != null) {
			FileUtils.deleteQuietly(new File(path));
		}
	}

	/**
	 * Deletes every sub folder of the given folder; the folder itself stays.
	 */
	public static void deleteSubDirectories(String path) {
		if (path == null) {
			return;
		}
		File[] children = new File(path).listFiles(File::isDirectory);
		if (children != null) {
			for (File child : children) {
				FileUtils.deleteQuietly(child);
			}
		}
	}
}
