/*
 * A process-wide flag that lets other code know whether the Integration API has a parent.
 */
package com.pelsavia.integration.client;

public class IntegrationParent {

	public static boolean hasParent = false;

	public static boolean isHasParent() {
		return hasParent;
	}

	public static void setHasParent(boolean hasParent) {
		IntegrationParent.hasParent = hasParent;
	}	
}
