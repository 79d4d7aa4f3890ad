package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalcEngineBase;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.common.value.Spread;
import com.pelsavia.common.value.SpreadBucketType;
import com.pelsavia.enm.DiscountApplicationPeriod;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Map;

/**
 * The Projwbs calculation engine.
 *
 * Contains the BO calculated field rules for the Projwbs table.
 *
 */

public class ProjwbsCE extends CalcEngineBase
{

    /***********************************************************************************************************************************
     *  MaterialCostPercentComplete = (ActualMaterialCost / AtCompletionMaterialCost)
     *
     * @param prs
     * @param fieldColMap
     */
    public void calc_MaterialCostPercentComplete(
                PrmRowSet prs,
                Map<String, Integer> fieldColMap)
            throws SQLException, PrmRowSetException
    {
        int colMaterialCostPercentComplete = getColumnIndex(ProjwbsDef.FLD_MaterialCostPercentComplete,          fieldColMap);
        int colActualMaterialCost          = getColumnIndex(ProjwbsDef.FLD_ActualMaterialCost,                   fieldColMap);
        int colAtCompletionMaterialCost   = getColumnIndex(ProjwbsDef.FLD_AtCompletionMaterialCost,            fieldColMap);

        prs.beforeFirst();
        while (prs.next())
        {
            Number dActualMaterialCost            = (Number) prs.getObject(colActualMaterialCost);
            Number dAtCompletionMaterialCost   = (Number) prs.getObject(colAtCompletionMaterialCost);
            // A null cost, or an at-completion cost of zero, clears the percent instead of
            // dividing. This avoids NaN or Infinity values.
            if (dActualMaterialCost != null && dAtCompletionMaterialCost != null && dAtCompletionMaterialCost.doubleValue() != 0)
            {
                double d =  ((dActualMaterialCost.doubleValue() / dAtCompletionMaterialCost.doubleValue()));
                prs.updateObject(colMaterialCostPercentComplete, d);
            } 
            else
            {
                prs.updateObject(colMaterialCostPercentComplete, null);
            }
        }
    }


    /***********************************************************************************************************************************
     *  NonlaborCostPercentComplete = (ActualNonlaborCost / AtCompletionNonlaborCost)
     *
     * @param prs
     * @param fieldColMap
     */
    public void calc_NonlaborCostPercentComplete(
                PrmRowSet prs,
                Map<String, Integer> fieldColMap)
            throws SQLException, PrmRowSetException
    {
        int colNonlaborCostPercentComplete = getColumnIndex(ProjwbsDef.FLD_NonlaborCostPercentComplete,          fieldColMap);
        int colActualNonlaborCost          = getColumnIndex(ProjwbsDef.FLD_ActualNonLaborCost,                   fieldColMap);
        int colAtCompletionNonlaborCost   = getColumnIndex(ProjwbsDef.FLD_AtCompletionNonlaborCost,            fieldColMap);

        prs.beforeFirst();
        while (prs.next())
        {
            Number dActualNonlaborCost            = (Number) prs.getObject(colActualNonlaborCost);
            Number dAtCompletionNonlaborCost   = (Number) prs.getObject(colAtCompletionNonlaborCost);
            // A null cost, or an at-completion cost of zero, writes null. Dividing by zero would
            // otherwise produce NaN or Infinity.
            if (dActualNonlaborCost != null && dAtCompletionNonlaborCost != null && dAtCompletionNonlaborCost.doubleValue() != 0)
            {
                double d =  ((dActualNonlaborCost.doubleValue() / dAtCompletionNonlaborCost.doubleValue()));
                prs.updateObject(colNonlaborCostPercentComplete, d);
            } 
            else
            {
                prs.updateObject(colNonlaborCostPercentComplete, null);
            }
        }
    }


