package com.pelsavia.integration.client.bo.object;

import com.pelsavia.ServerException;
import com.pelsavia.bo.schema.def.StepUpdateDef;
import com.pelsavia.common.value.DoubleType;
import com.pelsavia.common.value.LongString;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Percent;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InvalidValueException;
import com.pelsavia.integration.client.bo.enm.ApprovalStatus;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.client.xml.xmlexporter.objects.ActivityStepUpdateExporter;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**
 * Each getter and setter reads or writes one slot of the StepUpdateDef row by a fixed index. These
 * indexes must stay in step with the field order of StepUpdateDef.STEPUPDATE_DEF. Fields without
 * setters are also absent from writableFields.
 */
public class ActivityStepUpdate extends BusinessObject
{
    // Field ids in the built StepUpdateDef, by name (the literal slots were numbered for another copy of the definition).
    private static final int FLD_ActivityObjectId = StepUpdateDef.STEPUPDATE_DEF.getIntegrationFieldId("ActivityObjectId");
    private static final int FLD_ActivityStepObjectId = StepUpdateDef.STEPUPDATE_DEF.getIntegrationFieldId("ActivityStepObjectId");
    private static final int FLD_AllData = StepUpdateDef.STEPUPDATE_DEF.getIntegrationFieldId("AllData");
    private static final int FLD_ApprovalDate = StepUpdateDef.STEPUPDATE_DEF.getIntegrationFieldId("ApprovalDate");
    private static final int FLD_ApprovalUserName = StepUpdateDef.STEPUPDATE_DEF.getIntegrationFieldId("ApprovalUserName");
    private static final int FLD_ApprovalUserObjectId = StepUpdateDef.STEPUPDATE_DEF.getIntegrationFieldId("ApprovalUserObjectId");
    private static final int FLD_ChangeSetObjectId = StepUpdateDef.STEPUPDATE_DEF.getIntegrationFieldId("ChangeSetObjectId");
    private static final int FLD_CreateUser = StepUpdateDef.STEPUPDATE_DEF.getIntegrationFieldId("CreateUser");
    private static final int FLD_Date = StepUpdateDef.STEPUPDATE_DEF.getIntegrationFieldId("Date");
    private static final int FLD_HeldDate = StepUpdateDef.STEPUPDATE_DEF.getIntegrationFieldId("HeldDate");
    private static final int FLD_OverridePercentComplete = StepUpdateDef.STEPUPDATE_DEF.getIntegrationFieldId("OverridePercentComplete");
    private static final int FLD_OverrideStepName = StepUpdateDef.STEPUPDATE_DEF.getIntegrationFieldId("OverrideStepName");
    private static final int FLD_PendingPercentComplete = StepUpdateDef.STEPUPDATE_DEF.getIntegrationFieldId("PendingPercentComplete");
    private static final int FLD_PendingStepName = StepUpdateDef.STEPUPDATE_DEF.getIntegrationFieldId("PendingStepName");
    private static final int FLD_ProjectObjectId = StepUpdateDef.STEPUPDATE_DEF.getIntegrationFieldId("ProjectObjectId");
    private static final int FLD_RejectedBy = StepUpdateDef.STEPUPDATE_DEF.getIntegrationFieldId("RejectedBy");
    private static final int FLD_RejectedDate = StepUpdateDef.STEPUPDATE_DEF.getIntegrationFieldId("RejectedDate");
    private static final int FLD_RequestUserObjectId = StepUpdateDef.STEPUPDATE_DEF.getIntegrationFieldId("RequestUserObjectId");
    private static final int FLD_ResubmittedBy = StepUpdateDef.STEPUPDATE_DEF.getIntegrationFieldId("ResubmittedBy");
    private static final int FLD_ResubmittedDate = StepUpdateDef.STEPUPDATE_DEF.getIntegrationFieldId("ResubmittedDate");
    private static final int FLD_Status = StepUpdateDef.STEPUPDATE_DEF.getIntegrationFieldId("Status");
  public ObjectId getChangeSetObjectId()
    throws BusinessObjectException
  {
    return getObjectIdValue(FLD_ChangeSetObjectId);
  }

