package com.pelsavia.guisupport.common;

import com.pelsavia.bo.base.client.BusinessObject;

import java.io.Serializable;

/**
 * Associates a child {@link BusinessObject} with a master class and it's
 * associated field name.
 * 
 */
public class MasterObjectDefinition implements Serializable
{
	private static final long serialVersionUID = 4969650477932812968L;

	/**
	 * Both values are fixed at construction. The class selects which saved-id map to use, and the
	 * field name is the detail field that gets rewritten.
	 */
	private final Class<? extends BusinessObject> m_masterClzz;
	private final String m_masterFieldName;

	/**
	 * Constructor.
	 * 
	 * @param masterBOClzz
	 *            The master class.
	 * @param masterFieldName
	 *            The associated master field name that references the object's
	 *            object id.
	 */
	public MasterObjectDefinition(Class<? extends BusinessObject> masterBOClzz,
			String masterFieldName)
	{
		m_masterClzz = masterBOClzz;
		m_masterFieldName = masterFieldName;
	}

	/**
	 * @return The master class.
	 */
	public Class<? extends BusinessObject> getMasterBOClass()
	{
		return m_masterClzz;
	}

	/**
	 * @return the fieldName.
	 */
	public String getMasterFieldName()
	{
		return m_masterFieldName;
	}

	/**
	 * Returns a string identifying <code>this</code> object
	 * 
	 * @return a <code>String</code> representation of <code>this</code> object
	 */
	@Override
	public String toString()
	{
		// Throws if the master class is null.
		return "MasterObjectDefinition[" + m_masterClzz.getSimpleName() + ","
				+ m_masterFieldName + "]";
	}
}
