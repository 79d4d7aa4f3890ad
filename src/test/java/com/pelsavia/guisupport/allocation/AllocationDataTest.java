package com.pelsavia.guisupport.allocation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pelsavia.enm.Timescale;
import com.pelsavia.to.allocation.Allocation;
import com.pelsavia.to.allocation.AllocationProject;
import com.pelsavia.to.allocation.AllocationRole;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/**
 * The allocation chart shows the same project/role allocation grouped by project, by role, or
 * split into staffed and unstaffed, and rolls each line's dated values into buckets shared by all
 * lines.
 */
public class AllocationDataTest
{
    private static final Date JAN = new GregorianCalendar(2024, Calendar.JANUARY, 1).getTime();
    private static final Date FEB = new GregorianCalendar(2024, Calendar.FEBRUARY, 1).getTime();

    private static List<AllocationProject> projects()
    {
        // Tunnel: Engineer has 3 in January (2 staffed, 1 unstaffed), and Welder has 5 staffed in
        // January and 1 unstaffed in February. Bridge reuses role id "1" with 4 staffed in
        // February.
        AllocationProject tunnel = new AllocationProject("10", "Tunnel");
        AllocationRole engineer = new AllocationRole("1", "Engineer");
        engineer.setAllocation(JAN, 3);
        engineer.setStaffedAllocation(JAN, 2);
        engineer.setUnstaffedAllocation(JAN, 1);
        AllocationRole welder = new AllocationRole("2", "Welder");
        welder.setAllocation(JAN, 5);
        welder.setStaffedAllocation(JAN, 5);
        welder.setAllocation(FEB, 1);
        welder.setUnstaffedAllocation(FEB, 1);
        tunnel.addRole(engineer);
        tunnel.addRole(welder);

        AllocationProject bridge = new AllocationProject("11", "Bridge");
        AllocationRole engineerOnBridge = new AllocationRole("1", "Engineer");
        engineerOnBridge.setAllocation(FEB, 4);
        engineerOnBridge.setStaffedAllocation(FEB, 4);
        bridge.addRole(engineerOnBridge);
        return Arrays.asList(tunnel, bridge);
    }

    @Test
    public void byProjectSumsTheRolesOfEachProject()
    {
        List<Allocation> lines = new AllocationProjectGrouper().groupAllocations(projects());

        // Lines come sorted by name, so Bridge precedes Tunnel. Tunnel January is 3 + 5 = 8.
        assertEquals("Bridge", lines.get(0).getName());
        assertEquals(4.0, lines.get(0).getAllocation(FEB), 0.0);
        assertEquals("Tunnel", lines.get(1).getName());
        assertEquals(8.0, lines.get(1).getAllocation(JAN), 0.0);
        assertEquals(1.0, lines.get(1).getAllocation(FEB), 0.0);
    }

    @Test
    public void byRoleMergesTheSameRoleAcrossProjects()
    {
        List<Allocation> lines = new AllocationRoleGrouper().groupAllocations(projects());

        assertEquals(2, lines.size());
        // Role id "1" is merged across both projects: 3 in January from Tunnel and 4 in February
        // from Bridge.
        assertEquals("Engineer", lines.get(0).getName());
        assertEquals(3.0, lines.get(0).getAllocation(JAN), 0.0);
        assertEquals(4.0, lines.get(0).getAllocation(FEB), 0.0);
        assertEquals(5.0, lines.get(1).getAllocation(JAN), 0.0);
    }

    @Test
    public void staffedAndUnstaffedAreSeparateLines()
    {
        AllocationStaffedUnstaffedGrouper grouper = new AllocationStaffedUnstaffedGrouper();
        grouper.setStaffedLabel("Staffed");
        grouper.setUnstaffedLabel("Unstaffed");
        List<Allocation> lines = grouper.groupAllocations(projects());

        assertEquals("Staffed", lines.get(0).getName());
        // Staffed is 2 + 5 = 7 in January and 4 in February. Unstaffed is 1 in each month.
        assertEquals(7.0, lines.get(0).getAllocation(JAN), 0.0);
        assertEquals(4.0, lines.get(0).getAllocation(FEB), 0.0);
        assertEquals(1.0, lines.get(1).getAllocation(JAN), 0.0);
        assertEquals(1.0, lines.get(1).getAllocation(FEB), 0.0);
    }

