package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.GlobalReplaceLwfDef;
import com.pelsavia.common.value.LongString;
import com.pelsavia.common.value.ObjectId;

/**
 * Business Object class for GlobalReplaceLwfDef
 */
public class GlobalReplaceLwf
    extends BusinessObject
{

    ////////////////////////////////////
    // Constructors
    ////////////////////////////////////

    public GlobalReplaceLwf()
        throws PhoenixException
    {
        // A null id passed to the base constructor marks this as a new record with no stored
        // identity yet.
        super(GlobalReplaceLwfDef.GLOBALREPLACELWF_DEF, null);
    }

    public GlobalReplaceLwf(ObjectId objID)
        throws PhoenixException
    {
        super(GlobalReplaceLwfDef.GLOBALREPLACELWF_DEF, objID);
    }

    ////////////////////////////////////
    // Property Setters
    ////////////////////////////////////

    /**
     * Assign field value to GlobalReplaceId 
     */
    public void setGlobalReplaceId( ObjectId globalReplaceId)
        throws PhoenixException
    {
        setIdField(0, globalReplaceId);
    }

    /**
     * Assign field value to GlobalReplaceName 
     */
    public void setGlobalReplaceName( String globalReplaceName)
        throws PhoenixException
    {
        setStringField(1, globalReplaceName);
    }

    /**
     * Assign field value to GlobalReplaceBlob 
     */
    public void setGlobalReplaceBlob( LongString globalReplaceBlob)
        throws PhoenixException
    {
        setLongString(2, globalReplaceBlob);
    }

    /**
     * Assign field value to GlobalReplaceData 
     */
    public void setGlobalReplaceData( LongString globalReplaceData)
        throws PhoenixException
    {
        setLongString(3, globalReplaceData);
    }

    /**
     * Assign field value to UserId 
     */
    public void setUserId( ObjectId userId)
        throws PhoenixException
    {
        setIdField(4, userId);
    }

    /**
     * Assign field value to SubjectAreaType 
     */
    public void setSubjectAreaType( String subjectAreaType)
        throws PhoenixException
    {
        setStringField(5, subjectAreaType);
    }

    /**
     * Assign field value to GlobalSearchAndReplaceJSON 
     */
    public void setGlobalSearchAndReplaceJSON( String globalSearchAndReplaceJSON)
        throws PhoenixException
    {
        // Field 6 holds JSON text in this definition, while GlobalReplace keeps SearchCriteria at
        // the same index; the indexes are not shared.
        setStringField(6, globalSearchAndReplaceJSON);
    }

    /**
     * Assign field value to TemplateType 
     */
    public void setTemplateType( String templateType)
        throws PhoenixException
    {
        // TemplateType is stored as a free String, and this class does not check its value.
        setStringField(7, templateType);
    }

    ////////////////////////////////////
    // Property Accessors
    ////////////////////////////////////

    /**
     * Return field value for GlobalReplaceId 
     * @return  field value for GlobalReplaceId
     */
    public ObjectId getGlobalReplaceId()
        throws PhoenixException
    {
        return getIdField(0);
    }

    /**
     * Return field value for GlobalReplaceName 
     * @return  field value for GlobalReplaceName
     */
    public String getGlobalReplaceName()
        throws PhoenixException
    {
        return getString(1);
    }

    /**
     * Return field value for GlobalReplaceBlob 
     * @return  field value for GlobalReplaceBlob
     */
    public LongString getGlobalReplaceBlob()
        throws PhoenixException
    {
        return getLongString(2);
    }

    /**
     * Return field value for GlobalReplaceData 
     * @return  field value for GlobalReplaceData
     */
    public LongString getGlobalReplaceData()
        throws PhoenixException
    {
        return getLongString(3);
    }

    /**
     * Return field value for UserId 
     * @return  field value for UserId
     */
    public ObjectId getUserId()
        throws PhoenixException
    {
        return getIdField(4);
    }

    /**
     * Return field value for SubjectAreaType 
     * @return  field value for SubjectAreaType
     */
    public String getSubjectAreaType()
        throws PhoenixException
    {
        return getString(5);
    }

    /**
     * Return field value for GlobalSearchAndReplaceJSON 
     * @return  field value for GlobalSearchAndReplaceJSON
     */
    public String getGlobalSearchAndReplaceJSON()
        throws PhoenixException
    {
        return getString(6);
    }

    /**
     * Return field value for TemplateType 
     * @return  field value for TemplateType
     */
    public String getTemplateType()
        throws PhoenixException
    {
        return getString(7);
    }


}
