package com.pelsavia.bo.calendar;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.schema.def.BOCalendarDef;
import com.pelsavia.bo.schema.server.BOCalendar;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.calendar.CalendarFacade;

/**
 * Factory for creating the appropriate instance
 * of the corresponding Session's <tt>CalendarFacade</tt> to be
 * associated with a Business Object.
 *
 */
public class CalendarFacadeFactory
{
    /**
     * Field list used for client-side calendar loads; it leaves out the project and resource
     * counts.
     */
    public static final String CALENDAR_FIELDS =
        BOCalendarDef.BOCALENDAR_DEF.getAllFieldsExcept(
                BOCalendarDef.FLD_ProjectCount,
                BOCalendarDef.FLD_ResourceCount);
    
    /**
     * Static and shared by every caller in the JVM, so a loader installed through
     * setCalendarFacadeLoader applies to all later loads.
     */
    private static CalendarFacadeLoader m_loader = new ProductionCalendarFacadeLoader();
    
    /**
     * A hook method on the client-side to allow for unit tests to
     * plug in their own CalendarFacadeLoader
     * @param loader
     */
    public static void setCalendarFacadeLoader(CalendarFacadeLoader loader) {
        // No check is made here; a null loader makes the next loadClientSideCalendarFacade call
        // throw NullPointerException.
        m_loader = loader;
    }

    /**
     * Server-side method
     * Gets the session-specific <tt>CalendarFacade</tt> from the
     * specified Calendar business object.
     * 
     * @param boCal	The calendar object to create a CalendarFacade for
     * @return An instance of <tt>CalendarFacade</tt> associated with the
     *         specified Calendar object.
     */
    public static CalendarFacade createCalendarFacade(BOCalendar boCal) 
    	throws PhoenixException 
    {
        // The server facade reads the calendar's state while being constructed, which is why this
        // overload can throw PhoenixException.
        return new ServerSideCalendarFacade(boCal);
    } 


    /**
     * Client-side method
     * Gets the session-specific <tt>CalendarFacade</tt> from the
     * specified Calendar business object.
     * 
     * @param boCal The calendar object to create a CalendarFacade for
     * @return An instance of <tt>CalendarFacade</tt> associated with the
     *         specified Calendar object.
     */
    public static CalendarFacade createCalendarFacade(com.pelsavia.bo.schema.client.BOCalendar boCal) 
    {
        return new ClientSideCalendarFacade(boCal);
    } 
    
    
    /**
     * Client-side method
     * Gets the session-specific <tt>CalendarFacade</tt> from the Calendar 
     * with the specified ObjectId.
     * 
     * @param calId The calendar ObjectId to create a CalendarFacade for
     * @return An instance of <tt>CalendarFacade</tt> associated with the
     *         specified Calendar ObjectId.
     */
    public static CalendarFacade loadClientSideCalendarFacade(
    		PSessionCommands session, ObjectId calId) 
    		throws PhoenixException
    {
        // Delegates to whichever loader is installed at call time; with the production loader the
        // result is null when no calendar is loaded.
        return m_loader.loadClientSideCalendarFacade(session, calId);
    }

    public static class ProductionCalendarFacadeLoader implements CalendarFacadeLoader {

        /** {@inheritDoc} */
        @Override
		public CalendarFacade loadClientSideCalendarFacade(PSessionCommands session, ObjectId calId) 
	        throws PhoenixException {
	        com.pelsavia.bo.schema.client.BOCalendar boCal = 
                (com.pelsavia.bo.schema.client.BOCalendar)ClientDAOFactory.getInstance().
                getDAO(com.pelsavia.bo.schema.client.BOCalendar.class).
                    load(session, CALENDAR_FIELDS, calId);
	        // A missing calendar yields null rather than an exception, so callers must check the
	        // result.
	        if (boCal == null) {
	        	return null;
	        }
	        return CalendarFacadeFactory.createCalendarFacade(boCal);
	    }
        
    }



}