    /***********************************************************************************************************************************
     *  DurationBehindSchedulePercent = (DurationBehindSchedule / BLDuration)
     *
     * @param prs
     * @param fieldColMap
     */
    public void calc_DurationBehindSchedulePercent(
                PrmRowSet prs,
                Map<String, Integer> fieldColMap)
            throws SQLException, PrmRowSetException
    {
        int colDurationBehindSchedulePercent = getColumnIndex(ProjwbsDef.FLD_DurationBehindSchedulePercent,  fieldColMap);
        int colDurationBehindSchedule         = getColumnIndex(ProjwbsDef.FLD_DurationBehindSchedule,          fieldColMap);
        int colBLDuration                         = getColumnIndex(ProjwbsDef.FLD_BLDuration,                      fieldColMap);

        prs.beforeFirst();
        while (prs.next())
        {
            Number dDurationBehindSchedule    = (Number) prs.getObject(colDurationBehindSchedule);
            Number dBLDuration                     = (Number) prs.getObject(colBLDuration);
            // A null value, or a baseline duration of zero, clears the result instead of producing
            // NaN or Infinity.
            if (dDurationBehindSchedule != null && dBLDuration != null && dBLDuration.doubleValue() != 0)
            {
                double d =  ((dDurationBehindSchedule.doubleValue() / dBLDuration.doubleValue()));
                prs.updateObject(colDurationBehindSchedulePercent, d);
            }
            else
            {
                prs.updateObject(colDurationBehindSchedulePercent, null);
            }
        }
    }

    /***********************************************************************************************************************************
     *  DurationBehindScheduleLUPercent = (DurationBehindScheduleLU / BLDuration)
     *
     * @param prs
     * @param fieldColMap
     */
    public void calc_DurationBehindScheduleLUPercent(
                PrmRowSet prs,
                Map<String, Integer> fieldColMap)
            throws SQLException, PrmRowSetException
    {
        int colDurationBehindScheduleLUPercent = getColumnIndex(ProjwbsDef.FLD_DurationBehindScheduleLUPercent,  fieldColMap);
        int colDurationBehindScheduleLU        = getColumnIndex(ProjwbsDef.FLD_DurationBehindScheduleLU,         fieldColMap);
        int colBLDuration                      = getColumnIndex(ProjwbsDef.FLD_BLDuration,                       fieldColMap);

        prs.beforeFirst();
        while (prs.next())
        {
            Number dDurationBehindScheduleLU    = (Number) prs.getObject(colDurationBehindScheduleLU);
            Number dBLDuration                  = (Number) prs.getObject(colBLDuration);
            // A null value, or a baseline duration of zero, clears the result instead of producing
            // NaN or Infinity.
            if (dDurationBehindScheduleLU != null && dBLDuration != null && dBLDuration.doubleValue() != 0)
            {
                double d =  ((dDurationBehindScheduleLU.doubleValue() / dBLDuration.doubleValue()));
                prs.updateObject(colDurationBehindScheduleLUPercent, d);
            }
            else
            {
                prs.updateObject(colDurationBehindScheduleLUPercent, null);
            }
        }
    }

    /***********************************************************************************************************************************
     * ScheduleToDateVariance = BLDuration * (PerformancePercentComplete - SchedulePercentComplete)
     *
     * @param prs
     * @param fieldColMap
     */
    public void calc_ScheduleToDateVariance(
              PrmRowSet prs,
              Map<String, Integer> fieldColMap)
          throws SQLException, PrmRowSetException
    {
       int colScheduleToDateVariance               = getColumnIndex(ProjwbsDef.FLD_ScheduleToDateVariance,           fieldColMap);
       int colBLDuration                           = getColumnIndex(ProjwbsDef.FLD_BLDuration,                       fieldColMap);
       int colPerformancePercentComplete           = getColumnIndex(ProjwbsDef.FLD_PerformancePercentComplete,       fieldColMap);
       int colSchedulePercentComplete              = getColumnIndex(ProjwbsDef.FLD_SchedulePercentComplete,          fieldColMap);

       prs.beforeFirst();
       while (prs.next())
       {
          Number dBLDuration             = (Number) prs.getObject(colBLDuration);
          Number dPerformancePercentComplete = (Number) prs.getObject(colPerformancePercentComplete);
          Number dSchedulePercentComplete    = (Number) prs.getObject(colSchedulePercentComplete);
          // Any null input gives a null variance. A BLDuration of zero gives 0, not null.
          if (dBLDuration != null && dPerformancePercentComplete != null && dSchedulePercentComplete != null)
          {
             double d =  (dBLDuration.doubleValue() * (dPerformancePercentComplete.doubleValue() - dSchedulePercentComplete.doubleValue()));
             prs.updateObject(colScheduleToDateVariance, d);
          }
          else
          {
             prs.updateObject(colScheduleToDateVariance, null);
          }

       }
    }

