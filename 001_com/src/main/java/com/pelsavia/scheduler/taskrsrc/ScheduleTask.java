/*
 * Loads scheduling tasks from the task table into ScheduleTask objects, computes optional per-task
 * sort keys for leveling, and writes changed tasks back. loadTasks reads every task of the
 * requested projects, then the tasks in other projects linked to them through taskpred, and builds
 * each one from a single result row. When leveling, applySortFields adds one sort value per task
 * for each requested field, in field order; the values come from UDF values, activity codes,
 * project priority or the task's own columns. saveTasks sends one batched update per changed task
 * inside a single transaction.
 */
package com.pelsavia.scheduler.taskrsrc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.ProjectDef;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.ActivityStatus;
import com.pelsavia.enm.GroupSortOrder;
import com.pelsavia.enm.UDFDataType;
import com.pelsavia.infr.db.DBCloserUtils;
import com.pelsavia.infr.db.DatabaseInfo;
import com.pelsavia.scheduler.NullableSqlAccess;
import com.pelsavia.scheduler.assignment.ActivityData;
import com.pelsavia.scheduler.inf.TaskData;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.sql.DataSource;

public final class ScheduleTask extends ActivityData {
  /**
   * Maps priority_type strings to a numeric rank, where a smaller number means a higher priority:
   * PT_Top ranks 1 and PT_Lowest ranks 5. A priority type not listed here has no rank.
   */
  private static final Map<String, Integer> priorityRanks;
  
  static {
    priorityRanks = new HashMap<>();
    priorityRanks.put("PT_Top", 1);
    priorityRanks.put("PT_High", 2);
    priorityRanks.put("PT_Normal", 3);
    priorityRanks.put("PT_Low", 4);
    priorityRanks.put("PT_Lowest", 5);
  }
  
