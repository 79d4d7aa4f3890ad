package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.JobProjectLookUpDef;
import com.pelsavia.common.value.ObjectId;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Job Project Look Up</b></em>'.
 * <!-- end-user-doc -->
 */
public class JobProjectLookUp extends BusinessObject
{

 /**
	 * Constructs a new <code>JobProjectLookUp</code> instance with a
	 * default <code>ObjectId</code>.
	 * @exception PhoenixException
	 */
	public JobProjectLookUp() throws PhoenixException
	{
		// Same field layout as the ObjectId constructor; null selects a default id for a new
		// lookup row.
		super(JobProjectLookUpDef.JOBPROJECTLOOKUP_DEF, null);
	} // end constructor()

	// ------------------------------------------------------------------------

	/**
	 * Constructs a new <code>JobProjectLookUp</code> instance with an
	 * existing <code>ObjectId</code>.
	 * @param objID
	 * @exception PhoenixException
	 */
	public JobProjectLookUp(ObjectId objID) throws PhoenixException
	{
		super(JobProjectLookUpDef.JOBPROJECTLOOKUP_DEF, objID);
	} // end constructor(objID)

	// ------------------------------------------------------------------------

	/**
	 * Setter Method.
	 * @param jobProjectLookUpId
	 * @exception PhoenixException
	 */
	public void setJobProjectLookUpId(ObjectId jobProjectLookUpId) throws PhoenixException {
      // Position 0 holds this row's own id, while positions 1 and 2 hold the job and project it
      // links.
      setIdField(0, jobProjectLookUpId);
  } // end setJobProjectLookUpId(jobProjectLookUpId)

 // ------------------------------------------------------------------------

	/**
	 * Setter Method.
	 * @param jobId
	 * @exception PhoenixException
	 */
	public void setJobId(ObjectId jobId) throws PhoenixException {
      // The job id is kept at position 1; getJobId reads the same index, so the two must change
      // together.
      setIdField(1, jobId);
 	} // end setJobId(jobId)

// ----------------------------------------------------------------------

 /**
	 * Setter Method.
	 * @param projectId
	 * @exception PhoenixException
	 */
	public void setProjectId(ObjectId projectId) throws PhoenixException {
      // The project id is at position 2, paired with getProjectId.
      setIdField(2, projectId);
 	} // end setProjectId(projectId)

// ----------------------------------------------------------------------

	/**
	 * Getter Method.
	 * @return jobProjectLookUpId
	 * @exception PhoenixException
	 */
	public ObjectId getJobProjectLookUpId() throws PhoenixException {
   		return getIdField(0);
  	} // end getJobProjectLookUpId()

	// ------------------------------------------------------------------------

	/**
	 * Getter Method.
	 * @return jobId
	 * @exception PhoenixException
	 */
	public ObjectId getJobId() throws PhoenixException {
  		return getIdField(1);
	} // end getJobId()

	// ------------------------------------------------------------------------

// ----------------------------------------------------------------------

 /**
	 * Getter Method.
	 * @return projectId
	 * @exception PhoenixException
	 */
	public ObjectId getProjectId() throws PhoenixException {
  		return getIdField(2);
	} // end getProjectId()

	// ------------------------------------------------------------------------

} // end class JobProjectLookUp
