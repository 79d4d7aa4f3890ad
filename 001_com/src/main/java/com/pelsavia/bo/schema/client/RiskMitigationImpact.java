package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.RiskMitigationImpactDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * Client-side business object for one risk mitigation impact row, laid out by
 * RiskMitigationImpactDef. Values are passed and returned as strings.
 */
public class RiskMitigationImpact extends BusinessObject implements Serializable
{

	/**
	 * Changing this value breaks deserialization of previously serialized instances.
	 */
	private static final long serialVersionUID = 860546897565650L;

	/**
	 * Binds the object to the session and the RISKMITIGATIONIMPACT_DEF definition with a null
	 * object id.
	 */
	public RiskMitigationImpact(PSessionCommands session)
			throws PhoenixException
	{
		super(session, RiskMitigationImpactDef.RISKMITIGATIONIMPACT_DEF, null);
	}
	
	/**
	 * Leaves the object without a session or definition.
	 */
	public RiskMitigationImpact()
	{
		super();
	}

	/**
	 * Binds the object to the session and definition, addressed by the given object id.
	 */
	public RiskMitigationImpact(PSessionCommands session,
			ObjectId objID)
			throws PhoenixException
	{
		super(session, RiskMitigationImpactDef.RISKMITIGATIONIMPACT_DEF, objID);
	}

	/**
	 * Returns a fieldNames string along with ICON field names.
	 * 
	 * @param fieldNames Specified field names.
	 */
	public static String addIconFieldNames(String fieldNames)
			throws PhoenixException
	{
		return BusinessObject.addIconFieldNames(RiskMitigationImpactDef.RISKMITIGATIONIMPACT_DEF, fieldNames);
	}

	/**
	 * Sets the mitigation object id.
	 * 
	 * @exception PhoenixException 
	 */
	@Deprecated public void setMitigationId(String mitigationId)
			throws PhoenixException
	{	
		// Setter positions (0, 4, 5, 9, 11, 18) are indexes into the field order of
		// RiskMitigationImpactDef. Reordering that definition silently redirects these writes,
		// while the getters stay correct because they use named constants.
		setValue(0, mitigationId);
	}

	/**
	 * Sets the risk short name.
	 * 
	 * @exception PhoenixException 
	 */
	@Deprecated public void setRiskShortName(String riskShortName)
			throws PhoenixException
	{	
		setValue(4, riskShortName);
	}

	/**
	 * Sets the project id.
	 * 
	 * @exception PhoenixException 
	 */
	@Deprecated public void setProjectId(String projectId)
			throws PhoenixException
	{	
		setValue(5, projectId);
	}

	/**
	 * Sets the score type object id.
	 * 
	 * @exception PhoenixException 
	 */
	@Deprecated public void setScoreTypeId(String scoreTypeId)
			throws PhoenixException
	{	
		setValue(9, scoreTypeId);
	}

	/**
	 * Sets the threshold object id.
	 * 
	 * @exception PhoenixException 
	 */
	@Deprecated public void setThresholdId(String thresholdId)
			throws PhoenixException
	{	
		setValue(11, thresholdId);
	}

	/**
	 * Sets the is baseline indicator.
	 * 
	 * @exception PhoenixException 
	 */
	@Deprecated public void setIsBaseline(String isBaseline)
			throws PhoenixException
	{	
		// The is baseline indicator is written at position 18.
		setValue(18, isBaseline);
	}

	// Getters
	
	/**
	 * Gets the mitigation object id.
	 * 
	 * @throws PhoenixException 
	 */
	@Deprecated public String getMitigationId()
			throws PhoenixException
	{	
		return getValue(RiskMitigationImpactDef.FLD_MitigationId);
	}

	/**
	 * Gets the mitigation name.
	 * 
	 * @throws PhoenixException 
	 */
	@Deprecated public String getMitigationName()
			throws PhoenixException
	{	
		// Mitigation name and description, risk id, project and WBS details, score type name and
		// threshold names are exposed read-only in this class.
		return getValue(RiskMitigationImpactDef.FLD_MitigationName);
	}

	/**
	 * Gets the mitigation description.
	 * 
	 * @throws PhoenixException 
	 */
	@Deprecated public String getMitigationDescription()
			throws PhoenixException
	{	
		return getValue(RiskMitigationImpactDef.FLD_MitigationDescription);
	}

