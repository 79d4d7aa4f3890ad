/*
 * Describes the PxAssignment business object as a fixed schema over the taskrsrcx table, with
 * thirty-nine fields. Each field has an ID constant, a name constant and a FieldDef entry that
 * ties it to a column expression. During class initialization the field array becomes two
 * name-to-index maps and a read-only set of five cost field names is filled. The single instance
 * is then built and receives all of this through the StaticBusinessObjectDef constructor. Callers
 * reach that instance through getInstance or PXASSIGNMENT_DEF; this class overrides only
 * getCostFields and toString.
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

  /**
   * Singleton: the constructor is private and the one instance lives in a static field, so all
   * schema data here is static and shared by every caller.
   */
  public class PxAssignmentDef extends StaticBusinessObjectDef {
    private static final long serialVersionUID = 158030775L;

/**
 * Business Object control fields.
 */
    public final static String PXASSIGNMENT_BO_NAME = "PxAssignment";
    /**
     * Same text as the business object name, but the super constructor takes it as a separate
     * argument.
     */
    public final static String PXASSIGNMENT_SERVER_BO_NAME  = "PxAssignment";
    public final static String PXASSIGNMENT_INTEGRATION_BO_NAME  = "";
    /**
     * Every column expression in the field array repeats this table name as a literal, so renaming
     * the table means editing each "=taskrsrcx." string as well.
     */
    private final static String PXASSIGNMENT_TABLE_NAME   = "taskrsrcx";
    /**
     * The null and false settings from here down go unchanged to the super constructor, which
     * decides their effect.
     */
    private final static String PXASSIGNMENT_ODS_ATTR  = null;
    private final static boolean PXASSIGNMENT_CAN_HAVE_UDF = false;
    private final static boolean PXASSIGNMENT_SUPPORTS_EVENTS = false;
    private final static String PXASSIGNMENT_EVENT_GROUP = null;
    private final static boolean PXASSIGNMENT_REQUIRES_CALENDAR = false;
    private final static boolean PXASSIGNMENT_USE_NEW_UPDATE_RULES = false;
/**
 * Field Ids to access the fields of the PxAssignment Business Object.
 */
    public final static int 		ID_AssignmentId	=  0;
    /**
     * Each ID_ value must equal both the first FieldDef argument and that field's position in the
     * array, running 0 to 38 without gaps; the paired FLD_ name is the key the name maps use.
     */
    public final static String  FLD_AssignmentId ="AssignmentId";
    public final static int 		ID_RemainingDuration	=  1;
    public final static String  FLD_RemainingDuration ="RemainingDuration";
    public final static int 		ID_AtCompletionCost	=  2;
    public final static String  FLD_AtCompletionCost ="AtCompletionCost";
    public final static int 		ID_ResourceName	=  3;
    public final static String  FLD_ResourceName ="ResourceName";
    public final static int 		ID_ActualDuration	=  4;
    public final static String  FLD_ActualDuration ="ActualDuration";
    public final static int 		ID_ActualCost	=  5;
    public final static String  FLD_ActualCost ="ActualCost";
    /**
     * ResourceShortName reads column resourceid, not a column named after the field, so trace
     * columns through the FieldDef array rather than by field name.
     */
    public final static int 		ID_ResourceShortName	=  6;
    public final static String  FLD_ResourceShortName ="ResourceShortName";
    public final static int 		ID_PlannedDuration	=  7;
    public final static String  FLD_PlannedDuration ="PlannedDuration";
    public final static int 		ID_StartDate	=  8;
    public final static String  FLD_StartDate ="StartDate";
    /**
     * ProjectIdName reads column projectid.
     */
    public final static int 		ID_ProjectIdName	=  9;
    public final static String  FLD_ProjectIdName ="ProjectIdName";
    /**
     * CurveName reads column resourcecurvename.
     */
    public final static int 		ID_CurveName	=  10;
    public final static String  FLD_CurveName ="CurveName";
    public final static int 		ID_UnstaffedRemainingCost	=  11;
    public final static String  FLD_UnstaffedRemainingCost ="UnstaffedRemainingCost";
    public final static int 		ID_AtCompletionUnits	=  12;
    public final static String  FLD_AtCompletionUnits ="AtCompletionUnits";
    /**
     * AssignmentProficiency reads column proficiency.
     */
    public final static int 		ID_AssignmentProficiency	=  13;
    public final static String  FLD_AssignmentProficiency ="AssignmentProficiency";
    /**
     * AccountCode reads costaccountid, while AccountName further down reads costaccountname.
     */
    public final static int 		ID_AccountCode	=  14;
    public final static String  FLD_AccountCode ="AccountCode";
    public final static int 		ID_UnstaffedRemainingUnits	=  15;
    public final static String  FLD_UnstaffedRemainingUnits ="UnstaffedRemainingUnits";
    public final static int 		ID_ResourceCalendarName	=  16;
    public final static String  FLD_ResourceCalendarName ="ResourceCalendarName";
    public final static int 		ID_ActualUnits	=  17;
    public final static String  FLD_ActualUnits ="ActualUnits";
    /**
     * ActivityCode reads activityid, while ActivityName further down reads activityname.
     */
    public final static int 		ID_ActivityCode	=  18;
    public final static String  FLD_ActivityCode ="ActivityCode";
    public final static int 		ID_FinishDate	=  19;
    public final static String  FLD_FinishDate ="FinishDate";
    public final static int 		ID_CalendarName	=  20;
    public final static String  FLD_CalendarName ="CalendarName";
    public final static int 		ID_WbsId	=  21;
    public final static String  FLD_WbsId ="WbsId";
    /**
     * UnitPercentComplete reads column unitspercentcomplete, whose spelling differs from the field
     * name.
     */
    public final static int 		ID_UnitPercentComplete	=  22;
    public final static String  FLD_UnitPercentComplete ="UnitPercentComplete";
    public final static int 		ID_StaffedRemainingUnits	=  23;
    public final static String  FLD_StaffedRemainingUnits ="StaffedRemainingUnits";
    public final static int 		ID_RoleName	=  24;
    public final static String  FLD_RoleName ="RoleName";
    public final static int 		ID_Active	=  25;
    public final static String  FLD_Active ="Active";
    public final static int 		ID_OvertimeAllowed	=  26;
    public final static String  FLD_OvertimeAllowed ="OvertimeAllowed";
    public final static int 		ID_AtCompletionDuration	=  27;
    public final static String  FLD_AtCompletionDuration ="AtCompletionDuration";
    public final static int 		ID_StaffedRemainingCost	=  28;
    public final static String  FLD_StaffedRemainingCost ="StaffedRemainingCost";
    /**
     * PrimaryRoleShortName reads column roleid.
     */
    public final static int 		ID_PrimaryRoleShortName	=  29;
    public final static String  FLD_PrimaryRoleShortName ="PrimaryRoleShortName";
    public final static int 		ID_CalendarId	=  30;
    public final static String  FLD_CalendarId ="CalendarId";
    public final static int 		ID_AccountName	=  31;
    public final static String  FLD_AccountName ="AccountName";
    public final static int 		ID_PricePerUnit	=  32;
    public final static String  FLD_PricePerUnit ="PricePerUnit";
    public final static int 		ID_PrimaryResourceFlag	=  33;
    public final static String  FLD_PrimaryResourceFlag ="PrimaryResourceFlag";
    public final static int 		ID_AutoComputeActualFlag	=  34;
    public final static String  FLD_AutoComputeActualFlag ="AutoComputeActualFlag";
    public final static int 		ID_ActivityName	=  35;
    public final static String  FLD_ActivityName ="ActivityName";
    public final static int 		ID_RemainingLag	=  36;
    public final static String  FLD_RemainingLag ="RemainingLag";
    /**
     * CreateDate and LastUpdateDate are the only two fields declared FieldAccess.ReadOnly; every
     * other entry uses FieldAccess.None.
     */
    public final static int 		ID_CreateDate	=  37;
    public final static String  FLD_CreateDate ="CreateDate";
    public final static int 		ID_LastUpdateDate	=  38;
    public final static String  FLD_LastUpdateDate ="LastUpdateDate";

	/**
	 * Index 0 is AssignmentId (column taskrsrc_id) and serves as the primary key field; the other
	 * three key slots are -1, outside the valid range 0 to 38.
	 */
	private static final int PXASSIGNMENT_PK_FIELD       = 0 ;  
	private static final int PXASSIGNMENT_PARENTKEY_FIELD  = -1 ;
	private static final int PXASSIGNMENT_PROJECT_KEY  = -1 ;
	private static final int PXASSIGNMENT_FOREIGN_KEY  = -1 ;
/**
 * Required Fields to create a newInstance.
 */
  private static final String[] PXASSIGNMENT_REQ_FOR_CREATE = null;
  private static final String PXASSIGNMENT_BOFILTER = null;
/**
 * Joined BusinessObjectDefs Information.
 */
private static final JoinedObjectDef[] PXASSIGNMENT_JOINEDOBJECTS_DEF = new JoinedObjectDef[]{   };

/**
 * Field Definition for each field of the PxAssignmentDef
  */
	private static final FieldDef[] PXASSIGNMENT_FIELDS_DEF  =  new FieldDef[] {
		new FieldDef( 0, FLD_AssignmentId   ,"=taskrsrcx.taskrsrc_id", 4006, FieldAccess.None, false, false, null, null),
		new FieldDef( 1, FLD_RemainingDuration   ,"=taskrsrcx.remainingduration", 4004, FieldAccess.None, false, false, null, null),
		new FieldDef( 2, FLD_AtCompletionCost   ,"=taskrsrcx.atcompletioncost", 4002, FieldAccess.None, false, false, null, null),
		new FieldDef( 3, FLD_ResourceName   ,"=taskrsrcx.resourcename", 4010, FieldAccess.None, false, false, null, null),
		new FieldDef( 4, FLD_ActualDuration   ,"=taskrsrcx.actualduration", 4004, FieldAccess.None, false, false, null, null),
		new FieldDef( 5, FLD_ActualCost   ,"=taskrsrcx.actualcost", 4002, FieldAccess.None, false, false, null, null),
		new FieldDef( 6, FLD_ResourceShortName   ,"=taskrsrcx.resourceid", 4010, FieldAccess.None, false, false, null, null),
		new FieldDef( 7, FLD_PlannedDuration   ,"=taskrsrcx.plannedduration", 4004, FieldAccess.None, false, false, null, null),
		new FieldDef( 8, FLD_StartDate   ,"=taskrsrcx.startdate", 4015, FieldAccess.None, false, false, null, null),
		new FieldDef( 9, FLD_ProjectIdName   ,"=taskrsrcx.projectid", 4010, FieldAccess.None, false, false, null, null),
		new FieldDef( 10, FLD_CurveName   ,"=taskrsrcx.resourcecurvename", 4010, FieldAccess.None, false, false, null, null),
		new FieldDef( 11, FLD_UnstaffedRemainingCost   ,"=taskrsrcx.unstaffedremainingcost", 4002, FieldAccess.None, false, false, null, null),
		new FieldDef( 12, FLD_AtCompletionUnits   ,"=taskrsrcx.atcompletionunits", 4003, FieldAccess.None, false, false, null, null),
		new FieldDef( 13, FLD_AssignmentProficiency   ,"=taskrsrcx.proficiency", 4010, FieldAccess.None, false, false, null, null),
		new FieldDef( 14, FLD_AccountCode   ,"=taskrsrcx.costaccountid", 4010, FieldAccess.None, false, false, null, null),
		new FieldDef( 15, FLD_UnstaffedRemainingUnits   ,"=taskrsrcx.unstaffedremainingunits", 4003, FieldAccess.None, false, false, null, null),
		new FieldDef( 16, FLD_ResourceCalendarName   ,"=taskrsrcx.resourcecalendarname", 4010, FieldAccess.None, false, false, null, null),
		new FieldDef( 17, FLD_ActualUnits   ,"=taskrsrcx.actualunits", 4003, FieldAccess.None, false, false, null, null),
		new FieldDef( 18, FLD_ActivityCode   ,"=taskrsrcx.activityid", 4010, FieldAccess.None, false, false, null, null),
		new FieldDef( 19, FLD_FinishDate   ,"=taskrsrcx.finishdate", 4016, FieldAccess.None, false, false, null, null),
		new FieldDef( 20, FLD_CalendarName   ,"=taskrsrcx.calendarname", 4010, FieldAccess.None, false, false, null, null),
		new FieldDef( 21, FLD_WbsId   ,"=taskrsrcx.wbsobjectid", 4006, FieldAccess.None, false, false, null, null),
		new FieldDef( 22, FLD_UnitPercentComplete   ,"=taskrsrcx.unitspercentcomplete", 4012, FieldAccess.None, false, false, null, null),
		new FieldDef( 23, FLD_StaffedRemainingUnits   ,"=taskrsrcx.staffedremainingunits", 4003, FieldAccess.None, false, false, null, null),
		new FieldDef( 24, FLD_RoleName   ,"=taskrsrcx.rolename", 4010, FieldAccess.None, false, false, null, null),
		new FieldDef( 25, FLD_Active   ,"=taskrsrcx.isactive", 4009, FieldAccess.None, false, false, null, null),
		new FieldDef( 26, FLD_OvertimeAllowed   ,"=taskrsrcx.isovertimeallowed", 4009, FieldAccess.None, false, false, null, null),
		new FieldDef( 27, FLD_AtCompletionDuration   ,"=taskrsrcx.atcompletionduration", 4004, FieldAccess.None, false, false, null, null),
		new FieldDef( 28, FLD_StaffedRemainingCost   ,"=taskrsrcx.staffedremainingcost", 4002, FieldAccess.None, false, false, null, null),
		new FieldDef( 29, FLD_PrimaryRoleShortName   ,"=taskrsrcx.roleid", 4010, FieldAccess.None, false, false, null, null),
		new FieldDef( 30, FLD_CalendarId   ,"=taskrsrcx.calendarobjectid", 4006, FieldAccess.None, false, false, null, null),
		new FieldDef( 31, FLD_AccountName   ,"=taskrsrcx.costaccountname", 4010, FieldAccess.None, false, false, null, null),
		new FieldDef( 32, FLD_PricePerUnit   ,"=taskrsrcx.priceperunit", 4002, FieldAccess.None, false, false, null, null),
		new FieldDef( 33, FLD_PrimaryResourceFlag   ,"=taskrsrcx.isprimaryresource", 4009, FieldAccess.None, false, false, null, null),
		new FieldDef( 34, FLD_AutoComputeActualFlag   ,"=taskrsrcx.autocomputeactuals", 4009, FieldAccess.None, false, false, null, null),
		new FieldDef( 35, FLD_ActivityName   ,"=taskrsrcx.activityname", 4010, FieldAccess.None, false, false, null, null),
		new FieldDef( 36, FLD_RemainingLag   ,"=taskrsrcx.remaininglag", 4004, FieldAccess.None, false, false, null, null),
		new FieldDef( 37, FLD_CreateDate   ,"=taskrsrcx.create_date", 4001, FieldAccess.ReadOnly, false, false, null, null),
		new FieldDef( 38, FLD_LastUpdateDate   ,"=taskrsrcx.update_date", 4001, FieldAccess.ReadOnly, false, false, null, null)
	};


	/**
	 * Computed from the field array during static initialization, so this line must stay below
	 * PXASSIGNMENT_FIELDS_DEF: Java runs static initializers in text order, and an earlier
	 * position would see the array still null.
	 */
	private static final Map<String, Integer> PXASSIGNMENT_FIELD_MAP = buildFieldNameToIndexMap(PXASSIGNMENT_FIELDS_DEF);
	/**
	 * A second map built from the same array through the integration helper; the constructor
	 * receives both maps together with the array.
	 */
	private static final Map<String, Integer> PXASSIGNMENT_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap(PXASSIGNMENT_FIELDS_DEF);

	/**
	 * Blank final, assigned exactly once in the static block below after the set is filled.
	 */
	private static final Set<String> PXASSIGNMENT_COST_FIELDS;

	static {
		// Capacity 39 matches the field count, although only five names go in; it only sizes the
		// hash table.
		Set<String> cfs = new HashSet<>(39);
		// Only the names added here are reported by getCostFields; PricePerUnit counts as a cost
		// field even though its name has no "Cost" in it.
		cfs.add(FLD_AtCompletionCost);
		cfs.add(FLD_ActualCost);
		cfs.add(FLD_UnstaffedRemainingCost);
		cfs.add(FLD_StaffedRemainingCost);
		cfs.add(FLD_PricePerUnit);
		// The set is wrapped read-only, so callers of getCostFields cannot add or remove entries,
		// and the local cfs is not kept anywhere else.
		PXASSIGNMENT_COST_FIELDS = Collections.unmodifiableSet(cfs);
	}

	/**
	 * Declared after the arrays, maps and cost set because the constructor reads them; moved above
	 * them, the instance would be built while they are still null.
	 */
	public final static PxAssignmentDef PXASSIGNMENT_DEF = new PxAssignmentDef();
	/**
	 * Returns the same instance on every call; nothing is created lazily, since the instance
	 * exists once the class is initialized.
	 */
	public static PxAssignmentDef getInstance() {
		return PXASSIGNMENT_DEF;
	}

	/**
	 * Returns the same unmodifiable five-name set on every call.
	 */
	@Override
	public Set<String> getCostFields() {
		return PXASSIGNMENT_COST_FIELDS;
	}

/**
 * PRIVATE CONSTRUCTOR
 */
      private PxAssignmentDef() {
            // Arguments are positional, so swapping two of the same type, such as the int key
            // slots or the boolean flags, still compiles but changes their meaning.
            super(PXASSIGNMENT_BO_NAME, PXASSIGNMENT_SERVER_BO_NAME, PXASSIGNMENT_INTEGRATION_BO_NAME,
                PXASSIGNMENT_TABLE_NAME, PXASSIGNMENT_USE_NEW_UPDATE_RULES, PXASSIGNMENT_SUPPORTS_EVENTS,
                PXASSIGNMENT_PK_FIELD, PXASSIGNMENT_PARENTKEY_FIELD,
                PXASSIGNMENT_PROJECT_KEY, PXASSIGNMENT_FOREIGN_KEY,
                PXASSIGNMENT_FIELDS_DEF, PXASSIGNMENT_FIELD_MAP, PXASSIGNMENT_INTEGRATION_FIELD_MAP, 
				PXASSIGNMENT_JOINEDOBJECTS_DEF, PXASSIGNMENT_REQ_FOR_CREATE,
                PXASSIGNMENT_BOFILTER, PXASSIGNMENT_REQUIRES_CALENDAR,PXASSIGNMENT_EVENT_GROUP,
                PXASSIGNMENT_ODS_ATTR, PXASSIGNMENT_CAN_HAVE_UDF
                 );
    }

    @Override
    public String toString() {
        // Fixed text naming only the business object, never the field values.
        return "BusinessObjectDef[PxAssignment]";
    }

}
