package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.BONotFoundException;
import com.pelsavia.bo.base.BlindPagingParam;
import com.pelsavia.bo.base.BusinessRuleException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.PagingParam;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.base.BOUpdateProcessor;
import com.pelsavia.bo.datacaches.GlobalCache;
import com.pelsavia.bo.datacaches.GlobalCacheContainer;
import com.pelsavia.bo.schema.def.BOCalendarDef;
import com.pelsavia.bo.schema.server.BOCalendar;
import com.pelsavia.bo.schema.server.Resource;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.value.LongString;
import com.pelsavia.common.value.MultipartObjectIdException;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.enm.CalendarType;
import com.pelsavia.infr.blobutils.BlobNode;
import com.pelsavia.infr.blobutils.BlobDocument;
import com.pelsavia.infr.calendar.CalendarDelta;
import com.pelsavia.infr.calendar.CalendarUtil;
import com.pelsavia.infr.calendar.WorkTimeMap;

import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This class defines a rule processor that gets invoked for updates of
 * Calendar objects.
 */
public class BOCalendarUE extends BOUpdateProcessor
{
  /**
   * Constructs an instance of BOCalendarUE.
   *
   * @param pTran The transaction within which this bizrule object operates.
   */
  public BOCalendarUE(PTransaction pTran)
  {
    super(pTran);
  }

  /**
   * Invoked to enforce business rules prior to updating values of a Calendar
   * BusinessObject.
   *
   * @param businessObject The Calendar BusinessObject to be processed.
   */
  @Override
  public List<? extends BusinessObject> performBizRule(BusinessObject businessObject)
    throws PhoenixException
  {
    // A null object is skipped and yields a null list, so no rule below runs.
    BOCalendar cal = (BOCalendar)businessObject;

    List<? extends BusinessObject> calList = null;
    if (null == cal)
      return null;

    // Each check runs only when its own field changed; the list returned comes only from the
    // default flag check and is null when that field is unchanged.
    if (cal.isFieldChanged(7))
      calList = checkDefaultFlag(cal);

    if (cal.isFieldChanged(8))
      checkBaseCalendar(cal);

    if (cal.isFieldChanged(6))
      checkCalendarType(cal);

    if (cal.isFieldChanged(24))
      updateCalendarDeltas(cal);

    if (cal.isFieldChanged(1))
      checkProjectId(cal);

    // If Resource private flag is changed
    if (cal.isFieldChanged(15))
      checkResourcePrivate(cal);

    return calList;

  }

  /**
   * Validates the resource private flag: a resource calendar shared by more
   * than one resource cannot be private, and a non-resource calendar cannot
   * be private at all.
   *
   * @param cal BOCalendar
   * @throws PhoenixException
   */
  private void checkResourcePrivate(BOCalendar cal)
    throws PhoenixException
  {
    // The type read here is the current value, so a type change in the same update decides which
    // branch applies.
    CalendarType type = cal.getCalendarType();
    YesNo isPrivate = cal.getResourcePrivate();
    if (type == CalendarType.RESOURCE)
    {
      if (isPrivate.equals(YesNo.YES))
      {
        PrmBindParam bindParam = new PrmBindParam(4, cal
          .getCalendarId());
        // A page size of 2 is enough to tell one resource from several, so at most two rows are
        // loaded.
        PagingParam param = new BlindPagingParam(
          null, 2, true);

        Resource[] rsrc = (Resource[])(ServerDAOFactory.getInstance()
          .getDAO(Resource.class))
          .load(transaction, "ResourceId,CalendarId",
                "CalendarId = ?", new PrmBindParam[]
                {bindParam}, null, param);
        // Exactly one resource using the calendar is allowed; two or more make the calendar shared
        // and it cannot be private.
        if (rsrc != null && rsrc.length > 1)
        {
          throw new BOFieldException(BOCalendarDef.FLD_ResourcePrivate,
            transaction.getStringLocalizer().getLocalString(
            "err.sharedcalendarasprivate"));
        }
      }
    }
    else
    {
      //Do not set Private flag to true if it is not a resource calendar
      if (YesNo.YES.equals(isPrivate))
      {
        throw new BOFieldException(BOCalendarDef.FLD_ResourcePrivate,
          transaction.getStringLocalizer().getLocalString(
          "err.updateresourceprivate"));
      }
    }

  }

