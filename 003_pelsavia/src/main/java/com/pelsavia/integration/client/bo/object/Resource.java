/*
 * Models one resource record as a business object tied to a client session. Field values sit in
 * fixed numbered slots that typed getters and setters reach, and the setters check null, length
 * and range rules before storing. Related records are loaded or created through inherited helpers,
 * each given a pair of arrays that matches one field on this side to one field on the other side.
 * Static name lists say which fields are required on create, filterable, loaded by default,
 * writable or exported, and most of their getters return copies. Spread loads add period and date
 * options, and toString renders only the loaded fields through an exporter.
 */
package com.pelsavia.integration.client.bo.object;

import com.pelsavia.ServerException;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.def.BOCalendarDef;
import com.pelsavia.bo.schema.def.PrmCurrencyDef;
import com.pelsavia.bo.schema.def.ProjectIssueDef;
import com.pelsavia.bo.schema.def.ResourceDef;
import com.pelsavia.bo.schema.def.ResourceHourDef;
import com.pelsavia.bo.schema.def.ResourceRateDef;
import com.pelsavia.bo.schema.def.ResourceResourceCodeDef;
import com.pelsavia.bo.schema.def.ResourceRoleDef;
import com.pelsavia.bo.schema.def.ResourceSecurityDef;
import com.pelsavia.bo.schema.def.RolesDef;
import com.pelsavia.bo.schema.def.ShiftDef;
import com.pelsavia.bo.schema.def.TimesheetDef;
import com.pelsavia.bo.schema.def.UnitMeasureDef;
import com.pelsavia.bo.schema.def.UserDef;
import com.pelsavia.bo.schema.def.UserDefinedFieldValueDef;
import com.pelsavia.bo.schema.def.WPDocumentDef;
import com.pelsavia.bo.schema.def.WbsResourceDef;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.FormattedDouble;
import com.pelsavia.common.value.LongString;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.UnitsPerTime;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.common.value.spread.ProjectResourceSpread;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InvalidValueException;
import com.pelsavia.integration.client.bo.SpreadOptions;
import com.pelsavia.integration.client.bo.base.ActivityLoadingBusinessObject;
import com.pelsavia.integration.client.bo.enm.IntegratedObjectType;
import com.pelsavia.integration.client.bo.enm.ResourceType;
import com.pelsavia.integration.client.bo.enm.SpreadPeriodType;
import com.pelsavia.integration.client.xml.xmlexporter.spendingplan.ResourceExporter;
import com.pelsavia.integration.client.xml.xmlexporter.DataFormatter;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**
 * Gains activity loading, the slot-based value store, the session and the generic create, load,
 * update and delete helpers from its superclass. This class adds resource-specific field slots,
 * validation and relation wiring.
 */
public class Resource extends ActivityLoadingBusinessObject {
    /**
     * Creates one assignment under this resource. The key arrays pair this resource's ObjectId
     * with the assignment's ResourceObjectId, and ResourceAssignment's own required-field list is
     * enforced rather than this class's.
     */
    public ObjectId createResourceAssignment(ResourceAssignment resourceassignment) throws ServerException,
            NetworkException, BusinessObjectException {
        return createChild(resourceassignment, ResourceAssignment.getRequiredCreateFields(), new String[]{"ObjectId"},
                new String[]{"ResourceObjectId"});
    }

    /**
     * Batch form of createResourceAssignment. It uses the same ObjectId to ResourceObjectId
     * pairing and the same required fields for every element, and returns the new ids as an array.
     */
    public ObjectId[] createResourceAssignments(ResourceAssignment[] resourceassignments) throws ServerException,
            NetworkException, BusinessObjectException {
        return createChildren(resourceassignments, ResourceAssignment.getRequiredCreateFields(), new String[]{"ObjectId"},
                new String[]{"ResourceObjectId"});
    }

    /**
     * Loads the assignments whose ResourceObjectId matches this resource's ObjectId. The caller's
     * fields are combined with ResourceAssignment's internal default fields, and the where and
     * order clauses pass through unchanged; null spread arguments mean no spread data is
     * requested.
     */
    public BOIterator<ResourceAssignment> loadResourceAssignments(String[] fields, String sWhereClause, String sOrderBy)
            throws ServerException, NetworkException, BusinessObjectException {
        return loadRelated(AssignmentDef.ASSIGNMENT_DEF, ResourceAssignment.getInternalDefaultLoadFields(), fields, sWhereClause,
                sOrderBy, new String[]{"ObjectId"}, new String[]{"ResourceObjectId"},
                ResourceAssignment.getInternalAllFieldsSet(), null, null);
    }

    /**
     * Like loadResourceAssignments, but also requests time-phased data. PrimarySpreadOptions
     * bundles the spread field names, period granularity, date range and cumulative flag, and
     * ResourceAssignment's spread-field set is passed so spread names can be told apart from
     * nonSpreadFields.
     */
    public BOIterator<ResourceAssignment> loadResourceAssignmentsWithLiveSpread(String[] nonSpreadFields,
            String sWhereClause, String sOrderBy, String[] spreadFields, SpreadPeriodType periodType, Date startDate,
            Date endDate, boolean bIncludeCumulative) throws ServerException, NetworkException, BusinessObjectException {
        SpreadOptions so = new SpreadOptions.PrimarySpreadOptions(spreadFields, periodType, startDate, endDate,
                bIncludeCumulative);
        return loadRelatedWithSpread(AssignmentDef.ASSIGNMENT_DEF, ResourceAssignment.getInternalDefaultLoadFields(), nonSpreadFields,
                sWhereClause, sOrderBy, new String[]{"ObjectId"}, new String[]{"ResourceObjectId"},
                ResourceAssignment.getInternalAllFieldsSet(), ResourceAssignment.getSpreadFieldsSet(), so);
    }

    /**
     * Follows this resource's ParentObjectId to the resource whose ObjectId equals it. The pairing
     * is the reverse of loadResourceChildren. Only the first result is returned, and null comes
     * back when the iterator is null or empty, for example for a root resource.
     */
    public Resource loadParentResource(String[] fields) throws ServerException, NetworkException,
            BusinessObjectException {
        BOIterator<Resource> rfielditerator = loadRelated(ResourceDef.RESOURCE_DEF, getInternalDefaultLoadFields(), fields,
                (String) null, (String) null, new String[]{"ParentObjectId"}, new String[]{"ObjectId"},
                getInternalAllFieldsSet(), null, null);
        if (rfielditerator != null && rfielditerator.hasNext()) {
            return rfielditerator.next();
        }
        return null;
    }

    /**
     * Creates a resource one level below this one by pairing this ObjectId with the child's
     * ParentObjectId. Id and Name are required, as in create().
     */
    public ObjectId createResourceChild(Resource resourcechild) throws ServerException, NetworkException,
            BusinessObjectException {
        return createChild(resourcechild, getRequiredCreateFields(), new String[]{"ObjectId"}, new String[]{"ParentObjectId"});
    }

    /**
     * Batch form of createResourceChild with the same ParentObjectId pairing and required fields
     * for every element.
     */
    public ObjectId[] createResourceChildren(Resource[] resourcechildren) throws ServerException, NetworkException,
            BusinessObjectException {
        return createChildren(resourcechildren, getRequiredCreateFields(), new String[]{"ObjectId"},
                new String[]{"ParentObjectId"});
    }

