/*
 * Sends each content-repository operation either straight to the server implementation in the same
 * JVM or through a proxy object, choosing per call from the shared factory's isInProcess flag. On
 * the proxied path a method creates a fresh QProxyObject and adds every argument with its declared
 * class in signature order. It then runs the server static method by class name and method name,
 * and reads back the stored exception and result. Stored exceptions are rethrown as
 * ContentRepositoryException or RuntimeException where the type allows, otherwise wrapped in
 * UndeclaredThrowableException. Methods that declare no checked exception read only the result and
 * never consult getException. An instance of the class owns one proxy object, created by the
 * constructor and released in finalize.
 */
package com.pelsavia.bo.remotable.qproxy;

import com.pelsavia.common.cr.CRAuditType;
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
import com.pelsavia.to.admin.AutovueTO;
import com.pelsavia.to.documents.CRAuditHistoryTO;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Client-side proxy for the server class com.pelsavia.bo.remotable.ContentManagement. Each static
 * method either calls the server class directly when the factory reports in-process, or sends its
 * parameters through a new QProxyObject to the server static method of the same name. The proxied
 * path translates the stored exception and casts the stored result.
 */
public class ContentManagement
{
    /**
     * Holds the same server class name that every method passes as a string literal to
     * executeStaticMethod, and that the constructor passes to executeConstructor. Renaming the
     * server class means changing each literal as well as this constant.
     */
    private static final String SERVERSIDE_CLASS = "com.pelsavia.bo.remotable.ContentManagement";
    /**
     * Factory obtained once when the class is initialized and shared by every static method and
     * every instance. Its isInProcess answer is asked again on every call and decides which path
     * that call takes; it also creates every QProxyObject used here.
     */
    private static QProxyObjectFactory m_QPOF = QProxyObjectFactory.getFactory();
    /**
     * Per-instance proxy object, set only by the constructor and used only by finalize to release
     * the server-side counterpart. The static methods never touch it and build their own proxy for
     * each call.
     */
    private com.pelsavia.infr.q.QProxyObject m_QPO;

    /**
     * Check if this CR is initialized for the session
     *
     * @param session CRSessionTO
     * @return flag
     */
    public static boolean isInitialized(CRSessionTO session)
    {
        // In-process, the server method runs directly in the calling thread and its boolean comes
        // back with no proxy bookkeeping at all.
        if (m_QPOF.isInProcess())
        {
            return com.pelsavia.bo.remotable.ContentManagement.isInitialized( session);
        }
        else
        {
            // Each call builds its own proxy object, so the parameters and result of one call are
            // never held in a proxy shared with another call through this class.
            QProxyObject qpo = m_QPOF.createQProxyObject();
            qpo.addParm( session, CRSessionTO.class );
            // The server class and method are named as strings, so a typo here or a rename on the
            // server shows up only at run time, never at compile time.
            qpo.executeStaticMethod( "com.pelsavia.bo.remotable.ContentManagement", "isInitialized" );
            // No exception check precedes this read, because the method declares no checked
            // exception. The Boolean is unboxed for the boolean return, so a null result would
            // raise NullPointerException at the return.
            Boolean result = (Boolean) qpo.getResult();
            return result;
        }

    }    
    
    /**
     * Logs in the admin user specified in the session to the content repository set
     * up by the application administrator. On successful login, the user's session
     * with the content repository is stored in the session.
     *
     * @param session CRSessionTO
     * @see #logout(CRSessionTO)
     */
    public static void login(CRSessionTO session) throws ContentRepositoryException
    {
        // The in-process branch delegates with the identical argument, and any
        // ContentRepositoryException from the server method propagates to the caller unchanged.
        if (m_QPOF.isInProcess())
        {
            com.pelsavia.bo.remotable.ContentManagement.login( session);
        }
        else
        {
            QProxyObject qpo = m_QPOF.createQProxyObject();
            // The session is the only parameter; its declared class CRSessionTO is recorded
            // alongside it so the server method can be matched by parameter types as well as name.
            qpo.addParm( session, CRSessionTO.class );
            qpo.executeStaticMethod( "com.pelsavia.bo.remotable.ContentManagement", "login" );
            
            // The stored exception is read first after execution, so a failed remote login is
            // reported to the caller instead of the method returning normally.
            Exception e = qpo.getException();
            if (e != null)
            {
               // The declared checked exception is rethrown as the same object, keeping its type,
               // message and cause for callers that catch ContentRepositoryException.
               if (e instanceof ContentRepositoryException)
               {
                 throw (ContentRepositoryException)e;
               }
               // Unchecked exceptions need no declaration, so they pass through as they are; for
               // example, a NullPointerException thrown on the server reaches the caller as that
               // same NullPointerException.
               if (e instanceof RuntimeException)
               {
                 throw (RuntimeException)e;
               }
               // Any other checked exception, say an IOException, cannot leave this method under
               // its signature, so it is wrapped. UndeclaredThrowableException is unchecked, keeps
               // the original as its cause, and takes the qualified method name as its message.
               throw new java.lang.reflect.UndeclaredThrowableException( e, "com.pelsavia.bo.remotable.ContentManagement.login" );
            }
        }

    }
    
    /**
     *  logout
     *  param session CRSessionTO
     */
    public static void logout(CRSessionTO session) throws ContentRepositoryException
    {
        // Same dispatch as login: in-process, the server logout runs directly and its own
        // exceptions reach the caller without translation.
        if (m_QPOF.isInProcess())
        {
            com.pelsavia.bo.remotable.ContentManagement.logout( session);
        }
        else
        {
            QProxyObject qpo = m_QPOF.createQProxyObject();
            // Logout sends only the session, so whatever identifies the repository connection must
            // already be carried inside the CRSessionTO.
            qpo.addParm( session, CRSessionTO.class );
            qpo.executeStaticMethod( "com.pelsavia.bo.remotable.ContentManagement", "logout" );
            
            // A null exception means the remote logout completed. Logout returns nothing, so no
            // result is read afterwards.
            Exception e = qpo.getException();
            if (e != null)
            {
               if (e instanceof ContentRepositoryException)
               {
                 throw (ContentRepositoryException)e;
               }
               if (e instanceof RuntimeException)
               {
                 throw (RuntimeException)e;
               }
               // The wrapping message names logout, which lets a log reader tell which proxied
               // call failed when the cause alone does not say.
               throw new java.lang.reflect.UndeclaredThrowableException( e, "com.pelsavia.bo.remotable.ContentManagement.logout" );
            }
        }

    }
    
    /**
     *  destroy
     *  param session CRSessionTO
     */
    public static void destroy(CRSessionTO session) throws ContentRepositoryException
    {
        // In-process, destroy runs directly on the server class with the caller's own session
        // object.
        if (m_QPOF.isInProcess())
        {
            com.pelsavia.bo.remotable.ContentManagement.destroy( session);
        }
        else
        {
            QProxyObject qpo = m_QPOF.createQProxyObject();
            // As with login and logout, the session is the sole parameter, declared as
            // CRSessionTO.class.
            qpo.addParm( session, CRSessionTO.class );
            qpo.executeStaticMethod( "com.pelsavia.bo.remotable.ContentManagement", "destroy" );
            
            // Destroy returns nothing, so the stored exception is the only outcome checked; with
            // none stored, the method simply returns.
            Exception e = qpo.getException();
            if (e != null)
            {
               if (e instanceof ContentRepositoryException)
               {
                 throw (ContentRepositoryException)e;
               }
               if (e instanceof RuntimeException)
               {
                 throw (RuntimeException)e;
               }
               // A checked exception outside ContentRepositoryException ends up here, wrapped with
               // destroy's qualified name as the message.
               throw new java.lang.reflect.UndeclaredThrowableException( e, "com.pelsavia.bo.remotable.ContentManagement.destroy" );
            }
        }

    }

    /**
     *  delete
     *  param session CRSessionTO
     *  param to CRTO
     */
    public static void delete(CRSessionTO session, CRTO to) throws ContentRepositoryException
    {
        // Delete has no result, so both branches end without returning a value; only exceptions
        // tell the caller that the removal failed.
        if (m_QPOF.isInProcess())
        {
            com.pelsavia.bo.remotable.ContentManagement.delete( session, to);
        }
        else
        {
            QProxyObject qpo = m_QPOF.createQProxyObject();
            qpo.addParm( session, CRSessionTO.class );
            // Parameters are appended in the server signature's order, session first and then the
            // target. Swapping the two addParm calls would hand the server method its arguments in
            // the wrong positions.
            qpo.addParm( to, CRTO.class );
            // executeStaticMethod receives only the class and method name; the parameters added
            // above are the only other input it has for finding and calling the server method.
            qpo.executeStaticMethod( "com.pelsavia.bo.remotable.ContentManagement", "delete" );
            
            // Checking the stored exception is the only way a remote delete failure becomes
            // visible to the caller, since nothing is returned.
            Exception e = qpo.getException();
            if (e != null)
            {
               if (e instanceof ContentRepositoryException)
               {
                 throw (ContentRepositoryException)e;
               }
               if (e instanceof RuntimeException)
               {
                 throw (RuntimeException)e;
               }
               // Wrapped checked exceptions carry delete's qualified name as their message.
               throw new java.lang.reflect.UndeclaredThrowableException( e, "com.pelsavia.bo.remotable.ContentManagement.delete" );
            }
        }

    }

