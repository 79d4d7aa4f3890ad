/*
 * Mutable holder for one UDF entry in an import customization: its name, a data type kept as a
 * String, the ImportCustomAction, an optional new name and a UDFSubjectArea_EE. It carries no
 * value list and does not override equals, so instances compare by identity.
 */
package com.pelsavia.common.importtemplate;

import com.pelsavia.common.importtemplate.enm.ImportCustomAction;
import com.pelsavia.common.importtemplate.enm.UDFSubjectArea_EE;

public class UDFCustomization implements ImportCustomization
{
	private String name;
	private String dataType;
	private ImportCustomAction action;
	private String renameTo;
	private UDFSubjectArea_EE subjectArea;

	public String getName()
	{
		return name;
	}

	public String getDataType()
	{
		return dataType;
	}

	public ImportCustomAction getAction()
	{
		return action;
	}

	public String getRenameTo()
	{
		return renameTo;
	}

	public UDFSubjectArea_EE getSubjectArea()
	{
		return subjectArea;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public void setDataType(String dataType)
	{
		this.dataType = dataType;
	}

	public void setAction(ImportCustomAction action)
	{
		this.action = action;
	}

	public void setRenameTo(String renameTo)
	{
		this.renameTo = renameTo;
	}

	public void setSubjectArea(UDFSubjectArea_EE subjectArea)
	{
		this.subjectArea = subjectArea;
	}

	/**
	 * Prints all five fields, with any unset field shown as null.
	 */
	@Override
	public String toString()
	{
		return "UDFCustomization [name=" + name + ", dataType=" + dataType + ", action=" + action + ", renameTo=" + renameTo
				+ ", subjectArea=" + subjectArea + "]";
	}
}