  /**
   * Builds a task from the current row of a result set whose columns follow the select list in
   * loadTasks; both queries there use the same 50 columns in the same order, so any column added
   * to them must be added here at the same position. The leveling flag decides whether the task
   * can hold sort values.
   */
  private ScheduleTask(ResultSet rs, boolean leveling) throws SQLException {
//    task_id, proj_id, wbs_id, clndr_id, task_type, task_code, task_name, status_code,

    if (leveling) {
      // Only leveling tasks get a PriorityValues holder, so applySortFields must only ever receive
      // tasks built with leveling true.
      priorityValues = new ActivityData.PriorityValues();
    }
    // Plain getInt returns 0 for SQL NULL, so task, project and calendar ids read as 0 when null;
    // columns that may be null and must stay distinct from 0 are read through NullableSqlAccess
    // instead.
    taskId = rs.getInt(1);
    projectId = rs.getInt(2);
    wbsId = NullableSqlAccess.getNullableInt(rs, 3);
    calendarId = rs.getInt(4);
    taskType = rs.getString(5);
    taskCode2 = rs.getString(6);
    taskName2 = rs.getString(7);
    statusCode = rs.getString(8);
    
// cstr_type, cstr_type2, cstr_date, cstr_date2,
    constraintType3 = rs.getString(9);
    constraintType2 = rs.getString(10);
    constraintDate = NullableSqlAccess.getNullableDate(rs, 11);
    constraintDate2 = NullableSqlAccess.getNullableDate(rs, 12);
    
//    external_early_start_date, external_late_end_date, remain_drtn_hr_cnt,
    externalEarlyStart = NullableSqlAccess.getNullableDate(rs, 13);
    externalLateEnd = NullableSqlAccess.getNullableDate(rs, 14);
    remainingDuration = NullableSqlAccess.getNullableDouble(rs, 15);
    
//    act_start_date, act_end_date, restart_date, reend_date, expect_end_date,
    actualStart = NullableSqlAccess.getNullableDate(rs, 16);
    actualEnd = NullableSqlAccess.getNullableDate(rs, 17);
    restartDate = NullableSqlAccess.getNullableDate(rs, 18);
    reendDate = NullableSqlAccess.getNullableDate(rs, 19);
    expectedEnd = NullableSqlAccess.getNullableDate(rs, 20);
    
// remain_work_qty, remain_equip_qty, duration_type,
    remainingWork = NullableSqlAccess.getNullableDouble(rs, 21);
    remainingEquip = NullableSqlAccess.getNullableDouble(rs, 22);
    durationType = rs.getString(23);
    
// total_float_hr_cnt, free_float_hr_cnt,
    totalFloat = NullableSqlAccess.getNullableDouble(rs, 24);
    freeFloat = NullableSqlAccess.getNullableDouble(rs, 25);
    
// target_start_date, target_end_date, target_drtn_hr_cnt, target_work_qty, target_equip_qty,
    targetStart = NullableSqlAccess.getNullableDate(rs, 26);
    targetEnd = NullableSqlAccess.getNullableDate(rs, 27);
    targetDuration = NullableSqlAccess.getNullableDouble(rs, 28);
    targetWork = NullableSqlAccess.getNullableDouble(rs, 29);
    targetEquip = NullableSqlAccess.getNullableDouble(rs, 30);
    
    // act_work_qty, act_equip_qty, act_this_per_work_qty, act_this_per_equip_qty,
    actualWork = NullableSqlAccess.getNullableDouble(rs, 31);
    actualEquip = NullableSqlAccess.getNullableDouble(rs, 32);
    actualThisPeriodWork = NullableSqlAccess.getNullableDouble(rs, 33);
    actualThisPeriodEquip = NullableSqlAccess.getNullableDouble(rs, 34);
    
    // review_end_date, review_type,
    reviewEnd = NullableSqlAccess.getNullableDate(rs, 35);
    reviewType = rs.getString(36);
    
    // phys_complete_pct,
    physicalPercentComplete = NullableSqlAccess.getNullableDouble(rs, 37);
    
    // rem_late_start_date, rem_late_end_date, early_start_date, early_end_date,
    // late_start_date, late_end_date,
    remainingLateStart = NullableSqlAccess.getNullableDate(rs, 38);
    remainingLateEnd = NullableSqlAccess.getNullableDate(rs, 39);
    earlyStart = NullableSqlAccess.getNullableDate(rs, 40);
    earlyEnd = NullableSqlAccess.getNullableDate(rs, 41);
    lateStart = NullableSqlAccess.getNullableDate(rs, 42);
    lateEnd = NullableSqlAccess.getNullableDate(rs, 43);

    // driving_path_flag, complete_pct_type, suspend_date, resume_date,
    drivingPathFlag = rs.getString(44);
    completePctType = rs.getString(45);
    suspendDate = NullableSqlAccess.getNullableDate(rs, 46);
    resumeDate = NullableSqlAccess.getNullableDate(rs, 47);
    
    // float_path, float_path_order, priority_type
    floatPath = NullableSqlAccess.getNullableInt(rs, 48);
    floatPathOrder = NullableSqlAccess.getNullableInt(rs, 49);
    priorityType = rs.getString(50);

    // Copies each value just loaded into a second inherited field, so the values read from the
    // database stay on hand next to the working fields that scheduling may change.
    spareInt3 = taskId;
    spareInt2 = projectId;
    spareInt4 = wbsId;
    spareInt1 = calendarId;
    origTaskType = taskType;
    
    spareString6 = taskCode2;
    spareString5 = taskName2;
    origStatusCode = statusCode;
    
    origTaskCode = constraintType3;
    spareString2 = constraintType2;
    origBaseStartDate = constraintDate;
    spareDate1 = constraintDate2;
    spareDate2 = externalEarlyStart;
    spareDate3 = externalLateEnd;
    origRemainDrtnHrCnt = remainingDuration;
    origActStartDate = actualStart;
    origActEndDate = actualEnd;
    origRestartDate = restartDate;
    origReendDate = reendDate;
    origExpectEndDate = expectedEnd;
    origRemainWorkQty = remainingWork;
    origRemainEquipQty = remainingEquip;
    spareString3 = durationType;
    origTotalFloatHrCnt = totalFloat;
    origFreeFloatHrCnt = freeFloat;
    origTargetStartDate = targetStart;
    origTargetEndDate = targetEnd;
    origTargetDrtnHrCnt = targetDuration;
    origTargetWorkQty = targetWork;
    origTargetEquipQty = targetEquip;
    origActWorkQty = actualWork;
    origActEquipQty = actualEquip;
    origActThisPerWorkQty = actualThisPeriodWork;
    origActThisPerEquipQty = actualThisPeriodEquip;
    origReviewEndDate = reviewEnd;
    origReviewType = reviewType;
    origPhysCompletePct = physicalPercentComplete;
    origRemLateStartDate = remainingLateStart;
    origRemLateEndDate = remainingLateEnd;
    origEarlyStartDate = earlyStart;
    origEarlyEndDate = earlyEnd;
    origLateStartDate = lateStart;
    origLateEndDate = lateEnd;
    origDataPointFlag = drivingPathFlag;
    spareString1 = completePctType;
    spareDate5 = suspendDate;
    spareDate4 = resumeDate;
    origFPath = floatPath;
    origFpOrder = floatPathOrder;
  }
  
