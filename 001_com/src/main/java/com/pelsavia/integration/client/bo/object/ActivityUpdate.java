package com.pelsavia.integration.client.bo.object;

import com.pelsavia.ServerException;
import com.pelsavia.bo.schema.def.ActivityUpdateDef;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.DoubleType;
import com.pelsavia.common.value.Duration;
import com.pelsavia.common.value.EndDate;
import com.pelsavia.common.value.LongString;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Percent;
import com.pelsavia.common.value.Unit;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InvalidValueException;
import com.pelsavia.integration.client.bo.enm.ActivityType;
import com.pelsavia.integration.client.bo.enm.ApprovalStatus;
import com.pelsavia.integration.client.bo.enm.ConstraintType;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.client.xml.xmlexporter.objects.ActivityUpdateExporter;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**
 * The ActivityUpdate BO object
 *
 */
@SuppressWarnings({"javadoc","JavadocReference"})
public class ActivityUpdate extends BusinessObject
{
    // Field ids in the built ActivityUpdateDef, by name (the literal slots were numbered for another copy of the definition).
    private static final int COL_ActivityOwnerUserId = ActivityUpdateDef.ACTIVITYUPDATE_DEF.safeGetFieldId("ActivityOwnerUserId");
    private static final int COL_ActivityType = ActivityUpdateDef.ACTIVITYUPDATE_DEF.safeGetFieldId("ActivityType");
    private static final int COL_AllData = ActivityUpdateDef.ACTIVITYUPDATE_DEF.safeGetFieldId("AllData");
    private static final int COL_CalendarId = ActivityUpdateDef.ACTIVITYUPDATE_DEF.getFieldId("CalendarId");
    private static final int COL_CreateUser = ActivityUpdateDef.ACTIVITYUPDATE_DEF.safeGetFieldId("CreateUser");
    private static final int COL_OverrideConstraintDate = ActivityUpdateDef.ACTIVITYUPDATE_DEF.safeGetFieldId("OverrideConstraintDate");
    private static final int COL_OverrideConstraintType = ActivityUpdateDef.ACTIVITYUPDATE_DEF.safeGetFieldId("OverrideConstraintType");
    private static final int COL_OverrideRemainingDuration = ActivityUpdateDef.ACTIVITYUPDATE_DEF.getFieldId("OverrideRemainingDuration");
    private static final int COL_OverrideResumeDate = ActivityUpdateDef.ACTIVITYUPDATE_DEF.safeGetFieldId("OverrideResumeDate");
    private static final int COL_OverrideSuspendDate = ActivityUpdateDef.ACTIVITYUPDATE_DEF.safeGetFieldId("OverrideSuspendDate");
    private static final int COL_PendingConstraintDate = ActivityUpdateDef.ACTIVITYUPDATE_DEF.safeGetFieldId("PendingConstraintDate");
    private static final int COL_PendingConstraintType = ActivityUpdateDef.ACTIVITYUPDATE_DEF.safeGetFieldId("PendingConstraintType");
    private static final int COL_PendingRemainingDuration = ActivityUpdateDef.ACTIVITYUPDATE_DEF.getFieldId("PendingRemainingDuration");
    private static final int COL_PendingResumeDate = ActivityUpdateDef.ACTIVITYUPDATE_DEF.safeGetFieldId("PendingResumeDate");
    private static final int COL_PendingSuspendDate = ActivityUpdateDef.ACTIVITYUPDATE_DEF.safeGetFieldId("PendingSuspendDate");
    private static final int COL_RejectedBy = ActivityUpdateDef.ACTIVITYUPDATE_DEF.safeGetFieldId("RejectedBy");
    private static final int COL_RejectedDate = ActivityUpdateDef.ACTIVITYUPDATE_DEF.safeGetFieldId("RejectedDate");
    private static final int COL_ResubmittedBy = ActivityUpdateDef.ACTIVITYUPDATE_DEF.safeGetFieldId("ResubmittedBy");
    private static final int COL_ResubmittedDate = ActivityUpdateDef.ACTIVITYUPDATE_DEF.safeGetFieldId("ResubmittedDate");
    private static final int FLD_ActivityObjectId = ActivityUpdateDef.ACTIVITYUPDATE_DEF.getIntegrationFieldId("ActivityObjectId");
    private static final int FLD_ApprovalDate = ActivityUpdateDef.ACTIVITYUPDATE_DEF.getIntegrationFieldId("ApprovalDate");
    private static final int FLD_ApprovalUserName = ActivityUpdateDef.ACTIVITYUPDATE_DEF.getIntegrationFieldId("ApprovalUserName");
    private static final int FLD_ApprovalUserObjectId = ActivityUpdateDef.ACTIVITYUPDATE_DEF.getIntegrationFieldId("ApprovalUserObjectId");
    private static final int FLD_ChangeSetObjectId = ActivityUpdateDef.ACTIVITYUPDATE_DEF.getIntegrationFieldId("ChangeSetObjectId");
    private static final int FLD_Date = ActivityUpdateDef.ACTIVITYUPDATE_DEF.getIntegrationFieldId("Date");
    private static final int FLD_HeldDate = ActivityUpdateDef.ACTIVITYUPDATE_DEF.getIntegrationFieldId("HeldDate");
    private static final int FLD_OverrideActualFinishDate = ActivityUpdateDef.ACTIVITYUPDATE_DEF.getIntegrationFieldId("OverrideActualFinishDate");
    private static final int FLD_OverrideActualLaborUnits = ActivityUpdateDef.ACTIVITYUPDATE_DEF.getIntegrationFieldId("OverrideActualLaborUnits");
    private static final int FLD_OverrideActualNonLaborUnits = ActivityUpdateDef.ACTIVITYUPDATE_DEF.getIntegrationFieldId("OverrideActualNonLaborUnits");
    private static final int FLD_OverrideActualStartDate = ActivityUpdateDef.ACTIVITYUPDATE_DEF.getIntegrationFieldId("OverrideActualStartDate");
    private static final int FLD_OverrideExpectedFinishDate = ActivityUpdateDef.ACTIVITYUPDATE_DEF.getIntegrationFieldId("OverrideExpectedFinishDate");
    private static final int FLD_OverridePercentComplete = ActivityUpdateDef.ACTIVITYUPDATE_DEF.getIntegrationFieldId("OverridePercentComplete");
    private static final int FLD_OverrideRemainingLaborUnits = ActivityUpdateDef.ACTIVITYUPDATE_DEF.getIntegrationFieldId("OverrideRemainingLaborUnits");
    private static final int FLD_OverrideRemainingNonLaborUnits = ActivityUpdateDef.ACTIVITYUPDATE_DEF.getIntegrationFieldId("OverrideRemainingNonLaborUnits");
    private static final int FLD_PendingActualFinishDate = ActivityUpdateDef.ACTIVITYUPDATE_DEF.getIntegrationFieldId("PendingActualFinishDate");
    private static final int FLD_PendingActualLaborUnits = ActivityUpdateDef.ACTIVITYUPDATE_DEF.getIntegrationFieldId("PendingActualLaborUnits");
    private static final int FLD_PendingActualNonLaborUnits = ActivityUpdateDef.ACTIVITYUPDATE_DEF.getIntegrationFieldId("PendingActualNonLaborUnits");
    private static final int FLD_PendingActualStartDate = ActivityUpdateDef.ACTIVITYUPDATE_DEF.getIntegrationFieldId("PendingActualStartDate");
    private static final int FLD_PendingExpectedFinishDate = ActivityUpdateDef.ACTIVITYUPDATE_DEF.getIntegrationFieldId("PendingExpectedFinishDate");
    private static final int FLD_PendingPercentComplete = ActivityUpdateDef.ACTIVITYUPDATE_DEF.getIntegrationFieldId("PendingPercentComplete");
    private static final int FLD_PendingRemainingLaborUnits = ActivityUpdateDef.ACTIVITYUPDATE_DEF.getIntegrationFieldId("PendingRemainingLaborUnits");
    private static final int FLD_PendingRemainingNonLaborUnits = ActivityUpdateDef.ACTIVITYUPDATE_DEF.getIntegrationFieldId("PendingRemainingNonLaborUnits");
    private static final int FLD_ProjectObjectId = ActivityUpdateDef.ACTIVITYUPDATE_DEF.getIntegrationFieldId("ProjectObjectId");
    private static final int FLD_RequestUserObjectId = ActivityUpdateDef.ACTIVITYUPDATE_DEF.getIntegrationFieldId("RequestUserObjectId");
    private static final int FLD_Status = ActivityUpdateDef.ACTIVITYUPDATE_DEF.getIntegrationFieldId("Status");