    /**
     *  addDocument
     *  param session CRSessionTO
     *  param to CRDocumentTO
     *  param data byte[]
     *  return CRDocumentTO
     */
    public static CRDocumentTO addDocument(CRSessionTO session, CRDocumentTO to, byte[] data) throws ContentRepositoryException
    {
        // In-process, the caller gets the server's CRDocumentTO object directly, returned from the
        // server method itself.
        if (m_QPOF.isInProcess())
        {
            return com.pelsavia.bo.remotable.ContentManagement.addDocument( session, to, data);
        }
        else
        {
            QProxyObject qpo = m_QPOF.createQProxyObject();
            qpo.addParm( session, CRSessionTO.class );
            qpo.addParm( to, CRDocumentTO.class );
            // The whole content array travels as a single parameter in the proxy object, so the
            // document's size sets the size of what the proxy carries.
            qpo.addParm( data, byte[].class );
            qpo.executeStaticMethod( "com.pelsavia.bo.remotable.ContentManagement", "addDocument" );
            
            // The exception check runs before the result is read, so a failed add never reaches
            // the cast below.
            Exception e = qpo.getException();
            if (e != null)
            {
               if (e instanceof ContentRepositoryException)
               {
                 throw (ContentRepositoryException)e;
               }
               if (e instanceof RuntimeException)
               {
                 throw (RuntimeException)e;
               }
               throw new java.lang.reflect.UndeclaredThrowableException( e, "com.pelsavia.bo.remotable.ContentManagement.addDocument" );
            }
            // Reached only when no exception was stored. The cast throws ClassCastException if the
            // server returned another type, while a null result comes back as null.
            CRDocumentTO result = (CRDocumentTO) qpo.getResult();
            return result;
        }

    }
    /**
     *  getDocument
     *  param session CRSessionTO
     *  param uuid String
     *  param contextInfo String
     *  return CRDocumentTO
     */
    public static CRDocumentTO getDocument(CRSessionTO session, String uuid, String contextInfo) throws ContentRepositoryException
    {
        // In-process, the uuid and contextInfo strings go straight to the server method in the
        // same order as below.
        if (m_QPOF.isInProcess())
        {
            return com.pelsavia.bo.remotable.ContentManagement.getDocument( session, uuid, contextInfo);
        }
        else
        {
            QProxyObject qpo = m_QPOF.createQProxyObject();
            qpo.addParm( session, CRSessionTO.class );
            qpo.addParm( uuid, String.class );
            // uuid and contextInfo are both String, so their order is the only thing telling them
            // apart; the server receives them by position.
            qpo.addParm( contextInfo, String.class );
            // Three parameters of types CRSessionTO, String and String are what this call presents
            // under the name getDocument.
            qpo.executeStaticMethod( "com.pelsavia.bo.remotable.ContentManagement", "getDocument" );
            
            Exception e = qpo.getException();
            if (e != null)
            {
               if (e instanceof ContentRepositoryException)
               {
                 throw (ContentRepositoryException)e;
               }
               if (e instanceof RuntimeException)
               {
                 throw (RuntimeException)e;
               }
               throw new java.lang.reflect.UndeclaredThrowableException( e, "com.pelsavia.bo.remotable.ContentManagement.getDocument" );
            }
            // A null result is returned as null; a non-null result of any other type fails the
            // cast with ClassCastException.
            CRDocumentTO result = (CRDocumentTO) qpo.getResult();
            return result;
        }

    }

    /**
     *  getDescription
     *  param session CRSessionTO
     *  param uuid String
     *  return CRTO
     */
    public static CRTO getDescription(CRSessionTO session, String uuid) throws ContentRepositoryException
    {
        // This overload looks up the description by uuid; the one below takes a CRTO instead, and
        // both branches mirror that split.
        if (m_QPOF.isInProcess())
        {
            return com.pelsavia.bo.remotable.ContentManagement.getDescription( session, uuid);
        }
        else
        {
            QProxyObject qpo = m_QPOF.createQProxyObject();
            qpo.addParm( session, CRSessionTO.class );
            // The String class declared here, against CRTO.class in the other overload, is what
            // distinguishes the two getDescription calls, because executeStaticMethod receives
            // only the method name.
            qpo.addParm( uuid, String.class );
            qpo.executeStaticMethod( "com.pelsavia.bo.remotable.ContentManagement", "getDescription" );
            
            Exception e = qpo.getException();
            if (e != null)
            {
               if (e instanceof ContentRepositoryException)
               {
                 throw (ContentRepositoryException)e;
               }
               if (e instanceof RuntimeException)
               {
                 throw (RuntimeException)e;
               }
               throw new java.lang.reflect.UndeclaredThrowableException( e, "com.pelsavia.bo.remotable.ContentManagement.getDescription" );
            }
            // The result is declared as CRTO, so any server return of CRTO or a subtype passes
            // this cast.
            CRTO result = (CRTO) qpo.getResult();
            return result;
        }

    }

    
    /**
     *  getDescription
     *  param session CRSessionTO
     *  param to CRTO
     *  return CRTO
     */
    public static CRTO getDescription(CRSessionTO session, CRTO to) throws ContentRepositoryException
    {
        // In-process, Java's own overload resolution picks the CRTO variant of the server method
        // at compile time.
        if (m_QPOF.isInProcess())
        {
            return com.pelsavia.bo.remotable.ContentManagement.getDescription( session, to);
        }
        else
        {
            QProxyObject qpo = m_QPOF.createQProxyObject();
            qpo.addParm( session, CRSessionTO.class );
            // CRTO.class as the second declared type is what points the server at this variant
            // rather than the uuid one.
            qpo.addParm( to, CRTO.class );
            // Same method name as the uuid overload; only the parameter types added above differ
            // between the two calls.
            qpo.executeStaticMethod( "com.pelsavia.bo.remotable.ContentManagement", "getDescription" );
            
            Exception e = qpo.getException();
            if (e != null)
            {
               if (e instanceof ContentRepositoryException)
               {
                 throw (ContentRepositoryException)e;
               }
               if (e instanceof RuntimeException)
               {
                 throw (RuntimeException)e;
               }
               throw new java.lang.reflect.UndeclaredThrowableException( e, "com.pelsavia.bo.remotable.ContentManagement.getDescription" );
            }
            // A null description returns as null; the caller has to check before dereferencing it.
            CRTO result = (CRTO) qpo.getResult();
            return result;
        }

    }

    /**
     *  getData
     *  param session CRSessionTO
     *  param uuid String
     *  param action CRAuditType
     *  return byte[]
     */
    public static byte[] getData(CRSessionTO session, String uuid, CRAuditType action) throws ContentRepositoryException
    {
        // In-process, the audit action is passed as the same CRAuditType object the caller
        // supplied.
        if (m_QPOF.isInProcess())
        {
            return com.pelsavia.bo.remotable.ContentManagement.getData( session, uuid, action);
        }
        else
        {
            QProxyObject qpo = m_QPOF.createQProxyObject();
            qpo.addParm( session, CRSessionTO.class );
            qpo.addParm( uuid, String.class );
            // Three parameters here against four in the versioned overload, so the parameter count
            // alone already separates the two getData variants.
            qpo.addParm( action, CRAuditType.class );
            // executeStaticMethod runs the server getData with the three parameters added so far,
            // in the order session, uuid, action.
            qpo.executeStaticMethod( "com.pelsavia.bo.remotable.ContentManagement", "getData" );
            
            Exception e = qpo.getException();
            if (e != null)
            {
               if (e instanceof ContentRepositoryException)
               {
                 throw (ContentRepositoryException)e;
               }
               if (e instanceof RuntimeException)
               {
                 throw (RuntimeException)e;
               }
               throw new java.lang.reflect.UndeclaredThrowableException( e, "com.pelsavia.bo.remotable.ContentManagement.getData" );
            }
            // A null array passes the cast and returns as null, so a caller reading its length
            // must check for null first.
            byte[] result = (byte[]) qpo.getResult();
            return result;
        }

    }

