package com.pelsavia.bo.rules.delete;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.ContentManagement;
import com.pelsavia.bo.ContentManagementFactory;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.BONotFoundException;
import com.pelsavia.bo.base.BusinessRuleException;
import com.pelsavia.bo.base.DeleteEngine;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.base.server.ServerDAO;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BODefFactory;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.events.enm.SpreadPeriodType;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.ActivityPeriodActualDef;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.def.AssignmentPeriodActualDef;
import com.pelsavia.bo.schema.def.BOCalendarDef;
import com.pelsavia.bo.schema.def.CBSDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.def.ResourceDef;
import com.pelsavia.bo.schema.def.SecureDocumentDef;
import com.pelsavia.bo.schema.def.SpwDef;
import com.pelsavia.bo.schema.def.UserDef;
import com.pelsavia.bo.schema.server.ActivityPeriodActual;
import com.pelsavia.bo.schema.server.ActivityStep;
import com.pelsavia.bo.schema.server.Administration;
import com.pelsavia.bo.schema.server.Assignment;
import com.pelsavia.bo.schema.server.AssignmentPeriodActual;
import com.pelsavia.bo.schema.server.BOCalendar;
import com.pelsavia.bo.schema.server.CBS;
import com.pelsavia.bo.schema.server.JobService;
import com.pelsavia.bo.schema.server.Obs;
import com.pelsavia.bo.schema.server.Profile;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.bo.schema.server.Scenario;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.sql.PrmStoredProcParam;
import com.pelsavia.common.util.CalledViaReflection;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.MultipartObjectIdException;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Percent;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.enm.CalendarType;
import com.pelsavia.enm.JobRecurringType;
import com.pelsavia.enm.JobType;
import com.pelsavia.enm.ProjwbsType;
import com.pelsavia.enm.RiskStatusWeb;
import com.pelsavia.enm.ScopeType;
import com.pelsavia.enm.SyncActionType;
import com.pelsavia.infr.db.DBCloserUtils;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.log.LogFactory;
import com.pelsavia.infr.srvcs.cr.CRDocumentTO;
import com.pelsavia.infr.srvcs.cr.CRFolderTO;
import com.pelsavia.infr.srvcs.cr.CRSessionTO;
import com.pelsavia.infr.srvcs.cr.CRTO;
import com.pelsavia.infr.srvcs.cr.ContentRepositoryException;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A custom delete engine for handling multiple related table deletes.
 */
public class OriCascadingDeleteEngine extends DeleteEngine
{
	private static final String[] cbsTableNames =
	{
		"TASK",
		"PROJCOST",
		"TASKCBSX",
		"TASKRSRC"
	};

	/**
	 * Constructor.
	 *
	 * @param pTran The transaction.
	 * @param boDef The BusinessObject definition.
	 */
	public OriCascadingDeleteEngine(PTransaction pTran, BusinessObjectDef boDef)
	{
		super(pTran, boDef);
	}

	/**
	 * Performs the business object delete.
	 *
	 * @param boDef The BusinessObject definition associated with the objects.
	 * @param objectIds The ObjectId(s) of the objects being deleted.
	 * @param newId The ObjectId of the object to be assigned to the objects.
	 * @return The number of rows deleted.
	 * @throws PhoenixException When an error occurs trying to delete the object.
	 */
	@Override
	public int deleteObjects(BusinessObjectDef boDef, ObjectId[] objectIds, ObjectId newId) throws PhoenixException
	{
		if ((objectIds == null) || (objectIds.length == 0))
		{
			return 0;
		}

		try
		{
			// Issue history rows reference the issues, so they are removed before the per-object
			// or generic issue delete runs.
			if (boDef.getBOName().equals("ProjectIssue"))
			{
				deleteProjectIssueHistory(boDef, objectIds);
			}
			// CBS mappings (including those of child CBS codes) are cleared before the CBS rows are deleted.
			if (boDef.getBOName().equals(CBSDef.CBS_BO_NAME))
			{
				int numObjectsDeleted = deleteCbsMappings(boDef, objectIds);
				LogFactory.getLogger(OriCascadingDeleteEngine.class).info(
						"Num of CBS mapping objects deleted = " + numObjectsDeleted);
			}

			// Check to see if there is a BOName and ObjectId specific delete method.
			// For example the method name for the ProjectIssue delete would be deleteProjectIssueObjects
			String methodName = "delete" + boDef.getBOName() + "Objects";
			// The target method is looked up by its exact parameter types, so a per-object method
			// must declare (BusinessObjectDef, ObjectId[], ObjectId) or it is not found and the
			// generic delete runs instead.
			Method method = getClass().getMethod(methodName,
					new Class[]{BusinessObjectDef.class, objectIds.getClass(), ObjectId.class});
			Object retVal = method.invoke(this, new Object[]{boDef, objectIds, newId});

			// The reflective call returns a boxed int; parsing its string form turns it back into
			// the row count.
			return Integer.parseInt(retVal.toString());
		}
		catch (NoSuchMethodException e)
		{
			return super.deleteObjects(boDef, objectIds, newId);
		}
		catch (IllegalAccessException e)
		{
			throw new PhoenixException("delete of " + boDef.getBOName() + " failed.", e);
		}
		catch (InvocationTargetException ie)
		{
			Throwable th = ie.getTargetException();
			if (th instanceof PhoenixException)
			{
				throw (PhoenixException) th;
			}
			else
			{
				throw new PhoenixException(th.getMessage(), th);
			}
		}
	}

	/**
	 * Performs the business object delete on table ISSUHIST.
	 *
	 * @param boDef The BusinessObject definition associated with the objects.
	 * @param objectIds The ObjectId(s) of the objects being deleted.
	 * @return The number of rows deleted.
	 * @throws PhoenixException When an error occurs trying to delete the object.
	 */
	private int deleteProjectIssueHistory(BusinessObjectDef boDef, ObjectId[] objectIds) throws PhoenixException
	{
		int rowsDeleted = deleteInChunks("ISSUHIST", "issue_id", objectIds);
		return rowsDeleted;
	}


	/**
	 * Clears the references to the CBS codes being deleted and removes their spreads and child CBS codes.
	 *
	 * @param boDef   The BusinessObject definition associated with the objects.
	 * @param objectIds The ObjectId(s) of the object being deleted.
	 * @return The number of rows deleted.
	 * @throws PhoenixException When an error occurs trying to delete the cbs.
	 */
	private int deleteCbsMappings(BusinessObjectDef boDef, ObjectId[] objectIds) throws PhoenixException
	{
		/**
		 * Need to include child CBS codes of the selected codes also
		 */
		ObjectId[] childCBSIds = loadChildCbsIds(objectIds);
		// The selected ids are widened with their descendants so that references to child codes
		// are also cleared.
		if (childCBSIds != null)
		{
			objectIds = concatArrays(objectIds, new ObjectId[][]
			{childCBSIds});
		}

		StringBuilder sql = null;

		for (String tableName : cbsTableNames)
		{
			sql = new StringBuilder();
			{
				// update cbs_id in task, projcost, taskcbsx, taskrsrc
				sql.append(" update ");
				sql.append(tableName);
				// Each statement is queued through addSqlWithOwner rather than run at once, so it
				// runs with the rest of the delete work.
				sql.append(" set cbs_id = null where cbs_id").append(" in ").append(array2WhereIn((ObjectId[]) objectIds));
				// TASK also keeps a copy of the code, so the builder is replaced to clear cbs_code
				// together with cbs_id.
				if ("TASK".equals(tableName))
				{
					sql = new StringBuilder();
					sql.append(" update ").append(tableName).append(" set cbs_id = null, cbs_code = null where cbs_id")
							.append(" in ").append(array2WhereIn((ObjectId[]) objectIds));
				}
				addSqlWithOwner(tableName, sql.toString());
			}
		}

		int rowsDeleted = deleteInChunks("PROJECTCOSTCBSSPREAD", "cbs_id", objectIds);
		rowsDeleted += deleteInChunks("RESOURCEASSIGNMENTCBSSPREAD", "cbs_id", objectIds);

		// Also delete any child CBS codes
		if (childCBSIds != null)
		{
			rowsDeleted += deleteInChunks("CBS", "cbs_id", childCBSIds);
		}

		return rowsDeleted;
	}


	/**
	 * this method will return child cbs ids for the given cbs ids.
	 *
	 * @param objectIds
	 * @return childCBSIds
	 */
	private ObjectId[] loadChildCbsIds(ObjectId[] objectIds) throws PhoenixException
	{
		// The hierarchical query walks down from the selected codes through parent_cbs_id and
		// returns them together with every descendant.
		String childCBSCodesInnerQuery =
				"Select cbs.cbs_id FROM cbs START WITH cbs_id IN "
						+ array2WhereIn(objectIds) + " CONNECT BY parent_cbs_id =prior cbs_id";
		// The selected codes are excluded so that only true descendants come back; for ids 10 and
		// 11 with one child 12, the result holds only 12.
		String childCBSCodesQuery = "cbs.cbs_id NOT IN " + array2WhereIn(objectIds) + " AND CBSId in ("
				+ childCBSCodesInnerQuery + ")";

		ObjectId[] childCBSIds = null;

		CBS[] childCBSCodes = ServerDAOFactory.getInstance().getDAO(CBS.class)
				.load(getPTransaction(), "CBSId", childCBSCodesQuery);

		// A null result from the load means no children, and null is returned so the caller skips
		// the merge and the child delete.
		if (childCBSCodes != null)
		{
			childCBSIds = new ObjectId[ childCBSCodes.length];
			for (int i = 0; i < childCBSCodes.length; i++)
			{
				childCBSIds[i] = childCBSCodes[i].getCBSId();
			}
		}
		return childCBSIds;
	}


	/**
	 * Performs the business object delete on Template Category
	 *
	 * @param boDef   The BusinessObject definition associated with the objects.
	 * @param objectIds The ObjectId(s) of the objects being deleted.
	 * @param newId   The ObjectId of the object to be assigned to the objects.
	 * @return The number of rows deleted.
	 * @throws PhoenixException When an error occurs trying to delete the object.
	 */
	@CalledViaReflection
	public int deleteTemplateCategoryObjects(BusinessObjectDef boDef, ObjectId[] objectIds, ObjectId newId)
			throws PhoenixException
	{
		if (objectIds.length > 0)
		{
			// Workflow templates that point at the deleted categories get a null category before
			// the rows go.
			addForeignKeyUpdate("wkfltmpl", "tmplcatg_catg_id", "null", Arrays.asList(objectIds));
		}
		return super.deleteObjects(boDef, objectIds, newId);

	}

	/**
	 * Performs the business object delete on ChangeSet
	 *
	 * @param boDef   The BusinessObject definition associated with the objects.
	 * @param objectIds The ObjectId(s) of the objects being deleted.
	 * @param newId   The ObjectId of the object to be assigned to the objects.
	 * @return The number of rows deleted.
	 * @throws PhoenixException When an error occurs trying to delete the object.
	 */
	@CalledViaReflection
	public int deleteChangeSetObjects(BusinessObjectDef boDef, ObjectId[] objectIds, ObjectId newId)
			throws PhoenixException
	{
		if (objectIds.length > 0)
		{
			// Change rows that reference the transaction are removed first so the change set rows
			// can then be deleted.
			deleteByIds("chgtrsrc", "transaction_id", objectIds);
			deleteByIds("chgtask", "transaction_id", objectIds);
		}

		return super.deleteObjects(boDef, objectIds, newId);
	}


	/**
	 * delete all activity comments
	 *
	 * @param boDef
	 * @param objectIds
	 * @param newId
	 * @return
	 * @throws PhoenixException
	 */
	public int deleteActivityCommentObjects(BusinessObjectDef boDef, ObjectId[] objectIds, ObjectId newId)
			throws PhoenixException
	{
		if (objectIds.length > 0)
		{
			deleteByIds("discussion_read", "discussion_id", objectIds);
		}
		return super.deleteObjects(boDef, objectIds, newId);
	}


	/**
	 * Delete all AssignmentPeriodActuals records with this FinancialPeriodId
	 * and/or AssignmentId.
	 *
	 * @param boDef   The BusinessObject definition associated with the objects.
	 * @param objectIds The ObjectId(s) of the objects being deleted.
	 * @param newId   The ObjectId of the object to be assigned to the objects.
	 * @return The number of rows deleted.
	 * @throws PhoenixException When an error occurs trying to delete the object.
	 */
	@CalledViaReflection
	public int deleteAssignmentPeriodActualObjects(BusinessObjectDef boDef, ObjectId[] objectIds, ObjectId newId)
			throws PhoenixException
	{
		// Each id is matched against either the financial period id or the assignment id, so one
		// call can remove actuals by period, by assignment, or both.
		String[] keys = new String[]{AssignmentPeriodActualDef.FLD_FinancialPeriodId, AssignmentPeriodActualDef.FLD_AssignmentId};
		String sFilter = SQLStatementUtil.getOrClause(keys, objectIds);

		AssignmentPeriodActual[] actuals = (AssignmentPeriodActual[]) ServerDAOFactory
				.getInstance()
				.getDAO(AssignmentPeriodActual.class)
				.load(getPTransaction(),
						"FinancialPeriodId,AssignmentId,ActivityId,ActualCost,ActualUnits,ResourceType",
						sFilter);

		// The loaded actuals are handed over before the rows disappear; after the delete their
		// values can no longer be read.
		if ((actuals != null) && (actuals.length > 0))
		{
			addDeletedAssignmentPeriodActuals(actuals);
		}

		return super.deleteObjects(boDef, objectIds, newId);
	}


	/**
	 * When deleting an activity period actual, ensure that the assignment
	 * period actuals are checked.
	 * For all the object ids given, first form matrix of activity to financial
	 * period ids. Then check find all assignment period actuals that match the
	 * clause. If any assignment period actuals are found, throw an exception.
	 *
	 * @param boDef   The BusinessObject definition associated with the objects.
	 * @param objectIds The ObjectId(s) of the objects being deleted.
	 * @param newId   The ObjectId of the object to be assigned to the objects.
	 * @return The number of rows deleted.
	 * @throws PhoenixException When an error occurs trying to delete the object.
	 */
	@CalledViaReflection
	public int deleteActivityPeriodActualObjects(BusinessObjectDef boDef, ObjectId[] objectIds, ObjectId newId)
			throws PhoenixException
	{
		// An empty request returns before any query is built, so the filter builders never see an
		// empty list.
		if ((objectIds == null) || (objectIds.length == 0))
		{
			return 0;
		}

		// Load up the PeriodActuals.
		String[] keys = new String[]{ ActivityPeriodActualDef.FLD_FinancialPeriodId,
				ActivityPeriodActualDef.FLD_ActivityId};
		String sFilter = SQLStatementUtil.getOrClause(keys, objectIds);

		ActivityPeriodActual[] actuals = (ActivityPeriodActual[]) ServerDAOFactory
				.getInstance()
				.getDAO(ActivityPeriodActual.class)
				.load(getPTransaction(),
						"ActivityId," +
								"FinancialPeriodId," +
								"ActualLaborUnits," +
								"ActualLaborCost," +
								"ActualNonLaborUnits," +
								"ActualNonLaborCost," +
								"ActualMaterialCost",
						sFilter);

		// Add actuals to deleted list for later history processing.
		if ((actuals != null) && (actuals.length > 0))
		{
			addDeletedActivityPeriodActuals(actuals);
		}

		// Next form matrix of activity to financial periods.
		Map<Integer /*ActivityId*/, List<Object> /*FinancialPeriodId*/> activityFinancialPeriods = 
				new HashMap<Integer, List<Object>>();
		for (ObjectId objectId : objectIds)
		{
			// Each id is a two-part key with the financial period at position 0 and the activity
			// at position 1.
			Integer activityObjectId = (Integer) objectId.getPrimaryKeyObjects().get(1);
			List<Object> financialPeriods = activityFinancialPeriods.get(activityObjectId);
			if (financialPeriods == null)
			{
				financialPeriods = new ArrayList<Object>();
				activityFinancialPeriods.put(activityObjectId, financialPeriods);
			}

			financialPeriods.add(objectId.getPrimaryKeyObjects().get(0));
		}

		// Build the And or Clause
		StringBuilder whereClause = new StringBuilder("(");
		for (Map.Entry<Integer, List<Object>> entry : activityFinancialPeriods.entrySet())
		{
			// The builder starts with "(", so a length over 1 means a term is already present and
			// needs an OR in front.
			if (whereClause.length() > 1)
			{
				whereClause.append(" OR ");
			}

			Integer activityObjectId = entry.getKey();
			List<Object> financialPeriods = entry.getValue();

			// For the example above the clause reads ((ActivityId = 7) AND <period clause for
			// p1,p2>) OR ((ActivityId = 9) AND <period clause for p1>), wrapped in outer
			// parentheses.
			whereClause
					.append("((ActivityId = ")
					.append(activityObjectId);
			whereClause.append(") AND ");
			whereClause.append(SQLStatementUtil.getKeyORClause("FinancialPeriodId",
					financialPeriods));
			whereClause.append(')');
		}
		whereClause.append(')');

		// Now check for Assignment Period Actuals that contain this Activity and Financial Period id.
		AssignmentPeriodActual[] assignmentPeriodActuals = (AssignmentPeriodActual[]) ServerDAOFactory
				.getInstance()
				.getDAO(AssignmentPeriodActual.class)
				.load(transaction, "AssignmentId, ActivityId, FinancialPeriodId", whereClause.toString());

		// Activity actuals cannot be removed while any assignment actual of the same activity and
		// period exists; the whole delete is refused.
		if ((assignmentPeriodActuals != null) && (assignmentPeriodActuals.length > 0))
		{
			throw new BusinessRuleException(
					"Cannot delete Activity period actuals when actuals are being tracked on the associated resource assignment");
		}

		return super.deleteObjects(boDef, objectIds, newId);
	}

	/**
	 * Performs the business object delete on JobService.
	 *
	 * @param boDef   The BusinessObject definition associated with the objects.
	 * @param objectIds The ObjectId(s) of the objects being deleted.
	 * @param newId   The ObjectId of the object to be assigned to the objects.
	 * @return The number of rows deleted.
	 * @throws PhoenixException When an error occurs trying to delete the object.
	 */
	@CalledViaReflection
	public int deleteJobServiceObjects(BusinessObjectDef boDef, ObjectId[] objectIds, ObjectId newId) throws PhoenixException
	{
		if ((objectIds == null) || (objectIds.length == 0))
		{
			return 0;
		}
		int deletedRows = 0;
		// The job rows themselves are deleted first; their job set rows and child jobs follow.
		deletedRows += super.deleteObjects(boDef, objectIds, newId);
		deleteByIds("jobset", "job_id", objectIds);
		// Child jobs are found through parent_job_id and deleted by recursion, so a whole tree of
		// jobs goes; the recursion ends when a level has no children.
		ObjectId[] childJobServiceIds = selectIdsIn("job_id", "JOBSVC", "parent_job_id", objectIds, null);
		if (childJobServiceIds.length > 0)
		{
			deletedRows += deleteJobServiceObjects(boDef, childJobServiceIds, newId);
		}
		return deletedRows;
	}

	/**
	 * Performs the business object delete on Assignment.
	 *
	 * @param boDef   The BusinessObject definition associated with the objects.
	 * @param objectIds The ObjectId(s) of the objects being deleted.
	 * @param newId   The ObjectId of the object to be assigned to the objects.
	 * @return The number of rows deleted.
	 * @throws PhoenixException When an error occurs trying to delete the object.
	 */
	@CalledViaReflection
	public int deleteAssignmentObjects(BusinessObjectDef boDef, ObjectId[] objectIds, ObjectId newId) throws PhoenixException
	{
		if ((objectIds == null) || (objectIds.length == 0))
		{
			return 0;
		}

		Assignment[] assignments = null;
		// A bulk delete skips both the reload and the activity timestamp update.
		if (!isBulkDelete())
		{
			//first load the assignments as they are meaningless once they are deleted
			if ((objectIds.length == 1) || (buildDmlClauses()))
			{
				assignments = (Assignment[]) ServerDAOFactory.getInstance().getDAO(Assignment.class)
						.load(transaction, "AssignmentId, ActivityId, ResourceType",
								SQLStatementUtil.getORClause(AssignmentDef.FLD_AssignmentId, objectIds));
			}

			try
			{
				// The SQL date function differs per database: sysdate on Oracle, getdate() on SQL
				// Server.
				String sysdateFunction = (getDBType() == DBType.Oracle ? "sysdate" : "getdate()");
				String keyInClause = SQLStatementUtil.getKeyORClause("taskrsrc_id", objectIds);
				// The owning activities are stamped through a subquery on taskrsrc, so this must
				// be queued while the assignment rows still exist.
				String sSql =
						"update task set update_date = " + sysdateFunction
								+ " where task_id IN (Select distinct task_id from taskrsrc where " + keyInClause + ")";
				addSqlWithOwner("TASK", sSql);
			}
			catch (MultipartObjectIdException e)
			{
				throw new PhoenixException(e.getMessage());
			}
		}
		// Hour and financial rows reference the assignment and are removed before the assignment
		// rows.
		int rowsDeleted = deleteInChunks("RSRCHOUR", "taskrsrc_id", objectIds);
		rowsDeleted += deleteInChunks("TRSRCFIN", "taskrsrc_id", objectIds);
		rowsDeleted += super.deleteObjects(boDef, objectIds, newId);
		// Notify the Event Handler about the deleted assignments.
		if (assignments != null)
		{
			addDeletedAssignments(assignments);
		}
		return rowsDeleted;
	}


	/**
	 * delete all locations
	 *
	 * @param boDef
	 * @param objectIds
	 * @param newId
	 * @return
	 * @throws PhoenixException
	 */
	@CalledViaReflection
	public int deleteLocationObjects(BusinessObjectDef boDef, ObjectId[] objectIds, ObjectId newId) throws PhoenixException
	{
		if ((objectIds == null) || (objectIds.length == 0))
		{
			return 0;
		}

		int rowsDeleted = 0;
		try
		{
			// With a replacement location the references move to it; without one they are set to
			// null.
			addForeignKeyUpdate("project", "location_id", newId == null ? null : newId.toString(),
					Arrays.asList(objectIds));
			addForeignKeyUpdate("rsrc", "location_id", newId == null ? null : newId.toString(),
					Arrays.asList(objectIds));
			addForeignKeyUpdate("task", "location_id", newId == null ? null : newId.toString(),
					Arrays.asList(objectIds));

			rowsDeleted += super.deleteObjects(boDef, objectIds, newId);

		}
		catch (Exception e)
		{
			throw new PhoenixException("deleteLocationObjects:" + e.getMessage(), e);
		}


		return rowsDeleted;
	}

