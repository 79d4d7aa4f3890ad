/*
 * Holds a source file path and a destination folder path, each with a getter and a setter.
 */
package com.pelsavia.infr.framework.outsidein;

public interface ImageSource {

    String getSourceFilePath();

    String getDestinationFolderPath();

    void setSourceFilePath(String value);

    void setDestinationFolderPath(String value);
}
