/*
 * Mutable value object for one CBSCode entry: name, description, numeric id, parent id, cost type,
 * status, indent level and order id. Codes form a tree in which parentId points at another code's
 * codeId, and CBSCodesParserUtility walks that tree. Sorting is by name, then by description.
 */
package com.pelsavia.guisupport.common;

import java.io.Serializable;

public class CBSCode implements Serializable, Cloneable,Comparable<CBSCode>
{
  private static final long serialVersionUID = 1353463L;
	
	private String m_codeName;
	private String m_codeDescription;
	private int m_codeId;
	private int m_parentId;
	private String m_costType;
	private String m_status;
	private int m_indentLevel;
	private int m_orderId;
	
	/**
	 * Leaves the strings null and the numbers zero; the parser then fills the fields one by one
	 * through the setters.
	 */
	public CBSCode()
	{
		
	}
	
	public CBSCode(String codeName, String codeDescription, int codeId, int parentId, String costType, String status, int indentLevel, int orderId)
	{
		m_codeName = codeName;
		m_codeDescription = codeDescription;
		m_codeId = codeId;
		m_parentId = parentId;
		m_costType = costType;
		m_status = status;
		m_indentLevel = indentLevel;
		m_orderId = orderId;
	}
	
	/**
	 * Cost type and status stay null; indent level and order id stay zero.
	 */
	public CBSCode(String codeName, String codeDescription, int codeId, int parentId)
	{
		m_codeName = codeName;
		m_codeDescription = codeDescription;
		m_codeId = codeId;
		m_parentId = parentId;
	}

	public String getCodeName()
	{
		return m_codeName;
	}

	public void setCodeName(String codeName)
	{
		m_codeName = codeName;
	}

	public String getCodeDescription()
	{
		return m_codeDescription;
	}

	public void setCodeDescription(String codeDescription)
	{
		m_codeDescription = codeDescription;
	}

	public int getCodeId()
	{
		return m_codeId;
	}

	public void setCodeId(int codeId)
	{
		m_codeId = codeId;
	}

	public int getParentId()
	{
		return m_parentId;
	}

	public void setParentId(int parentId)
	{
		m_parentId = parentId;
	}

	public String getCostType()
	{
		return m_costType;
	}

	public void setCostType(String costType)
	{
		m_costType = costType;
	}

	public String getStatus()
	{
		return m_status;
	}

	public void setStatus(String status)
	{
		m_status = status;
	}

	public int getIndentLevel()
	{
		return m_indentLevel;
	}

	public void setIndentLevel(int indentLevel)
	{
		m_indentLevel = indentLevel;
	}

	public int getOrderId()
	{
		return m_orderId;
	}

	public void setOrderId(int orderId)
	{
		m_orderId = orderId;
	}

	public static long getSerialversionuid()
	{
		return serialVersionUID;
	}

	@Override
  public String toString()
	{
		return "CBSCode [codeName=" + m_codeName + ", codeDescription=" + m_codeDescription + ", codeId="
				+ m_codeId + ", parentId=" + m_parentId + ", costType=" + m_costType + ", status=" + m_status
				+ ", indentLevel=" + m_indentLevel + ", orderId=" + m_orderId + "]";
	}

	/**
	 * Shallow copy; every field is a String or an int, so the copy shares no mutable state with
	 * the original.
	 */
	@Override
	public CBSCode clone() {
	   try {
	      return (CBSCode) super.clone();
	   } catch (CloneNotSupportedException cnse) {
	      // super.clone cannot fail because the class implements Cloneable; this only wraps the
	      // checked exception.
	      throw new Error("INTERNAL ERROR: Clone not supported for CBSCode", cnse);
	   }
	}
	
	 @Override
	 public int compareTo(CBSCode o) {
		  // Names are compared with String.compareTo, so the order is case-sensitive and "A1"
		  // sorts before "a1". A null name throws NullPointerException, and so does a null
		  // description when the names tie.
		  int codeNameResult = getCodeName().compareTo(o.getCodeName());
		  if (codeNameResult == 0)
		  {
			  return getCodeDescription().compareTo(o.getCodeDescription());
		  }
		  return codeNameResult;
	 }

}
