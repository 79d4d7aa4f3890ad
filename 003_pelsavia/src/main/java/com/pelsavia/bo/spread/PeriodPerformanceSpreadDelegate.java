/*
 * Declares what a period performance spread loader needs for one kind of object. Implementations
 * read an object's period actual data from a PrmRowSet together with a map from column names to
 * column indexes. They also write values into a Spread in several ways: by financial period, as
 * current period values, at completion, or prorated into buckets with a ratio. Most signatures
 * declare PhoenixException or PrmRowSetException, so callers must handle both database and
 * business errors.
 */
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

public interface PeriodPerformanceSpreadDelegate
{
  /**
   * Writes into the given PeriodPerformanceSpread from the supplied row set and column map.
   */
  void updatePeriodPerformanceSpread(PeriodPerformanceSpread prdPrfSpread,
    PrmRowSet prsForPeriodActual, Map<String,Integer> prsForPeriodActualColumnMap) throws PrmRowSetException;

  /**
   * These three return int column IDs, while the row readers below locate columns through the name
   * map.
   */
  int getPeriodActualFinPeriodColId();

  int getPeriodActualFinPeriodStartColumnId();

  int getPeriodActualFinPeriodEndColumnId();

  String getPeriodPerfSpreadFieldName();

  /**
   * Each row reader takes the row set with its column map, so the map must describe that same row
   * set.
   */
  Date getDataDate(PrmRowSet prsForPeriodActual, Map<String,Integer> prsForPeriodActualColumnMap)
    throws PrmRowSetException;

  CalendarFacade getCalendar(PrmRowSet prsForPeriodActual, PTransaction tran,
    Map<String,Integer> prsForPeriodActualColumnMap) throws PhoenixException, PrmRowSetException;

  String getObjectId(PrmRowSet prsForPeriodActual, Map<String,Integer> prsForPeriodActualColumnMap)
    throws PrmRowSetException;

  Date getActualStart(PrmRowSet prsForPeriodActual, Map<String,Integer> prsForPeriodActualColumnMap)
    throws PrmRowSetException;

  Date getActualFinish(PrmRowSet prsForPeriodActual, Map<String,Integer> prsForPeriodActualColumnMap)
    throws PrmRowSetException;

  BaseSpread getCompanionSpread(PrmRowSet prsForPeriodActual,
    Map<String,Integer> prsForPeriodActualColumnMap) throws PrmRowSetException;

  /**
   * Returns the values as a map from String keys to Double, computed relative to dataDate.
   */
  Map<String,Double> getThisPeriodValues(PrmRowSet prsForPeriodActual,
    Map<String,Integer> prsForPeriodActualColumnMap, Date dataDate) throws PrmRowSetException;

  /**
   * Returns a boolean, and isApplyActualTills is handed to the implementation unchanged.
   */
  boolean addAtCompletionBucket(Spread spread, SpreadPeriod actVals, Date dataDate,
    Map<String,Double> values, boolean isApplyActualTills) throws PhoenixException;

  BusinessObject[] loadAllPeriodActualsOrderedByPeriodStart(PTransaction tran, String spreadObjectId)
    throws PhoenixException;

  /**
   * financialPeriodColumn is passed as an int index, like the IDs returned by the column getters
   * above.
   */
  void setValuesByFinancialPeriod(Spread spread, BusinessObject baseActual,
    int financialPeriodColumn, BaseSpread companionSpread, Date dataDate) throws PhoenixException;

  void setCurrentPeriodValues(Spread spread, Date dataDate, Map<String,Double> values);

  void setAtCompletionSpreadValues(Spread spread, BaseSpread companionSpread, Date actStart,
    Date actFinish, int bucketColOffset, Map<String,Double> values) throws PhoenixException;

  /**
   * The financial period variant also needs the bucket start, bucket end and boundary dates plus a
   * value map, while the calendar variant below needs only a bucket column offset.
   */
  void appendProratedValuesForFPLeading(Spread spread, BusinessObject baseActual,
    Map<String,Double> values, double dRatio, Date bucketStart, Date bucketEnd, Date boundaryDate,
    int financialPeriodColumn) throws PhoenixException;

  void appendProratedValuesForCalendarLeading(Spread spread, BusinessObject baseActual,
    double dRatio, int bucketColOffset) throws PhoenixException;

  void appendThisPeriodValuesForCalendarLeading(Spread spread, int bucketColOffset,
    Map<String,Double> values);

  /**
   * Maps the given field names to int field types.
   */
  int[] getSpreadFieldTypes(String[] fields);

}
