package com.pelsavia.bo.base;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.common.GroupInfo;
import com.pelsavia.common.sortgroup.GroupSortDef;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

/**
 * The CalculateEngine provides facilities for calculations/queries on Business Objects.
 * Implementations such as ProjwbsCE provide additional methods specific to the business logic of a
 * business object.
 * 
 * <p>
 * To obtain an instance of <code>CalculateEngine</code>, call {@link BOEngineFactory#createCalculateEngine(LDBEngine,
 * String)}.
 * </p>
 */

public interface CalculateEngine {
	/**
	 * This allows adding additional BO filter to query.
	 */
	public static final String BOFILTER_TAG = "/*bof*/";
	/**
	 * Closes the optional BO filter section opened by BOFILTER_TAG, and must pair with it.
	 */
	public static final String END_BOFILTER_TAG = "/*endbof*/";
	

	/**
	 * Dispatches a query against the LDB (Local Data Base).
	 * 
	 * @param response
	 *            The XML query data.
	 * @throws IOException
	 * @throws PhoenixException
	 * @throws SQLException
	 */

	public void dispatch(String response, PrmRowSet rset, Map<String, Integer> rsmd) throws IOException, PhoenixException, SQLException;

	/**
	 * Returns the rollup groups that qualify a given criteria.
	 * 
	 * @param gsdef
	 *            The group/sort definition.
	 * @param groups
	 *            An array of groups to include in the rollup.
	 * @return An array of row sets, one for each rollup group, that meet the given filter criteria.
	 * @throws PhoenixException
	 * @throws SQLException
	 * @throws IOException
	 */
	public PrmRowSet[] getGroupedRowTotals(GroupSortDef gsdef, GroupInfo[] groups) throws PhoenixException, SQLException, IOException;

	/**
	 * Returns a set of groups and the their rows. The groups (that is, the group fields and the number of rows)
	 * represent all available data; the rows represent filtered data as defined by the group/sort def's filters and
	 * tools.
	 * 
	 * @param gsdef
	 *            The group/sort definition.
	 * @return A PrmRowSet containing the groups and their rows.
	 * @throws PhoenixException
	 */
	public PrmRowSet getGroupedObjects(GroupSortDef gsdef) throws PhoenixException;

	/**
	 * Returns a set of rolled-up groups and the their rows. The groups (that is, the group fields and the number of
	 * rows) represent all available data; the rows represent filtered data as defined by the group/sort def's filters
	 * and tools.
	 * 
	 * @param gsdef
	 *            The group/sort definition.
	 * @return A PrmRowSet containing the rolled-up groups and their rows.
	 * @throws PhoenixException
	 */
	public PrmRowSet getRolledUpGroupedObjects(GroupSortDef gsdef) throws PhoenixException;

	/**
	 * Returns a row set containing the rollup objects for a given object 'id'.
	 * 
	 * @param table
	 *            The business object fetching the rollup.
	 * @param rollupField
	 *            The field by which the rollup is to be sorted.
	 * @param field
	 *            The field by which the rollup is to be filtered.
	 * @param objectID
	 * 			  Objid of the parent node
	 * @param option
	 *            Indicates whether the query may be for last, search, all high levels only, or current level. Default
	 *            is 'current'.
	 * @param ignoreBOFilters
	 *            When true, drop all filters set through CE as per user access restriction 
	 * @return A row set containing the rolled up objects.
	 * @throws PhoenixException
	 * @throws SQLException
	 * @throws IOException
	 */
	public PrmRowSet getRollup(String table, String rollupField, String field, Object objectID, String option, boolean includeSubtotals, boolean ignoreBOFilters) throws PhoenixException,
			SQLException, IOException;

	/**
	 * Returns a row set containing the given objects.
	 * 
	 * @param table
	 *            The business object fetching the objects.
	 * @param filter
	 *            The filter for fetch 
	 * @param ob
	 *            sort by fields
	 * @param noBOFilters
	 *            When true, drop all filters set through CE as per user access restriction. 
	 * @return A row set containing the rolled up objects.
	 * @throws PhoenixException
	 * @throws SQLException
	 * @throws IOException
	 */
	public PrmRowSet getObjectsWithSecurity(String table, String filter, String ob, boolean[] noBOFilters) throws PhoenixException,
			SQLException, IOException;
    
	   /**
     * Returns a row set containing the given object. If called with one of the atomic
     * child BO used in a boItem then this method will rollup the entire boItem hierarchy.
     * 
     * @param boName The business object fetching the objects.
     * @param filter The filter for fetch 
     * @param orderBy sort by fields
     * @return A row set containing the rolled up objects.
     * @throws PhoenixException
     * @throws SQLException
     * @throws IOException
     */
	public PrmRowSet getObjects(String boName, String filter, String orderBy) throws PhoenixException, SQLException, IOException;

    /**
     * Returns a row set containing the given object. If called with one of the atomic
     * child BO used in a boItem then this method will rollup the entire boItem hierarchy.
     * 
     * @param boName The business object fetching the objects.
     * @param filter The filter for fetch 
     * @param orderBy sort by fields
     * @param xbp Bind parameters for the query
     * @param s Spread settings
     * @param param A paging parameter
     * @return A row set containing the rolled up objects.
     * @throws PhoenixException
     * @throws SQLException
     * @throws IOException
     */
    public PrmRowSet getObjects(String boName, String filter, String orderBy, PrmBindParam[] xbp, SpreadSettings s, PagingParam param)
     throws PhoenixException, SQLException, IOException;

	/**
	 * Returns the SQL generated from the request string provided.
	 * 
	 * @param request
	 * @return String
	 * @throws PhoenixException
	 */
	public String generateSQL(String request) throws PhoenixException;

	/**
	 * Used by LDBEngine version to turn on/off baseline querying and rollups.
	 * 
	 * @param baseline  If this parameter is true, baseline objects will be selected in future calls.  
	 * 		  Otherwise, non-baseline objects will be selected. 
	 */
	public void setBaselineEngine(boolean baseline);
	
} // end of CalculateEngine.java
