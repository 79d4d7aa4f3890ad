package com.pelsavia.bo.schema.server;

import com.pelsavia.common.value.ObjectId;

import java.sql.Date;

/** 
 * @see com.pelsavia.bo.base.server.BusinessObject BusinessObject
 * @see com.pelsavia.bo.schema.def.ActivityCommentDef ActivityCommentDef
 */
public class ActivityComment
	extends com.pelsavia.bo.base.server.BusinessObject
{
 	/**
	 * construct a new instance without a supplied object id
	 * @throws com.pelsavia.PhoenixException PhoenixException
	 */
	public ActivityComment() throws com.pelsavia.PhoenixException
	{
		// Creates a comment with no object id; the slot numbers below follow ActivityCommentDef.
		super(com.pelsavia.bo.schema.def.ActivityCommentDef.ACTIVITYCOMMENT_DEF, null);
	}

	/**
	 * construct a new instance using the supplied object id
	 * 
	 * @param objID (ObjectId) the object ID to be used
	 * @throws com.pelsavia.PhoenixException PhoenixException
	 */
	public ActivityComment(ObjectId objID) throws com.pelsavia.PhoenixException
	{
		// Loads or binds to the comment with the supplied object id.
		super(com.pelsavia.bo.schema.def.ActivityCommentDef.ACTIVITYCOMMENT_DEF, objID);
	}

	/**
	 * Sets the <code>CommentId</code> 
	 * 
	 * @param commentId (ObjectId) the <code>CommentId</code> 
	 * 
	 * @throws com.pelsavia.PhoenixException
	 */
	public void setCommentId(ObjectId commentId) throws com.pelsavia.PhoenixException
	{
		setObjectId(0, commentId);
	}

	/**
	 * Sets the <code>ActivityId</code> 
	 * 
	 * @param activityId (ObjectId) the <code>ActivityId</code> 
	 * 
	 * @throws com.pelsavia.PhoenixException
	 */
	public void setActivityId(ObjectId activityId) throws com.pelsavia.PhoenixException
	{
		setObjectId(1, activityId);
	}

	/**
	 * Sets the <code>UserId</code> 
	 * 
	 * @param userId (ObjectId) the <code>UserId</code> 
	 * 
	 * @throws com.pelsavia.PhoenixException
	 */
	public void setUserId(ObjectId userId) throws com.pelsavia.PhoenixException
	{
		setObjectId(2, userId);
	}

	/**
	 * Sets the <code>CommentDate</code> 
	 * 
	 * @param commentDate (Date) the <code>CommentDate</code> 
	 * 
	 * @throws com.pelsavia.PhoenixException
	 */
	public void setCommentDate(Date commentDate) throws com.pelsavia.PhoenixException
	{
		// Index 4 skips slot 3 (UserActualName), which is read-only here.
		setDate(4, commentDate);
	}

	/**
	 * Sets the <code>CommentText</code> 
	 * 
	 * @param commentText (String) the <code>CommentText</code> 
	 * 
	 * @throws com.pelsavia.PhoenixException
	 */
	public void setCommentText(String commentText) throws com.pelsavia.PhoenixException
	{
		setString(5, commentText);
	}

	/**
	 * Sets the <code>ReadFlag</code> 
	 * 
	 * @param readFlag (boolean) the <code>ReadFlag</code> 
	 * 
	 * @throws com.pelsavia.PhoenixException
	 */
	public void setReadFlag(boolean readFlag) throws com.pelsavia.PhoenixException
	{
		// ReadFlag is a primitive boolean in slot 6, so unlike the YesNo fields it cannot express
		// "no value" through this API.
		setBoolean(6, readFlag);
	}

	/**
	 * Gets the <code>CommentId</code> 
	 * 
	 * @return (ObjectId) the <code>CommentId</code> 
	 * 
	 * @throws com.pelsavia.PhoenixException
	 */
	public ObjectId getCommentId() throws com.pelsavia.PhoenixException
	{
		return getObjectId(0);
	}

	/**
	 * Gets the <code>ActivityId</code> 
	 * 
	 * @return (ObjectId) the <code>ActivityId</code> 
	 * 
	 * @throws com.pelsavia.PhoenixException
	 */
	public ObjectId getActivityId() throws com.pelsavia.PhoenixException
	{
		return getObjectId(1);
	}

	/**
	 * Gets the <code>UserId</code> 
	 * 
	 * @return (ObjectId) the <code>UserId</code> 
	 * 
	 * @throws com.pelsavia.PhoenixException
	 */
	public ObjectId getUserId() throws com.pelsavia.PhoenixException
	{
		return getObjectId(2);
	}

	/**
	 * Gets the <code>UserActualName</code> 
	 * 
	 * @return (String) the <code>UserActualName</code> 
	 * 
	 * @throws com.pelsavia.PhoenixException
	 */
	public String getUserActualName() throws com.pelsavia.PhoenixException
	{
		// Slot 3 has no setter in this class.
		return getString(3);
	}

	/**
	 * Gets the <code>CommentDate</code> 
	 * 
	 * @return (Date) the <code>CommentDate</code> 
	 * 
	 * @throws com.pelsavia.PhoenixException
	 */
	public Date getCommentDate() throws com.pelsavia.PhoenixException
	{
		return getDate(4);
	}

	/**
	 * Gets the <code>CommentText</code> 
	 * 
	 * @return (String) the <code>CommentText</code> 
	 * 
	 * @throws com.pelsavia.PhoenixException
	 */
	public String getCommentText() throws com.pelsavia.PhoenixException
	{
		return getString(5);
	}

	/**
	 * Gets the <code>ReadFlag</code> 
	 * 
	 * @return (boolean) the <code>ReadFlag</code> 
	 * 
	 * @throws com.pelsavia.PhoenixException
	 */
	public boolean getReadFlag() throws com.pelsavia.PhoenixException
	{
		// Returns a primitive, so how an unset slot reads is decided by the base getBoolean.
		return getBoolean(6);
	}

	/**
	 * Gets the <code>CreateDate</code> 
	 * 
	 * @return (Date) the <code>CreateDate</code> 
	 * 
	 * @throws com.pelsavia.PhoenixException
	 */
	public Date getCreateDate() throws com.pelsavia.PhoenixException
	{
		// Slots 7 to 10 are audit fields exposed read-only.
		return getDate(7);
	}

	/**
	 * Gets the <code>LastUpdateDate</code> 
	 * 
	 * @return (Date) the <code>LastUpdateDate</code> 
	 * 
	 * @throws com.pelsavia.PhoenixException
	 */
	public Date getLastUpdateDate() throws com.pelsavia.PhoenixException
	{
		return getDate(8);
	}

	/**
	 * Gets the <code>CreateUser</code> 
	 * 
	 * @return (String) the <code>CreateUser</code> 
	 * 
	 * @throws com.pelsavia.PhoenixException
	 */
	public String getCreateUser() throws com.pelsavia.PhoenixException
	{
		return getString(9);
	}

	/**
	 * Gets the <code>LastUpdateUser</code> 
	 * 
	 * @return (String) the <code>LastUpdateUser</code> 
	 * 
	 * @throws com.pelsavia.PhoenixException
	 */
	public String getLastUpdateUser() throws com.pelsavia.PhoenixException
	{
		return getString(10);
	}

}
