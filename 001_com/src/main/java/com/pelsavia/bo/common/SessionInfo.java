/*
 * Holds a user id, a session id and a database id, with session 0 and database id "1" supplied by
 * the shorter constructors.
 */
package com.pelsavia.bo.common;

import java.io.Serializable;

public class SessionInfo implements Serializable {

	private static final long serialVersionUID = -8751268866622921633L;
	
	private int m_userId;
	private int m_sessionId;
	private String m_dbId;

	public SessionInfo(int userId){
		this(userId, 0);
	}
	
	public SessionInfo(int userId, int sessionId){
		this(userId,sessionId,"1");
	}
	
	public SessionInfo(int userId, int sessionId, String dbId){
		m_userId=userId;
		m_sessionId=sessionId;
		m_dbId = dbId;
	}
	public int getUserId() {
		return m_userId;
	}
	public int getSessionId(){
		return m_sessionId;
	}
	
	/**
	 * @return the unique id associated with database.
	 */
	public String getDbId()
	{
		return m_dbId;
	}
	
	/**
	 * Equality and hash use only the user id, so instances for the same user with different
	 * sessions or databases are equal and act as one map key.
	 */
	@Override
	public int hashCode(){
		return m_userId;
	}
	@Override
	public boolean equals(Object obj){
		if (null==obj)
			return false;
		if(!(obj instanceof SessionInfo))
			return false;
		SessionInfo sc=(SessionInfo)obj;
		if(this.m_userId==sc.getUserId())
			return true;
		return false;
	}
	
}