  /**
   * Add the dependents fields to the auto-field managed changed list.
   *
   * @param bo The BusinessObject to be processed.
   * @param fieldSet The current set of field ids for the changed fields.
   */
  @Override
  protected void addExtraFields(BusinessObject bo, Set<String> fieldSet)
    throws PhoenixException
  {
    // Changes to fields 7, 8 or 15 mark CalendarType as changed too, so the type rules are seen
    // with them.
    if (bo.isFieldChanged(7)
      || bo.isFieldChanged(8)
      || bo.isFieldChanged(15))
      fieldSet.add(BOCalendarDef.FLD_CalendarType);

    if (bo.isFieldChanged(6))
    {
      fieldSet.add(BOCalendarDef.FLD_BaseCalendarId);
      fieldSet.add(BOCalendarDef.FLD_ResourcePrivate);
    }

    // A change to field 24 rewrites deltas and the weekly work map, so all three derived fields
    // are marked changed.
    if (bo.isFieldChanged(24))
    {
      fieldSet.add(BOCalendarDef.FLD_CalendarDeltas);
      fieldSet.add(BOCalendarDef.FLD_BaseCalendarDeltas);
      fieldSet.add(BOCalendarDef.FLD_DailyWorkMap);
    }

    if (bo.isFieldChanged(1))
    {
      fieldSet.add(BOCalendarDef.FLD_CalendarType);
    }

    // Calendar Data is always an auto compute field   
    fieldSet.add(BOCalendarDef.FLD_CalendarData);
  }

  /**
   * Validates that the default flag is only set on global calendars and is
   * not cleared from the default global calendar.
   */
  @Deprecated
  private List<? extends BusinessObject> checkDefaultFlag(BOCalendar cal)
    throws PhoenixException
  {
    List<? extends BusinessObject> calList = null;

    // A null original type means the calendar has no stored type yet, as on insert.
    CalendarType oriCalType = (CalendarType)cal
      .getOriginalValue(6);

    CalendarType calType = cal.getCalendarType();

    if (YesNo.YES.compareTo(cal.getDefaultFlag()) == 0)
    {
      if (calType != CalendarType.GLOBAL)
        throw new BusinessRuleException(
          "Default flag only applies to global calendars.");

    }
    else
    {
      // We don't allow no default global calendar
      if ((calType == CalendarType.GLOBAL) && (oriCalType != null))
      {
        YesNo oriDefaultFlag = (YesNo)cal
          .getOriginalValue(7);

        if (YesNo.YES.compareTo(oriDefaultFlag) == 0)
          throw new BusinessRuleException(
            "At least one global calendar must be specified as the default calendar.");
      }
    }

    return calList;

  }

  /**
   * Performs the following operations within the transaction.<br>
   * <ol>
   * <li> If we are setting a global calendar as the default, we clear the
   * default flag on all other global calendar.
   * </ol>
   */
  @Override
  public void performUpdatesWithinTransaction(BusinessObject bo)
    throws PhoenixException
  {
    BOCalendar cal = (BOCalendar)bo;

    // Clear the default flag on other global calendars
    if (cal.isFieldChanged(7)
      && YesNo.YES.equals(cal.getDefaultFlag()))
    {
      // The default flag is made unique by clearing it on every other global calendar in the same
      // transaction as this update.
      String sql = "UPDATE calendar SET default_flag='N' WHERE clndr_type='CA_Base' AND clndr_id <> ?";
      int[] bindParamTypes = new int[]
        {4};
      Object[] bindParams = new Object[]
        {cal.getCalendarId().toInteger()};
      executeSQL(sql, bindParamTypes, bindParams);
    }
  }

