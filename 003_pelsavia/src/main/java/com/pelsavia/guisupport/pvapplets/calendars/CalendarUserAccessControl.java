package com.pelsavia.guisupport.pvapplets.calendars;

import com.pelsavia.bo.ganttdata.UserAccessControl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Specific {@link UserAccessControl} implementation to support Calendar screens
 */
public class CalendarUserAccessControl extends UserAccessControl
{
  
  private static final long serialVersionUID = 5075580395420632975L;
  /**
   * addProjectPrivileges puts the caller's set itself into the map and replaces any set already
   * held for that project instead of merging.
   */
  private final Map<String, Set<String>> m_projectIdToPrivilegeMap;
  private final Set<String> m_personalCalendarOverrides = new HashSet<String>();
  
  /**
   * Create a data structure to store user access control
   * <br>
   * @param userId      String user id
   * @param isSuperUser boolean indicate if a user has ALL privileges as a super-user
   */
  public CalendarUserAccessControl(String userId, boolean isSuperUser) 
  {
    super(userId, isSuperUser);
    
    //Map keyed by ProjectId
    //value is a set of privilege id's
    m_projectIdToPrivilegeMap = new HashMap<String, Set<String>>();

  }
  
  /**
   * Add privilege for a project
   * <br>
   * @param projectId   String project id privilege is being granted on
   * @param privileges  Set of string privilege ids
   */
  public void addProjectPrivileges(String projectId, Set<String> privileges) {
    m_projectIdToPrivilegeMap.put(projectId, privileges);
  }
  
  /**
   * Add local calendar id assigned to a user's resource.
   * <br>
   * @param calendarId  String calendar id
   */
  public void addPersonalCalendarOverride(String calendarId) {
    m_personalCalendarOverrides.add(calendarId);
  }
   
  /**
   * Returns true if the current user has the specified privilege for the 
   * specified project and the project is not locked. If the user has super
   * user access, the privilege itself is not checked.
   * <br>
   * @param projectId   The ID of the project.
   * @param privilegeId The ID of the privilege type being checked.
   * 
   * @return true if the user has the specified privilege for the specified 
   * project.
   */
  public boolean hasProjectPrivilege(String projectId, String privilegeId)
  {
    Set<String> privSet = m_projectIdToPrivilegeMap.get(projectId);
    // A super user skips the privilege lookup, but a locked project denies every user; a project
    // with no entry denies everyone except super users.
    return (isSuperUser() || privSet != null && privSet.contains(privilegeId)) && !isProjectLocked(projectId);
  }
  
  /**
   * Answers the question: Can this user edit a personal calendar. This is done by finding
   * the calendar id in the list of 'assigned' personal calendars to this user.
   * <br>
   * @param calendarId the local calendar id being checked
   * 
   * @return true if this user can modify the passed in local calendar, false otherwise
   */
  public boolean canEditPersonalCalendar(String calendarId) {
    // Only ids added through addPersonalCalendarOverride pass; super-user status does not apply
    // here.
    return m_personalCalendarOverrides.contains(calendarId);
  }
}
