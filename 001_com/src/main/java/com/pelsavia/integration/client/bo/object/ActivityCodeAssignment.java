package com.pelsavia.integration.client.bo.object;

import com.pelsavia.ServerException;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.ActivityActivityCodeDef;
import com.pelsavia.bo.schema.def.ActivityCodeDef;
import com.pelsavia.bo.schema.def.ActivityCodeTypeDef;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.ProjectDef;
import com.pelsavia.common.value.MultipartObjectIdException;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InvalidValueException;
import com.pelsavia.integration.client.bo.enm.ActivityCodeTypeScope;
import com.pelsavia.integration.client.xml.xmlexporter.objects.ActivityCodeAssignmentExporter;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 *  The ActivityCodeAssignment BO represents a single ActivityCodeAssignment.
 *  <p>
 *
  */


public class ActivityCodeAssignment extends BusinessObject
{
    // Field ids in the built ActivityActivityCodeDef, by name (the literal slots were numbered for another copy of the definition).
    private static final int FLD_ActivityCodeDescription = ActivityActivityCodeDef.ACTIVITYACTIVITYCODE_DEF.getIntegrationFieldId("ActivityCodeDescription");
    private static final int FLD_ActivityCodeObjectId = ActivityActivityCodeDef.ACTIVITYACTIVITYCODE_DEF.getIntegrationFieldId("ActivityCodeObjectId");
    private static final int FLD_ActivityCodeTypeName = ActivityActivityCodeDef.ACTIVITYACTIVITYCODE_DEF.getIntegrationFieldId("ActivityCodeTypeName");
    private static final int FLD_ActivityCodeTypeObjectId = ActivityActivityCodeDef.ACTIVITYACTIVITYCODE_DEF.getIntegrationFieldId("ActivityCodeTypeObjectId");
    private static final int FLD_ActivityCodeTypeScope = ActivityActivityCodeDef.ACTIVITYACTIVITYCODE_DEF.getIntegrationFieldId("ActivityCodeTypeScope");
    private static final int FLD_ActivityCodeValue = ActivityActivityCodeDef.ACTIVITYACTIVITYCODE_DEF.getIntegrationFieldId("ActivityCodeValue");
    private static final int FLD_ActivityId = ActivityActivityCodeDef.ACTIVITYACTIVITYCODE_DEF.getIntegrationFieldId("ActivityId");
    private static final int FLD_ActivityName = ActivityActivityCodeDef.ACTIVITYACTIVITYCODE_DEF.getIntegrationFieldId("ActivityName");
    private static final int FLD_ActivityObjectId = ActivityActivityCodeDef.ACTIVITYACTIVITYCODE_DEF.getIntegrationFieldId("ActivityObjectId");
    private static final int FLD_CreateDate = ActivityActivityCodeDef.ACTIVITYACTIVITYCODE_DEF.getIntegrationFieldId("CreateDate");
    private static final int FLD_CreateUser = ActivityActivityCodeDef.ACTIVITYACTIVITYCODE_DEF.getIntegrationFieldId("CreateUser");
    private static final int FLD_IsBaseline = ActivityActivityCodeDef.ACTIVITYACTIVITYCODE_DEF.getIntegrationFieldId("IsBaseline");
    private static final int FLD_IsTemplate = ActivityActivityCodeDef.ACTIVITYACTIVITYCODE_DEF.getIntegrationFieldId("IsTemplate");
    private static final int FLD_LastUpdateDate = ActivityActivityCodeDef.ACTIVITYACTIVITYCODE_DEF.getIntegrationFieldId("LastUpdateDate");
    private static final int FLD_LastUpdateUser = ActivityActivityCodeDef.ACTIVITYACTIVITYCODE_DEF.getIntegrationFieldId("LastUpdateUser");
    private static final int FLD_ProjectId = ActivityActivityCodeDef.ACTIVITYACTIVITYCODE_DEF.getIntegrationFieldId("ProjectId");
    private static final int FLD_ProjectObjectId = ActivityActivityCodeDef.ACTIVITYACTIVITYCODE_DEF.getIntegrationFieldId("ProjectObjectId");
    private static final int FLD_WBSObjectId = ActivityActivityCodeDef.ACTIVITYACTIVITYCODE_DEF.getIntegrationFieldId("WBSObjectId");


