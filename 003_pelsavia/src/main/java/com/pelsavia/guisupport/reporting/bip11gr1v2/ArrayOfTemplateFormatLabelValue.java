/*
 * JAXB wrapper for the ArrayOfTemplateFormatLabelValue type, holding each repeated item element as
 * a TemplateFormatLabelValue bean.
 */
package com.pelsavia.guisupport.reporting.bip11gr1v2;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
    name = "ArrayOfTemplateFormatLabelValue",
    propOrder = {"item"}
)
public class ArrayOfTemplateFormatLabelValue
{
    // Stays null after reading an array with no item elements, until getItem is called.
    protected List<TemplateFormatLabelValue> item;

    /**
     * @return
     *     returns created or existing 'item' List.
     */
    public List<TemplateFormatLabelValue> getItem() {
        // Lazily creates and keeps the list, so repeated calls share one instance and additions
        // made through it are kept.
        if (item == null) {
            item = new ArrayList<TemplateFormatLabelValue>();
        }
        return this.item;
    }
}
