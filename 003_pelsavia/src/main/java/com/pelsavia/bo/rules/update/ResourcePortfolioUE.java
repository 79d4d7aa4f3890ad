package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.datacaches.AbstractUserPrivsCache;
import com.pelsavia.bo.datacaches.ServerUserPrivsCache;
import com.pelsavia.bo.schema.server.ResourcePortfolio;
import com.pelsavia.bo.security.SecurityHelper;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;

import java.sql.Types;
import java.util.Collection;

/**
 * Update Engine for Portfolio business object.
 *
 * Makes sure the database is updated when the Resource list for a Portfolio changes.
 *
 */

public class ResourcePortfolioUE extends PortfolioUE
{

	/**
	 * Constructor.
	 *
	 * @param pTran Phoenix Transaction.
	 */
    public ResourcePortfolioUE( PTransaction pTran)
    {
        super( pTran);
    }

    /**
     * Updates the database.
     * @param bo ResourcePortfolio object.
     */
    @Override
    public void performUpdatesWithinTransaction(BusinessObject bo)
        throws PhoenixException
    {
        ResourcePortfolio resourcePortfolio = (ResourcePortfolio) bo;

        // Only a change to field 8 rewrites the rsrfolio association rows, using the list from
        // getResourceIdListForUpdate.
        if (resourcePortfolio.isFieldChanged( 8))
        {
        	String newRsrcList = getResourceIdListForUpdate(bo);

            createAssociationRecords( "rsrfolio", "rsrfolio_id", "rfolio_id", "rsrc_id",
                    resourcePortfolio.getObjectId().toString(), newRsrcList, true);

        }
    }

    /**
     * Return the resources list that will be set to the Portfolio in the DB.
     * For users restricted to some resource nodes, the resources outside
     * their access are kept in the list so they are not removed.
     * @param bo ResourcePortfolio object.
     * @return the resource list to be updated.
     * @throws PhoenixException
     */
    protected String getResourceIdListForUpdate(BusinessObject bo)
            throws PhoenixException
    {
            ResourcePortfolio resourcePortfolio = (ResourcePortfolio) bo;
            Integer userId = m_pTransaction.getUserId().toInteger();


            AbstractUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();
            Collection<String> resourceRootNodes = upc.getRootResourceNodes(userId);
            // No root nodes, an empty collection, or the ALL_RESOURCE_NODES entry all count as
            // unrestricted. In that case the portfolio's list is written unchanged.
            if (resourceRootNodes == null || resourceRootNodes.isEmpty() || resourceRootNodes.contains("ALL_RESOURCE_NODES"))
            {
                    // user access to all nodes , then return  all resource ids
                    return resourcePortfolio.getResourceList();
            }

            // user is restricted, get the resources outside this user access nodes
            String rsrclist = "";
            try
            {
                    rsrclist = getResourceOutSideUserAccessNode(bo);
                    // The query result goes before the portfolio's list. Rows 5 and 7 with list
                    // "3,4" give "5,7,3,4", and with no rows the result is ",3,4".
                    rsrclist = rsrclist + "," + resourcePortfolio.getResourceList();
                    return rsrclist;
            }
            catch (Exception e)
            {
                    // Any failure, including one in the query, is rethrown as PhoenixException
                    // with its cause.
                    throw new PhoenixException(e.getMessage(), e);
            }
    }

    /**
     *  Return the resources assigned to the Portfolio that match the user's
     *  resource security filter.
     * @param bo ResourcePortfolio object.
     * @return a comma delimited string of the resource ids to add to the resource list.
     * @throws PhoenixException
     */
    protected String getResourceOutSideUserAccessNode(BusinessObject bo)
        throws PhoenixException
    {
        StringBuilder list = new StringBuilder();
        ResourcePortfolio resourcePortfolio = (ResourcePortfolio) bo;
        ObjectId rfolioId = resourcePortfolio.getObjectId();
        boolean bInClause=false;

        //  Create security filter
        String sUserId=m_pTransaction.getUserId().toString();
        // The filter is built with bInClause false and placed into the SQL as a parenthesized
        // fragment. Only the portfolio id is bound.
        String sFilter = "( "+SecurityHelper.getResourceSecurityFilter(
				sUserId,bInClause)+" )";

        // look up the portfolio's resources matching the filter
        String sSql = "SELECT rfolio_id , rsrc_id  FROM rsrfolio WHERE " +
                        sFilter + " AND rfolio_id = ?";
        try
        {
                PrmRowSet rs = executeSelect(sSql, Types.INTEGER, rfolioId.toInteger());
                String comma = "";
                // Ids are joined with commas and no trailing comma. The row set is closed only
                // when the loop completes.
                while (rs.next())
                {
                        list.append(comma);
                        list.append(rs.getString(2));
                        comma = ",";
                }
                rs.close();
        }catch (Exception e)
        {
                throw new PhoenixException(e.getMessage(), e);
        }
        return list.toString();
    }
}
