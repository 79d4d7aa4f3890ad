/*
 * JAXB wrapper for the ArrayOfFTPDeliveryOption type; each item element becomes one
 * FTPDeliveryOption in a single list.
 */
package com.pelsavia.guisupport.reporting.bip11gr1v2;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfFTPDeliveryOption",
    propOrder = {"item"}
)
public class ArrayOfFTPDeliveryOption
{
    // Left null by an empty array until getItem is called.
    protected List<FTPDeliveryOption> item;

    /**
     * @return
     *     returns created or existing 'item' List.
     */
    public List<FTPDeliveryOption> getItem() {
        // The first call creates an empty list and later calls return that same instance, so
        // additions made by the caller are marshalled.
        if (item == null) {
            item = new ArrayList<FTPDeliveryOption>();
        }
        return this.item;
    }
}
