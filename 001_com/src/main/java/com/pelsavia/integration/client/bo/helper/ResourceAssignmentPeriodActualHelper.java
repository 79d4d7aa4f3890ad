/*
 * Describes the ResourceAssignmentPeriodActual business object, which is keyed by a financial
 * period together with a resource assignment, and routes its load, create, update and delete
 * calls. The constructor fills lookup tables inherited from BOHelperImpl: key fields, maps from id
 * field to class, load associations, reflective getter and setter arrays with numeric type codes,
 * and non-nullable fields. Public list-based calls hand off to static methods on
 * ResourceAssignmentPeriodActual, while the protected create, update and delete variants that take
 * options and a transaction id call BOHelperBase directly. Parent-scoped loads choose a query by
 * the parent's runtime type.
 */
package com.pelsavia.integration.client.bo.helper;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.AssignmentPeriodActualDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.BOHelperBase;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOHelperImpl;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InternalBOHelper;
import com.pelsavia.integration.client.bo.object.BaselineProject;
import com.pelsavia.integration.client.bo.object.FinancialPeriod;
import com.pelsavia.integration.client.bo.object.Project;
import com.pelsavia.integration.client.bo.object.ResourceAssignment;
import com.pelsavia.integration.client.bo.object.ResourceAssignmentPeriodActual;
import com.pelsavia.integration.client.bo.object.WBS;
import com.pelsavia.integration.network.NetworkException;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

