/*
 * Provides a fixed lookup from a referencing column name to the column it points at, filled once
 * in the constructor and read through contains and getValue.
 */
package com.pelsavia.copy.binding.custom;

import java.util.HashMap;

/**
 *@Description : maps a reference column name to a related column name.
 * CustomColumnWrapper.java
 *
 */
public class CustomColumnWrapper {

	private HashMap<String, String> columnMappings = null;

	/**
	 * Some names map to themselves, such as FK_ID and CLNDR_ID, and PROJ_ID and WBS_ID map to each
	 * other, so following the map twice from PROJ_ID gives PROJ_ID again.
	 */
	CustomColumnWrapper() {
		columnMappings = new HashMap<String, String>();
		columnMappings.put("PROJ_ID", "WBS_ID");
		columnMappings.put("WBS_ID", "PROJ_ID");
		columnMappings.put("ORIG_PROJ_ID", "PROJ_ID");
		columnMappings.put("CO_PROJECT_ID", "PROJ_ID");
		columnMappings.put("PARENT_WBS_ID", "WBS_ID");
		columnMappings.put("PARENT_DOC_ID", "DOC_ID");
		columnMappings.put("PRED_TASK_ID", "TASK_ID");
		columnMappings.put("PARENT_ACTV_CODE_ID", "ACTV_CODE_ID");
		columnMappings.put("FK_ID", "FK_ID");
		columnMappings.put("PRED_PROJ_ID", "PROJ_ID");
		columnMappings.put("CLNDR_ID", "CLNDR_ID");
	}

	public boolean contains(String columnName) {
		return columnMappings.containsKey(columnName);
	}

	public String getValue(String columnName) {
		return columnMappings.get(columnName);
	}

}
