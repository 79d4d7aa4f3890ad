/*
 * Chooses an event builder subclass by exact match on the definition's BO name, returning a new
 * instance on every call.
 */
package com.pelsavia.bo.events;

import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.BOCalendarDef;
import com.pelsavia.bo.schema.def.ProjectPortfolioDef;
import com.pelsavia.bo.schema.def.ResourcePortfolioDef;
import com.pelsavia.bo.schema.def.RolePortfolioDef;
import com.pelsavia.bo.schema.def.UserDefinedFieldValueDef;

public class EventBuilderFactory
{
    private EventBuilderFactory()
    {
    }
    
	/**
	 * Calendar, project portfolio, resource portfolio, role portfolio and user-defined field value
	 * objects get dedicated builders, with resource and role portfolios mapped to the team
	 * builders; any other name gets the base builder. boDef must not be null.
	 */
	public static BusinessObjectEventBuilder createBOEventBuilder(BusinessObjectDef boDef)
	{
		String boName = boDef.getBOName();
		
		if (BOCalendarDef.BOCALENDAR_BO_NAME.equals(boName))
		{
			return new CalendarEventBuilder();
		}
		if (ProjectPortfolioDef.PROJECTPORTFOLIO_BO_NAME.equals(boName))
        {
            return new ProjectPortfolioEventBuilder();
        }
		if(ResourcePortfolioDef.RESOURCEPORTFOLIO_BO_NAME.equals(boName))
		{
		    return new ResourceTeamEventBuilder();
		}
		if(RolePortfolioDef.ROLEPORTFOLIO_BO_NAME.equals(boName))
		{
		    return new RoleTeamEventBuilder();
		}
		if(UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_BO_NAME.equals(boName))
        {
            return new UDFValueEventBuilder();
        }
		
		return new BusinessObjectEventBuilder();
	}

}
