/*
 * Loads the projects that have at least one task row whose calendar id matches the given calendar,
 * using a session created from the login properties, and returns them in a remote data store bound
 * to that session. The filter's two placeholders are bound in order: the project type first, then
 * the calendar id. Template projects are included, and only rows with a null ProjectOriginalId
 * qualify. On a PhoenixException the error is logged and null is returned.
 */
package com.pelsavia.guisupport.pvapplets.calendars;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.remoting.DefaultRemoteDataStore;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.client.Projwbs;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.common.StrUtil;
import com.pelsavia.enm.ProjwbsType;
import com.pelsavia.guisupport.common.DataLoaderSessionCreator;
import com.pelsavia.guisupport.remoting.AbstractRemoteDataLoader;

import java.sql.Types;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

import org.slf4j.LoggerFactory;

/**
 * Data Loader Task that provides the projects whose activities use a calendar.
 * <br>
 */
public class CalendarUsedByDataLoader extends AbstractRemoteDataLoader
{

  private static final long serialVersionUID = 672091429936660038L;

  /**
   * Only these columns are requested. They are joined into one comma-separated string for the DAO
   * load, so other project fields stay unloaded.
   */
  private static final List<String> s_projwbsLoadFields = 
    Arrays.asList(new String[] { ProjwbsDef.FLD_WbsId,
                                 ProjwbsDef.FLD_HasOBSAccess,
                                 ProjwbsDef.FLD_ProjectId, 
                                 ProjwbsDef.FLD_ShortName,
                                 ProjwbsDef.FLD_StatusCode,
                                 ProjwbsDef.FLD_ProjectCheckoutFlag,
                                 ProjwbsDef.FLD_Name,
                                 ProjwbsDef.FLD_ProjectCalendarId,
                                 ProjwbsDef.FLD_ProjwbsType,
                                 ProjwbsDef.FLD_IsProjectMember,
                                 ProjwbsDef.FLD_IsProjectOwner});

  private final String      m_calendarId;
  private final Properties  m_props;

  /**
   * Constructor
   * <br>
   * @param calendarId        String calendar id
   * @param props             Properties for login
   */
  public CalendarUsedByDataLoader(String calendarId, Properties props)
  {
    m_calendarId = calendarId;
    m_props = props;
  }

  /* (non-Javadoc)
   * @see com.pelsavia.guisupport.remoting.AbstractRemoteDataLoader#load()
   */
  @Override
  public RemoteDataStore load() throws RemoteDataException
  {
    try
    {
      PRequestOptions options = new PRequestOptions();
      // Bind order must match the placeholder order in the filter: this value fills ProjwbsType,
      // the next fills task.clndr_id.
      options.addBindParam(Types.VARCHAR, ProjwbsType.PROJECT.toString());
      // The calendar id arrives as a String but is bound as an integer SQL type.
      options.addBindParam(Types.INTEGER, m_calendarId);
      options.setOption(PRequestOptionItem.PROJWBS_DONT_HIDE_TEMPLATE_PROJECTS, Boolean.TRUE);
      // Selects projects that have any task rows with this calendar, however many.
      String filter = "ProjwbsType = ? and ProjectOriginalId IS NULL and ProjectId in (SELECT task.proj_id FROM task WHERE task.clndr_id = ?)";

      PSessionCommands session = DataLoaderSessionCreator.createSession(m_props);
      // The store is built with the session, unlike a bare store, so consumers can reach it
      // through the store.
      DefaultRemoteDataStore ds = new DefaultRemoteDataStore(session);
      Projwbs[] activityCalendarProjects = ClientDAOFactory.getInstance().getDAO(Projwbs.class).load(session, StrUtil.collectionToCSV(s_projwbsLoadFields), filter, options, null);
      ds.addBusinessObjects(activityCalendarProjects);
      return ds;
    }
    catch (PhoenixException pe)
    {
      LoggerFactory.getLogger(CalendarUsedByDataLoader.class).error("",pe);
      // Callers receive null rather than an empty store and must check for it.
      return null;
    }
  }
}
