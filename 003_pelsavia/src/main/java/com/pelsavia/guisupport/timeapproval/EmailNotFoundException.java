/*
 * A RemoteDataException subtype built from a message alone, so callers can catch this case
 * separately.
 */
package com.pelsavia.guisupport.timeapproval;

import com.pelsavia.bo.remoting.RemoteDataException;

public class EmailNotFoundException extends RemoteDataException {

	private static final long serialVersionUID = -2147865322124071418L;

	public EmailNotFoundException(String message) {
		super(message);
	}

}
