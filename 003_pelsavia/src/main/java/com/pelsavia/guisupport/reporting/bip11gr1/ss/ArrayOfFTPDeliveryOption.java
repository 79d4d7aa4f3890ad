/*
 * Wraps FTPDeliveryOption entries as the ArrayOfFTPDeliveryOption XML type, with JAXB binding the
 * item field directly, one element per entry.
 */
package com.pelsavia.guisupport.reporting.bip11gr1.ss;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Array of FTPDeliveryOption for XML
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfFTPDeliveryOption", propOrder = {
    "item"
})
public class ArrayOfFTPDeliveryOption {

    protected List<FTPDeliveryOption> item;

    // Creates the list lazily and returns the stored field, so additions made by callers are kept.
    public List<FTPDeliveryOption> getItem() {
        if (item == null) {
            item = new ArrayList<FTPDeliveryOption>();
        }
        return this.item;
    }

}
