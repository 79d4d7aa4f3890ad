/*
 * Gives typed access to one login clean-up setting record on top of BusinessObject, bound to
 * LoginCleanUpSettingDef.LOGINCLEANUPSETTING_DEF. Session constructors pass that definition with a
 * null id to create or an existing ObjectId to update or delete. The four setters write indexes 0
 * to 3, while the matching getters read by LoginCleanUpSettingDef constant.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.LoginCleanUpSettingDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

public class LoginCleanUpSetting extends BusinessObject implements Serializable {
	/**
	 * Fixed stream version id; changing it breaks reading back instances serialized with the old
	 * value.
	 */
	private static final long serialVersionUID = 2802535741L;

	/**
	 * Construct for create operation.
	 */
	public LoginCleanUpSetting(PSessionCommands session)
			throws PhoenixException {
		// A null object id selects the create case.
		super(session, LoginCleanUpSettingDef.LOGINCLEANUPSETTING_DEF, null);
	}

	/**
	 * Binds no session or definition.
	 */
	public LoginCleanUpSetting() {
	}

	/**
	 * Construct for update or delete operation.
	 */
	public LoginCleanUpSetting(PSessionCommands session, ObjectId objID)
			throws PhoenixException {
		super(session, LoginCleanUpSettingDef.LOGINCLEANUPSETTING_DEF, objID);
	}

	/**
	 * Adds all of the icon field names required for this BO to the given field
	 * set.
	 * 
	 * @param fieldSet
	 * 
	 * @return The constructed field set.
	 * 
	 * @exception PhoenixException
	 */
	public static String addIconFieldNames(String fieldSet)
			throws PhoenixException {
		// Static, so callers can extend a field set without an instance.
		return BusinessObject.addIconFieldNames(
				LoginCleanUpSettingDef.LOGINCLEANUPSETTING_DEF, fieldSet);
	}

	@Deprecated
	public void setSettingId(String settingId) throws PhoenixException {
		setValue(0, settingId);
	}

	@Deprecated
	public void setLoginCleanUpNamespace(String loginCleanUpNamespace)
			throws PhoenixException {
		// Namespace, name and value are three separate string fields; nothing here checks that a
		// name is unique within a namespace.
		setValue(1, loginCleanUpNamespace);
	}

	@Deprecated
	public void setLoginCleanUpSettingName(String loginCleanUpSettingName)
			throws PhoenixException {
		setValue(2, loginCleanUpSettingName);
	}

	@Deprecated
	public void setLoginCleanUpSettingValue(String loginCleanUpSettingValue)
			throws PhoenixException {
		setValue(3, loginCleanUpSettingValue);
	}

	@Deprecated
	public String getSettingId() throws PhoenixException {
		return getValue(LoginCleanUpSettingDef.FLD_SettingId);
	}

	@Deprecated
	public String getLoginCleanUpNamespace() throws PhoenixException {
		return getValue(LoginCleanUpSettingDef.FLD_LoginCleanUpNamespace);
	}

	@Deprecated
	public String getLoginCleanUpSettingName() throws PhoenixException {
		return getValue(LoginCleanUpSettingDef.FLD_LoginCleanUpSettingName);
	}

	@Deprecated
	public String getLoginCleanUpSettingValue() throws PhoenixException {
		return getValue(LoginCleanUpSettingDef.FLD_LoginCleanUpSettingValue);
	}
}
