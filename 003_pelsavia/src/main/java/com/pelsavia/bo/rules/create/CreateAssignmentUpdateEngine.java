/*
 * Gives a new assignment update the project and activity of its assignment, loaded through the
 * transaction's business object cache; a missing assignment raises a BOFieldException with a
 * localized message naming the assignment id.
 */
package com.pelsavia.bo.rules.create;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.CreateEngineImpl;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.def.AssignmentUpdateDef;
import com.pelsavia.bo.schema.server.Assignment;
import com.pelsavia.bo.schema.server.AssignmentUpdate;
import com.pelsavia.common.StrUtil;

public class CreateAssignmentUpdateEngine extends CreateEngineImpl {
	/**
	 * Only the assignment id, project id and activity id are loaded, which are all that the
	 * defaults need.
	 */
	private static final String ASSIGNMENT_LOADING_FIELDS = StrUtil.toCSV(AssignmentDef.FLD_AssignmentId, AssignmentDef.FLD_ProjectId,
			AssignmentDef.FLD_ActivityId);

	public CreateAssignmentUpdateEngine(PTransaction pTran) {
		super(pTran);
	}

	/** {@inheritDoc} */
	@Override
	protected void setDynamicDefaults(BusinessObject defaultBO, BusinessObject newBO)
			throws PhoenixException {

		AssignmentUpdate defaultAssignmentUpdate = (AssignmentUpdate) defaultBO;
		AssignmentUpdate newAssignmentUpdate = (AssignmentUpdate) newBO;
		Assignment assignment = (Assignment)m_pTransaction.getCachedBusinessObject(AssignmentDef.ASSIGNMENT_BO_NAME,
                ASSIGNMENT_LOADING_FIELDS, newAssignmentUpdate.getAssignmentId());

		// The error is tied to the assignment id field so it reports against the value the caller
		// supplied.
		if (assignment==null) {
            String sMsg = getPTransaction().getStringLocalizer().
            getFormattedLocalString("err.AssignmentNotFound", newAssignmentUpdate.getAssignmentId().toString());
            throw new BOFieldException(AssignmentDef.FLD_AssignmentId, sMsg);
		}
		// Both values go onto the default object every time, whatever the new object already
		// holds.
		defaultAssignmentUpdate.setProjectId(assignment.getProjectId());
		defaultAssignmentUpdate.setValue(AssignmentUpdateDef.FLD_ActivityId, assignment.getActivityId());
	}
}