  public void setChangeSetObjectId(ObjectId field)
    throws BusinessObjectException
  {
    if(field == null)
    {
      throw new InvalidValueException("Field \"ChangeSetObjectId\" in " +
                "ActivityStepUpdate may not be set to null.");
    }
    setObjectIdValue(FLD_ChangeSetObjectId, field);
  }

  public ObjectId getActivityObjectId()
    throws BusinessObjectException
  {
    return getObjectIdValue(FLD_ActivityObjectId);
  }

  public ObjectId getActivityStepObjectId()
    throws BusinessObjectException
  {
    return getObjectIdValue(FLD_ActivityStepObjectId);
  }

  public void setActivityStepObjectId(ObjectId field)
    throws BusinessObjectException
  {
    if(field == null)
    {
      throw new InvalidValueException("Field \"ActivityStepObjectId\" in " +
                "ActivityStepUpdate may not be set to null.");
    }
    setObjectIdValue(FLD_ActivityStepObjectId, field);
  }

  public ObjectId getProjectObjectId()
    throws BusinessObjectException
  {
    return getObjectIdValue(FLD_ProjectObjectId);
  }

  public Date getDate()
    throws BusinessObjectException
  {
    return getDateValue(FLD_Date);
  }

  public ApprovalStatus getStatus()
    throws BusinessObjectException
  {
    // Any stored string that getApprovalStatus does not map to a usable status falls through to
    // the PENDING default below.
    String value = getStringValue(FLD_Status);
    ApprovalStatus rc = ApprovalStatus.getApprovalStatus(value);
    if((rc != null) && !rc.equals(ApprovalStatus.NULL))
    {
      return rc;
    }
    // A missing or NULL status is reported as PENDING. Since the setter rejects NULL,
    // writing such a value back stores PENDING.
    return ApprovalStatus.getApprovalStatus("PENDING");
  }

  public void setStatus(ApprovalStatus field)
    throws BusinessObjectException
  {
    // NULL is rejected as well as a Java null. This keeps the stored value one that getStatus can
    // return unchanged.
    if(field == null || field == ApprovalStatus.NULL)
    {
      throw new InvalidValueException("Field \"Status\" in " +
                "ActivityStepUpdate may not be set to null.");
    }
    setStringValue(FLD_Status, field.getValue());
  }

  public ObjectId getRequestUserObjectId()
    throws BusinessObjectException
  {
    return getObjectIdValue(FLD_RequestUserObjectId);
  }

  public ObjectId getApprovalUserObjectId()
    throws BusinessObjectException
  {
    return getObjectIdValue(FLD_ApprovalUserObjectId);
  }

  public String getApprovalUserName()
    throws BusinessObjectException
  {
    return getStringValue(FLD_ApprovalUserName);
  }

  public Date getApprovalDate()
    throws BusinessObjectException
  {
    return getDateValue(FLD_ApprovalDate);
  }

  public Percent getPendingPercentComplete()
    throws BusinessObjectException
  {
    return getPercentValue(FLD_PendingPercentComplete);
  }

