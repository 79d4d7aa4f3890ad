/*
 * Applies the base DAO's WbsResource privilege checks to WbsResource objects.
 */
package com.pelsavia.bo.base.server;

import com.pelsavia.bo.schema.server.WbsResource;

public class ServerWbsResourceDAO extends ServerWbsResourceBaseDAO<WbsResource> {

	public ServerWbsResourceDAO()
	{
		this.setClass(WbsResource.class);
	}

}
