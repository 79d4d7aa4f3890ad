package com.pelsavia.guisupport.reporting.bip11gr1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Report service data type. Holds only the values that the report service wrappers read or set.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ParamNameValue", propOrder = {"name", "dataType", "multiValuesAllowed", "dateFormatString", "dateFrom", "dateTo", "selectAll", "fieldSize", "defaultValue", "templateParam", "useNullForAll", "label", "values", "lovLabels"})
public class ParamNameValue {

    // With FIELD access JAXB maps each field to the element of the same name, so these names must
    // stay in step with propOrder.
    protected String name;
    protected String dataType;
    // Primitive booleans read false when the service leaves the element out, so a missing flag and
    // an explicit false look the same here.
    protected boolean multiValuesAllowed;
    protected String dateFormatString;
    // Dates travel as plain strings; nothing in this class applies dateFormatString to them.
    protected String dateFrom;
    protected String dateTo;
    protected boolean selectAll;
    protected String fieldSize;
    protected String defaultValue;
    protected boolean templateParam;
    protected boolean useNullForAll;
    protected String label;
    protected ArrayOfString values;
    protected ArrayOfString lovLabels;

    public String getName() {
        return name;
    }

    // Only name and values have setters. setValues replaces the whole values object and does not
    // merge with what was there.
    public void setName(String value) {
        this.name = value;
    }

    public String getDataType() {
        return dataType;
    }

    public boolean isMultiValuesAllowed() {
        return multiValuesAllowed;
    }

    public String getDateFormatString() {
        return dateFormatString;
    }

    public String getDateFrom() {
        return dateFrom;
    }

    public String getDateTo() {
        return dateTo;
    }

    public boolean isSelectAll() {
        return selectAll;
    }

    public String getFieldSize() {
        return fieldSize;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public boolean isTemplateParam() {
        return templateParam;
    }

    public boolean isUseNullForAll() {
        return useNullForAll;
    }

    public String getLabel() {
        return label;
    }

    public ArrayOfString getValues() {
        return values;
    }

    public void setValues(ArrayOfString value) {
        this.values = value;
    }

    public ArrayOfString getLovLabels() {
        return lovLabels;
    }

}
