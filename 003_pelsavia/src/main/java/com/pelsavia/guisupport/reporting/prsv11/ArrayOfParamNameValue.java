/*
 * JAXB wrapper for a sequence of ParamNameValue elements named item.
 */
package com.pelsavia.guisupport.reporting.prsv11;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfParamNameValue", propOrder = { "item" })
public class ArrayOfParamNameValue
{
	protected List<ParamNameValue> item;

	// Creates the list on first use and returns it live; callers add to it, as there is no setter.
	public List<ParamNameValue> getItem()
	{
		if (this.item == null)
		{
			this.item = new ArrayList();
		}
		return this.item;
	}
}
