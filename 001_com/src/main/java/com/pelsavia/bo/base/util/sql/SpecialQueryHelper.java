package com.pelsavia.bo.base.util.sql;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.ReqMgrFactory;
import com.pelsavia.bo.base.BOEngineFactory;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.sql.PrmStoredProcParam;
import com.pelsavia.bo.base.SQLStatementUtil;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.common.bo.FieldType;
import com.pelsavia.common.value.MultipartObjectIdException;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.ProjectAccessLevel;
import com.pelsavia.infr.SysServicesFactory;
import com.pelsavia.infr.db.DbUtil;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Util class that runs special queries and stored procedures and returns
 * their results as <code>PrmRowSet</code> objects.
 */
public class SpecialQueryHelper
{

    /**
     * Passed as the third argument to update_rsrc_security by populateResourceListForUser.
     */
    public static final int RS_CONTEXT_ID = 888;
    /**
     * The signature of the method.
     */
    private static Class[]  specialQuerySignature  = { PRequest.class, Object.class };

    /*************************************************************************
     * Execute the special query method of this class that corresponds with
     * the passed method name.
     *
     * @param req The request object.
     *
     * @param boMethodName The name of a static method of this class that takes
     * a <code>PRequest</code> and an <code>Object</code>.
     *
     * @param params An <code>Object</code> that represents the method parameter. This will be
     * passed to the method.
     *
     * @return A <code>PrmRowSet</code> object that represents the result set of the query,
     * or <code>null</code> if the method could not be called.
     * @throws PhoenixException In case an error occured during the method execution.
     */
    public static PrmRowSet executeSpecialQuery(PRequest req, String boMethodName, Object params) throws PhoenixException
    {
		try
		{
		    // getMethod sees only public methods, so only public static methods taking exactly
		    // (PRequest, Object) can be dispatched by name. Private helpers and methods such as
		    // getChildEPSCount(PRequest, String) end in the NoSuchMethodException branch and yield
		    // null.
		    Method boQueryMethod = SpecialQueryHelper.class.getMethod(boMethodName, specialQuerySignature);
		    int mod = boQueryMethod.getModifiers();
		    // A public instance method with this signature would need a receiver, so it is logged
		    // at debug level and null is returned instead of invoking it.
		    if ((mod & Modifier.STATIC) > 0)
		    {
    		    // The null receiver is valid only because the method is static. A void method
    		    // yields null here. Any return type other than PrmRowSet, such as the boolean of
    		    // getHasTSAPermissionOnAnyProject, makes the cast throw ClassCastException, which
    		    // this method does not catch.
    		    Object result = boQueryMethod.invoke(null, new Object[] { req, params });
    			return (PrmRowSet)result;
		    }
		    else
		    {
		      SysServicesFactory.getSysServices().debug("SpecialQueryHelper: [" + boMethodName + "] is not static");
		    }
  
		}
		catch (NoSuchMethodException e)
		{
		    // An unknown name is logged, not thrown, and the method then returns null, so callers
		    // must handle null for a mistyped name.
		    SysServicesFactory.getSysServices().error(e.getMessage(), e);
		}
		catch (InvocationTargetException e)
		{	
			// Unwrap the reflection wrapper so the caller gets the dispatched method's own
			// exception as the cause. Even a PhoenixException thrown there is wrapped in a new
			// one.
			Throwable t = e.getTargetException();
			throw new PhoenixException(t.getMessage(), t);
    		}
    		catch (IllegalAccessException e)
    		{
    		    SysServicesFactory.getSysServices().error(e.getMessage(), e);
		}
	
		// Reached for a missing, non-static or inaccessible method.
		return null;
    }

    /*************************************************************************
     * Populate the HQUERY table through the hquery_populate stored procedure.
     * @param req
     *        The request object.
     * @param params
     *        An array with the procedure's arguments: two integer ids,
     *        four strings and an integer context id.
     *
     * @throws PhoenixException
     *            In case an error occured during the method execution.
     */
    public static void populateHQuery(PRequest req, Object params) throws PhoenixException
    {
        LDBEngine eng = null;
        try
        {
            // params must be an Object[] of at least seven entries in this order: Integer,
            // Integer, four Strings, Integer. A wrong type or a null Integer fails here and is
            // rethrown as the PhoenixException below.
            Object pArray[] = (Object[])params;
            int startId = ((Integer) pArray[0]).intValue();
            int stopId = ((Integer) pArray[1]).intValue();
            String sqlStatement = (String) pArray[2];
            String fromTableName = (String) pArray[3];
            String toTableName = (String) pArray[4];
            String toColumnName = (String) pArray[5];
            int toTableCtx = ((Integer) pArray[6]).intValue();
            eng = BOEngineFactory.createLDBEngine(PTransactionFactory.createPTransaction(req, false, false));
            // Argument order must match hquery_populate. The last two entries carry only a type;
            // they are output slots filled by the procedure and are not inspected here.
            PrmStoredProcParam[] hQueryParams = new PrmStoredProcParam[]
            {
                new PrmStoredProcParam(Types.INTEGER, new Integer(startId)),
                new PrmStoredProcParam(Types.INTEGER, new Integer(stopId)),
                new PrmStoredProcParam(Types.VARCHAR, sqlStatement),
                new PrmStoredProcParam(Types.VARCHAR, fromTableName),
                new PrmStoredProcParam(Types.VARCHAR, toTableName), 
                new PrmStoredProcParam(Types.VARCHAR, toColumnName),
                new PrmStoredProcParam(Types.INTEGER, new Integer(toTableCtx)),
                new PrmStoredProcParam(Types.INTEGER),
                new PrmStoredProcParam(Types.VARCHAR) };
            eng.executeStatement("hquery_populate", hQueryParams);
        }
        catch (Exception e)
        {
            throw new PhoenixException("SpecialQueryHelper(): Problem populating hquery table", e);
        }
    }
    
    /*************************************************************************
     * Checks if a user has the timesheet privilege on any project.
     * @param req
     *              The request object.
     * @param params
     *              The user id.
     *
     * @return boolean to indicate if user has permission on any project.
     */
    public static boolean getHasTSAPermissionOnAnyProject(PRequest req, Object params)
    {
        try
        {
            // count(*) always returns one row, so the result is a count, never an empty set. The
            // user id may be an Integer or a numeric String.
            PrmRowSet rs = runQuery(req, "select count(*) numprojs from profpriv, userobs " + " where userobs.prof_id = profpriv.prof_id " + " and userobs.user_id = ?" + " and profpriv.priv_num = " + "16" + " and profpriv.allow_flag = 'Y'",
                new PrmBindParam[] { intBindParam(params) });
            if ((rs != null) && (rs.size() > 0) && rs.first())
            {
                int count = rs.getInt("numprojs");
                return (count > 0);
            }
            else
                return false;
        }
        catch (Exception e)
        {
            // Every failure, including a bad id or a failed query, is reported as no permission
            // rather than raised.
            return false;
        }
    }
    
    /*************************************************************************
     * Returns the ProjectCode mapped to the supplied ProjectCodeType for a Project.
     * @param req
     *              The request object.
     * @param inParams
     *               An array consisting of Project id and Project Code type id.
     *
     * @return PrmRowset.
     */
    public static PrmRowSet getProjectProjectCodeForProjectTypeCode(PRequest req, Object inParams)
    {
        // Needs an Object[] with two non-null entries whose toString values are integers. A parse
        // failure is not caught here; through executeSpecialQuery it arrives as a
        // PhoenixException.
        Object[] arrayParams = (Object[])inParams;
        String projWbsId     = arrayParams[0].toString();
        String projCodeTypeId     = arrayParams[1].toString();

        String stmtStr = "select pcatval.proj_catg_id from pcatval, projpcat " + "where projpcat.proj_id = ?" + " and pcatval.proj_catg_id = projpcat.proj_catg_id " + "and pcatval.proj_catg_type_id = ?";
        
        return runQuery(req, stmtStr, new PrmBindParam[] { intBindParam(projWbsId), intBindParam(projCodeTypeId) });
    }