	/**
	 * Performs the business object delete on Resource.
	 */
	@CalledViaReflection
	public int deleteResourceObjects(BusinessObjectDef boDef, ObjectId[] objectIds, ObjectId newId) throws PhoenixException
	{
		if ((objectIds == null) || (objectIds.length == 0))
		{
			return 0;
		}

		// Private Resource calendars will also be deleted
		try
		{
			// Only calendars flagged rsrc_private and used by the deleted resources are picked up.
			String calendarFilter = SQLStatementUtil.getKeyORClause("rsrc_id", objectIds);

			PrmRowSet rs = executeSelect("select clndr_id from calendar where rsrc_private = 'Y' and clndr_id in (select clndr_id from rsrc where "
							+ calendarFilter + " )");
			rs.beforeFirst();

			Set<String> ids = new HashSet<String>();

			while (rs.next())
			{
				ids.add(rs.getString(1));
			}

			// Resources still pointing at a private calendar are moved to the default calendar
			// before that calendar row is deleted.
			if (!ids.isEmpty())
			{
				// get the global calendar
				PrmRowSet dc = executeSelect("select clndr_id from calendar where default_flag = 'Y'");

				// The first row of the default calendar query is taken as the global calendar.
				dc.first();
				String globalId = dc.getString(1);

				// update resources to the global calendar instead
				addForeignKeyUpdate("rsrc", "clndr_id", globalId, ids);

				// delete the private calendar that is no longer used
				trackSql("calendar", "delete from calendar where " + SQLStatementUtil.getKeyORClause("clndr_id", ids));

			}
		}
		catch (Exception e)
		{
			LogFactory.getLogger(OriCascadingDeleteEngine.class).error("", e);
		}

		// delete from the wbsrsrc_qty table
		String strFilter = SQLStatementUtil.getORClause("wbsrsrc.rsrc_id", objectIds);
		// Quantity rows hang off wbsrsrc, so they are removed through a subquery before the
		// wbsrsrc rows themselves.
		String sSql = "delete from wbsrsrc_qty where wbsrsrc_qty.wbsrsrc_id in (select wbsrsrc_id from wbsrsrc " + "where "
				+ strFilter + " )";
		trackSql("wbsrsrc_qty", sSql);

		sSql = "delete from wbsrsrc where " + strFilter;
		trackSql("wbsrsrc", sSql);
		Assignment[] assignments = null;
		// Assignments are loaded only when the delete is neither bulk nor a reassignment, for
		// notification after the delete.
		if (!isBulkDelete() && newId == null)
		{
			assignments = (Assignment[]) ServerDAOFactory.getInstance().getDAO(Assignment.class).
					load(transaction, "ResourceId, AssignmentId, ActivityId, ResourceType",
							SQLStatementUtil.getORClauseWithoutIn(AssignmentDef.FLD_ResourceId, (Object[]) objectIds));
		}

		// reassign or null the resource references in the project table
		addForeignKeyUpdate("project", "rsrc_id", newId == null ? null : newId.toString(),
				Arrays.asList(objectIds));

		// These child tables reference the resource and are cleared before the resource row is
		// deleted.
		int rowsDeleted = deleteInChunks("RSRCPROP", "rsrc_id", objectIds);
		rowsDeleted += deleteInChunks("RSRCHOUR", "rsrc_id", objectIds);
		rowsDeleted += deleteInChunks("SUMTRSRC", "rsrc_id", objectIds);
		rowsDeleted += deleteRows("TIMESHT", "rsrc_id", objectIds);
		rowsDeleted += deleteRows("RSRCROLE", "rsrc_id", objectIds);
		rowsDeleted += deleteRows("RSRCRCAT", "rsrc_id", objectIds);
		rowsDeleted += deleteRows("RSRCSEC", "rsrc_id", objectIds);

		// delete the resource
		try
		{
			rowsDeleted += super.deleteObjects(boDef, objectIds, newId);
		}
		catch (PhoenixException pe)
		{
			// a failed id lookup is reported as a field error on the resource id
			String msg = pe.getMessage();
			if (msg.startsWith("deleteEngine.doGetObjectIds()..."))
			{
				BOFieldException bfe = new BOFieldException();
				bfe.initCause(pe);
				// Field index 0 of the resource definition is used as the field that carries the
				// error.
				int rsrcid = 0;
				bfe.getFieldErrors().put(ResourceDef.RESOURCE_DEF.getFieldName(rsrcid),
						getPTransaction().getStringLocalizer().getLocalString("Err.ResourceId"));

				throw bfe;
			}
			else
			{
				throw pe;
			}

		}
		catch (Exception e)
		{
			throw new PhoenixException("deleteResourceObjects:" + e.getMessage(), e);
		}

		// Notify the Event Handler about the deleted assignments.
		if (assignments != null)
		{
			addDeletedAssignments(assignments);
		}

		return rowsDeleted;
	}

	/**
	 * Delete a wbs resource
	 */
	@CalledViaReflection
	public int deleteWbsResourceObjects(BusinessObjectDef boDef, ObjectId[] objectIds, ObjectId newId)
	{
		// Quantity rows go first because they reference the wbsrsrc rows.
		int numObjectsDeleted = deleteInChunks("WBSRSRC_QTY", "wbsrsrc_id",
				objectIds);
		numObjectsDeleted += deleteInChunks("WBSRSRC", "wbsrsrc_id", objectIds);

		return numObjectsDeleted;
	}


	/**
	 * Deletes quantity rows one key at a time with bound parameters and always returns 0 rather
	 * than a row count.
	 */
	@CalledViaReflection
	public int deleteWbsResourceQtyObjects(BusinessObjectDef boDef, ObjectId[] objectIds, ObjectId newId) throws PhoenixException
	{
		// API requests flag the affected activities for recalculation.
		PRequestOptions options = transaction.getRequest().getRequestOptions();
		// Only requests made through the API option mark the related activities for recalculation.
		if ((options != null) && (options.getOption(PRequestOptionItem.API) != null))
		{
			addActivityIdsToRecalculate(objectIds);
		}
		int count = objectIds.length;
		List<PrmBindParam> bindParams = new ArrayList<PrmBindParam>();
		String tableName = boDef.getTableName();
		String where = "";
		String bindsql = "";
		int[] paramTypes = null;
		Object[] paramObjects = null;
		// Delete from the corresponding table one item at a time
		boolean leasedConnection = leaseConnection(false);
		try
		{
			// Commit happens only when this method opened the transaction; an enclosing
			// transaction is left for its owner to commit.
			boolean startTransaction = beginTransaction();
			for (int i = 0; i < count; i++)
			{
				where = boDef.objectIdToString(objectIds[i], bindParams);
				bindsql = "delete from " + tableName + " where " + where;
				bindsql = prependTableOwner(tableName, bindsql, getTableOwner());
				paramTypes = new int[bindParams.size()];
				paramObjects = new Object[bindParams.size()];
				int index = 0;
				for (PrmBindParam param : bindParams)
				{
					paramTypes[index] = param.getBindParamType();
					paramObjects[index] = param.getBindParamValue();
					index++;
				}

				executeBoundSql(bindsql, paramTypes, paramObjects);
				bindParams.clear();
			}

			if (startTransaction)
			{
				commitTransaction();
			}
		}
		finally
		{
			if (leasedConnection)
			{
				releaseConnection();
			}
		}
		return 0;
	}


	/**
	 * Delete records in the WbsRsrcCatg table.
	 */
	@CalledViaReflection
	public int deleteWbsResourceCatgObjects(BusinessObjectDef boDef, ObjectId[] objectIds, ObjectId newId)
			throws PhoenixException
	{
		try
		{
			// Planning rows pointing at the deleted categories get a null category, queued ahead
			// of the category delete.
			String nullIdSQL =
					"update wbsrsrc set wbrs_cat_id = null"
							+ " where "
							+ SQLStatementUtil.getKeyORClause("wbsrsrc.wbrs_cat_id",
									objectIds);

			addSqlWithOwner("wbsrsrc", nullIdSQL);
		}
		catch (MultipartObjectIdException ex)

		{
			throw new PhoenixException("Exception occurred when deleting wbs resource categories", ex);
		}
		return deleteInChunks("WBRSCAT", "wbrs_cat_id", objectIds);
	}

	/**
	 * Delete an alert
	 */
	@CalledViaReflection
	public int deleteAlertObjects(BusinessObjectDef boDef, ObjectId[] objectIds, ObjectId newId) throws PhoenixException
	{
		// Alert parameters reference the alert and are deleted first; their count is not added to
		// the result.
		deleteInChunks("ALERTPARAM", "alert_id", objectIds);

		return super.deleteObjects(boDef, objectIds, newId);
	}

	@CalledViaReflection
	public int deleteActivityObjects(BusinessObjectDef boDef, ObjectId[] objectIds, ObjectId newId) throws PhoenixException
	{
		// Content repository keys must be read before TASKWKSP rows are deleted below, or there is
		// nothing left to queue for sync.
		deleteContentRepositoryKeys(objectIds, "taskwksp", "task_id",
				ActivityDef.ACTIVITY_DEF);

		int numObjectsDeleted = deleteInChunks("PROJCOST", "task_id", objectIds);
		numObjectsDeleted += deleteInChunks("TASKDOC", "task_id", objectIds);
		numObjectsDeleted += deleteInChunks("TASKFDBK", "task_id", objectIds);
		numObjectsDeleted += deleteInChunks("TASKNOTE", "task_id", objectIds);
		numObjectsDeleted += deleteInChunks("TASKWKSP", "task_id", objectIds);
		numObjectsDeleted += deleteInChunks("TASKFIN", "task_id", objectIds);
		numObjectsDeleted += deleteInChunks("DISCUSSION", "task_id", objectIds);
		// Relationships are removed in both directions, where the activity is the successor and
		// where it is the predecessor.
		numObjectsDeleted += deleteInChunks("TASKPRED", "task_id", objectIds);
		numObjectsDeleted += deleteInChunks("TASKPRED", "pred_task_id", objectIds);

		numObjectsDeleted += super.deleteObjects(boDef, objectIds, newId);
		// Assignments tracked during the activity delete are dropped because their activities no
		// longer exist.
		clearDeletedAssignments();

		return numObjectsDeleted;
	}

	/**
	 * Queues collaboration sync delete actions for the content repository keys stored in the given table
	 * for the objects being deleted.
	 *
	 * @param objectIds
	 * @throws PhoenixException
	 */
	private void deleteContentRepositoryKeys(ObjectId[] objectIds, String tableName, String keyField, BusinessObjectDef boDef) throws
			PhoenixException
	{
		try
		{
			StringBuilder sql =
					new StringBuilder("select cr_external_key from ").append(tableName)
							.append(" WHERE ");
			sql.append(SQLStatementUtil.getKeyORClause(keyField, objectIds));
			PrmRowSet crKeys = executeSelect(sql.toString());

			// Null keys are skipped; an empty list still reaches addCollaborationSyncActions,
			// which then returns without creating a job.
			if (crKeys != null)
			{
				List<String> cr_externalKeys = new ArrayList<String>(5);

				while (crKeys.next())
				{
					String key = crKeys.getString( 1);

					if (key != null)
					{
						// The value is read twice from the same column; both reads give the same
						// key.
						cr_externalKeys.add(crKeys.getString(1));
					}
				}
				addCollaborationSyncActions(BODefFactory.getBODef(boDef.getBOName()), SyncActionType.DELETE, null,
						cr_externalKeys);
			}
		}
		catch (IOException e)
		{
			throw new PhoenixException("Error while deleting activity reference from ContentRepository", e);
		}
		catch (PrmRowSetException e)
		{
			throw new PhoenixException("Error while deleting activity reference from ContentRepository", e);
		}
		catch (MultipartObjectIdException e)
		{
			throw new PhoenixException("Error while deleting activity reference from ContentRepository", e);
		}
	}

	/**
	 * Same as deleteContentRepositoryKeys, but skips rows that belong to a baseline (orig_proj_id set).
	 *
	 * @param objectIds The ObjectIds of the object to be deleted
	 * @param tableName The table for which rows need to be fetched
	 * @param keyField The field that stores the reference to the respective object in the table
	 *
	 * @throws PhoenixException
	 */
	private void deleteContentRepositoryKeysNonBaseline(ObjectId[] objectIds, String tableName, String keyField, BusinessObjectDef boDef) throws
			PhoenixException
	{
		try
		{
			StringBuilder sql =
					new StringBuilder("select cr_external_key,orig_proj_id from ").append(tableName).append(" WHERE ");
			sql.append(SQLStatementUtil.getKeyORClause(keyField, objectIds));
			PrmRowSet crKeys = executeSelect(sql.toString());

			if (crKeys != null)
			{
				List<String> cr_externalKeys = new ArrayList<String>(5);

				while (crKeys.next())
				{
					String key = crKeys.getString(1);
					// A null or 0 orig_proj_id marks a row that is not a baseline; only those keys
					// are synced as deleted.
					Integer origProjId = crKeys.getInt(2);
					if (key != null && (origProjId == null || origProjId == 0))
					{
						cr_externalKeys.add(key);
					}
				}
				addCollaborationSyncActions(BODefFactory.getBODef(boDef.getBOName()), SyncActionType.DELETE, null,
						cr_externalKeys);
			}

		}
		catch (IOException e)
		{
			throw new PhoenixException("Error while deleting activity reference from ContentRepository", e);
		}
		catch (PrmRowSetException e)
		{
			throw new PhoenixException("Error while deleting activity reference from ContentRepository", e);
		}
		catch (MultipartObjectIdException e)
		{
			throw new PhoenixException("Error while deleting activity reference from ContentRepository", e);
		}
	}

	/**
	 * Deletes the activity documents from the workgroups in the content repository before the activity documents are deleted.
	 *
	 * @param boDef
	 * @param objectIds
	 * @param newId
	 * @return
	 * @throws PhoenixException
	 */
	@CalledViaReflection
	public int deleteActivityDocumentObjects(BusinessObjectDef boDef, ObjectId[] objectIds, ObjectId newId)
			throws PhoenixException
	{
		if ((objectIds == null) || (objectIds.length == 0))
		{
			return 0;
		}

		try
		{
			// The content repository session runs as the current user with an empty password and
			// the current database id.
			CRSessionTO crSession = new CRSessionTO();
			crSession.setUserId(getPTransaction().getUserId().toString());
			crSession.setPassword("");
			crSession.setDbId(getPTransaction().getDBID());

			ContentManagement cm = ContentManagementFactory.getContentManagement();
			// When content management is not initialized, the repository step is skipped and only
			// the database rows are deleted.
			if (cm.isInitialized(crSession))
			{
				String filter = SQLStatementUtil.getKeyORClause("td.taskdoc_id", objectIds);

				StringBuilder activitySQL =
						new StringBuilder("select d.cr_external_doc_key, tw.cr_external_key from taskwksp tw, taskdoc td,document d where td.task_id = tw.task_id and td.doc_id = d.doc_id and ");
				activitySQL.append(filter);
				// Ordering by the activity key keeps the rows of one activity together, which
				// buildActivityDocumentMap relies on.
				activitySQL.append(" order by tw.cr_external_key");

				PrmRowSet workgroupActivitiesDocuments = executeSelect(activitySQL.toString());
				Map<String, List<String>> actDocexternalKeyMap = buildActivityDocumentMap(workgroupActivitiesDocuments);
				cm.deleteActivityWorkgroupDocuments(crSession, actDocexternalKeyMap);
			}
		}
		catch (MultipartObjectIdException e)
		{
			throw new PhoenixException("Error while deleting keys in Content Repository", e);
		}
		catch (IOException e)
		{
			throw new PhoenixException("Error while deleting keys in Content Repository", e);
		}
		catch (PrmRowSetException e)
		{
			throw new PhoenixException("Error while deleting keys in Content Repository", e);
		}
		catch (ContentRepositoryException e)
		{
			throw new PhoenixException("Error while deleting keys in Content Repository", e);
		}

		return super.deleteObjects(boDef, objectIds, newId);
	}


	/**
	 * Builds a map of activity workgroup cr_external_key -> list of document cr_external_doc_key.
	 *
	 * @param workgroupActivitiesDocuments is a prmrowset with structure [document key, activity key], ordered by activity key.
	 * Rows with a null activity key are skipped, null document keys are not added.
	 * @return
	 * @throws PrmRowSetException
	 */
	public Map<String, List<String>> buildActivityDocumentMap(PrmRowSet workgroupActivitiesDocuments) throws PrmRowSetException
	{
		if (workgroupActivitiesDocuments != null)
		{
			Map<String, List<String>> actDocexternalKeyMap = new HashMap<String, List<String>>(5);
			List<String> actDocUuids = new ArrayList<String>();

			String activityCRKey = null;
			String docCRKey = null;
			workgroupActivitiesDocuments.beforeFirst();
			String currentActivity = "";

			while (workgroupActivitiesDocuments.next())
			{
				docCRKey = workgroupActivitiesDocuments.getString( 1);
				activityCRKey = workgroupActivitiesDocuments.getString(2);

				// A change of activity key starts a new list; since rows are sorted by that key,
				// each activity gets exactly one list.
				if (!currentActivity.equals(activityCRKey))
				{
					actDocUuids = new ArrayList<String>();
				}

				// A null activity key is never stored, and because currentActivity keeps the last
				// non-null key, the next row of that key starts a fresh list.
				if (activityCRKey != null)
				{
					currentActivity = activityCRKey;

					if (docCRKey != null)
					{
						actDocUuids.add(docCRKey);
					}

					// Activities without any document key get no entry in the map.
					if (actDocUuids.size() > 0)
					{
						actDocexternalKeyMap.put(activityCRKey, actDocUuids);
					}
				}
			}

			return actDocexternalKeyMap;
		}
		else
		{
			// A null row set gives null, not an empty map.
			return null;
		}

	}


	/**
	 * When deleting a threshold, we must ensure we delete any issues that reference it.
	 *
	 * @param boDef
	 * @param objectIds The object ids of the ProjectThreshold objects being deleted
	 * @param newId
	 * @return
	 * @throws PhoenixException
	 */
	@CalledViaReflection
	public int deleteProjectThresholdObjects(BusinessObjectDef boDef, ObjectId[] objectIds, ObjectId newId)
			throws PhoenixException
	{

		int numDeleted = 0;
		// Issues referencing the thresholds are deleted before the thresholds themselves.
		numDeleted += deleteInChunks("PROJISSU", "thresh_id", objectIds);
		{
			numDeleted += super.deleteObjects(boDef, objectIds, newId);
		}

		return numDeleted;
	}

	/**
	 * Separates out the ObjectIds of the EPS, PROJECT, and WBS. ObjectId can be ProjectId for a project or
	 * WbsId for EPS and WBS.
	 *
	 * @param objectIds Objects to be deleted
	 * @param alEpsProj The list of project ids of EPS.
	 * @param alEpsWbs The list of wbs ids of EPS.
	 * @param alProjs The list of project ids.
	 * @param alProjWbs The list of wbs ids of project's top node.
	 * @param alWbs The list of wbs ids.
	 * @param alBslines Baseline project ids mapped to their original project ids.
	 * @throws PhoenixException
	 */
	private void classifyProjwbsForDelete(ObjectId[] objectIds, List<ObjectId> alEpsProj, List<ObjectId> alEpsWbs,
										  List<ObjectId> alProjs, List<ObjectId> alProjWbs, List<ObjectId> alWbs, Map<ObjectId, ObjectId> alBslines) throws PhoenixException
	{
		Projwbs[] objs = null;

		try
		{
			// Get the ids of the EPS, PROJECT and WBS.
			String sFilter = SQLStatementUtil.getKeyORClause(ProjwbsDef.FLD_WbsId, objectIds);
			objs = (Projwbs[]) ServerDAOFactory.getInstance().getDAO(Projwbs.class).load(transaction,
					"WbsId, ProjectId, ProjwbsType,IsBaseline,ProjectOriginalId",
					sFilter);
		}
		catch (MultipartObjectIdException e)
		{
		}
		if (objs == null)
		{
			return; // Nothing to do
		}

		List<ObjectId> alTempEps = null; // Temporary for classifying all objects.
		for (Projwbs obj : objs)
		{
			ProjwbsType projwbsType = obj.getProjwbsType();
			if (projwbsType == ProjwbsType.EPS)
			{
				if (alTempEps == null)
				{
					alTempEps = new ArrayList<ObjectId>();
				}
				alTempEps.add(obj.getWbsId());
				alEpsProj.add(obj.getProjectId());
				alEpsWbs.add(obj.getWbsId());
			}
			else if (projwbsType == ProjwbsType.PROJECT)
			{
				alProjs.add(obj.getProjectId());
				alProjWbs.add(obj.getWbsId());
				// Baselines are recorded against their original project so document folders shared
				// with the original are kept.
				if (obj.getIsBaseline().getBoolean())
				{
					alBslines.put(obj.getProjectId(), obj.getProjectOriginalId());
				}
			}
			else if (projwbsType == ProjwbsType.WBS)
			{
				alWbs.add(obj.getWbsId());
			}
		}

		// The loop walks down one EPS level per pass until a level has no child EPS nodes;
		// projects found on the way are added for deletion.
		while ((alTempEps != null) && (alTempEps.size() > 0))
		{
			// Get any child rows that are a part of the deleted EPS.
			String sFilter =
					"proj_node_flag = 'Y' and " + SQLStatementUtil.getKeyORClause(ProjwbsDef.FLD_ParentWbsId, alTempEps);
			// The level list is cleared only after its filter string has been built, so it can be
			// refilled with the next level.
			alTempEps.clear();
			objs = (Projwbs[]) ServerDAOFactory.getInstance().getDAO(Projwbs.class).load(transaction,
					"WbsId, ProjectId, ProjwbsType", sFilter);
			if (objs != null)
			{
				for (Projwbs obj : objs)
				{
					ProjwbsType projwbsType = obj.getProjwbsType();
					if (projwbsType == ProjwbsType.EPS)
					{
						alTempEps.add(obj.getWbsId());
						// Deeper EPS nodes are put at the front so that later deletes handle
						// children before their parents.
						alEpsProj.add(0, obj.getProjectId());
						alEpsWbs.add(0, obj.getWbsId());
					}
					else if (projwbsType == ProjwbsType.PROJECT)
					{
						alProjs.add(obj.getProjectId());
						alProjWbs.add(obj.getWbsId());
					}
				}
			}
		}
	}



	/**
	 * Ensures that the replacement WBSElement is within the hierarchy of the same project as  that of the WBS to be deleted.
	 *
	 * @param objectIds The ObjectId(s) of the WBSElements to be deleted.
	 * @param newId    The ObjectId of the WBSElement which is to be replaced.
	 * @throws PhoenixException When an error occurs trying to delete the WBSElements
	 */
	private void validateReplacementWbs(ObjectId[] objectIds, ObjectId newId) throws PhoenixException
	{
		// The replacement id is placed first so its project id can be read from position 0 of the
		// load result.
		ObjectId[] combined = new ObjectId[objectIds.length + 1];
		System.arraycopy(objectIds, 0, combined, 1, objectIds.length);
		combined[0] = newId; // the replacement first, followed by the objects to be deleted

		Projwbs[] wbs;
		try  //get the project ids.
		{
			wbs =  ServerDAOFactory.getInstance().getDAO(Projwbs.class).load(getPTransaction(), ProjwbsDef.FLD_ProjectId,
					SQLStatementUtil.getKeyORClause("WbsId", combined));
			// This relies on the load returning rows in the order of the combined ids; the
			// replacement must be row 0.
			ObjectId newProjId = wbs[0].getProjectId(); //The replacement wbs/project
			if (newProjId == null)
			{
				throw new PhoenixException("Failed to load ProjectId for replacement WBS.");
			}
			//compare them.
			for (int i = 1; i < combined .length; i++)
			{
				// Every WBS to be deleted must belong to the replacement's project, or the whole
				// delete is refused.
				if (!(newProjId.equals(wbs[i].getProjectId())))
				{
					throw new PhoenixException("Replacement WBS is not from the same Project as the WBS to be deleted.");
				}
			}

		}
		catch (MultipartObjectIdException e)
		{
			throw new PhoenixException(e.getMessage(), e);
		}
	}


