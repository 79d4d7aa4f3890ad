package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.UpdateEngineImpl;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.ScenarioDef;
import com.pelsavia.bo.schema.server.Scenario;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.ObjectId;

import java.sql.Types;
import java.util.List;

/**
 * 
 * This UE performs update the following information:
 * <ul>
 * 
 * <li> This UE ensures that the scenario's list of users is synchronized with
 * the scenario's user table.
 * <li> This UE ensures that the scenario's list of selected projects is
 * synchronized with the scenario's project table.
 * <li> This UE ensures that the scenario's list of logical resources/roles is
 * synchronized with the scenario's logical resource/role table.
 * </ul>
 * 
 */

public class ScenarioUE
    extends UpdateEngineImpl
{

    /**
     * Constructor for ScenarioUE.
     * @param pTran
     */
    public ScenarioUE(PTransaction pTran)
    {
        super(pTran);
    }

    /**
     * Adds the DML statements that keep the scenario's user, project and role
     * tables in line with the changed fields of the scenario.
     * 
     * @param bo
     *            BusinessObject The business object on which SQL statement
     *            need to be created
     */
    @Override
    public void performUpdatesWithinTransaction(BusinessObject bo)
        throws PhoenixException
    {
        // The update engine is only run for Scenario objects; any other business object fails on
        // this cast.
        Scenario scenario = (Scenario)bo;
        // users
        if ( scenario.isFieldChanged(ScenarioDef.ID_Users) )
        {
            // Deleting before inserting leaves the user table holding exactly the current list. An
            // empty list leaves no rows, because createScenarioUsers then returns early.
            deleteScenarioUsers(scenario);
            createScenarioUsers(scenario);
        }
        
        // selected projects
        if ( scenario.isFieldChanged(ScenarioDef.ID_SelectedProjectIds) )
        {
            updateSelectedObjectIds(scenario, ScenarioDef.ID_SelectedProjectIds, "scenproj", "proj_id");
         
        }
        
        // selected roles
        if ( scenario.isFieldChanged(ScenarioDef.ID_SelectedRoleIds) )
        {
            updateSelectedObjectIds(scenario, ScenarioDef.ID_SelectedRoleIds, "scenrole", "role_id");
         
        }
        
    }

    /**
     * Delete the user entries from ScenUser table
     * 
     * @param scenario
     *            Scenario to delete
     * @throws PhoenixException
     */
    private void deleteScenarioUsers(Scenario scenario)
        throws PhoenixException
    {
        addDMLSQLToTransaction("delete scenuser where scenario_id = ?",
                               new int[] { Types.INTEGER },
                               new Object[] { scenario.getScenarioId() });
    }

    /**
     * Create user entries in ScenUser table, one row for each user id in the
     * scenario's comma separated user list.
     * 
     * @param scenario
     *            Scenario to update
     * @throws PhoenixException
     */
    private void createScenarioUsers(Scenario scenario)
        throws PhoenixException
    {

        String userIds = scenario.getUsers();
        // A null or empty list adds nothing, so after the delete above the scenario has no user
        // rows.
        if ((userIds == null) || "".equals(userIds))
            return;

        // add entries to scenuser
        ObjectId scenarioId = scenario.getScenarioId();
        
        // get user_ids
        String[] userArray = userIds.split(",");
        
        // Each comma-separated piece becomes one row, bound as an INTEGER user id. String.split
        // drops trailing empty pieces, so "5,7," gives two rows.
        for ( int i = 0; i < userArray.length; i++ )
        {
         //add the entry in scenuser table
         addDMLSQLToTransaction( "insert into scenuser(scenuser_id," +
                   "scenario_id, " +
                   "user_id) " +
                   "values(" +
                   "scenuser_seq.nextval," +
                   "?," +
                   "?)",
                   new int[] { Types.INTEGER,
                               Types.INTEGER },
                   new Object[] { scenarioId,
                   userArray[i]});


        }
        


    }
    
    /**
     * Create and/or delete selected objects for scenario.
     * 
     * @param scenario
     * @param selectedObjectsField selected field id
     * @param table
     * @param objectIdField
     *            table database row id
     * @throws PhoenixException
     */
    private void updateSelectedObjectIds(Scenario scenario, int selectedObjectsField, 
            String table, String objectIdField)
        throws PhoenixException
    {
        // When this engine is called by the create engine, the selection table is not touched at
        // all.
        if ( !m_bCalledByCreateEngine )
        {
            // This runs for both the project and the role selections; the field number, table and
            // id column passed in decide which.
            List<String> selectedObjectIds = StrUtil.csvToList( scenario.getString( selectedObjectsField ) );          
          
            //unselect previous selections first regardless of selecting single or multiple objects.
            addDMLSQLToTransaction( 
                    getUnselectAllSQL( table ),
                        new int[] { Types.INTEGER },
                        new ObjectId[] { scenario.getScenarioId() } );
            
            // One id is bound as a parameter. Several ids go into a single statement built with an
            // OR clause. An empty list stops after the unselect, leaving every row of this
            // scenario at 'N'.
            if( selectedObjectIds.size() == 1 )
            {               
                // select only the one object
                addDMLSQLToTransaction( 
                    getSelectSingleObjectSQL( table, objectIdField ),
                        new int[] { Types.INTEGER, Types.INTEGER },
                        new Object[] { scenario.getScenarioId(),
                                    selectedObjectIds.get(0)
                        } ); 
            }
            else if( selectedObjectIds.size() > 1 )
            {
                // select multiple objects
                addDMLSQLToTransaction( getSelectMultipleObjectSQL(
                    scenario.getScenarioId().toString(), table, objectIdField, selectedObjectIds));
            }
         
        }
        
        
    }





    /**
     * unselect all previous form the table where other current selections are
     * made.
     * 
     * @param table
     *            name of the selected objects table
     * @return update SQL
     */
    protected String getUnselectAllSQL(
            String table )
    {

        // For "scenproj" this gives "update scenproj set scenproj.selected_flag = 'N' where
        // scenproj.scenario_id = ?".
        StringBuilder sb = new StringBuilder(100);

        sb.append( "update " ).append( table );
        sb.append( " set " ).append( table ).append(".selected_flag = 'N' where " );
        sb.append(table ).append(".scenario_id = ?" );

        return ( sb.toString() );
    }

    /**
     * Select the single object in the selected objects table.
     * 
     * @param table
     * @param objectIdField
     * 
     * @return update SQL
     */
    protected String getSelectSingleObjectSQL( 
            String table,
            String objectIdField)
    {

        StringBuilder sb = new StringBuilder(100);

        sb.append( "update " ).append(table);
        sb.append( " set " ).append( table ).append(".selected_flag = 'Y' where " );
        sb.append(table ).append(".scenario_id = ? and " );
        // For "scenrole"/"role_id" this ends "and scenrole.role_id = ? ". The parameters must
        // follow the same order: scenario id, then object id. Only rows already in the table can
        // be flagged, because this is an update and not an insert.
        sb.append(table ).append('.').append(objectIdField).append(" = ? ");

        return ( sb.toString() );
    }

    /**
     * Select one or more objects in the the selected objects table.
     * 
     * @param scenarioId
     *            id of the scenario
     * @param table
     *            name of the selected objects table
     * @param objectIdField
     *            id of the object associated with the scenario
     * @param selectedObjectIds
     *            a list if the object ids to select
     * 
     * @return update SQL
     */
    protected String getSelectMultipleObjectSQL(
            String scenarioId,
            String table,
            String objectIdField,
            List<String> selectedObjectIds )
    {

        StringBuilder sb = new StringBuilder(100);

        sb.append( "update " ).append( table );
        sb.append( " set " ).append( table ).append(".selected_flag = 'Y' where " );
        // The scenario id is written into the text here and not bound, so the finished statement
        // is added without parameter types or values.
        sb.append(table ).append(".scenario_id = "+scenarioId+" and " );
        

        // The clause built from the id list follows "and" directly, so it must be a complete
        // condition on table.objectIdField.
        sb.append( SQLStatementUtil.getKeyORClause( table+"."+objectIdField,
                selectedObjectIds ) );

        return ( sb.toString() );
    }

    

}
