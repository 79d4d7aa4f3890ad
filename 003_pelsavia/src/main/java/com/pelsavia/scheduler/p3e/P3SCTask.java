/*
 * Loads schedule tasks for a set of projects from the task table, optionally attaches leveling
 * priority values to them, and writes changed scheduling results back. loadTasks reads each
 * project's own tasks and then the tasks in other projects linked to them by relationships,
 * building one P3SCTask per row with a saved copy of every loaded value. For leveling,
 * setLevelingPriorityValues then appends one sort value per task for each requested field, in
 * field order, reading UDF values, activity codes or project priorities from the database where
 * needed. updateTasks later batches one UPDATE per changed task inside a single transaction.
 */
package com.pelsavia.scheduler.p3e;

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
import com.pelsavia.enm.GroupSortOrder;
import com.pelsavia.enm.UDFDataType;
import com.pelsavia.infr.db.DBCloserUtils;
import com.pelsavia.scheduler.SCFields;
import com.pelsavia.scheduler.adapter.SCTaskDataAdapter;
import com.pelsavia.scheduler.inf.SCTaskData;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

public final class P3SCTask extends SCTaskDataAdapter
{
	/**
	 * Column order here fixes the 1-based indexes read in the constructor: 50 columns, from
	 * task_id at 1 to priority_type at 50. Adding or moving a column means shifting every later
	 * index there.
	 */
	private static final String SCHEDULER_TASK_FIELDS =
		"t.task_id, t.proj_id, t.wbs_id, t.clndr_id, t.task_type, " +
		"t.task_code, t.task_name, t.status_code, " +
		"t.cstr_type, t.cstr_type2, t.cstr_date, t.cstr_date2, " +
		"t.external_early_start_date, t.external_late_end_date, " +
		"t.remain_drtn_hr_cnt, t.act_start_date, t.act_end_date, " +
		"t.restart_date, t.reend_date, t.expect_end_date, " +
		"t.remain_work_qty, t.remain_equip_qty, " +
		
		//Begin schedule options
		"t.duration_type, " +
		"t.total_float_hr_cnt, t.free_float_hr_cnt, " +
		"t.target_start_date, t.target_end_date, t.target_drtn_hr_cnt, " +
		"t.target_work_qty, t.target_equip_qty, " +
		"t.act_work_qty, t.act_equip_qty, " +
		"t.act_this_per_work_qty, t.act_this_per_equip_qty, " +
		"t.review_end_date, t.review_type, t.phys_complete_pct, " +
		"t.rem_late_start_date, t.rem_late_end_date, " +
		"t.early_start_date, t.early_end_date, " +
		"t.late_start_date, t.late_end_date, " +
		"t.driving_path_flag, t.complete_pct_type, " +
		"t.suspend_date, t.resume_date, " +
		"t.float_path, t.float_path_order, t.priority_type";
	private static final String SCHEDULER_TASK_FETCH =
		"select " + SCHEDULER_TASK_FIELDS + " from task t where (t.proj_id = ?)";

	/**
	 * Fetches the tasks of other projects that are linked by a relationship
	 * to a task of the given project, either as predecessor or as successor.
	 */
	private static final String SCHEDULER_EXTTASK_FETCH =
		"select " + SCHEDULER_TASK_FIELDS +
		" from task t where t.task_id in ((select distinct pred_task_id from taskpred " +
		"where (pred_proj_id != ?) and (proj_id = ?)) UNION " +
		"(select distinct task_id from taskpred " +
		"where (proj_id != ?) and (pred_proj_id = ?)))";

	/**
	 * Placeholder order must match the parameter indexes set in updateTasks: these 32 assignments
	 * take indexes 1 to 32 and the task_id in the WHERE clause takes 33.
	 */
	public static final String SCHEDULER_TASK_UPDATE_FIELDS =
		"remain_work_qty = ?, remain_equip_qty = ?, status_code = ?, " +
		"remain_drtn_hr_cnt = ?, total_float_hr_cnt = ?, free_float_hr_cnt = ?, " +
		"review_type = ?, phys_complete_pct = ?, " +

		//Begin schedule options
		"target_drtn_hr_cnt = ?, target_work_qty = ?, target_equip_qty = ?, " +
		"act_work_qty = ?, act_equip_qty = ?, " +
		"act_this_per_work_qty = ?, act_this_per_equip_qty = ?, " +
		"driving_path_flag = ?, " +

		//scheduler update fields
		"restart_date = ?, reend_date = ?, act_start_date = ?, act_end_date = ?, " +
		"expect_end_date = ?, review_end_date = ?, " +
		"rem_late_start_date = ?, rem_late_end_date = ?, " +
		"early_start_date = ?, early_end_date = ?, " +
		"late_start_date = ?, late_end_date = ?, " +
		"target_start_date = ?, target_end_date = ?, " +
		"float_path = ?, float_path_order = ?";
	public static final String SCHEDULER_TASK_UPDATE =
		"update task set " +
		SCHEDULER_TASK_UPDATE_FIELDS +
		" where task_id = ?";

