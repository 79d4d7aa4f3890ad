/*
 * Typed client wrapper that binds a BusinessObject to ImportOptionsTemplateDef and exposes its
 * four fields as strings. Setters write through setValue with the literal indices 0 to 3, while
 * getters read through the Def's named FLD_ constants, so each index and its matching constant
 * must keep addressing the same field.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.ImportOptionsTemplateDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

public class ImportOptionsTemplate extends BusinessObject implements Serializable
{
    /**
     * Fixed stream identifier: changing it makes instances serialized under the old value fail to
     * deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -12415729796L;

    /**
     * Hands the session and definition to the parent with a null ObjectId, unlike the overload
     * below, which supplies a specific object's id.
     */
    public ImportOptionsTemplate(PSessionCommands session)
        throws PhoenixException
    {
         super(session, ImportOptionsTemplateDef.IMPORTOPTIONSTEMPLATE_DEF, null);
    }

    /**
     * Creates this instance with default values.
     */
    public ImportOptionsTemplate()
    {
    }

    public ImportOptionsTemplate(PSessionCommands session, ObjectId objID)
        throws PhoenixException
    {
        super(session, ImportOptionsTemplateDef.IMPORTOPTIONSTEMPLATE_DEF, objID);
    }

    /**
     * Static, so it needs no session; it passes the caller's field list with this class's
     * definition to BusinessObject and returns that result unchanged.
     */
    public static String addIconFieldNames(String fieldNames) throws PhoenixException
    {
        return BusinessObject.addIconFieldNames(ImportOptionsTemplateDef.IMPORTOPTIONSTEMPLATE_DEF, fieldNames);
    }

    @Deprecated
    public void setImportTemplateId(String importTemplateId)
        throws PhoenixException
    {
        // Index 0 must keep naming the same field that FLD_ImportTemplateId reads in
        // getImportTemplateId; a mismatch would write one field and read another.
        setValue(0, importTemplateId);
    }

    @Deprecated
    public void setImportOptionsTemplateName(String importOptionsTemplateName)
        throws PhoenixException
    {
        setValue(1, importOptionsTemplateName);
    }

    @Deprecated
    public void setViewData(String viewData)
        throws PhoenixException
    {
        setValue(2, viewData);
    }

    @Deprecated
    public void setImportOptionsTemplateType(String importOptionsTemplateType)
        throws PhoenixException
    {
        setValue(3, importOptionsTemplateType);
    }

    @Deprecated
    public String getImportTemplateId()
        throws PhoenixException
    {
        return getValue(ImportOptionsTemplateDef.FLD_ImportTemplateId);
    }

    @Deprecated
    public String getImportOptionsTemplateName()
        throws PhoenixException
    {
        return getValue(ImportOptionsTemplateDef.FLD_ImportOptionsTemplateName);
    }

    @Deprecated
    public String getViewData()
        throws PhoenixException
    {
        return getValue(ImportOptionsTemplateDef.FLD_ViewData);
    }

    @Deprecated
    public String getImportOptionsTemplateType()
        throws PhoenixException
    {
        return getValue(ImportOptionsTemplateDef.FLD_ImportOptionsTemplateType);
    }
}
