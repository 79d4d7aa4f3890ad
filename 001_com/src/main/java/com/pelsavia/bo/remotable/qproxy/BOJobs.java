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
import com.pelsavia.infr.threadpool.SEAdapter;

import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.lang.reflect.UndeclaredThrowableException;
import java.util.List;

/**
 * QProxy stub implementation for the Remotable BOJobs class.
 */
public class BOJobs 
{
  /** Instance of the QProxyObjectFactory. */
  private static QProxyObjectFactory proxyFactory = QProxyObjectFactory.getFactory();
  
  /** Contains all the data of this proxy. */
  private QProxyObject proxyObject;
  
  
  /** Constructor. */
  private BOJobs() 
  {
    // The proxy object is created once per instance, and its ID keys the matching server-side
    // BOJobs in the state table.
    this.proxyObject = proxyFactory.createQProxyObject();
    
    this.proxyObject.executeConstructor("com.pelsavia.bo.remotable.BOJobs");
  }
  
  
  /**
   * Sets the SEAdapter for this BOJobs instance.
   * 
   * @param seAdapter
   *          The SEAdapter to use.
   */
  public void setSEAdapter(SEAdapter seAdapter)
  {
    // In process, the real instance is looked up by proxy ID and called directly; the early return
    // keeps the remote path from also running.
    if (proxyFactory.isInProcess())
    {
      ((com.pelsavia.bo.remotable.BOJobs) RemoteQManagerFactory.getRemoteQManager()
        .getQProxyObjectState().getObject(this.proxyObject.getID())).setSEAdapter(seAdapter);
    
      return;
    }
    
    // The cast throws ClassCastException right away if the adapter is not Serializable, because it
    // must be serialized to cross the process boundary.
    this.proxyObject.addParm((Serializable) seAdapter, SEAdapter.class);
    
    this.proxyObject.executeMethod("setSEAdapter");
  }
  
  
  /**
   * Marks the project/wbs as opened
   * 
   * @param req 
   * @param wbsId Project/wbs to be marked open
   * @param usessionId UserSession
   * @param accessLevel Access Level
   * 
   * @return key of OpenObj to use when saving workflow objects
   * 
   * @exception PhoenixException
   */
  public static int markProjectAsOpened(
    com.pelsavia.bo.common.PRequest req, ObjectId wbsId,
    ObjectId usessionId, ProjectAccessLevel accessLevel)
    throws PhoenixException
  {
    if (proxyFactory.isInProcess())
      return com.pelsavia.bo.remotable.BOJobs.markProjectAsOpened(
        req, wbsId, usessionId, accessLevel);
    
    QProxyObject qpo = proxyFactory.createQProxyObject();
    
    // The four addParm calls must stay in the remote signature's order; the declared classes pick
    // the overload.
    qpo.addParm(req, PRequest.class);
    qpo.addParm(wbsId, ObjectId.class);
    qpo.addParm(usessionId, ObjectId.class);
    qpo.addParm(accessLevel, ProjectAccessLevel.class);
    
    qpo.executeStaticMethod("com.pelsavia.bo.remotable.BOJobs", "markProjectAsOpened");

    {
      // PhoenixException is rethrown as is, unchecked exceptions pass through, and any other
      // checked exception is wrapped, because the method only declares PhoenixException.
      Exception e = qpo.getException();

      if (e != null)
      {
        if (e instanceof PhoenixException)
          throw (PhoenixException) e;

        if (e instanceof RuntimeException)
          throw (RuntimeException) e;

        throw new UndeclaredThrowableException(e);
      }
    }
    
    // Unboxing the Integer result throws NullPointerException if the remote call returned null
    // without an exception.
    return ((Integer) qpo.getResult()).intValue();
  }
  
  
  
