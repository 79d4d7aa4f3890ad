package com.pelsavia.bo.remotable.qproxy;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.ProjectAccessLevel;
import com.pelsavia.infr.q.QProxyObject;
import com.pelsavia.infr.q.QProxyObjectFactory;
import com.pelsavia.infr.q.RemoteQManagerFactory;
import com.pelsavia.infr.srvcs.impexp.ClobberImportOptions;
import com.pelsavia.infr.srvcs.impexp.ExportProjectInfo;
import com.pelsavia.infr.srvcs.impexp.ImportProjectInfo;

import java.io.OutputStream;
import java.io.Serializable;
import java.lang.reflect.UndeclaredThrowableException;
import java.util.List;

/**
  * QProxy class for BOJobs class.
  * <P>
  * @see com.pelsavia.bo.remotable.BOJobs
  */

public class BOJobs
{
    //
    // Private constants
    //
    private static final String SERVERSIDE_CLASS =
        "com.pelsavia.bo.remotable.BOJobs";


    //
    // Private static members
    //
    private static QProxyObjectFactory m_QPOF =
        QProxyObjectFactory.getFactory();

    //
    // Private members
    //
    private QProxyObject m_QPO;

    //
    // Private constructors
    //
    private BOJobs()
    {
        // The proxy object must exist before executeConstructor runs, and finalize later depends
        // on m_QPO holding it to reach the server side.
        m_QPO = m_QPOF.createQProxyObject();
        m_QPO.executeConstructor(SERVERSIDE_CLASS);
    }

        
    public static int markProjectAsOpened(PRequest request, 
            ObjectId workspaceObjectId, 
            ObjectId userSessionObjectId,
            ProjectAccessLevel projectAccessLevel) throws PhoenixException{
    	
    	// Fully qualified because the server class shares this proxy's simple name. In-process,
    	// nothing is marshalled and exceptions propagate directly.
    	if (m_QPOF.isInProcess())
            {
                return com.pelsavia.bo.remotable.BOJobs.
                   markProjectAsOpened(request, workspaceObjectId, userSessionObjectId,projectAccessLevel);
            }

            // Each remote call uses its own proxy object, so no argument or result state is shared
            // between calls.
            QProxyObject qpo = m_QPOF.createQProxyObject();
            qpo.addParm(request, PRequest.class);
            qpo.addParm(workspaceObjectId, ObjectId.class);
            qpo.addParm(userSessionObjectId, ObjectId.class);
            qpo.addParm(projectAccessLevel, ProjectAccessLevel.class);
            qpo.executeStaticMethod(SERVERSIDE_CLASS, 
                                    "markProjectAsOpened");
            // The exception is mapped to what the signature allows: PhoenixException and unchecked
            // exceptions are rethrown unchanged, and any other checked exception is wrapped.
            Exception exception = qpo.getException();
            if (exception != null)
            {
                if (exception instanceof PhoenixException)
                {
                    throw (PhoenixException)exception;
                }
                else if (exception instanceof RuntimeException)
                {
                    throw (RuntimeException)exception;
                }
                else
                {
                    // The wrapper message names the server method, so a failure here reads
                    // "com.pelsavia.bo.remotable.BOJobs.markProjectAsOpened".
                    throw new UndeclaredThrowableException(exception, 
                        SERVERSIDE_CLASS+".markProjectAsOpened");
                }
            }
            // The result is cast to Integer and then unboxed to int, so a null result would throw
            // NullPointerException here.
            return (Integer)qpo.getResult();
    }
    
    
    //
    // Public QProxy Static Methods
    //
    public static void addImportJob(
            String psid, ImportProjectInfo importOptions, 
            List<ClobberImportOptions> detailedImportOptions) 
                throws Exception
    {
        // Returns nothing, so the in-process branch only runs the server method and exits before
        // any proxy object is built.
        if (m_QPOF.isInProcess())
        {
            com.pelsavia.bo.remotable.BOJobs.addImportJob(
                psid, importOptions, detailedImportOptions);
            return;
        }
        
        QProxyObject qpo = m_QPOF.createQProxyObject();
        qpo.addParm(psid, String.class);
        qpo.addParm(importOptions, ImportProjectInfo.class);
        // The list goes to addParm as Serializable, so a list implementation that is not
        // serializable fails with ClassCastException before sending. An ArrayList or null passes.
        qpo.addParm(
            (Serializable)detailedImportOptions, List.class);
        qpo.executeStaticMethod(SERVERSIDE_CLASS, "addImportJob");
        
        // Because the method declares throws Exception, checked exceptions are not wrapped. Either
        // branch rethrows the server's exception object unchanged.
        Exception exception = qpo.getException();
        if (exception != null)
        {
            if (exception instanceof RuntimeException)
            {
                throw (RuntimeException)exception;
            }
            throw exception;
        }
    }
     