    /************************************************************************************************************************************
     * ProjectedCompletionVariance = (BLDuration*PerformancePercentComplete) - (BLDuration*SchedulePercentComplete)
     *
     * @param prs
     * @param fieldColMap
     */
    public void calc_ProjectedCompletionVariance(
               PrmRowSet prs,
               Map<String, Integer> fieldColMap)
           throws SQLException, PrmRowSetException
    {
        int colProjectedCompletionVariance            = getColumnIndex(ProjwbsDef.FLD_ProjectedCompletionVariance,   fieldColMap);
        int colBLDuration                             = getColumnIndex(ProjwbsDef.FLD_BLDuration,                    fieldColMap);
        int colPerformancePercentComplete             = getColumnIndex(ProjwbsDef.FLD_PerformancePercentComplete,    fieldColMap);
        int colSchedulePercentComplete                = getColumnIndex(ProjwbsDef.FLD_SchedulePercentComplete,       fieldColMap);

        prs.beforeFirst();
        while (prs.next())
        {
            Number dBLDuration             = (Number) prs.getObject(colBLDuration);
            Number dPerformancePercentComplete = (Number) prs.getObject(colPerformancePercentComplete);
            Number dSchedulePercentComplete    = (Number) prs.getObject(colSchedulePercentComplete);
            // This is algebraically the same as calc_ScheduleToDateVariance. Any null input writes
            // null.
            if (dBLDuration != null && dPerformancePercentComplete != null && dSchedulePercentComplete != null)
            {
               double d =  ((dBLDuration.doubleValue() * dPerformancePercentComplete.doubleValue()) - (dBLDuration.doubleValue() * dSchedulePercentComplete.doubleValue()));
               prs.updateObject(colProjectedCompletionVariance, d);
            }
            else
            {
               prs.updateObject(colProjectedCompletionVariance, null);
            }
        }
    }
        
    /***********************************************************************************************************************************
     * Forecast At Completion Schedule Variance - aka ForecastAtCompletionSV
     * 
     * ForecastAtCompletionSV = (Finish-BaselineFinish)
     *
     * @param prs
     * @param fieldColMap
     */
    public void calc_ForecastAtCompletionSV(
                PrmRowSet prs,
                Map<String, Integer> fieldColMap)
            throws SQLException, PrmRowSetException, PhoenixException
    {
        // Uses the project calendar column to measure the gap from baseline finish to finish.
        calcDateVariance(prs, fieldColMap, 
            ProjwbsDef.FLD_ProjectCalendarId,
            ProjwbsDef.FLD_FinishDate, 
            ProjwbsDef.FLD_BLFinish, 
            ProjwbsDef.FLD_ForecastAtCompletionSV);
    }

    
    /***********************************************************************************************************************************
     * Forecast At Completion Schedule Variance Percent - aka ForecastAtCompletionSVPercent
     * 
     * ForecastAtCompletionSVPercent = (ForecastAtCompletionSV / BLDuration)
     *
     * @param prs
     * @param fieldColMap
     */
    public void calc_ForecastAtCompletionSVPercent(
                PrmRowSet prs,
                Map<String, Integer> fieldColMap)
            throws SQLException, PrmRowSetException
    {
        int colForecastAtCompletionSVPercent    = getColumnIndex(ProjwbsDef.FLD_ForecastAtCompletionSVPercent,   fieldColMap);
        int colForecastAtCompletionSV           = getColumnIndex(ProjwbsDef.FLD_ForecastAtCompletionSV,          fieldColMap);
        int colBLDuration                           = getColumnIndex(ProjwbsDef.FLD_BLDuration,                      fieldColMap);
        
        prs.beforeFirst();
        while (prs.next())
        {
            // The null and zero-divisor handling is delegated to the inherited divide(). Whatever
            // it returns is written to the row.
            Double d = divide(
                            ((Number)prs.getObject(colForecastAtCompletionSV)),
                            ((Number)prs.getObject(colBLDuration))
                        );
            
            prs.updateObject(colForecastAtCompletionSVPercent, d);
        }
    }
    
    /***********************************************************************************************************************************
     * ForecastAtCompletionCVPercent = (ForecastAtCompletionCV / BaselineCost)
     *
     * @param prs
     * @param fieldColMap
     */
    public void calc_ForecastAtCompletionCVPercent(
                PrmRowSet prs,
                Map<String, Integer> fieldColMap)
            throws SQLException, PrmRowSetException
    {
        int colForecastAtCompletionCVPercent    = getColumnIndex(ProjwbsDef.FLD_ForecastAtCompletionCVPercent,   fieldColMap);
        int colForecastAtCompletionCV           = getColumnIndex(ProjwbsDef.FLD_ForecastAtCompletionCV,          fieldColMap);
        int colBaselineCost               = getColumnIndex(ProjwbsDef.FLD_BaselineCost,              fieldColMap);
        
        prs.beforeFirst();
        while (prs.next())
        {
            Double d = divide(
                            ((Number)prs.getObject(colForecastAtCompletionCV)),
                            ((Number)prs.getObject(colBaselineCost))
                        );
            
            prs.updateObject(colForecastAtCompletionCVPercent, d);
        }
    }
    
