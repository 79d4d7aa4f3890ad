package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.schema.def.DependencyDef;
import com.pelsavia.bo.schema.def.ScheduleOptionDef;
import com.pelsavia.bo.schema.dispatch.DependencyCEDispatch;
import com.pelsavia.bo.schema.server.ScheduleOption;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.Duration;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.enm.ActivityStatus;
import com.pelsavia.enm.ActivityType;
import com.pelsavia.enm.ConstraintType;
import com.pelsavia.enm.DependencyType;
import com.pelsavia.enm.SchedProgActType;
import com.pelsavia.enm.ScheduleRelationshipLagCalendar;
import com.pelsavia.infr.calendar.AbstractCalendarFacade;
import com.pelsavia.infr.calendar.CalendarDelta;
import com.pelsavia.infr.calendar.CalendarFacade;
import com.pelsavia.infr.calendar.CalendarUtil;
import com.pelsavia.infr.calendar.WorkTimeMap;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.db.PrmRowSetKeyColumn;

import java.io.IOException;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * DependencyCE is the Business Object Calculate Engine for the Dependency business
 * object.
 * <p/>
 * Field calculations are routed through {@link DependencyCEDispatch}. DependencyCE
 * extends {@link CalculateEngineImpl} to take advantage of its methods for
 * calculation engines.
 */

public class DependencyCE extends CalculateEngineImpl{
	private static final Logger LOG = LoggerFactory.getLogger(DependencyCE.class);
	// Initializes the fields of the dependency business object definition
	static
	{
		// Runs once when the class loads, before any instance is built.
		initFields(DependencyDef.DEPENDENCY_DEF);
	}
	/**
	 * Floor used when clamping expired and remaining lag.
	 */
	public static final Double ZERO=Double.valueOf(0);
	private TwentyFourHourCalendarFacade m_twentyFourHourCalendar;
	/**
	 * Initializes the business object definition with the prototype object
	 * definition: Dependency
	 */
	public DependencyCE(LDBEngine engine)
	{
		/*
		 * Constructs a calculation engine, by calling the super class with a
		 * prototype definition
		 */
		super(engine, DependencyDef.DEPENDENCY_DEF);
		
	}

	/**
	 * Invokes the appropriate field calculation method.
	 * 
	 * @param fieldName
	 *            String specifying the name of the field to be calculated.
	 * @param prs
	 *            PrmRowSet of the dependencies for which calculation has to be
	 *            performed.
	 * @param fieldColMap
	 *            Map of fields in PrmRowSet and the column number at which the
	 *            field value will be returned.
	 * @exception PhoenixException
	 *                Thrown if there is an error in this method or it's called
	 *                objects
	 * @exception SQLException
	 *                Thrown if there is an error communicating with the database
	 * @exception IOException
	 *                Thrown is there is an error reading/writing data
	 * @see DependencyCEDispatch
	 */
	@Override
	public void dispatch(final String fieldName, final PrmRowSet prs,
			final Map<String, Integer> fieldColMap) throws java.io.IOException,
			com.pelsavia.PhoenixException, java.sql.SQLException
	{
		// Dispatch the field to the appropriate calculation method
		DependencyCEDispatch.dispatch(this, fieldName, prs, fieldColMap);
	}
	  
	 

	/**
	 * Updates the project name for each project id
	 * @param prs PrmRowSet for the following fields
	 *            Field names for PrmRowSet:
	 *                        pred_proj_id, successorProjectId
	 * @param fieldColMap Map of fields in PrmRowSet and the column number
	 *                    the field value will be returned
	 * @throws SQLException
	 * @throws IOException
	 * @throws PrmRowSetException
	 * @throws com.pelsavia.PhoenixException
	 */
	public void calc_ProjectName(PrmRowSet prs, Map<String, Integer> fieldColMap)
			throws java.sql.SQLException, java.io.IOException, PrmRowSetException,
					    com.pelsavia.PhoenixException
	{
		int colSuccProjId = findColumn(DependencyDef.FLD_SuccessorProjectId, fieldColMap);
        int colPredProjId = findColumn(DependencyDef.FLD_PredecessorProjectId, fieldColMap);
        int colSuccProjName = findColumn(DependencyDef.FLD_SuccessorProjectName, fieldColMap);
        int colPredProjName = findColumn(DependencyDef.FLD_PredecessorProjectName, fieldColMap);
        int colPredProjShortName = findColumn(DependencyDef.FLD_PredecessorProjectShortName, fieldColMap);
        int colSuccProjShortName = findColumn(DependencyDef.FLD_SuccessorProjectShortName, fieldColMap);
		// Ids are gathered only for the sides whose name or short name columns are requested, and
		// duplicate ids collapse in the set.
		Set<Object> projIds = new HashSet<Object>();
		if (colSuccProjName >= 0 || colSuccProjShortName>=0)
		{
			projIds.addAll(prs.getColumnValues(colSuccProjId));
		}
		if (colPredProjName >= 0 || colPredProjShortName>=0)
		{
			projIds.addAll(prs.getColumnValues(colPredProjId));
		}
		PrmRowSet rs;
		// A single id is passed as a bound parameter. Any other count, including zero, goes
		// through a key OR clause.
		if (projIds.size() == 1)
		{
			String sQuery="SELECT co_project_wbs.proj_id, co_project_wbs.wbs_code,co_project_wbs.wbs_name "
				+ "FROM co_project_wbs "
			    + "WHERE co_project_wbs.wbs_id = ?";
		  rs = m_dBEngine.executeSelect(sQuery,4,projIds.iterator().next());
		}
		else
		{
			String sQuery="SELECT co_project_wbs.proj_id, co_project_wbs.wbs_code,co_project_wbs.wbs_name "
				+ "FROM co_project_wbs "
			    + "WHERE " + SQLStatementUtil.getKeyORClause("co_project_wbs.wbs_id", projIds);
			rs = m_dBEngine.executeSelect(sQuery);
		}
      
		// Rows are looked up by column 1 of the result. Column 2 feeds the short names and column
		// 3 the names. Rows without a match keep their current values.
		PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(rs);
	  keyColumn.setKeyColumn(1);
	  prs.beforeFirst();
		while (prs.next())
		{
			if (colSuccProjName >= 0)
			{
				int row = keyColumn.findRowByKey(prs.getInt(colSuccProjId));
				if (row > 0)
				{
					rs.absolute(row);
					String sName = rs.getString(3);
					prs.updateString(colSuccProjName, sName);
				}
			}
			if (colPredProjName >= 0)
			{
				int row = keyColumn.findRowByKey(prs.getInt(colPredProjId));
				if (row > 0)
				{
					rs.absolute(row);
					String sName = rs.getString(3);
					prs.updateString(colPredProjName, sName);
				}
			}
			if (colPredProjShortName >= 0)
			{
				int row = keyColumn.findRowByKey(prs.getInt(colPredProjId));
				if (row > 0)
				{
					rs.absolute(row);
					String sName = rs.getString(2);
					prs.updateString(colPredProjShortName, sName);
				}
			}
			if (colSuccProjShortName  >= 0)
			{
				int row = keyColumn.findRowByKey(prs.getInt(colSuccProjId));
				if (row > 0)
				{
					rs.absolute(row);
					String sName = rs.getString(2);
					prs.updateString(colSuccProjShortName, sName);
				}
			}
		}
	}


