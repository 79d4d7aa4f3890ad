/*
 * Computes derived fields of dependency rows: two relationship dates (Arls, Aref), a Driving Y/N
 * flag, and copies of the predecessor's and successor's start, finish and WBS name. Dispatch sends
 * a field name to DependencyCalcDispatcher along with this engine. The Arls path runs calc_Arls,
 * then calcRLS, which uses calcRLF, getRemainingLag and getRelationshipLagCalendar. The Aref path
 * runs calc_Aref, then calcREF, which uses calcRES and the same lag helpers; both read schedule
 * options per successor project and cache them in a map local to one call. calc_Driving reads the
 * task rows behind every relationship and tests each link under the schedule progress type. The
 * activity arrays and the 24-hour calendar are held in fields and built on first use only.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.schema.fieldcalc.DependencyCalcDispatcher;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.DependencyDef;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.schema.server.ScheduleOption;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.Duration;
import com.pelsavia.common.value.EndDate;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.PrmTimestamp;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.enm.ActivityStatus;
import com.pelsavia.enm.ActivityType;
import com.pelsavia.enm.ConstraintType;
import com.pelsavia.enm.DependencyType;
import com.pelsavia.enm.SchedProgActType;
import com.pelsavia.enm.ScheduleRelationshipLagCalendar;
import com.pelsavia.infr.calendar.AbstractCalendarFacade;
import com.pelsavia.infr.calendar.CalendarDelta;
import com.pelsavia.infr.calendar.CalendarFacade;
import com.pelsavia.infr.calendar.CalendarUtil;
import com.pelsavia.infr.calendar.WorkTimeMap;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.log.LogFactory;

import java.io.IOException;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Engine for the dependency definition. The inherited dbEngine supplies the transaction, the
 * calendars and the SQL selects that every calculation here uses.
 */
public class DependencyCE extends CalculateEngineImpl
{
    // Cached activity data
    private Activity[] successorActivities = null;
    /**
     * Filled by loadPredecessorActivities from the first row set it receives and never reset.
     * Later calc_Predecessor* calls on the same instance search this same array.
     */
    private Activity[] predecessorActivities = null;

    /**
     * Built lazily by getTwentyFourHourCalendar and returned by both lag calendar lookups, so one
     * facade serves the whole engine instance.
     */
    private TwentyFourHourCalendarFacade twentyFourHourCalendar;

    /**
     * Columns requested when activities are loaded. The calc_ copy methods read the id to match
     * rows, plus the start, finish, WBS name and status.
     */
    private static final String[] activityColumns =
    {
        ActivityDef.FLD_ActivityId,
        ActivityDef.FLD_StartDate,
        ActivityDef.FLD_FinishDate,
        ActivityDef.FLD_WbsName,
        ActivityDef.FLD_ActivityStatus
    };

    static
    {
        // Runs once when the class is loaded, passing the dependency definition to prepareFields
        // before any instance exists.
        prepareFields(DependencyDef.DEPENDENCY_DEF);
    }

    /**
     * Floor value used in getRemainingLag, so that expired and remaining lag never go below zero.
     */
    public static final Double ZERO = Double.valueOf(0);

    public DependencyCE (
        LDBEngine engine)
    {
        super(engine, DependencyDef.DEPENDENCY_DEF);
    }

    @Override
    public void dispatch(
        String fieldName,
        PrmRowSet prs,
        Map<String, Integer> fieldColMap)
        throws IOException, PhoenixException, SQLException
    {
        // No calculation happens here: the field name, the row set and the column map are handed
        // on with this engine to DependencyCalcDispatcher.
        DependencyCalcDispatcher.dispatchCalc(this, fieldName, prs, fieldColMap);
    }

    /**
     * Starts from the successor date picked by calcRLF and moves it back by the remaining lag on
     * the lag calendar. For SS and SF links it then moves back again by the predecessor's
     * remaining duration on the predecessor calendar. Returns null only when calcRLF does.
     */
    public Date calcRLS(
        PrmRowSet prs,
        String predActType,
        String succActType,
        String schedProgActType,
        String calendarType,
        int colPredRemDuration)
        throws PhoenixException, PrmRowSetException, IOException
    {
        Date rlf;
        rlf = calcRLF(prs, predActType, succActType);
        // calcRLF yields null for a TT_WBS successor, for an unrecognised dependency type, or when
        // the successor late date itself is null.
        if( rlf == null )
        {
            return null;
        }
        else
        {
            // Returns 0.0 for a missing or zero lag. Otherwise it returns the full lag or the part
            // not yet used up, depending on the progress type and on actual dates.
            Double lag = getRemainingLag(prs, schedProgActType,predActType,
                succActType, calendarType);
            // Move the date back by the remaining lag on the relationship lag calendar
            if ( Double.valueOf(0).compareTo(lag) != 0 )
            {
                // Moved inside the branch, so a zero lag never triggers the project query that
                // rcal_ProjDefault can cause.
                CalendarFacade cal = getRelationshipLagCalendar( prs, calendarType );
                // Lag is held in hours and converted to milliseconds here. The fraction is kept,
                // so a lag of 2.5 moves the date by 2.5 hours (9,000,000 ms).
                rlf = new Date( CalendarUtil.getStartDate( cal, rlf, (long)( lag.doubleValue() * 3600000L ) ).getTime() );
            }

            String dependencyType = null;
            dependencyType =  prs.getString( DependencyDef.FLD_DependencyType );
            // Start-based predecessor links take the remaining duration off the predecessor's
            // calendar. For example, a remaining duration of 16 passes Duration(16) to
            // getStartDate, which counts that span back from the lagged date.
            if( "PR_SS".equals(dependencyType) || "PR_SF".equals(dependencyType) )
            {
                CalendarFacade cal = dbEngine.getPTransaction().getCalendar( prs.getInt( DependencyDef.FLD_PredecessorCalendarId ) );
                // colPredRemDuration is the column index that calc_Arls resolves once with
                // findColumnIndex before its row loop.
                Duration predRemainingDuration = new Duration( prs.getDouble(colPredRemDuration) );
                rlf = CalendarUtil.getStartDate(cal,rlf,predRemainingDuration);
            }
            return rlf;
        }
    }

    /**
     * Maps the lag calendar type string to a calendar. rcal_Predecessor gives the predecessor
     * calendar and rcal_24Hour the shared 24-hour facade. rcal_ProjDefault gives the successor
     * project's calendar, or the successor calendar when the row has no project id; any other
     * string gives the successor calendar. lagCalendarType must not be null, since equals is
     * called on it.
     */
    public CalendarFacade getRelationshipLagCalendar(
        PrmRowSet prs,
        String lagCalendarType)
        throws PhoenixException, PrmRowSetException, IOException
    {
        PTransaction transaction = dbEngine.getPTransaction();
        CalendarFacade cal = null;
        // Comparisons use string literals here, while getLagCalendar compares against
        // ScheduleRelationshipLagCalendar names. The two lookups are fed from different places.
        if( lagCalendarType.equals("rcal_Predecessor") )
        {
            cal = transaction.getCalendar( prs.getInt( DependencyDef.FLD_PredecessorCalendarId )  );
        }
        else if( lagCalendarType.equals("rcal_24Hour") )
        {
            return getTwentyFourHourCalendar();
        }
        else if( lagCalendarType.equals("rcal_ProjDefault") )
        {
            String projId = prs.getString(DependencyDef.FLD_SuccessorProjectId);
            String defaultProjectCalendarId;
            if (projId != null )
            {
                // One query per call, with no caching: each relationship on a project-default lag
                // calendar reads the project row again.
                String projQuery = "SELECT proj_id, clndr_id " +
                    "FROM project " +
                    "WHERE proj_id = ?";
                PrmRowSet projRs = dbEngine.executeSelect(projQuery, Types.INTEGER, projId);
                projRs.beforeFirst();
                // Moves to the first matching row. Column 2 holds clndr_id, which is parsed to the
                // int that the transaction's calendar lookup takes.
                projRs.next();

                defaultProjectCalendarId = projRs.getString(2);
                cal = transaction.getCalendar(Integer.parseInt(defaultProjectCalendarId));
            }
            else
            {
                cal = transaction.getCalendar( prs.getInt( DependencyDef.FLD_SuccessorCalendarId ) );
            }
        }
        else
        {
            cal = transaction.getCalendar( prs.getInt( DependencyDef.FLD_SuccessorCalendarId ) );
        }

        return cal;
    }