    public static PrmRowSet getProjectCountsByPortfolio(PRequest req, Object params)
    {
        // decode(date, null, 0, 1) maps a missing date to 0 and a set date to 1, so the sums count
        // started and finished rows. Example: three tasksum rows, two with a start date and one
        // with an end date, give total 3, started 2, finished 1.
        String stmtStr = 
            "select count(*) total, " +
            "sum(decode(tasksum.act_start_date, null, 0, 1)) started, " +
            "sum(decode(tasksum.act_end_date, null, 0, 1)) finished " +
            "from projwbs, prpfolio, tasksum " +
            "where projwbs.wbs_id = prpfolio.wbs_id " +
            "and projwbs.wbs_id = tasksum.wbs_id* "+
            "and prpfolio.pfolio_id = ";
            
        // The placeholder completes the trailing '=' above and is the only bind parameter.
        stmtStr = stmtStr + "?";
        return runQuery(req, stmtStr, new PrmBindParam[] { intBindParam(params) });
    }

    public static PrmRowSet getProjectCountsByEps(PRequest req, Object params)
    {
        String stmtStr = 
            "select count(*) total, " +
            "sum(decode(tasksum.act_start_date, null, 0, 1)) started, " +
            "sum(decode(tasksum.act_end_date, null, 0, 1)) finished " +
            "from projwbs, tasksum " +
            "where projwbs.wbs_id = tasksum.wbs_id* "+
            "and projwbs.parent_wbs_id = ";
            
        stmtStr = stmtStr + "?";
        return runQuery(req, stmtStr, new PrmBindParam[] { intBindParam(params) });
    }
    
    public static PrmRowSet getProjectCountsByCode(PRequest req, Object params)
    {
        String stmtStr = 
            "select count(*) total, " +
            "sum(decode(tasksum.act_start_date, null, 0, 1)) started, " +
            "sum(decode(tasksum.act_end_date, null, 0, 1)) finished " +
            "from projwbs, tasksum, projpcat " +
            "where projwbs.wbs_id = tasksum.wbs_id* "+
            "and projwbs.proj_id = projpcat.proj_id " + 
            "and projpcat.proj_catg_id = ";

        // The node-flag condition follows the placeholder, so the single bind value still fills
        // the only '?'.
        stmtStr = stmtStr + "? and projwbs.proj_node_flag='Y'";
        return runQuery(req, stmtStr, new PrmBindParam[] { intBindParam(params) });
    }

    /**
     * This method is used to obtain the next id 
     * for the user.  The next id is the largest 
     * existing id value of the column
     * plus the increment.
     * The user gives the prefix, column and table
     * to use for finding the largest existing value, 
     * then the number the user wants to increment by.
     *
     * @param req Request object
     * @param params Array of parameters supplied
     *               by the caller.
     * @returns Prmrowset containing the next id.
     * @throws PhoenixException
     *          Throws exception when reading or building the rowset fails.
     *
     */
    public static PrmRowSet getNextID(PRequest req, Object params)
        throws PhoenixException
    {
    	try
    	{	
	        // get params
	        Object[] arrayParams = (Object[])params;
	        
	        // Error traps.
	        if ((arrayParams == null) || (arrayParams.length != 6))
            	return null;
	        
	        // Entries in order: table, column, prefix, extra condition, lenId, increment. Only
	        // SQLException is converted below; a wrong element type or a null Integer reaches the
	        // caller as a runtime exception.
	        String tblName = (String) arrayParams[0];
	        String colName = (String) arrayParams[1];
	        String idPrefix = (String) arrayParams[2];
	        String extraWhere = (String) arrayParams[3];
	        // lenId is the starting value of highestId, so the number produced is never below
	        // lenId + incrementNum, even when no row matches.
	        int  lenId = ((Integer) arrayParams[4]).intValue();
	        int  incrementNum = ((Integer) arrayParams[5]).intValue();
	        
	        // get the ids from the columns where prefix pattern matches
	        String stmtStr = "select " + colName + " from " + tblName +
	            " where " + colName + " like ? ";
	        // Table and column names are written into the SQL text because identifiers cannot be
	        // bound; only the prefix pattern is a bind value. extraWhere must be a complete
	        // condition and is skipped when null or empty.
	        if (extraWhere != null && extraWhere.length() > 0)
		        stmtStr = stmtStr + " AND " + extraWhere; 
	        // run the query
	        PrmRowSet resultRS = runQuery(req, stmtStr,
	            new PrmBindParam[] { new PrmBindParam(Types.VARCHAR, idPrefix + "%") });
	        
	        // Process the rowset.
	        int  highestId = lenId;
	        String key = null;
	        String compareStr = null;
	        int keyId = 0;
	        if (resultRS != null)
	        {
	        	// Process the result of the query.
		        while (resultRS.next())
	            {
	            	key = resultRS.getString(1);
	            	// '%' and '_' inside idPrefix act as LIKE wildcards, so a row can match the
	            	// pattern without literally starting with the prefix; this check drops such
	            	// rows. LIKE never matches NULL, so key is not null here.
	            	if (key.startsWith(idPrefix))
	            	{
		            	// get the number part of the column.
		            	compareStr = key.substring(idPrefix.length());
		            	// Trap the error if it is not a number so that we continue
		            	// looking for matches.
		            	try
		            	{
		            		// parseInt rejects a suffix that is empty, holds non-digits or exceeds
		            		// the int range; such rows are skipped. Leading zeros are dropped:
		            		// with prefix PRJ, rows PRJ0042, PRJ7 and PRJX, lenId 0 and increment
		            		// 1 give highest 42 and the result PRJ43, without padding.
		            		keyId = Integer.parseInt(compareStr);
		            	}
		            	catch (NumberFormatException ne)
                		{
		            		continue;
                		}
                	
		            	// If the number part is greater than what we had previously,
		            	// set this as the new largest value.
		            	if (keyId > highestId)
		            		highestId = keyId;
	            	}
	            }
	            // runQuery returns null when the query fails, so a failed lookup still produces a
	            // result: idPrefix followed by lenId + incrementNum.
	            resultRS.close();
	        }
	        
	        // Build the Results rowset
			PrmRowSet rs = new PrmRowSet();
			rs.appendField("NewID", FieldType.getSQLType(4010));
			rs.addNew();
			// int arithmetic: a sum past Integer.MAX_VALUE wraps to a negative number in the id.
			rs.updateString(1, idPrefix + String.valueOf(highestId + incrementNum));
			// Rewound so the caller's first next() lands on the single NewID row.
			rs.beforeFirst();
			 
	        // Return the resulting row set.
	        return rs;
    	
    	}
    	catch (SQLException sqle)
    	{
    		throw new PhoenixException("SpecialQueryHelper.getNextID: " + sqle.getMessage(), sqle);
    	}
    }
    
    public static PrmRowSet getColumnMaxValue(PRequest req, Object params)
    {
        PrmRowSet resultRS = null;
        
        // Error traps.
        try
        {
	        // get params
	        Object[] arrayParams = (Object[])params;
	        // Exactly three entries are expected (table, column, condition); any other count
	        // returns null.
	        if ((arrayParams == null) || (arrayParams.length != 3))
	        	return null;
	        
	        String tableName = (String) arrayParams[0];
	        String columnName = (String) arrayParams[1];
	        String whereClause = (String) arrayParams[2];
	        
	        // Create the query to get the max for the given table and column
	        // restricted by the given where clause.
	        String stmtStr = "select max("+ columnName + ") maxvalue from " + tableName;
	        // max() over no matching rows still returns one row with a null maxvalue. The
	        // condition is always preceded by WHERE, so a null or empty whereClause yields invalid
	        // SQL, which runQuery logs and turns into a null result.
	        stmtStr = stmtStr + " where " + whereClause; 
	        
	        // run the query
	        resultRS = runQuery(req, stmtStr, null);
        }
        catch (Exception e)
        {
        	// Errors, including wrong element types, are logged and the method returns null.
        	SysServicesFactory.getSysServices().error(
        			"Failure getting column max value", e);
        }

        return resultRS;
    }
    
