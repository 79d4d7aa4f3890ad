package com.pelsavia.bo.base;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.common.GroupInfo;
import com.pelsavia.common.groupandsort.GroupSortDef;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

/**
 * The Business Object Calculate Engine. This can be used to get engine-calculated views of
 * business objects.
 */
public interface CalculateEngine
{
    /**
     * A field value of this type will be used as a placeholder for a starting bo filter location
     */
    String BOFILTER_TAG = "/*bof*/";

    /**
     * A field value of this type will be used as a placeholder for an ending bo filter location
     */
    String END_BOFILTER_TAG = "/*endbof*/";

    /**
     * Performs specified engine action on the specified list of objects.
     *
     * @param actionType          A valid EngineEvent constant
     * @param pObjectIDEntries    Primavera Object IDs to process
     * @param computableFieldsMap A list of computable fields and their associated dependent
     *                            fields
     * @throws IOException
     * @throws PhoenixException
     * @throws SQLException
     */
    public void dispatch(String actionType, PrmRowSet pObjectIDEntries,
            Map<String, Integer> computableFieldsMap)
            throws IOException, PhoenixException, SQLException;

    /**
     * Gets the grouped and sorted RowSets
     *
     * @param groupsToExpand A null value will maintain the current expansion state,
     *                       and empty array will expand all groups, a non-null, non-empty
     *                       array will expand those groups and any descendant groups.
     * @return PrmRowSet[0] is top-level RowSet, PrmRowSet[1] contains any child
     * RowSets which each correspond to one of the PrmRowSets in the top-level.
     * @throws SQLException
     * @throws IOException
     * @throws PhoenixException
     */

    public PrmRowSet[] getGroupedRowTotals(GroupSortDef groupSort, GroupInfo[] groupsToExpand)
            throws PhoenixException, SQLException, IOException;

    /**
     * Get grouped rowset
     */
    public PrmRowSet getGroupedObjects(GroupSortDef def)
            throws PhoenixException;

    /**
     * Get rolled-up versions of business objects. These objects represent an aggregation of fields
     * of children objects, or an aggregation of nodes under the same parent path.
     *
     * @param def the GroupSortDef specifying sort fields
     * @return rolled up grouped objects, with groups and totals
     * @throws PhoenixException
     */
    public PrmRowSet getRolledUpGroupedObjects(GroupSortDef def)
            throws PhoenixException;

    /**
     * Returns a rollup rowset for the specified BusinessObject specified by the where clause.
     *
     * @param objectName
     * @param fields
     * @param where
     * @param filters
     * @param orderBy
     * @param ignoreCrncyAndFeCurInfo
     * @param calculateRollup
     * @return the rowset
     * @throws PhoenixException
     * @throws SQLException
     * @throws IOException
     */

    public PrmRowSet getRollup(String objectName, String fields, String where, Object filters,
            String orderBy,
            boolean ignoreCrncyAndFeCurInfo, boolean calculateRollup)
            throws PhoenixException, SQLException, IOException;

    /**
     * Loads the specified BusinessObject specified by the where clause. The PrmRowSet includes
     * security-related columns with the fields specified by the parameter
     * <code>appendSecurityAndLock</code>.
     *
     * @param objectName            the name of the object
     * @param fields
     * @param where                 the where
     * @param appendSecurityAndLock a 2 element array, corresponding to whether to append the MaxPrivilege
     *                              column; Lock
     *                              column.
     * @return the rowset
     * @throws PhoenixException
     * @throws SQLException
     * @throws IOException
     */
    public PrmRowSet getObjectsWithSecurity(String objectName, String fields, String where,
            boolean[] appendSecurityAndLock)
            throws PhoenixException, SQLException, IOException;

    /**
     * Loads the specified BusinessObjects specified by the where clause.
     *
     * @param boName the name of the object
     * @param fields the fields to retrieve values for
     * @param where  the where clause string
     * @return the rowset
     * @throws PhoenixException
     * @throws SQLException
     * @throws IOException
     */
    public PrmRowSet getObjects(String boName, String fields, String where)
            throws PhoenixException, SQLException, IOException;

    /**
     * Loads the specified BusinessObjects specified by the where clause & where values.
     *
     * @param boName      the name of the business object
     * @param fields      the fields to retrieve values for
     * @param where       the where clause string
     * @param whereParams the WHERE clause values
     * @return the rowset
     * @throws PhoenixException
     * @throws SQLException
     * @throws IOException
     */
    public PrmRowSet getObjects(String boName, String fields, String where,
            PrmBindParam[] whereParams, SpreadSettings spreadSettings, PagingParam pp)
            throws PhoenixException, SQLException, IOException;

    /**
     * Generate the SQL for the columns defined with the specified Business Object.
     *
     * @param boDefName business object definition name
     * @return the sql string
     */
    public String generateSQL(String boDefName) throws PhoenixException;

    /**
     * Marks the engine as one that calculates baseline data.
     *
     * @param baseline true for a baseline engine
     */
    public void setBaselineEngine(boolean baseline);
}
