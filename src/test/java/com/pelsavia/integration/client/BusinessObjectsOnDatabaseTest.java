package com.pelsavia.integration.client;

import static org.junit.Assert.assertEquals;

import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Unit;
import com.pelsavia.common.value.spread.ResourceAssignmentSpread;
import com.pelsavia.common.value.spread.ResourceAssignmentSpreadPeriod;
import com.pelsavia.common.value.spread.SpreadPeriod;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.enm.SpreadPeriodType;
import com.pelsavia.integration.client.bo.object.Activity;
import com.pelsavia.integration.client.bo.object.Project;
import com.pelsavia.integration.client.bo.object.ResourceAssignment;
import com.pelsavia.integration.client.bo.object.ResourceCurve;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * The API's loads and writes on the seeded database through the in-process server (behind the
 * licence check): a project and a curve by ObjectId, activities and curves with a filter and an
 * order, and an assignment's live spread written and read back.
 */
public class BusinessObjectsOnDatabaseTest
{
    /**
     * The loads and the update go through the in-process server on the seeded database, so this
     * test gets three minutes where the in-memory tests get twenty seconds.
     */
    @Test(timeout = 180000)
    public void loadsWithFiltersAndOrderAndASpreadWrittenAndReadBack() throws Exception
    {
        Session session = ApiDatabase.plannerSession();
        EnterpriseLoadManager elm = session.getEnterpriseLoadManager();

        // Only Id and Name are loaded. The seeded project with ObjectId 1000 has the Id PLANT-01.
        assertEquals("PLANT-01", Project.load(session, new String[] { "Id", "Name" }, new ObjectId(1000)).getId());
        List<String> ids = new ArrayList<String>();
        // The expected list is the reverse of the Id order, so it shows the "Id desc" order clause
        // was applied to the loaded rows.
        for (BOIterator<Activity> it = elm.loadActivities(new String[] { "Id" }, "ProjectObjectId = 1000", "Id desc"); it.hasNext();)
        {
            ids.add(it.next().getId());
        }
        assertEquals(Arrays.asList("A1020", "A1010", "A1000"), ids);
        BOIterator<ResourceCurve> curves = elm.loadResourceCurves(new String[] { "Name" }, "Name like 'B%'", "Name");
        assertEquals("Bell Shaped", curves.next().getName());
        assertEquals(false, curves.hasNext());
        assertEquals("Linear", ResourceCurve.load(session, new String[] { "Name" }, new ObjectId(1001)).getName());

        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        // The assignment is loaded with a weekly spread of its remaining units. Its ObjectId is
        // loaded, so the update can address the row.
        ResourceAssignment assignment = ResourceAssignment.loadWithLiveSpread(session, new String[] { "ObjectId", "ResourceId", "RemainingUnits" },
            new ObjectId(1002), new String[] { "RemainingUnits" }, SpreadPeriodType.WEEK, null, null, false);
        ResourceAssignmentSpread spread = assignment.getResourceAssignmentSpread();
        spread.clearFinancialValues();
        spread.addSpreadPeriod(day.parse("2026-02-02")).setRemainingUnits(new Unit(35));
        spread.addSpreadPeriod(day.parse("2026-02-09")).setRemainingUnits(new Unit(25));
        spread.addSpreadPeriod(day.parse("2026-02-16")).setRemainingUnits(new Unit(15));
        spread.addSpreadPeriod(day.parse("2026-02-23")).setRemainingUnits(new Unit(5));
        assignment.setResourceAssignmentSpread(spread);
        assignment.update();

        // A fresh load shows the written spread reached the database, not just the object in
        // memory.
        ResourceAssignment reread = ResourceAssignment.loadWithLiveSpread(session, new String[] { "RemainingUnits" },
            new ObjectId(1002), new String[] { "RemainingUnits" }, SpreadPeriodType.WEEK, null, null, false);
        assertEquals(80, reread.getRemainingUnits().doubleValue(), 1e-6);
        List<Long> weeks = new ArrayList<Long>();
        for (SpreadPeriod period : reread.getResourceAssignmentSpread())
        {
            // The iterator yields the base period type, so it is cast to read units. Rounding
            // keeps the compare free of floating-point fractions.
            weeks.add(Math.round(((ResourceAssignmentSpreadPeriod) period).getRemainingUnits().doubleValue()));
        }
        assertEquals(Arrays.asList(35L, 25L, 15L, 5L), weeks);
    }

    /** A project filter's OR survives the user's security rewrite. */
    @Test(timeout = 180000)
    public void loadsProjectsMatchingEitherSideOfAnOr() throws Exception
    {
        List<String> ids = new ArrayList<String>();
        // Both sides of the OR must match, returned in Id order.
        for (BOIterator<Project> it = ApiDatabase.plannerSession().getEnterpriseLoadManager()
            .loadProjects(new String[] { "Id" }, "Id = 'PLANT-01' or Id = 'PLANT-02'", "Id"); it.hasNext();)
        {
            ids.add(it.next().getId());
        }
        assertEquals(Arrays.asList("PLANT-01", "PLANT-02"), ids);
    }
}
