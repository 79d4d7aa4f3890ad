/*
 * Serializable transfer object that adds a single user id, with a plain getter and setter, to
 * whatever BaseTO carries.
 */
package com.pelsavia.to.projectset;

import com.pelsavia.to.common.BaseTO;

import java.io.Serializable;

public class ProjectSetTO extends BaseTO implements Serializable
{
	private static final long serialVersionUID = -3488301848816895950L;
	private String m_userId;
		
 	public String getUserId()
	{
		return m_userId;
	}
 	

 	public void setUserId(String userId)
	{
		m_userId = userId;
	}
	
	
}
