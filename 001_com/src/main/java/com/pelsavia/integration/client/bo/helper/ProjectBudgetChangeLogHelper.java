/*
 * Registers the ProjectBudgetChangeLog object type with the generic BOHelperImpl machinery and
 * routes its loads, creates, updates and deletes. The constructor records type metadata and two
 * object-id references, to Project and WBS. It then fills reflection tables with eighteen getters
 * and nine setters looked up by name, each paired with a type code, and marks six fields
 * non-nullable. Field lists come from static methods on ProjectBudgetChangeLog, and data
 * operations go either to those static methods or to BOHelperBase with BUDGETCHANGELOG_DEF.
 * Parent-based loads accept null, Project, WBS or BaselineProject parents and throw for anything
 * else, and delete with a replacement always throws.
 */
package com.pelsavia.integration.client.bo.helper;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.BudgetChangeLogDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.BOHelperBase;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOHelperImpl;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InternalBOHelper;
import com.pelsavia.integration.client.bo.enm.BudgetChangeStatus;
import com.pelsavia.integration.client.bo.object.BaselineProject;
import com.pelsavia.integration.client.bo.object.Project;
import com.pelsavia.integration.client.bo.object.ProjectBudgetChangeLog;
import com.pelsavia.integration.client.bo.object.WBS;
import com.pelsavia.integration.network.NetworkException;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

/**
 * Typed helper for ProjectBudgetChangeLog; unlike a type without parents, it records reference
 * fields and picks a parent-specific query in the parent-based loads.
 */
