package com.pelsavia.bpm.common;

/**
 * Provides different object types available for retrieval from the BPM server.
 * 
 * 
 */
public enum BPMObjectType
{
	/**
	 * Used as keys into the column metadata, one map per type.
	 */
	TASK,
	WORKFLOW
}
