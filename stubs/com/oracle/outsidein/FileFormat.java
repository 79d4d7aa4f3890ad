// Stand-in for com.oracle.outsidein.FileFormat (Oracle Outside In Technology): the output formats the converter asks for.
package com.oracle.outsidein;

public enum FileFormat {
    FI_PNG, FI_PDF, FI_TIFF
}
