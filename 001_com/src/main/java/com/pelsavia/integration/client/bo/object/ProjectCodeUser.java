package com.pelsavia.integration.client.bo.object;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.ProjectCodeDef;
import com.pelsavia.bo.schema.def.ProjectCodeUserDef;
import com.pelsavia.bo.schema.def.UserDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.xml.xmlexporter.objects.ProjectCodeUserExporter;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**
 * The ProjectCodeUser class is the client-side representation of users 
 * to which a project code value is assigned.
 */
public class ProjectCodeUser extends BusinessObject
{
  /**
   * Loads the ProjectCode referred to by the specified ProjectCodeUser.
   * @param fields  A non-null array of fields.
   * @return the loaded instance of ProjectCode.
   */
  public ProjectCode loadProjectCode(String[] fields) throws ServerException,
                                                             NetworkException,
                                                             BusinessObjectException
  {
    // Passes the ProjectCode definition and ProjectCode's own field lists, not this class's,
    // because the result is a ProjectCode. The caller's fields array must not be null.
    BOIterator<ProjectCode> boi = loadRelatedObjects((BusinessObjectDef)ProjectCodeDef.PROJECTCODE_DEF,
                                      ProjectCode.getInternalDefaultLoadFields(),
                                      fields,
                                      (String)null,
                                      (String)null,                                           
                                      new String[] {"CodeObjectId"},
                                      new String[] {"ObjectId"},
                                      ProjectCode.getInternalAllFieldsSet(),
                                      (PRequestOptions)null,
                                      (RemoteTXId)null
                                     );
    
    // A null iterator and an empty one are handled alike. When several objects come back, only the
    // first is returned and the rest are ignored.
    if (boi != null)
      if (boi.hasNext())
        return (ProjectCode)boi.next();
    
    // Reached when nothing matched, so callers must be prepared for null.
    return null;
  }
  
  /**
   * Loads the User referred to by the specified ProjectCodeUser.
   * @param fields  A non-null array of fields.
   * @return the loaded instance of User.
   */
  public User loadUser(String[] fields) throws ServerException,
                                                             NetworkException,
                                                             BusinessObjectException
  {
    // Same pattern as loadProjectCode, but with the User definition and User's own field lists.
    BOIterator<User> boi = loadRelatedObjects((BusinessObjectDef)UserDef.USER_DEF,
                                      User.getInternalDefaultLoadFields(),
                                      fields,
                                      (String)null,
                                      (String)null,                                           
                                      new String[] {"UserObjectId"},
                                      new String[] {"ObjectId"},
                                      User.getInternalAllFieldsSet(),
                                      (PRequestOptions)null,
                                      (RemoteTXId)null
                                     );
    
    // A null or empty iterator gives null; otherwise only the first User is returned.
    if (boi != null)
      if (boi.hasNext())
        return (User)boi.next();
    
    return null;
  }
  
  /**
   * @return the value of the CodeObjectId field.
   */
  public ObjectId getCodeObjectId() throws BusinessObjectException
  {
    return getObjectIdField(0);
  }
  
  /**
   * @return the value of the CodeTypeObjectId field.
   */
  public ObjectId getCodeTypeObjectId() throws BusinessObjectException
  {
    return getObjectIdField(1);
  }
  
  /**
   * @return the value of the UserObjectId field.
   */
  public ObjectId getUserObjectId() throws BusinessObjectException
  {
    return getObjectIdField(2);
  }
  
  /**
   * @return the value of the CodeValue field.
   */
  public String getCodeValue() throws BusinessObjectException
  {
    return getStringField(4);
  }
  
  /**
   * @return the value of the UserName field.
   */
  public String getUserName() throws BusinessObjectException
  {
    return getStringField(5);
  }
  
  /**
   * @return the value of the CreateDate field.
   */
  public Date getCreateDate() throws BusinessObjectException
  {
    return getDateField(7);
  }
  
  /**
   * @return the value of the LastUpdateDate field.
   */
  public Date getLastUpdateDate() throws BusinessObjectException
  {
    return getDateField(8);
  }
  
  /**
   * @return the value of the CreateUser field.
   */
  public String getCreateUser() throws BusinessObjectException
  {
    return getStringField(9);
  }
  
  /**
   * @return the value of the LastUpdateUser field.
   */
  public String getLastUpdateUser() throws BusinessObjectException
  {
    return getStringField(10);
  }
  
