/*
 * Picks the RulesExecutor for a business object name: names in the override map get a fresh
 * instance of their class, and every other name gets a DefaultRulesExecutor.
 */
package com.pelsavia.bo.rules.engines;

import com.pelsavia.bo.schema.def.AssignmentDef;

import java.util.HashMap;
import java.util.Map;

public class RulesFactory
{
    private final static Map<String, Class<? extends RulesExecutor>> s_overrideRulesExecutors;

    static
    {
        s_overrideRulesExecutors = new HashMap<String, Class<? extends RulesExecutor>>();
        s_overrideRulesExecutors.put(AssignmentDef.ASSIGNMENT_BO_NAME, AssignmentRulesExecutor.class);
    }

    public final static RulesExecutor getRulesExecutor(final String boName)
    {
        Class<? extends RulesExecutor> clz = s_overrideRulesExecutors.get(boName);

        if (clz != null)
        {
            try
            {
                // Needs an accessible no-argument constructor; any exception here is swallowed and
                // control falls through to the default executor.
                return clz.newInstance();
            }
            catch (Exception e)
            {
                // Fall back to the default executor
            }
        }

        return new DefaultRulesExecutor();
    }
}