    /**
     * Get the value of the <b>ChangeSetObjectId</b> field.
     * This is a required field.
     * @return The value
     */
    public ObjectId
        getChangeSetObjectId()
        throws BusinessObjectException
    {
        // Each accessor reads a fixed column index into ActivityUpdateDef. The index must match
        // the schema order in that definition, or a getter reads another field's value. Indexes 2,
        // 35-37, 40 and 43 have no accessor in this class.
        return getObjectIdField(FLD_ChangeSetObjectId);
    }

    /**
     * Set the value of the <b>ChangeSetObjectId</b> field.
     * This is a required field.
     * @param objChangeSetObjectId  The value to set
     * @throws BusinessObjectException if the value to set is {@code null}
     */
    public void
        setChangeSetObjectId(final ObjectId objChangeSetObjectId)
        throws BusinessObjectException
    {
        // ChangeSetObjectId is a required create field, so null is refused here rather than at
        // create time.
        if (objChangeSetObjectId == null)
        {
            throw new InvalidValueException(
                "Field " +
                "\"ChangeSetObjectId\"" +
                " in " +
                "ActivityUpdate" +
                " may not be set to " +
                "null" +
                ".");
        }
        setField(FLD_ChangeSetObjectId, objChangeSetObjectId);
    }

    /**
     * Get the value of the <b>ActivityObjectId</b> field.
     * This is a required field.
     * @return The value
     */
    public ObjectId
        getActivityObjectId()
        throws BusinessObjectException
    {
        return getObjectIdField(FLD_ActivityObjectId);
    }

    /**
     * Set the value of the <b>ActivityObjectId</b> field.
     * This is a required field.
     * @param objActivityObjectId  The value to set
     * @throws BusinessObjectException if the value to set is {@code null}
     */
    public void
        setActivityObjectId(final ObjectId objActivityObjectId)
        throws BusinessObjectException
    {
        // ActivityObjectId is required for create, and null is refused immediately.
        if (objActivityObjectId == null)
        {
            throw new InvalidValueException(
                "Field " +
                "\"ActivityObjectId\"" +
                " in " +
                "ActivityUpdate" +
                " may not be set to " +
                "null" +
                ".");
        }
        setField(FLD_ActivityObjectId, objActivityObjectId);
    }

    /**
     * Get the value of the <b>ProjectObjectId</b> field.
     * @return The value
     */
    public ObjectId
        getProjectObjectId()
        throws BusinessObjectException
    {
        // ProjectObjectId has a getter but no setter, and it is not in writableFields. It is
        // filled only by a load.
        return getObjectIdField(FLD_ProjectObjectId);
    }

    /**
     * Get the value of the <b>ActivityType</b> field.
     * @return The value
     */
    public ActivityType
        getActivityType()
        throws BusinessObjectException
    {
        // An unrecognised or absent stored string is handed to getActivityType unchanged. What
        // comes back in that case depends on that method.
        final String sType=getStringField(COL_ActivityType);
        return ActivityType.getActivityType(sType);
    }

    /**
     * Get the value of the <b>Date</b> field.
     * @return The value
     */
    public Date
        getDate()
        throws BusinessObjectException
    {
        return getDateField(FLD_Date);
    }

    /**
     * Get the value of the <b>Status</b> field.
     * An unset status is reported as PENDING.
     * @return The value
     */
    public ApprovalStatus
        getStatus()
        throws BusinessObjectException
    {
        final String sType=getStringField(FLD_Status);
        final ApprovalStatus type = ApprovalStatus.getApprovalStatus(sType);
        // Both an unset column (no matching constant) and the NULL sentinel are reported as
        // PENDING. Callers never receive null or NULL from this getter, so they cannot tell "never
        // set" apart from an explicit PENDING.
        if(type == null || type.equals(ApprovalStatus.NULL))
        {
            return(ApprovalStatus.getApprovalStatus("PENDING"));
        }

        return type;
    }

    /**
     * Set the value of the <b>Status</b> field.
     * @param enmStatus  The value to set
     * @throws BusinessObjectException if the value to set is {@code null} or {@link ApprovalStatus#NULL}
     */
    public void
        setStatus(final ApprovalStatus enmStatus)
        throws BusinessObjectException
    {
        // The NULL sentinel is rejected along with a Java null. Without this, the stored string
        // would be NULL's value, and the getter would later read it back as PENDING rather than
        // failing here.
        if (enmStatus == null || enmStatus==ApprovalStatus.NULL)
        {
            throw new InvalidValueException(
                "Field " +
                "\"Status\"" +
                " in " +
                "ActivityUpdate" +
                " may not be set to " +
                "null" +
                ".");
        }
        // The enum is stored as its string value in column 6 and is turned back into an enum by
        // getApprovalStatus on read. Renaming an enum value breaks records that were stored with
        // the old string.
        setStringField(FLD_Status, enmStatus.getValue());
    }

    /**
     * Get the value of the <b>OverrideRemainingDuration</b> field.
     * @return The value
     */
    public Duration
        getOverrideRemainingDuration()
        throws BusinessObjectException
    {
        return getDurationField(COL_OverrideRemainingDuration);
    }

    /**
     * Set the value of the <b>OverrideRemainingDuration</b> field.
     * @param durOverrideRemainingDuration  The value to set
     * @throws BusinessObjectException if the value to set is less than {@code 0}
     */
    public void
        setOverrideRemainingDuration(final Duration durOverrideRemainingDuration)
        throws BusinessObjectException
    {
        // Null skips the check and is stored, which clears the field. Any negative value, such as
        // -0.5, is refused.
        if (durOverrideRemainingDuration != null && durOverrideRemainingDuration.doubleValue() < 0)
        {
            throw new InvalidValueException(
                        "Value for field " + "\"OverrideRemainingDuration\"" +
                        " in " +
                        "ActivityUpdate" +
                        " may not be set to less than " + 0 + ".");
        }
        setField(COL_OverrideRemainingDuration, durOverrideRemainingDuration);
    }

    /**
     * Get the value of the <b>PendingRemainingDuration</b> field.
     * @return The value
     */
    public Duration
        getPendingRemainingDuration()
        throws BusinessObjectException
    {
        return getDurationField(COL_PendingRemainingDuration);
    }

    /**
     * Set the value of the <b>PendingRemainingDuration</b> field.
     * @param durPendingRemainingDuration  The value to set
     * @throws BusinessObjectException if the value to set is less than {@code 0}
     */
    public void
        setPendingRemainingDuration(final Duration durPendingRemainingDuration)
        throws BusinessObjectException
    {
        // Null is stored as-is and clears the field. Only values below 0 are refused.
        if (durPendingRemainingDuration != null && durPendingRemainingDuration.doubleValue() < 0)
        {
            throw new InvalidValueException(
                        "Value for field " + "\"PendingRemainingDuration\"" +
                        " in " +
                        "ActivityUpdate" +
                        " may not be set to less than " + 0 + ".");
        }
        setField(COL_PendingRemainingDuration, durPendingRemainingDuration);
    }

