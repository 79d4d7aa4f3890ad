package com.pelsavia.bo.security;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOEngineFactory;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.datacaches.AbstractUserPrivsCache;
import com.pelsavia.bo.datacaches.AbstractWbsHierCache;
import com.pelsavia.bo.datacaches.ServerUserPrivsCache;
import com.pelsavia.bo.datacaches.ServerWbsHierCache;
import com.pelsavia.bo.defs.BODefFactory;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.ActivityExpenseDef;
import com.pelsavia.bo.schema.def.ActivityPeriodActualDef;
import com.pelsavia.bo.schema.def.ActivityStepDef;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.def.AssignmentPeriodActualDef;
import com.pelsavia.bo.schema.def.BudgetChangeLogDef;
import com.pelsavia.bo.schema.def.ProjectFundingDef;
import com.pelsavia.bo.schema.def.ProjectIssueDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.def.ResourceDef;
import com.pelsavia.bo.schema.def.ResourceRateDef;
import com.pelsavia.bo.schema.def.ResourceRoleDef;
import com.pelsavia.bo.schema.def.RiskDef;
import com.pelsavia.bo.schema.def.RiskMitigationDef;
import com.pelsavia.bo.schema.def.RoleRateDef;
import com.pelsavia.bo.schema.def.WPDocumentDef;
import com.pelsavia.bre.SystemFacadeFactory;
import com.pelsavia.common.i18n.StringLocalizer;
import com.pelsavia.common.i18n.StringLocalizerFactory;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.ProjwbsType;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.db.PrmRowSetMetaData;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.slf4j.LoggerFactory;

// Static helpers that query project sharing and privilege data, decide whether financial or role
// proficiency fields may be read or changed, and build SQL filter fragments for projects and resources.
public class SecurityHelper
{

  /**
   * returns a list of projIds that a current open session has locked EXCLUSIVE. This method should also return project Id's 
   * that are locked EXCLUSIVE by the current request's USessionId (assuming that the request is coming from p6). Pass into this method 
   * <i>boolean includeCurrentSession</i> so that this method can determine if the project Id's locked by the current request's
   * USessionId (assuming that the request is coming from p6) should be returned (includeCurrentSession == true) or not
   * returned (includeCurrentSession == false). This methods take into account whether or not the current request, request.getUSessionId(), is null 
   * 
   *  @param req - PRequest.
   *  @param includeCurrentSession - boolean telling this class whether to return the project Id's exclusively opened by the current session or not  
   *  @return - A list of projIds that the current session has locked EXCLUSIVE     
   */  
  public static List<String> getExclusiveOpenedProjects(PRequest req, boolean includeCurrentSession)
  {
    List<String> exLockedProjIds = new ArrayList<String>();
    
    // Depending on the value of boolean includeCurrentSession, pass in the proper parameter to getting the exclusive locked project Id's
    LDBEngine engine = null;
    try {
      engine = BOEngineFactory.createLDBEngine(PTransactionFactory.createPTransaction(req, false));
      engine.leaseConnection(true);

      PrmRowSet prm = null;
      // Rows for the current session are left out only when the request has a session id and
      // includeCurrentSession is false; with no session id, every row with access_level 2 is
      // returned.
      if (req.getUSessionId() != null && !includeCurrentSession){
        
        String selSql = "select projshar.proj_id from projshar where projshar.access_level = 2 AND projshar.session_id <>  ?";
        PrmBindParam[] selBindParams = { new PrmBindParam(Types.INTEGER, Integer.valueOf(req.getUSessionId().intValue())) };
        prm = engine.executeSelect(selSql, selBindParams);
      }
      else {
        prm = engine.executeSelect("select projshar.proj_id from projshar where projshar.access_level=2 ");
      }
      
      prm.beforeFirst();
      String s;
      while (prm.next()) {
        s = prm.getString(1);
        exLockedProjIds.add(s);
      }

      prm.close();
    }
    catch (Exception e) {
      LoggerFactory.getLogger(SecurityHelper.class).error(e.getMessage(), e);
    }
    finally {
      try {
        if (engine != null) {
          engine.releaseConnection();
        }
      }
      catch (PhoenixException boe) {
      }
    }

    return exLockedProjIds;
  }

