package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.WorkspaceActivityDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * Client-side business object for one WorkspaceActivity record, backed by
 * WorkspaceActivityDef.WORKSPACEACTIVITY_DEF.
 */
public class WorkspaceActivity extends BusinessObject implements Serializable {

	/**
	 * Fixed so serialized instances stay compatible; changing it breaks deserialization of
	 * existing data.
	 */
	private static final long serialVersionUID = -62827421572L;

	/**
	 * Creates a new WorkspaceActivity instance for the given session, without an object id.
	 * 
	 * @param session the client session
	 */
	public WorkspaceActivity(PSessionCommands session) throws PhoenixException {
		// A null object id makes this instance a new record rather than one bound to an existing
		// id.
		super(session, WorkspaceActivityDef.WORKSPACEACTIVITY_DEF, null);
	}

	/**
	 * Creates an uninitialized WorkspaceActivity instance.
	 */
	public WorkspaceActivity() {
		super();
	}

	/**
	 * Creates a new WorkspaceActivity instance for the object with the given id.
	 * 
	 * @param session the client session
	 * @param objID object identifier
	 */
	public WorkspaceActivity(PSessionCommands session, ObjectId objID) throws PhoenixException {
		super(session, WorkspaceActivityDef.WORKSPACEACTIVITY_DEF, objID);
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
		return addIconFieldNames(WorkspaceActivityDef.WORKSPACEACTIVITY_DEF, fieldNames);
	}

	/**
	 * Sets the ProjectId field
	 * @param param the ProjectId field
	 */
	@Deprecated
	public void setProjectId(String param) throws PhoenixException {
		setValue(0, param);
	}

	/**
	 * Sets the WorkspaceId field
	 * @param param the WorkspaceId field
	 */
	@Deprecated
	public void setWorkspaceId(String param) throws PhoenixException {
		setValue(1, param);
	}

	/**
	 * Sets the ActivityId field
	 * @param param the ActivityId field
	 */
	@Deprecated
	public void setActivityId(String param) throws PhoenixException {
		// Setters use positions 0 to 2 and then 5; positions 3 and 4 have no setter in this class.
		setValue(2, param);
	}

	/**
	 * Sets the ExternalCRKey field
	 * @param param the ExternalCRKey field
	 */
	@Deprecated
	public void setExternalCRKey(String param) throws PhoenixException {
		// Index 5 skips positions 3 and 4, so it depends on ExternalCRKey's position in the
		// definition; a reordered definition would write a different field.
		setValue(5, param);
	}
	/**
	 * Gets the ProjectId field
	 * @return the ProjectId field
	 */
	@Deprecated
	public String getProjectId() throws PhoenixException {
		return getValue(WorkspaceActivityDef.FLD_ProjectId);
	}

	/**
	 * Gets the WorkspaceId field
	 * @return the WorkspaceId field
	 */
	@Deprecated
	public String getWorkspaceId() throws PhoenixException {
		return getValue(WorkspaceActivityDef.FLD_WorkspaceId);
	}

	/**
	 * Gets the ActivityId field
	 * @return the ActivityId field
	 */
	@Deprecated
	public String getActivityId() throws PhoenixException {
		return getValue(WorkspaceActivityDef.FLD_ActivityId);
	}

	/**
	 * Gets the ActivityName field
	 * @return the ActivityName field
	 */
	@Deprecated
	public String getActivityName() throws PhoenixException {
		// ActivityName and WorkspaceType have getters but no setters, so they are read-only here.
		return getValue(WorkspaceActivityDef.FLD_ActivityName);
	}

	/**
	 * Gets the WorkspaceType field
	 * @return the WorkspaceType field
	 */
	@Deprecated
	public String getWorkspaceType() throws PhoenixException {
		return getValue(WorkspaceActivityDef.FLD_WorkspaceType);
	}

	/**
	 * Gets the ExternalCRKey field
	 * @return the ExternalCRKey field
	 */
	@Deprecated
	public String getExternalCRKey() throws PhoenixException {
		return getValue(WorkspaceActivityDef.FLD_ExternalCRKey);
	}
}
