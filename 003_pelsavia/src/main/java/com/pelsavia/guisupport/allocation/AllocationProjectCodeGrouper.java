package com.pelsavia.guisupport.allocation;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.guisupport.util.ProjectCodeUtil;
import com.pelsavia.to.allocation.Allocation;
import com.pelsavia.to.allocation.AllocationProject;
import com.pelsavia.to.projectcode.ProjectCodeTO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.slf4j.LoggerFactory;

/**
 * An implementation of a {@link AllocationGrouper} which maps the allocation data for projects to allocation
 * data for project codes. In this case all project data associated with every project is mapped to its
 * corresponding project code. If however a project does not have an associated project code, the data for that
 * project will belong to a special group of "Unassigned".
 */
public class AllocationProjectCodeGrouper
    extends AllocationProjectGrouper
{
    /**
     * Map key for projects that have no project code. A real code whose id is also "None" would
     * merge with them.
     */
    private static final String PROJECT_CODE_ID_NONE = "None";

    private ProjectCodeUtil m_projectCodeUtil = new ProjectCodeUtil();
    private String m_projectCode; // Resource, Activity, etc...
    /**
     * The no-argument constructor leaves this field and m_projectCode null. Set both before
     * grouping, or the lookup and the unassigned label fail.
     */
    private PSessionCommands m_psession;

    /**
     * Constructor for this class
     */
    public AllocationProjectCodeGrouper()
    {
    }

    /**
     * Constructor for this class
     * @param psession The PSession instance with which to make service calls to map projects to project codes.
     * @param projectCode the type of project code (activities, resource, etc...) we are working with.
     */
    public AllocationProjectCodeGrouper(PSessionCommands psession, String projectCode)
    {
        m_psession = psession;
        m_projectCode = projectCode;
    }

    /**
     * Overrides parent {@link AbstractAllocationGrouper#groupAllocations(java.util.Collection)} method. Will map the allocation data
     * per project into allocation data per project's associated project code. There is a special case where project allocation data
     * whose project has no associated project code value is put in a special group called Unassigned.
     * @param projects a list allocation data for projects
     * @return a list of allocation data per project code.
     */
    public List<Allocation> groupAllocations(Collection<AllocationProject> projects)
    {
        List<Allocation> allocation = new ArrayList<Allocation>();
        // Null or empty input returns an empty list and makes no lookup.
        if (projects != null && projects.size() > 0)
        {
            Map<String, ProjectCodeTO> projectIdsToProjectCode = getProjectCodes(projects);
            // A null mapping gives an empty result, so no project is grouped at all, not even as
            // unassigned.
            if (projectIdsToProjectCode != null)
            {
                // Keyed by code id so that projects sharing a code merge into one allocation. The
                // final order comes from sortAllocations by name, not from this map.
                Map<String, Allocation> projectCodeAllocationMap = new TreeMap<String, Allocation>();
                Collection<Allocation> projectAllocations = super.groupAllocations(projects);
                for (Allocation projectAllocation : projectAllocations)
                {
                    ProjectCodeTO projectCode = projectIdsToProjectCode.get(projectAllocation.getId());

                    String projectCodeId = PROJECT_CODE_ID_NONE;
                    String projectCodeName = null;

                    if (projectCode != null)
                    {
                        projectCodeId = projectCode.getId();
                        projectCodeName = projectCode.getName();
                    }
                    else
                    {
                        // All projects without a code share this one localized name under the
                        // "None" key.
                        projectCodeName = m_psession.getStringLocalizer().getLocalString("txt.spread.RsrcCodeName");
                    }
                    Allocation projectCodeAllocation = projectCodeAllocationMap.get(projectCodeId);
                    if (projectCodeAllocation == null)
                    {
                        // The name comes from the first project seen for this code.
                        projectCodeAllocation = new Allocation(projectCodeId, projectCodeName);
                        projectCodeAllocationMap.put(projectCodeId, projectCodeAllocation);
                    }

                    for (Date date : projectAllocation.getAllocationDates())
                    {
                        projectCodeAllocation.addAllocation(date, projectAllocation.getAllocation(date));
                    }
                }
                allocation.addAll(projectCodeAllocationMap.values());
            }
        }
        // A null code name would make this sort throw.
        sortAllocations(allocation);
        return allocation;
    }

    /**
     * Query the database for the projects allocation data's project code
     * @param projects
     * @return mapping where the key is the ID of the project and the value is the associated project code.
     */
    private Map<String, ProjectCodeTO> getProjectCodes(Collection<AllocationProject> projects)
    {
        // The ids fill the array in the collection's iteration order. Duplicate ids are passed on
        // as they are.
        String[] projectIds = new String[projects.size()];
        int i = 0;
        for (AllocationProject project : projects)
        {
            projectIds[i] = project.getId();
            i++;
        }
        Map<String, ProjectCodeTO> projectIdsToProjectCode;
        try
        {
            projectIdsToProjectCode = m_projectCodeUtil.getProjectIdToProjectCodeMapping(m_psession, m_projectCode, projectIds);
        }
        catch (PhoenixException e)
        {
            // The error is logged and rethrown unchecked, so groupAllocations fails as a whole
            // rather than returning partial groups.
            LoggerFactory.getLogger(AllocationProjectCodeGrouper.class).error("", e);
            throw new RuntimeException(e);
        }
        return projectIdsToProjectCode;
    }

    /**
     * Gets the type of project code we are working with.
     * @return Resource, Activity, etc...
     */
    public String getProjectCode()
    {
        return m_projectCode;
    }

    /**
     * Sets the type of project code we are working with.
     * @param projectCode
     */
    public void setProjectCode(String projectCode)
    {
        this.m_projectCode = projectCode;
    }

    /**
     * Gets the PSession instance with which to make service calls to map projects to project codes.
     * @return The PSession instance with which to make service calls to map projects to project codes.
     */
    public PSessionCommands getPsession()
    {
        return m_psession;
    }

    /**
     * Sets the PSession instance with which to make service calls to map projects to project codes.
     * @param psession
     */
    public void setPsession(PSessionCommands psession)
    {
        this.m_psession = psession;
    }

    /**
     * Gets the {@link ProjectCodeUtil} instance.
     * @return the  project code util instance.
     */
    public ProjectCodeUtil getProjectCodeUtil()
    {
        return m_projectCodeUtil;
    }

    /**
     * Sets the {@link ProjectCodeUtil} instance.
     * @param projectCodeUtil
     */
    public void setProjectCodeUtil(ProjectCodeUtil projectCodeUtil)
    {
        this.m_projectCodeUtil = projectCodeUtil;
    }
}
