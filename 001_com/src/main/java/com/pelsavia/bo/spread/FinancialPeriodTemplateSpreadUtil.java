package com.pelsavia.bo.spread;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.datacaches.GlobalCache;
import com.pelsavia.bo.datacaches.GlobalCacheContainer;
import com.pelsavia.bo.remotable.SpecialQueryHelper;
import com.pelsavia.bo.schema.def.FinancialPeriodDef;
import com.pelsavia.bo.schema.def.ProjectDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.server.FinancialPeriod;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.SpreadBucketType;
import com.pelsavia.common.value.spread.FinancialPeriodDates;
import com.pelsavia.common.value.spread.SpreadBucketDates;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Builds spread bucket date sets, filled from Financial Period Template periods when the spread
 * uses financial periods or split weeks, and looks up a project's template id.
 */
public class FinancialPeriodTemplateSpreadUtil
{
  /**
   * Get the Spread buckets for ACTIVITY, ASSIGNMENT and RSRCPHOURS spread calculation
   * @param t the in-effect context Transaction
   * @param sbt the spread bucket type
   * @param finTmplId the Financial Period Template (FPT) id
   * @return a SpreadBucketDate object that contains the financial period template dates or calendar week dates
   * @throws PhoenixException
   */
  public static SpreadBucketDates getSpreadBucketDates(PTransaction t, SpreadBucketType sbt, String finTmplId) throws PhoenixException
    {
        // split week is off by default
        return getSpreadBucketDates(t, sbt, false, finTmplId);
    }
    
