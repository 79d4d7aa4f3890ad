/*
 * Holds EMailDeliveryOption entries for JAXB, which reads and writes the item field directly and
 * emits one item element per entry.
 */
package com.pelsavia.guisupport.reporting.bip11gr1.ss;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Array of EMailDeliveryOption for XML
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfEMailDeliveryOption", propOrder = {
    "item"
})
public class ArrayOfEMailDeliveryOption {

    protected List<EMailDeliveryOption> item;

    // Creates the list on the first call, so callers never get null; add entries to the returned
    // list itself.
    public List<EMailDeliveryOption> getItem() {
        if (item == null) {
            item = new ArrayList<EMailDeliveryOption>();
        }
        return this.item;
    }

}
