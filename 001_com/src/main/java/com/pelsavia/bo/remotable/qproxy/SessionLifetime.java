/*
 * Client entry points for session work on com.pelsavia.bo.remotable.SessionLifetime: two login
 * forms, logout, changing and checking passwords, listing users and sessions for a database,
 * resetting a user, reading global preferences and checking whether a database session is valid.
 * Each static method calls the server class directly when the shared factory reports in-process
 * mode. Otherwise it builds a new QProxyObject and adds the arguments in the server method's order
 * with their declared types. It then runs the static method by name, converts any recorded
 * exception into a throw, and only after that reads and casts the result.
 */
package com.pelsavia.bo.remotable.qproxy;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.common.PasswordPolicyException;
import com.pelsavia.bo.common.SessionInfo;
import com.pelsavia.bo.schema.server.GlobalPreferences;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.q.QProxyObject;
import com.pelsavia.infr.q.QProxyObjectFactory;
import com.pelsavia.infr.q.RemoteQManagerFactory;
import com.pelsavia.infr.srvcs.License;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Proxy for com.pelsavia.bo.remotable.SessionLifetime. Every static method checks isInProcess
 * first and calls the server class directly when it is true.
 */
public class SessionLifetime
{
    //
    //
    // =============== Static remote method accessors ===============
    //
    //
    public static SessionInfo login(String userName,
                                    String passWord,
                                    String remoteAddress, 
                                    String dbID )
                                    throws PhoenixException,
                                           PhoenixException
    {
        // In process, the arguments go straight to the server method, so its exceptions reach the
        // caller without the mapping below.
        if (factory.isInProcess())
            return com.pelsavia.bo.remotable.SessionLifetime.login(userName, passWord, remoteAddress, dbID);

        // Because this method is static it cannot use the instance's proxyObject field, so it asks
        // the factory for a QProxyObject of its own.
        QProxyObject qpo = factory.createQProxyObject();
        qpo.addParm(userName, String.class);
        qpo.addParm(passWord, String.class);
        qpo.addParm(remoteAddress, String.class);
        // Parameters are added in the same order as the direct call above. Swapping two of these
        // String arguments would still compile but would send the values to the wrong parameters.
        qpo.addParm(dbID, String.class);

        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SessionLifetime", "login");
        Exception e = qpo.getException();
        if (e != null)
        {
            // A recorded PhoenixException or RuntimeException is rethrown as the same object. Any
            // other exception is wrapped in an UndeclaredThrowableException, because this throws
            // clause cannot declare it.
            if (e instanceof PhoenixException)
                throw (PhoenixException)e;
            else if (e instanceof PhoenixException)
                throw (PhoenixException)e;
            else if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            else
                throw new java.lang.reflect.UndeclaredThrowableException(e);
        }
        // This is reached only when no exception was recorded. The cast means a result of any
        // other type fails here with a ClassCastException.
        return (SessionInfo)qpo.getResult();
    }

    public static SessionInfo login(boolean treatSSOLikeLDAP,
                                    String userName,
                                    String passWord,
                                    String remoteAddress, 
                                    String dbID )
                                    throws PhoenixException,
                                           PhoenixException
    {
        // Takes the same route as the four-argument login, and passes the leading boolean through
        // to the matching server overload.
        if (factory.isInProcess())
            return com.pelsavia.bo.remotable.SessionLifetime.login(treatSSOLikeLDAP, userName, passWord, remoteAddress, dbID);

        QProxyObject qpo = factory.createQProxyObject();
        // Both login forms go out under the same class and method name. So the parameters added
        // here, led by this boolean typed as boolean.class, are all that tell the five-argument
        // form from the four-argument one.
        qpo.addParm(treatSSOLikeLDAP, boolean.class);
        qpo.addParm(userName, String.class);
        qpo.addParm(passWord, String.class);
        qpo.addParm(remoteAddress, String.class);
        qpo.addParm(dbID, String.class);

        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SessionLifetime", "login");
        Exception e = qpo.getException();
        if (e != null)
        {
            if (e instanceof PhoenixException)
                throw (PhoenixException)e;
            else if (e instanceof PhoenixException)
                throw (PhoenixException)e;
            else if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            else
                throw new java.lang.reflect.UndeclaredThrowableException(e);
        }
        return (SessionInfo)qpo.getResult();
    }