	/**
	 * Matches UDF types by name only among those defined for the task table; the caller requires
	 * exactly one match.
	 */
	public static final String LEVELER_UDF_TYPES_FETCH =
		"select u.udf_type_id, u.logical_data_type " +
		"from udftype u " +
		"where u.udf_type_name = ? " +
		"and lower(u.table_name) = 'task'";
	
	public static final String LEVELER_UDF_VALUES_FETCH =
		"select u.fk_id, u.udf_date, u.udf_number, u.udf_code_id, u.udf_text " +
		"from udfvalue u " +
		"where (u.proj_id = ?) " +
		"and (u.udf_type_id = ?)";

	/**
	 * Left open after "proj_id in ": getACTVCODEValues appends the parenthesised, comma-separated
	 * project id list and the closing bracket of the scope condition.
	 */
	public static final String LEVELER_ACTVCODE_TYPES_FETCH =
		"select a.actv_code_type_id from actvtype a " +
		"where a.actv_code_type = ? " +
		"and (actv_code_type_scope = 'AS_Global' or proj_id in ";
	
	/**
	 * Rows pair a task id with the activity code record assigned to it for one code type.
	 */
	public static final String LEVELER_ACTVCODE_VALUE_IDS_FETCH =
		"select ta.task_id, ta.actv_code_id from taskactv ta " +
		"where (ta.proj_id = ?) " +
		"and (ta.actv_code_type_id = ?)";
	
	/**
	 * The parent column lets getACTVCODEValues rebuild each code's chain of ancestors, and seq_num
	 * orders siblings.
	 */
	public static final String LEVELER_ACTVCODE_VALUES_FETCH =
		"select ac.actv_code_id, ac.short_name, ac.seq_num, ac.parent_actv_code_id " +
		"from actvcode ac where (ac.actv_code_type_id = ?)";
	
	/**
	 * Maps priority_type strings to ranks, PT_Top to 1 through PT_Lowest to 5, so numeric order
	 * follows priority rank; strings not in the map get no leveling value.
	 */
	private static final Map<String, Integer> priorityTypes;
	
	static
	{
		priorityTypes = new HashMap<String, Integer>();
		priorityTypes.put("PT_Top", 1);
		priorityTypes.put("PT_High", 2);
		priorityTypes.put("PT_Normal", 3);
		priorityTypes.put("PT_Low", 4);
		priorityTypes.put("PT_Lowest", 5);
	}