    /**
     * Loads the direct children only, meaning resources whose ParentObjectId equals this ObjectId.
     * Deeper descendants need repeated calls on each child.
     */
    public BOIterator<Resource> loadResourceChildren(String[] fields, String sWhereClause, String sOrderBy)
            throws ServerException, NetworkException, BusinessObjectException {
        return loadRelated(ResourceDef.RESOURCE_DEF, getInternalDefaultLoadFields(), fields, sWhereClause, sOrderBy,
                new String[]{"ObjectId"}, new String[]{"ParentObjectId"}, getInternalAllFieldsSet(), null, null);
    }

    /**
     * Static because it needs no anchor resource. The fixed filter "ParentObjectId is null"
     * selects top-level resources, and no caller where clause or ordering can be added here.
     */
    public static BOIterator<Resource> loadRootResources(Session session, String[] fields) throws ServerException,
            NetworkException, BusinessObjectException {
        return loadWhere(session, ResourceDef.RESOURCE_DEF, getInternalDefaultLoadFields(), fields,
                "ParentObjectId is null", null, getInternalAllFieldsSet(), null, null);
    }

    /**
     * Single-valued lookup that matches this resource's PrimaryRoleObjectId against Role ObjectId.
     * It returns the first match or null when none is found.
     */
    public Role loadPrimaryRole(String[] fields) throws ServerException, NetworkException, BusinessObjectException {
        BOIterator<Role> roliterator = loadRelated(RolesDef.ROLES_DEF, Role.getInternalDefaultLoadFields(), fields,
                (String) null, (String) null, new String[]{"PrimaryRoleObjectId"}, new String[]{"ObjectId"},
                Role.getInternalAllFieldsSet(), null, null);
        if (roliterator != null && roliterator.hasNext()) {
            return roliterator.next();
        }
        return null;
    }

    /**
     * Resolves CurrencyObjectId to the currency record. setCurrencyObjectId rejects null, but a
     * resource that has not loaded or set that slot can still yield null here.
     */
    public Currency loadCurrency(String[] fields) throws ServerException, NetworkException, BusinessObjectException {
        BOIterator<Currency> cuiterator = loadRelated(PrmCurrencyDef.PRMCURRENCY_DEF, Currency.getInternalDefaultLoadFields(),
                fields, (String) null, (String) null, new String[]{"CurrencyObjectId"}, new String[]{"ObjectId"},
                Currency.getInternalAllFieldsSet(), null, null);
        if (cuiterator != null && cuiterator.hasNext()) {
            return cuiterator.next();
        }
        return null;
    }

    /**
     * Resolves CalendarObjectId to its calendar. The first-or-null handling matches the other
     * single-valued loaders.
     */
    public Calendar loadCalendar(String[] fields) throws ServerException, NetworkException, BusinessObjectException {
        BOIterator<Calendar> caiterator = loadRelated(BOCalendarDef.BOCALENDAR_DEF, Calendar.getInternalDefaultLoadFields(),
                fields, (String) null, (String) null, new String[]{"CalendarObjectId"}, new String[]{"ObjectId"},
                Calendar.getInternalAllFieldsSet(), null, null);
        if (caiterator != null && caiterator.hasNext()) {
            return caiterator.next();
        }
        return null;
    }

    /**
     * Resolves UserObjectId to its user record. This uses the same User definition as
     * loadTimesheetApprovalManager, but a different key field.
     */
    public User loadUser(String[] fields) throws ServerException, NetworkException, BusinessObjectException {
        BOIterator<User> uiterator = loadRelated(UserDef.USER_DEF, User.getInternalDefaultLoadFields(), fields,
                (String) null, (String) null, new String[]{"UserObjectId"}, new String[]{"ObjectId"},
                User.getInternalAllFieldsSet(), null, null);
        if (uiterator != null && uiterator.hasNext()) {
            return uiterator.next();
        }
        return null;
    }

    /**
     * Resolves ShiftObjectId to its shift record, returning null when the slot matches nothing.
     */
    public Shift loadShift(String[] fields) throws ServerException, NetworkException, BusinessObjectException {
        BOIterator<Shift> shiterator = loadRelated(ShiftDef.SHIFT_DEF, Shift.getInternalDefaultLoadFields(), fields,
                (String) null, (String) null, new String[]{"ShiftObjectId"}, new String[]{"ObjectId"},
                Shift.getInternalAllFieldsSet(), null, null);
        if (shiterator != null && shiterator.hasNext()) {
            return shiterator.next();
        }
        return null;
    }

    /**
     * Loads role links whose ResourceObjectId points at this resource. Unlike loadPrimaryRole,
     * this can return several rows and honours the caller's filter and order.
     */
    public BOIterator<ResourceRole> loadResourceRoles(String[] fields, String sWhereClause, String sOrderBy)
            throws ServerException, NetworkException, BusinessObjectException {
        return loadRelated(ResourceRoleDef.RESOURCEROLE_DEF, ResourceRole.getInternalDefaultLoadFields(), fields, sWhereClause,
                sOrderBy, new String[]{"ObjectId"}, new String[]{"ResourceObjectId"},
                ResourceRole.getInternalAllFieldsSet(), null, null);
    }

    /**
     * Loads access rows from the resource security definition whose ResourceObjectId points at
     * this resource.
     */
    public BOIterator<ResourceAccess> loadResourceAccess(String[] fields, String sWhereClause, String sOrderBy)
            throws ServerException, NetworkException, BusinessObjectException {
        return loadRelated(ResourceSecurityDef.RESOURCESECURITY_DEF, ResourceAccess.getInternalDefaultLoadFields(), fields,
                sWhereClause, sOrderBy, new String[]{"ObjectId"}, new String[]{"ResourceObjectId"},
                ResourceAccess.getInternalAllFieldsSet(), null, null);
    }

    /**
     * Resolves TimesheetApprovalManagerObjectId to a User. Only the key field differs from
     * loadUser, so the two can return different users for the same resource.
     */
    public User loadTimesheetApprovalManager(String[] fields) throws ServerException, NetworkException,
            BusinessObjectException {
        BOIterator<User> uiterator = loadRelated(UserDef.USER_DEF, User.getInternalDefaultLoadFields(), fields,
                (String) null, (String) null, new String[]{"TimesheetApprovalManagerObjectId"},
                new String[]{"ObjectId"}, User.getInternalAllFieldsSet(), null, null);
        if (uiterator != null && uiterator.hasNext()) {
            return uiterator.next();
        }
        return null;
    }

    /**
     * Loads issues whose ResourceObjectId matches this resource, with optional filter and
     * ordering.
     */
    public BOIterator<ProjectIssue> loadProjectIssues(String[] fields, String sWhereClause, String sOrderBy)
            throws ServerException, NetworkException, BusinessObjectException {
        return loadRelated(ProjectIssueDef.PROJECTISSUE_DEF, ProjectIssue.getInternalDefaultLoadFields(), fields, sWhereClause,
                sOrderBy, new String[]{"ObjectId"}, new String[]{"ResourceObjectId"},
                ProjectIssue.getInternalAllFieldsSet(), null, null);
    }

