package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOEngineFactory;
import com.pelsavia.bo.base.CalculateEngine;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.rules.BaselineAssignmentFieldsMapping;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.util.CollectionUtils;

/**
 * Helper class to fill the baseline values of assignment rows.
 */
public class BaselineAssignmentCalcHelper
{
    private final LDBEngine engine;
    private final BusinessObjectDef businessObjectDef;
    /**
     * Both flags start false, so the constructor builds the default baseline field list. The
     * setters rebuild it.
     */
    private boolean useAtCompleteAsBaseline = false;
    private boolean budgetedValuesWithPlannedDates = false;
    private final Map<String, Integer> fieldColumnMap;
    private CalculateEngine baselineCalcEngine;
    private final PrmBindParam[] bindParams;
    private Object[][] baselineFieldList;
    private String baselineFieldListText;
    private final PrmRowSet assignmentRowSet;
    private PrmRowSet baselineRowSet;
    private PrmRowSet tempRowSet;
    private final BaselineAssignmentProjectInfo projectInfo;
    private int[] baselineColumnIds;
    private int baselineType;

    private boolean useProjectBaselineForEV;
    /**
     * While this is true, every baseline load creates a fresh calculate engine, even if one was
     * set earlier.
     */
    private boolean createCalcEngineAlways = true;

    public BaselineAssignmentCalcHelper(LDBEngine engine, BusinessObjectDef assignmentDef, Map<String, Integer> fieldColMap, PrmRowSet prs, PrmBindParam[] bindParams)
    {
        this.engine = engine;
        this.bindParams = bindParams;
        this.businessObjectDef = assignmentDef;
        this.fieldColumnMap = fieldColMap;
        this.baselineCalcEngine = null;
        this.assignmentRowSet = prs;
        // Each entry gives the field read from baseline rows [0], the current field used with no
        // baseline project [1], and the current field used when no baseline row matches [2].
        this.baselineFieldList = BaselineAssignmentFieldsMapping.getBaseLineFieldList(this.useAtCompleteAsBaseline,
                this.budgetedValuesWithPlannedDates);
        this.projectInfo = new BaselineAssignmentProjectInfo(this.engine.getPTransaction(), this.businessObjectDef, this.fieldColumnMap, this.assignmentRowSet);

    }

    /**
     * Column i of blFieldIds pairs with baselineFieldList[i], so both lists must be in the same
     * order. An id whose column is not selected maps to -1 and is skipped later.
     */
    public void setBaseLineColumnIds(int baselineType, List<Integer> blFieldIds)
    {
        this.baselineType = baselineType;

        // update fieldlist to select on baseline engine
        StringBuilder sbFieldList = new StringBuilder(100);
        // These leading fields are the ones buildAssignmentUniqueKey reads from the baseline rows,
        // so they must stay in the select list.
        sbFieldList.append("ActivityId,ActivityCode,ProjectId,ResourceId,RoleId,AccountId,PricePerUnit");

        // fill the "Baseline" columns with the values from the baseline data

        this.baselineColumnIds = new int[blFieldIds.size()];
        for (int i = 0; i < blFieldIds.size(); i++)
        {
            this.baselineColumnIds[i] = getFieldColumnIndex(blFieldIds.get(i));
            sbFieldList.append(',');
            sbFieldList.append((String) this.baselineFieldList[i][0]);
        }
        this.baselineFieldListText = sbFieldList.toString();
    }

    /**
     * Maps each baseline row's key to its row number for later absolute() positioning. On a
     * duplicate key the later row wins.
     */
    private Map<String, Integer> buildUniqueKeyMap(PrmRowSet baselinePrmRowset) throws PrmRowSetException
    {
        Map<String, Integer> baselineAssignmentMap = new LinkedHashMap<>();
        baselinePrmRowset.beforeFirst();
        while (baselinePrmRowset.next())
        {
            baselineAssignmentMap.put(this.buildAssignmentUniqueKey(baselinePrmRowset), baselinePrmRowset.getRow());
        }
        return baselineAssignmentMap;
    }