    /**
     * Starts from the predecessor date picked by calcRES and moves it forward by the remaining lag
     * on the lag calendar. For SF and FF links it then steps back by the successor's remaining
     * duration on the successor calendar. The useEarlyStartLag flag only reaches calcRES.
     */
    public Date calcREF(
        PrmRowSet prs,
        String predActType,
        String succActType,
        String schedProgActType,
        String calendarType,
        boolean useEarlyStartLag,
        int colSuccRemDuration)
        throws PhoenixException, PrmRowSetException, IOException
    {
        Date res = calcRES(prs, predActType, succActType,schedProgActType,
            useEarlyStartLag);
        CalendarFacade cal = null;
        Double lag = getRemainingLag(prs,schedProgActType,predActType,
            succActType,calendarType);

        // Move the date forward by the remaining lag on the relationship lag calendar
        if ((res != null) && (lag.doubleValue() != 0.0 ) )
        {
            cal = getRelationshipLagCalendar( prs, calendarType );
            res = new Date( CalendarUtil.getFinishDate(cal, res, (long)( lag.doubleValue() * 3600000L ),true ).getTime() );
        }

        String dependencyType = null;
        dependencyType =  prs.getString( DependencyDef.FLD_DependencyType );

        // The duration is negated so that getFinishDate counts backwards. A successor remaining
        // duration of 40 becomes Duration(-40), which moves the date 40 units earlier on the
        // successor calendar.
        if( "PR_SF".equals(dependencyType) || "PR_FF".equals(dependencyType) )
        {
            cal = dbEngine.getPTransaction().getCalendar( prs.getInt( DependencyDef.FLD_SuccessorCalendarId ) );
            Duration succRemainingDuration = new Duration(-prs.getDouble(colSuccRemDuration));
            res = CalendarUtil.getFinishDate(cal, res, succRemainingDuration );
        }
        return res;
    }

    /**
     * Picks the predecessor-side date a relationship starts from. Each type checks, in order: the
     * successor actual date exists under PROGRESS_OVERRIDE (null); the predecessor actual date
     * exists under PROGRESS_OVERRIDE (the project last recalc date); the predecessor actual date
     * exists under ACTUAL_DATES (that actual date); otherwise the predecessor early date.
     * schedProgActType must not be null.
     */
    public Date calcRES(
        PrmRowSet prs,
        String predTaskType,
        String succActType,
        String schedProgActType,
        boolean useEarlyStartLag)
        throws PrmRowSetException
    {
        Date rES=null;
        // The literal is compared first, so a null predecessor type simply falls through to the
        // dependency type checks.
        if("TT_WBS".equals(predTaskType))
        {
            return null;
        }

        String dependencyType = null;
        dependencyType =  prs.getString( DependencyDef.FLD_DependencyType );

        // FS and FF read the predecessor's actual finish and early finish. FS checks the
        // successor's actual start, while FF checks its actual finish.
        if( "PR_FS".equals(dependencyType)  )
        {
            // Finish to start relationships
            Date predActDate = null;
            Date succActDate = null;
            predActDate = prs.getDate( DependencyDef.FLD_PredecessorActFinish );
            succActDate = prs.getDate( DependencyDef.FLD_SuccessorActStart );

            // The order of these branches matters. The successor test must come before the
            // predecessor test, so under PROGRESS_OVERRIDE a started successor yields null even
            // when the predecessor has finished.
            if (( schedProgActType.equals( SchedProgActType.PROGRESS_OVERRIDE.toString()) ) && (succActDate != null) )
            {
                return null ;
            }
            else if( ( schedProgActType.equals( SchedProgActType.PROGRESS_OVERRIDE.toString())) && (predActDate != null ) )
            {
                rES = prs.getDate( DependencyDef.FLD_ProjectLastRecalcDate );
            }
            else if( (schedProgActType.equals( SchedProgActType.ACTUAL_DATES.toString())) && (predActDate != null ) )
            {
                rES = predActDate;
            }
            else
            {
                rES = prs.getDate( DependencyDef.FLD_PredecessorEarlyFinish );
            }
        }
        else if( "PR_FF".equals(dependencyType)  )
        {
            Date predActDate = null;
            Date succActDate = null;

            predActDate = prs.getDate( DependencyDef.FLD_PredecessorActFinish );
            succActDate = prs.getDate( DependencyDef.FLD_SuccessorActFinish );

            if (( schedProgActType.equals( SchedProgActType.PROGRESS_OVERRIDE.toString()) ) && (succActDate != null) )
            {
                return null;
            }
            else if ( schedProgActType.equals( SchedProgActType.PROGRESS_OVERRIDE.toString() ) && ( predActDate != null ) )
            {
                rES = prs.getDate( DependencyDef.FLD_ProjectLastRecalcDate );
            }
            else if ( schedProgActType.equals( SchedProgActType.ACTUAL_DATES.toString() ) && (predActDate != null ) )
            {
                rES = predActDate ;
            }
            else
            {
                rES = prs.getDate( DependencyDef.FLD_PredecessorEarlyFinish );
            }
        }
        else if ( "PR_SS".equals(dependencyType) )
        {
            Date predActDate = null;
            Date succActDate = null;
            predActDate = prs.getDate( DependencyDef.FLD_PredecessorActStart );
            succActDate = prs.getDate( DependencyDef.FLD_SuccessorActStart );

            if (( schedProgActType.equals( SchedProgActType.PROGRESS_OVERRIDE.toString()) ) && (succActDate != null) )
            {
                return null;
            }
            else if ( schedProgActType.equals( SchedProgActType.PROGRESS_OVERRIDE.toString() ) && ( predActDate != null ) )
            {
                rES = prs.getDate( DependencyDef.FLD_ProjectLastRecalcDate );
            }
            else if ( schedProgActType.equals( SchedProgActType.ACTUAL_DATES.toString() ) && (predActDate != null ) )
            {
                rES = predActDate;
            }
            else if (schedProgActType.equals( SchedProgActType.RETAINED_LOGIC.toString()) && !useEarlyStartLag
                && (predActDate != null ) )
            {
                rES = prs.getDate( DependencyDef.FLD_ProjectLastRecalcDate );
            }
            else
            {
                rES = prs.getDate( DependencyDef.FLD_PredecessorEarlyStart);
            }
        }
        else if( "PR_SF".equals(dependencyType) )
        {
            Date predActDate = null;
            Date succActDate = null;
            predActDate = prs.getDate( DependencyDef.FLD_PredecessorActStart );
            succActDate = prs.getDate( DependencyDef.FLD_SuccessorActFinish );
            if (( schedProgActType.equals( SchedProgActType.PROGRESS_OVERRIDE.toString()) ) && (succActDate != null) )
            {
                return null;
            }
            else if ( schedProgActType.equals( SchedProgActType.PROGRESS_OVERRIDE.toString() ) && ( predActDate != null ) )
            {
                rES = prs.getDate( DependencyDef.FLD_ProjectLastRecalcDate );
            }
            else if ( schedProgActType.equals( SchedProgActType.ACTUAL_DATES.toString() ) && (predActDate != null ) )
            {
                rES = predActDate;
            }
            else
            {
                rES = prs.getDate( DependencyDef.FLD_PredecessorEarlyStart );
            }
        }
        // A dependency type outside FS, FF, SS and SF leaves rES null. The caller then writes
        // nothing for that row.
        return rES;
    }

