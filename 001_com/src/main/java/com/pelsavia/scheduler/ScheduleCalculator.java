/*
 * Runs one scheduling calculation over a set of projects. It loads projects, tasks, assignments,
 * calendars, relationships, rates and WBS nodes through an SCDataFactory into maps keyed by id. It
 * then sorts tasks into category lists and a dependency order, runs forward, backward and LOE date
 * passes, computes float, critical flags and longest paths, and writes projects, tasks and
 * assignments back through the factory. The public methods are meant to run in sequence.
 * applyDataDate fills projectsById, which loadTasks and loadTaskResources read; loadTasks must
 * precede loadTaskResources and loadTaskPredecessors; sortTasksAndFindLoops builds the lists that
 * the pass, float and rollup methods iterate. All state sits in instance fields, shared with the
 * task, assignment and WBS rollup objects, which are given this calculator when they are built.
 */
package com.pelsavia.scheduler;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.common.util.PriorityField;
import com.pelsavia.common.util.CollectionsUtil;
import com.pelsavia.enm.GroupSortOrder;
import com.pelsavia.infr.log.LogFactory;
import com.pelsavia.infr.log.PrimLogger;
import com.pelsavia.jobsvc.common.LogMessage;
import com.pelsavia.scheduler.assignment.ActivityData;
import com.pelsavia.scheduler.debug.ScheduleDebugDump;
import com.pelsavia.scheduler.inf.AssignmentInfo;
import com.pelsavia.scheduler.inf.CalendarFacade2;
import com.pelsavia.scheduler.inf.LevelingOptions;
import com.pelsavia.scheduler.inf.ProjectInfo;
import com.pelsavia.scheduler.inf.ProjectWbsData;
import com.pelsavia.scheduler.inf.ResourceDefinition;
import com.pelsavia.scheduler.inf.SCDataFactory;
import com.pelsavia.scheduler.inf.SlotInfo;
import com.pelsavia.scheduler.inf.TaskData;
import com.pelsavia.services.common.activities.RecalcTaskLogicImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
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

/**
 * Serves as the shared context for one run: the task, assignment, relationship and rollup objects
 * take this instance and reach back through the SchedulerInfo getters for projects, calendars,
 * options and other tasks.
 */
public class ScheduleCalculator implements SchedulerConstants, SchedulerInfo {
    /**
     * Writes the before and after dumps in prepareCalc and completeCalc and closes its files in
     * completeCalc; it stays null when the constructor gets null params.
     */
    ScheduleDebugDump calcHelper;
    /**
     * Tasks with an ALAP constraint, filled in backward dependency order by classifyTaskLists and
     * used only by calcFreeFloat.
     */
    List<SchedulerTaskLogic> alapTasks = null;
    List<SchedulerTaskLogic> backwardTasks = null;
    protected List<TaskRelationship> dependencies = null;
    /**
     * Current-project tasks, with summary, not-started mandatory and in-progress LOE tasks
     * removed, in an order where each task follows its in-set predecessors.
     */
    private List<SchedulerTaskLogic> forwardTasks = null;
    List<SchedulerTaskLogic> inProgressTasks = null;
    List<SchedulerTaskLogic> loeTasks = null;
    /**
     * Not-started tasks with a mandatory constraint; prepareForward and prepareBackward run their
     * passes on these before the main walks.
     */
    List<SchedulerTaskLogic> mandatoryTasks = null;
    private List<SchedulerTaskLogic> summaryTasks = null;
    private Map<Integer, CalendarFacade2> calendarsById = null;
    /**
     * Tasks loaded with the run but belonging to projects outside projectsById; they are kept for
     * lookups and relationship ends but never ordered or saved.
     */
    protected Map<Integer, SchedulerTaskLogic> otherProjectTasksById = null;
    private Map<Integer, WbsRollup> projectWbsById = null;
    /**
     * Tasks of the projects in this run, keyed by task id; finalizeTasks, markCriticalTasks and
     * saveData work only on these.
     */
    protected Map<Integer, SchedulerTaskLogic> tasksById = null;
    protected Map<Integer, ProjectInfo> projectsById = null;
    /**
     * Projects reached only through cross-project relationships, filled by loadTaskPredecessors.
     */
    protected Map<Integer, ProjectInfo> externalProjectsById = null;
    private Map<Integer, TaskRsrcScheduleLogic> taskResourcesById = null;
    /**
     * Union of tasksById and otherProjectTasksById, built by sortTasksAndFindLoops; getTask looks
     * tasks up here, so it is null before sorting.
     */
    Map<Integer, SchedulerTaskLogic> allTasksById = null;
    protected SCDataFactory dataFactory;
    LevelingOptions options;
    protected ScheduleJobParams scheduleData;
    /**
     * Tasks collected from loops that contain a completed task and were tolerated rather than
     * rejected.
     */
    private Collection<SchedulerTaskLogic> loopTasks = null;
    /**
     * True until completeCalc runs; isLevelingRequested reports it.
     */
    private boolean firstPass = true;
    private boolean initialized = false;
    private boolean leveling = false;
    /**
     * Rebuilt at the start of scheduleForward and scheduleBackward, so each pass starts with a
     * fresh instance.
     */
    private ResourceRateManager network = null;
    private Map<Integer, List<AssignmentInfo>> resourceRatesById = null;
    private Map<Integer, List<TaskRsrcScheduleLogic>> externalResourcesById = null;
    /**
     * Filled through markDelayed during a pass; scheduleForward replaces all three sets with empty
     * ones.
     */
    private Set<Integer> directlyDelayedIds = null;
    private Set<Integer> indirectlyDelayedIds = null;
    private Set<Integer> checkedIds = null;
    private PrimLogger logger;
    /**
     * Holds the value of params.getUserId(), which getMessageCount returns.
     */
    private int scheduleMode;
    private boolean costRecalcAllowed;
    private boolean includeOpenItems;
    /**
     * Replaced by the params list in the constructor; the empty list here is what remains when
     * params is null.
     */
    private List<LogMessage> logMessages = new ArrayList<>();
    private int[] projectIds;

    /**
     * With null params the constructor returns early and leaves initialized false, and options,
     * calcHelper and dependencies null, so only a non-null params object supports the loading and
     * scheduling steps. Otherwise the options are loaded from the factory once and shared by every
     * later step.
     */
    public ScheduleCalculator(SCDataFactory factory, ScheduleJobParams params) throws Exception {
        this.dataFactory = factory;
        this.scheduleData = params;
        if (this.scheduleData == null) {
            this.initialized = false;
            return;
        }
        this.options = factory.loadOptions(params);
        this.calcHelper = new ScheduleDebugDump(this);
        this.dependencies = new ArrayList();
        this.initialized = true;
        this.scheduleMode = params.getUserId();
        this.logMessages = params.getLogMessages();
        this.projectIds = params.getProjectIdArray();
        // Whether the run is a scheduled service call becomes the includeOpenItems flag reported
        // by isIncludeOpenItems.
        this.includeOpenItems = params.isScheduledService();
    }

    public boolean isIncludeOpenItems() {
        return this.includeOpenItems;
    }

    /**
     * Returns the user id stored from the job params in the constructor.
     */
    @Override
    public int getMessageCount() {
        return this.scheduleMode;
    }

    /**
     * Returns firstPass, which completeCalc sets to false.
     */
    @Override
    public boolean isLevelingRequested() {
        return this.firstPass;
    }

    /**
     * Returns the flag last set by setLeveling; it starts false.
     */
    @Override
    public boolean isRecalcRequested() {
        return this.leveling;
    }

    @Override
    public void setLeveling(boolean isLeveling) {
        this.leveling = isLeveling;
    }

    @Override
    public LevelingOptions getScheduleSettings() {
        return this.options;
    }

    @Override
    public ScheduleJobParams getJobParams() {
        return this.scheduleData;
    }

    /**
     * Returns the WBS rollups keyed by WBS id, which stay null until loadProjectWbs finds at least
     * one WBS row.
     */
    @Override
    public Map<Integer, WbsRollup> getCalendars() {
        return this.projectWbsById;
    }

