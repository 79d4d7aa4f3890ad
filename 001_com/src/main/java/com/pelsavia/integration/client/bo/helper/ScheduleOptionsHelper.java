/*
 * Describes the ScheduleOptions business object to a generic helper framework, and passes create,
 * load, update and delete requests on to shared helpers or to ScheduleOptions itself. The
 * constructor fills inherited tables by reflection: getters for all 33 readable fields and setters
 * for the 24 writable ones. Each field gets a numeric type code and an index, keyed by field name.
 * Load requests go to the enterprise load manager, to a Project or BaselineProject parent, or to
 * BOHelperBase, depending on whether a parent is given and which load overload is used. Create and
 * delete always throw, and update hands the list to ScheduleOptions or BOHelperBase as a typed
 * array.
 */
package com.pelsavia.integration.client.bo.helper;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.ScheduleOptionDef;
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
import com.pelsavia.integration.client.bo.enm.CriticalActivityPathType;
import com.pelsavia.integration.client.bo.enm.EnumType;
import com.pelsavia.integration.client.bo.enm.OutOfSequenceScheduleType;
import com.pelsavia.integration.client.bo.enm.ScheduleFloatType;
import com.pelsavia.integration.client.bo.enm.ScheduleRelationshipLagCalendar;
import com.pelsavia.integration.client.bo.object.BaselineProject;
import com.pelsavia.integration.client.bo.object.Project;
import com.pelsavia.integration.client.bo.object.ScheduleOptions;
import com.pelsavia.integration.network.NetworkException;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

/**
 * Field metadata for ScheduleOptions, built once in the constructor; the object can only be loaded
 * and updated, never created or deleted.
 */
