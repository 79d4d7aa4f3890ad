/*
 * Update engine for project threshold records. It checks the monitoring settings and keeps each
 * window boundary in one of two forms: a fixed date or a date expression. performBizRule resolves
 * whichever boundary changed, reads the other boundary from its stored expression, and rejects a
 * from-date that falls after the to-date. performFieldValidationRow forces Activity detail for
 * free-float parameters and checks that the threshold combination is unique per WBS.
 * getDateFromExpression is public and static. It turns a two-letter base, with an optional signed
 * offset, into a Date. performImportCleaning calls it leniently so that a bulk import keeps one
 * form of each boundary.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.EngineUtils;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.UpdateEngineImpl;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.datacaches.GlobalCache;
import com.pelsavia.bo.datacaches.GlobalCacheContainer;
import com.pelsavia.bo.schema.def.ProjectThresholdDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.def.ThresholdParameterDef;
import com.pelsavia.bo.schema.server.GlobalPreferences;
import com.pelsavia.bo.schema.server.ProjectThreshold;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.bo.schema.server.ThresholdParameter;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.ThresholdMonitorDetail;
import com.pelsavia.enm.ThresholdParameterType;
import com.pelsavia.enm.ThresholdTimeWindowType;
import com.pelsavia.infr.calendar.CalendarUtil;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Set;

/*
 * Field indexes used below:
 * 1 ProjectId, 3 ThresholdParameterId, 6 DetailToMonitor, 7 WbsId, 9 LowerThreshold,
 * 10 UpperThreshold, 11 FromDate, 12 ToDate, 13 FromDateExpression, 14 ToDateExpression
 */
public class ProjectThresholdUE extends UpdateEngineImpl
{	static final String sIsProjectCondition = " ProjwbsType='Project' and ProjectOriginalId is null ";

	/**
	 * Appended to the errors that getDateFromExpression throws when it rejects the prefix, the
	 * length or the shape of an expression.
	 */
	static final String sInvalidDataExpression = "The format of the date expression should be "+
		"[PS|PF|DD|CD|CW|CM][[+|-][Integer][TimeUnit]], where the TimeUnit is from the GlobalPreferences business object.";

	/**
	 * Constructor
	 */
	public ProjectThresholdUE(PTransaction pTran)
	{	super(pTran);
	}