    /**
     * Returns the calendars keyed by calendar id as filled by loadCalendars.
     */
    @Override
    public Map<Integer, CalendarFacade2> getResources() {
        return this.calendarsById;
    }

    @Override
    public Map<Integer, List<AssignmentInfo>> getResourceRates() {
        return this.resourceRatesById;
    }

    @Override
    public Map<Integer, ProjectInfo> getProjects() {
        return this.projectsById;
    }

    /**
     * Returns the projects reached through relationships whose other end lies outside this run;
     * null when loadTaskPredecessors found none.
     */
    @Override
    public Map<Integer, ProjectInfo> getActiveProjects() {
        return this.externalProjectsById;
    }

    @Override
    public Map<Integer, List<TaskRsrcScheduleLogic>> getExternalTaskResources() {
        return this.externalResourcesById;
    }

    /**
     * Returns the summary task list built by sortTasksAndFindLoops.
     */
    @Override
    public List<SchedulerTaskLogic> getSortedTasks() {
        return this.summaryTasks;
    }

    /**
     * Returns the not-started mandatory-constraint tasks.
     */
    @Override
    public List<SchedulerTaskLogic> getLevelingTasks() {
        return this.mandatoryTasks;
    }

    /**
     * Returns the rate manager created by the most recent scheduleForward or scheduleBackward.
     */
    @Override
    public ResourceRateManager getResourceRateManager() {
        return this.network;
    }

    /**
     * Replaces projectsById with a fresh load. A non-null date is pushed to every project, and
     * each project's last recalc date is set to its own data date. This must run before loadTasks,
     * which splits tasks by membership in this map.
     */
    @Override
    public void applyDataDate(Date sameDataDate) throws Exception {
        ProjectInfo[] projects = this.dataFactory.loadProjects(this.scheduleData.getProjectIdArray());
        // The initial capacity is 75% of the project count, truncated: three projects give 2.
        // HashMap grows past it, so it only sizes the first table.
        this.projectsById = new HashMap<>((int) (projects.length * 0.75));
        for (ProjectInfo project : projects) {
            if (sameDataDate != null) {
                project.setSameDataDate(sameDataDate);
            }
            project.setLastRecalcDate(project.getDataDate());
            this.projectsById.put(project.getProjectId(), project);
        }
    }

    /**
     * Loads the projects whose ids were gathered from cross-project relationships and keys them by
     * project id.
     */
    private Map<Integer, ProjectInfo> loadProjectsById(Set<Integer> depProjects) throws Exception {
        ProjectInfo[] projects = dataFactory.loadProjects(CollectionsUtil.toPrimitiveIntArray(depProjects));
        HashMap<Integer, ProjectInfo> projectsMap = new HashMap<>();
        for (ProjectInfo project : projects) {
            projectsMap.put(project.getProjectId(), project);
        }
        return projectsMap;
    }

    /**
     * For leveling, the option's priority fields are turned into two parallel arrays, field name
     * at index i and sort order at index i, which the factory uses to order the tasks. When
     * leveling is off or no priorities are set, both arrays stay null. Tasks whose project is in
     * projectsById go into tasksById; the rest are flagged via markProcessed and kept apart in
     * otherProjectTasksById.
     */
    @Override
    public void loadTasks(boolean forLeveling) throws Exception {
        String[] fields = null;
        GroupSortOrder[] sortOrders = null;
        if (forLeveling) {
            PriorityField[] priorities = this.options.getPriorityFields();
            if (priorities != null) {
                fields = new String[priorities.length];
                sortOrders = new GroupSortOrder[priorities.length];
                for (int i = 0; i < priorities.length; i++) {
                    fields[i] = priorities[i].getFieldName();
                    sortOrders[i] = priorities[i].getSortOrder();
                }
            }
        }
        // The capacities of half and a quarter of the row count are only first-table sizes: 1000
        // rows give 500 and 250.
        TaskData[] tasks = this.dataFactory.loadTasks(this.scheduleData.getProjectIdArray(), forLeveling, fields, sortOrders);
        this.tasksById = new HashMap<>((int) (tasks.length * 0.5));
        this.otherProjectTasksById = new HashMap<>((int) (tasks.length * 0.25));
        for (TaskData task : tasks) {
            SchedulerTaskLogic taskLogic = new SchedulerTaskLogic(this, task);
            Integer projID = task.getProjectId();
            if (this.projectsById.containsKey(projID)) {
                this.tasksById.put(task.getTaskId(), taskLogic);
                continue;
            }
            taskLogic.markProcessed();
            this.otherProjectTasksById.put(task.getTaskId(), taskLogic);
        }
    }

    /**
     * Builds one scheduling wrapper per assignment row, indexes it by assignment id, and hands
     * each task the array of its assignments. Grouping relies on rows for one task arriving
     * together: the list is cut whenever the task id changes. Assignments of tasks outside
     * tasksById are still indexed but are not attached to any task.
     */
    @Override
    public void loadTaskResources() throws Exception {
        ResourceDefinition[] taskRsrcs = this.dataFactory.loadTaskRsrcs(this.scheduleData.getProjectIdArray());
        this.taskResourcesById = new HashMap<>((int) (taskRsrcs.length * 0.75));
        TaskRsrcScheduleLogic[] proto = new TaskRsrcScheduleLogic[0];
        List<TaskRsrcScheduleLogic> resources = null;
        Integer oldTaskID = null;
        Integer newTaskID = null;
        TaskRsrcScheduleLogic rsrcLogic = null;
        SchedulerTaskLogic taskLogic = null;
        for (ResourceDefinition taskRsrc : taskRsrcs) {
            rsrcLogic = new TaskRsrcScheduleLogic(this, taskRsrc);
            rsrcLogic.setProject(getProject(taskRsrc.getProjectId()));
            newTaskID = taskRsrc.getTaskId();
            // A change of task id flushes the collected list to the previous task. For rows with
            // task ids 7, 7, 9, reaching 9 gives task 7 its two assignments and starts a new list,
            // and the final block after the loop gives task 9 its one.
            if (!newTaskID.equals(oldTaskID)) {
                if (oldTaskID != null && (taskLogic = this.tasksById.get(oldTaskID)) != null) {
                    taskLogic.setResources(resources.toArray(proto));
                }
                oldTaskID = newTaskID;
                resources = new ArrayList<>();
            }
            resources.add(rsrcLogic);
            this.taskResourcesById.put(taskRsrc.getTaskRsrcId(), rsrcLogic);
        }
        // The last group has no following id change, so it is flushed here.
        if (resources != null && !resources.isEmpty() && oldTaskID != null) {
            taskLogic = this.tasksById.get(oldTaskID);
            if (taskLogic != null) {
                taskLogic.setResources(resources.toArray(proto));
            }
        }
    }

    /**
     * Does nothing unless the options ask for external resources. When the run is limited to
     * resources, the limit set is rebuilt from the assignments loaded so far, so loadTaskResources
     * must already have run. For each external resource id the factory returns that resource's
     * assignments elsewhere, filtered by the external task flag and this run's project ids.
     */
    @Override
    public void loadExternalResources() throws Exception {
        if (!this.options.isLoadExternalResources()) {
            return;
        }
        if (this.options.isLimitToResources()) {
            this.options.setLimitResourceIds(collectResourceIds());
        }
        this.externalResourcesById = new HashMap<>(this.options.getExternalResourceIds().size());
        TaskRsrcScheduleLogic rsrcLogic = null;
        List<TaskRsrcScheduleLogic> taskRsrcList = null;
        for (Integer resId : this.options.getExternalResourceIds()) {
            ResourceDefinition[] taskRsrcs = this.dataFactory.loadExternalTaskRsrcs(resId, this.options.getExternalTaskFlag(), this.scheduleData.getProjectIdArray());
            // A null result leaves no map entry for that resource, while an empty array yields an
            // empty list.
            if (taskRsrcs != null) {
                taskRsrcList = new ArrayList<>(taskRsrcs.length);
                this.externalResourcesById.put(resId, taskRsrcList);
                for (ResourceDefinition taskRsrc : taskRsrcs) {
                    rsrcLogic = new TaskRsrcScheduleLogic(this, taskRsrc);
                    taskRsrcList.add(rsrcLogic);
                }
            }
        }
    }

