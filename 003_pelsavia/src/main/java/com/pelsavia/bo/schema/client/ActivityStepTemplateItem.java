package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.base.client.UdfBO;
import com.pelsavia.bo.schema.def.ActivityStepTemplateItemDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/** * This class represents the ActivityStepTemplateItem business object.
 Represents an activity step template item. */


public class ActivityStepTemplateItem extends UdfBO implements Serializable
{

    /**
     * Changing this value makes ActivityStepTemplateItem instances serialized under the old value
     * fail to deserialize.
     */
    private static final long serialVersionUID = 320871465029L;


    /**
     * This constructor creates an instance of the
     <code>com.pelsavia.bo.schema.client.ActivityStepTemplateItem</code>
     class using a default value for the object ID.
     @param session A <code>PSessionCommands</code> object representing
     the current session.
     @see PSessionCommands */
    public ActivityStepTemplateItem(PSessionCommands session) throws PhoenixException
    {
        // Null is the default object ID; the definition goes to the UdfBO superclass.
        super(session, ActivityStepTemplateItemDef.ACTIVITYSTEPTEMPLATEITEM_DEF, null);
    }

    /**
     * Only the superclass no-arg constructor runs; no session or definition is supplied.
     */
    public ActivityStepTemplateItem()
    {
    }


    /**
     * This constructor creates an instance of the
     * <code>com.pelsavia.bo.schema.client.ActivityStepTemplateItem</code>
     * class using a given ObjectId.
     * @param session A <code>PSessionCommands</code> object representing
     *                the current session.
     * @param objID An <code>ObjectID</code> object containing the object ID
     *              of the instance. */
    public ActivityStepTemplateItem(PSessionCommands session, ObjectId objID)
            throws PhoenixException
    {
        super(session, ActivityStepTemplateItemDef.ACTIVITYSTEPTEMPLATEITEM_DEF, objID);
    }


    /** * Used to make a copy of the object.
     @return The copied object.  */
    @Override
    public ActivityStepTemplateItem clone()
    {
        // This override declares no checked exception, so neither can the superclass clone; the
        // covariant return spares callers a cast.
        return (ActivityStepTemplateItem)super.clone();
    }


    /** * This function manages the field names string. Adds the needed
      icons field names to incoming field names string.
      @param fieldNames The requested fields name.
      @return the field names with icons field names added (if needed)
      to it.  */
    public static String addIconFieldNames(String fieldNames)
        throws PhoenixException
    {
        // Binds the shared helper to the ActivityStepTemplateItem definition so callers pass only
        // the field list; PhoenixException propagates.
        return BusinessObject.addIconFieldNames(
            ActivityStepTemplateItemDef.ACTIVITYSTEPTEMPLATEITEM_DEF, fieldNames);
    }

}