    /**
     * Get the Duration between two dates for a particular calendar, leaving
     * out the predecessor's suspended period
     *
     * @param boCal
     *            The calendar
     * @param startDate
     *            The start date
     * @param endDate
     *            The end date
     * @param prs
     *            The dependency row set
     * @param calcActual
     *            Whether to stop at the suspend date when there is no resume date
     *
     * @return The duration
     *
     * @throws PhoenixException
     *             Phoenix exception
     */
    public Duration getDuration(
        CalendarFacade boCal,
        Date startDate,
        Date endDate,
        PrmRowSet prs,
        boolean calcActual)
        throws PhoenixException, PrmRowSetException
    {
        // A missing bound yields zero, not an exception. getRemainingLag can pass a null recalc
        // date here.
        if( startDate == null || endDate == null )
        {
            return new Duration(0.0);
        }
        else
        {
            // Only the predecessor's suspend and resume dates are read, whichever activity the
            // calendar belongs to.
            Date suspendDate = prs.getDate( DependencyDef.FLD_PredecessorSuspendDate );
            Date resumeDate = prs.getDate( DependencyDef.FLD_PredecessorResumeDate);
            // if there is no suspend date then there is no resume date.., i.e., if there is no suspend then both
            // should be null.. start to end is duration
            if( suspendDate == null )
            {
                return CalendarUtil.getDuration(boCal, startDate, endDate);
            }
            // There is suspend but no resume date, if the calcActual, get duration from start to suspend
            // else, get duration from start date to end date
            else if(resumeDate == null )
            {
                if(calcActual)
                {
                    // A suspend date on or after the end date lies outside the interval, so the
                    // whole span counts.
                    if( suspendDate.before(endDate))
                    {
                        return CalendarUtil.getDuration(boCal, startDate, suspendDate);
                    }
                    else
                    {
                        return CalendarUtil.getDuration(boCal, startDate, endDate);
                    }
                }
                else
                {
                    return CalendarUtil.getDuration(boCal, startDate, endDate);
                }
            }
            //Both the suspend and the resume dates are available
            // if the suspended period covers the whole interval, the duration is zero
            else if( suspendDate.after(startDate) || resumeDate.before(endDate) )
            {
                // The interval starts before the suspension. What is counted depends on where the
                // end falls relative to the suspension.
                if( startDate.before(suspendDate) )
                {
                    if( endDate.after(resumeDate ) )
                    {
                        // The suspended gap is cut out of the interval. For example, start Mon
                        // 00:00, suspend Tue 00:00, resume Thu 00:00 and end Fri 00:00 on a
                        // calendar counting every hour give 24 + 24 = 48 hours instead of 96.
                        return new Duration( CalendarUtil.getDuration(boCal, startDate,  suspendDate).doubleValue()+
                            CalendarUtil.getDuration (boCal, resumeDate, endDate).doubleValue() );
                    }
                    else if( endDate.after(suspendDate))
                    {
                        // The end lies inside the suspension, so counting stops at the suspend
                        // date.
                        return CalendarUtil.getDuration(boCal, startDate, suspendDate);
                    }
                    else
                    {
                        // The end is at or before the suspend date, so the suspension does not
                        // touch the interval.
                        return CalendarUtil.getDuration(boCal, startDate, endDate);
                    }
                }
                else
                {
                    // The start is at or after the suspend date. Counting begins at whichever is
                    // later, the start or the resume date.
                    if( startDate.after(resumeDate) )
                    {
                        return CalendarUtil.getDuration(boCal, startDate, endDate);
                    }
                    else
                    {
                        return CalendarUtil.getDuration(boCal, resumeDate, endDate);
                    }
                }
            }
            else
            {
                // The suspension starts no later than the start and resumes no earlier than the
                // end, so no working time remains.
                return new Duration(0.0);
            }
        }
    }

    /**
     * Returns how much lag is still to be applied. Under ACTUAL_DATES the full lag is returned.
     * Otherwise, once the predecessor has the actual date the link depends on, the time from that
     * date to the project last recalc date is treated as used up.
     */
    public Double getRemainingLag(
       PrmRowSet prs,
        String schedProgActType,
        String predActType,
        String succActType,
        String calendarType)
        throws PhoenixException, PrmRowSetException, IOException
    {
        Date lagExpDate = null;
        Double lag = 0.0;

        String dependencyType = null;
        dependencyType =  prs.getString( DependencyDef.FLD_DependencyType );

        // The lag is stored in hours, and a null value is handled just below.
        lag = prs.getDouble( DependencyDef.FLD_Lag );

        if( lag  == null || Double.valueOf(0).compareTo(lag) == 0 )
        {
            return 0.0;
        }
        // Under ACTUAL_DATES the lag is never reduced by elapsed time, even for a finished
        // predecessor.
        if( schedProgActType.equals(SchedProgActType.ACTUAL_DATES.toString()))
        {
            return lag;
        }
        else if( "PR_SS".equals(dependencyType) || "PR_SF".equals(dependencyType) )
        {
            // SS and SF links measure elapsed lag from the predecessor's actual start.
            Date actStartDate = prs.getDate( DependencyDef.FLD_PredecessorActStart );
            if( actStartDate != null )
            {
                lagExpDate = prs.getDate( DependencyDef.FLD_ProjectLastRecalcDate );

                CalendarFacade cal = getRelationshipLagCalendar( prs, calendarType );
                // calcActual is true, so a suspension with no resume date stops the count at the
                // suspend date. Time after the suspension does not use up lag.
                Double expiredLag = getDuration(cal, actStartDate,lagExpDate,prs,true).doubleValue();

                // expired lag cannot be negative
                if( expiredLag.compareTo(ZERO)<0 )
                    expiredLag = ZERO;

                // A finished successor needs no more lag, whatever has elapsed.
                Date actEndDate = prs.getDate( DependencyDef.FLD_SuccessorActFinish );
                // If the successor is complete the remaining lag is zero
                Double remainingLag = 0.0;
                if( actEndDate != null )
                {
                    remainingLag = ZERO;
                }
                else
                {
                    // For example, a lag of 16 with 6 hours elapsed leaves 10. With 20 hours
                    // elapsed the result is -4, which the check below raises to 0.
                    remainingLag = lag - expiredLag;
                }

                // remaining lag cannot be negative, should be set to 0.0 no matter whether activity is not started or in progress.
                if(remainingLag.compareTo(ZERO) < 0)
                {
                    remainingLag = ZERO;
                }

                return remainingLag;

            }
        }
        else if( "PR_FS".equals(dependencyType) || "PR_FF".equals(dependencyType) )
        {
            // FS and FF links measure elapsed lag from the predecessor's actual finish, with no
            // suspend handling and no check of the successor's finish.
            Date actEndDate = prs.getDate( DependencyDef.FLD_PredecessorActFinish );
            if( actEndDate != null )
            {
                lagExpDate = prs.getDate( DependencyDef.FLD_ProjectLastRecalcDate );
                CalendarFacade cal = getRelationshipLagCalendar( prs, calendarType );
                Double expiredLag = CalendarUtil.getDuration( cal, actEndDate, lagExpDate).doubleValue();

                // expired lag cannot be negative
                if( expiredLag.compareTo(ZERO)<0 ) expiredLag = ZERO;
                // The floor of zero applies to negative lags as well. A lag of -8 with 0 hours
                // elapsed gives -8, which is then set to 0.
                Double remainingLag = lag - expiredLag;
                // remaining lag cannot be negative, so it sets it to 0.0
                if(remainingLag.compareTo(ZERO) < 0)
                {
                    remainingLag = ZERO;
                }
                return remainingLag;
            }
        }
        // Reached when the predecessor has no actual date for its link type, or when the type is
        // unrecognised. The whole lag is still pending.
        return lag;
    }

