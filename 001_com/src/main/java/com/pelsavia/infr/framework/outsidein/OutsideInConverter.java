/*
 * Contract for converting a document to PNG pages described in a preview object, with locale
 * selection and an availability check; the constants name a system property, an OS prefix and a
 * jar.
 */
package com.pelsavia.infr.framework.outsidein;

import com.pelsavia.PhoenixException;
import com.pelsavia.infr.srvcs.cr.DocumentPreviewTO;

import java.util.Locale;

public interface OutsideInConverter {

    static final String OS_NAME = "os.name";

    static final String OS_WINDOWS = "Windows";

    static final String OI_LINK = "oilink.jar";

    void convertToPng(ImageSource converter, DocumentPreviewTO previewTO)
            throws PhoenixException;

    void setLocale(Locale locale);

    boolean checkIfOutsideinAvailable();
}
