/*
 * Collects WebDAVDeliveryOption entries for JAXB, which binds the item field directly and emits
 * one item element per entry.
 */
package com.pelsavia.guisupport.reporting.bip11gr1.ss;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Array of WebDAVDeliveryOption for XML
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfWebDAVDeliveryOption", propOrder = {
    "item"
})
public class ArrayOfWebDAVDeliveryOption {

    protected List<WebDAVDeliveryOption> item;

    // Lazily builds the list and returns the live field, so additions are kept for marshalling.
    public List<WebDAVDeliveryOption> getItem() {
        if (item == null) {
            item = new ArrayList<WebDAVDeliveryOption>();
        }
        return this.item;
    }

}
