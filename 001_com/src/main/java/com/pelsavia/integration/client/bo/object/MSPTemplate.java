package com.pelsavia.integration.client.bo.object;

import com.pelsavia.ServerException;
import com.pelsavia.bo.schema.def.MSPTemplateDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.network.NetworkException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Business object for the MSPTemplate rows of the MSPTemplate table. Field accessors use the field ids of
 * MSPTemplateDef; the field lists below are what the load managers and the helper validate against.
 */
public class MSPTemplate extends BusinessObject
{
    public MSPTemplate(Session session)
    {
        super(session, MSPTemplateDef.MSPTEMPLATE_DEF);
    }

    public MSPTemplate(Session session, ObjectId objId) throws BusinessObjectException
    {
        super(session, MSPTemplateDef.MSPTEMPLATE_DEF, objId);
    }

    public MSPTemplate(Session session, PrmRowSet rowSet, int iIndex) throws BusinessObjectException
    {
        // Builds the object from row iIndex of rowSet. The index is passed on unchecked.
        super(session, MSPTemplateDef.MSPTEMPLATE_DEF, rowSet, iIndex);
    }

    @Override
    public ObjectId getObjectId() throws BusinessObjectException
    {
        // The ObjectId of a template is the MSPTemplateId field, and setObjectId writes the same
        // field.
        return getObjectIdField(MSPTemplateDef.ID_MSPTemplateId);
    }

    @Override
    public void setObjectId(ObjectId value) throws BusinessObjectException
    {
        setObjectIdField(MSPTemplateDef.ID_MSPTemplateId, value);
    }

    public String getName() throws BusinessObjectException
    {
        return getStringField(MSPTemplateDef.ID_MSPTemplateName);
    }

    public void setName(String value) throws BusinessObjectException
    {
        setStringField(MSPTemplateDef.ID_MSPTemplateName, value);
    }

    public String getViewData() throws BusinessObjectException
    {
        // ViewData is read through getFieldValueString but written through setStringField, unlike
        // Name and MSPTemplateType, which use getStringField.
        return getFieldValueString(MSPTemplateDef.ID_ViewData);
    }

    public void setViewData(String value) throws BusinessObjectException
    {
        setStringField(MSPTemplateDef.ID_ViewData, value);
    }

    public String getMSPTemplateType() throws BusinessObjectException
    {
        return getStringField(MSPTemplateDef.ID_MSPTemplateType);
    }

    public void setMSPTemplateType(String value) throws BusinessObjectException
    {
        setStringField(MSPTemplateDef.ID_MSPTemplateType, value);
    }

    public String getExportActivityIdTo() throws BusinessObjectException
    {
        // ExportActivityIdTo has no setter and is left out of writableFields, so it is read-only
        // here.
        return getStringField(MSPTemplateDef.ID_ExportActivityIdTo);
    }

    public int getParentResourceId() throws BusinessObjectException
    {
        return getIntField(MSPTemplateDef.ID_ParentResourceId);
    }

    public void setParentResourceId(int value) throws BusinessObjectException
    {
        setIntField(MSPTemplateDef.ID_ParentResourceId, value);
    }

    public int getCurrencyId() throws BusinessObjectException
    {
        return getIntField(MSPTemplateDef.ID_CurrencyId);
    }

    public void setCurrencyId(int value) throws BusinessObjectException
    {
        setIntField(MSPTemplateDef.ID_CurrencyId, value);
    }

    private static final String[] allFields = { "CurrencyId", "ExportActivityIdTo", "MSPTemplateType", "Name", "ObjectId", "ParentResourceId", "ViewData" };
    /**
     * Only Name is required on create, so getMinimumXMLExportFields returns { "Name" }.
     */
    private static final String[] requiredCreateFields = { "Name" };
    /**
     * Every name in allFields except ExportActivityIdTo is writable.
     */
    private static final String[] writableFields = { "CurrencyId", "MSPTemplateType", "Name", "ObjectId", "ParentResourceId", "ViewData" };
    private static final String[] defaultLoadFields = { "ObjectId" };

    /** Loads the MSPTemplate objects with the given ObjectIds. */
    public static BOIterator<MSPTemplate> load(Session session, String[] fields, ObjectId[] objIds) throws ServerException, NetworkException, BusinessObjectException
    {
        return queryIteratorByIds(session, MSPTemplateDef.MSPTEMPLATE_DEF, getInternalDefaultLoadFields(), fields, objIds, getInternalAllFieldsSet(), null, null);
    }

    /** Loads the MSPTemplate object with the given ObjectId. */
    public static MSPTemplate load(Session session, String[] fields, ObjectId objId) throws ServerException, NetworkException, BusinessObjectException
    {
        return loadObject(session, MSPTemplateDef.MSPTEMPLATE_DEF, getInternalDefaultLoadFields(), fields, objId, getInternalAllFieldsSet(), null, null);
    }

    /**
     * This must stay below allFields, which would otherwise still be null during static
     * initialization and make Arrays.asList throw.
     */
    private static final Set<String> allFieldsSet = new HashSet<String>(Arrays.asList(allFields));

    public static String[] getAllFields() { return allFields.clone(); }

    public static String[] getInternalAllFields() { return allFields.clone(); }

    /**
     * Returns the shared set, not a copy, and callers must not modify it.
     */
    public static Set<String> getInternalAllFieldsSet() { return allFieldsSet; }

    public static String[] getFilterableFields() { return allFields.clone(); }

    public static String[] getMainFields() { return allFields.clone(); }

    public static String[] getMinimumXMLExportFields() { return requiredCreateFields.length == 0 ? defaultLoadFields.clone() : requiredCreateFields.clone(); }

    public static String[] getRequiredCreateFields() { return requiredCreateFields.clone(); }

    public static String[] getWritableFields() { return writableFields.clone(); }

    public static String[] getInternalDefaultLoadFields() { return defaultLoadFields.clone(); }
}
