package com.pelsavia.bo.security;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BusinessRuleException;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAO;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.datacaches.AbstractUserPrivsCache;
import com.pelsavia.bo.datacaches.ServerUserPrivsCache;
import com.pelsavia.bo.datacaches.ServerWbsHierCache;
import com.pelsavia.bo.schema.def.ActivityActivityCodeDef;
import com.pelsavia.bo.schema.def.ActivityCodeTypeDef;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.ActivityExpenseDef;
import com.pelsavia.bo.schema.def.ActivityNoteDef;
import com.pelsavia.bo.schema.def.ActivityStepDef;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.def.AssignmentSummaryDef;
import com.pelsavia.bo.schema.def.DependencyDef;
import com.pelsavia.bo.schema.def.ProjectProjectCodeDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.def.ResourceDef;
import com.pelsavia.bo.schema.def.ResourceRateDef;
import com.pelsavia.bo.schema.def.RoleRateDef;
import com.pelsavia.bo.schema.def.WbsBudgetDef;
import com.pelsavia.bo.schema.def.WbsNoteDef;
import com.pelsavia.bo.schema.def.WbsStepDef;
import com.pelsavia.bo.schema.manifest.ServerBOManifest;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.i18n.StringLocalizer;
import com.pelsavia.common.i18n.StringLocalizerFactory;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Spread;
import com.pelsavia.common.value.spread.BaseSpread;
import com.pelsavia.enm.ProjwbsType;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.db.PrmRowSetMetaData;
import java.sql.SQLException;
import java.sql.Types;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.StringTokenizer;

import org.slf4j.LoggerFactory;

/**
 * Security checks on business objects, and the detection and clearing of
 * financial columns in row sets.
 */
public class SecurityHelper
{
    /**
     * Columns that hasWbsNonFinancialCols ignores besides the financial ones.
     */
    public static final Set<String> projwbsKeyCols = new HashSet<>();
    static Set<String> projwbsFinancialCols;
    static final Set<String> activityFinancialCols;
    static final Set<String> assignmentFinancialCols;
    static final Set<String> activityExpenseFinancialCols;
    static final Set<String> resourceFinancialCols;
    static final Set<String> resourceRateRoleRateFinancialCols;
    static final Set<String> assignmentSummaryFinancialCols;
    static final Set<String> riskFinancialCols;
    static final Set<String> riskResponsePlanFinancialCols;
    static final Set<String> riskMitigationFinancialCols;
    static final Set<String> activityPeriodActualCols;
    static final Set<String> assignmentPeriodActualCols;
    private final AbstractUserPrivsCache m_upc;

    /**
     * Order matters: security off, the override context and superusers pass first. A failed
     * financial check throws rather than returning false, and only then does the object's DAO
     * decide.
     */
    public boolean canUserUpdateBusinessObject(PRequest req, String objType, ObjectId objId, PrmRowSet rowset,
                                               ObjectId wbsContextId) throws PhoenixException
    {
        if (!securityEnabled())
        {
            return true;
        }
        // the override context bypasses the security checks
        if (wbsContextId != null && wbsContextId.equals(ObjectId.SECURITY_OVERRIDE_WBSCONTEXT_ID))
        {
            return true;
        }
        ObjectId userId = req == null ? null : req.getUserId();
        if (userId != null && m_upc.isSuperUser(userId.toInteger()))
        {
            return true;
        }
        // The exception carries a localized message naming the user and the object type.
        if (hasFinancialFields(objType, rowset) && !canUserUpdateFinancialFields(req, userId, objType, wbsContextId))
        {
            Locale locale = new Locale(req.getLanguage(), req.getCountry(), req.getVariant());
            StringLocalizer sl = StringLocalizerFactory.getStringLocalizer(locale);
            String msg = sl.getFormattedLocalString("err.security.canteditobjwithfinancials", userId.toString(),
                                                    getObjectTitle(sl, objType));
            throw new BoSecurityException(msg);
        }
        Class<? extends BusinessObject> clazz = ServerBOManifest.getBOClassForName(objType);
        if (clazz != null)
        {
            ServerDAO<? extends BusinessObject> dao = ServerDAOFactory.getInstance().getDAO(clazz);
            if (dao != null)
            {
                return dao.canUserUpdateBusinessObject(req, objId, rowset, wbsContextId);
            }
        }
        // without a DAO for the object, fall back to the create check
        return canUserCreateBusinessObject(req, objType, rowset, wbsContextId);
    }

