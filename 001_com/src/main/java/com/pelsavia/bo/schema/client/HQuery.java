package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.HQueryDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * Client-side representation of the HQuery BO.
 * <p>
 * See {@link HQueryDef HQueryDef} for details of the fields of this BO.
 * <p>
 * See also {@link BusinessObject BusinessObject} for generic operations.
 *
 */
public class HQuery extends BusinessObject implements Serializable
{
    /**
     * Fixed so serialized HQuery instances stay readable.
     */
    private final static long serialVersionUID = -24661852449L;

    /**
     * Construct a new HQuery.
     */
    public HQuery(PSessionCommands sess)
        throws PhoenixException
    {
        // Null ObjectId creates a new, unsaved HQuery.
        super(sess, HQueryDef.HQUERY_DEF, null);
    }


    /**
     * For serialization; for internal use only.
     */
    public HQuery()
    {
        // Only for deserialization; session and definition are left unset.
        super();
    }


    /**
     * Construct a HQuery given a particular ObjectId.
     */
    public HQuery(PSessionCommands sess,
        ObjectId objID)
        throws PhoenixException
    {
        // Binds this object to the record with the given ObjectId.
        super(sess, HQueryDef.HQUERY_DEF, objID);
    }

    /**
     * Adds the icon field names of the HQuery BO to the given field list.
     * @param fields the field names
     * @return the field names including the icon field names
     */
    public static String addIconFieldNames(String fields)
        throws PhoenixException
    {
        return (addIconFieldNames(HQueryDef.HQUERY_DEF, fields));
    }

    /**
     * @deprecated Use {@link #setValue(int, Object)} instead.
     */
    @Deprecated
    public void setSessionId(String val)
    throws PhoenixException
    {
        // Same first three indices as HQData; OrderByValue and OrderIds have getters but no
        // setters.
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
        return ((String)(getValue(HQueryDef.FLD_SessionId)));
    }

    /**
     * @deprecated Use {@link #getValue(String)} instead.
     */
    @Deprecated
    public String getContextId()
        throws PhoenixException
    {
        return ((String)(getValue(HQueryDef.FLD_ContextId)));
    }

    /**
     * @deprecated Use {@link #getValue(String)} instead.
     */
    @Deprecated
    public String getForeignKeyId()
        throws PhoenixException
    {
        return ((String)(getValue(HQueryDef.FLD_ForeignKeyId)));
    }

    /**
     * @deprecated Use {@link #getValue(String)} instead.
     */
    @Deprecated
    public String getOrderByValue()
        throws PhoenixException
    {
        // Returns null when the field holds no value; the cast fails if the definition gives it a
        // non-String type.
        return ((String)(getValue(HQueryDef.FLD_OrderByValue)));
    }

    /**
     * @deprecated Use {@link #getValue(String)} instead.
     */
    @Deprecated
    public String getOrderIds()
        throws PhoenixException
    {
        return ((String)(getValue(HQueryDef.FLD_OrderIds)));
    }

}