  /**
   * Returns a list of projIds that a current open session has locked EXCLUSIVE or has locked SHARED.
   * Ignores the locked records from the original session. 
   * 
   * @param req the request.
   * @return the projIds.
   */
  public static List<String> getExclusiveOrSharedProjects(PRequest req)
  {
    List<String> lockedSharedProjectIds = new ArrayList<String>();

    LDBEngine engine = null;
    try {
      engine = BOEngineFactory.createLDBEngine(PTransactionFactory.createPTransaction(req, false));
      engine.leaseConnection(true);

      PrmRowSet prm = null;
      // Thrown inside the try, so a missing session id is logged and an empty list is returned.
      if (req.getUSessionId() == null)
        throw new PhoenixException("USessionId cannot be null on PRequest");
      
      String selSql = "select projshar.proj_id from projshar where projshar.access_level = 2 || projshar.access_level = 1 AND projshar.session_id <>  ?";
      PrmBindParam[] selBindParams = { new PrmBindParam(Types.INTEGER, Integer.valueOf(req.getUSessionId().intValue())) };
      prm = engine.executeSelect(selSql, selBindParams);
      
      prm.beforeFirst();
      while (prm.next())
      {
        lockedSharedProjectIds.add(prm.getString(1));
      }

      prm.close();
    }
    catch (Exception e) {
      LoggerFactory.getLogger(SecurityHelper.class).error(e.getMessage(), e);
    }
    finally {
      try {
        if (engine != null) {
          engine.releaseConnection();
        }
      }
      catch (PhoenixException boe) {
      }
    }

    return lockedSharedProjectIds;
  }

  public static boolean hasGlobalOrUserPrivilege(PRequest req, String sUserId, String sSql, PrmBindParam[] params, String sSecurityPrivledge)
  {
    boolean bHavePrivledge = false;

    AbstractUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();
    try
    {
      // A non-numeric user id throws here and the method returns false.
      Integer userId = Integer.valueOf(sUserId);
      LDBEngine engine = BOEngineFactory.createLDBEngine(PTransactionFactory.createPTransaction(req, false));
      PrmRowSet rs = engine.executeSelect(sSql, params);
      rs.beforeFirst();
      while(rs.next())
      {
        // The query passed in must return a column named UserId.
        String sPortfolioUserId = rs.getString("UserId");

        // The result is overwritten on each row, so the last row read decides; an empty result
        // leaves it false.
        if(sPortfolioUserId == null)
        {
          // null user implies global privledge
          bHavePrivledge = upc.userHasGlobalPriv(userId, sSecurityPrivledge);
        }
        else
        {
          bHavePrivledge = sUserId.equals(sPortfolioUserId);
        }
      }

      rs.close();
    }
    catch(SQLException sqe)
    {
      LoggerFactory.getLogger(SecurityHelper.class).error("SecurityHelper.canModifyPortfolio:  " + sqe.getMessage(),
        sqe);
      return false;
    }
    catch(Exception e)
    {
      LoggerFactory.getLogger(SecurityHelper.class).error(e.getMessage(), e);
      return false;
    }

    return bHavePrivledge;
  }
  
  
  
