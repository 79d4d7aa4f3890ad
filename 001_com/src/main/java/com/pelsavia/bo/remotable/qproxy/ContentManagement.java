/*
 * Gives callers one static method per content repository operation and chooses, on every call,
 * between calling com.pelsavia.bo.remotable.ContentManagement directly and sending the call
 * through a QProxyObject. Each static method first asks the shared factory whether it runs in
 * process. If so, it calls the same-named method with the same arguments and returns or throws
 * whatever that call gives. Otherwise it builds a fresh QProxyObject, adds each argument with a
 * declared class in parameter order, runs the static method by class and method name, then casts
 * the result back. Methods that declare ContentRepositoryException also read back the proxy's
 * exception and rethrow it; the others only read the result. The instance side only holds a proxy
 * that the constructor creates and finalize ends, and no static method uses it.
 */
package com.pelsavia.bo.remotable.qproxy;

import com.pelsavia.common.cr.CRAuditType;
import com.pelsavia.audit.AuditLog;
import com.pelsavia.viewer.config.ViewerConfig;
import com.pelsavia.infr.q.QProxyObject;
import com.pelsavia.infr.q.QProxyObjectFactory;
import com.pelsavia.infr.q.RemoteQManagerFactory;
import com.pelsavia.infr.srvcs.cr.CRDocumentTO;
import com.pelsavia.infr.srvcs.cr.CRDocumentVersionTO;
import com.pelsavia.infr.srvcs.cr.CRFolderTO;
import com.pelsavia.infr.srvcs.cr.CRSearchCriteriaTO;
import com.pelsavia.infr.srvcs.cr.CRSessionTO;
import com.pelsavia.infr.srvcs.cr.CRTO;
import com.pelsavia.infr.srvcs.cr.ContentRepositoryException;

import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.UndeclaredThrowableException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Forwards calls to com.pelsavia.bo.remotable.ContentManagement, directly
 * when running in process, otherwise through a QProxyObject.
 */
public class ContentManagement
{
    /**
     * Shared by every static method and by each instance's finalize, and set once when the class
     * loads. Its isInProcess answer picks the path on each call separately, so nothing in this
     * class stores that choice between calls.
     */
    private static QProxyObjectFactory factory = QProxyObjectFactory
            .getFactory();

    /**
     * Created for each instance as its field initializer runs, which is before the constructor
     * body. The static methods build their own proxy per call and never read this field, so only
     * the constructor and finalize use it.
     */
    private QProxyObject proxy = (QProxyObject) factory.createQProxyObject();

    public ContentManagement()
    {
        // Runs the target class's constructor through the proxy, by class name, whether or not the
        // factory is in process. finalize later ends this same proxy in one of two ways, depending
        // on that flag.
        this.proxy.executeConstructor(
                "com.pelsavia.bo.remotable.ContentManagement");
    }

    /**
     * Forwards isInitialized for the session. Like the other boolean queries that declare no
     * checked exception, it reads no exception from the proxy, so only the returned value decides
     * the answer.
     */
    static public boolean isInitialized(CRSessionTO session)
    {

        // In process, the call goes straight to the target class. Its return value and any
        // exception pass through unchanged, and no proxy is created.
        if (factory.isInProcess())
        {
            return com.pelsavia.bo.remotable.ContentManagement
                    .isInitialized(session);
        }
        // A new proxy per call keeps the parameters and results of separate calls apart. The
        // instance field proxy is not reused here, so these static calls need no instance.
        QProxyObject qpo = (QProxyObject) factory.createQProxyObject();
        // The class is passed beside the value rather than taken from it, so even a null session
        // is still sent with CRSessionTO as its declared type.
        qpo.addParm(session, CRSessionTO.class);
        // The target class and method are named as strings. Renaming either one in the target
        // class is therefore not caught at compile time and only fails when this call runs
        // remotely.
        qpo.executeStaticMethod(
                "com.pelsavia.bo.remotable.ContentManagement", "isInitialized");
        // The result comes back as an Object that is cast to Boolean and unboxed. A null result
        // throws NullPointerException and a non-Boolean throws ClassCastException here, rather
        // than giving false.
        return ((Boolean) qpo.getResult()).booleanValue();

    }

    /**
     * Forwards isAvailable for the session by the same steps as isInitialized; only the method
     * name string differs between the two.
     */
    static public boolean isAvailable(CRSessionTO session)
    {

        if (factory.isInProcess())
        {
            // On the direct path, whatever the target returns is handed back without any boxing or
            // casting.
            return com.pelsavia.bo.remotable.ContentManagement
                    .isAvailable(session);
        }
        QProxyObject qpo = (QProxyObject) factory.createQProxyObject();
        qpo.addParm(session, CRSessionTO.class);
        qpo.executeStaticMethod(
                "com.pelsavia.bo.remotable.ContentManagement", "isAvailable");
        // The same unboxing rule applies as in isInitialized: a missing result surfaces as
        // NullPointerException, not as false.
        return ((Boolean) qpo.getResult()).booleanValue();

    }

    /**
     * Forwards checkHealthStatus for the session. The method name is split across two source lines
     * but is one string literal.
     */
    static public boolean checkHealthStatus(CRSessionTO session)
    {

        if (factory.isInProcess())
        {
            return com.pelsavia.bo.remotable.ContentManagement
                    .checkHealthStatus(session);
        }
        QProxyObject qpo = (QProxyObject) factory.createQProxyObject();
        qpo.addParm(session, CRSessionTO.class);
        qpo.executeStaticMethod(
                "com.pelsavia.bo.remotable.ContentManagement",
                "checkHealthStatus");
        // The boolean comes only from the proxy's result. No exception is read, so a failure in
        // the target reaches this method only through whatever getResult holds.
        return ((Boolean) qpo.getResult()).booleanValue();

    }

    /**
     * Forwards login. On the remote path, a failure stored in the proxy is turned back into a
     * thrown exception, and ContentRepositoryException keeps its declared checked type.
     */
    static public void login(CRSessionTO session)
            throws ContentRepositoryException
    {

        if (factory.isInProcess())
        {
            com.pelsavia.bo.remotable.ContentManagement.login(session);
            // Returns at once because login is void. Without this return, the in-process call
            // would fall through and run login a second time through a proxy.
            return;
        }
        QProxyObject qpo = (QProxyObject) factory.createQProxyObject();
        qpo.addParm(session, CRSessionTO.class);
        qpo.executeStaticMethod(
                "com.pelsavia.bo.remotable.ContentManagement", "login");
        // The target's failure is read back from the proxy after executeStaticMethod. A null here
        // means the method returns normally.
        Exception e = qpo.getException();
        if (null != e)
        {

            // A ContentRepositoryException is rethrown as it is, and a RuntimeException needs no
            // declaration, so it is rethrown too. Any other checked exception cannot pass this
            // throws clause, so it is wrapped in UndeclaredThrowableException, whose
            // getUndeclaredThrowable gives back the original.
            if (e instanceof ContentRepositoryException)
                throw (ContentRepositoryException) e;
            else if (e instanceof RuntimeException)
                throw (RuntimeException) e;
            else
                throw new UndeclaredThrowableException(e);
        }
    }

