/*
 * Describes ProjectDeployment objects to the generic business-object layer and routes their
 * persistence calls. The constructor builds reflective getter and setter tables keyed by field
 * name, records which id fields point at Deployment and Project objects, and lists the
 * non-nullable fields. Query, create, update and delete requests then go either to static methods
 * on ProjectDeployment or to BOHelperBase with the ProjectDeployment definition. The object has no
 * parent type: parent-scoped loads work only with a null parent, and deletion with a replacement
 * parent is always refused.
 */
package com.pelsavia.integration.client.bo.helper;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.ProjectDeploymentDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.BOHelperBase;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOHelperImpl;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InternalBOHelper;
import com.pelsavia.integration.client.bo.object.ProjectDeployment;
import com.pelsavia.integration.network.NetworkException;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

/**
 * This class is a Helper for ProjectDeployment.
 */
public class ProjectDeploymentHelper extends BOHelperImpl<ProjectDeployment>
  implements InternalBOHelper<ProjectDeployment>
{

  ProjectDeploymentHelper()
    throws BusinessObjectException
  {
    super("ProjectDeployment", false, false, false);

    // global is set false explicitly on this helper, after the superclass constructor has run.
    global = false;
    keyFields.add("ObjectId");
    pluralName = "ProjectDeployments";
    loggingFieldName = "";
    wsdlGroup = "ProjectDeployment";

    wsdlVersion = "V1";

    /* ******************** begin field initialization ************************** */
    fieldIndexes = new HashMap<String,Integer>(5);
    // Five readable fields fill getter slots 0 through 4. The map capacity and both arrays must
    // grow together if a field is added.
    getters = new Method[5];
    fieldTypes = new int[5];

    writableFieldIndexes = new HashMap<String,Integer>(4);
    // Four setters fill slots 0 through 3. ProviderName has a getter but no setter, so it is
    // readable here but never appears in writableFieldIndexes.
    setters = new Method[4];
    setterTypes = new int[4];
    /* ******************** begin association initialization ************************** */
    objectIdClassNames.put("DeploymentObjectId", "Deployment");
    objectIdClassNames.put("ProjectObjectId", "Project");

    referencedObjects.put("ProjectObjectId", "Project");
    /* ******************** end association initialization ************************** */

    Class c = ProjectDeployment.class;
    // A null parameter-type array makes getMethod look up the no-argument getters.
    Class[] args = null;

    try
    {
      //"ObjectId"
      getters[0] = c.getMethod("getObjectId", args);
      // All three id fields share one type code, and each writable field repeats its getter's code
      // in setterTypes. For example, DeploymentName uses 12 at fieldTypes[3] and at
      // setterTypes[3].
      fieldTypes[0] = 10;
      fieldIndexes.put("ObjectId", 0);

      //"ProjectObjectId"
      getters[1] = c.getMethod("getProjectObjectId", args);
      fieldTypes[1] = 10;
      fieldIndexes.put("ProjectObjectId", 1);

      //"DeploymentObjectId"
      getters[2] = c.getMethod("getDeploymentObjectId", args);
      fieldTypes[2] = 10;
      fieldIndexes.put("DeploymentObjectId", 2);

      //"DeploymentName"
      getters[3] = c.getMethod("getDeploymentName", args);
      fieldTypes[3] = 12;
      fieldIndexes.put("DeploymentName", 3);

      //"ProviderName"
      getters[4] = c.getMethod("getProviderName", args);
      fieldTypes[4] = 12;
      fieldIndexes.put("ProviderName", 4);

      // args is reset before each setter because getMethod matches exact parameter types. Setters
      // for the id fields take the ObjectId class, and DeploymentName takes a String.
      args = new Class[] { objectIdClass };
      //"ObjectId"
      setters[0] = c.getMethod("setObjectId", args);
      setterTypes[0] = 10;
      writableFieldIndexes.put("ObjectId", 0);

      args = new Class[] { objectIdClass };
      //"ProjectObjectId"
      setters[1] = c.getMethod("setProjectObjectId", args);
      setterTypes[1] = 10;
      writableFieldIndexes.put("ProjectObjectId", 1);

      args = new Class[] { objectIdClass };
      //"DeploymentObjectId"
      setters[2] = c.getMethod("setDeploymentObjectId", args);
      setterTypes[2] = 10;
      writableFieldIndexes.put("DeploymentObjectId", 2);

      //"DeploymentName"
      args = new Class[] { stringClass };
      setters[3] = c.getMethod("setDeploymentName", args);
      setterTypes[3] = 12;
      writableFieldIndexes.put("DeploymentName", 3);

    } catch (NoSuchMethodException e)
    {
      // Any accessor missing from ProjectDeployment aborts helper construction with this
      // exception.
      throw new BusinessObjectException("Unable to initialize ProjectDeploymentHelper object", e);
    }

    // All five fields are non-nullable, including ProviderName, which has no setter in this table.
    nonNullableFields.add("DeploymentName");

    nonNullableFields.add("ProviderName");

    nonNullableFields.add("DeploymentObjectId");

    nonNullableFields.add("ObjectId");

    nonNullableFields.add("ProjectObjectId");
    /* ******************** end field initialization ************************** */
    cacheVarCharLengths();
  }

  /**
   * These field-list accessors return the static arrays on ProjectDeployment, so the helper holds
   * no field lists of its own.
   */
  @Override
  public String[] getRequiredCreateFields()
  {
    return ProjectDeployment.getRequiredCreateFields();
  }

  @Override
  public String[] getAllFields()
  {
    return ProjectDeployment.getAllFields();
  }

  @Override
  public String[] getFilterableFields()
  {
    return ProjectDeployment.getFilterableFields();
  }

  @Override
  public String[] getWritableFields()
  {
    return ProjectDeployment.getWritableFields();
  }

  @Override
  public String[] getInternalDefaultLoadFields()
  {
    return ProjectDeployment.getInternalDefaultLoadFields();
  }

  @Override
  public String[] getMinimumXMLExportFields()
  {
    return ProjectDeployment.getMinimumXMLExportFields();
  }

  @Override
  public String[] getMainFields()
  {
    // The main fields are the full field list, the same array getAllFields returns.
    return ProjectDeployment.getAllFields();
  }

  @Override
  protected BusinessObjectDef getDef()
  {
    return ProjectDeploymentDef.PROJECTDEPLOYMENT_DEF;
  }

/**
 * This method returns a handle to a new instance of a ProjectDeployment.
 */
  @Override
  public ProjectDeployment newBusinessObject(Session session)
  {
    return new ProjectDeployment(session);
  }


/**
 * This method instantiates a ProjectDeployment with the given ObjectId.
 */
  @Override
  public ProjectDeployment newBusinessObject(Session session, ObjectId objectId)
    throws BusinessObjectException
  {
    return new ProjectDeployment(session, objectId);
  }


//----------------------------------------------------
  protected ProjectDeployment newBusinessObjectFromRowSet15(Session session, PrmRowSet rowset, int currIndex)
    throws BusinessObjectException
  {
    try
    {
      // A null or empty rowset returns null. Any exception from building the row object is
      // rethrown as a BusinessObjectException that keeps the message and cause.
      if(rowset == null || rowset.size() == 0)
        return null;
      return new ProjectDeployment(session, rowset, currIndex);
    } catch ( Exception e )
    {
      throw new BusinessObjectException(e.getMessage(), e);
    }
  }

  @Override
  public ProjectDeployment[] createBusinessObjectArray(int size)
  {
    return new ProjectDeployment[size];
  }

  @Override
  public BOIterator<ProjectDeployment> load(Session session, String[] fieldNames, String where, String orderBy,
                                            PRequestOptions prOptions, RemoteTXId txId)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // The caller's field names travel with the default load fields and the all-fields set, so
    // BOHelperBase decides what is fetched.
    return (BOHelperBase.<ProjectDeployment>queryObjectsWhere(session, ProjectDeploymentDef.PROJECTDEPLOYMENT_DEF, fieldNames, ProjectDeployment.getInternalDefaultLoadFields(), ProjectDeployment.getInternalAllFieldsSet(), where, orderBy, prOptions, txId));
  }


  @Override
  public BOIterator<ProjectDeployment> load( Session session, String [] fieldNames, ObjectId[] objectIds, PRequestOptions prOptions, RemoteTXId txId)
    throws ServerException, NetworkException, BusinessObjectException
  {
    return (BOHelperBase.<ProjectDeployment>loadObjectsById(session, ProjectDeploymentDef.PROJECTDEPLOYMENT_DEF, fieldNames, ProjectDeployment.getInternalDefaultLoadFields(), ProjectDeployment.getInternalAllFieldsSet(), objectIds, prOptions, txId));
  }


  @Override
  public ObjectId[] create(Session session, List alObjects)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // A list element that is not a ProjectDeployment makes toArray throw ArrayStoreException,
    // because the target array is typed.
    ProjectDeployment bo[] = (ProjectDeployment[])alObjects.toArray(new ProjectDeployment[alObjects.size()]);
    return ProjectDeployment.create(session, bo);
  }


  @Override
  protected ObjectId[] createObjects(Session session, List alObjects, PRequestOptions prOptions, RemoteTXId txId)
    throws ServerException, NetworkException, BusinessObjectException
  {
    ProjectDeployment bo[] = (ProjectDeployment[])alObjects.toArray(new ProjectDeployment[alObjects.size()]);
    // This path passes the required create fields, request options and transaction id to
    // BOHelperBase, while create goes through ProjectDeployment.create.
    return BOHelperBase.createObjects(session, getRequiredCreateFields(), bo, prOptions, txId);
  }



  @Override
  public BOIterator<ProjectDeployment> load(Session session, BusinessObject boParent, String[] fieldNames, String where, String orderBy)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // Only a null parent is accepted. The enterprise load manager then applies where and orderBy,
    // and any non-null parent throws.
    if(boParent == null)
      return session.getEnterpriseLoadManager().loadProjectDeployments(fieldNames, where, orderBy);

    else
      throw new BusinessObjectException("Invalid parent for this type of business object.");
  }


  @Override
  public BOIterator<ProjectDeployment> load(Session session, BusinessObject boParent, String[] fieldNames, String where, String orderBy, PRequestOptions prOptions, RemoteTXId txId)
    throws ServerException, NetworkException, BusinessObjectException
  {
    if(boParent == null)
    {
      // This is the same query as the unparented load with options, because ProjectDeployment has
      // no parent types to join through.
      return BOHelperBase.<ProjectDeployment>queryObjectsWhere(session, ProjectDeploymentDef.PROJECTDEPLOYMENT_DEF, fieldNames, ProjectDeployment.getInternalDefaultLoadFields(), ProjectDeployment.getInternalAllFieldsSet(), where, orderBy, prOptions, txId);
    }

    else
      throw new BusinessObjectException("Invalid parent for this type of business object.");
  }


  @Override
  public BOIterator<ProjectDeployment> load(Session session, String[] fieldNames, ObjectId[] projectDeploymentObjectIds)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // Loading by ids is delegated to the static load on ProjectDeployment.
    return ProjectDeployment.load(session, fieldNames, projectDeploymentObjectIds);
  }


  @Override
  public ProjectDeployment load(Session session, String[] fieldNames, ObjectId projectDeploymentObjectId)
    throws ServerException, NetworkException, BusinessObjectException
  {
    return ProjectDeployment.load(session, fieldNames, projectDeploymentObjectId);
  }


  @Override
  public void update(Session session, List alObjects)
    throws ServerException, NetworkException, BusinessObjectException
  {
    ProjectDeployment bo[] = (ProjectDeployment[])alObjects.toArray(new ProjectDeployment[alObjects.size()]);
    // The update is delegated to the static update on ProjectDeployment, with no request options
    // or transaction id.
    ProjectDeployment.update(session, bo);
  }


  @Override
  protected void updateObjects(Session session, List alObjects, PRequestOptions prOptions, RemoteTXId txId)
    throws ServerException, NetworkException, BusinessObjectException
  {
    ProjectDeployment bo[] = (ProjectDeployment[])alObjects.toArray(new ProjectDeployment[alObjects.size()]);
    BOHelperBase.updateObjects(session, bo, prOptions, txId);
  }


  @Override
  public void delete(Session session, List alObjects)
    throws ServerException, NetworkException, BusinessObjectException
  {
      ProjectDeployment bo[] = (ProjectDeployment[])alObjects.toArray(new ProjectDeployment[alObjects.size()]);
      ProjectDeployment.delete(session, bo);
  }


  @Override
  public void delete(Session session, List alObjects, ObjectId newOwnerId)
    throws ServerException, NetworkException, BusinessObjectException
  {
      // This method always throws, because replacement-parent deletion is not supported for this
      // type.
      throw new BusinessObjectException("ProjectDeployment objects may not be deleted with a replacement parent.");
  }


  @Override
  protected void deleteObjects(Session session, List alObjects, PRequestOptions prOptions, RemoteTXId txId)
    throws ServerException, NetworkException, BusinessObjectException
  {
    ProjectDeployment bo[] = (ProjectDeployment[])alObjects.toArray(new ProjectDeployment[alObjects.size()]);
    // A null replacement makes this a plain delete with no new owner.
    BOHelperBase.deleteObjectsWithReplacement(session, bo, null, prOptions, txId);
  }
//----------------------------------------------------


  @Override
  protected BusinessObject newBusinessObjectFromRowSet(Session session, PrmRowSet rowset, int currIndex)
    throws BusinessObjectException
  {
      // This untyped factory forwards to the typed one, so an empty rowset also yields null here.
      return newBusinessObjectFromRowSet15(session, rowset, currIndex);
  }
}
