package com.pelsavia.summarizer;

/**
 * The major stages of a summarizer job run.
 */
public enum SummarizerJobStage
{
	/**
	 * Just starting up
	 */
	START, 
	
	/**
	 * Processing enterprise cost/units data
	 */
	ENTERPRISE, 

	/**
	 * Done
	 */
	FINISH;
}