    /**
     * Forwards logout with the same in-process and remote paths as login, including the same
     * three-way exception handling.
     */
    static public void logout(CRSessionTO session)
            throws ContentRepositoryException
    {

        if (factory.isInProcess())
        {
            com.pelsavia.bo.remotable.ContentManagement.logout(session);
            // Void methods return right after the direct call so that the remote steps below run
            // only when the factory is not in process.
            return;
        }
        QProxyObject qpo = (QProxyObject) factory.createQProxyObject();
        qpo.addParm(session, CRSessionTO.class);
        qpo.executeStaticMethod(
                "com.pelsavia.bo.remotable.ContentManagement", "logout");
        Exception e = qpo.getException();
        if (null != e)
        {

            // For example, a ContentRepositoryException raised by the target reaches the caller as
            // that same type. An IOException would arrive wrapped in UndeclaredThrowableException,
            // because logout does not declare it.
            if (e instanceof ContentRepositoryException)
                throw (ContentRepositoryException) e;
            else if (e instanceof RuntimeException)
                throw (RuntimeException) e;
            else
                throw new UndeclaredThrowableException(e);
        }
    }

    /**
     * Forwards destroy for the session. Remote failures are reported exactly as in login and
     * logout.
     */
    static public void destroy(CRSessionTO session)
            throws ContentRepositoryException
    {

        if (factory.isInProcess())
        {
            // The direct call may throw ContentRepositoryException itself, and it passes straight
            // through, since this method declares it.
            com.pelsavia.bo.remotable.ContentManagement.destroy(session);
            return;
        }
        QProxyObject qpo = (QProxyObject) factory.createQProxyObject();
        qpo.addParm(session, CRSessionTO.class);
        qpo.executeStaticMethod(
                "com.pelsavia.bo.remotable.ContentManagement", "destroy");
        Exception e = qpo.getException();
        if (null != e)
        {

            if (e instanceof ContentRepositoryException)
                throw (ContentRepositoryException) e;
            else if (e instanceof RuntimeException)
                throw (RuntimeException) e;
            else
                throw new UndeclaredThrowableException(e);
        }
    }

    /**
     * Forwards delete for the item described by to. The session comes first and the item second,
     * in the same order as the direct call.
     */
    static public void delete(CRSessionTO session, CRTO to)
            throws ContentRepositoryException
    {

        if (factory.isInProcess())
        {
            com.pelsavia.bo.remotable.ContentManagement.delete(session, to);
            return;
        }
        QProxyObject qpo = (QProxyObject) factory.createQProxyObject();
        // Parameters are added in the same order as the direct call's arguments. Each addParm
        // pairs one value with its declared class.
        qpo.addParm(session, CRSessionTO.class);
        qpo.addParm(to, CRTO.class);
        qpo.executeStaticMethod(
                "com.pelsavia.bo.remotable.ContentManagement", "delete");
        Exception e = qpo.getException();
        if (null != e)
        {

            if (e instanceof ContentRepositoryException)
                throw (ContentRepositoryException) e;
            else if (e instanceof RuntimeException)
                throw (RuntimeException) e;
            else
                throw new UndeclaredThrowableException(e);
        }
    }

    /**
     * Forwards addDocument with the content bytes and returns the CRDocumentTO the target gives
     * back. It is the only method here that also declares IOException.
     */
    static public CRDocumentTO addDocument(CRSessionTO session,
            CRDocumentTO to, byte[] data)
            throws ContentRepositoryException, IOException
    {

        if (factory.isInProcess())
        {
            return com.pelsavia.bo.remotable.ContentManagement
                    .addDocument(session, to, data);
        }
        QProxyObject qpo = (QProxyObject) factory.createQProxyObject();
        qpo.addParm(session, CRSessionTO.class);
        qpo.addParm(to, CRDocumentTO.class);
        // byte[].class names the array type, so the whole content goes as a single byte array
        // parameter.
        qpo.addParm(data, byte[].class);
        qpo.executeStaticMethod(
                "com.pelsavia.bo.remotable.ContentManagement", "addDocument");
        Exception e = qpo.getException();
        if (null != e)
        {

            // IOException is tested after ContentRepositoryException and before RuntimeException.
            // Because addDocument declares IOException, it is rethrown as it is instead of being
            // wrapped; this is the only exception chain in the class that differs.
            if (e instanceof ContentRepositoryException)
                throw (ContentRepositoryException) e;
            else if (e instanceof IOException)
                throw (IOException) e;
            else if (e instanceof RuntimeException)
                throw (RuntimeException) e;
            else
                throw new UndeclaredThrowableException(e);
        }
        // The result is cast to CRDocumentTO. A null result passes through as null, because a
        // reference cast does not fail on null.
        return ((CRDocumentTO) qpo.getResult());
    }

    /**
     * Forwards getDocument with uuid and contextInfo as two String parameters after the session.
     */
    static public CRDocumentTO getDocument(CRSessionTO session,
            String uuid, String contextInfo)
            throws ContentRepositoryException
    {

        if (factory.isInProcess())
        {
            return com.pelsavia.bo.remotable.ContentManagement.getDocument(
                    session, uuid, contextInfo);
        }
        QProxyObject qpo = (QProxyObject) factory.createQProxyObject();
        qpo.addParm(session, CRSessionTO.class);
        // Both strings are declared as String.class, so only the order of these two lines tells
        // uuid from contextInfo.
        qpo.addParm(uuid, String.class);
        qpo.addParm(contextInfo, String.class);
        qpo.executeStaticMethod(
                "com.pelsavia.bo.remotable.ContentManagement", "getDocument");
        Exception e = qpo.getException();
        if (null != e)
        {

            if (e instanceof ContentRepositoryException)
                throw (ContentRepositoryException) e;
            else if (e instanceof RuntimeException)
                throw (RuntimeException) e;
            else
                throw new UndeclaredThrowableException(e);
        }
        return ((CRDocumentTO) qpo.getResult());
    }

    /**
     * Takes a configuration map instead of a session and forwards it. Like the other boolean
     * queries without a throws clause, it reads no exception from the proxy.
     */
    static public boolean getContentRepositoryStatus(
            HashMap<String, String> contentRepositoryConfiguration)
    {

        if (factory.isInProcess())
        {
            return com.pelsavia.bo.remotable.ContentManagement
                    .getContentRepositoryStatus(contentRepositoryConfiguration);
        }
        QProxyObject qpo = (QProxyObject) factory.createQProxyObject();
        // java.util.HashMap implements Serializable, so no cast is needed here, unlike the List
        // and Map parameters passed further down.
        qpo.addParm(contentRepositoryConfiguration, HashMap.class);
        qpo.executeStaticMethod(
                "com.pelsavia.bo.remotable.ContentManagement",
                "getContentRepositoryStatus");
        return ((Boolean) qpo.getResult()).booleanValue();

    }

    /**
     * Overload keyed by uuid. Both getDescription overloads send the same method name, so the
     * String class declared here, against CRTO.class in the other overload, is what separates the
     * two remote calls.
     */
    static public CRTO getDescription(CRSessionTO session,
            String uuid) throws ContentRepositoryException
    {

        if (factory.isInProcess())
        {
            return com.pelsavia.bo.remotable.ContentManagement
                    .getDescription(session, uuid);
        }
        QProxyObject qpo = (QProxyObject) factory.createQProxyObject();
        qpo.addParm(session, CRSessionTO.class);
        qpo.addParm(uuid, String.class);
        qpo.executeStaticMethod(
                "com.pelsavia.bo.remotable.ContentManagement", "getDescription");
        Exception e = qpo.getException();
        if (null != e)
        {

            if (e instanceof ContentRepositoryException)
                throw (ContentRepositoryException) e;
            else if (e instanceof RuntimeException)
                throw (RuntimeException) e;
            else
                throw new UndeclaredThrowableException(e);
        }
        return ((CRTO) qpo.getResult());
    }