  @Override
  public void doPostCommit(BusinessObject bo)
    throws PhoenixException
  {
    // The cache entries are cleared only after commit, so readers never see a cached default or
    // calendar that was rolled back.
    try
    {
      GlobalCache globalCache = GlobalCacheContainer
        .getGlobalCache(transaction.getDBID());

      if (bo.isFieldChanged(7))
        globalCache.clearDefaultCalendar();

      // A calendar whose id has several parts has no single key; the exception is swallowed and
      // the cache is left as is.
      globalCache.clearCalendar(bo.getObjectId().getPrimaryKeyValue());
    }
    catch (MultipartObjectIdException e)
    {//ignore
    }
  }

  /**
   * Validate BaseCalendar and throw BusinessRuleException if
   * <ul>
   * <li>The base calendar is not Global</li>
   * <li>The calendar is Global and base calendar is assigned</li>
   * <ul>
   * @param cal BOCalendar  Calendar being updated
   * @throws PhoenixException
   */
  private void checkBaseCalendar(BOCalendar cal)
    throws PhoenixException
  {
    ObjectId baseId = cal.getBaseCalendarId();
    try
    {
      // A null id or a key of zero or less counts as no base calendar and skips all checks.
      if (!(baseId == null || baseId.getPrimaryKeyValue() <= 0)) 
      {
        CalendarType calType = cal.getCalendarType();

        if (calType == CalendarType.GLOBAL)
          throw new BusinessRuleException(
            "A Global calendar should not have a base calendar!");

        else 
        {
          try
          {
            // If the base calendar row is not found, the check passes silently.
            BOCalendar baseCal = (BOCalendar)ServerDAOFactory.getInstance()
              .getDAO(BOCalendar.class).load(transaction, "CalendarType",
              baseId);

            if (baseCal.getCalendarType() != CalendarType.GLOBAL)
              throw new BusinessRuleException(
                "BaseCalendar should be Global.");

          }
          catch (BONotFoundException e)
          {/*ignore*/}
        }

      }

    }
    catch (MultipartObjectIdException e1)
    {
      throw new PhoenixException(e1.getMessage(), e1);
    }
  }

  /**
   * The calendar type should only be changed from a non-global to a global
   * calendar. When changed to global, the ProjectId and base calendar are
   * cleared.
   *
   * @param cal The BOCalendar being changed.
   *
   * @throws PhoenixException A BusinessRuleException is thrown if the original
   * calendar type is non-null and the current calendar type is different and
   * not GLOBAL. A BusinessRuleException is also thrown if the original
   * calendar type is null and a project calendar is missing the ProjectId, or
   * if a non-resource calendar is flagged as resource private.
   */
  private void checkCalendarType(BOCalendar cal)
    throws PhoenixException
  {
    CalendarType oriCalType = (CalendarType)cal
      .getOriginalValue(6);
    CalendarType calType = cal.getCalendarType();
    if (oriCalType != null)
    {
      // Moving to GLOBAL is the only allowed type change; the project and base calendar are
      // cleared because a global calendar may have neither.
      if (calType != oriCalType)
      {
        if (CalendarType.GLOBAL != calType)
        {
          throw new BusinessRuleException(
            "Only a non-global calendar can be changed into a global one.");
        }
        cal.setProjectId(null);
        cal.setBaseCalendarId((ObjectId)null);
      }
    }
    else if ((CalendarType.PROJECT == calType) &&
      (cal.getProjectId() == null))
    {
      throw new BusinessRuleException(
        "No project ObjectId is set for a project calendar.");
    }

    // This runs for every type change, including on insert, whatever branch above was taken.
    if ((calType != CalendarType.RESOURCE)
      && cal.getResourcePrivate().equals(YesNo.YES))
    {
      //Do not set Private flag to true if it is not a resource calendar
      throw new BusinessRuleException(
        transaction.getStringLocalizer().getLocalString(
        "err.updateresourceprivate"));
    }
  }