    /**
     *  getData
     *  param session CRSessionTO
     *  param uuid String
     *  param versionName String
     *  param action CRAuditType
     *  return byte[]
     */
    public static byte[] getData(CRSessionTO session, String uuid, String versionName, CRAuditType action) throws ContentRepositoryException
    {
        // In-process, the versioned server overload is chosen at compile time by its four
        // parameters.
        if (m_QPOF.isInProcess())
        {
            return com.pelsavia.bo.remotable.ContentManagement.getData( session, uuid, versionName, action);
        }
        else
        {
            QProxyObject qpo = m_QPOF.createQProxyObject();
            qpo.addParm( session, CRSessionTO.class );
            qpo.addParm( uuid, String.class );
            // versionName sits between uuid and action, matching the server signature; both it and
            // uuid are String, so only position tells them apart.
            qpo.addParm( versionName, String.class );
            qpo.addParm( action, CRAuditType.class );
            qpo.executeStaticMethod( "com.pelsavia.bo.remotable.ContentManagement", "getData" );
            
            Exception e = qpo.getException();
            if (e != null)
            {
               if (e instanceof ContentRepositoryException)
               {
                 throw (ContentRepositoryException)e;
               }
               if (e instanceof RuntimeException)
               {
                 throw (RuntimeException)e;
               }
               throw new java.lang.reflect.UndeclaredThrowableException( e, "com.pelsavia.bo.remotable.ContentManagement.getData" );
            }
            // The byte array returned is whatever the proxy holds; this method neither copies nor
            // checks its length.
            byte[] result = (byte[]) qpo.getResult();
            return result;
        }

    }

    /**
     *  addFolder
     *  param session CRSessionTO
     *  param to CRFolderTO
     *  return CRFolderTO
     */
    public static CRFolderTO addFolder(CRSessionTO session, CRFolderTO to) throws ContentRepositoryException
    {
        // In-process, the folder description goes straight to the server method and its returned
        // CRFolderTO comes back as is.
        if (m_QPOF.isInProcess())
        {
            return com.pelsavia.bo.remotable.ContentManagement.addFolder( session, to);
        }
        else
        {
            QProxyObject qpo = m_QPOF.createQProxyObject();
            qpo.addParm( session, CRSessionTO.class );
            // The new folder's description is declared as CRFolderTO.class, the type the server
            // addFolder method receives.
            qpo.addParm( to, CRFolderTO.class );
            qpo.executeStaticMethod( "com.pelsavia.bo.remotable.ContentManagement", "addFolder" );
            
            Exception e = qpo.getException();
            if (e != null)
            {
               if (e instanceof ContentRepositoryException)
               {
                 throw (ContentRepositoryException)e;
               }
               if (e instanceof RuntimeException)
               {
                 throw (RuntimeException)e;
               }
               throw new java.lang.reflect.UndeclaredThrowableException( e, "com.pelsavia.bo.remotable.ContentManagement.addFolder" );
            }
            // The returned CRFolderTO is what the server produced from the input; callers should
            // use it rather than the object they passed in, since on the proxied path the two are
            // different objects.
            CRFolderTO result = (CRFolderTO) qpo.getResult();
            return result;
        }

    }

    /**
     *
     * A convenience method that retrieves a CRFolderTO object given a folder uuid.
     *
     * @param  session The CR Session to be used
     * @param  uuid    The folder uuid.
     *
     * @return The CRFolderTO object specified by the params.
     *
     * @throws ContentRepositoryException
     */
    /**
     *  getFolder
     *  param session CRSessionTO
     *  param uuid String
     *  return CRFolderTO
     */
    public static CRFolderTO getFolder(CRSessionTO session, String uuid) throws ContentRepositoryException
    {
        // In-process, the lookup by uuid runs directly in the server class.
        if (m_QPOF.isInProcess())
        {
            return com.pelsavia.bo.remotable.ContentManagement.getFolder( session, uuid);
        }
        else
        {
            QProxyObject qpo = m_QPOF.createQProxyObject();
            qpo.addParm( session, CRSessionTO.class );
            // Session plus one String uuid is the full parameter list; the name getFolder alone
            // selects the server method here.
            qpo.addParm( uuid, String.class );
            qpo.executeStaticMethod( "com.pelsavia.bo.remotable.ContentManagement", "getFolder" );
            
            Exception e = qpo.getException();
            if (e != null)
            {
               if (e instanceof ContentRepositoryException)
               {
                 throw (ContentRepositoryException)e;
               }
               if (e instanceof RuntimeException)
               {
                 throw (RuntimeException)e;
               }
               throw new java.lang.reflect.UndeclaredThrowableException( e, "com.pelsavia.bo.remotable.ContentManagement.getFolder" );
            }
            // A null folder result passes the cast and is returned as null.
            CRFolderTO result = (CRFolderTO) qpo.getResult();
            return result;
        }

    }

    /**
     *  getTemplates
     *  param session CRSessionTO
     *  param parentTO CRFolderTO
     *  return CRDocumentTO[]
     */
    public static CRDocumentTO[] getTemplates(CRSessionTO session, CRFolderTO parentTO) throws ContentRepositoryException
    {
        // In-process, the server returns its own CRDocumentTO array directly.
        if (m_QPOF.isInProcess())
        {
            return com.pelsavia.bo.remotable.ContentManagement.getTemplates( session, parentTO);
        }
        else
        {
            QProxyObject qpo = m_QPOF.createQProxyObject();
            qpo.addParm( session, CRSessionTO.class );
            // The parent folder is declared as CRFolderTO.class, so the server receives it as a
            // folder, not as a general CRTO.
            qpo.addParm( parentTO, CRFolderTO.class );
            qpo.executeStaticMethod( "com.pelsavia.bo.remotable.ContentManagement", "getTemplates" );
            
            Exception e = qpo.getException();
            if (e != null)
            {
               if (e instanceof ContentRepositoryException)
               {
                 throw (ContentRepositoryException)e;
               }
               if (e instanceof RuntimeException)
               {
                 throw (RuntimeException)e;
               }
               throw new java.lang.reflect.UndeclaredThrowableException( e, "com.pelsavia.bo.remotable.ContentManagement.getTemplates" );
            }
            // Array casts check the runtime array class, so a CRTO array holding only documents
            // would still fail here, since CRDocumentTO[] is a distinct array class.
            CRDocumentTO[] result = (CRDocumentTO[]) qpo.getResult();
            return result;
        }

    }
    
    /**
     *
     * A convenience method that retrieves the CR Descriptions (document or folder) children of the parent folder
     * passed in the parentTO param.
     *
     * @param  session  The CR Session to be used
     * @param  parentTO The parent folder.
     *
     * @return An array of CR Descriptions (document or folder) children of the parent folder passed in the parentTO param.
     *
     * @throws ContentRepositoryException
     */
    /**
     *  getFolderChildren
     *  param session CRSessionTO
     *  param parentTO CRFolderTO
     *  return CRTO[]
     */
    public static CRTO[] getFolderChildren(CRSessionTO session, CRFolderTO parentTO) throws ContentRepositoryException
    {
        // In-process, the children array comes straight from the server method with no cast at
        // all.
        if (m_QPOF.isInProcess())
        {
            return com.pelsavia.bo.remotable.ContentManagement.getFolderChildren( session, parentTO);
        }
        else
        {
            QProxyObject qpo = m_QPOF.createQProxyObject();
            qpo.addParm( session, CRSessionTO.class );
            // Same parameter shape as getTemplates, session then parent folder; only the method
            // name string distinguishes the two calls.
            qpo.addParm( parentTO, CRFolderTO.class );
            qpo.executeStaticMethod( "com.pelsavia.bo.remotable.ContentManagement", "getFolderChildren" );
            
            Exception e = qpo.getException();
            if (e != null)
            {
               if (e instanceof ContentRepositoryException)
               {
                 throw (ContentRepositoryException)e;
               }
               if (e instanceof RuntimeException)
               {
                 throw (RuntimeException)e;
               }
               throw new java.lang.reflect.UndeclaredThrowableException( e, "com.pelsavia.bo.remotable.ContentManagement.getFolderChildren" );
            }
            // The cast to CRTO[] accepts any array whose runtime component type is CRTO or a
            // subtype of it, so a mixed array of folder and document descriptions passes.
            CRTO[] result = (CRTO[]) qpo.getResult();
            return result;
        }

    }

