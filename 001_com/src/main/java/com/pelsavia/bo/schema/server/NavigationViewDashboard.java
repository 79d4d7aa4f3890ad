package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.DAOFactory;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.PagingParam;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.bo.base.SpreadParam;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.NavigationViewDashboardDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * Persistent link between a dashboard and a navigation view, stored as positional fields defined
 * by NavigationViewDashboardDef; every accessor below reads or writes by field index, so those
 * indexes must stay in step with that definition.
 */
public class NavigationViewDashboard extends BusinessObject implements Serializable
{
    /**
     * Fixed so serialized instances keep deserializing after the class is changed; alter it only
     * when the serialized form is meant to break.
     */
    static final long serialVersionUID = -2132300926L;

    /**
     * Default constructor
     */
    public NavigationViewDashboard() throws PhoenixException
    {
        // A null key leaves the object without an id, so it stands for a row not yet loaded or
        // stored.
        super(NavigationViewDashboardDef.NAVIGATIONVIEWDASHBOARD_DEF, null);
    }

    /**
     * Constructs a NavigationViewDashboard with the specified ObjectId as key.
     *
     * @param key the NavigationViewDashboard id
     */
    public NavigationViewDashboard(ObjectId key) throws PhoenixException
    {
        // Binds this instance to an existing id, so later saves and loads address that row.
        super(NavigationViewDashboardDef.NAVIGATIONVIEWDASHBOARD_DEF, key);
    }

    /**
     * Delete the NavigationViewDashboard instance with the specified id.
     *
     * @param  t the transaction
     * @param  navigationviewdashboardid the navigationviewdashboard id
     * @return count of deleted objects
     */
    public static int delete(PTransaction t, ObjectId navigationviewdashboardid) throws PhoenixException
    {
        return DAOFactory.getServerDAO().delete(t, NavigationViewDashboard.class, navigationviewdashboardid);
    }

    /**
     * Delete the NavigationViewDashboard instance with the specified pair of ids.
     *
     * @param  t the transaction
     * @param  dashboardid the dashboard id
     * @param  navigationviewid the navigationview id
     * @return count of deleted objects
     */
    public static int delete(PTransaction t, ObjectId dashboardid, ObjectId navigationviewid) throws PhoenixException
    {
        // Deletes by the composite key, dashboard first and navigation view second; swapping the
        // two arguments targets a different pair or nothing, with no type error since both are
        // ObjectId.
        return DAOFactory.getServerDAO().delete(t, NavigationViewDashboard.class, dashboardid, navigationviewid);
    }

    /**
     * Delete selected NavigationViewDashboard instances with the specified ids.
     *
     * @param   t the transaction
     * @param   navigationviewdashboardList A list of NavigationViewDashboard ids
     * @return  count of deleted objects
     */
    public static int delete(PTransaction t, ObjectId[] navigationviewdashboardList) throws PhoenixException
    {
        // Returns the count actually deleted, which can be lower than the array length when some
        // ids no longer exist.
        return DAOFactory.getServerDAO().delete(t, NavigationViewDashboard.class, navigationviewdashboardList);
    }

    /**
     * Load the NavigationViewDashboard instance with the specified id.
     *
     * @param   t the transaction
     * @param   rollupFields the rollup fields
     * @param   navigationviewdashboardid the navigationviewdashboard id
     * @return  a NavigationViewDashboard instance
     */
    public static NavigationViewDashboard load(PTransaction t, String rollupFields, ObjectId navigationviewdashboardid) throws PhoenixException
    {
        return DAOFactory.getServerDAO().load(t, NavigationViewDashboard.class, rollupFields, navigationviewdashboardid);
    }

    /**
     * Load the NavigationViewDashboard instances matching a query clause.
     *
     * @param   t the transaction
     * @param   rollupFields the rollup fields
     * @param   whereClause a query clause
     * @return  the array of NavigationViewDashboard
     */
    public static NavigationViewDashboard[] load(PTransaction t, String rollupFields, String whereClause) throws PhoenixException
    {
        // Argument order here is rollup fields before the where clause, unlike the bind-parameter
        // overloads below, where the where clause comes first; two strings make a swap compile
        // silently.
        return DAOFactory.getServerDAO().load(t, NavigationViewDashboard.class, rollupFields, whereClause);
    }

