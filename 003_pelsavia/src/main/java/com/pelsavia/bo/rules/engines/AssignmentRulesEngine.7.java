package com.pelsavia.bo.rules.engines;
import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.util.PrmDateUtil;
import com.pelsavia.bo.calendar.ActivityAssignmentDatesUtil;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.schema.server.Assignment;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.bo.schema.server.Resource;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.DoubleType;
import com.pelsavia.common.value.Duration;
import com.pelsavia.common.value.EndDate;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Unit;
import com.pelsavia.common.value.UnitsPerTime;
import com.pelsavia.enm.ActivityStatus;
import com.pelsavia.enm.ActivityType;
import com.pelsavia.enm.RateSource;
import com.pelsavia.enm.RateType;
import com.pelsavia.enm.ResourceType;
import com.pelsavia.infr.calendar.CalendarFacade;
import com.pelsavia.infr.calendar.CalendarUtil;

import java.sql.Date;
import java.sql.Types;
import java.util.BitSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Assignment rules engine
 */

public class AssignmentRulesEngine extends AbstractRulesEngine<Assignment>
{
	/**
	 * Set when units drive costs, so the matching costs can be recalculated after the field
	 * handlers run.
	 */
	private boolean					m_bNeedRecalcPlannedCost = false;
	private boolean					m_bNeedRecalcActualCost = false;
	private boolean					m_bNeedRecalcRemainingCost = false;

	private Activity m_activity;


	/**
	 * Marks which kinds of activity data need updating. Only bits 1 to 3 are set here.
	 */
	private BitSet					m_bsActivityDataChanged = new BitSet(4);