    public static void logout(SessionInfo sessionInfo, String dbID, 
                  License[] lics)
                  throws PhoenixException
    {
        if (factory.isInProcess())
        {
            com.pelsavia.bo.remotable.SessionLifetime.logout(sessionInfo, dbID, lics);
            // Without this return, the logout already done directly would be sent a second time
            // through the remote path below.
            return;
        }

        QProxyObject qpo = factory.createQProxyObject();
        qpo.addParm(sessionInfo, SessionInfo.class);
        qpo.addParm(dbID, String.class);
        qpo.addParm(lics, License[].class);
        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SessionLifetime", "logout");
        Exception e = qpo.getException();
        if (e != null)
        {
            if (e instanceof PhoenixException)
                throw (PhoenixException)e;
            else if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            else
                throw new java.lang.reflect.UndeclaredThrowableException(e);
        }
    }

    public static void changePassword(String userName,
                                      String password,
                                      String remoteAddress,
                                      String dbid, 
                                      String newPass,
                                      String newPassCfm)
                                      throws PhoenixException
    {
        // This proxy does not compare newPass with newPassCfm itself; all six values are passed
        // through unchanged in both modes.
        if (factory.isInProcess())
        {
            com.pelsavia.bo.remotable.SessionLifetime.changePassword(userName, password, remoteAddress, dbid, newPass, newPassCfm);
            return;
        }

        QProxyObject qpo = factory.createQProxyObject();
        qpo.addParm(userName, String.class);
        qpo.addParm(password, String.class);
        qpo.addParm(remoteAddress, String.class);
        qpo.addParm(dbid, String.class);
        qpo.addParm(newPass, String.class);
        qpo.addParm(newPassCfm, String.class);
        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SessionLifetime", "changePassword");
        Exception e = qpo.getException();
        if (e != null)
        {
            if (e instanceof PhoenixException)
                throw (PhoenixException)e;
            else if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            else
                throw new java.lang.reflect.UndeclaredThrowableException(e);
        }
    }

    public static void checkPasswordPolicy(String dbid, 
                                           String newPass,
                                           ObjectId userId)
                                           throws PhoenixException,
                                                  PasswordPolicyException

    {
        if (factory.isInProcess())
        {
            com.pelsavia.bo.remotable.SessionLifetime.checkPasswordPolicy(dbid, newPass, userId);
            return;
        }

        QProxyObject qpo = factory.createQProxyObject();
        qpo.addParm(dbid, String.class);
        qpo.addParm(newPass, String.class);
        qpo.addParm(userId, ObjectId.class);
        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SessionLifetime", "checkPasswordPolicy");
        Exception e = qpo.getException();
        if (e != null)
        {
            // Both declared exceptions, PhoenixException and then PasswordPolicyException, are
            // tested in that order and rethrown as the same object. A policy failure therefore
            // reaches the caller with the type the server recorded.
            if (e instanceof PhoenixException)
                throw (PhoenixException)e;
            else if (e instanceof PasswordPolicyException)
                throw (PasswordPolicyException)e;
            else if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            else
                throw new java.lang.reflect.UndeclaredThrowableException(e);
        }
    }

    public static Map<String, String> getUsersWithSessions(String dbId) throws PhoenixException
    {
        // In process, the server's map is returned directly, so the unchecked cast below applies
        // only to the remote path.
        if (factory.isInProcess())
            return com.pelsavia.bo.remotable.SessionLifetime.getUsersWithSessions(dbId);

        QProxyObject qpo = factory.createQProxyObject();
        qpo.addParm(dbId, String.class);
        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SessionLifetime", "getUsersWithSessions");
        Exception e = qpo.getException();
        if (e != null)
        {
            if (e instanceof PhoenixException)
                throw (PhoenixException)e;
            else if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            else
                throw new java.lang.reflect.UndeclaredThrowableException(e);
        }
        // The result is cast to the raw Map type, so the String keys and values promised by the
        // return type are not checked here. A wrong element type fails only later, where an entry
        // is read.
        return (Map)qpo.getResult();
    }