    private String buildAssignmentUniqueKey(final PrmRowSet prmRowSet) throws PrmRowSetException
    {
        final String projectId = prmRowSet.getString(AssignmentDef.FLD_ProjectId);
        final String resourceId = prmRowSet.getString(AssignmentDef.FLD_ResourceId);
        final String roleId = prmRowSet.getString(AssignmentDef.FLD_RoleId);
        final String accountId = prmRowSet.getString(AssignmentDef.FLD_AccountId);
        final String costPerQty = prmRowSet.getString(AssignmentDef.FLD_PricePerUnit);

        // Getting ActivityCode
        final String actCode = prmRowSet.getString(AssignmentDef.FLD_ActivityCode);

        // For example, "12-A100-5-null-null-25", where null parts print as "null". The project id
        // comes first so it can be swapped for the baseline project id.
        StringBuilder sb = new StringBuilder();
        sb.append(projectId).append("-").append(actCode).append("-").append(resourceId).append("-").append(roleId).append("-").append(accountId).append("-").append(costPerQty);
        return sb.toString();
    }

    private void updateBaselineValues(final PrmRowSet blRowSet) throws PrmRowSetException
    {
        // Check for where project id column exists...
        // That column is used to find the proper baseline row from the baseline row set for which we copy the baseline column values
        final int colProjectId = this.getFieldColumnIndex(10); /* AssignmentDef.FLD_PROJECTID) */
        Map<String, Integer> projAssignUniqueKeyMap;
        if (blRowSet != null)
            projAssignUniqueKeyMap = this.buildUniqueKeyMap(blRowSet);
        else
            projAssignUniqueKeyMap = new HashMap<>();

        // Make sure we start at the top of the rows
        this.assignmentRowSet.beforeFirst();

        String oldProjId = "-1";
        // The "-1" sentinel forces a baseline lookup on the first row.
        int oldBaselineProjId = -1, baselineProjId;
        String field = null;

        int[] activeBaselineFieldIds = new int[this.baselineColumnIds.length];
        int numActiveFields = 0;

        // Collects only the baseline fields whose target column exists in the assignment row set.
        for (int i = 0; i < this.baselineColumnIds.length; i++)
            if (this.baselineColumnIds[i] >= 0)
            {
                activeBaselineFieldIds[numActiveFields++] = i;
            }

        if (numActiveFields > 0)
        {
            // Now we're ready to iterate through the Assignment rows for the project
            while (this.assignmentRowSet.next())
            {
                final String projId = this.assignmentRowSet.getString(colProjectId);

                // Reuse the baseline id while the project id does not change.
                if (oldProjId != null && oldProjId.equals(projId))
                {
                    baselineProjId = oldBaselineProjId;
                }
                else
                {
                    baselineProjId = this.projectInfo.getBaselineIdByIndex(this.assignmentRowSet.getString(colProjectId), this.baselineType);
                    oldProjId = projId;
                    oldBaselineProjId = baselineProjId;
                }

                // If baseline id for the project is NULL, then we should set the baseline column values to the current values.
                if (this.assignmentRowSet.wasNull() || baselineProjId <= 0 || blRowSet == null)
                {
                    for (int i = 0; i < numActiveFields; i++)
                    {
                        // just get the Assignment value and update the baseline*Baseline column.
                        field = (String) this.baselineFieldList[activeBaselineFieldIds[i]][1];
                        if (field != null)
                        {
                            this.assignmentRowSet.updateObject(this.baselineColumnIds[activeBaselineFieldIds[i]], this.assignmentRowSet.getObject(field));
                        }
                    }
                }
                else
                {
                    /*
                     * Assignment that is related to baseline project, we should find corresponding record in the same baseline project.
                     * Replace the Project id in the assignment to create unique record key.
                     * If assignment record exists in baseline set row with the new record key, we set the baseline values for project assignment fields, otherwise,
                     * set them with the current values.
                     */
                    String assignmentUniqueKey = this.buildAssignmentUniqueKey(this.assignmentRowSet);
                    // For example, with project 12 and baseline project 40,
                    // "12-A100-5-null-null-25" is looked up as "40-A100-5-null-null-25".
                    Integer oRow = projAssignUniqueKeyMap.get(String.valueOf(baselineProjId) + assignmentUniqueKey.substring(projId.length()));// replace the project id with the baseline project id.
                    if (oRow == null)
                    {
                        // just get the Assignment value and update the baseline*Baseline column.
                        for (int i = 0; i < numActiveFields; i++)
                        {
                            field = (String) this.baselineFieldList[activeBaselineFieldIds[i]][2];
                            if (field != null)
                            {
                                this.assignmentRowSet.updateObject(this.baselineColumnIds[activeBaselineFieldIds[i]], this.assignmentRowSet.getObject(field));
                            }
                        }
                    }
                    else
                    {
                        blRowSet.absolute(oRow.intValue());// move the cursor to the corresponding row in baseline set row.
                        // just get the baseline value and update the baseline*Baseline column.
                        for (int i = 0; i < numActiveFields; i++)
                        {
                            field = (String) this.baselineFieldList[activeBaselineFieldIds[i]][0];
                            this.assignmentRowSet.updateObject(this.baselineColumnIds[activeBaselineFieldIds[i]], blRowSet.getObject(field));
                        }
                    }
                }
            }
        }
    }