    /**
     * Perform a check out operation on a CR document represented by the CRDocumentTO or CRDocumentVersionTO passed in.
     *
     * A convenience method that performs a check out operation on a CR document represented by the CRDocumentTO or
     * CRDocumentVersionTO passed in. On success, the checked out CR document is downloaded to the local file path given.
     *
     * Note: This API call will fail unless the CR Document represented by the CRTO passed in is checked in.
     *
     * @param  session       The CR Session to be used
     * @param  crto          The CRTO representing the CR document to be checked out.
     * @param  localFilePath The local file path to which the checked out document should be downloaded.
     *
     * @return A CRDocumentVersionTO representing the check out document version that is already downloaded to the
     *         localFilePath specified.
     *
     * @throws ContentRepositoryException
     */
    /**
     *  checkOut
     *  param session CRSessionTO
     *  param crto CRTO
     *  param localFilePath String
     *  return CRDocumentVersionTO
     */
    public static CRDocumentVersionTO checkOut(CRSessionTO session, CRTO crto, String localFilePath) throws ContentRepositoryException
    {
        // In-process, the check-out runs in this JVM and localFilePath is handed to the server
        // method unchanged.
        if (m_QPOF.isInProcess())
        {
            return com.pelsavia.bo.remotable.ContentManagement.checkOut( session, crto, localFilePath);
        }
        else
        {
            QProxyObject qpo = m_QPOF.createQProxyObject();
            qpo.addParm( session, CRSessionTO.class );
            qpo.addParm( crto, CRTO.class );
            // localFilePath is sent to the server as a plain string; this method does not resolve
            // it or check it against the caller's file system.
            qpo.addParm( localFilePath, String.class );
            qpo.executeStaticMethod( "com.pelsavia.bo.remotable.ContentManagement", "checkOut" );
            
            Exception e = qpo.getException();
            if (e != null)
            {
               if (e instanceof ContentRepositoryException)
               {
                 throw (ContentRepositoryException)e;
               }
               if (e instanceof RuntimeException)
               {
                 throw (RuntimeException)e;
               }
               throw new java.lang.reflect.UndeclaredThrowableException( e, "com.pelsavia.bo.remotable.ContentManagement.checkOut" );
            }
            // The CRDocumentVersionTO returned describes the checked-out version; a failed
            // check-out never reaches this line because the stored exception is thrown first.
            CRDocumentVersionTO result = (CRDocumentVersionTO) qpo.getResult();
            return result;
        }

    }

    /**
     *  checkin
     *  param session CRSessionTO
     *  param crto CRTO
     *  param comment String
     *  param data byte[]
     *  return CRDocumentVersionTO
     */
    public static CRDocumentVersionTO checkin(CRSessionTO session, CRTO crto, String comment, byte[] data) throws ContentRepositoryException
    {
        // In-process, the content array is passed by reference to the server method, with no
        // serialization step in between.
        if (m_QPOF.isInProcess())
        {
            return com.pelsavia.bo.remotable.ContentManagement.checkin( session, crto, comment, data);
        }
        else
        {
            QProxyObject qpo = m_QPOF.createQProxyObject();
            qpo.addParm( session, CRSessionTO.class );
            qpo.addParm( crto, CRTO.class );
            qpo.addParm( comment, String.class );
            // comment and data follow crto in the server signature's order; the byte array travels
            // whole, as with addDocument.
            qpo.addParm( data, byte[].class );
            qpo.executeStaticMethod( "com.pelsavia.bo.remotable.ContentManagement", "checkin" );
            
            // A check-in failure is reported here before any version object is built from the
            // result.
            Exception e = qpo.getException();
            if (e != null)
            {
               if (e instanceof ContentRepositoryException)
               {
                 throw (ContentRepositoryException)e;
               }
               if (e instanceof RuntimeException)
               {
                 throw (RuntimeException)e;
               }
               throw new java.lang.reflect.UndeclaredThrowableException( e, "com.pelsavia.bo.remotable.ContentManagement.checkin" );
            }
            // The new version description returned by the server is cast and handed back; a null
            // result stays null.
            CRDocumentVersionTO result = (CRDocumentVersionTO) qpo.getResult();
            return result;
        }

    }

    /**
     *  undoCheckout
     *  param session CRSessionTO
     *  param uuid String
     *  return CRDocumentVersionTO
     */
    public static CRDocumentVersionTO undoCheckout(CRSessionTO session, String uuid) throws ContentRepositoryException
    {
        // In-process, undoing the check-out by uuid runs directly on the server class.
        if (m_QPOF.isInProcess())
        {
            return com.pelsavia.bo.remotable.ContentManagement.undoCheckout( session, uuid);
        }
        else
        {
            QProxyObject qpo = m_QPOF.createQProxyObject();
            qpo.addParm( session, CRSessionTO.class );
            // Only the session and the document uuid are sent; no version or local path is
            // involved in this call.
            qpo.addParm( uuid, String.class );
            qpo.executeStaticMethod( "com.pelsavia.bo.remotable.ContentManagement", "undoCheckout" );
            
            Exception e = qpo.getException();
            if (e != null)
            {
               if (e instanceof ContentRepositoryException)
               {
                 throw (ContentRepositoryException)e;
               }
               if (e instanceof RuntimeException)
               {
                 throw (RuntimeException)e;
               }
               throw new java.lang.reflect.UndeclaredThrowableException( e, "com.pelsavia.bo.remotable.ContentManagement.undoCheckout" );
            }
            // The version returned after undoing the check-out is cast to CRDocumentVersionTO, or
            // passed on as null if the server returned none.
            CRDocumentVersionTO result = (CRDocumentVersionTO) qpo.getResult();
            return result;
        }

    }

    /**
     *  versionHistory
     *  param session CRSessionTO
     *  param uuid String
     *  return CRDocumentVersionTO[]
     */
    public static CRDocumentVersionTO[] versionHistory(CRSessionTO session, String uuid) throws ContentRepositoryException
    {
        // In-process, the version history array comes straight from the server method.
        if (m_QPOF.isInProcess())
        {
            return com.pelsavia.bo.remotable.ContentManagement.versionHistory( session, uuid);
        }
        else
        {
            QProxyObject qpo = m_QPOF.createQProxyObject();
            qpo.addParm( session, CRSessionTO.class );
            // The uuid is the only key sent; any ordering or filtering of versions is left to the
            // server method.
            qpo.addParm( uuid, String.class );
            qpo.executeStaticMethod( "com.pelsavia.bo.remotable.ContentManagement", "versionHistory" );
            
            Exception e = qpo.getException();
            if (e != null)
            {
               if (e instanceof ContentRepositoryException)
               {
                 throw (ContentRepositoryException)e;
               }
               if (e instanceof RuntimeException)
               {
                 throw (RuntimeException)e;
               }
               throw new java.lang.reflect.UndeclaredThrowableException( e, "com.pelsavia.bo.remotable.ContentManagement.versionHistory" );
            }
            // The cast requires the runtime array class to be CRDocumentVersionTO[] or a subtype;
            // a null history is returned as null.
            CRDocumentVersionTO[] result = (CRDocumentVersionTO[]) qpo.getResult();
            return result;
        }

    }
    
    /**
     *  auditInfo
     *  param session CRSessionTO
     *  param uuid String
     *  param limit int
     *  return CRAuditHistoryTO
     */
    public static CRAuditHistoryTO auditInfo(CRSessionTO session, String uuid, int limit) throws ContentRepositoryException
    {
        // In-process, the int limit is passed as a plain int to the three-argument server
        // overload.
        if (m_QPOF.isInProcess())
        {
            return com.pelsavia.bo.remotable.ContentManagement.auditInfo( session, uuid, limit);
        }
        else
        {
            QProxyObject qpo = m_QPOF.createQProxyObject();
            qpo.addParm( session, CRSessionTO.class );
            qpo.addParm( uuid, String.class );
            // int.class, not Integer.class, is declared for limit, and together with the extra
            // parameter this separates the call from the two-argument auditInfo, which shares its
            // name.
            qpo.addParm( limit, int.class );
            qpo.executeStaticMethod( "com.pelsavia.bo.remotable.ContentManagement", "auditInfo" );
            
            Exception e = qpo.getException();
            if (e != null)
            {
               if (e instanceof ContentRepositoryException)
               {
                 throw (ContentRepositoryException)e;
               }
               if (e instanceof RuntimeException)
               {
                 throw (RuntimeException)e;
               }
               throw new java.lang.reflect.UndeclaredThrowableException( e, "com.pelsavia.bo.remotable.ContentManagement.auditInfo" );
            }
            // The audit history comes back as one CRAuditHistoryTO object, cast from the stored
            // result.
            CRAuditHistoryTO result = (CRAuditHistoryTO) qpo.getResult();
            return result;
        }

    }

