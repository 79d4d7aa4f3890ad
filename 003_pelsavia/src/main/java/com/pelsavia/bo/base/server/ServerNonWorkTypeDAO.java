package com.pelsavia.bo.base.server;

import com.pelsavia.bo.schema.server.NonWorkType;

/**
 * NonWorkType DAO (server-side)
 * 
 */
public class ServerNonWorkTypeDAO extends ServerGlobalPrivilegeDAO<NonWorkType>
{
    /**
     * All three getters return "174", so create, update and delete are gated together. Changing
     * one getter alone separates that operation.
     */
    public ServerNonWorkTypeDAO()
    {
        // Ties this DAO to the NonWorkType business object class.
        this.setClass(NonWorkType.class);
    }
    
    /**
     * Implement DAO::getCreatePrivilege
     * 
     * @return pvm internal privilege id using in CU Privilege node
     */    
    @Override
    public String getCreatePrivilege()
    {
        return "174";
    }

    /**
     * Implement DAO::getDeletePrivilege
     * 
     * @return pvm internal privilege id using in CU Privilege node
     */    
    @Override
    public String getDeletePrivilege()
    {
        return "174";
    }

    /**
     * Implement DAO::getUpdatePrivilege
     * 
     * @return pvm internal privilege id using in CU Privilege node
     */    
    @Override
    public String getUpdatePrivilege()
    {
        return "174";
    }
}
