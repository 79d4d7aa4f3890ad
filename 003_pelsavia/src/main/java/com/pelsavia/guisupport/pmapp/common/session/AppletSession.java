package com.pelsavia.guisupport.pmapp.common.session;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.base.SimpleFormatter;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.remotable.qproxy.RemoteTransactions;
import com.pelsavia.bo.schema.client.User;
import com.pelsavia.bo.support.Formatter;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.cache.Cache;
import com.pelsavia.common.cache.NullPolicyEnforcer;
import com.pelsavia.common.cache.PolicyBasedCache;
import com.pelsavia.common.i18n.LocaleUtil;
import com.pelsavia.common.i18n.StringLocalizer;
import com.pelsavia.common.i18n.StringLocalizerFactory;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.srvcs.cr.CRSessionTO;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.io.Serializable;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * A Phoenix Session implementation for the Console Applets.
 * 
 */
public class AppletSession implements PSessionCommands, Externalizable {
	private static final long serialVersionUID = 563966663234048804L;

	protected String m_userId;

	/**
	 * These defaults matter for the no-arg constructor: readExternal never restores the variant,
	 * so a restored session always uses the empty variant.
	 */
	protected String m_language = "en"; //$NON-NLS-1$

	protected String m_country = "us"; //$NON-NLS-1$

	protected String m_variant = ""; //$NON-NLS-1$

	/**
	 * The brand of the application.
	 */
	protected String m_brand;

	protected User m_userObject;

	/**
	 * Not written by writeExternal, so a restored session falls back to a new SimpleFormatter.
	 */
	protected Formatter m_formatter = new SimpleFormatter();

	protected StringLocalizer m_localizer;

	private Locale m_requestorLocale;

	/**
	 * The user session id; may be null.
	 */
	private ObjectId m_usessionId;

	/**
	 * Our session cache.
	 */
	private final Cache<String, Object> m_cache = new PolicyBasedCache<String, Object>(
		new NullPolicyEnforcer<>());

	/**
	 * A small simple cache to keep a handle on all the transactions created
	 * by this session
	 */
	private final Set<RemoteTXId> m_transactions = new HashSet<RemoteTXId>();

	/**
	 * A small simple cache of user data
	 */
	private final Map<String, Serializable> m_attributes =
		new HashMap<String, Serializable>();

	/**
	 * Creates an empty session, to be restored through readExternal().
	 */
	public AppletSession() {
	}

	/**
	 * Initializes the session object.
	 * 
	 * @param userId
	 * 		The logged in user.
	 * 
	 * @param usessionId
	 * 		The user session id, or <b>null</b> if there is none.
	 * 
	 * @param language
	 * 		The language to use.
	 * 
	 * @param brand
	 * 		The current brand for this application.
	 * 
	 * @param requestorLocale
	 * 		A String of the format {@code "ll_CC"} where {@code ll} is a
	 * 		two-character language code, and {@code CC} is a two-character
	 * 		country code to be used for formatting data.
	 * 
	 */
	public AppletSession(String userId, String usessionId, String language,
		String country, String variant, String brand, String requestorLocale) {
		// The language is taken as given and replaces the "en" default even when empty; only
		// country and variant keep their defaults for empty input. For example, language "fr" with
		// a null country gives the locale fr_US.
		m_userId = userId;
		m_language = language;
		if (!StrUtil.isEmpty(country)) {
			m_country = country;
		}

		if (!StrUtil.isEmpty(variant)) {
			m_variant = variant;
		}

		m_brand = brand;

		// This locale is always built, even when a requestor locale is given, so that it can stand
		// in when parsing fails.
		Locale languageLocale = new Locale(m_language, m_country, m_variant);
		m_localizer = StringLocalizerFactory.getStringLocalizer(languageLocale);
		//
		// The locale above is always determined even if we have requestorLocale
		// because requestorLocale may be non-parseable
		//
		if (requestorLocale != null) {
			// A string such as "de_DE" gives the formatting locale; a null parse result falls back
			// to the language locale below.
			m_requestorLocale =
				LocaleUtil.getInstance().parseLocale(requestorLocale);
			if (m_requestorLocale == null) {
				// Default to session locale
				m_requestorLocale = languageLocale;
			}
		}
		else {
			m_requestorLocale = languageLocale;
		}

		// A non-numeric id throws NumberFormatException here; a null id leaves the session without
		// a user session id.
		m_usessionId =
			(usessionId != null) ? new ObjectId(Integer.parseInt(usessionId))
				: null;
	}

