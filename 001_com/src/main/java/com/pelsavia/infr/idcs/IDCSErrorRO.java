/*
 * TYPE_REF lets JsonUtil.convertJsonToObject map an error body onto this class. Unknown JSON
 * fields are ignored, and a body without a status leaves it at 0.
 */
package com.pelsavia.infr.idcs;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.core.type.TypeReference;

/**
 * Extracts error information: status code and detail.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class IDCSErrorRO {
	public static final TypeReference<IDCSErrorRO> TYPE_REF = new TypeReference<IDCSErrorRO>() {
	};

	private int status;
	private String detail;

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public String getDetail() {
		return detail;
	}

	public void setDetail(String detail) {
		this.detail = detail;
	}
}
