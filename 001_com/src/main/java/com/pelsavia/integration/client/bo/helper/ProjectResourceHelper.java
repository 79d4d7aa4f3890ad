package com.pelsavia.integration.client.bo.helper;

import com.pelsavia.ServerException;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.integration.client.BOHelperBase;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOHelperImpl;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.DetachedBOIterator;
import com.pelsavia.integration.client.bo.InternalBOHelper;
import com.pelsavia.integration.client.bo.object.BaselineProject;
import com.pelsavia.integration.client.bo.object.Project;
import com.pelsavia.integration.client.bo.object.ProjectResource;
import com.pelsavia.integration.client.bo.object.ProjectResourceCategory;
import com.pelsavia.integration.client.bo.object.ProjectResourceQuantity;
import com.pelsavia.integration.client.bo.object.Resource;
import com.pelsavia.integration.client.bo.object.WBS;
import com.pelsavia.integration.network.NetworkException;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

/**
 * Helper that maps ProjectResource business objects onto the WBS resource
 * definition and dispatches their load, create, update and delete calls.
 */

public class ProjectResourceHelper extends BOHelperImpl<ProjectResource> implements InternalBOHelper<ProjectResource> {

  /* Constructor. */
  ProjectResourceHelper() throws BusinessObjectException {
    super("ProjectResource",
          false,
          false,
          false);

	  // global is assigned after the super constructor runs, so this value is the one that applies
	  // to the helper.
	  global = false;	  
    
    // Key fields.
    keyFields.add("ObjectId");

    // Specify plural name that all children should refer to.
    pluralName = "ProjectResources";
    
    // Specify default parent class name.
    defaultParentClassName = "Project";
    
    // Specify log field name.
    loggingFieldName = "";
    
    // Specify root parent name.
    wsdlGroup = "Project";
    
    // Specify WSDL version.
    wsdlVersion = "V1";

    // Sized to the number of readable and writable fields.
    fieldIndexes = new HashMap<String, Integer>(24);
    // Index i in getters, fieldTypes and the value stored in fieldIndexes always refer to the same
    // readable field. All three are sized 24, so the valid slots are 0 to 23. A new readable field
    // needs a larger size and the next free slot in all three.
    getters = new Method[24];
    fieldTypes = new int[24];
    writableFieldIndexes = new HashMap<String, Integer>(9);
    // Writable fields have their own numbering, from 0 to 8, separate from the readable slots. For
    // example, WBSObjectId is readable slot 4 but writable slot 3, so a writable index must never
    // be used to look up a getter.
    setters = new Method[9];
    setterTypes = new int[9];

    // Foreign key fields and the objects they refer to.
    objectIdClassNames.put("ProjectObjectId", "Project");
    // Every foreign key here also appears in referencedObjects, mapped to the same object
    // name. Both maps need to change together.
    objectIdClassNames.put("ProjectResourceCategoryObjectId", "ProjectResourceCategory");
    objectIdClassNames.put("ResourceObjectId", "Resource");
    objectIdClassNames.put("RoleObjectId", "Role");
    objectIdClassNames.put("WBSObjectId", "WBS");

    // Load methods for related objects.
    addRelatedLoadMethod("Project", "loadProject");
    addRelatedLoadMethod("WBS", "loadWBS");
    addRelatedLoadMethod("ProjectResourceCategory", "loadProjectResourceCategory");
    addRelatedLoadMethod("Resource", "loadResource");
    addRelatedLoadMethod("ProjectResourceQuantity", "loadProjectResourceQuantities");

    // These are the fields that can hold a parent's ObjectId. Only ProjectObjectId is
    // non-nullable, as listed below.
    fillDownFields = new String[] {"ProjectObjectId", "WBSObjectId"};
    // Each inner array is one alternative parent key. A record is parented either by WBSObjectId
    // or by ProjectObjectId.
    drivingReferences = new String[][] {{"WBSObjectId"}, {"ProjectObjectId"}};
    // The category link is recorded as a secondary parent, separate from the project and WBS
    // parents above.
    nonDrivingReferences = new String[] {"ProjectResourceCategoryObjectId"};

    referencedObjects.put("ResourceObjectId", "Resource");
    referencedObjects.put("ProjectResourceCategoryObjectId", "ProjectResourceCategory");
    referencedObjects.put("ProjectObjectId", "Project");
    referencedObjects.put("WBSObjectId", "WBS");
    referencedObjects.put("RoleObjectId", "Role");

        // Define Field Info.
    Class<ProjectResource> c = ProjectResource.class;
    try {
      getters[0] = c.getMethod("getObjectId");
      // The type code is read positionally alongside getters[0], so it must stay in the same slot
      // as its getter.
      fieldTypes[0] = 10;
      fieldIndexes.put("ObjectId", 0);
      


      getters[1] = c.getMethod("getProjectResourceCategoryObjectId");
      fieldTypes[1] = 10;
      fieldIndexes.put("ProjectResourceCategoryObjectId", 1);
      


      getters[2] = c.getMethod("getProjectObjectId");
      fieldTypes[2] = 10;
      fieldIndexes.put("ProjectObjectId", 2);
      


      getters[3] = c.getMethod("getProjectId");
      fieldTypes[3] = 12;
      fieldIndexes.put("ProjectId", 3);
      


      getters[4] = c.getMethod("getWBSObjectId");
      fieldTypes[4] = 10;
      fieldIndexes.put("WBSObjectId", 4);
      


      getters[5] = c.getMethod("getWBSCode");
      fieldTypes[5] = 12;
      fieldIndexes.put("WBSCode", 5);
      


      getters[6] = c.getMethod("getResourceObjectId");
      fieldTypes[6] = 10;
      fieldIndexes.put("ResourceObjectId", 6);
      


      getters[7] = c.getMethod("getRoleObjectId");
      fieldTypes[7] = 10;
      fieldIndexes.put("RoleObjectId", 7);
      


      getters[8] = c.getMethod("getRoleName");
      fieldTypes[8] = 12;
      fieldIndexes.put("RoleName", 8);
      


      getters[9] = c.getMethod("getResourceName");
      fieldTypes[9] = 12;
      fieldIndexes.put("ResourceName", 9);
      


      getters[10] = c.getMethod("getProjectResourceCategoryName");
      fieldTypes[10] = 12;
      fieldIndexes.put("ProjectResourceCategoryName", 10);
      


      getters[11] = c.getMethod("getStatus");
      fieldTypes[11] = 125;
      fieldIndexes.put("Status", 11);
      


      getters[12] = c.getMethod("getStartDate");
      fieldTypes[12] = 4;
      fieldIndexes.put("StartDate", 12);
      


      getters[13] = c.getMethod("getFinishDate");
      fieldTypes[13] = 4;
      fieldIndexes.put("FinishDate", 13);
      


      getters[14] = c.getMethod("getCommittedFlag");
      fieldTypes[14] = 2;
      fieldIndexes.put("CommittedFlag", 14);
      


      getters[15] = c.getMethod("getLifeOfProjectFlag");
      fieldTypes[15] = 2;
      fieldIndexes.put("LifeOfProjectFlag", 15);
      


      getters[16] = c.getMethod("getResourceRequest");
      fieldTypes[16] = 16;
      fieldIndexes.put("ResourceRequest", 16);
      


      getters[17] = c.getMethod("getTotalUnits");
      fieldTypes[17] = 13;
      fieldIndexes.put("TotalUnits", 17);
      


      getters[18] = c.getMethod("getIsBaseline");
      fieldTypes[18] = 2;
      fieldIndexes.put("IsBaseline", 18);
      


      getters[19] = c.getMethod("getIsTemplate");
      fieldTypes[19] = 2;
      fieldIndexes.put("IsTemplate", 19);
      


      getters[20] = c.getMethod("getCreateDate");
      fieldTypes[20] = 4;
      fieldIndexes.put("CreateDate", 20);
      


      getters[21] = c.getMethod("getLastUpdateDate");
      fieldTypes[21] = 4;
      fieldIndexes.put("LastUpdateDate", 21);
      


      getters[22] = c.getMethod("getCreateUser");
      fieldTypes[22] = 12;
      fieldIndexes.put("CreateUser", 22);
      


      getters[23] = c.getMethod("getLastUpdateUser");
      fieldTypes[23] = 12;
      fieldIndexes.put("LastUpdateUser", 23);
      



      //----------------------- Writable Fields Mapping -------------------------

      setters[0] = c.getMethod("setObjectId", objectIdClass);
      // The setter type code for a field equals the type code given to the same field among the
      // readable fields. For example, ObjectId uses 10 in both places.
      setterTypes[0] = 10;
      writableFieldIndexes.put("ObjectId",0);
      

      setters[1] = c.getMethod("setProjectResourceCategoryObjectId", objectIdClass);
      setterTypes[1] = 10;
      writableFieldIndexes.put("ProjectResourceCategoryObjectId",1);
      

      setters[2] = c.getMethod("setProjectObjectId", objectIdClass);
      setterTypes[2] = 10;
      writableFieldIndexes.put("ProjectObjectId",2);
      

      setters[3] = c.getMethod("setWBSObjectId", objectIdClass);
      setterTypes[3] = 10;
      writableFieldIndexes.put("WBSObjectId",3);
      

      setters[4] = c.getMethod("setResourceObjectId", objectIdClass);
      setterTypes[4] = 10;
      writableFieldIndexes.put("ResourceObjectId",4);
      

      setters[5] = c.getMethod("setRoleObjectId", objectIdClass);
      setterTypes[5] = 10;
      writableFieldIndexes.put("RoleObjectId",5);
      

      setters[6] = c.getMethod("setCommittedFlag", booleanClass);
      setterTypes[6] = 2;
      writableFieldIndexes.put("CommittedFlag",6);
      

      setters[7] = c.getMethod("setLifeOfProjectFlag", booleanClass);
      setterTypes[7] = 2;
      writableFieldIndexes.put("LifeOfProjectFlag",7);
      

      // ResourceRequest is writable through this setter, but it is also listed as non-scriptable
      // below.
      setters[8] = c.getMethod("setResourceRequest", resourceRequestClass);
      setterTypes[8] = 16;
      writableFieldIndexes.put("ResourceRequest",8);
      

    }
    catch (NoSuchMethodException nsme) {
      // A single missing getter or setter on ProjectResource aborts the whole helper construction.
      // The NoSuchMethodException is kept as the cause.
      throw new BusinessObjectException("Unable to initialize"  +
                                        " ProjectResourceHelper object",
                                        nsme);
    }

    // Add list of non-scriptable fields.
    nonScriptableFields.add("ResourceRequest");
    
    // Fields that may not be null/zero.
    nonNullableFields.add("IsTemplate");
    // IsTemplate and IsBaseline are non-nullable but have no setters. Their values come from
    // loaded data only.
    nonNullableFields.add("LifeOfProjectFlag");
    nonNullableFields.add("ObjectId");
    nonNullableFields.add("ProjectObjectId");
    nonNullableFields.add("IsBaseline");
    


    // Cache the varchar fields lengths
    cacheVarCharLengths();

  } // end: public ProjectResourceHelper

  
  /**
   * Returns the set of fields that are required for creation.
   *
   * @return Fields that are required for a create operation.
   */
  public String[] getRequiredCreateFields() {
      return ProjectResource.getRequiredCreateFields();
  } // end: getRequiredCreateFields


