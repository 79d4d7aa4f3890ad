package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.base.client.UdfBO;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.SearchTemplate;
import com.pelsavia.common.value.spread.PeriodPerformanceSpread;
import com.pelsavia.common.value.spread.ResourceAssignmentSpread;

import java.io.Serializable;

/**
 * Typed accessor over the Assignment schema: every field is read or written through the UdfBO slot
 * API using the field positions defined by AssignmentDef.ASSIGNMENT_DEF, so the slot numbers here
 * and in AssignmentDef must stay in step.
 */
public class Assignment extends UdfBO implements Serializable
{
    /**
     * Fixed serial id. Changing it makes instances serialized under the current value fail to
     * deserialize.
     */
    private static final long serialVersionUID = -292617002682291898L;
    
    /**
     * Builds an Assignment bound to the session with no object id. Use the two-argument
     * constructor to bind to an existing id.
     */
    public Assignment(PSessionCommands session)
      throws PhoenixException
    {
        // The cast selects the ObjectId overload of the super constructor. A bare null literal
        // could be ambiguous between overloads.
        super(session, AssignmentDef.ASSIGNMENT_DEF,(ObjectId)null);
    }
    
    /**
     * No-argument form with no session and no definition. Java serialization does not call this
     * constructor; other code that needs a no-arg instance may.
     */
    public Assignment()
    {
        super();
    }

    /**
     * Binds to the given id under the Assignment definition. Any PhoenixException from the base
     * constructor propagates unchanged.
     */
    public Assignment(PSessionCommands session, ObjectId id)
      throws PhoenixException
    {
        super(session, AssignmentDef.ASSIGNMENT_DEF,id);  
    }
 
    /**
     * Delegates to the shared helper with this type's definition, so callers need not pass
     * AssignmentDef themselves.
     */
    public static String addIconFieldNames(String fields) 
      throws PhoenixException
    { 
        return BusinessObject.addIconFieldNames(
          AssignmentDef.ASSIGNMENT_DEF, fields);
    }


    /**
     * Sets the AssignmentId field.
     */
    @Deprecated
	public void setAssignmentId( String value ) throws PhoenixException
    {
    	// Setters write by literal slot number, while the getters read through AssignmentDef.FLD_*
    	// constants. If a field moves in AssignmentDef, the matching number here must be changed
    	// by hand, or the setter writes into a different field than its getter reads.
    	setValue( 2, value );
    }
    
    /**
     * Sets the Owners field.
     */
    public void setOwners(int index, String value) throws PhoenixException
    {
        // Owners is the only multi-valued field in this class. Slot 3 is accessed element-wise
        // here and as a whole array in the other overload. getOwners uses the same literal 3, so
        // both sides must change together.
        setStringAt( 3, index, value );
    }

    /**
     * Sets the complete value of Owners field.
     */
    public void setOwners( String[] value ) throws PhoenixException
    {
        // Replaces the whole Owners array in slot 3, unlike the indexed overload, which writes a
        // single element.
        setStringArray( 3, value );
    }
    
    /**
     * Sets the ApprovedUnits field.
     */
    @Deprecated
	public void setApprovedUnits( String value ) throws PhoenixException
    {
    	// Slots are not contiguous: 6–8, 11, 13 and others have no setter here. Fields without a
    	// setter, such as ProjectName and CurveName, are read-only through this class.
    	setValue( 4, value );
    }
    
    /**
     * Sets the VarianceUnits field.
     */
    @Deprecated
	public void setVarianceUnits( String value ) throws PhoenixException
    {
    	setValue( 5, value );
    }
    
    /**
     * Sets the ActivityId field.
     */
    @Deprecated
	public void setActivityId( String value ) throws PhoenixException
    {
    	// Slot 9 receives the raw string as given. Parsing or validation, if any, happens inside
    	// setValue.
    	setValue( 9, value );
    }
    
    /**
     * Sets the ProjectId field.
     */
    @Deprecated
	public void setProjectId( String value ) throws PhoenixException
    {
    	setValue( 10, value );
    }
    
    /**
     * Sets the CurveId field.
     */
    @Deprecated
	public void setCurveId( String value ) throws PhoenixException
    {
    	setValue( 12, value );
    }
    
    /**
     * Sets the TimeSheetId field.
     */
    @Deprecated
	public void setTimeSheetId( String value ) throws PhoenixException
    {
    	setValue( 14, value );
    }
    
    /**
     * Sets the ProjectIdName field.
     */
    @Deprecated
	public void setProjectIdName( String value ) throws PhoenixException
    {
    	setValue( 15, value );
    }
    
    /**
     * Sets the ProjectProjectId field.
     */
    @Deprecated
	public void setProjectProjectId( String value ) throws PhoenixException
    {
    	setValue( 16, value );
    }
    
    /**
     * Sets the ProjectWbsId field.
     */
    @Deprecated
	public void setProjectWbsId( String value ) throws PhoenixException
    {
    	setValue( 17, value );
    }
    
    /**
     * Sets the ResourceId field.
     */
    @Deprecated
	public void setResourceId( String value ) throws PhoenixException
    {
    	setValue( 18, value );
    }
    
    /**
     * Sets the ActivityResourceId field.
     */
    @Deprecated
	public void setActivityResourceId( String value ) throws PhoenixException
    {
    	setValue( 20, value );
    }
    
    /**
     * Sets the PrimaryResourceFlag field.
     */
    @Deprecated
	public void setPrimaryResourceFlag( String value ) throws PhoenixException
    {
    	setValue( 24, value );
    }
    
    /**
     * Sets the ActivityCalendarId field.
     */
    @Deprecated
	public void setActivityCalendarId( String value ) throws PhoenixException
    {
    	setValue( 25, value );
    }
    
    /**
     * Sets the PercentCompleteType field.
     */
    @Deprecated
	public void setPercentCompleteType( String value ) throws PhoenixException
    {
    	setValue( 26, value );
    }
    
    /**
     * Sets the DurationPercentComplete field.
     */
    @Deprecated
	public void setDurationPercentComplete( String value ) throws PhoenixException
    {
    	setValue( 27, value );
    }
    
    /**
     * Sets the PercentComplete field.
     */
    @Deprecated
	public void setPercentComplete( String value ) throws PhoenixException
    {
    	setValue( 28, value );
    }
    
    /**
     * Sets the ScopePercentComplete field.
     */
    @Deprecated
	public void setScopePercentComplete( String value ) throws PhoenixException
    {
    	setValue( 30, value );
    }
    
    /**
     * Sets the AssignmentPercentComplete field.
     */
    @Deprecated
	public void setAssignmentPercentComplete( String value ) throws PhoenixException
    {
    	setValue( 31, value );
    }
    
    /**
     * Sets the ResourceCalendarId field.
     */
    @Deprecated
	public void setResourceCalendarId( String value ) throws PhoenixException
    {
    	setValue( 32, value );
    }
    
    /**
     * Sets the CBSId field.
     */
    @Deprecated
	public void setCBSId( String value ) throws PhoenixException
    {
    	setValue( 33, value );
    }
    
    /**
     * Sets the CalendarId field.
     */
    @Deprecated
	public void setCalendarId( String value ) throws PhoenixException
    {
    	setValue( 34, value );
    }
    
    /**
     * Sets the RoleId field.
     */
    @Deprecated
	public void setRoleId( String value ) throws PhoenixException
    {
    	setValue( 37, value );
    }
    
    /**
     * Sets the ActivityCode field.
     */
    @Deprecated
	public void setActivityCode( String value ) throws PhoenixException
    {
    	setValue( 41, value );
    }
    
    /**
     * Sets the ActivityName field.
     */
    @Deprecated
	public void setActivityName( String value ) throws PhoenixException
    {
    	setValue( 43, value );
    }
    
    /**
     * Sets the ActivityStatus field.
     */
    @Deprecated
	public void setActivityStatus( String value ) throws PhoenixException
    {
    	setValue( 44, value );
    }
    
    /**
     * Sets the ActivityPlannedStart field.
     */
    @Deprecated
	public void setActivityPlannedStart( String value ) throws PhoenixException
    {
    	setValue( 47, value );
    }
    
    /**
     * Sets the ActivityRemainingStart field.
     */
    @Deprecated
	public void setActivityRemainingStart( String value ) throws PhoenixException
    {
    	setValue( 48, value );
    }
    
    /**
     * Sets the ProjectPlannedStart field.
     */
    @Deprecated
	public void setProjectPlannedStart( String value ) throws PhoenixException
    {
    	setValue( 49, value );
    }
    
    /**
     * Sets the ProjectLastRecalcDate field.
     */
    @Deprecated
	public void setProjectLastRecalcDate( String value ) throws PhoenixException
    {
    	setValue( 50, value );
    }
    
    /**
     * Sets the ProjectRemainingStart field.
     */
    @Deprecated
	public void setProjectRemainingStart( String value ) throws PhoenixException
    {
    	setValue( 51, value );
    }
    
    /**
     * Sets the PlannedStart field.
     */
    @Deprecated
	public void setPlannedStart( String value ) throws PhoenixException
    {
    	// Slots 55–65 hold the planned and current date, unit and cost group. The setters pass
    	// strings through, so the expected text format is set by the field definition, not by this
    	// class.
    	setValue( 55, value );
    }
    
