package com.pelsavia.guisupport.allocation;

import com.pelsavia.to.allocation.Allocation;
import com.pelsavia.to.allocation.AllocationProject;

import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Base class for the different kinds of {@link AllocationGrouper}
 *
 */
public abstract class AbstractAllocationGrouper
{

    /**
     * Constructor for this class
     */
    public AbstractAllocationGrouper()
    {
        super();
    }

    /**
     * Abstract method for sub-classes to implement. This method will be called to perform the mapping
     * from a collection of allocation data for projects, to allocation data per grouping type.
     * @param projects
     * @return a list of {@link Allocation} objects grouped per the type of grouper.
     */
    abstract public List<Allocation> groupAllocations(Collection<AllocationProject> projects);

    /**
     * This method will sort the resulting allocation data's based on the allocation object's name.
     * @param groupedAllocations Non sorted list of allocations.
     */
    public void sortAllocations(List<Allocation> groupedAllocations)
    {
        // Sorts in place with String.compareTo, which is case-sensitive and throws on a null name.
        // Collections.sort is stable, so equal names keep their input order.
        Collections.sort(groupedAllocations, new Comparator<Allocation>()
        {
            public int compare(Allocation o1, Allocation o2)
            {
                return o1.getName().compareTo(o2.getName());
            }
        });
    }
}
