/*
 * Typed wrapper over a BusinessObject built from PxDurationCBSDef that pairs a project and a CBS
 * node with schedule figures. Each method forwards to an inherited indexed accessor: ids at slots
 * 0, 1 and 4, project names at 2 and 3, start/finish pairs for planned, actual and remaining at 5
 * through 10, durations at 11 through 13 and a percent complete at 14. Starts use BeginDate and
 * finishes use EndDate, so the value type as well as the index must match the slot. Every slot
 * from 0 to 14 has both a setter and a getter.
 */
package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.PxDurationCBSDef;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.Duration;
import com.pelsavia.common.value.EndDate;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Percent;

public class PxDurationCBS extends BusinessObject
{
	/**
	 * Passes a null id to the base constructor; the ObjectId form below passes the caller's id
	 * instead.
	 */
	public PxDurationCBS()
		throws PhoenixException
	{
		super(PxDurationCBSDef.PXDURATIONCBS_DEF, null);
	}

	public PxDurationCBS(ObjectId objID)
		throws PhoenixException
	{
		super(PxDurationCBSDef.PXDURATIONCBS_DEF, objID);
	}

	public void setProjectId(ObjectId projectId)
		throws PhoenixException
	{
		setIdField(0, projectId);
	}

	/**
	 * Index 1 holds the CBS id, and getCBSId reads the same index back.
	 */
	public void setCBSId(ObjectId cBSId)
		throws PhoenixException
	{
		setIdField(1, cBSId);
	}

	public void setProjectShortName(String projectShortName)
		throws PhoenixException
	{
		setStringField(2, projectShortName);
	}

	public void setProjectName(String projectName)
		throws PhoenixException
	{
		setStringField(3, projectName);
	}

	public void setProjectOriginalId(ObjectId projectOriginalId)
		throws PhoenixException
	{
		// Slot 4 is a second project id, separate from slot 0. Both go through setIdField, so
		// swapping the two indexes would silently exchange the values.
		setIdField(4, projectOriginalId);
	}

	public void setPlannedStart(BeginDate plannedStart)
		throws PhoenixException
	{
		// Each start is followed by its finish at the next index: planned 5/6, actual 7/8,
		// remaining 9/10.
		setBeginDate(5, plannedStart);
	}

	public void setPlannedFinish(EndDate plannedFinish)
		throws PhoenixException
	{
		setEndDate(6, plannedFinish);
	}

	public void setActualStart(BeginDate actualStart)
		throws PhoenixException
	{
		setBeginDate(7, actualStart);
	}

	public void setActualFinish(EndDate actualFinish)
		throws PhoenixException
	{
		setEndDate(8, actualFinish);
	}

	public void setRemainingStart(BeginDate remainingStart)
		throws PhoenixException
	{
		setBeginDate(9, remainingStart);
	}

	public void setRemainingFinish(EndDate remainingFinish)
		throws PhoenixException
	{
		setEndDate(10, remainingFinish);
	}

	public void setPlannedDuration(Duration plannedDuration)
		throws PhoenixException
	{
		// Durations run planned 11, remaining 12, actual 13, which is not the
		// planned/actual/remaining order that the date slots use.
		setDuration(11, plannedDuration);
	}

	public void setRemainingDuration(Duration remainingDuration)
		throws PhoenixException
	{
		setDuration(12, remainingDuration);
	}

	public void setActualDuration(Duration actualDuration)
		throws PhoenixException
	{
		setDuration(13, actualDuration);
	}

	public void setDurationPercentComplete(Percent durationPercentComplete)
		throws PhoenixException
	{
		// No range check happens here, so any bound on the percent comes from the Percent type or
		// the base accessor.
		setPercent(14, durationPercentComplete);
	}

	/**
	 * Each getter reads the same index that its setter writes.
	 */
	public ObjectId getProjectId()
		throws PhoenixException
	{
		return getIdField(0);
	}

	public ObjectId getCBSId()
		throws PhoenixException
	{
		return getIdField(1);
	}

	public String getProjectShortName()
		throws PhoenixException
	{
		return getString(2);
	}

	public String getProjectName()
		throws PhoenixException
	{
		return getString(3);
	}

	public ObjectId getProjectOriginalId()
		throws PhoenixException
	{
		return getIdField(4);
	}

	public BeginDate getPlannedStart()
		throws PhoenixException
	{
		return getBeginDate(5);
	}

	public EndDate getPlannedFinish()
		throws PhoenixException
	{
		return getEndDate(6);
	}

	public BeginDate getActualStart()
		throws PhoenixException
	{
		return getBeginDate(7);
	}

	public EndDate getActualFinish()
		throws PhoenixException
	{
		return getEndDate(8);
	}

	public BeginDate getRemainingStart()
		throws PhoenixException
	{
		return getBeginDate(9);
	}

	public EndDate getRemainingFinish()
		throws PhoenixException
	{
		return getEndDate(10);
	}

	public Duration getPlannedDuration()
		throws PhoenixException
	{
		return getDuration(11);
	}

	public Duration getRemainingDuration()
		throws PhoenixException
	{
		return getDuration(12);
	}

	public Duration getActualDuration()
		throws PhoenixException
	{
		return getDuration(13);
	}

	public Percent getDurationPercentComplete()
		throws PhoenixException
	{
		return getPercent(14);
	}
}
