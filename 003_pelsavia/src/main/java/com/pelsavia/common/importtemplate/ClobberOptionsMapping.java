/*
 * Translates between two names for the same 21 object types: short upper-case codes such as "TASK"
 * and longer names such as "Activity". A static block fills both maps when the class loads. Each
 * entry in one map has its inverse in the other, so "TASK" gives "Activity" and "Activity" gives
 * "TASK".
 */
package com.pelsavia.common.importtemplate;

import java.util.HashMap;
import java.util.Map;

public class ClobberOptionsMapping {

	/**
	 * Lookups match keys exactly and are case-sensitive, and a key that is absent returns null, so
	 * "task" finds nothing.
	 */
	public static final Map<String, String> UIToBOMap = new HashMap<String, String>();
	/**
	 * The final modifier fixes only the field reference, and the map contents can still change. A
	 * change to one map is not copied into the other, so a new entry must be added to both maps to
	 * keep them inverse.
	 */
	public static final Map<String, String> BOToUIMap = new HashMap<String, String>();

	static {

		BOToUIMap.put("PCATTYPE", "ProjectCodeType");
		BOToUIMap.put("FUNDSRC", "FundingSource");
		BOToUIMap.put("RSRCCURV", "ResourceCurve");
		BOToUIMap.put("RCATTYPE", "ResourceCodeType");
		BOToUIMap.put("SHIFT", "Shift");
		BOToUIMap.put("UDFTYPE", "UserDefinedFieldType");
		BOToUIMap.put("ACCOUNT", "CostAccount");
		BOToUIMap.put("ROLES", "Role");
		BOToUIMap.put("PREFER", "GlobalPreferences");
		BOToUIMap.put("CALENDAR", "Calendar"); // Base Calendar
		BOToUIMap.put("RSRC", "Resource");
		BOToUIMap.put("ACTVTYPE", "ActivityCodeType");
		BOToUIMap.put("RISKTYPE", "RiskType");
		BOToUIMap.put("PROJWBS", "WBS");
		BOToUIMap.put("PROJTHRS", "ProjectThreshold");
		BOToUIMap.put("TASK", "Activity");
		BOToUIMap.put("RISK", "Risk");
		BOToUIMap.put("WBSRSRC", "ProjectResource");
		BOToUIMap.put("TASKPRED", "Relationship"); // Dependency
		BOToUIMap.put("PROJCOST", "ActivityExpense");
		BOToUIMap.put("PROJISSU", "ProjectIssue");

		UIToBOMap.put("ProjectCodeType", "PCATTYPE");
		UIToBOMap.put("FundingSource", "FUNDSRC");
		UIToBOMap.put("ResourceCurve", "RSRCCURV");
		UIToBOMap.put("ResourceCodeType", "RCATTYPE");
		UIToBOMap.put("Shift", "SHIFT");
		UIToBOMap.put("UserDefinedFieldType", "UDFTYPE");
		UIToBOMap.put("CostAccount", "ACCOUNT");
		UIToBOMap.put("Role", "ROLES");
		UIToBOMap.put("GlobalPreferences", "PREFER");
		UIToBOMap.put("Calendar", "CALENDAR"); // Base Calendar
		UIToBOMap.put("Resource", "RSRC");
		UIToBOMap.put("ActivityCodeType", "ACTVTYPE");
		UIToBOMap.put("RiskType", "RISKTYPE");
		UIToBOMap.put("WBS", "PROJWBS");
		UIToBOMap.put("ProjectThreshold", "PROJTHRS");
		UIToBOMap.put("Activity", "TASK");
		UIToBOMap.put("Risk", "RISK");
		UIToBOMap.put("ProjectResource", "WBSRSRC");
		UIToBOMap.put("Relationship", "TASKPRED"); // Dependency
		UIToBOMap.put("ActivityExpense", "PROJCOST");
		UIToBOMap.put("ProjectIssue", "PROJISSU");

	}

}
