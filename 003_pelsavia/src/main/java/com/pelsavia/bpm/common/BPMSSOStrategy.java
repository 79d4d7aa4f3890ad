package com.pelsavia.bpm.common;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Strategy interface to implement a method by which end user forms can be accessed.
 */
public interface BPMSSOStrategy
{
	/**
	 * Executes a form request such that the end user is presented with their form.
	 * @param userid The userid of the user.
	 * @param taskId The id of the task whose form is requested.
	 * @param request The HttpServletRequest of the form access.
	 * @param response The HttpServletResponse of the form access.
	 * @throws BPMServiceException In case of errors invoking form
	 */
	void executeFormRequest(String userid, String taskId, HttpServletRequest request,
			HttpServletResponse response) throws BPMServiceException;
}
