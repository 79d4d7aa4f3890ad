/*
 * Client-side business object for a project code with two writable string fields, its id and its
 * type. Constructors pass the session, PxProjectCodeDef.PXPROJECTCODE_DEF and an optional ObjectId
 * to BusinessObject. Setters write positions 0 and 1 and getters read the same fields through FLD_
 * constants. Unlike the other classes here, it exposes no create or last-update date getters.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.PxProjectCodeDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

public class PxProjectCode extends BusinessObject implements Serializable
{
    /**
     * Java serialization compares this value on reading, so changing it breaks loading of
     * previously serialized instances.
     */
    private static final long serialVersionUID = -1887225319L;

    // ---------------------------------------------------------------------


    public
    PxProjectCode(PSessionCommands sessionCommands)
        throws PhoenixException
    {
        // Passes null as the object id; the two-argument constructor supplies one.
        super(sessionCommands, PxProjectCodeDef.PXPROJECTCODE_DEF, null);
    }

    
    public
    PxProjectCode()
    {
        // Binds no session or definition and declares no PhoenixException.
        super();
    }


    public
    PxProjectCode(PSessionCommands sessionCommands, ObjectId objID)
        throws PhoenixException
    {
        super(sessionCommands, PxProjectCodeDef.PXPROJECTCODE_DEF, objID);
    }

    // ---------------------------------------------------------------------

    
    public static String
    addIconFieldNames(String fieldNames)
        throws PhoenixException
    {
        // Static delegate supplying this class's definition to the shared BusinessObject routine,
        // needing no instance.
        return BusinessObject.addIconFieldNames(PxProjectCodeDef.PXPROJECTCODE_DEF, fieldNames);
    }
    

    // ---------------------------------------------------------------------
    // Setter methods (fields addressed by index).
    // ---------------------------------------------------------------------

    @Deprecated
    public void
    setProjectCodeId(String projectCodeId)
        throws PhoenixException
    {
        // Index 0 must match the field that getProjectCodeId reads through FLD_ProjectCodeId;
        // nothing here checks they agree.
        setValue(0, projectCodeId);
    }

    @Deprecated
    public void
    setProjectCodeType(String projectCodeType)
        throws PhoenixException
    {
        // Index 1 is the last writable slot.
        setValue(1, projectCodeType);
    }


    // ---------------------------------------------------------------------
    // Getter methods.
    // ---------------------------------------------------------------------

    @Deprecated
    public String
    getProjectCodeId()
        throws PhoenixException
    {
        // Reads by named constant rather than index, so getters follow the definition even if
        // setter numbers drift.
        return getValue(PxProjectCodeDef.FLD_ProjectCodeId);
    }

    @Deprecated
    public String
    getProjectCodeType()
        throws PhoenixException
    {
        return getValue(PxProjectCodeDef.FLD_ProjectCodeType);
    }

}