    /**
     *  Gets the related ActivityCodeType.  Returns null if no record matches the
   keys specified
     *  @param fields Optional list of fields to load in the returned
     *         ActivityCodeType
     *  @return The loaded ActivityCodeType
   */
    public ActivityCodeType loadActivityCodeType(String[] fields)
        throws ServerException,
          NetworkException,
          BusinessObjectException
    {
    // Joins this assignment's ActivityCodeTypeObjectId to the code type's ObjectId; only the first
    // match is returned, and a missing row or null iterator gives null.
    BOIterator<ActivityCodeType> boi = loadRelatedObjects((BusinessObjectDef) ActivityCodeTypeDef.
                      ACTIVITYCODETYPE_DEF,    // Company Default Load Fields
                      ActivityCodeType.getInternalDefaultLoadFields(),    // Optional Fields
                      fields,    // Join
                                 null,    // Where
                                 null,    // Where Keys
                      new String[]
                      {
                      "ActivityCodeTypeObjectId",
                      },
                                 // Where Values
                      new String[]
                      {
                      "ObjectId",
                      },    // All Fields Set
                      ActivityCodeType.getInternalAllFieldsSet(),    // Request Options
                      null,    // Transaction ID
                      null);
    if ((boi != null) && boi.hasNext())
      return boi.next();
    return null;
  }

    /**
     *  Gets the related ActivityCode.  Returns null if no record matches the
   keys specified
     *  @param fields Optional list of fields to load in the returned
     *         ActivityCode
     *  @return The loaded ActivityCode
   */
    public ActivityCode loadActivityCode(String[] fields)
        throws ServerException,
          NetworkException,
          BusinessObjectException
    {
    // Joins on ActivityCodeObjectId; returns null when no code matches.
    BOIterator<ActivityCode> boi = loadRelatedObjects((BusinessObjectDef) ActivityCodeDef.
                      ACTIVITYCODE_DEF,    // Company Default Load Fields
                      ActivityCode.getInternalDefaultLoadFields(),    // Optional Fields
                      fields,    // Join
                                 null,    // Where
                                 null,    // Where Keys
                      new String[]
                      {
                      "ActivityCodeObjectId",
                      },
                                 // Where Values
                      new String[]
                      {
                      "ObjectId",
                      },    // All Fields Set
                      ActivityCode.getInternalAllFieldsSet(),    // Request Options
                      null,    // Transaction ID
                      null);
    if ((boi != null) && boi.hasNext())
      return boi.next();
    return null;
  }

    /**
     *  Gets the related Activity.  Returns null if no record matches the
   keys specified
     *  @param fields Optional list of fields to load in the returned
     *         Activity
     *  @return The loaded Activity
   */
    public Activity loadActivity(String[] fields)
        throws ServerException,
          NetworkException,
          BusinessObjectException
    {
    // Joins on ActivityObjectId; returns null when no activity matches.
    BOIterator<Activity> boi = loadRelatedObjects((BusinessObjectDef) ActivityDef.
                      ACTIVITY_DEF,    // Company Default Load Fields
                      Activity.getInternalDefaultLoadFields(),    // Optional Fields
                      fields,    // Join
                                 null,    // Where
                                 null,    // Where Keys
                      new String[]
                      {
                      "ActivityObjectId",
                      },
                                 // Where Values
                      new String[]
                      {
                      "ObjectId",
                      },    // All Fields Set
                      Activity.getInternalAllFieldsSet(),    // Request Options
                      null,    // Transaction ID
                      null);
    if ((boi != null) && boi.hasNext())
      return boi.next();
    return null;
  }

    /**
     *  Gets the related Project.  Returns null if no record matches the
   keys specified
     *  @param fields Optional list of fields to load in the returned
     *         Project
     *  @return The loaded Project
   */
    public Project loadProject(String[] fields)
        throws ServerException,
          NetworkException,
          BusinessObjectException
    {
    // Joins on ProjectObjectId, which is one of the default load fields, so it is normally
    // available for the join.
    BOIterator<Project> boi = loadRelatedObjects((BusinessObjectDef) ProjectDef.
                      PROJECT_DEF,    // Company Default Load Fields
                      Project.getInternalDefaultLoadFields(),    // Optional Fields
                      fields,    // Join
                                 null,    // Where
                                 null,    // Where Keys
                      new String[]
                      {
                      "ProjectObjectId",
                      },
                                 // Where Values
                      new String[]
                      {
                      "ObjectId",
                      },    // All Fields Set
                      Project.getInternalAllFieldsSet(),    // Request Options
                      null,    // Transaction ID
                      null);
    if ((boi != null) && boi.hasNext())
      return boi.next();
    return null;
  }
    /**
     *  Returns ObjectId("ActivityObjectId")
     */
    public ObjectId getActivityObjectId()
    throws  BusinessObjectException
    {
      return getObjectIdField(FLD_ActivityObjectId);
    }

