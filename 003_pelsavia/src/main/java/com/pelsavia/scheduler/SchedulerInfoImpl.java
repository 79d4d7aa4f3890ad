/*
 * Loads one scheduling run's projects, tasks, assignments, calendars, dependencies, rates and WBS
 * nodes through an SCDataFactory into ID-keyed maps, drives the forward and backward passes,
 * leveling, float, driving-path and multiple-float-path steps over them, and writes projects,
 * tasks and assignments back through the same factory. The build and load methods must run before
 * the scheduling methods, because later steps read maps that earlier ones fill: tasks are split
 * into project and external tasks by m_projects, dependencies attach to m_projectTasks, and
 * buildSchedules sorts project tasks into summary, mandatory, LOE, forward-ordered and
 * backward-ordered lists. previewSchedule shows one complete order of calls. Each
 * SchedulerTaskLogic, SchedulerTaskRsrcLogic, DependencyLogic and ProjWBSLogic is built with a
 * reference to this instance, so the maps held here are state shared across the run.
 */
package com.pelsavia.scheduler;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.common.util.PriorityField;
import com.pelsavia.enm.GroupSortOrder;
import com.pelsavia.infr.threadpool.Executable;
import com.pelsavia.jobsvc.common.LogMessage;
import com.pelsavia.scheduler.adapter.SCTaskDataAdapter;
import com.pelsavia.scheduler.inf.SCCalendarData;
import com.pelsavia.scheduler.inf.SCDataFactory;
import com.pelsavia.scheduler.inf.SCOptions;
import com.pelsavia.scheduler.inf.SCProjWBSData;
import com.pelsavia.scheduler.inf.SCProjectData;
import com.pelsavia.scheduler.inf.SCResourceRateData;
import com.pelsavia.scheduler.inf.SCTaskData;
import com.pelsavia.scheduler.inf.SCTaskPredData;
import com.pelsavia.scheduler.inf.SCTaskRsrcData;
import com.pelsavia.scheduler.testing.DebugOptions;
import com.pelsavia.services.common.activities.RecalcTaskLogicImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SchedulerInfoImpl
	implements SchedulerInfo, SchedulerConstants
{
    /**
     * With null scheduleData the instance is only marked invalid: options, debug options and the
     * dependency list stay null, so callers should test isValid before using anything else.
     */
    public SchedulerInfoImpl( SCDataFactory factory
            , ScheduleData scheduleData
            ) throws Exception
	{
		super();
        this.m_factory = factory;
        this.m_scheduleData = scheduleData;
        
        if (this.m_scheduleData == null) 
        {
            this.m_valid = false;
            return;
        }

		
        // DebugOptions receives this instance only after m_options is set, so getOptions already
        // returns the loaded options by then.
        this.m_options = factory.loadOptions( this.m_scheduleData);
        this.m_debugOptions = new DebugOptions( this);
        this.m_dependencies = new ArrayList<DependencyLogic>();
        this.m_valid = true;
        
        this.m_userId = scheduleData.getUserID();
        this.m_projectStatus = scheduleData.getProjectStatusMessages();
        this.m_projectIds=scheduleData.getProjects();
        this.m_isSchedueld=scheduleData.isScheduledService();
        
	}

    public boolean isScheduled()
    {
    	return this.m_isSchedueld;
    }
    
    public int getUserId() {
        return m_userId;
    }    
    
    public boolean isValid()
    {
        return this.m_valid;
    }
    
    /**
     * Starts true from its field initialiser; postScheduleEvent is the only place in this class
     * that sets it to false.
     */
    public boolean getIsScheduling()
    {
        return m_isScheduling;
    }
    
    public boolean getIsLeveling()
    {
        return m_isLeveling;
    }
    
    /**
     * Nothing in this class reads m_isLeveling except its getter.
     */
    public void setIsLeveling( boolean levFlag)
    {
        m_isLeveling = levFlag;
    }
    
    public SCOptions getOptions()
    {
        return m_options;
    }
    
    public DebugOptions getDebugOptions()
    {
        return m_debugOptions;
    }
    
    public ScheduleData getScheduleData()
    {
        return m_scheduleData;
    }
    
    public Map<Integer, ProjWBSLogic> getProjWbses()
    {
        return this.m_projWbses;
    }
    
    public Map<Integer, SCCalendarData> getCalendars()
    {
        return this.m_calendars;
    }
    
    public Map<Integer, List<SCResourceRateData>> getResourceRates()
    {
        return this.m_resourceRates;
    }
    
    public Map<Integer, SCProjectData> getProjects()
    {
        return this.m_projects;
    }

    public Map<Integer, SchedulerTaskLogic> getExternalTasks()
    {
        return this.m_externalTasks;
    }
    
    public Map<Integer, SchedulerTaskRsrcLogic> getTaskRsrcs()
    {
        return this.m_taskRsrcs;
    }
    
    public Map<Integer,List<SchedulerTaskRsrcLogic>> getExternalTaskRsrcs()
    {
        return this.m_externalTaskRsrcs;
    }
        
    public List<SchedulerTaskLogic> getSummarySchedule()
    {
        return this.m_summarySchedule;
    }
    
    public List<SchedulerTaskLogic> getMandatorySchedule()
    {
        return this.m_mandatorySchedule;
    }
    
    public ResourceRateArrayManager getResRateArrayManager()
    {
        return this.m_resRateManager;
    }
    
	
    
    /**
     * Reads the rows for the scheduled project IDs, sets each project's last recalc date to its
     * data date, and keys the projects by project ID. buildTaskList uses this map to decide which
     * tasks are external, so this must run first. The capacity is only a sizing hint: 8 projects
     * give an initial capacity of 6, and the map grows as needed.
     */
    public void buildProjectList() throws Exception
    {
        SCProjectData[] projects = m_factory.loadProjects(
                                                    this.m_scheduleData.getProjects());
        this.m_projects = new HashMap<Integer, SCProjectData>( 
                                        (int)(projects.length * 0.75));
        for (SCProjectData project : projects) {
            project.setLastRecalcDate( project.getDataDate() );
            this.m_projects.put(project.getProjID(), project);
        }
    }

    /**
     * With forLeveling, the configured priority fields are split into two parallel arrays, a field
     * name and a sort order at the same index, and passed to the factory with the flag; otherwise
     * both arrays stay null. Tasks whose project is in m_projects become project tasks; every
     * other task is marked external and kept apart. Both maps are keyed by task ID, so a duplicate
     * ID keeps the last row loaded.
     */
    public void buildTaskList(boolean forLeveling) throws Exception
    {
        String[] fields = null;
        GroupSortOrder sos[] = null;
        if (forLeveling)
        {
            PriorityField[] priorities = this.m_options.priorityFields();
            if (priorities != null) 
            {
                fields = new String[priorities.length];
                sos = new GroupSortOrder[priorities.length];
                
                for (int i=0; i<priorities.length; i++) 
                {
                    fields[i] = priorities[i].getFieldName();
                    sos[i] = priorities[i].getSortOrder();
                }
            }
        }
        
        SCTaskData[] tasks = m_factory.loadTasks(this.m_scheduleData.getProjects()
                                            , forLeveling
                                            , fields
                                            , sos
                                            );
        // These capacities only size the maps at the start: 1000 rows give 500 for project tasks
        // and 250 for external tasks.
        m_projectTasks = new HashMap<Integer, SchedulerTaskLogic>(
            (int)(tasks.length * 0.5));
        m_externalTasks = new HashMap<Integer, SchedulerTaskLogic>(
            (int)(tasks.length * 0.25));

        for (SCTaskData task : tasks) {
        	SchedulerTaskLogic t = new SchedulerTaskLogic( this, task);
            
            Integer projID = task.getProjID();
            
            if (m_projects.containsKey(projID))
            {
                m_projectTasks.put( task.getTaskID(), t );
            } else {
                t.markExternal();
                m_externalTasks.put(task.getTaskID(), t);
            }
        }
       
    }
    
    /**
     * Wraps each assignment row in a SchedulerTaskRsrcLogic tied to its project and indexes it by
     * assignment ID. Consecutive rows with the same task ID are collected into one array and
     * handed to that task through setResources, so the factory must return the rows grouped by
     * task ID. Tasks not in m_projectTasks, such as external ones, get no array, but their
     * assignments still enter m_taskRsrcs. Needs buildProjectList and buildTaskList first.
     */
    public void buildTaskRsrcList() throws Exception
    {
        SCTaskRsrcData[] taskRsrcs = m_factory.loadTaskRsrcs(
                                     this.m_scheduleData.getProjects());
        this.m_taskRsrcs = new HashMap<Integer, SchedulerTaskRsrcLogic>(
        	(int)(taskRsrcs.length * 0.75));
        // An empty typed array so that toArray returns SchedulerTaskRsrcLogic[].
        SchedulerTaskRsrcLogic[] proto = {};
        List<SchedulerTaskRsrcLogic> resources = null;
        Integer oldTaskID = null;
        Integer newTaskID = null;

        for (SCTaskRsrcData taskRsrc : taskRsrcs) 
        {
            SchedulerTaskRsrcLogic tr = new SchedulerTaskRsrcLogic( this, taskRsrc);
            tr.setProject(getProject(taskRsrc.getProjID()));
            newTaskID = taskRsrc.getTaskID();
            
            // A new task ID closes the previous group: its collected assignments go to its task
            // and a fresh list starts. On the first row oldTaskID is null, so nothing is flushed.
            // Example: task IDs 7, 7, 9 give task 7 two assignments when the 9 arrives, and task 9
            // is handled after the loop.
            if( ! newTaskID.equals(oldTaskID)) 
            {
                if( oldTaskID != null) 
                {
                    SchedulerTaskLogic t = this.m_projectTasks.get(oldTaskID);
                    
                    if( t != null) 
                    {
                        t.setResources( resources.toArray(proto));
                    }
                }
                
                oldTaskID = newTaskID;
                resources = new ArrayList<SchedulerTaskRsrcLogic>();
             }
             
             resources.add( tr);
             m_taskRsrcs.put(taskRsrc.getTaskRsrcID(), tr);
        }
        
        // The last group is never closed inside the loop, so it is flushed here; with no rows at
        // all, resources is still null and nothing happens.
        if( resources != null) 
        {
            if( ! resources.isEmpty()) 
            {
                if( oldTaskID != null) 
                {
                    SchedulerTaskLogic t = this.m_projectTasks.get(oldTaskID);
                    
                    if( t != null) 
                    {
                        t.setResources( resources.toArray(proto));
                    }
                }
            }
        }
    }

    /**
     * Does nothing unless the options include external assignments. For each resource to level on,
     * it loads assignments through loadExternalTaskRsrcs, passing the external project priority
     * limit and the scheduled project IDs, and stores them under the resource ID. A null result
     * leaves no entry for that resource, while an empty array stores an empty list.
     */
    public void buildExternalTaskRsrcList() throws Exception
    {
        if (!m_options.includeExternalResAss())
        {
            return;
        }

        // When leveling on all resources, the resource set is replaced by every resource found on
        // the loaded assignments, so buildTaskRsrcList must have run first.
        if (m_options.levelOnAllResources())
        {
            m_options.setResourcesToLevelOn(getLevelingResources());
        }
        
        // Sized to the number of resources, since each resource adds at most one entry.
        m_externalTaskRsrcs = new HashMap<Integer, List<SchedulerTaskRsrcLogic>>(
                                m_options.getResourcesToLevelOn().size());
        
        List<SchedulerTaskRsrcLogic> taskRsrcList = null;
        for (Integer resId : m_options.getResourcesToLevelOn())
        {
            SCTaskRsrcData[] taskRsrcs = m_factory.loadExternalTaskRsrcs(
                    resId
                    ,m_options.externalProjectPriorityLimit()
                    ,m_scheduleData.getProjects()
                    );
            
            if (taskRsrcs != null)
            {
                taskRsrcList = new ArrayList<SchedulerTaskRsrcLogic>(taskRsrcs.length);
                m_externalTaskRsrcs.put(resId, taskRsrcList);
                
                for (SCTaskRsrcData taskRsrc : taskRsrcs)
                {
                    SchedulerTaskRsrcLogic tr = new SchedulerTaskRsrcLogic( this, taskRsrc);
                    taskRsrcList.add(tr);
                }
            }
        }
    }
    
    /**
     * Keys every calendar of the scheduled projects by calendar ID; getCalendar reads this map.
     */
    public void loadCalendars() throws Exception {
        SCCalendarData[] calendars = m_factory.loadCalendars(this.m_scheduleData.getProjects());
        m_calendars = new HashMap<Integer, SCCalendarData>( (int)(calendars.length * 0.75) );
        for (SCCalendarData calendar : calendars) 
        {
            m_calendars.put(calendar.getClndrID(), calendar);
        }
    }
    
	/**
	 * Builds one DependencyLogic per predecessor row and attaches it to each end that is a loaded
	 * project task: the predecessor gets it as a successor link and the successor as a predecessor
	 * link. If either end is a TT_WBS task, the link is not attached, and the loaded ends only
	 * count an unused successor or predecessor. Every dependency, attached or not, is kept in
	 * m_dependencies. Requires buildProjectList and buildTaskList first.
	 */
	public void loadDependents() throws Exception 
	{
        SCTaskPredData[] taskPreds = m_factory.loadTaskPreds(this.m_scheduleData.getProjects());
        for (SCTaskPredData taskPred : taskPreds) 
		{
            SchedulerTaskLogic predTask = m_projectTasks.get(taskPred.getPredTaskID());
            SchedulerTaskLogic succTask = m_projectTasks.get(taskPred.getSuccTaskID());
            boolean unusedDependency = false;
            
            // The predecessor is checked first. The successor's type is checked only when the
            // predecessor is missing or not TT_WBS, and either match alone makes the link unused.
            if( (predTask != null)
                && predTask.getTaskData().getTaskType().equals("TT_WBS")
                ) 
            {
                unusedDependency = true;
            } else {
                
                if( (succTask != null)
                    && succTask.getTaskData().getTaskType().equals("TT_WBS")
                    ) 
                {
                    unusedDependency = true;
                }
            }

            DependencyLogic dependency = new DependencyLogic( this
            		, taskPred.getTaskPredID()
            		, taskPred.getPredTaskID()
            		, taskPred.getSuccTaskID()
            		, taskPred.getPredProjID()
            		, taskPred.getSuccProjID()
            		, taskPred.getPredType()
            		, taskPred.getLagHrCnt()
            		);
            // An end is attached only if its project is being scheduled and its task was found in
            // m_projectTasks. A link whose predecessor is an external task therefore appears only
            // on the successor side.
            if (m_projects.containsKey(taskPred.getPredProjID()) && predTask!=null) 
            {
            	if( unusedDependency) 
                {
                    predTask.addUnusedSuccessor();
                } else {
                	predTask.addSuccessor(dependency);
                }
            }

            if (m_projects.containsKey(taskPred.getSuccProjID()) && succTask!=null) 
            {
                if( unusedDependency) 
                {
                    succTask.addUnusedPredecessor();
                } else {
                    succTask.addPredecessor(dependency);
                }
            }
            
            m_dependencies.add(dependency);
        }
    }

    /**
     * Fills m_resourceRates with the rate rows for the resources to level on, one list per
     * resource ID, in the order the factory returns them. When leveling on all resources, the set
     * is first rebuilt from the loaded assignments, as in buildExternalTaskRsrcList. A null result
     * from the factory returns early and leaves m_resourceRates as it was.
     */
    public void loadResourceRates() throws Exception
    {
        if (m_options.levelOnAllResources())
        {
            m_options.setResourcesToLevelOn(getLevelingResources());
        }

        SCResourceRateData[] resourceRates;
        
        resourceRates = m_factory.loadResourceRates(m_options.getResourcesToLevelOn());
        
        if (resourceRates == null)
        {
            return;
        }
        
        m_resourceRates = new HashMap<Integer, List<SCResourceRateData>>(
                                            this.m_options.getResourcesToLevelOn().size());
        
        List<SCResourceRateData> rateList = null;
        for (SCResourceRateData resourceRate : resourceRates)
        {
            // The list is created on the first rate for a resource and later rates append to it,
            // so resource 3 with two rate rows ends with a two-element list.
            if (!m_resourceRates.containsKey(resourceRate.getRsrcID()))
            {
                m_resourceRates.put(resourceRate.getRsrcID(), new ArrayList<SCResourceRateData>());
            }

            rateList = m_resourceRates.get(resourceRate.getRsrcID());            
            rateList.add(resourceRate);
        }
    }
    
    /**
     * Collects the distinct resource IDs of all loaded assignments and drops null. Example:
     * assignments on resources 5, 5 and null yield {5}.
     */
    private Set<Integer> getLevelingResources()
    {
        Set<Integer> resources = new HashSet<Integer>();
        for (SchedulerTaskRsrcLogic element : this.m_taskRsrcs.values())
        {
            resources.add(element.getTaskRsrcData().getRsrcID());
        }
        
        resources.remove(null);
        
        return resources;
    }
    
    /**
     * True only after prepareToSchedule has filled a non-empty summary list.
     */
    public boolean hasWBSSummaryTasks()
    {
        return (this.m_summarySchedule != null) && ( ! this.m_summarySchedule.isEmpty() );
    }
    
    /**
     * Wraps every WBS row in a ProjWBSLogic keyed by WBS ID, and calls initWbsParent on each node
     * only in a second pass, after every node is in m_projWbses. With no rows, m_projWbses stays
     * null; previewSchedule calls this only when summary tasks exist.
     */
    public void loadWBSHierarchy() throws Exception
    {
        SCProjWBSData[] projWbses = m_factory.loadProjWbses(this.m_scheduleData.getProjects());
        if( projWbses.length > 0) 
        {
            this.m_projWbses = new HashMap<Integer, ProjWBSLogic>( (int)(projWbses.length * 0.75) );
            for (SCProjWBSData projWbse : projWbses) 
            {
                ProjWBSLogic pw = new ProjWBSLogic( this, projWbse );
         
                m_projWbses.put( projWbse.getWbsID(), pw );
            }
            
            Iterator<ProjWBSLogic> it = this.m_projWbses.values().iterator();
            
            while( it.hasNext()) 
            {
                ProjWBSLogic pw = it.next();
                pw.initWbsParent();
            }
        }
    }
    
	/**
	 * Rebuilds every schedule list and m_tasks, then lets buildSchedules sort the project tasks
	 * into the lists, so repeat calls start from empty lists. m_tasks is the union of project and
	 * external tasks; an external task replaces a project task with the same ID because it is
	 * added second.
	 */
	public void prepareToSchedule() throws PhoenixException
	{
        m_alapSchedule = new ArrayList<SchedulerTaskLogic>();
        m_mandatorySchedule = new ArrayList<SchedulerTaskLogic>();
        m_lOESchedule = new ArrayList<SchedulerTaskLogic>(); 
        this.m_summarySchedule = new ArrayList<SchedulerTaskLogic>();
        m_inProgressSchedule = new ArrayList<SchedulerTaskLogic>();
        m_forwardSchedule = new ArrayList<SchedulerTaskLogic>();
        m_backwardSchedule = new ArrayList<SchedulerTaskLogic>();
        m_tasks = new HashMap<Integer, SchedulerTaskLogic>(
                (int) (
                        (m_projectTasks.size()+m_externalTasks.size())*0.75
                		)
                );
                
        m_tasks.putAll(m_projectTasks);
        m_tasks.putAll(m_externalTasks);
        
        this.buildSchedules( m_alapSchedule, m_mandatorySchedule, m_lOESchedule,
                m_summarySchedule, m_inProgressSchedule, m_forwardSchedule,
                m_backwardSchedule
                );
	}
    
    public void preScheduleEvent()
        throws PhoenixException
    {
        m_debugOptions.preScheduleEvent();
    }
    
    /**
     * Clears the scheduling flag, then fires the debug post-schedule event before terminating the
     * debug options.
     */
    public void postScheduleEvent()
        throws PhoenixException
    {
        m_isScheduling = false;
        m_debugOptions.postScheduleEvent();
        m_debugOptions.term();
    }

    /**
     * Clears every project's SCD end date so saveEarlyDates rebuilds it from scratch, applies
     * mandatory dates, and schedules tasks in m_forwardSchedule order, where predecessors come
     * first. It then saves early dates for all project tasks, including summary, mandatory and LOE
     * tasks that the forward order leaves out.
     */
    public void scheduleForward()
            throws PhoenixException
    {
        Iterator<SCProjectData> it = this.m_projects.values().iterator();
        while (it.hasNext())
        {
            SCProjectData project = it.next();
            project.setSCDEndDate( null);
        }

        this.setMandatoryDatesForward();
        for (SchedulerTaskLogic task : m_forwardSchedule)
        {
            task.scheduleForward(this);
        }

        List<SchedulerTaskLogic> all = new ArrayList<SchedulerTaskLogic>();
        all.addAll(this.m_projectTasks.values());
        
        saveEarlyDates( all );
        
    }

    public void levelForward()
            throws PhoenixException
    {
        Iterator<SCProjectData> it = this.m_projects.values().iterator();

        if (!this.m_options.preserveScheduledEarlyAndLateDates())
        {
            while (it.hasNext())
            {
                SCProjectData project = it.next();
                project.setSCDEndDate(null);
            }
        }

        m_tasksDelayedByLeveling = new HashSet<Integer>();
        m_tasksIndirectlyDelayedByLeveling = new HashSet<Integer>();
        m_resAssMovedOffActivitiesByLeveling = new HashSet<Integer>();

        m_resRateManager = new ResourceRateArrayManager(this);

        this.setMandatoryDatesForward();

        // Mandatory tasks update resource availability before any queued task is leveled.
        for (SchedulerTaskLogic task : m_mandatorySchedule)
        {
            task.updateResourceAvailability();
        }
        
        
        Map<Integer, SchedulerTaskLogic> toDoTasks = new HashMap<Integer, SchedulerTaskLogic>(30, 0.75f);
        
        SortedSet<SchedulerTaskLogic> toDoNextTasks = new TreeSet<SchedulerTaskLogic>(
                new LevelPriorityComparator()
                );
            
        for (SchedulerTaskLogic t : m_forwardSchedule)
        {
            toDoTasks.put(t.getTaskData().getTaskID(), t);
        }
        
        SchedulerTaskLogic task = null;
        // Seeds the ready set with tasks that have no pending predecessors; other tasks enter
        // through updateToDoNextTasks as their predecessors finish.
        for (SchedulerTaskLogic t : toDoTasks.values())
        {
            if (!t.hasUnscheduledPredecessors(toDoTasks))
            {
                toDoNextTasks.add(t);
            }
        }
        
        // Each pass removes one task from both collections, so the loop runs once per forward
        // task. If tasks remain but none is ready, TreeSet.first() throws NoSuchElementException.
        while (!toDoTasks.isEmpty())
        {
            task = toDoNextTasks.first();
            
            toDoNextTasks.remove(task);
            toDoTasks.remove(task.getTaskData().getTaskID());
            task.levelForward(this);
            
            updateToDoNextTasks(ForwardOrBackward.forward
                    , task, toDoTasks, toDoNextTasks);
        }
        
    }

    /**
     * Mirrors levelForward over m_backwardSchedule: a task is ready once no successor is still
     * pending. Unlike levelForward, it recreates only the rate array manager, not the leveling log
     * sets, and leaves project SCD end dates alone.
     */
    public void levelBackward()
            throws PhoenixException
    {
        m_resRateManager = new ResourceRateArrayManager(this);
        
        this.setMandatoryDatesBackward();
        
        for (SchedulerTaskLogic task : m_mandatorySchedule)
        {
            task.updateResourceAvailability();
        }
        
        Map<Integer, SchedulerTaskLogic> toDoTasks = new HashMap<Integer, SchedulerTaskLogic>(30, 0.75f);
        
        SortedSet<SchedulerTaskLogic> toDoNextTasks = new TreeSet<SchedulerTaskLogic>(
                new LevelPriorityComparator()
                );
       
        for (SchedulerTaskLogic t : m_backwardSchedule)
        {
            toDoTasks.put(t.getTaskData().getTaskID(), t);
        }

        SchedulerTaskLogic task = null;
        for (SchedulerTaskLogic t : toDoTasks.values())
        {
            if (!t.hasUnscheduledSuccessors(toDoTasks))
            {
                toDoNextTasks.add(t);
            }
        }

        while (!toDoTasks.isEmpty())
        {
            // last() takes the ready task at the opposite end of the ordering from the forward
            // pass.
            task = toDoNextTasks.last();
            
            toDoNextTasks.remove(task);
            toDoTasks.remove(task.getTaskData().getTaskID());
            
            task.levelBackward(this);

            updateToDoNextTasks(ForwardOrBackward.backward
                    , task, toDoTasks, toDoNextTasks);
        }
    }
    
    private
    void updateToDoNextTasks(ForwardOrBackward direction
                             , SchedulerTaskLogic justScheduledTask
                             , Map<Integer, SchedulerTaskLogic> toDoTasks
                             , SortedSet<SchedulerTaskLogic> toDoNextTasks
                             )
    {
        if (direction == ForwardOrBackward.forward)
        {
            DependencyLogic[] successors = justScheduledTask.getSuccessors();
            for (DependencyLogic dlSucc : successors)
            {
                SchedulerTaskLogic taskSucc = toDoTasks.get(dlSucc.getSuccID());
                if (taskSucc != null)
                {
                    if (!taskSucc.hasUnscheduledPredecessors(toDoTasks))
                    {
                        toDoNextTasks.add(taskSucc);
                    }
                }
            }
        }
        else
        {
            DependencyLogic[] predecessors = justScheduledTask.getPredecessors();
            for (DependencyLogic dlPred : predecessors)
            {
                SchedulerTaskLogic taskPred = toDoTasks.get(dlPred.getPredID());
                if (taskPred != null)
                {
                    if (!taskPred.hasUnscheduledSuccessors(toDoTasks))
                    {
                        toDoNextTasks.add(taskPred);
                    }
                }
            }
        }
    }
    
    /**
     * Applies mandatory dates for the backward direction and schedules tasks in m_backwardSchedule
     * order, where successors come first. It then settles LOE dates backward and saves late dates
     * on all project tasks.
     */
    public void scheduleBackward() throws PhoenixException {
        setMandatoryDatesBackward();
        for (SchedulerTaskLogic task : m_backwardSchedule) {
            task.scheduleBackward(this);
        }
        setLOEDatesBackward();
        
        saveLateDates();
    }
    
    /**
     * Does nothing when prepareToSchedule has not run or found no mandatory tasks.
     */
    public void setMandatoryDatesForward() throws PhoenixException {
        if (m_mandatorySchedule == null || m_mandatorySchedule.isEmpty())
            return;
            
        for (SchedulerTaskLogic task : m_mandatorySchedule) {
            task.setMandatoryDatesForward();
        }
    }
    
    public void setMandatoryDatesBackward() throws PhoenixException {
        if (m_mandatorySchedule == null || m_mandatorySchedule.isEmpty())
            return;
            
        for (SchedulerTaskLogic task : m_mandatorySchedule) {
            task.setMandatoryDatesBackward();
        }
    }
    
    /**
     * Copies each task's restart and reend dates into its early start and end, then lets the task
     * save its early dates. For tasks other than TT_LOE and TT_WBS it also tracks finish dates. In
     * per-project mode, each project's SCD end date is raised to its latest task reend. Otherwise,
     * the single latest reend across all tasks is written to every project that owns one of them.
     * Example: project A's tasks end on days 10 and 12 and project B's on day 15; per-project mode
     * gives A 12 and B 15, while shared mode gives both 15.
     */
    public void saveEarlyDates(List<SchedulerTaskLogic> tasks) {

        boolean bUseEachProjectEndDateForFloat = m_options.useProjectEndDateForFloat();
        Date maxTaskEndDate = null;
        List<SCProjectData> projList = new ArrayList<SCProjectData>();
        for (SchedulerTaskLogic task : tasks) 
        {
            SCTaskData taskData = task.getTaskData();
            taskData.setEarlyStartDate( taskData.getRestartDate() );
            taskData.setEarlyEndDate( taskData.getReendDate() );
            
            
            if (!taskData.getTaskType().equals("TT_LOE")
                    &&
                !taskData.getTaskType().equals("TT_WBS")
                ) 
            {
                Date reendDate = taskData.getReendDate();

                SCProjectData project = getProjects().get(taskData.getProjID());
                // Per-project mode only ever raises an existing SCD end date, which is why
                // scheduleForward clears those dates first.
                if (bUseEachProjectEndDateForFloat)
                {
                    Date projScdEndDate = project.getSCDEndDate();
                    if (reendDate != null && (projScdEndDate == null || reendDate.after(projScdEndDate))) 
                    {
                        project.setSCDEndDate(reendDate);
                    }
                }
                else
                {
                    // A project is listed once per qualifying task, so it may repeat; repeated
                    // entries receive the same date.
                    projList.add(project);
                    if (reendDate != null && (maxTaskEndDate == null || reendDate.after(maxTaskEndDate))) 
                    {
                        maxTaskEndDate = reendDate;
                    }
                }
            }
            task.saveEarlyDates();
        }
        // In shared mode, if no qualifying task has a reend date, no project is touched.
        if (!bUseEachProjectEndDateForFloat && maxTaskEndDate != null)
        {
           for (SCProjectData project : projList) 
           {
              project.setSCDEndDate(maxTaskEndDate);
           }

        }
    }
    
    /**
     * Lets each project task save its late dates; external tasks are not included.
     */
    public void saveLateDates()
        throws PhoenixException
    {
        Iterator<SchedulerTaskLogic> it = this.m_projectTasks.values().iterator();
        
        while( it.hasNext()) 
        {
            SchedulerTaskLogic task = it.next();
            task.saveLateDates();
        }
    }
    
    /**
     * With no desired type, float is calculated for every task except TT_LOE and TT_WBS; with a
     * type, only for tasks of exactly that type.
     */
    public boolean shouldCalcFloat( RecalcTaskLogicImpl task, 
                                    String desiredTaskType
                                    )
    {
        String taskType = task.getTaskData().getTaskType();
        
        if( desiredTaskType == null) 
        {
            if( "TT_LOE".equals(taskType) || "TT_WBS".equals(taskType)) 
            {
                return false;
            }
        } else {
            if( ! desiredTaskType.equals(taskType)) 
            {
                return false;
            }
        }
        
        return true;
    }
    
    /**
     * Calculates total float and then free float for each qualifying task, in list order. A
     * failure on one task is logged at trace level, and the loop goes on to the next task. When
     * the task at index 0, 1000, 2000 and so on qualifies, the milliseconds elapsed since the call
     * began are logged.
     */
    public void calculateFloat( List<SchedulerTaskLogic> tasks, 
    							String taskType
    							)
    {
        if (tasks == null || tasks.isEmpty()) {
            return;
        }
        
        long st = System.currentTimeMillis();
        for (int i=0; i<tasks.size(); i++) 
        {
        	try {
        		SchedulerTaskLogic task = tasks.get(i);
                if( this.shouldCalcFloat( task, taskType))
                {   
                	task.calculateTotalFloat();
                	task.calculateFreeFloat();
                    if ((i % 1000) == 0) {
                    	 long et = System.currentTimeMillis();
                    	 m_log.trace("FF: & TF: " + i + " > " + (et - st) + " ms" );                           
                    }
                }   
        	}catch(Exception ex) {
        		m_log.trace("Exception in calculateFloat",ex);
        	}
        }
    }
    
    /**
     * Sets the driving-path flag of every project task to N, then starts calculateDrivingPath from
     * each task whose early end exactly equals its project's SCD end date; a task lacking either
     * date never starts a path. The reset runs to completion before any trace begins, so the reset
     * loop cannot clear a flag set by a trace.
     */
    public void calculateDrivingPath()
        throws PhoenixException
    {
        Iterator<SchedulerTaskLogic> it = this.m_projectTasks.values().iterator();        
        while( it.hasNext()) {
            SchedulerTaskLogic task = it.next();
            task.getTaskData().setDrivingPathFlag( "N");
        }
        
        it = this.m_projectTasks.values().iterator();
        SCTaskData taskData;
        SCProjectData project;
        while( it.hasNext()) 
        {
            SchedulerTaskLogic task = it.next();
            taskData = task.getTaskData();
            project = this.m_projects.get(taskData.getProjID());
            
            if( (taskData.getEarlyEndDate() != null)
                   && 
               (project.getSCDEndDate() != null)
               &&
               (taskData.getEarlyEndDate().compareTo( project.getSCDEndDate()) == 0)
               ) 
            {
                 task.calculateDrivingPath();
            }
        }       
    }
    

    /**
     * Clears old float path values, then gathers the candidate tasks: tasks ignorable for loops
     * are left out, and so are completed tasks unless the options use retained logic. The path
     * count is unlimited (-1) unless the options limit it; a limit is at least 1, so a configured
     * 0 becomes 1. The second constructor argument is 0 when total float drives the paths and 1
     * otherwise.
     */
    public void calculateMultipleFloatPaths()
        throws PhoenixException
    {
        int maxPaths = -1;
        
        clearMultipleFloatPaths();

        SchedulerTaskLogic keyActivity = getLPKeyActivity();
        
        Map<Integer, SchedulerTaskLogic> lpTasks = new HashMap<Integer, SchedulerTaskLogic>();
        Iterator<SchedulerTaskLogic> it = this.m_projectTasks.values().iterator();
        while( it.hasNext()) 
        {
            SchedulerTaskLogic t = it.next(); 

            // Because && binds tighter than ||, this reads as (complete and not retained logic) or
            // ignorable for loops.
            if ( "TK_Complete".equals( t.getTaskData().getStatusCode()) && !m_options.useRetainedLogic()
                    || t.isIgnorableForLoops() )
            { 
               continue;
            }
            lpTasks.put( t.getTaskData().getTaskID(), t);
        }

        if (m_options.limitMLP())
        {
            maxPaths = Math.max(1, m_options.maxMLPPaths());
        }

        MultipleFloatPathLogic mfpl = new MultipleFloatPathLogic(this, m_options.useTotalFloatForMLP()?0:1, maxPaths);

        // Paths start from the key activity only when one was found and is not complete; otherwise
        // the computation runs without a key.
        if ( keyActivity != null && ! "TK_Complete".equals( keyActivity.getTaskData().getStatusCode()))
        {
            mfpl.computeNextPathWithKey( lpTasks, keyActivity );
        }
        else
        {
            mfpl.computeNextPath( lpTasks );
        }
        mfpl.cleanupFloatPaths( lpTasks);
    }
    
    /**
     * Resets the float path and float path order of every project task to null.
     */
    public void clearMultipleFloatPaths()
    {
        Iterator<SchedulerTaskLogic> it = this.m_projectTasks.values().iterator();
        while( it.hasNext()) 
        {
            SchedulerTaskLogic t = it.next(); 
            t.getTaskData().setFloatPath( null);
            t.getTaskData().setFloatPathOrder( null);
        }
    }
    
    /**
     * An option value of 0 means there is no key activity. Otherwise, a linear scan of project
     * tasks returns the one with that task ID, or null if none matches.
     */
    public SchedulerTaskLogic getLPKeyActivity()
    {
        int keyID = m_options.keyActivityForMLP();
        if (keyID == 0)
        {
            return null;
        }
        
        SchedulerTaskLogic t;
        Iterator<SchedulerTaskLogic> it = this.m_projectTasks.values().iterator();

        while( it.hasNext()) 
        {
            t = it.next(); 
            
            if (t.getTaskData().getTaskID() == keyID)
            {
                return t;
            }
        }
        
        return null;
    }
    
    /**
     * When leveling, only ALAP tasks that are not levellable are scheduled here; without leveling,
     * every task in m_alapSchedule is.
     */
    public void setAlapDates(boolean forLeveling)
    	throws PhoenixException 
    {
    	if(forLeveling) {
            for (SchedulerTaskLogic task : m_alapSchedule) 
            {
                if(!task.isLevellable()) {
                	task.scheduleAlap(this);
                }
            }
    	} else {
            for (SchedulerTaskLogic task : m_alapSchedule) {
                task.scheduleAlap(this);
            }
    	}
    }
    
    /**
     * Settles LOE dates by repeated passes over all LOE tasks. It stops at the first pass after
     * pass 0 that changes no restart or reend date, and runs at most the task count plus four
     * passes. Pass 0 calls setLOEDatesForward with true, true; later passes use false, true.
     * Example: with 3 LOE tasks, at most 7 passes run, and at least 2, since pass 0 never ends the
     * loop. Finally it saves early dates and calculates float for the LOE tasks alone.
     */
    public void setLOEDatesForward() 
    	throws PhoenixException 
    {
        if (m_lOESchedule == null || m_lOESchedule.isEmpty()) {
            return;
        }
        
        int numTasks = m_lOESchedule.size();
        boolean datesHaveChanged;
        Date oldRestart;
        Date oldReend;
        
        for (int todo=0; todo<numTasks+4; todo++) 
        {
        	datesHaveChanged = false;
        	for (SchedulerTaskLogic task : m_lOESchedule) 
        	{
        		oldRestart = task.getTaskData().getRestartDate();
        		oldReend = task.getTaskData().getReendDate();
        		
        		if( todo == 0)
        		{
        			task.setLOEDatesForward(true,true);
        		}
        		else
        		{
        			task.setLOEDatesForward(false,true);
        		}
                    
        		// A change counts when a date appears where there was none, or when two set dates
        		// differ; once one task has changed, later tasks in the same pass are not checked.
        		if( (!datesHaveChanged) 
        				&&
        				(todo > 0)
        				&&
        				( 
        						( (oldRestart == null) && (task.getTaskData().getRestartDate() != null) )
        						|| 
        						( (oldReend == null) && (task.getTaskData().getReendDate() != null) )
        						|| 
        						( (oldRestart != null)
        								&&
        								(task.getTaskData().getRestartDate() != null)
        								&&
        								(oldRestart.compareTo( task.getTaskData().getRestartDate()) != 0)
        						)
        						|| 
        						( (oldReend != null)
        								&&
        								(task.getTaskData().getReendDate() != null)
        								&&
        								(oldReend.compareTo( task.getTaskData().getReendDate()) != 0)
        						)
        				) 
        		) 
        		{
        			datesHaveChanged = true;
        		}
        	}

        	// Stops once a full pass after the first leaves every date as it was.
        	if( (! datesHaveChanged) && (todo > 0)) 
        	{
        		break;
        	}
        }    

        saveEarlyDates(m_lOESchedule);
        calculateFloat(m_lOESchedule, "TT_LOE");
    }
    
    
    /**
     * Backward counterpart of setLOEDatesForward, with the same pass limit and stop rule; pass 0
     * uses true, true and later passes use true, false. It saves nothing itself; scheduleBackward
     * saves late dates right after it returns.
     */
    public void setLOEDatesBackward() 
    	throws PhoenixException 
    {
        if (m_lOESchedule == null || m_lOESchedule.isEmpty()) {
            return;
        }
        
        int numTasks = m_lOESchedule.size();
        boolean datesHaveChanged;

        Date oldRestart;
        Date oldReend;
        
        for (int todo=0; todo<numTasks+4; todo++) 
        {
        	datesHaveChanged = false;
        	for (SchedulerTaskLogic task : m_lOESchedule) 
        	{
        		oldRestart = task.getTaskData().getRestartDate();
        		oldReend = task.getTaskData().getReendDate();
        		
        		if( todo == 0)
        		{
        			task.setLOEDatesBackward(true,true);
        		}
        		else
        		{
        			task.setLOEDatesBackward(true,false);
        		}
                    
        		if( (!datesHaveChanged) 
        				&&
        				(todo > 0)
        				&&
        				( 
        						( (oldRestart == null) && (task.getTaskData().getRestartDate() != null) )
        						|| 
        						( (oldReend == null) && (task.getTaskData().getReendDate() != null) )
        						|| 
        						( (oldRestart != null)
        								&&
        								(task.getTaskData().getRestartDate() != null)
        								&&
        								(oldRestart.compareTo( task.getTaskData().getRestartDate()) != 0)
        						)
        						|| 
        						( (oldReend != null)
        								&&
        								(task.getTaskData().getReendDate() != null)
        								&&
        								(oldReend.compareTo( task.getTaskData().getReendDate()) != 0)
        						)
        				) 
        		) 
        		{
        			datesHaveChanged = true;
        		}
        	}

        	if( (! datesHaveChanged) && (todo > 0)) 
        	{
        		break;
        	}
        }        
    }
    
    /**
     * Each summary task is handed to the WBS node for its WBS ID, so m_projWbses must already hold
     * every such node; loadWBSHierarchy has to run first.
     */
    public void setWbsSummaryDates() 
    	throws PhoenixException
    {
        Iterator<SchedulerTaskLogic> it = this.m_summarySchedule.iterator();
        while( it.hasNext()) 
        {
            SchedulerTaskLogic task = it.next();
            Integer wbsId = task.getTaskData().getWbsID();
            ProjWBSLogic pw = m_projWbses.get( wbsId);
            pw.setWbsSummaryDates( task);
        }
    }
    
    /**
     * Handles in-progress tasks that are still TK_NotStart. If the project's remaining target link
     * flag is Y, setTaskTargetFromRemain is called. Otherwise, a target start that differs from
     * the restart date is moved to the restart date and the target is recalculated. A task with
     * either date missing is left as it is.
     */
    public void syncTargetValues()
        throws PhoenixException
    {
        SCTaskData taskData;
        
        Iterator<SchedulerTaskLogic> it = this.m_inProgressSchedule.iterator();
        while( it.hasNext()) 
        {
            SchedulerTaskLogic task = it.next();
            
            taskData = task.getTaskData();
            
            if( taskData.getStatusCode().equals( "TK_NotStart")) 
            {
                SCProjectData project = this.getProjects().get( taskData.getProjID()); 
                
                if( project.getRemainingTargetLinkFlag().equals("Y")) 
                {
                    task.setTaskTargetFromRemain();
                } else {
                    Date targetStartDate = taskData.getTargetStartDate();
                    Date restartDate = taskData.getRestartDate();                    
                    if( (targetStartDate != null)
                        && 
                        (restartDate != null)
                        && 
                        (targetStartDate.compareTo( restartDate) != 0)
                        ) 
                    {
                        task.moveTargetStartDate( restartDate);
                        task.recalcTarget();
                    }
                }
            }
        }
        
    }
    
    /**
     * Runs over m_tasks, so it covers external tasks too; it does nothing before prepareToSchedule
     * has created that map.
     */
    public void clearCompleteDates()
    {
        Iterator<SchedulerTaskLogic> it;
        SchedulerTaskLogic task;
        
        if( m_tasks == null) 
        {
            return;
        }
        
        it = m_tasks.values().iterator();
        
        while( it.hasNext())
        {
            task = it.next();
            if( task.getTaskData().getStatusCode().equals( "TK_Complete")) 
            {
                task.clearCompleteDates();    
            }
        }
    }

    /**
     * Writes results back through the factory in three batches, in this order: all loaded
     * projects, then project tasks only (external tasks are not written), then every assignment in
     * m_taskRsrcs.
     */
    public void commit() throws Exception
    {
        SCProjectData[] projectData = new SCProjectData[this.m_projects.size()];
        
        Iterator<SCProjectData> it = this.m_projects.values().iterator();
        int i = 0;
        
        while( it.hasNext()) 
        {
            projectData[i++] = it.next();
        }
        
        m_factory.updateProjects( projectData);
        
        SCTaskData[] taskData = new SCTaskData[ this.m_projectTasks.size()];
        
        i = 0;
        for (SchedulerTaskLogic tl : m_projectTasks.values())
        {
            taskData[i++] = tl.getTaskData();
        }
        
        m_factory.updateTasks( taskData);
        
        SCTaskRsrcData[] taskRsrcData = new SCTaskRsrcData[ this.m_taskRsrcs.size()];
        
        i = 0;
        for (SchedulerTaskRsrcLogic trl : this.m_taskRsrcs.values())
        {
        		taskRsrcData[i++] = trl.getTaskRsrcData();
        }
        
        m_factory.updateTaskRsrcs( taskRsrcData);       
    }
    
    /**
     * Sorts project tasks into the schedule lists. TK_NotStart and TK_Active tasks go to
     * inProgress. Summary tasks, then mandatory tasks, then in-progress LOE tasks are taken out of
     * the working map, and with progress override, completed tasks are dropped as well. The
     * remaining tasks are put in forward order, after their predecessors still in the map, and in
     * backward order, after their successors still in the map. ALAP-constrained tasks are
     * collected during the backward walk, and links to tasks outside the map count as already
     * settled.
     */
    private void buildSchedules( List<SchedulerTaskLogic> alap,
            List<SchedulerTaskLogic> mandatory,
            List<SchedulerTaskLogic> loe,
            List<SchedulerTaskLogic> summary,
            List<SchedulerTaskLogic> inProgress,
            List<SchedulerTaskLogic> forward,
            List<SchedulerTaskLogic> backward )
        throws PhoenixException
    {
        SchedulerTaskLogic task;
        
        // A copy of m_projectTasks, so removing tasks from it leaves m_projectTasks intact.
        Map<Integer,SchedulerTaskLogic> toDoForward = new HashMap<Integer,SchedulerTaskLogic>( 30, 0.75f);
        toDoForward.putAll( this.m_projectTasks);
        
        Iterator<SchedulerTaskLogic> it;
        
        it = toDoForward.values().iterator();
        while (it.hasNext()) {
            task = it.next();
            
            String statusCode = task.getTaskData().getStatusCode();
            // This check runs before anything is removed from the map, so summary and mandatory
            // tasks can be in inProgress too.
            if (! statusCode.equals("TK_NotStart")
                   && ! statusCode.equals("TK_Active")
                  ) 
            {
                continue;
            }
            
            inProgress.add(task);
        }
        
        it = toDoForward.values().iterator();
        while( it.hasNext()) 
        {
            task = it.next();
            
            if( task.isWBSSummary()) 
            {
                summary.add( task);
                it.remove();
            } else {        
                if (task.isMandatory()) 
                {
                    mandatory.add(task);
                    it.remove();
                } else {
                // An LOE task leaves the map only when it is in progress; other LOE tasks stay and
                // are ordered like ordinary tasks.
                if( task.isLOE()) 
                	{
                    if (inProgress.contains(task)) 
                    { 
                
                    	loe.add( task);
                    	it.remove();
                    }
                }
                }
            }
        }
        if ( m_options.useProgressOverride())
        {
           it = toDoForward.values().iterator();
           while( it.hasNext()) 
           {
               task = it.next();

               if ( "TK_Complete".equals( task.getTaskData().getStatusCode()))
               {
                  it.remove();
               }
           }
           
        }
        
        // Clears every placed flag before the forward walk. Tasks ignorable for loops are placed
        // first and marked placed, so links to them never hold up another task.
        it = toDoForward.values().iterator();
        while( it.hasNext()) 
        {
            task = it.next();
            task.setIsScheduled(false);
            if (task.isIgnorableForLoops()) {
                forward.add(task);
                task.setIsScheduled(true);
            }
        }


        // Forward order: walk predecessors depth-first with an explicit stack so every
        // predecessor is added before its successors; overflowing the stack means a loop.
        it = toDoForward.values().iterator();
        
        // One stack slot per task in the map. Example: with 4 tasks, the stack is full only when 4
        // tasks are waiting and a fifth is current, so some task must appear twice.
        int stackMaxSize = toDoForward.size();
        SchedulerTaskLogic[] stack = new SchedulerTaskLogic[stackMaxSize];
        int stackPtr = 0;
        
        while( it.hasNext()) 
        {
            task = it.next();
            
            if( task.getIsScheduled()) 
            {
                continue;
            }
            
            // A task whose done counter already equals its link count is placed at once.
            if( task.getBackRelationshipsDone() == task.getBackRelationships()) 
            {
                forward.add( task);
                task.setIsScheduled(true);
                continue;
            }

            boolean resolved = false;
            while( ! resolved) 
            {
                boolean tryNextTask = false;
                
                // The done counter indexes the predecessor array, so a task popped back off the
                // stack resumes at its first link not yet settled.
                int nRel = task.getBackRelationshipsDone();
                
                
                while( nRel < task.getBackRelationships()) 
                {
                    SchedulerTaskLogic nextTask = toDoForward.get(task.getPredecessors()[nRel].getPredID());
                    
                    // A predecessor outside the map, or one already placed, is settled: the
                    // counter advances and the next link is checked.
                    if( (nextTask == null)
                        || 
                        nextTask.getIsScheduled()
                        )
                    {
                        task.incrementBackRelationshipsDone();
                        nRel++;
                    } else {
                        // The whole stack array is handed to the exception as the tasks of the
                        // loop.
                        if( stackPtr >= stackMaxSize) 
                        {
                            List<SchedulerTaskLogic> loop  = Arrays.asList(stack);
                            throw new SchedulerLoopException("scheduling.log.errors.loopfoundforward", loop, "FORWARD");
                        }
                        
                        // Otherwise the current task waits on the stack while its unplaced
                        // predecessor is walked first.
                        stack[stackPtr] = task;
                        stackPtr++;
                        task = nextTask;
                        tryNextTask = true;

                        break;
                    }
               }

                // Once all links are settled, the task is placed if it was not already, and the
                // walk resumes the task waiting beneath it, or finishes this starting task when
                // the stack is empty.
                if( ! tryNextTask) 
                {
                    if( ! task.getIsScheduled()) 
                    {
                        forward.add( task);
                        task.setIsScheduled(true);
                    }

                    if( stackPtr > 0) 
                    {
                        stackPtr--;
                        task = stack[stackPtr];
                    } else {
                        resolved = true;
                    }
                }
                
            }
        }


        // Flags are cleared again for the backward walk, and ignorable tasks go first as before;
        // stackPtr is reset, and the same stack array and size are reused.
        it = toDoForward.values().iterator();
        stackPtr = 0;
        while( it.hasNext()) 
        {
            task = it.next();
            
            task.setIsScheduled(false);
            
            if (task.isIgnorableForLoops()) {
                backward.add(task);
                task.setIsScheduled(true);
            }
        }
        

        // Backward order: same walk over successors; ALAP tasks are collected along the way.
        it = toDoForward.values().iterator();
        
        while( it.hasNext())
        {
            task = it.next();
            
            if( task.getIsScheduled()) 
            {
                continue;
            }
            
            // Works like the forward walk, but over successors and the fore relationship counter.
            // Each task placed with constraint type CS_ALAP is also added to alap, so alap ends up
            // in backward order.
            if( task.getForeRelationshipsDone() == task.getForeRelationships()) 
            {
                backward.add( task);
                task.setIsScheduled( true);
                
                String cstrType = task.getTaskData().getCstrType();
                
                if( cstrType != null) 
                {
                    if( cstrType.equals("CS_ALAP")) 
                    {
                        alap.add( task);
                    }
                }
                
                continue;
            }

            boolean resolved = false;
            while( ! resolved) 
            {
                boolean tryNextTask = false;
                int nRel = task.getForeRelationshipsDone();
                
                while( nRel < task.getForeRelationships()) 
                {
                    SchedulerTaskLogic nextTask = toDoForward.get(task.getSuccessors()[nRel].getSuccID());
                    
                    if( (nextTask == null)
                        || 
                        nextTask.getIsScheduled()
                       ) 
                    {
                        task.incrementForeRelationshipsDone();
                        nRel++;
                    } else {
                        // Same loop check as the forward walk, reported with the backward message
                        // key and direction.
                        if( stackPtr >= stackMaxSize) 
                        {
                            List<SchedulerTaskLogic> loop  = Arrays.asList(stack);
                            throw new SchedulerLoopException("scheduling.log.errors.loopfoundbackward", loop, "BACKWARD");

                        }
                        
                        stack[stackPtr] = task;
                        stackPtr++;
                        task = nextTask;
                        tryNextTask = true;

                        break;
                    }
               }

                if( ! tryNextTask) 
                {
                    if( ! task.getIsScheduled()) 
                    {
                        backward.add( task);

                        String cstrType = task.getTaskData().getCstrType();
                        
                        if( cstrType != null) 
                        {
                            if( cstrType.equals("CS_ALAP")) 
                            {
                                alap.add( task);
                            }
                        }
                        
                        task.setIsScheduled(true);
                    }

                    if( stackPtr > 0) 
                    {
                        stackPtr--;
                        task = stack[stackPtr];
                    } else {
                        resolved = true;
                    }
                }  
            }
        }
    }
    
    public Map<Integer, SchedulerTaskLogic> getTasks() {
        return m_tasks;
    }
    
    public Map<Integer, SchedulerTaskLogic> getProjectTasks() {
        return m_projectTasks;
    }
    
    /**
     * Reads m_tasks, so prepareToSchedule must have built it; external tasks are found too.
     */
    public SchedulerTaskLogic getTask(Integer taskID)
    {
        return m_tasks.get(taskID);
    }
    
    public SCCalendarData getCalendar(Integer clndrID)
    {
        return this.m_calendars.get(clndrID);
    }
    
    /**
     * Comes from the factory, not from the loaded calendar map.
     */
    public SCCalendarData getContinuousCalendar()
    {
        return this.m_factory.getContinuousCalendar();
    }
    
    public List<SchedulerTaskLogic> getForwardSchedule() {
        return m_forwardSchedule;
    }
    
    public SCProjectData getProject(Integer projID) {
        return m_projects.get(projID);
    }
    
    public List<DependencyLogic> getDependencies() {
        return m_dependencies;
    }
    
    public void setExceptionLoopTasks( Collection<SchedulerTaskLogic> loopTasks)
    {
        this.m_exceptionLoopTasks = loopTasks;
    }

    public Collection<SchedulerTaskLogic> getExceptionLoopTasks()
    {
        return this.m_exceptionLoopTasks;
    }

    /**
     * Runs one full unleveled scheduling pass in dependency order. Calendars and projects load
     * before tasks, and assignments and dependencies load once tasks exist. List building follows,
     * then the forward and backward passes, float, ALAP and LOE dates, target sync, WBS summaries,
     * driving path and multiple float paths. It returns true whenever it completes, any failure
     * propagates as an exception, and nothing is committed here.
     */
    public boolean previewSchedule() throws Exception
    {
        this.loadCalendars(); 
        this.buildProjectList();
        this.buildTaskList(false);
        this.buildTaskRsrcList();
        this.loadDependents();
        this.prepareToSchedule();
        if (this.hasWBSSummaryTasks()) {
            this.loadWBSHierarchy();
        }
        
        this.preScheduleEvent();

        this.scheduleForward();
        this.scheduleBackward();

        // Float for the ordered tasks is calculated before ALAP and LOE dates are set. LOE float
        // is calculated inside setLOEDatesForward, and WBS summary float only after the summary
        // dates are set.
        this.calculateFloat(this.getForwardSchedule(),null);

        this.setAlapDates(false);
        this.setLOEDatesForward();

        this.syncTargetValues();

        this.setWbsSummaryDates();
        
        this.calculateFloat(this.getSummarySchedule(),"TT_WBS");
        this.calculateFloat(this.getMandatorySchedule(),null);

        this.calculateDrivingPath();
        
        // Even when multiple float paths are disabled, old float path values are cleared.
        if ( getOptions().enableMLP())
        {
            this.calculateMultipleFloatPaths();
        }
        else
        {
            clearMultipleFloatPaths();
        }

        this.postScheduleEvent();

        // Dates of complete tasks are cleared only after the debug post-schedule event.
        this.clearCompleteDates();


        return true;
    }


    /**
     * Records a leveling delay. A direct delay adds the task to the directly delayed set. An
     * indirect delay adds the task only if its predecessor was itself delayed, directly or
     * indirectly, so delays carry along a chain. Example: A delayed directly, B indirectly through
     * A and C indirectly through B give direct {A} and indirect {B, C}. The sets exist only after
     * levelForward has created them.
     */
    public void updateLevelingLog(boolean delayedIndirectly, Integer taskId, Integer predId)
    {
        if (delayedIndirectly)
        {
            if (m_tasksDelayedByLeveling.contains(predId) || m_tasksIndirectlyDelayedByLeveling.contains(predId))
            {
                m_tasksIndirectlyDelayedByLeveling.add(taskId);
            }
        }
        else
        {
            m_tasksDelayedByLeveling.add(taskId);
        }
    }
    
    /**
     * calculateFloat writes its trace output through this logger.
     */
    public void setLog(Logger log)
    {
        m_log = log;
    }
    
    public Set<Integer> getTasksDelayedByLeveling()
    {
        return m_tasksDelayedByLeveling;
    }
    
    public Set<Integer> getTasksIndirectlyDelayedByLeveling()
    {
        return m_tasksIndirectlyDelayedByLeveling;
    }
    
    public Set<Integer> getResAssMovedOffActivitiesByLeveling()
    {
        return m_resAssMovedOffActivitiesByLeveling;
    }
    
    public void setResAssMovedOffActivitiesByLeveling(Set<Integer> movedOffActivities)
    {
        m_resAssMovedOffActivitiesByLeveling = movedOffActivities;
    }
    
    
	/**
	 * CS_ALAP tasks in backward order, filled by buildSchedules.
	 */
	List<SchedulerTaskLogic> m_alapSchedule = null;

	/**
	 * Successors-first order, used by scheduleBackward and levelBackward.
	 */
	List<SchedulerTaskLogic> m_backwardSchedule = null;

	protected List<DependencyLogic> m_dependencies = null;
	
    private Collection<SchedulerTaskLogic> m_exceptionLoopTasks = null;

	/**
	 * Predecessors-first order, used by scheduleForward and levelForward.
	 */
	private List<SchedulerTaskLogic> m_forwardSchedule = null;
	
	/**
	 * TK_NotStart and TK_Active project tasks, read by syncTargetValues.
	 */
	List<SchedulerTaskLogic> m_inProgressSchedule = null;
	

	/**
	 * In-progress LOE tasks, settled by the repeated passes of the LOE date methods.
	 */
	List<SchedulerTaskLogic> m_lOESchedule = null;

	/**
	 * Mandatory tasks, kept out of both orders and dated by the mandatory date methods.
	 */
	List<SchedulerTaskLogic> m_mandatorySchedule = null;

	/**
	 * WBS summary tasks, dated through their ProjWBSLogic nodes.
	 */
	private List<SchedulerTaskLogic> m_summarySchedule = null;

    private Map<Integer, SCCalendarData> m_calendars = null;
    
    /**
     * Tasks whose project is not being scheduled, each marked external.
     */
    protected Map<Integer, SchedulerTaskLogic> m_externalTasks = null;
    
    private Map<Integer, ProjWBSLogic> m_projWbses = null;
    
    /**
     * Tasks of the scheduled projects, keyed by task ID; most passes and commit work from this
     * map.
     */
    protected Map<Integer, SchedulerTaskLogic> m_projectTasks = null;
    
    protected Map<Integer, SCProjectData> m_projects = null;
    
	private Map<Integer, SchedulerTaskRsrcLogic> m_taskRsrcs = null;
	
	/**
	 * Union of project and external tasks, built by prepareToSchedule.
	 */
	Map<Integer, SchedulerTaskLogic> m_tasks = null;
    
    protected SCDataFactory m_factory;
    
    SCOptions m_options;

    DebugOptions m_debugOptions;
    
    protected ScheduleData m_scheduleData;
    private boolean m_isScheduling = true;
    private boolean m_valid = false;
    private boolean m_isLeveling = false;
    private ResourceRateArrayManager m_resRateManager = null;
    private Map<Integer, List<SCResourceRateData>> m_resourceRates = null;
    private Map<Integer, List<SchedulerTaskRsrcLogic>> m_externalTaskRsrcs = null;
    /**
     * Task IDs delayed directly by leveling, recreated by each levelForward call.
     */
    private Set<Integer> m_tasksDelayedByLeveling = null;
    /**
     * Task IDs delayed only through a delayed predecessor, recreated by each levelForward call.
     */
    private Set<Integer> m_tasksIndirectlyDelayedByLeveling = null;
    /**
     * Created empty by levelForward and replaceable through its setter.
     */
    private Set<Integer> m_resAssMovedOffActivitiesByLeveling = null;
    
    private Logger m_log;
    
    private int m_userId;
    private List<LogMessage> m_projectStatus = new ArrayList<LogMessage>();
    /**
     * Project IDs as given by the schedule data at construction.
     */
    private int[] m_projectIds;
    
    /**
     * Only stored and returned by this class.
     */
    private boolean m_canRecalcCost;
    private boolean m_isSchedueld;
    
    /**
     * Orders tasks in the leveling ready set: by leveling priority values when both tasks have
     * them, then by task code ignoring case, then by task ID, so two distinct task IDs compare
     * unequal unless an exception occurs. Any exception is logged, and the tasks are then reported
     * as equal.
     */
    class LevelPriorityComparator implements Comparator<SchedulerTaskLogic>
    {
        public int compare(SchedulerTaskLogic obj1, SchedulerTaskLogic obj2)
        {
            try
            {

                SCTaskDataAdapter.LevelingPriorityValues lpv1 = obj1.getTaskData().getLevelingPriorities();
                SCTaskDataAdapter.LevelingPriorityValues lpv2 = obj2.getTaskData().getLevelingPriorities();
                
                int returnValue = 0;
                
                if ((lpv1 != null) && (lpv2 != null))
                {
                    returnValue = lpv1.compareTo(lpv2);
                }
                
                if (returnValue == 0)
                {
                    returnValue = obj1.getTaskData().getTaskCode().compareToIgnoreCase(obj2.getTaskData().getTaskCode());
                    if (returnValue == 0)
                    {
                        returnValue = obj1.getTaskData().getTaskID().compareTo(obj2.getTaskData().getTaskID());
                    }
                }
                
                return returnValue;
            }
            catch( Exception e)
            {
                LoggerFactory.getLogger( LevelPriorityComparator.class).error( "", e);
                return 0;
            }
        }
    }
 
    /**
     * Picks which neighbours updateToDoNextTasks rechecks.
     */
    enum ForwardOrBackward {
        forward, backward;
    }
    enum StartOrFinish {
        start, finish;
    }

  
    public static interface DependencyIncluder {
		boolean include(DependencyLogic dependency);
	}
    interface CalcFloatJob extends Executable<Object>{
    	public boolean finished();
    }
    /**
     * Builds one map per project task the includer accepts, holding project short name, project
     * name, task code and task name in insertion order. The map joins the list before it is
     * filled, so an exception part way through leaves a partly filled entry; the stack trace is
     * printed and the next task is tried. Returns an empty list if project tasks were never
     * loaded.
     */
    public List<Map<String, String>> activityListMap(TaskIncluder includer) {
    	List<Map<String, String>> list = new ArrayList<Map<String, String>>();
    	
    	if (this.m_projectTasks != null) {
    		for (SchedulerTaskLogic tl:this.m_projectTasks.values()) {
    			
    			try {
    			if (includer.include(tl)) {
	    			Map<String, String> activity =new LinkedHashMap<String, String>();
	    			list.add(activity);
				
	    			SCTaskData data=tl.getTaskData();
	    			activity.put("projectshortname", m_projects.get(data.getProjID()).getProjectShortName());
					activity.put("projectname", m_projects.get(data.getProjID()).getProjectName());
	    			activity.put("code", data.getTaskCode());
	    			activity.put("name", data.getTaskName());
    			}
    			} catch (Exception e) {
    				e.printStackTrace();
    			}
    		}
    	}
    	
    	return list;
    }
    
    /**
     * Builds one map per accepted assignment of each project task, adding resource ID and name;
     * the project short name is stored under projectid. A plain HashMap keeps no key order, and
     * with no exception handling one failure ends the whole call. Tasks with no resource array are
     * skipped.
     */
    public List<Map<String, String>> resourceAssignmentListMap(ResourceAssignmentIncluder includer) {
    	List<Map<String, String>> list = new ArrayList<Map<String, String>>();
    	for (SchedulerTaskLogic tl:this.m_projectTasks.values()) {
    		SchedulerTaskRsrcLogic[] resources = tl.getResources();
    		if (resources != null) {
    			for (SchedulerTaskRsrcLogic trl:tl.getResources()) {
    				if (includer.include(trl)) {
		    				Map<String, String> map = new HashMap<String, String>();
		    				list.add(map);
		    				
		    				SCTaskData data = tl.getTaskData();
		    				map.put("projectid", m_projects.get(data.getProjID()).getProjectShortName());
		    				map.put("projectname", m_projects.get(data.getProjID()).getProjectName());
		    				map.put("activityid", data.getTaskCode());
		    				map.put("activityname", data.getTaskName());
		    				
		    				SCTaskRsrcData trd=trl.getTaskRsrcData();
		    				map.put("resourceid", String.valueOf(trd.getRsrcID()));
		    				map.put("resourcename", trd.getRsrcName());
    				}
    			}
    		}

    	}
    	return list;
    }
    
    
    /**
     * Starts as the schedule data's project status messages from the constructor, and can be
     * replaced through setProjectStatusInfo.
     */
    public List<LogMessage> projectStatusInfo() {
    	return this.m_projectStatus;
    }
    
    public void setProjectStatusInfo( List<LogMessage> status ) {
    	this.m_projectStatus=status;
    }
    
    public int[] getProjectIds(){
    	return m_projectIds;
    }
    
   
    public void setCanRecalcCost(boolean canRecalcCost)
    {
        this.m_canRecalcCost = canRecalcCost;
    }
    
    public boolean getCanRecalcCost()
    {
        return this.m_canRecalcCost;
    }
}