  /**
   * Adds an import job into the queue.
   * 
   * @param dbId
   *          ID of the the database to import into.
   * @param userId
   *          User ID of the user requesting the import.
   * @param options
   *          The import options to use.
   * @param detailedImportOptions
   *          The detailed import options to use.
   * @return The object ID of the import project job.
   * @exception Exception
   *              Any reason the job cannot be added.
   */
  public static ObjectId addImportJob(
    String dbId,
    String userId,
    ImportProjectInfo options,
    List<ClobberImportOptions> detailedImportOptions)
    throws Exception
  {
    if (proxyFactory.isInProcess())
      return com.pelsavia.bo.remotable.BOJobs.addImportJob(
        dbId, userId, options, detailedImportOptions);
    
    QProxyObject qpo = proxyFactory.createQProxyObject();
    
    qpo.addParm(dbId, String.class);
    qpo.addParm(userId, String.class);
    qpo.addParm(options, ImportProjectInfo.class);
    
    // The List is cast to Serializable for transport; a list type that doesn't implement it fails
    // here with ClassCastException.
    qpo.addParm((Serializable) detailedImportOptions, List.class);
    
    qpo.executeStaticMethod("com.pelsavia.bo.remotable.BOJobs", "addImportJob");
    
    {
      // This method declares Exception, so every remote exception is rethrown as is, with no
      // wrapping.
      Exception e = qpo.getException();
      
      if (e != null)
      {
        if (e instanceof RuntimeException)
          throw (RuntimeException) e;
        
        throw e;
      }
    }
    
    return (ObjectId) qpo.getResult();
  }
  
  
  /**
   * Imports blob data.
   * 
   * @param dbId
   *          ID of database to import into.
   * @param userId
   *          User ID of the user requesting the import.
   * @param fileName
   *          Name of the file.
   * @param blobData
   *          BlobDataFlag record value (a text value which represents a blob data record).
   * @param fileInputStream
   *          Input stream containing the contents.
   * @exception Exception
   *              Any reason the job cannot be added.
   */
  public static ObjectId importEnterpriseData(
    String dbId, String userId, String fileName, String blobData, InputStream fileInputStream)
    throws Exception
  {
    if (proxyFactory.isInProcess())
      return com.pelsavia.bo.remotable.BOJobs.importEnterpriseData(
        dbId, userId, fileName, blobData, fileInputStream);
    
    QProxyObject qpo = proxyFactory.createQProxyObject();
    
    qpo.addParm(dbId, String.class);
    qpo.addParm(userId, String.class);
    qpo.addParm(fileName, String.class);
    qpo.addParm(blobData, String.class);
    // The stream is cast to Serializable to be sent; a stream class that isn't serializable throws
    // ClassCastException before any call is made.
    qpo.addParm((Serializable) fileInputStream, InputStream.class);
    
    qpo.executeStaticMethod("com.pelsavia.bo.remotable.BOJobs", "importEnterpriseData");
    
    {
      Exception e = qpo.getException();
      
      if (e != null)
      {
        if (e instanceof RuntimeException)
          throw (RuntimeException) e;
        
        throw e;
      }
    }
    
    return (ObjectId) qpo.getResult();
  }
  
  
  /**
   * Adds an import job into the queue.
   * 
   * @param dbId
   *          ID of the the database to import into.
   * @param userId
   *          User ID of the user requesting the import.
   * @param options
   *          The import options to use.
   * @param detailedImportOptions
   *          The detailed import options to use.
   * @param fileInputStream
   *          InputStream containing the contents of the file list to import.
   * @return The object ID of the import project job.
   * @exception Exception
   *              Any reason the job cannot be added.
   */
  public static ObjectId addImportJob(
    String dbId,
    String userId,
    ImportProjectInfo options,
    List<ClobberImportOptions> detailedImportOptions,
    InputStream fileInputStream)
    throws Exception
  {
    if (proxyFactory.isInProcess())
      return com.pelsavia.bo.remotable.BOJobs.addImportJob(
        dbId, userId, options, detailedImportOptions, fileInputStream);
    
    QProxyObject qpo = proxyFactory.createQProxyObject();
    
    qpo.addParm(dbId, String.class);
    qpo.addParm(userId, String.class);
    qpo.addParm(options, ImportProjectInfo.class);
    
    qpo.addParm((Serializable) detailedImportOptions, List.class);
    // The file stream is added after the options list, matching the five-argument addImportJob
    // overload; leaving it out would select the four-argument overload remotely.
    qpo.addParm((Serializable) fileInputStream, InputStream.class);
    
    qpo.executeStaticMethod("com.pelsavia.bo.remotable.BOJobs", "addImportJob");
    
    {
      Exception e = qpo.getException();
      
      if (e != null)
      {
        if (e instanceof RuntimeException)
          throw (RuntimeException) e;
        
        throw e;
      }
    }
    
    return (ObjectId) qpo.getResult();
  }
  
  
  /**
   * Adds an import job containing report files into the queue.
   * 
   * @param dbId
   *          ID of the the database to import into.
   * @param userId
   *          User ID of the user requesting the import.
   * @param blobData
   *          Blob data with the report files.
   * @param fileName
   *          The report file user requested to import.
   * @return The object ID of the import report files job.
   * @exception Exception
   *              Any reason the job cannot be added.
   */
  public static ObjectId addReportsJob(
    String dbId,
    String userId,
    String blobData,
    String fileName)
    throws Exception
  {
    if (proxyFactory.isInProcess())
      return com.pelsavia.bo.remotable.BOJobs.addReportsJob(
        dbId, userId, blobData, fileName);
    
    QProxyObject qpo = proxyFactory.createQProxyObject();
    
    qpo.addParm(dbId, String.class);
    qpo.addParm(userId, String.class);
    qpo.addParm(blobData, String.class);
    qpo.addParm(fileName, String.class);
    
    // This is the same static-call pattern, with the string parameters sent in the order dbId,
    // userId, blobData, fileName.
    qpo.executeStaticMethod("com.pelsavia.bo.remotable.BOJobs", "addReportsJob");
    
    {
      Exception e = qpo.getException();
      
      if (e != null)
      {
        if (e instanceof RuntimeException)
          throw (RuntimeException) e;
        
        throw e;
      }
    }
    
    return (ObjectId) qpo.getResult();
  }
  

