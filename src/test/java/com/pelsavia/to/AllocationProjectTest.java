package com.pelsavia.to;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.pelsavia.to.allocation.AllocationProject;
import com.pelsavia.to.allocation.AllocationRole;

import java.util.Arrays;
import java.util.ArrayList;
import java.util.Date;

import org.junit.Test;

/**
 * The allocation dates of a project, which the allocation groupers walk, merge those of all its roles.
 */
public class AllocationProjectTest
{
    @Test
    public void allocationDatesMergeAllRolesInOrder()
    {
        AllocationProject project = new AllocationProject("P1", "Project");
        // A project with no roles gives null, not an exception.
        assertNull(project.getEarliestAllocationDate());

        AllocationRole dev = new AllocationRole("R1", "Developer");
        // Dates 3000, 1000 and 2000 come from three different setters across two roles, added out
        // of order. The project must give them sorted, with 3000 only once.
        dev.setAllocation(new Date(3000L), 2.0);
        dev.setStaffedAllocation(new Date(1000L), 1.0);
        AllocationRole qa = new AllocationRole("R2", "Tester");
        qa.setUnstaffedAllocation(new Date(3000L), 0.5);
        qa.setAllocation(new Date(2000L), 1.5);
        project.addRole(dev);
        project.addRole(qa);

        assertEquals(Arrays.asList(new Date(1000L), new Date(2000L), new Date(3000L)),
            new ArrayList<Date>(project.getAllocationDates()));
        assertEquals(new Date(1000L), project.getEarliestAllocationDate());
        assertEquals(new Date(3000L), project.getLatestAllocationDate());
        // Setting qa's unstaffed value at 3000 leaves dev's allocation there at 2.0.
        assertEquals(2.0, dev.getAllocationData().get(new Date(3000L)).getAllocation(), 0.0);
    }
}