	/**
	 * Validates a new remaining start, then moves it to working time and keeps the remaining
	 * finish and planned start consistent with it.
	 */
	private void remainingStartChanged(Assignment assignment)
	throws PhoenixException
	{
		// Validation is skipped when actuals are being applied, but the date adjustments below
		// still run.
		if(!isApplyActuals())
		{
		    Date remainingStart = assignment.getRemainingStart();

		    Activity activity = getActivity(assignment.getActivityId());
		    ActivityStatus activityStatus = activity.getActivityStatus();
		    // A remaining start may be cleared only for completed activities, and a completed
		    // activity cannot be given one.
		    if (remainingStart == null)
		    {
		      if ((activityStatus == ActivityStatus.NOT_STARTED) ||
		    		  (activityStatus == ActivityStatus.IN_PROGRESS))
		      {
		        String sError = getLocalizer().getLocalString("err.remstartnull");
		        throw new BOFieldException(AssignmentDef.FLD_RemainingStart,sError);
		      }
		    }
		    else
		    {
		      if (activityStatus==ActivityStatus.COMPLETED)
		      {
		        String sError = getLocalizer().getLocalString("err.CannotSetRemstartWhenActivityCompleted");
		        throw new BOFieldException("RemainingStart",sError);
		      }

		      java.util.Date prsd = getProjectRemainingStartDate(activity);
		      Date activityStart = activity.getRemainingStart();

		      if (!isApplyActuals())
		      {
		        // If Import and Create, then bypass the end dates check.
		        if (
		            (activityStart != null) &&
		            (compareTwoDates(remainingStart, activityStart) < 0)
		           )
		        {
		          boolean hasError = true;
		          if (isImport())
		          {
		            // An import that creates the assignment never fails this check. An import that
		            // updates it fails only if the start, moved to the next work time, is still
		            // before the activity's remaining start.
		            hasError = (!isCreate()&&
		                        ((compareTwoDates(getEdgeAdjustedBeginDate(getCalendar(assignment), remainingStart),
		                                          activityStart) < 0)));
		          }
		          if (hasError)
		          {
		            String sError =
		                getLocalizer().getLocalString("err.assignmentremainstartcantbeearlierthanactivityremainstart");
		            throw new BOFieldException(AssignmentDef.FLD_RemainingStart, sError);

		          }
		        }
		      }

		      if (prsd != null)
		      {
		        // Compare the existing actual dates with the new remaining start.
		        java.util.Date actualStart = assignment.getActualStart();
		        if (actualStart != null)
		        {
		          // The actual-date checks below apply only when the actual start is on or before
		          // the project's remaining start date.
		          if (compareTwoDates(actualStart,prsd) <= 0)
		          {
		            if (compareTwoDates(remainingStart,actualStart) < 0)
		            {
		              String sError = getLocalizer().getLocalString("err.remstartearlyactstart");
		              throw new BOFieldException(AssignmentDef.FLD_RemainingStart,sError);
		            }

		            java.util.Date actualFinish = assignment.getActualFinish();
		            if (actualFinish != null)
		            {

		              // Imports may put the remaining start before the actual finish; other
		              // callers get an error.
		              if ((compareTwoDates(remainingStart,actualFinish) < 0) && !isImport())
		              {
		                String sError = getLocalizer().getLocalString("err.remstartearlyactfinish");
		                throw new BOFieldException(AssignmentDef.FLD_RemainingStart,sError);
		              }
		            }
		          }

		        }
		      }
		    }
		}



	    Date remainingStart = assignment.getRemainingStart();


	    // move the remaining start to the next working start date if it is set
	    if (remainingStart != null)
	    {
	    	CalendarFacade calendar = getCalendar(assignment);
	    	// Remaining start is moved to the next working start on the assignment calendar. The
	    	// local copy keeps the earlier value, but only its nullness is used below.
	    	assignment.setRemainingStart(new BeginDate( 
	        CalendarUtil.getNextWorkingStartDate(calendar,assignment.getRemainingStart())));

	    }


	    // without a remaining start the remaining finish must also be null
	    if(remainingStart == null)
	    {
	    	// A remaining finish cannot outlive the remaining start it depends on.
	    	assignment.setRemainingFinish(null);

	    }
	    else 
	    {
	    	//When the activity is Not Started, any remaining dates changes are also planned date changes
	        if (getActivity(assignment.getActivityId()).getActivityStatus() == ActivityStatus.NOT_STARTED)
	        {
	         // This reads the moved value, so planned start also lands on a working start.
	         assignment.setPlannedStart(assignment.getRemainingStart());

	        }
	    }

		this.recalcAssignmentUnitsForCurve(assignment);

	}


