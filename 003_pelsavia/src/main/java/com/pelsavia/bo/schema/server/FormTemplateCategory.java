package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.FormTemplateCategoryDef;
import com.pelsavia.common.value.ObjectId;

/**
 * Server-side business object for FormTemplateCategory, laid out by FormTemplateCategoryDef.FORMTEMPLATECATEGORY_DEF: each accessor reads or writes the
 * field at its position in that definition.
 */
public class FormTemplateCategory extends BusinessObject
{
    public FormTemplateCategory()
        throws PhoenixException
    {
        // No accessors are declared, so this class only binds FORMTEMPLATECATEGORY_DEF. The
        // no-argument form passes a null ObjectId in place of an id.
        super(FormTemplateCategoryDef.FORMTEMPLATECATEGORY_DEF, null);
    }

    public FormTemplateCategory(ObjectId objID)
        throws PhoenixException
    {
        super(FormTemplateCategoryDef.FORMTEMPLATECATEGORY_DEF, objID);
    }

}
