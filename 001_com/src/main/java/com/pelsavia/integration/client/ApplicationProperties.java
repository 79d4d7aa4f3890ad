package com.pelsavia.integration.client;

import com.pelsavia.common.ApplicationPropertiesBase;

/**
 * This class carries information about the product.
 *
 */

public class ApplicationProperties extends ApplicationPropertiesBase {

    /******************************************************************************************************************
     * Static data
     ******************************************************************************************************************/

    static {
        // Runs once on class load, so every accessor below sees loaded properties; the resource is
        // resolved relative to this class.
        loadProperties(ApplicationProperties.class);
    }

    /******************************************************************************************************************
     * Main method to print properties
     ******************************************************************************************************************/

    public static void main(String[] pParams) {

        // Display required information

        System.out.println("P6 API Version: " + getAppVersion());

        // Display version details if option is specified

        if ((pParams.length > 0) && (pParams[0].startsWith("-v"))) {
            System.out.println("Changeset: " + getChangeset());
            System.out.println("Build Date: " + getBuildDate());
        }
    }

    /******************************************************************************************************************
     * Property accessor methods
     ******************************************************************************************************************/

    // This method returns the version number

    public static String getAppVersion() {
        // Returns "?" if the key is absent, or the not-loaded marker if the properties file could
        // not be read.
        return getProperty("version.id");
    }

    // This method returns the changeset from which this application was
    // built

    public static String getChangeset() {
        return getProperty("build.changeset");
    }

    // This method returns the date of build

    public static String getBuildDate() {
        return getProperty("build.date");
    }
}