	/**
	 * Reads one row shaped by SCHEDULER_TASK_FIELDS; the cursor must already be on that row.
	 * Nullable dates, numbers and ids go through SCFields helpers, while plain getInt columns read
	 * SQL NULL as 0. Leveling priorities are created only when leveling, so the field stays unset
	 * otherwise.
	 */
	private P3SCTask(ResultSet rs, boolean leveling) throws SQLException
	{
		if (leveling)
		{
			m_levelingPriorities = new LevelingPriorityValues();
		}
		
		m_taskID = rs.getInt(1);
		m_projID = rs.getInt(2);
		m_wbsID = SCFields.getRSInteger(rs, 3);
		m_clndrID = rs.getInt(4);
		m_taskType = rs.getString(5);
		m_taskCode = rs.getString(6);
		m_taskName = rs.getString(7);
		m_statusCode = rs.getString(8);
		m_cstrType = rs.getString(9);
		m_cstrType2 = rs.getString(10);
		m_cstrDate = SCFields.getRSDate(rs, 11);
		m_cstrDate2 = SCFields.getRSDate(rs, 12);
		m_externalEarlyStartDate = SCFields.getRSDate(rs, 13);
		m_externalLateFinishDate = SCFields.getRSDate(rs, 14);
		m_remainDrtnHrCnt = SCFields.getRSDouble(rs, 15);
		m_actStartDate = SCFields.getRSDate(rs, 16);
		m_actEndDate = SCFields.getRSDate(rs, 17);
		m_restartDate = SCFields.getRSDate(rs, 18);
		m_reendDate = SCFields.getRSDate(rs, 19);
		m_expectEndDate = SCFields.getRSDate(rs, 20);
		m_remainWorkQty = SCFields.getRSDouble(rs, 21);
		m_remainEquipQty = SCFields.getRSDouble(rs, 22);
		m_durationType = rs.getString(23);
		m_totalFloatHrCnt = SCFields.getRSDouble(rs, 24);
		m_freeFloatHrCnt = SCFields.getRSDouble(rs, 25);
		m_targetStartDate = SCFields.getRSDate(rs, 26);
		m_targetEndDate = SCFields.getRSDate(rs, 27);
		m_targetDrtnHrCnt = SCFields.getRSDouble(rs, 28);
		m_targetWorkQty = SCFields.getRSDouble(rs, 29);
		m_targetEquipQty = SCFields.getRSDouble(rs, 30);
		m_actWorkQty = SCFields.getRSDouble(rs, 31);
		m_actEquipQty = SCFields.getRSDouble(rs, 32);
		m_actThisPerWorkQty = SCFields.getRSDouble(rs, 33);
		m_actThisPerEquipQty = SCFields.getRSDouble(rs, 34);
		m_reviewEndDate = SCFields.getRSDate(rs, 35);
		m_reviewType = rs.getString(36);
		m_physCompletePct = SCFields.getRSDouble(rs, 37);
		m_remLateStartDate = SCFields.getRSDate(rs, 38);
		m_remLateEndDate = SCFields.getRSDate(rs, 39);
		m_earlyStartDate = SCFields.getRSDate(rs, 40);
		m_earlyEndDate = SCFields.getRSDate(rs, 41);
		m_lateStartDate = SCFields.getRSDate(rs, 42);
		m_lateEndDate = SCFields.getRSDate(rs, 43);
		m_drivingPathFlag = rs.getString(44);
		m_completePctType = rs.getString(45);
		m_suspendDate = SCFields.getRSDate(rs, 46);
		m_resumeDate = SCFields.getRSDate(rs, 47);
		m_floatPath = SCFields.getRSInteger(rs, 48);
		m_floatPathOrder = SCFields.getRSInteger(rs, 49);
		m_priorityType = rs.getString(50);

		//Save original values
		m_origTaskID = m_taskID;
		m_origProjID = m_projID;
		m_origWbsID = m_wbsID;
		m_origClndrID = m_clndrID;
		m_origTaskType = m_taskType;
		m_origTaskCode = m_taskCode;
		m_origTaskName = m_taskName;
		m_origStatusCode = m_statusCode;
		m_origCstrType = m_cstrType;
		m_origCstrType2 = m_cstrType2;
		m_origCstrDate = m_cstrDate;
		m_origCstrDate2 = m_cstrDate2;
		m_origExternalEarlyStartDate = m_externalEarlyStartDate;
		m_origExternalLateFinishDate = m_externalLateFinishDate;
		m_origRemainDrtnHrCnt = m_remainDrtnHrCnt;
		m_origActStartDate = m_actStartDate;
		m_origActEndDate = m_actEndDate;
		m_origRestartDate = m_restartDate;
		m_origReendDate = m_reendDate;
		m_origExpectEndDate = m_expectEndDate;
		m_origRemainWorkQty = m_remainWorkQty;
		m_origRemainEquipQty = m_remainEquipQty;

		m_origDurationType = m_durationType;
		m_origTotalFloatHrCnt = m_totalFloatHrCnt;
		m_origFreeFloatHrCnt = m_freeFloatHrCnt;
		m_origTargetStartDate = m_targetStartDate;
		m_origTargetEndDate = m_targetEndDate;
		m_origTargetDrtnHrCnt = m_targetDrtnHrCnt;
		m_origTargetWorkQty = m_targetWorkQty;
		m_origTargetEquipQty = m_targetEquipQty;
		m_origActWorkQty = m_actWorkQty;
		m_origActEquipQty = m_actEquipQty;
		m_origActThisPerWorkQty = m_actThisPerWorkQty;
		m_origActThisPerEquipQty = m_actThisPerEquipQty;
		m_origReviewEndDate = m_reviewEndDate;
		m_origReviewType = m_reviewType;
		m_origPhysCompletePct = m_physCompletePct;
		m_origRemLateStartDate = m_remLateStartDate;
		m_origRemLateEndDate = m_remLateEndDate;
		m_origEarlyStartDate = m_earlyStartDate;
		m_origEarlyEndDate = m_earlyEndDate;
		m_origLateStartDate = m_lateStartDate;
		m_origLateEndDate = m_lateEndDate;
		m_origDrivingPathFlag = m_drivingPathFlag;
		m_origCompletePctType = m_completePctType;
		m_origSuspendDate = m_suspendDate;
		m_origResumeDate = m_resumeDate;
		m_origFloatPath = m_floatPath;
		m_origFloatPathOrder = m_floatPathOrder;
	}

