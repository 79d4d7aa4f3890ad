package com.pelsavia.integration.client.bo.object;

import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.DoubleType;
import com.pelsavia.common.value.EndDate;
import com.pelsavia.common.value.FormattedDouble;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Percent;
import com.pelsavia.common.value.Unit;
import com.pelsavia.common.value.spread.ExpenseCategoryCBSSpread;
import com.pelsavia.common.value.spread.ProjectResourceSpread;
import com.pelsavia.common.value.spread.ProjectRoleSpread;
import com.pelsavia.common.value.spread.ProjectSpread;
import com.pelsavia.common.value.spread.ResourceAssignmentCBSSpread;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InvalidValueException;
import com.pelsavia.integration.client.bo.loaders.BusinessObjectBase2;
import com.pelsavia.integration.client.bo.enm.DefaultRateType;
import com.pelsavia.integration.client.bo.enm.EarnedValueComputeType;
import com.pelsavia.integration.client.bo.enm.EarnedValueETCComputeType;
import com.pelsavia.integration.client.bo.enm.ProjectRiskLevel;
import com.pelsavia.integration.client.bo.enm.ProjectStatus;
import com.pelsavia.integration.client.bo.enm.ReviewStatusType;
import com.pelsavia.integration.client.bo.enm.UnitType;
import java.util.Date;
import java.util.Set;

/**
 * The Project business object.
 */
public class Project extends BusinessObjectBase2
{
    /**
     * These are eight field names in alphabetical order. OBSObjectId,
     * CurrentBaselineProjectObjectId and ActivityDefaultCalendarObjectId match ObjectId getters in
     * this class.
     */
    private static final String[] internalDefaultLoadFields =
    {
        "ActivityDefaultCalendarObjectId",
        "CurrentBaselineProjectObjectId",
        "LocationObjectId",
        "OBSObjectId",
        "ObjectId",
        "ParentEPSObjectId",
        "RiskMatrixObjectId",
        "WBSObjectId"
    };

    /**
     * These are blank static finals. Java requires each to be assigned exactly once during class
     * initialization, and after that the reference cannot be changed. The Set-typed ones suit
     * membership tests; the array-typed ones keep an order.
     */
    private static final Set<String> dateFieldNames;

    private static final String[] beginDateFieldNames;

    private static final Set<String> endDateFieldNames;

    private static final Set<String> unitFieldNames;

    private static final String[] costFieldNames;

    private static final Set<String> percentFieldNames;

    private static final String[] doubleFieldNames;

    private static final String[] defaultLoadFieldNames;

    private static final String[] booleanFieldNames;



    public void setTeamMemberActivityFields(String fields)
        throws BusinessObjectException
    {
        // Null is refused first, because length() below would otherwise throw
        // NullPointerException.
        if (fields == null)
        {
            throw new InvalidValueException("Field \"TeamMemberActivityFields\" in Project may not be set to null.");
        }

        // The cap is inclusive: 512 characters are stored, 513 are rejected. There is no blank
        // check, so "" is accepted.
        if (fields.length() > 512)
        {
            throw new InvalidValueException("Field \"TeamMemberActivityFields\" in Project may not contain more than 512 characters.");
        }

        // The getter and setter for a field must use the same slot. These four team-member string
        // fields use 13 to 16, and the boolean team-member flags continue at 17 to 24.
        setStringField(13,
             fields);
    }

    /**
     * Returns a string indicating the activity fields that team members
     * have read-only access to.
     * <p>
     * @return a string indicating the activity fields that team members
     * have read-only access to
     * @exception BusinessObjectException if getting the value failed
     */
    public String getTeamMemberReadOnlyActivityFields()
    throws BusinessObjectException
    {
        return getStringField(14);
    }

    public void setTeamMemberReadOnlyActivityFields(String fields)
        throws BusinessObjectException
    {
        // The rules match setTeamMemberActivityFields: null is refused, the 512-character cap is
        // inclusive, and an empty string is allowed.
        if (fields == null)
        {
            throw new InvalidValueException("Field \"TeamMemberReadOnlyActivityFields\" in Project may not be set to null.");
        }

        if (fields.length() > 512)
        {
            throw new InvalidValueException("Field \"TeamMemberReadOnlyActivityFields\" in Project may not contain more than 512 characters.");
        }

        // This must stay slot 14, the index getTeamMemberReadOnlyActivityFields reads.
        setStringField(14,
             fields);
    }


    /**
     * Returns a string indicating the fields on which team members
     * have viewing rights.
     * <p>
     * @return a string indicating the fields on which team members
     * have viewing rights
     * @exception BusinessObjectException if getting the value failed
     */
    public String getTeamMemberViewableFields()
    throws BusinessObjectException
    {
        return getStringField(15);
    }

    public void setTeamMemberViewableFields(String fields)
        throws BusinessObjectException
    {
        // Null is refused, and at most 512 characters are accepted; an empty string passes.
        if (fields == null)
        {
            throw new InvalidValueException("Field \"TeamMemberViewableFields\" in Project may not be set to null.");
        }

        if (fields.length() > 512)
        {
            throw new InvalidValueException("Field \"TeamMemberViewableFields\" in Project may not contain more than 512 characters.");
        }

        setStringField(15,
             fields);
    }


    /**
     * Returns a string indicating the step UDF fields on which team members
     * have viewing rights.
     * <p>
     * @return a string indicating the step UDF fields on which team members
     * have viewing rights
     * @exception BusinessObjectException if getting the value failed
     */
    public String getTeamMemberStepUDFViewableFields()
    throws BusinessObjectException
    {
        return getStringField(16);
    }

    public void setTeamMemberStepUDFViewableFields(String fields)
        throws BusinessObjectException
    {
        // Null is refused, and at most 512 characters are accepted; an empty string passes.
        if (fields == null)
        {
            throw new InvalidValueException("Field \"TeamMemberStepUDFViewableFields\" in Project may not be set to null.");
        }

        if (fields.length() > 512)
        {
            throw new InvalidValueException("Field \"TeamMemberStepUDFViewableFields\" in Project may not contain more than 512 characters.");
        }

        setStringField(16,
             fields);
    }


    /**
     * Returns whether team members can add and delete steps.
     * <p>
     * @return whether team members can add and delete steps
     * @exception BusinessObjectException if getting the value failed
     */
    public boolean getTeamMemberStepsAddDeletable()
    throws BusinessObjectException
    {
        return getBooleanField(17);
    }