    /**
     * Returns a row holding 'true' per access row flagged Y, an empty rowset when there is none,
     * and null for wrong arguments or a failed query.
     */
    public static PrmRowSet hasOBSAccessOnProject(PRequest req, Object params)
    {
        PrmRowSet resultRS = null;
        
        // Error traps.
        try
        {
	        // get params
	        Object[] arrayParams = (Object[])params;
	        if ((arrayParams == null) || (arrayParams.length != 2))
	        	return null;
	        
	        // Both ids are Strings parsed by intBindParam; a non-numeric one is logged below and
	        // gives null.
	        String projectId = (String) arrayParams[0];
	        String userId = (String) arrayParams[1];
	        
	        // Create the query to determine if the user has OBS access to the
	        // supplied project.
	        String stmtStr = "select \'true\' hasobsaccess from uaccess " +
	        "where proj_id = ?" + " and user_id = ?" + " and access_flag = \'Y\'"; 
	        
	        // run the query
	        resultRS = runQuery(req, stmtStr, new PrmBindParam[] { intBindParam(projectId), intBindParam(userId) });
        }
        catch (Exception e)
        {
        	SysServicesFactory.getSysServices().error(
        			"Failure to determine whether user has obs access to project", e);
        }

        return resultRS;
    }
    
    /**
     * Returns a 'true' row when the project's rsrc_id is the given user's resource, an empty
     * rowset when not, and null on error. The inner select is compared with '=', so more than one
     * rsrc row for the user makes the database raise an error, which is logged below.
     */
    public static PrmRowSet getUserIsProjectOwner(PRequest req, Object params)
    {
        PrmRowSet resultRS = null;
        
        // Error traps.
        try
        {
	        // get params
	        Object[] arrayParams = (Object[])params;
	        if ((arrayParams == null) || (arrayParams.length != 2))
	        	return null;
	        
	        String projectId = (String) arrayParams[0];
	        String userId = (String) arrayParams[1];
	        
	        // Create the query to determine if the user is assigned as the owner
	        // of the project.
	        String stmtStr = "select \'true\' userisowner from project " +
	        "where proj_id = ?" + " and rsrc_id = ( select rsrc_id from rsrc where user_id = ?" + " )"; 
	        
	        // run the query
	        resultRS = runQuery(req, stmtStr, new PrmBindParam[] { intBindParam(projectId), intBindParam(userId) });
        }
        catch (Exception e)
        {
        	SysServicesFactory.getSysServices().error(
        			"Failure determining if user is project owner", e);
        }

        return resultRS;
    }
    
    /**
     * Get a list of project nodes and their associated project code values.
     * 
     * @param req Request object.
     * @param params Parameters for the method (wbs ids and code type ids)
     * @return PrmRowSet of project nodes and their project code values.
     */
    public static PrmRowSet getProjectCodeValues(PRequest req, Object params)
    {
        Object[] arrayParams = (Object[])params;
        String[] taskIds     = (String[])arrayParams[0];
        String[] codeTypeIds = (String[])arrayParams[1];
        
        // Each OR clause is wrapped in parentheses so its ORs do not escape the surrounding ANDs.
        // Rows come ordered by code type.
        String stmtStr = "select projwbs.wbs_id, projpcat.proj_catg_type_id, pcatval.proj_catg_short_name \n" +
        "from projwbs, projpcat, pcatval \n" + 
        "where projwbs.proj_id = projpcat.proj_id \n" +
        "and projpcat.proj_catg_id = pcatval.proj_catg_id \n" +
        "and (" + SQLStatementUtil.getORClause("projwbs.wbs_id", taskIds) + ") \n" +
        "and (" + SQLStatementUtil.getORClause("projpcat.proj_catg_type_id", codeTypeIds) + ") \n" +
        "order by projpcat.proj_catg_type_id";

        PrmRowSet resultRS = runQuery(req, stmtStr, null);
        return resultRS;
    }
    
    public static PrmRowSet loadTimeSheetUserRsrcIdsForPM(PRequest req,
                                                          Object params)
        throws PhoenixException
    {
        SysServicesFactory.getSysServices().debug("DEBUG-loadAllTimeSheetUserRsrcIdsForPM: STARTING");
        //      get params
        Object[] arrayParams = (Object[])params;
        boolean isMyTasks = ((Boolean)arrayParams[0]).booleanValue();
        Integer tsId = (Integer)arrayParams[1];
        
        // Exactly five entries are required on both branches, though the My Tasks branch reads
        // only 0, 1 and 4 and the other only 0 to 3.
        if (arrayParams.length != 5)
            throw new PhoenixException("Error: Bad arguments passed to loadAllTimeSheetUserRsrcIdsForPM !");
        
        String stmtStr = null;;
        if (!isMyTasks)
        {
            Integer sessionId = (Integer)arrayParams[2];
            // Resources assigned to tasks whose wbs ids are listed in upklist for this session id.
            String subQuery = "select tr1.rsrc_id " +
                "from taskrsrc tr1, task t1, upklist u " +
                "where tr1.task_id = t1.task_id " + 
                "and t1.wbs_id = u.pk_id " + 
                "and u.session_id = " + sessionId.toString() +
                " and u.context_id = 1";
            // The alias r is referenced by the correlated not-exists subqueries built below.
            stmtStr = "select rsrc_id, rsrc_name from rsrc r where r.timesheet_flag = 'Y' and rsrc_id in (" + subQuery + ")";
            
            //  Exclude resources whose timesheet has already been submitted or processed
            boolean isPMApproveReDo = ((Boolean)arrayParams[3]).booleanValue();
            if (isPMApproveReDo)
            {
                subQuery = "select * " + 
                           "from timesht t2 " +
                           " where  t2.ts_id = " + tsId + 
                           " and t2.status_code in ('TS_Review', "+
                                                    "'TS_RMApprov', "+
                                                    "'TS_PMApprov', "+
                                                    "'TS_Reject', "+
                                                    "'TS_Approv') "+
                           " and t2.rsrc_id = r.rsrc_id ";
                stmtStr = stmtStr + "and not exists (" + subQuery + ")";                                            
            }
        }
        else
        {
            // The status list is left open here; both branches below must close it, one of them
            // after adding TS_Active.
            String subQuery = "select * " + 
                            "from timesht t2 " +
                            " where  t2.ts_id = " + tsId + 
                            " and t2.status_code in ('TS_Review', "+
                                                     "'TS_RMApprov', "+
                                                     "'TS_PMApprov', "+
                                                     "'TS_Reject', "+
                                                     "'TS_Approv'";
            
            boolean isPM = ((Boolean)arrayParams[4]).booleanValue();
            
            // With isPM, resources whose timesheet is TS_Active are excluded as well.
            if (isPM)
            {
                subQuery = subQuery + ", 'TS_Active')";
            }
            else
            {
                subQuery = subQuery + ")";                                                 
            }

            subQuery = subQuery + " and t2.rsrc_id = r.rsrc_id ";                                         
            stmtStr = "select rsrc_id, rsrc_name from rsrc r where r.timesheet_flag = 'Y' and not exists (" + subQuery + ")";          
        }
        SysServicesFactory.getSysServices().debug("DEBUG-loadAllTimeSheetUserRsrcIdsForPM: " + stmtStr);
        
        return runQuery(req, stmtStr, null);
    }
    
    
    /**
     * Returns the ids of the resources that have hours on the given timesheet.
     */
    public static PrmRowSet getResourceIdsForPM(PRequest req, Object params)
    {
        //  Get params
        Object[] arrayParams = (Object[])params;
        boolean isMyTasks = ((Boolean)arrayParams[0]).booleanValue();
        Integer timesheetId = (Integer)arrayParams[1];
        // lockWhereClause is pasted right after the ts_id placeholder, so it must be empty or
        // begin with a space and a connective such as " and ...".
        String lockWhereClause = (String)arrayParams[2];
        String stmtStr = null;

        if (!isMyTasks)
        {
            // Session id is element 3 here, unlike loadTimeSheetUserRsrcIdsForPM where it is
            // element 2; it is read only when not on the My Tasks page.
            Integer sessionId = (Integer)arrayParams[3];
            stmtStr = "select distinct rsrchour.rsrc_id from upklist up, task,"+ 
            "rsrchour,taskrsrc,timesht "+ 
            "where task.task_id = taskrsrc.task_id and taskrsrc.taskrsrc_id = rsrchour.taskrsrc_id  "+  
            "and timesht.rsrc_id = rsrchour.rsrc_id and timesht.ts_id = rsrchour.ts_id "+
            "  and timesht.ts_id = ?" + lockWhereClause + " and rsrchour.task_ts_flag = 'N'" +
                   " and task.wbs_id = up.pk_id" +
                   " and up.session_id =" + sessionId.toString() + " and up.context_id = 1";
        }
        else
        {
            stmtStr = "select distinct rsrchour.rsrc_id from rsrchour," +
                      "timesht "+ 
                      " where  rsrchour.rsrc_id = timesht.rsrc_id "+
                      " and timesht.ts_id = rsrchour.ts_id "+
                      "  and timesht.ts_id = ?" + lockWhereClause + " and task_ts_flag = 'N'" +
                      " and RSRCHOUR.proj_id is not null";

        }
                                                                                       
        // Only the ts_id placeholder is bound; the session id is part of the SQL text.
        PrmBindParam[] bindParams = 
        {
            new PrmBindParam(Types.INTEGER, timesheetId)
        };
                                                                                                                     
        return runQuery(req, stmtStr, bindParams);
    }
        
