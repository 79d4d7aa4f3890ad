package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.AssignmentViewUsersDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 *      Provides access to the Maintain Users by Assignment Layout
 *      information.
 * <p>
 *      An instance of this class is associated with a specific row in the Maintain Users by Assignment Layout to make it easier to access its attributes 
 *      without having to use the field IDs directly. There is a set of methods that can be used to obtain and update the user settings for 
 *      the {@code AssignmentViewUsers} instance.
 * <p>
 *      By default, only the primary key fields are copied from the server 
 *      when the user settings is retrieved. Before calling get method values, 
 *      the necessary fields must be specified using the read method. 
 *      After modifying an user settings, the update method and 
 *      write methods must be called, in that order, before 
 *      the modifications are saved in the database.
 * <p>
 *      The following code sample uses this class to obtain all existing user settings 
 *      and display a particular field for each user:
 * <pre>
 *      AssignmentViewUsers[] viewusers = AssignmentViewUsers.read(session, 
 *          AssignmentViewUsers.getFields());
 *      for(int i=0; i&lt;viewusers.length; i++)
 *      {
 *          System.out.println(viewusers[i].getFieldValue(
 *              AssignmentViewUsersDef.FLD_AssignmentViewId));
 *      }
 * </pre> 
 */
public class AssignmentViewUsers extends BusinessObject implements Serializable {
    /**
     * serialVersionUID is fixed so that serialized instances stay readable across builds; changing
     * it makes previously serialized AssignmentViewUsers objects fail to deserialize.
     */
    private static final long serialVersionUID = -3779129554L;

    /**
     *      Creates a transient {@code AssignmentViewUsers} instance that is not 
     *      associated with any user settings in the database.
     * @param session   Phoenix Session initiated by user.
     * @exception PhoenixException is thrown when any error occurs. 
     */
    public AssignmentViewUsers(PSessionCommands session) throws PhoenixException
    {
        // The null ObjectId is cast so the call resolves to the constructor taking an ObjectId;
        // passing a null ObjectId is what leaves this instance with no row behind it.
        super(session, AssignmentViewUsersDef.ASSIGNMENTVIEWUSERS_DEF,
            (ObjectId) null);
    }

    /**
     *      Constructs an {@code AssignmentViewUsers} object.
     */
    public AssignmentViewUsers()
    {
        // The no-argument constructor sets no session or definition, so this instance has neither
        // until the superclass supplies them.
        super();
    }

    /**
     *      Creates a transient {@code AssignmentViewUsers} instance that is not 
     *      associated with any user settings in the database.
     * @param session PSessionCommands instance
     * @param objID   ObjectId instance
     * @exception PhoenixException  Thrown when an exception occurs. 
     */
    public AssignmentViewUsers(PSessionCommands session, ObjectId objID)
        throws PhoenixException {
        // Binds this instance to the AssignmentViewUsers definition and to the row identified by
        // objID.
        super(session, AssignmentViewUsersDef.ASSIGNMENTVIEWUSERS_DEF, objID);
    }

    /**
     *      Adds the icon field names to the given list of field names.
     *
     *      @param       fieldNames   A string of field names separated by commas.
     *
     *      @return A new list of fields with the icon field names included.
     *
     *      @exception  PhoenixException  Thrown when an error occurs retrieving definition
     */
    public static String addIconFieldNames(String fieldNames)
        throws PhoenixException
    {
        // Delegates to the shared helper with this class's definition, so the icon fields added
        // are those of AssignmentViewUsers.
        return BusinessObject.addIconFieldNames(AssignmentViewUsersDef.ASSIGNMENTVIEWUSERS_DEF, fieldNames);
    }

    /**
     *      @deprecated Replaced by setValue.
     */
    @Deprecated
    public void setAssignmentViewId (String AssignmentViewId)
        throws PhoenixException
    {
        // Index 0 is the position of the assignment view id in this object's field list; it must
        // match the order in AssignmentViewUsersDef or the value lands in another field.
        setValue (0, AssignmentViewId);
    }
    
    /**
     *      @deprecated Replaced by setValue.
     */
    @Deprecated
    public void setUserId (String UserId)
        throws PhoenixException
    {
        // Index 1 is the user id position; the getter reads it by field constant instead, so both
        // must keep naming the same field.
        setValue (1, UserId);
    }

    /**
     *      Gets the objectId for the assignment view.
     *
     *     @return  The objectId for the assignment view
     *
     *      @exception  PhoenixException   User settings must be retrieved using 
     *          {@code read}.
     *
     *    @deprecated Replaced by getValue.
     */
    @Deprecated
    public String getAssignmentViewId() 
        throws PhoenixException
    {
        // Fails with PhoenixException unless this field was named in the read call that loaded the
        // object.
        return getValue(AssignmentViewUsersDef.FLD_AssignmentViewId);
    }

    /**
     *      Gets the objectId for the user.
     *
     *     @return  The objectId for the user
     *
     *      @exception  PhoenixException   User settings must be retrieved using
     *          {@code read}.
     *
     *      @deprecated Replaced by getValue.
     */
    @Deprecated
    public String getUserId()
        throws PhoenixException
    {
        return getValue(AssignmentViewUsersDef.FLD_UserId);
    }
}
