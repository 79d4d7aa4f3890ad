/*
 * Wraps one activity record as a BusinessObject bound to ActivityDef.ACTIVITY_DEF, where each
 * property lives in a numbered slot that the inherited typed getters and setters read and write.
 * Each accessor is a one-line delegation: a setter calls the base setter for its value type with a
 * fixed slot index, and the getter for the same property reads that same index. Enum-valued
 * properties are stored as the enum's toString text and rebuilt on read by that enum type's static
 * lookup. Many slots have a getter but no setter in this class, and the slot numbers form the
 * contract that keeps each getter and setter pair on the same field.
 */
package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.Duration;
import com.pelsavia.common.value.EndDate;
import com.pelsavia.common.value.FormattedDouble;
import com.pelsavia.common.value.LongString;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Percent;
import com.pelsavia.common.value.Unit;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.common.value.spread.ActivitySpread;
import com.pelsavia.common.value.spread.PeriodPerformanceSpread;
import com.pelsavia.enm.ActivityPriority;
import com.pelsavia.enm.ActivityStatus;
import com.pelsavia.enm.ActivityType;
import com.pelsavia.enm.ConstraintType;
import com.pelsavia.enm.DistributionShape;
import com.pelsavia.enm.DurationType;
import com.pelsavia.enm.EarnedValueComputeType;
import com.pelsavia.enm.EarnedValueETCComputeType;
import com.pelsavia.enm.PercentCompleteType;
import com.pelsavia.enm.ProjectStatusCode;
import com.pelsavia.enm.ReviewStatus;

import java.sql.Date;

/**
 * Construct activity usage:
 * 
 * Activity activity = new Activity();
 * 
 * activity.setParentWbsId ( ObjectId );
 * activity.setProjectId ( ObjectId );
 * activity.setCalendarId ( ObjectId );
 * activity.setActivityId ( ObjectId );
 * 
 *
 * 
 * Modify activity usage: 
 * 
 * Activity activity = new Activity(ObjectId);
 * activity.setXXXX (xxxx);
 * 
 */


public class Activity extends BusinessObject
{	
	/**
	 * Create new instance of an Activity. 
	 *
	 */
	public Activity() throws PhoenixException
	{
        // Passes null as the object id; per the usage notes at the top of the class, callers then
        // fill the identity slots with setParentWbsId, setProjectId, setCalendarId and
        // setActivityId.
        super(ActivityDef.ACTIVITY_DEF, null);
	}
    
	
	/**
	 * Constructor for an existing Activity.
	 * 
	 * @param objID Id of the Activity.
	 * @exception PhoenixException Thrown if an error occurs.
	 */
	public Activity(ObjectId objID) throws PhoenixException
	{
		// Uses the same ACTIVITY_DEF definition as the no-argument constructor, so both kinds of
		// instance address their fields by identical slot numbers; only the id argument differs.
		super(ActivityDef.ACTIVITY_DEF, objID);	
	}
	
	
    //-----------------------------------------------------//
	// Mutators for the Properties of the BO.				  //
	//-----------------------------------------------------//
	

    /**
     * Mutator to set ActivityId.
     */
    public void setActivityId(ObjectId activityId)
        throws PhoenixException
    {
        // Slot 0 is the activity's own identity and is shared with getActivityId; changing the
        // index in one method and not the other would make the pair read and write different
        // fields.
        setObjectId(0, activityId);
    }
    

    /**
     * Mutator to set WbsId.
     */
    public void setWbsId(ObjectId wbsId)
        throws PhoenixException
    {
        // Writes slot 1, which getWbsId reads back; the parent WBS id is a separate field at slot
        // 567 with its own setter, so setting one does not set the other here.
        setObjectId(1, wbsId);
    }
    

    /**
     * Mutator to set ProjectId.
     */
    public void setProjectId(ObjectId projectId)
        throws PhoenixException
    {
        // Slot 4, shared with getProjectId; the project text in slots 5 and 6 right after it has
        // getters but no setters in this class.
        setObjectId(4, projectId);
    }
    

    /**
     * Mutator to set CalendarId.
     */
    public void setCalendarId(ObjectId calendarId)
        throws PhoenixException
    {
        // Slot 14 is the activity calendar; the project calendar at slot 36 is a different field
        // that this class exposes for reading alone.
        setObjectId(14, calendarId);
    }
    

    /**
     * Mutator to set PrimaryResourceId.
     */
    public void setPrimaryResourceId(ObjectId primaryResourceId)
        throws PhoenixException
    {
        // Passes slot 16 and nothing else, so the resource name, short name and user id in slots
        // 17 to 19, which have no setters here, are not written by this method.
        setObjectId(16, primaryResourceId);
    }
    

    /**
     * Mutator to set PrimaryResourceEmailAddress.
     */
    public void setPrimaryResourceEmailAddress(String primaryResourceEmailAddress)
        throws PhoenixException
    {
        // Plain text goes into slot 20; this method applies no format or null check before handing
        // the string to setString.
        setString(20, primaryResourceEmailAddress);
    }
    

    /**
     * Mutator to set ActivityName.
     */
    public void setActivityName(String activityName)
        throws PhoenixException
    {
        // Slot 23 takes the name exactly as given; a null or empty name is passed straight
        // through, since no check is made at this level.
        setString(23, activityName);
    }
    

    /**
     * Mutator to set ActivityType.
     */
    public void setActivityType(ActivityType activityType)
        throws PhoenixException
    {
        // Rejects both a Java null and the enum's own NULL placeholder, so neither can be turned
        // into text and stored in slot 24.
        if (activityType == null || activityType == ActivityType.NULL)
        {
            // Thrown before any write, so a refused value leaves slot 24 holding whatever it held
            // before the call.
            throw new PhoenixException("ActivityType cannot be null.");
        }
        // Stores the enum's toString text; getActivityType later hands that same text to
        // ActivityType.getActivityType to rebuild the value.
        setString(24, activityType.toString());
    }
    

    /**
     * Mutator to set ActivityCode.
     */
    public void setActivityCode(String activityCode)
        throws PhoenixException
    {
        // Slot 26 holds the short code as free text; no uniqueness or format rule is enforced in
        // this method.
        setString(26, activityCode);
    }
    

    /**
     * Mutator to set AutoComputeActualFlag.
     */
    public void setAutoComputeActualFlag(boolean autoComputeActualFlag)
        throws PhoenixException
    {
        // A primitive boolean into slot 27, so this setter cannot place a null in the slot.
        setBoolean(27, autoComputeActualFlag);
    }
    

    /**
     * Mutator to set ReviewRequired.
     */
    public void setReviewRequired(boolean reviewRequired)
        throws PhoenixException
    {
        // Slot 28, read by getReviewRequired; the review status and the review finish date live in
        // the separate slots 32 and 33.
        setBoolean(28, reviewRequired);
    }
    

    /**
     * Mutator to set LockPlanFlag.
     */
    public void setLockPlanFlag(String lockPlanFlag)
        throws PhoenixException
    {
        // Although named as a flag, slot 29 is written as a String, unlike the boolean flags in
        // slots 27 and 28, so callers pass text rather than true or false.
        setString(29, lockPlanFlag);
    }
    

    /**
     * Mutator to set ActivityPriority.
     */
    public void setActivityPriority(ActivityPriority activityPriority)
        throws PhoenixException
    {
        // Same guard as setActivityType: a null reference and ActivityPriority.NULL are both
        // refused before the text conversion.
        if (activityPriority == null || activityPriority == ActivityPriority.NULL)
        {
            // No write happens on this path, so slot 30 keeps its earlier priority text.
            throw new PhoenixException("ActivityPriority cannot be null.");
        }
        // Slot 30 takes the text form; the integer sort key for priority sits in slot 31, which
        // has a getter but no setter here.
        setString(30, activityPriority.toString());
    }
    

    /**
     * Mutator to set ReviewStatus.
     */
    public void setReviewStatus(ReviewStatus reviewStatus)
        throws PhoenixException
    {
        // Refuses null and ReviewStatus.NULL, the two inputs that the guard treats as carrying no
        // status.
        if (reviewStatus == null || reviewStatus == ReviewStatus.NULL)
        {
            // Raised before setString runs, so a failed call stores nothing in slot 32.
            throw new PhoenixException("ReviewStatus cannot be null.");
        }
        // The toString text goes into slot 32 and is read back through
        // ReviewStatus.getReviewStatus by getReviewStatus.
        setString(32, reviewStatus.toString());
    }
    

    /**
     * Mutator to set ReviewFinishDate.
     */
    public void setReviewFinishDate(EndDate reviewFinishDate)
        throws PhoenixException
    {
        // Takes an EndDate, as the other finish dates in this class do, while start dates use
        // BeginDate; slot 33 pairs with getReviewFinishDate.
        setEndDate(33, reviewFinishDate);
    }
    

    /**
     * Mutator to set ReviewFeedback.
     */
    public void setReviewFeedback(boolean reviewFeedback)
        throws PhoenixException
    {
        // Boolean in slot 34; the long-text Feedback field at slot 446 is a different property
        // with its own LongString setter.
        setBoolean(34, reviewFeedback);
    }
    

    /**
     * Mutator to set UseProjectBaselineForEV.
     */
    public void setUseProjectBaselineForEV(boolean useProjectBaselineForEV)
        throws PhoenixException
    {
        // Slot 44; the neighbouring project-level booleans in slots 40 to 43 have getters but no
        // setters in this class.
        setBoolean(44, useProjectBaselineForEV);
    }
    

    /**
     * Mutator to set DataDate.
     */
    public void setDataDate(BeginDate dataDate)
        throws PhoenixException
    {
        // The data date is stored as a BeginDate in slot 45, the start-side date type used
        // throughout this class.
        setBeginDate(45, dataDate);
    }
    

    /**
     * Mutator to set PlannedStart.
     */
    public void setPlannedStart(BeginDate plannedStart)
        throws PhoenixException
    {
        // Passes slot 47 alone; the planned finish at 48 and planned duration at 49 are written by
        // their own setters, so keeping the three consistent is not done here.
        setBeginDate(47, plannedStart);
    }
    

    /**
     * Mutator to set PlannedFinish.
     */
    public void setPlannedFinish(EndDate plannedFinish)
        throws PhoenixException
    {
        // Slot 48, read back by getPlannedFinish as an EndDate.
        setEndDate(48, plannedFinish);
    }
    

    /**
     * Mutator to set PlannedDuration.
     */
    public void setPlannedDuration(Duration plannedDuration)
        throws PhoenixException
    {
        // Slot 49 takes a Duration value object, passed through without conversion.
        setDuration(49, plannedDuration);
    }
    

    /**
     * Mutator to set PlannedLaborUnits.
     */
    public void setPlannedLaborUnits(Unit plannedLaborUnits)
        throws PhoenixException
    {
        // Labor units at slot 50; the combined PlannedUnits at slot 52 has a getter but no setter
        // in this class.
        setUnit(50, plannedLaborUnits);
    }
    

    /**
     * Mutator to set PlannedNonLaborUnits.
     */
    public void setPlannedNonLaborUnits(Unit plannedNonLaborUnits)
        throws PhoenixException
    {
        // Slot 51, the non-labor counterpart of slot 50; the two unit slots are written
        // independently.
        setUnit(51, plannedNonLaborUnits);
    }
    

    /**
     * Mutator to set CurrencyId.
     */
    public void setCurrencyId(ObjectId currencyId)
        throws PhoenixException
    {
        // Slot 53; the currency name and code in slots 54 and 55 are readable here but have no
        // setters.
        setObjectId(53, currencyId);
    }
    

    /**
     * Mutator to set ActualStart.
     */
    public void setActualStart(BeginDate actualStart)
        throws PhoenixException
    {
        // Slot 57 pairs with the actual finish at 58; this method writes the start alone.
        setBeginDate(57, actualStart);
    }
    

    /**
     * Mutator to set ActualFinish.
     */
    public void setActualFinish(EndDate actualFinish)
        throws PhoenixException
    {
        // Slot 58 stores an EndDate, matching getActualFinish.
        setEndDate(58, actualFinish);
    }
    

    /**
     * Mutator to set ActualProgressDate.
     */
    public void setActualProgressDate(EndDate actualProgressDate)
        throws PhoenixException
    {
        // The actual progress date is typed as an EndDate and stored in slot 59.
        setEndDate(59, actualProgressDate);
    }
    

    /**
     * Mutator to set ActualDuration.
     */
    public void setActualDuration(Duration actualDuration)
        throws PhoenixException
    {
        // Slot 60; the baseline actual durations in slots 61 and 62 have getters but no setters
        // here.
        setDuration(60, actualDuration);
    }
    

    /**
     * Mutator to set ActualLaborUnits.
     */
    public void setActualLaborUnits(Unit actualLaborUnits)
        throws PhoenixException
    {
        // Slot 63; the BL and BL1 labor-unit slots 64 and 65 that follow are read-only in this
        // class.
        setUnit(63, actualLaborUnits);
    }
    

    /**
     * Mutator to set ActualNonLaborUnits.
     */
    public void setActualNonLaborUnits(Unit actualNonLaborUnits)
        throws PhoenixException
    {
        // Slot 66, with read-only BL and BL1 counterparts in 67 and 68.
        setUnit(66, actualNonLaborUnits);
    }
    

    /**
     * Mutator to set BL1ActualLaborCostP.
     */
    public void setBL1ActualLaborCostP(Cost bL1ActualLaborCostP)
        throws PhoenixException
    {
        // The BL1 actual labor cost family sits at 73, 74 and 75; this class sets the P and D
        // slots, 74 and 75, but only reads the base slot 73.
        setCost(74, bL1ActualLaborCostP);
    }
    

    /**
     * Mutator to set BL1ActualLaborCostD.
     */
    public void setBL1ActualLaborCostD(Cost bL1ActualLaborCostD)
        throws PhoenixException
    {
        // Slot 75, the D member of the BL1 actual labor cost family started at slot 73.
        setCost(75, bL1ActualLaborCostD);
    }
    

    /**
     * Mutator to set RemainingStart.
     */
    public void setRemainingStart(BeginDate remainingStart)
        throws PhoenixException
    {
        // Slot 94 opens the remaining-schedule group that runs through the remaining late duration
        // at 101.
        setBeginDate(94, remainingStart);
    }
    

    /**
     * Mutator to set RemainingFinish.
     */
    public void setRemainingFinish(EndDate remainingFinish)
        throws PhoenixException
    {
        // Slot 95, the finish paired with the remaining start at 94.
        setEndDate(95, remainingFinish);
    }
    

    /**
     * Mutator to set RemainingLateStart.
     */
    public void setRemainingLateStart(BeginDate remainingLateStart)
        throws PhoenixException
    {
        // The late variant of the remaining start, slot 96, written independently of slot 94.
        setBeginDate(96, remainingLateStart);
    }
    

    /**
     * Mutator to set RemainingLateFinish.
     */
    public void setRemainingLateFinish(EndDate remainingLateFinish)
        throws PhoenixException
    {
        // Slot 97 holds the remaining late finish as an EndDate.
        setEndDate(97, remainingLateFinish);
    }
    

    /**
     * Mutator to set RemainingDuration.
     */
    public void setRemainingDuration(Duration remainingDuration)
        throws PhoenixException
    {
        // Slot 98; the BL and BL1 remaining durations at 99 and 100 are readable only through
        // getters here.
        setDuration(98, remainingDuration);
    }
    

    /**
     * Mutator to set RemainingLateDuration.
     */
    public void setRemainingLateDuration(Duration remainingLateDuration)
        throws PhoenixException
    {
        // Slot 101 follows the two read-only baseline duration slots and is writable again.
        setDuration(101, remainingLateDuration);
    }
    

    /**
     * Mutator to set RemainingLaborUnits.
     */
    public void setRemainingLaborUnits(Unit remainingLaborUnits)
        throws PhoenixException
    {
        // Slot 102 opens the remaining unit group 102 to 105; the total RemainingUnits at 106 has
        // no setter in this class.
        setUnit(102, remainingLaborUnits);
    }
    

    /**
     * Mutator to set RemainingLateLaborUnits.
     */
    public void setRemainingLateLaborUnits(Unit remainingLateLaborUnits)
        throws PhoenixException
    {
        // Slot 103, the late variant of the remaining labor units in 102.
        setUnit(103, remainingLateLaborUnits);
    }
    

    /**
     * Mutator to set RemainingNonLaborUnits.
     */
    public void setRemainingNonLaborUnits(Unit remainingNonLaborUnits)
        throws PhoenixException
    {
        // Slot 104, non-labor units; its late variant follows at 105.
        setUnit(104, remainingNonLaborUnits);
    }
    

    /**
     * Mutator to set RemainingLateNonLaborUnits.
     */
    public void setRemainingLateNonLaborUnits(Unit remainingLateNonLaborUnits)
        throws PhoenixException
    {
        // Slot 105 closes the settable remaining-unit group; slot 106 after it is read-only here.
        setUnit(105, remainingLateNonLaborUnits);
    }
    

    /**
     * Mutator to set ExpenseCosts.
     */
    public void setExpenseCosts(int expenseCosts)
        throws PhoenixException
    {
        // A primitive int in slot 107, not a Cost, even though the actual expense cost family
        // starting at 108 uses Cost objects.
        setInt(107, expenseCosts);
    }
    

    /**
     * Mutator to set ActualExpenseCost.
     */
    public void setActualExpenseCost(Cost actualExpenseCost)
        throws PhoenixException
    {
        // The actual expense cost family occupies 108, 109 and 110 as base, P and D; adding 1 and
        // 2 to the base slot gives the P and D slots.
        setCost(108, actualExpenseCost);
    }
    

    /**
     * Mutator to set ActualExpenseCostP.
     */
    public void setActualExpenseCostP(Cost actualExpenseCostP)
        throws PhoenixException
    {
        // Slot 109, the P member of the family based at 108.
        setCost(109, actualExpenseCostP);
    }
    

    /**
     * Mutator to set ActualExpenseCostD.
     */
    public void setActualExpenseCostD(Cost actualExpenseCostD)
        throws PhoenixException
    {
        // Slot 110, the D member of the family based at 108.
        setCost(110, actualExpenseCostD);
    }
    

    /**
     * Mutator to set ActualLaborCost.
     */
    public void setActualLaborCost(Cost actualLaborCost)
        throws PhoenixException
    {
        // Actual labor cost family: base 111, P 112, D 113, following the same plus-one, plus-two
        // layout.
        setCost(111, actualLaborCost);
    }
    

    /**
     * Mutator to set ActualLaborCostP.
     */
    public void setActualLaborCostP(Cost actualLaborCostP)
        throws PhoenixException
    {
        // Slot 112, the P member of the actual labor cost family.
        setCost(112, actualLaborCostP);
    }
    

    /**
     * Mutator to set ActualLaborCostD.
     */
    public void setActualLaborCostD(Cost actualLaborCostD)
        throws PhoenixException
    {
        // Slot 113, the D member of the actual labor cost family.
        setCost(113, actualLaborCostD);
    }
    

    /**
     * Mutator to set ActualMaterialCost.
     */
    public void setActualMaterialCost(Cost actualMaterialCost)
        throws PhoenixException
    {
        // Actual material cost family starts at 114, with P at 115 and D at 116.
        setCost(114, actualMaterialCost);
    }
    

    /**
     * Mutator to set ActualMaterialCostP.
     */
    public void setActualMaterialCostP(Cost actualMaterialCostP)
        throws PhoenixException
    {
        // Slot 115, the P member of the actual material cost family.
        setCost(115, actualMaterialCostP);
    }
    

    /**
     * Mutator to set ActualMaterialCostD.
     */
    public void setActualMaterialCostD(Cost actualMaterialCostD)
        throws PhoenixException
    {
        // Slot 116, the D member of the actual material cost family.
        setCost(116, actualMaterialCostD);
    }
    

    /**
     * Mutator to set ActualNonLaborCost.
     */
    public void setActualNonLaborCost(Cost actualNonLaborCost)
        throws PhoenixException
    {
        // Actual non-labor cost family: 117 base, 118 P, 119 D.
        setCost(117, actualNonLaborCost);
    }
    

    /**
     * Mutator to set ActualNonLaborCostP.
     */
    public void setActualNonLaborCostP(Cost actualNonLaborCostP)
        throws PhoenixException
    {
        // Slot 118, the P member of the non-labor family based at 117.
        setCost(118, actualNonLaborCostP);
    }
    

    /**
     * Mutator to set ActualNonLaborCostD.
     */
    public void setActualNonLaborCostD(Cost actualNonLaborCostD)
        throws PhoenixException
    {
        // Slot 119, the D member of the non-labor family based at 117.
        setCost(119, actualNonLaborCostD);
    }
    

    /**
     * Mutator to set ActualThisPeriodExpenseCost.
     */
    public void setActualThisPeriodExpenseCost(Cost actualThisPeriodExpenseCost)
        throws PhoenixException
    {
        // This-period actuals repeat the expense, labor, material and non-labor order in slots 120
        // to 131, three slots per family; expense comes first at 120.
        setCost(120, actualThisPeriodExpenseCost);
    }
    

    /**
     * Mutator to set ActualThisPeriodExpenseCostP.
     */
    public void setActualThisPeriodExpenseCostP(Cost actualThisPeriodExpenseCostP)
        throws PhoenixException
    {
        // Slot 121, the P member of the this-period expense family.
        setCost(121, actualThisPeriodExpenseCostP);
    }
    

    /**
     * Mutator to set ActualThisPeriodExpenseCostD.
     */
    public void setActualThisPeriodExpenseCostD(Cost actualThisPeriodExpenseCostD)
        throws PhoenixException
    {
        // Slot 122, the D member of the this-period expense family.
        setCost(122, actualThisPeriodExpenseCostD);
    }
    

    /**
     * Mutator to set ActualThisPeriodLaborCost.
     */
    public void setActualThisPeriodLaborCost(Cost actualThisPeriodLaborCost)
        throws PhoenixException
    {
        // Slot 123 begins the this-period labor family; 120 plus 3 reaches the next family's base.
        setCost(123, actualThisPeriodLaborCost);
    }
    

    /**
     * Mutator to set ActualThisPeriodLaborCostP.
     */
    public void setActualThisPeriodLaborCostP(Cost actualThisPeriodLaborCostP)
        throws PhoenixException
    {
        // Slot 124, the P member of the this-period labor family.
        setCost(124, actualThisPeriodLaborCostP);
    }
    

    /**
     * Mutator to set ActualThisPeriodLaborCostD.
     */
    public void setActualThisPeriodLaborCostD(Cost actualThisPeriodLaborCostD)
        throws PhoenixException
    {
        // Slot 125, the D member of the this-period labor family.
        setCost(125, actualThisPeriodLaborCostD);
    }
    

    /**
     * Mutator to set ActualThisPeriodMaterialCost.
     */
    public void setActualThisPeriodMaterialCost(Cost actualThisPeriodMaterialCost)
        throws PhoenixException
    {
        // This-period material family begins at 126, three after the labor base at 123.
        setCost(126, actualThisPeriodMaterialCost);
    }
    

    /**
     * Mutator to set ActualThisPeriodMaterialCostP.
     */
    public void setActualThisPeriodMaterialCostP(Cost actualThisPeriodMaterialCostP)
        throws PhoenixException
    {
        // Slot 127, the P member of the this-period material family.
        setCost(127, actualThisPeriodMaterialCostP);
    }
    

    /**
     * Mutator to set ActualThisPeriodMaterialCostD.
     */
    public void setActualThisPeriodMaterialCostD(Cost actualThisPeriodMaterialCostD)
        throws PhoenixException
    {
        // Slot 128, the D member of the this-period material family.
        setCost(128, actualThisPeriodMaterialCostD);
    }
    

    /**
     * Mutator to set ActualThisPeriodNonLaborCost.
     */
    public void setActualThisPeriodNonLaborCost(Cost actualThisPeriodNonLaborCost)
        throws PhoenixException
    {
        // This-period non-labor family starts at 129 and ends the this-period block at 131.
        setCost(129, actualThisPeriodNonLaborCost);
    }
    

    /**
     * Mutator to set ActualThisPeriodNonLaborCostP.
     */
    public void setActualThisPeriodNonLaborCostP(Cost actualThisPeriodNonLaborCostP)
        throws PhoenixException
    {
        // Slot 130, the P member of the this-period non-labor family.
        setCost(130, actualThisPeriodNonLaborCostP);
    }
    

    /**
     * Mutator to set ActualThisPeriodNonLaborCostD.
     */
    public void setActualThisPeriodNonLaborCostD(Cost actualThisPeriodNonLaborCostD)
        throws PhoenixException
    {
        // Slot 131, the D member of the this-period non-labor family.
        setCost(131, actualThisPeriodNonLaborCostD);
    }
    

    /**
     * Mutator to set ActualCost.
     */
    public void setActualCost(Cost actualCost)
        throws PhoenixException
    {
        // Total actual cost family at 132, 133, 134; this setter does not sum the per-category
        // slots, it stores the given Cost as is.
        setCost(132, actualCost);
    }
    

    /**
     * Mutator to set ActualCostP.
     */
    public void setActualCostP(Cost actualCostP)
        throws PhoenixException
    {
        // Slot 133, the P member of the total actual cost family.
        setCost(133, actualCostP);
    }
    

    /**
     * Mutator to set ActualCostD.
     */
    public void setActualCostD(Cost actualCostD)
        throws PhoenixException
    {
        // Slot 134, the D member of the total actual cost family.
        setCost(134, actualCostD);
    }
    

    /**
     * Mutator to set PlannedExpenseCost.
     */
    public void setPlannedExpenseCost(Cost plannedExpenseCost)
        throws PhoenixException
    {
        // Planned costs fill slots 135 to 149; the expense family at 135, 136, 137 follows the
        // base, P, D order.
        setCost(135, plannedExpenseCost);
    }
    

    /**
     * Mutator to set PlannedExpenseCostP.
     */
    public void setPlannedExpenseCostP(Cost plannedExpenseCostP)
        throws PhoenixException
    {
        // Slot 136, the P member of the planned expense family.
        setCost(136, plannedExpenseCostP);
    }
    

    /**
     * Mutator to set PlannedExpenseCostD.
     */
    public void setPlannedExpenseCostD(Cost plannedExpenseCostD)
        throws PhoenixException
    {
        // Slot 137, the D member of the planned expense family.
        setCost(137, plannedExpenseCostD);
    }
    

    /**
     * Mutator to set PlannedLaborCost.
     */
    public void setPlannedLaborCost(Cost plannedLaborCost)
        throws PhoenixException
    {
        // Planned labor cost is based at 138, but this family breaks the usual order: D is at 139
        // and P at 140.
        setCost(138, plannedLaborCost);
    }
    

    /**
     * Mutator to set PlannedLaborCostD.
     */
    public void setPlannedLaborCostD(Cost plannedLaborCostD)
        throws PhoenixException
    {
        // Slot 139 holds the D value; in this family D comes before P, so it is base plus 1, not
        // base plus 2.
        setCost(139, plannedLaborCostD);
    }
    

    /**
     * Mutator to set PlannedLaborCostP.
     */
    public void setPlannedLaborCostP(Cost plannedLaborCostP)
        throws PhoenixException
    {
        // Slot 140 holds the P value, base plus 2 in this family, the reverse of the neighbouring
        // families.
        setCost(140, plannedLaborCostP);
    }
    

    /**
     * Mutator to set PlannedMaterialCost.
     */
    public void setPlannedMaterialCost(Cost plannedMaterialCost)
        throws PhoenixException
    {
        // Planned material family returns to the base, P, D order: 141, 142, 143.
        setCost(141, plannedMaterialCost);
    }
    

    /**
     * Mutator to set PlannedMaterialCostP.
     */
    public void setPlannedMaterialCostP(Cost plannedMaterialCostP)
        throws PhoenixException
    {
        // Slot 142, the P member of the planned material family.
        setCost(142, plannedMaterialCostP);
    }
    

    /**
     * Mutator to set PlannedMaterialCostD.
     */
    public void setPlannedMaterialCostD(Cost plannedMaterialCostD)
        throws PhoenixException
    {
        // Slot 143, the D member of the planned material family.
        setCost(143, plannedMaterialCostD);
    }
    

    /**
     * Mutator to set PlannedNonLaborCost.
     */
    public void setPlannedNonLaborCost(Cost plannedNonLaborCost)
        throws PhoenixException
    {
        // Planned non-labor family at 144, 145, 146 in base, P, D order.
        setCost(144, plannedNonLaborCost);
    }
    

    /**
     * Mutator to set PlannedNonLaborCostP.
     */
    public void setPlannedNonLaborCostP(Cost plannedNonLaborCostP)
        throws PhoenixException
    {
        // Slot 145, the P member of the planned non-labor family.
        setCost(145, plannedNonLaborCostP);
    }
    

    /**
     * Mutator to set PlannedNonLaborCostD.
     */
    public void setPlannedNonLaborCostD(Cost plannedNonLaborCostD)
        throws PhoenixException
    {
        // Slot 146, the D member of the planned non-labor family.
        setCost(146, plannedNonLaborCostD);
    }
    

    /**
     * Mutator to set PlannedCost.
     */
    public void setPlannedCost(Cost plannedCost)
        throws PhoenixException
    {
        // Total planned cost at 147; like the actual total, it is stored as given, not computed
        // from the category slots.
        setCost(147, plannedCost);
    }
    

    /**
     * Mutator to set PlannedCostP.
     */
    public void setPlannedCostP(Cost plannedCostP)
        throws PhoenixException
    {
        // Slot 148, the P member of the total planned cost family.
        setCost(148, plannedCostP);
    }
    

    /**
     * Mutator to set PlannedCostD.
     */
    public void setPlannedCostD(Cost plannedCostD)
        throws PhoenixException
    {
        // Slot 149, the D member of the total planned cost family, which ends the planned block.
        setCost(149, plannedCostD);
    }
    

    /**
     * Mutator to set RemainingLateExpenseCost.
     */
    public void setRemainingLateExpenseCost(Cost remainingLateExpenseCost)
        throws PhoenixException
    {
        // Remaining late costs use slots 150 to 164 in the order expense, labor, material,
        // non-labor, total, three slots each.
        setCost(150, remainingLateExpenseCost);
    }
    

    /**
     * Mutator to set RemainingLateExpenseCostP.
     */
    public void setRemainingLateExpenseCostP(Cost remainingLateExpenseCostP)
        throws PhoenixException
    {
        // Slot 151, the P member of the remaining late expense family.
        setCost(151, remainingLateExpenseCostP);
    }
    

    /**
     * Mutator to set RemainingLateExpenseCostD.
     */
    public void setRemainingLateExpenseCostD(Cost remainingLateExpenseCostD)
        throws PhoenixException
    {
        // Slot 152, the D member of the remaining late expense family.
        setCost(152, remainingLateExpenseCostD);
    }
    

    /**
     * Mutator to set RemainingLateLaborCost.
     */
    public void setRemainingLateLaborCost(Cost remainingLateLaborCost)
        throws PhoenixException
    {
        // Remaining late labor family based at 153, three after the expense base.
        setCost(153, remainingLateLaborCost);
    }
    