    /**
     * Loads hour rows linked through ResourceObjectId, with optional filter and ordering.
     */
    public BOIterator<ResourceHour> loadResourceHours(String[] fields, String sWhereClause, String sOrderBy)
            throws ServerException, NetworkException, BusinessObjectException {
        return loadRelated(ResourceHourDef.RESOURCEHOUR_DEF, ResourceHour.getInternalDefaultLoadFields(), fields, sWhereClause,
                sOrderBy, new String[]{"ObjectId"}, new String[]{"ResourceObjectId"},
                ResourceHour.getInternalAllFieldsSet(), null, null);
    }

    /**
     * Creates one rate under this resource. It pairs ObjectId with the rate's ResourceObjectId and
     * enforces ResourceRate's required fields.
     */
    public ObjectId createResourceRate(ResourceRate resourcerate) throws ServerException, NetworkException,
            BusinessObjectException {
        return createChild(resourcerate, ResourceRate.getRequiredCreateFields(), new String[]{"ObjectId"},
                new String[]{"ResourceObjectId"});
    }

    /**
     * Batch form of createResourceRate.
     */
    public ObjectId[] createResourceRates(ResourceRate[] resourcerates) throws ServerException, NetworkException,
            BusinessObjectException {
        return createChildren(resourcerates, ResourceRate.getRequiredCreateFields(), new String[]{"ObjectId"},
                new String[]{"ResourceObjectId"});
    }

    /**
     * Loads rate rows linked to this resource through ResourceObjectId.
     */
    public BOIterator<ResourceRate> loadResourceRates(String[] fields, String sWhereClause, String sOrderBy)
            throws ServerException, NetworkException, BusinessObjectException {
        return loadRelated(ResourceRateDef.RESOURCERATE_DEF, ResourceRate.getInternalDefaultLoadFields(), fields,
                sWhereClause, sOrderBy, new String[]{"ObjectId"}, new String[]{"ResourceObjectId"},
                ResourceRate.getInternalAllFieldsSet(), null, null);
    }

    /**
     * Loads timesheets whose ResourceObjectId matches this resource.
     */
    public BOIterator<Timesheet> loadTimesheets(String[] fields, String sWhereClause, String sOrderBy)
            throws ServerException, NetworkException, BusinessObjectException {
        return loadRelated(TimesheetDef.TIMESHEET_DEF, Timesheet.getInternalDefaultLoadFields(), fields,
                sWhereClause, sOrderBy, new String[]{"ObjectId"}, new String[]{"ResourceObjectId"},
                Timesheet.getInternalAllFieldsSet(), null, null);
    }

    /**
     * Resolves UnitOfMeasureObjectId to its unit record, or null when nothing matches.
     */
    public UnitOfMeasure loadUnitOfMeasure(String[] fields) throws ServerException, NetworkException,
            BusinessObjectException {
        BOIterator<UnitOfMeasure> ouiterator = loadRelated(UnitMeasureDef.UNITMEASURE_DEF,
                UnitOfMeasure.getInternalDefaultLoadFields(), fields, (String) null, (String) null,
                new String[]{"UnitOfMeasureObjectId"}, new String[]{"ObjectId"},
                UnitOfMeasure.getInternalAllFieldsSet(), null, null);
        if (ouiterator != null && ouiterator.hasNext()) {
            return ouiterator.next();
        }
        return null;
    }

    /**
     * Loads documents from the WP document definition whose ResourceObjectId matches this
     * resource.
     */
    public BOIterator<Document> loadDocuments(String[] fields, String sWhereClause, String sOrderBy)
            throws ServerException, NetworkException, BusinessObjectException {
        return loadRelated(WPDocumentDef.WPDOCUMENT_DEF, Document.getInternalDefaultLoadFields(), fields, sWhereClause,
                sOrderBy, new String[]{"ObjectId"}, new String[]{"ResourceObjectId"},
                Document.getInternalAllFieldsSet(), null, null);
    }

    /**
     * Loads project-resource rows from the WBS resource definition that point at this resource
     * through ResourceObjectId.
     */
    public BOIterator<ProjectResource> loadProjectResources(String[] fields, String sWhereClause, String sOrderBy)
            throws ServerException, NetworkException, BusinessObjectException {
        return loadRelated(WbsResourceDef.WBSRESOURCE_DEF, ProjectResource.getInternalDefaultLoadFields(), fields,
                sWhereClause, sOrderBy, new String[]{"ObjectId"}, new String[]{"ResourceObjectId"},
                ProjectResource.getInternalAllFieldsSet(), null, null);
    }

    /**
     * Loads code assignments linked to this resource through ResourceObjectId.
     */
    public BOIterator<ResourceCodeAssignment> loadResourceCodeAssignments(String[] fields, String sWhereClause,
            String sOrderBy) throws ServerException, NetworkException, BusinessObjectException {
        return loadRelated(ResourceResourceCodeDef.RESOURCERESOURCECODE_DEF,
                ResourceCodeAssignment.getInternalDefaultLoadFields(), fields, sWhereClause, sOrderBy,
                new String[]{"ObjectId"}, new String[]{"ResourceObjectId"},
                ResourceCodeAssignment.getInternalAllFieldsSet(), null, null);
    }

    /**
     * UDF values link through ForeignObjectId rather than ResourceObjectId. That key alone could
     * match rows from other subject areas, which is why the subject-area filter is always applied.
     */
    public BOIterator<UDFValue> loadUDFValues(String[] fields, String sWhereClause, String sOrderBy)
            throws ServerException, NetworkException, BusinessObjectException {
        // Restrict the UDF values to the resource subject area, combined with any caller-supplied filter.
        if (sWhereClause != null && sWhereClause.length() > 0) {
            // The caller's clause is parenthesised so its operators cannot escape the restriction.
            // For example, "a or b" becomes "(a or b) and (UDFTypeSubjectArea='RSRC')" instead of
            // "a or b and ...".
            StringBuilder extendedWhereClause = new StringBuilder("(");
            extendedWhereClause.append(sWhereClause);
            extendedWhereClause.append(") and (");
            extendedWhereClause.append("UDFTypeSubjectArea='RSRC')");
            return loadRelated(UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_DEF,
                    UDFValue.getInternalDefaultLoadFields(), fields, extendedWhereClause.toString(),
                    sOrderBy, new String[]{"ObjectId"}, new String[]{"ForeignObjectId"},
                    UDFValue.getInternalAllFieldsSet(), null, null);
        }
        // Reached when the where clause is null or empty. An empty string is treated the same as
        // no filter, so only the subject-area condition applies.
        return loadRelated(UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_DEF, UDFValue.getInternalDefaultLoadFields(),
                fields, "UDFTypeSubjectArea='RSRC'", sOrderBy, new String[]{"ObjectId"},
                new String[]{"ForeignObjectId"}, UDFValue.getInternalAllFieldsSet(), null, null);
    }

    /**
     * Only delegates to the inherited implementation, which keeps the same behaviour under this
     * type's public surface.
     */
    @Override
    public BOIterator<Activity> loadActivities(String[] fields, String sWhereClause, String sOrderBy)
            throws ServerException, NetworkException, BusinessObjectException {
        return super.loadActivities(fields, sWhereClause, sOrderBy);
    }

    @Override
    public ObjectId getObjectId() throws BusinessObjectException {
        return getObjectIdValue(0);
    }

    @Override
    public void setObjectId(ObjectId objectId) throws BusinessObjectException {
        // The key may be changed but never cleared, so a null id can never reach slot 0 through
        // this setter.
        if (objectId == null) {
            throw new InvalidValueException("Field \"ObjectId\" in Resource may not be set to null.");
        }
        setObjectIdValue(0, objectId);
    }

