package com.pelsavia.bo.defs;

import java.io.Serializable;

/**
 * A uniqueness rule over a list of field ids, optionally limited by a where clause.
 */
public class UniqueConstraintDef implements Serializable
{
	private static final long	serialVersionUID	= 3922073291500758057L;
	
	private BusinessObjectDef   boDef;
	private int[]               fieldIds;
	private String              whereClause;

	public UniqueConstraintDef(BusinessObjectDef bodef, int[] fldIds, String whereClause)
	{
		boDef = bodef;
		fieldIds = fldIds;
		this.whereClause = whereClause;
	}

	public BusinessObjectDef getBODef()
	{
		return boDef;
	}
	
	public int[] getFieldIds()
	{
		return fieldIds;
	}
	
	public void setFieldIds(int[] fieldIds)
	{
		this.fieldIds = fieldIds;
	}
	
	/**
	 * Throws on an empty or null id array; the last id is the unique field.
	 */
	public int getUniqueFieldId()
	{
		return fieldIds[fieldIds.length - 1];
	}
	
	/**
	 * The unique field id is always the last element of the fieldIds array.
	 * All other elements of the array act as a scope of uniqueness and hence
	 * are returned by this method.
	 * @return int[]
	 */
	public int[] getScopeFieldIds()
	{
		// With one id or fewer there is no scope, so null is returned instead of an empty array.
		if (fieldIds.length <= 1)
			return null;
		
		int[] scopeIds = new int[fieldIds.length - 1];
		System.arraycopy(fieldIds, 0, scopeIds, 0, fieldIds.length - 1);
		return scopeIds;
	}
	
	public boolean hasField(int fieldId)
	{
		for (int i = 0; i < fieldIds.length; i++)
		{
			if (fieldIds[i] == fieldId)
			{
				return true;
			}
		}
		return false;
	}

	/**
	 * @return the whereClause
	 */
	public String getWhereClause()
	{
		// The literal text "null" is treated the same as a missing clause.
		if (whereClause == null || "null".equals(whereClause))
			return null;
		else
			return whereClause;
	}
}