public class ProjectBudgetChangeLogHelper extends BOHelperImpl<ProjectBudgetChangeLog> implements InternalBOHelper
                                                            <com.pelsavia.integration.client.bo.object.ProjectBudgetChangeLog>
{
  /**
   * Package-private constructor; every table and list below must be filled before the helper is
   * used, and a missing accessor aborts construction.
   */
  ProjectBudgetChangeLogHelper() throws BusinessObjectException
  {
    // Passes the type name "ProjectBudgetChangeLog" to the base class; the assignments that follow
    // override base-class fields afterwards.
    super("ProjectBudgetChangeLog", false, false, false);
    global = false;
    keyFields.add("ObjectId");
    pluralName = "ProjectBudgetChangeLogs";
    // Project is named as the default parent class, matching the Project branches in the
    // parent-based loads.
    defaultParentClassName = "Project";
    // ChangeNumber is the logging field; it is also one of the non-nullable fields added at the
    // end of the constructor.
    loggingFieldName = "ChangeNumber";
    wsdlGroup = "Project";
    wsdlVersion = "V1";    
  
    // Reflection tables: getter/setter methods with their value type codes, indexed by field name
    fieldIndexes = new HashMap(18);
    getters = new Method[18];
    fieldTypes = new int[18];
    // Nine fields are writable, so the setter tables hold nine entries.
    writableFieldIndexes = new HashMap(9);
    setters = new Method[9];
    setterTypes = new int[9];
    
    // Maps each object-id field to the type it points at; referencedObjects below holds the same
    // two pairs, so a new reference field needs adding to both.
    objectIdClassNames.put("ProjectObjectId", "Project");
    objectIdClassNames.put("WBSObjectId", "WBS");
    
    // Associates each referenced type with a method name given as a string, so a renamed method is
    // not caught at compile time.
    addLoadAssociation("Project", "loadProject");
    addLoadAssociation("WBS", "loadWBS");
    
    // Lists both reference fields, project first and WBS second.
    fillDownFields = new String[] { "ProjectObjectId", "WBSObjectId" };
    // Two single-field entries in the order WBSObjectId, then ProjectObjectId; the reverse of the
    // fillDownFields order.
    drivingReferences = new String[][] {
                                          new String[] { "WBSObjectId" },
                                          new String[] { "ProjectObjectId" }
                                       };

    referencedObjects.put("ProjectObjectId", "Project");
    referencedObjects.put("WBSObjectId", "WBS");
    
    // getMethod sees only public methods; any missing accessor throws NoSuchMethodException,
    // handled by the catch below.
    Class clazz = ProjectBudgetChangeLog.class;
    
    try
    {
      // A null parameter-type array selects the no-argument getter; the array position, type code
      // slot and map value must agree.
      getters[0] = clazz.getMethod("getResponsible", (Class[])null);
      fieldTypes[0] = 12;
      fieldIndexes.put("Responsible", new Integer(0));
      getters[1] = clazz.getMethod("getAmount", (Class[])null);
      fieldTypes[1] = 3;
      fieldIndexes.put("Amount", new Integer(1));
      getters[2] = clazz.getMethod("getDate", (Class[])null);
      fieldTypes[2] = 4;
      fieldIndexes.put("Date", new Integer(2));
      getters[3] = clazz.getMethod("getReason", (Class[])null);
      fieldTypes[3] = 12;
      fieldIndexes.put("Reason", new Integer(3));
      getters[4] = clazz.getMethod("getChangeNumber", (Class[])null);
      fieldTypes[4] = 12;
      fieldIndexes.put("ChangeNumber", new Integer(4));
      getters[5] = clazz.getMethod("getStatus", (Class[])null);
      // Status uses code 104 here and in setterTypes[5], where the setter takes the
      // BudgetChangeStatus enum class.
      fieldTypes[5] = 104;
      fieldIndexes.put("Status", new Integer(5));
      getters[6] = clazz.getMethod("getObjectId", (Class[])null);
      fieldTypes[6] = 10;
      fieldIndexes.put("ObjectId", new Integer(6));
      getters[7] = clazz.getMethod("getProjectObjectId", (Class[])null);
      fieldTypes[7] = 10;
      fieldIndexes.put("ProjectObjectId", new Integer(7));
      getters[8] = clazz.getMethod("getWBSObjectId", (Class[])null);
      fieldTypes[8] = 10;
      fieldIndexes.put("WBSObjectId", new Integer(8));
      // Fields from ProjectId (index 9) through IsTemplate (index 17) get no setter, so they are
      // read-only through these tables.
      getters[9] = clazz.getMethod("getProjectId", (Class[])null);
      fieldTypes[9] = 12;
      fieldIndexes.put("ProjectId", new Integer(9));
      getters[10] = clazz.getMethod("getWBSCode", (Class[])null);
      fieldTypes[10] = 12;
      fieldIndexes.put("WBSCode", new Integer(10));
      getters[11] = clazz.getMethod("getWBSName", (Class[])null);
      fieldTypes[11] = 12;
      fieldIndexes.put("WBSName", new Integer(11));
      getters[12] = clazz.getMethod("getCreateDate", (Class[])null);
      fieldTypes[12] = 4;
      fieldIndexes.put("CreateDate", new Integer(12));
      getters[13] = clazz.getMethod("getLastUpdateDate", (Class[])null);
      fieldTypes[13] = 4;
      fieldIndexes.put("LastUpdateDate", new Integer(13));
      getters[14] = clazz.getMethod("getCreateUser", (Class[])null);
      fieldTypes[14] = 12;
      fieldIndexes.put("CreateUser", new Integer(14));
      getters[15] = clazz.getMethod("getLastUpdateUser", (Class[])null);
      fieldTypes[15] = 12;
      fieldIndexes.put("LastUpdateUser", new Integer(15));
      getters[16] = clazz.getMethod("getIsBaseline", (Class[])null);
      fieldTypes[16] = 2;
      fieldIndexes.put("IsBaseline", new Integer(16));
      getters[17] = clazz.getMethod("getIsTemplate", (Class[])null);
      fieldTypes[17] = 2;
      fieldIndexes.put("IsTemplate", new Integer(17));
      
      // Enum class needed only to find setStatus by its exact parameter type.
      Class budgetChangeStatusClass = BudgetChangeStatus.class;
      
      // The nine writable fields keep the same indexes as their getters, 0 to 8, so getter and
      // setter positions line up for Responsible through WBSObjectId; stringClass, costClass,
      // dateClass and objectIdClass come from the base class.
      setters[0] = clazz.getMethod("setResponsible", new Class[] {stringClass});
      setterTypes[0] = 12;
      writableFieldIndexes.put("Responsible", new Integer(0));
      setters[1] = clazz.getMethod("setAmount", new Class[] {costClass});
      setterTypes[1] = 3;
      writableFieldIndexes.put("Amount", new Integer(1));
      setters[2] = clazz.getMethod("setDate", new Class[] {dateClass});
      setterTypes[2] = 4;
      writableFieldIndexes.put("Date", new Integer(2));
      setters[3] = clazz.getMethod("setReason", new Class[] {stringClass});
      setterTypes[3] = 12;
      writableFieldIndexes.put("Reason", new Integer(3));
      setters[4] = clazz.getMethod("setChangeNumber", new Class[] {stringClass});
      setterTypes[4] = 12;
      writableFieldIndexes.put("ChangeNumber", new Integer(4));
      setters[5] = clazz.getMethod("setStatus", new Class[] {budgetChangeStatusClass});
      setterTypes[5] = 104;
      writableFieldIndexes.put("Status", new Integer(5));
      setters[6] = clazz.getMethod("setObjectId", new Class[] {objectIdClass});
      setterTypes[6] = 10;
      writableFieldIndexes.put("ObjectId", new Integer(6));
      setters[7] = clazz.getMethod("setProjectObjectId", new Class[] {objectIdClass});
      setterTypes[7] = 10;
      writableFieldIndexes.put("ProjectObjectId", new Integer(7));
      setters[8] = clazz.getMethod("setWBSObjectId", new Class[] {objectIdClass});
      setterTypes[8] = 10;
      writableFieldIndexes.put("WBSObjectId", new Integer(8));
    }
    catch(NoSuchMethodException e)
    {
      // Wraps the lookup failure with the original exception as cause; the non-nullable list below
      // is then never filled.
      throw new BusinessObjectException("Unable to initialize ProjectBudgetChangeLogHelper object",
                                        e);
    }

    // Six fields are marked non-nullable, among them IsTemplate and IsBaseline, which have getters
    // but no setters here.
    nonNullableFields.add("IsTemplate");
    nonNullableFields.add("ObjectId");
    nonNullableFields.add("ProjectObjectId");
    nonNullableFields.add("ChangeNumber");
    nonNullableFields.add("IsBaseline");
    nonNullableFields.add("Date");
    // Runs last, only once every reflection lookup has succeeded.
    cacheVarCharLengths();
  }

  public String[] getRequiredCreateFields()
  {
    return com.pelsavia.integration.client.bo.object.ProjectBudgetChangeLog.
               getRequiredCreateFields();
  }

  public String[] getAllFields()
  {
    return com.pelsavia.integration.client.bo.object.ProjectBudgetChangeLog.
               getAllFields();
  }

  public String[] getFilterableFields()
  {
    return com.pelsavia.integration.client.bo.object.ProjectBudgetChangeLog.
               getFilterableFields();
  }

  public String[] getWritableFields()
  {
    return com.pelsavia.integration.client.bo.object.ProjectBudgetChangeLog.
               getWritableFields();
  }

  public String[] getInternalDefaultLoadFields()
  {
    return com.pelsavia.integration.client.bo.object.ProjectBudgetChangeLog.
               getInternalDefaultLoadFields();
  }

  public String[] getMinimumXMLExportFields()
  {
    return com.pelsavia.integration.client.bo.object.ProjectBudgetChangeLog.
               getMinimumXMLExportFields();
  }

  public String[] getMainFields()
  {
    // Returns the same list as getAllFields.
    return com.pelsavia.integration.client.bo.object.ProjectBudgetChangeLog.
               getAllFields();
  }

  protected BusinessObjectDef getDef()
  {
    // This definition is the one passed to every BOHelperBase call in this file.
    return com.pelsavia.bo.schema.def.BudgetChangeLogDef.BUDGETCHANGELOG_DEF;
  }
  
  public com.pelsavia.integration.client.bo.object.ProjectBudgetChangeLog newBusinessObject(
                                               Session s)
  {
    return new com.pelsavia.integration.client.bo.object.ProjectBudgetChangeLog(s);
  }
  
  public com.pelsavia.integration.client.bo.object.ProjectBudgetChangeLog newBusinessObject(
                                               Session s, ObjectId id)
    throws BusinessObjectException
  {
    return new com.pelsavia.integration.client.bo.object.ProjectBudgetChangeLog(s, id);
  }
  
  /**
   * Returns null for a null or empty row set; otherwise builds the object from the row at the
   * given offset.
   */
  protected com.pelsavia.integration.client.bo.object.ProjectBudgetChangeLog newProjectBudgetChangeLogFromRowSet(
                                                    Session s, PrmRowSet rs, 
                                                    int offset)
    throws BusinessObjectException
  {
    try
    {
      if(rs == null || rs.size() == 0)
      {
        return null;
      }
      
      return new com.pelsavia.integration.client.bo.object.ProjectBudgetChangeLog(s, rs, offset);
    }
    catch(Exception e)
    {
      // Any exception, including one from rs.size(), is rethrown as BusinessObjectException with
      // its message and cause.
      throw new BusinessObjectException(e.getMessage(), e);
    }
  }

  public com.pelsavia.integration.client.bo.object.ProjectBudgetChangeLog[] createBusinessObjectArray(
                                                                 int size)
  {
    // Typed array of the given size with every slot null.
    return new com.pelsavia.integration.client.bo.object.ProjectBudgetChangeLog[size];
  }

  /**
   * Unparented query: BOHelperBase receives the caller's where fields together with the type's
   * default load fields and full field set.
   */
  public BOIterator load(Session s, String[] whereFields,
                         String whereClause, String orderByClause,
                         PRequestOptions options, RemoteTXId txId)
    throws ServerException, NetworkException, BusinessObjectException
  {
    return BOHelperBase.queryObjectsWhere(s, BudgetChangeLogDef.BUDGETCHANGELOG_DEF,
                                                   whereFields,
                               com.pelsavia.integration.client.bo.object.ProjectBudgetChangeLog.
                                   getInternalDefaultLoadFields(),
                               com.pelsavia.integration.client.bo.object.ProjectBudgetChangeLog.
                                   getInternalAllFieldsSet(),
                                                   whereClause,
                                                   orderByClause,
                                                   options, txId);
  }

  /**
   * Load by ids using the same default and full field sets as the query above.
   */
  public BOIterator load(Session s, String[] fields, 
                         ObjectId[] objectIds, PRequestOptions options,
                         RemoteTXId txId)
    throws ServerException, NetworkException, BusinessObjectException
  {
    return BOHelperBase.loadObjectsById(s, BudgetChangeLogDef.BUDGETCHANGELOG_DEF,
                                                 fields,
                               com.pelsavia.integration.client.bo.object.ProjectBudgetChangeLog.
                                   getInternalDefaultLoadFields(),
                               com.pelsavia.integration.client.bo.object.ProjectBudgetChangeLog.
                                   getInternalAllFieldsSet(),
                                                 objectIds, options, txId);
  }

  /**
   * Every list element must be a ProjectBudgetChangeLog, otherwise toArray throws
   * ArrayStoreException; an empty list gives an empty array.
   */
  public ObjectId[] create(Session s, List objects)
    throws ServerException, NetworkException, BusinessObjectException
  {
    return com.pelsavia.integration.client.bo.object.ProjectBudgetChangeLog.
                create(s, (com.pelsavia.integration.client.bo.object.ProjectBudgetChangeLog[])
                           objects.toArray(
                           new com.pelsavia.integration.client.bo.object.ProjectBudgetChangeLog[objects.size()]));
  }

  protected ObjectId[] createObjects(Session s, List objects,
                                     PRequestOptions options, RemoteTXId txId)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // Passes the required create field names along with the objects to BOHelperBase.
    return BOHelperBase.createObjects(s, getRequiredCreateFields(),
                                      (com.pelsavia.integration.client.bo.object.ProjectBudgetChangeLog[])
                                      objects.toArray(
                                      new com.pelsavia.integration.client.bo.object.ProjectBudgetChangeLog[objects.size()]),
                                      options, txId);
  }

  /**
   * Dispatches on the parent: null uses the session's enterprise load manager, Project, WBS and
   * BaselineProject each use their own load method, and any other parent type reaches the
   * exception at the end.
   */
  public BOIterator load(Session s, BusinessObject parent,
                         String[] fields, String whereClause,
                         String orderByClause)
    throws ServerException, NetworkException, BusinessObjectException
  {
    if(parent == null)
    {
      return s.getEnterpriseLoadManager().loadProjectBudgetChangeLogs(fields,
                                                       whereClause,
                                                       orderByClause);
    }
    else
    {
      if(parent instanceof Project)
      {
        // Project parents use loadAllProjectBudgetChangeLogs, while WBS parents below use
        // loadProjectBudgetChangeLogs.
        return ((Project)parent).loadAllProjectBudgetChangeLogs(fields, whereClause, 
                                     orderByClause);      
      }
      else
      if(parent instanceof WBS)
      {
        return ((WBS)parent).loadProjectBudgetChangeLogs(fields, whereClause, 
                                     orderByClause);      
      }
      else
      if(parent instanceof BaselineProject)
      {
        // BaselineProject is tested after Project and WBS; the first matching instanceof check
        // wins.
        return ((BaselineProject)parent).loadAllProjectBudgetChangeLogs(fields, 
                                                  whereClause, 
                                                  orderByClause);      
      }
    }

    // Reached only for a non-null parent that is none of the three accepted types.
    throw new BusinessObjectException("Invalid parent for this type of " +
                                      "business object.");
  }

  /**
   * Same parent dispatch as the five-argument load, but every branch queries through BOHelperBase
   * with options and transaction id.
   */
  public BOIterator load(Session s, BusinessObject parent,
                         String[] whereFields, String whereClause,
                         String orderByClause, PRequestOptions options,
                         RemoteTXId txId)
    throws ServerException, NetworkException, BusinessObjectException
  {
    if(parent == null)
    {
      return BOHelperBase.queryObjectsWhere(s, BudgetChangeLogDef.BUDGETCHANGELOG_DEF,
                                                     whereFields,
                                 com.pelsavia.integration.client.bo.object.ProjectBudgetChangeLog.
                                     getInternalDefaultLoadFields(),
                                 com.pelsavia.integration.client.bo.object.ProjectBudgetChangeLog.
                                     getInternalAllFieldsSet(),
                                                     whereClause,
                                                     orderByClause,
                                                     options, txId);
    }
    else
    {
      if(parent instanceof Project)
      {
        // Project parent: one field pair, the parent's ObjectId listed against the child field
        // ProjectObjectId.
        return BOHelperBase.queryObjects(parent, BudgetChangeLogDef.BUDGETCHANGELOG_DEF,
                               com.pelsavia.integration.client.bo.object.ProjectBudgetChangeLog.
                                   getInternalDefaultLoadFields(),
                               whereFields, whereClause, orderByClause,
                               new String[] { "ObjectId" },
                               new String[] { "ProjectObjectId" },
                               com.pelsavia.integration.client.bo.object.ProjectBudgetChangeLog.
                                   getInternalAllFieldsSet(),
                               options, txId);
      }
      else
      if(parent instanceof WBS)
      {
        // WBS parent: two field pairs in matching order, ObjectId against WBSObjectId and
        // ProjectObjectId against ProjectObjectId, so the query carries both the WBS and project
        // ids.
        return BOHelperBase.queryObjects(parent, BudgetChangeLogDef.BUDGETCHANGELOG_DEF,
                               com.pelsavia.integration.client.bo.object.ProjectBudgetChangeLog.
                                   getInternalDefaultLoadFields(),
                               whereFields, whereClause, orderByClause,
                               new String[] { "ObjectId", "ProjectObjectId" },
                               new String[] { "WBSObjectId", "ProjectObjectId" },
                               com.pelsavia.integration.client.bo.object.ProjectBudgetChangeLog.
                                   getInternalAllFieldsSet(),
                               options, txId);
      }
      else
      if(parent instanceof BaselineProject)
      {
        // BaselineProject parent: same single pair as the Project branch, ObjectId against
        // ProjectObjectId.
        return BOHelperBase.queryObjects(parent, BudgetChangeLogDef.BUDGETCHANGELOG_DEF,
                               com.pelsavia.integration.client.bo.object.ProjectBudgetChangeLog.
                                   getInternalDefaultLoadFields(),
                               whereFields, whereClause, orderByClause,
                               new String[] { "ObjectId" },
                               new String[] { "ProjectObjectId" },
                               com.pelsavia.integration.client.bo.object.ProjectBudgetChangeLog.
                                   getInternalAllFieldsSet(),
                               options, txId);
      }
    }

    // Reached only for a non-null parent of an unaccepted type.
    throw new BusinessObjectException("Invalid parent for this type of " +
                                      "business object.");
  }

  /**
   * @see ProjectBudgetChangeLog#load(Session, String[], ObjectId[])
   */
  public BOIterator load(Session s, String[] fields,
                         ObjectId[] ids)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // Forwards directly to the static load on ProjectBudgetChangeLog with the same arguments.
    return com.pelsavia.integration.client.bo.object.ProjectBudgetChangeLog.load(s,
                                                                          fields,
                                                                          ids);
  }

  /**
   * @see ProjectBudgetChangeLog#load(Session , String[], ObjectId)
   */
  public com.pelsavia.integration.client.bo.object.ProjectBudgetChangeLog load(Session s,
                                               String[] fields,
                                               ObjectId objectId)
    throws ServerException, NetworkException, BusinessObjectException
  {
    return com.pelsavia.integration.client.bo.object.ProjectBudgetChangeLog.load(s,
                                                                         fields,
                                                                         objectId);
  }

  /**
   * Converts the list to a typed array and forwards to the static update; a wrong element type
   * causes ArrayStoreException.
   */
  public void update(Session s, List objects)
    throws ServerException, NetworkException, BusinessObjectException
  {
    com.pelsavia.integration.client.bo.object.ProjectBudgetChangeLog.
        update(s, (com.pelsavia.integration.client.bo.object.ProjectBudgetChangeLog[])objects.
                      toArray(new com.pelsavia.integration.client.bo.object.ProjectBudgetChangeLog[objects.size()]));
  }

  protected void updateObjects(Session s, List objects,
                               PRequestOptions options, RemoteTXId txId)
    throws ServerException, NetworkException, BusinessObjectException
  {
    BOHelperBase.updateObjects(s, (com.pelsavia.integration.client.bo.object.ProjectBudgetChangeLog[])
                               objects.toArray(
                               new com.pelsavia.integration.client.bo.object.ProjectBudgetChangeLog[objects.size()]),
                               options, txId);
  }

  /**
   * Same conversion as update, forwarding to the static delete.
   */
  public void delete(Session s, List objects)
    throws ServerException, NetworkException, BusinessObjectException
  {
    com.pelsavia.integration.client.bo.object.ProjectBudgetChangeLog.
        delete(s, (com.pelsavia.integration.client.bo.object.ProjectBudgetChangeLog[])
                   objects.toArray(
                   new com.pelsavia.integration.client.bo.object.ProjectBudgetChangeLog[objects.size()]));
  }

  public void delete(Session s, List objects, ObjectId replacement)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // Thrown for every call, whatever the list or replacement id.
    throw new BusinessObjectException("ProjectBudgetChangeLog objects may not be deleted " +
                                      "with a replacement parent.");
  }

  protected void deleteObjects(Session s, List objects,
                               PRequestOptions options, RemoteTXId txId)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // Bulk delete through BOHelperBase, passing null as the argument after the object array.
    BOHelperBase.deleteObjects(s, (com.pelsavia.integration.client.bo.object.ProjectBudgetChangeLog[])
                                   objects.toArray(
                                   new com.pelsavia.integration.client.bo.object.ProjectBudgetChangeLog[objects.size()]),
                               null, options, txId);
  }

  protected BusinessObject newBusinessObjectFromRowSet(Session s, PrmRowSet rs,
                                                       int offset)
    throws BusinessObjectException
  {
    // Base-class hook; it returns null for a null or empty row set, via
    // newProjectBudgetChangeLogFromRowSet.
    return newProjectBudgetChangeLogFromRowSet(s, rs, offset);
  }
}
