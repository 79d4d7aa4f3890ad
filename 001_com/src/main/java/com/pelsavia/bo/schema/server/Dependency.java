/*
 * Exposes a dependency between a predecessor and a successor activity as a BusinessObject built on
 * DEPENDENCY_DEF, with a getter for every field index from 0 to 67. Each setter writes one index
 * through setIdField, setStringField, setDate, setDuration, setYesNo, setBeginDate, setEndDate or
 * setBooleanField, and the getter for that index reads it back with the paired get method. Indices
 * 3, 4, 12, 13, 19 to 32 and 35 have getters only in this class. Enum-valued fields are stored as
 * strings and converted to the enum when read.
 */
package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.DependencyDef;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.Duration;
import com.pelsavia.common.value.EndDate;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.enm.ActivityStatus;
import com.pelsavia.enm.ActivityType;
import com.pelsavia.enm.DependencyType;

import java.sql.Date;

/**
 * Accessors name their field only by a literal index into DEPENDENCY_DEF, so renaming a method
 * changes nothing that is stored, while changing an index points the accessor at a different
 * column.
 */
public class Dependency extends BusinessObject 
{
	/**
	 * Passes null as the object id, where the other constructor passes the caller's id.
	 */
	public Dependency() throws PhoenixException
	{
	  super(DependencyDef.DEPENDENCY_DEF, null);
	}
	
	public Dependency(ObjectId objID) 
	                throws PhoenixException
	{
	  super(DependencyDef.DEPENDENCY_DEF, objID);
	}
  
	public void setDependencyId(ObjectId dependencyId)
      throws PhoenixException 
  {
      setIdField(0, dependencyId);
  }
  
  /**
   * Ids at 0, 1 and 5 to 11 go through setIdField. The successor activity sits at 1 and the
   * predecessor activity at 5, because 3 and 4 hold the two activity types, which this class only
   * reads.
   */
  public void setSuccessorActivityId(ObjectId successorActivityId)
      throws PhoenixException 
  {
      setIdField(1, successorActivityId);
  }
  
  /**
   * Index 2 is a plain java.sql.Date, like 17, 18, 29 and 30, and is separate from the BeginDate
   * and EndDate wrapper fields in the range 40 to 66.
   */
  public void setProjectLastRecalcDate(Date projectLastRecalcDate)
      throws PhoenixException 
  {
      setDate(2, projectLastRecalcDate);
  }
  
  public void setPredecessorActivityId(ObjectId predecessorActivityId)
      throws PhoenixException 
  {
      setIdField(5, predecessorActivityId);
  }
  
  public void setSuccessorProjectId(ObjectId successorProjectId)
      throws PhoenixException 
  {
      setIdField(6, successorProjectId);
  }
  
  public void setPredecessorProjectId(ObjectId predecessorProjectId)
      throws PhoenixException 
  {
      setIdField(7, predecessorProjectId);
  }
  
  public void setPredecessorActivityWbsId(ObjectId predecessorActivityWbsId)
      throws PhoenixException 
  {
      setIdField(8, predecessorActivityWbsId);
  }
  
  public void setSuccessorActivityWbsId(ObjectId successorActivityWbsId)
      throws PhoenixException 
  {
      setIdField(9, successorActivityWbsId);
  }
  
  /**
   * The original project ids at 10 and 11 sit just before the calendar ids at 12 and 13, which
   * have no setter here.
   */
  public void setPredecessorProjectOriginalId(ObjectId predecessorProjectOriginalId)
      throws PhoenixException 
  {
      setIdField(10, predecessorProjectOriginalId);
  }
  
  public void setSuccessorProjectOriginalId(ObjectId successorProjectOriginalId)
      throws PhoenixException 
  {
      setIdField(11, successorProjectOriginalId);
  }
  
  /**
   * Throws PhoenixException for both a Java null and the DependencyType.NULL constant before
   * anything is written, so index 14 keeps its earlier value when the call fails. Otherwise the
   * enum's toString text is stored, and getDependencyType passes that same string to
   * DependencyType.getDependencyType.
   */
  public void setDependencyType(DependencyType dependencyType)
      throws PhoenixException 
  {
      if ( (dependencyType == null)||(dependencyType == DependencyType.NULL)) throw new PhoenixException("DependencyType cannot be null.");
      setStringField(14, dependencyType.toString());
  }
  