    /***********************************************************************************************************************************
     * ForecastAtCompletionCVLUPercent = (ForecastAtCompletionCVLU / BaselineLaborUnits)
     *
     * @param prs
     * @param fieldColMap
     */
    public void calc_ForecastAtCompCVLUPercent(
                PrmRowSet prs,
                Map<String, Integer> fieldColMap)
            throws SQLException, PrmRowSetException
    {
        int colForecastAtCompCVLUPercent        = getColumnIndex(ProjwbsDef.FLD_ForecastAtCompCVLUPercent,           fieldColMap);
        int colForecastAtCompletionCVLU     = getColumnIndex(ProjwbsDef.FLD_ForecastAtCompletionCVLU,      fieldColMap);
        int colBLLaborUnits                 = getColumnIndex(ProjwbsDef.FLD_BLLaborUnits,                  fieldColMap);
        
        prs.beforeFirst();
        while (prs.next())
        {
            Double d = divide(
                            ((Number)prs.getObject(colForecastAtCompletionCVLU)),
                            ((Number)prs.getObject(colBLLaborUnits))
                        );
            
            prs.updateObject(colForecastAtCompCVLUPercent, d);
        }
    }

    /********************************************************************************************************
     *  EVForecastAtCompletionSV = BaselineCost * ScheduleVariancePercent
     *
     * @param prs
     * @param fieldColMap
     */
    public void calc_EVForecastAtCompletionSV(
                PrmRowSet prs,
                Map<String, Integer> fieldColMap)
            throws SQLException, PrmRowSetException
    {
        int colEVForecastAtCompletionSV    = getColumnIndex(ProjwbsDef.FLD_EVForecastAtCompletionSV,   fieldColMap);
        int colBaselineCost         = getColumnIndex(ProjwbsDef.FLD_BaselineCost,         fieldColMap);
        int colScheduleVariancePercent         = getColumnIndex(ProjwbsDef.FLD_ScheduleVariancePercent,fieldColMap);

        prs.beforeFirst();
        while (prs.next())
        {
            // Null handling is delegated to the inherited multiply(). Its result, including null,
            // is written to the row.
            Double d = multiply(
                    ((Number)prs.getObject(colBaselineCost)),
                    ((Number)prs.getObject(colScheduleVariancePercent))
                            );

            prs.updateObject(colEVForecastAtCompletionSV, d);
        }
    }

    /********************************************************************************************************
     *  EVForecastAtCompletionSVLU = BLLaborUnits * ScheduleVarianceLUPercent
     *
     * @param prs
     * @param fieldColMap
     */
    public void calc_EVForecastAtCompletionSVLU(
            PrmRowSet prs,
            Map<String, Integer> fieldColMap)
        throws SQLException, PrmRowSetException
    {
        int colEVForecastAtCompletionSVLU  = getColumnIndex(ProjwbsDef.FLD_EVForecastAtCompletionSVLU, fieldColMap);
        int colBLLaborUnits         = getColumnIndex(ProjwbsDef.FLD_BLLaborUnits,         fieldColMap);
        int colScheduleVarianceLUPercent       = getColumnIndex(ProjwbsDef.FLD_ScheduleVarianceLUPercent,  fieldColMap);

        prs.beforeFirst();
        while (prs.next())
        {
            Double d = multiply(
                    ((Number)prs.getObject(colBLLaborUnits)),
                    ((Number)prs.getObject(colScheduleVarianceLUPercent))
                            );

            prs.updateObject(colEVForecastAtCompletionSVLU, d);
        }
    }

    /********************************************************************************************************
     *  EVForecastAtCompletionCV = BLCost * CostVarPercent
     *
     * @param prs
     * @param fieldColMap
     */
    public void calc_EVForecastAtCompletionCV(
            PrmRowSet prs,
            Map<String, Integer> fieldColMap)
        throws SQLException, PrmRowSetException
    {
        int colEVForecastAtCompletionCV    = getColumnIndex(ProjwbsDef.FLD_EVForecastAtCompletionCV,   fieldColMap);
        int colBaselineCost         = getColumnIndex(ProjwbsDef.FLD_BaselineCost,         fieldColMap);
        int colCostVariancePercent         = getColumnIndex(ProjwbsDef.FLD_CostVariancePercent,fieldColMap);

        prs.beforeFirst();
        while (prs.next())
        {
            Double d = multiply(
                    ((Number)prs.getObject(colBaselineCost)),
                    ((Number)prs.getObject(colCostVariancePercent))
                            );

            prs.updateObject(colEVForecastAtCompletionCV, d);
        }
    }