    /**
     * Runs the query with an IN clause on the given column, split into batches
     * of at most batchSize values, and merges the results.
     */
    public static PrmRowSet executeBigInClause(PRequest req, String queryStart, String column, Collection<String> list, int batchSize)
        throws PhoenixException
    {
        PrmRowSet rows = null;
        PrmRowSet newRows = null;
        // list must not be null. An empty list runs no query and returns null, not an empty
        // rowset.
        Iterator iterator = list.iterator();
        
        while(iterator.hasNext())
        {
            StringBuilder query = new StringBuilder(100);
            // queryStart must end where a condition can begin, with a trailing space, since the
            // column is appended directly.
            query.append(queryStart).append(column).append(" in (");
            
            boolean first = true;
            String item = null;
            int batchCount = 0;
            // hasNext is tested first, so no count is spent once the list is exhausted; the
            // post-increment lets at most batchSize items in. Example: 2500 items with batchSize
            // 1000 give three queries of 1000, 1000 and 500 items. batchSize must be positive;
            // otherwise no item is taken and the outer loop never advances.
            while( iterator.hasNext() && batchCount++ < batchSize )
            {
                if( !first )
                    query.append(",");
                     
                first = false;
                item = (String)iterator.next();
                // Items are written unquoted, so each must already be a valid SQL literal, such as
                // a numeric id.
                query.append(item);
            }
            
            query.append(")");
            newRows = runQuery(req, query.toString(), null);
            
            // If this is the first series of rows add them to the result set
            // otherwise populate all the new rows into the first result set
            try
            {
                // The first batch seeds a new rowset and later batches are appended. Any ordering
                // in queryStart therefore holds only within a batch, and a row matched by two
                // batches appears twice.
                if ( rows == null )
                    rows = new PrmRowSet(newRows);
                else
                    rows.populate(newRows);
            }
            catch (SQLException se)
            {
                throw new PhoenixException("SpecialQueryHelper.executeBigInClause: Error copying from one PrmRowset to another", se);
            }
            catch (IOException ioe )
            {
                throw new PhoenixException("SpecialQueryHelper.executeBigInClause: Error copying from one PrmRowset to another", ioe);
            }
        }
                  
        return rows;
    }
    
    ///////////////////////////////////////////////////////////////////////////
    //
    // PRIVATE Functions
    //
    ///////////////////////////////////////////////////////////////////////////

    /**
     * Builds an integer bind parameter from an id given as a number or a string.
     */
    private static PrmBindParam intBindParam(Object id)
    {
        // Accepts an Integer or a String with optional surrounding whitespace. Null becomes "null"
        // through String.valueOf and, like non-numeric or out-of-range text, throws
        // NumberFormatException.
        return new PrmBindParam(Types.INTEGER, Integer.valueOf(String.valueOf(id).trim()));
    }

    
    /**
     * execute the query and return the  resulting PrmRowSet.
     *
     * @param req Request object
     * @param query The SQL query to be executed
     * @param bindValues Values to bind to query.
     * @return PrmRowSet result.
     *
     */
    private static PrmRowSet runQuery(PRequest req, String query, PrmBindParam[] bindValues)
    {
        PrmRowSet resultRS = null;
        LDBEngine eng = null;
        try
        {
            // Each call creates its own engine and leases and releases its own connection.
            eng = BOEngineFactory.createLDBEngine(PTransactionFactory.createPTransaction(req, false, false));
            eng.leaseConnection(true);
            // A null array selects the overload without bind values; an empty array takes the bind
            // path.
            if (bindValues != null)
                resultRS = eng.executeSelect(query, bindValues);
            else
                resultRS = eng.executeSelect(query);
        }
        catch (Exception e)
        {
            // All failures are logged and swallowed; the caller receives null and must check for
            // it.
            SysServicesFactory.getSysServices().error(e.getMessage(), e);
        }
        finally
        {
            // Release runs on every path. A failure to release is ignored so that it cannot
            // replace the result or the logged error.
            try
            {
                if(eng != null)
                    eng.releaseConnection();
            }
            catch (PhoenixException pe)
            {
            }
        }
        return resultRS;
    }
    
    /**
     * Populate UPKLIST table so we can facilitate Time Sheet Approval page
     *
     * @param req Request object
     * @param params Params Object
     *
     * @throws PhoenixException
     *              Repackaged exception thrown during the execution of the method.
     *
     */    
    public static void populateUPKForTSA(PRequest req, Object params) throws PhoenixException
    {
        Object[] call_params = (Object[])params;
        LDBEngine eng = null;
        
        if (call_params.length < 2)
            throw new PhoenixException("Error: Bad arguments passed to populateUPKForTSA !");
            
        try
        {
            // Unboxing a null entry throws NullPointerException, which is rethrown as the generic
            // PhoenixException below.
            boolean isMyTasksPage = (Boolean) call_params[0];
            Integer timesheetId = (Integer) call_params[1];
            Integer engineTypeForApproval = (Integer) call_params[2];
            
            // Returns before any database work, so neither procedure runs for the My Tasks page.
            if (isMyTasksPage)
                return;  // nothing to populate for the My Tasks page
            
            // uaccess_maintain_for_user runs, and must succeed, before time_approval_wbs. Its
            // PhoenixException is wrapped again by the general catch below.
            populateUAccessForUser(req, new Object[]{});
            
            eng = BOEngineFactory.createLDBEngine(PTransactionFactory.createPTransaction(req, false, false));
            
            PrmStoredProcParam[] upkParams = new PrmStoredProcParam[6];
            
            upkParams[0] = new PrmStoredProcParam(Types.INTEGER, req.getUserId().getPrimaryKeyObject());        
            upkParams[1] = new PrmStoredProcParam(Types.INTEGER, timesheetId); 
            upkParams[2] = new PrmStoredProcParam(Types.INTEGER, new Integer(1));
            upkParams[3] = new PrmStoredProcParam(Types.INTEGER, engineTypeForApproval);        
            upkParams[4] = new PrmStoredProcParam(Types.INTEGER);   
            upkParams[5] = new PrmStoredProcParam(Types.VARCHAR);
            
            eng.executeStatement("time_approval_wbs", upkParams);
            
            // Output slot 4 is a status and slot 5 its message. A positive status becomes a
            // PhoenixException, which the general catch below wraps once more.
            if (upkParams[4].getInt() > 0)
            {
                String messageStr = upkParams[5].getString();
                SysServicesFactory.getSysServices().debug("populateUPKForTSA error: " + messageStr);
                throw new PhoenixException("SpecialQueryHelper() populateUPKForTSA: error calling time_approval_wbs. Error: " + messageStr);
            }
        }
        catch (MultipartObjectIdException e)
        {
            throw new PhoenixException("SpecialQueryHelper() populateUPKForTSA: Invalid object id.", e);
        }   
        catch (Exception e)
        {
            throw new PhoenixException("SpecialQueryHelper() populateUPKForTSA: Problem populating UPKLIST table", e);
        }
    }
    