    /**
     * Sets the PlannedFinish field.
     */
    @Deprecated
	public void setPlannedFinish( String value ) throws PhoenixException
    {
    	setValue( 56, value );
    }
    
    /**
     * Sets the PlannedUnits field.
     */
    @Deprecated
	public void setPlannedUnits( String value ) throws PhoenixException
    {
    	setValue( 57, value );
    }
    
    /**
     * Sets the PlannedUnitsPerTime field.
     */
    @Deprecated
	public void setPlannedUnitsPerTime( String value ) throws PhoenixException
    {
    	setValue( 58, value );
    }
    
    /**
     * Sets the PlannedDuration field.
     */
    @Deprecated
	public void setPlannedDuration( String value ) throws PhoenixException
    {
    	setValue( 59, value );
    }
    
    /**
     * Sets the PlannedLag field.
     */
    @Deprecated
	public void setPlannedLag( String value ) throws PhoenixException
    {
    	setValue( 60, value );
    }
    
    /**
     * Sets the PendingRemaining field.
     */
    @Deprecated
	public void setPendingRemaining( String value ) throws PhoenixException
    {
    	setValue( 61, value );
    }
    
    /**
     * Sets the PlannedCost field.
     */
    @Deprecated
	public void setPlannedCost( String value ) throws PhoenixException
    {
    	setValue( 62, value );
    }
    
    /**
     * Sets the ActualStart field.
     */
    @Deprecated
	public void setActualStart( String value ) throws PhoenixException
    {
    	setValue( 63, value );
    }
    
    /**
     * Sets the StartDate field.
     */
    @Deprecated
	public void setStartDate( String value ) throws PhoenixException
    {
    	setValue( 64, value );
    }
    
    /**
     * Sets the FinishDate field.
     */
    @Deprecated
	public void setFinishDate( String value ) throws PhoenixException
    {
    	setValue( 65, value );
    }
    
    /**
     * Sets the ActualFinish field.
     */
    @Deprecated
	public void setActualFinish( String value ) throws PhoenixException
    {
    	// Numbering jumps from 65 to 77 here. Slots 66–76 are not written by any setter in this
    	// class.
    	setValue( 77, value );
    }
    
    /**
     * Sets the ActualRegularUnits field.
     */
    @Deprecated
	public void setActualRegularUnits( String value ) throws PhoenixException
    {
    	setValue( 78, value );
    }
    
    /**
     * Sets the ActualOvertimeUnits field.
     */
    @Deprecated
	public void setActualOvertimeUnits( String value ) throws PhoenixException
    {
    	setValue( 79, value );
    }
    
    /**
     * Sets the ActualUnits field.
     */
    @Deprecated
	public void setActualUnits( String value ) throws PhoenixException
    {
    	setValue( 80, value );
    }
    
    /**
     * Sets the ActualRegularCost field.
     */
    @Deprecated
	public void setActualRegularCost( String value ) throws PhoenixException
    {
    	setValue( 81, value );
    }
    
    /**
     * Sets the ActualOvertimeCost field.
     */
    @Deprecated
	public void setActualOvertimeCost( String value ) throws PhoenixException
    {
    	setValue( 82, value );
    }
    
    /**
     * Sets the ActualCost field.
     */
    @Deprecated
	public void setActualCost( String value ) throws PhoenixException
    {
    	setValue( 83, value );
    }
    
    /**
     * Sets the RemainingStart field.
     */
    @Deprecated
	public void setRemainingStart( String value ) throws PhoenixException
    {
    	setValue( 84, value );
    }
    
    /**
     * Sets the RemainingFinish field.
     */
    @Deprecated
	public void setRemainingFinish( String value ) throws PhoenixException
    {
    	setValue( 85, value );
    }
    
    /**
     * Sets the RemainingLateStart field.
     */
    @Deprecated
	public void setRemainingLateStart( String value ) throws PhoenixException
    {
    	setValue( 86, value );
    }
    
    /**
     * Sets the RemainingLateFinish field.
     */
    @Deprecated
	public void setRemainingLateFinish( String value ) throws PhoenixException
    {
    	setValue( 87, value );
    }
    
    /**
     * Sets the DBRemainingLag field.
     */
    @Deprecated
	public void setDBRemainingLag( String value ) throws PhoenixException
    {
    	setValue( 88, value );
    }
    
    /**
     * Sets the RemainingLag field.
     */
    @Deprecated
	public void setRemainingLag( String value ) throws PhoenixException
    {
    	setValue( 89, value );
    }
    
    /**
     * Sets the RemainingUnits field.
     */
    @Deprecated
	public void setRemainingUnits( String value ) throws PhoenixException
    {
    	setValue( 90, value );
    }
    
    /**
     * Sets the RemainingUnitsPerTime field.
     */
    @Deprecated
	public void setRemainingUnitsPerTime( String value ) throws PhoenixException
    {
    	setValue( 91, value );
    }
    
    /**
     * Sets the CBSCode field.
     */
    @Deprecated
	public void setCBSCode( String value ) throws PhoenixException
    {
    	setValue( 93, value );
    }
    
    /**
     * Sets the TimesheetFlag field.
     */
    @Deprecated
	public void setTimesheetFlag( String value ) throws PhoenixException
    {
    	setValue( 95, value );
    }
    
    /**
     * Sets the ResourceDefaultUnitsPerTime field.
     */
    @Deprecated
	public void setResourceDefaultUnitsPerTime( String value ) throws PhoenixException
    {
    	setValue( 96, value );
    }
    
    /**
     * Sets the EmailAddress field.
     */
    @Deprecated
	public void setEmailAddress( String value ) throws PhoenixException
    {
    	setValue( 98, value );
    }
    
    /**
     * Sets the RemainingCost field.
     */
    @Deprecated
	public void setRemainingCost( String value ) throws PhoenixException
    {
    	// Slots 103–106 are the remaining and at-completion values.
    	setValue( 103, value );
    }
    
    /**
     * Sets the RemainingDuration field.
     */
    @Deprecated
	public void setRemainingDuration( String value ) throws PhoenixException
    {
    	setValue( 104, value );
    }
    
    /**
     * Sets the AtCompletionUnits field.
     */
    @Deprecated
	public void setAtCompletionUnits( String value ) throws PhoenixException
    {
    	setValue( 105, value );
    }
    
    /**
     * Sets the AtCompletionCost field.
     */
    @Deprecated
	public void setAtCompletionCost( String value ) throws PhoenixException
    {
    	setValue( 106, value );
    }
    
    /**
     * Sets the DriveActivityDates field.
     */
    @Deprecated
	public void setDriveActivityDates( String value ) throws PhoenixException
    {
    	setValue( 107, value );
    }
    
    /**
     * Sets the ResourceType field.
     */
    @Deprecated
	public void setResourceType( String value ) throws PhoenixException
    {
    	setValue( 108, value );
    }
    
    /**
     * Sets the UnitAbbrev field.
     */
    @Deprecated
	public void setUnitAbbrev( String value ) throws PhoenixException
    {
    	setValue( 109, value );
    }
    
    /**
     * Sets the UnitName field.
     */
    @Deprecated
	public void setUnitName( String value ) throws PhoenixException
    {
    	setValue( 110, value );
    }
    
    /**
     * Sets the SyncUnitsFromCost field.
     */
    @Deprecated
	public void setSyncUnitsFromCost( String value ) throws PhoenixException
    {
    	setValue( 111, value );
    }
    
    /**
     * Sets the AssignmentProficiencyInt field.
     */
    @Deprecated
	public void setAssignmentProficiencyInt( String value ) throws PhoenixException
    {
    	setValue( 112, value );
    }
    
    /**
     * Sets the AssignmentProficiency field.
     */
    @Deprecated
	public void setAssignmentProficiency( String value ) throws PhoenixException
    {
    	setValue( 113, value );
    }
    
    /**
     * Sets the OvertimeFactor field.
     */
    @Deprecated
	public void setOvertimeFactor( String value ) throws PhoenixException
    {
    	setValue( 115, value );
    }
    
    /**
     * Sets the DefaultCostPerQty field.
     */
    @Deprecated
	public void setDefaultCostPerQty( String value ) throws PhoenixException
    {
    	setValue( 116, value );
    }
    
    /**
     * Sets the ProjectDefaultCostPerQty field.
     */
    @Deprecated
	public void setProjectDefaultCostPerQty( String value ) throws PhoenixException
    {
    	setValue( 117, value );
    }
    
    /**
     * Sets the PricePerTime field.
     */
    @Deprecated
	public void setPricePerTime( String value ) throws PhoenixException
    {
    	setValue( 118, value );
    }
    
    /**
     * Sets the PricePerUnit field.
     */
    @Deprecated
	public void setPricePerUnit( String value ) throws PhoenixException
    {
    	setValue( 119, value );
    }
    
    /**
     * Sets the CostPerQuantity field.
     */
    @Deprecated
	public void setCostPerQuantity( String value ) throws PhoenixException
    {
    	setValue( 120, value );
    }
    
    /**
     * Sets the Guid field.
     */
    @Deprecated
	public void setGuid( String value ) throws PhoenixException
    {
    	setValue( 122, value );
    }
    
    /**
     * Sets the UnitPercentComplete field.
     */
    @Deprecated
	public void setUnitPercentComplete( String value ) throws PhoenixException
    {
    	setValue( 123, value );
    }

