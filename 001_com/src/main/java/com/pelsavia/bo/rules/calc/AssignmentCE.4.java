package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.rules.CumCurve;
import com.pelsavia.bo.rules.CurveHelper;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.def.UserColumnDef;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.schema.server.GlobalPreferences;
import com.pelsavia.bo.schema.server.UserColumn;
import com.pelsavia.bo.spread.AssignmentPeriodPerformanceSpreadDelegate;
import com.pelsavia.bo.spread.PeriodPerformanceSpreadCalculator;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.PrmNumber;
import com.pelsavia.enm.ActivityStatus;
import com.pelsavia.enm.EarnedValueCalculation;
import com.pelsavia.infr.calendar.CalendarFacade;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.db.PrmRowSetMetaData;

import java.io.IOException;
import java.sql.Date;
import java.sql.SQLException;
import java.sql.Time;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;

public class AssignmentCE extends OriCalculateEngine
{   
    private static final String[] costAndUnitFieldNames =
    {
        AssignmentDef.FLD_PlannedUnits,
        AssignmentDef.FLD_ActualUnits,
        AssignmentDef.FLD_RemainingUnits,
        AssignmentDef.FLD_PlannedCost,
        AssignmentDef.FLD_ActualCost,
        AssignmentDef.FLD_RemainingCost,
    };
	
    private String[] rateTypeTitles = new String[5];	//Leverage this field for all rateTypes.

    // Stores the shared calculator instance for period performance spread. 
    private final PeriodPerformanceSpreadCalculator periodPerformanceCalculator =
              new PeriodPerformanceSpreadCalculator(new AssignmentPeriodPerformanceSpreadDelegate());

    public String getRateTypeTitle(String ratetype)
    {
		// The titles are loaded lazily on first use and cached for the life of this engine. An
		// unknown rate type, like a null one, maps to the NONE label.
		if ( rateTypeTitles[0] == null )
					addCalendarHoursFields();
		
        if (ratetype ==null)
            return calcContext.getPTransaction().getStringLocalizer().getLocalString("lbl.RateType.NONE");
        else if ("COST_PER_QTY".equalsIgnoreCase(ratetype))
            return rateTypeTitles[0];
        else if ("COST_PER_QTY2".equalsIgnoreCase(ratetype))
            return rateTypeTitles[1];
        else if ("COST_PER_QTY3".equalsIgnoreCase(ratetype))
            return rateTypeTitles[2];
        else if ("COST_PER_QTY4".equalsIgnoreCase(ratetype))
            return rateTypeTitles[3];
        else if ("COST_PER_QTY5".equalsIgnoreCase(ratetype))
            return rateTypeTitles[4];
        else
            return calcContext.getPTransaction().getStringLocalizer().getLocalString("lbl.RateType.NONE");
    }

    private void addCalendarHoursFields()
    {
		if ( rateTypeTitles[0] == null )
		{
			try
			{
				UserColumn[] usercol = (UserColumn[])ServerDAOFactory.getInstance().getDAO(UserColumn.class).load( calcContext.getPTransaction(),
																UserColumnDef.FLD_UserColumnLabel,
																"UserColumnName like '%cost_per_qty%' order by UserColumnName");
				if ( usercol != null )
				{
					// Assumes the query returns at least five cost_per_qty columns in name order.
					// Fewer rows cause an index exception, and the catch block then substitutes
					// the default titles.
					for ( int i=0; i<5; i++ )
						rateTypeTitles[i] = usercol[i].getUserColumnLabel();
				}
			}
			catch ( Exception phe )
			{
				rateTypeTitles = new String[]{ "Price/Unit", "Price/Unit 2", "Price/Unit 3", "Price/Unit 4", "Price/Unit 5" };
			}
		}
    }
    
    public void calc_PeriodPerformanceSpread(PrmRowSet prs, Map<String, Integer> fieldColMap) throws PrmRowSetException,PhoenixException
    {
        boolean bLoadPeriodActuals = true;
        
        // check if PRequestOptionItem.NO_ASSIGNMENT_STORED_PERIOD_PERFORMANCE is set and it is true
        PRequestOptions options = calcContext.getPTransaction().getRequest().getRequestOptions();
        if(options != null)
        {
            // When the option is absent, period actuals are loaded. When it is present, its value
            // must be a Boolean, and true suppresses the load.
            Object doNotLoadOption = options.getOption(PRequestOptionItem.NO_ASSIGNMENT_STORED_PERIOD_PERFORMANCE);
            bLoadPeriodActuals = (doNotLoadOption == null ? true : !((Boolean)doNotLoadOption).booleanValue());
        }

        periodPerformanceCalculator.calcPeriodPerformanceSpread(prs, fieldColMap, calcContext.getPTransaction(), calcParams, bLoadPeriodActuals);
    }