	/**
	 * Updates the successor activity name, successor activity code,
	 * predecessor activity name and predecessor activity code for each
	 * dependency
	 * @param prs PrmRowSet for the following fields
	 *            Field names for PrmRowSet:
	 *            pred_task_name, succ_task_name, succ_task_code, pred_task_code,
	 *            task_pred_id, pred_task_id
	 * @param fieldColMap Map of fields in PrmRowSet and the column number
	 *                    the field value will be returned
	 * @throws SQLException
	 * @throws IOException
	 * @throws PrmRowSetException
	 * @throws com.pelsavia.PhoenixException
	 */
	public void calc_ActivityNameCode(PrmRowSet prs, Map<String, Integer> fieldColMap)
			throws java.sql.SQLException, java.io.IOException, PrmRowSetException,
					    com.pelsavia.PhoenixException
	{
		int colSuccActId = findColumn(DependencyDef.FLD_SuccessorActivityId, fieldColMap);
        int colPredActId = findColumn(DependencyDef.FLD_PredecessorActivityId, fieldColMap);
        int colSuccActCode = findColumn(DependencyDef.FLD_SuccessorActivityCode, fieldColMap);
        int colPredActCode = findColumn(DependencyDef.FLD_PredecessorActivityCode, fieldColMap);
        int colSuccActName = findColumn(DependencyDef.FLD_SuccessorActivityName, fieldColMap);
        int colPredActName = findColumn(DependencyDef.FLD_PredecessorActivityName, fieldColMap);
        int colSuccProjId = findColumn(DependencyDef.FLD_SuccessorProjectId, fieldColMap);
        int colPredProjId = findColumn(DependencyDef.FLD_PredecessorProjectId, fieldColMap);

	// Activity ids are gathered only for the sides whose name or code columns are requested.
	Set<Object> actIds = new HashSet<Object>();
	Set<Object> projIds = new HashSet<Object>();
	if (colSuccActName >= 0 || colSuccActCode >= 0) {
	  actIds.addAll(prs.getColumnValues(colSuccActId));
	}
	if (colPredActName >= 0 || colPredActCode >= 0) {
	  actIds.addAll(prs.getColumnValues(colPredActId));
	}
	if (colSuccProjId >= 0) {
	  projIds.addAll(prs.getColumnValues(colSuccProjId));
	}
	if (colPredProjId >= 0) {
	  projIds.addAll(prs.getColumnValues(colPredProjId));
	}
		PrmRowSet rs;
		if (actIds.size() == 1)
		{
			  String sQuery="SELECT task_id, task_name, task_code FROM task WHERE task_id = ?";
		  rs = m_dBEngine.executeSelect(sQuery, 4, actIds.iterator().next());
		}
		else
		{
			// With zero or several activity ids the query is scoped by project, so a request
			// without any project id column fails here.
			if (projIds.isEmpty())
			{
			  throw new com.pelsavia.PhoenixException("Dependency_CE.calc_ActivityName: "
					+ "Unable to retrieve task code and name, no proj_id specified");
			}
			StringBuilder sQueryBuilder = new StringBuilder("select task_id, ");
			sQueryBuilder.append("task_name, task_code from task where task_id in (");
			sQueryBuilder.append("select task_id from taskpred where ");
			sQueryBuilder.append(SQLStatementUtil.getKeyORClause("proj_id", projIds));
			sQueryBuilder.append(" UNION ");
			sQueryBuilder.append("select pred_task_id from ");
			sQueryBuilder.append("taskpred where ");
			sQueryBuilder.append(SQLStatementUtil.getKeyORClause("proj_id", projIds));
			sQueryBuilder.append(" UNION ");
			sQueryBuilder.append("select task_id from taskpred where ");
			sQueryBuilder.append(SQLStatementUtil.getKeyORClause("pred_proj_id", projIds));
			sQueryBuilder.append(" UNION ");
			sQueryBuilder.append("select pred_task_id from taskpred where ");
			sQueryBuilder.append(SQLStatementUtil.getKeyORClause("pred_proj_id", projIds));
			sQueryBuilder.append(") order by task_id");
			String sQuery = sQueryBuilder.toString();
			rs = m_dBEngine.executeSelect(sQuery);
		}
		// Keyed on task_id in column 1, with name in column 2 and code in column 3. Rows without a
		// match keep their current values.
		PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(rs);
		keyColumn.setKeyColumn(1);
	  prs.beforeFirst();
		while (prs.next())
		{
			if (colSuccActName >= 0 || colSuccActCode >= 0)
			{
				int row = keyColumn.findRowByKey(prs.getInt(colSuccActId));
				if (row > 0)
				{
					rs.absolute(row);
					if (colSuccActName >= 0)
					{
						String sName = rs.getString(2);
						prs.updateString(colSuccActName, sName);
					}
					if (colSuccActCode >= 0)
					{
						String sCode = rs.getString(3);
						prs.updateString(colSuccActCode, sCode);
					}
				}
			}
			if (colPredActName >= 0 || colPredActCode >= 0)
			{
				int row = keyColumn.findRowByKey(prs.getInt(colPredActId));
				if (row > 0)
				{
					rs.absolute(row);
					if (colPredActName >= 0)
					{
						String sName = rs.getString(2);
						prs.updateString(colPredActName, sName);
					}
					if (colPredActCode >= 0)
					{
						String sCode = rs.getString(3);
						prs.updateString(colPredActCode, sCode);
					}
				}
			}
		}
	}

	// Calculate Remaining Late Start
	public Date  calcRLS(PrmRowSet prs, String predActType, String succActType,
			String schedProgActType,String calendarType) throws PhoenixException {
	   Date rlf = calcRLF(prs,predActType,succActType);
	   // A WBS successor or an unrecognized dependency type yields no remaining late finish, so no
	   // start is produced.
	   if (rlf == null) {
		 return null;
	   }  
		// Find remaining lag
		Double lag = getRemainingLag(prs,schedProgActType,calendarType);
		// A zero remaining lag returns the remaining late finish unchanged and skips the calendar
		// lookup.
		if ( Double.valueOf(0).compareTo(lag) !=0 ) {
		  CalendarFacade cal = getRelationshipLagCalendar(prs,calendarType);
		  // The lag is read as hours and converted to milliseconds, so 2.0 becomes 7,200,000.
		  // The fraction is kept, so 1.5 becomes 5,400,000.
		  return new Date(CalendarUtil.getStartDate(cal, rlf, (long)(lag.doubleValue()*3600000)).getTime());
		}
	   return rlf;
	}
	
