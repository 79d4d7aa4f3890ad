package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.RiskResponsePlanDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * Client-side business object for one risk response plan, laid out by RiskResponsePlanDef. Values
 * are passed and returned as strings.
 */
public class RiskResponsePlan extends BusinessObject implements Serializable
{

	/**
	 * Changing this value breaks deserialization of previously serialized instances.
	 */
	private static final long serialVersionUID = 4427829479893259410L;

	/**
	 * Binds the object to the session and the RISKRESPONSEPLAN_DEF definition with a null object
	 * id.
	 */
	public RiskResponsePlan(PSessionCommands session)
			throws PhoenixException
	{
		super(session, RiskResponsePlanDef.RISKRESPONSEPLAN_DEF, null);
	}
	
	/**
	 * Leaves the object without a session or definition.
	 */
	public RiskResponsePlan()
	{
		super();
	}

	/**
	 * Binds the object to the session and definition, addressed by the given object id.
	 */
	public RiskResponsePlan(PSessionCommands session,
			ObjectId objID)
			throws PhoenixException
	{
		super(session, RiskResponsePlanDef.RISKRESPONSEPLAN_DEF, objID);
	}

	/**
	 * Returns a fieldNames string along with ICON field names.
	 * 
	 * @param fieldNames Specified field names.
	 */
	public static String addIconFieldNames(String fieldNames)
			throws PhoenixException
	{
		return BusinessObject.addIconFieldNames(RiskResponsePlanDef.RISKRESPONSEPLAN_DEF, fieldNames);
	}

	/**
	 * Sets the response plan object id.
	 * 
	 * @exception PhoenixException 
	 */
	@Deprecated public void setResponseId(String responseId)
			throws PhoenixException
	{	
		// Setter positions (0, 1, 19, 22, 26 to 29, 34) must match the field order in
		// RiskResponsePlanDef. Getters use named constants instead, so a reordered definition
		// breaks only the setters.
		setValue(0, responseId);
	}

	/**
	 * Sets the reference risk object id.
	 * 
	 * @exception PhoenixException 
	 */
	@Deprecated public void setRiskId(String riskId)
			throws PhoenixException
	{	
		setValue(1, riskId);
	}

	/**
	 * Sets the rolled up mitigation score as a color.
	 * 
	 * @exception PhoenixException 
	 */
	@Deprecated public void setRollupMitigationScoreColor(String rollupMitigationScoreColor)
			throws PhoenixException
	{	
		// Only the color form of the rolled up mitigation score has a setter. The numeric score
		// and text form at their own fields are read-only here.
		setValue(19, rollupMitigationScoreColor);
	}

	/**
	 * Sets the project object id.
	 * 
	 * @exception PhoenixException 
	 */
	@Deprecated public void setProjectId(String projectId)
			throws PhoenixException
	{	
		// The project id is written at position 22.
		setValue(22, projectId);
	}

	/**
	 * Sets the response plan name.
	 * 
	 * @exception PhoenixException 
	 */
	@Deprecated public void setName(String name)
			throws PhoenixException
	{	
		// Name, title, active and response type occupy consecutive positions 26 to 29. Keep them
		// contiguous in the definition or update each index.
		setValue(26, name);
	}

	/**
	 * Sets the response plan title.
	 * 
	 * @exception PhoenixException 
	 */
	@Deprecated public void setTitle(String title)
			throws PhoenixException
	{	
		setValue(27, title);
	}

	/**
	 * Sets the response plan active indicator.
	 * 
	 * @exception PhoenixException 
	 */
	@Deprecated public void setActive(String active)
			throws PhoenixException
	{	
		setValue(28, active);
	}

	/**
	 * Sets the response plan type.
	 * 
	 * @exception PhoenixException 
	 */
	@Deprecated public void setRiskResponseType(String riskResponseType)
			throws PhoenixException
	{	
		setValue(29, riskResponseType);
	}

	/**
	 * Sets the is baseline indicator.
	 * 
	 * @exception PhoenixException 
	 */
	@Deprecated public void setIsBaseline(String isBaseline)
			throws PhoenixException
	{	
		// The is baseline indicator is written at position 34.
		setValue(34, isBaseline);
	}

	// Getters
	
	/**
	 * Gets the response plan object id.
	 * 
	 * @throws PhoenixException 
	 */
	@Deprecated public String getResponseId()
			throws PhoenixException
	{	
		return getValue(RiskResponsePlanDef.FLD_ResponseId);
	}

	/**
	 * Gets the reference risk object id.
	 * 
	 * @throws PhoenixException 
	 */
	@Deprecated public String getRiskId()
			throws PhoenixException
	{	
		return getValue(RiskResponsePlanDef.FLD_RiskId);
	}

