package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.JobLogDef;
import com.pelsavia.common.value.LongString;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.JobStatus;

import java.sql.Date;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Job Log</b></em>'.
 * <!-- end-user-doc -->
 */
public class JobLog extends BusinessObject
{

 /**
	 * Constructs a new <code>JobLog</code> instance with a
	 * default <code>ObjectId</code>.
	 * @exception PhoenixException
	 */
	public JobLog() throws PhoenixException
	{
		// Passing null as the id lets the base class supply a default ObjectId for a new record
		// rather than binding to an existing one.
		super(JobLogDef.JOBLOG_DEF, null);
	} // end constructor()

	// ------------------------------------------------------------------------

	/**
	 * Constructs a new <code>JobLog</code> instance with an
	 * existing <code>ObjectId</code>.
	 * @param objID
	 * @exception PhoenixException
	 */
	public JobLog(ObjectId objID) throws PhoenixException
	{
		// Binds this object to the record identified by objID; the field layout comes from
		// JOBLOG_DEF in both constructors.
		super(JobLogDef.JOBLOG_DEF, objID);
	} // end constructor(objID)

	// ------------------------------------------------------------------------

	/**
	 * Setter Method.
	 * @param jobId
	 * @exception PhoenixException
	 */
	public void setJobId(ObjectId jobId) throws PhoenixException
	{
      // Every accessor addresses its field by position, so index 0 here must stay the same as in
      // getJobId.
      setIdField(0, jobId);
  } // end setJobId(jobId)

 // ------------------------------------------------------------------------

	/**
	 * Setter Method.
	 * @param jobLogData
	 * @exception PhoenixException
	 */
	public void setJobLogData(LongString jobLogData) throws PhoenixException
	{
      // The log text is held as a LongString at position 1, not a plain string field, so it is
      // read back with getLongString.
      setLongString(1, jobLogData);
 	} // end setJobLogData(jobLogData)

// ----------------------------------------------------------------------

	/**
	 * Getter Method.
	 * @return jobId
	 * @exception PhoenixException
	 */
	public ObjectId getJobId() throws PhoenixException
	{
   		return getIdField(0);
  	} // end getJobId()

	// ------------------------------------------------------------------------

	/**
	 * Getter Method.
	 * @return jobLogData
	 * @exception PhoenixException
	 */
	public LongString getJobLogData() throws PhoenixException
	{
  		return getLongString(1);
	} // end getJobLogData()

	// ------------------------------------------------------------------------

// ----------------------------------------------------------------------

 /**
	 * Getter Method.
	 * @return logDate
	 * @exception PhoenixException
	 */
	public Date getLogDate() throws PhoenixException
	{
  		// There is no setter for positions 2 to 7, so this class can only read the log date,
  		// status, name, type, error text and user.
  		return getDate(2);
	} // end getLogDate()

	// ------------------------------------------------------------------------

	// ----------------------------------------------------------------------

 /**
	 * Getter Method.
	 * @return jobStatus
	 * @exception PhoenixException
	 */
	public JobStatus getJobStatus() throws PhoenixException
	{
  		// The status is stored as text and converted on each read, so the stored text must be one
  		// that JobStatus.getJobStatus recognises.
  		String sType = getString(3);
  		return JobStatus.getJobStatus(sType);
	} // end getJobStatus()

	// ------------------------------------------------------------------------

	// ----------------------------------------------------------------------

 /**
	 * Getter Method.
	 * @return jobName
	 * @exception PhoenixException
	 */
	public String getJobName() throws PhoenixException{
   		return getString(4);
  	} // end getJobName()

// ------------------------------------------------------------------------

// ----------------------------------------------------------------------

 /**
	 * Getter Method.
	 * @return jobType
	 * @exception PhoenixException
	 */
	public String getJobType() throws PhoenixException
	{
  		return getString(5);
  	} // end getJobType()

	// ------------------------------------------------------------------------

// ----------------------------------------------------------------------

 /**
	 * Getter Method.
	 * @return errorMessage
	 * @exception PhoenixException
	 */
	public String getErrorMessage() throws PhoenixException
	{
  		return getString(6);
  	} // end getErrorMessage()

	// ------------------------------------------------------------------------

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

} // end class JobLog
