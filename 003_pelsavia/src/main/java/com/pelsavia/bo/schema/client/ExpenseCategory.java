/*
 * Typed client object for the ExpenseCategory definition; session constructors all end in the
 * superclass call with EXPENSECATEGORY_DEF, and the static icon helper passes that same definition
 * to BusinessObject.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.ExpenseCategoryDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

public class ExpenseCategory
    extends BusinessObject
    implements Serializable

{
    /**
     * Fixed stream id; keep it unchanged so serialized instances still deserialize.
     */
    private static final long serialVersionUID = 106784069477L;


    public ExpenseCategory(PSessionCommands sessionCmds)
	throws PhoenixException
    {
	// Chains to the two-argument constructor with a null object id.
	this(sessionCmds, null);
    }

    public ExpenseCategory() 
    {
    }

    public ExpenseCategory(PSessionCommands sessionCmds,
                         ObjectId objID)
        throws PhoenixException
    {
        super(sessionCmds, ExpenseCategoryDef.EXPENSECATEGORY_DEF, objID);
    }

    @Override
    public ExpenseCategory clone()
    {
        return (ExpenseCategory)super.clone();
    }

    public static String addIconFieldNames(String fieldNames)
        throws PhoenixException
    {
        // Result is exactly what BusinessObject.addIconFieldNames builds from fieldNames for this
        // definition.
        return BusinessObject.addIconFieldNames(ExpenseCategoryDef.EXPENSECATEGORY_DEF,
                                                fieldNames);
    }



}