    /**
     *  Sets "ActivityObjectId"
     */
   public void setActivityObjectId(ObjectId objectId)
      throws  BusinessObjectException
    {
      // Null is rejected here because ActivityObjectId is both a required create field and the
      // first part of the ObjectId.
      if (objectId == null)
      {
       throw new InvalidValueException("Field \"ActivityObjectId\" in " +
          "ActivityCodeAssignment may not be set to null.");
      }
      setObjectIdField(FLD_ActivityObjectId, objectId);
    }
    /**
     *  Returns String("ActivityId")
     */
    public String getActivityId()
    throws  BusinessObjectException
    {
      return getStringField(FLD_ActivityId);
    }
    /**
     *  Returns ObjectId("WBSObjectId")
     */
    public ObjectId getWBSObjectId()
    throws  BusinessObjectException
    {
      return getObjectIdField(FLD_WBSObjectId);
    }
    /**
     *  Returns String("ActivityName")
     */
    public String getActivityName()
    throws  BusinessObjectException
    {
      return getStringField(FLD_ActivityName);
    }
    /**
     *  Returns ObjectId("ProjectObjectId")
     */
    public ObjectId getProjectObjectId()
    throws  BusinessObjectException
    {
      return getObjectIdField(FLD_ProjectObjectId);
    }
    /**
     *  Returns String("ProjectId")
     */
    public String getProjectId()
    throws  BusinessObjectException
    {
      return getStringField(FLD_ProjectId);
    }
    /**
     *  Returns ObjectId("ActivityCodeTypeObjectId")
     */
    public ObjectId getActivityCodeTypeObjectId()
    throws  BusinessObjectException
    {
      return getObjectIdField(FLD_ActivityCodeTypeObjectId);
    }
    /**
     *  Returns ObjectId("ActivityCodeObjectId")
     */
    public ObjectId getActivityCodeObjectId()
    throws  BusinessObjectException
    {
      return getObjectIdField(FLD_ActivityCodeObjectId);
    }

    /**
     *  Sets "ActivityCodeObjectId"
     */
   public void setActivityCodeObjectId(ObjectId objectId)
      throws  BusinessObjectException
    {
      // Null is rejected because ActivityCodeObjectId is a required create field.
      if (objectId == null)
      {
       throw new InvalidValueException("Field \"ActivityCodeObjectId\" in " +
          "ActivityCodeAssignment may not be set to null.");
      }
      setObjectIdField(FLD_ActivityCodeObjectId, objectId);
    }
    /**
     *  Returns String("ActivityCodeTypeName")
     */
    public String getActivityCodeTypeName()
    throws  BusinessObjectException
    {
      return getStringField(FLD_ActivityCodeTypeName);
    }
    /**
     *  Returns String("ActivityCodeDescription")
     */
    public String getActivityCodeDescription()
    throws  BusinessObjectException
    {
      return getStringField(FLD_ActivityCodeDescription);
    }
    /**
     *  Returns String("ActivityCodeValue")
     */
    public String getActivityCodeValue()
    throws  BusinessObjectException
    {
      return getStringField(FLD_ActivityCodeValue);
    }
    /**
     *  Returns ActivityCodeTypeScope("ActivityCodeTypeScope")
     */
    public ActivityCodeTypeScope getActivityCodeTypeScope()
    throws  BusinessObjectException
    {
      // The scope is stored as a string in field 16 and converted here; the field indexes in these
      // getters skip 9 and 12 to 15, so each index must stay aligned with the object definition
      // rather than with the order of the field name arrays.
      String sType = getStringField(FLD_ActivityCodeTypeScope);

      return ActivityCodeTypeScope.getActivityCodeTypeScope(sType);
    }
    /**
     *  Returns java.util.Date("CreateDate")
     */
    public Date getCreateDate()
    throws  BusinessObjectException
    {
      return getDateField(FLD_CreateDate);
    }
    /**
     *  Returns java.util.Date("LastUpdateDate")
     */
    public Date getLastUpdateDate()
    throws  BusinessObjectException
    {
      return getDateField(FLD_LastUpdateDate);
    }
    /**
     *  Returns String("CreateUser")
     */
    public String getCreateUser()
    throws  BusinessObjectException
    {
      return getStringField(FLD_CreateUser);
    }
    /**
     *  Returns String("LastUpdateUser")
     */
    public String getLastUpdateUser()
    throws  BusinessObjectException
    {
      return getStringField(FLD_LastUpdateUser);
    }
    /**
     *  Returns Boolean("IsBaseline"), or false if it is not set
     */
    public boolean getIsBaseline()
    throws  BusinessObjectException
    {
      // A Boolean that was never loaded or is null is reported as false, so callers cannot tell an
      // unset flag from a false one.
      Boolean value = getFieldValue(FLD_IsBaseline).getBoolean();
      if (value == null)
        return false;
      return value;
    }
    /**
     *  Returns Boolean("IsTemplate"), or false if it is not set
     */
    public boolean getIsTemplate()
    throws  BusinessObjectException
    {
      // Same rule as getIsBaseline: an unset value reads as false.
      Boolean value = getFieldValue(FLD_IsTemplate).getBoolean();
      if (value == null)
        return false;
      return value;
    }

