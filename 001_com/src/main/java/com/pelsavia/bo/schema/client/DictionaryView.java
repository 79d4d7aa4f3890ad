/*
 * Wraps one DICTIONARY_VIEW record as a typed client object on BusinessObject, bound to
 * DictionaryViewDef.DICTIONARYVIEW_DEF by its constructors. Setters write by literal position (0,
 * 1, 2 and 4), while getters read through the DictionaryViewDef.FLD_ constants and cast to String.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.DictionaryViewDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 This is the POJO client object representing an item of the DICTIONARY_VIEW
 business object.  It contains the typed get methods to access
 individual property values of the object.
 */
public class DictionaryView extends BusinessObject implements Serializable
{
    /**
     * Fixed so that serialized instances still deserialize after recompiling; changing it breaks
     * previously serialized forms.
     */
    private static final long serialVersionUID = -16167479474L;

    /**
     * Passes a null object id, unlike the two-argument form, which passes objID.
     */
    public DictionaryView(PSessionCommands session)
            throws PhoenixException
    {
        super(session, DictionaryViewDef.DICTIONARYVIEW_DEF, null);
    }
    
    /**
     * Binds no session or definition; only the implicit BusinessObject constructor runs.
     */
    public DictionaryView()
    {
    }
    
    public DictionaryView(PSessionCommands session, ObjectId objID)
            throws PhoenixException
    {
        super(session, DictionaryViewDef.DICTIONARYVIEW_DEF, objID);
    }
    

    /**
     * Forwards fieldNames with DICTIONARYVIEW_DEF to the base helper and returns its result as is.
     */
    public static String addIconFieldNames(String fieldNames)
            throws PhoenixException
    {
        return BusinessObject.addIconFieldNames(DictionaryViewDef.DICTIONARYVIEW_DEF, fieldNames);
    }
    

    @Deprecated
    public void setViewPrefId(String viewPrefId)
            throws PhoenixException
    {
        setValue(0, viewPrefId );
    }
    

    @Deprecated
    public void setDictionaryViewName(String dictionaryViewName)
            throws PhoenixException
    {
        setValue(1, dictionaryViewName );
    }
    

    @Deprecated
    public void setActivityCodeSelectedProjects(String activityCodeSelectedProjects)
            throws PhoenixException
    {
        setValue(2, activityCodeSelectedProjects );
    }
    

    /**
     * Position 3 is skipped; this class has no setter for it, so the user id goes to 4.
     */
    @Deprecated
    public void setUserId(String userId)
            throws PhoenixException
    {
        setValue(4, userId );
    }
    

    @Deprecated
    public String getViewPrefId()
            throws PhoenixException
    {
        // The cast yields null for a null value and throws ClassCastException for a non-String
        // one.
        return (String)getValue(DictionaryViewDef.FLD_ViewPrefId);
    }
    

    @Deprecated
    public String getDictionaryViewName()
            throws PhoenixException
    {
        return (String)getValue(DictionaryViewDef.FLD_DictionaryViewName);
    }
    

    @Deprecated
    public String getActivityCodeSelectedProjects()
            throws PhoenixException
    {
        return (String)getValue(DictionaryViewDef.FLD_ActivityCodeSelectedProjects);
    }
    

    @Deprecated
    public String getUserId()
            throws PhoenixException
    {
        return (String)getValue(DictionaryViewDef.FLD_UserId);
    }
    
}
