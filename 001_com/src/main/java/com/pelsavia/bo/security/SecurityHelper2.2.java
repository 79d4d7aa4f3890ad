package com.pelsavia.bo.security;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOEngineFactory;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.defs.BODefFactory;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.ActivityCodeDef;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.ActivityDocumentDef;
import com.pelsavia.bo.schema.def.ActivityPeriodActualDef;
import com.pelsavia.bo.schema.def.AssignmentAssignmentCodeDef;
import com.pelsavia.bo.schema.def.AssignmentPeriodActualDef;
import com.pelsavia.bo.schema.def.AssignmentUpdateDef;
import com.pelsavia.bo.schema.def.DependencyDef;
import com.pelsavia.bo.schema.def.NotificationDef;
import com.pelsavia.bo.schema.def.ProjectIssueDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.def.ResourceHourDef;
import com.pelsavia.bo.schema.def.SpwDef;
import com.pelsavia.bo.schema.def.StepCreateDef;
import com.pelsavia.bo.schema.def.StepDeleteDef;
import com.pelsavia.bo.schema.def.StepUpdateDef;
import com.pelsavia.bo.schema.def.WbsResourceQtyDef;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.PrmNull;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import java.text.MessageFormat;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Security checks on business objects: project sharing and checkout state,
 * business object name groups and collection of ids from row sets.
 */
public class SecurityHelper2
{
  static Set<String> identifierSet;

  static private boolean existsInFilteredSubquery(
      PRequest req, String sSql,
      String fieldName, Collection<?> asIds)
     throws PhoenixException
  {
    LDBEngine engine = null;
    try
    {
      // Nothing to look for.
      if (asIds.isEmpty())
      {
        return false;
      }
      
      // Create the base query filter... AND create an engine and request
      String filter = SQLStatementUtil.getKeyORClause(fieldName, asIds);
      engine = BOEngineFactory.createLDBEngine(
          PTransactionFactory.createPTransaction(req, false, false));

      StringBuilder sqlBuffer = new StringBuilder();
      // The {ORA} and {SS} markers select per-database text: from dual on Oracle, nothing on SQL
      // Server. sSql must end in an open condition such as "and " so that the bracketed key filter
      // can follow it.
      sqlBuffer
        .append("select 1 {ORA}from dual{/ORA}{SS}{/SS} where exists")
        .append(" (").append(sSql)
        .append(" (").append(filter).append(')')
        .append(')');

      // Execute the SQL. Success is a non-empty result.
      PrmRowSet prm = engine.executeSelect(sqlBuffer.toString());
      prm.beforeFirst();
      if (prm.next())
      {
        return true;
      }

      return false;
    }
    catch (Exception ex)
    {
      // Every failure, including SQL errors, reaches the caller as PhoenixException.
      throw new PhoenixException(ex.getMessage(), ex);
    }
    finally
    {
      // A failure while releasing the connection is swallowed, so it cannot hide the result or the
      // original exception.
      if (engine != null) try { engine.releaseConnection(); } catch (PhoenixException e1) { }
    }
  }
  
  /**
   * True when a row flagged Y matches one of the ids, unless the map holds
   * that id with a flag other than E.
   */
  static private boolean hasFlaggedMatch(
      PRequest req, String sSql,
      String fieldName, Collection<ObjectId> asIds,
      Map<ObjectId, String> map)
     throws PhoenixException
  {
    LDBEngine engine = null;
    try
    {
      engine = BOEngineFactory.createLDBEngine(
          PTransactionFactory.createPTransaction(req, false, false));
      String filter = SQLStatementUtil.getKeyORClause(fieldName, asIds);
      PrmRowSet prm = engine.executeSelect(sSql + " (" + filter + ")");
      prm.beforeFirst();
      while (prm.next())
      {
        // Skip rows whose flag is not Y.
        String flag = prm.getString(1);
        // Rows whose flag is not Y are ignored, whatever their id.
        if (!"Y".equalsIgnoreCase(flag))
          continue;
        
        // Resolve the Object-ID.
        ObjectId retId = new ObjectId(Long.valueOf(prm.getLong(2)));

        // Each result row is checked against every requested id, so the cost is rows times ids.
        Iterator<ObjectId> iter = asIds.iterator();
        while (iter.hasNext())
        {
          ObjectId curId = iter.next();
          
          if (curId.equals(retId))
          {
            // In map?
            if (map != null && map.containsKey(curId))
            {
              if ("E".equalsIgnoreCase(map.get(curId)))
              {
                return true;
              }
            }
            // Not in map?
            else
            {
              return true;
            }
          }
        }
      }

      return false;
    }
    catch (Exception ex)
    {
      throw new PhoenixException(ex.getMessage(), ex);
    }
    finally
    {
      if (engine != null) try { engine.releaseConnection(); } catch (PhoenixException e1) { }
    }
  }