    /**
     * Get the value of the <b>OverrideActualStartDate</b> field.
     * @return The value
     */
    public BeginDate
        getOverrideActualStartDate()
        throws BusinessObjectException
    {
        return getBeginDateField(FLD_OverrideActualStartDate);
    }

    /**
     * Set the value of the <b>OverrideActualStartDate</b> field.
     * @param datOverrideActualStartDate  The value to set
     */
    public void
        setOverrideActualStartDate(final BeginDate datOverrideActualStartDate)
        throws BusinessObjectException
    {
        setField(FLD_OverrideActualStartDate, datOverrideActualStartDate);
    }

    /**
     * Get the value of the <b>PendingActualStartDate</b> field.
     * @return The value
     */
    public BeginDate
        getPendingActualStartDate()
        throws BusinessObjectException
    {
        return getBeginDateField(FLD_PendingActualStartDate);
    }

    /**
     * Set the value of the <b>PendingActualStartDate</b> field.
     * @param datPendingActualStartDate  The value to set
     */
    public void
        setPendingActualStartDate(final BeginDate datPendingActualStartDate)
        throws BusinessObjectException
    {
        setField(FLD_PendingActualStartDate, datPendingActualStartDate);
    }

    /**
     * Get the value of the <b>OverrideActualFinishDate</b> field.
     * @return The value
     */
    public EndDate
        getOverrideActualFinishDate()
        throws BusinessObjectException
    {
        return getEndDateField(FLD_OverrideActualFinishDate);
    }

    /**
     * Set the value of the <b>OverrideActualFinishDate</b> field.
     * @param datOverrideActualFinishDate  The value to set
     */
    public void
        setOverrideActualFinishDate(final EndDate datOverrideActualFinishDate)
        throws BusinessObjectException
    {
        setField(FLD_OverrideActualFinishDate, datOverrideActualFinishDate);
    }

    /**
     * Get the value of the <b>PendingActualFinishDate</b> field.
     * @return The value
     */
    public EndDate
        getPendingActualFinishDate()
        throws BusinessObjectException
    {
        return getEndDateField(FLD_PendingActualFinishDate);
    }

    /**
     * Set the value of the <b>PendingActualFinishDate</b> field.
     * @param datPendingActualFinishDate  The value to set
     */
    public void
        setPendingActualFinishDate(final EndDate datPendingActualFinishDate)
        throws BusinessObjectException
    {
        setField(FLD_PendingActualFinishDate, datPendingActualFinishDate);
    }

    /**
     * Get the value of the <b>PendingPercentComplete</b> field.
     * @return The value
     */
    public Percent
        getPendingPercentComplete()
        throws BusinessObjectException
    {
        return getPercentField(FLD_PendingPercentComplete);
    }

    /**
     * Set the value of the <b>PendingPercentComplete</b> field.
     * @param pctPendingPercentComplete  The value to set
     * @throws BusinessObjectException
     *   <ul>
     *   <li>if the value to set is {@code null}</li>
     *   <li>if the value to set is less than {@code 0}</li>
     *   <li>if the value to set is greater than {@code 100}</li>
     *   <li>if the value to set is greater than {@link Percent#HUNDRED_PERCENT}</li>
     *   </ul>
     */
    public void
        setPendingPercentComplete(final Percent pctPendingPercentComplete)
        throws BusinessObjectException
    {
        if (pctPendingPercentComplete == null)
        {
            throw new InvalidValueException(
                "Field " +
                "\"PendingPercentComplete\"" +
                " in " +
                "ActivityUpdate" +
                " may not be set to " +
                "null" +
                ".");
        }
        // PendingPercentComplete must lie within 0 to 100, and null is refused before any bound is
        // tested. For example, -1 fails this test, 100.5 fails the next one, and 100 is accepted.
        if (pctPendingPercentComplete.doubleValue() < 0)
        {
            throw new InvalidValueException(
                "Value for field " +
                "\"PendingPercentComplete\"" +
                " in " +
                "ActivityUpdate" +
                " may not be set to less than " + 0 + ".");
        }
        if (pctPendingPercentComplete.doubleValue() > 100)
        {
            throw new InvalidValueException(
                "Value for field " +
                "\"PendingPercentComplete\"" +
                " in " +
                "ActivityUpdate" +
                " may not be set to greater than " + 100 + ".");
        }
        // Another upper bound, measured against Percent.HUNDRED_PERCENT through DoubleType.GT
        // rather than a plain greater-than. Its message reports the limit as that constant.
        if (DoubleType.GT(pctPendingPercentComplete.doubleValue(), Percent.HUNDRED_PERCENT))
        {
            throw new InvalidValueException("Percent value " + pctPendingPercentComplete + " is out of range." +
                "  The maximum allowed value is " + Percent.HUNDRED_PERCENT + ", which represents 100%.");
        }
            
        setField(FLD_PendingPercentComplete, pctPendingPercentComplete);
    }

    /**
     * Get the value of the <b>OverridePercentComplete</b> field.
     * @return The value
     */
    public Percent
        getOverridePercentComplete()
        throws BusinessObjectException
    {
        return getPercentField(FLD_OverridePercentComplete);
    }

    /**
     * Set the value of the <b>OverridePercentComplete</b> field.
     * @param pctOverridePercentComplete  The value to set
     * @throws BusinessObjectException
     *   <ul>
     *   <li>if the value to set is {@code null}</li>
     *   <li>if the value to set is greater than {@link Percent#HUNDRED_PERCENT}</li>
     *   </ul>
     */
    public void
        setOverridePercentComplete(final Percent pctOverridePercentComplete)
        throws BusinessObjectException
    {
        if (pctOverridePercentComplete == null)
        {
            throw new InvalidValueException(
                "Field " +
                "\"OverridePercentComplete\"" +
                " in " +
                "ActivityUpdate" +
                " may not be set to " +
                "null" +
                ".");
        }
        // Only null and the HUNDRED_PERCENT upper bound are checked for OverridePercentComplete.
        // No lower bound of 0 is applied here, unlike setPendingPercentComplete.
        if (DoubleType.GT(pctOverridePercentComplete.doubleValue(), Percent.HUNDRED_PERCENT))
        {
            throw new InvalidValueException("Percent value " + pctOverridePercentComplete + " is out of range." +
                "  The maximum allowed value is " + Percent.HUNDRED_PERCENT + ", which represents 100%.");
        }

        setField(FLD_OverridePercentComplete, pctOverridePercentComplete);
    }

    /**
     * Get the value of the <b>PendingActualLaborUnits</b> field.
     * @return The value
     */
    public Unit
        getPendingActualLaborUnits()
        throws BusinessObjectException
    {
        return getUnitField(FLD_PendingActualLaborUnits);
    }

    /**
     * Set the value of the <b>PendingActualLaborUnits</b> field.
     * @param untPendingActualLaborUnits  The value to set
     * @throws BusinessObjectException if the value to set is less than {@code 0}
     */
    public void
        setPendingActualLaborUnits(final Unit untPendingActualLaborUnits)
        throws BusinessObjectException
    {
        // The same rule holds for every units setter in this class: null passes through and clears
        // the field, and only a value below 0 is refused. A value of 0 is allowed.
        if (untPendingActualLaborUnits != null && untPendingActualLaborUnits.doubleValue() < 0)
        {
            throw new InvalidValueException(
                        "Value for field " + "\"PendingActualLaborUnits\"" +
                        " in " +
                        "ActivityUpdate" +
                        " may not be set to less than " + 0 + ".");
        }
        setField(FLD_PendingActualLaborUnits, untPendingActualLaborUnits);
    }