    /**
     * Overload that takes the transfer object itself instead of its uuid and returns the CRTO the
     * target produces.
     */
    static public CRTO getDescription(CRSessionTO session, CRTO to)
            throws ContentRepositoryException
    {

        if (factory.isInProcess())
        {
            return com.pelsavia.bo.remotable.ContentManagement
                    .getDescription(session, to);
        }
        QProxyObject qpo = (QProxyObject) factory.createQProxyObject();
        qpo.addParm(session, CRSessionTO.class);
        qpo.addParm(to, CRTO.class);
        qpo.executeStaticMethod(
                "com.pelsavia.bo.remotable.ContentManagement", "getDescription");
        Exception e = qpo.getException();
        if (null != e)
        {

            if (e instanceof ContentRepositoryException)
                throw (ContentRepositoryException) e;
            else if (e instanceof RuntimeException)
                throw (RuntimeException) e;
            else
                throw new UndeclaredThrowableException(e);
        }
        // As with the uuid overload, the result is cast to CRTO, and a null stays null.
        return ((CRTO) qpo.getResult());
    }

    /**
     * The first of three getData overloads, all sent under the one method name getData. This one
     * sends four parameters: session, uuid, action and projName.
     */
    static public byte[] getData(CRSessionTO session, String uuid,
            CRAuditType action, String projName)
            throws ContentRepositoryException
    {

        if (factory.isInProcess())
        {
            return com.pelsavia.bo.remotable.ContentManagement
                    .getData(session, uuid, action, projName);
        }
        QProxyObject qpo = (QProxyObject) factory.createQProxyObject();
        qpo.addParm(session, CRSessionTO.class);
        qpo.addParm(uuid, String.class);
        // The action is sent with CRAuditType.class, so it reaches the target typed rather than as
        // a String.
        qpo.addParm(action, CRAuditType.class);
        qpo.addParm(projName, String.class);
        qpo.executeStaticMethod(
                "com.pelsavia.bo.remotable.ContentManagement", "getData");
        Exception e = qpo.getException();
        if (null != e)
        {

            if (e instanceof ContentRepositoryException)
                throw (ContentRepositoryException) e;
            else if (e instanceof RuntimeException)
                throw (RuntimeException) e;
            else
                throw new UndeclaredThrowableException(e);
        }
        return ((byte[]) qpo.getResult());
    }

    /**
     * Adds versionName between uuid and action, giving five parameters in that order; the
     * parameter count alone distinguishes it from the four-parameter form.
     */
    static public byte[] getData(CRSessionTO session, String uuid,
            String versionName, CRAuditType action,
            String projName) throws ContentRepositoryException
    {

        if (factory.isInProcess())
        {
            return com.pelsavia.bo.remotable.ContentManagement
                    .getData(session, uuid, versionName,
                            action, projName);
        }
        QProxyObject qpo = (QProxyObject) factory.createQProxyObject();
        qpo.addParm(session, CRSessionTO.class);
        qpo.addParm(uuid, String.class);
        // versionName is declared as String like uuid and projName, so its place in the sequence
        // is what identifies it.
        qpo.addParm(versionName, String.class);
        qpo.addParm(action, CRAuditType.class);
        qpo.addParm(projName, String.class);
        qpo.executeStaticMethod(
                "com.pelsavia.bo.remotable.ContentManagement", "getData");
        Exception e = qpo.getException();
        if (null != e)
        {

            if (e instanceof ContentRepositoryException)
                throw (ContentRepositoryException) e;
            else if (e instanceof RuntimeException)
                throw (RuntimeException) e;
            else
                throw new UndeclaredThrowableException(e);
        }
        return ((byte[]) qpo.getResult());
    }

    /**
     * Six-parameter getData that also carries isRecentDocument, placed between action and
     * projName.
     */
    static public byte[] getData(CRSessionTO session, String uuid,
            String versionName, CRAuditType action,
            boolean isRecentDocument, String projName)
            throws ContentRepositoryException
    {

        if (factory.isInProcess())
        {
            return com.pelsavia.bo.remotable.ContentManagement.getData(
                    session, uuid, versionName, action,
                    isRecentDocument, projName);
        }
        QProxyObject qpo = (QProxyObject) factory.createQProxyObject();
        qpo.addParm(session, CRSessionTO.class);
        qpo.addParm(uuid, String.class);
        qpo.addParm(versionName, String.class);
        qpo.addParm(action, CRAuditType.class);
        // The argument is autoboxed to a Boolean object here, so the primitive boolean.class is
        // what records that the parameter is a plain boolean.
        qpo.addParm(isRecentDocument, boolean.class);
        qpo.addParm(projName, String.class);
        qpo.executeStaticMethod(
                "com.pelsavia.bo.remotable.ContentManagement", "getData");
        Exception e = qpo.getException();
        if (null != e)
        {

            if (e instanceof ContentRepositoryException)
                throw (ContentRepositoryException) e;
            else if (e instanceof RuntimeException)
                throw (RuntimeException) e;
            else
                throw new UndeclaredThrowableException(e);
        }
        // The returned bytes are cast to byte[]. A null from the target comes back as null, not as
        // an empty array.
        return ((byte[]) qpo.getResult());
    }

    /**
     * Forwards addFolder for the folder described by to and returns the CRFolderTO the target
     * sends back.
     */
    static public CRFolderTO addFolder(CRSessionTO session,
            CRFolderTO to) throws ContentRepositoryException
    {

        if (factory.isInProcess())
        {
            return com.pelsavia.bo.remotable.ContentManagement
                    .addFolder(session, to);
        }
        QProxyObject qpo = (QProxyObject) factory.createQProxyObject();
        qpo.addParm(session, CRSessionTO.class);
        qpo.addParm(to, CRFolderTO.class);
        qpo.executeStaticMethod(
                "com.pelsavia.bo.remotable.ContentManagement", "addFolder");
        Exception e = qpo.getException();
        if (null != e)
        {

            if (e instanceof ContentRepositoryException)
                throw (ContentRepositoryException) e;
            else if (e instanceof RuntimeException)
                throw (RuntimeException) e;
            else
                throw new UndeclaredThrowableException(e);
        }
        return ((CRFolderTO) qpo.getResult());
    }

    /**
     * Two-parameter getFolder. The overload below adds projName, and the parameter count separates
     * the two under the shared name.
     */
    static public CRFolderTO getFolder(CRSessionTO session,
            String uuid) throws ContentRepositoryException
    {

        if (factory.isInProcess())
        {
            return com.pelsavia.bo.remotable.ContentManagement.getFolder(
                    session, uuid);
        }
        QProxyObject qpo = (QProxyObject) factory.createQProxyObject();
        qpo.addParm(session, CRSessionTO.class);
        qpo.addParm(uuid, String.class);
        qpo.executeStaticMethod(
                "com.pelsavia.bo.remotable.ContentManagement", "getFolder");
        Exception e = qpo.getException();
        if (null != e)
        {

            if (e instanceof ContentRepositoryException)
                throw (ContentRepositoryException) e;
            else if (e instanceof RuntimeException)
                throw (RuntimeException) e;
            else
                throw new UndeclaredThrowableException(e);
        }
        return ((CRFolderTO) qpo.getResult());
    }

