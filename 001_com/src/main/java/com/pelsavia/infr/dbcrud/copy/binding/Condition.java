package com.pelsavia.infr.dbcrud.copy.binding;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB uses field access, so it reads and writes the fields directly and the accessors add no
 * checks. A where value is kept exactly as written, including null or empty.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "where"
})
@XmlRootElement(name = "condition")
public class Condition {

    // The SQL predicate a step adds to its hierarchical source query.
    @XmlElement(required = true)
    protected String where;

    /**
     * Gets the value of the where property.
     *
     * @return possible object is {@link String }
     */
    public String getWhere() {
        return this.where;
    }

    /**
     * Sets the value of the where property.
     *
     * @param value allowed object is {@link String }
     */
    public void setWhere(String value) {
        this.where = value;
    }

}
