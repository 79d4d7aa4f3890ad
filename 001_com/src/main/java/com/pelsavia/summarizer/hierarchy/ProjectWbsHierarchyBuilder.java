/*
 * Builds one project's WBS hierarchy by reading all of that project's projwbs rows, joined to the
 * project row, into a child-to-parent map keyed by wbs id. It then wraps the map in a
 * ProjectWbsHierarchy rooted at the project id. The row callback fills the map while the query
 * runs.
 */
package com.pelsavia.summarizer.hierarchy;

import com.pelsavia.jobsvc.common.dao.PrmJdbcDaoSupport;
import com.pelsavia.summarizer.SummarizerException;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import org.springframework.jdbc.core.RowCallbackHandler;

/**
 * Builds a WBS hierarchy for a single project; only the WBS data is needed.
 */
public class ProjectWbsHierarchyBuilder extends PrmJdbcDaoSupport implements WbsHierarchyBuilder {

    public ProjectWbsHierarchyBuilder() {
        super();
    }

    @Override
    public WbsHierarchy buildWbsHierarchy(Integer projectId) throws SummarizerException {
        return new ProjectWbsHierarchy(projectId, loadChildToParent(projectId));
    }

    private Map<Integer, Integer> loadChildToParent(final Integer projectId) {
        final Map<Integer, Integer> childToParentMap = new HashMap<Integer, Integer>();

        RowCallbackHandler rch = new RowCallbackHandler() {

            @Override
            public void processRow(ResultSet rs) throws SQLException {
                // ResultSet.getInt returns 0 for SQL NULL, so a missing parent_wbs_id becomes 0
                // here, not null.
                Integer parentWbsId = rs.getInt(2);

                // the project's root WBS node has no parent
                if ("Y".equals(rs.getString(3)) && "Y".equals(rs.getString(4))) {
                    // A row counts as the root only when both proj_node_flag and project_flag are
                    // "Y". Its null parent is what ends the ancestor walk in WbsTreeHierarchy.
                    parentWbsId = null;
                }

                childToParentMap.put(rs.getInt(1), parentWbsId);
            }
        };

        String query = "select projwbs.wbs_id, projwbs.parent_wbs_id, projwbs.proj_node_flag, project.project_flag "
                + "from projwbs, project where projwbs.proj_id = ? and projwbs.proj_id = project.proj_id";

        // The query blocks until every row has been passed to the callback, so the map is complete
        // when it is returned.
        getJdbcTemplate().query(query, new Object[] { projectId }, rch);
        return childToParentMap;
    }

}