    /**
     * Selects the successor-side late date. FS and SS links use the late start, FF and SF links
     * use the late finish, and a TT_WBS successor or an unrecognised type yields null. succActType
     * must not be null.
     */
    public Date calcRLF(
        PrmRowSet prs,
        String predActType,
        String succActType)
        throws PhoenixException, PrmRowSetException
    {
        Date d = null;
        String dependencyType = null;
        dependencyType =  prs.getString( DependencyDef.FLD_DependencyType );
        if(succActType.equals("TT_WBS"))
        {
            return null;
        }
        if( "PR_FS".equals(dependencyType) || "PR_SS".equals(dependencyType)  )
        {
            d = prs.getDate( DependencyDef.FLD_SuccessorLateStart );
            return d;
        }
        else if( "PR_FF".equals(dependencyType) || "PR_SF".equals(dependencyType) )
        {
            d = prs.getDate( DependencyDef.FLD_SuccessorLateFinish );
            return d;
        }
        else
        {
            return null;
        }
    }

    /**
     * Calculate the Arls field of each relationship
     *
     * @param prs
     *            The dependency row set
     * @param fieldColMap
     *            The field to column map
     */
    public void calc_Arls(
        PrmRowSet prs,
        Map<String, Integer> fieldColMap)
        throws SQLException, IOException, PrmRowSetException, PhoenixException,
        PhoenixException
    {
        // Resolved once per call. The loop below writes every computed date into this column.
        int arlsColumnIndex = findColumnIndex(
            DependencyDef.FLD_Arls, fieldColMap );

        int colPredRemDuration = findColumnIndex(
            DependencyDef.FLD_PredecessorRemainingDuration, fieldColMap );

        PTransaction transaction = dbEngine.getPTransaction();

        Date rls;

        // The cursor is reset so the loop visits every row, whatever earlier calculations left it
        // on.
        prs.beforeFirst();

        ScheduleOption schedOption = null;
        // The map is local to one call, so schedule options are loaded at most once per distinct
        // successor project within this pass.
        Map<String, ScheduleOption> projIdSchedOptMap = new HashMap<String, ScheduleOption>();

        String projId = null;
        while (prs.next())
        {
            String schedProgActType= null;

            String calendarType = null;

            // get project id for schedule options caching
            projId = prs.getString(DependencyDef.FLD_SuccessorProjectId);

            // check if this successor activity belongs to a cached project
            schedOption = projIdSchedOptMap.get(projId);
            // The first row of each successor project loads its options. The key combines the
            // transaction's user id with the project id, and both must parse as integers.
            if (schedOption == null)
            {
                // load schedule options for new project
                ObjectId id = new ObjectId(new int[]
                {
                    Integer.parseInt(transaction.getUserId().toString()),
                    Integer.parseInt(projId)
                } );

                // Only the four option fields listed are loaded; the getters below read three of
                // them.
                schedOption = (ScheduleOption)ServerDAOFactory.getInstance().getDAO(ScheduleOption.class).load(
                    transaction,
                    "ProjectId,ScheduleLagEarlyStart,SchedProgActType,ScheduleRelationshipLagCalendar",
                    id);

                // cache schedule options for this project
                projIdSchedOptMap.put(projId, schedOption);
            }

            schedProgActType= schedOption.getSchedProgActType().toString();
            calendarType = schedOption.getScheduleRelationshipLagCalendar().toString();

            String SuccTaskType = prs.getString( DependencyDef.FLD_SuccessorActivityType);
            String PredTaskType = prs.getString( DependencyDef.FLD_PredecessorActivityType);
            rls = calcRLS(prs,PredTaskType,SuccTaskType,schedProgActType,calendarType,
                colPredRemDuration);

            // A null date leaves the row's existing Arls value unchanged.
            if (rls != null)
            {
                Timestamp arls = new Timestamp(rls.getTime());
                prs.updateTimestamp(arlsColumnIndex, arls);
            }
        }
    }

    /**
     * Same row loop and per-project option cache as calc_Arls, but it writes the date from calcREF
     * into the Aref column. It also reads ScheduleLagEarlyStart, which only the SS retained-logic
     * branch of calcRES uses.
     */
    public void calc_Aref(
        PrmRowSet prs,
        Map<String, Integer> fieldColMap) throws SQLException,
        IOException, PrmRowSetException, PhoenixException, PhoenixException
    {
        int arefColumnIndex = findColumnIndex(
            DependencyDef.FLD_Aref, fieldColMap );

        // The successor remaining duration column is used only for SF and FF links inside calcREF.
        int colSuccRemDuration = findColumnIndex(
            DependencyDef.FLD_SuccessorRemainingDuration, fieldColMap );

        PTransaction transaction = dbEngine.getPTransaction();

        Date ref;

        prs.beforeFirst();

        ScheduleOption schedOption = null;
        Map<String, ScheduleOption> projIdSchedOptMap = new HashMap<String, ScheduleOption>();

        String projId = null;
        boolean useEarlyStartLag;
        while (prs.next())
        {
            String schedProgActType = null;
            String calendarType = null;

            // get project id for schedule options caching
            projId = prs.getString(DependencyDef.FLD_SuccessorProjectId);

            // check if this successor activity belongs to a cached project
            schedOption = projIdSchedOptMap.get(projId);
            if (schedOption == null)
            {
                // load schedule options for new project
                ObjectId id = new ObjectId(new int[]
                {
                    Integer.parseInt(transaction.getUserId().toString()),
                    Integer.parseInt(projId)
                } );

                schedOption = (ScheduleOption)ServerDAOFactory.getInstance().getDAO(ScheduleOption.class).load(
                    transaction,
                    "ProjectId,ScheduleLagEarlyStart,SchedProgActType,ScheduleRelationshipLagCalendar",
                    id);

                // cache schedule options for this project
                projIdSchedOptMap.put(projId, schedOption);
            }

            // Read per row from the cached options, so each successor project keeps its own
            // setting.
            useEarlyStartLag =   schedOption.getScheduleLagEarlyStart();

            schedProgActType= schedOption.getSchedProgActType().toString();
            calendarType = schedOption.getScheduleRelationshipLagCalendar().toString();

            String SuccTaskType = prs.getString( DependencyDef.FLD_SuccessorActivityType);
            String PredTaskType = prs.getString( DependencyDef.FLD_PredecessorActivityType);
            ref = calcREF(prs,PredTaskType,SuccTaskType,
                schedProgActType,calendarType,
                useEarlyStartLag,colSuccRemDuration);
            // A null date leaves the row's existing Aref value unchanged.
            if (ref != null)
            {
                Timestamp aref = new Timestamp(ref.getTime());
                prs.updateTimestamp(arefColumnIndex, aref);
            }
        }
    }