    /**
     * Mutator to set RemainingLateLaborCostP.
     */
    public void setRemainingLateLaborCostP(Cost remainingLateLaborCostP)
        throws PhoenixException
    {
        // Slot 154, the P member of the remaining late labor family.
        setCost(154, remainingLateLaborCostP);
    }
    

    /**
     * Mutator to set RemainingLateLaborCostD.
     */
    public void setRemainingLateLaborCostD(Cost remainingLateLaborCostD)
        throws PhoenixException
    {
        // Slot 155, the D member of the remaining late labor family.
        setCost(155, remainingLateLaborCostD);
    }
    

    /**
     * Mutator to set RemainingLateMaterialCost.
     */
    public void setRemainingLateMaterialCost(Cost remainingLateMaterialCost)
        throws PhoenixException
    {
        // Remaining late material family begins at 156.
        setCost(156, remainingLateMaterialCost);
    }
    

    /**
     * Mutator to set RemainingLateMaterialCostP.
     */
    public void setRemainingLateMaterialCostP(Cost remainingLateMaterialCostP)
        throws PhoenixException
    {
        // Slot 157, the P member of the remaining late material family.
        setCost(157, remainingLateMaterialCostP);
    }
    

    /**
     * Mutator to set RemainingLateMaterialCostD.
     */
    public void setRemainingLateMaterialCostD(Cost remainingLateMaterialCostD)
        throws PhoenixException
    {
        // Slot 158, the D member of the remaining late material family.
        setCost(158, remainingLateMaterialCostD);
    }
    

    /**
     * Mutator to set RemainingLateNonLaborCost.
     */
    public void setRemainingLateNonLaborCost(Cost remainingLateNonLaborCost)
        throws PhoenixException
    {
        // Remaining late non-labor family begins at 159.
        setCost(159, remainingLateNonLaborCost);
    }
    

    /**
     * Mutator to set RemainingLateNonLaborCostP.
     */
    public void setRemainingLateNonLaborCostP(Cost remainingLateNonLaborCostP)
        throws PhoenixException
    {
        // Slot 160, the P member of the remaining late non-labor family.
        setCost(160, remainingLateNonLaborCostP);
    }
    

    /**
     * Mutator to set RemainingLateNonLaborCostD.
     */
    public void setRemainingLateNonLaborCostD(Cost remainingLateNonLaborCostD)
        throws PhoenixException
    {
        // Slot 161, the D member of the remaining late non-labor family.
        setCost(161, remainingLateNonLaborCostD);
    }
    

    /**
     * Mutator to set RemainingLateCost.
     */
    public void setRemainingLateCost(Cost remainingLateCost)
        throws PhoenixException
    {
        // Total remaining late cost at 162, stored as given rather than summed here.
        setCost(162, remainingLateCost);
    }
    

    /**
     * Mutator to set RemainingLateCostP.
     */
    public void setRemainingLateCostP(Cost remainingLateCostP)
        throws PhoenixException
    {
        // Slot 163, the P member of the remaining late total.
        setCost(163, remainingLateCostP);
    }
    

    /**
     * Mutator to set RemainingLateCostD.
     */
    public void setRemainingLateCostD(Cost remainingLateCostD)
        throws PhoenixException
    {
        // Slot 164, the D member of the remaining late total, ending that block.
        setCost(164, remainingLateCostD);
    }
    

    /**
     * Mutator to set RemainingExpenseCost.
     */
    public void setRemainingExpenseCost(Cost remainingExpenseCost)
        throws PhoenixException
    {
        // Remaining (non-late) costs mirror the late block fifteen slots later: expense starts at
        // 165, which is 150 plus 15.
        setCost(165, remainingExpenseCost);
    }
    

    /**
     * Mutator to set RemainingExpenseCostP.
     */
    public void setRemainingExpenseCostP(Cost remainingExpenseCostP)
        throws PhoenixException
    {
        // Slot 166, the P member of the remaining expense family.
        setCost(166, remainingExpenseCostP);
    }
    

    /**
     * Mutator to set RemainingExpenseCostD.
     */
    public void setRemainingExpenseCostD(Cost remainingExpenseCostD)
        throws PhoenixException
    {
        // Slot 167, the D member of the remaining expense family.
        setCost(167, remainingExpenseCostD);
    }
    

    /**
     * Mutator to set RemainingLaborCost.
     */
    public void setRemainingLaborCost(Cost remainingLaborCost)
        throws PhoenixException
    {
        // Remaining labor family at 168, matching the late labor base 153 plus 15.
        setCost(168, remainingLaborCost);
    }
    

    /**
     * Mutator to set RemainingLaborCostP.
     */
    public void setRemainingLaborCostP(Cost remainingLaborCostP)
        throws PhoenixException
    {
        // Slot 169, the P member of the remaining labor family.
        setCost(169, remainingLaborCostP);
    }
    

    /**
     * Mutator to set RemainingLaborCostD.
     */
    public void setRemainingLaborCostD(Cost remainingLaborCostD)
        throws PhoenixException
    {
        // Slot 170, the D member of the remaining labor family.
        setCost(170, remainingLaborCostD);
    }
    

    /**
     * Mutator to set RemainingMaterialCost.
     */
    public void setRemainingMaterialCost(Cost remainingMaterialCost)
        throws PhoenixException
    {
        // Remaining material family at 171, the late material base 156 plus 15.
        setCost(171, remainingMaterialCost);
    }
    

    /**
     * Mutator to set RemainingMaterialCostP.
     */
    public void setRemainingMaterialCostP(Cost remainingMaterialCostP)
        throws PhoenixException
    {
        // Slot 172, the P member of the remaining material family.
        setCost(172, remainingMaterialCostP);
    }
    

    /**
     * Mutator to set RemainingMaterialCostD.
     */
    public void setRemainingMaterialCostD(Cost remainingMaterialCostD)
        throws PhoenixException
    {
        // Slot 173, the D member of the remaining material family.
        setCost(173, remainingMaterialCostD);
    }
    

    /**
     * Mutator to set RemainingNonLaborCost.
     */
    public void setRemainingNonLaborCost(Cost remainingNonLaborCost)
        throws PhoenixException
    {
        // Remaining non-labor family at 174, the late non-labor base 159 plus 15.
        setCost(174, remainingNonLaborCost);
    }
    

    /**
     * Mutator to set RemainingNonLaborCostP.
     */
    public void setRemainingNonLaborCostP(Cost remainingNonLaborCostP)
        throws PhoenixException
    {
        // Slot 175, the P member of the remaining non-labor family.
        setCost(175, remainingNonLaborCostP);
    }
    

    /**
     * Mutator to set RemainingNonLaborCostD.
     */
    public void setRemainingNonLaborCostD(Cost remainingNonLaborCostD)
        throws PhoenixException
    {
        // Slot 176, the D member of the remaining non-labor family.
        setCost(176, remainingNonLaborCostD);
    }
    

    /**
     * Mutator to set RemainingCost.
     */
    public void setRemainingCost(Cost remainingCost)
        throws PhoenixException
    {
        // Total remaining cost at 177; as with the other totals, this method stores the value and
        // does no arithmetic.
        setCost(177, remainingCost);
    }
    

    /**
     * Mutator to set RemainingCostP.
     */
    public void setRemainingCostP(Cost remainingCostP)
        throws PhoenixException
    {
        // Slot 178, the P member of the total remaining cost family.
        setCost(178, remainingCostP);
    }
    

    /**
     * Mutator to set RemainingCostD.
     */
    public void setRemainingCostD(Cost remainingCostD)
        throws PhoenixException
    {
        // Slot 179, the D member; the BL and BL1 actual expense slots 180 to 185 that follow have
        // no setters here.
        setCost(179, remainingCostD);
    }
    

    /**
     * Mutator to set LaborUnitsCompletePercent.
     */
    public void setLaborUnitsCompletePercent(Percent laborUnitsCompletePercent)
        throws PhoenixException
    {
        // Percent value object into slot 186; no 0 to 100 range check is made in this method.
        setPercent(186, laborUnitsCompletePercent);
    }
    

    /**
     * Mutator to set NonLaborUnitsCompletePercent.
     */
    public void setNonLaborUnitsCompletePercent(Percent nonLaborUnitsCompletePercent)
        throws PhoenixException
    {
        // Slot 187, the non-labor counterpart of slot 186, also passed through unchecked here.
        setPercent(187, nonLaborUnitsCompletePercent);
    }
    

    /**
     * Mutator to set LateStart.
     */
    public void setLateStart(BeginDate lateStart)
        throws PhoenixException
    {
        // Slot 188; late start and late finish at 189 are written separately.
        setBeginDate(188, lateStart);
    }
    

    /**
     * Mutator to set LateFinish.
     */
    public void setLateFinish(EndDate lateFinish)
        throws PhoenixException
    {
        // Slot 189, the EndDate paired with the late start at 188.
        setEndDate(189, lateFinish);
    }
    

    /**
     * Mutator to set EarlyStart.
     */
    public void setEarlyStart(BeginDate earlyStart)
        throws PhoenixException
    {
        // Slot 190 begins the early pair, which sits after the late pair in slot order.
        setBeginDate(190, earlyStart);
    }
    

    /**
     * Mutator to set EarlyFinish.
     */
    public void setEarlyFinish(EndDate earlyFinish)
        throws PhoenixException
    {
        // Slot 191, the EndDate paired with the early start at 190.
        setEndDate(191, earlyFinish);
    }
    

    /**
     * Mutator to set StartDate.
     */
    public void setStartDate(BeginDate startDate)
        throws PhoenixException
    {
        // Slot 192; the anticipated start and finish at 194 and 195 are read-only in this class.
        setBeginDate(192, startDate);
    }
    

    /**
     * Mutator to set FinishDate.
     */
    public void setFinishDate(EndDate finishDate)
        throws PhoenixException
    {
        // Slot 193, the finish paired with the start date at 192.
        setEndDate(193, finishDate);
    }
    

    /**
     * Mutator to set ExpectFinishDate.
     */
    public void setExpectFinishDate(EndDate expectFinishDate)
        throws PhoenixException
    {
        // Slot 196 comes right after the read-only anticipated dates at 194 and 195.
        setEndDate(196, expectFinishDate);
    }
    

    /**
     * Mutator to set SuspendDate.
     */
    public void setSuspendDate(BeginDate suspendDate)
        throws PhoenixException
    {
        // Suspend date is a BeginDate at 197, the start side of the suspend and resume pair.
        setBeginDate(197, suspendDate);
    }
    

    /**
     * Mutator to set ResumeDate.
     */
    public void setResumeDate(EndDate resumeDate)
        throws PhoenixException
    {
        // Resume date is typed as an EndDate at 198, the end side of that pair.
        setEndDate(198, resumeDate);
    }
    

    /**
     * Mutator to set AtCompletionDuration.
     */
    public void setAtCompletionDuration(Duration atCompletionDuration)
        throws PhoenixException
    {
        // Slot 199 opens the at-completion group, which runs to 217.
        setDuration(199, atCompletionDuration);
    }
    

    /**
     * Mutator to set AtCompletionLaborUnits.
     */
    public void setAtCompletionLaborUnits(Unit atCompletionLaborUnits)
        throws PhoenixException
    {
        // Slot 200; the combined AtCompletionUnits at 202 has no setter in this class.
        setUnit(200, atCompletionLaborUnits);
    }
    

    /**
     * Mutator to set AtCompletionNonLaborUnits.
     */
    public void setAtCompletionNonLaborUnits(Unit atCompletionNonLaborUnits)
        throws PhoenixException
    {
        // Slot 201, the non-labor counterpart of slot 200.
        setUnit(201, atCompletionNonLaborUnits);
    }
    

    /**
     * Mutator to set AtCompletionLaborCost.
     */
    public void setAtCompletionLaborCost(Cost atCompletionLaborCost)
        throws PhoenixException
    {
        // At-completion costs start at 203 with labor; note this block puts the total at 212
        // before expense at 215, unlike the actual block where expense leads.
        setCost(203, atCompletionLaborCost);
    }
    

    /**
     * Mutator to set AtCompletionLaborCostP.
     */
    public void setAtCompletionLaborCostP(Cost atCompletionLaborCostP)
        throws PhoenixException
    {
        // Slot 204, the P member of the at-completion labor family.
        setCost(204, atCompletionLaborCostP);
    }
    

    /**
     * Mutator to set AtCompletionLaborCostD.
     */
    public void setAtCompletionLaborCostD(Cost atCompletionLaborCostD)
        throws PhoenixException
    {
        // Slot 205, the D member of the at-completion labor family.
        setCost(205, atCompletionLaborCostD);
    }
    

    /**
     * Mutator to set AtCompletionNonLaborCost.
     */
    public void setAtCompletionNonLaborCost(Cost atCompletionNonLaborCost)
        throws PhoenixException
    {
        // At-completion non-labor family at 206, 207, 208; non-labor precedes material here.
        setCost(206, atCompletionNonLaborCost);
    }
    

    /**
     * Mutator to set AtCompletionNonLaborCostP.
     */
    public void setAtCompletionNonLaborCostP(Cost atCompletionNonLaborCostP)
        throws PhoenixException
    {
        // Slot 207, the P member of the at-completion non-labor family.
        setCost(207, atCompletionNonLaborCostP);
    }
    

    /**
     * Mutator to set AtCompletionNonLaborCostD.
     */
    public void setAtCompletionNonLaborCostD(Cost atCompletionNonLaborCostD)
        throws PhoenixException
    {
        // Slot 208, the D member of the at-completion non-labor family.
        setCost(208, atCompletionNonLaborCostD);
    }
    

    /**
     * Mutator to set AtCompletionMaterialCost.
     */
    public void setAtCompletionMaterialCost(Cost atCompletionMaterialCost)
        throws PhoenixException
    {
        // At-completion material family at 209, 210, 211.
        setCost(209, atCompletionMaterialCost);
    }
    

    /**
     * Mutator to set AtCompletionMaterialCostP.
     */
    public void setAtCompletionMaterialCostP(Cost atCompletionMaterialCostP)
        throws PhoenixException
    {
        // Slot 210, the P member of the at-completion material family.
        setCost(210, atCompletionMaterialCostP);
    }
    

    /**
     * Mutator to set AtCompletionMaterialCostD.
     */
    public void setAtCompletionMaterialCostD(Cost atCompletionMaterialCostD)
        throws PhoenixException
    {
        // Slot 211, the D member of the at-completion material family.
        setCost(211, atCompletionMaterialCostD);
    }
    

    /**
     * Mutator to set AtCompletionCost.
     */
    public void setAtCompletionCost(Cost atCompletionCost)
        throws PhoenixException
    {
        // Total at-completion cost at 212, ahead of the expense family; stored as given, not
        // summed.
        setCost(212, atCompletionCost);
    }
    

    /**
     * Mutator to set AtCompletionCostP.
     */
    public void setAtCompletionCostP(Cost atCompletionCostP)
        throws PhoenixException
    {
        // Slot 213, the P member of the at-completion total.
        setCost(213, atCompletionCostP);
    }
    

    /**
     * Mutator to set AtCompletionCostD.
     */
    public void setAtCompletionCostD(Cost atCompletionCostD)
        throws PhoenixException
    {
        // Slot 214, the D member of the at-completion total.
        setCost(214, atCompletionCostD);
    }
    

    /**
     * Mutator to set AtCompletionExpenseCost.
     */
    public void setAtCompletionExpenseCost(Cost atCompletionExpenseCost)
        throws PhoenixException
    {
        // At-completion expense family comes last, at 215, 216, 217.
        setCost(215, atCompletionExpenseCost);
    }
    

    /**
     * Mutator to set AtCompletionExpenseCostP.
     */
    public void setAtCompletionExpenseCostP(Cost atCompletionExpenseCostP)
        throws PhoenixException
    {
        // Slot 216, the P member of the at-completion expense family.
        setCost(216, atCompletionExpenseCostP);
    }
    

    /**
     * Mutator to set AtCompletionExpenseCostD.
     */
    public void setAtCompletionExpenseCostD(Cost atCompletionExpenseCostD)
        throws PhoenixException
    {
        // Slot 217, the D member and the last slot of the at-completion group.
        setCost(217, atCompletionExpenseCostD);
    }
    

    /**
     * Mutator to set ActivityStatus.
     */
    public void setActivityStatus(ActivityStatus activityStatus)
        throws PhoenixException
    {
        // Rejects null and ActivityStatus.NULL before converting, the same guard the type,
        // priority and review-status setters use.
        if (activityStatus == null || activityStatus == ActivityStatus.NULL)
        {
            // No write on this path, so slot 218 is left unchanged.
            throw new PhoenixException("ActivityStatus cannot be null.");
        }
        // Slot 218 receives the text; the BL and BL1 statuses at 219 and 220 and the sort key at
        // 221 are read-only in this class.
        setString(218, activityStatus.toString());
    }
    

    /**
     * Mutator to set DurationType.
     */
    public void setDurationType(DurationType durationType)
        throws PhoenixException
    {
        // Null and DurationType.NULL are both refused here.
        if (durationType == null || durationType == DurationType.NULL)
        {
            // Thrown before setString, so slot 222 keeps its previous value.
            throw new PhoenixException("DurationType cannot be null.");
        }
        // Text form into slot 222; the integer sort key at 223 has a getter but no setter here.
        setString(222, durationType.toString());
    }
    

    /**
     * Mutator to set DurationTypeAssigned.
     */
    public void setDurationTypeAssigned(String durationTypeAssigned)
        throws PhoenixException
    {
        // Unlike setDurationType, this takes raw text for slot 224, with no enum conversion or
        // null guard.
        setString(224, durationTypeAssigned);
    }
    

    /**
     * Mutator to set ConstraintType.
     */
    public void setConstraintType(ConstraintType constraintType)
        throws PhoenixException
    {
        // Unlike the guarded enum setters, there is no null check here, so a null argument fails
        // at toString with a NullPointerException and nothing is stored in slot 225.
        setString(225, constraintType.toString());
    }
    

    /**
     * Mutator to set ConstraintDate.
     */
    public void setConstraintDate(Date constraintDate)
        throws PhoenixException
    {
        // Takes a java.sql.Date through setDate, not the BeginDate or EndDate types the schedule
        // dates use; slot 226.
        setDate(226, constraintDate);
    }
    

    /**
     * Mutator to set PercentCompleteType.
     */
    public void setPercentCompleteType(PercentCompleteType percentCompleteType)
        throws PhoenixException
    {
        // Refuses null and PercentCompleteType.NULL before any conversion.
        if (percentCompleteType == null || percentCompleteType == PercentCompleteType.NULL)
        {
            // No write occurs, so slot 229 is unchanged when this is thrown.
            throw new PhoenixException("PercentCompleteType cannot be null.");
        }
        // Slot 229 takes the text; the BL and BL1 variants at 230 and 231 are read-only here.
        setString(229, percentCompleteType.toString());
    }
    

    /**
     * Mutator to set PhysicalPercentComplete.
     */
    public void setPhysicalPercentComplete(Percent physicalPercentComplete)
        throws PhoenixException
    {
        // Slot 232; the value is passed through as a Percent with no range check in this method.
        setPercent(232, physicalPercentComplete);
    }
    

    /**
     * Mutator to set DBPhysicalPercentComplete.
     */
    public void setDBPhysicalPercentComplete(Percent dBPhysicalPercentComplete)
        throws PhoenixException
    {
        // Slot 233 is a separate Percent from the one in 232, written independently.
        setPercent(233, dBPhysicalPercentComplete);
    }
    

    /**
     * Mutator to set DurationPercentComplete.
     */
    public void setDurationPercentComplete(Percent durationPercentComplete)
        throws PhoenixException
    {
        // Slot 234; the BL and BL1 duration percentages at 235 and 236 have no setters here.
        setPercent(234, durationPercentComplete);
    }
    

    /**
     * Mutator to set UnitsPercentComplete.
     */
    public void setUnitsPercentComplete(Percent unitsPercentComplete)
        throws PhoenixException
    {
        // Slot 237; its BL and BL1 counterparts at 238 and 239 are read-only here.
        setPercent(237, unitsPercentComplete);
    }
    

    /**
     * Mutator to set PercentComplete.
     */
    public void setPercentComplete(Percent percentComplete)
        throws PhoenixException
    {
        // Slot 240; this setter stores the value as given and does not derive it from the other
        // percent slots.
        setPercent(240, percentComplete);
    }
    

    /**
     * Mutator to set Guid.
     */
    public void setGuid(String guid)
        throws PhoenixException
    {
        // Slot 243 holds the identifier as a plain String; no format check is made here.
        setString(243, guid);
    }
    

    /**
     * Mutator to set TotalFloat.
     */
    public void setTotalFloat(Duration totalFloat)
        throws PhoenixException
    {
        // Total float is a Duration in slot 244; BL and BL1 variants at 245 and 246 are read-only
        // here.
        setDuration(244, totalFloat);
    }
    

    /**
     * Mutator to set FreeFloat.
     */
    public void setFreeFloat(Duration freeFloat)
        throws PhoenixException
    {
        // Slot 247; its BL and BL1 counterparts at 248 and 249 have getters but no setters.
        setDuration(247, freeFloat);
    }
    

    /**
     * Mutator to set DaysLate.
     */
    public void setDaysLate(Duration daysLate)
        throws PhoenixException
    {
        // Stored as a Duration in slot 250, not as a day count int, despite the name.
        setDuration(250, daysLate);
    }
    

    /**
     * Mutator to set TimesheetActuals.
     */
    public void setTimesheetActuals(Unit timesheetActuals)
        throws PhoenixException
    {
        // Slot 251 holds units; the boolean HasTimesheetActuals at 252 is read-only and is not set
        // by this method.
        setUnit(251, timesheetActuals);
    }
    

    /**
     * Mutator to set ResourceIDList.
     */
    public void setResourceIDList(String resourceIDList)
        throws PhoenixException
    {
        // Slot 253 takes the id list as one String; any separator format is not checked here.
        setString(253, resourceIDList);
    }
    

    /**
     * Mutator to set ResourceList.
     */
    public void setResourceList(String resourceList)
        throws PhoenixException
    {
        // Slot 254, the display counterpart of the id list in 253, set independently.
        setString(254, resourceList);
    }
    

    /**
     * Mutator to set RoleIDList.
     */
    public void setRoleIDList(String roleIDList)
        throws PhoenixException
    {
        // Slot 255, another single-String list, passed through unchanged.
        setString(255, roleIDList);
    }
    

    /**
     * Mutator to set RoleList.
     */
    public void setRoleList(String roleList)
        throws PhoenixException
    {
        // Slot 256, paired with the role id list at 255.
        setString(256, roleList);
    }
    

    /**
     * Mutator to set PreviousActivities.
     */
    public void setPreviousActivities(String previousActivities)
        throws PhoenixException
    {
        // Slot 257 stores predecessor information as one String; this method does no parsing.
        setString(257, previousActivities);
    }
    

    /**
     * Mutator to set NextActivities.
     */
    public void setNextActivities(String nextActivities)
        throws PhoenixException
    {
        // Slot 258, the successor counterpart of slot 257.
        setString(258, nextActivities);
    }
    

    /**
     * Mutator to set StepList.
     */
    public void setStepList(String stepList)
        throws PhoenixException
    {
        // Slot 259, text passed straight to setString.
        setString(259, stepList);
    }
    

    /**
     * Mutator to set NotebookList.
     */
    public void setNotebookList(String notebookList)
        throws PhoenixException
    {
        // Slot 260, text passed straight to setString.
        setString(260, notebookList);
    }
    

    /**
     * Mutator to set ExpenseList.
     */
    public void setExpenseList(String expenseList)
        throws PhoenixException
    {
        // Slot 261, text passed straight to setString.
        setString(261, expenseList);
    }
    

    /**
     * Mutator to set SuccessorActivityShortNames.
     */
    public void setSuccessorActivityShortNames(String successorActivityShortNames)
        throws PhoenixException
    {
        // Slot 262 holds short names as a single String, independent of the next-activities text
        // in 258.
        setString(262, successorActivityShortNames);
    }
    

    /**
     * Mutator to set PredecessorActivityShortNames.
     */
    public void setPredecessorActivityShortNames(String predecessorActivityShortNames)
        throws PhoenixException
    {
        // Slot 263, the predecessor counterpart of slot 262.
        setString(263, predecessorActivityShortNames);
    }
    

    /**
     * Mutator to set AssignmentChanged.
     */
    public void setAssignmentChanged(boolean assignmentChanged)
        throws PhoenixException
    {
        // Boolean in slot 264; nothing in this class sets it as a side effect of other setters.
        setBoolean(264, assignmentChanged);
    }
    

    /**
     * Mutator to set DrivingPathFlag.
     */
    public void setDrivingPathFlag(boolean drivingPathFlag)
        throws PhoenixException
    {
        // Slot 274, a primitive boolean.
        setBoolean(274, drivingPathFlag);
    }
    

    /**
     * Mutator to set Critical.
     */
    public void setCritical(boolean critical)
        throws PhoenixException
    {
        // Slot 275, a primitive boolean written without reference to the float values in 244 or
        // 247.
        setBoolean(275, critical);
    }
    

    /**
     * Mutator to set ActualThisPeriodLaborUnits.
     */
    public void setActualThisPeriodLaborUnits(Unit actualThisPeriodLaborUnits)
        throws PhoenixException
    {
        // Slot 276 holds this-period labor units as a Unit value.
        setUnit(276, actualThisPeriodLaborUnits);
    }
    

    /**
     * Mutator to set ActualThisPeriodNonLaborUnits.
     */
    public void setActualThisPeriodNonLaborUnits(Unit actualThisPeriodNonLaborUnits)
        throws PhoenixException
    {
        // Slot 277, the non-labor counterpart of slot 276.
        setUnit(277, actualThisPeriodNonLaborUnits);
    }
    

    /**
     * Mutator to set BLStartDate.
     */
    public void setBLStartDate(BeginDate bLStartDate)
        throws PhoenixException
    {
        // Slot 303; the BL actual start and finish at 299 to 302 are read-only here.
        setBeginDate(303, bLStartDate);
    }
    

    /**
     * Mutator to set BLFinishDate.
     */
    public void setBLFinishDate(EndDate bLFinishDate)
        throws PhoenixException
    {
        // Slot 304; the BL duration at 305 next to it has no setter in this class.
        setEndDate(304, bLFinishDate);
    }
    

    /**
     * Mutator to set MilestoneDueDate.
     */
    public void setMilestoneDueDate(EndDate milestoneDueDate)
        throws PhoenixException
    {
        // Milestone due date is an EndDate at 306.
        setEndDate(306, milestoneDueDate);
    }
    

    /**
     * Mutator to set BLPlannedExpenseCostP.
     */
    public void setBLPlannedExpenseCostP(Cost bLPlannedExpenseCostP)
        throws PhoenixException
    {
        // The BL planned expense family is based at 307, whose base slot has no setter here; this
        // writes P at 308.
        setCost(308, bLPlannedExpenseCostP);
    }
    

    /**
     * Mutator to set BLPlannedExpenseCostD.
     */
    public void setBLPlannedExpenseCostD(Cost bLPlannedExpenseCostD)
        throws PhoenixException
    {
        // Slot 309, the D member of the BL planned expense family.
        setCost(309, bLPlannedExpenseCostD);
    }
    

    /**
     * Mutator to set BLPlannedLaborCost.
     */
    public void setBLPlannedLaborCost(Cost bLPlannedLaborCost)
        throws PhoenixException
    {
        // BL planned labor family based at 310, with the reversed order seen in planned labor: D
        // at 311, P at 312.
        setCost(310, bLPlannedLaborCost);
    }
    

    /**
     * Mutator to set BLPlannedLaborCostD.
     */
    public void setBLPlannedLaborCostD(Cost bLPlannedLaborCostD)
        throws PhoenixException
    {
        // Slot 311 is D, base plus 1 in this family.
        setCost(311, bLPlannedLaborCostD);
    }
    

    /**
     * Mutator to set BLPlannedLaborCostP.
     */
    public void setBLPlannedLaborCostP(Cost bLPlannedLaborCostP)
        throws PhoenixException
    {
        // Slot 312 is P, base plus 2 in this family.
        setCost(312, bLPlannedLaborCostP);
    }
    

    /**
     * Mutator to set BLPlannedNonLaborCost.
     */
    public void setBLPlannedNonLaborCost(Cost bLPlannedNonLaborCost)
        throws PhoenixException
    {
        // BL planned non-labor family uses the usual base, P, D order at 313, 314, 315.
        setCost(313, bLPlannedNonLaborCost);
    }
    

    /**
     * Mutator to set BLPlannedNonLaborCostP.
     */
    public void setBLPlannedNonLaborCostP(Cost bLPlannedNonLaborCostP)
        throws PhoenixException
    {
        // Slot 314, the P member of the BL planned non-labor family.
        setCost(314, bLPlannedNonLaborCostP);
    }
    

    /**
     * Mutator to set BLPlannedNonLaborCostD.
     */
    public void setBLPlannedNonLaborCostD(Cost bLPlannedNonLaborCostD)
        throws PhoenixException
    {
        // Slot 315, the D member of the BL planned non-labor family.
        setCost(315, bLPlannedNonLaborCostD);
    }
    

    /**
     * Mutator to set BLPlannedMaterialCost.
     */
    public void setBLPlannedMaterialCost(Cost bLPlannedMaterialCost)
        throws PhoenixException
    {
        // BL planned material family at 316, again with D before P: 317 then 318.
        setCost(316, bLPlannedMaterialCost);
    }
    

    /**
     * Mutator to set BLPlannedMaterialCostD.
     */
    public void setBLPlannedMaterialCostD(Cost bLPlannedMaterialCostD)
        throws PhoenixException
    {
        // Slot 317 is D, base plus 1 in this family.
        setCost(317, bLPlannedMaterialCostD);
    }
    

    /**
     * Mutator to set BLPlannedMaterialCostP.
     */
    public void setBLPlannedMaterialCostP(Cost bLPlannedMaterialCostP)
        throws PhoenixException
    {
        // Slot 318 is P, base plus 2; the BL planned totals at 319 to 321 after it have no setters
        // here.
        setCost(318, bLPlannedMaterialCostP);
    }
    

    /**
     * Mutator to set VarDuration.
     */
    public void setVarDuration(Duration varDuration)
        throws PhoenixException
    {
        // Slot 342 holds a Duration; the Var cost slots 325 to 341 before it are read-only in this
        // class.
        setDuration(342, varDuration);
    }
    

    /**
     * Mutator to set VarStartDate.
     */
    public void setVarStartDate(Duration varStartDate)
        throws PhoenixException
    {
        // Despite the name, slot 343 takes a Duration, not a date, matching getVarStartDate.
        setDuration(343, varStartDate);
    }
    

    /**
     * Mutator to set VarFinishDate.
     */
    public void setVarFinishDate(Duration varFinishDate)
        throws PhoenixException
    {
        // Slot 344 also takes a Duration rather than a date.
        setDuration(344, varFinishDate);
    }
    

