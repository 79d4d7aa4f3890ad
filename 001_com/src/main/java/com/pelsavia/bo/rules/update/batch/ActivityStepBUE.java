/*
 * Checks that each activity step name is unique within its activity for batch updates that come
 * from the API, other than API import. Instead of querying per object, it loads every stored step
 * of the batch's projects in one query. Project ids come from field 3 of each business object, and
 * the loaded rows are grouped by task id. Each object is then compared with the steps of the task
 * in its field 1. Clashes are added to the inherited m_batchException, at most one per object, and
 * every other request source is handed to the base class check.
 */
package com.pelsavia.bo.rules.update.batch;

import com.pelsavia.BatchException;
import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.BatchUpdateEngine;
import com.pelsavia.bo.base.EngineUtils;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.UpdateEngineImpl;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.common.i18n.StringLocalizer;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.infr.db.PrmRowSet;

import java.sql.Types;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * ActivityStepBUE checks the names of activity steps for uniqueness
 * within their activity.
 */
public class ActivityStepBUE 
  extends BatchUpdateEngine
{
  
  public ActivityStepBUE(PTransaction pTran, UpdateEngineImpl updateProcessor)
  {
    super(pTran, updateProcessor);
  }
  
  /**
   * Pre-loads all the steps for the projects of all the bo's in the array
   * to check and stores them in a map keyed by activity id that we can
   * look up.
   */
  @Override
  protected void performUniquenessCheckWithinDb(UniqueConstraintDef uc,
                                            BusinessObject[] bos,
                                            Map<Integer,Integer> indexMap) 
    throws PhoenixException
  {
    // Only API requests that are not API imports take the preloading path below; every other
    // source, imports included, uses the inherited check unchanged.
    if (!isFromAPI() || isFromAPIImport())
    {
      super.performUniquenessCheckWithinDb(uc, bos, indexMap);
      return;
    }
    
    PTransaction transaction = getPTransaction();
    StringLocalizer localizer = transaction.getStringLocalizer();
    // A set, so objects sharing a project contribute its id once and the query lists each project
    // only once.
    Set<String> projIds = new HashSet<String>();
    
    try
    {
      // Gather the project ids from all bos
      for (BusinessObject bo : bos)
      {
        projIds.add(bo.getString(3));
      }
      
      PrmRowSet rs = null;
      // A single project is bound as one parameter; several are spliced in through the OR clause
      // helper instead.
      if (projIds.size() == 1)
      {
        rs =
          executeSelect(
            "select task_id, proc_id, proc_name from taskproc where "
            + " proj_id = ?",
            new PrmBindParam[]{new PrmBindParam(Types.INTEGER, 
                                                projIds.iterator().next())});
      }
      else
      {
        rs =
          executeSelect(
            "select task_id, proc_id, proc_name from taskproc where "
            + SQLStatementUtil.getKeyORClause("proj_id", projIds));
      }
      
      // Groups stored steps by task id; e.g. rows (12,7,Review) and (12,9,REVIEW) give 12 ->
      // {7/Review, 9/REVIEW}, while a second row with step id 7 and name review would collapse
      // into the existing entry through StepResult.equals.
      Map<Integer,Set<StepResult>> taskIdToStepsMap = 
        new HashMap<Integer,Set<StepResult>>();
      
      while (rs.next())
      {
        Integer taskId = rs.getInt(1);
        Set<StepResult> sr = taskIdToStepsMap.get(taskId);
        if (sr == null)
        {
          sr = new HashSet<StepResult>();
          taskIdToStepsMap.put(taskId, sr);
        }
        
        sr.add(new StepResult(rs.getInt(2), rs.getString(3)));
      }
      
      String sFieldTitle = 
        EngineUtils.getFieldTitle(transaction,
                                    uc.getBODef(),
                                    uc.getUniqueFieldId());
      
      for (BusinessObject bo : bos)
      {
        // An object whose task has no stored steps cannot clash, so it is skipped.
        Set<StepResult> results = taskIdToStepsMap.get(bo.getInt(1));
        if (results == null || results.isEmpty())
        {
          continue;
        }
        
        // HashSet iteration order is not fixed, so when several stored steps clash, the one named
        // in the error may vary between runs.
        for (StepResult result : results)
        {
          if (!matchesStep(result, bo))
          {
            continue;
          }
          
          // A non-unique value was found in the database.
          String objStr = result.stepName;
          String sErrStr =
                 localizer.getFormattedLocalString(
                   "err.FieldNotUniqueBatch",
                   EngineUtils.getUniqueConstraintFieldTitles(transaction, uc),
                   objStr, 
                   sFieldTitle);

          String sUserErrStr =
                 localizer.getFormattedLocalString(
                   "err.user.FieldNotUniqueBatch", 
                   objStr, 
                   EngineUtils.getUserFieldTitle(
                     transaction, 
                     bos[0], 
                     uc.getUniqueFieldId()));
          
          // Appends to any errors already gathered; the batch position is resolved from the stored
          // clashing name through indexMap, not from this loop.
          m_batchException =
            BatchException.addBatchException(
              m_batchException, 
              BOFieldException.addFieldError(null, sFieldTitle, sErrStr, 
                                             sUserErrStr, 
                                             11L),
              getIndexBasedOnUniqueField(bos, uc, objStr, indexMap)
            );
          
          // Only the first duplicate per bo is reported
          break;
        } 
      }
    }
    catch (Exception e)
    {
      // Phoenix errors are rethrown as they are; any other failure, such as from the row set or
      // the title lookups, is wrapped so callers only ever see PhoenixException.
      if (e instanceof PhoenixException)
      {
        throw (PhoenixException)e;
      }
      else
      {
        throw new PhoenixException("Failed to check uniqueness", e);
      }
    }    
  }

  /**
   * A stored step clashes when its id differs from field 0 of the object and its name equals field
   * 5 ignoring case; e.g. an object with id 7 named Review clashes with stored step 9 REVIEW but
   * never with stored step 7.
   */
  private boolean matchesStep(StepResult result, BusinessObject bo) 
    throws PhoenixException
  {
    if (result.stepId != bo.getInt(0))
    {
      return result.stepName.equalsIgnoreCase(bo.getString(5));
    }
    
    return false;
  }
  
  /**
   * Holds one stored step; hashCode uses only the id while equals also compares names ignoring
   * case, so equal instances always share a hash.
   */
  private static class StepResult
  {
    String stepName;
    int stepId;
    
    public StepResult(int id, String name)
    {
      stepName = name;
      stepId = id;
    }
    
    @Override
    public int hashCode()
    {
      return stepId;
    }
    
    @Override
    public boolean equals(Object obj)
    {
      if (obj instanceof StepResult)
      {
        return (((StepResult) obj).stepId == stepId
                && ((StepResult) obj).stepName.equalsIgnoreCase(stepName));
      }
      
      return false;
    }
    
    @Override
    public String toString()
    {
      return "NAME=" + stepName + ",ID=" + stepId;
    }
  }
}