    /**
     * Get the value of the <b>OverrideActualLaborUnits</b> field.
     * @return The value
     */
    public Unit
        getOverrideActualLaborUnits()
        throws BusinessObjectException
    {
        return getUnitField(FLD_OverrideActualLaborUnits);
    }

    /**
     * Set the value of the <b>OverrideActualLaborUnits</b> field.
     * @param untOverrideActualLaborUnits  The value to set
     * @throws BusinessObjectException if the value to set is less than {@code 0}
     */
    public void
        setOverrideActualLaborUnits(final Unit untOverrideActualLaborUnits)
        throws BusinessObjectException
    {
        if (untOverrideActualLaborUnits != null && untOverrideActualLaborUnits.doubleValue() < 0)
        {
            throw new InvalidValueException(
                        "Value for field " + "\"OverrideActualLaborUnits\"" +
                        " in " +
                        "ActivityUpdate" +
                        " may not be set to less than " + 0 + ".");
        }
        setField(FLD_OverrideActualLaborUnits, untOverrideActualLaborUnits);
    }

    /**
     * Get the value of the <b>PendingActualNonLaborUnits</b> field.
     * @return The value
     */
    public Unit
        getPendingActualNonLaborUnits()
        throws BusinessObjectException
    {
        return getUnitField(FLD_PendingActualNonLaborUnits);
    }

    /**
     * Set the value of the <b>PendingActualNonLaborUnits</b> field.
     * @param untPendingActualNonLaborUnits  The value to set
     * @throws BusinessObjectException if the value to set is less than {@code 0}
     */
    public void
        setPendingActualNonLaborUnits(final Unit untPendingActualNonLaborUnits)
        throws BusinessObjectException
    {
        if (untPendingActualNonLaborUnits != null && untPendingActualNonLaborUnits.doubleValue() < 0)
        {
            throw new InvalidValueException(
                        "Value for field " + "\"PendingActualNonLaborUnits\"" +
                        " in " +
                        "ActivityUpdate" +
                        " may not be set to less than " + 0 + ".");
        }
        setField(FLD_PendingActualNonLaborUnits, untPendingActualNonLaborUnits);
    }

    /**
     * Get the value of the <b>OverrideActualNonLaborUnits</b> field.
     * @return The value
     */
    public Unit
        getOverrideActualNonLaborUnits()
        throws BusinessObjectException
    {
        return getUnitField(FLD_OverrideActualNonLaborUnits);
    }

    /**
     * Set the value of the <b>OverrideActualNonLaborUnits</b> field.
     * @param untOverrideActualNonLaborUnits  The value to set
     * @throws BusinessObjectException if the value to set is less than {@code 0}
     */
    public void
        setOverrideActualNonLaborUnits(final Unit untOverrideActualNonLaborUnits)
        throws BusinessObjectException
    {
        if (untOverrideActualNonLaborUnits != null && untOverrideActualNonLaborUnits.doubleValue() < 0)
        {
            throw new InvalidValueException(
                        "Value for field " + "\"OverrideActualNonLaborUnits\"" +
                        " in " +
                        "ActivityUpdate" +
                        " may not be set to less than " + 0 + ".");
        }
        setField(FLD_OverrideActualNonLaborUnits, untOverrideActualNonLaborUnits);
    }

    /**
     * Get the value of the <b>PendingRemainingLaborUnits</b> field.
     * @return The value
     */
    public Unit
        getPendingRemainingLaborUnits()
        throws BusinessObjectException
    {
        return getUnitField(FLD_PendingRemainingLaborUnits);
    }

    /**
     * Set the value of the <b>PendingRemainingLaborUnits</b> field.
     * @param untPendingRemainingLaborUnits  The value to set
     * @throws BusinessObjectException if the value to set is less than {@code 0}
     */
    public void
        setPendingRemainingLaborUnits(final Unit untPendingRemainingLaborUnits)
        throws BusinessObjectException
    {
        if (untPendingRemainingLaborUnits != null && untPendingRemainingLaborUnits.doubleValue() < 0)
        {
            throw new InvalidValueException(
                        "Value for field " + "\"PendingRemainingLaborUnits\"" +
                        " in " +
                        "ActivityUpdate" +
                        " may not be set to less than " + 0 + ".");
        }
        setField(FLD_PendingRemainingLaborUnits, untPendingRemainingLaborUnits);
    }

    /**
     * Get the value of the <b>OverrideRemainingLaborUnits</b> field.
     * @return The value
     */
    public Unit
        getOverrideRemainingLaborUnits()
        throws BusinessObjectException
    {
        return getUnitField(FLD_OverrideRemainingLaborUnits);
    }

    /**
     * Set the value of the <b>OverrideRemainingLaborUnits</b> field.
     * @param untOverrideRemainingLaborUnits  The value to set
     * @throws BusinessObjectException if the value to set is less than {@code 0}
     */
    public void
        setOverrideRemainingLaborUnits(final Unit untOverrideRemainingLaborUnits)
        throws BusinessObjectException
    {
        if (untOverrideRemainingLaborUnits != null && untOverrideRemainingLaborUnits.doubleValue() < 0)
        {
            throw new InvalidValueException(
                        "Value for field " + "\"OverrideRemainingLaborUnits\"" +
                        " in " +
                        "ActivityUpdate" +
                        " may not be set to less than " + 0 + ".");
        }
        setField(FLD_OverrideRemainingLaborUnits, untOverrideRemainingLaborUnits);
    }

    /**
     * Get the value of the <b>PendingRemainingNonLaborUnits</b> field.
     * @return The value
     */
    public Unit
        getPendingRemainingNonLaborUnits()
        throws BusinessObjectException
    {
        return getUnitField(FLD_PendingRemainingNonLaborUnits);
    }

    /**
     * Set the value of the <b>PendingRemainingNonLaborUnits</b> field.
     * @param untPendingRemainingNonLaborUnits  The value to set
     * @throws BusinessObjectException if the value to set is less than {@code 0}
     */
    public void
        setPendingRemainingNonLaborUnits(final Unit untPendingRemainingNonLaborUnits)
        throws BusinessObjectException
    {
        if (untPendingRemainingNonLaborUnits != null && untPendingRemainingNonLaborUnits.doubleValue() < 0)
        {
            throw new InvalidValueException(
                        "Value for field " + "\"PendingRemainingNonLaborUnits\"" +
                        " in " +
                        "ActivityUpdate" +
                        " may not be set to less than " + 0 + ".");
        }
        setField(FLD_PendingRemainingNonLaborUnits, untPendingRemainingNonLaborUnits);
    }

    /**
     * Get the value of the <b>OverrideRemainingNonLaborUnits</b> field.
     * @return The value
     */
    public Unit
        getOverrideRemainingNonLaborUnits()
        throws BusinessObjectException
    {
        return getUnitField(FLD_OverrideRemainingNonLaborUnits);
    }

    /**
     * Set the value of the <b>OverrideRemainingNonLaborUnits</b> field.
     * @param untOverrideRemainingNonLaborUnits  The value to set
     * @throws BusinessObjectException if the value to set is less than {@code 0}
     */
    public void
        setOverrideRemainingNonLaborUnits(final Unit untOverrideRemainingNonLaborUnits)
        throws BusinessObjectException
    {
        if (untOverrideRemainingNonLaborUnits != null && untOverrideRemainingNonLaborUnits.doubleValue() < 0)
        {
            throw new InvalidValueException(
                        "Value for field " + "\"OverrideRemainingNonLaborUnits\"" +
                        " in " +
                        "ActivityUpdate" +
                        " may not be set to less than " + 0 + ".");
        }
        setField(FLD_OverrideRemainingNonLaborUnits, untOverrideRemainingNonLaborUnits);
    }

    /**
     * Get the value of the <b>PendingExpectedFinishDate</b> field.
     * @return The value
     */
    public EndDate
        getPendingExpectedFinishDate()
        throws BusinessObjectException
    {
        return getEndDateField(FLD_PendingExpectedFinishDate);
    }

