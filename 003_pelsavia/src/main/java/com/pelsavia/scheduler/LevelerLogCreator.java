/*
 * Extends the base scheduler log XML with leveling details. The leveling options are written as
 * string parameters, and the resources to level on are added only when leveling does not cover all
 * resources. The leveling priorities are written in order. Activity lists come from TaskIncluder
 * callbacks that pick activities that cannot be leveled and those delayed directly or indirectly
 * by leveling. Resource assignments moved off activities are added only when that set is
 * non-empty.
 */
package com.pelsavia.scheduler;

import com.pelsavia.bo.common.util.PriorityField;
import com.pelsavia.common.util.DynaXml;
import com.pelsavia.common.util.LightweightDynaXML;
import com.pelsavia.scheduler.inf.SCOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class LevelerLogCreator extends SchedulerLogCreator
{
  public DynaXml createXML(final SchedulerInfo si) throws Exception
  {
    // The cast requires the base createXML to return a LightweightDynaXML; any other type fails
    // here with ClassCastException.
    LightweightDynaXML dxml = (LightweightDynaXML)super.createXML(si);

    dxml.setParameter("preservescheduledearlyandlatedates", String
      .valueOf(si.getOptions().preserveScheduledEarlyAndLateDates()));
    dxml.setParameter("levelwithinfloat", String.valueOf(si.getOptions()
      .levelWithinFloat()));
    dxml.setParameter("minfloattopreserve", String.valueOf(si.getOptions()
      .minFloatToPreserve()));
    dxml.setParameter("overallocationpercentage", String.valueOf(si
      .getOptions().overAllocationPercentage()));
    dxml.setParameter("levelallresources", String.valueOf(si.getOptions()
      .levelOnAllResources()));
    dxml.setParameter("includeexternalresass", String.valueOf(si.getOptions()
      .includeExternalResAss()));
    dxml.setParameter("externalprojectprioritylimit", String.valueOf(si
      .getOptions().externalProjectPriorityLimit()));
    dxml.setParameter("levelallresources", String.valueOf(si.getOptions()
      .levelOnAllResources()));
    // The per-resource list is only meaningful when leveling is limited to chosen resources, so it
    // is skipped otherwise.
    if (!si.getOptions().levelOnAllResources())
    {
      dxml.setParameter("resourcestolevelon", "resource", this
        .resourcesToLevelOnListMap(si.getOptions()));
    }

    dxml.setParameter("levelingpriorities", "levelingpriority", this
      .levelingPriorityListMap(si.getOptions()));

    dxml.setParameter("activitiesthatcannotbeleveled", "activity", si
      .activityListMap(new TaskIncluder()
      {
        public boolean include(SchedulerTaskLogic tl)
        {
          return (!tl.getCanBeLeveled());
        }
      }));

    dxml.setParameter("activitiesdelayedbyleveling", "activity", si
      .activityListMap(new TaskIncluder()
      {
        public boolean include(SchedulerTaskLogic tl)
        {
          // A null set of delayed tasks means no activity is listed, rather than a
          // NullPointerException inside the callback.
          if (si.getTasksDelayedByLeveling() != null)
          {
          return (si.getTasksDelayedByLeveling().contains(tl.getTaskData()
            .getTaskID()));
          }
          else
            return false;
        }
      }));

    dxml.setParameter("activitiesindirectlydelayedbyleveling", "activity", si
      .activityListMap(new TaskIncluder()
      {
        public boolean include(SchedulerTaskLogic tl)
        {
          if (si.getTasksIndirectlyDelayedByLeveling() != null)
          {
            return (si.getTasksIndirectlyDelayedByLeveling().contains(tl
              .getTaskData().getTaskID()));
          }
          else
            return false;
        }
      }));
    
    Set<Integer> m_resAssMovedOffActivitiesByLeveling = si.getResAssMovedOffActivitiesByLeveling();
    // With a null or empty set the whole parameter is left out of the XML; the includer below
    // reads the set again from si for each assignment.
    if (m_resAssMovedOffActivitiesByLeveling != null && !m_resAssMovedOffActivitiesByLeveling.isEmpty())
    {
      dxml.setParameter("resassmovedoffactivitiesbyleveling", "resass", si
        .resourceAssignmentListMap(new ResourceAssignmentIncluder()
        {
          public boolean include(SchedulerTaskRsrcLogic trl)
          {
            return (si.getResAssMovedOffActivitiesByLeveling().contains(trl
              .getTaskRsrcData().getTaskRsrcID()));
          }
        }));
    }

    return dxml;
  }

  protected Boolean getLeveled()
  {
    // Always returns TRUE for this creator.
    return Boolean.TRUE;
  }

  /**
   * Builds one map per priority with its zero-based row, display name and sort order; for example,
   * two priorities give rows "0" and "1" in array order. A null priority array yields an empty
   * list.
   */
  private List<Map<String, String>> levelingPriorityListMap(SCOptions options)
  {
    List<Map<String, String>> list = new ArrayList<Map<String, String>>();
    PriorityField[] priorities = options.priorityFields();
    if(priorities != null)
    {
      for (int i = 0; i < priorities.length; i++)
      {
        Map<String, String> map = new HashMap<String, String>();
        list.add(map);
        map.put("levelingpriorityrow", String.valueOf(i));
        map.put("fieldname", priorities[i].getDisplayName());
        map.put("sortorder", priorities[i].getSortOrder().toString());
      }
    }
    return list;
  }

  /**
   * Builds one map per resource id, in the set's iteration order; the set is dereferenced without
   * a null check, so it must not be null.
   */
  private List<Map<String, String>> resourcesToLevelOnListMap(SCOptions options)
  {
    List<Map<String, String>> list = new ArrayList<Map<String, String>>();
    Set<Integer> resourceIds = options.getResourcesToLevelOn();
    for (Integer resourceId : resourceIds)
    {
      Map<String, String> map = new HashMap<String, String>();
      map.put("resourceid", String.valueOf(resourceId));
      list.add(map);
    }

    return list;
  }
}
