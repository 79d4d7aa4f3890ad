package com.pelsavia.integration.client.bo.helper;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.ResourceHourDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.BOHelperBase;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOHelperImpl;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InternalBOHelper;
import com.pelsavia.integration.client.bo.enm.EnumType;
import com.pelsavia.integration.client.bo.enm.ResourceHourStatus;
import com.pelsavia.integration.client.bo.object.BaselineProject;
import com.pelsavia.integration.client.bo.object.OverheadCode;
import com.pelsavia.integration.client.bo.object.Project;
import com.pelsavia.integration.client.bo.object.Resource;
import com.pelsavia.integration.client.bo.object.ResourceAssignment;
import com.pelsavia.integration.client.bo.object.ResourceHour;
import com.pelsavia.integration.client.bo.object.Timesheet;
import com.pelsavia.integration.client.bo.object.TimesheetPeriod;
import com.pelsavia.integration.network.NetworkException;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

/**
* ResourceHourHelper is a helper class for ResourceHour.
*/
public class ResourceHourHelper extends BOHelperImpl<ResourceHour> implements InternalBOHelper<ResourceHour>
{
   ResourceHourHelper()
      throws BusinessObjectException
   {
      super("ResourceHour", false, false, false);
      global = false;
      keyFields.add("ObjectId");
      pluralName = "ResourceHours";
      defaultParentClassName = "Resource";
      loggingFieldName = "";
      // Besides the default parent Resource, the helper records Timesheet as its timesheet parent
      // class.
      wsdlGroup = "Timesheet";
      wsdlVersion = "V1";
      // The array and map sizes must match the number of entries filled in below: 28 readable
      // fields and 13 writable fields. An index past these sizes throws at construction.
      fieldIndexes = new HashMap(28);
      getters = new Method[28];
      fieldTypes = new int[28];
      writableFieldIndexes = new HashMap(13);
      setters = new Method[13];
      setterTypes = new int[13];

      // Add parent relationships
      objectIdClassNames.put("ActivityObjectId", "Activity");
      objectIdClassNames.put("OverheadCodeObjectId", "OverheadCode");
      objectIdClassNames.put("ProjectObjectId", "Project");
      objectIdClassNames.put("ResourceAssignmentObjectId", "ResourceAssignment");
      objectIdClassNames.put("ResourceObjectId", "Resource");
      objectIdClassNames.put("TimesheetPeriodObjectId", "TimesheetPeriod");
      objectIdClassNames.put("WBSObjectId", "WBS");

      // Add load associations
      addLoadAssociation("ResourceAssignment", "loadResourceAssignment");
      addLoadAssociation("Resource", "loadResource");
      addLoadAssociation("TimesheetPeriod", "loadTimesheetPeriod");
      addLoadAssociation("Timesheet", "loadTimesheet");
      addLoadAssociation("OverheadCode", "loadOverheadCode");
      addLoadAssociation("Project", "loadProject");
      Class _class = ResourceHour.class;
      try
      {
         // Set up getters.
         getters[0] = _class.getMethod("getObjectId", (Class[])null);
         fieldTypes[0] = 10;
         fieldIndexes.put("ObjectId", 0);
         getters[1] = _class.getMethod("getResourceAssignmentObjectId", (Class[])null);
         fieldTypes[1] = 10;
         fieldIndexes.put("ResourceAssignmentObjectId", 1);
         getters[2] = _class.getMethod("getActivityObjectId", (Class[])null);
         fieldTypes[2] = 10;
         fieldIndexes.put("ActivityObjectId", 2);
         getters[3] = _class.getMethod("getWBSObjectId", (Class[])null);
         fieldTypes[3] = 10;
         fieldIndexes.put("WBSObjectId", 3);
         getters[4] = _class.getMethod("getOverheadCodeObjectId", (Class[])null);
         fieldTypes[4] = 10;
         fieldIndexes.put("OverheadCodeObjectId", 4);
         getters[5] = _class.getMethod("getOverheadCodeName", (Class[])null);
         fieldTypes[5] = 12;
         fieldIndexes.put("OverheadCodeName", 5);
         getters[6] = _class.getMethod("getResourceObjectId", (Class[])null);
         fieldTypes[6] = 10;
         fieldIndexes.put("ResourceObjectId", 6);
         getters[7] = _class.getMethod("getResourceName", (Class[])null);
         fieldTypes[7] = 12;
         fieldIndexes.put("ResourceName", 7);
         getters[8] = _class.getMethod("getResourceId", (Class[])null);
         fieldTypes[8] = 12;
         fieldIndexes.put("ResourceId", 8);
         getters[9] = _class.getMethod("getResourceIntegratedType", (Class[])null);
         fieldTypes[9] = 163;
         fieldIndexes.put("ResourceIntegratedType", 9);
         getters[10] = _class.getMethod("getStatus", (Class[])null);
         fieldTypes[10] = 128;
         fieldIndexes.put("Status", 10);
         getters[11] = _class.getMethod("getDate", (Class[])null);
         fieldTypes[11] = 4;
         fieldIndexes.put("Date", 11);
         getters[12] = _class.getMethod("getApprovedHours", (Class[])null);
         fieldTypes[12] = 5;
         fieldIndexes.put("ApprovedHours", 12);
         getters[13] = _class.getMethod("getApprovedOvertimeHours", (Class[])null);
         fieldTypes[13] = 5;
         fieldIndexes.put("ApprovedOvertimeHours", 13);
         getters[14] = _class.getMethod("getActivityTimesheetLinkFlag", (Class[])null);
         fieldTypes[14] = 2;
         fieldIndexes.put("ActivityTimesheetLinkFlag", 14);
         getters[15] = _class.getMethod("getUnapprovedHours", (Class[])null);
         fieldTypes[15] = 5;
         fieldIndexes.put("UnapprovedHours", 15);
         getters[16] = _class.getMethod("getUnapprovedOvertimeHours", (Class[])null);
         fieldTypes[16] = 5;
         fieldIndexes.put("UnapprovedOvertimeHours", 16);
         getters[17] = _class.getMethod("getProjectName", (Class[])null);
         fieldTypes[17] = 12;
         fieldIndexes.put("ProjectName", 17);
         getters[18] = _class.getMethod("getProjectObjectId", (Class[])null);
         fieldTypes[18] = 10;
         fieldIndexes.put("ProjectObjectId", 18);
         getters[19] = _class.getMethod("getProjectId", (Class[])null);
         fieldTypes[19] = 12;
         fieldIndexes.put("ProjectId", 19);
         getters[20] = _class.getMethod("getTimesheetPeriodObjectId", (Class[])null);
         fieldTypes[20] = 10;
         fieldIndexes.put("TimesheetPeriodObjectId", 20);
         getters[21] = _class.getMethod("getTimesheetStatusDate", (Class[])null);
         fieldTypes[21] = 4;
         fieldIndexes.put("TimesheetStatusDate", 21);
         getters[22] = _class.getMethod("getCreateDate", (Class[])null);
         fieldTypes[22] = 4;
         fieldIndexes.put("CreateDate", 22);
         getters[23] = _class.getMethod("getLastUpdateDate", (Class[])null);
         fieldTypes[23] = 4;
         fieldIndexes.put("LastUpdateDate", 23);
         getters[24] = _class.getMethod("getCreateUser", (Class[])null);
         fieldTypes[24] = 12;
         fieldIndexes.put("CreateUser", 24);
         getters[25] = _class.getMethod("getLastUpdateUser", (Class[])null);
         fieldTypes[25] = 12;
         fieldIndexes.put("LastUpdateUser", 25);
         getters[26] = _class.getMethod("getIsBaseline", (Class[])null);
         fieldTypes[26] = 2;
         fieldIndexes.put("IsBaseline", 26);
         getters[27] = _class.getMethod("getIsTemplate", (Class[])null);
         fieldTypes[27] = 2;
         fieldIndexes.put("IsTemplate", 27);

         // Set up setters
         Class<? extends EnumType> statusClass = ResourceHourStatus.class;
         setters[0] = _class.getMethod("setObjectId", objectIdClass);
         setterTypes[0] = 10;
         writableFieldIndexes.put("ObjectId", 0);
         setters[1] = _class.getMethod("setResourceAssignmentObjectId", objectIdClass);
         setterTypes[1] = 10;
         writableFieldIndexes.put("ResourceAssignmentObjectId", 1);
         setters[2] = _class.getMethod("setOverheadCodeObjectId", objectIdClass);
         setterTypes[2] = 10;
         writableFieldIndexes.put("OverheadCodeObjectId", 2);
         setters[3] = _class.getMethod("setResourceObjectId", objectIdClass);
         setterTypes[3] = 10;
         writableFieldIndexes.put("ResourceObjectId", 3);
         // Status is the only setter whose parameter is the enum class, so its lookup uses
         // ResourceHourStatus rather than one of the shared parameter classes.
         setters[4] = _class.getMethod("setStatus", statusClass);
         setterTypes[4] = 128;
         writableFieldIndexes.put("Status", 4);
         setters[5] = _class.getMethod("setDate", dateClass);
         setterTypes[5] = 4;
         writableFieldIndexes.put("Date", 5);
         setters[6] = _class.getMethod("setApprovedHours", doublePrimitiveClass);
         setterTypes[6] = 5;
         writableFieldIndexes.put("ApprovedHours", 6);
         setters[7] = _class.getMethod("setApprovedOvertimeHours", doublePrimitiveClass);
         setterTypes[7] = 5;
         writableFieldIndexes.put("ApprovedOvertimeHours", 7);
         setters[8] = _class.getMethod("setActivityTimesheetLinkFlag", booleanClass);
         setterTypes[8] = 2;
         writableFieldIndexes.put("ActivityTimesheetLinkFlag", 8);
         setters[9] = _class.getMethod("setUnapprovedHours", doublePrimitiveClass);
         setterTypes[9] = 5;
         writableFieldIndexes.put("UnapprovedHours", 9);
         setters[10] = _class.getMethod("setUnapprovedOvertimeHours", doublePrimitiveClass);
         setterTypes[10] = 5;
         writableFieldIndexes.put("UnapprovedOvertimeHours", 10);
         setters[11] = _class.getMethod("setProjectObjectId", objectIdClass);
         setterTypes[11] = 10;
         writableFieldIndexes.put("ProjectObjectId", 11);
         setters[12] = _class.getMethod("setTimesheetPeriodObjectId", objectIdClass);
         setterTypes[12] = 10;
         writableFieldIndexes.put("TimesheetPeriodObjectId", 12);
      }
      catch(NoSuchMethodException e)
      {
         throw new BusinessObjectException("Unable to initialize ResourceHourHelper object", e);
      }

      // Setup non-nullable fields
      nonNullableFields.add("IsTemplate");
      nonNullableFields.add("ResourceObjectId");
      nonNullableFields.add("ActivityTimesheetLinkFlag");
      nonNullableFields.add("ObjectId");
      nonNullableFields.add("ResourceId");
      nonNullableFields.add("ResourceName");
      nonNullableFields.add("IsBaseline");
      nonNullableFields.add("TimesheetPeriodObjectId");
      // Cache varchar field lengths.
      cacheVarCharLengths();
   }

