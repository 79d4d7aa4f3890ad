package com.pelsavia.integration.client;

import com.pelsavia.common.ApplicationProperties;
import com.pelsavia.infr.log.CommonsLoggingLogMgrImpl;

/**
 * Commons Logging based log manager for the Integration API.
 *
 */
public class P6APICommonsLoggingLogMgrImpl extends CommonsLoggingLogMgrImpl {

	/**
	 * Returns the application name to use for the logging system.
	 *
	 * @return the application name to use for the logging system.
	 */
	@Override
	public String getApplicationName() {
		// When IntegrationParent is set, the name is fixed and also published as the
		// APPLICATION_NAME system property on each call. Otherwise that property is left
		// unchanged.
		if(IntegrationParent.isHasParent())
		{
			System.setProperty("APPLICATION_NAME", "P6 WebServices");
			return "P6 WebServices";
		} 
		else		
			return ApplicationProperties.getInstance().getApplicationName();
	}

}
