package com.pelsavia.integration.client.bo.object;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.ProjectDef;
import com.pelsavia.bo.schema.def.TimesheetDelegateDef;
import com.pelsavia.bo.schema.def.UserDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.client.xml.xmlexporter.objects.TimesheetDelegateExporter;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**
 * Class representing the timesheetdelegate object.
 *
 * Timesheet delegate.
 * 
 */
public class TimesheetDelegate
  extends BusinessObject
{
    // Field ids in the built TimesheetDelegateDef, by name (the literal slots were numbered for another copy of the definition).
    private static final int FLD_ActiveFlag = TimesheetDelegateDef.TIMESHEETDELEGATE_DEF.getIntegrationFieldId("ActiveFlag");
    private static final int FLD_ApproverUserName = TimesheetDelegateDef.TIMESHEETDELEGATE_DEF.getIntegrationFieldId("ApproverUserName");
    private static final int FLD_ApproverUserObjectId = TimesheetDelegateDef.TIMESHEETDELEGATE_DEF.getIntegrationFieldId("ApproverUserObjectId");
    private static final int FLD_CreateDate = TimesheetDelegateDef.TIMESHEETDELEGATE_DEF.getIntegrationFieldId("CreateDate");
    private static final int FLD_CreateUser = TimesheetDelegateDef.TIMESHEETDELEGATE_DEF.getIntegrationFieldId("CreateUser");
    private static final int FLD_DelegateUserEmailAddress = TimesheetDelegateDef.TIMESHEETDELEGATE_DEF.getIntegrationFieldId("DelegateUserEmailAddress");
    private static final int FLD_DelegateUserName = TimesheetDelegateDef.TIMESHEETDELEGATE_DEF.getIntegrationFieldId("DelegateUserName");
    private static final int FLD_DelegateUserObjectId = TimesheetDelegateDef.TIMESHEETDELEGATE_DEF.getIntegrationFieldId("DelegateUserObjectId");
    private static final int FLD_LastUpdateDate = TimesheetDelegateDef.TIMESHEETDELEGATE_DEF.getIntegrationFieldId("LastUpdateDate");
    private static final int FLD_LastUpdateUser = TimesheetDelegateDef.TIMESHEETDELEGATE_DEF.getIntegrationFieldId("LastUpdateUser");
    private static final int FLD_ObjectId = TimesheetDelegateDef.TIMESHEETDELEGATE_DEF.getIntegrationFieldId("ObjectId");
    private static final int FLD_ProjectObjectId = TimesheetDelegateDef.TIMESHEETDELEGATE_DEF.getIntegrationFieldId("ProjectObjectId");

  
  /**
   * Get project related to this object.
   * 
   * @param fields the fields to load
   * @return {@link Project}
   * @throws ServerException
   * @throws NetworkException
   * @throws BusinessObjectException
   */
  public Project loadProject(String[] fields)
    throws ServerException, NetworkException,
           BusinessObjectException
  {
    // Project.ObjectId is matched against this object's ProjectObjectId; only the first match is
    // returned.
    BOIterator<Project> boi = loadRelated(
      (BusinessObjectDef) ProjectDef.PROJECT_DEF,
      Project.getInternalDefaultLoadFields(),
      fields,
      (String) null,
      (String) null,
      new String[] {"ProjectObjectId"},
      new String[] {"ObjectId"},
      Project.getInternalAllFieldsSet(), 
      (PRequestOptions) null,
      (RemoteTXId) null);          

    // A null iterator and an empty one both give null, so callers must handle a missing project.
    if (boi != null && boi.hasNext())
      return boi.next();
      
    return null;
  }

  
  /**
   * Get approveruser related to this object.
   * 
   * @param fields the fields to load
   * @return {@link User}
   * @throws ServerException
   * @throws NetworkException
   * @throws BusinessObjectException
   */
  public User loadApproverUser(String[] fields)
    throws ServerException, NetworkException,
           BusinessObjectException
  {
    // User.ObjectId is matched against ApproverUserObjectId, so that field must be loaded; it is
    // one of the internal default load fields.
    BOIterator<User> boi = loadRelated(
      (BusinessObjectDef) UserDef.USER_DEF,
      User.getInternalDefaultLoadFields(),
      fields,
      (String) null,
      (String) null,
      new String[] {"ApproverUserObjectId"},
      new String[] {"ObjectId"},
      User.getInternalAllFieldsSet(), 
      (PRequestOptions) null,
      (RemoteTXId) null);          

    if (boi != null && boi.hasNext())
      return boi.next();
      
    return null;
  }

  
  /**
   * Get delegateuser related to this object.
   * 
   * @param fields the fields to load
   * @return {@link User}
   * @throws ServerException
   * @throws NetworkException
   * @throws BusinessObjectException
   */
  public User loadDelegateUser(String[] fields)
    throws ServerException, NetworkException,
           BusinessObjectException
  {
    // Same lookup as loadApproverUser, except it matches through DelegateUserObjectId.
    BOIterator<User> boi = loadRelated(
      (BusinessObjectDef) UserDef.USER_DEF,
      User.getInternalDefaultLoadFields(),
      fields,
      (String) null,
      (String) null,
      new String[] {"DelegateUserObjectId"},
      new String[] {"ObjectId"},
      User.getInternalAllFieldsSet(), 
      (PRequestOptions) null,
      (RemoteTXId) null);          

    if (boi != null && boi.hasNext())
      return boi.next();
      
    return null;
  }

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
    // Column indexes are fixed positions in TimesheetDelegateDef and must change together with it.
    return getObjectIdValue(FLD_ObjectId);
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
    return getObjectIdValue(FLD_ApproverUserObjectId);
  }


  /**
   * Get delegate user object id.
   *
   * @return delegate user object id
   * @throws BusinessObjectException
   */
  public ObjectId getDelegateUserObjectId()
    throws BusinessObjectException
  {
    return getObjectIdValue(FLD_DelegateUserObjectId);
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
    return getObjectIdValue(FLD_ProjectObjectId);
  }


  /**
   * Get active flag.
   *
   * @return active flag
   * @throws BusinessObjectException
   */
  public boolean getActiveFlag()
    throws BusinessObjectException
  {
    // Column 4 is read as a boolean, so the getter returns a primitive value, not null.
    return getBooleanValue(FLD_ActiveFlag);
  }


  /**
   * Get create date.
   *
   * @return create date
   * @throws BusinessObjectException
   */
  public Date getCreateDate()
    throws BusinessObjectException
  {
    return getDateValue(FLD_CreateDate);
  }


  /**
   * Get create user.
   *
   * @return create user
   * @throws BusinessObjectException
   */
  public String getCreateUser()
    throws BusinessObjectException
  {
    return getStringValue(FLD_CreateUser);
  }


  /**
   * Get last update date.
   *
   * @return last update date
   * @throws BusinessObjectException
   */
  public Date getLastUpdateDate()
    throws BusinessObjectException
  {
    return getDateValue(FLD_LastUpdateDate);
  }


  /**
   * Get last update user.
   *
   * @return last update user
   * @throws BusinessObjectException
   */
  public String getLastUpdateUser()
    throws BusinessObjectException
  {
    return getStringValue(FLD_LastUpdateUser);
  }


  /**
   * Get delegate user name.
   *
   * @return delegate user name
   * @throws BusinessObjectException
   */
  public String getDelegateUserName()
    throws BusinessObjectException
  {
    return getStringValue(FLD_DelegateUserName);
  }


  /**
   * Get delegate user email address.
   *
   * @return delegate user email address
   * @throws BusinessObjectException
   */
  public String getDelegateUserEmailAddress()
    throws BusinessObjectException
  {
    // The email address is at column 11 and the approver name at column 13, so the indexes skip
    // some numbers; keep them as they are to match the definition.
    return getStringValue(FLD_DelegateUserEmailAddress);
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
    // The columns skipped by the getters, such as 10 and 12, have no getter in this class.
    return getStringValue(FLD_ApproverUserName);
  }


  /**
   * Fields that can be filtered on.
   */
  private static final String[] filterableFields = 
     {"ActiveFlag",
      "ApproverUserName",
      "ApproverUserObjectId",
      "CreateDate",
      "CreateUser",
      "DelegateUserEmailAddress",
      "DelegateUserName",
      "DelegateUserObjectId",
      "LastUpdateDate",
      "LastUpdateUser",
      "ObjectId",
      "ProjectObjectId",
     };


  /**
   * Get fields that can be filtered on.
   *
   * @return filterable fields
   */
  public static String[] getFilterableFields()
  {
    // A defensive copy keeps the static filter list unchanged by callers.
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
      "DelegateUserObjectId",
      "ObjectId",
      "ProjectObjectId",
     };


  /**
   * Get internal fields that are always added to load requests, so
   * applications don't need to specify any of them.
   *
   * @return default load fields
   */
  public static String[] getInternalDefaultLoadFields()
  {
    // All four reference ids are always loaded, which lets loadProject, loadApproverUser and
    // loadDelegateUser match related rows.
    int iNumFields = internalDefaultLoadFields.length;
    String[] fields = new String[iNumFields];
    System.arraycopy(internalDefaultLoadFields, 0, fields, 0, iNumFields);

    return fields;
  }

  /**
   * All fields.
   */
  private static final String[] allFields = 
     {"ActiveFlag",
      "ApproverUserName",
      "ApproverUserObjectId",
      "CreateDate",
      "CreateUser",
      "DelegateUserEmailAddress",
      "DelegateUserName",
      "DelegateUserObjectId",
      "LastUpdateDate",
      "LastUpdateUser",
      "ObjectId",
      "ProjectObjectId",
     };


  /**
   * Get all fields.  A new copy of the array is returned on each call.
   *
   * @return all fields
   */
  public static String[] getAllFields()
  {
    // Every call returns a new copy of the array.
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
   * The static block must stay below allFields so it reads the filled array when building the set.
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
    // The shared set is returned directly; changing it would affect field checks for every later
    // load.
    return allFieldsSet;
  }


  /**
   * Get all fields.  This method is internal-use only.
   *
   * @return all fields
   */
  public static String[] getInternalAllFields()
  {
    return TimesheetDelegate.getAllFields();
  }


  /**
   * Get all fields set.  This method is internal-use only.
   *
   * @return all fields
   */
  public static Set<String> getInternalAllFieldsSet()
  {
    return TimesheetDelegate.getAllFieldsSet();
  }


  /**
   * Get writable fields.
   *
   * @return writable fields
   */
  public static String[] getWritableFields()
  {
    // The object is read-only, so no field can be written.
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
    // This is deprecated, but it still returns a copy of the default export list.
    int iNumFields = defaultXmlExportFields.length;
    String[] fields = new String[iNumFields];
    System.arraycopy(defaultXmlExportFields, 0, fields, 0, iNumFields);

    return fields;
  }


  /**
   * Default fields to be exported.
   */
  private static final String[] defaultXmlExportFields = 
     {"ActiveFlag",
      "ApproverUserName",
      "ApproverUserObjectId",
      "CreateDate",
      "CreateUser",
      "DelegateUserEmailAddress",
      "DelegateUserName",
      "DelegateUserObjectId",
      "LastUpdateDate",
      "LastUpdateUser",
      "ObjectId",
      "ProjectObjectId",
     };


  /**
   * Minimum fields required for an export.
   */
  private static final String[] minimumXmlExportFields = 
     {"ApproverUserObjectId",
      "DelegateUserObjectId",
      "ObjectId",
      "ProjectObjectId",
     };


  /**
   * Get minimum fields required for an export.
   *
   * @return minimum export fields
   */
  public static String[] getMinimumXMLExportFields()
  {
    // Holds the same ids as the internal default load fields, so exported rows can still be linked
    // back.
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
    String spacing = "\t";
    String encoding = "UTF-8";
    StringWriter sw = new StringWriter();
    PrintWriter pw = new PrintWriter(sw);
    // Uses only fields that are already loaded, so toString does not go to the server.
    TimesheetDelegateExporter timesheetdelegateExporter = new TimesheetDelegateExporter(session, new ExportContext(spacing, separator, encoding));
    Set<String> hsFields = new HashSet<String>();
    String[] fields = getLoadedFields();
    for (int i=0; i<fields.length; i++)
    {
      hsFields.add(fields[i]);
    }

    // Exceptions are swallowed, so the result may be partial or empty, but toString never throws.
    try
    {
      timesheetdelegateExporter.writeDocument(pw, this, hsFields);
    }
    catch (Exception e)
    {
      ;
    }
    pw.flush();
    return sw.toString();
  }


  /**
   * Constructor, deletion mode only.
   *
   * @param session the Session
   */
  public TimesheetDelegate(Session session)
  {
    super(session, TimesheetDelegateDef.TIMESHEETDELEGATE_DEF);
  }


  /**
   * Constructor, for ad-hoc read.
   *
   * @param session the Session
   * @param objId the ObjectId of the row to be loaded
   * @throws BusinessObjectException
   */
  public TimesheetDelegate(Session session, ObjectId objId)
    throws BusinessObjectException
  {
    super(session, TimesheetDelegateDef.TIMESHEETDELEGATE_DEF, objId);
  }


  /**
   * Constructor, for bulk read.
   *
   * @param session the Session
   * @param rowSet the PrmRowSet
   * @param iIndex the row index in the row set
   * @throws BusinessObjectException
   */
  public TimesheetDelegate(Session session,
                        PrmRowSet rowSet,
                        int iIndex)
    throws BusinessObjectException
  {
    // Builds the object from row iIndex of a bulk result set.
    super(session, TimesheetDelegateDef.TIMESHEETDELEGATE_DEF, rowSet, iIndex);
  }

  
  /**
   * Load a timesheetdelegate object.
   *
   * @param session the Session
   * @param fields the fields to be loaded
   * @param objId the ObjectId of the timesheetdelegate object
   * @return TimesheetDelegate
   * @throws ServerException
   * @throws NetworkException
   * @throws BusinessObjectException
   */
  public static TimesheetDelegate load(Session session,
                             String[] fields,
                             ObjectId objId)
    throws ServerException, NetworkException,
           BusinessObjectException
  {
    // Adds the internal default id fields to the fields requested, checked against allFieldsSet.
    return (TimesheetDelegate)BusinessObject.loadObject(
      session, 
      TimesheetDelegateDef.TIMESHEETDELEGATE_DEF,
      getInternalDefaultLoadFields(),
      fields,
      objId,
      getInternalAllFieldsSet(),
      null,
      null);
  }
  
  
  /**
   * Load multiple timesheetdelegate objects.
   *
   * @param session the Session
   * @param fields the fields to be loaded
   * @param objIds the ObjectIds of the timesheetdelegate objects
   * @return iterator over the TimesheetDelegate objects
   * @throws ServerException
   * @throws NetworkException
   * @throws BusinessObjectException
   */
  public static BOIterator<TimesheetDelegate> load(Session session,
                String[] fields,
                ObjectId[] objIds)
    throws ServerException, NetworkException,
           BusinessObjectException
  {
    // Loads many objects by id at once and returns an iterator over them.
    return BusinessObject.loadObjects(
      session, 
      TimesheetDelegateDef.TIMESHEETDELEGATE_DEF,
      getInternalDefaultLoadFields(),
      fields,
      objIds,
      getInternalAllFieldsSet(),
      null,
      null);
  }
  

}
