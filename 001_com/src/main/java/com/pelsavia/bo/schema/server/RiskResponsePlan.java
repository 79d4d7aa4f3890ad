package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.RiskResponsePlanDef;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.EndDate;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.enm.RiskResponseType;
import com.pelsavia.enm.RiskStatusWeb;
import com.pelsavia.enm.RiskTypeWeb;

/**
 * A RiskResponsePlan BusinessObject.
 */
public class RiskResponsePlan extends BusinessObject
{
    /**
     * Constructs a new RiskResponsePlan with the RISKRESPONSEPLAN_DEF.
     */
    public RiskResponsePlan()
      throws PhoenixException
    {
        // Passing null as the ObjectId builds a new, unsaved response plan; every index below must
        // stay aligned with RiskResponsePlanDef.
        super(RiskResponsePlanDef.RISKRESPONSEPLAN_DEF, null);
    }

    /**
     * Constructs a new RiskResponsePlan with the specified ID.
     * @param objID the ObjectId.
     */
    public RiskResponsePlan(ObjectId objID)
      throws PhoenixException
{
        // This constructor loads the plan for an existing identifier, and each getter and setter
        // addresses that definition's slots by position.
        super(RiskResponsePlanDef.RISKRESPONSEPLAN_DEF, objID);
    }

    /**
     * Sets the responseID field.
     * @param responseId the responseID.
     */
    public void setResponseId(ObjectId responseId)
      throws PhoenixException
    {
        setIdField(0, responseId);
    }

    /**
     * Sets the riskID field.
     * @param riskId the riskID.
     */
    public void setRiskId(ObjectId riskId)
      throws PhoenixException
    {
        setIdField(1, riskId);
    }

    /**
     * Sets the rollupMitigationValues field.
     * @param rollupMitigationValues the rollupMitigationValues.
     */
    public void setRollupMitigationValues(Cost rollupMitigationValues)
      throws PhoenixException
    {
        // Slot 13 is written as a Cost, and getRollupMitigationValues reads it back with getCost,
        // so the value type must stay the same on both sides.
        setCost(13, rollupMitigationValues);
    }

    /**
     * Sets the rollupMitigationScoreColor field.
     * @param rollupMitigationScoreColor the rollupMitigationScoreColor.
     */
    public void setRollupMitigationScoreColor(String rollupMitigationScoreColor)
      throws PhoenixException
    {
        // Only this rollup color is writable; the other rollup slots from 6 to 20 are exposed
        // through getters alone.
        setStringField(19, rollupMitigationScoreColor);
    }

    /**
     * Sets the rollupImpactValues field.
     * @param rollupImpactValues the rollupImpactValues.
     */
    public void setRollupImpactValues(int rollupImpactValues)
      throws PhoenixException
    {
        // The impact rollup in slot 21 is a plain int, unlike the Cost-typed rollup in slot 13.
        setInt(21, rollupImpactValues);
    }

    /**
     * Sets the projectID field.
     * @param projectId the projectID.
     */
    public void setProjectId(ObjectId projectId)
      throws PhoenixException
    {
        setIdField(22, projectId);
    }

    /**
     * Sets the name field.
     * @param name the name.
     */
    public void setName(String name)
      throws PhoenixException
    {
        setStringField(26, name);
    }

    /**
     * Sets the title field.
     * @param title the title.
     */
    public void setTitle(String title)
      throws PhoenixException
    {
        setStringField(27, title);
    }

    /**
     * Sets the active field.
     * @param active the active.
     */
    public void setActive(YesNo active)
      throws PhoenixException
    {
        setYesNo(28, active);
    }

    /**
     * Sets the riskResponseType field.
     * @param riskResponseType the riskResponseType.
     * @throws PhoenixException if the riskResponseType is null.
     */
    public void setRiskResponseType(RiskResponseType riskResponseType)
      throws PhoenixException
    {
        // The NULL enum constant is rejected in the same way as a Java null, so neither an empty
        // enum value nor a missing one can reach the stored string.
        if (riskResponseType == null || riskResponseType == RiskResponseType.NULL)
            throw new PhoenixException("RiskResponseType cannot be null.");

        // The enum is stored as its toString text, and getRiskResponseType maps that text back
        // through RiskResponseType.getRiskResponseType, so the two conversions must match.
        setStringField(29, riskResponseType.toString());
    }