    public void calc_BLCommon( PrmRowSet prs, Map<String, Integer> fieldColMap )
        throws SQLException, PrmRowSetException, PhoenixException, IOException
    {
        // When the user OBS filter cannot be built, the method returns without changing any row.
        if (!buildUserObsFilter())
        {
            return;
        }

        GlobalPreferences pref = getGlobalPreferences();
        BaselineAssignmentCalcHelper blAssignCalcHelp = new BaselineAssignmentCalcHelper(calcContext, getBODef(), 
        																		fieldColMap, prs, getBindParams(1));
        // Only one of the two helper modes can be true, because each compares evCalc against a
        // different preference value.
        EarnedValueCalculation evCalc = pref.getEVCalculation();
        blAssignCalcHelp.setUseAtCompleteAsBaseline(
        		evCalc == EarnedValueCalculation.AT_COMPLETION_CURRENT_DATES);
        blAssignCalcHelp.setUseBudgetedValuesWithPlannedDates(
        		evCalc == EarnedValueCalculation.PLANNED_VALUES_PLANNED_DATES);
        
        // The project-baseline flag is read only from the first row of this block, so it applies
        // to the whole batch.
        prs.absolute(prs.getStartRow());

        boolean useProjectBaselineForEV = "Y".equalsIgnoreCase(
								    		prs.getString(getColumnIndex(
											AssignmentDef.FLD_UseProjectBaselineForEV, fieldColMap)));
        blAssignCalcHelp.setUseProjectBaselineForEV(useProjectBaselineForEV);
        
        blAssignCalcHelp.calculateBLCommon( );
    }	
    
    public void calc_ActivityCommon( PrmRowSet prs, Map<String, Integer> fieldColMap )
        throws SQLException, PrmRowSetException, PhoenixException
    {
        if (!buildUserObsFilter())
        {
            return;
        }

        int colActivityId = getColumnIndex(AssignmentDef.FLD_ActivityId, fieldColMap);
        int colPerformacePercentComplete = getColumnIndex(AssignmentDef.FLD_PerformancePercentComplete, fieldColMap);
        int colSchedulePercentComplete = getColumnIndex(AssignmentDef.FLD_SchedulePercentComplete, fieldColMap);
        int colDataDate = getColumnIndex(AssignmentDef.FLD_DataDate, fieldColMap);

        Activity[] activities = convertJobDataToString(prs);
        Map<ObjectId, Activity> activityRowIndexMap = new HashMap<ObjectId, Activity>();
        for (Activity activity : activities)
        {
            activityRowIndexMap.put(activity.getActivityId(), activity);
        }

        prs.beforeFirst();
        PrmRowSetMetaData rsmd = null;
        while (prs.next())
        {
            // Each row's activity must have been returned by convertJobDataToString. If it is
            // missing, the map lookup gives null and the update below throws.
            Activity activity = activityRowIndexMap.get(new ObjectId(prs.getInt(colActivityId)));

            // A column index of 0 or less means the field was not requested, so it is left
            // untouched.
            if (colPerformacePercentComplete > 0)
            {
                prs.updateDouble(colPerformacePercentComplete, activity.getPerformancePercentComplete().doubleValue());
            }

            if (colSchedulePercentComplete > 0)
            {
                prs.updateDouble(colSchedulePercentComplete, activity.getSchedulePercentComplete().doubleValue());
            }

            if (colDataDate > 0)
            {
                BeginDate dataDate = activity.getDataDate();
                if (dataDate == null)
                {
                    prs.updateObject(colDataDate, null);
                }
                else
                {
                    /*
                     * Begin HACK
                     * Retrieve the type of collDataDate every time will cause one unnecessary JDBC call.
                     */
                    if (rsmd == null)
                    {
                        rsmd = (PrmRowSetMetaData) prs.getMetaData();                        
                    }
                    int colDataDateType = rsmd.getColumnType(colDataDate);
                    /*
                     * End HACK.
                     */
                    
                    switch (colDataDateType)
                    {
                        case Types.DATE:
                            prs.updateDate(colDataDate, dataDate);
                            break;
                        case Types.TIME:
                            prs.updateTime(colDataDate, new Time(dataDate.getTime()));
                            break;
                        case Types.TIMESTAMP:
                            prs.updateTimestamp(colDataDate, new Timestamp(dataDate.getTime()));
                            break;
                    }
                }
            }
        }
    }
    
