/*
 * Holds one risk threshold as immutable values: id, risk score level, display value, color, name
 * and score-type name. toString returns the value, so components that display items through
 * toString show the value text.
 */
package com.pelsavia.guisupport.risks;

import java.awt.Color;

public class RiskThresholdObject {
	
	private final int m_thresholdId;
    private final int m_riskScoreLevel;
	private final String m_value;
	private final Color m_color;
	private final String m_name;
	private final String m_scoreTypeName;
	

	public RiskThresholdObject(int id, String value, Color color, String name, String scoreTypeName,
			int riskScoreLevel) {
		m_thresholdId = id;
		m_value = value;
		m_color = color;
		m_name = name;
		m_scoreTypeName = scoreTypeName;
		m_riskScoreLevel = riskScoreLevel;
	}
	
	@Override
	public String toString() {
		return m_value;
	}
	
	/**
	 * Returns the id as text, for example 7 gives "7"; getRawThresholdId returns the int itself.
	 */
	public String getThresholdId() {
		return String.valueOf(m_thresholdId);
	}

	public int getRawThresholdId() {
		return m_thresholdId;
	}
	
	public int getRiskScoreLevel() {
		return m_riskScoreLevel;
	}

	public String getValue() {
		return m_value;
	}
	
	public Color getColor() {
		return m_color;
	}

	public String getName() {
		return m_name;
	}

	public String getScoreTypeName() {
		return m_scoreTypeName;
	}
}
