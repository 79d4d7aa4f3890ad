package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.AssignmentSummaryDef;
import com.pelsavia.common.value.FormattedSpread;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * A client side representation of a single record in the assignmentSummary table.
 */
public class AssignmentSummary extends BusinessObject implements Serializable
{
    /**
     * Keep this value fixed. A serialized AssignmentSummary can only be read back into a class
     * with the same serialVersionUID, so changing it breaks every stored or transmitted copy.
     */
    private static final long serialVersionUID = 2134236272605435059L;

    /**
     * This constructor passes a null ObjectId, so it names no record. Use the two-argument
     * constructor to address a specific row.
     */
    public AssignmentSummary(PSessionCommands session) throws PhoenixException
    {
        super(session, AssignmentSummaryDef.ASSIGNMENTSUMMARY_DEF, null);
    }

    /**
     * No session or definition is passed here, so the getters depend on whatever state the
     * superclass default constructor sets up.
     */
    public AssignmentSummary()
    {
        super();
    }

    /**
     * objID names the record. The definition is always ASSIGNMENTSUMMARY_DEF, whichever session
     * constructor is used.
     */
    public AssignmentSummary(PSessionCommands session, ObjectId objID) throws PhoenixException
    {
        super(session, AssignmentSummaryDef.ASSIGNMENTSUMMARY_DEF, objID);
    }

    /**
     * The return type is narrowed to AssignmentSummary. The cast holds only while the superclass
     * clone returns an object of this runtime class; otherwise it throws ClassCastException.
     */
    public AssignmentSummary clone()
    {
        return (AssignmentSummary) super.clone();
    }

    /**
     * This method is static, so it hides the inherited one rather than overriding it. Calling it
     * through this class fixes the definition to ASSIGNMENTSUMMARY_DEF and passes viewFieldNames
     * on to the two-argument form.
     */
    public static String addIconFieldNames (String viewFieldNames) throws PhoenixException {
        return addIconFieldNames(AssignmentSummaryDef.ASSIGNMENTSUMMARY_DEF, viewFieldNames);
    }

    /**
    * Retrieves the spread value for <code>RemainingUnitsSpread</code>
    */
    public FormattedSpread getRemainingUnitsSpread() throws PhoenixException {
        // Every getter in this class reads by a field constant of AssignmentSummaryDef. A getter
        // paired with the wrong constant still compiles but returns the wrong spread.
        return getSpread(AssignmentSummaryDef.FLD_RemainingUnitsSpread);
    }

    /**
    * Retrieves the spread value for <code>PlannedUnitsSpread</code>
    */
    public FormattedSpread getPlannedUnitsSpread() throws PhoenixException {
        return getSpread(AssignmentSummaryDef.FLD_PlannedUnitsSpread);
    }

    /**
    * Retrieves the spread value for <code>ActualOvertimeUnitsSpread</code>
    */
    public FormattedSpread getActualOvertimeUnitsSpread() throws PhoenixException {
        return getSpread(AssignmentSummaryDef.FLD_ActualOvertimeUnitsSpread);
    }

    /**
    * Retrieves the spread value for <code>ActualRegularUnitsSpread</code>
    */
    public FormattedSpread getActualRegularUnitsSpread() throws PhoenixException {
        return getSpread(AssignmentSummaryDef.FLD_ActualRegularUnitsSpread);
    }

    /**
    * Retrieves the spread value for <code>PlannedCostSpread</code>
    */
    public FormattedSpread getPlannedCostSpread() throws PhoenixException {
        return getSpread(AssignmentSummaryDef.FLD_PlannedCostSpread);
    }

    /**
    * Retrieves the spread value for <code>ActualRegularCostSpread</code>
    */
    public FormattedSpread getActualRegularCostSpread() throws PhoenixException {
        return getSpread(AssignmentSummaryDef.FLD_ActualRegularCostSpread);
    }

    /**
    * Retrieves the spread value for <code>ActualOvertimeCostSpread</code>
    */
    public FormattedSpread getActualOvertimeCostSpread() throws PhoenixException {
        return getSpread(AssignmentSummaryDef.FLD_ActualOvertimeCostSpread);
    }

    /**
    * Retrieves the spread value for <code>RemainingCostSpread</code>
    */
    public FormattedSpread getRemainingCostSpread() throws PhoenixException {
        return getSpread(AssignmentSummaryDef.FLD_RemainingCostSpread);
    }

    /**
    * Retrieves the spread value for <code>RemainingCostSpreadP</code>
    */
    public FormattedSpread getRemainingCostSpreadP() throws PhoenixException {
        // P-suffixed spreads are separate fields with their own constants. Each is read on its own
        // and is not a substitute for the unsuffixed spread of the same name.
        return getSpread(AssignmentSummaryDef.FLD_RemainingCostSpreadP);
    }

    /**
    * Retrieves the spread value for <code>ActualUnitsSpread</code>
    */
    public FormattedSpread getActualUnitsSpread() throws PhoenixException {
        return getSpread(AssignmentSummaryDef.FLD_ActualUnitsSpread);
    }

    /**
    * Retrieves the spread value for <code>PastPeriodActualUnitsSpread</code>
    */
    public FormattedSpread getPastPeriodActualUnitsSpread() throws PhoenixException {
        // Past-period spreads are read from their own fields. They are not computed here from the
        // matching actual spreads.
        return getSpread(AssignmentSummaryDef.FLD_PastPeriodActualUnitsSpread);
    }