  static private boolean existsInOtherSession(
      PRequest req, String sSql,
      String fieldName, Collection<?> asIds)
     throws PhoenixException
  {
    LDBEngine engine = null;
    try
    {
      // Nothing to look for.
      if (asIds.isEmpty())
      {
        return false;
      }
      
      // Create the base query filter... AND create an engine and request
      String filter = SQLStatementUtil.getKeyORClause(fieldName, asIds);
      engine = BOEngineFactory.createLDBEngine(
          PTransactionFactory.createPTransaction(req, false, false));

      StringBuilder sqlBuffer = new StringBuilder();
      sqlBuffer
        .append("select 1 {ORA}from dual{/ORA}{SS}{/SS} where exists")
        .append(" (").append(sSql)
        .append(" (").append(filter).append(')');
      // Unless this is the override session, only other users' sessions count.
      if (!ObjectId.USESSION_OVERRIDE_ID.equals(req.getUSessionId()))
      {
        sqlBuffer
          .append(" and")
          .append(" usession.user_id <> ").append(req.getUserId());
      }
      // This closes the exists bracket only after the optional user clause, so that clause stays
      // inside the subquery.
      sqlBuffer.append(')');

      // Execute the SQL. Success is a non-empty result.
      PrmRowSet prm = engine.executeSelect(sqlBuffer.toString());
      prm.beforeFirst();
      if (prm.next())
      {
        return true;
      }

      return false;
    }
    catch (Exception ex)
    {
      throw new PhoenixException(ex.getMessage(), ex);
    }
    finally
    {
      if (engine != null) try { engine.releaseConnection(); } catch (PhoenixException e1) { }
    }
  }

  /**
   * This method maps a {@link PrmRowSet} to an array of ObjectIds (for the
   * given Business Object), built from the key fields of each row. Returns
   * null when the row set is null or empty.
   */
  public static ObjectId[] toObjectIds(String objName, PrmRowSet rs)
     throws PhoenixException
  {
    try
    {
      // Status checks.
      if (rs == null || rs.size() == 0)
      {
        return null;
      }

      // Null, not an empty array, is returned for a null or empty row set, so callers must test
      // for null.
      ObjectId[] oids = new ObjectId[rs.size()];
      BusinessObjectDef boDef = BODefFactory.getBODef(objName);
      String[] asKeys = boDef.getKeyFieldNames();
      int[] aiIdCols = new int[asKeys.length];
      for (int i = 0; i < aiIdCols.length; i++)
      {
        aiIdCols[i] = rs.findColumn(asKeys[i]);
      }
      // One key value per key field, in the same order as getKeyFieldNames; a two-part key gives a
      // two-element array for each ObjectId.
      Object aIds[] = new Object[asKeys.length];

      // The gathering of ObjectIds...
      rs.beforeFirst();
      while (rs.next())
      {
        for (int i = 0; i < aiIdCols.length; i++)
        {
          // aIds is reused for each row, so ObjectId must take its values when it is constructed;
          // the next row overwrites the same array.
          aIds[i] = rs.getObject(aiIdCols[i]);
        }
        // Row numbers are 1-based, so row 1 fills slot 0; the array was sized from rs.size(), so
        // every row gets a slot.
        oids[rs.getRow() - 1] = new ObjectId(aIds);
      }
      return oids;
    }
    catch (PrmRowSetException e)
    {
      throw new PhoenixException(e.getMessage(), e);
    }
  }
  
