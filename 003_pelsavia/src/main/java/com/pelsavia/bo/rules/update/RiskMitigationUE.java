/*
 * Applies update rules to a risk mitigation and writes the side records it needs. performBizRule
 * blocks edits to mitigations whose risk is closed (unless the call comes from the API) and blocks
 * actual cost changes on templates. It copies changed dates and costs into their physical fields
 * and rejects start dates later than finish dates. performUpdatesWithinTransaction queues inserts
 * or updates of riskmitimp rows for three threshold fields. addRequiredFields makes sure the
 * fields these steps read are loaded, and doPostCommit syncs impact rows from the mitigation's UDF
 * columns after commit.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.BusinessRuleException;
import com.pelsavia.bo.base.EngineUtils;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.UpdateEngineImpl;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.base.util.PrmDateUtil;
import com.pelsavia.bo.schema.def.RiskDef;
import com.pelsavia.bo.schema.def.RiskMitigationDef;
import com.pelsavia.bo.schema.def.RiskResponsePlanDef;
import com.pelsavia.bo.schema.server.Risk;
import com.pelsavia.bo.schema.server.RiskMitigation;
import com.pelsavia.bo.schema.server.RiskResponsePlan;
import com.pelsavia.common.StrUtil;
import com.pelsavia.enm.RiskStatusWeb;

import java.sql.Types;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

public class RiskMitigationUE extends UpdateEngineImpl
{
    public RiskMitigationUE(PTransaction pTran)
    {
        super(pTran);
    }

    /**
     * Performs Business Rule validations.
     */
    @Override
    public List<? extends BusinessObject> performBizRule(BusinessObject bo)
            throws PhoenixException
    {
        RiskMitigation mitigation = (RiskMitigation)bo;

        // API callers skip the closed-risk check; every other rule below still applies to them.
        if (!isFromAPI())
        {
            // cannot update if the associated risk is closed.
            List<String> responsePlanFields =
                    Arrays.asList(new String[] { RiskResponsePlanDef.FLD_ResponseId,
                            RiskResponsePlanDef.FLD_RiskId });
            // The risk is reached in two loads: the mitigation's response plan gives the risk id,
            // and the risk then gives its web status.
            RiskResponsePlan responsePlan =
                    ServerDAOFactory.getInstance()
                            .getDAO(RiskResponsePlan.class)
                            .load(
                                    m_pTransaction,
                                    StrUtil.collectionToCSV(responsePlanFields),
                                    mitigation.getResponseId());

            Risk risk =
                    ServerDAOFactory.getInstance().getDAO(Risk.class)
                            .load(m_pTransaction, RiskDef.FLD_RiskStatusWeb,
                                    responsePlan.getRiskId());

            // Statuses are compared through their string form.
            String riskStatus = risk.getRiskStatusWeb().toString();
            // Impacted, rejected and managed are treated as closed. Throwing here aborts the whole
            // update before any field copying below.
            if (riskStatus.equals(RiskStatusWeb.IMPACTED.toString())
                    ||riskStatus.equals(RiskStatusWeb.REJECTED.toString())
                    || riskStatus.equals(RiskStatusWeb.MANAGED.toString()))
            {
                throw new BusinessRuleException(
                        getLocalizedString("err.mitigationupdate.riskclosed")); //$NON-NLS-1$
            }

        }

        // The IsTemplate flag is always added in addRequiredFields, so it is loaded for this
        // check.
        if (mitigation.isFieldChanged(56) // ActualCost
                && mitigation.getIsTemplate().getBoolean())
        {
            throw new BusinessRuleException(
                    getLocalizedString("err.mitigationupdate.actualdata")); //$NON-NLS-1$
        }

        // addRequiredFields loads the finish date whenever the start date changes, so both are
        // present here. compareTwoDates(finish, start) < 0 means finish is earlier. Equal dates
        // pass, so a one-day mitigation is allowed.
        if (mitigation.isFieldChanged(44)) // StartDate
        {
            // The physical copy is set before the check. A failing check then throws and ends the
            // rule.
            mitigation.setPhysicalStartDate(mitigation.getStartDate());
            // If FLD_StartDate > FLD_FinishDate: error
            if (PrmDateUtil.compareTwoDates(mitigation.getFinishDate(), mitigation.getStartDate()) < 0)
            {
                throw new BusinessRuleException(
                        getLocalizedString("err.mitigationupdate.startlaterfinish")); //$NON-NLS-1$
            }
        }
        // This is the same comparison as for the start date, reported with a message about the
        // finish date instead.
        if (mitigation.isFieldChanged(46)) // FinishDate
        {
            mitigation.setPhysicalFinishDate(mitigation.getFinishDate());
            // if FLD_FinishDate < FLD_StartDate:
            // error
            if (PrmDateUtil.compareTwoDates(mitigation.getFinishDate(), mitigation.getStartDate()) < 0)
            {
                throw new BusinessRuleException(
                        getLocalizedString("err.mitigationupdate.finishbeforestart")); //$NON-NLS-1$
            }
        }
        // The baseline dates follow the same copy-then-check rule, with the counterpart loaded by
        // addRequiredFields.
        if (mitigation.isFieldChanged(48)) // BaseStartDate
        {
            mitigation.setPhysicalBaseStartDate(mitigation.getBaseStartDate());
            // if FLD_BaseStartDate > FLD_BaseFinishDate:
            // error
            if (PrmDateUtil.compareTwoDates(mitigation.getBaseFinishDate(),
                    mitigation.getBaseStartDate()) < 0)
            {
                throw new BusinessRuleException(
                        getLocalizedString("err.mitigationupdate.plannedstartlaterplannedfinish")); //$NON-NLS-1$
            }
        }
        if (mitigation.isFieldChanged(50)) // BaseFinishDate
        {
            mitigation.setPhysicalBaseFinishDate(mitigation.getBaseFinishDate());
            // FLD_BaseFinishDate < FLD_BaseStartDate:
            // error
            if (PrmDateUtil.compareTwoDates(mitigation.getBaseFinishDate(),
                    mitigation.getBaseStartDate()) < 0)
            {
                throw new BusinessRuleException(
                        getLocalizedString("err.mitigationupdate.plannedfinishbeforeplannedstart")); //$NON-NLS-1$
            }
        }
        // Each changed cost is mirrored into its physical field. No range check is applied here.
        if (mitigation.isFieldChanged(58)) // BudgetCost
        {
            mitigation.setPhysicalBudgetCost(mitigation.getBudgetCost());
        }
        if (mitigation.isFieldChanged(56)) // ActualCost
        {
            mitigation.setPhysicalActualCost(mitigation.getActualCost());
        }
        if (mitigation.isFieldChanged(54)) // RemainingCost
        {
            mitigation.setPhysicalRemainingCost(mitigation.getRemainingCost());
        }
        // The base engine's business rules run only after every rule above has passed.
        return super.performBizRule(bo);
    }
    
    /**
     * Each call pairs a threshold field index with the score type field index it belongs to: (67,
     * 70), (68, 72) and (69, 71).
     */
    public void performUpdatesWithinTransaction(BusinessObject bo)
            throws PhoenixException
    {
        insertUpdateImpact(bo, 67, 70);
        insertUpdateImpact(bo, 68, 72);
        insertUpdateImpact(bo, 69, 71);
    }

    private void insertUpdateImpact(BusinessObject bo, int impactThresholdId,
            int impactScoreTypeId) throws PhoenixException
    {
        // Only threshold fields changed in this update produce DML.
        if (bo.isFieldChanged(impactThresholdId))
        {
            Integer mitigationId = bo.getInt(2);
            int scoreTypeId = bo.getInt(impactScoreTypeId);
            int thresholdId = bo.getInt(impactThresholdId);

            // A zero score type or threshold skips this pair, so no riskmitimp row is written or
            // changed.
            if (scoreTypeId == 0 || thresholdId == 0)
                return;

            Object originalValue = bo.getOriginalValue(impactThresholdId);
            // With no earlier threshold value, any row left from a cleared threshold is removed
            // and one is inserted. Otherwise the row keyed by mitigation and score type is updated.
            if (originalValue == null)
            {
                // Clearing any existing row for the same mitigation and score type first keeps the
                // insert from leaving two rows for that pair.
                addDMLSQLToTransaction(
                        "delete from riskmitimp where mitigation_id=? and scoretype_id=?",
                        new int[] { Types.INTEGER, Types.INTEGER },
                        new Object[] { mitigationId, scoreTypeId });
                int[] bindParamTypes = { Types.INTEGER, Types.INTEGER, Types.INTEGER,
                        Types.INTEGER };
                // The row id comes from the riskmitimp_seq sequence, and the other four values are
                // bound in column order.
                String sqlStatement =
                        "insert into riskmitimp (riskmitimp_id,mitigation_id,scoretype_id,proj_id,threshold_id)"
                                + " values (riskmitimp_seq.nextval,?,?,?,?)";
                // Field 9 supplies the project id, the same index validated in
                // performFieldValidationRow.
                Integer projId =
                        bo.getInt(9);
                Object[] bindParams =
                        { mitigationId, scoreTypeId, projId, thresholdId };
                addDMLSQLToTransaction(sqlStatement, bindParamTypes, bindParams);
            }
            else
            {
                // Bind order is threshold, mitigation, score type, matching the placeholders in
                // the statement.
                int[] bindParamTypes = { Types.INTEGER, Types.INTEGER, Types.INTEGER };
                String sqlStatement =
                        "update riskmitimp set threshold_id=? where mitigation_id=? and scoretype_id=?";
                Object[] bindParams = { thresholdId, mitigationId, scoreTypeId };
                addDMLSQLToTransaction(sqlStatement, bindParamTypes, bindParams);
            }
        }
    }

    /**
     * These fields are loaded on every update because the rules, impact writes and post-commit
     * sync read them even when the caller did not change them.
     */
    protected void addRequiredFields(BusinessObject bo, Set<String> fieldSet)
            throws PhoenixException
    {
        fieldSet.add(RiskMitigationDef.FLD_ResponseId);
        fieldSet.add(RiskMitigationDef.FLD_ProjectId);
        fieldSet.add(RiskMitigationDef.FLD_ProbabilityScoreTypeId);
        fieldSet.add(RiskMitigationDef.FLD_ProbabilityThresholdId);
        fieldSet.add(RiskMitigationDef.FLD_CostScoreTypeId);
        fieldSet.add(RiskMitigationDef.FLD_CostThresholdId);
        fieldSet.add(RiskMitigationDef.FLD_ScheduleScoreTypeId);
        fieldSet.add(RiskMitigationDef.FLD_ScheduleThresholdId);
        fieldSet.add(RiskMitigationDef.FLD_TolerenceScoreTypeId);
        fieldSet.add(RiskMitigationDef.FLD_Score);
        fieldSet.add(RiskMitigationDef.FLD_ScoreText);
        fieldSet.add(RiskMitigationDef.FLD_ScoreColor);
        fieldSet.add(RiskMitigationDef.FLD_IsTemplate);
        
        // A changed date pulls in its counterpart so performBizRule can compare the pair.
        if (bo.isFieldChanged(44)) // StartDate
        {
            fieldSet.add(RiskMitigationDef.FLD_FinishDate);
        }
        if (bo.isFieldChanged(46)) // FinishDate
        {
            fieldSet.add(RiskMitigationDef.FLD_StartDate);
        }
        if (bo.isFieldChanged(48)) // BaseStartDate
        {
            fieldSet.add(RiskMitigationDef.FLD_BaseFinishDate);
        }
        if (bo.isFieldChanged(50)) // BaseFinishDate
        {
            fieldSet.add(RiskMitigationDef.FLD_BaseStartDate);
        }
    }
    @Override
    protected BOFieldException performFieldValidationRow(BusinessObject bo, boolean bUserChanged,
            BOFieldException bfe) throws PhoenixException
    {
        bfe = super.performFieldValidationRow(bo, bUserChanged, bfe);
        // Field index 9 is passed as the project id field to validate after base validation.
        return EngineUtils.validateProjId(this, getPTransaction(), bo, 9, bfe);
    }
    
    /**
     * returns the localized string associated with the input string.
     * 
     * @param resourceString the string to localized
     * 
     * @return the localized string
     */
    private String getLocalizedString(String resourceString)
    {
        // The lookup goes through the transaction's string localizer.
        return m_pTransaction.getStringLocalizer().getLocalString(resourceString);
    }

    @Override
    public void doPostCommit(BusinessObject bo)
            throws PhoenixException
    {
        // After commit, the helper is built on the same transaction and reconciles riskmitimp rows
        // with the mitigation's RiskScoreType UDF columns before the base post-commit runs.
        RiskRegisterImpactsUE cue = new RiskRegisterImpactsUE(getPTransaction());
        cue.updateRiskMitigationImpactFields(bo);
        super.doPostCommit(bo);
    }
}
