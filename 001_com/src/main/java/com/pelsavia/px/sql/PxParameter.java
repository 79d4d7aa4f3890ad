/*
 * Pairs a parameter type string with a name string, fixed by the constructor and read back through
 * two getters.
 */
package com.pelsavia.px.sql;

public class PxParameter
{
	String paramType;
	String paramName;
	
	public PxParameter(String type, String name)
	{
		this.paramType = type;
		this.paramName = name;
	}

	/**
	 * 
	 * @return String
	 */
	public String getType()
	{
		return paramType;
	}
	
	/**
	 * 
	 * @return String
	 */
	public String getName()
	{
		return paramName;
	}
}