    @Override
    public void loadCalendars() throws Exception {
        CalendarFacade2[] calendars = this.dataFactory.loadCalendars(this.scheduleData.getProjectIdArray());
        this.calendarsById = new HashMap<>((int) (calendars.length * 0.75));
        for (CalendarFacade2 calendar : calendars) {
            this.calendarsById.put(calendar.getCalendarId(), calendar);
        }
    }

    /**
     * Each relationship row becomes a TaskRelationship and is attached to its predecessor and
     * successor tasks when they belong to projects in this run. Project ids of ends outside the
     * run are collected and loaded into externalProjectsById at the end.
     */
    @Override
    public void loadTaskPredecessors() throws Exception {
        SlotInfo[] taskPreds = this.dataFactory.loadTaskPreds(this.scheduleData.getProjectIdArray());
        Set<Integer> depProjects = new HashSet<>();
        for (SlotInfo taskPred : taskPreds) {
            SchedulerTaskLogic predTask = this.tasksById.get(taskPred.getPredTaskId());
            SchedulerTaskLogic succTask = this.tasksById.get(taskPred.getSuccTaskId());
            boolean unusedDependency = false;
            // A relationship with a WBS task at either end is not attached as a link; both in-run
            // ends only bump a counter through addExtraSuccessor or addExtraPredecessor.
            if (predTask != null && predTask.getTaskInfo().getTaskType().equals("TT_WBS")) {
                unusedDependency = true;
            } else if (succTask != null && succTask.getTaskInfo().getTaskType().equals("TT_WBS")) {
                unusedDependency = true;
            }
            TaskRelationship dependency = new TaskRelationship(this, taskPred.getTaskPredId(), taskPred.getPredTaskId(), taskPred.getSuccTaskId(), taskPred.getPredProjId(), taskPred.getSuccProjId(), taskPred.getPredType(), taskPred.getLag());
            // An end in a loaded project whose task is missing from tasksById gets nothing
            // attached, and its project id is not collected either.
            if (this.projectsById.containsKey(taskPred.getPredProjId())) {
                if (predTask != null) {
                    if (unusedDependency) {
                        predTask.addExtraSuccessor();
                    } else {
                        predTask.addSuccessor(dependency);
                    }
                }
            } else {
                depProjects.add(taskPred.getPredProjId());
            }
            if (this.projectsById.containsKey(taskPred.getSuccProjId())) {
                if (succTask != null) {
                    if (unusedDependency) {
                        succTask.addExtraPredecessor();
                    } else {
                        succTask.addPredecessor(dependency);
                    }
                }
            } else {
                depProjects.add(taskPred.getSuccProjId());
            }
            // Every row is kept in dependencies, including WBS-linked and cross-project ones, so
            // getRelationships sees the full set.
            this.dependencies.add(dependency);
        }
        if (!depProjects.isEmpty()) {
            this.externalProjectsById = loadProjectsById(depProjects);
        }
    }

    /**
     * Groups the rate rows by resource id in the order the factory returns them. When limiting to
     * resources, the limit set comes from the loaded assignments first. A null result from the
     * factory leaves resourceRatesById null.
     */
    @Override
    public void loadResourceRates() throws Exception {
        if (this.options.isLimitToResources()) {
            this.options.setLimitResourceIds(collectResourceIds());
        }
        AssignmentInfo[] resourceRates = this.dataFactory.loadResourceRates(this.options.getExternalResourceIds());
        if (resourceRates == null) {
            return;
        }
        this.resourceRatesById = new HashMap<>(this.options.getExternalResourceIds().size());
        List<AssignmentInfo> rateList = null;
        for (AssignmentInfo resourceRate : resourceRates) {
            if (!this.resourceRatesById.containsKey(resourceRate.getResourceId())) {
                this.resourceRatesById.put(resourceRate.getResourceId(), new ArrayList());
            }
            rateList = this.resourceRatesById.get(resourceRate.getResourceId());
            rateList.add(resourceRate);
        }
    }

    /**
     * Gathers the distinct resource ids of all loaded assignments; an assignment with no resource
     * contributes null, which is removed so the set holds only real ids.
     */
    private Set<Integer> collectResourceIds() {
        Set<Integer> resources = new HashSet<>();
        for (TaskRsrcScheduleLogic element : this.taskResourcesById.values()) {
            resources.add(element.getTaskRsrc().getResourceId());
        }
        resources.remove(null);
        return resources;
    }

    @Override
    public boolean hasSummaryTasks() {
        return this.summaryTasks != null && !this.summaryTasks.isEmpty();
    }

    /**
     * Wraps each WBS row in a WbsRollup keyed by WBS id. With no rows the map stays null.
     */
    @Override
    public void loadProjectWbs() throws Exception {
        ProjectWbsData[] projWbses = this.dataFactory.loadProjWbses(this.scheduleData.getProjectIdArray());
        if (projWbses.length > 0) {
            this.projectWbsById = new HashMap<>((int) (projWbses.length * 0.75));
            for (ProjectWbsData projWbse : projWbses) {
                WbsRollup wbsRollup = new WbsRollup(this, projWbse);
                this.projectWbsById.put(projWbse.getWbsId(), wbsRollup);
            }
            // Parents are linked only after every node is in the map, so a child can find a parent
            // that appears later in the factory's result.
            Iterator<WbsRollup> it = this.projectWbsById.values().iterator();
            while (it.hasNext()) {
                WbsRollup wbsRollup = it.next();
                wbsRollup.linkToParent();
            }
        }
    }

    /**
     * Rebuilds all category lists and the combined task map on each call, then classifies and
     * orders the tasks. Returns true when a loop was found and tolerated; a loop that cannot be
     * tolerated throws LoopedTasksException from inside classifyTaskLists.
     */
    @Override
    public boolean sortTasksAndFindLoops() throws PhoenixException {
        this.alapTasks = new ArrayList();
        this.mandatoryTasks = new ArrayList();
        this.loeTasks = new ArrayList();
        this.summaryTasks = new ArrayList();
        this.inProgressTasks = new ArrayList();
        this.forwardTasks = new ArrayList();
        this.backwardTasks = new ArrayList();
        // Sized at 75% of both maps together; if an id existed in both maps, the foreign task
        // would win because it is put second.
        this.allTasksById = new HashMap<>((int) ((this.tasksById.size() + this.otherProjectTasksById.size()) * 0.75));
        this.allTasksById.putAll(this.tasksById);
        this.allTasksById.putAll(this.otherProjectTasksById);
        boolean loopExists = classifyTaskLists(this.alapTasks, this.mandatoryTasks, this.loeTasks, this.summaryTasks, this.inProgressTasks, this.forwardTasks, this.backwardTasks);
        return loopExists;
    }

    @Override
    public void prepareCalc() throws PhoenixException {
        // Needs calcHelper, which exists only when the constructor got non-null params.
        this.calcHelper.dumpBeforeSchedule();
    }

    @Override
    public void completeCalc() throws PhoenixException {
        // After this, isLevelingRequested returns false for the rest of the run.
        this.firstPass = false;
        this.calcHelper.dumpAfterSchedule();
        this.calcHelper.closeDebugFiles();
    }

    /**
     * Clears every project's scheduled end, runs the mandatory-task forward preparation, then
     * calls forwardScheduleTask on each task in forward order, and finally recomputes project ends
     * from all in-run tasks. It needs the lists from sortTasksAndFindLoops.
     */
    @Override
    public void resetProjectEnds() throws PhoenixException {
        Iterator<ProjectInfo> it = this.projectsById.values().iterator();
        while (it.hasNext()) {
            ProjectInfo project = it.next();
            project.setScheduledEndDate(null);
        }
        prepareForward();
        for (SchedulerTaskLogic task : forwardTasks) {
            task.forwardScheduleTask(this);
        }
        List<SchedulerTaskLogic> all = new ArrayList<>();
        all.addAll(this.tasksById.values());
        updateProjectEnds(all);
    }

