/*
 * Typed wrapper binding BusinessObject to the FormProject definition; the session constructors
 * converge on one superclass call with FORMPROJECT_DEF, and the icon helper supplies that
 * definition to BusinessObject.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.FormProjectDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

public class FormProject
    extends BusinessObject
    implements Serializable

{
    /**
     * Fixed stream id; altering it breaks reading instances serialized earlier.
     */
    private static final long serialVersionUID = -92676706283L;


    public FormProject(PSessionCommands sessionCmds)
	throws PhoenixException
    {
	// Delegates with a null object id.
	this(sessionCmds, null);
    }

    public FormProject() 
    {
    }

    public FormProject(PSessionCommands sessionCmds,
                         ObjectId objID)
        throws PhoenixException
    {
        // Every session-based instance gets FORMPROJECT_DEF as its definition here.
        super(sessionCmds, FormProjectDef.FORMPROJECT_DEF, objID);
    }

    @Override
    public FormProject clone()
    {
        return (FormProject)super.clone();
    }

    public static String addIconFieldNames(String fieldNames)
        throws PhoenixException
    {
        return BusinessObject.addIconFieldNames(FormProjectDef.FORMPROJECT_DEF,
                                                fieldNames);
    }



}
