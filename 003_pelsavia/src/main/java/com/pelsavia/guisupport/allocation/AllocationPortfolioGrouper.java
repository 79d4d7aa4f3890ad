package com.pelsavia.guisupport.allocation;

import com.pelsavia.to.allocation.Allocation;
import com.pelsavia.to.allocation.AllocationProject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.SortedSet;

/**
 * An implementation of an {@link AllocationProjectGrouper} which maps the allocation data for projects to allocation
 * data for a portfolio. In this case, a portfolio has 2 groups. One where the projects are the portfolio, the other
 * group represents all of the other projects. That is data for projects that are not in the portfolio.
 *
 */
public class AllocationPortfolioGrouper
    extends AllocationProjectGrouper
{
    private Set<String> m_projectIds;
    private String m_insideLabel;
    private String m_outsideLabel;

    /**
     * Constructor for this class
     */
    public AllocationPortfolioGrouper(Set<String> projectIds)
    {
        m_projectIds = projectIds;
    }

    /**
     * Gets the "In Portfolio" label of this grouper.
     * @return the "In Portfolio" label
     */
    public String getInsideLabel()
    {
        return m_insideLabel;
    }

    /**
     * Sets the "In Portfolio" label of this grouper.
     * @param insideLabel the label to be used for the "In Portfolio" group.
     */
    public void setInsideLabel(String insideLabel)
    {
        this.m_insideLabel = insideLabel;
    }

    /**
     * Gets the "Outside of the portfolio" label of this grouper.
     * @return the "Outside of the portfolio" label
     */
    public String getOutsideLabel()
    {
        return m_outsideLabel;
    }

    /**
     * Sets the "Outside of the portfolio" label of this grouper.
     * @param outsideLabel the label to be used for the "Outside of the portfolio" group.
     */
    public void setOutsideLabel(String outsideLabel)
    {
        this.m_outsideLabel = outsideLabel;
    }

    /**
     * Overrides parent method. This will group the project allocations for all of the projects in a portfolio (inside portfolio) and
     * all of the project allocation data for projects that are not in the portfolio (outside of the portfolio)
     * @param projects
     */
    @Override
    public List<Allocation> groupAllocations(Collection<AllocationProject> projects)
    {
        // Both groups are always returned, inside first and then outside, even for null or empty
        // input. Their ids are fixed, and only the names come from the labels.
        Allocation insidePortfolio = new Allocation("Inside", m_insideLabel);
        Allocation outsidePortfolio = new Allocation("Outside", m_outsideLabel);

        if (projects != null && !projects.isEmpty())
        {
            // The parent's result is reused, so each project's roles are already totalled per date
            // before they are split into the two groups.
            Collection<Allocation> projectAllocations = super.groupAllocations(projects);

            for (Allocation projectAllocation : projectAllocations)
            {
                // Membership is decided by project id. m_projectIds must be non-null whenever
                // there are projects, or this throws.
                if (m_projectIds.contains(projectAllocation.getId()))
                {
                    addProjectAllocationToPortfolioAllocation(insidePortfolio, projectAllocation);
                }
                else
                {
                    addProjectAllocationToPortfolioAllocation(outsidePortfolio, projectAllocation);
                }
            }
        }

        List<Allocation> allocation = new ArrayList<Allocation>();
        allocation.add(insidePortfolio);
        // These two groups are not sorted, so the inside/outside order stays fixed whatever the
        // labels are.
        allocation.add(outsidePortfolio);

        return allocation;
    }

    /**
     * Passes every date of one project to the group. How amounts from several projects on the same
     * date combine is up to Allocation.addAllocation.
     */
    private void addProjectAllocationToPortfolioAllocation(Allocation portfolioAllocation, Allocation projectAllocation)
    {
        SortedSet<Date> dates = projectAllocation.getAllocationDates();
        for (Date date : dates)
        {
            portfolioAllocation.addAllocation(date, projectAllocation.getAllocation(date));
        }
    }

    public Set<String> getProjectIds()
    {
        return m_projectIds;
    }

    public void setProjectIds(Set<String> projectIds)
    {
        this.m_projectIds = projectIds;
    }
}
