package com.pelsavia.bo.rules.update;
import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.calendar.ActivityAssignmentDatesUtil;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.schema.server.Assignment;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.bo.schema.server.Resource;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.DoubleType;
import com.pelsavia.common.value.Duration;
import com.pelsavia.common.value.EndDate;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Percent;
import com.pelsavia.common.value.SpreadBucketType;
import com.pelsavia.common.value.Unit;
import com.pelsavia.common.value.UnitsPerTime;
import com.pelsavia.common.value.spread.SpreadBucketDates;
import com.pelsavia.enm.ActivityStatus;
import com.pelsavia.enm.DurationType;
import com.pelsavia.enm.RateSource;
import com.pelsavia.enm.RateType;
import com.pelsavia.enm.RateTypeDefault;
import com.pelsavia.enm.ResourceType;
import java.util.BitSet;
import java.util.Date;
import java.util.Set;
import java.util.TreeSet;

public class AssignmentUE extends ActivityAssignmentCommonUE
{
  
  static BitSet appliedRules = new BitSet();

  static Set<String> fieldNames = new TreeSet<String>();

  private boolean allowEmptyResource = true;

  private boolean actualsChanged = false;
  private boolean actualChanged = false;
  private boolean financialsChanged = false;
  private boolean curveUpdated = false;
  
  private boolean hasEarlierSiblings = false;

  private SpreadBucketDates getSpreadBucketDates() 
    throws PhoenixException 
  {
    return new SpreadBucketDates(getGlobalPreferences().getWeekStartDay());
  }
  
  
  private SpreadBucketType getSpreadBucketType()
  {
    return SpreadBucketType.SBT_DAY;
  }
  
  
  /**
   * <p>Validate the user specified resource type</p>
   *
   * @exception  PhoenixException
   * @return     BOFieldException  the field errors collected so far
   */
  private BOFieldException validateResourceType ( Assignment assignment, BOFieldException bfe )
    throws PhoenixException
  {
    ResourceType newResourceTyp = assignment.getResourceType();
    ObjectId     resourceId     = assignment.getResourceId();

    if ( ResourceType.NULL != newResourceTyp && null != newResourceTyp )
    {
      if ( null != resourceId )
      {
        Resource resource = getResourceById(resourceId);

        if ( newResourceTyp != resource.getResourceType() )
        {
          String sError =
            "ResourceType for Assignment must be consistent with the assigned Resource.";

          bfe = BOFieldException.addFieldError(
            bfe, AssignmentDef.FLD_ResourceType, sError);
        }

      }
      else
      {

        if ( null != assignment.getRoleId() &&
          ResourceType.MATERIAL == newResourceTyp )
        {
          String sError =
            "ResourceType cannot be Material for a Role assignment.";

          bfe = BOFieldException.addFieldError(
            bfe, AssignmentDef.FLD_ResourceType, sError);
        }
      }

    }
    else
    {
      String sError = "Invalid ResourceType for Assignment.";

      bfe = BOFieldException.addFieldError(
        bfe, AssignmentDef.FLD_ResourceType, sError);
    }

    return bfe;
  }


