package com.pelsavia.summarizer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.Statement;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.h2.jdbcx.JdbcDataSource;
import org.junit.Test;

import com.pelsavia.bo.datacaches.GlobalCache;
import com.pelsavia.bo.datacaches.GlobalCacheContainer;
import com.pelsavia.bo.schema.server.GlobalPreferences;
import com.pelsavia.common.util.MultiIndexKey;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.Spread;
import com.pelsavia.common.value.SpreadBucketType;
import com.pelsavia.common.value.Unit;
import com.pelsavia.common.value.spread.BaseSpread;
import com.pelsavia.common.value.spread.SpreadBucketDates;
import com.pelsavia.common.value.spread.SpreadPeriod;
import com.pelsavia.summarizer.dao.AbstractSummarizationDAO;
import com.pelsavia.summarizer.hierarchy.ProjectWbsHierarchy;
import com.pelsavia.summarizer.model.SummarizedFields;

/**
 * The summarize job's spread rollup (ProjectDataSummarizer over AbstractSummarizationDAO and the
 * project's WBS hierarchy): each WBS node gets its own weekly values plus those of every node
 * below it, level by level up to the project node. The spreads of the nodes themselves are built
 * in memory here, where the job reads them from the database.
 *
 * Project 1 has WBS 2 (with WBS 3 below it) and WBS 4.
 */
public class SummarizerTest
{
    /**
     * Field names used both to build the spreads and to read back the persisted values.
     */
    private static final String UNITS = "PlannedLaborUnits";
    private static final String COST = "PlannedCost";

    /**
     * Midnight local time. March 1 and 8, 2010 are Mondays, so they are the week starts the
     * Monday-based buckets key on.
     */
    private static Date march(int day)
    {
        return new GregorianCalendar(2010, Calendar.MARCH, day).getTime();
    }

    /** Serves each node's own spread and keeps what the summarizer persists per node. */
    private static class InMemoryDAO extends AbstractSummarizationDAO
    {
        /**
         * own maps node to week to {units, cost}. persisted holds the same shape for what the
         * summarizer hands back.
         */
        final Map<Integer, Map<Date, double[]>> own = new HashMap<Integer, Map<Date, double[]>>();
        final Map<Integer, Map<Date, double[]>> persisted = new HashMap<Integer, Map<Date, double[]>>();

        void own(int wbsId, Date week, double units, double cost)
        {
            if (!own.containsKey(wbsId))
            {
                // A TreeMap, so a node's weeks are walked in date order.
                own.put(wbsId, new TreeMap<Date, double[]>());
            }
            own.get(wbsId).put(week, new double[] {units, cost});
        }

        public void initialize(SummarizationContext context)
        {
        }

        public Map<MultiIndexKey<Integer>, SummarizedFields> buildSummarizedFields(SummarizationContext context, Set<Integer> wbsIds)
        {
            // Summarized fields are not under test.
            return Collections.emptyMap();
        }

        public void persistFields(SummarizationContext context, Set<Integer> wbsIds, Map<MultiIndexKey<Integer>, SummarizedFields> fields)
        {
        }

        public Map<MultiIndexKey<Integer>, BaseSpread> buildShallowSummarizedSpreads(SummarizationContext context, Integer wbsId,
            SpreadBucketType spreadType) throws SummarizerException
        {
            // Only the node's own values. A node with none, such as 1, gets an empty map.
            Map<MultiIndexKey<Integer>, BaseSpread> spreads = new HashMap<MultiIndexKey<Integer>, BaseSpread>();
            if (own.containsKey(wbsId))
            {
                try
                {
                    BaseSpread spread = new SimpleSpread(new Spread(null, null, new SpreadBucketDates(Calendar.MONDAY), spreadType,
                        new String[] {UNITS, COST}, new int[] {4003, 4002}, false)) {};
                    for (Map.Entry<Date, double[]> e : own.get(wbsId).entrySet())
                    {
                        // The spread is widened to cover the week before its period is looked up.
                        spread.ensureSpreadSpansDate(e.getKey());
                        SpreadPeriod period = spread.getSpreadPeriod(e.getKey(), false);
                        period.setUnits(UNITS, new Unit(e.getValue()[0]));
                        period.setCost(COST, new Cost(e.getValue()[1]));
                    }
                    spreads.put(new MultiIndexKey<Integer>(wbsId), spread);
                }
                catch (Exception e)
                {
                    throw new SummarizerException("spread of " + wbsId, e);
                }
            }
            return spreads;
        }

        public Map<MultiIndexKey<Integer>, BaseSpread> buildDeepSummarizedSpreads(SummarizationContext context, Integer wbsId,
            SpreadBucketType spreadType) throws SummarizerException
        {
            // Deep returns only the node's own values too, so any roll-up seen in persisted comes
            // from the summarizer.
            return buildShallowSummarizedSpreads(context, wbsId, spreadType);
        }

