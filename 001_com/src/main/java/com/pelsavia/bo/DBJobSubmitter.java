/*
 * Submits an ASAP job by passing each argument unchanged to the static qproxy JobSubmitter and
 * returning its boolean result.
 */
package com.pelsavia.bo;

import com.pelsavia.enm.JobType;

public class DBJobSubmitter implements JobSubmitter {

	@Override
	public boolean submitAsapJob(String dbId, JobType type, String jobId,
			boolean synchronous) {
		return com.pelsavia.bo.remotable.qproxy.JobSubmitter.submitAsapJob(dbId,
                type, jobId, synchronous);
	}

}