    /**
     * Mutator to set EarnedValueComputeType.
     */
    public void setEarnedValueComputeType(EarnedValueComputeType earnedValueComputeType)
        throws PhoenixException
    {
        // No null guard here, so a null argument throws NullPointerException at toString and slot
        // 345 is not written.
        setString(345, earnedValueComputeType.toString());
    }
    

    /**
     * Mutator to set EarnedValueUserPercent.
     */
    public void setEarnedValueUserPercent(Percent earnedValueUserPercent)
        throws PhoenixException
    {
        // Slot 346 holds a Percent, passed through with no range check.
        setPercent(346, earnedValueUserPercent);
    }
    

    /**
     * Mutator to set EarnedValueETCComputeType.
     */
    public void setEarnedValueETCComputeType(EarnedValueETCComputeType earnedValueETCComputeType)
        throws PhoenixException
    {
        // Like the earned-value compute type setter, this has no null guard; a null value fails at
        // toString before slot 347 is written.
        setString(347, earnedValueETCComputeType.toString());
    }
    

    /**
     * Mutator to set EarnedValueETCUserValue.
     */
    public void setEarnedValueETCUserValue(Unit earnedValueETCUserValue)
        throws PhoenixException
    {
        // Stored as a Unit in slot 348, not a Cost.
        setUnit(348, earnedValueETCUserValue);
    }
    

    /**
     * Mutator to set RemainingFloat.
     */
    public void setRemainingFloat(Duration remainingFloat)
        throws PhoenixException
    {
        // Slot 349 holds remaining float as a Duration.
        setDuration(349, remainingFloat);
    }
    

    /**
     * Mutator to set PlannedValueLaborUnits.
     */
    public void setPlannedValueLaborUnits(Unit plannedValueLaborUnits)
        throws PhoenixException
    {
        // Slot 350 holds planned value in labor units; its cost family follows at 351.
        setUnit(350, plannedValueLaborUnits);
    }
    

    /**
     * Mutator to set PlannedValueCost.
     */
    public void setPlannedValueCost(Cost plannedValueCost)
        throws PhoenixException
    {
        // Planned value cost family at 351, 352, 353 in base, P, D order.
        setCost(351, plannedValueCost);
    }
    

    /**
     * Mutator to set PlannedValueCostP.
     */
    public void setPlannedValueCostP(Cost plannedValueCostP)
        throws PhoenixException
    {
        // Slot 352, the P member of the planned value cost family.
        setCost(352, plannedValueCostP);
    }
    

    /**
     * Mutator to set PlannedValueCostD.
     */
    public void setPlannedValueCostD(Cost plannedValueCostD)
        throws PhoenixException
    {
        // Slot 353, the D member of the planned value cost family.
        setCost(353, plannedValueCostD);
    }
    

    /**
     * Mutator to set PerformancePercentComplete.
     */
    public void setPerformancePercentComplete(Percent performancePercentComplete)
        throws PhoenixException
    {
        // Slot 354, a Percent stored as given.
        setPercent(354, performancePercentComplete);
    }
    

    /**
     * Mutator to set AccountingVariance.
     */
    public void setAccountingVariance(Cost accountingVariance)
        throws PhoenixException
    {
        // Accounting variance family at 355, 356, 357, followed by a labor-unit form at 358.
        setCost(355, accountingVariance);
    }
    

    /**
     * Mutator to set AccountingVarianceP.
     */
    public void setAccountingVarianceP(Cost accountingVarianceP)
        throws PhoenixException
    {
        // Slot 356, the P member of the accounting variance family.
        setCost(356, accountingVarianceP);
    }
    

    /**
     * Mutator to set AccountingVarianceD.
     */
    public void setAccountingVarianceD(Cost accountingVarianceD)
        throws PhoenixException
    {
        // Slot 357, the D member of the accounting variance family.
        setCost(357, accountingVarianceD);
    }
    

    /**
     * Mutator to set AccountingVarianceLaborUnits.
     */
    public void setAccountingVarianceLaborUnits(Unit accountingVarianceLaborUnits)
        throws PhoenixException
    {
        // Slot 358 closes the group with a Unit rather than a Cost.
        setUnit(358, accountingVarianceLaborUnits);
    }
    

    /**
     * Mutator to set ActivityPercentComplete.
     */
    public void setActivityPercentComplete(Percent activityPercentComplete)
        throws PhoenixException
    {
        // Slot 359, a Percent distinct from the PercentComplete slot at 240.
        setPercent(359, activityPercentComplete);
    }
    

    /**
     * Mutator to set BudgetAtCompletion.
     */
    public void setBudgetAtCompletion(Cost budgetAtCompletion)
        throws PhoenixException
    {
        // Budget at completion family at 360, 361, 362, with a labor-unit form at 363.
        setCost(360, budgetAtCompletion);
    }
    

    /**
     * Mutator to set BudgetAtCompletionP.
     */
    public void setBudgetAtCompletionP(Cost budgetAtCompletionP)
        throws PhoenixException
    {
        // Slot 361, the P member of the budget at completion family.
        setCost(361, budgetAtCompletionP);
    }
    

    /**
     * Mutator to set BudgetAtCompletionD.
     */
    public void setBudgetAtCompletionD(Cost budgetAtCompletionD)
        throws PhoenixException
    {
        // Slot 362, the D member of the budget at completion family.
        setCost(362, budgetAtCompletionD);
    }
    

    /**
     * Mutator to set BudgetAtCompletionLaborUnits.
     */
    public void setBudgetAtCompletionLaborUnits(Unit budgetAtCompletionLaborUnits)
        throws PhoenixException
    {
        // Slot 363 is a Unit; the cost-percent slots 364 to 380 that follow are read-only here.
        setUnit(363, budgetAtCompletionLaborUnits);
    }
    

    /**
     * Mutator to set CostPerformanceIndex.
     */
    public void setCostPerformanceIndex(FormattedDouble costPerformanceIndex)
        throws PhoenixException
    {
        // Indices use FormattedDouble rather than Cost; this family spans 381 to 384 with the
        // labor-unit form last.
        setFormattedDouble(381, costPerformanceIndex);
    }
    

    /**
     * Mutator to set CostPerformanceIndexP.
     */
    public void setCostPerformanceIndexP(FormattedDouble costPerformanceIndexP)
        throws PhoenixException
    {
        // Slot 382, the P member of the cost performance index group.
        setFormattedDouble(382, costPerformanceIndexP);
    }
    

    /**
     * Mutator to set CostPerformanceIndexD.
     */
    public void setCostPerformanceIndexD(FormattedDouble costPerformanceIndexD)
        throws PhoenixException
    {
        // Slot 383, the D member of the cost performance index group.
        setFormattedDouble(383, costPerformanceIndexD);
    }
    

    /**
     * Mutator to set CostPerformanceIndexLaborUnits.
     */
    public void setCostPerformanceIndexLaborUnits(FormattedDouble costPerformanceIndexLaborUnits)
        throws PhoenixException
    {
        // Slot 384 is still a FormattedDouble even though it is the labor-unit form.
        setFormattedDouble(384, costPerformanceIndexLaborUnits);
    }
    

    /**
     * Mutator to set CostVariance.
     */
    public void setCostVariance(Cost costVariance)
        throws PhoenixException
    {
        // Cost variance family at 385, 386, 387, then a Unit at 388.
        setCost(385, costVariance);
    }
    

    /**
     * Mutator to set CostVarianceP.
     */
    public void setCostVarianceP(Cost costVarianceP)
        throws PhoenixException
    {
        // Slot 386, the P member of the cost variance family.
        setCost(386, costVarianceP);
    }
    

    /**
     * Mutator to set CostVarianceD.
     */
    public void setCostVarianceD(Cost costVarianceD)
        throws PhoenixException
    {
        // Slot 387, the D member of the cost variance family.
        setCost(387, costVarianceD);
    }
    

    /**
     * Mutator to set CostVarianceLaborUnits.
     */
    public void setCostVarianceLaborUnits(Unit costVarianceLaborUnits)
        throws PhoenixException
    {
        // Slot 388 takes a Unit, unlike the three Cost slots before it.
        setUnit(388, costVarianceLaborUnits);
    }
    

    /**
     * Mutator to set CostVarianceIndex.
     */
    public void setCostVarianceIndex(FormattedDouble costVarianceIndex)
        throws PhoenixException
    {
        // Cost variance index group at 389 to 392, all FormattedDouble.
        setFormattedDouble(389, costVarianceIndex);
    }
    

    /**
     * Mutator to set CostVarianceIndexP.
     */
    public void setCostVarianceIndexP(FormattedDouble costVarianceIndexP)
        throws PhoenixException
    {
        // Slot 390, the P member of the cost variance index group.
        setFormattedDouble(390, costVarianceIndexP);
    }
    

    /**
     * Mutator to set CostVarianceIndexD.
     */
    public void setCostVarianceIndexD(FormattedDouble costVarianceIndexD)
        throws PhoenixException
    {
        // Slot 391, the D member of the cost variance index group.
        setFormattedDouble(391, costVarianceIndexD);
    }
    

    /**
     * Mutator to set CostVarianceIndexLaborUnits.
     */
    public void setCostVarianceIndexLaborUnits(FormattedDouble costVarianceIndexLaborUnits)
        throws PhoenixException
    {
        // Slot 392, the labor-unit form, also a FormattedDouble.
        setFormattedDouble(392, costVarianceIndexLaborUnits);
    }
    

    /**
     * Mutator to set DurationPercentOfPlanned.
     */
    public void setDurationPercentOfPlanned(Percent durationPercentOfPlanned)
        throws PhoenixException
    {
        // Slot 396; the cost-percent-of-planned slots 393 to 395 just before it are read-only
        // here.
        setPercent(396, durationPercentOfPlanned);
    }
    

    /**
     * Mutator to set EarnedValueCost.
     */
    public void setEarnedValueCost(Cost earnedValueCost)
        throws PhoenixException
    {
        // Earned value cost family at 397, 398, 399; the four spread-specific families follow in
        // three-slot steps.
        setCost(397, earnedValueCost);
    }
    

    /**
     * Mutator to set EarnedValueCostP.
     */
    public void setEarnedValueCostP(Cost earnedValueCostP)
        throws PhoenixException
    {
        // Slot 398, the P member of the earned value cost family.
        setCost(398, earnedValueCostP);
    }
    

    /**
     * Mutator to set EarnedValueCostD.
     */
    public void setEarnedValueCostD(Cost earnedValueCostD)
        throws PhoenixException
    {
        // Slot 399, the D member of the earned value cost family.
        setCost(399, earnedValueCostD);
    }
    

    /**
     * Mutator to set EarnedValueStartOfActivityExpenseCost.
     */
    public void setEarnedValueStartOfActivityExpenseCost(Cost earnedValueStartOfActivityExpenseCost)
        throws PhoenixException
    {
        // Start-of-activity expense family at 400, 401, 402.
        setCost(400, earnedValueStartOfActivityExpenseCost);
    }
    

    /**
     * Mutator to set EarnedValueStartOfActivityExpenseCostP.
     */
    public void setEarnedValueStartOfActivityExpenseCostP(Cost earnedValueStartOfActivityExpenseCostP)
        throws PhoenixException
    {
        // Slot 401, the P member of the start-of-activity family.
        setCost(401, earnedValueStartOfActivityExpenseCostP);
    }
    

    /**
     * Mutator to set EarnedValueStartOfActivityExpenseCostD.
     */
    public void setEarnedValueStartOfActivityExpenseCostD(Cost earnedValueStartOfActivityExpenseCostD)
        throws PhoenixException
    {
        // Slot 402, the D member of the start-of-activity family.
        setCost(402, earnedValueStartOfActivityExpenseCostD);
    }
    

    /**
     * Mutator to set EarnedValueEndOfActivityExpenseCost.
     */
    public void setEarnedValueEndOfActivityExpenseCost(Cost earnedValueEndOfActivityExpenseCost)
        throws PhoenixException
    {
        // End-of-activity expense family at 403, 404, 405.
        setCost(403, earnedValueEndOfActivityExpenseCost);
    }
    

    /**
     * Mutator to set EarnedValueEndOfActivityExpenseCostP.
     */
    public void setEarnedValueEndOfActivityExpenseCostP(Cost earnedValueEndOfActivityExpenseCostP)
        throws PhoenixException
    {
        // Slot 404, the P member of the end-of-activity family.
        setCost(404, earnedValueEndOfActivityExpenseCostP);
    }
    

    /**
     * Mutator to set EarnedValueEndOfActivityExpenseCostD.
     */
    public void setEarnedValueEndOfActivityExpenseCostD(Cost earnedValueEndOfActivityExpenseCostD)
        throws PhoenixException
    {
        // Slot 405, the D member of the end-of-activity family.
        setCost(405, earnedValueEndOfActivityExpenseCostD);
    }
    

    /**
     * Mutator to set EarnedValueUniformOverActivityExpenseCost.
     */
    public void setEarnedValueUniformOverActivityExpenseCost(Cost earnedValueUniformOverActivityExpenseCost)
        throws PhoenixException
    {
        // Uniform-over-activity expense family at 406, 407, 408.
        setCost(406, earnedValueUniformOverActivityExpenseCost);
    }
    

    /**
     * Mutator to set EarnedValueUniformOverActivityExpenseCostP.
     */
    public void setEarnedValueUniformOverActivityExpenseCostP(Cost earnedValueUniformOverActivityExpenseCostP)
        throws PhoenixException
    {
        // Slot 407, the P member of the uniform family.
        setCost(407, earnedValueUniformOverActivityExpenseCostP);
    }
    

    /**
     * Mutator to set EarnedValueUniformOverActivityExpenseCostD.
     */
    public void setEarnedValueUniformOverActivityExpenseCostD(Cost earnedValueUniformOverActivityExpenseCostD)
        throws PhoenixException
    {
        // Slot 408, the D member of the uniform family.
        setCost(408, earnedValueUniformOverActivityExpenseCostD);
    }
    

    /**
     * Mutator to set EarnedValueLinearSpreadCost.
     */
    public void setEarnedValueLinearSpreadCost(Cost earnedValueLinearSpreadCost)
        throws PhoenixException
    {
        // Linear spread family at 409, 410, 411, the last of the earned-value cost families.
        setCost(409, earnedValueLinearSpreadCost);
    }
    

    /**
     * Mutator to set EarnedValueLinearSpreadCostP.
     */
    public void setEarnedValueLinearSpreadCostP(Cost earnedValueLinearSpreadCostP)
        throws PhoenixException
    {
        // Slot 410, the P member of the linear spread family.
        setCost(410, earnedValueLinearSpreadCostP);
    }
    

    /**
     * Mutator to set EarnedValueLinearSpreadCostD.
     */
    public void setEarnedValueLinearSpreadCostD(Cost earnedValueLinearSpreadCostD)
        throws PhoenixException
    {
        // Slot 411, the D member of the linear spread family.
        setCost(411, earnedValueLinearSpreadCostD);
    }
    

    /**
     * Mutator to set EarnedValueLaborUnits.
     */
    public void setEarnedValueLaborUnits(Unit earnedValueLaborUnits)
        throws PhoenixException
    {
        // Slot 412 stores earned value in labor units as a Unit.
        setUnit(412, earnedValueLaborUnits);
    }
    

    /**
     * Mutator to set EstimateAtCompletionCost.
     */
    public void setEstimateAtCompletionCost(Cost estimateAtCompletionCost)
        throws PhoenixException
    {
        // Estimate at completion family at 413, 414, 415, with a Unit form at 416.
        setCost(413, estimateAtCompletionCost);
    }
    

    /**
     * Mutator to set EstimateAtCompletionCostP.
     */
    public void setEstimateAtCompletionCostP(Cost estimateAtCompletionCostP)
        throws PhoenixException
    {
        // Slot 414, the P member of the estimate at completion family.
        setCost(414, estimateAtCompletionCostP);
    }
    

    /**
     * Mutator to set EstimateAtCompletionCostD.
     */
    public void setEstimateAtCompletionCostD(Cost estimateAtCompletionCostD)
        throws PhoenixException
    {
        // Slot 415, the D member of the estimate at completion family.
        setCost(415, estimateAtCompletionCostD);
    }
    

    /**
     * Mutator to set EstimateAtCompletionLaborUnits.
     */
    public void setEstimateAtCompletionLaborUnits(Unit estimateAtCompletionLaborUnits)
        throws PhoenixException
    {
        // Slot 416, the labor-unit form, typed as a Unit.
        setUnit(416, estimateAtCompletionLaborUnits);
    }
    

    /**
     * Mutator to set EstimateToComplete.
     */
    public void setEstimateToComplete(Cost estimateToComplete)
        throws PhoenixException
    {
        // Estimate to complete family at 417, 418, 419, with a Unit form at 420.
        setCost(417, estimateToComplete);
    }
    

    /**
     * Mutator to set EstimateToCompleteP.
     */
    public void setEstimateToCompleteP(Cost estimateToCompleteP)
        throws PhoenixException
    {
        // Slot 418, the P member of the estimate to complete family.
        setCost(418, estimateToCompleteP);
    }
    

    /**
     * Mutator to set EstimateToCompleteD.
     */
    public void setEstimateToCompleteD(Cost estimateToCompleteD)
        throws PhoenixException
    {
        // Slot 419, the D member of the estimate to complete family.
        setCost(419, estimateToCompleteD);
    }
    

    /**
     * Mutator to set EstimateToCompletionLaborUnits.
     */
    public void setEstimateToCompletionLaborUnits(Unit estimateToCompletionLaborUnits)
        throws PhoenixException
    {
        // Slot 420, the labor-unit form of the estimate to complete.
        setUnit(420, estimateToCompletionLaborUnits);
    }
    

    /**
     * Mutator to set SchedulePercentComplete.
     */
    public void setSchedulePercentComplete(Percent schedulePercentComplete)
        throws PhoenixException
    {
        // Slot 421, a Percent stored as given.
        setPercent(421, schedulePercentComplete);
    }
    

    /**
     * Mutator to set ScheduleVariance.
     */
    public void setScheduleVariance(Cost scheduleVariance)
        throws PhoenixException
    {
        // Schedule variance family at 422, 423, 424, then a Unit at 425.
        setCost(422, scheduleVariance);
    }
    

    /**
     * Mutator to set ScheduleVarianceP.
     */
    public void setScheduleVarianceP(Cost scheduleVarianceP)
        throws PhoenixException
    {
        // Slot 423, the P member of the schedule variance family.
        setCost(423, scheduleVarianceP);
    }
    

    /**
     * Mutator to set ScheduleVarianceD.
     */
    public void setScheduleVarianceD(Cost scheduleVarianceD)
        throws PhoenixException
    {
        // Slot 424, the D member of the schedule variance family.
        setCost(424, scheduleVarianceD);
    }
    

    /**
     * Mutator to set ScheduleVarianceLaborUnits.
     */
    public void setScheduleVarianceLaborUnits(Unit scheduleVarianceLaborUnits)
        throws PhoenixException
    {
        // Slot 425 is a Unit, the labor-unit form of schedule variance.
        setUnit(425, scheduleVarianceLaborUnits);
    }
    

    /**
     * Mutator to set ScheduleVarianceIndex.
     */
    public void setScheduleVarianceIndex(FormattedDouble scheduleVarianceIndex)
        throws PhoenixException
    {
        // Schedule variance index group at 426 to 429, all FormattedDouble.
        setFormattedDouble(426, scheduleVarianceIndex);
    }
    

    /**
     * Mutator to set ScheduleVarianceIndexP.
     */
    public void setScheduleVarianceIndexP(FormattedDouble scheduleVarianceIndexP)
        throws PhoenixException
    {
        // Slot 427, the P member of the schedule variance index group.
        setFormattedDouble(427, scheduleVarianceIndexP);
    }
    

    /**
     * Mutator to set ScheduleVarianceIndexD.
     */
    public void setScheduleVarianceIndexD(FormattedDouble scheduleVarianceIndexD)
        throws PhoenixException
    {
        // Slot 428, the D member of the schedule variance index group.
        setFormattedDouble(428, scheduleVarianceIndexD);
    }
    

    /**
     * Mutator to set ScheduleVarIndexLaborUnits.
     */
    public void setScheduleVarIndexLaborUnits(FormattedDouble scheduleVarIndexLaborUnits)
        throws PhoenixException
    {
        // Slot 429, the labor-unit form, under a shortened method name but the same
        // FormattedDouble type.
        setFormattedDouble(429, scheduleVarIndexLaborUnits);
    }
    

    /**
     * Mutator to set SchedulePerformanceIndex.
     */
    public void setSchedulePerformanceIndex(FormattedDouble schedulePerformanceIndex)
        throws PhoenixException
    {
        // Schedule performance index group at 430 to 433, all FormattedDouble.
        setFormattedDouble(430, schedulePerformanceIndex);
    }
    

    /**
     * Mutator to set SchedulePerformanceIndexP.
     */
    public void setSchedulePerformanceIndexP(FormattedDouble schedulePerformanceIndexP)
        throws PhoenixException
    {
        // Slot 431, the P member of the schedule performance index group.
        setFormattedDouble(431, schedulePerformanceIndexP);
    }
    

    /**
     * Mutator to set SchedulePerformanceIndexD.
     */
    public void setSchedulePerformanceIndexD(FormattedDouble schedulePerformanceIndexD)
        throws PhoenixException
    {
        // Slot 432, the D member of the schedule performance index group.
        setFormattedDouble(432, schedulePerformanceIndexD);
    }
    

    /**
     * Mutator to set SchedulePerfIndexLaborUnits.
     */
    public void setSchedulePerfIndexLaborUnits(FormattedDouble schedulePerfIndexLaborUnits)
        throws PhoenixException
    {
        // Slot 433, the labor-unit form under a shortened method name.
        setFormattedDouble(433, schedulePerfIndexLaborUnits);
    }
    

    /**
     * Mutator to set ToCompletePerformanceIndex.
     */
    public void setToCompletePerformanceIndex(FormattedDouble toCompletePerformanceIndex)
        throws PhoenixException
    {
        // To-complete performance index group at 434, 435, 436; unlike the other index groups it
        // has no labor-unit slot.
        setFormattedDouble(434, toCompletePerformanceIndex);
    }
    

    /**
     * Mutator to set ToCompletePerformanceIndexP.
     */
    public void setToCompletePerformanceIndexP(FormattedDouble toCompletePerformanceIndexP)
        throws PhoenixException
    {
        // Slot 435, the P member of the to-complete index group.
        setFormattedDouble(435, toCompletePerformanceIndexP);
    }
    

    /**
     * Mutator to set ToCompletePerformanceIndexD.
     */
    public void setToCompletePerformanceIndexD(FormattedDouble toCompletePerformanceIndexD)
        throws PhoenixException
    {
        // Slot 436, the D member of the to-complete index group.
        setFormattedDouble(436, toCompletePerformanceIndexD);
    }
    

    /**
     * Mutator to set VarianceAtCompletion.
     */
    public void setVarianceAtCompletion(Cost varianceAtCompletion)
        throws PhoenixException
    {
        // Variance at completion family at 437, 438, 439, then a Unit at 440.
        setCost(437, varianceAtCompletion);
    }
    

    /**
     * Mutator to set VarianceAtCompletionP.
     */
    public void setVarianceAtCompletionP(Cost varianceAtCompletionP)
        throws PhoenixException
    {
        // Slot 438, the P member of the variance at completion family.
        setCost(438, varianceAtCompletionP);
    }
    

    /**
     * Mutator to set VarianceAtCompletionD.
     */
    public void setVarianceAtCompletionD(Cost varianceAtCompletionD)
        throws PhoenixException
    {
        // Slot 439, the D member of the variance at completion family.
        setCost(439, varianceAtCompletionD);
    }
    

    /**
     * Mutator to set VarianceAtCompletionLaborUnits.
     */
    public void setVarianceAtCompletionLaborUnits(Unit varianceAtCompletionLaborUnits)
        throws PhoenixException
    {
        // Slot 440, the labor-unit form, typed as a Unit.
        setUnit(440, varianceAtCompletionLaborUnits);
    }
    

    /**
     * Mutator to set ConstraintDate2.
     */
    public void setConstraintDate2(Date constraintDate2)
        throws PhoenixException
    {
        // A second java.sql.Date constraint slot at 441, independent of the first at 226.
        setDate(441, constraintDate2);
    }
    

    /**
     * Mutator to set ConstraintType2.
     */
    public void setConstraintType2(ConstraintType constraintType2)
        throws PhoenixException
    {
        // No null guard, as with setConstraintType, so a null argument throws NullPointerException
        // at toString and slot 442 is not written.
        setString(442, constraintType2.toString());
    }
    

    /**
     * Mutator to set NotesToResources.
     */
    public void setNotesToResources(LongString notesToResources)
        throws PhoenixException
    {
        // LongString rather than String for slot 443, through setLongString.
        setLongString(443, notesToResources);
    }
    

    /**
     * Mutator to set TaskNotesToResourcesId.
     */
    public void setTaskNotesToResourcesId(ObjectId taskNotesToResourcesId)
        throws PhoenixException
    {
        // Slot 444, an id stored alongside the notes text in 443 but set by its own call.
        setObjectId(444, taskNotesToResourcesId);
    }
    

    /**
     * Mutator to set TaskNotesToResourcesProjectId.
     */
    public void setTaskNotesToResourcesProjectId(ObjectId taskNotesToResourcesProjectId)
        throws PhoenixException
    {
        // Slot 445, the project-side id for the same notes, set separately.
        setObjectId(445, taskNotesToResourcesProjectId);
    }
    

    /**
     * Mutator to set Feedback.
     */
    public void setFeedback(LongString feedback)
        throws PhoenixException
    {
        // Slot 446 takes a LongString; the boolean ReviewFeedback at 34 is a different field.
        setLongString(446, feedback);
    }
    

    /**
     * Mutator to set TaskFeedbackId.
     */
    public void setTaskFeedbackId(ObjectId taskFeedbackId)
        throws PhoenixException
    {
        // Slot 447, the id that accompanies the feedback text at 446.
        setObjectId(447, taskFeedbackId);
    }
    

    /**
     * Mutator to set TaskFeedbackProjectId.
     */
    public void setTaskFeedbackProjectId(ObjectId taskFeedbackProjectId)
        throws PhoenixException
    {
        // Slot 448, the project-side id for the feedback, set separately.
        setObjectId(448, taskFeedbackProjectId);
    }
    

    /**
     * Mutator to set ActivityCostId.
     */
    public void setActivityCostId(ObjectId activityCostId)
        throws PhoenixException
    {
        // Slot 449; the activity counts in 450 to 458 after it have getters but no setters here.
        setObjectId(449, activityCostId);
    }
    

    /**
     * Mutator to set StepCount.
     */
    public void setStepCount(int stepCount)
        throws PhoenixException
    {
        // Primitive int into slot 459; no relation to the step status counts at 461 to 463 is
        // enforced here.
        setInt(459, stepCount);
    }
    

    /**
     * Mutator to set StepsCompleted.
     */
    public void setStepsCompleted(int stepsCompleted)
        throws PhoenixException
    {
        // Slot 461; the HasSteps boolean at 460 is read-only and is not updated by this setter.
        setInt(461, stepsCompleted);
    }
    

    /**
     * Mutator to set StepsInProgress.
     */
    public void setStepsInProgress(int stepsInProgress)
        throws PhoenixException
    {
        // Slot 462, written independently of the other step counts.
        setInt(462, stepsInProgress);
    }
    

    /**
     * Mutator to set StepsNotStarted.
     */
    public void setStepsNotStarted(int stepsNotStarted)
        throws PhoenixException
    {
        // Slot 463; this method does not check that completed, in-progress and not-started add up
        // to the step count.
        setInt(463, stepsNotStarted);
    }
    

    /**
     * Mutator to set FloatPath.
     */
    public void setFloatPath(int floatPath)
        throws PhoenixException
    {
        // Primitive int in slot 464 with no range check.
        setInt(464, floatPath);
    }
    

    /**
     * Mutator to set FloatPathOrder.
     */
    public void setFloatPathOrder(int floatPathOrder)
        throws PhoenixException
    {
        // Slot 465, an int set independently of the float path value in 464.
        setInt(465, floatPathOrder);
    }
    

    /**
     * Mutator to set PastPeriodActualCount.
     */
    public void setPastPeriodActualCount(int pastPeriodActualCount)
        throws PhoenixException
    {
        // Slot 475; the this-period earned and planned value slots 466 to 473 are read-only here.
        setInt(475, pastPeriodActualCount);
    }
    

    /**
     * Mutator to set TotalPastPeriodLaborUnits.
     */
    public void setTotalPastPeriodLaborUnits(Unit totalPastPeriodLaborUnits)
        throws PhoenixException
    {
        // Slot 476 opens the total past-period group that runs to 497.
        setUnit(476, totalPastPeriodLaborUnits);
    }
    

    /**
     * Mutator to set TotalPastPeriodNonLaborUnits.
     */
    public void setTotalPastPeriodNonLaborUnits(Unit totalPastPeriodNonLaborUnits)
        throws PhoenixException
    {
        // Slot 477, the non-labor counterpart of slot 476.
        setUnit(477, totalPastPeriodNonLaborUnits);
    }
    

    /**
     * Mutator to set TotalPastPeriodLaborCost.
     */
    public void setTotalPastPeriodLaborCost(Cost totalPastPeriodLaborCost)
        throws PhoenixException
    {
        // Past-period labor cost family at 478, 479, 480.
        setCost(478, totalPastPeriodLaborCost);
    }
    

    /**
     * Mutator to set TotalPastPeriodLaborCostP.
     */
    public void setTotalPastPeriodLaborCostP(Cost totalPastPeriodLaborCostP)
        throws PhoenixException
    {
        // Slot 479, the P member of the past-period labor family.
        setCost(479, totalPastPeriodLaborCostP);
    }
    

    /**
     * Mutator to set TotalPastPeriodLaborCostD.
     */
    public void setTotalPastPeriodLaborCostD(Cost totalPastPeriodLaborCostD)
        throws PhoenixException
    {
        // Slot 480, the D member of the past-period labor family.
        setCost(480, totalPastPeriodLaborCostD);
    }
    

    /**
     * Mutator to set TotalPastPeriodNonLaborCost.
     */
    public void setTotalPastPeriodNonLaborCost(Cost totalPastPeriodNonLaborCost)
        throws PhoenixException
    {
        // Past-period non-labor family at 481, 482, 483.
        setCost(481, totalPastPeriodNonLaborCost);
    }
    

    /**
     * Mutator to set TotalPastPeriodNonLaborCostP.
     */
    public void setTotalPastPeriodNonLaborCostP(Cost totalPastPeriodNonLaborCostP)
        throws PhoenixException
    {
        // Slot 482, the P member of the past-period non-labor family.
        setCost(482, totalPastPeriodNonLaborCostP);
    }
    

    /**
     * Mutator to set TotalPastPeriodNonLaborCostD.
     */
    public void setTotalPastPeriodNonLaborCostD(Cost totalPastPeriodNonLaborCostD)
        throws PhoenixException
    {
        // Slot 483, the D member of the past-period non-labor family.
        setCost(483, totalPastPeriodNonLaborCostD);
    }
    