	/**
	 * Gets the risk object id.
	 * 
	 * @throws PhoenixException 
	 */
	@Deprecated public String getRiskId()
			throws PhoenixException
	{	
		return getValue(RiskMitigationImpactDef.FLD_RiskId);
	}

	/**
	 * Gets the risk short name.
	 * 
	 * @throws PhoenixException 
	 */
	@Deprecated public String getRiskShortName()
			throws PhoenixException
	{	
		return getValue(RiskMitigationImpactDef.FLD_RiskShortName);
	}

	/**
	 * Gets the project object id.
	 * 
	 * @throws PhoenixException 
	 */
	@Deprecated public String getProjectId()
			throws PhoenixException
	{	
		return getValue(RiskMitigationImpactDef.FLD_ProjectId);
	}

	/**
	 * Gets the project short name.
	 * 
	 * @throws PhoenixException 
	 */
	@Deprecated public String getProjectShortName()
			throws PhoenixException
	{	
		return getValue(RiskMitigationImpactDef.FLD_ProjectShortName);
	}

	/**
	 * Gets the project name.
	 * 
	 * @throws PhoenixException 
	 */
	@Deprecated public String getProjectName()
			throws PhoenixException
	{	
		return getValue(RiskMitigationImpactDef.FLD_ProjectName);
	}

	/**
	 * Gets the reference WBS object id.
	 * 
	 * @throws PhoenixException 
	 */
	@Deprecated public String getWbsId()
			throws PhoenixException
	{	
		return getValue(RiskMitigationImpactDef.FLD_WbsId);
	}

	/**
	 * Gets the score type object id.
	 * 
	 * @throws PhoenixException 
	 */
	@Deprecated public String getScoreTypeId()
			throws PhoenixException
	{	
		return getValue(RiskMitigationImpactDef.FLD_ScoreTypeId);
	}

	/**
	 * Gets the score type name.
	 * 
	 * @throws PhoenixException 
	 */
	@Deprecated public String getScoreTypeName()
			throws PhoenixException
	{	
		return getValue(RiskMitigationImpactDef.FLD_ScoreTypeName);
	}

	/**
	 * Gets the threshold object id.
	 * 
	 * @throws PhoenixException 
	 */
	@Deprecated public String getThresholdId()
			throws PhoenixException
	{	
		return getValue(RiskMitigationImpactDef.FLD_ThresholdId);
	}

	/**
	 * Gets the threshold short name.
	 * 
	 * @throws PhoenixException 
	 */
	@Deprecated public String getThresholdShortName()
			throws PhoenixException
	{	
		return getValue(RiskMitigationImpactDef.FLD_ThresholdShortName);
	}

	/**
	 * Gets the threshold full name.
	 * 
	 * @throws PhoenixException 
	 */
	@Deprecated public String getThresholdFullName()
			throws PhoenixException
	{	
		return getValue(RiskMitigationImpactDef.FLD_ThresholdFullName);
	}

	/**
	 * Gets the created date
	 * 
	 * @throws PhoenixException 
	 */
	@Deprecated public String getCreateDate()
			throws PhoenixException
	{	
		return getValue(RiskMitigationImpactDef.FLD_CreateDate);
	}

	/**
	 * Gets the last update date
	 * 
	 * @throws PhoenixException 
	 */
	@Deprecated public String getLastUpdateDate()
			throws PhoenixException
	{	
		return getValue(RiskMitigationImpactDef.FLD_LastUpdateDate);
	}

	/**
	 * Gets the created user
	 * 
	 * @throws PhoenixException 
	 */
	@Deprecated public String getCreateUser()
			throws PhoenixException
	{	
		return getValue(RiskMitigationImpactDef.FLD_CreateUser);
	}

	/**
	 * Gets the last update user
	 * 
	 * @throws PhoenixException 
	 */
	@Deprecated public String getLastUpdateUser()
			throws PhoenixException
	{	
		return getValue(RiskMitigationImpactDef.FLD_LastUpdateUser);
	}

	/**
	 * Gets the is baseline indicator.
	 * 
	 * @throws PhoenixException 
	 */
	@Deprecated public String getIsBaseline()
			throws PhoenixException
	{	
		return getValue(RiskMitigationImpactDef.FLD_IsBaseline);
	}

}