  /**
   * Returns an array of all the fields from All fields.
   *
   * @return All fields field names in their respective order..
   */
  public String[] getAllFields() {
    return ProjectResource.getAllFields();
  } // end: getAllFields


	/**
	 * Returns an array of all the fields from Filterable fields.
	 *
	 * @return Filterable fields field names in their respective order..
	 */
	public String[] getFilterableFields()
	{ 
		 return ProjectResource.getFilterableFields();
	} // end: getFilterableFields



  /**
   * Returns an array of all the fields from Writable fields.
   *
   * @return Writable fields field names in their respective order..
   */
  public String[] getWritableFields() {
    return ProjectResource.getWritableFields();
  } // end: getWritableFields


  /**
   * Returns an array of all the fields from Internal Default Load fields.
   *
   * @return Internal Default Load fields field names in their respective order..
   */
  public String[] getInternalDefaultLoadFields() {
    return ProjectResource.getInternalDefaultLoadFields();
  } // end: getInternalDefaultLoadFields


	/**
	 * Returns an array of all the fields from Minimum XML Export Field Set.
	 *
	 * @return Minimum XML Export Field Set field names in their respective order..
	 */
	public String[] getMinimumXMLExportFields()
	{
		return ProjectResource.getMinimumXMLExportFields();
	} // end: getMinimumXMLExportFields


