/*
 * Client-side business object tied to FormTemplateDef.FORMTEMPLATE_DEF; constructors pass the
 * session and an optional ObjectId to BusinessObject, and clone and addIconFieldNames reuse
 * superclass methods with this type and definition.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.FormTemplateDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

public class FormTemplate
    extends BusinessObject
    implements Serializable

{
    /**
     * Fixed stream id; keep it stable so serialized data stays readable.
     */
    private static final long serialVersionUID = -17339969185L;


    public FormTemplate(PSessionCommands sessionCmds)
	throws PhoenixException
    {
	// Reuses the two-argument constructor with a null ObjectId.
	this(sessionCmds, null);
    }

    public FormTemplate() 
    {
    }

    public FormTemplate(PSessionCommands sessionCmds,
                         ObjectId objID)
        throws PhoenixException
    {
        super(sessionCmds, FormTemplateDef.FORMTEMPLATE_DEF, objID);
    }

    @Override
    public FormTemplate clone()
    {
        // Narrowing cast of the superclass copy to FormTemplate.
        return (FormTemplate)super.clone();
    }

    public static String addIconFieldNames(String fieldNames)
        throws PhoenixException
    {
        return BusinessObject.addIconFieldNames(FormTemplateDef.FORMTEMPLATE_DEF,
                                                fieldNames);
    }



}
