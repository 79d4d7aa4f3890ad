/*
 * Fills derived fields of project issue rows: what each issue applies to (activity, WBS or
 * project), and the matching name and short name. dispatch forwards a field name and the row set
 * to ProjectIssueFieldCalc.applyFieldCalc, and the raw-text note is built by the inherited
 * convertNotesToRawText. fillAppliesToName and fillAppliesToShortName read the AppliesTo column,
 * which fillAppliesTo writes, so they depend on that column already holding a value.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.ProjectIssueDef;
import com.pelsavia.bo.schema.fieldcalc.ProjectIssueFieldCalc;
import com.pelsavia.common.StrUtil;
import com.pelsavia.enm.IssueAppliesTo;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

/**
 * Calculation Engine for fields of the ProjectIssue business object.
 */

public class ProjectIssueCE extends CalculateEngineImpl
{
  /**
   * Runs once at class load so the issue field definitions are prepared before any instance
   * exists.
   */
  static
  {
    // Read information about fields and their dependents.
    CalculateEngineImpl.prepareFields(ProjectIssueDef.PROJECTISSUE_DEF);
  }

  public ProjectIssueCE(LDBEngine engine)
  {
    super(engine, ProjectIssueDef.PROJECTISSUE_DEF);
  }
  
  /**
   * Dispatches to the calculation method corresponding to the
   * specified field.
   */
  @Override
  public void dispatch(String fieldName, PrmRowSet prs, Map<String, Integer> fieldColMap)
    throws IOException, PhoenixException, SQLException
  {
    // This class only forwards the call with itself as the engine.
    ProjectIssueFieldCalc.applyFieldCalc(this, fieldName, prs, fieldColMap);
  }
  
  public void calc_RawTextNote(PrmRowSet prs,
                               Map<String, Integer> fieldColMap) 
  throws SQLException, PrmRowSetException
  {
    // Reuses the base class conversion for the note columns found through the map.
    convertNotesToRawText(prs,fieldColMap);
  }
  
  /**
   * Calculates the value of the AppliesTo field as follows:
   * 
   * 1- Applies to type: Task, if the ActivityId is not empty.
   * 2- Applies to type: WBS, if the ActivityId is empty and ProjectWBSId!=WBSId.
   * 3- Applies to type: Project, if the ActivityId is empty and ProjectWBSId==WBSId.
   */
  public void calc_AppliesTo(PrmRowSet prs, 
                          Map<String, Integer> fieldColMap) 
  throws SQLException, PrmRowSetException
  {
    fillAppliesTo(prs, fieldColMap);
  }
  
  /**
   * Calculates the value of AppliesToName as follows:
   * 
   * Name of Task, if AppliesTo="Task".
   * Name of WBS, otherwise.
   */
  public void calc_AppliesToName(PrmRowSet prs, 
                                 Map<String, Integer> fieldColMap) 
  throws SQLException, PrmRowSetException
  {
    fillAppliesToName(prs, fieldColMap);
  }
  
  /**
   * Calculates the value of AppliesToShortName as follows:
   * 
   * ShortName of project , if AppliesTo="Project".
   * ShortName of WBS, if AppliesTo="WBS".
   * ShortName or Activity ID of Task, if AppliesTo="Task".
   */
  public void calc_AppliesToShortName(PrmRowSet prs, 
                                      Map<String, Integer> fieldColMap) 
  throws SQLException, PrmRowSetException
  {
    fillAppliesToShortName(prs, fieldColMap);
  }
  