    /**
     * Populate uaccess table for the current user
     *
     * @param req Request object
     * @param params Params Object
     *
     * @throws PhoenixException
     *              Repackaged exception thrown during the execution of the method.
     *
     */
    public static void populateUAccessForUser(PRequest req, Object params) throws PhoenixException
    {
        LDBEngine eng = null;
        try
        {
            eng = BOEngineFactory.createLDBEngine(PTransactionFactory.createPTransaction(req, false, false));
            PrmStoredProcParam[] uAccessParams = new PrmStoredProcParam[2];
            
            uAccessParams[0] = new PrmStoredProcParam(Types.INTEGER, req.getUserId().getPrimaryKeyObject());
            uAccessParams[1] = new PrmStoredProcParam(Types.INTEGER);
            
            eng.executeStatement("uaccess_maintain_for_user", uAccessParams);
        }
    
        catch (MultipartObjectIdException e)
        {
            throw new PhoenixException("Invalid object id.", e);
        }
        catch (Exception e)
        {
            throw new PhoenixException("SpecialQueryHelper(): Problem populating UACCESS table", e);
        }
    }

   /**
    * Marks a project as opened in the Projshar table. For shared or exclusive
    * access the session's records are replaced by a lock at that level,
    * otherwise the session's record for the project is deleted.
    * 
    * @param req Request object
    * @param wbsId An <code>ObjectId</code> that represents the wbs id of the project being opened
    * @param sessionId
    *        An <code>ObjectId</code> that represents the session id.<br>
    * @param accessLevel <code>ProjectAccessLevel</code>
    *
    * @throws PhoenixException
    *              Repackaged exception thrown during the execution of the method.
    */
    public static void markProjectAsOpened(PRequest req, ObjectId wbsId, ObjectId sessionId, ProjectAccessLevel accessLevel) throws PhoenixException
    {
        LDBEngine eng = null;
        PreparedStatement ps = null;
        // Used only for access levels other than SHARED and EXCLUSIVE.
        String sql = "delete from projshar where session_id = ? and proj_id in (select projwbs.proj_id from projwbs where projwbs.proj_node_flag='Y' and projwbs.wbs_id = ?)";

        try
        {
            eng = BOEngineFactory.createLDBEngine(PTransactionFactory.createPTransaction(req, false, false));
            // prepareStatement below needs a leased connection; it is released in the finally
            // block.
            eng.leaseConnection(false);

            if ( (accessLevel == ProjectAccessLevel.SHARED) || (accessLevel == ProjectAccessLevel.EXCLUSIVE))
            {
                // Deletes every projshar row of the session, not only this project's, before the
                // lock row is inserted. The session therefore keeps only the lock for the project
                // opened last at these levels.
                ps = eng.prepareStatement("delete from projshar where session_id=?");
		ps.setInt(1, sessionId.getPrimaryKeyValue());
		ps.executeUpdate();

                PrmStoredProcParam[] lockParams = new PrmStoredProcParam[]{
                    new PrmStoredProcParam(Types.INTEGER, wbsId.getPrimaryKeyObject()),
                    new PrmStoredProcParam(Types.INTEGER, new Integer(accessLevel.rawValue())),
                    new PrmStoredProcParam(Types.INTEGER, sessionId.getPrimaryKeyObject()),
                    new PrmStoredProcParam(Types.INTEGER)
                    };

                eng.executeStatement("projshar_insert", lockParams);
                // A negative value in the output slot means the lock was refused. This
                // PhoenixException is not an SQLException, so it bypasses the catch below and
                // leaves directly; finally still closes and releases.
                if (((Number)lockParams[3].getReturnValue()).intValue() < 0)
                    throw new PhoenixException("Unable to lock project at requested access level");

            }
            else
            {
                // Other levels only remove this session's row for the project owning the given wbs
                // node.
                ps = eng.prepareStatement(sql);
                ps.setInt(1, sessionId.getPrimaryKeyValue());
                ps.setInt(2, wbsId.getPrimaryKeyValue());
                ps.executeUpdate();
            }

        }
        catch (MultipartObjectIdException e)
        {
            throw new PhoenixException("Invalid object id.", e);
        }
        catch (SQLException e)
        {
            String parmMsg = "params: projshar_insert(" + wbsId.toString() + "," + 0 + "," + sessionId.toString() + ")";
            SysServicesFactory.getSysServices().info("Unable to create PROJSHAR record. " + parmMsg);
            throw new PhoenixException(e.getMessage(), e);
        }
        finally
        {
            // The statement is closed and the connection released on every path; a release failure
            // is ignored.
            DbUtil.closeStatement(ps);
            try
            {
                if (eng != null)
                    eng.releaseConnection();
            }
            catch(PhoenixException pe)
            {
            }
        }
    }
    