    private static final String[] requiredCreateFields =
        {
        "ActivityCodeObjectId",
        "ActivityObjectId",
        };


   /**
     * Returns the fields required while creating the following object. This list contains the complete set of required fields in a
     * create operation.
     * @return String[] a list of required fields in a create operation.
     *
     */
    public static String[] getRequiredCreateFields()
    {
      // Each getter returns a copy, so a caller changing the returned array cannot change the
      // fields used by later create, load or export calls.
      int iNumFields = requiredCreateFields.length;
      String[] fields = new String[iNumFields];
      System.arraycopy(requiredCreateFields, 0, fields,
                      0,
                      iNumFields);
      return fields;
    }

    private static final String[] filterableFields =
        {

        "ActivityCodeDescription",
        "ActivityCodeObjectId",
        "ActivityCodeTypeName",
        "ActivityCodeTypeObjectId",
        "ActivityCodeTypeScope",
        "ActivityCodeValue",
        "ActivityId",
        "ActivityName",
        "ActivityObjectId",
        "CreateDate",
        "CreateUser",
        "IsBaseline",
        "IsTemplate",
        "LastUpdateDate",
        "LastUpdateUser",
        "ProjectId",
        "ProjectObjectId",
        "WBSObjectId",
        };

    public static String[] getFilterableFields()
    {
      int iNumFields = filterableFields.length;
      String[] fields = new String[iNumFields];
      System.arraycopy(filterableFields, 0, fields,
                      0,
                      iNumFields);
      return fields;
    }

    private static final String[] internalDefaultLoadFields =
        {
        "ActivityCodeObjectId",
        "ActivityCodeTypeObjectId",
        "ActivityObjectId",
        "ProjectObjectId",
        };


   /**
     * Returns the default set of fields loaded while executing a query.
     * @return String[]  a list of default fields being loaded during a query.
     *
     */
    public static String[] getInternalDefaultLoadFields()
    {
      int iNumFields = internalDefaultLoadFields.length;
      String[] fields = new String[iNumFields];
      System.arraycopy(internalDefaultLoadFields, 0, fields,
                      0,
                      iNumFields);
      return fields;
    }

    private static final String[] allFields =
        {
            "ActivityCodeDescription",
            "ActivityCodeObjectId",
            "ActivityCodeTypeName",
            "ActivityCodeTypeObjectId",
            "ActivityCodeTypeScope",
            "ActivityCodeValue",
            "ActivityId",
            "ActivityName",
            "ActivityObjectId",
            "CreateDate",
            "CreateUser",
            "IsBaseline",
            "IsTemplate",
            "LastUpdateDate",
            "LastUpdateUser",
            "ProjectId",
            "ProjectObjectId",
            "WBSObjectId",
    };

    public static String[] getAllFields()
    {
      int iNumFields = allFields.length;
      String[] fields = new String[iNumFields];
      System.arraycopy(allFields, 0, fields,
                      0,
                      iNumFields);
      return fields;
    }
    /**
     * Filled once in the static block below from allFields; it is returned directly rather than
     * copied, so callers of getAllFieldsSet and getInternalAllFieldsSet share this one mutable set
     * and must not modify it.
     */
    private static final Set<String> allFieldsSet =
        new HashSet<String> ();