	private void actualFinishChanged(Assignment assignment)
	throws PhoenixException
	{

	    Date newActFinish = assignment.getActualFinish();
	    Date actualStart = assignment.getActualStart();

	    if (  (newActFinish != null ) &&
	    	  (actualStart != null))
	    {

	      if (compareTwoDates(newActFinish,actualStart) < 0)
	        newActFinish.setTime(actualStart.getTime());

	      assignment.setActualFinish( new EndDate(newActFinish) );
	    }



	    Activity activity = getActivity(assignment.getActivityId());

	    Date actualFinish = assignment.getActualFinish();
	    if (actualFinish != null)
	    {

	      if (actualStart != null)
	      {
	        // now check the Actual start-finish date
	        if (compareTwoDates(actualFinish,actualStart) < 0)
	        {
	          String sError = getLocalizer().getLocalString("err.actfinishlessactstart");
	          throw new BOFieldException(AssignmentDef.FLD_ActualFinish, sError);
	        }
	      }
	    

	      if (activity.getActivityStatus() == ActivityStatus.NOT_STARTED)
	        setActivityStatus(activity, ActivityStatus.IN_PROGRESS, assignment);

	      // If no actStart, set it to remStart, or actFinish if remStart > actFinish.
	      if (actualStart == null)
	      {
	        Date remainingStart = assignment.getRemainingStart();

	        // Actual start falls back to the remaining start, or to the actual finish when the
	        // remaining start is later, so actual start never ends up after actual finish.
	        if (compareTwoDates((java.util.Date) remainingStart,(java.util.Date) actualFinish) > 0)
	          assignment.setActualStart( new BeginDate(actualFinish));
	        else
	          assignment.setActualStart(
	            new BeginDate((java.util.Date) remainingStart));
	      }

	      // If no actual-units set them to remaining units.
	      Unit au = assignment.getActualUnits();
	      // Actual units are copied from remaining units before remaining units are zeroed.
	      // Reversing the order would copy zero.
	      if ((au == null) || au.compareTo(  0.0d) == 0)
	        assignment.setActualRegularUnits(
	          assignment.getRemainingUnits());

	      // set the remaining-units == 0
	      assignment.setRemainingUnits(Unit.ZERO_UNIT);

	      // move the remaining dates up to the actual finish
	      BeginDate assignmentRemainingStart = assignment.getRemainingStart();

	      // Both remaining dates collapse to the first work time at or after the actual finish,
	      // leaving a zero-length remaining window.
	      if ( (assignmentRemainingStart != null) &&
	           (compareTwoDates(actualFinish,assignmentRemainingStart) > 0))
	      {
	        Date newEndDate = this.getEdgeAdjustedBeginDate(getCalendar(assignment), actualFinish);
	        assignment.setRemainingStart(new BeginDate(newEndDate));

	        assignment.setRemainingFinish(new EndDate(newEndDate));

	      }

	      // set the pending finished flag to false
	      assignment.setPendingFinished(false);

	      assignment.setRemainingCurve(null);

	      // check if all assignments are finished.
	      boolean bAllFinished = true;

	      // The activity completes only when every assignment returned here has an actual finish.
	      // The scan stops at the first one without.
	      Iterator<Assignment> it = getAssignments(assignment).iterator();

	      while (it.hasNext())
	      {

	        Assignment m_assignment = it.next();
	        if (m_assignment.getActualFinish() == null)
	        {
	          bAllFinished = false;
	          break;
	        }
	      }

	      if (bAllFinished == true)
	      {

	        setActivityStatus(activity, ActivityStatus.COMPLETED, assignment);
	      }
	      else
	      {

	        // While other assignments are still unfinished, this one keeps a zero remaining
	        // duration.
	        assignment.setRemainingDuration(Duration.ZERO_DURATION);
	      }

	    }

	    else
	    {
	        // Clearing the actual finish reopens a completed activity.
	        if ( activity.getActivityStatus() == ActivityStatus.COMPLETED)
	          setActivityStatus(activity, ActivityStatus.IN_PROGRESS, assignment);

	        assignment.setActualFinish(null);
	    }



	      // now update activity with latest job status
	      m_bsActivityDataChanged.set(2);
		if(getAssignmentSyncCostFromUnit(assignment))
		{
		    // set flag for recalculating the actual cost
		    m_bNeedRecalcActualCost = true;
		}

	}


