/*
 * Builds a remote data store for a session created from the loader's properties, then fills it
 * through the inherited bulk load. When m_loadUser is set, load first adds the current user, the
 * global preferences and the currency derived from both, then stores the access-control object,
 * the currency decimal and grouping symbols, and a time-unit table as store properties.
 * loadAllBusinessObjects then runs on the same session and store. Any exception along the way
 * surfaces as a RemoteDataException.
 */
package com.pelsavia.guisupport.dictionaries;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.remoting.DefaultRemoteDataStore;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.client.GlobalPreferences;
import com.pelsavia.bo.schema.client.User;
import com.pelsavia.bo.support.Formatter;
import com.pelsavia.guisupport.common.DataLoaderSessionCreator;
import com.pelsavia.guisupport.remoting.GenericDataLoader;
import com.pelsavia.guisupport.util.HoursPerPeriodHelper;

import java.io.Serializable;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class ProjectUDFDataLoader
  extends GenericDataLoader
{
  private static final long serialVersionUID = 704736596569989926L;

  /**
   * Property key for the session formatter's currency decimal symbol; GROUPING_SYMBOL and
   * TIME_UNITS below are keys for the other values load stores.
   */
  public static final String DECIMAL_SYMBOL = "DecimalSymbol";

  public static final String GROUPING_SYMBOL = "GroupingSymbol";

  public static final String TIME_UNITS = "TimeUnits";

  public ProjectUDFDataLoader(Properties props, boolean loadUser, Collection<String> authorizedProjectIDs)
  {
    super(props, loadUser, authorizedProjectIDs);
  }

  /**
   * Loads all business objects; when the user is to be loaded, the user, global
   * preferences, currency, privileges, currency symbols and time units are added too.
   */
  @Override
  public RemoteDataStore load()
    throws RemoteDataException
  {
    try
    {
      PSessionCommands session = DataLoaderSessionCreator.createSession(m_properties);
      DefaultRemoteDataStore dataStore = new DefaultRemoteDataStore(session);

      if (m_loadUser)
      {
        // The user and global preferences are loaded first because loadCurrency takes both as
        // input.
        User user = loadUser(session, dataStore);
        GlobalPreferences gp = loadGlobalPreferences(session);
        dataStore.addBusinessObject(user);
        dataStore.addBusinessObject(gp);
        dataStore.addBusinessObject(loadCurrency(session, user, gp));
        dataStore.setProperty("user_privileges", getUserAccessControl(session));
        dataStore.setProperty(DECIMAL_SYMBOL, session.getFormatter().currencyDecimalSymbol());
        dataStore.setProperty(GROUPING_SYMBOL, session.getFormatter().currencyGroupingSymbol());
        // The cast holds because getTimeUnits returns a HashMap, which is Serializable.
        dataStore.setProperty(TIME_UNITS, (Serializable) getTimeUnits(session));
      }

      loadAllBusinessObjects(session, dataStore);

      return dataStore;
    }
    catch (Exception e)
    {
      // Every failure, from session creation through the bulk load, is wrapped with its cause
      // kept.
      throw new RemoteDataException("Unable to load Business Objects", e);
    }
  }

  private Map<String, String> getTimeUnits(PSessionCommands session) throws PhoenixException
  {
    // Maps each unit character from the global calendar formatter to that unit's length in hours,
    // as a string: hour is "1" and minute is 1/60, about "0.0166666666". If two units share a
    // character, the later put overwrites the earlier one.
    Map<String, String> timeUnits = new HashMap<String, String>();
    Formatter formatter = HoursPerPeriodHelper.createGlobalCalendarFormatter(session);
    timeUnits.put(formatter.yearChar(), String.valueOf(formatter.hoursPerYear()));
    timeUnits.put(formatter.monthChar(), String.valueOf(formatter.hoursPerMonth()));
    timeUnits.put(formatter.weekChar(), String.valueOf(formatter.hoursPerWeek()));
    timeUnits.put(formatter.dayChar(), String.valueOf(formatter.hoursPerDay()));
    timeUnits.put(formatter.hourChar(), "1");
    timeUnits.put(formatter.minuteChar(), "0.0166666666");
    return timeUnits;
  }
}