		public CalendarFacade getRelationshipLagCalendar(PrmRowSet prs,String lagCalendarType){
			PTransaction transaction = m_dBEngine.getPTransaction();
			CalendarFacade cal=null;
			// get the calendar from the predecessor
			if (lagCalendarType.equals("rcal_Predecessor")) {
				try {
					cal = transaction.getCalendar(prs.getInt(DependencyDef.FLD_PredecessorCalendarId),m_dBEngine.getPTransaction());
				} catch (Exception e) {
				  LOG.error("Failed getting calendar id from rowset", e);
					// do nothing, cal will be set to be null
				} 
			  // get the 24 hour calendar
			} else if (lagCalendarType.equals("rcal_24Hour")) {
				cal= getTwentyFourHourCalendar();
			  // Project default, get the calendar of the successor's project
			} else if (lagCalendarType.equals("rcal_ProjDefault")) {
			  // Any failure in this branch is swallowed without logging and leaves the calendar
			  // null. That includes a non-numeric setting value rejected by Integer.parseInt.
			  try {
				String projId=prs.getString(DependencyDef.FLD_SuccessorProjectId);
				if (projId!=null)
			    {
				  // get the default calendar for this project, not the successor activity
				  String projQuery="SELECT proj_id, proj_setting_value FROM pe_project_wbs_setting WHERE wbs_id = ? AND proj_setting_name = 'ProjectCalendarId'";
		         // The setting is found by wbs_id using the successor project id, and only the
		         // first row is read.
		         PrmRowSet projRs = m_dBEngine.executeSelect(projQuery,4,projId);
			 
		          projRs.beforeFirst();
				  projRs.next();
		          String defaultProjectCalendarId=projRs.getString(2);
				  cal = transaction.getCalendar(Integer.parseInt(defaultProjectCalendarId),m_dBEngine.getPTransaction());
			    } else {
				   // No successor project id, so get the successor's calendar
				   try {
					  cal = transaction.getCalendar(prs.getInt(DependencyDef.FLD_SuccessorCalendarId),m_dBEngine.getPTransaction());
				   } catch (Exception e) {
					  LOG.error("failed retrieving calendar id from rowset",e);
					  // do nothing, cal will be set to be null
				   }
				 }
			  } catch (Exception e) {
				 // if there is problem with successor project id, do nothing and cal will be null
			  }
		   } else {
			// Get default calendar, Successor Task
			   try {
				  cal = transaction.getCalendar(prs.getInt(DependencyDef.FLD_SuccessorCalendarId),m_dBEngine.getPTransaction());
			   } catch (Exception e) {
				   LOG.error("failed retrieving calendar id from rowset",e);
				  // do nothing, cal will be set to be null
			   }
		   }
		return cal;
	}
	// Calculate the RemainingEarlyFinish
	public Date calcREF(PrmRowSet prs, String predActType, String succActType,
			String schedProgActType,String calendarType,boolean useEarlyStartLag) throws PhoenixException {
	   Date res = calcRES(prs,predActType,succActType,schedProgActType,useEarlyStartLag);
		// Find remaining lag
		Double lag = getRemainingLag(prs,schedProgActType,calendarType);
		// getRemainingLag never returns null, so this unboxing comparison cannot throw. A null
		// remaining early start is returned as is, whatever the lag.
		if (res !=null && lag!= 0.0 ){  
		  CalendarFacade cal = getRelationshipLagCalendar(prs,calendarType);
		  // Same hours-to-milliseconds conversion as in calcRLS, with the fraction kept.
		  return new Date(CalendarUtil.getFinishDate(cal, res, (long)(lag.doubleValue()*3600000),true).getTime());
		}
		return res;
	}
	/** This method calculates the remaining early start for a relationship */
	public Date calcRES(PrmRowSet prs, String predTaskType, String succActType, String schedProgActType, boolean useEarlyStartLag) {
	   Date rES = null;
	   if ("TT_WBS".equals(predTaskType)) {
		 return null;
	   }
	   String dependencyType=null;
	   try {
		  dependencyType = prs.getString(DependencyDef.FLD_DependencyType);
	   } catch (PrmRowSetException e) {
		  LOG.error("failed retrieving dependency type from rowset", e);
	   }
	   // Finish-based types (FS, FF) use the predecessor's actual finish, and start-based types
	   // (SS, SF) use its actual start. FS and SS test the successor's actual start; FF and SF
	   // test its actual finish. Any other type returns null.
	   if ("PR_FS".equals( dependencyType )) {
		 // 1. if successor has actual start, leave empty.
		 Date predActDate = null;
		  try {
			 predActDate = prs.getDate(DependencyDef.FLD_PredecessorActFinish);
		  } catch (PrmRowSetException e) {
			  LOG.error("Failed retrieving predecessor actual finish from rowset",e);
		  }
		 Date succActDate = null;
		  try {
			succActDate = prs.getDate(DependencyDef.FLD_SuccessorActStart);
			} catch (PrmRowSetException e) {
			LOG.error("failed retrieving successor act start date from rowset",e);
			}
		  // Order matters: under Progress Override, a successor that already has the tested actual
		  // date returns null before the predecessor's actual date is considered.
		  if (schedProgActType.equals(SchedProgActType.PROGRESS_OVERRIDE.toString()) && succActDate !=null) {
			return null;
		  }
		  // 2. if schedule progressed with progress override and predecessor is complete -> project last recalc date
		  else if (schedProgActType.equals(SchedProgActType.PROGRESS_OVERRIDE.toString()) && predActDate!=null) {
			try {
			 rES=prs.getDate(DependencyDef.FLD_ProjectLastRecalcDate);
			} catch (PrmRowSetException e) {
				LOG.error("Failed retrieving project last recalc date from rowset",e);
			}
		  }
		  // 3. if schedule progressed with Actual Dates and predecessor is complete -> Actual end
		  else if (schedProgActType.equals(SchedProgActType.ACTUAL_DATES.toString()) && predActDate!=null) {
			rES =predActDate;
		  }
		  else {
			try {
			 rES=prs.getDate(DependencyDef.FLD_PredecessorEarlyFinish);
			} catch (PrmRowSetException e) {
				LOG.error("Failed retrieving predcessor early finish from rowset",e);
		    }
		  }
		}
		else if( "PR_FF".equals( dependencyType ) ) {
		  // 1. if successor has actual finish, leave empty.
			Date predActDate = null;
			try {
			 predActDate = prs.getDate(DependencyDef.FLD_PredecessorActFinish);
			} catch (PrmRowSetException e) {
				LOG.error("Failed retrieving predcessor actual finish from rowset",e);
			}
			Date succActDate = null;
			try {
			succActDate = prs.getDate(DependencyDef.FLD_SuccessorActFinish);
			} catch (PrmRowSetException e) {
			LOG.error("Failed retrieving successor actual finish from rowset",e);
			}
			if (schedProgActType.equals(SchedProgActType.PROGRESS_OVERRIDE.toString()) && succActDate !=null) {
			return null;
			}
			// 2. if schedule progressed with progress override and predecessor is complete -> project last recalc date
			else if (schedProgActType.equals(SchedProgActType.PROGRESS_OVERRIDE.toString()) && predActDate!=null) {
			try {
				rES=prs.getDate(DependencyDef.FLD_ProjectLastRecalcDate);
				} catch (PrmRowSetException e) {
					LOG.error("Failed retrieving project last recalc date from rowset",e);
				}
			}
			// 3. if schedule progressed with Actual Dates and predecessor is complete -> Actual end
			else if (schedProgActType.equals(SchedProgActType.ACTUAL_DATES.toString()) && predActDate!=null) {
			  rES =predActDate;
			}
			else {
			  try {
				rES=prs.getDate(DependencyDef.FLD_PredecessorEarlyFinish);
			  } catch (PrmRowSetException e) {
				 LOG.error("Failed retrieving predecssor early finish from rowset",e);
			  }
		    }
		}
		else if( "PR_SS".equals( dependencyType ) ) {
		  // 1. if successor has actual start, leave empty.
			Date predActDate = null;
			try {
			 predActDate = prs.getDate(DependencyDef.FLD_PredecessorActStart);
			} catch (PrmRowSetException e) {
				LOG.error("Failed retrieving predecessor actual start from rowset",e);
			}
			Date succActDate = null;
			try {
			succActDate = prs.getDate(DependencyDef.FLD_SuccessorActStart);
			} catch (PrmRowSetException e) {
				LOG.error("Failed retrieving sucssor actual start from rowset",e);
			}
			if (schedProgActType.equals(SchedProgActType.PROGRESS_OVERRIDE.toString()) && succActDate !=null){
			  return null;
			}
			// 2. if schedule progressed with progress override and predecessor has started -> project last recalc date
			else if (schedProgActType.equals(SchedProgActType.PROGRESS_OVERRIDE.toString()) && predActDate!=null){
			try {
				rES=prs.getDate(DependencyDef.FLD_ProjectLastRecalcDate);
				} catch (PrmRowSetException e) {
					LOG.error("Failed retrieving project last recalc date from rowset",e);
				}
			}
			// 3. if schedule progressed with Actual Dates and predecessor has started -> Actual start
			else if (schedProgActType.equals(SchedProgActType.ACTUAL_DATES.toString()) && predActDate!=null){
			  rES =predActDate;
			}
			// 4. if schedule is retained logic without early start lag and predecessor has started -> project last recalc date
			else if (schedProgActType.equals(SchedProgActType.RETAINED_LOGIC.toString()) && !useEarlyStartLag && predActDate!=null){
			   try {
				  rES=prs.getDate(DependencyDef.FLD_ProjectLastRecalcDate);
			   } catch (PrmRowSetException e) {
				  LOG.error("Failed retrieving project last recalc date from rowset",e);
			   }
			}
			else {
			   try {
				 rES=prs.getDate(DependencyDef.FLD_PredecessorEarlyStart);
			   } catch (PrmRowSetException e) {
				 LOG.error("Failed retrieving predecessor early start from rowset",e);
		       }
			}
		}
		else if( "PR_SF".equals( dependencyType ) ) {
		  // 1. if successor has actual finish, leave empty.
			Date predActDate = null;
			try {
			 predActDate = prs.getDate(DependencyDef.FLD_PredecessorActStart);
			} catch (PrmRowSetException e) {
				LOG.error("Failed retrieving predecessor early start from rowset",e);
			}
			Date succActDate = null;
			try {
			succActDate = prs.getDate(DependencyDef.FLD_SuccessorActFinish);
			} catch (PrmRowSetException e) {
				LOG.error("Failed retrieving sucessor actual finish from rowset",e);
			}
			if (schedProgActType.equals(SchedProgActType.PROGRESS_OVERRIDE.toString()) && succActDate !=null){
			  return null;
			}
			// 2. if schedule progressed with progress override and predecessor has started -> project last recalc date
			else if (schedProgActType.equals(SchedProgActType.PROGRESS_OVERRIDE.toString()) && predActDate!=null){
				try {
				rES=prs.getDate(DependencyDef.FLD_ProjectLastRecalcDate);
				} catch (PrmRowSetException e) {
					LOG.error("Failed retrieving project last recalc date from rowset",e);
				}
			}
			// 3. if schedule progressed with Actual Dates and predecessor has started -> Actual start
			else if (schedProgActType.equals(SchedProgActType.ACTUAL_DATES.toString()) && predActDate!=null){
			  rES =predActDate;
			}
			else {
				try {
				  rES=prs.getDate(DependencyDef.FLD_PredecessorEarlyStart);
				} catch (PrmRowSetException e) {
					LOG.error("Failed retrieving predecessor early start from rowset",e);
				}
			}
        }
	  return rES;
	}
	/** Based on SuspendDate and Resume Date, this method calculates the duration between two dates */
	public Duration getDuration(CalendarFacade boCal,Date startDate, Date endDate, PrmRowSet prs,boolean calcActual) throws PhoenixException {
		if ( startDate==null || endDate == null ) {
			 return new Duration(0.0);
		}
		Date suspendDate=null;
	  try {
	  	suspendDate=prs.getDate(DependencyDef.FLD_PredecessorSuspendDate);
	  } catch (PrmRowSetException e) {
		LOG.error("Failed retrieving predecessor suspend date from rowset",e);
	  }
	  Date resumeDate=null;
	  try {
	  	resumeDate=prs.getDate(DependencyDef.FLD_PredecessorResumeDate);
	  } catch (PrmRowSetException e) {
	  	LOG.error("Failed retrieving predecessor resume date from rowset",e);
	  }
	  if (suspendDate==null) {
		   return CalendarUtil.getDuration(boCal,startDate, endDate);
		} else if (resumeDate==null) {
		   // suspended without resume: actual duration stops at the suspend date
		   if (calcActual) {
		      if (suspendDate.before(endDate)) {
				  return CalendarUtil.getDuration(boCal,startDate, suspendDate);
			  } else {
				 return CalendarUtil.getDuration(boCal,startDate, endDate);
		      }   
		   } else {
			 return CalendarUtil.getDuration(boCal,startDate, endDate);
		   }
		} else {
			// Reached only when both suspend and resume dates are set. Only time outside the
			// suspension window counts: start Mon, suspend Wed, resume Fri, end the following Tue
			// gives (Mon to Wed) plus (Fri to Tue). When the whole interval lies inside the
			// window, neither test holds and the method falls through to a zero duration.
			if (suspendDate.after(startDate) || resumeDate.before(endDate)) {
				// When the interval starts before the suspension, the end date decides the result.
				// If it ends after the resume date, the resumed stretch is added. If it ends
				// inside the window, counting is cut at the suspend date. If it ends before the
				// suspension, the interval counts in full.
				if (startDate.before(suspendDate)) {
					// resume is before end
					if (endDate.after(resumeDate))
					{
						return new Duration(CalendarUtil.getDuration(boCal,startDate, suspendDate).doubleValue()+CalendarUtil.getDuration(boCal,resumeDate,endDate).doubleValue());
					} else if (endDate.after(suspendDate)) {
						// end is in suspend
						return CalendarUtil.getDuration(boCal,startDate, suspendDate);
					}  else {
						return CalendarUtil.getDuration(boCal,startDate, endDate);
					}  
				} else if (startDate.after(resumeDate)) {
					return CalendarUtil.getDuration(boCal,startDate, endDate);
				}   else {
					return CalendarUtil.getDuration(boCal,resumeDate, endDate);
				}
			}
		}
		return new Duration(0.0);
	}