  private static boolean hasFinancialFields(String objName, PrmRowSet prmRowSet) throws PhoenixException
  {
    if (prmRowSet == null)
      return false;
    try
    {
      PrmRowSetMetaData prsmd = prmRowSet.getMetaData();
      int fieldType;
      // Stops at the first currency column; a null rowset means no financial fields.
      for (int column = 1; column <= prsmd.getColumnCount(); column++)
      {
        fieldType = 4000;
        // UDF columns carry their logical type in the metadata; other columns are looked up by
        // name in the business object definition.
        if (prsmd.getColumnIsUDF(column))
        {
          fieldType = prsmd.getColumnLogicalType(column);
        }
        else
        {
          String fieldName = prsmd.getColumnName(column);
          BusinessObjectDef boDef = BODefFactory.getBODef(objName);
          fieldType = boDef.safeGetFieldType(fieldName);
        }
        // logical field types that hold currency values
        if (fieldType == 4002 || fieldType == 4014 || fieldType == 4027)
        {
          return true;
        }
      }
    }
    catch (Exception e)
    {
      // Any lookup error is rethrown as a PhoenixException so the caller cannot mistake it for "no
      // financial fields".
      throw new PhoenixException(e.getMessage(), e);
    }
    return false;
  }

  private static boolean canUserUpdateFinancialFields(PRequest req, ObjectId userId, String objName, ObjectId wbsContextId)
                                                                                                                                                                             throws PhoenixException
  {
    // Starts as true, so object types with no rule below are allowed to update financial fields.
    boolean canUpdate = true;

    AbstractUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();
    BusinessObjectDef boDef = BODefFactory.getBODef(objName);
    if (boDef != null)
    {
      boDef = boDef.getOriginalBODef();
    }
    // The definition is compared by identity with the base definitions, so it is first mapped back
    // to its original definition; any object type not listed here keeps canUpdate true.
    if (boDef == RiskDef.RISK_DEF 
        || boDef == RiskMitigationDef.RISKMITIGATION_DEF 
        || boDef == ActivityDef.ACTIVITY_DEF
        || boDef == AssignmentDef.ASSIGNMENT_DEF
        || boDef == ActivityStepDef.ACTIVITYSTEP_DEF
        || boDef == ActivityExpenseDef.ACTIVITYEXPENSE_DEF
        || boDef == ProjwbsDef.PROJWBS_DEF
        || boDef == ProjectIssueDef.PROJECTISSUE_DEF
        || boDef == ProjectFundingDef.PROJECTFUNDING_DEF
        || boDef == BudgetChangeLogDef.BUDGETCHANGELOG_DEF
        || boDef == WPDocumentDef.WPDOCUMENT_DEF
        || boDef == ActivityPeriodActualDef.ACTIVITYPERIODACTUAL_DEF
        || boDef == AssignmentPeriodActualDef.ASSIGNMENTPERIODACTUAL_DEF)
    {

      // Every project-scoped type needs a WBS context, so a null context raises a localized
      // BoSecurityException instead of being treated as allowed.
      if (wbsContextId == null)
      {
        Locale locale = new Locale(req.getLanguage(), req.getCountry(), req.getVariant());
        StringLocalizer sl = StringLocalizerFactory.getStringLocalizer(locale);
        String msg = sl.getLocalString("err.security.ContextWbsIdIsNull");
        throw new BoSecurityException(msg);
      }

      if (boDef == ActivityDef.ACTIVITY_DEF|| boDef == AssignmentDef.ASSIGNMENT_DEF || boDef == ActivityStepDef.ACTIVITYSTEP_DEF)
      {
        // Activities, assignments and steps need privilege 21 or 12, and also privilege 20.
        canUpdate = ((upc.userHasPrivOnWbs(req, userId, wbsContextId, "21") ||
                      upc.userHasPrivOnWbs(req, userId, wbsContextId, "12")) &&
                      upc.userHasPrivOnWbs(req, userId, wbsContextId, "20"));
      }
      else if (boDef == ActivityExpenseDef.ACTIVITYEXPENSE_DEF)
      {
        // Expenses need privilege 21 or 12, and also privilege 17.
        canUpdate = ((upc.userHasPrivOnWbs(req, userId, wbsContextId, "21") ||
                      upc.userHasPrivOnWbs(req, userId, wbsContextId, "12")) &&
                      upc.userHasPrivOnWbs(req, userId, wbsContextId, "17"));
      }
      else if (boDef == ProjwbsDef.PROJWBS_DEF || boDef == ProjectFundingDef.PROJECTFUNDING_DEF)
      {
        AbstractWbsHierCache whc = ServerWbsHierCache.getServerWbsHierCache();
        // An EPS node is checked against privilege 23; any other WBS node is checked against 21.
        if (whc.isEps(wbsContextId.toString()))
        {
          canUpdate = upc.userHasPrivOnWbs(req, userId, wbsContextId, "23");
        }
        else
        {
          canUpdate = upc.userHasPrivOnWbs(req, userId, wbsContextId, "21");
        }
      }
      else if (boDef == BudgetChangeLogDef.BUDGETCHANGELOG_DEF || boDef == ProjectIssueDef.PROJECTISSUE_DEF
          || boDef == WPDocumentDef.WPDOCUMENT_DEF)
      {
        canUpdate = upc.userHasPrivOnWbs(req, userId, wbsContextId, "21");
      }
      else if (boDef == ActivityPeriodActualDef.ACTIVITYPERIODACTUAL_DEF
          || boDef == AssignmentPeriodActualDef.ASSIGNMENTPERIODACTUAL_DEF)
      {
        canUpdate = upc.userHasPrivOnWbs(req, userId, wbsContextId, "21");
      }
      else if (boDef == RiskDef.RISK_DEF || boDef == RiskMitigationDef.RISKMITIGATION_DEF)
      {
        canUpdate = upc.userHasPrivOnWbs(req, userId, wbsContextId, "21");
      }
    }
    else if (boDef == ResourceDef.RESOURCE_DEF || boDef == RoleRateDef.ROLERATE_DEF)
    {
      canUpdate = upc.userHasGlobalPriv(userId.toInteger(), "62");
    }
    else if (boDef == ResourceRateDef.RESOURCERATE_DEF)
    {
      // Resource rates accept either global privilege 26 or 62, while resources and role rates
      // accept only 62.
      canUpdate = (upc.userHasGlobalPriv(userId.toInteger(), "26") ||
                   upc.userHasGlobalPriv(userId.toInteger(), "62"));
    }

    return canUpdate;
  }

