package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.PxWbsHierarchyDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

public class PxWbsHierarchy
    extends BusinessObject
    implements Serializable
{
    /**
     * Changing this value makes PxWbsHierarchy instances serialized with the old value fail to
     * deserialize.
     */
    private static final long serialVersionUID = 139919186921L;


    public PxWbsHierarchy(PSessionCommands session)
        throws PhoenixException
    {
        // Passes a null ObjectId; the two-argument constructor differs only in forwarding the
        // caller's id.
        super(session, PxWbsHierarchyDef.PXWBSHIERARCHY_DEF, null);
    }


    public PxWbsHierarchy()
    {
        super();
    }


    public PxWbsHierarchy(PSessionCommands session, ObjectId objID)
        throws PhoenixException
    {
        super(session, PxWbsHierarchyDef.PXWBSHIERARCHY_DEF, objID);
    }


    /**
     * Clone this object.
     * @return a copy of this object.
     */
    public PxWbsHierarchy clone()
    {
        return (PxWbsHierarchy)super.clone();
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
        // PxWbsHierarchy apply this definition.
        return BusinessObject.addIconFieldNames(
            PxWbsHierarchyDef.PXWBSHIERARCHY_DEF, fields);
    }
}
