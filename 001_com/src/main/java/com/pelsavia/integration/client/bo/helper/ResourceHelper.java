/*
 * Resource's field, reference and load metadata is registered here for a generic business-object
 * helper, and every create, load, update and delete call is routed to the Resource class or to the
 * shared BOHelperBase routines. The constructor fills the tables the base helper works from:
 * name-to-index maps, reflected getter and setter arrays with matching type codes, reference
 * targets, load associations and non-nullable fields. Each operation comes in two forms: public
 * methods that call Resource's own static methods, and protected or option-taking methods that
 * call BOHelperBase with request options and a transaction id. Loading under a parent dispatches
 * on the parent's runtime type, so a new parent type needs a branch in both parent-aware load
 * methods.
 */
package com.pelsavia.integration.client.bo.helper;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.ResourceDef;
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
import com.pelsavia.integration.client.bo.enm.EnumType;
import com.pelsavia.integration.client.bo.enm.IntegratedObjectType;
import com.pelsavia.integration.client.bo.enm.ResourceType;
import com.pelsavia.integration.client.bo.object.Calendar;
import com.pelsavia.integration.client.bo.object.Currency;
import com.pelsavia.integration.client.bo.object.Document;
import com.pelsavia.integration.client.bo.object.Location;
import com.pelsavia.integration.client.bo.object.Project;
import com.pelsavia.integration.client.bo.object.ProjectIssue;
import com.pelsavia.integration.client.bo.object.ProjectResource;
import com.pelsavia.integration.client.bo.object.ProjectResourceQuantity;
import com.pelsavia.integration.client.bo.object.Resource;
import com.pelsavia.integration.client.bo.object.ResourceAccess;
import com.pelsavia.integration.client.bo.object.ResourceAssignment;
import com.pelsavia.integration.client.bo.object.ResourceCode;
import com.pelsavia.integration.client.bo.object.ResourceCodeAssignment;
import com.pelsavia.integration.client.bo.object.ResourceHour;
import com.pelsavia.integration.client.bo.object.ResourceLocation;
import com.pelsavia.integration.client.bo.object.ResourceRate;
import com.pelsavia.integration.client.bo.object.ResourceRole;
import com.pelsavia.integration.client.bo.object.ResourceTeam;
import com.pelsavia.integration.client.bo.object.Risk;
import com.pelsavia.integration.client.bo.object.RiskResponseAction;
import com.pelsavia.integration.client.bo.object.Timesheet;
import com.pelsavia.integration.client.bo.object.UnitOfMeasure;
import com.pelsavia.integration.client.bo.object.User;
import com.pelsavia.integration.network.NetworkException;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

/**
 * The helper is typed to Resource, so each array conversion and factory method below produces
 * Resource instances, and the reflected getters and setters are looked up on Resource.class.
 */
public class ResourceHelper extends BOHelperImpl<Resource> implements InternalBOHelper<Resource>
{