    public static boolean canUserCreateObject(PRequest req, String objName, PrmRowSet prmRowSet, ObjectId wbsContextId)
        throws BusinessRuleException, PhoenixException
    {
        return canUserCreateObject(req, objName, prmRowSet, wbsContextId, null);
    }

    public static boolean canUserCreateObject(PRequest req, String objName, PrmRowSet prmRowSet, ObjectId wbsContextId,
                                              StringBuilder sMsgBuffer) throws BusinessRuleException, PhoenixException
    {
        // Each call builds a new helper over the shared server privilege cache.
        SecurityHelper sh = new SecurityHelper(ServerUserPrivsCache.getServerUserPrivsCache());
        return sh.canUserCreateBusinessObject(req, objName, prmRowSet, wbsContextId);
    }

    /**
     * Unlike the update check, superusers are not passed here before the financial check.
     */
    public boolean canUserCreateBusinessObject(PRequest req, String objName, PrmRowSet prmRowSet, ObjectId wbsContextId)
        throws BusinessRuleException, PhoenixException
    {
        ObjectId userId = req == null ? null : req.getUserId();
        if (!securityEnabled())
        {
            return true;
        }
        // the override context bypasses the security checks
        if (wbsContextId != null && wbsContextId.equals(ObjectId.SECURITY_OVERRIDE_WBSCONTEXT_ID))
        {
            return true;
        }
        if (hasFinancialFields(objName, prmRowSet)
            && !canUserCreateFinancialFields(req, userId, objName, prmRowSet, wbsContextId))
        {
            Locale locale = new Locale(req.getLanguage(), req.getCountry(), req.getVariant());
            StringLocalizer sl = StringLocalizerFactory.getStringLocalizer(locale);
            String msg = sl.getFormattedLocalString("err.security.canteditobjwithfinancials", userId.toString(),
                                                    getObjectTitle(sl, objName));
            throw new BoSecurityException(msg);
        }
        Class<? extends BusinessObject> clazz = ServerBOManifest.getBOClassForName(objName);
        if (clazz != null)
        {
            ServerDAO<? extends BusinessObject> dao = ServerDAOFactory.getInstance().getDAO(clazz);
            if (dao != null)
            {
                return dao.canUserCreateBusinessObject(req, prmRowSet, wbsContextId);
            }
        }
        // A name with no business object class or DAO is refused.
        return false;
    }

    /**
     * Checks privId only on the WBS given by wbsContextId. A null context throws rather than
     * falling back to the object's own WBS.
     */
    public static boolean userHasPrivOnParentWbs(PRequest req, String privId, String objType, ObjectId wbsContextId)
        throws BusinessRuleException, PhoenixException
    {
        AbstractUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();
        ObjectId wbsId = wbsContextId;
        if (wbsId == null)
        {
            throw new PhoenixException("No WbsContextId supplied for update/delete of " + objType);
        }
        return upc.userHasPrivOnWbs(req, req.getUserId(), wbsId, privId);
    }

    /**
     * Loads the object and returns its WbsId, or null when the object type has no
     * parent WBS or the object cannot be loaded.
     */
    public static ObjectId getParentWbsIdForObject(PRequest req, String objType, ObjectId objId)
    {
        ObjectId wbsId = null;
        try
        {
            // Only these types are loaded. Any other type returns null without touching the
            // database.
            if (objType.equals(AssignmentSummaryDef.ASSIGNMENTSUMMARY_BO_NAME)
                || objType.equals(WbsNoteDef.WBSNOTE_BO_NAME)
                || objType.equals(AssignmentDef.ASSIGNMENT_BO_NAME)
                || objType.equals(ActivityStepDef.ACTIVITYSTEP_BO_NAME)
                || objType.equals(ProjectProjectCodeDef.PROJECTPROJECTCODE_BO_NAME)
                || objType.equals(ActivityCodeTypeDef.ACTIVITYCODETYPE_BO_NAME)
                || objType.equals(ActivityActivityCodeDef.ACTIVITYACTIVITYCODE_BO_NAME)
                || objType.equals(ActivityNoteDef.ACTIVITYNOTE_BO_NAME)
                || objType.equals(DependencyDef.DEPENDENCY_BO_NAME)
                || objType.equals(WbsBudgetDef.WBSBUDGET_BO_NAME)
                || objType.equals(WbsStepDef.WBSSTEP_BO_NAME)
                || objType.equals(ActivityDef.ACTIVITY_BO_NAME))
            {
                BusinessObject bo = ServerDAOFactory.getInstance().getDAO(ServerBOManifest.getBOClassForName(objType))
                    .load(PTransactionFactory.createPTransaction(req, false), ProjwbsDef.FLD_WbsId, objId);
                wbsId = (ObjectId) bo.getValue(ProjwbsDef.FLD_WbsId);
            }
        }
        catch (PhoenixException boe)
        {
            // Load failures are logged and reported as a null WbsId, never thrown.
            LoggerFactory.getLogger(SecurityHelper.class).error("Could not get WbsId for " + objType, boe);
        }
        return wbsId;
    }