	private void actualStartChanged(Assignment assignment)
	throws PhoenixException
	{

	    Date actualStart = assignment.getActualStart();

	    // if remove the Actual start, then we may need to reconcile with
	    // the actual units
	    if (actualStart == null)
	    {
	      Unit au = assignment.getActualUnits();

	      // While actual units are non-zero, actual start may be removed only when actuals are
	      // being applied.
	      if (!isApplyActuals() && (au != null) && au.compareTo(  0.0) != 0)
	      {
	        String sError = getLocalizer().getLocalString("err.noremoveActStart");
	        throw new BOFieldException(AssignmentDef.FLD_ActualStart, sError);
	      }
	    }
	    else
	    {
	      // make sure actual start date is not after actual finish date
	      Date actualFinish = assignment.getActualFinish();

	      if (actualFinish != null && compareTwoDates(actualStart,actualFinish) > 0)
	      {
	        String sError = getLocalizer().getLocalString("err.ActStartActFinish");
	        throw new BOFieldException(AssignmentDef.FLD_ActualStart, sError);
	      }
	    }

	    Activity activity = getActivity(assignment.getActivityId());

	    if (actualStart == null)
	    {
	        // Removing the actual start also clears the actual finish and reopens a completed
	        // activity.
	        if ( activity.getActivityStatus() == ActivityStatus.COMPLETED)
	            setActivityStatus(activity, ActivityStatus.IN_PROGRESS, assignment ) ;
	        assignment.setPendingFinished(false);
	        assignment.setActualStart(null);
	        assignment.setActualFinish(null);

	        m_bsActivityDataChanged.set(2);

	    }
	    else
	    {
	        if ( activity.getActivityStatus() == ActivityStatus.NOT_STARTED )
	            setActivityStatus(activity, ActivityStatus.IN_PROGRESS, assignment ) ;
	            m_bsActivityDataChanged.set(2);
	            Date remainingStart = assignment.getRemainingStart() ;

	            // Remaining start is pulled up to the actual start only if field 89 was not
	            // changed in this edit, the activity is not completed, and the remaining start is
	            // missing or earlier.
	            if ( (!assignment.isFieldChanged(89)) &&
	                 (activity.getActivityStatus() != ActivityStatus.COMPLETED ) &&
	                 ( (remainingStart == null) || (compareTwoDates((java.util.Date) actualStart,(java.util.Date) remainingStart) > 0) )
	               )
	                assignment.setRemainingStart(new BeginDate(actualStart));

	    }
		
		this.recalcAssignmentUnitsForCurve(assignment);
		if(getAssignmentSyncCostFromUnit(assignment))
		{
		    // set flag for recalculating the actual cost
		    m_bNeedRecalcActualCost = true;
		}



	}