	/**
	 * Fields added here are loaded for the rule methods even when the caller did not change them.
	 * WbsId and ProjectId are always added because the WBS/project validation and the project date
	 * lookups read them.
	 */
	protected void addRequiredFields(BusinessObject bo, Set<String> fieldSet)
	{	fieldSet.add(ProjectThresholdDef.FLD_WbsId);
		fieldSet.add(ProjectThresholdDef.FLD_ProjectId);

		// Uses the same six-field change test as performFieldValidationRow. That method reads the
		// original values of these four fields when they are unchanged, so they must be available
		// for the uniqueness query.
		if(bo.isFieldChanged(6) ||
			bo.isFieldChanged(9) ||
			bo.isFieldChanged(10) ||
			bo.isFieldChanged(3) ||
			bo.isFieldChanged(7) ||
			bo.isFieldChanged(1))

		{	fieldSet.add(ProjectThresholdDef.FLD_DetailToMonitor);
			fieldSet.add(ProjectThresholdDef.FLD_LowerThreshold);
			fieldSet.add(ProjectThresholdDef.FLD_UpperThreshold);
			fieldSet.add(ProjectThresholdDef.FLD_ThresholdParameterId);
		}

		// A changed from-date needs the to-date expression for the order check, and vice versa.
		if(bo.isFieldChanged(11) ||
			bo.isFieldChanged(13))
			fieldSet.add(ProjectThresholdDef.FLD_ToDateExpression);

		if(bo.isFieldChanged(12) ||
			bo.isFieldChanged(14))
			fieldSet.add(ProjectThresholdDef.FLD_FromDateExpression);
	}
	/********************************************************************************************
	 * Business rules logic.
	 * @param bo BusinessObject of this definition.
	 * @return null
	 *******************************************************************************************/
	public List<? extends BusinessObject> performBizRule(BusinessObject bo)
		throws PhoenixException
	{
		ProjectThreshold projthreshold = (ProjectThreshold) bo;
 		Date fromDate = null;
 		Date toDate = null;
 		boolean bFromDateChangedToNull = false;
 		boolean bToDateChangedToNull = false;
 		ObjectId projId = null;

 		// The project id drives the project date lookups in getDateFromExpression. An unchanged
 		// project falls back to its stored value.
 		if(projthreshold.isFieldChanged(1))
			projId = projthreshold.getProjectId();
		else
			projId = (ObjectId) projthreshold.getOriginalValue(1);

		// A changed FromDate takes precedence over a changed FromDateExpression in the same
		// update. The expression is cleared and, for a non-null date, replaced by the date's
		// numeric form, which getDateFromExpression reads back when bTryDigtal is true.
		if(projthreshold.isFieldChanged(11))
		{	fromDate = projthreshold.getFromDate();
			projthreshold.setFromDateExpression("");
			bFromDateChangedToNull = (fromDate==null);

			if(bFromDateChangedToNull==false)
				projthreshold.setValue(ProjectThresholdDef.FLD_FromDateExpression,
					Double.toString(CalendarUtil.convertDateToDouble(fromDate)));
		}
		else if(projthreshold.isFieldChanged(13))
		{	String sDateExp = projthreshold.getFromDateExpression();
			// The expression is stored upper-cased before it is resolved. Passing false for
			// bTryDigtal means a numeric string is parsed only as an expression, and a missing
			// project date raises an error.
			try
			{	if(sDateExp != null)
				{	sDateExp = sDateExp.toUpperCase();
					projthreshold.setFromDateExpression(sDateExp);
				}

				fromDate = getDateFromExpression(m_pTransaction, projId,
					sDateExp, false);
				bFromDateChangedToNull = (fromDate==null);
			}
			catch(Exception ex)
			{	BOFieldException bofe = new BOFieldException("FromDateExpression", ex.getMessage());
				bofe.initCause(ex);
				throw bofe;
			}
		}

		// Same precedence and numeric storage for the to-boundary: a changed ToDate beats a
		// changed ToDateExpression.
		if(projthreshold.isFieldChanged(12))
		{	toDate = projthreshold.getToDate();
			projthreshold.setToDateExpression("");
			bToDateChangedToNull = (toDate==null);

			if(bToDateChangedToNull==false)
				projthreshold.setValue(ProjectThresholdDef.FLD_ToDateExpression,
					Double.toString(CalendarUtil.convertDateToDouble(toDate)));
		}
		else if(projthreshold.isFieldChanged(14))
		{	String sDateExp = projthreshold.getToDateExpression();
			try
			{	if(sDateExp != null)
				{
					sDateExp = sDateExp.toUpperCase();
					projthreshold.setToDateExpression(sDateExp);
				}

				toDate = getDateFromExpression(m_pTransaction, projId,
					sDateExp, false);
				bToDateChangedToNull = (toDate==null);
			}
			catch(Exception ex)
			{	BOFieldException bofe = new BOFieldException("ToDateExpression",ex.getMessage());
				bofe.initCause(ex);
				throw bofe;
			}
		}

		// No order check is needed when either boundary was cleared in this update or neither
		// boundary changed.
		if(bToDateChangedToNull || bFromDateChangedToNull || toDate==null && fromDate==null)
			return null;
		String sDateExp = null;

		// Only one boundary changed, so the other is rebuilt from its stored expression.
		// bTryDigtal is true because that expression may be the numeric form of a fixed date
		// written above.
		if(toDate==null)
		{	sDateExp = (String) projthreshold.getOriginalValue(14);
			toDate = getDateFromExpression(m_pTransaction, projId,
				sDateExp, true);
		}
		else if(fromDate==null)
		{	sDateExp = (String) projthreshold.getOriginalValue(13);
			fromDate = getDateFromExpression(m_pTransaction, projId,
				sDateExp, true);
		}

		// The stored side may be empty or resolve to no date, and then there is nothing to
		// compare.
		if(toDate==null || fromDate==null)
			return null;

		// Equal dates pass; only a from-date strictly after the to-date is rejected.
		if(fromDate.after(toDate))
			throw new PhoenixException("ToDate can not be earlier than FromDate.");

		return null;
	}

