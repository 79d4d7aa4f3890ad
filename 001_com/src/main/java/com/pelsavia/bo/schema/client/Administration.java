package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.AdministrationDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * <p>
 * The Administration Business Object represents a single Administration object stored and 
 * persisted in the Primavera Hub.
 * </p>
 * @see AdministrationDef
 */
public class Administration extends BusinessObject implements Serializable
{
   /**
	 * Constant needed for serialization of generated objects.
	 */
	private static final long serialVersionUID = 7287347177L;

   /**
    * Creates a new Administration Business Object.
    * @param session the valid session to use for client-server communications with the Primavera Hub. (required)
    * @throws PhoenixException if any unexpected error occurs or an error occurs during the client-server communications
    */
   public Administration(PSessionCommands session) throws PhoenixException
   {
      // A null ObjectId means a new Administration is created instead of one being fetched from
      // the Hub.
      super(session, AdministrationDef.ADMINISTRATION_DEF, null);
   }

   /**
    * Creates an empty Administration Business Object without a session.
    */
   public Administration()
   {
      // Constructed with no session and no definition.
      super();
   }
   
   /**
    * Creates a new Administration Business Object retrieving the data from the Primavera Hub for the 
    * requested Administration.
    * @param session the valid session to use for client-server communications with the Primavera Hub. (required)
    * @param objID  the unique Primavera Hub ObjectId of the Administration we want to retrieve. (required)
    * @throws PhoenixException if any unexpected error occurs or an error occurs during the client-server communications
    */
   public Administration(PSessionCommands session, ObjectId objID) throws PhoenixException
   {
      // Fetches the existing Administration identified by objID.
      super(session, AdministrationDef.ADMINISTRATION_DEF, objID);
   }

  /**
    * Adds the iconfield names to the fieldnames option set
    * @param fieldNames the option set containing the list of field names (required)
    * @return the fieldnames option set
    * @throws PhoenixException if any unexpected error occurs
    */
   public static String addIconFieldNames(String fieldNames) throws PhoenixException
   {
      // Uses AdministrationDef so the icon fields added belong to this object type.
      return BusinessObject.addIconFieldNames(AdministrationDef.ADMINISTRATION_DEF, fieldNames);
   }


   /**
    * FullName setter
    * @param fullName the FullName to set. (required)
    * @throws PhoenixException if an unexpected error occurs 
    */
   @Deprecated
   public void setFullName(String fullName) throws PhoenixException
   {
     // Positions 0 to 4 map in order to FullName, Name, Type, Value and Configuration. These must
     // stay aligned with the FLD_ constants the getters use.
     setValue(0, fullName);
   }

   /**
    * Name setter
    * @param name the Name to set. (required)
    * @throws PhoenixException if an unexpected error occurs 
    */
   @Deprecated
   public void setName(String name) throws PhoenixException
   {
     setValue(1, name);
   }

   /**
    * Type setter
    * @param type the Type to set. (required)
    * @throws PhoenixException if an unexpected error occurs 
    */
   @Deprecated
   public void setType(String type) throws PhoenixException
   {
     setValue(2, type);
   }

   /**
    * Value setter
    * @param value the Value to set. (required)
    * @throws PhoenixException if an unexpected error occurs 
    */
   @Deprecated
   public void setValue(String value) throws PhoenixException
   {
     // This resolves to the inherited two-argument setValue(int, String), not to this one-argument
     // method, so there is no recursion. Renaming either overload would change which method is
     // called.
     setValue(3, value);
   }

   /**
    * Configuration setter
    * @param configuration the Configuration to set. (required)
    * @throws PhoenixException if an unexpected error occurs 
    */
   @Deprecated
   public void setConfiguration(String configuration) throws PhoenixException
   {
     // Position 4 is the last writable field of Administration.
     setValue(4, configuration);
   }


   /**
    * FullName getter
    * @return The FullName field value 
    * @throws PhoenixException if an unexpected error occurs 
    */
   @Deprecated
   public String getFullName() throws PhoenixException
   {
      return getValue(AdministrationDef.FLD_FullName);
   }

   /**
    * Name getter
    * @return The Name field value 
    * @throws PhoenixException if an unexpected error occurs 
    */
   @Deprecated
   public String getName() throws PhoenixException
   {
      return getValue(AdministrationDef.FLD_Name);
   }

   /**
    * Type getter
    * @return The Type field value 
    * @throws PhoenixException if an unexpected error occurs 
    */
   @Deprecated
   public String getType() throws PhoenixException
   {
      return getValue(AdministrationDef.FLD_Type);
   }

   /**
    * Value getter
    * @return The Value field value 
    * @throws PhoenixException if an unexpected error occurs 
    */
   @Deprecated
   public String getValue() throws PhoenixException
   {
      // This call has one argument, so it goes to the inherited getValue with a field constant
      // rather than back into this no-argument getValue.
      return getValue(AdministrationDef.FLD_Value);
   }

   /**
    * Configuration getter
    * @return The Configuration field value 
    * @throws PhoenixException if an unexpected error occurs 
    */
   @Deprecated
   public String getConfiguration() throws PhoenixException
   {
      return getValue(AdministrationDef.FLD_Configuration);
   }

}
