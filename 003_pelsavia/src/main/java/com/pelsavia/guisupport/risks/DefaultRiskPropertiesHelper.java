/*
 * Answers per-risk questions from two maps keyed by risk id that callers fill in advance: a status
 * map read by isClosed and a type map read by isThreat. Each map is updated and cleared by its own
 * pair of methods, so clearing one leaves the other intact.
 */
package com.pelsavia.guisupport.risks;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.client.Risk;
import com.pelsavia.bo.schema.client.RiskMitigation;
import com.pelsavia.bo.schema.client.RiskResponsePlan;
import com.pelsavia.bo.schema.def.RiskMitigationDef;
import com.pelsavia.bo.schema.def.RiskResponsePlanDef;
import com.pelsavia.enm.RiskTypeWeb;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.LoggerFactory;

public class DefaultRiskPropertiesHelper implements RiskPropertiesHelper
{
	/**
	 * Map of risk statuses with the key being the object id.
	 */
	private final Map<Integer, String> m_mapRiskStatuses;
	
	/**
	 * Map of risk types with the key being the object id.
	 */
	private final Map<Integer, RiskTypeWeb> m_mapRiskTypes;

	public DefaultRiskPropertiesHelper()
	{
		m_mapRiskStatuses = new HashMap<Integer, String>();
		m_mapRiskTypes = new HashMap<Integer, RiskTypeWeb>();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean isClosed(Integer riskId)
	{
		// An id that was never recorded logs an error and counts as open.
		if (m_mapRiskStatuses.containsKey(riskId))
		{
			String status = m_mapRiskStatuses.get(riskId);
			return RiskCommon.isStatusClosed(status);
		}
		else
		{
			LoggerFactory.getLogger(DefaultRiskPropertiesHelper.class).error(
					"Risk id " + riskId.toString() + " does not exist in status map.");
			return false;
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void updateRiskStatus(Integer riskId, String status)
	{
		m_mapRiskStatuses.put(riskId, status);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void clearStatus()
	{
		m_mapRiskStatuses.clear();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean isClosed(BusinessObject bo)
	{
		try
		{
			// A risk is looked up by its own object id, while response plans and mitigations use
			// their risk id field. Any other object, or one whose id cannot be read, counts as
			// open.
			if (bo instanceof Risk)
			{
				return this.isClosed(bo.getObjectId().toInteger());
			}
			if (bo instanceof RiskResponsePlan)
			{
				return this.isClosed(Integer.valueOf(bo.getRawInt(RiskResponsePlanDef.FLD_RiskId)));
			}
			if (bo instanceof RiskMitigation)
			{
				return this.isClosed(Integer.valueOf(bo.getRawInt(RiskMitigationDef.FLD_RiskId)));
			}
		}
		catch (PhoenixException e)
		{
			LoggerFactory.getLogger(DefaultRiskPropertiesHelper.class).error(
					"Failed to get risk id from business object.", e);
		}

		return false;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean isThreat(Integer riskId)
	{
		if (m_mapRiskTypes.containsKey(riskId))
		{
			RiskTypeWeb type = m_mapRiskTypes.get(riskId);
			// Only THREAT counts as a threat; any other recorded type, including null, gives
			// false.
			if (type == RiskTypeWeb.THREAT)
			{
				return true;
			}
			else
			{
				return false;
			}
		}
		else
		{
			// Unlike isClosed, a missing id defaults to true, so unknown risks are treated as
			// threats.
			LoggerFactory.getLogger(DefaultRiskPropertiesHelper.class).error(
					"Risk id " + riskId.toString() + " does not exist in type map.");
			return true;
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void clearType()
	{
		m_mapRiskTypes.clear();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void updateRiskType(Integer riskId, RiskTypeWeb type)
	{
		m_mapRiskTypes.put(riskId, type);
	}
}
