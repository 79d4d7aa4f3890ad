package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.BOUpdateProcessor;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.RiskDef;
import com.pelsavia.bo.schema.server.Risk;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.RiskResponseType;
import com.pelsavia.enm.RiskTypeWeb;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.log.LogFactory;

import java.sql.Types;
import java.util.List;
import java.util.Set;

public class RiskUE extends BOUpdateProcessor implements RiskThresholdHelperUE
{
	public RiskUE(PTransaction pTran)
	{
		super(pTran);
	}

	/**
	 * Support for firing biz rules on standard field data in a BO.
	 * @return the BO's returned by the base rule processing
	 */
	@Override
	public List<? extends BusinessObject> performBizRule(BusinessObject bo)
			throws PhoenixException
	{
		// Runs before the field checks so empty text UDFs are handled first.
		handleEmptyTextUdf(bo);
		
		Risk risk = (Risk)bo;
		
		// When field 14 changes, its new value from the new row set is copied into field 13.
		if (risk.isFieldChanged(14))
		{
			PrmRowSet newValues = bo.getNewRowSet();
			try
			{
				int colCalcTotalCost = newValues.findColumn(
						RiskDef.FLD_CalcTotalCost);
				double newCalcTotalCost = newValues.getDouble(colCalcTotalCost);
				
				// If the column is missing, the exception is only logged and field 13 keeps its
				// value.
				risk.setDouble(13,newCalcTotalCost);
			}
			catch (PrmRowSetException e)
			{
				//if the field is not found in newValues, just log
				LogFactory.getLogger(RiskUE.class).error("", e);
			}
		}
		
		// A changed field 16 triggers a resource access check against the risk's project.
		if(risk.isFieldChanged(16))
			checkResourceAccess(risk.getResourceId(), risk.getProjectId());

		return super.performBizRule(bo);
	}

	
	/**
	 * Synchronizes the risk impacts and the response plan types within the
	 * update transaction.
	 *
	 * @param bo
	 *            -- The object changed
	 * @throws PhoenixException
	 */
	@Override
	public void performUpdatesWithinTransaction(BusinessObject bo)
			throws PhoenixException
	{
		// Score type and threshold field pairs: 43 with 40, 45 with 41, 44 with 42.
		syncThresholdValue(bo,43,40);
		syncThresholdValue(bo,45,41);
		syncThresholdValue(bo,44,42);
		
		//sync risk response plan type with risk type
		if(bo.isFieldChanged(21)){
			int riskId = bo.getInt(0);
			String type = bo.getString(21);
			String newResponseType = RiskResponseType.REJECT.toString();
			// Threat risks get ACCEPT plans; every other type gets REJECT.
			if(type.equals(RiskTypeWeb.THREAT.toString()))
				newResponseType = RiskResponseType.ACCEPT.toString() ;
			int bindParamTypes[] = {Types.VARCHAR, Types.INTEGER};
			String sqlStatement = "update riskrsppln set type=? where risk_id=?";
			Object bindParams[] = { newResponseType, riskId};
			// Rewrites the type of every response plan of the risk in one statement.
			executeSql(sqlStatement, bindParamTypes, bindParams);
		}
		
	}
	
	
	/**
	 * If the threshold field is changed, this inserts, replaces or updates
	 * the matching risk impact row in the database.
	 * @param bo BO object
	 * @throws PhoenixException
	 */
	private void syncThresholdValue(BusinessObject bo,
		int scoreTypeFieldId, int thresholdFieldId) throws PhoenixException
	{
		// Nothing is written unless the threshold field itself changed; a score type change alone
		// does nothing.
		if (bo.isFieldChanged(thresholdFieldId))
		{
			// if the original threshold is null.
			if (bo.getOriginalValue(thresholdFieldId) == null)
				insertThresholdValue(bo,scoreTypeFieldId,thresholdFieldId);

			else
			{
				// if the threshold was set but Score Type Id is changed,
				// then we have to delete the old one and insert new one.
				if(((ObjectId)bo.getOriginalValue(scoreTypeFieldId)).toInteger()
					!= bo.getInt(scoreTypeFieldId))
				{
					// Delete comes first so the insert of the new score type does not sit beside a
					// stale row for the old one.
					deleteThresholdValue(bo,scoreTypeFieldId);
					insertThresholdValue(bo,scoreTypeFieldId,thresholdFieldId);
				}
				else if (bo.getInt(thresholdFieldId) == 0) // threshold cleared, so remove the row.
					deleteThresholdValue(bo,scoreTypeFieldId);
				else // otherwise do update.
					updateThresholdValue(bo,scoreTypeFieldId,thresholdFieldId);

			}
		}
	}
	
