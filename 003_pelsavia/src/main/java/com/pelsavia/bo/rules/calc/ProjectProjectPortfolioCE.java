/*
 * Binds CalculateEngineImpl to the ProjectProjectPortfolio table definition. It adds no calc_
 * methods and does not override dispatch, so all behaviour is inherited.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.ProjectProjectPortfolioDef;

//
// This is the CE for the ProjectProjectPortfolio table.
//
public class ProjectProjectPortfolioCE extends CalculateEngineImpl
{
	static
	{
		initFields(ProjectProjectPortfolioDef.PROJECTPROJECTPORTFOLIO_DEF);
	}
		
	public ProjectProjectPortfolioCE(LDBEngine dbEngine)
	{
		super(dbEngine, ProjectProjectPortfolioDef.PROJECTPROJECTPORTFOLIO_DEF);
	}
	
	
}
