package com.pelsavia.bo.common;

import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * 
 *         Class used to send a request context to server, contains various
 *         options for in-process PObject type methods.
 */
public class PRequest implements Serializable
{
	private static final long serialVersionUID = 3799236458856482468L;

	/** Global definition of invalid Database Id*/
	public static final String INVALID_DBID = "0";	
	
	/**
	 * "0" marks no database; callers compare against INVALID_DBID.
	 */
	String m_dBID = INVALID_DBID;
	ObjectId m_userId;
    
	/** Optional Request Options */
	PRequestOptions m_pRequestOptions = null;

	/**
	 * Defaults apply only when the short constructor is used; the long one may set them to null.
	 */
	String m_lang  = "en";
	String m_country = "";
	String m_variant = "";

	String m_sBrand = "";

	RemoteTXId m_txId;
	ObjectId m_usessionId;

	/**
	 * Request that doesn't speak another language
	 */
	public PRequest(String dbId, ObjectId userId, ObjectId usessionId)
	{
		// This constructor keeps the default language, country, variant and brand.
		m_dBID = dbId;
		m_userId = userId;
		m_usessionId = usessionId;
	}

	/**
	 * Request of the single database, without a DBID
	 */
	public PRequest(ObjectId userId, ObjectId usessionId)
	{
		this(null, userId, usessionId);
	}

	/**
	 * Request that speaks another language
	 */
	public PRequest(String dbId, ObjectId userId, ObjectId usessionId,
					String language, String country, String variant, String sBrand)
	{
		m_dBID = dbId;
		m_userId = userId;
		
		m_lang = language;
		m_country = country;
		m_variant = variant;
		m_sBrand = sBrand;
		m_usessionId = usessionId;
	}

	/**
	 * Request of the single database that speaks another language, without a DBID
	 */
	public PRequest(ObjectId userId, ObjectId usessionId,
					String language, String country, String variant, String sBrand)
	{
		this(null, userId, usessionId, language, country, variant, sBrand);
	}

	@Override
	public String toString()
	{
		// Request options print as "null" when none were set.
		final StringBuilder sb = new StringBuilder(32);
		sb.append("PRequest[").append("DBID=").append(m_dBID)
		.append(" UserId=").append(m_userId)
		.append(' ').append(m_pRequestOptions)			
		.append(']');
		
		return sb.toString();
	}
	public ObjectId getUserId()
	{
		return m_userId;
	}
	public String getDBID()
	{
		return m_dBID;
	}

	public String getLanguage()
	{
		return m_lang;
	}

	public String getCountry()
	{
		return m_country;
	}

	public String getVariant()
	{
		return m_variant;
	}

	public void setLanguage(String lang, String country, String variant)
	{
		m_lang = lang;
		m_country = country;
		m_variant = variant;
	}

	public void setUSessionId(ObjectId usessionId)
	{
		m_usessionId = usessionId;
	}

	public ObjectId getUSessionId()
	{
		return m_usessionId;
	}

	public String getBrand()
	{
		return m_sBrand;
	}

	/**
	 * Set the PRequest options.
	 */
	public void setRequestOptions(PRequestOptions options)
	{
		m_pRequestOptions = options;
	}

	/**
	 * Add a PRequest option.
	 * 
	 * @param optionItem
	 * @param value
	 *            the value of the PRequestOption
	 */
	public void addRequestOptionItem(PRequestOptionItem optionItem, Object value)
	{
		// Created on first use, so getRequestOptions returns null until an option is added or set.
		if (m_pRequestOptions == null)
			m_pRequestOptions = new PRequestOptions();

		m_pRequestOptions.setOption(optionItem, value);
	}

	/**
	 * Get the PRequest options.
	 * 
	 * @return the PRequest options.
	 */
	public PRequestOptions getRequestOptions()
	{
		return m_pRequestOptions;
	}

	/**
	 * Set the transaction id as received from a begin transaction call
	 */
	public void setTransactionId(RemoteTXId txId)
	{
		m_txId = txId;
	}

	/**
	 * Get the transaction id, as set by setTransactionId() or begin transaction call
	 */
	public RemoteTXId getTransactionId()
	{
		return m_txId;
	}

	/** Enable SQL statements to be recorded */
	public void setFileNameForSqlLogging(String fileNameForSqlLogging)
	{
		// Null, the default, means SQL statements are not recorded.
		m_fileNameForSqlLogging = fileNameForSqlLogging;
	}

	/** Returns the name of the file to use when capturing SQL statements */
	public String getFileNameForSqlLogging()
	{
		return m_fileNameForSqlLogging;
	}

	/* The name of the file to use when capturing SQL statements */
	String m_fileNameForSqlLogging = null;

}