    public static boolean hasWbsFinancialCols(PrmRowSet rowset)
    {
        return hasFinancialCols(projwbsFinancialCols, rowset);
    }

    /**
     * True when any column is in neither the WBS financial set nor projwbsKeyCols. User-defined
     * columns get no special case here, so they count as non-financial.
     */
    public static boolean hasWbsNonFinancialCols(PrmRowSet rowset)
    {
        return hasNonFinancialCols(projwbsFinancialCols,projwbsKeyCols,rowset);
    }

    public static boolean hasAssignmentFinancialCols(PrmRowSet rowset)
    {
        return hasFinancialCols(assignmentFinancialCols, rowset);
    }
    
    public static boolean hasAssignmentSummaryFinancialCols(PrmRowSet rowset)
    {
        return hasFinancialCols(assignmentSummaryFinancialCols, rowset);
    }
    
    public static boolean hasRiskFinancialCols(PrmRowSet rowset)
    {
        return hasFinancialCols(riskFinancialCols, rowset);
    }
    
    public static boolean hasRiskResponsePlanFinancialCols(PrmRowSet rowset)
    {
        return hasFinancialCols(riskResponsePlanFinancialCols, rowset);
    }
    
    public static boolean hasRiskMitigationFinancialCols(PrmRowSet rowset)
    {
        return hasFinancialCols(riskMitigationFinancialCols, rowset);
    }

    public static boolean hasActivityFinancialCols(PrmRowSet rowset)
    {
        return hasFinancialCols(activityFinancialCols, rowset);
    }

    public static boolean hasActivityExpenseFinancialCols(PrmRowSet rowset)
    {
        return hasFinancialCols(activityExpenseFinancialCols, rowset);
    }

    public static boolean hasActivityPeriodActualFinancialCols(PrmRowSet rowset)
    {
        return hasFinancialCols(activityPeriodActualCols, rowset);
    }
    
    public static boolean hasAssignmentPeriodActualFinancialCols(PrmRowSet rowset)
    {
        return hasFinancialCols(assignmentPeriodActualCols, rowset);
    }

    /**
     * Returns true at the first column that is in financialCols, or at the first user-defined
     * column of logical type 4002. Column indexes are 1-based.
     */
    private static boolean hasFinancialCols(Set<String> financialCols, PrmRowSet rowset)
    {
        try
        {
            PrmRowSetMetaData metaData = rowset.getMetaData();

            int s = metaData.getColumnCount();

            for (int i = 0; i < s; i++)
            {
                if (financialCols.contains(metaData.getColumnName(i + 1)))
                {
                    return true;
                }
                if (metaData.getColumnIsUDF(i+1) && metaData.getColumnLogicalType(i+1) == 4002)
                {
                    return true;
                }
            }

            return false;
        }
        catch (PrmRowSetException prms)
        {
            // can't determine columns, assume they're all bad
            return true;
        }
    }
    /**
     * Indicates if the rowset has a column that is not in the financial columns list nor in the key columns list.
     */
    private static boolean hasNonFinancialCols(Set<String> financialCols, Set<String> keyCols, PrmRowSet rowset)
    {
        // Also true when the metadata cannot be read.
        try
        {
            PrmRowSetMetaData metaData = rowset.getMetaData();

            int s = metaData.getColumnCount();

            for (int i = 0; i < s; i++)
            {
                String sColName = metaData.getColumnName(i + 1);
                if (!financialCols.contains(sColName) &&
                    !keyCols.contains(sColName))
                {
                    return true;
                }
            }

            return false;
        }
        catch (PrmRowSetException prms)
        {
            // can't determine columns, assume they're all bad
            return true;
        }
    }

