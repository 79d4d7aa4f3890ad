/*
 * Fills in defaults for a new activity from its parent WBS row and that row's project, then
 * derives its schedule dates on a calendar. onPrepareDefaults reads the parent through the
 * transaction cache and picks a calendar. It generates an activity code when none was given, and
 * fills planned and remaining start, finish and duration from whatever the caller supplied. Codes
 * come from nextActivityCode, which asks findMaxActivityCode for the database maximum once per
 * project and then counts on from a per-engine map. create sends API import requests through
 * parallel batches and all other requests to the superclass.
 */
package com.pelsavia.bo.rules.create;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOEngineFactory;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.BatchParallelProcessor;
import com.pelsavia.bo.base.BusinessObjectEngine;
import com.pelsavia.bo.base.CalculateEngine;
import com.pelsavia.bo.base.CreateEngineImpl;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.base.SimpleFormatter;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.util.GuidHelper;
import com.pelsavia.bo.calendar.ServerSideCalendarFacade;
import com.pelsavia.bo.datacaches.GlobalCache;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.schema.server.GlobalPreferences;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.bo.support.Formatter;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.Duration;
import com.pelsavia.common.value.EndDate;
import com.pelsavia.common.value.MultipartObjectIdException;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.ConstraintType;
import com.pelsavia.enm.ProjwbsType;
import com.pelsavia.infr.calendar.CalendarFacade;
import com.pelsavia.infr.calendar.CalendarUtil;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.log.LogFactory;