    /**
     * Slot 1 links to the parent resource. Null here marks a root, which is the condition
     * loadRootResources filters on, so the setter accepts null.
     */
    public ObjectId getParentObjectId() throws BusinessObjectException {
        return getObjectIdValue(1);
    }

    public void setParentObjectId(ObjectId objectId) throws BusinessObjectException {
        setObjectIdValue(1, objectId);
    }

    /**
     * Slot 2 is read as a primitive int. How an unset value maps to an int is left to the
     * inherited getIntValue.
     */
    public int getSequenceNumber() throws BusinessObjectException {
        return getIntValue(2);
    }

    public void setSequenceNumber(int i) throws BusinessObjectException {
        setIntValue(2, i);
    }

    /**
     * Slot 3 is the key that loadPrimaryRole follows. Null is accepted and clears the link.
     */
    public ObjectId getPrimaryRoleObjectId() throws BusinessObjectException {
        return getObjectIdValue(3);
    }

    public void setPrimaryRoleObjectId(ObjectId objectId) throws BusinessObjectException {
        setObjectIdValue(3, objectId);
    }

    /**
     * Slot 4 is the key that loadCalendar follows.
     */
    public ObjectId getCalendarObjectId() throws BusinessObjectException {
        return getObjectIdValue(4);
    }

    public void setCalendarObjectId(ObjectId objectId) throws BusinessObjectException {
        // Calendar is mandatory once set: null is rejected, unlike the optional role, user, shift
        // and unit links.
        if (objectId == null) {
            throw new InvalidValueException("Field \"CalendarObjectId\" in Resource may not be set to null.");
        }
        setObjectIdValue(4, objectId);
    }

    /**
     * Slots are not contiguous; the currency key lives in slot 6, and each getter and setter pair
     * must keep using the same number.
     */
    public ObjectId getCurrencyObjectId() throws BusinessObjectException {
        return getObjectIdValue(6);
    }

    public void setCurrencyObjectId(ObjectId objectId) throws BusinessObjectException {
        // Currency is another link that may not be cleared. Null throws before slot 6 is touched.
        if (objectId == null) {
            throw new InvalidValueException("Field \"CurrencyObjectId\" in Resource may not be set to null.");
        }
        setObjectIdValue(6, objectId);
    }

    /**
     * Slot 7 is the key that loadUser follows. The setter accepts null.
     */
    public ObjectId getUserObjectId() throws BusinessObjectException {
        return getObjectIdValue(7);
    }

    public void setUserObjectId(ObjectId objectId) throws BusinessObjectException {
        setObjectIdValue(7, objectId);
    }

    /**
     * Slot 8 is the key that loadShift follows. The setter accepts null.
     */
    public ObjectId getShiftObjectId() throws BusinessObjectException {
        return getObjectIdValue(8);
    }

    public void setShiftObjectId(ObjectId objectId) throws BusinessObjectException {
        setObjectIdValue(8, objectId);
    }

    /**
     * Slot 9 is the approval-manager key. Its display name is read separately from slot 46.
     */
    public ObjectId getTimesheetApprovalManagerObjectId() throws BusinessObjectException {
        return getObjectIdValue(9);
    }

    public void setTimesheetApprovalManagerObjectId(ObjectId objectId) throws BusinessObjectException {
        setObjectIdValue(9, objectId);
    }

    /**
     * Slot 11 is the key that loadUnitOfMeasure follows.
     */
    public ObjectId getUnitOfMeasureObjectId() throws BusinessObjectException {
        return getObjectIdValue(11);
    }

    public void setUnitOfMeasureObjectId(ObjectId objectId) throws BusinessObjectException {
        setObjectIdValue(11, objectId);
    }

    /**
     * Slot 15 holds the short identifier, which is one of the two fields create() requires.
     */
    public String getId() throws BusinessObjectException {
        return getStringValue(15);
    }

    /**
     * Checks run in a fixed order: null, then the hard 255-character cap, then the configurable
     * MaxResourceIdLength preference, then blank content. The length checks measure the untrimmed
     * string, so "   " passes both caps and is only rejected by the trim test.
     */
    public void setId(String id) throws BusinessObjectException {
        if (id == null) {
            throw new InvalidValueException("Field \"Id\" in Resource may not be set to null.");
        }
        if (id.length() > 255) {
            throw new InvalidValueException(
                    "Field \"Id\" in Resource may not contain more than 255 characters.");
        }
        // The preference lookup comes after the fixed cap. A preference above 255 therefore never
        // widens the limit, and a smaller one, such as 20, rejects a 21-character id that the
        // first check allowed.
        if (id.length() > getGlobalPreferenceLimit("MaxResourceIdLength")) {
            throw new InvalidValueException(
                    "Field \"Id\" in Resource may not be set to a length that exceeds the limit defined in GlobalPreferences.");
        }
        if (id.trim().length() == 0) {
            throw new InvalidValueException("Field \"Id\" in Resource may not be of zero length.");
        }
        setStringValue(15, id);
    }

    /**
     * Slot 17 holds the display name, the second field create() requires.
     */
    public String getName() throws BusinessObjectException {
        return getStringValue(17);
    }

    /**
     * Uses the same rules as setId, without the preference-based limit. A name of 255 characters
     * is accepted, 256 is rejected, and a whitespace-only name fails the trim check.
     */
    public void setName(String name) throws BusinessObjectException {
        if (name == null) {
            throw new InvalidValueException("Field \"Name\" in Resource may not be set to null.");
        }
        if (name.length() > 255) {
            throw new InvalidValueException(
                    "Field \"Name\" in Resource may not contain more than 255 characters.");
        }
        if (name.trim().length() == 0) {
            throw new InvalidValueException("Field \"Name\" in Resource may not be of zero length.");
        }
        setStringValue(17, name);
    }

    /**
     * Slot 18 holds an optional title that may be null.
     */
    public String getTitle() throws BusinessObjectException {
        return getStringValue(18);
    }

    public void setTitle(String title) throws BusinessObjectException {
        // Null skips the length test and is stored, so it clears the title. Only non-null strings
        // over 100 characters are rejected.
        if (title != null && title.length() > 100) {
            throw new InvalidValueException("Field \"Title\" in Resource may not contain more than 100 characters.");
        }
        setStringValue(18, title);
    }

    /**
     * Slot 19 stores a YesNo. An unset value, where getBoolean gives null, is reported as false,
     * so callers cannot tell "unset" from "no".
     */
    public boolean getIsActive() throws BusinessObjectException {
        Boolean ret = getYesNoValue(19).getBoolean();
        if (ret == null) {
            return false;
        }

        return ret.booleanValue();
    }

    /**
     * Converts the primitive through YesNo.getYesNo, so this setter can only store yes or no,
     * never the unset state.
     */
    public void setIsActive(boolean isActive) throws BusinessObjectException {
        setYesNoValue(19, YesNo.getYesNo(isActive));
    }

    /**
     * Slot 20 uses the same YesNo mapping, with unset read as false.
     */
    public boolean getAutoComputeActuals() throws BusinessObjectException {
        Boolean ret = getYesNoValue(20).getBoolean();
        if (ret == null) {
            return false;
        }

        return ret.booleanValue();
    }

    public void setAutoComputeActuals(boolean autoComputeActuals) throws BusinessObjectException {
        setYesNoValue(20, YesNo.getYesNo(autoComputeActuals));
    }

