/*
 * Wraps one AssignmentMappings per instance and forwards each call unchanged. The constructor
 * chosen decides whether period warnings go to a logger or to the stack trace.
 */
package com.pelsavia.integration.client.prm2msp.mappings;

import java.util.logging.Logger;

public class AssignmentMappingsDelegate {
	
	private AssignmentMappings assignmentMappings;
	
	/**
	 * With no logger, unsupported period types print stack traces instead.
	 */
	public AssignmentMappingsDelegate() {
		this.assignmentMappings = new AssignmentMappings();
	}

	public AssignmentMappingsDelegate(Logger logger) {
		this.assignmentMappings = new AssignmentMappings(logger);
	}

	public int getTimephaedDataUnitFromPeriodType(String prmPeriodType) {
		return this.assignmentMappings.getTimephaedDataUnitFromPeriodType(prmPeriodType);
	}

	public int getWorkContour(int prmResourceCurveObjectId) {
		return this.assignmentMappings.getWorkContour(prmResourceCurveObjectId);
	}

	public int getCostRateTable(String prmRateType) {
		return this.assignmentMappings.getCostRateTable(prmRateType);
	}
	
}