    /**
     * Sets the isBaseline field.
     * @param isBaseline the isBaseline.
     */
    public void setIsBaseline(YesNo isBaseline)
      throws PhoenixException
    {
        // Slots 34 and 35 are the last two in the definition and hold the baseline and template
        // flags.
        setYesNo(34, isBaseline);
    }

    /**
     * Sets the isTemplate field.
     * @param isTemplate the isTemplate.
     */
    public void setIsTemplate(YesNo isTemplate)
      throws PhoenixException
{
        // The template flag is stored as a YesNo value in slot 35.
        setYesNo(35, isTemplate);
}

    /**
     * Gets the responseID field.
     * @return the responseID.
     */
    public ObjectId getResponseId()
      throws PhoenixException
    {
        return getIdField(0);
    }

    /**
     * Gets the riskID field.
     * @return the riskID.
     */
    public ObjectId getRiskId()
      throws PhoenixException
    {
        return getIdField(1);
    }

    /**
     * Gets the riskName field.
     * @return the riskName.
     */
    public String getRiskName()
      throws PhoenixException
    {
        return getString(2);
    }

    /**
     * Gets the riskTitle field.
     * @return the riskTitle.
     */
    public String getRiskTitle()
      throws PhoenixException
    {
        return getString(3);
    }

    /**
     * Gets the riskStatusWeb field.
     * @return the riskStatusWeb.
     */
    public RiskStatusWeb getRiskStatusWeb()
      throws PhoenixException
    {
        // The risk status is stored as text and turned into an enum only when it is read; there is
        // no setter for it.
        String sType = getString(4);
        return RiskStatusWeb.getRiskStatusWeb(sType);
    }

    /**
     * Gets the riskTypeWeb field.
     * @return the riskTypeWeb.
     */
    public RiskTypeWeb getRiskTypeWeb()
      throws PhoenixException
    {
        // The risk type is also stored as text and mapped through RiskTypeWeb when read.
        String sType = getString(5);
        return RiskTypeWeb.getRiskTypeWeb(sType);
    }

    /**
     * Gets the rollupMitigationRemainingCost field.
     * @return the rollupMitigationRemainingCost.
     */
    public Cost getRollupMitigationRemainingCost()
      throws PhoenixException
{
        return getCost(6);
    }

    /**
     * Gets the rollupMitigationBudgetCost field.
     * @return the rollupMitigationBudgetCost.
     */
    public Cost getRollupMitigationBudgetCost()
      throws PhoenixException
    {
        return getCost(7);
    }

    /**
     * Gets the rollupMitigationActualCost field.
     * @return the rollupMitigationActualCost.
     */
    public Cost getRollupMitigationActualCost()
      throws PhoenixException
    {
        return getCost(8);
    }

    /**
     * Gets the rollupMitigationStartDate field.
     * @return the rollupMitigationStartDate.
     */
    public BeginDate getRollupMitigationStartDate()
      throws PhoenixException
    {
        // Start dates in slots 9 and 11 use BeginDate, while finish dates in slots 10 and 12 use
        // EndDate; keep these typed accessors paired with their slots.
        return getBeginDate(9);
    }

    /**
     * Gets the rollupMitigationFinishDate field.
     * @return the rollupMitigationFinishDate.
     */
    public EndDate getRollupMitigationFinishDate()
      throws PhoenixException
    {
        return getEndDate(10);
    }

    /**
     * Gets the rollupMitigationBaseStartDate field.
     * @return the rollupMitigationBaseStartDate.
     */
    public BeginDate getRollupMitigationBaseStartDate()
      throws PhoenixException
    {
        return getBeginDate(11);
    }

    /**
     * Gets the rollupMitigationBaseFinishDate field.
     * @return the rollupMitigationBaseFinishDate.
     */
    public EndDate getRollupMitigationBaseFinishDate()
      throws PhoenixException
    {
        return getEndDate(12);
    }

    /**
     * Gets the rollupMitigationValues field.
     * @return the rollupMitigationValues.
     */
    public Cost getRollupMitigationValues()
      throws PhoenixException
    {
        return getCost(13);
    }

    /**
     * Gets the rollupMitigationProbabilityThresholdID field.
     * @return the rollupMitigationProbabilityThresholdID.
     */
    public ObjectId getRollupMitigationProbabilityThresholdId()
      throws PhoenixException
    {
        return getIdField(14);
    }

