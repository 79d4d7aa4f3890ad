package com.pelsavia.summarizer.hierarchy;

import com.pelsavia.jobsvc.common.dao.PrmJdbcDaoSupport;
import com.pelsavia.summarizer.SummarizerException;
import com.pelsavia.summarizer.hierarchy.EpsWbsHierarchy.WbsNodeType;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.springframework.jdbc.core.RowCallbackHandler;

/**
 * Build the hierarchy for all activity data beneath an EPS node, assuming that
 * the EPS is the root.
 * 
 * Implementation details: the hierarchy is built by querying the children of
 * each EPS node and then recursing into each child EPS node, since the EPS may
 * contain nested EPS nodes, to arbitrary depth. The map 'types' includes both
 * EPS and Project types, which means that the root WBS can also be a project WBS.
 */
public class EpsProjectHierarchyBuilder extends PrmJdbcDaoSupport implements WbsHierarchyBuilder {

    public EpsProjectHierarchyBuilder() {
        super();
    }

    @Override
    public WbsHierarchy buildWbsHierarchy(Integer epsId) throws SummarizerException {
        // Each node maps to its parent; the root maps to null.
        Map<Integer, Integer> childToParentMap = new HashMap<Integer, Integer>();
        Map<Integer, WbsNodeType> typeMap = new HashMap<Integer, WbsNodeType>();
        Map<Integer, Integer> projectMap = new HashMap<Integer, Integer>();

        // the root node has no parent
        childToParentMap.put(epsId, null);

        collectEpsNodes(epsId, childToParentMap, typeMap, projectMap);
        return new EpsWbsHierarchy(epsId, childToParentMap, typeMap, projectMap);
    }

    private void collectEpsNodes(final Integer epsId, final Map<Integer, Integer> childToParentMap,
            final Map<Integer, WbsNodeType> typeMap, final Map<Integer, Integer> projectMap)
            throws SummarizerException {

        final Set<Integer> childEpsIds = new HashSet<Integer>();

        // The same ID fills both placeholders, so the root row and its direct children come back
        // in one query.
        Object[] params = { epsId, epsId };

        // Only rows with no original project and with the project node flag set are read.
        String query = "select w.wbs_id, w.proj_id, p.project_flag from projwbs w, project p where "
                + "p.orig_proj_id is null and w.proj_node_flag = 'Y' and w.proj_id = p.proj_id and (w.parent_wbs_id = ? or w.wbs_id = ?)";

        getJdbcTemplate().query(query, params, new RowCallbackHandler() {

            @Override
            public void processRow(ResultSet rs) throws SQLException {

                // getInt returns 0 for SQL NULL, so a null ID becomes 0 rather than null.
                Integer wbsId = rs.getInt(1);
                Integer projectId = rs.getInt(2);

                projectMap.put(wbsId, projectId);

                // Only child EPS nodes get a parent entry here; project rows and the root row are
                // left out of childToParentMap.
                if (!(wbsId.equals(epsId) || "Y".equals(rs.getString(3)))) {
                    childToParentMap.put(wbsId, epsId);
                }

                if ("Y".equals(rs.getString(3))) {
                    typeMap.put(wbsId, WbsNodeType.Project);
                } else {
                    typeMap.put(wbsId, WbsNodeType.EPS);
                    // The root also comes back as an EPS row; excluding it keeps the recursion
                    // from looping on itself.
                    if (!wbsId.equals(epsId)) {
                        childEpsIds.add(wbsId);
                    }
                }
            }
        });

        // Recursion depth follows EPS nesting depth, and each level issues one query.
        for (Integer childEpsId : childEpsIds) {
            collectEpsNodes(childEpsId, childToParentMap, typeMap, projectMap);
        }
    }
}
