/*
 * Forwards a job submission with its type, XML parameter text and wait flag to the static job
 * proxy and returns its boolean.
 */
package com.pelsavia.bo;

import com.pelsavia.enm.JobType;

public class DBJobSubmitter implements JobSubmitter {

	public boolean submitAsapJob(JobType jobType, String jobXmlParms, boolean waitForJobToComplete){
		return com.pelsavia.bo.remotable.qproxy.JobSubmitter.submitAsapJob(jobType, jobXmlParms, waitForJobToComplete);
	}

}