    /**
     * Period dates are loaded only for financial period buckets, or for week buckets with split
     * week on. Other bucket types return dates with just the week start day and the split week
     * flag.
     */
    public static SpreadBucketDates getSpreadBucketDates(PTransaction t, SpreadBucketType sbt, boolean splitWeek, String finTmplId) throws PhoenixException
    {
        GlobalCache cache   = GlobalCacheContainer.getGlobalCache();
        SpreadBucketDates dates = new SpreadBucketDates(cache.getGlobalPreferences(t).getWeekStartDay());
        dates.setSplitWeek(splitWeek);
        
        // prepare to populate the spread bucket with financial periods
        if( (splitWeek && sbt == SpreadBucketType.SBT_WEEK) || (sbt == SpreadBucketType.SBT_FINANCIAL_PERIOD) )
        {
            // An empty or null template id returns the dates with no periods and split week left
            // as passed in.
            if(StrUtil.isEmpty(finTmplId)) {
                return dates; // in calendar spread for week, there is no FPT
            }
            
          // Get the financial periods of the FPT from the cache
          List<FinancialPeriod> periods = cache.getFinancialPeriods(t, Integer.parseInt(finTmplId));
          // A null or empty period list leaves the dates without financial periods, and no
          // exception is raised.
          if(periods != null && periods.size() > 0)
          {
            List<FinancialPeriodDates> periodDates = new ArrayList<FinancialPeriodDates>();
            for(FinancialPeriod period : periods) {
              FinancialPeriodDates fd = new FinancialPeriodDates(period.getFinancialPeriodStartDate(), period.getFinancialPeriodEndDate());
              periodDates.add(fd);
            }
            dates.setFinancialPeriodDates(periodDates);
          }
          // With exactly one period there is no boundary to split a week on, so split week is
          // turned off. Zero periods keep the flag as passed in.
          if(dates != null && dates.getFinancialPeriodSize() == 1) {
            dates.setSplitWeek(false); // if always one period exists, split week has no impact and it breaks the spread rule
          }
        }
        return dates;
    }
    /**
     * Same as the template id overload, but the caller supplies the period dates, so no template
     * lookup or cache read of periods is made here.
     */
    public static SpreadBucketDates getSpreadBucketDates(PTransaction t, SpreadBucketType sbt, boolean splitWeek, List<FinancialPeriodDates> periodDates) throws PhoenixException
    {
        GlobalCache cache   = GlobalCacheContainer.getGlobalCache();
        SpreadBucketDates dates = new SpreadBucketDates(cache.getGlobalPreferences(t).getWeekStartDay());
        dates.setSplitWeek(splitWeek);
        
        // prepare to populate the spread bucket with financial periods
        if( (splitWeek && sbt == SpreadBucketType.SBT_WEEK) || (sbt == SpreadBucketType.SBT_FINANCIAL_PERIOD) )
        {
            // The list is passed through as given; its order and any null go straight to
            // SpreadBucketDates.
            dates.setFinancialPeriodDates(periodDates);
            if(dates != null && dates.getFinancialPeriodSize() == 1) {
                dates.setSplitWeek(false); // if always one period exists, split week has no impact and it breaks the spread rule
            }
        }
        return dates;
    }
    /**
     * Merges the periods of every template used by the given projects into one date list ordered
     * by period start.
     */
    public static SpreadBucketDates getSpreadBucketDates(PTransaction t, SpreadBucketType sbt, boolean splitWeek,  Set<String> projIdSet) throws PhoenixException, PrmRowSetException
    {
        GlobalCache cache   = GlobalCacheContainer.getGlobalCache();
        SpreadBucketDates dates = new SpreadBucketDates(cache.getGlobalPreferences(t).getWeekStartDay());
        dates.setSplitWeek(splitWeek);
        
        // Project ids are joined with commas into one string, so each id must be a bare value
        // without commas.
        Map<String, String> finPeriodTmplId = SpecialQueryHelper.getFinancialPeriodTemplateIds(t.getRequest(), String.join(",", projIdSet));
        Set<String> finPeriodTmpls = new HashSet<String>(finPeriodTmplId.values());
        // The template id lookup runs even when the bucket type skips the period load, so its
        // query cost is paid every call.
        if( (splitWeek && sbt == SpreadBucketType.SBT_WEEK) || (sbt == SpreadBucketType.SBT_FINANCIAL_PERIOD) )
        {
            // Template ids are joined into an IN list. An empty set yields "IN()", so callers
            // should pass projects that have templates.
            FinancialPeriod fps[] = (FinancialPeriod[])t.getCachedBusinessObjects(FinancialPeriodDef.FINANCIALPERIOD_BO_NAME,
                    "FinancialPeriodId, FinancialPeriodName, FinancialPeriodStartDate, FinancialPeriodEndDate, FinancialPeriodTmplId", 
                            "FinancialPeriodTmplId IN(" + String.join(",", finPeriodTmpls) + ") " + "Order by FinancialPeriodStartDate");

            // Periods of different templates can overlap or interleave here; only the start date
            // order is enforced.
            if(fps != null && fps.length > 0){
                List<FinancialPeriodDates> periodDates = new ArrayList<FinancialPeriodDates>();
                for(FinancialPeriod period : fps) {
                    FinancialPeriodDates fd = new FinancialPeriodDates(period.getFinancialPeriodStartDate(), period.getFinancialPeriodEndDate());
                    periodDates.add(fd);
                }
                dates.setFinancialPeriodDates(periodDates);
            }
            if(dates != null && dates.getFinancialPeriodSize() == 1) {
                dates.setSplitWeek(false); // if always one period exists, split week has no impact and it breaks the spread rule
            }
        }
        return dates;
    }
    