    /**
     * Mutator to set TotalPastPeriodMaterialCost.
     */
    public void setTotalPastPeriodMaterialCost(Cost totalPastPeriodMaterialCost)
        throws PhoenixException
    {
        // Past-period material family at 484, 485, 486.
        setCost(484, totalPastPeriodMaterialCost);
    }
    

    /**
     * Mutator to set TotalPastPeriodMaterialCostP.
     */
    public void setTotalPastPeriodMaterialCostP(Cost totalPastPeriodMaterialCostP)
        throws PhoenixException
    {
        // Slot 485, the P member of the past-period material family.
        setCost(485, totalPastPeriodMaterialCostP);
    }
    

    /**
     * Mutator to set TotalPastPeriodMaterialCostD.
     */
    public void setTotalPastPeriodMaterialCostD(Cost totalPastPeriodMaterialCostD)
        throws PhoenixException
    {
        // Slot 486, the D member of the past-period material family.
        setCost(486, totalPastPeriodMaterialCostD);
    }
    

    /**
     * Mutator to set TotalPastPeriodExpenseCost.
     */
    public void setTotalPastPeriodExpenseCost(Cost totalPastPeriodExpenseCost)
        throws PhoenixException
    {
        // Past-period expense family at 487, 488, 489.
        setCost(487, totalPastPeriodExpenseCost);
    }
    

    /**
     * Mutator to set TotalPastPeriodExpenseCostP.
     */
    public void setTotalPastPeriodExpenseCostP(Cost totalPastPeriodExpenseCostP)
        throws PhoenixException
    {
        // Slot 488, the P member of the past-period expense family.
        setCost(488, totalPastPeriodExpenseCostP);
    }
    

    /**
     * Mutator to set TotalPastPeriodExpenseCostD.
     */
    public void setTotalPastPeriodExpenseCostD(Cost totalPastPeriodExpenseCostD)
        throws PhoenixException
    {
        // Slot 489, the D member of the past-period expense family.
        setCost(489, totalPastPeriodExpenseCostD);
    }
    

    /**
     * Mutator to set TotalPastPeriodPlannedValueLaborUnits.
     */
    public void setTotalPastPeriodPlannedValueLaborUnits(Unit totalPastPeriodPlannedValueLaborUnits)
        throws PhoenixException
    {
        // Slot 490, a Unit that precedes the past-period planned value cost family.
        setUnit(490, totalPastPeriodPlannedValueLaborUnits);
    }
    

    /**
     * Mutator to set TotalPastPeriodPlannedValueCost.
     */
    public void setTotalPastPeriodPlannedValueCost(Cost totalPastPeriodPlannedValueCost)
        throws PhoenixException
    {
        // Past-period planned value cost family at 491, 492, 493.
        setCost(491, totalPastPeriodPlannedValueCost);
    }
    

    /**
     * Mutator to set TotalPastPeriodPlannedValueCostP.
     */
    public void setTotalPastPeriodPlannedValueCostP(Cost totalPastPeriodPlannedValueCostP)
        throws PhoenixException
    {
        // Slot 492, the P member of the past-period planned value family.
        setCost(492, totalPastPeriodPlannedValueCostP);
    }
    

    /**
     * Mutator to set TotalPastPeriodPlannedValueCostD.
     */
    public void setTotalPastPeriodPlannedValueCostD(Cost totalPastPeriodPlannedValueCostD)
        throws PhoenixException
    {
        // Slot 493, the D member of the past-period planned value family.
        setCost(493, totalPastPeriodPlannedValueCostD);
    }
    

    /**
     * Mutator to set TotalPastPeriodEarnedValueLaborUnits.
     */
    public void setTotalPastPeriodEarnedValueLaborUnits(Unit totalPastPeriodEarnedValueLaborUnits)
        throws PhoenixException
    {
        // Slot 494, a Unit that precedes the earned value cost family.
        setUnit(494, totalPastPeriodEarnedValueLaborUnits);
    }
    

    /**
     * Mutator to set TotalPastPeriodEarnedValueCostBCWP.
     */
    public void setTotalPastPeriodEarnedValueCostBCWP(Cost totalPastPeriodEarnedValueCostBCWP)
        throws PhoenixException
    {
        // Past-period earned value cost family at 495, 496, 497; the P and D members add those
        // letters after BCWP in their names.
        setCost(495, totalPastPeriodEarnedValueCostBCWP);
    }
    

    /**
     * Mutator to set TotalPastPeriodEarnedValueCostBCWPP.
     */
    public void setTotalPastPeriodEarnedValueCostBCWPP(Cost totalPastPeriodEarnedValueCostBCWPP)
        throws PhoenixException
    {
        // Slot 496, the P member, named with a trailing P after BCWP.
        setCost(496, totalPastPeriodEarnedValueCostBCWPP);
    }
    

    /**
     * Mutator to set TotalPastPeriodEarnedValueCostBCWPD.
     */
    public void setTotalPastPeriodEarnedValueCostBCWPD(Cost totalPastPeriodEarnedValueCostBCWPD)
        throws PhoenixException
    {
        // Slot 497, the D member and the end of the past-period group.
        setCost(497, totalPastPeriodEarnedValueCostBCWPD);
    }
    

    /**
     * Mutator to set ActvUncMinDrtn.
     */
    public void setActvUncMinDrtn(Duration actvUncMinDrtn)
        throws PhoenixException
    {
        // Slot 500; the id at 499 for this uncertainty group has a getter but no setter here.
        setDuration(500, actvUncMinDrtn);
    }
    

    /**
     * Mutator to set ActvUncMostDrtn.
     */
    public void setActvUncMostDrtn(Duration actvUncMostDrtn)
        throws PhoenixException
    {
        // Slot 501, a Duration set independently of the minimum at 500.
        setDuration(501, actvUncMostDrtn);
    }
    

    /**
     * Mutator to set ActvUncMaxDrtn.
     */
    public void setActvUncMaxDrtn(Duration actvUncMaxDrtn)
        throws PhoenixException
    {
        // Slot 502; this method does not check it against the values in 500 and 501.
        setDuration(502, actvUncMaxDrtn);
    }
    

    /**
     * Mutator to set DistributionShape.
     */
    public void setDistributionShape(DistributionShape distributionShape)
        throws PhoenixException
    {
        // No null guard, so a null argument throws NullPointerException at toString and slot 503
        // is not written.
        setString(503, distributionShape.toString());
    }
    

    /**
     * Mutator to set LocationId.
     */
    public void setLocationId(ObjectId locationId)
        throws PhoenixException
    {
        // Slot 515; the location name at 516 is read-only and is not set here.
        setObjectId(515, locationId);
    }
    

    /**
     * Mutator to set BL1StartDate.
     */
    public void setBL1StartDate(BeginDate bL1StartDate)
        throws PhoenixException
    {
        // Slot 521 opens the BL1 schedule group; the create and update fields at 517 to 520 before
        // it are read-only.
        setBeginDate(521, bL1StartDate);
    }
    

    /**
     * Mutator to set BL1FinishDate.
     */
    public void setBL1FinishDate(EndDate bL1FinishDate)
        throws PhoenixException
    {
        // Slot 522, the EndDate paired with the BL1 start at 521.
        setEndDate(522, bL1FinishDate);
    }
    

    /**
     * Mutator to set Var1Duration.
     */
    public void setVar1Duration(Duration var1Duration)
        throws PhoenixException
    {
        // Slot 541; the Var1 cost and unit slots 524 to 540 before it have no setters here.
        setDuration(541, var1Duration);
    }
    

    /**
     * Mutator to set Var1StartDate.
     */
    public void setVar1StartDate(Duration var1StartDate)
        throws PhoenixException
    {
        // As with setVarStartDate, slot 542 takes a Duration, not a date.
        setDuration(542, var1StartDate);
    }
    

    /**
     * Mutator to set Var1FinishDate.
     */
    public void setVar1FinishDate(Duration var1FinishDate)
        throws PhoenixException
    {
        // Slot 543 also takes a Duration.
        setDuration(543, var1FinishDate);
    }
    

    /**
     * Mutator to set BL1PlannedLaborCost.
     */
    public void setBL1PlannedLaborCost(Cost bL1PlannedLaborCost)
        throws PhoenixException
    {
        // BL1 planned labor family at 547, 548, 549 in base, P, D order, unlike the D-before-P
        // order of the BL labor family at 310.
        setCost(547, bL1PlannedLaborCost);
    }
    

    /**
     * Mutator to set BL1PlannedLaborCostP.
     */
    public void setBL1PlannedLaborCostP(Cost bL1PlannedLaborCostP)
        throws PhoenixException
    {
        // Slot 548, the P member of the BL1 planned labor family.
        setCost(548, bL1PlannedLaborCostP);
    }
    

    /**
     * Mutator to set BL1PlannedLaborCostD.
     */
    public void setBL1PlannedLaborCostD(Cost bL1PlannedLaborCostD)
        throws PhoenixException
    {
        // Slot 549, the D member of the BL1 planned labor family.
        setCost(549, bL1PlannedLaborCostD);
    }
    

    /**
     * Mutator to set BL1PlannedNonLaborCost.
     */
    public void setBL1PlannedNonLaborCost(Cost bL1PlannedNonLaborCost)
        throws PhoenixException
    {
        // BL1 planned non-labor family at 550, 551, 552.
        setCost(550, bL1PlannedNonLaborCost);
    }
    

    /**
     * Mutator to set BL1PlannedNonLaborCostP.
     */
    public void setBL1PlannedNonLaborCostP(Cost bL1PlannedNonLaborCostP)
        throws PhoenixException
    {
        // Slot 551, the P member of the BL1 planned non-labor family.
        setCost(551, bL1PlannedNonLaborCostP);
    }
    

    /**
     * Mutator to set BL1PlannedNonLaborCostD.
     */
    public void setBL1PlannedNonLaborCostD(Cost bL1PlannedNonLaborCostD)
        throws PhoenixException
    {
        // Slot 552, the D member of the BL1 planned non-labor family.
        setCost(552, bL1PlannedNonLaborCostD);
    }
    

    /**
     * Mutator to set BL1PlannedMaterialCost.
     */
    public void setBL1PlannedMaterialCost(Cost bL1PlannedMaterialCost)
        throws PhoenixException
    {
        // BL1 planned material family at 553, 554, 555 in base, P, D order, unlike the BL material
        // family at 316.
        setCost(553, bL1PlannedMaterialCost);
    }
    

    /**
     * Mutator to set BL1PlannedMaterialCostP.
     */
    public void setBL1PlannedMaterialCostP(Cost bL1PlannedMaterialCostP)
        throws PhoenixException
    {
        // Slot 554, the P member of the BL1 planned material family.
        setCost(554, bL1PlannedMaterialCostP);
    }
    

    /**
     * Mutator to set BL1PlannedMaterialCostD.
     */
    public void setBL1PlannedMaterialCostD(Cost bL1PlannedMaterialCostD)
        throws PhoenixException
    {
        // Slot 555, the D member of the BL1 planned material family.
        setCost(555, bL1PlannedMaterialCostD);
    }
    

    /**
     * Mutator to set BL1PlannedCostP.
     */
    public void setBL1PlannedCostP(Cost bL1PlannedCostP)
        throws PhoenixException
    {
        // The BL1 planned total family is based at 556, which has no setter here; this writes P at
        // 557.
        setCost(557, bL1PlannedCostP);
    }
    

    /**
     * Mutator to set BL1PlannedCostD.
     */
    public void setBL1PlannedCostD(Cost bL1PlannedCostD)
        throws PhoenixException
    {
        // Slot 558, the D member of the BL1 planned total family.
        setCost(558, bL1PlannedCostD);
    }
    

    /**
     * Mutator to set IsBaseline.
     */
    public void setIsBaseline(YesNo isBaseline)
        throws PhoenixException
    {
        // Uses the YesNo value type instead of a primitive boolean; slot 562.
        setYesNo(562, isBaseline);
    }
    

    /**
     * Mutator to set IsTemplate.
     */
    public void setIsTemplate(YesNo isTemplate)
        throws PhoenixException
    {
        // Slot 563, also a YesNo, set independently of slot 562.
        setYesNo(563, isTemplate);
    }
    

    /**
     * Mutator to set ParentWbsId.
     */
    public void setParentWbsId(ObjectId parentWbsId)
        throws PhoenixException
    {
        // Slot 567 is distinct from the WBS id at slot 1; the class usage notes set this one when
        // building a new activity.
        setObjectId(567, parentWbsId);
    }
    

    /**
     * Mutator to set ProjectDefaults.
     */
    public void setProjectDefaults(String projectDefaults)
        throws PhoenixException
    {
        // Slot 568 holds project defaults as one String with no parsing here.
        setString(568, projectDefaults);
    }
    

    /**
     * Mutator to set SequenceNum.
     */
    public void setSequenceNum(int sequenceNum)
        throws PhoenixException
    {
        // Primitive int in slot 569; no uniqueness or ordering is enforced by this method.
        setInt(569, sequenceNum);
    }
    

    /**
     * Mutator to set OwnerNamesArray.
     */
    public void setOwnerNamesArray(int index, String ownerNamesArray)
        throws PhoenixException
    {
        // Slot 570 is array-valued: the index picks the element to write, and no bounds check is
        // made at this level.
        setString(570, index, ownerNamesArray);
    }
    

    /**
     * Mutator to set OwnerIDArray.
     */
    public void setOwnerIDArray(int index, String ownerIDArray)
        throws PhoenixException
    {
        // Slot 571 is array-valued like 570; the same index in both is not tied together by this
        // code.
        setString(571, index, ownerIDArray);
    }
    

    /**
     * Mutator to set Owners.
     */
    public void setOwners(int index, String owners)
        throws PhoenixException
    {
        // Slot 572, array-valued and written by position through the three-argument setString.
        setString(572, index, owners);
    }
    

    /**
     * Mutator to set OwnerName.
     */
    public void setOwnerName(String ownerName)
        throws PhoenixException
    {
        // A single-valued owner name at slot 573, separate from the array slots 570 to 572.
        setString(573, ownerName);
    }
    

    /**
     * Mutator to set OwnerId.
     */
    public void setOwnerId(ObjectId ownerId)
        throws PhoenixException
    {
        // Slot 574, an ObjectId, separate from the String-valued id array at 571.
        setObjectId(574, ownerId);
    }
    

    /**
     * Mutator to set PeriodPerformanceSpread.
     */
    public void setPeriodPerformanceSpread(PeriodPerformanceSpread periodPerformanceSpread)
        throws PhoenixException
    {
        // Writes slot 576 through setBaseSpread; the activity spread at 575 next to it has a
        // getter but no setter here.
        setBaseSpread(576, periodPerformanceSpread);
    }
    

    /**
     * Mutator to set PortfolioId.
     */
    public void setPortfolioId(ObjectId portfolioId)
        throws PhoenixException
    {
        // Slot 577 holds the portfolio id.
        setObjectId(577, portfolioId);
    }
    

    /**
     * Mutator to set IsStarred.
     */
    public void setIsStarred(boolean isStarred)
        throws PhoenixException
    {
        // Primitive boolean at slot 579.
        setBoolean(579, isStarred);
    }
    

    /**
     * Mutator to set CBSCode.
     */
    public void setCBSCode(String cBSCode)
        throws PhoenixException
    {
        // Text code at 581; the id at 580 is read-only and is not set by this method.
        setString(581, cBSCode);
    }
    

    /**
     * Mutator to set HasPastPeriodActuals.
     */
    public void setHasPastPeriodActuals(boolean hasPastPeriodActuals)
        throws PhoenixException
    {
        // Slot 582, the last slot this class writes.
        setBoolean(582, hasPastPeriodActuals);
    }
    

    //-----------------------------------------------------//
	// Accessors for the Properties of the BO.				 //
	//-----------------------------------------------------//

    /**
     * Accessor for ActivityId.
     */
    public ObjectId getActivityId()
        throws PhoenixException
    {
        // Reads slot 0, the same slot setActivityId writes.
        return (ObjectId)getObjectId(0);
    }
    

    /**
     * Accessor for WbsId.
     */
    public ObjectId getWbsId()
        throws PhoenixException
    {
        // Reads slot 1, written by setWbsId.
        return (ObjectId)getObjectId(1);
    }
    

    /**
     * Accessor for WbsName.
     */
    public String getWbsName()
        throws PhoenixException
    {
        // Slot 2; this class declares no setter for it, so the name is readable here but not
        // writable.
        return (String)getString(2);
    }
    

    /**
     * Accessor for WbsShortName.
     */
    public String getWbsShortName()
        throws PhoenixException
    {
        // Slot 3, another WBS text field with no setter in this class.
        return (String)getString(3);
    }
    

    /**
     * Accessor for ProjectId.
     */
    public ObjectId getProjectId()
        throws PhoenixException
    {
        // Reads slot 4, written by setProjectId.
        return (ObjectId)getObjectId(4);
    }
    

    /**
     * Accessor for ProjectIdName.
     */
    public String getProjectIdName()
        throws PhoenixException
    {
        // Slot 5; no setter in this class.
        return (String)getString(5);
    }
    

    /**
     * Accessor for ProjectName.
     */
    public String getProjectName()
        throws PhoenixException
    {
        // Slot 6; no setter in this class.
        return (String)getString(6);
    }
    

    /**
     * Accessor for ProjectStatusCode.
     */
    public ProjectStatusCode getProjectStatusCode()
        throws PhoenixException
    {
    	// Reads the status as raw text from slot 7, which no setter in this class writes.
    	String sType = getString(7);
    	// Maps the text back to an enum value through the enum's own static lookup.
    	ProjectStatusCode projectStatusCode = ProjectStatusCode.getProjectStatusCode(sType);
        return projectStatusCode;
    }
    

    /**
     * Accessor for WbsPhase.
     */
    public String getWbsPhase()
        throws PhoenixException
    {
        // Slot 8 as text, with no setter here.
        return (String)getString(8);
    }
    

    /**
     * Accessor for CostAccountIDNamesList.
     */
    public String getCostAccountIDNamesList()
        throws PhoenixException
    {
        // Slot 9 holds the list as one String; this method does no splitting.
        return (String)getString(9);
    }
    

    /**
     * Accessor for CostAccountNamesList.
     */
    public String getCostAccountNamesList()
        throws PhoenixException
    {
        // Slot 10, the names counterpart of slot 9, returned as one String.
        return (String)getString(10);
    }
    

    /**
     * Accessor for ObsId.
     */
    public ObjectId getObsId()
        throws PhoenixException
    {
        // Slot 11, an id with no setter in this class.
        return (ObjectId)getObjectId(11);
    }
    

    /**
     * Accessor for ResponsibleManager.
     */
    public String getResponsibleManager()
        throws PhoenixException
    {
        // Slot 12 as text, with no setter here.
        return (String)getString(12);
    }
    

    /**
     * Accessor for ProjectSummaryBLProjectId.
     */
    public ObjectId getProjectSummaryBLProjectId()
        throws PhoenixException
    {
        // Slot 13, an id with no setter in this class.
        return (ObjectId)getObjectId(13);
    }
    

    /**
     * Accessor for CalendarId.
     */
    public ObjectId getCalendarId()
        throws PhoenixException
    {
        // Reads slot 14, written by setCalendarId; the project calendar is at 36.
        return (ObjectId)getObjectId(14);
    }
    

    /**
     * Accessor for CalendarName.
     */
    public String getCalendarName()
        throws PhoenixException
    {
        // Slot 15 with no setter here.
        return (String)getString(15);
    }
    

    /**
     * Accessor for PrimaryResourceId.
     */
    public ObjectId getPrimaryResourceId()
        throws PhoenixException
    {
        // Reads slot 16, written by setPrimaryResourceId.
        return (ObjectId)getObjectId(16);
    }
    

    /**
     * Accessor for PrimaryResourceName.
     */
    public String getPrimaryResourceName()
        throws PhoenixException
    {
        // Slot 17, read-only in this class.
        return (String)getString(17);
    }
    

    /**
     * Accessor for PrimaryResourceShortName.
     */
    public String getPrimaryResourceShortName()
        throws PhoenixException
    {
        // Slot 18, read-only in this class.
        return (String)getString(18);
    }
    

    /**
     * Accessor for PrimaryResourceUserId.
     */
    public ObjectId getPrimaryResourceUserId()
        throws PhoenixException
    {
        // Slot 19 is an ObjectId, while the email address at 20 is a String.
        return (ObjectId)getObjectId(19);
    }
    

    /**
     * Accessor for PrimaryResourceEmailAddress.
     */
    public String getPrimaryResourceEmailAddress()
        throws PhoenixException
    {
        // Reads slot 20, written by setPrimaryResourceEmailAddress.
        return (String)getString(20);
    }
    

    /**
     * Accessor for ActivityName.
     */
    public String getActivityName()
        throws PhoenixException
    {
        // Reads slot 23, written by setActivityName.
        return (String)getString(23);
    }
    

    /**
     * Accessor for ActivityType.
     */
    public ActivityType getActivityType()
        throws PhoenixException
    {
    	// Raw text from slot 24, as stored by setActivityType through toString.
    	String sType = getString(24);
    	// Converts the stored text back with the enum's own lookup; what it returns for unknown
    	// text is decided there.
    	ActivityType activityType = ActivityType.getActivityType(sType);
        return activityType;
    }
    

    /**
     * Accessor for SortActivityType.
     */
    public int getSortActivityType()
        throws PhoenixException
    {
        // Slot 25 is an integer sort key for the type, held apart from the type text in slot 24
        // and not set by this class.
        return (int)getInt(25);
    }
    

    /**
     * Accessor for ActivityCode.
     */
    public String getActivityCode()
        throws PhoenixException
    {
        // Reads slot 26, written by setActivityCode.
        return (String)getString(26);
    }
    

    /**
     * Accessor for AutoComputeActualFlag.
     */
    public boolean getAutoComputeActualFlag()
        throws PhoenixException
    {
        // Reads slot 27, written by setAutoComputeActualFlag.
        return (boolean)getBoolean(27);
    }
    

    /**
     * Accessor for ReviewRequired.
     */
    public boolean getReviewRequired()
        throws PhoenixException
    {
        // Reads slot 28, written by setReviewRequired.
        return (boolean)getBoolean(28);
    }
    

    /**
     * Accessor for LockPlanFlag.
     */
    public String getLockPlanFlag()
        throws PhoenixException
    {
        // Returns slot 29 as a String, matching the String-typed setLockPlanFlag.
        return (String)getString(29);
    }
    

    /**
     * Accessor for ActivityPriority.
     */
    public ActivityPriority getActivityPriority()
        throws PhoenixException
    {
    	// Raw priority text from slot 30.
    	String sType = getString(30);
    	// Converts the text back with ActivityPriority's static lookup.
    	ActivityPriority activityPriority = ActivityPriority.getActivityPriority(sType);
        return activityPriority;
    }
    

    /**
     * Accessor for SortActivityPriority.
     */
    public int getSortActivityPriority()
        throws PhoenixException
    {
        // Slot 31, an integer sort key with no setter here.
        return (int)getInt(31);
    }
    

    /**
     * Accessor for ReviewStatus.
     */
    public ReviewStatus getReviewStatus()
        throws PhoenixException
    {
    	// Raw review-status text from slot 32.
    	String sType = getString(32);
    	// Converts the text back with ReviewStatus's static lookup.
    	ReviewStatus reviewStatus = ReviewStatus.getReviewStatus(sType);
        return reviewStatus;
    }
    

    /**
     * Accessor for ReviewFinishDate.
     */
    public EndDate getReviewFinishDate()
        throws PhoenixException
    {
        // Reads slot 33 as an EndDate, matching setReviewFinishDate.
        return (EndDate)getEndDate(33);
    }
    

    /**
     * Accessor for ReviewFeedback.
     */
    public boolean getReviewFeedback()
        throws PhoenixException
    {
        // Reads slot 34, written by setReviewFeedback.
        return (boolean)getBoolean(34);
    }
    

    /**
     * Accessor for ProjectPhysicalPctCptUseSteps.
     */
    public boolean getProjectPhysicalPctCptUseSteps()
        throws PhoenixException
    {
        // Slot 35, a project-level boolean with no setter in this class.
        return (boolean)getBoolean(35);
    }
    

    /**
     * Accessor for ProjectCalendarId.
     */
    public ObjectId getProjectCalendarId()
        throws PhoenixException
    {
        // Slot 36, the project calendar, distinct from the activity calendar at 14.
        return (ObjectId)getObjectId(36);
    }
    

    /**
     * Accessor for DefaultPricePerTime.
     */
    public double getDefaultPricePerTime()
        throws PhoenixException
    {
        // Slot 37 is read as a primitive double, not a Cost, and has no setter here.
        return (double)getDouble(37);
    }
    

    /**
     * Accessor for ProjectPlannedStart.
     */
    public BeginDate getProjectPlannedStart()
        throws PhoenixException
    {
        // Slot 38, a project-level BeginDate with no setter here.
        return (BeginDate)getBeginDate(38);
    }
    

    /**
     * Accessor for ProjectRemainingStart.
     */
    public BeginDate getProjectRemainingStart()
        throws PhoenixException
    {
        // Slot 39, another project-level BeginDate, read-only here.
        return (BeginDate)getBeginDate(39);
    }
    

    /**
     * Accessor for ProjectAddActualToRemaining.
     */
    public boolean getProjectAddActualToRemaining()
        throws PhoenixException
    {
        // Slot 40, first of four project booleans that this class reads but does not write.
        return (boolean)getBoolean(40);
    }
    

    /**
     * Accessor for ProjectSetPlannedToRemaining.
     */
    public boolean getProjectSetPlannedToRemaining()
        throws PhoenixException
    {
        // Slot 41, a project boolean with no setter here.
        return (boolean)getBoolean(41);
    }
    

    /**
     * Accessor for ProjectLinkRemainingToPlanned.
     */
    public boolean getProjectLinkRemainingToPlanned()
        throws PhoenixException
    {
        // Slot 42, a project boolean with no setter here.
        return (boolean)getBoolean(42);
    }
    

    /**
     * Accessor for ProjectLinkActualThisPeriod.
     */
    public boolean getProjectLinkActualThisPeriod()
        throws PhoenixException
    {
        // Slot 43, the last of the read-only project booleans before the writable slot 44.
        return (boolean)getBoolean(43);
    }
    

    /**
     * Accessor for UseProjectBaselineForEV.
     */
    public boolean getUseProjectBaselineForEV()
        throws PhoenixException
    {
        // Reads slot 44, written by setUseProjectBaselineForEV.
        return (boolean)getBoolean(44);
    }
    

    /**
     * Accessor for DataDate.
     */
    public BeginDate getDataDate()
        throws PhoenixException
    {
        // Reads slot 45 as a BeginDate, written by setDataDate.
        return (BeginDate)getBeginDate(45);
    }
    

    /**
     * Accessor for HasManualCurveAssignment.
     */
    public boolean getHasManualCurveAssignment()
        throws PhoenixException
    {
        // Slot 46, a boolean with no setter in this class.
        return (boolean)getBoolean(46);
    }
    

    /**
     * Accessor for PlannedStart.
     */
    public BeginDate getPlannedStart()
        throws PhoenixException
    {
        // Reads slot 47, written by setPlannedStart.
        return (BeginDate)getBeginDate(47);
    }
    

    /**
     * Accessor for PlannedFinish.
     */
    public EndDate getPlannedFinish()
        throws PhoenixException
    {
        // Reads slot 48, written by setPlannedFinish.
        return (EndDate)getEndDate(48);
    }
    

    /**
     * Accessor for PlannedDuration.
     */
    public Duration getPlannedDuration()
        throws PhoenixException
    {
        // Reads slot 49, written by setPlannedDuration.
        return (Duration)getDuration(49);
    }
    

    /**
     * Accessor for PlannedLaborUnits.
     */
    public Unit getPlannedLaborUnits()
        throws PhoenixException
    {
        // Reads slot 50, written by setPlannedLaborUnits.
        return (Unit)getUnit(50);
    }
    

    /**
     * Accessor for PlannedNonLaborUnits.
     */
    public Unit getPlannedNonLaborUnits()
        throws PhoenixException
    {
        // Reads slot 51, written by setPlannedNonLaborUnits.
        return (Unit)getUnit(51);
    }
    

    /**
     * Accessor for PlannedUnits.
     */
    public Unit getPlannedUnits()
        throws PhoenixException
    {
        // Slot 52 has no setter here; this getter returns what is stored and does not add slots 50
        // and 51 itself.
        return (Unit)getUnit(52);
    }
    

    /**
     * Accessor for CurrencyId.
     */
    public ObjectId getCurrencyId()
        throws PhoenixException
    {
        // Reads slot 53, written by setCurrencyId.
        return (ObjectId)getObjectId(53);
    }
    

    /**
     * Accessor for currName.
     */
    public String getCurrName()
        throws PhoenixException
    {
        // Slot 54, read-only here; the method name capitalises a field named in lower case in its
        // Javadoc.
        return (String)getString(54);
    }
    

    /**
     * Accessor for CurrencyCode.
     */
    public String getCurrencyCode()
        throws PhoenixException
    {
        // Slot 55, read-only here.
        return (String)getString(55);
    }
    

    /**
     * Accessor for ProjectCurrencyId.
     */
    public ObjectId getProjectCurrencyId()
        throws PhoenixException
    {
        // Slot 56, the project currency, distinct from the activity currency at 53 and read-only
        // here.
        return (ObjectId)getObjectId(56);
    }
    

    /**
     * Accessor for ActualStart.
     */
    public BeginDate getActualStart()
        throws PhoenixException
    {
        // Reads slot 57, written by setActualStart.
        return (BeginDate)getBeginDate(57);
    }
    

    /**
     * Accessor for ActualFinish.
     */
    public EndDate getActualFinish()
        throws PhoenixException
    {
        // Reads slot 58, written by setActualFinish.
        return (EndDate)getEndDate(58);
    }
    

    /**
     * Accessor for ActualProgressDate.
     */
    public EndDate getActualProgressDate()
        throws PhoenixException
    {
        // Reads slot 59, an EndDate written by setActualProgressDate.
        return (EndDate)getEndDate(59);
    }
    

    /**
     * Accessor for ActualDuration.
     */
    public Duration getActualDuration()
        throws PhoenixException
    {
        // Reads slot 60, written by setActualDuration.
        return (Duration)getDuration(60);
    }
    

    /**
     * Accessor for BLActualDuration.
     */
    public Duration getBLActualDuration()
        throws PhoenixException
    {
        // Slot 61, a BL duration with no setter here.
        return (Duration)getDuration(61);
    }
    

    /**
     * Accessor for BL1ActualDuration.
     */
    public Duration getBL1ActualDuration()
        throws PhoenixException
    {
        // Slot 62, the BL1 counterpart of slot 61, also read-only.
        return (Duration)getDuration(62);
    }
    

    /**
     * Accessor for ActualLaborUnits.
     */
    public Unit getActualLaborUnits()
        throws PhoenixException
    {
        // Reads slot 63, written by setActualLaborUnits.
        return (Unit)getUnit(63);
    }
    