    /**
     * Returns the membership of projects.
     *
     * @param req Request object
     * @param inParams
     *        A <code>CommCenterQueryParam</code> with the comma separated list of
     *        project ids, the query type, the user and resource ids and the
     *        kinds of membership to include.
     *
     * @return A <code>PrmRowSet</code> object containing the projects and resources assigned to them
     * or <code>NULL</code> if the query failed.<br>
     *
     */
    public static PrmRowSet getProjectsAndTeamsForCommCenterNew(PRequest req, Object inParams)
    {
        CommCenterQueryParam params = (CommCenterQueryParam) inParams;
        String projectIdList = params.getProjIdList();
        String strType = params.getStrType();
        boolean includeRsrcAssigned = params.getIncludeRsrcAssigned();
        boolean includeOBSAccess = params.getIncludeOBSAccess();
        boolean includeInvited = params.getIncludeInvited();
        String projectFilter = "";
        String rsrcFilter = "";
        String projectRsrcFilter = "";
        String obsFilter = "";
        String wkspFilter = "";
        StringBuilder engineFilter = new StringBuilder(75);

        // Restricts every branch to users holding at least one of the listed db_engine_type
        // values.
        engineFilter.append(" IN ( select distinct user_id");
        engineFilter.append(" from usereng");
        engineFilter.append(" where db_engine_type in (");
        engineFilter.append("'").append("WU").append("'");
        engineFilter.append(",");
        engineFilter.append("'").append("WEB_PM").append("'");
        engineFilter.append(",");
        engineFilter.append("'").append("WEB_RM").append("'");
        engineFilter.append(",");
        engineFilter.append("'").append("PM").append("'");
        engineFilter.append(",");
        engineFilter.append("'").append("TS").append("'");
        engineFilter.append(")");
        engineFilter.append(") ");

        // joinStr serves the branches that reach users through rsrc.user_id (assignment and
        // owner); usersJoinStr serves those selecting from users directly.
        String  joinStr = " AND rsrc.user_id " + engineFilter + " and users.user_id = rsrc.user_id ";
        String  usersJoinStr = " AND users.user_id " + engineFilter;

        // Without a project list, no project restriction is applied.
        if (projectIdList != null)
        {
            projectFilter = "AND (" + SQLStatementUtil.getORClause("projwbs.proj_id",
                projectIdList.split(",")) + ")";
        }

        /** If this is user specific, get the resource id */
        if ("2".equals(strType))
        {
            // A missing resource id becomes -9999 so the two rsrc_id filters below still form
            // valid SQL.
            String resourceId = params.getUserRsrcId();
            if (resourceId == null ||  resourceId.trim().length() == 0)
                resourceId = "-9999";

            String userId = params.getUserId();
            rsrcFilter = " AND taskrsrc.rsrc_id=" + resourceId + " ";
            projectRsrcFilter = " AND project.rsrc_id=" + resourceId + " ";
            obsFilter = " AND userobs.user_id=" + userId + " ";
            wkspFilter = " AND userwksp.user_id=" + userId + " ";
        }
        // Each optional select ends in 'union' and the owner select always comes last, so the
        // chain is always complete. All four selects must keep the same 14 columns in the same
        // order. union removes exact duplicates only; member_type differs per branch, so one
        // person reached two ways is listed once per way.
        StringBuilder query = new StringBuilder(200); // combined query
        String newLine = System.getProperty("line.separator");
        if (includeRsrcAssigned)
        {
            query.append("select distinct projwbs.proj_id proj_id, projwbs.wbs_id, projwbs.wbs_name projectname" );
            query.append(", project.checkout_flag, project.msp_managed_flag, projwbs.status_code");
            query.append(", rsrc.rsrc_name lname, rsrc.rsrc_name pname ");
            query.append(", rsrc.rsrc_id rsrc_id, rsrc.user_id user_id, rsrc.email_addr email_addr, rsrc.office_phone office_phone");
            query.append(", '0' is_owner, rtrim('Assignment') member_type").append(newLine);
            query.append("from rsrc, projwbs, project, taskrsrc, users").append(newLine);
            query.append("  where").append(newLine);
            query.append("rsrc.rsrc_id=taskrsrc.rsrc_id and taskrsrc.proj_id=project.proj_id").append(newLine);
            query.append("and project.proj_id=projwbs.proj_id and projwbs.proj_node_flag='Y'").append(newLine);
            query.append(rsrcFilter).append(newLine);
            query.append(projectFilter).append(newLine);
            query.append(joinStr).append(newLine); 
            query.append("union ").append(newLine);
        }
        if (includeOBSAccess)
        {
            //add obs access.
            query.append("select distinct projwbs.proj_id proj_id, projwbs.wbs_id, projwbs.wbs_name projectname" );
            query.append(", project.checkout_flag, project.msp_managed_flag, projwbs.status_code");
            query.append(", users.user_name lname,users.actual_name pname");
            query.append(", users.user_id rsrc_id, users.user_id user_id, users.email_addr email_addr, users.office_phone office_phone");
            query.append(", '0' is_owner, rtrim('OBS') member_type").append(newLine);
            query.append("from projwbs,users,userobs,project").append(newLine);
            query.append("  where").append(newLine);
            query.append("userobs.obs_id=projwbs.obs_id").append(newLine);
            query.append("and userobs.user_id=users.user_id").append(newLine);
            query.append("and project.proj_id=projwbs.proj_id").append(newLine);
            query.append("and projwbs.proj_node_flag='Y'").append(newLine);
            query.append(obsFilter).append(newLine);
            query.append(projectFilter).append(newLine);
            query.append(usersJoinStr).append(newLine);
            query.append("union ").append(newLine);
        }
        if (includeInvited)
        {
            //add invited members access.
            query.append("select distinct projwbs.proj_id proj_id, projwbs.wbs_id, projwbs.wbs_name projectname" );
            query.append(", project.checkout_flag, project.msp_managed_flag, projwbs.status_code");
            query.append(", users.user_name lname,users.actual_name pname");
            query.append(", users.user_id rsrc_id, users.user_id user_id, users.email_addr email_addr, users.office_phone office_phone");
            query.append(", '0' is_owner, rtrim('Invited') member_type").append(newLine);
            query.append("from projwbs,users,project,userwksp,workspace").append(newLine);
            query.append("\twhere").append(newLine);
            query.append("userwksp.user_id=users.user_id").append(newLine);
            query.append("and userwksp.workspace_id=workspace.workspace_id and workspace.workspace_type='WT_PROJECT'").append(newLine);
            query.append("and project.proj_id=userwksp.proj_id").append(newLine);
            query.append("and project.proj_id=projwbs.proj_id").append(newLine);
            query.append("and projwbs.proj_node_flag='Y'").append(newLine);
            query.append(wkspFilter).append(newLine);
            query.append(projectFilter).append(newLine);
            query.append(usersJoinStr).append(newLine);
            query.append("union ").append(newLine);
        }
        //original query for owner
        query.append("select distinct projwbs.proj_id proj_id, projwbs.wbs_id, projwbs.wbs_name projectname, project.checkout_flag, project.msp_managed_flag, projwbs.status_code, rsrc.rsrc_name lname, rsrc.rsrc_name pname, rsrc.rsrc_id rsrc_id, rsrc.user_id user_id, rsrc.email_addr email_addr, rsrc.office_phone office_phone, '1' is_owner, rtrim('Owner') member_type").append(newLine);
        query.append("from rsrc, projwbs, project, users").append(newLine);
        query.append("  where").append(newLine);
        query.append("project.proj_id=projwbs.proj_id and projwbs.proj_node_flag='Y' and").append(newLine);
        query.append("rsrc.rsrc_id=project.rsrc_id").append(newLine);
        query.append(projectRsrcFilter).append(newLine);
        query.append(projectFilter).append(newLine);
        query.append(joinStr).append(newLine);
        // is_owner is '1' only in the owner select, so owners sort first within each project.
        query.append(" order by projectname,proj_id, is_owner desc");

        return runQuery(req, query.toString(), null);
    } // getProjectsAndTeamsForCommCenterNew
    
    public static PrmRowSet getUserMappedProjectCodeTypes(PRequest request,
                                               Object inParams) {
    	String whereClause = "";
        // inParams must be an Object[]; element 0, if present, is a raw SQL condition and may be
        // null.
        if (((Object[])inParams).length > 0)
            whereClause = (String) ((Object[])inParams)[0];
        
        // Users lacking either of the two global project code privileges
        // do not see super project code types.
        boolean hasChildUserCodePrivs = false;
        // hasChildUserCodePrivs becomes true unless the user holds both global privileges, and
        // then super code types are excluded.
        if ((!ReqMgrFactory.getReqMgr().userHasGlobalPriv(request, "106"))
                || (!ReqMgrFactory.getReqMgr().userHasGlobalPriv(request, "105"))){
            hasChildUserCodePrivs = true;
        }
        
        String stmtStr = "select distinct pcatval.proj_catg_type_id, " + 
        "pcattype.proj_catg_type from pcatval, pcatuser,pcattype " +
        "where pcatval.proj_catg_type_id = pcattype.proj_catg_type_id " +
        "and pcatval.proj_catg_id = pcatuser.proj_catg_id";
        
        if (hasChildUserCodePrivs == true)
            stmtStr = stmtStr + " and pcattype.super_flag <> 'Y'";
        
        if (whereClause != null && whereClause.length() > 0)
            stmtStr = stmtStr + " AND " + whereClause; 
        
        // Add the order by clause to the end and return the total query.
        stmtStr = stmtStr + " ORDER BY pcattype.proj_catg_type";
        
        return runQuery(request, stmtStr, null);
    }
    
