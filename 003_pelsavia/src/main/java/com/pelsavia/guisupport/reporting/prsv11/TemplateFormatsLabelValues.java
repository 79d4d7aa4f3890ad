package com.pelsavia.guisupport.reporting.prsv11;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Report service data type. Holds only the values that the report service wrappers read or set.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TemplateFormatsLabelValues", propOrder = {"templateID", "listOfTemplateFormatLabelValue"})
public class TemplateFormatsLabelValues {

    protected String templateID;
    // Null when the response has no list, and no getter creates it, so check before reading its
    // items.
    protected ArrayOfTemplateFormatLabelValue listOfTemplateFormatLabelValue;

    public String getTemplateID() {
        return templateID;
    }

    public ArrayOfTemplateFormatLabelValue getListOfTemplateFormatLabelValue() {
        return listOfTemplateFormatLabelValue;
    }

}
