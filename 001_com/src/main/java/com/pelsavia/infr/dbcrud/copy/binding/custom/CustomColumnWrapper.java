/*
 * Fixed lookup from a column name to the key column it joins on, such as PARENT_WBS_ID to WBS_ID;
 * some names, like FK_ID and CLNDR_ID, map to themselves.
 */
package com.pelsavia.infr.dbcrud.copy.binding.custom;

import java.util.HashMap;

public class CustomColumnWrapper
{

	private HashMap<String, String> joinKeyMap = null;

	/**
	 * Package-private, so only classes in this package can build the table.
	 */
	CustomColumnWrapper()
	{
		joinKeyMap = new HashMap<String, String>();
		joinKeyMap.put("PROJ_ID", "WBS_ID");
		joinKeyMap.put("WBS_ID", "PROJ_ID");
		joinKeyMap.put("ORIG_PROJ_ID", "PROJ_ID");
		joinKeyMap.put("CO_PROJECT_ID", "PROJ_ID");
		joinKeyMap.put("PARENT_WBS_ID", "WBS_ID");
		joinKeyMap.put("PARENT_DOC_ID", "DOC_ID");
		joinKeyMap.put("PRED_TASK_ID", "TASK_ID");
		joinKeyMap.put("PARENT_ACTV_CODE_ID", "ACTV_CODE_ID");
		joinKeyMap.put("FK_ID", "FK_ID");
		joinKeyMap.put("PRED_PROJ_ID", "PROJ_ID");
		joinKeyMap.put("CLNDR_ID", "CLNDR_ID");
	}

	/**
	 * A name not in the table gives false here and null from getValue.
	 */
	public boolean contains(String columnName)
	{
		return joinKeyMap.containsKey(columnName);
	}

	public String getValue(String columnName)
	{
		return joinKeyMap.get(columnName);
	}

}
