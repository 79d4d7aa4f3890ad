/*
 * Defines one shared business-object definition backed by the projcostx table. Each field has an
 * int ID_ constant and a FLD_ name constant. The FieldDef array pairs both with a column
 * expression, a numeric type code and an access level. During class initialization, two
 * name-to-index maps are built from that array. The single instance is then created by passing the
 * maps and the other settings to the StaticBusinessObjectDef constructor. Callers reach it through
 * getInstance or the public PXACTIVITYEXPENSE_DEF constant.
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

public class PxActivityExpenseDef extends StaticBusinessObjectDef {
	private static final long serialVersionUID = -2084548853;

	/**
	 * The plain and server names are the same literal, and the integration name is an empty string
	 * rather than null, unlike the ODS attribute and event group below.
	 */
	public static final String PXACTIVITYEXPENSE_BO_NAME            = "PxActivityExpense";
    public static final String PXACTIVITYEXPENSE_SERVER_BO_NAME     = "PxActivityExpense";
	public static final String PXACTIVITYEXPENSE_INTEGRATION_BO_NAME        = "";
    /**
     * Every column expression in the field array repeats this table name as its prefix, so
     * renaming the table means editing each of those strings as well.
     */
    private static final String PXACTIVITYEXPENSE_TABLE_NAME        = "projcostx";
    private static final String PXACTIVITYEXPENSE_ODS_ATTR          = null;
    private static final boolean PXACTIVITYEXPENSE_CAN_HAVE_UDF      = false;
    private static final boolean PXACTIVITYEXPENSE_SUPPORTS_EVENTS   = false;
    private static final String PXACTIVITYEXPENSE_EVENT_GROUP        = null;
    private static final boolean PXACTIVITYEXPENSE_REQUIRES_CALENDAR = false;

    private static final boolean PXACTIVITYEXPENSE_USE_NEW_UPDATE_RULES = false;

    /**
     * ID_ values run from 0 to 15 without gaps, and each equals the index of its FieldDef in
     * PXACTIVITYEXPENSE_FIELDS_DEF; for example, ID_WbsId is 6 and the seventh entry is the WbsId
     * field. Keep IDs and array order aligned when adding or reordering fields.
     */
    public static final int    ID_ActivityExpenseId        = 0;
    public static final String FLD_ActivityExpenseId       = "ActivityExpenseId";
    public static final int    ID_AtCompletionCosts        = 1;
    public static final String FLD_AtCompletionCosts       = "AtCompletionCosts";
    public static final int    ID_OverBudget               = 2;
    public static final String FLD_OverBudget              = "OverBudget";
    public static final int    ID_ExpenseCategoryName      = 3;
    public static final String FLD_ExpenseCategoryName     = "ExpenseCategoryName";
    public static final int    ID_RemainingUnit            = 4;
    public static final String FLD_RemainingUnit           = "RemainingUnit";
    public static final int    ID_ActivityCode             = 5;
    public static final String FLD_ActivityCode            = "ActivityCode";
    public static final int    ID_WbsId                    = 6;
    public static final String FLD_WbsId                   = "WbsId";
    public static final int    ID_ExpensePercentComplete   = 7;
    public static final String FLD_ExpensePercentComplete  = "ExpensePercentComplete";
    public static final int    ID_AtCompletionUnits        = 8;
    public static final String FLD_AtCompletionUnits       = "AtCompletionUnits";
    public static final int    ID_AccountCode              = 9;
    public static final String FLD_AccountCode             = "AccountCode";
    public static final int    ID_AccountName              = 10;
    public static final String FLD_AccountName             = "AccountName";
    public static final int    ID_ActualUnit               = 11;
    public static final String FLD_ActualUnit              = "ActualUnit";
    public static final int    ID_ProjectShortName         = 12;
    public static final String FLD_ProjectShortName        = "ProjectShortName";
    public static final int    ID_ActivityName             = 13;
    public static final String FLD_ActivityName            = "ActivityName";
    public static final int    ID_CreateDate               = 14;
    public static final String FLD_CreateDate              = "CreateDate";
    public static final int    ID_LastUpdateDate           = 15;
    public static final String FLD_LastUpdateDate          = "LastUpdateDate";
   
    /**
     * The primary key is field 0, ActivityExpenseId; the parent, project and foreign key slots
     * hold -1, which is not an index into the 16-entry field array.
     */
    private static final int    PXACTIVITYEXPENSE_PK_FIELD   = 0;
    private static final int    PXACTIVITYEXPENSE_PARENTKEY_FIELD   = -1;
    private static final int    PXACTIVITYEXPENSE_PROJECT_KEY = -1;
    private static final int    PXACTIVITYEXPENSE_FOREIGN_KEY = -1;
    private static final String[] PXACTIVITYEXPENSE_REQ_FOR_CREATE = null;
    private static final String PXACTIVITYEXPENSE_BOFILTER = null;
    /**
     * There are no joined objects, expressed as an empty array, whereas the create-required list
     * and the filter above are null.
     */
    private static final JoinedObjectDef[] PXACTIVITYEXPENSE_JOINEDOBJECTS_DEF = new JoinedObjectDef[] {    };
   /**
    * Sixteen entries listed in ID order. Only CreateDate and LastUpdateDate are
    * FieldAccess.ReadOnly; the other fourteen use FieldAccess.None. Type codes are literals and
    * several fields share one, such as the four cost and unit amounts that use 4020.
    */
   private static final FieldDef[] PXACTIVITYEXPENSE_FIELDS_DEF = new FieldDef[] {
            new FieldDef(ID_ActivityExpenseId, FLD_ActivityExpenseId, "=projcostx.cost_item_id", 4006, FieldAccess.None, false, false, null, null),
                new FieldDef(ID_AtCompletionCosts, FLD_AtCompletionCosts, "=projcostx.atcompletioncost", 4020, FieldAccess.None, false, false, null, null),
                new FieldDef(ID_OverBudget, FLD_OverBudget, "=projcostx.overbudget", 4017, FieldAccess.None, false, false, null, null),
                new FieldDef(ID_ExpenseCategoryName, FLD_ExpenseCategoryName, "=projcostx.expensecategoryname", 4010, FieldAccess.None, false, false, null, null),
                new FieldDef(ID_RemainingUnit, FLD_RemainingUnit, "=projcostx.remainingunits", 4020, FieldAccess.None, false, false, null, null),
                new FieldDef(ID_ActivityCode, FLD_ActivityCode, "=projcostx.activityid", 4010, FieldAccess.None, false, false, null, null),
                new FieldDef(ID_WbsId, FLD_WbsId, "=projcostx.wbsobjectid", 4006, FieldAccess.None, false, false, null, null),
                new FieldDef(ID_ExpensePercentComplete, FLD_ExpensePercentComplete, "=projcostx.expensepercentcomplete", 4012, FieldAccess.None, false, false, null, null),
                new FieldDef(ID_AtCompletionUnits, FLD_AtCompletionUnits, "=projcostx.atcompletionunits", 4020, FieldAccess.None, false, false, null, null),
                new FieldDef(ID_AccountCode, FLD_AccountCode, "=projcostx.costaccountid", 4010, FieldAccess.None, false, false, null, null),
                new FieldDef(ID_AccountName, FLD_AccountName, "=projcostx.costaccountname", 4010, FieldAccess.None, false, false, null, null),
                new FieldDef(ID_ActualUnit, FLD_ActualUnit, "=projcostx.actualunits", 4020, FieldAccess.None, false, false, null, null),
                new FieldDef(ID_ProjectShortName, FLD_ProjectShortName, "=projcostx.projectid", 4010, FieldAccess.None, false, false, null, null),
                new FieldDef(ID_ActivityName, FLD_ActivityName, "=projcostx.activityname", 4010, FieldAccess.None, false, false, null, null),
                new FieldDef(ID_CreateDate, FLD_CreateDate, "=projcostx.create_date", 4001, FieldAccess.ReadOnly, false, false, null, null),
                new FieldDef(ID_LastUpdateDate, FLD_LastUpdateDate, "=projcostx.update_date", 4001, FieldAccess.ReadOnly, false, false, null, null)
            }