  /**
   * Returns an array of all the fields from Main fields.
   *
   * @return Main fields field names in their respective order..
   */
  public String[] getMainFields() {
    // Main fields are the same list as all fields for this object.
    return ProjectResource.getAllFields();
  } // end: getMainFields


  /**
   * Return the mapped XML Definition
   * @return ProjectResources Definition XML.
   */
  protected com.pelsavia.bo.defs.BusinessObjectDef getDef() {
    // All load and query paths in this helper use this same definition. Changing it here alone
    // would not redirect them.
    return com.pelsavia.bo.schema.def.WbsResourceDef.WBSRESOURCE_DEF;
  } // end: getDef


  /**
   * Creates a new instance of ProjectResources.
   *
   * @return A new instance of ProjectResources object.
   */
  public ProjectResource newBusinessObject(final Session session) {
    return new ProjectResource(session);
  } // end: newBusinessObject


  /**
   * Creates a new instance of ProjectResources.
   *
   * @return A new instance of ProjectResources object.
   */
  public ProjectResource newBusinessObject(final Session session, final com.pelsavia.common.value.ObjectId objid) throws BusinessObjectException {
    // The given ObjectId is passed to the new object at construction.
    return new ProjectResource(session, objid);
  } // end: newBusinessObject


  /**
   * Converts rowset to a ProjectResources object.
   *
   * @return ProjectResources object.
   */
  protected ProjectResource toProjectResource(final Session session,
                                              final com.pelsavia.infr.db.PrmRowSet rowset,
                                              final int index) throws BusinessObjectException {
    try {
      // Empty rowsets give no object.
      if (rowset == null || rowset.size() == 0) {
        return null;
      }
      else {
        return new ProjectResource(session,rowset,index);
      }
    }
    catch (Exception e) {
      // Any failure while building the object from the row, including a bad index, surfaces as a
      // BusinessObjectException that keeps the original message and cause.
      throw new BusinessObjectException(e.getMessage(),e);
    }
  } // end: toProjectResource
  