	private void resourceIdChanged(Assignment assignment)
	throws PhoenixException
	{

	    ObjectId newResourceId = assignment.getResourceId();
	    ObjectId oldResourceId = (ObjectId)assignment.getOriginalValue(13);
	    RateSource rateSrc = assignment.getRateSource() ;

	    // assign rateSrc to be OVERRIDE if we don't have it.
	    if (rateSrc == null)
	      rateSrc = RateSource.OVERRIDE;


	    // With neither resource nor role, only the override rate source is allowed. A missing rate
	    // source counts as override here.
	    if ((newResourceId == null) && (assignment.getRoleId() == null) &&
	        (RateSource.OVERRIDE != rateSrc))
	    {
	        String sError = getLocalizer().getLocalString("err.assignrsrc_nonoverride");
	        throw new BOFieldException(AssignmentDef.FLD_ResourceId,sError);
	    }


	    // If a material resource is being assigned, then we should not have
	    // a role at all.
	    if (newResourceId != null)
	    {
	      Resource newResource = getResource(newResourceId);
	      if ((ResourceType.MATERIAL == newResource.getResourceType()) && (assignment.getRoleId() != null))
	      {
	        String sError = getLocalizer().getLocalString("err.assignmaterialrole");
	        throw new BOFieldException(AssignmentDef.FLD_ResourceId, sError);
	      }
	    }

	    // now only do the next checkings if resourceId was changed.
	    if (oldResourceId != null)
	    {

	      // check costs,units and units-time
	        if ( assignmentHasActualValues(assignment) )
	        {
	            String sError = getLocalizer().getLocalString("err.rsrchasactuals");
	            throw new BOFieldException(AssignmentDef.FLD_ResourceId, sError);
	        }

	      // check timesheets
	      if ( assignmentHasTimesheet(assignment) )
	      {
	        String sError = getLocalizer().getLocalString("err.rsrchastimesheet");
	        throw new BOFieldException(AssignmentDef.FLD_ResourceId, sError);
	      }

	      // check financial-period values
	      if (assignmentHasFinancialPeriodValues(assignment))
	      {
	        String sError = getLocalizer().getLocalString("err.rsrchasfinancialperiod");
	        throw new BOFieldException(AssignmentDef.FLD_ResourceId, sError);
	      }
	  }

	    // API callers must have access to the resource within the activity's project.
	    if (this.isFromAPI())
	    {
	        if (assignment.getResourceId() != null)
	            if (!this.userHaveResourceAccess(assignment.getResourceId(), getActivity(assignment.getActivityId()).getProjectId().intValue()))
	                throw new PhoenixException (" You do not have access to the resource." );
	    }
		
		ObjectId oldRoleId = (ObjectId)assignment.getOriginalValue(26);
		ObjectId roleId = assignment.getRoleId();
		// check and setup other fields
		boolean bLaborFlagChanged = false;

	    // The calendar id is refreshed first because the date recalculation below reads it through
	    // getCalendar.
	    ObjectId newCalendarId = getCalendarId(assignment);
	    assignment.setCalendarId(newCalendarId);
	    
	    Activity activity = getActivity (assignment.getActivityId());

	    if ((newResourceId == null) && (assignment.getRateSource() != RateSource.OVERRIDE))
	    {

	        // With no resource, the role supplies the rate. A removed labor resource also stops
	        // being the activity's primary resource.
	        assignment.setRateSource(RateSource.ROLE);
	        if ((assignment.getResourceType() == ResourceType.LABOR)  &&
	            (oldResourceId != null) && (oldResourceId.equals(activity.getPrimaryResourceId())) )
	            activity.setPrimaryResourceId(null);
	    }

	    else
	    {
	      Projwbs projwbs = getProjwbs(assignment.getProjectId());
	      boolean bUseRoleRateSource = useUserPreferredResoureForRateSource();
	      // An explicitly set rate source is left alone. Otherwise ROLE becomes RESOURCE when
	      // there is no role or when the user preference does not favour the role.
	      if (!assignment.isFieldChanged(154))
	      {
	        if (assignment.getRateSource() == RateSource.ROLE &&
	            (roleId == null || !bUseRoleRateSource))
	        {
	          assignment.setRateSource(RateSource.RESOURCE);
	        }
	      }

	      if (newResourceId != null)
	      {
	        Resource newResource = getResource(newResourceId);

	        if (assignment.getResourceType() != newResource.getResourceType())
	        {
	          assignment.setResourceType(newResource.getResourceType());
	          bLaborFlagChanged = true;
	        }

	        // Cost per quantity is re-read from the live rate unless the rate source is override
	        // or the role preference applies.
	        if (!bUseRoleRateSource && (assignment.getRateSource() != RateSource.OVERRIDE))
	        {
	          Double pricePerHour = Double.valueOf(getLiveCostPerQuantity(assignment).getPricePerHour());

	          assignment.setCostPerQuantity(new Cost(pricePerHour.doubleValue()));
	        }

	        // get OT factor and Units_time from the new resource
	        boolean bKeepExistingOTFactorAndUnitsPerTime = getKeepExistingOvertimeFactorAndUnitsPerTime();

	        if (!bKeepExistingOTFactorAndUnitsPerTime)
	        {

	          double otFactor = newResource.getOvertimeFactor().doubleValue();
	          // A zero overtime factor from the resource is stored as exactly 0.0.
	          if (DoubleType.NE(otFactor, (double) 0.0))
	            assignment.setDouble(125, otFactor);
	          else
	            assignment.setDouble(125, 0.0);

	          //  set RemainingUnitsPerTime = default UnitsPerTime = 1 if it is not defined
	          if (!assignment.isFieldChanged(96))
	          {

	            UnitsPerTime upt = newResource.getDefaultUnitsPerTime();
	            // Remaining units per time default to one when the resource has no default.
	            if (upt != null)
	              assignment.setRemainingUnitsPerTime(new UnitsPerTime(upt.doubleValue()));
	            else
	              assignment.setRemainingUnitsPerTime(UnitsPerTime.ONE_UNITSPERTIME);
	          }

	        }

			if (assignment.getResourceType() == ResourceType.LABOR)
			{
				boolean primaryResourceFlag = true;
				// The primary flag is read only on non-import creates. In every other case, and
				// when reading it throws, it stays true.
				if (isCreate() && (!isImport()))
				{
					try
					{
						primaryResourceFlag = assignment.getPrimaryResourceFlag();
					} 
					catch (Exception e)
					{
						// keep the default flag if it cannot be read
					}
				} 
						
				// The new resource becomes primary if the activity has none and the flag allows
				// it, or if it replaces the old primary resource.
				if ((activity.getPrimaryResourceId() == null && primaryResourceFlag) || (oldResourceId != null && oldResourceId.equals(activity.getPrimaryResourceId())))
				{
					activity.setPrimaryResourceId(newResourceId);
				}
			}

	        // set role if rolid not set
	        if (!assignment.isFieldChanged(26) &&
	            (assignment.getRoleId() == null))
	        {

	          ObjectId primRolId = newResource.getPrimaryRoleId();
	          if (primRolId != null)
	          {
	            assignment.setRoleId(primRolId);
	          }
	        }

	        // The project default rate type is applied only when the assignment had neither a
	        // resource nor a role before and field 153 was not set in this edit. A missing or NULL
	        // default becomes COSTPERQTY.
	        if (oldResourceId == null &&
	            oldRoleId == null &&
	            !assignment.isFieldChanged(153))
	        {
	          RateType projDefRateType = RateType.getRateType(projwbs.getRateTypeDefault().toString());
	          if (projDefRateType == null || projDefRateType == RateType.NULL)
	          {
	            projDefRateType = RateType.COSTPERQTY;
	          }
	          assignment.setRateType(projDefRateType);
	        }

	        // Duplicate resources on one activity are rejected unless the project allows them or
	        // the data is imported. The resource id is non-null in this branch.
	        if (
	            (!projwbs.getProjectRsrcMultiAssignFlag()) &&
	            (!this.isImport())
	            )
	         {
	            // the project does not allow the same resource twice on one activity
	            Set<Assignment> siblings = getSiblings(assignment);
	            Iterator<Assignment> siblingsIter = siblings.iterator();
	            while (siblingsIter.hasNext())
	            {
	                Assignment sibling = siblingsIter.next();
	                if ( newResourceId.equals(sibling.getResourceId()) )
	                {
	                    String msg = getLocalizer().getLocalString("err.cantassignsameresource");
	                    BOFieldException bfe = BOFieldException.addFieldError((BOFieldException)null, "ResourceId", msg, 13L);
	                    throw bfe;
	                }
	            }

	       }

	      }
	      else
	      {
	            if ((assignment.getResourceType() == ResourceType.LABOR)  &&
	        		(oldResourceId != null &&  oldResourceId.equals(activity.getPrimaryResourceId())) )
	            {
	                activity.setPrimaryResourceId(null);

	            }
	      }

	    }

	    // A change of resource type marks bits 1 to 3 so the activity is updated afterwards.
	    if (bLaborFlagChanged)
	    {
	      m_bsActivityDataChanged.set(1);
	      m_bsActivityDataChanged.set(2);
	      m_bsActivityDataChanged.set(3);
	    }

	    // recompute the dates that were not set explicitly
	    if (assignment.isFieldChanged(23))
	    {
	      // Each date is recomputed only if it was not set in this edit. Each start is computed
	      // before its finish because the finish is derived from it.
	      if (!assignment.isFieldChanged(42))
	        assignment.setPlannedStart(
	          new BeginDate(
	            ActivityAssignmentDatesUtil.getFinishDate(getCalendar(assignment), activity.getActivityStatus(),
	              activity.getPlannedStart(), assignment.getPlannedLag(),
	              null, null, 1)));

	      if (!assignment.isFieldChanged(43))
	        assignment.setPlannedFinish(
	          new EndDate(
	            ActivityAssignmentDatesUtil.getFinishDate(getCalendar(assignment), activity.getActivityStatus(),
	            assignment.getPlannedStart(), assignment.getPlannedDuration(),
	            null, null, 1)));

	      if (!assignment.isFieldChanged(89))
	      {
	        java.util.Date startDate =
	          ActivityAssignmentDatesUtil.getFinishDate(getCalendar(assignment), activity.getActivityStatus(),
	            activity.getRemainingStart(), assignment.getRemainingLag(),
	            activity.getSuspendDate(), activity.getResumeDate(), 2);
	        // When no remaining start can be derived, it is cleared rather than left stale.
	        if (startDate != null)
	        {
	          assignment.setRemainingStart(new BeginDate(startDate));
	        }
	        else
	        {
	          assignment.setRemainingStart(null);
	        }
	      }

	      if (!assignment.isFieldChanged(90))
	      {
	        java.util.Date endDate =
	          ActivityAssignmentDatesUtil.getFinishDate(getCalendar(assignment), activity.getActivityStatus(),
	            assignment.getRemainingStart(), assignment.getRemainingDuration(),
	            activity.getSuspendDate(), activity.getResumeDate(), 2);
	        if (endDate != null)
	        {
	          assignment.setRemainingFinish(new EndDate(endDate));
	        }
	        else
	        {
	          assignment.setRemainingFinish(null);
	        }
	      }

	    }

	    // recalculate costs when needed
		if(getAssignmentSyncCostFromUnit(assignment))
		{
		    m_bNeedRecalcPlannedCost = true;
		    m_bNeedRecalcActualCost = true;
		    m_bNeedRecalcRemainingCost = true;
		}

	}