;

	/**
	 * Static initializers run top to bottom, so these maps see the finished field array only
	 * because they are declared after it.
	 */
	private static final Map<String,Integer> PXACTIVITYEXPENSE_FIELD_MAP = buildFieldNameToIndexMap(PXACTIVITYEXPENSE_FIELDS_DEF);
	private static final Map<String,Integer> PXACTIVITYEXPENSE_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap(PXACTIVITYEXPENSE_FIELDS_DEF);
	/**
	 * This set is empty: 16 is only the HashSet's initial capacity, matching the field count, and
	 * adds no elements. The unmodifiable wrapper makes any add or remove throw
	 * UnsupportedOperationException.
	 */
	private static final Set<String> PXACTIVITYEXPENSE_COST_FIELDS = Collections.unmodifiableSet(new HashSet<String>(16));

	/**
	 * Returns the one instance held in PXACTIVITYEXPENSE_DEF; the private constructor prevents
	 * other code from creating more.
	 */
	public static PxActivityExpenseDef getInstance() {
		return PXACTIVITYEXPENSE_DEF;
	}

	/**
	 * Always returns the same empty, unmodifiable set, so this object reports no cost fields.
	 */
	@Override
	public Set<String> getCostFields() {
		return PXACTIVITYEXPENSE_COST_FIELDS;
	}

	/**
	 * This must be declared after every non-constant static it uses. The constructor reads the
	 * field array, both maps and the joined-object array, and these would still be null if this
	 * line moved above them. The int, boolean and String literals are compile-time constants and
	 * are inlined, so their position does not matter.
	 */
	public static final PxActivityExpenseDef PXACTIVITYEXPENSE_DEF = new PxActivityExpenseDef();

	/**
	 * Forwards all settings to StaticBusinessObjectDef by position. Most are Strings, ints or
	 * booleans, so swapping two of the same type still compiles but passes the wrong value.
	 */
	private PxActivityExpenseDef() {
		super(PXACTIVITYEXPENSE_BO_NAME, PXACTIVITYEXPENSE_SERVER_BO_NAME, PXACTIVITYEXPENSE_INTEGRATION_BO_NAME, PXACTIVITYEXPENSE_TABLE_NAME,
          PXACTIVITYEXPENSE_CAN_HAVE_UDF, PXACTIVITYEXPENSE_SUPPORTS_EVENTS,
          PXACTIVITYEXPENSE_PK_FIELD, PXACTIVITYEXPENSE_PARENTKEY_FIELD, PXACTIVITYEXPENSE_PROJECT_KEY, PXACTIVITYEXPENSE_FOREIGN_KEY, PXACTIVITYEXPENSE_FIELDS_DEF, PXACTIVITYEXPENSE_FIELD_MAP, PXACTIVITYEXPENSE_INTEGRATION_FIELD_MAP,
          PXACTIVITYEXPENSE_JOINEDOBJECTS_DEF, PXACTIVITYEXPENSE_REQ_FOR_CREATE, PXACTIVITYEXPENSE_BOFILTER, PXACTIVITYEXPENSE_REQUIRES_CALENDAR,
          PXACTIVITYEXPENSE_EVENT_GROUP, PXACTIVITYEXPENSE_ODS_ATTR, PXACTIVITYEXPENSE_USE_NEW_UPDATE_RULES);
	}

	/**
	 * Returns a fixed label that does not depend on any field value.
	 */
	@Override
	public String toString() { return "BusinessObjectDef[PxActivityExpense]"; }
}
