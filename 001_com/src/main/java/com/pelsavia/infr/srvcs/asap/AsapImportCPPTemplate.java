/*
 * Single-method contract taking a full import file path and admin flag, returning a boolean.
 */
package com.pelsavia.infr.srvcs.asap;

public interface AsapImportCPPTemplate
{
    boolean asapImportCPPTemplate(String importFullFilePath, boolean asapAdmin);
}
