/*
 * Update rules for links between activities and risks. Row validation runs the base checks, then
 * the shared project-id cross-check with index 2. The business rule is skipped for API calls and
 * when duplicating objects. Otherwise it loads the linked risk's project id and web status,
 * refuses the link when that status is impacted, rejected or managed, and then returns the base
 * rule's result.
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
import com.pelsavia.bo.schema.def.RiskDef;
import com.pelsavia.bo.schema.server.ActivityRisk;
import com.pelsavia.bo.schema.server.Risk;
import com.pelsavia.common.StrUtil;
import com.pelsavia.enm.RiskStatusWeb;

import java.util.Arrays;
import java.util.List;

public class ActivityRiskUE extends UpdateEngineImpl {

  public ActivityRiskUE(PTransaction pTran) {
    super(pTran);
  }

  /**
   * Overridden to check if the Risk is in a status that allows it to be associated with an activity.
   */
  public List<? extends BusinessObject> performBizRule(BusinessObject bo) throws PhoenixException {
    if (!isFromAPI() && !isDuplicatingObject()) {
      ActivityRisk activityRisk = (ActivityRisk) bo;
      List<String> riskFields = Arrays.asList(RiskDef.FLD_ProjectId, RiskDef.FLD_RiskStatusWeb);
      Risk risk = ServerDAOFactory.getInstance().getDAO(Risk.class)
              .load(m_pTransaction, StrUtil.collectionToCSV(riskFields), activityRisk.getRiskId());
      // Statuses are compared by their string forms, so any status other than these three passes.
      String riskStatus = risk.getRiskStatusWeb().toString();
      if (riskStatus.equals(RiskStatusWeb.IMPACTED.toString())
              || riskStatus.equals(RiskStatusWeb.REJECTED.toString())
              || riskStatus.equals(RiskStatusWeb.MANAGED.toString())) {
        // The message key is resolved through the transaction's localizer. Throwing stops the
        // operation instead of recording a field error.
        throw new BusinessRuleException(getLocalizedString("err.activityriskupdate.riskclosed"));
      }
    }
    return super.performBizRule(bo);
  }

  /**
   * Overridden to enforce project id / object id cross-check
   */
  protected BOFieldException performFieldValidationRow(BusinessObject bo, boolean bUserChanged, BOFieldException bfe)
          throws PhoenixException {
    bfe = super.performFieldValidationRow(bo, bUserChanged, bfe);
    // Index 2 is passed to EngineUtils.validateProjId, and its errors are chained onto those from
    // the base validation.
    return EngineUtils.validateProjId(this, getPTransaction(), bo, 2, bfe);
  }

  private String getLocalizedString(String resourceString) {
    return m_pTransaction.getStringLocalizer().getLocalString(resourceString);
  }

}