   @Override
   public String[] getRequiredCreateFields()
   {
      return ResourceHour.getRequiredCreateFields();
   }

   @Override
   public String[] getAllFields()
   {
      return ResourceHour.getAllFields();
   }

   @Override
   public String[] getFilterableFields()
   {
      return ResourceHour.getFilterableFields();
   }

   @Override
   public String[] getWritableFields()
   {
      return ResourceHour.getWritableFields();
   }

   @Override
   public String[] getInternalDefaultLoadFields()
   {
      return ResourceHour.getInternalDefaultLoadFields();
   }

   @Override
   public String[] getMinimumXMLExportFields()
   {
      return ResourceHour.getMinimumXMLExportFields();
   }

   /**
    * The main fields are the full field list, the same array that getAllFields returns.
    */
   @Override
   public String[] getMainFields()
   {
      return ResourceHour.getAllFields();
   }
   
   @Override
   protected BusinessObjectDef getDef()
   {
      return ResourceHourDef.RESOURCEHOUR_DEF;
   }

   @Override
   public ResourceHour newBusinessObject(Session session)
   {
      return new ResourceHour(session);
   }
   @Override
   public ResourceHour newBusinessObject(Session session, ObjectId id)
      throws BusinessObjectException
   {
      return new ResourceHour(session, id);
   }