    /**
     * Splits a comma-separated field list and keeps only the text after the last space of each
     * trimmed entry. For example, " WbsId, t.Cost TotalCost" is tested as "WbsId" and "TotalCost".
     * Matching is case-sensitive, an empty list gives false, and no user-defined check applies
     * here.
     */
    private static boolean hasFinancialCols(Set<String> financialCols, String sFieldNameList)
    {
        String         sFieldName;
        int            iIndex;
        StringTokenizer stk = new StringTokenizer(sFieldNameList, ",");

        while (stk.hasMoreTokens())
        {
            sFieldName = stk.nextToken().trim();
            iIndex     = sFieldName.lastIndexOf(' ');

            if (iIndex >= 0)
            {
                sFieldName = sFieldName.substring(iIndex + 1);
            }

            if (financialCols.contains(sFieldName))
            {
                return true;
            }
        }

        return false;
    }

    /**
     * Only these six object names, with resource and role rates sharing one set, have financial
     * lists. Any other name reports no financial fields.
     */
    public static boolean hasFinancialCols(String sObjName, String sFieldNameList)
    {
        if (sObjName.equals(ProjwbsDef.PROJWBS_BO_NAME))
        {
            return hasFinancialCols(projwbsFinancialCols, sFieldNameList);
        }
        else if (sObjName.equals(ActivityDef.ACTIVITY_BO_NAME))
        {
            return hasFinancialCols(activityFinancialCols, sFieldNameList);
        }
        else if (sObjName.equals(AssignmentDef.ASSIGNMENT_BO_NAME))
        {
            return hasFinancialCols(assignmentFinancialCols, sFieldNameList);
        }
        else if (sObjName.equals(ResourceDef.RESOURCE_BO_NAME))
        {
            return hasFinancialCols(resourceFinancialCols, sFieldNameList);
        }
        else if(sObjName.equals(ResourceRateDef.RESOURCERATE_BO_NAME) ||
                sObjName.equals(RoleRateDef.ROLERATE_BO_NAME))
        {
            return hasFinancialCols(resourceRateRoleRateFinancialCols, sFieldNameList );
        }
        else if (sObjName.equals(ActivityExpenseDef.ACTIVITYEXPENSE_BO_NAME))
        {
            return hasFinancialCols(activityExpenseFinancialCols, sFieldNameList);
        }
        else
        {
            return false;
        }
    }

    /**
     * Clears every row without any privilege check. A null row set is a no-op, and a SQLException
     * is rethrown as a PhoenixException.
     */
    private static void clearFinancialCols(Set<String> finColNames, PrmRowSet rowset)
        throws PhoenixException
    {
        try
        {
            if (rowset == null)
            {
                return;
            }

            int[] finCols = findColsFromSet(finColNames, rowset);

            // Rewind so rows already read by the caller are cleared too. The cursor ends past the
            // last row.
            rowset.beforeFirst();

            while (rowset.next())
            {
                if (finCols != null)
                {
                    for (int finCol : finCols)
                    {
                        int colType = rowset.getMetaData().getColumnType(finCol);

                        if (colType == Types.DOUBLE)
                        {
                            rowset.updateDouble(finCol, Double.NaN);
                        }
                        else if (colType == Types.INTEGER)
                        {
                            rowset.updateInt(finCol, Integer.MIN_VALUE);
                        }
                        else if ((colType == Types.VARCHAR) || (colType == Types.CHAR))
                        {
                            rowset.updateString(finCol, "-- -- --");
                        }
                        else if (colType == Types.OTHER)
                        {
                            Object value = rowset.getObject(finCol);

                            if (value instanceof Spread)
                            {
                                ((Spread) rowset.getObject(finCol)).restrictAllValues();
                            }
                            else if (value instanceof BaseSpread)
                            {
                                ((BaseSpread) value).clearFinancialValues();
                            }
                        }
                        else
                        {
                            LoggerFactory.getLogger(SecurityHelper.class).warn(">>>   Unchecked type: " + colType);
                        }
                    }
                }
                // the user-defined values
                PrmRowSetMetaData rsmd = rowset.getMetaData();
                for (int col = 1; col <= rsmd.getColumnCount(); col++)
                {
                    if (rsmd.getColumnIsUDF(col) && rsmd.getColumnLogicalType(col) == 4002)
                    {
                        rowset.updateDouble(col, Double.NaN);
                    }
                }
            }
        }
        catch (SQLException prse)
        {
            throw new PhoenixException("Unable to filter financial columns", prse);
        }
    }

