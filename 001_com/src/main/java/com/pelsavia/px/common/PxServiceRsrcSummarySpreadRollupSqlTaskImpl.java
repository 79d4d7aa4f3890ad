/*
 * Rebuilds the resource rows of RSRCOVERALLOC after a project publish, storing for each resource
 * the start of its first over-allocated summary spread within the next six months. executeTask
 * runs the parent task and opens a PTransaction. It reads the project's distinct resource ids from
 * TASKRSRC, deletes their RSRCOVERALLOC rows, and splits the ids into those whose rows are absent
 * and those whose rows exist. computeOverAllocationDates maps each group to a date per resource,
 * null when none is found, and the insert or update step writes it. Each database step has its own
 * connection and commit.
 */
package com.pelsavia.px.common;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.base.server.ServerDAO;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.datacaches.GlobalCache;
import com.pelsavia.bo.datacaches.GlobalCacheContainer;
import com.pelsavia.bo.rules.ResourceLimitCalculator;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.def.ResourceRoleAssignmentSpreadDef;
import com.pelsavia.bo.schema.server.GlobalPreferences;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.bo.schema.server.ResourceRoleAssignmentSpread;
import com.pelsavia.bo.spread.FinancialPeriodTemplateSpreadUtil;
import com.pelsavia.bre.SystemFacadeFactory;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.DoubleType;
import com.pelsavia.common.value.EndDate;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Spread;
import com.pelsavia.common.value.SpreadBucketType;
import com.pelsavia.common.value.spread.SpreadBucketDates;
import com.pelsavia.infr.db.DBCloserUtils;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.px.util.PxServicePRequestFactory;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.sql.DataSource;

/**
 * Each time a project is published, resource role/normal summary spread rollup occurs.  
 * Consequently, there is a need for px service to delete and repopulate the 
 * resource entries and their over allocation dates in the resource over allocation table.
 */
public class PxServiceRsrcSummarySpreadRollupSqlTaskImpl extends PxServiceSqlTaskImpl
{
	/**
	 * Publish project resource role summary spread rollup data to database.
	 * 
	 * @param serviceContext PxServiceContext
	 * @param pxServiceTaskResult Result Output
	 * @param lastUpdateDateQuery Last Update Date Query to be recorded with results
	 * @param projLastSafetyDate Date to be recorded with results
	 * @param dbtype DB Type
	 */
	@Override
	public void executeTask(PxServiceContext serviceContext,
			PxServiceTaskResult pxServiceTaskResult, String lastUpdateDateQuery,
			Date projLastSafetyDate, DBType dbtype)
	{
		// Parent setup runs first; databaseId, which selects the data source below, is an
		// inherited field that this class reads but never assigns.
		super.executeTask(serviceContext, pxServiceTaskResult, lastUpdateDateQuery, projLastSafetyDate, dbtype);
		
		PRequest pRequest = PxServicePRequestFactory.newInstance(databaseId, new ObjectId(-1), new ObjectId(-1));
		PxServiceTaskContext taskContext = new PxServiceTaskContext(serviceContext, pRequest, this);
		
		try
		{
			// One transaction serves the global-preference lookup, the spread loads and the cached
			// project lookups for the whole run.
			PTransaction pTransaction = createTransaction(pRequest);
			Set<Integer> resourceObjects = loadProjectResourceIds(serviceContext);
			// An empty set skips every write, so a project with no resource assignments leaves
			// RSRCOVERALLOC untouched.
			if (resourceObjects.size() > 0)
			{
				// The delete is committed before the existence check, so that check finds only
				// rows for these ids that were written after the delete.
				deleteResourceAllocations( taskContext, resourceObjects); 		
				
				// Check if any of the existing records
				Set<Integer> dbResourceObjects = loadExistingResourceIds(taskContext, resourceObjects);
				// Find the different between db and what should be there.
				Set<Integer> diffResourceObjects = new HashSet<Integer>(resourceObjects);
				// Example: for ids {10, 11, 12} with only 11 found, {10, 12} get new rows and 11
				// gets an update.
				if (dbResourceObjects.size() > 0)
					diffResourceObjects.removeAll(dbResourceObjects);  // Left with only the missing
				
			    Map<Integer, Date> addRsrcOverAllocDateMap;
				Map<Integer, Date> updateRsrcOverAllocDateMap;
				
			    GlobalCache globalCache = GlobalCacheContainer.getGlobalCache();
			    GlobalPreferences globalPrefs = globalCache.getGlobalPreferences(pTransaction);
			    // Buckets are weekly unless the interval preference's name equals the day bucket's
			    // display name, ignoring case; any other interval also gives weekly.
			    String prefSpreadName = globalPrefs.getInterval().name();
			    SpreadBucketType spreadType = SpreadBucketType.SBT_WEEK;
			    if (SpreadBucketType.SBT_DAY.displayName().equalsIgnoreCase( prefSpreadName ))
			    	spreadType = SpreadBucketType.SBT_DAY;
			    
				// Perform only if some resources are missing.
				if (diffResourceObjects.size() > 0)
				{					
					// Dates are computed from the spreads before any row is written, so a failure
					// here inserts nothing.
					addRsrcOverAllocDateMap = computeOverAllocationDates(pTransaction,spreadType, diffResourceObjects);
					// Insert missing ones only into rsrc over allocation table.
					insertOverAllocationDates(taskContext, addRsrcOverAllocDateMap);
				}
				// Perform update against existing ones.
				if (dbResourceObjects.size() > 0)
				{
					// Runs after the insert for the ids that already had rows; with both groups
					// empty, neither runs.
					updateRsrcOverAllocDateMap = computeOverAllocationDates(pTransaction, spreadType, dbResourceObjects);
					// Update columns on all available ones.
					updateOverAllocationDates(taskContext, updateRsrcOverAllocDateMap);
				}
			}
		}
		catch (Exception  ex)
		{
			// Catches every exception, including a failed parse of the job type key or an empty
			// project lookup during the computation. Nothing is rethrown: it logs, records a
			// zero-count FAILURE writer result and sets the FAILURE status.
			taskContext.getTaskLogger().logError(getClass(), "Publish project failed", ex);
			// Create a placeholder writer result.
			pxServiceTaskResult.setWriterResult(new PxServiceWriterResult( PxServiceTaskResultStatus.FAILURE, 0, 0 ));
			// Set the failure status for this task.
			pxServiceTaskResult.setStatus(PxServiceTaskResultStatus.FAILURE);
		}
	}
		