    /**
     * Calculate the driving relation
     *
     * @param prs
     *            The dependency row set
     * @param fieldColMap
     *            The field to column map
     */
    public void calc_Driving(
        PrmRowSet prs,
        Map<String, Integer> fieldColMap) throws SQLException,
        IOException, PrmRowSetException, PhoenixException, PhoenixException
    {
        // colLag supplies the raw lag, not the remaining lag, for the slack test below.
        int colLag = findColumnIndex( DependencyDef.FLD_Lag, fieldColMap);
        int colDriving = findColumnIndex( DependencyDef.FLD_Driving, fieldColMap);

        // default layout for act rs
        int colRestart = 3;
        int colReend = 4;
        int colAct_Start=5;
        int colAct_End = 6;
        int colCalendr = 7;
        int colCstr_Type = 8;
        int colTskType = 9;

        boolean useEarlyStartLag = false;
        String calendarType = null;
        String defaultProjectCalendarId = null;

        String schedProgActType= null;

        Map<String, String> actIdToRow = new HashMap<String, String>();

        StringBuilder taskQuery = new StringBuilder();
        // The select list fixes the col* indexes above: status_code is 2, restart_date 3,
        // reend_date 4, act_start_date 5, act_end_date 6, clndr_id 7, cstr_type 8 and task_type 9.
        // Reordering it means changing those indexes.
        taskQuery.append("SELECT task_id, status_code, restart_date, reend_date, act_start_date,act_end_date,  clndr_id, cstr_type, task_type FROM task ");
        taskQuery.append("WHERE task_id IN (");

        // The same key filter is embedded twice, once in each subselect of the UNION. The UNION
        // lists each task once even when it is on both sides.
        String boFilter = buildPrimaryKeyQuery();
        taskQuery.append("SELECT task_id from taskpred where task_pred_id IN (").append(boFilter).append(")");
        taskQuery.append(" UNION ").append("SELECT pred_task_id from taskpred where task_pred_id IN (").append(boFilter);

        taskQuery.append("))");

        PrmRowSet actRs = dbEngine.executeSelect(taskQuery.toString(), getBindParams(2) );

        actRs.beforeFirst();

        while( actRs.next() )
        {
            // Maps each task id to its row number in actRs. The row number is kept as a string and
            // later parsed for absolute() repositioning.
            actIdToRow.put(actRs.getString(1), String.valueOf(actRs.getRow()));
        }

        PTransaction transaction = dbEngine.getPTransaction();

        PRequestOptions options = transaction.getRequest().getRequestOptions();
        // Pick the Default Project ID specified in the request.
        String projId = (String)options.getOption(PRequestOptionItem.DEFAULT_PROJECT_ID_FOR_LAG);

        if(StrUtil.isEmpty( projId ))
        {
            // Without a request option, the project of the first row's predecessor is used. The
            // row set must contain at least one row.
            projId = prs.getColumnValues( DependencyDef.FLD_PredecessorProjectId ).get( 0 ).toString();
        }

        ObjectId id = new ObjectId(new int[]
            {
                Integer.parseInt(transaction.getUserId().toString()),
                Integer.parseInt( projId )
            } );

        ScheduleOption schedOption = (ScheduleOption)ServerDAOFactory.getInstance().getDAO(ScheduleOption.class).load(
            transaction,
            "ProjectId,ScheduleLagEarlyStart,SchedProgActType,ScheduleRelationshipLagCalendar",
            id);

        useEarlyStartLag = schedOption.getScheduleLagEarlyStart();
        schedProgActType= schedOption.getSchedProgActType().toString();
        calendarType = schedOption.getScheduleRelationshipLagCalendar().toString();

        // Query the project's default calendar

        String projQuery = "SELECT proj_id, clndr_id " +
            "FROM project " +
            "WHERE proj_id = ?";
        // The project's calendar id is needed only when the lag calendar type is PROJECTDEFAULT.
        PrmRowSet projRs = dbEngine.executeSelect(projQuery, Types.INTEGER, projId);
        projRs.beforeFirst();
        projRs.next();

        defaultProjectCalendarId = projRs.getString(2);
        // Both row sets are handed to cacheCalendarsForRows, with the column holding calendar ids:
        // 2 for the project query and 7 for the task query.
        cacheCalendarsForRows( transaction, projRs,2);
        cacheCalendarsForRows( transaction, actRs, 7 );

        prs.beforeFirst();

        while( prs.next() )
        {
            String predActivityId = null;
            String succActivityId = null;
            String dependencyType = null;
            String predRowIndex = null; // Predecessor activityindex
            String succRowIndex = null; // Successor activity index

            dependencyType =  prs.getString( DependencyDef.FLD_DependencyType );
            predActivityId = prs.getString( DependencyDef.FLD_PredecessorActivityId );
            succActivityId = prs.getString( DependencyDef.FLD_SuccessorActivityId );
            predRowIndex = (String)actIdToRow.get(predActivityId);
            succRowIndex = (String )actIdToRow.get(succActivityId);

           // A relationship whose activity is missing from the task query is logged and skipped.
           // Its Driving value is not written.
           if( predRowIndex == null )
            {
                LogFactory.getLogger(DependencyCE.class).error("NULL Predessor::Ignoring this Activity::" + predActivityId);
                continue;
            }

            if(succRowIndex == null)
            {
                LogFactory.getLogger(DependencyCE.class).error("NULL Successor::Ignoring this Activity::" + succActivityId);
                continue;
            }

            String predStatus = null;
            String succStatus = null;

            // column 2 holds the status code
            predStatus = getRowString( actRs, 2, predRowIndex );
            succStatus = getRowString( actRs, 2, succRowIndex );

            // Both calendars are filled by setCalendarTimes: startCalendar gets the predecessor
            // date and endCalendar the successor date.
            Calendar startCalendar = new GregorianCalendar();
            Calendar endCalendar = new GregorianCalendar();

            boolean isDriving = false;

            // Starts true so that a row is written as not driving unless the full test runs. Both
            // indexes are non-null here because of the continues above.
            boolean isLOEWbsSummary = true;
            if ((succRowIndex!=null)&& (predRowIndex!=null))
            {
                isLOEWbsSummary = isLoeOrWbsSummary(Integer.parseInt(predRowIndex),
                    Integer.parseInt(succRowIndex),actRs,colTskType);
            }

            // When true, getActivityDate reads the actual date columns first and the remaining
            // ones second; otherwise the order is reversed.
            boolean forceActualDates = schedProgActType.equals( SchedProgActType.ACTUAL_DATES.toString() );

            if( !isLOEWbsSummary )
            {
                CalendarFacade cal = getLagCalendar( calendarType, predRowIndex ,
                    succRowIndex, actRs, transaction, defaultProjectCalendarId, colCalendr );

                setCalendarTimes(actRs, colRestart, colAct_Start, colReend,
                    colAct_End, dependencyType, startCalendar,
                    endCalendar, predRowIndex, succRowIndex, forceActualDates);
                Duration lag = new Duration( prs.getDouble(colLag) );
                // A progress type outside these three leaves isDriving false.
                if( schedProgActType.equals( SchedProgActType.PROGRESS_OVERRIDE.toString() ) )
                {
                    isDriving = isDrivingByDependency( dependencyType, predStatus,
                     succStatus, startCalendar, endCalendar, cal , lag);
                }
                else if( schedProgActType.equals( SchedProgActType.RETAINED_LOGIC.toString()) )
                {
                    isDriving = isDrivingWithEarlyLag( dependencyType, predStatus,
                        succStatus, startCalendar, endCalendar, cal,
                        useEarlyStartLag, lag );
                }
                else if( schedProgActType.equals( SchedProgActType.ACTUAL_DATES.toString() ) )
                {
                    // Under ACTUAL_DATES, statuses are ignored and only slack decides. For
                    // example, 24 hours between the dates with a lag of 24 gives slack 0, which
                    // counts as driving.
                    isDriving = calcSlack(cal, startCalendar, endCalendar, lag) <= 0.0;
                }

                // A mandatory start or finish constraint on the successor always clears the flag,
                // whatever the slack.
                isDriving = isDriving && !isMandatoryConstraint( actRs, succRowIndex, colCstr_Type );
            }
            // Every row that was not skipped is written as Y or N, including LOE and WBS summary
            // links.
            prs.updateString( colDriving, YesNo.getYesNo(isDriving).toString() );
        }
    }