   protected ResourceHour createFromRowSet(Session session, PrmRowSet rs, int index)
      throws BusinessObjectException
   {
      try
      {
         // A null or empty row set yields null rather than an object. Any failure while building
         // the object is rethrown as a BusinessObjectException that keeps the original message.
         return (rs == null || rs.size() == 0) ? null : new ResourceHour(session, rs, index);
      }
      catch(Exception e)
      {
         throw new BusinessObjectException(e.getMessage(), e);
      }
   }

   @Override
   public ResourceHour[] createBusinessObjectArray(int size)
   {
      return new ResourceHour[size];
   }

   /**
    * Read data from database and return an iterator over the result.
    * 
    * @param session  The session on the server.
    * @param fields The fields of data returned for each business object.
    * @param whereClause where clause of the SQL statement.
    * @param orderByClause order by clause of the SQL statement.
    * @param options    the request options.
    * @param txId  the TxId of the transaction to associate with this operation,
    *  or null if none.
    *
    * @return  an iterator to loaded ResourceHour resources
    *
    * @exception ServerException  thrown by server when error occurs
    * @exception NetworkException  thrown when network error occurs
    * @exception BusinessObjectException  thrown when application error occurs
    */
   @Override
   public BOIterator<ResourceHour> load(Session session, String[] fields, String whereClause, String orderByClause,
      PRequestOptions options, RemoteTXId txId)
      throws ServerException, NetworkException, BusinessObjectException
   {
      return BOHelperBase.queryObjectsWhere(session, ResourceHourDef.RESOURCEHOUR_DEF,
         fields, ResourceHour.getInternalDefaultLoadFields(),
         ResourceHour.getInternalAllFieldsSet(), whereClause, orderByClause, options, txId);
   }