    /**
     *
     * Retrieves the auditInfo represented by the uuid param passed in the method.
     *
     * @param  session The CR Session to be used
     * @param  uuid    The object (folder or document) Unique id.
     * @return A CRAuditHistoryTO object representing the auditInfo object associated with the discrete CRTO.
     *
     * @throws ContentRepositoryException if a an error occurs retrieving the auditInfo from the repository.
     */
    /**
     *  auditInfo
     *  param session CRSessionTO
     *  param uuid String
     *  return CRAuditHistoryTO
     */
    public static CRAuditHistoryTO auditInfo(CRSessionTO session, String uuid) throws ContentRepositoryException
    {
        // In-process, Java resolves the two-argument server auditInfo directly, so no limit is
        // involved.
        if (m_QPOF.isInProcess())
        {
            return com.pelsavia.bo.remotable.ContentManagement.auditInfo( session, uuid);
        }
        else
        {
            QProxyObject qpo = m_QPOF.createQProxyObject();
            qpo.addParm( session, CRSessionTO.class );
            // Only session and uuid are added, so the server sees two parameters under the name
            // auditInfo and must pick the overload without a limit.
            qpo.addParm( uuid, String.class );
            qpo.executeStaticMethod( "com.pelsavia.bo.remotable.ContentManagement", "auditInfo" );
            
            Exception e = qpo.getException();
            if (e != null)
            {
               if (e instanceof ContentRepositoryException)
               {
                 throw (ContentRepositoryException)e;
               }
               if (e instanceof RuntimeException)
               {
                 throw (RuntimeException)e;
               }
               throw new java.lang.reflect.UndeclaredThrowableException( e, "com.pelsavia.bo.remotable.ContentManagement.auditInfo" );
            }
            // A null history is returned as null; any other type than CRAuditHistoryTO raises
            // ClassCastException here.
            CRAuditHistoryTO result = (CRAuditHistoryTO) qpo.getResult();
            return result;
        }

    }
    
    /**
     *  addRecentDocuments
     *  param session CRSessionTO
     *  param uuids List
     */
    public static void addRecentDocuments(CRSessionTO session, List<String> uuids) throws ContentRepositoryException
    {
        // In-process, the list is passed as the caller's own object, so no Serializable
        // requirement applies on this branch.
        if (m_QPOF.isInProcess())
        {
            com.pelsavia.bo.remotable.ContentManagement.addRecentDocuments( session, uuids);
        }
        else
        {
            QProxyObject qpo = m_QPOF.createQProxyObject();
            qpo.addParm( session, CRSessionTO.class );
            // The cast to Serializable is checked at run time: a List implementation that is not
            // Serializable throws ClassCastException here before anything is sent, while null
            // passes the cast. List.class is declared rather than the concrete list class.
            qpo.addParm( (Serializable) uuids, List.class );
            qpo.executeStaticMethod( "com.pelsavia.bo.remotable.ContentManagement", "addRecentDocuments" );
            
            // Nothing is returned, so this check is the only signal that the remote update of the
            // recent-document list failed.
            Exception e = qpo.getException();
            if (e != null)
            {
               if (e instanceof ContentRepositoryException)
               {
                 throw (ContentRepositoryException)e;
               }
               if (e instanceof RuntimeException)
               {
                 throw (RuntimeException)e;
               }
               throw new java.lang.reflect.UndeclaredThrowableException( e, "com.pelsavia.bo.remotable.ContentManagement.addRecentDocuments" );
            }
        }

    }
    /**
     *
     * Retrieves an array of recent documents belonging to the current user.
     *
     * @param  session The CR Session to be used
     * @return an array of recent documents belonging to the current user.
     *
     * @throws ContentRepositoryException if a an error occurs retrieving the recent documents from the repository.
     */
    /**
     *  getRecentDocuments
     *  param session CRSessionTO
     *  return CRDocumentTO[]
     */
    public static CRDocumentTO[] getRecentDocuments(CRSessionTO session) throws ContentRepositoryException
    {
        // In-process, the server's array of recent documents is returned as is.
        if (m_QPOF.isInProcess())
        {
            return com.pelsavia.bo.remotable.ContentManagement.getRecentDocuments( session);
        }
        else
        {
            QProxyObject qpo = m_QPOF.createQProxyObject();
            // The session is the only input; whose recent documents are returned depends on what
            // the session carries.
            qpo.addParm( session, CRSessionTO.class );
            qpo.executeStaticMethod( "com.pelsavia.bo.remotable.ContentManagement", "getRecentDocuments" );
            
            Exception e = qpo.getException();
            if (e != null)
            {
               if (e instanceof ContentRepositoryException)
               {
                 throw (ContentRepositoryException)e;
               }
               if (e instanceof RuntimeException)
               {
                 throw (RuntimeException)e;
               }
               throw new java.lang.reflect.UndeclaredThrowableException( e, "com.pelsavia.bo.remotable.ContentManagement.getRecentDocuments" );
            }
            // Cast to CRDocumentTO[] as in getTemplates; a null array passes through as null.
            CRDocumentTO[] result = (CRDocumentTO[]) qpo.getResult();
            return result;
        }

    }

    
    /**
     *  search
     *  param session CRSessionTO
     *  param parentTO CRFolderTO
     *  param criterion CRSearchCriteriaTO
     *  return CRTO[]
     */

    public static CRTO[] search(CRSessionTO session,
            CRFolderTO parentTO,
            CRSearchCriteriaTO criterion)
            throws ContentRepositoryException
    {
        // In-process, the folder and criteria objects reach the server search method unchanged.
        if (m_QPOF.isInProcess())
        {
            return com.pelsavia.bo.remotable.ContentManagement.search( session, parentTO, criterion);
        }
        else
        {
            QProxyObject qpo = m_QPOF.createQProxyObject();
            qpo.addParm( session, CRSessionTO.class );
            qpo.addParm( parentTO, CRFolderTO.class );
            // The criteria object is declared as CRSearchCriteriaTO.class and follows the parent
            // folder, matching the server signature's order.
            qpo.addParm( criterion, CRSearchCriteriaTO.class );
            qpo.executeStaticMethod( "com.pelsavia.bo.remotable.ContentManagement", "search" );
            
            Exception e = qpo.getException();
            if (e != null)
            {
               if (e instanceof ContentRepositoryException)
               {
                 throw (ContentRepositoryException)e;
               }
               if (e instanceof RuntimeException)
               {
                 throw (RuntimeException)e;
               }
               throw new java.lang.reflect.UndeclaredThrowableException( e, "com.pelsavia.bo.remotable.ContentManagement.search" );
            }
            // Search results are typed as CRTO[], so the array may carry folder and document
            // descriptions alike.
            CRTO[] result = (CRTO[]) qpo.getResult();
            return result;
        }

    }
    
    /**
     *  moveDocument
     *  param session CRSessionTO
     *  param crto CRTO
     */
    public static void moveDocument(CRSessionTO session, CRTO crto) throws ContentRepositoryException
    {
        // In-process, the move runs directly; the single CRTO argument must already hold whatever
        // the server needs to know about the destination.
        if (m_QPOF.isInProcess())
        {
            com.pelsavia.bo.remotable.ContentManagement.moveDocument( session, crto);
        }
        else
        {
            QProxyObject qpo = m_QPOF.createQProxyObject();
            qpo.addParm( session, CRSessionTO.class );
            // Only the session and the CRTO are sent; there is no separate target-folder parameter
            // in this call.
            qpo.addParm( crto, CRTO.class );
            qpo.executeStaticMethod( "com.pelsavia.bo.remotable.ContentManagement", "moveDocument" );
            
            // With no result to read, the stored exception is the only outcome of a remote move
            // that this method inspects.
            Exception e = qpo.getException();
            if (e != null)
            {
               if (e instanceof ContentRepositoryException)
               {
                 throw (ContentRepositoryException)e;
               }
               if (e instanceof RuntimeException)
               {
                 throw (RuntimeException)e;
               }
               throw new java.lang.reflect.UndeclaredThrowableException( e, "com.pelsavia.bo.remotable.ContentManagement.moveDocument" );
            }
        }

    }
   
    /**
     * Terminates a document review workflow.
     *
     * @param  sessionTO         The content repository session
     * @param  docUUID           The uuid of the document under review
     * @param  versionId         The version ID of the document under review
     * @param  workflowProcessId The ID of the review workflow
     */
    public static void terminateReview(CRSessionTO sessionTO, String docUUID, String versionId, String workflowProcessId) throws ContentRepositoryException
    {
        // In-process, the four arguments go straight to the server method in the same order as the
        // proxied path.
        if (m_QPOF.isInProcess())
        {
            com.pelsavia.bo.remotable.ContentManagement.terminateReview( sessionTO, docUUID, versionId, workflowProcessId);
        }
        else
        {
            QProxyObject qpo = m_QPOF.createQProxyObject();
            qpo.addParm( sessionTO, CRSessionTO.class );
            qpo.addParm( docUUID, String.class );
            qpo.addParm( versionId, String.class );
            // Three String parameters in a row follow the session; the server receives them by
            // position, so docUUID, versionId and workflowProcessId must stay in this order.
            qpo.addParm( workflowProcessId, String.class );
            qpo.executeStaticMethod( "com.pelsavia.bo.remotable.ContentManagement", "terminateReview" );
            
            // A termination failure surfaces here; on success the method returns with nothing to
            // read.
            Exception e = qpo.getException();
            if (e != null)
            {
               if (e instanceof ContentRepositoryException)
               {
                 throw (ContentRepositoryException)e;
               }
               if (e instanceof RuntimeException)
               {
                 throw (RuntimeException)e;
               }
               throw new java.lang.reflect.UndeclaredThrowableException( e, "com.pelsavia.bo.remotable.ContentManagement.terminateReview" );
            }
        }

    }
    
