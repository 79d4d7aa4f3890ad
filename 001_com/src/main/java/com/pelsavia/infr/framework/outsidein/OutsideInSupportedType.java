/*
 * Maps each output type to a file extension, a name suffix, the engine's file format and a MIME
 * content type. The converter uses PNG's extension to name the output file and PNG's format to
 * configure the exporter. All four values are fixed per constant and exposed through getters.
 */
package com.pelsavia.infr.framework.outsidein;

import com.oracle.outsidein.FileFormat;

public enum OutsideInSupportedType {

    PNG(".png", "_Pg",  FileFormat.FI_PNG, "image/png"),
    PDF(".pdf", "_Pdf", FileFormat.FI_PDF, "application/pdf"),
    TIFF(".tif", "_Tiff", FileFormat.FI_TIFF, "image/tiff"),;

    private final String extension;
    private final String suffix;
    private final FileFormat fileFormat;
    private final  String contentType;

    /**
     * The outputid argument is stored as fileFormat and returned by getFileFormat.
     */
    OutsideInSupportedType(final String extension, final String suffix,
                           final FileFormat outputid, final String contentType) {
        this.extension = extension;
        this.suffix = suffix;
        this.fileFormat = outputid;
        this.contentType = contentType;
    }

    public String getExtension() {
        return extension;
    }

    public String getSuffix() {
        return suffix;
    }

    public FileFormat getFileFormat() {
        return fileFormat;
    }

    public String getContentType() {
        return contentType;
    }

}
