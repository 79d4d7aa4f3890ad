package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.PxRsrcAssignmentCBSSpreadDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * Mapping class for mapping to PxRsrcAssignmentCBSSpread Business Object
 */
public class PxRsrcAssignmentCBSSpread extends BusinessObject implements Serializable {
    /**
     * Changing this serialVersionUID makes existing serialized instances of this class unreadable.
     */
    private static final long serialVersionUID = 3211295467648062L;

    /**
     * Constructor.
     * Attach this instance to the database
     * @param psess
     *  session with which to attach to the database
     */
    public PxRsrcAssignmentCBSSpread(PSessionCommands psess)
        throws PhoenixException
    {
        // Null means no external ObjectId; the definition constant still binds this instance to
        // its schema.
        super(psess, PxRsrcAssignmentCBSSpreadDef.PXRSRCASSIGNMENTCBSSPREAD_DEF,
              null);
    }

    /**
     * empty constructor
     */
    public PxRsrcAssignmentCBSSpread() {
        // Leaves the object without session or definition; other constructors perform the database
        // attachment.
        super();
    }

    /**
     * Constructs a BO with a user-specified external ObjectId.
     * Attach this instance to the database
     * @param psess
     *  session with which to attach to the database
     * @param oid
     *  external object identifier associated with this instance
     */
    public PxRsrcAssignmentCBSSpread(PSessionCommands psess, ObjectId oid)
        throws PhoenixException
    {
        // Passes the caller's oid through unchanged as the external identifier.
        super(psess, PxRsrcAssignmentCBSSpreadDef.PXRSRCASSIGNMENTCBSSPREAD_DEF,
              oid);
    }

    /**
     * Add icon field names of this Business Object to a field list.
     * @param fieldlist - the original field list to use as a base
     * @return field list with icon fields inserted as needed.
     */
    public static String addIconFieldNames(String fieldlist)
        throws PhoenixException
    {
        // Uses this class's definition so icon fields specific to this object are added to the
        // given list.
        return BusinessObject.addIconFieldNames(PxRsrcAssignmentCBSSpreadDef.PXRSRCASSIGNMENTCBSSPREAD_DEF,
                                                fieldlist);
    }

    /**
     * Set ProjectId
     * @param value  to supply to ProjectId
     */
    @Deprecated
    public void setProjectId(String value)
        throws PhoenixException
    {
        // All 22 setters write by position, 0 through 21, and each index must match the
        // definition's field order.
        this.setValue(0, value);
    }

    /**
     * Set ResourceId
     * @param value  to supply to ResourceId
     */
    @Deprecated
    public void setResourceId(String value)
        throws PhoenixException
    {
        // Index 1 is ResourceId; together with ProjectId and CBSId, the first three slots hold the
        // identifiers.
        this.setValue(1, value);
    }

    /**
     * Set CBSId
     * @param value  to supply to CBSId
     */
    @Deprecated
    public void setCBSId(String value)
        throws PhoenixException
    {
        // Index 2 is CBSId, the last identifier before the date fields begin.
        this.setValue(2, value);
    }

    /**
     * Set SpreadDate
     * @param value  to supply to SpreadDate
     */
    @Deprecated
    public void setSpreadDate(String value)
        throws PhoenixException
    {
        // SpreadDate at index 3 is followed by three start and finish pairs at indices 4 through
        // 9.
        this.setValue(3, value);
    }

    /**
     * Set PlannedStart
     * @param value  to supply to PlannedStart
     */
    @Deprecated
    public void setPlannedStart(String value)
        throws PhoenixException
    {
        // Index 4 starts the planned, actual and remaining date pairs, each pair as start then
        // finish.
        this.setValue(4, value);
    }

    /**
     * Set PlannedFinish
     * @param value  to supply to PlannedFinish
     */
    @Deprecated
    public void setPlannedFinish(String value)
        throws PhoenixException
    {
        this.setValue(5, value);
    }

    /**
     * Set ActualStart
     * @param value  to supply to ActualStart
     */
    @Deprecated
    public void setActualStart(String value)
        throws PhoenixException
    {
        // Actual dates occupy indices 6 and 7, between the planned and remaining pairs.
        this.setValue(6, value);
    }

    /**
     * Set ActualFinish
     * @param value  to supply to ActualFinish
     */
    @Deprecated
    public void setActualFinish(String value)
        throws PhoenixException
    {
        this.setValue(7, value);
    }

    /**
     * Set RemainingStart
     * @param value  to supply to RemainingStart
     */
    @Deprecated
    public void setRemainingStart(String value)
        throws PhoenixException
    {
        // Remaining dates occupy indices 8 and 9, closing the date block.
        this.setValue(8, value);
    }

    /**
     * Set RemainingFinish
     * @param value  to supply to RemainingFinish
     */
    @Deprecated
    public void setRemainingFinish(String value)
        throws PhoenixException
    {
        this.setValue(9, value);
    }

    /**
     * Set PlannedUnits
     * @param value  to supply to PlannedUnits
     */
    @Deprecated
    public void setPlannedUnits(String value)
        throws PhoenixException
    {
        // Units fields run from index 10 to 15, in the order planned, actual, actual period,
        // remaining, at completion and at completion period.
        this.setValue(10, value);
    }