	/**
	 * This method will be called to insert a new risk impact row into
	 * the table.
	 * @param bo BO object which is being commited in the DB.
	 * @param scoreTypeFieldId position of the score type field
	 * @param thresholdFieldId position of the threshold field
	 * @throws PhoenixException
	 */
	@Override
	public void insertThresholdValue(BusinessObject bo,
		int scoreTypeFieldId, int thresholdFieldId) throws PhoenixException
	{
		Integer riskId = bo.getInt(0);
		Integer projId = bo.getInt(1);
		int scoreTypeId = bo.getInt(scoreTypeFieldId);
		int thresholdId = bo.getInt(thresholdFieldId);
		// A zero score type or threshold means unset, so no row is inserted.
		if(scoreTypeId == 0 || thresholdId == 0 )
			return;

		int bindParamTypes[] = {Types.INTEGER,Types.INTEGER,Types.INTEGER,Types.INTEGER };
		String sqlStatement = "insert into riskimpact (risk_id,scoretype_id,proj_id,threshold_id) values (?,?,?,?)";
		Object bindParams[] = { riskId,scoreTypeId,projId, thresholdId };
		executeSql(sqlStatement, bindParamTypes, bindParams);
	}
	
	/**
	 * This method deletes the risk impact row of the original score type.
	 * @param bo BO object which is committed in the database
	 * @param scoreTypeFieldId position of the score type field
	 * @throws PhoenixException
	 */
	@Override
	public void deleteThresholdValue(BusinessObject bo,
		int scoreTypeFieldId) throws PhoenixException
	{
		Integer riskId = bo.getInt(0);
		// Uses the original score type, as the row to remove was keyed by it.
		int scoreTypeId = ((ObjectId)bo.getOriginalValue(scoreTypeFieldId)).toInteger();

		int bindParamTypes[] = {Types.INTEGER,Types.INTEGER};
		String sqlStatement = "delete from riskimpact where risk_id=? and scoretype_id=?";
		Object bindParams[] = { riskId,scoreTypeId};
		executeSql(sqlStatement, bindParamTypes, bindParams);
	}	
	
	
	/**
	 * This method is used to update the change in threshold value of a threshold.
	 * @param bo base object which is committed in the database
	 * @param scoreTypeFieldId position of the score type field
	 * @param thresholdFieldId position of the threshold field
	 * @throws PhoenixException
	 */
	@Override
	public void updateThresholdValue(BusinessObject bo,
		int scoreTypeFieldId, int thresholdFieldId) throws PhoenixException
	{
		Integer riskId = bo.getInt(0);
		int scoreTypeId = bo.getInt(scoreTypeFieldId);
		int thresholdId = bo.getInt(thresholdFieldId);
		int bindParamTypes[] = {Types.INTEGER,Types.INTEGER,Types.INTEGER};
		String sqlStatement = "update riskimpact set threshold_id=? where risk_id=? and scoretype_id=?";
		Object bindParams[] = { thresholdId,riskId,scoreTypeId};
		// Updates nothing if no impact row exists for this risk and score type.
		executeSql(sqlStatement, bindParamTypes, bindParams);
	}

	/**
	 * add extra columns to fetch for processing the risk.
	 */
	@Override
	protected void addExtraFields(BusinessObject bo,
		java.util.Set<String> fieldSet) throws PhoenixException
	{
		// These fields are fetched so the threshold sync and score logic can read them even when
		// unchanged.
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
	
	 @Override
	 protected  BOFieldException performFieldValidationRow(BusinessObject bo, boolean bUserChanged, BOFieldException bfe)
  		throws PhoenixException
  	{
  		bfe = super.performFieldValidationRow(bo, bUserChanged, bfe);
  		// Field 1, the project id, is validated as an object id reference.
  		return ObjectIdHelper.validateObjectIdField(getPTransaction(), bo, 1, bfe);
  	}
	 
	 @Override
	 public void doPostCommit(BusinessObject bo)
	 	throws PhoenixException
	 {
		 RiskRegisterImpactsUE cue = new RiskRegisterImpactsUE(getPTransaction());
		 // Impacts are synced from UDF score values after commit, before base post-commit
		 // processing.
		 cue.updateRiskImpactFields(bo); 
		 super.doPostCommit(bo);
	 }
}
