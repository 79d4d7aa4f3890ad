/*
 * Collects export settings through chained setters, then creates a local exporter and applies
 * them. Each setter stores one value and returns the same builder, so setters can be called in any
 * order before build. build reads the fields once, so later setter calls do not change an exporter
 * already built. The thumbnail flag takes precedence over drawingPage, which takes precedence over
 * the default full-page sizing.
 */
package com.pelsavia.infr.framework.outsidein;

import com.google.common.collect.Lists;
import com.oracle.outsidein.Callback;
import com.oracle.outsidein.Exporter;
import com.oracle.outsidein.FileFormat;
import com.oracle.outsidein.OutsideIn;
import com.oracle.outsidein.OutsideInException;
import com.oracle.outsidein.options.Options;
import com.oracle.outsidein.options.PageRange;

import java.io.File;

public class OutsideInConverterBuilder {

    private String fontsDirectory;
    private String outsideInHome;
    private boolean thumbnail = false;
    boolean drawingPage = false;
    private File outputFile;
    private File sourceFile;
    /**
     * PNG unless fileFormat is called.
     */
    private FileFormat fileFormat = FileFormat.FI_PNG;
    private Callback callback;

    public OutsideInConverterBuilder fileFormat(FileFormat fileFormat) {
        this.fileFormat = fileFormat;
        return this;
    }

    public OutsideInConverterBuilder callback(Callback callback) {
        this.callback = callback;
        return this;
    }

    public OutsideInConverterBuilder sourceFile(File sourceFile) {
        this.sourceFile = sourceFile;
        return this;
    }

    public OutsideInConverterBuilder drawingPage(boolean isDrawingPage) {
        this.drawingPage = isDrawingPage;
        return this;
    }

    public OutsideInConverterBuilder outputFile(File file) {
        this.outputFile = file;
        return this;
    }

    public OutsideInConverterBuilder fontsDirectory(String fontsDirectory) {
        this.fontsDirectory = fontsDirectory;
        return this;
    }

    public OutsideInConverterBuilder outsideInHome(String  outsideInHome) {
        this.outsideInHome = outsideInHome;
        return this;
    }

    public OutsideInConverterBuilder thumbnail(boolean isThumbnail) {
        this.thumbnail = isThumbnail;
        return this;
    }

    public Exporter build() throws OutsideInException {
        // Sets a JVM-wide property, so it applies to every exporter created afterwards in this
        // process; outsideInHome must be non-null, since System.setProperty throws
        // NullPointerException for a null value.
        System.setProperty("OILinkLocation", outsideInHome);
        Exporter export = OutsideIn.newLocalExporter();
        if (fontsDirectory != null) {
            export.setFontDirectories(Lists.newArrayList(new File(fontsDirectory)));
        }
        export.setDestinationFormat(fileFormat);
        // Thumbnail mode uses a default page range, graphics capped at 200 by 200, at 96 DPI;
        // checked first, so it wins even when drawingPage is also true.
        if (thumbnail) {
            export.setPageRange(new PageRange());
            export.setGraphicHeightLimit(200);
            export.setGraphicWidthLimit(200);
            export.setGraphicOutputDPI(96);
        } else if (drawingPage) {
            export.setGraphicOutputDPI(400);
        } else {
            // Default mode uses a default page range, with graphics limited to 5000 wide and 3750
            // high.
            export.setPageRange(new PageRange());
            export.setGraphicHeightLimit(3750);
            export.setGraphicWidthLimit(5000);
        }
        // These settings apply in every mode, after the mode-specific ones.
        export.setGridMaxPageWidth(31680);
        export.setGridMaxPageHeight(31680);
        export.setGraphicSizeMethod(Options.GraphicSizeMethodValue.SMOOTHSIZING);
        export.setTIFFMultiPage(true);
        export.setTIFFCompression(Options.TIFFCompressionValue.LZW);
        export.setInternalRendering(true);

        export.setDestinationFile(outputFile);
        export.setSourceFile(sourceFile);

        // With no callback given, the exporter's handler is left unset.
        if (callback != null) {
            export.setCallbackHandler(callback);
        }
        return export;
    }
}
