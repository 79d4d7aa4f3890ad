/*
 * Enumerates three total-usage kinds, each carrying a string label that both the getter and
 * toString return.
 */
package com.pelsavia.to.treetable.data;

import java.io.Serializable;

public enum TotalUsageType implements Serializable
{
	FTE("FTE"),
	PERCENT("PERCENT"),
	UNITS("UNITS")
	;
	
	private String m_strTotalUsageType;
	
	private TotalUsageType(String p_type)
	{
		m_strTotalUsageType = p_type;
	}
	
	public String getTotalUsageType()
	{
		return m_strTotalUsageType;
	}
	
	public String toString()
	{
	    return m_strTotalUsageType;
	}
}
