/*
 * Computes the calculated columns of project issue rows held in a PrmRowSet. dispatch passes a
 * calculated-field name to ProjectIssueCEDispatch, which calls back into the public calc_ methods.
 * Each calc_ method hands off to a private worker that rewinds the row set, visits every row and
 * writes one column. calcAppliesToName reads the AppliesTo value that calcAppliesTo writes, so it
 * needs that column filled first.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.ProjectIssueDef;
import com.pelsavia.bo.schema.dispatch.ProjectIssueCEDispatch;
import com.pelsavia.common.StrUtil;
import com.pelsavia.enm.IssueAppliesTo;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class ProjectIssueCE extends CalculateEngineImpl
{
	static
	{
		// Runs once, when the class loads, and registers the fields of the project issue table
		// definition.
		initFields(ProjectIssueDef.PROJECTISSUE_DEF);
	}
		
	public ProjectIssueCE(LDBEngine dbEngine)
	{
		super(dbEngine, ProjectIssueDef.PROJECTISSUE_DEF);
	}
	
	public void dispatch(
		String						sCalcFieldName,
		PrmRowSet 					prs,
		Map<String, Integer>		mColNameToIndex)
	throws IOException, PhoenixException, SQLException
	{
		ProjectIssueCEDispatch.dispatch(this, sCalcFieldName, prs, mColNameToIndex);
	}
	
	//
	// Calculates the Raw Text Note column.
	//
	public void calc_RawTextNote(
			PrmRowSet 					prs, 
			Map<String, Integer>		mColNameToIndex)
		throws SQLException, PrmRowSetException
	{
		calcRawTextNote(prs, mColNameToIndex);
	}
	
	//
	// Calculates the AppliesTo column for issues which tells us whether the 
	// issue applies to an activity, a WBS or the project itself.
	//
	public void calc_AppliesTo(
			PrmRowSet 					prs, 
			Map<String, Integer>		mColNameToIndex)
		throws SQLException, PrmRowSetException
	{
		calcAppliesTo(prs, mColNameToIndex);
	}
	
	public void calc_AppliesToName(
			PrmRowSet 					prs, 
			Map<String, Integer>		mColNameToIndex)
		throws SQLException, PrmRowSetException
	{
		calcAppliesToName(prs, mColNameToIndex);
	}
	
	private void calcAppliesTo(
			PrmRowSet 					prs, 
			Map<String, Integer>		mColNameToIndex)
		throws SQLException, PrmRowSetException
	{
		int colAppliesTo 		= findColumn(ProjectIssueDef.FLD_AppliesTo, mColNameToIndex);
		int colActivityID		= findColumn(ProjectIssueDef.FLD_ActivityId, mColNameToIndex);
		int colWBSID			= findColumn(ProjectIssueDef.FLD_WbsId, mColNameToIndex);
		int colProjectWBSID 	= findColumn(ProjectIssueDef.FLD_ProjectId, mColNameToIndex);
		
		// Rewinding first means every row is visited, even if an earlier calculation left the
		// cursor part way through the set.
		prs.beforeFirst();
			
		// Each branch below overwrites this starting value, so no row inherits the previous row's
		// type.
		IssueAppliesTo type 	= IssueAppliesTo.ACTIVITY;
		while (prs.next())
		{
			// Only the activity ID goes through StrUtil.trim before the StrUtil.isEmpty test. The
			// project and WBS IDs are used exactly as read.
			String activityID	= StrUtil.trim(prs.getString(colActivityID));
			String projectWBSID		= prs.getString(colProjectWBSID);
			String WBSID		= prs.getString(colWBSID);
			
			if(StrUtil.isEmpty(activityID))
			{
				// With no activity, equal IDs mean the issue sits on the project's own WBS node.
				// Project "100" with WBS "100" gives PROJECT, and project "100" with WBS "205"
				// gives WBS. compareTo needs a non-null project ID.
				if(projectWBSID.compareTo(WBSID) == 0)
					type 		= IssueAppliesTo.PROJECT;
				else 
					type 		= IssueAppliesTo.WBS;
			}
			else
				type			= IssueAppliesTo.ACTIVITY;
			
			// The enum's toString form is what calcAppliesToName later compares against.
			prs.updateString(colAppliesTo, type.toString());
		}
	}
	
	private void calcAppliesToName(
			PrmRowSet 					prs, 
			Map<String, Integer>		mColNameToIndex)
		throws SQLException, PrmRowSetException
	{
		int colAppliesTo 		= findColumn(ProjectIssueDef.FLD_AppliesTo, mColNameToIndex);
		int colAppliesToName 	= findColumn(ProjectIssueDef.FLD_AppliesToName, mColNameToIndex);
		
		int colActivityName		= findColumn(ProjectIssueDef.FLD_ActivityName, mColNameToIndex);
		int colWBSName			= findColumn(ProjectIssueDef.FLD_WbsName, mColNameToIndex);
		
		prs.beforeFirst();
		
		while (prs.next())
		{
			String appliesTo		= prs.getString(colAppliesTo);
			
			// Only an exact ACTIVITY match takes the activity name. PROJECT, WBS or any other
			// value takes the WBS name, and appliesTo must be non-null for compareTo.
			if(appliesTo.compareTo(IssueAppliesTo.ACTIVITY.toString()) == 0)
			{
				String activityName	= prs.getString(colActivityName);
				prs.updateString(colAppliesToName, activityName);
			}
			else
			{
				String wbsName		= prs.getString(colWBSName);
				prs.updateString(colAppliesToName, wbsName);
			}
			
		}
	}

}
