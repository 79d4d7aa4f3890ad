/*
 * Holds LocalDeliveryOption entries for JAXB, which fills and reads the item field directly and
 * writes each entry as an item element.
 */
package com.pelsavia.guisupport.reporting.bip11gr1.ss;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Array of LocalDeliveryOption for XML
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfLocalDeliveryOption", propOrder = {
    "item"
})
public class ArrayOfLocalDeliveryOption {

    protected List<LocalDeliveryOption> item;

    // Lazily creates the list so it is never null; changes to the returned list are kept.
    public List<LocalDeliveryOption> getItem() {
        if (item == null) {
            item = new ArrayList<LocalDeliveryOption>();
        }
        return this.item;
    }

}
