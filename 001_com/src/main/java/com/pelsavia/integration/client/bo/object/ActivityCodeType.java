package com.pelsavia.integration.client.bo.object;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.ActivityActivityCodeDef;
import com.pelsavia.bo.schema.def.ActivityCodeDef;
import com.pelsavia.bo.schema.def.ActivityCodeTypeDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InvalidValueException;
import com.pelsavia.integration.client.bo.enm.ActivityCodeTypeScope;
import com.pelsavia.integration.client.xml.xmlexporter.objects.ActivityCodeTypeExporter;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

public class ActivityCodeType extends BusinessObject {

  //
  // Accessor wrappers for iterators.
  //

  /**
   * Loads all root codes of this type.
   */
  public BOIterator<ActivityCode> loadRootActivityCodes(String[] fields)
            throws ServerException, NetworkException, BusinessObjectException
  {
    // Root codes are those with no parent. The parent key ObjectId of this type is matched against
    // CodeTypeObjectId on each code, so the type must have its ObjectId set before this call.
    return loadRelatedObjects(
          (BusinessObjectDef)ActivityCodeDef.ACTIVITYCODE_DEF,
          ActivityCode.getInternalDefaultLoadFields(),
          fields,
          "ParentObjectId is NULL",     // sWhereClause
          "",    // sOrderBy
          new String[] { "ObjectId" },
          new String[] { "CodeTypeObjectId" },
          ActivityCode.getInternalAllFieldsSet(),
          (PRequestOptions)null,
          (RemoteTXId)null);
  }

  /**
   * Loads all codes of this type that match the where clause given. Note
   * to check for null values in SQL a where clause should contain "is null"
   * as in: <br/>
   * <br/>
   * "ParentObjectId is NULL"
   */
  public BOIterator<ActivityCode> loadAllActivityCodes(String[] fields,
                                                       String sWhereClause,
                                                       String sOrderBy)
            throws ServerException, NetworkException, BusinessObjectException
  {
    // The where clause and order by are passed through unchanged and combined with the
    // CodeTypeObjectId match, so results never include codes of other types.
    return loadRelatedObjects(
          (BusinessObjectDef)ActivityCodeDef.ACTIVITYCODE_DEF,
          ActivityCode.getInternalDefaultLoadFields(),
          fields,
          sWhereClause,
          sOrderBy,
          new String[] { "ObjectId" },
          new String[] { "CodeTypeObjectId" },
          ActivityCode.getInternalAllFieldsSet(),
          (PRequestOptions)null,
          (RemoteTXId)null);
  }

  /**
   * Loads all code assignments of this type that match the where clause given.
   */
  public BOIterator<ActivityCodeAssignment> loadActivityCodeAssignments(
                                                       String[] fields,
                                                       String sWhereClause,
                                                       String sOrderBy)
            throws ServerException, NetworkException, BusinessObjectException
  {
    // Assignments link to this type through ActivityCodeTypeObjectId, not CodeTypeObjectId as
    // codes do.
    return loadRelatedObjects(
          (BusinessObjectDef)ActivityActivityCodeDef.ACTIVITYACTIVITYCODE_DEF,
          ActivityCodeAssignment.getInternalDefaultLoadFields(),
          fields,
          sWhereClause,
          sOrderBy,
          new String[] { "ObjectId" },
          new String[] { "ActivityCodeTypeObjectId" },
          ActivityCodeAssignment.getInternalAllFieldsSet(),
          (PRequestOptions)null,
          (RemoteTXId)null);
  }




  //
  // Implemented accessor methods.
  // Field values are addressed by their index in the ActivityCodeType definition.
  //

  @Override
public ObjectId getObjectId()
    throws BusinessObjectException
  {
    return getObjectIdField(0);
  }
  
