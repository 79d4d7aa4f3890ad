// Stand-in for com.oracle.outsidein.Exporter (Oracle Outside In Technology): a document conversion job; the conversion engine is not part of this build.
package com.oracle.outsidein;

import com.oracle.outsidein.options.Options;
import com.oracle.outsidein.options.PageRange;

import java.io.File;
import java.util.List;

public class Exporter {
    private final String engineHome;
    private File sourceFile;
    private File destinationFile;
    private FileFormat destinationFormat;
    private Callback callback;

    Exporter(String engineHome) {
        this.engineHome = engineHome;
    }

    /**
     * This stub ignores this and the other option setters below, unlike the real Outside In
     * Exporter, which applies them to the conversion.
     */
    public void setFontDirectories(List<File> directories) {
    }

    public void setDestinationFormat(FileFormat format) {
        this.destinationFormat = format;
    }

    public void setPageRange(PageRange range) {
    }

    public void setGraphicHeightLimit(int limit) {
    }

    public void setGraphicWidthLimit(int limit) {
    }

    public void setGraphicOutputDPI(int dpi) {
    }

    public void setGridMaxPageWidth(int width) {
    }

    public void setGridMaxPageHeight(int height) {
    }

    public void setGraphicSizeMethod(Options.GraphicSizeMethodValue method) {
    }

    public void setTIFFMultiPage(boolean multiPage) {
    }

    public void setTIFFCompression(Options.TIFFCompressionValue compression) {
    }

    public void setInternalRendering(boolean internal) {
    }

    public void setDestinationFile(File file) {
        this.destinationFile = file;
    }

    public void setSourceFile(File file) {
        this.sourceFile = file;
    }

    public void setCallbackHandler(Callback callback) {
        this.callback = callback;
    }

    /**
     * Always fails: the Outside In conversion engine (oilink) is not available to this build.
     */
    public void export() throws OutsideInException {
        if (sourceFile == null || !sourceFile.exists()) {
            throw new OutsideInException("Source file not found: " + sourceFile);
        }
        throw new OutsideInException("The Outside In conversion engine at " + engineHome + " is not available; "
                + sourceFile.getName() + " was not converted to " + destinationFormat);
    }
}