   /**
    * Loads the resource hours with the given ObjectIds.
    *
    * @param session  The session on the server.
    * @param fields The fields of data returned for each business object.
    * @param objectIds the ObjectIds of the objects to load.
    * @param options    the request options.
    * @param txId  the TxId of the transaction to associate with this operation,
    *  or null if none.
    *
    * @return  an iterator to loaded ResourceHour resources
    *
    * @exception ServerException  thrown by server when error occurs
    * @exception NetworkException  thrown when network error occurs
    * @exception BusinessObjectException  thrown when application error occurs
    */
   @Override
   public BOIterator<ResourceHour> load(Session session, String[] fields, ObjectId[] objectIds,
      PRequestOptions options, RemoteTXId txId)
      throws ServerException, NetworkException, BusinessObjectException
   {
      return BOHelperBase.queryObjectsByIds(session, ResourceHourDef.RESOURCEHOUR_DEF,
         fields, ResourceHour.getInternalDefaultLoadFields(),
         ResourceHour.getInternalAllFieldsSet(), objectIds, options, txId);
   }

   /**
    * Creates one or more new resource hours.
    *
    * @param session contains the session in which these objects are to be operated upon.
    * @param resourceHours contains one or more new resource hours (of class ResourceHour).
    *
    * @return  ObjectId[]  containing the ObjectIds of the resources created.
    *
    * @exception ServerException error occurred on server
    * @exception NetworkException error accessing server
    * @exception BusinessObjectException application error
    */
   @Override
   public ObjectId[] create(Session session, List resourceHours)
      throws ServerException, NetworkException, BusinessObjectException
   {
      // The list is copied into a typed array, so any element that is not a ResourceHour causes an
      // ArrayStoreException.
      return ResourceHour.create(session, (ResourceHour[])resourceHours.toArray(new ResourceHour[resourceHours.size()]));
   }