    public static PrmRowSet getUserMappedProjectCodeValues(PRequest request,
                                               Object inParams) 
    {
        String whereClause = "";
        PrmRowSet values = null;
        // With two or more entries, the plain join query is returned at once, without the
        // descendant check; element 1 only selects this path and its value is not read.
        if (((Object[])inParams).length > 0)
        {
            whereClause = (String) ((Object[])inParams)[0];
            if (((Object[])inParams).length > 1)
            {
                String stmtQuery = "select p1.proj_catg_id projectcodeid, " +
                "p1.proj_catg_name projectcodename, " +
                " p1.proj_catg_short_name shortname, pcatuser.user_id userid ";
                
                return runQuery(request,
                      stmtQuery + " from pcatval p1,pcatuser where p1.proj_catg_id = pcatuser.proj_catg_id and " + whereClause,
                      null);
            }
        }
        
        // Only types 0 and 1 are handled; for any other type values stays null and null is
        // returned.
        int dbType = SysServicesFactory.getSysServices().getDBType(request.getDBID());
        
        if(dbType == 0)
        {
            String stmtQuery = "select p1.proj_catg_id projectcodeid, "
                      + "p1.proj_catg_name projectcodename, "
                      + " p1.proj_catg_short_name ShortName, pcatuser.user_id UserId ";

            // The (+) outer join keeps code values that no user maps. The exists subquery starts
            // its CONNECT BY walk at p1 itself, so a row stays when it or any descendant is mapped
            // to a user.
            String s = stmtQuery + " from pcatval p1,pcatuser where p1.proj_catg_id = pcatuser.proj_catg_id(+) AND "
                      + whereClause + " and exists ( ";

            s = s + " select proj_catg_id from pcatuser where proj_catg_id in ";

            s = s + "( select proj_catg_id from pcatval start with proj_catg_id = p1.proj_catg_id connect by prior proj_catg_id = parent_proj_catg_id ) ) ";

            values = runQuery(request, s + " order by p1.proj_catg_id", null);
        }   
        else if (dbType == 1)
        {
            try
            {
                StringBuilder selectCodeVals = new StringBuilder(50);
                StringBuilder buildCodeValIds = new StringBuilder(50); 
                String sqlParents = "select proj_catg_id from pcatval where ";

                String s = "select p1.proj_catg_id projectcodeid, " + 
                "p1.proj_catg_name projectcodename, "+
                " p1.proj_catg_short_name ShortName, pcatuser.user_id UserId " +
                " from pcatval p1 left outer join pcatuser on p1.proj_catg_id = pcatuser.proj_catg_id " +
                "where " + whereClause;

                // Type 1 uses an ANSI left outer join instead and walks the hierarchy in Java
                // below, pruning rows afterwards.
                values = runQuery(request, s, null);

                
                if (values != null)
                {
                    values.next(); // position on first row of select results
                    while (!values.isAfterLast())
                    {
                        boolean keepCurrent = true;
                        selectCodeVals.setLength(0);
                                                
                        String codeValId = values.getString("ProjectCodeId");
                        selectCodeVals.append(codeValId);
                        buildCodeValIds.setLength(0);

                        // Collect the ids of all descendant code values, level by level.
                        while(selectCodeVals.length() > 0)
                        {
                            // Breadth-first: each pass fetches the children of the current level,
                            // makes them the next level and adds them to buildCodeValIds. Example:
                            // code 10 with children 11 and 12, and 12 with child 13, takes three
                            // passes and ends with 11,12,13. The parent links must not form a
                            // cycle, or this loop never ends.
                            String sqlWhere = "parent_proj_catg_id";
                            String orClause = SQLStatementUtil.getORClause(sqlWhere,
                                selectCodeVals.toString().split(","));
                            PrmRowSet rowRsParents =
                                runQuery(request, sqlParents + orClause, null);
                            selectCodeVals.setLength(0);
                            while (rowRsParents.next())
                            {
                                if (selectCodeVals.length() > 0)
                                    selectCodeVals.append(',');
                                selectCodeVals.append(rowRsParents.getString(1));
                                if (buildCodeValIds.length() > 0)
                                    buildCodeValIds.append(',');
                                buildCodeValIds.append(rowRsParents.getString(1));
                            }
                        }
                        
                        // Prune the rowset, by removing the rows none of whose
                        // descendant code values is mapped to a user.
                        if (buildCodeValIds.length() > 0)
                        {
                            // When descendants exist, the row is kept only if one of them is
                            // mapped to a user; the row's own mapping is not consulted on this
                            // path.
                            String sqlUserMapped = "select proj_catg_id from pcatuser where ";
                            
                            String orUserClause = SQLStatementUtil.getORClause("proj_catg_id", buildCodeValIds.toString().split(","));
                            PrmRowSet userMappedIds = runQuery(request, sqlUserMapped + orUserClause, null);
                            if (userMappedIds.size() == 0)
                            {
                                    keepCurrent = false;
                                    // deleteRow moves the cursor onto the following row, so
                                    // keepCurrent=false stops the next() below from passing over
                                    // that row.
                                    values.deleteRow(); // shift up to new row if it exists
                            }
                        }
                        else // there are no descendants, check the current row itself
                        {
                            // A row without descendants is kept only when the outer join found a
                            // user for it.
                            if

                             (values.getString("UserId") == null)
                            {
                            	keepCurrent = false;
                            	values.deleteRow();
                            }
                        }
                        
                        if (keepCurrent)
                                values.next();
                    }
                }
                
                // Rewound so the caller iterates the pruned rows from the start.
                if (values != null)
                    values.beforeFirst();
                
            }
            catch (Exception e)
            {
                // On failure, the rowset is returned as far as it had been pruned.
                SysServicesFactory.getSysServices().error(
                            "Failure fetching user mapped project code values", e);
            }
        }
        return values;
    } // getUserMappedProjectCodeValues
    
    public static void populateResourceListForUser(PRequest req, Object params) throws PhoenixException
    {
        LDBEngine eng = null;
        try
        {
            eng = BOEngineFactory.createLDBEngine(PTransactionFactory.createPTransaction(req, false, false));
            Integer rsrcId = (Integer) ((Object[])params)[0];
            // RS_CONTEXT_ID is the third argument; the last two entries are output slots and are
            // not inspected.
            PrmStoredProcParam[] rlParams = new PrmStoredProcParam[] {
            		new PrmStoredProcParam(Types.INTEGER, req.getUserId().getPrimaryKeyObject()),
            		new PrmStoredProcParam(Types.INTEGER, rsrcId),
                new PrmStoredProcParam(Types.INTEGER, new Integer(RS_CONTEXT_ID)),
                new PrmStoredProcParam(Types.INTEGER),
                new PrmStoredProcParam(Types.VARCHAR)  };
            eng.executeStatement("update_rsrc_security", rlParams);
        }
        catch (MultipartObjectIdException e)
        {
            throw new PhoenixException("Invalid object id.", e);
        }
        catch (Exception e)
        {
            throw new PhoenixException("SpecialQueryHelper(): Problem populating UACCESS table", e);
        }
    }

    /**
     * Determine if a user has access to a given rsrcId through the
     * has_rsrc_access stored procedure.
     *
     * @param req Request object
     * @param params Params Object
     * @return prmRowSet whose fetch size holds the result of the procedure.
     * @throws PhoenixException
     *              Repackaged exception thrown during the execution of the method.
     *
     */
    public static PrmRowSet userHasResourceAccess(PRequest req, Object params) throws PhoenixException
    {
        LDBEngine eng = null;
        try
        {
            Object pArray[] = (Object[])params;
            Integer mRsrcId = null;
            // Accepts an Integer or a numeric String. Any other type leaves mRsrcId null, and null
            // is passed to the procedure. A non-numeric String throws and is wrapped below.
            if (pArray[0] instanceof Integer)
                mRsrcId = (Integer) pArray[0];
            else if (pArray[0] instanceof String)
                mRsrcId = new Integer((String) pArray[0]);
            
            eng = BOEngineFactory.createLDBEngine(PTransactionFactory.createPTransaction(req, false, false));
            PrmStoredProcParam[] rlParams = new PrmStoredProcParam[] {
                                                                      new PrmStoredProcParam(Types.INTEGER, req.getUserId().getPrimaryKeyObject()),
                                                                      new PrmStoredProcParam(Types.INTEGER, mRsrcId),
                                                                      new PrmStoredProcParam(Types.INTEGER),
                                                                      new PrmStoredProcParam(Types.VARCHAR)  };
            eng.executeStatement("has_rsrc_access", rlParams);
            // create an empty PrmRowset so that the fetch size can be accessed
            int rc = rlParams[2].getInt();
            // Only a PrmRowSet can come back through executeSpecialQuery, so the procedure's first
            // output value travels in the fetch size of an empty rowset; callers read
            // getFetchSize().
            PrmRowSet emptyRS = new PrmRowSet();
            emptyRS.setFetchSize(rc);
            return emptyRS;
        }
        catch (MultipartObjectIdException e)
        {
            throw new PhoenixException("Invalid object id.", e);
        }
        catch (Exception e)
        {
            throw new PhoenixException("SpecialQueryHelper(): Problem populating UACCESS table", e);
        }
    }
    