	/**
	 * Removes, in one statement, every row whose RSRC_ID is in the set, then commits; on
	 * SQLException it rolls back and rethrows as PhoenixException.
	 */
	private void deleteResourceAllocations( PxServiceTaskContext taskContext, Set<Integer> resourceObjects)
    		throws PhoenixException
    {
		Connection conn = null;
	    PreparedStatement pstmt = null;
	    try
	    {			
		    DataSource  dataSource = SystemFacadeFactory.getSystemFacade().getLongRunningDataSource(taskContext.getRequest().getDBID());
		    conn = dataSource.getConnection();
		    
		    // Manual commit
		    conn.setAutoCommit(false);
		    
		    StringBuilder query = new StringBuilder("DELETE FROM RSRCOVERALLOC WHERE ");

            StringBuilder sFilter = new StringBuilder();
            sFilter.append(SQLStatementUtil.getKeyORClause("RSRCOVERALLOC.RSRC_ID", resourceObjects));

            query.append(sFilter.toString());
            
			pstmt = conn.prepareStatement(query.toString());
	        pstmt.execute();
	          
			conn.commit();
	    }
	    catch (SQLException e)
    	{
		    try { conn.rollback(); } catch (SQLException e1) { }
		    throw new PhoenixException(e.getMessage(), e);
    	}
        finally
        {
        	DBCloserUtils.close( pstmt );
        	DBCloserUtils.close( conn );
        }
    }
	
	/**
	 * Reads distinct non-null RSRC_ID values from TASKRSRC for the project whose id is the job
	 * type key parsed as an int. SQLException and NumberFormatException are not wrapped here and
	 * reach executeTask's catch.
	 */
	private Set<Integer> loadProjectResourceIds(PxServiceContext serviceContext )
	    	throws SQLException
    {
	    Set<Integer> resourceIds = new HashSet<Integer>();
	    
	    Connection conn = null;
	    PreparedStatement pstmt = null;
	    ResultSet rs = null;
	    
		try
		{
	        DataSource dataSource = SystemFacadeFactory.getSystemFacade().getLongRunningDataSource(databaseId);
		    // Provide connection.
		    conn = dataSource.getConnection();
		    
		    pstmt = conn.prepareStatement ( "SELECT DISTINCT RSRC_ID FROM TASKRSRC WHERE RSRC_ID IS NOT NULL AND PROJ_ID= ?" );
			pstmt.setInt(1, Integer.parseInt(serviceContext.getJobInfo().getJobTypeKey()));
			rs = pstmt.executeQuery();
			while ( rs.next() ) 
			{
				int role_id = rs.getInt("rsrc_id");
				resourceIds.add( role_id );
			}
	    } 
		finally
		{
          DBCloserUtils.close( rs );
          DBCloserUtils.close( pstmt );
          DBCloserUtils.close( conn );
    	}
		
	    return resourceIds;
    }
	
