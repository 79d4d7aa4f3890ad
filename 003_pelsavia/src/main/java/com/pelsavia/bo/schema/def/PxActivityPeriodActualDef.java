/*
 * Defines the business object over the taskfinx table, which has only four fields: its id, WbsId
 * and the two timestamps. As in the other definitions, ID_ constants index a FieldDef array, and
 * that array feeds two name-to-index maps. One instance is created after them during class
 * initialization and handed out by getInstance. Two extra FLD_ names are declared without ID_
 * constants or FieldDef entries.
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

public class PxActivityPeriodActualDef extends StaticBusinessObjectDef {
	private static final long serialVersionUID = 784380573;

	public static final String PXACTIVITYPERIODACTUAL_BO_NAME            = "PxActivityPeriodActual";
    public static final String PXACTIVITYPERIODACTUAL_SERVER_BO_NAME     = "PxActivityPeriodActual";
	public static final String PXACTIVITYPERIODACTUAL_INTEGRATION_BO_NAME        = "";
    /**
     * All four column expressions repeat taskfinx as their prefix.
     */
    private static final String PXACTIVITYPERIODACTUAL_TABLE_NAME        = "taskfinx";
    private static final String PXACTIVITYPERIODACTUAL_ODS_ATTR          = null;
    private static final boolean PXACTIVITYPERIODACTUAL_CAN_HAVE_UDF      = false;
    private static final boolean PXACTIVITYPERIODACTUAL_SUPPORTS_EVENTS   = false;
    private static final String PXACTIVITYPERIODACTUAL_EVENT_GROUP        = null;
    private static final boolean PXACTIVITYPERIODACTUAL_REQUIRES_CALENDAR = false;

    private static final boolean PXACTIVITYPERIODACTUAL_USE_NEW_UPDATE_RULES = false;

    /**
     * IDs run from 0 to 3 and match array positions. The two unindexed names declared in between
     * take no number, so WbsId stays at 1.
     */
    public static final int    ID_ActivityPeriodActualId   = 0;
    /* Names the deprecated client accessors read; this extended view has no column for them. */
    public static final String FLD_FinancialPeriodId = "FinancialPeriodId";
    public static final String FLD_ActivityId = "ActivityId";
    public static final String FLD_ActivityPeriodActualId  = "ActivityPeriodActualId";
    public static final int    ID_WbsId                    = 1;
    public static final String FLD_WbsId                   = "WbsId";
    public static final int    ID_CreateDate               = 2;
    public static final String FLD_CreateDate              = "CreateDate";
    public static final int    ID_LastUpdateDate           = 3;
    public static final String FLD_LastUpdateDate          = "LastUpdateDate";
   
    /**
     * The primary key is ActivityPeriodActualId at index 0; the other three key slots are -1,
     * outside the 0 to 3 range.
     */
    private static final int    PXACTIVITYPERIODACTUAL_PK_FIELD   = 0;
    private static final int    PXACTIVITYPERIODACTUAL_PARENTKEY_FIELD   = -1;
    private static final int    PXACTIVITYPERIODACTUAL_PROJECT_KEY = -1;
    private static final int    PXACTIVITYPERIODACTUAL_FOREIGN_KEY = -1;
    private static final String[] PXACTIVITYPERIODACTUAL_REQ_FOR_CREATE = null;
    private static final String PXACTIVITYPERIODACTUAL_BOFILTER = null;
    private static final JoinedObjectDef[] PXACTIVITYPERIODACTUAL_JOINEDOBJECTS_DEF = new JoinedObjectDef[] {    };
   /**
    * The id entry passes true as its seventh argument, unlike every other FieldDef in these
    * definitions. The date fields are FieldAccess.ReadOnly and the rest FieldAccess.None.
    */
   private static final FieldDef[] PXACTIVITYPERIODACTUAL_FIELDS_DEF = new FieldDef[] {
            new FieldDef(ID_ActivityPeriodActualId, FLD_ActivityPeriodActualId, "=taskfinx.taskfin_id", 4006, FieldAccess.None, false, true, null, null),
                new FieldDef(ID_WbsId, FLD_WbsId, "=taskfinx.wbsobjectid", 4006, FieldAccess.None, false, false, null, null),
                new FieldDef(ID_CreateDate, FLD_CreateDate, "=taskfinx.create_date", 4001, FieldAccess.ReadOnly, false, false, null, null),
                new FieldDef(ID_LastUpdateDate, FLD_LastUpdateDate, "=taskfinx.update_date", 4001, FieldAccess.ReadOnly, false, false, null, null)
            }