    /**
     * This initializer must follow the allFields declaration, because static initializers run in
     * source order and allFields would still be null if this ran first.
     */
    static
    {
      for (int index = 0; index < allFields.length;
           index++)
      {
        allFieldsSet.add(allFields[index]);
      }
    }

   /**
     * Returns a unordered set object that corresponds to all fields of an object. This list contains the complete set of fields
     * supported in the object.
     * @return Set  a set containing the complete list of all fields defined in the data binding.
     *
     */
    protected static Set<String> getAllFieldsSet()
    {
      return allFieldsSet;
    }

    public static String[] getInternalAllFields()
    {
      return getAllFields();
    }

    public static Set<String> getInternalAllFieldsSet()
    {
      return getAllFieldsSet();
    }
   private static final String[] writableFields =
        {
            "ActivityCodeObjectId",
            "ActivityObjectId",
    };


   /**
     * Returns a list of fields that are writable in the business object.
     * @return String[]  a list of writable fields in the data binding.
     *
     */
    public static String[] getWritableFields()
    {
      int iNumFields = writableFields.length;
      String[] fields = new String[iNumFields];
      System.arraycopy(writableFields, 0, fields, 0, iNumFields);
      return fields;
    }

    private static final String[] defaultXMLExportFields =
        {
            "ActivityCodeDescription",
            "ActivityCodeObjectId",
            "ActivityCodeTypeName",
            "ActivityCodeTypeObjectId",
            "ActivityCodeTypeScope",
            "ActivityCodeValue",
            "ActivityId",
            "ActivityName",
            "ActivityObjectId",
            "CreateDate",
            "CreateUser",
            "IsBaseline",
            "IsTemplate",
            "LastUpdateDate",
            "LastUpdateUser",
            "ProjectId",
            "ProjectObjectId",
            "WBSObjectId",
    };

    /**
     * @deprecated
     */
    @Deprecated
    public static String[] getDefaultXMLExportFields()
    {
      int iNumFields = defaultXMLExportFields.length;
      String[] fields = new String[iNumFields];
      System.arraycopy(defaultXMLExportFields, 0, fields,
                      0,
                      iNumFields);
      return fields;
    }
    private static final String[] minimumXMLExportFields =
        {
        "ActivityCodeObjectId",
        "ActivityCodeTypeObjectId",
        "ActivityObjectId",
        "ProjectObjectId",
        };


   /**
     * Returns the minimum list of fields required to export the object in an xml file.
     * @return String[]  a list of required fields that are exported in an xml file.
     *
     */
    public static String[] getMinimumXMLExportFields()
    {
      int iNumFields = minimumXMLExportFields.length;
      String[] fields = new String[iNumFields];
      System.arraycopy(minimumXMLExportFields, 0, fields,
                      0,
                      iNumFields);
      return fields;
    }
    @Override
    public String toString()
    {
      String separator = System.getProperty("line.separator");
      String spacing = "\t";
      String encoding = "UTF-8";
      StringWriter sw = new StringWriter();
      PrintWriter pw = new PrintWriter(sw);
      // Only the fields already loaded are exported, so the text reflects what this instance holds
      // and triggers no extra loading.
      ActivityCodeAssignmentExporter activitycodeassignmentExporter = new ActivityCodeAssignmentExporter(session,
          new ExportContext(spacing, separator, encoding));

      Set<String> hsFields = new HashSet<String>();
      String[] fields = getLoadedFields();
      for (int i = 0 ; i < fields.length ; i ++)
      {
        hsFields.add(fields[i]);
      }
      // Any export failure is swallowed so toString never throws; the result may then be partial
      // or empty.
      try
      {
        activitycodeassignmentExporter.writeDocument(pw, this, hsFields);
      }
      catch (Exception e)
      {
      }
      // Flushing is needed before reading the StringWriter, or buffered output from the
      // PrintWriter could be lost.
      pw.flush();
      return sw.toString();
    }
    /**
     * Basic constructor for integration objects which are not read from the
     * server.
     *
     *  @param session Valid Login Session.
     */
    public ActivityCodeAssignment(Session session)
    {
      // An object built this way has no keys yet; it is meant to be filled through setters and
      // then passed to create.
      super(session, ActivityActivityCodeDef.
            ACTIVITYACTIVITYCODE_DEF);
    }
    /**
     * Create an instance of the ActivityCodeAssignment object with a particular ObjectId
     *
     *  @param session A valid login session
     */
    public ActivityCodeAssignment(Session session, ObjectId objId) throws BusinessObjectException
    {
      super(session, ActivityActivityCodeDef.
            ACTIVITYACTIVITYCODE_DEF, objId);
    }

