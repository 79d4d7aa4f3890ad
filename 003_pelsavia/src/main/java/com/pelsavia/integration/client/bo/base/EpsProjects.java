/*
 * Loads the projects that sit under one EPS node or under any EPS node below it. It walks the EPS
 * tree one level per query, asking for EPS objects whose parent id is in the previous level's id
 * list, and builds a comma-separated id list for the whole subtree. The caller's filter is then
 * ANDed with a parent-EPS condition on that list, and the query goes to the shared loadObjects
 * routine with every project field allowed.
 */
package com.pelsavia.integration.client.bo.base;

import com.pelsavia.ServerException;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.ProjectDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.GlobalObjectManager;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.EPS;
import com.pelsavia.integration.client.bo.object.Project;
import com.pelsavia.integration.network.NetworkException;

import java.util.HashSet;
import java.util.Set;

public class EpsProjects extends BusinessObject {
    protected EpsProjects(Session session, BusinessObjectDef boDef) {
        super(session, boDef);
    }

    protected EpsProjects(Session session, BusinessObjectDef boDef,
            ObjectId objId) throws BusinessObjectException {
        super(session, boDef, objId);
    }

    protected EpsProjects(Session session, BusinessObjectDef boDef,
            PrmRowSet rowSet, int iIndex) throws BusinessObjectException {
        super(session, boDef, rowSet, iIndex);
    }

    /**
     * sbEpsIds holds the ids of the current level and sbAllEpsIds collects every level. For
     * example, if EPS 10 has children 11 and 12, and 12 has child 13, the queries are "in (10)",
     * then "in (11,12)", then "in (13)"; the last one finds nothing, so the final list is
     * "10,11,12,13".
     */
    protected BOIterator<Project> loadAllProjects(String[] fields, 
            String sWhereClause, String sOrderBy)
            throws ServerException, NetworkException, BusinessObjectException {
        StringBuilder sbEpsIds = new StringBuilder(getObjectId().toString());
        StringBuilder sbAllEpsIds = new StringBuilder(sbEpsIds.toString());
        GlobalObjectManager gom = session.getGlobalObjectManager();

        // Collect the object ids of this EPS and all of its descendants
        while(sbEpsIds.length() > 0) {
            String sFilter = "ParentObjectId in (" + sbEpsIds.toString() + ")";
            // The current level's list is cleared before its children are read, so it then holds
            // only the next level; a level with no children leaves it empty and ends the loop.
            sbEpsIds.setLength(0);
            BOIterator<EPS> iter = gom.loadEPS(null, sFilter, null);
            // A null iterator stops the walk and keeps the ids gathered so far.
            if(iter == null) break;

            while(iter.hasNext()) {
                EPS eps = iter.next();

                if(sbEpsIds.length() != 0) sbEpsIds.append(',');

                String sOid = eps.getObjectId().toString();
                sbEpsIds.append(sOid);

                sbAllEpsIds.append(',');
                sbAllEpsIds.append(sOid);
            }
        }

        // A blank filter leaves only the EPS condition. Otherwise the filter is wrapped in
        // parentheses so an OR inside it stays grouped, e.g. "a or b" becomes "(a or b) and
        // ParentEPSObjectId in (...)".
        if(sWhereClause == null || sWhereClause.trim().length() == 0) {
            sWhereClause = "";
        } else {
            sWhereClause = "(" + sWhereClause + ") and ";
        }
        sWhereClause += "ParentEPSObjectId in (" + sbAllEpsIds.toString() + ")";

        // Make the default load fields for project to be all fields.
        Set<String> hsAllFields = new HashSet<String>();
        String[] allFields = Project.getAllFields();
        for(int i=0; i<allFields.length; i++) {
            hsAllFields.add(allFields[i]);
        }
        
        return loadObjects(session, ProjectDef.PROJECT_DEF, 
            Project.getInternalDefaultLoadFields(),
            fields, sWhereClause, sOrderBy, hsAllFields, null, null);
    }
}