  /**
   * Loads every task of the given projects, then the tasks in other projects linked to them by a
   * predecessor relation in either direction. Each task is loaded once, even when linked to
   * several of the given projects. Sort values are attached only when leveling.
   */
  static TaskData[] loadTasks(DataSource ds, int [] projIDs, boolean forLeveling, String[] fields,
                              GroupSortOrder[] sortOrder) throws SQLException, PhoenixException {
    Connection c = null;
    PreparedStatement ps = null;
    ResultSet rs = null;
    List<ScheduleTask> tasks = new ArrayList<>();
    // Ids of every task added so far, shared by both passes so the second pass can tell whether a
    // linked task is already in the list.
    Set<Integer> loadedTaskIds = new HashSet<>();
    try {
      c = ds.getConnection();
      // Do two passes, first for each select for a single project, for the second select
      // only external predecessors and successors.
      ps = c.prepareStatement("select t.task_id, t.proj_id, t.wbs_id, t.clndr_id, t.task_type, " +
          "t.task_code, t.task_name, t.status_code, " +
          "t.cstr_type, t.cstr_type2, t.cstr_date, t.cstr_date2, " +
          "t.external_early_start_date, t.external_late_end_date, " +
          "t.remain_drtn_hr_cnt, " +
          "t.act_start_date, t.act_end_date, t.restart_date, t.reend_date, t.expect_end_date, " +
          "t.remain_work_qty, t.remain_equip_qty, t.duration_type, " +
          "t.total_float_hr_cnt, t.free_float_hr_cnt, " +
          "t.target_start_date, t.target_end_date, t.target_drtn_hr_cnt, t.target_work_qty, t.target_equip_qty, " +
          "t.act_work_qty, t.act_equip_qty, t.act_this_per_work_qty, t.act_this_per_equip_qty, " +
          "t.review_end_date, t.review_type, " +
          "t.phys_complete_pct, " +
          "t.rem_late_start_date, t.rem_late_end_date, t.early_start_date, t.early_end_date, " +
          "t.late_start_date, t.late_end_date, " +
          "t.driving_path_flag, t.complete_pct_type, t.suspend_date, t.resume_date, " +
          "t.float_path, t.float_path_order, t.priority_type from task t " +
          "where (t.proj_id = ?)");
      // First pass: one query per project id. A task row has a single proj_id, so this pass loads
      // each task at most once as long as projIDs has no repeated id.
      for (int projID : projIDs) {
        ps.setInt(1, projID);
        rs = ps.executeQuery();
        while (rs.next()) {
          ScheduleTask task = new ScheduleTask(rs, forLeveling);
          loadedTaskIds.add(task.taskId);
          tasks.add(task);
        }
        // Setting rs to null after closing it leaves the finally block only a result set that is
        // still open, if a later query fails.
        rs.close();
        rs = null;
      }
      // The first statement is closed before ps is pointed at the second, because otherwise the
      // finally block would only close the second one.
      ps.close();
      ps = null;
      // Second pass: loads tasks of other projects that are predecessors of a task in the given
      // project, together with tasks of other projects that have a predecessor in it, so the
      // scheduler sees links that cross project boundaries.
      ps = c.prepareStatement("select t.task_id, t.proj_id, t.wbs_id, t.clndr_id, t.task_type, " +
          "t.task_code, t.task_name, t.status_code, " +
          "t.cstr_type, t.cstr_type2, t.cstr_date, t.cstr_date2, " +
          "t.external_early_start_date, t.external_late_end_date, " +
          "t.remain_drtn_hr_cnt, " +
          "t.act_start_date, t.act_end_date, t.restart_date, t.reend_date, t.expect_end_date, " +
          "t.remain_work_qty, t.remain_equip_qty, t.duration_type, " +
          "t.total_float_hr_cnt, t.free_float_hr_cnt, " +
          "t.target_start_date, t.target_end_date, t.target_drtn_hr_cnt, t.target_work_qty, t.target_equip_qty, " +
          "t.act_work_qty, t.act_equip_qty, t.act_this_per_work_qty, t.act_this_per_equip_qty, " +
          "t.review_end_date, t.review_type, " +
          "t.phys_complete_pct, " +
          "t.rem_late_start_date, t.rem_late_end_date, t.early_start_date, t.early_end_date, " +
          "t.late_start_date, t.late_end_date, " +
          "t.driving_path_flag, t.complete_pct_type, t.suspend_date, t.resume_date, " +
          "t.float_path, t.float_path_order, t.priority_type from task t " +
          "where t.task_id in ((select distinct pred_task_id from taskpred " +
          "where (pred_proj_id != ?) and (proj_id = ?)) UNION " +
          "(select distinct task_id from taskpred where (proj_id != ?) and (pred_proj_id = ?)))");
      // All four placeholders take the same project id: two for the predecessor side of the union
      // and two for the successor side.
      for (int projID : projIDs) {
        ps.setInt(1, projID);
        ps.setInt(2, projID);
        ps.setInt(3, projID);
        ps.setInt(4, projID);
        rs = ps.executeQuery();
        while (rs.next()) {
          ScheduleTask task = new ScheduleTask(rs, forLeveling);
          // Set.add returns false for an id already loaded, so duplicates are dropped. For
          // example, with projects 10 and 20 linked to each other, the query for project 10
          // returns tasks of project 20 that were already read in the first pass, and those tasks
          // are skipped.
          if (loadedTaskIds.add(task.taskId)) {
            tasks.add(task);
          }
        }
        rs.close();
        rs = null;
      }
      
      if (forLeveling) {
        // Uses the same open connection, which the finally block here closes.
        applySortFields(ds, c, projIDs, fields, sortOrder, tasks);
      }
      
      // The array keeps load order: first the tasks of the given projects in the order of projIDs,
      // then the external linked tasks in the order they were first found.
      return tasks.toArray(new TaskData[tasks.size()]);
    } finally {
      DBCloserUtils.close(rs);
      DBCloserUtils.close(ps);
      DBCloserUtils.close(c);
    }
  }
  