    /**
     * Determine if a project/WBS has timesheet actuals tied to it.
     *
     * @param req Request object
     * @param params Params Object
     * @return prmRowSet whose fetch size holds the timesheet count.
     * @throws PhoenixException
     *              Repackaged exception thrown during the execution of the method.
     *
     */
    public static PrmRowSet projWbsHasTimesheetActuals(PRequest req, Object params) throws PhoenixException
    {
        LDBEngine eng = null;
        try
        {
            Integer wbsId = (Integer)((Object[])params)[0];
            eng = BOEngineFactory.createLDBEngine(PTransactionFactory.createPTransaction(req, false, false));
            PrmStoredProcParam[] ptParams = new PrmStoredProcParam[]
                {
                    new PrmStoredProcParam(Types.INTEGER, wbsId),
                    new PrmStoredProcParam(Types.INTEGER),
                    new PrmStoredProcParam(Types.VARCHAR)
                };
            eng.executeStatement("has_timesheets", ptParams);
            int timesheetCount = ptParams[1].getInt();
            // Same carrier as in userHasResourceAccess: the count from output slot 1 becomes the
            // fetch size.
            PrmRowSet emptyRS = new PrmRowSet();
            emptyRS.setFetchSize(timesheetCount);   // count value gets passed back in a RowSet
            return emptyRS;
        }
        catch (Exception e)
        {
            throw new PhoenixException("SpecialQueryHelper(): " + "Problem when calling HAS_TIMESHEETS stored procedure.", e);
        }
        
    }
    
    /**
     * Returns the number of child-eps belonging to the given wbs id. 
     * If none exist, return 0
     * 
     * @param request  Request object.
     * @param wbsId  WBS id of parent element.
     * @return  int value of number of children found.
     */
    public static int getChildEPSCount(PRequest request, String wbsId)
    {
        // Returns 0 both when there are no children and when the query fails. Its (PRequest,
        // String) signature puts it out of reach of executeSpecialQuery.
        int epsCount = 0;
        try
        {
            StringBuilder query = new StringBuilder(250);
            query.append("select count(*) total from projwbs, project ");
            query.append(" where projwbs.proj_id = project.proj_id ");
            query.append(" and projwbs.parent_wbs_id = ?");
            query.append(" and project.orig_proj_id is null ");
            // Unlike getEPSChildrenCount, this count also requires proj_node_flag 'Y' and
            // project_flag 'N'.
            query.append(" and projwbs.proj_node_flag = 'Y' ");
            query.append(" and project.project_flag = 'N' ");

            PrmRowSet results = runQuery(request, query.toString(), new PrmBindParam[] { intBindParam(wbsId) });
            if((results != null) && (results.size() > 0))
            {
                // count(*) returns one row, so first() succeeds whenever the query ran.
                if(results.first())
                    epsCount = results.getInt("TOTAL");
            }
        }
        catch (Exception e)
        {
            SysServicesFactory.getSysServices().error(e.getMessage(), e);
        }

        return epsCount;
    }

    /**
     * Returns the counts of child nodes grouped by parent wbs id.
     * 
     * @param request Request object.
     * @param ids A <code>List</code> of the parent wbs ids as strings.
     *
     * @return A <code>PrmRowSet</code> containing the counts per parent node
     * or <code>NULL</code> if an error occurred.<br>
     */
    public static PrmRowSet getEPSChildrenCounts(PRequest request, Object ids)
    {
        try
        {
            String stmt = null;
            PrmBindParam[] params = null;
            
            List wbsIds = (List)ids;
            
            // One id is bound; several go through getKeyORClause. The single id is parsed without
            // trimming, so surrounding spaces make it fail, and the method returns null.
            if ( wbsIds.size() == 1 )
            {
                // Grouped by parent, so a parent with no children yields no row rather than a zero
                // count.
                stmt = "select count(*) total, projwbs.parent_wbs_id from projwbs, project " +
                       "where projwbs.proj_id = project.proj_id " +
                       "and projwbs.parent_wbs_id = ? " +
                       "and project.orig_proj_id is null " +
                       "group by projwbs.parent_wbs_id";
                Iterator iterator = wbsIds.iterator();
                String wbsId = (String)iterator.next();
                params = new PrmBindParam[]{ new PrmBindParam(java.sql.Types.INTEGER,  
                                                    Integer.valueOf(wbsId)) };                                                                
            }
            else
            {
                stmt = "select count(*) total, projwbs.parent_wbs_id from projwbs, project " +
                       "where projwbs.proj_id = project.proj_id "+
                       "and " +
                       SQLStatementUtil.getKeyORClause("projwbs.parent_wbs_id", wbsIds) +
                       " and project.orig_proj_id is null " +
                       "group by projwbs.parent_wbs_id";
            }
        
            PrmRowSet results = runQuery(request, stmt, params);
            return results;            
        }
        catch (Exception e)
        {
            SysServicesFactory.getSysServices().warn(e.getMessage(), e);
        }

        return null;
    }
    
    
    /**
     * Returns the number of child-eps belonging to the given wbs id. 
     * If none exist, return 0
     * 
     * @param request  Request object.
     * @param wbsId  WBS id of parent element.
     * @return  int value of number of children found.
     */
    public static int getEPSChildrenCount(PRequest request, String wbsId)
    {
        int epsCount = 0;
        try
        {
            StringBuilder query = new StringBuilder(125);
            query.append("select count(*) total from projwbs, project ");
            query.append(" where projwbs.proj_id = project.proj_id ");
            query.append(" and projwbs.parent_wbs_id = ?");
            query.append(" and project.orig_proj_id is null ");
            
            // wbsId is parsed without trimming; a blank, padded or null id fails, is logged as a
            // warning, and 0 is returned.
            PrmBindParam[] params = new PrmBindParam[]{ new PrmBindParam(java.sql.Types.INTEGER,  
                                                               Integer.valueOf(wbsId)) };                                                                

            PrmRowSet results = runQuery(request, query.toString(), params);
            if((results != null) && (results.size() > 0))
            {
                if(results.first())
                    epsCount = results.getInt("TOTAL");
            }
        }
        catch (Exception e)
        {
            SysServicesFactory.getSysServices().warn(e.getMessage(), e);
        }

        return epsCount;
    }
    
    /**
     * Deletes the USESSION records of the given user.
     *
     * @param req Request object
     * @param userid userid
     */
    
    public static void deleteUserUsession(PRequest req, String userid)
    {        if (userid != null)
        {
            String spCall = "call USESSION_CLEANUP(?,?,?,?,?)";
            // The user id is parsed and reprinted, so the condition text holds only an integer. A
            // non-numeric id throws NumberFormatException to the caller before the call is made.
            PrmStoredProcParam[] params =
                { new PrmStoredProcParam(Types.NULL, null, true),
                  new PrmStoredProcParam(Types.VARCHAR, "user_id = " + Integer.valueOf(userid.trim()), true),
                  new PrmStoredProcParam(Types.VARCHAR, "N", true),
                  new PrmStoredProcParam(Types.NUMERIC),
                  new PrmStoredProcParam(Types.VARCHAR)};
            // The result is discarded and failures are only logged by runQuery.
            runQuery(req, spCall, params);
        }
    }
}