        public void persistLeafSpreads(SummarizationContext context, Map<MultiIndexKey<Integer>, BaseSpread> spreads, Set<Integer> wbsIds)
            throws SummarizerException
        {
            try
            {
                for (Integer wbsId : wbsIds)
                {
                    // Every node asked for is recorded, with an empty map when it has no spread.
                    // That lets the key check see nodes without values.
                    Map<Date, double[]> values = new TreeMap<Date, double[]>();
                    BaseSpread spread = spreads.get(new MultiIndexKey<Integer>(wbsId));
                    if (spread != null)
                    {
                        for (Iterator<SpreadPeriod> it = spread.getSpreadIterator(false); it.hasNext();)
                        {
                            SpreadPeriod p = it.next();
                            values.put(p.getSpreadPeriodStart(),
                                new double[] {p.getUnits(UNITS).doubleValue(), p.getCost(COST).doubleValue()});
                        }
                    }
                    persisted.put(wbsId, values);
                }
            }
            catch (Exception e)
            {
                throw new SummarizerException("persist", e);
            }
        }

        public void postSpreadProcess(SummarizationContext context, Map<MultiIndexKey<Integer>, BaseSpread> spreads, SpreadBucketType spreadType)
        {
        }

        double units(int wbsId, Date week)
        {
            // A week with no value reads as 0. A node that was never persisted throws
            // NullPointerException here.
            double[] v = persisted.get(wbsId).get(week);
            return v == null ? 0 : v[0];
        }

        double cost(int wbsId, Date week)
        {
            double[] v = persisted.get(wbsId).get(week);
            return v == null ? 0 : v[1];
        }
    }

    @Test
    public void weeklySpreadsRollUpTheWbsTreeToTheProject() throws Exception
    {
        Map<Integer, Integer> parents = new HashMap<Integer, Integer>();
        // Node 1 has no parent; it is the project node.
        parents.put(1, null);
        parents.put(2, 1);
        parents.put(3, 2);
        parents.put(4, 1);
        InMemoryDAO dao = new InMemoryDAO();
        // Own values: 3 has 8/80, 2 has 1/10, and 4 has 4/40 and then 6/60 a week later.
        dao.own(3, march(1), 8, 80);
        dao.own(2, march(1), 1, 10);
        dao.own(4, march(1), 4, 40);
        dao.own(4, march(8), 6, 60);

        SummarizationContext context = new SummarizationContext(null, 1, new ProjectWbsHierarchy(1, parents), "P1");
        new ProjectDataSummarizer(dao, Collections.singleton(SpreadBucketType.SBT_WEEK), 0, null).summarize(context);

        // Every node is persisted, node 1 included although it has no values of its own. The
        // message shows the keys found.
        assertTrue(dao.persisted.keySet().toString(), dao.persisted.keySet().containsAll(parents.keySet()));
        assertEquals(8, dao.units(3, march(1)), 1e-9);
        // Node 2 gets its own 1 plus 8 from node 3, giving 9 units and 10 + 80 = 90 cost.
        assertEquals(9, dao.units(2, march(1)), 1e-9);
        assertEquals(90, dao.cost(2, march(1)), 1e-9);
        // Node 1 gets 9 from node 2 plus 4 from node 4, giving 13 units and 90 + 40 = 130 cost.
        assertEquals(13, dao.units(1, march(1)), 1e-9);
        assertEquals(130, dao.cost(1, march(1)), 1e-9);
        // Only node 4 has values in the week of March 8.
        assertEquals(6, dao.units(1, march(8)), 1e-9);
        assertEquals(60, dao.cost(1, march(8)), 1e-9);
    }

    @Test
    public void aSummaryTaskStartingBeforeTheFinancialPeriodsFailsTheCheckWhateverTheRowOrder() throws Exception
    {
        JdbcDataSource ds = new JdbcDataSource();
        // A different database name from the other tests, so their tables do not meet.
        ds.setURL("jdbc:h2:mem:finper;DB_CLOSE_DELAY=-1");
        try (Connection c = ds.getConnection(); Statement st = c.createStatement())
        {
            st.execute("create table findates (start_date date, end_date date)");
            st.execute("insert into findates values (date '2010-01-01', date '2010-12-31')");
            st.execute("create table sumtask (proj_id int, base_start_date date, act_start_date date, restart_date date,"
                + " base_end_date date, act_end_date date, reend_date date)");
            // This row starts before the periods' 2010-01-01 and is inserted before the row inside
            // them.
            st.execute("insert into sumtask values (1, date '2009-06-01', null, null, date '2010-02-01', null, null)");
            st.execute("insert into sumtask values (1, date '2010-03-01', null, null, date '2010-04-01', null, null)");
        }
        // The verifier reads its preferences from the global cache, so the proxy cache installed
        // below serves these. Any other cache call returns null.
        final GlobalPreferences prefs = new GlobalPreferences()
        {
            @Override
            public boolean getSummarizeByCalendar()
            {
                return false;
            }
        };
        // The static cache is read by reflection so it can be put back for later tests.
        Field cache = GlobalCacheContainer.class.getDeclaredField("m_cache");
        cache.setAccessible(true);
        Object cacheBefore = cache.get(null);
        GlobalCacheContainer.setGlobalCache((GlobalCache) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[] {GlobalCache.class},
            (proxy, method, args) -> method.getName().equals("getGlobalPreferences") ? prefs : null));
        try
        {
            FinancialPeriodVerifier verifier = new FinancialPeriodVerifier();
            verifier.setDataSource(ds);
            assertFalse(verifier.verifyAction(new SummarizationContext(null, 1, null, "P1")).isValid());
        }
        finally
        {
            // Restored even when the assertion fails.
            GlobalCacheContainer.setGlobalCache((GlobalCache) cacheBefore);
        }
    }
}