    /**
     * Set the value of the <b>PendingExpectedFinishDate</b> field.
     * @param datPendingExpectedFinishDate  The value to set
     */
    public void
        setPendingExpectedFinishDate(final EndDate datPendingExpectedFinishDate)
        throws BusinessObjectException
    {
        setField(FLD_PendingExpectedFinishDate, datPendingExpectedFinishDate);
    }

    /**
     * Get the value of the <b>OverrideExpectedFinishDate</b> field.
     * @return The value
     */
    public EndDate
        getOverrideExpectedFinishDate()
        throws BusinessObjectException
    {
        return getEndDateField(FLD_OverrideExpectedFinishDate);
    }

    /**
     * Set the value of the <b>OverrideExpectedFinishDate</b> field.
     * @param datOverrideExpectedFinishDate  The value to set
     */
    public void
        setOverrideExpectedFinishDate(final EndDate datOverrideExpectedFinishDate)
        throws BusinessObjectException
    {
        setField(FLD_OverrideExpectedFinishDate, datOverrideExpectedFinishDate);
    }

    /**
     * Get the value of the <b>PendingSuspendDate</b> field.
     * @return The value
     */
    public BeginDate
        getPendingSuspendDate()
        throws BusinessObjectException
    {
        return getBeginDateField(COL_PendingSuspendDate);
    }

    /**
     * Set the value of the <b>PendingSuspendDate</b> field.
     * @param datPendingSuspendDate  The value to set
     */
    public void
        setPendingSuspendDate(final BeginDate datPendingSuspendDate)
        throws BusinessObjectException
    {
        setField(COL_PendingSuspendDate, datPendingSuspendDate);
    }

    /**
     * Get the value of the <b>OverrideSuspendDate</b> field.
     * @return The value
     */
    public BeginDate
        getOverrideSuspendDate()
        throws BusinessObjectException
    {
        return getBeginDateField(COL_OverrideSuspendDate);
    }

    /**
     * Set the value of the <b>OverrideSuspendDate</b> field.
     * @param datOverrideSuspendDate  The value to set
     */
    public void
        setOverrideSuspendDate(final BeginDate datOverrideSuspendDate)
        throws BusinessObjectException
    {
        setField(COL_OverrideSuspendDate, datOverrideSuspendDate);
    }

    /**
     * Get the value of the <b>PendingResumeDate</b> field.
     * @return The value
     */
    public EndDate
        getPendingResumeDate()
        throws BusinessObjectException
    {
        return getEndDateField(COL_PendingResumeDate);
    }

    /**
     * Set the value of the <b>PendingResumeDate</b> field.
     * @param datPendingResumeDate  The value to set
     */
    public void
        setPendingResumeDate(final EndDate datPendingResumeDate)
        throws BusinessObjectException
    {
        setField(COL_PendingResumeDate, datPendingResumeDate);
    }

    /**
     * Get the value of the <b>OverrideResumeDate</b> field.
     * @return The value
     */
    public EndDate
        getOverrideResumeDate()
        throws BusinessObjectException
    {
        return getEndDateField(COL_OverrideResumeDate);
    }

    /**
     * Set the value of the <b>OverrideResumeDate</b> field.
     * @param datOverrideResumeDate  The value to set
     */
    public void
        setOverrideResumeDate(final EndDate datOverrideResumeDate)
        throws BusinessObjectException
    {
        setField(COL_OverrideResumeDate, datOverrideResumeDate);
    }

    /**
     * Get the value of the <b>PendingConstraintType</b> field.
     * @return The value
     */
    public ConstraintType
        getPendingConstraintType()
        throws BusinessObjectException
    {
        String sType = getStringField(COL_PendingConstraintType);
        return ConstraintType.getConstraintType(sType);
    }

    /**
     * Set the value of the <b>PendingConstraintType</b> field.
     * @param enmPendingConstraintType  The value to set; {@code null} clears the field
     */
    public void
        setPendingConstraintType(final ConstraintType enmPendingConstraintType)
        throws BusinessObjectException
    {
        // Null is mapped to a null string so the column is cleared. Any other value is stored as
        // its enum string.
        setStringField(COL_PendingConstraintType, enmPendingConstraintType == null ? null : enmPendingConstraintType.getValue());
    }

    /**
     * Get the value of the <b>OverrideConstraintType</b> field.
     * @return The value
     */
    public ConstraintType
        getOverrideConstraintType()
        throws BusinessObjectException
    {
        String sType = getStringField(COL_OverrideConstraintType);
        return ConstraintType.getConstraintType(sType);
    }

    /**
     * Set the value of the <b>OverrideConstraintType</b> field.
     * @param enmOverrideConstraintType  The value to set; {@code null} clears the field
     */
    public void
        setOverrideConstraintType(final ConstraintType enmOverrideConstraintType)
        throws BusinessObjectException
    {
        // As with the pending constraint type, null clears column 30 rather than being refused.
        setStringField(COL_OverrideConstraintType, enmOverrideConstraintType == null ? null : enmOverrideConstraintType.getValue());
    }

    /**
     * Get the value of the <b>PendingConstraintDate</b> field.
     * @return The value
     */
    public Date
        getPendingConstraintDate()
        throws BusinessObjectException
    {
        return getDateField(COL_PendingConstraintDate);
    }

    /**
     * Set the value of the <b>PendingConstraintDate</b> field.
     * @param datPendingConstraintDate  The value to set
     */
    public void
        setPendingConstraintDate(final Date datPendingConstraintDate)
        throws BusinessObjectException
    {
        setField(COL_PendingConstraintDate, datPendingConstraintDate);
    }

    /**
     * Get the value of the <b>OverrideConstraintDate</b> field.
     * @return The value
     */
    public Date
        getOverrideConstraintDate()
        throws BusinessObjectException
    {
        return getDateField(COL_OverrideConstraintDate);
    }

    /**
     * Set the value of the <b>OverrideConstraintDate</b> field.
     * @param datOverrideConstraintDate  The value to set
     */
    public void
        setOverrideConstraintDate(final Date datOverrideConstraintDate)
        throws BusinessObjectException
    {
        setField(COL_OverrideConstraintDate, datOverrideConstraintDate);
    }

    /**
     * Get the value of the <b>RequestUserObjectId</b> field.
     * @return The value
     */
    public ObjectId
        getRequestUserObjectId()
        throws BusinessObjectException
    {
        return getObjectIdField(FLD_RequestUserObjectId);
    }

    /**
     * Get the value of the <b>CalendarId</b> field.
     * @return The value
     */
    public ObjectId
        getCalendarId()
        throws BusinessObjectException
    {
        return getObjectIdField(COL_CalendarId);
    }

    /**
     * Get the value of the <b>ApprovalUserObjectId</b> field.
     * @return The value
     */
    public ObjectId
        getApprovalUserObjectId()
        throws BusinessObjectException
    {
        return getObjectIdField(FLD_ApprovalUserObjectId);
    }

    /**
     * Set the value of the <b>ApprovalUserObjectId</b> field.
     * @param objApprovalUserObjectId  The value to set
     */
    public void
        setApprovalUserObjectId(final ObjectId objApprovalUserObjectId)
        throws BusinessObjectException
    {
        setField(FLD_ApprovalUserObjectId, objApprovalUserObjectId);
    }

    /**
     * Get the value of the <b>ApprovalUserName</b> field.
     * @return The value
     */
    public String
        getApprovalUserName()
        throws BusinessObjectException
    {
        return getStringField(FLD_ApprovalUserName);
    }