public class ScheduleOptionsHelper extends BOHelperImpl<ScheduleOptions>
  implements InternalBOHelper<ScheduleOptions>
{
  /**
   * Creates the helper and registers the field accessors.
   */
  ScheduleOptionsHelper() throws BusinessObjectException
  {
    //  Initialization member variables in BOHelperImpl...

    //    Object type...
    super("ScheduleOptions", false, false, false);
    // These flags line up with the method bodies below: creatable and deletable are false, and
    // every create and delete method throws BusinessObjectException.
    global = false;
    creatable = false;
    deletable = false;
    singular = true;

    // The object's key is made of two fields, UserObjectId and ProjectObjectId; both are
    // registered below as read-only getters with no setter.
    keyFields.add("UserObjectId");
    keyFields.add("ProjectObjectId");

    //    The Object Type String...
    pluralName = "ScheduleOptions";

    // Project is the default parent class name; Project is also one of the two parent types that
    // the parent-based load methods accept.
    defaultParentClassName = "Project";
    loggingFieldName = "";

    wsdlGroup = "Project";
    wsdlVersion = "V1";

    //    All Fields...
    final int ALL_FIELD_COUNT = 33;
    // Each table is sized to ALL_FIELD_COUNT, so the getter indexes used below must stay within 0
    // to 32; registering a 34th field without raising the count would throw
    // ArrayIndexOutOfBoundsException, which the catch below does not handle.
    fieldIndexes = new HashMap<String, Integer> (ALL_FIELD_COUNT);
    getters = new Method[ALL_FIELD_COUNT];
    fieldTypes = new int[ALL_FIELD_COUNT];

    //    Modifiable Fields...
    final int MOD_FIELD_COUNT = 24;
    // The setter tables are sized to MOD_FIELD_COUNT, so setter indexes run from 0 to 23; a new
    // writable field needs this count raised as well.
    writableFieldIndexes = new HashMap<String, Integer> (MOD_FIELD_COUNT);
    setters = new Method[MOD_FIELD_COUNT];
    setterTypes = new int[MOD_FIELD_COUNT];

    //    Foreign Keys...
    objectIdClassNames.put("MultipleFloatPathsEndingActivityObjectId", "MultipleFloatPathsEndingActivity");
    // Together with the entry above, this maps each object id field to the class name of the
    // object it refers to: the ending activity, the project and the user.
    objectIdClassNames.put("ProjectObjectId", "Project");
    objectIdClassNames.put("UserObjectId", "User");

    //  Initialize member variables in the ScheduleOptionsHelper class.

    //    Generic class variable for reflection...
    Class<ScheduleOptions> clazz = ScheduleOptions.class;

    // Only NoSuchMethodException is caught, so a getter or setter name that does not exist on
    // ScheduleOptions stops construction with a BusinessObjectException.
    try
    {
      // The variable i is reassigned before each field, so the index written into the arrays and
      // the index stored in the map always come from the same value.
      int i = 0;
      // A null parameter-type array makes Class.getMethod look for a method with no parameters,
      // which is the shape every getter must have.
      Class[] cArgs1 = null;

      // These locals start as null and receive their enum classes just before the setters are
      // registered, where they are passed as exact setter parameter types.
      Class<? extends EnumType> CLASS_ENUM_SCHEDULERELATIONSHIPLAGCALENDAR = null;
      Class<? extends EnumType> CLASS_ENUM_OUTOFSEQUENCESCHEDULETYPE = null;
      Class<? extends EnumType> CLASS_ENUM_CRITICALACTIVITYPATHTYPE = null;
      Class<? extends EnumType> CLASS_ENUM_SCHEDULEFLOATTYPE = null;

      /*
       *  Register the getter methods of all fields.
       */
  
      //  "UserObjectId"...
      i = 0;
      // Getter index 0 is UserObjectId; the same position is used in getters, fieldTypes and
      // fieldIndexes, so a name lookup gives both the Method and its type code.
      getters[i] = clazz.getMethod("getUserObjectId", cArgs1);
      // The type codes are plain integers; each writable field gets the same code in setterTypes
      // as it gets here (PriorityList is 20 in both tables, for example).
      fieldTypes[i] = 10;
      // Keys are case-sensitive field names, so a lookup must use exactly the spelling registered
      // here.
      fieldIndexes.put("UserObjectId", i);

      //  "ProjectObjectId"...
      i = 1;
      getters[i] = clazz.getMethod("getProjectObjectId", cArgs1);
      fieldTypes[i] = 10;
      fieldIndexes.put("ProjectObjectId", i);

      //  "UserName"...
      i = 2;
      getters[i] = clazz.getMethod("getUserName", cArgs1);
      fieldTypes[i] = 12;
      fieldIndexes.put("UserName", i);

      //  "ProjectId"...
      i = 3;
      getters[i] = clazz.getMethod("getProjectId", cArgs1);
      fieldTypes[i] = 12;
      fieldIndexes.put("ProjectId", i);

      //  "PriorityList"...
      i = 4;
      getters[i] = clazz.getMethod("getPriorityList", cArgs1);
      fieldTypes[i] = 20;
      fieldIndexes.put("PriorityList", i);

      //  "IgnoreOtherProjectRelationships"...
      i = 5;
      getters[i] = clazz.getMethod("getIgnoreOtherProjectRelationships", cArgs1);
      fieldTypes[i] = 2;
      fieldIndexes.put("IgnoreOtherProjectRelationships", i);

      //  "OutOfSequenceScheduleType"...
      i = 6;
      getters[i] = clazz.getMethod("getOutOfSequenceScheduleType", cArgs1);
      fieldTypes[i] = 120;
      fieldIndexes.put("OutOfSequenceScheduleType", i);

      //  "MakeOpenEndedActivitiesCritical"...
      i = 7;
      getters[i] = clazz.getMethod("getMakeOpenEndedActivitiesCritical", cArgs1);
      fieldTypes[i] = 2;
      fieldIndexes.put("MakeOpenEndedActivitiesCritical", i);

      //  "UseExpectedFinishDates"...
      i = 8;
      getters[i] = clazz.getMethod("getUseExpectedFinishDates", cArgs1);
      fieldTypes[i] = 2;
      fieldIndexes.put("UseExpectedFinishDates", i);

      //  "StartToStartLagCalculationType"...
      i = 9;
      getters[i] = clazz.getMethod("getStartToStartLagCalculationType", cArgs1);
      fieldTypes[i] = 2;
      fieldIndexes.put("StartToStartLagCalculationType", i);

      //  "CriticalActivityFloatThreshold"...
      i = 10;
      getters[i] = clazz.getMethod("getCriticalActivityFloatThreshold", cArgs1);
      fieldTypes[i] = 6;
      fieldIndexes.put("CriticalActivityFloatThreshold", i);

      //  "ComputeTotalFloatType"...
      i = 11;
      getters[i] = clazz.getMethod("getComputeTotalFloatType", cArgs1);
      fieldTypes[i] = 132;
      fieldIndexes.put("ComputeTotalFloatType", i);

      //  "RelationshipLagCalendar"...
      i = 12;
      getters[i] = clazz.getMethod("getRelationshipLagCalendar", cArgs1);
      fieldTypes[i] = 133;
      fieldIndexes.put("RelationshipLagCalendar", i);

      //  "CriticalActivityPathType"...
      i = 13;
      getters[i] = clazz.getMethod("getCriticalActivityPathType", cArgs1);
      fieldTypes[i] = 108;
      fieldIndexes.put("CriticalActivityPathType", i);

      //  "MultipleFloatPathsEnabled"...
      i = 14;
      getters[i] = clazz.getMethod("getMultipleFloatPathsEnabled", cArgs1);
      fieldTypes[i] = 2;
      fieldIndexes.put("MultipleFloatPathsEnabled", i);

      //  "MultipleFloatPathsUseTotalFloat"...
      i = 15;
      getters[i] = clazz.getMethod("getMultipleFloatPathsUseTotalFloat", cArgs1);
      fieldTypes[i] = 2;
      fieldIndexes.put("MultipleFloatPathsUseTotalFloat", i);

      //  "MultipleFloatPathsEndingActivityObjectId"...
      i = 16;
      // This id field has a matching objectIdClassNames entry above, and it is also writable,
      // registered as setter 12.
      getters[i] = clazz.getMethod("getMultipleFloatPathsEndingActivityObjectId", cArgs1);
      fieldTypes[i] = 10;
      fieldIndexes.put("MultipleFloatPathsEndingActivityObjectId", i);

      //  "MultipleFloatPathsEndingActivityShortName"...
      i = 17;
      getters[i] = clazz.getMethod("getMultipleFloatPathsEndingActivityShortName", cArgs1);
      fieldTypes[i] = 12;
      fieldIndexes.put("MultipleFloatPathsEndingActivityShortName", i);

      //  "MaximumMultipleFloatPaths"...
      i = 18;
      getters[i] = clazz.getMethod("getMaximumMultipleFloatPaths", cArgs1);
      fieldTypes[i] = 9;
      fieldIndexes.put("MaximumMultipleFloatPaths", i);

      //  "CalculateFloatBasedOnFinishDate"...
      i = 19;
      getters[i] = clazz.getMethod("getCalculateFloatBasedOnFinishDate", cArgs1);
      fieldTypes[i] = 2;
      fieldIndexes.put("CalculateFloatBasedOnFinishDate", i);

      //  "ResourceList"...
      i = 20;
      getters[i] = clazz.getMethod("getResourceList", cArgs1);
      fieldTypes[i] = 20;
      fieldIndexes.put("ResourceList", i);

      //  "PreserveScheduledEarlyAndLateDates"...
      i = 21;
      getters[i] = clazz.getMethod("getPreserveScheduledEarlyAndLateDates", cArgs1);
      fieldTypes[i] = 2;
      fieldIndexes.put("PreserveScheduledEarlyAndLateDates", i);

      //  "LevelWithinFloat"...
      i = 22;
      getters[i] = clazz.getMethod("getLevelWithinFloat", cArgs1);
      fieldTypes[i] = 2;
      fieldIndexes.put("LevelWithinFloat", i);

      //  "MinFloatToPreserve"...
      i = 23;
      getters[i] = clazz.getMethod("getMinFloatToPreserve", cArgs1);
      fieldTypes[i] = 9;
      fieldIndexes.put("MinFloatToPreserve", i);

      //  "OverAllocationPercentage"...
      i = 24;
      getters[i] = clazz.getMethod("getOverAllocationPercentage", cArgs1);
      fieldTypes[i] = 5;
      fieldIndexes.put("OverAllocationPercentage", i);

      //  "LevelAllResources"...
      i = 25;
      getters[i] = clazz.getMethod("getLevelAllResources", cArgs1);
      fieldTypes[i] = 2;
      fieldIndexes.put("LevelAllResources", i);

      //  "IncludeExternalResAss"...
      i = 26;
      getters[i] = clazz.getMethod("getIncludeExternalResAss", cArgs1);
      fieldTypes[i] = 2;
      fieldIndexes.put("IncludeExternalResAss", i);

      //  "ExternalProjectPriorityLimit"...
      i = 27;
      getters[i] = clazz.getMethod("getExternalProjectPriorityLimit", cArgs1);
      fieldTypes[i] = 9;
      fieldIndexes.put("ExternalProjectPriorityLimit", i);

      //  "CreateDate"...
      i = 28;
      getters[i] = clazz.getMethod("getCreateDate", cArgs1);
      fieldTypes[i] = 4;
      fieldIndexes.put("CreateDate", i);

      //  "LastUpdateDate"...
      i = 29;
      getters[i] = clazz.getMethod("getLastUpdateDate", cArgs1);
      fieldTypes[i] = 4;
      fieldIndexes.put("LastUpdateDate", i);

      //  "CreateUser"...
      i = 30;
      getters[i] = clazz.getMethod("getCreateUser", cArgs1);
      fieldTypes[i] = 12;
      fieldIndexes.put("CreateUser", i);

      //  "LastUpdateUser"...
      i = 31;
      getters[i] = clazz.getMethod("getLastUpdateUser", cArgs1);
      fieldTypes[i] = 12;
      fieldIndexes.put("LastUpdateUser", i);

      //  "ObjectId"...
      i = 32;
      // ObjectId is the last getter, at index 32, which fills all 33 slots; it has no setter, like
      // the key, name, create and update fields.
      getters[i] = clazz.getMethod("getObjectId", cArgs1);
      fieldTypes[i] = 10;
      fieldIndexes.put("ObjectId", i);


      /*
       *  Register the setter methods of the modifiable fields.
       */

      //  These are needed for various Enumerated Types in this helper.
      CLASS_ENUM_SCHEDULERELATIONSHIPLAGCALENDAR = ScheduleRelationshipLagCalendar.class;
      // These assignments must come before the enum setters below, because getMethod needs the
      // exact enum class as the parameter type.
      CLASS_ENUM_OUTOFSEQUENCESCHEDULETYPE = OutOfSequenceScheduleType.class;
      CLASS_ENUM_CRITICALACTIVITYPATHTYPE = CriticalActivityPathType.class;
      CLASS_ENUM_SCHEDULEFLOATTYPE = ScheduleFloatType.class;

      //  "PriorityList"...
      i = 0;
      // Setter indexes start again at 0 and follow getters 4 to 27 in the same order, so each
      // setter index is its getter index minus 4 (ExternalProjectPriorityLimit is getter 27 and
      // setter 23).
      setters[i] = clazz.getMethod("setPriorityList", stringArrayClass);
      setterTypes[i] = 20;
      writableFieldIndexes.put("PriorityList", i);

      //  "IgnoreOtherProjectRelationships"...
      i = 1;
      setters[i] = clazz.getMethod("setIgnoreOtherProjectRelationships", booleanClass);
      setterTypes[i] = 2;
      writableFieldIndexes.put("IgnoreOtherProjectRelationships", i);

      //  "OutOfSequenceScheduleType"...
      i = 2;
      // The lookup uses the concrete enum class, so the setter must declare exactly
      // OutOfSequenceScheduleType as its parameter; a supertype or subtype would cause
      // NoSuchMethodException.
      setters[i] = clazz.getMethod("setOutOfSequenceScheduleType", CLASS_ENUM_OUTOFSEQUENCESCHEDULETYPE);
      setterTypes[i] = 120;
      writableFieldIndexes.put("OutOfSequenceScheduleType", i);

      //  "MakeOpenEndedActivitiesCritical"...
      i = 3;
      setters[i] = clazz.getMethod("setMakeOpenEndedActivitiesCritical", booleanClass);
      setterTypes[i] = 2;
      writableFieldIndexes.put("MakeOpenEndedActivitiesCritical", i);

      //  "UseExpectedFinishDates"...
      i = 4;
      setters[i] = clazz.getMethod("setUseExpectedFinishDates", booleanClass);
      setterTypes[i] = 2;
      writableFieldIndexes.put("UseExpectedFinishDates", i);

      //  "StartToStartLagCalculationType"...
      i = 5;
      setters[i] = clazz.getMethod("setStartToStartLagCalculationType", booleanClass);
      setterTypes[i] = 2;
      writableFieldIndexes.put("StartToStartLagCalculationType", i);

      //  "CriticalActivityFloatThreshold"...
      i = 6;
      // The getter for this field has type code 6 too, so reads and writes agree on its type.
      setters[i] = clazz.getMethod("setCriticalActivityFloatThreshold", durationClass);
      setterTypes[i] = 6;
      writableFieldIndexes.put("CriticalActivityFloatThreshold", i);

      //  "ComputeTotalFloatType"...
      i = 7;
      setters[i] = clazz.getMethod("setComputeTotalFloatType", CLASS_ENUM_SCHEDULEFLOATTYPE);
      setterTypes[i] = 132;
      writableFieldIndexes.put("ComputeTotalFloatType", i);

      //  "RelationshipLagCalendar"...
      i = 8;
      setters[i] = clazz.getMethod("setRelationshipLagCalendar", CLASS_ENUM_SCHEDULERELATIONSHIPLAGCALENDAR);
      setterTypes[i] = 133;
      writableFieldIndexes.put("RelationshipLagCalendar", i);

      //  "CriticalActivityPathType"...
      i = 9;
      setters[i] = clazz.getMethod("setCriticalActivityPathType", CLASS_ENUM_CRITICALACTIVITYPATHTYPE);
      setterTypes[i] = 108;
      writableFieldIndexes.put("CriticalActivityPathType", i);

      //  "MultipleFloatPathsEnabled"...
      i = 10;
      setters[i] = clazz.getMethod("setMultipleFloatPathsEnabled", booleanClass);
      setterTypes[i] = 2;
      writableFieldIndexes.put("MultipleFloatPathsEnabled", i);

      //  "MultipleFloatPathsUseTotalFloat"...
      i = 11;
      setters[i] = clazz.getMethod("setMultipleFloatPathsUseTotalFloat", booleanClass);
      setterTypes[i] = 2;
      writableFieldIndexes.put("MultipleFloatPathsUseTotalFloat", i);

      //  "MultipleFloatPathsEndingActivityObjectId"...
      i = 12;
      // The ending activity can be written either through this id or through the short name at
      // setter 13; each is registered as its own independent setter.
      setters[i] = clazz.getMethod("setMultipleFloatPathsEndingActivityObjectId", objectIdClass);
      setterTypes[i] = 10;
      writableFieldIndexes.put("MultipleFloatPathsEndingActivityObjectId", i);

      //  "MultipleFloatPathsEndingActivityShortName"...
      i = 13;
      setters[i] = clazz.getMethod("setMultipleFloatPathsEndingActivityShortName", stringClass);
      setterTypes[i] = 12;
      writableFieldIndexes.put("MultipleFloatPathsEndingActivityShortName", i);

      //  "MaximumMultipleFloatPaths"...
      i = 14;
      // This lookup, like the ones for MinFloatToPreserve and ExternalProjectPriorityLimit, uses
      // intPrimitiveClass, so it matches only a setter that takes a primitive int parameter.
      setters[i] = clazz.getMethod("setMaximumMultipleFloatPaths", intPrimitiveClass);
      setterTypes[i] = 9;
      writableFieldIndexes.put("MaximumMultipleFloatPaths", i);

      //  "CalculateFloatBasedOnFinishDate"...
      i = 15;
      setters[i] = clazz.getMethod("setCalculateFloatBasedOnFinishDate", booleanClass);
      setterTypes[i] = 2;
      writableFieldIndexes.put("CalculateFloatBasedOnFinishDate", i);

      //  "ResourceList"...
      i = 16;
      setters[i] = clazz.getMethod("setResourceList", stringArrayClass);
      setterTypes[i] = 20;
      writableFieldIndexes.put("ResourceList", i);

      //  "PreserveScheduledEarlyAndLateDates"...
      i = 17;
      setters[i] = clazz.getMethod("setPreserveScheduledEarlyAndLateDates", booleanClass);
      setterTypes[i] = 2;
      writableFieldIndexes.put("PreserveScheduledEarlyAndLateDates", i);

      //  "LevelWithinFloat"...
      i = 18;
      setters[i] = clazz.getMethod("setLevelWithinFloat", booleanClass);
      setterTypes[i] = 2;
      writableFieldIndexes.put("LevelWithinFloat", i);

      //  "MinFloatToPreserve"...
      i = 19;
      setters[i] = clazz.getMethod("setMinFloatToPreserve", intPrimitiveClass);
      setterTypes[i] = 9;
      writableFieldIndexes.put("MinFloatToPreserve", i);

      //  "OverAllocationPercentage"...
      i = 20;
      // This is the only setter looked up with doublePrimitiveClass; it matches the getter type
      // code 5 at index 24.
      setters[i] = clazz.getMethod("setOverAllocationPercentage", doublePrimitiveClass);
      setterTypes[i] = 5;
      writableFieldIndexes.put("OverAllocationPercentage", i);

      //  "LevelAllResources"...
      i = 21;
      setters[i] = clazz.getMethod("setLevelAllResources", booleanClass);
      setterTypes[i] = 2;
      writableFieldIndexes.put("LevelAllResources", i);

      //  "IncludeExternalResAss"...
      i = 22;
      setters[i] = clazz.getMethod("setIncludeExternalResAss", booleanClass);
      setterTypes[i] = 2;
      writableFieldIndexes.put("IncludeExternalResAss", i);

      //  "ExternalProjectPriorityLimit"...
      i = 23;
      // This is the last writable field, at index 23, which fills all 24 setter slots exactly.
      setters[i] = clazz.getMethod("setExternalProjectPriorityLimit", intPrimitiveClass);
      setterTypes[i] = 9;
      writableFieldIndexes.put("ExternalProjectPriorityLimit", i);


      // Three fields, all enum-typed, are recorded as non-nullable: RelationshipLagCalendar,
      // CriticalActivityPathType and ComputeTotalFloatType.
      nonNullableFields.add("RelationshipLagCalendar");

      nonNullableFields.add("CriticalActivityPathType");

      nonNullableFields.add("ComputeTotalFloatType");


      // This runs as the last step inside the try, after every getter, setter and non-nullable
      // entry is registered.
      cacheVarCharLengths();
    }
    catch (NoSuchMethodException ex)
    {
      // The NoSuchMethodException is kept as the cause, so the name of the missing method still
      // reaches the caller.
      throw new BusinessObjectException("Unable to initialize ScheduleOptionsHelper object", ex);
    }
  }

  //   This method returns an array containing fields that are required in order to create a
  //   ScheduleOptions object.
  @Override
  public String[] getRequiredCreateFields()
  {
    // The array is empty, since no field can be required for an object type whose create methods
    // always throw; each call returns a new zero-length array.
    String[] atts = {};
    
    return atts;
  }

  //  This method returns an array containing all fields for this business object.
  @Override
  public  String[] getAllFields()
  {
    // This returns whatever the static ScheduleOptions.getAllFields returns, so the field list is
    // defined in one place, on the business object class.
    return (ScheduleOptions.getAllFields());
  }

  //  This method returns an array containing filterable fields for this business object.
  @Override
  public  String[] getFilterableFields()
  {
    return (ScheduleOptions.getFilterableFields());
  }

  //  This method returns an array containing all writable fields for this business object.
  @Override
  public  String[] getWritableFields()
  {
    return (ScheduleOptions.getWritableFields());
  }

  //  This method returns an array containing fields that are loaded by default for this
  //    business object.
  @Override
  public String[] getInternalDefaultLoadFields()
  {
    return (ScheduleOptions.getInternalDefaultLoadFields());
  }

  //  This method returns an array containing the minimum set of fields that must be exported
  //    when generating an XML file for this business object.
  @Override
  public String[] getMinimumXMLExportFields()
  {
    return (ScheduleOptions.getMinimumXMLExportFields());
  }

  //  This method returns the main fields, which are all fields of this business object.
  @Override
  public  String[] getMainFields()
  {
    // Main fields are the full field list, so this returns the same result as getAllFields.
    return (ScheduleOptions.getAllFields());
  }

  //  This method returns the ScheduleOptionDef object.
  @Override
  protected BusinessObjectDef getDef()
  {
    // This definition constant is the same one passed to BOHelperBase by the load overloads below.
    return(ScheduleOptionDef.SCHEDULEOPTION_DEF);
  }

  //  This method creates a new, empty ScheduleOptions business object.
  @Override
  public ScheduleOptions newBusinessObject(Session session)
  {
    // The new object is bound to the session only; no id or row data is set here.
    return new ScheduleOptions(session);
  }

  //  This method creates a ScheduleOptions business object for the given id.
  @Override
  public ScheduleOptions newBusinessObject(Session session, ObjectId id)
    throws BusinessObjectException
  {
    // Creation is passed straight to the ScheduleOptions constructor, and any
    // BusinessObjectException it throws reaches the caller unchanged.
    return new ScheduleOptions(session, id);
  }

  //  This method creates an ScheduleOptions business object from a rowset.
  protected ScheduleOptions b(Session session, PrmRowSet rowSet, int row)
    throws BusinessObjectException
  {
    try
    {
      // A null or empty row set returns null whatever row is passed, so callers must handle a null
      // result rather than expect an exception.
      if (rowSet == null || rowSet.size() == 0)
        return null;

      // The row index is not checked here; if it is out of range, whatever the constructor throws
      // is caught below.
      return new ScheduleOptions(session, rowSet, row);
    }
    catch (Exception ex)
    {
      // Any exception becomes a BusinessObjectException with the same message, including runtime
      // errors and BusinessObjectExceptions from the constructor, which gain a new outer wrapper.
      throw new BusinessObjectException(ex.getMessage(), ex);
    }
  }

  //  This method creates an array of new, empty or detached ScheduleOptions business objects.
  @Override
  public ScheduleOptions []createBusinessObjectArray(int numObjects)
  {
    // The array is only allocated, so every slot is null; a negative numObjects throws
    // NegativeArraySizeException.
    return new ScheduleOptions [numObjects];
  }

  @Override
  public BOIterator<ScheduleOptions> load(Session session, String [] atts, String whereClause, String orderBy, PRequestOptions opt, RemoteTXId txId)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // Forwards the requested attributes together with the default load fields and the full field
    // set of ScheduleOptions, and returns BOHelperBase's iterator unchanged.
    return (BOHelperBase.a(session, ScheduleOptionDef.SCHEDULEOPTION_DEF, atts, ScheduleOptions.getInternalDefaultLoadFields(), ScheduleOptions.getInternalAllFieldsSet(), whereClause, orderBy, opt, txId));
  }

  @Override
  public BOIterator<ScheduleOptions> load(Session session, String [] atts, ObjectId [] ids, PRequestOptions opt, RemoteTXId txId)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // Same as the filter-based load above, but objects are picked by an array of ids instead of a
    // where clause and order.
    return (BOHelperBase.a(session, ScheduleOptionDef.SCHEDULEOPTION_DEF, atts, ScheduleOptions.getInternalDefaultLoadFields(), ScheduleOptions.getInternalAllFieldsSet(), ids, opt, txId));
  }

  /*
   * Create Method...
   */

  @Override
  public ObjectId [] create(Session session, List objects)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // Always throws, which keeps the rule that ScheduleOptions cannot be created, set by creatable
    // being false.
    throw new BusinessObjectException("ScheduleOptions objects may not be created.");
  }

  @Override
  protected ObjectId [] createObjects(Session session, List objects, PRequestOptions opt, RemoteTXId txId)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // This protected path also always throws, so no create route exists for this type, with or
    // without request options.
    throw new BusinessObjectException("ScheduleOptions objects may not be created.");
  }

  /*
   * Load Methods...
   */

  @Override
  public BOIterator<ScheduleOptions> load(Session session, BusinessObject parent, String [] atts, String whereClause, String orderBy)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // With no parent the enterprise load manager loads, filtered by the where clause and order; a
    // Project or BaselineProject parent loads its own options, and any other parent type is
    // rejected.
    BOIterator<ScheduleOptions> iterator = null;

    if (parent == null)
      iterator = session.getEnterpriseLoadManager().loadScheduleOptions(atts, whereClause, orderBy);
    else
    {
      if (parent instanceof Project) {
          // In the parent branches only atts goes to the parent; whereClause and orderBy are not
          // passed on, and the parent's result is wrapped in a DetachedBOIterator.
          iterator = new DetachedBOIterator<ScheduleOptions>(((Project)parent).loadScheduleOptions(atts));
      } else if (parent instanceof BaselineProject) {
        iterator = new DetachedBOIterator<ScheduleOptions>(((BaselineProject)parent).loadScheduleOptions(atts));
      } else


      {
        // Any parent that is neither a Project nor a BaselineProject is rejected here, before any
        // load is attempted.
        throw new BusinessObjectException("Invalid parent for this type of business object.");
      }
    }

    return (iterator);
  }

  @Override
  public BOIterator<ScheduleOptions> load(final Session session, final BusinessObject parent, final String [] atts, final String whereClause, final String orderBy, final PRequestOptions options, final RemoteTXId txId)
    throws ServerException, NetworkException, BusinessObjectException
  {
    BOIterator<ScheduleOptions> iterator;

    // With no parent this makes the same call as the filter-based load above, with these options
    // and this transaction id.
    if (parent == null)
      iterator = BOHelperBase.a(session, ScheduleOptionDef.SCHEDULEOPTION_DEF, atts, ScheduleOptions.getInternalDefaultLoadFields(), ScheduleOptions.getInternalAllFieldsSet(), whereClause, orderBy, options, txId);
    else
    {
      if (parent instanceof Project) {
          // Passes the parent with the ObjectId and ProjectObjectId field names, the where clause,
          // the order and the field sets, and returns BOHelperBase's iterator as it is.
          iterator = BOHelperBase.a(parent, ScheduleOptionDef.SCHEDULEOPTION_DEF, ScheduleOptions.getInternalDefaultLoadFields(), atts,
	  						whereClause, orderBy, new String [] {"ObjectId"},
							new String [] {"ProjectObjectId"}, ScheduleOptions.getInternalAllFieldsSet(),
							options, txId);
      } else if (parent instanceof BaselineProject) {
        // This call has the same arguments as the Project branch; only the type check differs, so
        // both parent types follow the same path.
        iterator = BOHelperBase.a(parent, ScheduleOptionDef.SCHEDULEOPTION_DEF, ScheduleOptions.getInternalDefaultLoadFields(), atts,
	  						whereClause, orderBy, new String [] {"ObjectId"},
							new String [] {"ProjectObjectId"}, ScheduleOptions.getInternalAllFieldsSet(),
							options, txId);
      } else


      {
        throw new BusinessObjectException("Invalid parent for this type of business object.");
      }
    }

    return (iterator);
  }

  @Override
  public BOIterator<ScheduleOptions> load(Session session, String [] atts, ObjectId [] ids)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // Loading by ids goes straight to the static ScheduleOptions.load, with no options or
    // transaction id.
    return (ScheduleOptions.load(session, atts, ids));
  }

  @Override
  public ScheduleOptions load(Session session, String [] atts, ObjectId id)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // The single-id form also uses ScheduleOptions.load, and it returns one object, not an
    // iterator.
    return (ScheduleOptions.load(session, atts, id));
  }

  /*
   * Update Method...
   */

  @Override
  public void update(Session session, List objects)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // List.toArray with a typed array throws ArrayStoreException if the list holds anything other
    // than ScheduleOptions; an empty list becomes a zero-length array.
    ScheduleOptions.update(session, (ScheduleOptions [])objects.toArray(new ScheduleOptions[objects.size()]));
  }

  @Override
  protected void updateObjects(Session session, List objects, PRequestOptions opt, RemoteTXId txId)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // The options and transaction id go to BOHelperBase.updateObjects together with the typed
    // array, built the same way as in update.
    BOHelperBase.updateObjects(session, (ScheduleOptions [])objects.toArray(new ScheduleOptions[objects.size()]), opt, txId);
  }

  /*
   * Delete Methods...
   */

  @Override
  public void delete(Session session, List objects)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // Always throws, which keeps the rule that ScheduleOptions cannot be deleted, set by deletable
    // being false.
    throw new BusinessObjectException("ScheduleOptions objects may not be deleted.");
  }

  @Override
  public void delete(Session session, List objects, com.pelsavia.common.value.ObjectId newParentId)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // Giving a replacement parent id does not help; this overload always throws as well.
    throw new BusinessObjectException("ScheduleOptions objects may not be deleted with a replacement parent.");
  }

  @Override
  protected void deleteObjects(Session session, List objects, PRequestOptions opt, RemoteTXId txId)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // This protected path throws too, so no delete route exists, even with options and a
    // transaction id.
    throw new BusinessObjectException("ScheduleOptions objects may not be deleted.");
  }

  @Override
  protected BusinessObject newBusinessObjectFromRowSet(Session session, PrmRowSet rowSet, int row)
    throws BusinessObjectException
  {
    // Row-set construction goes through b, so a null or empty row set yields null, and any failure
    // comes back as a BusinessObjectException.
    return (b(session, rowSet, row));
  }
}
