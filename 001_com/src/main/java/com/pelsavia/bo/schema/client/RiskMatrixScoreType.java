package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.RiskMatrixScoreTypeDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * Client-side business object for one row of the risk matrix score type schema. Its field layout
 * comes from RiskMatrixScoreTypeDef. Every accessor works on strings, whatever the field's
 * underlying type.
 */
public class RiskMatrixScoreType extends BusinessObject implements Serializable
{

	/**
	 * Changing this value makes instances serialized under the old value fail to deserialize,
	 * because Java serialization compares this ID on read.
	 */
	private static final long serialVersionUID = -14730225938116870L;

	/**
	 * Binds the object to the session and the RISKMATRIXSCORETYPE_DEF definition with a null
	 * object id, unlike the constructor that takes an ObjectId.
	 */
	public RiskMatrixScoreType(PSessionCommands session)
			throws PhoenixException
	{
		super(session, RiskMatrixScoreTypeDef.RISKMATRIXSCORETYPE_DEF, null);
	}
	
	/**
	 * No-argument constructor with no session or definition. It leaves the object unbound until
	 * the superclass state is filled in by other means.
	 */
	public RiskMatrixScoreType()
	{
		super();
	}

	/**
	 * Binds the object to the session and definition, addressed by the given object id.
	 */
	public RiskMatrixScoreType(PSessionCommands session,
			ObjectId objID)
			throws PhoenixException
	{
		super(session, RiskMatrixScoreTypeDef.RISKMATRIXSCORETYPE_DEF, objID);
	}

	/**
	 * Returns a fieldNames string along with ICON field names.
	 * 
	 * @param fieldNames Specified field names.
	 */
	public static String addIconFieldNames(String fieldNames)
			throws PhoenixException
	{
		// Delegates with this class's definition, so the icon field names added are the ones
		// defined for risk matrix score types.
		return BusinessObject.addIconFieldNames(RiskMatrixScoreTypeDef.RISKMATRIXSCORETYPE_DEF, fieldNames);
	}

	/**
	 * Sets the risk matrix object id.
	 * 
	 * @exception PhoenixException 
	 */
	@Deprecated public void setMatrixId(String matrixId)
			throws PhoenixException
	{	
		// Setters address fields by numeric position, while getters use the named FLD_ constants.
		// Each index must stay in step with the field order in RiskMatrixScoreTypeDef, or the
		// value lands in a different field.
		setValue(0, matrixId);
	}

	/**
	 * Sets the score type object id.
	 * 
	 * @exception PhoenixException 
	 */
	@Deprecated public void setScoreTypeId(String scoreTypeId)
			throws PhoenixException
	{	
		setValue(1, scoreTypeId);
	}

	/**
	 * Sets the severity #0 number value.
	 * 
	 * @exception PhoenixException 
	 */
	@Deprecated public void setSeverity0(String severity0)
			throws PhoenixException
	{	
		// Severity setters use consecutive positions: severity N goes to position 11 + N, so
		// severity 0 is 11 and severity 9 is 20. Positions 2 to 10 have no setter in this class.
		setValue(11, severity0);
	}

	/**
	 * Sets the severity #1 number value.
	 * 
	 * @exception PhoenixException 
	 */
	@Deprecated public void setSeverity1(String severity1)
			throws PhoenixException
	{	
		setValue(12, severity1);
	}

	/**
	 * Sets the severity #2 number value.
	 * 
	 * @exception PhoenixException 
	 */
	@Deprecated public void setSeverity2(String severity2)
			throws PhoenixException
	{	
		setValue(13, severity2);
	}

	/**
	 * Sets the severity #3 number value.
	 * 
	 * @exception PhoenixException 
	 */
	@Deprecated public void setSeverity3(String severity3)
			throws PhoenixException
	{	
		setValue(14, severity3);
	}

	/**
	 * Sets the severity #4 number value.
	 * 
	 * @exception PhoenixException 
	 */
	@Deprecated public void setSeverity4(String severity4)
			throws PhoenixException
	{	
		setValue(15, severity4);
	}

	/**
	 * Sets the severity #5 number value.
	 * 
	 * @exception PhoenixException 
	 */
	@Deprecated public void setSeverity5(String severity5)
			throws PhoenixException
	{	
		setValue(16, severity5);
	}

