package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.BusinessRuleException;
import com.pelsavia.bo.base.EngineUtils;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.UpdateEngineImpl;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.schema.def.RiskDef;
import com.pelsavia.bo.schema.def.RiskResponsePlanDef;
import com.pelsavia.bo.schema.server.Risk;
import com.pelsavia.bo.schema.server.RiskResponsePlan;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.enm.RiskStatusWeb;

import java.util.Arrays;
import java.util.List;
import java.util.Set;

/**
 * Update rules for risk response plans. Outside the API, a response of a closed risk can't be
 * added or changed. Through the API, activating a response deactivates the risk's other active
 * responses.
 */
public class RiskResponsePlanUE extends UpdateEngineImpl
{

	public RiskResponsePlanUE(PTransaction pTran)
	{
		super(pTran);
	}

	public List performBizRule(BusinessObject bo) throws PhoenixException 
	{
		RiskResponsePlan response = (RiskResponsePlan) bo;
		
		//only perform this check if this change is NOT from the API
		if(!isFromAPI())
		{
			//If the parent risk of this response is marked "Closed", don't allow any additions/changes
  			List<String> reqRiskFields = Arrays.asList(RiskDef.FLD_ProjectId, RiskDef.FLD_RiskStatusWeb);
			// Loads only the project id and status of the parent risk, found by this response's
			// risk id.
			Risk risk = ServerDAOFactory.getInstance().getDAO(Risk.class).load(m_pTransaction, StrUtil.collectionToCSV(reqRiskFields), response.getRiskId());
			String riskStatus = risk.getRiskStatusWeb().toString();
			// Impacted, rejected and managed count as closed. Any other status lets the change
			// through.
			if(riskStatus.equals(RiskStatusWeb.IMPACTED.toString()) || riskStatus.equals(RiskStatusWeb.REJECTED.toString()) || riskStatus.equals(RiskStatusWeb.MANAGED.toString()))
			{
				throw new BusinessRuleException(getLocalizedString("err.responseupdate.riskclosed"));
			}
		}
		//if this change is from the API and makes this response "Active", the other active responses of the risk are deactivated
		else
		{
			// Runs only when field 28 changed and the new Active value is YES. Turning a response
			// off leaves the others untouched.
			if(bo.isFieldChanged(28) && bo.getValue(RiskResponsePlanDef.FLD_Active).equals(YesNo.YES))	
			{
				List<String> reqResponseFields = Arrays.asList(RiskResponsePlanDef.FLD_RiskId,RiskResponsePlanDef.FLD_ResponseId, RiskResponsePlanDef.FLD_Active);
		    	PrmBindParam bindParams[] = new PrmBindParam[1];
		    	bindParams[0] = new PrmBindParam(java.sql.Types.VARCHAR, "Y");
		    	
				// Selects every response of this risk whose used flag is bound to "Y".
				String filter = SQLStatementUtil.getKeyORClause(RiskResponsePlanDef.FLD_RiskId, Arrays.asList(response.getRiskId().toInteger())) + " and riskrsppln.used=?";
				RiskResponsePlan []responseArray = ServerDAOFactory.getInstance().getDAO(RiskResponsePlan.class).load(m_pTransaction, StrUtil.collectionToCSV(reqResponseFields), filter,bindParams);	
				
				//Only one response may be active, so set all active responses for the risk to "Non-Active"
				if(responseArray != null)
				{
					for (int i=0; i<responseArray.length;i++)
					{
						RiskResponsePlan responsePlan = responseArray[i];
						// Each deactivation is queued into the transaction rather than run here,
						// so it commits or fails together with the save.
						setResponsePlanToNonActive(responsePlan.getObjectId().toInteger());
					}
				}
			}
		  
		}
		
		return super.performBizRule(bo);
	}
	
	/**
	 * Queues an update that sets the used flag to NO for one response id. It runs inside the
	 * current transaction.
	 */
	private void setResponsePlanToNonActive(final Integer responseId) throws PhoenixException
	{
		int bindParamTypes[] = new int[]{
				java.sql.Types.VARCHAR,
				java.sql.Types.INTEGER
		};
		
		String sqlStatement = "update riskrsppln set used=? where response_id=?";
		Object bindParams[] = new Object[]{
				YesNo.NO,
				responseId
        };
		
		addDMLSQLToTransaction(sqlStatement, bindParamTypes, bindParams);
	}

	protected BOFieldException performFieldValidationRow(BusinessObject bo, boolean bUserChanged,
			BOFieldException bfe) throws PhoenixException 
	{
		// Base validation runs first so its errors stay in bfe, and the project check below adds
		// to them.
		bfe = super.performFieldValidationRow(bo, bUserChanged, bfe);

		//Validate the project id field of the bo against the transaction
	    bfe = EngineUtils.validateProjId(this, getPTransaction(), bo, 22, bfe);
	 	
		return bfe;
	}

	/**
	 * RiskId is always loaded because performBizRule reads it to find the parent risk and its
	 * sibling responses.
	 */
	protected void addRequiredFields(BusinessObject bo, Set fieldSet) throws PhoenixException 
	{
		fieldSet.add(RiskResponsePlanDef.FLD_RiskId);
	}
	
	// Convenience method for accessing the StringLocalizer.
	private String getLocalizedString(String resourceString)
	{	
		return m_pTransaction.getStringLocalizer().getLocalString(resourceString);
	}

}