    /**
     * Slot 21 uses the same YesNo mapping, with unset read as false.
     */
    public boolean getIsOverTimeAllowed() throws BusinessObjectException {
        Boolean ret = getYesNoValue(21).getBoolean();
        if (ret == null) {
            return false;
        }

        return ret.booleanValue();
    }

    public void setIsOverTimeAllowed(boolean isOverTimeAllowed) throws BusinessObjectException {
        setYesNoValue(21, YesNo.getYesNo(isOverTimeAllowed));
    }

    /**
     * Slot 22 uses the same YesNo mapping, with unset read as false.
     */
    public boolean getUseTimesheets() throws BusinessObjectException {
        Boolean ret = getYesNoValue(22).getBoolean();
        if (ret == null) {
            return false;
        }

        return ret.booleanValue();
    }

    public void setUseTimesheets(boolean useTimesheets) throws BusinessObjectException {
        setYesNoValue(22, YesNo.getYesNo(useTimesheets));
    }

    /**
     * Slot 23 stores the type as its string code. When the code maps to nothing or to
     * ResourceType.NULL, the type registered as "RT_Labor" is returned, so callers always get a
     * non-NULL value from this path.
     */
    public ResourceType getResourceType() throws BusinessObjectException {
        String sType = getStringValue(23);
        ResourceType type = ResourceType.getResourceType(sType);
        if (type == null || type.equals(ResourceType.NULL)) {
            return ResourceType.getResourceType("RT_Labor");
        } else {
            return type;
        }
    }

    /**
     * Rejects both Java null and the NULL enum member, which keeps slot 23 from being explicitly
     * cleared. Only the enum's string value is written.
     */
    public void setResourceType(ResourceType type) throws BusinessObjectException {
        if (type == null || type == ResourceType.NULL) {
            throw new InvalidValueException("Field \"ResourceType\" in Resource may not be set to null.");
        }
        setStringValue(23, type.getValue());
    }

    /**
     * Slot 25 uses the YesNo mapping, with unset read as false.
     */
    public boolean getCalculateCostFromUnits() throws BusinessObjectException {
        Boolean ret = getYesNoValue(25).getBoolean();
        if (ret == null) {
            return false;
        }

        return ret.booleanValue();
    }

    public void setCalculateCostFromUnits(boolean calculateCostFromUnits) throws BusinessObjectException {
        setYesNoValue(25, YesNo.getYesNo(calculateCostFromUnits));
    }

    /**
     * Slot 26 holds an optional email string of up to 120 characters.
     */
    public String getEmailAddress() throws BusinessObjectException {
        return getStringValue(26);
    }

    public void setEmailAddress(String emailAddress) throws BusinessObjectException {
        // A null value passes and clears the field. A 121-character value throws.
        if (emailAddress != null && emailAddress.length() > 120) {
            throw new InvalidValueException(
                    "Field \"EmailAddress\" in Resource may not contain more than 120 characters.");
        }
        setStringValue(26, emailAddress);
    }

    /**
     * Slot 27 holds an optional employee number of up to 40 characters.
     */
    public String getEmployeeId() throws BusinessObjectException {
        return getStringValue(27);
    }

    public void setEmployeeId(String employeeId) throws BusinessObjectException {
        if (employeeId != null && employeeId.length() > 40) {
            throw new InvalidValueException("Field \"EmployeeId\" in Resource may not contain more than 40 characters.");
        }
        setStringValue(27, employeeId);
    }

    /**
     * Slot 28 holds the office phone. The setter caps it at 32 characters and allows null.
     */
    public String getOfficePhone() throws BusinessObjectException {
        return getStringValue(28);
    }

    public void setOfficePhone(String officePhone) throws BusinessObjectException {
        if (officePhone != null && officePhone.length() > 32) {
            throw new InvalidValueException("Field \"OfficePhone\" in Resource may not contain more than 32 characters.");
        }
        setStringValue(28, officePhone);
    }

    /**
     * Slot 29 holds the second phone number under the same 32-character, null-allowed rule.
     */
    public String getOtherPhone() throws BusinessObjectException {
        return getStringValue(29);
    }

    public void setOtherPhone(String otherPhone) throws BusinessObjectException {
        if (otherPhone != null && otherPhone.length() > 32) {
            throw new InvalidValueException("Field \"OtherPhone\" in Resource may not contain more than 32 characters.");
        }
        setStringValue(29, otherPhone);
    }

    /**
     * Slot 30 holds a UnitsPerTime value, which may be null.
     */
    public UnitsPerTime getDefaultUnitsPerTime() throws BusinessObjectException {
        return getUnitsPerTimeValue(30);
    }

    public void setDefaultUnitsPerTime(UnitsPerTime defaultUnitsPerTime) throws BusinessObjectException {
        // Only negative values are rejected. Null and zero are stored, and there is no upper bound
        // here.
        if (defaultUnitsPerTime != null && defaultUnitsPerTime.doubleValue() < 0) {
            throw new InvalidValueException(
                    "Value for field \"DefaultUnitsPerTime\" in Resource may not be set to less than 0.");
        }

        setUnitsPerTimeValue(30, defaultUnitsPerTime);
    }

    /**
     * Slot 31 holds a FormattedDouble. A missing value is returned as 0, the same as an explicit
     * zero factor.
     */
    public double getOvertimeFactor() throws BusinessObjectException {
        FormattedDouble overtimeFactor = getFormattedDoubleValue(31);
        if (overtimeFactor == null) {
            return 0;
        }
        return overtimeFactor.doubleValue();
    }

    /**
     * The accepted range is 0 to 10 inclusive. For example, 10 is stored, while 10.5 and -0.1 each
     * throw before anything is written.
     */
    public void setOvertimeFactor(double overtimeFactor) throws BusinessObjectException {
        if (overtimeFactor < 0) {
            throw new InvalidValueException(
                    "Value for field \"OvertimeFactor\" in Resource may not be set to less than 0.");
        }

        if (overtimeFactor > 10) {
            throw new InvalidValueException(
                    "Value for field \"OvertimeFactor\" in Resource may not be set to greater than 10.");
        }

        setFormattedDoubleValue(31, new FormattedDouble(overtimeFactor));
    }

    /**
     * Slot 32 holds the GUID through the dedicated GUID accessors rather than plain string ones.
     */
    public String getGUID() throws BusinessObjectException {
        return getGuidValue(32);
    }

    public void setGUID(String guid) throws BusinessObjectException {
        setGuidValue(32, guid);
    }

    /**
     * Slot 36 holds notes as a LongString. A null LongString becomes a null String; otherwise its
     * toString form is returned.
     */
    public String getResourceNotes() throws BusinessObjectException {
        LongString resourceNotes = getLongStringValue(36);
        return resourceNotes == null ? null : resourceNotes.toString();
    }

    /**
     * The argument is always wrapped in a new LongString, including when it is null.
     */
    public void setResourceNotes(String resourceNotes) throws BusinessObjectException {
        setLongStringValue(36, new LongString(resourceNotes));
    }

    /**
     * Slot 37 holds the integration type code, which is mapped back through IntegratedObjectType.
     * An unrecognised code yields whatever that lookup returns.
     */
    public IntegratedObjectType getIntegratedType() throws BusinessObjectException {
        String sType = getStringValue(37);
        return IntegratedObjectType.getIntegratedObjectType(sType);
    }

