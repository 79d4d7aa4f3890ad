package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.DependencyDef;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.Duration;
import com.pelsavia.common.value.EndDate;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.enm.ActivityType;
import com.pelsavia.enm.DependencyType;

import java.sql.Date;

/**
 * A relationship between activities that determines the sequence they must be scheduled.  Linking related activities ensures
 * the correct scheduling of the project.
 */
public class Dependency extends BusinessObject
{
	// PUBLIC FUNCTIONS
	public Dependency() throws PhoenixException
	{
		// Indexes below are field positions in DependencyDef, so a getter and its setter must use
		// the same number. Not every slot has a setter: slots 3, 4, 12, 13, 19 to 31 and 34 are
		// read through getters only. Slots 16 and 23 are not used by this class.
		super(DependencyDef.DEPENDENCY_DEF, null);
	}

	public Dependency(ObjectId objID) throws PhoenixException
	{
		super(DependencyDef.DEPENDENCY_DEF, objID);
	}

	public void setDependencyId(ObjectId dependencyId)
		throws PhoenixException
	{
		setObjectId(0, dependencyId);
	}

	public void setSuccessorActivityId(ObjectId successorActivityId)
		throws PhoenixException
	{
		// The successor activity id is slot 1 but the predecessor activity id is slot 5, so the
		// two sides do not sit in matching positions.
		setObjectId(1, successorActivityId);
	}

	public void setProjectLastRecalcDate(Date projectLastRecalcDate)
		throws PhoenixException
	{
		setDate(2, projectLastRecalcDate);
	}

	public void setPredecessorActivityId(ObjectId predecessorActivityId)
		throws PhoenixException
	{
		setObjectId(5, predecessorActivityId);
	}

	public void setSuccessorProjectId(ObjectId successorProjectId)
		throws PhoenixException
	{
		// Project ids put successor first (6, 7), while the WBS ids below put predecessor first
		// (8, 9). Check the index rather than the neighbour's pattern when adding or moving a
		// field.
		setObjectId(6, successorProjectId);
	}

	public void setPredecessorProjectId(ObjectId predecessorProjectId)
		throws PhoenixException
	{
		setObjectId(7, predecessorProjectId);
	}

	public void setPredecessorActivityWbsId(ObjectId predecessorActivityWbsId)
		throws PhoenixException
	{
		setObjectId(8, predecessorActivityWbsId);
	}

	public void setSuccessorActivityWbsId(ObjectId successorActivityWbsId)
		throws PhoenixException
	{
		setObjectId(9, successorActivityWbsId);
	}

	public void setPredecessorProjectOriginalId(ObjectId predecessorProjectOriginalId)
		throws PhoenixException
	{
		// The original project ids follow the project id order, predecessor at 10 and successor at
		// 11.
		setObjectId(10, predecessorProjectOriginalId);
	}

	public void setSuccessorProjectOriginalId(ObjectId successorProjectOriginalId)
		throws PhoenixException
	{
		setObjectId(11, successorProjectOriginalId);
	}

	public void setDependencyType(DependencyType dependencyType)
		throws PhoenixException
	{
		// Rejects both a Java null and DependencyType.NULL, so this setter only writes a type name
		// that DependencyType.getDependencyType can read back in getDependencyType.
		if (dependencyType == null || dependencyType == DependencyType.NULL) {
			throw new PhoenixException("DependencyType cannot be null.");
		}
		setString(14, dependencyType.toString());
	}

	public void setLag(Duration lag)
		throws PhoenixException
	{
		// Lag is slot 15. Slot 16 is skipped, so arls and aref sit at 17 and 18.
		setDuration(15, lag);
	}

	public void setArls(Date arls)
		throws PhoenixException
	{
		// This is a plain java.sql.Date, unlike the snapshot dates further down, which use
		// BeginDate or EndDate.
		setDate(17, arls);
	}

	public void setAref(Date aref)
		throws PhoenixException
	{
		setDate(18, aref);
	}

	public void setIsPredecessorBaseline(YesNo isPredecessorBaseline)
		throws PhoenixException
	{
		// The baseline flags at 32 and 33 and the template flags at 35 and 36 use YesNo. Slot 34
		// between them is the driving flag, which has only a getter.
		setYesNo(32, isPredecessorBaseline);
	}

	public void setIsSuccessorBaseline(YesNo isSuccessorBaseline)
		throws PhoenixException
	{
		setYesNo(33, isSuccessorBaseline);
	}