	/**
	 * Gets the reference risk name.
	 * 
	 * @throws PhoenixException 
	 */
	@Deprecated public String getRiskName()
			throws PhoenixException
	{	
		return getValue(RiskResponsePlanDef.FLD_RiskName);
	}

	/**
	 * Gets the reference risk title.
	 * 
	 * @throws PhoenixException 
	 */
	@Deprecated public String getRiskTitle()
			throws PhoenixException
	{	
		return getValue(RiskResponsePlanDef.FLD_RiskTitle);
	}

	/**
	 * Gets the risk status.
	 * 
	 * @throws PhoenixException 
	 */
	@Deprecated public String getRiskStatusWeb()
			throws PhoenixException
	{	
		// Risk name, title, status and type are read-only in this class. Only the risk id has a
		// setter.
		return getValue(RiskResponsePlanDef.FLD_RiskStatusWeb);
	}

	/**
	 * Gets the risk type.
	 * 
	 * @throws PhoenixException 
	 */
	@Deprecated public String getRiskTypeWeb()
			throws PhoenixException
	{	
		return getValue(RiskResponsePlanDef.FLD_RiskTypeWeb);
	}

	/**
	 * Gets the rolled up mitigation remaining cost.
	 * 
	 * @throws PhoenixException 
	 */
	@Deprecated public String getRollupMitigationRemainingCost()
			throws PhoenixException
	{	
		// The rolled up mitigation costs, dates, threshold ids and exposure have getters only in
		// this class.
		return getValue(RiskResponsePlanDef.FLD_RollupMitigationRemainingCost);
	}

	/**
	 * Gets the rolled up mitigation budget cost.
	 * 
	 * @throws PhoenixException 
	 */
	@Deprecated public String getRollupMitigationBudgetCost()
			throws PhoenixException
	{	
		return getValue(RiskResponsePlanDef.FLD_RollupMitigationBudgetCost);
	}

	/**
	 * Gets the rolled up mitigation actual cost.
	 * 
	 * @throws PhoenixException 
	 */
	@Deprecated public String getRollupMitigationActualCost()
			throws PhoenixException
	{	
		return getValue(RiskResponsePlanDef.FLD_RollupMitigationActualCost);
	}

	/**
	 * Gets the rolled up mitigation start date.
	 * 
	 * @throws PhoenixException 
	 */
	@Deprecated public String getRollupMitigationStartDate()
			throws PhoenixException
	{	
		return getValue(RiskResponsePlanDef.FLD_RollupMitigationStartDate);
	}

	/**
	 * Gets the rolled up mitigation finish date.
	 * 
	 * @throws PhoenixException 
	 */
	@Deprecated public String getRollupMitigationFinishDate()
			throws PhoenixException
	{	
		return getValue(RiskResponsePlanDef.FLD_RollupMitigationFinishDate);
	}

	/**
	 * Gets the rolled up mitigation baseline start date.
	 * 
	 * @throws PhoenixException 
	 */
	@Deprecated public String getRollupMitigationBaseStartDate()
			throws PhoenixException
	{	
		return getValue(RiskResponsePlanDef.FLD_RollupMitigationBaseStartDate);
	}

	/**
	 * Gets the rolled up mitigation baseline finish date.
	 * 
	 * @throws PhoenixException 
	 */
	@Deprecated public String getRollupMitigationBaseFinishDate()
			throws PhoenixException
	{	
		return getValue(RiskResponsePlanDef.FLD_RollupMitigationBaseFinishDate);
	}

	/**
	 * Gets the rolled up mitigation probability threshold object id.
	 * 
	 * @throws PhoenixException 
	 */
	@Deprecated public String getRollupMitigationProbabilityThresholdId()
			throws PhoenixException
	{	
		return getValue(RiskResponsePlanDef.FLD_RollupMitigationProbabilityThresholdId);
	}

	/**
	 * Gets the rolled up cost impact threshold object id.
	 * 
	 * @throws PhoenixException 
	 */
	@Deprecated public String getRollupMitigationCostThresholdId()
			throws PhoenixException
	{	
		return getValue(RiskResponsePlanDef.FLD_RollupMitigationCostThresholdId);
	}

	/**
	 * Gets the rolled up schedule impact threshold object id.
	 * 
	 * @throws PhoenixException 
	 */
	@Deprecated public String getRollupMitigationScheduleThresholdId()
			throws PhoenixException
	{	
		return getValue(RiskResponsePlanDef.FLD_RollupMitigationScheduleThresholdId);
	}