    /********************************************************************************************************
     *  EVForecastAtCompletionCVLU = BLLaborUnits * CostVarLUPercent
     *
     * @param prs
     * @param fieldColMap
     */
    public void calc_EVForecastAtCompletionCVLU(
            PrmRowSet prs,
            Map<String, Integer> fieldColMap)
        throws SQLException, PrmRowSetException
    {
        int colEVForecastAtCompletionCVLU  = getColumnIndex(ProjwbsDef.FLD_EVForecastAtCompletionCVLU, fieldColMap);
        int colBLLaborUnits         = getColumnIndex(ProjwbsDef.FLD_BLLaborUnits,         fieldColMap);
        int colCostVarianceLaborUnitsPercent       = getColumnIndex(ProjwbsDef.FLD_CostVarianceLaborUnitsPercent,  fieldColMap);

        prs.beforeFirst();
        while (prs.next())
        {
            Double d = multiply(
                    ((Number)prs.getObject(colBLLaborUnits)),
                    ((Number)prs.getObject(colCostVarianceLaborUnitsPercent))
                            );

            prs.updateObject(colEVForecastAtCompletionCVLU, d);
        }
    }

   /*************************************************************************************
    * BLDuration, calculated from BLStart and BLFinish.
    *
    * @param prs
    * @param fieldColMap
    */
   public void calc_BLDuration(
                 PrmRowSet prs, 
                 Map<String, Integer> fieldColMap)
         throws SQLException, PrmRowSetException, PhoenixException
   {       
      calcDuration(prs, fieldColMap, 
          ProjwbsDef.FLD_BLStart, 
          ProjwbsDef.FLD_BLFinish, 
          ProjwbsDef.FLD_BLDuration);
   }

   
    /**********************************************************
     * Create a spread with two "spread fields":
     *   SpendingPlan
     *   BenefitPlan
     * 
     * @param iBucketType   How data will be bucketed into week, month, quarter, year.
     * 
     * @return Spread
     */
    public static Spread createBudgetPlanSpread(SpreadBucketType iBucketType)
    {
        String[] spreadFields = new String[2];
            spreadFields[0] = ProjwbsDef.FLD_SpendingPlan;
            spreadFields[1] = ProjwbsDef.FLD_BenefitPlan;
 
        // There are three field types for two named fields. The third entry has no matching name
        // in spreadFields.
        int[] spreadFieldTypes = new int[3];
            spreadFieldTypes[0] = 4002;
            spreadFieldTypes[1] = 4002;
            spreadFieldTypes[2] = 4007;
        
        Spread sp = new Spread(iBucketType, spreadFields, spreadFieldTypes);
        
        return sp;
    }
    
    
    /**********************************************************
     * Populate Budget Data spread for each project WBS.
     * 
     * @param prs               
     * @param fieldColMap
     */
    public void calc_BudgetData(
                PrmRowSet prs,
                Map<String, Integer> fieldColMap)
            throws SQLException, PrmRowSetException, PhoenixException
     {
        int colWbsId            = getColumnIndex(ProjwbsDef.FLD_WbsId,       fieldColMap);
        int colProjectFlag      = getColumnIndex(ProjwbsDef.FLD_ProjectFlag, fieldColMap);
        int colBudgetData       = getColumnIndex(ProjwbsDef.FLD_BudgetData,  fieldColMap);
            
        // Month buckets are used when there are no request options, or when the timescale is
        // anything other than the two recognised values.
        SpreadBucketType iROITimescaleBucket = SpreadBucketType.SBT_MONTH;
        PRequestOptions options = dbEngine.getPTransaction().getRequest().getRequestOptions();
        if (options != null) 
        {
            String sROITimescale = (String)options.getOption(PRequestOptionItem.ROI_TIMESCALE);
            if ("ROI_YearQuarter".equals(sROITimescale)) 
            {
                iROITimescaleBucket = SpreadBucketType.SBT_QUARTER;
            }
            else if ("ROI_DecadeYear".equals(sROITimescale))
            {
                iROITimescaleBucket = SpreadBucketType.SBT_YEAR;
            }
            else
            {
                iROITimescaleBucket = SpreadBucketType.SBT_MONTH;
            }
               
        }


        // This must equal the number of ? placeholders in the IN clause below. Changing one
        // without the other breaks the parameter binding.
        final int MAX_IN_CRITERIA_VALUES = 10;
        
        // Ordering by wbs_id is required by the grouping loop below. Ordering by start_date adds
        // periods to each spread in date order.
        String sQuery = "SELECT wbs_id, wbsbudg.spend_cost SpendingPlan, wbsbudg.benefit_cost BenefitPlan, wbsbudg.start_date StartDate" +
            " FROM wbsbudg WHERE wbsbudg.wbs_id IN (?,?,?,?,?,?,?,?,?,?)" +
            " ORDER BY wbs_id, wbsbudg.start_date";


        PreparedStatement stmt = dbEngine.prepareStatement(sQuery);
       
        try
        {
           Map<Integer, Spread> spreads = new HashMap<Integer, Spread>();
  
           prs.beforeFirst();
           int rowIndex = 1;
           int batchSize = 0;
           
           // GregCal used to figure budget start dates for periods.
           Calendar gregCal = new GregorianCalendar();
           
           // Batch WBS IDs, get all budget spread start dates, spending plans, and benefit plans.
           while (true)
           {
               // Reads one row per pass and adds its WBS id to the IN list only when the project
               // flag is "Y". isAfterLast is checked first so next() is not called again once the
               // row set is exhausted. When nothing is left to read and the batch is empty, the
               // method returns; this is the only normal exit from the loop.
               if (prs.isAfterLast() == false && prs.next() == true)
               {
                   String sProjectFlag = prs.getString(colProjectFlag);
                   if (!"Y".equalsIgnoreCase(sProjectFlag))
                   {
                       continue;   //  ------------------------------------------------------------   continue
                   }
                                 
                   batchSize++;
                   stmt.setInt(batchSize, prs.getInt(colWbsId));
               }
               else if (batchSize == 0)
               {
                   return;
               }

               // Wait until the batch is full or all rows have been read.
               if (batchSize != MAX_IN_CRITERIA_VALUES && !prs.isAfterLast())
               {
                   continue;       //  ------------------------------------------------------------   continue
               }

               // fill out the remaining in list clause values
               for (int i = batchSize+1; i <= MAX_IN_CRITERIA_VALUES; i++)
               {
                   stmt.setInt(i, -1);
               }
               
               // The cursor position is saved before it is rewound. The rows from the previous
               // batch end up to this row form the range that the update loop below walks again.
               int curRow = prs.getRow();
               
               // On the first batch, rowIndex still holds its initial 1 and the walk must start
               // before the first row. On later batches the cursor is placed on the last row
               // handled by the previous batch, so the first prs.next() below lands on the first
               // row of this batch.
               if (rowIndex == 1)
               {
                   prs.beforeFirst();
               }
               else
               {
                   prs.absolute(rowIndex);
               }
               
               // From here on, rowIndex is the upper bound for the update walk and the start
               // position for the next batch. If the row set was exhausted, getRow() may return 0.
               // In that case the update walk below never runs, because getRow() is never less
               // than 0.
               rowIndex = curRow;
               
               ResultSet rs = dbEngine.executeQuery(stmt);
               
               Spread sp = null;
               // -2 can never equal a real WBS id, so the first result row always starts a new
               // spread. The query orders by wbs_id, so all rows for one WBS arrive together and
               // each WBS gets exactly one Spread.
               int oldWbsId = -2;
               int wbsId = -1;
                 
               while (rs.next())
               {
                   wbsId = rs.getInt(1);
                   
                   if (oldWbsId != wbsId)
                   {
                       // A spread is stored only when the WBS id changes. The last WBS in the
                       // result set is never followed by a change, so it is stored after the loop
                       // ends.
                       if (sp != null)
                       {
                           spreads.put(oldWbsId, sp);
                       }
                       
                       sp = createBudgetPlanSpread(iROITimescaleBucket);
                       
                       oldWbsId = wbsId;
                   }
                   
                   // Each budget date is moved back to the first day of its month, quarter or
                   // year. Every row in the same bucket then maps to the same period, and addValue
                   // accumulates into that one period.
                   java.util.Date date =  rs.getDate(4);
                   gregCal.setTime(date);
                   truncateToBucketStart(gregCal, iROITimescaleBucket);
                   
                   if (sp != null)
                   {
                       int iPeriodIndex = sp.addPeriod(gregCal.getTime().getTime());
                       // Field 0 of the spread is SpendingPlan and field 1 is BenefitPlan, in the
                       // order set by createBudgetPlanSpread. rs.getDouble returns 0 for a SQL
                       // NULL, so a null cost adds nothing.
                       sp.addValue(iPeriodIndex, 0, rs.getDouble(2));
                       sp.addValue(iPeriodIndex, 1, rs.getDouble(3));
                   }
               }
               
               if (sp != null)
               {
                   spreads.put(wbsId, sp);
               }
               
               rs.close();
               
               // Update the budget spread for each project wbs, then remove it to conserve resources.
               while (prs.getRow() < rowIndex)
               {
                   prs.next();
                   
                   if (!prs.isAfterLast())
                   {
                       wbsId = prs.getInt(colWbsId);
                       
                       sp = spreads.remove(wbsId);
                       
                       if (sp != null)
                       {
                           prs.updateObject(colBudgetData, sp);
                       }
                   }
               }
               
               // Spreads for ids never matched in the row set are dropped here, so memory use
               // stays bounded by one batch.
               spreads.clear();  // release resources - contains Spread objects
             
               batchSize = 0;
           }
        }
        finally
        {
            // Closes the prepared statement on every exit path. That includes the early return
            // inside the loop and any SQLException thrown by a query or an update.
            if (stmt != null) stmt.close();
        }
 
     } // End calc_BudgetData

    
    /**********************************************************
     * Truncate the given GregorianCalendar to represent the start the given spread bucket.
     * Used to compare a cost date with what the bucket start date will be.
     * 
     * 
     * @param gregCal
     * @param iSpreadBucketType
     */
    private void truncateToBucketStart(Calendar gregCal, SpreadBucketType iSpreadBucketType)
    {

        int iYear = gregCal.get(Calendar.YEAR);
        int iMonth = gregCal.get(Calendar.MONTH);
        int iDate = gregCal.getMinimum(Calendar.DAY_OF_MONTH);
        switch (iSpreadBucketType)
        {
            case SBT_YEAR:
                iMonth = gregCal.getMinimum(Calendar.MONTH);
                break;
            case SBT_QUARTER:
                int iMinMonth = gregCal.getMinimum(Calendar.MONTH);
                // This rounds the month down to the first month of its quarter, relative to the
                // calendar's minimum month. With a zero-based minimum month, May (4) becomes 4 -
                // (4 % 3) = 3, which is April.
                iMonth = iMonth - ((iMonth - iMinMonth) % 3);
                break;
            case SBT_MONTH:
                // do nothing
                break;
        }

        // clear() resets the time of day and every other field before the date is set, so two
        // dates in the same bucket give identical millisecond values.
        gregCal.clear();
        gregCal.set(iYear, iMonth, iDate);
    }

