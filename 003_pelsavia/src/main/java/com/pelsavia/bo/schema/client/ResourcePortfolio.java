/*
 * Wraps a resource-portfolio record as a BusinessObject bound to
 * ResourcePortfolioDef.RESOURCEPORTFOLIO_DEF, holding its id, owning user id, name, type,
 * description and resource list. Setters write fixed field positions through typed BusinessObject
 * writers, and most getters read through ResourcePortfolioDef constants with a format helper. The
 * portfolio and availability types are instead read by raw position and mapped to localized
 * descriptions through the session. The user name, availability type, portfolio list, upper
 * portfolio name and audit fields are read-only here.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.ResourcePortfolioDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.AvailabilityType;
import com.pelsavia.enm.PortfolioType;

import java.io.Serializable;

public class ResourcePortfolio extends BusinessObject implements Serializable {
	/**
	 * Passes null as the object id to BusinessObject; the other constructor binds an existing
	 * ObjectId.
	 */
	public ResourcePortfolio(PSessionCommands session) throws PhoenixException {
		super(session, ResourcePortfolioDef.RESOURCEPORTFOLIO_DEF, null);
	}

	public ResourcePortfolio(PSessionCommands session, ObjectId objID) throws PhoenixException {
		super(session, ResourcePortfolioDef.RESOURCEPORTFOLIO_DEF, objID);
	}

	public static String addIconFieldNames(String fieldNames) throws PhoenixException {
		return BusinessObject.addIconFieldNames(ResourcePortfolioDef.RESOURCEPORTFOLIO_DEF, fieldNames);
	}

	public void setPortfolioId(String portfolioId) throws PhoenixException {
		setObjectId(0, portfolioId);
	}

	public void setUserId(String userId) throws PhoenixException {
		setObjectId(1, userId);
	}

	public void setPortfolioName(String portfolioName) throws PhoenixException {
		setStringValue(2, portfolioName);
	}

	/**
	 * Stores the toString of the PortfolioType resolved from the argument, not the argument
	 * itself; getPortfolioType reverses this from position 3.
	 */
	public void setPortfolioType(String portfolioType) throws PhoenixException {
		setStringValue(3, PortfolioType.getPortfolioType(portfolioType).toString());
	}

	public void setPortfolioDescription(String portfolioDescription) throws PhoenixException {
		setStringValue(4, portfolioDescription);
	}

	/**
	 * Positions 5 to 7 have no setter; the resource list is written at 8.
	 */
	public void setResourceList(String resourceList) throws PhoenixException {
		setStringValue(8, resourceList);
	}

	public String getPortfolioId() throws PhoenixException {
		return formatId2(ResourcePortfolioDef.FLD_PortfolioId);
	}

	public String getUserId() throws PhoenixException {
		return formatId2(ResourcePortfolioDef.FLD_UserId);
	}

	public String getPortfolioName() throws PhoenixException {
		return formatText(ResourcePortfolioDef.FLD_PortfolioName);
	}

	/**
	 * Returns a localized description, so a value set through setPortfolioType(s) does not read
	 * back as s.
	 */
	public String getPortfolioType() throws PhoenixException {
		String sType = (String) getRawValue(3);
		PortfolioType type = PortfolioType.getPortfolioType(sType);
		return type.getDescription(this.m_session.getStringLocalizer());
	}

	public String getPortfolioDescription() throws PhoenixException {
		return formatText(ResourcePortfolioDef.FLD_PortfolioDescription);
	}

	public String getUserName() throws PhoenixException {
		return formatText(ResourcePortfolioDef.FLD_UserName);
	}

	/**
	 * Reads position 7 raw, resolves it through AvailabilityType.getAvailabilityType, and returns
	 * its description from the session's string localizer; nothing in this class writes that
	 * position.
	 */
	public String getAvailabilityType() throws PhoenixException {
		String sType = (String) getRawValue(7);
		AvailabilityType type = AvailabilityType.getAvailabilityType(sType);
		return type.getDescription(this.m_session.getStringLocalizer());
	}

	public String getResourceList() throws PhoenixException {
		return formatText(ResourcePortfolioDef.FLD_ResourceList);
	}

	public String getResourcePortfolioList() throws PhoenixException {
		return formatText(ResourcePortfolioDef.FLD_ResourcePortfolioList);
	}

	public String getUpperPortfolioName() throws PhoenixException {
		return formatText(ResourcePortfolioDef.FLD_UpperPortfolioName);
	}

	public String getCreateDate() throws PhoenixException {
		return formatDate(ResourcePortfolioDef.FLD_CreateDate);
	}

	public String getLastUpdateDate() throws PhoenixException {
		return formatDate(ResourcePortfolioDef.FLD_LastUpdateDate);
	}

	public String getCreateUser() throws PhoenixException {
		return formatText(ResourcePortfolioDef.FLD_CreateUser);
	}

	public String getLastUpdateUser() throws PhoenixException {
		return formatText(ResourcePortfolioDef.FLD_LastUpdateUser);
	}
}
