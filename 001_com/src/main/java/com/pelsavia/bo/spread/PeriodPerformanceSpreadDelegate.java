package com.pelsavia.bo.spread;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.common.value.Spread;
import com.pelsavia.common.value.spread.BaseSpread;
import com.pelsavia.common.value.spread.PeriodPerformanceSpread;
import com.pelsavia.common.value.spread.SpreadPeriod;
import com.pelsavia.infr.calendar.CalendarFacade;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.util.Date;
import java.util.Map;

/**
 * Lets activity, assignment and resource hours spreads share the Period Performance calculation.
 * Each implementation gives the row set columns, dates and values for its own object type.
 */
public interface PeriodPerformanceSpreadDelegate 
{
  /**
   * Fills perfSpread from the current row of prs, using fieldColMap to find columns.
   */
  void updatePeriodPerformanceSpread(
    PeriodPerformanceSpread perfSpread,
    PrmRowSet prs,
    Map<String, Integer> fieldColMap  ) throws PrmRowSetException;
  
  /** 
   * get column id for the field which holds the FinancialPeriod id for when the activity or resource assignment actual is set
   * used for setting the values into the current period
   */
  int getPeriodActualFinPeriodColId();
  
  /** 
   * get column id for the field which holds the FinancialPeriod's start date 
   */
  int getPeriodActualFinPeriodStartColumnId();
  
  /**
   * get column id for the field which holds the FinancialPeriod's end date
   */
  int getPeriodActualFinPeriodEndColumnId();
      
  /**
   * get field name of the SpreadObject in the PrmRowSet that holds the Period Performance spread that will be updated
   */
  String getPeriodPerfSpreadFieldName();
  
  /**
   * get data date that should be used for calculating Period Performance spread
   */
  Date getDataDate(PrmRowSet prs, Map<String, Integer> fieldColMap)  throws PrmRowSetException;
  
  /**
   * 
   * @return CalendarFacade that should be used for spread calculation
   */
  CalendarFacade getCalendar(PrmRowSet prs, PTransaction t, Map<String, Integer> fieldColMap) throws PhoenixException, PrmRowSetException;
  
  /**
   * get ObjectId of the activity for which Period Performance spread should be calculated
   */
  String getObjectId(PrmRowSet prs, Map<String, Integer> fieldColMap) throws PrmRowSetException;
  
  /**
   * get Actual Start of the activity
   */
  Date getActualStart(PrmRowSet prs, Map<String, Integer> fieldColMap) throws PrmRowSetException;
  
  /**
   * get Actual Finish of the activity
   */
  Date getActualFinish(PrmRowSet prs, Map<String, Integer> fieldColMap) throws PrmRowSetException;
  
  /**
   * get actual spread of the activity. Periods that are less than 'Actual Start' might be moved to the start, however periods
   * <i>after</i> CompletionDate should be kept
   * @return previously calculated Actual spread we are going to bucket before Actual Start and beyond CompletionDate for PP calculation
   */
  BaseSpread getCompanionSpread(PrmRowSet prs, Map<String, Integer> fieldColMap) throws PrmRowSetException; 
  
  /**
   * get actual 'This Period' values, that is used for loading to 'Current Period'
   * @return a map that contains ACTIVITY, ASSIGNMENT or RSRCHOURS spread field names as a key and this period actual and Money units as value.
   */
  Map<String, Double> getThisPeriodValues(PrmRowSet prs, Map<String, Integer> fieldColMap, Date dataDate) throws PrmRowSetException;
  
  /**
   * This method adds the atcompletion fields into the spread to set values if  at-completion unit is set during "calculate evm" in activity layout or assignment layout
   */
   boolean addAtCompletionBucket(Spread spread, SpreadPeriod lastPeriod, Date start, Map<String, Double> values, boolean addActualBucket) throws PhoenixException;
  
  
   /**
   *  Load all the period actuals which is a global PeriodActuals that is per ProjectId,FinancialPeriodId,FinancialPeriodTmplId
   *  We order by startdate is used to set periodspread for each activity and assignment for each financial period per project
   */
   BusinessObject[] loadAllPeriodActualsOrderedByPeriodStart(PTransaction t, String projId) throws PhoenixException;
   
  /**
   * Set the values, delegate is expected to find a matching period and set the values the spread bucket for the matching period (current FinancialPeriodId). We iterate the 
   * period actuals from startdate to enddate
   */
  void setValuesByFinancialPeriod(
      Spread spread,
      BusinessObject poPeriodActual,
      int columnId,
      BaseSpread companionSpread,
      Date dataDate) throws PhoenixException;
 
  /**
   * Set this period actual value into the spread's respective field column id 
   */
void setCurrentPeriodValues(
      Spread spread,
      Date dataDate,
      Map<String,Double> thisPeriodActual);
  
  /**
   * Set the at-completion field values into the spread's respective field column id if a at completion unit is set for this activity or assignment
   */
void setAtCompletionSpreadValues(Spread spread, BaseSpread companionSpread, Date actualStart, Date financialPeriodEnd, int columnId, Map<String,Double> ratio) throws PhoenixException;

/**
 * 
 * @param spread
 * @param bo
 * @param mapOfProratedRatio
 * @param ppRate
 * @param actualStart
 * @param actualFinish
 * @param dataDate
 * @param columnPeriodId
 */
void appendProratedValuesForFPLeading (Spread spread, BusinessObject bo, Map<String,Double> mapOfProratedRatio,
    double ppRate, Date actualStart, Date actualFinish, Date dataDate, int columnPeriodId) throws PhoenixException;

/**
 * There are cases where a Calendar Ressource Period actual scenario works, we need to simulate
 * @param fieldSpread
 * @param bo
 * @param ppRate
 * @param columnPeriodId
 */
void appendProratedValuesForCalendarLeading(Spread fieldSpread, BusinessObject bo, double ppRate
    , int columnPeriodId) throws PhoenixException;

/**
 * Calendar does not have the actual ThisPeriod date, therefore we need to find a matching date by the dataDate and add that into the bucket
 */
void appendThisPeriodValuesForCalendarLeading(Spread fieldSpread, int columnPeriodId, Map<String,Double> thisPeriodActual);

/**
 * Logics of getting spread field type are known only by the caller, that is why we expect to send them here
 * @param fieldNames
 */
int[] getSpreadFieldTypes(String[] fieldNames);

/**
 * Gets the Financial Period Template id for the row's project, used to pick period buckets; an
 * implementation may return null when no project column exists.
 */
String getFinTmplId(PrmRowSet prs,Map<String,Integer> fieldColMap ) throws PrmRowSetException;

}