    /**
     * Processes the forward-order tasks so that a task is handled only after all its predecessors
     * still waiting in the set are done. Among ready tasks, the one ranked first by
     * TaskOrderComparator goes next.
     */
    @Override
    public void scheduleForward() throws PhoenixException {
        Iterator<ProjectInfo> it = this.projectsById.values().iterator();
        // Project ends are cleared unless the options keep them; updateProjectEnds then only ever
        // moves an end later.
        if (!this.options.isKeepProjectEnds()) {
            while (it.hasNext()) {
                ProjectInfo project = it.next();
                project.setScheduledEndDate(null);
            }
        }
        // The delay sets must exist before any task calls markDelayed during this pass.
        this.checkedIds = new HashSet<>();
        this.directlyDelayedIds = new HashSet<>();
        this.indirectlyDelayedIds = new HashSet<>();
        this.network = new ResourceRateManager(this);
        prepareForward();
        for (SchedulerTaskLogic task : this.mandatoryTasks) {
            task.resetMandatoryDates();
        }
        Map<Integer, SchedulerTaskLogic> toDoTasks = new HashMap<>(30, 0.75f);
        SortedSet<SchedulerTaskLogic> toDoNextTasks = new TreeSet<>(new TaskOrderComparator());
        for (SchedulerTaskLogic t1 : this.forwardTasks) {
            toDoTasks.put(t1.getTaskInfo().getTaskId(), t1);
        }
        SchedulerTaskLogic task = null;
        for (SchedulerTaskLogic t1 : toDoTasks.values()) {
            if (!t1.hasUnfinishedPredecessor(toDoTasks)) {
                toDoNextTasks.add(t1);
            }
        }
        // Each step removes one task from both collections and releases any successors that became
        // ready. first() needs a ready task whenever tasks remain, which holds when the links
        // among these tasks form no cycle.
        while (!toDoTasks.isEmpty()) {
            task = toDoNextTasks.first();
            toDoNextTasks.remove(task);
            toDoTasks.remove(task.getTaskInfo().getTaskId());
            task.backwardScheduleTask(this);
            scheduleNextTasks(Direction.forward, task, toDoTasks, toDoNextTasks);
        }
    }

    /**
     * Mirror of scheduleForward over the backward-order list: a task becomes ready once its
     * waiting successors are done. It takes the last-ranked ready task instead of the first, and
     * calls levelForward on each.
     */
    @Override
    public void scheduleBackward() throws PhoenixException {
        this.network = new ResourceRateManager(this);
        prepareBackward();
        for (SchedulerTaskLogic task : this.mandatoryTasks) {
            task.resetMandatoryDates();
        }
        Map<Integer, SchedulerTaskLogic> toDoTasks = new HashMap<>(30, 0.75f);
        SortedSet<SchedulerTaskLogic> toDoNextTasks = new TreeSet<>(new TaskOrderComparator());
        for (SchedulerTaskLogic t1 : this.backwardTasks) {
            toDoTasks.put(t1.getTaskInfo().getTaskId(), t1);
        }
        SchedulerTaskLogic task = null;
        for (SchedulerTaskLogic t1 : toDoTasks.values()) {
            if (!t1.hasUnfinishedSuccessor(toDoTasks)) {
                toDoNextTasks.add(t1);
            }
        }
        while (!toDoTasks.isEmpty()) {
            task = toDoNextTasks.last();
            toDoNextTasks.remove(task);
            toDoTasks.remove(task.getTaskInfo().getTaskId());
            task.levelForward(this);
            scheduleNextTasks(Direction.backward, task, toDoTasks, toDoNextTasks);
        }
    }

    private void scheduleNextTasks(Direction direction, SchedulerTaskLogic justScheduledTask, Map<Integer, SchedulerTaskLogic> toDoTasks, SortedSet<SchedulerTaskLogic> toDoNextTasks) {
        if (direction == Direction.forward) {
            TaskRelationship[] successors = justScheduledTask.getSuccessorDependencies();
            for (TaskRelationship dlSucc : successors) {
                SchedulerTaskLogic taskSucc = toDoTasks.get(dlSucc.getSuccTaskId());
                if (taskSucc != null && !taskSucc.hasUnfinishedPredecessor(toDoTasks)) {
                    toDoNextTasks.add(taskSucc);
                }
            }
        } else {
            TaskRelationship[] predecessors = justScheduledTask.getPredecessorDependencies();
            for (TaskRelationship dlPred : predecessors) {
                SchedulerTaskLogic taskPred = toDoTasks.get(dlPred.getPredTaskId());
                if (taskPred != null && !taskPred.hasUnfinishedSuccessor(toDoTasks)) {
                    toDoNextTasks.add(taskPred);
                }
            }
        }
    }

    /**
     * Runs the mandatory backward preparation, levelBackward on every task in backward order, the
     * LOE backward settling, and then finalizeTask on each in-run task, in that order.
     */
    @Override
    public void finalizeSchedule() throws PhoenixException {
        prepareBackward();
        for (SchedulerTaskLogic task : this.backwardTasks) {
            task.levelBackward(this);
        }
        calcLoeBackward();
        finalizeTasks();
    }

    /**
     * Does nothing when there are no mandatory tasks or sortTasksAndFindLoops has not run.
     */
    public void prepareForward() throws PhoenixException {
        if (this.mandatoryTasks == null || this.mandatoryTasks.isEmpty()) {
            return;
        }
        Iterator<SchedulerTaskLogic> it = this.mandatoryTasks.iterator();
        while (it.hasNext()) {
            SchedulerTaskLogic task = it.next();
            task.forwardPass();
        }
    }

    public void prepareBackward() throws PhoenixException {
        if (this.mandatoryTasks == null || this.mandatoryTasks.isEmpty()) {
            return;
        }
        Iterator<SchedulerTaskLogic> it = this.mandatoryTasks.iterator();
        while (it.hasNext()) {
            SchedulerTaskLogic task = it.next();
            task.backwardPass();
        }
    }

    /**
     * Copies each task's remaining start and end into its early dates, feeds non-LOE, non-WBS
     * tasks into the project ends, and resets resource dates on every task given. With the
     * per-project option, each project's end becomes the latest remaining end of its own tasks,
     * and is never moved earlier than a value it already holds. Otherwise the latest end across
     * all given tasks goes to every project that had a contributing task.
     */
    @Override
    public void updateProjectEnds(List<SchedulerTaskLogic> tasks) {
        boolean bUseEachProjectEndDateForFloat = this.options.isEachProjectEndForFloat();
        Date maxTaskEndDate = null;
        Date projScdEndDate = null;
        List<ProjectInfo> projList = new ArrayList<>();
        TaskData taskData;
        for (SchedulerTaskLogic task : tasks) {
            taskData = task.getTaskInfo();
            taskData.setEarlyStartDate(taskData.getRestartDate());
            taskData.setEarlyEndDate(taskData.getReendDate());
            if (!taskData.getTaskType().equals("TT_LOE") && !taskData.getTaskType().equals("TT_WBS")) {
                Date reendDate = taskData.getReendDate();
                ProjectInfo project = getProjects().get(taskData.getProjectId());
                // Example: project 1 with tasks ending on days 3 and 9 and project 2 with a task
                // ending on day 5 gives ends 9 and 5 in per-project mode, and 9 for both
                // otherwise.
                if (bUseEachProjectEndDateForFloat) {
                    projScdEndDate = project.getScheduledEndDate();
                    if (reendDate != null && (projScdEndDate == null || reendDate.after(projScdEndDate))) {
                        project.setScheduledEndDate(reendDate);
                    }
                } else {
                    projList.add(project);
                    // A project is added once per contributing task, so the list can repeat
                    // projects; setting the same end twice is harmless. Tasks with a null
                    // remaining end are skipped.
                    if (reendDate != null && (maxTaskEndDate == null || reendDate.after(maxTaskEndDate))) {
                        maxTaskEndDate = reendDate;
                    }
                }
            }
            task.resetResourceDates();
        }
        if (!bUseEachProjectEndDateForFloat && maxTaskEndDate != null) {
            for (ProjectInfo project : projList) {
                project.setScheduledEndDate(maxTaskEndDate);
            }
        }
    }

