package com.pelsavia.guisupport.reporting.bip11gr1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Report service data type. Holds only the values that the report service wrappers read or set.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ItemData", propOrder = {"absolutePath", "displayName", "type"})
public class ItemData {

    // With FIELD access JAXB binds these fields by name, so field names and the propOrder list
    // must change together.
    protected String absolutePath;
    protected String displayName;
    protected String type;

    public String getAbsolutePath() {
        return absolutePath;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getType() {
        return type;
    }

}