    /**
     *  getRootNode
     *  param sessionTO CRSessionTO
     *  param to CRTO
     *  return String
     */
    public static String getRootNode(CRSessionTO sessionTO, CRTO to) throws ContentRepositoryException
    {
        // In-process, the root node string comes straight from the server method.
        if (m_QPOF.isInProcess())
        {
            return com.pelsavia.bo.remotable.ContentManagement.getRootNode( sessionTO, to);
        }
        else
        {
            QProxyObject qpo = m_QPOF.createQProxyObject();
            qpo.addParm( sessionTO, CRSessionTO.class );
            // Same parameter shape as getDocumentRootNode, session then CRTO; only the method name
            // string differs between the two calls.
            qpo.addParm( to, CRTO.class );
            qpo.executeStaticMethod( "com.pelsavia.bo.remotable.ContentManagement", "getRootNode" );
            
            Exception e = qpo.getException();
            if (e != null)
            {
               if (e instanceof ContentRepositoryException)
               {
                 throw (ContentRepositoryException)e;
               }
               if (e instanceof RuntimeException)
               {
                 throw (RuntimeException)e;
               }
               throw new java.lang.reflect.UndeclaredThrowableException( e, "com.pelsavia.bo.remotable.ContentManagement.getRootNode" );
            }
            // The result is cast to String; a null root node is returned as null.
            String result = (String) qpo.getResult();
            return result;
        }

    }
    
    /**
     *  getDocumentRootNode
     *  param sessionTO CRSessionTO
     *  param to CRTO
     *  return String
     */
    public static String getDocumentRootNode(CRSessionTO sessionTO, CRTO to) throws ContentRepositoryException
    {
        // In-process, the server's document root node string is returned directly.
        if (m_QPOF.isInProcess())
        {
            return com.pelsavia.bo.remotable.ContentManagement.getDocumentRootNode( sessionTO, to);
        }
        else
        {
            QProxyObject qpo = m_QPOF.createQProxyObject();
            qpo.addParm( sessionTO, CRSessionTO.class );
            qpo.addParm( to, CRTO.class );
            // The method name string is the only difference from the getRootNode call above, so a
            // typo would send the request to the wrong server method or to none.
            qpo.executeStaticMethod( "com.pelsavia.bo.remotable.ContentManagement", "getDocumentRootNode" );
            
            Exception e = qpo.getException();
            if (e != null)
            {
               if (e instanceof ContentRepositoryException)
               {
                 throw (ContentRepositoryException)e;
               }
               if (e instanceof RuntimeException)
               {
                 throw (RuntimeException)e;
               }
               throw new java.lang.reflect.UndeclaredThrowableException( e, "com.pelsavia.bo.remotable.ContentManagement.getDocumentRootNode" );
            }
            // A stored result that is not a String fails this cast with ClassCastException.
            String result = (String) qpo.getResult();
            return result;
        }

    }

    /**
     *  update
     *  param session CRSessionTO
     *  param to CRTO
     *  param propertyValueMap Map
     *  param updateNative boolean
     */
    public static void update(CRSessionTO session, CRTO to, Map<String, Object> propertyValueMap, boolean updateNative) throws ContentRepositoryException
    {
        // In-process, the caller's map object is handed to the server method directly, so no
        // Serializable cast applies.
        if (m_QPOF.isInProcess())
        {
            com.pelsavia.bo.remotable.ContentManagement.update( session, to, propertyValueMap, updateNative);
        }
        else
        {
            QProxyObject qpo = m_QPOF.createQProxyObject();
            qpo.addParm( session, CRSessionTO.class );
            qpo.addParm( to, CRTO.class );
            // Map.class is declared, while the object must also be Serializable; a
            // non-serializable Map implementation fails the cast with ClassCastException before
            // the call is made.
            qpo.addParm( (Serializable) propertyValueMap, Map.class );
            // updateNative is declared as boolean.class. Together with CRTO.class for the second
            // parameter, this keeps the call distinct from the uuid-based update, which has the
            // same name and the same number of parameters.
            qpo.addParm( updateNative, boolean.class );
            qpo.executeStaticMethod( "com.pelsavia.bo.remotable.ContentManagement", "update" );
            
            // Update returns nothing, so the exception check alone decides whether the caller sees
            // a failure.
            Exception e = qpo.getException();
            if (e != null)
            {
               if (e instanceof ContentRepositoryException)
               {
                 throw (ContentRepositoryException)e;
               }
               if (e instanceof RuntimeException)
               {
                 throw (RuntimeException)e;
               }
               throw new java.lang.reflect.UndeclaredThrowableException( e, "com.pelsavia.bo.remotable.ContentManagement.update" );
            }
        }

    }
    /**
     *  update
     *  param session CRSessionTO
     *  param uuid String
     *  param propertyValueMap Map
     *  param updateNative boolean
     */
    public static void update(CRSessionTO session, String uuid, Map<String, Object> propertyValueMap, boolean updateNative) throws ContentRepositoryException
    {
        // In-process, overload resolution picks the server update that takes a uuid string.
        if (m_QPOF.isInProcess())
        {
            com.pelsavia.bo.remotable.ContentManagement.update( session, uuid, propertyValueMap, updateNative);
        }
        else
        {
            QProxyObject qpo = m_QPOF.createQProxyObject();
            qpo.addParm( session, CRSessionTO.class );
            // String.class in second position is what separates this update from the CRTO-based
            // one when both are proxied under the same name.
            qpo.addParm( uuid, String.class );
            qpo.addParm( (Serializable) propertyValueMap, Map.class );
            // As in the other update, the boolean flag is declared with its primitive class
            // boolean.class.
            qpo.addParm( updateNative, boolean.class );
            qpo.executeStaticMethod( "com.pelsavia.bo.remotable.ContentManagement", "update" );
            
            Exception e = qpo.getException();
            if (e != null)
            {
               if (e instanceof ContentRepositoryException)
               {
                 throw (ContentRepositoryException)e;
               }
               if (e instanceof RuntimeException)
               {
                 throw (RuntimeException)e;
               }
               throw new java.lang.reflect.UndeclaredThrowableException( e, "com.pelsavia.bo.remotable.ContentManagement.update" );
            }
        }

    }

    //Begin wpCR
    /**
     *  addActivityWorkgroupDocuments
     *  param sessionTO CRSessionTO
     *  param projObjId Integer
     *  param projName String
     *  param wrkgrpId Integer
     *  param activityDocUUIDMap Map
     *  return List
     */
    public static List<CRFolderTO> addActivityWorkgroupDocuments(CRSessionTO sessionTO, Integer projObjId, String projName, Integer wrkgrpId, Map<Integer, List<String>> activityDocUUIDMap) throws ContentRepositoryException
    {
        // In-process, the five arguments go straight to the server method and its List is returned
        // as is.
        if (m_QPOF.isInProcess())
        {
            return com.pelsavia.bo.remotable.ContentManagement.addActivityWorkgroupDocuments( sessionTO, projObjId, projName, wrkgrpId, activityDocUUIDMap);
        }
        else
        {
            QProxyObject qpo = m_QPOF.createQProxyObject();
            qpo.addParm( sessionTO, CRSessionTO.class );
            // projObjId and wrkgrpId are Integer objects, so null can be passed for either from
            // this side; their declared class stays Integer.class, not int.class.
            qpo.addParm( projObjId, Integer.class );
            qpo.addParm( projName, String.class );
            qpo.addParm( wrkgrpId, Integer.class );
            // The nested map must itself be Serializable to pass this cast; a null map passes it.
            qpo.addParm( (Serializable) activityDocUUIDMap, Map.class );
            qpo.executeStaticMethod( "com.pelsavia.bo.remotable.ContentManagement", "addActivityWorkgroupDocuments" );
            
            Exception e = qpo.getException();
            if (e != null)
            {
               if (e instanceof ContentRepositoryException)
               {
                 throw (ContentRepositoryException)e;
               }
               if (e instanceof RuntimeException)
               {
                 throw (RuntimeException)e;
               }
               throw new java.lang.reflect.UndeclaredThrowableException( e, "com.pelsavia.bo.remotable.ContentManagement.addActivityWorkgroupDocuments" );
            }
            // Unchecked cast: generics are erased, so only the List type is checked here. A wrong
            // element type would surface later as ClassCastException where an element is read as
            // CRFolderTO.
            List<CRFolderTO> result = (List<CRFolderTO>) qpo.getResult();
            return result;
        }

    }