  public void setPendingPercentComplete(Percent field)
    throws BusinessObjectException
  {
    if(field == null)
    {
      throw new InvalidValueException("Field \"PendingPercentComplete\" in " +
                "ActivityStepUpdate may not be set to null.");
    }
    // The null check must come first, because doubleValue() is called on the argument. Values from
    // 0 to 100 inclusive pass both bounds; for example, 100.0 is accepted and 100.5 is rejected.
    if(field.doubleValue() < 0.0)
    {
      throw new InvalidValueException("Value for field \"PendingPercentComplete\" in " +
                "ActivityStepUpdate may not be set to less than 0.");
    }
    if(field.doubleValue() > 100.0)
    {
      throw new InvalidValueException("Value for field \"PendingPercentComplete\" in " +
                "ActivityStepUpdate may not be set to greater than 100.");
    }
    // This check compares against Percent.HUNDRED_PERCENT through DoubleType.GT rather than a
    // plain literal, so the limit follows that constant. It runs only after the 0 and 100 bounds
    // have already been checked.
    if(DoubleType.GT(field.doubleValue(), Percent.HUNDRED_PERCENT))
    {
      throw new InvalidValueException("Percent value " + field + " is out of range. "
          + " The maximum allowed value is "
          + Percent.HUNDRED_PERCENT + ", which represents 100%.");
    }
    setPercentValue(FLD_PendingPercentComplete, field);
  }

  public Percent getOverridePercentComplete()
    throws BusinessObjectException
  {
    return getPercentValue(FLD_OverridePercentComplete);
  }

  public void setOverridePercentComplete(Percent field)
    throws BusinessObjectException
  {
    if(field == null)
    {
      throw new InvalidValueException("Field \"OverridePercentComplete\" in " +
                "ActivityStepUpdate may not be set to null.");
    }
    // The null check must come first, because doubleValue() is called on the argument. Values from
    // 0 to 100 inclusive pass both bounds; for example, 100.0 is accepted and 100.5 is rejected.
    if(field.doubleValue() < 0.0)
    {
      throw new InvalidValueException("Value for field \"OverridePercentComplete\" in " +
                "ActivityStepUpdate may not be set to less than 0.");
    }
    if(field.doubleValue() > 100.0)
    {
      throw new InvalidValueException("Value for field \"OverridePercentComplete\" in " +
                "ActivityStepUpdate may not be set to greater than 100.");
    }
    // This check compares against Percent.HUNDRED_PERCENT through DoubleType.GT rather than a
    // plain literal, so the limit follows that constant. It runs only after the 0 and 100 bounds
    // have already been checked.
    if(DoubleType.GT(field.doubleValue(), Percent.HUNDRED_PERCENT))
    {
      throw new InvalidValueException("Percent value " + field + " is out of range. "
          + " The maximum allowed value is "
          + Percent.HUNDRED_PERCENT + ", which represents 100%.");
    }
    setPercentValue(FLD_OverridePercentComplete, field);
  }

  public String getPendingStepName()
    throws BusinessObjectException
  {
    return getStringValue(FLD_PendingStepName);
  }

  public void setPendingStepName(String field)
    throws BusinessObjectException
  {
    // A null name is allowed and passes through to setStringValue. Only non-null values over 120
    // characters are rejected, so a 120-character name is accepted.
    if((field != null) && (field.length() > 120))
    {
      throw new InvalidValueException("Field \"PendingStepName\" in " +
                "ActivityStepUpdate may not contain more than 120 characters.");
    }
    setStringValue(FLD_PendingStepName, field);
  }

  public String getOverrideStepName()
    throws BusinessObjectException
  {
    return getStringValue(FLD_OverrideStepName);
  }

  public void setOverrideStepName(String field)
    throws BusinessObjectException
  {
    // A null name is allowed and passes through to setStringValue. Only non-null values over 120
    // characters are rejected, so a 120-character name is accepted.
    if((field != null) && (field.length() > 120))
    {
      throw new InvalidValueException("Field \"OverrideStepName\" in " +
                "ActivityStepUpdate may not contain more than 120 characters.");
    }
    setStringValue(FLD_OverrideStepName, field);
  }

  public Date getHeldDate()
    throws BusinessObjectException
  {
    return getDateValue(FLD_HeldDate);
  }

  public void setHeldDate(Date field)
    throws BusinessObjectException
  {
    // No validation is done here, so null is passed straight to setDateValue.
    setDateValue(FLD_HeldDate, field);
  }

  public String getRejectedBy()
    throws BusinessObjectException
  {
    return getStringValue(FLD_RejectedBy);
  }

