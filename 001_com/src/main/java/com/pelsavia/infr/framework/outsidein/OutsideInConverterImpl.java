/*
 * Converts a document to PNG pages with the export engine and fills a preview transfer object with
 * the results. Spring injects the configuration and repository, then calls init, which sets up
 * logging and the OS check unless the repository is the dummy one. Each conversion and
 * availability check runs verifyConfiguration again, which requires the link jar in the home
 * directory and, off Windows, an existing fonts directory. convertToPng builds an exporter through
 * the builder and attaches a ConversionCallback. After running the export, it reads the callback
 * to fill in the page names and count.
 */
package com.pelsavia.infr.framework.outsidein;

import com.oracle.outsidein.Exporter;
import com.oracle.outsidein.FileFormat;
import com.pelsavia.common.i18n.StringLocalizer;
import com.pelsavia.common.i18n.StringLocalizerFactory;
import com.pelsavia.common.util.Strings;
import com.pelsavia.infr.log.LogFactory;
import com.pelsavia.infr.log.PrimLogger;
import com.pelsavia.infr.srvcs.cr.ContentRepositoryService;
import com.pelsavia.infr.srvcs.cr.DocumentPreviewTO;
import com.pelsavia.infr.srvcs.cr.DummyContentRepositoryService;

import java.io.File;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class OutsideInConverterImpl implements OutsideInConverter {

    private PrimLogger logger;
    /**
     * Stays false unless init ran with a non-dummy repository, so the fonts checks are skipped
     * until then.
     */
    private boolean notWindows = false;
    private OutsideInConfiguration outsideInConfiguration;
    private ContentRepositoryService contentRepositoryService;
    /**
     * Shared by all instances; verifyConfiguration replaces it whenever this instance has a
     * locale, so the last locale used applies to every instance.
     */
    private static StringLocalizer stringLocalizer = StringLocalizerFactory
            .getStringLocalizer(Locale.getDefault());
    private Locale locale;

    /**
     * Gets locale
     *
     * @return Locale associated with the converter
     */
    public Locale getLocale() {
        return locale;
    }

    @Override
    public void setLocale(Locale locale) {
        this.locale = locale;
    }

    /**
     * init method is called by spring. If outside in is not required then it wil just skip instantiating the logger.
     */
    public void init() {
        try {
            // With the dummy repository, logger stays null and notWindows stays false; the
            // configuration check then logs nothing before it reports the missing SDK.
            if (!(contentRepositoryService instanceof DummyContentRepositoryService)) {
                logger = LogFactory.getLogger(OutsideInConverterImpl.class);
                String osName = System.getProperty(OutsideInConverter.OS_NAME);
                // For example, "Windows 10" gives false and "Linux" gives true; the property must
                // be present, or startsWith fails on null.
                notWindows = !osName.startsWith(OutsideInConverter.OS_WINDOWS);
                verifyConfiguration();
            }
        }
        catch (Exception e) {
            // Swallowing the exception lets startup continue; a broken setup then shows up later
            // as OutsideInServiceException from convertToPng or false from
            // checkIfOutsideinAvailable.
            logger.error("OutsideIn is not configured correctly", e);
            // Dont throw error just log the issue. OutsideIn failure should not impact the startup of P6.
        }
    }

    /**
     * Converts document to PNG and updates the Destination Folder
     *
     * @param expSource The ImageSource
     * @param previewTo The preview details to fill in
     */
    @Override
    public void convertToPng(final ImageSource expSource, DocumentPreviewTO previewTo)
            throws OutsideInServiceException {
        // Runs outside the try, so a configuration failure is thrown with its own localized
        // message before any file work starts.
        verifyConfiguration();
        Exporter exporter = null;
        try {
            File sourceFile = new File(expSource.getSourceFilePath());
            File destinationFolder = new File(expSource.getDestinationFolderPath());
            // The mkdirs result is not checked; a folder that still does not exist is caught by
            // the check after the export.
            if (!destinationFolder.exists()) {
                destinationFolder.mkdirs();
            }

            // Example: source report.docx gives report.docx.png in the destination folder; the
            // callback reports every file the engine actually writes.
            final File destinationFile = new File(destinationFolder,
                    sourceFile.getName() + OutsideInSupportedType.PNG.getExtension());
            ConversionCallback newCallback = new ConversionCallback();

            exporter = new OutsideInConverterBuilder().
                    sourceFile(sourceFile).drawingPage(false).
                    fileFormat(OutsideInSupportedType.PNG.getFileFormat()).
                    outputFile(destinationFile).
                    fontsDirectory(outsideInConfiguration.outsideInFontsDirectory()).
                    thumbnail(false).
                    outsideInHome(outsideInConfiguration.oilinkHomeDirectory()).build();

            // No callback was passed to the builder, so this is the only handler that collects
            // file names.
            exporter.setCallbackHandler(newCallback);
            exporter.export();

            // Any file in the folder counts as success, including files left by earlier
            // conversions, because the folder is never cleared.
            if (destinationFolder.exists() && destinationFolder.list().length > 0) {
                previewTo.setOriginalFileName(sourceFile.getName());
                previewTo.setFileNames(newCallback.getFileNamesArray());
                // The page count equals the number of files the callback recorded; each call to
                // getFileNamesArray builds a new array.
                previewTo.setPageCount(newCallback.getFileNamesArray().length);
                // Measures the source file, not the output; for example, 1536 bytes gives 1.5,
                // formatted as 1.50 KB.
                double sizeInKb = (sourceFile.length() / 1024.0);
                previewTo.setFileSize(formatSizeInKb(sizeInKb) + " KB");
                previewTo.setConvertedDocLocation(destinationFolder.getPath());
            } else {
                logger.info(
                        "Destination folder to Outside-In conversion doesnt exists. File was not converted to PNG image");
            }
        } catch (Exception e) {
            // Every exception from the try is rethrown as OutsideInServiceException carrying only
            // its message, without the cause.
            logger.info("File was not converted to PNG image using Outside-In." + e.getMessage());
            throw new OutsideInServiceException(e.getMessage());
        }
    }

    private String formatSizeInKb(double sizeInKb) {
        // Forces '.' as the decimal separator whatever the default locale, always with two
        // decimals; for example, 12 becomes 12.00.
        DecimalFormatSymbols decimalSymbols = DecimalFormatSymbols.getInstance();
        decimalSymbols.setDecimalSeparator('.');
        return new DecimalFormat("0.00", decimalSymbols).format(sizeInKb);
    }

    /**
     * This is the method is required to check if outside in is configured properly during startup.
     *
     * @return boolean
     */
    @Override
    public boolean checkIfOutsideinAvailable() {
        // Only the configuration exception becomes false; any other runtime exception still
        // propagates.
        boolean configured = true;
        try {
            verifyConfiguration();
        }
        catch (OutsideInServiceException e) {
            configured = false;
        }
        return configured;
    }

    /**
     * Checks if the HOME EXE location is set and, on non-Windows systems, the fonts directory.
     */
    private void verifyConfiguration() throws OutsideInServiceException {
        if (locale != null) {
            stringLocalizer = StringLocalizerFactory.getStringLocalizer(locale);
        }

        final String executablePath = outsideInConfiguration.oilinkHomeDirectory();
        // Logs only when init created a logger; the thrown message comes from the localizer either
        // way.
        if (Strings.isEmpty(executablePath)) {
            if (logger != null) {
                logger.error("Outside in SDK has not been configured");
            }
            throw new OutsideInServiceException(stringLocalizer
                    .getFormattedLocalString("outsidein.converter.sdknotconfigured"));
        }

        File dir = new File(executablePath);
        // An existing home directory without the link jar fails here with the same not-configured
        // message.
        File executable = new File(dir, OutsideInConverter.OI_LINK);
        if (!executable.exists()) {
            throw new OutsideInServiceException(stringLocalizer
                    .getFormattedLocalString("outsidein.converter.sdknotconfigured"));
        }

        // Fonts are required only off Windows, and only after init has set notWindows.
        if (notWindows) {
            if (Strings.isEmpty(outsideInConfiguration.outsideInFontsDirectory())) {
                logger.error("Outside in Fonts directory has not been configured");
                throw new OutsideInServiceException("Outside in Fonts directory has not been configured");
            }
            else if (!new File(outsideInConfiguration.outsideInFontsDirectory()).exists()) {
                logger.info("Outside in fonts directory does not exist at the specified path {}");
                throw new OutsideInServiceException(stringLocalizer
                        .getLocalString("outsidein.converter.fontdirectorydoesnotexist"));
            }
        }
    }

    public void setOutsideInConfiguration(OutsideInConfiguration outsideInConfiguration) {
        this.outsideInConfiguration = outsideInConfiguration;
    }

    /**
     * Must be injected before init, which uses it to choose dummy mode.
     */
    public void setContentRepositoryService(ContentRepositoryService contentRepositoryService) {
        this.contentRepositoryService = contentRepositoryService;
    }
}
