/*
 * Models one record as a serializable business object; its session constructors pass the fixed
 * BudgetChangeLogDef definition with either null or a caller-given object id, and the static
 * helper reuses that definition.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.BudgetChangeLogDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * A client side representation of a single record in the budgetChangeLog table.
 */
public class BudgetChangeLog extends BusinessObject implements Serializable
{
    private static final long serialVersionUID = 4465083395116820L;

    public BudgetChangeLog(PSessionCommands session) throws PhoenixException
    {
        super(session, BudgetChangeLogDef.BUDGETCHANGELOG_DEF, null);
    }

    /**
     * Leaves session and definition to the superclass no-argument constructor, unlike the two
     * constructors that name BudgetChangeLogDef.
     */
    public BudgetChangeLog()
    {
        super();
    }

    public BudgetChangeLog(PSessionCommands session, ObjectId objID) throws PhoenixException
    {
        // Hands the given object id to the superclass together with the session and definition; a
        // PhoenixException from there propagates.
        super(session, BudgetChangeLogDef.BUDGETCHANGELOG_DEF, objID);
    }

    public BudgetChangeLog clone()
    {
        return (BudgetChangeLog) super.clone();
    }

    public static String addIconFieldNames (String viewFieldNames) throws PhoenixException {
        return addIconFieldNames(BudgetChangeLogDef.BUDGETCHANGELOG_DEF, viewFieldNames);
    }
}
