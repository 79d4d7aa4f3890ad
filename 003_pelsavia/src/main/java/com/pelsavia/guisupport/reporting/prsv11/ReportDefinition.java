package com.pelsavia.guisupport.reporting.prsv11;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Report service data type. Holds only the values that the report service wrappers read or set.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ReportDefinition", propOrder = {"reportName", "reportDescription", "listOfTemplateFormatsLabelValues", "defaultTemplateId", "defaultOutputFormat", "parameterNames"})
public class ReportDefinition {

    // There are no setters: every field comes from unmarshalling. Each field, the nested list
    // wrappers included, is null when the response omits it.
    protected String reportName;
    protected String reportDescription;
    protected ArrayOfTemplateFormatsLabelValues listOfTemplateFormatsLabelValues;
    protected String defaultTemplateId;
    protected String defaultOutputFormat;
    protected ArrayOfString parameterNames;

    public String getReportName() {
        return reportName;
    }

    public String getReportDescription() {
        return reportDescription;
    }

    public ArrayOfTemplateFormatsLabelValues getListOfTemplateFormatsLabelValues() {
        return listOfTemplateFormatsLabelValues;
    }

    public String getDefaultTemplateId() {
        return defaultTemplateId;
    }

    public String getDefaultOutputFormat() {
        return defaultOutputFormat;
    }

    public ArrayOfString getParameterNames() {
        return parameterNames;
    }

}