    /**
     * Accessor for BLActualLaborUnits.
     */
    public Unit getBLActualLaborUnits()
        throws PhoenixException
    {
        // Slot 64, read-only in this class.
        return (Unit)getUnit(64);
    }
    

    /**
     * Accessor for BL1ActualLaborUnits.
     */
    public Unit getBL1ActualLaborUnits()
        throws PhoenixException
    {
        // Slot 65, read-only in this class.
        return (Unit)getUnit(65);
    }
    

    /**
     * Accessor for ActualNonLaborUnits.
     */
    public Unit getActualNonLaborUnits()
        throws PhoenixException
    {
        // Reads slot 66, written by setActualNonLaborUnits.
        return (Unit)getUnit(66);
    }
    

    /**
     * Accessor for BLActualNonLaborUnits.
     */
    public Unit getBLActualNonLaborUnits()
        throws PhoenixException
    {
        // Slot 67, read-only in this class.
        return (Unit)getUnit(67);
    }
    

    /**
     * Accessor for BL1ActualNonLaborUnits.
     */
    public Unit getBL1ActualNonLaborUnits()
        throws PhoenixException
    {
        // Slot 68, read-only in this class.
        return (Unit)getUnit(68);
    }
    

    /**
     * Accessor for ActualUnits.
     */
    public Unit getActualUnits()
        throws PhoenixException
    {
        // Slot 69 has no setter here and is returned as stored, not summed from slots 63 and 66.
        return (Unit)getUnit(69);
    }
    

    /**
     * Accessor for BLActualLaborCost.
     */
    public Cost getBLActualLaborCost()
        throws PhoenixException
    {
        // BL actual labor family at 70, 71, 72, all read-only in this class.
        return (Cost)getCost(70);
    }
    

    /**
     * Accessor for BLActualLaborCostP.
     */
    public Cost getBLActualLaborCostP()
        throws PhoenixException
    {
        // Slot 71, the P member of the read-only BL actual labor family.
        return (Cost)getCost(71);
    }
    

    /**
     * Accessor for BLActualLaborCostD.
     */
    public Cost getBLActualLaborCostD()
        throws PhoenixException
    {
        // Slot 72, the D member of the read-only BL actual labor family.
        return (Cost)getCost(72);
    }
    

    /**
     * Accessor for BL1ActualLaborCost.
     */
    public Cost getBL1ActualLaborCost()
        throws PhoenixException
    {
        // Slot 73, the BL1 base slot that has a getter but no setter, while its P and D members at
        // 74 and 75 have both.
        return (Cost)getCost(73);
    }
    

    /**
     * Accessor for BL1ActualLaborCostP.
     */
    public Cost getBL1ActualLaborCostP()
        throws PhoenixException
    {
        // Reads slot 74, written by setBL1ActualLaborCostP.
        return (Cost)getCost(74);
    }
    

    /**
     * Accessor for BL1ActualLaborCostD.
     */
    public Cost getBL1ActualLaborCostD()
        throws PhoenixException
    {
        // Reads slot 75, written by setBL1ActualLaborCostD.
        return (Cost)getCost(75);
    }
    

    /**
     * Accessor for BLActualNonLaborCost.
     */
    public Cost getBLActualNonLaborCost()
        throws PhoenixException
    {
        // BL actual non-labor family at 76, 77, 78, read-only here.
        return (Cost)getCost(76);
    }
    

    /**
     * Accessor for BLActualNonLaborCostP.
     */
    public Cost getBLActualNonLaborCostP()
        throws PhoenixException
    {
        // Slot 77, the P member of the BL actual non-labor family.
        return (Cost)getCost(77);
    }
    

    /**
     * Accessor for BLActualNonLaborCostD.
     */
    public Cost getBLActualNonLaborCostD()
        throws PhoenixException
    {
        // Slot 78, the D member of the BL actual non-labor family.
        return (Cost)getCost(78);
    }
    

    /**
     * Accessor for BL1ActualNonLaborCost.
     */
    public Cost getBL1ActualNonLaborCost()
        throws PhoenixException
    {
        // BL1 actual non-labor family at 79, 80, 81, read-only here.
        return (Cost)getCost(79);
    }
    

    /**
     * Accessor for BL1ActualNonLaborCostP.
     */
    public Cost getBL1ActualNonLaborCostP()
        throws PhoenixException
    {
        // Slot 80, the P member of the BL1 actual non-labor family.
        return (Cost)getCost(80);
    }
    

    /**
     * Accessor for BL1ActualNonLaborCostD.
     */
    public Cost getBL1ActualNonLaborCostD()
        throws PhoenixException
    {
        // Slot 81, the D member of the BL1 actual non-labor family.
        return (Cost)getCost(81);
    }
    

    /**
     * Accessor for BLActualMaterialCost.
     */
    public Cost getBLActualMaterialCost()
        throws PhoenixException
    {
        // BL actual material family at 82, 83, 84, read-only here.
        return (Cost)getCost(82);
    }
    

    /**
     * Accessor for BLActualMaterialCostP.
     */
    public Cost getBLActualMaterialCostP()
        throws PhoenixException
    {
        // Slot 83, the P member of the BL actual material family.
        return (Cost)getCost(83);
    }
    

    /**
     * Accessor for BLActualMaterialCostD.
     */
    public Cost getBLActualMaterialCostD()
        throws PhoenixException
    {
        // Slot 84, the D member of the BL actual material family.
        return (Cost)getCost(84);
    }
    

    /**
     * Accessor for BL1ActualMaterialCost.
     */
    public Cost getBL1ActualMaterialCost()
        throws PhoenixException
    {
        // BL1 actual material family at 85, 86, 87, read-only here.
        return (Cost)getCost(85);
    }
    

    /**
     * Accessor for BL1ActualMaterialCostP.
     */
    public Cost getBL1ActualMaterialCostP()
        throws PhoenixException
    {
        // Slot 86, the P member of the BL1 actual material family.
        return (Cost)getCost(86);
    }
    

    /**
     * Accessor for BL1ActualMaterialCostD.
     */
    public Cost getBL1ActualMaterialCostD()
        throws PhoenixException
    {
        // Slot 87, the D member of the BL1 actual material family.
        return (Cost)getCost(87);
    }
    

    /**
     * Accessor for BLActualCost.
     */
    public Cost getBLActualCost()
        throws PhoenixException
    {
        // BL actual total family at 88, 89, 90, read-only here.
        return (Cost)getCost(88);
    }
    

    /**
     * Accessor for BLActualCostP.
     */
    public Cost getBLActualCostP()
        throws PhoenixException
    {
        // Slot 89, the P member of the BL actual total.
        return (Cost)getCost(89);
    }
    

    /**
     * Accessor for BLActualCostD.
     */
    public Cost getBLActualCostD()
        throws PhoenixException
    {
        // Slot 90, the D member of the BL actual total.
        return (Cost)getCost(90);
    }
    

    /**
     * Accessor for BL1ActualCost.
     */
    public Cost getBL1ActualCost()
        throws PhoenixException
    {
        // BL1 actual total family at 91, 92, 93, read-only here.
        return (Cost)getCost(91);
    }
    

    /**
     * Accessor for BL1ActualCostP.
     */
    public Cost getBL1ActualCostP()
        throws PhoenixException
    {
        // Slot 92, the P member of the BL1 actual total.
        return (Cost)getCost(92);
    }
    

    /**
     * Accessor for BL1ActualCostD.
     */
    public Cost getBL1ActualCostD()
        throws PhoenixException
    {
        // Slot 93, the D member of the BL1 actual total.
        return (Cost)getCost(93);
    }
    

    /**
     * Accessor for RemainingStart.
     */
    public BeginDate getRemainingStart()
        throws PhoenixException
    {
        // Reads slot 94, written by setRemainingStart.
        return (BeginDate)getBeginDate(94);
    }
    

    /**
     * Accessor for RemainingFinish.
     */
    public EndDate getRemainingFinish()
        throws PhoenixException
    {
        // Reads slot 95, written by setRemainingFinish.
        return (EndDate)getEndDate(95);
    }
    

    /**
     * Accessor for RemainingLateStart.
     */
    public BeginDate getRemainingLateStart()
        throws PhoenixException
    {
        // Reads slot 96, written by setRemainingLateStart.
        return (BeginDate)getBeginDate(96);
    }
    

    /**
     * Accessor for RemainingLateFinish.
     */
    public EndDate getRemainingLateFinish()
        throws PhoenixException
    {
        // Reads slot 97, written by setRemainingLateFinish.
        return (EndDate)getEndDate(97);
    }
    

    /**
     * Accessor for RemainingDuration.
     */
    public Duration getRemainingDuration()
        throws PhoenixException
    {
        // Reads slot 98, written by setRemainingDuration.
        return (Duration)getDuration(98);
    }
    

    /**
     * Accessor for BLRemainingDuration.
     */
    public Duration getBLRemainingDuration()
        throws PhoenixException
    {
        // Slot 99, read-only in this class.
        return (Duration)getDuration(99);
    }
    

    /**
     * Accessor for BL1RemainingDuration.
     */
    public Duration getBL1RemainingDuration()
        throws PhoenixException
    {
        // Slot 100, read-only in this class.
        return (Duration)getDuration(100);
    }
    

    /**
     * Accessor for RemainingLateDuration.
     */
    public Duration getRemainingLateDuration()
        throws PhoenixException
    {
        // Reads slot 101, written by setRemainingLateDuration.
        return (Duration)getDuration(101);
    }
    

    /**
     * Accessor for RemainingLaborUnits.
     */
    public Unit getRemainingLaborUnits()
        throws PhoenixException
    {
        // Reads slot 102, written by setRemainingLaborUnits.
        return (Unit)getUnit(102);
    }
    

    /**
     * Accessor for RemainingLateLaborUnits.
     */
    public Unit getRemainingLateLaborUnits()
        throws PhoenixException
    {
        // Reads slot 103, written by setRemainingLateLaborUnits.
        return (Unit)getUnit(103);
    }
    

    /**
     * Accessor for RemainingNonLaborUnits.
     */
    public Unit getRemainingNonLaborUnits()
        throws PhoenixException
    {
        // Reads slot 104, written by setRemainingNonLaborUnits.
        return (Unit)getUnit(104);
    }
    

    /**
     * Accessor for RemainingLateNonLaborUnits.
     */
    public Unit getRemainingLateNonLaborUnits()
        throws PhoenixException
    {
        // Reads slot 105, written by setRemainingLateNonLaborUnits.
        return (Unit)getUnit(105);
    }
    

    /**
     * Accessor for RemainingUnits.
     */
    public Unit getRemainingUnits()
        throws PhoenixException
    {
        // Slot 106, a combined value with no setter here; returned as stored.
        return (Unit)getUnit(106);
    }
    

    /**
     * Accessor for ExpenseCosts.
     */
    public int getExpenseCosts()
        throws PhoenixException
    {
        // Returns slot 107 as an int, matching the int-typed setter.
        return (int)getInt(107);
    }
    

    /**
     * Accessor for ActualExpenseCost.
     */
    public Cost getActualExpenseCost()
        throws PhoenixException
    {
        // Reads slot 108, the base of the actual expense family.
        return (Cost)getCost(108);
    }
    

    /**
     * Accessor for ActualExpenseCostP.
     */
    public Cost getActualExpenseCostP()
        throws PhoenixException
    {
        // Reads slot 109, the P member of that family.
        return (Cost)getCost(109);
    }
    

    /**
     * Accessor for ActualExpenseCostD.
     */
    public Cost getActualExpenseCostD()
        throws PhoenixException
    {
        // Reads slot 110, the D member of that family.
        return (Cost)getCost(110);
    }
    

    /**
     * Accessor for ActualLaborCost.
     */
    public Cost getActualLaborCost()
        throws PhoenixException
    {
        // Reads slot 111, the base of the actual labor family.
        return (Cost)getCost(111);
    }
    

    /**
     * Accessor for ActualLaborCostP.
     */
    public Cost getActualLaborCostP()
        throws PhoenixException
    {
        // Reads slot 112, its P member.
        return (Cost)getCost(112);
    }
    

    /**
     * Accessor for ActualLaborCostD.
     */
    public Cost getActualLaborCostD()
        throws PhoenixException
    {
        // Reads slot 113, its D member.
        return (Cost)getCost(113);
    }
    

    /**
     * Accessor for ActualMaterialCost.
     */
    public Cost getActualMaterialCost()
        throws PhoenixException
    {
        // Reads slot 114, the base of the actual material family.
        return (Cost)getCost(114);
    }
    

    /**
     * Accessor for ActualMaterialCostP.
     */
    public Cost getActualMaterialCostP()
        throws PhoenixException
    {
        // Reads slot 115, its P member.
        return (Cost)getCost(115);
    }
    

    /**
     * Accessor for ActualMaterialCostD.
     */
    public Cost getActualMaterialCostD()
        throws PhoenixException
    {
        // Reads slot 116, its D member.
        return (Cost)getCost(116);
    }
    

    /**
     * Accessor for ActualNonLaborCost.
     */
    public Cost getActualNonLaborCost()
        throws PhoenixException
    {
        // Reads slot 117, the base of the actual non-labor family.
        return (Cost)getCost(117);
    }
    

    /**
     * Accessor for ActualNonLaborCostP.
     */
    public Cost getActualNonLaborCostP()
        throws PhoenixException
    {
        // Reads slot 118, its P member.
        return (Cost)getCost(118);
    }
    

    /**
     * Accessor for ActualNonLaborCostD.
     */
    public Cost getActualNonLaborCostD()
        throws PhoenixException
    {
        // Reads slot 119, its D member.
        return (Cost)getCost(119);
    }
    

    /**
     * Accessor for ActualThisPeriodExpenseCost.
     */
    public Cost getActualThisPeriodExpenseCost()
        throws PhoenixException
    {
        // Reads slot 120, the base of the this-period expense family.
        return (Cost)getCost(120);
    }
    

    /**
     * Accessor for ActualThisPeriodExpenseCostP.
     */
    public Cost getActualThisPeriodExpenseCostP()
        throws PhoenixException
    {
        // Reads slot 121, its P member.
        return (Cost)getCost(121);
    }
    

    /**
     * Accessor for ActualThisPeriodExpenseCostD.
     */
    public Cost getActualThisPeriodExpenseCostD()
        throws PhoenixException
    {
        // Reads slot 122, its D member.
        return (Cost)getCost(122);
    }
    

    /**
     * Accessor for ActualThisPeriodLaborCost.
     */
    public Cost getActualThisPeriodLaborCost()
        throws PhoenixException
    {
        // Reads slot 123, the base of the this-period labor family.
        return (Cost)getCost(123);
    }
    

    /**
     * Accessor for ActualThisPeriodLaborCostP.
     */
    public Cost getActualThisPeriodLaborCostP()
        throws PhoenixException
    {
        // Reads slot 124, its P member.
        return (Cost)getCost(124);
    }
    

    /**
     * Accessor for ActualThisPeriodLaborCostD.
     */
    public Cost getActualThisPeriodLaborCostD()
        throws PhoenixException
    {
        // Reads slot 125, its D member.
        return (Cost)getCost(125);
    }
    

    /**
     * Accessor for ActualThisPeriodMaterialCost.
     */
    public Cost getActualThisPeriodMaterialCost()
        throws PhoenixException
    {
        // Reads slot 126, the base of the this-period material family.
        return (Cost)getCost(126);
    }
    

    /**
     * Accessor for ActualThisPeriodMaterialCostP.
     */
    public Cost getActualThisPeriodMaterialCostP()
        throws PhoenixException
    {
        // Reads slot 127, its P member.
        return (Cost)getCost(127);
    }
    

    /**
     * Accessor for ActualThisPeriodMaterialCostD.
     */
    public Cost getActualThisPeriodMaterialCostD()
        throws PhoenixException
    {
        // Reads slot 128, its D member.
        return (Cost)getCost(128);
    }
    

    /**
     * Accessor for ActualThisPeriodNonLaborCost.
     */
    public Cost getActualThisPeriodNonLaborCost()
        throws PhoenixException
    {
        // Reads slot 129, the base of the this-period non-labor family.
        return (Cost)getCost(129);
    }
    

    /**
     * Accessor for ActualThisPeriodNonLaborCostP.
     */
    public Cost getActualThisPeriodNonLaborCostP()
        throws PhoenixException
    {
        // Reads slot 130, its P member.
        return (Cost)getCost(130);
    }
    

    /**
     * Accessor for ActualThisPeriodNonLaborCostD.
     */
    public Cost getActualThisPeriodNonLaborCostD()
        throws PhoenixException
    {
        // Reads slot 131, its D member.
        return (Cost)getCost(131);
    }
    

    /**
     * Accessor for ActualCost.
     */
    public Cost getActualCost()
        throws PhoenixException
    {
        // Reads slot 132 as stored; it is not summed from the category slots here.
        return (Cost)getCost(132);
    }
    

    /**
     * Accessor for ActualCostP.
     */
    public Cost getActualCostP()
        throws PhoenixException
    {
        // Reads slot 133, the P member of the actual total.
        return (Cost)getCost(133);
    }
    

    /**
     * Accessor for ActualCostD.
     */
    public Cost getActualCostD()
        throws PhoenixException
    {
        // Reads slot 134, the D member of the actual total.
        return (Cost)getCost(134);
    }
    

    /**
     * Accessor for PlannedExpenseCost.
     */
    public Cost getPlannedExpenseCost()
        throws PhoenixException
    {
        // Reads slot 135, the base of the planned expense family.
        return (Cost)getCost(135);
    }
    

    /**
     * Accessor for PlannedExpenseCostP.
     */
    public Cost getPlannedExpenseCostP()
        throws PhoenixException
    {
        // Reads slot 136, its P member.
        return (Cost)getCost(136);
    }
    

    /**
     * Accessor for PlannedExpenseCostD.
     */
    public Cost getPlannedExpenseCostD()
        throws PhoenixException
    {
        // Reads slot 137, its D member.
        return (Cost)getCost(137);
    }
    

    /**
     * Accessor for PlannedLaborCost.
     */
    public Cost getPlannedLaborCost()
        throws PhoenixException
    {
        // Reads slot 138, the base of the planned labor family.
        return (Cost)getCost(138);
    }
    

    /**
     * Accessor for PlannedLaborCostD.
     */
    public Cost getPlannedLaborCostD()
        throws PhoenixException
    {
        // Reads slot 139, which in this family holds D, not P.
        return (Cost)getCost(139);
    }
    

    /**
     * Accessor for PlannedLaborCostP.
     */
    public Cost getPlannedLaborCostP()
        throws PhoenixException
    {
        // Reads slot 140, which in this family holds P, the reverse of the usual order.
        return (Cost)getCost(140);
    }
    

    /**
     * Accessor for PlannedMaterialCost.
     */
    public Cost getPlannedMaterialCost()
        throws PhoenixException
    {
        // Reads slot 141, the base of the planned material family.
        return (Cost)getCost(141);
    }
    

    /**
     * Accessor for PlannedMaterialCostP.
     */
    public Cost getPlannedMaterialCostP()
        throws PhoenixException
    {
        // Reads slot 142, its P member.
        return (Cost)getCost(142);
    }
    

    /**
     * Accessor for PlannedMaterialCostD.
     */
    public Cost getPlannedMaterialCostD()
        throws PhoenixException
    {
        // Reads slot 143, its D member.
        return (Cost)getCost(143);
    }
    

    /**
     * Accessor for PlannedNonLaborCost.
     */
    public Cost getPlannedNonLaborCost()
        throws PhoenixException
    {
        // Reads slot 144, the base of the planned non-labor family.
        return (Cost)getCost(144);
    }
    

    /**
     * Accessor for PlannedNonLaborCostP.
     */
    public Cost getPlannedNonLaborCostP()
        throws PhoenixException
    {
        // Reads slot 145, its P member.
        return (Cost)getCost(145);
    }
    

    /**
     * Accessor for PlannedNonLaborCostD.
     */
    public Cost getPlannedNonLaborCostD()
        throws PhoenixException
    {
        // Reads slot 146, its D member.
        return (Cost)getCost(146);
    }
    

    /**
     * Accessor for PlannedCost.
     */
    public Cost getPlannedCost()
        throws PhoenixException
    {
        // Reads slot 147, the planned total as stored.
        return (Cost)getCost(147);
    }
    

    /**
     * Accessor for PlannedCostP.
     */
    public Cost getPlannedCostP()
        throws PhoenixException
    {
        // Reads slot 148, its P member.
        return (Cost)getCost(148);
    }
    

    /**
     * Accessor for PlannedCostD.
     */
    public Cost getPlannedCostD()
        throws PhoenixException
    {
        // Reads slot 149, its D member.
        return (Cost)getCost(149);
    }
    

    /**
     * Accessor for RemainingLateExpenseCost.
     */
    public Cost getRemainingLateExpenseCost()
        throws PhoenixException
    {
        // Reads slot 150, the base of the remaining late expense family.
        return (Cost)getCost(150);
    }
    

    /**
     * Accessor for RemainingLateExpenseCostP.
     */
    public Cost getRemainingLateExpenseCostP()
        throws PhoenixException
    {
        // Reads slot 151, its P member.
        return (Cost)getCost(151);
    }
    

    /**
     * Accessor for RemainingLateExpenseCostD.
     */
    public Cost getRemainingLateExpenseCostD()
        throws PhoenixException
    {
        // Reads slot 152, its D member.
        return (Cost)getCost(152);
    }
    

    /**
     * Accessor for RemainingLateLaborCost.
     */
    public Cost getRemainingLateLaborCost()
        throws PhoenixException
    {
        // Reads slot 153, the base of the remaining late labor family.
        return (Cost)getCost(153);
    }
    

    /**
     * Accessor for RemainingLateLaborCostP.
     */
    public Cost getRemainingLateLaborCostP()
        throws PhoenixException
    {
        // Reads slot 154, its P member.
        return (Cost)getCost(154);
    }
    

    /**
     * Accessor for RemainingLateLaborCostD.
     */
    public Cost getRemainingLateLaborCostD()
        throws PhoenixException
    {
        // Reads slot 155, its D member.
        return (Cost)getCost(155);
    }
    

    /**
     * Accessor for RemainingLateMaterialCost.
     */
    public Cost getRemainingLateMaterialCost()
        throws PhoenixException
    {
        // Reads slot 156, the base of the remaining late material family.
        return (Cost)getCost(156);
    }
    

    /**
     * Accessor for RemainingLateMaterialCostP.
     */
    public Cost getRemainingLateMaterialCostP()
        throws PhoenixException
    {
        // Reads slot 157, its P member.
        return (Cost)getCost(157);
    }
    

    /**
     * Accessor for RemainingLateMaterialCostD.
     */
    public Cost getRemainingLateMaterialCostD()
        throws PhoenixException
    {
        // Reads slot 158, its D member.
        return (Cost)getCost(158);
    }
    

    /**
     * Accessor for RemainingLateNonLaborCost.
     */
    public Cost getRemainingLateNonLaborCost()
        throws PhoenixException
    {
        // Reads slot 159, the base of the remaining late non-labor family.
        return (Cost)getCost(159);
    }
    

    /**
     * Accessor for RemainingLateNonLaborCostP.
     */
    public Cost getRemainingLateNonLaborCostP()
        throws PhoenixException
    {
        // Reads slot 160, its P member.
        return (Cost)getCost(160);
    }
    

    /**
     * Accessor for RemainingLateNonLaborCostD.
     */
    public Cost getRemainingLateNonLaborCostD()
        throws PhoenixException
    {
        // Reads slot 161, its D member.
        return (Cost)getCost(161);
    }
    

    /**
     * Accessor for RemainingLateCost.
     */
    public Cost getRemainingLateCost()
        throws PhoenixException
    {
        // Reads slot 162, the remaining late total as stored.
        return (Cost)getCost(162);
    }
    

    /**
     * Accessor for RemainingLateCostP.
     */
    public Cost getRemainingLateCostP()
        throws PhoenixException
    {
        // Reads slot 163, its P member.
        return (Cost)getCost(163);
    }
    

    /**
     * Accessor for RemainingLateCostD.
     */
    public Cost getRemainingLateCostD()
        throws PhoenixException
    {
        // Reads slot 164, its D member.
        return (Cost)getCost(164);
    }
    

    /**
     * Accessor for RemainingExpenseCost.
     */
    public Cost getRemainingExpenseCost()
        throws PhoenixException
    {
        // Reads slot 165, the base of the remaining expense family.
        return (Cost)getCost(165);
    }
    

    /**
     * Accessor for RemainingExpenseCostP.
     */
    public Cost getRemainingExpenseCostP()
        throws PhoenixException
    {
        // Reads slot 166, its P member.
        return (Cost)getCost(166);
    }
    

    /**
     * Accessor for RemainingExpenseCostD.
     */
    public Cost getRemainingExpenseCostD()
        throws PhoenixException
    {
        // Reads slot 167, its D member.
        return (Cost)getCost(167);
    }
    

    /**
     * Accessor for RemainingLaborCost.
     */
    public Cost getRemainingLaborCost()
        throws PhoenixException
    {
        // Reads slot 168, the base of the remaining labor family.
        return (Cost)getCost(168);
    }
    

    /**
     * Accessor for RemainingLaborCostP.
     */
    public Cost getRemainingLaborCostP()
        throws PhoenixException
    {
        // Reads slot 169, its P member.
        return (Cost)getCost(169);
    }
    

    /**
     * Accessor for RemainingLaborCostD.
     */
    public Cost getRemainingLaborCostD()
        throws PhoenixException
    {
        // Reads slot 170, its D member.
        return (Cost)getCost(170);
    }
    

    /**
     * Accessor for RemainingMaterialCost.
     */
    public Cost getRemainingMaterialCost()
        throws PhoenixException
    {
        // Reads slot 171, the base of the remaining material family.
        return (Cost)getCost(171);
    }
    

    /**
     * Accessor for RemainingMaterialCostP.
     */
    public Cost getRemainingMaterialCostP()
        throws PhoenixException
    {
        // Reads slot 172, its P member.
        return (Cost)getCost(172);
    }
    

    /**
     * Accessor for RemainingMaterialCostD.
     */
    public Cost getRemainingMaterialCostD()
        throws PhoenixException
    {
        // Reads slot 173, its D member.
        return (Cost)getCost(173);
    }
    

    /**
     * Accessor for RemainingNonLaborCost.
     */
    public Cost getRemainingNonLaborCost()
        throws PhoenixException
    {
        // Reads slot 174, the base of the remaining non-labor family.
        return (Cost)getCost(174);
    }
    

    /**
     * Accessor for RemainingNonLaborCostP.
     */
    public Cost getRemainingNonLaborCostP()
        throws PhoenixException
    {
        // Reads slot 175, its P member.
        return (Cost)getCost(175);
    }
    

    /**
     * Accessor for RemainingNonLaborCostD.
     */
    public Cost getRemainingNonLaborCostD()
        throws PhoenixException
    {
        // Reads slot 176, its D member.
        return (Cost)getCost(176);
    }
    

    /**
     * Accessor for RemainingCost.
     */
    public Cost getRemainingCost()
        throws PhoenixException
    {
        // Reads slot 177, the remaining total as stored.
        return (Cost)getCost(177);
    }
    

    /**
     * Accessor for RemainingCostP.
     */
    public Cost getRemainingCostP()
        throws PhoenixException
    {
        // Reads slot 178, its P member.
        return (Cost)getCost(178);
    }
    

    /**
     * Accessor for RemainingCostD.
     */
    public Cost getRemainingCostD()
        throws PhoenixException
    {
        // Reads slot 179, its D member.
        return (Cost)getCost(179);
    }
    

    /**
     * Accessor for BLActualExpenseCost.
     */
    public Cost getBLActualExpenseCost()
        throws PhoenixException
    {
        // BL actual expense family at 180, 181, 182, with no setters in this class.
        return (Cost)getCost(180);
    }
    

    /**
     * Accessor for BLActualExpenseCostP.
     */
    public Cost getBLActualExpenseCostP()
        throws PhoenixException
    {
        // Slot 181, the P member of the BL actual expense family.
        return (Cost)getCost(181);
    }
    

    /**
     * Accessor for BLActualExpenseCostD.
     */
    public Cost getBLActualExpenseCostD()
        throws PhoenixException
    {
        // Slot 182, the D member of the BL actual expense family.
        return (Cost)getCost(182);
    }
    

    /**
     * Accessor for BL1ActualExpenseCost.
     */
    public Cost getBL1ActualExpenseCost()
        throws PhoenixException
    {
        // BL1 actual expense family at 183, 184, 185, with no setters in this class.
        return (Cost)getCost(183);
    }
    

    /**
     * Accessor for BL1ActualExpenseCostP.
     */
    public Cost getBL1ActualExpenseCostP()
        throws PhoenixException
    {
        // Slot 184, the P member of the BL1 actual expense family.
        return (Cost)getCost(184);
    }
    

    /**
     * Accessor for BL1ActualExpenseCostD.
     */
    public Cost getBL1ActualExpenseCostD()
        throws PhoenixException
    {
        // Slot 185, the D member of the BL1 actual expense family.
        return (Cost)getCost(185);
    }
    

    /**
     * Accessor for LaborUnitsCompletePercent.
     */
    public Percent getLaborUnitsCompletePercent()
        throws PhoenixException
    {
        // Reads slot 186, written by setLaborUnitsCompletePercent.
        return (Percent)getPercent(186);
    }
    

    /**
     * Accessor for NonLaborUnitsCompletePercent.
     */
    public Percent getNonLaborUnitsCompletePercent()
        throws PhoenixException
    {
        // Reads slot 187, written by setNonLaborUnitsCompletePercent.
        return (Percent)getPercent(187);
    }
    

    /**
     * Accessor for LateStart.
     */
    public BeginDate getLateStart()
        throws PhoenixException
    {
        // Reads slot 188, written by setLateStart.
        return (BeginDate)getBeginDate(188);
    }
    

    /**
     * Accessor for LateFinish.
     */
    public EndDate getLateFinish()
        throws PhoenixException
    {
        // Reads slot 189, written by setLateFinish.
        return (EndDate)getEndDate(189);
    }
    

    /**
     * Accessor for EarlyStart.
     */
    public BeginDate getEarlyStart()
        throws PhoenixException
    {
        // Reads slot 190, written by setEarlyStart.
        return (BeginDate)getBeginDate(190);
    }
    

    /**
     * Accessor for EarlyFinish.
     */
    public EndDate getEarlyFinish()
        throws PhoenixException
    {
        // Reads slot 191, written by setEarlyFinish.
        return (EndDate)getEndDate(191);
    }
    

    /**
     * Accessor for StartDate.
     */
    public BeginDate getStartDate()
        throws PhoenixException
    {
        // Reads slot 192, written by setStartDate.
        return (BeginDate)getBeginDate(192);
    }
    

    /**
     * Accessor for FinishDate.
     */
    public EndDate getFinishDate()
        throws PhoenixException
    {
        // Reads slot 193, written by setFinishDate.
        return (EndDate)getEndDate(193);
    }
    

