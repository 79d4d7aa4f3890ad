package com.pelsavia.integration.client.bo.object;

import com.pelsavia.ServerException;
import com.pelsavia.bo.schema.def.TimesheetAuditDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.enm.ResourceHourStatus;
import com.pelsavia.integration.client.bo.enm.TimesheetApprovingAs;
import com.pelsavia.integration.client.bo.enm.TimesheetStatus;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.client.xml.xmlexporter.objects.TimesheetAuditWriter;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**
 * Read-only business object over audit rows: getWritableFields returns an empty array, and each
 * getter reads the loaded value at a fixed column index, so those indices must stay in step with
 * TimesheetAuditDef.
 */
public class TimesheetAudit
  extends BusinessObject
{
  /**
   * Get object id.
   *
   * @return object id
   * @throws BusinessObjectException
   */
  @Override
  public ObjectId getObjectId()
    throws BusinessObjectException
  {
    // Column 0 holds the object id; the getters use indexes 0 to 22 with no gaps, one per entry in
    // allFields.
    return getObjectIdValue(0);
  }


  /**
   * Get audit date.
   *
   * @return audit date
   * @throws BusinessObjectException
   */
  public Date getAuditDate()
    throws BusinessObjectException
  {
    return getDateValue(1);
  }


  /**
   * Get resource object id.
   *
   * @return resource object id
   * @throws BusinessObjectException
   */
  public ObjectId getResourceObjectId()
    throws BusinessObjectException
  {
    return getObjectIdValue(2);
  }


  /**
   * Get resource id.
   *
   * @return resource id
   * @throws BusinessObjectException
   */
  public String getResourceId()
    throws BusinessObjectException
  {
    return getStringValue(3);
  }


  /**
   * Get resource name.
   *
   * @return resource name
   * @throws BusinessObjectException
   */
  public String getResourceName()
    throws BusinessObjectException
  {
    return getStringValue(4);
  }


  /**
   * Get timesheet status.
   *
   * @return timesheet status
   * @throws BusinessObjectException
   */
  public TimesheetStatus getTimesheetStatus()
    throws BusinessObjectException
  {
    // The status is stored as a string code and only turned into the enum on read, so the getter
    // depends on TimesheetStatus recognising whatever code the row holds.
    String sType = getStringValue(5);
    return TimesheetStatus.getTimesheetStatus(sType);
  }


  /**
   * Get project hours.
   *
   * @return project hours
   * @throws BusinessObjectException
   */
  public double getProjectHours()
    throws BusinessObjectException
  {
    return getDoubleValue(6);
  }


  /**
   * Get project overtime hours.
   *
   * @return project overtime hours
   * @throws BusinessObjectException
   */
  public double getProjectOvertimeHours()
    throws BusinessObjectException
  {
    return getDoubleValue(7);
  }


  /**
   * Get pending project hours.
   *
   * @return pending project hours
   * @throws BusinessObjectException
   */
  public double getPendingProjectHours()
    throws BusinessObjectException
  {
    return getDoubleValue(8);
  }


  /**
   * Get pending project overtime hours.
   *
   * @return pending project overtime hours
   * @throws BusinessObjectException
   */
  public double getPendingProjectOvertimeHours()
    throws BusinessObjectException
  {
    return getDoubleValue(9);
  }


  /**
   * Get overhead hours.
   *
   * @return overhead hours
   * @throws BusinessObjectException
   */
  public double getOverheadHours()
    throws BusinessObjectException
  {
    return getDoubleValue(10);
  }


  /**
   * Get overhead overtime hours.
   *
   * @return overhead overtime hours
   * @throws BusinessObjectException
   */
  public double getOverheadOvertimeHours()
    throws BusinessObjectException
  {
    return getDoubleValue(11);
  }


  /**
   * Get pending overhead hours.
   *
   * @return pending overhead hours
   * @throws BusinessObjectException
   */
  public double getPendingOverheadHours()
    throws BusinessObjectException
  {
    return getDoubleValue(12);
  }


  /**
   * Get pending overhead overtime hours.
   *
   * @return pending overhead overtime hours
   * @throws BusinessObjectException
   */
  public double getPendingOverheadOvertimeHours()
    throws BusinessObjectException
  {
    return getDoubleValue(13);
  }


  /**
   * Get timesheet period object id.
   *
   * @return timesheet period object id
   * @throws BusinessObjectException
   */
  public ObjectId getTimesheetPeriodObjectId()
    throws BusinessObjectException
  {
    return getObjectIdValue(14);
  }


  /**
   * Get timesheet period start date.
   *
   * @return timesheet period start date
   * @throws BusinessObjectException
   */
  public Date getTimesheetPeriodStartDate()
    throws BusinessObjectException
  {
    return getDateValue(15);
  }


  /**
   * Get timesheet period end date.
   *
   * @return timesheet period end date
   * @throws BusinessObjectException
   */
  public Date getTimesheetPeriodEndDate()
    throws BusinessObjectException
  {
    return getDateValue(16);
  }


  /**
   * Get project object id.
   *
   * @return project object id
   * @throws BusinessObjectException
   */
  public ObjectId getProjectObjectId()
    throws BusinessObjectException
  {
    return getObjectIdValue(17);
  }


  /**
   * Get project id.
   *
   * @return project id
   * @throws BusinessObjectException
   */
  public String getProjectId()
    throws BusinessObjectException
  {
    return getStringValue(18);
  }


  /**
   * Get timesheet activity status.
   *
   * @return timesheet activity status
   * @throws BusinessObjectException
   */
  public ResourceHourStatus getTimesheetActivityStatus()
    throws BusinessObjectException
  {
    // TimesheetActivityStatus shares the ResourceHourStatus enum rather than TimesheetStatus, so
    // the two status columns must not be swapped.
    String sType = getStringValue(19);
    return ResourceHourStatus.getResourceHourStatus(sType);
  }


  /**
   * Get approver user object id.
   *
   * @return approver user object id
   * @throws BusinessObjectException
   */
  public ObjectId getApproverUserObjectId()
    throws BusinessObjectException
  {
    return getObjectIdValue(20);
  }


  /**
   * Get approver user name.
   *
   * @return approver user name
   * @throws BusinessObjectException
   */
  public String getApproverUserName()
    throws BusinessObjectException
  {
    return getStringValue(21);
  }


  /**
   * Get timesheet approving as.
   *
   * @return timesheet approving as
   * @throws BusinessObjectException
   */
  public TimesheetApprovingAs getTimesheetApprovingAs()
    throws BusinessObjectException
  {
    // Column 22 is the last index used, matching the 23 names in allFields.
    String sType = getStringValue(22);
    return TimesheetApprovingAs.getTimesheetApprovingAs(sType);
  }


  /**
   * Fields that can be filtered on.
   */
  private static final String[] filterableFields = 
     {"ApproverUserName",
      "ApproverUserObjectId",
      "AuditDate",
      "ObjectId",
      "OverheadHours",
      "OverheadOvertimeHours",
      "PendingOverheadHours",
      "PendingOverheadOvertimeHours",
      "PendingProjectHours",
      "PendingProjectOvertimeHours",
      "ProjectHours",
      "ProjectId",
      "ProjectObjectId",
      "ProjectOvertimeHours",
      "ResourceId",
      "ResourceName",
      "ResourceObjectId",
      "TimesheetActivityStatus",
      "TimesheetApprovingAs",
      "TimesheetPeriodEndDate",
      "TimesheetPeriodObjectId",
      "TimesheetPeriodStartDate",
      "TimesheetStatus",
     };


  /**
   * Get fields that can be filtered on.
   *
   * @return filterable fields
   */
  public static String[] getFilterableFields()
  {
    // A fresh copy is returned so callers cannot change the shared static array that later calls
    // also hand out.
    int iNumFields = filterableFields.length;
    String[] fields = new String[iNumFields];
    System.arraycopy(filterableFields, 0, fields, 0, iNumFields);

    return fields;
  }


  /**
   * Internal fields that are always added to load requests, so
   * applications don't need to specify any of them.
   */
  private static final String[] internalDefaultLoadFields = 
     {"ApproverUserObjectId",
      "ObjectId",
      "ProjectObjectId",
      "ResourceObjectId",
      "TimesheetPeriodObjectId",
     };


  /**
   * Get internal fields that are always added to load requests, so
   * applications don't need to specify any of them.
   *
   * @return default load fields
   */
  public static String[] getInternalDefaultLoadFields()
  {
    // These are the id fields added to every load, which lets relations be followed even when the
    // caller asks only for display fields.
    int iNumFields = internalDefaultLoadFields.length;
    String[] fields = new String[iNumFields];
    System.arraycopy(internalDefaultLoadFields, 0, fields, 0, iNumFields);

    return fields;
  }

  /**
   * All fields.
   */
  private static final String[] allFields = 
     {"ApproverUserName",
      "ApproverUserObjectId",
      "AuditDate",
      "ObjectId",
      "OverheadHours",
      "OverheadOvertimeHours",
      "PendingOverheadHours",
      "PendingOverheadOvertimeHours",
      "PendingProjectHours",
      "PendingProjectOvertimeHours",
      "ProjectHours",
      "ProjectId",
      "ProjectObjectId",
      "ProjectOvertimeHours",
      "ResourceId",
      "ResourceName",
      "ResourceObjectId",
      "TimesheetActivityStatus",
      "TimesheetApprovingAs",
      "TimesheetPeriodEndDate",
      "TimesheetPeriodObjectId",
      "TimesheetPeriodStartDate",
      "TimesheetStatus",
     };


  /**
   * Get all fields.  A new copy of the array is returned on each call.
   *
   * @return all fields
   */
  public static String[] getAllFields()
  {
    // Every call builds a new array, so a caller that sorts or edits the result leaves the class
    // lists unchanged.
    int iNumFields = allFields.length;
    String[] fields = new String[iNumFields];
    System.arraycopy(allFields, 0, fields, 0, iNumFields);

    return fields;
  }


  /**
   * All fields set.
   */
  private static final Set<String> allFieldsSet = new HashSet<String>();
  /**
   * The static block runs after allFields is set, because it comes later in the class; moving it
   * above the array would leave the set empty.
   */
  static
  {
    for (int i = 0; i < allFields.length; i++)
      allFieldsSet.add(allFields[i]);
  }


  /**
   * Get all fields set.
   *
   * @return all fields
   */
  protected static Set<String> getAllFieldsSet()
  {
    // The shared set itself is returned, not a copy, so callers must not change it or later loads
    // will check against changed field names.
    return allFieldsSet;
  }


  /**
   * Get all fields.  This method is internal-use only.
   *
   * @return all fields
   */
  public static String[] getInternalAllFields()
  {
    // Returns a new copy through getAllFields, never the static array.
    return TimesheetAudit.getAllFields();
  }


  /**
   * Get all fields set.  This method is internal-use only.
   *
   * @return all fields
   */
  public static Set<String> getInternalAllFieldsSet()
  {
    return TimesheetAudit.getAllFieldsSet();
  }


  /**
   * Get writable fields.
   *
   * @return writable fields
   */
  public static String[] getWritableFields()
  {
    // An empty array means no field of this object can be written through this API.
    return new String[0];
  }


  /**
   * Get the default fields to be exported.
   *
   * @return default export fields
   */
  @Deprecated
  public static String[] getDefaultXMLExportFields()
  {
    // This reads defaultXmlExportFields, which is declared lower in the class; a static method can
    // still use it because it runs only after class setup is done.
    int iNumFields = defaultXmlExportFields.length;
    String[] fields = new String[iNumFields];
    System.arraycopy(defaultXmlExportFields, 0, fields, 0, iNumFields);

    return fields;
  }


  /**
   * Default fields to be exported.
   */
  private static final String[] defaultXmlExportFields = 
     {"ApproverUserName",
      "ApproverUserObjectId",
      "AuditDate",
      "ObjectId",
      "OverheadHours",
      "OverheadOvertimeHours",
      "PendingOverheadHours",
      "PendingOverheadOvertimeHours",
      "PendingProjectHours",
      "PendingProjectOvertimeHours",
      "ProjectHours",
      "ProjectId",
      "ProjectObjectId",
      "ProjectOvertimeHours",
      "ResourceId",
      "ResourceName",
      "ResourceObjectId",
      "TimesheetActivityStatus",
      "TimesheetApprovingAs",
      "TimesheetPeriodEndDate",
      "TimesheetPeriodObjectId",
      "TimesheetPeriodStartDate",
      "TimesheetStatus",
     };


  /**
   * Minimum fields required for an export.
   */
  private static final String[] minimumXmlExportFields = 
     {"ApproverUserObjectId",
      "ObjectId",
      "ProjectObjectId",
      "ResourceObjectId",
      "TimesheetPeriodObjectId",
     };


  /**
   * Get minimum fields required for an export.
   *
   * @return minimum export fields
   */
  public static String[] getMinimumXMLExportFields()
  {
    // The minimum export fields match internalDefaultLoadFields, so an export always carries the
    // ids that every load brings in.
    int iNumFields = minimumXmlExportFields.length;
    String[] fields = new String[iNumFields];
    System.arraycopy(minimumXmlExportFields, 0, fields, 0, iNumFields);

    return fields;
  }


  /**
   * Print a string representation of this object.  The fields printed are
   * those returned by <code>getLoadedFields()</code>.
   */
  @Override
  public String toString()
  {
    // Setup to invoke internal print method
    String separator = System.getProperty("line.separator");
    // A tab indent, the platform line separator and UTF-8 give the export context used for this
    // readable text.
    String spacing = "\t";
    String encoding = "UTF-8";
    StringWriter sw = new StringWriter();
    PrintWriter pw = new PrintWriter(sw);
    // Only fields that are already loaded are passed, so toString never makes a server call to
    // fetch more values.
    TimesheetAuditWriter timesheetauditExporter = new TimesheetAuditWriter(session, new ExportContext(spacing, separator, encoding));
    Set<String> hsFields = new HashSet<String>();
    String[] fields = getLoadedFields();
    for (int i=0; i<fields.length; i++)
    {
      hsFields.add(fields[i]);
    }

    // Any error from the writer is dropped, so toString never throws; on failure it returns
    // whatever was written before the error, which may be an empty string.
    try
    {
      timesheetauditExporter.writeDocument(pw, this, hsFields);
    }
    catch (Exception e)
    {
      ;
    }
    // The PrintWriter is flushed before the StringWriter is read, so no buffered text is lost.
    pw.flush();
    return sw.toString();
  }


  /**
   * Constructor, deletion mode only.
   *
   * @param session the Session
   */
  public TimesheetAudit(Session session)
  {
    // This form has no object id or row, so per its doc it is only for deletion.
    super(session, TimesheetAuditDef.TIMESHEETAUDIT_DEF);
  }


  /**
   * Constructor, for ad-hoc read.
   *
   * @param session the Session
   * @param objId the ObjectId of the row to be loaded
   * @throws BusinessObjectException
   */
  public TimesheetAudit(Session session, ObjectId objId)
    throws BusinessObjectException
  {
    super(session, TimesheetAuditDef.TIMESHEETAUDIT_DEF, objId);
  }


  /**
   * Constructor, for bulk read.
   *
   * @param session the Session
   * @param rowSet the PrmRowSet
   * @param iIndex the row index in the row set
   * @throws BusinessObjectException
   */
  public TimesheetAudit(Session session,
                        PrmRowSet rowSet,
                        int iIndex)
    throws BusinessObjectException
  {
    // iIndex picks the row inside rowSet, which lets many objects be built from one bulk result.
    super(session, TimesheetAuditDef.TIMESHEETAUDIT_DEF, rowSet, iIndex);
  }

  
  /**
   * Load a timesheetaudit object.
   *
   * @param session the Session
   * @param fields the fields to be loaded
   * @param objId the ObjectId of the timesheetaudit object
   * @return TimesheetAudit
   * @throws ServerException
   * @throws NetworkException
   * @throws BusinessObjectException
   */
  public static TimesheetAudit load(Session session,
                             String[] fields,
                             ObjectId objId)
    throws ServerException, NetworkException,
           BusinessObjectException
  {
    // The internal id fields are merged with the requested fields, and each name is checked
    // against allFieldsSet; the last two arguments are passed as null.
    return (TimesheetAudit)BusinessObject.loadObject(
      session, 
      TimesheetAuditDef.TIMESHEETAUDIT_DEF,
      getInternalDefaultLoadFields(),
      fields,
      objId,
      getInternalAllFieldsSet(),
      null,
      null);
  }
  
  
  /**
   * Load multiple timesheetaudit objects.
   *
   * @param session the Session
   * @param fields the fields to be loaded
   * @param objIds the ObjectIds of the timesheetaudit objects
   * @return iterator over the TimesheetAudit objects
   * @throws ServerException
   * @throws NetworkException
   * @throws BusinessObjectException
   */
  public static BOIterator<TimesheetAudit> load(Session session,
                String[] fields,
                ObjectId[] objIds)
    throws ServerException, NetworkException,
           BusinessObjectException
  {
    // Same merge and check as the single load, but it returns an iterator over the objects for the
    // given ids.
    return BusinessObject.loadObjects(
      session, 
      TimesheetAuditDef.TIMESHEETAUDIT_DEF,
      getInternalDefaultLoadFields(),
      fields,
      objIds,
      getInternalAllFieldsSet(),
      null,
      null);
  }
  

}
