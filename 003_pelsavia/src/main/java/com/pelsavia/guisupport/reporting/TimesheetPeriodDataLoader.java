package com.pelsavia.guisupport.reporting;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.common.UserFormatter;
import com.pelsavia.bo.remoting.DefaultRemoteDataStore;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.client.GlobalPreferences;
import com.pelsavia.bo.schema.client.PrmCurrency;
import com.pelsavia.bo.schema.client.TimesheetPeriod;
import com.pelsavia.bo.schema.client.User;
import com.pelsavia.bo.schema.def.TimesheetPeriodDef;
import com.pelsavia.bo.support.BOFormatter;
import com.pelsavia.guisupport.common.DataLoaderSessionCreator;
import com.pelsavia.guisupport.remoting.AbstractRemoteDataLoader;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import org.slf4j.LoggerFactory;

/**
 * Loads timesheet periods and a display label for each, keyed by timesheet id.
 */
public class TimesheetPeriodDataLoader extends AbstractRemoteDataLoader
{
    
    private static final long serialVersionUID = 436481381796439993L;
    /**
     * Periods come back sorted by start date.
     */
    private static final String FILTER = "order by " + TimesheetPeriodDef.FLD_StartDate;
    /**
     * Only the id and the two dates are loaded, which is all createPeriodLabels reads.
     */
    private static final String FIELDS = TimesheetPeriodDef.FLD_TimeSheetId + "," + TimesheetPeriodDef.FLD_StartDate + ","
            + TimesheetPeriodDef.FLD_EndDate;
    
    private final Properties m_properties;
    
    /**
     * Initialized the TimesheetPeriodDataLoader with the Contexts properties.
     * 
     * @param properties
     *            the contexts properties
     */
    public TimesheetPeriodDataLoader(Properties properties)
    {
        this.m_properties = properties;
    }
    
    @Override
    public RemoteDataStore load() throws RemoteDataException
    {
        // Configure a session
        PSessionCommands session = DataLoaderSessionCreator.createSession(this.m_properties);
        
        // Configure our return storage
        DefaultRemoteDataStore dataStore = new DefaultRemoteDataStore(session);
        
        // A PhoenixException is logged, not rethrown. The caller then gets the store with whatever
        // was added before the failure, possibly nothing.
        try
        {
            // Load global preferences
            GlobalPreferences gpreferences = loadGlobalPreferences(session);
            
            // Load the user and currency
            User user = loadUser(session, dataStore);
            PrmCurrency currency = loadCurrency(session, user, gpreferences);
            
            // Load the timesheet periods
            TimesheetPeriod[] timesheetPeriods = ClientDAOFactory.getInstance().getDAO(TimesheetPeriod.class)
                    .load(session, FIELDS, FILTER, null);
            
            // With no periods, the store carries no "timesheetPeriodLabels" property at all, not
            // an empty map.
            if (timesheetPeriods.length == 0)
            {
                return dataStore;
            }
            
            // Create a formatter specific for storing the date label displays.
            UserFormatter formatter = new UserFormatter(gpreferences, user, currency);
            Map<String, String> periodLabels = this.createPeriodLabels(formatter, timesheetPeriods);
            
            dataStore.addBusinessObjects(timesheetPeriods);
            // The cast holds because the labels are built in a HashMap, which is Serializable.
            dataStore.setProperty("timesheetPeriodLabels", (Serializable) periodLabels);
        }
        catch (PhoenixException e)
        {
            LoggerFactory.getLogger(this.getClass()).error("Error loading timesheet periods for reports", e);
        }
        
        return dataStore;
    }
    
    /**
     * Loads the UserFormated values for the start and end date.
     * 
     * @param formatter
     *            the user Formatted to be used for formatting the dates.
     * @param timesheetPeriods
     *            the timesheets to be formatted
     * @return the map of ID's to timesheet periods in user formatted date strings.
     * @throws PhoenixException
     *             for any thrown errors.
     */
    protected Map<String, String> createPeriodLabels(BOFormatter formatter, TimesheetPeriod[] timesheetPeriods)
            throws PhoenixException
    {
        Map<String, String> periodLabels = new HashMap<>(timesheetPeriods.length);
        
        for (TimesheetPeriod timesheetPeriod : timesheetPeriods)
        {
            // Both dates use the same style, 2, so the two halves of the label match.
            String startDate = formatter.dateToString((Date) timesheetPeriod.getRawValue(TimesheetPeriodDef.FLD_StartDate),
                    2);
            String endDate = formatter.dateToString((Date) timesheetPeriod.getRawValue(TimesheetPeriodDef.FLD_EndDate),
                    2);
            
            String label = startDate + " -- " + endDate;
            
            // Keyed by the raw timesheet id string. A repeated id keeps the last period's label.
            periodLabels.put(timesheetPeriod.getRawString(TimesheetPeriodDef.FLD_TimeSheetId), label);
        }
        
        return periodLabels;
    }
    
}