   @Override
   protected ObjectId[] createObjects(Session session, List resourceHours, PRequestOptions options, RemoteTXId txId)
      throws ServerException, NetworkException, BusinessObjectException
   {
      // The required create fields are passed along so that BOHelperBase can check new objects
      // against them.
      return BOHelperBase.createObjects(session, getRequiredCreateFields(),
         (ResourceHour[])resourceHours.toArray(new ResourceHour[resourceHours.size()]), options, txId);
   }

   /**
    * Read data from database and return an iterator over the result.
    * The query is restricted to the following parents and their subordinates:
    * <ul>
    * <li> Resource
    * <li> Project
    * <li> ResourceAssignment
    * <li> Timesheet
    * <li> TimesheetPeriod
    * <li> OverheadCode
    * <li> BaselineProject
    * </ul>
    * 
    * @param session  The session on the server.
    * @param boParent   The parent business object containing the ResourceHour,
    *     null if top-level ResourceHour is requested.
    * @param fields The fields of data returned for each business object.
    * @param whereClause where clause of the SQL statement.
    * @param orderByClause order by clause of the SQL statement.
    *
    * @return  an iterator to loaded ResourceHour resources
    *
    * @exception ServerException  thrown by server when error occurs
    * @exception NetworkException  thrown when network error occurs
    * @exception BusinessObjectException  thrown when application error occurs
    */
   @Override
   public BOIterator<ResourceHour> load(Session session, BusinessObject boParent, String[] fields,
      String whereClause, String orderByClause)
      throws ServerException, NetworkException, BusinessObjectException
   {
      // Parent types are tested in this order, and the first instanceof match wins. Any other
      // parent type, or one not listed here, is rejected with a BusinessObjectException.
      if (boParent == null)
      {
         return session.getEnterpriseLoadManager().loadResourceHours(fields, whereClause, orderByClause);
      }
      else if (boParent instanceof Project)
      {
         Project project = (Project)boParent;
         return project.loadResourceHours(fields, whereClause, orderByClause);
      }
      else if (boParent instanceof ResourceAssignment)
      {
         ResourceAssignment resourceAssignment = (ResourceAssignment)boParent;
         return resourceAssignment.loadResourceHours(fields, whereClause, orderByClause);
      }
      else if (boParent instanceof OverheadCode)
      {
         OverheadCode overheadCode = (OverheadCode)boParent;
         return overheadCode.loadResourceHours(fields, whereClause, orderByClause);
      }
      else if (boParent instanceof Timesheet)
      {
         Timesheet timesheet = (Timesheet)boParent;
         return timesheet.loadResourceHours(fields, whereClause, orderByClause);
      }
      else if (boParent instanceof Resource)
      {
         Resource resource = (Resource)boParent;
         return resource.loadResourceHours(fields, whereClause, orderByClause);
      }
      else if (boParent instanceof TimesheetPeriod)
      {
         TimesheetPeriod timesheetPeriod = (TimesheetPeriod)boParent;
         return timesheetPeriod.loadResourceHours(fields, whereClause, orderByClause);
      }
      else if (boParent instanceof BaselineProject)
      {
         BaselineProject baselineProject = (BaselineProject)boParent;
         return baselineProject.loadResourceHours(fields, whereClause, orderByClause);
      }
      else
      {
         throw new BusinessObjectException("Invalid parent for this type of business object.");
      }
   }

