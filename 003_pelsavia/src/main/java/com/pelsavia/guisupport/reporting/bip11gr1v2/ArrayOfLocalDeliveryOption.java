/*
 * JAXB wrapper for the ArrayOfLocalDeliveryOption type, holding its repeated item elements as
 * LocalDeliveryOption beans in one list.
 */
package com.pelsavia.guisupport.reporting.bip11gr1v2;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
    name = "ArrayOfLocalDeliveryOption",
    propOrder = {"item"}
)
public class ArrayOfLocalDeliveryOption
{
    // Null until filled by JAXB or created by getItem.
    protected List<LocalDeliveryOption> item;

    /**
     * @return
     *     returns created or existing 'item' List.
     */
    public List<LocalDeliveryOption> getItem() {
        // Builds an empty list on first use so callers can add to it at once; later calls return
        // the same list.
        if (item == null) {
            item = new ArrayList<LocalDeliveryOption>();
        }
        return this.item;
    }
}
