/*
 * Collects the export engine's reported output file URLs, decoded as UTF-8 and kept in arrival
 * order, and returns them as an array.
 */
package com.pelsavia.infr.framework.outsidein;

import com.oracle.outsidein.Callback;
import com.oracle.outsidein.FileFormat;

import java.io.IOException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

class ConversionCallback extends Callback {

    private List<String> fileUrls = new ArrayList<>();

    public void newFileInfo(FileFormat parentOutputId, FileFormat outputId, AssociationValue association, String path, String url)
            throws IOException  {

        // The declared IOException covers the checked encoding exception that this decode overload
        // can throw.
        fileUrls.add(URLDecoder.decode(url, "UTF-8"));
    }

    public String[] getFileNamesArray() {
        return fileUrls.toArray(new String[fileUrls.size()]);
    }

}