  /**
   * <p>Validate the user specified resource id</p>
   *
   * @exception  PhoenixException
   * @return     BOFieldException  the field errors collected so far
   */
  private BOFieldException validateResourceId ( Assignment assignment, BOFieldException bfe )
    throws PhoenixException
  {
    ObjectId       newResourceId = assignment.getResourceId();
    // Field index 18 is the resource id, as updateActivityUnits tests isFieldChanged(18) before
    // reading the resource's default units/time; a null original value means the assignment had no
    // resource before this change.
    ObjectId       oldResourceId = (ObjectId)assignment.getOriginalValue(18);

    RateSource rateSrc = assignment.getRateSource();

    // A missing rate source is treated as OVERRIDE, so an assignment with neither resource nor
    // role passes this check when no rate source is set.
    if (null == rateSrc)
    {
      rateSrc = RateSource.OVERRIDE;
    }

    if (null == newResourceId && null == assignment.getRoleId() &&
      RateSource.OVERRIDE != rateSrc )
    {
      String sError = getPTransaction().getStringLocalizer().getLocalString(
        "err.assignrsrc_nonoverride");

      bfe = BOFieldException.addFieldError(
        bfe, AssignmentDef.FLD_ResourceId, sError);
    }
    
    if (null != newResourceId)
    {
      Resource newResource = getResourceById(newResourceId);
      if ((ResourceType.MATERIAL == newResource.getResourceType()) && (assignment.getRoleId() != null)) 
      {
        String sError = getPTransaction().getStringLocalizer().getLocalString(
          "err.assignmaterialrole");
        bfe = BOFieldException.addFieldError(bfe, AssignmentDef.FLD_ResourceId, sError);
      }
    }

    // The three timesheet checks apply only when replacing an existing resource, so a first-time
    // resource assignment is never blocked by them. All errors are collected into bfe rather than
    // thrown, so the caller sees every problem at once.
    if (null != oldResourceId && hasActualTimesheetUnits(assignment))
    {
      String sError = getPTransaction().getStringLocalizer().getLocalString(
        "err.rsrchasactuals");

      bfe = BOFieldException.addFieldError(
        bfe, AssignmentDef.FLD_ResourceId, sError);
    }

    if (null != oldResourceId && hasTimesheetEntries(assignment))
    {
      String sError = getPTransaction().getStringLocalizer().getLocalString(
        "err.rsrchastimesheet");

      bfe = BOFieldException.addFieldError(
        bfe, AssignmentDef.FLD_ResourceId, sError);
    }

    if (null != oldResourceId && hasTimesheetFinancials(assignment))
    {
      String sError = getPTransaction().getStringLocalizer().getLocalString(
        "err.rsrchasfinancialperiod");

      bfe = BOFieldException.addFieldError(
        bfe, AssignmentDef.FLD_ResourceId, sError);
    }

    return bfe;
  }
  