	/**
	 * Gets the rolled up mitigation score.
	 * 
	 * @throws PhoenixException 
	 */
	@Deprecated public String getRollupMitigationScore()
			throws PhoenixException
	{	
		return getValue(RiskResponsePlanDef.FLD_RollupMitigationScore);
	}

	/**
	 * Gets the rolled up mitigation score as a string.
	 * 
	 * @throws PhoenixException 
	 */
	@Deprecated public String getRollupMitigationScoreText()
			throws PhoenixException
	{	
		return getValue(RiskResponsePlanDef.FLD_RollupMitigationScoreText);
	}

	/**
	 * Gets the rolled up mitigation score as a color.
	 * 
	 * @throws PhoenixException 
	 */
	@Deprecated public String getRollupMitigationScoreColor()
			throws PhoenixException
	{	
		return getValue(RiskResponsePlanDef.FLD_RollupMitigationScoreColor);
	}

	/**
	 * Gets the rolled up mitigation risk exposure.
	 * 
	 * @throws PhoenixException 
	 */
	@Deprecated public String getRollupMitigationRiskExposure()
			throws PhoenixException
	{	
		return getValue(RiskResponsePlanDef.FLD_RollupMitigationRiskExposure);
	}

	/**
	 * Gets the project object id.
	 * 
	 * @throws PhoenixException 
	 */
	@Deprecated public String getProjectId()
			throws PhoenixException
	{	
		return getValue(RiskResponsePlanDef.FLD_ProjectId);
	}

	/**
	 * Gets the project short name.
	 * 
	 * @throws PhoenixException 
	 */
	@Deprecated public String getProjectShortName()
			throws PhoenixException
	{	
		return getValue(RiskResponsePlanDef.FLD_ProjectShortName);
	}

	/**
	 * Gets the project name.
	 * 
	 * @throws PhoenixException 
	 */
	@Deprecated public String getProjectName()
			throws PhoenixException
	{	
		return getValue(RiskResponsePlanDef.FLD_ProjectName);
	}

	/**
	 * Gets the reference WBS object id.
	 * 
	 * @throws PhoenixException 
	 */
	@Deprecated public String getWbsId()
			throws PhoenixException
	{	
		return getValue(RiskResponsePlanDef.FLD_WbsId);
	}

	/**
	 * Gets the response plan name.
	 * 
	 * @throws PhoenixException 
	 */
	@Deprecated public String getName()
			throws PhoenixException
	{	
		return getValue(RiskResponsePlanDef.FLD_Name);
	}

	/**
	 * Gets the response plan title.
	 * 
	 * @throws PhoenixException 
	 */
	@Deprecated public String getTitle()
			throws PhoenixException
	{	
		return getValue(RiskResponsePlanDef.FLD_Title);
	}

	/**
	 * Gets the active indicator.
	 * 
	 * @throws PhoenixException 
	 */
	@Deprecated public String getActive()
			throws PhoenixException
	{	
		return getValue(RiskResponsePlanDef.FLD_Active);
	}

	/**
	 * Gets the response plan type.
	 * 
	 * @throws PhoenixException 
	 */
	@Deprecated public String getRiskResponseType()
			throws PhoenixException
	{	
		return getValue(RiskResponsePlanDef.FLD_RiskResponseType);
	}

	/**
	 * Gets the created date
	 * 
	 * @throws PhoenixException 
	 */
	@Deprecated public String getCreateDate()
			throws PhoenixException
	{	
		return getValue(RiskResponsePlanDef.FLD_CreateDate);
	}

	/**
	 * Gets the last update date
	 * 
	 * @throws PhoenixException 
	 */
	@Deprecated public String getLastUpdateDate()
			throws PhoenixException
	{	
		return getValue(RiskResponsePlanDef.FLD_LastUpdateDate);
	}

	/**
	 * Gets the created user
	 * 
	 * @throws PhoenixException 
	 */
	@Deprecated public String getCreateUser()
			throws PhoenixException
	{	
		return getValue(RiskResponsePlanDef.FLD_CreateUser);
	}

	/**
	 * Gets the last update user
	 * 
	 * @throws PhoenixException 
	 */
	@Deprecated public String getLastUpdateUser()
			throws PhoenixException
	{	
		return getValue(RiskResponsePlanDef.FLD_LastUpdateUser);
	}

	/**
	 * Gets the is baseline indicator.
	 * 
	 * @throws PhoenixException 
	 */
	@Deprecated public String getIsBaseline()
			throws PhoenixException
	{	
		return getValue(RiskResponsePlanDef.FLD_IsBaseline);
	}

}