    /**
     * A null type writes null into slot 37, which clears it. Otherwise the enum's string value is
     * stored.
     */
    public void setIntegratedType(IntegratedObjectType integratedType) throws BusinessObjectException {
        setStringValue(37, (integratedType == null) ? null : integratedType.getValue());
    }

    /**
     * Read-only slots 38 to 46 carry names and ids that accompany the linked records. No setter
     * exists for them, and they do not appear in writableFields.
     */
    public String getPrimaryRoleName() throws BusinessObjectException {
        return getStringValue(38);
    }

    public String getPrimaryRoleId() throws BusinessObjectException {
        return getStringValue(39);
    }

    public String getUserName() throws BusinessObjectException {
        return getStringValue(40);
    }

    public String getCalendarName() throws BusinessObjectException {
        return getStringValue(41);
    }

    public String getCurrencyId() throws BusinessObjectException {
        return getStringValue(42);
    }

    public String getCurrencyName() throws BusinessObjectException {
        return getStringValue(43);
    }

    public String getTimesheetApprovalManager() throws BusinessObjectException {
        return getStringValue(46);
    }

    /**
     * Slots 49, 51 and 53 are read-only values that appear in allFields but not in
     * filterableFields or writableFields.
     */
    public UnitsPerTime getMaxUnitsPerTime() throws BusinessObjectException {
        return getUnitsPerTimeValue(49);
    }

    public BeginDate getEffectiveDate() throws BusinessObjectException {
        return getBeginDateValue(51);
    }

    public Cost getPricePerUnit() throws BusinessObjectException {
        return getCostValue(53);
    }

    /**
     * Slots 58 to 61 are creation and update stamps, which are readable and filterable but not
     * writable.
     */
    public Date getCreateDate() throws BusinessObjectException {
        return getDateValue(58);
    }

    public Date getLastUpdateDate() throws BusinessObjectException {
        return getDateValue(59);
    }

    public String getCreateUser() throws BusinessObjectException {
        return getStringValue(60);
    }

    public String getLastUpdateUser() throws BusinessObjectException {
        return getStringValue(61);
    }

    /**
     * Slot 65 holds the result of a spread load. It is cast to a ProjectResourceSpread array, so
     * it is only meaningful after loadWithProjectResourceSpread has filled it.
     */
    public ProjectResourceSpread[] getProjectResourceSpreads() throws BusinessObjectException {
        return (ProjectResourceSpread[]) getSpreadValue(65);
    }

    /**
     * Used by create(), the static create, and createResourceChild(ren). A resource must have Id
     * and Name before it is sent for creation.
     */
    private static final String[] requiredCreateFields = {"Id", "Name"};

    /**
     * Returns a fresh copy made with System.arraycopy, so callers cannot change the shared static
     * array. This copy pattern repeats for the other name lists below.
     */
    public static String[] getRequiredCreateFields() {
        int iNumFields = requiredCreateFields.length;
        String[] requiredCreateFields_copy = new String[iNumFields];
        System.arraycopy(requiredCreateFields, 0, requiredCreateFields_copy, 0, iNumFields);
        return requiredCreateFields_copy;
    }

    /**
     * Contains 37 of the 42 names in allFields. EffectiveDate, MaxUnitsPerTime, PricePerUnit,
     * ResourceNotes and TimesheetApprovalManager are left out.
     */
    private static final String[] filterableFields = {"AutoComputeActuals", "CalculateCostFromUnits",
            "CalendarName", "CalendarObjectId", "CreateDate", "CreateUser", "CurrencyId",
            "CurrencyName", "CurrencyObjectId", "DefaultUnitsPerTime", "EmailAddress", "EmployeeId",
            "GUID", "Id", "IntegratedType", "IsActive", "IsOverTimeAllowed", "LastUpdateDate",
            "LastUpdateUser", "Name", "ObjectId", "OfficePhone", "OtherPhone", "OvertimeFactor",
            "ParentObjectId", "PrimaryRoleId", "PrimaryRoleName", "PrimaryRoleObjectId",
            "ResourceType", "SequenceNumber", "ShiftObjectId", "TimesheetApprovalManagerObjectId",
            "Title", "UnitOfMeasureObjectId", "UseTimesheets", "UserName", "UserObjectId"};

    public static String[] getFilterableFields() {
        int iNumFields = filterableFields.length;
        String[] filterableFields_copy = new String[iNumFields];
        System.arraycopy(filterableFields, 0, filterableFields_copy, 0, iNumFields);
        return filterableFields_copy;
    }

    /**
     * Every name here is a key that some method in this class pairs with another object's field.
     * It is passed as the default field list to each load call, which keeps those link values
     * beside whatever fields the caller asks for.
     */
    private static final String[] internalDefaultLoadFields = {"CalendarObjectId", "CurrencyObjectId",
            "ObjectId", "ParentObjectId", "PrimaryRoleObjectId", "ShiftObjectId",
            "TimesheetApprovalManagerObjectId", "UnitOfMeasureObjectId", "UserObjectId"};

    public static String[] getInternalDefaultLoadFields() {
        int iNumFields = internalDefaultLoadFields.length;
        String[] internalDefaultLoadFields_copy = new String[iNumFields];
        System.arraycopy(internalDefaultLoadFields, 0, internalDefaultLoadFields_copy, 0, iNumFields);
        return internalDefaultLoadFields_copy;
    }

    /**
     * Master list of the 42 field names known to this type. It is the source for allFieldsSet, and
     * that set is passed to every load call as the set of valid names.
     */
    private static final String[] allFields = {"AutoComputeActuals", "CalculateCostFromUnits",
            "CalendarName", "CalendarObjectId", "CreateDate", "CreateUser", "CurrencyId",
            "CurrencyName", "CurrencyObjectId", "DefaultUnitsPerTime", "EffectiveDate", "EmailAddress",
            "EmployeeId", "GUID", "Id", "IntegratedType", "IsActive", "IsOverTimeAllowed",
            "LastUpdateDate", "LastUpdateUser", "MaxUnitsPerTime", "Name", "ObjectId", "OfficePhone",
            "OtherPhone", "OvertimeFactor", "ParentObjectId", "PricePerUnit", "PrimaryRoleId",
            "PrimaryRoleName", "PrimaryRoleObjectId", "ResourceNotes", "ResourceType", "SequenceNumber",
            "ShiftObjectId", "TimesheetApprovalManager", "TimesheetApprovalManagerObjectId", "Title",
            "UnitOfMeasureObjectId", "UseTimesheets", "UserName", "UserObjectId"};

    public static String[] getAllFields() {
        int iNumFields = allFields.length;
        String[] allFields_copy = new String[iNumFields];
        System.arraycopy(allFields, 0, allFields_copy, 0, iNumFields);
        return allFields_copy;
    }

    /**
     * Filled by the following static block. Static initialisers run in textual order, so allFields
     * must be declared above that block or the loop would see null.
     */
    private static final Set<String> allFieldsSet = new HashSet<String>();

    static {

        for (int i = 0; i < allFields.length; i++) {
            allFieldsSet.add(allFields[i]);
        }
    }

    /**
     * Returns the shared set itself, not a copy, so any code that changes it changes what every
     * later load sees.
     */
    protected static Set<String> getAllFieldsSet() {
        return allFieldsSet;
    }