    /**
     * Set the value of the <b>ApprovalUserName</b> field.
     * The maximum length of this field is 255 characters.
     * @param strApprovalUserName  The value to set
     * @throws BusinessObjectException if the value to set is longer than {@code 255} characters
     */
    public void
        setApprovalUserName(final String strApprovalUserName)
        throws BusinessObjectException
    {
        // The limit is 255 Java chars as counted by String.length(). Null skips the check and is
        // stored.
        if (strApprovalUserName != null && strApprovalUserName.length() > 255)
        {
            throw new InvalidValueException(
                        "Field " + "\"ApprovalUserName\"" +
                        " in " +
                        "ActivityUpdate" +
                        " may not contain" + " more than " + 255 + " characters.");
        }
        setStringField(FLD_ApprovalUserName, strApprovalUserName);
    }

    /**
     * Get the value of the <b>ApprovalDate</b> field.
     * @return The value
     */
    public Date
        getApprovalDate()
        throws BusinessObjectException
    {
        return getDateField(FLD_ApprovalDate);
    }

    /**
     * Get the value of the <b>ActivityOwnerUserId</b> field.
     * @return The value
     */
    public ObjectId
        getActivityOwnerUserId()
        throws BusinessObjectException
    {
        return getObjectIdField(COL_ActivityOwnerUserId);
    }

    /**
     * Get the value of the <b>HeldDate</b> field.
     * @return The value
     */
    public Date
        getHeldDate()
        throws BusinessObjectException
    {
        return getDateField(FLD_HeldDate);
    }

    /**
     * Set the value of the <b>HeldDate</b> field.
     * @param datHeldDate  The value to set
     */
    public void
        setHeldDate(final Date datHeldDate)
        throws BusinessObjectException
    {
        setField(FLD_HeldDate, datHeldDate);
    }

    /**
     * Get the value of the <b>RejectedBy</b> field.
     * @return The value
     */
    public String
        getRejectedBy()
        throws BusinessObjectException
    {
        return getStringField(COL_RejectedBy);
    }

    /**
     * Set the value of the <b>RejectedBy</b> field.
     * The maximum length of this field is 255 characters.
     * @param strRejectedBy  The value to set
     * @throws BusinessObjectException if the value to set is longer than {@code 255} characters
     */
    public void
        setRejectedBy(final String strRejectedBy)
        throws BusinessObjectException
    {
        // The same 255-character limit as ApprovalUserName applies. Null is allowed through.
        if (strRejectedBy != null && strRejectedBy.length() > 255)
        {
            throw new InvalidValueException(
                        "Field " + "\"RejectedBy\"" +
                        " in " +
                        "ActivityUpdate" +
                        " may not contain" + " more than " + 255 + " characters.");
        }
        setStringField(COL_RejectedBy, strRejectedBy);
    }

    /**
     * Get the value of the <b>ResubmittedBy</b> field.
     * @return The value
     */
    public String
        getResubmittedBy()
        throws BusinessObjectException
    {
        return getStringField(COL_ResubmittedBy);
    }

    /**
     * Set the value of the <b>ResubmittedBy</b> field.
     * The maximum length of this field is 255 characters.
     * @param strResubmittedBy  The value to set
     * @throws BusinessObjectException if the value to set is longer than {@code 255} characters
     */
    public void
        setResubmittedBy(final String strResubmittedBy)
        throws BusinessObjectException
    {
        // The same 255-character limit applies, and null is allowed.
        if (strResubmittedBy != null && strResubmittedBy.length() > 255)
        {
            throw new InvalidValueException(
                        "Field " + "\"ResubmittedBy\"" +
                        " in " +
                        "ActivityUpdate" +
                        " may not contain" + " more than " + 255 + " characters.");
        }
        setStringField(COL_ResubmittedBy, strResubmittedBy);
    }

    /**
     * Get the value of the <b>RejectedDate</b> field.
     * @return The value
     */
    public Date
        getRejectedDate()
        throws BusinessObjectException
    {
        return getDateField(COL_RejectedDate);
    }

    /**
     * Set the value of the <b>RejectedDate</b> field.
     * @param datRejectedDate  The value to set
     */
    public void
        setRejectedDate(final Date datRejectedDate)
        throws BusinessObjectException
    {
        setField(COL_RejectedDate, datRejectedDate);
    }

    /**
     * Get the value of the <b>ResubmittedDate</b> field.
     * @return The value
     */
    public Date
        getResubmittedDate()
        throws BusinessObjectException
    {
        return getDateField(COL_ResubmittedDate);
    }

    /**
     * Set the value of the <b>ResubmittedDate</b> field.
     * @param datResubmittedDate  The value to set
     */
    public void
        setResubmittedDate(final Date datResubmittedDate)
        throws BusinessObjectException
    {
        setField(COL_ResubmittedDate, datResubmittedDate);
    }

    /**
     * Get the value of the <b>AllData</b> field.
     * @return The value, or {@code null} if it is not set
     */
    public String
        getAllData()
        throws BusinessObjectException
    {
        final LongString ls = getLongStringField(COL_AllData);

        // A missing LongString is reported as null instead of an empty string.
        return ls == null ? null : ls.toString();
    }

    /**
     * Set the value of the <b>AllData</b> field.
     * @param strAllData  The value to set
     */
    public void
        setAllData(final String strAllData)
        throws BusinessObjectException
    {
        // The text is always stored wrapped in a LongString, and getAllData unwraps it with
        // toString.
        setField(COL_AllData, new LongString(strAllData));
    }

    /**
     * Get the value of the <b>CreateUser</b> field.
     * @return The value
     */
    public String
        getCreateUser()
        throws BusinessObjectException
    {
        return getStringField(COL_CreateUser);
    }

    /**
     * Set the value of the <b>CreateUser</b> field.
     * @param strCreateUser  The value to set
     */
    public void
        setCreateUser(final String strCreateUser)
        throws BusinessObjectException
    {
        setStringField(COL_CreateUser, strCreateUser);
    }
        
    // required create field names
    private static final String[] requiredCreateFields =
    {
        "ActivityObjectId",
        "ChangeSetObjectId",
    };

    /**
     * Get the names of all required fields. These are the fields that you must explicitly
     * set if you intend to call {@link #create()} with an instance of this class.
     */
    public static String[]
        getRequiredCreateFields()
    {
        // A copy is returned so that callers cannot alter the shared static array. The same
        // pattern is used by every field-list getter below.
        final int iNumFields = requiredCreateFields.length;
        final String[] outFields = new String[iNumFields];
        
        System.arraycopy(
            requiredCreateFields, 0,
            outFields, 0,
            iNumFields);
            
        return outFields;
    }
    
    // Names are kept in alphabetical order. Every name must match an allFields entry spelled
    // exactly the same, including case.
    private static final String[] filterableFields =
    {
        "ActivityObjectId",
        "ActivityOwnerUserId",
        "ActivityType",
        "AllData",
        "ApprovalDate",
        "ApprovalUserName",
        "ApprovalUserObjectId",
        "CalendarId",
        "ChangeSetObjectId",
        "CreateUser",
        "Date",
        "HeldDate",
        "OverrideActualFinishDate",
        "OverrideActualLaborUnits",
        "OverrideActualNonLaborUnits",
        "OverrideActualStartDate",
        "OverrideConstraintDate",
        "OverrideConstraintType",
        "OverrideExpectedFinishDate",
        "OverridePercentComplete",
        "OverrideRemainingDuration",
        "OverrideRemainingLaborUnits",
        "OverrideRemainingNonLaborUnits",
        "OverrideResumeDate",
        "OverrideSuspendDate",
        "PendingActualFinishDate",
        "PendingActualLaborUnits",
        "PendingActualNonLaborUnits",
        "PendingActualStartDate",
        "PendingConstraintDate",
        "PendingConstraintType",
        "PendingExpectedFinishDate",
        "PendingPercentComplete",
        "PendingRemainingDuration",
        "PendingRemainingLaborUnits",
        "PendingRemainingNonLaborUnits",
        "PendingResumeDate",
        "PendingSuspendDate",
        "ProjectObjectId",
        "RejectedBy",
        "RejectedDate",
        "RequestUserObjectId",
        "ResubmittedBy",
        "ResubmittedDate",
        "Status",
    };