	public Double getRemainingLag(PrmRowSet prs,String schedProgActType,String calendarType)throws PhoenixException{
		Date lagExpDate=null;
		Double lag=Double.valueOf(0);
		String dependencyType = null;
		try {
			dependencyType = prs.getString(DependencyDef.FLD_DependencyType);
		} catch (PrmRowSetException e) {
			 e.printStackTrace();
		}
		try {
			lag=prs.getDouble(DependencyDef.FLD_Lag);
		} catch (PrmRowSetException e1) {
			e1.printStackTrace();
		}
		// A null or zero lag returns 0 at the end, so this method never returns null. calcREF
		// compares the unboxed result without a null check.
		if ( lag !=null &&  Double.valueOf(0).compareTo(lag) != 0 ) {
		   //if there is any lag left
		   // if schedule progress type is "Actual Dates"
		   if ( schedProgActType.equals(SchedProgActType.ACTUAL_DATES.toString())){
			  return lag;
		   }
		   if ( "PR_SS".equals(dependencyType)||"PR_SF".equals(dependencyType)){
			  // if predecessor has started
			  Date actStartDate=null;
			  try {
				actStartDate=prs.getDate(DependencyDef.FLD_PredecessorActStart);
			  } catch (PrmRowSetException e) {
				e.printStackTrace();
			  }
			  if (actStartDate!=null){
				 // lag expires up to the project last recalc date
				 try {
					  lagExpDate=prs.getDate(DependencyDef.FLD_ProjectLastRecalcDate);
				  } catch (PrmRowSetException e) {
					  e.printStackTrace();
				  }
				 CalendarFacade cal =getRelationshipLagCalendar(prs,calendarType);
				  // Expired lag runs from the predecessor's actual start to the project last
				  // recalc date, measured on the lag calendar. calcActual is true, so time after
				  // the predecessor's suspend date is not counted. A missing recalc date gives 0
				  // expired lag.
				  Double expiredLag = getDuration(cal,actStartDate,lagExpDate,prs,true).doubleValue();
				  if ( expiredLag.compareTo(ZERO)<0 ){
					 expiredLag=ZERO;
				  }
				  Date actEndDate=null;
				  try {
					actEndDate=prs.getDate(DependencyDef.FLD_SuccessorActFinish);
				  } catch (PrmRowSetException e) {
					 e.printStackTrace();
				  }
				  Double remainingLag;
				  // Once the successor has an actual finish, none of the lag remains.
				  if (actEndDate != null) {
					 remainingLag=ZERO;
				  } else {
					 // For example, a lag of 16 with 10 expired leaves 6. With 20 expired the
					 // result is -4, which is clamped to 0 below.
					 remainingLag = lag-expiredLag;
				  }
				  if ( remainingLag.compareTo(ZERO)<0 ){
					 remainingLag=ZERO;
				  }
				  return remainingLag;
				 }
				 return lag; // predecessor hasn't started, so no lag has expired
			} else if ("PR_FS".equals(dependencyType) || "PR_FF".equals(dependencyType)){
			  // if predecessor has finished
			  Date actEndDate=null;
			  try {
				actEndDate=prs.getDate(DependencyDef.FLD_PredecessorActFinish);
			  } catch (PrmRowSetException e1) {
				e1.printStackTrace();
			  }
			  if (actEndDate!=null){
				 try {
					  lagExpDate=prs.getDate(DependencyDef.FLD_ProjectLastRecalcDate);
				  } catch (PrmRowSetException e) {
					  e.printStackTrace();
				  }
				 CalendarFacade cal =getRelationshipLagCalendar(prs,calendarType);
				 // lag expired between the predecessor's actual finish and the project last recalc date
				  Double expiredLag = CalendarUtil.getDuration(cal,actEndDate,lagExpDate).doubleValue();
				  if ( expiredLag.compareTo(ZERO)<0 ){
					 expiredLag=ZERO;
				  }
				  Double remainingLag=lag-expiredLag;
				  if ( remainingLag.compareTo(ZERO)<0 ){
					 remainingLag=ZERO;
				  }
				  return remainingLag;
				}
				return lag; // predecessor hasn't finished, so no lag has expired
		  }
		  return lag;
		}
		return Double.valueOf(0);
	}


