package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.LoginCleanUpSettingDef;
import com.pelsavia.common.value.ObjectId;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Login Clean Up Setting</b></em>'.
 * <!-- end-user-doc -->
 */
public class LoginCleanUpSetting extends BusinessObject
{
	/**
	 * Constructs a new <code>LoginCleanUpSetting</code> instance with a
	 * default <code>ObjectId</code>.
	 * @exception PhoenixException
	 */
	public LoginCleanUpSetting() throws PhoenixException
	{
		// Null selects a default ObjectId for a new setting.
		super(LoginCleanUpSettingDef.LOGINCLEANUPSETTING_DEF, null);
	} // end constructor()

	// ------------------------------------------------------------------------

	/**
	 * Constructs a new <code>LoginCleanUpSetting</code> instance with an
	 * existing <code>ObjectId</code>.
	 * @param objID
	 * @exception PhoenixException
	 */
	public LoginCleanUpSetting(ObjectId objID) throws PhoenixException
	{
		// Binds to an existing setting using LOGINCLEANUPSETTING_DEF.
		super(LoginCleanUpSettingDef.LOGINCLEANUPSETTING_DEF, objID);
	} // end constructor(objID)

	// ------------------------------------------------------------------------

 // Setter---------------------------------------------------------------------

 /**
	 * Setter Method.
	 * @param settingId
	 * @exception PhoenixException
	 */
	public void setSettingId(ObjectId settingId) throws PhoenixException {
      // The setting is a namespace, name and value triple of strings at positions 1 to 3, keyed by
      // the id at 0.
      setIdField(0, settingId);
  } // end setSettingId(settingId)

// ----------------------------------------------------------------------

 /**
	 * Setter Method.
	 * @param loginCleanUpNamespace
	 * @exception PhoenixException
	 */
	public void setLoginCleanUpNamespace(String loginCleanUpNamespace) throws PhoenixException {
      // The namespace at position 1 must stay paired with getLoginCleanUpNamespace.
      setStringField(1, loginCleanUpNamespace);
  } // end setLoginCleanUpNamespace(loginCleanUpNamespace)

// ----------------------------------------------------------------------

 /**
	 * Setter Method.
	 * @param loginCleanUpSettingName
	 * @exception PhoenixException
	 */
	public void setLoginCleanUpSettingName(String loginCleanUpSettingName) throws PhoenixException {
      setStringField(2, loginCleanUpSettingName);
  } // end setLoginCleanUpSettingName(loginCleanUpSettingName)

// ----------------------------------------------------------------------

 /**
	 * Setter Method.
	 * @param loginCleanUpSettingValue
	 * @exception PhoenixException
	 */
	public void setLoginCleanUpSettingValue(String loginCleanUpSettingValue) throws PhoenixException {
      // The value is stored as plain text, so any typing or parsing is left to callers.
      setStringField(3, loginCleanUpSettingValue);
  } // end setLoginCleanUpSettingValue(loginCleanUpSettingValue)

// ----------------------------------------------------------------------

// Getter---------------------------------------------------------------------

 	/**
	 * Getter Method.
	 * @return settingId
	 * @exception PhoenixException
	 */
	public ObjectId getSettingId() throws PhoenixException {
  		return getIdField(0);
  } // end getSettingId()

// ----------------------------------------------------------------------

 /**
	 * Getter Method.
	 * @return loginCleanUpNamespace
	 * @exception PhoenixException
	 */
	public String getLoginCleanUpNamespace() throws PhoenixException {
  		return getString(1);
  } // end getLoginCleanUpNamespace()

// ----------------------------------------------------------------------

 /**
	 * Getter Method.
	 * @return loginCleanUpSettingName
	 * @exception PhoenixException
	 */
	public String getLoginCleanUpSettingName() throws PhoenixException {
  		return getString(2);
  } // end getLoginCleanUpSettingName()

// ----------------------------------------------------------------------

 /**
	 * Getter Method.
	 * @return loginCleanUpSettingValue
	 * @exception PhoenixException
	 */
	public String getLoginCleanUpSettingValue() throws PhoenixException {
  		// Returns the raw string stored at position 3 with no conversion.
  		return getString(3);
  } // end getLoginCleanUpSettingValue()

// ----------------------------------------------------------------------

}// LoginCleanUpSetting
