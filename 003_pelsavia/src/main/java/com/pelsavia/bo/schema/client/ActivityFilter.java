/*
 * A filter business object for activities, bound to ActivityFilterDef.ACTIVITYFILTER_DEF and built
 * on FilterBO. It keeps two parallel string-array fields of user ids and user names. Each field
 * can be read or written as one element chosen by a group index, or as a whole array. Field
 * indexes 5 and 6 are shared between the matching getters and setters.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.base.client.FilterBO;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

public class ActivityFilter extends FilterBO implements Serializable
{
	private static final long serialVersionUID = -2485863380479L;
	//==========================================================================
	//
	// Constructors
	//
	//==========================================================================

	public ActivityFilter(PSessionCommands sessionCommands) throws PhoenixException
	{
		super(sessionCommands, com.pelsavia.bo.schema.def.ActivityFilterDef.ACTIVITYFILTER_DEF, null);
	}

	public ActivityFilter(PSessionCommands sessionCommands, ObjectId objID) throws PhoenixException
	{
		// Passes the given ObjectId through, whereas the one-argument constructor passes null.
		super(sessionCommands, com.pelsavia.bo.schema.def.ActivityFilterDef.ACTIVITYFILTER_DEF, objID);
	}

	public ActivityFilter()
	{
	}

	public ActivityFilter clone()
	{
		// Narrows the inherited clone result to ActivityFilter so callers need no cast.
		return(ActivityFilter)super.clone();
	}

	//==========================================================================
	//
	// Public static methods
	//
	//==========================================================================

	/**
	 * Adds the icon field names of this object type to the given save options.
	 * Needed when filtering or sorting by icon field names.
	 *
	 * @param userSaveOptions the regular save options
	 *
	 * @return the save options with the icon field names added
	 * @throws PhoenixException
	 */
	public static String addIconFieldNames(String userSaveOptions) throws PhoenixException
	{
		return BusinessObject.addIconFieldNames(com.pelsavia.bo.schema.def.ActivityFilterDef.ACTIVITYFILTER_DEF, userSaveOptions);
	}
	
	public void setActivityFilterUserIdArray(int groupIndex, java.lang.String value)
	{
		// Writes only the element at groupIndex of field 5; the user name array in field 6 is not
		// updated with it.
		setString(5, groupIndex, value);
	}
		
	public void setActivityFilterUserIdArray(java.lang.String[] value)
	{
		// Replaces all of field 5 at once; field 6 is left as it was, so callers keep the two
		// arrays aligned themselves.
		setStringArray(5, value);
	}

	public void setActivityFilterUserNameArray(int groupIndex, java.lang.String value)
	{
		setString(6, groupIndex, value);
	}
		
	public void setActivityFilterUserNameArray(java.lang.String[] value)
	{
		setStringArray(6, value);
	}

	public java.lang.String getActivityFilterUserIdArray(int groupIndex)
	{
		// Reads from field 5, the same index the id setters write.
		return getString(5, groupIndex);
	}
		
	public java.lang.String[] getActivityFilterUserIdArray()
	{
		return getStringArray(5);
	}

	public java.lang.String getActivityFilterUserNameArray(int groupIndex)
	{
		// Reads from field 6, the same index the name setters write.
		return getString(6, groupIndex);
	}
		
	public java.lang.String[] getActivityFilterUserNameArray()
	{
		return getStringArray(6);
	}
}
