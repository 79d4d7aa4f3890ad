package com.pelsavia.bo.base.server;

import java.sql.Types;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.datacaches.ServerUserPrivsCache;
import com.pelsavia.bo.schema.def.ProjectPortfolioDef;
import com.pelsavia.bo.schema.def.ResourcePortfolioDef;
import com.pelsavia.bo.schema.def.RolePortfolioDef;
import com.pelsavia.bo.security.SecurityHelper;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;

/**
 * 
 * Abstract DAO that the various portfolio DAOs derive from.
 *  
 */
public abstract class ServerPortfolioDAO<T extends BusinessObject>
                            extends ServerDAOImpl<T>
{
    /**
     * Global privilege that allows creating the portfolio
     */
    protected abstract String getPrivilege();

    /**
     * Field holding the user id of the portfolio owner
     */
    protected abstract String getUserField();
    
    /**
     * Return true if user has this privilege or is the owner of portfolio
     * 
     * @param req is the requst
     * @see DAO#canUserUpdateBusinessObject(PRequest, ObjectId, PrmRowSet, ObjectId)
     */
    @Override
    public boolean canUserUpdateBusinessObject(
        PRequest           req,
        ObjectId           objId,
        PrmRowSet          rowset, 
        ObjectId           wbsContextId)
        throws PhoenixException
    {
        // Any failure, including a non-numeric object id, is rethrown as a PhoenixException rather
        // than treated as a denial.
        try
        {
            // A request without a user id is refused outright, before any lookup.
            if ( req.getUserId()== null ) //should not hit this code
                return false;
            
            // getBOType selects which portfolio table and privilege canModifyPortfolio uses.
            return canModifyPortfolio(req, getBOType(), objId.toString(),
                                      req.getUserId().toString());
        }
        catch(Exception e)
        {
            throw new PhoenixException("Error in SecurityHelper: Can Delete ResourcePortfolio",e); //turn into phoenix exception
        }
         
    }
    
    /**
     * Return true if user has  privilege or has the same id as the userId specified in the
     * request
     * 
     * @param req is the requst
     * @param prmRowSet is the row set for the object to be created
     * @see DAO#canUserCreateBusinessObject(PRequest, PrmRowSet, ObjectId)
     */
    @Override
    public boolean canUserCreateBusinessObject(
        PRequest req,
        PrmRowSet prmRowSet,
        ObjectId wbsContextId)
        throws PhoenixException
    {
        // get current logged in user id from the request object
        // get user id from prmRowSet
        // if same, return true
        // else return value from userHasGlobalPriv method
        try
        {
            // If the owner field is absent, null or unreadable, the owner shortcut is skipped and
            // only the global privilege decides.
            Object obj = prmRowSet.getObject(getUserField());
            if (null != obj)
            {
                String portUserId = obj.toString();
                // A user may always create a portfolio owned by themselves, compared as id
                // strings, e.g. "42" equals "42".
                if(portUserId.equals(req.getUserId().toString()))
                {
                    return true;
                }
            }
        }catch (Exception e){}
        // Reached when the new portfolio has no owner or a different owner. The subclass privilege
        // is then required.
        ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();
        return upc.userHasGlobalPriv(req.getUserId().toInteger(), getPrivilege());
    }
    
    /**
     * Can current user modify specified portfolio? 
     * Can modify if the current user id is user_id or has specific privilege
     * 
     * @param req            is the requst
     * @param sObjType       is the portfolio BO class name
     * @param sObjectId      is the id of the portfolio to be modified
     * @param sUserId        is the userId making modification
     */
    protected static boolean canModifyPortfolio(
        PRequest   req,
        String     sObjType,
        String     sObjectId,
        String     sUserId)
    {
        // Get user_id given the object Id.
        // If the UserId in the request is the same as the UserId of the object, 
        // or if the UserId has the following Global Privilege, then return true.
        
        String sSql = "";
        // The privilege id starts at "68" and only the project branch changes it.
        String sSecurityPrivledge = "68";
        
        // Integer.valueOf throws NumberFormatException if sObjectId is not numeric. This happens
        // before any branch, so even the bypass cannot skip it.
        PrmBindParam[] params = {new PrmBindParam(Types.INTEGER, Integer.valueOf(sObjectId))};
            
        // Resource and role portfolios use the same privilege "68" and differ only in the table
        // queried.
        if(ResourcePortfolioDef.RESOURCEPORTFOLIO_BO_NAME.equals(sObjType))
        {
            sSql = "select user_id UserId from rfolio where rfolio_id = ?";
            sSecurityPrivledge = "68";
        }
        else if(RolePortfolioDef.ROLEPORTFOLIO_BO_NAME.equals(sObjType))
        {
            sSql = "select user_id UserId from rlfolio where rlfolio_id = ?";
            sSecurityPrivledge = "68";
        }
        else if (ProjectPortfolioDef.PROJECTPORTFOLIO_BO_NAME.equals(sObjType))
        {
            // bypassing security for Dashboard refresh scenario.
            PRequestOptions options = req.getRequestOptions();
            // With the dashboard-refresh bypass option set, project portfolios are granted without
            // any owner or privilege check.
            if (options != null && options.getOption(PRequestOptionItem.BYPASS_SECURITY_CHECK_ON_DASHBOARD_REFRESH) != null)
            {
                return true;
            }
            // Project portfolios check a different privilege, "53", from resource and role
            // portfolios.
            sSql = "select user_id UserId from pfolio where pfolio_id = ?";
            sSecurityPrivledge = "53";
        }

        // Grants if the user_id selected by sSql equals sUserId, or if the user holds
        // sSecurityPrivledge globally.
        return SecurityHelper.hasGlobalOrUserPrivilege(req, sUserId, sSql, params, sSecurityPrivledge);
    }

}
