/*
 * JAXB wrapper for the ArrayOfParamNameValue type, mapping each repeated item element to a
 * ParamNameValue bean.
 */
package com.pelsavia.guisupport.reporting.bip11gr1v2;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
    name = "ArrayOfParamNameValue",
    propOrder = {"item"}
)
public class ArrayOfParamNameValue
{
    // Null when no items were read and getItem has not yet run.
    protected List<ParamNameValue> item;

    /**
     * @return
     *     returns created or existing 'item' List.
     */
    public List<ParamNameValue> getItem() {
        // Creates the list on demand; with no setter, filling the returned live list is the only
        // way to add parameters.
        if (item == null) {
            item = new ArrayList<ParamNameValue>();
        }
        return this.item;
    }
}