    private int getFieldColumnIndex(final int fieldId)
    {
        final Integer i = this.fieldColumnMap.get(this.businessObjectDef.getFieldName(fieldId));
        if (i == null)
        {
            return -1;
        }
        return i.intValue();
    }

    public void calculateBLCommon() throws SQLException, IOException, PrmRowSetException, PhoenixException
    {
        // Baseline ids must be loaded before either branch reads them.
        this.projectInfo.constructBaselineProjectInfo();

        if (this.useProjectBaselineForEV)
        {
            this.calculateProjectBaseline();
        }
        else
        {
            this.calculatePrimaryBaseline();
        }

        // remove prm row set in case there is a selected field that is different from the fields used
        // for baseline prm row set
        this.tempRowSet = null;
        this.baselineRowSet = null;
    }

    private void calculateProjectBaseline() throws PhoenixException, PrmRowSetException, SQLException, IOException
    {
        // Baseline -> Project
        this.setBaseLineColumnIds(0, BaselineAssignmentFieldsMapping.getProjectBaselineFields());

        Set<Integer> baselines = new LinkedHashSet<>();
        if (this.projectInfo.getProjectBaselineId() > 0)
        {
            baselines.add(Integer.valueOf(this.projectInfo.getProjectBaselineId()));
        }

        // Without a project baseline, every baseline column takes its current value. Passing null
        // requests that path.
        if (!this.projectInfo.projectBaselinesSet())
        {
            this.updateBaselineValues(null);
            return;
        }

        // Prepare to reload source baseline row set when changing of baseline projects
        if (this.baselineRowSet == null || this.projectInfo.projectPrimaryBaselinesAreDifferent())
        {
            this.baselineRowSet = this.loadBaselineRows(baselines);
        }

        this.updateBaselineValues(this.baselineRowSet);
    }

    private void calculatePrimaryBaseline() throws PhoenixException, PrmRowSetException, SQLException, IOException
    {
        // Baseline -> Primary
        this.setBaseLineColumnIds(1, BaselineAssignmentFieldsMapping.getPrimaryBaselineFields());

        Set<Integer> baselines = new LinkedHashSet<>();
        if (this.projectInfo.getPrimaryBaselineId() > 0)
        {
            baselines.add(Integer.valueOf(this.projectInfo.getPrimaryBaselineId()));
        }

        // Without a primary baseline, every baseline column takes its current value through the
        // null row set path.
        if (!this.projectInfo.primaryBaselinesSet())
        {
            this.updateBaselineValues(null);
            return;
        }

        // Prepare to reload source baseline row set when changing of baseline projects
        if (this.baselineRowSet == null || this.projectInfo.projectPrimaryBaselinesAreDifferent())
        {
            this.baselineRowSet = this.loadBaselineRows(baselines);
        }

        this.updateBaselineValues(this.baselineRowSet);
    }