;

	/**
	 * The only input here is the four-entry array, which has no FieldDef for FinancialPeriodId or
	 * ActivityId.
	 */
	private static final Map<String,Integer> PXACTIVITYPERIODACTUAL_FIELD_MAP = buildFieldNameToIndexMap(PXACTIVITYPERIODACTUAL_FIELDS_DEF);
	private static final Map<String,Integer> PXACTIVITYPERIODACTUAL_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap(PXACTIVITYPERIODACTUAL_FIELDS_DEF);
	/**
	 * This set is empty and unmodifiable; the 4 is only an initial capacity and adds no elements.
	 */
	private static final Set<String> PXACTIVITYPERIODACTUAL_COST_FIELDS = Collections.unmodifiableSet(new HashSet<String>(4));

	/**
	 * Returns the instance created below, the same one on every call.
	 */
	public static PxActivityPeriodActualDef getInstance() {
		return PXACTIVITYPERIODACTUAL_DEF;
	}

	@Override
	public Set<String> getCostFields() {
		return PXACTIVITYPERIODACTUAL_COST_FIELDS;
	}

	/**
	 * This stays below the array, the maps and the joined-object array because the constructor
	 * reads them, and static fields are assigned in declaration order.
	 */
	public static final PxActivityPeriodActualDef PXACTIVITYPERIODACTUAL_DEF = new PxActivityPeriodActualDef();

	/**
	 * Passes the settings to StaticBusinessObjectDef by position, including the -1 key slots and
	 * the null create list, filter, event group and ODS attribute.
	 */
	private PxActivityPeriodActualDef() {
		super(PXACTIVITYPERIODACTUAL_BO_NAME, PXACTIVITYPERIODACTUAL_SERVER_BO_NAME, PXACTIVITYPERIODACTUAL_INTEGRATION_BO_NAME, PXACTIVITYPERIODACTUAL_TABLE_NAME,
          PXACTIVITYPERIODACTUAL_CAN_HAVE_UDF, PXACTIVITYPERIODACTUAL_SUPPORTS_EVENTS,
          PXACTIVITYPERIODACTUAL_PK_FIELD, PXACTIVITYPERIODACTUAL_PARENTKEY_FIELD, PXACTIVITYPERIODACTUAL_PROJECT_KEY, PXACTIVITYPERIODACTUAL_FOREIGN_KEY, PXACTIVITYPERIODACTUAL_FIELDS_DEF, PXACTIVITYPERIODACTUAL_FIELD_MAP, PXACTIVITYPERIODACTUAL_INTEGRATION_FIELD_MAP,
          PXACTIVITYPERIODACTUAL_JOINEDOBJECTS_DEF, PXACTIVITYPERIODACTUAL_REQ_FOR_CREATE, PXACTIVITYPERIODACTUAL_BOFILTER, PXACTIVITYPERIODACTUAL_REQUIRES_CALENDAR,
          PXACTIVITYPERIODACTUAL_EVENT_GROUP, PXACTIVITYPERIODACTUAL_ODS_ATTR, PXACTIVITYPERIODACTUAL_USE_NEW_UPDATE_RULES);
	}

	/**
	 * Returns a constant label, the same for any state.
	 */
	@Override
	public String toString() { return "BusinessObjectDef[PxActivityPeriodActual]"; }
}
