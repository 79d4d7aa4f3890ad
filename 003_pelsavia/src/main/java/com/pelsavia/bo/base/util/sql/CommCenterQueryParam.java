/*
 * Serializable bag of query options: four strings that start empty and two flags that start false,
 * set one by one or all at once by the static factory, with no value checked or converted.
 */
package com.pelsavia.bo.base.util.sql;

import java.io.Serializable;

public class CommCenterQueryParam implements Serializable 
{
	/**
	 * Fixed serialization version, so serialized instances stay readable while it is unchanged.
	 */
	private static final long serialVersionUID = -867082936846075078L;
	/**
	 * Starts as an empty string rather than null, but the setter stores whatever it is given, null
	 * included.
	 */
	private String m_projIdList = "";
	private String m_userId = "";
	private String m_userRsrcId = "";
	private String m_strType = "";
	private boolean m_includeRsrcAssigned=false;
	private boolean m_includeOBSAccess=false;
	
	public String getProjIdList() 
	{
		return m_projIdList;
	}
	
	public void setProjIdList(String projIdList) 
	{
		this.m_projIdList = projIdList;
	}
	
	public String getUserId() 
	{
		return m_userId;
	}
	
	public void setUserId(String userId) 
	{
		this.m_userId = userId;
	}
	
	public String getUserRsrcId() 
	{
		return m_userRsrcId;
	}
	
	public void setUserRsrcId(String userRsrcId) 
	{
		this.m_userRsrcId = userRsrcId;
	}
	
	public String getStrType() 
	{
		return m_strType;
	}
	
	public void setStrType(String strType) 
	{
		this.m_strType = strType;
	}

	public boolean getIncludeRsrcAssigned() 
	{
		return m_includeRsrcAssigned;
	}
	

	public void setIncludeRsrcAssigned(boolean includeRsrcAssigned) 
	{
		this.m_includeRsrcAssigned = includeRsrcAssigned;
	}
	
	public boolean getIncludeOBSAccess() 
	{
		return this.m_includeOBSAccess;
	}

	public void setIncludeOBSAccess(boolean includeOBSAccess) 
	{
		this.m_includeOBSAccess = includeOBSAccess;
	}
	
	/**
	 * Maps contextFilter to the proj-id list, assginedAsResource to the rsrc-assigned flag and
	 * hasAccressRights to the OBS-access flag; the other arguments fill the fields of the same
	 * name.
	 */
	public static CommCenterQueryParam createCommCenterQueryParamObject(String contextFilter,String userId, String userRsrcId, String type, boolean assginedAsResource,boolean hasAccressRights)
	{
		CommCenterQueryParam ccqp=new CommCenterQueryParam();
		ccqp.setProjIdList(contextFilter);
		ccqp.setUserId(userId);
		ccqp.setUserRsrcId(userRsrcId);
		ccqp.setStrType(type);
		ccqp.setIncludeRsrcAssigned(assginedAsResource);
		ccqp.setIncludeOBSAccess(hasAccressRights);
		return ccqp;
	}
	
}