    /**
     * Set ActualUnits
     * @param value  to supply to ActualUnits
     */
    @Deprecated
    public void setActualUnits(String value)
        throws PhoenixException
    {
        this.setValue(11, value);
    }

    /**
     * Set ActualPeriodUnits
     * @param value  to supply to ActualPeriodUnits
     */
    @Deprecated
    public void setActualPeriodUnits(String value)
        throws PhoenixException
    {
        // ActualPeriodUnits at index 12 sits between ActualUnits and RemainingUnits.
        this.setValue(12, value);
    }

    /**
     * Set RemainingUnits
     * @param value  to supply to RemainingUnits
     */
    @Deprecated
    public void setRemainingUnits(String value)
        throws PhoenixException
    {
        this.setValue(13, value);
    }

    /**
     * Set AtCompletionUnits
     * @param value  to supply to AtCompletionUnits
     */
    @Deprecated
    public void setAtCompletionUnits(String value)
        throws PhoenixException
    {
        // AtCompletionUnits at index 14 is followed by its period counterpart at index 15.
        this.setValue(14, value);
    }

    /**
     * Set AtCompletionPeriodUnits
     * @param value  to supply to AtCompletionPeriodUnits
     */
    @Deprecated
    public void setAtCompletionPeriodUnits(String value)
        throws PhoenixException
    {
        this.setValue(15, value);
    }

    /**
     * Set PlannedCost
     * @param value  to supply to PlannedCost
     */
    @Deprecated
    public void setPlannedCost(String value)
        throws PhoenixException
    {
        // Cost fields use indices 16 to 21 and mirror the units layout, so PlannedCost is the
        // units index plus 6.
        this.setValue(16, value);
    }

    /**
     * Set ActualCost
     * @param value  to supply to ActualCost
     */
    @Deprecated
    public void setActualCost(String value)
        throws PhoenixException
    {
        // ActualCost is at index 17, six past ActualUnits at 11, matching the units layout.
        this.setValue(17, value);
    }

    /**
     * Set ActualPeriodCost
     * @param value  to supply to ActualPeriodCost
     */
    @Deprecated
    public void setActualPeriodCost(String value)
        throws PhoenixException
    {
        // ActualPeriodCost at index 18 mirrors ActualPeriodUnits at 12.
        this.setValue(18, value);
    }

    /**
     * Set RemainingCost
     * @param value  to supply to RemainingCost
     */
    @Deprecated
    public void setRemainingCost(String value)
        throws PhoenixException
    {
        // RemainingCost at index 19 mirrors RemainingUnits at 13.
        this.setValue(19, value);
    }

    /**
     * Set AtCompletionCost
     * @param value  to supply to AtCompletionCost
     */
    @Deprecated
    public void setAtCompletionCost(String value)
        throws PhoenixException
    {
        // AtCompletionCost at index 20 mirrors AtCompletionUnits at 14.
        this.setValue(20, value);
    }

    /**
     * Set AtCompletionPeriodCost
     * @param value  to supply to AtCompletionPeriodCost
     */
    @Deprecated
    public void setAtCompletionPeriodCost(String value)
        throws PhoenixException
    {
        // Index 21 is the last positional slot; a field added after it in the definition would
        // need index 22.
        this.setValue(21, value);
    }

    /**
     * Retrieve ProjectId.
     * @return value of  ProjectId field
     */
    @Deprecated
    public String getProjectId()
        throws PhoenixException
    {
        // Getters read through named field constants, so they do not depend on the numeric layout
        // used by the setters.
        return this.getValue(PxRsrcAssignmentCBSSpreadDef.FLD_ProjectId);
    }

    /**
     * Retrieve ResourceId.
     * @return value of  ResourceId field
     */
    @Deprecated
    public String getResourceId()
        throws PhoenixException
    {
        return this.getValue(PxRsrcAssignmentCBSSpreadDef.FLD_ResourceId);
    }

    /**
     * Retrieve CBSId.
     * @return value of  CBSId field
     */
    @Deprecated
    public String getCBSId()
        throws PhoenixException
    {
        return this.getValue(PxRsrcAssignmentCBSSpreadDef.FLD_CBSId);
    }

    /**
     * Retrieve SpreadDate.
     * @return value of  SpreadDate field
     */
    @Deprecated
    public String getSpreadDate()
        throws PhoenixException
    {
        // Every value, dates included, is passed and returned as a String; any conversion happens
        // outside this class.
        return this.getValue(PxRsrcAssignmentCBSSpreadDef.FLD_SpreadDate);
    }

    /**
     * Retrieve PlannedStart.
     * @return value of  PlannedStart field
     */
    @Deprecated
    public String getPlannedStart()
        throws PhoenixException
    {
        return this.getValue(PxRsrcAssignmentCBSSpreadDef.FLD_PlannedStart);
    }