  /**
   * Copy an existing project.
   * 
   * @param req
   * @param projId the ProjectId of the existing project
   * @param toParentProjwbsWBSId the WBSId in which the copied project is placed
   * @param sCopyOptions The copy options
   *
   * @return the proxy key of the copy request
   *
   * @throws PhoenixException if the copy fails
   */
  public static int copyProject(
    com.pelsavia.bo.common.PRequest req,
    ObjectId projId,
    ObjectId toParentProjwbsWBSId,
    String sCopyOptions)
    throws PhoenixException
  {
    if (proxyFactory.isInProcess())
      return com.pelsavia.bo.remotable.BOJobs.copyProject(
        req, projId, toParentProjwbsWBSId, sCopyOptions);

    QProxyObject qpo = proxyFactory.createQProxyObject();
    
    qpo.addParm(req, PRequest.class);
    qpo.addParm(projId, ObjectId.class);
    qpo.addParm(toParentProjwbsWBSId, ObjectId.class);
    qpo.addParm(sCopyOptions, String.class);
    
    qpo.executeStaticMethod("com.pelsavia.bo.remotable.BOJobs", "copyProject");
    
    {
      Exception e = qpo.getException();
      
      if (e != null)
      {
        if (e instanceof PhoenixException)
          throw (PhoenixException) e;
        
        if (e instanceof RuntimeException)
          throw (RuntimeException) e;
        
        throw new UndeclaredThrowableException(e);
      }
    }
    
    return ((Integer) qpo.getResult()).intValue();
  }