    @Override
    public void finalizeTasks() throws PhoenixException {
        SchedulerTaskLogic task;
        Iterator<SchedulerTaskLogic> it = this.tasksById.values().iterator();
        while (it.hasNext()) {
            task = it.next();
            task.finalizeTask();
        }
    }

    /**
     * A null desired type matches every task except LOE and WBS; otherwise the task type must
     * equal the given type exactly.
     */
    public boolean isTaskOfType(RecalcTaskLogicImpl task, String desiredTaskType) {
        String taskType = task.getTaskData().getTaskType();
        if (desiredTaskType == null) {
            if ("TT_LOE".equals(taskType) || "TT_WBS".equals(taskType)) {
                return false;
            }
        } else if (!desiredTaskType.equals(taskType)) {
            return false;
        }
        return true;
    }

    /**
     * Computes free float, then total float, for each task of the given type. A failure on one
     * task is traced and the loop moves on to the next. setLogger must have been called first,
     * since the logger is used here.
     */
    @Override
    public void calcFloat(List<SchedulerTaskLogic> tasks, String taskType) {
        if (tasks == null || tasks.isEmpty()) {
            return;
        }
        long st = System.currentTimeMillis();
        for (int i = 0; i < tasks.size(); i++) {
            try {
                SchedulerTaskLogic task = tasks.get(i);
                if (isTaskOfType(task, taskType)) {
                    task.calcFreeFloat();
                    task.calcTotalFloat();
                    // The timing trace fires at list indexes 0, 1000, 2000 and so on, and only
                    // when the task at that index matches the type.
                    if (i % 1000 == 0) {
                        long et = System.currentTimeMillis();
                        this.logger.trace("FF: & TF: " + i + " > " + (et - st) + " ms");
                    }
                }
            } catch (Exception e) {
                this.logger.trace("Exception in calculateFloat", e);
            }
        }
    }

    /**
     * First resets every in-run task's critical flag to N, so flags from an earlier run never
     * linger. A task is then marked critical when its expected end equals its project's scheduled
     * end to the millisecond, since the comparison is compareTo equals zero.
     */
    @Override
    public void markCriticalTasks() throws PhoenixException {
        for (SchedulerTaskLogic task : this.tasksById.values()) {
            task.getTaskInfo().setCriticalFlag("N");
        }
        for (SchedulerTaskLogic task : this.tasksById.values()) {
            ProjectInfo project = this.projectsById.get(task.getTaskInfo().getProjectId());
            if (task.getTaskInfo().getExpectedEndDate() != null && project.getScheduledEndDate() != null && task.getTaskInfo().getExpectedEndDate().compareTo(project.getScheduledEndDate()) == 0) {
                task.markCritical();
            }
        }
    }

    /**
     * Collects the in-run tasks that are neither LOE nor WBS, leaving out completed ones unless
     * the options include them, and passes them to FloatPathComputer. With a key activity set,
     * paths are traced from that task; otherwise they are computed for the whole set. Old path ids
     * and orders are cleared first.
     */
    @Override
    public void calcLongestPath() throws PhoenixException {
        int maxPaths = -1;
        clearLongestPathData();
        SchedulerTaskLogic keyActivity = findKeyActivity();
        Map<Integer, SchedulerTaskLogic> lpTasks = new HashMap<>();
        for (SchedulerTaskLogic t1 : this.tasksById.values()) {
            if (!"TK_Complete".equals(t1.getTaskInfo().getStatusCode()) || this.options.isIncludeCompleted()) {
                if (!t1.isLoeOrWbs()) {
                    lpTasks.put(t1.getTaskInfo().getTaskId(), t1);
                }
            }
        }
        // maxPaths stays at -1 when the option is off; when on, any setting below 1, such as 0,
        // becomes 1.
        if (this.options.isMaxPathsEnabled()) {
            maxPaths = Math.max(1, this.options.getMaxPaths());
        }
        // The second argument is 0 when the start-float option is used and 1 otherwise.
        FloatPathComputer mfpl = new FloatPathComputer(this, this.options.usesStartFloatOption() ? 0 : 1, maxPaths);
        if (keyActivity != null) {
            mfpl.processKeyActivity(lpTasks, keyActivity);
        } else {
            mfpl.computeFloatPaths(lpTasks);
        }
        mfpl.resetFloatPaths(lpTasks);
    }

    @Override
    public void clearLongestPathData() {
        Iterator<SchedulerTaskLogic> it = this.tasksById.values().iterator();
        while (it.hasNext()) {
            SchedulerTaskLogic t1 = it.next();
            t1.getTaskInfo().setPathId((Integer) null);
            t1.getTaskInfo().setPathOrder(null);
        }
    }

    /**
     * An id of 0 means no key activity. The search is a linear scan of in-run tasks only, so an id
     * belonging to another project returns null.
     */
    public SchedulerTaskLogic findKeyActivity() {
        int keyID = this.options.getKeyActivityId();
        if (keyID == 0) {
            return null;
        }
        Iterator<SchedulerTaskLogic> it = this.tasksById.values().iterator();
        while (it.hasNext()) {
            SchedulerTaskLogic t1 = it.next();
            if (t1.getTaskInfo().getTaskId().intValue() == keyID) {
                return t1;
            }
        }
        return null;
    }

    /**
     * Calls applyFreeFloat on each ALAP task. In the leveling case, tasks that still need resource
     * leveling are skipped.
     */
    @Override
    public void calcFreeFloat(boolean forLeveling) throws PhoenixException {
        if (forLeveling) {
            for (SchedulerTaskLogic task : this.alapTasks) {
                if (!task.needsResourceLeveling()) {
                    task.applyFreeFloat(this);
                }
            }
        } else {
            for (SchedulerTaskLogic task : this.alapTasks) {
                task.applyFreeFloat(this);
            }
        }
    }

    /**
     * LOE dates depend on one another, so the passes repeat until a full pass changes no remaining
     * start or end, with at most the LOE count plus four passes: three LOE tasks allow seven. Only
     * the first pass calls forwardPassDates with true as its first argument. Project ends and LOE
     * float are then updated from the settled dates.
     */
    @Override
    public void calcLoeForward() throws PhoenixException {
        if (this.loeTasks == null || this.loeTasks.isEmpty()) {
            return;
        }
        int numTasks = this.loeTasks.size();
        // Repeat until the LOE dates settle, at most a few passes beyond the task count
        for (int todo = 0; todo < numTasks + 4; todo++) {
            boolean datesHaveChanged = false;
            for (SchedulerTaskLogic task : this.loeTasks) {
                Date oldRestart = task.getTaskInfo().getRestartDate();
                Date oldReend = task.getTaskInfo().getReendDate();
                if (todo == 0) {
                    task.forwardPassDates(true, true);
                } else {
                    task.forwardPassDates(false, true);
                }
                // A change is a date going from null to set or from one value to another; a date
                // going from set to null does not count. Pass 0 never counts, so at least two
                // passes run.
                if (!datesHaveChanged && todo > 0 && ((oldRestart == null && task.getTaskInfo().getRestartDate() != null) || ((oldReend == null && task.getTaskInfo().getReendDate() != null) || ((oldRestart != null && task.getTaskInfo().getRestartDate() != null && oldRestart.compareTo(task.getTaskInfo().getRestartDate()) != 0) || (oldReend != null && task.getTaskInfo().getReendDate() != null && oldReend.compareTo(task.getTaskInfo().getReendDate()) != 0))))) {
                    datesHaveChanged = true;
                }
            }
            if (!datesHaveChanged && todo > 0) {
                break;
            }
        }
        updateProjectEnds(this.loeTasks);
        calcFloat(this.loeTasks, "TT_LOE");
    }

