package com.pelsavia.px.common;

import com.pelsavia.common.bo.DBType;
import com.pelsavia.enm.SummaryAssignmentLevel;

import java.sql.Date;

/**
 * Publishes role and resource assignment data of a project, but only when
 * the publication is on the assignment level.
 */
public class PxServiceRsrcRoleBoTaskImpl extends PxServiceBoTaskImpl
{
	/**
	 * Publish project Assignment data into the respective tables.
	 * 
	 * @param serviceContext PxServiceContext
	 * @param pxServiceTaskResult Result Output
	 * @param lastUpdateDateQuery Last Update Date Query to be recorded with results
	 * @param projLastSafetyDate Date to be recorded with results
	 * @param dbtype DB Type
	 */
	@Override
	public void executeTask(PxServiceContext serviceContext,PxServiceTaskResult pxServiceTaskResult, String lastUpdateDateQuery,
			Date projLastSafetyDate, DBType dbtype)
	{		
		// Publish should only proceed of the assignment level.
		serviceContext.getJobInfo().setJobData(serviceContext.getJobData());
		// Any publication type other than the assignment level, including null, skips the base
		// publish and leaves the result untouched.
		if (isAssignmentLevel(serviceContext.getJobData()))
			super.executeTask(serviceContext, pxServiceTaskResult, lastUpdateDateQuery, projLastSafetyDate, dbtype);
	}
		
	//
	// Private methods
	//
	
	/** Is this assigned on the asignement level? */
	private boolean isAssignmentLevel(String publicationType)
	{
	  // The comparison ignores case, so "assignmentlevel" and "ASSIGNMENTLEVEL" both match.
	  boolean isWbsAssignment = false;
	  // Straight true case! 
	  if (SummaryAssignmentLevel.ASSIGNMENTLEVEL.toString().equalsIgnoreCase(publicationType))
      isWbsAssignment = true;
		
		return (isWbsAssignment);
	}
}
