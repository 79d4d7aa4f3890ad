package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.GlobalReplaceLwfDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * Client-side representation of the GlobalReplaceLwf BO.
 * <p>
 * See {@link GlobalReplaceLwfDef GlobalReplaceLwfDef} for details of the fields of this BO.
 * <p>
 * See also {@link BusinessObject BusinessObject} for generic operations.
 *
 */
public class GlobalReplaceLwf extends BusinessObject implements Serializable
{
    /**
     * Must stay fixed for serialized instances of this class to keep deserializing.
     */
    private final static long serialVersionUID = -147258136687L;

    /**
     * Construct a new GlobalReplaceLwf.
     */
    public GlobalReplaceLwf(PSessionCommands sess)
        throws PhoenixException
    {
        // Null ObjectId gives a new, unsaved GlobalReplaceLwf.
        super(sess, GlobalReplaceLwfDef.GLOBALREPLACELWF_DEF, null);
    }


    /**
     * For serialization; for internal use only.
     */
    public GlobalReplaceLwf()
    {
        // Only for deserialization; no session or definition is set.
        super();
    }


    /**
     * Construct a GlobalReplaceLwf given a particular ObjectId.
     */
    public GlobalReplaceLwf(PSessionCommands sess,
        ObjectId objID)
        throws PhoenixException
    {
        // Attaches this object to the existing record identified by objID.
        super(sess, GlobalReplaceLwfDef.GLOBALREPLACELWF_DEF, objID);
    }

    /**
     * Adds the icon field names of the GlobalReplaceLwf BO to the given field list.
     * @param fields the field names
     * @return the field names including the icon field names
     */
    public static String addIconFieldNames(String fields)
        throws PhoenixException
    {
        // Passes this BO's own definition so the icon fields come from GlobalReplaceLwfDef.
        return (addIconFieldNames(GlobalReplaceLwfDef.GLOBALREPLACELWF_DEF, fields));
    }

    /**
     * @deprecated Use {@link #setValue(int, Object)} instead.
     */
    @Deprecated
    public void setGlobalReplaceId(String val)
    throws PhoenixException
    {
        // Indices 0 to 5 match the first six fields of GlobalReplace, but from 6 on the fields
        // differ, so index 6 here is the JSON field.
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
    public void setGlobalSearchAndReplaceJSON(String val)
    throws PhoenixException
    {
        // The JSON is passed as a plain String; nothing here checks that it parses.
        setValue(6, val);
    }

    /**
     * @deprecated Use {@link #setValue(int, Object)} instead.
     */
    @Deprecated
    public void setTemplateType(String val)
    throws PhoenixException
    {
        // Index 7 is the last field set here and must match TemplateType's position in
        // GlobalReplaceLwfDef.
        setValue(7, val);
    }

    /**
     * @deprecated Use {@link #getValue(String)} instead.
     */
    @Deprecated
    public String getGlobalReplaceId()
        throws PhoenixException
    {
        // Read by field name, so only the setters depend on field order.
        return ((String)(getValue(GlobalReplaceLwfDef.FLD_GlobalReplaceId)));
    }

    /**
     * @deprecated Use {@link #getValue(String)} instead.
     */
    @Deprecated
    public String getGlobalReplaceName()
        throws PhoenixException
    {
        return ((String)(getValue(GlobalReplaceLwfDef.FLD_GlobalReplaceName)));
    }

    /**
     * @deprecated Use {@link #getValue(String)} instead.
     */
    @Deprecated
    public String getGlobalReplaceBlob()
        throws PhoenixException
    {
        return ((String)(getValue(GlobalReplaceLwfDef.FLD_GlobalReplaceBlob)));
    }

    /**
     * @deprecated Use {@link #getValue(String)} instead.
     */
    @Deprecated
    public String getGlobalReplaceData()
        throws PhoenixException
    {
        return ((String)(getValue(GlobalReplaceLwfDef.FLD_GlobalReplaceData)));
    }

    /**
     * @deprecated Use {@link #getValue(String)} instead.
     */
    @Deprecated
    public String getUserId()
        throws PhoenixException
    {
        return ((String)(getValue(GlobalReplaceLwfDef.FLD_UserId)));
    }

    /**
     * @deprecated Use {@link #getValue(String)} instead.
     */
    @Deprecated
    public String getSubjectAreaType()
        throws PhoenixException
    {
        return ((String)(getValue(GlobalReplaceLwfDef.FLD_SubjectAreaType)));
    }

    /**
     * @deprecated Use {@link #getValue(String)} instead.
     */
    @Deprecated
    public String getGlobalSearchAndReplaceJSON()
        throws PhoenixException
    {
        return ((String)(getValue(GlobalReplaceLwfDef.FLD_GlobalSearchAndReplaceJSON)));
    }

    /**
     * @deprecated Use {@link #getValue(String)} instead.
     */
    @Deprecated
    public String getTemplateType()
        throws PhoenixException
    {
        return ((String)(getValue(GlobalReplaceLwfDef.FLD_TemplateType)));
    }

}
