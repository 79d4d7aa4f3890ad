/*
 * Wraps a saved resource portfolio described by ResourcePortfolioDef.RESOURCEPORTFOLIO_DEF,
 * forwarding each typed accessor to the inherited BusinessObject methods by positional index. Enum
 * fields are stored as their text and rebuilt on read through each enum's lookup method, and the
 * portfolio data travels as a LongString rather than a plain string. Only indexes 0 to 5 and 8
 * have setters; the user name, availability type, portfolio list, upper-case name and audit stamps
 * are getters only.
 */
package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.ResourcePortfolioDef;
import com.pelsavia.common.value.LongString;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.AvailabilityType;
import com.pelsavia.enm.PortfolioType;

import java.sql.Date;

public class ResourcePortfolio extends BusinessObject
{
	public ResourcePortfolio() throws PhoenixException
	{
		super(ResourcePortfolioDef.RESOURCEPORTFOLIO_DEF, null);
	}

	public ResourcePortfolio(ObjectId objID) throws PhoenixException
	{
		super(ResourcePortfolioDef.RESOURCEPORTFOLIO_DEF, objID);
	}

	public void setPortfolioId(ObjectId portfolioId) throws PhoenixException
	{
		setIdField(0, portfolioId);
	}

	public void setUserId(ObjectId userId) throws PhoenixException
	{
		setIdField(1, userId);
	}

	public void setPortfolioName(String portfolioName) throws PhoenixException
	{
		setStringField(2, portfolioName);
	}

	public void setPortfolioType(PortfolioType portfolioType) throws PhoenixException
	{
        // Rejects both a Java null and the PortfolioType.NULL constant with a PhoenixException
        // before writing, so index 3 keeps its previous value when the check fails.
        if (portfolioType == null || portfolioType == PortfolioType.NULL)
            throw new PhoenixException("PortfolioType cannot be null.");
		setStringField(3, portfolioType.toString());
	}

	public void setPortfolioDescription(String portfolioDescription) throws PhoenixException
	{
		setStringField(4, portfolioDescription);
	}

	public void setPortfolioData(LongString portfolioData) throws PhoenixException
	{
		setLongString(5, portfolioData);
	}

	/**
	 * Skips indexes 6 and 7, which are only read, as the user name and the availability type.
	 */
	public void setResourceList(String resourceList) throws PhoenixException
	{
		setStringField(8, resourceList);
	}

	public ObjectId getPortfolioId() throws PhoenixException
	{
		return getIdField(0);
	}

	public ObjectId getUserId() throws PhoenixException
	{
		return getIdField(1);
	}

	public String getPortfolioName() throws PhoenixException
	{
		return getString(2);
	}

	public PortfolioType getPortfolioType() throws PhoenixException
	{
        String sType = getString(3);
        return PortfolioType.getPortfolioType(sType);
	}

	public String getPortfolioDescription() throws PhoenixException
	{
		return getString(4);
	}

	public LongString getPortfolioData() throws PhoenixException
	{
		return getLongString(5);
	}

	public String getUserName() throws PhoenixException
	{
		return getString(6);
	}

	/**
	 * Decodes the text at index 7 with AvailabilityType.getAvailabilityType; unlike the portfolio
	 * type, nothing in this class writes that field.
	 */
	public AvailabilityType getAvailabilityType() throws PhoenixException
	{
        String sType = getString(7);
        return AvailabilityType.getAvailabilityType(sType);
	}

	public String getResourceList() throws PhoenixException
	{
		return getString(8);
	}

	public String getResourcePortfolioList() throws PhoenixException
	{
		return getString(9);
	}

	public String getUpperPortfolioName() throws PhoenixException
	{
		return getString(10);
	}

	public Date getCreateDate() throws PhoenixException
	{
		return getDate(11);
	}

	public Date getLastUpdateDate() throws PhoenixException
	{
		return getDate(12);
	}

	public String getCreateUser() throws PhoenixException
	{
		return getString(13);
	}

	public String getLastUpdateUser() throws PhoenixException
	{
		return getString(14);
	}

}
