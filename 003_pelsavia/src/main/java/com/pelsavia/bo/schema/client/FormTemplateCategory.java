/*
 * Typed client object for the FormTemplateCategory definition: each session constructor funnels
 * into the superclass call carrying FORMTEMPLATECATEGORY_DEF, and clone plus the static icon
 * helper delegate to BusinessObject with this type or definition.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.FormTemplateCategoryDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

public class FormTemplateCategory
    extends BusinessObject
    implements Serializable

{
    /**
     * Fixed stream id; changing it makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = -3330767360L;


    public FormTemplateCategory(PSessionCommands sessionCmds)
	throws PhoenixException
    {
	// Passes a null ObjectId on, leaving its meaning to BusinessObject.
	this(sessionCmds, null);
    }

    /**
     * Runs only the superclass no-argument constructor, so no session or definition is set.
     */
    public FormTemplateCategory() 
    {
    }

    public FormTemplateCategory(PSessionCommands sessionCmds,
                         ObjectId objID)
        throws PhoenixException
    {
        super(sessionCmds, FormTemplateCategoryDef.FORMTEMPLATECATEGORY_DEF, objID);
    }

    @Override
    public FormTemplateCategory clone()
    {
        return (FormTemplateCategory)super.clone();
    }

    public static String addIconFieldNames(String fieldNames)
        throws PhoenixException
    {
        return BusinessObject.addIconFieldNames(FormTemplateCategoryDef.FORMTEMPLATECATEGORY_DEF,
                                                fieldNames);
    }



}
