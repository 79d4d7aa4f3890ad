package com.pelsavia.unifier;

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
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.SpreadBucketType;
import com.pelsavia.summarizer.UnifierExportInfo;

/**
 * This component reads the activities of a project together with their daily spread data
 * and loads them into Phoenix Business Object instances. This spread data is then
 * externalized into XML by the activitySpreadFileGenerator.
 *
 * @see     com.pelsavia.unifier.ActivitySpreadFileGenerator
 */
public class ActivitySpreadReaderImpl implements ActivitySpreadReader {

    /**
     * Setting string for converting activities with CBS Codes only into Unifier Business Objects
     */
    public static final String UNIFIER_CBSTASKS_ONLY = "UnifierCBSTasksOnlyFlag";
    
    /**
     * Default fields to read from the DB
     */
    public static String[] ACTIVITY_FIELDS = new String[] { ActivityDef.FLD_ProjectId,
                                                            ActivityDef.FLD_ActivityId,
                                                            ActivityDef.FLD_PlannedStart,
                                                            ActivityDef.FLD_PlannedFinish,
                                                            ActivityDef.FLD_ActivitySpread
                                                          };

    /**
     * Comma separated list of the ACTIVITY_FIELDS
     */
    public static String ACTIVITYSPREAD_FIELDS = null;
    
    static {
        // Joins the fields with commas and no trailing comma; fields A, B, C give "A,B,C". This
        // runs once at class load, so later changes to ACTIVITY_FIELDS do not update
        // ACTIVITYSPREAD_FIELDS.
        StringBuilder sb = new StringBuilder();
        for(int index=0; index < ACTIVITY_FIELDS.length; index++) {
            sb.append(ACTIVITY_FIELDS[index]);
            if(index+1 < ACTIVITY_FIELDS.length) {
                sb.append(",");
            }
        }
        ACTIVITYSPREAD_FIELDS = sb.toString();
    }
    
    /**
     * Default constructor for ActivitySpreadReaderImpl
     */
    public ActivitySpreadReaderImpl() {
        super();
    }
    
    /**
     * Top level method for reading the activities with spread from the P6 database and
     * converting them to P6 Business Object instances
     * @param unifierExportInfo The P6 UnifierExport settings for determining which activities to read 
     * @param projectId         The Project Id for which the activities are to be read
     * 
     * @return                  The Activity business objects containing the active spread data
     * @throws PrimaveraException
     *          If any error occurs while reading the data from the P6 database
     */
    @Override
    public Activity[] getActivitiesWithSpread(UnifierExportInfo unifierExportInfo, Integer projectId) throws PrimaveraException {
        
        // Spread is requested in daily buckets, so each exported period covers one day.
        SpreadParam spreadType = new SpreadParam(SpreadBucketType.SBT_DAY, null, null);
        // The full set of spread fields is requested, although the generator reads only planned
        // total cost.
        spreadType.m_fields = ActivitySpreadDef.getSpreadFields();
        
        SpreadSettings spreadSettings = new SpreadSettings();
        spreadSettings.setSpreadParams(ActivityDef.FLD_ActivitySpread, spreadType);

        
        // The request runs as the user stored in the export settings.
        PRequest request = new PRequest(new ObjectId(unifierExportInfo.getUserId()), new ObjectId(-1));
        request.setRequestOptions(new PRequestOptions(PRequestOptionItem.SPREAD_OPTIONS, spreadSettings));
       
        PTransaction txn = PTransactionFactory.createPTransaction(request, false);
        
        // projectId is an Integer, so only a number is appended; 42 gives "<project id field> =
        // 42".
        StringBuilder filter = new StringBuilder(ActivityDef.FLD_ProjectId).append(" = ").append(projectId);

        String cbsOnlyTasksFlag = unifierExportInfo.getSetting(ActivitySpreadReaderImpl.UNIFIER_CBSTASKS_ONLY);
        
        // Only "Y", in any case, limits the export to activities with a CBS code. Any other or
        // absent value exports all of the project's activities.
        if(!StrUtil.isEmpty(cbsOnlyTasksFlag) && cbsOnlyTasksFlag.equalsIgnoreCase("Y")) {
            filter.append(" AND ").append(ActivityDef.FLD_CBSCode).append(" IS NOT NULL");
        }

        // The field list and filter are passed as text, so field names must match what the
        // Activity DAO expects.
        return ServerDAOFactory.getInstance().getDAO(Activity.class).load(
                                txn, 
                                ACTIVITYSPREAD_FIELDS, 
                                filter.toString());
    }
}
