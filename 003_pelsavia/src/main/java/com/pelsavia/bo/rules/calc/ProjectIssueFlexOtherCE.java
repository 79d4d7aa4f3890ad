/*
 * Binds the engine to the project issue flex "other" table definition. dispatch ignores every
 * field name, because this table has no calculated fields to compute.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.ProjectIssueFlexOtherDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class ProjectIssueFlexOtherCE extends OriCalculateEngine
{
	static
	{
		initFields(ProjectIssueFlexOtherDef.PROJECTISSUEFLEXOTHER_DEF);
	}
    		
	public ProjectIssueFlexOtherCE(LDBEngine dbEngine)
	{
		super(dbEngine, ProjectIssueFlexOtherDef.PROJECTISSUEFLEXOTHER_DEF);
	}
	
	/**
	 * Left empty on purpose: every field name passed in is accepted without touching the rows.
	 */
	public void dispatch(
		String						sCFName,
		PrmRowSet 					prs, 
		Map<String, Integer>	mCodeToCol)
	throws IOException, PhoenixException, SQLException
	{
		// no calculated fields to dispatch
	}
	
}