  /* 
   *  Creates a new array of business objects.
   * 
   * @param size the length of the requested array.
   * @return A new instance of business objects array.
   */
  @Override
  public ProjectResource[] createBusinessObjectArray(int size) {
      // The array is created empty, with every slot null, at the requested length.
      return new ProjectResource[size];
  }


  /**
   * Loads the fields for the ProjectResources object.
   * 
   * @param session The session to load with.
   * @param fields The fields to load.
   * @param where A valid SQL <strong>where</strong> string identifying the
   * object(s) to load.
   * @param orderBy A valid list of fields (no sort order specified) to 
   * sort the result set by.
   * @param opt Query options.
   * @param txId Transaction ID.
   * 
   * @return An iterator of ProjectResources.
   * 
   * @exception ServerException Thrown if an internal error occurs.
   * 
   * @exception NetworkException Thrown if a network communication error occurs.
   * 
   * @exception BusinessObjectException Thrown if a user-driven error occurs.
   * 
   * @see #load(Session, String[], ObjectId[])
   */
  public BOIterator<ProjectResource> load(Session session,
                                          String [] fields,
                                          String where,
										      String orderBy,
                                          com.pelsavia.bo.common.PRequestOptions opt,
                                          com.pelsavia.bo.base.RemoteTXId txId)
    throws ServerException, NetworkException, BusinessObjectException {
    return BOHelperBase.queryObjectsWhere(session,
                                          com.pelsavia.bo.schema.def.WbsResourceDef.WBSRESOURCE_DEF,
		                                  fields,
                                          ProjectResource.getInternalDefaultLoadFields(),
                                          ProjectResource.getInternalAllFieldsSet(),
                                          where,
										  orderBy,
                                          opt,
                                          txId);
  } // end: load


 