    /**
     * Sets the ActivityType field.
     */
    @Deprecated
	public void setActivityType( String value ) throws PhoenixException
    {
    	setValue( 124, value );
    }
    
    /**
     * Sets the PrimaryRoleName field.
     */
    @Deprecated
	public void setPrimaryRoleName( String value ) throws PhoenixException
    {
    	setValue( 125, value );
    }
    
    /**
     * Sets the PrimaryRoleShortName field.
     */
    @Deprecated
	public void setPrimaryRoleShortName( String value ) throws PhoenixException
    {
    	setValue( 126, value );
    }
    
    /**
     * Sets the AssignmentHasActuals field.
     */
    @Deprecated
	public void setAssignmentHasActuals( String value ) throws PhoenixException
    {
    	setValue( 127, value );
    }
    
    /**
     * Sets the AssignmentHasTimesheets field.
     */
    @Deprecated
	public void setAssignmentHasTimesheets( String value ) throws PhoenixException
    {
    	setValue( 128, value );
    }
    
    /**
     * Sets the AccountId field.
     */
    @Deprecated
	public void setAccountId( String value ) throws PhoenixException
    {
    	setValue( 129, value );
    }
    
    /**
     * Sets the WbsId field.
     */
    @Deprecated
	public void setWbsId( String value ) throws PhoenixException
    {
    	setValue( 130, value );
    }
    
    /**
     * Sets the ProjectWbsCode field.
     */
    @Deprecated
	public void setProjectWbsCode( String value ) throws PhoenixException
    {
    	setValue( 133, value );
    }
    
    /**
     * Sets the WbsName field.
     */
    @Deprecated
	public void setWbsName( String value ) throws PhoenixException
    {
    	setValue( 134, value );
    }
    
    /**
     * Sets the WbsShortName field.
     */
    @Deprecated
	public void setWbsShortName( String value ) throws PhoenixException
    {
    	setValue( 135, value );
    }
    
    /**
     * Sets the ResourceRequestData field.
     */
    @Deprecated
	public void setResourceRequestData( String value ) throws PhoenixException
    {
    	setValue( 138, value );
    }
    
    /**
     * Sets the SearchCriteria field.
     */
    @Deprecated
	public void setSearchCriteria( SearchTemplate value ) throws PhoenixException
    {
    	// This is the only setter in the class that takes a SearchTemplate, not a String.
    	// getSearchCriteria reads it back through getSearchTemplate2, not getValue.
    	setValue( 139, value );
    }
    
    /**
     * Sets the RateType field.
     */
    @Deprecated
	public void setRateType( String value ) throws PhoenixException
    {
    	setValue( 140, value );
    }
    
    /**
     * Sets the RateSource field.
     */
    @Deprecated
	public void setRateSource( String value ) throws PhoenixException
    {
    	setValue( 141, value );
    }
    
    /**
     * Sets the RateTypeTitle field.
     */
    @Deprecated
	public void setRateTypeTitle( String value ) throws PhoenixException
    {
    	setValue( 142, value );
    }
    
    /**
     * Sets the ActualThisPeriodUnits field.
     */
    @Deprecated
	public void setActualThisPeriodUnits( String value ) throws PhoenixException
    {
    	setValue( 143, value );
    }
    
    /**
     * Sets the ActualThisPeriodCost field.
     */
    @Deprecated
	public void setActualThisPeriodCost( String value ) throws PhoenixException
    {
    	setValue( 144, value );
    }

	/**
	 * Sets the ResourceAssignmentSpread field.
     */
    public void setResourceAssignmentSpread( ResourceAssignmentSpread value ) throws PhoenixException
    {
    	// The spread setters are not deprecated and take typed spread objects. Their getters read
    	// through getBaseSpread and cast the result back.
    	setValue( 147, value );
    }

	/**
	 * Sets the PeriodPerformanceSpread field.
     */
    public void setPeriodPerformanceSpread( PeriodPerformanceSpread value ) throws PhoenixException
    {
    	// Slot 148 must hold a PeriodPerformanceSpread. getPeriodPerformanceSpread casts whatever
    	// it finds there and throws ClassCastException on a different type.
    	setValue( 148, value );
    }

    /**
     * Sets the PendingActualOvertimeUnits field.
     */
    @Deprecated
	public void setPendingActualOvertimeUnits( String value ) throws PhoenixException
    {
    	setValue( 149, value );
    }
    
    /**
     * Sets the PendingActualRegularUnits field.
     */
    @Deprecated
	public void setPendingActualRegularUnits( String value ) throws PhoenixException
    {
    	setValue( 150, value );
    }
    
    /**
     * Sets the PendingPercentComplete field.
     */
    @Deprecated
	public void setPendingPercentComplete( String value ) throws PhoenixException
    {
    	setValue( 151, value );
    }
    
    /**
     * Sets the PlannedCurve field.
     */
    @Deprecated
	public void setPlannedCurve( String value ) throws PhoenixException
    {
    	// Slots 168–170 hold the curve fields, separate from CurveId in slot 12.
    	setValue( 168, value );
    }
    
    /**
     * Sets the ActualCurve field.
     */
    @Deprecated
	public void setActualCurve( String value ) throws PhoenixException
    {
    	setValue( 169, value );
    }
    
    /**
     * Sets the RemainingCurve field.
     */
    @Deprecated
	public void setRemainingCurve( String value ) throws PhoenixException
    {
    	setValue( 170, value );
    }
    
    /**
     * Sets the AssigneeFlagged field.
     */
    @Deprecated
	public void setAssigneeFlagged( String value ) throws PhoenixException
    {
    	// Slot 186 is the only writable slot between 170 and 199.
    	setValue( 186, value );
    }
    
    /**
     * Sets the UseProjectBaselineForEV field.
     */
    @Deprecated
	public void setUseProjectBaselineForEV( String value ) throws PhoenixException
    {
    	setValue( 199, value );
    }
      
    /**
     * Sets the BLCalendarId field.
     */
    @Deprecated
	public void setBLCalendarId( String value ) throws PhoenixException
    {
    	// Slots 204–233 hold the BL and BL1 field pairs, mostly in adjacent slots. When adding a
    	// pair, keep both members and their getters aligned.
    	setValue( 204, value );
    }
    /**
     * Sets the BL1CalendarId field.
     */
    @Deprecated
	public void setBL1CalendarId( String value ) throws PhoenixException
    {
    	setValue( 205, value );
    }
    
    /**
     * Sets the BLCurveId field.
     */
    @Deprecated
	public void setBLCurveId( String value ) throws PhoenixException
    {
    	setValue( 206, value );
    }
    
    /**
     * Sets the BL1CurveId field.
     */
    @Deprecated
	public void setBL1CurveId( String value ) throws PhoenixException
    {
    	setValue( 207, value );
    }
    
    /**
     * Sets the BLActualStart field.
     */
    @Deprecated
	public void setBLActualStart( String value ) throws PhoenixException
    {
    	setValue( 208, value );
    }
    
    /**
     * Sets the BLActualFinish field.
     */
    @Deprecated
	public void setBLActualFinish( String value ) throws PhoenixException
    {
    	setValue( 209, value );
    }
    
    /**
     * Sets the BL1ActualStart field.
     */
    @Deprecated
	public void setBL1ActualStart( String value ) throws PhoenixException
    {
    	setValue( 210, value );
    }
    
    /**
     * Sets the BL1ActualFinish field.
     */
    @Deprecated
	public void setBL1ActualFinish( String value ) throws PhoenixException
    {
    	setValue( 211, value );
    }
    
    /**
     * Sets the BLActualCost field.
     */
    @Deprecated
	public void setBLActualCost( String value ) throws PhoenixException
    {
    	setValue( 212, value );
    }
    
    /**
     * Sets the BLActualUnits field.
     */
    @Deprecated
	public void setBLActualUnits( String value ) throws PhoenixException
    {
    	setValue( 213, value );
    }
    
    /**
     * Sets the BL1ActualCost field.
     */
    @Deprecated
	public void setBL1ActualCost( String value ) throws PhoenixException
    {
    	setValue( 214, value );
    }
    
    /**
     * Sets the BL1ActualUnits field.
     */
    @Deprecated
	public void setBL1ActualUnits( String value ) throws PhoenixException
    {
    	setValue( 215, value );
    }
    
    /**
     * Sets the BLRemainingStart field.
     */
    @Deprecated
	public void setBLRemainingStart( String value ) throws PhoenixException
    {
    	setValue( 216, value );
    }
    
    /**
     * Sets the BLRemainingFinish field.
     */
    @Deprecated
	public void setBLRemainingFinish( String value ) throws PhoenixException
    {
    	setValue( 217, value );
    }
    
    /**
     * Sets the BL1RemainingStart field.
     */
    @Deprecated
	public void setBL1RemainingStart( String value ) throws PhoenixException
    {
    	setValue( 218, value );
    }
    
    /**
     * Sets the BL1RemainingFinish field.
     */
    @Deprecated
	public void setBL1RemainingFinish( String value ) throws PhoenixException
    {
    	setValue( 219, value );
    }
    
    /**
     * Sets the BLRemainingCost field.
     */
    @Deprecated
	public void setBLRemainingCost( String value ) throws PhoenixException
    {
    	setValue( 220, value );
    }
    
    /**
     * Sets the BLRemainingUnits field.
     */
    @Deprecated
	public void setBLRemainingUnits( String value ) throws PhoenixException
    {
    	setValue( 221, value );
    }
    
