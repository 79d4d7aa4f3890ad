package com.pelsavia.bo.base.server;

import com.pelsavia.bo.schema.server.PrmCurrency;

/**
 * Currency DAO (server-side)
 * 
 */
public class ServerPrmCurrencyDAO extends ServerGlobalPrivilegeDAO<PrmCurrency>
{
    public ServerPrmCurrencyDAO()
    {
        this.setClass(PrmCurrency.class);
    }
    
    /**
     * Implement ServerGlobalPrivilegeDAO::getCreatePrivilege
     * 
     * @return the set of privilege(s) checked
     */  
    @Override
    public String getCreatePrivilege()
    {
        return "159";
    }

    /**
     * Implement ServerGlobalPrivilegeDAO::getDeletePrivilege
     * 
     * @return the set of privilege(s) checked
     */    
    @Override
    public String getDeletePrivilege()
    {
        return "159";
    }

    /**
     * Implement ServerGlobalPrivilegeDAO::getUpdatePrivilege
     * 
     * @return the set of privilege(s) checked
     */
    @Override
    public String getUpdatePrivilege()
    {
        return "159";
    }

}