	/**
	 * Returns the subset of the given resource ids that have RSRCOVERALLOC rows. The WHERE clause
	 * is built from the whole set by SQLStatementUtil.getKeyORClause, and any SQLException is
	 * rethrown as PhoenixException.
	 */
	private Set<Integer> loadExistingResourceIds(PxServiceTaskContext taskContext,
			Set<Integer> resourcesObjects) throws PhoenixException
    {    		
		Set<Integer> resourceIds = new HashSet<Integer>();
		Connection conn = null;
	    PreparedStatement pstmt = null;
	    ResultSet rs      = null;
   
	    StringBuilder query = new StringBuilder("SELECT RSRC_ID FROM RSRCOVERALLOC WHERE ");
	    query.append(SQLStatementUtil.getKeyORClause("RSRCOVERALLOC.RSRC_ID", resourcesObjects));

        try
        {            
        	DataSource  dataSource = SystemFacadeFactory.getSystemFacade().getLongRunningDataSource(taskContext.getRequest().getDBID());
            conn  = dataSource.getConnection();
            pstmt = conn.prepareStatement(query.toString());
            // Execute the query and process the results
            rs = pstmt.executeQuery();
      
        	while ( rs.next() ) 
        	{
        		int role_id = rs.getInt("rsrc_id");
        		resourceIds.add(role_id);
      		}
        } 
        catch (SQLException  e)
        {
            throw new PhoenixException(e.getMessage(), e);
        } 
        finally
        {
            DBCloserUtils.close(pstmt);
            DBCloserUtils.close(rs);
            DBCloserUtils.close( conn );
        }
        return resourceIds;
    }

	/**
	 * Maps each resource id to the start date of its earliest spread whose at-completion units
	 * exceed its limit, within a window from now to six months on. A resource with no spreads, or
	 * with none over the limit, maps to null, so every id in the input gets a key.
	 */
	private Map<Integer,Date> computeOverAllocationDates(PTransaction transaction, SpreadBucketType spreadType, Set<Integer> resourceIds) 
			throws PhoenixException, PrmRowSetException
	{	
		Map<Integer, Date> rsrcOverAllocDateMap = new HashMap<Integer, Date>(); //rsrc_id, first over allocation date

		BeginDate today = currentBeginDate();
		// Next six months;
		Calendar cal = Calendar.getInstance();
	    // The window end is six calendar months after the current begin date; Calendar clamps the
	    // day to the last day of a shorter target month.
	    cal.setTime(today);
	    cal.add(Calendar.MONTH, 6);
	    EndDate sixMonthsLater = EndDate.createEndDate(cal.getTime());
		
		// Compute values per resource.
		for (Integer resourceId: resourceIds)
		{
			Date overAllocDate = null;
			// The calculator takes resource ids as strings, so this set holds the single current
			// id in that form.
			Set<String> rsrcIds = new HashSet<String>();
			rsrcIds.add(Integer.toString(resourceId));
		
			// Load resource summaries.
			ResourceRoleAssignmentSpread[] spreads = loadResourceRoleSpreads( transaction, today, sixMonthsLater, resourceId);
			// No spreads in the window means no over-allocation; the null entry still leads to a
			// row with a null date, and the calculator is never built.
			if (spreads == null || spreads.length < 1)
			{
				rsrcOverAllocDateMap.put(resourceId, null);
				continue;
			}

			// A fresh calculator is built per resource and fed the limit of every spread examined
			// for that resource.
			ResourceLimitCalculator rsrcLimitCalculator = new ResourceLimitCalculator (transaction, rsrcIds);

			// Compute overallocation for the six months by the date starting
			for (ResourceRoleAssignmentSpread spread: spreads)
			{
				SpreadBucketDates bucketDates = null;
				
				// Get the pub level bucket dates.
				String proj_id = spread.getValue( ResourceRoleAssignmentSpreadDef.FLD_ProjectId).toString();
				// Each spread's financial period template comes from the first cached WBS record
				// of its project; an empty result makes get(0) throw, which ends the whole task in
				// FAILURE.
				Projwbs[] finTmplIds = ((Projwbs[])transaction.getCachedBusinessObjects(
						ProjwbsDef.PROJWBS_BO_NAME, "FinancialPeriodTmplId",
						"ProjectId="+proj_id.toString()));
				String finTmplId = Arrays.asList(finTmplIds).get(0).getValue(ProjwbsDef.FLD_FinancialPeriodTmplId).toString();
				// Bucket dates are fetched per spread, because spreads of one resource may belong
				// to projects with different templates; split weeks are switched on before the
				// limit spread is built.
				bucketDates = FinancialPeriodTemplateSpreadUtil.getSpreadBucketDates(transaction, spreadType, finTmplId);
				bucketDates.setSplitWeek(true);
				
				// Create limit for each summary span and send and empty limit to calculator.
				Spread limitSpread = new Spread( spread.getSpreadStartDate(), spread.getSpreadEndDate(), bucketDates, spreadType, 
	                						new String[]{ "Limit" }, new int[]{ 4010 }, false);
				// Update summary with started spread.
				rsrcLimitCalculator.updateSpreadLimit(resourceId.toString(), limitSpread);
				
				// Compute difference between at completion and limit per period.
				double value = spread.getAtCompletionUnits().doubleValue();
				// Only the limit at position (0, 0) of the limit spread is compared with the
				// spread's total at-completion units.
				double periodLimit = limitSpread.getValue(0, 0);
				double overallocUnits = value - periodLimit;
				
				// Example: 48 units against a limit of 40 leaves 8, which is greater than zero, so
				// this spread's start date is kept. 40 against 40 leaves 0, which fails the test,
				// and the loop moves on. Because the spreads are ordered by start date, the first
				// hit is the earliest.
				if (DoubleType.GT(overallocUnits,0D))
				{
					overAllocDate = spread.getSpreadStartDate();
					break;
				}
			}
			
			// No over allocation occurs, date stays null
			rsrcOverAllocDateMap.put(resourceId, overAllocDate);
		}
		return rsrcOverAllocDateMap;
	}