	public void setIsSuccessorTemplate(YesNo isSuccessorTemplate)
		throws PhoenixException
	{
		// The template pair lists successor (35) before predecessor (36), the reverse of the
		// baseline pair.
		setYesNo(35, isSuccessorTemplate);
	}

	public void setIsPredecessorTemplate(YesNo isPredecessorTemplate)
		throws PhoenixException
	{
		setYesNo(36, isPredecessorTemplate);
	}

	/**
	 * The total float assigned to the predecessor activity itself - total float is the amount of time an activity can be delayed
	 * before it affects the project's scheduled finish date.
	 */
	public void setPredecessorTotalFloat(Duration predecessorTotalFloat)
		throws PhoenixException
	{
		// Slots 37 to 48 hold the predecessor activity snapshot, in this order: total float, free
		// float, resume, suspend, early start and finish, late start and finish, actual start and
		// finish, remaining duration, critical flag.
		setDuration(37, predecessorTotalFloat);
	}

	/**
	 * The free float assigned to the predecessor activity itself - free float is the amount of time an activity can be delayed
	 * before it affects the early start date of any of its successors.
	 */
	public void setPredecessorFreeFloat(Duration predecessorFreeFloat)
		throws PhoenixException
	{
		setDuration(38, predecessorFreeFloat);
	}

	/**
	 * The resume date assigned to the predecessor activity itself - the date when in-progress work is scheduled to resume.
	 */
	public void setPredecessorResumeDate(BeginDate predecessorResumeDate)
		throws PhoenixException
	{
		// Start-type dates (resume, early, late and actual start) use BeginDate, and finish-type
		// dates (suspend, early, late and actual finish) use EndDate. Keep that split when adding
		// a field, since the matching getter returns the same type.
		setBeginDate(39, predecessorResumeDate);
	}

	/**
	 * The suspend date assigned to the predecessor activity itself - the date when work was scheduled to be temporarily
	 * discontinued.
	 */
	public void setPredecessorSuspendDate(EndDate predecessorSuspendDate)
		throws PhoenixException
	{
		setEndDate(40, predecessorSuspendDate);
	}

	/**
	 * The early start date assigned to the predecessor activity itself - the earliest date that work can start based on
	 * schedule logic.
	 */
	public void setPredecessorEarlyStart(BeginDate predecessorEarlyStart)
		throws PhoenixException
	{
		setBeginDate(41, predecessorEarlyStart);
	}

	/**
	 * The early finish date assigned to the predecessor activity itself - the earliest date that work can finish based on schedule
	 * logic.
	 */
	public void setPredecessorEarlyFinish(EndDate predecessorEarlyFinish)
		throws PhoenixException
	{
		setEndDate(42, predecessorEarlyFinish);
	}

	/**
	 * The late start date assigned to the predecessor activity itself - the latest date that the work can start without delaying
	 * the early finish date of the project.
	 */
	public void setPredecessorLateStart(BeginDate predecessorLateStart)
		throws PhoenixException
	{
		setBeginDate(43, predecessorLateStart);
	}

	/**
	 * The late finish date assigned to the predecessor activity itself - the latest date that the work can finish without delaying
	 * the early finish date of the project.
	 */
	public void setPredecessorLateFinish(EndDate predecessorLateFinish)
		throws PhoenixException
	{
		setEndDate(44, predecessorLateFinish);
	}

	/**
	 * The actual start date assigned to the predecessor activity itself.
	 */
	public void setPredecessorActStart(BeginDate predecessorActStart)
		throws PhoenixException
	{
		setBeginDate(45, predecessorActStart);
	}

	/**
	 * The actual finish date assigned to the predecessor activity itself.
	 */
	public void setPredecessorActFinish(EndDate predecessorActFinish)
		throws PhoenixException
	{
		setEndDate(46, predecessorActFinish);
	}

	/**
	 * The remaining duration assigned to the predecessor activity itself - is the time needed to finish the activity.
	 */
	public void setPredecessorRemainingDuration(Duration predecessorRemainingDuration)
		throws PhoenixException
	{
		setDuration(47, predecessorRemainingDuration);
	}

	/**
	 * Identifies whether the dependency is on the critical path of the same project after the project duration has been last
	 * recalculated.
	 */
	public void setPredecessorCritical(boolean predecessorCritical)
		throws PhoenixException
	{
		// This is a plain boolean, not YesNo like the baseline and template flags.
		setBoolean(48, predecessorCritical);
	}