    /**
     *  deleteActivityWorkgroupDocuments
     *  param sessionTO CRSessionTO
     *  param activityDocUUIDMap Map
     */
    public static void deleteActivityWorkgroupDocuments(CRSessionTO sessionTO, Map<String, List<String>> activityDocUUIDMap) throws ContentRepositoryException
    {
        // In-process, the String-keyed map goes to the server method without any Serializable
        // cast.
        if (m_QPOF.isInProcess())
        {
            com.pelsavia.bo.remotable.ContentManagement.deleteActivityWorkgroupDocuments( sessionTO, activityDocUUIDMap);
        }
        else
        {
            QProxyObject qpo = m_QPOF.createQProxyObject();
            qpo.addParm( sessionTO, CRSessionTO.class );
            // This map is keyed by String, unlike the Integer-keyed map of
            // addActivityWorkgroupDocuments; the declared class is Map.class either way, so the
            // key type is not carried by it.
            qpo.addParm( (Serializable) activityDocUUIDMap, Map.class );
            qpo.executeStaticMethod( "com.pelsavia.bo.remotable.ContentManagement", "deleteActivityWorkgroupDocuments" );
            
            // Only a stored exception can report that the remote delete of workgroup documents
            // failed, since nothing is returned.
            Exception e = qpo.getException();
            if (e != null)
            {
               if (e instanceof ContentRepositoryException)
               {
                 throw (ContentRepositoryException)e;
               }
               if (e instanceof RuntimeException)
               {
                 throw (RuntimeException)e;
               }
               throw new java.lang.reflect.UndeclaredThrowableException( e, "com.pelsavia.bo.remotable.ContentManagement.deleteActivityWorkgroupDocuments" );
            }
        }

    }
    //End wpCR

    /**
     *  getRepositoryRoot
     *  param sessionTO CRSessionTO
     *  return CRFolderTO
     */
    public static CRFolderTO getRepositoryRoot(CRSessionTO sessionTO) throws ContentRepositoryException
    {
        // In-process, the repository root folder comes straight from the server method.
        if (m_QPOF.isInProcess())
        {
            return com.pelsavia.bo.remotable.ContentManagement.getRepositoryRoot( sessionTO);
        }
        else
        {
            QProxyObject qpo = m_QPOF.createQProxyObject();
            // The session alone is sent; which repository's root is returned depends on what the
            // session carries.
            qpo.addParm( sessionTO, CRSessionTO.class );
            qpo.executeStaticMethod( "com.pelsavia.bo.remotable.ContentManagement", "getRepositoryRoot" );
            
            Exception e = qpo.getException();
            if (e != null)
            {
               if (e instanceof ContentRepositoryException)
               {
                 throw (ContentRepositoryException)e;
               }
               if (e instanceof RuntimeException)
               {
                 throw (RuntimeException)e;
               }
               throw new java.lang.reflect.UndeclaredThrowableException( e, "com.pelsavia.bo.remotable.ContentManagement.getRepositoryRoot" );
            }
            // A null root folder is returned as null; any other type fails the cast.
            CRFolderTO result = (CRFolderTO) qpo.getResult();
            return result;
        }

    }

    /**
     *  isBrowsingSupported
     *  param sessionTO CRSessionTO
     *  return boolean
     */
    public static boolean isBrowsingSupported(CRSessionTO sessionTO) throws ContentRepositoryException
    {
        // In-process, the server check runs directly and its exceptions propagate unchanged.
        if (m_QPOF.isInProcess())
        {
            return com.pelsavia.bo.remotable.ContentManagement.isBrowsingSupported( sessionTO);
        }
        else
        {
            QProxyObject qpo = m_QPOF.createQProxyObject();
            qpo.addParm( sessionTO, CRSessionTO.class );
            qpo.executeStaticMethod( "com.pelsavia.bo.remotable.ContentManagement", "isBrowsingSupported" );
            
            // Unlike the other capability checks, this one consults the stored exception first,
            // because it declares ContentRepositoryException.
            Exception e = qpo.getException();
            if (e != null)
            {
               if (e instanceof ContentRepositoryException)
               {
                 throw (ContentRepositoryException)e;
               }
               if (e instanceof RuntimeException)
               {
                 throw (RuntimeException)e;
               }
               throw new java.lang.reflect.UndeclaredThrowableException( e, "com.pelsavia.bo.remotable.ContentManagement.isBrowsingSupported" );
            }
            // The Boolean is unboxed on return, so a null result would raise NullPointerException
            // here.
            Boolean result = (Boolean) qpo.getResult();
            return result;
        }

    }
    
    /**
     *  isReferenceSupported
     *  param sessionTO CRSessionTO
     *  return boolean
     */
    public static boolean isReferenceSupported(CRSessionTO sessionTO)
    {
        // In-process, the server answer is returned directly as a primitive boolean.
        if (m_QPOF.isInProcess())
        {
            return com.pelsavia.bo.remotable.ContentManagement.isReferenceSupported( sessionTO);
        }
        else
        {
            QProxyObject qpo = m_QPOF.createQProxyObject();
            qpo.addParm( sessionTO, CRSessionTO.class );
            qpo.executeStaticMethod( "com.pelsavia.bo.remotable.ContentManagement", "isReferenceSupported" );
            // Declared without checked exceptions, this method reads only the result; the unboxing
            // on return turns a null result into NullPointerException.
            Boolean result = (Boolean) qpo.getResult();
            return result;
        }

    }
    /**
     *  isMoveSupported
     *  param sessionTO CRSessionTO
     *  return boolean
     */
    public static boolean isMoveSupported(CRSessionTO sessionTO)
    {
        // In-process, the same server class answers whether moving is available for this session.
        if (m_QPOF.isInProcess())
        {
            return com.pelsavia.bo.remotable.ContentManagement.isMoveSupported( sessionTO);
        }
        else
        {
            QProxyObject qpo = m_QPOF.createQProxyObject();
            qpo.addParm( sessionTO, CRSessionTO.class );
            qpo.executeStaticMethod( "com.pelsavia.bo.remotable.ContentManagement", "isMoveSupported" );
            // As with the other capability checks, the stored Boolean is unboxed with no prior
            // exception check.
            Boolean result = (Boolean) qpo.getResult();
            return result;
        }

    }
    /**
     *  isUpdateSupportedForCheckedOutDocument
     *  param sessionTO CRSessionTO
     *  return boolean
     */
    public static boolean isUpdateSupportedForCheckedOutDocument(CRSessionTO sessionTO)

    {
        // In-process, the answer comes from the server class directly.
        if (m_QPOF.isInProcess())
        {
            return com.pelsavia.bo.remotable.ContentManagement.isUpdateSupportedForCheckedOutDocument( sessionTO);
        }
        else
        {
            QProxyObject qpo = m_QPOF.createQProxyObject();
            qpo.addParm( sessionTO, CRSessionTO.class );
            qpo.executeStaticMethod( "com.pelsavia.bo.remotable.ContentManagement", "isUpdateSupportedForCheckedOutDocument" );
            // The result is read without consulting getException and unboxed for the boolean
            // return; null would raise NullPointerException.
            Boolean result = (Boolean) qpo.getResult();
            return result;
        }

    }


    
    /**
     *  isAuditHistorySupported
     *  param sessionTO CRSessionTO
     *  return boolean
     */
    public static boolean isAuditHistorySupported(CRSessionTO sessionTO)
    {
        // In-process, the audit-history capability is asked of the server class directly.
        if (m_QPOF.isInProcess())
        {
            return com.pelsavia.bo.remotable.ContentManagement.isAuditHistorySupported( sessionTO);
        }
        else
        {
            QProxyObject qpo = m_QPOF.createQProxyObject();
            qpo.addParm( sessionTO, CRSessionTO.class );
            qpo.executeStaticMethod( "com.pelsavia.bo.remotable.ContentManagement", "isAuditHistorySupported" );
            // Only the result is read here; callers that go on to auditInfo still get that
            // method's own exception handling.
            Boolean result = (Boolean) qpo.getResult();
            return result;
        }

    }


    /**
     *  isDocumentReviewSupported
     *  param sessionTO CRSessionTO
     *  return boolean
     */
    public static boolean isDocumentReviewSupported(CRSessionTO sessionTO)
    {
        // In-process, the document-review capability comes from the server class directly.
        if (m_QPOF.isInProcess())
        {
            return com.pelsavia.bo.remotable.ContentManagement.isDocumentReviewSupported( sessionTO);
        }
        else
        {
            QProxyObject qpo = m_QPOF.createQProxyObject();
            qpo.addParm( sessionTO, CRSessionTO.class );
            qpo.executeStaticMethod( "com.pelsavia.bo.remotable.ContentManagement", "isDocumentReviewSupported" );
            // The result is read without consulting getException, then unboxed; a null Boolean
            // would raise NullPointerException.
            Boolean result = (Boolean) qpo.getResult();
            return result;
        }

    }



