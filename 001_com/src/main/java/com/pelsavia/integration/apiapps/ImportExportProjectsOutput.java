/*
 * Carries the result of one run back to the caller: the exported XML as bytes and the job ids of
 * the import and export. Every field starts null and changes only through its setter.
 */
package com.pelsavia.integration.apiapps;

import java.io.Serializable;

public class ImportExportProjectsOutput implements Serializable
{
    static final long serialVersionUID = 7539871980968820159L;
    private byte[] exportedProjectXml;
    private String importJobId;
    private String exportJobId;

    /**
     * Returns the stored array itself, not a copy.
     */
    public byte[] getExportedProjectXml() {
        return exportedProjectXml;
    }

    public void setExportedProjectXml(byte[] exportedProjectXml) {
        this.exportedProjectXml = exportedProjectXml;
    }
   
    public String getImportJobId()
    {
        return importJobId;
    }

    public void setImportJobId(String jobId)
    {
        importJobId = jobId;
    }
    
    public String getExportJobId()
    {
        return exportJobId;
    }

    public void setExportJobId(String jobId)
    {
        exportJobId = jobId;
    }
}