	/**
	 * Actual values mean either non-zero original actual units or hour rows with non-zero regular
	 * or overtime hours. Only rows with a task_ts_flag of 'N' and no nonwork type count.
	 */
	private boolean assignmentHasActualValues(Assignment assignment) throws PhoenixException {


	    Unit origActualUnits = (Unit)assignment.getOriginalValue(76);
	    if ((origActualUnits != null) && ((origActualUnits.compareTo(  0.0)) != 0))
	    {
	        return true;
	    }

	    // now check if there are hourly values on the assignment

	    ObjectId origAssignmentId = (ObjectId)assignment.getOriginalValue(1);


	    String sQuery = "SELECT rsrc_hr_id FROM rsrchour WHERE taskrsrc_id = ? AND nonwork_type_id IS NULL AND task_ts_flag='N' AND ((hr_cnt <> 0) OR (ot_hr_cnt <> 0))";
	    boolean bRet = getDataSource().databaseRecordExists(sQuery, 
	    		new PrmBindParam(Types.INTEGER, origAssignmentId.toInteger()));
	    
	    return bRet;
	  }


	/* returns the resource object - uses the cached object */
	private Resource getResource(ObjectId objId) throws PhoenixException 
	{
	    return getDataSource().getCachedBusinessObjectWithFields(
	            Resource.class, objId, RESOURCE_FIELDS); 
	}