  /**
   * ObjectId may never be cleared once set; null is rejected before the field is touched.
   */
  @Override
  public void setObjectId(ObjectId o)
    throws BusinessObjectException
  {
    if ( o==null )
      throw new InvalidValueException("Field \"ObjectId\" in ActivityCodeType may not be set to null.");

    setObjectIdField(0, o);
  }
  
  public ObjectId getProjectObjectId()
    throws BusinessObjectException
  {
    return getObjectIdField(1);
  }
  
  public void setProjectObjectId(ObjectId o)
    throws BusinessObjectException
  {
    setObjectIdField(1, o);
  }
  
  public ObjectId getEPSObjectId()
    throws BusinessObjectException
  {
    return getObjectIdField(2);
  }
  
  public void setEPSObjectId(ObjectId o)
    throws BusinessObjectException
  {
    setObjectIdField(2, o);
  }
  
  public String getName()
    throws BusinessObjectException
  {
    return getStringField(3);
  }
  
  public void setName(String s)
    throws BusinessObjectException
  {
    if ( s==null )
      throw new InvalidValueException("Field \"Name\" in ActivityCodeType may not be set to null.");

    // The length check runs before the blank check, so a 41-character string of spaces fails as
    // too long rather than as empty. Names only need one non-blank character; surrounding spaces
    // are stored as given.
    if ( s.length()>40 )
      throw new InvalidValueException("Field \"Name\" in ActivityCodeType may not contain more than 40 characters.");

    if ( s.trim().length()==0 )
      throw new InvalidValueException("Field \"Name\" in ActivityCodeType may not be of zero length.");
    setStringField(3, s);
  }
  
  public int getSequenceNumber()
    throws BusinessObjectException
  {
    return getIntField(5);
  }
  
  public void setSequenceNumber(int i)
    throws BusinessObjectException
  {
    setIntField(5, i);
  }
  
  public int getLength()
    throws BusinessObjectException
  {
    return getIntField(6);
  }
  
  public void setLength(int i)
    throws BusinessObjectException
  {
    // Length must stay within 1 to 60 inclusive; 0 and 61 are both rejected, and the stored value
    // is left unchanged on failure.
    if ( i<1 )
      throw new InvalidValueException("Value for field \"Length\" in ActivityCodeType may not be set to less than 1.");

    if ( i>60 )
      throw new InvalidValueException("Value for field \"Length\" in ActivityCodeType may not be set to greater than 60.");
    setIntField(6, i);
  }
  
  public boolean getIsSecureCode()
    throws BusinessObjectException
  {
      // A YesNo field with no value reads as false rather than null, so an unset flag cannot be
      // told apart from an explicit No through this getter.
      Boolean b = getYesNoField(7).getBoolean();
      if(b == null)
          return false;
      else
          return b.booleanValue();
  }
  
  public void setIsSecureCode(boolean b)
    throws BusinessObjectException
  {
    setYesNoField(7, YesNo.getYesNo(b));
  }
  
  public ActivityCodeTypeScope getScope()
    throws BusinessObjectException
  {
    // A stored value that maps to no scope, or to the NULL scope, is reported as global scope, so
    // callers never receive null or NULL here even though setScope rejects both.
    String sType = getStringField(8);
    ActivityCodeTypeScope type = ActivityCodeTypeScope.getActivityCodeTypeScope(sType);
    if(type == null || type.equals(ActivityCodeTypeScope.NULL))
    {
        type = ActivityCodeTypeScope.getActivityCodeTypeScope("AS_Global");
    }
    return type;
  }
  
  public void setScope(ActivityCodeTypeScope enm)
    throws BusinessObjectException
  {
    if ( enm==null || enm==ActivityCodeTypeScope.NULL )
      throw new InvalidValueException("Field \"Scope\" in ActivityCodeType may not be set to null.");

    setStringField(8, enm.getValue());
  }
  
  public Date getCreateDate()
    throws BusinessObjectException
  {
    return getDateField(9);
  }
  
  public Date getLastUpdateDate()
    throws BusinessObjectException
  {
    return getDateField(10);
  }
  
