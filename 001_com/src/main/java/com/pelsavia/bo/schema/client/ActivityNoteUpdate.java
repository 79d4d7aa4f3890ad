package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.ActivityNoteUpdateDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * Client-side business object bound to ActivityNoteUpdateDef. Setters write by literal position,
 * while getters read by FLD_ constant. The numbers in the setters must therefore follow the field
 * order of ActivityNoteUpdateDef.
 */
public class ActivityNoteUpdate extends BusinessObject implements Serializable
{
	/**
	 * Default serial version UID for serialization
	 */
	private static final long   serialVersionUID = -4448687069557L;
    
	/**
	 * Constructs an ActivityNoteUpdate
	 *
	 * @param session a PSessionCommands instance
	 * 
	 * @throws PhoenixException if an error occurs
	 */
	public ActivityNoteUpdate(PSessionCommands session) throws PhoenixException
	{
		// Passes a null object id. Only the two-argument constructor binds an existing ObjectId;
		// the definition is the same in both.
		super(session, ActivityNoteUpdateDef.ACTIVITYNOTEUPDATE_DEF, null);
	}
	
	/**
	 * Constructs ActivityNoteUpdate
	 */
	public ActivityNoteUpdate()
	{
	}
    
    /**
     * Constructs an ActivityNoteUpdate
     *
     * @param session a PSessionCommands instance
     * @param objID   Object ID
     * 
     * @throws PhoenixException if an error occurs
     */
    public ActivityNoteUpdate(PSessionCommands session, ObjectId objID) throws PhoenixException
    {
        // Same definition as the session-only constructor; objID is the only difference.
        super(session, ActivityNoteUpdateDef.ACTIVITYNOTEUPDATE_DEF, objID);
    }
	
	
	/**
	 * Adds field names for an icon that indicates RelatedDataExist/Not/NotApplicable to the specified field name
     * <code>
     *  TEST:&lt;fieldName&gt;|DATA:&lt;fieldName&gt;;&lt;fieldName&gt;;&lt;fieldName&gt;...
     * </code>
	 * 
	 * @param fieldNames  field name csv
	 * 
	 * @return field names
	 * 
	 * @throws PhoenixException if an error occurs
	 */
	public static String addIconFieldNames(String fieldNames) throws PhoenixException
	{
		// Fixes the definition to ACTIVITYNOTEUPDATE_DEF. The call resolves to the inherited
		// two-argument overload, not back to this method.
		return addIconFieldNames(ActivityNoteUpdateDef.ACTIVITYNOTEUPDATE_DEF, fieldNames);
	}
	
	/**
	 * Setter for FLD_TransactionId(from ActivityNoteUpdateDef) 
	 *
	 * @param value Object to set 
	 *
	 * @throws PhoenixException if an error occurs
	 */
	@Deprecated
	public void setTransactionId(String  value) throws PhoenixException
	{
		// Position 0 must stay the slot of FLD_TransactionId. If the def is renumbered without
		// updating this literal, this writes a different field than getTransactionId reads.
		super.setValue(0, value);
	}
	/**
	 * Setter for FLD_ActivityId(from ActivityNoteUpdateDef) 
	 *
	 * @param value Object to set 
	 *
	 * @throws PhoenixException if an error occurs
	 */
	@Deprecated
	public void setActivityId(String  value) throws PhoenixException
	{
		super.setValue(1, value);
	}
	/**
	 * Setter for FLD_ActivityNoteId(from ActivityNoteUpdateDef) 
	 *
	 * @param value Object to set 
	 *
	 * @throws PhoenixException if an error occurs
	 */
	@Deprecated
	public void setActivityNoteId(String  value) throws PhoenixException
	{
		super.setValue(2, value);
	}
	/**
	 * Setter for FLD_ApprovalStatus(from ActivityNoteUpdateDef) 
	 *
	 * @param value Object to set 
	 *
	 * @throws PhoenixException if an error occurs
	 */
	@Deprecated
	public void setApprovalStatus(String  value) throws PhoenixException
	{
		// The index jumps from 2 to 4, so whatever field sits at position 3 has no setter in this
		// class.
		super.setValue(4, value);
	}
	/**
	 * Setter for FLD_Status(from ActivityNoteUpdateDef) 
	 *
	 * @param value Object to set 
	 *
	 * @throws PhoenixException if an error occurs
	 */
	@Deprecated
	public void setStatus(String  value) throws PhoenixException
	{
		super.setValue(5, value);
	}
	/**
	 * Setter for FLD_NotebookTopicId(from ActivityNoteUpdateDef) 
	 *
	 * @param value Object to set 
	 *
	 * @throws PhoenixException if an error occurs
	 */
	@Deprecated
	public void setNotebookTopicId(String  value) throws PhoenixException
	{
		// Positions 6 to 9 are skipped. Several fields below, such as RequestUserId and
		// UpperNotebookTopic, have getters but no setter here.
		super.setValue(10, value);
	}
	/**
	 * Setter for FLD_Note(from ActivityNoteUpdateDef) 
	 *
	 * @param value Object to set 
	 *
	 * @throws PhoenixException if an error occurs
	 */
	@Deprecated
	public void setNote(String  value) throws PhoenixException
	{
		// Position 11 is skipped; the note text goes to slot 12.
		super.setValue(12, value);
	}
	