    /**
     * Loads, once per engine instance, the activities named in the predecessor id column of every
     * row, filtered by an OR clause over those ids.
     */
    private void loadPredecessorActivities(
        PrmRowSet prs)
        throws PrmRowSetException, PhoenixException
    {
        if (predecessorActivities == null)
        {
            // create criteria for filtering the predecessor activities returned
            PTransaction transaction = dbEngine.getPTransaction();

            List<Object> objIds = prs.getColumnValues(DependencyDef.FLD_PredecessorActivityId);
            String filter = SQLStatementUtil.getKeyORClause(
                ActivityDef.FLD_ActivityId, objIds);

            // load list of activities from server
            predecessorActivities = (Activity[])ServerDAOFactory.getInstance().getDAO(Activity.class).load(transaction, StrUtil.toCSV(activityColumns), filter);
        }
    }

    /**
     * Same as loadPredecessorActivities, but for the successor ids. It fills successorActivities,
     * which the calc_Successor* methods share.
     */
    private void loadSuccessorActivities(
        PrmRowSet prs)
        throws PrmRowSetException, PhoenixException
    {
        if (successorActivities == null)
        {
            // create criteria for filtering the successor activities returned
            PTransaction transaction = dbEngine.getPTransaction();

            List<Object> objIds = prs.getColumnValues(DependencyDef.FLD_SuccessorActivityId);
            String filter = SQLStatementUtil.getKeyORClause(
                ActivityDef.FLD_ActivityId, objIds);

            // load list of activities from server
            successorActivities = (Activity[])ServerDAOFactory.getInstance().getDAO(Activity.class).load(transaction, StrUtil.toCSV(activityColumns), filter);
        }
    }


    /**
     * This will set the predecessor finish date as per Activity's Finish date,
     * if that date is not null. If the Predecessor Activity Status is Completed
     * then it will store the value in PRM Type otherwise it will store it in
     * Timestamp Type.
     *
     * @param prs
     *            The dependency row set
     * @param fieldColMap
     *            The field to column map
     */
    public void calc_PredecessorFinishDate(
        PrmRowSet prs,
        Map<String, Integer> fieldColMap)
        throws PhoenixException, PrmRowSetException
    {
        // Rows with no matching activity, or whose activity has no finish date, keep their current
        // predecessor finish value.
        prs.beforeFirst();

        loadPredecessorActivities( prs );

        while( prs.next() )
        {
            int actId = prs.getInt( DependencyDef.FLD_PredecessorActivityId );
            // A linear search for every row, so the cost grows with rows times activities. Every
            // matching activity is written.
            for( Activity act : predecessorActivities )
            {
                if( act.getActivityId().toInteger().intValue() == actId )
                {
                    EndDate predFinishDate = act.getFinishDate();
                    if(predFinishDate != null)
                    {
                        ActivityStatus actStatus = act.getActivityStatus();
                        if( actStatus == ActivityStatus.COMPLETED )
                        {
                            // store it as PRM End
                            prs.updateTimestamp(
                                prs.getColumnIndex(DependencyDef.FLD_PredecessorFinishDate),
                                new PrmTimestamp( predFinishDate.getTime() ) );
                        }
                        else
                        {
                            prs.updateTimestamp(
                                prs.getColumnIndex(DependencyDef.FLD_PredecessorFinishDate),
                                new Timestamp(predFinishDate.getTime()) );
                        }
                    }
                }
            }
        }
    }

    /**
     * This will set the predecessor start date as per the activity's start
     * date, if that date is not null. If the predecessor activity's status is
     * In Progress or Completed, it will store the value in PRM Type
     * otherwise it will store it in Timestamp Type.
     *
     * @param prs
     *            The dependency row set
     * @param fieldColMap
     *            The field to column map
     */
    public void calc_PredecessorStartDate(
        PrmRowSet prs,
        Map<String, Integer> fieldColMap)
        throws PhoenixException, PrmRowSetException
    {
        // Rows whose activity is missing or has no start date are left unchanged.
        prs.beforeFirst();

        loadPredecessorActivities( prs );

        while( prs.next() )
        {
            int actId = prs.getInt( DependencyDef.FLD_PredecessorActivityId );
            for( Activity act : predecessorActivities )
            {
                if( act.getActivityId().toInteger().intValue() == actId )
                {
                    BeginDate predStartDate = act.getStartDate();
                    if(predStartDate != null)
                    {
                        ActivityStatus actStatus = act.getActivityStatus();
                        if( actStatus == ActivityStatus.COMPLETED
                            || actStatus == ActivityStatus.IN_PROGRESS )
                        {
                            // store it as PRM Start
                            prs.updateTimestamp(
                                prs.getColumnIndex(DependencyDef.FLD_PredecessorStartDate),
                                new PrmTimestamp( predStartDate.getTime() ) );

                        }
                        else
                        {
                            prs.updateTimestamp(
                                prs.getColumnIndex(DependencyDef.FLD_PredecessorStartDate),
                                new Timestamp(predStartDate.getTime()) );
                        }
                    }
                }
            }
        }
    }

    /**
     * Update Predecessor WBS Name as per activity WBS Name.
     *
     * @param prs
     *            The dependency row set
     * @param fieldColMap
     *            The field to column map
     */
    public void calc_PredecessorWbsName(
        PrmRowSet prs,
        Map<String, Integer> fieldColMap)
        throws PhoenixException, PrmRowSetException
    {
        // Only a non-null WBS name is written; otherwise the row keeps its current value.
        prs.beforeFirst();

        loadPredecessorActivities( prs );

        while( prs.next() )
        {
            int actId = prs.getInt(DependencyDef.FLD_PredecessorActivityId);
            for( Activity act : predecessorActivities )
            {
                if( act.getActivityId().toInteger().intValue() == actId )
                {
                    String predWbsName = act.getWbsName();
                    if(predWbsName != null)
                    {
                        prs.updateString(
                            prs.getColumnIndex(DependencyDef.FLD_PredecessorWbsName),
                            predWbsName );
                    }
                }
            }
        }
    }

    /**
     * Update Successor Finish Date as per activity's finish date, if that date
     * is not null. If the Successor activity status is completed, it will
     * store the value in PRM Type otherwise it will store it in
     * Timestamp Type.
     *
     * @param prs
     *            The dependency row set
     * @param fieldColMap
     *            The field to column map
     */
    public void calc_SuccessorFinishDate(
        PrmRowSet prs,
        Map<String, Integer> fieldColMap)
        throws PhoenixException, PrmRowSetException
    {
        // Uses the successor array, so it shares one load with the other calc_Successor* methods
        // on this instance.
        prs.beforeFirst();

        loadSuccessorActivities( prs );

        while( prs.next() )
        {
            int actId = prs.getInt( DependencyDef.FLD_SuccessorActivityId );
            for( Activity act : successorActivities )
            {
                if( act.getActivityId().toInteger().intValue() == actId )
                {
                    EndDate sucFinishDate = act.getFinishDate();
                    if( sucFinishDate != null )
                    {
                        ActivityStatus actStatus = act.getActivityStatus();
                        if( actStatus == ActivityStatus.COMPLETED )
                        {
                            // store it as PRM End
                            prs.updateTimestamp(
                                prs.getColumnIndex( DependencyDef.FLD_SuccessorFinishDate),
                                new PrmTimestamp( sucFinishDate.getTime() ) );
                        }
                        else
                        {
                            // store it as Timestamp
                            prs.updateTimestamp(
                                prs.getColumnIndex( DependencyDef.FLD_SuccessorFinishDate),
                                new Timestamp( sucFinishDate.getTime() ) );
                        }
                    }
                }
            }
        }
    }

