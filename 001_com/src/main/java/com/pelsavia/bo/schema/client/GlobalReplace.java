package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.GlobalReplaceDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * Client-side representation of the Global Replace BO.
 * <p>
 * See {@link GlobalReplaceDef GlobalReplaceDef} for details of the fields of this BO.
 * <p>
 * See also {@link BusinessObject BusinessObject} for generic operations.
 *
 */
public class GlobalReplace extends BusinessObject implements Serializable
{
    /**
     * This value must not change while serialized instances may still be read, or deserializing
     * them fails with an InvalidClassException.
     */
    private final static long serialVersionUID = -1196484015190L;

    /**
     * Construct a new GlobalReplace.
     */
    public GlobalReplace(PSessionCommands sess)
        throws PhoenixException
    {
        // A null ObjectId makes this a new, unsaved object rather than a handle to an existing
        // record.
        super(sess, GlobalReplaceDef.GLOBALREPLACE_DEF, null);
    }


    /**
     * For serialization; for internal use only.
     */
    public GlobalReplace()
    {
        // Leaves the object without a session or definition, so it is only fit for deserialization
        // to fill in.
        super();
    }


    /**
     * Construct a GlobalReplace given a particular ObjectId.
     */
    public GlobalReplace(PSessionCommands sess,
        ObjectId objID)
        throws PhoenixException
    {
        // Binds this object to the record with the given ObjectId through the session.
        super(sess, GlobalReplaceDef.GLOBALREPLACE_DEF, objID);
    }

    /**
     * Adds the icon field names of the GlobalReplace BO to the given field list.
     * @param fields the field names
     * @return the field names including the icon field names
     */
    public static String addIconFieldNames(String fields)
        throws PhoenixException
    {
        // Delegates with this BO's definition so the icon fields added are those of GlobalReplace.
        return (addIconFieldNames(GlobalReplaceDef.GLOBALREPLACE_DEF, fields));
    }

    /**
     * @deprecated Use {@link #setValue(int, Object)} instead.
     */
    @Deprecated
    public void setGlobalReplaceId(String val)
    throws PhoenixException
    {
        // Setters write by position: index 0 must stay the GlobalReplaceId field of
        // GlobalReplaceDef, or each setter writes the wrong field.
        setValue(0, val);
    }

    /**
     * @deprecated Use {@link #setValue(int, Object)} instead.
     */
    @Deprecated
    public void setGlobalReplaceName(String val)
    throws PhoenixException
    {
        setValue(1, val);
    }

    /**
     * @deprecated Use {@link #setValue(int, Object)} instead.
     */
    @Deprecated
    public void setGlobalReplaceBlob(String val)
    throws PhoenixException
    {
        setValue(2, val);
    }

    /**
     * @deprecated Use {@link #setValue(int, Object)} instead.
     */
    @Deprecated
    public void setGlobalReplaceData(String val)
    throws PhoenixException
    {
        setValue(3, val);
    }

    /**
     * @deprecated Use {@link #setValue(int, Object)} instead.
     */
    @Deprecated
    public void setUserId(String val)
    throws PhoenixException
    {
        setValue(4, val);
    }

    /**
     * @deprecated Use {@link #setValue(int, Object)} instead.
     */
    @Deprecated
    public void setSubjectAreaType(String val)
    throws PhoenixException
    {
        setValue(5, val);
    }

    /**
     * @deprecated Use {@link #setValue(int, Object)} instead.
     */
    @Deprecated
    public void setSearchCriteria(String val)
    throws PhoenixException
    {
        // Index 6 here is SearchCriteria; the same index is a different field in GlobalReplaceLwf,
        // so indices cannot be shared between the two classes.
        setValue(6, val);
    }

    /**
     * @deprecated Use {@link #setValue(int, Object)} instead.
     */
    @Deprecated
    public void setReplaceFieldNameValue(String val)
    throws PhoenixException
    {
        setValue(7, val);
    }