	/**
	 * Logging out is not supported by this session; this always throws a
	 * PhoenixException.
	 */
	@Override
	public void logout() throws PhoenixException {
		// The message text comes from this session's localizer.
		throw new PhoenixException(this.getLocalString("txt.unsupported_operation")); //$NON-NLS-1$
	}

	/**
	 * Returns a request containing this session's id and the default operation
	 * options.
	 * 
	 * @return A request which may be used to invoke methods of a procedural component.
	 * 
	 * @throws PhoenixException
	 * 
	 * @see com.pelsavia.bo.base.PSessionCommands#getRequest()
	 */
	@Override
	public PRequest getRequest() throws PhoenixException {
		return getRequest(null, null);
	}

	/**
	 * Starts a managed transaction and records it as owned by this session.
	 * 
	 * @see RemoteTransactions
	 */
	@Override
	public RemoteTXId beginTransaction() throws PhoenixException {
		// The id is recorded so that commitTransaction, rollbackTransaction and getRequest accept
		// only transactions created by this session.
		RemoteTXId txId = RemoteTransactions.create(getRequest());
		m_transactions.add(txId);
		return txId;
	}

	/**
	 * Commits the specified transaction.
	 * 
	 * @param txId the transaction to commit
	 * 
	 * @throws PhoenixException
	 * 
	 * @see RemoteTransactions
	 */
	@Override
	public void commitTransaction(RemoteTXId txId) throws PhoenixException {
		// Ids not created through beginTransaction are rejected before they reach
		// RemoteTransactions.
		if (m_transactions.contains(txId)) {
			RemoteTransactions.commit(txId);
		}
		else {
			throw new PhoenixException("Unknown transaction specified"); //$NON-NLS-1$
		}
	}

	/**
	 * Rolls back the specified transaction
	 * 
	 * @param txId the transaction to roll back
	 * 
	 * @throws PhoenixException
	 * 
	 * @see RemoteTransactions
	 */
	@Override
	public void rollbackTransaction(RemoteTXId txId) throws PhoenixException {
		if (m_transactions.contains(txId)) {
			RemoteTransactions.rollback(txId);
		}
		else {
			throw new PhoenixException("Unknown transaction specified"); //$NON-NLS-1$
		}
	}

	/**
	 * Returns a request containing the specified transaction id and PRequestOptions.
	 * 
	 * @param txId			The transaction id for the PRequest.
	 * @param userOptions	An alternate set of operation options.
	 * 
	 * @return A request which may be used to invoke methods of a procedural 
	 * 		component enrolled in a distributed transaction.
	 * 
	 * @throws PhoenixException
	 * 
	 * @see com.pelsavia.bo.base.PSessionCommands#getRequest(RemoteTXId)
	 */
	@Override
	public PRequest getRequest(RemoteTXId txId, PRequestOptions userOptions)
		throws PhoenixException {

		// The user id is parsed on every call; a non-numeric id throws NumberFormatException.
		PRequest request =
			new PRequest(
				new ObjectId(Integer.parseInt(m_userId)),
				m_usessionId,
				m_language,
				m_country,
				m_variant,
				m_brand);

		// A null txId builds a request outside any transaction, with no ownership check.
		if (txId != null) {
			// Check that caller owns the transaction 
			if (m_transactions.contains(txId)) {
				request.setTransactionId(txId);
			}
			else {
				throw new PhoenixException(
					"Session does not own the specified transaction"); //$NON-NLS-1$
			}
		}

		// With null options, the request keeps whatever options PRequest sets by default.
		if (userOptions != null) {
			request.setRequestOptions(userOptions);
		}

		return request;
	}