    /**
     * Identifies whether team members can add and delete steps.
     * <p>
     * @param value whether team members can add and delete steps
     * @exception BusinessObjectException if setting the value failed
     */
    public void setTeamMemberStepsAddDeletable(boolean value)
    throws BusinessObjectException
    {
        setBooleanField(17,
             value);
    }


    /**
     * Returns whether team members can update notebooks.
     * <p>
     * @return whether team members can update notebooks
     * @exception BusinessObjectException if getting the value failed
     */
    public boolean getTeamMemberCanUpdateNotebooks()
    throws BusinessObjectException
    {
        return getBooleanField(18);
    }

    /**
     * Identifies whether team members can update notebooks.
     * <p>
     * @param value whether team members can update notebooks
     * @exception BusinessObjectException if setting the value failed
     */
    public void setTeamMemberCanUpdateNotebooks(boolean value)
    throws BusinessObjectException
    {
        setBooleanField(18,
             value);
    }


    /**
     * Returns whether team members can add new actual units.
     * <p>
     * @return whether team members can add new actual units
     * @exception BusinessObjectException if getting the value failed
     */
    public boolean getTeamMemberAddNewActualUnits()
    throws BusinessObjectException
    {
        return getBooleanField(19);
    }

    /**
     * Identifies whether team members can add new actual units.
     * <p>
     * @param value whether team members can add new actual units
     * @exception BusinessObjectException if setting the value failed
     */
    public void setTeamMemberAddNewActualUnits(boolean value)
    throws BusinessObjectException
    {
        setBooleanField(19,
             value);
    }


    /**
     * Returns whether team members can status other resources.
     * <p>
     * @return whether team members can status other resources
     * @exception BusinessObjectException if getting the value failed
     */
    public boolean getTeamMemberCanStatusOtherResources()
    throws BusinessObjectException
    {
        return getBooleanField(20);
    }

    /**
     * Identifies whether team members can status other resources.
     * <p>
     * @param value whether team members can status other resources
     * @exception BusinessObjectException if setting the value failed
     */
    public void setTeamMemberCanStatusOtherResources(boolean value)
    throws BusinessObjectException
    {
        setBooleanField(20,
             value);
    }


    /**
     * Returns whether team members can display planned units.
     * <p>
     * @return whether team members can display planned units
     * @exception BusinessObjectException if getting the value failed
     */
    public boolean getTeamMemberDisplayPlannedUnits()
    throws BusinessObjectException
    {
        return getBooleanField(21);
    }

    /**
     * Identifies whether team members can display planned units.
     * <p>
     * @param value whether team members can display planned units
     * @exception BusinessObjectException if setting the value failed
     */
    public void setTeamMemberDisplayPlannedUnits(boolean value)
    throws BusinessObjectException
    {
        setBooleanField(21,
             value);
    }


    /**
     * Returns whether team members can display Total Float.
     * <p>
     * @return whether team members can display Total Float
     * @exception BusinessObjectException if getting the value failed
     */
    public boolean getTeamMemberDisplayTotalFloatFlag()
    throws BusinessObjectException
    {
        return getBooleanField(22);
    }

    /**
     * Identifies whether team members can display Total Float.
     * <p>
     * @param value whether team members can display Total Float
     * @exception BusinessObjectException if setting the value failed
     */
    public void setTeamMemberDisplayTotalFloatFlag(boolean value)
    throws BusinessObjectException
    {
        setBooleanField(22,
             value);
    }


    /**
     * Returns whether team members can display baseline dates.
     * <p>
     * @return whether team members can display baseline dates
     * @exception BusinessObjectException if getting the value failed
     */
    public boolean getTeamMemberDisplayBaselineDatesFlag()
    throws BusinessObjectException
    {
        return getBooleanField(23);
    }

    /**
     * Identifies whether team members can display baseline dates.
     * <p>
     * @param value whether team members can display baseline dates
     * @exception BusinessObjectException if setting the value failed
     */
    public void setTeamMemberDisplayBaselineDatesFlag(boolean value)
    throws BusinessObjectException
    {
        setBooleanField(23,
             value);
    }


    /**
     * Returns whether team members can include primary resources.
     * <p>
     * @return whether team members can include primary resources
     * @exception BusinessObjectException if getting the value failed
     */
    public boolean getTeamMemberIncludePrimaryResources()
    throws BusinessObjectException
    {
        return getBooleanField(24);
    }

    /**
     * Identifies whether team members can include primary resources.
     * <p>
     * @param value whether team members can include primary resources
     * @exception BusinessObjectException if setting the value failed
     */
    public void setTeamMemberIncludePrimaryResources(boolean value)
    throws BusinessObjectException
    {
        setBooleanField(24,
             value);
    }


    /**
     * Gets the [ObjectId] of the resource who is the owner of the project.
     * <p>
     * @return the [ObjectId] of the resource who is the owner of the project
     * @exception BusinessObjectException if getting the value failed
     */
    public ObjectId getOwnerResourceObjectId()
    throws BusinessObjectException
    {
        return getObjectIdField(25);
    }

    /**
     * Identifies the resource who owns the project.
     * <p>
     * @param value the resource who owns the project
     * @exception BusinessObjectException if setting the value failed
     */
    public void setOwnerResourceObjectId(ObjectId value)
    throws BusinessObjectException
    {
        // Null is not checked here, so it goes straight to setObjectIdField.
        setObjectIdField(25,
             value);
    }


    /**
     * Returns whether to link the planned and at completion costs and quantities.
     * <p>
     * @return whether to link the planned and at completion costs and quantities
     * @exception BusinessObjectException if getting the value failed
     */
    public boolean getLinkPlannedAndAtCompletionFlag()
    throws BusinessObjectException
    {
        return getBooleanField(26);
    }

    /**
     * Identifies whether to link the planned and at completion costs and quantities.
     * <p>
     * @param value whether to link the planned and at completion costs and quantities
     * @exception BusinessObjectException if setting the value failed
     */
    public void setLinkPlannedAndAtCompletionFlag(boolean value)
    throws BusinessObjectException
    {
        setBooleanField(26,
             value);
    }


    /**
     * Returns whether to reset planned values to remaining values.
     * <p>
     * @return whether to reset planned values to remaining values
     * @exception BusinessObjectException if getting the value failed
     */
    public boolean getResetPlannedToRemainingFlag()
    throws BusinessObjectException
    {
        return getBooleanField(27);
    }

    /**
     * Identifies whether to reset planned values to remaining values.
     * <p>
     * @param value whether to reset planned values to remaining values
     * @exception BusinessObjectException if setting the value failed
     */
    public void setResetPlannedToRemainingFlag(boolean value)
    throws BusinessObjectException
    {
        setBooleanField(27,
             value);
    }


