package com.pelsavia.bpm.common;

/**
 * <p>Defines the versions of the protocol, typically client API, the connector
 * is using or queried to be compatible with. In essence the code that communicates with
 * the connector sends the requested version to the API. The connector implementation
 * then decides if wants to deal with the request or not.</p>
 * 
 * <p>Clients could use this information to decide whether to pass the available information
 * onto the user.</p>
 * 
 */
public enum BPMConnectorVersion {
	/**
	 * Currently the only protocol version; a connector checks it in supportsVersion.
	 */
	v1
}