    /**
    * Retrieves the spread value for <code>ActualCostSpread</code>
    */
    public FormattedSpread getActualCostSpread() throws PhoenixException {
        return getSpread(AssignmentSummaryDef.FLD_ActualCostSpread);
    }

    /**
    * Retrieves the spread value for <code>ActualCostSpreadP</code>
    */
    public FormattedSpread getActualCostSpreadP() throws PhoenixException {
        return getSpread(AssignmentSummaryDef.FLD_ActualCostSpreadP);
    }

    /**
    * Retrieves the spread value for <code>PastPeriodActualCostSpread</code>
    */
    public FormattedSpread getPastPeriodActualCostSpread() throws PhoenixException {
        return getSpread(AssignmentSummaryDef.FLD_PastPeriodActualCostSpread);
    }

    /**
    * Retrieves the spread value for <code>PastPeriodActualCostSpreadP</code>
    */
    public FormattedSpread getPastPeriodActualCostSpreadP() throws PhoenixException {
        return getSpread(AssignmentSummaryDef.FLD_PastPeriodActualCostSpreadP);
    }

    /**
    * Retrieves the spread value for <code>StaffedRemainingUnitsSpread</code>
    */
    public FormattedSpread getStaffedRemainingUnitsSpread() throws PhoenixException {
        // Staffed and unstaffed spreads are distinct fields, each fetched separately. This class
        // never combines them.
        return getSpread(AssignmentSummaryDef.FLD_StaffedRemainingUnitsSpread);
    }

    /**
    * Retrieves the spread value for <code>UnstaffedRemainingUnitsSpread</code>
    */
    public FormattedSpread getUnstaffedRemainingUnitsSpread() throws PhoenixException {
        return getSpread(AssignmentSummaryDef.FLD_UnstaffedRemainingUnitsSpread);
    }

    /**
    * Retrieves the spread value for <code>StaffedRemainingCostSpread</code>
    */
    public FormattedSpread getStaffedRemainingCostSpread() throws PhoenixException {
        return getSpread(AssignmentSummaryDef.FLD_StaffedRemainingCostSpread);
    }

    /**
    * Retrieves the spread value for <code>UnstaffedRemainingCostSpread</code>
    */
    public FormattedSpread getUnstaffedRemainingCostSpread() throws PhoenixException {
        return getSpread(AssignmentSummaryDef.FLD_UnstaffedRemainingCostSpread);
    }

    /**
    * Retrieves the spread value for <code>AtCompletionUnitsSpread</code>
    */
    public FormattedSpread getAtCompletionUnitsSpread() throws PhoenixException {
        return getSpread(AssignmentSummaryDef.FLD_AtCompletionUnitsSpread);
    }

    /**
    * Retrieves the spread value for <code>AtCompletionCostSpread</code>
    */
    public FormattedSpread getAtCompletionCostSpread() throws PhoenixException {
        return getSpread(AssignmentSummaryDef.FLD_AtCompletionCostSpread);
    }

    /**
    * Retrieves the spread value for <code>AtCompletionCostSpreadP</code>
    */
    public FormattedSpread getAtCompletionCostSpreadP() throws PhoenixException {
        return getSpread(AssignmentSummaryDef.FLD_AtCompletionCostSpreadP);
    }

    /**
    * Retrieves the spread value for <code>StaffedLateRemainingUnitsSpread</code>
    */
    public FormattedSpread getStaffedLateRemainingUnitsSpread() throws PhoenixException {
        // The late variants read their own fields and are not derived from the non-late spreads
        // above.
        return getSpread(AssignmentSummaryDef.FLD_StaffedLateRemainingUnitsSpread);
    }

    /**
    * Retrieves the spread value for <code>UnstaffedLateRemainingUnitsSpread</code>
    */
    public FormattedSpread getUnstaffedLateRemainingUnitsSpread() throws PhoenixException {
        return getSpread(AssignmentSummaryDef.FLD_UnstaffedLateRemainingUnitsSpread);
    }

    /**
    * Retrieves the spread value for <code>StaffedLateRemainingCostSpread</code>
    */
    public FormattedSpread getStaffedLateRemainingCostSpread() throws PhoenixException {
        return getSpread(AssignmentSummaryDef.FLD_StaffedLateRemainingCostSpread);
    }

    /**
    * Retrieves the spread value for <code>UnstaffedLateRemainingCostSpread</code>
    */
    public FormattedSpread getUnstaffedLateRemainingCostSpread() throws PhoenixException {
        return getSpread(AssignmentSummaryDef.FLD_UnstaffedLateRemainingCostSpread);
    }

    /**
    * Retrieves the spread value for <code>LateRemainingUnitsSpread</code>
    */
    public FormattedSpread getLateRemainingUnitsSpread() throws PhoenixException {
        return getSpread(AssignmentSummaryDef.FLD_LateRemainingUnitsSpread);
    }

    /**
    * Retrieves the spread value for <code>LateRemainingCostSpread</code>
    */
    public FormattedSpread getLateRemainingCostSpread() throws PhoenixException {
        return getSpread(AssignmentSummaryDef.FLD_LateRemainingCostSpread);
    }

}