    /**
     * Accessor for AnticipatedStart.
     */
    public BeginDate getAnticipatedStart()
        throws PhoenixException
    {
        // Slot 194, a BeginDate with no setter in this class.
        return (BeginDate)getBeginDate(194);
    }
    

    /**
     * Accessor for AnticipatedFinish.
     */
    public EndDate getAnticipatedFinish()
        throws PhoenixException
    {
        // Slot 195, an EndDate with no setter in this class.
        return (EndDate)getEndDate(195);
    }
    

    /**
     * Accessor for ExpectFinishDate.
     */
    public EndDate getExpectFinishDate()
        throws PhoenixException
    {
        // Reads slot 196, written by setExpectFinishDate.
        return (EndDate)getEndDate(196);
    }
    

    /**
     * Accessor for SuspendDate.
     */
    public BeginDate getSuspendDate()
        throws PhoenixException
    {
        // Reads slot 197, written by setSuspendDate.
        return (BeginDate)getBeginDate(197);
    }
    

    /**
     * Accessor for ResumeDate.
     */
    public EndDate getResumeDate()
        throws PhoenixException
    {
        // Reads slot 198, written by setResumeDate.
        return (EndDate)getEndDate(198);
    }
    

    /**
     * Accessor for AtCompletionDuration.
     */
    public Duration getAtCompletionDuration()
        throws PhoenixException
    {
        // Reads slot 199, written by setAtCompletionDuration.
        return (Duration)getDuration(199);
    }
    

    /**
     * Accessor for AtCompletionLaborUnits.
     */
    public Unit getAtCompletionLaborUnits()
        throws PhoenixException
    {
        // Reads slot 200, written by setAtCompletionLaborUnits.
        return (Unit)getUnit(200);
    }
    

    /**
     * Accessor for AtCompletionNonLaborUnits.
     */
    public Unit getAtCompletionNonLaborUnits()
        throws PhoenixException
    {
        // Reads slot 201, written by setAtCompletionNonLaborUnits.
        return (Unit)getUnit(201);
    }
    

    /**
     * Accessor for AtCompletionUnits.
     */
    public Unit getAtCompletionUnits()
        throws PhoenixException
    {
        // Slot 202 has no setter and is returned as stored, not summed from 200 and 201 here.
        return (Unit)getUnit(202);
    }
    

    /**
     * Accessor for AtCompletionLaborCost.
     */
    public Cost getAtCompletionLaborCost()
        throws PhoenixException
    {
        // Reads slot 203, the base of the at-completion labor family.
        return (Cost)getCost(203);
    }
    

    /**
     * Accessor for AtCompletionLaborCostP.
     */
    public Cost getAtCompletionLaborCostP()
        throws PhoenixException
    {
        // Reads slot 204, its P member.
        return (Cost)getCost(204);
    }
    

    /**
     * Accessor for AtCompletionLaborCostD.
     */
    public Cost getAtCompletionLaborCostD()
        throws PhoenixException
    {
        // Reads slot 205, its D member.
        return (Cost)getCost(205);
    }
    

    /**
     * Accessor for AtCompletionNonLaborCost.
     */
    public Cost getAtCompletionNonLaborCost()
        throws PhoenixException
    {
        // Reads slot 206, the base of the at-completion non-labor family.
        return (Cost)getCost(206);
    }
    

    /**
     * Accessor for AtCompletionNonLaborCostP.
     */
    public Cost getAtCompletionNonLaborCostP()
        throws PhoenixException
    {
        // Reads slot 207, its P member.
        return (Cost)getCost(207);
    }
    

    /**
     * Accessor for AtCompletionNonLaborCostD.
     */
    public Cost getAtCompletionNonLaborCostD()
        throws PhoenixException
    {
        // Reads slot 208, its D member.
        return (Cost)getCost(208);
    }
    

    /**
     * Accessor for AtCompletionMaterialCost.
     */
    public Cost getAtCompletionMaterialCost()
        throws PhoenixException
    {
        // Reads slot 209, the base of the at-completion material family.
        return (Cost)getCost(209);
    }
    

    /**
     * Accessor for AtCompletionMaterialCostP.
     */
    public Cost getAtCompletionMaterialCostP()
        throws PhoenixException
    {
        // Reads slot 210, its P member.
        return (Cost)getCost(210);
    }
    

    /**
     * Accessor for AtCompletionMaterialCostD.
     */
    public Cost getAtCompletionMaterialCostD()
        throws PhoenixException
    {
        // Reads slot 211, its D member.
        return (Cost)getCost(211);
    }
    

    /**
     * Accessor for AtCompletionCost.
     */
    public Cost getAtCompletionCost()
        throws PhoenixException
    {
        // Reads slot 212, the at-completion total, placed before the expense family in this block.
        return (Cost)getCost(212);
    }
    

    /**
     * Accessor for AtCompletionCostP.
     */
    public Cost getAtCompletionCostP()
        throws PhoenixException
    {
        // Reads slot 213, its P member.
        return (Cost)getCost(213);
    }
    

    /**
     * Accessor for AtCompletionCostD.
     */
    public Cost getAtCompletionCostD()
        throws PhoenixException
    {
        // Reads slot 214, its D member.
        return (Cost)getCost(214);
    }
    

    /**
     * Accessor for AtCompletionExpenseCost.
     */
    public Cost getAtCompletionExpenseCost()
        throws PhoenixException
    {
        // Reads slot 215, the base of the at-completion expense family.
        return (Cost)getCost(215);
    }
    

    /**
     * Accessor for AtCompletionExpenseCostP.
     */
    public Cost getAtCompletionExpenseCostP()
        throws PhoenixException
    {
        // Reads slot 216, its P member.
        return (Cost)getCost(216);
    }
    

    /**
     * Accessor for AtCompletionExpenseCostD.
     */
    public Cost getAtCompletionExpenseCostD()
        throws PhoenixException
    {
        // Reads slot 217, its D member.
        return (Cost)getCost(217);
    }
    

    /**
     * Accessor for ActivityStatus.
     */
    public ActivityStatus getActivityStatus()
        throws PhoenixException
    {
    	// Raw status text from slot 218, as written by setActivityStatus.
    	String sType = getString(218);
    	// Converts the text back with ActivityStatus's static lookup.
    	ActivityStatus activityStatus = ActivityStatus.getActivityStatus(sType);
        return activityStatus;
    }
    

    /**
     * Accessor for BLActivityStatus.
     */
    public ActivityStatus getBLActivityStatus()
        throws PhoenixException
    {
    	// Slot 219 holds BL status text; this class has no setter for it.
    	String sType = getString(219);
    	// Uses the same ActivityStatus lookup as the current status, so both slots share one text
    	// format.
    	ActivityStatus bLActivityStatus = ActivityStatus.getActivityStatus(sType);
        return bLActivityStatus;
    }
    

    /**
     * Accessor for BL1ActivityStatus.
     */
    public ActivityStatus getBL1ActivityStatus()
        throws PhoenixException
    {
    	// Slot 220 holds BL1 status text, also read-only here.
    	String sType = getString(220);
    	// Same lookup as the other two status getters.
    	ActivityStatus bL1ActivityStatus = ActivityStatus.getActivityStatus(sType);
        return bL1ActivityStatus;
    }
    

    /**
     * Accessor for SortActivityStatus.
     */
    public int getSortActivityStatus()
        throws PhoenixException
    {
        // Slot 221, the integer sort key for status, not set by this class.
        return (int)getInt(221);
    }
    

    /**
     * Accessor for DurationType.
     */
    public DurationType getDurationType()
        throws PhoenixException
    {
    	// Raw text from slot 222, as written by setDurationType.
    	String sType = getString(222);
    	// Converts the text back with DurationType's static lookup.
    	DurationType durationType = DurationType.getDurationType(sType);
        return durationType;
    }
    

    /**
     * Accessor for SortDurationType.
     */
    public int getSortDurationType()
        throws PhoenixException
    {
        // Slot 223, the integer sort key for duration type, read-only here.
        return (int)getInt(223);
    }
    

    /**
     * Accessor for DurationTypeAssigned.
     */
    public String getDurationTypeAssigned()
        throws PhoenixException
    {
        // Returns slot 224 as raw text with no enum conversion, matching its String setter.
        return (String)getString(224);
    }
    

    /**
     * Accessor for ConstraintType.
     */
    public ConstraintType getConstraintType()
        throws PhoenixException
    {
    	// Raw text from slot 225, as written by setConstraintType.
    	String sType = getString(225);
    	// Converts the text back with ConstraintType's static lookup, shared with the second
    	// constraint getter.
    	ConstraintType constraintType = ConstraintType.getConstraintType(sType);
        return constraintType;
    }
    

    /**
     * Accessor for ConstraintDate.
     */
    public Date getConstraintDate()
        throws PhoenixException
    {
        // Returns a java.sql.Date from slot 226, not a BeginDate or EndDate.
        return (Date)getDate(226);
    }
    

    /**
     * Accessor for ExternalEarlyStartDate.
     */
    public BeginDate getExternalEarlyStartDate()
        throws PhoenixException
    {
        // Slot 227, a BeginDate with no setter here.
        return (BeginDate)getBeginDate(227);
    }
    

    /**
     * Accessor for ExternalLateFinishDate.
     */
    public EndDate getExternalLateFinishDate()
        throws PhoenixException
    {
        // Slot 228, an EndDate with no setter here.
        return (EndDate)getEndDate(228);
    }
    

    /**
     * Accessor for PercentCompleteType.
     */
    public PercentCompleteType getPercentCompleteType()
        throws PhoenixException
    {
    	// Raw text from slot 229, as written by setPercentCompleteType.
    	String sType = getString(229);
    	// Converts the text back with PercentCompleteType's static lookup.
    	PercentCompleteType percentCompleteType = PercentCompleteType.getPercentCompleteType(sType);
        return percentCompleteType;
    }
    

    /**
     * Accessor for BLPercentCompleteType.
     */
    public PercentCompleteType getBLPercentCompleteType()
        throws PhoenixException
    {
    	// Slot 230, BL text with no setter in this class.
    	String sType = getString(230);
    	// Same lookup as the current percent complete type.
    	PercentCompleteType bLPercentCompleteType = PercentCompleteType.getPercentCompleteType(sType);
        return bLPercentCompleteType;
    }
    

    /**
     * Accessor for BL1PercentCompleteType.
     */
    public PercentCompleteType getBL1PercentCompleteType()
        throws PhoenixException
    {
    	// Slot 231, BL1 text with no setter in this class.
    	String sType = getString(231);
    	// Same lookup as the other two percent complete type getters.
    	PercentCompleteType bL1PercentCompleteType = PercentCompleteType.getPercentCompleteType(sType);
        return bL1PercentCompleteType;
    }
    

    /**
     * Accessor for PhysicalPercentComplete.
     */
    public Percent getPhysicalPercentComplete()
        throws PhoenixException
    {
        // Reads slot 232, written by setPhysicalPercentComplete.
        return (Percent)getPercent(232);
    }
    

    /**
     * Accessor for DBPhysicalPercentComplete.
     */
    public Percent getDBPhysicalPercentComplete()
        throws PhoenixException
    {
        // Reads slot 233, written by setDBPhysicalPercentComplete, separate from slot 232.
        return (Percent)getPercent(233);
    }
    

    /**
     * Accessor for DurationPercentComplete.
     */
    public Percent getDurationPercentComplete()
        throws PhoenixException
    {
        // Reads slot 234, written by setDurationPercentComplete.
        return (Percent)getPercent(234);
    }
    

    /**
     * Accessor for BLDurationPercentComplete.
     */
    public Percent getBLDurationPercentComplete()
        throws PhoenixException
    {
        // Slot 235, read-only in this class.
        return (Percent)getPercent(235);
    }
    

    /**
     * Accessor for BL1DurationPercentComplete.
     */
    public Percent getBL1DurationPercentComplete()
        throws PhoenixException
    {
        // Slot 236, read-only in this class.
        return (Percent)getPercent(236);
    }
    

    /**
     * Accessor for UnitsPercentComplete.
     */
    public Percent getUnitsPercentComplete()
        throws PhoenixException
    {
        // Reads slot 237, written by setUnitsPercentComplete.
        return (Percent)getPercent(237);
    }
    

    /**
     * Accessor for BLUnitsPercentComplete.
     */
    public Percent getBLUnitsPercentComplete()
        throws PhoenixException
    {
        // Slot 238, read-only in this class.
        return (Percent)getPercent(238);
    }
    

    /**
     * Accessor for BL1UnitsPercentComplete.
     */
    public Percent getBL1UnitsPercentComplete()
        throws PhoenixException
    {
        // Slot 239, read-only in this class.
        return (Percent)getPercent(239);
    }
    

    /**
     * Accessor for PercentComplete.
     */
    public Percent getPercentComplete()
        throws PhoenixException
    {
        // Reads slot 240 as stored, without deriving it from the other percent slots here.
        return (Percent)getPercent(240);
    }
    

    /**
     * Accessor for BLPercentComplete.
     */
    public Percent getBLPercentComplete()
        throws PhoenixException
    {
        // Slot 241, read-only in this class.
        return (Percent)getPercent(241);
    }
    

    /**
     * Accessor for BL1PercentComplete.
     */
    public Percent getBL1PercentComplete()
        throws PhoenixException
    {
        // Slot 242, read-only in this class.
        return (Percent)getPercent(242);
    }
    

    /**
     * Accessor for Guid.
     */
    public String getGuid()
        throws PhoenixException
    {
        // Reads slot 243, written by setGuid.
        return (String)getString(243);
    }
    

    /**
     * Accessor for TotalFloat.
     */
    public Duration getTotalFloat()
        throws PhoenixException
    {
        // Reads slot 244, written by setTotalFloat.
        return (Duration)getDuration(244);
    }
    

    /**
     * Accessor for BLTotalFloat.
     */
    public Duration getBLTotalFloat()
        throws PhoenixException
    {
        // Slot 245, read-only in this class.
        return (Duration)getDuration(245);
    }
    

    /**
     * Accessor for BL1TotalFloat.
     */
    public Duration getBL1TotalFloat()
        throws PhoenixException
    {
        // Slot 246, read-only in this class.
        return (Duration)getDuration(246);
    }
    

    /**
     * Accessor for FreeFloat.
     */
    public Duration getFreeFloat()
        throws PhoenixException
    {
        // Reads slot 247, written by setFreeFloat.
        return (Duration)getDuration(247);
    }
    

    /**
     * Accessor for BLFreeFloat.
     */
    public Duration getBLFreeFloat()
        throws PhoenixException
    {
        // Slot 248, read-only in this class.
        return (Duration)getDuration(248);
    }
    

    /**
     * Accessor for BL1FreeFloat.
     */
    public Duration getBL1FreeFloat()
        throws PhoenixException
    {
        // Slot 249, read-only in this class.
        return (Duration)getDuration(249);
    }
    

    /**
     * Accessor for DaysLate.
     */
    public Duration getDaysLate()
        throws PhoenixException
    {
        // Reads slot 250 as a Duration, written by setDaysLate.
        return (Duration)getDuration(250);
    }
    

    /**
     * Accessor for TimesheetActuals.
     */
    public Unit getTimesheetActuals()
        throws PhoenixException
    {
        // Reads slot 251, written by setTimesheetActuals.
        return (Unit)getUnit(251);
    }
    

    /**
     * Accessor for HasTimesheetActuals.
     */
    public boolean getHasTimesheetActuals()
        throws PhoenixException
    {
        // Slot 252 has no setter here and is not updated by setTimesheetActuals.
        return (boolean)getBoolean(252);
    }
    

    /**
     * Accessor for ResourceIDList.
     */
    public String getResourceIDList()
        throws PhoenixException
    {
        // Reads slot 253 as one unparsed String.
        return (String)getString(253);
    }
    

    /**
     * Accessor for ResourceList.
     */
    public String getResourceList()
        throws PhoenixException
    {
        // Reads slot 254 as one unparsed String.
        return (String)getString(254);
    }
    

    /**
     * Accessor for RoleIDList.
     */
    public String getRoleIDList()
        throws PhoenixException
    {
        // Reads slot 255 as one unparsed String.
        return (String)getString(255);
    }
    

    /**
     * Accessor for RoleList.
     */
    public String getRoleList()
        throws PhoenixException
    {
        // Reads slot 256 as one unparsed String.
        return (String)getString(256);
    }
    

    /**
     * Accessor for PreviousActivities.
     */
    public String getPreviousActivities()
        throws PhoenixException
    {
        // Reads slot 257, written by setPreviousActivities.
        return (String)getString(257);
    }
    

    /**
     * Accessor for NextActivities.
     */
    public String getNextActivities()
        throws PhoenixException
    {
        // Reads slot 258, written by setNextActivities.
        return (String)getString(258);
    }
    

    /**
     * Accessor for StepList.
     */
    public String getStepList()
        throws PhoenixException
    {
        // Reads slot 259, written by setStepList.
        return (String)getString(259);
    }
    

    /**
     * Accessor for NotebookList.
     */
    public String getNotebookList()
        throws PhoenixException
    {
        // Reads slot 260, written by setNotebookList.
        return (String)getString(260);
    }
    

    /**
     * Accessor for ExpenseList.
     */
    public String getExpenseList()
        throws PhoenixException
    {
        // Reads slot 261, written by setExpenseList.
        return (String)getString(261);
    }
    

    /**
     * Accessor for SuccessorActivityShortNames.
     */
    public String getSuccessorActivityShortNames()
        throws PhoenixException
    {
        // Reads slot 262, written by setSuccessorActivityShortNames.
        return (String)getString(262);
    }
    

    /**
     * Accessor for PredecessorActivityShortNames.
     */
    public String getPredecessorActivityShortNames()
        throws PhoenixException
    {
        // Reads slot 263, written by setPredecessorActivityShortNames.
        return (String)getString(263);
    }
    

    /**
     * Accessor for AssignmentChanged.
     */
    public boolean getAssignmentChanged()
        throws PhoenixException
    {
        // Reads slot 264, written by setAssignmentChanged.
        return (boolean)getBoolean(264);
    }
    

    /**
     * Accessor for ProjectCriticalDrtnHrCnt.
     */
    public Duration getProjectCriticalDrtnHrCnt()
        throws PhoenixException
    {
        // Slot 268 is read as a Duration despite the count-like name, and has no setter here.
        return (Duration)getDuration(268);
    }
    

    /**
     * Accessor for DrivingPathFlag.
     */
    public boolean getDrivingPathFlag()
        throws PhoenixException
    {
        // Reads slot 274, written by setDrivingPathFlag.
        return (boolean)getBoolean(274);
    }
    

    /**
     * Accessor for Critical.
     */
    public boolean getCritical()
        throws PhoenixException
    {
        // Reads slot 275, written by setCritical.
        return (boolean)getBoolean(275);
    }
    

    /**
     * Accessor for ActualThisPeriodLaborUnits.
     */
    public Unit getActualThisPeriodLaborUnits()
        throws PhoenixException
    {
        // Reads slot 276, written by setActualThisPeriodLaborUnits.
        return (Unit)getUnit(276);
    }
    

    /**
     * Accessor for ActualThisPeriodNonLaborUnits.
     */
    public Unit getActualThisPeriodNonLaborUnits()
        throws PhoenixException
    {
        // Reads slot 277, written by setActualThisPeriodNonLaborUnits.
        return (Unit)getUnit(277);
    }
    

    /**
     * Accessor for BLCurrencyId.
     */
    public ObjectId getBLCurrencyId()
        throws PhoenixException
    {
        // Slot 279 opens a run of BL and BL1 ids and dates, 279 to 302, that this class reads but
        // does not write.
        return (ObjectId)getObjectId(279);
    }
    

    /**
     * Accessor for BL1CurrencyId.
     */
    public ObjectId getBL1CurrencyId()
        throws PhoenixException
    {
        // Slot 280, the BL1 counterpart of slot 279.
        return (ObjectId)getObjectId(280);
    }
    

    /**
     * Accessor for BLProjectCurrencyId.
     */
    public ObjectId getBLProjectCurrencyId()
        throws PhoenixException
    {
        // Slot 281, read-only in this class.
        return (ObjectId)getObjectId(281);
    }
    

    /**
     * Accessor for BL1ProjectCurrencyId.
     */
    public ObjectId getBL1ProjectCurrencyId()
        throws PhoenixException
    {
        // Slot 282, read-only in this class.
        return (ObjectId)getObjectId(282);
    }
    

    /**
     * Accessor for BLActivityId.
     */
    public ObjectId getBLActivityId()
        throws PhoenixException
    {
        // Slot 283, an id for the BL copy of the activity, read-only here.
        return (ObjectId)getObjectId(283);
    }
    

    /**
     * Accessor for BL1ActivityId.
     */
    public ObjectId getBL1ActivityId()
        throws PhoenixException
    {
        // Slot 284, the BL1 counterpart of slot 283.
        return (ObjectId)getObjectId(284);
    }
    

    /**
     * Accessor for BLCalendarId.
     */
    public ObjectId getBLCalendarId()
        throws PhoenixException
    {
        // Slot 285, read-only in this class.
        return (ObjectId)getObjectId(285);
    }
    

    /**
     * Accessor for BL1CalendarId.
     */
    public ObjectId getBL1CalendarId()
        throws PhoenixException
    {
        // Slot 286, read-only in this class.
        return (ObjectId)getObjectId(286);
    }
    

    /**
     * Accessor for BLSuspendDate.
     */
    public BeginDate getBLSuspendDate()
        throws PhoenixException
    {
        // Slot 287, a BeginDate with no setter here.
        return (BeginDate)getBeginDate(287);
    }
    

    /**
     * Accessor for BLResumeDate.
     */
    public EndDate getBLResumeDate()
        throws PhoenixException
    {
        // Slot 288, an EndDate with no setter here.
        return (EndDate)getEndDate(288);
    }
    

    /**
     * Accessor for BL1SuspendDate.
     */
    public BeginDate getBL1SuspendDate()
        throws PhoenixException
    {
        // Slot 289, read-only in this class.
        return (BeginDate)getBeginDate(289);
    }
    

    /**
     * Accessor for BL1ResumeDate.
     */
    public EndDate getBL1ResumeDate()
        throws PhoenixException
    {
        // Slot 290, read-only in this class.
        return (EndDate)getEndDate(290);
    }
    

    /**
     * Accessor for BLEarlyStart.
     */
    public BeginDate getBLEarlyStart()
        throws PhoenixException
    {
        // Slot 291; BL and BL1 values alternate slot by slot in this part of the run.
        return (BeginDate)getBeginDate(291);
    }
    

    /**
     * Accessor for BL1EarlyStart.
     */
    public BeginDate getBL1EarlyStart()
        throws PhoenixException
    {
        // Slot 292, the BL1 counterpart of slot 291.
        return (BeginDate)getBeginDate(292);
    }
    

    /**
     * Accessor for BLEarlyFinish.
     */
    public EndDate getBLEarlyFinish()
        throws PhoenixException
    {
        // Slot 293, read-only in this class.
        return (EndDate)getEndDate(293);
    }
    

    /**
     * Accessor for BL1EarlyFinish.
     */
    public EndDate getBL1EarlyFinish()
        throws PhoenixException
    {
        // Slot 294, read-only in this class.
        return (EndDate)getEndDate(294);
    }
    

    /**
     * Accessor for BLLateStart.
     */
    public BeginDate getBLLateStart()
        throws PhoenixException
    {
        // Slot 295, read-only in this class.
        return (BeginDate)getBeginDate(295);
    }
    

    /**
     * Accessor for BL1LateStart.
     */
    public BeginDate getBL1LateStart()
        throws PhoenixException
    {
        // Slot 296, read-only in this class.
        return (BeginDate)getBeginDate(296);
    }
    

    /**
     * Accessor for BLLateFinish.
     */
    public EndDate getBLLateFinish()
        throws PhoenixException
    {
        // Slot 297, read-only in this class.
        return (EndDate)getEndDate(297);
    }
    

    /**
     * Accessor for BL1LateFinish.
     */
    public EndDate getBL1LateFinish()
        throws PhoenixException
    {
        // Slot 298, read-only in this class.
        return (EndDate)getEndDate(298);
    }
    

    /**
     * Accessor for BLActualStart.
     */
    public BeginDate getBLActualStart()
        throws PhoenixException
    {
        // Slot 299, read-only in this class.
        return (BeginDate)getBeginDate(299);
    }
    

    /**
     * Accessor for BL1ActualStart.
     */
    public BeginDate getBL1ActualStart()
        throws PhoenixException
    {
        // Slot 300, read-only in this class.
        return (BeginDate)getBeginDate(300);
    }
    

    /**
     * Accessor for BLActualFinish.
     */
    public EndDate getBLActualFinish()
        throws PhoenixException
    {
        // Slot 301, read-only in this class.
        return (EndDate)getEndDate(301);
    }
    

    /**
     * Accessor for BL1ActualFinish.
     */
    public EndDate getBL1ActualFinish()
        throws PhoenixException
    {
        // Slot 302 ends the read-only run; slot 303 next is writable.
        return (EndDate)getEndDate(302);
    }
    

    /**
     * Accessor for BLStartDate.
     */
    public BeginDate getBLStartDate()
        throws PhoenixException
    {
        // Reads slot 303, written by setBLStartDate.
        return (BeginDate)getBeginDate(303);
    }
    

    /**
     * Accessor for BLFinishDate.
     */
    public EndDate getBLFinishDate()
        throws PhoenixException
    {
        // Reads slot 304, written by setBLFinishDate.
        return (EndDate)getEndDate(304);
    }
    

    /**
     * Accessor for BLDuration.
     */
    public Duration getBLDuration()
        throws PhoenixException
    {
        // Slot 305, read-only in this class.
        return (Duration)getDuration(305);
    }
    

    /**
     * Accessor for MilestoneDueDate.
     */
    public EndDate getMilestoneDueDate()
        throws PhoenixException
    {
        // Reads slot 306, written by setMilestoneDueDate.
        return (EndDate)getEndDate(306);
    }
    

    /**
     * Accessor for BLPlannedExpenseCost.
     */
    public Cost getBLPlannedExpenseCost()
        throws PhoenixException
    {
        // Slot 307 is the base of the BL planned expense family and has no setter, though its P
        // and D members do.
        return (Cost)getCost(307);
    }
    

    /**
     * Accessor for BLPlannedExpenseCostP.
     */
    public Cost getBLPlannedExpenseCostP()
        throws PhoenixException
    {
        // Reads slot 308, written by setBLPlannedExpenseCostP.
        return (Cost)getCost(308);
    }
    

    /**
     * Accessor for BLPlannedExpenseCostD.
     */
    public Cost getBLPlannedExpenseCostD()
        throws PhoenixException
    {
        // Reads slot 309, written by setBLPlannedExpenseCostD.
        return (Cost)getCost(309);
    }
    

    /**
     * Accessor for BLPlannedLaborCost.
     */
    public Cost getBLPlannedLaborCost()
        throws PhoenixException
    {
        // Reads slot 310, the base of the BL planned labor family.
        return (Cost)getCost(310);
    }
    

    /**
     * Accessor for BLPlannedLaborCostD.
     */
    public Cost getBLPlannedLaborCostD()
        throws PhoenixException
    {
        // Reads slot 311, which holds D in this family.
        return (Cost)getCost(311);
    }
    

    /**
     * Accessor for BLPlannedLaborCostP.
     */
    public Cost getBLPlannedLaborCostP()
        throws PhoenixException
    {
        // Reads slot 312, which holds P in this family.
        return (Cost)getCost(312);
    }
    

    /**
     * Accessor for BLPlannedNonLaborCost.
     */
    public Cost getBLPlannedNonLaborCost()
        throws PhoenixException
    {
        // Reads slot 313, the base of the BL planned non-labor family.
        return (Cost)getCost(313);
    }
    

    /**
     * Accessor for BLPlannedNonLaborCostP.
     */
    public Cost getBLPlannedNonLaborCostP()
        throws PhoenixException
    {
        // Reads slot 314, its P member.
        return (Cost)getCost(314);
    }
    

    /**
     * Accessor for BLPlannedNonLaborCostD.
     */
    public Cost getBLPlannedNonLaborCostD()
        throws PhoenixException
    {
        // Reads slot 315, its D member.
        return (Cost)getCost(315);
    }
    

    /**
     * Accessor for BLPlannedMaterialCost.
     */
    public Cost getBLPlannedMaterialCost()
        throws PhoenixException
    {
        // Reads slot 316, the base of the BL planned material family.
        return (Cost)getCost(316);
    }
    

    /**
     * Accessor for BLPlannedMaterialCostD.
     */
    public Cost getBLPlannedMaterialCostD()
        throws PhoenixException
    {
        // Reads slot 317, which holds D in this family.
        return (Cost)getCost(317);
    }
    

    /**
     * Accessor for BLPlannedMaterialCostP.
     */
    public Cost getBLPlannedMaterialCostP()
        throws PhoenixException
    {
        // Reads slot 318, which holds P in this family.
        return (Cost)getCost(318);
    }
    

    /**
     * Accessor for BLPlannedCost.
     */
    public Cost getBLPlannedCost()
        throws PhoenixException
    {
        // BL planned total at 319 with D at 320 and P at 321, none of them settable here.
        return (Cost)getCost(319);
    }
    

    /**
     * Accessor for BLPlannedCostD.
     */
    public Cost getBLPlannedCostD()
        throws PhoenixException
    {
        // Slot 320 holds D, base plus 1 in this family.
        return (Cost)getCost(320);
    }
    

    /**
     * Accessor for BLPlannedCostP.
     */
    public Cost getBLPlannedCostP()
        throws PhoenixException
    {
        // Slot 321 holds P, base plus 2 in this family.
        return (Cost)getCost(321);
    }
    

    /**
     * Accessor for BLPlannedLaborUnits.
     */
    public Unit getBLPlannedLaborUnits()
        throws PhoenixException
    {
        // Slot 322, read-only in this class.
        return (Unit)getUnit(322);
    }
    

    /**
     * Accessor for BLPlannedNonLaborUnits.
     */
    public Unit getBLPlannedNonLaborUnits()
        throws PhoenixException
    {
        // Slot 323, read-only in this class.
        return (Unit)getUnit(323);
    }
    

    /**
     * Accessor for BLPlannedDuration.
     */
    public Duration getBLPlannedDuration()
        throws PhoenixException
    {
        // Slot 324, read-only in this class.
        return (Duration)getDuration(324);
    }
    

    /**
     * Accessor for VarExpenseCost.
     */
    public Cost getVarExpenseCost()
        throws PhoenixException
    {
        // Var expense family at 325, 326, 327 in base, P, D order, read-only here.
        return (Cost)getCost(325);
    }
    

    /**
     * Accessor for VarExpenseCostP.
     */
    public Cost getVarExpenseCostP()
        throws PhoenixException
    {
        // Slot 326, the P member of the Var expense family.
        return (Cost)getCost(326);
    }
    

    /**
     * Accessor for VarExpenseCostD.
     */
    public Cost getVarExpenseCostD()
        throws PhoenixException
    {
        // Slot 327, the D member of the Var expense family.
        return (Cost)getCost(327);
    }
    