	/**
	 * The activity loaded on the first call is kept for the life of the engine. The id is only
	 * read on that first call.
	 */
	private Activity getActivity(ObjectId activityId) throws PhoenixException {
		if (m_activity == null) {
			m_activity = getDataSource().getCachedBusinessObject(Activity.class,
					activityId, ACTIVITY_FIELDS);
		}

		return m_activity;
	}

	private boolean assignmentHasTimesheet(Assignment assignment) throws PhoenixException
	{
	    ObjectId origAssignmentId = (ObjectId)assignment.getOriginalValue(1);

	    StringBuilder queryBuffer = new StringBuilder("SELECT rsrc_hr_id FROM rsrchour WHERE taskrsrc_id=");
	    queryBuffer.append(origAssignmentId);
	    queryBuffer.append(" AND task_ts_flag <> 'Y'");
	    return getDataSource().databaseRecordExists(queryBuffer.toString());
	}

	private boolean assignmentHasFinancialPeriodValues(Assignment assignment) throws PhoenixException {

	    return getDataSource().databaseRecordExists(
	            "select * from trsrcfin where taskrsrc_id = ?", new PrmBindParam(Types.INTEGER, assignment.getAssignmentId()));

	}

    /**
    *  retrieve the effective project's remaining start
    */
    private java.util.Date getProjectRemainingStartDate(Activity activity)
       throws PhoenixException
    {
      // get the project's remaining start
      Projwbs wbs = getProjwbs(activity.getProjectId());
      if (wbs == null)
      {
        String sError = getLocalizer().getLocalString("err.nofindproject");
        throw new BOFieldException(ActivityDef.FLD_ProjectId,sError);
      }


      // the last recalc date wins when it is not before the planned start
      java.util.Date pps = wbs.getProjectPlannedStart();


      // The last recalc date wins only when it is set and not earlier than the planned start, or
      // when there is no planned start. Otherwise the planned start is returned, and that may be
      // null. For example, a recalc date two days after the planned start yields the recalc date.
      if (!(wbs.getProjectLastRecalcDate() == null) &&
    		  ((pps == null) ||
    				  (compareTwoDates(wbs.getProjectLastRecalcDate(),pps) >= 0)))
    	  return wbs.getProjectLastRecalcDate();
      else
    	  return pps ;
    }

