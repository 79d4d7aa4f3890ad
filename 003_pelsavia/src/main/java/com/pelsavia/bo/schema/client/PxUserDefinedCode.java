package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.PxUserDefinedCodeDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

public class PxUserDefinedCode
    extends BusinessObject
    implements Serializable
{
    /**
     * Changing this value makes PxUserDefinedCode instances serialized with the old value fail to
     * deserialize.
     */
    private static final long serialVersionUID = -4695464983L;


    public PxUserDefinedCode(PSessionCommands session)
        throws PhoenixException
    {
        super(session, PxUserDefinedCodeDef.PXUSERDEFINEDCODE_DEF, null);
    }


    public PxUserDefinedCode()
    {
        super();
    }


    public PxUserDefinedCode(PSessionCommands session, ObjectId objID)
        throws PhoenixException
    {
        super(session, PxUserDefinedCodeDef.PXUSERDEFINEDCODE_DEF, objID);
    }


    /**
     * Clone this object.
     * @return a copy of this object.
     */
    public PxUserDefinedCode clone()
    {
        // The covariant return type spares callers a cast. The cast throws ClassCastException if
        // super.clone() returns some other type.
        return (PxUserDefinedCode)super.clone();
    }


    /**
     * Get a field list string with icon field names added.
     * @param fields The original field name list.
     * @return A modified field name list with icon names added.
     */
    public static String addIconFieldNames(String fields)
        throws PhoenixException
    {
        // Static, so it hides the base method rather than overriding it; only calls through
        // PxUserDefinedCode apply this definition.
        return BusinessObject.addIconFieldNames(
            PxUserDefinedCodeDef.PXUSERDEFINEDCODE_DEF, fields);
    }
}
