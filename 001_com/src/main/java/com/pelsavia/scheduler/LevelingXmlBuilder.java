/*
 * Produces the leveling schedule report by taking the summary XML built by the superclass and
 * adding leveling settings and leveling results to it. Settings from the scheduler info's leveling
 * options are written as single string parameters. Lists such as priorities, resources to level
 * and affected activities or assignments are written as named groups of rows. Each activity group
 * is filled by passing a predicate to the scheduler info's activity collector, which tests each
 * task for non-levelable status or membership in the delayed or indirectly delayed id sets.
 */
package com.pelsavia.scheduler;

import com.pelsavia.bo.common.util.PriorityField;
import com.pelsavia.common.util.DynaXml;
import com.pelsavia.common.util.LightweightDynaXML;
import com.pelsavia.scheduler.inf.LevelingOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/********************************************************************
 * Leveling XML builder.
 *******************************************************************/
public class LevelingXmlBuilder extends ScheduleSummaryReport
{
    /**
     * @see com.pelsavia.scheduler.XmlBuilder#buildXml
     */
    @Override
    public DynaXml buildXml(final SchedulerInfo si)	throws Exception
    {
        // The cast requires the superclass to return a LightweightDynaXML; any other runtime type
        // throws ClassCastException here.
        LightweightDynaXML	dxml = (LightweightDynaXML) super.buildXml( si );

        // add in data items that are specific to leveling
        //
        dxml.setParameter("preservescheduledearlyandlatedates",
            String.valueOf( si.getLevelingOptions().getPreserveScheduledEarlyAndLateDates() ) );
        dxml.setParameter("levelwithinfloat",
            String.valueOf( si.getLevelingOptions().getLevelWithinFloat() ) );
        dxml.setParameter("minfloattopreserve",
            String.valueOf( si.getLevelingOptions().getMinFloatToPreserve() ) );
        dxml.setParameter("overallocationpercentage",
            String.valueOf( si.getLevelingOptions().getOverallocationPercentage() ) );
        dxml.setParameter("levelallresources",
            String.valueOf( si.getLevelingOptions().isLevelAllResources() ) );
        dxml.setParameter("includeexternalresass",
            String.valueOf( si.getLevelingOptions().getIncludeExternalResourceAssignments() ) );
        dxml.setParameter("externalprojectprioritylimit",
            String.valueOf( si.getLevelingOptions().getExternalProjectPriorityLimit() ) );

        dxml.setParameter("levelallresources",
            String.valueOf( si.getLevelingOptions().isLevelAllResources() ) );
        // The resource list is written only when leveling is limited to chosen resources; when all
        // resources are leveled, this group is left out.
        if (!si.getLevelingOptions().isLevelAllResources())
            dxml.setParameter( "resourcestolevelon", "resource",
                buildResourceRows(si.getLevelingOptions()) );

        dxml.setParameter("levelingpriorities", "levelingpriority",
            buildPriorityRows(si.getLevelingOptions()) );

        // Activities that can NOT be leveled
        //
        dxml.setParameter( "activitiesthatcannotbeleveled", "activity",
            si.collectActivities( new ActivityPredicate()
            {
               @Override
               public boolean accepts(SchedulerTaskLogic task)
               {
                  // Accepts a task exactly when canBeLeveled is false, so this group lists only
                  // tasks kept out of leveling.
                  return 	!task.canBeLeveled();
               }
            }));

        // Activities delayed by Leveling
        //
        dxml.setParameter( "activitiesdelayedbyleveling", "activity",
            si.collectActivities( new ActivityPredicate()
            {
               @Override
               public boolean accepts(SchedulerTaskLogic task)
               {
                  // A null id set accepts no task, which leaves the group empty instead of
                  // throwing; tasks are matched by task id.
                  if (si.getDelayedActivityIds() != null)
                      return (si.getDelayedActivityIds().contains( task.getTask().getTaskId() ));
                  return 	false;
               }
            }));

        // Activities indirectly delayed by leveling
        //
        dxml.setParameter( "activitiesindirectlydelayedbyleveling", "activity",
            si.collectActivities( new ActivityPredicate()
            {
               @Override
               public boolean accepts(SchedulerTaskLogic task)
               {
                  // Same rule as the directly delayed group, but checked against the indirectly
                  // delayed id set.
                  if (si.getIndirectlyDelayedActivityIds() != null)
                      return (si.getIndirectlyDelayedActivityIds().contains( task.getTask().getTaskId() ));
                  return 	false;
               }
            }));

        // Resource Assignments moved off of activities by Leveling
        //
        Set<Integer> m_resAssMovedOffActivitiesByLeveling =
            si.getResAssMovedOffActivitiesByLeveling();

        // This group is added only when some assignments were moved; a null or empty set leaves
        // the parameter out. The activity groups above are always written, even when empty.
        if (m_resAssMovedOffActivitiesByLeveling != null &&
            !m_resAssMovedOffActivitiesByLeveling.isEmpty())
        {
            dxml.setParameter( "resassmovedoffactivitiesbyleveling", 
                "resass", 
                si.collectAssignments( new AssignmentFilter()
                {
                    @Override
                    public boolean accepts(TaskRsrcScheduleLogic assignment)
                    {
                        // Matches each assignment by its task-resource id against the set of moved
                        // assignments.
                        return (si.getResAssMovedOffActivitiesByLeveling().contains( assignment.getTaskResource().getTaskResourceId() ));
                    }
                }));
        }

        // return the xml group
        //
        return dxml;
    }

    /**
     * @see ScheduleSummaryReport#getLeveledDefault
     */
    @Override
    protected Boolean getLeveledDefault() {
        // Overrides the superclass default for the leveled flag, so this report defaults to
        // leveled.
        return Boolean.TRUE;
    }

    /**
     * Builds one row per leveling priority holding its position, display name and sort order; a
     * null array gives an empty list. For example, two priorities give rows numbered 0 and 1 in
     * array order.
     */
    private List<Map<String, String>> buildPriorityRows(
        final LevelingOptions options)
    {
        List<Map<String, String>> list = new ArrayList<Map<String, String>>();

        PriorityField[] priorities = options.getLevelingPriorities();
        if (priorities != null){

            for (int i = 0; i < priorities.length; i++){

                Map<String, String> map = new HashMap<String, String>();
                list.add(map);

                map.put("levelingpriorityrow", String.valueOf(i));
                map.put("fieldname", priorities[i].getDisplayName());
                // Each priority must have a non-null sort order, since toString is called on it.
                map.put("sortorder", priorities[i].getSortOrder().toString());
            }
        }

        return list;
    }

    /**
     * Builds one row per resource id, holding only the id as a string, in the set's iteration
     * order; the set must be non-null because it is iterated directly.
     */
    private List<Map<String, String>> buildResourceRows(final LevelingOptions options)
    {
        List<Map<String, String>> list = new ArrayList<Map<String, String>>();

        Set<Integer> resourceIds = options.getResourceIdsToLevel();
        for (Integer resourceId : resourceIds){
            Map<String, String> map = new HashMap<String, String>();
            map.put("resourceid", String.valueOf(resourceId));
            list.add(map);
        }

        return list;
    }
}
