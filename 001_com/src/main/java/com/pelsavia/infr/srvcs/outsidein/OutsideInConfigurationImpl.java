package com.pelsavia.infr.srvcs.outsidein;

import com.pelsavia.infr.admin.SettingsManager;
import com.pelsavia.infr.framework.outsidein.OutsideInConfiguration;
import com.pelsavia.infr.srvcs.cr.ContentRepositoryService;
import com.pelsavia.infr.srvcs.cr.DummyContentRepositoryService;

import java.io.File;

/**
 * Default implementation of Outside In configuration
 *
 */

public class OutsideInConfigurationImpl implements OutsideInConfiguration {

    /**
     * settings manager is used to load the constant values and settings to the system
     */
    private SettingsManager settingsManager;

    /**
     * bootstrap home value
     */
    private static String bootstrapHome;

    /**
     * seperator for the folder structure
     */

    private static final char separator = File.separatorChar;

    /**
     * Image export folder
     */
    private static final String imageExportFolder = separator + "outsidein" + separator + "ImageExport";

    /**
     * Source files folder
     */
    private static final String sourceFilesFolder = separator + imageExportFolder + separator + "SOURCEFILES";

    /**
     * Converted files folder
     */
    private static final String convertedFilesFolder = separator + imageExportFolder + separator + "OI_CONVERTED";

    /**
     * Redistribution folder
     */
    private static final String redistFolder = imageExportFolder + separator + "redist";

    /**
     * content repository service
     */
    private ContentRepositoryService contentRepositoryService;

    /**
     * Read the bootstrap home and delete the temp folders
     */
    public void init() {
        /*
         * Don't perform any initialization tasks if we are running in dummy mode.
         */
        if (contentRepositoryService instanceof DummyContentRepositoryService) {
            return;
        } else {
            // Every path getter below prepends this value, so they yield paths starting with
            // "null" when init returned early in dummy mode.
            bootstrapHome = System.getProperty("primavera.bootstrap.home");
            // Source and converted temp folders are emptied at startup so leftovers from an
            // earlier run don't pile up.
            OutsideInHelper.deleteSubDirectories(this.outsideInSourceDirectory());
            OutsideInHelper.deleteSubDirectories(this.outsideInDestinationDirectory());
        }
    }

    /**
     * Get the path of the redistribution folder
     */
    @Override
    public String oilinkHomeDirectory() {
        // Unlike the source and converted folders, this path has no extra leading separator, for
        // example home + "/outsidein/ImageExport/redist".
        return bootstrapHome + redistFolder;

    }

    @Override
    public String outsideInFontsDirectory() {
        // The fonts folder comes from settings, not from the bootstrap home.
        return settingsManager.getStringSetting("DocumentViewing.OutsideIn.OutsideInFontsDirectory");
    }

    /**
     * Get the path of the source directory which will have the original files
     */
    @Override
    public String outsideInSourceDirectory() {
        // The constant starts with two separators before the image export folder, for example home
        // + "//outsidein/ImageExport/SOURCEFILES".
        return bootstrapHome + sourceFilesFolder;

    }

    /**
     * Get the full destination folder path
     */
    @Override
    public String outsideInDestinationDirectory() {
        return bootstrapHome + convertedFilesFolder;
    }

    public void setSettingsManager(SettingsManager settingsManager) {
        this.settingsManager = settingsManager;
    }

    public void setContentRepositoryService(ContentRepositoryService contentRepositoryService) {
        this.contentRepositoryService = contentRepositoryService;
    }
}