  public void setRejectedBy(String field)
    throws BusinessObjectException
  {
    // The limit is 255 characters. Null is not rejected and passes through to setStringValue.
    if((field != null) && (field.length() > 255))
    {
      throw new InvalidValueException("Field \"RejectedBy\" in " +
                "ActivityStepUpdate may not contain more than 255 characters.");
    }
    setStringValue(FLD_RejectedBy, field);
  }

  public String getResubmittedBy()
    throws BusinessObjectException
  {
    return getStringValue(FLD_ResubmittedBy);
  }

  public void setResubmittedBy(String field)
    throws BusinessObjectException
  {
    // The limit is 255 characters. Null is not rejected and passes through to setStringValue.
    if((field != null) && (field.length() > 255))
    {
      throw new InvalidValueException("Field \"ResubmittedBy\" in " +
                "ActivityStepUpdate may not contain more than 255 characters.");
    }
    setStringValue(FLD_ResubmittedBy, field);
  }

  public String getCreateUser()
    throws BusinessObjectException
  {
    return getStringValue(FLD_CreateUser);
  }

  public void setCreateUser(String field)
    throws BusinessObjectException
  {
    // The limit is 255 characters. Null is not rejected and passes through to setStringValue.
    if((field != null) && (field.length() > 255))
    {
      throw new InvalidValueException("Field \"CreateUser\" in " +
                "ActivityStepUpdate may not contain more than 255 characters.");
    }
    setStringValue(FLD_CreateUser, field);
  }

  public Date getRejectedDate()
    throws BusinessObjectException
  {
    return getDateValue(FLD_RejectedDate);
  }

  public void setRejectedDate(Date field)
    throws BusinessObjectException
  {
    // No validation is done here, so null is passed straight to setDateValue.
    setDateValue(FLD_RejectedDate, field);
  }

  public Date getResubmittedDate()
    throws BusinessObjectException
  {
    return getDateValue(FLD_ResubmittedDate);
  }

  public void setResubmittedDate(Date field)
    throws BusinessObjectException
  {
    // No validation is done here, so null is passed straight to setDateValue.
    setDateValue(FLD_ResubmittedDate, field);
  }

  public String getAllData()
    throws BusinessObjectException
  {
    LongString longString = getLongStringValue(FLD_AllData);
    // A missing long value is returned as null rather than as an empty string.
    return (longString == null) ? null : longString.toString();
  }

  public void setAllData(String field)
    throws BusinessObjectException
  {
    // A Java null is still wrapped in a LongString, so no null check is made here. How a
    // LongString holding null is stored is decided by setLongStringValue.
    setLongStringValue(FLD_AllData, new LongString(field));
  }

  /**
   * create() passes these names to createObject, so both fields should be set before an instance
   * is created. Their setters reject null.
   */
  private static final String[] requiredCreateFields =
	{
    "ActivityStepObjectId",
    "ChangeSetObjectId",
  };

  public static String[] getRequiredCreateFields()
  {
    // A copy is returned so callers cannot change the shared static array. The same holds for
    // every get...Fields method below.
    int iNumFields = requiredCreateFields.length;
    String[] fields = new String[iNumFields];
    System.arraycopy(requiredCreateFields, 0, fields, 0, iNumFields);
    return fields;
  }

  private static final String[] filterableFields =
	{
    "ActivityObjectId",
    "ActivityStepObjectId",
    "AllData",
    "ApprovalDate",
    "ApprovalUserName",
    "ApprovalUserObjectId",
    "ChangeSetObjectId",
    "CreateUser",
    "Date",
    "HeldDate",
    "OverridePercentComplete",
    "OverrideStepName",
    "PendingPercentComplete",
    "PendingStepName",
    "ProjectObjectId",
    "RejectedBy",
    "RejectedDate",
    "RequestUserObjectId",
    "ResubmittedBy",
    "ResubmittedDate",
    "Status",
  };

