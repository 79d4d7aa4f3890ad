package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.JobRunDef;
import com.pelsavia.common.value.LongString;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.JobRecurringType;
import com.pelsavia.enm.JobStatus;
import com.pelsavia.enm.JobType;

import java.sql.Date;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Job Run</b></em>'.
 * <!-- end-user-doc -->
 */
public class JobRun extends BusinessObject
{

 /**
	 * Constructs a new <code>JobRun</code> instance with a
	 * default <code>ObjectId</code>.
	 * @exception PhoenixException
	 */
	public JobRun() throws PhoenixException
	{
		// Null selects a default ObjectId; the other constructor binds to an existing run.
		super(JobRunDef.JOBRUN_DEF, null);
	} // end constructor()

	// ------------------------------------------------------------------------

	/**
	 * Constructs a new <code>JobRun</code> instance with an
	 * existing <code>ObjectId</code>.
	 * @param objID
	 * @exception PhoenixException
	 */
	public JobRun(ObjectId objID) throws PhoenixException
	{
		super(JobRunDef.JOBRUN_DEF, objID);
	} // end constructor(objID)

	// ------------------------------------------------------------------------

	/**
	 * Setter Method.
	 * @param jobRunId
	 * @exception PhoenixException
	 */
	public void setJobRunId(ObjectId jobRunId) throws PhoenixException
	{
      setIdField(0, jobRunId);
  } // end setJobRunId(jobRunId)

 // ------------------------------------------------------------------------

	/**
	 * Setter Method.
	 * @param name
	 * @exception PhoenixException
	 */
	public void setName(String name) throws PhoenixException
	{
      setStringField(1, name);
 	} // end setName(name)

// ----------------------------------------------------------------------

 /**
	 * Setter Method.
	 * @param jobType
	 * @exception PhoenixException
	 */
	public void setJobType(JobType jobType) throws PhoenixException{
 		// JobType.NULL is rejected as well as a Java null, so a stored run always carries a real
 		// job type once this setter has run.
 		if(jobType == null || jobType == JobType.NULL)
 			throw new PhoenixException("JobType cannot be null.");
 		// The type is written as its toString text, and getJobType turns it back with
 		// JobType.getJobType, so the two forms must round-trip.
 		setStringField(2, jobType.toString());
 	} // end setJobType(jobType)

// ----------------------------------------------------------------------

 /**
	 * Setter Method.
	 * @param jobTypeKey
	 * @exception PhoenixException
	 */
	public void setJobTypeKey(String jobTypeKey) throws PhoenixException
	{
 		setStringField(3, jobTypeKey);
 	} // end setJobTypeKey(jobTypeKey)

// ----------------------------------------------------------------------

 /**
	 * Setter Method.
	 * @param jobStatus
	 * @exception PhoenixException
	 */
	public void setJobStatus(JobStatus jobStatus) throws PhoenixException{
 		// JobStatus.NULL is refused in the same way as null, so only a concrete status can be
 		// written through this setter.
 		if(jobStatus == null || jobStatus == JobStatus.NULL)
 			throw new PhoenixException("JobStatus cannot be null.");
 		// Stored as text at position 4 and decoded by JobStatus.getJobStatus in getJobStatus.
 		setStringField(4,jobStatus.toString());
  	} // end setJobStatus(jobStatus)

 // ----------------------------------------------------------------------

 /**
	 * Setter Method.
	 * @param recurringData
	 * @exception PhoenixException
	 */
	public void setRecurringData(String recurringData) throws PhoenixException
	{
 		setStringField(5, recurringData);
  	} // end setRecurringData(recurringData)

 // ----------------------------------------------------------------------

 /**
	 * Setter Method.
	 * @param lastErrorDescription
	 * @exception PhoenixException
	 */
	public void setLastErrorDescription(String lastErrorDescription) throws PhoenixException
	{
 		setStringField(6, lastErrorDescription);
  	} // end setLastErrorDescription(lastErrorDescription)

// ----------------------------------------------------------------------

 	/**
	 * Setter Method.
	 * @param userId
	 * @exception PhoenixException
	 */
	public void setUserId(ObjectId userId) throws PhoenixException
	{
 		setIdField(7, userId);
  	} // end setUserId(userId)

// ----------------------------------------------------------------------

 	/**
	 * Setter Method.
	 * @param jobData
	 * @exception PhoenixException
	 */
	public void setJobData(LongString jobData) throws PhoenixException
	{
 		// Job data uses LongString storage at position 8, unlike the other text fields on this
 		// object.
 		setLongString(8, jobData);
  	} // end setJobData(jobData)

// ----------------------------------------------------------------------

 /**
	 * Setter Method.
	 * @param jobRecurringType
	 * @exception PhoenixException
	 */
	public void setJobRecurringType(JobRecurringType jobRecurringType) throws PhoenixException{
 		// The recurring type is stored as text and read back through
 		// JobRecurringType.getJobRecurringType.
 		setStringField(9,jobRecurringType.toString());
  	} // end setJobRecurringType(jobRecurringType)

 // ----------------------------------------------------------------------

// ----------------------------------------------------------------------

 /**
	 * Setter Method.
	 * @param submittedDate
	 * @exception PhoenixException
	 */
	public void setSubmittedDate(Date submittedDate) throws PhoenixException
	{
 		setDate(10, submittedDate);
  	} // end setSubmittedDate(submittedDate)

 // ----------------------------------------------------------------------

// ----------------------------------------------------------------------

 /**
	 * Setter Method.
	 * @param runStartDate
	 * @exception PhoenixException
	 */
	public void setRunStartDate(Date runStartDate) throws PhoenixException
	{
 		setDate(11, runStartDate);
  	} // end setRunStartDate(runStartDate)