   /**
    * Read data from database and return an iterator over the result.
    * The query is restricted to the following parents and their subordinates:
    * <ul>
    * <li> Resource
    * <li> Project
    * <li> ResourceAssignment
    * <li> Timesheet
    * <li> TimesheetPeriod
    * <li> OverheadCode
    * <li> BaselineProject
    * </ul>
    * 
    * @param session  The session on the server.
    * @param boParent   The parent business object containing the ResourceHour,
    *     null if top-level ResourceHour is requested.
    * @param fields The fields of data returned for each business object.
    * @param whereClause where clause of the SQL statement.
    * @param orderByClause order by clause of the SQL statement.
    * @param options    the request options.
    * @param txId  the TxId of the transaction to associate with this operation,
    *  or null if none.
    *
    * @return  an iterator to loaded ResourceHour resources
    *
    * @exception ServerException  thrown by server when error occurs
    * @exception NetworkException  thrown when network error occurs
    * @exception BusinessObjectException  thrown when application error occurs
    */
   @Override
   public BOIterator<ResourceHour> load(Session session, BusinessObject boParent, String[] fields,
      String whereClause, String orderByClause, PRequestOptions options, RemoteTXId txId)
      throws ServerException, NetworkException, BusinessObjectException
   {
      // With no parent this falls back to the unrestricted load using the same options and
      // transaction. The overload without options instead goes through the session's enterprise
      // load manager.
      if (boParent == null)
      {
         return load(session, fields, whereClause, orderByClause, options, txId);
      }
      else if (boParent instanceof Project)
      {
         return BOHelperBase.queryObjects(boParent, ResourceHourDef.RESOURCEHOUR_DEF, 
            ResourceHour.getInternalDefaultLoadFields(), fields, whereClause, orderByClause,
            new String[]{"ObjectId"}, new String[]{"ProjectObjectId"},
            ResourceHour.getInternalAllFieldsSet(), options, txId);
      }
      else if (boParent instanceof ResourceAssignment)
      {
         return BOHelperBase.queryObjects(boParent, ResourceHourDef.RESOURCEHOUR_DEF, 
            ResourceHour.getInternalDefaultLoadFields(), fields, whereClause, orderByClause,
            new String[]{"ObjectId"}, new String[]{"ResourceAssignmentObjectId"},
            ResourceHour.getInternalAllFieldsSet(), options, txId);
      }
      else if (boParent instanceof OverheadCode)
      {
         return BOHelperBase.queryObjects(boParent, ResourceHourDef.RESOURCEHOUR_DEF, 
            ResourceHour.getInternalDefaultLoadFields(), fields, whereClause, orderByClause,
            new String[]{"ObjectId"}, new String[]{"OverheadCodeObjectId"},
            ResourceHour.getInternalAllFieldsSet(), options, txId);
      }
      else if (boParent instanceof Timesheet)
      {
         // A Timesheet parent is matched on two keys at once: its TimesheetPeriodObjectId and
         // ResourceObjectId must both equal the same-named ResourceHour fields. The other parents
         // map their single ObjectId to one ResourceHour field.
         return BOHelperBase.queryObjects(boParent, ResourceHourDef.RESOURCEHOUR_DEF, 
            ResourceHour.getInternalDefaultLoadFields(), fields, whereClause, orderByClause,
            new String[]{"TimesheetPeriodObjectId", "ResourceObjectId"},
            new String[]{"TimesheetPeriodObjectId", "ResourceObjectId"},
            ResourceHour.getInternalAllFieldsSet(), options, txId);
      }
      else if (boParent instanceof Resource)
      {
         return BOHelperBase.queryObjects(boParent, ResourceHourDef.RESOURCEHOUR_DEF, 
            ResourceHour.getInternalDefaultLoadFields(), fields, whereClause, orderByClause,
            new String[]{"ObjectId"}, new String[]{"ResourceObjectId"},
            ResourceHour.getInternalAllFieldsSet(), options, txId);
      }
      else if (boParent instanceof TimesheetPeriod)
      {
         return BOHelperBase.queryObjects(boParent, ResourceHourDef.RESOURCEHOUR_DEF, 
            ResourceHour.getInternalDefaultLoadFields(), fields, whereClause, orderByClause,
            new String[]{"ObjectId"}, new String[]{"TimesheetPeriodObjectId"},
            ResourceHour.getInternalAllFieldsSet(), options, txId);
      }
      else if (boParent instanceof BaselineProject)
      {
         // A BaselineProject parent is matched through ProjectObjectId, exactly like a Project, so
         // its ObjectId is compared with the hour's ProjectObjectId.
         return BOHelperBase.queryObjects(boParent, ResourceHourDef.RESOURCEHOUR_DEF, 
            ResourceHour.getInternalDefaultLoadFields(), fields, whereClause, orderByClause,
            new String[]{"ObjectId"}, new String[]{"ProjectObjectId"},
            ResourceHour.getInternalAllFieldsSet(), options, txId);
      }
      else
      {
         throw new BusinessObjectException("Invalid parent for this type of business object.");
      }
   }

