/*
 * Applies update rules to risk mitigation rows. performBizRule blocks edits when the owning risk
 * has an impacted, rejected or managed web status (except for API requests) and blocks a changed
 * actual cost on templates. It also copies changed plan and baseline dates and costs into their
 * physical counterparts and checks that each finish is not before its start. addExtraFields adds
 * the fields those rules and the impact writes read. performUpdatesWithinTransaction stores up to
 * three threshold choices in riskmitimp, and doPostCommit hands the row to RiskRegisterImpactsUE
 * to update impact fields.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.BOUpdateProcessor;
import com.pelsavia.bo.base.BusinessRuleException;
import com.pelsavia.bo.base.PTransaction;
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

// Update Processor Business Object
public class RiskMitigationUE extends BOUpdateProcessor
{
    public RiskMitigationUE(PTransaction pTran)
    {
        super(pTran);
    }


    @Override
    public List< ? extends BusinessObject> performBizRule(BusinessObject bo)
    throws PhoenixException
    {
        // The cast requires that this processor only receives RiskMitigation objects; any other
        // type fails here with a ClassCastException.
        RiskMitigation mitigation = (RiskMitigation)bo;

		// The status check is skipped for API requests. For other requests it takes two loads: the
		// response plan is found by the mitigation's response id, then the risk is found by the
		// plan's risk id. Each load fetches only the fields it needs.
		if( !this.isApiRequest() ) {

			// If risk status is Manage, Impact or Reject then the action cannot be updated.

			//get the list of columns to search
			List<String> riskrspFieldList = Arrays.asList(new String[]{RiskResponsePlanDef.FLD_ResponseId,RiskResponsePlanDef.FLD_RiskId});

			//get the object of riskresponse to check risk id
			RiskResponsePlan riskResponsePlan =
				(RiskResponsePlan)ServerDAOFactory.getInstance().getDAO(RiskResponsePlan.class).load(ImportState, StrUtil.collectionToCSV(riskrspFieldList), mitigation.getResponseId());

			//get the object of risk to check the riskstatus
			Risk risk = (Risk)ServerDAOFactory.getInstance().getDAO(Risk.class).load(ImportState,RiskDef.FLD_RiskStatusWeb,riskResponsePlan.getRiskId());

			// Statuses are compared by their string forms, so any status other than the three
			// listed lets the update go on.
			String riskStatus = risk.getRiskStatusWeb().toString();

			if (riskStatus.equals(RiskStatusWeb.IMPACTED.toString()) || riskStatus.equals(RiskStatusWeb.REJECTED.toString()) ||
					riskStatus.equals(RiskStatusWeb.MANAGED.toString())){
				// The message is a localized string looked up by resource key through
				// fixupLikeEscape, not a raw key.
				throw new com.pelsavia.bo.base.BusinessRuleException(fixupLikeEscape("err.mitigationupdate.riskclosed")
					);
			}
		}

        // Field 58 is the same field whose change is copied into the physical actual cost below. A
        // template therefore throws before any copying happens.
        if ((mitigation.isFieldChanged(58)) && (mitigation.getIsTemplate().getBoolean()))
        {
            // can't set actual cost for template as-built
            throw new com.pelsavia.bo.base.BusinessRuleException(fixupLikeEscape("err.mitigationupdate.actualdata")
                );

        }

        //
        // Various obscure rules for working between plan and as-built fields...
        //
        if ( mitigation.isFieldChanged(46) )
        {
            // if user changed start, also set phy_start
            mitigation.setPhysicalStartDate(mitigation.getStartDate());
            // Check planFinish >= planStart
            if ( PrmDateUtil.compareTwoDates(mitigation.getFinishDate(), mitigation.getStartDate()) < 0 )
            {   throw new com.pelsavia.bo.base.BusinessRuleException(fixupLikeEscape("err.mitigationupdate.startlaterfinish") );
            }
        }

        // The finish-before-start check appears in both date branches so that changing either date
        // of the pair triggers it. The different message keys show which edit broke the rule.
        if ( mitigation.isFieldChanged(48) )
        {
            // if user changed finish, also set phy_finish
            mitigation.setPhysicalFinishDate(mitigation.getFinishDate());

            //check plan_finish >= plan_start
            if ( PrmDateUtil.compareTwoDates(mitigation.getFinishDate(), mitigation.getStartDate()) < 0 )
            {   throw new com.pelsavia.bo.base.BusinessRuleException(fixupLikeEscape("err.mitigationupdate.finishbeforestart") );
            }

        }

        // Baseline dates follow the same pattern as the plan dates, checking baseline finish
        // against baseline start.
        if ( mitigation.isFieldChanged(50) )
        {
            // if user changed base, also set phy_base
            mitigation.setPhysicalBaseStartDate(mitigation.getBaseStartDate());
            // check base_finish >= base_start
            if ( PrmDateUtil.compareTwoDates(mitigation.getBaseFinishDate(), mitigation.getBaseStartDate()) < 0 )
            {   throw new com.pelsavia.bo.base.BusinessRuleException(fixupLikeEscape("err.mitigationupdate.plannedstartlaterplannedfinish"));
            }
        }

        if ( mitigation.isFieldChanged(52) )
        {
            // if user changed base, also set phy_base
            mitigation.setPhysicalBaseFinishDate(mitigation.getBaseFinishDate());

            // check base_finish >= base_start
            if ( PrmDateUtil.compareTwoDates(mitigation.getBaseFinishDate(), mitigation.getBaseStartDate()) < 0 )
            {   throw new com.pelsavia.bo.base.BusinessRuleException(fixupLikeEscape("err.mitigationupdate.plannedfinishbeforeplannedstart"));
            }
        }

        // Cost changes are only mirrored into the physical fields, with no range or sign check.
        if ( mitigation.isFieldChanged(60) )
        {
            mitigation.setPhysicalBudgetCost(mitigation.getBudgetCost());
        }

        if ( mitigation.isFieldChanged(58) )
        {
            mitigation.setPhysicalActualCost(mitigation.getActualCost());
        }

        if ( mitigation.isFieldChanged(56) )
        {
            mitigation.setPhysicalRemainingCost(mitigation.getRemainingCost());
        }

        // continue with normal processing
        return super.performBizRule(bo);

    }


    @Override
    public void performUpdatesWithinTransaction(BusinessObject bo)
        throws PhoenixException
    {
        // Each call pairs a threshold field with its score-type field. A pair is written only when
        // its threshold field changed, so one update may write zero to three riskmitimp rows.
        saveMitigationImpact(bo,
        		69,
        		72);
    	saveMitigationImpact(bo,
    			70,
    			74);
    	saveMitigationImpact(bo,
    			71,
    			73);
    }

    private void saveMitigationImpact(BusinessObject bo, int impactThresholdId, int impactScoreTypeId)
	throws PhoenixException
    {

		// An unchanged threshold needs no write, even if its score-type field changed.
		if (!bo.isFieldChanged(impactThresholdId)) {
			return;
		}

        // Field 3 is the mitigation id. It is used in the key of both the insert and the update.
        Integer mitigationId = bo.getInt(3);
        int scoreTypeId = bo.getInt(impactScoreTypeId);
        int thresholdId = bo.getInt(impactThresholdId);

        // Don't store the default (0) values.
        if (scoreTypeId == 0 || thresholdId == 0) {
        	return;
        }

        // If no value currently exists for this in the DB then insert...
    	// else it will be an update

        if (bo.getOriginalValue(impactThresholdId) == null) {

            // A null original threshold means no riskmitimp row exists yet for this mitigation and
            // score type, so a new row is inserted. That row also takes the project id from field
            // 10, which addExtraFields loads.
            int[] bindParamTypes = {Types.INTEGER,Types.INTEGER,Types.INTEGER,Types.INTEGER};
            String sqlStatement = "insert into riskmitimp (mitigation_id,scoretype_id,proj_id,threshold_id) values (?,?,?,?)";
            Integer projId = bo.getInt(10);
            Object[] bindParams = {mitigationId,scoreTypeId,projId,thresholdId};
            executeSQL(sqlStatement,bindParamTypes,bindParams);

        } else {

            // update
            int[] bindParamTypes = {Types.INTEGER,Types.INTEGER,Types.INTEGER};
            // Rows are keyed by mitigation id plus score type id, so each mitigation keeps one
            // threshold per score type. Only threshold_id is replaced.
            String sqlStatement = "update riskmitimp set threshold_id=? where mitigation_id=? and scoretype_id=?";
            Object[] bindParams = {thresholdId,mitigationId,scoreTypeId};
            executeSQL(sqlStatement,bindParamTypes,bindParams);

        }

    }
    /**
     * The fields added here are the ones read later: response id for the status lookup, project id
     * for the insert, the score-type and threshold ids for riskmitimp, and the template flag for
     * the actual-cost rule.
     */
    @Override
    protected void addExtraFields(BusinessObject bo, Set<String> fieldSet)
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

        // when one date of a pair changed, also load the other one

        if ( bo.isFieldChanged(46))
        {
            // The partner date is loaded so that the comparisons in performBizRule see both dates,
            // even when only one was changed.
            fieldSet.add(RiskMitigationDef.FLD_FinishDate);
        }
        if ( bo.isFieldChanged(48))
        {
            fieldSet.add(RiskMitigationDef.FLD_StartDate);
        }
        if ( bo.isFieldChanged(50))
        {
            fieldSet.add(RiskMitigationDef.FLD_BaseFinishDate);
        }
        if ( bo.isFieldChanged(52))
        {
            fieldSet.add(RiskMitigationDef.FLD_BaseStartDate);
        }

    }

	@Override
	protected BOFieldException performFieldValidationRow(BusinessObject bo, boolean bUserChanged, BOFieldException bfe)
	throws PhoenixException
    {
        // The base validation runs first. Its result is then passed to ObjectIdHelper with 10,
        // which adds any errors to the same exception.
        bfe = super.performFieldValidationRow(bo, bUserChanged, bfe);

	    // validate ObjectId field associations
	    return ObjectIdHelper.validateFieldRules(getPTransaction(),bo,10,bfe);
	}

    private String fixupLikeEscape(String resourceString)
    {

        // The key is resolved through ImportState's string localizer, and the localized text is
        // returned.
        return ImportState.getStringLocalizer().getLocalString(resourceString);
    }

    @Override
    public void doPostCommit(BusinessObject bo) throws PhoenixException {
        // After commit, a RiskRegisterImpactsUE on the same transaction updates the mitigation
        // impact fields for this row. Only then does the base post-commit processing run.
        RiskRegisterImpactsUE cue = new RiskRegisterImpactsUE(this.getPTransaction());
        cue.updateRiskMitigationImpactFields(bo);
        super.doPostCommit(bo);
    }

}
