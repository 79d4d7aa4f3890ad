/*
 * Prints a fixed block of usage text to standard output, describing the optional command-line
 * switches for installing a document-conversion component into a custom home directory and from a
 * chosen install zip file. It keeps no state and has one static entry point.
 */
package com.pelsavia.admintool;

public class CommandLineInfoHelper
{
  /**
   * Static, takes no arguments and returns nothing, so it never parses or checks arguments itself;
   * any decision to exit or continue after showing help rests with the caller.
   */
  public static void showOutsideInHelp()
  {
    // The literals are joined into one string, and the embedded \n characters split it into lines.
    // The doubled backslashes and \" in the example are Java escapes, so the printed example shows
    // single backslashes and literal quotes.
    String helpStr = "Optional command-line parameters:\n" +
        "Usage: outsideInCofig [options]\n" +
        "options: \n" +
        "        -customInstall                         Use this option if you want to install Outside-In to a user defined directory.\n" +
        "                                               This option is  mandatory for any customization. We can customize only outside-In home\n" +
        "                                               and source zip file. Font, Image, Source and Destination directory will always be\n" +
        "                                               constant inside Outside-In home.\n" +
        "                                               Default Outside-In home will be the P6 Home.\n" +
        "                                               Font Dir - This will be always under Outside-In home as outsidein/ImageExport/FONTS\n" +
        "                                               Image Dir - This will be always under Outside-In home as outsidein/ImageExport/IMAGES\n" +
        "                                               Outside-In Source file Directory - This will be always under Outside-In home as outsidein/ImageExport/SOURCEFILES\n" +
        "                                               Outside-In converted file Directory - This will be always under Outside-In home as outsidein/ImageExport/OI_CONVERTED\n" +
        "        -oiHome <Outside-In Home DIR>          Outside-In home where you want install outside-In\n" +
        "        -installZipFile <INSTALL ZIP FILEPATH> Outside-In zip file full path. Usually this will be different to different OS\n" +
        "Example:\n" + 
        "outsideInCofig -customInstall -oiHome \"D:\\Installer\\\" -installZipFile \"D:\\Installer\\ZIPFILE\\ix-8-5-3-linux-x86-64.zip\" ";
    
    // A single println writes the whole block and adds the final line break after the example
    // line, which has none of its own.
    System.out.println( helpStr ); 
  }
}