    /**
     * Sets the BLRemainingCurve field.
     */
    @Deprecated
	public void setBLRemainingCurve( String value ) throws PhoenixException
    {
    	setValue( 222, value );
    }
    
    /**
     * Sets the BLStartDate field.
     */
    @Deprecated
	public void setBLStartDate( String value ) throws PhoenixException
    {
    	setValue( 223, value );
    }
    
    /**
     * Sets the BLFinishDate field.
     */
    @Deprecated
	public void setBLFinishDate( String value ) throws PhoenixException
    {
    	setValue( 224, value );
    }
    
    /**
     * Sets the BL1RemainingCost field.
     */
    @Deprecated
	public void setBL1RemainingCost( String value ) throws PhoenixException
    {
    	setValue( 225, value );
    }
    
    /**
     * Sets the BL1RemainingUnits field.
     */
    @Deprecated
	public void setBL1RemainingUnits( String value ) throws PhoenixException
    {
    	setValue( 226, value );
    }
    
    /**
     * Sets the BL1RemainingCurve field.
     */
    @Deprecated
	public void setBL1RemainingCurve( String value ) throws PhoenixException
    {
    	setValue( 227, value );
    }
    
    /**
     * Sets the BL1StartDate field.
     */
    @Deprecated
	public void setBL1StartDate( String value ) throws PhoenixException
    {
    	setValue( 228, value );
    }
    
    /**
     * Sets the BL1FinishDate field.
     */
    @Deprecated
	public void setBL1FinishDate( String value ) throws PhoenixException
    {
    	setValue( 229, value );
    }
    
    /**
     * Sets the BLPlannedCurve field.
     */
    @Deprecated
	public void setBLPlannedCurve( String value ) throws PhoenixException
    {
    	setValue( 230, value );
    }
    
    /**
     * Sets the BL1PlannedCurve field.
     */
    @Deprecated
	public void setBL1PlannedCurve( String value ) throws PhoenixException
    {
    	setValue( 231, value );
    }
    
    /**
     * Sets the BLActualCurve field.
     */
    @Deprecated
	public void setBLActualCurve( String value ) throws PhoenixException
    {
    	setValue( 232, value );
    }
    
    /**
     * Sets the BL1ActualCurve field.
     */
    @Deprecated
	public void setBL1ActualCurve( String value ) throws PhoenixException
    {
    	setValue( 233, value );
    }
    
    /**
     * Sets the BudgetAtCompletionUnits field.
     */
    @Deprecated
	public void setBudgetAtCompletionUnits( String value ) throws PhoenixException
    {
    	// Slots 243–257 hold the earned-value group. Slots 247, 254 and 255 have no setter here;
    	// DataDate is read-only and its slot is not written here.
    	setValue( 243, value );
    }
    
    /**
     * Sets the BudgetAtCompletionCosts field.
     */
    @Deprecated
	public void setBudgetAtCompletionCosts( String value ) throws PhoenixException
    {
    	setValue( 244, value );
    }
    
    /**
     * Sets the EarnedValueUnits field.
     */
    @Deprecated
	public void setEarnedValueUnits( String value ) throws PhoenixException
    {
    	setValue( 245, value );
    }
    
    /**
     * Sets the EarnedValueCosts field.
     */
    @Deprecated
	public void setEarnedValueCosts( String value ) throws PhoenixException
    {
    	setValue( 246, value );
    }

    /**
     * Sets the PlannedValueUnits field.
     */
    @Deprecated
	public void setPlannedValueUnits( String value ) throws PhoenixException
    {
    	setValue( 248, value );
    }
    
    /**
     * Sets the PlannedValueCosts field.
     */
    @Deprecated
	public void setPlannedValueCosts( String value ) throws PhoenixException
    {
    	setValue( 249, value );
    }
    
    /**
     * Sets the SchedulePerfIndexUnits field.
     */
    @Deprecated
	public void setSchedulePerfIndexUnits( String value ) throws PhoenixException
    {
    	setValue( 250, value );
    }
    
    /**
     * Sets the SchedulePerfIndexCosts field.
     */
    @Deprecated
	public void setSchedulePerfIndexCosts( String value ) throws PhoenixException
    {
    	setValue( 251, value );
    }
    
    /**
     * Sets the CostPerformanceIndexUnits field.
     */
    @Deprecated
	public void setCostPerformanceIndexUnits( String value ) throws PhoenixException
    {
    	setValue( 252, value );
    }
    
    /**
     * Sets the CostPerformanceIndexCosts field.
     */
    @Deprecated
	public void setCostPerformanceIndexCosts( String value ) throws PhoenixException
    {
    	setValue( 253, value );
    }
   
    /**
     * Sets the EstimateToCompletionUnits field.
     */
    @Deprecated
	public void setEstimateToCompletionUnits( String value ) throws PhoenixException
    {
    	setValue( 256, value );
    }
    
    /**
     * Sets the EstimateToCompletionCosts field.
     */
    @Deprecated
	public void setEstimateToCompletionCosts( String value ) throws PhoenixException
    {
    	setValue( 257, value );
    }
    
        /**
     * Gets the PortfolioId field.
     */
    @Deprecated
	public String getPortfolioId() throws PhoenixException
    {
       // Getters address fields by name through AssignmentDef constants, so they do not depend on
       // the literal slot numbers used by the setters.
       return( getValue( AssignmentDef.FLD_PortfolioId ) );
    }

    

	/**
     * Gets the CommentCount field.
     */
    @Deprecated
	public String getCommentCount() throws PhoenixException
    {
       // CommentCount is read-only in this class; no setter exists.
       return( getValue( AssignmentDef.FLD_CommentCount ) );
    }
    