	/**
	 * Uses one connection for every query. Each prepared statement is reused across projects by
	 * rebinding its parameters; the result set is closed and nulled after each project so the
	 * finally block closes only whatever is still open when an error occurs. A task linked to
	 * several of the given projects may be read once per project.
	 */
	static SCTaskData[] loadTasks(
		DataSource ds, int[] projIDs, boolean forLeveling, String[] fields,
		GroupSortOrder[] sortOrder) throws SQLException, PhoenixException
	{
		Connection c = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		List<P3SCTask> tasks = new ArrayList<P3SCTask>();

		try
		{
			c = ds.getConnection();

			ps = c.prepareStatement(SCHEDULER_TASK_FETCH);

			for(int projID : projIDs)
			{
				ps.setInt(1, projID);

				rs = ps.executeQuery();
				while(rs.next())
				{
					P3SCTask task = new P3SCTask(rs, forLeveling);
					tasks.add(task);
				}

				// Nulling after close tells the finally block this result set needs no further
				// closing.
				rs.close();
				rs = null;
			}

			ps.close();
			ps = null;

			ps = c.prepareStatement(SCHEDULER_EXTTASK_FETCH);

			for(int projID : projIDs)
			{
				ps.setInt(1, projID);
				ps.setInt(2, projID);
				ps.setInt(3, projID);
				ps.setInt(4, projID);

				rs = ps.executeQuery();
				while(rs.next())
				{
					P3SCTask task = new P3SCTask(rs, forLeveling);
					tasks.add(task);
				}

				rs.close();
				rs = null;
			}

			// Runs after both loading loops so that linked tasks from other projects also receive
			// leveling values, keeping every task's priority list the same length per field.
			if (forLeveling)
			{
				setLevelingPriorityValues(ds, c, projIDs, fields, sortOrder, tasks);
			}

			return tasks.toArray(new SCTaskData[tasks.size()]);
		}
		finally
		{
			DBCloserUtils.close(rs);
			DBCloserUtils.close(ps);
			DBCloserUtils.close(c);
		}
	}
	
	/**
	 * fields and sortOrder are parallel arrays: for field i each task gets one value appended with
	 * sortOrder[i], so the first field becomes the primary sort key and later fields break ties. A
	 * null field array leaves priorities empty. Field names with no branch below append nothing.
	 */
	static void setLevelingPriorityValues(DataSource ds, Connection c, int[] projIDs,
		String[] fields, GroupSortOrder[] sortOrder, List<P3SCTask> tasks)
		throws SQLException, PhoenixException
	{
		if (fields == null)
		{
			return;
		}
		
		for(int i = 0; i < fields.length; i++)
		{
			// "UDF_" is 4 characters, so "UDF_X" looks up the UDF type named "X". getUDFValues
			// throws if that name does not match exactly one task UDF type, which aborts loading.
			if (fields[i].startsWith("UDF_"))
			{
				String udfTypeName = fields[i].substring(4);
				Map<Integer, Object> taskIDToValue = getUDFValues(c, projIDs, udfTypeName);
				
				for(P3SCTask task : tasks)
				{
					// Tasks with no value for the UDF still get a null entry, keeping priority
					// positions aligned across tasks.
					if (taskIDToValue.containsKey(task.m_taskID))
					{
						task.m_levelingPriorities.addPriorityValue(
							taskIDToValue.get(task.m_taskID), sortOrder[i]);
					}
					else
					{
						task.m_levelingPriorities.addPriorityValue(null, sortOrder[i]);
					}
				}
			}
			else if (fields[i].startsWith("ACTVCODE_"))
			{
				// "ACTVCODE_" is 9 characters, so "ACTVCODE_X" looks up code type "X". The
				// returned value is a hierarchy rank or a concatenated code name, depending on
				// sortOrder[i].
				String actvCodeTypeName = fields[i].substring(9);
				Map<Integer, Object> taskIDToValue = getACTVCODEValues(c, projIDs,
					actvCodeTypeName, sortOrder[i]);
				
				if(taskIDToValue.size() > 0)
				{
					for(P3SCTask task : tasks)
					{
						if (taskIDToValue.containsKey(task.m_taskID))
						{
							task.m_levelingPriorities.addPriorityValue(
								taskIDToValue.get(task.m_taskID), sortOrder[i]);
						}
						else
						{
							task.m_levelingPriorities.addPriorityValue(null, sortOrder[i]);
						}
					}
				}
			}
			else if (fields[i].equals("priority_num"))
			{
				// Project priority is looked up once for all given projects; a task whose project
				// is not in the map, such as a linked task from another project, gets null.
				Map<Integer, Object> projectIDToValue = getProjectValues(
					ds, projIDs, ProjectDef.FLD_ProjectPriority);
				
				for(P3SCTask task : tasks)
				{
					Integer projectPriorityNumber = (Integer) projectIDToValue.get(
						task.m_projID);
					task.m_levelingPriorities.addPriorityValue(projectPriorityNumber, sortOrder[i]);
				}
			}
			else
			{
				for(P3SCTask task : tasks)
				{
					if (fields[i].equals("task_code"))
					{
						task.m_levelingPriorities.addPriorityValue(
							task.m_taskCode, sortOrder[i]);
					}
					else if (fields[i].equals("priority_type"))
					{
						Integer pt = priorityTypes.get(task.m_priorityType);
						if (pt != null)
						{
							task.m_levelingPriorities.addPriorityValue(pt, sortOrder[i]);
						}
					}
					else if (fields[i].equals("early_end_date"))
					{
						task.m_levelingPriorities.addPriorityValue(
							task.m_earlyEndDate, sortOrder[i]);
					}
					else if (fields[i].equals("early_start_date"))
					{
						task.m_levelingPriorities.addPriorityValue(
							task.m_earlyStartDate, sortOrder[i]);
					}
					else if (fields[i].equals("free_float_hr_cnt"))
					{
						task.m_levelingPriorities.addPriorityValue(
							task.m_freeFloatHrCnt, sortOrder[i]);
					}
					else if (fields[i].equals("late_end_date"))
					{
						task.m_levelingPriorities.addPriorityValue(
							task.m_lateEndDate, sortOrder[i]);
					}
					else if (fields[i].equals("late_start_date"))
					{
						task.m_levelingPriorities.addPriorityValue(
							task.m_lateStartDate, sortOrder[i]);
					}
					else if (fields[i].equals("target_drtn_hr_cnt"))
					{
						task.m_levelingPriorities.addPriorityValue(
							task.m_targetDrtnHrCnt, sortOrder[i]);
					}
					else if (fields[i].equals("target_end_date"))
					{
						task.m_levelingPriorities.addPriorityValue(
							task.m_targetEndDate, sortOrder[i]);
					}
					else if (fields[i].equals("target_start_date"))
					{
						task.m_levelingPriorities.addPriorityValue(
							task.m_targetStartDate, sortOrder[i]);
					}
					else if (fields[i].equals("remain_drtn_hr_cnt"))
					{
						task.m_levelingPriorities.addPriorityValue(
							task.m_remainDrtnHrCnt, sortOrder[i]);
					}
					else if (fields[i].equals("total_float_hr_cnt"))
					{
						task.m_levelingPriorities.addPriorityValue(
							task.m_totalFloatHrCnt, sortOrder[i]);
					}
				}
			}
		}
	}
	
