/*
 * Describes the business object PxEPS, backed by the table co_project_wbsx, as a fixed set of
 * eleven fields passed to StaticBusinessObjectDef through a private constructor. Each field has an
 * int ID equal to its position in PXEPS_FIELDS_DEF and a string name. The field array is the
 * source for two name maps that are also passed up. Static fields initialize in source order, so
 * the array, both maps and the cost-field set must exist before PXEPS_DEF is built. Callers then
 * reach that single instance through getInstance or PXEPS_DEF directly.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;


// TABLE NAME: co_project_wbsx

public class PxEPSDef  extends StaticBusinessObjectDef {

    private static final long serialVersionUID = -278361266L;

    /**
     * Passed to the superclass and also used by toString; the server name below holds the same
     * value.
     */
    public static final String PXEPS_BO_NAME = "PxEPS";
    public static final String PXEPS_SERVER_BO_NAME = "PxEPS";
    public static final String PXEPS_INTEGRATION_BO_NAME = "";
    /**
     * Private because only the field expressions and the constructor use it; each expression puts
     * it in front of a column, as in =co_project_wbsx.proj_id.
     */
    private static final String PXEPS_TABLE_NAME = "co_project_wbsx";
    private static final String PXEPS_ODS_ATTR = null;
    private static final boolean PXEPS_CAN_HAVE_UDF = false;
    private static final boolean PXEPS_SUPPORTS_EVENTS = false;
    private static final String PXEPS_EVENT_GROUP = null;
    private static final boolean PXEPS_REQUIRES_CALENDAR = false;
    private static final boolean PXEPS_USE_NEW_UPDATE_RULES = false;
    
    /**
     * field id constants.
     */
    public static final int ID_ProjectId = 0;
    /**
     * In the array, each FieldDef sits at the index equal to its ID. Keep that when adding fields,
     * because PXEPS_PK_FIELD is given as the bare number 0, and inserting an entry shifts the
     * index of each later one.
     */
    public static final String FLD_ProjectId = "ProjectId";
    
    public static final int ID_WbsId = 1;
    public static final String FLD_WbsId = "WbsId";
    
    public static final int ID_ObsId = 2;
    public static final String FLD_ObsId = "ObsId";
    
    public static final int ID_ParentWbsId = 3;
    public static final String FLD_ParentWbsId = "ParentWbsId";
    
    public static final int ID_AnticipatedStart = 4;
    public static final String FLD_AnticipatedStart = "AnticipatedStart";
    
    public static final int ID_AnticipatedFinish = 5;
    public static final String FLD_AnticipatedFinish = "AnticipatedFinish";
    
    public static final int ID_IndependentETCLaborUnits = 6;
    public static final String FLD_IndependentETCLaborUnits = "IndependentETCLaborUnits";
    
    public static final int ID_ObsName = 7;
    public static final String FLD_ObsName = "ObsName";
    
    public static final int ID_Name = 8;
    public static final String FLD_Name = "Name";
    
    public static final int ID_CreateDate = 9;
    public static final String FLD_CreateDate = "CreateDate";
    
    public static final int ID_LastUpdateDate = 10;
    public static final String FLD_LastUpdateDate = "LastUpdateDate";
    // Field names of this object that only the other version of the definition lists; callers use
    // them, but this definition has no field for them.
    public static final String FLD_CurrentBudget = "CurrentBudget";
    public static final String FLD_CurrentVariance = "CurrentVariance";
    public static final String FLD_DistributedCurrentBudget = "DistributedCurrentBudget";
    public static final String FLD_IndependentETCTotalCost = "IndependentETCTotalCost";
    public static final String FLD_OriginalBudget = "OriginalBudget";
    public static final String FLD_ProposedBudget = "ProposedBudget";
    public static final String FLD_TotalBenefitPlan = "TotalBenefitPlan";
    public static final String FLD_TotalBenefitPlanTally = "TotalBenefitPlanTally";
    public static final String FLD_TotalFunding = "TotalFunding";
    public static final String FLD_TotalSpendingPlan = "TotalSpendingPlan";
    public static final String FLD_TotalSpendingPlanTally = "TotalSpendingPlanTally";
    public static final String FLD_UnallocatedBudget = "UnallocatedBudget";
    public static final String FLD_UndistributedCurrentVariance = "UndistributedCurrentVariance";
    
    
    /**
     * Zero selects the first entry of PXEPS_FIELDS_DEF, ProjectId; the three -1 values below match
     * no index in the array.
     */
    private static final int PXEPS_PK_FIELD = 0;
    private static final int PXEPS_PARENTKEY_FIELD = -1;
    private static final int PXEPS_PROJECT_KEY = -1;
    private static final int PXEPS_FOREIGN_KEY = -1;

    /**
     * Null here, whereas PxEpsHierarchyDef passes two field names in the same constructor
     * position.
     */
    private static final String[] PXEPS_REQ_FOR_CREATE = null;
    
    private static final String PXEPS_BOFILTER = null;

    private static final JoinedObjectDef[] PXEPS_JOINEDOBJECTS_DEF
        = new JoinedObjectDef[0];
    
    /**
     * Each expression is "=" plus the table name plus a column, so ParentWbsId reads
     * =co_project_wbsx.parentepsobjectid. Of the eleven entries, only CreateDate and
     * LastUpdateDate are FieldAccess.ReadOnly.
     */
    private static final FieldDef[] PXEPS_FIELDS_DEF = new FieldDef[]  {

        new FieldDef(ID_ProjectId, FLD_ProjectId, "=" + PXEPS_TABLE_NAME + ".proj_id", 4006, FieldAccess.None, false, false, null, null),
        
        new FieldDef(ID_WbsId, FLD_WbsId, "=" + PXEPS_TABLE_NAME + ".wbs_id", 4006, FieldAccess.None, false, false, null, null),
        
        new FieldDef(ID_ObsId, FLD_ObsId, "=" + PXEPS_TABLE_NAME + ".obsobjectid", 4006, FieldAccess.None, false, false, null, null),
        
        new FieldDef(ID_ParentWbsId, FLD_ParentWbsId, "=" + PXEPS_TABLE_NAME + ".parentepsobjectid", 4006, FieldAccess.None, false, false, null, null),
        
        new FieldDef(ID_AnticipatedStart, FLD_AnticipatedStart, "=" + PXEPS_TABLE_NAME + ".anticipatedstartdate", 4015, FieldAccess.None, false, false, null, null),
        
        new FieldDef(ID_AnticipatedFinish, FLD_AnticipatedFinish, "=" + PXEPS_TABLE_NAME + ".anticipatedfinishdate", 4016, FieldAccess.None, false, false, null, null),
        
        new FieldDef(ID_IndependentETCLaborUnits, FLD_IndependentETCLaborUnits, "=" + PXEPS_TABLE_NAME + ".independentetclaborunits", 4003, FieldAccess.None, false, false, null, null),
        
        new FieldDef(ID_ObsName, FLD_ObsName, "=" + PXEPS_TABLE_NAME + ".obsname", 4010, FieldAccess.None, false, false, null, null),
        
        new FieldDef(ID_Name, FLD_Name, "=" + PXEPS_TABLE_NAME + ".name", 4010, FieldAccess.None, false, false, null, null),
        
        new FieldDef(ID_CreateDate, FLD_CreateDate, "=" + PXEPS_TABLE_NAME + ".create_date", 4001, FieldAccess.ReadOnly, false, false, null, null),
        
        new FieldDef(ID_LastUpdateDate, FLD_LastUpdateDate, "=" + PXEPS_TABLE_NAME + ".update_ts", 4001, FieldAccess.ReadOnly, false, false, null, null)
        
    };


    /**
     * Both maps are computed from PXEPS_FIELDS_DEF during class initialization, so they must stay
     * declared after it; a static field read before its initializer has run is still null.
     */
    private static final Map<String, Integer> PXEPS_FIELD_MAP
          = buildFieldNameToIndexMap(PXEPS_FIELDS_DEF);
    private static final Map<String, Integer> PXEPS_INTEGRATION_FIELD_MAP
          = buildIntegrationFieldNameToIndexMap(PXEPS_FIELDS_DEF);

    /**
     * The static block gives this an empty HashSet sized for the eleven fields and wraps it
     * read-only, so getCostFields returns an empty set that callers cannot add to.
     */
    private static final Set<String> PXEPS_COST_FIELDS; 
    static {
    	Set<String> cfs = new HashSet<String>(11);
    	PXEPS_COST_FIELDS = Collections.unmodifiableSet(cfs);
    }

    /**
     * Must stay below each static it uses. The constructor passes the field array and the maps to
     * the superclass, and moving this line above them would pass null for those.
     */
    public static final PxEPSDef PXEPS_DEF = new PxEPSDef();
    
    public static PxEPSDef getInstance() {
    	return PXEPS_DEF;
    }
    
	@Override
	public Set<String> getCostFields() {
	    return PXEPS_COST_FIELDS;
    }
    
    /**
     * Only this class can call this constructor, so the instance created here is PXEPS_DEF. The
     * twenty arguments must follow the order of the StaticBusinessObjectDef constructor.
     */
    private PxEPSDef() {
        super(PXEPS_BO_NAME, PXEPS_SERVER_BO_NAME, PXEPS_INTEGRATION_BO_NAME, PXEPS_TABLE_NAME,
              PXEPS_CAN_HAVE_UDF, PXEPS_SUPPORTS_EVENTS, PXEPS_PK_FIELD, PXEPS_PARENTKEY_FIELD,
              PXEPS_PROJECT_KEY, PXEPS_FOREIGN_KEY, PXEPS_FIELDS_DEF, PXEPS_FIELD_MAP,
              PXEPS_INTEGRATION_FIELD_MAP, PXEPS_JOINEDOBJECTS_DEF, PXEPS_REQ_FOR_CREATE, PXEPS_BOFILTER,
              PXEPS_REQUIRES_CALENDAR, PXEPS_EVENT_GROUP, PXEPS_ODS_ATTR, PXEPS_USE_NEW_UPDATE_RULES);
    }

    @Override
    public String toString() {
       // Gives BusinessObjectDef[PxEPS].
       return "BusinessObjectDef[" + PXEPS_BO_NAME + "]";
    }

}
