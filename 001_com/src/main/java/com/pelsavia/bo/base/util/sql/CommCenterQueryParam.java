/*
 * Carries the inputs of a communication-center query as one serializable value: a project id list,
 * user and resource ids, a type string and two inclusion flags. Callers either fill it through the
 * setters or build it in one call with the static factory, which copies each argument into the
 * matching field.
 */
package com.pelsavia.bo.base.util.sql;

import java.io.Serializable;

public class CommCenterQueryParam implements Serializable
{
	private static final long serialVersionUID = -867082936846075078L;

	/**
	 * Every string field starts as an empty string rather than null, so a freshly constructed
	 * object can be read without null checks; the setters store whatever they are given, including
	 * null.
	 */
	private String	projIdList = "";
	private String	userId = "";
	private String	userRsrcId = "";
	private String	strType = "";
	private boolean	includeRsrcAssigned = false;
	private boolean	includeOBSAccess = false;
	
	public CommCenterQueryParam()
	{
		
	}

	public String getProjIdList()
	{
		return projIdList;
	}

	public void setProjIdList(String projIdList)
	{
		this.projIdList = projIdList;
	}

	public String getUserId()
	{
		return userId;
	}

	public void setUserId(String userId)
	{
		this.userId = userId;
	}

	public String getUserRsrcId()
	{
		return userRsrcId;
	}

	public void setUserRsrcId(String userRsrcId)
	{
		this.userRsrcId = userRsrcId;
	}

	public String getStrType()
	{
		return strType;
	}

	public void setStrType(String strType)
	{
		this.strType = strType;
	}

	public boolean getIncludeRsrcAssigned()
	{
		return includeRsrcAssigned;
	}

	public void setIncludeRsrcAssigned(boolean includeRsrcAssigned)
	{
		this.includeRsrcAssigned = includeRsrcAssigned;
	}

	public boolean getIncludeOBSAccess()
	{
		return includeOBSAccess;
	}

	public void setIncludeOBSAccess(boolean includeOBSAccess)
	{
		this.includeOBSAccess = includeOBSAccess;
	}
	
    public static CommCenterQueryParam createCommCenterQueryParamObject(String contextFilter, String userId, String userRsrcId, String type, boolean assginedAsResource, boolean hasAccressRights) {
    	CommCenterQueryParam ccqp = new CommCenterQueryParam();
    	ccqp.setProjIdList(contextFilter);
    	ccqp.setUserId(userId);
    	ccqp.setUserRsrcId(userRsrcId);
    	ccqp.setStrType(type);
    	ccqp.setIncludeRsrcAssigned(assginedAsResource);
    	ccqp.setIncludeOBSAccess(hasAccressRights);
        return ccqp;
    }	
}
