/*
 * Serializable bean for one workflow instance, with a public no-argument constructor plus get/set
 * pairs over eight String fields. Dates are held as Strings too, so any formatting or parsing of
 * dates happens outside this class. Public string constants name workflow attributes as keys, but
 * the class stores nothing under them.
 */
package com.pelsavia.to.workflows;

import java.io.Serializable;

public class WorkflowInstanceTO implements Serializable
{
    /**
     * Fixed value for serialization compatibility; changing it makes instances serialized with the
     * old value fail to deserialize.
     */
    private static final long serialVersionUID = 7771139149197905756L;
  
    /**
     * Key names only; several, such as OBJECT_TYPE, OBJECT_VERSION and the three stage maps, have
     * no matching field here.
     */
    public static final String INSTANCE_NAME = "InstanceName";
    public static final String INSTANCE_INITIATOR = "InstanceInitiator";
    public static final String INSTANCE_INITIATED_DATE = "InstanceInitiatedDate";
    public static final String OBJECT_ID = "ObjectId";
    public static final String OBJECT_TYPE = "ObjectType";
    public static final String OBJECT_VERSION = "ObjectVersion";
    public static final String DESCRIPTION = "Description";
    public static final String DUE_DATE = "DueDate";
    public static final String STAGE_STATUS_MAP = "StageStatusMap";
    public static final String STAGE_USER_MAP = "StageUserMap";
    /**
     * The constant's name and its value differ: the key actually stored is
     * "StageNumberToJBPMStageIdMap".
     */
    public static final String STAGE_NUM_TO_ID_MAP = "StageNumberToJBPMStageIdMap";
    public static final String STATUS = "Status";
    
    private String m_instanceId;
    private String m_name;
    private String m_description;
    private String m_initiator;
    /**
     * Kept as a String, not a Date, so whatever format the caller supplies is returned as is.
     */
    private String m_initiatedDate;
    private String m_objectId;
    private String m_dueDate;
    private String m_status;
    
    /**
     * Leaves every field null until its setter is called.
     */
    public WorkflowInstanceTO()
    {
        
    }
    
    public String getInstanceId()
    {
        return m_instanceId;
    }
    public void setInstanceId(String processInstanceId)
    {
        this.m_instanceId = processInstanceId;
    }
    public String getObjectId()
    {
        return m_objectId;
    }
    public void setObjectId(String objectId)
    {
        this.m_objectId = objectId;
    }
    public String getName()
    {
        return m_name;
    }
    public void setName(String name)
    {
        this.m_name = name;
    }
    public String getInitiator()
    {
        return m_initiator;
    }
    public void setInitiator(String initiatorUserId)
    {
        this.m_initiator = initiatorUserId;
    }
    public String getInitiatedDate()
    {
        return m_initiatedDate;
    }  
    public void setInitiatedDate(String initiatedDate)
    {
        this.m_initiatedDate = initiatedDate;
    }
    public String getDescription()
    {
        return m_description;
    }
    public void setDescription(String description)
    {
        m_description = description;
    }
    public String getDueDate()
    {
        return m_dueDate;
    }
    public void setDueDate(String dueDate)
    {
        m_dueDate = dueDate;
    }
    public String getStatus()
    {
        return m_status;
    }
    public void setStatus(String status)
    {
        m_status = status;
    }
}
