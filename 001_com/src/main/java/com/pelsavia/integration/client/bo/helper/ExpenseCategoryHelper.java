package com.pelsavia.integration.client.bo.helper;

import com.pelsavia.bo.schema.def.ExpenseCategoryDef;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.ExpenseCategory;

/**
 * Helper for ExpenseCategory business objects; the field tables are built from the ExpenseCategory accessors.
 */
public class ExpenseCategoryHelper extends DefinedObjectHelper<ExpenseCategory>
{
    ExpenseCategoryHelper() throws BusinessObjectException
    {
        super("ExpenseCategory", ExpenseCategory.class, ExpenseCategoryDef.EXPENSECATEGORY_DEF, ExpenseCategory.getAllFields(), ExpenseCategory.getWritableFields(),
              ExpenseCategory.getRequiredCreateFields(), ExpenseCategory.getInternalDefaultLoadFields(), ExpenseCategory.getInternalAllFieldsSet());
    }
}