  public static boolean isSharedBo(String objName)
  {
    // Being in the lockable-name set is what makes a business object shared; names not in it are
    // never checked for sharing.
    return allLockableBoNames.contains(objName);
  }

  public static boolean isCheckoutBo(String objName)
  {
    return checkoutBoNames.contains(objName);
  }

  private static boolean isResourceBo(String objName)
  {
    return assignmentBoNames.contains(objName);
  }
  
  private static boolean isStepBo(String objName)
  {
    // A null objName throws NullPointerException here, while the period-actual checks below call
    // equals on the constant and just return false.
    return objName.equals(StepUpdateDef.STEPUPDATE_BO_NAME) ||
           objName.equals(StepCreateDef.STEPCREATE_BO_NAME) ||
           objName.equals(StepDeleteDef.STEPDELETE_BO_NAME);
  }

  private static boolean isSpecialBo(String objName)
  {
    return activityCodeBoNames.contains(objName);
  }

  private static boolean isEnabledBo(String objName)
  {
    return activityGroupBoNames.contains(objName);
  }

  private static boolean isTrackedBo(String objName)
  {
    return activityDetailBoNames.contains(objName);
  }

  private static boolean isActivityBo(String objName)
  {
    return objName.equals(ActivityDef.ACTIVITY_BO_NAME);
  }
  
  private static boolean isProjwbsBo(String objName)
  {
    return objName.equals(ProjwbsDef.PROJWBS_BO_NAME);
  }
  
  private static boolean isWbsResourceQtyBo(String objName)
  {
    return objName.equals(WbsResourceQtyDef.WBSRESOURCEQTY_BO_NAME);
  }
  
  private static boolean isActivityPeriodActualBo(String objName)
  {
    return ActivityPeriodActualDef.ACTIVITYPERIODACTUAL_BO_NAME.equals(objName);
  }
  
  private static boolean isAssignmentPeriodActualBo(String objName)
  {
    return AssignmentPeriodActualDef.ASSIGNMENTPERIODACTUAL_BO_NAME.equals(objName);
  }
  
  private static boolean isNotificationBo(String objName)
  {
    return objName.equals(NotificationDef.NOTIFICATION_BO_NAME);
  }
  
  private static boolean isSpwBo(String objName)
  {
    return objName.equals(SpwDef.SPW_BO_NAME);
  }
  
  private static boolean isProjectIssueBo(String objName)
  {
    return objName.equals(ProjectIssueDef.PROJECTISSUE_BO_NAME);
  }
  
  private static boolean isActivityDocumentBo(String objName)
  {
    return objName.equals(ActivityDocumentDef.ACTIVITYDOCUMENT_BO_NAME);
  }
  
  private static boolean isDependencyBo(String objName)
  {
    return objName.equals(DependencyDef.DEPENDENCY_BO_NAME);
  }

  private static boolean isActivityCodeBo(String objName)
  {
    return objName.equals(ActivityCodeDef.ACTIVITYCODE_BO_NAME);
  }

  private static boolean isResourceHourBo(String objName)
  {
    // Assignment period actuals are matched both here and by isAssignmentPeriodActualBo.
    return objName.equals(ResourceHourDef.RESOURCEHOUR_BO_NAME)
        || objName.equals(AssignmentPeriodActualDef.ASSIGNMENTPERIODACTUAL_BO_NAME)
        || objName.equals(AssignmentUpdateDef.ASSIGNMENTUPDATE_BO_NAME)
        || objName.equals(AssignmentAssignmentCodeDef.ASSIGNMENTASSIGNMENTCODE_BO_NAME);
  }