  public void setComments(String comments)
      throws PhoenixException 
  {
      setStringField(15, comments);
  }
  
  /**
   * Lag is a Duration at 16. The other Duration fields are the float and remaining-duration values
   * at 38, 39, 48, 54, 55 and 60.
   */
  public void setLag(Duration lag)
      throws PhoenixException 
  {
      setDuration(16, lag);
  }
  
  public void setArls(Date arls)
      throws PhoenixException 
  {
      setDate(17, arls);
  }
  
  public void setAref(Date aref)
      throws PhoenixException 
  {
      setDate(18, aref);
  }
  
  /**
   * YesNo flags sit at 33, 34, 36 and 37. Index 35, read by getDriving, is the one YesNo field
   * that has no setter here.
   */
  public void setIsPredecessorBaseline(YesNo isPredecessorBaseline)
      throws PhoenixException 
  {
      setYesNo(33, isPredecessorBaseline);
  }
  
  public void setIsSuccessorBaseline(YesNo isSuccessorBaseline)
      throws PhoenixException 
  {
      setYesNo(34, isSuccessorBaseline);
  }
  
  /**
   * Template flags reverse the baseline order: successor is at 36 and predecessor at 37, whereas
   * baseline has predecessor at 33 and successor at 34.
   */
  public void setIsSuccessorTemplate(YesNo isSuccessorTemplate)
      throws PhoenixException 
  {
      setYesNo(36, isSuccessorTemplate);
  }
  
  public void setIsPredecessorTemplate(YesNo isPredecessorTemplate)
      throws PhoenixException 
  {
      setYesNo(37, isPredecessorTemplate);
  }
  
  /**
   * Predecessor schedule values occupy 38 to 49 and successor values 50 to 61, but the two blocks
   * list their fields in different orders. Predecessor total float is 38, yet successor total
   * float is 54, not 38 + 12 = 50, so look up each index instead of deriving it from its
   * counterpart.
   */
  public void setPredecessorTotalFloat(Duration predecessorTotalFloat)
      throws PhoenixException 
  {
      setDuration(38, predecessorTotalFloat);
  }
  
  public void setPredecessorFreeFloat(Duration predecessorFreeFloat)
      throws PhoenixException 
  {
      setDuration(39, predecessorFreeFloat);
  }
  
  /**
   * BeginDate goes through setBeginDate and EndDate through setEndDate. The two types alternate
   * from 40 to 47, so resume and suspend at 40 and 41 form a begin/end pair, as early start and
   * finish at 42 and 43 do.
   */
  public void setPredecessorResumeDate(BeginDate predecessorResumeDate)
      throws PhoenixException 
  {
      setBeginDate(40, predecessorResumeDate);
  }
  
  public void setPredecessorSuspendDate(EndDate predecessorSuspendDate)
      throws PhoenixException 
  {
      setEndDate(41, predecessorSuspendDate);
  }
  
  public void setPredecessorEarlyStart(BeginDate predecessorEarlyStart)
      throws PhoenixException 
  {
      setBeginDate(42, predecessorEarlyStart);
  }
  
  public void setPredecessorEarlyFinish(EndDate predecessorEarlyFinish)
      throws PhoenixException 
  {
      setEndDate(43, predecessorEarlyFinish);
  }
  
  public void setPredecessorLateStart(BeginDate predecessorLateStart)
      throws PhoenixException 
  {
      setBeginDate(44, predecessorLateStart);
  }
  
  public void setPredecessorLateFinish(EndDate predecessorLateFinish)
      throws PhoenixException 
  {
      setEndDate(45, predecessorLateFinish);
  }
  
  public void setPredecessorActStart(BeginDate predecessorActStart)
      throws PhoenixException 
  {
      setBeginDate(46, predecessorActStart);
  }
  
  public void setPredecessorActFinish(EndDate predecessorActFinish)
      throws PhoenixException 
  {
      setEndDate(47, predecessorActFinish);
  }
  
  public void setPredecessorRemainingDuration(Duration predecessorRemainingDuration)
      throws PhoenixException 
  {
      setDuration(48, predecessorRemainingDuration);
  }
  
