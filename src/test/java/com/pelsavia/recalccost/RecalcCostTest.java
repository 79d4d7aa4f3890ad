package com.pelsavia.recalccost;

import static org.junit.Assert.assertEquals;

import com.pelsavia.bo.base.MockPTransaction;
import com.pelsavia.bo.base.util.CurrencyConverter;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.datacaches.GlobalCache;
import com.pelsavia.bo.datacaches.GlobalCacheContainer;
import com.pelsavia.bo.datacaches.impl.CurrencyCache;
import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.rules.engines.AssignmentRulesEngine;
import com.pelsavia.bo.rules.engines.BODataSource;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.schema.server.Assignment;
import com.pelsavia.bo.schema.server.ExchangeRate;
import com.pelsavia.bo.schema.server.PrmCurrency;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.bo.schema.server.Resource;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.FormattedDouble;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.ActivityStatus;
import com.pelsavia.enm.RateSource;
import com.pelsavia.infr.calendar.MockCalendarFacade;
import com.pelsavia.infr.db.PrmRowSet;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The assignment cost recalculation the recalc-cost jobs ask for: the handlers send loaded
 * assignments to the assignment rules with RECALC_COST (and the overtime-factor sync) on the
 * request, and the rules price each unit field at the assignment's price per unit. Here on
 * business objects built in memory, everything in the base currency.
 */
public class RecalcCostTest
{
    private static final ObjectId BASE = new ObjectId(1);

    /**
     * GlobalCacheContainer is static and shared with other tests, so the cache found before each
     * test is kept here and put back afterwards.
     */
    private Object cacheBefore;

    /** Reaches the cost step of the assignment rules. */
    private static class CostRules extends AssignmentRulesEngine
    {
        CostRules(BODataSource data)
        {
            super(data, true);
        }

        void recalc(Assignment assignment, Activity activity) throws Exception
        {
            calculateConvertLinkedCosts(assignment, activity, new MockCalendarFacade());
        }
    }