  public static String[] getFilterableFields()
  {
    int iNumFields = filterableFields.length;
    String[] fields = new String[iNumFields];
    System.arraycopy(filterableFields, 0, fields, 0, iNumFields);
    return fields;
  }

  /**
   * load() always passes these fields along with the fields the caller asks for, so the
   * identifying ids are loaded even when the caller requests fewer fields.
   */
  private static final String[] internalDefaultLoadFields =
	{
    "ActivityObjectId",
    "ActivityStepObjectId",
    "ApprovalUserObjectId",
    "ChangeSetObjectId",
    "ProjectObjectId",
  };

  public static String[] getInternalDefaultLoadFields()
  {
    int iNumFields = internalDefaultLoadFields.length;
    String[] fields = new String[iNumFields];
    System.arraycopy(internalDefaultLoadFields, 0, fields, 0, iNumFields);
    return fields;
  }

  private static final String[] allFields =
	{
    "ActivityObjectId",
    "ActivityStepObjectId",
    "AllData",
    "ApprovalDate",
    "ApprovalUserName",
    "ApprovalUserObjectId",
    "ChangeSetObjectId",
    "CreateUser",
    "Date",
    "HeldDate",
    "OverridePercentComplete",
    "OverrideStepName",
    "PendingPercentComplete",
    "PendingStepName",
    "ProjectObjectId",
    "RejectedBy",
    "RejectedDate",
    "RequestUserObjectId",
    "ResubmittedBy",
    "ResubmittedDate",
    "Status",
  };

  public static String[] getAllFields()
  {
    int iNumFields = allFields.length;
    String[] fields = new String[iNumFields];
    System.arraycopy(allFields, 0, fields, 0, iNumFields);
    return fields;
  }

  /**
   * This set is filled once, in the static block that follows, from allFields. It must be declared
   * after allFields, because static initialisers run in textual order.
   */
  private static final Set<String> allFieldsSet = new HashSet<String>();
  static
  {
    for(int i = 0; i < allFields.length; i++)
    {
      allFieldsSet.add(allFields[i]);
    }
  }

  /**
   * This returns the shared set itself, not a copy. A caller that changes it changes the field
   * check used by every load call.
   */
  protected static Set<String> getAllFieldsSet()
  {
    return allFieldsSet;
  }

  public static String[] getInternalAllFields()
  {
    return getAllFields();
  }

  /**
   * load() passes this set to loadBusinessObject(s), so a field name added to allFields becomes
   * accepted there without any other change.
   */
  public static Set<String> getInternalAllFieldsSet()
  {
    return getAllFieldsSet();
  }

  /**
   * Only these names may be changed through the setters. ActivityObjectId, ProjectObjectId and the
   * approval and request fields can be read but not written.
   */
  private static final String[] writableFields =
	{
    "ActivityStepObjectId",
    "AllData",
    "ChangeSetObjectId",
    "CreateUser",
    "HeldDate",
    "OverridePercentComplete",
    "OverrideStepName",
    "PendingPercentComplete",
    "PendingStepName",
    "RejectedBy",
    "RejectedDate",
    "ResubmittedBy",
    "ResubmittedDate",
    "Status",
  };

  public static String[] getWritableFields()
  {
    int iNumFields = writableFields.length;
    String[] fields = new String[iNumFields];
    System.arraycopy(writableFields, 0, fields, 0, iNumFields);
    return fields;
  }

  private static final String[] defaultXmlExportFields =
	{
    "ActivityObjectId",
    "ActivityStepObjectId",
    "AllData",
    "ApprovalDate",
    "ApprovalUserName",
    "ApprovalUserObjectId",
    "ChangeSetObjectId",
    "CreateUser",
    "Date",
    "HeldDate",
    "OverridePercentComplete",
    "OverrideStepName",
    "PendingPercentComplete",
    "PendingStepName",
    "ProjectObjectId",
    "RejectedBy",
    "RejectedDate",
    "RequestUserObjectId",
    "ResubmittedBy",
    "ResubmittedDate",
    "Status",
  };

