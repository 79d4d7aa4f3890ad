/*
 * Applies update rules for a risk. Before saving, it copies the calculated total cost into its
 * stored field and checks resource assignment. Within the transaction, it keeps riskimpact rows in
 * step with three pairs of threshold and score type fields, and it resets the type of the risk's
 * response plans when field 22 changes. All database changes are queued with
 * addDMLSQLToTransaction so they run in the risk's transaction, and after commit
 * RiskRegisterImpactsUE updates the risk's impact fields.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.EngineUtils;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.UpdateEngineImpl;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.RiskDef;
import com.pelsavia.bo.schema.server.Risk;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.RiskResponseType;
import com.pelsavia.enm.RiskTypeWeb;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.util.List;
import java.util.Set;

import org.slf4j.LoggerFactory;

public class RiskUE extends UpdateEngineImpl implements RiskThresholdHelperUE
{
	public RiskUE(PTransaction pTran)
	{
		super(pTran);
	}

	public List performBizRule(BusinessObject bo) throws PhoenixException 
	{
		Risk risk = (Risk) bo;
		
		//Copy the new calculated total cost into the stored cost field
		if(risk.isFieldChanged(15))
		{
			PrmRowSet prs = bo.getNewRowSet();
			try {
				// The value is read from the new row set, so it is the incoming calculated cost,
				// and it is written to field 14 as the stored copy.
				int columnNo = prs.findColumn(RiskDef.FLD_CalcTotalCost);
				double newCalcTotalCost = prs.getDouble(columnNo);
				risk.setDouble(14,newCalcTotalCost);
				} 
			catch (PrmRowSetException e) 
			{
				// A row set failure is only logged, and the update goes on with field 14 left as
				// it was.
				LoggerFactory.getLogger(RiskUE.class).error("", e);
			}
		}
		
		if ( risk.isFieldChanged(17) ){
			// Runs only when field 17 changes, using the risk's resource and project ids.
			this.checkUserCanAssignResource( risk.getResourceId(), risk.getProjectId() );
		}

		return super.performBizRule(bo);
	}

	/**
	 * Each insertUpdateImpact call pairs a threshold field with its score type field: 41 with 44,
	 * 42 with 46 and 43 with 45.
	 */
	public void performUpdatesWithinTransaction(BusinessObject bo) throws PhoenixException 
	{
		// if any of the values changed insert or update riskimpact table
		insertUpdateImpact(bo,41,44);
		insertUpdateImpact(bo,42,46);
		insertUpdateImpact(bo,43,45);
		
		if(bo.isFieldChanged(22))
		{
			int riskId = bo.getInt(0);
			
			String type = bo.getString(22);	
			// Any type other than THREAT gives REJECT; for example, a THREAT risk sets ACCEPT.
			String newResponseType = RiskResponseType.REJECT.toString(); 
			
			if(type.equals(RiskTypeWeb.THREAT.toString()))
			{
				newResponseType = RiskResponseType.ACCEPT.toString();
			}
			
			int[] bindParamTypes = new int[]{
					java.sql.Types.VARCHAR,
					java.sql.Types.INTEGER
			};
			
			// This updates every response plan row with the risk's id, not only the changed ones.
			String sqlStatement = "update riskrsppln set type=? where risk_id=?";
			Object[] bindParams = new Object[]{
							newResponseType,
							riskId
            };		
			
			addDMLSQLToTransaction(sqlStatement, bindParamTypes, bindParams);
		}

	}
	
	/**
	 * No original threshold means insert. A changed score type means delete the old link and then
	 * insert a new one. Otherwise a cleared threshold deletes the link and any other is updated.
	 * The delete must come first because it matches on the original score type.
	 */
	private void insertUpdateImpact(BusinessObject bo, int thresholdId, int scoreTypeId) throws PhoenixException
	{
		// Nothing happens unless the threshold changed, so a change to the score type alone leaves
		// riskimpact untouched.
		if(bo.isFieldChanged(thresholdId))
		{
			// Case of new record
			if(bo.getOriginalValue(thresholdId) == null)
			{
				insertThresholdValue(bo, scoreTypeId,thresholdId);
			}
			else
			{
				// Case where the score type has changed
				if (((ObjectId)bo.getOriginalValue(scoreTypeId)).toInteger().intValue() != bo.getInt(scoreTypeId)) 
				{
					// Example: the original score type is 5 and the new one is 7, so the delete
					// matches scoretype_id 5 and the insert writes 7.
					deleteThresholdValue(bo, scoreTypeId);
					insertThresholdValue(bo, scoreTypeId, thresholdId);
				}				
				else if (bo.getInt(thresholdId) == 0)
				{
					deleteThresholdValue(bo, scoreTypeId);
				}
				else
				{
					updateThresholdValue(bo, scoreTypeId, thresholdId);
				}
			}
		}
	}

	public void insertThresholdValue(BusinessObject bo,int scoreTypeId, int thresholdId) throws PhoenixException
	{
		Integer riskId = bo.getInt(0);
		Integer projId = bo.getInt(1);
		
		// A zero score type or threshold counts as unset, so no link row is inserted and no error
		// is raised; the new key comes from riskimpact_seq.
		int scoreTypeIdVal = bo.getInt(scoreTypeId);
		int thresholdIdVal = bo.getInt(thresholdId);

	   	// only link when both a score type and a threshold are set
		if(scoreTypeIdVal != 0 && thresholdIdVal != 0)
		{
			int[] bindParamTypes = new int[]{
					java.sql.Types.INTEGER,
					java.sql.Types.INTEGER,
					java.sql.Types.INTEGER,
					java.sql.Types.INTEGER
			};
			
			String sqlStatement = "insert into riskimpact (riskimpact_id,risk_id,scoretype_id,proj_id,threshold_id) values (riskimpact_seq.nextval,?,?,?,?)";
			Object[] bindParams = new Object[]{
							riskId,
				    		scoreTypeIdVal,
				    		projId,
				    		thresholdIdVal
				    };		
			addDMLSQLToTransaction(sqlStatement, bindParamTypes, bindParams);
		}
	}

	public void deleteThresholdValue(BusinessObject bo, int scoreTypeId) throws PhoenixException
	{
		Integer riskId = bo.getInt(0);
		// The original value is cast to ObjectId, so the row stored before the change is matched
		// even when the score type now differs.
		int scoreTypeIdVal = ((ObjectId)bo.getOriginalValue(scoreTypeId)).toInteger().intValue();
		
		int[] bindParamTypes = new int[]{
				java.sql.Types.INTEGER,
				java.sql.Types.INTEGER
		};
		
		String sqlStatement = "delete from riskimpact where risk_id=? and scoretype_id=?";
		Object[] bindParams = new Object[]{
						riskId,
						scoreTypeIdVal
        };		
		addDMLSQLToTransaction(sqlStatement, bindParamTypes, bindParams);
	}

	public void updateThresholdValue(BusinessObject bo, int scoreTypeId, int thresholdId) throws PhoenixException
	{
		Integer riskId = bo.getInt(0);
		// The current score type is used; insertUpdateImpact only calls this when it equals the
		// original one.
		int scoreTypeIdVal = bo.getInt(scoreTypeId);
		int thresholdIdVal = bo.getInt(thresholdId);

		int[] bindParamTypes = new int[]{
				java.sql.Types.INTEGER,
				java.sql.Types.INTEGER,
				java.sql.Types.INTEGER
		};
		
		String sqlStatement = "update riskimpact set threshold_id=? where risk_id=? and scoretype_id=?";
		Object[] bindParams = new Object[]{
						thresholdIdVal,
						riskId,
						scoreTypeIdVal
        };		
		addDMLSQLToTransaction(sqlStatement, bindParamTypes, bindParams);
	}

	
	protected void addRequiredFields(BusinessObject bo,Set fieldSet) throws PhoenixException 
	{
		fieldSet.add(RiskDef.FLD_ProjectId);
		fieldSet.add(RiskDef.FLD_ProbabilityScoreTypeId);
		fieldSet.add(RiskDef.FLD_ProbabilityThresholdId);
		fieldSet.add(RiskDef.FLD_CostScoreTypeId);
		fieldSet.add(RiskDef.FLD_CostThresholdId);
		fieldSet.add(RiskDef.FLD_ScheduleScoreTypeId);
		fieldSet.add(RiskDef.FLD_ScheduleThresholdId);
		fieldSet.add(RiskDef.FLD_TolerenceScoreTypeId);
		fieldSet.add(RiskDef.FLD_Score);
		fieldSet.add(RiskDef.FLD_ScoreText);
		fieldSet.add(RiskDef.FLD_ScoreColor);
		fieldSet.add(RiskDef.FLD_CalcTotalCost);
		fieldSet.add(RiskDef.FLD_ProbabilityMidpoint);
		fieldSet.add(RiskDef.FLD_CostMidpoint);  
	}


	protected BOFieldException performFieldValidationRow(BusinessObject bo, boolean bUserChanged,
			BOFieldException bfe) throws PhoenixException 
	{
		// standard ProjectId assoc. validation with risk
		bfe = super.performFieldValidationRow(bo, bUserChanged, bfe);
	 // Field 1 is checked as the project id, the same field that insertThresholdValue writes as
	 // proj_id.
	 bfe = EngineUtils.validateProjId(this, getPTransaction(), bo, 1, bfe);
	 	
	 	return bfe;
	}
	
	public void doPostCommit(BusinessObject bo) throws PhoenixException
    {
	  	// The impact fields are updated only after the commit, and then the base post-commit steps
	  	// run.
	  	RiskRegisterImpactsUE cue = new RiskRegisterImpactsUE(getPTransaction());
	  	cue.updateRiskImpactFields(bo);
		
		super.doPostCommit(bo);
    }
}
