/*
 * Computes a CPM-style schedule. It loads projects, tasks, task resources, calendars, links, rates
 * and WBS nodes through the SCDataFactory into maps keyed by id, sorts the tasks into working
 * lists, runs forward and backward passes, float and critical-path steps, and writes the results
 * back through the same factory. The loaders depend on each other: loadTasks needs projectMap,
 * loadTaskRsrcs and loadTaskPreds need taskMap, and initTaskLists needs both task maps. Task,
 * WbsNode, TaskResource, Dependency2, FloatCalc and LevelingContext objects are each built with a
 * reference to this calculator. classifyTasks fills several list fields by position, so those
 * lists hold a different category than their names say.
 */
package com.pelsavia.scheduler;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.common.util.PriorityField;
import com.pelsavia.enm.GroupSortOrder;
import com.pelsavia.infr.log.PrimLogger;
import com.pelsavia.scheduler.adapter.TaskAdapter;
import com.pelsavia.scheduler.adapter.TaskRsrcAdapter;
import com.pelsavia.scheduler.calc.FloatCalc;
import com.pelsavia.scheduler.inf.CalendarData;
import com.pelsavia.scheduler.inf.ProjectData;
import com.pelsavia.scheduler.inf.ResourceRateData;
import com.pelsavia.scheduler.inf.SchedulerOptions;
import com.pelsavia.scheduler.inf.TaskData;
import com.pelsavia.scheduler.inf.TaskPredData;
import com.pelsavia.scheduler.inf.TaskResourceData;
import com.pelsavia.scheduler.inf.WbsData;
import com.pelsavia.scheduler.inf.SCDataFactory;
import com.pelsavia.services.common.activities.RecalcTaskLogicImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

/**
 * The ScheduleCalculator computes a CPM schedule for a set of projects and tasks. It can be
 * configured using SchedulerOptions.
 */
@SuppressWarnings("unchecked")
public class ScheduleCalculator implements ScheduleCalculation, ScheduleAccess {

  FloatCalc floatCalc;

  /**
   * Filled by classifyTasks (its alap parameter) with CS_ALAP-constrained tasks found while
   * ordering the backward list; calculateResourceCosts iterates it.
   */
  List<Task> costTasks = null;
  /**
   * Tasks in backward-pass order, built by classifyTasks; backwardPass and calculateLateDates
   * consume it.
   */
  List<Task> backwardTasks = null;
  /**
   * Holds every loaded link, including links that touch a WBS task and so were never attached to
   * either task.
   */
  protected List<Dependency2> dependencies = null;
  /**
   * Tasks in forward-pass order from classifyTasks (its forward parameter); forwardPass and
   * calculateEarlyDates draw from it.
   */
  private List<Task> leveledTasks = null;
  /**
   * Receives the not-started and active tasks (classifyTasks' inProgress parameter);
   * applyTargetDates walks it.
   */
  List<Task> summaryTasks = null;
  /**
   * Receives level-of-effort tasks that are also not started or active (the loe parameter); the
   * iterate*Dates methods loop over it.
   */
  List<Task> lateTasks = null;
  /**
   * Receives the mandatory tasks (the mandatory parameter); the prepare*Pass methods and both
   * passes reset only these tasks.
   */
  List<Task> activeTasks = null;
  /**
   * Receives the summary tasks (the summary parameter); assignTasksToWbs places each one under its
   * WBS node.
   */
  private List<Task> wbsTasks = null;

  private Map<Integer, CalendarData> calendarMap = null;
  /**
   * Tasks whose project is not in projectMap, marked unlinked by loadTasks; they appear in
   * allTasks but never in the passes.
   */
  protected Map<Integer, Task> unscheduledTasks = null;
  private Map<Integer, WbsNode> wbsMap = null;
  protected Map<Integer, Task> taskMap = null;
  protected Map<Integer, ProjectData> projectMap = null;
  private Map<Integer, TaskResource> taskRsrcMap = null;
  /**
   * Union of taskMap and unscheduledTasks, built by initTaskLists; getTask looks ids up here, so
   * it also finds unlinked tasks.
   */
  Map<Integer, Task> allTasks = null;

  protected SCDataFactory factory;

  SchedulerOptions options;
  protected ScheduleSettings scheduleData;

  private Collection<Task> loopTasks = null;
  /**
   * Starts true and is cleared only by endScheduling.
   */
  private boolean scheduling = true;
  private boolean initialized = false;
  private boolean leveling = false;
  private LevelingContext levelingContext = null;
  private Map<Integer, List<ResourceRateData>> resourceRateMap = null;
  private Map<Integer, List<TaskResource>> externalTaskRsrcMap = null;

  /**
   * The three id sets below are created anew by each forwardPass and stay null until it runs, so
   * recordDelay needs a forward pass first.
   */
  private Set<Integer> delayedTaskIds = null;
  private Set<Integer> indirectDelayedIds = null;
  private Set<Integer> affectedTaskIds = null;

  private PrimLogger logger;

  private int scheduleId;
  private boolean canRecalcCost;
  private boolean historical;

  private List<String> warnings = new ArrayList<String>();
  /**
   * Set to the same setting ids that every factory loader receives.
   */
  private int[] flags;

  /**
   * Constructor
   *
   * @param factory fetchers and setters for scheduler data
   * @param scheduleData configuration and data for the scheduling run
   * @throws Exception
   */
  public ScheduleCalculator(SCDataFactory factory, ScheduleSettings scheduleData) throws Exception {

    this.factory = factory;
    this.scheduleData = scheduleData;

    // With no settings, options, floatCalc and dependencies stay null, so every scheduling method
    // would fail on this instance.
    if (scheduleData == null) {
      initialized = false;
      return;
    }

    this.options = factory.loadOptions(scheduleData);
    this.floatCalc = new FloatCalc(this);
    this.dependencies = new ArrayList<Dependency2>();
    initialized = true;

    scheduleId = scheduleData.getScheduleId();
    // Replaces the empty list made at declaration with whatever getWarningList returns;
    // getWarnings joins that list.
    warnings = scheduleData.getWarningList();
    flags = scheduleData.getSettingIds();
    historical = scheduleData.isHistorical();
  }

  public boolean isHistorical() {
    return historical;
  }

  @Override
  public int getScheduleId() {
    return scheduleId;
  }

  /**
   * Indicates if scheduling is occurring
   *
   * @return true if scheduling is occurring
   */
  @Override
  public boolean isScheduling() {
    return scheduling;
  }

  /**
   * Indicates if leveling is occurring
   *
   * @return true if leveling is occurring
   */
  @Override
  public boolean isLeveling() {
    return leveling;
  }

  @Override
  public void setLeveling(boolean isLeveling) {
    this.leveling = isLeveling;

  }

  /**
   * Gets the scheduler's options
   *
   * @return scheduling options
   */
  @Override
  public SchedulerOptions getOptions() {
    return options;
  }