  private static boolean canUserCreateFinancialFields(PRequest req, ObjectId userId, String objName, PrmRowSet rowset, ObjectId wbsContextId)
                                                                                                                                                                              throws PhoenixException
  {
    // The object name is matched without regard to case.
    if ("Projwbs".equalsIgnoreCase(objName))
    {
      if (wbsContextId == null)
      {
        Locale locale = new Locale(req.getLanguage(), req.getCountry(), req.getVariant());
        StringLocalizer sl = StringLocalizerFactory.getStringLocalizer(locale);
        String msg = sl.getLocalString("err.security.ContextWbsIdIsNull");
        throw new BoSecurityException(msg);
      }
      boolean canCreate = true;
      AbstractUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();
      try
      {
        // For a new WBS row the EPS check reads the type from the row itself instead of from the
        // WBS hierarchy cache.
        ProjwbsType wbsType = ProjwbsType.getProjwbsType(rowset.getString("ProjwbsType"));
        if (wbsType == ProjwbsType.EPS)
        {
          canCreate = upc.userHasPrivOnWbs(req, userId, wbsContextId, "23");
        }
        else
        {
          canCreate = upc.userHasPrivOnWbs(req, userId, wbsContextId, "21");
        }
        return canCreate;
      }
      catch (PrmRowSetException e)
      {
        // If the type cannot be read, the error is logged and creation is refused.
        LoggerFactory.getLogger(SecurityHelper.class).error(e.getMessage(), e);
      }
      return false;
    }
    // Objects other than Projwbs are checked with the same rules as an update.
    return canUserUpdateFinancialFields(req, userId, objName, wbsContextId);
  }