	/********************************************************************************************
	 * Validate the field values of the business object.
	 * @param bUserChanged	whether this field was changed manually by user
	 * @param bfe BOFieldException.
	 * @throws PhoenixException	if loading the related data fails.
	 *******************************************************************************************/
	protected BOFieldException performFieldValidationRow(BusinessObject bo, boolean bUserChanged,
			BOFieldException bfe) throws PhoenixException
	{	bfe = super.performFieldValidationRow(bo, bUserChanged, bfe);

		ProjectThreshold projthreshold = (ProjectThreshold) bo;

		// Passes the ProjectId and WbsId field indexes to the shared WBS/project validation, which
		// may add errors to bfe.
		bfe = EngineUtils.validateWbsIdProjId(this, getPTransaction(), bo,
			1, 7, bfe);

		// The uniqueness check runs only when a field of the compared combination, or the project,
		// changed. Unchanged fields use their original values.
		if(projthreshold.isFieldChanged(6) ||
			projthreshold.isFieldChanged(9) ||
			projthreshold.isFieldChanged(10) ||
			projthreshold.isFieldChanged(3) ||
			projthreshold.isFieldChanged(7) ||
			projthreshold.isFieldChanged(1))
		{
			// Each value ends up null when it is cleared (a NaN threshold counts as cleared). Any
			// null among them skips the uniqueness query below.
			Double odLowerThreshold = null;
			Double odUpperThreshold = null;
			ThresholdMonitorDetail tmd = null;
			ObjectId thresholdParameterId = null;

			if(projthreshold.isFieldChanged(9))
			{	double dLowerThreshold = projthreshold.getLowerThreshold();

				if(Double.isNaN(dLowerThreshold))// NaN equals to null
					projthreshold.setValue(9, null);
				else
					odLowerThreshold = dLowerThreshold;
			}
			else
				odLowerThreshold = (Double)projthreshold.getOriginalValue(9);

			if(projthreshold.isFieldChanged(10))
			{	double dUpperThreshold = projthreshold.getUpperThreshold();

				if(Double.isNaN(dUpperThreshold))// NaN equals to null
					projthreshold.setValue(10, null);
				else
					odUpperThreshold = dUpperThreshold;
			}
			else
				odUpperThreshold = (Double)projthreshold.getOriginalValue(10);

			if(projthreshold.isFieldChanged(3))
			{	thresholdParameterId = projthreshold.getThresholdParameterId();
				// Only FLD_ThresholdFieldName is loaded, because the parameter's field type is all
				// this rule reads.
				ThresholdParameter tp = ServerDAOFactory.getInstance().getDAO(
					ThresholdParameter.class).load(m_pTransaction,
					ThresholdParameterDef.FLD_ThresholdFieldName, thresholdParameterId);

				//If the threshold field is FreeFloat, than we need to change the
				// detailToMonitor to Activity.
				if(ThresholdParameterType.FREE_FLOAT == tp.getThresholdFieldName())
				{	tmd = ThresholdMonitorDetail.ACTIVITY;
					// Setting tmd here also skips the DetailToMonitor check below, since the
					// detail has just been forced.
					projthreshold.setDetailToMonitor(tmd);
				}
			}
			else
				thresholdParameterId = (ObjectId)projthreshold.getOriginalValue(3);

			if(tmd==null)
			{	if(projthreshold.isFieldChanged(6))
				{	tmd = projthreshold.getDetailToMonitor();

					// A free-float parameter cannot be monitored at WBS level. Choosing WBS with
					// one reports an error on DetailToMonitor rather than changing the value.
					if(ThresholdMonitorDetail.WBS==tmd)
					{	ThresholdParameter tp = ServerDAOFactory.getInstance().getDAO(
							ThresholdParameter.class).load(m_pTransaction,
							ThresholdParameterDef.FLD_ThresholdFieldName, thresholdParameterId);

						if(ThresholdParameterType.FREE_FLOAT == tp.getThresholdFieldName())
						{	String sError = getPTransaction().getStringLocalizer().getLocalString(
								"err.UniqueCheck");
							bfe = BOFieldException.addFieldError(bfe,
								ProjectThresholdDef.FLD_DetailToMonitor, sError);
						}
					}
				}
				else
					tmd = (ThresholdMonitorDetail)projthreshold.getOriginalValue(6);
			}

			ObjectId wbsId;

			if(projthreshold.isFieldChanged(7))
				wbsId = projthreshold.getWbsId();
			else
				wbsId = (ObjectId)projthreshold.getOriginalValue(7);

			// If any part is missing, the combination is incomplete and is not checked.
			if( odUpperThreshold!=null && odLowerThreshold!=null && tmd!=null &&
				thresholdParameterId!=null && wbsId!=null)
			{	ProjectThreshold[] pt = ServerDAOFactory.getInstance().getDAO(
					ProjectThreshold.class).load(m_pTransaction, ProjectThresholdDef.FLD_ThresholdId,
					ProjectThresholdDef.FLD_ThresholdParameterId+ '='+
					thresholdParameterId.toString()+
					" and "+ ProjectThresholdDef.FLD_WbsId+ '='+wbsId.toString()+
					" and "+ ProjectThresholdDef.FLD_DetailToMonitor+ "='"+tmd.toString()+'\''+
					" and "+ ProjectThresholdDef.FLD_UpperThreshold+ '='+
					odUpperThreshold.toString()+
					" and "+ ProjectThresholdDef.FLD_LowerThreshold+ '='+
					odLowerThreshold.toString()+
					" and "+ ProjectThresholdDef.FLD_ThresholdId+ " !="+
					projthreshold.getObjectId());

				if(pt != null && pt.length > 0)
				{	String sError = getPTransaction().getStringLocalizer().getLocalString(
						"err.UniqueCheckThreshold");
					// The error is attached to all four compared fields at once, their names
					// joined by commas.
					bfe = BOFieldException.addFieldError(bfe,
						ProjectThresholdDef.FLD_DetailToMonitor+','+
						ProjectThresholdDef.FLD_ThresholdParameterId+','+
						ProjectThresholdDef.FLD_UpperThreshold+','+
						ProjectThresholdDef.FLD_LowerThreshold, sError);
				}
			}
		}
		return bfe;

	}

