/*
 * Describes the PxAssignmentPeriodActual business object over the trsrcfinx table with five
 * fields, laid out like PxAssignmentDef. It has ID and name constants, a FieldDef array of column
 * expressions, two name maps derived from that array, an empty cost set and one private instance.
 * The instance is created after all the static data it receives and is reached through getInstance
 * or PXASSIGNMENTPERIODACTUAL_DEF.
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
   * Singleton with a private constructor; all schema data is static and shared by every caller.
   */
  public class PxAssignmentPeriodActualDef extends StaticBusinessObjectDef {
    private static final long serialVersionUID = -886980773L;

/**
 * Business Object control fields.
 */
    public final static String PXASSIGNMENTPERIODACTUAL_BO_NAME = "PxAssignmentPeriodActual";
    public final static String PXASSIGNMENTPERIODACTUAL_SERVER_BO_NAME  = "PxAssignmentPeriodActual";
    public final static String PXASSIGNMENTPERIODACTUAL_INTEGRATION_BO_NAME  = "";
    /**
     * Each column expression in the field array repeats this table name as a literal.
     */
    private final static String PXASSIGNMENTPERIODACTUAL_TABLE_NAME   = "trsrcfinx";
    private final static String PXASSIGNMENTPERIODACTUAL_ODS_ATTR  = null;
    private final static boolean PXASSIGNMENTPERIODACTUAL_CAN_HAVE_UDF = false;
    private final static boolean PXASSIGNMENTPERIODACTUAL_SUPPORTS_EVENTS = false;
    private final static String PXASSIGNMENTPERIODACTUAL_EVENT_GROUP = null;
    private final static boolean PXASSIGNMENTPERIODACTUAL_REQUIRES_CALENDAR = false;
    private final static boolean PXASSIGNMENTPERIODACTUAL_USE_NEW_UPDATE_RULES = false;
/**
 * Field Ids to access the fields of the PxAssignmentPeriodActual Business Object.
 */
    public final static int 		ID_AssignmentPeriodActualId	=  0;
    /* Names the deprecated client accessors read; this extended view has no column for them. */
    public static final String FLD_FinancialPeriodId = "FinancialPeriodId";
    /**
     * Like FLD_FinancialPeriodId, this name has no ID_ constant and no FieldDef entry, so neither
     * map built from the field array contains it.
     */
    public static final String FLD_AssignmentId = "AssignmentId";
    /**
     * Pairs with ID 0; the two names declared between them take no index, so the IDs still run 0
     * to 4.
     */
    public final static String  FLD_AssignmentPeriodActualId ="AssignmentPeriodActualId";
    public final static int 		ID_ResourceType	=  1;
    public final static String  FLD_ResourceType ="ResourceType";
    public final static int 		ID_WbsId	=  2;
    public final static String  FLD_WbsId ="WbsId";
    public final static int 		ID_CreateDate	=  3;
    public final static String  FLD_CreateDate ="CreateDate";
    public final static int 		ID_LastUpdateDate	=  4;
    public final static String  FLD_LastUpdateDate ="LastUpdateDate";

	/**
	 * Index 0 (column trsrcfin_id) is the primary key field; the other key slots are -1, outside
	 * the valid range 0 to 4.
	 */
	private static final int PXASSIGNMENTPERIODACTUAL_PK_FIELD       = 0 ;  
	private static final int PXASSIGNMENTPERIODACTUAL_PARENTKEY_FIELD  = -1 ;
	private static final int PXASSIGNMENTPERIODACTUAL_PROJECT_KEY  = -1 ;
	private static final int PXASSIGNMENTPERIODACTUAL_FOREIGN_KEY  = -1 ;
/**
 * Required Fields to create a newInstance.
 */
  private static final String[] PXASSIGNMENTPERIODACTUAL_REQ_FOR_CREATE = null;
  private static final String PXASSIGNMENTPERIODACTUAL_BOFILTER = null;
/**
 * Joined BusinessObjectDefs Information.
 */
private static final JoinedObjectDef[] PXASSIGNMENTPERIODACTUAL_JOINEDOBJECTS_DEF = new JoinedObjectDef[]{   };

/**
 * Field Definition for each field of the PxAssignmentPeriodActualDef
  */
	private static final FieldDef[] PXASSIGNMENTPERIODACTUAL_FIELDS_DEF  =  new FieldDef[] {
		new FieldDef( 0, FLD_AssignmentPeriodActualId   ,"=trsrcfinx.trsrcfin_id", 4006, FieldAccess.None, false, true, null, null),
		new FieldDef( 1, FLD_ResourceType   ,"=trsrcfinx.resourcetype", 4010, FieldAccess.None, false, false, null, null),
		new FieldDef( 2, FLD_WbsId   ,"=trsrcfinx.wbsobjectid", 4006, FieldAccess.None, false, false, null, null),
		new FieldDef( 3, FLD_CreateDate   ,"=trsrcfinx.create_date", 4001, FieldAccess.ReadOnly, false, false, null, null),
		new FieldDef( 4, FLD_LastUpdateDate   ,"=trsrcfinx.update_date", 4001, FieldAccess.ReadOnly, false, false, null, null)
	};


	/**
	 * Must stay below the field array: static initializers run in text order, and an earlier
	 * position would pass a null array to the helper.
	 */
	private static final Map<String, Integer> PXASSIGNMENTPERIODACTUAL_FIELD_MAP = buildFieldNameToIndexMap(PXASSIGNMENTPERIODACTUAL_FIELDS_DEF);
	private static final Map<String, Integer> PXASSIGNMENTPERIODACTUAL_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap(PXASSIGNMENTPERIODACTUAL_FIELDS_DEF);

	private static final Set<String> PXASSIGNMENTPERIODACTUAL_COST_FIELDS;

	static {
		// Nothing is ever added, so the wrapped set stays empty and no field of this object is
		// reported as a cost field.
		Set<String> cfs = new HashSet<>(5);
		PXASSIGNMENTPERIODACTUAL_COST_FIELDS = Collections.unmodifiableSet(cfs);
	}

	/**
	 * Declared after the maps and the cost set so that the constructor receives initialized values
	 * rather than nulls.
	 */
	public final static PxAssignmentPeriodActualDef PXASSIGNMENTPERIODACTUAL_DEF = new PxAssignmentPeriodActualDef();
	public static PxAssignmentPeriodActualDef getInstance() {
		return PXASSIGNMENTPERIODACTUAL_DEF;
	}

	/**
	 * Always returns the same empty, unmodifiable set.
	 */
	@Override
	public Set<String> getCostFields() {
		return PXASSIGNMENTPERIODACTUAL_COST_FIELDS;
	}

/**
 * PRIVATE CONSTRUCTOR
 */
      private PxAssignmentPeriodActualDef() {
            // Positional arguments in the base constructor's order; swapping two of the same type
            // compiles but changes their meaning.
            super(PXASSIGNMENTPERIODACTUAL_BO_NAME, PXASSIGNMENTPERIODACTUAL_SERVER_BO_NAME, PXASSIGNMENTPERIODACTUAL_INTEGRATION_BO_NAME,
                PXASSIGNMENTPERIODACTUAL_TABLE_NAME, PXASSIGNMENTPERIODACTUAL_USE_NEW_UPDATE_RULES, PXASSIGNMENTPERIODACTUAL_SUPPORTS_EVENTS,
                PXASSIGNMENTPERIODACTUAL_PK_FIELD, PXASSIGNMENTPERIODACTUAL_PARENTKEY_FIELD,
                PXASSIGNMENTPERIODACTUAL_PROJECT_KEY, PXASSIGNMENTPERIODACTUAL_FOREIGN_KEY,
                PXASSIGNMENTPERIODACTUAL_FIELDS_DEF, PXASSIGNMENTPERIODACTUAL_FIELD_MAP, PXASSIGNMENTPERIODACTUAL_INTEGRATION_FIELD_MAP, 
				PXASSIGNMENTPERIODACTUAL_JOINEDOBJECTS_DEF, PXASSIGNMENTPERIODACTUAL_REQ_FOR_CREATE,
                PXASSIGNMENTPERIODACTUAL_BOFILTER, PXASSIGNMENTPERIODACTUAL_REQUIRES_CALENDAR,PXASSIGNMENTPERIODACTUAL_EVENT_GROUP,
                PXASSIGNMENTPERIODACTUAL_ODS_ATTR, PXASSIGNMENTPERIODACTUAL_CAN_HAVE_UDF
                 );
    }

    @Override
    public String toString() {
        // Fixed text naming only the business object, never the field values.
        return "BusinessObjectDef[PxAssignmentPeriodActual]";
    }

}
