/*
 * JAXB wrapper for the ArrayOfPrintDeliveryOption type, exposing its repeated item elements as a
 * list of PrintDeliveryOption beans.
 */
package com.pelsavia.guisupport.reporting.bip11gr1v2;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
    name = "ArrayOfPrintDeliveryOption",
    propOrder = {"item"}
)
public class ArrayOfPrintDeliveryOption
{
    // Set by JAXB through field access, or by getItem when still null.
    protected List<PrintDeliveryOption> item;   

    /**
     * @return
     *     returns created or existing 'item' List.
     */
    public List<PrintDeliveryOption> getItem() {
        // Never returns null: the first call stores a new empty list, and callers change entries
        // by editing that list.
        if (item == null) {
            item = new ArrayList<PrintDeliveryOption>();
        }
        return this.item;
    }
}