  private static boolean hasRoleProficiencyField(String objName, PrmRowSet prmRowSet) throws PhoenixException
  {
    try
    {
      BusinessObjectDef boDef = BODefFactory.getBODef(objName);
      if (boDef != null)
      {
        boDef = boDef.getOriginalBODef();
      }
      if (boDef == AssignmentDef.ASSIGNMENT_DEF)
      {
        // getColumnIndex is 1-based, so an index above zero means the rowset carries either
        // proficiency column.
        return ((prmRowSet.getColumnIndex(AssignmentDef.FLD_AssignmentProficiency) > 0) || (prmRowSet
            .getColumnIndex(AssignmentDef.FLD_AssignmentProficiencyInt) > 0));
      }
      else if (boDef == ResourceRoleDef.RESOURCEROLE_DEF)
      {
        return ((prmRowSet.getColumnIndex(ResourceRoleDef.FLD_SkillLevel) > 0) || (prmRowSet
            .getColumnIndex(ResourceRoleDef.FLD_SkillLevelEnum) > 0));
      }
    }
    catch (Exception e)
    {
      throw new PhoenixException(e.getMessage(), e);
    }
    // Object types other than assignments and resource roles never count as having a proficiency
    // field.
    return false;
  }

  private static boolean canUserViewRoleProficiendy(ObjectId userId)
  {
    AbstractUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();
    // Role proficiency visibility depends only on global privilege 108, not on any project.
    return upc.userHasGlobalPriv(userId.toInteger(), "108");
  }
  
  public static String getProjectResourceQuery(int[] currentProjectIds, boolean bUseRcrcTablePrefix)
  {
    // The filter restricts resources based on assignments and other relations with specific projects (current projects).
    if (currentProjectIds == null)
      return "";

    StringBuilder projIds = new StringBuilder();

    // The ids are ints, so the list holds only digits and commas; for example {101, 205} gives "
    // in (101,205)".
    for (int i = 0; i < currentProjectIds.length; i++)
    {
      if (i > 0)
        projIds.append(',');
      projIds.append(currentProjectIds[i]);
    }

    String sInClause = " in (" + projIds.toString() + ")";

    StringBuilder sb = new StringBuilder();
    // The prefix flag only selects the column tested: rsrc.rsrc_id when the resource table is
    // aliased, ResourceId otherwise.
    if (bUseRcrcTablePrefix)
    {
      sb.append("(rsrc.rsrc_id in( ");
    }
    else
    {
      sb.append("(ResourceId in( ");
    }
    // A resource qualifies if any of these eight tables links it to one of the listed projects;
    // union removes duplicates.
    sb.append("(select tr.rsrc_id from taskrsrc tr, task t where tr.task_id=t.task_id and t.proj_id ");
    sb.append(sInClause);
    sb.append(')');
    sb.append(" union ");
    sb.append("(select rsrc_id from task where task.proj_id");
    sb.append(sInClause);
    sb.append(')');
    sb.append(" union ");
    sb.append("(select rsrc_id from co_project_wbs where co_project_wbs.proj_id");
    sb.append(sInClause);
    sb.append(')');
    sb.append(" union ");
    sb.append("(select rsrc_id from projissu where projissu.proj_id");
    sb.append(sInClause);
    sb.append(')');
    sb.append(" union ");
    sb.append("(select rsrc_id from document where document.proj_id");
    sb.append(sInClause);
    sb.append(')');
    sb.append(" union ");
    sb.append("(select rsrc_id from risk where risk.proj_id");
    sb.append(sInClause);
    sb.append(')');
    sb.append(" union ");
    sb.append("(select rsrc_id from riskmit where riskmit.proj_id");
    sb.append(sInClause);
    sb.append(')');
    sb.append(" union ");
    sb.append("(select rsrc_id from wbsrsrc where wbsrsrc.proj_id");
    sb.append(sInClause);
    sb.append(')');
    sb.append("))");

    return sb.toString();
  }
  
