/*
 * Collects FaxDeliveryOption entries for XML, with JAXB filling and reading the item field
 * directly and writing each entry as an item.
 */
package com.pelsavia.guisupport.reporting.bip11gr1.ss;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Array of FaxDeliveryOption for XML
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfFaxDeliveryOption", propOrder = {
    "item"
})
public class ArrayOfFaxDeliveryOption {

    protected List<FaxDeliveryOption> item;

    // Never returns null: a missing list is created here, and the live list is handed back.
    public List<FaxDeliveryOption> getItem() {
        if (item == null) {
            item = new ArrayList<FaxDeliveryOption>();
        }
        return this.item;
    }

}