    /**
     * Three-parameter getFolder, sending uuid and then projName as String parameters.
     */
    static public CRFolderTO getFolder(CRSessionTO session,
            String uuid, String projName)
            throws ContentRepositoryException
    {

        if (factory.isInProcess())
        {
            return com.pelsavia.bo.remotable.ContentManagement.getFolder(
                    session, uuid, projName);
        }
        QProxyObject qpo = (QProxyObject) factory.createQProxyObject();
        qpo.addParm(session, CRSessionTO.class);
        qpo.addParm(uuid, String.class);
        qpo.addParm(projName, String.class);
        qpo.executeStaticMethod(
                "com.pelsavia.bo.remotable.ContentManagement", "getFolder");
        Exception e = qpo.getException();
        if (null != e)
        {

            if (e instanceof ContentRepositoryException)
                throw (ContentRepositoryException) e;
            else if (e instanceof RuntimeException)
                throw (RuntimeException) e;
            else
                throw new UndeclaredThrowableException(e);
        }
        return ((CRFolderTO) qpo.getResult());
    }

    /**
     * Forwards getTemplates for parentTO and returns the result cast as a CRDocumentTO array.
     */
    static public CRDocumentTO[] getTemplates(CRSessionTO session,
            CRFolderTO parentTO) throws ContentRepositoryException
    {

        if (factory.isInProcess())
        {
            return com.pelsavia.bo.remotable.ContentManagement.getTemplates(
                    session, parentTO);
        }
        QProxyObject qpo = (QProxyObject) factory.createQProxyObject();
        qpo.addParm(session, CRSessionTO.class);
        qpo.addParm(parentTO, CRFolderTO.class);
        qpo.executeStaticMethod(
                "com.pelsavia.bo.remotable.ContentManagement", "getTemplates");
        Exception e = qpo.getException();
        if (null != e)
        {

            if (e instanceof ContentRepositoryException)
                throw (ContentRepositoryException) e;
            else if (e instanceof RuntimeException)
                throw (RuntimeException) e;
            else
                throw new UndeclaredThrowableException(e);
        }
        // An array cast checks the runtime type of the array itself, so an Object[] result would
        // throw ClassCastException even if every element were a CRDocumentTO.
        return ((CRDocumentTO[]) qpo.getResult());
    }

    /**
     * Forwards getFolderChildren for parentTO and returns the children as a CRTO array.
     */
    static public CRTO[] getFolderChildren(CRSessionTO session,
            CRFolderTO parentTO) throws ContentRepositoryException
    {

        if (factory.isInProcess())
        {
            return com.pelsavia.bo.remotable.ContentManagement
                    .getFolderChildren(session, parentTO);
        }
        QProxyObject qpo = (QProxyObject) factory.createQProxyObject();
        qpo.addParm(session, CRSessionTO.class);
        qpo.addParm(parentTO, CRFolderTO.class);
        qpo.executeStaticMethod(
                "com.pelsavia.bo.remotable.ContentManagement",
                "getFolderChildren");
        Exception e = qpo.getException();
        if (null != e)
        {

            if (e instanceof ContentRepositoryException)
                throw (ContentRepositoryException) e;
            else if (e instanceof RuntimeException)
                throw (RuntimeException) e;
            else
                throw new UndeclaredThrowableException(e);
        }
        return ((CRTO[]) qpo.getResult());
    }

    /**
     * Forwards checkOut for crto, passing localFilePath and projName as two String parameters in
     * that order, and returns the CRDocumentVersionTO from the target.
     */
    static public CRDocumentVersionTO checkOut(CRSessionTO session, CRTO crto,
            String localFilePath, String projName)
            throws ContentRepositoryException
    {

        if (factory.isInProcess())
        {
            return com.pelsavia.bo.remotable.ContentManagement
                    .checkOut(session, crto, localFilePath, projName);
        }
        QProxyObject qpo = (QProxyObject) factory.createQProxyObject();
        qpo.addParm(session, CRSessionTO.class);
        qpo.addParm(crto, CRTO.class);
        qpo.addParm(localFilePath, String.class);
        qpo.addParm(projName, String.class);
        qpo.executeStaticMethod(
                "com.pelsavia.bo.remotable.ContentManagement", "checkOut");
        Exception e = qpo.getException();
        if (null != e)
        {

            if (e instanceof ContentRepositoryException)
                throw (ContentRepositoryException) e;
            else if (e instanceof RuntimeException)
                throw (RuntimeException) e;
            else
                throw new UndeclaredThrowableException(e);
        }
        return ((CRDocumentVersionTO) qpo.getResult());
    }

    /**
     * Forwards checkin for crto with a comment and the new content bytes. The order session, crto,
     * comment, data matches the direct call.
     */
    static public CRDocumentVersionTO checkin(CRSessionTO session, CRTO crto,
            String comment, byte[] data)
            throws ContentRepositoryException
    {

        if (factory.isInProcess())
        {
            return com.pelsavia.bo.remotable.ContentManagement
                    .checkin(session, crto, comment, data);
        }
        QProxyObject qpo = (QProxyObject) factory.createQProxyObject();
        qpo.addParm(session, CRSessionTO.class);
        qpo.addParm(crto, CRTO.class);
        qpo.addParm(comment, String.class);
        qpo.addParm(data, byte[].class);
        qpo.executeStaticMethod(
                "com.pelsavia.bo.remotable.ContentManagement", "checkin");
        Exception e = qpo.getException();
        if (null != e)
        {

            if (e instanceof ContentRepositoryException)
                throw (ContentRepositoryException) e;
            else if (e instanceof RuntimeException)
                throw (RuntimeException) e;
            else
                throw new UndeclaredThrowableException(e);
        }
        return ((CRDocumentVersionTO) qpo.getResult());
    }

    /**
     * Forwards undoCheckout by uuid and returns the CRDocumentVersionTO the target reports.
     */
    static public CRDocumentVersionTO undoCheckout(CRSessionTO session,
            String uuid) throws ContentRepositoryException
    {

        if (factory.isInProcess())
        {
            return com.pelsavia.bo.remotable.ContentManagement
                    .undoCheckout(session, uuid);
        }
        QProxyObject qpo = (QProxyObject) factory.createQProxyObject();
        qpo.addParm(session, CRSessionTO.class);
        qpo.addParm(uuid, String.class);
        qpo.executeStaticMethod(
                "com.pelsavia.bo.remotable.ContentManagement", "undoCheckout");
        Exception e = qpo.getException();
        if (null != e)
        {

            if (e instanceof ContentRepositoryException)
                throw (ContentRepositoryException) e;
            else if (e instanceof RuntimeException)
                throw (RuntimeException) e;
            else
                throw new UndeclaredThrowableException(e);
        }
        return ((CRDocumentVersionTO) qpo.getResult());
    }

    /**
     * Forwards versionHistory by uuid and returns the versions as a CRDocumentVersionTO array.
     */
    static public CRDocumentVersionTO[] versionHistory(CRSessionTO session,
            String uuid) throws ContentRepositoryException
    {

        if (factory.isInProcess())
        {
            return com.pelsavia.bo.remotable.ContentManagement
                    .versionHistory(session, uuid);
        }
        QProxyObject qpo = (QProxyObject) factory.createQProxyObject();
        qpo.addParm(session, CRSessionTO.class);
        qpo.addParm(uuid, String.class);
        qpo.executeStaticMethod(
                "com.pelsavia.bo.remotable.ContentManagement",
                "versionHistory");
        Exception e = qpo.getException();
        if (null != e)
        {

            if (e instanceof ContentRepositoryException)
                throw (ContentRepositoryException) e;
            else if (e instanceof RuntimeException)
                throw (RuntimeException) e;
            else
                throw new UndeclaredThrowableException(e);
        }
        return ((CRDocumentVersionTO[]) qpo.getResult());
    }

