package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.AlertDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/** * This class represents the Alert business object. Alert represents an
 alert. */


public class Alert extends BusinessObject implements Serializable
{

    /**
     * Changing this value makes Alert instances serialized under the old value fail to
     * deserialize.
     */
    private static final long serialVersionUID = 156466158314L;


    /**
     * This constructor creates an instance of the
     <code>com.pelsavia.bo.schema.client.Alert</code>
     class using a default value for the object ID.
     @param session A <code>PSessionCommands</code> object representing
     the current session.
     @see PSessionCommands */
    public Alert(PSessionCommands session) throws PhoenixException
    {
        // Null stands for the default object ID named in the javadoc.
        super(session, AlertDef.ALERT_DEF, null);
    }

    /**
     * Only the superclass no-arg constructor runs; no session or definition is passed.
     */
    public Alert()
    {
    }


    /**
     * This constructor creates an instance of the
     * <code>com.pelsavia.bo.schema.client.Alert</code>
     * class using a given ObjectId.
     * @param session A <code>PSessionCommands</code> object representing
     *                the current session.
     * @param objID An <code>ObjectID</code> object containing the object ID
     *              of the instance. */
    public Alert(PSessionCommands session, ObjectId objID)
            throws PhoenixException
    {
        super(session, AlertDef.ALERT_DEF, objID);
    }


    /** * Used to make a copy of the object.
     @return The copied object.  */
    @Override
    public Alert clone()
    {
        // This override declares no checked exception, so neither can the superclass clone; the
        // covariant return avoids a cast.
        return (Alert)super.clone();
    }


    /** * This function manages the field names string. Adds the needed
      icons field names to incoming field names string.
      @param fieldNames The requested fields name.
      @return the field names with icons field names added (if needed)
      to it.  */
    public static String addIconFieldNames(String fieldNames)
        throws PhoenixException
    {
        // Binds the shared helper to the Alert definition so callers pass only the field list.
        return BusinessObject.addIconFieldNames(
            AlertDef.ALERT_DEF, fieldNames);
    }



   public String getUserId() throws PhoenixException
   {
      return getValue(AlertDef.FLD_UserId);
   }
}
