/*
 * Stands in for a user session so business-object DAOs can be called outside the normal session
 * factory. Each getRequest variant builds a fresh PRequest from the parsed user id, the override
 * session id, language "en", country "us", an empty string and the brand, then adds options or a
 * transaction id to that new request. The user id string is parsed as an integer by getRequest and
 * getUserId, so a non-numeric id makes both throw NumberFormatException. All four unit-session id
 * lookups return the same override id, one cache serves every cache name, and the transaction,
 * attribute, role, localizer, license and CR methods throw instead of working.
 */
package com.pelsavia.tools.fieldverifier;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.base.SimpleFormatter;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.schema.client.User;
import com.pelsavia.bo.support.Formatter;
import com.pelsavia.common.cache.Cache;
import com.pelsavia.common.cache.NullPolicyEnforcer;
import com.pelsavia.common.cache.PolicyBasedCache;
import com.pelsavia.common.i18n.StringLocalizer;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.srvcs.cr.CRSessionTO;

import java.io.Serializable;
import java.util.Locale;

/**
 * Provides an implementation of a PSession similar to that returned
 * by the normal PSessionFactory. This allows the <code>load</code>
 * methods for each Phoenix class to be verified against the
 * Option Attributes.
 *
 */
class FVSession implements PSessionCommands
{
    private static final long serialVersionUID = 7360433342402081317L;
    
    /**
     * 
     * Construct a fake session.
     * 
     * @param userId the id of the user
     * @param brand the UI brand    
     */
    public FVSession(String userId, String brand)
    {
    	m_userId = userId;
    	m_brand = brand;
    	// The locale is captured once, at construction, from the JVM default, so later changes to
    	// the default locale do not reach this session.
    	m_locale = Locale.getDefault();
    }
    
    //
    // Some attributes the allow primitive session stuff to happen.
    //
    protected String m_userId;
    /**
     * Language and country are fixed here and go into every request; this class has no setter for
     * them, so only subclass or same-package code can change them.
     */
    protected String m_language = "en";
    protected String m_country = "us";
    protected String m_brand;
    /**
     * Nothing in this class assigns the user object, so getUserObject returns null unless other
     * code sets the field.
     */
    protected User   m_userObject;
    protected Formatter m_formatter = new SimpleFormatter();
    private final Locale m_locale;
    /**
     * A single cache is created per session, and getSessionCache hands out this same instance
     * whatever name is asked for.
     */
    private final Cache<String, Object>  m_cache = new PolicyBasedCache<String, Object>(new NullPolicyEnforcer<String, Object>());
    //
    // Implementation of PSessionCommands follows
    //

    /* (non-Javadoc)
     * @see com.pelsavia.bo.base.PSessionCommands#logout()
     */
    public void logout() throws PhoenixException
    {
        // Logging out never succeeds on this session; every call ends in an exception.
        throw new PhoenixException(getStringLocalizer()
                .getLocalString("txt.unsupported_operation"));
    }

    /* (non-Javadoc)
     * @see com.pelsavia.bo.base.PSessionCommands#getRequest()
     */
    public PRequest getRequest()
    {
        // A new PRequest is built on each call, so options or a transaction id set on one returned
        // request never carry over to the next. For example, user id "330" becomes ObjectId(330).
        return new PRequest(new ObjectId(Integer.parseInt(m_userId)),
                ObjectId.USESSION_OVERRIDE_ID, m_language,
                m_country, "", m_brand);
    }

    /**
     * The database of this session's requests.
     */
    public String getDBID()
    {
        // A throwaway request is built only to read its database id.
        return getRequest().getDBID();
    }

    /* (non-Javadoc)
     * @see com.pelsavia.bo.base.PSessionCommands#getRequest(com.pelsavia.bo.common.PRequestOptions)
     */
    public PRequest getRequest(PRequestOptions userOptions)
    {
        // Options are set on the fresh request only; the session itself keeps no options.
        PRequest request = getRequest();
        request.setRequestOptions(userOptions);
        return request;
    }

    public Serializable getAttribute(String name)
    {
        // No attributes are stored, so every get and set throws.
        throw new UnsupportedOperationException("getAttribute(" + name + ")");
    }

    public void setAttribute(String name, Serializable attribute)
    {
        throw new UnsupportedOperationException("putAttribute(" + name
                + ", " + attribute + ")");
    }

    public com.pelsavia.bo.support.Formatter getFormatter()
    {
        return m_formatter;
    }

    public int getUserId()
    {
        // The string is parsed again on each call, with the same NumberFormatException for a
        // non-numeric id.
        return Integer.parseInt(m_userId);
    }

    public User getUserObject()
    {
        return m_userObject;
    }

    public String getRole()
    {
        throw new UnsupportedOperationException("getRole()");
    }

    public StringLocalizer getStringLocalizer()
    {
        throw new UnsupportedOperationException("getStringLocalizer()");
    }

    public Locale getRequestorLocale()
    {
        return m_locale;
    }

    public Cache<String, Object> getSessionCache(String cacheName)
    {
        // The cache name is ignored, so entries stored under one name are visible under any other.
        return m_cache;
    }

    public ObjectId getUSessionId(String engineType) throws PhoenixException
    {
        // The engine type is ignored; the override id is the same one getRequest uses.
        return ObjectId.USESSION_OVERRIDE_ID;
    }

    public ObjectId getUSessionIdForPA() throws PhoenixException
	{
		return ObjectId.USESSION_OVERRIDE_ID;
	}

	public boolean hasTSLicense()
	{
		throw new UnsupportedOperationException("not implemented");
	}

	public boolean hasPmLicense()
	{
		throw new UnsupportedOperationException("Not implemented");
	}
	public boolean hasPaLicense()
	{
		throw new UnsupportedOperationException("Not implemented");	
	}
	public boolean hasRmLicense()
	{
		throw new UnsupportedOperationException("Not implemented");
	}

	public ObjectId getUSessionIdForPM() throws PhoenixException 
	{
		return ObjectId.USESSION_OVERRIDE_ID;
	}

	public ObjectId getUSessionIdForRM() throws PhoenixException 
	{
		return ObjectId.USESSION_OVERRIDE_ID;
	}

	public RemoteTXId beginTransaction() throws PhoenixException {
		// Because begin always fails, no RemoteTXId comes from this session; the txId overloads of
		// getRequest still accept one obtained elsewhere.
		throw new PhoenixException("Transaction support not included");
	}

	public void commitTransaction(RemoteTXId txId) throws PhoenixException {
		throw new PhoenixException("Transaction support not included");
	}

	public void rollbackTransaction(RemoteTXId txId) throws PhoenixException {
		throw new PhoenixException("Transaction support not included");
	}

	public PRequest getRequest(RemoteTXId txId, PRequestOptions userOptions)
			throws PhoenixException {
        // The transaction id and the options both land on one fresh request, so they never mix
        // with an earlier request's settings.
        PRequest request = getRequest();
        request.setTransactionId(txId);
        request.setRequestOptions(userOptions);
        return request;
	}

	public PRequest getRequest(RemoteTXId txId) throws PhoenixException {
        PRequest request = getRequest();
        request.setTransactionId(txId);
        return request;
	}
	public boolean hasTSOnlyLicense() {
		throw new UnsupportedOperationException("Not implemented");
	}
	public CRSessionTO getCRSession() {
		throw new UnsupportedOperationException("Not implemented");
	}
	public boolean hasReportingLicense() {	
		throw new UnsupportedOperationException("Not implemented");
	}
}