  /**
   * Same nine names, in the same alphabetical order, as ALL_FIELDS, so every field of this class
   * can be filtered on.
   */
  private final static String[] FILTERABLE_FIELDS = {"CodeObjectId",
                                                     "CodeTypeObjectId",
                                                     "CodeValue",
                                                     "CreateDate",
                                                     "CreateUser",
                                                     "LastUpdateDate",
                                                     "LastUpdateUser",
                                                     "UserName",
                                                     "UserObjectId"};

  /**
   * @return the list of fields that can be used when filtering the results of
   *         a query.
   */
  public static String[] getFilterableFields()
  {
    // A fresh copy is returned on each call, so a caller changing the result cannot alter the
    // shared list.
    int iNumFields = FILTERABLE_FIELDS.length;
    String[] fields = new String[iNumFields];
    System.arraycopy(FILTERABLE_FIELDS, 0, fields, 0, iNumFields);
    return fields;
  }
  
  /**
   * Holds only the three ObjectId fields; CodeValue, UserName and the create and update fields are
   * not among them.
   */
  private final static String[] DEFAULT_LOAD_FIELDS = {"CodeObjectId",
                                                       "CodeTypeObjectId",
                                                       "UserObjectId"};

  /**
   * Copied for the same reason as getFilterableFields; the caller may modify the result freely.
   */
  public static String[] getInternalDefaultLoadFields()
  {
    int iNumFields = DEFAULT_LOAD_FIELDS.length;
    String[] fields = new String[iNumFields];
    System.arraycopy(DEFAULT_LOAD_FIELDS, 0, fields, 0, iNumFields);
    return fields;
  }
  
  private final static String[] ALL_FIELDS = {"CodeObjectId",
                                              "CodeTypeObjectId",
                                              "CodeValue",
                                              "CreateDate",
                                              "CreateUser",
                                              "LastUpdateDate",
                                              "LastUpdateUser",
                                              "UserName",
                                              "UserObjectId"};
  
  /**
   * @return the list of all the fields of this class.
   */
  public static String[] getAllFields()
  {
    int iNumFields = ALL_FIELDS.length;
    String[] fields = new String[iNumFields];
    System.arraycopy(ALL_FIELDS, 0, fields, 0, iNumFields);
    return fields;
  }

  private final static Set<String> ALL_FIELDS_SET = new HashSet<String>();

  /**
   * ALL_FIELDS is read here by its simple name, so it must stay declared above this block.
   */
  static
  {
    for (int idx = 0; idx < ALL_FIELDS.length; idx++)
    {
      ALL_FIELDS_SET.add(ALL_FIELDS[idx]);
    }
  }

  /**
   * Returns the shared set itself, not a copy. Callers must not add or remove names, since every
   * later caller would see the change.
   */
  protected static Set<String> allFieldsSet()
  {
    return ALL_FIELDS_SET;
  }

  /**
   * This method is used by the infrastructure.  It is public only so
   * that it can be accessed externally (by other packages).
   * @return the list of all the fields of this class.
   */
  public static String[] getInternalAllFields()
  {
    // This yields a copy via getAllFields, unlike getInternalAllFieldsSet, which hands out the
    // shared set.
    return getAllFields();
  }

  /**
   * This method is used by the infrastructure.  It is public only so
   * that it can be accessed externally (by other packages).
   * @return the set of all the fields of this class.
   */
  public static Set<String> getInternalAllFieldsSet()
  {
    return allFieldsSet();
  }
  
  /**
   * @return the list of fields that can be written.
   */
  public static String[] getWritableFields()
  {
    return new String[0]; // Empty for read-only classes.
  }

  /**
   * This method is used by the infrastructure.  It is public only so
   * that it can be accessed externally (by other packages).
   * Applications must not use this method.
   * @return the default list of fields for XML export.
   */
  @Deprecated
  public static String[] getDefaultXMLExportFields()
  {
    // DEFAULT_XML_EXPORT_FIELDS is declared below. That is fine because a method body runs only
    // after class initialization has assigned it.
    int iNumFields = DEFAULT_XML_EXPORT_FIELDS.length;
    String[] fields = new String[iNumFields];
    System.arraycopy(DEFAULT_XML_EXPORT_FIELDS, 0, fields, 0, iNumFields);
    return fields;
  }
  
  private final static String[] DEFAULT_XML_EXPORT_FIELDS = {"CodeObjectId",
                                                             "CodeTypeObjectId",
                                                             "CodeValue",
                                                             "CreateDate",
                                                             "CreateUser",
                                                             "LastUpdateDate",
                                                             "LastUpdateUser",
                                                             "UserName",
                                                             "UserObjectId"};