  public String getCreateUser()
    throws BusinessObjectException
  {
    return getStringField(11);
  }
  
  public String getLastUpdateUser()
    throws BusinessObjectException
  {
    return getStringField(12);
  }
  
  public boolean getIsBaseline()
    throws BusinessObjectException
  {
      Boolean b = getYesNoField(13).getBoolean();
      if(b == null)
          return false;
      else
          return b.booleanValue();
  }
  
  public boolean getIsTemplate()
    throws BusinessObjectException
  {
      Boolean b = getYesNoField(14).getBoolean();
      if(b == null)
          return false;
      else
          return b.booleanValue();
  }
  
  public String getRefProjectObjectIds()
    throws BusinessObjectException
  {
    return getStringField(15);
  }
  
  public void setRefProjectObjectIds(String s)
    throws BusinessObjectException
  {
    setStringField(15, s);
  }
  
  public String getEPSCodeTypeHierarchy()
    throws BusinessObjectException
  {
    return getStringField(16);
  }
  
  public void setEPSCodeTypeHierarchy(String s)
    throws BusinessObjectException
  {
    setStringField(16, s);
  }
  



  // Fields that are required during create operations
  private static final String[] requiredCreateFields = {
"Name",
  };
  public static String[] getRequiredCreateFields()
  {
    // Each getter hands out a fresh copy, so callers may modify the returned array without
    // altering the class lists.
    int iNumFields = requiredCreateFields.length;
    String[] fields = new String[iNumFields];
    System.arraycopy(requiredCreateFields, 0, fields, 0, iNumFields);
    
    return fields;
  }

  // Fields that may be filtered on
  private static final String[] filterableFields = {
"CreateDate",
"CreateUser",
"IsBaseline",
"IsSecureCode",
"IsTemplate",
"LastUpdateDate",
"LastUpdateUser",
"Length",
"Name",
"ObjectId",
"ProjectObjectId",
"Scope",
"SequenceNumber",
  };
  public static String[] getFilterableFields()
  {
    int iNumFields = filterableFields.length;
    String[] fields = new String[iNumFields];
    System.arraycopy(filterableFields, 0, fields, 0, iNumFields);
    return fields;
  }

  /**
   * These fields are always loaded in addition to whatever the caller asks for, so scope and the
   * owning project or EPS are available on every loaded instance.
   */
  private static final String[] internalDefaultLoadFields = {
"EPSObjectId",
"ObjectId",
"ProjectObjectId",
"Scope",
  };
  public static String[] getInternalDefaultLoadFields()
  {
    int iNumFields = internalDefaultLoadFields.length;
    String[] fields = new String[iNumFields];
    System.arraycopy(internalDefaultLoadFields, 0, fields, 0, iNumFields);
    
    return fields;
  }

  // Fields that may be explicitly loaded
  private final static String[] allFields = {
"CreateDate",
"CreateUser",
"EPSCodeTypeHierarchy",
"EPSObjectId",
"IsBaseline",
"IsSecureCode",
"IsTemplate",
"LastUpdateDate",
"LastUpdateUser",
"Length",
"Name",
"ObjectId",
"ProjectObjectId",
"RefProjectObjectIds",
"Scope",
"SequenceNumber",
  };
  public static String[] getAllFields()
  {
    int iNumFields = allFields.length;
    String[] fields = new String[iNumFields];
    System.arraycopy(allFields, 0, fields, 0, iNumFields);
    return fields;
  }

  /**
   * Built once when the class loads from allFields and shared by every caller; it is the set that
   * requested field names are checked against on load.
   */
  private final static Set<String> allFieldsSet = new HashSet<String>();
  static
  {
    for(int index = 0; index < allFields.length; index++)
    {
      allFieldsSet.add(allFields[index]);
    }
  }
  protected static Set<String> getAllFieldsSet()
  {
    return allFieldsSet;
  }

