package com.pelsavia.common;

import com.pelsavia.PhoenixException;

/**
 * An exception for an invalid schema version.
 */


public class InvalidSchemaVersionException extends PhoenixException {

	private static final long serialVersionUID = -2286883941087585521L;



	/**
	 * Carries only a message; no cause is passed on.
	 */
	public InvalidSchemaVersionException(String errorMsg) {
		super(errorMsg);
	}
}
