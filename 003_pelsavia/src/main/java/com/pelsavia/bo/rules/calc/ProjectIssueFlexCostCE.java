/*
 * Binds the engine to the project issue flex cost table definition. dispatch ignores every field
 * name, because this table defines no calculated fields and nothing needs to run.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.ProjectIssueFlexCostDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class ProjectIssueFlexCostCE extends OriCalculateEngine
{
	static
	{
		initFields(ProjectIssueFlexCostDef.PROJECTISSUEFLEXCOST_DEF);
	}
    		
	public ProjectIssueFlexCostCE(LDBEngine dbEngine)
	{
		super(dbEngine, ProjectIssueFlexCostDef.PROJECTISSUEFLEXCOST_DEF);
	}
	
	/**
	 * Left empty on purpose: any field name passed in is accepted and produces no change to the
	 * rows.
	 */
	public void dispatch(
		String						sCalcFieldName,
		PrmRowSet 					prs, 
		Map<String, Integer>		mColNameToIndex)
	throws IOException, PhoenixException, SQLException
	{
		// no calculated fields to dispatch
	}
	
}
