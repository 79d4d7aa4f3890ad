package com.pelsavia.infr.idcs;

import java.util.Arrays;
import java.util.Collections;
import java.util.Set;
import java.util.stream.Collectors;

import javax.ws.rs.core.Response;

/**
 * Client of the identity service.
 */
public class IDCSServiceImpl {

	/**
	 * The HTTP status codes of the successful family (2xx) that the identity service answers with.
	 */
	public static final Set<Integer> SUCCESS_STATUS_CODES = Collections.unmodifiableSet(
			Arrays.stream(Response.Status.values())
					.filter(s -> s.getFamily() == Response.Status.Family.SUCCESSFUL)
					.map(Response.Status::getStatusCode)
					.collect(Collectors.toSet()));
}