  /**
   * Gets the scheduler's floatCalc
   *
   * @return floatCalc
   */
  @Override
  public FloatCalc getFloatCalc() {
    return floatCalc;
  }

  @Override
  public ScheduleSettings getScheduleSettings() {
    return scheduleData;
  }

  /**
   * Gets the wbsMap
   *
   * @return wbsMap
   */
  @Override
  public Map<Integer, WbsNode> getWbsMap() {
    return wbsMap;
  }

  /**
   * Gets the calendarMap
   *
   * @return calendarMap
   */
  @Override
  public Map<Integer, CalendarData> getCalendarMap() {
    return calendarMap;
  }

  /**
   * Gets the resourceRateMap
   *
   * @return resourceRateMap
   */
  @Override
  public Map<Integer, List<ResourceRateData>> getResourceRateMap() {
    return resourceRateMap;
  }

  /**
   * Gets the projectMap
   *
   * @return projectMap
   */
  @Override
  public Map<Integer, ProjectData> getProjectMap() {
    return projectMap;
  }

  @Override
  public Map<Integer, Task> getTaskMap() {
    return taskMap;
  }

  @Override
  public Map<Integer, TaskResource> getTaskRsrcMap() {
    return taskRsrcMap;
  }

  @Override
  public Map<Integer, List<TaskResource>> getExternalTaskRsrcMap() {
    return externalTaskRsrcMap;
  }

  @Override
  public List<Task> getWbsTasks() {
    return wbsTasks;
  }

  /**
   * Gets the activeTasks
   *
   * @return activeTasks
   */
  @Override
  public List<Task> getActiveTasks() {
    return activeTasks;
  }

  @Override
  public LevelingContext getLevelingContext() {
    return levelingContext;
  }

  /**
   * Loads the projectMap through the data factory
   *
   * @throws Exception if loading fails
   */
  @Override
  public void loadProjects() throws Exception {

    // The 0.75 and 0.5 factors used by the loaders only set the starting capacity; the HashMap
    // grows as entries are added.
    ProjectData[] projects = factory.loadProjects(scheduleData.getSettingIds());
    projectMap = new HashMap<Integer, ProjectData>((int) (projects.length * 0.75));

    for (ProjectData project : projects) {

      // Each project's last recalc date is set to its data date as it is loaded.
      project.setLastRecalcDate(project.getDataDate());
      projectMap.put(project.getProjectId(), project);
    }
  }

  /**
   * Loads the taskMap through the data factory
   *
   * @throws Exception if loading fails
   */
  @Override
  public void loadTasks(boolean forLeveling) throws Exception {

    String[] fields = null;
    GroupSortOrder[] sortOrders = null;

    // Only a leveling load passes priority field names and sort orders to the factory; otherwise
    // both arrays stay null.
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

    TaskData[] tasks = factory.loadTasks(scheduleData.getSettingIds(), forLeveling, fields, sortOrders);
    taskMap = new HashMap<Integer, Task>((int) (tasks.length * .5));
    unscheduledTasks = new HashMap<Integer, Task>((int) (tasks.length * 0.25));

    for (TaskData task : tasks) {

      Task t = new Task(this, task);
      Integer projID = task.getProjectId();

      // Needs loadProjects to have run: a null projectMap throws here, and a task whose project is
      // absent becomes unlinked instead of scheduled.
      if (projectMap.containsKey(projID)) {
        taskMap.put(task.getTaskId(), t);
      } else {
        t.setUnlinked();
        unscheduledTasks.put(task.getTaskId(), t);
      }
    }
  }

  /**
   * Loads the taskRsrcMap through the data factory
   *
   * @throws Exception if loading fails
   */
  @Override
  public void loadTaskRsrcs() throws Exception {

    TaskResourceData[] taskRsrcs = factory.loadTaskRsrcs(scheduleData.getSettingIds());
    taskRsrcMap = new HashMap<Integer, TaskResource>((int) (taskRsrcs.length * .75));

    TaskResource[] proto = new TaskResource[0];
    List<TaskResource> resources = null;
    Integer oldTaskID = null;
    Integer newTaskID = null;

    // Groups consecutive records by task id and hands each run to its task when the id changes.
    // For ids 7, 7, 9 task 7 gets two resources inside the loop and task 9 gets one after it. A
    // task whose records are not adjacent gets setResources once per run.
    for (TaskResourceData taskRsrc : taskRsrcs) {

      TaskResource tr = new TaskResource(this, taskRsrc);
      // getProject returns null when the resource's project was not loaded.
      tr.setProject(getProject(taskRsrc.getProjectId()));

      newTaskID = taskRsrc.getTaskId();
      if (!newTaskID.equals(oldTaskID)) {
        if (oldTaskID != null) {
          Task t = taskMap.get(oldTaskID);
          // Resources of tasks missing from taskMap, such as unlinked ones, stay in taskRsrcMap
          // but attach to no task.
          if (t != null) {
            t.setResources(resources.toArray(proto));
          }
        }
        oldTaskID = newTaskID;
        resources = new ArrayList<TaskResource>();
      }
      resources.add(tr);
      taskRsrcMap.put(taskRsrc.getTaskResourceId(), tr);
    }

    // The final run is never closed inside the loop, so it is attached here.
    if (resources != null && !resources.isEmpty() && oldTaskID != null) {
      Task t = taskMap.get(oldTaskID);
      if (t != null) {
        t.setResources(resources.toArray(proto));
      }
    }
  }

  @Override
  public void loadExternalTaskRsrcs() throws Exception {

    if (!options.isLoadExternalResources()) {
      return;
    }
    // When leveling selected resources only, the resource set is rebuilt from the loaded task
    // resources, so loadTaskRsrcs must run first.
    if (options.isLevelSelectedResources()) {
      options.setResourcesToLevel(collectResourceIds());
    }

    externalTaskRsrcMap = new HashMap<Integer, List<TaskResource>>(options.getResourceIds().size());
    List<TaskResource> taskRsrcList = null;

    for (Integer resId : options.getResourceIds()) {

      TaskResourceData[] taskRsrcs =
          factory.loadExternalTaskRsrcs(resId, options.getExternalFilter(), scheduleData.getSettingIds());
      // A resource with no external records gets no map entry, so lookups for it return null
      // rather than an empty list.
      if (taskRsrcs == null) {
        continue;
      }

      taskRsrcList = new ArrayList<TaskResource>(taskRsrcs.length);
      externalTaskRsrcMap.put(resId, taskRsrcList);

      for (TaskResourceData taskRsrc : taskRsrcs) {

        TaskResource tr = new TaskResource(this, taskRsrc);

        // external task resources are not assigned to a project here
        taskRsrcList.add(tr);
      }
    }
  }