    /**
     * Get the names of all fields that may be used in a filter.
     */
    public static String[]
        getFilterableFields()
    {
        final int iNumFields = filterableFields.length;
        final String[] outFields = new String[iNumFields];
        
        System.arraycopy(
            filterableFields, 0,
            outFields, 0,
            iNumFields);
            
        return outFields;
    }
    
    // These three identifiers are always passed to load alongside the caller's field list, so a
    // loaded object carries them even when fields omits them.
    private static final String[] internalDefaultLoadFields =
    {
        "ActivityObjectId",
        "ChangeSetObjectId",
        "ProjectObjectId",
    };
    
    /**
     * Get the default fields loaded by the load methods of this class.
     * @return the default load fields
     */
    public static String[]
    getInternalDefaultLoadFields()
    {
        final int iNumFields = internalDefaultLoadFields.length;
        final String[] outFields = new String[iNumFields];
        
        System.arraycopy(
            internalDefaultLoadFields, 0,
            outFields, 0,
            iNumFields);
        
        return outFields;
    }

    // This is the master list of field names. allFieldSet, getInternalAllFields and the load
    // validation set all derive from it, so a new field must be added here first.
    private static final String[] allFields =
    {
        "ActivityObjectId",
        "ActivityOwnerUserId",
        "ActivityType",
        "AllData",
        "ApprovalDate",
        "ApprovalUserName",
        "ApprovalUserObjectId",
        "CalendarId",
        "ChangeSetObjectId",
        "CreateUser",
        "Date",
        "HeldDate",
        "OverrideActualFinishDate",
        "OverrideActualLaborUnits",
        "OverrideActualNonLaborUnits",
        "OverrideActualStartDate",
        "OverrideConstraintDate",
        "OverrideConstraintType",
        "OverrideExpectedFinishDate",
        "OverridePercentComplete",
        "OverrideRemainingDuration",
        "OverrideRemainingLaborUnits",
        "OverrideRemainingNonLaborUnits",
        "OverrideResumeDate",
        "OverrideSuspendDate",
        "PendingActualFinishDate",
        "PendingActualLaborUnits",
        "PendingActualNonLaborUnits",
        "PendingActualStartDate",
        "PendingConstraintDate",
        "PendingConstraintType",
        "PendingExpectedFinishDate",
        "PendingPercentComplete",
        "PendingRemainingDuration",
        "PendingRemainingLaborUnits",
        "PendingRemainingNonLaborUnits",
        "PendingResumeDate",
        "PendingSuspendDate",
        "ProjectObjectId",
        "RejectedBy",
        "RejectedDate",
        "RequestUserObjectId",
        "ResubmittedBy",
        "ResubmittedDate",
        "Status",
    };

    /**
     * Get the names of all fields of this object.
     */
    public static String[]
        getAllFields()
    {
        final int iNumFields = allFields.length;
        final String[] outFields = new String[iNumFields];
        
        System.arraycopy(
            allFields, 0,
            outFields, 0,
            iNumFields);
            
        return outFields;
    }
    // A Set containing all of the field names for this BO.
    private static final Set<String> allFieldSet;
    // Builds the name set once, when the class loads, from allFields. A name added to allFields is
    // picked up here automatically. A name in this set that has no column in ActivityUpdateDef
    // would still pass a lookup against the set.
    static
    {
        allFieldSet = new HashSet<String>();

        for (int i = 0; i < allFields.length; i++)
        {
            allFieldSet.add(allFields[i]);
        }
    }

    protected static Set<String>
    getAllFieldSet()
    {
        // The shared static set itself is returned, not a copy. A caller that modifies it changes
        // field validation for every later load.
        return allFieldSet;
    }
        
    /**
     * Same as {@link #getAllFields()}.
     */
    public static String[]
    getInternalAllFields()
    {
        return getAllFields();
    }
    
    public static Set<String>
    getInternalAllFieldsSet()
    {
        return getAllFieldSet();
    }

    // Only fields that have a setter appear here. Read-only fields such as ProjectObjectId, Date,
    // ActivityType, RequestUserObjectId, CalendarId, ApprovalDate and ActivityOwnerUserId are
    // excluded.
    private static final String[] writableFields =
    {
        "ActivityObjectId",
        "AllData",
        "ApprovalUserName",
        "ApprovalUserObjectId",
        "ChangeSetObjectId",
        "CreateUser",
        "HeldDate",
        "OverrideActualFinishDate",
        "OverrideActualLaborUnits",
        "OverrideActualNonLaborUnits",
        "OverrideActualStartDate",
        "OverrideConstraintDate",
        "OverrideConstraintType",
        "OverrideExpectedFinishDate",
        "OverridePercentComplete",
        "OverrideRemainingDuration",
        "OverrideRemainingLaborUnits",
        "OverrideRemainingNonLaborUnits",
        "OverrideResumeDate",
        "OverrideSuspendDate",
        "PendingActualFinishDate",
        "PendingActualLaborUnits",
        "PendingActualNonLaborUnits",
        "PendingActualStartDate",
        "PendingConstraintDate",
        "PendingConstraintType",
        "PendingExpectedFinishDate",
        "PendingPercentComplete",
        "PendingRemainingDuration",
        "PendingRemainingLaborUnits",
        "PendingRemainingNonLaborUnits",
        "PendingResumeDate",
        "PendingSuspendDate",
        "RejectedBy",
        "RejectedDate",
        "ResubmittedBy",
        "ResubmittedDate",
        "Status",
    };
    
    /**
     * Get the names of all writable (create or update) fields.
     */
    public static String[]
    getWritableFields()
    {
        final int iNumFields = writableFields.length;
        final String[] outFields = new String[iNumFields];
        
        System.arraycopy(
            writableFields, 0,
            outFields, 0,
            iNumFields);
                
        return outFields;
    }

    // This list currently holds the same names as allFields.
    private static final String[] defaultXmlExportFields =
    {
        "ActivityObjectId",
        "ActivityOwnerUserId",
        "ActivityType",
        "AllData",
        "ApprovalDate",
        "ApprovalUserName",
        "ApprovalUserObjectId",
        "CalendarId",
        "ChangeSetObjectId",
        "CreateUser",
        "Date",
        "HeldDate",
        "OverrideActualFinishDate",
        "OverrideActualLaborUnits",
        "OverrideActualNonLaborUnits",
        "OverrideActualStartDate",
        "OverrideConstraintDate",
        "OverrideConstraintType",
        "OverrideExpectedFinishDate",
        "OverridePercentComplete",
        "OverrideRemainingDuration",
        "OverrideRemainingLaborUnits",
        "OverrideRemainingNonLaborUnits",
        "OverrideResumeDate",
        "OverrideSuspendDate",
        "PendingActualFinishDate",
        "PendingActualLaborUnits",
        "PendingActualNonLaborUnits",
        "PendingActualStartDate",
        "PendingConstraintDate",
        "PendingConstraintType",
        "PendingExpectedFinishDate",
        "PendingPercentComplete",
        "PendingRemainingDuration",
        "PendingRemainingLaborUnits",
        "PendingRemainingNonLaborUnits",
        "PendingResumeDate",
        "PendingSuspendDate",
        "ProjectObjectId",
        "RejectedBy",
        "RejectedDate",
        "RequestUserObjectId",
        "ResubmittedBy",
        "ResubmittedDate",
        "Status",
    };