  /**
   * Returns a copy of allFields, so the two public forms always list the same names.
   */
  public static String[] getInternalAllFields()
  {
    return getAllFields();
  }
  public static Set<String> getInternalAllFieldsSet()
  {
    return getAllFieldsSet();
  }

  /* 
   * Fields that may be written to the database on create and update.
   */
  private final static String[] writableFields = {
"EPSCodeTypeHierarchy",
"EPSObjectId",
"IsSecureCode",
"Length",
"Name",
"ObjectId",
"ProjectObjectId",
"RefProjectObjectIds",
"Scope",
"SequenceNumber",
  };
  public static String[] getWritableFields()
  {
    int iNumFields = writableFields.length;
    String[] fields = new String[iNumFields];
    System.arraycopy(writableFields, 0, fields, 0, iNumFields);
    return fields;
  }

  // Fields which are included in an XML export by default.
  private final static String[] defaultXmlExportFields =
  {
"CreateDate",
"CreateUser",
"EPSCodeTypeHierarchy",
"EPSObjectId",
"IsBaseline",
"IsSecureCode",
"IsTemplate",
"LastUpdateDate",
"LastUpdateUser",
"Length",
"Name",
"ObjectId",
"ProjectObjectId",
"RefProjectObjectIds",
"Scope",
"SequenceNumber",
  };
  @Deprecated
  public static String[] getDefaultXMLExportFields()
  {
    int iNumFields = defaultXmlExportFields.length;
    String[] fields = new String[iNumFields];
    System.arraycopy(defaultXmlExportFields, 0, fields, 0, iNumFields);

    return fields;
  }

  /**
   * These four fields are written even when the caller selects fewer, which is enough to identify
   * the type and its owner in an exported document.
   */
  private final static String[] minimumXmlExportFields =
  {
"EPSObjectId",
"Name",
"ObjectId",
"ProjectObjectId",
  };

  /**
   * Returns the list of minimum fields that will be included in an XML document
   * exported for this business object.
   */
  public static String[] getMinimumXMLExportFields()
  {
    int iNumFields = minimumXmlExportFields.length;
    String[] fields = new String[iNumFields];
    System.arraycopy(minimumXmlExportFields, 0, fields, 0, iNumFields);
    return fields;
  }


  ////////////////////////////////////////////////////////////////////////////
  // Operations
  ////////////////////////////////////////////////////////////////////////////
  
  /**
   * Returns an XML rendering of the loaded fields of this business object.
   */
  @Override
public String toString()
  {
    String separator = System.getProperty("line.separator");
    String spacing = "\t";
    String encoding = "UTF-8";

    StringWriter sw = new StringWriter();
    PrintWriter pw = new PrintWriter(sw);

    // Tab indentation, the platform line separator and UTF-8 encoding are fixed, so output differs
    // in line endings between platforms.
    ActivityCodeTypeExporter activitycodetypeExporter = new ActivityCodeTypeExporter(session, new ExportContext(spacing, separator, encoding));

    Set<String> hsFields = new HashSet<String>();
    // Only fields already loaded on this instance are rendered; unloaded fields are omitted rather
    // than fetched.
    String[] fields = getLoadedFieldNames();
    for(int i = 0; i < fields.length; i++)
    {
      hsFields.add(fields[i]);
    }

    // Export failures are swallowed, so toString never throws; on error it returns whatever the
    // writer had produced so far, possibly an empty string.
    try
    {
      activitycodetypeExporter.writeDocument(pw, this, hsFields);
    }
    catch(Exception e)
    {
    }

    pw.flush();
      return sw.toString();
  }


  /**
   * Constructs a new ActivityCodeType object with the specified session,
   * but without an associated ObjectId.
   *
   * This method does not perform any database operations.
   */
  public ActivityCodeType(Session session)
  {
    super(session, ActivityCodeTypeDef.ACTIVITYCODETYPE_DEF);
  }

