package com.pelsavia.bpm.common;

/**
 * List of features supported by BPM connectors.
 */
public enum BPMConnectorFeature
{
    //If you update this list, please make sure there is an official line in your connector
    //documentation stating which features this connector supports and which are not supported.
	SendProcessInstance
}
