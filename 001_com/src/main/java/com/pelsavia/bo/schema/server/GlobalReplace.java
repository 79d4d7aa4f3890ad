package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.GlobalReplaceDef;
import com.pelsavia.common.value.LongString;
import com.pelsavia.common.value.ObjectId;

/**
 * Business Object class for GlobalReplaceDef
 */
public class GlobalReplace
    extends BusinessObject
{

    ////////////////////////////////////
    // Constructors
    ////////////////////////////////////

    public GlobalReplace()
        throws PhoenixException
    {
        // A null id passed to the base constructor marks this as a new record with no stored
        // identity yet.
        super(GlobalReplaceDef.GLOBALREPLACE_DEF, null);
    }

    public GlobalReplace(ObjectId objID)
        throws PhoenixException
    {
        super(GlobalReplaceDef.GLOBALREPLACE_DEF, objID);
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
        // The blob and data fields are both LongString and use indexes 2 and 3; keep the two
        // apart.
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
     * Assign field value to SearchCriteria 
     */
    public void setSearchCriteria( String searchCriteria)
        throws PhoenixException
    {
        setStringField(6, searchCriteria);
    }

    /**
     * Assign field value to ReplaceFieldNameValue 
     */
    public void setReplaceFieldNameValue( String replaceFieldNameValue)
        throws PhoenixException
    {
        setStringField(7, replaceFieldNameValue);
    }

    /**
     * Assign field value to AllProjects 
     */
    public void setAllProjects( boolean allProjects)
        throws PhoenixException
    {
        // AllProjects is a primitive boolean, so it is always either true or false, never null.
        setBooleanField(8, allProjects);
    }

    /**
     * Assign field value to ProjectIds 
     */
    public void setProjectIds( String projectIds)
        throws PhoenixException
    {
        // ProjectIds is held as a single String, not as a list field.
        setStringField(9, projectIds);
    }

    /**
     * Assign field value to ProjectIdName 
     */
    public void setProjectIdName( String projectIdName)
        throws PhoenixException
    {
        setStringField(10, projectIdName);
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
     * Return field value for SearchCriteria 
     * @return  field value for SearchCriteria
     */
    public String getSearchCriteria()
        throws PhoenixException
    {
        return getString(6);
    }

    /**
     * Return field value for ReplaceFieldNameValue 
     * @return  field value for ReplaceFieldNameValue
     */
    public String getReplaceFieldNameValue()
        throws PhoenixException
    {
        return getString(7);
    }

    /**
     * Return field value for AllProjects 
     * @return  field value for AllProjects
     */
    public boolean getAllProjects()
        throws PhoenixException
    {
        return getBoolean(8);
    }

    /**
     * Return field value for ProjectIds 
     * @return  field value for ProjectIds
     */
    public String getProjectIds()
        throws PhoenixException
    {
        return getString(9);
    }

    /**
     * Return field value for ProjectIdName 
     * @return  field value for ProjectIdName
     */
    public String getProjectIdName()
        throws PhoenixException
    {
        return getString(10);
    }


}
