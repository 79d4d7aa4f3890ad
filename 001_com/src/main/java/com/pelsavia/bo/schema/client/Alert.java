package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.AlertDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * <p>
 * The Alert Business Object represents a single Alert object stored and 
 * persisted in the Primavera Hub.
 * </p>
 * @see AlertDef
 */
public class Alert extends BusinessObject implements Serializable
{
   /**
	 * Constant needed for serialization of generated objects.
	 */
	private static final long serialVersionUID = 28196251566L;

   /**
    * Creates a new Alert Business Object.
    * @param session the valid session to use for client-server communications with the Primavera Hub. (required)
    * @throws PhoenixException if any unexpected error occurs or an error occurs during the client-server communications
    */
   public Alert(PSessionCommands session) throws PhoenixException
   {
      // A null ObjectId creates a new Alert instead of loading a stored one.
      super(session, AlertDef.ALERT_DEF, null);
   }

   /**
    * Creates an empty Alert Business Object without a session.
    */
   public Alert()
   {
      // Constructed with no session and no definition.
      super();
   }
   
   /**
    * Creates a new Alert Business Object retrieving the data from the Primavera Hub for the 
    * requested Alert.
    * @param session the valid session to use for client-server communications with the Primavera Hub. (required)
    * @param objID  the unique Primavera Hub ObjectId of the Alert we want to retrieve. (required)
    * @throws PhoenixException if any unexpected error occurs or an error occurs during the client-server communications
    */
   public Alert(PSessionCommands session, ObjectId objID) throws PhoenixException
   {
      // Loads the stored Alert identified by objID, using the same definition as a new Alert.
      super(session, AlertDef.ALERT_DEF, objID);
   }

  /**
    * Adds the iconfield names to the fieldnames option set
    * @param fieldNames the option set containing the list of field names (required)
    * @return the fieldnames option set
    * @throws PhoenixException if any unexpected error occurs
    */
   public static String addIconFieldNames(String fieldNames) throws PhoenixException
   {
      // Passes AlertDef so that the icon fields added are those of Alert.
      return BusinessObject.addIconFieldNames(AlertDef.ALERT_DEF, fieldNames);
   }


   /**
    * AlertId setter
    * @param alertId the AlertId to set. (required)
    * @throws PhoenixException if an unexpected error occurs 
    */
   @Deprecated
   public void setAlertId(String alertId) throws PhoenixException
   {
     // Setters write by position 0 to 5 while getters read by FLD_ constant. Both depend on the
     // field order declared in AlertDef.
     setValue(0, alertId);
   }

   /**
    * UserId setter
    * @param userId the UserId to set. (required)
    * @throws PhoenixException if an unexpected error occurs 
    */
   @Deprecated
   public void setUserId(String userId) throws PhoenixException
   {
     setValue(1, userId);
   }

   /**
    * AlertType setter
    * @param alertType the AlertType to set. (required)
    * @throws PhoenixException if an unexpected error occurs 
    */
   @Deprecated
   public void setAlertType(String alertType) throws PhoenixException
   {
     setValue(2, alertType);
   }

   /**
    * ActionKey setter
    * @param actionKey the ActionKey to set. (required)
    * @throws PhoenixException if an unexpected error occurs 
    */
   @Deprecated
   public void setActionKey(String actionKey) throws PhoenixException
   {
     setValue(3, actionKey);
   }

   /**
    * AlertStatus setter
    * @param alertStatus the AlertStatus to set. (required)
    * @throws PhoenixException if an unexpected error occurs 
    */
   @Deprecated
   public void setAlertStatus(String alertStatus) throws PhoenixException
   {
     setValue(4, alertStatus);
   }

   /**
    * AlertDate setter
    * @param alertDate the AlertDate to set. (required)
    * @throws PhoenixException if an unexpected error occurs 
    */
   @Deprecated
   public void setAlertDate(String alertDate) throws PhoenixException
   {
     // Position 5 is the last writable Alert field. The date is taken as a String, with no parsing
     // here.
     setValue(5, alertDate);
   }


   /**
    * AlertId getter
    * @return The AlertId field value 
    * @throws PhoenixException if an unexpected error occurs 
    */
   @Deprecated
   public String getAlertId() throws PhoenixException
   {
      return getValue(AlertDef.FLD_AlertId);
   }

   /**
    * UserId getter
    * @return The UserId field value 
    * @throws PhoenixException if an unexpected error occurs 
    */
   @Deprecated
   public String getUserId() throws PhoenixException
   {
      return getValue(AlertDef.FLD_UserId);
   }

   /**
    * AlertType getter
    * @return The AlertType field value 
    * @throws PhoenixException if an unexpected error occurs 
    */
   @Deprecated
   public String getAlertType() throws PhoenixException
   {
      return getValue(AlertDef.FLD_AlertType);
   }

   /**
    * ActionKey getter
    * @return The ActionKey field value 
    * @throws PhoenixException if an unexpected error occurs 
    */
   @Deprecated
   public String getActionKey() throws PhoenixException
   {
      return getValue(AlertDef.FLD_ActionKey);
   }

   /**
    * AlertStatus getter
    * @return The AlertStatus field value 
    * @throws PhoenixException if an unexpected error occurs 
    */
   @Deprecated
   public String getAlertStatus() throws PhoenixException
   {
      return getValue(AlertDef.FLD_AlertStatus);
   }

   /**
    * AlertDate getter
    * @return The AlertDate field value 
    * @throws PhoenixException if an unexpected error occurs 
    */
   @Deprecated
   public String getAlertDate() throws PhoenixException
   {
      return getValue(AlertDef.FLD_AlertDate);
   }

}