	/**
	 * Resolves the UDF type id and logical data type, then collects each task's value for that
	 * type across all given projects. The data type chooses the column read: udf_date for start
	 * and end dates, udf_number as an integer or a double, udf_code_id for codes, udf_text for
	 * text. Other types store nothing.
	 */
	private static Map<Integer, Object> getUDFValues(Connection c, int[] projIDs, String udfTypeName)
		throws SQLException
	{
		PreparedStatement ps = null;
		ResultSet rs = null;
		Map<Integer, Object> taskIdToUDFValue = new HashMap<Integer, Object>();
		
		try
		{
			ps = c.prepareStatement(LEVELER_UDF_TYPES_FETCH);
			 
			ps.setString(1, udfTypeName);
			
			rs = ps.executeQuery();
	
			// These take the last row read; recordCount decides whether that single row can be
			// used.
			int udfTypeId = 0;
			int recordCount = 0;
			String logicalDataType = null;
			
			while(rs.next())
			{
				udfTypeId = rs.getInt(1);
				logicalDataType = rs.getString(2);
				recordCount++;
			}
			
			//Values are only loaded if exactly one UDF type is found.
			if (recordCount != 1)
			{
				// Covers both an unknown name and a name defined more than once.
				throw new SQLException();
			}
			
			UDFDataType udfDataType = UDFDataType.getUDFDataType(logicalDataType);
			
			rs.close();
			rs = null;
			
			ps.close();
			ps = null;
			
			ps = c.prepareStatement(LEVELER_UDF_VALUES_FETCH);
			
			// One statement serves every project; udfTypeId is rebound each time along with the
			// project id.
			for(int projID : projIDs)
			{
				ps.setInt(1, projID);
				ps.setInt(2, udfTypeId);
				
				rs = ps.executeQuery();
				
				while(rs.next())
				{
					// fk_id is the task id for task UDFs, so the map key matches
					// P3SCTask.m_taskID. A later row for the same task replaces the earlier value.
					switch (udfDataType)
					{
						case START_DATE:
						case END_DATE:
							taskIdToUDFValue.put(SCFields.getRSInteger(rs, 1),
								SCFields.getRSDate(rs, 2));
							break;
	
						case INTEGER:
							taskIdToUDFValue.put(SCFields.getRSInteger(rs, 1),
								SCFields.getRSInteger(rs, 3));
							break;
	
						case NUMBER:
						case COST:
							taskIdToUDFValue.put(SCFields.getRSInteger(rs, 1),
								SCFields.getRSDouble(rs, 3));
							break;
		
						case CODE:
							taskIdToUDFValue.put(SCFields.getRSInteger(rs, 1),
								SCFields.getRSInteger(rs, 4));
							break;
		
						case TEXT:
							taskIdToUDFValue.put(SCFields.getRSInteger(rs, 1),
								rs.getString(5));
							break;

						default:
							break;
					}
				}
				
				rs.close();
				rs = null;
			}
		}
		finally
		{
			DBCloserUtils.close(rs);
			DBCloserUtils.close(ps);
		}
		
		return taskIdToUDFValue;
	}