    /**********************************************************
     * Truncate the given GregorianCalendar to represent the start the given discount period.
     * 
     * @param gregCal
     * @param periodType
     * 
     * @throws PhoenixException 
     */
    private void truncateToPeriodStart(Calendar gregCal, DiscountApplicationPeriod periodType)
        throws PhoenixException
    {
        int iYear = gregCal.get(Calendar.YEAR);
        int iMonth = gregCal.get(Calendar.MONTH);
        int iDate = gregCal.getMinimum(Calendar.DAY_OF_MONTH);
        // NULL is treated the same as MONTH here and in getDiscountRate. Any other period type
        // throws.
        if (periodType == DiscountApplicationPeriod.MONTH || periodType == DiscountApplicationPeriod.NULL)
        {
            // do nothing
        } 
        else if (periodType == DiscountApplicationPeriod.QUARTER)
        {
            int iMinMonth = gregCal.getMinimum(Calendar.MONTH);
            iMonth = iMonth - ((iMonth - iMinMonth) % 3);
        }
        else if (periodType == DiscountApplicationPeriod.YEAR)
        {
            iMonth = gregCal.getMinimum(Calendar.MONTH);
        }
        else 
        {
            throw new PhoenixException("ProjwbsCE.adjustDateToPeriodStart: invalid discount budget period type.");
        }
        
        gregCal.clear();
        gregCal.set(iYear, iMonth, iDate);
    }
    