  /**
   * The constructor is package-private and builds every metadata table eagerly. If any getter or
   * setter name doesn't match a public method on Resource, the whole helper fails to build with a
   * BusinessObjectException and no partly filled instance escapes.
   */
  ResourceHelper()
    throws BusinessObjectException
  {
    // The name "Resource" and the three boolean flags go to the base constructor before any field
    // below is set, so everything after this line can use state the base class sets up.
    super("Resource", true, true, false);
    hierarchical = true;
    keyFields.add("ObjectId");
    summarizedSpreadsSupported = true;
    supportsCalendars = true;
    pluralName = "Resources";
    loggingFieldName = "Id";
    wsdlGroup = "Resource";
    wsdlVersion = "V1";
    // The default is stored as the string "Labor" and not as an enum instance, keyed by the same
    // field name, "ResourceType", that is registered at getter slot 23 and setter slot 18.
    enumDefaultValues.put("ResourceType", "Labor");
    // The sizes here must match the slot counts filled in the try block: 48 getters (indices 0 to
    // 47) and 30 setters (indices 0 to 29). Adding a field means raising the matching array size,
    // or the assignment throws ArrayIndexOutOfBoundsException. The HashMap number is only an
    // initial capacity and sets no limit.
    fieldIndexes = new HashMap<>(48);
    getters = new Method[48];
    fieldTypes = new int[48];
    // Writable fields get their own numbering, separate from the getter numbering. For example,
    // "Id" is getter slot 16 but setter slot 11, so a name must be looked up in the map for the
    // array it indexes.
    writableFieldIndexes = new HashMap<>(30);
    setters = new Method[30];
    setterTypes = new int[30];
    // Each ObjectId-valued field is mapped to the name of the type it points at. "ParentObjectId"
    // points back to "Resource", which is what makes resources form a tree, and two different
    // fields both point to "User".
    objectIdClassNames.put("CalendarObjectId", "Calendar");
    objectIdClassNames.put("CurrencyObjectId", "Currency");
    objectIdClassNames.put("LocationObjectId", "Location");
    objectIdClassNames.put("ParentObjectId", "Resource");
    objectIdClassNames.put("PrimaryRoleObjectId", "Role");
    objectIdClassNames.put("ShiftObjectId", "Shift");
    objectIdClassNames.put("TimesheetApprovalManagerObjectId", "User");
    objectIdClassNames.put("UnitOfMeasureObjectId", "UnitOfMeasure");
    objectIdClassNames.put("UserObjectId", "User");
    // Several target types are registered more than once with different loader names: "Resource"
    // for both the parent and the children, and "User" for both the resource's user and its
    // timesheet approval manager. Keying on the type alone would not tell these loaders apart.
    addLoadAssociation("ResourceAssignment", "loadResourceAssignments");
    addLoadAssociation("Resource", "loadParentResource");
    addLoadAssociation("Resource", "loadResourceChildren");
    addLoadAssociation("Role", "loadPrimaryRole");
    addLoadAssociation("Currency", "loadCurrency");
    addLoadAssociation("Calendar", "loadCalendar");
    addLoadAssociation("User", "loadUser");
    addLoadAssociation("Shift", "loadShift");
    addLoadAssociation("ResourceRole", "loadResourceRoles");
    addLoadAssociation("ResourceAccess", "loadResourceAccess");
    addLoadAssociation("User", "loadTimesheetApprovalManager");
    addLoadAssociation("ProjectIssue", "loadProjectIssues");
    addLoadAssociation("ResourceHour", "loadResourceHours");
    addLoadAssociation("ResourceRate", "loadResourceRates");
    addLoadAssociation("Timesheet", "loadTimesheets");
    addLoadAssociation("Activity", "loadActivities");
    addLoadAssociation("UnitOfMeasure", "loadUnitOfMeasure");
    addLoadAssociation("Document", "loadDocuments");
    addLoadAssociation("ProjectResource", "loadProjectResources");
    addLoadAssociation("ResourceCodeAssignment", "loadResourceCodeAssignments");
    addLoadAssociation("Risk", "loadRisks");
    addLoadAssociation("UDFValue", "loadUDFValues");
    addLoadAssociation("Location", "loadLocation");
    // Only "ParentObjectId" is listed as a fill-down field. It is the same field that makes the
    // type hierarchical.
    fillDownFields = (new String[] {
      "ParentObjectId"
    });
    // These seven reference fields are listed as non-driving. "ParentObjectId" and
    // "LocationObjectId" are not among them, even though both appear in objectIdClassNames.
    nonDrivingReferences = (new String[] {
      "CalendarObjectId", "CurrencyObjectId", "ShiftObjectId", "PrimaryRoleObjectId", "UnitOfMeasureObjectId", "TimesheetApprovalManagerObjectId", "UserObjectId"
    });
    // The pair ties the "Id" field to the limit named "MaxResourceIdLength". It is stored as a
    // two-element array of names, not as a number.
    userDefinedFieldLimits.add(new String[] {
      "Id", "MaxResourceIdLength"
    });
    // This table covers six of the reference fields. "ParentObjectId", "LocationObjectId" and
    // "UserObjectId" are in objectIdClassNames but are not entered here.
    referencedObjects.put("CurrencyObjectId", "Currency");
    referencedObjects.put("CalendarObjectId", "Calendar");
    referencedObjects.put("ShiftObjectId", "Shift");
    referencedObjects.put("TimesheetApprovalManagerObjectId", "User");
    referencedObjects.put("UnitOfMeasureObjectId", "UnitOfMeasure");
    referencedObjects.put("PrimaryRoleObjectId", "Role");
    // A local alias for Resource.class, used for every reflective lookup below.
    Class<Resource> CLASS_RESOURCE = Resource.class;
    try
    {
      // Each getter slot keeps three things in step: the Method in getters[i], its type code in
      // fieldTypes[i], and the name-to-i entry in fieldIndexes. The two-argument getMethod with a
      // null parameter array looks up a no-argument public method.
      getters[0] = CLASS_RESOURCE.getMethod("getObjectId", (Class[])null);
      // The type codes are plain ints copied from the field's kind. Every ObjectId getter uses the
      // same code, and a writable field gets the same code in setterTypes as in fieldTypes; for
      // instance, "ObjectId" is 10 in both.
      fieldTypes[0] = 10;
      fieldIndexes.put("ObjectId", Integer.valueOf(0));
      getters[1] = CLASS_RESOURCE.getMethod("getParentObjectId", (Class[])null);
      fieldTypes[1] = 10;
      fieldIndexes.put("ParentObjectId", Integer.valueOf(1));
      getters[2] = CLASS_RESOURCE.getMethod("getSequenceNumber", (Class[])null);
      fieldTypes[2] = 9;
      fieldIndexes.put("SequenceNumber", Integer.valueOf(2));
      getters[3] = CLASS_RESOURCE.getMethod("getPrimaryRoleObjectId", (Class[])null);
      fieldTypes[3] = 10;
      fieldIndexes.put("PrimaryRoleObjectId", Integer.valueOf(3));
      getters[4] = CLASS_RESOURCE.getMethod("getCalendarObjectId", (Class[])null);
      fieldTypes[4] = 10;
      fieldIndexes.put("CalendarObjectId", Integer.valueOf(4));
      getters[5] = CLASS_RESOURCE.getMethod("getCurrencyObjectId", (Class[])null);
      fieldTypes[5] = 10;
      fieldIndexes.put("CurrencyObjectId", Integer.valueOf(5));
      getters[6] = CLASS_RESOURCE.getMethod("getUserObjectId", (Class[])null);
      fieldTypes[6] = 10;
      fieldIndexes.put("UserObjectId", Integer.valueOf(6));
      getters[7] = CLASS_RESOURCE.getMethod("getShiftObjectId", (Class[])null);
      fieldTypes[7] = 10;
      fieldIndexes.put("ShiftObjectId", Integer.valueOf(7));
      getters[8] = CLASS_RESOURCE.getMethod("getTimesheetApprovalManagerObjectId", (Class[])null);
      fieldTypes[8] = 10;
      fieldIndexes.put("TimesheetApprovalManagerObjectId", Integer.valueOf(8));
      getters[9] = CLASS_RESOURCE.getMethod("getLocationObjectId", (Class[])null);
      fieldTypes[9] = 10;
      fieldIndexes.put("LocationObjectId", Integer.valueOf(9));
      // LocationName, and the other name, abbreviation and id fields further down that belong to a
      // referenced object, have getters only and no setter slot, so they can be read but not
      // written through this helper.
      getters[10] = CLASS_RESOURCE.getMethod("getLocationName", (Class[])null);
      fieldTypes[10] = 12;
      fieldIndexes.put("LocationName", Integer.valueOf(10));
      getters[11] = CLASS_RESOURCE.getMethod("getLongitude", (Class[])null);
      fieldTypes[11] = 5;
      fieldIndexes.put("Longitude", Integer.valueOf(11));
      getters[12] = CLASS_RESOURCE.getMethod("getLatitude", (Class[])null);
      fieldTypes[12] = 5;
      fieldIndexes.put("Latitude", Integer.valueOf(12));
      getters[13] = CLASS_RESOURCE.getMethod("getUnitOfMeasureObjectId", (Class[])null);
      fieldTypes[13] = 10;
      fieldIndexes.put("UnitOfMeasureObjectId", Integer.valueOf(13));
      getters[14] = CLASS_RESOURCE.getMethod("getUnitOfMeasureAbbreviation", (Class[])null);
      fieldTypes[14] = 12;
      fieldIndexes.put("UnitOfMeasureAbbreviation", Integer.valueOf(14));
      getters[15] = CLASS_RESOURCE.getMethod("getUnitOfMeasureName", (Class[])null);
      fieldTypes[15] = 12;
      fieldIndexes.put("UnitOfMeasureName", Integer.valueOf(15));
      getters[16] = CLASS_RESOURCE.getMethod("getId", (Class[])null);
      fieldTypes[16] = 12;
      fieldIndexes.put("Id", Integer.valueOf(16));
      getters[17] = CLASS_RESOURCE.getMethod("getName", (Class[])null);
      fieldTypes[17] = 12;
      fieldIndexes.put("Name", Integer.valueOf(17));
      getters[18] = CLASS_RESOURCE.getMethod("getTitle", (Class[])null);
      fieldTypes[18] = 12;
      fieldIndexes.put("Title", Integer.valueOf(18));
      getters[19] = CLASS_RESOURCE.getMethod("getIsActive", (Class[])null);
      fieldTypes[19] = 2;
      fieldIndexes.put("IsActive", Integer.valueOf(19));
      getters[20] = CLASS_RESOURCE.getMethod("getAutoComputeActuals", (Class[])null);
      fieldTypes[20] = 2;
      fieldIndexes.put("AutoComputeActuals", Integer.valueOf(20));
      getters[21] = CLASS_RESOURCE.getMethod("getIsOverTimeAllowed", (Class[])null);
      fieldTypes[21] = 2;
      fieldIndexes.put("IsOverTimeAllowed", Integer.valueOf(21));
      getters[22] = CLASS_RESOURCE.getMethod("getUseTimesheets", (Class[])null);
      fieldTypes[22] = 2;
      fieldIndexes.put("UseTimesheets", Integer.valueOf(22));
      getters[23] = CLASS_RESOURCE.getMethod("getResourceType", (Class[])null);
      // Enum-valued fields carry their own codes (138 here, 163 for IntegratedType). The matching
      // setters further down are looked up with the concrete enum class, not a shared type.
      fieldTypes[23] = 138;
      fieldIndexes.put("ResourceType", Integer.valueOf(23));
      getters[24] = CLASS_RESOURCE.getMethod("getCalculateCostFromUnits", (Class[])null);
      fieldTypes[24] = 2;
      fieldIndexes.put("CalculateCostFromUnits", Integer.valueOf(24));
      getters[25] = CLASS_RESOURCE.getMethod("getEmailAddress", (Class[])null);
      fieldTypes[25] = 12;
      fieldIndexes.put("EmailAddress", Integer.valueOf(25));
      getters[26] = CLASS_RESOURCE.getMethod("getEmployeeId", (Class[])null);
      fieldTypes[26] = 12;
      fieldIndexes.put("EmployeeId", Integer.valueOf(26));
      getters[27] = CLASS_RESOURCE.getMethod("getOfficePhone", (Class[])null);
      fieldTypes[27] = 12;
      fieldIndexes.put("OfficePhone", Integer.valueOf(27));
      getters[28] = CLASS_RESOURCE.getMethod("getOtherPhone", (Class[])null);
      fieldTypes[28] = 12;
      fieldIndexes.put("OtherPhone", Integer.valueOf(28));
      getters[29] = CLASS_RESOURCE.getMethod("getDefaultUnitsPerTime", (Class[])null);
      fieldTypes[29] = 14;
      fieldIndexes.put("DefaultUnitsPerTime", Integer.valueOf(29));
      getters[30] = CLASS_RESOURCE.getMethod("getOvertimeFactor", (Class[])null);
      fieldTypes[30] = 5;
      fieldIndexes.put("OvertimeFactor", Integer.valueOf(30));
      getters[31] = CLASS_RESOURCE.getMethod("getGUID", (Class[])null);
      fieldTypes[31] = 12;
      fieldIndexes.put("GUID", Integer.valueOf(31));
      getters[32] = CLASS_RESOURCE.getMethod("getResourceNotes", (Class[])null);
      fieldTypes[32] = 12;
      fieldIndexes.put("ResourceNotes", Integer.valueOf(32));
      getters[33] = CLASS_RESOURCE.getMethod("getIntegratedType", (Class[])null);
      fieldTypes[33] = 163;
      fieldIndexes.put("IntegratedType", Integer.valueOf(33));
      getters[34] = CLASS_RESOURCE.getMethod("getPrimaryRoleName", (Class[])null);
      fieldTypes[34] = 12;
      fieldIndexes.put("PrimaryRoleName", Integer.valueOf(34));
      getters[35] = CLASS_RESOURCE.getMethod("getPrimaryRoleId", (Class[])null);
      fieldTypes[35] = 12;
      fieldIndexes.put("PrimaryRoleId", Integer.valueOf(35));
      getters[36] = CLASS_RESOURCE.getMethod("getUserName", (Class[])null);
      fieldTypes[36] = 12;
      fieldIndexes.put("UserName", Integer.valueOf(36));
      getters[37] = CLASS_RESOURCE.getMethod("getCalendarName", (Class[])null);
      fieldTypes[37] = 12;
      fieldIndexes.put("CalendarName", Integer.valueOf(37));
      getters[38] = CLASS_RESOURCE.getMethod("getCurrencyId", (Class[])null);
      fieldTypes[38] = 12;
      fieldIndexes.put("CurrencyId", Integer.valueOf(38));
      getters[39] = CLASS_RESOURCE.getMethod("getCurrencyName", (Class[])null);
      fieldTypes[39] = 12;
      fieldIndexes.put("CurrencyName", Integer.valueOf(39));
      // TimesheetApprovalManager is a string getter, separate from the
      // TimesheetApprovalManagerObjectId reference at slot 8. Only the ObjectId form has a setter.
      getters[40] = CLASS_RESOURCE.getMethod("getTimesheetApprovalManager", (Class[])null);
      fieldTypes[40] = 12;
      fieldIndexes.put("TimesheetApprovalManager", Integer.valueOf(40));
      getters[41] = CLASS_RESOURCE.getMethod("getMaxUnitsPerTime", (Class[])null);
      fieldTypes[41] = 14;
      fieldIndexes.put("MaxUnitsPerTime", Integer.valueOf(41));
      // EffectiveDate and PricePerUnit, slots 42 and 43, are readable only. Like the create and
      // update dates and users at 44 to 47, they get no entry in writableFieldIndexes.
      getters[42] = CLASS_RESOURCE.getMethod("getEffectiveDate", (Class[])null);
      fieldTypes[42] = 1;
      fieldIndexes.put("EffectiveDate", Integer.valueOf(42));
      getters[43] = CLASS_RESOURCE.getMethod("getPricePerUnit", (Class[])null);
      fieldTypes[43] = 3;
      fieldIndexes.put("PricePerUnit", Integer.valueOf(43));
      getters[44] = CLASS_RESOURCE.getMethod("getCreateDate", (Class[])null);
      fieldTypes[44] = 4;
      fieldIndexes.put("CreateDate", Integer.valueOf(44));
      getters[45] = CLASS_RESOURCE.getMethod("getLastUpdateDate", (Class[])null);
      fieldTypes[45] = 4;
      fieldIndexes.put("LastUpdateDate", Integer.valueOf(45));
      getters[46] = CLASS_RESOURCE.getMethod("getCreateUser", (Class[])null);
      fieldTypes[46] = 12;
      fieldIndexes.put("CreateUser", Integer.valueOf(46));
      getters[47] = CLASS_RESOURCE.getMethod("getLastUpdateUser", (Class[])null);
      fieldTypes[47] = 12;
      fieldIndexes.put("LastUpdateUser", Integer.valueOf(47));
      // The enum classes are held as Class<? extends EnumType> so they can be passed as the
      // parameter type when looking up setResourceType and setIntegratedType.
      Class<? extends EnumType> CLASS_ENUM_RESOURCETYPE = ResourceType.class;
      Class<? extends EnumType> CLASS_ENUM_INTEGRATEDOBJECTTYPE = IntegratedObjectType.class;
      // Setter lookups pass parameter-type values (objectIdClass, stringClass, booleanClass,
      // intPrimitiveClass, doublePrimitiveClass, unitsPerTimeClass) that are not declared in this
      // file. getMethod needs an exact match, so a setter taking a different type, such as a
      // wrapper instead of a primitive, would fail to resolve.
      setters[0] = CLASS_RESOURCE.getMethod("setObjectId", objectIdClass);
      setterTypes[0] = 10;
      writableFieldIndexes.put("ObjectId", Integer.valueOf(0));
      setters[1] = CLASS_RESOURCE.getMethod("setParentObjectId", objectIdClass);
      setterTypes[1] = 10;
      writableFieldIndexes.put("ParentObjectId", Integer.valueOf(1));
      // SequenceNumber is set through the primitive int parameter type, and OvertimeFactor at slot
      // 25 through the primitive double.
      setters[2] = CLASS_RESOURCE.getMethod("setSequenceNumber", intPrimitiveClass);
      setterTypes[2] = 9;
      writableFieldIndexes.put("SequenceNumber", Integer.valueOf(2));
      setters[3] = CLASS_RESOURCE.getMethod("setPrimaryRoleObjectId", objectIdClass);
      setterTypes[3] = 10;
      writableFieldIndexes.put("PrimaryRoleObjectId", Integer.valueOf(3));
      setters[4] = CLASS_RESOURCE.getMethod("setCalendarObjectId", objectIdClass);
      setterTypes[4] = 10;
      writableFieldIndexes.put("CalendarObjectId", Integer.valueOf(4));
      setters[5] = CLASS_RESOURCE.getMethod("setCurrencyObjectId", objectIdClass);
      setterTypes[5] = 10;
      writableFieldIndexes.put("CurrencyObjectId", Integer.valueOf(5));
      setters[6] = CLASS_RESOURCE.getMethod("setUserObjectId", objectIdClass);
      setterTypes[6] = 10;
      writableFieldIndexes.put("UserObjectId", Integer.valueOf(6));
      setters[7] = CLASS_RESOURCE.getMethod("setShiftObjectId", objectIdClass);
      setterTypes[7] = 10;
      writableFieldIndexes.put("ShiftObjectId", Integer.valueOf(7));
      setters[8] = CLASS_RESOURCE.getMethod("setTimesheetApprovalManagerObjectId", objectIdClass);
      setterTypes[8] = 10;
      writableFieldIndexes.put("TimesheetApprovalManagerObjectId", Integer.valueOf(8));
      setters[9] = CLASS_RESOURCE.getMethod("setLocationObjectId", objectIdClass);
      setterTypes[9] = 10;
      writableFieldIndexes.put("LocationObjectId", Integer.valueOf(9));
      // Setter slot 10 is UnitOfMeasureObjectId, which is getter slot 13. From here on the two
      // numberings drift further apart, because the read-only getters 10 to 12 have no setters.
      setters[10] = CLASS_RESOURCE.getMethod("setUnitOfMeasureObjectId", objectIdClass);
      setterTypes[10] = 10;
      writableFieldIndexes.put("UnitOfMeasureObjectId", Integer.valueOf(10));
      setters[11] = CLASS_RESOURCE.getMethod("setId", stringClass);
      setterTypes[11] = 12;
      writableFieldIndexes.put("Id", Integer.valueOf(11));
      setters[12] = CLASS_RESOURCE.getMethod("setName", stringClass);
      setterTypes[12] = 12;
      writableFieldIndexes.put("Name", Integer.valueOf(12));
      setters[13] = CLASS_RESOURCE.getMethod("setTitle", stringClass);
      setterTypes[13] = 12;
      writableFieldIndexes.put("Title", Integer.valueOf(13));
      setters[14] = CLASS_RESOURCE.getMethod("setIsActive", booleanClass);
      setterTypes[14] = 2;
      writableFieldIndexes.put("IsActive", Integer.valueOf(14));
      setters[15] = CLASS_RESOURCE.getMethod("setAutoComputeActuals", booleanClass);
      setterTypes[15] = 2;
      writableFieldIndexes.put("AutoComputeActuals", Integer.valueOf(15));
      setters[16] = CLASS_RESOURCE.getMethod("setIsOverTimeAllowed", booleanClass);
      setterTypes[16] = 2;
      writableFieldIndexes.put("IsOverTimeAllowed", Integer.valueOf(16));
      setters[17] = CLASS_RESOURCE.getMethod("setUseTimesheets", booleanClass);
      setterTypes[17] = 2;
      writableFieldIndexes.put("UseTimesheets", Integer.valueOf(17));
      // The enum parameter is given as an explicit one-element Class array, and getMethod requires
      // that exact enum type.
      setters[18] = CLASS_RESOURCE.getMethod("setResourceType", new Class[] {
        CLASS_ENUM_RESOURCETYPE
      });
      setterTypes[18] = 138;
      writableFieldIndexes.put("ResourceType", Integer.valueOf(18));
      setters[19] = CLASS_RESOURCE.getMethod("setCalculateCostFromUnits", booleanClass);
      setterTypes[19] = 2;
      writableFieldIndexes.put("CalculateCostFromUnits", Integer.valueOf(19));
      setters[20] = CLASS_RESOURCE.getMethod("setEmailAddress", stringClass);
      setterTypes[20] = 12;
      writableFieldIndexes.put("EmailAddress", Integer.valueOf(20));
      setters[21] = CLASS_RESOURCE.getMethod("setEmployeeId", stringClass);
      setterTypes[21] = 12;
      writableFieldIndexes.put("EmployeeId", Integer.valueOf(21));
      setters[22] = CLASS_RESOURCE.getMethod("setOfficePhone", stringClass);
      setterTypes[22] = 12;
      writableFieldIndexes.put("OfficePhone", Integer.valueOf(22));
      setters[23] = CLASS_RESOURCE.getMethod("setOtherPhone", stringClass);
      setterTypes[23] = 12;
      writableFieldIndexes.put("OtherPhone", Integer.valueOf(23));
      setters[24] = CLASS_RESOURCE.getMethod("setDefaultUnitsPerTime", unitsPerTimeClass);
      setterTypes[24] = 14;
      writableFieldIndexes.put("DefaultUnitsPerTime", Integer.valueOf(24));
      setters[25] = CLASS_RESOURCE.getMethod("setOvertimeFactor", doublePrimitiveClass);
      setterTypes[25] = 5;
      writableFieldIndexes.put("OvertimeFactor", Integer.valueOf(25));
      setters[26] = CLASS_RESOURCE.getMethod("setGUID", stringClass);
      setterTypes[26] = 12;
      writableFieldIndexes.put("GUID", Integer.valueOf(26));
      setters[27] = CLASS_RESOURCE.getMethod("setResourceNotes", stringClass);
      setterTypes[27] = 12;
      writableFieldIndexes.put("ResourceNotes", Integer.valueOf(27));
      setters[28] = CLASS_RESOURCE.getMethod("setIntegratedType", new Class[] {
        CLASS_ENUM_INTEGRATEDOBJECTTYPE
      });
      setterTypes[28] = 163;
      writableFieldIndexes.put("IntegratedType", Integer.valueOf(28));
      // MaxUnitsPerTime is the last writable field, at slot 29, which fills the 30-element setter
      // arrays exactly.
      setters[29] = CLASS_RESOURCE.getMethod("setMaxUnitsPerTime", unitsPerTimeClass);
      setterTypes[29] = 14;
      writableFieldIndexes.put("MaxUnitsPerTime", Integer.valueOf(29));
    }
    catch(NoSuchMethodException e)
    {
      // Any missing or misnamed accessor ends here. The original NoSuchMethodException is kept as
      // the cause, so the failing method name can still be found.
      throw new BusinessObjectException("Unable to initialize ResourceHelper object", e);
    }
    // Twelve fields are marked non-nullable, including the CurrencyObjectId and CalendarObjectId
    // references, while the other reference fields may be null. ResourceType is both non-nullable
    // and given the default "Labor" above.
    nonNullableFields.add("AutoComputeActuals");
    nonNullableFields.add("CurrencyObjectId");
    nonNullableFields.add("CalendarObjectId");
    nonNullableFields.add("IsOverTimeAllowed");
    nonNullableFields.add("ObjectId");
    nonNullableFields.add("IsActive");
    nonNullableFields.add("UseTimesheets");
    nonNullableFields.add("SequenceNumber");
    nonNullableFields.add("ResourceType");
    nonNullableFields.add("Id");
    nonNullableFields.add("Name");
    nonNullableFields.add("CalculateCostFromUnits");
    // This runs last, after every field map and array is in place.
    cacheVarCharLengths();
  }

