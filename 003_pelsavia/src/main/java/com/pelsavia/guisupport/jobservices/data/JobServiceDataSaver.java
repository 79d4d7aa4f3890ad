/*
 * Saves job service business objects, and before the generic validation it reduces a multi-entry
 * project list so that no selected project sits beneath another selected one. The numeric ids in
 * the list are loaded as WBS nodes, and each node's ancestor WBS ids are fetched from the request
 * manager. Nodes with a selected ancestor are dropped, and the field is rewritten with the project
 * ids of the nodes that remain.
 */
package com.pelsavia.guisupport.jobservices.data;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.ReqMgrFactory;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.schema.client.Projwbs;
import com.pelsavia.bo.schema.def.JobServiceDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.common.StrUtil;
import com.pelsavia.guisupport.common.GenericDataSaver;
import com.pelsavia.guisupport.projects.ProjectUtils;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.LoggerFactory;

public class JobServiceDataSaver extends GenericDataSaver
{
	private static final long serialVersionUID = -5529025565483319132L;

	/*
	 * -----------------------------------------------------------------------
	 * -- Validation
	 */
	@Override
	// validate the selected project list. Make sure no parent/child relationship exists between any
	// pair of projects in the list.
	protected void validateBusinessObject(BusinessObject bo, PSessionCommands session)
	{
		// If loading the nodes or their ancestors throws a PhoenixException, the project list is
		// not rewritten, and only the object is logged, not the exception.
		try
		{
			if (bo.isModified(JobServiceDef.FLD_ProjectList))
			{
				String wbsIdCsv = bo.getRawString(JobServiceDef.FLD_ProjectList);
				// A list with no comma holds at most one project, so there is nothing to compare
				// and it is kept unchanged.
				if (!StrUtil.isEmpty(wbsIdCsv) && wbsIdCsv.indexOf(',') != -1)
				{
					String projectIdCsv = toProjectIdCsv(wbsIdCsv);
					// If no entry is numeric the query is skipped, and the empty node array then
					// yields an empty string, so a list such as "a,b" is saved as "".
					Projwbs[] wbsNodes = StrUtil.isEmpty(projectIdCsv) ? new Projwbs[0] : ClientDAOFactory
							.getInstance()
							.getDAO(Projwbs.class)
							.load(session,
									StrUtil.toCSV(ProjwbsDef.FLD_WbsId, ProjwbsDef.FLD_ProjectId,
											ProjwbsDef.FLD_ProjwbsType),
									"ProjectId IN (" + projectIdCsv + ") AND " + ProjectUtils.PROJECT_FILTER, null);

					Map<Integer, Integer> wbsIdToProjId = new HashMap<Integer, Integer>();
					for (Projwbs n : wbsNodes)
					{
						wbsIdToProjId.put(n.getRawInt(ProjwbsDef.FLD_WbsId), n.getRawInt(ProjwbsDef.FLD_ProjectId));
					}
					Map<Integer, List<Integer>> nodeToParent = new LinkedHashMap<Integer, List<Integer>>();
					for (Map.Entry<Integer, Integer> entry : wbsIdToProjId.entrySet())
					{
						nodeToParent.put(entry.getKey(), ReqMgrFactory.getReqMgr().getWbsIdsOfAllParents(
								session.getRequest(), entry.getKey()));
					}

					// A node is removed when any of its ancestors is still in the set. For
					// example, nodes 10 and 20, where 20 lists 10 as a parent, leave only 10, and
					// its project id becomes the new list.
					Set<Integer> filteredSet = new LinkedHashSet<Integer>(nodeToParent.keySet());
					for (Map.Entry<Integer, List<Integer>> entry : nodeToParent.entrySet())
					{
						for (Integer v : entry.getValue())
						{
							if (filteredSet.contains(v))
							{
								filteredSet.remove(entry.getKey());
								break;
							}
						}
					}

					// Form new list of projects Ids.
					StringBuilder sb = new StringBuilder();
					String sep = "";
					for (Integer i : filteredSet)
					{
						sb.append(sep);
						sb.append(wbsIdToProjId.get(i));
						sep = ",";
					}

					bo.setRawValue(JobServiceDef.FLD_ProjectList, sb.toString());
				}
			}
		}
		catch (PhoenixException pe)
		{
			LoggerFactory.getLogger(JobServiceDataSaver.class).error(
					"Failed validating the projects selected for job:" + bo);
		}

		// Generic validation runs whether or not the project check succeeded.
		super.validateBusinessObject(bo, session);
	}

	// Rebuilds the comma separated project list from its numeric entries only.
	private static String toProjectIdCsv(String csv)
	{
		StringBuilder sb = new StringBuilder();
		for (String token : csv.split(","))
		{
			try
			{
				// Tokens are trimmed and printed again as ints, so "12, 007,x,,34" becomes
				// "12,7,34". Blank, non-numeric and out-of-range tokens throw and are skipped.
				int id = Integer.parseInt(token.trim());
				if (sb.length() > 0)
				{
					sb.append(',');
				}
				sb.append(id);
			}
			catch (NumberFormatException e)
			{
				// not a project id, skip it
			}
		}
		return sb.toString();
	}
}