	/**
	 * Method to delete project documents folder in Content repository for the projects being deleted.
	 *
	 * @param projIds
	 * @throws PhoenixException
	 */
	public void deleteProjectDocumentObjects(ObjectId[] projIds, Map<ObjectId, ObjectId> bsLineprojIds) throws PhoenixException
	{
		if ((projIds == null) || (projIds.length == 0))
		{
			return;
		}
		Map<ObjectId, String> projDocumentMap = new HashMap<ObjectId, String>();
		List<String> uuIdsToDelete = new ArrayList<String>();
		//Combine baseline and original project ids
		ObjectId[] allProjIds = projIds;
		// Baseline ids and their original project ids are added so the document keys of both sides
		// are loaded for comparison.
		if (bsLineprojIds != null)
		{
			allProjIds = concatArrays(projIds, new ObjectId[][]
			{bsLineprojIds.keySet().toArray(new ObjectId[bsLineprojIds.size()]),
					bsLineprojIds.values().toArray(new ObjectId[bsLineprojIds.size()])});
		}

		try
		{
			CRSessionTO crSession = new CRSessionTO();
			crSession.setUserId(getPTransaction().getUserId().toString());
			crSession.setPassword("");
			crSession.setDbId(getPTransaction().getDBID());

			ContentManagement cm = ContentManagementFactory.getContentManagement();
			if (cm.isInitialized(crSession))
			{
				// create a string inclause of project ids
				String projectIdFilter = SQLStatementUtil.getKeyORClause("p.proj_id", allProjIds);

				StringBuilder projectDocumentsSQL =
						new StringBuilder("select p.proj_id,p.cr_external_key from project p where ");

				projectDocumentsSQL.append(projectIdFilter);

				PrmRowSet projectDocuments = executeSelect(projectDocumentsSQL.toString());
				projectDocuments.beforeFirst();
				while (projectDocuments.next())
				{
					Integer projId = projectDocuments.getInt( 1);
					String uuid = projectDocuments.getString( 2);
					//Populate project, external_key map to be used later in delete operation.
					projDocumentMap.put(new ObjectId(projId), uuid);
				}

				for (ObjectId projId : projIds)
				{
					// Without baselines every project's folder key is queued, including a null one
					// that the empty check below skips.
					if (bsLineprojIds == null || bsLineprojIds.isEmpty())
					{
						uuIdsToDelete.add(projDocumentMap.get(projId));
					}
					else if (projDocumentMap.get(projId) != null && !bsLineprojIds.keySet().contains(projId))
					{
						uuIdsToDelete.add(projDocumentMap.get(projId));
					}
					else if (projDocumentMap.get(projId) != null
							&& !projDocumentMap.get(bsLineprojIds.get(projId)).equals(projDocumentMap.get(projId)))
					{
						uuIdsToDelete.add(projDocumentMap.get(projId));
					}
				}
				for (String uuid : uuIdsToDelete)
				{
					if (!StrUtil.isEmpty(uuid))
					{
						CRTO crTo = new CRFolderTO();
						crTo.setUuid(uuid);
						cm.delete(crSession, crTo);
					}
				}
			}
		}
		catch (Exception e)
		{
			LogFactory.getLogger(OriCascadingDeleteEngine.class).error("Error while deleting Project folder in Content Repository", e);
		}
	}

	/**
	 * Joins arrays end to end; first {1,2} with rest {3},{4,5} gives {1,2,3,4,5}. The result has
	 * first's runtime type.
	 */
	private <T> T[] concatArrays(T[] first, T[]... rest)
	{
		int totalLength = first.length;
		for (T[] array : rest)
		{
			totalLength += array.length;
		}
		T[] result = Arrays.copyOf(first, totalLength);
		int offset = first.length;
		for (T[] array : rest)
		{
			System.arraycopy(array, 0, result, offset, array.length);
			offset += array.length;
		}
		return result;
	}

	/**
	 * Delete EPS, project or WBS nodes.
	 *
	 * @param objectIds The ObjectId(s) of the objects being deleted.
	 * @param newId The ObjectId of the replacement object, used to reassign dependencies; null deletes the dependencies.
	 * @return the number of objects deleted by this delete operation.
	 * @throws PhoenixException When an error occurs trying to delete the object.
	 */
	@CalledViaReflection
	public int deleteProjwbsObjects(BusinessObjectDef boDef, ObjectId[] objectIds, ObjectId newId)
			throws PhoenixException
	{
		try
		{
			int numObjectsDeleted = 0;

			// List of only ProjectIds of the EPS.
			List<ObjectId> alEpsProj = new ArrayList<ObjectId>();

			// List of only WbsIds of the EPS.
			List<ObjectId> alEpsWbs = new ArrayList<ObjectId>();

			// List of only ProjectIds of the PROJECT.
			List<ObjectId> alProjs = new ArrayList<ObjectId>();

			// List of Top node WbsIds of the PROJECT.
			List<ObjectId> alProjWbs = new ArrayList<ObjectId>();

			// List of only WbsIds of the WBS.
			List<ObjectId> alWbs = new ArrayList<ObjectId>();

			Map<ObjectId, ObjectId> alBsLineOrigProjs = new HashMap<ObjectId, ObjectId>();
			// All five lists and the map are filled in place by the classifier.
			classifyProjwbsForDelete(objectIds, alEpsProj, alEpsWbs, alProjs, alProjWbs, alWbs, alBsLineOrigProjs);

			// Delete all the projects.
			if (alProjs.size() > 0)
			{
				ObjectId[] projIds = alProjs.toArray(new ObjectId[alProjs.size()]);
				ObjectId[] projWbsIds = alProjWbs.toArray(new ObjectId[alProjWbs.size()]);
				// Projects are deleted first, then their repository folders, viewer markups and
				// document attributes are cleaned up.
				numObjectsDeleted += deleteProjects(boDef, projIds, projWbsIds);
				// Call the method to delete project folder in Content Repository for that project

				deleteProjectDocumentObjects(projIds, alBsLineOrigProjs);
				deleteProjectAutovueMarkups(projIds);
				deleteProjectOutsideInAttributes(projIds);

				// Reset the sum_base_proj_id of the projects that reference the deleted projects.
				String inclause = SQLStatementUtil.getORClause("sum_base_proj_id", projIds);
				String sSql = "UPDATE project set sum_base_proj_id = null where " + inclause;
				// The flag is set only around this one statement so that it is queued as deferred
				// SQL.
				sqlDeferred = true;
				addSqlWithOwner("project", sSql);
				sqlDeferred = false;
			}

			// Delete the scenarios of the EPS first, then the EPS projects.
			if (alEpsProj.size() > 0)
			{
				ObjectId[] epsProjIds = alEpsProj.toArray(new ObjectId[alEpsProj.size()]);
				ObjectId[] epsWbsIds = alEpsWbs.toArray(new ObjectId[alEpsWbs.size()]);

				StringBuilder query =
						new StringBuilder("select distinct scenario.scenario_id from scenario where scenario.table_name='PROJWBS' and ");

				PrmRowSet rowSet;
				// A single EPS uses a bound parameter; several use a generated key clause.
				if (epsWbsIds.length == 1)
				{
					query.append("scenario.fk_id = ?");
					rowSet = executeSelect(query.toString(), 4,epsWbsIds[0]);
				}
				else
				{
					query.append(SQLStatementUtil.getKeyORClause("scenario.fk_id",
							epsWbsIds));
					rowSet = executeSelect(query.toString());
				}
				if (rowSet.size() > 0)
				{
					ObjectId[] scenarioObjectIds = new ObjectId[rowSet.size()];
					rowSet.beforeFirst();
					int i = 0;
					while (rowSet.next())
					{
						scenarioObjectIds[i] = new ObjectId(rowSet.getInt(1));
						i++;
					}
					// EPS scenarios are removed before the EPS projects, since deleteProjects does
					// not touch scenarios.
					deleteScenarioObjects(boDef, scenarioObjectIds, null);
				}

				numObjectsDeleted += deleteProjects(boDef, epsProjIds, epsWbsIds);
			}

			// Delete all the WBS elements.
			if (alWbs.size() > 0)
			{
				ObjectId[] wbsIds = alWbs.toArray(new ObjectId[alWbs.size()]);

				// If a replacement id is specified, it must belong to the same project as the WBS being deleted.
				if (newId != null)
				{
					validateReplacementWbs(wbsIds, newId);
				}

				// Activities of work package WBS elements are moved to the parent WBS.
				Projwbs[] wbs = (Projwbs[]) ServerDAOFactory
						.getInstance()
						.getDAO(Projwbs.class)
						.load(transaction,
								"WbsId, ParentWbsId,WorkpackageFlag",
								boDef.objectIdsToString(wbsIds));

				// If none of the WBS rows load, the method returns 0 and any counts from the
				// project and EPS steps above are not returned.
				if ((wbs == null) || (wbs.length == 0))
				{
					return 0; // Nothing to do.
				}

				String uSql = null;

				List<ObjectId> workPackageList = new ArrayList<ObjectId>();//List of WorkPackage's for deletion
				List<ObjectId> newObjectIdList = new ArrayList<ObjectId>();//List contains those WBS's which want to delete

				for (Projwbs wb : wbs)
				{
					// Activities of a work package WBS are moved to the parent WBS rather than
					// deleted.
					if (wb.getWorkpackageFlag())
					{
						ObjectId parentId = wb.getParentWbsId();
						// load all the Activity's belonging to this WBS
						List<ObjectId> activityObjectIds = loadWbsActivityIds(wb.getObjectId());

						if (activityObjectIds != null && ! (activityObjectIds.size() == 0 || activityObjectIds.isEmpty()))
						{
							// here set the Activity's Id(s)  in the task table to their parent'WBS ID.
							uSql =
									"update task set wbs_id  = " + parentId
									+ " where "
									+ SQLStatementUtil.getKeyORClause("task_id",
											activityObjectIds);

							addSqlWithOwner("task", uSql);
						}

						workPackageList.add(wb.getObjectId()); //WorkPackage to be deleted separately
					}
				}

				// Work packages are taken out of the original id list because they are deleted
				// separately through deleteWorkPackageObjects.
				if (!workPackageList.isEmpty())
				{
					for (ObjectId objectid : objectIds)
					{
						if (!workPackageList.contains(objectid))
						{
							newObjectIdList.add(objectid); //put back into new list
						}
					}
				}
				ObjectId[] newObjectIds = newObjectIdList.toArray(new ObjectId[newObjectIdList.size()]);

				// Without work packages the original ids are used unchanged.
				if (workPackageList.isEmpty())
				{
					newObjectIds = objectIds;
				}

				numObjectsDeleted += deleteInChunks("BUDGCHNG", "wbs_id", wbsIds);
				numObjectsDeleted += deleteInChunks("PROJISSU", "wbs_id", wbsIds);
				numObjectsDeleted += deleteInChunks("PROJTHRS", "wbs_id", wbsIds);
				numObjectsDeleted += deleteInChunks("TASKDOC", "wbs_id", wbsIds);
				numObjectsDeleted += deleteInChunks("SUMTASK", "wbs_id", wbsIds);

				String strWbsIds = SQLStatementUtil.getORClause("wbs_id", wbsIds);
				String sSql = "delete from wbsrsrc_qty where wbsrsrc_id in (select wbsrsrc_id from wbsrsrc "
						+ "where " + strWbsIds + " )";
				// Quantity rows go before their wbsrsrc parents, which are deleted on the next
				// step.
				trackSql("wbsrsrc_qty", sSql);

				numObjectsDeleted += deleteInChunks("WBSRSRC", "wbs_id", wbsIds);

				//now we can delete the workpackages
				numObjectsDeleted += deleteWorkPackageObjects(boDef, workPackageList.toArray(new ObjectId[workPackageList.size()])
						, newId);
				// Delete all the wbs objects
				numObjectsDeleted += super.deleteObjects(boDef, newObjectIds, newId);
				clearDeletedAssignments();
			}

			return numObjectsDeleted;

		}
		catch (MultipartObjectIdException ex)
		{
			throw new PhoenixException("Exception occurred when deleting project/wbs", ex);
		}
		catch (PhoenixException ex)
		{
			throw new PhoenixException("Exception occurred when deleting project/wbs", ex);
		}
		catch (IOException ex)
		{
			throw new PhoenixException("Exception occurred when deleting project/wbs", ex);
		}
		catch (PrmRowSetException ex)
		{
			throw new PhoenixException("Exception occurred when deleting project/wbs", ex);
		}
	}


	/**
	 * Delete Outside-In attributes associated with the documents for the projects being deleted.
	 *
	 * @param projIds
	 */
	private void deleteProjectOutsideInAttributes(ObjectId[] projIds)
	{
		try
		{
			if (projIds == null || projIds.length == 0)
			{
				return;
			}

			// First, get the document external keys for the projects being deleted
			ObjectId[] documentIds =
					selectIdsIn("DOC_ID", "DOCUMENT", "PROJ_ID", projIds, null);

			if (documentIds == null || documentIds.length == 0)
			{
				return;
			}

			// A single document uses a bound parameter; several use a generated key clause.
			StringBuilder docQuery =
					new StringBuilder("select document.cr_external_doc_key from document where ");
			PrmRowSet docRowSet;

			if (documentIds.length == 1)
			{
				docQuery.append("document.doc_id = ?");
				docRowSet = executeSelect(docQuery.toString(), 4,documentIds[0]);
			}
			else
			{
				docQuery.append(SQLStatementUtil.getKeyORClause("document.doc_id", documentIds));
				docRowSet = executeSelect(docQuery.toString());
			}

			if (docRowSet.size() > 0)
			{
				String[] docExternalKeys = new String[docRowSet.size()];
				docRowSet.beforeFirst();
				int i = 0;
				while (docRowSet.next())
				{
					docExternalKeys[i] = docRowSet.getString( 1);
					i++;
				}

				// Next, get the Outside-In attributes for the documents
				StringBuilder outsideInAttrQuery =
						new StringBuilder("select document_mapper.doc_id from document_mapper where ");
				// Type 12 binds the document keys as strings.
				outsideInAttrQuery.append(SQLStatementUtil.getORClause(
						"document_mapper.parent_external_key", 12, (Object[]) docExternalKeys));
				PrmRowSet outsideInAttrSet = executeSelect(outsideInAttrQuery.toString());

				if (outsideInAttrSet.size() > 0)
				{
					ObjectId[] outsideInAttrIds = new ObjectId[outsideInAttrSet.size()];
					outsideInAttrSet.beforeFirst();
					int attrIndex = 0;
					while (outsideInAttrSet.next())
					{
						outsideInAttrIds[attrIndex] = new ObjectId(outsideInAttrSet.getInt( 1));
						attrIndex++;
					}

					deleteInChunks("DOCUMENT_MAPPER", "doc_id", outsideInAttrIds);
				}
			}
		}
		catch (Exception ex)
		{
			LogFactory.getLogger(OriCascadingDeleteEngine.class).error(
					"Error while deleting Outside-In attributes from document_mapper table of documents", ex);
		}

	}

	/**
	 * Delete Autovue Markups/Rendition objects and its folder in Content repository associated with the documents for
	 * the projects being deleted.
	 *
	 * @param projIds
	 */
	private void deleteProjectAutovueMarkups(ObjectId[] projIds)
	{
		try
		{
			if (projIds == null || projIds.length == 0)
			{
				return;
			}

			// First, get the document external keys for the projects being deleted
			ObjectId[] documentIds =
					selectIdsIn("DOC_ID", "DOCUMENT", "PROJ_ID", projIds, null);

			if (documentIds == null || documentIds.length == 0)
			{
				return;
			}

			StringBuilder docQuery =
					new StringBuilder("select document.cr_external_doc_key from document where ");
			PrmRowSet docRowSet;

			if (documentIds.length == 1)
			{
				docQuery.append("document.doc_id = ?");
				docRowSet = executeSelect(docQuery.toString(),4,documentIds[0]);
			}
			else
			{
				docQuery.append(SQLStatementUtil.getKeyORClause("document.doc_id", documentIds));
				docRowSet = executeSelect(docQuery.toString());
			}

			if (docRowSet.size() > 0)
			{
				String[] docExternalKeys = new String[docRowSet.size()];
				docRowSet.beforeFirst();
				int i = 0;
				while (docRowSet.next())
				{
					docExternalKeys[i] = docRowSet.getString( 1);
					i++;
				}

				// Next, get the autovue attributes for the documents
				StringBuilder autovueAttrQuery =
						new StringBuilder("select autovue_attr.property_external_key, autovue_attr.property_id from autovue_attr where ");
				PrmRowSet autovueAttrSet;
				if (docExternalKeys.length == 1)
				{
					autovueAttrQuery.append("autovue_attr.document_external_key = ?");
					// Type 12 is a string bind for the single document key.
					autovueAttrSet = executeSelect(autovueAttrQuery.toString(),12,docExternalKeys[0]);
				}
				else
				{
					autovueAttrQuery.append(SQLStatementUtil.getORClause("autovue_attr.document_external_key", 12, (Object[]) docExternalKeys));
					autovueAttrSet = executeSelect(autovueAttrQuery.toString());
				}

				if (autovueAttrSet.size() > 0)
				{
					String[] autovueAttrExternalKeys = new String[autovueAttrSet.size()];
					ObjectId[] autovueAttrIds = new ObjectId[autovueAttrSet.size()];
					autovueAttrSet.beforeFirst();
					int attrIndex = 0;
					while (autovueAttrSet.next())
					{
						autovueAttrExternalKeys[attrIndex] = autovueAttrSet.getString( 1);
						autovueAttrIds[attrIndex] = new ObjectId(autovueAttrSet.getInt( 2));
						attrIndex++;
					}

					//Delete the attribute folder and objects for each autovue attr external key
					CRSessionTO crSession = new CRSessionTO();
					crSession.setUserId(getPTransaction().getUserId().toString());
					crSession.setPassword("");
					crSession.setDbId(getPTransaction().getDBID());

					ContentManagement cm = ContentManagementFactory.getContentManagement();
					// Repository objects are removed only when content management is initialized,
					// but the attribute rows are deleted either way.
					if (cm.isInitialized(crSession))
					{
						for (String attrExternalKey : autovueAttrExternalKeys)
						{
							if (!StrUtil.isEmpty(attrExternalKey))
							{
								CRTO crTo = new CRDocumentTO();
								crTo.setUuid(attrExternalKey);
								cm.delete(crSession, crTo);
							}
						}
					}

					deleteInChunks("AUTOVUE_ATTR", "property_id", autovueAttrIds);
				}
			}
		}
		catch (Exception ex)
		{
			LogFactory.getLogger(OriCascadingDeleteEngine.class).error(
					"Error while deleting Autovue Markups/Rendtions of documents in the Project", ex);
		}
	}

	/**
	 * Delete a WorkPackage. 
	 *
	 * @param boDef
	 * @param objectIds
	 * @param newId
	 */
	public int deleteWorkPackageObjects(BusinessObjectDef boDef, ObjectId[] objectIds, ObjectId newId)
			throws PhoenixException
	{
		int numObjectsDeleted = 0;

		if (objectIds.length > 0)
		{
			/**
			 * For each joined object, either merge it to newId or apply its delete method.
			 * Joins to activities are left alone.
			 */
			JoinedObjectDef[] joinedObjectDefs = boDef.getJoinedObjectDef();
			for (JoinedObjectDef joinDef : joinedObjectDefs)
			{

				DeleteMethod method = joinDef.getDeleteMethod();

				// Joins to activities are skipped because the activities were already moved to the
				// parent WBS.
				if (ActivityDef.ACTIVITY_BO_NAME.equals(joinDef.getTargetBOName()))
				{
					method = DeleteMethod.Nothing;
				}

				// if newId exists and we can merge, then do a join under
				boolean merge = ((newId != null) && joinDef.isMergeable());

				/*
				 * Process the objectIds in batches of 250.
				 */
				int count = 0;
				// Ids are handled in full batches of 250; 620 ids give two full batches and a last
				// batch of 120.
				ObjectId[] batchObjectIds = new ObjectId[250];
				for (; (count + 1) * 250 <= objectIds.length; count++)
				{
					System.arraycopy(objectIds, count * 250, batchObjectIds, 0, 250);
					if (merge)
					{
						// call merge sql update method
						numObjectsDeleted += genericMergeUpdate(boDef, batchObjectIds, newId, joinDef);
					}
					else
					{
						// no replacement object -- just have to null out the object we are
						// deleting
						switch (method)
						{
							case UpdateToNull:
								numObjectsDeleted += genericDeleteUpdate(boDef, batchObjectIds, joinDef);
								break;
							case DeleteRow:
								numObjectsDeleted +=
										deleteObjects(BODefFactory.getBODef(joinDef.getTargetBOName()),
												getJoinedObjectIds(boDef, batchObjectIds, joinDef), newId);
								break;
							case Nothing:
								break;
							default:
								throw new PhoenixException(method + " is not a supported delete type.");
						}
					}
				}

				// The remainder after full batches; with exactly 500 ids it is 0 and no last batch
				// runs.
				int lastBatchCount = objectIds.length - (count * 250);
				// last batch still needs to be processed
				if (lastBatchCount > 0)
				{
					ObjectId[] lastBatchObjectIds = new ObjectId[lastBatchCount];
					System.arraycopy(objectIds, count * 250, lastBatchObjectIds, 0, lastBatchCount);
					if (merge)
					{
						// call merge sql update method
						numObjectsDeleted += genericMergeUpdate(boDef, lastBatchObjectIds, newId, joinDef);
					}
					else
					{
						// no replacement object -- just have to null out the object we are
						// deleting
						switch (method)
						{
							case UpdateToNull:
								numObjectsDeleted += genericDeleteUpdate(boDef, lastBatchObjectIds, joinDef);
								break;
							case DeleteRow:
								numObjectsDeleted +=
										deleteObjects(BODefFactory.getBODef(joinDef.getTargetBOName()),
												getJoinedObjectIds(boDef, lastBatchObjectIds, joinDef), newId);
								break;
							case Nothing:
								break;
							default:
								throw new PhoenixException("no support for this type of delete");
						}
					}
				}
			}

			// UDF values are removed before the source rows that they describe.
			if (boDef.getCanHaveUDF())
			{
				numObjectsDeleted += deleteUdfValuesInChunks(boDef, objectIds);
			}
			// finally delete the source row(s) that we are updating
			numObjectsDeleted += deleteSourceRowsInChunks(boDef, objectIds);
		}
		return numObjectsDeleted;
	}


