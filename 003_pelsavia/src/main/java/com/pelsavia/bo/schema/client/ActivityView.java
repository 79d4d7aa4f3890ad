package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.base.client.FilteredGanttViewBO;
import com.pelsavia.bo.schema.def.ActivityViewDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/** * This class represents the ActivityView business object. ActivityView
 represents an activity view. */


public class ActivityView extends FilteredGanttViewBO implements Serializable
{

    /**
     * Changing this value makes ActivityView instances serialized under the old value fail to
     * deserialize.
     */
    private static final long serialVersionUID = -4148030584791970171L;


    /**
     * This constructor creates an instance of the
     <code>com.pelsavia.bo.schema.client.ActivityView</code>
     class using a default value for the object ID.
     @param session A <code>PSessionCommands</code> object representing
     the current session.
     @see PSessionCommands */
    public ActivityView(PSessionCommands session) throws PhoenixException
    {
        // Null is the default object ID; the definition goes to the FilteredGanttViewBO
        // superclass.
        super(session, ActivityViewDef.ACTIVITYVIEW_DEF, null);
    }

    /**
     * Runs only the superclass no-arg constructor, so no session or definition is bound here.
     */
    public ActivityView()
    {
    }


    /**
     * This constructor creates an instance of the
     * <code>com.pelsavia.bo.schema.client.ActivityView</code>
     * class using a given ObjectId.
     * @param session A <code>PSessionCommands</code> object representing
     *                the current session.
     * @param objID An <code>ObjectID</code> object containing the object ID
     *              of the instance. */
    public ActivityView(PSessionCommands session, ObjectId objID)
            throws PhoenixException
    {
        super(session, ActivityViewDef.ACTIVITYVIEW_DEF, objID);
    }


    /** * Used to make a copy of the object.
     @return The copied object.  */
    @Override
    public ActivityView clone()
    {
        // The superclass clone declares no checked exception, since this override declares none;
        // the covariant return avoids a cast.
        return (ActivityView)super.clone();
    }


    /** * This function manages the field names string. Adds the needed
      icons field names to incoming field names string.
      @param fieldNames The requested fields name.
      @return the field names with icons field names added (if needed)
      to it.  */
    public static String addIconFieldNames(String fieldNames)
        throws PhoenixException
    {
        // Supplies the ActivityView definition so callers pass only the field list;
        // PhoenixException propagates.
        return BusinessObject.addIconFieldNames(
            ActivityViewDef.ACTIVITYVIEW_DEF, fieldNames);
    }

    /**
     * This function sets the specified element of the activityViewUserIdArray property
     * associated with the ActivityView object.
     * An array of the object IDs of the Users a view is shared with.
     * @param index The position of the element to set.
     * @param activityViewUserIdArray The object ID of the User.
     */
    public void setActivityViewUserIdArray(
        int index, String activityViewUserIdArray)
    {
        // Field 5 holds the shared-user IDs; the getters read the same index, so changing the
        // number on one side alone stops values reading back.
        setString(5, index, activityViewUserIdArray);
    }


    /**
     * This function sets the activityViewUserIdArray property, an array of object IDs,
     * values specified in the argument array.
     * An array of the object IDs of the Users a view is shared with.
     * @param activityViewUserIdArray The array of objectIDs corresponding to the User.
     */
    public void setActivityViewUserIdArray(
        String[] activityViewUserIdArray)
    {
        // Replaces the whole ID array and leaves the name array in field 6 as it was, so element i
        // of each describes the same user only if callers set both.
        setStringArray(5, activityViewUserIdArray);
    }


    /**
     * This function sets the specified element of the activityViewUserNameArray property
     * associated with the ActivityView object.
     * An array of the Names of Users a view is shared with.
     * @param index The position of the element to set.
     * @param activityViewUserNameArray The Name of the User.
     */
    public void setActivityViewUserNameArray(
        int index, String activityViewUserNameArray)
    {
        // Field 6 holds the user names, stored apart from the IDs in field 5; the getters must use
        // the same index.
        setString(6, index, activityViewUserNameArray);
    }


    /**
     * This function sets the activityViewUserNameArray property, an array of Names,
     * values specified in the argument array.
     * An array of the Names of Users a view is shared with.
     * @param activityViewUserNameArray The array of Names corresponding to the User.
     */
    public void setActivityViewUserNameArray(
        String[] activityViewUserNameArray)
    {
        // Replaces the whole name array without touching the ID array in field 5.
        setStringArray(6, activityViewUserNameArray);
    }

    /**
     * This function retrieves the specified element of the array that represents the activityViewUserIdArray
     * property associated with the ActivityView object.
     * An array of the object IDs of the Users a view is shared with.
     * @return String  specified element in the array.
     */
    public String getActivityViewUserIdArray(int index)
    {
        // Must read the same field index that setActivityViewUserIdArray writes.
        return getString(5, index);
    }


    /**
     * This function retrieves all the elements of the array that represents activityViewUserIdArray
     * property associated with the ActivityView object.
     * An array of the object IDs of the Users a view is shared with.
     * @return String[] array of values that correspond to activityViewUserIdArray
     */
    public String[] getActivityViewUserIdArray()
    {
        // Returns every element of field 5, the counterpart of setStringArray(5, ...) above.
        return getStringArray(5);
    }

    /**
     * This function retrieves the specified element of the array that represents the activityViewUserNameArray
     * property associated with the ActivityView object.
     * An array of the Names of the Users a view is shared with.
     * @return String  specified element in the array.
     */
    public String getActivityViewUserNameArray(int index)
    {
        // Must read the same field index that setActivityViewUserNameArray writes.
        return getString(6, index);
    }


    /**
     * This function retrieves all the elements of the array that represents activityViewUserNameArray
     * property associated with the ActivityView object.
     * An array of the Names of the Users a view is shared with.
     * @return String[] array of values that correspond to activityViewUserNameArray
     */
    public String[] getActivityViewUserNameArray()
    {
        // Returns every element of field 6, the counterpart of setStringArray(6, ...) above.
        return getStringArray(6);
    }




    public String getFilter() throws PhoenixException
    {
        return(getValue(ActivityViewDef.FLD_Filter));
    }

    public String getUserId() throws PhoenixException
    {
        return(getValue(ActivityViewDef.FLD_UserId));
    }
}
