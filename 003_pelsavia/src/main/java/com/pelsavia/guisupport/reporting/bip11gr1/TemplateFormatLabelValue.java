package com.pelsavia.guisupport.reporting.bip11gr1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Report service data type. Holds only the values that the report service wrappers read or set.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TemplateFormatLabelValue", propOrder = {"templateFormatValue"})
public class TemplateFormatLabelValue {

    // Only templateFormatValue is mapped. Other elements the service sends for this type are
    // skipped when unmarshalling.
    protected String templateFormatValue;

    public String getTemplateFormatValue() {
        return templateFormatValue;
    }

}
