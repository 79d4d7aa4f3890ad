package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.FormProjectDef;
import com.pelsavia.common.value.ObjectId;

/**
 * Business Object class for FormProjectDef
 */
public class FormProject
    extends BusinessObject
{

    ////////////////////////////////////
    // Constructors
    ////////////////////////////////////

    public FormProject()
        throws PhoenixException
    {
        // A null id passed to the base constructor marks this as a new record with no stored
        // identity yet.
        super(FormProjectDef.FORMPROJECT_DEF, null);
    }

    public FormProject(ObjectId objID)
        throws PhoenixException
    {
        super(FormProjectDef.FORMPROJECT_DEF, objID);
    }

    ////////////////////////////////////
    // Property Setters
    ////////////////////////////////////

    /**
     * Assign field value to ProjectId 
     */
    public void setProjectId( ObjectId projectId)
        throws PhoenixException
    {
        setIdField(0, projectId);
    }

    /**
     * Assign field value to TemplateId 
     */
    public void setTemplateId( ObjectId templateId)
        throws PhoenixException
    {
        setIdField(1, templateId);
    }

    /**
     * Assign field value to ProjectOriginalId 
     */
    public void setProjectOriginalId( ObjectId projectOriginalId)
        throws PhoenixException
    {
        // Field 11 is the only setter above index 1; fields 2 to 10 are read-only in this class.
        setIdField(11, projectOriginalId);
    }

    ////////////////////////////////////
    // Property Accessors
    ////////////////////////////////////

    /**
     * Return field value for ProjectId 
     * @return  field value for ProjectId
     */
    public ObjectId getProjectId()
        throws PhoenixException
    {
        return getIdField(0);
    }

    /**
     * Return field value for TemplateId 
     * @return  field value for TemplateId
     */
    public ObjectId getTemplateId()
        throws PhoenixException
    {
        return getIdField(1);
    }

    /**
     * Return field value for WbsId 
     * @return  field value for WbsId
     */
    public String getWbsId()
        throws PhoenixException
    {
        // Fields 2 to 10 have getters only, so their values cannot be written through this class.
        return getString(2);
    }

    /**
     * Return field value for ProjectName 
     * @return  field value for ProjectName
     */
    public String getProjectName()
        throws PhoenixException
    {
        return getString(3);
    }

    /**
     * Return field value for TemplateName 
     * @return  field value for TemplateName
     */
    public String getTemplateName()
        throws PhoenixException
    {
        return getString(4);
    }

    /**
     * Return field value for TemplateNameLower 
     * @return  field value for TemplateNameLower
     */
    public String getTemplateNameLower()
        throws PhoenixException
    {
        // TemplateNameLower is a separate stored field and is not derived from TemplateName here.
        return getString(5);
    }

    /**
     * Return field value for ProjectFlag 
     * @return  field value for ProjectFlag
     */
    public boolean getProjectFlag()
        throws PhoenixException
    {
        return getBoolean(6);
    }

    /**
     * Return field value for ProjectProjectFlag 
     * @return  field value for ProjectProjectFlag
     */
    public boolean getProjectProjectFlag()
        throws PhoenixException
    {
        return getBoolean(7);
    }

    /**
     * Return field value for ProjectCheckoutFlag 
     * @return  field value for ProjectCheckoutFlag
     */
    public boolean getProjectCheckoutFlag()
        throws PhoenixException
    {
        return getBoolean(8);
    }

    /**
     * Return field value for StatusCode 
     * @return  field value for StatusCode
     */
    public String getStatusCode()
        throws PhoenixException
    {
        return getString(9);
    }

    /**
     * Return field value for ProjectSumOnlyFlag 
     * @return  field value for ProjectSumOnlyFlag
     */
    public boolean getProjectSumOnlyFlag()
        throws PhoenixException
    {
        return getBoolean(10);
    }

    /**
     * Return field value for ProjectOriginalId 
     * @return  field value for ProjectOriginalId
     */
    public ObjectId getProjectOriginalId()
        throws PhoenixException
    {
        return getIdField(11);
    }


}