  /**
   * Stored with setBooleanField and read by getBoolean as a primitive, so unlike the YesNo flags
   * at 33 to 37 this value has only two states in this class's API.
   */
  public void setPredecessorCritical(boolean predecessorCritical)
      throws PhoenixException 
  {
      setBooleanField(49, predecessorCritical);
  }
  
  /**
   * The successor block opens at 50 with resume and suspend, then actual start and finish at 52
   * and 53, and only then floats at 54 and 55. The predecessor block puts its floats first, at 38
   * and 39.
   */
  public void setSuccessorResumeDate(BeginDate successorResumeDate)
      throws PhoenixException 
  {
      setBeginDate(50, successorResumeDate);
  }
  
  public void setSuccessorSuspendDate(EndDate successorSuspendDate)
      throws PhoenixException 
  {
      setEndDate(51, successorSuspendDate);
  }
  
  public void setSuccessorActStart(BeginDate successorActStart)
      throws PhoenixException 
  {
      setBeginDate(52, successorActStart);
  }
  
  public void setSuccessorActFinish(EndDate successorActFinish)
      throws PhoenixException 
  {
      setEndDate(53, successorActFinish);
  }
  
  public void setSuccessorTotalFloat(Duration successorTotalFloat)
      throws PhoenixException 
  {
      setDuration(54, successorTotalFloat);
  }
  
  public void setSuccessorFreeFloat(Duration successorFreeFloat)
      throws PhoenixException 
  {
      setDuration(55, successorFreeFloat);
  }
  
  public void setSuccessorEarlyStart(BeginDate successorEarlyStart)
      throws PhoenixException 
  {
      setBeginDate(56, successorEarlyStart);
  }
  
  public void setSuccessorEarlyFinish(EndDate successorEarlyFinish)
      throws PhoenixException 
  {
      setEndDate(57, successorEarlyFinish);
  }
  
  public void setSuccessorLateStart(BeginDate successorLateStart)
      throws PhoenixException 
  {
      setBeginDate(58, successorLateStart);
  }
  
  public void setSuccessorLateFinish(EndDate successorLateFinish)
      throws PhoenixException 
  {
      setEndDate(59, successorLateFinish);
  }
  
  public void setSuccessorRemainingDuration(Duration successorRemainingDuration)
      throws PhoenixException 
  {
      setDuration(60, successorRemainingDuration);
  }
  
  /**
   * Here the twelve-slot offset does hold: both blocks end with remaining duration followed by
   * critical, 48 and 49 for the predecessor and 60 and 61 for the successor.
   */
  public void setSuccessorCritical(boolean successorCritical)
      throws PhoenixException 
  {
      setBooleanField(61, successorCritical);
  }
  
  /**
   * Summary start, finish and WBS name follow both schedule blocks, successor first at 62 to 64
   * and predecessor at 65 to 67.
   */
  public void setSuccessorStartDate(BeginDate successorStartDate)
      throws PhoenixException 
  {
      setBeginDate(62, successorStartDate);
  }
  
  public void setSuccessorFinishDate(EndDate successorFinishDate)
      throws PhoenixException 
  {
      setEndDate(63, successorFinishDate);
  }
  
  public void setSuccessorWbsName(String successorWbsName)
      throws PhoenixException 
  {
      setStringField(64, successorWbsName);
  }
  
  public void setPredecessorStartDate(BeginDate predecessorStartDate)
      throws PhoenixException 
  {
      setBeginDate(65, predecessorStartDate);
  }
  
  public void setPredecessorFinishDate(EndDate predecessorFinishDate)
      throws PhoenixException 
  {
      setEndDate(66, predecessorFinishDate);
  }
  
  public void setPredecessorWbsName(String predecessorWbsName)
      throws PhoenixException 
  {
      setStringField(67, predecessorWbsName);
  }
  
  
  /**
   * The getters below read every index from 0 to 67, including the slots that no setter in this
   * class writes.
   */
  public ObjectId getDependencyId()
      throws PhoenixException 
  {
      return getIdField(0);
  }
  
  public ObjectId getSuccessorActivityId()
      throws PhoenixException 
  {
      return getIdField(1);
  }
  
