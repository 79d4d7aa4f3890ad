/*
 * A client-side Activity business object bound to ActivityDef.ACTIVITY_DEF, with user-defined
 * field support inherited from UdfBO. Its constructors hand the session commands, the definition
 * and either null or a given ObjectId to the superclass. Its typed accessors then read and write
 * owner string arrays and spread values by delegating to inherited field methods keyed by numeric
 * field index. Each getter and setter that share a name also share one index, so both reach the
 * same stored field.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.base.client.UdfBO;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

public class Activity extends UdfBO implements Serializable
{
	private static final long serialVersionUID = 438149504609312096L;
	//==========================================================================
	//
	// Constructors
	//
	//==========================================================================

	public Activity(PSessionCommands sessionCommands) throws PhoenixException
	{
		super(sessionCommands, com.pelsavia.bo.schema.def.ActivityDef.ACTIVITY_DEF, null);
	}

	public Activity(PSessionCommands sessionCommands, ObjectId objID) throws PhoenixException
	{
		super(sessionCommands, com.pelsavia.bo.schema.def.ActivityDef.ACTIVITY_DEF, objID);
	}

	/**
	 * Unlike the other two constructors, this one passes no session commands, definition or
	 * ObjectId to the superclass.
	 */
	public Activity()
	{
	}

	public Activity clone()
	{
		// Narrows the inherited clone result to Activity so callers need no cast of their own.
		return(Activity)super.clone();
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
		// The static helper takes the Activity definition explicitly, so no instance or session is
		// needed to extend the save options.
		return BusinessObject.addIconFieldNames(com.pelsavia.bo.schema.def.ActivityDef.ACTIVITY_DEF, userSaveOptions);
	}
	
	public void setOwnerNamesArray(int groupIndex, java.lang.String value)
	{
		// Writes one element, chosen by groupIndex, of field 570; getOwnerNamesArray reads the
		// same index, so the two must change together.
		setString(570, groupIndex, value);
	}
		
	public void setOwnerNamesArray(java.lang.String[] value)
	{
		// Replaces the whole of field 570 in one call rather than element by element.
		setStringArray(570, value);
	}

	public void setOwnerIDArray(int groupIndex, java.lang.String value)
	{
		setString(571, groupIndex, value);
	}
		
	public void setOwnerIDArray(java.lang.String[] value)
	{
		setStringArray(571, value);
	}

	public void setOwners(int groupIndex, java.lang.String value)
	{
		setString(572, groupIndex, value);
	}
		
	public void setOwners(java.lang.String[] value)
	{
		setStringArray(572, value);
	}
	
	public void setPeriodPerformanceSpread(com.pelsavia.common.value.spread.PeriodPerformanceSpread value) throws PhoenixException
	{
		// Goes through setValue, which, unlike the string setters here, can throw
		// PhoenixException.
		setValue(576, value);
	}
	
	public java.lang.String getOwnerNamesArray(int groupIndex)
	{
		return getString(570, groupIndex);
	}
		
	public java.lang.String[] getOwnerNamesArray()
	{
		return getStringArray(570);
	}

	public java.lang.String getOwnerIDArray(int groupIndex)
	{
		return getString(571, groupIndex);
	}
		
	public java.lang.String[] getOwnerIDArray()
	{
		return getStringArray(571);
	}

	public java.lang.String getOwners(int groupIndex)
	{
		return getString(572, groupIndex);
	}
		
	public java.lang.String[] getOwners()
	{
		return getStringArray(572);
	}
	
	public com.pelsavia.common.value.spread.ActivitySpread getActivitySpread() throws PhoenixException
	{
		// getBaseSpread returns a general spread type, so this cast throws ClassCastException if
		// the field holds some other kind of spread.
		return (com.pelsavia.common.value.spread.ActivitySpread)getBaseSpread(com.pelsavia.bo.schema.def.ActivityDef.FLD_ActivitySpread);
	}
	
	public com.pelsavia.common.value.spread.PeriodPerformanceSpread getPeriodPerformanceSpread() throws PhoenixException
	{
		return (com.pelsavia.common.value.spread.PeriodPerformanceSpread)getBaseSpread(com.pelsavia.bo.schema.def.ActivityDef.FLD_PeriodPerformanceSpread);
	}
}
