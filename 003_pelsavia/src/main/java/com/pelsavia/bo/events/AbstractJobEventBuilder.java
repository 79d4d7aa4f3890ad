package com.pelsavia.bo.events;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.base.server.ServerDAO;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.JobStatus;
import com.pelsavia.infr.events.EventException;
import com.pelsavia.infr.events.ServiceEvent;

/**
 * Base class for constructing service events that relate to job processing.
 */
public class AbstractJobEventBuilder
{
	/**
	 * The project fields that are needed for event generation.
	 */
	protected static final String PROJECT_LOAD_FIELDS =
			StrUtil.toCSV(ProjwbsDef.FLD_ProjectId, ProjwbsDef.FLD_ShortName,
					ProjwbsDef.FLD_Name, ProjwbsDef.FLD_ProjwbsType);

	/**
	 * The 'Invoked' status value.
	 */
	protected static final String INVOKED ="Invoked";

	/**
	 * Appends the status to the job service event.
	 *
	 * @param status		The status of the job (completed, completed - with errors, failed)
	 * @param evt 		The Job service event being appended to.
	 *
	 * @throws EventException Thrown if the job status is not a final status.
	 */
	protected void appendStatus(JobStatus status, ServiceEvent evt) throws EventException
	{
		// Translate status to the event's string value
		String sJobStatus = null;
		// Only the three final statuses map to a value and any other status throws. A null status
		// makes the enum switch throw NullPointerException.
		switch(status)
		{
			case COMPLETE:
				sJobStatus = "Completed";
				break;

			case COMPLETEDWITHERRORS:
				// Unlike the other cases, this value comes from the enum's toString, so changing
				// that text changes the event property.
				sJobStatus = JobStatus.COMPLETEDWITHERRORS.toString();
				break;

			case FAILED:
				sJobStatus = "Failed";
				break;

    	default:
    		throw new EventException("Invalid job status for job service event: " + status);
		}

		// Append the job status to the event
		evt.addProperty("JobStatus", sJobStatus);
	}

	/**
	 * Loads the project(s) based on their IDs
	 *
	 * @param preq The request instance
	 * @param projIds The IDs of the projects
	 *
	 * @return The array of Projwbs objects loaded, or null if none.
	 *
	 * @throws PhoenixException Thrown if there was a problem loading the projects
	 */
	protected Projwbs[] loadProjects(PRequest preq, ObjectId[] projIds) throws PhoenixException
	{
		// Null or empty input returns before any transaction or DAO is created.
		if((projIds == null) || (projIds.length == 0)){
			return null;
		}

		PTransaction pTran = PTransactionFactory.createPTransaction(preq, false);
		ServerDAO<Projwbs> projwbsDAO = ServerDAOFactory.getInstance().getDAO(Projwbs.class);
		// Only the fields in PROJECT_LOAD_FIELDS are loaded. Rows must have type Project and no
		// ProjectOriginalId.
		Projwbs[] projs = projwbsDAO.load(pTran, PROJECT_LOAD_FIELDS,
									"(" + SQLStatementUtil.getKeyORClause(ProjwbsDef.FLD_ProjectId, projIds) + ") and "
								 	+ " ProjwbsType='Project' and ProjectOriginalId is null ");

		// An empty result is turned into null, so callers only test for null.
		if((projs == null) || (projs.length == 0)){
			return null;
		}

		return projs;
	}
}