	/**
	 * Returns today at midnight, using the default zone of Calendar.getInstance(). This is the
	 * base for the current-date, current-week and current-month types.
	 */
	private static Calendar getCurrentCalendarWithZeroHour()
	{	Calendar cal = Calendar.getInstance();
		cal.set(Calendar.MILLISECOND, 0);
		cal.set(Calendar.SECOND, 0);
		cal.set(Calendar.MINUTE, 0);
		cal.set(Calendar.HOUR_OF_DAY, 0);
		return cal;
	}

	/**
	 * Reads the global preferences through the shared cache. Used for the week start day and the
	 * time-unit letters.
	 */
	public static GlobalPreferences getGlobalPreferences(PTransaction pTransaction)
		throws PhoenixException
	{	GlobalCache globalCache = GlobalCacheContainer.getGlobalCache();
		return globalCache.getGlobalPreferences(pTransaction);
	}
	/****************************************************************************************
	 * If the expression specifies a date, return a Date. Otherwise, return null;
	 * @param pTransaction
	 * @param projId
	 * @param sExp
	 * @param bTryDigtal, if try to translate the input sExp as a digital date data
	 * @return the date specified by the sExp parameter or null if the expression does not
	 * 			specify a date.
	 * @throws PhoenixException if the expression is not valid.
	 *****************************************************************************************/
 	public static Date getDateFromExpression(PTransaction pTransaction, ObjectId projId,
 		String sExp, boolean bTryDigtal) throws PhoenixException
 	{	return getDateFromExpression(pTransaction,projId,sExp,bTryDigtal,false);
 	}

