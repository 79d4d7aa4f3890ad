/*
 * Stands in for PSessionCommands where no session exists. Attribute writes and logout do nothing,
 * getUserId gives 0, and every session-id getter gives ObjectId.USESSION_OVERRIDE_ID, the same id
 * BOTransaction uses when it builds its own PRequest. Operations it cannot honor fail instead of
 * returning a value: the transaction methods throw the checked PhoenixException, while the license
 * checks and getCRSession throw the unchecked UnsupportedOperationException.
 */
package com.pelsavia.bo.base;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.schema.client.User;
import com.pelsavia.bo.support.Formatter;
import com.pelsavia.common.cache.Cache;
import com.pelsavia.common.i18n.StringLocalizer;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.srvcs.cr.CRSessionTO;

import java.io.Serializable;
import java.util.Locale;

/**
 * Session commands without a session behind them: getters return null or
 * defaults, transactions and license checks are not supported.
 */
public class NullSessionCommands implements PSessionCommands{
    /**
     * Nothing is stored, so this returns null even right after setAttribute with the same key.
     */
    public Serializable getAttribute(String key) {
        return null;
    }
    public void setAttribute(String key, Serializable value) {
    }
    public String getDBID() {
        return null;
    }
    public Formatter getFormatter() {
        return null;
    }
    public PRequest getRequest() {
        return null;
    }
    public PRequest getRequest(PRequestOptions optionsHolder) {
        return null;
    }
    public Locale getRequestorLocale() {
        return null;
    }
    public StringLocalizer getStringLocalizer() {
        return null;
    }
    /**
     * Returns 0 rather than null because the type is a primitive int; from the value alone a
     * caller cannot tell this apart from a real user id of 0.
     */
    public int getUserId() {
        return 0;
    }
    public User getUserObject() {
        return null;
    }
    public String getRole() {
        return null;
    }
    public Cache<String, Object> getSessionCache(String beanName) {
        return null;
    }
    public void logout() throws PhoenixException {
    }
    /**
     * The engine argument is ignored; each session-id getter here returns the same override id
     * whatever is asked.
     */
    public ObjectId getUSessionId(String engine) throws PhoenixException {
        return ObjectId.USESSION_OVERRIDE_ID;
    }
    public ObjectId getUSessionIdForPA() throws PhoenixException {
        return ObjectId.USESSION_OVERRIDE_ID;
    }
    /**
     * UnsupportedOperationException is unchecked, so a caller that only catches PhoenixException
     * will not handle this.
     */
    public boolean hasTSLicense() {
        throw new UnsupportedOperationException("Not implemented");
    }
    public boolean hasPmLicense() {
        throw new UnsupportedOperationException("Not implemented");
    }
    public boolean hasPaLicense() {
        throw new UnsupportedOperationException("Not implemented");
    }
    public boolean hasRmLicense() {
        throw new UnsupportedOperationException("Not implemented");
    }
    public ObjectId getUSessionIdForPM() throws PhoenixException {
        return ObjectId.USESSION_OVERRIDE_ID;
    }
    public ObjectId getUSessionIdForRM() throws PhoenixException {
        return ObjectId.USESSION_OVERRIDE_ID;
    }
    /**
     * Unlike the license checks, this throws the checked PhoenixException, so a caller that begins
     * a remote transaction through any PSessionCommands meets the lack of support in its normal
     * error path.
     */
    public RemoteTXId beginTransaction() throws PhoenixException {
        throw new PhoenixException("Transaction support not included");
    }
    public void commitTransaction(RemoteTXId transactionId) throws PhoenixException {
        throw new PhoenixException("Transaction support not included");
    }
    public void rollbackTransaction(RemoteTXId transactionId) throws PhoenixException {
        throw new PhoenixException("Transaction support not included");
    }
    /**
     * The steps after the null check only run if a subclass overrides getRequest() to return a
     * request; then the id and options are set on that same object, and it is returned.
     */
    public PRequest getRequest(RemoteTXId transactionId, PRequestOptions pro) throws PhoenixException {
        // getRequest() returns null here, so this overload returns null as well.
        PRequest req = getRequest();
        if (req == null) {
            return null;
        }
        req.setTransactionId(transactionId);
        req.setRequestOptions(pro);
        return req;
    }
    public PRequest getRequest(RemoteTXId transactionId) throws PhoenixException {
        // Same as above: req is null, so this returns null.
        PRequest req = getRequest();
        if (req == null) {
            return null;
        }
        req.setTransactionId(transactionId);
        return req;
    }
    public boolean hasTSOnlyLicense() {
        throw new UnsupportedOperationException("not implemented");
    }
    public CRSessionTO getCRSession() {
        throw new UnsupportedOperationException("not implemented");
    }
    public boolean hasReportingLicense() {
        throw new UnsupportedOperationException("Not implemented");
    }
}