    /**
     * auditInfo overload with a limit, returning the AuditLog from the target.
     */
    static public AuditLog auditInfo(CRSessionTO session,
            String uuid, int limit)
            throws ContentRepositoryException
    {

        if (factory.isInProcess())
        {
            return com.pelsavia.bo.remotable.ContentManagement.auditInfo(
                    session, uuid, limit);
        }
        QProxyObject qpo = (QProxyObject) factory.createQProxyObject();
        qpo.addParm(session, CRSessionTO.class);
        qpo.addParm(uuid, String.class);
        // limit is autoboxed to an Integer for the call, while int.class marks it as a primitive
        // int parameter.
        qpo.addParm(limit, int.class);
        qpo.executeStaticMethod(
                "com.pelsavia.bo.remotable.ContentManagement", "auditInfo");
        Exception e = qpo.getException();
        if (null != e)
        {

            if (e instanceof ContentRepositoryException)
                throw (ContentRepositoryException) e;
            else if (e instanceof RuntimeException)
                throw (RuntimeException) e;
            else
                throw new UndeclaredThrowableException(e);
        }
        return ((AuditLog) qpo.getResult());
    }

    /**
     * Two-parameter auditInfo. It differs from the overload above only by lacking the int limit,
     * which is how the two remote calls are told apart.
     */
    static public AuditLog auditInfo(CRSessionTO session,
            String uuid) throws ContentRepositoryException
    {

        if (factory.isInProcess())
        {
            return com.pelsavia.bo.remotable.ContentManagement.auditInfo(
                    session, uuid);
        }
        QProxyObject qpo = (QProxyObject) factory.createQProxyObject();
        qpo.addParm(session, CRSessionTO.class);
        qpo.addParm(uuid, String.class);
        qpo.executeStaticMethod(
                "com.pelsavia.bo.remotable.ContentManagement", "auditInfo");
        Exception e = qpo.getException();
        if (null != e)
        {

            if (e instanceof ContentRepositoryException)
                throw (ContentRepositoryException) e;
            else if (e instanceof RuntimeException)
                throw (RuntimeException) e;
            else
                throw new UndeclaredThrowableException(e);
        }
        return ((AuditLog) qpo.getResult());
    }

    /**
     * Forwards addRecentDocuments with a project name and a list of uuids. The method returns
     * nothing, and the remote path reports only failures.
     */
    static public void addRecentDocuments(CRSessionTO session,
            String projectName, List<String> uuids)
            throws ContentRepositoryException
    {

        if (factory.isInProcess())
        {
            com.pelsavia.bo.remotable.ContentManagement
                    .addRecentDocuments(session, projectName, uuids);
            return;
        }
        QProxyObject qpo = (QProxyObject) factory.createQProxyObject();
        qpo.addParm(session, CRSessionTO.class);
        qpo.addParm(projectName, String.class);
        // The cast runs only on the remote path, because the in-process branch has already
        // returned. A List implementation that is not Serializable fails here with
        // ClassCastException before anything is sent, while a null list passes the cast.
        qpo.addParm((Serializable) uuids, List.class);
        qpo.executeStaticMethod(
                "com.pelsavia.bo.remotable.ContentManagement",
                "addRecentDocuments");
        Exception e = qpo.getException();
        if (null != e)
        {

            if (e instanceof ContentRepositoryException)
                throw (ContentRepositoryException) e;
            else if (e instanceof RuntimeException)
                throw (RuntimeException) e;
            else
                throw new UndeclaredThrowableException(e);
        }
    }

    /**
     * Forwards getRecentDocuments for the session only and returns a CRDocumentTO array.
     */
    static public CRDocumentTO[] getRecentDocuments(CRSessionTO session)
            throws ContentRepositoryException
    {

        if (factory.isInProcess())
        {
            return com.pelsavia.bo.remotable.ContentManagement
                    .getRecentDocuments(session);
        }
        QProxyObject qpo = (QProxyObject) factory.createQProxyObject();
        qpo.addParm(session, CRSessionTO.class);
        qpo.executeStaticMethod(
                "com.pelsavia.bo.remotable.ContentManagement",
                "getRecentDocuments");
        Exception e = qpo.getException();
        if (null != e)
        {

            if (e instanceof ContentRepositoryException)
                throw (ContentRepositoryException) e;
            else if (e instanceof RuntimeException)
                throw (RuntimeException) e;
            else
                throw new UndeclaredThrowableException(e);
        }
        return ((CRDocumentTO[]) qpo.getResult());
    }

    /**
     * Forwards search under parentTO with the given criteria and returns the matching items as a
     * CRTO array.
     */
    static public CRTO[] search(CRSessionTO session, CRFolderTO parentTO,
            CRSearchCriteriaTO criterion)
            throws ContentRepositoryException
    {

        if (factory.isInProcess())
        {
            return com.pelsavia.bo.remotable.ContentManagement.search(session,
                    parentTO, criterion);
        }
        QProxyObject qpo = (QProxyObject) factory.createQProxyObject();
        qpo.addParm(session, CRSessionTO.class);
        qpo.addParm(parentTO, CRFolderTO.class);
        qpo.addParm(criterion, CRSearchCriteriaTO.class);
        qpo.executeStaticMethod(
                "com.pelsavia.bo.remotable.ContentManagement", "search");
        Exception e = qpo.getException();
        if (null != e)
        {

            if (e instanceof ContentRepositoryException)
                throw (ContentRepositoryException) e;
            else if (e instanceof RuntimeException)
                throw (RuntimeException) e;
            else
                throw new UndeclaredThrowableException(e);
        }
        return ((CRTO[]) qpo.getResult());
    }

    /**
     * Forwards moveDocument for the item described by to and returns nothing.
     */
    static public void moveDocument(CRSessionTO session, CRTO to)
            throws ContentRepositoryException
    {

        if (factory.isInProcess())
        {
            com.pelsavia.bo.remotable.ContentManagement
                    .moveDocument(session, to);
            return;
        }
        QProxyObject qpo = (QProxyObject) factory.createQProxyObject();
        qpo.addParm(session, CRSessionTO.class);
        qpo.addParm(to, CRTO.class);
        qpo.executeStaticMethod(
                "com.pelsavia.bo.remotable.ContentManagement", "moveDocument");
        Exception e = qpo.getException();
        if (null != e)
        {

            if (e instanceof ContentRepositoryException)
                throw (ContentRepositoryException) e;
            else if (e instanceof RuntimeException)
                throw (RuntimeException) e;
            else
                throw new UndeclaredThrowableException(e);
        }
    }

    /**
     * Forwards terminateReview with three String values after the session. docUuid, versionName
     * and workflowId are told apart only by their position.
     */
    static public void terminateReview(CRSessionTO session,
            String docUuid, String versionName,
            String workflowId) throws ContentRepositoryException
    {

        if (factory.isInProcess())
        {
            com.pelsavia.bo.remotable.ContentManagement.terminateReview(
                    session, docUuid, versionName,
                    workflowId);
            return;
        }
        QProxyObject qpo = (QProxyObject) factory.createQProxyObject();
        qpo.addParm(session, CRSessionTO.class);
        qpo.addParm(docUuid, String.class);
        qpo.addParm(versionName, String.class);
        qpo.addParm(workflowId, String.class);
        qpo.executeStaticMethod(
                "com.pelsavia.bo.remotable.ContentManagement",
                "terminateReview");
        Exception e = qpo.getException();
        if (null != e)
        {

            if (e instanceof ContentRepositoryException)
                throw (ContentRepositoryException) e;
            else if (e instanceof RuntimeException)
                throw (RuntimeException) e;
            else
                throw new UndeclaredThrowableException(e);
        }
    }