	/**
	 * Sets the severity #6 number value.
	 * 
	 * @exception PhoenixException 
	 */
	@Deprecated public void setSeverity6(String severity6)
			throws PhoenixException
	{	
		setValue(17, severity6);
	}

	/**
	 * Sets the severity #7 number value.
	 * 
	 * @exception PhoenixException 
	 */
	@Deprecated public void setSeverity7(String severity7)
			throws PhoenixException
	{	
		setValue(18, severity7);
	}

	/**
	 * Sets the severity #8 number value.
	 * 
	 * @exception PhoenixException 
	 */
	@Deprecated public void setSeverity8(String severity8)
			throws PhoenixException
	{	
		setValue(19, severity8);
	}

	/**
	 * Sets the severity #9 number value.
	 * 
	 * @exception PhoenixException 
	 */
	@Deprecated public void setSeverity9(String severity9)
			throws PhoenixException
	{	
		setValue(20, severity9);
	}

	/**
	 * Sets the severity #0 name.
	 * 
	 * @exception PhoenixException 
	 */
	@Deprecated public void setSeverity0Name(String severity0Name)
			throws PhoenixException
	{	
		// The severity 0 name sits at position 21, directly after the last severity value at 20.
		setValue(21, severity0Name);
	}

	// Getters
	
	/**
	 * Gets the risk matrix object id.
	 * 
	 * @throws PhoenixException 
	 */
	@Deprecated public String getMatrixId()
			throws PhoenixException
	{	
		// Getters read by named field constant, so unlike the setters they do not depend on
		// positional order.
		return getValue(RiskMatrixScoreTypeDef.FLD_MatrixId);
	}

	/**
	 * Gets the score type object id.
	 * 
	 * @throws PhoenixException 
	 */
	@Deprecated public String getScoreTypeId()
			throws PhoenixException
	{	
		return getValue(RiskMatrixScoreTypeDef.FLD_ScoreTypeId);
	}

	/**
	 * Gets the impact level number.
	 * 
	 * @throws PhoenixException 
	 */
	@Deprecated public String getImpactLevel()
			throws PhoenixException
	{	
		// Read-only here: no setter in this class writes the impact level.
		return getValue(RiskMatrixScoreTypeDef.FLD_ImpactLevel);
	}

	/**
	 * Gets the created date
	 * 
	 * @throws PhoenixException 
	 */
	@Deprecated public String getCreateDate()
			throws PhoenixException
	{	
		return getValue(RiskMatrixScoreTypeDef.FLD_CreateDate);
	}

	/**
	 * Gets the last update date
	 * 
	 * @throws PhoenixException 
	 */
	@Deprecated public String getLastUpdateDate()
			throws PhoenixException
	{	
		return getValue(RiskMatrixScoreTypeDef.FLD_LastUpdateDate);
	}

	/**
	 * Gets the create user
	 * 
	 * @throws PhoenixException 
	 */
	@Deprecated public String getCreateUser()
			throws PhoenixException
	{	
		return getValue(RiskMatrixScoreTypeDef.FLD_CreateUser);
	}

	/**
	 * Gets the last update user
	 * 
	 * @throws PhoenixException 
	 */
	@Deprecated public String getLastUpdateUser()
			throws PhoenixException
	{	
		return getValue(RiskMatrixScoreTypeDef.FLD_LastUpdateUser);
	}

	/**
	 * Gets the risk threshold name.
	 * 
	 * @throws PhoenixException 
	 */
	@Deprecated public String getRiskThresholdName()
			throws PhoenixException
	{	
		// The threshold name, score type, display score type and matrix name, description and
		// method fields have getters only. Setting them requires going through the superclass API.
		return getValue(RiskMatrixScoreTypeDef.FLD_RiskThresholdName);
	}

	/**
	 * Gets the score type.
	 * 
	 * @throws PhoenixException 
	 */
	@Deprecated public String getScoreType()
			throws PhoenixException
	{	
		return getValue(RiskMatrixScoreTypeDef.FLD_ScoreType);
	}

	/**
	 * Gets the score type for display.
	 * 
	 * @throws PhoenixException 
	 */
	@Deprecated public String getDisplayScoreType()
			throws PhoenixException
	{	
		return getValue(RiskMatrixScoreTypeDef.FLD_DisplayScoreType);
	}