  private static boolean hasSharedOrCheckedOutRows(
      PRequest req, String sTableName, String sKeyName,
      Collection<? extends Object> asIds)
     throws PhoenixException
  {

    // Shared in another user's session, or its project is checked out.
    Object[] args = {sTableName, sKeyName};
    // The session check runs first; the checkout query only runs when no other session holds the
    // rows.
    return
      existsInOtherSession(
          req,
          MessageFormat.format(
              "select 1 from projshar, usession, {0} where projshar.access_level>1 and {0}.proj_id = projshar.proj_id and projshar.session_id = usession.session_id and ",
              args), sKeyName, asIds)
      ||
      existsInFilteredSubquery(
          req,
          MessageFormat.format(
              "select 1 from project, {0} where project.checkout_flag=''Y'' and {0}.proj_id = project.proj_id and ",
              args), sKeyName, asIds);
  }

  private static boolean hasSharedOrCheckedOutTasks(
      PRequest req,
      Collection<? extends Object> asIds)
     throws PhoenixException
  {
    return hasSharedOrCheckedOutRows(
        req,
        "task",
        "task.task_id",
        asIds);
  }

  private static boolean hasSharedOrCheckedOutWbs(
      PRequest req,
      Collection<? extends Object> asIds)
     throws PhoenixException
  {
    return hasSharedOrCheckedOutRows(
        req,
        "projwbs",
        "projwbs.wbs_id",
        asIds);
  }

  /**
   * Tests whether any of the given projects is shared or checked out.
   * <p>
   * @param req      Source of the hidden query interface.
   * @param asIds    List of IDs to test.
   * @throws PhoenixException
   */
  public static boolean hasSharedOrCheckedOutProjects(PRequest req,
      Collection<? extends Object> asIds)
     throws PhoenixException
  {
    // A project counts as shared when another user's session holds it with an
    // access level above 1, or when it is checked out.
    return existsInOtherSession(
            req,
            "select 1 from projshar, usession where projshar.access_level> 1 and projshar.session_id = usession.session_id and ",
            "projshar.proj_id", asIds)
        ||
        existsInFilteredSubquery(
            req,
            "select 1 from project where project.checkout_flag='Y' AND ",
            "project.proj_id", asIds);
  }

  private static void collectRequiredIds(
      PrmRowSet rs,
      String sIdName,
      Collection<String> setIds)
     throws PhoenixException
  {
    try
    {
      // Sanity checks.
      int iIdCol = rs.getColumnIndex(sIdName);
      // getColumnIndex returns a value of 0 or less for an unknown column, which is treated as
      // absent.
      if (iIdCol <= 0)
      {
        throw new PhoenixException(
            "Required field " + sIdName + " not found.");
      }

      // Grab the Ids.
      rs.beforeFirst();
      while (rs.next())
      {
        Object objId = rs.getObject(iIdCol);
        // PrmNull.NULL is a sentinel distinct from Java null, and both must be rejected.
        if (objId == null || objId == PrmNull.NULL)
        {
          throw new PhoenixException(
              "Required field " + sIdName + " not found.");
        }
        setIds.add(rs.getString(iIdCol));
      }
    }
    catch (PrmRowSetException e)
    {
      throw new PhoenixException(e.getMessage(), e);
    }
  }

  private static void collectRequiredIdsEither(
      PrmRowSet rs, String sIdName1, Set<String> setIds1,
      String sIdName2, Set<String> setIds2)
     throws PhoenixException
  {
    try
    {
      // Sanity checks.
      int iIdCol1 = rs.getColumnIndex(sIdName1);
      int iIdCol2 = rs.getColumnIndex(sIdName2);
      if (iIdCol1 <= 0 && iIdCol2 <= 0)
      {
        throw new PhoenixException(
            "Required field " + sIdName1 + " or " + sIdName2 + " not found.");
      }

      // Grab the Ids.
      rs.beforeFirst();
      while (rs.next())
      {
        // Use ID #1 Value? Add it...
        if (iIdCol1 > 0)
        {
          Object objId = rs.getObject(iIdCol1);
          if (objId != null && objId != PrmNull.NULL)
          {
            // A null target set still counts the value as found, so the row passes the check
            // without anything being recorded.
            if (setIds1 != null)
              setIds1.add(rs.getString(iIdCol1));
            // The first column with a value wins; the second column is only read when the first is
            // absent or null in this row.
            continue;
          }
        }

        // Use ID #2 Value? Add it...
        if (iIdCol2 > 0)
        {
          Object objId = rs.getObject(iIdCol2);
          if (objId != null && objId != PrmNull.NULL)
          {
            if (setIds2 != null)
              setIds2.add(rs.getString(iIdCol2));
            continue;
          }
        }

        // Neither field has a value in this row.
        throw new PhoenixException(
            "Required field " + sIdName1 + " or " + sIdName2 + " not found.");
      }
    }
    catch (PrmRowSetException e)
    {
      throw new PhoenixException(e.getMessage(), e);
    }
  }

