package com.pelsavia.guisupport.reporting.bip11gr1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Report service data type. Holds only the values that the report service wrappers read or set.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ReportRequest", propOrder = {"reportAbsolutePath", "attributeTemplate", "sizeOfDataChunkDownload", "parameterNameValues", "attributeFormat"})
public class ReportRequest {

    protected String reportAbsolutePath;
    protected String attributeTemplate;
    // A primitive int is always sent, as 0 when never set. JAXB cannot leave it out the way it
    // leaves out a null String field.
    protected int sizeOfDataChunkDownload;
    protected ArrayOfParamNameValue parameterNameValues;
    protected String attributeFormat;

    // Setters only: the client builds the request and never reads it back.
    public void setReportAbsolutePath(String value) {
        this.reportAbsolutePath = value;
    }

    public void setAttributeTemplate(String value) {
        this.attributeTemplate = value;
    }

    public void setSizeOfDataChunkDownload(int value) {
        this.sizeOfDataChunkDownload = value;
    }

    public void setParameterNameValues(ArrayOfParamNameValue value) {
        this.parameterNameValues = value;
    }

    public void setAttributeFormat(String value) {
        this.attributeFormat = value;
    }

}
