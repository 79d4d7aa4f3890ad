package com.pelsavia.px.events;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.events.AbstractJobEventBuilder;
import com.pelsavia.bo.schema.def.JobServiceDef;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.bo.services.helper.JobInfo;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.JobStatus;
import com.pelsavia.enm.JobType;
import com.pelsavia.infr.events.BusinessEvent;
import com.pelsavia.infr.events.ProcessType;
import com.pelsavia.infr.events.ServiceEvent;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Builds the ServiceEvent published when a Phoenix job service ends; project details are added
 * only for PROJECTSERVICE jobs.
 */
public class PxServiceEventBuilder extends AbstractJobEventBuilder {

	/**
     * Create and return a business event for completed Phoenix service
     * @param jobInfo            - the Job information related to the service
     * @param status             - the status of the service
     * @param completedOn        - the date that the job-service was completed
     * @return                   - the business event that was created, or null on failure
     */
	public BusinessEvent createEvent(JobInfo jobInfo, JobStatus status, Date completedOn) {

		// Stays null until construction succeeds, so any failure below ends in the catch and a
		// null return rather than a partly built event.
		ServiceEvent event = null;
		try {
			JobType jt = jobInfo.getJobType();
			event = new ServiceEvent(JobServiceDef.getInstance().getTableName(), 
					                 jt.toString(), Long.valueOf(jobInfo.getJobId()));                  

			// build the message body
			String jobTypeKey = jobInfo.getJobTypeKey();
			createMessageBody(event, jt, jobTypeKey, status, completedOn);
			
		} catch (Exception ex) {
			// Any exception, including a non-numeric job type key, is logged with the job id and
			// turned into a null result, which callers must handle.
			int jobId = jobInfo.getJobId();
            Logger logger = LoggerFactory.getLogger(PxServiceEventBuilder.class);
            logger.error("Exception occurred building publication service event for job " + jobId + ".", ex);
            return null;
		}
			
		return event;
	}
	
	/**
	 * Fills the message body with the appropriate properties depending on the job type
	 * @param evt  		 	 - the business event that is created
	 * @param jt   			 - the job type
	 * @param jobTypeKey     - the object id related to the job type
	 * @param status  		 - job status
	 * @param completedOn    - the date completed on
	 */
	private void createMessageBody(ServiceEvent evt, JobType jt, String jobTypeKey, JobStatus status, Date completedOn) throws PhoenixException {

		evt.addProperty("CompletedOn", completedOn);

		if (JobType.PROJECTSERVICE == jt) {
			// The job type key holds the project object id as decimal text, such as "1234";
			// non-numeric text throws NumberFormatException.
			ObjectId projObjectId = new ObjectId(Integer.parseInt(jobTypeKey));
			PRequest preq = new PRequest(new ObjectId(-1), ObjectId.USESSION_OVERRIDE_ID);
			Projwbs[] projs = loadProjects(preq, new ObjectId[] {projObjectId});
			// On this early return the event keeps only CompletedOn, and appendStatus is skipped,
			// so no status is added either.
			if (projs == null || projs.length == 0) {
				Logger logger = LoggerFactory.getLogger(PxServiceEventBuilder.class);
				logger.error("Failed to load project with id " + projObjectId.toString());
				return;
			}

			evt.addProperty("ProjectId", projs[0].getProjectId().toInteger());
			evt.addProperty("ProjectShortName", projs[0].getShortName());
			evt.addProperty("ProjectName", projs[0].getName());
			evt.addProperty("Type", "Special Operation");
			evt.addProperty("Group", ProcessType.Category.PX_SERVICE.getDescription());

            // add the "Name" field with the description of the process type matching the PX job type
            ProcessType pt = ProcessType.fromPxJobType(jt);
            
            // Job types with no matching process type get no "Name" property.
            if (pt != null) {
                evt.addProperty("Name", pt.getDescription());
            }
        }
		
		// add message body status
		appendStatus(status, evt);	
	}
}
