package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.WbsReviewersDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * Client-side business object for one WbsReviewers record, backed by
 * WbsReviewersDef.WBSREVIEWERS_DEF.
 */
public class WbsReviewers extends BusinessObject implements Serializable {

	/**
	 * Fixed so serialized instances stay compatible across builds; changing it breaks
	 * deserialization of existing data.
	 */
	private static final long serialVersionUID = 301258666190L;

	/**
	 * Creates a new WbsReviewers instance for the given session, without an object id.
	 * 
	 * @param session the client session
	 */
	public WbsReviewers(PSessionCommands session) throws PhoenixException {
		// A null object id makes this instance a new record rather than one bound to an existing
		// id.
		super(session, WbsReviewersDef.WBSREVIEWERS_DEF, null);
	}

	/**
	 * Creates an uninitialized WbsReviewers instance.
	 */
	public WbsReviewers() {
		super();
	}

	/**
	 * Creates a new WbsReviewers instance for the object with the given id.
	 * 
	 * @param session the client session
	 * @param objID object identifier
	 */
	public WbsReviewers(PSessionCommands session, ObjectId objID) throws PhoenixException {
		super(session, WbsReviewersDef.WBSREVIEWERS_DEF, objID);
	}

	/**
	 * Returns the comma-delimited list of icon field names for the specified field
	 * names for this type of BusinessObject.
	 * 
	 * @param fieldNames comma-delimited field names
	 * 
	 * @return Comma-delimited list of icon field names
	 */
	public static String addIconFieldNames(String fieldNames) throws PhoenixException {
		return addIconFieldNames(WbsReviewersDef.WBSREVIEWERS_DEF, fieldNames);
	}

	/**
	 * Sets the ReviewersId field
	 * @param param the ReviewersId field
	 */
	@Deprecated
	public void setReviewersId(String param) throws PhoenixException {
		// Setters address fields by position, getters by FLD_ constant; index 0 must match
		// FLD_ReviewersId in the definition.
		setValue(0, param);
	}

	/**
	 * Sets the WbsId field
	 * @param param the WbsId field
	 */
	@Deprecated
	public void setWbsId(String param) throws PhoenixException {
		setValue(1, param);
	}

	/**
	 * Sets the StatusReviewerId field
	 * @param param the StatusReviewerId field
	 */
	@Deprecated
	public void setStatusReviewerId(String param) throws PhoenixException {
		// Index 2 is the last settable field; the reviewer name fields and audit fields below are
		// read-only in this class.
		setValue(2, param);
	}
	/**
	 * Gets the ReviewersId field
	 * @return the ReviewersId field
	 */
	@Deprecated
	public String getReviewersId() throws PhoenixException {
		return getValue(WbsReviewersDef.FLD_ReviewersId);
	}

	/**
	 * Gets the WbsId field
	 * @return the WbsId field
	 */
	@Deprecated
	public String getWbsId() throws PhoenixException {
		return getValue(WbsReviewersDef.FLD_WbsId);
	}

	/**
	 * Gets the StatusReviewerId field
	 * @return the StatusReviewerId field
	 */
	@Deprecated
	public String getStatusReviewerId() throws PhoenixException {
		return getValue(WbsReviewersDef.FLD_StatusReviewerId);
	}

	/**
	 * Gets the StatusReviewerName field
	 * @return the StatusReviewerName field
	 */
	@Deprecated
	public String getStatusReviewerName() throws PhoenixException {
		// No setter exists for StatusReviewerName or StatusReviewerActualName, so these values
		// come only from loaded data.
		return getValue(WbsReviewersDef.FLD_StatusReviewerName);
	}

	/**
	 * Gets the StatusReviewerActualName field
	 * @return the StatusReviewerActualName field
	 */
	@Deprecated
	public String getStatusReviewerActualName() throws PhoenixException {
		return getValue(WbsReviewersDef.FLD_StatusReviewerActualName);
	}
	/**
	 * Gets the LastUpdateDate field
	 * @return the LastUpdateDate field
	 */
	@Deprecated
	public String getLastUpdateDate() throws PhoenixException {
		return getValue(WbsReviewersDef.FLD_LastUpdateDate);
	}

	/**
	 * Gets the LastUpdateUser field
	 * @return the LastUpdateUser field
	 */
	@Deprecated
	public String getLastUpdateUser() throws PhoenixException {
		return getValue(WbsReviewersDef.FLD_LastUpdateUser);
	}

	/**
	 * Gets the CreateDate field
	 * @return the CreateDate field
	 */
	@Deprecated
	public String getCreateDate() throws PhoenixException {
		return getValue(WbsReviewersDef.FLD_CreateDate);
	}

	/**
	 * Gets the CreateUser field
	 * @return the CreateUser field
	 */
	@Deprecated
	public String getCreateUser() throws PhoenixException {
		return getValue(WbsReviewersDef.FLD_CreateUser);
	}
}
