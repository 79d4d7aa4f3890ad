/*
 * Single-method contract taking a full export file path and admin flag, returning a boolean.
 */
package com.pelsavia.infr.srvcs.asap;

public interface AsapExportCPPTemplate
{
    boolean asapExportCPPTemplate(String exportFullFilePath, boolean asapAdmin);
}