    /**
     * Loads the performance and schedule percent complete and the data date for every distinct
     * activity id in the rowset, in a single query keyed by an OR clause. Duplicate ids collapse
     * in the set.
     */
    private Activity[] convertJobDataToString( PrmRowSet prs )
        throws PrmRowSetException, PhoenixException
    {    
        List<Object> activityIdList = prs.getColumnValues( ActivityDef.FLD_ActivityId );
        Set<Object> actityIdSet = new HashSet<Object>( activityIdList );
        String clause = null;

        clause = SQLStatementUtil.getKeyORClause( ActivityDef.FLD_ActivityId, actityIdSet );
        
        Activity[] activities = (Activity[]) ServerDAOFactory.getInstance().
        										getDAO(Activity.class).load( calcContext.getPTransaction(), 
								        								"ActivityId,PerformancePercentComplete,SchedulePercentComplete,DataDate",
								        								clause );
        return activities;
    }

    public void calc_BudgetAtCompletionUnits( PrmRowSet prs, Map<String, Integer> fieldColMap )
        throws SQLException, PrmRowSetException, PhoenixException
    {
        if (!buildUserObsFilter())
        {
            return;
        }

        int colBLPlannedUnits = getColumnIndex(AssignmentDef.FLD_BLPlannedUnits, fieldColMap);
        int colBL1PlannedUnits = getColumnIndex(AssignmentDef.FLD_BL1PlannedUnits, fieldColMap);
        int colUseProjectBaselineForEV = getColumnIndex(AssignmentDef.FLD_UseProjectBaselineForEV, fieldColMap);
        int colBudgetAtCompletionUnits = getColumnIndex(AssignmentDef.FLD_BudgetAtCompletionUnits, fieldColMap);

        prs.beforeFirst();
        while (prs.next())
        {
            // "Y" uses the project baseline planned units; any other non-null value uses BL1.
            if (prs.getString(colUseProjectBaselineForEV).equalsIgnoreCase("Y"))
            {
                prs.updateDouble(colBudgetAtCompletionUnits, prs.getDouble(colBLPlannedUnits));
            }
            else
            {
                prs.updateDouble(colBudgetAtCompletionUnits, prs.getDouble(colBL1PlannedUnits));
            }
        }
    }
    
    public void calc_EarnedValueUnits( PrmRowSet prs, Map<String, Integer> fieldColMap )
        throws SQLException, PrmRowSetException
    {
        int colEarnedValueUnits = getColumnIndex(AssignmentDef.FLD_EarnedValueUnits, fieldColMap);
        int colBLPlannedUnits = getColumnIndex(AssignmentDef.FLD_BLPlannedUnits, fieldColMap);
        int colBL1PlannedUnits = getColumnIndex(AssignmentDef.FLD_BL1PlannedUnits, fieldColMap);
        int colUseProjectBaselineForEV = getColumnIndex(AssignmentDef.FLD_UseProjectBaselineForEV, fieldColMap);
        int colPerformancePercentComplete = getColumnIndex(AssignmentDef.FLD_PerformancePercentComplete, fieldColMap);

        prs.beforeFirst();
        while (prs.next())
        {
            double baselinePlannedUnits = prs.getDouble(colBLPlannedUnits);
            // Only an explicit "N" switches to the BL1 units, so any other flag value uses the
            // project baseline. A null flag throws NullPointerException here and in the methods
            // above.
            if (prs.getString(colUseProjectBaselineForEV).equalsIgnoreCase("N"))
            {
                baselinePlannedUnits = prs.getDouble(colBL1PlannedUnits);
            }
            // Earned value units are the baseline planned units times the performance percent
            // complete, so that column is expected to hold a fraction. For example, 200 units at
            // 0.3 give 60.
            prs.updateDouble(colEarnedValueUnits, (baselinePlannedUnits * prs
                .getDouble(colPerformancePercentComplete)));
        }
    }
    