    /**
     * Retrieve PlannedFinish.
     * @return value of  PlannedFinish field
     */
    @Deprecated
    public String getPlannedFinish()
        throws PhoenixException
    {
        return this.getValue(PxRsrcAssignmentCBSSpreadDef.FLD_PlannedFinish);
    }

    /**
     * Retrieve ActualStart.
     * @return value of  ActualStart field
     */
    @Deprecated
    public String getActualStart()
        throws PhoenixException
    {
        return this.getValue(PxRsrcAssignmentCBSSpreadDef.FLD_ActualStart);
    }

    /**
     * Retrieve ActualFinish.
     * @return value of  ActualFinish field
     */
    @Deprecated
    public String getActualFinish()
        throws PhoenixException
    {
        return this.getValue(PxRsrcAssignmentCBSSpreadDef.FLD_ActualFinish);
    }

    /**
     * Retrieve RemainingStart.
     * @return value of  RemainingStart field
     */
    @Deprecated
    public String getRemainingStart()
        throws PhoenixException
    {
        return this.getValue(PxRsrcAssignmentCBSSpreadDef.FLD_RemainingStart);
    }

    /**
     * Retrieve RemainingFinish.
     * @return value of  RemainingFinish field
     */
    @Deprecated
    public String getRemainingFinish()
        throws PhoenixException
    {
        return this.getValue(PxRsrcAssignmentCBSSpreadDef.FLD_RemainingFinish);
    }

    /**
     * Retrieve PlannedUnits.
     * @return value of  PlannedUnits field
     */
    @Deprecated
    public String getPlannedUnits()
        throws PhoenixException
    {
        // Units and costs are also returned as Strings, so callers must parse them before doing
        // arithmetic.
        return this.getValue(PxRsrcAssignmentCBSSpreadDef.FLD_PlannedUnits);
    }

    /**
     * Retrieve ActualUnits.
     * @return value of  ActualUnits field
     */
    @Deprecated
    public String getActualUnits()
        throws PhoenixException
    {
        return this.getValue(PxRsrcAssignmentCBSSpreadDef.FLD_ActualUnits);
    }

    /**
     * Retrieve ActualPeriodUnits.
     * @return value of  ActualPeriodUnits field
     */
    @Deprecated
    public String getActualPeriodUnits()
        throws PhoenixException
    {
        return this.getValue(PxRsrcAssignmentCBSSpreadDef.FLD_ActualPeriodUnits);
    }

    /**
     * Retrieve RemainingUnits.
     * @return value of  RemainingUnits field
     */
    @Deprecated
    public String getRemainingUnits()
        throws PhoenixException
    {
        return this.getValue(PxRsrcAssignmentCBSSpreadDef.FLD_RemainingUnits);
    }

    /**
     * Retrieve AtCompletionUnits.
     * @return value of  AtCompletionUnits field
     */
    @Deprecated
    public String getAtCompletionUnits()
        throws PhoenixException
    {
        return this.getValue(PxRsrcAssignmentCBSSpreadDef.FLD_AtCompletionUnits);
    }

    /**
     * Retrieve AtCompletionPeriodUnits.
     * @return value of  AtCompletionPeriodUnits field
     */
    @Deprecated
    public String getAtCompletionPeriodUnits()
        throws PhoenixException
    {
        return this.getValue(PxRsrcAssignmentCBSSpreadDef.FLD_AtCompletionPeriodUnits);
    }

    /**
     * Retrieve PlannedCost.
     * @return value of  PlannedCost field
     */
    @Deprecated
    public String getPlannedCost()
        throws PhoenixException
    {
        return this.getValue(PxRsrcAssignmentCBSSpreadDef.FLD_PlannedCost);
    }

    /**
     * Retrieve ActualCost.
     * @return value of  ActualCost field
     */
    @Deprecated
    public String getActualCost()
        throws PhoenixException
    {
        return this.getValue(PxRsrcAssignmentCBSSpreadDef.FLD_ActualCost);
    }

    /**
     * Retrieve ActualPeriodCost.
     * @return value of  ActualPeriodCost field
     */
    @Deprecated
    public String getActualPeriodCost()
        throws PhoenixException
    {
        return this.getValue(PxRsrcAssignmentCBSSpreadDef.FLD_ActualPeriodCost);
    }

    /**
     * Retrieve RemainingCost.
     * @return value of  RemainingCost field
     */
    @Deprecated
    public String getRemainingCost()
        throws PhoenixException
    {
        return this.getValue(PxRsrcAssignmentCBSSpreadDef.FLD_RemainingCost);
    }

    /**
     * Retrieve AtCompletionCost.
     * @return value of  AtCompletionCost field
     */
    @Deprecated
    public String getAtCompletionCost()
        throws PhoenixException
    {
        return this.getValue(PxRsrcAssignmentCBSSpreadDef.FLD_AtCompletionCost);
    }

    /**
     * Retrieve AtCompletionPeriodCost.
     * @return value of  AtCompletionPeriodCost field
     */
    @Deprecated
    public String getAtCompletionPeriodCost()
        throws PhoenixException
    {
        return this.getValue(PxRsrcAssignmentCBSSpreadDef.FLD_AtCompletionPeriodCost);
    }

}
