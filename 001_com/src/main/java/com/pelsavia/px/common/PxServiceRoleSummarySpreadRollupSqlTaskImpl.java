/*
 * Rebuilds the role rows of the RSRCOVERALLOC table after a project publish. executeTask runs the
 * parent task first. It then reads the distinct role ids that TASKRSRC assigns to the project
 * whose id is the job type key, and deletes every RSRCOVERALLOC row carrying one of those roles.
 * Finally it inserts one row for each role that is still absent, leaving RSRC_ID and
 * OVERALLOC_DATE null. Each database step takes its own connection from the long-running data
 * source and commits on its own, so a failure in a later step does not undo an earlier one.
 */
package com.pelsavia.px.common;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bre.SystemFacadeFactory;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.DBCloserUtils;
import com.pelsavia.px.util.PxServicePRequestFactory;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashSet;
import java.util.Set;

import javax.sql.DataSource;

/**
 * Each time a project is published, resource role summary spread rollup occurs.  
 * Consequently, there is a need for px service to delete and repopulate the 
 * role entries of the resource over allocation table.
 */
public class PxServiceRoleSummarySpreadRollupSqlTaskImpl extends PxServiceSqlTaskImpl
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
			PxServiceTaskResult pxServiceTaskResult,
			String lastUpdateDateQuery, Date projLastSafetyDate,
			DBType dbtype)
	{
		// Parent setup runs first; databaseId, which picks the data source below, is an inherited
		// field that this class reads but never assigns.
		super.executeTask(serviceContext, pxServiceTaskResult, lastUpdateDateQuery, projLastSafetyDate, dbtype);
		
		// The request wraps the database id with two ObjectId(-1) values; the later steps only
		// read its DB id back through the task context to pick the data source.
		PRequest pRequest = PxServicePRequestFactory.newInstance(databaseId, new ObjectId(-1), new ObjectId(-1));
		PxServiceTaskContext taskContext = new PxServiceTaskContext(serviceContext, pRequest, this);
		
		try
		{
			// An empty set skips every write, so a project with no role assignments leaves
			// RSRCOVERALLOC untouched.
			Set<Integer> roleObjects = loadProjectRoleIds(serviceContext);
			if (roleObjects.size() > 0)
			{
				// The delete clears the existing rows for these roles first; the insert then adds
				// a row for each role that its existence check does not find.
				deleteRoleAllocations(taskContext, roleObjects);
				// Insert missing roles only
				insertMissingRoleAllocations(taskContext, roleObjects);
			}
		}
		catch (Exception  ex)
		{
			// Catches every exception: SQLException from loadProjectRoleIds, NumberFormatException
			// from a non-numeric job type key, and PhoenixException from the write steps. Nothing
			// is rethrown, so the caller learns of failure only through the FAILURE status and the
			// zero-count writer result.
			taskContext.getTaskLogger().logError(getClass(), "Publish project failed", ex);
			// Create a placeholder writer result.
			pxServiceTaskResult.setWriterResult(new PxServiceWriterResult( PxServiceTaskResultStatus.FAILURE, 0, 0 ));
			// Set the failure status for this task.
			pxServiceTaskResult.setStatus(PxServiceTaskResultStatus.FAILURE);
		}
	}
		
	/**
	 * Example: with roles {5, 7, 9} and only 7 found in the table, the difference is {5, 9} and
	 * just those two rows are inserted; if all three are found, no insert runs.
	 */
	private void insertMissingRoleAllocations(PxServiceTaskContext taskContext, Set<Integer> roleObjects)
			throws PhoenixException
    {
	    Set<Integer> dbRoleObjects = loadExistingRoleIds(taskContext, roleObjects);
		// Find the different between db and what should be there.
	    Set<Integer> diffRoleObjects = new HashSet<Integer>(roleObjects);
		if (dbRoleObjects.size() > 0)
			diffRoleObjects.removeAll(dbRoleObjects);  // Left with only the missing
		// Insert missing ones only into rsrc over allocation table.
		if (diffRoleObjects.size() > 0)
			insertRoleAllocations(taskContext, diffRoleObjects);	    
    }
	
	/**
	 * Returns the subset of the given role ids that already have RSRCOVERALLOC rows. The WHERE
	 * clause is built from the whole set by SQLStatementUtil.getKeyORClause, and any SQLException
	 * is rethrown as PhoenixException.
	 */
	private Set<Integer> loadExistingRoleIds(PxServiceTaskContext taskContext,
			Set<Integer> rolesObjects) throws PhoenixException
    {
		Set<Integer> roleIds = new HashSet<Integer>();
		Connection conn = null;
	    PreparedStatement pstmt = null;
	    ResultSet rs      = null;
   
	    StringBuilder query = new StringBuilder("SELECT ROLE_ID FROM RSRCOVERALLOC WHERE ");
	    query.append(SQLStatementUtil.getKeyORClause("RSRCOVERALLOC.ROLE_ID", rolesObjects));

        try
        {            
        	DataSource  dataSource = SystemFacadeFactory.getSystemFacade().getLongRunningDataSource(taskContext.getRequest().getDBID());
            conn  = dataSource.getConnection();
            pstmt = conn.prepareStatement(query.toString());
            // Execute the query and process the results
            rs = pstmt.executeQuery();
        	while ( rs.next() ) 
        	{
        		int role_id = rs.getInt("role_id");
        		roleIds.add(role_id);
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
        return roleIds;
    }
	
	/**
	 * Adds one row per role id in a single batch on a manual-commit connection, binding RSRC_ID as
	 * a VARCHAR null and OVERALLOC_DATE as a TIMESTAMP null. On SQLException the work is rolled
	 * back and rethrown as PhoenixException. The batch follows HashSet iteration order, which is
	 * not fixed.
	 */
	private void insertRoleAllocations(PxServiceTaskContext taskContext, Set<Integer> roleObjects)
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
			for(Integer role_id: roleObjects)
			{
				pstmt.setNull(1, java.sql.Types.VARCHAR);
				pstmt.setInt(2, role_id);
				pstmt.setNull(3, java.sql.Types.TIMESTAMP);	
				pstmt.addBatch();
			}
			// With an empty set, neither the batch nor the commit runs.
			if (roleObjects.size() > 0)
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
	 * Removes, in one statement, every row whose ROLE_ID is in the set, then commits; on
	 * SQLException it rolls back and rethrows as PhoenixException.
	 */
	private void deleteRoleAllocations( PxServiceTaskContext taskContext, Set<Integer> roleObjects )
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
            sFilter.append(SQLStatementUtil.getKeyORClause("RSRCOVERALLOC.ROLE_ID", roleObjects));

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
	 * SQLException is not wrapped here; it propagates to the catch in executeTask.
	 */
	private Set<Integer>  loadProjectRoleIds(PxServiceContext serviceContext )
    	throws SQLException
    {
        Set<Integer> roleIds = new HashSet<Integer>();
        
        Connection conn = null;
        PreparedStatement pstmt = null;
	    ResultSet rs = null;
	    
		try
		{
	        DataSource dataSource = SystemFacadeFactory.getSystemFacade().getLongRunningDataSource(databaseId);
		    // Provide connection.
		    conn = dataSource.getConnection();
		    
		    pstmt = conn.prepareStatement ( "SELECT DISTINCT ROLE_ID FROM TASKRSRC WHERE ROLE_ID IS NOT NULL AND PROJ_ID= ?" );
			// The project id is the job type key parsed as an int; a non-numeric key throws
			// NumberFormatException before the query runs.
			pstmt.setInt(1, Integer.parseInt(serviceContext.getJobInfo().getJobTypeKey()));
			rs = pstmt.executeQuery();
			while ( rs.next() ) 
			{
				int role_id = rs.getInt("role_id");
				roleIds.add( role_id);
			}
	    } 
		finally
		{
          DBCloserUtils.close( rs );
          DBCloserUtils.close( pstmt );
          DBCloserUtils.close( conn );
    	}
		
	    return roleIds;
    }

}