    /**
     * Returns whether resource assignments are driving by default.
     * <p>
     * @return whether resource assignments are driving by default
     * @exception BusinessObjectException if getting the value failed
     */
    public boolean getAssignmentDefaultDrivingFlag()
    throws BusinessObjectException
    {
        return getBooleanField(28);
    }

    /**
     * Identifies whether resource assignments are driving by default.
     * <p>
     * @param value whether resource assignments are driving by default
     * @exception BusinessObjectException if setting the value failed
     */
    public void setAssignmentDefaultDrivingFlag(boolean value)
    throws BusinessObjectException
    {
        setBooleanField(28,
             value);
    }


    /**
     * Returns the [ObjectId] of the project used as the current baseline of this project.
     * <p>
     * @return the [ObjectId] of the project used as the current baseline of this project
     * @exception BusinessObjectException if getting the value failed
     */
    public ObjectId getCurrentBaselineProjectObjectId()
    throws BusinessObjectException
    {
        return getObjectIdField(29);
    }

    /**
     * Sets the [ObjectId] of the project used as the current baseline of this project.
     * <p>
     * @param value the [ObjectId] of the project used as the current baseline of this project
     * @exception BusinessObjectException if setting the value failed
     */
    public void setCurrentBaselineProjectObjectId(ObjectId value)
    throws BusinessObjectException
    {
        // There is no null check, so the baseline link can be passed as null.
        setObjectIdField(29,
             value);
    }


    /**
     * Slot 32 is only read; no method in this class writes it.
     */
    public ObjectId getSourceProjectObjectId()
    throws BusinessObjectException
    {
        return getObjectIdField(32);
    }

    /**
     * Gets the [ObjectId] of the default calendar for the project.
     * <p>
     * @return the [ObjectId] of the default calendar for the project
     * @exception BusinessObjectException if getting the value failed
     */
    public ObjectId getActivityDefaultCalendarObjectId()
    throws BusinessObjectException
    {
        return getObjectIdField(33);
    }

    /**
     * Identifies the default [Calendar] for the project.
     * <p>
     * @param value the default [Calendar] for the project
     * @exception BusinessObjectException if setting the value failed
     */
    public void setActivityDefaultCalendarObjectId(ObjectId value)
    throws BusinessObjectException
    {
        setObjectIdField(33,
             value);
    }


    /**
     * Returns the name of the default calendar for the project.
     * <p>
     * @return the name of the default calendar for the project
     * @exception BusinessObjectException if getting the value failed
     */
    public String getActivityDefaultCalendarName()
    throws BusinessObjectException
    {
        // Slot 34 is only read here. The calendar itself is changed through its ObjectId in slot
        // 33.
        return getStringField(34);
    }


    /**
     * Gets an [ObjectId] of the Cost Account associated with the project.
     * <p>
     * @return an [ObjectId] of the Cost Account associated with the project
     * @exception BusinessObjectException if getting the value failed
     */
    public ObjectId getActivityDefaultCostAccountObjectId()
    throws BusinessObjectException
    {
        return getObjectIdField(35);
    }

    /**
     * Takes as argument an [ObjectId] of the Cost Account that is to be associated with the project.
     * <p>
     * @param value an [ObjectId] of the Cost Account that is to be associated with the project
     * @exception BusinessObjectException if setting the value failed
     */
    public void setActivityDefaultCostAccountObjectId(ObjectId value)
    throws BusinessObjectException
    {
        setObjectIdField(35,
             value);
    }


    /**
     * Gets the name of the project.
     * <p>
     * @return the name of the project
     * @exception BusinessObjectException if getting the value failed
     */
    public String getName()
    throws BusinessObjectException
    {
        return getStringField(39);
    }

    /**
     * Identifies the project by name.
     * <p>
     * @param value the project by name
     * @exception BusinessObjectException if setting the value failed
     */
    public void setName(String value)
    throws BusinessObjectException
    {
        // This check comes before length() and trim(), which would throw NullPointerException on
        // null.
        if (value == null)
        {
            throw new InvalidValueException("Field \"Name\" in Project may not be set to null.");
        }

        if (value.length() > 100)
        {
            throw new InvalidValueException("Field \"Name\" in Project may not contain more than 100 characters.");
        }

        // Only the test uses trim(). "   " is rejected, while " Alpha " is stored with its spaces.
        // The order is null, then length, then blank, so a 120-space name reports the
        // 100-character error.
        if (value.trim().length() == 0)
        {
            throw new InvalidValueException("Field \"Name\" in Project may not be of zero length.");
        }

        setStringField(39,
             value);
    }


    /**
     * Gets the ID of the project.
     * <p>
     * @return the ID of the project
     * @exception BusinessObjectException if getting the value failed
     */
    public String getId()
    throws BusinessObjectException
    {
        return getStringField(41);
    }

    /**
     * Identifies the project by ID.
     * <p>
     * @param value the project by ID
     * @exception BusinessObjectException if setting the value failed
     */
    public void setId(String value)
    throws BusinessObjectException
    {
        // Null must be rejected first, because every later check calls a method on value.
        if (value == null)
        {
            throw new InvalidValueException("Field \"Id\" in Project may not be set to null.");
        }

        // The fixed cap is checked before the preference, so an ID over 40 characters always gets
        // this message, whatever the preference holds.
        if (value.length() > 40)
        {
            throw new InvalidValueException("Field \"Id\" in Project may not contain more than 40 characters.");
        }

        // The second cap comes from the global preference, read on every call, so the effective
        // limit is the smaller of 40 and that setting. Example: with MaxProjectIdLength at 20, a
        // 25-character ID passes the 40 check and fails here; with the setting at 60, a
        // 45-character ID is still stopped by the fixed 40 check first.
        if (value.length() > getGlobalPreferenceInt("MaxProjectIdLength"))
        {
            throw new InvalidValueException("Field \"Id\" in Project may not be set to a length that exceeds the limit defined in GlobalPreferences.");
        }

        // Whitespace-only IDs are rejected, but the string stored below is the untrimmed value, so
        // leading and trailing spaces are kept. This test runs after both length checks, so a
        // 50-space string reports the 40-character error, not the zero-length one.
        if (value.trim().length() == 0)
        {
            throw new InvalidValueException("Field \"Id\" in Project may not be of zero length.");
        }

        setStringField(41,
             value);
    }


