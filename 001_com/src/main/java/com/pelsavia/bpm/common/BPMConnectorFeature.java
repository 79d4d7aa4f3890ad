package com.pelsavia.bpm.common;

/**
 * Features a connector may support.
 */
public enum BPMConnectorFeature 
{
	/**
	 * Connectors report support for each of these through supportsFeature.
	 */
	SendProcessInstance,
	LAUNCH_WORKFLOW_FORM,
	FILTER_HISTORY
}