  /**
   * Loads the calendarMap through the data factory
   *
   * @throws Exception if loading fails
   */
  @Override
  public void loadCalendars() throws Exception {

    CalendarData[] calendars = factory.loadCalendars(scheduleData.getSettingIds());
    calendarMap = new HashMap<Integer, CalendarData>((int) (calendars.length * 0.75));

    for (CalendarData calendar : calendars) {
      calendarMap.put(calendar.getCalendarId(), calendar);
    }
  }

  /**
   * Loads the dependencies through the data factory
   *
   * @throws Exception if loading fails
   */
  @Override
  public void loadTaskPreds() throws Exception {

    TaskPredData[] taskPreds = factory.loadTaskPreds(scheduleData.getSettingIds());

    for (TaskPredData taskPred : taskPreds) {

      Task predTask = taskMap.get(taskPred.getPredTaskId());
      Task succTask = taskMap.get(taskPred.getSuccTaskId());

      // A link is left unattached when the predecessor is a TT_WBS task, or else when the
      // successor is; the task on each side only counts a skipped link.
      boolean unusedDependency = false;
      if (predTask != null && predTask.getScheduleTaskData().getTaskType().equals("TT_WBS")) {
        unusedDependency = true;
      } else if (succTask != null && succTask.getScheduleTaskData().getTaskType().equals("TT_WBS")) {
        unusedDependency = true;
      }

      Dependency2 dependency = new Dependency2(this, taskPred.getId(), taskPred.getPredTaskId(), taskPred.getSuccTaskId(),
          taskPred.getPredProjectId(), taskPred.getSuccProjectId(), taskPred.getLag(), taskPred.getType());

      // Each side is attached only when that side's project is loaded and its task exists, so a
      // cross-project link may be known to one task only.
      if (projectMap.containsKey(taskPred.getPredProjectId()) && predTask != null) {
        if (unusedDependency) {
          predTask.skipSuccessorLink();
        } else {
          predTask.addSuccessor(dependency);
        }
      }
      if (projectMap.containsKey(taskPred.getSuccProjectId()) && succTask != null) {
        if (unusedDependency) {
          succTask.skipPredecessorLink();
        } else {
          succTask.addPredecessor(dependency);
        }
      }

      dependencies.add(dependency);
    }
  }

  /**
   * Loads resource rates through the data factory
   *
   * @throws Exception if loading fails
   */
  @Override
  public void loadResourceRates() throws Exception {

    // The rates are loaded for options.getResourceIds(), after optionally narrowing the set as in
    // loadExternalTaskRsrcs.
    if (options.isLevelSelectedResources()) {
      options.setResourcesToLevel(collectResourceIds());
    }

    ResourceRateData[] resourceRates = factory.loadResourceRates(options.getResourceIds());
    // A null result leaves resourceRateMap as it was, null on a first run.
    if (resourceRates == null) {
      return;
    }

    resourceRateMap = new HashMap<Integer, List<ResourceRateData>>(options.getResourceIds().size());
    List<ResourceRateData> rateList = null;

    for (ResourceRateData resourceRate : resourceRates) {

      // Rates are grouped per resource in the order the factory returned them.
      if (!resourceRateMap.containsKey(resourceRate.getResourceId())) {
        resourceRateMap.put(resourceRate.getResourceId(), new ArrayList<ResourceRateData>());
      }
      rateList = resourceRateMap.get(resourceRate.getResourceId());
      rateList.add(resourceRate);
    }
  }

  /**
   * Returns the distinct non-null resource ids of all loaded task resources; needs loadTaskRsrcs
   * to have filled taskRsrcMap.
   */
  private Set<Integer> collectResourceIds() {
    TaskResourceData[] taskRsrcData = new TaskResourceData[taskRsrcMap.size()];
    int i1 = 0;
    for (TaskResource trl : taskRsrcMap.values()) {
      taskRsrcData[i1++] = trl.getData();
    }

    HashSet<Integer> resources = new HashSet<Integer>();

    for (TaskResourceData element : taskRsrcData) {

      Integer rsrcID = element.getResourceId();
      if (rsrcID != null) {
        resources.add(rsrcID);
      }
    }

    Set<Integer> resourcesToLevelOn = new HashSet<Integer>();

    Iterator<Integer> it2 = resources.iterator();
    i1 = 0;
    while (it2.hasNext()) {
      Integer rsrcID = it2.next();
      resourcesToLevelOn.add(rsrcID);
    }
    return resourcesToLevelOn;
  }

  @Override
  public boolean hasWbsTasks() {
    return (wbsTasks != null && !wbsTasks.isEmpty());
  }

  /**
   * Loads the wbsMap through the data factory
   *
   * @throws Exception if loading fails
   */
  @Override
  public void loadProjWbses() throws Exception {

    WbsData[] projWbses = factory.loadProjWbses(scheduleData.getSettingIds());

    // With no WBS rows wbsMap stays null, so assignTasksToWbs would fail if any summary task
    // exists.
    if (projWbses.length > 0) {
      wbsMap = new HashMap<Integer, WbsNode>((int) (projWbses.length * 0.75));

      for (WbsData projWbse : projWbses) {

        WbsNode pw = new WbsNode(this, projWbse);

        wbsMap.put(projWbse.getWbsId(), pw);
      }

      // init runs only after the loop above has put every node in wbsMap.
      Iterator<WbsNode> it = wbsMap.values().iterator();
      while (it.hasNext()) {
        WbsNode pw = it.next();
        pw.init();
      }
    }
  }

  /**
   * Initializes the calculator's task lists
   *
   * @throws PhoenixException if an exception occurs
   */
  @Override
  public void initTaskLists() throws PhoenixException {

    costTasks = new ArrayList<Task>();
    activeTasks = new ArrayList<Task>();
    lateTasks = new ArrayList<Task>();
    wbsTasks = new ArrayList<Task>();
    summaryTasks = new ArrayList<Task>();
    leveledTasks = new ArrayList<Task>();
    backwardTasks = new ArrayList<Task>();

    // If an id were in both maps the unscheduled entry would win, since it is added last.
    allTasks = new HashMap<Integer, Task>((int) ((taskMap.size() + unscheduledTasks.size()) * 0.75));
    allTasks.putAll(taskMap);
    allTasks.putAll(unscheduledTasks);

    // Positional mapping: costTasks gets ALAP tasks, activeTasks mandatory, lateTasks LOE,
    // wbsTasks summary, summaryTasks not-started or active, leveledTasks forward order,
    // backwardTasks backward order.
    classifyTasks(costTasks, activeTasks, lateTasks, wbsTasks, summaryTasks, leveledTasks, backwardTasks);
  }

  @Override
  public void resetFloatCalc() throws PhoenixException {

    floatCalc.reset();
  }

  /**
   * Clears the scheduling flag, then has floatCalc finish before releasing it; floatCalc should
   * not be used after this.
   */
  @Override
  public void endScheduling() throws PhoenixException {

    scheduling = false;
    floatCalc.finish();
    floatCalc.release();
  }

