/*
 * Computes calculated fields for WbsResourceDef rows held in a PrmRowSet, which each calc method
 * rewinds and walks as a cursor. For TotalUnits, it gathers all row ids, loads the current user's
 * resource-planning settings, and fetches every WbsResourceQty for those ids in one query bounded
 * by a date window. The window comes from the user's timescale and worksheet date, widened by
 * getStartCalendar and getEndCalendar. Each row then receives the sum of the quantities filed
 * under its id.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.ReqMgrFactory;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.datacaches.GlobalCache;
import com.pelsavia.bo.datacaches.GlobalCacheContainer;
import com.pelsavia.bo.rules.SearchCriteria;
import com.pelsavia.bo.schema.fieldcalc.WbsResourceCalcDispatcher;
import com.pelsavia.bo.schema.def.WbsResourceDef;
import com.pelsavia.bo.schema.server.FinancialPeriod;
import com.pelsavia.bo.schema.server.User;
import com.pelsavia.bo.schema.server.WbsResourceQty;
import com.pelsavia.bo.spread.FinancialPeriodHelper;
import com.pelsavia.bo.support.Formatter;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.bo.DBDateFormatter;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.common.util.CalendarUtil;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.RPObjectId;
import com.pelsavia.enm.Timescale;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.schedule.period.NamedSchedulePeriod;
import com.pelsavia.spreadmodel.SpreadModel;
import com.pelsavia.spreadmodel.TimeScaleType;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

public class WbsResourceCE extends CalculateEngineImpl
{
  static
  {
    prepareFields(WbsResourceDef.WBSRESOURCE_DEF);
  }

  public WbsResourceCE(LDBEngine dbEngine)
  {
    super(dbEngine, WbsResourceDef.WBSRESOURCE_DEF);
  }

  /**
   * Forwards each field calculation to WbsResourceCalcDispatcher, passing this engine, the row set
   * and the column map.
   */
  @Override
  public void dispatch(String fieldName, PrmRowSet prs, Map<String, Integer> fieldColMap)
    throws IOException, PhoenixException, SQLException
  {
    WbsResourceCalcDispatcher.calcField(this, fieldName, prs, fieldColMap);
  }

  /**
   * Only rows whose SearchCriteria value is null are handed to the one shared SearchCriteria
   * parser, with that field's column index; rows already holding a value are left alone.
   */
  public void calc_SearchCriteria(PrmRowSet prs, Map<String, Integer> fieldColMap)
    throws SQLException, PrmRowSetException, PhoenixException
  {
    prs.beforeFirst();

    SearchCriteria parser = new SearchCriteria();
    while (prs.next())
    {
      Object scId = prs.getObject("SearchCriteria");
      if (scId == null)
      {
        int searchColumn = findColumnIndex("SearchCriteria", fieldColMap);
        parser.parseSearchCriteria(prs, fieldColMap, searchColumn);
      }
    }
  }

  public void calc_TotalUnits(PrmRowSet prs, Map<String, Integer> fieldColMap)
    throws SQLException, PrmRowSetException, PhoenixException
  {
    // get column indexes
    int colTotalUnits = 
      findColumnIndex(WbsResourceDef.FLD_TotalUnits, fieldColMap);
    int colWbsResourceId = 
      findColumnIndex(WbsResourceDef.FLD_WbsResourceId, fieldColMap);

    prs.beforeFirst();

    // All row ids are collected first so that their quantities come from one query instead of one
    // query per row.
    List wbsresourceIdsList = prs.getColumnValues(WbsResourceDef.FLD_WbsResourceId);
       
    // get objectIds
    ObjectId userId = dbEngine.getPTransaction().getUserId();


    //fetch user field values
    final String USER_FIELDS =
      "UserId,UserViewData,ResourcePlanningWorksheetID,ResourcePlanningWorksheetIDType,"+
      "ResourcePlanningWorksheetDate,RPUnitType,RPTimescaleType,ResourcePlanningDecimalCount,"+
      "ResourcePlanningShowAvailability,ResourcePlanningHideWBSifEmpty,"+
      "ResourcePlanningHideOtherAssignments,ResourcePlanningAutoSummarizeProjects,"+
      "ResourcePlanningSelectedColumnInfo,ResourcePlanningSelectedLwfColumnInfo,"+
      "ResourcePlanningShowOpenRoles";
    // Only the current user's row is loaded, with just the resource-planning fields, and only the
    // first result is used.
    User[] users = (User[]) ServerDAOFactory.getInstance().getDAO(User.class).
      load(dbEngine.getPTransaction(), USER_FIELDS, "UserId = " + userId.toString());

    Map wbsResourceQtyMap = null;

    // With no matching user, nothing is loaded and TotalUnits keeps its old value on every row.
    if( users != null && users.length > 0)
    {
        // get qty map
        wbsResourceQtyMap = loadWbsResourceQtyMap(wbsresourceIdsList, users[0]);

        // using prs as cursor
        while (prs.next())
        {
          // For example, an id with quantity records of 8 and 16 inside the window gets 24, and
          // one with no records gets 0.
          double qty = getTotalQuantity(prs.getInt(colWbsResourceId), wbsResourceQtyMap, users[0]);
          prs.updateDouble(colTotalUnits, qty);
        }
    }
  }


  /**
   * Sums Quantity over every record filed under the id; because each listed id is seeded with an
   * empty TreeMap, an id without records yields 0.
   */
  private double getTotalQuantity(int primaryObjectId,Map p_rsrcQtyMap, User user) throws PhoenixException
  {
    double ret = 0;

    SortedMap qtyMap = (SortedMap) p_rsrcQtyMap.get(primaryObjectId);

    for (Iterator i = qtyMap.values().iterator(); i.hasNext();)
    {
      WbsResourceQty q = (WbsResourceQty) i.next();
      double dRawQty = q.getQuantity().doubleValue();
      ret += dRawQty;
   
    }
    return ret;
  }  


  /**
   * Maps each id, as an Integer, to a TreeMap of its quantity records keyed by RPObjectId's
   * timestamp hash. When two records of one id have the same hash, only the later one in array
   * order is kept.
   */
  private Map loadWbsResourceQtyMap(List wbsResourceobjectidlist, User user)
    throws PhoenixException
  {
    WbsResourceQty aWbsRsrcQty[] = loadWbsResourceQtys(wbsResourceobjectidlist,true,user);

    Map rsrcQtyMap = new HashMap();

    try
    {
      // Seeding every id first gives each loaded record a map to land in.
      for  (Iterator i = wbsResourceobjectidlist.iterator(); i.hasNext();)
      {
        Object element = i.next();
        rsrcQtyMap.put(Integer.valueOf(element.toString()), new TreeMap());
      }
    
       // if loaded, fill up the map
      if (aWbsRsrcQty != null)
      {
         for  (int i = 0; i < aWbsRsrcQty.length; i++)
         {
            WbsResourceQty element = aWbsRsrcQty[i];
            Integer iKey = (Integer)(element.getObjectId().getPrimaryKeyObjects().get(0));
            SortedMap qtyMap = (SortedMap) rsrcQtyMap.get(iKey);
            Long hashCode = RPObjectId.hashCodeTimeStamp(element.getObjectId());
            qtyMap.put(hashCode, element);
        }
      }

    }
    catch (Exception me)
    {
      // Any failure while filling the map, such as an id that does not parse as an integer, is
      // rethrown as a PhoenixException with the cause attached.
      throw new PhoenixException("Error in loadWbsResourceQtyMap: " +
                                 me.getMessage(),
                                 me);
    }

    return rsrcQtyMap;

  }

  /**
   * One DAO query loads the records; the filter is the optional date clause followed by a key OR
   * clause over all ids.
   */
  private WbsResourceQty[] loadWbsResourceQtys( List wbsResourceIdList, boolean bLimitToDateRange, User user)
    throws PhoenixException
 {
    // A null or empty list returns an empty array without querying.
    if  (wbsResourceIdList == null || wbsResourceIdList.size() < 1)
    {
      return( new WbsResourceQty[0] );
    }

    DBType dbType = ReqMgrFactory.getReqMgr().getDBType(dbEngine.getPTransaction().getRequest());

    String strFields =
      "WbsResourceId,WeekStartDate,MonthStartDate,Quantity,FinancialPeriodId,"+
      "FinancialPeriodId1,FinancialPeriodId2,FinancialPeriodQuantity1,FinancialPeriodQuantity2";

    // build from clause and filter
    StringBuilder filter = new StringBuilder();
    if (bLimitToDateRange)
    {
      PRequest pRequest = dbEngine.getPTransaction().getRequest();
      GlobalCache cache = GlobalCacheContainer.getGlobalCache(dbEngine.getPTransaction().getRequest().getDBID());
      TimeScaleType timescaleType = getTimescale(user);
      FinancialPeriodHelper financialPeriodHelper = null;
    
      if (timescaleType == TimeScaleType.FINANCIAL_PERIOD)
      {
        // Financial periods are read from the database's global cache through a freshly created
        // transaction, and only for that timescale.
        List<FinancialPeriod> periods = cache.getFinancialPeriods(PTransactionFactory.createPTransaction(pRequest,false,false));      
        financialPeriodHelper = new FinancialPeriodHelper(periods);
      }

      Calendar calGSD = getStartCalendar(timescaleType, financialPeriodHelper, user);
      Calendar calGED = getEndCalendar(timescaleType, financialPeriodHelper, user);

      String strStartDate = DBDateFormatter.getDBLiteralDateString(calGSD.getTime(), dbType);
      String strEndDate   = DBDateFormatter.getDBLiteralDateString(calGED.getTime(), dbType);

      // Week and financial-period timescales filter on WeekStartDate; month, quarter and year
      // filter on MonthStartDate.
      if (timescaleType == TimeScaleType.WEEK || timescaleType == TimeScaleType.FINANCIAL_PERIOD)
      {
        filter.append("WeekStartDate between ").append(strStartDate).
               append(" and ").append(strEndDate);
      }
      else if (timescaleType == TimeScaleType.MONTH || timescaleType == TimeScaleType.QUARTER || timescaleType == TimeScaleType.YEAR)
      {
        filter.append("MonthStartDate between ").append(strStartDate).
               append(" and ").append(strEndDate);
      }

      filter.append(" and ");

    }

    // finish up filter
    filter.append(SQLStatementUtil.getKeyORClause(WbsResourceDef.FLD_WbsResourceId, wbsResourceIdList));
    return (WbsResourceQty[]) ServerDAOFactory.getInstance().getDAO(WbsResourceQty.class).
      load(dbEngine.getPTransaction(), strFields,filter.toString());
  }


  /**
   * With 3 preceding and 52 following, a financial-period window spans 55 periods, from 3 before
   * the worksheet's period to 51 after it, clamped to the available periods.
   */
  public static final int BUCKETS_PRECEDING_START = 3;
  public static final int BUCKETS_FOLLOWING_START = 52;


  /**
   * Maps the user's RPTimescaleType to a spread-model timescale: MONTH_WEEK to WEEK, QUARTER_MONTH
   * to MONTH, YEAR_QUARTER to QUARTER, DECADE_YEAR to YEAR and YEAR_PERIOD to FINANCIAL_PERIOD. A
   * missing or unrecognized value falls back to WEEK.
   */
  public TimeScaleType getTimescale(User user) throws PhoenixException
  {

    TimeScaleType modelTimescaleType = TimeScaleType.WEEK;

    if (user.getRPTimescaleType() != null)
    {
      
    String timescaleTypeStr = user.getRPTimescaleType().toString();

    if (timescaleTypeStr == null ||
        timescaleTypeStr.equals(Timescale.MONTH_WEEK.toString()))
      modelTimescaleType = TimeScaleType.WEEK;
    else if (timescaleTypeStr.equals(Timescale.QUARTER_MONTH.toString()))
      modelTimescaleType = TimeScaleType.MONTH;
    else if (timescaleTypeStr.equals(Timescale.YEAR_QUARTER.toString()))
      modelTimescaleType = TimeScaleType.QUARTER;
    else if (timescaleTypeStr.equals(Timescale.DECADE_YEAR.toString()))
      modelTimescaleType = TimeScaleType.YEAR;
    else if (timescaleTypeStr.equals(Timescale.YEAR_PERIOD.toString()))
      modelTimescaleType = TimeScaleType.FINANCIAL_PERIOD;
    }

    return modelTimescaleType;

  }
  
  /**
   * Returns a new calendar set to the user's saved worksheet date, or to the current time when
   * none is saved.
   */
  protected Calendar getWorksheetStartCalendar( User user) throws PhoenixException
  {
    Calendar calRPWorksheetSD = new GregorianCalendar();

    String sd = user.getResourcePlanningWorksheetDate();
    if (!StrUtil.isEmpty(sd))
    {
      long l = Formatter.internalFormattedStringToDate(sd).getTime();
      calRPWorksheetSD.setTimeInMillis(l);
    }

    return calRPWorksheetSD;
  }

  protected Calendar getStartCalendar(TimeScaleType timescaleType, FinancialPeriodHelper financialPeriodHelper, User user)
      throws PhoenixException
  {
    Calendar calRPWorksheetSD = getWorksheetStartCalendar(user);

    // calGSD is the worksheet calendar itself, so setTime overwrites it; each call gets a fresh
    // calendar from getWorksheetStartCalendar, so nothing outside this method sees the change.
    Calendar calGSD = calRPWorksheetSD;

    if (timescaleType ==  TimeScaleType.FINANCIAL_PERIOD && financialPeriodHelper != null)
    {
      // A period index of 10 is stepped back to 7, and any index of 3 or less becomes 0. If the
      // result lies past the end of the list, the worksheet date is kept as the start.
      int index = adjustFinancialPeriodIndex(financialPeriodHelper.getFinancialPeriodIndex(calRPWorksheetSD.getTime()));
      if (index >= 0 && (index < financialPeriodHelper.getFinancialPeriods().size()))
      {
        calGSD.setTime(((NamedSchedulePeriod) financialPeriodHelper.getFinancialPeriods().get(index)).getStart());
        CalendarUtil.normalizeStart(calGSD);
      }
    }
    else
    {
      calGSD = SpreadModel.computeLeadCalendar(calRPWorksheetSD, timescaleType);
    }

    return calGSD;

  }

  /**
   * Never returns a negative value: 4 becomes 1, while 3 or -1 become 0.
   */
  public int adjustFinancialPeriodIndex(int index)
  {
    // step back so the range begins a few buckets before the given period
    if ((index > BUCKETS_PRECEDING_START))
      index = index - BUCKETS_PRECEDING_START;
    else
      index = 0;

    return index;
  }

  protected Calendar getEndCalendar(TimeScaleType timescaleType, FinancialPeriodHelper financialPeriodHelper, User user)
      throws PhoenixException
  {
    Calendar calRPWorksheetSD = getWorksheetStartCalendar(user);

    Calendar calGED = calRPWorksheetSD;

    if (timescaleType == TimeScaleType.FINANCIAL_PERIOD && financialPeriodHelper != null)
    {
      int index = adjustFinancialPeriodIndex(financialPeriodHelper.getFinancialPeriodIndex(calRPWorksheetSD.getTime()));
      // Adds 54, so a worksheet date in period 10 gives a window from period 7 to period 61.
      index = index + BUCKETS_FOLLOWING_START + BUCKETS_PRECEDING_START - 1;
      // The end index is clamped to the last period; with 40 periods, 61 becomes 39.
      if (index >= financialPeriodHelper.getFinancialPeriodCount())
      {
        index = financialPeriodHelper.getFinancialPeriodCount() - 1;
      }
      NamedSchedulePeriod period = financialPeriodHelper.getFinancialPeriod(index);
      // A period ending before the worksheet date is ignored, which leaves the end at the
      // worksheet date.
      if (period != null && ((period.getEnd()).compareTo(calRPWorksheetSD.getTime()) >= 0))
      {
        calGED.setTime(period.getEnd());
        CalendarUtil.normalizeEnd(calGED);
      }
    }
    else
    {
      calGED = SpreadModel.computeEndCalendar(calRPWorksheetSD, timescaleType);
    }

    return calGED;

  }

}