    /**
     * Builds the array from a HashSet, so its order is unspecified and does not follow the order
     * of allFields.
     */
    public static String[] getInternalAllFields() {
        Set<String> allFields = new HashSet<String>(getAllFieldsSet());
        return allFields.toArray(new String[allFields.size()]);
    }

    /**
     * Returns a new HashSet on every call, so the set handed to load helpers can be changed
     * without touching allFieldsSet.
     */
    public static Set<String> getInternalAllFieldsSet() {
        Set<String> allFields = new HashSet<String>(getAllFieldsSet());
        return allFields;
    }

    /**
     * Repeats allFields entry for entry, so a name added to one list is not picked up by the
     * other.
     */
    private static final String[] mainFields = {"AutoComputeActuals", "CalculateCostFromUnits",
            "CalendarName", "CalendarObjectId", "CreateDate", "CreateUser", "CurrencyId",
            "CurrencyName", "CurrencyObjectId", "DefaultUnitsPerTime", "EffectiveDate", "EmailAddress",
            "EmployeeId", "GUID", "Id", "IntegratedType", "IsActive", "IsOverTimeAllowed",
            "LastUpdateDate", "LastUpdateUser", "MaxUnitsPerTime", "Name", "ObjectId", "OfficePhone",
            "OtherPhone", "OvertimeFactor", "ParentObjectId", "PricePerUnit", "PrimaryRoleId",
            "PrimaryRoleName", "PrimaryRoleObjectId", "ResourceNotes", "ResourceType", "SequenceNumber",
            "ShiftObjectId", "TimesheetApprovalManager", "TimesheetApprovalManagerObjectId", "Title",
            "UnitOfMeasureObjectId", "UseTimesheets", "UserName", "UserObjectId"};

    public static String[] getMainFields() {
        int iNumFields = mainFields.length;
        String[] mainFields_copy = new String[iNumFields];
        System.arraycopy(mainFields, 0, mainFields_copy, 0, iNumFields);
        return mainFields_copy;
    }

    /**
     * Names of time-phased values that a project-resource spread load can request. The set built
     * from this list is passed only by loadWithProjectResourceSpread.
     */
    private static final String[] resourceSpreadFields = {"ActualCost", "ActualOvertimeCost",
            "ActualOvertimeUnits", "ActualRegularCost", "ActualRegularUnits", "ActualUnits",
            "AtCompletionCost", "AtCompletionUnits", "Limit", "PeriodActualCost", "PeriodActualUnits",
            "PeriodAtCompletionCost", "PeriodAtCompletionUnits", "PlannedCost", "PlannedUnits",
            "RemainingCost", "RemainingLateCost", "RemainingLateUnits", "RemainingUnits",
            "StaffedActualCost", "StaffedActualOvertimeCost", "StaffedActualOvertimeUnits",
            "StaffedActualRegularCost", "StaffedActualRegularUnits", "StaffedActualUnits",
            "StaffedAtCompletionCost", "StaffedAtCompletionUnits", "StaffedPlannedCost",
            "StaffedPlannedUnits", "StaffedRemainingCost", "StaffedRemainingLateCost",
            "StaffedRemainingLateUnits", "StaffedRemainingUnits", "UnstaffedActualCost",
            "UnstaffedActualOvertimeCost", "UnstaffedActualOvertimeUnits", "UnstaffedActualRegularCost",
            "UnstaffedActualRegularUnits", "UnstaffedActualUnits", "UnstaffedAtCompletionCost",
            "UnstaffedAtCompletionUnits", "UnstaffedPlannedCost", "UnstaffedPlannedUnits",
            "UnstaffedRemainingCost", "UnstaffedRemainingLateCost", "UnstaffedRemainingLateUnits",
            "UnstaffedRemainingUnits"};

    /**
     * Declared before the static block that fills it. The block also follows resourceSpreadFields,
     * so both are initialised before the loop runs.
     */
    private static final Set<String> resourceSpreadFieldsSet = new HashSet<String>();

    public static String[] getResourceSpreadFields() {
        int iNumFields = resourceSpreadFields.length;
        String[] resourceSpreadFields_copy = new String[iNumFields];
        System.arraycopy(resourceSpreadFields, 0, resourceSpreadFields_copy, 0, iNumFields);
        return resourceSpreadFields_copy;
    }

    /**
     * Returns the live shared set, not a copy.
     */
    protected static Set<String> getResourceSpreadFieldsSet() {
        return resourceSpreadFieldsSet;
    }

    static {
        for (int i = 0; i < resourceSpreadFields.length; i++) {
            resourceSpreadFieldsSet.add(resourceSpreadFields[i]);
        }
    }

    /**
     * Lists 28 names, and each one has a setter in this class. The read-only names, such as
     * CalendarName and CreateDate, are absent.
     */
    private static final String[] writableFields = {"AutoComputeActuals", "CalculateCostFromUnits",
            "CalendarObjectId", "CurrencyObjectId", "DefaultUnitsPerTime", "EmailAddress", "EmployeeId",
            "GUID", "Id", "IntegratedType", "IsActive", "IsOverTimeAllowed", "Name", "ObjectId",
            "OfficePhone", "OtherPhone", "OvertimeFactor", "ParentObjectId", "PrimaryRoleObjectId",
            "ResourceNotes", "ResourceType", "SequenceNumber", "ShiftObjectId",
            "TimesheetApprovalManagerObjectId", "Title", "UnitOfMeasureObjectId", "UseTimesheets",
            "UserObjectId"};

    public static String[] getWritableFields() {
        int iNumFields = writableFields.length;
        String[] writableFields_copy = new String[iNumFields];
        System.arraycopy(writableFields, 0, writableFields_copy, 0, iNumFields);
        return writableFields_copy;
    }

    /**
     * Equal to allFields without UserName and UserObjectId.
     */
    private static final String[] defaultXmlExportFields = {"AutoComputeActuals", "CalculateCostFromUnits",
            "CalendarName", "CalendarObjectId", "CreateDate", "CreateUser", "CurrencyId",
            "CurrencyName", "CurrencyObjectId", "DefaultUnitsPerTime", "EffectiveDate", "EmailAddress",
            "EmployeeId", "GUID", "Id", "IntegratedType", "IsActive", "IsOverTimeAllowed",
            "LastUpdateDate", "LastUpdateUser", "MaxUnitsPerTime", "Name", "ObjectId", "OfficePhone",
            "OtherPhone", "OvertimeFactor", "ParentObjectId", "PricePerUnit", "PrimaryRoleId",
            "PrimaryRoleName", "PrimaryRoleObjectId", "ResourceNotes", "ResourceType", "SequenceNumber",
            "ShiftObjectId", "TimesheetApprovalManager", "TimesheetApprovalManagerObjectId", "Title",
            "UnitOfMeasureObjectId", "UseTimesheets"};

    /**
     * Copies into a variable named allFields_copy, but the data comes from defaultXmlExportFields.
     */
    @Deprecated
    public static String[] getDefaultXMLExportFields() {
        int iNumFields = defaultXmlExportFields.length;
        String[] allFields_copy = new String[iNumFields];
        System.arraycopy(defaultXmlExportFields, 0, allFields_copy, 0, iNumFields);
        return allFields_copy;
    }

