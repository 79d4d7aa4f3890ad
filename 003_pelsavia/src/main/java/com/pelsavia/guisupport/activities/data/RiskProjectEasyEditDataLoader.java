/*
 * The project-level variant of the risk easy-edit loader. Loading stays in
 * AbstractRiskEasyEditDataLoader, and this class only supplies a filter that selects the risks of
 * one project.
 */
package com.pelsavia.guisupport.activities.data;

import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.schema.def.RiskDef;

import java.util.List;
import java.util.Set;

public class RiskProjectEasyEditDataLoader extends AbstractRiskEasyEditDataLoader
{
    private static final long serialVersionUID = -3209751419266068047L;

    /**
     * Matches risks by ProjectId against a single bind parameter and sorts them ascending by risk
     * ID.
     */
    private static final String FILTER = RiskDef.FLD_ProjectId +
                                         " = ? ORDER BY " +
                                         RiskDef.FLD_RiskId +
                                         " ASC";

    public RiskProjectEasyEditDataLoader(String parentId,
                                         String[] udfLoadFields,
                                         PSessionCommands session,
                                         Set<Integer> matrixIds,
                                         List<String> columns,
                                         boolean reloadMatrix)
    {
        super(parentId, udfLoadFields, session, matrixIds, columns, reloadMatrix);
    }

    protected String getFilter()
    {
        return FILTER;
    }
}