  public Date getProjectLastRecalcDate()
      throws PhoenixException 
  {
      return getDate(2);
  }
  
  /**
   * Index 3 holds the successor's activity type as a string, which ActivityType.getActivityType
   * converts to the enum. No setter in this class writes it, and the predecessor's type at 4 is
   * read the same way.
   */
  public ActivityType getSuccessorActivityType()
      throws PhoenixException 
  {
      String sType = getString(3);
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
      return getIdField(5);
  }
  
  public ObjectId getSuccessorProjectId()
      throws PhoenixException 
  {
      return getIdField(6);
  }
  
  public ObjectId getPredecessorProjectId()
      throws PhoenixException 
  {
      return getIdField(7);
  }
  
  public ObjectId getPredecessorActivityWbsId()
      throws PhoenixException 
  {
      return getIdField(8);
  }
  
  public ObjectId getSuccessorActivityWbsId()
      throws PhoenixException 
  {
      return getIdField(9);
  }
  
  public ObjectId getPredecessorProjectOriginalId()
      throws PhoenixException 
  {
      return getIdField(10);
  }
  
  public ObjectId getSuccessorProjectOriginalId()
      throws PhoenixException 
  {
      return getIdField(11);
  }
  
  /**
   * The calendar ids at 12 and 13 have getters only and sit between the original project ids at 10
   * and 11 and the dependency type at 14.
   */
  public ObjectId getPredecessorCalendarId()
      throws PhoenixException 
  {
      return getIdField(12);
  }
  
  public ObjectId getSuccessorCalendarId()
      throws PhoenixException 
  {
      return getIdField(13);
  }
  
  /**
   * Reads the string that setDependencyType stored at 14 and converts it with
   * DependencyType.getDependencyType.
   */
  public DependencyType getDependencyType()
      throws PhoenixException 
  {
      String sType = getString(14);
      return DependencyType.getDependencyType(sType);
  }
  
  public String getComments()
      throws PhoenixException 
  {
      return getString(15);
  }
  