    // These are the same three identifiers as the default load fields, so an exported record can
    // always be tied back to its change set, activity and project.
    private static final String[] minimumXmlExportFields =
    {
        "ActivityObjectId",
        "ChangeSetObjectId",
        "ProjectObjectId",
    };

    /**
     * Get the default list of field names for an XML export.
     */
    @Deprecated
    public static String[]
        getDefaultXMLExportFields()
    {
        final int iNumFields = defaultXmlExportFields.length;
        final String[] outFields = new String[iNumFields];
        
        System.arraycopy(
            defaultXmlExportFields, 0,
            outFields, 0,
            iNumFields);
        
        return outFields;
    }

    /**
     * Get the minimum list of field names for an XML export.
     * @return The minimum list of field names
     */
    public static String[]
        getMinimumXMLExportFields()
    {
        // A copy is returned, so changes made by the caller do not affect later exports.
        final int iNumFields = minimumXmlExportFields.length;
        final String[] outFields = new String[iNumFields];

        System.arraycopy(
            minimumXmlExportFields, 0,
            outFields, 0,
            iNumFields);

        return outFields;
    }

    /**
     * Get the XML for this object, exporting the fields returned by
     * {@link #getFieldNames()}. Export errors are ignored.
     * @return The XML as a string
     */
    @Override
    public String toString()
    {
        // The output uses the platform line separator and tab indentation. Its text may therefore
        // differ between operating systems.
        final String NL = System.getProperty("line.separator");
        final String TAB = "\t";
        final String ENCODING = "UTF-8";
        final StringWriter sw = new StringWriter();
        final PrintWriter pw = new PrintWriter(sw);
        final ActivityUpdateExporter activityupdateExporter =
            new ActivityUpdateExporter(
                    session, new ExportContext(TAB, NL, ENCODING));
        // The loaded field names are gathered into a set because writeDocument takes the set of
        // fields to emit. Only fields present on this instance are exported.
        final Set<String> hsFields = new HashSet<String>();
        final String[] fields = getLoadedFields();

        for (int i = 0; i < fields.length; i++)
        {
            hsFields.add(fields[i]);
        }

        // Any export failure is swallowed. The returned string then holds whatever was written
        // before the failure, which may be empty or partial XML.
        try
        {
            activityupdateExporter.writeDocument(pw, this, hsFields);
        }
        catch (final Exception e)
        {
            /* Give it up */
        }

        // The PrintWriter is flushed before reading the StringWriter, so that no output still
        // sitting in the PrintWriter is left out of the returned string.
        pw.flush();

        return sw.toString();
    }

    /**
     * This constructor makes an empty object with no contents.
     * @param session The session to use when communicating with the server
     */
    public
        ActivityUpdate(
            final Session session)

    {
        // This creates an object with no Object ID, which is intended to be filled through setters
        // and then passed to create.
        super(
            session,
            ActivityUpdateDef.ACTIVITYUPDATE_DEF);
    }

    /**
     * This constructor makes an empty object that represents the object with the passed Object ID.
     * @param session The session to use when communicating with the server
     * @param objObjectId The Object ID of the object
     */
    public
        ActivityUpdate(
            final Session session,
            final ObjectId objObjectId)
        throws BusinessObjectException
    {
        // Only the identity is set here, and field values are not loaded by this constructor.
        super(
            session,
            ActivityUpdateDef.ACTIVITYUPDATE_DEF,
            objObjectId);
    }

    // Wraps the row at iIndex of a result set already fetched, for use when iterating loaded
    // results.
    public
        ActivityUpdate(
        final Session session,
        final PrmRowSet rs,
        final int iIndex)
        throws BusinessObjectException
    {
        super(
            session,
            ActivityUpdateDef.ACTIVITYUPDATE_DEF,
            rs,
            iIndex);
    }
    
    /**
     * Create a new object in the database using this object's field values.
     * Before calling this method you must explicitly set a value for all fields
     * that are in the list returned by {@link #getRequiredCreateFields()}.
     * @return The newly created object's Object ID
     */
    public ObjectId
        create()
        throws ServerException,
               NetworkException,
               BusinessObjectException
    {
        // Creation fails unless every name returned by getRequiredCreateFields has been set on
        // this instance.
        return super.createObject(getRequiredCreateFields());
    }
        
    /**
     * Create all of the supplied objects as a single transaction. For each object
     * you must explicitly set a value for all fields in the list returned by
     * {@link #getRequiredCreateFields()}.
     * @param session The session
     * @param aObjs The array of objects to create
     * @return An array of ObjectIds for the created objects
     */
    public static ObjectId[]
        create(
            final Session session,
            final ActivityUpdate[] aObjs)
        throws ServerException,
               NetworkException,
               BusinessObjectException
    {
        // All objects are created in one transaction, and each must have the required create
        // fields set. The returned IDs are in the same order as aObjs.
        return BusinessObject.createObjects(
            session,
            getRequiredCreateFields(),
            aObjs);
    }
    
    /**
     * Load the fields specified in fields for the object identified by objActivityUpdateObjectId.
     * @param session The session
     * @param fields The fields to load
     * @param objActivityUpdateObjectId The objectId of the object to load
     * @return The object
     */
    public static ActivityUpdate
        load(
            final Session session,
            final String[] fields,
            final ObjectId objActivityUpdateObjectId)
        throws ServerException,
               NetworkException,
               BusinessObjectException
    {
        // Requested fields are checked against the full field-name set. The default load fields
        // are passed as well, so the identifiers are always present on the result.
        return (ActivityUpdate)BusinessObject.loadObject(
            session,
            ActivityUpdateDef.ACTIVITYUPDATE_DEF,
            getInternalDefaultLoadFields(),
            fields,
            objActivityUpdateObjectId,
            getInternalAllFieldsSet(),
            null,
            null);
    }
    
    /**
     * Load the fields specified in fields for the objects identified
     * by the passed over ObjectIds.
     * @param session The session
     * @param fields The fields to load
     * @param objectIds The objectIds of the objects to load
     * @return The objects
     */
    public static BOIterator<ActivityUpdate>
        load(
            final Session session,
            final String[] fields,
            final ObjectId[] objectIds)
        throws ServerException,
               NetworkException,
               BusinessObjectException
    {
        // This batch form behaves like the single-ID load, but returns an iterator over the
        // objects found for the given IDs.
        return BusinessObject.loadObjects(
            session,
            ActivityUpdateDef.ACTIVITYUPDATE_DEF,
            getInternalDefaultLoadFields(),
            fields,
            objectIds,
            getInternalAllFieldsSet(),
            null,
            null);
    }
    
    /**
     * Update this object on the database.
     */
    @Override
    public void
        update()
        throws ServerException,
               NetworkException,
               BusinessObjectException
    {
        // Only fields that have been set on this instance are sent, through BusinessObject.update.
        super.update();
    }
    
    /**
     * Update all of the supplied objects as a single transaction.
     * @param session The session
     * @param aObjs The array of objects to update
     */
    public static void
        update(
            final Session session,
            final ActivityUpdate[] aObjs)
        throws ServerException,
               NetworkException,
               BusinessObjectException
    {
        // All objects in aObjs are updated in one transaction.
        BusinessObject.updateObjects(session, aObjs);
    }
    
    /**
     * Delete this object from the database.
     */
    @Override
    public void
        delete()
        throws ServerException,
               NetworkException,
               BusinessObjectException
    {
        super.delete();
    }
    
    /**
     * Delete all of the supplied objects as a single transaction.
     * @param session The session
     * @param aObjs The array of objects to delete
     */
    public static void
        delete(
            final Session session,
            final ActivityUpdate[] aObjs)
        throws ServerException,
               NetworkException,
               BusinessObjectException
    {
        // All objects in aObjs are deleted in one transaction, with null passed as the final
        // argument to deleteObjects.
        BusinessObject.deleteObjects(
            session,
            aObjs,
            null);
    }
    
}