  /**
   * Adds an export job into the queue.
   */
  public static ObjectId addExportJob(
    String dbId,
    OutputStream os,
    ExportProjectInfo exportOptions)
    throws Exception
  {
    if (proxyFactory.isInProcess())
      return com.pelsavia.bo.remotable.BOJobs.addExportJob(dbId, os, exportOptions);
    
    QProxyObject qpo = proxyFactory.createQProxyObject();
    
    qpo.addParm(dbId, String.class);
    
    // The output stream is sent with the arguments only if it is serializable; the cast fails
    // otherwise.
    qpo.addParm((Serializable) os, OutputStream.class);
    
    qpo.addParm(exportOptions, ExportProjectInfo.class);
    
    qpo.executeStaticMethod("com.pelsavia.bo.remotable.BOJobs", "addExportJob");
    
    {
      Exception e = qpo.getException();
      
      if (e != null)
      {
        if (e instanceof RuntimeException)
          throw (RuntimeException) e;
        
        throw e;
      }
    }
    
    return (ObjectId) qpo.getResult();
  }
  
  
  /**
   * Copy an existing baseline.
   * 
   * @param req -
   *          A PRequest object.
   * @param projectObjectId -
   *          The ObjectId of the project for which we want to copy its baseline.
   * @param baselineObjectId -
   *          The ObjectId of the baseline to be copied.
   * @return int - The proxy key of the baseline copy request.
   * @exception PhoenixException
   *              Thrown if the copy fails.
   * @see com.pelsavia.bo.common.PRequest
   */
  public static int copyBaseline(
    com.pelsavia.bo.common.PRequest req,
    ObjectId projectObjectId,
    ObjectId baselineObjectId)
    throws PhoenixException
  {
    if (proxyFactory.isInProcess())
      return com.pelsavia.bo.remotable.BOJobs.copyBaseline(req, projectObjectId, baselineObjectId);

    QProxyObject qpo = proxyFactory.createQProxyObject();
    
    qpo.addParm(req, PRequest.class);
    qpo.addParm(projectObjectId, ObjectId.class);
    qpo.addParm(baselineObjectId, ObjectId.class);
    
    qpo.executeStaticMethod("com.pelsavia.bo.remotable.BOJobs", "copyBaseline");

    {
      Exception e = qpo.getException();

      if (e != null)
      {
        if (e instanceof PhoenixException)
          throw (PhoenixException) e;

        if (e instanceof RuntimeException)
          throw (RuntimeException) e;

        throw new UndeclaredThrowableException(e);
      }
    }
    
    return ((Integer) qpo.getResult()).intValue();
  }

  
  /**
   * Copy an activity into a WBS.
   * 
   * @param req  - A PRequest object.
   * @param activityObjectId  - The ObjectId of the activity to be copied.
   * @param wbsObjectId - The ObjectId of the WBS to copy the activity.
   * @param newId - The Id to use for the newly copied activity.
   * @param copyOptions - The copy options.
   * 
   * @return int - The proxy key of the activity copy request.
   * 
   * @exception PhoenixException
   *              Thrown if the copy fails.
   *              
   * @see com.pelsavia.bo.common.PRequest
   */
  public static int copyActivity(
    com.pelsavia.bo.common.PRequest req,
    ObjectId activityObjectId,
    ObjectId wbsObjectId, 
    String newId, 
    String copyOptions)
    throws PhoenixException
  {
    if (proxyFactory.isInProcess())
      return com.pelsavia.bo.remotable.BOJobs.copyActivity(
        req, activityObjectId, wbsObjectId, newId, copyOptions);

    QProxyObject qpo = proxyFactory.createQProxyObject();
    
    qpo.addParm(req, PRequest.class);
    qpo.addParm(activityObjectId, ObjectId.class);
    qpo.addParm(wbsObjectId, ObjectId.class);
    qpo.addParm(newId, String.class);
    qpo.addParm(copyOptions, String.class);
    
    qpo.executeStaticMethod("com.pelsavia.bo.remotable.BOJobs", "copyActivity");

    {
      Exception e = qpo.getException();

      if (e != null)
      {
        if (e instanceof PhoenixException)
          throw (PhoenixException) e;

        if (e instanceof RuntimeException)
          throw (RuntimeException) e;

        throw new UndeclaredThrowableException(e);
      }
    }
    
    return ((Integer) qpo.getResult()).intValue();
  }
  