  /**
   * Applies a resource change to the assignment's rate, role, units/time,
   * primary resource and dates.
   */
  private void updateResourceAndDates(Assignment assignment)
        throws PhoenixException
  {
    ObjectId       newResourceId = assignment.getResourceId();
    ObjectId       oldResourceId = (ObjectId)assignment.getOriginalValue(18);
    ObjectId       oldRoleId     = (ObjectId)assignment.getOriginalValue(37);
    ObjectId       roleId        = assignment.getRoleId();
    boolean        bLaborFlagChanged    = false;
    // The calendar is recomputed before anything else so that the date recalculation below uses
    // the calendar of the new resource.
    ObjectId       newCalendarId = getAssignmentCalendarId(assignment);
    
    assignment.setCalendarId(newCalendarId);
    
    Activity activity = getActivity(assignment);
    
    // With no resource and a non-override rate, only the role can supply the price, so the rate
    // source is forced to ROLE.
    if (newResourceId == null && assignment.getRateSource() != RateSource.OVERRIDE)
    {
      assignment.setRateSource(RateSource.ROLE);

      // If resource unassigned, and it was previously primary labor resource, clear primary
      if (assignment.getResourceType() == ResourceType.LABOR && 
          oldResourceId != null &&
          oldResourceId.equals(activity.getPrimaryResourceId()))
      {
        activity.setPrimaryResourceId(null);
      }

    }
    else
    {  
      Projwbs   projwbs          = getAssignmentProjwbs(assignment);
      boolean   bUseRoleRateSource = isPreserveRateSourceAndCosts();

      // Set RateSource to be RESOURCE, if rate is not explicitly set,
      // unless role is set and project pref is to keep role rate source.
      if (!assignment.isFieldChanged(141)
        && assignment.getRateSource() == RateSource.ROLE 
        && ( roleId == null || !bUseRoleRateSource ) )
      {
        assignment.setRateSource(RateSource.RESOURCE);
      }

      if (newResourceId != null)
      {
        Resource newResource = getResourceById(newResourceId);

        // Set resource type.
        if (assignment.getResourceType() != newResource.getResourceType())
        {
            assignment.setResourceType(newResource.getResourceType());
            bLaborFlagChanged = true;
        }

        // RateSource is either role or resource
        if ( !bUseRoleRateSource && assignment.getRateSource() != RateSource.OVERRIDE)
        {
          Double pricePerHour = getAssignmentCostPerUnit(assignment).getPricePerHour();
          assignment.setCostPerQuantity(new Cost(pricePerHour.doubleValue()));
        }
        
        // Keep previous overtime factor and units/time
        boolean bKeepExistingOTFactorAndUnitsPerTime = 
          isKeepExistingOvertimeFactorAndUnitsPerTime();
        if ( !bKeepExistingOTFactorAndUnitsPerTime )
        {
          // Set overtime factor.
          double otFactor = newResource.getOvertimeFactor().doubleValue();
          // Any overtime factor that compares equal to zero within DoubleType tolerance is stored
          // as exactly 0.0.
          if (DoubleType.NE(otFactor,0))
            assignment.setDouble(115, otFactor);
          else 
            assignment.setDouble(115, 0.0);

          // Set Units/time. Only if user has not explicitly set it.
          if ( !assignment.isFieldChanged(91) )
          {
            UnitsPerTime upt = newResource.getDefaultUnitsPerTime();
            if (upt != null)
              assignment.setRemainingUnitsPerTime(new UnitsPerTime(upt.doubleValue()));
            else 
              assignment.setRemainingUnitsPerTime(UnitsPerTime.ONE_UNITSPERTIME);          
          }
        }

        // Reset the primary resource if it was specified as not primary
        if (assignment.getResourceType() == ResourceType.LABOR)
        {

          boolean primaryResourceFlag = true;
          // The primary flag on the assignment is honoured only outside batch updates; in a batch,
          // or if reading the flag throws, the resource is treated as primary, and the exception
          // is deliberately ignored.
          if ( usePrimaryResourceFlag && !isBatchUpdate() )
          {
          try {
            primaryResourceFlag = assignment.getPrimaryResourceFlag();
          } catch (Exception e)
          {
          }
          }

          // The new resource becomes primary either when the activity has no primary and this one
          // is flagged, or when the replaced resource was the primary one, so a primary is carried
          // over on swap.
          if ( ( activity.getPrimaryResourceId() == null && primaryResourceFlag == true )
            || ( oldResourceId != null && oldResourceId.equals(activity.getPrimaryResourceId()) ) )
          {
            activity.setPrimaryResourceId(newResourceId);
          }
        }

        // If role is not set, copy role from resource.
        if ( ! assignment.isFieldChanged( 37 ) 
          && assignment.getRoleId() == null )
        {
          ObjectId primRolId = newResource.getPrimaryRoleId();
          if (primRolId != null)
            assignment.setRoleId(primRolId);
        }

        // Set rate type to project's default if it wasn't set by the user.
        if ( null == oldResourceId && null == oldRoleId
          && !assignment.isFieldChanged(140) )
        {
          RateType projDefRateType = null;
          RateTypeDefault ratetypeDefault = projwbs.getRateTypeDefault();
          if (ratetypeDefault != null)
            projDefRateType = RateType.getRateType(ratetypeDefault.toString());

          if ( null == projDefRateType
            || RateType.NULL == projDefRateType )
          {
            projDefRateType = RateType.COSTPERQTY;
          }

          assignment.setRateType(projDefRateType);
        }

        // Do not allow multple assignment of the same resource to the same activity
        if (!projwbs.getProjectRsrcMultiAssignFlag() && !isBatchUpdate())
        {
          Assignment[] siblings = (Assignment[])ServerDAOFactory.getInstance().getDAO(Assignment.class)
                                          .loadJoinedObjects(activity, transaction, "Assignment",
                                          "AssignmentId, ResourceId");
          if (siblings != null)
          {
            for (Assignment sibling : siblings)
            {
              if (newResourceId.equals(sibling.getResourceId()))
              {
                String msg = getPTransaction().getStringLocalizer().getLocalString(
                  "err.cantassignsameresource");
                throw BOFieldException.addFieldError(
                  (BOFieldException)null,
                  "ResourceId",
                  msg,
                  13L);
              }

            }
          }
        }

      } 
      else if ((assignment.getResourceType() == ResourceType.LABOR) &&
          (oldResourceId != null) &&
          oldResourceId.equals(activity.getPrimaryResourceId()))
      {
        // Unassign as primary resource
        activity.setPrimaryResourceId(null);
      }
    }

    // Flag change of type as well
    if (bLaborFlagChanged)
    {
      changeFlags.set(1);
      changeFlags.set(2);
      changeFlags.set(3);
    }

    // Recalculate the assignment dates that were not set explicitly.
    if ( assignment.isFieldChanged(34) )
    {

      /////////////////////////////////////////////////////////////////////////////
      // Begin Planned Date setting/inheritance block
      /////////////////////////////////////////////////////////////////////////////
      // Start = Activity planned start + planned lag
      if ( !assignment.isFieldChanged(55) )
      {
        assignment.setPlannedStart( 
          new BeginDate( ActivityAssignmentDatesUtil.getFinishDate(getAssignmentCalendar(assignment),
          activity.getActivityStatus(),
          activity.getPlannedStart(),
          assignment.getPlannedLag(),
          null,
          null,
          1) ) ); 
      }

      // Finish = Assignment planned start + planned duration
      if ( !assignment.isFieldChanged(56) )
      {
        assignment.setPlannedFinish( 
          new EndDate( ActivityAssignmentDatesUtil.getFinishDate(getAssignmentCalendar(assignment),
          activity.getActivityStatus(),
          assignment.getPlannedStart(),
          assignment.getPlannedDuration(),
          null,
          null,
          1) ) ); 
      }

      /////////////////////////////////////////////////////////////////////////////
      // Begin Remaining Date setting/inheritance block
      /////////////////////////////////////////////////////////////////////////////
      // Set remaining start
      if ( !assignment.isFieldChanged(84) )
      {
        Date startDate = ActivityAssignmentDatesUtil.getFinishDate(getAssignmentCalendar(assignment),
            activity.getActivityStatus(),
            activity.getRemainingStart(),
            assignment.getRemainingLag(),
            activity.getSuspendDate(),
            activity.getResumeDate(),
            2);
        if ( startDate != null)
          assignment.setRemainingStart( new BeginDate( startDate ) );
        else
          assignment.setRemainingStart(null);
      }
      // Set remaining finish
      if ( !assignment.isFieldChanged(85) )
      {
        Date endDate = ActivityAssignmentDatesUtil.getFinishDate(getAssignmentCalendar(assignment),
            activity.getActivityStatus(),
            assignment.getRemainingStart(),
            assignment.getRemainingDuration(),
            activity.getSuspendDate(),
            activity.getResumeDate(),
            2);
        if ( endDate != null)
          assignment.setRemainingFinish( new EndDate( endDate ) );
        else
          assignment.setRemainingFinish(null);
      }

    }
    if (isActualUnitsChanged(assignment))
    {
      actualsChanged = actualChanged = financialsChanged = true;
    }
  }  
  