    /**
     * Same settling loop as calcLoeForward using backwardPassDates; passes after the first call it
     * with false as its second argument. It returns as soon as a pass changes nothing and does not
     * touch project ends or float.
     */
    @Override
    public void calcLoeBackward() throws PhoenixException {
        if (this.loeTasks == null || this.loeTasks.isEmpty()) {
            return;
        }
        int numTasks = this.loeTasks.size();
        for (int todo = 0; todo < numTasks + 4; todo++) {
            boolean datesHaveChanged = false;
            for (SchedulerTaskLogic task : this.loeTasks) {
                Date oldRestart = task.getTaskInfo().getRestartDate();
                Date oldReend = task.getTaskInfo().getReendDate();
                if (todo == 0) {
                    task.backwardPassDates(true, true);
                } else {
                    task.backwardPassDates(true, false);
                }
                if (!datesHaveChanged && todo > 0 && ((oldRestart == null && task.getTaskInfo().getRestartDate() != null) || ((oldReend == null && task.getTaskInfo().getReendDate() != null) || ((oldRestart != null && task.getTaskInfo().getRestartDate() != null && oldRestart.compareTo(task.getTaskInfo().getRestartDate()) != 0) || (oldReend != null && task.getTaskInfo().getReendDate() != null && oldReend.compareTo(task.getTaskInfo().getReendDate()) != 0))))) {
                    datesHaveChanged = true;
                }
            }
            if (!datesHaveChanged && todo > 0) {
                return;
            }
        }
    }

    /**
     * Hands each summary task to the WBS rollup with the task's WBS id. This needs loadProjectWbs
     * to have produced a node for every summary task's WBS id.
     */
    @Override
    public void assignTasksToWbs() throws PhoenixException {
        Iterator<SchedulerTaskLogic> it = this.summaryTasks.iterator();
        while (it.hasNext()) {
            SchedulerTaskLogic task = it.next();
            Integer wbsId = task.getTaskInfo().getWbsId();
            WbsRollup wbsRollup = this.projectWbsById.get(wbsId);
            wbsRollup.updateTask(task);
        }
    }

    /**
     * Acts only on not-started tasks among the not-started and active ones. If the task's project
     * links targets to remaining dates, the target is rebuilt from the remaining dates; otherwise
     * a target start that differs from the remaining start is moved to it and the target is
     * recalculated. Tasks with either date null are left as they are.
     */
    @Override
    public void applyTargetDates() throws PhoenixException {
        Iterator<SchedulerTaskLogic> it = this.inProgressTasks.iterator();
        while (it.hasNext()) {
            SchedulerTaskLogic task = it.next();
            if (task.getTaskInfo().getStatusCode().equals("TK_NotStart")) {
                ProjectInfo project = getProjects().get(task.getTaskInfo().getProjectId());
                if (project.getRemainingTargetLinkFlag().equals("Y")) {
                    task.setTaskTargetFromRemain();
                } else {
                    Date targetStartDate = task.getTaskInfo().getTargetStartDate();
                    Date restartDate = task.getTaskInfo().getRestartDate();
                    if (targetStartDate != null && restartDate != null && targetStartDate.compareTo(restartDate) != 0) {
                        task.setTargetStart(restartDate);
                        task.recalcTarget();
                    }
                }
            }
        }
    }

    /**
     * Covers completed tasks of all loaded projects, including foreign ones, and does nothing
     * before sortTasksAndFindLoops has built the combined map.
     */
    @Override
    public void updateCompletedTasks() {
        if (this.allTasksById == null) {
            return;
        }
        Iterator<SchedulerTaskLogic> it = this.allTasksById.values().iterator();
        while (it.hasNext()) {
            SchedulerTaskLogic task = it.next();
            if (task.getTaskInfo().getStatusCode().equals("TK_Complete")) {
                task.updateCompletedTask();
            }
        }
    }

    /**
     * Writes all in-run projects, then all in-run tasks, then their assignments. Assignments of
     * completed WBS or LOE tasks are sent through updateWbsTaskRsrcs, and all others through
     * updateTaskRsrcs; each update is called only when its group is non-empty. Assignments of
     * foreign tasks loaded with the run are included, since the loop covers every indexed
     * assignment.
     */
    @Override
    public void saveData() throws Exception {
        List<Integer> wbsSummaryTaskIdList = new ArrayList<>();
        ProjectInfo[] projectData = new ProjectInfo[this.projectsById.size()];
        int i = 0;
        Iterator<ProjectInfo> it = this.projectsById.values().iterator();
        while (it.hasNext()) {
            ProjectInfo project = it.next();
            projectData[i++] = project;
        }
        this.dataFactory.updateProjects(projectData);
        TaskData[] taskData = new TaskData[this.tasksById.size()];
        TaskData tempTaskData = null;
        i = 0;
        for (SchedulerTaskLogic tl : this.tasksById.values()) {
            tempTaskData = tl.getTaskInfo();
            if (("TT_WBS".equals(tempTaskData.getTaskType()) || "TT_LOE".equals(tempTaskData.getTaskType())) && "TK_Complete".equals(tempTaskData.getStatusCode())) {
                wbsSummaryTaskIdList.add(tempTaskData.getTaskId());
            }
            taskData[i++] = tempTaskData;
        }
        this.dataFactory.updateTasks(taskData);
        List<ResourceDefinition> taskRsrcData = new ArrayList<>();
        ResourceDefinition tempTaskRsrcData = null;
        i = 0;
        List<ResourceDefinition> wbsSummarytaskRsrcData = new ArrayList<>();
        boolean hasWbsSummarytaskRsrcRecords = false;
        for (TaskRsrcScheduleLogic trl : this.taskResourcesById.values()) {
            tempTaskRsrcData = trl.getTaskRsrc();
            if (wbsSummaryTaskIdList.contains(tempTaskRsrcData.getTaskId())) {
                wbsSummarytaskRsrcData.add(tempTaskRsrcData);
                hasWbsSummarytaskRsrcRecords = true;
            } else {
                taskRsrcData.add(tempTaskRsrcData);
            }
        }
        if (taskRsrcData.size() > 0) {
            this.dataFactory.updateTaskRsrcs(taskRsrcData.toArray(new ResourceDefinition[taskRsrcData.size()]));
        }
        if (hasWbsSummarytaskRsrcRecords) {
            this.dataFactory.updateWbsTaskRsrcs(wbsSummarytaskRsrcData.toArray(new ResourceDefinition[wbsSummarytaskRsrcData.size()]));
        }
    }

