/*
 * Client-side business object for a resource assignment. Its typed getters and setters read and
 * write numbered field slots through the inherited BusinessObject helpers, checking nulls, ranges
 * and enum defaults on the way. Static name lists say which fields may be filtered, loaded by
 * default, written, spread or exported. Each public list getter returns a copy, while the two
 * protected set getters return the shared sets. Instance load methods fetch related objects by
 * pairing a key on one side with an ObjectId on the other. The static load, create, update and
 * delete methods forward to BusinessObject helpers with AssignmentDef.ASSIGNMENT_DEF and these
 * lists, and toString renders the loaded fields through an XML exporter.
 */
package com.pelsavia.integration.client.bo.object;

import com.pelsavia.ServerException;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.AccountDef;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.def.AssignmentPeriodActualDef;
import com.pelsavia.bo.schema.def.ProjectDef;
import com.pelsavia.bo.schema.def.ResourceCurveDef;
import com.pelsavia.bo.schema.def.ResourceDef;
import com.pelsavia.bo.schema.def.ResourceHourDef;
import com.pelsavia.bo.schema.def.RolesDef;
import com.pelsavia.bo.schema.def.UserDefinedFieldValueDef;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.DoubleType;
import com.pelsavia.common.value.Duration;
import com.pelsavia.common.value.EndDate;
import com.pelsavia.common.value.FormattedDouble;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Percent;
import com.pelsavia.common.value.Unit;
import com.pelsavia.common.value.UnitsPerTime;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.common.value.spread.ResourceAssignmentSpread;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InvalidValueException;
import com.pelsavia.integration.client.bo.SpreadOptions;
import com.pelsavia.integration.client.bo.enm.Proficiency;
import com.pelsavia.integration.client.bo.enm.RateSource;
import com.pelsavia.integration.client.bo.enm.RateType;
import com.pelsavia.integration.client.bo.enm.ResourceType;
import com.pelsavia.integration.client.bo.enm.SpreadPeriodType;
import com.pelsavia.integration.client.xml.xmlexporter.spendingplan.ResourceAssignmentExporter;
import com.pelsavia.integration.client.xml.xmlexporter.DataFormatter;
import com.pelsavia.integration.common.value.ResourceRequest;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**
 * ResourceAssignment declares no instance fields of its own. Every value lives in inherited
 * BusinessObject storage and is reached by an integer slot passed to the typed get and set
 * helpers, so a getter and its setter must use the same slot number or writes will not read back.
 * An instance comes from one of the three constructors at the end and is then loaded, created,
 * updated or deleted through the methods that follow them.
 */