    /**
     * For each row, clears the listed financial columns and the user-defined columns of logical
     * type 4002 unless the user holds privId on the project or the financial privilege on the WBS
     * named by the row's pkColName value. Superusers get the row set back untouched. A null row
     * set is a no-op.
     */
    private static void clearRestrictedFinancialCols(PRequest req, ObjectId userId, Set<String> finColNames,
                                              String privId, String pkColName, PrmRowSet rowset) throws PhoenixException
    {
        if (SecurityHelper.isSuperUser(req))
            return;
        StringBuilder sb = new StringBuilder();
        String comma = "";
        // privId is reassigned per row, so the caller's value is kept here and restored for every
        // row that is not EPS.
        String originalPrivId = privId;        
        for( String colName:finColNames)
        {
           sb.append(comma);
           comma = ", ";
           sb.append(colName);
        }
        
        try
        {
            Integer uid = userId.toInteger ();
            AbstractUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();;
            ServerWbsHierCache whc = ServerWbsHierCache.getServerWbsHierCache();
            if (rowset == null)
            {
                return;
            }
            int wbsCol = rowset.getColumnIndex( pkColName );
            // A result of 0 means the key column is absent. Without it no row could be checked, so
            // the whole call fails instead of returning uncleared data.
            if( wbsCol == 0 ){
                throw new PhoenixException("clearRestrictedFinancialCols:" + "Unable to locate " + pkColName );
            }

            int[] finCols = findColsFromSet(finColNames, rowset);
            // ProjwbsType is optional in the row set. When it is present, the EPS test reads the
            // row's own type. Otherwise it asks the WBS hierarchy cache, and an empty id is
            // treated as not EPS.
            int iColProjwbsType =  rowset.getColumnIndex("ProjwbsType");

            rowset.beforeFirst();
            int colType=0;
            while (rowset.next())          
            {
                // Reset on every row so the EPS privilege chosen for one row never carries over to
                // the next.
                String sFinancialPriv = "21";
                String wbsId = rowset.getString(wbsCol);
                boolean isEPS = false;
                if( iColProjwbsType > 0 ){
                    if( ProjwbsType.EPS == ProjwbsType.getProjwbsType ( rowset.getString(iColProjwbsType)))
                    {
                        isEPS = true;
                    }
                }
                else 
                {
                    if( !StrUtil.isEmpty ( wbsId ))
                    {
                        isEPS = whc.isEps( wbsId ); 
                    }
                }
                // EPS rows are checked against "23" for both lookups. Other rows use the caller's
                // privId for the project lookup and "21" for the WBS lookup.
                if( isEPS ){
                    sFinancialPriv = "23";
                    privId = "23";
                }
                else
                    privId = originalPrivId;
                // clear the financial columns for this row (WBS) 
                if( finCols != null )
                {
                    boolean userHasProjPriv = upc.userHasPrivOnProject ( req, uid, wbsId, privId );
                    boolean userHasWbsPriv = upc.userHasPrivOnWbs ( req, uid, wbsId, sFinancialPriv );
                    
                    // A row with a null id is always cleared, whatever the privilege lookups
                    // returned.
                    if ((wbsId != null) && (userHasProjPriv || userHasWbsPriv))
                    {
                        // User has adequate privs on this wbsId 
                    }
                    else
                    {
                      // Values are masked in place with sentinels: NaN for doubles,
                      // Integer.MIN_VALUE for integers and "-- -- --" for text. Spreads are
                      // restricted or cleared on the object held in the row. Other SQL types are
                      // logged and left readable.
                      for (int finCol : finCols) //for each column, retrieve colType
                      {
                          colType = rowset.getMetaData().getColumnType(finCol);
  
                          if (colType == Types.DOUBLE)
                          {
                              rowset.updateDouble(finCol, Double.NaN);
                          }
                          else if (colType == Types.INTEGER)
                          {
                              rowset.updateInt(finCol, Integer.MIN_VALUE);
                          }
                          else if ((colType == Types.VARCHAR) || (colType == Types.CHAR))
                          {
                              rowset.updateString(finCol, "-- -- --");
                          }
                          else if (colType == Types.OTHER)
                          {
                              Object value = rowset.getObject(finCol);
  
                              if (value instanceof Spread)
                              {
                                  ((Spread) value).restrictAllValues() ;
                              }
                              else if (value instanceof BaseSpread)
                              {
                                  ((BaseSpread) value).clearFinancialValues();
                              }
                              else if (value instanceof BaseSpread[])
                              {
                                  // An array of spreads is cleared element by element, in place.
                                  BaseSpread[] spreads = (BaseSpread[]) value;
                                  for(BaseSpread bs:spreads)
                                  {
                                      bs.clearFinancialValues();
                                  }
                              }
                          }
                          else
                          {
                              LoggerFactory.getLogger(SecurityHelper.class).warn(">>>   Unchecked type: " + colType);
                          }
                      }
                      // the user-defined values
                      PrmRowSetMetaData rsmd = rowset.getMetaData();
                      // User-defined columns are found by logical type 4002 rather than by name,
                      // so they are cleared whatever finColNames holds.
                      for (int col = 1; col <= rsmd.getColumnCount(); col++)
                      {
                          if (rsmd.getColumnIsUDF(col) && rsmd.getColumnLogicalType(col) == 4002)
                          {
                              rowset.updateDouble(col, Double.NaN);
                          }
                      }
                  }                    
                }//end if(finCols != null)
            }
        }
        catch (SQLException prse)
        {
            throw new PhoenixException("Unable to filter financial columns", prse);
        }
    }