  /**
   * Loads a set of ProjectResources by ObjectId.
   * 
   * @param session The session to load with.
   * @param fields The fields to load.
   * @param objIds The ObjectIds to load.
   * @param opt Query options.
   * @param txId Transaction ID.
   * 
   * @return  A parameterized iterator of loaded ProjectResources.
   */
  @SuppressWarnings("unchecked")
  public BOIterator<ProjectResource> load(Session session,
		                                      String [] fields,
		                                      ObjectId[] objIds,
                                          com.pelsavia.bo.common.PRequestOptions opt,
                                          com.pelsavia.bo.base.RemoteTXId txId)
    throws ServerException, NetworkException, BusinessObjectException {
    return BOHelperBase.loadObjectsById(session,
                                        com.pelsavia.bo.schema.def.WbsResourceDef.WBSRESOURCE_DEF,
		                                    fields,
                                        ProjectResource.getInternalDefaultLoadFields(),
                                        ProjectResource.getInternalAllFieldsSet(),                                       
                                        objIds,
                                        opt,
                                        txId);
  } // end: load



  /**
   * Create a set of ProjectResources trough static creation.
   * 
   * @param session The session to create with.
   * @param alObjects The list of ProjectResources to create.
   * 
   * @return An array of generated ProjectResources ObjectIds.
   * 
   * @exception ServerException Thrown if an internal error occurs.
   * 
   * @exception NetworkException Thrown if a network communication error occurs.
   * 
   * @exception BusinessObjectException Thrown if a user-driven error occurs.   
   */
  public com.pelsavia.common.value.ObjectId[] create(Session session,
                                                       List alObjects)
    throws ServerException, NetworkException, BusinessObjectException {
    // The list is copied into a ProjectResource array of the same size. Any element of another
    // type makes toArray throw ArrayStoreException before anything is created.
    return ProjectResource.create(session,(ProjectResource[])alObjects.toArray(new ProjectResource[alObjects.size()]));
  } // end: create

  protected ObjectId[] createObjects(Session session, List alObjects, com.pelsavia.bo.common.PRequestOptions opt,
      com.pelsavia.bo.base.RemoteTXId txId) throws ServerException, NetworkException, BusinessObjectException {
    // The required create fields of ProjectResource are passed along, so the create checks them
    // for every object in the list.
    return BOHelperBase.createObjects(session, getRequiredCreateFields(), (ProjectResource[])alObjects.toArray(new ProjectResource[alObjects.size()]),opt,txId);
  }


