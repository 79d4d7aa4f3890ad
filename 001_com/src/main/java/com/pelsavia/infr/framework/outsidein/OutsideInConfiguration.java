/*
 * Supplies four directory paths: link home, fonts, source and destination.
 */
package com.pelsavia.infr.framework.outsidein;

public interface OutsideInConfiguration {

    String oilinkHomeDirectory();

    String outsideInFontsDirectory();

    String outsideInSourceDirectory();

    String outsideInDestinationDirectory();

}
