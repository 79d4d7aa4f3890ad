package com.pelsavia.infr.srvcs.cr;

import com.pelsavia.ucr.UCRContent;
import com.pelsavia.ucr.UCRSecurityManager;

import java.util.Map;

/*
 * Attributes used for security in this implementation: 
 * UserId, ProjectId, IsReviewAttachment
 * 
 */
public class OracleSecurityManager implements UCRSecurityManager {

	/**
	 * Result is "reviewattachment" when IsReviewAttachment is true, else "user"+UserId, else
	 * "project"+ProjectId, else an empty string. Example: UserId "42" gives "user42", even if
	 * ProjectId is also set. Order matters: the review flag overrides both ids, and a user id
	 * overrides a project id.
	 */
	public Object getSecurityData(UCRContent content) {
		//this method constructs the security value from attributes to userId or project or reviewattachment
		// if none present then the value is empty
		StringBuilder securityData = new StringBuilder(0);
		Map<String, String> props = CRAttribManager.getProperties(content);
		String userId = props.get("UserId");
		String projectId = props.get("ProjectId");//projectId is prefixed with project
		// parseBoolean treats a missing or non-"true" value as false.
		boolean isReviewAttachment = Boolean.parseBoolean(props.get("IsReviewAttachment"));
		if (isReviewAttachment) {
			securityData.append("reviewattachment");
		} else {
			if (userId != null && !"".equals(userId)) {
				securityData.append("user").append(userId);
			} else if (projectId != null && !"".equals(projectId)) {
				securityData.append("project").append(projectId);
			}
		}
		return securityData.toString();
	}
}