  private WorkTimeMap getBaseWorkTimeMap(Map<Integer, CalendarDelta> baseCalendarDeltas,
    Integer dayIndex)
  {
    WorkTimeMap baseworktimeMap = null;
    if (baseCalendarDeltas != null)
    {
      CalendarDelta baseDelta = baseCalendarDeltas.get(dayIndex);
      if (baseDelta != null)
      {
        baseworktimeMap = baseDelta.m_dayWorkMap;
      }
    }
    return baseworktimeMap;
  }

  private boolean isSameWorkTime(WorkTimeMap baseworktimeMap,
    WorkTimeMap dailyWorkTimeMap, WorkTimeMap calendarDeltaWorkTimeMap)
  {
    // A base delta for the day takes precedence over the weekly map; with neither, the delta is
    // never treated as redundant.
    if (baseworktimeMap != null)
    { //if base delta exists, the comparing will be made between them, otherwise it will be made by daily work map value
      return baseworktimeMap.equals(calendarDeltaWorkTimeMap);
    }
    else if (dailyWorkTimeMap != null)
    {
      return dailyWorkTimeMap.equals(calendarDeltaWorkTimeMap);
    }
    return false;
  }

  /**
   * The calendar data will be updated based on the new work map and calendar
   * deltas. During this process the calendar deltas which are same as the work
   * map of same day get removed. This happens when the there is no base
   * calendar delta entry but there is a work time map entry for the same day.
   * 
   * @param cal
   * @throws PhoenixException
   */
  private void updateCalendarDeltas(BOCalendar cal)
    throws PhoenixException
  {
    boolean bDailyWorkMapChanged = false;
    boolean bCalendarDeltasChanged = false;

    // Keys are Integer day of week or Date, and the loops below handle each kind in a separate
    // pass.
    Map<Object, CalendarDelta> updatedCal = cal.getEditedCalendarDelta();
    // Nothing was edited, so there is nothing to update here
    if (updatedCal == null || updatedCal.isEmpty())
    {
      return;
    }

    // defaults to the original 
    Map<Integer, CalendarDelta> oricalendarDeltas = (Map)cal
      .getOriginalValue(18);

    // if it is in import mode and the calendar deltas are changed, then the original 
    // value is the deltas member variable.
    if (oricalendarDeltas == null && importMode
      && cal.isFieldChanged(18))
    {
      oricalendarDeltas = cal.getCalendarDeltas();
    }

    // get all the base deltas first for later compare with the incoming update
    Map<Integer, CalendarDelta> baseCalendarDeltas = (Map)cal
      .getOriginalValue(20);

    // get the orignal 7 workr time maps
    WorkTimeMap oridailyWorkTimeMaps[] = (WorkTimeMap[])(WorkTimeMap[])cal
      .getOriginalValue(22);

    // cache the original deltas for delta inputs comparison so as to 
    // get unchanged delta entries
    Map<Integer, CalendarDelta> calendarDeltas = new HashMap<Integer, CalendarDelta>();
    // Work is done on a copy so the original map is left unchanged.
    if (oricalendarDeltas != null)
    {
      calendarDeltas.putAll(oricalendarDeltas);
    }

    WorkTimeMap dailyWorkTimeMaps[] = new WorkTimeMap[7];

    // At most seven entries are copied, one per weekday; missing days stay null.
    if (oridailyWorkTimeMaps != null && oridailyWorkTimeMaps.length > 0)
    {
      int copiedLength = (oridailyWorkTimeMaps.length > 7)
        ? 7
        : oridailyWorkTimeMaps.length;
      System.arraycopy(oridailyWorkTimeMaps, 0, dailyWorkTimeMaps, 0,
        copiedLength);
    }

    // Check if any of daily worktime map change

    for (Map.Entry<Object, CalendarDelta> entry : updatedCal.entrySet())
    {
      Object key = entry.getKey();
      if (key == null)
      {
        throw new BusinessRuleException(
          "Day index or date is expected but is null in EditedCalendarDelta field");
      }
      if (key instanceof Integer)
      {
        // update weekly work time 
        WorkTimeMap worktimeMap = (WorkTimeMap)entry.getValue();

        if (worktimeMap == null)
          throw new BusinessRuleException(
            "The WorkTimeMap object is null in EditedCalendarDelta field");

        int dayOfWeek = ((Integer)key).intValue();
        // Import mode always overwrites the weekly map, even when the value is equal.
        if (importMode || dailyWorkTimeMaps[dayOfWeek] == null ||
          !dailyWorkTimeMaps[dayOfWeek].equals(worktimeMap))
        {
          dailyWorkTimeMaps[dayOfWeek] = worktimeMap;
          bDailyWorkMapChanged = true;
        }
      }
    }

    /**
     * Need to cleanup the input exceptions that has same day and value as the
     * work time map.
     */
    if (bDailyWorkMapChanged)
    {
      // After the weekly map changes, any stored delta that now matches its day's weekly or base
      // work time is redundant and dropped.
      Iterator<Map.Entry<Integer, CalendarDelta>> it = calendarDeltas.entrySet()
        .iterator();
      for (Map.Entry<Integer, CalendarDelta> entry; it.hasNext(); )
      {
        entry = it.next();
        //the CalendarDelta object
        WorkTimeMap baseworktimeMap = getBaseWorkTimeMap(baseCalendarDeltas,
          entry.getKey());
        // Delta keys are day indexes and are turned into a weekday index to pick the weekly map.
        WorkTimeMap dailyWorkTimeMap = dailyWorkTimeMaps[CalendarUtil
          .getDayOfWeek(entry.getKey().intValue())];
        if (isSameWorkTime(baseworktimeMap, dailyWorkTimeMap, entry.getValue().m_dayWorkMap))
        {
          it.remove();
          bCalendarDeltasChanged = true;
        }
      }
    }

    //need to reconstructed the string array from both weekly work map and deltas
    Iterator<Map.Entry<Object, CalendarDelta>> it = updatedCal.entrySet().iterator();
    for (Map.Entry<Object, CalendarDelta> entry; it.hasNext(); )
    {
      entry = it.next();
      Object key = entry.getKey();
      if (key == null)
      {
        throw new BusinessRuleException(
          "Day index or date is expected but is null in EditedCalendarDelta field");
      }

      if (key instanceof Date)
      {
        // update deltas
        WorkTimeMap worktimeMap = (WorkTimeMap)entry.getValue();

        if (worktimeMap == null)
          throw new BusinessRuleException(
            "The WorkTimeMap object is null in EditedCalendarDelta field");

        java.util.Calendar javaCal = java.util.Calendar.getInstance();
        javaCal.setTime((java.util.Date)key);
        // Any delta for this date is removed first, so each date ends with at most one entry.
        Integer dayIndex = CalendarUtil.getDayIndex(javaCal);

        // Drop any existing delta for this day; it is added again below
        // if still needed
        calendarDeltas.remove(dayIndex);

        WorkTimeMap baseworktimeMap = getBaseWorkTimeMap(baseCalendarDeltas,
          dayIndex);

        /*
         * If Base Calendar delta is null:
         *  - If the work time is same as daily work time map entry, remove the delta entry.
         *  - If not, add a new CalendarDelta with new work time.
         * 
         * Else
         *  - If the work time is same as base calendar delta entry and
         *    Base Calendar is not removed: remove the delta entry. 
         *  - If not, add a new CalendarDelta with new work time.
         */
        if (baseworktimeMap == null)
        {
          // DAY_OF_WEEK runs from Sunday = 1, so subtracting one gives the array index, e.g.
          // Monday 2 gives 1.
          WorkTimeMap dailyWorkTimeMap = dailyWorkTimeMaps[javaCal.get(
            java.util.Calendar.DAY_OF_WEEK) - 1];
          if ((dailyWorkTimeMap == null) || !dailyWorkTimeMap.equals(worktimeMap))
          {
            CalendarDelta delta = new CalendarDelta();
            delta.m_dayWorkMap = worktimeMap;

            calendarDeltas.put(dayIndex, delta);
            bCalendarDeltasChanged = true;
          }
          else
          {
            // Remove here the delta entry from the map if the passed in value is the
            // same as the daily work time map
            it.remove();
            bCalendarDeltasChanged = true;
          }
        }
        else if (isBaseCalendarRemoved(cal) || !baseworktimeMap.equals(worktimeMap))
        {
          CalendarDelta delta = new CalendarDelta();
          delta.m_dayWorkMap = worktimeMap;

          calendarDeltas.put(dayIndex, delta);
          bCalendarDeltasChanged = true;
        }
        else
        {
          it.remove();
          bCalendarDeltasChanged = true;
        }
      }
    }

    // format the string array, use the original string array first for update
    //need to reconstructed the string array from both weekly work map and deltas
    if (bDailyWorkMapChanged || bCalendarDeltasChanged)
    {
      updateCalendarData(cal, bDailyWorkMapChanged, dailyWorkTimeMaps,
        bCalendarDeltasChanged, calendarDeltas);
    }
  }