  /**
   * Adds one sort value to each task for every entry in fields, in the order of fields. Each field
   * name is either UDF_ followed by a UDF type name, ACTVCODE_ followed by an activity code type
   * name, priority_num, or one of the task column names handled below. Every task must have been
   * built for leveling.
   */
  static void applySortFields(DataSource ds, Connection c, int[] projIDs, String[] fields,
      GroupSortOrder[] sortOrder, List<ScheduleTask> tasks) throws SQLException, PhoenixException {
    // With no fields, the tasks get no sort values at all.
    if (fields == null) {
      return;
    }
    
    for (int i = 0; i < fields.length; i++) {
      String priorityField = fields[i];
      // sortOrder is read in parallel with fields, so it must be at least as long as fields, or
      // this line throws ArrayIndexOutOfBoundsException.
      GroupSortOrder currSortOrder = sortOrder[i];
      
      // UDF fields: a task with no stored UDF value gets null, so every task gets exactly one
      // value for this field.
      if (priorityField.startsWith("UDF_")) {
        String udfTypeName = priorityField.substring("UDF_".length());
        
        // The UDF and activity code lookups use the caller's open connection and do not close it.
        Map<Integer, Object> taskIDToValue = loadUdfValues(c, projIDs, udfTypeName);
        for (ScheduleTask task : tasks) {
          if (taskIDToValue.containsKey(task.taskId)) {
            task.priorityValues.addValue(taskIDToValue.get(task.taskId), currSortOrder);
          } else {
            task.priorityValues.addValue(null, currSortOrder);
          }
        }
      } else if (priorityField.startsWith("ACTVCODE_")) {
        String actvCodeTypeName = priorityField.substring("ACTVCODE_".length());
        
        // The activity code lookup returns either a hierarchy rank or a full code name per task,
        // depending on currSortOrder.
        Map<Integer, Object> taskIDToValue = loadActivityCodeValues(c, projIDs, actvCodeTypeName, currSortOrder);
        if (taskIDToValue.size() > 0) {
          for (ScheduleTask task : tasks) {
            if (taskIDToValue.containsKey(task.taskId)) {
                task.priorityValues.addValue(taskIDToValue.get(task.taskId), currSortOrder);
            } else {
              task.priorityValues.addValue(null, currSortOrder);
            }
          }
        }
      } else if (priorityField.equals("priority_num")) {
        // Project priority is read through a separate transaction built from the data source, not
        // through the open connection.
        Map<Integer, Object> projectIDToValue = loadProjectField(ds, projIDs, ProjectDef.FLD_ProjectPriority);

        for (ScheduleTask task : tasks) {
          // A task whose project is missing from the map gets null; a task in a linked project
          // outside projIDs is one such case, because only projIDs are loaded.
          Integer projectPriorityNumber = (Integer) projectIDToValue.get(task.projectId);
          task.priorityValues.addValue(projectPriorityNumber, currSortOrder);
        }
      } else {
        // Plain task fields: the value comes from the task's own loaded columns. A field name that
        // matches none of these branches adds nothing for any task.
        for (ScheduleTask task : tasks) {
          if (priorityField.equals("task_code")) {
            task.priorityValues.addValue(task.taskCode2, currSortOrder);
          } else if (priorityField.equals("priority_type")) {
            // Sorts by rank instead of by the raw string, so PT_High (2) comes before PT_Normal
            // (3) in ascending order.
            Integer pt = priorityRanks.get(task.priorityType);
            if (pt != null) {
              task.priorityValues.addValue(pt, currSortOrder);
            }
          } else if (priorityField.equals("status_code")) {
            // The ActivityStatus ordinal is used as the sort value, so the order of the enum
            // constants decides the order of statuses; tasks whose status maps to
            // ActivityStatus.NULL get no value.
            ActivityStatus sc = ActivityStatus.getActivityStatus(task.statusCode);
            if (sc != ActivityStatus.NULL) {
              task.priorityValues.addValue(sc.ordinal(), currSortOrder);
            }
          } else if (priorityField.equals("early_end_date")) {
            task.priorityValues.addValue(task.earlyEnd, currSortOrder);
          } else if (priorityField.equals("early_start_date")) {
            task.priorityValues.addValue(task.earlyStart, currSortOrder);
          } else if (priorityField.equals("free_float_hr_cnt")) {
            task.priorityValues.addValue(task.freeFloat, currSortOrder);
          } else if (priorityField.equals("late_end_date")) {
            task.priorityValues.addValue(task.lateEnd, currSortOrder);
          } else if (priorityField.equals("late_start_date")) {
            task.priorityValues.addValue(task.lateStart, currSortOrder);
          } else if (priorityField.equals("target_drtn_hr_cnt")) {
            task.priorityValues.addValue(task.targetDuration, currSortOrder);
          } else if (priorityField.equals("target_end_date")) {
            task.priorityValues.addValue(task.targetEnd, currSortOrder);
          } else if (priorityField.equals("target_start_date")) {
            task.priorityValues.addValue(task.targetStart, currSortOrder);
          } else if (priorityField.equals("remain_drtn_hr_cnt")) {
            task.priorityValues.addValue(task.remainingDuration, currSortOrder);
          } else if (priorityField.equals("total_float_hr_cnt")) {
            task.priorityValues.addValue(task.totalFloat, currSortOrder);
          }
        }
      }
    }
  }
  