    /**
     * Same dispatch and exception mapping as markProjectAsOpened. A wrapped exception carries
     * "com.pelsavia.bo.remotable.BOJobs.copyProject".
     */
    public static int copyProject(PRequest request, 
            ObjectId projectObjectId,  ObjectId toParentProjwbsWBSId,  
                String sCopyOptions) throws PhoenixException
    {
    	if (m_QPOF.isInProcess())
        {
            return com.pelsavia.bo.remotable.BOJobs.
                copyProject(request, projectObjectId, 
                        toParentProjwbsWBSId, sCopyOptions);
        }
        
        // The two ObjectId arguments are added in the same order as the method's arguments, first
        // the project and then the target parent.
        QProxyObject qpo = m_QPOF.createQProxyObject();
        qpo.addParm(request, PRequest.class);
        qpo.addParm(projectObjectId, ObjectId.class);
        qpo.addParm(toParentProjwbsWBSId, ObjectId.class);
        qpo.addParm(sCopyOptions, String.class);
        qpo.executeStaticMethod(SERVERSIDE_CLASS, 
                                "copyProject");
        Exception exception = qpo.getException();
        if (exception != null)
        {
            if (exception instanceof PhoenixException)
            {
                throw (PhoenixException)exception;
            }
            else if (exception instanceof RuntimeException)
            {
                throw (RuntimeException)exception;
            }
            else
            {
                throw new UndeclaredThrowableException(exception, 
                    SERVERSIDE_CLASS + ".copyProject");
            }
        }
        return (Integer)qpo.getResult();
    }
    
    
    public static void exportProject(
            OutputStream os, ExportProjectInfo exportOptions) 
                throws Exception
    {
        // In-process the stream is handed over directly, so the Serializable requirement below
        // applies only on the remote path.
        if (m_QPOF.isInProcess())
        {
            com.pelsavia.bo.remotable.BOJobs.exportProject(os, exportOptions);
            return;
        }
        
        QProxyObject qpo = m_QPOF.createQProxyObject();
        // The OutputStream is cast to Serializable for addParm, so a stream class that does not
        // implement Serializable throws ClassCastException at this point.
        qpo.addParm((Serializable)os, OutputStream.class);
        qpo.addParm(exportOptions, ExportProjectInfo.class);
        qpo.executeStaticMethod(SERVERSIDE_CLASS, "exportProject");
        
        // Exceptions are passed through unchanged, as in addImportJob, and no result is read.
        Exception exception = qpo.getException();
        if (exception != null)
        {
            if (exception instanceof RuntimeException)
            {
                throw (RuntimeException)exception;
            }
            throw exception;
        }
    }
     
    /**
     * Same in-process shortcut, PhoenixException-preserving mapping and Integer unboxing as
     * markProjectAsOpened, applied to the baseline copy.
     */
    public static int copyBaseline(PRequest request, ObjectId projectObjectId, 
            ObjectId baselineObjectId) throws PhoenixException
    {
    	if (m_QPOF.isInProcess())
        {
            return com.pelsavia.bo.remotable.BOJobs.
               copyBaseline(request, projectObjectId, baselineObjectId);
        }
        
        QProxyObject qpo = m_QPOF.createQProxyObject();
        qpo.addParm(request, PRequest.class);
        qpo.addParm(projectObjectId, ObjectId.class);
        qpo.addParm(baselineObjectId, ObjectId.class);
        qpo.executeStaticMethod(SERVERSIDE_CLASS, 
                                "copyBaseline");
        Exception exception = qpo.getException();
        if (exception != null)
        {
            if (exception instanceof PhoenixException)
            {
                throw (PhoenixException)exception;
            }
            else if (exception instanceof RuntimeException)
            {
                throw (RuntimeException)exception;
            }
            else
            {
                throw new UndeclaredThrowableException(exception, 
                    SERVERSIDE_CLASS + ".copyBaseline");
            }
        }
        return (Integer)qpo.getResult();
    }
    
