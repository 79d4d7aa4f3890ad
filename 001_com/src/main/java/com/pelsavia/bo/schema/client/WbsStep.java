package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.WbsStepDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * Client-side business object for one WbsStep record, backed by WbsStepDef.WBSSTEP_DEF.
 */
public class WbsStep extends BusinessObject implements Serializable {

	/**
	 * Fixed so serialized instances stay compatible; changing it breaks deserialization of stored
	 * objects.
	 */
	private static final long serialVersionUID = 70206456871634L;

	/**
	 * Creates a new WbsStep instance for the given session, without an object id.
	 * 
	 * @param session the client session
	 */
	public WbsStep(PSessionCommands session) throws PhoenixException {
		// A null object id makes this instance a new record rather than one bound to an existing
		// id.
		super(session, WbsStepDef.WBSSTEP_DEF, null);
	}

	/**
	 * Creates an uninitialized WbsStep instance.
	 */
	public WbsStep() {
		super();
	}

	/**
	 * Creates a new WbsStep instance for the object with the given id.
	 * 
	 * @param session the client session
	 * @param objID object identifier
	 */
	public WbsStep(PSessionCommands session, ObjectId objID) throws PhoenixException {
		super(session, WbsStepDef.WBSSTEP_DEF, objID);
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
		return addIconFieldNames(WbsStepDef.WBSSTEP_DEF, fieldNames);
	}

	/**
	 * Sets the WbsStepId field
	 * @param param the WbsStepId field
	 */
	@Deprecated
	public void setWbsStepId(String param) throws PhoenixException {
		// Setters write by position while getters read by FLD_ constant, so each index must match
		// the corresponding field's position in WbsStepDef.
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
	 * Sets the WbsShortName field
	 * @param param the WbsShortName field
	 */
	@Deprecated
	public void setWbsShortName(String param) throws PhoenixException {
		setValue(2, param);
	}

	/**
	 * Sets the WbsName field
	 * @param param the WbsName field
	 */
	@Deprecated
	public void setWbsName(String param) throws PhoenixException {
		setValue(3, param);
	}

	/**
	 * Sets the ProjectId field
	 * @param param the ProjectId field
	 */
	@Deprecated
	public void setProjectId(String param) throws PhoenixException {
		setValue(4, param);
	}

	/**
	 * Sets the ProjectShortName field
	 * @param param the ProjectShortName field
	 */
	@Deprecated
	public void setProjectShortName(String param) throws PhoenixException {
		setValue(5, param);
	}

	/**
	 * Sets the StepWeight field
	 * @param param the StepWeight field
	 */
	@Deprecated
	public void setStepWeight(String param) throws PhoenixException {
		// StepWeight is passed and returned as a String; no numeric parsing or range check happens
		// in this class.
		setValue(6, param);
	}

	/**
	 * Sets the CompleteFlag field
	 * @param param the CompleteFlag field
	 */
	@Deprecated
	public void setCompleteFlag(String param) throws PhoenixException {
		// CompleteFlag is a String here; any flag encoding is left to the definition and the
		// server.
		setValue(7, param);
	}

	/**
	 * Sets the StepName field
	 * @param param the StepName field
	 */
	@Deprecated
	public void setStepName(String param) throws PhoenixException {
		setValue(8, param);
	}

	/**
	 * Sets the SequenceNum field
	 * @param param the SequenceNum field
	 */
	@Deprecated
	public void setSequenceNum(String param) throws PhoenixException {
		// Index 9 is followed by a gap: positions 10 to 13 have no setter, and IsBaseline jumps to
		// 14.
		setValue(9, param);
	}

	/**
	 * Sets the IsBaseline field
	 * @param param the IsBaseline field
	 */
	@Deprecated
	public void setIsBaseline(String param) throws PhoenixException {
		// Index 14 skips positions 10 to 13, so this setter is tied to IsBaseline's position in
		// the definition; renumbering fields there silently redirects the write.
		setValue(14, param);
	}
	/**
	 * Gets the WbsStepId field
	 * @return the WbsStepId field
	 */
	@Deprecated
	public String getWbsStepId() throws PhoenixException {
		return getValue(WbsStepDef.FLD_WbsStepId);
	}

	/**
	 * Gets the WbsId field
	 * @return the WbsId field
	 */
	@Deprecated
	public String getWbsId() throws PhoenixException {
		return getValue(WbsStepDef.FLD_WbsId);
	}

	/**
	 * Gets the WbsShortName field
	 * @return the WbsShortName field
	 */
	@Deprecated
	public String getWbsShortName() throws PhoenixException {
		return getValue(WbsStepDef.FLD_WbsShortName);
	}

	/**
	 * Gets the WbsName field
	 * @return the WbsName field
	 */
	@Deprecated
	public String getWbsName() throws PhoenixException {
		return getValue(WbsStepDef.FLD_WbsName);
	}

	/**
	 * Gets the ProjectId field
	 * @return the ProjectId field
	 */
	@Deprecated
	public String getProjectId() throws PhoenixException {
		return getValue(WbsStepDef.FLD_ProjectId);
	}

	/**
	 * Gets the ProjectShortName field
	 * @return the ProjectShortName field
	 */
	@Deprecated
	public String getProjectShortName() throws PhoenixException {
		return getValue(WbsStepDef.FLD_ProjectShortName);
	}

	/**
	 * Gets the StepWeight field
	 * @return the StepWeight field
	 */
	@Deprecated
	public String getStepWeight() throws PhoenixException {
		return getValue(WbsStepDef.FLD_StepWeight);
	}

	/**
	 * Gets the CompleteFlag field
	 * @return the CompleteFlag field
	 */
	@Deprecated
	public String getCompleteFlag() throws PhoenixException {
		return getValue(WbsStepDef.FLD_CompleteFlag);
	}

	/**
	 * Gets the StepName field
	 * @return the StepName field
	 */
	@Deprecated
	public String getStepName() throws PhoenixException {
		return getValue(WbsStepDef.FLD_StepName);
	}

	/**
	 * Gets the SequenceNum field
	 * @return the SequenceNum field
	 */
	@Deprecated
	public String getSequenceNum() throws PhoenixException {
		return getValue(WbsStepDef.FLD_SequenceNum);
	}
	/**
	 * Gets the CreateDate field
	 * @return the CreateDate field
	 */
	@Deprecated
	public String getCreateDate() throws PhoenixException {
		// The audit fields are read-only in this class; no setter writes them.
		return getValue(WbsStepDef.FLD_CreateDate);
	}

	/**
	 * Gets the LastUpdateDate field
	 * @return the LastUpdateDate field
	 */
	@Deprecated
	public String getLastUpdateDate() throws PhoenixException {
		return getValue(WbsStepDef.FLD_LastUpdateDate);
	}

	/**
	 * Gets the CreateUser field
	 * @return the CreateUser field
	 */
	@Deprecated
	public String getCreateUser() throws PhoenixException {
		return getValue(WbsStepDef.FLD_CreateUser);
	}

	/**
	 * Gets the LastUpdateUser field
	 * @return the LastUpdateUser field
	 */
	@Deprecated
	public String getLastUpdateUser() throws PhoenixException {
		return getValue(WbsStepDef.FLD_LastUpdateUser);
	}

	/**
	 * Gets the IsBaseline field
	 * @return the IsBaseline field
	 */
	@Deprecated
	public String getIsBaseline() throws PhoenixException {
		return getValue(WbsStepDef.FLD_IsBaseline);
	}
}
