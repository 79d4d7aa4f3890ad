package com.pelsavia.bo.base.server;

import com.pelsavia.bo.schema.server.NotebookTopic;

/**
 * Notebook Topic DAO (server-side)
 *  
 */
public class ServerNotebookTopicDAO extends ServerGlobalPrivilegeDAO<NotebookTopic>
{
    /**
     * All three getters return "175", so a single privilege governs create, update and delete.
     * Edit one getter to gate one operation differently.
     */
    public ServerNotebookTopicDAO()
    {
        // Ties this DAO to the NotebookTopic business object class.
        this.setClass(NotebookTopic.class);
    }

    /**
     * Implement DAO::getCreatePrivilege
     * 
     * @return pvm internal privilege id using in CU Privilege node
     */        
    @Override
    public String getCreatePrivilege()
    {
        return "175";
    }

    /**
     * Implement DAO::getDeletePrivilege
     * 
     * @return pvm internal privilege id using in CU Privilege node
     */        
    @Override
    public String getDeletePrivilege()
    {
        return "175";
    }

    /**
     * Implement DAO::getUpdatePrivilege
     * 
     * @return pvm internal privilege id using in CU Privilege node
     */        
    @Override
    public String getUpdatePrivilege()
    {
        return "175";
    }
}