    /**
     * Five parameters are marshalled: two ObjectIds and then two Strings, each tagged with its
     * declared type.
     */
    public static int copyActivity(PRequest request, 
            ObjectId activityObjectId, ObjectId wbsObjectId,   
                String projectName,  String copyOptions) throws PhoenixException
    {
    	if (m_QPOF.isInProcess())
        {
            return com.pelsavia.bo.remotable.BOJobs.
                copyActivity(request, activityObjectId, wbsObjectId, 
                        projectName, copyOptions);
        }
        
        QProxyObject qpo = m_QPOF.createQProxyObject();
        qpo.addParm(request, PRequest.class);
        qpo.addParm(activityObjectId, ObjectId.class);
        qpo.addParm(wbsObjectId, ObjectId.class);
        qpo.addParm(projectName, String.class);
        qpo.addParm(copyOptions, String.class);
        qpo.executeStaticMethod(SERVERSIDE_CLASS, 
                                "copyActivity");
        Exception exception = qpo.getException();
        if (exception != null)
        {
            if (exception instanceof PhoenixException)
            {
                throw (PhoenixException)exception;
            }
            else if (exception instanceof RuntimeException)
            {
                throw (RuntimeException)exception;
            }
            else
            {
                throw new UndeclaredThrowableException(exception, 
                    SERVERSIDE_CLASS + ".copyActivity");
            }
        }
        return (Integer)qpo.getResult();
    }
    