    /**
     * Returns the [ObjectId] of the OBS associated with the project.
     * <p>
     * @return the [ObjectId] of the OBS associated with the project
     * @exception BusinessObjectException if getting the value failed
     */
    public ObjectId getOBSObjectId()
    throws BusinessObjectException
    {
        return getObjectIdField(42);
    }

    /**
     * Takes as argument an [ObjectId] of the OBS that is to be associated with this project.
     * <p>
     * @param value an [ObjectId] of the OBS that is to be associated with this project
     * @exception BusinessObjectException if setting the value failed
     */
    public void setOBSObjectId(ObjectId value)
    throws BusinessObjectException
    {
        // Unlike the other ObjectId setters in this class, which pass null through, this one does
        // not allow the OBS link to be cleared.
        if (value == null)
        {
            throw new InvalidValueException("Field \"OBSObjectId\" in Project may not be set to null.");
        }

        setObjectIdField(42,
             value);
    }


    /**
     * Returns the name of the OBS associated with the project.
     * <p>
     * @return the name of the OBS associated with the project
     * @exception BusinessObjectException if getting the value failed
     */
    public String getOBSName()
    throws BusinessObjectException
    {
        // Slot 43 is only read here. The OBS link is changed through setOBSObjectId on slot 42.
        return getStringField(43);
    }


    /**
     * Returns the GUID.
     * <p>
     * @return the GUID
     * @exception BusinessObjectException if getting the value failed
     */
    public String getGUID()
    throws BusinessObjectException
    {
        // The value is read through getGuidField rather than getStringField, matching the
        // setGuidField call in setGUID on the same slot 46.
        return getGuidField(46);
    }

    /**
     * No null or format check is made here; the value goes straight to setGuidField.
     */
    public void setGUID(String GUID)
    throws BusinessObjectException
    {
        setGuidField(46, GUID);
    }


    /**
     * Indicates whether summary level data exists for this project.
     * <p>
     * @return whether summary level data exists for this project.
     * @exception BusinessObjectException if getting the value failed
     */
    public boolean getContainsSummaryData()
    throws BusinessObjectException
    {
        // Slot 47 is only read in this class; no setter here writes it.
        return getBooleanField(47);
    }


    /**
     * Gets the [ProjectStatus] of the project.
     * <p>
     * @return the [ProjectStatus] of the project
     * @exception BusinessObjectException if getting the value failed
     */
    public ProjectStatus getStatus()
    throws BusinessObjectException
    {
        // The slot holds the status as a string; it is mapped to the enum on every read.
        String value = getStringField(50);

        ProjectStatus result = ProjectStatus.getProjectStatus(value);
        // An empty slot, or one holding ProjectStatus.NULL, reads back as the status looked up by
        // "WS_Open". The stored slot is not changed by this read.
        if (result == null || result.equals(ProjectStatus.NULL))
        {
            return ProjectStatus.getProjectStatus("WS_Open");
        }

        return result;
    }

    /**
     * Identifies the project status ([ProjectStatus]).
     * <p>
     * @param value the project status ([ProjectStatus])
     * @exception BusinessObjectException if setting the value failed
     */
    public void setStatus(ProjectStatus value)
    throws BusinessObjectException
    {
        // The setter refuses the same two cases the getter replaces with a default, so NULL can
        // never be written through here. NULL is detected by identity (==) here, while the getter
        // uses equals().
        if (value == null
            || value == ProjectStatus.NULL)
        {
            throw new InvalidValueException("Field \"Status\" in Project may not be set to null.");
        }

        // The slot stores the enum's string value, the same form the getter passes to
        // getProjectStatus.
        setStringField(50,
             value.getValue());
    }


    /**
     * Returns whether the integrated work breakdown structure (IWBS) is enabled.
     * <p>
     * @return whether the integrated work breakdown structure (IWBS) is enabled
     * @exception BusinessObjectException if getting the value failed
     */
    public boolean getIntegratedWBS()
    throws BusinessObjectException
    {
        return getBooleanField(51);
    }

    /**
     * Identifies whether the integrated work breakdown structure (IWBS) is enabled.
     * <p>
     * @param value whether the integrated work breakdown structure (IWBS) is enabled
     * @exception BusinessObjectException if setting the value failed
     */
    public void setIntegratedWBS(boolean value)
    throws BusinessObjectException
    {
        setBooleanField(51,
             value);
    }


    /**
     * Returns the [ObjectId] of the WBS category for the project.
     * <p>
     * @return the [ObjectId] of the WBS category for the project
     * @exception BusinessObjectException if getting the value failed
     */
    public ObjectId getWBSCategoryObjectId()
    throws BusinessObjectException
    {
        return getObjectIdField(52);
    }

    /**
     * Sets the [ObjectId] of the WBS category for the project.
     * <p>
     * @param value the [ObjectId] of the WBS category for the project
     * @exception BusinessObjectException if setting the value failed
     */
    public void setWBSCategoryObjectId(ObjectId value)
    throws BusinessObjectException
    {
        setObjectIdField(52,
             value);
    }


    /**
     * Gets the [ReviewStatusType] of the project.
     * <p>
     * @return the [ReviewStatusType] of the project
     * @exception BusinessObjectException if getting the value failed
     */
    public ReviewStatusType getReviewType()
    throws BusinessObjectException
    {
        // There is no fallback here. Whatever getReviewStatusType returns for the stored string,
        // including for null, is returned directly.
        String value = getStringField(53);

        return ReviewStatusType.getReviewStatusType(value);
    }

    public void setReviewType(ReviewStatusType type)
    throws BusinessObjectException
    {
        // A null type is stored as a null string. The getter then passes that null to
        // getReviewStatusType.
        setStringField(53, (type == null) ? null : type.getValue());
    }


    /**
     * Returns the default price time units for the project.
     * <p>
     * @return the default price time units for the project
     * @exception BusinessObjectException if getting the value failed
     */
    public UnitType getDefaultPriceTimeUnits()
    throws BusinessObjectException
    {
        // There is no default substitution; the lookup result for the stored string is returned
        // unchanged.
        String value = getStringField(54);

        return UnitType.getUnitType(value);
    }

    /**
     * Takes a [UnitType] as the default price time units for the project.
     * <p>
     * @param value a {@link UnitType} defining the default price time units for the project
     * @exception BusinessObjectException if setting the value failed
     */
    public void setDefaultPriceTimeUnits(UnitType value)
    throws BusinessObjectException
    {
        // A null UnitType clears the slot by storing null, unlike Status, RiskLevel and
        // AssignmentDefaultRateType, which refuse null.
        setStringField(54,
            (value == null) ? null : value.getValue());
    }


