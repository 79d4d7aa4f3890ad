/*
 * Blocks changes to activity-risk links whose risk is already closed, and checks that the linked
 * activity id is valid. performBizRule, outside API requests and copies, loads the risk's project
 * and web status and rejects the row with a localized message when the status is impacted,
 * rejected or managed; otherwise it defers to the base rule. Row validation appends the
 * activity-id check on field 1 to the base validation.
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
import com.pelsavia.bo.schema.server.ActivityRisk;
import com.pelsavia.bo.schema.server.Risk;
import com.pelsavia.common.StrUtil;
import com.pelsavia.enm.RiskStatusWeb;

import java.util.Arrays;
import java.util.List;

/**
 * User Exit for ActivityRisk hooks.
 */
public class ActivityRiskUE extends BOUpdateProcessor{
    /**
     * Constructor
     * @param pTran PTransaction object.
     */
    public ActivityRiskUE(PTransaction pTran)
    {
        super(pTran);
    }

    /**
     * Runs against single objects
     * @param bo BusinessObject ActivityRisk object.
     * @throws com.pelsavia.PhoenixException
     * @return result of the superclass rule.
     */
    @Override
    public List<? extends BusinessObject> performBizRule(BusinessObject bo) throws PhoenixException
    {
    	
        // API requests and duplications skip the closed-risk check entirely.
        if (!isApiRequest() && !isDuplicatingObject())
        {
            ActivityRisk activityRisk = (ActivityRisk)bo;
            List<String> riskFields = Arrays.asList(new String[] {
                                                           RiskDef.FLD_ProjectId,
                                                           RiskDef.FLD_RiskStatusWeb});
            Risk risk = (Risk)ServerDAOFactory.getInstance().getDAO(Risk.class).load(transaction, StrUtil.collectionToCSV(riskFields), activityRisk.getRiskId());
            // Statuses are compared through their string forms, not as enum values.
            String riskStatus = risk.getRiskStatusWeb().toString();
            if(riskStatus.equals(RiskStatusWeb.IMPACTED.toString()) ||
               riskStatus.equals(RiskStatusWeb.REJECTED.toString()) ||
               riskStatus.equals(RiskStatusWeb.MANAGED.toString()))
               throw new BusinessRuleException(fixupLikeEscape("err.activityriskupdate.riskclosed"));
        }
        
        return super.performBizRule(bo);
    }
    
    /**
     * Runs against single row.
     * @param bo BusinessObject
     * @param bUserChanged boolean
     * @param errors BOFieldException
     * @throws com.pelsavia.PhoenixException
     * @return BOFieldException.
     */
    @Override
    protected BOFieldException performFieldValidationRow(
            BusinessObject bo, boolean bUserChanged, BOFieldException errors) throws PhoenixException
    {
        // call super.performFieldValidationRow
        errors = super.performFieldValidationRow(bo, bUserChanged, errors);

        // validateActivityId receives the errors gathered by the base class, and its result is
        // returned as the row's errors.
        return ObjectIdHelper.validateActivityId(getPTransaction(), bo, 1, errors);
    }

    /**
     * Looks up the given resource key in the transaction's localizer and returns the localized
     * text.
     */
    private String fixupLikeEscape(String resourceString)
    {
        return transaction.getStringLocalizer().getLocalString(resourceString);
    }
}
