/*
 * Carries the output of a report run: the file name, the raw file bytes, the content type and the
 * report locale. All four values are set at construction, and only the file name can be changed
 * afterwards, through setFileName.
 */
package com.pelsavia.guisupport.reporting;

import java.io.Serializable;

/**
 * Response object for blocking reports service 
 */
public class ReportReponseData implements Serializable
{
    private String m_file;
    private byte[] m_fileData;
    private String m_contentType;
    private String m_locale;
    private static final long serialVersionUID = 8066390075606012803L;

    public ReportReponseData(String fileString, byte[] fileData, String contentType, String reportLocale)
    {
        m_file = fileString;
        m_fileData = fileData;
        m_contentType = contentType;
        m_locale = reportLocale;
    }

    public byte[] getFileContents()
    {
        return m_fileData;
    }

    public String getFileName()
    {
        return m_file;
    }

    public String getContentType()
    {
        return m_contentType;
    }

    public String getLocale()
    {
        return m_locale;
    }

    /**
     * The only mutator, so a caller can rename the output (for example before saving it) while the
     * bytes, content type and locale stay as built.
     */
    public void setFileName(String fileName)
    {
        m_file = fileName;
    }
}
