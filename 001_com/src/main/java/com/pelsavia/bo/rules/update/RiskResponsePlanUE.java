/*
 * Runs two checks before the inherited business-rule processing of a response plan. Requests that
 * are not API requests are refused when the owning risk's web status is impacted, rejected or
 * managed. API requests that change field 28 while the active value is Yes reset the used flag on
 * that risk's plans now marked used. Row validation also checks the object id in field 22.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.BOUpdateProcessor;
import com.pelsavia.bo.base.BusinessRuleException;
import com.pelsavia.bo.base.PTransaction;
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

import java.sql.Types;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

public class RiskResponsePlanUE extends BOUpdateProcessor
{
	public RiskResponsePlanUE(PTransaction pTran)
	{
		super(pTran);
	}

	/**
	 * support for firing biz rules. Rejects changes to plans of closed risks
	 * and clears the used flag of the risk's other plans when a plan is
	 * marked as used.
	 * @return the BO's returned by the base rule processing
	 */
	@Override
	public List<? extends BusinessObject> performBizRule(BusinessObject bo) 
	throws PhoenixException
	{
        // Both rules need the plan's risk id, which addExtraFields below adds to the fields to
        // fetch.
        RiskResponsePlan responsePlan = (RiskResponsePlan) bo;
        if (!isApiRequest()) {
           List <String> riskFields = Arrays.asList(new String[] {RiskDef.FLD_ProjectId, RiskDef.FLD_RiskStatusWeb});
           // Only the project id and web status of the owning risk are read.
           Risk risk = (Risk) ServerDAOFactory.getInstance().getDAO(Risk.class).load(transaction, StrUtil.collectionToCSV(riskFields), responsePlan.getRiskId());
           String riskStatus = risk.getRiskStatusWeb().toString();
           // Any other status lets the change through; the error text is the localized message for
           // the given key.
           if (riskStatus.equals(RiskStatusWeb.IMPACTED.toString()) || riskStatus.equals(RiskStatusWeb.REJECTED.toString()) || riskStatus.equals(RiskStatusWeb.MANAGED.toString()))
          	 throw new BusinessRuleException(fixupLikeEscape("err.responseupdate.riskclosed"));
        }
        if (isApiRequest() && bo.isFieldChanged(28) && bo.getValue(RiskResponsePlanDef.FLD_Active).equals(YesNo.YES)) {
        	List<String> riskResponsePlanFields = Arrays.asList(new String[] {RiskResponsePlanDef.FLD_RiskId, RiskResponsePlanDef.FLD_ResponseId, RiskResponsePlanDef.FLD_Active} );
        	PrmBindParam [] bindParams = new PrmBindParam[1];
            bindParams[0] = new PrmBindParam(Types.VARCHAR, "Y");
        	// Matches every plan of the same risk whose used column equals the bound value Y,
        	// which can include the plan being saved.
        	String filter = SQLStatementUtil.getKeyORClause(RiskResponsePlanDef.FLD_RiskId, Arrays.asList(new Integer[] {responsePlan.getRiskId().toInteger()})) + " and riskrsppln.used=?";
        	RiskResponsePlan[] riskResponsePlans = (RiskResponsePlan[]) ServerDAOFactory.getInstance().getDAO(RiskResponsePlan.class).load(transaction, StrUtil.collectionToCSV(riskResponsePlanFields), filter, bindParams);
        	if (riskResponsePlans != null) {
        		// Each match gets its own UPDATE, keyed by the plan's object id.
        		for (RiskResponsePlan riskResponsePlan : riskResponsePlans)
        			clearUsedFlag(riskResponsePlan.getObjectId().toInteger());
        	}
        }
		// Runs after both checks, so a refused change never reaches base processing, and the flags
		// are already reset when it does.
		return super.performBizRule(bo);
	}
	
	private void clearUsedFlag(Integer responseId) throws PhoenixException
	{
		// Bind types follow the placeholder order: the used value, then the response id.
		int bindParamTypes[] = {Types.VARCHAR, Types.INTEGER};
		String sqlStatement = "update riskrsppln set used=? where response_id=?";
		Object bindParams[] = {YesNo.NO, responseId};
		executeSql(sqlStatement, bindParamTypes, bindParams);
	}
	
	 @Override
	 protected BOFieldException performFieldValidationRow(BusinessObject bo, boolean bUserChanged, BOFieldException bfe)
     	throws PhoenixException
	 {
		 bfe = super.performFieldValidationRow(bo, bUserChanged, bfe);
		 // Base validation runs first, and the object id check on field 22 adds to the same
		 // exception holder it returned.
		 return ObjectIdHelper.validateObjectIdField(getPTransaction(), bo, 22, bfe);
	 }
	 
    @Override
	protected void addExtraFields(BusinessObject bo, Set<String> fieldSet)
		throws PhoenixException
    {
        fieldSet.add(RiskResponsePlanDef.FLD_RiskId);
    }
    
    private String fixupLikeEscape(String s)
    {
    	// Only looks up the localized string for the key through the transaction's localizer; no
    	// escaping is done.
    	return transaction.getStringLocalizer().getLocalString(s);
    }
}
