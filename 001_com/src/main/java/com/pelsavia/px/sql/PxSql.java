/*
 * Pairs a URL with a list of PxStatement objects, both set by the constructor and returned as
 * given.
 */
package com.pelsavia.px.sql;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class PxSql
{
	URL sqlUrl;
	/**
	 * The constructor always replaces this empty list, so passing null leaves it null.
	 */
	List<PxStatement> pxStatements = new ArrayList<PxStatement>();
	
	/**
	 * 
	 * @param url URL
	 * @param statements List
	 */
    public PxSql(URL url, List<PxStatement> statements)
    {
    	this.sqlUrl = url;
    	this.pxStatements = statements;
    }

	/**
	 * 
	 * @return URL
	 */
	public URL getURL()
	{
		return sqlUrl;
	}
	
	/**
	 * 
	 * @return List
	 */
	public List<PxStatement> getPxStatements()
	{
		return pxStatements;
	}
}
