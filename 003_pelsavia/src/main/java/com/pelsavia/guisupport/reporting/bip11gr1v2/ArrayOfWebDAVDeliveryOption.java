/*
 * JAXB wrapper for the ArrayOfWebDAVDeliveryOption type, mapping each repeated item element to a
 * WebDAVDeliveryOption bean.
 */
package com.pelsavia.guisupport.reporting.bip11gr1v2;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
    name = "ArrayOfWebDAVDeliveryOption",
    propOrder = {"item"} 
)
public class ArrayOfWebDAVDeliveryOption
{
    // Filled directly by JAXB under field access; null when nothing was read.
    protected List<WebDAVDeliveryOption> item;

    /**
     * @return
     *     returns created or existing 'item' List.
     */
    public List<WebDAVDeliveryOption> getItem() {
        // Creates the list once and returns the same live instance afterwards, so getItem never
        // yields null.
        if (item == null) {
            item = new ArrayList<WebDAVDeliveryOption>();
        }
        return this.item;
    }
}
