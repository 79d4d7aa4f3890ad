package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.AdministrationDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/** * This class represents the Administration business object. */


public class Administration extends BusinessObject implements Serializable
{

    /**
     * Changing this value makes Administration instances serialized under the old value fail to
     * deserialize.
     */
    private static final long serialVersionUID = 7287347177L;


    /**
     * This constructor creates an instance of the
     <code>com.pelsavia.bo.schema.client.Administration</code>
     class using a default value for the object ID.
     @param session A <code>PSessionCommands</code> object representing
     the current session.
     @see PSessionCommands */
    public Administration(PSessionCommands session) throws PhoenixException
    {
        // Null here is the default object ID referred to above.
        super(session, AdministrationDef.ADMINISTRATION_DEF, null);
    }

    /**
     * Runs only the superclass no-arg constructor; no session or definition is set.
     */
    public Administration()
    {
    }


    /**
     * This constructor creates an instance of the
     * <code>com.pelsavia.bo.schema.client.Administration</code>
     * class using a given ObjectId.
     * @param session A <code>PSessionCommands</code> object representing
     *                the current session.
     * @param objID An <code>ObjectID</code> object containing the object ID
     *              of the instance. */
    public Administration(PSessionCommands session, ObjectId objID)
            throws PhoenixException
    {
        super(session, AdministrationDef.ADMINISTRATION_DEF, objID);
    }


    /** * Used to make a copy of the object.
     @return The copied object.  */
    @Override
    public Administration clone()
    {
        // The superclass clone declares no checked exception, since this override declares none;
        // the covariant return spares callers a cast.
        return (Administration)super.clone();
    }


    /** * This function manages the field names string. Adds the needed
      icons field names to incoming field names string.
      @param fieldNames The requested fields name.
      @return the field names with icons field names added (if needed)
      to it.  */
    public static String addIconFieldNames(String fieldNames)
        throws PhoenixException
    {
        // Supplies the Administration definition so callers pass only the field list; any
        // PhoenixException propagates.
        return BusinessObject.addIconFieldNames(
            AdministrationDef.ADMINISTRATION_DEF, fieldNames);
    }

}
