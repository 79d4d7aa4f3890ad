package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.LeanTaskDef;

/**
 * Calculate engine for LeanTask with no calculated fields of its own.
 */
@SuppressWarnings("serial")
public class LeanTaskCE extends CalculateEngineImpl
{
    static
    {
        prepareFields(LeanTaskDef.LEANTASK_DEF);
    }

    /**
     * Constructor
     * @param engine
     *          Data base engine
     */
    public LeanTaskCE(LDBEngine engine)
    {
        super(engine, LeanTaskDef.LEANTASK_DEF);
    }

    /**
     * Indicates whether this engine should ignore a field calc over a table.
     * @param sTableName
     *          The name of the table for which field calcs should be ignored
     * @return True if this engine should not attempt field calcs over the table with the passed-in name
     */
    protected boolean isTableExcluded(String sTableName)
    {
        // Comparison ignores case, so "TASK" or "Project" are excluded too.
        return "task".equalsIgnoreCase(sTableName) || "project".equalsIgnoreCase(sTableName);
    }
}
