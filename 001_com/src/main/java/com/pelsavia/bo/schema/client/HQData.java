package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.HQDataDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * Client-side representation of the HQData BO.
 * <p>
 * See {@link HQDataDef HQDataDef} for details of the fields of this BO.
 * <p>
 * See also {@link BusinessObject BusinessObject} for generic operations.
 *
 */
public class HQData extends BusinessObject implements Serializable
{
    /**
     * Fixed so serialized HQData instances stay readable.
     */
    private final static long serialVersionUID = -12782279467L;

    /**
     * Construct a new HQData.
     */
    public HQData(PSessionCommands sess)
        throws PhoenixException
    {
        // Null ObjectId creates a new, unsaved HQData.
        super(sess, HQDataDef.HQDATA_DEF, null);
    }


    /**
     * For serialization; for internal use only.
     */
    public HQData()
    {
        // Only for deserialization; session and definition are left unset.
        super();
    }


    /**
     * Construct a HQData given a particular ObjectId.
     */
    public HQData(PSessionCommands sess,
        ObjectId objID)
        throws PhoenixException
    {
        // Binds this object to the record with the given ObjectId.
        super(sess, HQDataDef.HQDATA_DEF, objID);
    }

    /**
     * Adds the icon field names of the HQData BO to the given field list.
     * @param fields the field names
     * @return the field names including the icon field names
     */
    public static String addIconFieldNames(String fields)
        throws PhoenixException
    {
        return (addIconFieldNames(HQDataDef.HQDATA_DEF, fields));
    }

    /**
     * @deprecated Use {@link #setValue(int, Object)} instead.
     */
    @Deprecated
    public void setSessionId(String val)
    throws PhoenixException
    {
        // Only indices 0 to 2 have setters; the Value field is read-only through these accessors.
        setValue(0, val);
    }

    /**
     * @deprecated Use {@link #setValue(int, Object)} instead.
     */
    @Deprecated
    public void setContextId(String val)
    throws PhoenixException
    {
        setValue(1, val);
    }

    /**
     * @deprecated Use {@link #setValue(int, Object)} instead.
     */
    @Deprecated
    public void setForeignKeyId(String val)
    throws PhoenixException
    {
        setValue(2, val);
    }

    /**
     * @deprecated Use {@link #getValue(String)} instead.
     */
    @Deprecated
    public String getSessionId()
        throws PhoenixException
    {
        return ((String)(getValue(HQDataDef.FLD_SessionId)));
    }

    /**
     * @deprecated Use {@link #getValue(String)} instead.
     */
    @Deprecated
    public String getContextId()
        throws PhoenixException
    {
        return ((String)(getValue(HQDataDef.FLD_ContextId)));
    }

    /**
     * @deprecated Use {@link #getValue(String)} instead.
     */
    @Deprecated
    public String getForeignKeyId()
        throws PhoenixException
    {
        return ((String)(getValue(HQDataDef.FLD_ForeignKeyId)));
    }

    /**
     * @deprecated Use {@link #getValue(String)} instead.
     */
    @Deprecated
    public String getValue()
        throws PhoenixException
    {
        // The no-argument name overloads getValue(String) but only reads the Value field; call
        // sites must not confuse the two.
        return ((String)(getValue(HQDataDef.FLD_Value)));
    }

}