  /**
   * Maps 3 field names to strings in an given rowset.
   */
  private static void collectRequiredIdsAnyOf3(
      PrmRowSet rs,
      String sIdName1,
      Set<String> setIds1,
      String sIdName2,
      Set<String> setIds2,
      String sIdName3,
      Set<String> setIds3)
     throws PhoenixException
  {
    try
    {
      // Sanity checks.
      int iIdCol1 = rs.getColumnIndex(sIdName1);
      int iIdCol2 = rs.getColumnIndex(sIdName2);
      int iIdCol3 = rs.getColumnIndex(sIdName3);
      if (iIdCol1 <= 0 && iIdCol2 <= 0 && iIdCol3 <= 0)
      {
        throw new PhoenixException(
            "Required field " + sIdName1 + " or " + sIdName2 + " or " +
            sIdName3 + " not found.");
      }

      // Grab the Ids.
      rs.beforeFirst();
      while (rs.next())
      {
        // Use ID #1 Value? Add it...
        if (iIdCol1 > 0)
        {
          Object objId = rs.getObject(iIdCol1);
          if (objId != null && objId != PrmNull.NULL)
          {
            if (setIds1 != null)
              setIds1.add(rs.getString(iIdCol1));
            continue;
          }
        }

        // Use ID #2 Value? Add it...
        if (iIdCol2 > 0)
        {
          Object objId = rs.getObject(iIdCol2);
          if (objId != null && objId != PrmNull.NULL)
          {
            if (setIds2 != null)
              setIds2.add(rs.getString(iIdCol2));
            continue;
          }
        }

        // Use ID #3 Value? Add it...
        if (iIdCol3 > 0)
        {
          Object objId = rs.getObject(iIdCol3);
          if (objId != null && objId != PrmNull.NULL)
          {
            if (setIds3 != null)
              setIds3.add(rs.getString(iIdCol3));
            continue;
          }
        }

        // None of the fields has a value in this row.
        throw new PhoenixException(
            "Required field " + sIdName1 + " or " + sIdName2 + " not found.");
      }
    }
    catch (PrmRowSetException e)
    {
      throw new PhoenixException(e.getMessage(), e);
    }
  }

  private static void collectRequiredIdPair(
      PrmRowSet rs,
      String sIdName1,
      String sIdName2,
      Set<String> setIds)
     throws PhoenixException
  {
    try
    {
      // Sanity checks.
      int iIdCol1 = rs.getColumnIndex(sIdName1);
      int iIdCol2 = rs.getColumnIndex(sIdName2);
      // Both columns are required here, unlike the "Either" variants, which accept one of the two.
      if (iIdCol1 <= 0 || iIdCol2 <= 0)
      {
        throw new PhoenixException(
            "Required field " + sIdName1 + " or " + sIdName2 + " not found.");
      }

      // Grab the Ids and place the current row back for the next processor.
      int iCurRow = rs.getRow();
      rs.beforeFirst();
      while (rs.next())
      {
        // Check field 1 and store.
        Object objId = rs.getObject(iIdCol1);
        if (objId == null || objId == PrmNull.NULL)
        {
          throw new PhoenixException(
              "Required field " + sIdName1 + " not found.");
        }
        // Both ids of a row go into the same set, so duplicates across the two columns collapse
        // into one entry.
        setIds.add(rs.getString(iIdCol1));

        // Check field 2 and store.
        objId = rs.getObject(iIdCol2);
        if (objId == null || objId == PrmNull.NULL)
        {
          throw new PhoenixException(
              "Required field " + sIdName2 + " not found.");
        }
        setIds.add(rs.getString(iIdCol2));
      }

      // Put the Scrollable pointer back to original condition...
      if (iCurRow <= 0)
      {
        rs.beforeFirst();
      }
      else if (iCurRow <= rs.size())
      {
        rs.absolute(iCurRow);
      }
    }
    catch (PrmRowSetException e)
    {
      throw new PhoenixException(e.getMessage(), e);
    }
  }