  /**
   * Applies a role change to the assignment's rate source, rate type and cost
   * per quantity.
   */
  private void updateRoleRateSource(Assignment assignment)
        throws PhoenixException
  {
    ObjectId       newRoleId = assignment.getRoleId();

    // Without a role and with a non-override rate, only the resource can supply the price, so the
    // rate source becomes RESOURCE.
    if (newRoleId == null && assignment.getRateSource() != RateSource.OVERRIDE)
    {
      // RateSource must be either role or resource
      assignment.setRateSource(RateSource.RESOURCE);
    } else {

      // Set RateSource to be ROLE, if rate is not explicitly set and there is
      // no resource or project pref is to keep role rate source.
      if ( !assignment.isFieldChanged(141) 
        && assignment.getRateSource() == RateSource.RESOURCE )
      {
        boolean   bUseRoleRateSource = isPreserveRateSourceAndCosts();
        ObjectId  newResourceId = assignment.getResourceId(); 

        // ROLE is chosen when there is no resource to price from, or when the project preference
        // keeps the role rate source even with a resource.
        if ( newResourceId == null || bUseRoleRateSource )
        {
          assignment.setRateSource(RateSource.ROLE);
        }
      }

      // The rate type default and cost are refreshed only while the rate comes from a role;
      // RESOURCE and OVERRIDE costs are not touched here.
      if (newRoleId != null && assignment.getRateSource() == RateSource.ROLE)
      {
        // RateType
        RateType aRateType = assignment.getRateType();

        Projwbs   projwbs   = getAssignmentProjwbs(assignment);
        // Set rate type to project's default if it wasn't set.
        if (null == aRateType
          || RateType.NULL == aRateType )
        {
          RateType projDefRateType = null;
          RateTypeDefault ratetypeDefault = projwbs.getRateTypeDefault();
          if (ratetypeDefault != null)
            projDefRateType = RateType.getRateType(ratetypeDefault.toString());

          if ( null == projDefRateType
            || RateType.NULL == projDefRateType )
          {
            projDefRateType = RateType.COSTPERQTY;
          }

          assignment.setRateType(projDefRateType);
        }

        // Determine assignment costPerStandardUnit.
        Double pricePerHour = getAssignmentCostPerUnit(assignment).getPricePerHour();

        // Set assignment cost per unit
        assignment.setCostPerQuantity( new Cost( pricePerHour.doubleValue() ) );

      }

    }  
    if (isActualUnitsChanged(assignment))
    {
      actualsChanged = actualChanged = financialsChanged = true;
    }

  }  

