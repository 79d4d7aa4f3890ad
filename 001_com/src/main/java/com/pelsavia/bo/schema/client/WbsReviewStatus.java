package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.WbsReviewStatusDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * Client-side business object for one WbsReviewStatus record; field access goes through
 * BusinessObject using the layout in WbsReviewStatusDef.WBSREVIEWSTATUS_DEF.
 */
public class WbsReviewStatus extends BusinessObject implements Serializable {

	/**
	 * Fixed so serialized instances stay compatible; changing it makes previously serialized
	 * objects fail to deserialize.
	 */
	private static final long serialVersionUID = -365561868674L;

	/**
	 * Creates a new WbsReviewStatus instance for the given session, without an object id.
	 * 
	 * @param session the client session
	 */
	public WbsReviewStatus(PSessionCommands session) throws PhoenixException {
		// A null object id makes this instance a new record rather than one bound to an existing
		// id.
		super(session, WbsReviewStatusDef.WBSREVIEWSTATUS_DEF, null);
	}

	/**
	 * Creates an uninitialized WbsReviewStatus instance.
	 */
	public WbsReviewStatus() {
		// Leaves session and definition unset, so field access depends on the instance being
		// initialized later.
		super();
	}

	/**
	 * Creates a new WbsReviewStatus instance for the object with the given id.
	 * 
	 * @param session the client session
	 * @param objID object identifier
	 */
	public WbsReviewStatus(PSessionCommands session, ObjectId objID) throws PhoenixException {
		super(session, WbsReviewStatusDef.WBSREVIEWSTATUS_DEF, objID);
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
		// Delegates to the inherited helper with this type's definition, so icon names are
		// resolved against WbsReviewStatus fields only.
		return addIconFieldNames(WbsReviewStatusDef.WBSREVIEWSTATUS_DEF, fieldNames);
	}

	/**
	 * Sets the StatusId field
	 * @param param the StatusId field
	 */
	@Deprecated
	public void setStatusId(String param) throws PhoenixException {
		// Setters write by position while getters read by FLD_ constant, so index 0 must stay
		// aligned with FLD_StatusId in the definition.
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
	 * Sets the StatusReviewer field
	 * @param param the StatusReviewer field
	 */
	@Deprecated
	public void setStatusReviewer(String param) throws PhoenixException {
		setValue(2, param);
	}

	/**
	 * Sets the ForeignKeyId field
	 * @param param the ForeignKeyId field
	 */
	@Deprecated
	public void setForeignKeyId(String param) throws PhoenixException {
		setValue(3, param);
	}

	/**
	 * Sets the ReviewerStatusTableType field
	 * @param param the ReviewerStatusTableType field
	 */
	@Deprecated
	public void setReviewerStatusTableType(String param) throws PhoenixException {
		// Index 4 is the last settable position here; the audit fields read below have no setter
		// in this class.
		setValue(4, param);
	}
	/**
	 * Gets the StatusId field
	 * @return the StatusId field
	 */
	@Deprecated
	public String getStatusId() throws PhoenixException {
		return getValue(WbsReviewStatusDef.FLD_StatusId);
	}

	/**
	 * Gets the WbsId field
	 * @return the WbsId field
	 */
	@Deprecated
	public String getWbsId() throws PhoenixException {
		return getValue(WbsReviewStatusDef.FLD_WbsId);
	}

	/**
	 * Gets the StatusReviewer field
	 * @return the StatusReviewer field
	 */
	@Deprecated
	public String getStatusReviewer() throws PhoenixException {
		return getValue(WbsReviewStatusDef.FLD_StatusReviewer);
	}

	/**
	 * Gets the ForeignKeyId field
	 * @return the ForeignKeyId field
	 */
	@Deprecated
	public String getForeignKeyId() throws PhoenixException {
		return getValue(WbsReviewStatusDef.FLD_ForeignKeyId);
	}

	/**
	 * Gets the ReviewerStatusTableType field
	 * @return the ReviewerStatusTableType field
	 */
	@Deprecated
	public String getReviewerStatusTableType() throws PhoenixException {
		return getValue(WbsReviewStatusDef.FLD_ReviewerStatusTableType);
	}
	/**
	 * Gets the LastUpdateDate field
	 * @return the LastUpdateDate field
	 */
	@Deprecated
	public String getLastUpdateDate() throws PhoenixException {
		// LastUpdateDate, LastUpdateUser, CreateDate and CreateUser are read-only in this class;
		// nothing here writes them.
		return getValue(WbsReviewStatusDef.FLD_LastUpdateDate);
	}

	/**
	 * Gets the LastUpdateUser field
	 * @return the LastUpdateUser field
	 */
	@Deprecated
	public String getLastUpdateUser() throws PhoenixException {
		return getValue(WbsReviewStatusDef.FLD_LastUpdateUser);
	}

	/**
	 * Gets the CreateDate field
	 * @return the CreateDate field
	 */
	@Deprecated
	public String getCreateDate() throws PhoenixException {
		return getValue(WbsReviewStatusDef.FLD_CreateDate);
	}

	/**
	 * Gets the CreateUser field
	 * @return the CreateUser field
	 */
	@Deprecated
	public String getCreateUser() throws PhoenixException {
		return getValue(WbsReviewStatusDef.FLD_CreateUser);
	}
}