  /**
   * Whether base calendar is removed.
   * @param cal
   * @return boolean
   * @throws PhoenixException
   */
  private boolean isBaseCalendarRemoved(BOCalendar cal)
    throws PhoenixException
  {
    // Removed means the field changed, the new value is null and the old one was not.
    return cal.isFieldChanged(8)
      && null == cal.getValue("BaseCalendarId") &&
      null != cal.getOriginalValue("BaseCalendarId");
  }

  /**
   * Writes new daily work time and calendar deltas into the calendar data.
   * @param cal
   * @param bDailyWorkMapChanged
   * @param dailyWorkTimeMaps
   * @param bCalendarDeltasChanged
   * @param calendarDeltas
   * @throws PhoenixException
   */
  private void updateCalendarData(BOCalendar cal,
    boolean bDailyWorkMapChanged, WorkTimeMap[] dailyWorkTimeMaps,
    boolean bCalendarDeltasChanged,
    Map<Integer, CalendarDelta> calendarDeltas)
    throws PhoenixException
  {
    String sCalendarDataOriginalValue = null;
    // A pending value of field 17 wins over the stored one, so earlier edits in the same update
    // are kept.
    if (cal.isFieldChanged(17))
    {
      sCalendarDataOriginalValue = cal.getValue(17).toString();
    }
    else
    {
      sCalendarDataOriginalValue = (String)cal
        .getOriginalValue(17);
    }

    if (StrUtil.isEmpty(sCalendarDataOriginalValue))
    {
      // An empty value is replaced by an empty calendar document so the nodes can be created.
      sCalendarDataOriginalValue = "(0||CalendarData()())";
    }
    // Only the nodes whose flag is set are rewritten; the rest of the document is kept as is.
    BlobDocument bpl = new BlobDocument(sCalendarDataOriginalValue);

    if (bDailyWorkMapChanged)
    {
      BlobNode weekNode = bpl.findNode(CalendarData_DaysOfWeek);
      if (weekNode == null)
      {
        weekNode = bpl.createNode(CalendarData_DaysOfWeek);
      }
      writeDaysOfWeek(weekNode, dailyWorkTimeMaps);
    }

    if (bCalendarDeltasChanged)
    {
      BlobNode exceptionsNode = bpl.findNode(CalendarData_Exceptions);
      if (exceptionsNode == null)
      {
        exceptionsNode = bpl.createNode(CalendarData_Exceptions);
      }
      writeExceptions(exceptionsNode, calendarDeltas);
    }

    String strNew = bpl.toText();
    cal.setCalendarData(new LongString(strNew));
  }