    /**
     * Returns the current budget for the project.
     * <p>
     * @return the current budget for the project
     * @exception BusinessObjectException if getting the value failed
     */
    public Cost getCurrentBudget()
    throws BusinessObjectException
    {
        // Slots 55 and 56 are only read in this class.
        return getCostField(55);
    }


    /**
     * Returns the total distributed current budget.
     * <p>
     * @return the total distributed current budget
     * @exception BusinessObjectException if getting the value failed
     */
    public Cost getDistributedCurrentBudget()
    throws BusinessObjectException
    {
        return getCostField(56);
    }


    /**
     * Returns the independent estimate to complete total cost for the project.
     * <p>
     * @return the independent estimate to complete total cost for the project
     * @exception BusinessObjectException if getting the value failed
     */
    public Cost getIndependentETCTotalCost()
    throws BusinessObjectException
    {
        return getCostField(57);
    }

    /**
     * Takes as argument the independent estimate to complete total cost for the project.
     * <p>
     * @param value the independent estimate to complete total cost for the project
     * @exception BusinessObjectException if setting the value failed
     */
    public void setIndependentETCTotalCost(Cost value)
    throws BusinessObjectException
    {
        // No null or sign check is made here; the Cost is stored as given.
        setCostField(57,
             value);
    }


    /**
     * Returns the independent estimate to complete labor units for the project.
     * <p>
     * @return the independent estimate to complete labor units for the project
     * @exception BusinessObjectException if getting the value failed
     */
    public Unit getIndependentETCLaborUnits()
    throws BusinessObjectException
    {
        return getUnitField(58);
    }

    /**
     * Takes as argument the independent estimate to complete labor units for the project.
     * <p>
     * @param value the independent estimate to complete labor units for the project
     * @exception BusinessObjectException if setting the value failed
     */
    public void setIndependentETCLaborUnits(Unit value)
    throws BusinessObjectException
    {
        // No null or sign check is made here; the Unit is stored as given.
        setUnitField(58,
             value);
    }


    /**
     * Returns the original budget for the project.
     * <p>
     * @return the original budget for the project
     * @exception BusinessObjectException if getting the value failed
     */
    public Cost getOriginalBudget()
    throws BusinessObjectException
    {
        return getCostField(59);
    }

    /**
     * Takes a [Cost] argument as the original budget for the project.
     * <p>
     * @param value a {@link Cost} value as the original budget for the project
     * @exception BusinessObjectException if setting the value failed
     */
    public void setOriginalBudget(Cost value)
    throws BusinessObjectException
    {
        // No null or sign check is made; the Cost goes straight to setCostField.
        setCostField(59,
             value);
    }


    /**
     * Returns the total benefit plan.
     * <p>
     * @return the total benefit plan
     * @exception BusinessObjectException in case of an error
     */
    public Cost getTotalBenefitPlan()
        throws BusinessObjectException
    {
        // Slots 60 to 63 are read-only here, and each has a separate tally getter on the next
        // slot.
        return getCostField(60);
    }


    /**
     * Returns the total benefit plan tally.
     * <p>
     * @return the total benefit plan tally
     * @exception BusinessObjectException in case of an error
     */
    public Cost getTotalBenefitPlanTally()
        throws BusinessObjectException
    {
         return getCostField(61);
    }


    /**
     * Returns the total spending plan.
     * <p>
     * @return the total spending plan
     * @exception BusinessObjectException in case of an error
     */
    public Cost getTotalSpendingPlan()
        throws BusinessObjectException
    {
        return getCostField(62);
    }


    /**
     * Returns the total spending plan tally.
     * <p>
     * @return the total spending plan tally
     * @exception BusinessObjectException in case of an error
     */
    public Cost getTotalSpendingPlanTally()
        throws BusinessObjectException
    {
        return getCostField(63);
    }


    /**
     * Returns the start date of the project.
     * <p>
     * @return the start date of the project
     * @exception BusinessObjectException if getting the value failed
     */
    public BeginDate getStartDate()
    throws BusinessObjectException
    {
        // The start and finish on slots 64 and 65 are only read in this class. They are typed as
        // BeginDate and EndDate, not plain Date.
        return getBeginDateField(64);
    }


    /**
     * Returns the finish date of the project.
     * <p>
     * @return the finish date of the project
     * @exception BusinessObjectException if getting the value failed
     */
    public EndDate getFinishDate()
    throws BusinessObjectException
    {
        return getEndDateField(65);
    }


    /**
     * Returns the overall project score.
     * <p>
     * @return the overall project score.
     * @exception BusinessObjectException if getting the value failed
     */
    public int getOverallProjectScore()
    throws BusinessObjectException
    {
        // Slot 66 is returned as a primitive int and is only read in this class.
        return getIntField(66);
    }


    /**
     * The project spread for the project.
     * <p>
     * @return the project spread for the project
     * @exception BusinessObjectException if getting the value failed
     */
    public ProjectSpread getProjectSpread()
    throws BusinessObjectException
    {
        // A null result passes the cast unchanged. Any non-null value that is not a ProjectSpread
        // throws ClassCastException here.
        return (ProjectSpread)getSpreadField(67);
    }


    /**
     * The project resource spread for the project.
     * <p>
     * @return the project resource spread for the project
     * @exception BusinessObjectException if getting the value failed
     */
    public ProjectResourceSpread[] getProjectResourceSpreads()
    throws BusinessObjectException
    {
        // A Java array cast checks the array's own runtime type, not its elements. It succeeds
        // only if getSpreadArrayField returns a ProjectResourceSpread[] (or subtype array) or
        // null; an Object[] holding only such spreads would still throw ClassCastException.
        return (ProjectResourceSpread[])getSpreadArrayField(68);
    }


    /**
     * Returns the resource assignment CBS spreads for the project.
     * <p>
     * @return the resource assignment CBS spreads for the project
     * @exception BusinessObjectException if getting the value failed
     */
    public ResourceAssignmentCBSSpread[] getResourceAssignmentCBSSpreads()
    throws BusinessObjectException
    {
        // The same array-cast rule applies: the stored array must really be a
        // ResourceAssignmentCBSSpread[] or null.
        return (ResourceAssignmentCBSSpread[])getSpreadArrayField(69);
    }


    /**
     * Returns the expense category CBS spreads for the project.
     * <p>
     * @return the expense category CBS spreads for the project
     * @exception BusinessObjectException if getting the value failed
     */
    public ExpenseCategoryCBSSpread[] getExpenseCategoryCBSSpreads()
    throws BusinessObjectException
    {
        // The stored array must really be an ExpenseCategoryCBSSpread[] or null, or the cast
        // throws ClassCastException.
        return (ExpenseCategoryCBSSpread[])getSpreadArrayField(70);
    }


