/*
 * Creates CalendarFacade instances. A server-side or client-side calendar object is wrapped by the
 * matching overload. Loading a client-side facade by id goes through a replaceable static loader,
 * whose default reads the calendar through the client DAO.
 */
package com.pelsavia.bo.calendar;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.schema.def.BOCalendarDef;
import com.pelsavia.bo.schema.server.BOCalendar;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.calendar.CalendarFacade;

public class CalendarFacadeFactory
{
	/**
	 * Field list used for the client load: every calendar field except the three named ones.
	 */
	public static final String CALENDAR_FIELDS = 
			BOCalendarDef.BOCALENDAR_DEF.getAllFieldsExcept("ProjectName,ProjectCount,ResourceCount");
	
	private static CalendarFacadeLoader loader = new ProductionCalendarFacadeLoader();
	
	/**
	 * Replaces the loader for all later loadClientSideCalendarFacade calls, because the field is
	 * static.
	 */
	public static void setCalendarFacadeLoader(CalendarFacadeLoader loader)
	{
		CalendarFacadeFactory.loader = loader;
	}
	
	public static CalendarFacade createCalendarFacade(BOCalendar boCal) throws PhoenixException
	{
		return new ServerSideCalendarFacade(boCal);
	}
	public static CalendarFacade createCalendarFacade(com.pelsavia.bo.schema.client.BOCalendar boCal)
	{
		return new ClientSideCalendarFacade(boCal);	
	}

	public static CalendarFacade loadClientSideCalendarFacade(PSessionCommands session, ObjectId calId) throws PhoenixException
	{
		return loader.loadClientSideCalendarFacade(session, calId);	
	}
	
	public static class ProductionCalendarFacadeLoader implements CalendarFacadeLoader
	{
		public CalendarFacade loadClientSideCalendarFacade(PSessionCommands session, ObjectId calId) throws PhoenixException
		{
			com.pelsavia.bo.schema.client.BOCalendar boCal = ClientDAOFactory.getInstance().getDAO(com.pelsavia.bo.schema.client.BOCalendar.class).load(session, CALENDAR_FIELDS, calId);
			// An id with no stored calendar yields null instead of a facade.
			if (boCal == null)
				return null;
			else
			  return CalendarFacadeFactory.createCalendarFacade(boCal);

		}
	}
}