	/**
	 * Returns a request containing this session's id and the specified transaction 
	 * id but default PRequestOptions.
	 * 
	 * @param txId	The transaction id for the PRequest.
	 * 
	 * @return A request which may be used to invoke methods of a procedural 
	 * 		component enrolled in a distributed transaction.
	 * 
	 * @throws PhoenixException
	 * 
	 * @see com.pelsavia.bo.base.PSessionCommands#getRequest(RemoteTXId)
	 */
	@Override
	public PRequest getRequest(RemoteTXId txId) throws PhoenixException {
		return getRequest(txId, null);
	}

	/**
	 * Returns a request containing this session's id and the specifed operation options.
	 * 
	 * @param userOptions	An alternate set of operation options.
	 * 
	 * @return A request which may be used to invoke methods of a procedural 
	 * 		component.
	 * 
	 * @throws PhoenixException
	 * 
	 * @see com.pelsavia.bo.base.PSessionCommands#getRequest(PRequestOptions)
	 */
	@Override
	public PRequest getRequest(PRequestOptions userOptions)
		throws PhoenixException {
		return getRequest(null, userOptions);
	}

	/**
	 * @see com.pelsavia.bo.base.PSessionCommands#getAttribute(String)
	 */
	@Override
	public Serializable getAttribute(String name) {
		// Returns null for a name that was never set.
		return m_attributes.get(name);
	}

	/**
	 * Sets the named attribute.
	 * 
	 * @see com.pelsavia.bo.base.PSessionCommands#setAttribute(String, Serializable)
	 */
	@Override
	public void setAttribute(String name, Serializable attribute) {
		m_attributes.put(name, attribute);
	}

	/**
	 * @see com.pelsavia.bo.base.PSessionCommands#getFormatter()
	 */
	@Override
	public Formatter getFormatter() {
		return m_formatter;
	}

	/**
	 * Sets the formatter to use.
	 * 
	 * @param formatter
	 */
	public void setFormatter(Formatter formatter) {
		m_formatter = formatter;
	}

	/**
	 * The applet session speaks to the single database, so it names none (its requests carry no DBID).
	 *
	 * @see com.pelsavia.bo.base.PSessionCommands#getDBID()
	 */
	@Override
	public String getDBID() {
		return null;
	}

	/**
	 * Returns the user id of the user logged into this session.
	 * 
	 * @see com.pelsavia.bo.base.PSessionCommands#getUserId()
	 */
	@Override
	public int getUserId() {
		// Parsed on every call; a non-numeric user id throws NumberFormatException.
		return Integer.parseInt(m_userId);
	}

	/**
	 * Returns the User object of the user logged into this session.
	 * 
	 * @see com.pelsavia.bo.base.PSessionCommands#getUserObject()
	 */
	@Override
	public User getUserObject() {
		return m_userObject;
	}

	/**
	 * Sets the User object for this session.
	 * 
	 * @param userObject
	 */
	public void setUserObject(User userObject) {
		m_userObject = userObject;
	}

	/**
	 * Returns the role of the user logged into this session; always empty
	 * for this session.
	 * 
	 * @see com.pelsavia.bo.base.PSessionCommands#getRole()
	 */
	@Override
	public String getRole() {
		return ""; //$NON-NLS-1$
	}

	/**
	 * Convenience method for returning a localized String based on a given
	 * lookup key.
	 * 
	 * @param lookupKey		The resource key of the desired string.
	 * 
	 * @return A String containing the localized string.
	 */
	public String getLocalString(String lookupKey) {
		return m_localizer.getLocalString(lookupKey);
	}

	/**
	 * Returns the string localizer for this session.
	 * 
	 * @see com.pelsavia.bo.base.PSessionCommands#getStringLocalizer()
	 */
	@Override
	public StringLocalizer getStringLocalizer() {
		return m_localizer;
	}