	/**
	 *
	 * Performs the business object delete on Project.
	 *
	 * @param boDef   The BusinessObject definition associated with the objects.
	 * @param objectIds The project ids of the projects to be deleted.
	 * @param wbsIds The wbs ids of the projects to be deleted.
	 * @return The number of rows deleted.
	 * @throws PhoenixException When an error occurs trying to delete the objects.
	 */
	@CalledViaReflection
	public int deleteProjects(BusinessObjectDef boDef, ObjectId[] objectIds, ObjectId[] wbsIds) throws PhoenixException
	{
		// get array combination of objectIds and baseline projects to delete em all in one go
		ObjectId[] baselineProjIds = selectIdsIn("proj_id", "PROJECT", "orig_proj_id", objectIds, null);

		int numProjs = objectIds.length;

		if (baselineProjIds != null)
		{
			numProjs += baselineProjIds.length;
		}

		ObjectId[] projIds = new ObjectId[numProjs];

		System.arraycopy(objectIds, 0, projIds, 0, objectIds.length);

		if (baselineProjIds != null)
		{
			System.arraycopy(baselineProjIds, 0, projIds, objectIds.length, baselineProjIds.length);
		}

		// With baselines present the given wbs ids no longer cover everything, so the top nodes of
		// all projects are reloaded.
		if (baselineProjIds != null)
		{
			// if we have any baselines, go get all wbs ids of these objects
			wbsIds = selectIdsIn("wbs_id", "PROJWBS", "proj_id", projIds, "(proj_node_flag = 'Y')");
		}

		// Repository keys are read before the project rows are deleted; baseline rows are skipped.
		deleteContentRepositoryKeysNonBaseline(projIds, "project", "proj_id",
				ProjwbsDef.PROJWBS_DEF);

		int numObjectsDeleted = 0;

		// Statements queued while this flag is set are deferred; it is cleared before the risk
		// tables.
		sqlDeferred = true;

		numObjectsDeleted += deleteInChunks("BUDGCHNG", "proj_id", projIds);
		numObjectsDeleted += deleteInChunks("ISSUHIST", "proj_id", projIds);
		numObjectsDeleted += deleteInChunks("PROJISSU", "proj_id", projIds);
		numObjectsDeleted += deleteInChunks("PROJTHRS", "proj_id", projIds);
		numObjectsDeleted += deleteInChunks("TASKDOC", "proj_id", projIds);
		numObjectsDeleted += deleteInChunks("SUMTASK", "proj_id", projIds);
		numObjectsDeleted += deleteInChunks("SUMTASKSPREAD", "proj_id", projIds);
		numObjectsDeleted += deleteInChunks("TASKPRED", "pred_proj_id", projIds);
		numObjectsDeleted += deleteInChunks("FORMPROJ", "proj_id", projIds);
		numObjectsDeleted += deleteInChunks("CHGTASKACTV", "proj_id", projIds);
		//delete all workflows whose proj id is provided by the projIds array
		ObjectId[] projInitIds = selectIdsIn("work_flow_id", "WORKFLOW",
				"proj_id", projIds, null);

		numObjectsDeleted += deleteInChunks("WKFLUSER", "work_flow_id", projInitIds);
		numObjectsDeleted += deleteInChunks("WORKFLOW", "proj_id", projIds);

		if ((projInitIds != null) && (projInitIds.length != 0))
		{
			addCollaborationWorkflowSyncActions("workflow", SyncActionType.DELETE, projInitIds);
		}

		numObjectsDeleted += deleteInChunks("TASKWKSP", "proj_id", projIds);
		numObjectsDeleted += deleteInChunks("WORKSPACE", "proj_id", projIds);

		String strProjIds = SQLStatementUtil.getORClause("proj_id", projIds);
		String sSql = "delete from wbsrsrc_qty where wbsrsrc_id in (select wbsrsrc_id from wbsrsrc "
				+ "where " + strProjIds + " )";
		trackSql("wbsrsrc_qty", sSql);

		try
		{
			// delete from the user open values table since the pk_id is a wbs.
			String strWbsIds = SQLStatementUtil.getKeyORClause("pk_id", wbsIds);
			sSql = "delete from usropnval where " + strWbsIds + " AND usropn_type = 'PS_Project'";
			trackSql("usropnval", sSql);
		}
		catch (MultipartObjectIdException e)
		{
		}


		numObjectsDeleted += deleteInChunks("WBSRSRC", "proj_id", projIds);
		numObjectsDeleted += deleteInChunks("PRPFOLIO", "wbs_id", wbsIds);
		numObjectsDeleted += deleteInChunks("TRSRCFIN", "proj_id", projIds);
		numObjectsDeleted += deleteInChunks("RSRCHOUR", "proj_id", projIds);
		numObjectsDeleted += deleteInChunks("asgnmntacat", "proj_id", projIds);
		numObjectsDeleted += deleteInChunks("TASKRSRC", "proj_id", projIds);
		numObjectsDeleted += deleteInChunks("TASKFIN", "proj_id", projIds);
		numObjectsDeleted += deleteInChunks("TASKPROC", "proj_id", projIds);
		numObjectsDeleted += deleteInChunks("LEANTASK", "proj_id", projIds);

		numObjectsDeleted += deleteInChunks("TASKACTV", "proj_id", projIds);
		numObjectsDeleted += deleteInChunks("TASKPRED", "proj_id", projIds);
		numObjectsDeleted += deleteInChunks("TASKMEMO", "proj_id", projIds);
		numObjectsDeleted += deleteInChunks("PROJCOST", "proj_id", projIds);
		numObjectsDeleted += deleteInChunks("TASKFDBK", "proj_id", projIds);
		numObjectsDeleted += deleteInChunks("TASKNOTE", "proj_id", projIds);
		numObjectsDeleted += deleteInChunks("TASKRISK", "proj_id", projIds);
		numObjectsDeleted += deleteInChunks("TASK", "proj_id", projIds);
		numObjectsDeleted += deleteInChunks("WBSSTEP", "proj_id", projIds);
		numObjectsDeleted += deleteInChunks("WBSMEMO", "proj_id", projIds);
		numObjectsDeleted += deleteInChunks("WBSBUDG", "proj_id", projIds);
		numObjectsDeleted += deleteInChunks("PROJEST", "proj_id", projIds);
		// Code values are found through their types and removed before the types.
		ObjectId[] actCodeTypeIds = selectIdsIn("actv_code_type_id", "ACTVTYPE",
				"proj_id", projIds, null);
		numObjectsDeleted += deleteInChunks("ACTVCODE", "actv_code_type_id", actCodeTypeIds);
		numObjectsDeleted += deleteInChunks("ACTVTYPE", "proj_id", projIds);
		numObjectsDeleted += deleteInChunks("CALENDAR", "proj_id", projIds);
		numObjectsDeleted += deleteInChunks("EXTAPP", "proj_id", projIds);
		numObjectsDeleted += deleteInChunks("PROJFUND", "proj_id", projIds);
		numObjectsDeleted += deleteInChunks("PROJPCAT", "proj_id", projIds);
		numObjectsDeleted += deleteInChunks("PROJPROP", "proj_id", projIds);
		numObjectsDeleted += deleteInChunks("PROJSHAR", "proj_id", projIds);

		// Review tasks, then reviews, then documents are removed, each found through the parent
		// ids.
		ObjectId[] docIds = selectIdsIn("doc_id", "DOCUMENT",
				"proj_id", projIds, null);
		ObjectId[] docReviewIds = selectIdsIn("doc_review_id", "DOCREVIEW",
				"doc_id", docIds, null);
		ObjectId[] docReviewTaskIds = selectIdsIn("review_task_id",
				"DOCREVIEWTASK", "doc_review_id", docReviewIds, null);
		numObjectsDeleted += deleteInChunks("DOCREVIEWTASK", "review_task_id",
				docReviewTaskIds);
		numObjectsDeleted += deleteInChunks("DOCREVIEW", "doc_review_id",
				docReviewIds);

		numObjectsDeleted += deleteInChunks("DOCUMENT", "proj_id", projIds);
		ObjectId[] rptIds = selectIdsIn("rpt_id", "RPT", "proj_id",
				projIds, null);
		numObjectsDeleted += deleteInChunks("RPTLIST", "rpt_id", rptIds);
		numObjectsDeleted += deleteInChunks("FILTPROP", "rpt_id", rptIds);
		numObjectsDeleted += deleteInChunks("RPT", "proj_id", projIds);
		numObjectsDeleted += deleteInChunks("RPTBATCH", "proj_id", projIds);

		// Delete sum trsrc,  rsrcroleasgnmentspread
		numObjectsDeleted += deleteInChunks("SUMTRSRC", "proj_id", projIds);
		numObjectsDeleted += deleteInChunks("RSRCROLEASGNMENTSPREAD", "proj_id", projIds);

		// remove the udf values associated with this project
		numObjectsDeleted += deleteInChunks("UDFVALUE", "proj_id", projIds);
		numObjectsDeleted += deleteInChunks("RELITEMS", "proj_id", projIds);
		numObjectsDeleted += deleteInChunks("EXPPROJ", "proj_id", projIds);
		numObjectsDeleted += deleteInChunks("VIEWPROP", "proj_id", projIds);


		sqlDeferred = false;
		// Delete Risks and Risks related tables:
		numObjectsDeleted += deleteInChunks("RISKMITIMP", "proj_id", projIds);
		numObjectsDeleted += deleteInChunks("RISKMIT", "proj_id", projIds);
		numObjectsDeleted += deleteInChunks("RISKRSPPLN", "proj_id", projIds);
		numObjectsDeleted += deleteInChunks("RISKIMPACT", "proj_id", projIds);
		numObjectsDeleted += deleteInChunks("RISK", "proj_id", projIds);

		numObjectsDeleted += deleteInChunks("OBSPROJ", "proj_id", projIds);
		numObjectsDeleted += deleteInChunks("PROJWBS", "proj_id", projIds);
		numObjectsDeleted += deleteInChunks("PROJECT", "proj_id", projIds);

		return numObjectsDeleted;
	}

	/**
	 * Performs the business object delete on Spw.
	 *
	 * @param boDef   The BusinessObject definition associated with the objects.
	 * @param objectIds The ObjectId(s) of the objects being deleted.
	 * @param newId   The ObjectId of the object to be assigned to the objects.
	 * @return The number of rows deleted.
	 * @throws PhoenixException When an error occurs trying to delete the object.
	 */
	@CalledViaReflection
	public int deleteSpwObjects(BusinessObjectDef boDef, ObjectId[] objectIds, ObjectId newId) throws PhoenixException
	{
		int numObjectsDeleted = 0;

		// For the given workspaces retrieve the workflows and null out the references to them in that table.
		ObjectId[] projInitIds = selectIdsIn("work_flow_id", "WORKFLOW",
				"workspace_id", objectIds, null);
		// Workflows of the workgroups keep their rows and only lose the workgroup reference.
		if ((projInitIds != null) && (projInitIds.length > 0))
		{
			List<String> list = new ArrayList<String>();

			for (ObjectId projInitId : projInitIds)
			{
				list.add(projInitId.toString());
			}

			String sql =
					"UPDATE workflow SET workspace_id = "
							+ "NULL" + " WHERE "
							+ SQLStatementUtil.getKeyORClause("work_flow_id", list);
			addSqlWithOwner("workflow", sql);
		}

		// delete from taskworkspace table
		numObjectsDeleted += deleteInChunks("TASKWKSP", "workspace_id", objectIds);

		// Remove the ProjectIssue references to this workgroup
		numObjectsDeleted += deleteInChunks("PROJISSU", "workspace_id", objectIds);

		// delete CR folder
		deleteContentRepositoryKeys(objectIds, "workspace", "workspace_id", SpwDef.SPW_DEF);

		numObjectsDeleted += super.deleteObjects(boDef, objectIds, newId);

		return numObjectsDeleted;
	}

	/**********************************************************************
	 * Performs the business object delete on Initiation (workflow) objects, including their workgroups.
	 *
	 * @param boDef   The BusinessObject definition associated with the objects.
	 * @param objectIds The ObjectId(s) of the objects being deleted.
	 * @param newId   The ObjectId of the object to be assigned to the objects.
	 * @return The number of rows deleted.
	 * @throws BusinessRuleException When an error occurs trying to delete the object.
	 */
	@CalledViaReflection
	public int deleteInitiationObjects(BusinessObjectDef boDef, ObjectId[] objectIds, ObjectId newId) throws PhoenixException
	{
		int numObjectsDeleted = 0;

		//get all the workspace ids of the workflows being deleted
		ObjectId[] workspaceIds = selectIdsIn("workspace_id", "WORKFLOW",
				"work_flow_id", objectIds, null);

		addCollaborationWorkflowSyncActions("workflow", SyncActionType.DELETE, objectIds);

		// delete all the rows that have any of the previously retrieved workspaceids as foreign keys
		numObjectsDeleted += deleteInChunks("TASKWKSP", "workspace_id", workspaceIds);
		// Remove the ProjectIssue references to this workgroup
		numObjectsDeleted += deleteInChunks("PROJISSU", "workspace_id", workspaceIds);

		// remove the workflow user rows first
		numObjectsDeleted += deleteInChunks("WKFLUSER", "work_flow_id", objectIds);

		numObjectsDeleted += super.deleteObjects(boDef, objectIds, newId); //this will remove the workflow rows

		// Workgroups are deleted only after the workflows that referenced them.
		numObjectsDeleted += deleteInChunks("WORKSPACE", "workspace_id", workspaceIds);
		//remove workgroups.

		return numObjectsDeleted;
	}

	/**
	 * Performs the business object delete on WPDocument.
	 *
	 * @param boDef   The BusinessObject definition associated with the objects.
	 * @param objectIds The ObjectId(s) of the objects being deleted.
	 * @param newId   The ObjectId of the object to be assigned to the objects.
	 * @return The number of rows deleted.
	 * @throws PhoenixException When an error occurs trying to delete the object.
	 */
	@CalledViaReflection
	public int deleteWPDocumentObjects(BusinessObjectDef boDef, ObjectId[] objectIds, ObjectId newId)
			throws PhoenixException
	{
		int numObjectsDeleted = 0;

		// Review tasks are found through the reviews of each document and removed before the
		// reviews.
		ObjectId[] reviewIds = selectIdsIn("doc_review_id", "DOCREVIEW",
				"doc_id", objectIds, null);
		numObjectsDeleted += deleteInChunks("DOCREVIEWTASK", "doc_review_id",
				reviewIds);

		numObjectsDeleted += deleteInChunks("DOCREVIEW", "doc_id", objectIds);

		numObjectsDeleted += super.deleteObjects(boDef, objectIds, newId);

		return numObjectsDeleted;
	}

	/**
	 * Deletes Document Reviews together with their Document Review Tasks.
	 *
	 * @param boDef   The BusinessObject definition associated with the objects.
	 * @param objectIds The ObjectId(s) of the objects being deleted.
	 * @param newId   The ObjectId of the object to be assigned to the objects.
	 * @return The number of rows deleted.
	 * @throws PhoenixException When an error occurs trying to delete the object.
	 */
	@CalledViaReflection
	public int deleteDocumentReviewObjects(BusinessObjectDef boDef, ObjectId[] objectIds, ObjectId newId)
			throws PhoenixException
	{
		int numObjectsDeleted = 0;
		numObjectsDeleted += deleteInChunks("DOCREVIEWTASK", "doc_review_id",
				objectIds);
		numObjectsDeleted += super.deleteObjects(boDef, objectIds, newId);
		return numObjectsDeleted;
	}

	/**
	 * Global Preferences cannot be deleted.
	 */
	@CalledViaReflection
	public int deleteGlobalPreferencesObjects(BusinessObjectDef boDef, ObjectId[] objectIds, ObjectId newId)
			throws PhoenixException
	{
		// Always refuses the delete with a localized message.
		String msg = getPTransaction().getStringLocalizer().getLocalString("err.cantdeleteglobpref");
		throw new BusinessRuleException(msg);
	}

	/**
	 * Delete shift. Cascades delete to shift periods and resource rates.
	 *
	 * @param boDef The BusinessObjectDef for Shift.
	 * @param objectIds List of ObjectIds of the Shift to delete.
	 * @param newId A replacement ObjectId for the Shift to delete.
	 * @return The number of affected rows.
	 */
	@CalledViaReflection
	public int deleteShiftObjects(BusinessObjectDef boDef, ObjectId[] objectIds, ObjectId newId) throws PhoenixException
	{
		ObjectId[] shiftPerIds = selectIdsIn("shift_period_id", "shiftper",
				"shift_id", objectIds, null);

		int numObjectsDeleted = 0;

		if ((shiftPerIds != null) && (shiftPerIds.length > 0))
		{
			// Only the first shift period's rate references are cleared before all rates of the
			// shift periods are deleted.
			ObjectId preservedId = shiftPerIds[0];

			String sSql2 =
					"UPDATE rsrcrate SET shift_period_id = null WHERE shift_period_id = "
							+ preservedId + " ";

			addSqlWithOwner("rsrcrate", sSql2);

			numObjectsDeleted = deleteInChunks("rsrcrate", "shift_period_id",
					shiftPerIds);
		}

		numObjectsDeleted += deleteInChunks("shiftper", "shift_id", objectIds);

		// Next blank the col in resource table
		String sIds = toCommaList(objectIds);
		// Resources keep their rows and only lose the shift reference.
		String sSql = "UPDATE rsrc SET shift_id = null WHERE shift_id in (" + sIds + ")";
		addSqlWithOwner("rsrc", sSql);

		numObjectsDeleted += super.deleteObjects(boDef, objectIds, newId);

		return numObjectsDeleted;
	}

	/**
	 * Delete the shift period, cascade the delete to resource rates.
	 *
	 * @param boDef An BusinesObjectDef for the ShiftPeriod.
	 * @param objectIds The ShiftPeriodId to delete.
	 * @param newId A replacement ShiftPeriodId.
	 * @return The number of affected rows.
	 */
	@CalledViaReflection
	public int deleteShiftPeriodObjects(BusinessObjectDef boDef, ObjectId[] objectIds, ObjectId newId)
			throws PhoenixException
	{
		int numObjectsDeleted = deleteInChunks("rsrcrate", "shift_period_id",
				objectIds);
		numObjectsDeleted += super.deleteObjects(boDef, objectIds, newId);

		return numObjectsDeleted;
	}

	/**
	 * Delete the Calendar. The default calendar cannot be deleted. References are moved to the replacement calendar,
	 * or to the default calendar if none is given.
	 *
	 * @param boDef A BusinessObjectDef for the calendar object.
	 * @param objectIds A list of ObjectIds of Calendar Ids to delete.
	 * @param newId A replacement Calendar Id.
	 * @return The number of affected rows.
	 */
	@CalledViaReflection
	public int deleteBOCalendarObjects(BusinessObjectDef boDef, ObjectId[] objectIds, ObjectId newId)
			throws PhoenixException
	{
		String sIds = toCommaList(objectIds);

		int iDefaultCalendarId = -1;


		// The replacement is validated before any check or update is queued.
		if (newId != null)
		{
			validateCalendarReplacement(objectIds, newId);
		}

		try
		{
			String sQuery = "SELECT clndr_id FROM calendar WHERE default_flag=?";
			// Type 1 binds the flag as a character.
			ResultSet rs = executeSelect(sQuery, 1, Character.valueOf('Y'));

			if (rs.next())
			{
				iDefaultCalendarId = rs.getInt(1);
				rs.close();

				for (ObjectId objectId : objectIds)
				{
					int iKey = -1;
					try
					{
						// Ids without a single integer key are skipped in the default calendar
						// check.
						iKey = objectId.getPrimaryKeyValue();
					}
					catch (Exception ex)
					{
						continue;
					}

					// The default calendar can never be deleted.
					if (iKey == iDefaultCalendarId)
					{
						String msg = getPTransaction().getStringLocalizer().getLocalString("err.cantdeletedefaultcalendar");
						throw new BusinessRuleException(msg);
					}
				}
			}
			else
			{
				rs.close();
			}
		}
		catch (SQLException e)
		{
			throw new PhoenixException(e.getMessage(), e);
		}
		catch (IOException ioe)
		{
			throw new PhoenixException(ioe.getMessage(), ioe);
		}

		String replacementId = "null";
		if (newId != null)
		{
			replacementId = newId.toString();
			BOCalendar cal = ServerDAOFactory.getInstance().getDAO(BOCalendar.class).load(transaction, "ResourcePrivate,CalendarId", ObjectId.fromString(replacementId));
			// A private resource calendar as replacement is refused when the rsrc count check
			// returns more than one.
			if (cal.getResourcePrivate().equals(YesNo.YES))
			{
				try
				{
					ResultSet rs = executeSelect("select count(rsrc_id) from rsrc where " + SQLStatementUtil.getKeyORClause(
							"clndr_id", objectIds));
					if (rs != null && rs.getInt(1) > 1)
					{
						throw new BusinessRuleException(getPTransaction().getStringLocalizer().getLocalString("err.privatecalendarinuse"));
					}
				}
				catch (Exception e)
				{
					throw new PhoenixException(e.getMessage(), e);
				}
			}
		}
		else if (iDefaultCalendarId >= 0)
		{
			replacementId = Integer.toString(iDefaultCalendarId);
		}

		// Base calendars, resources, projects and activities move to the replacement before the
		// calendars are deleted.
		String sSql =
				"UPDATE calendar SET base_clndr_id = " + replacementId
						+ " WHERE base_clndr_id in (" + sIds + ")";

		addSqlWithOwner("calendar", sSql);

		String sSql1 =
				"UPDATE rsrc SET clndr_id = " + replacementId
						+ " WHERE clndr_id in (" + sIds + ")";

		addSqlWithOwner("rsrc", sSql1);

		String sSql2 =
				"UPDATE project SET clndr_id = " + replacementId
						+ " WHERE clndr_id in (" + sIds + ")";

		addSqlWithOwner("project", sSql2);

		String sSql3 =
				"UPDATE task SET clndr_id = " + replacementId
						+ " WHERE clndr_id in (" + sIds + ")";

		addSqlWithOwner("task", sSql3);

		return super.deleteObjects(boDef, objectIds, newId);
	}

	/**
	 * Validate replacement calendar
	 * @param objectIds deleting calendars
	 * @param replacementId the replacement calendar
	 * @throws PhoenixException
	 */
	private void validateCalendarReplacement(ObjectId[] objectIds, ObjectId replacementId) throws PhoenixException
	{
		String loadFields = BOCalendarDef.FLD_CalendarType + "," + BOCalendarDef.FLD_CalendarId + "," + BOCalendarDef.FLD_ProjectId + "," + BOCalendarDef.FLD_ResourcePrivate;
		ServerDAO<BOCalendar> calendarDAO = ServerDAOFactory.getInstance().getDAO(BOCalendar.class);
		BOCalendar replacementCal = calendarDAO.load(transaction, loadFields, replacementId);
		// A global calendar may replace any calendar, so no further checks run.
		if (replacementCal.getCalendarType() == CalendarType.GLOBAL)
		{
			return;
		}
		StringBuilder sbInClause = new StringBuilder();

		for (ObjectId objectId : objectIds)
		{
			sbInClause.append(objectId);
			sbInClause.append(',');
		}
		// Drops the trailing comma; ids 3 and 8 give "3,8".
		sbInClause.delete(sbInClause.length() - 1, sbInClause.length());

		BOCalendar[] calendars = calendarDAO.load(transaction, loadFields, BOCalendarDef.FLD_CalendarId + " in (" + sbInClause.toString() + ")");

		if (replacementCal.getCalendarType() == CalendarType.RESOURCE)
		{
			// A private resource calendar is never accepted as a replacement.
			if (replacementCal.getResourcePrivate().equals(YesNo.YES))
			{
				throw new BusinessRuleException(getPTransaction().getStringLocalizer().getLocalString("err.cannotReplaceWithResourcePrivate"));
			}

			for (BOCalendar calendar : calendars)
			{
				if (calendar.getCalendarType() != CalendarType.RESOURCE)
				{
					String msg = getPTransaction().getStringLocalizer().getLocalString("err.cannotReplaceOtherCalendarWithResourceCalendar");
					throw new BusinessRuleException(msg);
				}
			}
		}
		else if (replacementCal.getCalendarType() == CalendarType.PROJECT)
		{
			for (int i = 0; i < calendars.length; i++)
			{
				if (calendars[i].getCalendarType() != CalendarType.PROJECT)
				{
					String msg = getPTransaction().getStringLocalizer().getLocalString("err.cannotReplaceOtherCalendarWithProjectCalendar");
					throw new BusinessRuleException(msg);
				}

				// A project calendar may only replace calendars of the same project.
				if (!calendars[i].getProjectId().equals(replacementCal.getProjectId()))
				{
					String msg = getPTransaction().getStringLocalizer().getLocalString("err.cannotReplaceProjectCalendarOfAnotherProject");
					throw new BusinessRuleException(msg);
				}
			}
		}
		else
		{
			throw new BusinessRuleException("Invalid calendar type: " + replacementCal.getCalendarType().toString());
		}
	}