  /**
   * @deprecated See getMinimumXMLExportFields() instead.
   */
  @Deprecated
  public static String[] getDefaultXMLExportFields()
  {
    int iNumFields = defaultXmlExportFields.length;
    String[] fields = new String[iNumFields];
    System.arraycopy(defaultXmlExportFields, 0, fields, 0, iNumFields);
    return fields;
  }

  /**
   * This list matches internalDefaultLoadFields. Changing one list without the other makes the
   * minimum export differ from what load always fetches.
   */
  private static final String[] minimumXmlExportFields =
	{
    "ActivityObjectId",
    "ActivityStepObjectId",
    "ApprovalUserObjectId",
    "ChangeSetObjectId",
    "ProjectObjectId",
  };

  // Returns the smallest set of fields used for XML export.
  public static String[] getMinimumXMLExportFields()
  {
    int iNumFields = minimumXmlExportFields.length;
    String[] fields = new String[iNumFields];
    System.arraycopy(minimumXmlExportFields, 0, fields, 0, iNumFields);
    return fields;
  }

  /**
   * Return a string representation of this object in XML format.
   * @see #getExportFields()
   */
  @Override
  public String toString()
  {
    // The output uses the platform line separator and tab indentation, so the same object can
    // print differently on different systems.
    String lsep = System.getProperty("line.separator");
    String indentString = "\t";
    String encoding = "UTF-8";
    StringWriter sw = new StringWriter();
    PrintWriter pw = new PrintWriter(sw);
    ActivityStepUpdateExporter activitystepupdateExporter =
      new ActivityStepUpdateExporter(session,
        new ExportContext(indentString, lsep, encoding));

    Set<String> hsFields = new HashSet<String>();
    // Only the fields returned by getExportFields are written, and the set removes any duplicate
    // names.
    String[] fields = getExportFields();
    for (int i = 0; i < fields.length; i++)
    {
      hsFields.add(fields[i]);
    }

    try
    {
      // Any export failure is swallowed here, so toString then returns whatever was written before
      // the error, possibly an empty string.
      activitystepupdateExporter.writeDocument(pw, this, hsFields);
    }
    catch (Exception ex)
    {
      // ignore errors, since writing to string
    }

    // The writer must be flushed before reading sw; otherwise buffered output would be missing
    // from the result.
    pw.flush();

    return sw.toString();
  }

  ///////////////////////////////////////////////////////////////
  //
  //             Constructors and CRUD methods 
  //
  ///////////////////////////////////////////////////////////////

  public ActivityStepUpdate(Session session)
  {
    super(session, StepUpdateDef.STEPUPDATE_DEF); 
  }

  /**
   *   Internal constructor for retrieving a single instance
   *   @param session the session in which to load the instances
   *   @param objId the ObjectId of the instance to be loaded
   *   @throws BusinessObjectException
   */ 
  public ActivityStepUpdate(Session session, ObjectId objId) throws BusinessObjectException
  {
    super(session, StepUpdateDef.STEPUPDATE_DEF, objId); 
  }

  /**
   *   Internal constructor for retrieving a single row
   *   @param session the session in which to load the instances
   *   @param rowSet rowSet from which to extract the data
   *   @param index index of the row to extract from the row set
   */
  public ActivityStepUpdate(Session session, PrmRowSet rowSet, int index)
    throws BusinessObjectException 
  {
    super(session, StepUpdateDef.STEPUPDATE_DEF, rowSet, index);
  }

  /**
   *   Creates an instance of this business object in the database.
   *   @return the ObjectId of the instance created in the database
   *   @throws BusinessObjectException
   */
  public ObjectId create()
    throws ServerException, NetworkException, BusinessObjectException 
  {
    // The required-field list is passed so that createObject can check for ActivityStepObjectId
    // and ChangeSetObjectId before the instance is created.
    return super.createObject(getRequiredCreateFields());  
  }