 	/****************************************************************************************
	 * If the expression specifies a date, return a Date. Otherwise, return null;
	 * @param pTransaction
	 * @param projId
	 * @param sExp
	 * @param bTryDigtal, if try to translate the input sExp as a digital date data
	 * @param bNullDateExpected, weither it is allowed to return null date data
	 * @return the date specified by the sExp parameter or null if bNullDateExpected is set true.
	 * @throws PhoenixException if the expression is not valid or if the dates is not expected to
	 * be null while it actually is null.
	 *****************************************************************************************/
 	public static Date getDateFromExpression(PTransaction pTransaction, ObjectId projId,
 		String sExp, boolean bTryDigtal, boolean bNullDateExpected) throws PhoenixException
 	{	sExp = StrUtil.trim(sExp);

 		// A blank or null expression means no date, whatever bNullDateExpected says.
 		if(StrUtil.isEmpty(sExp))
 			return null;

 		// A numeric string is read as the double form that performBizRule writes; anything else
 		// falls through to expression parsing.
 		if(bTryDigtal)
 		{	try
 			{	double dDate = Double.parseDouble(sExp);
				return CalendarUtil.convertDoubleToDate(dDate);
 			}
 			catch(NumberFormatException ex)
 			{	//not a number, parse it as an expression
 			}
 		}

 		// Upper-casing lets lower-case input match the type prefixes and the upper-cased unit
 		// letters.
 		sExp = sExp.trim().toUpperCase();
 		if(sExp.length() < 2)
			throw new PhoenixException("Invalid format:"+sInvalidDataExpression);

		// The first two characters select the base date; the rest, if any, is the offset.
		String sTypeValue = sExp.substring(0, 2);
		Date targetDate = null;
		GlobalPreferences gp = null;
		ThresholdTimeWindowType winType = ThresholdTimeWindowType.getThresholdTimeWindowType(
			sTypeValue);

 		if(ThresholdTimeWindowType.CURRENT_DATE==winType)
 		{	Calendar cal = getCurrentCalendarWithZeroHour();
 			targetDate = cal.getTime();
 		}
 		else if(ThresholdTimeWindowType.CURRENT_MONTH==winType)
 		{	Calendar cal = getCurrentCalendarWithZeroHour();
			// Gives the first day of the current month at midnight.
			cal.set(Calendar.DAY_OF_MONTH, 1);
 			targetDate = cal.getTime();
 		}
 		else if(ThresholdTimeWindowType.CURRENT_WEEK==winType)
 		{	Calendar cal = getCurrentCalendarWithZeroHour();
 			gp = getGlobalPreferences(pTransaction);
 			int iStartDayOfWeek = gp.getWeekStartDay();
 			int iThisDayofWeek= cal.get(Calendar.DAY_OF_WEEK);
 			// Steps back to the most recent week start day, counting today. With Calendar
 			// numbering, a start day of 2 and today 4 gives -2. A start day of 2 and today 1 gives
 			// 1, which becomes -6. The result is therefore never after today.
 			int iDelta = iStartDayOfWeek - iThisDayofWeek;

 			if(iDelta > 0)
 				iDelta -= 7;

 			cal.add(Calendar.DAY_OF_YEAR, iDelta);
 			targetDate = cal.getTime();
 		}
 		else if(ThresholdTimeWindowType.EARLIEST_DATA_DATE==winType)
 		{	Projwbs[] proj = ServerDAOFactory.getInstance().getDAO(
 				Projwbs.class).load(pTransaction, ProjwbsDef.FLD_ProjectDataDate,
 				ProjwbsDef.FLD_ProjectProjectId+ '='+projId);

 			if(proj!=null && proj.length > 0)
 				targetDate = proj[0].getProjectDataDate();

 			// A missing base date throws only when the caller does not accept null. Otherwise
 			// targetDate stays null and any offset is skipped below.
 			if(targetDate==null)
 			{	if(!bNullDateExpected)
 				{	throw new PhoenixException("Can not calculate the date with the DataDate of "+
 						"the associated project");
 				}
 			}
 		}
 		else if(ThresholdTimeWindowType.EARLIEST_PROJECT_START==winType)
 		{	Projwbs[] proj = ServerDAOFactory.getInstance().getDAO(Projwbs.class).
 				load(pTransaction, ProjwbsDef.FLD_StartDate,
 				ProjwbsDef.FLD_ProjectProjectId +'='+projId + " and "+sIsProjectCondition);

 			if(proj!=null && proj.length > 0)
 				targetDate = proj[0].getStartDate();

 			if(targetDate==null)
 			{	if(!bNullDateExpected)
 				{	throw new PhoenixException("Can not calculate the date with the StartDate of the"+
 						" associated project");
 				}
 			}
 		}
 		else if(ThresholdTimeWindowType.LATEST_PROJECT_FINISH==winType)
 		{	Projwbs[] proj = ServerDAOFactory.getInstance().getDAO(Projwbs.class).
 				load(pTransaction, ProjwbsDef.FLD_FinishDate,
 				ProjwbsDef.FLD_ProjectProjectId +'='+projId +" and "+sIsProjectCondition);

 			if(proj!=null && proj.length > 0)
 				targetDate = proj[0].getFinishDate();

 			if(targetDate==null)
 			{	if(!bNullDateExpected)
 				{	throw new PhoenixException("Can not calculate the date with the FinishDate of "+
 						"the associated project");
 				}
 			}
 		}
 		else
 			throw new PhoenixException("Invalid expression format:"+ sInvalidDataExpression);

		//Process the date interval part following "PS|PF...|CWM"
		if(sExp.length()==2)
			return targetDate;

 		// An offset needs an operator, at least one digit and a unit letter. With the two-letter
 		// base, the shortest valid expression is therefore five characters, e.g. CD+1 followed by
 		// a unit.
 		if(sExp.length() < 5)
			throw new PhoenixException("Invalid expression format:"+sInvalidDataExpression);

		// Reached only when bNullDateExpected allowed a missing base date.
		if(targetDate==null)
			return null;

		Calendar cal = Calendar.getInstance();
 		cal.setTime(targetDate);
 		// For the remainder +12 followed by a unit letter, cOp is '+', sDigtal is 12 and cUnit is
 		// the last character.
 		sExp = sExp.substring(2);//remove "PS|PF...|CWM"
 		char cOp = sExp.charAt(0);

 		if(cOp != '+' && cOp != '-')
 		{	throw new PhoenixException("Invalid operator");
 		}

 		char cUnit = sExp.charAt(sExp.length() -1);
 		String sDigtal = sExp.substring(1, sExp.length()-1);
 		int iTimeValue = 0;

 		// Anything between the operator and the unit that is not an integer, such as a second sign
 		// or letters, fails here.
 		try
 		{	iTimeValue = Integer.parseInt(sDigtal);
 		}
 		catch(Exception ex)
 		{	throw new PhoenixException("Invalid integer", ex);
 		}

 		if(gp == null)
 			gp = getGlobalPreferences(pTransaction);

 		// Each unit letter is the first character of its preference, upper-cased to match the
 		// expression. The first match in the order hour, day, week, month, year wins.
 		char cHourChar = gp.getHourChar().toUpperCase().charAt(0);
 		char cDayChar = gp.getDayChar().toUpperCase().charAt(0);
 		char cWeekChar = gp.getWeekChar().toUpperCase().charAt(0);
 		char cMonthChar = gp.getMonthChar().toUpperCase().charAt(0);
 		char cYearChar = gp.getYearChar().toUpperCase().charAt(0);

 		// The sign is applied once here so that each unit branch only adds. For example, 2 with a
 		// minus and the week letter adds -14 days.
 		if(cOp=='-')
 			iTimeValue = -iTimeValue;

 		if(cHourChar == cUnit)
 			cal.add(Calendar.HOUR_OF_DAY, iTimeValue);
 		else if(cDayChar == cUnit)
 			cal.add(Calendar.DAY_OF_YEAR, iTimeValue);
 		else if(cWeekChar == cUnit)
 			cal.add(Calendar.DAY_OF_YEAR, iTimeValue * 7);
 		else if(cMonthChar == cUnit)
 			cal.add(Calendar.MONTH, iTimeValue);
 		else if(cYearChar == cUnit)
 			cal.add(Calendar.YEAR, iTimeValue);
 		else
 			throw new PhoenixException("Invalid time unit");

 		return cal.getTime();
 	}

