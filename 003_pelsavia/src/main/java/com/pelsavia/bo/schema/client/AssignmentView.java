package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.base.client.FilteredGanttViewBO;
import com.pelsavia.bo.schema.def.AssignmentViewDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * A client side representation of a single record in the assignmentView table.
 */
public class AssignmentView extends FilteredGanttViewBO implements Serializable
{
    /**
     * Keep this value fixed. Serialized AssignmentView copies only deserialize while it matches.
     */
    private static final long serialVersionUID = 5124113778994586336L;

    public AssignmentView(PSessionCommands session) throws PhoenixException
    {
        super(session, AssignmentViewDef.ASSIGNMENTVIEW_DEF, null);
    }

    public AssignmentView()
    {
        super();
    }

    public AssignmentView(PSessionCommands session, ObjectId objID) throws PhoenixException
    {
        super(session, AssignmentViewDef.ASSIGNMENTVIEW_DEF, objID);
    }

    public AssignmentView clone()
    {
        return (AssignmentView) super.clone();
    }

    /**
     * The call is qualified with BusinessObject so the two-argument static method there is called
     * directly, whatever FilteredGanttViewBO declares under the same name.
     */
    public static String addIconFieldNames (String viewFieldNames) throws PhoenixException {
        return BusinessObject.addIconFieldNames(AssignmentViewDef.ASSIGNMENTVIEW_DEF, viewFieldNames);
    }

    /**
    * Sets an index value for <code>AssignmentViewUserIdArray</code>
    */
    public void setAssignmentViewUserIdArray (int index, String assignmentViewUserIdArray) {
        // Position 7 holds the user id array and position 8 the user name array. Every setter and
        // getter for one array must use the same position, or values go into the other field.
        setString(7, index, assignmentViewUserIdArray);
    }

    /**
    * Sets the entire value for <code>AssignmentViewUserIdArray</code>
    */
    public void setAssignmentViewUserIdArray (String[] assignmentViewUserIdArray) {
        // This replaces the whole array at position 7. The indexed form sets only one element.
        setStringArray(7, assignmentViewUserIdArray);
    }

    /**
    * Sets an index value for <code>AssignmentViewUserNameArray</code>
    */
    public void setAssignmentViewUserNameArray (int index, String assignmentViewUserNameArray) {
        setString(8, index, assignmentViewUserNameArray);
    }

    /**
    * Sets the entire value for <code>AssignmentViewUserNameArray</code>
    */
    public void setAssignmentViewUserNameArray (String[] assignmentViewUserNameArray) {
        setStringArray(8, assignmentViewUserNameArray);
    }

    /**
    * Retrieves the value for <code>AssignmentViewUserIdArray</code>,
    * for a single element of its associated array
    */
    public String getAssignmentViewUserIdArray(int index) {
        return getString(7, index);
    }

    /**
    * Retrieves the entire array for <code>AssignmentViewUserIdArray</code>
    */
    public String[] getAssignmentViewUserIdArray() {
        return getStringArray(7);
    }

    /**
    * Retrieves the value for <code>AssignmentViewUserNameArray</code>,
    * for a single element of its associated array
    */
    public String getAssignmentViewUserNameArray(int index) {
        return getString(8, index);
    }

    /**
    * Retrieves the entire array for <code>AssignmentViewUserNameArray</code>
    */
    public String[] getAssignmentViewUserNameArray() {
        return getStringArray(8);
    }


	public String getUserId() throws PhoenixException {
		// This overrides the superclass getter and reads FLD_UserId, which setUserId writes as
		// literal position 3.
		return getValue(AssignmentViewDef.FLD_UserId);
	}
}
