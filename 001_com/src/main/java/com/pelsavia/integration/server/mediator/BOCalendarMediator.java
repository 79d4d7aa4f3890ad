package com.pelsavia.integration.server.mediator;

/**
 * Mediator of the BOCalendar business object; it needs nothing beyond BusinessObjectMediator.
 */
public class BOCalendarMediator extends BusinessObjectMediator
{
}
