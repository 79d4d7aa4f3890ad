/*
 * Decides whether the user may create a project issue. Unless the request carries the bypass
 * option, each user-defined code column in the incoming row must pass code privilege "105" on its
 * user-defined field type. After that, the owning WBS must be unlocked and the user must hold WBS
 * privilege "18" on the context.
 */
package com.pelsavia.bo.base.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.datacaches.ServerUserPrivsCache;
import com.pelsavia.bo.datacaches.ServerWbsHierCache;
import com.pelsavia.bo.schema.def.UserDefinedFieldTypeDef;
import com.pelsavia.bo.schema.server.ProjectIssue;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetMetaData;

import java.util.ArrayList;
import java.util.List;

public class ProjectIssueDAO extends ServerDAOImpl<ProjectIssue>
{
    /**
     * Default constructor
     */	
    public ProjectIssueDAO()
    {
	    setClass(ProjectIssue.class);
    }

    @Override
    public boolean canUserCreateBusinessObject(PRequest req, PrmRowSet prmRowSet, ObjectId wbsContextId)
            throws PhoenixException
    {
        if (wbsContextId == null) {
            throw new PhoenixException("Null WbsContextId passed to canUserCreateObject for " + getBoName());
        }

        String dbid = req.getDBID();
        ServerWbsHierCache whc = ServerWbsHierCache.getCache(dbid);
        ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache(dbid);
         
        PRequestOptions options = req.getRequestOptions();
        // Security check against UDF codes
        if(options == null || options.getOption(PRequestOptionItem.BYPASS_ISSUE_CODE_SECURITY) == null)
        {   
            List<String> colList = getUdfCodeColumns(prmRowSet);
    		if(colList.size() > 0)
    		{
    			try {
    				// The field type id is parsed from the column name after its first four
    				// characters. For example, a name of four prefix characters followed by "37"
    				// checks type 37. The first column that fails ends the loop with false.
    				for(String sColName: colList)
    					if(!upc.userHasCodePriv(req, "105", 
    							UserDefinedFieldTypeDef.USERDEFINEDFIELDTYPE_BO_NAME, 
    							new ObjectId(Integer.parseInt(sColName.substring(4)))))
    						return false;
    			} catch (Exception e) {
    				// Any failure, such as a name too short or not numeric, denies creation.
    				return false;
    			}
    		}
        }	        
		
        return (!com.pelsavia.bo.security.SecurityHelper2.isOwningWbsLocked(req, whc, wbsContextId)
        		&& upc.userHasPrivOnWbs(req, req.getUserId(), wbsContextId, "18"));
    }
 
	 /**
	  * Collects the names of columns flagged as user-defined with logical type 4006, walking the
	  * metadata's 1-based column indices.
	  */
	 private List<String> getUdfCodeColumns(PrmRowSet rowset)
	 {
	     List<String> udfCodeColList = new ArrayList<String>();
	     try{
	    	 PrmRowSetMetaData rsmd = (PrmRowSetMetaData)rowset.getMetaData();
	    	 for (int col = 1; col <= rsmd.getColumnCount(); col++)
	    	 {
	    		 if(rsmd.getColumnIsUDF(col) && rsmd.getColumnLogicalType(col) == 4006)
	    		 {
	    			 udfCodeColList.add(rsmd.getColumnName(col));
	    		 }
	    	 }	    		
	     }catch(Exception e)
	     {
	    	 //Ignore the error
	     }	    		 
		 // If reading the metadata throws, the names gathered so far are returned, possibly none.
		 // An empty list makes the caller skip the code check.
		 return udfCodeColList;
	 }	
 
}