  private static void collectOptionalIds(
      PrmRowSet rs,
      String sIdName,
      Set<String> setIds)
     throws PhoenixException
  {
    try
    {
      // Sanity checks.
      int iIdCol = rs.getColumnIndex(sIdName);
      // A missing column is not an error for optional ids; the set is left unchanged.
      if (iIdCol <= 0)
      {
        return;
      }

      // Add each non-null value as a string.
      rs.beforeFirst();
      while (rs.next())
      {
        Object obj = rs.getObject(iIdCol);
        if (obj != null && obj != PrmNull.NULL)
        {
          // toString is used here where the other collectors use getString; the two may format a
          // value differently.
          setIds.add(obj.toString());
        }
      }
    }
    catch (PrmRowSetException e)
    {
      throw new PhoenixException(e.getMessage(), e);
    }
  }

  private static void collectOptionalIdsEither(
      PrmRowSet rs, String sIdName1, Set<String> setIds1,
      String sIdName2, Set<String> setIds2)
     throws PhoenixException
  {
    try
    {
      // Sanity checks.
      int iIdCol1 = rs.getColumnIndex(sIdName1);
      int iIdCol2 = rs.getColumnIndex(sIdName2);
      if (iIdCol1 <= 0 && iIdCol2 <= 0)
      {
        return;
      }

      // Grab the Ids.
      rs.beforeFirst();
      while (rs.next())
      {
        // Use ID #1 Value? Add it...
        if (iIdCol1 > 0)
        {
          Object objId = rs.getObject(iIdCol1);
          if (objId != null && objId != PrmNull.NULL)
          {
            if (setIds1 != null)
              setIds1.add(rs.getString(iIdCol1));
            continue;
          }
        }

        // Use ID #2 Value? Add it...
        if (iIdCol2 > 0)
        {
          Object objId = rs.getObject(iIdCol2);
          if (objId != null && objId != PrmNull.NULL)
          {
            // No continue is needed here; this is the last column tried, and a row with neither
            // value is skipped without error.
            if (setIds2 != null)
              setIds2.add(rs.getString(iIdCol2));
          }
        }
      }
    }
    catch (PrmRowSetException e)
    {
      throw new PhoenixException(e.getMessage(), e);
    }
  }

  /**
   * If any (or either) of the fields, visit them.
   */
  private static void collectOptionalIdsAnyOf3(
      PrmRowSet rs,
      String sIdName1,
      Set<String> setIds1,
      String sIdName2,
      Set<String> setIds2,
      String sIdName3,
      Set<String> setIds3)
     throws PhoenixException
  {
    try
    {
      // Sanity checks.
      int iIdCol1 = rs.getColumnIndex(sIdName1);
      int iIdCol2 = rs.getColumnIndex(sIdName2);
      int iIdCol3 = rs.getColumnIndex(sIdName3);
      if (iIdCol1 <= 0 && iIdCol2 <= 0 && iIdCol3 <= 0)
      {
        return;
      }

      // Grab the Ids.
      rs.beforeFirst();
      while (rs.next())
      {
        // Use ID #1 Value? Add it...
        if (iIdCol1 > 0)
        {
          Object objId = rs.getObject(iIdCol1);
          if (objId != null && objId != PrmNull.NULL)
          {
            if (setIds1 != null)
              setIds1.add(rs.getString(iIdCol1));
            continue;
          }
        }

        // Use ID #2 Value? Add it...
        if (iIdCol2 > 0)
        {
          Object objId = rs.getObject(iIdCol2);
          if (objId != null && objId != PrmNull.NULL)
          {
            if (setIds2 != null)
              setIds2.add(rs.getString(iIdCol2));
            continue;
          }
        }

        // Use ID #3 Value? Add it...
        if (iIdCol3 > 0)
        {
          Object objId = rs.getObject(iIdCol3);
          if (objId != null && objId != PrmNull.NULL)
          {
            if (setIds3 != null)
              setIds3.add(rs.getString(iIdCol3));
          }
        }
      }
    }
    catch (PrmRowSetException e)
    {
      throw new PhoenixException(e.getMessage(), e);
    }
  }