	/**
	 * Returns task id to sort value for one activity code type. It finds the type id among global
	 * types and those of the given projects, builds a sort value for every code of that type,
	 * reads which code each task has, and swaps each code id for its sort value. An empty map
	 * comes back if the type name matches no type or more than one, or if any step throws.
	 */
	private static Map<Integer, Object> getACTVCODEValues(Connection c, int[] projIDs,
		String actvCodeTypeName, GroupSortOrder sortOrder)
	{
		PreparedStatement ps = null;
		ResultSet rs = null;
		Map<Integer, Object> taskIdToACTVCODEValue = new HashMap<Integer, Object>();
		
		try
		{
			// get actvCodeTypeId

			StringBuilder buffer = new StringBuilder();
			String separator = "";
			
			// Builds "1,2,3" for the project id list; the ids are ints, so the text is digits and
			// commas only.
			for(int projID : projIDs)
			{
				buffer.append(separator).append(String.valueOf(projID));
				separator = ",";
			}
			
			String projIds = buffer.toString();
				
			StringBuilder sql = new StringBuilder();

			sql.append(LEVELER_ACTVCODE_TYPES_FETCH).append("(").append(projIds).append("))");
			
			ps = c.prepareStatement(sql.toString());
			 
			ps.setString(1, actvCodeTypeName);
			
			rs = ps.executeQuery();

			int actvCodeTypeId = 0;

			int recordCount = 0;
			
			while(rs.next())
			{
				actvCodeTypeId = rs.getInt(1);
				recordCount++;
			}
					
			rs.close();
			rs = null;
			
			ps.close();
			ps = null;
			
			if (recordCount != 1)
			{
				return taskIdToACTVCODEValue;
			}
			
			//Get actvCodeValue id and sequence number - dependent on GroupSortOrder			
			
			ps = c.prepareStatement(LEVELER_ACTVCODE_VALUES_FETCH);
			
			ps.setInt(1, actvCodeTypeId);
			
			rs = ps.executeQuery();
			
			//The key of this map is the activity code record ID, and the value is what
			//the Leveler sorts by: its position in hierarchy order, or its cumulative code name.
			Map<Integer, Object> actvCodeIdToActvCodeValue = new HashMap<Integer, Object>();
			
			// HIERARCHY ranks codes by their path of sequence numbers from the root; any other
			// order uses the concatenated short names instead.
			if (sortOrder == GroupSortOrder.HIERARCHY)
			{
				// Holds one code's id and, once filled in, the sequence numbers of its ancestors
				// followed by its own, root first.
				class ActivityCodeValue
				{
					int m_id;
					List<Integer> m_sequenceNumbers;

					public ActivityCodeValue(int id, Integer seqNum)
					{
						m_id = id;
						m_sequenceNumbers = new ArrayList<Integer>();
						m_sequenceNumbers.add(seqNum);
					}
				}

				//If we are sorting by hierarchy, then retrieve all activity code records
				//along with their sequence number and parent activity code id.
				List<ActivityCodeValue> activityCodeValues = new ArrayList<ActivityCodeValue>();
				
				Map<Integer, Integer> actvCodeIdToActvCodeSeqNum = new HashMap<Integer, Integer>();
				Map<Integer, Integer> actvCodeIdToParent = new HashMap<Integer, Integer>();
				
				while(rs.next())
				{
					Integer actvCodeValueId = rs.getInt(1);
					Integer seqNum = rs.getInt(3);
					// getInt returns 0 for SQL NULL, so a code with no parent is treated as a
					// root.
					Integer parentId = rs.getInt(4);
					
					activityCodeValues.add(new ActivityCodeValue(actvCodeValueId, seqNum));
					
					actvCodeIdToActvCodeSeqNum.put(actvCodeValueId, seqNum);
					
					// only non-root activity code nodes will have a parent 
					if(parentId != 0)
					{
						actvCodeIdToParent.put(actvCodeValueId, parentId);
					}
				}

				// Walks up the parent chain inserting each ancestor's seq_num at the front. For
				// example child B (seq 2) under root A (seq 1) ends as [1, 2], while A stays [1].
				for(ActivityCodeValue acv : activityCodeValues)
				{
					Integer id = acv.m_id;
					
					// Prefix the sequence numbers of all parents.
					while(actvCodeIdToParent.containsKey(id))
					{
						Integer parentId = actvCodeIdToParent.get(id);
						Integer seqNum = actvCodeIdToActvCodeSeqNum.get(parentId);
						
						acv.m_sequenceNumbers.add(0, seqNum);
						
						id = parentId;
					}
				}
				
				// Compares paths position by position; the first differing sequence number
				// decides, and a path that ends first sorts before a longer one sharing its
				// prefix. Example: A [1], B [1, 2], C [3] sort as A, B, C, since [1] ends before
				// [1, 2] and 1 is less than 3.
				class ActivityCodeComparator implements Comparator<ActivityCodeValue>
				{
					public int compare(ActivityCodeValue obj1, ActivityCodeValue obj2)
					{
						int returnValue = 0;

						if (obj1 == null || obj2 == null)
						{
							return returnValue;
						}
						else
						{
							//Compare each ActivityCode's array of sequence numbers
							int longestArrayCount = Math.max(
								obj1.m_sequenceNumbers.size(), obj2.m_sequenceNumbers.size());
	
							//Sort based on the sequence number at each position. If one array
							//does not have a sequence number at a specific position then it
							//should appear first.
							for(int i = 0; i < longestArrayCount; i++)
							{
								if (i >= obj1.m_sequenceNumbers.size())
								{
									returnValue = -1;
									break;
								}
								else if (i >= obj2.m_sequenceNumbers.size())
								{
									returnValue = 1;
									break;
								}
								
								if (!obj1.m_sequenceNumbers.get(i).equals(obj2.m_sequenceNumbers.get(i)))
								{
									returnValue = obj1.m_sequenceNumbers.get(i).compareTo(
										obj2.m_sequenceNumbers.get(i));
									break;
								}
							}
						}
						
						return returnValue;
					}
				}
				
				Collections.sort(activityCodeValues, new ActivityCodeComparator());
				
				// Ranks are consecutive from 0 in sorted order, so A, B, C above get 0, 1 and 2.
				int value = 0;
				for(ActivityCodeValue acv : activityCodeValues)
				{
					actvCodeIdToActvCodeValue.put(acv.m_id, value++);
				}
			}
			else
			{
				//We are sorting by Activity Code, therefore the cumulative code name 
				//(the activity code name with its' parent(s) short name(s) added as a prefix) will be the value.
				Map<Integer, String> actvCodeIdToActvCodeName = new HashMap<Integer, String>();
				Map<Integer, Integer> actvCodeIdToParent = new HashMap<Integer, Integer>();
				
				while(rs.next())
				{
					Integer actvCodeValueId = rs.getInt(1);
					String actvCodeName = rs.getString(2);
					Integer parentId = rs.getInt(4);
					
					actvCodeIdToActvCodeName.put(actvCodeValueId, actvCodeName);
					
					//Only non-root activity codes have a parent. If the parent
					//activity code id is 0, then there is no parent, and this is a root activity code.
					if(parentId != 0)
					{
						actvCodeIdToParent.put(actvCodeValueId, parentId);
					}
				}
					
				//For each Activity Code (which represents a task's activity code value), add each of its' parent(s)
				//activity code name(s) as a prefix.
				for (Map.Entry<Integer, String> codeEntry : actvCodeIdToActvCodeName.entrySet())
				{
					Integer id = codeEntry.getKey();
					String concatenatedCodeName = codeEntry.getValue();
					
					while(actvCodeIdToParent.containsKey(id))
					{
						id = actvCodeIdToParent.get(id);							
						
						concatenatedCodeName = (actvCodeIdToActvCodeName.get(id) + concatenatedCodeName);
					}
					
					//Add the built-up cumulative code name to the returned map.
					actvCodeIdToActvCodeValue.put(codeEntry.getKey(), concatenatedCodeName);
				}
			}
				
			rs.close();
			rs = null;
			
			ps.close();
			ps = null;
			
			ps = c.prepareStatement(LEVELER_ACTVCODE_VALUE_IDS_FETCH);
			
			for(int projID : projIDs)
			{
				ps.setInt(1, projID);
				ps.setInt(2, actvCodeTypeId);
				
				rs = ps.executeQuery();
				
				// Holds the raw code id for now; if a task has several rows, the last one read
				// wins.
				while(rs.next())
				{
					//Start by storing first the activity code record id. This value
					//is replaced below by the activity code record's sort value,
					//which was put into the map above.
					taskIdToACTVCODEValue.put(rs.getInt(1), rs.getInt(2));
				}
				
				rs.close();
				rs = null;
			}
				
			ps.close();
			ps = null;

			// Replace the activity code record ID of each task with the sort value
			// of that activity code.
			Iterator<Map.Entry<Integer, Object>> it = taskIdToACTVCODEValue.entrySet().iterator();
			
			// A code id absent from the value map becomes null for that task.
			while(it.hasNext())
			{
				Map.Entry<Integer, Object> entry = it.next();
				Integer acvId = (Integer)entry.getValue();

				Object acValue = actvCodeIdToActvCodeValue.get(acvId);
				entry.setValue(acValue);
			}
			
		}
		catch (Exception e)
		{
			DBCloserUtils.close(rs);
			DBCloserUtils.close(ps);
		}
		
		return taskIdToACTVCODEValue;
	}
	