  @Override
  public void calculateEarlyDates() throws PhoenixException {

    // Every project's end date for float is cleared, so calculateFloats below sets it from this
    // run only.
    Iterator<ProjectData> it = projectMap.values().iterator();
    while (it.hasNext()) {
      ProjectData project = it.next();
      project.setEndDateForFloat(null);
    }

    prepareForwardPass();

    // Early dates are computed in the forward order that classifyTasks produced.
    for (Task task : leveledTasks) {
      task.computeEarlyDates(this);
    }

    List<Task> all = new ArrayList<Task>();
    all.addAll(taskMap.values());
    calculateFloats(all);
  }

  enum Boundary {
    start, finish
  }

  enum Direction {
    forward, backward
  }

  /**
   * Orders the ready queue: by path vertex when both tasks have one, then by task code ignoring
   * case, then by task id. Codes "a10" and "A10" tie, so ids 4 and 9 put task 4 first. Because
   * ties end on task id, the TreeSet keeps distinct tasks apart and drops a task that is queued
   * twice.
   */
  class TaskOrderComparator implements Comparator {
    public int compareTasks(Task obj1, Task obj2) {
      try {
        TaskAdapter.PathVertex lpv1 = obj1.getScheduleTaskData().getPathVertex();
        TaskAdapter.PathVertex lpv2 = obj2.getScheduleTaskData().getPathVertex();

        int returnValue = 0;
        if (lpv1 != null && lpv2 != null) {
          returnValue = lpv1.compareTo(lpv2);
        }

        if (returnValue == 0) {
          returnValue = obj1.getScheduleTaskData().getTaskCode().compareToIgnoreCase(obj2.getScheduleTaskData().getTaskCode());
          if (returnValue == 0) {
            returnValue = obj1.getScheduleTaskData().getTaskId().compareTo(obj2.getScheduleTaskData().getTaskId());
          }
        }
        return returnValue;
      } catch (Exception e) {
        e.printStackTrace();
      }
      return 0;
    }

    @Override
    public int compare(Object somethingA, Object somethingB) {
      return compareTasks((Task) somethingA, (Task) somethingB);
    }

  };

  /**
   * Calculates forward dates. Tasks are scheduled one by one, each once all of its queued
   * predecessors have been scheduled.
   *
   * @throws PhoenixException
   */
  @Override
  public void forwardPass() throws PhoenixException {

    Iterator<ProjectData> it = projectMap.values().iterator();
    // With isKeepProjectEnds, end dates for float from an earlier run are kept.
    if (!options.isKeepProjectEnds()) {
      while (it.hasNext()) {
        ProjectData project = it.next();
        project.setEndDateForFloat(null);
      }
    }

    delayedTaskIds = new HashSet<Integer>();
    indirectDelayedIds = new HashSet<Integer>();
    affectedTaskIds = new HashSet<Integer>();

    // Each pass gets a new LevelingContext built on the current state.
    levelingContext = new LevelingContext(this);

    prepareForwardPass();

    for (Task task : activeTasks) {
      task.resetTaskDates();
    }

    Map<Integer, Task> toDoTasks = new HashMap<Integer, Task>(30, 0.75F);
    SortedSet<Task> toDoNextTasks = new TreeSet<Task>(new TaskOrderComparator());

    for (Task task : leveledTasks) {
      toDoTasks.put(task.getScheduleTaskData().getTaskId(), task);
    }

    Task task = null;
    for (Task t2 : toDoTasks.values()) {

      // A task waits while a predecessor is still to be done, except a TK_Complete task, which is
      // queued at once whatever its predecessors.
      if (t2.hasUnscheduledPredecessors(toDoTasks)) {
        if (!(t2.getScheduleTaskData().getStatusCode().equals("TK_Complete"))) {
          continue;
        }
      }
      toDoNextTasks.add(t2);
    }

    while (!toDoTasks.isEmpty()) {
      task = toDoNextTasks.first();
      toDoNextTasks.remove(task);
      toDoTasks.remove(task.getScheduleTaskData().getTaskId());
      task.computeForwardDates(this);
      scheduleNext(Direction.forward, task, toDoTasks, toDoNextTasks);
    }
  }

  /**
   * Calculates backward dates. Tasks are scheduled one by one, in reverse order, each once all of
   * its queued successors have been scheduled.
   *
   * @throws PhoenixException
   */
  @Override
  public void backwardPass() throws PhoenixException {

    levelingContext = new LevelingContext(this);

    prepareBackwardPass();

    for (Task task : activeTasks) {
      task.resetTaskDates();
    }

    Map<Integer, Task> toDoTasks = new HashMap<Integer, Task>(30, 0.75F);
    SortedSet<Task> toDoNextTasks = new TreeSet<Task>(new TaskOrderComparator());

    for (Task task : backwardTasks) {

      toDoTasks.put(task.getScheduleTaskData().getTaskId(), task);
    }

    Task task = null;
    for (Task t2 : toDoTasks.values()) {

      // Mirror of the forward seeding: a task waits for its successors unless it is TK_Complete.
      if (t2.hasUnscheduledSuccessors(toDoTasks)) {
        if (!(t2.getScheduleTaskData().getStatusCode().equals("TK_Complete"))) {
          continue;
        }
      }
      toDoNextTasks.add(t2);
    }

    while (!toDoTasks.isEmpty()) {
      // Takes the highest task in comparator order, so ties break in the reverse of the forward
      // pass order.
      task = toDoNextTasks.last();
      toDoNextTasks.remove(task);
      toDoTasks.remove(task.getScheduleTaskData().getTaskId());
      task.computeBackwardDates(this);
      scheduleNext(Direction.backward, task, toDoTasks, toDoNextTasks);
    }
  }

  private void scheduleNext(Direction direction, Task justScheduledTask, Map<Integer, Task> toDoTasks,
      SortedSet<Task> toDoNextTasks) {

    if (direction == Direction.forward) {

      // forward pass: queue successors that have no unscheduled predecessors left
      Dependency2[] successors = justScheduledTask.getSuccessors();

      for (Dependency2 dlSucc : successors) {

        Task taskSucc = toDoTasks.get(dlSucc.getSuccTaskId());
        if (taskSucc != null) {
          if (!taskSucc.hasUnscheduledPredecessors(toDoTasks)) {
            toDoNextTasks.add(taskSucc);
          }
        }
      }
    } else {

      // backward pass: queue predecessors that have no unscheduled successors left
      Dependency2[] predecessors = justScheduledTask.getPredecessors();

      for (Dependency2 dlPred : predecessors) {

        Task taskPred = toDoTasks.get(dlPred.getPredTaskId());
        if (taskPred != null) {
          if (!taskPred.hasUnscheduledSuccessors(toDoTasks)) {
            toDoNextTasks.add(taskPred);
          }
        }
      }
    }
  }

