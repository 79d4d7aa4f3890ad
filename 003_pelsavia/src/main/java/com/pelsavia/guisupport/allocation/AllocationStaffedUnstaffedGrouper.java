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
import java.util.SortedMap;

/**
 * An implementation of an {@link AllocationGrouper} which maps the allocation data for projects to allocation
 * data for staffed/unstaffed assignment items. In this case all the staffed assignment data is summed across all of the
 * projects. The same is done for the unstaffed assignment data.
 *
 */
public class AllocationStaffedUnstaffedGrouper
    extends AbstractAllocationGrouper
{
    /**
     * The labels default to empty strings, so sorting works before any label is set.
     */
    private String m_staffedLabel = "";
    private String m_unstaffedLabel = "";

    /**
     * Contructor for this class.
     */
    public AllocationStaffedUnstaffedGrouper()
    {
        super();
    }

    /**
     * Groups all the allocation data for roles into staffed assignment items and unstaffed assignment items. 
     * @see AbstractAllocationGrouper#groupAllocations(java.util.Collection)
     */
    public List<Allocation> groupAllocations(Collection<AllocationProject> projects)
    {
        // Two groups are always returned, even for empty input. A null projects collection throws.
        Allocation staffed = new Allocation("Staffed", m_staffedLabel);
        Allocation unstaffed = new Allocation("Unstaffed", m_unstaffedLabel);

        for (AllocationProject project : projects)
        {
            for (AllocationRole role : project.getRoles())
            {
                SortedMap<Date, AllocationRoleData> allocationData = role.getAllocationData();
                // Every map value is dereferenced, so a null AllocationRoleData here throws.
                for (Map.Entry<Date, AllocationRoleData> data : allocationData.entrySet())
                {
                    staffed.addAllocation(data.getKey(), data.getValue().getStaffedAllocation());
                    unstaffed.addAllocation(data.getKey(), data.getValue().getUnstaffedAllocation());
                }
            }
        }

        List<Allocation> allocation = new ArrayList<Allocation>();
        allocation.add(staffed);
        allocation.add(unstaffed);

        // The groups are sorted by their localized labels, so whether staffed or unstaffed comes
        // first depends on the language.
        sortAllocations(allocation);

        return allocation;
    }

    /**
     * Gets the localized "Staffed" label.
     * @return the localized "Staffed" label.
     */
    public String getStaffedLabel()
    {
        return m_staffedLabel;
    }

    /**
     * Sets the localized "Staffed" label.
     * @param staffedLabel
     */
    public void setStaffedLabel(String staffedLabel)
    {
        this.m_staffedLabel = staffedLabel;
    }

    /**
     * Gets the localized "Unstaffed" label.
     * @return the localized "Unstaffed" label.
     */
    public String getUnstaffedLabel()
    {
        return m_unstaffedLabel;
    }

    /**
     * Sets the localized "Unstaffed" label.
     * @param unstaffedLabel
     */
    public void setUnstaffedLabel(String unstaffedLabel)
    {
        this.m_unstaffedLabel = unstaffedLabel;
    }

}
