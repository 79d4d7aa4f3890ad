package com.pelsavia.bo.base.server;

import com.pelsavia.bo.schema.server.ExpenseCategory;

/**
 * Expense Category DAO (server-side)
 * 
 */
public class ServerExpenseCategoryDAO extends ServerGlobalPrivilegeDAO<ExpenseCategory>
{
    /**
     * The three getters return the same id, so create, update and delete are all gated by one
     * privilege. Changing one getter separates that operation from the others.
     */
    public ServerExpenseCategoryDAO()
    {
        // Ties this DAO to the ExpenseCategory business object class.
        this.setClass(ExpenseCategory.class);
    }

    /**
     * Implement DAO::getCreatePrivilege
     * 
     * @return pvm internal privilege id using in CU Privilege node
     */
    @Override
    public String getCreatePrivilege()
    {
        return "176";
    }

    /**
     * Implement DAO::getDeletePrivilege
     * 
     * @return pvm internal privilege id using in CU Privilege node
     */    
    @Override
    public String getDeletePrivilege()
    {
        return "176";
    }

    /**
     * Implement DAO::getUpdatePrivilege
     * 
     * @return pvm internal privilege id using in CU Privilege node
     */       
    @Override
    public String getUpdatePrivilege()
    {
        return "176";
    }
}
