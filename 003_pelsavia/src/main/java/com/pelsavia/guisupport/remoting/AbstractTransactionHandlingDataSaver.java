package com.pelsavia.guisupport.remoting;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.ganttdata.ServerSessionAccessor;
import com.pelsavia.bo.remoting.RemoteCachedUserDataLoader;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataStore;

import java.util.Map;

import org.slf4j.LoggerFactory;

/**
 * Convenience class that defines the basic scheme for saving remote data in one
 * transaction. The <code>AbstractTransactionHandlingDataSaver</code> has also
 * the possibility to use optionally a <code>PSessionCommands</code> object,
 * which grants access to the current session of the client. Subclasses
 * override the saveObjects method which will only be executed
 * within a session transaction.
 * 
 * This class also provides the functionality of the
 * <code>RemoteCachedUserDataLoader</code> in order to store user specific
 * information.
 */
public abstract class AbstractTransactionHandlingDataSaver extends
        AbstractRemoteDataSaver implements RemoteCachedUserDataLoader,
        ServerSessionAccessor
{

    private static final long serialVersionUID = -8476760404508111830L;

    /**
     * This hierarchy does not extend AbstractRemoteDataLoader, so it keeps its own copy of the
     * cached user info.
     */
    protected transient Map<String, BusinessObject> m_userInfoBOs = null;
    /**
     * Set through setServerSession. save itself uses the data store's session, not this one.
     */
    protected transient PSessionCommands            m_serverSession;

    /**
     * This method saves data within a session transaction. If the method does
     * not throw an expection the transaction will be committed otherwise a
     * rollback will be performed.
     * 
     * @param dataStore
     *            the DataStore instance which stores the data which will be
     *            persisted.
     * @exception RemoteDataException
     *                if an error occurred.
     */
    @Override
    public void save(RemoteDataStore dataStore) throws RemoteDataException
    {
        RemoteTXId trId = null;
        PSessionCommands session = null;

        try
        {
            session = dataStore.getSession();
            // If getSession or beginTransaction fails, trId stays null and no rollback is
            // attempted.
            trId = session.beginTransaction();
            saveObjects(dataStore, trId);
            // The commit is reached only when saveObjects returns normally. Any exception, checked
            // or unchecked, leads to the rollback below.
            session.commitTransaction(trId);
        }
        catch (Exception e)
        {
            LoggerFactory.getLogger(AbstractTransactionHandlingDataSaver.class)
                    .error("Failed saving objects in transaction", e);
            try
            {
                if (trId != null)
                {
                    session.rollbackTransaction(trId);
                }
            }
            catch (Exception ex)
            {
                // A failure during rollback is ignored so that the original exception stays the
                // cause that gets thrown.
                ;
            }

            // The caller receives a fixed localized message when a session is available, and the
            // original exception is kept as the cause for the details.
            throw new RemoteDataException(session != null
                    ? getLocalizedErrorMessage(session, e) : e.toString(), e);
        }
    }

    /**
     * Method meant to be overridden by subclasses for data saving. It is called
     * when a session transaction is open and if the method does not cause an
     * exception the transaction will be committed. This method is called by
     * the save method.
     * 
     * @param dataStore
     *            the DataStore instance which stores the data which will be
     *            persisted.
     * @exception RemoteDataException
     *                if an error occurred.
     */
    protected void saveObjects(RemoteDataStore dataStore, RemoteTXId trId)
            throws PhoenixException, RemoteDataException
    {
    }

    protected String getLocalizedErrorMessage(PSessionCommands session,
            Exception e)
    {
        // The exception is not used, so every failure maps to the same message key.
        return session.getStringLocalizer().getLocalString("gantt.exception.cantsavedata");
    }

    @Override
    public void setServerSession(PSessionCommands session)
    {
        m_serverSession = session;
    }

    @Override
    public boolean askCachedUserInfo()
    {
        return true;
    }

    @Override
    public void setCachedUserInfo(Map<String, BusinessObject> userInfo)
    {
        // Stores the map reference as given. getWebSessionUser in subclasses reads the user from
        // it.
        m_userInfoBOs = userInfo;
    }
}