    /**
     * Forwards getRootNode for to and returns a String. The cast accepts null, so a null from the
     * target is returned as null.
     */
    static public String getRootNode(CRSessionTO session, CRTO to)
            throws ContentRepositoryException
    {

        if (factory.isInProcess())
        {
            return com.pelsavia.bo.remotable.ContentManagement.getRootNode(
                    session, to);
        }
        QProxyObject qpo = (QProxyObject) factory.createQProxyObject();
        qpo.addParm(session, CRSessionTO.class);
        qpo.addParm(to, CRTO.class);
        qpo.executeStaticMethod(
                "com.pelsavia.bo.remotable.ContentManagement", "getRootNode");
        Exception e = qpo.getException();
        if (null != e)
        {

            if (e instanceof ContentRepositoryException)
                throw (ContentRepositoryException) e;
            else if (e instanceof RuntimeException)
                throw (RuntimeException) e;
            else
                throw new UndeclaredThrowableException(e);
        }
        return ((String) qpo.getResult());
    }

    /**
     * Forwards getDocumentRootNode with the same parameters and return type as getRootNode; only
     * the method name differs.
     */
    static public String getDocumentRootNode(CRSessionTO session,
            CRTO to) throws ContentRepositoryException
    {

        if (factory.isInProcess())
        {
            return com.pelsavia.bo.remotable.ContentManagement
                    .getDocumentRootNode(session, to);
        }
        QProxyObject qpo = (QProxyObject) factory.createQProxyObject();
        qpo.addParm(session, CRSessionTO.class);
        qpo.addParm(to, CRTO.class);
        qpo.executeStaticMethod(
                "com.pelsavia.bo.remotable.ContentManagement",
                "getDocumentRootNode");
        Exception e = qpo.getException();
        if (null != e)
        {

            if (e instanceof ContentRepositoryException)
                throw (ContentRepositoryException) e;
            else if (e instanceof RuntimeException)
                throw (RuntimeException) e;
            else
                throw new UndeclaredThrowableException(e);
        }
        return ((String) qpo.getResult());
    }

    /**
     * update overload that names the item by uuid. The overload below takes a CRTO, and both send
     * the method name update.
     */
    static public void update(CRSessionTO session,
            String uuid,
            Map<String, Object> keyValueMap, boolean wpDocFieldsUpdated)
            throws ContentRepositoryException
    {

        if (factory.isInProcess())
        {
            com.pelsavia.bo.remotable.ContentManagement.update(session,
                    uuid, keyValueMap,
                    wpDocFieldsUpdated);
            return;
        }
        QProxyObject qpo = (QProxyObject) factory.createQProxyObject();
        qpo.addParm(session, CRSessionTO.class);
        qpo.addParm(uuid, String.class);
        // Same Serializable cast as in addRecentDocuments: a Map that is not Serializable fails
        // here, and only on the remote path.
        qpo.addParm((Serializable) keyValueMap, Map.class);
        // The flag is autoboxed while boolean.class keeps it declared as a primitive, as in the
        // six-parameter getData.
        qpo.addParm(wpDocFieldsUpdated, boolean.class);
        qpo.executeStaticMethod(
                "com.pelsavia.bo.remotable.ContentManagement", "update");
        Exception e = qpo.getException();
        if (null != e)
        {

            if (e instanceof ContentRepositoryException)
                throw (ContentRepositoryException) e;
            else if (e instanceof RuntimeException)
                throw (RuntimeException) e;
            else
                throw new UndeclaredThrowableException(e);
        }
    }

    /**
     * update overload that takes the CRTO itself. Its parameters otherwise match the uuid form, so
     * the CRTO.class here is what separates the two.
     */
    static public void update(CRSessionTO session, CRTO to,
            Map<String, Object> keyValueMap, boolean wpDocFieldsUpdated)
            throws ContentRepositoryException
    {

        if (factory.isInProcess())
        {
            com.pelsavia.bo.remotable.ContentManagement.update(session, to,
                    keyValueMap, wpDocFieldsUpdated);
            return;
        }
        QProxyObject qpo = (QProxyObject) factory.createQProxyObject();
        qpo.addParm(session, CRSessionTO.class);
        qpo.addParm(to, CRTO.class);
        qpo.addParm((Serializable) keyValueMap, Map.class);
        qpo.addParm(wpDocFieldsUpdated, boolean.class);
        qpo.executeStaticMethod(
                "com.pelsavia.bo.remotable.ContentManagement", "update");
        Exception e = qpo.getException();
        if (null != e)
        {

            if (e instanceof ContentRepositoryException)
                throw (ContentRepositoryException) e;
            else if (e instanceof RuntimeException)
                throw (RuntimeException) e;
            else
                throw new UndeclaredThrowableException(e);
        }
    }

    /**
     * Forwards addActivityWorkgroupDocuments: project and workgroup ids, a project name, and a map
     * from Integer keys to lists of strings. It returns a list of CRFolderTO.
     */
    static public List<CRFolderTO> addActivityWorkgroupDocuments(
            CRSessionTO crSession, Integer projectId,
            String projectName, Integer workgroupId,
            Map<Integer, List<String>> activityDocMap)
            throws ContentRepositoryException
    {

        if (factory.isInProcess())
        {
            return com.pelsavia.bo.remotable.ContentManagement
                    .addActivityWorkgroupDocuments(crSession, projectId,
                            projectName, workgroupId, activityDocMap);
        }
        QProxyObject qpo = (QProxyObject) factory.createQProxyObject();
        qpo.addParm(crSession, CRSessionTO.class);
        // projectId and workgroupId are Integer objects rather than int, so they may be null and
        // are declared as Integer.class.
        qpo.addParm(projectId, Integer.class);
        qpo.addParm(projectName, String.class);
        qpo.addParm(workgroupId, Integer.class);
        // Only the outer Map is cast to Serializable. The lists held inside it are not checked
        // here.
        qpo.addParm((Serializable) activityDocMap, Map.class);
        qpo.executeStaticMethod(
                "com.pelsavia.bo.remotable.ContentManagement",
                "addActivityWorkgroupDocuments");
        Exception e = qpo.getException();
        if (null != e)
        {

            if (e instanceof ContentRepositoryException)
                throw (ContentRepositoryException) e;
            else if (e instanceof RuntimeException)
                throw (RuntimeException) e;
            else
                throw new UndeclaredThrowableException(e);
        }
        // The cast to List<CRFolderTO> is unchecked: only the List type is tested at run time, so
        // an element of another type fails later, where the caller reads it.
        return ((List<CRFolderTO>) qpo.getResult());
    }