	public Date calcRLF(PrmRowSet prs, String predActType,String succActType) {
	   if( succActType.equals( "TT_WBS" ) ) {
		 return null;
	   }
	  try {
	   String dependencyType = prs.getString(DependencyDef.FLD_DependencyType);
	   if( "PR_FS".equals( dependencyType ) || "PR_SS".equals( dependencyType )){
		  try {
			return prs.getDate(DependencyDef.FLD_SuccessorLateStart);
		  } catch (PrmRowSetException e) {
			  return null;
		    }
	   }
	   else if( "PR_FF".equals( dependencyType ) || "PR_SF".equals( dependencyType )){
		  try {
			return prs.getDate(DependencyDef.FLD_SuccessorLateFinish);
		  } catch (PrmRowSetException e) {
		    	return null;
		  }
	   }
	  } catch (PrmRowSetException e1) {
		  LOG.error("Failed calculating RLF",e1);
	  }
	  return null;
	}

	/** Calculates the relationship remaining late start for each dependency */
		   public void calc_Arls( PrmRowSet prs, Map< String, Integer > fieldColMap ) throws java.sql.SQLException, PrmRowSetException, com.pelsavia.PhoenixException
		   {
		      int arlsColumnIndex    = findColumn( DependencyDef.FLD_Arls, fieldColMap );
		      PTransaction transaction = m_dBEngine.getPTransaction();
		      
		      prs.beforeFirst();
		      
		      String optionFields =
					StrUtil.toCSV(ScheduleOptionDef.FLD_ProjectId,
						  ScheduleOptionDef.FLD_ScheduleLagEarlyStart,
						  ScheduleOptionDef.FLD_SchedProgActType,
						  ScheduleOptionDef.FLD_SchedRelationshipLagCalendar);
		      while ( prs.next() )
		      { 
		    	 String  projId=prs.getString(DependencyDef.FLD_SuccessorProjectId);
		    	 // Options are loaded once per row, keyed by the current user and the successor's
		    	 // project.
		    	 ScheduleOption[ ]  schedOption =
				 ServerDAOFactory.getInstance().getDAO(ScheduleOption.class).load(transaction, 
						optionFields, "UserId = ? AND ProjectId = ?",  				
						new PrmBindParam( Types.INTEGER, 
								transaction.getUserId().toString()),
								new PrmBindParam(Types.INTEGER,projId));
		    	 // Rows whose successor project has no schedule options for this user keep their
		    	 // current value.
		    	 if (schedOption!=null && schedOption.length >0) {
			        String schedProgActType = schedOption[0].getSchedProgActType().toString();
			       String calendarType=schedOption[0].getSchedRelationshipLagCalendar().toString();
			       String SuccTaskType = prs.getString( DependencyDef.FLD_SuccessorActivityType);
			       String PredTaskType = prs.getString( DependencyDef.FLD_PredecessorActivityType );
			       Date rls=calcRLS( prs,PredTaskType,SuccTaskType,schedProgActType,calendarType );
			       if (rls !=null) {
				     Timestamp arls = new Timestamp( rls.getTime() );
				     prs.updateTimestamp( arlsColumnIndex, arls );
			       }
			     }
		      }
		   }
		   public void calc_Aref( PrmRowSet prs, Map< String, Integer > fieldColMap ) throws java.sql.SQLException, PrmRowSetException, com.pelsavia.PhoenixException
		   {  
		      int arefColumnIndex    = findColumn( DependencyDef.FLD_Aref, fieldColMap );
		      PTransaction transaction = m_dBEngine.getPTransaction();
		      prs.beforeFirst();
		      PrmBindParam[ ]  pbp  = {
		    		  new PrmBindParam(Types.INTEGER, transaction.getUserId().toInteger()),
		    		  null
		    		};
		      String optionFields =
				StrUtil.toCSV(ScheduleOptionDef.FLD_ProjectId,
					  ScheduleOptionDef.FLD_ScheduleLagEarlyStart,
					  ScheduleOptionDef.FLD_SchedProgActType,
					  ScheduleOptionDef.FLD_SchedRelationshipLagCalendar);
		      while ( prs.next() )
		      { 
		    	 int  projId=prs.getInt(DependencyDef.FLD_SuccessorProjectId);
		    	 // The bind array is shared across rows, and only the project slot is replaced on
		    	 // each pass.
		    	 pbp[1] =new PrmBindParam(Types.INTEGER, projId);
		    	 ScheduleOption[ ]  schedOption =
				 ServerDAOFactory.getInstance().getDAO(ScheduleOption.class).load(transaction, 
						optionFields, "UserId = ? AND ProjectId = ?", pbp);
		    	 if (schedOption!=null && schedOption.length >0) {
		    	  boolean useEarlyStartLag = schedOption[0].getScheduleLagEarlyStart();
			      String schedProgActType = schedOption[0].getSchedProgActType().toString();
			      String calendarType=schedOption[0].getSchedRelationshipLagCalendar().toString();
			      String SuccTaskType = prs.getString( DependencyDef.FLD_SuccessorActivityType);
			      String PredTaskType = prs.getString( DependencyDef.FLD_PredecessorActivityType );
			      Date ref=calcREF(prs, PredTaskType,SuccTaskType,schedProgActType,calendarType,useEarlyStartLag );
			      if (ref !=null) {
				    Timestamp aref = new Timestamp( ref.getTime() );
				    prs.updateTimestamp( arefColumnIndex, aref );
			      }    
			     }
		   }
		  }
		     
