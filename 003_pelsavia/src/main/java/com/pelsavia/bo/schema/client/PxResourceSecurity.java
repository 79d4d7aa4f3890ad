package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.PxResourceSecurityDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

public class PxResourceSecurity
    extends BusinessObject
    implements Serializable
{
    /**
     * Changing this value breaks deserialization of PxResourceSecurity instances written with the
     * old value.
     */
    private static final long serialVersionUID = -29881298183L;


    public PxResourceSecurity(PSessionCommands session)
        throws PhoenixException
    {
        super(session, PxResourceSecurityDef.PXRESOURCESECURITY_DEF, null);
    }


    public PxResourceSecurity()
    {
        super();
    }


    public PxResourceSecurity(PSessionCommands session, ObjectId objID)
        throws PhoenixException
    {
        super(session, PxResourceSecurityDef.PXRESOURCESECURITY_DEF, objID);
    }


    /**
     * Clone this object.
     * @return a copy of this object.
     */
    public PxResourceSecurity clone()
    {
        // The covariant return type spares callers a cast. The cast here throws ClassCastException
        // if super.clone() returns some other type.
        return (PxResourceSecurity)super.clone();
    }


    /**
     * Get a field list string with icon field names added.
     * @param fields The original field name list.
     * @return A modified field name list with icon names added.
     */
    public static String addIconFieldNames(String fields)
        throws PhoenixException
    {
        // Static, so it is chosen by the class named at the call site, not by the runtime type of
        // any instance.
        return BusinessObject.addIconFieldNames(
            PxResourceSecurityDef.PXRESOURCESECURITY_DEF, fields);
    }
}