    /**
     * The project role spread for the project.
     * <p>
     * @return the project role spread for the project
     * @exception BusinessObjectException if getting the value failed
     */
    public ProjectRoleSpread[] getProjectRoleSpreads()
    throws BusinessObjectException
    {
        // The stored array must really be a ProjectRoleSpread[] or null, or the cast throws
        // ClassCastException.
        return (ProjectRoleSpread[])getSpreadArrayField(71);
    }


    /**
     * Returns the anticipated finish date of the project.
     * <p>
     * @return the anticipated finish date of the project
     * @exception BusinessObjectException if getting the value failed
     */
    public EndDate getAnticipatedFinishDate()
    throws BusinessObjectException
    {
        return getEndDateField(72);
    }

    /**
     * Specifies the anticipated finish date of the project.
     * <p>
     * @param value the anticipated finish date of the project
     * @exception BusinessObjectException if setting the value failed
     */
    public void setAnticipatedFinishDate(EndDate value)
    throws BusinessObjectException
    {
        // Null is passed through, so the anticipated finish can be cleared.
        setEndDateField(72,
             value);
    }


    /**
     * Returns the anticipated start date of the project.
     * <p>
     * @return the anticipated start date of the project
     * @exception BusinessObjectException if getting the value failed
     */
    public BeginDate getAnticipatedStartDate()
    throws BusinessObjectException
    {
        return getBeginDateField(73);
    }

    /**
     * Specifies the anticipated start date of the project.
     * <p>
     * @param value the anticipated start date of the project
     * @exception BusinessObjectException if setting the value failed
     */
    public void setAnticipatedStartDate(BeginDate value)
    throws BusinessObjectException
    {
        // Null is passed through, so the anticipated start can be cleared.
        setBeginDateField(73,
             value);
    }


    /**
     * Returns the earned value computation type.
     * <p>
     * @return the earned value computation type
     * @exception BusinessObjectException if getting the value failed
     */
    public EarnedValueComputeType getEarnedValueComputeType()
    throws BusinessObjectException
    {
        // No default is substituted. The lookup result for the stored string is returned as is.
        String value = getStringField(74);

        return EarnedValueComputeType.getEarnedValueComputeType(value);
    }

    /**
     * Specifies the earned value computation type.
     * <p>
     * @param type the earned value computation type
     * @exception BusinessObjectException if setting the value failed
     */
    public void setEarnedValueComputeType(EarnedValueComputeType type)
    throws BusinessObjectException
    {
        // A null type is written as null rather than rejected.
        setStringField(74, (type == null) ? null : type.getValue());
    }


    /**
     * Returns the earned value computation type for estimate to complete.
     * <p>
     * @return the earned value computation type for estimate to complete
     * @exception BusinessObjectException if getting the value failed
     */
    public EarnedValueETCComputeType getEarnedValueETCComputeType()
    throws BusinessObjectException
    {
        // No default is substituted. The lookup result for the stored string is returned as is.
        String value = getStringField(75);

        return EarnedValueETCComputeType.getEarnedValueETCComputeType(value);
    }

    /**
     * Specifies the earned value computation type for estimate to complete.
     * <p>
     * @param type the earned value computation type for estimate to complete
     * @exception BusinessObjectException if setting the value failed
     */
    public void setEarnedValueETCComputeType(EarnedValueETCComputeType type)
    throws BusinessObjectException
    {
        // A null type is written as null rather than rejected.
        setStringField(75, (type == null) ? null : type.getValue());
    }


    /**
     * Returns the user-specified earned value estimate to complete value.
     * <p>
     * @return the user-specified earned value estimate to complete value, or 0 if not set
     * @exception BusinessObjectException if getting the value failed
     */
    public double getEarnedValueETCUserValue()
    throws BusinessObjectException
    {
        FormattedDouble value = getDoubleField(76);

        // An unset slot (null) and a stored 0.0 both return 0.0, so callers cannot tell them apart
        // through this method.
        return (value == null) ? 0.0 : value.doubleValue();
    }

    /**
     * Specifies the user-specified earned value estimate to complete value.
     * <p>
     * @param value the user-specified earned value estimate to complete value; may not be negative
     * @exception BusinessObjectException if setting the value failed
     */
    public void setEarnedValueETCUserValue(double value)
    throws BusinessObjectException
    {
        // Only negative values are rejected. 0.0 is accepted, and there is no upper bound.
        if (value < 0.0)
        {
            throw new InvalidValueException("Value for field \"EarnedValueETCUserValue\" in Project may not be set to less than 0.");
        }

        // The primitive is wrapped in a new FormattedDouble on each call before it is stored.
        setDoubleField(76,
             new FormattedDouble(value));
    }


    /**
     * Returns the user-specified earned value percent complete.
     * <p>
     * @return the user-specified earned value percent complete
     * @exception BusinessObjectException if getting the value failed
     */
    public Percent getEarnedValueUserPercent()
    throws BusinessObjectException
    {
        return getPercentField(77);
    }

    /**
     * Specifies the user-specified earned value percent complete.
     * <p>
     * @param value the user-specified earned value percent complete; may not exceed 100%
     * @exception BusinessObjectException if setting the value failed
     */
    public void setEarnedValueUserPercent(Percent value)
    throws BusinessObjectException
    {
        // Null is rejected before doubleValue() is called on it.
        if (value == null)
        {
            throw new InvalidValueException("Field \"EarnedValueUserPercent\" in Project may not be set to null.");
        }

        // Only the upper bound is enforced here. The value is compared with DoubleType.GT against
        // Percent.HUNDRED_PERCENT, which the message below describes as 100%; nothing in this
        // method checks a lower bound.
        if (DoubleType.GT(value.doubleValue(), Percent.HUNDRED_PERCENT))
        {
            // The message embeds both the rejected value and the limit, using their string forms.
            throw new InvalidValueException("Percent value " + value + " is out of range.  The maximum allowed value is "
                    + Percent.HUNDRED_PERCENT + ", which represents 100%.");
        }


        setPercentField(77,
             value);
    }


    /**
     * Returns the data date of the project.
     * <p>
     * @return the data date of the project
     * @exception BusinessObjectException if getting the value failed
     */
    public Date getDataDate()
    throws BusinessObjectException
    {
        // The data date uses plain java.util.Date, unlike the BeginDate and EndDate slots.
        return getDateField(78);
    }