  @Override
  public String[] getRequiredCreateFields()
  {
    // All seven field-list accessors forward to Resource's static methods, so the lists live in
    // one place and this helper only exposes them.
    return Resource.getRequiredCreateFields();
  }

  @Override
  public String[] getAllFields()
  {
    return Resource.getAllFields();
  }

  @Override
  public String[] getFilterableFields()
  {
    return Resource.getFilterableFields();
  }

  @Override
  public String[] getWritableFields()
  {
    return Resource.getWritableFields();
  }

  @Override
  public String[] getInternalDefaultLoadFields()
  {
    return Resource.getInternalDefaultLoadFields();
  }

  @Override
  public String[] getMinimumXMLExportFields()
  {
    return Resource.getMinimumXMLExportFields();
  }

  @Override
  public String[] getMainFields()
  {
    return Resource.getMainFields();
  }

  @Override
  protected BusinessObjectDef getDef()
  {
    // The same shared definition constant is passed to every BOHelperBase query below.
    return ResourceDef.RESOURCE_DEF;
  }

  @Override
  public Resource newBusinessObject(Session session)
  {
    // This creates a new, unsaved Resource bound to the session. The overload below instead binds
    // an existing ObjectId and may throw BusinessObjectException.
    return new Resource(session);
  }

  @Override
  public Resource newBusinessObject(Session session, ObjectId objectId)
    throws BusinessObjectException
  {
    return new Resource(session, objectId);
  }

