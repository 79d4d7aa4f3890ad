package com.pelsavia.bo.rules.engines;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.calendar.ActivityAssignmentDatesUtil;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.datacaches.GlobalCacheContainer;
import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.schema.server.Assignment;
import com.pelsavia.bo.support.CostType;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.Duration;
import com.pelsavia.common.value.EndDate;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Unit;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.enm.ActivityStatus;
import com.pelsavia.enm.DurationType;
import com.pelsavia.enm.RateSource;
import com.pelsavia.infr.calendar.CalendarFacade;
import com.pelsavia.infr.calendar.CalendarUtil;

import java.sql.Date;
import java.util.HashSet;
import java.util.Set;

/**
 * Rules engine that adjusts and checks assignment fields against their activity.
 */
public class AssignmentRulesEngine extends AbstractRulesEngine<Assignment>
{
  
  // These are the modifiable fields of the assignment when we are doing APA. We do not
  // want to perform any action on these fields when we are doing APA.
  private static final Set<String> APA_MODIFIED_FIELDS = new HashSet<String>();


   /**
    * Adjusts dates, lag, costs, rate source and curves of an imported assignment so they agree
    * with each other and with its activity. The order matters: later checks read values set by
    * earlier ones.
    */
   @Override
   public void prepareForImport(Assignment prefab)
     throws PhoenixException
   {

     CalendarFacade cal = getCalendar(prefab);
      Activity activity = getActivity(prefab.getActivityId());
      ActivityStatus activityStatus = activity.getActivityStatus();
      // A completed activity leaves no remaining work. Remaining dates are cleared and remaining
      // units and duration are set to zero before the date checks below run.
      if(activityStatus == ActivityStatus.COMPLETED)
      {
         // A missing actual start on a completed activity is taken from the activity.
         if((prefab.isFieldChanged(53) ) &&
              (prefab.getActualStart() == null))
         {
            prefab.setActualStart(activity.getActualStart());
         }
          if((prefab.isFieldChanged(73) ) &&
              (prefab.getActualFinish() == null))
         {
            prefab.resetField(73);
         }
         prefab.setRemainingFinish(null);
         prefab.setRemainingStart(null);
         prefab.setRemainingUnits( Unit.ZERO_UNIT );
         prefab.setRemainingDuration( Duration.ZERO_DURATION );
         // Remaining costs are zeroed only when cost follows units. Otherwise the sent costs are
         // left as they are.
         if ( getAssignmentSyncCostFromUnit(prefab) )
         {
            prefab.setRemainingCost( Cost.ZERO_COST );
            prefab.setRemainingCostP( Cost.ZERO_COST );
            prefab.setRemainingCostD( Cost.ZERO_COST );
            prefab.setRemainingCostA( Cost.ZERO_COST );
         }
      }

      // If an actual or remaining date is changed to a value, reset the
      // computed start/finish date.
      if(    ( ( prefab.isFieldChanged(53)
             &&  prefab.getActualStart() != null )
            || ( prefab.isFieldChanged(89)
             &&  prefab.getRemainingStart() != null) ))
      {
        prefab.resetField  ( 54 );
      }
      if(    ( ( prefab.isFieldChanged(73)
             &&  prefab.getActualFinish() != null )
            || (prefab.isFieldChanged(90)
             &&  prefab.getRemainingFinish() != null) ))
      {
        prefab.resetField  ( 55 );
      }

      // When this field changes, remaining lag becomes zero if the activity is completed, if an
      // actual finish was just given, or if it has no value.
      if ( prefab.isFieldChanged( 94 ) )
      {
        if ( activityStatus== ActivityStatus.COMPLETED )
        {
          prefab.setRemainingLag( Duration.ZERO_DURATION );
        }
        else if ( prefab.isFieldChanged(73) &&
            prefab.getActualFinish() != null )
        {
          prefab.setRemainingLag( Duration.ZERO_DURATION );
        }
        else if ( prefab.getRemainingLag() == null )
        {
          prefab.setRemainingLag( Duration.ZERO_DURATION );
        }
      }

      // Make sure actual finish is greater than or equal to actual start
      if ( ( ( prefab.isFieldChanged( 53 ) )
          || ( prefab.isFieldChanged( 73 ) ) )
          && ( prefab.getActualStart() != null )
          && ( prefab.getActualFinish() != null ) )
      {
        if ( compareTwoDates(prefab.getActualFinish(), prefab.getActualStart() ) < 0 )
        {
          prefab.setActualFinish( new EndDate(prefab.getActualStart() ) );
        }
      }

      // Make sure planned finish is greater than or equal to planned start
      if ( ( ( prefab.isFieldChanged( 42 ) )
          || ( prefab.isFieldChanged( 43 ))
      ) && ( prefab.getPlannedStart() != null )
        && ( prefab.getPlannedFinish() != null ) )
      {
        if ( compareTwoDates (prefab.getPlannedFinish() , prefab.getPlannedStart() ) < 0 )
        {
          prefab.setPlannedFinish( new EndDate(prefab.getPlannedStart() ) );
        }
      }

      if ( ( !prefab.isFieldChanged( 42 ) &&
          prefab.isFieldChanged( 46 ) )
          && prefab.isFieldChanged ( 43 ) )
      {
        // When the planned duration and the planned finish changed but the planned start did not,
        // the start is worked back from the finish and duration. If that start would fall before
        // the activity's planned start, the finish is recomputed forward from the activity's
        // planned start, so the duration is kept and the assignment stays inside the activity.
        java.util.Date newPlannedStart = ActivityAssignmentDatesUtil.getStartDate( cal,
          activityStatus, prefab.getPlannedFinish(), prefab.getPlannedDuration(),
            activity.getSuspendDate(), activity.getResumeDate(),
            1 );
        if ( compareTwoDates ( newPlannedStart, activity.getPlannedStart() ) < 0 )
        {
          prefab.setDate(43,
            ActivityAssignmentDatesUtil.getFinishDate(cal, activityStatus, activity.
              getPlannedStart(), prefab.getPlannedDuration(), activity.getSuspendDate(),
               activity.getResumeDate(), 1) );
        }
      }

      // Make sure remaining finish is greater than or equal to remaining start
      if ( (( prefab.isFieldChanged(89) )
          || (prefab.isFieldChanged(90) ))
          && (prefab.getRemainingStart() != null)
          && (prefab.getRemainingFinish() != null) )
      {
        if ( compareTwoDates (prefab.getRemainingFinish() , prefab.getRemainingStart() ) < 0)
        {
          prefab.setRemainingFinish( new EndDate(prefab.getRemainingStart() ) );
        }
      }

      // Make sure remaining start is >= actual start
      if ( (prefab.fieldExists( AssignmentDef.FLD_ActualStart )
          || prefab.fieldExists ( AssignmentDef.FLD_RemainingStart )  ) &&
          (prefab.getActualStart() != null ) && (prefab.getRemainingStart() != null )
          && ( compareTwoDates (prefab.getRemainingStart(), prefab.getActualStart()) < 0) )
      {
        // This runs whenever either field is present, not only when it changed, so a remaining
        // start before the actual start is always raised to it.
        prefab.setRemainingStart( prefab.getActualStart() );
      }

      // A changed curve id is kept only for fixed duration activities.
      if ( prefab.isFieldChanged( 9 ) &&
           prefab.getCurveId() != null)
      {
        // Check the activity's duration type
        DurationType dt = activity.getDurationType();
        // Any duration type other than the two fixed duration types drops the changed curve id.
        if (dt != DurationType.FIXED_DURATION && dt != DurationType.FIXED_DURATION_AND_UNITS)
          prefab.setCurveId( null );
      }

      // Make sure a remaining finish derived from the remaining duration does not
      // start before the activity's remaining start
      if ( ( !prefab.isFieldChanged( 89 ) &&
          prefab.isFieldChanged( 111 ) )
          && prefab.isFieldChanged( 90 ))
      {
        // Same rule as for planned dates, using the remaining finish, remaining duration and the
        // activity's remaining start.
        java.util.Date newRemainingStart = ActivityAssignmentDatesUtil.getStartDate( cal,
          activityStatus, prefab.getRemainingFinish(), prefab.getRemainingDuration(),
            activity.getSuspendDate(), activity.getResumeDate(),
            2 );
        if ( compareTwoDates ( newRemainingStart, activity.getRemainingStart()) < 0 )
        {
          prefab.setDate(90,
            ActivityAssignmentDatesUtil.getFinishDate(cal, activityStatus, activity.
              getRemainingStart(), prefab.getRemainingDuration(), activity.getSuspendDate(),
               activity.getResumeDate(), 2) );
        }
      }

      // Make sure remaining finish is >= actual start
      if (( prefab.isFieldChanged( 53 ) ||
          prefab.isFieldChanged( 90 ))
          && ( prefab.getActualStart() != null ) &&
          ( prefab.getRemainingFinish() != null ) && compareTwoDates (prefab.getRemainingFinish(),
          prefab.getActualStart() ) < 0 )
      {
        // A remaining finish before the actual start is raised to the actual start.
        prefab.setRemainingFinish (new EndDate(prefab.getActualStart()));
      }

      // Check RateSource only when it is modified and present.
      // If RateSource == Resource and the resource id is set or present but null, then set to Role
      // If RateSource == Role and the role id is set or present but null, then set to Resource
      if (    ( prefab.isFieldChanged( 154 )
            ||  prefab.isFieldChanged( 153 ) )
          &&  prefab.fieldExists   ( AssignmentDef.FLD_RateSource )   )
      {
        // A rate source that points at a resource or role that is null is switched to the other
        // source. Only one switch is made, so a null resource with a null role ends as Role.
        if (    prefab.getRateSource() == RateSource.RESOURCE
            && (    prefab.isFieldChanged( 13 )
                 || prefab.fieldExists   ( AssignmentDef.FLD_ResourceId ) )
            &&  prefab.getResourceId()  == null )
        { prefab.setRateSource( RateSource.ROLE );     }
        else if (   prefab.getRateSource() == RateSource.ROLE
                 && (    prefab.isFieldChanged( 26 )
                      || prefab.fieldExists   ( AssignmentDef.FLD_RoleId ))
                 && prefab.getRoleId() == null )
        { prefab.setRateSource( RateSource.RESOURCE ); }
      }

      /* Fixed units activities keep no curves */
      DurationType durationType = activity.getDurationType();
      // These two duration types drop all three curves and, when it changed, the spread.
      if (durationType == DurationType.FIXED_UNITS
          || durationType == DurationType.FIXED_UNITS_PER_TIME)
      {
        prefab.setPlannedCurve(null);

        prefab.setActualCurve(null);

        prefab.setRemainingCurve(null);

        ObjectId curveId = prefab.getCurveId();
        if (curveId != null && curveId.toInteger() == 9)
          prefab.setCurveId(null);

        // If changed, set spread to null
        if (prefab.isFieldChanged(163))
        { prefab.setResourceAssignmentSpread( null ); }
      }

      // On update, align the planned and remaining dates with the activity's dates.
      if ( !isCreate() )
      {
        // PlannedStart and PlannedFinish
        if( prefab.fieldExists( AssignmentDef.FLD_PlannedStart ) )
        {
          BeginDate assignmentPlannedStart = prefab.getPlannedStart();
          if( assignmentPlannedStart != null )
          {
            BeginDate actPlannedStart = activity.getPlannedStart();
            // On update the assignment planned start may not precede the activity's planned start.
            if ( assignmentPlannedStart.before( actPlannedStart ) )
            {
              // Check the date after adjusting it to the calendar edge.
              Date adjustedDate = getEdgeAdjustedBeginDate( getCalendar(prefab),
                  assignmentPlannedStart );
              // Only a start that is still earlier after the calendar edge adjustment is replaced.
              // A start that only looks earlier before the adjustment keeps its own value.
              if ( adjustedDate.before( actPlannedStart ) )
              {
                // Still earlier: use the activity's planned start.
                assignmentPlannedStart = actPlannedStart;
              }
            }

            // If the planned duration changed, reset the planned finish.
            // If the planned finish changed, recompute the planned duration
            // from it and then reset the planned finish.
            if(    prefab.isFieldChanged(
                    46 ) )
            { prefab.resetField(
                    43 ); }
            else if( prefab.isFieldChanged(
                       43 ) )
            {
              java.util.Date plannedFinish = prefab.getPlannedFinish();
              if ( plannedFinish != null )
              {
                // The duration is measured from the possibly moved start, so a start pulled
                // forward to the activity's start gives a shorter duration for the same finish.
                Duration plannedDuration = CalendarUtil.getDuration(
                    getCalendar(prefab), assignmentPlannedStart, plannedFinish );
                prefab.setPlannedDuration( plannedDuration );
              }
              // The planned finish is reset after the duration is taken from it, so the finish as
              // sent is not kept.
              prefab.resetField(
                43 );
            }
            prefab.setValue( 42,
                assignmentPlannedStart, true);
          }
        }

        /* Do the same as start/finish for remaining start/finish */
        boolean cleanStartFinish = false;
        BeginDate assignmentRemainingStart = prefab.getRemainingStart();
        if( prefab.fieldExists( AssignmentDef.FLD_RemainingStart ) && assignmentRemainingStart !=null )
        {
          BeginDate actRemainingStart = activity.getRemainingStart();

          BeginDate actActualStart  = activity.getActualStart();
          // An assignment remaining start before the activity's actual start is first replaced by
          // the activity's remaining start, and is then checked against that date below.
          if (  actActualStart  != null
            &&  assignmentRemainingStart.before( actActualStart ) )
          { assignmentRemainingStart = actRemainingStart; }

          if (  actRemainingStart  != null
              &&  assignmentRemainingStart.before( actRemainingStart ) )
            {
            // Check the date after adjusting it to the calendar edge.
            Date adjustedDate = getEdgeAdjustedBeginDate( getCalendar(prefab),
                assignmentRemainingStart );
            if ( adjustedDate.before( actRemainingStart ) )
            {
              // Still earlier: use the activity's remaining start.
              assignmentRemainingStart = actRemainingStart;
            }
          }

          if(    prefab.isFieldChanged(
                    111 ) )
          { prefab.resetField(
                    90 ); }
          else if( prefab.isFieldChanged(
                       90 ) )
          {
            java.util.Date remainingFinish = prefab.getRemainingFinish();
            if( remainingFinish != null )
            {
              Duration remainingDuration = CalendarUtil.getDuration(
                  getCalendar(prefab), assignmentRemainingStart, remainingFinish );
              prefab.setRemainingDuration( remainingDuration );
            }
            prefab.resetField(
                90);
          }
          prefab.setValue( 89,
              assignmentRemainingStart, true );

          cleanStartFinish = true;
        }
        // A present actual start also clears the computed start/finish dates.
        if( prefab.fieldExists( AssignmentDef.FLD_ActualStart ) &&
            prefab.getActualStart() != null )
        {
          cleanStartFinish = true;
        }

        // Any present remaining start or actual start clears both computed start/finish dates.
        // Otherwise the start date is written back with its own value.
        if( cleanStartFinish)
        {
          prefab.resetField( 54 );
          prefab.resetField( 55 );
        }
        else if( prefab.fieldExists( AssignmentDef.FLD_StartDate) )
        {
          // Set the start date again with its current value
          prefab.setValue( 54,
              prefab.getValue(54), true);
        }

    }
   }
   
