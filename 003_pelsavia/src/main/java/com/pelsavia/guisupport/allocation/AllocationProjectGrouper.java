package com.pelsavia.guisupport.allocation;

import com.pelsavia.to.allocation.Allocation;
import com.pelsavia.to.allocation.AllocationProject;
import com.pelsavia.to.allocation.AllocationRole;
import com.pelsavia.to.allocation.AllocationRoleData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.SortedSet;

/**
 * An implementation of an {@link AllocationGrouper} which maps the allocation date for roles to allocation
 * data for projects. In this case all the role data for a specific project is summed on a per date basis.
 *
 */
public class AllocationProjectGrouper
    extends AbstractAllocationGrouper
{

    /**
     * Contructor for this class.
     */
    public AllocationProjectGrouper()
    {
        super();
    }

    /**
     * Overrides the abstract parent method. Simply loop through the collection of allocation data per project. The only work done here is
     * to sum the role allocation data, per project, per date.
     * @param projects
     * @return the allocation data per project.
     */
    public List<Allocation> groupAllocations(Collection<AllocationProject> projects)
    {
        List<Allocation> allocations = new ArrayList<Allocation>();
        // projects must be non-null. Every project yields one allocation, even a project with no
        // dates.
        for (AllocationProject project : projects)
        {
            Allocation newAllocation = new Allocation(project.getId(), project.getName());

            SortedSet<Date> allocatedDates = project.getAllocationDates();

            for (Date allocationDate : allocatedDates)
            {
                Double allocationAmount = getAllocation(project, allocationDate);

                newAllocation.addAllocation(allocationDate, allocationAmount);
            }

            allocations.add(newAllocation);
        }
        // The result is ordered by project name, not by input order.
        sortAllocations(allocations);
        return allocations;
    }

    /**
     * Sums all of the role allocation data for a corresponding project per date.
     * @param project
     * @param date
     * @return the sum of all of the role allocation data for a project.
     */
    public Double getAllocation(AllocationProject project, Date date)
    {
        double totalAlloc = 0D;

        for (AllocationRole alloc : project.getRoles())
        {
            double allocation = 0D;

            // A role with no data for this date counts as zero.
            AllocationRoleData data = alloc.getAllocationData().get(date);

            if (data != null)
            {
                allocation = data.getAllocation();
                // A NaN from any role makes the whole date NaN at once, and the remaining roles
                // are not read.
                if (Double.isNaN(allocation))
                    return Double.NaN;
            }
            totalAlloc += allocation;
        }

        return totalAlloc;
    }
}