	/**
	 * The resume date assigned to the successor activity itself - the date when in-progress work is scheduled to resume.
	 */
	public void setSuccessorResumeDate(BeginDate successorResumeDate)
		throws PhoenixException
	{
		// The successor block, 49 to 60, does not follow the predecessor order: resume and suspend
		// come first, then the actual dates, then the floats, then early and late dates. Only
		// remaining duration (47 to 59) and the critical flag (48 to 60) are 12 apart. Total float
		// goes from 37 to 53 and resume date from 39 to 49, so successor indexes cannot be found
		// by adding a fixed offset.
		setBeginDate(49, successorResumeDate);
	}

	/**
	 * The suspend date assigned to the successor activity itself - the date when work was scheduled to be temporarily discontinued.
	 */
	public void setSuccessorSuspendDate(EndDate successorSuspendDate)
		throws PhoenixException
	{
		setEndDate(50, successorSuspendDate);
	}

	/**
	 * The actual start date assigned to the successor activity itself.
	 */
	public void setSuccessorActStart(BeginDate successorActStart)
		throws PhoenixException
	{
		setBeginDate(51, successorActStart);
	}

	/**
	 * The actual finish date assigned to the successor activity itself.
	 */
	public void setSuccessorActFinish(EndDate successorActFinish)
		throws PhoenixException
	{
		setEndDate(52, successorActFinish);
	}

	/**
	 * The total float assigned to the successor activity itself.
	 */
	public void setSuccessorTotalFloat(Duration successorTotalFloat)
		throws PhoenixException
	{
		setDuration(53, successorTotalFloat);
	}

	/**
	 * The free float assigned to the successor activity itself.
	 */
	public void setSuccessorFreeFloat(Duration successorFreeFloat)
		throws PhoenixException
	{
		setDuration(54, successorFreeFloat);
	}

	/**
	 * The early start date assigned to the successor activity itself.
	 */
	public void setSuccessorEarlyStart(BeginDate successorEarlyStart)
		throws PhoenixException
	{
		setBeginDate(55, successorEarlyStart);
	}

	/**
	 * The early finish date assigned to the successor activity itself.
	 */
	public void setSuccessorEarlyFinish(EndDate successorEarlyFinish)
		throws PhoenixException
	{
		setEndDate(56, successorEarlyFinish);
	}

	/**
	 * The late start date assigned to the successor activity itself.
	 */
	public void setSuccessorLateStart(BeginDate successorLateStart)
		throws PhoenixException
	{
		setBeginDate(57, successorLateStart);
	}

	/**
	 * The late finish date assigned to the successor activity itself.
	 */
	public void setSuccessorLateFinish(EndDate successorLateFinish)
		throws PhoenixException
	{
		setEndDate(58, successorLateFinish);
	}

	/**
	 * The remaining duration assigned to the successor activity itself.
	 */
	public void setSuccessorRemainingDuration(Duration successorRemainingDuration)
		throws PhoenixException
	{
		setDuration(59, successorRemainingDuration);
	}

	/**
	 * Identifies whether the relationship is on the critical path after the project duration has been last recalculated.
	 */
	public void setSuccessorCritical(boolean successorCritical)
		throws PhoenixException
	{
		// This is a plain boolean, like the predecessor flag at 48.
		setBoolean(60, successorCritical);
	}

	public ObjectId getDependencyId()
		throws PhoenixException
	{
		return getObjectId(0);
	}

	public ObjectId getSuccessorActivityId()
		throws PhoenixException
	{
		return getObjectId(1);
	}

	public Date getProjectLastRecalcDate()
		throws PhoenixException
	{
		return getDate(2);
	}

	public ActivityType getSuccessorActivityType()
		throws PhoenixException
	{
		String sType = getString(3);
		// The activity types are read from slots 3 and 4 as strings and converted by
		// ActivityType.getActivityType. No setter in this class writes them.
		return ActivityType.getActivityType(sType);
	}

	public ActivityType getPredecessorActivityType()
		throws PhoenixException
	{
		String sType = getString(4);
		return ActivityType.getActivityType(sType);
	}

	public ObjectId getPredecessorActivityId()
		throws PhoenixException
	{
		return getObjectId(5);
	}

	public ObjectId getSuccessorProjectId()
		throws PhoenixException
	{
		return getObjectId(6);
	}