  /**
   * Loads all objects related to a parent Object.
   *
   * @param parent The parent object Object to load from (can be null -> means all ProjectResources).
   *
   * @param fields The fields to load.
   * @param where A valid SQL <strong>where</strong> string identifying the
   * object(s) to load.
   * @param orderBy A valid list of fields (no sort order specified) to
   * sort the result set by.
   *
   * @return An iterator of ProjectResources.
   *
   * @exception ServerException Thrown if an internal error occurs.
   *
   * @exception NetworkException Thrown if a network communication error occurs.
   *
   * @exception BusinessObjectException Thrown if a user-driven error occurs.
   *
   * @see #load(Session, String[], ObjectId[])
   */
  public BOIterator<ProjectResource> load(Session session,
                                          BusinessObject parent,
                                          String [] fields,
                                          String where,
                                          String orderBy) throws ServerException, NetworkException, BusinessObjectException {

    // Parent object is null? Load for session?
    if (parent==null) {
      // With no parent, project resources are loaded through the session's enterprise load manager
      // instead of through a parent object.
      return session.getEnterpriseLoadManager().loadProjectResources(fields,where,orderBy);
    }
    else { // Otherwise, check the parent type to select the load mechanism.
      // ProjectResourceCategory.
      if (parent instanceof ProjectResourceCategory) {
        final ProjectResourceCategory parentProjectResourceCategory = (ProjectResourceCategory)parent;
        return parentProjectResourceCategory.loadProjectResources(fields,where,orderBy);
      }
      
      // Project.
      else if (parent instanceof Project) {
        final Project parentProject = (Project)parent;
        return parentProject.loadAllProjectResources(fields,where,orderBy);
      }
      
      // Resource.
      else if (parent instanceof Resource) {
        final Resource parentResource = (Resource)parent;
        return parentResource.loadProjectResources(fields,where,orderBy);
      }
      
      // ProjectResourceQuantity.
      else if (parent instanceof ProjectResourceQuantity) {
        final ProjectResourceQuantity parentProjectResourceQuantity = (ProjectResourceQuantity)parent;
        // A quantity has exactly one project resource. The single loaded object is wrapped in a
        // detached iterator, so where and orderBy are not applied on this path.
        return new DetachedBOIterator<ProjectResource>(parentProjectResourceQuantity.loadProjectResource(fields));
      }
      
      // WBS.
      else if (parent instanceof WBS) {
        final WBS parentWBS = (WBS)parent;
        return parentWBS.loadProjectResources(fields,where,orderBy);
      }
      
      // BaselineProject.
      else if (parent instanceof BaselineProject) {
        final BaselineProject parentBaselineProject = (BaselineProject)parent;
        return parentBaselineProject.loadAllProjectResources(fields,where,orderBy);
      }
            
      else {
        // Any parent type not handled above is rejected, including subclasses that appear later in
        // the chain. Order matters only if these types overlap.
        throw new BusinessObjectException("Invalid parent for this type of business object.");
      }
    }
  } // end: load