public class ResourceAssignmentPeriodActualHelper
  extends BOHelperImpl<ResourceAssignmentPeriodActual>
  implements InternalBOHelper<ResourceAssignmentPeriodActual>
{

  /**
   * Package-private, and the tables it fills must be complete before any other method here is
   * used; a failed reflective lookup below aborts construction with a BusinessObjectException.
   */
  ResourceAssignmentPeriodActualHelper()
    throws BusinessObjectException
  {
    super("ResourceAssignmentPeriodActual", false, false, false);
    global = false;
    // With multiPartKey set, identity comes from both key fields together, added in the order
    // FinancialPeriodObjectId then ResourceAssignmentObjectId.
    multiPartKey = true;
    keyFields.add("FinancialPeriodObjectId");
    keyFields.add("ResourceAssignmentObjectId");
    pluralName = "ResourceAssignmentPeriodActuals";
    defaultParentClassName = "Project";
    loggingFieldName = "";
    wsdlGroup = "Activity";
    wsdlVersion = "V1";
    // Sizes match the tables filled below: 16 getter slots (indexes 0 to 15) and 5 setter slots
    // (indexes 0 to 4); adding a field means growing the array, the type-code array and the index
    // map together.
    fieldIndexes = new HashMap<String,Integer>(16);
    getters = new Method[16];
    fieldTypes = new int[16];
    writableFieldIndexes = new HashMap<String,Integer>(5);
    setters = new Method[5];
    setterTypes = new int[5];
    // Maps five id fields to the class each one refers to; ObjectId and FinancialPeriodTemplateId
    // get no entry here.
    objectIdClassNames.put("ActivityObjectId", "Activity");
    objectIdClassNames.put("FinancialPeriodObjectId", "FinancialPeriod");
    objectIdClassNames.put("ProjectObjectId", "Project");
    objectIdClassNames.put("ResourceAssignmentObjectId", "ResourceAssignment");
    objectIdClassNames.put("WBSObjectId", "WBS");
    // Each association pairs a class name with a method name held only as a string, so the
    // compiler will not catch a renamed load method.
    addLoadAssociation("FinancialPeriod", "loadFinancialPeriod");
    addLoadAssociation("ResourceAssignment", "loadResourceAssignment");
    addLoadAssociation("Activity", "loadActivity");
    addLoadAssociation("Project", "loadProject");
    fillDownFields = (new String[] {
      "ProjectObjectId", "ActivityObjectId", "ResourceAssignmentObjectId"
    });
    // A single driving pair made of the two key fields, listed with ResourceAssignmentObjectId
    // first, which is the reverse of the order used in keyFields.
    drivingReferences = (new String[][] {
      {
        "ResourceAssignmentObjectId", "FinancialPeriodObjectId"
      }
    });
    referencedObjects.put("FinancialPeriodObjectId", "FinancialPeriod");
    referencedObjects.put("ResourceAssignmentObjectId", "ResourceAssignment");
    // The template id points at the FinancialPeriodTemplate type, so it is checked against that
    // target rather than the one used for FinancialPeriodObjectId.
    referencedObjects.put("FinancialPeriodTemplateId", "FinancialPeriodTemplate");
    // Class literal used for every getMethod lookup below; a lookup fails if the named method or
    // its exact parameter type is absent.
    Class<ResourceAssignmentPeriodActual> actualClass = ResourceAssignmentPeriodActual.class;
    // Reflection tables of field getters and setters with their type codes
    try
    {
        // For each slot i, getters[i], fieldTypes[i] and the fieldIndexes entry mapping a name to
        // i must stay aligned, so reordering one line without the others mismatches names, methods
        // and type codes.
        getters[0] = actualClass.getMethod("getFinancialPeriodObjectId", (Class[]) null);
        fieldTypes[0] = 10;
        fieldIndexes.put("FinancialPeriodObjectId", 0);
        getters[1] = actualClass.getMethod("getResourceAssignmentObjectId", (Class[]) null);
        fieldTypes[1] = 10;
        fieldIndexes.put("ResourceAssignmentObjectId", 1);
        getters[2] = actualClass.getMethod("getActivityObjectId", (Class[]) null);
        fieldTypes[2] = 10;
        fieldIndexes.put("ActivityObjectId", 2);
        getters[3] = actualClass.getMethod("getFinancialPeriodTemplateId", (Class[]) null);
        fieldTypes[3] = 10;
        fieldIndexes.put("FinancialPeriodTemplateId", 3);
        getters[4] = actualClass.getMethod("getProjectObjectId", (Class[]) null);
        fieldTypes[4] = 10;
        fieldIndexes.put("ProjectObjectId", 4);
        getters[5] = actualClass.getMethod("getWBSObjectId", (Class[]) null);
        fieldTypes[5] = 10;
        fieldIndexes.put("WBSObjectId", 5);
        getters[6] = actualClass.getMethod("getResourceType", (Class[]) null);
        fieldTypes[6] = 138;
        fieldIndexes.put("ResourceType", 6);
        getters[7] = actualClass.getMethod("getActualUnits", (Class[]) null);
        fieldTypes[7] = 13;
        fieldIndexes.put("ActualUnits", 7);
        getters[8] = actualClass.getMethod("getActualCost", (Class[]) null);
        fieldTypes[8] = 3;
        fieldIndexes.put("ActualCost", 8);
        getters[9] = actualClass.getMethod("getCreateDate", (Class[]) null);
        fieldTypes[9] = 4;
        fieldIndexes.put("CreateDate", 9);
        getters[10] = actualClass.getMethod("getLastUpdateDate", (Class[]) null);
        fieldTypes[10] = 4;
        fieldIndexes.put("LastUpdateDate", 10);
        getters[11] = actualClass.getMethod("getCreateUser", (Class[]) null);
        fieldTypes[11] = 12;
        fieldIndexes.put("CreateUser", 11);
        getters[12] = actualClass.getMethod("getLastUpdateUser", (Class[]) null);
        fieldTypes[12] = 12;
        fieldIndexes.put("LastUpdateUser", 12);
        getters[13] = actualClass.getMethod("getIsBaseline", (Class[]) null);
        fieldTypes[13] = 2;
        fieldIndexes.put("IsBaseline", 13);
        getters[14] = actualClass.getMethod("getIsTemplate", (Class[]) null);
        fieldTypes[14] = 2;
        fieldIndexes.put("IsTemplate", 14);
        // ObjectId takes the last getter slot and has no setter, so it is readable but not
        // writable through these tables.
        getters[15] = actualClass.getMethod("getObjectId", (Class[]) null);
        fieldTypes[15] = 10;
        fieldIndexes.put("ObjectId", 15);
        // Setter slots are numbered independently of getter slots: ActualUnits is getter 7 but
        // setter 3, so a writableFieldIndexes value must never index getters or fieldTypes.
        setters[0] = actualClass.getMethod("setFinancialPeriodObjectId", objectIdClass);
        setterTypes[0] = 10;
        writableFieldIndexes.put("FinancialPeriodObjectId", 0);
        setters[1] = actualClass.getMethod("setResourceAssignmentObjectId", objectIdClass);
        setterTypes[1] = 10;
        writableFieldIndexes.put("ResourceAssignmentObjectId", 1);
        setters[2] = actualClass.getMethod("setFinancialPeriodTemplateId", objectIdClass);
        setterTypes[2] = 10;
        writableFieldIndexes.put("FinancialPeriodTemplateId", 2);
        // Each setter is found by its exact parameter class. unitClass is qualified through this
        // class, while objectIdClass and costClass are used unqualified. Each setter's type code
        // equals its getter's, for example 13 for ActualUnits and 3 for ActualCost.
        setters[3] = actualClass.getMethod("setActualUnits", ResourceAssignmentPeriodActualHelper.unitClass);
        setterTypes[3] = 13;
        writableFieldIndexes.put("ActualUnits", 3);
        setters[4] = actualClass.getMethod("setActualCost", costClass);
        setterTypes[4] = 3;
        writableFieldIndexes.put("ActualCost", 4);
    }
    catch(NoSuchMethodException e)
    {
        // Wraps the NoSuchMethodException as the cause, so one missing accessor makes the whole
        // helper unusable.
        throw new BusinessObjectException("Unable to initialize ResourceAssignmentPeriodActualHelper object", e);
    }
    // Six fields are marked non-nullable: the four id fields for project, activity, assignment and
    // period, plus the two flags; WBSObjectId and FinancialPeriodTemplateId are not listed.
    nonNullableFields.add("IsTemplate");
    nonNullableFields.add("ProjectObjectId");
    nonNullableFields.add("FinancialPeriodObjectId");
    nonNullableFields.add("ActivityObjectId");
    nonNullableFields.add("IsBaseline");
    nonNullableFields.add("ResourceAssignmentObjectId");
    // Called last, after every field table above has been filled.
    cacheVarCharLengths();
  }

    /**
     * Each field-list accessor delegates to the matching static method on
     * ResourceAssignmentPeriodActual, so the lists are defined there, not here.
     */
    @Override
    public String[] getRequiredCreateFields()
    {
        return ResourceAssignmentPeriodActual.getRequiredCreateFields();
    }

  @Override
  public String[] getAllFields()
  {
      return ResourceAssignmentPeriodActual.getAllFields();
  }

    @Override
    public String[] getFilterableFields()
    {
        return ResourceAssignmentPeriodActual.getFilterableFields();
    }

    @Override
    public String[] getWritableFields()
    {
        return ResourceAssignmentPeriodActual.getWritableFields();
    }

    @Override
    public String[] getInternalDefaultLoadFields()
    {
        return ResourceAssignmentPeriodActual.getInternalDefaultLoadFields();
    }

    @Override
    public String[] getMinimumXMLExportFields()
    {
        return ResourceAssignmentPeriodActual.getMinimumXMLExportFields();
    }

    /**
     * Returns the full field list rather than a separate one, so main fields and all fields are
     * the same set for this type.
     */
    @Override
    public String[] getMainFields()
    {
        return ResourceAssignmentPeriodActual.getAllFields();
    }

  @Override
  protected BusinessObjectDef getDef()
  {
      // The same definition constant is also passed directly in the load methods below rather than
      // obtained through this method.
      return AssignmentPeriodActualDef.ASSIGNMENTPERIODACTUAL_DEF;
  }

  @Override
  public ResourceAssignmentPeriodActual newBusinessObject(Session session)
  {
    return new ResourceAssignmentPeriodActual(session);
  }

  @Override
  public ResourceAssignmentPeriodActual newBusinessObject(Session session, ObjectId objectId)
    throws BusinessObjectException
  {
    return new ResourceAssignmentPeriodActual(session, objectId);
  }

  /**
   * Returns null for a null or empty row set without reading iIndex; otherwise builds the object
   * from row iIndex. Any exception raised on that path, checked or unchecked, is rethrown as a
   * BusinessObjectException that keeps the original message and cause.
   */
  protected ResourceAssignmentPeriodActual createFromRowSet(Session session, PrmRowSet rowSet, int iIndex)
    throws BusinessObjectException
  {
    try
    {
      if(rowSet == null || rowSet.size() == 0)
        return null;
      return new ResourceAssignmentPeriodActual(session, rowSet, iIndex);
    }
    catch(Exception e)
    {
      throw new BusinessObjectException(e.getMessage(), e);
    }
  }

  @Override
  public ResourceAssignmentPeriodActual[] createBusinessObjectArray(int iSize)
  {
    return new ResourceAssignmentPeriodActual[iSize];
  }

  @Override
  public BOIterator<ResourceAssignmentPeriodActual> load(Session session, String fields[], String sWhereClause, String sOrderBy, PRequestOptions options, RemoteTXId txId)
    throws ServerException, NetworkException, BusinessObjectException
  {
      // Unscoped query: passes the definition, caller fields, default load fields and the full
      // field set, so a null fields argument can fall back to defaults inside the shared query.
      return BOHelperBase.queryObjectsWhere(session, AssignmentPeriodActualDef.ASSIGNMENTPERIODACTUAL_DEF, fields, ResourceAssignmentPeriodActual.getInternalDefaultLoadFields(), ResourceAssignmentPeriodActual.getInternalAllFieldsSet(), sWhereClause, sOrderBy, options, txId);
    }

  @Override
  public BOIterator<ResourceAssignmentPeriodActual> load(Session session, String fields[], ObjectId objIds[], PRequestOptions options, RemoteTXId txId)
    throws ServerException, NetworkException, BusinessObjectException
  {
      // Loads by id list with the same definition and field sets as the where-clause load above.
      return BOHelperBase.loadObjectsById(session, AssignmentPeriodActualDef.ASSIGNMENTPERIODACTUAL_DEF, fields, ResourceAssignmentPeriodActual.getInternalDefaultLoadFields(), ResourceAssignmentPeriodActual.getInternalAllFieldsSet(), objIds, options, txId);
    }

  @Override
  public ObjectId[] create(Session session, List alObjects)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // The list must hold only ResourceAssignmentPeriodActual instances; toArray into a typed array
    // throws ArrayStoreException for any other element.
    return ResourceAssignmentPeriodActual.create(session, (ResourceAssignmentPeriodActual[])alObjects.toArray(new ResourceAssignmentPeriodActual[alObjects.size()]));
  }

  @Override
  protected ObjectId[] createObjects(Session session, List alObjects, PRequestOptions opt, RemoteTXId txId)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // Supplies the required-create field list so the shared create routine can check each object
    // before sending it.
    return BOHelperBase.createObjects(session, getRequiredCreateFields(), (ResourceAssignmentPeriodActual[])alObjects.toArray(new ResourceAssignmentPeriodActual[alObjects.size()]), opt, txId);
  }

  @Override
  public BOIterator<ResourceAssignmentPeriodActual> load(Session session, BusinessObject boParent, String fields[], String sWhereClause, String sOrderBy)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // A null parent means an enterprise-wide load. Otherwise the instanceof checks run in a fixed
    // order and the first match wins; a parent of any other type throws.
    if(boParent == null)
      return session.getEnterpriseLoadManager().loadResourceAssignmentPeriodActuals(fields, sWhereClause, sOrderBy);
    if(boParent instanceof FinancialPeriod)
      return ((FinancialPeriod)boParent).loadResourceAssignmentPeriodActuals(fields, sWhereClause, sOrderBy);
    // Project and BaselineProject parents call their loadAll variants, while the other parent
    // types call their plain load methods.
    if(boParent instanceof Project)
      return ((Project)boParent).loadAllResourceAssignmentPeriodActuals(fields, sWhereClause, sOrderBy);
    if(boParent instanceof ResourceAssignment)
      return ((ResourceAssignment)boParent).loadResourceAssignmentPeriodActuals(fields, sWhereClause, sOrderBy);
    if(boParent instanceof WBS)
      return ((WBS)boParent).loadResourceAssignmentPeriodActuals(fields, sWhereClause, sOrderBy);
    if(boParent instanceof BaselineProject)
      return ((BaselineProject)boParent).loadAllResourceAssignmentPeriodActuals(fields, sWhereClause, sOrderBy);
    else
      throw new BusinessObjectException("Invalid parent for this type of business object.");
  }

  @Override
  public BOIterator<ResourceAssignmentPeriodActual> load(Session session, BusinessObject boParent, String fields[], String sWhereClause, String sOrderBy, PRequestOptions options, RemoteTXId txId)
    throws ServerException, NetworkException, BusinessObjectException
  {
    if(boParent == null)
      return BOHelperBase.queryObjectsWhere(session, AssignmentPeriodActualDef.ASSIGNMENTPERIODACTUAL_DEF, fields, ResourceAssignmentPeriodActual.getInternalDefaultLoadFields(), ResourceAssignmentPeriodActual.getInternalAllFieldsSet(), sWhereClause, sOrderBy, options, txId);
    // Each branch matches the parent's ObjectId against one field of the record; for a
    // FinancialPeriod parent, records whose FinancialPeriodObjectId equals that parent's ObjectId
    // are returned.
    if(boParent instanceof FinancialPeriod)
      return BOHelperBase.queryObjects(boParent, AssignmentPeriodActualDef.ASSIGNMENTPERIODACTUAL_DEF, ResourceAssignmentPeriodActual.getInternalDefaultLoadFields(), fields, sWhereClause, sOrderBy, new String[] {
          "ObjectId"
      }, new String[] {
          "FinancialPeriodObjectId"
      }, ResourceAssignmentPeriodActual.getInternalAllFieldsSet(), options, txId);
    if(boParent instanceof Project)
      return BOHelperBase.queryObjects(boParent, AssignmentPeriodActualDef.ASSIGNMENTPERIODACTUAL_DEF, ResourceAssignmentPeriodActual.getInternalDefaultLoadFields(), fields, sWhereClause, sOrderBy, new String[] {
          "ObjectId"
      }, new String[] {
          "ProjectObjectId"
      }, ResourceAssignmentPeriodActual.getInternalAllFieldsSet(), options, txId);
    if(boParent instanceof ResourceAssignment)
      return BOHelperBase.queryObjects(boParent, AssignmentPeriodActualDef.ASSIGNMENTPERIODACTUAL_DEF, ResourceAssignmentPeriodActual.getInternalDefaultLoadFields(), fields, sWhereClause, sOrderBy, new String[] {
          "ObjectId"
      }, new String[] {
          "ResourceAssignmentObjectId"
      }, ResourceAssignmentPeriodActual.getInternalAllFieldsSet(), options, txId);
    // For a WBS parent the match is on WBSObjectId, which is not in nonNullableFields, so records
    // without a WBS value cannot match here.
    if(boParent instanceof WBS)
      return BOHelperBase.queryObjects(boParent, AssignmentPeriodActualDef.ASSIGNMENTPERIODACTUAL_DEF, ResourceAssignmentPeriodActual.getInternalDefaultLoadFields(), fields, sWhereClause, sOrderBy, new String[] {
          "ObjectId"
      }, new String[] {
          "WBSObjectId"
      }, ResourceAssignmentPeriodActual.getInternalAllFieldsSet(), options, txId);
    // A BaselineProject filters on ProjectObjectId, the same column as a Project parent, so both
    // kinds of parent scope records by project id.
    if(boParent instanceof BaselineProject)
      return BOHelperBase.queryObjects(boParent, AssignmentPeriodActualDef.ASSIGNMENTPERIODACTUAL_DEF, ResourceAssignmentPeriodActual.getInternalDefaultLoadFields(), fields, sWhereClause, sOrderBy, new String[] {
          "ObjectId"
      }, new String[] {
          "ProjectObjectId"
      }, ResourceAssignmentPeriodActual.getInternalAllFieldsSet(), options, txId);
    else
      throw new BusinessObjectException("Invalid parent for this type of business object.");
  }

  @Override
  public BOIterator<ResourceAssignmentPeriodActual> load(Session session, String fields[], ObjectId objIds[])
    throws ServerException, NetworkException, BusinessObjectException
  {
    // Delegates to the static bulk load on the object class, with no request options or
    // transaction id.
    return ResourceAssignmentPeriodActual.load(session, fields, objIds);
  }

  @Override
  public ResourceAssignmentPeriodActual load(Session session, String fields[], ObjectId objId)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // Single-id variant of the bulk load above, also delegated to the object class.
    return ResourceAssignmentPeriodActual.load(session, fields, objId);
  }

  @Override
  public void update(Session session, List alObjects)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // Same typed-array conversion as create, so a list element of another type fails before
    // anything is sent.
    ResourceAssignmentPeriodActual.update(session, (ResourceAssignmentPeriodActual[])alObjects.toArray(new ResourceAssignmentPeriodActual[alObjects.size()]));
  }

  @Override
  protected void updateObjects(Session session, List alObjects, PRequestOptions opt, RemoteTXId txId)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // Protected update path carrying options and a transaction id; it skips the static update used
    // by the public overload.
    BOHelperBase.updateObjects(session, (ResourceAssignmentPeriodActual[])alObjects.toArray(new ResourceAssignmentPeriodActual[alObjects.size()]), opt, txId);
  }

  @Override
  public void delete(Session session, List alObjects)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // Public delete goes through the static delete on the object class, passing no replacement
    // parent.
    ResourceAssignmentPeriodActual.delete(session, (ResourceAssignmentPeriodActual[])alObjects.toArray(new ResourceAssignmentPeriodActual[alObjects.size()]));
  }

  @Override
  public void delete(Session session, List alObjects, ObjectId replacementParent)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // Always throws, whatever the arguments, because this type does not support deletion with a
    // replacement parent.
    throw new BusinessObjectException("ResourceAssignmentPeriodActual objects may not be deleted with a replacement parent.");
  }

  @Override
  protected void deleteObjects(Session session, List alObjects, PRequestOptions opt, RemoteTXId txId)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // Passes null as the replacement, so the protected delete path matches the public overload's
    // refusal of a replacement parent.
    BOHelperBase.deleteObjectsWithReplacement(session, (ResourceAssignmentPeriodActual[])alObjects.toArray(new ResourceAssignmentPeriodActual[alObjects.size()]), null, opt, txId);
  }

  @Override
  protected BusinessObject newBusinessObjectFromRowSet(Session session, PrmRowSet set, int index)
    throws BusinessObjectException
  {
    // Inherits createFromRowSet's behaviour, so it returns null for a null or empty row set
    // instead of throwing.
    return createFromRowSet(session, set, index);
  }
}