	public ObjectId getPredecessorProjectId()
		throws PhoenixException
	{
		return getObjectId(7);
	}

	public ObjectId getPredecessorActivityWbsId()
		throws PhoenixException
	{
		return getObjectId(8);
	}

	public ObjectId getSuccessorActivityWbsId()
		throws PhoenixException
	{
		return getObjectId(9);
	}

	public ObjectId getPredecessorProjectOriginalId()
		throws PhoenixException
	{
		return getObjectId(10);
	}

	public ObjectId getSuccessorProjectOriginalId()
		throws PhoenixException
	{
		return getObjectId(11);
	}

	public ObjectId getPredecessorCalendarId()
		throws PhoenixException
	{
		// The calendar ids in slots 12 and 13 have getters only.
		return getObjectId(12);
	}

	public ObjectId getSuccessorCalendarId()
		throws PhoenixException
	{
		return getObjectId(13);
	}

	public DependencyType getDependencyType()
		throws PhoenixException
	{
		String sType = getString(14);
		return DependencyType.getDependencyType(sType);
	}

	public Duration getLag()
		throws PhoenixException
	{
		return getDuration(15);
	}

	public Date getArls()
		throws PhoenixException
	{
		return getDate(17);
	}

	public Date getAref()
		throws PhoenixException
	{
		return getDate(18);
	}

	public String getSuccessorActivityName()
		throws PhoenixException
	{
		// Names and codes in slots 19 to 27 are read-only here. Successor comes before predecessor
		// in each pair.
		return getString(19);
	}

	public String getPredecessorActivityName()
		throws PhoenixException
	{
		return getString(20);
	}

	public String getSuccessorActivityCode()
		throws PhoenixException
	{
		return getString(21);
	}

	public String getPredecessorActivityCode()
		throws PhoenixException
	{
		return getString(22);
	}

	public String getSuccessorProjectShortName()
		throws PhoenixException
	{
		// Slot 23 is skipped between the activity codes and the project names.
		return getString(24);
	}

	public String getSuccessorProjectName()
		throws PhoenixException
	{
		return getString(25);
	}

	public String getPredecessorProjectShortName()
		throws PhoenixException
	{
		return getString(26);
	}

	public String getPredecessorProjectName()
		throws PhoenixException
	{
		return getString(27);
	}

	public Date getCreateDate()
		throws PhoenixException
	{
		// The audit fields in slots 28 to 31 have no setters in this class.
		return getDate(28);
	}

	public Date getLastUpdateDate()
		throws PhoenixException
	{
		return getDate(29);
	}

	public String getCreateUser()
		throws PhoenixException
	{
		return getString(30);
	}

	public String getLastUpdateUser()
		throws PhoenixException
	{
		return getString(31);
	}

	public YesNo getIsPredecessorBaseline()
		throws PhoenixException
	{
		return getYesNo(32);
	}

	public YesNo getIsSuccessorBaseline()
		throws PhoenixException
	{
		return getYesNo(33);
	}

	/**
	 * Identifies whether the relationship is influencing successor dates.
	 */
	public YesNo getDriving()
		throws PhoenixException
	{
		// The driving flag in slot 34 can only be read through this class.
		return getYesNo(34);
	}

	public YesNo getIsSuccessorTemplate()
		throws PhoenixException
	{
		return getYesNo(35);
	}

	public YesNo getIsPredecessorTemplate()
		throws PhoenixException
	{
		return getYesNo(36);
	}

	/**
	 * The total float assigned to the predecessor activity itself - total float is the amount of time an activity can be delayed
	 * before it affects the project's scheduled finish date.
	 */
	public Duration getPredecessorTotalFloat()
		throws PhoenixException
	{
		// Getters for slots 37 to 60 mirror the setters above and must keep the same indexes and
		// the same BeginDate, EndDate and Duration types.
		return getDuration(37);
	}

	/**
	 * The free float assigned to the predecessor activity itself - free float is the amount of time an activity can be delayed
	 * before it affects the early start date of any of its successors.
	 */
	public Duration getPredecessorFreeFloat()
		throws PhoenixException
	{
		return getDuration(38);
	}

	/**
	 * The resume date assigned to the predecessor activity itself - the date when in-progress work is scheduled to resume.
	 */
	public BeginDate getPredecessorResumeDate()
		throws PhoenixException
	{
		return getBeginDate(39);
	}

