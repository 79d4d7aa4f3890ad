package com.pelsavia.guisupport.allocation;

import com.pelsavia.to.allocation.Allocation;
import com.pelsavia.to.allocation.AllocationProject;
import com.pelsavia.to.allocation.AllocationRole;
import com.pelsavia.to.allocation.AllocationRoleData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * An implementation of an {@link AllocationGrouper} which maps the allocation data for projects to allocation
 * data for roles. In this case the allocation data for every role is summed across all of the projects.
 *
 */
public class AllocationRoleGrouper
    extends AbstractAllocationGrouper
{
    /**
     * Constructor for this class.
     */
    public AllocationRoleGrouper()
    {
        super();
    }

    /**
    * Goes through all of the allocation data per project. This will sum all of this data based on the role.
     * This will result in a mapping of allocation data for roles.
     */
    public List<Allocation> groupAllocations(Collection<AllocationProject> projects)
    {
        // Keyed by role id, so the same role across projects merges into one allocation named
        // after its first occurrence. projects must be non-null.
        Map<String, Allocation> roleAllocationMap = new TreeMap<String, Allocation>();

        for (AllocationProject project : projects)
        {
            for (AllocationRole role : project.getRoles())
            {
                Allocation roleAllocation = roleAllocationMap.get(role.getId());
                if (roleAllocation == null)
                {
                    roleAllocation = new Allocation(role.getId(), role.getName());
                    roleAllocationMap.put(role.getId(), roleAllocation);
                }

                // Go through the date bucket data
                for (Map.Entry<Date, AllocationRoleData> entry : role.getAllocationData().entrySet())
                {
                    Date allocationDate = entry.getKey();
                    AllocationRoleData data = entry.getValue();

                    // Null entries are skipped. NaN values are passed on to addAllocation
                    // unchanged.
                    if (data != null)
                    {
                        roleAllocation.addAllocation(allocationDate, data.getAllocation());
                    }
                }
            }
        }

        List<Allocation> groupedAllocations = new ArrayList<Allocation>(roleAllocationMap.values());

        // The output is ordered by role name, not by id.
        sortAllocations(groupedAllocations);

        return groupedAllocations;
    }

}
