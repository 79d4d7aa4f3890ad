/*
 * Keeps a scenario's side tables in step with three of its fields inside the update transaction.
 * When field 12 changes, every scenuser row of the scenario is deleted and one row is inserted per
 * comma-separated user id. When field 14 or 17 changes, selected_flag on all scenproj or scenrole
 * rows of the scenario is reset to N, then set to Y for each id in that field's CSV list.
 * fixupLikeEscape and trackSql build the parameterized update statements used for this.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOUpdateProcessor;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.server.Scenario;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.ObjectId;

import java.sql.Types;
import java.util.List;

public class ScenarioUE extends BOUpdateProcessor
{
    public ScenarioUE(PTransaction pTran)
    {
        super(pTran);
   }

    @Override
    public void performUpdatesWithinTransaction (BusinessObject bo)
       		throws PhoenixException
	{
    	Scenario scenario = (Scenario) bo;

    	// The delete must come before the insert so the stored users end up exactly matching the
    	// field.
    	if (scenario.isFieldChanged(12))
    	{
    		deleteScenarioUsers(scenario);
    		insertScenarioUsers(scenario);
    	}

    	if (scenario.isFieldChanged(14))
    	{
    		//clear the selected flags of the scenario projects, then set them for the selected projects
    		updateSelectedObjects(scenario, 14, 
    				                        "scenproj", 
    				                        "proj_id");
    	}

    	if (scenario.isFieldChanged(17))
    	{
    		//clear the selected flags of the scenario roles, then set them for the selected roles
    		updateSelectedObjects(scenario, 17, 
    				                        "scenrole", 
    									    "role_id");
    	}
    }

    private void deleteScenarioUsers(Scenario scenario) throws PhoenixException
    {
    	int[] types = new int [] {Types.INTEGER};
    	Object[] values = new Object[] {scenario.getScenarioId()};

    	// Removes every user link of the scenario, so the inserts below fully replace the set.
    	executeSQL("delete scenuser where scenario_id = ?", types, values);
    }

    private void insertScenarioUsers(Scenario scenario) throws PhoenixException
    {
    	int[] types = new int [] {Types.INTEGER, Types.INTEGER};

    	String userIds = scenario.getUsers();

    	// A null or empty list leaves the scenario with no users, because the delete has already
    	// run.
    	if (userIds == null || "".equals(userIds))
    		return;

		ObjectId scenarioId = scenario.getScenarioId();
 		// Example: "5,9" inserts (scenario, 5) and (scenario, 9); each piece is bound as the raw
 		// split string against an INTEGER type.
 		String[] userArray = userIds.split( "," );
		for (int i = 0; i < userArray.length; i++)
		{
	    	Object[] values = new Object[] {scenarioId, userArray[i]};
    		executeSQL("insert into scenuser(scenario_id, user_id) values(?,?)", 
    				   types, 
    				   values);
		}
    }

    private void updateSelectedObjects(Scenario scenario, 
    		                           int selectedObjectsField, 
    		                           String table,
    		                           String objectIdField) 
    	throws PhoenixException
    {
    	// Under the create engine, flag maintenance is skipped entirely.
    	if (!calledByCreateEngine)
    	{
    		List<String> selectedObjectIds = StrUtil.csvToList(scenario.getString(selectedObjectsField));
    		
    		// Clearing first means any id dropped from the list ends up with selected_flag N.
    		executeSQL(
    			fixupLikeEscape(table), 
    			new int [] {Types.INTEGER}, 
    			new ObjectId [] {scenario.getScenarioId ()});
    		
    		// Both branches run the same statement per id; the loop builds the SQL once and reuses
    		// it, and an empty list only clears.
    		if (selectedObjectIds.size() == 1)
    		{
    			executeSQL(
    				trackSql(table, objectIdField),
    				new int [] {Types.INTEGER, Types.INTEGER},
				    new Object [] {scenario.getScenarioId(), selectedObjectIds.get(0)});
    		}
    		else if (selectedObjectIds.size() > 1)
    		{
    			String sql = trackSql(table, objectIdField);
    			for (String selectedObjectId : selectedObjectIds)
    			{
    				executeSQL(
    					sql,
    					new int [] {Types.INTEGER, Types.INTEGER},
    					new Object [] {scenario.getScenarioId(), selectedObjectId});
    			}
    		}
    	}
    }
    
    /**
     * Builds the SQL that clears the selected flag of all rows of a scenario.
     * 
     * @param table
     * @return SQL
     */
    protected String fixupLikeEscape(String table)
    {
    	StringBuilder builder = new StringBuilder(100);
    	// For table scenproj this gives: update scenproj set scenproj.selected_flag = 'N' where
    	// scenproj.scenario_id = ?
    	builder.append("update ").append(table);
		builder.append(" set ").append(table).append(".selected_flag = 'N' where ");
		builder.append(table).append(".scenario_id = ?");
		return builder.toString();
    }
    
    /**
     * Builds the SQL that sets the selected flag of a single object of a scenario.
     * 
     * @param table
     * @param objectIdField
     * @return SQL
     */
    protected String trackSql(String table, String objectIdField)
    {
    	StringBuilder builder = new StringBuilder(100);
    	builder.append("update ").append(table);
		builder.append(" set ").append(table).append(".selected_flag = 'Y' where ");
		builder.append(table).append(".scenario_id = ? and ");
		// For scenrole and role_id this gives: update scenrole set scenrole.selected_flag = 'Y'
		// where scenrole.scenario_id = ? and scenrole.role_id = ?
		builder.append(table).append('.').append(objectIdField).append(" = ? ");
		return builder.toString();
    }

    //builds the SQL that sets the selected flag of several objects of a scenario
    protected String buildSelectInSql(String scenarioId, String table, String objectIdField, List<String> selectedObjectIds)
    {
    	StringBuilder builder = new StringBuilder(100);
    	builder.append("update ").append(table);
		builder.append(" set ").append(table).append(".selected_flag = 'Y' where ");
		// Unlike trackSql, the scenario id is written into the text, and the ids are matched
		// through the clause built by SQLStatementUtil.getKeyORClause.
		builder.append(table).append(".scenario_id = ").append(scenarioId).append(" and ");
		builder.append(SQLStatementUtil.getKeyORClause(table + "." + objectIdField, selectedObjectIds));
		return builder.toString();
    }
}
