// Stand-in for com.oracle.outsidein.Callback (Oracle Outside In Technology): told of each file an export writes.
package com.oracle.outsidein;

import java.io.IOException;

public class Callback {
    /** How an output file relates to the one that led to it. */
    public enum AssociationValue {
        NONE, CHILD, SIBLING
    }

    public void newFileInfo(FileFormat parentOutputId, FileFormat outputId, AssociationValue association, String path,
            String url) throws IOException {
    }
}
