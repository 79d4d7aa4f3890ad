/*
 * Decides whether the user may create or delete an assignment of a project code to a project. Both
 * need WBS privilege "4" on the context and then code privilege "105". Delete checks "105" on the
 * assignment object itself, while create uses the narrowest context the incoming row offers.
 */
package com.pelsavia.bo.base.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.datacaches.ServerUserPrivsCache;
import com.pelsavia.bo.schema.def.ProjectCodeDef;
import com.pelsavia.bo.schema.def.ProjectProjectCodeDef;
import com.pelsavia.bo.schema.server.ProjectProjectCode;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.log.LogFactory;

public class ProjectProjectCodeDAO extends ServerDAOImpl<ProjectProjectCode>
{
    /**
     * Default constructor
     */	
    public ProjectProjectCodeDAO()
    {
	    setClass(ProjectProjectCode.class);
    }
    
    
    @Override
    public boolean canUserDeleteBusinessObject(PRequest req, ObjectId objId, ObjectId wbsContextId)
    	throws PhoenixException
    {
        ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache(req.getDBID());
        
        // Without "4" the code privilege is never asked for.
        if (upc.userHasPrivOnWbs(req, req.getUserId(), wbsContextId, "4")) {
        	return upc.userHasCodePriv(req, "105", this.getBoName(), objId);
        }
        
        return false;
    }
    
    
	@Override
    public boolean canUserCreateBusinessObject(PRequest req, PrmRowSet prmRowSet, ObjectId wbsContextId)
    	throws PhoenixException
	{
        // A null context is an error for create, while delete passes its context on without this
        // check.
        if (wbsContextId == null) {
            throw new PhoenixException("Null WbsContextId passed to canUserCreateObject for " + getBoName());
        }

        ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache(req.getDBID());

        if (upc.userHasPrivOnWbs(req, req.getUserId(), wbsContextId, "4")) {
			// Each id is read only when its column exists, so rows with neither column still reach
			// the last branch. A column that is present but holds a null value is treated as
			// absent.
			try {
				// try all possible CODE id fields
				String codeTypeId = prmRowSet.columnExists(ProjectProjectCodeDef.FLD_ProjectCodeTypeId) ?
										prmRowSet.getString(ProjectProjectCodeDef.FLD_ProjectCodeTypeId) : null;
				String codeId = prmRowSet.columnExists(ProjectProjectCodeDef.FLD_ProjectCodeId) ?
										prmRowSet.getString(ProjectProjectCodeDef.FLD_ProjectCodeId) : null;
				
				// giving context based on CodeType is the most restrictive
				if (codeTypeId != null)
				{
				    // For example, a row with type id "7" checks "105" against code type 7, even
				    // when a code id is also present.
				    return upc.userHasCodePriv(req, "105", 
				    		ProjectProjectCodeDef.FLD_ProjectCodeType, new ObjectId(Integer.parseInt(codeTypeId)));
				}
				
				// if no CodeType id, give the next best context of code id 
				else if (codeId != null)
				{
				    return upc.userHasCodePriv(req, "105", 
				    		ProjectCodeDef.PROJECTCODE_BO_NAME, new ObjectId(Integer.parseInt(codeId)));
				}
				
				// if no code type id or code id, try to give a context of all code types
				else
				{
				    // A null object id asks for the privilege across all code types.
				    return upc.userHasCodePriv(req, "105", ProjectProjectCodeDef.FLD_ProjectCodeType, null);
				}
				
			} catch (PrmRowSetException prse) {

				// Row read errors are logged with the context and treated as a denial.
				LogFactory.getLogger(ProjectProjectCodeDAO.class)
						.error("Failed to determine if user can create a project code assignment in context: " + wbsContextId, prse);
				
				return false;
			}
        }
        else {
            
            return false;
        }
    }
}