  /**
   * iIndex selects the row in rowSet. Only a null or empty row set is checked here, and it yields
   * null rather than an object.
   */
  protected Resource createFromRowSet(Session session, PrmRowSet rowSet, int iIndex)
    throws BusinessObjectException
  {
    try
    {
      if(rowSet == null || rowSet.size() == 0)
        return null;
      else
        return new Resource(session, rowSet, iIndex);
    }
    catch(Exception e)
    {
      // Any failure inside the Resource row constructor, checked or unchecked, is rethrown as a
      // BusinessObjectException that keeps the original message and cause.
      throw new BusinessObjectException(e.getMessage(), e);
    }
  }

  @Override
  public Resource[] createBusinessObjectArray(int iSize)
  {
    // This returns an array of nulls of the given length, typed as Resource[] so callers can fill
    // it without casting.
    return new Resource[iSize];
  }

  @Override
  public BOIterator<Resource> load(Session session, String aFieldNames[], String sWhereClause, String sOrderBy, PRequestOptions options, RemoteTXId txId)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // The default load fields and the full field set are passed along with the caller's field
    // names, so the shared query can fill in or check the requested fields against Resource's own
    // lists.
    return BOHelperBase.queryObjectsWhere(session, ResourceDef.RESOURCE_DEF, aFieldNames, Resource.getInternalDefaultLoadFields(), Resource.getInternalAllFieldsSet(), sWhereClause, sOrderBy, options, txId);
  }

  @Override
  public BOIterator<Resource> load(Session session, String aFieldNames[], ObjectId objIds[], PRequestOptions options, RemoteTXId txId)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // This takes the same route as the where-clause load but selects by an array of ObjectIds,
    // with options and transaction id passed straight through.
    return BOHelperBase.loadObjectsById(session, ResourceDef.RESOURCE_DEF, aFieldNames, Resource.getInternalDefaultLoadFields(), Resource.getInternalAllFieldsSet(), objIds, options, txId);
  }

  @Override
  public ObjectId[] create(Session session, List alObjects)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // The raw List is copied into a Resource[] sized to the list. An element that is not a
    // Resource makes toArray throw ArrayStoreException before anything is sent.
    return Resource.create(session, (Resource[])alObjects.toArray(new Resource[alObjects.size()]));
  }

  @Override
  protected ObjectId[] createObjects(Session session, List alObjects, PRequestOptions opt, RemoteTXId txId)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // Unlike create above, this path passes the required create fields from
    // getRequiredCreateFields together with the request options and transaction id.
    return BOHelperBase.createObjects(session, getRequiredCreateFields(), (Resource[])alObjects.toArray(new Resource[alObjects.size()]), opt, txId);
  }

  /**
   * This option-free variant asks the parent object to load its own resources. Parents that yield
   * a single resource return it wrapped in a DetachedBOIterator and receive only the field names,
   * so sWhereClause and sOrderBy are not forwarded in those branches.
   */
  @Override
  public BOIterator<Resource> load(Session session, BusinessObject boParent, String aFieldNames[], String sWhereClause, String sOrderBy)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // With no parent, the load goes through the session's enterprise load manager instead of any
    // parent object.
    if(boParent == null)
      return session.getEnterpriseLoadManager().loadResources(aFieldNames, sWhereClause, sOrderBy);
    // The instanceof checks run in order and the first match wins. If one listed type extended
    // another, its position in this chain would decide which branch runs.
    if(boParent instanceof ResourceAccess)
      return new DetachedBOIterator<>(((ResourceAccess)boParent).loadResource(aFieldNames));
    if(boParent instanceof ResourceCode)
      return ((ResourceCode)boParent).loadResources(aFieldNames, sWhereClause, sOrderBy);
    if(boParent instanceof User)
      return new DetachedBOIterator<>(((User)boParent).loadResource(aFieldNames));
    if(boParent instanceof UnitOfMeasure)
      return ((UnitOfMeasure)boParent).loadResources(aFieldNames, sWhereClause, sOrderBy);
    if(boParent instanceof ResourceRole)
      return new DetachedBOIterator<>(((ResourceRole)boParent).loadResource(aFieldNames));
    if(boParent instanceof Calendar)
      return ((Calendar)boParent).loadResources(aFieldNames, sWhereClause, sOrderBy);
    if(boParent instanceof Timesheet)
      return new DetachedBOIterator<>(((Timesheet)boParent).loadResource(aFieldNames));
    if(boParent instanceof ResourceTeam)
      return ((ResourceTeam)boParent).loadResources(aFieldNames, sWhereClause, sOrderBy);
    if(boParent instanceof Risk)
      return new DetachedBOIterator<>(((Risk)boParent).loadResource(aFieldNames));
    if(boParent instanceof Document)
      return new DetachedBOIterator<>(((Document)boParent).loadResource(aFieldNames));
    if(boParent instanceof RiskResponseAction)
      return new DetachedBOIterator<>(((RiskResponseAction)boParent).loadResource(aFieldNames));
    if(boParent instanceof ResourceCodeAssignment)
      return new DetachedBOIterator<>(((ResourceCodeAssignment)boParent).loadResource(aFieldNames));
    if(boParent instanceof ResourceHour)
      return new DetachedBOIterator<>(((ResourceHour)boParent).loadResource(aFieldNames));
    if(boParent instanceof ResourceRate)
      return new DetachedBOIterator<>(((ResourceRate)boParent).loadResource(aFieldNames));
    // For a Project parent, loadAllResources is called, not loadResources, and the where clause
    // and order are forwarded.
    if(boParent instanceof Project)
      return ((Project)boParent).loadAllResources(aFieldNames, sWhereClause, sOrderBy);
    if(boParent instanceof ResourceAssignment)
      return new DetachedBOIterator<>(((ResourceAssignment)boParent).loadResource(aFieldNames));
    if(boParent instanceof ProjectIssue)
      return new DetachedBOIterator<>(((ProjectIssue)boParent).loadResource(aFieldNames));
    if(boParent instanceof Currency)
      return ((Currency)boParent).loadResources(aFieldNames, sWhereClause, sOrderBy);
    if(boParent instanceof ResourceLocation)
      return new DetachedBOIterator<>(((ResourceLocation)boParent).loadResource(aFieldNames));
    if(boParent instanceof ProjectResourceQuantity)
      return new DetachedBOIterator<>(((ProjectResourceQuantity)boParent).loadResource(aFieldNames));
    if(boParent instanceof ProjectResource)
      return new DetachedBOIterator<>(((ProjectResource)boParent).loadResource(aFieldNames));
    // Location is the last accepted parent. Any other parent type, including an unrelated business
    // object, ends in the exception below.
    if(boParent instanceof Location)
      return ((Location)boParent).loadResources(aFieldNames, sWhereClause, sOrderBy);
    else
      throw new BusinessObjectException("Invalid parent for this type of business object.");
  }

  @Override
  public BOIterator<Resource> load(Session session, BusinessObject boParent, String aFieldNames[], String sWhereClause, String sOrderBy, PRequestOptions opt, RemoteTXId txId)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // A null parent is a plain where-clause query over all resources, the same call the first load
    // overload makes.
    if(boParent == null)
      return BOHelperBase.queryObjectsWhere(session, ResourceDef.RESOURCE_DEF, aFieldNames, Resource.getInternalDefaultLoadFields(), Resource.getInternalAllFieldsSet(), sWhereClause, sOrderBy, opt, txId);
    // For parents that list ResourceObjectId, the first array holds "ResourceObjectId" and the
    // second holds "ObjectId". The same pair is used for ResourceRole, Timesheet, Risk, Document,
    // RiskResponseAction, ResourceCodeAssignment, ResourceHour, ResourceRate, ResourceAssignment,
    // ProjectIssue, ResourceLocation, ProjectResourceQuantity and ProjectResource.
    if(boParent instanceof ResourceAccess)
      return BOHelperBase.queryObjects(boParent, ResourceDef.RESOURCE_DEF, Resource.getInternalDefaultLoadFields(), aFieldNames, sWhereClause, sOrderBy, new String[] {
        "ResourceObjectId"
      }, new String[] {
        "ObjectId"
      }, Resource.getInternalAllFieldsSet(), opt, txId);
    // ResourceCode, ResourceTeam and Project pass null for both field arrays, so no field pairing
    // is given for these three parents.
    if(boParent instanceof ResourceCode)
      return BOHelperBase.queryObjects(boParent, ResourceDef.RESOURCE_DEF, Resource.getInternalDefaultLoadFields(), aFieldNames, sWhereClause, sOrderBy, null, null, Resource.getInternalAllFieldsSet(), opt, txId);
    // For User, UnitOfMeasure, Calendar, Currency and Location the order is reversed: the first
    // array is "ObjectId" and the second names the matching reference field on Resource, here
    // "UserObjectId".
    if(boParent instanceof User)
      return BOHelperBase.queryObjects(boParent, ResourceDef.RESOURCE_DEF, Resource.getInternalDefaultLoadFields(), aFieldNames, sWhereClause, sOrderBy, new String[] {
        "ObjectId"
      }, new String[] {
        "UserObjectId"
      }, Resource.getInternalAllFieldsSet(), opt, txId);
    if(boParent instanceof UnitOfMeasure)
      return BOHelperBase.queryObjects(boParent, ResourceDef.RESOURCE_DEF, Resource.getInternalDefaultLoadFields(), aFieldNames, sWhereClause, sOrderBy, new String[] {
        "ObjectId"
      }, new String[] {
        "UnitOfMeasureObjectId"
      }, Resource.getInternalAllFieldsSet(), opt, txId);
    if(boParent instanceof ResourceRole)
      return BOHelperBase.queryObjects(boParent, ResourceDef.RESOURCE_DEF, Resource.getInternalDefaultLoadFields(), aFieldNames, sWhereClause, sOrderBy, new String[] {
        "ResourceObjectId"
      }, new String[] {
        "ObjectId"
      }, Resource.getInternalAllFieldsSet(), opt, txId);
    if(boParent instanceof Calendar)
      return BOHelperBase.queryObjects(boParent, ResourceDef.RESOURCE_DEF, Resource.getInternalDefaultLoadFields(), aFieldNames, sWhereClause, sOrderBy, new String[] {
        "ObjectId"
      }, new String[] {
        "CalendarObjectId"
      }, Resource.getInternalAllFieldsSet(), opt, txId);
    if(boParent instanceof Timesheet)
      return BOHelperBase.queryObjects(boParent, ResourceDef.RESOURCE_DEF, Resource.getInternalDefaultLoadFields(), aFieldNames, sWhereClause, sOrderBy, new String[] {
        "ResourceObjectId"
      }, new String[] {
        "ObjectId"
      }, Resource.getInternalAllFieldsSet(), opt, txId);
    if(boParent instanceof ResourceTeam)
      return BOHelperBase.queryObjects(boParent, ResourceDef.RESOURCE_DEF, Resource.getInternalDefaultLoadFields(), aFieldNames, sWhereClause, sOrderBy, null, null, Resource.getInternalAllFieldsSet(), opt, txId);
    if(boParent instanceof Risk)
      return BOHelperBase.queryObjects(boParent, ResourceDef.RESOURCE_DEF, Resource.getInternalDefaultLoadFields(), aFieldNames, sWhereClause, sOrderBy, new String[] {
        "ResourceObjectId"
      }, new String[] {
        "ObjectId"
      }, Resource.getInternalAllFieldsSet(), opt, txId);
    if(boParent instanceof Document)
      return BOHelperBase.queryObjects(boParent, ResourceDef.RESOURCE_DEF, Resource.getInternalDefaultLoadFields(), aFieldNames, sWhereClause, sOrderBy, new String[] {
        "ResourceObjectId"
      }, new String[] {
        "ObjectId"
      }, Resource.getInternalAllFieldsSet(), opt, txId);
    if(boParent instanceof RiskResponseAction)
      return BOHelperBase.queryObjects(boParent, ResourceDef.RESOURCE_DEF, Resource.getInternalDefaultLoadFields(), aFieldNames, sWhereClause, sOrderBy, new String[] {
        "ResourceObjectId"
      }, new String[] {
        "ObjectId"
      }, Resource.getInternalAllFieldsSet(), opt, txId);
    if(boParent instanceof ResourceCodeAssignment)
      return BOHelperBase.queryObjects(boParent, ResourceDef.RESOURCE_DEF, Resource.getInternalDefaultLoadFields(), aFieldNames, sWhereClause, sOrderBy, new String[] {
        "ResourceObjectId"
      }, new String[] {
        "ObjectId"
      }, Resource.getInternalAllFieldsSet(), opt, txId);
    if(boParent instanceof ResourceHour)
      return BOHelperBase.queryObjects(boParent, ResourceDef.RESOURCE_DEF, Resource.getInternalDefaultLoadFields(), aFieldNames, sWhereClause, sOrderBy, new String[] {
        "ResourceObjectId"
      }, new String[] {
        "ObjectId"
      }, Resource.getInternalAllFieldsSet(), opt, txId);
    if(boParent instanceof ResourceRate)
      return BOHelperBase.queryObjects(boParent, ResourceDef.RESOURCE_DEF, Resource.getInternalDefaultLoadFields(), aFieldNames, sWhereClause, sOrderBy, new String[] {
        "ResourceObjectId"
      }, new String[] {
        "ObjectId"
      }, Resource.getInternalAllFieldsSet(), opt, txId);
    if(boParent instanceof Project)
      return BOHelperBase.queryObjects(boParent, ResourceDef.RESOURCE_DEF, Resource.getInternalDefaultLoadFields(), aFieldNames, sWhereClause, sOrderBy, null, null, Resource.getInternalAllFieldsSet(), opt, txId);
    if(boParent instanceof ResourceAssignment)
      return BOHelperBase.queryObjects(boParent, ResourceDef.RESOURCE_DEF, Resource.getInternalDefaultLoadFields(), aFieldNames, sWhereClause, sOrderBy, new String[] {
        "ResourceObjectId"
      }, new String[] {
        "ObjectId"
      }, Resource.getInternalAllFieldsSet(), opt, txId);
    if(boParent instanceof ProjectIssue)
      return BOHelperBase.queryObjects(boParent, ResourceDef.RESOURCE_DEF, Resource.getInternalDefaultLoadFields(), aFieldNames, sWhereClause, sOrderBy, new String[] {
        "ResourceObjectId"
      }, new String[] {
        "ObjectId"
      }, Resource.getInternalAllFieldsSet(), opt, txId);
    if(boParent instanceof Currency)
      return BOHelperBase.queryObjects(boParent, ResourceDef.RESOURCE_DEF, Resource.getInternalDefaultLoadFields(), aFieldNames, sWhereClause, sOrderBy, new String[] {
        "ObjectId"
      }, new String[] {
        "CurrencyObjectId"
      }, Resource.getInternalAllFieldsSet(), opt, txId);
    if(boParent instanceof ResourceLocation)
      return BOHelperBase.queryObjects(boParent, ResourceDef.RESOURCE_DEF, Resource.getInternalDefaultLoadFields(), aFieldNames, sWhereClause, sOrderBy, new String[] {
        "ResourceObjectId"
      }, new String[] {
        "ObjectId"
      }, Resource.getInternalAllFieldsSet(), opt, txId);
    if(boParent instanceof ProjectResourceQuantity)
      return BOHelperBase.queryObjects(boParent, ResourceDef.RESOURCE_DEF, Resource.getInternalDefaultLoadFields(), aFieldNames, sWhereClause, sOrderBy, new String[] {
        "ResourceObjectId"
      }, new String[] {
        "ObjectId"
      }, Resource.getInternalAllFieldsSet(), opt, txId);
    if(boParent instanceof ProjectResource)
      return BOHelperBase.queryObjects(boParent, ResourceDef.RESOURCE_DEF, Resource.getInternalDefaultLoadFields(), aFieldNames, sWhereClause, sOrderBy, new String[] {
        "ResourceObjectId"
      }, new String[] {
        "ObjectId"
      }, Resource.getInternalAllFieldsSet(), opt, txId);
    // Location is the final branch. Its pairing uses "LocationObjectId", a field that has a getter
    // and a setter above but no entry in referencedObjects.
    if(boParent instanceof Location)
      return BOHelperBase.queryObjects(boParent, ResourceDef.RESOURCE_DEF, Resource.getInternalDefaultLoadFields(), aFieldNames, sWhereClause, sOrderBy, new String[] {
        "ObjectId"
      }, new String[] {
        "LocationObjectId"
      }, Resource.getInternalAllFieldsSet(), opt, txId);
    else
      throw new BusinessObjectException("Invalid parent for this type of business object.");
  }

  @Override
  public BOIterator<Resource> load(Session session, String aFieldNames[], ObjectId objIds[])
    throws ServerException, NetworkException, BusinessObjectException
  {
    // Both id-based overloads without options forward to Resource's static load. The array form
    // returns an iterator, and the single-id form returns one Resource.
    return Resource.load(session, aFieldNames, objIds);
  }

  @Override
  public Resource load(Session session, String aFieldNames[], ObjectId objId)
    throws ServerException, NetworkException, BusinessObjectException
  {
    return Resource.load(session, aFieldNames, objId);
  }

  @Override
  public void update(Session session, List alObjects)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // Like create, this copies the list into a Resource[] and hands it to Resource's static
    // update, without options or a transaction id.
    Resource.update(session, (Resource[])alObjects.toArray(new Resource[alObjects.size()]));
  }

  @Override
  protected void updateObjects(Session session, List alObjects, PRequestOptions opt, RemoteTXId txId)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // The protected form sends the converted array to the shared update routine with the caller's
    // options and transaction id.
    BOHelperBase.updateObjects(session, (Resource[])alObjects.toArray(new Resource[alObjects.size()]), opt, txId);
  }

  @Override
  public void delete(Session session, List alObjects)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // This is a plain delete. The overload below also passes a replacementParent ObjectId through
    // to Resource.delete.
    Resource.delete(session, (Resource[])alObjects.toArray(new Resource[alObjects.size()]));
  }

  @Override
  public void delete(Session session, List alObjects, ObjectId replacementParent)
    throws ServerException, NetworkException, BusinessObjectException
  {
    Resource.delete(session, (Resource[])alObjects.toArray(new Resource[alObjects.size()]), replacementParent);
  }

  @Override
  protected void deleteObjects(Session session, List alObjects, PRequestOptions opt, RemoteTXId txId)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // The protected delete uses the replacement-aware shared routine but always passes null as the
    // replacement, so it never supplies a replacement parent.
    BOHelperBase.deleteObjectsWithReplacement(session, (Resource[])alObjects.toArray(new Resource[alObjects.size()]), null, opt, txId);
  }

  @Override
  protected BusinessObject newBusinessObjectFromRowSet(Session s, PrmRowSet r, int i)
    throws BusinessObjectException
  {
    // This is the base class's row-set hook. It returns whatever createFromRowSet gives, including
    // null for an empty row set, typed as the general BusinessObject.
    return createFromRowSet(s, r, i);
  }
}