	/**
	 * Writes each mapped date onto the existing row for that resource in one batch. A null value
	 * clears OVERALLOC_DATE; on SQLException the work is rolled back and rethrown as
	 * PhoenixException.
	 */
	private void updateOverAllocationDates(PxServiceTaskContext taskContext,
			Map<Integer, Date> rsrcOverAllocDateMap)
			throws PhoenixException
    {
		Connection conn = null;
	    PreparedStatement pstmt = null;
	    try
	    {			
		    DataSource  dataSource = SystemFacadeFactory.getSystemFacade().getLongRunningDataSource(taskContext.getRequest().getDBID());
		    conn = dataSource.getConnection();
		    
		    // Manual commit
		    conn.setAutoCommit(false);
			pstmt = conn.prepareStatement("UPDATE RSRCOVERALLOC SET OVERALLOC_DATE = ? WHERE RSRC_ID = ?");
			for(Integer rsrc_id:rsrcOverAllocDateMap.keySet())
			{
				Date overAllocDate = rsrcOverAllocDateMap.get(rsrc_id);
				if (overAllocDate == null)
					pstmt.setNull(1,  java.sql.Types.TIMESTAMP);
				else
				    setNullableTimestamp( pstmt, 1, overAllocDate );
				pstmt.setInt(2, rsrc_id);
				pstmt.addBatch();
			}
			// With an empty map, neither the batch nor the commit runs.
			if (rsrcOverAllocDateMap.size() > 0)
			{
				pstmt.executeBatch();
				conn.commit();
			}
	    }
	    catch (SQLException e)
    	{
		    try { conn.rollback(); } catch (SQLException e1) { }
		    throw new PhoenixException(e.getMessage(), e);
    	}
        finally
        {
        	DBCloserUtils.close( pstmt );
        	DBCloserUtils.close( conn );
        }
	}