    private static int compareTwoDates(java.util.Date date1, java.util.Date date2)
    throws PhoenixException
    {
  	  return PrmDateUtil.compareTwoDates(date1,date2);

    }


	/* returns the cached project for the id */
	private Projwbs getProjwbs(ObjectId wbsId) throws PhoenixException
	{
	    return getDataSource().getCachedBusinessObjectWithFields(
	            Projwbs.class, wbsId, PROJECT_FIELDS);
	}

	// returns the calendar for the activity
	private CalendarFacade getCalendar(Activity activity)
	throws PhoenixException
	{
	    return getDataSource().getTransaction().getCalendar(activity.getCalendarId().intValue(), getDataSource().getTransaction());
	}

	// returns the calendar for the assignment
	private CalendarFacade getCalendar(Assignment assignment)
	throws PhoenixException
	{
		// Resource-dependent activities take their calendar from the resource. That is the new
		// resource's calendar when the resource changed. When activity field 24 changed, it is the
		// assignment's resource calendar, falling back to the activity calendar. Otherwise it is
		// the assignment calendar. Other activity types use the activity calendar.
		Activity activity = getActivity(assignment.getActivityId());
		ObjectId calId = null;
		if(activity.getActivityType() == ActivityType.RESOURCE_DEPENDENT)
		{
			if(assignment.isFieldChanged(13) && assignment.getResourceId()!=null)
			{
				Resource rsrc = getDataSource().getCachedBusinessObject(
					Resource.class,
					assignment.getResourceId(), RESOURCE_FIELDS);
		        calId = rsrc.getCalendarId();
			}
			else if(activity.isFieldChanged(24))
			{
				calId = assignment.getResourceCalendarId(); 
				if(calId == null)
				{
					calId = activity.getCalendarId();
				}
			}
			else
			{
				calId = assignment.getCalendarId(); 
			}
		}else
		{
		    calId = activity.getCalendarId();
		}
	        
	    return getDataSource().getTransaction().getCalendar(calId.intValue(), getDataSource().getTransaction());
	}


	/**
	 * Returns the date unchanged if it is work time, otherwise the next work time on the calendar.
	 */
	private Date getEdgeAdjustedBeginDate(
		      CalendarFacade cal, Date startDate)
		      throws PhoenixException
		  {
	        if (CalendarUtil.isWork(cal, startDate))
	          return startDate;
		    return CalendarUtil.getNextWorkTime(cal, startDate);
		  }
}