    /**
     * Copies each successor activity's start date into the row. A completed or in-progress
     * activity is stored as PrmTimestamp, any other status as a plain Timestamp, and a null start
     * date is skipped.
     */
    public void calc_SuccessorStartDate(
        PrmRowSet prs,
        Map<String, Integer> fieldColMap)
        throws PhoenixException, PrmRowSetException
    {
        prs.beforeFirst();

        loadSuccessorActivities( prs );

        while( prs.next() )
        {
            int actId = prs.getInt( DependencyDef.FLD_SuccessorActivityId);
            for ( Activity act : successorActivities )
            {
                if( act.getActivityId().toInteger().intValue() == actId )
                {
                    BeginDate sucStartDate = act.getStartDate();
                    if( sucStartDate != null )
                    {
                        ActivityStatus actStatus = act.getActivityStatus();
                        if( actStatus == ActivityStatus.COMPLETED
                            || actStatus == ActivityStatus.IN_PROGRESS )
                        {
                            // store it as PRM type
                            prs.updateTimestamp(
                                prs.getColumnIndex(DependencyDef.FLD_SuccessorStartDate),
                                new PrmTimestamp( sucStartDate.getTime() ) );
                        }
                        else
                        {
                            // store it as Timestamp
                            prs.updateTimestamp(
                                prs.getColumnIndex(DependencyDef.FLD_SuccessorStartDate),
                                new Timestamp( sucStartDate.getTime() ) );
                        }
                    }
                }
            }
        }
    }


    /**
     * Update Successor WBS Name as per activity WBS Name.
     *
     * @param prs
     *            The dependency row set
     * @param fieldColMap
     *            The field to column map
     */
    public void calc_SuccessorWbsName(
        PrmRowSet prs,
        Map<String, Integer> fieldColMap)
        throws PhoenixException, PrmRowSetException, IOException
    {
        // Same matching loop as calc_PredecessorWbsName, using the successor ids and the successor
        // array.
        prs.beforeFirst();

        loadSuccessorActivities( prs );

        while( prs.next() )
        {
            int actId = prs.getInt(DependencyDef.FLD_SuccessorActivityId);
            for ( Activity act : successorActivities )
            {
                if( act.getActivityId().toInteger().intValue() == actId )
                {
                    String sucWbsName = act.getWbsName();
                    if(sucWbsName != null)
                    {
                        prs.updateString(
                            prs.getColumnIndex(DependencyDef.FLD_SuccessorWbsName),
                            sucWbsName );
                    }
                }
            }
        }
    }

    /**
     * Returns true if either end of the link is a level-of-effort or WBS summary activity. It
     * moves the actRs cursor, and task_type must not be null on either row.
     */
    private boolean isLoeOrWbsSummary(int predRowIndex, int succRowIndex,
        PrmRowSet actRs, int colTskType)
        throws PrmRowSetException
    {
        actRs.absolute( predRowIndex );
        String predActType = actRs.getString(colTskType);
        actRs.absolute( succRowIndex );
        String succActType = actRs.getString(colTskType);

        if(  !predActType.equals( ActivityType.LEVEL_OF_EFFORT.toString() )
            && !succActType.equals( ActivityType.LEVEL_OF_EFFORT.toString() )
            && !predActType.equals( ActivityType.WBS_SUMMARY.toString() )
            && !succActType.equals( ActivityType.WBS_SUMMARY.toString() ))
        {
            return false;
        }
        else
        {
            return true;
        }

    }

    /**
     * Picks the lag calendar from task rows instead of the dependency row. The predecessor and
     * successor cases read clndr_id from the activity's actRs row. An unmatched type gives the
     * transaction's default calendar, unlike getRelationshipLagCalendar, which falls back to the
     * successor calendar.
     */
    private CalendarFacade getLagCalendar(String calendarType, String predIndex,
        String succIndex, PrmRowSet actRs, PTransaction transaction,
        String defProjCalendarId, int colCalendarId)
        throws PhoenixException, NumberFormatException, PrmRowSetException
    {
        // Base on the sched options to find the calendar
        if( calendarType.equals( ScheduleRelationshipLagCalendar.PROJECTDEFAULT.toString() ) )
        // Project Default
        {
            return transaction.getCalendar( Integer.parseInt(defProjCalendarId ));
        }
        else if( calendarType.equals( ScheduleRelationshipLagCalendar.TWENTYFOURHOUR.toString() ) )
        // 24 Hours
        {
            return getTwentyFourHourCalendar();
        }
        else if( calendarType.equals( ScheduleRelationshipLagCalendar.PREDECESSOR.toString() ) )
        // Predecessor Activity
        {
            actRs.absolute( Integer.parseInt(predIndex) );
            return transaction.getCalendar(
            actRs.getInt( colCalendarId ));
        }
        else if( calendarType.equals( ScheduleRelationshipLagCalendar.SUCCESSOR.toString() ) )
        // successor Activity
        {
            actRs.absolute( Integer.parseInt(succIndex ));
            return transaction.getCalendar(
            actRs.getInt( colCalendarId ));
        }
        else
        {
            return transaction.getDefaultCalendar();
        }

    }

    /**
     * A null constraint type is not mandatory. Only MANDATORY_START and MANDATORY_FINISH return
     * true.
     */
    private boolean isMandatoryConstraint(PrmRowSet actRs, String succRowIndex,
        int constraintTypeIndex)
        throws PrmRowSetException
    {
        actRs.absolute( Integer.parseInt(succRowIndex) );
        String cstrType = actRs.getString( constraintTypeIndex );

        return cstrType == null ? false : (
            (cstrType.equals(ConstraintType.MANDATORY_START.toString()))
            || (cstrType.equals(ConstraintType.MANDATORY_FINISH.toString())) ? true : false );
    }


    /**
     * Slack is the working time between the two dates minus the lag. Example: 48 hours
     * between the dates with a lag of -8 gives 56. A result of zero or less means the relationship
     * drives.
     */
    private double calcSlack(
        CalendarFacade calendar,
        Calendar startCalendar,
        Calendar endCalendar,
        Duration lag)
        throws PhoenixException
    {
        // The duration is measured from the predecessor date to the successor date on the lag
        // calendar, so a successor date earlier than the predecessor date can give a negative
        // result.
        Duration dur = CalendarUtil.getDuration(calendar, startCalendar.getTime(), endCalendar.getTime() );
        return dur.doubleValue() - lag.doubleValue();
    }