	/**
	 * Gets a string representation of the severity #0 score.
	 * 
	 * @throws PhoenixException 
	 */
	@Deprecated public String getSeverity0()
			throws PhoenixException
	{	
		return getValue(RiskMatrixScoreTypeDef.FLD_Severity0);
	}

	/**
	 * Gets a string representation of the severity #1 score.
	 * 
	 * @throws PhoenixException 
	 */
	@Deprecated public String getSeverity1()
			throws PhoenixException
	{	
		return getValue(RiskMatrixScoreTypeDef.FLD_Severity1);
	}

	/**
	 * Gets a string representation of the severity #2 score.
	 * 
	 * @throws PhoenixException 
	 */
	@Deprecated public String getSeverity2()
			throws PhoenixException
	{	
		return getValue(RiskMatrixScoreTypeDef.FLD_Severity2);
	}

	/**
	 * Gets a string representation of the severity #3 score.
	 * 
	 * @throws PhoenixException 
	 */
	@Deprecated public String getSeverity3()
			throws PhoenixException
	{	
		return getValue(RiskMatrixScoreTypeDef.FLD_Severity3);
	}

	/**
	 * Gets a string representation of the severity #4 score.
	 * 
	 * @throws PhoenixException 
	 */
	@Deprecated public String getSeverity4()
			throws PhoenixException
	{	
		return getValue(RiskMatrixScoreTypeDef.FLD_Severity4);
	}

	/**
	 * Gets a string representation of the severity #5 score.
	 * 
	 * @throws PhoenixException 
	 */
	@Deprecated public String getSeverity5()
			throws PhoenixException
	{	
		return getValue(RiskMatrixScoreTypeDef.FLD_Severity5);
	}

	/**
	 * Gets a string representation of the severity #6 score.
	 * 
	 * @throws PhoenixException 
	 */
	@Deprecated public String getSeverity6()
			throws PhoenixException
	{	
		return getValue(RiskMatrixScoreTypeDef.FLD_Severity6);
	}

	/**
	 * Gets a string representation of the severity #7 score.
	 * 
	 * @throws PhoenixException 
	 */
	@Deprecated public String getSeverity7()
			throws PhoenixException
	{	
		return getValue(RiskMatrixScoreTypeDef.FLD_Severity7);
	}

	/**
	 * Gets a string representation of the severity #8 score.
	 * 
	 * @throws PhoenixException 
	 */
	@Deprecated public String getSeverity8()
			throws PhoenixException
	{	
		return getValue(RiskMatrixScoreTypeDef.FLD_Severity8);
	}

	/**
	 * Gets a string representation of the severity #9 score.
	 * 
	 * @throws PhoenixException 
	 */
	@Deprecated public String getSeverity9()
			throws PhoenixException
	{	
		return getValue(RiskMatrixScoreTypeDef.FLD_Severity9);
	}

	/**
	 * Gets a string representation of the severity #0 name.
	 * 
	 * @throws PhoenixException 
	 */
	@Deprecated public String getSeverity0Name()
			throws PhoenixException
	{	
		return getValue(RiskMatrixScoreTypeDef.FLD_Severity0Name);
	}

	/**
	 * Gets the name of the risk score matrix.
	 * 
	 * @throws PhoenixException 
	 */
	@Deprecated public String getRiskScoreMatrixName()
			throws PhoenixException
	{	
		return getValue(RiskMatrixScoreTypeDef.FLD_RiskScoreMatrixName);
	}

	/**
	 * Gets the risk matrix description.
	 * 
	 * @throws PhoenixException 
	 */
	@Deprecated public String getRiskScoreMatrixDescription()
			throws PhoenixException
	{	
		return getValue(RiskMatrixScoreTypeDef.FLD_RiskScoreMatrixDescription);
	}

	/**
	 * Gets the risk score matrix method.
	 * 
	 * @throws PhoenixException 
	 */
	@Deprecated public String getRiskScoreMatrixMethod()
			throws PhoenixException
	{	
		return getValue(RiskMatrixScoreTypeDef.FLD_RiskScoreMatrixMethod);
	}

}
