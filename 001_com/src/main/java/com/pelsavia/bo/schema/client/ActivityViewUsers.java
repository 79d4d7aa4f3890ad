package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.ActivityViewUsersDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * <p>
 * The ActivityViewUsers Business Object represents a single ActivityViewUsers object stored and 
 * persisted in the Primavera Hub.
 * </p>
 * @see ActivityViewUsersDef
 */
public class ActivityViewUsers extends BusinessObject implements Serializable
{
   /**
	 * Constant needed for serialization of generated objects.
	 */
	private static final long serialVersionUID = 10651050L;

   /**
    * Creates a new ActivityViewUsers Business Object.
    * @param session the valid session to use for client-server communications with the Primavera Hub. (required)
    * @throws PhoenixException if any unexpected error occurs or an error occurs during the client-server communications
    */
   public ActivityViewUsers(PSessionCommands session) throws PhoenixException
   {
      // A null ObjectId creates a new ActivityViewUsers rather than loading an existing one from
      // the Hub.
      super(session, ActivityViewUsersDef.ACTIVITYVIEWUSERS_DEF, null);
   }

   /**
    * Creates an empty ActivityViewUsers Business Object without a session.
    */
   public ActivityViewUsers()
   {
      // Constructed with no session and no definition.
      super();
   }
   
   /**
    * Creates a new ActivityViewUsers Business Object retrieving the data from the Primavera Hub for the 
    * requested ActivityViewUsers.
    * @param session the valid session to use for client-server communications with the Primavera Hub. (required)
    * @param objID  the unique Primavera Hub ObjectId of the ActivityViewUsers we want to retrieve. (required)
    * @throws PhoenixException if any unexpected error occurs or an error occurs during the client-server communications
    */
   public ActivityViewUsers(PSessionCommands session, ObjectId objID) throws PhoenixException
   {
      // Loads the object identified by objID, using the same definition as the constructor that
      // creates a new one.
      super(session, ActivityViewUsersDef.ACTIVITYVIEWUSERS_DEF, objID);
   }

  /**
    * Adds the iconfield names to the fieldnames option set
    * @param fieldNames the option set containing the list of field names (required)
    * @return the fieldnames option set
    * @throws PhoenixException if any unexpected error occurs
    */
   public static String addIconFieldNames(String fieldNames) throws PhoenixException
   {
      // Passes this class's own definition, so only ActivityViewUsers icon fields are added.
      return BusinessObject.addIconFieldNames(ActivityViewUsersDef.ACTIVITYVIEWUSERS_DEF, fieldNames);
   }


   /**
    * ActivityViewId setter
    * @param activityViewId the ActivityViewId to set. (required)
    * @throws PhoenixException if an unexpected error occurs 
    */
   @Deprecated
   public void setActivityViewId(String activityViewId) throws PhoenixException
   {
     // Position 0 must remain the slot that FLD_ActivityViewId names, or setter and getter will
     // diverge.
     setValue(0, activityViewId);
   }

   /**
    * UserId setter
    * @param userId the UserId to set. (required)
    * @throws PhoenixException if an unexpected error occurs 
    */
   @Deprecated
   public void setUserId(String userId) throws PhoenixException
   {
     // Position 1 is paired with getUserId. The object has only these two writable fields.
     setValue(1, userId);
   }


   /**
    * ActivityViewId getter
    * @return The ActivityViewId field value 
    * @throws PhoenixException if an unexpected error occurs 
    */
   @Deprecated
   public String getActivityViewId() throws PhoenixException
   {
      return getValue(ActivityViewUsersDef.FLD_ActivityViewId);
   }

   /**
    * UserId getter
    * @return The UserId field value 
    * @throws PhoenixException if an unexpected error occurs 
    */
   @Deprecated
   public String getUserId() throws PhoenixException
   {
      return getValue(ActivityViewUsersDef.FLD_UserId);
   }

}