    /**
     * Create an instance of the ActivityCodeAssignment object with a particular ObjectId Input parameters are used to construct the ObjectId.
     *
     *  @param session A valid login session
     *  @param activityObjectId Unique system identifier for the Activity object
     *  @param activityCodeTypeObjectId Unique system identifier for the ActivityCodeType object
     */
    public ActivityCodeAssignment(Session session, ObjectId activityObjectId, ObjectId activityCodeTypeObjectId) throws BusinessObjectException
    {
      super(session, ActivityActivityCodeDef.
            ACTIVITYACTIVITYCODE_DEF);

            // The key list order must match getObjectId and createObjectId: activity first, then
            // code type. ActivityCodeObjectId is not part of the identity, so one activity holds
            // at most one code per code type.
            List<Object> keys = new ArrayList<Object>();
      keys.add(activityObjectId);
      keys.add(activityCodeTypeObjectId);
      setKeys(keys);
    }

    /**
     * Create an instance of the ObjectId class for the current business object. Input parameters are used to construct the ObjectId.
     *
     *  @param activityObjectId Unique system identifier for the Activity object
     *  @param activityCodeTypeObjectId Unique system identifier for the ActivityCodeType object
     */
                                public static ObjectId createObjectId(ObjectId activityObjectId, ObjectId activityCodeTypeObjectId) throws
        InvalidValueException
    {
      // Both parts of the two-part key are mandatory; a null part is reported as
      // IllegalArgumentException, not InvalidValueException, so callers catching only the declared
      // exception will not see it.
      if ((activityObjectId == null) || (activityCodeTypeObjectId == null))
      {
        throw new IllegalArgumentException(
                        "Unable to create ObjectId.  Input parameters may not be null.");
      }

      try
      {
        // Index 0 holds the activity key and index 1 the code type key, for example (activity
        // 1201, code type 45) gives a key ordered as [1201, 45]; getObjectId relies on the same
        // order.
        Object[] keys =
            new Object[2];

        keys[0] = activityObjectId.
                  getPrimaryKeyValue();

        keys[1] = activityCodeTypeObjectId.
                  getPrimaryKeyValue();
        return new ObjectId(keys);
      }
      catch (MultipartObjectIdException e)
      {
        // A malformed part is rewrapped as InvalidValueException with the original cause kept for
        // diagnosis.
        throw new InvalidValueException(
                        "Unable to create ObjectId.  At least one input parameter is not valid.", e);
      }
    }
    /**
     * Returns the ObjectId for the current business object.
     *
     */
    @Override
    public ObjectId getObjectId() throws BusinessObjectException
    {
      // Get keys
      try
      {
        // The key is built in the same order as createObjectId and the three-argument constructor:
        // activity first, then code type. Swapping the order would produce an ObjectId that
        // matches no assignment or a different one.
        Object[] keys =
            new Object[2];
        // getActivityObjectId or getActivityCodeTypeObjectId can return null when the field is not
        // loaded; the chained getPrimaryKeyValue call would then throw NullPointerException, which
        // the MultipartObjectIdException handler does not catch.
        keys[0] =
            this.
            getActivityObjectId().
            getPrimaryKeyValue();
        keys[1] =
            this.
            getActivityCodeTypeObjectId().
            getPrimaryKeyValue();
        return new ObjectId(keys);
      }
      catch (MultipartObjectIdException e)
      {
        throw new BusinessObjectException("Unable to get ObjectId.  Field is invalid.", e);
      }
    }
    /**
     * Create an instance of the ActivityCodeAssignment object from the specified PrmRowSet at
     * the specified index
     *
     *  @param session A valid login session
     *
     */
    public ActivityCodeAssignment(Session session,
                                     PrmRowSet rowSet,
                                     int iIndex) throws BusinessObjectException
    {
      super(session, ActivityActivityCodeDef.
            ACTIVITYACTIVITYCODE_DEF, rowSet, iIndex);
    }