    /**
     * Like the project set overload, but takes the project to template map directly and also fills
     * finTmplToFinPeriodDatesMap with each template's own periods.
     */
    public static SpreadBucketDates getSpreadBucketDates(PTransaction t, SpreadBucketType sbt, boolean splitWeek,  Map<String, String> finPeriodTmplId
                                                        , Map<ObjectId,List<FinancialPeriodDates>> finTmplToFinPeriodDatesMap) throws PhoenixException, PrmRowSetException
    {
        GlobalCache cache   = GlobalCacheContainer.getGlobalCache();
        SpreadBucketDates dates = new SpreadBucketDates(cache.getGlobalPreferences(t).getWeekStartDay());
        dates.setSplitWeek(splitWeek);

        Set<String> finPeriodTmpls = new HashSet<String>(finPeriodTmplId.values());
        if( (splitWeek && sbt == SpreadBucketType.SBT_WEEK) || (sbt == SpreadBucketType.SBT_FINANCIAL_PERIOD) )
        {
            FinancialPeriod fps[] = (FinancialPeriod[])t.getCachedBusinessObjects(FinancialPeriodDef.FINANCIALPERIOD_BO_NAME,
                    "FinancialPeriodId, FinancialPeriodName, FinancialPeriodStartDate, FinancialPeriodEndDate, FinancialPeriodTmplId", 
                            "FinancialPeriodTmplId IN(" + String.join(",", finPeriodTmpls) + ") " + "Order by FinancialPeriodStartDate");

            if(fps != null && fps.length > 0){
                List<FinancialPeriodDates> periodDates = new ArrayList<FinancialPeriodDates>();
                for(FinancialPeriod period : fps) {
                    FinancialPeriodDates fd = new FinancialPeriodDates(period.getFinancialPeriodStartDate(), period.getFinancialPeriodEndDate());
                    periodDates.add(fd);
                    // Each template's list in the map gets a separate FinancialPeriodDates copy,
                    // in the same start date order as the merged list. Lists already in the map
                    // are appended to, not replaced.
                    if(finTmplToFinPeriodDatesMap.get(period.getFinancialPeriodTmplId()) != null)
                        finTmplToFinPeriodDatesMap.get(period.getFinancialPeriodTmplId()).add(new FinancialPeriodDates(period.getFinancialPeriodStartDate(), period.getFinancialPeriodEndDate()));
                    else {
                        List<FinancialPeriodDates> tmplPeriodDates = new ArrayList<FinancialPeriodDates>();
                        tmplPeriodDates.add(new FinancialPeriodDates(period.getFinancialPeriodStartDate(), period.getFinancialPeriodEndDate()));
                        finTmplToFinPeriodDatesMap.put(period.getFinancialPeriodTmplId(), tmplPeriodDates);
                    }
                }
                dates.setFinancialPeriodDates(periodDates);
            }
            if(dates != null && dates.getFinancialPeriodSize() == 1) {
                dates.setSplitWeek(false); // if always one period exists, split week has no impact and it breaks the spread rule
            }
        }
        return dates;
    }
    
    
    /**
     * 
     * @param prs
     * @param fieldColMap
     * @param dbEngine
     * @return Financial Period template string or null if not found
     * @throws PrmRowSetException
     * @throws PhoenixException
     * @throws IOException
     */
    public static String getFinTmplId(PrmRowSet prs, Map<String,Integer> fieldColMap, LDBEngine dbEngine) throws PrmRowSetException, PhoenixException, IOException
    {
        String finTmplId = null;
        // Returns null when the row set has no ProjectId column or its first ProjectId is null.
        // Only the first row's project is used.
        if( prs.columnExists(ProjectDef.FLD_ProjectId) ) {
            List<Object> projIds = prs.getColumnValues(ProjectDef.FLD_ProjectId);
            if(projIds.size() > 0 && projIds.get(0) != null) {
                // The id is concatenated into the filter, so it must be a numeric project id.
                return getFinTmplId(dbEngine.getPTransaction(), projIds.get(0).toString());
            }
        }
        return finTmplId;
    }

    /**
     * 
     * @param t
     * @param projId
     * @return Financial Period template string or null if not found
     * @throws PhoenixException
     */
    public static String getFinTmplId(PTransaction t, String projId) throws PhoenixException
    {
        Projwbs finTmpl[] =  (Projwbs[])t.getCachedBusinessObjects(ProjwbsDef.PROJWBS_BO_NAME,
                "FinancialPeriodTmplId", "ProjectId="+projId.toString());
        // Returns null when the project has no WBS row or its template id is null.
        if(finTmpl == null || finTmpl.length == 0) {
            return null;
        }
        Object tmplId = (Projwbs.class.cast(Arrays.asList(finTmpl).get(0))).getValue(ProjwbsDef.FLD_FinancialPeriodTmplId);
        return tmplId == null ? null : tmplId.toString();
    }
    
    /**
     * True when all projects share one template or none is found; an empty result counts as the
     * same.
     */
    public static boolean isFinPeriodSame(PTransaction t, Set<String> projIdSet) throws PrmRowSetException{
        Map<String, String> finPeriodTmplId = SpecialQueryHelper.getFinancialPeriodTemplateIds(t.getRequest(), String.join(",", projIdSet));
        Set<String> uniques = new HashSet<String>(finPeriodTmplId.values());
        return uniques.size() <= 1;
    }
    
    /**
     * Null template ids count as one distinct value, so projects all lacking a template compare as
     * the same.
     */
    public static boolean isFinPeriodSame(Map<String, String> finPeriodTmplId) throws PrmRowSetException{
        Set<String> uniques = new HashSet<String>(finPeriodTmplId.values());
        return uniques.size() <= 1;
    }
}
