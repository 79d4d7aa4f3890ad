/*
 * Presents a ServerSession as an ICommandsAndUserSource so mediators can issue requests on its
 * behalf. The getRequest variants stamp each new request with the session's db id, its user id and
 * ObjectId.USESSION_OVERRIDE_ID, and can add options and a transaction id. Transactions opened
 * through beginTransaction are remembered in a per-instance set. Only those may be attached to
 * requests, committed or rolled back, and a successful commit or rollback removes the id.
 */
package com.pelsavia.integration.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.Formatter;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.remotable.qproxy.RemoteTransactions;
import com.pelsavia.collaboration.ICommandsAndUserSource;
import com.pelsavia.collaboration.cal.ImanageUserRecord;
import com.pelsavia.collaboration.cal.UserInfo;
import com.pelsavia.common.i18n.StringLocalizer;
import com.pelsavia.common.value.ObjectId;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public class ServerSessionCommandImpl  implements ICommandsAndUserSource
{
    /**
     * Required; the constructor rejects null, so the accessors below can dereference it.
     */
    ServerSession session = null;

    /**
     * Transactions begun by this instance and not yet committed or rolled back. Membership in this
     * set is what makes an id usable here, so the check relies on RemoteTXId equality and hashing.
     */
    Set<RemoteTXId> openTransactions = new HashSet<RemoteTXId>();
    
    /**
     * Holds the name the caller passes in, used only as the user record's library name; it is
     * distinct from the session's db id returned by getDBID.
     */
    String dbId;

    /**
     * Built lazily by getUserInfo and reused afterwards.
     */
    ImanageUserRecord userInfo;

    public ServerSessionCommandImpl(ServerSession session, String dbId)
    {
        if (session == null)
        {
            throw new IllegalArgumentException("Session cannot be null");
        }
        this.session = session;
        this.dbId = dbId;
    }

    public Formatter getFormatter()
    {
        return null;
    }

    /**
     * The first call builds the record from dbId and the session's user id and name. Later calls
     * return the same object, so the values are the ones captured at that first call.
     */
    public UserInfo getUserInfo() throws PhoenixException
    {
        if (userInfo == null)
        {
            userInfo = new ImanageUserRecord();

            userInfo.setLibraryName(dbId);
            userInfo.setUserId(session.getUserID());
            userInfo.setUserName(session.getUserName());
        }
        return userInfo;

    }

    public PRequest getRequest()
    {

        // A new request on each call, so options or transaction ids set on one request never carry
        // into the next.
        PRequest request = new PRequest(getDBID(), new ObjectId(getUserId()), ObjectId.USESSION_OVERRIDE_ID);

        return request;
    }

    public PRequest getRequest(PRequestOptions requestOptions)
    {
        // Options are set on a fresh base request, which is then returned.
        PRequest requestWithOptions = this.getRequest();

        requestWithOptions.setRequestOptions(requestOptions);

        return requestWithOptions;
    }

    public PRequest getRequest(RemoteTXId txId) throws PhoenixException
    {
        // Only transactions opened by this instance may be attached; any other id throws
        // PhoenixException.
        if (openTransactions.contains(txId))
        {
            PRequest request = this.getRequest();

            request.setTransactionId(txId);

            return request;
        }
        else
        {
            throw new PhoenixException("Cannot complete request as session is not the transaction owner");
        }
    }

    public PRequest getRequest(RemoteTXId txId, PRequestOptions requestOptions) throws PhoenixException
    {
        // Same ownership rule as the single-argument form, with both the transaction id and the
        // options set on a fresh request.
        if (openTransactions.contains(txId))
        {
            PRequest request = this.getRequest();

            request.setTransactionId(txId);

            request.setRequestOptions(requestOptions);

            return request;
        }
        else
        {
            throw new PhoenixException("Cannot complete request as session is not the transaction owner");
        }
    }

    public RemoteTXId beginTransaction() throws PhoenixException
    {
        PRequest request = this.getRequest();

        // The id is recorded only after create returns, so a failed create leaves nothing in the
        // set.
        RemoteTXId txId = RemoteTransactions.create(request);

        this.openTransactions.add(txId);

        return txId;
    }

    public void commitTransaction(RemoteTXId txId) throws PhoenixException
    {
        if (openTransactions.contains(txId))
        {
            // Commit runs before removal, so if commit throws the id stays open and can still be
            // rolled back through this instance.
            RemoteTransactions.commit(txId);

            this.openTransactions.remove(txId);
        }
        else
        {
            throw new PhoenixException("Cannot commit transaction as session is not the owner");
        }
    }

    public void rollbackTransaction(RemoteTXId txId) throws PhoenixException
    {
         if (openTransactions.contains(txId))
        {
            // As with commit, the id is removed only after rollback succeeds; a failing rollback
            // leaves it open for another try.
            RemoteTransactions.rollback(txId);

            this.openTransactions.remove(txId);
        }
        else
        {
            throw new PhoenixException("Cannot rollback transaction as session is not the owner");
        }
    }

    public void init() throws PhoenixException
    {

    }

    public void logout() throws PhoenixException
    {
    }

    public int getUserId()
    {
        return this.session.getUserID();
    }

    public String getDBID()
    {
        return this.session.getDbID();
    }

    /**
     * The argument is not used; this method and the three product variants below all return the
     * session's one USession id.
     */
    public ObjectId getUSessionId(String dbId)
    {
        return this.session.getUSessionId();
    }

    public ObjectId getUSessionIdForPA()
    {
        return this.session.getUSessionId();
    }

    public ObjectId getUSessionIdForPM()
    {
        return this.session.getUSessionId();
    }

    public ObjectId getUSessionIdForRM()
    {
        return this.session.getUSessionId();
    }

    public com.pelsavia.bo.schema.client.User getUserObject()
    {
        return null;
    }

    public void setAttribute(String name, Object object)
    {

    }

    public Object getAttribute(String name)
    {
        return null;
    }

    public boolean hasTSLicense()
    {
        throw new UnsupportedOperationException("Not implemented");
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
    
    public boolean hasPOLicense()
    {
        throw new UnsupportedOperationException("Not implemented");
    }

    public boolean hasTSOnlyLicense()
    {
        throw new UnsupportedOperationException("Not implemented");
    }    

    public com.pelsavia.common.cache.Cache<String, Object> getSessionCache(String cacheName)
    {
        return null;
    }

    public String getLocalString(String bundle, String key)
    {
        return null;
    }

    public String getFormattedLocalString(String bundle, String key, String[] values)
    {
        return null;
    }

    public String getFormattedLocalString(String bundle, String key, String value1, String value2, String value3, String value4)
    {
        return null;
    }

    public String getFormattedLocalString(String bundle, String key, String value1, String value2, String value3)
    {
        return null;
    }

    public String getFormattedLocalString(String bundle, String key, String value1, String value2)
    {
        return null;
    }

    public String getFormattedLocalString(String bundle, String key, String value1)
    {
        return null;
    }

    public StringLocalizer getStringLocalizer()
    {
        return null;
    }

    public String getJSLocalString(String bundle, String key)
    {
        return null;
    }

    public Locale getRequestorLocale()
    {
        return null;
    }
}
