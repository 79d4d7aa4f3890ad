/*
 * JAXB wrapper for the ArrayOfTemplateFormatsLabelValues type, exposing its repeated item elements
 * as a list of TemplateFormatsLabelValues beans.
 */
package com.pelsavia.guisupport.reporting.bip11gr1v2;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
    name = "ArrayOfTemplateFormatsLabelValues",
    propOrder = {"item"}
)
public class ArrayOfTemplateFormatsLabelValues
{
    // Null until JAXB fills it or getItem creates it.
    protected List<TemplateFormatsLabelValues> item;

    /**
     * @return
     *     returns created or existing 'item' List.
     */
    public List<TemplateFormatsLabelValues> getItem() {
        // The first call replaces null with an empty list; because there is no setter, callers add
        // entries to this returned list.
        if (item == null) {
            item = new ArrayList<TemplateFormatsLabelValues>();
        }
        return this.item;
    }
}