    /**
     * Sets the dates that slack is measured between. FS uses the predecessor finish and the
     * successor start; FF uses both finishes; SF uses the predecessor start and the successor
     * finish; SS uses both starts. For any other type, both calendars keep the time they were
     * created with.
     */
    private void setCalendarTimes(PrmRowSet actRs, int restartIndex,
        int actualStartIndex, int reendIndex, int actEndIndex,
        String dependencyType, Calendar startCalendar, Calendar endCalendar,
        String predRowIndex, String succRowIndex, boolean forceUseActuals) throws PrmRowSetException
    {
        if( dependencyType.equals(DependencyType.FINISH_TO_START.toString()) )
        {
            CalendarUtil.safeSetCalendarTime(startCalendar,
            getActivityDate(Integer.parseInt(predRowIndex),
            reendIndex, actEndIndex, actRs, forceUseActuals ));

            CalendarUtil.safeSetCalendarTime(endCalendar,
                getActivityDate(Integer.parseInt(succRowIndex),
                restartIndex, actualStartIndex, actRs, forceUseActuals ));
        }
        else if( dependencyType.equals(DependencyType.FINISH_TO_FINISH.toString()) )
        {
            CalendarUtil.safeSetCalendarTime(startCalendar,
            getActivityDate(Integer.parseInt(predRowIndex),
            reendIndex, actEndIndex, actRs, forceUseActuals));

            CalendarUtil.safeSetCalendarTime(endCalendar,
                getActivityDate(Integer.parseInt(succRowIndex),
                reendIndex, actEndIndex, actRs, forceUseActuals));
        }
        else if( dependencyType.equals(DependencyType.START_TO_FINISH.toString()) )
        {
            CalendarUtil.safeSetCalendarTime(startCalendar,
            getActivityDate(Integer.parseInt(predRowIndex),
            restartIndex, actualStartIndex, actRs, forceUseActuals));

            CalendarUtil.safeSetCalendarTime(endCalendar,
                getActivityDate(Integer.parseInt(succRowIndex),
                reendIndex, actEndIndex, actRs, forceUseActuals));
        }
        else if( dependencyType.equals(DependencyType.START_TO_START.toString()))
        {
            CalendarUtil.safeSetCalendarTime(startCalendar,
            getActivityDate(Integer.parseInt(predRowIndex),
            restartIndex, actualStartIndex, actRs, forceUseActuals));

            CalendarUtil.safeSetCalendarTime(endCalendar,
                getActivityDate(Integer.parseInt(succRowIndex),
                restartIndex, actualStartIndex, actRs, forceUseActuals));
        }
    }

    /**
     * Reads one column and falls back to the other. With forceUseActualDates true, an FS
     * predecessor reads act_end_date and then reend_date if that is null; otherwise the order is
     * reversed. Returns null if both are null.
     */
    private Date getActivityDate(int row, int remainingIndex,
        int actualDateIndex, PrmRowSet actRs, boolean forceUseActualDates)
        throws PrmRowSetException
    {
        actRs.absolute(row);
        Date d;
        d = actRs.getDate((forceUseActualDates ? actualDateIndex
            : remainingIndex));
        if (d == null)
        {
            d = actRs.getDate((forceUseActualDates ? remainingIndex
                : actualDateIndex));
        }
        return d;
    }

    /**
     * Status rules rule out a link first, and then slack must be zero or less. For example, under
     * FS a completed predecessor or an in-progress successor is never driving. A dependency type
     * outside the four leaves only the slack test.
     */
    private boolean isDrivingByDependency(
        String dependencyType,
        String predecessorStatus,
        String successorStatus,
        Calendar startCalendar,
        Calendar endCalendar,
        CalendarFacade calendar,
        Duration lag)
        throws PhoenixException
    {
        boolean driving = true;
        if( dependencyType.equals(DependencyType.FINISH_TO_START.toString()) )
        {
            driving = !predecessorStatus.equals(ActivityStatus.COMPLETED.toString())
                    && !successorStatus.equals(ActivityStatus.IN_PROGRESS.toString());
        }
        else if( dependencyType.equals(DependencyType.FINISH_TO_FINISH.toString()) )
        {
            driving = !predecessorStatus.equals(ActivityStatus.COMPLETED.toString())
                    && !successorStatus.equals(ActivityStatus.COMPLETED.toString());
        }
        else if( dependencyType.equals(DependencyType.START_TO_FINISH.toString()) )
        {
            driving = !successorStatus.equals(ActivityStatus.COMPLETED.toString())
                    && !predecessorStatus.equals(ActivityStatus.IN_PROGRESS.toString());
        }
        else if( dependencyType.equals(DependencyType.START_TO_START.toString()) )
        {
            driving = !successorStatus.equals(ActivityStatus.IN_PROGRESS.toString())
                    && !predecessorStatus.equals(ActivityStatus.IN_PROGRESS.toString());
        }

        return driving && (calcSlack(calendar, startCalendar,
        endCalendar, lag) <= 0.0);
    }

    private boolean isDrivingWithEarlyLag(
        String dependencyType,
        String predecessorStatus,
        String successorStatus,
        Calendar startCalendar,
        Calendar endCalendar,
        CalendarFacade calendar,
        boolean useEarlyStartLag,
        Duration lag)
        throws PhoenixException
    {
        // When early start lag is used, a completed activity at either end makes the link driving
        // without a slack test. Other status pairs fall through to slack.
        if( useEarlyStartLag )
        {
            if(predecessorStatus.equals(ActivityStatus.COMPLETED.toString())
                    || successorStatus.equals(ActivityStatus.COMPLETED.toString()))
            {
                return true;
            }
        }
        else if( dependencyType.equals(DependencyType.START_TO_START.toString()) )
        {
            if(predecessorStatus.equals(ActivityStatus.IN_PROGRESS.toString())
                    && successorStatus.equals(ActivityStatus.NOT_STARTED.toString()))
            {
                return false;
            }

            if( predecessorStatus.equals(ActivityStatus.NOT_STARTED.toString())
                    && successorStatus.equals(ActivityStatus.IN_PROGRESS.toString()))
            {
                return true;
            }

            if(predecessorStatus.equals(ActivityStatus.IN_PROGRESS.toString())
                    && successorStatus.equals(ActivityStatus.IN_PROGRESS.toString()))
            {
                return false;
            }
        }

        // Every case not decided above is settled by slack alone.
        return calcSlack(calendar, startCalendar, endCalendar, lag) <= 0.0;
    }

    /**
     * Returns null for a null row index. Otherwise it repositions the cursor to that row before
     * reading.
     */
    private String getRowString(PrmRowSet rs, int colIndex, String activityRowIndex)
        throws NumberFormatException, PrmRowSetException
    {
        if(activityRowIndex != null)
        {
            rs.absolute(Integer.parseInt(activityRowIndex));
            return rs.getString(colIndex);
        }

        return null;
    }

    /**
     * Reports the task table as excluded to the base engine, comparing the name without regard to
     * case.
     */
    @Override
    protected boolean isTableExcluded(String sTableName)
    {
        // Exclude the task table
        return "task".equalsIgnoreCase(sTableName);

    }

    private CalendarFacade getTwentyFourHourCalendar()
    {
        // Created only on the first request and reused after that, so both lag calendar lookups
        // share one instance.
        if (twentyFourHourCalendar == null)
        {
            twentyFourHourCalendar = new TwentyFourHourCalendarFacade();
        }
        return twentyFourHourCalendar;
    }

    /**
     * A calendar facade with the continuous flag set. Its delta maps and daily work maps are null,
     * its daily work time is 0, and all three setters ignore their input.
     */
    private static class TwentyFourHourCalendarFacade extends AbstractCalendarFacade
    {
        private static final long serialVersionUID = -4932618233570900160L;

        @Override
        protected Map<Integer, CalendarDelta> getBaseCalendarDeltaMap() throws PhoenixException
        {
            return null;
        }

        @Override
        protected Map<Integer, CalendarDelta> getCalendarDeltaMap() throws PhoenixException
        {
            return null;
        }

        @Override
        public boolean getContinuousFlag() throws PhoenixException
        {
            // This is the only override here that returns a set value, reporting the calendar as
            // continuous.
            return true;
        }

        @Override
        public WorkTimeMap getDailyWorkMap(int dayOfWeek)
            throws PhoenixException
        {
            return null;
        }

        @Override
        public int getDailyWorkTime(int dayOfWeek)
            throws PhoenixException
        {
            return 0;
        }

        @Override
        public void setDailyWorkMap(int dayOfWeek, WorkTimeMap workTimeMap)
            throws PhoenixException
        {

        }

        @Override
        public void setDailyWorkTime(int dayOfWeek, int workTime)
            throws PhoenixException
        {

        }

        @Override
        public void setDayWorkMap(Calendar cal, WorkTimeMap workTimeMap)
            throws PhoenixException
        {

        }
    }
}