  @Override
  public void calculateLateDates() throws PhoenixException {

    // Late dates are computed in backwardTasks order, then the LOE list is iterated and every task
    // finalized, in that order.
    prepareBackwardPass();

    for (Task task : backwardTasks) {

      task.computeLateDates(this);
    }

    iterateBackwardDates();

    finalizeTasks();
  }

  public void prepareForwardPass() throws PhoenixException {

    // A null or empty list means initTaskLists has not run or found no mandatory tasks, so there
    // is nothing to clear.
    if (activeTasks == null) {
      return;
    }
    if (activeTasks.isEmpty()) {
      return;
    }

    for (Task task : activeTasks) {

      task.clearForwardState();
    }
  }

  public void prepareBackwardPass() throws PhoenixException {

    if (activeTasks == null) {
      return;
    }
    if (activeTasks.isEmpty()) {
      return;
    }

    for (Task task : activeTasks) {

      task.clearBackwardState();
    }
  }

  /**
   * Sets the early dates of the given tasks and the projects' end dates for float
   */
  @Override
  public void calculateFloats(List<Task> tasks) {

    // Either each project gets its own end date for float,
    // or the latest task end date applies to all projects.
    boolean bUseEachProjectEndDateForFloat = options.isEachProjectEndDateForFloat();
    Date maxTaskEndDate = null;
    List<ProjectData> projList = new ArrayList<ProjectData>();

    for (Task task : tasks) {

      TaskData taskData = task.getScheduleTaskData();
      // Remaining dates become the early dates for every listed task, LOE and WBS tasks included.
      taskData.setEarlyStartDate(taskData.getRestartDate());
      taskData.setEarlyEndDate(taskData.getReendDate());

      // LOE and WBS tasks are not considered when finding the end date for float
      if (!taskData.getTaskType().equals("TT_LOE") && !taskData.getTaskType().equals("TT_WBS")) {
        Date reendDate = taskData.getReendDate();

        // The lookup assumes the task's project is loaded, as it is for any task in taskMap.
        ProjectData project = getProjectMap().get(taskData.getProjectId());

        // Per-project mode compares against the project's scheduled end, not its current end date
        // for float, so with several tasks ending later the value left is the last one in list
        // order.
        if (bUseEachProjectEndDateForFloat) {
          Date projScdEndDate = project.getScheduledEndDate();
          if (reendDate != null && (projScdEndDate == null || reendDate.after(projScdEndDate))) {
            project.setEndDateForFloat(reendDate);
          }
        } else {

          // A project may be added once per task; duplicates only repeat the same assignment
          // below.
          projList.add(project);
          if (reendDate != null && (maxTaskEndDate == null || reendDate.after(maxTaskEndDate))) {
            maxTaskEndDate = reendDate;
          }
        }
      }
      task.finishUpdate();
    }

    // In shared mode every project with a counted task gets the latest remaining end. For tasks
    // ending on the 10th and 12th in two projects, both projects get the 12th; if no task had a
    // remaining end, nothing is set.
    if (!bUseEachProjectEndDateForFloat) {
      if (maxTaskEndDate != null) {
        for (ProjectData project : projList) {
          project.setEndDateForFloat(maxTaskEndDate);
        }
      }
    }
  }

  @Override
  public void finalizeTasks() throws PhoenixException {

    Iterator<Task> it = taskMap.values().iterator();
    while (it.hasNext()) {
      Task task = it.next();
      task.finalizeTask();
    }
  }

  /**
   * A null type accepts every type except TT_LOE and TT_WBS; any other value must match exactly.
   */
  public boolean matchesTaskType(RecalcTaskLogicImpl task, String desiredTaskType) {
    String taskType = task.getTaskData().getTaskType();

    if (desiredTaskType == null) {
      if (("TT_LOE").equals(taskType) || ("TT_WBS").equals(taskType)) {
        return false;
      }
    } else if (!desiredTaskType.equals(taskType)) {
      return false;
    }
    return true;
  }

  @Override
  public void calculateFloats(List<Task> tasks, String taskType) {
    if (tasks == null || tasks.isEmpty()) {

      return;
    }
    // Requires setLogger to have been called, since the progress and error traces use logger.
    long st = System.currentTimeMillis(), et;
    Task task;

    for (int i = 0; i < tasks.size(); i++) {
      try {
        task = tasks.get(i);

        if (!matchesTaskType(task, taskType)) {
          continue;
        }

        task.calculateFreeFloat();
        task.calculateTotalFloat();
        // Timing is logged for indexes 0, 1000, 2000 and so on, and only when the task at that
        // index matched the type.
        if (i % 1000 == 0) {
          et = System.currentTimeMillis();
          logger.trace("FF: & TF: " + i + " > " + (et - st) + " ms");
        }
      }
      catch (Exception e) {
        logger.trace("Exception in calculateFloat", e);
      }
    }
  }

  /**
   * Marks all critical tasks
   */
  @Override
  public void markCriticalTasks() throws PhoenixException {

    // All flags are reset to "N" first, so tasks that no longer qualify lose the mark.
    Iterator<Task> it = taskMap.values().iterator();

    while (it.hasNext()) {
      Task task = it.next();
      task.getScheduleTaskData().setCriticalFlag("N");
    }
    it = taskMap.values().iterator();
    while (it.hasNext()) {
      ProjectData project;
      Task task = it.next();
      project = this.projectMap.get(task.getScheduleTaskData().getProjectId());

      // A task is marked critical only when its target end equals its project's scheduled end to
      // the millisecond.
      if (task.getScheduleTaskData().getTargetEndDate() != null && project.getScheduledEndDate() != null
          && task.getScheduleTaskData().getTargetEndDate().compareTo(project.getScheduledEndDate()) == 0) {
        task.markCritical();
      }
    }
  }

  @Override
  public void calculateCriticalPaths() throws PhoenixException {
    Task t;
    Task keyActivity;
    int maxPaths = -1;

    clearCriticalMarks();

    keyActivity = findKeyActivity();

    Iterator<Task> it;
    Map<Integer, Task> lpTasks = new HashMap<Integer, Task>();
    it = taskMap.values().iterator();
    while (it.hasNext()) {
      t = it.next();
      // Completed tasks are left out unless isIncludeCompleted is set, and only tasks that are not
      // ready forward are considered.
      if (("TK_Complete").equals(t.getScheduleTaskData().getStatusCode()) && !options.isIncludeCompleted()) {
        continue;
      }

      if (!t.isReadyForward()) {
        lpTasks.put(t.getScheduleTaskData().getTaskId(), t);
      }
    }

    // maxPaths stays -1 when paths are not limited; otherwise it is at least 1, so a configured 0
    // becomes 1.
    if (options.isLimitPaths()) {
      maxPaths = Math.max(1, options.getMaxPaths());
    }

    // The second argument is 0 for forward paths and 1 otherwise.
    PathFinder mfpl = new PathFinder(this, options.isForwardPaths() ? 0 : 1, maxPaths);

    // A key activity is used only when it exists in taskMap and is not complete; otherwise paths
    // are found over all selected tasks.
    if (keyActivity != null && !("TK_Complete").equals(keyActivity.getScheduleTaskData().getStatusCode())) {
      mfpl.calculatePathsToKey(lpTasks, keyActivity);
    } else {
      mfpl.calculatePaths(lpTasks);
    }

    mfpl.applyPaths(lpTasks);
  }

