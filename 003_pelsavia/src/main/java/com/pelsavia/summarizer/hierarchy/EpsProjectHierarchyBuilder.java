/*
 * Builds an EpsProjectHierarchy rooted at an EPS. It queries, one level at a time, the EPS and
 * project nodes whose parent is the current EPS, plus the EPS row itself. Each query fills the
 * shared project and type maps and links child EPS nodes to their parent. The method then recurses
 * into each child EPS. Project nodes get a type and a project id but are not added to the
 * child-to-parent map, so the tree holds only EPS nodes.
 */
package com.pelsavia.summarizer.hierarchy;

import com.pelsavia.enm.ProjectType;
import com.pelsavia.jobsvc.common.dao.PrmJdbcDaoSupport;
import com.pelsavia.summarizer.SummarizerException;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.springframework.jdbc.core.RowCallbackHandler;

public class EpsProjectHierarchyBuilder extends PrmJdbcDaoSupport implements SummarizerWbsHierarchyBuilder {
    /**
     * Both placeholders take the same EPS id, matching its direct children and the EPS row itself.
     */
    private static final String GET_QUERY = "select w.wbs_id, w.proj_id, w.node_type from co_project_wbs w " +
        "where w.node_type IN ('EPS','PROJECT') and (w.parent_wbs_id = ? or w.wbs_id = ?)";
    
    public SummarizerWbsHierarchy buildWbsHierarchy(Integer epsId) throws SummarizerException {
        Map<Integer, Integer> childToParentMap = new HashMap<Integer, Integer>();
        Map<Integer, EpsProjectHierarchy.Type> typeMap = new HashMap<Integer, EpsProjectHierarchy.Type>();
        Map<Integer, Integer> projectMap = new HashMap<Integer, Integer>();
        
        // The root is entered with a null parent so that the hierarchy sees it as the top node,
        // with depth 1.
        childToParentMap.put(epsId, null);
        buildParentWbsMap(epsId, childToParentMap, typeMap, projectMap);
        
        return new EpsProjectHierarchy(epsId, childToParentMap, typeMap, projectMap);
    }
    
    private void buildParentWbsMap(Integer epsId, final Map<Integer, Integer> childToParentMap, 
        final Map<Integer, EpsProjectHierarchy.Type> typeMap, final Map<Integer, Integer> projectMap) throws SummarizerException {
        final Set<Integer> childEpsIds = new HashSet<Integer>();

        Object[] params = new Object[] { epsId, epsId };
        
        getJdbcTemplate().query(GET_QUERY, params, new RowCallbackHandler() {
            public void processRow(ResultSet rs) throws SQLException {
                // getInt returns 0 for a SQL null, so a missing project id is stored as 0.
                Integer wbsId = rs.getInt(1);
                Integer projectId = rs.getInt(2);
                ProjectType type = ProjectType.getProjectType(rs.getString(3));
                
                // Every row, the current EPS row included, records its project id.
                projectMap.put(wbsId, projectId);
                
                // Skip the EPS root.
                if(!wbsId.equals(epsId) && type == ProjectType.EPS) {
                    childToParentMap.put(wbsId, epsId);
                }
                
                if(type == ProjectType.PROJECT) {
                    typeMap.put(wbsId, EpsProjectHierarchy.Type.Project);
                }
                else {
                    // This must be an EPS
                    typeMap.put(wbsId, EpsProjectHierarchy.Type.EPS);
                    // Don't report the top EPS, the node itself
                    if(!wbsId.equals(epsId))
                        childEpsIds.add(wbsId);
                }
            }
                
        });
            
        // The recursion runs after the query has finished, so the collected child set is complete.
        // Each nested level costs one more query, and a child's own row is then the skipped root
        // of that call.
        for(Integer childEpsId : childEpsIds) {
            buildParentWbsMap(childEpsId, childToParentMap, typeMap, projectMap);
        }
    }
}