	/**
	 * The suspend date assigned to the predecessor activity itself - the date when work was scheduled to be temporarily
	 * discontinued.
	 */
	public EndDate getPredecessorSuspendDate()
		throws PhoenixException
	{
		return getEndDate(40);
	}

	/**
	 * The early start date assigned to the predecessor activity itself - the earliest date that work can start based on
	 * schedule logic.
	 */
	public BeginDate getPredecessorEarlyStart()
		throws PhoenixException
	{
		return getBeginDate(41);
	}

	/**
	 * The early finish date assigned to the predecessor activity itself - the earliest date that work can finish based on schedule
	 * logic.
	 */
	public EndDate getPredecessorEarlyFinish()
		throws PhoenixException
	{
		return getEndDate(42);
	}

	/**
	 * The late start date assigned to the predecessor activity itself - the latest date that the work can start without delaying
	 * the early finish date of the project.
	 */
	public BeginDate getPredecessorLateStart()
		throws PhoenixException
	{
		return getBeginDate(43);
	}

	/**
	 * The late finish date assigned to the predecessor activity itself - the latest date that the work can finish without delaying
	 * the early finish date of the project.
	 */
	public EndDate getPredecessorLateFinish()
		throws PhoenixException
	{
		return getEndDate(44);
	}

	/**
	 * The actual start date assigned to the predecessor activity itself.
	 */
	public BeginDate getPredecessorActStart()
		throws PhoenixException
	{
		return getBeginDate(45);
	}

	/**
	 * The actual finish date assigned to the predecessor activity itself.
	 */
	public EndDate getPredecessorActFinish()
		throws PhoenixException
	{
		return getEndDate(46);
	}

	/**
	 * The remaining duration assigned to the predecessor activity itself - is the time needed to finish the activity.
	 */
	public Duration getPredecessorRemainingDuration()
		throws PhoenixException
	{
		return getDuration(47);
	}

	/**
	 * Identifies whether the dependency is on the critical path of the same project after the project duration has been last
	 * recalculated.
	 */
	public boolean getPredecessorCritical()
		throws PhoenixException
	{
		return getBoolean(48);
	}

	/**
	 * The resume date assigned to the successor activity itself - the date when in-progress work is scheduled to resume.
	 */
	public BeginDate getSuccessorResumeDate()
		throws PhoenixException
	{
		return getBeginDate(49);
	}

	/**
	 * The suspend date assigned to the successor activity itself - the date when work was scheduled to be temporarily discontinued.
	 */
	public EndDate getSuccessorSuspendDate()
		throws PhoenixException
	{
		return getEndDate(50);
	}

	/**
	 * The actual start date assigned to the successor activity itself.
	 */
	public BeginDate getSuccessorActStart()
		throws PhoenixException
	{
		return getBeginDate(51);
	}

	/**
	 * The actual finish date assigned to the successor activity itself.
	 */
	public EndDate getSuccessorActFinish()
		throws PhoenixException
	{
		return getEndDate(52);
	}

	/**
	 * The total float assigned to the successor activity itself.
	 */
	public Duration getSuccessorTotalFloat()
		throws PhoenixException
	{
		return getDuration(53);
	}

	/**
	 * The free float assigned to the successor activity itself.
	 */
	public Duration getSuccessorFreeFloat()
		throws PhoenixException
	{
		return getDuration(54);
	}

	/**
	 * The early start date assigned to the successor activity itself.
	 */
	public BeginDate getSuccessorEarlyStart()
		throws PhoenixException
	{
		return getBeginDate(55);
	}

	/**
	 * The early finish date assigned to the successor activity itself.
	 */
	public EndDate getSuccessorEarlyFinish()
		throws PhoenixException
	{
		return getEndDate(56);
	}

	/**
	 * The late start date assigned to the successor activity itself.
	 */
	public BeginDate getSuccessorLateStart()
		throws PhoenixException
	{
		return getBeginDate(57);
	}

	/**
	 * The late finish date assigned to the successor activity itself.
	 */
	public EndDate getSuccessorLateFinish()
		throws PhoenixException
	{
		return getEndDate(58);
	}

	/**
	 * The remaining duration assigned to the successor activity itself.
	 */
	public Duration getSuccessorRemainingDuration()
		throws PhoenixException
	{
		return getDuration(59);
	}

	/**
	 * Identifies whether the relationship is on the critical path after the project duration has been last recalculated.
	 */
	public boolean getSuccessorCritical()
		throws PhoenixException
	{
		return getBoolean(60);
	}
}