    /**
     *  Creates a new instance of ActivityCodeAssignment BO.
     *  This object will be created using the following required fields:
     *  <p>
     *  <ul>
     *  <li> ActivityCodeObjectId
     *  <li> ActivityObjectId
     *  <ul>
     *  @return ObjectId of created ActivityCodeAssignment
   */
  public ObjectId create()
      throws
          ServerException,
          NetworkException,
          BusinessObjectException
    {
     // The required-field list is passed as a fresh copy, so createObject cannot alter the shared
     // static array; both ActivityCodeObjectId and ActivityObjectId must be set before calling,
     // and setters reject null for either.
     return super.createObject(getRequiredCreateFields());
  }
    /**
     *  Creates multiple instances of the ActivityCodeAssignment BO in the same transaction.
     *  Each instance will be created using the following required fields:
     *  <p>
     *  <ul>
     *  <li> ActivityCodeObjectId
     *  <li> ActivityObjectId
     *  <ul>
     *  @param session A Valid Login Session.
     *  @param objArray Array of ActivityCodeAssignment BOs to create
     *  @return ObjectId[] of newly created ActivityCodeAssignments
   */
    public static ObjectId[] create(Session session,
                                            ActivityCodeAssignment[] objArray)
        throws
            ServerException,
            NetworkException,
            BusinessObjectException
      {
      // All objects are created in one transaction using the same required-field list, so each
      // must have both required fields set.
      return BusinessObject.createObjects(session, getRequiredCreateFields(),
                                objArray);
    }

    /**
     *  Loads an instance of ActivityCodeAssignment BO.
     *
     *  @param session A valid login session
     *  @param fields Array specifiying which fields to load
     *  @param objectId ObjectId of the ActivityCodeAssignment to load
     *  @return Loaded ActivityCodeAssignment BO
   */
    public static ActivityCodeAssignment load(Session session,
                                              String[] fields,
                                          ObjectId objectId)
     throws
         ServerException,
         NetworkException,
         BusinessObjectException
      {
     // The default load fields are always requested in addition to the caller's fields, so the key
     // fields are present for getObjectId.
     return (ActivityCodeAssignment) BusinessObject.loadObject(session,
                           ActivityActivityCodeDef.
                           ACTIVITYACTIVITYCODE_DEF,
                       getInternalDefaultLoadFields(),
                       fields,
                       objectId,
                       getInternalAllFieldsSet(),
                       null,
                       null);
  }
    /**
     *  Load multiple instances of ActivityCodeAssignment BO.
     *
     *  @param session A valid login session
     *  @param fields Array specifiying which fields to load
     *  @param objectIds Array OjectId of ActivityCodeAssignment BOs to load
     *  @return Loaded ActivityCodeAssignment BOs
   */
    public static BOIterator<ActivityCodeAssignment>
        load(Session session,
             String[] fields,
         ObjectId[] objectIds)
        throws
        ServerException,
        NetworkException,
        BusinessObjectException
      {
    BOIterator<ActivityCodeAssignment> boi = BusinessObject.loadObjects(session,
          ActivityActivityCodeDef.
          ACTIVITYACTIVITYCODE_DEF,
          getInternalDefaultLoadFields(),
          fields,
          objectIds,
          getInternalAllFieldsSet(),
          null,
          null);
     return boi;
  }
    /**
     * Update the ActivityCodeAssignment.
     */
    @Override
    public void update()
           throws
               ServerException,
               NetworkException,
               BusinessObjectException
      {
     super.update();
  }


    /**
     *  Update multiple instances of ActivityCodeAssignment BO's in the same transaction.
     *
     *  @param session A valid login session
     *  @param objArray Array of ActivityCodeAssignment BOs
   */
    public static void update(Session session,
                                      ActivityCodeAssignment[] objArray)
        throws
        ServerException,
        NetworkException,
        BusinessObjectException
{
    // All objects are updated in one transaction.
    BusinessObject.updateObjects(session, objArray);
  }
    /**
     *  Delete this instance of the ActivityCodeAssignment BO.
     *
 */
    @Override
    public void delete()
        throws
            ServerException,
            NetworkException,
            BusinessObjectException
      {
     super.delete();
  }

    /**
     * Delete one or more ActivityCodeAssignment BOs.
     *
     *  @param session A valid login session
     *  @param objArray Array of ActivityCodeAssignment BOs to delete
   */
    public static void delete(Session session,
                                      ActivityCodeAssignment[] objArray)
        throws
        ServerException,
        NetworkException,
        BusinessObjectException

  {
    // All listed objects are deleted together; the null third argument is passed unchanged.
    BusinessObject.deleteObjects(session, objArray, null);

  }
}
