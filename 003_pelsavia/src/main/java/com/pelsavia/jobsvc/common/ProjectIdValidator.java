package com.pelsavia.jobsvc.common;

import com.pelsavia.PhoenixException;
import com.pelsavia.enm.ProjwbsType;
import com.pelsavia.infr.blobutils.BlobPropertyList;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Resolves and validates the project ids associated with a job.
 */
public interface ProjectIdValidator
{
	/**
	 * @param bpl the job properties
	 * @param allocatedOnly whether only allocated resources need to be considered
	 * @return the ids of the projects affected by the job. This may include more or less than 1 project,
	 * depending on the form of the job.
	 * @throws PhoenixException when the project ids cannot be determined
	 */
	public Collection<Integer> getProjectIdsForJob(BlobPropertyList bpl, boolean allocatedOnly) throws PhoenixException;

	/**
	 * Fetches the ids of the projects affected by a leveler job.
	 *
	 * @param bpl the job properties
	 * @param ignoreCapacity whether capacity is ignored
	 * @return the ids of the projects affected by the job
	 * @throws PhoenixException when the project ids cannot be determined
	 */
	public Collection<Integer> getProjectIdsForLevelerJob(BlobPropertyList bpl, boolean ignoreCapacity) throws PhoenixException;

	/**
	 * Removes from the given project ids the projects that are locked by another user or checked out.
	 *
	 * @param projectIds a collection of project ids to filter
	 * @param userId the user id to filter with
	 * @param logs receives messages about the removed projects
	 * @return the remaining project ids
	 */
	Collection<Integer> filterLockedAndCheckedOutProjects(Collection<Integer> projectIds, int userId, List<LogMessage> logs) throws PhoenixException;

	/**
	 * Removes baselines from the given project ids.
	 */
	Collection<Integer> filterBaselines(Collection<Integer> projectIds, int userId, List<LogMessage> logs);

	/**
	 * determines if a user has all the specified permissions for a project
	 * @return true if the user has all permissions, false otherwise
	 * @throws PhoenixException if it can't determine if the user has permission
	 */
	boolean hasPermission(Integer projectId, int userId, String... permissionGroups) throws PhoenixException;

	/**
	 * Removes from the given project ids the projects the user lacks the given permissions for.
	 */
	public Collection<Integer> filterProjectsWithoutPermission(Collection<Integer> projectIds,
	                                                           int userId,
	                                                           String permissionKey,
	                                                           List<LogMessage> informationalLog,
	                                                           String... permissionGroup) throws PhoenixException;

	/**
	 * @param jobProps property list containing job specific parameters
	 * @return A map from the projwbs type to the collections of matching ids.
	 * @throws PhoenixException if the project group's structure is problematic.
	 */
	public Map<ProjwbsType, Collection<Integer>> extractProjectAndEpsIds(BlobPropertyList jobProps) throws PhoenixException;


	/**
	 * Takes project ids and EPS ids separately, as extractProjectAndEpsIds groups them by
	 * ProjwbsType, and returns one collection of project ids. Unlike most methods here, it
	 * declares no checked exception.
	 */
	public Collection<Integer> getCompleteProjectList(Collection<Integer> projectIds, Collection<Integer> EPSIds);
	/**
	 * @param projectSetId projectSetId to load settings for
	 * @return project settings for the given project set
	 */
	Map<String, String> loadProjSetSettings(Integer projectSetId);

	/**
	 * Variant of extractProjectAndEpsIds for Unifier jobs.
	 */
	public Map<ProjwbsType, Collection<Integer>> extractProjectAndEpsIdsforUnifier(BlobPropertyList jobProps) throws PhoenixException;

	/**
	 * Variant of getCompleteProjectList for Unifier jobs.
	 */
	public Collection<Integer> getCompleteProjectListforUnifier(Collection<Integer> projectIds, Collection<Integer> EPSIds);

	/**
	 * get project names from project IDs
	 */
	Set<String> getProjectNames(Collection<Integer> projectIds);

	/**
	 * update job data with the given value
	 */

	public void updateJobData(int jobId, String data);

}
