package com.pelsavia.guisupport.risks;

import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.enm.RiskTypeWeb;

/**
 * Defines a help class for Risk details.
 */
public interface RiskPropertiesHelper
{
    /**
     * Returns true if Risk's status is closed.
     * 
     * @param riskBo the risk.
     */
    public boolean isClosed(BusinessObject riskBo);

    /**
     * @param riskId the id of the risk.
     * @return true if Risk's status is closed.
     */
    public boolean isClosed(Integer riskId);

    /**
     * Set the risks status to the default.
     */
    public void clearStatus();

    /**
     * Updates the risks status.
     * 
     * @param riskId the id of the risk whose status should be updated.
     * @param newStatusCode the new status code.
     */
    public void updateRiskStatus(Integer riskId, String newStatusCode);

    /**
     * Returns <code>true</code> if the risk is a threat. Returns <code>false</code> if the risk is
     * an opportunity.
     * 
     * @param riskId Risk Id.
     */
    public boolean isThreat(Integer riskId);

    /**
     * Set the risk type to the default.
     */
    public void clearType();

    /**
     * Update the risks type.
     * 
     * @param riskId the id of the risk whose type should be changed.
     * @param type the new type of the risk.
     */
    public void updateRiskType(Integer riskId, RiskTypeWeb type);

}