  /**
   * Collects the non-null values of both fields into one set.
   */
  private static void collectOptionalIdPair(
      PrmRowSet rs,
      String sIdName1,
      String sIdName2,
      Set<String> setIds)
     throws PhoenixException
  {
    try
    {
      // Sanity checks.
      int iIdCol1 = rs.getColumnIndex(sIdName1);
      int iIdCol2 = rs.getColumnIndex(sIdName2);
      // Both columns must exist, or nothing at all is collected, even if one of them is present.
      if (iIdCol1 <= 0 || iIdCol2 <= 0)
      {
        return;
      }

      rs.beforeFirst();
      while (rs.next())
      {
        // Add field 1 if it has a value.
        Object objId = rs.getObject(iIdCol1);
        if (objId != null && objId != PrmNull.NULL)
        {
          setIds.add(rs.getString(iIdCol1));
        }
        // Add field 2 if it has a value.
        objId = rs.getObject(iIdCol2);
        if (objId != null && objId != PrmNull.NULL)
        {
          setIds.add(rs.getString(iIdCol2));
        }
      }
    }
    catch (PrmRowSetException e)
    {
      throw new PhoenixException(e.getMessage(), e);
    }
  }

  /**
   * Converts the set to an array; an empty array for a null or empty set.
   */
  private static ObjectId[] toObjectIdArray(Set<ObjectId> setIds)
  {
    if (setIds == null || setIds.isEmpty())
    {
      // Unlike toSimpleIds and toObjectIds, this returns an empty array rather than null.
      return new ObjectId[0];
    }
    return setIds.toArray(new ObjectId[setIds.size()]);
  }

  /**
   * Reduces multi-part keys to single ids built from their first key part.
   * Returns null for a null or empty array.
   */
  private static ObjectId[] toSimpleIds(ObjectId[] objIds)
  {
    if (objIds == null || objIds.length == 0)
    {
      return null;
    }
    // Only the first element is tested; the array is assumed to hold keys of one shape throughout.
    if (!objIds[0].isMultiPartKey())
    {
      return objIds;
    }
    ObjectId[] newObjIds = new ObjectId[objIds.length];
    for (int i = 0; i < objIds.length; i++)
    {
      List<?> ids = objIds[i].getPrimaryKeyObjects();
      // Only the first key part is kept, and it is cast to Integer. A key whose first part is
      // another type throws ClassCastException. For example, a key of (12, 7) becomes an id of 12.
      newObjIds[i] = new ObjectId(
          ((Integer) ids.get(0)).intValue());
    }
    return newObjIds;
  }

  static final Set<String> activityBoNames;

  static final Set<String> activityBoNames2;

  static final Set<String> activityExpenseFinancialCols;

  static final Set<String> activityBoNames3;

  static final Set<String> activityStepBoNames;

  static final Set<String> activityWbsBoNames;

  static final Set<String> activityPeriodBoNames;

  static final Set<String> wbsResourceBoNames;

  static final Set<String> clauseSet;

  static final Set<String> assignmentPairBoNames;

  static final Set<String> aliasSet;

  static final Set<String> activityDocumentBoNames;

  static final Set<String> dependencyBoNames;

  static final Set<String> activityGroupBoNames;

  static final Set<String> activityDetailBoNames;

  static final Set<String> activityCodeBoNames;

  static final Set<String> assignmentBoNames;

  static final Set<String> allLockableBoNames;

  static final Set<String> checkoutBoNames;
}