  public Duration getLag()
      throws PhoenixException 
  {
      return getDuration(16);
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
  
  /**
   * Indices 19 to 28 are read-only here. Names at 19 and 20 and codes at 21 and 22 alternate
   * successor then predecessor, successor project short name and name come at 23 and 24, the
   * statuses at 25 and 26, and the predecessor project short name and name at 27 and 28.
   */
  public String getSuccessorActivityName()
      throws PhoenixException 
  {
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
      return getString(23);
  }
  
  public String getSuccessorProjectName()
      throws PhoenixException 
  {
      return getString(24);
  }
  
  /**
   * Statuses put the predecessor first, at 25, the reverse of the names and codes at 19 to 22.
   * Both status getters convert the stored string with ActivityStatus.getActivityStatus.
   */
  public ActivityStatus getPredecessorActivityStatus()
      throws PhoenixException 
  {
      String sType = getString(25);
      return ActivityStatus.getActivityStatus(sType);
  }
  
  public ActivityStatus getSuccessorActivityStatus()
      throws PhoenixException 
  {
      String sType = getString(26);
      return ActivityStatus.getActivityStatus(sType);
  }
  
  public String getPredecessorProjectShortName()
      throws PhoenixException 
  {
      return getString(27);
  }
  
  public String getPredecessorProjectName()
      throws PhoenixException 
  {
      return getString(28);
  }
  
  /**
   * Indices 29 to 32 hold the create and update dates as java.sql.Date and the matching user names
   * as strings. None of them has a setter in this class.
   */
  public Date getCreateDate()
      throws PhoenixException 
  {
      return getDate(29);
  }
  
  public Date getLastUpdateDate()
      throws PhoenixException 
  {
      return getDate(30);
  }
  
  public String getCreateUser()
      throws PhoenixException 
  {
      return getString(31);
  }
  
  public String getLastUpdateUser()
      throws PhoenixException 
  {
      return getString(32);
  }
  
  public YesNo getIsPredecessorBaseline()
      throws PhoenixException 
  {
      return getYesNo(33);
  }
  
  public YesNo getIsSuccessorBaseline()
      throws PhoenixException 
  {
      return getYesNo(34);
  }
  
  /**
   * Index 35 sits between the baseline flags at 33 and 34 and the template flags at 36 and 37, and
   * it is the only YesNo field this class does not write.
   */
  public YesNo getDriving()
      throws PhoenixException 
  {
      return getYesNo(35);
  }
  
  public YesNo getIsSuccessorTemplate()
      throws PhoenixException 
  {
      return getYesNo(36);
  }
  
  public YesNo getIsPredecessorTemplate()
      throws PhoenixException 
  {
      return getYesNo(37);
  }
  
  public Duration getPredecessorTotalFloat()
      throws PhoenixException 
  {
      return getDuration(38);
  }
  
  public Duration getPredecessorFreeFloat()
      throws PhoenixException 
  {
      return getDuration(39);
  }
  
  public BeginDate getPredecessorResumeDate()
      throws PhoenixException 
  {
      return getBeginDate(40);
  }
  
  public EndDate getPredecessorSuspendDate()
      throws PhoenixException 
  {
      return getEndDate(41);
  }
  
  public BeginDate getPredecessorEarlyStart()
      throws PhoenixException 
  {
      return getBeginDate(42);
  }
  
  public EndDate getPredecessorEarlyFinish()
      throws PhoenixException 
  {
      return getEndDate(43);
  }
  
  public BeginDate getPredecessorLateStart()
      throws PhoenixException 
  {
      return getBeginDate(44);
  }
  
  public EndDate getPredecessorLateFinish()
      throws PhoenixException 
  {
      return getEndDate(45);
  }
  
  public BeginDate getPredecessorActStart()
      throws PhoenixException 
  {
      return getBeginDate(46);
  }
  
  public EndDate getPredecessorActFinish()
      throws PhoenixException 
  {
      return getEndDate(47);
  }
  
  public Duration getPredecessorRemainingDuration()
      throws PhoenixException 
  {
      return getDuration(48);
  }
  
  public boolean getPredecessorCritical()
      throws PhoenixException 
  {
      return getBoolean(49);
  }
  
  public BeginDate getSuccessorResumeDate()
      throws PhoenixException 
  {
      return getBeginDate(50);
  }
  
  public EndDate getSuccessorSuspendDate()
      throws PhoenixException 
  {
      return getEndDate(51);
  }
  
  public BeginDate getSuccessorActStart()
      throws PhoenixException 
  {
      return getBeginDate(52);
  }
  
  public EndDate getSuccessorActFinish()
      throws PhoenixException 
  {
      return getEndDate(53);
  }
  
  public Duration getSuccessorTotalFloat()
      throws PhoenixException 
  {
      return getDuration(54);
  }
  
  public Duration getSuccessorFreeFloat()
      throws PhoenixException 
  {
      return getDuration(55);
  }
  
  public BeginDate getSuccessorEarlyStart()
      throws PhoenixException 
  {
      return getBeginDate(56);
  }
  
  public EndDate getSuccessorEarlyFinish()
      throws PhoenixException 
  {
      return getEndDate(57);
  }
  
  public BeginDate getSuccessorLateStart()
      throws PhoenixException 
  {
      return getBeginDate(58);
  }
  
  public EndDate getSuccessorLateFinish()
      throws PhoenixException 
  {
      return getEndDate(59);
  }
  
  public Duration getSuccessorRemainingDuration()
      throws PhoenixException 
  {
      return getDuration(60);
  }
  
  public boolean getSuccessorCritical()
      throws PhoenixException 
  {
      return getBoolean(61);
  }
  
  public BeginDate getSuccessorStartDate()
      throws PhoenixException 
  {
      return getBeginDate(62);
  }
  
  public EndDate getSuccessorFinishDate()
      throws PhoenixException 
  {
      return getEndDate(63);
  }
  
  public String getSuccessorWbsName()
      throws PhoenixException 
  {
      return getString(64);
  }
  
  public BeginDate getPredecessorStartDate()
      throws PhoenixException 
  {
      return getBeginDate(65);
  }
  
  public EndDate getPredecessorFinishDate()
      throws PhoenixException 
  {
      return getEndDate(66);
  }
  
  public String getPredecessorWbsName()
      throws PhoenixException 
  {
      return getString(67);
  }
  
  
}
