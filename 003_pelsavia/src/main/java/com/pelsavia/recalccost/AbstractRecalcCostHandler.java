package com.pelsavia.recalccost;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.datacaches.ServerUserPrivsCache;
import com.pelsavia.bo.schema.def.BOCalendarDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.bo.services.helper.DatabasePersistenceProvider;
import com.pelsavia.bo.services.helper.PersistenceStoreException;
import com.pelsavia.infr.db.DBCloserUtils;

import java.util.Arrays;
import java.util.List;

/**
 * Base for the recalc handlers. Subclass constructors set m_updateProvider, and every method here
 * reads it.
 */
public abstract class AbstractRecalcCostHandler
{
    protected DatabasePersistenceProvider m_updateProvider;

    /** Maximum number of records sent in one update batch. */
    protected static final int BATCH_SIZE = 1000;

    /**
     * Calendar hours-per-period columns. The updateBatch methods remove these from a rowset, when
     * present, before the rules executor sees it.
     */
    protected static final List<String> HOURS_PER_PERIOD_FIELDS = Arrays.asList(
            BOCalendarDef.FLD_HoursPerDay, BOCalendarDef.FLD_HoursPerWeek, BOCalendarDef.FLD_HoursPerMonth,
            BOCalendarDef.FLD_HoursPerYear);

    /**
     * Checks the user's privileges on the given projects using a read-only connection.
     * 
     * @param projectIds
     *            IDs of the projects to check permissions for
     * @return True if the user executing this service has both required project privileges ("20" and "12") on every
     *         project found for {@code projectIds}.
     *         <p>
     *         False if not, or if loading the projects failed
     */
    protected boolean checkPermissions(Integer[] projectIds)
    {
        PTransaction transaction = null;

        try
        {
            final PRequest request = m_updateProvider.getPRequest();
            // Read-only transaction. The finally block closes its connection whether the check
            // returns true, returns false or throws.
            transaction = m_updateProvider.getReadOnlyTransaction();

            String filter = getPermissionFilter(projectIds);
            Projwbs[] projects = ServerDAOFactory.getInstance().getDAO(Projwbs.class).load(transaction,
                    ProjwbsDef.FLD_WbsId, filter);

            // A null or empty load returns true. No project matched the filter, so no privilege
            // was denied.
            if (projects != null && projects.length > 0)
            {
                for (Projwbs projwbs : projects)
                {
                    // Both privileges are checked for each project. The first one missing ends the
                    // whole check with false.
                    if (!ServerUserPrivsCache.getServerUserPrivsCache().userHasPrivOnProject(request,
                                    request.getUserId().toInteger(), projwbs.getWbsId().toString(),
                                    "20"))
                    {
                        return false;
                    }
                    if (!ServerUserPrivsCache.getServerUserPrivsCache().userHasPrivOnProject(request,
                            request.getUserId().toInteger(), projwbs.getWbsId().toString(),
                            "12"))
                    {
                        return false;
                    }
                }
            }
            
            return true;
        }
        catch (PhoenixException pe)
        {
            return false;
        }
        catch (PersistenceStoreException e)
        {
            return false;
        }
        finally
        {
            if (transaction != null)
            {
                DBCloserUtils.close(transaction.getConnection());
            }
        }

    }

    /**
     * Builds the filter selecting the original project nodes whose project id is in {@code projectIds}.
     */
    private String getPermissionFilter(Integer[] projectIds)
    {
        // Ids are appended as plain numbers, comma separated. For example, {3, 7} gives
        // "co_project_wbs.proj_id in (3,7) and node_type='PROJECT' and ProjectOriginalId is null".
        final StringBuilder strBldr = new StringBuilder("co_project_wbs.proj_id in (");

        boolean first = true;
        for (int iter = 0; iter < projectIds.length; iter++)
        {
            if (!first)
            {
                strBldr.append(',');
            }
            else
            {
                first = false;
            }

            strBldr.append(projectIds[iter]);
        }

        strBldr.append(") and node_type='PROJECT' and ProjectOriginalId is null");
        return strBldr.toString();
    }
}