    /**
     * Takes a map keyed by String, unlike the Integer-keyed map of addActivityWorkgroupDocuments,
     * and returns nothing.
     */
    static public void deleteActivityWorkgroupDocuments(CRSessionTO crSession,
            Map<String, List<String>> activityDocMap)
            throws ContentRepositoryException
    {

        if (factory.isInProcess())
        {
            com.pelsavia.bo.remotable.ContentManagement
                    .deleteActivityWorkgroupDocuments(crSession, activityDocMap);
            return;
        }
        QProxyObject qpo = (QProxyObject) factory.createQProxyObject();
        qpo.addParm(crSession, CRSessionTO.class);
        qpo.addParm((Serializable) activityDocMap, Map.class);
        qpo.executeStaticMethod(
                "com.pelsavia.bo.remotable.ContentManagement",
                "deleteActivityWorkgroupDocuments");
        Exception e = qpo.getException();
        if (null != e)
        {

            if (e instanceof ContentRepositoryException)
                throw (ContentRepositoryException) e;
            else if (e instanceof RuntimeException)
                throw (RuntimeException) e;
            else
                throw new UndeclaredThrowableException(e);
        }
    }

    /**
     * Forwards getRepositoryRoot for the session and returns the CRFolderTO from the target.
     */
    static public CRFolderTO getRepositoryRoot(CRSessionTO crSession)
            throws ContentRepositoryException
    {

        if (factory.isInProcess())
        {
            return com.pelsavia.bo.remotable.ContentManagement
                    .getRepositoryRoot(crSession);
        }
        QProxyObject qpo = (QProxyObject) factory.createQProxyObject();
        qpo.addParm(crSession, CRSessionTO.class);
        qpo.executeStaticMethod(
                "com.pelsavia.bo.remotable.ContentManagement",
                "getRepositoryRoot");
        Exception e = qpo.getException();
        if (null != e)
        {

            if (e instanceof ContentRepositoryException)
                throw (ContentRepositoryException) e;
            else if (e instanceof RuntimeException)
                throw (RuntimeException) e;
            else
                throw new UndeclaredThrowableException(e);
        }
        return ((CRFolderTO) qpo.getResult());
    }

    /**
     * The only boolean query that declares ContentRepositoryException, so it reads the proxy's
     * exception before it unboxes the result.
     */
    static public boolean isBrowsingSupported(CRSessionTO crSession)
            throws ContentRepositoryException
    {

        if (factory.isInProcess())
        {
            return com.pelsavia.bo.remotable.ContentManagement
                    .isBrowsingSupported(crSession);
        }
        QProxyObject qpo = (QProxyObject) factory.createQProxyObject();
        qpo.addParm(crSession, CRSessionTO.class);
        qpo.executeStaticMethod(
                "com.pelsavia.bo.remotable.ContentManagement",
                "isBrowsingSupported");
        Exception e = qpo.getException();
        if (null != e)
        {

            if (e instanceof ContentRepositoryException)
                throw (ContentRepositoryException) e;
            else if (e instanceof RuntimeException)
                throw (RuntimeException) e;
            else
                throw new UndeclaredThrowableException(e);
        }
        // Reached only when no exception was stored, so a failure never gets as far as this
        // unboxing.
        return ((Boolean) qpo.getResult()).booleanValue();
    }

    /**
     * Forwards isReferenceSupported. No exception is read, so only the Boolean result matters.
     */
    static public boolean isReferenceSupported(CRSessionTO crSession)
    {

        if (factory.isInProcess())
        {
            return com.pelsavia.bo.remotable.ContentManagement
                    .isReferenceSupported(crSession);
        }
        QProxyObject qpo = (QProxyObject) factory.createQProxyObject();
        qpo.addParm(crSession, CRSessionTO.class);
        qpo.executeStaticMethod(
                "com.pelsavia.bo.remotable.ContentManagement",
                "isReferenceSupported");
        // The target must return a Boolean object; any other type fails here with
        // ClassCastException.
        return ((Boolean) qpo.getResult()).booleanValue();

    }

    /**
     * Forwards isMoveSupported for the session with the same remote steps as the other boolean
     * queries.
     */
    static public boolean isMoveSupported(CRSessionTO crSession)
    {

        if (factory.isInProcess())
        {
            return com.pelsavia.bo.remotable.ContentManagement
                    .isMoveSupported(crSession);
        }
        QProxyObject qpo = (QProxyObject) factory.createQProxyObject();
        qpo.addParm(crSession, CRSessionTO.class);
        qpo.executeStaticMethod(
                "com.pelsavia.bo.remotable.ContentManagement",
                "isMoveSupported");
        return ((Boolean) qpo.getResult()).booleanValue();

    }

    /**
     * Forwards isUpdateSupportedForCheckedOutDocument and returns its unboxed Boolean result.
     */
    static public boolean isUpdateSupportedForCheckedOutDocument(
            CRSessionTO crSession)
    {

        if (factory.isInProcess())
        {
            return com.pelsavia.bo.remotable.ContentManagement
                    .isUpdateSupportedForCheckedOutDocument(crSession);
        }
        QProxyObject qpo = (QProxyObject) factory.createQProxyObject();
        qpo.addParm(crSession, CRSessionTO.class);
        qpo.executeStaticMethod(
                "com.pelsavia.bo.remotable.ContentManagement",
                "isUpdateSupportedForCheckedOutDocument");
        return ((Boolean) qpo.getResult()).booleanValue();

    }

    /**
     * Forwards isAuditHistorySupported; like the queries around it, it has no throws clause and
     * reads no exception.
     */
    static public boolean isAuditHistorySupported(CRSessionTO crSession)
    {

        if (factory.isInProcess())
        {
            return com.pelsavia.bo.remotable.ContentManagement
                    .isAuditHistorySupported(crSession);
        }
        QProxyObject qpo = (QProxyObject) factory.createQProxyObject();
        qpo.addParm(crSession, CRSessionTO.class);
        qpo.executeStaticMethod(
                "com.pelsavia.bo.remotable.ContentManagement",
                "isAuditHistorySupported");
        return ((Boolean) qpo.getResult()).booleanValue();

    }

    /**
     * Forwards isDocumentReviewSupported for the session.
     */
    static public boolean isDocumentReviewSupported(CRSessionTO crSession)
    {

        if (factory.isInProcess())
        {
            return com.pelsavia.bo.remotable.ContentManagement
                    .isDocumentReviewSupported(crSession);
        }
        QProxyObject qpo = (QProxyObject) factory.createQProxyObject();
        qpo.addParm(crSession, CRSessionTO.class);
        qpo.executeStaticMethod(
                "com.pelsavia.bo.remotable.ContentManagement",
                "isDocumentReviewSupported");
        return ((Boolean) qpo.getResult()).booleanValue();

    }

    /**
     * Forwards addReference for the CRDocumentTO and returns the CRDocumentTO the target gives
     * back.
     */
    static public CRDocumentTO addReference(CRSessionTO crSession,
            CRDocumentTO to) throws ContentRepositoryException
    {

        if (factory.isInProcess())
        {
            return com.pelsavia.bo.remotable.ContentManagement.addReference(
                    crSession, to);
        }
        QProxyObject qpo = (QProxyObject) factory.createQProxyObject();
        qpo.addParm(crSession, CRSessionTO.class);
        qpo.addParm(to, CRDocumentTO.class);
        qpo.executeStaticMethod(
                "com.pelsavia.bo.remotable.ContentManagement", "addReference");
        Exception e = qpo.getException();
        if (null != e)
        {

            if (e instanceof ContentRepositoryException)
                throw (ContentRepositoryException) e;
            else if (e instanceof RuntimeException)
                throw (RuntimeException) e;
            else
                throw new UndeclaredThrowableException(e);
        }
        return ((CRDocumentTO) qpo.getResult());
    }

