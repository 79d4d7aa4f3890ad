/*
 * Lists the measures a threshold can watch, grouped by the comments into cost, percentage, ratio
 * and other values; each label ends with its unit in parentheses, and the database string is what
 * fromString matches against.
 */
package com.pelsavia.bo.events.enm;

public enum ThresholdParameterType {
//	Cost Values
	AV_ACCOUNTING_VARIANCE(0, "AV - Accounting Variance (Cost)", "AV"),
	CV_COST_VARIANCE(1, "CV - Cost Variance (Cost)", "CV"),
	SV_SCHEDULE_VARIANCE(2, "SV - Schedule Variance (Cost)", "SV"),
	VAC_VARIANCE_AT_COMPLETION(3, "VAC - Variance at Completion (Cost)", "VAC"),
//	Percentage Values
	COST_PERCENT_OF_PLANNED(4, "Cost Percent of Planned (Percent)", "act_pct_spent"),
//	Ratio Values
	CPI_COST_PERFORMANCE_INDEX(5, "CPI - Cost Performance Index (Ratio)", "CPI"),
	CVI_COST_VARIANCE_INDEX(6, "CVI - Cost Variance Index (Ratio)", "CVI"),
	SPI_SCHEDULE_PERFORMANCE_INDEX(7, "SPI - Schedule Performance Index (Ratio)", "SPI"),
	SVI_SCHEDULE_VARIANCE_INDEX(8, "SVI - Schedule Variance Index (Ratio)", "SVI"),
//	Percentage Values
	DURATION_PERCENT_OF_PLANNED(9, "Duration Percent of Planned (Percent)", "drtn_pct_spent"),
//	Other Values
	START_DATE_VARIANCE(10, "Start Date Variance (In Days)", "var_start_date_drtn_hr_cnt"),
	FINISH_DATE_VARIANCE(11,"Finish Date Variance (In Days)", "var_end_date_drtn_hr_cnt"),
	TOTAL_FLOAT(12, "Total Float (In Days)", "total_float_hr_cnt"),
	FREE_FLOAT(13, "Free Float (In Days)", "free_float_hr_cnt"),
	NULL(-1, "", "");
	
	/**
	 * Numeric codes run from 0 to 13 in declaration order, so each real constant's code equals its
	 * ordinal; NULL uses -1.
	 */
	private final int m_value;
	private final String m_description;
	private final String m_dbValue;
	
	private ThresholdParameterType(int value, String description, String dbValue)
	{
		m_value = value;
		m_description = description;
		m_dbValue = dbValue;
	}
	
	public int getValue()
	{
		return m_value;
	}
	
	public String getDbValue()
	{
		return m_dbValue;
	}
	
	public String getDescription()
	{
		return m_description;
	}
	
	/**
	 * Case-sensitive and exact: "CPI" gives CPI_COST_PERFORMANCE_INDEX, "cpi" gives NULL, and a
	 * null argument also gives NULL because equals(null) is false.
	 */
	static public ThresholdParameterType fromString(String value)
	{
		for(ThresholdParameterType type : ThresholdParameterType.values())
		{
			if(type.getDbValue().equals(value))
				return type;
		}
		
		return NULL;		
	}
}