  private void writeDaysOfWeek(BlobNode weekNode, WorkTimeMap[] workTimeMaps)
  {
    // The node is rebuilt from scratch, and days with no map are left out.
    weekNode.clearChildren();
    for (int i = 0; i < 7; i++)
    {
      if (workTimeMaps[i] != null)
      {
        BlobNode newDayOfWeekNode = new BlobNode();
        newDayOfWeekNode.setName(Integer.toString(i + 1)); //units of days off week start with Sunday = 1
        CalendarUtil.getWorkTimeNodes(newDayOfWeekNode, workTimeMaps[i]
                                      .getTimeMap());
        weekNode.addChild(newDayOfWeekNode);
      }
    }
  }

  private void writeExceptions(BlobNode exceptionsNode,
    Map<Integer, CalendarDelta> calendarDeltas)
  {
    // A null map writes an empty exceptions node.
    if (calendarDeltas == null)
    {
      calendarDeltas = new HashMap<Integer, CalendarDelta>();
    }
    exceptionsNode.clearChildren();

    int iCount = 0;
    // append exceptions to end.
    Iterator<Map.Entry<Integer, CalendarDelta>> itEx = calendarDeltas.entrySet()
      .iterator();
    for (Map.Entry<Integer, CalendarDelta> entry; itEx.hasNext(); )
    {
      entry = itEx.next();
      Integer day = entry.getKey(); // the day attribute contains the day index
      WorkTimeMap worktimeMap = entry.getValue().m_dayWorkMap;
      long lWorkTime = worktimeMap.getTimeMap();

      BlobNode newExceptionNode = new BlobNode();
      // Children are numbered from 0 in map order, and the day index goes in property d.
      newExceptionNode.setName(Integer.toString(iCount++));
      newExceptionNode.setProperty("d", day.toString());

      // write out the work time only for days that have any
      if (lWorkTime != 0L)
        CalendarUtil.getWorkTimeNodes(newExceptionNode, lWorkTime);

      exceptionsNode.addChild(newExceptionNode);
    }
  }

