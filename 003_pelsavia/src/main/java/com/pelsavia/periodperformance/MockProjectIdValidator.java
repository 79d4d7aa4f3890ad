/*
 * Implements ProjectIdValidator with fixed, permissive behavior. Project ids are read from the
 * child node names under the //Projects node of the job's property blob. Every filter returns its
 * input collection unchanged, and permission checks always succeed. Settings and id-extraction
 * maps come back empty. The unifier methods and getProjectNames return null, and updateJobData
 * does nothing.
 */
package com.pelsavia.periodperformance;

import com.pelsavia.PhoenixException;
import com.pelsavia.enm.ProjwbsType;
import com.pelsavia.infr.blobutils.BlobNode;
import com.pelsavia.infr.blobutils.BlobPropertyList;
import com.pelsavia.jobsvc.common.LogMessage;
import com.pelsavia.jobsvc.common.ProjectIdValidator;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MockProjectIdValidator implements ProjectIdValidator
{

    public Collection<Integer> getProjectIdsForJob(BlobPropertyList properties,
            boolean setProjectX) throws PhoenixException
    {
        // Each child of the //Projects node is named by a project id. A name that is not a decimal
        // integer makes Integer.valueOf throw NumberFormatException. The LinkedHashSet keeps blob
        // order and drops repeated ids, and the setProjectX flag is not used.
        BlobNode root = properties.findNode("//Projects");
        List<BlobNode> projects = root.getChildNodes();
        Set<Integer> projectIds = new LinkedHashSet<Integer>();
        for (BlobNode bn : projects) {
            projectIds.add(Integer.valueOf(bn.getName()));
        }
        return projectIds;
    }

    public Collection<Integer> filterLockedAndCheckedOutProjects(
            Collection<Integer> projectIds, int userId, List<LogMessage> result)
            throws PhoenixException
    {
        // No lock or checkout test: the same collection is returned, and the userId and result
        // list go unused.
        return projectIds;
    }

    public Map<String, String> loadProjSetSettings(Integer projectId)
    {
        return new HashMap<String, String>();
    }

    public Collection<Integer> filterBaselines(Collection<Integer> projectId,
            int userId, List<LogMessage> result)
    {
        return projectId;
    }

    public boolean hasPermission(Integer projectId, int userId,
            String... permissions) throws PhoenixException
    {
        // Grants every permission to every user and project.
        return true;
    }

    public Collection<Integer> filterProjectsWithoutPermission(
            Collection<Integer> projectId, int userId, String errorKey,
            List<LogMessage> result, String... permissions)
            throws PhoenixException
    {
        return projectId;
    }

    public Map<ProjwbsType, Collection<Integer>> extractProjectAndEpsIds(
            BlobPropertyList blobPropertyList) throws PhoenixException
    {
        // Returns an empty map, so no project or EPS ids are extracted whatever the blob holds.
        return new HashMap<ProjwbsType, Collection<Integer>>();
    }

    public Collection<Integer> getCompleteProjectList(Collection<Integer> projects, Collection<Integer> eps)
    {
        // The eps collection is ignored; the projects collection is returned as given.
        return projects;
    }

    public Collection<Integer> getProjectIdsForLevelerJob(
            BlobPropertyList properties, boolean setProjectX)
            throws PhoenixException
    {
        // Same parsing as getProjectIdsForJob: child node names become integer ids, in blob order,
        // with repeated ids dropped.
        BlobNode root = properties.findNode("//Projects");
        List<BlobNode> projects = root.getChildNodes();
        Set<Integer> projectIds = new LinkedHashSet<Integer>();
        for (BlobNode bn : projects) {
            projectIds.add(Integer.valueOf(bn.getName()));
        }
        return projectIds;
    }

    /* (non-Javadoc)
     * @see com.pelsavia.jobsvc.common.ProjectIdValidator#extractProjectAndEpsIdsforUnifier(com.pelsavia.infr.blobutils.BlobPropertyList)
     */
    public Map<ProjwbsType, Collection<Integer>> extractProjectAndEpsIdsforUnifier(
    		BlobPropertyList blobPropertyList) throws PhoenixException {
    	return null;
    }

	/* (non-Javadoc)
	 * @see com.pelsavia.jobsvc.common.ProjectIdValidator#getCompleteProjectListforUnifier(java.util.Collection, java.util.Collection)
	 */
	public Collection<Integer> getCompleteProjectListforUnifier(
			Collection<Integer> projects, Collection<Integer> eps) {
		return null;
	}

	@Override
	public void updateJobData(int jobId, String jobData) {
	}

	@Override
	public Set<String> getProjectNames(Collection<Integer> projectIds) {
		return null;
	}

}