  /**
   * Returns a map from task id to the value of the named task UDF, across all given projects. The
   * Java type of each value follows the UDF's logical data type: Date for start and end dates,
   * Integer for integers and code ids, Double for numbers and costs, String for text.
   */
  private static Map<Integer, Object> loadUdfValues(Connection c, int[] projIDs, String udfTypeName) throws SQLException {
    PreparedStatement ps = null;
    ResultSet rs = null;
    
    Map<Integer, Object> taskIdToUDFValue = new HashMap<>();
    try {
      // The name must match exactly one UDF type defined for the task table; the table name is
      // compared in lower case.
      ps = c.prepareStatement("select u.udf_type_id, u.logical_data_type from udftype u where u.udf_type_name = ? and lower(u.table_name) = 'task'");
      ps.setString(1, udfTypeName);
      rs = ps.executeQuery();
      int udfTypeId = 0;
      int recordCount = 0;
      String logicalDataType = null;
      while (rs.next()) {
        udfTypeId = rs.getInt(1);
        logicalDataType = rs.getString(2);
        recordCount++;
      }
      // When no type or more than one type matches, a SQLException with no message is thrown. It
      // reaches the caller of loadTasks, which closes the connection.
      if (recordCount != 1) {
        throw new SQLException();
      }
      // The logical data type decides which value column is read for every row below.
      UDFDataType udfDataType = UDFDataType.getUDFDataType(logicalDataType);
      
      rs.close();
      rs = null;
      ps.close();
      ps = null;

      // udfvalue is filtered by project, so only values stored under the given projects are found.
      // fk_id is used as the task id.
      ps = c.prepareStatement("select u.fk_id, u.udf_date, u.udf_number, u.udf_code_id, u.udf_text from udfvalue u where (u.proj_id = ?) and (u.udf_type_id = ?)");
      for (int projID : projIDs) {
        ps.setInt(1, projID);
        ps.setInt(2, udfTypeId);
        rs = ps.executeQuery();
        while (rs.next()) {
          switch (udfDataType) {
          case START_DATE:
          case END_DATE:
            // The key is read as a nullable int, so a row with a null fk_id is stored under a null
            // key. A later row for the same task id replaces an earlier one.
            taskIdToUDFValue.put(NullableSqlAccess.getNullableInt(rs, 1), NullableSqlAccess.getNullableDate(rs, 2));
            break;
          case INTEGER:
            taskIdToUDFValue.put(NullableSqlAccess.getNullableInt(rs, 1), NullableSqlAccess.getNullableInt(rs, 3));
            break;
          case NUMBER:
          case COST:
            taskIdToUDFValue.put(NullableSqlAccess.getNullableInt(rs, 1), NullableSqlAccess.getNullableDouble(rs, 3));
            break;
          case CODE:
            taskIdToUDFValue.put(NullableSqlAccess.getNullableInt(rs, 1), NullableSqlAccess.getNullableInt(rs, 4));
            break;
          case TEXT:
            taskIdToUDFValue.put(NullableSqlAccess.getNullableInt(rs, 1), rs.getString(5));
            break;
          // For any other data type no rows are stored, the map stays empty, and every task then
          // gets null for this field.
          default:
            break;
          }
        }
        rs.close();
        rs = null;
      }
    } finally {
      DBCloserUtils.close(rs);
      DBCloserUtils.close(ps);
    }
    
    return taskIdToUDFValue;
  }