  private void fillAppliesToShortName(PrmRowSet prs, 
                                      Map<String, Integer> fieldColMap) 
  throws PrmRowSetException
  {
    // The Task case takes the ActivityCode column, so a task's short name is its activity code.
    int colAppliesTo                = findColumnIndex(ProjectIssueDef.FLD_AppliesTo,fieldColMap);
    int colAppliesToShortName       = findColumnIndex(ProjectIssueDef.FLD_AppliesToShortName,fieldColMap);
    int colActivityShortName        = findColumnIndex(ProjectIssueDef.FLD_ActivityCode,fieldColMap);
    int colWBSShortName        = findColumnIndex(ProjectIssueDef.FLD_WbsShortName,fieldColMap);
    int colProjectShortName        = findColumnIndex(ProjectIssueDef.FLD_ProjectShortName,fieldColMap);
    
    // Rewinds so the pass covers every row from the start.
    prs.beforeFirst();
    while(prs.next())
    {
      String appliesTo = prs.getString(colAppliesTo);
      // Matching is done on the enum's text. Any AppliesTo value other than the activity or WBS
      // text falls through to the project case.
      if ( appliesTo.compareTo(IssueAppliesTo.ACTIVITY.toString()) == 0)
      {
        //Task case
        String activityShortName = prs.getString(colActivityShortName);
        prs.updateString(colAppliesToShortName,activityShortName);
      }
      else if ( appliesTo.compareTo(IssueAppliesTo.WBS.toString()) == 0)
      {
        //WBS case
        String wbsShortName = prs.getString(colWBSShortName);
        prs.updateString(colAppliesToShortName,wbsShortName);
      }
      else
      {
        // Project case
        String projectShortName = prs.getString(colProjectShortName);
        prs.updateString(colAppliesToShortName,projectShortName);
      }
    }
  }


  private void fillAppliesTo(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException,
                                                      PrmRowSetException
  {
    int colAppliesTo      = findColumnIndex(ProjectIssueDef.FLD_AppliesTo,fieldColMap);
    int colActivityID     = findColumnIndex(ProjectIssueDef.FLD_ActivityId, fieldColMap);
    int colWBSID          = findColumnIndex(ProjectIssueDef.FLD_WbsId, fieldColMap);
    int colProjectWBSID   = findColumnIndex(ProjectIssueDef.FLD_ProjectWbsId, fieldColMap);
    prs.beforeFirst();
    // The starting value is overwritten on every row, so no row inherits the previous row's type.
    IssueAppliesTo type = IssueAppliesTo.ACTIVITY;
    while(prs.next())
    {
      // The activity id is trimmed, so an id made only of spaces counts as empty and the issue is
      // not treated as a task.
      String activityID  = StrUtil.trim(prs.getString(colActivityID));
      String projectWBSID  = prs.getString(colProjectWBSID);
      String WBSID  = prs.getString(colWBSID);
      
      if(StrUtil.isEmpty(activityID))
      {
        // Equal ids mean the issue sits on the project's own root WBS, so it applies to the
        // project.
        if(projectWBSID.compareTo(WBSID)==0)
          type = IssueAppliesTo.PROJECT;
        else
          type = IssueAppliesTo.WBS;
      }
      else
        type = IssueAppliesTo.ACTIVITY;
      prs.updateString(colAppliesTo,type.toString());
    }
  }
  
  
  private void fillAppliesToName(PrmRowSet prs,Map<String, Integer> fieldColMap) throws SQLException,
                                                                                PrmRowSetException
  {
    int colAppliesTo = findColumnIndex(ProjectIssueDef.FLD_AppliesTo,fieldColMap);
    int colAppliesToName = findColumnIndex(ProjectIssueDef.FLD_AppliesToName,fieldColMap);
    int colActivityName = findColumnIndex(ProjectIssueDef.FLD_ActivityName,fieldColMap);
    int colWBSName = findColumnIndex(ProjectIssueDef.FLD_WbsName,fieldColMap);

    prs.beforeFirst();
    while(prs.next())
    {
      String appliesTo = prs.getString(colAppliesTo);
      // Only the activity case reads the activity name; both project and WBS issues take the WBS
      // name column.
      if(appliesTo.compareTo(IssueAppliesTo.ACTIVITY.toString())==0)
      {
        String activityName = prs.getString(colActivityName);
        prs.updateString(colAppliesToName, activityName);
      }
      else 
      {
        String wbsName = prs.getString(colWBSName);
        prs.updateString(colAppliesToName, wbsName);
      }
    }
  }
}