   /**
    * Loads an iterator of resource hours.
    *
    * @param session contains the session in which these objects are to be operated upon.
    * @param fields contains the names of the fields of data returned for each resource hour.
    * @param objectIds the ObjectIds of the objects to load.
    *
    * @return  an iterator to resource hours (of class ResourceHour)
    *
    * @exception ServerException error occurred on server
    * @exception NetworkException error accessing server
    * @exception BusinessObjectException application error
    */
   @Override
   public BOIterator<ResourceHour> load(Session session, String[] fields, ObjectId[] objectIds)
      throws ServerException, NetworkException, BusinessObjectException
   {
      return ResourceHour.load(session, fields, objectIds);
   }

   /**
    * Loads a resource hour.
    *
    * @param session contains the session in which these objects are to be operated upon.
    * @param fields The names of the fields of data returned for the resource hour.
    * @param objectId The ObjectId of the object to load.
    *
    * @return  a resource hour (of class ResourceHour)
    *
    * @exception ServerException error occurred on server
    * @exception NetworkException error accessing server
    * @exception BusinessObjectException application error
    *
    */
   @Override
   public ResourceHour load(Session session, String[] fields, ObjectId objectId)
      throws ServerException, NetworkException, BusinessObjectException
   {
      return ResourceHour.load(session, fields, objectId);
   }

   /**
    * Updates one or more resource hours.
    *
    * @param session contains the session in which these objects are to be operated upon.
    * @param resourceHours contains one or more resource hours (of class ResourceHour).
    *
    * @exception ServerException error occurred on server
    * @exception NetworkException error accessing server
    * @exception BusinessObjectException application error
    */
   @Override
   public void update(Session session, List resourceHours)
      throws ServerException, NetworkException, BusinessObjectException
   {
      // Every element must be a ResourceHour, for the same reason as in create.
      ResourceHour.update(session, (ResourceHour[])resourceHours.toArray(new ResourceHour[resourceHours.size()]));
   }

   @Override
   protected void updateObjects(Session session, List resourceHours, PRequestOptions options, RemoteTXId txId)
      throws ServerException, NetworkException, BusinessObjectException
   {
      BOHelperBase.updateObjects(session, (ResourceHour[])resourceHours.toArray(new ResourceHour[resourceHours.size()]), options, txId);
   }

   /**
    * Deletes one or more resource hours.
    *
    * @param session contains the session in which these objects are to be operated upon.
    * @param resourceHours contains a list of resource hours to be deleted (of class ResourceHour).
    *
    * @exception ServerException error occurred on server
    * @exception NetworkException error accessing server
    * @exception BusinessObjectException application error
    */
   @Override
   public void delete(Session session, List resourceHours)
      throws ServerException, NetworkException, BusinessObjectException
   {
      ResourceHour.delete(session, (ResourceHour[])resourceHours.toArray(new ResourceHour[resourceHours.size()]));
   }

   /**
    * This method is not supported.
    */
   @Override
   public void delete(Session session, List objs, ObjectId replacementParentId)
      throws ServerException, NetworkException, BusinessObjectException
   {
      // Replacement-parent deletion is always refused for this type, whatever the arguments.
      throw new BusinessObjectException("ResourceHour objects may not be deleted with a replacement parent.");
   }

   @Override
   protected void deleteObjects(Session session, List resourceHours, PRequestOptions options, RemoteTXId txId)
      throws ServerException, NetworkException, BusinessObjectException
   {
      // The internal delete path uses the replacement-aware routine but always passes a null
      // replacement.
      BOHelperBase.deleteObjectsWithReplacement(session, (ResourceHour[])resourceHours.toArray(new ResourceHour[resourceHours.size()]), null, options, txId);
   }

   @Override
   protected BusinessObject newBusinessObjectFromRowSet(Session session, PrmRowSet rs, int index)
      throws BusinessObjectException
   {
      return createFromRowSet(session, rs, index);
   }
}
