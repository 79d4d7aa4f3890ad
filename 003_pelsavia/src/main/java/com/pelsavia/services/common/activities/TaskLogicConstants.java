/*
 * Collects the numeric precision settings, a shared boxed zero, and the String codes for task
 * types, statuses, resource types, Y/N flags, review types and duration types.
 */
package com.pelsavia.services.common.activities;

public interface TaskLogicConstants
{
	/**
	 * Evaluates to 1000.0; because Math.pow is a method call this is not a compile-time constant,
	 * so it is set when the interface is initialized rather than inlined into callers.
	 */
	public static final double POW_DRTN_CALC_DECIMALS = Math.pow(10, 3);

	public static final int NUM_ROUNDING_DECIMALS = 6; 

	public static final int NUM_ROUNDING_QTY = 8; 
	
	public static final Double ZERO = Double.valueOf(0);
	
	public static final String TASKTYPE_TASK = "TT_Task";
	public static final String TASKTYPE_RSRC = "TT_Rsrc";
	public static final String TASKTYPE_MILE_START = "TT_Mile";
	public static final String TASKTYPE_MILE_FINISH = "TT_FinMile";
	public static final String TASKTYPE_LOE = "TT_LOE";
	public static final String TASKTYPE_WBS_SUMMARY = "TT_WBS";

	public static final String STATUS_NOTSTART = "TK_NotStart";
	public static final String STATUS_ACTIVE = "TK_Active";
	public static final String STATUS_COMPLETE = "TK_Complete";

	public static final String RSRCTYPE_LABOR = "RT_Labor";
	public static final String RSRCTYPE_EQUIP = "RT_Equip";
	public static final String RSRCTYPE_MATERIAL = "RT_Mat";

	public static final String STR_Y = "Y";
	public static final String STR_N = "N";

	public static final String TASK_REVIEW_TYPE_OKAY = "RV_OK";
	public static final String TASK_REVIEW_TYPE_REVIEW = "RV_Review";
	public static final String TASK_REVIEW_TYPE_REJECT = "RV_Reject";
	
	static public final String DURATION_TYPE_FIXED_QTY = "DT_FixedQty";
	static public final String DURATION_TYPE_FIXED_DRTN = "DT_FixedDrtn";
	static public final String DURATION_TYPE_FIXED_RATE = "DT_FixedRate";
	static public final String DURATION_TYPE_FIXED_DURUNIT = "DT_FixedDUR2";
	static public final String DURATION_TYPE_ALL = "DT_All";

	/**
	 * Boxed Integer, so compare it to TaskRsrcFacade.getCurveId() with equals, not ==.
	 */
	static public final Integer MANUAL_CURVE_ID = Integer.valueOf(9);

}
