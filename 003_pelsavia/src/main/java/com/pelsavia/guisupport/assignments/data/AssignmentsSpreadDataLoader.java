/*
 * Loads assignment data for the spread mode of the assignments view, in a session of its own. The
 * constructor keeps only the given view's values map. load rebuilds an AssignmentView from those
 * values in the new session and sets the spread request options, passing in the assignment field
 * list. It then loads the user, the activity filter objects and the assignments, adds them to a
 * new store and marks the assignments as changed. Failures inside the load are wrapped in one
 * RemoteDataException, and no fields are stripped from the loaded assignments.
 */
package com.pelsavia.guisupport.assignments.data;

import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.remoting.DefaultRemoteDataStore;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.client.Assignment;
import com.pelsavia.bo.schema.client.AssignmentView;
import com.pelsavia.bo.schema.client.User;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.enm.GanttMode;
import com.pelsavia.guisupport.common.DataLoaderSessionCreator;

import java.util.List;
import java.util.Map;
import java.util.Properties;

public class AssignmentsSpreadDataLoader extends AssignmentsDataLoader
{   
    private static final long serialVersionUID = -5200741015310949779L;
    
	private final Map<String,Object> m_assignmentViewValues;
    public AssignmentsSpreadDataLoader(Properties properties, AssignmentView assignmentView)
    {
        super(properties);
        
        m_assignmentViewValues = assignmentView.getValuesMap();
    }

	@Override
    public RemoteDataStore load() throws RemoteDataException
    {
        PSessionCommands session = DataLoaderSessionCreator.createSession(m_properties);
        DefaultRemoteDataStore dataStore = new DefaultRemoteDataStore(session);
        
        // Checked before the try, so a failure here is not wrapped in the spread-data exception.
        boolean isTeamMember = isTeamMember(session);

        try
        {          
        	// The field list starts with the assignment id and is handed to both
        	// setSpreadRequestOptions and loadAssignments.
        	StringBuilder assnFields  = new StringBuilder(AssignmentDef.FLD_AssignmentId);         
            AssignmentView assignmentView = new AssignmentView(session);
            assignmentView.replaceValues(m_assignmentViewValues);
            PRequestOptions options = setSpreadRequestOptions(assignmentView, assnFields, GanttMode.SPREAD.toString());

            //Load the user
            User user = loadUser(session, dataStore);
            dataStore.addBusinessObject(user);

            //Load the activity filter data
            loadActivityFilterObjects(dataStore, user);    
            
            // Access control depends on whether the session user is a team member.
            Assignment[] assignments = loadAssignments(session, assignmentView, dataStore, getUserAccessControl(session,  isTeamMember), assnFields, options);
            
            dataStore.addBusinessObjects(assignments);
            setChangedObjects(dataStore, Assignment.class, assignments);
            
            return dataStore;
        }
        catch (Exception ex)
        {
            throw new RemoteDataException("Failed loading spread data for assignments", ex);
        }
    }

    @Override
    protected void removeInvalidFields(List<Assignment> allAssignments, boolean truncated)
    {
        // no fields are removed for spread data
    }
}
