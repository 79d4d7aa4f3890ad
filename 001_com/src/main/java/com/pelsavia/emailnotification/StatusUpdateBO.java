package com.pelsavia.emailnotification;

import java.util.Map;

/**
 * Holds the project data listed in the email notification for status updates
 */
public class StatusUpdateBO
{
	/**
	 * Maps project id to a map of activity id to resource id. Each inner pair becomes one table
	 * row.
	 */
	private Map<String,Map<String,String>> projectData;

	public Map<String, Map<String, String>> getProjectData() {
		return projectData;
	}

	public void setProjectData(Map<String, Map<String, String>> projectData) {
		this.projectData = projectData;
	}
	
}