    /**
     * Gets the AssignmentId field.
     */
    @Deprecated
	public String getAssignmentId() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_AssignmentId ) );
    }
    
    /**
     * Gets the Owners field at the specified index.
     * 
     * @param index The index of the value to retrieve.
     */
    public String getOwners(int index) throws PhoenixException
    {
        // Reads one element of the Owners array in slot 3. Out-of-range index handling is left to
        // getStringAt.
        return( getStringAt( 3, index ) );
    }

    /**
     * Gets the Owners field values.
     */
    public String[] getOwners() throws PhoenixException
    {
        // Returns the Owners values from slot 3. Whether the array is shared with internal storage
        // depends on getStringArray.
        return( getStringArray( 3 ) );
    }

    /**
     * Gets the ApprovedUnits field.
     */
    @Deprecated
	public String getApprovedUnits() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_ApprovedUnits ) );
    }
    
    /**
     * Gets the VarianceUnits field.
     */
    @Deprecated
	public String getVarianceUnits() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_VarianceUnits ) );
    }
    
    /**
     * Gets the ActivityId field.
     */
    @Deprecated
	public String getActivityId() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_ActivityId ) );
    }
    
    /**
     * Gets the ProjectId field.
     */
    @Deprecated
	public String getProjectId() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_ProjectId ) );
    }
    
    /**
     * Gets the ProjectName field.
     */
    @Deprecated
	public String getProjectName() throws PhoenixException
    {
       // ProjectName has a getter but no setter. It is read-only through this class.
       return( getValue( AssignmentDef.FLD_ProjectName ) );
    }
    
    /**
     * Gets the CurveId field.
     */
    @Deprecated
	public String getCurveId() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_CurveId ) );
    }
    
    /**
     * Gets the CurveName field.
     */
    @Deprecated
	public String getCurveName() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_CurveName ) );
    }
    
    /**
     * Gets the TimeSheetId field.
     */
    @Deprecated
	public String getTimeSheetId() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_TimeSheetId ) );
    }
    
    /**
     * Gets the ProjectIdName field.
     */
    @Deprecated
	public String getProjectIdName() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_ProjectIdName ) );
    }
    
    /**
     * Gets the ProjectProjectId field.
     */
    @Deprecated
	public String getProjectProjectId() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_ProjectProjectId ) );
    }
    
    /**
     * Gets the ProjectWbsId field.
     */
    @Deprecated
	public String getProjectWbsId() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_ProjectWbsId ) );
    }
    
    /**
     * Gets the ResourceId field.
     */
    @Deprecated
	public String getResourceId() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_ResourceId ) );
    }
    
    /**
     * Gets the ParentResourceId field.
     */
    @Deprecated
	public String getParentResourceId() throws PhoenixException
    {
       // ParentResourceId has no setter in this class.
       return( getValue( AssignmentDef.FLD_ParentResourceId ) );
    }
    
    /**
     * Gets the ActivityResourceId field.
     */
    @Deprecated
	public String getActivityResourceId() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_ActivityResourceId ) );
    }
    
    /**
     * Gets the Active field.
     */
    @Deprecated
	public String getActive() throws PhoenixException
    {
       // Active, AssignedBy and AssignedDate are read-only here.
       return( getValue( AssignmentDef.FLD_Active ) );
    }
    
    /**
     * Gets the AssignedBy field.
     */
    @Deprecated
	public String getAssignedBy() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_AssignedBy ) );
    }
    
    /**
     * Gets the AssignedDate field.
     */
    @Deprecated
	public String getAssignedDate() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_AssignedDate ) );
    }
    
    /**
     * Gets the PrimaryResourceFlag field.
     */
    @Deprecated
	public String getPrimaryResourceFlag() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_PrimaryResourceFlag ) );
    }
    
    /**
     * Gets the ActivityCalendarId field.
     */
    @Deprecated
	public String getActivityCalendarId() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_ActivityCalendarId ) );
    }
    
    /**
     * Gets the PercentCompleteType field.
     */
    @Deprecated
	public String getPercentCompleteType() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_PercentCompleteType ) );
    }
    
    /**
     * Gets the DurationPercentComplete field.
     */
    @Deprecated
	public String getDurationPercentComplete() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_DurationPercentComplete ) );
    }
    
    /**
     * Gets the PercentComplete field.
     */
    @Deprecated
	public String getPercentComplete() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_PercentComplete ) );
    }
    
    /**
     * Gets the PhysicalPercentComplete field.
     */
    @Deprecated
	public String getPhysicalPercentComplete() throws PhoenixException
    {
       // PhysicalPercentComplete has no setter, unlike the neighbouring percent fields.
       return( getValue( AssignmentDef.FLD_PhysicalPercentComplete ) );
    }

	/**
     * Gets the ScopePercentComplete field.
     */
    @Deprecated
	public String getScopePercentComplete() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_ScopePercentComplete ) );
    }
    
    /**
     * Gets the AssignmentPercentComplete field.
     */
    @Deprecated
	public String getAssignmentPercentComplete() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_AssignmentPercentComplete ) );
    }
    
    /**
     * Gets the ResourceCalendarId field.
     */
    @Deprecated
	public String getResourceCalendarId() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_ResourceCalendarId ) );
    }
    
    /**
     * Gets the CBSId field.
     */
    @Deprecated
	public String getCBSId() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_CBSId ) );
    }
    
    /**
     * Gets the CalendarId field.
     */
    @Deprecated
	public String getCalendarId() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_CalendarId ) );
    }
    
 	/**
     * Gets the CalendarName field.
     */
    @Deprecated
	public String getCalendarName() throws PhoenixException
    {
       // The calendar and role name getters have no setters. Only the Id variants can be written.
       return( getValue( AssignmentDef.FLD_CalendarName ) );
    }
    
    /**
     * Gets the ResourceCalendarName field.
     */
    @Deprecated
	public String getResourceCalendarName() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_ResourceCalendarName ) );
    }
    
    /**
     * Gets the RoleId field.
     */
    @Deprecated
	public String getRoleId() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_RoleId ) );
    }
    
    /**
     * Gets the RoleName field.
     */
    @Deprecated
	public String getRoleName() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_RoleName ) );
    }
    
    /**
     * Gets the RoleShortName field.
     */
    @Deprecated
	public String getRoleShortName() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_RoleShortName ) );
    }
    
    /**
     * Gets the RoleIDName field.
     */
    @Deprecated
	public String getRoleIDName() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_RoleIDName ) );
    }
    
    /**
     * Gets the ActivityCode field.
     */
    @Deprecated
	public String getActivityCode() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_ActivityCode ) );
    }
    
    /**
     * Gets the ResourceShortName field.
     */
    @Deprecated
	public String getResourceShortName() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_ResourceShortName ) );
    }
    
    /**
     * Gets the ActivityName field.
     */
    @Deprecated
	public String getActivityName() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_ActivityName ) );
    }
    
    /**
     * Gets the ActivityStatus field.
     */
    @Deprecated
	public String getActivityStatus() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_ActivityStatus ) );
    }
    
    /**
     * Gets the AutoComputeActualFlag field.
     */
    @Deprecated
	public String getAutoComputeActualFlag() throws PhoenixException
    {
       // AutoComputeActualFlag and DurationType are read-only here.
       return( getValue( AssignmentDef.FLD_AutoComputeActualFlag ) );
    }
    
    /**
     * Gets the DurationType field.
     */
    @Deprecated
	public String getDurationType() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_DurationType ) );
    }

    /**
     * Gets the ActivityPlannedStart field.
     */
    @Deprecated
	public String getActivityPlannedStart() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_ActivityPlannedStart ) );
    }
    
    /**
     * Gets the ActivityRemainingStart field.
     */
    @Deprecated
	public String getActivityRemainingStart() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_ActivityRemainingStart ) );
    }
    
    /**
     * Gets the ProjectPlannedStart field.
     */
    @Deprecated
	public String getProjectPlannedStart() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_ProjectPlannedStart ) );
    }
    
    /**
     * Gets the ProjectLastRecalcDate field.
     */
    @Deprecated
	public String getProjectLastRecalcDate() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_ProjectLastRecalcDate ) );
    }
    
    /**
     * Gets the ProjectRemainingStart field.
     */
    @Deprecated
	public String getProjectRemainingStart() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_ProjectRemainingStart ) );
    }
    
    /**
     * Gets the SuspendDate field.
     */
    @Deprecated
	public String getSuspendDate() throws PhoenixException
    {
       // SuspendDate, ResumeDate and WbsNamePath have no setters in this class.
       return( getValue( AssignmentDef.FLD_SuspendDate ) );
    }
    
    /**
     * Gets the ResumeDate field.
     */
    @Deprecated
	public String getResumeDate() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_ResumeDate ) );
    }
    
    /**
     * Gets the WbsNamePath field.
     */
    @Deprecated
	public String getWbsNamePath() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_WbsNamePath ) );
    }
    
    /**
     * Gets the PlannedStart field.
     */
    @Deprecated
	public String getPlannedStart() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_PlannedStart ) );
    }
    
    /**
     * Gets the PlannedFinish field.
     */
    @Deprecated
	public String getPlannedFinish() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_PlannedFinish ) );
    }
    
	/**
     * Gets the PlannedUnits field.
     */
    @Deprecated
	public String getPlannedUnits() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_PlannedUnits ) );
    }
    
    /**
     * Gets the PlannedUnitsPerTime field.
     */
    @Deprecated
	public String getPlannedUnitsPerTime() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_PlannedUnitsPerTime ) );
    }
    
    /**
     * Gets the PlannedDuration field.
     */
    @Deprecated
	public String getPlannedDuration() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_PlannedDuration ) );
    }
    
    /**
     * Gets the PlannedLag field.
     */
    @Deprecated
	public String getPlannedLag() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_PlannedLag ) );
    }
    
    /**
     * Gets the PendingRemaining field.
     */
    @Deprecated
	public String getPendingRemaining() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_PendingRemaining ) );
    }
    
    /**
     * Gets the PlannedCost field.
     */
    @Deprecated
	public String getPlannedCost() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_PlannedCost ) );
    }
    
    /**
     * Gets the ActualStart field.
     */
    @Deprecated
	public String getActualStart() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_ActualStart ) );
    }
    
    /**
     * Gets the StartDate field.
     */
    @Deprecated
	public String getStartDate() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_StartDate ) );
    }
    
    /**
     * Gets the FinishDate field.
     */
    @Deprecated
	public String getFinishDate() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_FinishDate ) );
    }
    
    /**
     * Gets the ActivityStartDate field.
     */
    @Deprecated
	public String getActivityStartDate() throws PhoenixException
    {
       // ActivityStartDate and ActivityFinishDate are read-only. Use setStartDate and
       // setFinishDate for the assignment's own dates.
       return( getValue( AssignmentDef.FLD_ActivityStartDate ) );
    }
    
    /**
     * Gets the ActivityFinishDate field.
     */
    @Deprecated
	public String getActivityFinishDate() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_ActivityFinishDate ) );
    }
      
    /**
     * Gets the ActualDuration field.
     */
    @Deprecated
	public String getActualDuration() throws PhoenixException
    {
       // The duration and staffed/unstaffed getters from here through UnstaffedRemainingCost have
       // no setters.
       return( getValue( AssignmentDef.FLD_ActualDuration ) );
    }
    
    /**
     * Gets the AtCompletionDuration field.
     */
    @Deprecated
	public String getAtCompletionDuration() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_AtCompletionDuration ) );
    }
    
    /**
     * Gets the StaffedRemainingUnits field.
     */
    @Deprecated
	public String getStaffedRemainingUnits() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_StaffedRemainingUnits ) );
    }
    
    /**
     * Gets the StaffedRemainingCost field.
     */
    @Deprecated
	public String getStaffedRemainingCost() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_StaffedRemainingCost ) );
    }
    

    /**
     * Gets the UnstaffedRemainingUnits field.
     */
    @Deprecated
	public String getUnstaffedRemainingUnits() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_UnstaffedRemainingUnits ) );
    }
    
    /**
     * Gets the UnstaffedRemainingCost field.
     */
    @Deprecated
	public String getUnstaffedRemainingCost() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_UnstaffedRemainingCost ) );
    }
    

    /**
     * Gets the ActualFinish field.
     */
    @Deprecated
	public String getActualFinish() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_ActualFinish ) );
    }
    
    /**
     * Gets the ActualRegularUnits field.
     */
    @Deprecated
	public String getActualRegularUnits() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_ActualRegularUnits ) );
    }
    
    /**
     * Gets the ActualOvertimeUnits field.
     */
    @Deprecated
	public String getActualOvertimeUnits() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_ActualOvertimeUnits ) );
    }
    
    /**
     * Gets the ActualUnits field.
     */
    @Deprecated
	public String getActualUnits() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_ActualUnits ) );
    }
    
    /**
     * Gets the ActualRegularCost field.
     */
    @Deprecated
	public String getActualRegularCost() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_ActualRegularCost ) );
    }
    
    /**
     * Gets the ActualOvertimeCost field.
     */
    @Deprecated
	public String getActualOvertimeCost() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_ActualOvertimeCost ) );
    }
    
    /**
     * Gets the ActualCost field.
     */
    @Deprecated
	public String getActualCost() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_ActualCost ) );
    }
       
    /**
     * Gets the RemainingStart field.
     */
    @Deprecated
	public String getRemainingStart() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_RemainingStart ) );
    }
    
    /**
     * Gets the RemainingFinish field.
     */
    @Deprecated
	public String getRemainingFinish() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_RemainingFinish ) );
    }
    
    /**
     * Gets the RemainingLateStart field.
     */
    @Deprecated
	public String getRemainingLateStart() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_RemainingLateStart ) );
    }
    
    /**
     * Gets the RemainingLateFinish field.
     */
    @Deprecated
	public String getRemainingLateFinish() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_RemainingLateFinish ) );
    }
    
    /**
     * Gets the DBRemainingLag field.
     */
    @Deprecated
	public String getDBRemainingLag() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_DBRemainingLag ) );
    }
    
    /**
     * Gets the RemainingLag field.
     */
    @Deprecated
	public String getRemainingLag() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_RemainingLag ) );
    }
    
    /**
     * Gets the RemainingUnits field.
     */
    @Deprecated
	public String getRemainingUnits() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_RemainingUnits ) );
    }
    
    /**
     * Gets the RemainingUnitsPerTime field.
     */
    @Deprecated
	public String getRemainingUnitsPerTime() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_RemainingUnitsPerTime ) );
    }
    
    /**
     * Gets the ResourceName field.
     */
    @Deprecated
	public String getResourceName() throws PhoenixException
    {
       // ResourceName and ResourceIDName are read-only here.
       return( getValue( AssignmentDef.FLD_ResourceName ) );
    }
    
    /**
     * Gets the CBSCode field.
     */
    @Deprecated
	public String getCBSCode() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_CBSCode ) );
    }
    
    /**
     * Gets the ResourceIDName field.
     */
    @Deprecated
	public String getResourceIDName() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_ResourceIDName ) );
    }
    
    /**
     * Gets the TimesheetFlag field.
     */
    @Deprecated
	public String getTimesheetFlag() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_TimesheetFlag ) );
    }
    
    /**
     * Gets the ResourceDefaultUnitsPerTime field.
     */
    @Deprecated
	public String getResourceDefaultUnitsPerTime() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_ResourceDefaultUnitsPerTime ) );
    }
    
    /**
     * Gets the UserId field.
     */
    @Deprecated
	public String getUserId() throws PhoenixException
    {
       // UserId and the resource contact fields that follow have no setters. Only EmailAddress can
       // be written.
       return( getValue( AssignmentDef.FLD_UserId ) );
    }
    
	/**
     * Gets the EmailAddress field.
     */
    @Deprecated
	public String getEmailAddress() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_EmailAddress ) );
    }
    
    /**
     * Gets the ResourceTimesheetFlag field.
     */
    @Deprecated
	public String getResourceTimesheetFlag() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_ResourceTimesheetFlag ) );
    }
    
    /**
     * Gets the EmployeeId field.
     */
    @Deprecated
	public String getEmployeeId() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_EmployeeId ) );
    }
    
    /**
     * Gets the OfficePhone field.
     */
    @Deprecated
	public String getOfficePhone() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_OfficePhone ) );
    }
    
    /**
     * Gets the OtherPhone field.
     */
    @Deprecated
	public String getOtherPhone() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_OtherPhone ) );
    }
    
    /**
     * Gets the RemainingCost field.
     */
    @Deprecated
	public String getRemainingCost() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_RemainingCost ) );
    }
    
    /**
     * Gets the RemainingDuration field.
     */
    @Deprecated
	public String getRemainingDuration() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_RemainingDuration ) );
    }
    
    /**
     * Gets the AtCompletionUnits field.
     */
    @Deprecated
	public String getAtCompletionUnits() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_AtCompletionUnits ) );
    }
    
    /**
     * Gets the AtCompletionCost field.
     */
    @Deprecated
	public String getAtCompletionCost() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_AtCompletionCost ) );
    }
    
    /**
     * Gets the DriveActivityDates field.
     */
    @Deprecated
	public String getDriveActivityDates() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_DriveActivityDates ) );
    }
    
    /**
     * Gets the ResourceType field.
     */
    @Deprecated
	public String getResourceType() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_ResourceType ) );
    }
    
    /**
     * Gets the UnitAbbrev field.
     */
    @Override
    @Deprecated
	public String getUnitAbbrev() throws PhoenixException
    {
       // Overrides a superclass getUnitAbbrev. Calls through a base-class reference reach this
       // field lookup.
       return( getValue( AssignmentDef.FLD_UnitAbbrev ) );
    }
    
    /**
     * Gets the UnitName field.
     */
    @Deprecated
	public String getUnitName() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_UnitName ) );
    }
    
    /**
     * Gets the SyncUnitsFromCost field.
     */
    @Deprecated
	public String getSyncUnitsFromCost() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_SyncUnitsFromCost ) );
    }
    
    /**
     * Gets the AssignmentProficiencyInt field.
     */
    @Deprecated
	public String getAssignmentProficiencyInt() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_AssignmentProficiencyInt ) );
    }
    
    /**
     * Gets the AssignmentProficiency field.
     */
    @Deprecated
	public String getAssignmentProficiency() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_AssignmentProficiency ) );
    }
    
    /**
     * Gets the OvertimeAllowed field.
     */
    @Deprecated
	public String getOvertimeAllowed() throws PhoenixException
    {
       // OvertimeAllowed is read-only, while OvertimeFactor has a setter.
       return( getValue( AssignmentDef.FLD_OvertimeAllowed ) );
    }
    
    /**
     * Gets the OvertimeFactor field.
     */
    @Deprecated
	public String getOvertimeFactor() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_OvertimeFactor ) );
    }
    
    /**
     * Gets the DefaultCostPerQty field.
     */
    @Deprecated
	public String getDefaultCostPerQty() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_DefaultCostPerQty ) );
    }
    
    /**
     * Gets the ProjectDefaultCostPerQty field.
     */
    @Deprecated
	public String getProjectDefaultCostPerQty() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_ProjectDefaultCostPerQty ) );
    }
    
    /**
     * Gets the PricePerTime field.
     */
    @Deprecated
	public String getPricePerTime() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_PricePerTime ) );
    }
    
    /**
     * Gets the PricePerUnit field.
     */
    @Deprecated
	public String getPricePerUnit() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_PricePerUnit ) );
    }
    
    /**
     * Gets the CostPerQuantity field.
     */
    @Deprecated
	public String getCostPerQuantity() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_CostPerQuantity ) );
    }
    
	
	/**
     * Gets the CostQtyType field.
     */
    @Deprecated
	public String getCostQtyType() throws PhoenixException
    {
       // CostQtyType has no setter in this class.
       return( getValue( AssignmentDef.FLD_CostQtyType ) );
    }
    
    /**
     * Gets the Guid field.
     */
    @Deprecated
	public String getGuid() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_Guid ) );
    }
    
    /**
     * Gets the UnitPercentComplete field.
     */
    @Deprecated
	public String getUnitPercentComplete() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_UnitPercentComplete ) );
    }
    
    /**
     * Gets the ActivityType field.
     */
    @Deprecated
	public String getActivityType() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_ActivityType ) );
    }
    
    /**
     * Gets the PrimaryRoleName field.
     */
    @Deprecated
	public String getPrimaryRoleName() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_PrimaryRoleName ) );
    }
    
    /**
     * Gets the PrimaryRoleShortName field.
     */
    @Deprecated
	public String getPrimaryRoleShortName() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_PrimaryRoleShortName ) );
    }
    
    /**
     * Gets the AssignmentHasActuals field.
     */
    @Deprecated
	public String getAssignmentHasActuals() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_AssignmentHasActuals ) );
    }
    
    /**
     * Gets the AssignmentHasTimesheets field.
     */
    @Deprecated
	public String getAssignmentHasTimesheets() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_AssignmentHasTimesheets ) );
    }
    
    /**
     * Gets the AccountId field.
     */
    @Deprecated
	public String getAccountId() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_AccountId ) );
    }
    
    /**
     * Gets the WbsId field.
     */
    @Deprecated
	public String getWbsId() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_WbsId ) );
    }
    
	/**
     * Gets the AccountName field.
     */
    @Deprecated
	public String getAccountName() throws PhoenixException
    {
       // AccountName and AccountCode are read-only. Only AccountId is settable.
       return( getValue( AssignmentDef.FLD_AccountName ) );
    }
    
    /**
     * Gets the AccountCode field.
     */
    @Deprecated
	public String getAccountCode() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_AccountCode ) );
    }
    
    /**
     * Gets the ProjectWbsCode field.
     */
    @Deprecated
	public String getProjectWbsCode() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_ProjectWbsCode ) );
    }
    
    /**
     * Gets the WbsName field.
     */
    @Deprecated
	public String getWbsName() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_WbsName ) );
    }
    
    /**
     * Gets the WbsShortName field.
     */
    @Deprecated
	public String getWbsShortName() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_WbsShortName ) );
    }
    
    /**
     * Gets the ProjectShortNamePath field.
     */
    @Deprecated
	public String getProjectShortNamePath() throws PhoenixException
    {
       // ProjectShortNamePath is read-only here.
       return( getValue( AssignmentDef.FLD_ProjectShortNamePath ) );
    }

    /**
     * Gets the ResourceRequestData field.
     */
    @Deprecated
	public String getResourceRequestData() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_ResourceRequestData ) );
    }
    
    /**
     * Gets the SearchCriteria field.
     */
    @Deprecated
	public SearchTemplate getSearchCriteria() throws PhoenixException
    {
       // Uses getSearchTemplate2 so the caller receives a typed SearchTemplate rather than a
       // string.
       return( getSearchTemplate2( AssignmentDef.FLD_SearchCriteria ) );
    }
    
    /**
     * Gets the RateType field.
     */
    @Deprecated
	public String getRateType() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_RateType ) );
    }
    
    /**
     * Gets the RateSource field.
     */
    @Deprecated
	public String getRateSource() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_RateSource ) );
    }
    
    /**
     * Gets the RateTypeTitle field.
     */
    @Deprecated
	public String getRateTypeTitle() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_RateTypeTitle ) );
    }
    
    /**
     * Gets the ActualThisPeriodUnits field.
     */
    @Deprecated
	public String getActualThisPeriodUnits() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_ActualThisPeriodUnits ) );
    }
    
    /**
     * Gets the ActualThisPeriodCost field.
     */
    @Deprecated
	public String getActualThisPeriodCost() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_ActualThisPeriodCost ) );
    }
    
    /**
     * Gets the ActivityActualFinish field.
     */
    @Deprecated
	public String getActivityActualFinish() throws PhoenixException
    {
       // ActivityActualFinish has no setter.
       return( getValue( AssignmentDef.FLD_ActivityActualFinish ) );
    }

	/**
     * Gets the ResourceAssignmentSpread field.
     */
    public ResourceAssignmentSpread getResourceAssignmentSpread() throws PhoenixException
    {
       // The cast relies on slot FLD_ResourceAssignmentSpread holding a ResourceAssignmentSpread,
       // which the matching setter enforces by its parameter type.
       return( (ResourceAssignmentSpread) getBaseSpread( AssignmentDef.FLD_ResourceAssignmentSpread ) );
    }

	/**
     * Gets the PeriodPerformanceSpread field.
     */
    public PeriodPerformanceSpread getPeriodPerformanceSpread() throws PhoenixException
    {
       return( (PeriodPerformanceSpread) getBaseSpread( AssignmentDef.FLD_PeriodPerformanceSpread ) );
    }

	/**
     * Gets the PendingActualOvertimeUnits field.
     */
    @Deprecated
	public String getPendingActualOvertimeUnits() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_PendingActualOvertimeUnits ) );
    }
    
    /**
     * Gets the PendingActualRegularUnits field.
     */
    @Deprecated
	public String getPendingActualRegularUnits() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_PendingActualRegularUnits ) );
    }
    
    /**
     * Gets the PendingPercentComplete field.
     */
    @Deprecated
	public String getPendingPercentComplete() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_PendingPercentComplete ) );
    }
    
    /**
     * Gets the CreateDate field.
     */
    @Deprecated
	public String getCreateDate() throws PhoenixException
    {
       // The create and update audit getters have no setters in this class.
       return( getValue( AssignmentDef.FLD_CreateDate ) );
    }

	/**
     * Gets the LastUpdateDate field.
     */
    @Deprecated
	public String getLastUpdateDate() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_LastUpdateDate ) );
    }
    
    /**
     * Gets the CreateUser field.
     */
    @Deprecated
	public String getCreateUser() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_CreateUser ) );
    }
    
	/**
     * Gets the LastUpdateUser field.
     */
    @Deprecated
	public String getLastUpdateUser() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_LastUpdateUser ) );
    }
    
    /**
     * Gets the ProjectFlag field.
     */
    @Deprecated
	public String getProjectFlag() throws PhoenixException
    {
       // The project, baseline and template flags through ProjectStatusCode are read-only here.
       return( getValue( AssignmentDef.FLD_ProjectFlag ) );
    }
    
    /**
     * Gets the ProjectProjectFlag field.
     */
    @Deprecated
	public String getProjectProjectFlag() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_ProjectProjectFlag ) );
    }
    
    /**
     * Gets the IsBaseline field.
     */
    @Deprecated
	public String getIsBaseline() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_IsBaseline ) );
    }
    
    /**
     * Gets the IsTemplate field.
     */
    @Deprecated
	public String getIsTemplate() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_IsTemplate ) );
    }
    
    /**
     * Gets the IsRequested field.
     */
    @Deprecated
	public String getIsRequested() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_IsRequested ) );
    }
    
    /**
     * Gets the ProjectStatusCode field.
     */
    @Deprecated
	public String getProjectStatusCode() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_ProjectStatusCode ) );
    }
    
    /**
     * Gets the HasManualCurve field.
     */
    @Deprecated
	public String getHasManualCurve() throws PhoenixException
    {
       // HasManualCurve is read-only. The curve values themselves are set through slots 168–170.
       return( getValue( AssignmentDef.FLD_HasManualCurve ) );
    }
    
    /**
     * Gets the PlannedCurve field.
     */
    @Deprecated
	public String getPlannedCurve() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_PlannedCurve ) );
    }
    
    /**
     * Gets the ActualCurve field.
     */
    @Deprecated
	public String getActualCurve() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_ActualCurve ) );
    }
    
    /**
     * Gets the RemainingCurve field.
     */
    @Deprecated
	public String getRemainingCurve() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_RemainingCurve ) );
    }

	/**
     * Gets the PriorActualRegularUnits field.
     */
    @Deprecated
	public String getPriorActualRegularUnits() throws PhoenixException
    {
       // The prior-actual, max-units, review and comment-count getters have no setters, except
       // AssigneeFlagged.
       return( getValue( AssignmentDef.FLD_PriorActualRegularUnits ) );
    }
    
    /**
     * Gets the PriorActualOvertimeUnits field.
     */
    @Deprecated
	public String getPriorActualOvertimeUnits() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_PriorActualOvertimeUnits ) );
    }

	/**
     * Gets the MaxResourceUnitsPerTime field.
     */
    @Deprecated
	public String getMaxResourceUnitsPerTime() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_MaxResourceUnitsPerTime ) );
    }
    
    /**
     * Gets the MaxRoleUnitsPerTime field.
     */
    @Deprecated
	public String getMaxRoleUnitsPerTime() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_MaxRoleUnitsPerTime ) );
    }
    
    /**
     * Gets the ReviewRequired field.
     */
    @Deprecated
	public String getReviewRequired() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_ReviewRequired ) );
    }
    
    /**
     * Gets the AssigneeFlagged field.
     */
    @Deprecated
	public String getAssigneeFlagged() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_AssigneeFlagged ) );
    }
    
    /**
     * Gets the UnreadCommentCount field.
     */
    @Deprecated
	public String getUnreadCommentCount() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_UnreadCommentCount ) );
    }

	/**
     * Gets the FinancialPeriodTmplName field.
     */
    @Deprecated
	public String getFinancialPeriodTmplName() throws PhoenixException
    {
       // The financial period and Act* activity getters are all read-only in this class.
       return( getValue( AssignmentDef.FLD_FinancialPeriodTmplName ) );
    }
    
    /**
     * Gets the FinancialPeriodTmplId field.
     */
    @Deprecated
	public String getFinancialPeriodTmplId() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_FinancialPeriodTmplId ) );
    }
    
    /**
     * Gets the ActConstraintType field.
     */
    @Deprecated
	public String getActConstraintType() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_ActConstraintType ) );
    }
    
    /**
     * Gets the ActActualStart field.
     */
    @Deprecated
	public String getActActualStart() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_ActActualStart ) );
    }
    
    /**
     * Gets the ActRemainingStart field.
     */
    @Deprecated
	public String getActRemainingStart() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_ActRemainingStart ) );
    }
    
    /**
     * Gets the ActActivityStatus field.
     */
    @Deprecated
	public String getActActivityStatus() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_ActActivityStatus ) );
    }
    
    /**
     * Gets the ActConstraintType2 field.
     */
    @Deprecated
	public String getActConstraintType2() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_ActConstraintType2 ) );
    }
    
    /**
     * Gets the ActExternalEarlyStartDate field.
     */
    @Deprecated
	public String getActExternalEarlyStartDate() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_ActExternalEarlyStartDate ) );
    }
    
    /**
     * Gets the ActActualFinish field.
     */
    @Deprecated
	public String getActActualFinish() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_ActActualFinish ) );
    }
    
    /**
     * Gets the ActRemainingFinish field.
     */
    @Deprecated
	public String getActRemainingFinish() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_ActRemainingFinish ) );
    }
    
    /**
     * Gets the ActExternalLateFinishDate field.
     */
    @Deprecated
	public String getActExternalLateFinishDate() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_ActExternalLateFinishDate ) );
    }

	/**
     * Gets the UseProjectBaselineForEV field.
     */
    @Deprecated
	public String getUseProjectBaselineForEV() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_UseProjectBaselineForEV ) );
    }
    
    /**
     * Gets the ProjectSummaryBLProjectId field.
     */
    @Deprecated
	public String getProjectSummaryBLProjectId() throws PhoenixException
    {
       // ProjectSummaryBLProjectId and the schedule and performance percent getters have no
       // setters.
       return( getValue( AssignmentDef.FLD_ProjectSummaryBLProjectId ) );
    }
    
    /**
     * Gets the SchedulePercentComplete field.
     */
    @Deprecated
	public String getSchedulePercentComplete() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_SchedulePercentComplete ) );
    }
    
    /**
     * Gets the PerformancePercentComplete field.
     */
    @Deprecated
	public String getPerformancePercentComplete() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_PerformancePercentComplete ) );
    }

	/**
     * Gets the BLCalendarId field.
     */
    @Deprecated
	public String getBLCalendarId() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_BLCalendarId ) );
    }
    /**
     * Gets the BL1CalendarId field.
     */
    @Deprecated
	public String getBL1CalendarId() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_BL1CalendarId ) );
    }
    
    /**
     * Gets the BLCurveId field.
     */
    @Deprecated
	public String getBLCurveId() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_BLCurveId ) );
    }
    
    /**
     * Gets the BL1CurveId field.
     */
    @Deprecated
	public String getBL1CurveId() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_BL1CurveId ) );
    }
    
    /**
     * Gets the BLActualStart field.
     */
    @Deprecated
	public String getBLActualStart() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_BLActualStart ) );
    }
    
    /**
     * Gets the BLActualFinish field.
     */
    @Deprecated
	public String getBLActualFinish() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_BLActualFinish ) );
    }
    
    /**
     * Gets the BL1ActualStart field.
     */
    @Deprecated
	public String getBL1ActualStart() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_BL1ActualStart ) );
    }
    
    /**
     * Gets the BL1ActualFinish field.
     */
    @Deprecated
	public String getBL1ActualFinish() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_BL1ActualFinish ) );
    }
    
    /**
     * Gets the BLActualCost field.
     */
    @Deprecated
	public String getBLActualCost() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_BLActualCost ) );
    }
    
    /**
     * Gets the BLActualUnits field.
     */
    @Deprecated
	public String getBLActualUnits() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_BLActualUnits ) );
    }
    
    /**
     * Gets the BL1ActualCost field.
     */
    @Deprecated
	public String getBL1ActualCost() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_BL1ActualCost ) );
    }
    
    /**
     * Gets the BL1ActualUnits field.
     */
    @Deprecated
	public String getBL1ActualUnits() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_BL1ActualUnits ) );
    }
    
    /**
     * Gets the BLRemainingStart field.
     */
    @Deprecated
	public String getBLRemainingStart() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_BLRemainingStart ) );
    }
    
    /**
     * Gets the BLRemainingFinish field.
     */
    @Deprecated
	public String getBLRemainingFinish() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_BLRemainingFinish ) );
    }
    
    /**
     * Gets the BL1RemainingStart field.
     */
    @Deprecated
	public String getBL1RemainingStart() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_BL1RemainingStart ) );
    }
    
    /**
     * Gets the BL1RemainingFinish field.
     */
    @Deprecated
	public String getBL1RemainingFinish() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_BL1RemainingFinish ) );
    }
    
    /**
     * Gets the BLRemainingCost field.
     */
    @Deprecated
	public String getBLRemainingCost() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_BLRemainingCost ) );
    }
    
    /**
     * Gets the BLRemainingUnits field.
     */
    @Deprecated
	public String getBLRemainingUnits() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_BLRemainingUnits ) );
    }
    
    /**
     * Gets the BLRemainingCurve field.
     */
    @Deprecated
	public String getBLRemainingCurve() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_BLRemainingCurve ) );
    }
    
    /**
     * Gets the BLStartDate field.
     */
    @Deprecated
	public String getBLStartDate() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_BLStartDate ) );
    }
    
    /**
     * Gets the BLFinishDate field.
     */
    @Deprecated
	public String getBLFinishDate() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_BLFinishDate ) );
    }
    
    /**
     * Gets the BL1RemainingCost field.
     */
    @Deprecated
	public String getBL1RemainingCost() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_BL1RemainingCost ) );
    }
    
    /**
     * Gets the BL1RemainingUnits field.
     */
    @Deprecated
	public String getBL1RemainingUnits() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_BL1RemainingUnits ) );
    }
    
    /**
     * Gets the BL1RemainingCurve field.
     */
    @Deprecated
	public String getBL1RemainingCurve() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_BL1RemainingCurve ) );
    }
    
    /**
     * Gets the BL1StartDate field.
     */
    @Deprecated
	public String getBL1StartDate() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_BL1StartDate ) );
    }
    
    /**
     * Gets the BL1FinishDate field.
     */
    @Deprecated
	public String getBL1FinishDate() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_BL1FinishDate ) );
    }
    
    /**
     * Gets the BLPlannedCurve field.
     */
    @Deprecated
	public String getBLPlannedCurve() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_BLPlannedCurve ) );
    }
    
    /**
     * Gets the BL1PlannedCurve field.
     */
    @Deprecated
	public String getBL1PlannedCurve() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_BL1PlannedCurve ) );
    }
    
    /**
     * Gets the BLActualCurve field.
     */
    @Deprecated
	public String getBLActualCurve() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_BLActualCurve ) );
    }
    
    /**
     * Gets the BL1ActualCurve field.
     */
    @Deprecated
	public String getBL1ActualCurve() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_BL1ActualCurve ) );
    }
    
    /**
     * Gets the BLPlannedUnits field.
     */
    @Deprecated
	public String getBLPlannedUnits() throws PhoenixException
    {
       // BL/BL1 planned values, activity ids and assignment ids are read-only. Only the slots
       // 204–233 group is writable.
       return( getValue( AssignmentDef.FLD_BLPlannedUnits ) );
    }
    
    /**
     * Gets the BL1PlannedUnits field.
     */
    @Deprecated
	public String getBL1PlannedUnits() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_BL1PlannedUnits ) );
    }
    
    /**
     * Gets the BLPlannedCost field.
     */
    @Deprecated
	public String getBLPlannedCost() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_BLPlannedCost ) );
    }
    
    /**
     * Gets the BL1PlannedCost field.
     */
    @Deprecated
	public String getBL1PlannedCost() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_BL1PlannedCost ) );
    }
    
    /**
     * Gets the BLActivityId field.
     */
    @Deprecated
	public String getBLActivityId() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_BLActivityId ) );
    }
    
    /**
     * Gets the BL1ActivityId field.
     */
    @Deprecated
	public String getBL1ActivityId() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_BL1ActivityId ) );
    }
    
    /**
     * Gets the BLAssignmentId field.
     */
    @Deprecated
	public String getBLAssignmentId() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_BLAssignmentId ) );
    }
    
    /**
     * Gets the BL1AssignmentId field.
     */
    @Deprecated
	public String getBL1AssignmentId() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_BL1AssignmentId ) );
    }

	/**
     * Gets the BudgetAtCompletionUnits field.
     */
    @Deprecated
	public String getBudgetAtCompletionUnits() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_BudgetAtCompletionUnits ) );
    }
    
    /**
     * Gets the BudgetAtCompletionCosts field.
     */
    @Deprecated
	public String getBudgetAtCompletionCosts() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_BudgetAtCompletionCosts ) );
    }
    
    /**
     * Gets the EarnedValueUnits field.
     */
    @Deprecated
	public String getEarnedValueUnits() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_EarnedValueUnits ) );
    }
    
    /**
     * Gets the EarnedValueCosts field.
     */
    @Deprecated
	public String getEarnedValueCosts() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_EarnedValueCosts ) );
    }

	/**
     * Gets the DataDate field.
     */
    @Deprecated
	public String getDataDate() throws PhoenixException
    {
       // DataDate has no setter, unlike the earned-value fields around it.
       return( getValue( AssignmentDef.FLD_DataDate ) );
    }
    
    /**
     * Gets the PlannedValueUnits field.
     */
    @Deprecated
	public String getPlannedValueUnits() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_PlannedValueUnits ) );
    }
    
    /**
     * Gets the PlannedValueCosts field.
     */
    @Deprecated
	public String getPlannedValueCosts() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_PlannedValueCosts ) );
    }
    
    /**
     * Gets the SchedulePerfIndexUnits field.
     */
    @Deprecated
	public String getSchedulePerfIndexUnits() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_SchedulePerfIndexUnits ) );
    }
    
    /**
     * Gets the SchedulePerfIndexCosts field.
     */
    @Deprecated
	public String getSchedulePerfIndexCosts() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_SchedulePerfIndexCosts ) );
    }

	/**
     * Gets the CostPerformanceIndexUnits field.
     */
    @Deprecated
	public String getCostPerformanceIndexUnits() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_CostPerformanceIndexUnits ) );
    }
    
    /**
     * Gets the CostPerformanceIndexCosts field.
     */
    @Deprecated
	public String getCostPerformanceIndexCosts() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_CostPerformanceIndexCosts ) );
    }
   
    /**
     * Gets the EstimateToCompletionUnits field.
     */
    @Deprecated
	public String getEstimateToCompletionUnits() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_EstimateToCompletionUnits ) );
    }
    
    /**
     * Gets the EstimateToCompletionCosts field.
     */
    @Deprecated
	public String getEstimateToCompletionCosts() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_EstimateToCompletionCosts ) );
    }

}
