/*
 * Carries an error message, detail text, HTTP status code and any service result object for one
 * call. The status comes from the caller or from the constructor defaults, and hasHttpErrorStatus
 * checks it against IDCSServiceImpl.SUCCESS_STATUS_CODES.
 */
package com.pelsavia.infr.idcs;

import com.pelsavia.common.StrUtil;

import javax.ws.rs.core.Response;

public class ErrorRO {
	private String error;
	private String detail;
	private Object serviceRO;
	private int httpStatusCode;

	public ErrorRO(int statusCode, String error, String detail) {
		this.httpStatusCode = statusCode;
		this.error = error;
		this.detail = detail;
	}

	/**
	 * The status is chosen from the text: when StrUtil.isEmpty holds for both error and detail it
	 * is 200 OK, otherwise 400. For example, ("", "bad") gives 400.
	 */
	public ErrorRO(String error, String detail) {
		if (StrUtil.isEmpty(error) && StrUtil.isEmpty(detail)) {
			this.httpStatusCode = Response.Status.OK.getStatusCode();
		} else {
			this.httpStatusCode = Response.Status.BAD_REQUEST.getStatusCode();
		}

		this.error = error;
		this.detail = detail;
	}

	/**
	 * The status is always 400, and detail stays null.
	 */
	public ErrorRO(String error) {
		this.httpStatusCode = Response.Status.BAD_REQUEST.getStatusCode();
		this.error = error;
	}

	public String getError() {
		return error;
	}

	public void setError(String error) {
		this.error = error;
	}

	public String getDetail() {
		return detail;
	}

	public void setDetail(String detail) {
		this.detail = detail;
	}

	public int getHttpStatusCode() {
		return httpStatusCode;
	}

	public void setHttpStatusCode(int httpStatusCode) {
		this.httpStatusCode = httpStatusCode;
	}

	public boolean hasHttpErrorStatus() {
		// Check the status is not in list of success status codes
		return !IDCSServiceImpl.SUCCESS_STATUS_CODES.contains(httpStatusCode);
	}

	public Object getServiceRO() {
		return serviceRO;
	}

	public void setServiceRO(Object roResponse) {
		this.serviceRO = roResponse;
	}
}
