/*
 * Applies the base DAO's WbsResource privilege checks to WbsResourceQty objects, registering that
 * class.
 */
package com.pelsavia.bo.base.server;

import com.pelsavia.bo.schema.server.WbsResourceQty;

public class ServerWbsResourceQtyDAO extends ServerWbsResourceBaseDAO<WbsResourceQty> {
	
	public ServerWbsResourceQtyDAO()
	{
		this.setClass(WbsResourceQty.class);
	}
}