    @Before
    public void baseCurrency() throws Exception
    {
        // Read by reflection from the static field so that restore() can reinstate exactly that
        // object, even when it is null.
        Field cache = GlobalCacheContainer.class.getDeclaredField("m_cache");
        cache.setAccessible(true);
        cacheBefore = cache.get(null);
        final CurrencyCache currencies = new CurrencyCache()
        {
            @Override
            public PrmCurrency getBaseCurrency()
            {
                try
                {
                    return new PrmCurrency(BASE);
                }
                catch (Exception e)
                {
                    // This override declares no checked exception, so the PrmCurrency
                    // constructor's exception is rethrown unchecked.
                    throw new IllegalStateException(e);
                }
            }
        };
        // Only getCurrencyCache answers. Every other GlobalCache call returns null, and a call
        // with a primitive return type would throw NullPointerException.
        GlobalCacheContainer.setGlobalCache((GlobalCache) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[] {GlobalCache.class},
            (proxy, method, args) -> method.getName().equals("getCurrencyCache") ? currencies : null));
    }

    @After
    public void restore()
    {
        GlobalCacheContainer.setGlobalCache((GlobalCache) cacheBefore);
    }

    /** An assignment as the job's load gives it: values in the stored row, nothing changed yet. */
    private static Assignment loaded(Map<String, Object> values) throws Exception
    {
        PrmRowSet row = new PrmRowSet();
        for (FieldDef field : AssignmentDef.ASSIGNMENT_DEF.getFieldDef())
        {
            row.appendField(field.getName(), field.getSQLType());
        }
        row.addNew();
        for (Map.Entry<String, Object> value : values.entrySet())
        {
            row.updateObject(row.findColumn(value.getKey()), value.getValue());
        }
        Assignment assignment = new Assignment();
        // Loading from the row makes the values count as stored, with no field changed before the
        // recalculation.
        assignment.setBOValue(row, 1);
        return assignment;
    }

    @Test
    public void recalcPricesEachUnitFieldAtThePricePerUnitAndSyncsTheOvertimeFactor() throws Exception
    {
        Map<String, Object> values = new HashMap<String, Object>();
        values.put(AssignmentDef.FLD_AssignmentId, 10);
        values.put(AssignmentDef.FLD_ProjectId, 2);
        values.put(AssignmentDef.FLD_ActivityId, 3);
        values.put(AssignmentDef.FLD_ResourceId, 4);
        // Assignment and project currency are both the base id 1, so no exchange rate is needed
        // and costs stay 1:1.
        values.put(AssignmentDef.FLD_CurrencyId, 1);
        values.put(AssignmentDef.FLD_ProjectCurrencyId, 1);
        // The expected costs are all at the assignment's own 25 per unit; the resource carries no
        // rate.
        values.put(AssignmentDef.FLD_RateSource, RateSource.OVERRIDE.toString());
        values.put(AssignmentDef.FLD_CostPerQuantity, 25.0);
        // The stored factor of 1.0 differs from the resource's 2.0. The overtime cost below only
        // comes out at 100 if SYNC_OTFACTOR copies 2.0 across.
        values.put(AssignmentDef.FLD_OvertimeFactor, 1.0);
        values.put(AssignmentDef.FLD_PlannedUnits, 40.0);
        values.put(AssignmentDef.FLD_RemainingUnits, 30.0);
        values.put(AssignmentDef.FLD_ActualRegularUnits, 10.0);
        values.put(AssignmentDef.FLD_ActualOvertimeUnits, 2.0);
        // costs stored at an older price
        values.put(AssignmentDef.FLD_PlannedCost, 800.0);
        // The old price is 20 per unit: 40 × 20 = 800 and 30 × 20 = 600.
        values.put(AssignmentDef.FLD_RemainingCost, 600.0);
        Assignment assignment = loaded(values);

        Activity activity = new Activity(new ObjectId(3));
        activity.setProjectId(new ObjectId(2));
        activity.setCurrencyId(BASE);
        activity.setActivityStatus(ActivityStatus.IN_PROGRESS);
        final Projwbs project = new Projwbs(new ObjectId(2));
        project.setProjectLinkRemainingToPlanned(false);
        project.setProjectActualThisPeriod(false);
        project.setProjectPlannedStart(null);
        project.setProjectLastRecalcDate(null);
        final Resource resource = new Resource(new ObjectId(4));
        resource.setOvertimeFactor(new FormattedDouble(2.0));

        // the request options the assignment handler puts on its update
        final PRequest request = new PRequest(new ObjectId(1), new ObjectId(1));
        PRequestOptions opts = new PRequestOptions(PRequestOptionItem.SERVICE_UPDATE, Boolean.TRUE);
        opts.setOption(PRequestOptionItem.SYNC_OTFACTOR, Boolean.TRUE);
        opts.setOption(PRequestOptionItem.RECALC_COST, Boolean.TRUE);
        opts.setOption(PRequestOptionItem.EVENTS_DISABLED, Boolean.TRUE);
        request.setRequestOptions(opts);
        final MockPTransaction trans = new MockPTransaction()
        {
            @Override
            public PRequest getRequest()
            {
                return request;
            }
        };
        BODataSource data = (BODataSource) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[] {BODataSource.class}, (proxy, method, args) -> {
                if (method.getName().equals("getTransaction"))
                    return trans;
                if (method.getName().equals("getCachedBusinessObjectWithFields"))
                    return args[0] == Projwbs.class ? project : args[0] == Resource.class ? resource : null;
                return null;
            });

        new CostRules(data).recalc(assignment, activity);

        assertEquals(2.0, assignment.getOvertimeFactor().doubleValue(), 1e-9);
        // 40 planned units × 25 = 1000.
        assertEquals(1000.0, assignment.getPlannedCost().doubleValue(), 1e-6);
        assertEquals(1000.0, assignment.getPlannedCostP().doubleValue(), 1e-6);
        // 30 remaining units × 25 = 750.
        assertEquals(750.0, assignment.getRemainingCost().doubleValue(), 1e-6);
        assertEquals(750.0, assignment.getRemainingCostD().doubleValue(), 1e-6);
        // 10 actual regular units × 25 = 250.
        assertEquals(250.0, assignment.getActualRegularCost().doubleValue(), 1e-6);
        // 2 overtime units at 25 times the resource's overtime factor of 2
        assertEquals(100.0, assignment.getActualOvertimeCost().doubleValue(), 1e-6);
        // 250 regular + 100 overtime = 350.
        assertEquals(350.0, assignment.getActualCost().doubleValue(), 1e-6);
        // 350 actual + 750 remaining = 1100.
        assertEquals(1100.0, assignment.getAtCompletionCost().doubleValue(), 1e-6);
    }

    @Test
    public void projectCostWithTheBaseDetailCurrencyAsRecordIsDividedByTheProjectRate() throws Exception
    {
        // This currency differs from BASE, so the converter has to load a rate for it.
        final ObjectId projectCurrency = new ObjectId(2);
        final CurrencyCache currencies = new CurrencyCache()
        {
            @Override
            public PrmCurrency getBaseCurrency()
            {
                try
                {
                    return new PrmCurrency(BASE);
                }
                catch (Exception e)
                {
                    throw new IllegalStateException(e);
                }
            }

            @Override
            public ExchangeRate loadRate(ObjectId currencyId, Date date)
            {
                try
                {
                    // two project currency units to one base unit
                    return new ExchangeRate()
                    {
                        @Override
                        public FormattedDouble getBaseExchangeRate()
                        {
                            return new FormattedDouble(2.0);
                        }
                    };
                }
                catch (Exception e)
                {
                    throw new IllegalStateException(e);
                }
            }
        };
        // Replaces the cache installed by baseCurrency(); restore() still puts back the one saved
        // before it.
        GlobalCacheContainer.setGlobalCache((GlobalCache) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[] {GlobalCache.class},
            (proxy, method, args) -> method.getName().equals("getCurrencyCache") ? currencies : null));

        // The date does not matter here, because loadRate above ignores its arguments.
        Date day = new Date(0);
        CurrencyConverter.ConvertedCosts costs = CurrencyConverter.convertFromOtherToRecord(new Cost(100.0),
            projectCurrency, BASE, day, day, new MockCalendarFacade());

        // 100 in the project currency is 50 in the base currency, which is also the detail currency
        assertEquals(50.0, costs.getRecordCost().doubleValue(), 1e-6);
        assertEquals(50.0, costs.getBaseCost().getConvertedCost(), 1e-6);
    }
}