  @Override
  public void clearCriticalMarks() {
    for (Task t : taskMap.values()) {
      t.getScheduleTaskData().setLongestPathId((Integer) null);
      t.getScheduleTaskData().setLongestPathOrder(null);
    }
  }

  /**
   * Finds the key activity set in the options
   *
   * @return the key activity, or null if none is set or found
   */
  public Task findKeyActivity() {
    // An id of 0 means no key activity; the search covers taskMap only, so an unlinked task is
    // never found.
    int keyID = options.getKeyActivityId();
    if (keyID == 0) {
      return null;
    }

    Iterator<Task> it;
    it = taskMap.values().iterator();
    while (it.hasNext()) {
      Task t = it.next();
      if (t.getScheduleTaskData().getTaskId().intValue() == keyID) {
        return t;
      }
    }
    return null;
  }

  @Override
  public void calculateResourceCosts(boolean forLeveling) throws PhoenixException {

    // For leveling, tasks whose cost is already calculated are skipped; otherwise every task in
    // the list is recalculated.
    if (forLeveling) {
      for (Task task : costTasks) {
        if (!task.isCostCalculated()) {
          task.calculateCost(this);
        }

      }
    } else {
      for (Task task : costTasks) {
        task.calculateCost(this);
      }

    }
  }

  @Override
  public void iterateForwardDates() throws PhoenixException {

    if (lateTasks == null) {
      return;
    }
    if (lateTasks.isEmpty()) {
      return;
    }
    // At most a constraint cycle will have as many as n elements in it
    int numTasks = lateTasks.size();

    // ensure that remaining dates are recomputed in right sequence if needed.
    for (int todo = 0; todo < numTasks + 4; todo++) {
      boolean datesHaveChanged = false;

      for (Task task : lateTasks) {
        Date oldRestart = task.getScheduleTaskData().getRestartDate();
        Date oldReend = task.getScheduleTaskData().getReendDate();

        if (todo == 0) {
          task.calcForwardDates(true, true);
        } else {
          task.calcForwardDates(false, true);
        }

        if (!datesHaveChanged && (todo > 0)) {
          // A change means a remaining date went from null to a value or to a different instant; a
          // date that becomes null does not count.
          if (oldRestart == null && task.getScheduleTaskData().getRestartDate() != null || oldReend == null
              && task.getScheduleTaskData().getReendDate() != null
              || oldRestart != null && task.getScheduleTaskData().getRestartDate() != null
                  && oldRestart.compareTo(task.getScheduleTaskData().getRestartDate()) != 0
              || oldReend != null && task.getScheduleTaskData().getReendDate() != null
                  && oldReend.compareTo(task.getScheduleTaskData().getReendDate()) != 0) {
            datesHaveChanged = true;
          }
        }
      }
      if (!datesHaveChanged && todo > 0) {
        break; // from for todo
      }
    }
    // Early dates and project float ends are set for the LOE tasks first, then only their TT_LOE
    // floats are computed.
    calculateFloats(lateTasks);
    calculateFloats(lateTasks, "TT_LOE");
  }

  @Override
  public void iterateBackwardDates() throws PhoenixException {

    if (lateTasks == null) {
      return;
    }
    if (lateTasks.isEmpty()) {
      return;
    }
    // At most a constraint cycle will have as many as n elements in it
    int numTasks = lateTasks.size();

    // ensure that remaining dates are recomputed in right sequence if needed.
    for (int todo = 0; todo < numTasks + 4; todo++) {
      boolean datesHaveChanged = false;

      for (Task task : lateTasks) {
        Date oldRestart = task.getScheduleTaskData().getRestartDate();
        Date oldReend = task.getScheduleTaskData().getReendDate();

        // Same round limit and stop test as iterateForwardDates, using calcBackwardDates(true,
        // true) first and calcBackwardDates(true, false) after; the test still compares the
        // remaining dates.
        if (todo == 0) {
          task.calcBackwardDates(true, true);
        } else {
          task.calcBackwardDates(true, false);
        }

        if (!datesHaveChanged && (todo > 0)) {
          if (oldRestart == null && task.getScheduleTaskData().getRestartDate() != null || oldReend == null
              && task.getScheduleTaskData().getReendDate() != null
              || oldRestart != null && task.getScheduleTaskData().getRestartDate() != null
                  && oldRestart.compareTo(task.getScheduleTaskData().getRestartDate()) != 0
              || oldReend != null && task.getScheduleTaskData().getReendDate() != null
                  && oldReend.compareTo(task.getScheduleTaskData().getReendDate()) != 0) {
            datesHaveChanged = true;
          }
        }
      }
      if (!datesHaveChanged && todo > 0) {
        break; // from for todo
      }
    }
  }

  @Override
  public void assignTasksToWbs() throws PhoenixException {

    Iterator<Task> it;
    WbsNode pw;
    it = this.wbsTasks.iterator();
    while (it.hasNext()) {
      Task task = it.next();
      Integer wbsId = task.getScheduleTaskData().getWbsId();

      // Every summary task's WBS id must be in wbsMap; a missing one or a null wbsMap throws.
      pw = wbsMap.get(wbsId);
      pw.addTask(task);
    }
  }

  @Override
  public void applyTargetDates() throws PhoenixException {

    Iterator<Task> it;

    it = summaryTasks.iterator();
    while (it.hasNext()) {
      Task task = it.next();

      // Only not-started tasks change. A "Y" remaining-target link flag copies targets from the
      // remaining dates; otherwise a target start of the 3rd with a restart of the 5th moves the
      // target start to the 5th and recalculates the target.
      if (task.getScheduleTaskData().getStatusCode().equals("TK_NotStart")) {
        ProjectData project = getProjectMap().get(task.getScheduleTaskData().getProjectId());
        if (project.getRemainingTargetLinkFlag().equals("Y")) {
          task.setTaskTargetFromRemain();
        } else {
          Date targetStartDate = task.getScheduleTaskData().getTargetStartDate();
          Date restartDate = task.getScheduleTaskData().getRestartDate();

          if (targetStartDate != null && restartDate != null && targetStartDate.compareTo(restartDate) != 0) {
            task.setTargetStart(restartDate);
            task.recalcTarget();
          }
        }
      }
    }
  }

  @Override
  public void resetCompleteTasks() {

    Iterator<Task> it;

    // Completed tasks are reset in both taskMap and the unlinked tasks.
    if (allTasks == null) {
      return;
    }

    it = allTasks.values().iterator();
    while (it.hasNext()) {

      Task task = it.next();
      if (task.getScheduleTaskData().getStatusCode().equals("TK_Complete")) {
        task.resetCompleteTask();
      }
    }
  }