    /**
     * The id keys plus Id and Name, which is the smallest set of names exported for a resource.
     */
    private static final String[] minimumXmlExportFields = {"CalendarObjectId", "CurrencyObjectId",
            "Id", "Name", "ObjectId", "ParentObjectId", "PrimaryRoleObjectId", "ShiftObjectId",
            "TimesheetApprovalManagerObjectId", "UnitOfMeasureObjectId", "UserObjectId"};

    public static String[] getMinimumXMLExportFields() {
        int iNumFields = minimumXmlExportFields.length;
        String[] allFields_copy = new String[iNumFields];
        System.arraycopy(minimumXmlExportFields, 0, allFields_copy, 0, iNumFields);
        return allFields_copy;
    }

    /**
     * Renders the resource through ResourceExporter using tab indentation, the platform line
     * separator and UTF-8. Only fields reported by getLoadedFields are written, so unloaded fields
     * are absent rather than shown as null.
     */
    @Override
    public String toString() {
        String separator = System.getProperty("line.separator");
        String spacing = "\t";
        String encoding = "UTF-8";

        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);

        // Uses the session held by the superclass, so the exporter works in the same context this
        // object was loaded in.
        ResourceExporter resourceExporter = new ResourceExporter(session, new DataFormatter(spacing,separator,encoding));
        Set<String> hsFields = new HashSet<String>();
        String fields[] = getLoadedFields();
        for (int i = 0; i < fields.length; i++) {
            hsFields.add(fields[i]);
        }

        // Any exception from writeDocument is discarded. The returned text is then whatever the
        // PrintWriter had received before the failure, which can be empty.
        try {
            resourceExporter.writeDocument(pw, this, hsFields);
        } catch (Exception e) {
        }

        // PrintWriter buffers its output, so it is flushed before the StringWriter contents are
        // read.
        pw.flush();
        return sw.toString();
    }

    /**
     * Blank instance for building a new resource, bound to the resource definition. Call create()
     * after setting Id and Name.
     */
    public Resource(Session session) {
        super(session, ResourceDef.RESOURCE_DEF);
    }

    /**
     * Binds an instance to an existing ObjectId without loading it. Field values come from later
     * load or set calls.
     */
    public Resource(Session session, ObjectId objId) throws BusinessObjectException {
        super(session, ResourceDef.RESOURCE_DEF, objId);
    }

    /**
     * Wraps one row of an already-fetched row set, as used when iterators build objects from query
     * results.
     */
    public Resource(Session session, PrmRowSet rowSet, int row) throws BusinessObjectException {
        super(session, ResourceDef.RESOURCE_DEF, rowSet, row);
    }

    /**
     * Creates this single object on the server after checking that Id and Name are present, and
     * returns the new ObjectId.
     */
    public ObjectId create() throws ServerException, NetworkException, BusinessObjectException {
        return super.createWithRequiredFields(getRequiredCreateFields());
    }

    /**
     * Creates many resources in one call, applying the same required-field check to each.
     */
    public static ObjectId[] create(Session session, Resource[] bos) throws ServerException,
            NetworkException, BusinessObjectException {
        return BusinessObject.createAll(session, getRequiredCreateFields(), bos);
    }

    /**
     * Loads a single resource by key. The requested fields are merged with the internal default
     * fields, so the link keys are present as well.
     */
    public static Resource load(Session session, String[] fields, ObjectId objectId)
            throws ServerException, NetworkException, BusinessObjectException {
        return (Resource) BusinessObject.loadById(session, ResourceDef.RESOURCE_DEF,
                Resource.getInternalDefaultLoadFields(), fields, objectId, Resource.getInternalAllFieldsSet(), null, null);
    }

    /**
     * Loads many resources by key and returns them as an iterator rather than an array.
     */
    public static BOIterator<Resource> load(Session session, String[] fields,
            ObjectId[] objectIds) throws ServerException, NetworkException, BusinessObjectException {
        return BusinessObject.loadByIds(session, ResourceDef.RESOURCE_DEF,
                Resource.getInternalDefaultLoadFields(), fields, objectIds, Resource.getInternalAllFieldsSet(), null, null);
    }

    /**
     * Single-object spread load. ResourceSpreadOptions adds projectObjectIds to the period, date
     * range and cumulative options, and resourceSpreadFieldsSet separates spread names from
     * nonSpreadFields.
     */
    public static Resource loadWithProjectResourceSpread(Session session, String[] nonSpreadFields,
            ObjectId objectId, String[] spreadFields, SpreadPeriodType periodType, Date startDate,
            Date endDate, boolean bIncludeCumulative, ObjectId[] projectObjectIds)
            throws ServerException, NetworkException, BusinessObjectException {
        SpreadOptions so = new SpreadOptions.ResourceSpreadOptions(projectObjectIds, spreadFields, periodType, startDate,
                endDate, bIncludeCumulative);
        return (Resource) BusinessObject.loadByIdWithSpread(session, ResourceDef.RESOURCE_DEF,
                Resource.getInternalDefaultLoadFields(), nonSpreadFields, objectId, Resource.getInternalAllFieldsSet(),
                Resource.getResourceSpreadFieldsSet(), so, null, null);
    }

    /**
     * Multi-object form of the project-resource spread load, with the same options applied to
     * every id.
     */
    public static BOIterator<Resource> loadWithProjectResourceSpread(Session session,
            String[] nonSpreadFields, ObjectId[] objectIds, String[] spreadFields,
            SpreadPeriodType periodType, Date startDate, Date endDate, boolean bIncludeCumulative,
            ObjectId[] projectObjectIds) throws ServerException, NetworkException, BusinessObjectException {
        SpreadOptions so = new SpreadOptions.ResourceSpreadOptions(projectObjectIds, spreadFields, periodType, startDate,
                endDate, bIncludeCumulative);
        return BusinessObject.loadByIdsWithSpread(session, ResourceDef.RESOURCE_DEF,
                Resource.getInternalDefaultLoadFields(), nonSpreadFields, objectIds, Resource.getInternalAllFieldsSet(),
                Resource.getResourceSpreadFieldsSet(), so, null, null);
    }

    /**
     * Only delegates to the inherited update, and does not validate anything beyond what the
     * setters already checked.
     */
    @Override
    public void update() throws ServerException, NetworkException, BusinessObjectException {
        super.update();
    }

    /**
     * Saves all given resources through the generic batch update.
     */
    public static void update(Session session, Resource[] bos) throws ServerException,
            NetworkException, BusinessObjectException {
        BusinessObject.updateAll(session, bos);
    }

    /**
     * Deletes without a replacement and only delegates to the superclass.
     */
    @Override
    public void delete() throws ServerException, NetworkException, BusinessObjectException {
        super.delete();
    }

    /**
     * Passes replacementId to the inherited delete, which is the resource offered in place of this
     * one.
     */
    @Override
    public void delete(ObjectId replacementId) throws ServerException, NetworkException,
            BusinessObjectException {
        super.delete(replacementId);
    }

    /**
     * Batch delete that passes null as the replacement, the same as calling the replacement
     * overload with null.
     */
    public static void delete(Session session, Resource[] bos) throws ServerException, NetworkException,
            BusinessObjectException {
        BusinessObject.deleteAll(session, bos, null);
    }

    /**
     * Batch delete with one replacement shared by every resource in the array.
     */
    public static void delete(Session session, Resource[] bos, ObjectId replacementBO)
            throws ServerException, NetworkException, BusinessObjectException {
        BusinessObject.deleteAll(session, bos, replacementBO);
    }

}