  /**
   * Returns a map from task id to a sort value for the named activity code type. With HIERARCHY
   * order the value is an Integer rank, taken from the code tree in sequence order; with any other
   * order it is the code's short name joined after all of its ancestors' names. Any failure is
   * rethrown as an unchecked RuntimeException.
   */
  private static Map<Integer, Object> loadActivityCodeValues(Connection c, int[] projIDs,
      String actvCodeTypeName, GroupSortOrder sortOrder) {
    PreparedStatement ps = null;
    ResultSet rs = null;
    
    Map<Integer, Object> taskIdToACTVCODEValue = new HashMap<>();
    try {
      // Joins the project ids into a comma-separated list such as 10,20, which is placed directly
      // into the IN clause. The ids are ints, so only digits and commas enter the SQL text.
      StringBuilder buffer = new StringBuilder();
      String separator = "";
      for (int projID : projIDs) {
        buffer.append(separator).append(String.valueOf(projID));
        separator = ",";
      }
      String projIds = buffer.toString();
      
      StringBuilder sql = new StringBuilder();
      // A code type matches when it is global or belongs to one of the given projects.
      sql.append("select a.actv_code_type_id from actvtype a where a.actv_code_type = ? and (actv_code_type_scope = 'AS_Global' or proj_id in ( " + projIds + ") )");
      
      ps = c.prepareStatement(sql.toString());
      ps.setString(1, actvCodeTypeName);
      rs = ps.executeQuery();
      int actvCodeTypeId = 0;
      int recordCount = 0;
      while (rs.next()) {
        actvCodeTypeId = rs.getInt(1);
        recordCount++;
      }
      rs.close();
      rs = null;
      ps.close();
      ps = null;
      
      // Unless exactly one code type matches, an empty map is returned. applySortFields then adds
      // no value for this field to any task.
      if (recordCount != 1) {
        return taskIdToACTVCODEValue;
      }
      
      ps = c.prepareStatement("select ac.actv_code_id, ac.short_name, ac.seq_num, ac.parent_actv_code_id from actvcode ac where (ac.actv_code_type_id = ?)");
      ps.setInt(1, actvCodeTypeId);
      rs = ps.executeQuery();
      
      Map<Integer, Object> actvCodeIdToActvCodeValue = new HashMap<>();
      // Hierarchy order: every code value gets its path of seq_num values from the root down, the
      // paths are sorted, and each code value's position in that order becomes its rank.
      if (sortOrder == GroupSortOrder.HIERARCHY) {
        // Holds a code value id and the seq_num path from the root down to that value, with the
        // value's own seq_num last.
        class ActivityCodeValue {
          int valueId;
          List<Integer> parentSeqNums;
          
          public ActivityCodeValue(int id, Integer seqNum) {
            valueId = id;
            parentSeqNums = new ArrayList<>();
            parentSeqNums.add(seqNum);
          }
        }

        List<ActivityCodeValue> activityCodeValues = new ArrayList<>();
        Map<Integer, Integer> actvCodeIdToActvCodeSeqNum = new HashMap<>();
        Map<Integer, Integer> actvCodeIdToParent = new HashMap<>();
        while (rs.next()) {
          Integer actvCodeValueId = rs.getInt(1);
          Integer seqNum = rs.getInt(3);
          // getInt returns 0 for a null parent id, so 0 means a top-level code with no parent
          // entry.
          Integer parentId = rs.getInt(4);
          activityCodeValues.add(new ActivityCodeValue(actvCodeValueId, seqNum));
          actvCodeIdToActvCodeSeqNum.put(actvCodeValueId, seqNum);
          if (parentId != 0) {
            actvCodeIdToParent.put(actvCodeValueId, parentId);
          }
        }
        
        // Walks up through the parents, putting each ancestor's seq_num at the front. For example,
        // with root A at seq 1 and child B at seq 2, B's path becomes [1, 2].
        for (ActivityCodeValue acv : activityCodeValues) {
          Integer id = acv.valueId;
          while (actvCodeIdToParent.containsKey(id)) {
            Integer parentId = actvCodeIdToParent.get(id);
            Integer seqNum = actvCodeIdToActvCodeSeqNum.get(parentId);
            acv.parentSeqNums.add(0, seqNum);
            id = parentId;
          }
        }
        
        // Compares two seq_num paths element by element. When one path is a prefix of the other,
        // the shorter path comes first, so a parent sorts before its children. For example, A [1]
        // against B [1, 2] is equal at index 0 and returns -1 at index 1, and a second root C [2]
        // sorts after both.
        class ActivityCodeComparator implements Comparator {
          public int compareSortValues(ActivityCodeValue obj1, ActivityCodeValue obj2) {
            int returnValue = 0;
            if (obj1 != null && obj2 != null) {
              int longestArrayCount = Math.max(obj1.parentSeqNums.size(), obj2.parentSeqNums.size());
              for (int i = 0; i < longestArrayCount; i++) {
                if (i >= obj1.parentSeqNums.size()) {
                  returnValue = -1;
                  break;
                }
                if (i >= obj2.parentSeqNums.size()) {
                  returnValue = 1;
                  break;
                }
                if (!obj1.parentSeqNums.get(i).equals(obj2.parentSeqNums.get(i))) {
                  returnValue = (obj1.parentSeqNums.get(i)).compareTo(obj2.parentSeqNums.get(i));
                  break;
                }
              }
            }
            return returnValue;
          }

          @Override
          public int compare(Object o1, Object o2) {
            return compareSortValues((ActivityCodeValue) o1, (ActivityCodeValue) o2);
          }
            
        }
        
        // Ranks start at 0 in sorted order. In the example above, A gets 0, B gets 1 and C gets 2.
        Collections.sort(activityCodeValues, new ActivityCodeComparator());
        int value = 0;
        for (ActivityCodeValue acv : activityCodeValues) {
          actvCodeIdToActvCodeValue.put(acv.valueId, value++);
        }
      } else { // any other sort order: full code name including the parents' names
        // Any other sort order: each code value's sort key is its short name with its ancestors'
        // short names in front, from the root down.
        Map<Integer, String> actvCodeIdToActvCodeName = new HashMap<>();
        Map<Integer, Integer> actvCodeIdToParent = new HashMap<>();
        while (rs.next()) {
          Integer actvCodeValueId = rs.getInt(1);
          String actvCodeName = rs.getString(2);
          Integer parentId = rs.getInt(4);
          actvCodeIdToActvCodeName.put(actvCodeValueId, actvCodeName);
          if (parentId != 0) {
            actvCodeIdToParent.put(actvCodeValueId, parentId);
          }
        }
        
        for (Map.Entry<Integer, String> codeEntry : actvCodeIdToActvCodeName.entrySet()) {
          Integer id = codeEntry.getKey();
          String concatenatedCodeName = codeEntry.getValue();
          // Names are joined with no separator, so a code 01 under a parent A becomes A01, and a
          // code sorts right after its parent when the values are compared as strings.
          while (actvCodeIdToParent.containsKey(id)) {
            id = actvCodeIdToParent.get(id);
            concatenatedCodeName = actvCodeIdToActvCodeName.get(id) + concatenatedCodeName;
          }
          actvCodeIdToActvCodeValue.put(codeEntry.getKey(), concatenatedCodeName);
        }
      }
      
      rs.close();
      rs = null;
      ps.close();
      ps = null;
      
      // First stores each task's raw actv_code_id; the loop below swaps those ids for ranks or
      // names. If a task has more than one row for the type, the last row read wins.
      ps = c.prepareStatement("select ta.task_id, ta.actv_code_id from taskactv ta where (ta.proj_id = ?) and (ta.actv_code_type_id = ?)");
      for (int projID : projIDs) {
        ps.setInt(1, projID);
        ps.setInt(2, actvCodeTypeId);
        rs = ps.executeQuery();
        while (rs.next()) {
          taskIdToACTVCODEValue.put(rs.getInt(1), rs.getInt(2));
        }
        rs.close();
        rs = null;
      }
      ps.close();
      ps = null;
      
      // Replaces each code id with its rank or full name in place. A code id missing from the code
      // table maps to null.
      Iterator<Map.Entry<Integer,Object>> it = taskIdToACTVCODEValue.entrySet().iterator();
      while (it.hasNext()) {
        Map.Entry<Integer,Object> entry = it.next();
        Integer acvId = (Integer) entry.getValue();
        Object acValue = actvCodeIdToActvCodeValue.get(acvId);
        entry.setValue(acValue);
      }
    } catch (Exception e) {
      DBCloserUtils.close(rs);
      DBCloserUtils.close(ps);
      throw new RuntimeException(e);
    }
    
    return taskIdToACTVCODEValue;
  }