  @Override
  public void commitChanges() throws Exception {

    Iterator<ProjectData> it;
    ProjectData[] projectData;
    TaskData[] taskData;
    TaskResourceData[] taskRsrcData;
    int i1;
    TaskRsrcAdapter taskRsrcAdapter;
    TaskAdapter taskAdapter;
    int count;

    // Commit Projects
    projectData = new ProjectData[projectMap.size()];
    it = projectMap.values().iterator();
    i1 = 0;
    long commitProjStartTime = System.currentTimeMillis();

    while (it.hasNext()) {
      projectData[i1++] = it.next();
    }
    // Every project is sent, whether changed or not.
    factory.updateProjects(projectData);
    long commitProjEndTime = System.currentTimeMillis();
    logger.debug("commit " + i1 + " projects time: " + (int) (commitProjEndTime - commitProjStartTime)
        + " Milli-secs");

    // Commit Tasks
    taskData = new TaskData[taskMap.size()];
    i1 = 0;
    count = 0;
    long commitTaskStartTime = System.currentTimeMillis();
    // All tasks are sent; isChanged only drives the log count. Each data object must be a
    // TaskAdapter or the cast throws ClassCastException.
    for (Task tl : taskMap.values()) {
      taskData[i1++] = tl.getScheduleTaskData();
      taskAdapter = (TaskAdapter) taskData[i1 - 1];
      if (taskAdapter.isChanged()) {
        logger.debug("task " + taskAdapter.getTaskName() + " changed.");
        count++;
      }
    }
    factory.updateTasks(taskData);
    long commitTaskEndTime = System.currentTimeMillis();
    logger.debug("commit " + count + " tasks time: " + (int) (commitTaskEndTime - commitTaskStartTime) + " Milli-secs");

    // Commit Task Resources
    taskRsrcData = new TaskResourceData[taskRsrcMap.size()];
    i1 = 0;
    count = 0;
    long commitRsrcStartTime = System.currentTimeMillis();
    // Only task resources in taskRsrcMap are written; external ones loaded per resource are not.
    // Each must be a TaskRsrcAdapter.
    for (TaskResource trl : taskRsrcMap.values()) {
      taskRsrcData[i1++] = trl.getData();
      taskRsrcAdapter = (TaskRsrcAdapter) taskRsrcData[i1 - 1];
      if (taskRsrcAdapter.isChanged()) {
        logger.debug("resource " + taskRsrcAdapter.getResourceName() + " changed.");
        count++;
      }
    }
    factory.updateTaskRsrcs(taskRsrcData);
    long commitRsrcEndTime = System.currentTimeMillis();
    logger.debug(
        "commit " + count + " resources time: " + (int) (commitRsrcEndTime - commitRsrcStartTime) + " Milli-secs");

  }

  /**
   * Works on a copy of taskMap so that the lists can be split off by removing entries from the
   * copy without touching taskMap.
   */
  private void classifyTasks(List<Task> alap, List<Task> mandatory, List<Task> loe, List<Task> summary,
      List<Task> inProgress, List<Task> forward, List<Task> backward) throws PhoenixException {
    Map<Integer, Task> toDoForward = new HashMap<Integer, Task>(30, 0.75F);
    toDoForward.putAll(taskMap);
    Iterator<Task> it = toDoForward.values().iterator();
    Task task;
    String statusCode;
    // collect tasks that are not started or active
    while (it.hasNext()) {
      task = it.next();
      statusCode = task.getScheduleTaskData().getStatusCode();
      // The not-started and active tasks are collected before any removal, so summary and
      // mandatory tasks are among them too.
      if (statusCode.equals("TK_NotStart") || statusCode.equals("TK_Active")) {
        inProgress.add(task);
      }
    }

    // isolate summary, mandatory and level-of-effort tasks
    it = toDoForward.values().iterator();
    // Each task goes to at most one of summary, mandatory or LOE, checked in that order; an LOE
    // task that is neither not started nor active stays for the ordering below.
    while (it.hasNext()) {
      task = it.next();
      if (task.isSummary()) {
        summary.add(task);
        it.remove();
        continue;
      }
      if (task.isMandatory()) {
        mandatory.add(task);
        it.remove();
        continue;
      }
      if (task.isLoe() && inProgress.contains(task)) {
        loe.add(task);
        it.remove();
        continue;
      }
    }

    if (options.isIgnoreCompleted()) {
      it = toDoForward.values().iterator();
      while (it.hasNext()) {
        task = it.next();
        if ("TK_Complete".equals(task.getTaskData().getStatusCode())) {
          it.remove();
        }
      }
    }

    // Tasks already ready forward start the list; every remaining task's queued flag is reset
    // first.
    it = toDoForward.values().iterator();
    while (it.hasNext()) {
      task = it.next();
      task.setQueued(false);
      if (task.isReadyForward()) {
        forward.add(task);
        task.setQueued(true);
      }
    }
    // Look for loops
    it = toDoForward.values().iterator();
    // The walk is depth-first with an explicit stack sized to the task count. A chain deeper than
    // that ends with a LoopFoundException carrying the whole stack.
    int stackPtr = 0;
    int stackMaxSize = toDoForward.size();
    Task stack[] = new Task[stackMaxSize];
    while (it.hasNext()) {
      task = it.next();
      if (task.isProcessed()) {
        continue;
      }

      // A task with an empty predecessor range is appended at once.
      if (task.getForwardStart() == task.getForwardEnd()) {
        forward.add(task);
        task.setQueued(true);
        continue;
      }

      boolean resolved = false;
      Task nextTask;
      while (!resolved) {
        boolean tryNextTask = false;
        // Scans the predecessor range from getForwardStart; the first unprocessed predecessor
        // found in the copy is descended into after pushing the current task. advanceForwardRel
        // runs for each predecessor passed over, so a revisited task resumes after them.
        for (int nRel = task.getForwardStart(); nRel < task.getForwardEnd(); nRel++) {

          nextTask = toDoForward.get(task.getPredecessors()[nRel].getPredTaskId());
          if (nextTask != null && !nextTask.isProcessed()) {

            if (stackPtr < stackMaxSize) {
              stack[stackPtr++] = task;
            } else {
              List<Task> loop = Arrays.asList(stack);
              throw new LoopFoundException("scheduling.log.errors.loopfoundforward", loop, "FORWARD");
            }

            task = nextTask;
            tryNextTask = true;
            break; // nRel for
          }
          task.advanceForwardRel();
        }
        // With no unprocessed predecessor left the task is appended, then the walk pops back to
        // the task that led here, so predecessors are appended before their successors.
        if (!tryNextTask) {
          if (!task.isProcessed()) {
            forward.add(task);
            task.setQueued(true);
          }
          if (stackPtr > 0) {
            task = stack[--stackPtr];
            continue;
          }
          resolved = true;
        }
      }
    }

    // The backward order repeats the same steps over successors; the stack array is reused with
    // its pointer reset.
    it = toDoForward.values().iterator();
    stackPtr = 0;
    while (it.hasNext()) {
      task = it.next();
      task.setQueued(false);
      if (task.isReadyForward()) {
        backward.add(task);
        task.setQueued(true);
      }
    }
    // Look for loops

    it = toDoForward.values().iterator();
    while (it.hasNext()) {
      task = it.next();
      if (task.isProcessed()) {
        continue;
      }

      // Tasks appended here or at the end of the walk are also put in the ALAP list when their
      // constraint is CS_ALAP; tasks added by the ready check above are not checked.
      if (task.getBackwardStart() == task.getBackwardEnd()) {
        backward.add(task);
        task.setQueued(true);
        String cstrType = task.getScheduleTaskData().getConstraintType();
        if (cstrType != null && cstrType.equals("CS_ALAP")) {
          alap.add(task);
        }
        continue;
      }

      boolean resolved = false;
      Task nextTask;
      while (!resolved) {
        boolean tryNextTask = false;
        for (int nRel = task.getBackwardStart(); nRel < task.getBackwardEnd(); nRel++) {
          nextTask = toDoForward.get(task.getSuccessors()[nRel].getSuccTaskId());
          if (nextTask != null && !nextTask.isProcessed()) {
            if (stackPtr < stackMaxSize) {
              stack[stackPtr++] = task;
            } else {
              List<Task> loop = Arrays.asList(stack);
              throw new LoopFoundException("scheduling.log.errors.loopfoundbackward", loop, "BACKWARD");
            }

            task = nextTask;
            tryNextTask = true;
            break; // nRel for
          }
          task.advanceBackwardRel();
        }
        if (!tryNextTask) {
          if (!task.isProcessed()) {
            backward.add(task);
            String cstrType = task.getScheduleTaskData().getConstraintType();
            if (cstrType != null && cstrType.equals("CS_ALAP")) {
              alap.add(task);
            }
            task.setQueued(true);
          }
          if (stackPtr > 0) {
            task = stack[--stackPtr];
            continue;
          }
          resolved = true;
        }
      }
    }
  }

