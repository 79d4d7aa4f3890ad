package com.pelsavia.integration.client.prm2msp.mappings;

import static org.junit.Assert.assertEquals;

import com.pelsavia.integration.client.bo.enm.SpreadPeriodType;

import java.util.logging.Logger;

import org.junit.Test;

/**
 * The value conversions the MS Project export applies to assignments: spread period to
 * timephased-data unit and rate type to cost rate table.
 */
public class AssignmentMappingsTest
{
    private final AssignmentMappings mappings = new AssignmentMappings(Logger.getLogger("AssignmentMappingsTest"));

    @Test
    public void spreadPeriodsGiveTheTimephasedUnitCodes()
    {
        // HOUR, DAY, WEEK, MONTH and YEAR give 1, 2, 3, 5 and 8.
        assertEquals(1, mappings.getTimephaedDataUnitFromPeriodType(SpreadPeriodType.HOUR.getDescription()));
        // The description is upper-cased here, so the lookup must ignore case.
        assertEquals(2, mappings.getTimephaedDataUnitFromPeriodType(SpreadPeriodType.DAY.getDescription().toUpperCase()));
        assertEquals(3, mappings.getTimephaedDataUnitFromPeriodType(SpreadPeriodType.WEEK.getDescription()));
        assertEquals(5, mappings.getTimephaedDataUnitFromPeriodType(SpreadPeriodType.MONTH.getDescription()));
        assertEquals(8, mappings.getTimephaedDataUnitFromPeriodType(SpreadPeriodType.YEAR.getDescription()));
        // an unknown or missing period is reported as -1 rather than thrown
        assertEquals(-1, mappings.getTimephaedDataUnitFromPeriodType("Fortnight"));
        assertEquals(-1, mappings.getTimephaedDataUnitFromPeriodType(null));
    }

    @Test
    public void rateTypesGiveTheCostRateTables()
    {
        // The rate type's trailing number n picks table n - 1, and no number picks table 0. The
        // match ignores case and allows spaces, underscores and "/".
        assertEquals(0, mappings.getCostRateTable("COST_PER_QTY"));
        assertEquals(1, mappings.getCostRateTable("Price / Unit 2"));
        assertEquals(4, mappings.getCostRateTable("cost_per_qty5"));
        // Blank and unknown rate types fall back to table 0 instead of failing.
        assertEquals(0, mappings.getCostRateTable("  "));
        assertEquals(0, mappings.getCostRateTable("no such rate"));
    }

    @Test
    public void assignmentCostsGoToTheNearestCent()
    {
        CommonMappings common = new CommonMappings();
        // 0.29 * 100 is 28.999999999999996 in doubles
        assertEquals(29, common.getCost(0.29, 1.0));
        // 19.99 gives 1999 cents.
        assertEquals(1999, common.getCost(19.99, 1.0));
        // a large cost stays positive
        assertEquals(Integer.MAX_VALUE, common.getCost(30000000.0, 1.0));
    }
}