    /**
     * Accessor for VarLaborCost.
     */
    public Cost getVarLaborCost()
        throws PhoenixException
    {
        // Var labor family at 328, with D at 329 and P at 330.
        return (Cost)getCost(328);
    }
    

    /**
     * Accessor for VarLaborCostD.
     */
    public Cost getVarLaborCostD()
        throws PhoenixException
    {
        // Slot 329 holds D, base plus 1.
        return (Cost)getCost(329);
    }
    

    /**
     * Accessor for VarLaborCostP.
     */
    public Cost getVarLaborCostP()
        throws PhoenixException
    {
        // Slot 330 holds P, base plus 2.
        return (Cost)getCost(330);
    }
    

    /**
     * Accessor for VarNonLaborCost.
     */
    public Cost getVarNonLaborCost()
        throws PhoenixException
    {
        // Var non-labor family at 331, with D at 332 and P at 333.
        return (Cost)getCost(331);
    }
    

    /**
     * Accessor for VarNonLaborCostD.
     */
    public Cost getVarNonLaborCostD()
        throws PhoenixException
    {
        // Slot 332 holds D, base plus 1.
        return (Cost)getCost(332);
    }
    

    /**
     * Accessor for VarNonLaborCostP.
     */
    public Cost getVarNonLaborCostP()
        throws PhoenixException
    {
        // Slot 333 holds P, base plus 2.
        return (Cost)getCost(333);
    }
    

    /**
     * Accessor for VarMaterialCost.
     */
    public Cost getVarMaterialCost()
        throws PhoenixException
    {
        // Var material family at 334, with D at 335 and P at 336.
        return (Cost)getCost(334);
    }
    

    /**
     * Accessor for VarMaterialCostD.
     */
    public Cost getVarMaterialCostD()
        throws PhoenixException
    {
        // Slot 335 holds D, base plus 1.
        return (Cost)getCost(335);
    }
    

    /**
     * Accessor for VarMaterialCostP.
     */
    public Cost getVarMaterialCostP()
        throws PhoenixException
    {
        // Slot 336 holds P, base plus 2.
        return (Cost)getCost(336);
    }
    

    /**
     * Accessor for VarCost.
     */
    public Cost getVarCost()
        throws PhoenixException
    {
        // Var total family at 337, with D at 338 and P at 339.
        return (Cost)getCost(337);
    }
    

    /**
     * Accessor for VarCostD.
     */
    public Cost getVarCostD()
        throws PhoenixException
    {
        // Slot 338 holds D, base plus 1.
        return (Cost)getCost(338);
    }
    

    /**
     * Accessor for VarCostP.
     */
    public Cost getVarCostP()
        throws PhoenixException
    {
        // Slot 339 holds P, base plus 2.
        return (Cost)getCost(339);
    }
    

    /**
     * Accessor for VarLaborUnits.
     */
    public Unit getVarLaborUnits()
        throws PhoenixException
    {
        // Slot 340, read-only in this class.
        return (Unit)getUnit(340);
    }
    

    /**
     * Accessor for VarNonLaborUnits.
     */
    public Unit getVarNonLaborUnits()
        throws PhoenixException
    {
        // Slot 341, read-only in this class.
        return (Unit)getUnit(341);
    }
    

    /**
     * Accessor for VarDuration.
     */
    public Duration getVarDuration()
        throws PhoenixException
    {
        // Reads slot 342, written by setVarDuration.
        return (Duration)getDuration(342);
    }
    

    /**
     * Accessor for VarStartDate.
     */
    public Duration getVarStartDate()
        throws PhoenixException
    {
        // Returns a Duration from slot 343, matching its Duration-typed setter despite the
        // date-like name.
        return (Duration)getDuration(343);
    }
    

    /**
     * Accessor for VarFinishDate.
     */
    public Duration getVarFinishDate()
        throws PhoenixException
    {
        // Returns a Duration from slot 344, matching its setter.
        return (Duration)getDuration(344);
    }
    

    /**
     * Accessor for EarnedValueComputeType.
     */
    public EarnedValueComputeType getEarnedValueComputeType()
        throws PhoenixException
    {
    	// Raw text from slot 345, as written by setEarnedValueComputeType.
    	String sType = getString(345);
    	// Converts the text back with EarnedValueComputeType's static lookup.
    	EarnedValueComputeType earnedValueComputeType = EarnedValueComputeType.getEarnedValueComputeType(sType);
        return earnedValueComputeType;
    }
    

    /**
     * Accessor for EarnedValueUserPercent.
     */
    public Percent getEarnedValueUserPercent()
        throws PhoenixException
    {
        // Reads slot 346, written by setEarnedValueUserPercent.
        return (Percent)getPercent(346);
    }
    

    /**
     * Accessor for EarnedValueETCComputeType.
     */
    public EarnedValueETCComputeType getEarnedValueETCComputeType()
        throws PhoenixException
    {
    	// Raw text from slot 347, as written by setEarnedValueETCComputeType.
    	String sType = getString(347);
    	// Converts the text back with EarnedValueETCComputeType's static lookup.
    	EarnedValueETCComputeType earnedValueETCComputeType = EarnedValueETCComputeType.getEarnedValueETCComputeType(sType);
        return earnedValueETCComputeType;
    }
    

    /**
     * Accessor for EarnedValueETCUserValue.
     */
    public Unit getEarnedValueETCUserValue()
        throws PhoenixException
    {
        // Reads slot 348 as a Unit, matching its setter.
        return (Unit)getUnit(348);
    }
    

    /**
     * Accessor for RemainingFloat.
     */
    public Duration getRemainingFloat()
        throws PhoenixException
    {
        // Reads slot 349, written by setRemainingFloat.
        return (Duration)getDuration(349);
    }
    

    /**
     * Accessor for PlannedValueLaborUnits.
     */
    public Unit getPlannedValueLaborUnits()
        throws PhoenixException
    {
        // Reads slot 350, written by setPlannedValueLaborUnits.
        return (Unit)getUnit(350);
    }
    

    /**
     * Accessor for PlannedValueCost.
     */
    public Cost getPlannedValueCost()
        throws PhoenixException
    {
        // Reads slot 351, the base of the planned value cost family.
        return (Cost)getCost(351);
    }
    

    /**
     * Accessor for PlannedValueCostP.
     */
    public Cost getPlannedValueCostP()
        throws PhoenixException
    {
        // Reads slot 352, its P member.
        return (Cost)getCost(352);
    }
    

    /**
     * Accessor for PlannedValueCostD.
     */
    public Cost getPlannedValueCostD()
        throws PhoenixException
    {
        // Reads slot 353, its D member.
        return (Cost)getCost(353);
    }
    

    /**
     * Accessor for PerformancePercentComplete.
     */
    public Percent getPerformancePercentComplete()
        throws PhoenixException
    {
        // Reads slot 354, written by setPerformancePercentComplete.
        return (Percent)getPercent(354);
    }
    

    /**
     * Accessor for AccountingVariance.
     */
    public Cost getAccountingVariance()
        throws PhoenixException
    {
        // Reads slot 355, the base of the accounting variance family.
        return (Cost)getCost(355);
    }
    

    /**
     * Accessor for AccountingVarianceP.
     */
    public Cost getAccountingVarianceP()
        throws PhoenixException
    {
        // Reads slot 356, its P member.
        return (Cost)getCost(356);
    }
    

    /**
     * Accessor for AccountingVarianceD.
     */
    public Cost getAccountingVarianceD()
        throws PhoenixException
    {
        // Reads slot 357, its D member.
        return (Cost)getCost(357);
    }
    

    /**
     * Accessor for AccountingVarianceLaborUnits.
     */
    public Unit getAccountingVarianceLaborUnits()
        throws PhoenixException
    {
        // Reads slot 358 as a Unit.
        return (Unit)getUnit(358);
    }
    

    /**
     * Accessor for ActivityPercentComplete.
     */
    public Percent getActivityPercentComplete()
        throws PhoenixException
    {
        // Reads slot 359, separate from the PercentComplete slot at 240.
        return (Percent)getPercent(359);
    }
    

    /**
     * Accessor for BudgetAtCompletion.
     */
    public Cost getBudgetAtCompletion()
        throws PhoenixException
    {
        // Reads slot 360, the base of the budget at completion family.
        return (Cost)getCost(360);
    }
    

    /**
     * Accessor for BudgetAtCompletionP.
     */
    public Cost getBudgetAtCompletionP()
        throws PhoenixException
    {
        // Reads slot 361, its P member.
        return (Cost)getCost(361);
    }
    

    /**
     * Accessor for BudgetAtCompletionD.
     */
    public Cost getBudgetAtCompletionD()
        throws PhoenixException
    {
        // Reads slot 362, its D member.
        return (Cost)getCost(362);
    }
    

    /**
     * Accessor for BudgetAtCompletionLaborUnits.
     */
    public Unit getBudgetAtCompletionLaborUnits()
        throws PhoenixException
    {
        // Reads slot 363 as a Unit.
        return (Unit)getUnit(363);
    }
    

    /**
     * Accessor for CostPercentComplete.
     */
    public Percent getCostPercentComplete()
        throws PhoenixException
    {
        // Cost percent complete family at 364, 365, 366, read-only here.
        return (Percent)getPercent(364);
    }
    

    /**
     * Accessor for CostPercentCompleteP.
     */
    public Percent getCostPercentCompleteP()
        throws PhoenixException
    {
        // Slot 365, the P member, read-only here.
        return (Percent)getPercent(365);
    }
    

    /**
     * Accessor for CostPercentCompleteD.
     */
    public Percent getCostPercentCompleteD()
        throws PhoenixException
    {
        // Slot 366, the D member, read-only here.
        return (Percent)getPercent(366);
    }
    

    /**
     * Accessor for BLCostPercentComplete.
     */
    public Percent getBLCostPercentComplete()
        throws PhoenixException
    {
        // Slot 367, a single BL Percent with no P or D variants.
        return (Percent)getPercent(367);
    }
    

    /**
     * Accessor for BL1CostPercentComplete.
     */
    public Percent getBL1CostPercentComplete()
        throws PhoenixException
    {
        // Slot 368, a single BL1 Percent, read-only here.
        return (Percent)getPercent(368);
    }
    

    /**
     * Accessor for LaborCostPercentComplete.
     */
    public Percent getLaborCostPercentComplete()
        throws PhoenixException
    {
        // Labor cost percent family at 369, 370, 371, read-only here.
        return (Percent)getPercent(369);
    }
    

    /**
     * Accessor for LaborCostPercentCompleteP.
     */
    public Percent getLaborCostPercentCompleteP()
        throws PhoenixException
    {
        // Slot 370, the P member.
        return (Percent)getPercent(370);
    }
    

    /**
     * Accessor for LaborCostPercentCompleteD.
     */
    public Percent getLaborCostPercentCompleteD()
        throws PhoenixException
    {
        // Slot 371, the D member.
        return (Percent)getPercent(371);
    }
    

    /**
     * Accessor for NonLaborCostPercentComplete.
     */
    public Percent getNonLaborCostPercentComplete()
        throws PhoenixException
    {
        // Non-labor cost percent family at 372, 373, 374, read-only here.
        return (Percent)getPercent(372);
    }
    

    /**
     * Accessor for NonLaborCostPercentCompleteP.
     */
    public Percent getNonLaborCostPercentCompleteP()
        throws PhoenixException
    {
        // Slot 373, the P member.
        return (Percent)getPercent(373);
    }
    

    /**
     * Accessor for NonLaborCostPercentCompleteD.
     */
    public Percent getNonLaborCostPercentCompleteD()
        throws PhoenixException
    {
        // Slot 374, the D member.
        return (Percent)getPercent(374);
    }
    

    /**
     * Accessor for MaterialCostPercentComplete.
     */
    public Percent getMaterialCostPercentComplete()
        throws PhoenixException
    {
        // Material cost percent family at 375, 376, 377, read-only here.
        return (Percent)getPercent(375);
    }
    

    /**
     * Accessor for MaterialCostPercentCompleteP.
     */
    public Percent getMaterialCostPercentCompleteP()
        throws PhoenixException
    {
        // Slot 376, the P member.
        return (Percent)getPercent(376);
    }
    

    /**
     * Accessor for MaterialCostPercentCompleteD.
     */
    public Percent getMaterialCostPercentCompleteD()
        throws PhoenixException
    {
        // Slot 377, the D member.
        return (Percent)getPercent(377);
    }
    

    /**
     * Accessor for ExpenseCostPercentComplete.
     */
    public Percent getExpenseCostPercentComplete()
        throws PhoenixException
    {
        // Expense cost percent family at 378, 379, 380, read-only here.
        return (Percent)getPercent(378);
    }
    

    /**
     * Accessor for ExpenseCostPercentCompleteP.
     */
    public Percent getExpenseCostPercentCompleteP()
        throws PhoenixException
    {
        // Slot 379, the P member.
        return (Percent)getPercent(379);
    }
    

    /**
     * Accessor for ExpenseCostPercentCompleteD.
     */
    public Percent getExpenseCostPercentCompleteD()
        throws PhoenixException
    {
        // Slot 380, the D member, ending the read-only percent run.
        return (Percent)getPercent(380);
    }
    

    /**
     * Accessor for CostPerformanceIndex.
     */
    public FormattedDouble getCostPerformanceIndex()
        throws PhoenixException
    {
        // Reads slot 381 as a FormattedDouble, written by setCostPerformanceIndex.
        return (FormattedDouble)getFormattedDouble(381);
    }
    

    /**
     * Accessor for CostPerformanceIndexP.
     */
    public FormattedDouble getCostPerformanceIndexP()
        throws PhoenixException
    {
        // Reads slot 382, its P member.
        return (FormattedDouble)getFormattedDouble(382);
    }
    

    /**
     * Accessor for CostPerformanceIndexD.
     */
    public FormattedDouble getCostPerformanceIndexD()
        throws PhoenixException
    {
        // Reads slot 383, its D member.
        return (FormattedDouble)getFormattedDouble(383);
    }
    

    /**
     * Accessor for CostPerformanceIndexLaborUnits.
     */
    public FormattedDouble getCostPerformanceIndexLaborUnits()
        throws PhoenixException
    {
        // Reads slot 384, the labor-unit form, still a FormattedDouble.
        return (FormattedDouble)getFormattedDouble(384);
    }
    

    /**
     * Accessor for CostVariance.
     */
    public Cost getCostVariance()
        throws PhoenixException
    {
        // Reads slot 385, the base of the cost variance family.
        return (Cost)getCost(385);
    }
    

    /**
     * Accessor for CostVarianceP.
     */
    public Cost getCostVarianceP()
        throws PhoenixException
    {
        // Reads slot 386, its P member.
        return (Cost)getCost(386);
    }
    

    /**
     * Accessor for CostVarianceD.
     */
    public Cost getCostVarianceD()
        throws PhoenixException
    {
        // Reads slot 387, its D member.
        return (Cost)getCost(387);
    }
    

    /**
     * Accessor for CostVarianceLaborUnits.
     */
    public Unit getCostVarianceLaborUnits()
        throws PhoenixException
    {
        // Reads slot 388 as a Unit.
        return (Unit)getUnit(388);
    }
    

    /**
     * Accessor for CostVarianceIndex.
     */
    public FormattedDouble getCostVarianceIndex()
        throws PhoenixException
    {
        // Reads slot 389, the base of the cost variance index group.
        return (FormattedDouble)getFormattedDouble(389);
    }
    

    /**
     * Accessor for CostVarianceIndexP.
     */
    public FormattedDouble getCostVarianceIndexP()
        throws PhoenixException
    {
        // Reads slot 390, its P member.
        return (FormattedDouble)getFormattedDouble(390);
    }
    

    /**
     * Accessor for CostVarianceIndexD.
     */
    public FormattedDouble getCostVarianceIndexD()
        throws PhoenixException
    {
        // Reads slot 391, its D member.
        return (FormattedDouble)getFormattedDouble(391);
    }
    

    /**
     * Accessor for CostVarianceIndexLaborUnits.
     */
    public FormattedDouble getCostVarianceIndexLaborUnits()
        throws PhoenixException
    {
        // Reads slot 392, the labor-unit form.
        return (FormattedDouble)getFormattedDouble(392);
    }
    

    /**
     * Accessor for CostPercentOfPlanned.
     */
    public Percent getCostPercentOfPlanned()
        throws PhoenixException
    {
        // Cost percent of planned family at 393, 394, 395, read-only here.
        return (Percent)getPercent(393);
    }
    

    /**
     * Accessor for CostPercentOfPlannedP.
     */
    public Percent getCostPercentOfPlannedP()
        throws PhoenixException
    {
        // Slot 394, the P member.
        return (Percent)getPercent(394);
    }
    

    /**
     * Accessor for CostPercentOfPlannedD.
     */
    public Percent getCostPercentOfPlannedD()
        throws PhoenixException
    {
        // Slot 395, the D member.
        return (Percent)getPercent(395);
    }
    

    /**
     * Accessor for DurationPercentOfPlanned.
     */
    public Percent getDurationPercentOfPlanned()
        throws PhoenixException
    {
        // Reads slot 396, written by setDurationPercentOfPlanned.
        return (Percent)getPercent(396);
    }
    

    /**
     * Accessor for EarnedValueCost.
     */
    public Cost getEarnedValueCost()
        throws PhoenixException
    {
        // Reads slot 397, the base of the earned value cost family.
        return (Cost)getCost(397);
    }
    

    /**
     * Accessor for EarnedValueCostP.
     */
    public Cost getEarnedValueCostP()
        throws PhoenixException
    {
        // Reads slot 398, its P member.
        return (Cost)getCost(398);
    }
    

    /**
     * Accessor for EarnedValueCostD.
     */
    public Cost getEarnedValueCostD()
        throws PhoenixException
    {
        // Reads slot 399, its D member.
        return (Cost)getCost(399);
    }
    

    /**
     * Accessor for EarnedValueStartOfActivityExpenseCost.
     */
    public Cost getEarnedValueStartOfActivityExpenseCost()
        throws PhoenixException
    {
        // Reads slot 400, the base of the start-of-activity family.
        return (Cost)getCost(400);
    }
    

    /**
     * Accessor for EarnedValueStartOfActivityExpenseCostP.
     */
    public Cost getEarnedValueStartOfActivityExpenseCostP()
        throws PhoenixException
    {
        // Reads slot 401, its P member.
        return (Cost)getCost(401);
    }
    

    /**
     * Accessor for EarnedValueStartOfActivityExpenseCostD.
     */
    public Cost getEarnedValueStartOfActivityExpenseCostD()
        throws PhoenixException
    {
        // Reads slot 402, its D member.
        return (Cost)getCost(402);
    }
    

    /**
     * Accessor for EarnedValueEndOfActivityExpenseCost.
     */
    public Cost getEarnedValueEndOfActivityExpenseCost()
        throws PhoenixException
    {
        // Reads slot 403, the base of the end-of-activity family.
        return (Cost)getCost(403);
    }
    

    /**
     * Accessor for EarnedValueEndOfActivityExpenseCostP.
     */
    public Cost getEarnedValueEndOfActivityExpenseCostP()
        throws PhoenixException
    {
        // Reads slot 404, its P member.
        return (Cost)getCost(404);
    }
    

    /**
     * Accessor for EarnedValueEndOfActivityExpenseCostD.
     */
    public Cost getEarnedValueEndOfActivityExpenseCostD()
        throws PhoenixException
    {
        // Reads slot 405, its D member.
        return (Cost)getCost(405);
    }
    

    /**
     * Accessor for EarnedValueUniformOverActivityExpenseCost.
     */
    public Cost getEarnedValueUniformOverActivityExpenseCost()
        throws PhoenixException
    {
        // Reads slot 406, the base of the uniform family.
        return (Cost)getCost(406);
    }
    

    /**
     * Accessor for EarnedValueUniformOverActivityExpenseCostP.
     */
    public Cost getEarnedValueUniformOverActivityExpenseCostP()
        throws PhoenixException
    {
        // Reads slot 407, its P member.
        return (Cost)getCost(407);
    }
    

    /**
     * Accessor for EarnedValueUniformOverActivityExpenseCostD.
     */
    public Cost getEarnedValueUniformOverActivityExpenseCostD()
        throws PhoenixException
    {
        // Reads slot 408, its D member.
        return (Cost)getCost(408);
    }
    

    /**
     * Accessor for EarnedValueLinearSpreadCost.
     */
    public Cost getEarnedValueLinearSpreadCost()
        throws PhoenixException
    {
        // Reads slot 409, the base of the linear spread family.
        return (Cost)getCost(409);
    }
    

    /**
     * Accessor for EarnedValueLinearSpreadCostP.
     */
    public Cost getEarnedValueLinearSpreadCostP()
        throws PhoenixException
    {
        // Reads slot 410, its P member.
        return (Cost)getCost(410);
    }
    

    /**
     * Accessor for EarnedValueLinearSpreadCostD.
     */
    public Cost getEarnedValueLinearSpreadCostD()
        throws PhoenixException
    {
        // Reads slot 411, its D member.
        return (Cost)getCost(411);
    }
    

    /**
     * Accessor for EarnedValueLaborUnits.
     */
    public Unit getEarnedValueLaborUnits()
        throws PhoenixException
    {
        // Reads slot 412 as a Unit.
        return (Unit)getUnit(412);
    }
    

    /**
     * Accessor for EstimateAtCompletionCost.
     */
    public Cost getEstimateAtCompletionCost()
        throws PhoenixException
    {
        // Reads slot 413, the base of the estimate at completion family.
        return (Cost)getCost(413);
    }
    

    /**
     * Accessor for EstimateAtCompletionCostP.
     */
    public Cost getEstimateAtCompletionCostP()
        throws PhoenixException
    {
        // Reads slot 414, its P member.
        return (Cost)getCost(414);
    }
    

    /**
     * Accessor for EstimateAtCompletionCostD.
     */
    public Cost getEstimateAtCompletionCostD()
        throws PhoenixException
    {
        // Reads slot 415, its D member.
        return (Cost)getCost(415);
    }
    

    /**
     * Accessor for EstimateAtCompletionLaborUnits.
     */
    public Unit getEstimateAtCompletionLaborUnits()
        throws PhoenixException
    {
        // Reads slot 416 as a Unit.
        return (Unit)getUnit(416);
    }
    

    /**
     * Accessor for EstimateToComplete.
     */
    public Cost getEstimateToComplete()
        throws PhoenixException
    {
        // Reads slot 417, the base of the estimate to complete family.
        return (Cost)getCost(417);
    }
    

    /**
     * Accessor for EstimateToCompleteP.
     */
    public Cost getEstimateToCompleteP()
        throws PhoenixException
    {
        // Reads slot 418, its P member.
        return (Cost)getCost(418);
    }
    

    /**
     * Accessor for EstimateToCompleteD.
     */
    public Cost getEstimateToCompleteD()
        throws PhoenixException
    {
        // Reads slot 419, its D member.
        return (Cost)getCost(419);
    }
    

    /**
     * Accessor for EstimateToCompletionLaborUnits.
     */
    public Unit getEstimateToCompletionLaborUnits()
        throws PhoenixException
    {
        // Reads slot 420 as a Unit.
        return (Unit)getUnit(420);
    }
    

    /**
     * Accessor for SchedulePercentComplete.
     */
    public Percent getSchedulePercentComplete()
        throws PhoenixException
    {
        // Reads slot 421, written by setSchedulePercentComplete.
        return (Percent)getPercent(421);
    }
    

    /**
     * Accessor for ScheduleVariance.
     */
    public Cost getScheduleVariance()
        throws PhoenixException
    {
        // Reads slot 422, the base of the schedule variance family.
        return (Cost)getCost(422);
    }
    

    /**
     * Accessor for ScheduleVarianceP.
     */
    public Cost getScheduleVarianceP()
        throws PhoenixException
    {
        // Reads slot 423, its P member.
        return (Cost)getCost(423);
    }
    

    /**
     * Accessor for ScheduleVarianceD.
     */
    public Cost getScheduleVarianceD()
        throws PhoenixException
    {
        // Reads slot 424, its D member.
        return (Cost)getCost(424);
    }
    

    /**
     * Accessor for ScheduleVarianceLaborUnits.
     */
    public Unit getScheduleVarianceLaborUnits()
        throws PhoenixException
    {
        // Reads slot 425 as a Unit.
        return (Unit)getUnit(425);
    }
    

    /**
     * Accessor for ScheduleVarianceIndex.
     */
    public FormattedDouble getScheduleVarianceIndex()
        throws PhoenixException
    {
        // Reads slot 426, the base of the schedule variance index group.
        return (FormattedDouble)getFormattedDouble(426);
    }
    

    /**
     * Accessor for ScheduleVarianceIndexP.
     */
    public FormattedDouble getScheduleVarianceIndexP()
        throws PhoenixException
    {
        // Reads slot 427, its P member.
        return (FormattedDouble)getFormattedDouble(427);
    }
    

    /**
     * Accessor for ScheduleVarianceIndexD.
     */
    public FormattedDouble getScheduleVarianceIndexD()
        throws PhoenixException
    {
        // Reads slot 428, its D member.
        return (FormattedDouble)getFormattedDouble(428);
    }
    

    /**
     * Accessor for ScheduleVarIndexLaborUnits.
     */
    public FormattedDouble getScheduleVarIndexLaborUnits()
        throws PhoenixException
    {
        // Reads slot 429, the labor-unit form.
        return (FormattedDouble)getFormattedDouble(429);
    }
    

    /**
     * Accessor for SchedulePerformanceIndex.
     */
    public FormattedDouble getSchedulePerformanceIndex()
        throws PhoenixException
    {
        // Reads slot 430, the base of the schedule performance index group.
        return (FormattedDouble)getFormattedDouble(430);
    }
    

    /**
     * Accessor for SchedulePerformanceIndexP.
     */
    public FormattedDouble getSchedulePerformanceIndexP()
        throws PhoenixException
    {
        // Reads slot 431, its P member.
        return (FormattedDouble)getFormattedDouble(431);
    }
    

    /**
     * Accessor for SchedulePerformanceIndexD.
     */
    public FormattedDouble getSchedulePerformanceIndexD()
        throws PhoenixException
    {
        // Reads slot 432, its D member.
        return (FormattedDouble)getFormattedDouble(432);
    }
    

    /**
     * Accessor for SchedulePerfIndexLaborUnits.
     */
    public FormattedDouble getSchedulePerfIndexLaborUnits()
        throws PhoenixException
    {
        // Reads slot 433, the labor-unit form.
        return (FormattedDouble)getFormattedDouble(433);
    }
    

    /**
     * Accessor for ToCompletePerformanceIndex.
     */
    public FormattedDouble getToCompletePerformanceIndex()
        throws PhoenixException
    {
        // Reads slot 434, the base of the to-complete index group.
        return (FormattedDouble)getFormattedDouble(434);
    }
    

    /**
     * Accessor for ToCompletePerformanceIndexP.
     */
    public FormattedDouble getToCompletePerformanceIndexP()
        throws PhoenixException
    {
        // Reads slot 435, its P member.
        return (FormattedDouble)getFormattedDouble(435);
    }
    

    /**
     * Accessor for ToCompletePerformanceIndexD.
     */
    public FormattedDouble getToCompletePerformanceIndexD()
        throws PhoenixException
    {
        // Reads slot 436, its D member.
        return (FormattedDouble)getFormattedDouble(436);
    }
    

    /**
     * Accessor for VarianceAtCompletion.
     */
    public Cost getVarianceAtCompletion()
        throws PhoenixException
    {
        // Reads slot 437, the base of the variance at completion family.
        return (Cost)getCost(437);
    }
    

    /**
     * Accessor for VarianceAtCompletionP.
     */
    public Cost getVarianceAtCompletionP()
        throws PhoenixException
    {
        // Reads slot 438, its P member.
        return (Cost)getCost(438);
    }
    

    /**
     * Accessor for VarianceAtCompletionD.
     */
    public Cost getVarianceAtCompletionD()
        throws PhoenixException
    {
        // Reads slot 439, its D member.
        return (Cost)getCost(439);
    }
    

    /**
     * Accessor for VarianceAtCompletionLaborUnits.
     */
    public Unit getVarianceAtCompletionLaborUnits()
        throws PhoenixException
    {
        // Reads slot 440 as a Unit.
        return (Unit)getUnit(440);
    }
    

    /**
     * Accessor for ConstraintDate2.
     */
    public Date getConstraintDate2()
        throws PhoenixException
    {
        // Returns a java.sql.Date from slot 441, the second constraint date.
        return (Date)getDate(441);
    }
    

    /**
     * Accessor for ConstraintType2.
     */
    public ConstraintType getConstraintType2()
        throws PhoenixException
    {
    	// Raw text from slot 442, as written by setConstraintType2.
    	String sType = getString(442);
    	// Uses the same ConstraintType lookup as the first constraint getter.
    	ConstraintType constraintType2 = ConstraintType.getConstraintType(sType);
        return constraintType2;
    }
    

    /**
     * Accessor for NotesToResources.
     */
    public LongString getNotesToResources()
        throws PhoenixException
    {
        // Reads slot 443 as a LongString.
        return (LongString)getLongString(443);
    }
    

    /**
     * Accessor for TaskNotesToResourcesId.
     */
    public ObjectId getTaskNotesToResourcesId()
        throws PhoenixException
    {
        // Reads slot 444, written by setTaskNotesToResourcesId.
        return (ObjectId)getObjectId(444);
    }
    

    /**
     * Accessor for TaskNotesToResourcesProjectId.
     */
    public ObjectId getTaskNotesToResourcesProjectId()
        throws PhoenixException
    {
        // Reads slot 445, written by setTaskNotesToResourcesProjectId.
        return (ObjectId)getObjectId(445);
    }
    

    /**
     * Accessor for Feedback.
     */
    public LongString getFeedback()
        throws PhoenixException
    {
        // Reads slot 446 as a LongString.
        return (LongString)getLongString(446);
    }
    

    /**
     * Accessor for TaskFeedbackId.
     */
    public ObjectId getTaskFeedbackId()
        throws PhoenixException
    {
        // Reads slot 447, written by setTaskFeedbackId.
        return (ObjectId)getObjectId(447);
    }
    

    /**
     * Accessor for TaskFeedbackProjectId.
     */
    public ObjectId getTaskFeedbackProjectId()
        throws PhoenixException
    {
        // Reads slot 448, written by setTaskFeedbackProjectId.
        return (ObjectId)getObjectId(448);
    }
    

    /**
     * Accessor for ActivityCostId.
     */
    public ObjectId getActivityCostId()
        throws PhoenixException
    {
        // Reads slot 449, written by setActivityCostId.
        return (ObjectId)getObjectId(449);
    }
    

    /**
     * Accessor for ActivityCount.
     */
    public int getActivityCount()
        throws PhoenixException
    {
        // Slot 450 opens a run of counts, 450 to 458, with no setters in this class.
        return (int)getInt(450);
    }
    

    /**
     * Accessor for UnreadCommentCount.
     */
    public int getUnreadCommentCount()
        throws PhoenixException
    {
        // Slot 451, an int with no setter here.
        return (int)getInt(451);
    }
    