	/**
	 * Loads the given projects through the business object layer with a new transaction, selecting
	 * the project id and the named field. It stores each project's priority number keyed by its
	 * integer id. Any failure is rethrown as a PhoenixException naming the field.
	 */
	private static Map<Integer, Object> getProjectValues(DataSource ds,
		int[] projIDs, String field) throws PhoenixException
	{
		Map<Integer, Object> projectIdToValue = new HashMap<Integer, Object>();
		
		try
		{
			List<Integer> projIdsCollection = new ArrayList<Integer>();
			
			for(int projID : projIDs)
			{
				projIdsCollection.add(projID);
			}
			
			PTransaction transaction = PTransactionFactory.createPTransaction(
				new PRequest(new ObjectId(-1), new ObjectId(-1)), false);
			
			String[] PROJECT_FIELDS = new String[]{ProjectDef.FLD_ProjectId, field};
			
			Projwbs[] projectsBL = ServerDAOFactory.getInstance().getDAO(
				Projwbs.class).load(transaction, StrUtil.collectionToCSV(Arrays.asList(PROJECT_FIELDS)),
					SQLStatementUtil.getKeyORClause(ActivityDef.FLD_ProjectId, projIdsCollection));

			for(Projwbs proj : projectsBL)
			{
				Integer projId = proj.getProjectId().toInteger();
				int value = proj.getProjectPriority();
				projectIdToValue.put(projId, value);
			}
			
			return projectIdToValue;
		}
		catch (Exception e)
		{
			throw new PhoenixException("Error importing " + field, e);           			
		}
	}

