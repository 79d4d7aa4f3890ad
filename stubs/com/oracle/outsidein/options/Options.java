// Stand-in for com.oracle.outsidein.options.Options (Oracle Outside In Technology): the option values the converter sets.
package com.oracle.outsidein.options;

public class Options {
    public enum GraphicSizeMethodValue {
        QUICKSIZING, SMOOTHSIZING
    }

    public enum TIFFCompressionValue {
        NONE, LZW
    }
}