	/**
	 * Sums the weights of the activity's steps, excluding the given step.
	 *
	 * @param actId
	 * @param excludeStepId
	 * @return double
	 * @throws SQLException
	 * @throws IOException
	 * @throws PrmRowSetException
	 * @throws PhoenixException
	 */
	private double deleteResourceRow(ObjectId actId, ObjectId excludeStepId) throws SQLException, IOException,
			PrmRowSetException, PhoenixException
	{

		double dTotal = 0;

		// Sums step weights of the activity without the excluded step; weights 2, 3 and 5 with the
		// 5 excluded give 5.
		String sQuery = "SELECT SUM(proc_wt) proc_wt FROM taskproc WHERE task_id = ? and proc_id <> ?";

		PrmBindParam[] pbp = new PrmBindParam[2];
		pbp[0] = new PrmBindParam(4, actId.toInteger());
		pbp[1] = new PrmBindParam(4, excludeStepId.toInteger());

		ResultSet rs = executeSelect(sQuery, pbp);

		if (rs.next())
		{
			dTotal = rs.getDouble(1);
		}
		rs.close();
		return dTotal;
	}

	/**
	 * Performs the business object delete on ActivityStep.
	 *
	 * @param boDef BusinessObject definition associated with the objects.
	 * @param objectIds The ObjectId(s) of the objects being deleted.
	 * @param newId The ObjectId of the object to be assigned to the objects.
	 * @return The number of rows deleted.
	 * @throws PhoenixException When an error occurs trying to delete the object.
	 */
	@CalledViaReflection
	public int deleteActivityStepObjects(BusinessObjectDef boDef, ObjectId[] objectIds, ObjectId newId)
			throws PhoenixException
	{
		int rowsDeleted = 0;
		ObjectId actId = null;

		if ((objectIds == null) || (objectIds.length == 0))
		{
			return 0;
		}

		// Only the first id is used to find the activity; the physical percent update assumes all
		// steps share it.
		ObjectId stepId = objectIds[0];
		ActivityStep activityStep = (ActivityStep) ServerDAOFactory.getInstance().getDAO(ActivityStep.class)
				.load(transaction, "ActivityId, ActivityStepId", stepId);

		if (activityStep == null)
		{
			throw new BONotFoundException(BODefFactory.getBODef("ActivityStep"));
		}

		double phPercentComplete = 0;

		actId = activityStep.getActivityId();

		ActivityStep[] steps = (ActivityStep[]) ServerDAOFactory
				.getInstance()
				.getDAO(ActivityStep.class)
				.load(transaction,
						"ActivityId, ActivityStepId,PercentComplete,StepPercent,Weight,CompleteFlag",
						"ActivityId=" + actId);

		if (steps != null && steps.length > 0) // get steps

		{
			//calc new values for the activitystep StepPercent column after the activitystep is deleted -
			// this is used later to calculate % complete for the activity

			double stepPercent = 0;
			double percentComplete = 0;
			double dWeight = 0;

			try  //get the total weight for the activity's steps
			{
				dWeight = deleteResourceRow(actId, stepId);
			}
			catch (Exception e)
			{
				throw new PhoenixException(boDef.getBOName() + " failed to calculate Total Weight", e);
			}

			// make sure we have the new calculated % for the steps before calculating task's totalpercent complete
			for (ActivityStep step : steps)
			{
				// Each step's share is its weight over the remaining total; weight 2 of total 5
				// gives 0.4, stored as 40.
				if (dWeight != 0)
				{
					stepPercent = step.getWeight().doubleValue() / dWeight;
				}

				step.setStepPercent(new Percent(stepPercent * 100));
			}

			//go through all the steps to calculate the total percentage
			for (int i = 0; i < steps.length; i++)
			{
				// The deleted step does not contribute to the new total.
				if (!stepId.equals(steps[i].getActivityStepId())) //dont use the info from the deleted activity step
				{
					if ((steps[i].getStepPercent() != null) || !(steps[i].getStepPercent().toString().equals("")))
					{
						stepPercent = Double.parseDouble(steps[i].getStepPercent().toString());
					}

					if ((steps[i].getPercentComplete() != null) && (steps[i].getPercentComplete().toString() != null)
							&& !(steps[i].getPercentComplete().toString().equals("")))
					{
						percentComplete = Double.parseDouble(steps[i].getPercentComplete().toString());
					}

					//finally calculate the total for the % complete for the all the activities step - to send back to the activity
					phPercentComplete = phPercentComplete + (stepPercent * percentComplete);
				}
			}

		}// end - get all the steps

		// update the activity's physical % complete now that one of its steps has been deleted

		String sql =
				"update TASK set phys_complete_pct = " + phPercentComplete+ " where task_id = " + actId;
		// The activity update is queued before the step rows are deleted.
		addSqlWithOwner("TASK", sql);

		rowsDeleted += super.deleteObjects(boDef, objectIds, newId);

		return rowsDeleted;
	}

	/**
	 * @param boDef An ProfileDef.
	 * @param objectIds The list of ProfileId.
	 * @param newId A replacement Id.
	 * @return The number of affected rows.
	 */
	@CalledViaReflection
	public int deleteProfileObjects(BusinessObjectDef boDef, ObjectId[] objectIds, ObjectId newId) throws PhoenixException
	{
		ServerDAO<Profile> dao = ServerDAOFactory.getInstance().getDAO(Profile.class);
		Profile[] profiles = dao.load(transaction, "ProfileId, ScopeType, DefaultFlag, SuperUserFlag",
				boDef.objectIdsToString(objectIds));
		if (profiles == null || profiles.length == 0) {
			return 0;
		}
		Set<ObjectId> globalIds = new HashSet<ObjectId>();
		Set<ObjectId> projectIds = new HashSet<ObjectId>();
		for (Profile profile : profiles) {
			try {
				// Default, superuser and key -1 profiles are never deleted.
				if (profile.getDefaultFlag() || profile.getSuperUserFlag() || profile.getProfileId().getPrimaryKeyValue() == -1) {
					String msg = getPTransaction().getStringLocalizer().getLocalString("err.CantDeleteDefaultProfile");
					throw new BusinessRuleException(msg);
				}
			}
			catch (MultipartObjectIdException e) {}

			if (profile.getScopeType() == ScopeType.GLOBAL) {
				globalIds.add(profile.getProfileId());
			}
			else {
				projectIds.add(profile.getProfileId());
			}
		}
		if (!globalIds.isEmpty()) {
			Profile[] globalDefault = dao.load(transaction, "ProfileId",
					"ScopeType = 'ST_Global' and DefaultFlag = 'Y'");
			if (globalDefault == null || globalDefault.length == 0) {
				String msg = getPTransaction().getStringLocalizer().getLocalString("err.CantFindGlobalDefaultProfile");
				throw new BusinessRuleException(msg);
			}
			// Users of deleted global profiles move to the global default profile, which must
			// exist or the delete fails.
			addForeignKeyUpdate("USERS", "prof_id", globalDefault[0].getProfileId().toString(), globalIds);
		}
		if (!projectIds.isEmpty()) {
			Profile[] projectDefault = dao.load(transaction, "ProfileId",
					"ScopeType = 'ST_Project' and DefaultFlag = 'Y'");
			if (projectDefault == null || projectDefault.length == 0) {
				String msg = getPTransaction().getStringLocalizer().getLocalString("err.CantFindProjectDefaultProfile");
				throw new BusinessRuleException(msg);
			}
			// User OBS rows of deleted project profiles move to the project default profile, which
			// must exist.
			addForeignKeyUpdate("USEROBS", "prof_id", projectDefault[0].getProfileId().toString(), projectIds);
		}

		// delete the profile privileges
		int numObjectsDeleted = deleteInChunks("PROFPRIV", "prof_id", objectIds);
		numObjectsDeleted += super.deleteObjects(boDef, objectIds, newId);
		return numObjectsDeleted;
	}
	/**
	 * Utility to determine if referencing rows exist for a particular set of assignment IDs.
	 *
	 * @param sAssignToTableName Name of table that may reference one of the assignment IDs.
	 * @param sAssignedIdName Column name in the assignToTable that may reference one of the assignmentIds.
	 * @param sAssignedIds String CSV of all assignment ids to check for references.
	 * @return True if any referencing rows exist, false if not.
	 * @throws PhoenixException When an error occurs checking for referencing rows.
	 */
	private boolean hasReferencingRows(String sAssignToTableName, String sAssignedIdName, String sAssignedIds)
			throws PhoenixException
	{
		try
		{
			// The ids are placed into the statement as text, so they must be a plain comma list.
			String sQuery = "SELECT count(*) FROM " + sAssignToTableName + " where " + sAssignedIdName + " in (" + sAssignedIds + ")";
			ResultSet rs = executeSelect(sQuery);
			if ((rs != null) && rs.next() && (rs.getInt(1) > 0))
			{
				return true;
			}
		}
		catch (SQLException e)
		{
			throw new PhoenixException(e.getMessage(), e);
		}
		catch (IOException ioe)
		{
			throw new PhoenixException(ioe.getMessage(), ioe);
		}
		return false;
	}

	/**
	 * Helper function for converting a list of object ids to
	 * a comma list that can be embedded in a SQL statement.
	 *
	 * @param objectIds Array of ObjectId to to be converted.
	 * @return A comma delimited list of the ObjectId values.
	 */
	private String toCommaList(ObjectId[] objectIds)
	{
		// Returns an empty string for no ids; callers building "in ()" then get an empty list.
		if ((objectIds == null) || (objectIds.length == 0))
		{
			return "";
		}
		StringBuilder sb = new StringBuilder();

		for (int i = 0; i < objectIds.length; i++)
		{
			if (i > 0)
			{
				sb.append(',');
			}
			sb.append(objectIds[i].toString());
		}

		return sb.toString();

	}

	/**
	 * Checks whether any project threshold or project/WBS row references one of the given obs ids.
	 *
	 * @param sObsIds CSV list of obs ids.
	 */
	private boolean fixupLikeEscape(String sObsIds) throws PhoenixException
	{
		// A connection is leased for both checks and released only if this method leased it.
		boolean leasedConnection = leaseConnection(true);
		try
		{
			if (hasReferencingRows("projthrs", "obs_id", sObsIds))
			{
				return true;
			}

			if (hasReferencingRows("projwbs", "obs_id", sObsIds))
			{
				return true;
			}
		}
		finally
		{
			if (leasedConnection)
			{
				releaseConnection();
			}
		}
		return false;
	}

	/**
	 * Performs the business object delete on Obs.
	 *
	 * @param boDef   The BusinessObject definition associated with the objects.
	 * @param objectIds The ObjectId(s) of the objects being deleted.
	 * @param newId   The ObjectId of the object to be assigned to the objects.
	 * @return The number of rows deleted.
	 * @throws PhoenixException When an error occurs trying to delete the object.
	 */
	@CalledViaReflection
	public int deleteObsObjects(BusinessObjectDef boDef, ObjectId[] objectIds, ObjectId newId) throws PhoenixException
	{
		// The root obs cannot be deleted.
		Obs[] obs = (Obs[]) ServerDAOFactory.getInstance().getDAO(Obs.class)
				.load(transaction, "ObsId, ParentObsId", boDef.objectIdsToString(objectIds));

		if ((obs == null) || (obs.length == 0))
		{
			return 0;
		}

		ObjectId parentId;

		for (Obs ob : obs)
		{
			parentId = ob.getParentObsId();
			// A null parent marks the root OBS, which cannot be deleted.
			if (parentId == null)
			{
				// we are dealing with the Tree root
				String msg =getPTransaction().getStringLocalizer().getFormattedLocalString("err.CantDeleteRootObs", ob.getObsId().toString());
				throw new BusinessRuleException(msg);
			}

		}
		if (newId != null)
		{
			// The replacement may not be one of the OBS being deleted.
			if (Arrays.asList(objectIds).contains(newId))
			{
				// proposed object to assign to is included in the list of object ids to delete.
				String msg =getPTransaction().getStringLocalizer().getFormattedLocalString("err.cannotassignobsbeingdeleted", newId);
				throw new BusinessRuleException(msg);
			}

			// make sure the replacement obs exists
			getChildResourceIds(newId);
			Set<ObjectId> predecessors = loadObsPredecessors(newId);
			for (ObjectId obsObjectId : objectIds)
			{
				// The replacement may not sit below an OBS being deleted, or it would lose its own
				// ancestor.
				if (predecessors.contains(obsObjectId))
				{
					// proposed object to assign to has being deleted in it's predecessor list
					String msg = getPTransaction().getStringLocalizer().getFormattedLocalString( "err.cannotassignobspredbeingdeleted", newId, obsObjectId);
					throw new BusinessRuleException(msg);
				}
			}

			// move the thresholds to the replacement obs
			addForeignKeyUpdate("projthrs", "obs_id", newId.toString(),
					Arrays.asList(objectIds));
		}
		else
		{
			// Without a replacement, obs that are still referenced cannot be deleted.
			String sObsIds = toCommaList(objectIds);

			// Without a replacement, any threshold or project/WBS still using the OBS blocks the
			// delete.
			if (fixupLikeEscape(sObsIds))
			{
				String msg =getPTransaction().getStringLocalizer().getFormattedLocalString("err.CantDeleteAssignedObs", sObsIds);
				throw new BusinessRuleException(msg);
			}
		}

		return super.deleteObjects(boDef, objectIds, newId);

	}


	/**
	 * Verifies that the replacement obs exists.
	 *
	 * @param newId
	 * @throws PhoenixException
	 */
	private void getChildResourceIds(ObjectId newId) throws PhoenixException
	{
		try
		{
			PrmRowSet rowSet = executeSelect("select count(*) from obs where obs_id = ?", 4,newId);
			rowSet.first();
			// A count of 0 means the replacement id does not exist.
			if (rowSet.getInt(1) == 0)
			{
				throw new PhoenixException("Cannot find replacement obs");
			}
		}
		catch (IOException ex)
		{
			throw new PhoenixException("Error trying to load replacement obs", ex);
		}
		catch (PrmRowSetException ex)
		{
			throw new PhoenixException("Error trying to load replacement obs", ex);
		}

	}


	/**
	 * Load the list of Activities Ids associated to this Workpackage
	 *
	 * @param wbsObjectId
	 * @return
	 * @throws PhoenixException
	 */
	private List<ObjectId> loadWbsActivityIds(ObjectId wbsObjectId) throws PhoenixException
	{
		List<ObjectId> activities = new ArrayList<ObjectId>();

		String select = "select task_id from task where wbs_id = ?";
		try
		{
			PrmRowSet rowSet = executeSelect(select, 4,wbsObjectId);
			while (rowSet.next())
			{
				int activityId = rowSet.getInt( 1);
				// Null task ids are skipped.
				if (!rowSet.wasNull())
				{
					activities.add(new ObjectId(activityId));
				}
			}

			return activities;
		}
		catch (IOException ex)
		{
			throw new PhoenixException("Unable to load activities", ex);
		}
		catch (PrmRowSetException ex)
		{
			throw new PhoenixException("Unable to load activities", ex);
		}
	}

	/**
	 * Load all the predecessors as ObjectIds of the obs rooted at obsObjectId
	 *
	 * @param obsObjectId
	 * @return
	 * @throws PhoenixException
	 */
	private Set<ObjectId> loadObsPredecessors(ObjectId obsObjectId) throws PhoenixException
	{
		try
		{
			Set<ObjectId> predecessors = new HashSet<ObjectId>();
			DBType dbType = getDBType();

			// Oracle walks up the tree in one hierarchical query; the start row itself is included
			// in the result.
			if (DBType.Oracle == dbType)
			{
				String select =
						"select obs_id from obs start with obs_id = ? connect by prior parent_obs_id = obs_id";
				PrmRowSet rowSet = executeSelect(select, 4,obsObjectId);
				while (rowSet.next())
				{
					int parentObsId = rowSet.getInt( 1);
					if (!rowSet.wasNull())
					{
						predecessors.add(new ObjectId(parentObsId));
					}
				}
			}
			else if (DBType.SqlServer == dbType) // walk up the tree manually
			{

				boolean hasParent = false;
				ObjectId currentObsId = obsObjectId;

				do
				{
					PrmRowSet rowSet =
							executeSelect("select parent_obs_id from obs where obs_id = ?", 4,currentObsId);
					rowSet.beforeFirst();
					if (rowSet.next())
					{
						int parentObsId = rowSet.getInt( 1);
						if (!rowSet.wasNull())
						{
							ObjectId parentObsObjectId = new ObjectId(parentObsId);
							predecessors.add(parentObsObjectId);
							currentObsId = parentObsObjectId;
							hasParent = true;
						}
						else
						{
							hasParent = false;
						}
					}
				}
				while (hasParent);
			}
			return predecessors;
		}
		catch (IOException ex)
		{
			throw new PhoenixException("Unable to load predecessors of the obs", ex);
		}
		catch (PrmRowSetException ex)
		{
			throw new PhoenixException("Unable to load predecessors of the obs", ex);
		}
	}

	/**
	 * Performs the business object delete on User.
	 *
	 * @param boDef   The BusinessObject definition associated with the objects.
	 * @param objectIds The ObjectId(s) of the objects being deleted.
	 * @param newId   The ObjectId of the object to be assigned to the objects.
	 * @return The number of rows deleted.
	 * @throws PhoenixException When an error occurs trying to delete the object.
	 */
	@CalledViaReflection
	public int deleteUserObjects(BusinessObjectDef boDef, ObjectId[] objectIds, ObjectId newId) throws PhoenixException
	{
		if ((objectIds == null) || (objectIds.length == 0))
		{
			return 0;
		}

		try
		{
			// If the user is logged on - can't delete for now
			String sQuery = "SELECT count(*) FROM usession where " + SQLStatementUtil.getKeyORClause("user_id", objectIds);
			ResultSet rs = executeSelect(sQuery);
			if (((rs != null) && rs.next()) && (rs.getInt(1) > 0))
			{
				String msg = getPTransaction().getStringLocalizer().getLocalString("err.CantDeleteUserWhenLoggedIn");
				throw new BusinessRuleException(msg);
			}

			String activeUserQuery =
					"SELECT count(*) FROM users where " + SQLStatementUtil.getKeyORClause("user_id", objectIds) + " and systemuser = 'Y'";
			ResultSet systemUserRs = executeSelect(activeUserQuery);
			// System users are never deleted.
			if (((systemUserRs != null) && systemUserRs.next()) && (systemUserRs.getInt(1) > 0))
			{
				String msg = getPTransaction().getStringLocalizer().getLocalString("err.CantDeleteSystemUser");
				throw new BusinessRuleException(msg);
			}

			// Delete content repository keys under the users
			deleteContentRepositoryKeys(objectIds, "users", "user_id", UserDef.USER_DEF);

			// Delete also user's scenarios
			Scenario[] scenarioList = (Scenario[]) ServerDAOFactory.getInstance().getDAO(Scenario.class)
					.load(getPTransaction(), "ScenarioId", SQLStatementUtil.getORClause("UserId", objectIds));
			if (scenarioList != null)
			{
				ObjectId[] scenarioObjectIds = new ObjectId[scenarioList.length];

				for (int i = 0; i < scenarioList.length; i++)
				{
					scenarioObjectIds[i] = scenarioList[i].getScenarioId();
				}

				// The user's scenarios are deleted with the full scenario cascade.
				deleteScenarioObjects(boDef, scenarioObjectIds, null);
			}

			// remove the user's job services
			int numObjectsDeleted = deleteInChunks("JOBSVC", "user_id", objectIds);

			// Alert parameters go through a subquery before the alerts are deleted.
			String sSql =
					"delete from alertparam where alert_id in (select alert_id from alert where "
							+ SQLStatementUtil.getKeyORClause("user_id", objectIds) + ")";
			trackSql("alertparam", sSql);

			numObjectsDeleted = deleteInChunks("ALERT", "user_id", objectIds);

			// Here all records in the USESSION table for the specified logins.
			numObjectsDeleted = deleteInChunks("USESSION", "user_id", objectIds);

			numObjectsDeleted = deleteInChunks("FILTPROP", "user_id", objectIds);
			numObjectsDeleted = deleteInChunks("VIEWPROP", "user_id", objectIds);

			numObjectsDeleted = deleteInChunks("USERENG", "user_id", objectIds);

			numObjectsDeleted = deleteInChunks("GCHANGE", "user_id", objectIds);
			numObjectsDeleted = deleteInChunks("USERDATA", "user_id", objectIds);
			numObjectsDeleted = deleteInChunks("USEROBS", "user_id", objectIds);
			numObjectsDeleted = deleteInChunks("WKFLUSER", "user_id", objectIds);
			numObjectsDeleted = deleteInChunks("PCATUSER", "user_id", objectIds);

			numObjectsDeleted = deleteInChunks("UACCESS", "user_id", objectIds);
			numObjectsDeleted = deleteInChunks("USEROPEN", "user_id", objectIds);

			numObjectsDeleted = deleteInChunks("DISCUSSION_READ", "user_id", objectIds);

			numObjectsDeleted = deleteInChunks("RPT", "user_id", objectIds);
			numObjectsDeleted = deleteInChunks("RSRCANVIEW", "user_id", objectIds);

			numObjectsDeleted = deleteInChunks("USERWKSP", "user_id", objectIds);

			String userIdOrClause = SQLStatementUtil.getKeyORClause("user_id", objectIds);

			// Delegation rows are removed whether the user is the delegator or the delegate.
			sSql = "delete from tsdelegate where " + userIdOrClause + " or " + SQLStatementUtil.getKeyORClause(
					"ts_delegate_user_id", objectIds);
			trackSql("tsdelegate", sSql);

			sSql =
					"delete from dashuser where dashboard_id in (select dashboard_id from dashboard "
							+ "where " + userIdOrClause + ")";
			trackSql("dashuser", sSql);

			numObjectsDeleted = deleteInChunks("SCENUSER", "user_id", objectIds);

			numObjectsDeleted = deleteInChunks("VIEWPREF", "user_id", objectIds);

			numObjectsDeleted = deleteInChunks("DASHUSER", "user_id", objectIds);
			numObjectsDeleted = deleteInChunks("DASHBOARD", "user_id", objectIds);

			// perform a delete cascade from DOCREVIEWTASK to DOCREVIEW
			numObjectsDeleted = deleteInChunks("DOCREVIEWTASK", "user_id", objectIds);
			numObjectsDeleted = deleteInChunks("DOCREVIEW", "user_id", objectIds);

			numObjectsDeleted = deleteInChunks("VWPREFUSER", "user_id", objectIds);


			sSql = "delete from rsrfolio where rfolio_id in (select rfolio_id from rfolio where " + userIdOrClause
					+ ")";
			trackSql("rsrfolio", sSql);

			numObjectsDeleted = deleteInChunks("RFOLIO", "user_id", objectIds);

			sSql = "delete from rolfolio where rlfolio_id in (select rlfolio_id from rlfolio where "
					+ userIdOrClause + ")";
			trackSql("rolfolio", sSql);
			numObjectsDeleted = deleteInChunks("RLFOLIO", "user_id", objectIds);

			sSql = "delete from prpfolio where pfolio_id in (select pfolio_id from pfolio where " + userIdOrClause
					+ ")";
			trackSql("prpfolio", sSql);

			sSql = "delete from pfoliouser where pfolio_id in (select pfolio_id from pfolio where " + userIdOrClause
					+ ")";
			trackSql("pfoliouser", sSql);

			numObjectsDeleted = deleteInChunks("PFOLIOUSER", "user_id", objectIds);
			numObjectsDeleted = deleteInChunks("PFOLIO", "user_id", objectIds);

			sSql =
					"update projissu set track_view_id = null where track_view_id in (select track_view_id from trakview where "
							+ userIdOrClause + ")";

			addSqlWithOwner("projissu", sSql);

			sSql = "update projthrs set track_view_id = null where track_view_id in (select track_view_id from trakview where "
					+ userIdOrClause + ")";

			addSqlWithOwner("projthrs", sSql);

			sSql = "update rsrc set user_id = null where " + userIdOrClause;
			addSqlWithOwner("rsrc", sSql);

			// release project check outs held by the users
			String checkOutUserIdOrClause = SQLStatementUtil.getKeyORClause("checkout_user_id", objectIds);
			// Projects checked out by the users are released.
			sSql =
					"update project set checkout_flag = 'N', checkout_user_id = null where " + checkOutUserIdOrClause;
			addSqlWithOwner("project", sSql);


			String approveUserIdOrClause = SQLStatementUtil.getKeyORClause("ts_approve_user_id", objectIds);

			sSql =
					"update rsrc set ts_approve_user_id = null where " + approveUserIdOrClause;

			addSqlWithOwner("rsrc", sSql);

			sSql =
					"update prefer set ts_approve_user_id = null where " + approveUserIdOrClause;

			addSqlWithOwner("prefer", sSql);

			numObjectsDeleted = deleteInChunks("TSAPPROVERS", "user_id", objectIds);

			sSql =
					"update timesht set user_id = null where " + userIdOrClause;
			addSqlWithOwner("timesht", sSql);

			StringBuilder dctvwSql = new StringBuilder("delete from viewpref where view_pref_type = '");
			dctvwSql.append("VT_DICTIONARY").append("' and ");
			dctvwSql.append(userIdOrClause);
			trackSql("viewpref", dctvwSql.toString());

			// workflow - reassign or null out the user id.
			addForeignKeyUpdate("WORKFLOW", "user_id", newId == null ? null : newId.toString(),
					Arrays.asList(objectIds));

			// Track views go only after issues and thresholds lost their references to them.
			numObjectsDeleted = deleteInChunks("TRAKVIEW", "user_id", objectIds);

			numObjectsDeleted += super.deleteObjects(boDef, objectIds, newId);

			return numObjectsDeleted;
		}
		catch (SQLException e)
		{
			throw new PhoenixException(e.getMessage(), e);
		}
		catch (IOException ioe)
		{
			throw new PhoenixException(ioe.getMessage(), ioe);
		}
		catch (MultipartObjectIdException mpoie)
		{
			// Keys here are single-part, so this branch is not expected to run.
			throw new PhoenixException("Won't happen", mpoie);
		}
	}