   /**
    * Rejects changes to cost fields that may not be edited directly and copies base-currency costs
    * to their detail counterparts.
    */
   @Override
   public void validateFields(Assignment bo) throws PhoenixException
   {
     super.validateFields(bo);

     int baseCurrId = GlobalCacheContainer.getGlobalCache().getCurrencyCache().getBaseCurrency().getCurrencyId().intValue();
     int currId = bo.getCurrencyId().intValue();
     boolean apaCostChanged = isAPACostChanged();
     for ( String field : AssignmentDef.ASSIGNMENT_DEF.getCostFields() )
     {
       if ( apaCostChanged && APA_MODIFIED_FIELDS.contains(field))
         continue;
       
       FieldDef def = AssignmentDef.ASSIGNMENT_DEF.findField(field);
       if (bo.isFieldChanged(def.getID()))
       {
         // While units are synced from cost, only cost per quantity and price per unit may change.
         // This check runs before the cost type check, so its error is the one raised.
         if (YesNo.YES.equals(bo.getSyncUnitsFromCost()))
         {
           if ( !AssignmentDef.FLD_CostPerQuantity.equals(field) &&
                !AssignmentDef.FLD_PricePerUnit.equals(field) )
           {
             String sError = getLocalizer().
                 getLocalString( "err.cannotModifyCostsWhenSynced" );
             throw new BOFieldException( field, sError );
           }
         }
         // Changed cost fields of any type other than Detail and the base case below are rejected.
         if (def.getCostType() != CostType.Detail)
         {
           // A changed base cost is accepted only when the assignment currency is the base
           // currency. The value is then copied to the field named with a "D" suffix, e.g. a
           // change to "X" is also written to "XD".
           if (def.getCostType() == CostType.Base && baseCurrId == currId)
           {
             bo.setValue(field+"D", bo.getValue(field));
           }
           else
           {
             String sError = getLocalizer().
                 getLocalString( "err.cannotModifyNonDetail" );
             throw new BOFieldException( field, sError );
           }
         }
       }
     }
   }
   /**
    * Whether the request options ask to recalculate the cost.
    * 
    * @return true to recalc
    */
   private boolean isRecalcCost()
   {
     PRequestOptions requestOptions = getDataSource().getTransaction().getRequest().getRequestOptions();
     return requestOptions != null && Boolean.TRUE.equals(requestOptions.getOption(PRequestOptionItem.RECALC_COST));
   }
   
   /**
    * Whether the request options flag the cost as changed by APA.
    * 
    * @return true if the APA cost changed option is set
    */
   private boolean isAPACostChanged()
   {
     PRequestOptions requestOptions = getDataSource().getTransaction().getRequest().getRequestOptions();
     return requestOptions != null && Boolean.TRUE.equals(requestOptions.getOption(PRequestOptionItem.APA_COST_CHANGED));
   }
}
