package com.pelsavia.infr.dbcrud.copy.binding;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "column"
})
@XmlRootElement(name = "exclude")
public class Exclude {

    @XmlElement(required = true)
    protected List<Column> column;

    /**
     * Gets the value of the column property: the live list, created empty when absent.
     *
     * @return the {@link Column} objects in document order
     */
    public List<Column> getColumn() {
        // Created on first access so callers can add to it. An absent exclude element reads as an
        // empty list, never null.
        if (column == null) {
            column = new ArrayList<Column>();
        }
        return this.column;
    }

}