    public void calc_PlannedValueUnits( PrmRowSet prs, Map<String, Integer> fieldColMap )
        throws SQLException, PrmRowSetException, PhoenixException, IOException
    {
        if (!buildUserObsFilter())
        {
            return;
        }

        int colPlannedValueUnits = getColumnIndex(AssignmentDef.FLD_PlannedValueUnits, fieldColMap);
        int colBLActivityId = getColumnIndex(AssignmentDef.FLD_BLActivityId, fieldColMap);
        int colBL1ActivityId = getColumnIndex(AssignmentDef.FLD_BL1ActivityId, fieldColMap);
        int colDataDate = getColumnIndex(AssignmentDef.FLD_DataDate, fieldColMap);
        int colUseProjectBaselineForEV = getColumnIndex(AssignmentDef.FLD_UseProjectBaselineForEV, fieldColMap);

        prs.beforeFirst();
        while (prs.next())
        {
            // The flag picks which baseline activity id is read. If that column is SQL NULL, the
            // row is skipped and its planned value is left as it was, rather than set to zero.
            boolean useProjectBaselineForEV = prs.getString(colUseProjectBaselineForEV).equalsIgnoreCase("Y");
            double dUnits = 0;
            String blActivityId = useProjectBaselineForEV ? prs.getString(colBLActivityId) :
																prs.getString(colBL1ActivityId);
            if ( prs.wasNull() )
            {
                continue;
            }
            Date dataDate = prs.getDate(colDataDate);
            boolean bCost = false;

            // An empty baseline activity id writes 0 instead of computing a value.
            if (!StringUtils.isEmpty(blActivityId))
            {
                dUnits = computePlannedValue(prs, fieldColMap, dataDate, bCost, 
                																useProjectBaselineForEV);
            }

            prs.updateDouble(colPlannedValueUnits, dUnits);
        }
    }