  private void updateActivityUnits(Assignment assignment)
        throws PhoenixException
  {
    ObjectId originalActivityId = (ObjectId)assignment.getOriginalValue(9);
    // If moving assignment to new activity.
    if(originalActivityId != null)
    {
      Activity origActivity = new Activity(originalActivityId);
      origActivity.setAssignmentChanged(true);
      ServerDAOFactory.getInstance().getDAO(Activity.class).update(transaction, origActivity);
    }
    
    Activity activity = getActivity(assignment);
    activity.setAssignmentChanged(true);

    // Project and WBS ids always follow the owning activity, keeping a moved assignment in the
    // right project.
    assignment.setProjectWbsId(activity.getProjectWbsId());
    assignment.setProjectId(activity.getProjectId());
    
    // When remaining is linked to planned, values are synced before the units so the sync below
    // starts from consistent figures.
    if (isActivityLinkRemainingToPlanned(activity))
    {
      AssignmentUtil.syncAssignmentValues(assignment, getUpdateOptions(), 
        isAllNonDrivingTimesheet(activity));
    }

    UnitsPerTime defaultUnitsPerTime = null;
    // Default units/time from the resource is used only when the resource itself changed in this
    // update; otherwise it stays null.
    if (assignment.isFieldChanged(18))
    {
      if (assignment.getResourceId() != null)
        defaultUnitsPerTime = getAssignmentResource(assignment).getDefaultUnitsPerTime();
    }
              
    // Planned units
    UnitsPerTime plannedUnitsPerTime = defaultUnitsPerTime;
    // An explicitly set units/time wins, unless it was cleared to null, in which case the new
    // resource's default is used.
    if (assignment.isFieldChanged(58))
    {
      plannedUnitsPerTime = assignment.getPlannedUnitsPerTime();
      if (plannedUnitsPerTime == null)
        plannedUnitsPerTime = defaultUnitsPerTime;
    }

    syncUnitsWithActivity(assignment,
      59,
      57,
      58,
      activity.getDurationType(),
      activity.getPlannedLaborUnits(),
      activity.getPlannedNonLaborUnits(),
      plannedUnitsPerTime);

    // Actual units
    // Actual units are synced only if activity status != NotStarted.
    if (activity.getActivityStatus() != ActivityStatus.NOT_STARTED)
    {
      syncActualUnits(assignment, activity.getActualLaborUnits(), 
        activity.getActualNonLaborUnits());

      syncActualThisPeriodUnits(assignment, activity.getActualThisPeriodLaborUnits(), 
        activity.getActualThisPeriodNonLaborUnits());
    }
    
    // Remaining units
    UnitsPerTime remainingUnitsPerTime = defaultUnitsPerTime;
    if (assignment.isFieldChanged(91))
    {
      remainingUnitsPerTime = assignment.getRemainingUnitsPerTime();
      if (remainingUnitsPerTime == null)
        remainingUnitsPerTime = defaultUnitsPerTime;
    }


    syncUnitsWithActivity(assignment,
      104,
      90,
      91,
      activity.getDurationType(),
      activity.getRemainingLaborUnits(),
      activity.getRemainingNonLaborUnits(),
      remainingUnitsPerTime);


    // Update assignment actual units when the activity percent complete is linked to actuals.
    if (isActivityLinkPctToActual(activity))
    {
      // In a multi-assignment update every assignment whose field 57 changed is processed, not
      // only the current one.
      if (isMultipleAssignmentUpdate())
      {
        for(Assignment m_assignment : assignments)
        {
          if (m_assignment.isFieldChanged(57)
             )
          {
            updateActualUnits(m_assignment);
          }
        }
      }
      else
      {
        updateActualUnits(assignment);
      }
    }

    changeFlags.set(1);
    changeFlags.set(3);

  }