  /**
   * Loads the fields for the ProjectResources object.
   *
   * @param session The session to load with.
   * @param parent The parent object Object to load from (can be null -> means all ProjectResources).
   *
   * @param fields The fields to load.
   * @param where A valid SQL <strong>where</strong> string identifying the
   * object(s) to load.
   * @param orderBy A valid list of fields (no sort order specified) to
   * sort the result set by.
   * @param opt Query options.
   * @param txId Transaction ID.
   *
   * @return An iterator of ProjectResources.
   *
   * @exception ServerException Thrown if an internal error occurs.
   *
   * @exception NetworkException Thrown if a network communication error occurs.
   *
   * @exception BusinessObjectException Thrown if a user-driven error occurs.
   *
   * @see #load(Session, String[], ObjectId[])
   */
  public BOIterator<ProjectResource> load(Session session,
                                          BusinessObject parent, 
                                          String [] fields,
                                          String where,
                                          String orderBy,
                                          com.pelsavia.bo.common.PRequestOptions opt, 
                                          com.pelsavia.bo.base.RemoteTXId txId)
    throws ServerException, NetworkException, BusinessObjectException {

    // Parent object is null? Load for session?
    if (parent==null) {
                               
      // With no parent, the query goes directly against the WBS resource definition, filtered only
      // by where.
      return BOHelperBase.queryObjectsWhere(session,
                                            com.pelsavia.bo.schema.def.WbsResourceDef.WBSRESOURCE_DEF,
                                          fields,
                                          ProjectResource.getInternalDefaultLoadFields(),
                                          ProjectResource.getInternalAllFieldsSet(),
                                          where,
										    orderBy,
                                          opt,
                                          txId);
    }
    else { // Otherwise, check the parent type to select the load mechanism.
      // ProjectResourceCategory.
      if (parent instanceof ProjectResourceCategory) {
                                 
        // The parent's ObjectId is matched against the child field
        // ProjectResourceCategoryObjectId. The two arrays are paired by position.
        return BOHelperBase.queryObjects(parent,
                                         com.pelsavia.bo.schema.def.WbsResourceDef.WBSRESOURCE_DEF,
                                       ProjectResource.getInternalDefaultLoadFields(),
                                       fields,
                                       where,
               						 orderBy,
                                       new String[] {"ObjectId"},
                                       new String[] {"ProjectResourceCategoryObjectId"},
                                       ProjectResource.getInternalAllFieldsSet(),
                                       opt,
                                       txId);
      }
      
      // Project.
      else if (parent instanceof Project) {
                                 
        return BOHelperBase.queryObjects(parent,
                                         com.pelsavia.bo.schema.def.WbsResourceDef.WBSRESOURCE_DEF,
                                       ProjectResource.getInternalDefaultLoadFields(),
                                       fields,
                                       where,
               						 orderBy,
                                       new String[] {"ObjectId"},
                                       new String[] {"ProjectObjectId"},
                                       ProjectResource.getInternalAllFieldsSet(),
                                       opt,
                                       txId);
      }
      
      // Resource.
      else if (parent instanceof Resource) {
                                 
        return BOHelperBase.queryObjects(parent,
                                         com.pelsavia.bo.schema.def.WbsResourceDef.WBSRESOURCE_DEF,
                                       ProjectResource.getInternalDefaultLoadFields(),
                                       fields,
                                       where,
               						 orderBy,
                                       new String[] {"ObjectId"},
                                       new String[] {"ResourceObjectId"},
                                       ProjectResource.getInternalAllFieldsSet(),
                                       opt,
                                       txId);
      }
      
      // ProjectResourceQuantity.
      else if (parent instanceof ProjectResourceQuantity) {
                                 
        // The key mapping is reversed here compared to the other parents. The parent's
        // ProjectResourceObjectId is matched against this object's ObjectId, because the quantity
        // points at its project resource rather than the other way round.
        return BOHelperBase.queryObjects(parent,
                                         com.pelsavia.bo.schema.def.WbsResourceDef.WBSRESOURCE_DEF,
                                       ProjectResource.getInternalDefaultLoadFields(),
                                       fields,
                                       where,
               						 orderBy,
                                       new String[] {"ProjectResourceObjectId"},
                                       new String[] {"ObjectId"},
                                       ProjectResource.getInternalAllFieldsSet(),
                                       opt,
                                       txId);
      }
      
      // WBS.
      else if (parent instanceof WBS) {
                                 
        return BOHelperBase.queryObjects(parent,
                                         com.pelsavia.bo.schema.def.WbsResourceDef.WBSRESOURCE_DEF,
                                       ProjectResource.getInternalDefaultLoadFields(),
                                       fields,
                                       where,
               						 orderBy,
                                       new String[] {"ObjectId"},
                                       new String[] {"WBSObjectId"},
                                       ProjectResource.getInternalAllFieldsSet(),
                                       opt,
                                       txId);
      }
      
      // BaselineProject.
      else if (parent instanceof BaselineProject) {
                                 
        // A baseline project is matched on ProjectObjectId, the same child field that the Project
        // branch uses.
        return BOHelperBase.queryObjects(parent,
                                         com.pelsavia.bo.schema.def.WbsResourceDef.WBSRESOURCE_DEF,
                                       ProjectResource.getInternalDefaultLoadFields(),
                                       fields,
                                       where,
               						 orderBy,
                                       new String[] {"ObjectId"},
                                       new String[] {"ProjectObjectId"},
                                       ProjectResource.getInternalAllFieldsSet(),
                                       opt,
                                       txId);
      }
            
      else {
        // Parents other than the six listed types are rejected, matching the overload without
        // options.
        throw new BusinessObjectException("Invalid parent for this type of business object.");
      }
    }
  } // end: load


  /**
   * Loads a set of ProjectResources by ObjectId.
   *
   * @param session The session to load with.
   * @param fields The fields to load.
   * @param objIds The ObjectIds to load.
   *
   * @return  A parameterized iterator of loaded ProjectResources.
   */
  public BOIterator<ProjectResource> load(Session session,
                                          String [] fields,
                                          ObjectId[] objIds)
    throws ServerException, NetworkException, BusinessObjectException {
    // Loading by id is delegated to ProjectResource without query options or a transaction.
    return ProjectResource.load(session,
                              fields,
                              objIds);
  } // end: load

