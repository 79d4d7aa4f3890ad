/*
 * Ties the TimesheetPeriod business object to the generic helper machinery in BOHelperImpl. The
 * constructor fills the reflective getter and setter tables with their numeric type codes, and
 * registers the key field, the load associations and the non-nullable fields. The other methods
 * route create, load, update and delete either to TimesheetPeriod's static methods or to
 * BOHelperBase, passing the period definition and its field sets. Calls that carry PRequestOptions
 * and a RemoteTXId go through BOHelperBase. The shorter overloads go to TimesheetPeriod statics,
 * the session's enterprise load manager or the parent object. Loading by parent works only with no
 * parent, a Timesheet parent or a ResourceHour parent.
 */
package com.pelsavia.integration.client.bo.helper;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.TimesheetPeriodDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.BOHelperBase;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOHelperImpl;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.DetachedBOIterator;
import com.pelsavia.integration.client.bo.InternalBOHelper;
import com.pelsavia.integration.client.bo.object.ResourceHour;
import com.pelsavia.integration.client.bo.object.Timesheet;
import com.pelsavia.integration.client.bo.object.TimesheetPeriod;
import com.pelsavia.integration.network.NetworkException;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

/**
 * This class serves as a helper class for its corresponding business object.
 */
public class TimesheetPeriodHelper extends BOHelperImpl<TimesheetPeriod>
  implements InternalBOHelper<TimesheetPeriod>
{
  /**
   * Package-private, so only code in this package can create the helper; construction fails with
   * BusinessObjectException if TimesheetPeriod lacks any getter or setter looked up below.
   */
  TimesheetPeriodHelper()
    throws BusinessObjectException
  {
    super("TimesheetPeriod", false, false, false);

    // Initialize key fields
    keyFields.add("ObjectId");

    // Initialize the plural name
    pluralName = "TimesheetPeriods";

    // Initially, this is empty
    loggingFieldName = "";

    wsdlGroup = "Timesheet";
    wsdlVersion = "V1";

    // Initialize class members for field objects
    int numFields = 7;
    // The HashMap size is only an initial capacity, but the arrays are fixed: the count must equal
    // the getters registered below (7, slots 0 to 6), or an extra registration throws
    // ArrayIndexOutOfBoundsException, which the NoSuchMethodException handler does not catch.
    fieldIndexes = new HashMap(numFields);
    getters = new Method[numFields];
    fieldTypes = new int[numFields];
    // numFields is reused for the writable side; 3 matches the three setters in slots 0 to 2, an
    // index space kept apart from the getter slots.
    numFields = 3;
    writableFieldIndexes = new HashMap(numFields);
    setters = new Method[numFields];
    setterTypes = new int[numFields];

    // Collections for managing associations
    addLoadAssociation("ResourceHour", "loadResourceHours");
    // Each association pairs a related type name with the name of a loader method given only as a
    // string, so renaming loadTimesheets or loadResourceHours on TimesheetPeriod is not checked by
    // the compiler.
    addLoadAssociation("Timesheet", "loadTimesheets");

    // Getters and setters with their numeric field type codes
    Class clazz = TimesheetPeriod.class;
    try
    {
      // A null parameter-type list makes getMethod look up the no-argument getter; the getter, its
      // type code and its fieldIndexes entry share one slot, so ObjectId is slot 0 with code 10.
      getters[0] = clazz.getMethod("getObjectId", null);
      fieldTypes[0] = 10;
      fieldIndexes.put("ObjectId", 0);
      getters[1] = clazz.getMethod("getStartDate", null);
      fieldTypes[1] = 4;
      fieldIndexes.put("StartDate", 1);
      getters[2] = clazz.getMethod("getEndDate", null);
      fieldTypes[2] = 4;
      fieldIndexes.put("EndDate", 2);
      getters[3] = clazz.getMethod("getCreateDate", null);
      fieldTypes[3] = 4;
      fieldIndexes.put("CreateDate", 3);
      getters[4] = clazz.getMethod("getLastUpdateDate", null);
      fieldTypes[4] = 4;
      fieldIndexes.put("LastUpdateDate", 4);
      getters[5] = clazz.getMethod("getCreateUser", null);
      fieldTypes[5] = 12;
      fieldIndexes.put("CreateUser", 5);
      getters[6] = clazz.getMethod("getLastUpdateUser", null);
      fieldTypes[6] = 12;
      fieldIndexes.put("LastUpdateUser", 6);
    
      // Setters are looked up by exact parameter class, so a setter taking anything other than
      // objectIdClass or dateClass fails here; each setter repeats its getter's type code, for
      // example StartDate carries 4 on both sides.
      setters[0] = clazz.getMethod("setObjectId", objectIdClass);
      setterTypes[0] = 10;
      writableFieldIndexes.put("ObjectId", 0);
      setters[1] = clazz.getMethod("setStartDate", dateClass);
      setterTypes[1] = 4;
      writableFieldIndexes.put("StartDate", 1);
      setters[2] = clazz.getMethod("setEndDate", dateClass);
      setterTypes[2] = 4;
      writableFieldIndexes.put("EndDate", 2);
    }
    catch (NoSuchMethodException e)
    {
      // Any missing accessor aborts construction, so no helper is returned with partly filled
      // tables.
      throw new BusinessObjectException("Unable to initialize TimesheetPeriodHelper object", e);
    }

    // All three writable fields are non-nullable, while the four audit fields registered only as
    // getters are not listed.
    nonNullableFields.add("StartDate");
    nonNullableFields.add("ObjectId");
    nonNullableFields.add("EndDate");

    cacheVarCharLengths();
  }

  @Override
  public String[] getRequiredCreateFields()
  {
    return TimesheetPeriod.getRequiredCreateFields();
  }

  @Override
  public String[] getAllFields()
  {
    return TimesheetPeriod.getAllFields();
  }

  @Override
  public String[] getFilterableFields()
  {
    return TimesheetPeriod.getFilterableFields();
  }
  
  @Override
  public String[] getWritableFields()
  {
    return TimesheetPeriod.getWritableFields();
  }

  @Override
  public String[] getInternalDefaultLoadFields()
  {
    return TimesheetPeriod.getInternalDefaultLoadFields();
  }

  @Override
  public String[] getMinimumXMLExportFields()
  {
    return TimesheetPeriod.getMinimumXMLExportFields();
  }

  /**
   * Main fields are the same list getAllFields returns, not a narrower subset.
   */
  @Override
  public String[] getMainFields()
  {
    return TimesheetPeriod.getAllFields();
  }

  @Override
  protected BusinessObjectDef getDef()
  {
    return TimesheetPeriodDef.TIMESHEETPERIOD_DEF;
  }

  @Override
  public TimesheetPeriod newBusinessObject(Session session)
  {
    return new TimesheetPeriod(session);
  }

  @Override
  public TimesheetPeriod newBusinessObject(Session session, ObjectId objId)
    throws BusinessObjectException
  {
    return new TimesheetPeriod(session, objId);
  }

  /**
   * Returns null rather than an object when the row set is null or has no rows, so callers must
   * check; any exception from the TimesheetPeriod constructor is rewrapped with its message and
   * cause.
   */
  protected TimesheetPeriod createFromRowSet(Session session, PrmRowSet row, int rowIdx)
    throws BusinessObjectException
  {
    try
    {
      if (row == null || row.size() == 0)
        return null;
      return new TimesheetPeriod(session, row, rowIdx);
    }
    catch (Exception e)
    {
      throw new BusinessObjectException(e.getMessage(), e);
    }
  }

  @Override
  public TimesheetPeriod[] createBusinessObjectArray(int numElements)
  {
    return new TimesheetPeriod[numElements];
  }


  @Override
  public BOIterator<TimesheetPeriod> load(
    Session session,
    String[] fields,
    String whereClause,
    String orderBy,
    PRequestOptions options,
    RemoteTXId txId)
      throws ServerException, NetworkException, BusinessObjectException
  {
    // Where-clause load with no parent; the default load fields and the all-fields set go
    // alongside the requested fields, and BOHelperBase decides how they combine.
    return BOHelperBase.queryObjectsWhere(session,
      TimesheetPeriodDef.TIMESHEETPERIOD_DEF, fields,
      TimesheetPeriod.getInternalDefaultLoadFields(),
      TimesheetPeriod.getInternalAllFieldsSet(), whereClause,
      orderBy, options, txId);
  }

  @Override
  public BOIterator<TimesheetPeriod> load(
    Session session,
    String[] fields,
    ObjectId[] objectIDs,
    PRequestOptions options,
    RemoteTXId txId)
      throws ServerException, NetworkException, BusinessObjectException
  {
    // Same inputs as the where-clause load, but rows are selected by the given ids.
    return BOHelperBase.loadObjectsById(session,
      TimesheetPeriodDef.TIMESHEETPERIOD_DEF, fields,
      TimesheetPeriod.getInternalDefaultLoadFields(),
      TimesheetPeriod.getInternalAllFieldsSet(), objectIDs,
      options, txId);
  }

  @Override
  public ObjectId[] create(Session session, List objects)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // toArray with a presized TimesheetPeriod array makes the cast valid; a list element of
    // another type raises ArrayStoreException before anything is created.
    return TimesheetPeriod.create(session,
      (TimesheetPeriod[])objects.toArray(new TimesheetPeriod[objects.size()]));
  }

  @Override
  protected ObjectId[] createObjects(Session session, List objects,
    PRequestOptions options, RemoteTXId txId)
      throws ServerException, NetworkException, BusinessObjectException
  {
    // Unlike create, this path hands the required create fields, the request options and the
    // transaction id to BOHelperBase.
    return BOHelperBase.createObjects(session, getRequiredCreateFields(),
      (TimesheetPeriod[])objects.toArray(new TimesheetPeriod[objects.size()]),
      options, txId);
  }

  @Override
  public BOIterator<TimesheetPeriod> load(
    Session session,
    BusinessObject parent,
    String[] fields,
    String whereClause,
    String orderBy)
      throws ServerException, NetworkException, BusinessObjectException
  {
    // With no parent, the load is session-wide through the enterprise load manager. A Timesheet or
    // ResourceHour parent supplies its own period through loadTimesheetPeriod, which is wrapped in
    // a DetachedBOIterator so it returns as an iterator. Any other parent type throws.
    if (parent == null)
      return session.getEnterpriseLoadManager().loadTimesheetPeriods(fields, whereClause, orderBy);
    else if (parent instanceof Timesheet)
      return new DetachedBOIterator<TimesheetPeriod>(((Timesheet)parent).loadTimesheetPeriod(fields));
    else if (parent instanceof ResourceHour)
      return new DetachedBOIterator<TimesheetPeriod>(((ResourceHour)parent).loadTimesheetPeriod(fields));
    else
      throw new BusinessObjectException("Invalid parent for this type of business object.");
  }

  @Override
  public BOIterator<TimesheetPeriod> load(
    Session session,
    BusinessObject parent,
    String[] fields,
    String whereClause,
    String orderBy,
    PRequestOptions options,
    RemoteTXId txId)
      throws ServerException, NetworkException, BusinessObjectException
  {
    // Uses the same parent dispatch as the overload above, but every branch goes through
    // BOHelperBase with options and a transaction id; both parent types pass the same key names,
    // TimesheetPeriodObjectId first and ObjectId second.
    if (parent == null)
      return BOHelperBase.queryObjectsWhere(session,
        TimesheetPeriodDef.TIMESHEETPERIOD_DEF, fields,
        TimesheetPeriod.getInternalDefaultLoadFields(),
        TimesheetPeriod.getInternalAllFieldsSet(), whereClause,
        orderBy, options, txId);
    else if (parent instanceof Timesheet)
      return BOHelperBase.queryObjects(parent,
        TimesheetPeriodDef.TIMESHEETPERIOD_DEF,
        TimesheetPeriod.getInternalDefaultLoadFields(),
        fields, whereClause, orderBy,
        new String[]{"TimesheetPeriodObjectId"},
        new String[]{"ObjectId"},
        TimesheetPeriod.getInternalAllFieldsSet(),
        options, txId);
    else if (parent instanceof ResourceHour)
      return BOHelperBase.queryObjects(parent,
        TimesheetPeriodDef.TIMESHEETPERIOD_DEF,
        TimesheetPeriod.getInternalDefaultLoadFields(),
        fields, whereClause, orderBy,
        new String[]{"TimesheetPeriodObjectId"},
        new String[]{"ObjectId"},
        TimesheetPeriod.getInternalAllFieldsSet(),
        options, txId);
    else
      throw new BusinessObjectException("Invalid parent for this type of business object.");
  }

 @Override
 public BOIterator<TimesheetPeriod> load(
    Session session,
    String[] fields,
    ObjectId[] objectIDs)
      throws ServerException, NetworkException, BusinessObjectException
  {
    return TimesheetPeriod.load(session, fields, objectIDs);
  }

  @Override
  public TimesheetPeriod load(Session session, String[] fields, ObjectId objectID)
    throws ServerException, NetworkException, BusinessObjectException
  {
    return TimesheetPeriod.load(session, fields, objectID);
  }

  @Override
  public void update(Session session, List objects)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // Same array conversion as create, so a wrong element type fails before the update call.
    TimesheetPeriod.update(session,
      (TimesheetPeriod[])objects.toArray(new TimesheetPeriod[objects.size()]));
  }

  @Override
  protected void updateObjects(Session session, List objects,
    PRequestOptions options, RemoteTXId txId)
    throws ServerException, NetworkException, BusinessObjectException
  {
    BOHelperBase.updateObjects(session,
      (TimesheetPeriod[])objects.toArray(new TimesheetPeriod[objects.size()]),
      options, txId);
  }

  @Override
  public void delete(Session session, List objects)
    throws ServerException, NetworkException, BusinessObjectException
  {
    TimesheetPeriod.delete(session,
      (TimesheetPeriod[])objects.toArray(new TimesheetPeriod[objects.size()]));
  }

  @Override
  public void delete(Session session, List objects, ObjectId replacement)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // Always throws, whatever the arguments, because no replacement parent is accepted for this
    // type.
    throw new BusinessObjectException("TimesheetPeriod objects may not be deleted with a replacement parent.");
  }

  @Override
  protected void deleteObjects(
    Session session,
    List objects,
    PRequestOptions options,
    RemoteTXId txId)
      throws ServerException, NetworkException, BusinessObjectException
  {
    // Deletes through the replacement-aware base call with a null replacement, in line with the
    // refusal in the replacement overload above.
    BOHelperBase.deleteObjectsWithReplacement(session,
      (TimesheetPeriod[])objects.toArray(new TimesheetPeriod[objects.size()]), null,
      options, txId);
  }

  @Override
  protected BusinessObject newBusinessObjectFromRowSet(Session session, PrmRowSet row, int rowIdx)
    throws BusinessObjectException
  {
    // Delegates to createFromRowSet, so a null or empty row set yields null here too.
    return createFromRowSet(session, row, rowIdx);
  }
}