	/**
	 * Getter for FLD_TransactionId(from ActivityNoteUpdateDef) 
	 *
	 * @return value as String type mapped to FLD_TransactionId
	 *
	 * @throws PhoenixException if an error occurs
	 */
	@Deprecated
	public String  getTransactionId() throws PhoenixException
	{
		// The cast assumes the stored value is a String. Any other type in this field throws
		// ClassCastException here, while a null passes through as null.
		return (String )super.getValue(ActivityNoteUpdateDef.FLD_TransactionId);
	}
	/**
	 * Getter for FLD_ActivityId(from ActivityNoteUpdateDef) 
	 *
	 * @return value as String type mapped to FLD_ActivityId
	 *
	 * @throws PhoenixException if an error occurs
	 */
	@Deprecated
	public String  getActivityId() throws PhoenixException
	{
		return (String )super.getValue(ActivityNoteUpdateDef.FLD_ActivityId);
	}
	/**
	 * Getter for FLD_ActivityNoteId(from ActivityNoteUpdateDef) 
	 *
	 * @return value as String type mapped to FLD_ActivityNoteId
	 *
	 * @throws PhoenixException if an error occurs
	 */
	@Deprecated
	public String  getActivityNoteId() throws PhoenixException
	{
		return (String )super.getValue(ActivityNoteUpdateDef.FLD_ActivityNoteId);
	}
	/**
	 * Getter for FLD_TransactionDate(from ActivityNoteUpdateDef) 
	 *
	 * @return value as String type mapped to FLD_TransactionDate
	 *
	 * @throws PhoenixException if an error occurs
	 */
	@Deprecated
	public String  getTransactionDate() throws PhoenixException
	{
		// Read-only through this class: there is no setTransactionDate.
		return (String )super.getValue(ActivityNoteUpdateDef.FLD_TransactionDate);
	}
	/**
	 * Getter for FLD_ApprovalStatus(from ActivityNoteUpdateDef) 
	 *
	 * @return value as String type mapped to FLD_ApprovalStatus
	 *
	 * @throws PhoenixException if an error occurs
	 */
	@Deprecated
	public String  getApprovalStatus() throws PhoenixException
	{
		return (String )super.getValue(ActivityNoteUpdateDef.FLD_ApprovalStatus);
	}
	/**
	 * Getter for FLD_Status(from ActivityNoteUpdateDef) 
	 *
	 * @return value as String type mapped to FLD_Status
	 *
	 * @throws PhoenixException if an error occurs
	 */
	@Deprecated
	public String  getStatus() throws PhoenixException
	{
		return (String )super.getValue(ActivityNoteUpdateDef.FLD_Status);
	}
	/**
	 * Getter for FLD_RequestUserId(from ActivityNoteUpdateDef) 
	 *
	 * @return value as String type mapped to FLD_RequestUserId
	 *
	 * @throws PhoenixException if an error occurs
	 */
	@Deprecated
	public String  getRequestUserId() throws PhoenixException
	{
		// RequestUserId, RequestUserName, RequestUserActualName and RequestUserEmail have no
		// setters here. They can be read but not written through this class.
		return (String )super.getValue(ActivityNoteUpdateDef.FLD_RequestUserId);
	}
	/**
	 * Getter for FLD_RequestUserName(from ActivityNoteUpdateDef) 
	 *
	 * @return value as String type mapped to FLD_RequestUserName
	 *
	 * @throws PhoenixException if an error occurs
	 */
	@Deprecated
	public String  getRequestUserName() throws PhoenixException
	{
		return (String )super.getValue(ActivityNoteUpdateDef.FLD_RequestUserName);
	}
	/**
	 * Getter for FLD_RequestUserActualName(from ActivityNoteUpdateDef) 
	 *
	 * @return value as String type mapped to FLD_RequestUserActualName
	 *
	 * @throws PhoenixException if an error occurs
	 */
	@Deprecated
	public String  getRequestUserActualName() throws PhoenixException
	{
		return (String )super.getValue(ActivityNoteUpdateDef.FLD_RequestUserActualName);
	}
	/**
	 * Getter for FLD_RequestUserEmail(from ActivityNoteUpdateDef) 
	 *
	 * @return value as String type mapped to FLD_RequestUserEmail
	 *
	 * @throws PhoenixException if an error occurs
	 */
	@Deprecated
	public String  getRequestUserEmail() throws PhoenixException
	{
		return (String )super.getValue(ActivityNoteUpdateDef.FLD_RequestUserEmail);
	}
	/**
	 * Getter for FLD_NotebookTopicId(from ActivityNoteUpdateDef) 
	 *
	 * @return value as String type mapped to FLD_NotebookTopicId
	 *
	 * @throws PhoenixException if an error occurs
	 */
	@Deprecated
	public String  getNotebookTopicId() throws PhoenixException
	{
		return (String )super.getValue(ActivityNoteUpdateDef.FLD_NotebookTopicId);
	}
	/**
	 * Getter for FLD_UpperNotebookTopic(from ActivityNoteUpdateDef) 
	 *
	 * @return value as String type mapped to FLD_UpperNotebookTopic
	 *
	 * @throws PhoenixException if an error occurs
	 */
	@Deprecated
	public String  getUpperNotebookTopic() throws PhoenixException
	{
		return (String )super.getValue(ActivityNoteUpdateDef.FLD_UpperNotebookTopic);
	}
	/**
	 * Getter for FLD_Note(from ActivityNoteUpdateDef) 
	 *
	 * @return value as String type mapped to FLD_Note
	 *
	 * @throws PhoenixException if an error occurs
	 */
	@Deprecated
	public String  getNote() throws PhoenixException
	{
		return (String )super.getValue(ActivityNoteUpdateDef.FLD_Note);
	}
}