  /**
   * Loads a ProjectResource by ObjectId.
   *
   * @param session The session to load with.
   * @param fields The fields to load.
   * @param objId The ObjectId to load.
   *
   * @return The loaded ProjectResources.
   *
   * @exception ServerException Thrown if an internal error occurs.
   *
   * @exception NetworkException Thrown if a network communication error occurs.
   *
   * @exception BusinessObjectException Thrown if a user-driven error occurs.
   *
   * @see #load(Session, String[], ObjectId[])
   */
  public ProjectResource load(Session session,
                                String[] fields,
                                ObjectId objId)
    throws ServerException, NetworkException, BusinessObjectException {
    // Same delegation for a single ObjectId.
    return ProjectResource.load(session,
                              fields,
                              objId);
  } // end: load


  /**
   * Update a set of ProjectResources trough static update.
   * 
   * @param session The session to update with.
   * @param alObjects The list of ProjectResources to update.
   * 
   * @exception ServerException Thrown if an internal error occurs.
   * 
   * @exception NetworkException Thrown if a network communication error occurs.
   * 
   * @exception BusinessObjectException Thrown if a user-driven error occurs.   
   */
  public void update(Session session,
                     List alObjects)
    throws ServerException, NetworkException, BusinessObjectException {
    ProjectResource.update(session,(ProjectResource[])alObjects.toArray(new ProjectResource[alObjects.size()]));
  } // end: update

  protected void updateObjects(Session session, List alObjects, com.pelsavia.bo.common.PRequestOptions opt,
      com.pelsavia.bo.base.RemoteTXId txId) throws ServerException, NetworkException, BusinessObjectException {
    // Same array conversion as update. Every list element must be a ProjectResource.
    BOHelperBase.updateObjects(session, (ProjectResource[])alObjects.toArray(new ProjectResource[alObjects.size()]),opt,txId);
  }


  /**
   * Delete a set of ProjectResources trough static delete.
   * 
   * @param session The session to delete for.
   * @param alObjects The list of ProjectResources to delete.
   * 
   * @exception ServerException Thrown if an internal error occurs.
   * 
   * @exception NetworkException Thrown if a network communication error occurs.
   * 
   * @exception BusinessObjectException Thrown if a user-driven error occurs.   
   */
  public void delete(Session session,
                     List alObjects)
    throws ServerException, NetworkException, BusinessObjectException {
    ProjectResource.delete(session,(ProjectResource[])alObjects.toArray(new ProjectResource[alObjects.size()]));
  } // end: delete



  /**
   * Deleting ProjectResources with a replacement parent is not supported.
   *
   * @param session The session to delete for.
   * @param alObjects The list of ProjectResources to delete.
   * @param replacementParentId The replacement parent's ObjectId.
   *
   * @exception ServerException Thrown if an internal error occurs.
   *
   * @exception NetworkException Thrown if a network communication error occurs.
   *
   * @exception BusinessObjectException Always thrown.
   */
  public void delete(Session session,
                     List alObjects,
                     ObjectId replacementParentId)
    throws ServerException, NetworkException, BusinessObjectException {
    // This overload always throws and deletes nothing, whatever list or replacement id is passed.
    throw new BusinessObjectException("ProjectResource objects may not be deleted with a replacement parent.");
  } // end: delete with replacement parent

  protected void deleteObjects(Session session, List alObjects, com.pelsavia.bo.common.PRequestOptions opt,
      com.pelsavia.bo.base.RemoteTXId txId) throws ServerException, NetworkException, BusinessObjectException {
    // The replacement parent is always null here, which is consistent with replacement deletes
    // being rejected above.
    BOHelperBase.deleteObjectsWithReplacement(session,(ProjectResource[])alObjects.toArray(new ProjectResource[alObjects.size()]),null,opt,txId);
  }


  /**
   * Convert RowSet to ProjectResources object.
   * 
   * @param session The session to create with.
   * 
   * @param rs The rowset to initialize from.
   * 
   * @param rowNumber The row number.
   *        
   * @return The ProjectResources object.
   * 
   * @exception BusinessObjectException Thrown if an error occurs.   
   */  
  protected BusinessObject newBusinessObjectFromRowSet(final Session session,final com.pelsavia.infr.db.PrmRowSet rs,final int rowNumber)
  throws BusinessObjectException{
    // This may return null when the rowset is null or empty.
    return toProjectResource(session,rs,rowNumber);
  } // end: newBusinessObjectFromRowSet
  
} // end: public class ProjectResourceHelper