  @Override
  public Map<Integer, Task> getAllTasks() {
    return allTasks;
  }

  @Override
  public Map<Integer, Task> getTaskMapForLevel() {
    return this.taskMap;
  }

  @Override
  public Task getTask(Integer taskID) {
    return allTasks.get(taskID);
  }

  @Override
  public CalendarData getCalendar(Integer clndrID) {
    return calendarMap.get(clndrID);
  }

  @Override
  public CalendarData getContinuousCalendar() {
    return factory.getContinuousCalendar();
  }

  @Override
  public List<Task> getLeveledTasks() {
    return leveledTasks;
  }

  @Override
  public ProjectData getProject(Integer projID) {
    return projectMap.get(projID);
  }

  @Override
  public List<Dependency2> getDependencies() {
    return dependencies;
  }

  @Override
  public void setLoopTasks(Collection<Task> loopTasks) {
    this.loopTasks = loopTasks;
  }

  @Override
  public void recordDelay(boolean delayedIndirectly, Integer taskId, Integer predId) {
    // A direct delay is always recorded; an indirect one only when the predecessor is already in
    // either set, so a predecessor must be recorded before its successors.
    if (!delayedIndirectly) {
      delayedTaskIds.add(taskId);
    } else if ((delayedTaskIds.contains(predId)) || (indirectDelayedIds.contains(predId))) {

      indirectDelayedIds.add(taskId);
    }
  }

  @Override
  public void setLogger(PrimLogger log) {
    logger = log;
  }

  @Override
  public Set<Integer> getDelayedTaskIds() {
    return delayedTaskIds;
  }

  @Override
  public Set<Integer> getIndirectDelayedIds() {
    return indirectDelayedIds;
  }

  @Override
  public Set<Integer> getAffectedTaskIds() {
    return affectedTaskIds;
  }

  @Override
  public Collection<Task> getLoopTasks() {
    return loopTasks;
  }

  public interface TaskFilter {
    public boolean accepts(Dependency2 rel);
  }

  @Override
  public String describeTasks(TaskSelector includer) {
    // Records are joined with "_;;_" and fields with "_,,_"; a task in project P1 named Alpha with
    // code A1 and name Dig gives "P1_,,_Alpha_,,_A1_,,_Dig".
    StringBuilder list = new StringBuilder(100);
    String separator = "";
    for (Task tl : taskMap.values()) {
      if (!includer.accepts(tl)) {
        continue;
      }
      list.append(separator);
      TaskData data = tl.getScheduleTaskData();
      list.append(projectMap.get(data.getProjectId()).getProjectCode());
      list.append("_,,_");
      list.append(projectMap.get(data.getProjectId()).getProjectName());
      list.append("_,,_");
      list.append(data.getTaskCode());
      list.append("_,,_");
      list.append(data.getTaskName());
      separator = "_;;_";
    }
    return list.toString();
  }

  @Override
  public String describeTaskResources(TaskResourceSelector includer) {
    // Gives one record per accepted assignment, with the four task fields followed by resource id
    // and resource name; tasks without resources are skipped.
    StringBuilder list = new StringBuilder(100);
    String separator = "";
    {
      for (Task tl : taskMap.values()) {
        TaskResource[] resources = tl.getResources();
        if (resources != null) {
          for (TaskResource trl : tl.getResources()) {
            if (!includer.accepts(trl)) {
              continue;
            }
            list.append(separator);

            TaskData data = tl.getScheduleTaskData();
            list.append(projectMap.get(data.getProjectId()).getProjectCode());
            list.append("_,,_");
            list.append(projectMap.get(data.getProjectId()).getProjectName());
            list.append("_,,_");
            list.append(data.getTaskCode());
            list.append("_,,_");
            list.append(data.getTaskName());
            TaskResourceData trd = trl.getData();
            list.append("_,,_");
            list.append(trd.getResourceId());
            list.append("_,,_");
            list.append(trd.getResourceName());
            separator = "_;;_";
          }
        }
      }
    }
    return (list.toString());
  }

  @Override
  public String getWarnings() {
    // Warnings are joined with "_;;_"; an empty list gives an empty string.
    StringBuilder sb = new StringBuilder();
    String separator = "";
    for (String str : warnings) {

      sb.append(separator).append(str);
      separator = "_;;_";
    }
    return sb.toString();
  }

  @Override
  public int[] getFlags() {
    return flags;
  }

  public void setCanRecalcCost(boolean canRecalcCost) {
    this.canRecalcCost = canRecalcCost;
  }

  public boolean canRecalcCost() {
    return canRecalcCost;
  }
}