  /**
   * <p>Validate the user specified role id</p>
   *
   * @exception  PhoenixException
   * @return     BOFieldException  the field errors collected so far
   */
  private BOFieldException validateRoleId ( Assignment assignment, BOFieldException bfe )
    throws PhoenixException
  {
    RateSource rateSrc = assignment.getRateSource();

    if (null == rateSrc)
    {
      rateSrc = RateSource.OVERRIDE;
    }

    if (null == assignment.getRoleId() && null == assignment.getResourceId() &&
        RateSource.OVERRIDE != rateSrc )
    {
      String sError = getPTransaction().getStringLocalizer().getLocalString(
          "err.assignrsrc_nonoverride");

      bfe = BOFieldException.addFieldError(
          bfe, AssignmentDef.FLD_RoleId, sError);
    }

    // If resource specified, must not be 'Material'
    if (null != assignment.getResourceId())
    {
      Resource newResource = getResourceById(assignment.getResourceId());
      if ((newResource.getResourceType() == ResourceType.MATERIAL) && (assignment.getRoleId() != null)) 
      {
        String sError = getPTransaction().getStringLocalizer().getLocalString(
            "err.assignmaterialrole");
        bfe = BOFieldException.addFieldError(bfe, AssignmentDef.FLD_ResourceId, sError);
      }
    }

    ObjectId oldRoleId = (ObjectId)assignment.getOriginalValue(37);
    // Role removal with timesheet actuals is blocked only when the rate currently comes from the
    // role.
    if ( null != oldRoleId && hasActualTimesheetUnits(assignment) 
      && RateSource.ROLE == rateSrc 
      )
    {
      String sError = getPTransaction().getStringLocalizer().getLocalString(
        "err.rolehasactuals");

      bfe = BOFieldException.addFieldError(
          bfe, AssignmentDef.FLD_RoleId, sError);
    }

    return bfe;
  }

  /**
   * Return the assignment's actual start, or its remaining start when there
   * is no actual start.
   */
  protected java.sql.Date getActualOrRemainingStart(Assignment assignment) throws PhoenixException
  {
    java.sql.Date date = null;
    
    java.sql.Date actStart = assignment.getActualStart();
    if ( actStart != null)
    {
      date = actStart ;
    } else
    {
      date = assignment.getRemainingStart();
    }
    
    return date;
    
  }

  /**
   * Return the assignment's progress date.
   * 
   * While in progress this is the data date when it lies before the remaining
   * start, otherwise the remaining start. When finished it is the actual finish.
   */
  protected java.sql.Date getProgressDate(Assignment assignment) throws PhoenixException
  {
    java.sql.Date date = null;

    java.sql.Date actStart = assignment.getActualStart();
    java.sql.Date actFinish = assignment.getActualFinish();
    
    java.sql.Date remStart = assignment.getRemainingStart();
    // While in progress the progress date is the data date if it falls strictly before the
    // remaining start and either lies after the actual start or actuals are being applied;
    // otherwise it is the remaining start. It is null when not started or with no remaining start.
    if ( actStart != null && actFinish == null && remStart != null )
    {
      java.sql.Date dataDate = getEffectiveDataDate(getActivity(assignment));
      if ( dataDate != null && 
          ( compareDates(actStart, dataDate) < 0 || isApplyActuals() )
        && compareDates(remStart, dataDate) > 0 )
        date = dataDate;
      else 
        date = remStart ;
    } else if ( actStart != null && actFinish != null )
    {
      // If finished already, use Actual finish
      date = actFinish;
    }
    
    return date;
    
  }

  /**
   * <p>Return the assignment's actual duration</p>
   *
   * @exception  PhoenixException
   * @return     Duration - Actual duration
   */
  private Duration getActualDuration(Assignment assignment) throws PhoenixException
  {
    Duration d = null;
    
    Date actStart = assignment.getActualStart();
    // Not started means no actual duration, which yields zero percent complete below.
    if (actStart == null)
    {
      d = Duration.ZERO_DURATION;
    } else {

      Activity activity = getActivity(assignment);

      Date progressDate = getProgressDate(assignment);
      d = ActivityAssignmentDatesUtil.getDuration(getAssignmentCalendar(assignment),activity.getActivityStatus(),
              actStart,
              progressDate,
              activity.getSuspendDate(),
              activity.getResumeDate(),
              3);
    }
    
    return d;
  }