    /**
     * Returns the planned value of one row at dataDate, in cost when bCost is true and in units
     * otherwise. The row cursor must already be on the row to evaluate.
     */
    private double computePlannedValue(PrmRowSet prs, Map<String, Integer> fieldColMap, Date dataDate, boolean bCost,
                                       boolean useProjectBaselineForEV) throws PhoenixException, PrmRowSetException
    {
        GlobalPreferences pref = getGlobalPreferences();
        EarnedValueCalculation evCalc = pref.getEVCalculation();
        boolean bUseAtCompleteAsBaseline = 
        		(evCalc == EarnedValueCalculation.AT_COMPLETION_CURRENT_DATES);
        
        double dTotal = 0.0;
        
        // activity status, suspend/resume and data dates
        int colActivityStatus = getColumnIndex(AssignmentDef.FLD_ActivityStatus, fieldColMap);
        int colSuspendDate = getColumnIndex(AssignmentDef.FLD_SuspendDate, fieldColMap);
        int colResumeDate = getColumnIndex(AssignmentDef.FLD_ResumeDate, fieldColMap);
        int colDataDate = getColumnIndex(AssignmentDef.FLD_DataDate, fieldColMap);

        // The planned-value calculator takes the dataDate argument, while blDataDate from the row
        // is used only as the fallback end of the actual portion.
        ActivityStatus activityStatus = ActivityStatus.getActivityStatus(prs.getString(colActivityStatus));
        Date blSuspendDate = prs.getDate(colSuspendDate);
        Date blResumeDate = prs.getDate(colResumeDate);
        Date blDataDate = prs.getDate(colDataDate);
        PlannedValueForAtCompletionValueWithCurrentDatesCalculator plCalculator =
            new PlannedValueForAtCompletionValueWithCurrentDatesCalculator(
                activityStatus, blSuspendDate, blResumeDate, dataDate);

        // getting baseline columns
        int blStartDate = useProjectBaselineForEV ? 
        						getColumnIndex(AssignmentDef.FLD_BLStartDate,fieldColMap) :
        						getColumnIndex(AssignmentDef.FLD_BL1StartDate,fieldColMap);
        int blFinishDate = useProjectBaselineForEV ? 
        						getColumnIndex(AssignmentDef.FLD_BLFinishDate,fieldColMap) :
        						getColumnIndex(AssignmentDef.FLD_BL1FinishDate,fieldColMap);
        int blCalendarId = useProjectBaselineForEV ? 
        						getColumnIndex(AssignmentDef.FLD_BLCalendarId,fieldColMap) :
        						getColumnIndex(AssignmentDef.FLD_BL1CalendarId,fieldColMap);
        int blCurveId = useProjectBaselineForEV ?
        						getColumnIndex(AssignmentDef.FLD_BLCurveId,fieldColMap) :
        						getColumnIndex(AssignmentDef.FLD_BL1CurveId,fieldColMap);
        int blPlannedCost = useProjectBaselineForEV ?
        						getColumnIndex(AssignmentDef.FLD_BLPlannedCost,fieldColMap) :
        						getColumnIndex(AssignmentDef.FLD_BL1PlannedCost,fieldColMap);
        int blPlannedUnits = useProjectBaselineForEV ?
        						getColumnIndex(AssignmentDef.FLD_BLPlannedUnits,fieldColMap) :
        						getColumnIndex(AssignmentDef.FLD_BL1PlannedUnits,fieldColMap);
        int blActualStart = useProjectBaselineForEV ?
        						getColumnIndex(AssignmentDef.FLD_BLActualStart,fieldColMap) :
        						getColumnIndex(AssignmentDef.FLD_BL1ActualStart,fieldColMap);
        int blActualFinish = useProjectBaselineForEV ?
        						getColumnIndex(AssignmentDef.FLD_BLActualFinish,fieldColMap) :
        						getColumnIndex(AssignmentDef.FLD_BL1ActualFinish,fieldColMap);
        int blActualCost = useProjectBaselineForEV ?
        						getColumnIndex(AssignmentDef.FLD_BLActualCost,fieldColMap) :
        						getColumnIndex(AssignmentDef.FLD_BL1ActualCost,fieldColMap);
        int blActualUnits = useProjectBaselineForEV ?
        						getColumnIndex(AssignmentDef.FLD_BLActualUnits,fieldColMap) :
        						getColumnIndex(AssignmentDef.FLD_BL1ActualUnits,fieldColMap);
        int blRemainingStart = useProjectBaselineForEV ?
								getColumnIndex(AssignmentDef.FLD_BLRemainingStart,fieldColMap) :
								getColumnIndex(AssignmentDef.FLD_BL1RemainingStart,fieldColMap);
		int blRemainingCost = useProjectBaselineForEV ?
								getColumnIndex(AssignmentDef.FLD_BLRemainingCost,fieldColMap) :
								getColumnIndex(AssignmentDef.FLD_BL1RemainingCost,fieldColMap);
		int blRemainingUnits = useProjectBaselineForEV ?
								getColumnIndex(AssignmentDef.FLD_BLRemainingUnits,fieldColMap) :
								getColumnIndex(AssignmentDef.FLD_BL1RemainingUnits,fieldColMap);
		int blRemainingFinish = useProjectBaselineForEV ?
								getColumnIndex(AssignmentDef.FLD_BLRemainingFinish,fieldColMap) :
								getColumnIndex(AssignmentDef.FLD_BL1RemainingFinish,fieldColMap);
		int blRemainingCurve =  useProjectBaselineForEV ?
								getColumnIndex(AssignmentDef.FLD_BLRemainingCurve,fieldColMap) :
								getColumnIndex(AssignmentDef.FLD_BL1RemainingCurve,fieldColMap);
		int blPlannedCurve =  useProjectBaselineForEV ?
								getColumnIndex(AssignmentDef.FLD_BLPlannedCurve,fieldColMap) :
								getColumnIndex(AssignmentDef.FLD_BL1PlannedCurve,fieldColMap);
		int blActualCurve =  useProjectBaselineForEV ?
								getColumnIndex(AssignmentDef.FLD_BLActualCurve,fieldColMap) :
								getColumnIndex(AssignmentDef.FLD_BL1ActualCurve,fieldColMap);
        
        Date start = prs.getDate(blStartDate);
        Date finish = prs.getDate(blFinishDate);
        String calId = prs.getString(blCalendarId);
        // calId must hold a numeric calendar id; a null or non-numeric value makes
        // Integer.parseInt throw, and that exception propagates out of the method.
        CalendarFacade calendar = calcContext.getPTransaction().
                                getCalendar(Integer.parseInt(calId));
        
        CumCurve curve = null;
        String curveId = prs.getString(blCurveId);
        String plannedCurveId = prs.getString(blPlannedCurve);
        // A null curve id leaves curve as null, and the later spread treats null as a uniform
        // distribution.
        if (curveId != null)
        {
                curve = normalizeGroupValue(plannedCurveId, curveId);
        }

        double dValue;  
        if (bCost)
        {
	        Double cost = prs.getDouble(blPlannedCost);
	        dValue = cost == null ? 0 : cost.doubleValue();
        }
        else
        {
	        Double unit = prs.getDouble(blPlannedUnits);
	        dValue = unit == null ? 0 : unit.doubleValue();
        }
        
        // The split actual-plus-remaining calculation runs only when the preference is "at
        // completion with current dates" and the baseline curve id is 9. Every other case falls
        // through to the percent-of-duration spread. A non-numeric curveId throws
        // NumberFormatException here.
        if ( bUseAtCompleteAsBaseline && curveId != null && 
        						Integer.valueOf(curveId).intValue() == 9 )
        {
            double plannedValue = 0;
            
            // Actual portion.
            Date blActualStartDate = prs.getDate(blActualStart);
            // The actual portion counts only once the data date has reached the baseline actual
            // start. dataDate must not be null when blActualStartDate is set, or the before() call
            // throws.
            if (blActualStartDate != null && !dataDate.before(blActualStartDate))
            {
                Date blProgressDate = prs.getDate(blActualFinish);
                // An unfinished actual portion is measured up to the row's data date instead of an
                // actual finish.
                if (blProgressDate == null)
                {
                    blProgressDate = blDataDate;
                }

                PrmNumber blActuals = null;
                Double bValue = null;
                if (bCost)
                {
                    bValue = prs.getDouble(blActualCost);
                }
                else
                {
                    bValue = prs.getDouble(blActualUnits);
                }
                if (bValue != null)
                {
                    // Units are wrapped in Cost as well, so the calculator receives a PrmNumber
                    // for both the cost and the unit paths.
                    blActuals = new Cost(bValue);
                }
                CumCurve actualCurve = isNumeric(prs.getString(blActualCurve));
                plannedValue += plCalculator.getAssignmentPlannedValue(
                        actualCurve, calendar, 
                                    blActualStartDate, blProgressDate, 
                                    blActuals, 3);
            }
            
            // Remaining portion.
            Date blRemainingStartDate = prs.getDate(blRemainingStart);
            // The remaining portion follows the same rule and adds to plannedValue, so an
            // assignment that has both portions contributes their sum.
            if (blRemainingStartDate != null && !dataDate.before(blRemainingStartDate))
            {
                PrmNumber blRemainings = null;
                Date remainingFinish = prs.getDate(blRemainingFinish);
                Double bValue=null;
                if (bCost)
                {
                    bValue = prs.getDouble(blRemainingCost);
                }
                else
                {
                    bValue = prs.getDouble(blRemainingUnits);
                }
                if (bValue != null)
                {
                    blRemainings = new Cost(bValue);
                }
                CumCurve remCurve = isNumeric(prs.getString(blRemainingCurve));
                plannedValue += plCalculator.getAssignmentPlannedValue(
                                    remCurve, calendar, 
                                    blRemainingStartDate, remainingFinish, 
                                    blRemainings, 2);
            }
            dTotal+= plannedValue;
        }
        else
        {
            // Otherwise the planned value is the baseline total times the fraction of the baseline
            // duration elapsed at dataDate. For example, 80 planned units at 25% elapsed on a
            // uniform curve give 20 units.
            double dPctDur = calcPercentDuration(calendar, start, finish, dataDate);
            if (curve != null)  // null means uniform.
            {
                // The cumulative curve returns a percentage, so it is divided by 100 to get a
                // fraction. For example, a curve value of 40 at 50% of the duration turns 80 units
                // into 32.
                dPctDur = curve.getCumBinValueByPctDuration(dPctDur) / 100;
            }
            dTotal += (dValue * dPctDur);
        }
            
        return dTotal;
    }
    
    private CumCurve isNumeric( String curveString )
    {
    	return CurveHelper.getManualCurve( curveString );
    }
        
}
