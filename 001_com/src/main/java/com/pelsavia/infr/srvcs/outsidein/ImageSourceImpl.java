package com.pelsavia.infr.srvcs.outsidein;

import com.pelsavia.infr.framework.outsidein.ImageSource;

/**
 * Default implementation of image source
 *
 */
public class ImageSourceImpl implements ImageSource {
	/**
	 * source file name
	 */
	private String sourceFilePath;

	/**
	 * File path of the converted by Outside in
	 */
	private String destinationFolderPath;

	/**
	 * Returns the full path of the temporary copy of the original file, including the file name.
	 */
	@Override
	public String getSourceFilePath() {
		return sourceFilePath;
	}

	@Override
	public String getDestinationFolderPath() {
		return destinationFolderPath;
	}

	@Override
	public void setSourceFilePath(String sourceFilePath) {
		this.sourceFilePath = sourceFilePath;

	}

	/**
	 * This is a folder, not a file; the converter writes the page images into it.
	 */
	@Override
	public void setDestinationFolderPath(String destiantionFilePath) {
		destinationFolderPath = destiantionFilePath;

	}

}