    public static void clearRestrictedWbsFinancialCols( PRequest req, ObjectId userId, PrmRowSet rowset)
                                             throws PhoenixException
    {
        // Every restricted-clear entry point passes "12" as the project privilege; they differ
        // only in the column set and the key column.
        clearRestrictedFinancialCols(req, userId, projwbsFinancialCols, 
                                             "12",
                                             ProjwbsDef.FLD_WbsId, rowset );
    }

    public static void clearRestrictedAssignmentFinancialCols( PRequest req, ObjectId userId, PrmRowSet rowset)
                                             throws PhoenixException
    {
        // The key column is named by literal here, not through a schema constant as in the other
        // entry points.
        clearRestrictedFinancialCols(req, userId, assignmentFinancialCols, 
                                             "12",
                                             "WbsId", rowset );
    }

    public static void clearRestrictedAssignmentSummaryFinancialCols( PRequest req, ObjectId userId, PrmRowSet rowset)
                                             throws PhoenixException
    {
        // Assignment summary rows are keyed by ProjectId, so that value is what both privilege
        // lookups receive for each row.
        clearRestrictedFinancialCols(req, userId, assignmentSummaryFinancialCols, 
                                             "12",
                                             "ProjectId", rowset );
    }
    
    public static void clearRestrictedRiskFinancialCols( PRequest req, ObjectId userId, PrmRowSet rowset)
                                             throws PhoenixException
    {
        clearRestrictedFinancialCols(req, userId, riskFinancialCols, 
                                             "12",
                                             ProjwbsDef.FLD_WbsId,
                                             rowset );
    }
    
    public static void clearRestrictedRiskResponsePlanFinancialCols( PRequest req, ObjectId userId, PrmRowSet rowset)
                                             throws PhoenixException
    {
        clearRestrictedFinancialCols(req, userId, riskResponsePlanFinancialCols, 
                                             "12",
                                             ProjwbsDef.FLD_WbsId,
                                             rowset );
    }
    
    public static void clearRestrictedRiskMitigationFinancialCols( PRequest req, ObjectId userId, PrmRowSet rowset)
                                             throws PhoenixException
    {
        clearRestrictedFinancialCols(req, userId, riskMitigationFinancialCols, 
                                             "12",
                                             ProjwbsDef.FLD_WbsId,
                                             rowset );
    }
    
    public static void clearRestrictedActivityFinancialCols( PRequest req, ObjectId userId, PrmRowSet rowset)
                                             throws PhoenixException
    {
        clearRestrictedFinancialCols(req, userId, activityFinancialCols, 
                                             "12",
                                             ProjwbsDef.FLD_WbsId,
                                             rowset  );
    }

    public static void clearRestrictedActivityExpenseFinancialCols( PRequest req, ObjectId userId, PrmRowSet rowset)
                                             throws PhoenixException
    {
        clearRestrictedFinancialCols(req, userId, activityExpenseFinancialCols, 
                                             "12",
                                             ActivityExpenseDef.FLD_WbsId,
                                             rowset  );
    }
}
