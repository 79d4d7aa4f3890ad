/*
 * Computes derived columns of activity expense rows: units from cost and price per unit,
 * at-completion cost and units, the fraction of cost spent, an over-budget flag, remaining late
 * cost, a time-phased spread per expense category and CBS codes. Each calc_ method finds its
 * columns through the field-to-column map, rewinds the row set and writes one value per row. The
 * remaining-unit, at-completion-unit and spread calculations share activityCache, which holds the
 * activities named by the row set and is reused while the same row set object is passed in. When
 * the row set carries the spread column, the activity load also fetches the schedule fields listed
 * in dependentSpreadFieldsCsv.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.SpreadParam;
import com.pelsavia.bo.base.server.ProjectCbsLoader;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.datacaches.GlobalCacheContainer;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.ActivityExpenseDef;
import com.pelsavia.bo.schema.fieldcalc.ActivityExpenseCalcDispatcher;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.spread.FinancialPeriodTemplateSpreadUtil;
import com.pelsavia.bo.spread.SpreadFieldDef;
import com.pelsavia.bo.spread.expenses.ActivityExpenseSpreadDef;
import com.pelsavia.bo.spread.expenses.ActivityExpenseSpreader;
import com.pelsavia.bo.spread.expenses.DurationCalculator;
import com.pelsavia.bo.spread.expenses.FinishDateActivityExpenseSpreader;
import com.pelsavia.bo.spread.expenses.StartDateExpenseSpreader;
import com.pelsavia.bo.spread.expenses.UniformExpenseSpreader;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.DoubleType;
import com.pelsavia.common.value.Spread;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.common.value.spread.ExpenseCategorySpread;
import com.pelsavia.common.value.spread.SpreadBucketDates;
import com.pelsavia.enm.AccrualType;
import com.pelsavia.enm.ActivityStatus;
import com.pelsavia.infr.calendar.CalendarFacade;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ActivityExpenseCE extends CalculateEngineImpl
{
    /**
     * Comma-separated activity fields added to the activity load only when the row set has an
     * ExpenseCategorySpread column. It is built from a HashSet, so its order is not fixed; only
     * which fields it names matters to the load.
     */
    private static final String dependentSpreadFieldsCsv;

    static
    {
        // Runs CalculateEngineImpl.prepareFields for the activity expense definition once at class
        // initialization, before the field list is built.
        CalculateEngineImpl.prepareFields( ActivityExpenseDef.ACTIVITYEXPENSE_DEF );
        Set<String> dependentSpreadFields = new HashSet<String>();
        dependentSpreadFields.add(ActivityDef.FLD_CalendarId);
        dependentSpreadFields.add(ActivityDef.FLD_DataDate);
        dependentSpreadFields.add(ActivityDef.FLD_SuspendDate);
        dependentSpreadFields.add(ActivityDef.FLD_ResumeDate);
        dependentSpreadFields.add(ActivityDef.FLD_PlannedStart);
        dependentSpreadFields.add(ActivityDef.FLD_PlannedFinish);
        dependentSpreadFields.add(ActivityDef.FLD_PlannedDuration);
        dependentSpreadFields.add(ActivityDef.FLD_ActualStart);
        dependentSpreadFields.add(ActivityDef.FLD_ActualProgressDate);
        dependentSpreadFields.add(ActivityDef.FLD_ActualDuration);
        dependentSpreadFields.add(ActivityDef.FLD_RemainingStart);
        dependentSpreadFields.add(ActivityDef.FLD_RemainingFinish);
        dependentSpreadFields.add(ActivityDef.FLD_RemainingDuration);
        dependentSpreadFields.add(ActivityDef.FLD_RemainingLateStart);
        dependentSpreadFields.add(ActivityDef.FLD_RemainingLateFinish);
        dependentSpreadFields.add(ActivityDef.FLD_RemainingLateDuration);
        dependentSpreadFields.add(ActivityDef.FLD_AtCompletionDuration);
        dependentSpreadFieldsCsv = StrUtil.collectionToCSV(dependentSpreadFields);
    }

	public ActivityExpenseCE(LDBEngine engine)
	{
		super(engine, ActivityExpenseDef.ACTIVITYEXPENSE_DEF);
	}

    @Override
    public void dispatch(String fieldName, PrmRowSet prs,
                         Map<String, Integer> fieldColMap) throws IOException,
            PhoenixException, SQLException
    {
        // Passes the field name, this engine and the row set to ActivityExpenseCalcDispatcher.
        ActivityExpenseCalcDispatcher.calcField(this, fieldName, prs, fieldColMap);
    }


    /**
     * Filled on first use and reused while later calculations pass the same row set; a different
     * row set loads its activities again.
     */
    private Map<String, Activity> activityCache; 

    /** The row set whose activities are held in activityCache. */
    private PrmRowSet activityCacheRowSet;
    
    /**
     * Sets ActualUnit to ActualCost divided by PricePerUnit, e.g. cost 250 at price 10 gives 25
     * units. A zero price, or a cost that DoubleType.NE does not report as different from zero,
     * gives 0 instead, so no division by zero takes place.
     */
    public void calc_ActualUnit( PrmRowSet prs, Map<String, Integer> fieldColMap )
		throws SQLException, PrmRowSetException
	{
		int colActualUnit = findColumnIndex( ActivityExpenseDef.FLD_ActualUnit, fieldColMap);
		int colActualCost = findColumnIndex( ActivityExpenseDef.FLD_ActualCost, fieldColMap);
		int colPricePerUnit = findColumnIndex( ActivityExpenseDef.FLD_PricePerUnit, fieldColMap);
		
		prs.beforeFirst();
		while (prs.next())
		{
			double dPricePerUnit = prs.getDouble(colPricePerUnit);
			double dActualCost = prs.getDouble(colActualCost);
			if (dPricePerUnit == 0 || !DoubleType.NE(dActualCost, 0))
				prs.updateDouble(colActualUnit, 0);
			else
				prs.updateDouble(colActualUnit, dActualCost / dPricePerUnit);
		}
	}
    
	/**
	 * Sets RemainingUnit to RemainingCost divided by PricePerUnit, e.g. 300 at 12 gives 25. When
	 * the price is zero or the remaining cost is zero, the value comes from setUnitFromPlanned,
	 * which may copy PlannedUnit instead of writing 0.
	 */
	public void calc_RemainingUnit( PrmRowSet prs, Map<String, Integer> fieldColMap )
		throws SQLException, PrmRowSetException, PhoenixException
	{
		int colRemainingUnit = findColumnIndex( ActivityExpenseDef.FLD_RemainingUnit, fieldColMap);
		int colRemainingCost = findColumnIndex( ActivityExpenseDef.FLD_RemainingCost, fieldColMap);
		int colPricePerUnit = findColumnIndex( ActivityExpenseDef.FLD_PricePerUnit, fieldColMap);
		int colActivityId = findColumnIndex( ActivityExpenseDef.FLD_ActivityId, fieldColMap);
		int colActualCost = findColumnIndex( ActivityExpenseDef.FLD_ActualCost, fieldColMap);
		int colPlannedUnit = findColumnIndex( ActivityExpenseDef.FLD_PlannedUnit, fieldColMap);
		// The activity map is loaded before the row loop because loadActivityMap walks the row set
		// itself and leaves the cursor before the first row.
		Map<String, Activity> activityMap = loadActivityMap(prs, colActivityId);
		
		prs.beforeFirst();
        while (prs.next())
        {
        	double dPricePerUnit = prs.getDouble(colPricePerUnit);
        	double dRemainingCost = prs.getDouble(colRemainingCost);
            if (dPricePerUnit == 0 || !DoubleType.NE(dRemainingCost, 0))
                setUnitFromPlanned(prs, colRemainingUnit, colActualCost, colActivityId, 
                		colPlannedUnit, activityMap);
            else
                prs.updateDouble(colRemainingUnit, dRemainingCost / dPricePerUnit);
        }
	}
	
    /**
     * Loads each distinct activity of the row set once; later calls with the same row set do not
     * read it again and return the cached map.
     */
    private Map<String, Activity> loadActivityMap(PrmRowSet prs, int colActivityId)
        throws PrmRowSetException, PhoenixException
    {
    	// The cache hit compares the row set by reference, not by content, so rows changed in the
    	// same row set object are not reloaded.
    	if (activityCache != null && activityCacheRowSet == prs)
    	{
    		return this.activityCache;
    	}
    	
    	List<String> activityIds = new ArrayList<String>();
    	this.activityCache = new HashMap<String, Activity>();
    	this.activityCacheRowSet = prs;
    	
    	prs.beforeFirst();
    	
    	while (prs.next())
    	{
    		String id = prs.getString(colActivityId);
    		// Duplicate ids are skipped so each activity appears only once in the key clause.
    		if (!activityIds.contains(id))
    		{
    			activityIds.add(prs.getString(colActivityId));
    		}
    	}

        prs.beforeFirst();

        // ActivityStatus and ProjectLinkRemainingToPlanned are read by setUnitFromPlanned; the
        // activity status is also used by the uniform spreader.
        String fields = "ActivityId,ProjectId,ActivityStatus,DurationType,ProjectAddActualToRemaining,"
            + "ProjectSetPlannedToRemaining,ProjectLinkRemainingToPlanned,ProjectWbsId";

        if (prs.columnExists(ActivityExpenseDef.FLD_ExpenseCategorySpread))
        {
            fields = fields + "," + dependentSpreadFieldsCsv;
        }

    	// Activities are fetched in one load filtered by an OR clause over the collected ids; an
    	// id with no matching activity simply has no entry in the map.
    	Activity[] activities = (Activity[]) ServerDAOFactory.getInstance().
            getDAO(Activity.class).load(dbEngine.getPTransaction(), fields,
            SQLStatementUtil.getKeyORClause(ActivityDef.FLD_ActivityId, activityIds));

    	for (Activity activity : activities)
    	{
    		// Keys are the string form of the id so that lookups with the row set's getString
    		// value match.
    		this.activityCache.put(activity.getActivityId().toString(), activity);
    	}
    	
    	return this.activityCache;
    }
    
    /**
     * Sets AtCompletionCosts to ActualCost plus RemainingCost for every row, e.g. 40 spent and 60
     * remaining gives 100.
     */
    public void calc_AtCompletionCosts( PrmRowSet prs, Map<String, Integer> fieldColMap )
		throws SQLException, PrmRowSetException
	{
		int colRemainingCost = findColumnIndex( ActivityExpenseDef.FLD_RemainingCost, fieldColMap);
		int colActualCost = findColumnIndex( ActivityExpenseDef.FLD_ActualCost, fieldColMap);
		int colAtCompletionCosts = findColumnIndex( ActivityExpenseDef.FLD_AtCompletionCosts, fieldColMap);
		prs.beforeFirst();
		while (prs.next())
			prs.updateDouble(colAtCompletionCosts, prs.getDouble(colActualCost) + prs.getDouble(colRemainingCost));
	}
    
	/**
	 * Sets AtCompletionUnits to the total of actual and remaining cost divided by PricePerUnit,
	 * e.g. (100 + 50) / 5 gives 30. A zero price or a zero total falls back to setUnitFromPlanned.
	 */
	public void calc_AtCompletionUnits( PrmRowSet prs, Map<String, Integer> fieldColMap )
		throws SQLException, PrmRowSetException, PhoenixException
	{
		int colAtCompletionUnits = findColumnIndex( ActivityExpenseDef.FLD_AtCompletionUnits, fieldColMap);
		int colRemainingCost = findColumnIndex( ActivityExpenseDef.FLD_RemainingCost, fieldColMap);
		int colPricePerUnit = findColumnIndex( ActivityExpenseDef.FLD_PricePerUnit, fieldColMap);
		int colActualCost = findColumnIndex( ActivityExpenseDef.FLD_ActualCost, fieldColMap);
		int colActivityId = findColumnIndex( ActivityExpenseDef.FLD_ActivityId, fieldColMap);
		int colPlannedUnit = findColumnIndex( ActivityExpenseDef.FLD_PlannedUnit, fieldColMap);
		Map<String, Activity> activityMap = loadActivityMap(prs, colActivityId);
    	
		prs.beforeFirst();
        while (prs.next())
        {
        	double dPricePerUnit = prs.getDouble(colPricePerUnit);
        	double dTotalCost = prs.getDouble(colActualCost) + prs.getDouble(colRemainingCost);
            if (dPricePerUnit == 0 || !DoubleType.NE(dTotalCost, 0))
                setUnitFromPlanned(prs, colAtCompletionUnits, colActualCost, colActivityId, 
                		colPlannedUnit, activityMap);
            else
                prs.updateDouble(colAtCompletionUnits, dTotalCost / dPricePerUnit);
        }
	}
	
    /**
     * Writes PlannedUnit into the target column only when the row's activity is found, is
     * NOT_STARTED, has an actual cost of exactly 0 on this row and belongs to a project that links
     * remaining to planned; in every other case, including an activity missing from the map, it
     * writes 0.
     */
    private void setUnitFromPlanned(PrmRowSet prs, int fieldToUpdate, int colActualCost, 
    		int colActivityId, int colPlannedUnit, Map<String, Activity> activityMap)
    	throws PrmRowSetException, PhoenixException
    {
    	Activity activity = activityMap.get(prs.getString(colActivityId));
		if (activity != null)
		{
			ActivityStatus activityStatus = activity.getActivityStatus();
			double actualCost = prs.getDouble(colActualCost);
			if (activityStatus == ActivityStatus.NOT_STARTED &&	actualCost == 0 &&
					activity.getProjectLinkRemainingToPlanned())
			{	
				prs.updateDouble(fieldToUpdate, prs.getDouble(colPlannedUnit));
			}
			else
			{
				prs.updateDouble(fieldToUpdate, 0);
			}
		} 
		else
		{
			prs.updateDouble(fieldToUpdate, 0);
		}
    }
    
    /**
     * Writes actual cost as a fraction of actual plus remaining, not multiplied by 100: 25 spent
     * and 75 remaining gives 0.25. A zero total gives 0, so the division never sees a zero
     * divisor.
     */
    public void calc_ExpensePercentComplete(PrmRowSet prs, Map<String, Integer> fieldColMap)
      throws SQLException, PrmRowSetException
    {
      int colRemainingCost = findColumnIndex(ActivityExpenseDef.FLD_RemainingCost, fieldColMap);
      int colActualCost = findColumnIndex(ActivityExpenseDef.FLD_ActualCost, fieldColMap);
      int colAtCompletionCosts = findColumnIndex(ActivityExpenseDef.FLD_ExpensePercentComplete,fieldColMap);
      prs.beforeFirst();
      while (prs.next())
      {
        double dActualCost = prs.getDouble(colActualCost);
        double dRemainingCost = prs.getDouble(colRemainingCost);
        double dTotalCost = dRemainingCost + dActualCost;
        double percentComplete = 0d;
        if (dTotalCost != 0)
            percentComplete = dActualCost / dTotalCost; 
        prs.updateDouble(colAtCompletionCosts, percentComplete);
      }
    }
	
	/**
	 * Writes the YesNo string for whether actual plus remaining cost exceeds planned cost. Equal
	 * values are not over budget, e.g. 60 + 40 against 100 gives the "no" value.
	 */
	public void calc_OverBudget(PrmRowSet prs, Map<String, Integer> fieldColMap)
		throws SQLException, PrmRowSetException
	{
		int colRemainingCost = findColumnIndex( ActivityExpenseDef.FLD_RemainingCost, fieldColMap);
		int colActualCost = findColumnIndex( ActivityExpenseDef.FLD_ActualCost, fieldColMap);
		int colPlannedCost = findColumnIndex( ActivityExpenseDef.FLD_PlannedCost, fieldColMap);
		int colOverBudget = findColumnIndex( ActivityExpenseDef.FLD_OverBudget, fieldColMap);
		boolean bOverBudget;
		YesNo overBudget;
		long iActualCost;
		long iRemainingCost;
		long iPlannedCost;

		prs.beforeFirst();
		while (prs.next())
		{
			// Costs are scaled by 1000 and truncated to long before comparing, so differences below
			// a thousandth are ignored; e.g. 100.0004 against planned 100.0 is not over budget.
			iActualCost = (long)(prs.getDouble(colActualCost) * 1000.0);
			iRemainingCost = (long)(prs.getDouble(colRemainingCost) * 1000.0);
			iPlannedCost = (long)(prs.getDouble(colPlannedCost) * 1000.0);
			bOverBudget = iRemainingCost + iActualCost > iPlannedCost;
			overBudget = YesNo.getYesNo(bOverBudget);
			prs.updateObject(colOverBudget, overBudget.toString());
		}
	}
	
	@Override
	protected boolean isTableExcluded( String sTableName )
	{
		// Task and project tables are reported as excluded in any letter case; every other table
		// name returns false.
		if ("task".equalsIgnoreCase( sTableName )  || "project".equalsIgnoreCase( sTableName ))
			return true;
			
		return false;
	}
    
	/**
	 * Copies RemainingCost unchanged into RemainingLateCost for every row.
	 */
	public void calc_RemainingLateCost(PrmRowSet prs, Map<String, Integer> fieldColMap)
		throws SQLException, PrmRowSetException
	{
		int colRemainingCost = findColumnIndex(ActivityExpenseDef.FLD_RemainingCost, fieldColMap);
		int colRemainingLateCost = findColumnIndex(ActivityExpenseDef.FLD_RemainingLateCost, fieldColMap);
		prs.beforeFirst();
		while (prs.next())
		{
			double dRemainingCost = prs.getDouble(colRemainingCost);
			prs.updateDouble(colRemainingLateCost, dRemainingCost);
		}
	}

	/**
	 * Builds a time-phased spread of the requested expense fields for each row and stores it as an
	 * ExpenseCategorySpread. It returns with no rows changed when there are no spread settings or
	 * no spread fields are requested. The spreader is chosen per row from the accrual type, and
	 * bucket dates come from a fixed financial period template if the settings name one, otherwise
	 * from each row's own template.
	 */
	public void calc_ExpenseCategorySpread(PrmRowSet prs, Map<String, Integer> fieldColumnMap)
		throws PhoenixException, PrmRowSetException, IOException
	{
        if (spreadSettings == null) return;

        SpreadParam sparam = spreadSettings.getSpreadParams("ExpenseCategorySpread");
        if (sparam.m_fields == null || sparam.m_fields.length == 0)
            return;
            
        String[] fieldNames = new String[sparam.m_fields.length];
        int []   fieldTypes = new int[sparam.m_fields.length];
        for (int i = 0; i < sparam.m_fields.length; ++i)
        {
            // Each requested spread field is mapped to its spread field name and type; these
            // arrays fix the order of the fields inside every Spread built below.
            SpreadFieldDef def = ActivityExpenseSpreadDef.getSpreadFieldDef(sparam.m_fields[i]);
            fieldNames[i] = def.getSpreadFieldName();
            fieldTypes[i] = def.getSpreadFieldType();
        }

    	int spreadColumnIndex = findColumnIndex(ActivityExpenseDef.FLD_ExpenseCategorySpread, fieldColumnMap);
		int activityIdColumnIndex = findColumnIndex(ActivityExpenseDef.FLD_ActivityId, fieldColumnMap);
		int accrualTypeColumnIndex = findColumnIndex(ActivityExpenseDef.FLD_AccrualType, fieldColumnMap);

		Map<String, Activity> activityMap = loadActivityMap(prs, activityIdColumnIndex);

    	prs.beforeFirst();

        PTransaction transaction = dbEngine.getPTransaction();
        SpreadBucketDates dates = null;
        String sFinTmplId = sparam.getFinPeriodTmplId();
        // With a template set in the spread settings, the bucket dates are loaded once here and
        // shared by all rows.
        if (null != sFinTmplId)
        	dates = FinancialPeriodTemplateSpreadUtil.getSpreadBucketDates(
					transaction, sparam.m_bucketType, sFinTmplId);

        while (prs.next())
    	{
    		AccrualType accrualType = AccrualType.getAccrualType(prs.getString(accrualTypeColumnIndex));
    		Activity activity = activityMap.get(prs.getString(activityIdColumnIndex));

        	if (sFinTmplId == null)
        	{
        	    // Without a fixed template, dates are looked up per row; when a row yields no
        	    // template id, dates keep the value from the previous row, or null on the first
        	    // row.
        	    String finTmplId = FinancialPeriodTemplateSpreadUtil.getFinTmplId(prs, fieldColumnMap, dbEngine);

        	    if (null != finTmplId)
        	    	dates = FinancialPeriodTemplateSpreadUtil.getSpreadBucketDates(
        	        		transaction, sparam.m_bucketType, finTmplId);
        	}

            ActivityExpenseSpreader spreader;
            // START_OF_ACTIVITY uses StartDateExpenseSpreader and END_OF_ACTIVITY uses
            // FinishDateActivityExpenseSpreader; any other accrual type, including an unrecognized
            // one, is spread uniformly over the activity's calendar.
            if (AccrualType.START_OF_ACTIVITY == accrualType)
            {
                spreader = new StartDateExpenseSpreader();
            }
            else if (AccrualType.END_OF_ACTIVITY == accrualType)
            {
                spreader = new FinishDateActivityExpenseSpreader();
            }
            else
            {
                CalendarFacade calendar =
                    GlobalCacheContainer.getGlobalCache(transaction.getDBID()).
                        getCalendar( transaction, activity.getInt(19) );

                // The duration calculator gets the activity status and its suspend and resume
                // dates, which are among the schedule fields loaded only when the row set has the
                // spread column.
                DurationCalculator calculator = new DurationCalculator(
                    activity.getActivityStatus(), calendar, activity.getSuspendDate(), activity.getResumeDate());

                spreader = new UniformExpenseSpreader(calculator);
            }
            // A new Spread is created for each row so values from one row never add into another.
            Spread spreadData = new Spread(null, null, dates, sparam.m_bucketType, fieldNames, fieldTypes, false);
            for (String fieldName : fieldNames)
            {
                // Each value is read by its spread field name, so every requested spread field
                // must also exist as a column in the row set.
                spreader.spreadActivityExpense(fieldName, prs.getDouble(fieldName), activity, spreadData);
            }
            prs.updateObject(spreadColumnIndex, new ExpenseCategorySpread(spreadData));
    	}
    }
	
    public void calc_CBSCode(PrmRowSet prs, Map<String, Integer> fieldColMap)
        throws PrmRowSetException
    {
		// Hands the whole row set and the current transaction to ProjectCbsLoader, which fills the
		// CBS code values itself.
		ProjectCbsLoader.refreshCbsCodes(prs, dbEngine.getPTransaction());
    }

}