		   public void calc_Driving(PrmRowSet prs, Map<String, Integer> fieldColMap)
		      throws java.sql.SQLException, java.io.IOException, PrmRowSetException, com.pelsavia.PhoenixException {

		      final int colLag = findColumn(DependencyDef.FLD_Lag, fieldColMap);
		      final int colDriving = findColumn(DependencyDef.FLD_Driving, fieldColMap);
		      // These positions follow the SELECT list built below: task_id 1, status_code 2,
		      // restart_date 3, reend_date 4, act_start_date 5, act_end_date 6, clndr_id 7,
		      // cstr_type 8, task_type 9. Reordering that SELECT means renumbering every constant
		      // here and the literal 2 used for status further down.
		      final int colRemainStart = 3; //RemainingEarlyStart, from actRs
		      final int colRemainFinish = 4; //RemainingEarlyFinish, from actRs
		      final int colActualStart = 5; //ActualStartDate, from actRs
		      final int colActualFinish = 6; //Actualfinishdate, from actRs
		      final int colCalendrId = 7; //CalendarID, from actRs
		      final int colConstraintType = 8; //ConstraintType, from actRs
		      final int colActivityType = 9; //ActivityType, from actRs
		      
		      String defaultProjectCalendarId = null;
		     

		      // Maps Activity Id to the corresponding row index from actRs:
		      Map<String, String> actIdToRow = new HashMap<String, String>();

		      StringBuilder taskQuery = new StringBuilder();

		      //Form the query to be executed based on the BO Filter
		      taskQuery.append("SELECT task_id, status_code, restart_date, reend_date, act_start_date,act_end_date,  clndr_id, cstr_type, task_type FROM task WHERE task_id IN (");
		      String boFilter = getBOFilter();
		      // The BO filter selects taskpred rows, and both their successor and predecessor task
		      // ids are loaded. This is what lets each relationship find its two activities in
		      // actRs.
		      taskQuery.append("SELECT task_id from taskpred where task_pred_id IN (").append(boFilter).append(")");
		      taskQuery.append(" UNION SELECT pred_task_id from taskpred where task_pred_id IN (").append(boFilter);
		      taskQuery.append("))");

		      //Add all data in the first PrmRowSet into a map based on Activity id, points to the row 		      
		      PrmRowSet actRs = m_dBEngine.executeSelect(taskQuery.toString(), getBindParams(2));
		      actRs.beforeFirst();
		      while(actRs.next()) {
		         // Row numbers are kept as strings and parsed back with Integer.parseInt wherever
		         // actRs is repositioned.
		         actIdToRow.put(actRs.getString(1), String.valueOf(actRs.getRow()));

		      }

		      // Retrieve the schedule options and calendar of the default project for lag:
		      PTransaction transaction = m_dBEngine.getPTransaction();
		      PRequestOptions options = transaction.getRequest().getRequestOptions();
		      // Options and the project calendar come from the request's default project rather
		      // than each relationship's own project. Every row in this call is therefore
		      // evaluated with the same options and calendar.
		      String projId = (String)options.getOption( PRequestOptionItem.DEFAULT_PROJECT_ID_FOR_LAG );
		      ScheduleOption[ ]  schedOption =
				 ServerDAOFactory.getInstance().getDAO(ScheduleOption.class).load(transaction, 
				StrUtil.toCSV(ScheduleOptionDef.FLD_ProjectId,
					  ScheduleOptionDef.FLD_ScheduleLagEarlyStart,
					  ScheduleOptionDef.FLD_SchedProgActType,
					  ScheduleOptionDef.FLD_SchedRelationshipLagCalendar), "UserId = ? AND ProjectId = ?", 				
						new PrmBindParam( Types.INTEGER, transaction.getUserId().toString()),new PrmBindParam( Types.INTEGER, projId)); 

		      boolean useEarlyStartLag;
		      String schedProgActType,calendarType;
		      if (schedOption !=null && schedOption.length > 0) {
		        useEarlyStartLag = schedOption[0].getScheduleLagEarlyStart();
		        schedProgActType = schedOption[0].getSchedProgActType().toString();
		        calendarType = schedOption[0].getSchedRelationshipLagCalendar().toString();
		      } else {
		    	// Without saved options the defaults are Actual Dates progress, the successor lag
		    	// calendar and early-start lag.
		    	useEarlyStartLag=true;
		    	schedProgActType=SchedProgActType.ACTUAL_DATES.toString();
		    	calendarType=ScheduleRelationshipLagCalendar.SUCCESSOR.toString();
		      }
		        
		      String projQuery="SELECT proj_id, proj_setting_value FROM pe_project_wbs_setting WHERE wbs_id = ? AND proj_setting_name = 'ProjectCalendarId'";
		      PrmRowSet projRs = m_dBEngine.executeSelect(projQuery,4,projId);
		      projRs.beforeFirst();
			  projRs.next();
		      // Only the first settings row is read. This calendar id is used when the lag
		      // calendar type is project default.
		      defaultProjectCalendarId=projRs.getString(2);
		      cacheCalendars(transaction,projRs, 2);
		      //cache calendar for isRetainedLogic/isProgressOverride - driving method:
		      cacheCalendars(transaction,actRs, colCalendrId);

		      prs.beforeFirst();
		      while (prs.next()) {

		    	  //Get dependency type (fs,ff,ss,sf):
		    	  String dependencyType = prs.getString( DependencyDef.FLD_DependencyType );
		    	  //Get the predecessor activity id:
		    	  String predActivityId = prs.getString( DependencyDef.FLD_PredecessorActivityId );
		    	  //Get the successor activity id:
		    	  String succActivityId = prs.getString( DependencyDef.FLD_SuccessorActivityId );
		    	  //Get the corresponding row indexes from actRs:
		    	  String predRowIndex = actIdToRow.get(predActivityId);
		    	  String succRowIndex = actIdToRow.get(succActivityId);
		    	  // If either activity is null in actIdToRow then ignore the relationship:
		    	  if (predRowIndex == null) {
		    		  LOG.error("NULL Predessor::Ignoring this Activity::" + predActivityId);
		    		  continue;
		    	  }
		    	  if (succRowIndex == null) {
		    		  LOG.error("NULL Successor::Ignoring this Activity::" + succActivityId);
		    		  continue;
		    	  }
		    		 
		    	  String predStatus = getActivityColumnValue(actRs, 2, predRowIndex);
		    	  String succStatus = getActivityColumnValue(actRs, 2, succRowIndex);

                  Calendar startCalendar = new GregorianCalendar();
                  Calendar endCalendar = new GregorianCalendar();
                  // isDriving stays false for level of effort or WBS summary relationships and for
                  // progress modes other than the three handled below. Those rows are written as
                  // "No".
                  boolean isDriving = false;
                  // Starts true so nothing is evaluated unless the type check runs. Past the two
                  // skips above, the check always runs.
                  boolean isLOEWbsSummary=true;
                  if (succRowIndex != null && predRowIndex != null) {
                	  isLOEWbsSummary=hasLevelOfEffortOrWbsSummary(Integer.parseInt(predRowIndex),Integer.parseInt(succRowIndex),actRs,colActivityType);
                  }
                  // With Actual Dates progress, actual dates are preferred over remaining dates
                  // when collecting the float dates.
                  boolean forceActualDates=schedProgActType.equals(SchedProgActType.ACTUAL_DATES.toString());
                  if (!isLOEWbsSummary) {              		 
                	//Retrieve the appropriate calendar based on the calendar type given:
			      CalendarFacade cal = getCalendarFacade(calendarType,predRowIndex,succRowIndex,actRs,transaction,defaultProjectCalendarId,colCalendrId);

			      //Populate dates of both activities into startCalendar and endCalendar
			      //respectively based on the dependency type:
			      populateDatesForRelationshipFloat(actRs, colRemainStart, colActualStart, colRemainFinish, colActualFinish, dependencyType, startCalendar, endCalendar,
			    		  predRowIndex, succRowIndex,forceActualDates);
			      //Evaluate whether there is a lag on the relationship:
			      Duration lag = new Duration(prs.getDouble(colLag));
			      
			      //Determine if the relationship is "driving":
			      if (schedProgActType.equals(SchedProgActType.PROGRESS_OVERRIDE.toString())) {
			    	  isDriving = isProgressOverrideDriving
			    	  (dependencyType, predStatus, succStatus, startCalendar, endCalendar, cal, lag);
			      } else if (schedProgActType.equals(SchedProgActType.RETAINED_LOGIC.toString())) {
			    	  isDriving = isRetainedLogicDriving
			    	  (dependencyType, predStatus, succStatus, startCalendar, endCalendar, cal, useEarlyStartLag, lag);
			      } else if (schedProgActType.equals(SchedProgActType.ACTUAL_DATES.toString())){
			    	  // Actual dates: driving when there is no relationship free float
			    	  double freeFloat = calculateRelationshipFreeFloat(cal, startCalendar, endCalendar, lag);
			    	  isDriving = freeFloat <= 0;
			      }
  			      // If there is a mandatory constraint on the successor then it cannot be driving:
			      isDriving = isDriving && !hasMandatoryConstraint(actRs, succRowIndex, colConstraintType);
                  }

			      //Update the driving column with "Yes" if true:
			      prs.updateString(colDriving,YesNo.getYesNo(isDriving).toString());
		      } // END OF WHILE
		    
		   }
		   // Relationships where either the successor or predecessor is a level of effort
		   // or a WBS summary activity are never driving.
		   private boolean hasLevelOfEffortOrWbsSummary(int predRowIndex,int succRowIndex,PrmRowSet actRs,int colActivityType) throws PrmRowSetException{
			   // Leaves actRs on the successor row. Both activity types must be non-null, since
			   // equals is called on them.
			   actRs.absolute(predRowIndex);
			   String predActType=actRs.getString(colActivityType);
			   actRs.absolute(succRowIndex);
			   String succActType=actRs.getString(colActivityType);
			   if (predActType.equals(ActivityType.LEVEL_OF_EFFORT.toString())
					  || succActType.equals(ActivityType.LEVEL_OF_EFFORT.toString()) 
					  || predActType.equals(ActivityType.WBS_SUMMARY.toString()) 
					  ||succActType.equals(ActivityType.WBS_SUMMARY.toString()) )
			   {
				   return true;   
			   }
			   return false;
		   }
		   private CalendarFacade getCalendarFacade(String calendarType,String predRowIndex,String succRowIndex,PrmRowSet actRs,PTransaction transaction,
				   String defaultProjectCalendarId,int colCalendarId)
				   throws PhoenixException, NumberFormatException, PrmRowSetException{
			   // Types are matched against ScheduleRelationshipLagCalendar values, not the rcal_
			   // strings used by getRelationshipLagCalendar. Project default parses the id read
			   // from the settings row, so a null or non-numeric id throws NumberFormatException.
			   // Unknown types get the transaction's default calendar.
			   if (calendarType.equals(ScheduleRelationshipLagCalendar.PROJECTDEFAULT.toString())) {
				   return transaction.getCalendar(Integer.parseInt(defaultProjectCalendarId),
							 m_dBEngine.getPTransaction());
		      } else if (calendarType.equals(ScheduleRelationshipLagCalendar.TWENTYFOURHOUR.toString())) {
		    	  return getTwentyFourHourCalendar();
		      } else {
		    	  if (calendarType.equals(ScheduleRelationshipLagCalendar.PREDECESSOR.toString())) {
		    		  actRs.absolute(Integer.parseInt(predRowIndex));
		    		  return transaction.getCalendar(actRs.getInt(colCalendarId), 
				    				m_dBEngine.getPTransaction());
		    	   } else if (calendarType.equals(ScheduleRelationshipLagCalendar.SUCCESSOR.toString())){
		    		   actRs.absolute(Integer.parseInt(succRowIndex));
		    		   return transaction.getCalendar(actRs.getInt(colCalendarId), 
				    				m_dBEngine.getPTransaction());
		    	   }
		      }	  
				      return transaction.getDefaultCalendar();
		   }
		   /**
		    * A null constraint type counts as no mandatory constraint. Leaves actRs positioned on
		    * the successor row.
		    */
		   private boolean hasMandatoryConstraint(PrmRowSet actRs,String succRowIndex,int constraintTypeIndex) throws PrmRowSetException{
			  actRs.absolute(Integer.parseInt(succRowIndex));
			  String cstrType = actRs.getString(constraintTypeIndex);
			  return cstrType == null ? false : 
				  (cstrType.equals(ConstraintType.MANDATORY_START.toString()) || 
						  cstrType.equals(ConstraintType.MANDATORY_FINISH.toString()));
		   }
		   private double calculateRelationshipFreeFloat(CalendarFacade calendar,Calendar startCalendar, Calendar endCalendar,  Duration lag)
			   throws PhoenixException{
			   Duration dur =  CalendarUtil.getDuration(calendar,  startCalendar.getTime(), endCalendar.getTime());
			   
			   // Free float is the calendar duration between the two dates less the lag, so a
			   // negative lag (lead) adds to it. With a gap of 8 and a lag of 8 the float is 0 and
			   // the relationship is driving; with a gap of 10 and a lag of -2 the float is 12 and
			   // it is not.
			   return dur.doubleValue() - lag.doubleValue() ;
		   }
		   private void populateDatesForRelationshipFloat(PrmRowSet actRs, int restartIndex,int actualStartIndex, int reendIndex, 
				   int actEndIndex, 
				   String dependencyType, Calendar startCalendar, 
				   Calendar endCalendar, String predRowIndex, String succRowIndex, boolean forceUseActuals) throws PrmRowSetException{
			   // FS measures predecessor finish to successor start, FF finish to finish, SF
			   // predecessor start to successor finish, and SS start to start. For any other type,
			   // both calendars keep the current time set when they were constructed.
			   if (dependencyType.equals(DependencyType.FINISH_TO_START.toString())) {
			    	  startCalendar.setTime(getDateFromRow(Integer.parseInt(predRowIndex), reendIndex, actEndIndex,actRs, forceUseActuals));
			    	  endCalendar.setTime(getDateFromRow(Integer.parseInt(succRowIndex), restartIndex, actualStartIndex, actRs, forceUseActuals));
				} else if (dependencyType.equals(DependencyType.FINISH_TO_FINISH.toString())) {
					startCalendar.setTime(getDateFromRow(Integer.parseInt(predRowIndex), reendIndex, actEndIndex,actRs, forceUseActuals) );
					endCalendar.setTime(getDateFromRow(Integer.parseInt(succRowIndex), reendIndex, actEndIndex,actRs,forceUseActuals) );
				} else if (dependencyType.equals(DependencyType.START_TO_FINISH.toString())) {
					startCalendar.setTime(getDateFromRow(Integer.parseInt(predRowIndex), restartIndex, actualStartIndex,actRs, forceUseActuals) );
					endCalendar.setTime(getDateFromRow(Integer.parseInt(succRowIndex), reendIndex, actEndIndex,actRs,forceUseActuals) );
				} else if (dependencyType.equals(DependencyType.START_TO_START.toString())) {
					startCalendar.setTime(getDateFromRow(Integer.parseInt(predRowIndex), restartIndex, actualStartIndex,actRs, forceUseActuals));
					endCalendar.setTime(getDateFromRow(Integer.parseInt(succRowIndex), restartIndex, actualStartIndex,actRs,forceUseActuals) );
				}
		   }
		   private Date getDateFromRow(int row, int remainingIndex, int actualDateIndex, PrmRowSet actRs, boolean forceUseActualDates) throws PrmRowSetException{
			   actRs.absolute(row);
			   // Reads the preferred date and falls back to the other one when it is null. Actual
			   // comes first when forceUseActualDates is set, remaining first otherwise. If both
			   // are null the result is null.
			   Date d = actRs.getDate(forceUseActualDates?actualDateIndex:remainingIndex);
			   if (d == null) {
				   d = actRs.getDate(forceUseActualDates?remainingIndex:actualDateIndex);
			   }
			   return d;
		   }
		   private boolean isProgressOverrideDriving(String dependencyType, String predecessorStatus, String successorStatus, 
				   Calendar startCalendar, Calendar endCalendar, 
				   CalendarFacade calendar, Duration lag) throws PhoenixException {
			   // A dependency type outside the four leaves the status test passed, so only free
			   // float decides.
			   boolean driving = true;
			      if (dependencyType.equals(DependencyType.FINISH_TO_START.toString())) {
			    	  // The status test must pass and free float must be zero or less. For FS this
			    	  // means the predecessor is not completed and the successor is not in
			    	  // progress.
			    	  driving = ( !predecessorStatus.equals(ActivityStatus.COMPLETED.toString()) &&
			    	                !successorStatus.equals(ActivityStatus.IN_PROGRESS.toString()) );
			      } else if (dependencyType.equals(DependencyType.FINISH_TO_FINISH.toString())) {
			    	  driving = ( !predecessorStatus.equals(ActivityStatus.COMPLETED.toString()) &&
			    	                !successorStatus.equals(ActivityStatus.COMPLETED.toString()) );
			      } else if (dependencyType.equals(DependencyType.START_TO_FINISH.toString())) {
				      driving = ( !successorStatus.equals(ActivityStatus.COMPLETED.toString())  &&
				    	                !predecessorStatus.equals(ActivityStatus.IN_PROGRESS.toString() ));
			      } else if (dependencyType.equals(DependencyType.START_TO_START.toString())) {
			    	  driving = ( !successorStatus.equals(ActivityStatus.IN_PROGRESS.toString())  &&
			    	                !predecessorStatus.equals(ActivityStatus.IN_PROGRESS.toString() ));
			      }
			     return (driving && calculateRelationshipFreeFloat(calendar, startCalendar, endCalendar, lag) <= 0);
		   }
		   private boolean isRetainedLogicDriving(String dependencyType, String predecessorStatus, String successorStatus, Calendar startCalendar, Calendar endCalendar, 
				   CalendarFacade calendar, boolean useEarlyStartLag, 
				   Duration lag) throws PhoenixException {
			   // With early-start lag, a completed predecessor or successor makes the relationship
			   // driving without any float check.
			   if (useEarlyStartLag) {
			    	  if(predecessorStatus.equals(ActivityStatus.COMPLETED.toString()) || successorStatus.equals(ActivityStatus.COMPLETED.toString())) {
			    		  return true;
			    	  }
			      } else if (dependencyType.equals(DependencyType.START_TO_START.toString())) {
			    	  
			    	  // For SS without early-start lag, the status pair decides. An in-progress
			    	  // predecessor with a not-started or in-progress successor is not driving. A
			    	  // not-started predecessor with an in-progress successor is driving. Any
			    	  // other pair falls through to the float check.
			    	  if (predecessorStatus.equals(ActivityStatus.IN_PROGRESS.toString()) &&
			    			  successorStatus.equals(ActivityStatus.NOT_STARTED.toString())) {
			    		  return false;
			    	  }
			    	  if (predecessorStatus.equals(ActivityStatus.NOT_STARTED.toString()) &&
			    			  successorStatus.equals(ActivityStatus.IN_PROGRESS.toString())) {
			    		  return true;
			    	  }
			    	  if (predecessorStatus.equals(ActivityStatus.IN_PROGRESS.toString())&&
			    			  successorStatus.equals(ActivityStatus.IN_PROGRESS.toString())) {
			    		  return false;
			    	  }
			      } 
		      return (calculateRelationshipFreeFloat(calendar, startCalendar, endCalendar, lag) <= 0);
		   }