import java.io.IOException;
import java.sql.Date;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CreateActivityEngine extends CreateEngineImpl
{
  /**
   * Comma-separated parent WBS fields requested by the cached lookups in onPrepareDefaults; the
   * getters called on the parent and project rows read fields from this list.
   */
  static final String projwbsFields = StrUtil.toCSV(
    ProjwbsDef.FLD_WbsId,
    ProjwbsDef.FLD_ProjectCalendarId,
    ProjwbsDef.FLD_ProjectTaskCodePrefix,
    ProjwbsDef.FLD_ProjectTaskCodeBase,
    ProjwbsDef.FLD_ProjectTaskCodeStep,
    ProjwbsDef.FLD_ProjectPlannedStart,
    ProjwbsDef.FLD_ProjectId,
    ProjwbsDef.FLD_ProjectDefaultDurationType,
    ProjwbsDef.FLD_ProjectDefaultPctCptType,
    ProjwbsDef.FLD_ProjectDefaultActivityType,
    ProjwbsDef.FLD_ProjectWbsId,
    ProjwbsDef.FLD_ProjectLastRecalcDate,
    ProjwbsDef.FLD_ReviewRequiredFlag,
    ProjwbsDef.FLD_ProjwbsType
    );

	/**
	 * Last code number handed out, keyed by project id text. It is created on the first generated
	 * code and lives as long as this engine, so later activities of the same project continue from
	 * it without querying again.
	 */
	private Map<String,Integer> nextActivityCodes = null;
	
  public CreateActivityEngine(PTransaction pTran)
  {
    super(pTran);
  }

  /**
   * Set defaults for any fields not set by the application and enforce default
   * rules.
   * 
   */
  @Override
  protected void onPrepareDefaults(BusinessObject defaultBO,
      BusinessObject newBO) throws PhoenixException
  {
    // Most values go onto defaultBO, which applies only where the caller left a field unset. The
    // activity code, notes to resources and feedback are written straight onto newBO instead.
    Activity defaultActivity = (Activity) defaultBO;
    Activity newActivity = (Activity) newBO;
    ObjectId calId;


    // A missing parent row stops creation with a field error on WbsId before any default is set.
    Projwbs parentProjwbs = (Projwbs)transaction.getCachedBusinessObjectWithFields(ProjwbsDef.PROJWBS_BO_NAME,
    projwbsFields,newActivity.getWbsId());

    if(parentProjwbs==null)
    {
      throw new BOFieldException(ProjwbsDef.FLD_WbsId,
      "Cannot create an activity without a parent WBS.");
    }

    defaultActivity.setProjectId(parentProjwbs.getProjectId());

    defaultActivity.setDurationType(parentProjwbs.getProjectDefaultDurationType());
    defaultActivity.setPercentCompleteType(parentProjwbs.getProjectDefaultPctCptType());
    defaultActivity.setProjectWbsId(parentProjwbs.getProjectWbsId());
    defaultActivity.setActivityType(parentProjwbs.getProjectDefaultActivityType());
    defaultActivity.setDurationTypeAssigned("");

    // Fill up the ReviewRequiredFlag default with the project default.
    // If the parentProjWbs is a project, then use the project's ReviewRequiredFlag.
    // If the parentProjWbs is a node, then use parent project's ReviewRequiredFlag.

    boolean reviewRequired = false;
    if (parentProjwbs.getProjwbsType() == ProjwbsType.PROJECT)
    {
        reviewRequired = parentProjwbs.getReviewRequiredFlag();
    }
    else
    {
       Projwbs project = (Projwbs)transaction.getCachedBusinessObjectWithFields(ProjwbsDef.PROJWBS_BO_NAME,
                projwbsFields,parentProjwbs.getProjectWbsId());
        reviewRequired = project.getReviewRequiredFlag();
    }
    defaultActivity.setReviewRequired(reviewRequired);

    // If the caller set the PrimaryResource ID then we do not set it
    if (newActivity.isFieldChanged(44) && !newActivity.isFieldChanged(22))
    { // primary resource changed but primary role not changed
      defaultActivity.setPrimaryResourceId(null);
    }

     // Set calendar
    
    calId = parentProjwbs.getProjectCalendarId();
    // A calendar set by the caller wins; otherwise the project calendar is used, and the
    // transaction's default calendar if the project has none. calId keeps the choice for the date
    // work below, where a null id falls back to the global cache's default calendar.
    if (!newActivity.isFieldChanged(19))
    {
      if (calId == null)
      {
        ServerSideCalendarFacade calFac;
        
        calFac = (ServerSideCalendarFacade)transaction.getDefaultCalendar();
        calId = calFac.getBOCalendar().getCalendarId(); 
      }

      defaultActivity.setCalendarId(calId);
    }
    else
    {
      calId = newActivity.getCalendarId();
    }
    
    // Set Activity Code

    String value;

    // A code is generated when field 46 was not set, or was set to null or to blank text such as "
    // ", which trims to length 0.
    if ((!newActivity.isFieldChanged(46)) || ((value = newActivity.getString(46)) == null ||
                value.trim().length() == 0))
    {
        newActivity.setActivityCode(nextActivityCode(
                        parentProjwbs.getProjectId().toString(),
                        parentProjwbs.getProjectTaskCodePrefix(),
                        parentProjwbs.getProjectTaskCodeBase(),
                        parentProjwbs.getProjectTaskCodeStep()));
    }

    // Set Planned Start, Planned Finish, Planned
    // Duration, Remaining Start, Remaining Finish,
    // Remaining Duration

    GlobalCache globalCache = transaction.getGlobalCache();
    CalendarFacade cal = null;
    
    try
    {
      if(calId != null )
      {
        cal = globalCache.getCalendar(transaction, calId.getPrimaryKeyValue());
      }
      else
      {
        cal = globalCache.getDefaultCalendar(transaction);
      }
    }
    catch(MultipartObjectIdException e)
    {
      throw new PhoenixException("Failed to retrieve calendar.", e);
    }

    Date plannedStart = null;

    // Unless field 67 was set, planned start is the next working start that CalendarUtil gives on
    // the chosen calendar for the later of the project's planned start and last recalculation
    // date. If either of those is null, the other one is used.
    if (!newActivity.isFieldChanged(67))
    {
      plannedStart = CalendarUtil.getNextWorkingStartDate(
        cal, maxDate(parentProjwbs.getProjectPlannedStart(),
                     parentProjwbs.getProjectLastRecalcDate()));
      defaultActivity.setPlannedStart(new BeginDate(plannedStart));
    }
    else
    {
      plannedStart = newActivity.getPlannedStart();
    }

    // Three cases on fields 68 and 69. With neither set, the global default duration applies and
    // the finish is counted from plannedStart. With only 69 set, the finish is computed from the
    // caller's duration. Otherwise the caller's finish fixes the duration, even when 69 was also
    // set.
    if (!newActivity.isFieldChanged(68) &&
        !newActivity.isFieldChanged(69))
    {
      // both planned finish and planned duration were not specified
      GlobalPreferences globalPreferences = globalCache.getGlobalPreferences(transaction);
      Duration defDuration = globalPreferences.getActivityDefaultDuration();
      Date finishDate = CalendarUtil.getFinishDate(cal, plannedStart, defDuration);

      defaultActivity.setPlannedFinish(new EndDate(finishDate));
      defaultActivity.setPlannedDuration(defDuration);
    }
    else if (!newActivity.isFieldChanged(68)
             && newActivity.isFieldChanged(69))
    { // planned duration was specified, so compute planned finish from it
      Duration plannedDuration = newActivity.getPlannedDuration();

      // Only the upper bound is checked here. The message is prefixed to the "Original Duration"
      // field and names zero and Duration.MAX_DURATION, both formatted by SimpleFormatter.
      if (plannedDuration.compareTo(Duration.MAX_DURATION) > 0)
      {
        Formatter formatter = new SimpleFormatter();
        String strMaxDuration = formatter.durationToString(Duration.MAX_DURATION);
        String strMinDuration = formatter.durationToString(new Duration(0.0));
        String[] args =
          { strMinDuration, strMaxDuration };
        String message = MessageFormat.format(
          " must be between {0} and {1}.", (Object[])args);
        throw new BOFieldException("Original Duration", message);
      }

      Date finishDate = CalendarUtil.getFinishDate(cal, plannedStart, plannedDuration);

      defaultActivity.setPlannedFinish(new EndDate(finishDate));
    }
    else
    {
      // planned finish was specified, so compute planned duration from it

      Duration duration = CalendarUtil.getDuration(
        cal, plannedStart, newActivity.getPlannedFinish());

      defaultActivity.setPlannedDuration(duration);
    }

    if (!newActivity.isFieldChanged(120))
    {
      defaultActivity.setRemainingStart(
        new BeginDate(plannedStart));
    }

    if (!newActivity.isFieldChanged(121))
    {
      // The caller's planned finish must be read here, because defaultActivity holds a planned
      // finish only when field 68 was left unset.
      if (newActivity.isFieldChanged(68))
      {
        defaultActivity.setRemainingFinish(newActivity.getPlannedFinish());
      }
      else
      {
        defaultActivity.setRemainingFinish(defaultActivity.getPlannedFinish());
      }
    }

    if (!newActivity.isFieldChanged(124))
    {
      // Likewise, defaultActivity has no planned duration when only field 69 was set, so the
      // caller's planned duration is copied instead.
      if (newActivity.isFieldChanged(69))
      {
        defaultActivity.setRemainingDuration(newActivity.getPlannedDuration());
      }
      else
      {
        defaultActivity.setRemainingDuration(defaultActivity.getPlannedDuration());
      }
    }
    else
    {
      defaultActivity.setRemainingDuration(Duration.MAX_DURATION);
    }

    // Set the following fields to their defaults, always.

    defaultActivity.setConstraintType(ConstraintType.NULL);

    defaultActivity.setConstraintType2(ConstraintType.NULL);
    defaultActivity.setConstraintDate(null);

    defaultActivity.setActualStart(null);

    defaultActivity.setActualFinish(null);

    defaultActivity.setStartDate(null);

    defaultActivity.setFinishDate(null);

    defaultActivity.setExpectFinishDate(null);

    defaultActivity.setSuspendDate(null);

    defaultActivity.setResumeDate(null);
    
    defaultActivity.setGuid(GuidHelper.getEncodedGuid());
    
    // Applies only to requests that are not API requests. Notes to resources and feedback are set
    // to null on newActivity just when the field is absent from it; fields that are present keep
    // their values.
    if(!isApiRequest())
    {
      if(!newActivity.fieldExists(ActivityDef.FLD_NotesToResources))
        newActivity.setNotesToResources(null);

      if(!newActivity.fieldExists(ActivityDef.FLD_Feedback))
        newActivity.setFeedback(null);
    }
  }
  
  /**
   * Calculate the next activity code for the given parts. <p>
   * 
   * The next activity code is the next available numeric suffix that we can
   * pick for the given prefix. <p>
   * 
   * To do this, we find the max numeric suffix for the prefix and then
   * increment by step to get the next one. The last code handed out for
   * each project is remembered by this engine.<p>
   * 
   * @return the next Activity Code
   */
  private String nextActivityCode(String projectId, String prefix, 
                                  int base, int step)
         throws PhoenixException
  {
  	// Example with prefix "A", base 1000 and step 10. The first call for a project finds nothing
  	// cached, and findMaxActivityCode returns 1010 for existing codes A1000 and A1010. Adding the
  	// step gives 1020, so "A1020" is returned and cached. The next call starts from 1020 and gives
  	// "A1030". When no code qualifies, the search returns -1 and the first code is "A1000".
  	int actCodeNum = -1;
  	if(nextActivityCodes != null && nextActivityCodes.containsKey(projectId))
  		actCodeNum = nextActivityCodes.get(projectId).intValue();
  	
  	if(actCodeNum < 0)
  		actCodeNum = findMaxActivityCode(projectId, prefix, base);
  	
  	if(actCodeNum == -1)
  		actCodeNum = base;
  	else
  		actCodeNum += step;
  	
  	if(nextActivityCodes == null)
  		nextActivityCodes = new HashMap<String,Integer>();
  	nextActivityCodes.put(projectId,actCodeNum);
  	return prefix+actCodeNum;
  }
  
  /**
   * Returns the highest integer suffix among the project's codes that start with prefix, or -1
   * when none parses or the highest is below base. projectId must be the decimal text of an int,
   * since Integer.valueOf throws NumberFormatException otherwise. SQL and IO failures are wrapped
   * in PhoenixException.
   */
  private int findMaxActivityCode(String projectId, String prefix, 
                                  int base)
         throws PhoenixException
  {
  	try
  	{
  		CalculateEngine engine = BOEngineFactory.createCalculateEngine(this,
  						ActivityDef.ACTIVITY_BO_NAME);
  		// The LIKE pattern prefix% narrows the rows in SQL. The startsWith test below checks again
  		// in Java, since LIKE also treats % or _ inside the prefix as wildcards.
  		PrmRowSet rs = engine.getObjects(ActivityDef.ACTIVITY_BO_NAME,
  						ActivityDef.FLD_ActivityCode,
  						"ProjectId=? AND ActivityCode like ?", 
  						new PrmBindParam[] {new PrmBindParam(4,Integer.valueOf(projectId)),
              new PrmBindParam(12, new StringBuilder(prefix).append('%').toString())},
  						null, null);
  		int actCodeNum = -1;
    	if(rs != null)
  		{
  			while(rs.next())
  			{
  				String activityCode = rs.getString(1);
  				// Only the text after the prefix must parse as an int. "A0010" gives 10, while
  				// "A10b", or a code equal to the prefix alone, throws NumberFormatException and is
  				// skipped.
  				if(activityCode.startsWith(prefix))
  				{	
  					activityCode = activityCode.substring(prefix.length());
  					int testNum = -1;
  					try
  					{
  						testNum = Integer.parseInt(activityCode);
  					}
  					catch(NumberFormatException ex)
  					{
  						continue;
  					}
  					
  					if(testNum > actCodeNum)
  						actCodeNum = testNum;
  				}
  			}
    		// A maximum below base counts as no code. With base 1000 and a highest code of A500,
    		// the caller starts at 1000 rather than at 500 plus step.
    		if(actCodeNum < base)
    			actCodeNum = -1;
  			rs.close();
  		}
  		return actCodeNum;
  	}
  	catch (SQLException e)
  	{
  		throw new PhoenixException("CreateActivityEngine.getNextActivityCode:  " +
            																										e.getMessage(), e); 
  	}
  	catch(IOException ioe)
  	{
  		throw new PhoenixException("CreateActivityEngine.getNextActivityCode:  " +
  						ioe.getMessage(), ioe); 
  	}
  }
  
  /**
   * Returns the later of two dates and treats null as absent. One null returns the other, two
   * nulls return null, and equal dates return date1.
   */
  private Date maxDate(Date date1, Date date2)
  {
    if (date1 == null || date2 == null)
      return (date1 == null) ? date2 : date1;

    return (date2.compareTo(date1) > 0) ? date2 : date1;
  }
  
  /**
   * For API requests in import mode the activities are created in parallel
   * batches within a single transaction.
   */
  @Override
  public ObjectId[] create(BusinessObject[] newBOs) throws PhoenixException
  {
    if(newBOs == null || newBOs.length == 0)
      return null;

    if (isApiRequest() && isImportMode())
    {
      boolean beganTransaction = false;
      try
      {

        // The flag tells whether this call opened the transaction. It is passed to
        // finishCreateBatch and decides whether the catch block rolls back. The update engine is
        // built from the first object's definition.
        beganTransaction = beginTransaction();
        BusinessObjectEngine updateEngine = BOEngineFactory.
            createUpdateEngine(transaction, newBOs[0].getBODef());

        transaction.setParallelTransaction(true);
        List<BatchParallelProcessor> activityPPList = new ArrayList<BatchParallelProcessor>();
        // Asks getBatchSublist for sublist number batch with size 256 until it returns null or an
        // empty list. Each sublist gets its own PTransaction created from the current request and
        // a BatchParallelProcessor bound to this engine.
        int batch = 0;
        while(true)
        {
          List<BusinessObject> subBoList = getBatchSublist(batch, Arrays.asList(newBOs),
              256);
          if(subBoList == null || subBoList.size() == 0)
            break;
          BatchParallelProcessor activityPP = new BatchParallelProcessor(
              PTransactionFactory.createPTransaction(
                  transaction.getRequest(), false, false),
              subBoList.toArray(new BusinessObject[subBoList.size()]), this);
          activityPPList.add(activityPP);
          batch++;
        }

        // The objects returned by createBatchParallel replace newBOs, so finishCreateBatch works
        // on those and not on the caller's array.
        newBOs = createBatchParallel(activityPPList, newBOs, null);

        return finishCreateBatch(newBOs, beganTransaction, updateEngine);
      }
      catch(PhoenixException e)
      {
        // A rollback failure is only logged, and the original PhoenixException is still rethrown.
        // Other exception types pass through without a rollback here.
        if(beganTransaction)
        {
          try
          {
            this.rollbackTransaction();
          }
          catch(Exception ne)
          {
            LogFactory.getLogger(CreateEngineImpl.class).
                error("Failed to roll back transaction.", ne);
          }
        }
        throw e;
      }
    }
    else
    {
      return super.create(newBOs);
    }
  }
  
}
