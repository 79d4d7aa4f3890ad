package com.pelsavia.bo.base.server;

import com.pelsavia.bo.schema.server.Location;

/**
 * Location DAO (server-side)
 * 
 */
public class ServerLocationDAO extends ServerGlobalPrivilegeDAO<Location>
{
    /**
     * All three getters return "168", so one privilege covers create, update and delete of
     * locations. Edit each getter to split them.
     */
    public ServerLocationDAO()
    {
        // Ties this DAO to the Location business object class.
        this.setClass(Location.class);
    }
    
    /**
     * Implement DAO::getCreatePrivilege
     * 
     * @return pvm internal privilege id using in CU Privilege node
     */
    @Override
    public String getCreatePrivilege()
    {
        return "168";
    }

    /**
     * Implement DAO::getDeletePrivilege
     * 
     * @return pvm internal privilege id using in CU Privilege node
     */
    @Override
    public String getDeletePrivilege()
    {
        return "168";
    }

    /**
     * Implement DAO::getUpdatePrivilege
     * 
     * @return pvm internal privilege id using in CU Privilege node
     */
    @Override
    public String getUpdatePrivilege()
    {
        return "168";
    }
}