	/**
	 * Inserts one row per mapped resource in one batch, binding ROLE_ID as a VARCHAR null and the
	 * date as a timestamp or a TIMESTAMP null. Rolls back and rethrows as PhoenixException on
	 * SQLException.
	 */
	private void insertOverAllocationDates(PxServiceTaskContext taskContext,
			Map<Integer, Date> rsrcOverAllocDateMap)
					throws PhoenixException
    {
		Connection conn = null;
	    PreparedStatement pstmt = null;
	    try
	    {			
		    DataSource  dataSource = SystemFacadeFactory.getSystemFacade().getLongRunningDataSource(taskContext.getRequest().getDBID());
		    conn = dataSource.getConnection();
		    
		    // Manual commit
		    conn.setAutoCommit(false);
		    
			pstmt = conn.prepareStatement("INSERT INTO RSRCOVERALLOC (RSRC_ID, ROLE_ID, OVERALLOC_DATE) VALUES (?,?,?)");
			for(Integer rsrc_id:rsrcOverAllocDateMap.keySet())
			{
				pstmt.setInt(1, rsrc_id);
				pstmt.setNull(2, java.sql.Types.VARCHAR);
				Date overAllocDate = rsrcOverAllocDateMap.get(rsrc_id);
				if (overAllocDate == null)
					pstmt.setNull(3, java.sql.Types.TIMESTAMP);
				else
				    setNullableTimestamp( pstmt, 3, overAllocDate );
				pstmt.addBatch();
			}
			// With an empty map, neither the batch nor the commit runs.
			if (rsrcOverAllocDateMap.size() > 0)
			{
				pstmt.executeBatch();
				conn.commit();
			}   
	    }
	    catch (SQLException e)
    	{
		    try { conn.rollback(); } catch (SQLException e1) { }
		    throw new PhoenixException(e.getMessage(), e);
    	}
        finally
        {
        	DBCloserUtils.close( pstmt );
        	DBCloserUtils.close( conn );
        }
    }
	
	/**
	 * Loads the resource's summary spreads that overlap the window and carry a project id. The
	 * window start binds to the end-date test and the window end to the start-date test, so a
	 * spread that began before today but ends after it is included. The start-date ordering is
	 * what lets the caller stop at the first over-allocation.
	 */
	private ResourceRoleAssignmentSpread[]  
			loadResourceRoleSpreads(PTransaction transaction, BeginDate startDate, EndDate endDate, Integer resourceId) 
					throws PhoenixException
    {
	    String filter = ResourceRoleAssignmentSpreadDef.FLD_SpreadEndDate+ " >= ? and "
	    				+ ResourceRoleAssignmentSpreadDef.FLD_SpreadStartDate+ " <= ? and "
	    				+ ResourceRoleAssignmentSpreadDef.FLD_ResourceId+ " = ? and "
	    				+ ResourceRoleAssignmentSpreadDef.FLD_ProjectId+ " is not null order by " + ResourceRoleAssignmentSpreadDef.FLD_SpreadStartDate;
	    PrmBindParam[] params = new PrmBindParam[] 
	            	{ new PrmBindParam( java.sql.Types.DATE, startDate),
	                   	  new PrmBindParam( java.sql.Types.DATE, endDate),
	                   	  new PrmBindParam( java.sql.Types.INTEGER, resourceId)
	              	};
	    // Get the summary resource record.
	    ServerDAO<ResourceRoleAssignmentSpread> summaryDAO = ServerDAOFactory.getInstance().getDAO(ResourceRoleAssignmentSpread.class);
	    String fields = ResourceRoleAssignmentSpreadDef.FLD_ResourceId + "," 
	    				+ ResourceRoleAssignmentSpreadDef.FLD_AtCompletionUnits + "," 
	    				+ ResourceRoleAssignmentSpreadDef.FLD_AtCompletionCost + "," 
	    				+ ResourceRoleAssignmentSpreadDef.FLD_SpreadStartDate + "," 
	    				+ ResourceRoleAssignmentSpreadDef.FLD_SpreadEndDate + "," 
	    				+ ResourceRoleAssignmentSpreadDef.FLD_ProjectId;
	    return summaryDAO.load(transaction, fields, filter, params);
    }

	private PTransaction createTransaction(PRequest request) throws PhoenixException
	{
		// The request's database id decides which database the transaction reads.
		return PTransactionFactory.createPTransaction(request, true, false);
	}
	
	private BeginDate currentBeginDate()
	{
		// The begin date is built from the current system time each time it is called.
		Calendar cal = Calendar.getInstance();    
	    return BeginDate.createBeginDate(cal.getTime());
	}
	
	/**
	 * Converts the date to a Timestamp with the same millisecond value; a null date binds a null
	 * timestamp, though both callers already bind nulls themselves.
	 */
	private void setNullableTimestamp(PreparedStatement pstmt, int paramIndex, Date date) throws SQLException
	{   	 		
   		Timestamp timestamp = null;
   		if (date != null)
   			timestamp  = new Timestamp(date.getTime());
   		pstmt.setTimestamp(paramIndex, timestamp);
	}
}