	/**
	 * Special validation for the bulk import of the date expressions.
	 * Once the expression can be translated to a real date, the date field will be
	 * reset, otherwise, the date expression field will be reset. If both the expression and date
	 * is set and the expression resolves to a date, the expression will be used.
	 */

 	protected void performImportCleaning(BusinessObject bo) throws PhoenixException
 	{	ProjectThreshold projthreshold = (ProjectThreshold) bo;
 		Date fromDate = null;
 		Date toDate = null;
 		String sDateExp = null;
 		ObjectId projId = null;

 		// The project id is resolved the same way as in performBizRule, for the project date
 		// lookups.
 		if(projthreshold.isFieldChanged(1))
			projId = projthreshold.getProjectId();
		else
			projId = (ObjectId) projthreshold.getOriginalValue(1);

		// A resolvable expression wins over a date given in the same row, and the date field is
		// reset. Errors are swallowed and bNullDateExpected is true, so an invalid expression, or
		// one whose project date is missing, is reset instead of failing the import.
		if(projthreshold.isFieldChanged(13))
		{	sDateExp = projthreshold.getFromDateExpression();

			if(sDateExp != null)
			{	sDateExp = sDateExp.toUpperCase();
				Date tmpDate = null;

				try
				{	tmpDate = getDateFromExpression(m_pTransaction, projId, sDateExp, false,
						true);
				}
				catch(PhoenixException ex)
				{	//do not do anything
				}

				if(tmpDate==null)
					projthreshold.resetField(13);
				else
				{	projthreshold.resetField(11);
					fromDate = tmpDate;
				}
			}
		}

		// With no usable expression, a changed date field supplies the boundary.
		if(fromDate==null && projthreshold.isFieldChanged(11))
			fromDate = projthreshold.getFromDate();

		if(projthreshold.isFieldChanged(14))
		{	sDateExp = projthreshold.getToDateExpression();

			if(sDateExp != null)
			{	sDateExp = sDateExp.toUpperCase();
				Date tmpDate = null;

				try
				{	tmpDate = getDateFromExpression(m_pTransaction, projId, sDateExp, false,
						true);
				}
				catch(PhoenixException ex)
				{	//do not do anything
				}

				if(tmpDate==null)
					projthreshold.resetField(14);
				else
				{	projthreshold.resetField(12);
					toDate = tmpDate;
				}
			}
 		}

 		if(toDate==null && projthreshold.isFieldChanged(12))
			toDate = projthreshold.getToDate();

		// Neither boundary has a value that could break the order.
		if(fromDate==null && toDate==null)
			return;
		// A missing side comes from its stored expression, read as a numeric date when possible. A
		// failure leaves that side null.
		try
		{	if(toDate==null)
			{	sDateExp = (String) projthreshold.getOriginalValue(14);
				toDate = getDateFromExpression(m_pTransaction, projId, sDateExp, true, true);
			}

			if(fromDate==null)
			{	sDateExp = (String) projthreshold.getOriginalValue(13);
				fromDate = getDateFromExpression(m_pTransaction, projId, sDateExp, true, true);
			}
		}
 		catch(Exception ex)
 		{	//ignored, the order check below only uses the dates that could be resolved
 		}

		// Instead of rejecting the row, the to-date is moved up to the from-date and the
		// to-expression is reset, so both boundaries end up equal.
		if(fromDate != null && toDate != null && fromDate.after(toDate))
		{	projthreshold.setToDate(new java.sql.Date(fromDate.getTime()));
			projthreshold.resetField(14);
		}
 	}
};
