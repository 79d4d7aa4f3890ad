package com.pelsavia.guisupport.reporting.bip11gr1.ss;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Report service data type. Holds only the values that the report service wrappers read or set.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ParamNameValue", propOrder = {"name", "values"})
public class ParamNameValue {

    // JAXB reads these fields directly and writes them in propOrder order. A renamed field must be
    // renamed in propOrder too.
    protected String name;
    protected ArrayOfXsdString values;

    public void setName(String value) {
        this.name = value;
    }

    public void setValues(ArrayOfXsdString value) {
        this.values = value;
    }

}