    /**
     * Specifies the data date of the project.
     * <p>
     * @param value the data date of the project
     * @exception BusinessObjectException if setting the value failed
     */
    public void setDataDate(Date value)
    throws BusinessObjectException
    {
        // Null is not checked, so the data date can be cleared.
        setDateField(78,
             value);
    }


    /**
     * Returns the planned start date of the project.
     * <p>
     * @return the planned start date of the project
     * @exception BusinessObjectException if getting the value failed
     */
    public BeginDate getPlannedStartDate()
    throws BusinessObjectException
    {
        return getBeginDateField(79);
    }

    /**
     * Specifies the planned start date of the project.
     * <p>
     * @param value the planned start date of the project
     * @exception BusinessObjectException if setting the value failed
     */
    public void setPlannedStartDate(BeginDate value)
    throws BusinessObjectException
    {
        // PlannedStartDate is the only begin or end date setter in this class that refuses null.
        // Anticipated, must-finish, forecast and scheduled dates can all be cleared with null.
        if (value == null)
        {
            throw new InvalidValueException("Field \"PlannedStartDate\" in Project may not be set to null.");
        }

        setBeginDateField(79, value);
    }


    /**
     * Returns the date by which the project must finish.
     * <p>
     * @return the date by which the project must finish
     * @exception BusinessObjectException if getting the value failed
     */
    public EndDate getMustFinishByDate()
    throws BusinessObjectException
    {
        return getEndDateField(80);
    }

    /**
     * Specifies the date by which the project must finish.
     * <p>
     * @param date the date by which the project must finish
     * @exception BusinessObjectException if setting the value failed
     */
    public void setMustFinishByDate(EndDate date)
    throws BusinessObjectException
    {
        // Null is passed through, so the must-finish date can be cleared.
        setEndDateField(80, date);
    }


    /**
     * Returns the forecast start date for the project.
     * <p>
     * @return the forecast start date for the project
     * @exception BusinessObjectException if getting the value failed
     */
    public BeginDate getProjectForecastStartDate()
    throws BusinessObjectException
    {
        return getBeginDateField(81);
    }

    /**
     * Specifies the forecast start date for the project.
     * <p>
     * @param date the forecast start date for the project
     * @exception BusinessObjectException if setting the value failed
     */
    public void setProjectForecastStartDate(BeginDate date)
    throws BusinessObjectException
    {
        // Null is passed through, so the forecast start can be cleared.
        setBeginDateField(81, date);
    }


    /**
     * Returns the scheduled finish date of the project.
     * <p>
     * @return the scheduled finish date of the project
     * @exception BusinessObjectException if getting the value failed
     */
    public EndDate getScheduledFinishDate()
    throws BusinessObjectException
    {
        return getEndDateField(82);
    }

    /**
     * Specifies the scheduled finish date of the project.
     * <p>
     * @param date the scheduled finish date of the project
     * @exception BusinessObjectException if setting the value failed
     */
    public void setScheduledFinishDate(EndDate date)
    throws BusinessObjectException
    {
        // Null is passed through, so the scheduled finish can be cleared.
        setEndDateField(82, date);
    }


    /**
     * Returns whether the activity ID is based on the selected activity.
     * <p>
     * @return whether the activity ID is based on the selected activity
     * @exception BusinessObjectException if getting the value failed
     */
    public boolean getActivityIdBasedOnSelectedActivity()
    throws BusinessObjectException
    {
        return getBooleanField(83);
    }

    /**
     * Specifies whether the activity ID is based on the selected activity.
     * <p>
     * @param value whether the activity ID is based on the selected activity
     * @exception BusinessObjectException if setting the value failed
     */
    public void setActivityIdBasedOnSelectedActivity(boolean value)
    throws BusinessObjectException
    {
        setBooleanField(83, value);
    }


    /**
     * Returns the name of the user adding the project.
     * <p>
     * @return the name of the user adding the project
     * @exception BusinessObjectException if getting the value failed
     */
    public String getAddedBy()
    throws BusinessObjectException
    {
        return getStringField(84);
    }

    /**
     * Specifies the name of the user adding the project.
     * <p>
     * @param value the name of the user adding the project
     * @exception BusinessObjectException if setting the value failed
     */
    public void setAddedBy(String value)
    throws BusinessObjectException
    {
        // Null is allowed and is stored as given. Only non-null strings longer than 255 characters
        // are rejected, and there is no blank check, so "" is stored.
        if (value != null
            && value.length() > 255)
        {
            throw new InvalidValueException("Field \"AddedBy\" in Project may not contain more than 255 characters.");
        }

        setStringField(84, value);
    }


    /**
     * Returns the date when the project was added.
     * <p>
     * @return the date when the project was added
     * @exception BusinessObjectException if getting the value failed
     */
    public Date getDateAdded()
    throws BusinessObjectException
    {
        return getDateField(85);
    }

    /**
     * Specifies the date when the project was added.
     * <p>
     * @param date the date when the project was added
     * @exception BusinessObjectException if setting the value failed
     */
    public void setDateAdded(Date date)
    throws BusinessObjectException
    {
        // DateAdded refuses null, while setDataDate passes null through to setDateField.
        if (date == null)
        {
            throw new InvalidValueException("Field \"DateAdded\" in Project may not be set to null.");
        }

        setDateField(85, date);
    }


    /**
     * Returns whether to recalculate cost and quantity values.
     * <p>
     * @return whether to recalculate cost and quantity values
     * @exception BusinessObjectException if getting the value failed
     */
    public boolean getCostQuantityRecalculateFlag()
    throws BusinessObjectException
    {
        return getBooleanField(86);
    }

    /**
     * Specifies whether to recalculate cost and quantity values.
     * <p>
     * @param value whether to recalculate cost and quantity values
     * @exception BusinessObjectException if setting the value failed
     */
    public void setCostQuantityRecalculateFlag(boolean value)
    throws BusinessObjectException
    {
        setBooleanField(86, value);
    }


    /**
     * Returns whether percent complete is linked with actuals.
     * <p>
     * @return whether percent complete is linked with actuals
     * @exception BusinessObjectException if getting the value failed
     */
    public boolean getLinkPercentCompleteWithActual()
    throws BusinessObjectException
    {
        return getBooleanField(87);
    }

    /**
     * Identifies whether percent complete is linked with actuals.
     * <p>
     * @param value whether percent complete is linked with actuals
     * @exception BusinessObjectException if setting the value failed
     */
    public void setLinkPercentCompleteWithActual(boolean value)
    throws BusinessObjectException
    {
        setBooleanField(87, value);
    }


