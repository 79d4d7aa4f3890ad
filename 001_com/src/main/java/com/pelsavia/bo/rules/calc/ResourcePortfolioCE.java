/*
 * Computes derived fields of resource portfolio rows. dispatch routes a field name to
 * ResourcePortfolioFieldCalc, which calls back into the calc_ methods. calc_AvailabilityType marks
 * each row global or user depending on whether a user id is present. The two list methods limit
 * resources to those the current user can reach, using the root resource nodes from the server
 * privilege cache and the SQL clauses from SecurityHelper2. calc_ResourcePortfolioList groups the
 * names of linked resources by portfolio id and writes them into each row.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.datacaches.AbstractUserPrivsCache;
import com.pelsavia.bo.datacaches.ServerUserPrivsCache;
import com.pelsavia.bo.schema.fieldcalc.ResourcePortfolioFieldCalc;
import com.pelsavia.bo.schema.def.ResourcePortfolioDef;
import com.pelsavia.bo.schema.def.ResourceResourcePortfolioDef;
import com.pelsavia.bo.schema.server.ResourceResourcePortfolio;
import com.pelsavia.bo.security.SecurityHelper2;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.MultipartObjectIdException;
import com.pelsavia.enm.AvailabilityType;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ResourcePortfolioCE extends PortfolioCE {
    static
    {
        CalculateEngineImpl.prepareFields(ResourcePortfolioDef.RESOURCEPORTFOLIO_DEF);
    }

    public ResourcePortfolioCE(LDBEngine engine)
    {
        super(engine, ResourcePortfolioDef.RESOURCEPORTFOLIO_DEF);
    }

    @Override
    public void dispatch(String fieldName, PrmRowSet prs, Map<String, Integer> fieldColMap)
        throws IOException, PhoenixException, SQLException
    {
        ResourcePortfolioFieldCalc.dispatchCalc(this, fieldName, prs, fieldColMap);
    }

    public void calc_AvailabilityType(PrmRowSet prs, Map<String, Integer> fieldColMap)
    throws SQLException, PrmRowSetException
    {
        // Returns at once for an empty row set, so the column indexes are never looked up.
        if (prs.size() == 0) {
            return;
        }
        int colUserId = findColumnIndex(ResourcePortfolioDef.FLD_UserId, fieldColMap);
        int colAvailableTo = findColumnIndex(ResourcePortfolioDef.FLD_AvailabilityType, fieldColMap);
        prs.beforeFirst();
        while (prs.next()) {
            prs.getObject(colUserId); // read the user id so that wasNull() reports on it
            if (prs.wasNull()) {//no value for user, so setting it to global
                prs.updateObject(colAvailableTo, AvailabilityType.GLOBAL.toString());
            } else {
                prs.updateObject(colAvailableTo, AvailabilityType.USER.toString());
            }
        }
    }

    /**
     * Picks a filter in three ways. It stays null when the root nodes contain ALL_RESOURCE_NODES.
     * It is "1=2", which no row satisfies, when there are no root nodes at all. Otherwise it is
     * the user's access clause. The filter then goes to the inherited writeIdListFields_Tag along
     * with rsrfolio, rfolio_id and rsrc_id.
     */
    public void calc_ResourceList(PrmRowSet prs, Map<String, Integer> fieldColMap)
        throws SQLException, PrmRowSetException, PhoenixException
    {
        String sFilter = null;
        // restrict the resources to those the user has access to
        Integer userId = dbEngine.getPTransaction().getUserId().toInteger();
        AbstractUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache(dbEngine.getPTransaction().getDBID());
        Collection<String> resourceRootNodes = upc.getRootResourceNodes(dbEngine.getPTransaction().getRequest(), userId);
        if (resourceRootNodes == null || resourceRootNodes.isEmpty()) {
            // no resource access: match nothing
           sFilter = "1=2";
        } else if (!resourceRootNodes.contains("ALL_RESOURCE_NODES")) {
            // user does not have "all" resources access rights so filter out the resources
            boolean bInClause = true;
            sFilter = " (" + SecurityHelper2.getResourceAccessClause( String.valueOf(userId), bInClause) + ") ";
        }

        writeIdListFields_Tag(prs, fieldColMap, "rsrfolio",
                                        ResourcePortfolioDef.FLD_ResourceList, "rfolio_id", "rsrc_id", sFilter);
    }

    /**
     * Fills the resource portfolio list field with the concatenated resource names
     */
    public void calc_ResourcePortfolioList(PrmRowSet prs, Map<String, Integer> fieldColMap)
    throws SQLException, PrmRowSetException, PhoenixException
    {
        // A MultipartObjectIdException raised in this block is rethrown wrapped in a
        // PrmRowSetException.
        try {
            // The two field names are joined into a CSV list that tells the DAO which fields to
            // load.
            List<String> fields = new ArrayList<String>(2);
            fields.add(ResourceResourcePortfolioDef.FLD_ResourceName);
            fields.add(ResourceResourcePortfolioDef.FLD_PortfolioId);
            int colResourceTeamsId = findColumnIndex(ResourcePortfolioDef.FLD_PortfolioId, fieldColMap);
            int colResourceConcatNames = findColumnIndex(ResourcePortfolioDef.FLD_ResourcePortfolioList, fieldColMap);
            List<Object> ids = prs.getColumnValues(colResourceTeamsId);
            // With no portfolio ids, the method returns and the list column is left unchanged.
            if (ids == null || ids.isEmpty()) {
                return;
            }
            // The key OR clause must come first, because buildUserObsFilter returns either "" or
            // text that begins with AND.
            StringBuilder sFilter = new StringBuilder()
                .append(SQLStatementUtil.getKeyORClause(ResourcePortfolioDef.FLD_PortfolioId, ids));
            // filter by the user's resource access
            sFilter.append(buildUserObsFilter());

            ResourceResourcePortfolio[] rteams = (ResourceResourcePortfolio[]) ServerDAOFactory.getInstance()
               .getDAO(ResourceResourcePortfolio.class)
               .load(dbEngine.getPTransaction(), StrUtil.collectionToCSV(fields), sFilter.toString());

            // Maps each portfolio key to its names in DAO result order. The first name starts the
            // builder and later names follow ", ". For example, resources R1 and R2 in portfolio 7
            // give "R1, R2".
            Map<Integer, StringBuilder> idToNameList = new HashMap<Integer, StringBuilder>();
            if (rteams != null)
            {
                for (ResourceResourcePortfolio rteam : rteams) {
                    String name = rteam.getResourceName();
                    Integer key = rteam.getPortfolioId().getPrimaryKeyObject();
                    if (!idToNameList.containsKey(key)) {
                        idToNameList.put(key, new StringBuilder(name));
                    } else {
                        idToNameList.get(key).append(", ").append(name);
                    }
                }
            }
            prs.beforeFirst();
            while (prs.next()) {
                // The int is boxed to Integer so it can be looked up in the map. A portfolio with
                // no visible resources gets "".
                Integer key = prs.getInt(colResourceTeamsId);
                if (idToNameList.containsKey(key)) {
                    prs.updateString(colResourceConcatNames, idToNameList.get(key).toString());
                } else {
                    prs.updateString(colResourceConcatNames, "");
                }
            }
        } catch (MultipartObjectIdException mpoie) {
            throw new PrmRowSetException("Failed populating resource list for roles", mpoie);
        }
    }

    /**
     * Returns "" for an unrestricted request. Otherwise it returns an AND clause built from the
     * user's resource access filter, which can only follow another condition.
     */
    private String buildUserObsFilter() {
        if (SecurityHelper2.isUnrestricted(dbEngine.getPTransaction().getRequest())) {
            // no restrictions
            return "";
        }
        // restrict the resources to those the user has access to
        StringBuilder sFilter = new StringBuilder();
        Integer userId = dbEngine.getPTransaction().getUserId().toInteger();
        AbstractUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache(dbEngine.getPTransaction().getDBID());
        Collection<String> resourceRootNodes = upc.getRootResourceNodes(dbEngine.getPTransaction().getRequest(), userId);
        // A null set of root nodes is treated like an empty one: the access filter applies.
        if (resourceRootNodes == null || !resourceRootNodes.contains("ALL_RESOURCE_NODES")) {
            // user does not have "all" resources access rights so filter out the resources
            sFilter.append(" AND (").append(SecurityHelper2.getResourceAccessFilter(String.valueOf(userId), true,true)).append(") ");
        }
        return sFilter.toString();
    }

}
