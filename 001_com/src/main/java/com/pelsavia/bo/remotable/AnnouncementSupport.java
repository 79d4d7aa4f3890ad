/*
 * Static helpers for a session's announcements. Each method resolves the subsystem facade from the
 * session's database id and passes along the session's user id with any arguments. Listing,
 * counting, and marking announcements as read or ignored therefore apply to one user in one
 * database. No state is kept between calls.
 */
package com.pelsavia.bo.remotable;

import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bre.SubSystemFacade;
import com.pelsavia.bre.SubSystemFacadeFactory;
import com.pelsavia.infr.srvcs.AnnouncementTO;

import java.util.List;

public class AnnouncementSupport
{
  private AnnouncementSupport()
  {

  }

  public static List<AnnouncementTO> getAnnouncementsForUser(PSessionCommands session)
  {
    SubSystemFacade facade = SubSystemFacadeFactory.getSubSystemFacade(session.getDBID());
    return facade.getAnnouncementsForUser(session.getUserId());
  }

  public static Number getAllCountForUser(PSessionCommands session)
  {
    SubSystemFacade facade = SubSystemFacadeFactory.getSubSystemFacade(session.getDBID());
    return facade.getAllAnnouncementCountForUser(session.getUserId());
  }

  /**
   * viewedFlag is passed through unchanged and tells the facade whether to count viewed or
   * unviewed announcements.
   */
  public static Number getCountForUser(PSessionCommands session, boolean viewedFlag)
  {
    SubSystemFacade facade = SubSystemFacadeFactory.getSubSystemFacade(session.getDBID());
    return facade.getAnnouncementCountForUser(session.getUserId(), viewedFlag);
  }

  public static void markAnnouncementsAsRead(List<Integer> announcementIds, PSessionCommands session)
  {
    SubSystemFacade facade = SubSystemFacadeFactory.getSubSystemFacade(session.getDBID());
    facade.markAnnouncementsAsRead(announcementIds, session.getUserId());
  }

  public static void markAnnouncementsAsIgnore(List<Integer> announcementIds, PSessionCommands session)
  {
    SubSystemFacade facade = SubSystemFacadeFactory.getSubSystemFacade(session.getDBID());
    facade.markAnnouncementsAsIgnore(announcementIds, session.getUserId());
  }
}