    /**
     * Load a rolled up NavigationViewDashboard instance for the specified query clauses.
     *
     * @param   t the transaction
     * @param   whereClause a where clause
     * @param   orderClause an order clause
     * @param   rollupClause a rollup clause
     * @param   rollupFields the rollup fields
     * @param   useApplicationScripts use application scripts
     * @return  a NavigationViewDashboard instance
     */
    public static NavigationViewDashboard loadRollup(PTransaction t, String whereClause, String orderClause, Object rollupClause, String rollupFields, boolean useApplicationScripts) throws PhoenixException
    {
        // Returns a single aggregated instance rather than an array; the rollup clause is passed
        // through untyped.
        return DAOFactory.getServerDAO().loadRollup(t, NavigationViewDashboard.class, whereClause, orderClause, rollupClause, rollupFields, useApplicationScripts);
    }

    /**
     * Validates the specified NavigationViewDashboard.
     *
     * @param vdo the object to validate
     */
    public static void validate(NavigationViewDashboard vdo) throws PhoenixException
    {
        DAOFactory.getServerDAO().validate(vdo, NavigationViewDashboard.class);
    }

    /**
     * Load NavigationViewDashboard data with an optional "where" or "order by" clause.
     * @param t the transaction
     * @param whereClause the where clause
     * @param orderClause the order clause
     * @param params an array of Prepared Statement bind parameter data
     * @return the array of NavigationViewDashboard
     */
    public static NavigationViewDashboard[] load(PTransaction t, String whereClause, String orderClause,
                                                  PrmBindParam [] params) throws PhoenixException
    {
        // Passes null for spreading and paging, so results are neither spread nor paged.
        return DAOFactory.getServerDAO().load(t, NavigationViewDashboard.class, whereClause, orderClause, params, null, null);
    }

    /**
     * Load NavigationViewDashboard data with an optional "where" or "order by" clause.
     * @param t the transaction
     * @param whereClause the where clause
     * @param orderClause the order clause
     * @param params an array of Prepared Statement bind parameter data
     * @param spreadParam available options to do value spreading.
     * @return the array of NavigationViewDashboard
     */
    public static NavigationViewDashboard[] load(PTransaction t, String whereClause, String orderClause,
                                                  PrmBindParam [] params, SpreadParam spreadParam) throws PhoenixException
    {
        // Same as the overload above with value spreading, still without paging.
        return DAOFactory.getServerDAO().load(t, NavigationViewDashboard.class, whereClause, orderClause, params, spreadParam, null);
    }

    /**
     * Load NavigationViewDashboard data with an optional "where" or "order by" clause.
     * @param t the transaction
     * @param whereClause the where clause
     * @param orderClause the order clause
     * @param params an array of Prepared Statement bind parameter data
     * @param spreadParam available options to do value spreading.
     * @param pagingParam available options to do paging.
     * @return the array of NavigationViewDashboard
     */
    public static NavigationViewDashboard[] load(PTransaction t, String whereClause, String orderClause,
                                                  PrmBindParam [] params, SpreadParam spreadParam, PagingParam pagingParam) throws PhoenixException
    {
        return DAOFactory.getServerDAO().load(t, NavigationViewDashboard.class, whereClause, orderClause, params, spreadParam, pagingParam);
    }

    /**
     * Set the NavigationViewDashboard dashboard id
     *
     * @param idValue the dashboard id
     */
    public void setDashboardId(ObjectId idValue) throws PhoenixException
    {
        // Field 0 is the dashboard id, which also forms the first half of the composite key used
        // by the two-id delete.
        setObjectIdField(0, idValue);
    }

    /**
     * Set the NavigationViewDashboard navigationview id
     *
     * @param idValue the navigationview id
     */
    public void setNavigationViewId(ObjectId idValue) throws PhoenixException
    {
        // Field 1 is the navigation view id, the second half of that composite key.
        setObjectIdField(1, idValue);
    }

    /**
     * Set the NavigationViewDashboard sequence num
     *
     * @param value the sequence num
     */
    public void setSequenceNum(int value) throws PhoenixException
    {
        // Field 2 holds the sequence number, a plain int with no range check here.
        setInt(2, value);
    }

    /**
     * Get the NavigationViewDashboard dashboard id
     *
     * @return the dashboard id
     */
    public ObjectId getDashboardId() throws PhoenixException
    {
        return getObjectIdField(0);
    }

    /**
     * Get the NavigationViewDashboard navigationview id
     *
     * @return the navigationview id
     */
    public ObjectId getNavigationViewId() throws PhoenixException
    {
        return getObjectIdField(1);
    }

    /**
     * Get the NavigationViewDashboard sequence num
     *
     * @return the sequence num
     */
    public int getSequenceNum() throws PhoenixException
    {
        return getInt(2);
    }
}