  /**
   * Returns each loaded project's priority number keyed by project id, loading only the project id
   * and the named field through the DAO layer. Any failure is rethrown as a PhoenixException whose
   * message names the field.
   */
  private static Map<Integer, Object> loadProjectField(DataSource ds, int[] projIDs, String field) throws PhoenixException {
    Map<Integer, Object> projectIdToValue = new HashMap<>();
    try {
      List<Integer> projIdsCollection = new ArrayList<>();
      for (int projID : projIDs) {
        projIdsCollection.add(projID);
      }
      
      // The data source must also implement DatabaseInfo, because its database id is needed to
      // build the request; otherwise the cast fails and the failure is wrapped below.
      PTransaction transaction = PTransactionFactory.createPTransaction(new PRequest(((DatabaseInfo) ds).getDatabaseId(), new ObjectId(-1), new ObjectId(-1)),
          true, false);

      // Only the key and the requested field are loaded, which keeps the load to what the result
      // needs.
      final String[] PROJECT_FIELDS = new String[] { ProjectDef.FLD_ProjectId, field };
      
      Projwbs[] projectsBL = (Projwbs[]) ServerDAOFactory.getInstance().getDAO(Projwbs.class).load(transaction,
          StrUtil.collectionToCSV(Arrays.asList(PROJECT_FIELDS)),
          SQLStatementUtil.getKeyORClause(ActivityDef.FLD_ProjectId, projIdsCollection));
      
      // The map value is the primitive project priority, boxed to an Integer, which
      // applySortFields casts back to Integer.
      for (Projwbs proj : projectsBL) {
        Integer projId = proj.getProjectId().toInteger();
        int value = proj.getProjectPriority();
        projectIdToValue.put(projId, value);
      }
      return projectIdToValue;
    } catch (Exception e) {
      throw new PhoenixException("Error importing " + field, e);
    }
  }
  