	/**
	 * Deletes a Phase.
	 *
	 * @param boDef BusinessObject definition associated with the record being deleted.
	 * @param objectIds The list of ObjectIds of phases to delete.
	 * @param newId The replacement phase Id.
	 */
	@CalledViaReflection
	public int deletePhaseObjects(BusinessObjectDef boDef, ObjectId[] objectIds, ObjectId newId) throws PhoenixException
	{
		if ((objectIds == null) || (objectIds.length == 0))
		{
			return 0;
		}

		try
		{
			// Project and WBS rows keep their rows and only lose the phase reference.
			String sSql =
					"update projwbs set phase_id = null"
							+ " where " + SQLStatementUtil.getKeyORClause("phase_id", objectIds);
			addSqlWithOwner("projwbs", sSql);
		}
		catch (MultipartObjectIdException e)
		{
		}

		return super.deleteObjects(boDef, objectIds, newId);

	}

	/**
	 *
	 * @param boDef An ProjectPortfolio.
	 * @param objectIds The list of ProjectPortfolioId.
	 * @param newId A replacement Id.
	 * @return The number of affected rows.
	 */
	@CalledViaReflection
	public int deleteProjectPortfolioObjects(BusinessObjectDef boDef, ObjectId[] objectIds, ObjectId newId)
			throws PhoenixException
	{
		try  //first delete from child tables.
		{
			int numObjectsDeleted = 0;

			// Delete the scenarios of the portfolios being deleted
			StringBuilder query = new StringBuilder("select scenario.scenario_id from scenario where scenario.table_name='PFOLIO' and ");

			PrmRowSet rowSetScenarios;
			// A single portfolio uses a bound parameter; several use a generated key clause.
			if (objectIds.length == 1)
			{
				query.append("scenario.fk_id = ?");
				rowSetScenarios = executeSelect(query.toString(),4, objectIds[0]);
			}
			else
			{
				query.append(SQLStatementUtil.getKeyORClause("scenario.fk_id", objectIds));
				rowSetScenarios = executeSelect(query.toString());
			}
			if (rowSetScenarios.size() > 0)
			{
				ObjectId[] scenarioObjectIds = new ObjectId[rowSetScenarios.size()];
				rowSetScenarios.beforeFirst();
				int i = 0;
				while (rowSetScenarios.next())
				{
					scenarioObjectIds[i] = new ObjectId(rowSetScenarios.getInt(1));
					i++;
				}
				// Portfolio scenarios are deleted with the full scenario cascade before the
				// portfolio rows.
				numObjectsDeleted = deleteScenarioObjects(boDef, scenarioObjectIds, null);
			}
			numObjectsDeleted += deleteInChunks("PRPFOLIO", "pfolio_id", objectIds);
			numObjectsDeleted += deleteInChunks("PFOLIOUSER", "pfolio_id", objectIds);
			numObjectsDeleted += super.deleteObjects(boDef, objectIds, newId);

			return numObjectsDeleted;
		}
		catch (MultipartObjectIdException ex)
		{
			throw new PhoenixException("Exception occurred when deleting project portfolios", ex);
		}
		catch (IOException ex)
		{
			throw new PhoenixException("Communication error when deleting project portfolios", ex);
		}
		catch (PrmRowSetException ex)
		{
			throw new PhoenixException("Invalid Result set obtained when deleting project portfolios", ex);
		}
	}
	/**
	 *
	 * @param boDef An ResourcePortfolio.
	 * @param objectIds The list of ResourcePortfolioId.
	 * @param newId A replacement Id.
	 * @return The number of affected rows.
	 */
	@CalledViaReflection
	public int deleteResourcePortfolioObjects(BusinessObjectDef boDef, ObjectId[] objectIds, ObjectId newId)
			throws PhoenixException
	{
		int numObjectsDeleted = deleteInChunks("RSRFOLIO", "rfolio_id", objectIds);
		numObjectsDeleted += super.deleteObjects(boDef, objectIds, newId);

		return numObjectsDeleted;
	}

	/**
	 *
	 * @param boDef An RolePortfolio.
	 * @param objectIds The list of RolePortfolioId.
	 * @param newId A replacement Id.
	 * @return The number of affected rows.
	 */
	@CalledViaReflection
	public int deleteRolePortfolioObjects(BusinessObjectDef boDef, ObjectId[] objectIds, ObjectId newId) throws PhoenixException
	{
		int numObjectsDeleted = deleteInChunks("ROLFOLIO", "rlfolio_id", objectIds);
		numObjectsDeleted += super.deleteObjects(boDef, objectIds, newId);
		return numObjectsDeleted;
	}

	/**
	 * Deletes a NoteBookTopic.
	 *
	 * @param boDef The BusinessObjectDef for the NoteBookTopic.
	 * @param objectIds A NoteBookTopicId of NoteBookTopics to delete.
	 * @param newId A replacement NoteBookTopicId.
	 *
	 */
	@CalledViaReflection
	public int deleteNotebookTopicObjects(BusinessObjectDef boDef, ObjectId[] objectIds, ObjectId newId)
			throws PhoenixException
	{
		// Remove the activity and WBS notes of the topic
		int nDeletedRow = 0;

		nDeletedRow = deleteInChunks("taskmemo", "memo_type_id", objectIds);
		nDeletedRow += deleteInChunks("wbsmemo", "memo_type_id", objectIds);

		nDeletedRow += super.deleteObjects(boDef, objectIds, newId);
		return nDeletedRow;
	}

	/**
	 * Deletes a NonWorkType.
	 *
	 * @param boDef The BusinessObjectDef for the NonWorkType.
	 * @param objectIds A NonWorkTypeId of NonWorkTypes to delete.
	 * @param newId A replacement NonWorkTypeId.
	 *
	 */
	@CalledViaReflection
	public int deleteNonWorkTypeObjects(BusinessObjectDef boDef, ObjectId[] objectIds, ObjectId newId) throws PhoenixException
	{
		int nDeletedRows = deleteInChunks("rsrchour", "nonwork_type_id", objectIds);
		nDeletedRows += super.deleteObjects(boDef, objectIds, newId);
		return nDeletedRows;
	}

	/**
	 * Deletes an ActivityCode.
	 *
	 * @param boDef The business object definition for the Activity Code.
	 * @param objectIds The Ids of the Activity Codes.
	 * @param newId The replacement Id.
	 */
	@CalledViaReflection
	public int deleteActivityCodeObjects(BusinessObjectDef boDef, ObjectId[] objectIds, ObjectId newId)
			throws PhoenixException
	{

		int nDeletedRows = deleteInChunks("taskactv", "actv_code_id", objectIds);
		nDeletedRows += super.deleteObjects(boDef, objectIds, newId);
		return nDeletedRows;
	}

	/**
	 * Deletes an ActivityCodeType.
	 *
	 * @param boDef The business object definition for the activity code type object.
	 * @param objectIds The Ids of the activity code types.
	 * @param newId The replacement Id.
	 */
	@CalledViaReflection
	public int deleteActivityCodeTypeObjects(BusinessObjectDef boDef, ObjectId[] objectIds, ObjectId newId)
			throws PhoenixException
	{
		int nDeletedRows = deleteInChunks("taskactv", "actv_code_type_id", objectIds);
		nDeletedRows += deleteInChunks("actvcode", "actv_code_type_id", objectIds);
		nDeletedRows += super.deleteObjects(boDef, objectIds, newId);
		return nDeletedRows;
	}

	/**
	 * Deletes a ProjectCode.
	 *
	 * @param boDef BusinessObject definition for the ProjectCode.
	 * @param objectIds ProjectCodeIds to delete.
	 * @param newId The replacement Id.
	 * @return The number of rows deleted from the data store.
	 */
	@CalledViaReflection
	public int deleteProjectCodeObjects(BusinessObjectDef boDef, ObjectId[] objectIds, ObjectId newId) throws PhoenixException
	{
		try
		{
			StringBuffer query = new StringBuffer("select scenario.scenario_id from scenario where scenario.table_name='PCATVAL' and ");

			PrmRowSet rowSet;
			if (objectIds.length == 1)
			{
				query.append("scenario.fk_id = ?");
				rowSet = executeSelect(query.toString(),4, objectIds[0]);
			}
			else
			{
				query.append(SQLStatementUtil.getKeyORClause("scenario.fk_id", objectIds));
				rowSet = executeSelect(query.toString());
			}
			if (rowSet.size() > 0)
			{
				ObjectId[] scenarioObjectIds = new ObjectId[rowSet.size()];
				rowSet.beforeFirst();
				int i = 0;
				while (rowSet.next())
				{
					scenarioObjectIds[i] = new ObjectId(rowSet.getInt(1));
					i++;
				}
				deleteScenarioObjects(boDef, scenarioObjectIds, null);
			}

			// remove the project code assignments
			int nDeletedRows = deleteInChunks("projpcat", "proj_catg_id", objectIds);
			nDeletedRows += super.deleteObjects(boDef, objectIds, newId);
			return nDeletedRows;
		}
		catch (MultipartObjectIdException ex)
		{
			throw new PhoenixException("Exception occurred when deleting project codes", ex);
		}
		catch (PhoenixException ex)
		{
			throw new PhoenixException("Exception occurred when deleting project codes", ex);
		}
		catch (IOException ex)
		{
			throw new PhoenixException("Exception occurred when deleting project codes", ex);
		}
		catch (PrmRowSetException ex)
		{
			throw new PhoenixException("Exception occurred when deleting project codes", ex);
		}
	}

	/**
	 * Deletes a ProjectCodeType.
	 *
	 * @param boDef BusinessObjectDef for the Project Code Type.
	 * @param objectIds A list of ProjectCodeType ids.
	 * @param newId A replacement Id, replaces all code types.
	 * @return The number of affected rows.
	 */
	@CalledViaReflection
	public int deleteProjectCodeTypeObjects(BusinessObjectDef boDef, ObjectId[] objectIds, ObjectId newId)
			throws PhoenixException
	{
		// for each project code type delete the associated scenarios.
		for (ObjectId objectId : objectIds)
		{
			try
			{
				// parameters: code type id, out count, out error message
				PrmStoredProcParam[] psp =
				{new PrmStoredProcParam(12,  objectId.toString()), new PrmStoredProcParam(4), new PrmStoredProcParam(12)};
				executeStatement("delete_project_code_scenarios", psp);

				if (psp[1].getInt() < 0)
				{
					throw new PhoenixException(psp[2].getString());
				}

			}
			catch (Exception ex)
			{
				if (ex instanceof PhoenixException)
				{
					throw (PhoenixException) ex;
				}
				throw new PhoenixException(ex.getMessage(), ex);
			}
		}

		// remove the project code assignments and the code values of this code type
		int nDeletedRows = deleteInChunks("projpcat", "proj_catg_type_id", objectIds);
		nDeletedRows += deleteInChunks("pcatval", "proj_catg_type_id", objectIds);

		nDeletedRows += super.deleteObjects(boDef, objectIds, newId);

		return nDeletedRows;
	}

	/**
	 * Deletes a ResourceCode.
	 *
	 * @param boDef The business object definition for the resource code.
	 * @param objectIds The Ids of the resource Codes.
	 * @param newId The replacement Id.
	 */
	@CalledViaReflection
	public int deleteResourceCodeObjects(BusinessObjectDef boDef, ObjectId[] objectIds, ObjectId newId)
			throws PhoenixException
	{
		// Remove any reference of the resource code from the rsrcrcat table first
		int nDeletedRows = deleteInChunks("rsrcrcat", "rsrc_catg_id", objectIds);
		nDeletedRows += super.deleteObjects(boDef, objectIds, newId);

		return nDeletedRows;
	}

	/**
	 * Deletes a ResourceCodeType.
	 *
	 * @param boDef The business object definition for the resource code type object.
	 * @param objectIds The Ids of the resource code types.
	 * @param newId The replacement Id.
	 */
	@CalledViaReflection
	public int deleteResourceCodeTypeObjects(BusinessObjectDef boDef, ObjectId[] objectIds, ObjectId newId)
			throws PhoenixException
	{
		// Remove references to Resource Code Types and the corresponding Resource Code values

		int nDeletedRows = deleteInChunks("rsrcrcat", "rsrc_catg_type_id", objectIds);
		nDeletedRows += deleteInChunks("rcatval", "rsrc_catg_type_id", objectIds);
		nDeletedRows += super.deleteObjects(boDef, objectIds, newId);

		return nDeletedRows;
	}

	/**
	 * Deletes a RoleCode.
	 *
	 * @param boDef The business object definition for the role code.
	 * @param objectIds The Ids of the role Codes.
	 * @param newId The replacement Id.
	 */
	@CalledViaReflection
	public int deleteRoleCodeObjects(BusinessObjectDef boDef, ObjectId[] objectIds, ObjectId newId) throws PhoenixException
	{
		// Remove any reference of the role code from the rolercat table first
		int nDeletedRows = deleteInChunks("rolercat", "role_catg_id", objectIds);
		nDeletedRows += super.deleteObjects(boDef, objectIds, newId);
		return nDeletedRows;
	}

	/**
	 * Deletes a RoleCodeType.
	 *
	 * @param boDef The business object definition for the role code type object.
	 * @param objectIds The Ids of the role code types.
	 * @param newId The replacement Id.
	 */
	@CalledViaReflection
	public int deleteRoleCodeTypeObjects(BusinessObjectDef boDef, ObjectId[] objectIds, ObjectId newId) throws PhoenixException
	{
		// Remove references to Role Code Types and the corresponding Role Code values

		int nDeletedRows = deleteInChunks("rolercat", "role_catg_type_id", objectIds);
		nDeletedRows += deleteInChunks("rolecatval", "role_catg_type_id", objectIds);
		nDeletedRows += super.deleteObjects(boDef, objectIds, newId);
		return nDeletedRows;
	}

	/**
	 *  Deletes a Currency.
	 *
	 * @param boDef A PrmCurrencyDef.
	 * @param objectIds A list of PrmCurrencyId.
	 * @param newId A replacement BaseObjectId.
	 * @return The number of affected objects.
	 */
	@CalledViaReflection
	public int deletePrmCurrencyObjects(BusinessObjectDef boDef, ObjectId[] objectIds, ObjectId newId) throws PhoenixException
	{
		// The base currency (curr_id 1) cannot be deleted; references to deleted currencies move to the base currency.

		ObjectId baseId = new ObjectId(1);

		for (ObjectId objectId : objectIds)
		{
			if (objectId.equals(baseId))
			{
				String msg =getPTransaction().getStringLocalizer().getLocalString("err.cantdeletebasemoney");
				throw new BusinessRuleException(msg);
			}
		}

		String sIds = toCommaList(objectIds);

		String sSql =
				"UPDATE rsrc SET curr_id = 1 WHERE curr_id in ("
						+ sIds + ")";

		addSqlWithOwner("rsrc", sSql);

		sSql =
				"UPDATE users SET curr_id = 1 WHERE curr_id in (" + sIds + ")";

		addSqlWithOwner("users", sSql);

		return super.deleteObjects(boDef, objectIds, newId);
	}

	/**
	 * Deletes an account.
	 *
	 * @param boDef BusinessObjectDef for the Account definition.
	 * @param objectIds The AccountIds.
	 * @param newId A replacement Account Id, replaces all of the ones in the delete request.
	 *
	 */
	@CalledViaReflection
	public int deleteAccountObjects(BusinessObjectDef boDef, ObjectId[] objectIds, ObjectId newId) throws PhoenixException
	{
		if ((objectIds == null) || (objectIds.length == 0))
		{
			return 0;
		}

		return super.deleteObjects(boDef, objectIds, newId);
	}

	/**
	 * This method deletes one or more Roles.
	 */
	@CalledViaReflection
	public int deleteRolesObjects(BusinessObjectDef boDef, ObjectId objectIds[], ObjectId newId) throws PhoenixException,
			IOException, NumberFormatException, PrmRowSetException
	{
		if ((objectIds == null) || (objectIds.length == 0))
		{
			return 0;
		}

		// Rates, resource roles and role codes go first; the count from rates is overwritten by
		// the next line.
		int nDeletedRows = deleteRows("rolerate", "role_id", objectIds); // first remove all role rates
		nDeletedRows = deleteRows("rsrcrole", "role_id", objectIds); // now remove all rsrcrole rows
		nDeletedRows += deleteRows("rolercat", "role_id", objectIds);

		String whereClause = SQLStatementUtil.getKeyORClause("role_id", Arrays.asList(objectIds));

		nDeletedRows += deleteInChunks("sumtrsrc", "role_id", objectIds); // remove all role assignment sum task rows

		String nullIdSQL = " update rsrc set role_id = null where "
				+ whereClause;
		addSqlWithOwner("rsrc", nullIdSQL);

		// Without a replacement role, assignments that have no resource are deleted.
		if (newId == null)
		{
			// Without a replacement role, assignments of the role that have no resource are
			// removed with their hours and financials.
			PrmRowSet rowset = executeSelect("select taskrsrc_id from taskrsrc"
					+ " where rsrc_id is null and " + whereClause);
			if (rowset != null)
			{
				Set<ObjectId> ids = new HashSet<ObjectId>();
				while (rowset.next())
				{
					ids.add(new ObjectId(rowset.getInt(1)));
				}
				rowset.close();
				if (!ids.isEmpty())
				{
					ObjectId[] assignments = ids.toArray(new ObjectId[ids.size()]);
					int rowsDeleted = deleteInChunks("RSRCHOUR", "taskrsrc_id", assignments);
					rowsDeleted += deleteInChunks("TRSRCFIN", "taskrsrc_id", assignments);
					rowsDeleted += deleteInChunks("TASKRSRC", "taskrsrc_id", assignments);
				}
			}
		}

		// Resource planning rows with a role whose WBS already has a matching row without role are deleted.
		PrmRowSet rowSetWbsResourceWithRoles = executeSelect("select wbsrsrc_id, wbs_id, rsrc_id from wbsrsrc where rsrc_id is not null and "
				+ whereClause);
		PrmRowSet rowSetWbsResourceWithOutRoles = executeSelect("select wbsrsrc_id, wbs_id, rsrc_id from wbsrsrc where role_id is null and wbs_id in (select wbs_id from wbsrsrc where "
				+ whereClause + ")");
		Map<Object, Set<Integer>> keyRows = new HashMap<Object, Set<Integer>>();
		for (int i = 0; i < rowSetWbsResourceWithRoles.size(); i++)
		{
			// Row numbers are 1-based, so row i+1 is read and remembered for later repositioning.
			rowSetWbsResourceWithRoles.absolute(i + 1);
			ObjectId key = new ObjectId(rowSetWbsResourceWithRoles.getInt(2), rowSetWbsResourceWithRoles.getInt(3));
			Set<Integer> rows = keyRows.get(key);
			if (rows == null)
			{
				rows = new HashSet<Integer>();
				keyRows.put(key, rows);
			}
			rows.add(i + 1);
		}
		Set<Object> wbsResourceToDelete = new HashSet<Object>();
		// When a matching row without role exists for the same WBS and resource, the role row is
		// deleted instead of having its role cleared.
		while (rowSetWbsResourceWithOutRoles.next())
		{
			Set<Integer> rows = keyRows.get(new ObjectId(rowSetWbsResourceWithOutRoles.getInt(2),
					rowSetWbsResourceWithOutRoles.getInt(3)));
			if (rows != null)
			{
				for (Integer row : rows)
				{
					rowSetWbsResourceWithRoles.absolute(row);
					wbsResourceToDelete.add(rowSetWbsResourceWithRoles.getObject(1));
				}
			}
		}
		if (wbsResourceToDelete.size() > 0)
		{
			trackSql("wbsrsrc",
					"delete from wbsrsrc where "
					+ SQLStatementUtil.getKeyORClause("wbsrsrc_id", wbsResourceToDelete));
		}
		// Role rows without a resource are deleted; the rest keep their resource and lose the
		// role.
		trackSql("wbsrsrc", "delete from wbsrsrc where  rsrc_id is null and " + whereClause);
		addSqlWithOwner("wbsrsrc", "update wbsrsrc set role_id = null where rsrc_id is not null and " + whereClause);

		nDeletedRows += super.deleteObjects(boDef, objectIds, newId);
		return nDeletedRows;
	}