 // ----------------------------------------------------------------------

// ----------------------------------------------------------------------

 /**
	 * Setter Method.
	 * @param runEndDate
	 * @exception PhoenixException
	 */
	public void setRunEndDate(Date runEndDate) throws PhoenixException
	{
 		setDate(12, runEndDate);
  	} // end setRunEndDate(runEndDate)

 // ----------------------------------------------------------------------

// ----------------------------------------------------------------------

 /**
	 * Setter Method.
	 * @param runDuration
	 * @exception PhoenixException
	 */
	public void setRunDuration(long runDuration) throws PhoenixException
	{
 		// The duration is stored as a long at position 13; the unit is whatever callers pass,
 		// since nothing here converts it.
 		setLongField(13, runDuration);
  	} // end setRunDuration(runDuration)

 // ----------------------------------------------------------------------

	/**
	 * Getter Method.
	 * @return jobRunId
	 * @exception PhoenixException
	 */
	public ObjectId getJobRunId() throws PhoenixException
	{
   		return getIdField(0);
  	} // end getJobRunId()

	// ------------------------------------------------------------------------

	/**
	 * Getter Method.
	 * @return name
	 * @exception PhoenixException
	 */
	public String getName() throws PhoenixException
	{
  		return getString(1);
	} // end getName()

	// ------------------------------------------------------------------------

// ----------------------------------------------------------------------

 /**
	 * Getter Method.
	 * @return jobType
	 * @exception PhoenixException
	 */
	public JobType getJobType() throws PhoenixException
	{
  		String sType = getString(2);
  		// This decodes the text written by setJobType.
  		return JobType.getJobType(sType);
	} // end getJobType()

// ------------------------------------------------------------------------

// ----------------------------------------------------------------------

 /**
	 * Getter Method.
	 * @return jobTypeKey
	 * @exception PhoenixException
	 */
	public String getJobTypeKey() throws PhoenixException
	{
  		return getString(3);
	} // end getJobTypeKey()

// ------------------------------------------------------------------------

// ----------------------------------------------------------------------

 /**
	 * Getter Method.
	 * @return jobStatus
	 * @exception PhoenixException
	 */
	public JobStatus getJobStatus() throws PhoenixException
	{
  		String sType = getString(4);
  		// This decodes the text written by setJobStatus.
  		return JobStatus.getJobStatus(sType);
	} // end getJobStatus()

// ------------------------------------------------------------------------

// ----------------------------------------------------------------------

 /**
	 * Getter Method.
	 * @return recurringData
	 * @exception PhoenixException
	 */
	public String getRecurringData() throws PhoenixException
	{
  		return getString(5);
	} // end getRecurringData()

// ------------------------------------------------------------------------

// ----------------------------------------------------------------------

 /**
	 * Getter Method.
	 * @return lastErrorDescription
	 * @exception PhoenixException
	 */
	public String getLastErrorDescription() throws PhoenixException
	{
  		return getString(6);
	} // end getLastErrorDescription()

// ------------------------------------------------------------------------

// ----------------------------------------------------------------------

 /**
	 * Getter Method.
	 * @return userId
	 * @exception PhoenixException
	 */
	public ObjectId getUserId() throws PhoenixException
	{
  		return getIdField(7);
	} // end getUserId()

// ------------------------------------------------------------------------

// ----------------------------------------------------------------------

 /**
	 * Getter Method.
	 * @return jobData
	 * @exception PhoenixException
	 */
	public LongString getJobData() throws PhoenixException
	{
  		return getLongString(8);
	} // end getJobData()

// ------------------------------------------------------------------------

// ----------------------------------------------------------------------

 /**
	 * Getter Method.
	 * @return jobRecurringType
	 * @exception PhoenixException
	 */
	public JobRecurringType getJobRecurringType() throws PhoenixException
	{
  		String sType = getString(9);
  		// This decodes the text written by setJobRecurringType.
  		return JobRecurringType.getJobRecurringType(sType);
	} // end getJobRecurringType()

// ------------------------------------------------------------------------

// ----------------------------------------------------------------------

 /**
	 * Getter Method.
	 * @return submittedDate
	 * @exception PhoenixException
	 */
	public Date getSubmittedDate() throws PhoenixException
	{
  		return getDate(10);
	} // end getSubmittedDate()

// ------------------------------------------------------------------------

// ----------------------------------------------------------------------

 /**
	 * Getter Method.
	 * @return runStartDate
	 * @exception PhoenixException
	 */
	public Date getRunStartDate() throws PhoenixException
	{
  		return getDate(11);
	} // end getRunStartDate()

// ------------------------------------------------------------------------

// ----------------------------------------------------------------------

 /**
	 * Getter Method.
	 * @return runEndDate
	 * @exception PhoenixException
	 */
	public Date getRunEndDate() throws PhoenixException
	{
  		return getDate(12);
	} // end getRunEndDate()

// ------------------------------------------------------------------------

// ----------------------------------------------------------------------

 /**
	 * Getter Method.
	 * @return runDuration
	 * @exception PhoenixException
	 */
	public long getRunDuration() throws PhoenixException
	{
  		return getLong(13);
	} // end getRunDuration()

// ------------------------------------------------------------------------

// ----------------------------------------------------------------------

 /**
	 * Getter Method.
	 * @return lastUpdateDate
	 * @exception PhoenixException
	 */
	public Date getLastUpdateDate() throws PhoenixException
	{
  		// Position 14 has no setter in this class, so the last update date can only be read here.
  		return getDate(14);
	} // end getLastUpdateDate()

// ------------------------------------------------------------------------

} // end class JobRun