    /**
     * Returns a number from 1 to 100 for the leveling priority of this project.
     * <p>
     * @return a number from 1 to 100 for the leveling priority of this project
     * @exception BusinessObjectException if getting the value failed
     */
    public int getLevelingPriority()
    throws BusinessObjectException
    {
        // The 1 to 100 range is enforced only by the setter; this getter returns the stored int
        // unchanged.
        return getIntField(88);
    }

    /**
     * Sets the leveling priority for this project, from 1 to 100.
     * <p>
     * @param priority the leveling priority for this project
     * @exception BusinessObjectException if setting the value failed
     */
    public void setLevelingPriority(int priority)
    throws BusinessObjectException
    {
        // The range is 1 to 100 inclusive: 1 and 100 are accepted, 0 and 101 are rejected. The
        // lower bound is tested first, so negative values get the "less than 1" message.
        if (priority < 1)
        {
            throw new InvalidValueException("Value for field \"LevelingPriority\" in Project may not be set to less than 1.");
        }

        // Exactly 100 passes, because the test is strictly greater than.
        if (priority > 100)
        {
            throw new InvalidValueException("Value for field \"LevelingPriority\" in Project may not be set to greater than 100.");
        }


       setIntField(88, priority);
    }


    /**
     * Returns the website URL for the project.
     * <p>
     * @return the website URL for the project
     * @exception BusinessObjectException if getting the value failed
     */
    public String getWebSiteURL()
    throws BusinessObjectException
    {
        return getStringField(89);
    }

    /**
     * Specifies the website URL for the project.
     * <p>
     * @param value the website URL for the project
     * @exception BusinessObjectException if setting the value failed
     */
    public void setWebSiteURL(String value)
    throws BusinessObjectException
    {
        // Null is accepted. Only strings longer than 200 characters are refused, and no format
        // check is made here.
        if (value != null
            && value.length() > 200)
        {
            throw new InvalidValueException("Field \"WebSiteURL\" in Project may not contain more than 200 characters.");
        }

        setStringField(89, value);
    }


    /**
     * Returns the default rate type for resource assignments in the project.
     * <p>
     * @return the default rate type for resource assignments in the project
     * @exception BusinessObjectException if getting the value failed
     */
    public DefaultRateType getAssignmentDefaultRateType()
    throws BusinessObjectException
    {
        String value = getStringField(90);

        DefaultRateType result = DefaultRateType.getDefaultRateType(value);
        // This is the same fallback as getStatus. A missing or NULL value reads back as the type
        // looked up by "COST_PER_QTY", and the slot itself is left as stored.
        if (result == null || result.equals(DefaultRateType.NULL))
        {
            return DefaultRateType.getDefaultRateType("COST_PER_QTY");
        }

        return result;
    }

    /**
     * Specifies the default rate type for resource assignments in the project.
     * <p>
     * @param value the default rate type for resource assignments in the project
     * @exception BusinessObjectException if setting the value failed
     */
    public void setAssignmentDefaultRateType(DefaultRateType value)
    throws BusinessObjectException
    {
        // The setter refuses null and NULL, matching the cases the getter replaces with its
        // default.
        if (value == null
            || value == DefaultRateType.NULL)
        {
            throw new InvalidValueException("Field \"AssignmentDefaultRateType\" in Project may not be set to null.");
        }

        setStringField(90, value.getValue());
    }


    /**
     * Returns the risk score for the project.
     * <p>
     * @return risk score for the project.
     * @exception BusinessObjectException if getting the value failed
     */
    public int getRiskScore()
    throws BusinessObjectException
    {
        // Slots 91 and 92 are only read in this class.
        return getIntField(91);
    }


    /**
     * Returns the risk exposure of the project.
     * <p>
     * @return the risk exposure of the project
     * @exception BusinessObjectException if getting the value failed
     */
    public Cost getRiskExposure()
    throws BusinessObjectException
    {
        return getCostField(92);
    }


    /**
     * Returns the project's level of risk ([ProjectRiskLevel]).
     * <p>
     * @return the project's level of risk ([ProjectRiskLevel])
     * @exception BusinessObjectException if getting the value failed
     */
    public ProjectRiskLevel getRiskLevel()
    throws BusinessObjectException
    {
        String value = getStringField(93);

        ProjectRiskLevel result = ProjectRiskLevel.getProjectRiskLevel(value);

        // A missing or NULL value reads back as the level looked up by key "3"; the stored slot is
        // not altered.
        if (result == null || result.equals(ProjectRiskLevel.NULL))
        {
            return ProjectRiskLevel.getProjectRiskLevel("3");
        }

        return result;
    }

    /**
     * Identifies the project's level of risk ([ProjectRiskLevel]).
     * <p>
     * @param value the project's level of risk ([ProjectRiskLevel])
     * @exception BusinessObjectException if setting the value failed
     */
    public void setRiskLevel(ProjectRiskLevel value)
    throws BusinessObjectException
    {
        // Null and NULL are refused, so only a concrete level's string value reaches slot 93.
        if (value == null
            || value == ProjectRiskLevel.NULL)
        {
            throw new InvalidValueException("Field \"RiskLevel\" in Project may not be set to null.");
        }

        setStringField(93, value.getValue());
    }


    /**
     * Returns the strategic priority for the project.
     * <p>
     * @return the strategic priority for the project
     * @exception BusinessObjectException if getting the value failed
     */
    public int getStrategicPriority()
    throws BusinessObjectException
    {
        // The 1 to 10000 range is enforced only in the setter; the stored int is returned as is.
        return getIntField(94);
    }

    /**
     * Sets the strategic priority value for the relative importance of the project, from 1 to 10000.
     * <p>
     * @param value the strategic priority value for the relative importance of the project
     * @exception BusinessObjectException if setting the value failed
     */
    public void setStrategicPriority(int value)
    throws BusinessObjectException
    {
        // The range is 1 to 10000 inclusive. 0 gets this message, 10001 gets the next one.
        if (value < 1)
        {
            throw new InvalidValueException("Value for field \"StrategicPriority\" in Project may not be set to less than 1.");
        }

        if (value > 10000)
        {
            throw new InvalidValueException("Value for field \"StrategicPriority\" in Project may not be set to greater than 10000.");
        }

        setIntField(94, value);
    }


    /**
     * Returns the website root directory for the project.
     * <p>
     * @return the website root directory for the project
     * @exception BusinessObjectException if getting the value failed
     */
    public String getWebSiteRootDirectory()
    throws BusinessObjectException
    {
        // Slot 95 is only read here. No method in this class writes the root directory.
        return getStringField(95);
    }


}