	/**
	 * Writes back only tasks whose isChanged reports true, all inside one transaction: the batch
	 * runs only when at least one task was added, then commit. Every entry in tasks must be a
	 * P3SCTask, or the cast fails. On SQLException the transaction is rolled back and the
	 * exception rethrown; the finally block restores auto-commit before closing the connection.
	 */
	public static void updateTasks(
		DataSource dataSource, SCTaskData[] tasks) throws SQLException
	{
		Connection c = null;
		PreparedStatement ps = null;

		try
		{
			c = dataSource.getConnection();
			// Auto-commit is off so that every update in the batch commits or rolls back together.
			c.setAutoCommit(false);

			ps = c.prepareStatement(SCHEDULER_TASK_UPDATE);

			boolean hasChanges = false;
			for (SCTaskData task : tasks)
			{
				P3SCTask t = (P3SCTask)task;
				if (t.isChanged())
				{
					// Indexes 1 to 32 follow SCHEDULER_TASK_UPDATE_FIELDS exactly; the task id at
					// 33 binds the WHERE clause.
					SCFields.setRSDouble(ps, 1, t.m_remainWorkQty);
					SCFields.setRSDouble(ps, 2, t.m_remainEquipQty);
					ps.setString(3, t.m_statusCode);
					SCFields.setRSDouble(ps, 4, t.m_remainDrtnHrCnt);
					SCFields.setRSDouble(ps, 5, t.m_totalFloatHrCnt);
					SCFields.setRSDouble(ps, 6, t.m_freeFloatHrCnt);
					ps.setString(7, t.m_reviewType);
					SCFields.setRSDouble(ps, 8, t.m_physCompletePct);

					SCFields.setRSDouble(ps, 9, t.m_targetDrtnHrCnt);
					SCFields.setRSDouble(ps, 10, t.m_targetWorkQty);
					SCFields.setRSDouble(ps, 11, t.m_targetEquipQty);
					SCFields.setRSDouble(ps, 12, t.m_actWorkQty);
					SCFields.setRSDouble(ps, 13, t.m_actEquipQty);
					SCFields.setRSDouble(ps, 14, t.m_actThisPerWorkQty);
					SCFields.setRSDouble(ps, 15, t.m_actThisPerEquipQty);
					ps.setString(16, t.m_drivingPathFlag);

					SCFields.setRSDate(ps, 17, t.m_restartDate);
					SCFields.setRSDate(ps, 18, t.m_reendDate);
					SCFields.setRSDate(ps, 19, t.m_actStartDate);
					SCFields.setRSDate(ps, 20, t.m_actEndDate);
					SCFields.setRSDate(ps, 21, t.m_expectEndDate);
					SCFields.setRSDate(ps, 22, t.m_reviewEndDate);
					SCFields.setRSDate(ps, 23, t.m_remLateStartDate);
					SCFields.setRSDate(ps, 24, t.m_remLateEndDate);
					SCFields.setRSDate(ps, 25, t.m_earlyStartDate);
					SCFields.setRSDate(ps, 26, t.m_earlyEndDate);
					SCFields.setRSDate(ps, 27, t.m_lateStartDate);
					SCFields.setRSDate(ps, 28, t.m_lateEndDate);
					SCFields.setRSDate(ps, 29, t.m_targetStartDate);
					SCFields.setRSDate(ps, 30, t.m_targetEndDate);

					SCFields.setRSInteger(ps, 31, t.m_floatPath);
					SCFields.setRSInteger(ps, 32, t.m_floatPathOrder);
					ps.setInt(33, t.m_taskID);

					ps.addBatch();
					hasChanges = true;
				}
			}

			// Skips the round trip when nothing changed; commit still runs, with no updates to
			// apply.
			if (hasChanges)
			{
				ps.executeBatch();
			}

			ps.close();
			ps = null;

			c.commit();
		}
		catch(SQLException e)
		{
			if (c != null)
			{
				c.rollback();
			}

			throw e;
		}
		finally
		{
			if (ps != null)
			{
				ps.close();
			}

			if (c != null)
			{
				// Auto-commit is switched back on before the connection is closed.
				c.setAutoCommit(true);
				c.close();
			}
		}
	}
}