    /**
     * Follows the copyProject pattern, with the source project id passed before the target parent
     * WBS id.
     */
    public static int createCopyAsTemplateProject(PRequest request, 
            ObjectId sourceProjectObjectId,   ObjectId toParentProjwbsWBSId,  
                String sCopyOptions) throws PhoenixException
    {
    	if (m_QPOF.isInProcess())
        {
            return com.pelsavia.bo.remotable.BOJobs.
                createCopyAsTemplateProject(
                        request, sourceProjectObjectId, toParentProjwbsWBSId, sCopyOptions);
        }
        
        QProxyObject qpo = m_QPOF.createQProxyObject();
        qpo.addParm(request, PRequest.class);
        qpo.addParm(sourceProjectObjectId, ObjectId.class);
        qpo.addParm(toParentProjwbsWBSId, ObjectId.class);
        qpo.addParm(sCopyOptions, String.class);
        qpo.executeStaticMethod(SERVERSIDE_CLASS, 
                                "createCopyAsTemplateProject");
        Exception exception = qpo.getException();
        if (exception != null)
        {
            if (exception instanceof PhoenixException)
            {
                throw (PhoenixException)exception;
            }
            else if (exception instanceof RuntimeException)
            {
                throw (RuntimeException)exception;
            }
            else
            {
                throw new UndeclaredThrowableException(exception, 
                    SERVERSIDE_CLASS + ".createCopyAsTemplateProject");
            }
        }
        return (Integer)qpo.getResult();
    }
    
    
    /**
     * Follows the copyProject pattern as well, and a wrapped checked exception names
     * createProjectFromTemplate in its message.
     */
    public static int createProjectFromTemplate(PRequest request, 
            ObjectId sourceProjectObjectId,   ObjectId toParentProjwbsWBSId,  
                String sCopyOptions) throws PhoenixException
    {
    	if (m_QPOF.isInProcess())
        {
            return com.pelsavia.bo.remotable.BOJobs.
                createProjectFromTemplate(
                        request, sourceProjectObjectId, toParentProjwbsWBSId, sCopyOptions);
        }
        
        QProxyObject qpo = m_QPOF.createQProxyObject();
        qpo.addParm(request, PRequest.class);
        qpo.addParm(sourceProjectObjectId, ObjectId.class);
        qpo.addParm(toParentProjwbsWBSId, ObjectId.class);
        qpo.addParm(sCopyOptions, String.class);
        qpo.executeStaticMethod(SERVERSIDE_CLASS, 
                                "createProjectFromTemplate");
        Exception exception = qpo.getException();
        if (exception != null)
        {
            if (exception instanceof PhoenixException)
            {
                throw (PhoenixException)exception;
            }
            else if (exception instanceof RuntimeException)
            {
                throw (RuntimeException)exception;
            }
            else
            {
                throw new UndeclaredThrowableException(exception, 
                    SERVERSIDE_CLASS + ".createProjectFromTemplate");
            }
        }
        return (Integer)qpo.getResult();
    }
    
    
    /**
     * This method declares no checked exceptions, so its remote path can only rethrow unchecked
     * exceptions or wrap everything else.
     */
    public static String copyWBSFromTemplate(PRequest request, 
            ObjectId sourceProjectObjectId,   ObjectId toParentProjwbsWBSId)  
    {
    	if (m_QPOF.isInProcess())
        {
            return com.pelsavia.bo.remotable.BOJobs.
                copyWBSFromTemplate(request, sourceProjectObjectId, toParentProjwbsWBSId);
        }
        
        QProxyObject qpo = m_QPOF.createQProxyObject();
        qpo.addParm(request, PRequest.class);
        qpo.addParm(sourceProjectObjectId, ObjectId.class);
        qpo.addParm(toParentProjwbsWBSId, ObjectId.class);
        qpo.executeStaticMethod(SERVERSIDE_CLASS, 
                                "copyWBSFromTemplate");
        // Without a PhoenixException branch, any checked exception from the server,
        // PhoenixException included if it is checked, is wrapped in UndeclaredThrowableException.
        Exception exception = qpo.getException();
        if (exception != null)
        {
            if (exception instanceof RuntimeException)
            {
                throw (RuntimeException)exception;
            }
            else
            {
                throw new UndeclaredThrowableException(exception, 
                    SERVERSIDE_CLASS + ".copyWBSFromTemplate");
            }
        }
        // The result is cast to String, so null passes through unchanged.
        return (String)qpo.getResult();
    }
     
    public static int publishProject(PRequest request, 
            ObjectId projectObjectId,  
                String sPublishOptions) throws PhoenixException
    {
    	if (m_QPOF.isInProcess())
        {
            return com.pelsavia.bo.remotable.BOJobs.
                publishProject(request, projectObjectId, sPublishOptions);
        }
        
        QProxyObject qpo = m_QPOF.createQProxyObject();
        qpo.addParm(request, PRequest.class);
        qpo.addParm(projectObjectId, ObjectId.class);
        qpo.addParm(sPublishOptions, String.class);
        qpo.executeStaticMethod(SERVERSIDE_CLASS, 
                                "publishProject");
        // Same three-way mapping as the other int-returning jobs: PhoenixException and unchecked
        // exceptions are rethrown unchanged and other checked exceptions are wrapped.
        Exception exception = qpo.getException();
        if (exception != null)
        {
            if (exception instanceof PhoenixException)
            {
                throw (PhoenixException)exception;
            }
            else if (exception instanceof RuntimeException)
            {
                throw (RuntimeException)exception;
            }
            else
            {
                throw new UndeclaredThrowableException(exception, 
                    SERVERSIDE_CLASS + ".publishProject");
            }
        }
        return (Integer)qpo.getResult();
    }
    
    //
    // java.lang.Object overrides methods
    //
    protected void finalize() throws Throwable
    {
        // In-process, the proxy's entry is removed from the remote manager's state by ID.
        // Remotely, the server finalizer runs instead, and super.finalize always follows unless
        // one of these throws.
        if (m_QPOF.isInProcess())
        {
            RemoteQManagerFactory.
                getRemoteQManager().getQProxyObjectState().
                    remove(m_QPO.getID());
        }
        else
        {
            m_QPO.executeFinalizer();
        }
        super.finalize();
    }
}