  public static String getProjectResourceQueryFromProjShar(Integer usessionId, boolean bUseRcrcTablePrefix)
  {
    // The filter restricts resources based on assignments and other relations with the projects
    // shared by the given session.

    String sEqualsClause = " = projshar.proj_id and projshar.session_id = " + usessionId.toString();
    
    StringBuilder sb = new StringBuilder();
    if (bUseRcrcTablePrefix)
    {
      sb.append("(rsrc.rsrc_id in( ");
    }
    else
    {
      sb.append("(ResourceId in( ");
    }
    // Each subquery joins projshar, so only projects shared by this session are matched.
    sb.append("(select tr.rsrc_id from taskrsrc tr, task t, projshar where tr.task_id=t.task_id and t.proj_id ");
    sb.append(sEqualsClause);
    sb.append(')');
    sb.append(" union ");
    sb.append("(select rsrc_id from task, projshar where task.proj_id");
    sb.append(sEqualsClause);
    sb.append(')');
    sb.append(" union ");
    sb.append("(select rsrc_id from co_project_wbs, projshar where co_project_wbs.proj_id");
    sb.append(sEqualsClause);
    sb.append(')');
    sb.append(" union ");
    sb.append("(select rsrc_id from projissu, projshar where projissu.proj_id");
    sb.append(sEqualsClause);
    sb.append(')');
    sb.append(" union ");
    sb.append("(select rsrc_id from document, projshar where document.proj_id");
    sb.append(sEqualsClause);
    sb.append(')');
    sb.append(" union ");
    sb.append("(select rsrc_id from risk, projshar where risk.proj_id");
    sb.append(sEqualsClause);
    sb.append(')');
    sb.append(" union ");
    sb.append("(select rsrc_id from riskmit, projshar where riskmit.proj_id");
    sb.append(sEqualsClause);
    sb.append(')');
    sb.append(" union ");
    sb.append("(select rsrc_id from wbsrsrc, projshar where wbsrsrc.proj_id");
    sb.append(sEqualsClause);
    sb.append(')');
    sb.append("))");

    return sb.toString();
  }
  
  public static String getResourceSecurityFilter( PRequest req, boolean bUseRcrcTablePrefix)
  {
    // This overload always produces an IN filter.
    String userId = req.getUserId().toString();
    boolean bInClause = true;
    return getResourceSecurityFilter(userId, bInClause, bUseRcrcTablePrefix);
  }
  
  public static String getResourceSecurityFilter( String userId, boolean bInClause )
  {
    // This overload never uses the rsrc table prefix.
    return getResourceSecurityFilter( userId, bInClause, false);
  }
  
  public static String getResourceSecurityFilter( String userId, boolean bInClause, boolean bUseRcrcTablePrefix)
  {
    // userId must be numeric, or Integer.valueOf throws a NumberFormatException.
    String userName = (String) SystemFacadeFactory.getSystemFacade().getPrivilegeCache().getUserIdToUserNameCache().load(Integer.valueOf(userId));
    // quotes are doubled so the name stays inside the SQL string literal
    String safeUserName = userName == null ? null : userName.replace("'", "''");

    StringBuilder sb = new StringBuilder();
    sb.append(bUseRcrcTablePrefix ? "rsrc.rsrc_id" : "rsrc_id");
    // bInClause chooses between keeping and excluding the listed resources.
    sb.append(bInClause ? " IN" : " NOT IN ");
    sb.append("(SELECT pk_id FROM upklist l, sys_login s WHERE l.context_id = "+888);
    sb.append(" AND s.user_name = '"+safeUserName+"' ");
    // Links the listed keys to the login sessions of the named user.
    sb.append(" AND l.session_id = s.login_id ");
    sb.append(")");
    return sb.toString();
  }
  
}