  /**
   * Copy an existing project as a template.
   * 
   * @param req
   * @param projId Identifies the existing project to copy
   * @param parentProjwbsWBSId Identifies the WBS node under which the copy is placed
   * @param sCopyOptions The copy options
   *
   * @return the proxy key of the copy request
   *
   * @throws PhoenixException if the copy fails
   */
  public static int createCopyAsTemplateProject(
    com.pelsavia.bo.common.PRequest req,
    ObjectId projId,
    ObjectId parentProjwbsWBSId,
    String sCopyOptions)
    throws PhoenixException
  {
    if (proxyFactory.isInProcess())
      return com.pelsavia.bo.remotable.BOJobs.createCopyAsTemplateProject(
        req, projId, parentProjwbsWBSId, sCopyOptions);

    QProxyObject qpo = proxyFactory.createQProxyObject();
    
    qpo.addParm(req, PRequest.class);
    qpo.addParm(projId, ObjectId.class);
    qpo.addParm(parentProjwbsWBSId, ObjectId.class);
    qpo.addParm(sCopyOptions, String.class);
    
    qpo.executeStaticMethod("com.pelsavia.bo.remotable.BOJobs", "createCopyAsTemplateProject");
    {
      Exception e = qpo.getException();

      if (e != null)
      {
        if (e instanceof PhoenixException)
          throw (PhoenixException) e;

        if (e instanceof RuntimeException)
          throw (RuntimeException) e;

        throw new UndeclaredThrowableException(e);
      }
    }
    
    return ((Integer) qpo.getResult()).intValue();
  }

  
  /**
   * Create a project from a template. The project will be copied under the given wbs.
   * 
   * @param req
   * @param projId identifies the existing template project to copy
   * @param parentProjwbsWBSId Identifies the WBS node under which the project is placed
   * @param sCopyOptions The copy options
   *
   * @return the proxy key of the create request
   *
   * @throws PhoenixException if the project cannot be created
   */
  public static int createProjectFromTemplate(
    com.pelsavia.bo.common.PRequest req,
    ObjectId projId,
    ObjectId parentProjwbsWBSId,
    String sCopyOptions)
    throws PhoenixException
  {
    if (proxyFactory.isInProcess())
      return com.pelsavia.bo.remotable.BOJobs.createProjectFromTemplate(
        req, projId, parentProjwbsWBSId, sCopyOptions);

    QProxyObject qpo = proxyFactory.createQProxyObject();
    
    qpo.addParm(req, PRequest.class);
    qpo.addParm(projId, ObjectId.class);
    qpo.addParm(parentProjwbsWBSId, ObjectId.class);
    qpo.addParm(sCopyOptions, String.class);
    
    qpo.executeStaticMethod("com.pelsavia.bo.remotable.BOJobs", "createProjectFromTemplate");
    {
      Exception e = qpo.getException();
      
      if (e != null)
      {
        if (e instanceof PhoenixException)
          throw (PhoenixException) e;
        
        if (e instanceof RuntimeException)
          throw (RuntimeException) e;
        
        throw new UndeclaredThrowableException(e);
      }
    }
    
    return ((Integer) qpo.getResult()).intValue();
  }

  
  /**
   * Copy a WBS from a template.
   * 
   * @param req
   * @param sourceWbsId WBS of the source project
   * @param destWbsId WBS to copy into
   * @param sCopyOptions The copy options
   *
   */
  public static String copyWBSFromTemplate(
    com.pelsavia.bo.common.PRequest req,
    ObjectId sourceWbsId,
    ObjectId destWbsId,
    String sCopyOptions)
    throws PhoenixException
  {
    if (proxyFactory.isInProcess())
      return com.pelsavia.bo.remotable.BOJobs.copyWBSFromTemplate(
        req, sourceWbsId, destWbsId, sCopyOptions);

    QProxyObject qpo = proxyFactory.createQProxyObject();
    
    qpo.addParm(req, PRequest.class);
    qpo.addParm(sourceWbsId, ObjectId.class);
    qpo.addParm(destWbsId, ObjectId.class);
    qpo.addParm(sCopyOptions, String.class);
    
    qpo.executeStaticMethod("com.pelsavia.bo.remotable.BOJobs", "copyWBSFromTemplate");

    {
      Exception e = qpo.getException();

      if (e != null)
      {
        if (e instanceof PhoenixException)
          throw (PhoenixException) e;

        if (e instanceof RuntimeException)
          throw (RuntimeException) e;

        throw new UndeclaredThrowableException(e);
      }
    }
    
    // The String result is returned as is, so a null result passes through to the caller instead
    // of failing at unboxing.
    return ((String) qpo.getResult());
  }

  
  /**
   * Publish a project.
   * 
   * @param req
   * @param projId the ProjectId of the project to publish
   * @param sPubOptions The publish options
   *
   * @return the proxy key of the publish request
   *
   * @throws PhoenixException if the project cannot be published
   */
  public static int publishProject(
    com.pelsavia.bo.common.PRequest req,
    ObjectId projId,
    String sPubOptions)
    throws PhoenixException
  {
    if (proxyFactory.isInProcess())
      return com.pelsavia.bo.remotable.BOJobs.publishProject(req, projId, sPubOptions);

    QProxyObject qpo = proxyFactory.createQProxyObject();
    
    qpo.addParm(req, PRequest.class);
    qpo.addParm(projId, ObjectId.class);
    qpo.addParm(sPubOptions, String.class);
    
    qpo.executeStaticMethod("com.pelsavia.bo.remotable.BOJobs", "publishProject");

    {
      Exception e = qpo.getException();

      if (e != null)
      {
        if (e instanceof PhoenixException)
          throw (PhoenixException) e;

        if (e instanceof RuntimeException)
          throw (RuntimeException) e;

        throw new UndeclaredThrowableException(e);
      }
    }
    
    return ((Integer) qpo.getResult()).intValue();
  }


  @Override
  protected void finalize() throws Throwable 
  {
    // This is the same release logic as in AdminSupport: the local state entry is removed in
    // process, and the remote finalizer is called otherwise.
    if (proxyFactory.isInProcess())
    {
      RemoteQManagerFactory.getRemoteQManager().getQProxyObjectState().removeObject(this.proxyObject.getID());
    }
    else 
    {
      this.proxyObject.executeFinalizer();
    }
    
    super.finalize();
  }

  
}