    /**
     * Sorts in-run tasks into the category lists, then builds the forward order, where each task
     * follows its predecessors, and the backward order, where each task follows its successors,
     * with an iterative depth-first walk. Summary, not-started mandatory and in-progress LOE tasks
     * are removed from the working map first, so they take no part in either order.
     */
    private boolean classifyTaskLists(List<SchedulerTaskLogic> alap, List<SchedulerTaskLogic> mandatory, List<SchedulerTaskLogic> loe, List<SchedulerTaskLogic> summary, List<SchedulerTaskLogic> inProgress, List<SchedulerTaskLogic> forward, List<SchedulerTaskLogic> backward) throws PhoenixException {
        Map<Integer, SchedulerTaskLogic> toDoForward = new HashMap<>(30, 0.75f);
        toDoForward.putAll(this.tasksById);
        Iterator<SchedulerTaskLogic> it = toDoForward.values().iterator();
        while (it.hasNext()) {
            SchedulerTaskLogic task = it.next();
            String statusCode = task.getTaskInfo().getStatusCode();
            // In-progress here means not started or active; this list also decides which LOE tasks
            // count as in progress below.
            if (statusCode.equals("TK_NotStart") || statusCode.equals("TK_Active")) {
                inProgress.add(task);
            }
        }
        Iterator<SchedulerTaskLogic> it1 = toDoForward.values().iterator();
        while (it1.hasNext()) {
            SchedulerTaskLogic task = it1.next();
            if (task.isWorkBreakdown()) {
                summary.add(task);
                it1.remove();
            } else if (task.isNotStartedWithMandatoryConstraint()) {
                mandatory.add(task);
                it1.remove();
            } else if (task.isLevelOfEffort() && inProgress.contains(task)) {
                loe.add(task);
                it1.remove();
            }
        }
        // Processed flags are reset before each walk. Remaining LOE or WBS tasks are placed up
        // front without following their links.
        Iterator<SchedulerTaskLogic> it2 = toDoForward.values().iterator();
        while (it2.hasNext()) {
            SchedulerTaskLogic task = it2.next();
            task.setProcessed(false);
            if (task.isLoeOrWbs()) {
                forward.add(task);
                task.setProcessed(true);
            }
        }
        it2 = toDoForward.values().iterator();
        // A path of distinct tasks can never need more stack slots than there are tasks. A walk
        // that fills every slot must therefore be revisiting a task, which means the links form a
        // loop.
        int stackMaxSize = toDoForward.size();
        SchedulerTaskLogic[] stack = new SchedulerTaskLogic[stackMaxSize];
        int stackPtr = 0;
        boolean loopExists = false;
        // Depth-first walk over predecessors with an explicit stack; a full stack means a loop
        while (it2.hasNext()) {
            SchedulerTaskLogic task = it2.next();
            if (!task.isScheduled()) {
                // The visit count says how many of the task's predecessor links have been
                // resolved; when it equals the number of predecessors, nothing is left to wait for
                // and the task is placed at once.
                if (task.getForwardVisitCount() == task.getPredecessorsSize()) {
                    forward.add(task);
                    task.setProcessed(true);
                } else {
                    boolean resolved = false;
                    while (!resolved) {
                        boolean tryNextTask = false;
                        int nRel = task.getForwardVisitCount();
                        while (nRel < task.getPredecessorsSize()) {
                            SchedulerTaskLogic nextTask = toDoForward.get(task.getPredecessorDependencies()[nRel].getPredTaskId());
                            // A predecessor outside the working map, such as a foreign, summary or
                            // mandatory task, or one already placed, counts as resolved. The count
                            // is bumped, so that link is never examined again.
                            if (nextTask == null || nextTask.isScheduled()) {
                                task.incrementForwardVisitCount();
                                nRel++;
                                continue;
                            }
                            if (stackPtr >= stackMaxSize) {
                                tryNextTask = handleLoop(stackMaxSize, stack, "scheduling.log.errors.loopfoundforward", "FORWARD");
                                loopExists = true;
                            } else {
                                // The current task is pushed and the walk descends into the
                                // unplaced predecessor. When the walk comes back here, that
                                // predecessor is placed and resolves on the next check.
                                stack[stackPtr] = task;
                                stackPtr++;
                                task = nextTask;
                                tryNextTask = true;
                            }
                            break;
                        }
                        // With every predecessor link resolved, or after a tolerated loop, the
                        // task is placed and the walk resumes with the task below it on the stack.
                        // The walk for the starting task ends when the stack is empty.
                        if (!tryNextTask) {
                            if (!task.isScheduled()) {
                                forward.add(task);
                                task.setProcessed(true);
                            }
                            if (stackPtr > 0) {
                                stackPtr--;
                                task = stack[stackPtr];
                            } else {
                                resolved = true;
                            }
                        }
                    }
                }
            }
        }
        it2 = toDoForward.values().iterator();
        // Resetting the stack pointer lets the backward walk reuse the same array.
        stackPtr = 0;
        while (it2.hasNext()) {
            SchedulerTaskLogic task = it2.next();
            task.setProcessed(false);
            if (task.isLoeOrWbs()) {
                backward.add(task);
                task.setProcessed(true);
            }
        }
        it2 = toDoForward.values().iterator();
        // Same walk over successors for the backward order
        while (it2.hasNext()) {
            SchedulerTaskLogic task = it2.next();
            if (!task.isScheduled()) {
                if (task.getBackwardVisitCount() == task.getSuccessorsSize()) {
                    backward.add(task);
                    task.setProcessed(true);
                    // ALAP tasks are gathered in backward order, in both places where a task is
                    // placed, so calcFreeFloat visits them in that order.
                    String cstrType = task.getTaskInfo().getConstraintType();
                    if (cstrType != null && cstrType.equals("CS_ALAP")) {
                        alap.add(task);
                    }
                } else {
                    boolean resolved = false;
                    while (!resolved) {
                        boolean tryNextTask = false;
                        int nRel = task.getBackwardVisitCount();
                        while (nRel < task.getSuccessorsSize()) {
                            SchedulerTaskLogic nextTask = toDoForward.get(task.getSuccessorDependencies()[nRel].getSuccTaskId());
                            if (nextTask == null || nextTask.isScheduled()) {
                                task.incrementBackwardVisitCount();
                                nRel++;
                                continue;
                            }
                            if (stackPtr >= stackMaxSize) {
                                tryNextTask = handleLoop(stackMaxSize, stack, "scheduling.log.errors.loopfoundbackward", "BACKWARD");
                                loopExists = true;
                            } else {
                                stack[stackPtr] = task;
                                stackPtr++;
                                task = nextTask;
                                tryNextTask = true;
                            }
                            break;
                        }
                        if (!tryNextTask) {
                            if (!task.isScheduled()) {
                                backward.add(task);
                                String cstrType = task.getTaskInfo().getConstraintType();
                                if (cstrType != null && cstrType.equals("CS_ALAP")) {
                                    alap.add(task);
                                }
                                task.setProcessed(true);
                            }
                            if (stackPtr > 0) {
                                stackPtr--;
                                task = stack[stackPtr];
                            } else {
                                resolved = true;
                            }
                        }
                    }
                }
            }
        }
        if (this.options.isIgnoreCompletedLoops() || this.options.isIgnoreCompletedLoopsAlt()) {
            Iterator<SchedulerTaskLogic> itr = toDoForward.values().iterator();
            while (itr.hasNext()) {
                RecalcTaskLogicImpl task = itr.next();
                if ("TK_Complete".equals(task.getTaskData().getStatusCode())) {
                    itr.remove();
                }
            }
        }
        return loopExists;
    }

    /**
     * Called only with a full stack. Loops are rejected by throwing LoopedTasksException carrying
     * the whole stack, unless an ignore-completed-loops option is on and the stack holds a
     * completed task. A tolerated loop's tasks are recorded through addLoopTasks, and false is
     * returned, so the caller places the current task and unwinds, breaking the loop at that
     * point.
     */
    private boolean handleLoop(int stackMaxSize, SchedulerTaskLogic[] stack, String message, String type) throws PhoenixException {
        int count = 0;
        boolean completedActivityInLoop = false;
        if (this.options.isIgnoreCompletedLoops() || this.options.isIgnoreCompletedLoopsAlt()) {
            while (count < stackMaxSize && !completedActivityInLoop) {
                // The scan stops at the first completed task found; every slot is filled, since
                // the stack is full.
                completedActivityInLoop = "TK_Complete".equals(stack[count].getTaskInfo().getStatusCode());
                count++;
            }
        }
        if (!completedActivityInLoop) {
            List<SchedulerTaskLogic> loop = Arrays.asList(stack);
            throw new LoopedTasksException(message, loop, type);
        }
        // A fresh ArrayList is passed so that addLoopTasks can later append to it.
        List<SchedulerTaskLogic> loop2 = new ArrayList<>();
        Collections.addAll(loop2, stack);
        addLoopTasks((Collection) loop2);
        return false;
    }

    /**
     * Returns tasks of all loaded projects keyed by id; null until sortTasksAndFindLoops runs.
     */
    @Override
    public Map<Integer, SchedulerTaskLogic> getTasksById() {
        return this.allTasksById;
    }

    @Override
    public Map<Integer, SchedulerTaskLogic> getTasks() {
        return this.tasksById;
    }

    @Override
    public SchedulerTaskLogic getTask(Integer taskID) {
        return this.allTasksById.get(taskID);
    }

