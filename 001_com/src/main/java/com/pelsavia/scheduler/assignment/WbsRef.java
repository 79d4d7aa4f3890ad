/*
 * Holds one WBS node's id, parent id, project id and code, read through ProjectWbsData; projectId
 * and expanded have no getter.
 */
package com.pelsavia.scheduler.assignment;

import com.pelsavia.scheduler.SchedulerConstants;
import com.pelsavia.scheduler.inf.ProjectWbsData;

public class WbsRef implements ProjectWbsData, SchedulerConstants  {

    //
    // WBS data members
    //

    protected Integer  parentWbsId;
    protected Integer  projectId;
    protected Integer  wbsObjectId;
    protected String   wbsCode;
    protected boolean  expanded = false;

	@Override
	public Integer getWbsObjectId()
	{
		return this.wbsObjectId;
	}

	@Override
	public Integer getParentWbsId()
    {
		return this.parentWbsId;
	}

	@Override
	public String toString()
	{
		// Example: wbsCode "1.2" gives "[ProjWbs: 1.2]", and a null code prints as null.
		return "[ProjWbs: " + this.wbsCode + "]";
	}

}
