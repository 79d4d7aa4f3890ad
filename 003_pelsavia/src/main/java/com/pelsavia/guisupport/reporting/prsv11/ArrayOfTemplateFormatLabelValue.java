/*
 * JAXB wrapper for a sequence of TemplateFormatLabelValue elements named item.
 */
package com.pelsavia.guisupport.reporting.prsv11;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfTemplateFormatLabelValue", propOrder = { "item" })
public class ArrayOfTemplateFormatLabelValue
{
	protected List<TemplateFormatLabelValue> item;

	// Lazily creates the list, so it is never null, and returns it live for callers to add to.
	public List<TemplateFormatLabelValue> getItem()
	{
		if (this.item == null)
		{
			this.item = new ArrayList();
		}
		return this.item;
	}
}
