/*
 * JAXB wrapper for the ArrayOfFaxDeliveryOption type, exposing its repeated item elements as a
 * list of FaxDeliveryOption beans.
 */
package com.pelsavia.guisupport.reporting.bip11gr1v2;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
    name = "ArrayOfFaxDeliveryOption",
    propOrder = {"item"}
)
public class ArrayOfFaxDeliveryOption
{
    // Starts null; JAXB sets it directly through field access when items are present.
    protected List<FaxDeliveryOption> item;

    /**
     * @return
     *     returns created or existing 'item' List.
     */
    public List<FaxDeliveryOption> getItem() {
        // Lazy creation means getItem never returns null, and the caller edits the stored list
        // because no setter exists.
        if (item == null) {
            item = new ArrayList<FaxDeliveryOption>();
        }
        
        return this.item;
    }
}
