/*
 * Loads the activities of one project with their activity spread, through the server DAO for
 * Activity. The request carries the database id, the export's user id and spread options asking
 * for daily buckets on the activity spread field. The WHERE filter always limits rows to the
 * project. It also keeps only activities with a CBS code when the export setting named by
 * UNIFIER_CBSTASKS_ONLY is "Y".
 */
package com.pelsavia.unifier;

import com.pelsavia.PhoenixException;
import com.pelsavia.PrimaveraException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.base.SpreadParam;
import com.pelsavia.bo.base.SpreadSettings;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.spread.ActivitySpreadDef;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.SpreadBucketType;
import com.pelsavia.summarizer.UnifierExportInfo;

public class ActivitySpreadReaderImpl implements ActivitySpreadReader
{
  /**
   * Export setting key. Only the value "Y", in any case, turns on the CBS code filter.
   */
  public static final String UNIFIER_CBSTASKS_ONLY = "UnifierCBSTasksOnlyFlag";

  public static String[] ACTIVITY_FIELDS =
  { ActivityDef.FLD_ProjectId, 
    ActivityDef.FLD_ProjectWbsId,
    ActivityDef.FLD_ActivityCode,
    ActivityDef.FLD_ActivityId, 
    ActivityDef.FLD_PlannedStart, 
    ActivityDef.FLD_PlannedFinish, 
    ActivityDef.FLD_ActivitySpread, 
    ActivityDef.FLD_FinancialPeriodTmplId };
  /**
   * Computed once from ACTIVITY_FIELDS when the class loads. Later changes to the array do not
   * change this list.
   */
  public static String ACTIVITYSPREAD_FIELDS = StrUtil.toCSV(ACTIVITY_FIELDS);

  public Activity[] getActivitiesWithSpread(String databaseId, UnifierExportInfo unifierExportInfo, Integer projectId)
    throws PrimaveraException
  {
    PRequest request = createRequest(databaseId, unifierExportInfo, createSpreadSettings());
    PTransaction txn = createTransaction(request);

    // projectId is the only bind value and matches the single ? that buildCbsFilter writes.
    PrmBindParam[] params = 
    { 
      new PrmBindParam(4, projectId) 
    };

    return (Activity[]) ServerDAOFactory.getInstance().getDAO(Activity.class).load(txn, ACTIVITYSPREAD_FIELDS,
      buildCbsFilter(unifierExportInfo), params);
  }

  protected String buildCbsFilter(UnifierExportInfo unifierExportInfo)
  {
    // For a flag of "y" the filter reads "<ProjectId> = ?  AND <CBSCode> IS NOT NULL". For null,
    // empty or any other value, it stops after the placeholder.
    StringBuilder filter = new StringBuilder(ActivityDef.FLD_ProjectId);
    filter.append(" = ? ");

    String cbsOnlyTasksFlag = unifierExportInfo.getSetting(UNIFIER_CBSTASKS_ONLY);
    if (!StrUtil.isEmpty(cbsOnlyTasksFlag) && cbsOnlyTasksFlag.equalsIgnoreCase("Y"))
    {
      filter.append(" AND ").append(ActivityDef.FLD_CBSCode).append(" IS NOT NULL");
    }
    return filter.toString();
  }

  protected PTransaction createTransaction(PRequest request) throws PhoenixException
  {
    return PTransactionFactory.createPTransaction(request, false, false);
  }

  protected PRequest createRequest(String databaseId, UnifierExportInfo unifierExportInfo,
    SpreadSettings spreadSettings)
  {
    // The user id comes from the export settings. The spread options attached here make the load
    // fill in the activity spread.
    PRequest request = new PRequest(databaseId, new ObjectId(unifierExportInfo.getUserId()), new ObjectId(-1));
    request.setRequestOptions(new PRequestOptions(PRequestOptionItem.SPREAD_OPTIONS, spreadSettings));
    return request;
  }

  protected SpreadSettings createSpreadSettings()
  {
    // Daily buckets over the fields ActivitySpreadDef lists. Keying the settings by
    // FLD_ActivitySpread applies them to that field.
    SpreadParam spreadType = new SpreadParam(SpreadBucketType.SBT_DAY, null, null);
    spreadType.m_fields = ActivitySpreadDef.getSpreadFields();

    SpreadSettings spreadSettings = new SpreadSettings();
    spreadSettings.setSpreadParams(ActivityDef.FLD_ActivitySpread, spreadType);

    return spreadSettings;
  }
}