    /**
     * Accessor for ActivityCompletedCount.
     */
    public int getActivityCompletedCount()
        throws PhoenixException
    {
        // Slot 452, read-only in this class.
        return (int)getInt(452);
    }
    

    /**
     * Accessor for ActivityInProgressCount.
     */
    public int getActivityInProgressCount()
        throws PhoenixException
    {
        // Slot 453, read-only in this class.
        return (int)getInt(453);
    }
    

    /**
     * Accessor for ActivityNotStartedCount.
     */
    public int getActivityNotStartedCount()
        throws PhoenixException
    {
        // Slot 454, read-only in this class.
        return (int)getInt(454);
    }
    

    /**
     * Accessor for BLActivityCompletedCount.
     */
    public int getBLActivityCompletedCount()
        throws PhoenixException
    {
        // Slot 455, read-only in this class.
        return (int)getInt(455);
    }
    

    /**
     * Accessor for BLActivityInProgressCount.
     */
    public int getBLActivityInProgressCount()
        throws PhoenixException
    {
        // Slot 456, read-only in this class.
        return (int)getInt(456);
    }
    

    /**
     * Accessor for BLActivityNotStartedCount.
     */
    public int getBLActivityNotStartedCount()
        throws PhoenixException
    {
        // Slot 457, read-only in this class.
        return (int)getInt(457);
    }
    

    /**
     * Accessor for AssignmentCount.
     */
    public int getAssignmentCount()
        throws PhoenixException
    {
        // Slot 458, the last read-only count before the writable step count.
        return (int)getInt(458);
    }
    

    /**
     * Accessor for StepCount.
     */
    public int getStepCount()
        throws PhoenixException
    {
        // Reads slot 459, written by setStepCount.
        return (int)getInt(459);
    }
    

    /**
     * Accessor for HasSteps.
     */
    public boolean getHasSteps()
        throws PhoenixException
    {
        // Slot 460 is read as stored; this class does not derive it from the step count in 459.
        return (boolean)getBoolean(460);
    }
    

    /**
     * Accessor for StepsCompleted.
     */
    public int getStepsCompleted()
        throws PhoenixException
    {
        // Reads slot 461, written by setStepsCompleted.
        return (int)getInt(461);
    }
    

    /**
     * Accessor for StepsInProgress.
     */
    public int getStepsInProgress()
        throws PhoenixException
    {
        // Reads slot 462, written by setStepsInProgress.
        return (int)getInt(462);
    }
    

    /**
     * Accessor for StepsNotStarted.
     */
    public int getStepsNotStarted()
        throws PhoenixException
    {
        // Reads slot 463, written by setStepsNotStarted.
        return (int)getInt(463);
    }
    

    /**
     * Accessor for FloatPath.
     */
    public int getFloatPath()
        throws PhoenixException
    {
        // Reads slot 464, written by setFloatPath.
        return (int)getInt(464);
    }
    

    /**
     * Accessor for FloatPathOrder.
     */
    public int getFloatPathOrder()
        throws PhoenixException
    {
        // Reads slot 465, written by setFloatPathOrder.
        return (int)getInt(465);
    }
    

    /**
     * Accessor for ThisPeriodEarnedValueLaborUnits.
     */
    public Unit getThisPeriodEarnedValueLaborUnits()
        throws PhoenixException
    {
        // Slot 466 opens a run, 466 to 473, of this-period earned and planned values with no
        // setters here.
        return (Unit)getUnit(466);
    }
    

    /**
     * Accessor for ThisPeriodEarnedValueCost.
     */
    public Cost getThisPeriodEarnedValueCost()
        throws PhoenixException
    {
        // This-period earned value cost family at 467, 468, 469.
        return (Cost)getCost(467);
    }
    

    /**
     * Accessor for ThisPeriodEarnedValueCostP.
     */
    public Cost getThisPeriodEarnedValueCostP()
        throws PhoenixException
    {
        // Slot 468, the P member.
        return (Cost)getCost(468);
    }
    

    /**
     * Accessor for ThisPeriodEarnedValueCostD.
     */
    public Cost getThisPeriodEarnedValueCostD()
        throws PhoenixException
    {
        // Slot 469, the D member.
        return (Cost)getCost(469);
    }
    

    /**
     * Accessor for ThisPeriodPlannedValueLaborUnits.
     */
    public Unit getThisPeriodPlannedValueLaborUnits()
        throws PhoenixException
    {
        // Slot 470, a Unit with no setter here.
        return (Unit)getUnit(470);
    }
    

    /**
     * Accessor for ThisPeriodPlannedValueCost.
     */
    public Cost getThisPeriodPlannedValueCost()
        throws PhoenixException
    {
        // This-period planned value cost family at 471, 472, 473.
        return (Cost)getCost(471);
    }
    

    /**
     * Accessor for ThisPeriodPlannedValueCostP.
     */
    public Cost getThisPeriodPlannedValueCostP()
        throws PhoenixException
    {
        // Slot 472, the P member.
        return (Cost)getCost(472);
    }
    

    /**
     * Accessor for ThisPeriodPlannedValueCostD.
     */
    public Cost getThisPeriodPlannedValueCostD()
        throws PhoenixException
    {
        // Slot 473, the D member.
        return (Cost)getCost(473);
    }
    

    /**
     * Accessor for PastPeriodActualCount.
     */
    public int getPastPeriodActualCount()
        throws PhoenixException
    {
        // Reads slot 475, written by setPastPeriodActualCount.
        return (int)getInt(475);
    }
    

    /**
     * Accessor for TotalPastPeriodLaborUnits.
     */
    public Unit getTotalPastPeriodLaborUnits()
        throws PhoenixException
    {
        // Reads slot 476, written by setTotalPastPeriodLaborUnits.
        return (Unit)getUnit(476);
    }
    

    /**
     * Accessor for TotalPastPeriodNonLaborUnits.
     */
    public Unit getTotalPastPeriodNonLaborUnits()
        throws PhoenixException
    {
        // Reads slot 477, written by setTotalPastPeriodNonLaborUnits.
        return (Unit)getUnit(477);
    }
    

    /**
     * Accessor for TotalPastPeriodLaborCost.
     */
    public Cost getTotalPastPeriodLaborCost()
        throws PhoenixException
    {
        // Reads slot 478, the base of the past-period labor family.
        return (Cost)getCost(478);
    }
    

    /**
     * Accessor for TotalPastPeriodLaborCostP.
     */
    public Cost getTotalPastPeriodLaborCostP()
        throws PhoenixException
    {
        // Reads slot 479, its P member.
        return (Cost)getCost(479);
    }
    

    /**
     * Accessor for TotalPastPeriodLaborCostD.
     */
    public Cost getTotalPastPeriodLaborCostD()
        throws PhoenixException
    {
        // Reads slot 480, its D member.
        return (Cost)getCost(480);
    }
    

    /**
     * Accessor for TotalPastPeriodNonLaborCost.
     */
    public Cost getTotalPastPeriodNonLaborCost()
        throws PhoenixException
    {
        // Reads slot 481, the base of the past-period non-labor family.
        return (Cost)getCost(481);
    }
    

    /**
     * Accessor for TotalPastPeriodNonLaborCostP.
     */
    public Cost getTotalPastPeriodNonLaborCostP()
        throws PhoenixException
    {
        // Reads slot 482, its P member.
        return (Cost)getCost(482);
    }
    

    /**
     * Accessor for TotalPastPeriodNonLaborCostD.
     */
    public Cost getTotalPastPeriodNonLaborCostD()
        throws PhoenixException
    {
        // Reads slot 483, its D member.
        return (Cost)getCost(483);
    }
    

    /**
     * Accessor for TotalPastPeriodMaterialCost.
     */
    public Cost getTotalPastPeriodMaterialCost()
        throws PhoenixException
    {
        // Reads slot 484, the base of the past-period material family.
        return (Cost)getCost(484);
    }
    

    /**
     * Accessor for TotalPastPeriodMaterialCostP.
     */
    public Cost getTotalPastPeriodMaterialCostP()
        throws PhoenixException
    {
        // Reads slot 485, its P member.
        return (Cost)getCost(485);
    }
    

    /**
     * Accessor for TotalPastPeriodMaterialCostD.
     */
    public Cost getTotalPastPeriodMaterialCostD()
        throws PhoenixException
    {
        // Reads slot 486, its D member.
        return (Cost)getCost(486);
    }
    

    /**
     * Accessor for TotalPastPeriodExpenseCost.
     */
    public Cost getTotalPastPeriodExpenseCost()
        throws PhoenixException
    {
        // Reads slot 487, the base of the past-period expense family.
        return (Cost)getCost(487);
    }
    

    /**
     * Accessor for TotalPastPeriodExpenseCostP.
     */
    public Cost getTotalPastPeriodExpenseCostP()
        throws PhoenixException
    {
        // Reads slot 488, its P member.
        return (Cost)getCost(488);
    }
    

    /**
     * Accessor for TotalPastPeriodExpenseCostD.
     */
    public Cost getTotalPastPeriodExpenseCostD()
        throws PhoenixException
    {
        // Reads slot 489, its D member.
        return (Cost)getCost(489);
    }
    

    /**
     * Accessor for TotalPastPeriodPlannedValueLaborUnits.
     */
    public Unit getTotalPastPeriodPlannedValueLaborUnits()
        throws PhoenixException
    {
        // Reads slot 490 as a Unit.
        return (Unit)getUnit(490);
    }
    

    /**
     * Accessor for TotalPastPeriodPlannedValueCost.
     */
    public Cost getTotalPastPeriodPlannedValueCost()
        throws PhoenixException
    {
        // Reads slot 491, the base of the past-period planned value family.
        return (Cost)getCost(491);
    }
    

    /**
     * Accessor for TotalPastPeriodPlannedValueCostP.
     */
    public Cost getTotalPastPeriodPlannedValueCostP()
        throws PhoenixException
    {
        // Reads slot 492, its P member.
        return (Cost)getCost(492);
    }
    

    /**
     * Accessor for TotalPastPeriodPlannedValueCostD.
     */
    public Cost getTotalPastPeriodPlannedValueCostD()
        throws PhoenixException
    {
        // Reads slot 493, its D member.
        return (Cost)getCost(493);
    }
    

    /**
     * Accessor for TotalPastPeriodEarnedValueLaborUnits.
     */
    public Unit getTotalPastPeriodEarnedValueLaborUnits()
        throws PhoenixException
    {
        // Reads slot 494 as a Unit.
        return (Unit)getUnit(494);
    }
    

    /**
     * Accessor for TotalPastPeriodEarnedValueCostBCWP.
     */
    public Cost getTotalPastPeriodEarnedValueCostBCWP()
        throws PhoenixException
    {
        // Reads slot 495, the base of the past-period earned value family.
        return (Cost)getCost(495);
    }
    

    /**
     * Accessor for TotalPastPeriodEarnedValueCostBCWPP.
     */
    public Cost getTotalPastPeriodEarnedValueCostBCWPP()
        throws PhoenixException
    {
        // Reads slot 496, its P member.
        return (Cost)getCost(496);
    }
    

    /**
     * Accessor for TotalPastPeriodEarnedValueCostBCWPD.
     */
    public Cost getTotalPastPeriodEarnedValueCostBCWPD()
        throws PhoenixException
    {
        // Reads slot 497, its D member.
        return (Cost)getCost(497);
    }
    

    /**
     * Accessor for ActvUncId.
     */
    public ObjectId getActvUncId()
        throws PhoenixException
    {
        // Slot 499, an id with no setter here, heading the uncertainty slots that follow.
        return (ObjectId)getObjectId(499);
    }
    

    /**
     * Accessor for ActvUncMinDrtn.
     */
    public Duration getActvUncMinDrtn()
        throws PhoenixException
    {
        // Reads slot 500, written by setActvUncMinDrtn.
        return (Duration)getDuration(500);
    }
    

    /**
     * Accessor for ActvUncMostDrtn.
     */
    public Duration getActvUncMostDrtn()
        throws PhoenixException
    {
        // Reads slot 501, written by setActvUncMostDrtn.
        return (Duration)getDuration(501);
    }
    

    /**
     * Accessor for ActvUncMaxDrtn.
     */
    public Duration getActvUncMaxDrtn()
        throws PhoenixException
    {
        // Reads slot 502, written by setActvUncMaxDrtn.
        return (Duration)getDuration(502);
    }
    

    /**
     * Accessor for DistributionShape.
     */
    public DistributionShape getDistributionShape()
        throws PhoenixException
    {
    	// Raw text from slot 503, as written by setDistributionShape.
    	String sType = getString(503);
    	// Converts the text back with DistributionShape's static lookup.
    	DistributionShape distributionShape = DistributionShape.getDistributionShape(sType);
        return distributionShape;
    }
    

    /**
     * Accessor for ActvUncOptDatePerctile.
     */
    public double getActvUncOptDatePerctile()
        throws PhoenixException
    {
        // Slot 504 is a primitive double with no setter here.
        return (double)getDouble(504);
    }
    

    /**
     * Accessor for ActvUncOptStartDate.
     */
    public BeginDate getActvUncOptStartDate()
        throws PhoenixException
    {
        // Slot 505, a BeginDate with no setter here.
        return (BeginDate)getBeginDate(505);
    }
    

    /**
     * Accessor for ActvUncOptFinishDate.
     */
    public EndDate getActvUncOptFinishDate()
        throws PhoenixException
    {
        // Slot 506, an EndDate with no setter here.
        return (EndDate)getEndDate(506);
    }
    

    /**
     * Accessor for ActvUncPessDatePerctile.
     */
    public double getActvUncPessDatePerctile()
        throws PhoenixException
    {
        // Slot 507, a double with no setter here.
        return (double)getDouble(507);
    }
    

    /**
     * Accessor for ActvUncPessStartDate.
     */
    public BeginDate getActvUncPessStartDate()
        throws PhoenixException
    {
        // Slot 508, read-only in this class.
        return (BeginDate)getBeginDate(508);
    }
    

    /**
     * Accessor for ActvUncPessFinishDate.
     */
    public EndDate getActvUncPessFinishDate()
        throws PhoenixException
    {
        // Slot 509, read-only in this class.
        return (EndDate)getEndDate(509);
    }
    

    /**
     * Accessor for ActvUncOptCostPercentile.
     */
    public double getActvUncOptCostPercentile()
        throws PhoenixException
    {
        // Slot 510, a double with no setter here.
        return (double)getDouble(510);
    }
    

    /**
     * Accessor for ActvUncOptCost.
     */
    public double getActvUncOptCost()
        throws PhoenixException
    {
        // Slot 511 is read as a plain double, not a Cost object.
        return (double)getDouble(511);
    }
    

    /**
     * Accessor for ActvUncPessCostPercentile.
     */
    public double getActvUncPessCostPercentile()
        throws PhoenixException
    {
        // Slot 512, a double with no setter here.
        return (double)getDouble(512);
    }
    

    /**
     * Accessor for ActvUncPessCost.
     */
    public double getActvUncPessCost()
        throws PhoenixException
    {
        // Slot 513 is also a plain double rather than a Cost.
        return (double)getDouble(513);
    }
    

    /**
     * Accessor for ActvUncCritIndex.
     */
    public double getActvUncCritIndex()
        throws PhoenixException
    {
        // Slot 514, a double with no setter here.
        return (double)getDouble(514);
    }
    

    /**
     * Accessor for LocationId.
     */
    public ObjectId getLocationId()
        throws PhoenixException
    {
        // Reads slot 515, written by setLocationId.
        return (ObjectId)getObjectId(515);
    }
    

    /**
     * Accessor for LocationName.
     */
    public String getLocationName()
        throws PhoenixException
    {
        // Slot 516, read-only in this class.
        return (String)getString(516);
    }
    

    /**
     * Accessor for CreateDate.
     */
    public Date getCreateDate()
        throws PhoenixException
    {
        // Slot 517 is a java.sql.Date with no setter here.
        return (Date)getDate(517);
    }
    

    /**
     * Accessor for LastUpdateDate.
     */
    public Date getLastUpdateDate()
        throws PhoenixException
    {
        // Slot 518, a java.sql.Date with no setter here.
        return (Date)getDate(518);
    }
    

    /**
     * Accessor for CreateUser.
     */
    public String getCreateUser()
        throws PhoenixException
    {
        // Slot 519, text with no setter here.
        return (String)getString(519);
    }
    

    /**
     * Accessor for LastUpdateUser.
     */
    public String getLastUpdateUser()
        throws PhoenixException
    {
        // Slot 520, text with no setter here.
        return (String)getString(520);
    }
    

    /**
     * Accessor for BL1StartDate.
     */
    public BeginDate getBL1StartDate()
        throws PhoenixException
    {
        // Reads slot 521, written by setBL1StartDate.
        return (BeginDate)getBeginDate(521);
    }
    

    /**
     * Accessor for BL1FinishDate.
     */
    public EndDate getBL1FinishDate()
        throws PhoenixException
    {
        // Reads slot 522, written by setBL1FinishDate.
        return (EndDate)getEndDate(522);
    }
    

    /**
     * Accessor for BL1Duration.
     */
    public Duration getBL1Duration()
        throws PhoenixException
    {
        // Slot 523, read-only in this class.
        return (Duration)getDuration(523);
    }
    

    /**
     * Accessor for Var1ExpenseCost.
     */
    public Cost getVar1ExpenseCost()
        throws PhoenixException
    {
        // Var1 expense family at 524, 525, 526 in base, P, D order, unlike the D-before-P order of
        // the Var labor and later families.
        return (Cost)getCost(524);
    }
    

    /**
     * Accessor for Var1ExpenseCostP.
     */
    public Cost getVar1ExpenseCostP()
        throws PhoenixException
    {
        // Slot 525, the P member.
        return (Cost)getCost(525);
    }
    

    /**
     * Accessor for Var1ExpenseCostD.
     */
    public Cost getVar1ExpenseCostD()
        throws PhoenixException
    {
        // Slot 526, the D member.
        return (Cost)getCost(526);
    }
    

    /**
     * Accessor for Var1LaborCost.
     */
    public Cost getVar1LaborCost()
        throws PhoenixException
    {
        // Var1 labor family at 527 in base, P, D order, unlike the Var labor family at 328.
        return (Cost)getCost(527);
    }
    

    /**
     * Accessor for Var1LaborCostP.
     */
    public Cost getVar1LaborCostP()
        throws PhoenixException
    {
        // Slot 528, the P member.
        return (Cost)getCost(528);
    }
    

    /**
     * Accessor for Var1LaborCostD.
     */
    public Cost getVar1LaborCostD()
        throws PhoenixException
    {
        // Slot 529, the D member.
        return (Cost)getCost(529);
    }
    

    /**
     * Accessor for Var1NonLaborCost.
     */
    public Cost getVar1NonLaborCost()
        throws PhoenixException
    {
        // Var1 non-labor family at 530, 531, 532.
        return (Cost)getCost(530);
    }
    

    /**
     * Accessor for Var1NonLaborCostP.
     */
    public Cost getVar1NonLaborCostP()
        throws PhoenixException
    {
        // Slot 531, the P member.
        return (Cost)getCost(531);
    }
    

    /**
     * Accessor for Var1NonLaborCostD.
     */
    public Cost getVar1NonLaborCostD()
        throws PhoenixException
    {
        // Slot 532, the D member.
        return (Cost)getCost(532);
    }
    

    /**
     * Accessor for Var1MaterialCost.
     */
    public Cost getVar1MaterialCost()
        throws PhoenixException
    {
        // Var1 material family at 533, 534, 535.
        return (Cost)getCost(533);
    }
    

    /**
     * Accessor for Var1MaterialCostP.
     */
    public Cost getVar1MaterialCostP()
        throws PhoenixException
    {
        // Slot 534, the P member.
        return (Cost)getCost(534);
    }
    

    /**
     * Accessor for Var1MaterialCostD.
     */
    public Cost getVar1MaterialCostD()
        throws PhoenixException
    {
        // Slot 535, the D member.
        return (Cost)getCost(535);
    }
    

    /**
     * Accessor for Var1Cost.
     */
    public Cost getVar1Cost()
        throws PhoenixException
    {
        // Var1 total family at 536, 537, 538.
        return (Cost)getCost(536);
    }
    

    /**
     * Accessor for Var1CostP.
     */
    public Cost getVar1CostP()
        throws PhoenixException
    {
        // Slot 537, the P member.
        return (Cost)getCost(537);
    }
    

    /**
     * Accessor for Var1CostD.
     */
    public Cost getVar1CostD()
        throws PhoenixException
    {
        // Slot 538, the D member.
        return (Cost)getCost(538);
    }
    

    /**
     * Accessor for Var1LaborUnits.
     */
    public Unit getVar1LaborUnits()
        throws PhoenixException
    {
        // Slot 539, a Unit with no setter here.
        return (Unit)getUnit(539);
    }
    

    /**
     * Accessor for Var1NonLaborUnits.
     */
    public Unit getVar1NonLaborUnits()
        throws PhoenixException
    {
        // Slot 540, a Unit with no setter here.
        return (Unit)getUnit(540);
    }
    

    /**
     * Accessor for Var1Duration.
     */
    public Duration getVar1Duration()
        throws PhoenixException
    {
        // Reads slot 541, written by setVar1Duration.
        return (Duration)getDuration(541);
    }
    

    /**
     * Accessor for Var1StartDate.
     */
    public Duration getVar1StartDate()
        throws PhoenixException
    {
        // Returns a Duration from slot 542, matching its setter.
        return (Duration)getDuration(542);
    }
    

    /**
     * Accessor for Var1FinishDate.
     */
    public Duration getVar1FinishDate()
        throws PhoenixException
    {
        // Returns a Duration from slot 543, matching its setter.
        return (Duration)getDuration(543);
    }
    

    /**
     * Accessor for BL1PlannedExpenseCost.
     */
    public Cost getBL1PlannedExpenseCost()
        throws PhoenixException
    {
        // BL1 planned expense family at 544, 545, 546, none of them settable here.
        return (Cost)getCost(544);
    }
    

    /**
     * Accessor for BL1PlannedExpenseCostP.
     */
    public Cost getBL1PlannedExpenseCostP()
        throws PhoenixException
    {
        // Slot 545, the P member.
        return (Cost)getCost(545);
    }
    

    /**
     * Accessor for BL1PlannedExpenseCostD.
     */
    public Cost getBL1PlannedExpenseCostD()
        throws PhoenixException
    {
        // Slot 546, the D member.
        return (Cost)getCost(546);
    }
    

    /**
     * Accessor for BL1PlannedLaborCost.
     */
    public Cost getBL1PlannedLaborCost()
        throws PhoenixException
    {
        // Reads slot 547, the base of the BL1 planned labor family.
        return (Cost)getCost(547);
    }
    

    /**
     * Accessor for BL1PlannedLaborCostP.
     */
    public Cost getBL1PlannedLaborCostP()
        throws PhoenixException
    {
        // Reads slot 548, its P member.
        return (Cost)getCost(548);
    }
    

    /**
     * Accessor for BL1PlannedLaborCostD.
     */
    public Cost getBL1PlannedLaborCostD()
        throws PhoenixException
    {
        // Reads slot 549, its D member.
        return (Cost)getCost(549);
    }
    

    /**
     * Accessor for BL1PlannedNonLaborCost.
     */
    public Cost getBL1PlannedNonLaborCost()
        throws PhoenixException
    {
        // Reads slot 550, the base of the BL1 planned non-labor family.
        return (Cost)getCost(550);
    }
    

    /**
     * Accessor for BL1PlannedNonLaborCostP.
     */
    public Cost getBL1PlannedNonLaborCostP()
        throws PhoenixException
    {
        // Reads slot 551, its P member.
        return (Cost)getCost(551);
    }
    

    /**
     * Accessor for BL1PlannedNonLaborCostD.
     */
    public Cost getBL1PlannedNonLaborCostD()
        throws PhoenixException
    {
        // Reads slot 552, its D member.
        return (Cost)getCost(552);
    }
    

    /**
     * Accessor for BL1PlannedMaterialCost.
     */
    public Cost getBL1PlannedMaterialCost()
        throws PhoenixException
    {
        // Reads slot 553, the base of the BL1 planned material family.
        return (Cost)getCost(553);
    }
    

    /**
     * Accessor for BL1PlannedMaterialCostP.
     */
    public Cost getBL1PlannedMaterialCostP()
        throws PhoenixException
    {
        // Reads slot 554, its P member.
        return (Cost)getCost(554);
    }
    

    /**
     * Accessor for BL1PlannedMaterialCostD.
     */
    public Cost getBL1PlannedMaterialCostD()
        throws PhoenixException
    {
        // Reads slot 555, its D member.
        return (Cost)getCost(555);
    }
    

    /**
     * Accessor for BL1PlannedCost.
     */
    public Cost getBL1PlannedCost()
        throws PhoenixException
    {
        // Slot 556 is the BL1 planned total base, readable here but without a setter, unlike 557
        // and 558.
        return (Cost)getCost(556);
    }
    

    /**
     * Accessor for BL1PlannedCostP.
     */
    public Cost getBL1PlannedCostP()
        throws PhoenixException
    {
        // Reads slot 557, written by setBL1PlannedCostP.
        return (Cost)getCost(557);
    }
    

    /**
     * Accessor for BL1PlannedCostD.
     */
    public Cost getBL1PlannedCostD()
        throws PhoenixException
    {
        // Reads slot 558, written by setBL1PlannedCostD.
        return (Cost)getCost(558);
    }
    

    /**
     * Accessor for BL1PlannedLaborUnits.
     */
    public Unit getBL1PlannedLaborUnits()
        throws PhoenixException
    {
        // Slot 559, read-only in this class.
        return (Unit)getUnit(559);
    }
    

    /**
     * Accessor for BL1PlannedNonLaborUnits.
     */
    public Unit getBL1PlannedNonLaborUnits()
        throws PhoenixException
    {
        // Slot 560, read-only in this class.
        return (Unit)getUnit(560);
    }
    

    /**
     * Accessor for BL1PlannedDuration.
     */
    public Duration getBL1PlannedDuration()
        throws PhoenixException
    {
        // Slot 561, read-only in this class.
        return (Duration)getDuration(561);
    }
    

    /**
     * Accessor for IsBaseline.
     */
    public YesNo getIsBaseline()
        throws PhoenixException
    {
        // Reads slot 562 as a YesNo, matching setIsBaseline.
        return (YesNo)getYesNo(562);
    }
    

    /**
     * Accessor for IsTemplate.
     */
    public YesNo getIsTemplate()
        throws PhoenixException
    {
        // Reads slot 563 as a YesNo, matching setIsTemplate.
        return (YesNo)getYesNo(563);
    }
    

    /**
     * Accessor for BL1ActivityCompletedCount.
     */
    public int getBL1ActivityCompletedCount()
        throws PhoenixException
    {
        // Slot 564 opens the BL1 counts 564 to 566, which mirror the BL counts at 455 to 457 and
        // have no setters here.
        return (int)getInt(564);
    }
    

    /**
     * Accessor for BL1ActivityInProgressCount.
     */
    public int getBL1ActivityInProgressCount()
        throws PhoenixException
    {
        // Slot 565, read-only in this class.
        return (int)getInt(565);
    }
    

    /**
     * Accessor for BL1ActivityNotStartedCount.
     */
    public int getBL1ActivityNotStartedCount()
        throws PhoenixException
    {
        // Slot 566, read-only in this class.
        return (int)getInt(566);
    }
    

    /**
     * Accessor for ParentWbsId.
     */
    public ObjectId getParentWbsId()
        throws PhoenixException
    {
        // Reads slot 567, written by setParentWbsId; the WBS id at slot 1 is a separate field.
        return (ObjectId)getObjectId(567);
    }
    

    /**
     * Accessor for ProjectDefaults.
     */
    public String getProjectDefaults()
        throws PhoenixException
    {
        // Reads slot 568, written by setProjectDefaults.
        return (String)getString(568);
    }
    

    /**
     * Accessor for SequenceNum.
     */
    public int getSequenceNum()
        throws PhoenixException
    {
        // Reads slot 569, written by setSequenceNum.
        return (int)getInt(569);
    }
    

    /**
     * Accessor for OwnerNamesArray.
     */
    public String getOwnerNamesArray(int index)
        throws PhoenixException
    {
        // Indexed read from array slot 570; the index is passed straight through with no bounds
        // check at this level.
        return (String)getString(570, index);
    }
    

    /**
     * Accessor for OwnerIDArray.
     */
    public String getOwnerIDArray(int index)
        throws PhoenixException
    {
        // Indexed read from array slot 571, matching setOwnerIDArray.
        return (String)getString(571, index);
    }
    

    /**
     * Accessor for Owners.
     */
    public String getOwners(int index)
        throws PhoenixException
    {
        // Indexed read from array slot 572, matching setOwners.
        return (String)getString(572, index);
    }
    

    /**
     * Accessor for OwnerName.
     */
    public String getOwnerName()
        throws PhoenixException
    {
        // Reads the single-valued slot 573, not one of the arrays.
        return (String)getString(573);
    }
    

    /**
     * Accessor for OwnerId.
     */
    public ObjectId getOwnerId()
        throws PhoenixException
    {
        // Reads slot 574 as an ObjectId, unlike the String ids in the array at 571.
        return (ObjectId)getObjectId(574);
    }
    

    /**
     * Accessor for ActivitySpread.
     */
    public ActivitySpread getActivitySpread()
        throws PhoenixException
    {
        // Slot 575 is read through getBaseSpread and cast to ActivitySpread; this class has no
        // setter for it.
        return (ActivitySpread)getBaseSpread(575);
    }
    

    /**
     * Accessor for PeriodPerformanceSpread.
     */
    public PeriodPerformanceSpread getPeriodPerformanceSpread()
        throws PhoenixException
    {
        // Reads slot 576 through getBaseSpread, the slot setPeriodPerformanceSpread writes.
        return (PeriodPerformanceSpread)getBaseSpread(576);
    }
    

    /**
     * Accessor for PortfolioId.
     */
    public ObjectId getPortfolioId()
        throws PhoenixException
    {
        // Reads slot 577, written by setPortfolioId.
        return (ObjectId)getObjectId(577);
    }
    

    /**
     * Accessor for IsStarred.
     */
    public boolean getIsStarred()
        throws PhoenixException
    {
        // Reads slot 579, written by setIsStarred.
        return (boolean)getBoolean(579);
    }
    

    /**
     * Accessor for CBSCodeId.
     */
    public ObjectId getCBSCodeId()
        throws PhoenixException
    {
        // Slot 580, an id with no setter here; the code text beside it at 581 is settable.
        return (ObjectId)getObjectId(580);
    }
    

    /**
     * Accessor for CBSCode.
     */
    public String getCBSCode()
        throws PhoenixException
    {
        // Reads slot 581, written by setCBSCode.
        return (String)getString(581);
    }
    

    /**
     * Accessor for HasPastPeriodActuals.
     */
    public boolean getHasPastPeriodActuals()
        throws PhoenixException
    {
        // Reads slot 582, the highest slot any accessor in this class addresses.
        return (boolean)getBoolean(582);
    }
    

}