    /**
     * Returns the calendar with the given calendar id from loadCalendars.
     */
    @Override
    public CalendarFacade2 getResourceInfo(Integer clndrID) {
        return this.calendarsById.get(clndrID);
    }

    /**
     * Returns the factory's continuous calendar.
     */
    @Override
    public CalendarFacade2 getResourceSettings() {
        return this.dataFactory.getContinuousCalendar();
    }

    /**
     * Returns the forward-order task list from classifyTaskLists.
     */
    @Override
    public List<SchedulerTaskLogic> getCriticalTasks() {
        return this.forwardTasks;
    }

    @Override
    public ProjectInfo getProject(Integer projID) {
        return this.projectsById.get(projID);
    }

    @Override
    public List<TaskRelationship> getRelationships() {
        return this.dependencies;
    }

    /**
     * The first non-empty collection received is kept as the field itself, not copied, and later
     * collections are appended to it.
     */
    @Override
    public void addLoopTasks(Collection<SchedulerTaskLogic> loopTasks) {
        if (this.loopTasks != null && this.loopTasks.size() > 0) {
            this.loopTasks.addAll(loopTasks);
        } else {
            this.loopTasks = loopTasks;
        }
    }

    /**
     * A direct delay always records the task. An indirect delay records the task only if its
     * predecessor is already recorded in either set. Example: with task 5 direct, (true, 8, 5)
     * records 8, then (true, 9, 8) records 9, while (true, 10, 3) records nothing. scheduleForward
     * must have created the sets first.
     */
    @Override
    public void markDelayed(boolean delayedIndirectly, Integer taskId, Integer predId) {
        if (delayedIndirectly) {
            if (this.directlyDelayedIds.contains(predId) || this.indirectlyDelayedIds.contains(predId)) {
                this.indirectlyDelayedIds.add(taskId);
                return;
            }
            return;
        }
        this.directlyDelayedIds.add(taskId);
    }

    @Override
    public void setLogger(PrimLogger log) {
        this.logger = log;
    }

    /**
     * Returns the set of tasks recorded as directly delayed.
     */
    @Override
    public Set<Integer> getOutOfSequenceTaskIds() {
        return this.directlyDelayedIds;
    }

    /**
     * Returns the set of tasks recorded as indirectly delayed.
     */
    @Override
    public Set<Integer> getCriticalTaskIds() {
        return this.indirectlyDelayedIds;
    }

    /**
     * Returns the set that scheduleForward creates empty; no method here adds to it.
     */
    @Override
    public Set<Integer> getMixedTaskIds() {
        return this.checkedIds;
    }

    @Override
    public Collection<SchedulerTaskLogic> getLoopedTasks() {
        return this.loopTasks;
    }

    /**
     * Builds one row per accepted in-run task, with keys kept in insertion order, and dates as
     * epoch milliseconds. Start is the remaining start for not-started tasks and the actual start
     * otherwise; end is the actual end for completed tasks and the remaining end otherwise.
     */
    @Override
    public List<Map<String, String>> buildActivityRows(ActivityPredicate includer) {
        List<Map<String, String>> list = new ArrayList<>();
        if (this.tasksById != null) {
            for (SchedulerTaskLogic tl : this.tasksById.values()) {
                try {
                    if (includer.accepts(tl)) {
                        Map<String, String> activity = new LinkedHashMap<>();
                        // The row joins the list before it is filled. If a lookup throws, for
                        // example on a null date, the partly filled row stays in the result and
                        // the error is only printed.
                        list.add(activity);
                        TaskData data = tl.getTaskInfo();
                        activity.put("projectshortname", this.projectsById.get(data.getProjectId()).getShortName());
                        activity.put("projectname", this.projectsById.get(data.getProjectId()).getName());
                        activity.put("code", data.getTaskCode());
                        activity.put("name", data.getTaskName());
                        activity.put("startdate", "TK_NotStart".equals(data.getStatusCode()) ? String.valueOf(data.getRestartDate().getTime()) : String.valueOf(data.getActStartDate().getTime()));
                        activity.put("enddate", "TK_Complete".equals(data.getStatusCode()) ? String.valueOf(data.getActEndDate().getTime()) : String.valueOf(data.getReendDate().getTime()));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return list;
    }

    /**
     * Builds one row per accepted assignment of each in-run task. The rows are HashMaps, so key
     * order is not kept, and the projectid key holds the project's short name.
     */
    @Override
    public List<Map<String, String>> buildResourceRows(AssignmentFilter includer) {
        List<Map<String, String>> list = new ArrayList<>();
        for (SchedulerTaskLogic tl : this.tasksById.values()) {
            TaskRsrcScheduleLogic[] resources = tl.getTaskResources();
            if (resources != null) {
                for (TaskRsrcScheduleLogic rsrcLogic : tl.getTaskResources()) {
                    if (includer.accepts(rsrcLogic)) {
                        Map<String, String> map = new HashMap<>();
                        list.add(map);
                        TaskData data = tl.getTaskInfo();
                        map.put("projectid", this.projectsById.get(data.getProjectId()).getShortName());
                        map.put("projectname", this.projectsById.get(data.getProjectId()).getName());
                        map.put("activityid", data.getTaskCode());
                        map.put("activityname", data.getTaskName());
                        ResourceDefinition trd = rsrcLogic.getTaskRsrc();
                        // String.valueOf turns a null resource id into the text null instead of
                        // failing.
                        map.put("resourceid", String.valueOf(trd.getResourceId()));
                        map.put("resourcename", trd.getResourceName());
                    }
                }
            }
        }
        return list;
    }

    @Override
    public List<LogMessage> getLogMessages() {
        return this.logMessages;
    }

    @Override
    public int[] getProjectIds() {
        return this.projectIds;
    }

    /**
     * The cost-recalc flag is only stored and returned here.
     */
    public void setCostRecalcAllowed(boolean canRecalcCost) {
        this.costRecalcAllowed = canRecalcCost;
    }

    public boolean isCostRecalcAllowed() {
        return this.costRecalcAllowed;
    }

    /**
     * Selects whether scheduleNextTasks releases successors, for the forward pass, or
     * predecessors, for the backward pass.
     */
    enum Direction {
        forward,
        backward
    }

    enum Endpoint {
        start,
        finish
    }

    /**
     * Ranks tasks by priority values when both tasks have them, then by task code ignoring case,
     * then by task id. Distinct tasks therefore compare unequal, which the TreeSet needs to keep
     * both. Example: with equal priorities, codes A10 and a2 compare a to a and then 1 to 2, so
     * A10 ranks first.
     */
    class TaskOrderComparator implements Comparator {
        public int compareTasks(SchedulerTaskLogic obj1, SchedulerTaskLogic obj2) {
            try {
                ActivityData.PriorityValues priorityValues1 = obj1.getTaskInfo().getPriorityValues();
                ActivityData.PriorityValues priorityValues2 = obj2.getTaskInfo().getPriorityValues();
                int returnValue = 0;
                if (priorityValues1 != null && priorityValues2 != null) {
                    returnValue = priorityValues1.compareValues(priorityValues2);
                }
                if (returnValue == 0) {
                    returnValue = obj1.getTaskInfo().getTaskCode().compareToIgnoreCase(obj2.getTaskInfo().getTaskCode());
                    if (returnValue == 0) {
                        returnValue = obj1.getTaskInfo().getTaskId().compareTo(obj2.getTaskInfo().getTaskId());
                    }
                }
                return returnValue;
            } catch (Exception e) {
                LogFactory.getLogger(TaskOrderComparator.class).error("", e);
                return 0;
            }
        }

        /**
         * The raw Comparator forwards to compareTasks and assumes both arguments are
         * SchedulerTaskLogic instances.
         */
        @Override
        public int compare(Object o, Object o1) {
            return compareTasks((SchedulerTaskLogic) o, (SchedulerTaskLogic) o1);
        }
    }

    /**
     * Single-method predicate that decides whether a given TaskRelationship is accepted.
     */
    public interface DependencyFilter {
        boolean accepts(TaskRelationship taskRelationship);
    }
}