    /**********************************************************
     * Count the number of periods to get from gregCal (the given start) past currDate (the given end).
     * gregCal is advanced to the first period start found after currDate.
     * 
     * @param gregCal           Calendar to modify and get the count with
     * @param currDate          Current date
     * @param iCalendarField    Either YEAR or MONTH
     * @param iCalFieldAdjustUnit  Value added each unit to navigate to the next unit of time
     * 
     * @return the number of periods from start data to end date
     */
    private int countPeriodsUntil(
        Calendar    gregCal, 
        java.util.Date currDate,
        int         iCalendarField,
        int         iCalFieldAdjustUnit)
    {
        int iCount = 0;
        java.util.Date date;
        
        date = gregCal.getTime();
        // Counts periods until the calendar passes currDate. A start already after currDate
        // returns 0 and leaves the calendar unchanged. For example, a start of Jan 1 with monthly
        // steps and a currDate of Mar 15 returns 3, and the calendar ends on Apr 1.
        while (!date.after(currDate))
        {
            gregCal.add(iCalendarField, iCalFieldAdjustUnit);
            date = gregCal.getTime();
            iCount++;
        } 
        
        return iCount;
    }
    
    /**********************************************************
     * Count the number of periods gregCal (a start date) can be moved back and still be after currDate (an end date).
     * gregCal is moved back to the earliest such period start, or left unchanged when there is none.
     * 
     * @param gregCal           Calendar to modify and get the count with
     * @param currDate          Current date
     * @param iCalendarField    Either YEAR or MONTH
     * @param iCalFieldAdjustUnit  Value subtracted each unit to navigate to the previous unit of time
     * 
     * @return the number of periods gregCal was moved back
     */
    private int countPeriodsBefore(
        Calendar        gregCal, 
        java.util.Date  currDate,
        int             iCalendarField,
        int             iCalFieldAdjustUnit)
    {
        int iCount = 0;
        java.util.Date date;
        
        // The do-while always steps back once, so iCount is at least 1 before the loop test. The
        // final step goes one period too far, which is why iCount - 1 is returned and date holds
        // the previous position. If the start is already on or before currDate, the result is 0
        // and the calendar is restored.
        do
        {
            date = gregCal.getTime();
            gregCal.add(iCalendarField, -iCalFieldAdjustUnit);
            iCount++;
        } while (currDate.before(gregCal.getTime()));

        // Step forward again to the last period start that was still after currDate.
        gregCal.setTime(date);
        
        return (iCount - 1);
    }
    