  /**
   * <p>Return the assignment's remaining duration</p>
   *
   * @exception  PhoenixException
   * @return     Duration - Remaining duration
   */
  private Duration getRemainingDuration(Assignment assignment) throws PhoenixException
  {
    Duration d = null;
    java.sql.Date remStart = assignment.getRemainingStart();
    java.sql.Date remFinish = assignment.getRemainingFinish();
    // Either remaining date missing counts as zero remaining duration, which marks a curve
    // assignment with positive planned duration as finished.
    if ((remStart == null) || (remFinish == null))
    {
        d = Duration.ZERO_DURATION;
    } else {

      Activity activity = getActivity(assignment);

      d = ActivityAssignmentDatesUtil.getDuration(getAssignmentCalendar(assignment),activity.getActivityStatus(),
              remStart,
              remFinish,
              activity.getSuspendDate(),
              activity.getResumeDate(),
              2);
    }

    return d;
  }

  /**
   * Return the assignment's percent complete.
   *
   * For curve assignments of non-timesheet resources:
   * Percent Complete  = Actual Duration / (Actual Duration + Remaining Duration).
   * Otherwise the activity's percent complete is used.
   */
  protected Percent getPercentComplete(Assignment assignment) throws PhoenixException
  {

    Resource rsrc = getAssignmentResource(assignment);

    // Timesheets and fixed pct behave differently
    if ( null == assignment.getCurveId() || ( null != rsrc && isTimesheetResource( rsrc ) ) )
    {

      // Percent complete of assignments same as activity
      Activity activity = getActivity(assignment);
      return calculatePercentComplete(activity);

    } else {

      Duration planDrtn = assignment.getPlannedDuration();
      Duration actDrtn  = getActualDuration(assignment);
      Duration remDrtn  = getRemainingDuration(assignment);

      // Check if already finished
        if ( planDrtn.compareTo(0.0) > 0 && ( remDrtn == null || remDrtn.compareTo(0.0) <= 0 ) )
      {
        return new Percent(1.0);
      } else 
      {
        // Always act on sum of actual+remaining duration
        if (actDrtn != null && actDrtn.compareTo(0.0) > 0)
        {
          // Example: 3 days actual and 1 day remaining give 3 / (3 + 1) = 0.75; results outside
          // 0..1 are clamped.
          double dPct = actDrtn.doubleValue()/
                        (actDrtn.doubleValue() + remDrtn.doubleValue()) ;

          Percent pct = null;
          if ( DoubleType.LT(dPct, 0))
          {
            pct = Percent.ZERO_PERCENT;
          } else if ( DoubleType.GT(dPct, 1) )
          {
            pct = Percent.HUNDRED_PERCENT;
          } else {
            pct = new Percent(dPct);
          }

          return pct;

        } else {
          return new Percent(Percent.ZERO_PERCENT);
        }
      }
    }

  }

  /**
   * Return TRUE if the specified units of the assignment can be adjusted
   * based on % realignment logic.
   *
   * @exception PhoenixException
   */
  private boolean isCurveUnitAdjustable(Assignment assignment, int unit)
    throws PhoenixException
  {
  boolean result = false;
      
  // Adjustment applies only when actual units changed, the rate is not overridden, a curve is set
  // and the given unit is non-zero.
  if (isActualUnitsChanged(assignment)
    && assignment.getRateSource() != RateSource.OVERRIDE
    && assignment.getCurveId() != null)
  {
    Unit u = assignment.getUnit(unit);
  
    double dUnits = 0;
    if (u != null )
      dUnits = u.doubleValue();
  
    if (DoubleType.NE(dUnits,0))
    {
    
      Activity activity = getActivity(assignment);
  
      DurationType durType = activity.getDurationType();
  
      // Units are realigned only on fixed duration types; units 78 and 79 are additionally
      // excluded for timesheet resources.
      if (durType ==  DurationType.FIXED_DURATION_AND_UNITS ||
         durType ==  DurationType.FIXED_DURATION)
      {
        if (unit==78 || unit==79)
        {
          // These units are not adjusted for timesheet resources
          Resource rsrc = getAssignmentResource(assignment);
  
          if (rsrc == null || (rsrc != null && !isTimesheetResource(rsrc)))
          {             
            result = true;
          }            
        }
        else
        {
          result = true;
        }
      }
    }
  }
  return result;
  }
}