  /**
   * This method is used by the infrastructure.  It is public only so
   * that it can be accessed externally (by other packages).
   * @return the minimum list of fields needed for XML export.
   */
  public static String[] getMinimumXMLExportFields()
  {
    int iNumFields = MINIMUM_XML_EXPORT_FIELDS.length;
    String[] fields = new String[iNumFields];
    System.arraycopy(MINIMUM_XML_EXPORT_FIELDS, 0, fields, 0, iNumFields);
    return fields;
  }

  /**
   * The three ObjectId fields, a subset of DEFAULT_XML_EXPORT_FIELDS.
   */
  private final static String[] MINIMUM_XML_EXPORT_FIELDS = {"CodeObjectId",
                                                             "CodeTypeObjectId",
                                                             "UserObjectId"};
   
  /**
   * @return A string representation of this object (not validated by the
   * schema; not importable).
   */
  @Override
  public String toString()
  {
    // Taken from the platform, so line endings in the result differ between systems.
    String           s         = System.getProperty("line.separator");
    String           t         = "\t";
    String           e         = "UTF-8";
    StringWriter     sw        = new StringWriter();
    PrintWriter      pw        = new PrintWriter(sw);
    ProjectCodeUserExporter projectcodeuserExporter    = new ProjectCodeUserExporter(session,
                                                     new ExportContext(t, s, e)
                                                    );

    // A set drops any duplicate names before they reach the exporter.
    Set<String> hsFields = new HashSet<String>();
    String[] fields = getLoadedFields();
    int iNumFields = fields.length;
    for (int i = 0; i < iNumFields; i++)
    {
      hsFields.add(fields[i]);
    }

    // Every exception from the export is swallowed, so toString never throws for that reason. The
    // result then holds whatever was written before the failure, possibly nothing.
    try
    {
      projectcodeuserExporter.writeDocument(pw, this, hsFields);
    }
    catch (Exception ex)
    {
    }
    // Pushes anything the PrintWriter still holds into the StringWriter before its text is read.
    pw.flush();
    return sw.toString();
  }  // end toString
    
  public ProjectCodeUser(Session session)
  {
    super(session,
      (BusinessObjectDef)ProjectCodeUserDef.PROJECTCODEUSER_DEF);
  }

  public ProjectCodeUser(Session session, ObjectId objId)
    throws BusinessObjectException
  {
    super(session,
      (BusinessObjectDef)ProjectCodeUserDef.PROJECTCODEUSER_DEF, objId);
  }

  public ProjectCodeUser(Session session, PrmRowSet rowSet, int iIndex)
    throws BusinessObjectException
  {
    super(session,
      (BusinessObjectDef)ProjectCodeUserDef.PROJECTCODEUSER_DEF,
      rowSet, iIndex);
  }
  
  /**
   * Loads the ProjectCodeUser object for the specified ObjectId.
   *
   * @param session  the session in which to make the RPC.
   * @param fields  the fields to load.
   * @param objId  the object ID of the object to load.  Must not be null.
   * @return a ProjectCodeUser instance representing the loaded object.
   */
  public static ProjectCodeUser load(Session session, String[] fields, ObjectId objId)
    throws ServerException, NetworkException, BusinessObjectException
  {
    return (ProjectCodeUser)BusinessObject.loadObject(session,
      (BusinessObjectDef)ProjectCodeUserDef.PROJECTCODEUSER_DEF,
      getInternalDefaultLoadFields(), fields, objId, getInternalAllFieldsSet(),
      null, null);
  }
  
  /**
   * Loads ProjectCodeUser objects for the specified ObjectIds.
   *
   * @param session  the session in which to make the RPC.
   * @param fields  the fields to load.
   * @param objIds  object IDs of the objects to load.  Must not be null.
   * @return a BOIterator of ProjectCodeUser objects.
   */
  public static BOIterator<ProjectCodeUser> load(Session session, String[] fields, ObjectId[] objIds)
    throws ServerException, NetworkException, BusinessObjectException
  {
    return BusinessObject.queryIteratorByIds(session,
      (BusinessObjectDef)ProjectCodeUserDef.PROJECTCODEUSER_DEF, getInternalDefaultLoadFields(),
      fields, objIds, getInternalAllFieldsSet(), null, null);
  }
}