	/**
	 * Delete the resource curve
	 *
	 * @param boDef Definition of the resource curve.
	 * @param objectIds Object ids of the resource curves being deleted.
	 * @param newId Optional replacement identifier.
	 * @return The number of affected rows.
	 */
	@CalledViaReflection
	public int deleteResourceCurveObjects(BusinessObjectDef boDef, ObjectId[] objectIds, ObjectId newId)
			throws PhoenixException
	{
		String sIds;

		try
		{
			for (ObjectId id : objectIds)
			{
				// Curve key 9 can never be deleted.
				if (id.getPrimaryKeyValue() == 9)
				{
					String msg = this.getPTransaction().getStringLocalizer().getLocalString( "err.CantDeleteBucketCurve");
					throw new BusinessRuleException(msg);
				}
			}

			sIds = toCommaList(objectIds);

			// If the any of the id's to delete are set as defaults, the request to delete cannot be serviced
			String sQuery =
					"SELECT count(*) FROM rsrccurv where curv_id in (" + sIds + ") and Default_Flag=?";

			// A default curve among the ids blocks the delete.
			ResultSet rs = executeSelect(sQuery, 1, Character.valueOf('Y'));

			if (((rs != null) && rs.next()) && (rs.getInt(1) > 0))
			{
				String msg = getPTransaction().getStringLocalizer().getLocalString("err.CantDeleteDefaultResourceCurve");
				throw new BusinessRuleException(msg);
			}
		}
		catch (SQLException e)
		{
			throw new PhoenixException(e.getMessage(), e);
		}
		catch (IOException ioe)
		{
			throw new PhoenixException(ioe.getMessage(), ioe);
		}
		catch (MultipartObjectIdException mpoe)
		{
			throw new PhoenixException(mpoe.getMessage(), mpoe);
		}

		// clear the curve of the assignments that use it
		String nullIdSQL =
				" update taskrsrc set curv_id = null where curv_id in (" + sIds + " )";

		addSqlWithOwner("taskrsrc", nullIdSQL);

		return super.deleteObjects(boDef, objectIds, newId);
	}

	/**
	 * Handles delete of timesheet rows
	 */
	@CalledViaReflection
	public int deleteTimesheetObjects(BusinessObjectDef boDef, ObjectId[] objectIds, ObjectId newId)
			throws PhoenixException
	{
		if (objectIds != null)
		{
			for (int i = 0; i < objectIds.length; i++)
			{
				// Each timesheet key holds the resource at position 0 and the timesheet period at
				// position 1.
				trackSql(
						"rsrchour",
						"delete from rsrchour where rsrc_id="
								+ objectIds[i].getPrimaryKeyObjects().get(0) + " and ts_id="
								+ objectIds[i].getPrimaryKeyObjects().get(1));
			}
		}

		return super.deleteObjects(boDef, objectIds, newId);
	}

	/**
	 * Handles delete of ts period rows.
	 */
	@CalledViaReflection
	public int deleteTimesheetPeriodObjects(BusinessObjectDef boDef, ObjectId[] objectIds, ObjectId newId)
			throws PhoenixException
	{
		// Hours and timesheets of the period go before the period.
		int nDeletedRows = deleteInChunks("rsrchour", "ts_id", objectIds);
		nDeletedRows += deleteInChunks("timesht", "ts_id", objectIds);

		nDeletedRows += super.deleteObjects(boDef, objectIds, newId);
		return nDeletedRows;
	}

	/**
	 * Handles delete of expense category
	 */
	@CalledViaReflection
	public int deleteExpenseCategoryObjects(BusinessObjectDef boDef, ObjectId[] objectIds, ObjectId newId)
			throws PhoenixException
	{
		String sIds = toCommaList(objectIds);
		String sSql =
				"UPDATE projcost SET cost_type_id = null WHERE cost_type_id in (" + sIds + ")";

		addSqlWithOwner("projcost", sSql);

		return super.deleteObjects(boDef, objectIds, newId);
	}

	/**
	 * Adds a collaboration sync job to the job service for the deleted collaboration objects,
	 * if a collaboration server is configured.
	 *
	 * @param boDef
	 * @param syncType
	 * @param objectIds
	 * @throws PhoenixException
	 */
	public void addCollaborationSyncActions(BusinessObjectDef boDef, SyncActionType syncType, ObjectId[] objectIds,
			List<String> externalKeys) throws PhoenixException
	{
		try
		{
			// Nothing to sync returns early, so no job is created.
			if (((objectIds == null) || (objectIds.length == 0)) && ((externalKeys == null) || externalKeys.isEmpty()))
			{
				return;
			}
			JobService job = new JobService();
			job.setUserId(getPTransaction().getUserId());
			StringBuilder ids = new StringBuilder();
			String comma = "";
			// External keys take precedence; the object ids are used only without a key list.
			if (externalKeys != null)
			{
				for (String key : externalKeys)
				{
					ids.append(comma);
					ids.append(key);
					comma = ",";
				}
			}
			else
			{
				for (ObjectId objectId : objectIds)
				{
					ids.append(comma);
					ids.append(String.valueOf(objectId.getPrimaryKeyValue()));
					comma = ",";
				}
			}
			job.setProjectList(ids.toString());
			// The job is written in a separate transaction made from the same request.
			PTransaction trans =
					PTransactionFactory.createPTransaction(getPTransaction().getRequest(), false, false);

			Administration[] admin = (Administration[]) ServerDAOFactory.getInstance().getDAO(Administration.class)
					.load(trans, "Name", "Type = 'COLLAB'");
			// The job is created only when a COLLAB administration entry exists.
			if ((admin != null) && (admin.length > 0))
			{
				// Generate the job number name
				//SYNC12345__BOname__
				Date todate = new Date();
				// The name carries the current time in seconds and the business object name.
				String jobName = "Sync" + (todate.getTime() / 1000) + "__" + boDef.getBOName() + "__";
				job.setName(jobName);
				job.setJobRecurringType(JobRecurringType.WEBASAP);
				job.setJobType(JobType.COLLABORATION_SYNC);
				job.setSyncActionType(syncType);
				job.setSyncBOType(boDef.getBOName());

				ServerDAOFactory.getInstance().getDAO(JobService.class).create(trans, job);
			}
		}
		catch (MultipartObjectIdException moie)
		{
			throw new PhoenixException("addCollaborationSyncActions failed", moie);
		}
	}

	public void addCollaborationWorkflowSyncActions(String boDef, SyncActionType syncType, ObjectId[] objectIds)
			throws PhoenixException
	{
		try
		{
			String sql =
					"select external_key from WORKFLOW where "
							+ SQLStatementUtil.getORClauseWithoutIn("work_flow_id", (Object[]) objectIds);
			ResultSet rs = executeSelect(sql);
			StringBuilder ids = new StringBuilder();
			String comma = "";
			while ((rs != null) && rs.next())
			{
				String id = rs.getString(1);
				if ((id != null) && (id.length() != 0))
				{
					ids.append(comma);
					ids.append(id);
					comma = ",";
				}
			}
			JobService job = new JobService();
			job.setUserId(getPTransaction().getUserId());
			job.setProjectList(ids.toString());
			PTransaction trans =
					PTransactionFactory.createPTransaction(getPTransaction().getRequest(), false, false);

			Administration[] admin = (Administration[]) ServerDAOFactory.getInstance().getDAO(Administration.class)
					.load(trans, "Name", "Type = 'COLLAB'");
			if ((admin != null) && (admin.length > 0))
			{
				// Generate the job number name
				//SYNC12345__BOname__
				Date todate = new Date();
				String jobName = "Sync" + (todate.getTime() / 1000) + "__" + boDef + "__";
				job.setName(jobName);
				job.setJobRecurringType(JobRecurringType.WEBASAP);
				job.setJobType(JobType.COLLABORATION_SYNC);
				job.setSyncActionType(syncType);
				job.setSyncBOType(boDef);

				ServerDAOFactory.getInstance().getDAO(JobService.class).create(trans, job);
			}
		}
		catch (IOException ioe)
		{
			throw new PhoenixException(ioe.getMessage(), ioe);
		}
		catch (SQLException sqle)
		{
			throw new PhoenixException(sqle.getMessage(), sqle);
		}
		catch (Exception e)
		{
			throw new PhoenixException("addCollaborationSyncActions failed", e);
		}
	}

	/**
	 * Handles delete of WP doc category
	 */
	@CalledViaReflection
	public int deleteWPDocumentCategoryObjects(BusinessObjectDef boDef, ObjectId[] objectIds, ObjectId newId)
			throws PhoenixException
	{
		String sSql =
				"UPDATE DOCUMENT SET doc_catg_id = null WHERE doc_catg_id in ("
						+ toCommaList(objectIds) + ")";
		addSqlWithOwner("DOCUMENT", sSql);

		return super.deleteObjects(boDef, objectIds, newId);
	}

	/**
	 * Handles delete of baseline type
	 */
	@CalledViaReflection
	public int deleteBaselineTypeObjects(BusinessObjectDef boDef, ObjectId[] objectIds, ObjectId newId)
			throws PhoenixException
	{
		String sSql =
				"UPDATE project SET base_type_id = null WHERE base_type_id in (" + toCommaList(objectIds) + ")";
		addSqlWithOwner("project", sSql);

		return super.deleteObjects(boDef, objectIds, newId);
	}

	/**
	 * Handles delete of WP doc status
	 */
	@CalledViaReflection
	public int deleteWPDocumentStatusObjects(BusinessObjectDef boDef, ObjectId[] objectIds, ObjectId newId)
			throws PhoenixException
	{
		String sSql =
				"UPDATE DOCUMENT SET doc_status_id = null WHERE doc_status_id in (" + toCommaList(objectIds) + ")";
		addSqlWithOwner("DOCUMENT", sSql);

		return super.deleteObjects(boDef, objectIds, newId);
	}

	/**
	 * Deletes the UDF Type - including its UDF values and codes.
	 *
	 * @param boDef The business object definition for the udf type object.
	 * @param objectIds The Id(s) of the udf type
	 * @param newId The replacement Id.
	 */
	@CalledViaReflection
	public int deleteUserDefinedFieldTypeObjects(BusinessObjectDef boDef, ObjectId[] objectIds, ObjectId newId)
			throws PhoenixException
	{
		int nDeletedRows = deleteInChunks("udfvalue", "udf_type_id", objectIds);
		nDeletedRows += deleteInChunks("udfcode", "udf_type_id", objectIds);

		/*
		 * A TASKPROC UDF type has a PROCITEM UDF type of the same name; its values, codes and the type itself
		 * are deleted as well.
		 */

		try
		{
			// MessageFormat needs doubled single quotes to produce one literal quote in the SQL.
			String udfProcIdQuery = MessageFormat.format("select udftype.udf_type_id from udftype where udftype.table_name = ''PROCITEM'' and udftype.udf_type_name in (select udftype2.udf_type_name from udftype udftype2 where udftype2.table_name = ''TASKPROC'' and {0})",
					SQLStatementUtil.getKeyORClause("udftype2.udf_type_id", Arrays.asList(objectIds)));

			PrmRowSet prs = executeSelect(udfProcIdQuery);

			List<ObjectId> udfProcIds = new ArrayList<ObjectId>();

			while (prs.next())
			{
				udfProcIds.add(new ObjectId(prs.getInt( 1)));
			}

			if (udfProcIds.size() > 0)
			{
				nDeletedRows += deleteInChunks("udfvalue", "udf_type_id",  udfProcIds.toArray(new  ObjectId[udfProcIds.size()]));
				nDeletedRows += deleteInChunks("udfcode", "udf_type_id",
						 udfProcIds.toArray(new  ObjectId[udfProcIds.size()]));
			}

		}
		catch (IOException e)
		{
			LogFactory.getLogger(OriCascadingDeleteEngine.class).error("", e);
		}
		catch (PrmRowSetException e)
		{
			LogFactory.getLogger(OriCascadingDeleteEngine.class).error("", e);
		}

		String udfsync = MessageFormat.format("delete from udftype where udftype.table_name = ''PROCITEM'' and udftype.udf_type_name in (select udftype2.udf_type_name from udftype udftype2 where udftype2.table_name = ''TASKPROC'' and {0})",
				SQLStatementUtil.getKeyORClause("udftype2.udf_type_id", Arrays.asList(objectIds)));

		trackSql("udftype", udfsync);

		nDeletedRows += super.deleteObjects(boDef, objectIds, newId);
		return nDeletedRows;
	}

	/**
	 * Deletes the UDF Values associated to a UDF Code.
	 *
	 * @param boDef The business object definition for a UDF Code
	 * @param objectIds The Id the UDF Codes to be deleted
	 * @param newId The replacement Id.
	 */
	@CalledViaReflection
	public int deleteUserDefinedCodeObjects(BusinessObjectDef boDef, ObjectId[] objectIds, ObjectId newId)
			throws PhoenixException
	{
		int nDeletedRows = deleteInChunks("udfvalue", "udf_code_id", objectIds);
		nDeletedRows += super.deleteObjects(boDef, objectIds, newId);
		return nDeletedRows;
	}

	/**
	 * Delete Form Category. Clears the references to the form category ids in the form template table.
	 *
	 * @param boDef
	 * @param objectIds
	 * @param newId
	 * @return
	 * @throws PhoenixException
	 */
	@CalledViaReflection
	public int deleteFormTemplateCategoryObjects(BusinessObjectDef boDef, ObjectId[] objectIds, ObjectId newId)
			throws PhoenixException
	{
		String sql =
				"UPDATE formtmpl SET form_catg_id = "
						+ "NULL" + " WHERE "
						+ SQLStatementUtil.getORClause("form_catg_id", objectIds);
		addSqlWithOwner("formtmpl", sql);

		return super.deleteObjects(boDef, objectIds, newId);
	}

	@CalledViaReflection
	public int deleteFormTemplateObjects(BusinessObjectDef boDef, ObjectId[] objectIds, ObjectId newId)
			throws PhoenixException
	{
		int nDeletedRows = deleteInChunks("formproj", "form_tmpl_id", objectIds);
		nDeletedRows += super.deleteObjects(boDef, objectIds, newId);
		return nDeletedRows;
	}

	@CalledViaReflection
	public int deleteFinancialPeriodObjects(BusinessObjectDef boDef, ObjectId[] objectIds, ObjectId newId)
			throws PhoenixException
	{
		try
		{
			if ((objectIds == null) || (objectIds.length == 0))
			{
				return 0;
			}

			// A financial period with actual values on activities or assignments cannot be deleted.
			PreparedStatement preparedStatement =
					prepareStatement("(select count(*) total from taskfin where fin_dates_id = ?) union (select count(*) total from trsrcfin where fin_dates_id = ?)");

			for (ObjectId objectId : objectIds)
			{
				int primaryKeyValue = objectId.getPrimaryKeyValue();

				preparedStatement.setInt(1, primaryKeyValue);
				preparedStatement.setInt(2, primaryKeyValue);

				ResultSet rs = executeQuery(preparedStatement);

				rs.beforeFirst();
				while (rs.next())
				{
					if (rs.getInt("total") != 0)
					{
						throw new BusinessRuleException(getPTransaction().getStringLocalizer().getLocalString(
								"financial_period.error.cant_delete_with_actuals"));
					}
				}
			}

			List<ObjectId> ids = Arrays.asList(objectIds);

			// Planning quantities and projects only lose the references to the periods.
			addSqlWithOwner("WBSRSRC_QTY",
					"update wbsrsrc_qty set fin_dates_id1=null, fin_qty1=null, fin_dates_id2=null, fin_qty2=null where "
							+ SQLStatementUtil.getKeyORClause("fin_dates_id1", ids)
							+ " or " + SQLStatementUtil.getKeyORClause("fin_dates_id2", ids));
			addSqlWithOwner("PROJECT",
					"update project set project.last_fin_dates_id = null where "
							+ SQLStatementUtil.getKeyORClause("project.last_fin_dates_id", ids));

			// Financial period spreads starting on the deleted periods are removed.
			String filter =
					"spread_type = '"
							+ SpreadPeriodType.FINANCIALPERIOD.getDbValue()
							+ "' and start_date IN (SELECT start_date FROM findates WHERE "
							+ SQLStatementUtil.getKeyORClause("fin_dates_id", ids)
							+ ")";
			String sql = "DELETE FROM sumtrsrc WHERE " + filter;
			trackSql("SUMTRSRC", sql);

			sql = "DELETE FROM sumtaskspread WHERE " + filter;
			trackSql("SUMTASKSPREAD", sql);

			super.deleteObjects(boDef, objectIds, newId);
			// Returns 1 regardless of how many rows the base delete removed.
			return 1;
		}
		catch (MultipartObjectIdException ex)
		{
			throw new PhoenixException(ex.getMessage(), ex);
		}
		catch (Exception ex)
		{
			throw new PhoenixException(ex.getMessage(), ex);
		}
	}


	/**
	 * Delete a scenario.
	 *
	 * @param boDef
	 * @param objectIds
	 * @param newId
	 * @return
	 * @throws PhoenixException
	 */
	@CalledViaReflection
	public int deleteScenarioObjects(BusinessObjectDef boDef, ObjectId[] objectIds, ObjectId newId) throws PhoenixException
	{
		try
		{
			//first delete scenuser for this scenario.
			int numObjectsDeleted = deleteInChunks("scenuser", "scenario_id", objectIds);

			// projects of the deleted scenarios
			StringBuilder query = new StringBuilder("select distinct scenproj.proj_id from scenproj where ");

			PrmRowSet rowSet;
			if (objectIds.length == 1)
			{
				query.append("scenproj.scenario_id = ?");
				rowSet = executeSelect(query.toString(), 4,objectIds[0]);
			}
			else
			{
				query.append(SQLStatementUtil.getKeyORClause("scenproj.scenario_id", objectIds));
				rowSet = executeSelect(query.toString());
			}

			rowSet.beforeFirst();

			while (rowSet.next())
			{
				Integer projectId = rowSet.getInt( 1);

				// look for other scenarios of this project that are not being deleted
				StringBuilder secondaryQuery = new StringBuilder("select scenproj.scenario_id from scenproj where ");

				PrmRowSet secondaryRowSet;
				// A single scenario binds both values; several build the clause from the id list.
				if (objectIds.length == 1)
				{
					secondaryQuery.append("scenproj.proj_id = ? and scenproj.scenario_id <> ?");
					secondaryRowSet = executeSelect(secondaryQuery.toString(), new PrmBindParam[]
					{new PrmBindParam(4, projectId), new PrmBindParam(4, Integer.valueOf(objectIds[0].toString()))});
				}
				else
				{
					secondaryQuery.append("scenproj.proj_id = ").append(projectId);
					secondaryQuery.append(" and scenproj.scenario_id not in (").append(toCommaList(objectIds)).append(')');
					secondaryRowSet = executeSelect(secondaryQuery.toString());
				}

				// When no other scenario uses the project, a cascade delete job is queued for it.
				if (secondaryRowSet.size() == 0)  //make sure there are no other scenarios for this project
				{
					addJob(new CascadeDeleteJob(getPTransaction().getRequest(), projectId.intValue()));
				}
			}
			// Scenario rows, their view preferences and their notes are removed after the project
			// check.
			numObjectsDeleted += deleteInChunks("scenario", "scenario_id", objectIds);
			numObjectsDeleted += deleteScenarioViewPrefs(objectIds);
			numObjectsDeleted += deleteScenarioNotes(objectIds);
			return numObjectsDeleted;
		}
		catch (PrmRowSetException ex)
		{
			throw new PhoenixException("Row Set exception when deleting scenarios", ex);
		}
		catch (IOException e)
		{
			throw new PhoenixException("Communication exception when deleting scenarios", e);
		}
		catch (MultipartObjectIdException e)
		{
			throw new PhoenixException("Invalid object id specified when deleting scenarios", e);
		}
	}

	/**
	 * Delete the view preferences belonging to the scenarios being deleted.
	 *
	 * @param objectIds The ids of the scenarios being deleted.
	 * @return number of rows affected
	 * @throws PhoenixException
	 * @throws IOException
	 * @throws MultipartObjectIdException
	 * @throws PrmRowSetException
	 */
	@CalledViaReflection
	private int deleteScenarioViewPrefs(ObjectId[] objectIds) throws PhoenixException, IOException,
			MultipartObjectIdException, PrmRowSetException
	{
		StringBuilder query = new StringBuilder("select view_pref_id from scenario where ");

		PrmRowSet rowSet;

		if (objectIds.length == 1)
		{
			query.append("scenario.scenario_id = ?");
			rowSet = executeSelect(query.toString(), 4,objectIds[0]);
		}
		else
		{
			query.append(SQLStatementUtil.getKeyORClause("scenario.scenario_id", objectIds));
			rowSet = executeSelect(query.toString());
		}

		rowSet.beforeFirst();
		Set<ObjectId> viewIds = new HashSet<ObjectId>();

		while (rowSet.next())
		{
			viewIds.add(new ObjectId(rowSet.getInt("view_pref_id")));
		}

		if (!viewIds.isEmpty())
		{
			return deleteInChunks("viewpref", "view_pref_id", viewIds.toArray(new ObjectId[viewIds.size()]));
		}
		return 0;
	}

	/**
	 * Deletes the notes of the scenarios being deleted.
	 *
	 * @param objectIds The ids of the scenarios being deleted.
	 * @return Total notes deleted.
	 * @throws PhoenixException
	 * @throws IOException
	 * @throws MultipartObjectIdException
	 * @throws PrmRowSetException
	 */
	@CalledViaReflection
	private int deleteScenarioNotes(ObjectId[] objectIds) throws PhoenixException, IOException, PrmRowSetException, MultipartObjectIdException
	{
		StringBuilder query = new StringBuilder("select note_id from note where table_name = 'Scenario' and type_name = 'Scenario' and ");

		PrmRowSet rowSet;

		if (objectIds.length == 1)
		{
			query.append("fk_id = ?");
			rowSet = executeSelect(query.toString(), 4,objectIds[0]);
		}
		else
		{
			query.append('(').append(SQLStatementUtil.getKeyORClause("fk_id", objectIds)).append(')');
			rowSet = executeSelect(query.toString());
		}

		rowSet.beforeFirst();
		Set<ObjectId> viewIds = new HashSet<ObjectId>();

		while (rowSet.next())
		{
			viewIds.add(new ObjectId(rowSet.getInt("note_id")));
		}

		if (!viewIds.isEmpty())
		{
			return deleteInChunks("note", "note_id", viewIds.toArray(new ObjectId[viewIds.size()]));
		}
		return 0;
	}

	/**
	 * Delete a staffing analysis view pref.
	 */
	@CalledViaReflection
	public int deleteStaffingAnalysisViewPrefObjects(BusinessObjectDef boDef, ObjectId objectIds[], ObjectId newId)
			throws PhoenixException
	{
		int nDeletedRows = deleteViewPrefData(objectIds);
		nDeletedRows += super.deleteObjects(boDef, objectIds, newId);
		return nDeletedRows;
	}

	@CalledViaReflection
	public int deleteActivityViewObjects(BusinessObjectDef boDef, ObjectId objectIds[], ObjectId newId)
			throws PhoenixException
	{
		int nDeletedRows = deleteViewPrefData(objectIds);
		nDeletedRows += super.deleteObjects(boDef, objectIds, newId);
		return nDeletedRows;
	}

	@CalledViaReflection
	public int deleteAssignmentViewObjects(BusinessObjectDef boDef, ObjectId objectIds[], ObjectId newId)
			throws PhoenixException
	{
		int nDeletedRows = deleteViewPrefData(objectIds);
		nDeletedRows += super.deleteObjects(boDef, objectIds, newId);
		return nDeletedRows;
	}

