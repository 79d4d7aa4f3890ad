package com.pelsavia.bo.base.server;

import java.sql.Types;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.datacaches.ServerUserPrivsCache;
import com.pelsavia.bo.schema.def.PortfolioViewPrefDef;
import com.pelsavia.bo.schema.server.PortfolioViewPref;
import com.pelsavia.bo.security.SecurityHelper;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;

/**
 * Portfolio View Pref DAO (server-side)
 * 
 */
public class ServerPortfolioViewPrefDAO extends ServerDAOImpl<PortfolioViewPref>
{
    public ServerPortfolioViewPrefDAO()
    {
        this.setClass(PortfolioViewPref.class);
    }
    
    /**
     * Can User Update Portfolio View Preference
     * 
     * @param req  PortfolioViewPref update request
     * @see DAO#canUserUpdateBusinessObject(PRequest, ObjectId, PrmRowSet, ObjectId)
     */
    @Override
    public boolean canUserUpdateBusinessObject(PRequest req, ObjectId objId,
                    PrmRowSet rowset, ObjectId wbsContextId) throws PhoenixException
    {
        // Get the UserId of PortfolioViewPref.
        // If the UserId in the request is the same as the UserId of PortfolioViewPref, 
        // or if the UserId has the following Privilege, then return true.
        
        String sSql = "select user_id UserId from viewpref where view_pref_id = ?";
        // The same privilege id "113" is checked on create, so the rule for both operations must
        // change together.
        String sSecurityPrivledge = "113"; //Access Portfolio Views as Another User
        
        // objId.toInteger is bound as the view_pref_id parameter of the query above.
        PrmBindParam[] params = {new PrmBindParam(Types.INTEGER, objId.toInteger())};
            
        // Owner comparison uses the requesting user's id as a string.
        return SecurityHelper.hasGlobalOrUserPrivilege(req, req.getUserId().toString()
                        , sSql, params, sSecurityPrivledge);
    }
    
    
    /**
     * Check that the current user has global privilege "Access Portfolio Views as Another 
     * User" or is the owner of the view
     * 
     * @param req         is the requst
     * @param prmRowSet   is the PRMRowSet containing the new object
     * @param wbsContextId is not in use
     * @see DAO#canUserCreateBusinessObject(PRequest, PrmRowSet, ObjectId)
     */
    @Override
    public boolean canUserCreateBusinessObject(
        PRequest  req,
        PrmRowSet prmRowSet,
        ObjectId  wbsContextId)
        throws PhoenixException
    {

       // Exceptions while reading the UserId field are swallowed, so a missing or unreadable field
       // falls through to the global privilege check.
       try
        {
            Object obj = prmRowSet.getObject(PortfolioViewPrefDef.FLD_UserId);
            // A user may always create a view preference for themselves. The ids are compared as
            // strings, e.g. "42" equals "42".
            if (null != obj && obj.toString().equals(req.getUserId().toString()))
            {
                return true;
            }
        }catch (Exception e){/*searching for view prefs record*/}
        
        // If the UserId in the request has the Following Global Privilege, 
        // then return true.

        ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();
        // Reached when the preference belongs to another user or has no user. Privilege "113" is
        // then required.
        return upc.userHasGlobalPriv(req.getUserId().toInteger(), "113");
    }

}