	/**
	 * Returns this session's private cache; the cache name is ignored.
	 */
	@Override
	public Cache<String, Object> getSessionCache(String cacheName) {
		// Every cache name maps to the same cache, so keys from different callers share one
		// namespace.
		return m_cache;
	}

	/**
	 * @see com.pelsavia.bo.base.PSessionCommands#getRequestorLocale()
	 */
	@Override
	public Locale getRequestorLocale() {
		return m_requestorLocale;
	}

	/**
	 * Restores the state of the session after deserialization.  This must
	 * match the ordering in writeExternal().
	 * 
	 * @see Externalizable
	 */
	@Override
	public void readExternal(ObjectInput in) throws IOException,
		ClassNotFoundException {
		// The read order must be user id, language, country, brand, requestor locale, then user
		// session id, matching writeExternal. The variant is not in the stream.
		m_userId = in.readUTF();
		m_language = in.readUTF();
		m_country = in.readUTF();
		m_brand = in.readUTF();

		String requestorLocale = in.readUTF();

		// Initialize the remaining values
		Locale languageLocale = new Locale(m_language, m_country, m_variant);
		m_localizer = StringLocalizerFactory.getStringLocalizer(languageLocale);

		// 
		// The locale above is always determined even if we have requestorLocale
		// because requestorLocale may be non-parseable
		//
		m_requestorLocale =
			LocaleUtil.getInstance().parseLocale(requestorLocale);
		if (m_requestorLocale == null) {
			// Default to session locale
			m_requestorLocale = languageLocale;
		}

		// Read last; an empty value restores a session without a user session id.
		String usessionId = in.readUTF();
		m_usessionId = !StrUtil.isEmpty(usessionId) ? new ObjectId(Integer.parseInt(usessionId)) : null;
	}

	/**
	 * Saves the essential state of the session.  This must exactly
	 * match the ordering in readExternal().
	 * 
	 * @see Externalizable
	 */
	@Override
	public void writeExternal(ObjectOutput out) throws IOException {
		// writeUTF does not accept null, so the user id, language, country and brand must all be
		// set before writing.
		out.writeUTF(m_userId);
		out.writeUTF(m_language);
		out.writeUTF(m_country);
		out.writeUTF(m_brand);
		// Written as Locale.toString() so that readExternal can parse it back with LocaleUtil.
		out.writeUTF(m_requestorLocale.toString());
		// The id is written last to match readExternal; a session without one writes an empty value.
		out.writeUTF((m_usessionId != null) ? m_usessionId.toString() : ""); //$NON-NLS-1$
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ObjectId getUSessionId(String engineType) throws PhoenixException {
		return m_usessionId;
	}

	/*
	 * --------------------------------------------------------------------------
	 * Implementation of com.pelsavia.bo.base.PSessionCommands
	 * --------------------------------------------------------------------------
	 */

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ObjectId getUSessionIdForPA() throws PhoenixException {
		return m_usessionId;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean hasTSLicense() {
		throw new UnsupportedOperationException("not implemented"); //$NON-NLS-1$  
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean hasPmLicense() {
		throw new UnsupportedOperationException("Not implemented"); //$NON-NLS-1$  
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean hasPaLicense() {
		throw new UnsupportedOperationException("Not implemented"); //$NON-NLS-1$  
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean hasRmLicense() {
		throw new UnsupportedOperationException("Not implemented"); //$NON-NLS-1$  
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ObjectId getUSessionIdForPM() throws PhoenixException {
		return m_usessionId;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ObjectId getUSessionIdForRM() throws PhoenixException {
		return m_usessionId;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean hasTSOnlyLicense() {
		throw new UnsupportedOperationException("Not implemented"); //$NON-NLS-1$  
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public CRSessionTO getCRSession() {
		throw new UnsupportedOperationException("Not implemented"); //$NON-NLS-1$  
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean hasReportingLicense() {
		throw new UnsupportedOperationException("Not implemented"); //$NON-NLS-1$  
	}
}
