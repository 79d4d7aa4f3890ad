package com.pelsavia.guisupport.reporting.bip11gr1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Report service data type. Holds only the values that the report service wrappers read or set.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ReportResponse", propOrder = {"reportFileID", "reportBytes", "reportContentType", "reportLocale"})
public class ReportResponse {

    protected String reportFileID;
    // The getter hands back this array itself, not a copy, so a caller's changes show in this
    // response.
    protected byte[] reportBytes;
    protected String reportContentType;
    protected String reportLocale;

    public String getReportFileID() {
        return reportFileID;
    }

    public byte[] getReportBytes() {
        return reportBytes;
    }

    public String getReportContentType() {
        return reportContentType;
    }

    public String getReportLocale() {
        return reportLocale;
    }

}