    /**
     *  addReference
     *  param session CRSessionTO
     *  param to CRDocumentTO
     *  return CRDocumentTO
     */
    public static CRDocumentTO addReference(CRSessionTO session, CRDocumentTO to) throws ContentRepositoryException
    {
        // In-process, the reference is added directly and the server's CRDocumentTO is returned.
        if (m_QPOF.isInProcess())
        {
            return com.pelsavia.bo.remotable.ContentManagement.addReference( session, to);
        }
        else
        {
            QProxyObject qpo = m_QPOF.createQProxyObject();
            qpo.addParm( session, CRSessionTO.class );
            // The reference is described by a CRDocumentTO, the same declared type addDocument
            // uses, but no content array is sent with it.
            qpo.addParm( to, CRDocumentTO.class );
            qpo.executeStaticMethod( "com.pelsavia.bo.remotable.ContentManagement", "addReference" );
            
            Exception e = qpo.getException();
            if (e != null)
            {
               if (e instanceof ContentRepositoryException)
               {
                 throw (ContentRepositoryException)e;
               }
               if (e instanceof RuntimeException)
               {
                 throw (RuntimeException)e;
               }
               throw new java.lang.reflect.UndeclaredThrowableException( e, "com.pelsavia.bo.remotable.ContentManagement.addReference" );
            }
            // The returned CRDocumentTO is the server's result; a null comes back as null.
            CRDocumentTO result = (CRDocumentTO) qpo.getResult();
            return result;
        }

    }


    /**
     *  canSearchOnModifiedByFields
     *  param sessionTO CRSessionTO
     *  return boolean
     */
    public static boolean canSearchOnModifiedByFields(CRSessionTO sessionTO)
    {
        // In-process, the server answers directly whether searching on modified-by fields is
        // possible.
        if (m_QPOF.isInProcess())
        {
            return com.pelsavia.bo.remotable.ContentManagement.canSearchOnModifiedByFields( sessionTO);
        }
        else
        {
            QProxyObject qpo = m_QPOF.createQProxyObject();
            qpo.addParm( sessionTO, CRSessionTO.class );
            qpo.executeStaticMethod( "com.pelsavia.bo.remotable.ContentManagement", "canSearchOnModifiedByFields" );
            // Result-only read, like the other search capability checks; the Boolean is unboxed on
            // return.
            Boolean result = (Boolean) qpo.getResult();
            return result;
        }

    }
    

    /**
     *  canSearchCurrentVersionOnly
     *  param sessionTO CRSessionTO
     *  return boolean
     */

    public static boolean canSearchCurrentVersionOnly(CRSessionTO sessionTO)
    {
        // In-process, the current-version-only search capability is answered by the server class.
        if (m_QPOF.isInProcess())
        {
            return com.pelsavia.bo.remotable.ContentManagement.canSearchCurrentVersionOnly( sessionTO);
        }
        else
        {
            QProxyObject qpo = m_QPOF.createQProxyObject();
            qpo.addParm( sessionTO, CRSessionTO.class );
            qpo.executeStaticMethod( "com.pelsavia.bo.remotable.ContentManagement", "canSearchCurrentVersionOnly" );
            // Only the stored result is consulted; a null Boolean would fail on unboxing.
            Boolean result = (Boolean) qpo.getResult();
            return result;
        }

    }


    /**
     *  canSearchRecentDocuments
     *  param sessionTO CRSessionTO
     *  return boolean
     */
    public static boolean canSearchRecentDocuments(CRSessionTO sessionTO)
    {
        // In-process, the server class reports whether recent documents can be searched.
        if (m_QPOF.isInProcess())
        {
            return com.pelsavia.bo.remotable.ContentManagement.canSearchRecentDocuments( sessionTO);
        }
        else
        {
            QProxyObject qpo = m_QPOF.createQProxyObject();
            qpo.addParm( sessionTO, CRSessionTO.class );
            qpo.executeStaticMethod( "com.pelsavia.bo.remotable.ContentManagement", "canSearchRecentDocuments" );
            // The stored Boolean is returned after unboxing, with no exception check beforehand.
            Boolean result = (Boolean) qpo.getResult();
            return result;
        }

    }


    /**
     *  canSearchActivityWorkgroupDocuments
     *  param sessionTO CRSessionTO
     *  return boolean
     */
    public static boolean canSearchActivityWorkgroupDocuments(CRSessionTO sessionTO)
    {
        // In-process, the server class reports whether activity workgroup documents can be
        // searched.
        if (m_QPOF.isInProcess())
        {
            return com.pelsavia.bo.remotable.ContentManagement.canSearchActivityWorkgroupDocuments( sessionTO);
        }
        else
        {
            QProxyObject qpo = m_QPOF.createQProxyObject();
            qpo.addParm( sessionTO, CRSessionTO.class );
            qpo.executeStaticMethod( "com.pelsavia.bo.remotable.ContentManagement", "canSearchActivityWorkgroupDocuments" );
            // As with the other canSearch checks, the result is read directly and unboxed.
            Boolean result = (Boolean) qpo.getResult();
            return result;
        }

    }

    
    /**
     * Return the instance of AutovueTO for the session
     *  param sessionTO CRSessionTO
     *  return AutovueTO
     */
    public static AutovueTO getAutovueTO(CRSessionTO sessionTO)
    {
        // In-process, the server's AutovueTO object is returned as is.
        if (m_QPOF.isInProcess())
        {
            return com.pelsavia.bo.remotable.ContentManagement.getAutovueTO( sessionTO);
        }
        else
        {
            QProxyObject qpo = m_QPOF.createQProxyObject();
            qpo.addParm( sessionTO, CRSessionTO.class );
            qpo.executeStaticMethod( "com.pelsavia.bo.remotable.ContentManagement", "getAutovueTO" );
            // No exception check precedes this cast, because the method declares none; a null
            // result is returned as null.
            AutovueTO result = (AutovueTO) qpo.getResult();
            return result;
        }

    }
    /**
     * Returns the AutovueUrl value for the given document.
     *  param sessionTO CRSessionTO
     *  param fileName String
     *  param docUUID String
     *  param versionNumber String
     *  return String
     */
    public static String getAutovueUrl(CRSessionTO sessionTO, String fileName, String docUUID, String versionNumber) throws ContentRepositoryException
    {
        // In-process, the four arguments are passed straight to the server method.
        if (m_QPOF.isInProcess())
        {
            return com.pelsavia.bo.remotable.ContentManagement.getAutovueUrl( sessionTO, fileName, docUUID, versionNumber);
        }
        else
        {
            QProxyObject qpo = m_QPOF.createQProxyObject();
            qpo.addParm( sessionTO, CRSessionTO.class );
            qpo.addParm( fileName, String.class );
            qpo.addParm( docUUID, String.class );
            // fileName, docUUID and versionNumber are all String and are matched by position, so
            // their order here must follow the server signature.
            qpo.addParm( versionNumber, String.class );
            qpo.executeStaticMethod( "com.pelsavia.bo.remotable.ContentManagement", "getAutovueUrl" );
            
            Exception e = qpo.getException();
            if (e != null)
            {
               if (e instanceof ContentRepositoryException)
               {
                 throw (ContentRepositoryException)e;
               }
               if (e instanceof RuntimeException)
               {
                 throw (RuntimeException)e;
               }
               throw new java.lang.reflect.UndeclaredThrowableException( e, "com.pelsavia.bo.remotable.ContentManagement.getAutovueUrl" );
            }
            // The URL is returned as the String the server produced; null passes through
            // unchanged.
            String result = (String) qpo.getResult();
            return result;
        }

    }
    

    /**
     * Releases the per-instance proxy when the garbage collector finalizes this object.
     * Finalization timing is up to the JVM, so the release can come late or not at all before
     * exit.
     */
    @Override
    protected void finalize() throws Throwable
    {
        // The factory flag is read again at finalization time to choose how the proxy held by this
        // instance is released.
        if (m_QPOF.isInProcess())
        {
            // In-process, the entry for this proxy's ID is removed from the QProxyObject state map
            // held by the remote manager.
            RemoteQManagerFactory.getRemoteQManager().getQProxyObjectState().remove( m_QPO.getID() );
        }
        else
        {
            // Otherwise, the proxy object runs the finalizer on its own path.
            m_QPO.executeFinalizer();
        }

        // super.finalize runs last, after the proxy is released; it is not reached if either
        // branch above throws.
        super.finalize();
    }

    /**
     * Creating an instance builds one proxy object and asks it to run the server class's
     * constructor; the static methods do not need an instance.
     */
    public ContentManagement()
    {
        // This is the only place m_QPO is assigned, so every instance holds exactly one proxy for
        // its whole life.
        m_QPO = m_QPOF.createQProxyObject();
        // Constructs the server-side counterpart by class name; the string must match the server
        // class that the static methods name as well.
        m_QPO.executeConstructor( "com.pelsavia.bo.remotable.ContentManagement" );
    }
}
