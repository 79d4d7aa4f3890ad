package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.FormTemplateDef;
import com.pelsavia.common.value.LongString;
import com.pelsavia.common.value.ObjectId;

/**
 * Business Object class for FormTemplateDef
 */
public class FormTemplate
    extends BusinessObject
{

    ////////////////////////////////////
    // Constructors
    ////////////////////////////////////

    public FormTemplate()
        throws PhoenixException
    {
        // A null id passed to the base constructor marks this as a new template with no stored
        // identity yet.
        super(FormTemplateDef.FORMTEMPLATE_DEF, null);
    }

    public FormTemplate(ObjectId objID)
        throws PhoenixException
    {
        super(FormTemplateDef.FORMTEMPLATE_DEF, objID);
    }

    ////////////////////////////////////
    // Property Setters
    ////////////////////////////////////

    /**
     * Assign field value to TemplateId 
     */
    public void setTemplateId( ObjectId templateId)
        throws PhoenixException
    {
        setIdField(0, templateId);
    }

    /**
     * Assign field value to TemplateName 
     */
    public void setTemplateName( String templateName)
        throws PhoenixException
    {
        setStringField(1, templateName);
    }

    /**
     * Assign field value to TemplateNameLower 
     */
    public void setTemplateNameLower( String templateNameLower)
        throws PhoenixException
    {
        // TemplateNameLower is written independently, so setting TemplateName does not update it;
        // callers must set both.
        setStringField(2, templateNameLower);
    }

    /**
     * Assign field value to TemplateDescription 
     */
    public void setTemplateDescription( String templateDescription)
        throws PhoenixException
    {
        setStringField(3, templateDescription);
    }

    /**
     * Assign field value to TemplateCategoryId 
     */
    public void setTemplateCategoryId( ObjectId templateCategoryId)
        throws PhoenixException
    {
        setIdField(4, templateCategoryId);
    }

    /**
     * Assign field value to TemplateCategoryName 
     */
    public void setTemplateCategoryName( String templateCategoryName)
        throws PhoenixException
    {
        setStringField(5, templateCategoryName);
    }

    /**
     * Assign field value to TemplateData 
     */
    public void setTemplateData( LongString templateData)
        throws PhoenixException
    {
        // TemplateData is stored as a LongString, not a plain String, so it goes through
        // setLongString.
        setLongString(6, templateData);
    }

    ////////////////////////////////////
    // Property Accessors
    ////////////////////////////////////

    /**
     * Return field value for TemplateId 
     * @return  field value for TemplateId
     */
    public ObjectId getTemplateId()
        throws PhoenixException
    {
        return getIdField(0);
    }

    /**
     * Return field value for TemplateName 
     * @return  field value for TemplateName
     */
    public String getTemplateName()
        throws PhoenixException
    {
        return getString(1);
    }

    /**
     * Return field value for TemplateNameLower 
     * @return  field value for TemplateNameLower
     */
    public String getTemplateNameLower()
        throws PhoenixException
    {
        return getString(2);
    }

    /**
     * Return field value for TemplateDescription 
     * @return  field value for TemplateDescription
     */
    public String getTemplateDescription()
        throws PhoenixException
    {
        return getString(3);
    }

    /**
     * Return field value for TemplateCategoryId 
     * @return  field value for TemplateCategoryId
     */
    public ObjectId getTemplateCategoryId()
        throws PhoenixException
    {
        return getIdField(4);
    }

    /**
     * Return field value for TemplateCategoryName 
     * @return  field value for TemplateCategoryName
     */
    public String getTemplateCategoryName()
        throws PhoenixException
    {
        return getString(5);
    }

    /**
     * Return field value for TemplateData 
     * @return  field value for TemplateData
     */
    public LongString getTemplateData()
        throws PhoenixException
    {
        return getLongString(6);
    }


}