    private PrmRowSet loadBaselineRows(Set<Integer> baselines) throws PhoenixException, SQLException, IOException
    {
        // A null result makes updateBaselineValues copy the current values instead.
        if (CollectionUtils.isEmpty(baselines))
            return null;

        // Create a new calc engine to calculate the baseline
        if ((this.baselineCalcEngine == null) || (this.createCalcEngineAlways))
        {
            this.baselineCalcEngine = BOEngineFactory.createCalculateEngine(this.engine, AssignmentDef.ASSIGNMENT_BO_NAME);
            // Marked as a baseline engine so its results are calculated as baseline data.
            this.baselineCalcEngine.setBaselineEngine(true);
        }

        StringBuilder clause = new StringBuilder();
        // Restrict the baseline query by ActivityCode when all rows share one
        Set<Object> activityCodeList = new HashSet<>(this.assignmentRowSet.getColumnValues(AssignmentDef.FLD_ActivityCode));
        // The ActivityCode filter is added only when all assignment rows share one code. Otherwise
        // the query is limited by project ids alone.
        if (activityCodeList.size() == 1)
        {
            String activityCodes = "";
            for (Object activityCode : activityCodeList)
            {
                // Single quotes are doubled for the SQL literal, so O'Brien becomes 'O''Brien'.
                activityCodes = "'" + String.valueOf(activityCode).replace("'", "''") + "'";
            }
            clause.append(" ( ActivityCode = " + activityCodes + ")  AND ");
        }
        else
        {
            activityCodeList = null;
        }
        clause.append(SQLStatementUtil.getKeyORClause(AssignmentDef.FLD_ProjectId, baselines));

        // Run the baseline calculation
        PrmRowSet rowSet = this.baselineCalcEngine.getObjects(AssignmentDef.ASSIGNMENT_BO_NAME, this.baselineFieldListText, clause.toString(), this.bindParams, null, null);
        return rowSet;
    }

    /**
     * Sets whether the AtComplete values are used as baseline values and reloads the baseline field list.
     */
    public void setUseAtCompleteAsBaseline(boolean atCompleteAsBaseline)
    {
        this.useAtCompleteAsBaseline = atCompleteAsBaseline;
        this.baselineFieldList = BaselineAssignmentFieldsMapping.getBaseLineFieldList(this.useAtCompleteAsBaseline, this.budgetedValuesWithPlannedDates);

    }

    /**
     * If the value of useProjectBaselineForEV is true, the project baseline is used
     * instead of the primary baseline.
     */
    public void setUseProjectBaselineForEV(boolean useProjectBaselineForEV)
    {
        this.useProjectBaselineForEV = useProjectBaselineForEV;
    }

    /**
     * Sets whether budgeted values with planned dates are used and reloads the baseline field list.
     */
    public void setUseBudgetedValuesWithPlannedDates(boolean budgetedValuesWithPlannedDates)
    {
        this.budgetedValuesWithPlannedDates = budgetedValuesWithPlannedDates;
        this.baselineFieldList = BaselineAssignmentFieldsMapping.getBaseLineFieldList(this.useAtCompleteAsBaseline, this.budgetedValuesWithPlannedDates);
    }

    public void setPrimaryBaseLineProjectIds(Map<String, String> baseLineProjectIds)
    {
        this.projectInfo.setPrimaryBaseLineProjectIds(baseLineProjectIds);
    }

    public void setBaseLineCalculateEngine(CalculateEngine lineCalculateEngine)
    {
        this.baselineCalcEngine = lineCalculateEngine;
    }

    public void setCreateCalcEngineAlways(boolean calcEngineAlways)
    {
        this.createCalcEngineAlways = calcEngineAlways;
    }

}
