/*
 * Fills calculated fields of resource portfolio rows in a pending-update row set, writing results
 * straight into that row set. The calculation framework calls dispatch with a field name, and the
 * dispatch class routes it to one of the calc_ methods. Availability type depends only on whether
 * a row has a user id. The two list fields depend on the current user from the engine's
 * transaction and on that user's root resource nodes in the server privileges cache, which narrow
 * the resources that are read. Resource names are loaded in one query for all portfolio ids in the
 * row set, then joined per portfolio.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.datacaches.AbstractUserPrivsCache;
import com.pelsavia.bo.datacaches.ServerUserPrivsCache;
import com.pelsavia.bo.schema.def.ResourcePortfolioDef;
import com.pelsavia.bo.schema.def.ResourceResourcePortfolioDef;
import com.pelsavia.bo.schema.dispatch.ResourcePortfolioCEDispatch;
import com.pelsavia.bo.schema.server.ResourceResourcePortfolio;
import com.pelsavia.bo.security.SecurityHelper;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.util.SQLStatementUtil;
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

public class ResourcePortfolioCE extends PortfolioCE
{
    static
    {
        CalculateEngineImpl.initFields(ResourcePortfolioDef.RESOURCEPORTFOLIO_DEF);
    }

    /**
      *    Constructor
      *    @param engine       reference to the database engine
      */
    public ResourcePortfolioCE(LDBEngine engine)
    {
        super(engine, ResourcePortfolioDef.RESOURCEPORTFOLIO_DEF);
    }

    /**
     *    Override of CalculateEngine
     *    Called from the common calculate code in CalculateEngine
     *    to dispatch the code for a particular calculated field
     *    @param fieldName      of field to calculate
     *    @param prs            PrmRowSet containing pending update values
     *    @param fieldColMap    maps fields to a corresponding index (1-based) within prs 
     */
    @Override
    public void dispatch(String fieldName, PrmRowSet prs,
                         Map<String, Integer> fieldColMap)
      throws IOException, PhoenixException, SQLException
    {
        // Dispatches the call to the correct method for the calculated field
        ResourcePortfolioCEDispatch.dispatch(this, fieldName, 
                                             prs, fieldColMap);
    }

    /**
     * Calculation method for AvailabilityType calculated field
     */
    public void calc_AvailabilityType( PrmRowSet prs,
                                Map<String, Integer> fieldColMap)
                                    throws SQLException, PrmRowSetException
    {
        // An empty row set returns before any column lookup or cursor move.
        if (prs.size()==0) return;
        // calculated code goes here...that code will alter prs directly
        int colUserId = findColumn(ResourcePortfolioDef.FLD_UserId,
                                                   fieldColMap);
        int colAvailableTo = findColumn(ResourcePortfolioDef.FLD_AvailabilityType,
                                                   fieldColMap);
                     
        prs.beforeFirst();
        while(prs.next())
        {
            // The value is read only so that wasNull reports on the user id column; a row with no
            // user is GLOBAL and any other row is USER.
            prs.getObject(colUserId);  
            if (prs.wasNull())
            {
                prs.updateObject(colAvailableTo, AvailabilityType.GLOBAL.toString());
            }
            else
            {
                prs.updateObject(colAvailableTo, AvailabilityType.USER.toString());               
            }
        }    
    }

    public void calc_ResourceList( PrmRowSet prs,
                                Map<String, Integer> fieldColMap)
                                    throws SQLException, PrmRowSetException, PhoenixException
    {
        // The filter stays null when the user's root nodes include ALL_RESOURCE_NODES, so that
        // user gets no resource security filter.
        String sFilter =null;
        // Get current userId
        Integer userId = m_dBEngine.getPTransaction().getUserId().toInteger();
        // Get user cache data
        AbstractUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();
        // Get root resource nodes
        Collection<String> resourceRootNodes = upc.getRootResourceNodes(userId);
        if(resourceRootNodes==null || resourceRootNodes.isEmpty())
        {
            // No row satisfies 1=2, so a user with no root nodes, or a null collection, matches no
            // rsrfolio rows.
            sFilter = "1=2";
        }
        else if (!resourceRootNodes.contains("ALL_RESOURCE_NODES"))
        {
            boolean bInClause = true;
            sFilter = " ("+SecurityHelper.getResourceSecurityFilter( String.valueOf(userId), bInClause )+") ";
        }
        // Passes the rsrfolio table, the target field, and rfolio_id and rsrc_id as the key and
        // value columns, together with the filter chosen above.
        calcList(prs, fieldColMap, "rsrfolio", ResourcePortfolioDef.FLD_ResourceList, "rfolio_id", "rsrc_id", sFilter);

    }

    public void calc_ResourcePortfolioList( PrmRowSet prs, Map<String, Integer> fieldColMap)
                                           throws SQLException, PrmRowSetException, PhoenixException
    {
        Map<Integer, StringBuilder> idToNameList;
        // Loads only the link id, the resource name and the portfolio id, since only the name and
        // the portfolio id are read below.
        List<String> fields = new ArrayList<String>(3);
        fields.add(ResourceResourcePortfolioDef.FLD_ResourceResourcePortfolioId);
        fields.add(ResourceResourcePortfolioDef.FLD_ResourceName);
        fields.add(ResourceResourcePortfolioDef.FLD_PortfolioId);

        int colResourceTeamsId = findColumn(ResourcePortfolioDef.FLD_PortfolioId, fieldColMap);
        int colResourceConcatNames =  findColumn(ResourcePortfolioDef.FLD_ResourcePortfolioList, fieldColMap);

        List<Object>  ids = prs.getColumnValues(colResourceTeamsId);

        // A null or empty id list returns before a query is built, so no empty OR clause is
        // produced.
        if (ids == null || ids.isEmpty())
        {
            return;
        }

        // The OR clause on portfolio ids comes first, because the access filter is either empty or
        // starts with " AND ".
        StringBuilder sFilter = new StringBuilder().append(
                SQLStatementUtil.getKeyORClause(ResourcePortfolioDef.FLD_PortfolioId,
                                                ids));

        // apply access filters to statement
        sFilter.append( getUserAccessFilter() );

        //load rteams with those ids
        ResourceResourcePortfolio[] rteams = ServerDAOFactory.getInstance().getDAO(ResourceResourcePortfolio.class).
                load(m_dBEngine.getPTransaction(), StrUtil.collectionToCSV(fields),
                        sFilter.toString());

        //build resource rteam name map
        idToNameList = new HashMap<Integer, StringBuilder>();
        // A null result leaves the map empty, so every row below is set to "".
        if(rteams != null)
        for (ResourceResourcePortfolio rteam : rteams)
        {
            String name = rteam.getResourceName();
            Integer key = rteam.getPortfolioId().toInteger();
            // The first name starts the entry and later names are appended after ", ": portfolio 7
            // loaded with resources A and then B gives "A, B", in the order the DAO returns them.
            if (!idToNameList.containsKey(key))
                idToNameList.put(key, new StringBuilder(name));
            else
                idToNameList.get(key).append(", ").append(name);
        }

        //apply changes to the given prs
        prs.beforeFirst();
        while(prs.next())
        {
            // Autoboxing turns the int into an Integer so it matches the keys built from
            // getPortfolioId().toInteger().
            Integer key = prs.getInt(colResourceTeamsId);
            // Rows whose portfolio has no loaded resources are set to "" rather than keeping their
            // earlier value.
            if (idToNameList.containsKey(key))
                prs.updateString(colResourceConcatNames, idToNameList.get(key).toString());
            else
                prs.updateString(colResourceConcatNames, "");
        }

    }

    /**
     * Builds the access clause that calc_ResourcePortfolioList appends to its filter, with a
     * leading " AND " so it follows the OR clause.
     */
    private String getUserAccessFilter()
    {
        // A super user gets no restriction at all.
        if (SecurityHelper.isSuperUser(m_dBEngine.getPTransaction().getRequest()))
            return "";

        StringBuilder sFilter = new StringBuilder();

        // Get current userId
        Integer userId = m_dBEngine.getPTransaction().getUserId().toInteger();
        //  Get user cache data
        AbstractUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();
        //  Get root resource nodes
        Collection<String> resourceRootNodes = upc.getRootResourceNodes(userId);

        // Unlike calc_ResourceList, a null root-node collection does not block every row here; it
        // gets the same resource security filter as a user without ALL_RESOURCE_NODES.
        if (resourceRootNodes == null || !resourceRootNodes.contains("ALL_RESOURCE_NODES"))
        {
            //  Resource security. if the user is inside of the root node access
            sFilter.append(" AND (").append(SecurityHelper.getResourceSecurityFilter(String.valueOf(userId), true, true)).append(") ");
        }

        return sFilter.toString();
    }

}
