/*
 * Wraps one risk record as a BusinessObject tied to PxRiskDef, and the base class handles storage,
 * session use and field lookup. After construction, typed String accessors move single field
 * values in and out through the inherited setValue and getValue. Scores, colours, dates and
 * exposure all pass as plain strings, so any parsing happens in the caller. Setters use positions
 * 0 to 8, and getters use the definition's named constants.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.PxRiskDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

public class PxRisk extends BusinessObject implements Serializable
{
	/**
	 * Serialization stream id; keep it unchanged or PxRisk objects serialized earlier will no
	 * longer deserialize.
	 */
	private static final long serialVersionUID = -1252113521919L;

	/**
	 * Binds to the risk definition with a null ObjectId, where the three-argument form below
	 * passes the caller's id.
	 */
	public PxRisk(PSessionCommands session) throws PhoenixException
	{
		super(session, PxRiskDef.PXRISK_DEF, null);
	}

	public PxRisk()
	{
		super();
	}

	public PxRisk(PSessionCommands session, ObjectId objID) throws PhoenixException
	{
		super(session, PxRiskDef.PXRISK_DEF, objID);
	}

	/**
	 * Lets callers use the static helper without naming the definition: it forwards PXRISK_DEF and
	 * the caller's string to the base version and returns that result unchanged.
	 */
	public static String addIconFieldNames(String s) throws PhoenixException
	{
		return BusinessObject.addIconFieldNames(PxRiskDef.PXRISK_DEF, s);
	}

	@Deprecated
	public void setRiskId(String riskId) throws PhoenixException
	{
		// Position 0 in the definition's field order; each setter below hard-codes its index, so
		// moving fields in the definition means renumbering them here.
		setValue(0, riskId);
	}

	@Deprecated
	public void setScoreColor(String scoreColor) throws PhoenixException
	{
		setValue(1, scoreColor);
	}

	@Deprecated
	public void setScore(String score) throws PhoenixException
	{
		setValue(2, score);
	}

	@Deprecated
	public void setScoreText(String scoreText) throws PhoenixException
	{
		setValue(3, scoreText);
	}

	@Deprecated
	public void setRiskExposure(String riskExposure) throws PhoenixException
	{
		setValue(4, riskExposure);
	}

	@Deprecated
	public void setIdentifiedShortName(String identifiedShortName) throws PhoenixException
	{
		setValue(5, identifiedShortName);
	}

	@Deprecated
	public void setIdentifiedName(String identifiedName) throws PhoenixException
	{
		setValue(6, identifiedName);
	}

	@Deprecated
	public void setStartDate(String startDate) throws PhoenixException
	{
		setValue(7, startDate);
	}

	@Deprecated
	public void setFinishDate(String finishDate) throws PhoenixException
	{
		setValue(8, finishDate);
	}

	@Deprecated
	public String getRiskId() throws PhoenixException
	{
		return getValue(PxRiskDef.FLD_RiskId);
	}

	@Deprecated
	public String getScoreColor() throws PhoenixException
	{
		return getValue(PxRiskDef.FLD_ScoreColor);
	}

	@Deprecated
	public String getScore() throws PhoenixException
	{
		return getValue(PxRiskDef.FLD_Score);
	}

	@Deprecated
	public String getScoreText() throws PhoenixException
	{
		return getValue(PxRiskDef.FLD_ScoreText);
	}

	@Deprecated
	public String getRiskExposure() throws PhoenixException
	{
		return getValue(PxRiskDef.FLD_RiskExposure);
	}

	@Deprecated
	public String getIdentifiedShortName() throws PhoenixException
	{
		return getValue(PxRiskDef.FLD_IdentifiedShortName);
	}

	@Deprecated
	public String getIdentifiedName() throws PhoenixException
	{
		return getValue(PxRiskDef.FLD_IdentifiedName);
	}

	@Deprecated
	public String getStartDate() throws PhoenixException
	{
		return getValue(PxRiskDef.FLD_StartDate);
	}

	@Deprecated
	public String getFinishDate() throws PhoenixException
	{
		return getValue(PxRiskDef.FLD_FinishDate);
	}

	/**
	 * Only a getter exists for this field and for the last update date; this class offers no way
	 * to set them.
	 */
	@Deprecated
	public String getCreateDate() throws PhoenixException
	{
		return getValue(PxRiskDef.FLD_CreateDate);
	}

	@Deprecated
	public String getLastUpdateDate() throws PhoenixException
	{
		return getValue(PxRiskDef.FLD_LastUpdateDate);
	}
}
