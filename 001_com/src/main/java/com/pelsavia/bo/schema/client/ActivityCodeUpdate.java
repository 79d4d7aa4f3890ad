package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.ActivityCodeUpdateDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * The class for the ActivityCodeUpdate business object.
 *
 */
public class ActivityCodeUpdate extends BusinessObject
                                implements Serializable
{
    /**
     * Change this only when the serialized form changes incompatibly, or previously stored
     * instances will fail to deserialize.
     */
    private static final long serialVersionUID = -2687978325613583782L;

	/**
     * Constructor for ActivityCodeUpdate.
     *
     * @param  pc  The PSession object
     * @throws  PhoenixException  
     */
    public ActivityCodeUpdate( PSessionCommands pc )
      throws PhoenixException
    {
        // Passes null as the object id, so this instance is bound to the ActivityCodeUpdate
        // definition but not to any existing key.
        super( pc, ActivityCodeUpdateDef.ACTIVITYCODEUPDATE_DEF, null );
    }
    
    /**
     * Leaves the session, definition and id to the superclass defaults, so none of the field
     * accessors below can be assumed to work until that state is supplied some other way.
     */
    public ActivityCodeUpdate()
    {
    	super();
    }
    
    
    /**
     * Constructor for ActivityCodeUpdate.
     *
     * @param  pc      The PSession object
     * @param  objID   The pk of the ActivityCodeUpdate object
     * @throws  PhoenixException        The object could not be instantiated
     *                                  with the existing session and objID
     */
    public ActivityCodeUpdate( PSessionCommands pc, ObjectId objID )
      throws PhoenixException
    {
        // Binds the instance to an existing key; any failure to resolve objID with this session
        // surfaces as PhoenixException from the superclass.
        super( pc, ActivityCodeUpdateDef.ACTIVITYCODEUPDATE_DEF, objID );
    }
    
    
    
    /**
    * Helper method that adds the iconFieldNames to a list of fieldNames specified
     * by the user.  If there are no iconFieldNames for this BO, then the original
     * set of fieldNames will be returned.
     *
	 * @param fieldNames Names of the other fields of this object that will be loaded.
     * Note that the pk fields will always be loaded, and  there is no need to add
     * the pk field names in this list.
     *
	 * @return A comma separated String that contains the iconField names and the fieldNames
     * specified by the user.
     */
    public static String addIconFieldNames( String fieldNames )
      throws PhoenixException
    {
        // Always uses this class's definition, so callers cannot ask for another business object's
        // icon fields through it.
        return BusinessObject.addIconFieldNames( ActivityCodeUpdateDef.ACTIVITYCODEUPDATE_DEF,
        fieldNames );
    }
	


	
	/**
    * Sets the field value.
    *
    * @param  transactionId  Transaction Identifier
    * @throws  PhoenixException  
    */
    @Deprecated
    public void setTransactionId( String transactionId ) throws PhoenixException
    {
        // Setters address fields by position in the ActivityCodeUpdate definition, while getters
        // use the FLD_ constants. Position 0 must remain TransactionId; reordering the definition
        // redirects every setter below.
        setValue( 0, transactionId );
    }
	
	/**
    * Sets the field value.
    *
    * @param  projectId  Id of the project this update belongs to.
    * @throws  PhoenixException  
    */
    @Deprecated
    public void setProjectId( String projectId ) throws PhoenixException
    {
        // Positions 1 to 3 identify the project, code type and code that this update targets.
        setValue( 1, projectId );
    }
	
	/**
    * Sets the field value.
    *
    * @param  activityCodeTypeId  ActivityCodeType Id
    * @throws  PhoenixException  
    */
    @Deprecated
    public void setActivityCodeTypeId( String activityCodeTypeId ) throws PhoenixException
    {
        setValue( 2, activityCodeTypeId );
    }
	
	/**
    * Sets the field value.
    *
    * @param  activityCodeId  An activity code ID.
    * @throws  PhoenixException  
    */
    @Deprecated
    public void setActivityCodeId( String activityCodeId ) throws PhoenixException
    {
        // Position 4 is skipped. TransactionDate is readable but has no setter, so callers cannot
        // supply it through this class.
        setValue( 3, activityCodeId );
    }
	
	/**
    * Sets the field value.
    *
    * @param  approvalStatus  Approval status
    * @throws  PhoenixException  
    */
    @Deprecated
    public void setApprovalStatus( String approvalStatus ) throws PhoenixException
    {
        // Approval status travels as a String. No check here ties it to the approval, held,
        // rejected or resubmitted dates set below.
        setValue( 5, approvalStatus );
    }
	
	/**
    * Sets the field value.
    *
    * @param  overrideActivityCodeId  Override activity code ID.
    * @throws  PhoenixException  
    */
    @Deprecated
    public void setOverrideActivityCodeId( String overrideActivityCodeId ) throws PhoenixException
    {
        // Positions 6 and 7 carry two separate code ids, override and pending, next to the current
        // code id at position 3. Setting one does not change the others.
        setValue( 6, overrideActivityCodeId );
    }
	
	/**
    * Sets the field value.
    *
    * @param  pendingActivityCodeId  Pending activity code ID.
    * @throws  PhoenixException  
    */
    @Deprecated
    public void setPendingActivityCodeId( String pendingActivityCodeId ) throws PhoenixException
    {
        setValue( 7, pendingActivityCodeId );
    }
	
	/**
    * Sets the field value.
    *
    * @param  activityId  Id of the activity this update belongs to.
    * @throws  PhoenixException  
    */
    @Deprecated
    public void setActivityId( String activityId ) throws PhoenixException
    {
        // Position 8 is skipped, and RequestUserId has no setter. Positions 10 to 12 are also
        // skipped, and WbsId and the request user name fields are read-only here.
        setValue( 9, activityId );
    }
	
	/**
    * Sets the field value.
    *
    * @param  approvalUserId  The ID of the user who will review and potentially approve the update.
    * @throws  PhoenixException  
    */
    @Deprecated
    public void setApprovalUserId( String approvalUserId ) throws PhoenixException
    {
        // Position 14 is skipped, and ApprovalUserActualName is readable but has no setter.
        setValue( 13, approvalUserId );
    }
	
	/**
    * Sets the field value.
    *
    * @param  approvalUserName  The user name of the user who will review and potentially approve the update
    * @throws  PhoenixException  
    */
    @Deprecated
    public void setApprovalUserName( String approvalUserName ) throws PhoenixException
    {
        // Only the user name is set here; the matching actual name is not.
        setValue( 15, approvalUserName );
    }
	
	/**
    * Sets the field value.
    *
    * @param  approvalDate  Date and time that the update was approved or rejected.
    * @throws  PhoenixException  
    */
    @Deprecated
    public void setApprovalDate( String approvalDate ) throws PhoenixException
    {
        // The dates at positions 17, 19, 23 and 24 are all Strings, so any format or offset
        // handling happens outside this class.
        setValue( 17, approvalDate );
    }
	
	/**
    * Sets the field value.
    *
    * @param  reviewerUserId  The Id of the user who held the update.
    * @throws  PhoenixException  
    */
    @Deprecated
    public void setReviewerUserId( String reviewerUserId ) throws PhoenixException
    {
        // Per the field description, this id identifies the user who held the update. It is
        // separate from the approval user at position 13.
        setValue( 18, reviewerUserId );
    }
	
	/**
    * Sets the field value.
    *
    * @param  heldDate  Date and time the update was held.
    * @throws  PhoenixException  
    */
    @Deprecated
    public void setHeldDate( String heldDate ) throws PhoenixException
    {
        setValue( 19, heldDate );
    }
	
	/**
    * Sets the field value.
    *
    * @param  rejectedBy  Username of the user that rejected the update, if the status is rejected.
    * @throws  PhoenixException  
    */
    @Deprecated
    public void setRejectedBy( String rejectedBy ) throws PhoenixException
    {
        // Rejected and resubmitted users are set as names, unlike the reviewer and approval users,
        // which are set as ids.
        setValue( 20, rejectedBy );
    }
	
	/**
    * Sets the field value.
    *
    * @param  resubmittedBy  Username of the user that resubmitted the update.
    * @throws  PhoenixException  
    */
    @Deprecated
    public void setResubmittedBy( String resubmittedBy ) throws PhoenixException
    {
        setValue( 21, resubmittedBy );
    }
	
	/**
    * Sets the field value.
    *
    * @param  createUser  Name of the user who created the update item.
    * @throws  PhoenixException  
    */
    @Deprecated
    public void setCreateUser( String createUser ) throws PhoenixException
    {
        // Unlike ActivityCode and ActivityCodeType, this class lets CreateUser be set directly, at
        // position 22.
        setValue( 22, createUser );
    }
	
	/**
    * Sets the field value.
    *
    * @param  rejectedDate  Date and time the update was rejected.
    * @throws  PhoenixException  
    */
    @Deprecated
    public void setRejectedDate( String rejectedDate ) throws PhoenixException
    {
        setValue( 23, rejectedDate );
    }
	
	/**
    * Sets the field value.
    *
    * @param  resubmittedDate  Date and time the update was resubmitted.
    * @throws  PhoenixException  
    */
    @Deprecated
    public void setResubmittedDate( String resubmittedDate ) throws PhoenixException
    {
        setValue( 24, resubmittedDate );
    }
	
	/**
    * Sets the field value.
    *
    * @param  allData  True to have all rows returned, false to exclude new items in progress.
    * @throws  PhoenixException  
    */
    @Deprecated
    public void setAllData( String allData ) throws PhoenixException
    {
        // Per the field description, "true" returns all rows and "false" excludes new items in
        // progress. It is passed as a String, so its exact spelling is left to the receiver.
        setValue( 25, allData );
    }
	
	/**
    * Sets the field value.
    *
    * @param  offset  Offset minutes of localtime.
    * @throws  PhoenixException  
    */
    @Deprecated
    public void setOffset( String offset ) throws PhoenixException
    {
        // The offset is in minutes of local time, for example "-300" for five hours behind. It
        // travels as a String.
        setValue( 26, offset );
    }
	
	/**
    * Sets the field value.
    *
    * @param  activityCodeType  Name of the activity code type.
    * @throws  PhoenixException  
    */
    @Deprecated
    public void setActivityCodeType( String activityCodeType ) throws PhoenixException
    {
        // Position 27 is skipped, and UpdatedSinceHeld has no setter, so callers cannot set it
        // through this class.
        setValue( 28, activityCodeType );
    }
	
	/**
    * Sets the field value.
    *
    * @param  secureCodeFlag  Secure code flag
    * @throws  PhoenixException  
    */
    @Deprecated
    public void setSecureCodeFlag( String secureCodeFlag ) throws PhoenixException
    {
        // This flag is a separate copy held on the update record; setting it does not change the
        // flag on the code or the code type.
        setValue( 29, secureCodeFlag );
    }
	
	/**
    * Sets the field value.
    *
    * @param  pendingActivityCodeName  Activity Code Name
    * @throws  PhoenixException  
    */
    @Deprecated
    public void setPendingActivityCodeName( String pendingActivityCodeName ) throws PhoenixException
    {
        // Positions 30 to 33 hold the pending and override names and short names, matching the ids
        // at positions 6 and 7.
        setValue( 30, pendingActivityCodeName );
    }
	
	/**
    * Sets the field value.
    *
    * @param  pendingActivityCodeShortName  Activity Code Short Name
    * @throws  PhoenixException  
    */
    @Deprecated
    public void setPendingActivityCodeShortName( String pendingActivityCodeShortName ) throws PhoenixException
    {
        setValue( 31, pendingActivityCodeShortName );
    }
	
	/**
    * Sets the field value.
    *
    * @param  overrideActivityCodeName  Activity Code Name
    * @throws  PhoenixException  
    */
    @Deprecated
    public void setOverrideActivityCodeName( String overrideActivityCodeName ) throws PhoenixException
    {
        setValue( 32, overrideActivityCodeName );
    }
	
	/**
    * Sets the field value.
    *
    * @param  overrideActivityCodeShortName  Activity Code Short Name
    * @throws  PhoenixException  
    */
    @Deprecated
    public void setOverrideActivityCodeShortName( String overrideActivityCodeShortName ) throws PhoenixException
    {
        // Position 33 is the highest index set in this class.
        setValue( 33, overrideActivityCodeShortName );
    }
	
	/**
    * Returns the field value.
    *
    * @return  String  
    * @throws  PhoenixException  
    */
    @Deprecated
    public String getTransactionId() throws PhoenixException
    {
        return getValue( ActivityCodeUpdateDef.FLD_TransactionId );
    }
	
	/**
    * Returns the field value.
    *
    * @return  String  
    * @throws  PhoenixException  
    */
    @Deprecated
    public String getProjectId() throws PhoenixException
    {
        return getValue( ActivityCodeUpdateDef.FLD_ProjectId );
    }
	
	/**
    * Returns the field value.
    *
    * @return  String  
    * @throws  PhoenixException  
    */
    @Deprecated
    public String getActivityCodeTypeId() throws PhoenixException
    {
        return getValue( ActivityCodeUpdateDef.FLD_ActivityCodeTypeId );
    }
	
	/**
    * Returns the field value.
    *
    * @return  String  
    * @throws  PhoenixException  
    */
    @Deprecated
    public String getActivityCodeId() throws PhoenixException
    {
        return getValue( ActivityCodeUpdateDef.FLD_ActivityCodeId );
    }
	
	/**
    * Returns the field value.
    *
    * @return  String  
    * @throws  PhoenixException  
    */
    @Deprecated
    public String getTransactionDate() throws PhoenixException
    {
        // No matching setter exists, so this value comes only from loaded data.
        return getValue( ActivityCodeUpdateDef.FLD_TransactionDate );
    }
	
	/**
    * Returns the field value.
    *
    * @return  String  
    * @throws  PhoenixException  
    */
    @Deprecated
    public String getApprovalStatus() throws PhoenixException
    {
        return getValue( ActivityCodeUpdateDef.FLD_ApprovalStatus );
    }
	
	/**
    * Returns the field value.
    *
    * @return  String  
    * @throws  PhoenixException  
    */
    @Deprecated
    public String getOverrideActivityCodeId() throws PhoenixException
    {
        return getValue( ActivityCodeUpdateDef.FLD_OverrideActivityCodeId );
    }
	
	/**
    * Returns the field value.
    *
    * @return  String  
    * @throws  PhoenixException  
    */
    @Deprecated
    public String getPendingActivityCodeId() throws PhoenixException
    {
        return getValue( ActivityCodeUpdateDef.FLD_PendingActivityCodeId );
    }
	
	/**
    * Returns the field value.
    *
    * @return  String  
    * @throws  PhoenixException  
    */
    @Deprecated
    public String getRequestUserId() throws PhoenixException
    {
        // The request user fields below, RequestUserId, RequestUserName, RequestUserActualName and
        // RequestUserEmail, are all read-only through this class.
        return getValue( ActivityCodeUpdateDef.FLD_RequestUserId );
    }
	
	/**
    * Returns the field value.
    *
    * @return  String  
    * @throws  PhoenixException  
    */
    @Deprecated
    public String getActivityId() throws PhoenixException
    {
        return getValue( ActivityCodeUpdateDef.FLD_ActivityId );
    }
	
	/**
    * Returns the field value.
    *
    * @return  String  
    * @throws  PhoenixException  
    */
    @Deprecated
    public String getRequestUserName() throws PhoenixException
    {
        return getValue( ActivityCodeUpdateDef.FLD_RequestUserName );
    }
	
	/**
    * Returns the field value.
    *
    * @return  String  
    * @throws  PhoenixException  
    */
    @Deprecated
    public String getRequestUserActualName() throws PhoenixException
    {
        return getValue( ActivityCodeUpdateDef.FLD_RequestUserActualName );
    }
	
	/**
    * Returns the field value.
    *
    * @return  String  
    * @throws  PhoenixException  
    */
    @Deprecated
    public String getRequestUserEmail() throws PhoenixException
    {
        return getValue( ActivityCodeUpdateDef.FLD_RequestUserEmail );
    }
	
	/**
    * Returns the field value.
    *
    * @return  String  
    * @throws  PhoenixException  
    */
    @Deprecated
    public String getApprovalUserId() throws PhoenixException
    {
        return getValue( ActivityCodeUpdateDef.FLD_ApprovalUserId );
    }
	
	/**
    * Returns the field value.
    *
    * @return  String  
    * @throws  PhoenixException  
    */
    @Deprecated
    public String getWbsId() throws PhoenixException
    {
        // No matching setter exists, so this value comes only from loaded data.
        return getValue( ActivityCodeUpdateDef.FLD_WbsId );
    }
	
	/**
    * Returns the field value.
    *
    * @return  String  
    * @throws  PhoenixException  
    */
    @Deprecated
    public String getApprovalUserName() throws PhoenixException
    {
        return getValue( ActivityCodeUpdateDef.FLD_ApprovalUserName );
    }
	
	/**
    * Returns the field value.
    *
    * @return  String  
    * @throws  PhoenixException  
    */
    @Deprecated
    public String getApprovalUserActualName() throws PhoenixException
    {
        // Read-only here; only the approval user's id and user name can be set.
        return getValue( ActivityCodeUpdateDef.FLD_ApprovalUserActualName );
    }
	
	/**
    * Returns the field value.
    *
    * @return  String  
    * @throws  PhoenixException  
    */
    @Deprecated
    public String getApprovalDate() throws PhoenixException
    {
        return getValue( ActivityCodeUpdateDef.FLD_ApprovalDate );
    }
	
	/**
    * Returns the field value.
    *
    * @return  String  
    * @throws  PhoenixException  
    */
    @Deprecated
    public String getReviewerUserId() throws PhoenixException
    {
        return getValue( ActivityCodeUpdateDef.FLD_ReviewerUserId );
    }
	
	/**
    * Returns the field value.
    *
    * @return  String  
    * @throws  PhoenixException  
    */
    @Deprecated
    public String getHeldDate() throws PhoenixException
    {
        return getValue( ActivityCodeUpdateDef.FLD_HeldDate );
    }
	
	/**
    * Returns the field value.
    *
    * @return  String  
    * @throws  PhoenixException  
    */
    @Deprecated
    public String getRejectedBy() throws PhoenixException
    {
        return getValue( ActivityCodeUpdateDef.FLD_RejectedBy );
    }
	
	/**
    * Returns the field value.
    *
    * @return  String  
    * @throws  PhoenixException  
    */
    @Deprecated
    public String getResubmittedBy() throws PhoenixException
    {
        return getValue( ActivityCodeUpdateDef.FLD_ResubmittedBy );
    }
	
	/**
    * Returns the field value.
    *
    * @return  String  
    * @throws  PhoenixException  
    */
    @Deprecated
    public String getCreateUser() throws PhoenixException
    {
        return getValue( ActivityCodeUpdateDef.FLD_CreateUser );
    }
	
	/**
    * Returns the field value.
    *
    * @return  String  
    * @throws  PhoenixException  
    */
    @Deprecated
    public String getRejectedDate() throws PhoenixException
    {
        return getValue( ActivityCodeUpdateDef.FLD_RejectedDate );
    }
	
	/**
    * Returns the field value.
    *
    * @return  String  
    * @throws  PhoenixException  
    */
    @Deprecated
    public String getResubmittedDate() throws PhoenixException
    {
        return getValue( ActivityCodeUpdateDef.FLD_ResubmittedDate );
    }
	
	/**
    * Returns the field value.
    *
    * @return  String  
    * @throws  PhoenixException  
    */
    @Deprecated
    public String getAllData() throws PhoenixException
    {
        return getValue( ActivityCodeUpdateDef.FLD_AllData );
    }
	
	/**
    * Returns the field value.
    *
    * @return  String  
    * @throws  PhoenixException  
    */
    @Deprecated
    public String getOffset() throws PhoenixException
    {
        return getValue( ActivityCodeUpdateDef.FLD_Offset );
    }
	
	/**
    * Returns the field value.
    *
    * @return  String  
    * @throws  PhoenixException  
    */
    @Deprecated
    public String getUpdatedSinceHeld() throws PhoenixException
    {
        // No matching setter exists, so this value comes only from loaded data.
        return getValue( ActivityCodeUpdateDef.FLD_UpdatedSinceHeld );
    }
	
	/**
    * Returns the field value.
    *
    * @return  String  
    * @throws  PhoenixException  
    */
    @Deprecated
    public String getActivityCodeType() throws PhoenixException
    {
        return getValue( ActivityCodeUpdateDef.FLD_ActivityCodeType );
    }
	
	/**
    * Returns the field value.
    *
    * @return  String  
    * @throws  PhoenixException  
    */
    @Deprecated
    public String getSecureCodeFlag() throws PhoenixException
    {
        return getValue( ActivityCodeUpdateDef.FLD_SecureCodeFlag );
    }
	
	/**
    * Returns the field value.
    *
    * @return  String  
    * @throws  PhoenixException  
    */
    @Deprecated
    public String getPendingActivityCodeName() throws PhoenixException
    {
        return getValue( ActivityCodeUpdateDef.FLD_PendingActivityCodeName );
    }
	
	/**
    * Returns the field value.
    *
    * @return  String  
    * @throws  PhoenixException  
    */
    @Deprecated
    public String getPendingActivityCodeShortName() throws PhoenixException
    {
        return getValue( ActivityCodeUpdateDef.FLD_PendingActivityCodeShortName );
    }
	
	/**
    * Returns the field value.
    *
    * @return  String  
    * @throws  PhoenixException  
    */
    @Deprecated
    public String getOverrideActivityCodeName() throws PhoenixException
    {
        return getValue( ActivityCodeUpdateDef.FLD_OverrideActivityCodeName );
    }
	
	/**
    * Returns the field value.
    *
    * @return  String  
    * @throws  PhoenixException  
    */
    @Deprecated
    public String getOverrideActivityCodeShortName() throws PhoenixException
    {
        return getValue( ActivityCodeUpdateDef.FLD_OverrideActivityCodeShortName );
    }
	


}
