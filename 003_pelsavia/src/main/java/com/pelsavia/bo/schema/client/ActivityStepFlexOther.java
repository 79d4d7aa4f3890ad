package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.base.client.UdfBO;
import com.pelsavia.bo.schema.def.ActivityStepFlexOtherDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/** * This class represents the ActivityStepFlexOther business object.
 Represents the activity step flexible field: Other. */


public class ActivityStepFlexOther extends UdfBO implements Serializable
{

    /**
     * The same number appears in the sibling flex classes; serialization checks it per class name,
     * so there is no clash, but changing it breaks existing serialized instances.
     */
    private static final long serialVersionUID = -16021287963L;


    /**
     * This constructor creates an instance of the
     <code>com.pelsavia.bo.schema.client.ActivityStepFlexOther</code>
     class using a default value for the object ID.
     @param session A <code>PSessionCommands</code> object representing
     the current session.
     @see PSessionCommands */
    public ActivityStepFlexOther(PSessionCommands session) throws PhoenixException
    {
        // Null stands for the default object ID named in the javadoc.
        super(session, ActivityStepFlexOtherDef.ACTIVITYSTEPFLEXOTHER_DEF, null);
    }

    /**
     * Runs only the superclass no-arg constructor; neither a session nor a definition is set.
     */
    public ActivityStepFlexOther()
    {
    }


    /**
     * This constructor creates an instance of the
     * <code>com.pelsavia.bo.schema.client.ActivityStepFlexOther</code>
     * class using a given ObjectId.
     * @param session A <code>PSessionCommands</code> object representing
     *                the current session.
     * @param objID An <code>ObjectID</code> object containing the object ID
     *              of the instance. */
    public ActivityStepFlexOther(PSessionCommands session, ObjectId objID)
            throws PhoenixException
    {
        super(session, ActivityStepFlexOtherDef.ACTIVITYSTEPFLEXOTHER_DEF, objID);
    }


    /** * Used to make a copy of the object.
     @return The copied object.  */
    @Override
    public ActivityStepFlexOther clone()
    {
        // The superclass clone declares no checked exception, since this override declares none;
        // the covariant return spares callers a cast.
        return (ActivityStepFlexOther)super.clone();
    }


    /** * This function manages the field names string. Adds the needed
      icons field names to incoming field names string.
      @param fieldNames The requested fields name.
      @return the field names with icons field names added (if needed)
      to it.  */
    public static String addIconFieldNames(String fieldNames)
        throws PhoenixException
    {
        // Supplies the ActivityStepFlexOther definition so callers pass only the field list.
        return BusinessObject.addIconFieldNames(
            ActivityStepFlexOtherDef.ACTIVITYSTEPFLEXOTHER_DEF, fieldNames);
    }

}