    /**
     * Forwards canSearchOnModifiedByFields. This and the three canSearch queries after it share
     * one shape and differ only in the method name string.
     */
    static public boolean canSearchOnModifiedByFields(CRSessionTO crSession)
    {

        if (factory.isInProcess())
        {
            return com.pelsavia.bo.remotable.ContentManagement
                    .canSearchOnModifiedByFields(crSession);
        }
        QProxyObject qpo = (QProxyObject) factory.createQProxyObject();
        qpo.addParm(crSession, CRSessionTO.class);
        qpo.executeStaticMethod(
                "com.pelsavia.bo.remotable.ContentManagement",
                "canSearchOnModifiedByFields");
        return ((Boolean) qpo.getResult()).booleanValue();

    }

    static public boolean canSearchCurrentVersionOnly(CRSessionTO crSession)
    {

        if (factory.isInProcess())
        {
            return com.pelsavia.bo.remotable.ContentManagement
                    .canSearchCurrentVersionOnly(crSession);
        }
        QProxyObject qpo = (QProxyObject) factory.createQProxyObject();
        qpo.addParm(crSession, CRSessionTO.class);
        qpo.executeStaticMethod(
                "com.pelsavia.bo.remotable.ContentManagement",
                "canSearchCurrentVersionOnly");
        return ((Boolean) qpo.getResult()).booleanValue();

    }

    static public boolean canSearchRecentDocuments(CRSessionTO crSession)
    {

        if (factory.isInProcess())
        {
            return com.pelsavia.bo.remotable.ContentManagement
                    .canSearchRecentDocuments(crSession);
        }
        QProxyObject qpo = (QProxyObject) factory.createQProxyObject();
        qpo.addParm(crSession, CRSessionTO.class);
        qpo.executeStaticMethod(
                "com.pelsavia.bo.remotable.ContentManagement",
                "canSearchRecentDocuments");
        return ((Boolean) qpo.getResult()).booleanValue();

    }

    /**
     * Forwards canSearchActivityWorkgroupDocuments; its declaration spans two lines, but it takes
     * only the session.
     */
    static public boolean canSearchActivityWorkgroupDocuments(
            CRSessionTO crSession)
    {

        if (factory.isInProcess())
        {
            return com.pelsavia.bo.remotable.ContentManagement
                    .canSearchActivityWorkgroupDocuments(crSession);
        }
        QProxyObject qpo = (QProxyObject) factory.createQProxyObject();
        qpo.addParm(crSession, CRSessionTO.class);
        qpo.executeStaticMethod(
                "com.pelsavia.bo.remotable.ContentManagement",
                "canSearchActivityWorkgroupDocuments");
        return ((Boolean) qpo.getResult()).booleanValue();

    }

    /**
     * Returns a ViewerConfig and, like the boolean queries, reads no exception from the proxy. A
     * null result is returned as null.
     */
    static public ViewerConfig getAutovueTO(CRSessionTO crSession)
    {

        if (factory.isInProcess())
        {
            return com.pelsavia.bo.remotable.ContentManagement
                    .getAutovueTO(crSession);
        }
        QProxyObject qpo = (QProxyObject) factory.createQProxyObject();
        qpo.addParm(crSession, CRSessionTO.class);
        qpo.executeStaticMethod(
                "com.pelsavia.bo.remotable.ContentManagement", "getAutovueTO");
        return ((ViewerConfig) qpo.getResult());

    }

    /**
     * Forwards getAutovueUrl with title, uuid and parentUuid, three String parameters told apart
     * only by position, and returns the String the target builds.
     */
    static public String getAutovueUrl(CRSessionTO crSession,
            String title, String uuid, String parentUuid)
            throws ContentRepositoryException
    {

        if (factory.isInProcess())
        {
            return com.pelsavia.bo.remotable.ContentManagement.getAutovueUrl(
                    crSession, title, uuid, parentUuid);
        }
        QProxyObject qpo = (QProxyObject) factory.createQProxyObject();
        qpo.addParm(crSession, CRSessionTO.class);
        qpo.addParm(title, String.class);
        qpo.addParm(uuid, String.class);
        qpo.addParm(parentUuid, String.class);
        qpo.executeStaticMethod(
                "com.pelsavia.bo.remotable.ContentManagement", "getAutovueUrl");
        Exception e = qpo.getException();
        if (null != e)
        {

            if (e instanceof ContentRepositoryException)
                throw (ContentRepositoryException) e;
            else if (e instanceof RuntimeException)
                throw (RuntimeException) e;
            else
                throw new UndeclaredThrowableException(e);
        }
        return ((String) qpo.getResult());
    }

    /**
     * Returns the target's result typed only as Object. The cast on the return changes nothing, so
     * callers must check the actual type themselves.
     */
    static public Object getUCRDocument(CRSessionTO crSession, String uuid)
            throws ContentRepositoryException
    {

        if (factory.isInProcess())
        {
            return com.pelsavia.bo.remotable.ContentManagement
                    .getUCRDocument(crSession, uuid);
        }
        QProxyObject qpo = (QProxyObject) factory.createQProxyObject();
        qpo.addParm(crSession, CRSessionTO.class);
        qpo.addParm(uuid, String.class);
        qpo.executeStaticMethod(
                "com.pelsavia.bo.remotable.ContentManagement",
                "getUCRDocument");
        Exception e = qpo.getException();
        if (null != e)
        {

            if (e instanceof ContentRepositoryException)
                throw (ContentRepositoryException) e;
            else if (e instanceof RuntimeException)
                throw (RuntimeException) e;
            else
                throw new UndeclaredThrowableException(e);
        }
        return ((Object) qpo.getResult());
    }

    /**
     * Forwards canSearchContent for the session and returns its unboxed Boolean result.
     */
    static public boolean canSearchContent(CRSessionTO crSession)
    {

        if (factory.isInProcess())
        {
            return com.pelsavia.bo.remotable.ContentManagement
                    .canSearchContent(crSession);
        }
        QProxyObject qpo = (QProxyObject) factory.createQProxyObject();
        qpo.addParm(crSession, CRSessionTO.class);
        qpo.executeStaticMethod(
                "com.pelsavia.bo.remotable.ContentManagement",
                "canSearchContent");
        return ((Boolean) qpo.getResult()).booleanValue();
    }

    /**
     * Returns a String without reading the proxy's exception, unlike getRootNode and
     * getAutovueUrl, which check for one before casting.
     */
    static public String getRepositoryType(CRSessionTO crSession)
    {

        if (factory.isInProcess())
        {
            return com.pelsavia.bo.remotable.ContentManagement
                    .getRepositoryType(crSession);
        }
        QProxyObject qpo = (QProxyObject) factory.createQProxyObject();
        qpo.addParm(crSession, CRSessionTO.class);
        qpo.executeStaticMethod(
                "com.pelsavia.bo.remotable.ContentManagement",
                "getRepositoryType");
        return ((String) qpo.getResult());
    }

    /**
     * Ends the instance proxy when the garbage collector finalizes this object. The language gives
     * finalize no set time and no guarantee that it runs, and any exception it throws is ignored
     * by the finalizer.
     */
    @Override
    protected void finalize() throws Throwable
    {
        // In process, the proxy's ID is released from the state held by the remote Q manager.
        // Otherwise the proxy runs its finalizer, which pairs with the executeConstructor call
        // made in the constructor.
        if (factory.isInProcess())
            RemoteQManagerFactory.getRemoteQManager()
                    .getQProxyObjectState().release(proxy.getID());
        else
            proxy.executeFinalizer();
        // The superclass finalize runs last, after the proxy has been ended.
        super.finalize();
    }
}