  /**
   * Constructs a new ActivityCodeType with the specified session and
   * ObjectId.
   *
   * This method does not perform a database load operation.
   */
  public ActivityCodeType(Session session, ObjectId objId)
    throws BusinessObjectException
  {
    super(session, ActivityCodeTypeDef.ACTIVITYCODETYPE_DEF, objId);
  }

  public ActivityCodeType(Session session, PrmRowSet rowSet, int iIndex)
    throws BusinessObjectException
  {
    super(session, ActivityCodeTypeDef.ACTIVITYCODETYPE_DEF, rowSet, iIndex);
  }

  /**
   * Inserts the dirty fields of this object into the database. At least the "Name" field
   * must be set prior to this operation.
   *
   * Returns a unique ObjectId assigned to this new ActivityCodeType by
   * the database.
   */
  public ObjectId create()
    throws ServerException, NetworkException, BusinessObjectException
  {
    // Insert checks that every required create field, at present only Name, is set on this
    // instance before writing.
    return super.insert(getRequiredCreateFields());
  }
    
  /**
   * Creates the provided ActivityCodeType instances in the database.
   *
   * @return           the ObjectIds for the records just created
   * 
   */
  public static ObjectId[] create(Session session,
                                   ActivityCodeType[] activitycodetypes  )
    throws ServerException, NetworkException, BusinessObjectException
  {
    // The same required fields are checked for each instance in the array; the returned ids
    // correspond to the created records.
    return BusinessObject.createObjects(session, getRequiredCreateFields(), activitycodetypes);
  }

  /**
   * Loads an ActivityCodeType object from the database that matches the specified primary key.
   */
  public static ActivityCodeType load(
                                 Session   session,
                                 String[] fields,
                                 ObjectId  objId)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // Requested fields are merged with the default load fields and validated against allFieldsSet
    // before the load.
    return (ActivityCodeType)BusinessObject.loadBusinessObject(session,
                                     ActivityCodeTypeDef.ACTIVITYCODETYPE_DEF,
                                     getInternalDefaultLoadFields(),
                                     fields,
                                     objId,
                                     getInternalAllFieldsSet(),
                                     null, null);
  }

  /**
   * Loads the objects from the database that match the specified
   * ObjectId objects.
   *
   * @param session  The Session this operation should take place in.
   * @param fields   The fields that should be loaded into each BusinessObject.
   * @param objIds   The objIds corresponding to the BusinessObjects that should
   *                 be loaded.
   *
   * @return  The objects that were loaded from the database.
   *
   */
  public static BOIterator<ActivityCodeType> load(
                                 Session   session,
                                 String[] fields,
                                 ObjectId[] objIds)
    throws ServerException, NetworkException, BusinessObjectException
  {
    return BusinessObject.loadBusinessObjects(
      session,
      ActivityCodeTypeDef.ACTIVITYCODETYPE_DEF,
      getInternalDefaultLoadFields(),
      fields,
      objIds,
      getInternalAllFieldsSet(),
      null, null);
  }



  /**
   * Stores all dirty fields of this object in the database.
   */
  @Override
  public void update()
    throws ServerException, NetworkException, BusinessObjectException
  {
    super.update();
  }

  /**
   * Stores all dirty fields of the provided instances in the database.
   */
  public static void update(Session session,
                            ActivityCodeType[] activitycodetypes  )
    throws ServerException, NetworkException, BusinessObjectException
  {
    BusinessObject.updateObjects(session, activitycodetypes);
  }



  /**
   * Deletes this object from the database.
   */
  @Override
  public void delete()
    throws ServerException, NetworkException, BusinessObjectException
  {
    super.delete();
  }
  
  /**
   * Deletes the provided ActivityCodeType instances from the database.
   */
  public static void delete(Session session,
                            ActivityCodeType[] activitycodetypes  )
    throws ServerException, NetworkException, BusinessObjectException
  {
    // No request options are passed, so the batch delete runs with default behaviour.
    BusinessObject.deleteObjects(session, activitycodetypes, null);
  }
  
}
