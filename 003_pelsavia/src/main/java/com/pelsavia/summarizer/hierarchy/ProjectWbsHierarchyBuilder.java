package com.pelsavia.summarizer.hierarchy;

import com.pelsavia.enm.ProjectType;
import com.pelsavia.jobsvc.common.dao.PrmJdbcDaoSupport;
import com.pelsavia.summarizer.SummarizerException;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import org.springframework.jdbc.core.RowCallbackHandler;

/**
 * Provides a class for building the project WBS hierarchy, ie, a map of each wbsId to its parentWbsId.
 */
public class ProjectWbsHierarchyBuilder extends PrmJdbcDaoSupport implements SummarizerWbsHierarchyBuilder {	
	/**
	 * All WBS rows of the project, including the project's own row.
	 */
	private static final String QUERY = "select co_project_wbs.wbs_id, co_project_wbs.parent_wbs_id, co_project_wbs.node_type from co_project_wbs where co_project_wbs.proj_id = ?";
	
	public SummarizerWbsHierarchy buildWbsHierarchy(Integer projectId) throws SummarizerException {
		return new ProjectWbsHierarchy(projectId, buildParentWbsMap(projectId));
	}
	
	private Map<Integer, Integer> buildParentWbsMap(Integer projectId) {
		final Map<Integer, Integer> childToParentMap = new HashMap<Integer, Integer>();
		
		getJdbcTemplate().query(QUERY, new Object[] { projectId }, 
				new RowCallbackHandler() {
					public void processRow(ResultSet rs) throws SQLException {
					    // getInt returns 0 for a NULL parent, so such a row maps to 0 rather than
					    // null.
					    Integer parentWbsId = rs.getInt(2);
					    ProjectType type = ProjectType.getProjectType(rs.getString(3));
				        // Setting the project row's parent to null makes it the root with depth 1,
				        // which ends the subtree walks there.
				        if(type == ProjectType.PROJECT) {
				            // Make sure the project is a top level WBS even if it is 
				            // contained under an eps.
				            parentWbsId = null;
				        }
					    
						// A repeated wbs_id keeps only the last row's parent.
						childToParentMap.put(rs.getInt(1), parentWbsId);
					}
				});
		
		return childToParentMap;
	}
}