public class ResourceAssignment
extends BusinessObject
{
    /**
     * Loads the Activity this assignment belongs to.
     */
    public Activity loadActivity(String[] fields)
    throws ServerException,
           NetworkException,
           BusinessObjectException
    {
        // The two key arrays pair this assignment's ActivityObjectId with the Activity's ObjectId,
        // so the parent is found through the foreign key held in slot 2. The caller's fields are
        // passed next to Activity's internal default fields and its full field set. No where
        // clause or order is given, because one parent at most is looked for.
        BOIterator<Activity> boi = loadRelated((BusinessObjectDef)ActivityDef.ACTIVITY_DEF,
                                              Activity.getInternalDefaultLoadFields(),
                                              fields,
                                              null,
                                              null,
                                              new String[]{"ActivityObjectId"},
                                              new String[]{"ObjectId"},
                                              Activity.getInternalAllFieldsSet(),
                                              null,
                                              null);
        // Only the first result is kept. Null is returned when the iterator is null or empty, for
        // example when ActivityObjectId matches no activity, and any further results are never
        // read.
        Activity retObj = null;
        if (boi != null && boi.hasNext())
        {
            retObj = boi.next();
        }
        return retObj;
    }

    /**
     * Loads the Project this assignment belongs to.
     */
    public Project loadProject(String[] fields)
    throws ServerException,
           NetworkException,
           BusinessObjectException
    {
        // The same pattern as loadActivity, keyed on ProjectObjectId. That key has no setter in
        // this class and is not in writableFields, so the link follows whatever value was loaded
        // with the assignment.
        BOIterator<Project> boi = loadRelated((BusinessObjectDef)ProjectDef.PROJECT_DEF,
                                              Project.getInternalDefaultLoadFields(),
                                              fields,
                                              null,
                                              null,
                                              new String[]{"ProjectObjectId"},
                                              new String[]{"ObjectId"},
                                              Project.getInternalAllFieldsSet(),
                                              null,
                                              null);
        // Returns the first project found, or null when the iterator is null or has no element.
        Project retObj = null;
        if (boi != null && boi.hasNext())
        {
            retObj = boi.next();
        }
        return retObj;
    }

    /**
     * Loads the assigned Resource.
     */
    public Resource loadResource(String[] fields)
    throws ServerException,
           NetworkException,
           BusinessObjectException
    {
        // Keyed on ResourceObjectId against the Resource's ObjectId. Unlike setActivityObjectId,
        // setResourceObjectId puts no null check on that key.
        BOIterator<Resource> boi = loadRelated((BusinessObjectDef)ResourceDef.RESOURCE_DEF,
                                              Resource.getInternalDefaultLoadFields(),
                                              fields,
                                              null,
                                              null,
                                              new String[]{"ResourceObjectId"},
                                              new String[]{"ObjectId"},
                                              Resource.getInternalAllFieldsSet(),
                                              null,
                                              null);
        // Returns the first resource found, or null when the iterator is null or empty; extra
        // results are ignored.
        Resource retObj = null;
        if (boi != null && boi.hasNext())
        {
            retObj = boi.next();
        }
        return retObj;
    }

    /**
     * Loads the assigned Role.
     */
    public Role loadRole(String[] fields)
    throws ServerException,
           NetworkException,
           BusinessObjectException
    {
        // The role is looked up through RoleObjectId, the other half of the combined
        // ResourceObjectId|RoleObjectId entry in requiredCreateFields.
        BOIterator<Role> boi = loadRelated((BusinessObjectDef)RolesDef.ROLES_DEF,
                                              Role.getInternalDefaultLoadFields(),
                                              fields,
                                              null,
                                              null,
                                              new String[]{"RoleObjectId"},
                                              new String[]{"ObjectId"},
                                              Role.getInternalAllFieldsSet(),
                                              null,
                                              null);
        // Returns the first role found, or null when nothing comes back.
        Role retObj = null;
        if (boi != null && boi.hasNext())
        {
            retObj = boi.next();
        }
        return retObj;
    }

    /**
     * Loads the assigned CostAccount.
     */
    public CostAccount loadCostAccount(String[] fields)
    throws ServerException,
           NetworkException,
           BusinessObjectException
    {
        // The definition passed is AccountDef.ACCOUNT_DEF, while the field lists and the result
        // type come from CostAccount. The key is this assignment's CostAccountObjectId, which its
        // setter lets be null.
        BOIterator<CostAccount> boi = loadRelated((BusinessObjectDef)AccountDef.ACCOUNT_DEF,
                                              CostAccount.getInternalDefaultLoadFields(),
                                              fields,
                                              null,
                                              null,
                                              new String[]{"CostAccountObjectId"},
                                              new String[]{"ObjectId"},
                                              CostAccount.getInternalAllFieldsSet(),
                                              null,
                                              null);
        // Returns the first cost account, or null for a null or empty iterator.
        CostAccount retObj = null;
        if (boi != null && boi.hasNext())
        {
            retObj = boi.next();
        }
        return retObj;
    }

    /**
     * Loads the period actuals of this assignment.
     */
    public BOIterator<ResourceAssignmentPeriodActual> loadResourceAssignmentPeriodActuals(String[] fields, String sWhereClause, String sOrderBy)
    throws ServerException,
           NetworkException,
           BusinessObjectException
    {
        // For this child collection the key direction is reversed: this assignment's ObjectId is
        // matched against each period actual's ResourceAssignmentObjectId. The caller's where
        // clause and order pass through unchanged, and the iterator is returned as loadRelated
        // gives it, with no first-element step.
        return loadRelated((BusinessObjectDef)AssignmentPeriodActualDef.ASSIGNMENTPERIODACTUAL_DEF,
                                              ResourceAssignmentPeriodActual.getInternalDefaultLoadFields(),
                                              fields,
                                              sWhereClause,
                                              sOrderBy,
                                              new String[]{"ObjectId"},
                                              new String[]{"ResourceAssignmentObjectId"},
                                              ResourceAssignmentPeriodActual.getInternalAllFieldsSet(),
                                              null,
                                              null);
    }

    /**
     * Loads the resource hours of this assignment.
     */
    public BOIterator<ResourceHour> loadResourceHours(String[] fields, String sWhereClause, String sOrderBy)
    throws ServerException,
           NetworkException,
           BusinessObjectException
    {
        // Same reversed keying as the period actuals: ObjectId here against ResourceHour's
        // ResourceAssignmentObjectId. The caller's filter and order are forwarded unchanged.
        return loadRelated((BusinessObjectDef)ResourceHourDef.RESOURCEHOUR_DEF,
                                              ResourceHour.getInternalDefaultLoadFields(),
                                              fields,
                                              sWhereClause,
                                              sOrderBy,
                                              new String[]{"ObjectId"},
                                              new String[]{"ResourceAssignmentObjectId"},
                                              ResourceHour.getInternalAllFieldsSet(),
                                              null,
                                              null);
    }

    /**
     * Loads the ResourceCurve of this assignment.
     */
    public ResourceCurve loadResourceCurve(String[] fields)
    throws ServerException,
           NetworkException,
           BusinessObjectException
    {
        // Keyed on ResourceCurveObjectId from slot 5. That slot can be cleared to null through
        // setResourceCurveObjectId.
        BOIterator<ResourceCurve> boi = loadRelated((BusinessObjectDef)ResourceCurveDef.RESOURCECURVE_DEF,
                                              ResourceCurve.getInternalDefaultLoadFields(),
                                              fields,
                                              null,
                                              null,
                                              new String[]{"ResourceCurveObjectId"},
                                              new String[]{"ObjectId"},
                                              ResourceCurve.getInternalAllFieldsSet(),
                                              null,
                                              null);
        // Returns the first curve found, or null when the iterator is null or empty.
        ResourceCurve retObj = null;
        if (boi != null && boi.hasNext())
        {
            retObj = boi.next();
        }
        return retObj;
    }

    /**
     * Loads the UDF values of this assignment, limited to the TASKRSRC subject area.
     */
    public BOIterator<UDFValue> loadUDFValues(String[] fields, String sWhereClause, String sOrderBy)
    throws ServerException,
           NetworkException,
           BusinessObjectException
    {
        // Both branches narrow the UDF values to subject area TASKRSRC and pair this assignment's
        // ObjectId with the value's ForeignObjectId. A null or zero-length clause takes the else
        // branch, which uses the area condition alone.
        if (sWhereClause != null
            && sWhereClause.length() > 0)
        {
            // The caller's clause is wrapped in parentheses before the and, so it stays one
            // operand. For example "A or B" becomes "(A or B) and (UDFTypeSubjectArea='TASKRSRC')"
            // rather than "A or B and ...", where usual and-before-or precedence would let rows
            // matching A through for any area.
            StringBuilder extendedWhereClause = new StringBuilder("(");
            extendedWhereClause.append(sWhereClause);
            extendedWhereClause.append(") and (");
            extendedWhereClause.append("UDFTypeSubjectArea='TASKRSRC')");

            // The built clause is used once, here; the caller's sOrderBy is passed without change.
            return loadRelated((BusinessObjectDef)UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_DEF,
                                              UDFValue.getInternalDefaultLoadFields(),
                                              fields,
                                              extendedWhereClause.toString(),
                                              sOrderBy,
                                              new String[]{"ObjectId"},
                                              new String[]{"ForeignObjectId"},
                                              UDFValue.getInternalAllFieldsSet(),
                                              null,
                                              null);
        }
        else
        {
            // With no caller clause the area condition alone is the filter, so every TASKRSRC
            // value linked to this assignment's ObjectId is returned in the caller's order.
            return loadRelated((BusinessObjectDef)UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_DEF,
                                              UDFValue.getInternalDefaultLoadFields(),
                                              fields,
                                              "UDFTypeSubjectArea='TASKRSRC'",
                                              sOrderBy,
                                              new String[]{"ObjectId"},
                                              new String[]{"ForeignObjectId"},
                                              UDFValue.getInternalAllFieldsSet(),
                                              null,
                                              null);
        }
    }

    /**
     * The Object Id.
     */
    @Override
    public ObjectId getObjectId()
    throws BusinessObjectException
    {
        // ObjectId lives in slot 1 and overrides the inherited accessor, so generic BusinessObject
        // code reading the id reaches this slot.
        return getObjectIdField((int)1);
    }

    /**
     * The Object Id.
     */
    @Override
    public void setObjectId(ObjectId objectId)
    throws BusinessObjectException
    {
        // Null is rejected before anything is stored, so slot 1 never gets null through this
        // setter; any non-null ObjectId is accepted with no further check.
        if (objectId == null)
        {
            throw new InvalidValueException("Field \"ObjectId\" in ResourceAssignment may not be set to null.");
        }
        setObjectIdField((int)1, objectId);
    }

    /**
     * The Foreign Key to the Activity Object Id.
     */
    public ObjectId getActivityObjectId()
    throws BusinessObjectException
    {
        // Slot 2 holds the key that loadActivity joins on. It is also a required create field.
        return getObjectIdField((int)2);
    }

    /**
     * The Foreign Key to the Activity Object Id.
     */
    public void setActivityObjectId(ObjectId objectId)
    throws BusinessObjectException
    {
        // Null is refused because ActivityObjectId is listed in requiredCreateFields; clearing it
        // here would leave create() without a value it demands.
        if (objectId == null)
        {
            throw new InvalidValueException("Field \"ActivityObjectId\" in ResourceAssignment may not be set to null.");
        }
        setObjectIdField((int)2, objectId);
    }

    /**
     * The parent Project object id.
     */
    public ObjectId getProjectObjectId()
    throws BusinessObjectException
    {
        // Read-only here: slot 3 has no setter and ProjectObjectId is not in writableFields, yet
        // loadProject uses it as its join key.
        return getObjectIdField((int)3);
    }

    /**
     * The Foreign Key to the Resource Curve Object Id.
     */
    public ObjectId getResourceCurveObjectId()
    throws BusinessObjectException
    {
        // Slot 5 is the join key for loadResourceCurve.
        return getObjectIdField((int)5);
    }

    /**
     * The Foreign Key to the Resource Curve Object Id.
     */
    public void setResourceCurveObjectId(ObjectId objectId)
    throws BusinessObjectException
    {
        // No null check, so passing null clears the curve link. loadResourceCurve then has no key
        // value to match.
        setObjectIdField((int)5, objectId);
    }

    /**
     * The name of the curve that applies to the assignment
     */
    public String getResourceCurveName()
    throws BusinessObjectException
    {
        // Slot 6 has only a getter and is not in writableFields; changing the curve goes through
        // setResourceCurveObjectId instead.
        return getStringField((int)6);
    }

    /**
     * The parent Project Id.
     */
    public String getProjectId()
    throws BusinessObjectException
    {
        // Read-only text kept next to ProjectObjectId. It is filterable but has no setter.
        return getStringField((int)8);
    }

    /**
     * Resource Object Id.
     */
    public ObjectId getResourceObjectId()
    throws BusinessObjectException
    {
        // Slot 10 is the key loadResourceCurve's sibling loadResource joins on against Resource
        // ObjectId.
        return getObjectIdField((int)10);
    }

    /**
     * Resource Object Id.
     */
    public void setResourceObjectId(ObjectId objectId)
    throws BusinessObjectException
    {
        // Accepts null, unlike the ActivityObjectId setter. Whether an empty value is allowed at
        // create time rests with the combined ResourceObjectId|RoleObjectId entry and
        // createObject.
        setObjectIdField((int)10, objectId);
    }

    /**
     * Is Resource Assignment Active.
     */
    public boolean getIsActive()
    throws BusinessObjectException
    {
        // getBooleanField returns a primitive, so callers cannot tell an unset slot 13 from false
        // here. The field has no setter.
        return getBooleanField((int)13);
    }

    /**
     * Is this resource the primary resource.
     */
    public boolean getIsPrimaryResource()
    throws BusinessObjectException
    {
        // Slot 16 is one of the few boolean fields that is also in writableFields.
        return getBooleanField((int)16);
    }

    /**
     * Is this resource the primary resource.
     */
    public void setIsPrimaryResource(boolean value)
    throws BusinessObjectException
    {
        // Writes the primitive straight to slot 16 with no check; a boolean cannot be null.
        setBooleanField((int)16, value);
    }

    /**
     * Calendar ObjectId assigned to the Resource Assignment
     */
    public ObjectId getCalendarObjectId()
    throws BusinessObjectException
    {
        // Slot 19 is readable and filterable but has no setter and is not in writableFields.
        return getObjectIdField((int)19);
    }

    /**
     * Name of the assigned Calendar.
     */
    public String getCalendarName()
    throws BusinessObjectException
    {
        // Read-only calendar name from slot 20. It is not in filterableFields, while
        // CalendarObjectId is.
        return getStringField((int)20);
    }

    /**
     * Name of the resource's calendar.
     */
    public String getResourceCalendarName()
    throws BusinessObjectException
    {
        // Read-only name from slot 21, the resource's calendar rather than the assignment's, and
        // it is filterable.
        return getStringField((int)21);
    }

    /**
     * The Object Id of the Role that is assigned to the activity.
     */
    public ObjectId getRoleObjectId()
    throws BusinessObjectException
    {
        // Slot 22 is the key loadRole joins against the Role's ObjectId.
        return getObjectIdField((int)22);
    }

    /**
     * The Object Id of the Role that is assigned to the activity.
     */
    public void setRoleObjectId(ObjectId objectId)
    throws BusinessObjectException
    {
        // No null check, so null clears the role link. The value is stored as given.
        setObjectIdField((int)22, objectId);
    }

    /**
     * The Role Name.
     */
    public String getRoleName()
    throws BusinessObjectException
    {
        // Read-only companion to RoleObjectId, reached from slot 23 and filterable.
        return getStringField((int)23);
    }

    /**
     * The Activity Id.
     */
    public String getActivityId()
    throws BusinessObjectException
    {
        // Read-only from slot 26. Changing the activity goes through setActivityObjectId.
        return getStringField((int)26);
    }

    /**
     * The Resource Id.
     */
    public String getResourceId()
    throws BusinessObjectException
    {
        // Read-only from slot 27, listed in filterableFields.
        return getStringField((int)27);
    }

    /**
     * The Activity Name.
     */
    public String getActivityName()
    throws BusinessObjectException
    {
        // Read-only from slot 28, listed in filterableFields.
        return getStringField((int)28);
    }

    /**
     * Auto-compute actuals for the resource assignment.
     */
    public boolean getAutoComputeActuals()
    throws BusinessObjectException
    {
        // Primitive read of slot 30, so unset and false look the same. There is no setter.
        return getBooleanField((int)30);
    }

    /**
     * The planned start date.
     */
    public BeginDate getPlannedStartDate()
    throws BusinessObjectException
    {
        // Slot 38 is typed as BeginDate, a separate type from EndDate, so start and finish slots
        // cannot be swapped by mistake at compile time.
        return getBeginDateField((int)38);
    }

    /**
     * The planned start date.
     */
    public void setPlannedStartDate(BeginDate date)
    throws BusinessObjectException
    {
        // Null is refused here, while setActualStartDate lets a null through. The planned start
        // must always hold a date once set this way.
        if (date == null)
        {
            throw new InvalidValueException("Field \"PlannedStartDate\" in ResourceAssignment may not be set to null.");
        }
        setBeginDateField((int)38, date);
    }

    /**
     * The planned finish date.
     */
    public EndDate getPlannedFinishDate()
    throws BusinessObjectException
    {
        // Slot 39 is read as an EndDate to pair with the BeginDate of slot 38.
        return getEndDateField((int)39);
    }

    /**
     * The planned finish date.
     */
    public void setPlannedFinishDate(EndDate date)
    throws BusinessObjectException
    {
        // Rejects null like setPlannedStartDate; no check compares the finish against the start
        // date.
        if (date == null)
        {
            throw new InvalidValueException("Field \"PlannedFinishDate\" in ResourceAssignment may not be set to null.");
        }
        setEndDateField((int)39, date);
    }

    /**
     * The planned units.
     */
    public Unit getPlannedUnits()
    throws BusinessObjectException
    {
        // Slot 40 is one of the names in spreadFields, so it can also come back as period data
        // through loadWithLiveSpread.
        return getUnitField((int)40);
    }

    /**
     * The planned units.
     */
    public void setPlannedUnits(Unit units)
    throws BusinessObjectException
    {
        // Stored with no null or sign check, unlike setPlannedDuration, which rejects negatives.
        setUnitField((int)40, units);
    }

    /**
     * The planned units per time.
     */
    public UnitsPerTime getPlannedUnitsPerTime()
    throws BusinessObjectException
    {
        // Slot 41 uses the UnitsPerTime type rather than Unit.
        return getUnitsPerTimeField((int)41);
    }

    /**
     * The planned units per time.
     */
    public void setPlannedUnitsPerTime(UnitsPerTime unitsPerTime)
    throws BusinessObjectException
    {
        // Null is refused; the type's own range is not checked here.
        if (unitsPerTime == null)
        {
            throw new InvalidValueException("Field \"PlannedUnitsPerTime\" in ResourceAssignment may not be set to null.");
        }
        setUnitsPerTimeField((int)41, unitsPerTime);
    }

    /**
     * Planned Duration days.
     */
    public Duration getPlannedDuration()
    throws BusinessObjectException
    {
        // Slot 42 is read as a Duration, which the setter compares through doubleValue().
        return getDurationField((int)42);
    }

    /**
     * Planned Duration days.
     */
    public void setPlannedDuration(Duration duration)
    throws BusinessObjectException
    {
        // Null skips the check and is stored, which clears the slot. Only a negative value throws:
        // Duration 0.0 is stored, and -1.0 raises InvalidValueException before slot 42 is touched.
        if (duration != null)
        {
            if (duration.doubleValue() < 0.0)
            {
                throw new InvalidValueException("Value for field \"PlannedDuration\" in ResourceAssignment may not be set to less than 0.");  
            }
        }
        setDurationField((int)42, duration);
    }

    /**
     * Planned Lag in days.
     */
    public Duration getPlannedLag()
    throws BusinessObjectException
    {
        // Slot 43 holds the planned lag as a Duration.
        return getDurationField((int)43);
    }

    /**
     * Planned Lag in days.
     */
    public void setPlannedLag(Duration lag)
    throws BusinessObjectException
    {
        // Same rule as PlannedDuration: null passes through to clear the slot, zero is allowed,
        // and anything below 0.0 such as -0.5 throws.
        if (lag != null)
        {
            if (lag.doubleValue() < 0.0)
            {
                throw new InvalidValueException("Value for field \"PlannedLag\" in ResourceAssignment may not be set to less than 0.");  
            }
        }
        setDurationField((int)43, lag);
    }

    /**
     * The pending remaining units.
     */
    public Unit getPendingRemainingUnits()
    throws BusinessObjectException
    {
        // Slot 44 is writable, while the pending actual unit slots 132 and 133 have only getters.
        return getUnitField((int)44);
    }

    /**
     * The pending remaining units.
     */
    public void setPendingRemainingUnits(Unit units)
    throws BusinessObjectException
    {
        // No validation; null and negatives reach setUnitField unchanged.
        setUnitField((int)44, units);
    }

    /**
     * The planned cost.
     */
    public Cost getPlannedCost()
    throws BusinessObjectException
    {
        // Slot 45 is also a spread field name, so per-period planned cost comes through the spread
        // load.
        return getCostField((int)45);
    }

    /**
     * The planned cost.
     */
    public void setPlannedCost(Cost cost)
    throws BusinessObjectException
    {
        // Stored with no sign check, while setPricePerUnit rejects negative costs.
        setCostField((int)45, cost);
    }

    /**
     * Actual Start Date.
     */
    public BeginDate getActualStartDate()
    throws BusinessObjectException
    {
        // Slot 46 can hold null, since its setter does not refuse it.
        return getBeginDateField((int)46);
    }

    /**
     * Actual Start Date.
     */
    public void setActualStartDate(BeginDate date)
    throws BusinessObjectException
    {
        // Unlike setPlannedStartDate, null is allowed here and clears the actual start.
        setBeginDateField((int)46, date);
    }

    /**
     * The planned, early, actual start date.
     */
    public BeginDate getStartDate()
    throws BusinessObjectException
    {
        // Slot 47 is read and written like the other date slots but is not in filterableFields.
        return getBeginDateField((int)47);
    }

    /**
     * The planned, early, actual start date.
     */
    public void setStartDate(BeginDate date)
    throws BusinessObjectException
    {
        // No null check, so null clears slot 47.
        setBeginDateField((int)47, date);
    }

    /**
     * The earlist possible finish date.
     */
    public EndDate getFinishDate()
    throws BusinessObjectException
    {
        // Slot 48 is writable but not filterable, the same as StartDate.
        return getEndDateField((int)48);
    }

    /**
     * The earlist possible finish date.
     */
    public void setFinishDate(EndDate date)
    throws BusinessObjectException
    {
        // Null is accepted and clears slot 48.
        setEndDateField((int)48, date);
    }

    /**
     * Actual duration days.
     */
    public Duration getActualDuration()
    throws BusinessObjectException
    {
        // Read-only Duration from slot 54 with no setter.
        return getDurationField((int)54);
    }

    /**
     * At completion duration days.
     */
    public Duration getAtCompletionDuration()
    throws BusinessObjectException
    {
        // Read-only Duration from slot 55; it is not in filterableFields.
        return getDurationField((int)55);
    }

    /**
     * Remaining units for staffed resources.
     */
    public Unit getStaffedRemainingUnits()
    throws BusinessObjectException
    {
        // Read-only from slot 56. The name is also in spreadFields, so period values come through
        // the spread load.
        return getUnitField((int)56);
    }

    /**
     * Remaining cost for staffed resources.
     */
    public Cost getStaffedRemainingCost()
    throws BusinessObjectException
    {
        // Read-only cost from slot 57, also named in spreadFields.
        return getCostField((int)57);
    }

    /**
     * Remaining units for unstaffed resources.
     */
    public Unit getUnstaffedRemainingUnits()
    throws BusinessObjectException
    {
        // Read-only from slot 58, paired with the staffed value in slot 56.
        return getUnitField((int)58);
    }

    /**
     * Remaining cost for unstaffed resources.
     */
    public Cost getUnstaffedRemainingCost()
    throws BusinessObjectException
    {
        // Read-only cost from slot 59, also a spread field.
        return getCostField((int)59);
    }

    /**
     * The actual finish date.
     */
    public EndDate getActualFinishDate()
    throws BusinessObjectException
    {
        // Slot 60 is the finish counterpart of ActualStartDate in slot 46.
        return getEndDateField((int)60);
    }

    /**
     * The actual finish date.
     */
    public void setActualFinishDate(EndDate date)
    throws BusinessObjectException
    {
        // Null is accepted and clears the actual finish.
        setEndDateField((int)60, date);
    }

    /**
     * The actual regular units.
     */
    public Unit getActualRegularUnits()
    throws BusinessObjectException
    {
        // Slot 61, with the overtime units in slot 62 and the total in slot 63. No code here keeps
        // the three in step.
        return getUnitField((int)61);
    }

    /**
     * The actual regular units.
     */
    public void setActualRegularUnits(Unit units)
    throws BusinessObjectException
    {
        // Stored as given; the actual units in slot 63 are not recomputed.
        setUnitField((int)61, units);
    }

    /**
     * The actual overtime units.
     */
    public Unit getActualOvertimeUnits()
    throws BusinessObjectException
    {
        // Slot 62 is separate from the regular units in slot 61.
        return getUnitField((int)62);
    }

    /**
     * The actual overtime units.
     */
    public void setActualOvertimeUnits(Unit units)
    throws BusinessObjectException
    {
        // Stored as given with no check.
        setUnitField((int)62, units);
    }

    /**
     * The actual units.
     */
    public Unit getActualUnits()
    throws BusinessObjectException
    {
        // Slot 63 is read directly and not summed from slots 61 and 62.
        return getUnitField((int)63);
    }

    /**
     * The actual units.
     */
    public void setActualUnits(Unit units)
    throws BusinessObjectException
    {
        // Writes slot 63 alone; slots 61 and 62 keep their values.
        setUnitField((int)63, units);
    }

    /**
     * The actual regular cost.
     */
    public Cost getActualRegularCost()
    throws BusinessObjectException
    {
        // Slot 64, paired with the overtime cost in 65 and the total in 66.
        return getCostField((int)64);
    }

    /**
     * The actual regular cost.
     */
    public void setActualRegularCost(Cost cost)
    throws BusinessObjectException
    {
        // No sign or null check before storage.
        setCostField((int)64, cost);
    }

    /**
     * The actual overtime cost.
     */
    public Cost getActualOvertimeCost()
    throws BusinessObjectException
    {
        // Slot 65 is read as a Cost.
        return getCostField((int)65);
    }

    /**
     * The actual overtime cost.
     */
    public void setActualOvertimeCost(Cost cost)
    throws BusinessObjectException
    {
        // Stored as given.
        setCostField((int)65, cost);
    }

    /**
     * The actual cost.
     */
    public Cost getActualCost()
    throws BusinessObjectException
    {
        // Slot 66 is read directly; it is not derived from slots 64 and 65.
        return getCostField((int)66);
    }

    /**
     * The actual cost.
     */
    public void setActualCost(Cost cost)
    throws BusinessObjectException
    {
        // Writes slot 66 only.
        setCostField((int)66, cost);
    }

    /**
     * The remaining start date.
     */
    public BeginDate getRemainingStartDate()
    throws BusinessObjectException
    {
        // Slot 67 is writable, while the late dates in slots 69 and 70 are read-only.
        return getBeginDateField((int)67);
    }

    /**
     * The remaining start date.
     */
    public void setRemainingStartDate(BeginDate date)
    throws BusinessObjectException
    {
        // Null is accepted and clears the remaining start.
        setBeginDateField((int)67, date);
    }

    /**
     * The remaining, early finish date.
     */
    public EndDate getRemainingFinishDate()
    throws BusinessObjectException
    {
        // Slot 68, the finish pair to slot 67.
        return getEndDateField((int)68);
    }

    /**
     * The remaining, early finish date.
     */
    public void setRemainingFinishDate(EndDate date)
    throws BusinessObjectException
    {
        // Null is accepted here.
        setEndDateField((int)68, date);
    }

    /**
     * The remaining, late start date.
     */
    public BeginDate getRemainingLateStartDate()
    throws BusinessObjectException
    {
        // Slot 69 has no setter and is not in writableFields.
        return getBeginDateField((int)69);
    }

    /**
     * The remaining, late finish date.
     */
    public EndDate getRemainingLateFinishDate()
    throws BusinessObjectException
    {
        // Slot 70 has no setter and is not in writableFields.
        return getEndDateField((int)70);
    }

    /**
     * The remaining lag in days.
     */
    public Duration getRemainingLag()
    throws BusinessObjectException
    {
        // Slot 72 holds the remaining lag, apart from the planned lag in slot 43.
        return getDurationField((int)72);
    }

    /**
     * The remaining lag in days.
     */
    public void setRemainingLag(Duration lag)
    throws BusinessObjectException
    {
        // Null clears the slot and zero is allowed; a value below 0.0 throws before storage.
        if (lag != null)
        {
            if (lag.doubleValue() < 0.0)
            {
                throw new InvalidValueException("Value for field \"RemainingLag\" in ResourceAssignment may not be set to less than 0.");  
            }
        }
        setDurationField((int)72, lag);
    }

    /**
     * The remaining units.
     */
    public Unit getRemainingUnits()
    throws BusinessObjectException
    {
        // Slot 73 is named in spreadFields as well.
        return getUnitField((int)73);
    }

    /**
     * The remaining units.
     */
    public void setRemainingUnits(Unit units)
    throws BusinessObjectException
    {
        // Stored as given with no sign check.
        setUnitField((int)73, units);
    }

    /**
     * The remaining units per time.
     */
    public UnitsPerTime getRemainingUnitsPerTime()
    throws BusinessObjectException
    {
        // Slot 74 is the remaining rate, in the same type as the planned rate in slot 41.
        return getUnitsPerTimeField((int)74);
    }

    /**
     * The remaining units per time.
     */
    public void setRemainingUnitsPerTime(UnitsPerTime unitsPerTime)
    throws BusinessObjectException
    {
        // Null is refused as for PlannedUnitsPerTime.
        if (unitsPerTime == null)
        {
            throw new InvalidValueException("Field \"RemainingUnitsPerTime\" in ResourceAssignment may not be set to null.");
        }
        setUnitsPerTimeField((int)74, unitsPerTime);
    }

    /**
     * The Resource Name.
     */
    public String getResourceName()
    throws BusinessObjectException
    {
        // Read-only from slot 75 and filterable.
        return getStringField((int)75);
    }

    /**
     * The remaining cost.
     */
    public Cost getRemainingCost()
    throws BusinessObjectException
    {
        // Slot 85 is also a spread field name.
        return getCostField((int)85);
    }

    /**
     * The remaining cost.
     */
    public void setRemainingCost(Cost cost)
    throws BusinessObjectException
    {
        // No validation before storage.
        setCostField((int)85, cost);
    }

    /**
     * The remaining duration.
     */
    public Duration getRemainingDuration()
    throws BusinessObjectException
    {
        // Slot 86 is read as a Duration.
        return getDurationField((int)86);
    }

    /**
     * The remaining duration.
     */
    public void setRemainingDuration(Duration duration)
    throws BusinessObjectException
    {
        // Null clears the slot, zero is kept, and negatives such as -2.0 throw.
        if (duration != null)
        {
            if (duration.doubleValue() < 0.0)
            {
                throw new InvalidValueException("Value for field \"RemainingDuration\" in ResourceAssignment may not be set to less than 0.");  
            }
        }
        setDurationField((int)86, duration);
    }

    /**
     * The units at completion.
     */
    public Unit getAtCompletionUnits()
    throws BusinessObjectException
    {
        // Slot 87 is read directly, not summed from the actual and remaining units.
        return getUnitField((int)87);
    }

    /**
     * The units at completion.
     */
    public void setAtCompletionUnits(Unit units)
    throws BusinessObjectException
    {
        // Writes slot 87 only; the actual and remaining slots are left as they are.
        setUnitField((int)87, units);
    }

    /**
     * The cost at completion.
     */
    public Cost getAtCompletionCost()
    throws BusinessObjectException
    {
        // Slot 88 is read directly.
        return getCostField((int)88);
    }

    /**
     * The cost at completion.
     */
    public void setAtCompletionCost(Cost cost)
    throws BusinessObjectException
    {
        // Stored as given.
        setCostField((int)88, cost);
    }

    /**
     * Driving Activity Dates Flag.
     */
    public boolean getDrivingActivityDatesFlag()
    throws BusinessObjectException
    {
        // Primitive read of slot 89, so an unset flag reads as false.
        return getBooleanField((int)89);
    }

    /**
     * Driving Activity Dates Flag.
     */
    public void setDrivingActivityDatesFlag(boolean value)
    throws BusinessObjectException
    {
        // The flag is writable and listed in writableFields.
        setBooleanField((int)89, value);
    }

    /**
     * The resource's type.
     *
     * Returns the Labor type if no type is set.
     */
    public ResourceType getResourceType()
    throws BusinessObjectException
    {
        // The stored text in slot 90 is turned into a ResourceType through the enum's lookup.
        String sType = getStringField((int)90);
        // The lookup may give null or ResourceType.NULL; both cases take the fallback below.
        ResourceType type = ResourceType.getResourceType(sType);
        if (type == null
            || type.equals(ResourceType.NULL))
        {
            // assume a hard coded default value, if need be
            type = ResourceType.getResourceType("RT_Labor");
        }

        // The fallback means a missing or unknown stored value is reported as the type looked up
        // for "RT_Labor", not as null.
        return type;
    }

    /**
     * The resource's type.
     *
     * May not be set to null or to the Null type.
     */
    public void setResourceType(ResourceType enm)
    throws BusinessObjectException
    {
        // Null and ResourceType.NULL are both refused, so the getter's fallback is only reached
        // for values stored by other routes.
        if (enm == null
            || enm == ResourceType.NULL)
        {
            throw new InvalidValueException("Field \"ResourceType\" in ResourceAssignment may not be set to null.");
        }
        // The enum's getValue() string is what is stored, the same form the getter passes back to
        // getResourceType.
        setEnumField((int)90, enm.getValue());
    }

    /**
     * Whether cost and units are linked.
     */
    public boolean getIsCostUnitsLinked()
    throws BusinessObjectException
    {
        // getYesNoField returns a YesNo whose getBoolean() may be null; that null case is folded
        // into false below.
        Boolean value = getYesNoField((int)93).getBoolean();
        if (value == null)
        {
            // assume a hard coded default value, if need be
            return false;
        }

        // Unwraps the Boolean once the null case has been ruled out.
        return value.booleanValue();
    }

    /**
     * Whether cost and units are linked.
     */
    public void setIsCostUnitsLinked(boolean value)
    throws BusinessObjectException
    {
        // The primitive is wrapped with YesNo.getYesNo, so the stored value always matches what
        // getYesNoField reads back.
        setYesNoField((int)93, YesNo.getYesNo(value));
    }

    /**
     * Resource's Proficiency for this assignment.
     *
     * Returns the Null proficiency if the stored value contains "--",
     * and proficiency "3" if no proficiency is set.
     */
    public Proficiency getProficiency()
    throws BusinessObjectException
    {
        // The "--" test runs before any enum lookup. Any stored text containing two dashes
        // anywhere returns Proficiency.NULL straight away and skips the "3" fallback.
        String sType = getStringField((int)95);
        if (sType != null
            && sType.indexOf("--") != -1)
        {
            return Proficiency.NULL;
        }
        // Reached only for a null string or one without "--"; a null string skips the dash test
        // because of the null guard.
        Proficiency type = Proficiency.getProficiency(sType);
        if (type == null
            || type.equals(Proficiency.NULL))
        {
            // assume a hard coded default value, if need be
            type = Proficiency.getProficiency("3");
        }

        // The fallback gives the proficiency looked up for "3" when the lookup fails, so callers
        // get NULL only through the "--" branch.
        return type;
    }

    /**
     * Resource's Proficiency for this assignment.
     *
     * May not be set to null or to the Null proficiency.
     */
    public void setProficiency(Proficiency enm)
    throws BusinessObjectException
    {
        // Refusing NULL here keeps this setter from storing a value the getter would only read
        // back through the dash or fallback paths.
        if (enm == null
            || enm == Proficiency.NULL)
        {
            throw new InvalidValueException("Field \"Proficiency\" in ResourceAssignment may not be set to null.");
        }
        // Stores enm.getValue() in slot 95, the same slot the getter reads.
        setEnumField((int)95, enm.getValue());
    }

    /**
     * Whether overtime is allowed.
     */
    public boolean getIsOvertimeAllowed()
    throws BusinessObjectException
    {
        // Read-only primitive from slot 96; there is no setter.
        return getBooleanField((int)96);
    }

    /**
     * Overtime factor.
     */
    public double getOvertimeFactor()
    throws BusinessObjectException
    {
        // A null FormattedDouble reads as 0.0, so an unset factor and a stored zero look the same
        // to callers.
        FormattedDouble fd = getFormattedDoubleField((int)97);
        return (fd == null) ? 0.0 : fd.doubleValue();
    }

    /**
     * Overtime factor, between 0 and 10.
     */
    public void setOvertimeFactor(double factor)
    throws BusinessObjectException
    {
        // Both bounds are inclusive: 0.0 and 10.0 are accepted, while -0.1 fails the first test
        // and 10.5 fails the second, each before slot 97 changes.
        if (factor < 0.0)
        {
            throw new InvalidValueException("Value for field \"OvertimeFactor\" in ResourceAssignment may not be set to less than 0.");
        }
        else if (factor > 10.0)
        {
            throw new InvalidValueException("Value for field \"OvertimeFactor\" in ResourceAssignment may not be set to greater than 10.");
        }
        // The double is wrapped in a new FormattedDouble, the type getOvertimeFactor unwraps.
        setFormattedDoubleField((int)97, new FormattedDouble(factor));
    }

    /**
     * The price per unit.
     */
    public Cost getPricePerUnit()
    throws BusinessObjectException
    {
        // Slot 101 is a Cost and is not in filterableFields.
        return getCostField((int)101);
    }

    /**
     * The price per unit.
     */
    public void setPricePerUnit(Cost cost)
    throws BusinessObjectException
    {
        // Null skips the check and clears the price; zero is allowed and a negative such as -1.0
        // throws.
        if (cost != null)
        {
            if (cost.doubleValue() < 0.0)
            {
                throw new InvalidValueException("Value for field \"PricePerUnit\" in ResourceAssignment may not be set to less than 0.");  
            }
        }
        // Only values that passed the sign check reach slot 101.
        setCostField((int)101, cost);
    }

    /**
     * Unique ID for data interchange.
     */
    public String getGUID()
    throws BusinessObjectException
    {
        // Read through getGuidField while the setter writes through setStringField; both use slot
        // 104.
        return getGuidField((int)104);
    }

    /**
     * Unique ID for data interchange.
     */
    public void setGUID(String guid)
    throws BusinessObjectException
    {
        // Any string, including null, is passed on to slot 104 with no format check here.
        setStringField((int)104, guid);
    }

    /**
     * Percent complete based on units
     */
    public Percent getUnitsPercentComplete()
    throws BusinessObjectException
    {
        // Slot 105 is read as a Percent; the setter compares it with Percent.HUNDRED_PERCENT.
        return getPercentField((int)105);
    }

    /**
     * Percent complete based on units
     */
    public void setUnitsPercentComplete(Percent percent)
    throws BusinessObjectException
    {
        // Null is refused before the range test, so percent.doubleValue() below never sees a null
        // reference.
        if (percent == null)
        {
            throw new InvalidValueException("Field \"UnitsPercentComplete\" in ResourceAssignment may not be set to null.");
        }
        // Only the upper bound is tested here. A value that DoubleType.GT reports as above
        // Percent.HUNDRED_PERCENT throws, with that limit named in the message.
        if (DoubleType.GT(percent.doubleValue(), Percent.HUNDRED_PERCENT))
        {
            throw new InvalidValueException("Percent value " + percent + " is out of range.  "
                                            + "The maximum allowed value is " + Percent.HUNDRED_PERCENT
                                            + ", which represents 100%.");
        }
        // Reached only by non-null values within the upper bound.
        setPercentField((int)105, percent);
    }

    /**
     * The Role Id.
     */
    public String getRoleId()
    throws BusinessObjectException
    {
        // Read-only from slot 108, the text counterpart of RoleObjectId.
        return getStringField((int)108);
    }

    /**
     * The Cost Account Foreign key.
     */
    public ObjectId getCostAccountObjectId()
    throws BusinessObjectException
    {
        // Slot 111 is the join key for loadCostAccount.
        return getObjectIdField((int)111);
    }

    /**
     * The Cost Account Foreign key.
     */
    public void setCostAccountObjectId(ObjectId objectId)
    throws BusinessObjectException
    {
        // No null check, so the cost account link can be cleared.
        setObjectIdField((int)111, objectId);
    }

    /**
     * The Activity WBS Foreign key.
     */
    public ObjectId getWBSObjectId()
    throws BusinessObjectException
    {
        // Read-only from slot 112, yet it is in internalDefaultLoadFields and so is always
        // requested on load.
        return getObjectIdField((int)112);
    }

    /**
     * The Cost Account Name.
     */
    public String getCostAccountName()
    throws BusinessObjectException
    {
        // Read-only from slot 113.
        return getStringField((int)113);
    }

    /**
     * The Cost Account Id.
     */
    public String getCostAccountId()
    throws BusinessObjectException
    {
        // Read-only from slot 114.
        return getStringField((int)114);
    }

    /**
     * Additional text describing a resource request.
     */
    public ResourceRequest getResourceRequest()
    throws BusinessObjectException
    {
        // Slot 122 is read through the dedicated ResourceRequest accessor, not as plain text.
        return getResourceRequestField((int)122);
    }

    /**
     * Additional text describing a resource request.
     */
    public void setResourceRequest(ResourceRequest request)
    throws BusinessObjectException
    {
        // Stored with no null check.
        setResourceRequestField((int)122, request);
    }

    /**
     * Rate Type of the Resource Assignment.
     *
     * Returns COST_PER_QTY if no rate type is set.
     */
    public RateType getRateType()
    throws BusinessObjectException
    {
        // The text in slot 123 is mapped through RateType's lookup, the same fallback pattern as
        // ResourceType.
        String sType = getStringField((int)123);
        RateType type = RateType.getRateType(sType);
        if (type == null
            || type.equals(RateType.NULL))
        {
            // assume a hard coded default value, if need be
            type = RateType.getRateType("COST_PER_QTY");
        }

        // A null or NULL lookup returns the type looked up for "COST_PER_QTY", never null from
        // this branch.
        return type;
    }

    /**
     * Rate Type of the Resource Assignment.
     *
     * May not be set to null or to the Null rate type.
     */
    public void setRateType(RateType enm)
    throws BusinessObjectException
    {
        // Null and RateType.NULL are refused, mirroring the getter's fallback.
        if (enm == null
            || enm == RateType.NULL)
        {
            throw new InvalidValueException("Field \"RateType\" in ResourceAssignment may not be set to null.");
        }
        // Stores getValue() so the getter's lookup can map it back.
        setEnumField((int)123, enm.getValue());
    }

    /**
     * Rate Source of the Resource Assignment.
     *
     * Returns ST_Rsrc if no rate source is set.
     */
    public RateSource getRateSource()
    throws BusinessObjectException
    {
        // Slot 124 uses the same lookup-then-fallback pattern as slot 123.
        String sType = getStringField((int)124);
        RateSource type = RateSource.getRateSource(sType);
        if (type == null
            || type.equals(RateSource.NULL))
        {
            // assume a hard coded default value, if need be
            type = RateSource.getRateSource("ST_Rsrc");
        }

        // A missing or unknown value comes back as the source looked up for "ST_Rsrc".
        return type;
    }

    /**
     * Rate Source of the Resource Assignment.
     *
     * May not be set to null or to the Null rate source.
     */
    public void setRateSource(RateSource enm)
    throws BusinessObjectException
    {
        // Refuses null and RateSource.NULL before writing.
        if (enm == null
            || enm == RateSource.NULL)
        {
            throw new InvalidValueException("Field \"RateSource\" in ResourceAssignment may not be set to null.");
        }
        // Stores the enum's string value in slot 124.
        setEnumField((int)124, enm.getValue());
    }

    /**
     * The actual units of this period for this resource assignment.
     */
    public Unit getActualThisPeriodUnits()
    throws BusinessObjectException
    {
        // Slot 126 is writable and filterable.
        return getUnitField((int)126);
    }

    /**
     * The actual units of this period for this resource assignment.
     */
    public void setActualThisPeriodUnits(Unit units)
    throws BusinessObjectException
    {
        // Stored as given.
        setUnitField((int)126, units);
    }

    /**
     * The actual cost of this period for this resource assignment.
     */
    public Cost getActualThisPeriodCost()
    throws BusinessObjectException
    {
        // Slot 127 is paired with the units in slot 126.
        return getCostField((int)127);
    }

    /**
     * The actual cost of this period for this resource assignment.
     */
    public void setActualThisPeriodCost(Cost cost)
    throws BusinessObjectException
    {
        // Stored as given.
        setCostField((int)127, cost);
    }

    /**
     * Returns the spread-data of a single spread of the primary spread type.
     */
    public ResourceAssignmentSpread getResourceAssignmentSpread()
    throws BusinessObjectException
    {
        // The cast assumes slot 130 holds a ResourceAssignmentSpread; a different spread subclass
        // would raise ClassCastException here.
        return (ResourceAssignmentSpread)getSpreadField((int)130);
    }

    /**
     * Sets the spread-data of a single spread of the primary spread type.
     */
    public void setResourceAssignmentSpread(ResourceAssignmentSpread spread)
    throws BusinessObjectException
    {
        // No null check, so null clears the spread slot.
        setSpreadField((int)130, spread);
    }

    /**
     * The pending actual overtime units.
     */
    public Unit getPendingActualOvertimeUnits()
    throws BusinessObjectException
    {
        // Read-only from slot 132, while PendingRemainingUnits in slot 44 has a setter.
        return getUnitField((int)132);
    }

    /**
     * The pending actual regular units.
     */
    public Unit getPendingActualRegularUnits()
    throws BusinessObjectException
    {
        // Read-only from slot 133.
        return getUnitField((int)133);
    }

    /**
     * The pending percent complete.
     */
    public Percent getPendingPercentComplete()
    throws BusinessObjectException
    {
        // Slot 134 uses the same Percent checks as UnitsPercentComplete.
        return getPercentField((int)134);
    }

    /**
     * The pending percent complete.
     */
    public void setPendingPercentComplete(Percent percent)
    throws BusinessObjectException
    {
        // Null is refused before the range test, as in setUnitsPercentComplete.
        if (percent == null)
        {
            throw new InvalidValueException("Field \"PendingPercentComplete\" in ResourceAssignment may not be set to null.");
        }
        // Only the upper bound is checked, against Percent.HUNDRED_PERCENT through DoubleType.GT.
        if (DoubleType.GT(percent.doubleValue(), Percent.HUNDRED_PERCENT))
        {
            throw new InvalidValueException("Percent value " + percent + " is out of range.  "
                                            + "The maximum allowed value is " + Percent.HUNDRED_PERCENT
                                            + ", which represents 100%.");
        }
        // Written to slot 134 only after both checks pass.
        setPercentField((int)134, percent);
    }

    /**
     * The date the record was created.
     */
    public Date getCreateDate()
    throws BusinessObjectException
    {
        // Read as java.util.Date rather than BeginDate or EndDate; there is no setter.
        return getDateField((int)138);
    }

    /**
     * The date the record was last modified.
     */
    public Date getLastUpdateDate()
    throws BusinessObjectException
    {
        // Read-only Date from slot 139.
        return getDateField((int)139);
    }

    /**
     * User who created the record.
     */
    public String getCreateUser()
    throws BusinessObjectException
    {
        // Read-only from slot 140.
        return getStringField((int)140);
    }

    /**
     * User who last modified the record.
     */
    public String getLastUpdateUser()
    throws BusinessObjectException
    {
        // Read-only from slot 141.
        return getStringField((int)141);
    }

    /**
     * Is the assignment a baseline assignment?
     */
    public boolean getIsBaseline()
    throws BusinessObjectException
    {
        // Same null-to-false unwrapping as getIsCostUnitsLinked, on slot 142.
        Boolean value = getYesNoField((int)142).getBoolean();
        if (value == null)
        {
            // assume a hard coded default value, if need be
            return false;
        }

        // Reached only when the stored YesNo gave a non-null Boolean.
        return value.booleanValue();
    }

    /**
     * Is the assignment a template?
     */
    public boolean getIsTemplate()
    throws BusinessObjectException
    {
        // Slot 143 uses the same YesNo unwrapping; null reads as false.
        Boolean value = getYesNoField((int)143).getBoolean();
        if (value == null)
        {
            // assume a hard coded default value, if need be
            return false;
        }

        // Returns the stored Yes or No as a primitive.
        return value.booleanValue();
    }

    /**
     * Does this assignment have future bucket data?
     */
    public boolean getHasFutureBucketData()
    throws BusinessObjectException
    {
        // Primitive read of slot 146 with no setter.
        return getBooleanField((int)146);
    }

    /**
     * The prior actual regular units.
     */
    public Unit getPriorActualRegularUnits()
    throws BusinessObjectException
    {
        // Read-only from slot 151.
        return getUnitField((int)151);
    }

    /**
     * The prior actual overtime units.
     */
    public Unit getPriorActualOvertimeUnits()
    throws BusinessObjectException
    {
        // Read-only from slot 152, paired with slot 151.
        return getUnitField((int)152);
    }

    /**
     * These fields MUST be set to perform a create()
     */
    private static final String[] requiredCreateFields = new String[]
    {

        "ActivityObjectId", "ResourceObjectId|RoleObjectId", 

    };

    /**
     * Returns a list of fields used to perform a create()
     */
    public static String[] getRequiredCreateFields()
    {
        // A fresh array is filled by System.arraycopy, so callers who change the returned array
        // cannot alter the private list that create() passes to createObject. The entry
        // "ResourceObjectId|RoleObjectId" reaches createObject as one string; how the pipe is read
        // rests with that method.
        int iNumFields = requiredCreateFields.length;
        String[] fields = new String[iNumFields];
        System.arraycopy(requiredCreateFields, 0, fields, 0, iNumFields);

        return fields;
    }

    /**
     * These are the fields that can be used in a filter.
     */
    private static final String[] filterableFields = new String[]
    {

        "ActivityId",
        "ActivityName",
        "ActivityObjectId",
        "ActualCost",
        "ActualCurve",
        "ActualFinishDate",
        "ActualOvertimeCost",
        "ActualOvertimeUnits",
        "ActualRegularCost",
        "ActualRegularUnits",
        "ActualStartDate",
        "ActualThisPeriodCost",
        "ActualThisPeriodUnits",
        "ActualUnits",
        "AtCompletionCost",
        "AtCompletionUnits",
        "AutoComputeActuals",
        "CalendarObjectId",
        "CostAccountId",
        "CostAccountName",
        "CostAccountObjectId",
        "CreateDate",
        "CreateUser",
        "DrivingActivityDatesFlag",
        "GUID",
        "HasFutureBucketData",
        "IsActive",
        "IsBaseline",
        "IsCostUnitsLinked",
        "IsOvertimeAllowed",
        "IsTemplate",
        "LastUpdateDate",
        "LastUpdateUser",
        "ObjectId",
        "OvertimeFactor",
        "PendingActualOvertimeUnits",
        "PendingActualRegularUnits",
        "PendingPercentComplete",
        "PendingRemainingUnits",
        "PlannedCost",
        "PlannedCurve",
        "PlannedFinishDate",
        "PlannedLag",
        "PlannedStartDate",
        "PlannedUnits",
        "PlannedUnitsPerTime",
        "PriorActualOvertimeUnits",
        "PriorActualRegularUnits",
        "ProjectId",
        "ProjectObjectId",
        "RateSource",
        "RateType",
        "RemainingCost",
        "RemainingCurve",
        "RemainingFinishDate",
        "RemainingLateFinishDate",
        "RemainingLateStartDate",
        "RemainingStartDate",
        "RemainingUnits",
        "RemainingUnitsPerTime",
        "ResourceCalendarName",
        "ResourceCurveName",
        "ResourceCurveObjectId",
        "ResourceId",
        "ResourceName",
        "ResourceObjectId",
        "ResourceType",
        "RoleId",
        "RoleName",
        "RoleObjectId",
        "WBSObjectId",

    };

    /**
     * Returns a list of filterable fields.
     */
    public static String[] getFilterableFields()
    {
        // Returns a copy so the private list stays fixed. Several readable fields, such as
        // PricePerUnit, Proficiency, StartDate and FinishDate, are absent, so they are not listed
        // for filters.
        int iNumFields = filterableFields.length;
        String[] fields = new String[iNumFields];
        System.arraycopy(filterableFields, 0, fields, 0, iNumFields);

        return fields;
    }

    /**
     * The minimal set of fields required to process returned data.
     */
    private static final String[] internalDefaultLoadFields = new String[]
    {

        "ActivityObjectId",
        "CostAccountObjectId",
        "ObjectId",
        "ProjectObjectId",
        "ResourceCurveObjectId",
        "ResourceObjectId",
        "RoleObjectId",
        "WBSObjectId",

    };

    /**
     * Returns the list of fields that are always loaded internally.
     */
    public static String[] getInternalDefaultLoadFields()
    {
        // Copies the eight key names. load, loadWithLiveSpread and every loadRelated call on this
        // class pass them next to the caller's fields.
        int iNumFields = internalDefaultLoadFields.length;
        String[] fields = new String[iNumFields];
        System.arraycopy(internalDefaultLoadFields, 0, fields, 0, iNumFields);

        return fields;
    }

    /**
     * The list of all fields for all objects.
     */
    private static final String[] allFieldNames = new String[]
    {

        "ActivityId",
        "ActivityName",
        "ActivityObjectId",
        "ActualCost",
        "ActualCurve",
        "ActualDuration",
        "ActualFinishDate",
        "ActualOvertimeCost",
        "ActualOvertimeUnits",
        "ActualRegularCost",
        "ActualRegularUnits",
        "ActualStartDate",
        "ActualThisPeriodCost",
        "ActualThisPeriodUnits",
        "ActualUnits",
        "AtCompletionCost",
        "AtCompletionDuration",
        "AtCompletionUnits",
        "AutoComputeActuals",
        "CalendarName",
        "CalendarObjectId",
        "CostAccountId",
        "CostAccountName",
        "CostAccountObjectId",
        "CreateDate",
        "CreateUser",
        "DrivingActivityDatesFlag",
        "FinishDate",
        "GUID",
        "HasFutureBucketData",
        "IsActive",
        "IsBaseline",
        "IsCostUnitsLinked",
        "IsOvertimeAllowed",
        "IsPrimaryResource",
        "IsTemplate",
        "LastUpdateDate",
        "LastUpdateUser",
        "ObjectId",
        "OvertimeFactor",
        "PendingActualOvertimeUnits",
        "PendingActualRegularUnits",
        "PendingPercentComplete",
        "PendingRemainingUnits",
        "PlannedCost",
        "PlannedCurve",
        "PlannedDuration",
        "PlannedFinishDate",
        "PlannedLag",
        "PlannedStartDate",
        "PlannedUnits",
        "PlannedUnitsPerTime",
        "PricePerUnit",
        "PriorActualOvertimeUnits",
        "PriorActualRegularUnits",
        "Proficiency",
        "ProjectId",
        "ProjectObjectId",
        "RateSource",
        "RateType",
        "RemainingCost",
        "RemainingCurve",
        "RemainingDuration",
        "RemainingFinishDate",
        "RemainingLag",
        "RemainingLateFinishDate",
        "RemainingLateStartDate",
        "RemainingStartDate",
        "RemainingUnits",
        "RemainingUnitsPerTime",
        "ResourceCalendarName",
        "ResourceCurveName",
        "ResourceCurveObjectId",
        "ResourceId",
        "ResourceName",
        "ResourceObjectId",
        "ResourceRequest",
        "ResourceType",
        "RoleId",
        "RoleName",
        "RoleObjectId",
        "StaffedRemainingCost",
        "StaffedRemainingUnits",
        "StartDate",
        "UnitsPercentComplete",
        "UnstaffedRemainingCost",
        "UnstaffedRemainingUnits",
        "WBSObjectId",

    };

    /**
     * Set of all field names.
     */
    private static final Set<String> allFieldsSet = new HashSet<String>();
    /**
     * Static initializers run in the order they appear, so allFieldNames must be declared above
     * this block; placed below it, the loop would read a null array and class loading would fail.
     */
    static
    {
        for (int index = 0;
             index < allFieldNames.length;
             index++)
        {
            // HashSet drops duplicates, so a name listed twice in allFieldNames adds nothing
            // extra.
            allFieldsSet.add(allFieldNames[index]);
        }
    }

    /**
     * Returns the set of all field names.
     */
    protected static Set<String> getAllFieldsSet()
    {
        // Returns the shared set itself, not a copy; a subclass that changes it changes it for
        // every ResourceAssignment.
        return allFieldsSet;
    }

    /**
     * Returns a copy of the list of all fields for all objects.
     */
    public static String[] getInternalAllFields()
    {
        // Builds the array from a HashSet copy, so the order is the hash order, not the order of
        // allFieldNames.
        Set<String> allFields = new HashSet<String>(getAllFieldsSet());
        return allFields.toArray(new String[allFields.size()]);
    }

    /**
     * Returns a copy of the list of all fields for all objects.
     */
    public static Set<String> getInternalAllFieldsSet()
    {
        // A new HashSet each call; the load methods pass it, so changes a caller makes to one copy
        // do not reach allFieldsSet.
        Set<String> allFields = new HashSet<String>(getAllFieldsSet());
        return allFields;
    }

    /**
     * Holds the same names in the same order as allFieldNames. getMainFields hands out a copy of
     * it.
     */
    private static final String[] mainFields = new String[]
    {

        "ActivityId",
        "ActivityName",
        "ActivityObjectId",
        "ActualCost",
        "ActualCurve",
        "ActualDuration",
        "ActualFinishDate",
        "ActualOvertimeCost",
        "ActualOvertimeUnits",
        "ActualRegularCost",
        "ActualRegularUnits",
        "ActualStartDate",
        "ActualThisPeriodCost",
        "ActualThisPeriodUnits",
        "ActualUnits",
        "AtCompletionCost",
        "AtCompletionDuration",
        "AtCompletionUnits",
        "AutoComputeActuals",
        "CalendarName",
        "CalendarObjectId",
        "CostAccountId",
        "CostAccountName",
        "CostAccountObjectId",
        "CreateDate",
        "CreateUser",
        "DrivingActivityDatesFlag",
        "FinishDate",
        "GUID",
        "HasFutureBucketData",
        "IsActive",
        "IsBaseline",
        "IsCostUnitsLinked",
        "IsOvertimeAllowed",
        "IsPrimaryResource",
        "IsTemplate",
        "LastUpdateDate",
        "LastUpdateUser",
        "ObjectId",
        "OvertimeFactor",
        "PendingActualOvertimeUnits",
        "PendingActualRegularUnits",
        "PendingPercentComplete",
        "PendingRemainingUnits",
        "PlannedCost",
        "PlannedCurve",
        "PlannedDuration",
        "PlannedFinishDate",
        "PlannedLag",
        "PlannedStartDate",
        "PlannedUnits",
        "PlannedUnitsPerTime",
        "PricePerUnit",
        "PriorActualOvertimeUnits",
        "PriorActualRegularUnits",
        "Proficiency",
        "ProjectId",
        "ProjectObjectId",
        "RateSource",
        "RateType",
        "RemainingCost",
        "RemainingCurve",
        "RemainingDuration",
        "RemainingFinishDate",
        "RemainingLag",
        "RemainingLateFinishDate",
        "RemainingLateStartDate",
        "RemainingStartDate",
        "RemainingUnits",
        "RemainingUnitsPerTime",
        "ResourceCalendarName",
        "ResourceCurveName",
        "ResourceCurveObjectId",
        "ResourceId",
        "ResourceName",
        "ResourceObjectId",
        "ResourceRequest",
        "ResourceType",
        "RoleId",
        "RoleName",
        "RoleObjectId",
        "StaffedRemainingCost",
        "StaffedRemainingUnits",
        "StartDate",
        "UnitsPercentComplete",
        "UnstaffedRemainingCost",
        "UnstaffedRemainingUnits",
        "WBSObjectId",

    };

    /**
     * Returns a list of fields which contain only non-spread
     * data.
     */
    public static String[] getMainFields()
    {
        // Returns a copy so the private array cannot be changed through the result.
        int iNumFields = mainFields.length;
        String[] fields = new String[iNumFields];
        System.arraycopy(mainFields, 0, fields, 0, iNumFields);

        return fields;
    }

    /**
     * Lists 22 names. The six ending in LateCost or LateUnits appear only here and in
     * spreadFieldsSet, not in allFieldNames, so they are reachable only as spread data.
     */
    private static final String[] spreadFields = new String[]
    {

        "ActualCost",
        "ActualOvertimeCost",
        "ActualOvertimeUnits",
        "ActualRegularCost",
        "ActualRegularUnits",
        "ActualUnits",
        "AtCompletionCost",
        "AtCompletionUnits",
        "PlannedCost",
        "PlannedUnits",
        "RemainingCost",
        "RemainingLateCost",
        "RemainingLateUnits",
        "RemainingUnits",
        "StaffedRemainingCost",
        "StaffedRemainingLateCost",
        "StaffedRemainingLateUnits",
        "StaffedRemainingUnits",
        "UnstaffedRemainingCost",
        "UnstaffedRemainingLateCost",
        "UnstaffedRemainingLateUnits",
        "UnstaffedRemainingUnits",

    };

    /**
     * Returns a list of fields which contain spread-based
     * data.
     */
    public static String[] getSpreadFields()
    {
        // Returns a copy of spreadFields in declaration order.
        int iNumFields = spreadFields.length;
        String[] fields = new String[iNumFields];
        System.arraycopy(spreadFields, 0, fields, 0, iNumFields);

        return fields;
    }

    /**
     * Set of the fields that have a spread.
     */
    private static final Set<String> spreadFieldsSet = new HashSet<String>();
    /**
     * Like the block for allFieldsSet, this must come after the spreadFields declaration so the
     * array exists when the loop runs.
     */
    static
    {
        for (int index = 0;
             index < spreadFields.length;
             index++)
        {
            spreadFieldsSet.add(spreadFields[index]);
        }
    }

    /**
     * Returns a set of all fields which represent a spread.
     */
    protected static Set<String> getSpreadFieldsSet()
    {
        // Returns the shared set, which both loadWithLiveSpread methods pass straight to the
        // BusinessObject spread loaders.
        return spreadFieldsSet;
    }

    /**
     * Each name listed here has a matching setter in this class. Read-only names such as
     * ProjectObjectId, the Id and Name fields and the late dates are left out.
     */
    private static final String[] writableFields = new String[]
    {

        "ActivityObjectId",
        "ActualCost",
        "ActualFinishDate",
        "ActualOvertimeCost",
        "ActualOvertimeUnits",
        "ActualRegularCost",
        "ActualRegularUnits",
        "ActualStartDate",
        "ActualThisPeriodCost",
        "ActualThisPeriodUnits",
        "ActualUnits",
        "AtCompletionCost",
        "AtCompletionUnits",
        "CostAccountObjectId",
        "DrivingActivityDatesFlag",
        "FinishDate",
        "GUID",
        "IsCostUnitsLinked",
        "IsPrimaryResource",
        "ObjectId",
        "OvertimeFactor",
        "PendingPercentComplete",
        "PendingRemainingUnits",
        "PlannedCost",
        "PlannedDuration",
        "PlannedFinishDate",
        "PlannedLag",
        "PlannedStartDate",
        "PlannedUnits",
        "PlannedUnitsPerTime",
        "PricePerUnit",
        "Proficiency",
        "RateSource",
        "RateType",
        "RemainingCost",
        "RemainingDuration",
        "RemainingFinishDate",
        "RemainingLag",
        "RemainingStartDate",
        "RemainingUnits",
        "RemainingUnitsPerTime",
        "ResourceCurveObjectId",
        "ResourceObjectId",
        "ResourceRequest",
        "ResourceType",
        "RoleObjectId",
        "StartDate",
        "UnitsPercentComplete",

    };

    /**
     * Returns a list of fields that can be set on a new or
     * existing instance of ResourceAssignment.
     */
    public static String[] getWritableFields()
    {
        // Returns a copy so the private writable list stays fixed.
        int iNumFields = writableFields.length;
        String[] fields = new String[iNumFields];
        System.arraycopy(writableFields, 0, fields, 0, iNumFields);

        return fields;
    }

    /**
     * Holds the same names in the same order as allFieldNames; getDefaultXMLExportFields returns a
     * copy of it.
     */
    private static final String[] defaultXmlExportFields = new String[]
    {

        "ActivityId",
        "ActivityName",
        "ActivityObjectId",
        "ActualCost",
        "ActualCurve",
        "ActualDuration",
        "ActualFinishDate",
        "ActualOvertimeCost",
        "ActualOvertimeUnits",
        "ActualRegularCost",
        "ActualRegularUnits",
        "ActualStartDate",
        "ActualThisPeriodCost",
        "ActualThisPeriodUnits",
        "ActualUnits",
        "AtCompletionCost",
        "AtCompletionDuration",
        "AtCompletionUnits",
        "AutoComputeActuals",
        "CalendarName",
        "CalendarObjectId",
        "CostAccountId",
        "CostAccountName",
        "CostAccountObjectId",
        "CreateDate",
        "CreateUser",
        "DrivingActivityDatesFlag",
        "FinishDate",
        "GUID",
        "HasFutureBucketData",
        "IsActive",
        "IsBaseline",
        "IsCostUnitsLinked",
        "IsOvertimeAllowed",
        "IsPrimaryResource",
        "IsTemplate",
        "LastUpdateDate",
        "LastUpdateUser",
        "ObjectId",
        "OvertimeFactor",
        "PendingActualOvertimeUnits",
        "PendingActualRegularUnits",
        "PendingPercentComplete",
        "PendingRemainingUnits",
        "PlannedCost",
        "PlannedCurve",
        "PlannedDuration",
        "PlannedFinishDate",
        "PlannedLag",
        "PlannedStartDate",
        "PlannedUnits",
        "PlannedUnitsPerTime",
        "PricePerUnit",
        "PriorActualOvertimeUnits",
        "PriorActualRegularUnits",
        "Proficiency",
        "ProjectId",
        "ProjectObjectId",
        "RateSource",
        "RateType",
        "RemainingCost",
        "RemainingCurve",
        "RemainingDuration",
        "RemainingFinishDate",
        "RemainingLag",
        "RemainingLateFinishDate",
        "RemainingLateStartDate",
        "RemainingStartDate",
        "RemainingUnits",
        "RemainingUnitsPerTime",
        "ResourceCalendarName",
        "ResourceCurveName",
        "ResourceCurveObjectId",
        "ResourceId",
        "ResourceName",
        "ResourceObjectId",
        "ResourceRequest",
        "ResourceType",
        "RoleId",
        "RoleName",
        "RoleObjectId",
        "StaffedRemainingCost",
        "StaffedRemainingUnits",
        "StartDate",
        "UnitsPercentComplete",
        "UnstaffedRemainingCost",
        "UnstaffedRemainingUnits",
        "WBSObjectId",

    };

    /**
     * Returns the default list of fields exported to XML.
     *
     * @see #getMinimumXMLExportFields()
     */
    @Deprecated
    public static String[] getDefaultXMLExportFields()
    {
        // Returns a copy of the full export list; the see-tag points to the eight-name minimum
        // list.
        int iNumFields = defaultXmlExportFields.length;
        String[] fields = new String[iNumFields];
        System.arraycopy(defaultXmlExportFields, 0, fields, 0, iNumFields);

        return fields;
    }

    /**
     * Holds the same eight key names as internalDefaultLoadFields.
     */
    private static final String[] minimumXmlExportFields = new String[]
    {

        "ActivityObjectId",
        "CostAccountObjectId",
        "ObjectId",
        "ProjectObjectId",
        "ResourceCurveObjectId",
        "ResourceObjectId",
        "RoleObjectId",
        "WBSObjectId",

    };


    /**
     * Returns a list of fields that are exported with minimal
     * data returned.
     */
    public static String[] getMinimumXMLExportFields()
    {
        // Returns a copy of the eight key names.
        int iNumFields = minimumXmlExportFields.length;
        String[] fields = new String[iNumFields];
        System.arraycopy(minimumXmlExportFields, 0, fields, 0, iNumFields);

        return fields;
    }

    /**
     * Writes this assignment as an XML document through ResourceAssignmentExporter, limited to the
     * fields this instance has loaded. Any exception is swallowed, so the result can be partial or
     * empty rather than an error.
     */
    @Override
    public String toString()
    {
        // Uses the platform line separator and tab indentation; "UTF-8" is passed to DataFormatter
        // as the encoding to format with.
        String separator = System.getProperty("line.separator");
        String spacing = "\t";
        String encoding = "UTF-8";
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        ResourceAssignmentExporter resourceassignmentExporter = new ResourceAssignmentExporter(this.session, new DataFormatter(spacing, separator, encoding));

        // The loaded field names are copied into a set, so the exporter writes only values this
        // instance holds.
        Set<String> hsFields = new HashSet<String>();
        String[] fields = this.getLoadedFields();
        for (int i = 0; i < fields.length; i++)
        {
            hsFields.add(fields[i]);
        }

        try
        {
            // The writer and the set built above are passed with this object; any exception from
            // the export goes to the catch below.
            resourceassignmentExporter.writeDocument(pw, this, hsFields);
        }
        catch (Exception e)
        {
            // export errors are ignored
        }
        // Flushes the PrintWriter so anything it still holds reaches the StringWriter before its
        // contents are read.
        pw.flush();

        return sw.toString();
    }

    /**
     * Builds an empty assignment bound to the session and to AssignmentDef.ASSIGNMENT_DEF, for
     * filling with setters before create().
     */
    public ResourceAssignment(Session session)
    {
        super(session, AssignmentDef.ASSIGNMENT_DEF);
    }

    /**
     * Builds an instance for an existing record identified by objId, under the same definition.
     */
    public ResourceAssignment(Session session, ObjectId objId)
    throws BusinessObjectException
    {
        super(session, AssignmentDef.ASSIGNMENT_DEF, objId);
    }

    /**
     * Builds an instance from the row at iIndex of a row set, which is how bulk load results can
     * be turned into objects.
     */
    public ResourceAssignment(Session session, PrmRowSet rowSet, int iIndex)
    throws BusinessObjectException
    {
        super(session, AssignmentDef.ASSIGNMENT_DEF, rowSet, iIndex);
    }

    /**
     * Creates a new ResourceAssignment using the data represented by
     * this instance.
     *
     * The required fields are listed by "getRequiredCreateFields".
     */
    public ObjectId create()
    throws ServerException,
           NetworkException,
           BusinessObjectException
    {
        // Passes a fresh copy of requiredCreateFields so createObject can check that the required
        // values are set before the ObjectId of the new record comes back.
        return super.createObject(ResourceAssignment.getRequiredCreateFields());
    }

    /**
     * Creates the set of given ResourceAssignment instances.
     *
     * @see #create()
     */
    public static ObjectId[] create(Session session, ResourceAssignment[] resourceassignments)
    throws ServerException,
           NetworkException,
           BusinessObjectException
    {
        // The batch form uses the same required fields for every element of the array.
        return BusinessObject.createObjects(session, ResourceAssignment.getRequiredCreateFields(), resourceassignments);
    }

    /**
     * Loads a single ResourceAssignment by its ObjectId.
     */
    public static ResourceAssignment load(Session session, String[] fields, ObjectId objId)
    throws ServerException,
           NetworkException,
           BusinessObjectException
    {
        // Sends the internal default fields along with the caller's fields, so the eight key slots
        // are requested even if the caller leaves them out. The result is cast from the generic
        // BusinessObject.
        return (ResourceAssignment)BusinessObject.loadObject(session,
                                                AssignmentDef.ASSIGNMENT_DEF,
                                                getInternalDefaultLoadFields(),
                                                fields,
                                                objId,
                                                getInternalAllFieldsSet(),
                                                null,
                                                null);
    }

    /**
     * Loads the ResourceAssignment objects with the given ObjectIds.
     */
    public static BOIterator<ResourceAssignment> load(Session session, String[] fields, ObjectId[] objIds)
    throws ServerException,
           NetworkException,
           BusinessObjectException
    {
        // The many-ids form returns an iterator rather than an array, with the same field handling
        // as the single load.
        return BusinessObject.loadObjects(session,
                                 AssignmentDef.ASSIGNMENT_DEF,
                                 getInternalDefaultLoadFields(),
                                 fields,
                                 objIds,
                                 getInternalAllFieldsSet(),
                                 null,
                                 null);
    }

    /**
     * Loads a single ResourceAssignment together with live spread data
     * of the primary spread type.
     *
     * @see #load(Session, String[], ObjectId)
     */
    public static ResourceAssignment loadWithLiveSpread(Session session, String[] nonSpreadFields, ObjectId objId, String[] spreadFields, SpreadPeriodType periodType, Date startDate, Date endDate, boolean bIncludeCumulative)
    throws ServerException,
           NetworkException,
           BusinessObjectException
    {
        // Packs the spread field names, period type, date window and cumulative flag into
        // PrimarySpreadOptions, which loadObjectWithSpread receives as one argument.
        SpreadOptions so = new SpreadOptions.PrimarySpreadOptions(spreadFields, periodType, startDate, endDate, bIncludeCumulative);
        // nonSpreadFields takes the place that fields holds in load(). Both the full field set and
        // the spread field set go along, so the loader can check each list against its own set.
        return (ResourceAssignment)BusinessObject.loadObjectWithSpread(session,
                                                AssignmentDef.ASSIGNMENT_DEF,
                                                getInternalDefaultLoadFields(),
                                                nonSpreadFields,
                                                objId,
                                                getInternalAllFieldsSet(),
                                                getSpreadFieldsSet(),
                                                so,
                                                null,
                                                null);
    }

    /**
     * Loads a collection of ResourceAssignment objects together with live
     * spread data of the primary spread type.
     *
     * @see #load(Session, String[], ObjectId[])
     */
    public static BOIterator<ResourceAssignment> loadWithLiveSpread(Session session, String[] nonSpreadFields, ObjectId[] objIds, String[] spreadFields, SpreadPeriodType periodType, Date startDate, Date endDate, boolean bIncludeCumulative)
    throws ServerException,
           NetworkException,
           BusinessObjectException
    {
        // Builds the same PrimarySpreadOptions as the single-object form, applied to every id in
        // objIds.
        SpreadOptions so = new SpreadOptions.PrimarySpreadOptions(spreadFields, periodType, startDate, endDate, bIncludeCumulative);
        // Returns an iterator over the loaded assignments, each carrying spread data for the same
        // window and period type.
        return BusinessObject.loadObjectsWithSpread(session,
                                 AssignmentDef.ASSIGNMENT_DEF,
                                 getInternalDefaultLoadFields(),
                                 nonSpreadFields,
                                 objIds,
                                 getInternalAllFieldsSet(),
                                 getSpreadFieldsSet(),
                                 so,
                                 null,
                                 null);
    }

    /**
     * Updates an already existing ResourceAssignment instance using
     * the data from this instance.
     */
    @Override
    public void update()
    throws ServerException,
           NetworkException,
           BusinessObjectException
    {
        // Adds nothing beyond the inherited update, which writes this instance's data to the
        // existing record.
        super.update();
    }

    /**
     * Updates the given ResourceAssignment instances.
     *
     * @see #update()
     */
    public static void update(Session session, ResourceAssignment[] resourceassignments)
    throws ServerException,
           NetworkException,
           BusinessObjectException
    {
        // The cast to BusinessObject[] is an array upcast, so it always succeeds for a
        // ResourceAssignment array.
        BusinessObject.updateObjects(session, (BusinessObject[])resourceassignments);
    }

    /**
     * Deletes the ResourceAssignment represented by this instance.
     */
    @Override
    public void delete()
    throws ServerException,
           NetworkException,
           BusinessObjectException
    {
        // Adds nothing beyond the inherited delete of the record this instance stands for.
        super.delete();
    }

    /**
     * Removes the ResourceAssignment(s) represented by the given
     * instances.
     *
     * @see #delete()
     */
    public static void delete(Session session, ResourceAssignment[] resourceassignments)
    throws ServerException,
           NetworkException,
           BusinessObjectException
    {
        // The array is upcast as in the static update. The third argument passed to deleteObjects
        // is null.
        BusinessObject.deleteObjects(session, (BusinessObject[])resourceassignments, null);
    }
}
