/*
 * Binds FilteredGanttViewBO to ProjectViewDef.PROJECTVIEW_DEF and adds typed access to two
 * string-array fields. The constructors, clone and addIconFieldNames follow the same pattern as
 * the plain BusinessObject wrappers. The id and name arrays are reached by numeric field slots
 * through setString, setStringArray, getString and getStringArray. getUserId instead reads through
 * getValue with a named field constant.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.base.client.FilteredGanttViewBO;
import com.pelsavia.bo.schema.def.ProjectViewDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;
import com.pelsavia.PhoenixException;

/**
 * 
 * BusinessObject class for projectview definition.
 *
 */
public class ProjectView extends FilteredGanttViewBO implements Serializable
{
	private static final long serialVersionUID = 2931455698348314316L;

	public ProjectView(PSessionCommands pcs) 
	  throws com.pelsavia.PhoenixException
	{
		super(pcs, ProjectViewDef.PROJECTVIEW_DEF, null);
	}

	public ProjectView() 
	{
		super();
	}

	public ProjectView(PSessionCommands pcs, ObjectId objID) 
	  throws com.pelsavia.PhoenixException
	{
		super(pcs, ProjectViewDef.PROJECTVIEW_DEF, objID);
	}

	public ProjectView clone() {
		return (ProjectView) super.clone();
	}

	public static String addIconFieldNames(String origFields)
	  throws com.pelsavia.PhoenixException
	{
		return BusinessObject.addIconFieldNames(ProjectViewDef.PROJECTVIEW_DEF, origFields);		
	}

	// Field 7 holds the user ids, field 8 the user names of the view's users
	public void setProjectViewUserIdArray(int index, String projectViewUserIdArray)
	{
		// Writes one element at index in slot 7; the setter for slot 8 is separate, so an id and
		// its name are only paired if the caller sets both at the same index.
		setString(7, index, projectViewUserIdArray);
	}

	public void setProjectViewUserIdArray(String[] projectViewUserIdArray)
	{
		// Replaces the whole slot-7 array in one call; slot 8 is not touched, so the two arrays
		// can differ in length.
		setStringArray(7, projectViewUserIdArray);
	}

	public void setProjectViewUserNameArray(int index, String projectViewUserNameArray)
	{
		setString(8, index, projectViewUserNameArray);
	}

	public void setProjectViewUserNameArray(String[] projectViewUserNameArray)
	{
		setStringArray(8, projectViewUserNameArray);
	}

	public String getProjectViewUserIdArray(int index)
	{
		// Reads element index from slot 7; the getter at the same index of slot 8 gives the
		// matching name only if both were written in step.
		return getString(7, index);
	}

	public String[] getProjectViewUserIdArray()
	{
		return getStringArray(7);
	}

	public String getProjectViewUserNameArray(int index)
	{
		return getString(8, index);
	}

	public String[] getProjectViewUserNameArray()
	{
		// Returns the whole slot-8 array, as held by the superclass's getStringArray.
		return getStringArray(8);
	}



  public String getUserId() throws PhoenixException
  {
    // Unlike the slot-numbered accessors above, this one goes through getValue and the FLD_UserId
    // constant and can throw PhoenixException.
    return getValue(ProjectViewDef.FLD_UserId);
  }
}