  /**
   *   Creates multiple instances of this business object in the database
   *   @param session  the Session to be used for the database connection
   *   @param instances an array of ActivityStepUpdate instances to be created
   *   @return  an ObjectId array corresponding to the array of created instances
   *   @throws NetworkException
   *   @throws BusinessObjectException
   */
  public static ObjectId[] create(Session session, ActivityStepUpdate[] instances)
    throws ServerException, NetworkException, BusinessObjectException 
  {
    // Every instance in the array is checked against the same required-field list.
    return BusinessObject.createObjects(session, getRequiredCreateFields(), instances);
  }

  /**
   * Loads the data for this business object from the database.
   * @param session the Session to be used for the database connection
   * @param fields the names of the fields to be loaded
   * @param objId ObjectId of the instance, which is used as the constraint
   * in the load call
   * @return an ActivityStepUpdate instance that has been loaded from the database
   * with the data corresponding to the field list that was given
   * @throws NetworkException
   * @throws BusinessObjectException 
   */
  public static ActivityStepUpdate
      load(Session session, String[] fields, ObjectId objId)
    throws ServerException, NetworkException, BusinessObjectException 
  {
    // The two trailing null arguments are passed unchanged to loadBusinessObject. The result is
    // cast to this class, which matches the STEPUPDATE_DEF definition it was loaded with.
    return (ActivityStepUpdate) BusinessObject.loadBusinessObject (
        session,
        StepUpdateDef.STEPUPDATE_DEF,
        getInternalDefaultLoadFields(),
        fields,
        objId, //constraint instance ID
        getInternalAllFieldsSet(),
        null,
        null
      ); 
  }

  /**
   * Loads the data for this business object from the database.  Uses the set of
   * ObjectIds that is provided to grab the data.
   * @param session the Session to be used for the database connection
   * @param fields the names of the fields to be loaded
   * @param objIds an array of ObjectIds used as the constraint in the load call
   * @return an iterator over the ActivityStepUpdate instances loaded from the database
   * with the data corresponding to the field list that was given
   * @throws NetworkException
   * @throws BusinessObjectException 
   */
  public static BOIterator<ActivityStepUpdate>
      load(Session session, String[] fields, ObjectId[] objIds)
    throws ServerException, NetworkException, BusinessObjectException 
  {
    return BusinessObject.loadBusinessObjects(
        session,
        StepUpdateDef.STEPUPDATE_DEF,
        getInternalDefaultLoadFields(),
        fields,
        objIds,
        getInternalAllFieldsSet(),
        null,
        null
      ); 
  }

  /**
   *   Updates this instance in the database.
   *   @throws BusinessObjectException
   */
  @Override
  public void update()
    throws ServerException, NetworkException, BusinessObjectException 
  {
    super.update();
  }

  /** 
   * Updates multiple instances of this business object in the database
   * @param session  the Session to be used for the database connection
   * @param instances  an array of ActivityStepUpdate instances to be updated
   * @throws BusinessObjectException  
   */
  public static void update(Session session, ActivityStepUpdate[] instances)
    throws ServerException, NetworkException, BusinessObjectException 
  {
    BusinessObject.updateObjects(session, instances);
  }

  /**
   *   Deletes this instance from the database.
   *   @throws BusinessObjectException
   */
  @Override
  public void delete()
    throws ServerException, NetworkException, BusinessObjectException 
  {
    super.delete(); 
  }

  /**
   *   Deletes multiple instances of this business object from the database.  
   *   @param session - The Session to be used for the database connection
   *   @param instances - An array of ActivityStepUpdate instances to be deleted from the database
   *   @throws BusinessObjectException
   */
  public static void delete(Session session, ActivityStepUpdate[] instances)
    throws ServerException, NetworkException, BusinessObjectException 
  {
    // The third argument is null here, so deletion uses only the session and the given instances.
    BusinessObject.deleteObjects(session, instances, null);
  }
}