    /**********************************************************
     * Get the discount rate for each discount application period type.
     * 
     * @param periodType                Period for discount rate
     * @param dAnnualDiscRatePercent    Discount rate per year in a percentage form: 25% = 25.00
     * 
     * @return discount rate
     */
    private static double getDiscountRate(DiscountApplicationPeriod periodType, double dAnnualDiscRatePercent)
        throws PhoenixException
    {
        double dDiscRate;
        
        // The rate arrives as a percentage and is converted to a fraction first. For example, 12
        // becomes 0.12, so the monthly factor is 1 / (1 + 0.01), about 0.990.
        dAnnualDiscRatePercent /= 100;
        
        if (periodType == DiscountApplicationPeriod.MONTH || periodType == DiscountApplicationPeriod.NULL)
        {
            dDiscRate = 1 / (1 + (dAnnualDiscRatePercent / 12));
        } 
        else if (periodType == DiscountApplicationPeriod.QUARTER)
        {
            dDiscRate = 1 / (1 + (dAnnualDiscRatePercent / 4));
        }
        else if (periodType == DiscountApplicationPeriod.YEAR)
        {
            dDiscRate = 1 / (1 + dAnnualDiscRatePercent);
        }
        else 
        {
            throw new PhoenixException("ProjwbsCE.getDiscRate: invalid discount budget period type.");
        }
        
        return(dDiscRate);
    }

    /**********************************************************
     * Get the Calendar field for the given discount application period type.
     * Calendar.MONTH is the default for every period type other than YEAR.
     * 
     * @param periodType    Period used by Calendar
     * 
     * @return YEAR or MONTH
     */
    private static int getCalendarField(DiscountApplicationPeriod periodType)
    {
        int iCalendarField = Calendar.MONTH;
        
        // Every type except YEAR steps by MONTH. Quarters therefore have to be stepped in units of
        // 3 months by the caller.
        if (periodType == DiscountApplicationPeriod.YEAR)
        {
            iCalendarField = Calendar.YEAR;
        }
        
        return(iCalendarField);
    }

    
}