  /**
   * The ProjectId is initialized on insert if the CalendarType is CT_Project.
   * Alternatively the insert is disallowed if the CalendarType is a non project
   * type and the ProjectId is initialized.
   *
   * @param cal The BOCalendar being changed.
   *
   * @throws PhoenixException A BusinessRuleException is thrown if the ProjectId
   * is uninitialized for a project calendar. A BusinessRuleException
   * is also thrown if the CalendarType is a non-project type and the ProjectId is
   * initialized, or if the ProjectId of an existing calendar is changed.
   */
  private void checkProjectId(BOCalendar cal)
    throws PhoenixException
  {
    CalendarType oriCalType = (CalendarType)cal
      .getOriginalValue(6);

    // With no original type, the project id must match the type: required for project calendars,
    // forbidden for others.
    if (oriCalType == null)
    {
      if (CalendarType.PROJECT != cal.getCalendarType())
      {
        if (cal.getProjectId() != null)
        {
          throw new BusinessRuleException(
            "Cannot set the project ObjectId for a non-project calendar.");
        }
      }
      else if (cal.getProjectId() == null)
      {
        throw new BusinessRuleException(
          "No project ObjectId is set for a project calendar.");
      }
    }
    else if ((CalendarType.PROJECT == cal.getCalendarType()) ||
      (cal.getProjectId() != null))
    {
      throw new BusinessRuleException(
        "Cannot change the Project ObjectId of a calendar.");
    }

  }

  public static final String CalendarData_DaysOfWeek = "/CalendarData/DaysOfWeek";
  public static final String CalendarData_Exceptions = "/CalendarData/Exceptions";
}
