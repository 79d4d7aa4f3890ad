/*
 * JAXB wrapper for the ArrayOfEMailDeliveryOption type, holding its repeated item elements as a
 * list of EMailDeliveryOption beans.
 */
package com.pelsavia.guisupport.reporting.bip11gr1v2;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfEMailDeliveryOption",
    propOrder = {"item"}
)
public class ArrayOfEMailDeliveryOption
{
    // Null until getItem first runs or JAXB fills it from item elements.
    protected List<EMailDeliveryOption> item;

    /**
     * @return
     *     returns created or existing 'item' List.
     */
    public List<EMailDeliveryOption> getItem() {
        // Created lazily so callers never get null; with no setter, entries are added straight to
        // the returned stored list.
        if (item == null) {
            item = new ArrayList<EMailDeliveryOption>();
        }
        return this.item;
    }
}