    private static Date day(int month, int day)
    {
        // month is a zero-based Calendar constant, not a month number.
        return new GregorianCalendar(2024, month, day).getTime();
    }

    @Test
    public void monthlyBucketsAreSharedAndSumTheirDays()
    {
        Allocation design = new Allocation("1", "Design");
        design.addAllocation(day(Calendar.JANUARY, 10), 8);
        design.addAllocation(day(Calendar.JANUARY, 24), 4);
        design.addAllocation(day(Calendar.MARCH, 5), 2);
        Allocation build = new Allocation("2", "Build");
        // 29 February exists because 2024 is a leap year.
        build.addAllocation(day(Calendar.FEBRUARY, 29), 6);

        List<Allocation> rolled = new BucketRollupHelper().rollupBuckets(Arrays.asList(design, build),
            Timescale.YEAR_MONTH, null);

        assertEquals(2, rolled.size());
        Allocation d = rolled.get(0);
        assertEquals("Design", d.getName());
        // Buckets are keyed by the first of the month, and a line lists only buckets it has values
        // in. Design has no February entry, and January is 8 + 4 = 12.
        assertEquals(Arrays.asList(day(Calendar.JANUARY, 1), day(Calendar.MARCH, 1)),
            Arrays.asList(d.getAllocationDates().toArray()));
        assertEquals(12.0, d.getAllocation(day(Calendar.JANUARY, 1)), 0.0);
        assertEquals(2.0, d.getAllocation(day(Calendar.MARCH, 1)), 0.0);
        assertEquals(6.0, rolled.get(1).getAllocation(day(Calendar.FEBRUARY, 1)), 0.0);
    }

    @Test
    public void weeklyBucketsStartOnTheWeekStartDay()
    {
        Allocation line = new Allocation("1", "Line");
        // Wednesday 3 and Saturday 6 January 2024 share the week of Sunday 31 December 2023
        line.addAllocation(day(Calendar.JANUARY, 3), 1);
        line.addAllocation(day(Calendar.JANUARY, 6), 2);
        // Sunday 7 January opens the next week
        line.addAllocation(day(Calendar.JANUARY, 7), 4);

        // The expected keys assume weeks that start on Sunday.
        Allocation rolled = new BucketRollupHelper().rollupBuckets(Arrays.asList(line), Timescale.MONTH_WEEK, null)
            .get(0);

        // The 1 + 2 = 3 is keyed by 31 December 2023, the week's start, which is in the previous
        // year.
        assertEquals(3.0, rolled.getAllocation(new GregorianCalendar(2023, Calendar.DECEMBER, 31).getTime()), 0.0);
        assertEquals(4.0, rolled.getAllocation(day(Calendar.JANUARY, 7)), 0.0);
        assertEquals(2, rolled.getAllocationDates().size());
    }

    @Test
    public void spreadsheetSkipsAllocationsBeforeTheFirstBucket()
    {
        Allocation done = new Allocation("1", "Done");
        done.addAllocation(day(Calendar.JANUARY, 10), 5);

        // The range is March to April. January lies before the first bucket and is skipped, not
        // folded into March, which leaves the line's map empty.
        List<Map<Date, Double>> data = new SpreadsheetDataConverter(null).getSpreadsheetData(Arrays.asList(done),
            Timescale.YEAR_MONTH, day(Calendar.MARCH, 1), day(Calendar.APRIL, 30), null);

        assertTrue(data.get(0).isEmpty());
    }
}