    /**
     * Gets the rollupMitigationCostThresholdID field.
     * @return the rollupMitigationCostThresholdID.
     */
    public ObjectId getRollupMitigationCostThresholdId()
      throws PhoenixException
    {
        return getIdField(15);
    }

    /**
     * Gets the rollupMitigationScheduleThresholdID field.
     * @return the rollupMitigationScheduleThresholdID.
     */
    public ObjectId getRollupMitigationScheduleThresholdId()
      throws PhoenixException
    {
        return getIdField(16);
    }

    /**
     * Gets the rollupMitigationScore field.
     * @return the rollupMitigationScore.
     */
    public int getRollupMitigationScore()
      throws PhoenixException
    {
        return getInt(17);
    }

    /**
     * Gets the rollupMitigationScoreText field.
     * @return the rollupMitigationScoreText.
     */
    public String getRollupMitigationScoreText()
      throws PhoenixException
    {
        return getString(18);
    }

    /**
     * Gets the rollupMitigationScoreColor field.
     * @return the rollupMitigationScoreColor.
     */
    public String getRollupMitigationScoreColor()
      throws PhoenixException
    {
        return getString(19);
    }

    /**
     * Gets the rollupMitigationRiskExposure field.
     * @return the rollupMitigationRiskExposure.
     */
    public Cost getRollupMitigationRiskExposure()
      throws PhoenixException
    {
        return getCost(20);
    }

    /**
     * Gets the rollupImpactValues field.
     * @return the rollupImpactValues.
     */
    public int getRollupImpactValues()
      throws PhoenixException
    {
        return getInt(21);
    }

    /**
     * Gets the projectID field.
     * @return the projectID.
     */
    public ObjectId getProjectId()
      throws PhoenixException
    {
        return getIdField(22);
    }

    /**
     * Gets the projectShortName field.
     * @return the projectShortName.
     */
    public String getProjectShortName()
      throws PhoenixException
    {
        return getString(23);
    }

    /**
     * Gets the projectName field.
     * @return the projectName.
     */
    public String getProjectName()
      throws PhoenixException
    {
        return getString(24);
    }

    /**
     * Gets the wbsID field.
     * @return the wbsID.
     */
    public ObjectId getWbsId()
      throws PhoenixException
    {
        return getIdField(25);
    }

    /**
     * Gets the name field.
     * @return the name.
     */
    public String getName()
      throws PhoenixException
    {
        return getString(26);
    }

    /**
     * Gets the title field.
     * @return the title.
     */
    public String getTitle()
      throws PhoenixException
    {
        return getString(27);
    }

    /**
     * Gets the active field.
     * @return the active.
     */
    public YesNo getActive()
      throws PhoenixException
    {
        return getYesNo(28);
    }

    /**
     * Gets the riskResponseType field.
     * @return the riskResponseType.
     */
    public RiskResponseType getRiskResponseType()
      throws PhoenixException
    {
        // The string stored in slot 29 is what setRiskResponseType wrote with toString, and this
        // call maps it back to the enum.
        String sType = getString(29);
        return RiskResponseType.getRiskResponseType(sType);
    }

    /**
     * Gets the createDate field.
     * @return the createDate.
     */
    public java.sql.Date getCreateDate()
      throws PhoenixException
    {
        return getDate(30);
    }

    /**
     * Gets the lastUpdateDate field.
     * @return the lastUpdateDate.
     */
    public java.sql.Date getLastUpdateDate()
      throws PhoenixException
{
        return getDate(31);
}

    /**
     * Gets the createUser field.
     * @return the createUser.
     */
    public String getCreateUser()
      throws PhoenixException
    {
        return getString(32);
    }

    /**
     * Gets the lastUpdateUser field.
     * @return the lastUpdateUser.
     */
    public String getLastUpdateUser()
      throws PhoenixException
    {
        return getString(33);
    }

    /**
     * Gets the isBaseline field.
     * @return the isBaseline.
     */
    public YesNo getIsBaseline()
      throws PhoenixException
    {
        return getYesNo(34);
    }

    /**
     * Gets the isTemplate field.
     * @return the isTemplate.
     */
    public YesNo getIsTemplate()
      throws PhoenixException
    {
        return getYesNo(35);
    }
}
