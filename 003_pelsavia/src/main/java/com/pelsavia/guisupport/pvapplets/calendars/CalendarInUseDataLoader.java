package com.pelsavia.guisupport.pvapplets.calendars;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.remotable.qproxy.SpecialQueryHelper;
import com.pelsavia.bo.remoting.DefaultRemoteDataStore;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.enm.CalendarType;
import com.pelsavia.guisupport.common.DataLoaderSessionCreator;
import com.pelsavia.guisupport.remoting.AbstractRemoteDataLoader;

import java.util.Properties;

import org.slf4j.LoggerFactory;

/**
 * Data Loader Task that checks if a calendar is used by objects in a database.
 * <br>
 */
public class CalendarInUseDataLoader extends AbstractRemoteDataLoader {

  private static final long serialVersionUID = 3882022449093722470L;
  private final String m_calendarId;
  private final Properties m_properties;
  private final CalendarType m_calendarType;
  
  /**
   * Key under which load() stores the Boolean in-use result in the returned data store.
   */
  public static final String CALENDAR_IN_USE = "calendarInUse";

  /**
   * Constructor
   * <br>
   * @param calendarId        String calendar id
   * @param calendarType      type of the calendar
   * @param props             Properties for login
   */
  public CalendarInUseDataLoader(String calendarId, CalendarType calendarType, Properties props) {
    m_calendarId = calendarId;
    m_properties = props;
    m_calendarType = calendarType;
  }

  /* (non-Javadoc)
   * @see com.pelsavia.guisupport.remoting.AbstractRemoteDataLoader#load()
   */
  @Override
  public RemoteDataStore load() throws RemoteDataException {

    RemoteDataStore dataStore = new DefaultRemoteDataStore();

    // Created before the try, so anything thrown while creating the session is not handled by the
    // PhoenixException catch below.
    PSessionCommands session =
      DataLoaderSessionCreator.createSession(m_properties);

    try {
      // On PhoenixException the error is only logged and the store is returned without a
      // CALENDAR_IN_USE property, so callers must read a missing property as "unknown", not as
      // false.
      boolean isInUse = SpecialQueryHelper.isCalendarInUse(session.getRequest(), m_calendarId, m_calendarType);
      dataStore.setProperty(CALENDAR_IN_USE, isInUse);
    } catch (PhoenixException e) {
        LoggerFactory.getLogger(CalendarInUseDataLoader.class).error("",e);
    }

    return dataStore;
  }
}
