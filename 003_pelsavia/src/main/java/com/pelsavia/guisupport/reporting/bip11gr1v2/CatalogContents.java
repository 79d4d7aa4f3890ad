/*
 * JAXB bean for the CatalogContents type, wrapping one ArrayOfItemData under a catalogContents
 * element.
 */
package com.pelsavia.guisupport.reporting.bip11gr1v2;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
    name = "CatalogContents", 
    propOrder = {
        "catalogContents"
    }
)
public class CatalogContents
{
    // Because it is nillable, a null value is written as an element with xsi:nil set instead of
    // being dropped; required marks it minOccurs 1.
    @XmlElement(
        required = true, 
        nillable = true
    )
    protected ArrayOfItemData catalogContents;

    public ArrayOfItemData getCatalogContents() {
        return catalogContents;
    }

    public void setCatalogContents(ArrayOfItemData value) {
        this.catalogContents = value;
    }
}