	@CalledViaReflection
	public int deletePortfolioViewPrefObjects(BusinessObjectDef boDef, ObjectId objectIds[], ObjectId newId)
			throws PhoenixException
	{
		int nDeletedRows = deleteViewPrefData(objectIds);
		nDeletedRows += super.deleteObjects(boDef, objectIds, newId);
		return nDeletedRows;
	}

	@CalledViaReflection
	public int deleteProjectViewObjects(BusinessObjectDef boDef, ObjectId objectIds[], ObjectId newId)
			throws PhoenixException
	{
		int nDeletedRows = deleteViewPrefData(objectIds);
		nDeletedRows += super.deleteObjects(boDef, objectIds, newId);
		return nDeletedRows;
	}

	/**
	 * Delete all the view preference data, and who gets to use the preference
	 *
	 * @param objectIds
	 * @return
	 */
	private int deleteViewPrefData(ObjectId[] objectIds)
	{
		// Data and user rows of the view preferences go before the preferences.
		int nDeletedRows = deleteByIds("vwprefdata", "view_pref_id", objectIds);
		nDeletedRows += deleteByIds("vwprefuser", "view_pref_id", objectIds);
		return nDeletedRows;
	}

	@CalledViaReflection
	public int deleteActivityFilterObjects(BusinessObjectDef boDef, ObjectId objectIds[], ObjectId newId)
			throws PhoenixException
	{
		int nDeletedRows = deleteViewPrefData(objectIds);
		nDeletedRows += super.deleteObjects(boDef, objectIds, newId);
		return nDeletedRows;
	}

	/**
	 * Delete a Risk Response Plan. Enforce business rule.
	 *
	 * @param boDef
	 * @param objectIds
	 * @param newId
	 * @return
	 * @throws PhoenixException
	 */
	@CalledViaReflection
	public int deleteRiskResponsePlanObjects(BusinessObjectDef boDef, ObjectId[] objectIds, ObjectId newId)
			throws PhoenixException
	{
		try
		{
			String queryClosedRisks =
					"select risk.risk_id, risk.status from risk inner join riskrsppln on risk.risk_id=riskrsppln.risk_id where "
							+ SQLStatementUtil.getKeyORClause("riskrsppln.response_id", objectIds);

			PrmRowSet rs1 = executeSelect(queryClosedRisks);
			if ((rs1 != null) && (rs1.size() > 0))
			{
				// Only the first risk returned is checked and processed.
				rs1.absolute(1);
				// Closed risks (impacted, managed or rejected) refuse the delete unless the check
				// is skipped.
				if (!skipRiskStatusCheck())
				{
					String riskStatus = rs1.getString(2);
					if (riskStatus.equals(RiskStatusWeb.IMPACTED.toString())
							|| riskStatus.equals(RiskStatusWeb.MANAGED.toString())
							|| riskStatus.equals(RiskStatusWeb.REJECTED.toString()))
					{
						throw new BusinessRuleException(transaction.getStringLocalizer().
								getLocalString("err.responseplandelete.riskclosed"));
					}
				}
				int riskId = rs1.getInt(1);
				PrmBindParam[] bpResponsePlans = new PrmBindParam[1];
				bpResponsePlans[0] = new PrmBindParam(4, riskId);
				// Order by ID so that the next response plan in sequence becomes the used one.
				StringBuilder queryResponsePlans = new StringBuilder();
				queryResponsePlans.append("select riskrsppln.risk_id,riskrsppln.response_id,riskrsppln.used from riskrsppln where riskrsppln.risk_id=?");
				queryResponsePlans.append(" ORDER BY riskrsppln.response_id ASC");

				PrmRowSet rsResponsePlans = executeSelect(queryResponsePlans.toString(), bpResponsePlans);
				if ((rsResponsePlans != null) && (rsResponsePlans.size() > 0))
				{
					boolean areAnyResponsePlansActive = false;
					rsResponsePlans.beforeFirst();
					while (rsResponsePlans.next())
					{
						ObjectId responseId = new ObjectId(rsResponsePlans.getInt( 2));
						if (!containsObjectId(objectIds, responseId))
						{
							if (rsResponsePlans.getString(3).equals("Y"))
							{
								areAnyResponsePlansActive = true;
								break;
							}
						}
					}
					// When no remaining plan is in use, the first unused remaining plan by id is
					// marked used.
					if (!areAnyResponsePlansActive)
					{
						rsResponsePlans.beforeFirst();
						ObjectId responseId;
						while (rsResponsePlans.next())
						{
							responseId = new ObjectId(rsResponsePlans.getInt(2));
							if (!containsObjectId(objectIds, responseId) && rsResponsePlans.getString(3).equals("N"))
							{
								String updateResponsePlanQuery = "update riskrsppln set used = 'Y' where response_id = " +
										responseId.toString();
								addSqlWithOwner("riskrsppln", updateResponsePlanQuery);
								break;
							}
						}
					}
				}

			}
		}
		catch (MultipartObjectIdException e)
		{
			LogFactory.getLogger(OriCascadingDeleteEngine.class).error("", e);
		}
		catch (IOException e)
		{
			LogFactory.getLogger(OriCascadingDeleteEngine.class).error("", e);
		}
		catch (PrmRowSetException e)
		{
			LogFactory.getLogger(OriCascadingDeleteEngine.class).error("", e);
		}
		return super.deleteObjects(boDef, objectIds, newId);
	}

	private boolean containsObjectId(ObjectId[] objectIds, ObjectId responseId)
	{
		for (ObjectId objectId : objectIds)
		{
			if (objectId.equals(responseId))
			{
				return true;
			}
		}
		return false;
	}

	/**
	 * Delete a Risk Mitigation Item. Enforce business rule.
	 *
	 * @param boDef
	 * @param objectIds
	 * @param newId
	 * @return
	 * @throws PhoenixException
	 */
	@CalledViaReflection
	public int deleteRiskMitigationObjects(BusinessObjectDef boDef, ObjectId[] objectIds, ObjectId newId)
			throws PhoenixException
	{
		try
		{
			PrmBindParam[] bindParams = new PrmBindParam[3];
			bindParams[0] = new PrmBindParam(12, RiskStatusWeb.IMPACTED.toString());
			bindParams[1] = new PrmBindParam(12, RiskStatusWeb.REJECTED.toString());
			bindParams[2] = new PrmBindParam(12, RiskStatusWeb.MANAGED.toString());
			String queryClosedRisks =
					"select risk.status from risk inner join riskrsppln on risk.risk_id=riskrsppln.risk_id inner join riskmit on riskrsppln.response_id=riskmit.response_id where (risk.status in (?,?,?)) and "
							+ SQLStatementUtil.getKeyORClause("riskmit.mitigation_id", objectIds);
			PrmRowSet rs1 = executeSelect(queryClosedRisks, bindParams);
			if ((rs1 != null) && (rs1.size() > 0))
			{
				throw new BusinessRuleException(transaction.getStringLocalizer().
						getLocalString("err.mitigationdelete.riskclosed"));
			}
		}
		catch (MultipartObjectIdException e)
		{
			LogFactory.getLogger(OriCascadingDeleteEngine.class).error("", e);
		}
		catch (IOException e)
		{
			LogFactory.getLogger(OriCascadingDeleteEngine.class).error("", e);
		}
		catch (PrmRowSetException e)
		{
			LogFactory.getLogger(OriCascadingDeleteEngine.class).error("", e);
		}
		return super.deleteObjects(boDef, objectIds, newId);
	}

	/**
	 * Delete a risk matrix score type.
	 *
	 * @param boDef
	 * @param objectIds
	 * @param newId
	 * @return
	 * @throws PhoenixException
	 */
	@CalledViaReflection
	public int deleteRiskMatrixScoreTypeObjects(BusinessObjectDef boDef, ObjectId[] objectIds, ObjectId newId)
			throws PhoenixException
	{
		// delete from riskimpact and riskmitimp
		StringBuilder sqlImpact = new StringBuilder("delete from riskimpact where ");
		StringBuilder sqlMitImpact = new StringBuilder("delete from riskmitimp where ");
		for (int i = 0; i < objectIds.length; i++)
		{
			List<Object> keys = objectIds[i].getPrimaryKeyObjects();
			// Each key holds the matrix at position 0 and the score type at position 1.
			StringBuilder single = new StringBuilder( "(scoretype_id = ").append(keys.get(1).toString())
					.append(" and proj_id in (select proj_id from project where matrix_id = ")
					.append(keys.get(0).toString()).append("))");
			sqlImpact.append(single);
			sqlMitImpact.append(single);
			if (i < (objectIds.length - 1))
			{
				sqlImpact.append(" or ");
				sqlMitImpact.append(" or ");
			}
		}

		// These deletes run at once, not queued.
		execute(prepareStatement(sqlImpact.toString()));
		execute(prepareStatement(sqlMitImpact.toString()));

		return super.deleteObjects(boDef, objectIds, newId);
	}

	@CalledViaReflection
	public int deleteRiskTypeObjects(BusinessObjectDef boDef, ObjectId[] objectIds, ObjectId newId)
			throws PhoenixException
	{
		DBType dbtype = getDBType();

		int colCategoryId =  1 ;
		int nDeletedRows = 0;
		Set<ObjectId> allCategoriesForDeletion = new HashSet<ObjectId>();

		List<String> allIds = new ArrayList<String>();

		for (ObjectId id : objectIds)
		{
			allIds.add(id.toString());
		}

		//get all the ids for deletion from the risktype table, including child risk types
		StringBuilder query = new StringBuilder();

		// Oracle gathers descendants with a hierarchical query, SQL Server with a recursive query;
		// both include the given types.
		if (dbtype == DBType.Oracle)
		{
			query.append("select risk_type_id from risktype start with ")
					.append(SQLStatementUtil.getKeyORClause("risk_type_id", allIds))
					.append(" connect by prior risk_type_id = parent_risk_type_id");
		}
		else if (dbtype == DBType.SqlServer)
		{
			query.append("WITH RISKTYPELIST (RISK_TYPE, RISK_TYPE_ID, PARENT_RISK_TYPE_ID)")
					.append(" AS ")
					.append("(SELECT RISK_TYPE, RISK_TYPE_ID, PARENT_RISK_TYPE_ID FROM RISKTYPE WHERE ")
					.append(SQLStatementUtil.getKeyORClause("risk_type_id", allIds))
					.append(" UNION ALL ")
					.append("SELECT RT.RISK_TYPE, RT.RISK_TYPE_ID, RT.PARENT_RISK_TYPE_ID FROM RISKTYPE AS RT, RISKTYPELIST ")
					.append("WHERE RISKTYPELIST.RISK_TYPE_ID=RT.PARENT_RISK_TYPE_ID) ")
					.append("SELECT RISK_TYPE_ID FROM RISKTYPELIST");
		}

		PrmRowSet rowSet = null;

		try
		{
			rowSet = executeSelect(query.toString());

			if (rowSet != null)
			{
				rowSet.beforeFirst();

				while (rowSet.next())
				{
					allCategoriesForDeletion.add(new ObjectId(rowSet.getInt(colCategoryId)));
				}
			}
		}
		catch (IOException e1)
		{
			LogFactory.getLogger(OriCascadingDeleteEngine.class).error("Execution on query failed.", e1);
		}
		catch (PrmRowSetException e)
		{
			LogFactory.getLogger(OriCascadingDeleteEngine.class).error("Failed to read values from prmrowset.", e);
		}

		if (!allCategoriesForDeletion.isEmpty())
		{
			Set<ObjectId> riskCategoriesAssigned = new HashSet<ObjectId>();

			query = new StringBuilder();
			query.append("select category_id from risk where ")
					.append(SQLStatementUtil.getKeyORClause("category_id", allCategoriesForDeletion));

			rowSet = null;

			try
			{
				rowSet = executeSelect(query.toString());

				if (rowSet != null)
				{
					rowSet.beforeFirst();

					while (rowSet.next())
					{
						riskCategoriesAssigned.add(new ObjectId(rowSet.getInt(colCategoryId)));
					}
				}
			}
			catch (IOException e1)
			{
				LogFactory.getLogger(OriCascadingDeleteEngine.class).error("Execution of query failed.", e1);
			}
			catch (PrmRowSetException e)
			{
				LogFactory.getLogger(OriCascadingDeleteEngine.class).error("Failed to read values from prmrowset.", e);
			}

			if (!riskCategoriesAssigned.isEmpty())
			{
				// Risks in any collected type move to the replacement or get a null category.
				String sql = "update risk set category_id=" + ((newId != null) ? newId : "null") +
						" where " +
						SQLStatementUtil.getKeyORClause("category_id", riskCategoriesAssigned);
				addSqlWithOwner("RISK", sql);
			}

			// Child types found by the walk are deleted along with the given ones.
			nDeletedRows += super.deleteObjects(boDef, allCategoriesForDeletion.toArray(new ObjectId[allCategoriesForDeletion.size()]),
					newId);
		}
		return nDeletedRows;
	}

	/**
	 * Returns whether the request asks to respect the activity duration type.
	 */
	protected boolean buildDmlClauses()
	{
		// Returns true only when the request carries the respect-activity-duration-type option.
		if ((transaction != null) && (transaction.getRequest() != null))
		{
			PRequestOptions options = transaction.getRequest().getRequestOptions();
			if (options != null)
			{
				Object oOptionValue = null;

				oOptionValue = options.getOption(PRequestOptionItem.RESPECT_ACTIVITY_DURATION_TYPE);

				if (oOptionValue != null)
				{

					return true;
				}
			}
		}
		else
		{
			return false;
		}

		return false;
	}

	/**
	 * Delete the UI View. The default navigation view cannot be deleted. Users of the deleted view are moved to
	 * the replacement view, or to the default navigation view if none is given.
	 *
	 * @param boDef The definition of the given UI view.
	 * @param objectIds An Array of ObjectIds representing UIViews to delete.
	 * @param newId A UIViewObjectId for a UIView that will replace the one being deleted.
	 * @return The number of rows delete.
	 * @throws PhoenixException If ANY error occurs whatsoever.
	 */
	@CalledViaReflection
	public int deleteUIViewObjects(BusinessObjectDef boDef, ObjectId[] objectIds, ObjectId newId) throws PhoenixException
	{
		int defaultNavigationViewId = -1;
		// Reads the default navigation view id, -1 when none is set.
		defaultNavigationViewId = flushByDbType();

		List<String> navigationViewIds = new ArrayList<String>();
		for (ObjectId objectId : objectIds)
		{
			int iKey = -1;

			try
			{
				iKey = objectId.getPrimaryKeyValue();
			}
			catch (Exception ex)
			{
				continue;
			}

			// Every id read is kept and used for the view preference and user updates below.
			navigationViewIds.add(Integer.toString(iKey));

			// The default navigation view cannot be deleted.
			if (iKey == defaultNavigationViewId)
			{
				String msg = getPTransaction().getStringLocalizer().getLocalString("err.cantdeletedefaultnavigationview");
				throw new BusinessRuleException(msg);
			}

		}

		// Users of a deleted view move to newId, else to the default view, else to a null view.
		String replacementViewId = (newId != null) ? newId.toString()
			: (defaultNavigationViewId == -1) ? null : Integer.toString(defaultNavigationViewId);
		for (String navigationViewId : navigationViewIds)
		{
			deleteViewPrefRows(translateDecode(navigationViewId), navigationViewId);
			updateUsersNavigationView(translateOuterJoin(navigationViewId), replacementViewId);
		}
		return super.deleteObjects(boDef, objectIds, newId);
	}


	public int deleteSecureDocumentFolderObjects(BusinessObjectDef boDef, ObjectId[] objectIds, ObjectId newId)
			throws PhoenixException
	{
		PreparedStatement ps = null;
		try
		{
			int numObjectsDeleted = 0;
			ps = prepareStatement("select doc_id from doc where doc_folder_id = ?");


			for (ObjectId folderOid : objectIds)
			{
				ResultSet rs = null;
				try
				{
					//Query folder for contained documents
					ps.setString(1, folderOid.toInteger().toString());
					rs = executeQuery(ps);
					List<ObjectId> docIds = new ArrayList<ObjectId>();
					while (rs.next())
					{
						docIds.add(new ObjectId(rs.getInt(1)));
					}
					//Delete returned documents
					if (docIds.size() > 0)
					{
						// Documents of each folder are deleted before the folder rows.
						numObjectsDeleted += deleteSecureDocumentObjects(SecureDocumentDef.SECUREDOCUMENT_DEF, docIds.toArray(
								new ObjectId[docIds.size()]), null);
					}
				}
				finally
				{
					DBCloserUtils.close(rs);
				}
			}
			return numObjectsDeleted + super.deleteObjects(boDef, objectIds, null);
		}
		catch (SQLException e)
		{
			throw new PhoenixException("Failed delete document folders: " + Arrays.toString(objectIds));
		}
		finally
		{
			DBCloserUtils.close(ps);
		}
	}


	public int deleteSecureDocumentObjects(BusinessObjectDef boDef, ObjectId[] objectIds, ObjectId newId)
			throws PhoenixException
	{
		int numObjectsDeleted = deleteInChunks("DOC_VERSION", "doc_id", objectIds);
		numObjectsDeleted += deleteInChunks("DOC_RECENT", "doc_id", objectIds);

		try
		{
			//Delete document attributes
			PreparedStatement ps = prepareStatement("delete from dm_attr where guid = ?");

			for (ObjectId oid : objectIds)
			{
				// Attributes are matched on guid, bound as the document id text.
				ps.setString(1, oid.toInteger().toString());
				numObjectsDeleted += executeUpdate(ps);
			}
		}
		catch (SQLException e)
		{
			throw new PhoenixException("Failed deleting secure document attributes for documents: " + Arrays.toString(objectIds));
		}

		return numObjectsDeleted + super.deleteObjects(boDef, objectIds, null);
	}

	/**
	 * Return the default navigation view id from the settings.
	 *
	 * @return The default navigation view id, -1 if none is set.
	 * @throws PhoenixException If ANY error occurs whatsoever.
	 */

	private int flushByDbType() throws PhoenixException
	{

		String defaultNavigationViewId = "-1";
		try
		{
			PrmBindParam[] bindParam =
			{new PrmBindParam(12, "VT_UIVIEW"), new PrmBindParam(12, "UIView.DefaultViewId")};
			String sQuery = "select setting_value from settings where namespace = ? and setting_name = ?";

			ResultSet rs = executeSelect(sQuery, bindParam);
			if (((rs != null) && rs.next()))
			{
				defaultNavigationViewId = rs.getString(1);
				rs.close();
			}
		}
		catch (Exception exception)
		{
			throw new PhoenixException(exception.getMessage(), exception);
		}

		//If we don't get a value back, return a default of -1
		return Integer.parseInt(defaultNavigationViewId);
	}

	/**
	 * Sets the navigation view of the given users.
	 *
	 * @param users ids of the users which use the deleted view
	 * @param navigationViewId the new view_pref_id
	 */
	private void updateUsersNavigationView(List<String> users, String navigationViewId)
	{
		if ((users != null) && !users.isEmpty())
		{
			String commaSeparatedViews = recordRelatedTableNames(users);

			String sSql =
					"UPDATE users SET ui_view_pref_id = "
							+ navigationViewId + " WHERE user_id in (" +
							commaSeparatedViews + ")";

			addSqlWithOwner("users", sSql);
		}
	}

	/**
	 * Get a List of View Pref Ids with specific UIViewId
	 * @param navigationViewId view_pref_value from vwprefdata table
	 * @return List of Ids with same view_pref_value
	 * @throws PhoenixException
	 */
	private List<String> translateDecode(String navigationViewId) throws PhoenixException
	{
		List<String> users = new ArrayList<String>();

		try
		{
			String sql = "select view_pref_id from vwprefdata  where view_pref_key = ? and view_pref_value = ?";

			PrmRowSet rowSet = executeSelect(sql, new PrmBindParam[]
			{new PrmBindParam(12, "UIView.OrigUIViewId"),
					new PrmBindParam(12, navigationViewId)});
			if ((rowSet != null) && (rowSet.size() > 0))
			{
				while (rowSet.next())
				{
					users.add(rowSet.getString( 1));
				}
			}
			return users;
		}
		catch (Exception exception)
		{
			throw new PhoenixException("get Existing Users failed", exception);
		}

	}

	/**
	 * Deletes the given view preferences and the original UI view preference.
	 * @param navigationViewIds List of view_pref_id values
	 * @param origUIViewId the original UI view id
	 */
	@CalledViaReflection
	private void deleteViewPrefRows(List<String> navigationViewIds, String origUIViewId)
	{
		if ((navigationViewIds != null) && !navigationViewIds.isEmpty())
		{
			String commaSeparatedViews = recordRelatedTableNames(navigationViewIds);

			String deleteSql =
					"delete from vwprefdata  where view_pref_id in(" +
					commaSeparatedViews + ")";

			trackSql("vwprefdata", deleteSql);

			String deleteFromViewPrefTable =
					"delete from viewpref where view_pref_id in (" +
							commaSeparatedViews + ")";
			trackSql("vwprefdata", deleteFromViewPrefTable);

			String deleteOrigViewFromPrefTable =
					"delete from viewpref where view_pref_id in (" +
						  origUIViewId + ")";

			trackSql("vwprefdata", deleteOrigViewFromPrefTable);
		}
	}

	/**
	 * Gets the users whose ui_view_pref_id is the given view or a view preference derived from it.
	 * @param navigationViewId the UI view id
	 * @return a List of Userids which will be set to new default view in updateUsersNavigationView()
	 * @throws PhoenixException
	 */
	private List<String> translateOuterJoin(String navigationViewId) throws PhoenixException
	{
		List<String> users = new ArrayList<String>();

		try
		{
			String sql = "select user_id from users where ui_view_pref_id = ? " +
					"OR ui_view_pref_id IN (select view_pref_id from viewpref where view_pref_id IN (select "
					+ "view_pref_id from vwprefdata where view_pref_key = ? and  view_pref_value = ?))";


			// The id must parse as an integer for the first bind.
			Integer parseInt = Integer.valueOf(navigationViewId);

			PrmRowSet rowSet = executeSelect(sql,
					new PrmBindParam[]
			{
				new PrmBindParam(4, parseInt), new PrmBindParam(12, "UIView.OrigUIViewId"),
				new PrmBindParam(12, navigationViewId)
			});

			if ((rowSet != null) && (rowSet.size() > 0))
			{
				while (rowSet.next())
				{
					users.add(rowSet.getString( 1));
				}
			}
			return users;
		}
		catch (Exception exception)
		{
			throw new PhoenixException(exception.getMessage(), exception);
		}

	}

	/**
	 * Joins the list into a comma separated string.
	 *
	 * @param l The values to join.
	 * @return The comma separated string.
	 */
	@Deprecated
	private String recordRelatedTableNames(List<String> l)
	{
		Iterator<String> iterator = l.iterator();
		String commaSeparatorString = "";
		while (iterator.hasNext())
		{
			commaSeparatorString = commaSeparatorString +  iterator.next()+",";
		}

		// Drops the trailing comma; ["4","9"] gives "4,9".
		if (commaSeparatorString.length() > 1)
		{
			commaSeparatorString = commaSeparatorString.substring(0, commaSeparatorString.length() - 1);
		}
		return commaSeparatorString;

	}

	@Override
	protected void finish() throws PhoenixException
	{
		super.finish();

	}
}
