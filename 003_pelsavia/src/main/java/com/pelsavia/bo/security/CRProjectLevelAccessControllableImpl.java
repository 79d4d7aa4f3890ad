/*
 * Decides whether the session's user may add project-level folders, documents or templates, using
 * per-project privilege checks from the server privilege cache. It keeps no state of its own, so
 * each answer comes from the session and project passed in.
 */
package com.pelsavia.bo.security;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.datacaches.ServerUserPrivsCache;
import com.pelsavia.bo.schema.client.Projwbs;
import com.pelsavia.bo.schema.def.ProjwbsDef;

public class CRProjectLevelAccessControllableImpl implements ICRProjectLevelAccessControllable
{
    
	@Override
	public boolean canAddProjectLevelFolder(String wbsId, PSessionCommands session) throws PhoenixException 
	{
		boolean hasWpDocAccess = ServerUserPrivsCache.getServerUserPrivsCache().userHasPrivOnProject(
				session.getRequest(), session.getUserId(), wbsId, "8");
		// A folder also needs the PM license, so without it the answer is false even with
		// privilege "8".
		boolean hasPMLicense = session.hasPmLicense();
		return hasWpDocAccess && hasPMLicense;
	}
	
	@Override
	public boolean canAddProjectLevelDocumentOrTemplate(Projwbs project,
			PSessionCommands session, boolean isTemplate) throws PhoenixException 
	{
		boolean hasWpDocAccess = ServerUserPrivsCache.getServerUserPrivsCache().userHasPrivOnProject(
				session.getRequest(), session.getUserId(), project.getRawString(ProjwbsDef.FLD_WbsId), "8");
        
		// Templates need privilege "109" as well as "8"; plain documents need only "8".
		if( isTemplate )
		{
            boolean hasTemplateAccess = ServerUserPrivsCache.getServerUserPrivsCache().userHasPrivOnProject(
    				session.getRequest(), session.getUserId(), project.getRawString(ProjwbsDef.FLD_WbsId), "109");
			return hasTemplateAccess && hasWpDocAccess;
		}
		else
			return hasWpDocAccess;
	}
}