    /**
     * @deprecated Use {@link #setValue(int, Object)} instead.
     */
    @Deprecated
    public void setAllProjects(String val)
    throws PhoenixException
    {
        // AllProjects is stored as a String, not a boolean, so callers must pass the text form the
        // definition expects.
        setValue(8, val);
    }

    /**
     * @deprecated Use {@link #setValue(int, Object)} instead.
     */
    @Deprecated
    public void setProjectIds(String val)
    throws PhoenixException
    {
        setValue(9, val);
    }

    /**
     * @deprecated Use {@link #setValue(int, Object)} instead.
     */
    @Deprecated
    public void setProjectIdName(String val)
    throws PhoenixException
    {
        // Index 10 is the last field set here; any field added to the definition needs its index
        // checked against this sequence.
        setValue(10, val);
    }

    /**
     * @deprecated Use {@link #getValue(String)} instead.
     */
    @Deprecated
    public String getGlobalReplaceId()
        throws PhoenixException
    {
        // Getters look up by field name, not index, so a reordered definition breaks the setters
        // but not these.
        return ((String)(getValue(GlobalReplaceDef.FLD_GlobalReplaceId)));
    }

    /**
     * @deprecated Use {@link #getValue(String)} instead.
     */
    @Deprecated
    public String getGlobalReplaceName()
        throws PhoenixException
    {
        return ((String)(getValue(GlobalReplaceDef.FLD_GlobalReplaceName)));
    }

    /**
     * @deprecated Use {@link #getValue(String)} instead.
     */
    @Deprecated
    public String getGlobalReplaceBlob()
        throws PhoenixException
    {
        // The cast to String throws ClassCastException if the definition stores this field as
        // another type; a null value passes through as null.
        return ((String)(getValue(GlobalReplaceDef.FLD_GlobalReplaceBlob)));
    }

    /**
     * @deprecated Use {@link #getValue(String)} instead.
     */
    @Deprecated
    public String getGlobalReplaceData()
        throws PhoenixException
    {
        return ((String)(getValue(GlobalReplaceDef.FLD_GlobalReplaceData)));
    }

    /**
     * @deprecated Use {@link #getValue(String)} instead.
     */
    @Deprecated
    public String getUserId()
        throws PhoenixException
    {
        return ((String)(getValue(GlobalReplaceDef.FLD_UserId)));
    }

    /**
     * @deprecated Use {@link #getValue(String)} instead.
     */
    @Deprecated
    public String getSubjectAreaType()
        throws PhoenixException
    {
        return ((String)(getValue(GlobalReplaceDef.FLD_SubjectAreaType)));
    }

    /**
     * @deprecated Use {@link #getValue(String)} instead.
     */
    @Deprecated
    public String getSearchCriteria()
        throws PhoenixException
    {
        return ((String)(getValue(GlobalReplaceDef.FLD_SearchCriteria)));
    }

    /**
     * @deprecated Use {@link #getValue(String)} instead.
     */
    @Deprecated
    public String getReplaceFieldNameValue()
        throws PhoenixException
    {
        return ((String)(getValue(GlobalReplaceDef.FLD_ReplaceFieldNameValue)));
    }

    /**
     * @deprecated Use {@link #getValue(String)} instead.
     */
    @Deprecated
    public String getAllProjects()
        throws PhoenixException
    {
        return ((String)(getValue(GlobalReplaceDef.FLD_AllProjects)));
    }

    /**
     * @deprecated Use {@link #getValue(String)} instead.
     */
    @Deprecated
    public String getProjectIds()
        throws PhoenixException
    {
        return ((String)(getValue(GlobalReplaceDef.FLD_ProjectIds)));
    }

    /**
     * @deprecated Use {@link #getValue(String)} instead.
     */
    @Deprecated
    public String getProjectIdName()
        throws PhoenixException
    {
        return ((String)(getValue(GlobalReplaceDef.FLD_ProjectIdName)));
    }

}