    public static Map<String, List<String>> getSessionsWithUserData(String dbId) throws PhoenixException
    {
        if (factory.isInProcess())
            return com.pelsavia.bo.remotable.SessionLifetime.getSessionsWithUserData(dbId);

        QProxyObject qpo = factory.createQProxyObject();
        qpo.addParm(dbId, String.class);
        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SessionLifetime", "getSessionsWithUserData");
        Exception e = qpo.getException();
        if (e != null)
        {
            if (e instanceof PhoenixException)
                throw (PhoenixException)e;
            else if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            else
                throw new java.lang.reflect.UndeclaredThrowableException(e);
        }
        // As in getUsersWithSessions, the cast checks only that the result is a Map; the
        // List<String> values are not inspected.
        return (Map)qpo.getResult();
    }

    public static void resetUser(String userName, String dbId) throws PhoenixException
    {
        if (factory.isInProcess())
        {
            com.pelsavia.bo.remotable.SessionLifetime.resetUser(userName, dbId);
            return;
        }

        QProxyObject qpo = factory.createQProxyObject();
        qpo.addParm(userName, String.class);
        qpo.addParm(dbId, String.class);
        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SessionLifetime", "resetUser");
        Exception e = qpo.getException();
        if (e != null)
        {
            if (e instanceof PhoenixException)
                throw (PhoenixException)e;
            else if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            else
                throw new java.lang.reflect.UndeclaredThrowableException(e);
        }
    }

    public static GlobalPreferences getGlobalPreferences(PTransaction pTransaction) throws PhoenixException
    {
        if (factory.isInProcess()) 
            return com.pelsavia.bo.remotable.SessionLifetime.getGlobalPreferences(pTransaction);

        QProxyObject qpo = factory.createQProxyObject();
        // If the transaction object does not implement Serializable, this cast throws a
        // ClassCastException before anything is sent. The declared type passed alongside stays
        // PTransaction.
        qpo.addParm((Serializable)pTransaction, PTransaction.class);
        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SessionLifetime", "getGlobalPreferences");
        Exception e = qpo.getException();
        if (e != null)
        {
            if (e instanceof PhoenixException)
                throw (PhoenixException)e;
            else if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            else
                throw new java.lang.reflect.UndeclaredThrowableException(e);
        }
        return (GlobalPreferences)qpo.getResult();
    }

    public static Boolean isDBSessionValid(String userId, 
                                           String sessionId, String dbId) throws PhoenixException
    {
        // In process, the server's Boolean is returned as is; on the remote path the result is
        // cast to Boolean at the end.
        if (factory.isInProcess())
            return com.pelsavia.bo.remotable.SessionLifetime.isDBSessionValid(userId, sessionId, dbId);

        QProxyObject qpo = factory.createQProxyObject();
        qpo.addParm(userId, String.class);
        qpo.addParm(sessionId, String.class);
        qpo.addParm(dbId, String.class);
        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SessionLifetime", "isDBSessionValid");
        Exception e = qpo.getException();
        if (e != null)
        {
            if (e instanceof PhoenixException)
                throw (PhoenixException)e;
            else if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            else
                throw new java.lang.reflect.UndeclaredThrowableException(e);
        }
        return (Boolean)qpo.getResult();
    }

    //
    //
    // =============== Remote method accessors ===============
    //
    //
    public SessionLifetime()
    {
        // The constructor does not check isInProcess, so creating an instance goes through
        // proxyObject in both modes. The field is already set here because instance initializers
        // run before the constructor body.
        proxyObject.executeConstructor("com.pelsavia.bo.remotable.SessionLifetime");
    }

    @Override
    protected void finalize() throws Throwable
    {
        // Unlike the constructor, finalization branches on mode. In process it removes this
        // proxy's entry from the local QProxyObjectState by ID; otherwise it has the remote side
        // run its finalizer.
        if (factory.isInProcess())
            RemoteQManagerFactory.getRemoteQManager().getQProxyObjectState().removeObject(proxyObject.getID());
        else
            proxyObject.executeFinalizer();
        super.finalize();
    }



    /**
     * Set when the class is initialized, before any static method runs, and shared by every call
     * and every instance.
     */
    private static QProxyObjectFactory factory = QProxyObjectFactory.getFactory();
    /**
     * Created for each instance by the shared factory. Its ID is the key of the state entry that
     * finalize removes in process.
     */
    private QProxyObject proxyObject = factory.createQProxyObject();
}