		   /**
		    * A null row index returns null. Otherwise the rowset is left positioned on that row.
		    */
		   private String getActivityColumnValue(PrmRowSet rs, int colIndex, String activityRowIndex) throws NumberFormatException, PrmRowSetException {
			   if (activityRowIndex != null) {
				   rs.absolute(Integer.parseInt(activityRowIndex));
				   return rs.getString(colIndex);
			   }
			   return null;
		   }

		/**
		 * Created on first use and reused for the life of this engine instance.
		 */
		private CalendarFacade getTwentyFourHourCalendar(){
			if (m_twentyFourHourCalendar == null)
			{
				m_twentyFourHourCalendar = new TwentyFourHourCalendarFacade();
			}// created once and reused
			return m_twentyFourHourCalendar;
		}
		/**
		 * A continuous calendar: the continuous flag is true and it has no delta maps or daily
		 * work maps. The setters do nothing, so the shared instance cannot be altered through
		 * them.
		 */
		private static class TwentyFourHourCalendarFacade extends AbstractCalendarFacade{
			private static final long serialVersionUID =  - 4932618233570900160L;
			@Override
			protected Map<Integer, CalendarDelta> getBaseCalendarDeltaMap() throws PhoenixException{
				return null;
			}

			@Override
			protected Map<Integer, CalendarDelta> getCalendarDeltaMap() throws PhoenixException{
				return null;
			}

			@Override
			public boolean getContinuousFlag() throws PhoenixException {
				return true;
			}


			@Override
			public WorkTimeMap getDailyWorkMap( int dayOfWeek ) throws PhoenixException{
				return null;
			}

			@Override
			public int getDailyWorkTime( int dayOfWeek ) throws PhoenixException {
				return 0;
			}

			@Override
			public void setDailyWorkMap( int dayOfWeek, WorkTimeMap workTimeMap ) throws PhoenixException{
			}

			@Override
			public void setDayWorkMap( Calendar cal, WorkTimeMap workTimeMap )throws PhoenixException{
			}

			@Override
			public void setDailyWorkTime( int dayOfWeek, int workTime ) throws PhoenixException{
			}
			
		}
}