  /**
   * Writes the scheduled fields of every changed task back to the task table in one transaction:
   * all updates commit together, or the whole change is rolled back. Each element of tasks must be
   * a ScheduleTask, or the cast throws ClassCastException. Columns such as the task code, task
   * name, constraints, calendar and WBS are not written.
   */
  public static void saveTasks(DataSource dataSource, TaskData[] tasks) throws SQLException {
    Connection c = null;
    PreparedStatement ps = null;
    try {
      c = dataSource.getConnection();
      // Autocommit is turned off so the batch and the commit form one transaction; the finally
      // block turns it back on before closing the connection.
      c.setAutoCommit(false);
      ps = c.prepareStatement("update task set remain_work_qty = ?, remain_equip_qty = ?, " +
                                              "status_code = ?, remain_drtn_hr_cnt = ?, " +
                                              "total_float_hr_cnt = ?, free_float_hr_cnt = ?, " +
                                              "review_type = ?, phys_complete_pct = ?, " +
                                              "target_drtn_hr_cnt = ?, target_work_qty = ?, target_equip_qty = ?, " +
                                              "act_work_qty = ?, act_equip_qty = ?, act_this_per_work_qty = ?, act_this_per_equip_qty = ?, " +
                                              "driving_path_flag = ?, " +
                                              "restart_date = ?, reend_date = ?, " +
                                              "act_start_date = ?, act_end_date = ?, expect_end_date = ?, " +
                                              "review_end_date = ?, " +
                                              "rem_late_start_date = ?, rem_late_end_date = ?, " +
                                              "early_start_date = ?, early_end_date = ?, late_start_date = ?, late_end_date = ?, " +
                                              "target_start_date = ?, target_end_date = ?, " +
                                              "float_path = ?, float_path_order = ? " +
                                              "where task_id = ?");
      boolean hasChanges = false;
      for (TaskData task : tasks) {
        ScheduleTask t = (ScheduleTask) task;
        // Tasks without changes add nothing to the batch, so they are never written.
        if (t.hasChanges()) {
          NullableSqlAccess.setNullableDouble(ps, 1, t.remainingWork);
          NullableSqlAccess.setNullableDouble(ps, 2, t.remainingEquip);
          ps.setString(3, t.statusCode);
          NullableSqlAccess.setNullableDouble(ps, 4, t.remainingDuration);
          NullableSqlAccess.setNullableDouble(ps, 5, t.totalFloat);
          NullableSqlAccess.setNullableDouble(ps, 6, t.freeFloat);
          ps.setString(7, t.reviewType);
          NullableSqlAccess.setNullableDouble(ps, 8, t.physicalPercentComplete);
          NullableSqlAccess.setNullableDouble(ps, 9, t.targetDuration);
          NullableSqlAccess.setNullableDouble(ps, 10, t.targetWork);
          NullableSqlAccess.setNullableDouble(ps, 11, t.targetEquip);
          NullableSqlAccess.setNullableDouble(ps, 12, t.actualWork);
          NullableSqlAccess.setNullableDouble(ps, 13, t.actualEquip);
          NullableSqlAccess.setNullableDouble(ps, 14, t.actualThisPeriodWork);
          NullableSqlAccess.setNullableDouble(ps, 15, t.actualThisPeriodEquip);
          ps.setString(16, t.drivingPathFlag);
          NullableSqlAccess.setNullableDate(ps, 17, t.restartDate);
          NullableSqlAccess.setNullableDate(ps, 18, t.reendDate);
          NullableSqlAccess.setNullableDate(ps, 19, t.actualStart);
          NullableSqlAccess.setNullableDate(ps, 20, t.actualEnd);
          NullableSqlAccess.setNullableDate(ps, 21, t.expectedEnd);
          NullableSqlAccess.setNullableDate(ps, 22, t.reviewEnd);
          NullableSqlAccess.setNullableDate(ps, 23, t.remainingLateStart);
          NullableSqlAccess.setNullableDate(ps, 24, t.remainingLateEnd);
          NullableSqlAccess.setNullableDate(ps, 25, t.earlyStart);
          NullableSqlAccess.setNullableDate(ps, 26, t.earlyEnd);
          NullableSqlAccess.setNullableDate(ps, 27, t.lateStart);
          NullableSqlAccess.setNullableDate(ps, 28, t.lateEnd);
          NullableSqlAccess.setNullableDate(ps, 29, t.targetStart);
          NullableSqlAccess.setNullableDate(ps, 30, t.targetEnd);
          NullableSqlAccess.setNullableInt(ps, 31, t.floatPath);
          NullableSqlAccess.setNullableInt(ps, 32, t.floatPathOrder);
          // The task id is bound last because it fills the WHERE placeholder, the 33rd; the other
          // positions must stay in the same order as the SET list above.
          ps.setInt(33, t.taskId);
          ps.addBatch();
          hasChanges = true;
        }
      }
      // The batch runs only if at least one update was added, and the commit runs whether or not
      // there was one.
      if (hasChanges) {
        ps.executeBatch();
      }
      ps.close();
      ps = null;
      c.commit();
    } catch (SQLException e) {
      if (c != null) {
        c.rollback();
      }
      throw e;
    } finally {
      if (ps != null) {
        ps.close();
      }
      if (c != null) {
        // Autocommit is restored before the connection is closed, so the connection does not go
        // back in manual-commit mode, which matters if it came from a pool.
        c.setAutoCommit(true);
        c.close();
      }
    }
  }
}
