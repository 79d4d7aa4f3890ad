/*
 * Defines the FinancialPeriod business object as one static schema instance over the findates
 * table. Each field is a FieldDef whose array position matches its ID_ constant. The two
 * name-to-index maps are built from that array. All of these are handed to the
 * StaticBusinessObjectDef constructor. Static fields initialize in textual order, so
 * FINANCIALPERIOD_DEF is declared last: when its constructor runs, every array, map and set it
 * passes is already built, not null.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Only one instance exists, because the constructor is private and getInstance hands back the
 * instance built during class initialization.
 */
public class FinancialPeriodDef extends StaticBusinessObjectDef
{
	// Explicit version UID
	private static final long serialVersionUID = -2120485757L;


	/**
	 * Name of the BO.
	 */
	public static final String FINANCIALPERIOD_BO_NAME = "FinancialPeriod";

	/**
	 * The server and integration names reuse the BO name, so all three resolve to
	 * "FinancialPeriod".
	 */
	public static final String FINANCIALPERIOD_SERVER_BO_NAME = FINANCIALPERIOD_BO_NAME;

	public static final String FINANCIALPERIOD_INTEGRATION_BO_NAME = FINANCIALPERIOD_BO_NAME;

	/**
	 * Name of the table
	 */
	private static final String FINANCIALPERIOD_TABLE_NAME = "findates";

	/**
	 * ODS persistence attribute
	 */
	private static final String FINANCIALPERIOD_ODS_ATTR = null;

	/**
	 * Whether this BO can have UDFs.
	 */
	private static final boolean FINANCIALPERIOD_CAN_HAVE_UDF	= false;

	/**
	 * Whether this BO supports user events.
	 */
	private static final boolean FINANCIALPERIOD_SUPPORTS_EVENTS = false;

	/**
	 * Default group for BO events.
	 */
	private static final String FINANCIALPERIOD_EVENT_GROUP = null;

	/**
	 * Whether this BO requires the calendar parent.
	 */
	private static final boolean FINANCIALPERIOD_REQUIRES_CALENDAR = false;

	/**
	 * Whether to always use the new update rules for this BO.
	 */
	private static final boolean FINANCIALPERIOD_USE_NEW_UPDATE_RULES = false;

	/**
	 * Field index FinancialPeriodId.
	 * This is the index of the PK field
	 */
    public static final int ID_FinancialPeriodTmplId = 8;
	/**
	 * Index 0 is the primary key, and FINANCIALPERIOD_PK_FIELD takes its value from here. Every
	 * ID_ value must equal its FieldDef's position in FINANCIALPERIOD_FIELDS_DEF; for example,
	 * ID_FinancialPeriodEndDate = 3 is the fourth entry.
	 */
	public static final int ID_FinancialPeriodId = 0;

	/**
	 * The FLD_ strings are passed to each FieldDef and used in FINANCIALPERIOD_REQ_FOR_CREATE, so
	 * a rename must reach both places.
	 */
	public static final String FLD_FinancialPeriodId = "FinancialPeriodId";

	/**
	 * Field index FinancialPeriodName
	 */
	public static final int ID_FinancialPeriodName = 1;

	/**
	 * The name is capped at 60 by setLengthRanges, and the constructor's unique constraint covers
	 * this field alone.
	 */
	public static final String FLD_FinancialPeriodName = "FinancialPeriodName";

	/**
	 * Field index FinancialPeriodStartDate
	 */
	public static final int ID_FinancialPeriodStartDate = 2;

	/**
	 * Start and end dates are both listed as required for create, alongside the name.
	 */
	public static final String FLD_FinancialPeriodStartDate = "FinancialPeriodStartDate";

	/**
	 * Field index FinancialPeriodEndDate
	 */
	public static final int ID_FinancialPeriodEndDate = 3;

	public static final String FLD_FinancialPeriodEndDate = "FinancialPeriodEndDate";

	/**
	 * Field index CreateDate
	 */
	public static final int ID_CreateDate = 4;

	/**
	 * The audit fields at indexes 4 to 7 are FieldAccess.ReadOnly and are not required for create.
	 */
	public static final String FLD_CreateDate = "CreateDate";

	/**
	 * Field index LastUpdateDate
	 */
	public static final int ID_LastUpdateDate = 5;

	public static final String FLD_LastUpdateDate = "LastUpdateDate";

	/**
	 * Field index CreateUser
	 */
	public static final int ID_CreateUser = 6;

	public static final String FLD_CreateUser = "CreateUser";

	/**
	 * Field index LastUpdateUser
	 */
	public static final int ID_LastUpdateUser = 7;

	public static final String FLD_LastUpdateUser = "LastUpdateUser";
	// Field 8 reads the period's template id from findates.fintmpl_id.
	public static final String FLD_FinancialPeriodTmplId = "FinancialPeriodTmplId";


	// internal BO def parameters
	private static final int FINANCIALPERIOD_PK_FIELD = ID_FinancialPeriodId;

	/**
	 * -1 lies outside the field indexes 0 to 8, so no field is named as the parent key; the
	 * project and foreign keys below use the same value.
	 */
	private static final int FINANCIALPERIOD_PARENTKEY_FIELD = -1;

	private static final int FINANCIALPERIOD_PROJECT_KEY = -1;

	private static final int FINANCIALPERIOD_FOREIGN_KEY = -1;

	/**
	 * Field names required for create
	 */
	private static final String[] FINANCIALPERIOD_REQ_FOR_CREATE =
				new String[] { FLD_FinancialPeriodName, FLD_FinancialPeriodStartDate, FLD_FinancialPeriodEndDate };
	
	/**
	 * BO filter
	 */
	private static final String FINANCIALPERIOD_BOFILTER = null;

	/**
	 * Joined object defs.
	 */
	private static final JoinedObjectDef[] FINANCIALPERIOD_JOINEDOBJECTS_DEF = new JoinedObjectDef[0];

	/**
	 * Field defs, in index order.
	 */
	private static final FieldDef[] FINANCIALPERIOD_FIELDS_DEF = new FieldDef[]
	{
		// 0
		new FieldDef
		(
			ID_FinancialPeriodId, FLD_FinancialPeriodId, "=findates.fin_dates_id", 4006, FieldAccess.None,
			false, true, null, null
		)
		.setIntegrationAttributes
		(
			"name,ObjectId|filterable,true|orderable,true"
		),

		// 1
		new FieldDef
		(
			ID_FinancialPeriodName, FLD_FinancialPeriodName, "=findates.fin_dates_name", 4010,
			FieldAccess.None, false, true, null, null
		)
		.setLengthRanges(null, 60)
		.setIntegrationAttributes
		(
			"name,Name|filterable,true|orderable,true"
		),

		// 2
		new FieldDef
		(
			ID_FinancialPeriodStartDate, FLD_FinancialPeriodStartDate, "=findates.start_date", 4015,
			FieldAccess.None, false, true, null, null
		)
		.setIntegrationAttributes
		(
			"name,StartDate|filterable,true|orderable,true"
		),

		// 3
		new FieldDef
		(
			ID_FinancialPeriodEndDate, FLD_FinancialPeriodEndDate, "=findates.end_date", 4016, FieldAccess.None,
			false, true, null, null
		)
		.setIntegrationAttributes
		(
			"name,EndDate|filterable,true|orderable,true"
		),

		// 4
		new FieldDef
		(
			ID_CreateDate, FLD_CreateDate, "=findates.create_date", 4001, FieldAccess.ReadOnly, false,
			false, null, null
		)
		.setIntegrationAttributes
		(
			"name,CreateDate|filterable,true|orderable,true|access,ReadOnly"
		),

		// 5
		new FieldDef
		(
			ID_LastUpdateDate, FLD_LastUpdateDate, "=findates.update_date", 4001, FieldAccess.ReadOnly,
			false, false, null, null
		)
		.setIntegrationAttributes
		(
			"name,LastUpdateDate|filterable,true|orderable,true|access,ReadOnly"
		),

		// 6
		new FieldDef
		(
			ID_CreateUser, FLD_CreateUser, "=findates.create_user", 4010, FieldAccess.ReadOnly, false,
			false, null, null
		)
		.setLengthRanges(null, 255)
		.setIntegrationAttributes
		(
			"name,CreateUser|filterable,true|orderable,true|access,ReadOnly"
		),

		// 7
		new FieldDef
		(
			ID_LastUpdateUser, FLD_LastUpdateUser, "=findates.update_user", 4010, FieldAccess.ReadOnly,
			false, false, null, null
		)
		.setLengthRanges(null, 255)
		.setIntegrationAttributes
		(
			"name,LastUpdateUser|filterable,true|orderable,true|access,ReadOnly"
		),
        new FieldDef(8, FLD_FinancialPeriodTmplId, "=findates.fintmpl_id", 4006, FieldAccess.None, false, false, null, null)
		.setIntegrationAttributes
		(
			"name,FinancialPeriodTemplateId|filterable,true|orderable,true"
		)
	};

	/**
	 * Field name to index map.
	 */
	private static final Map<String, Integer> FINANCIALPERIOD_FIELD_MAP = buildFieldNameToIndexMap(FINANCIALPERIOD_FIELDS_DEF);

	/**
	 * Integration name to index map.
	 */
	private static final Map<String, Integer> FINANCIALPERIOD_INTEGRATION_FIELD_MAP =
														buildIntegrationFieldNameToIndexMap(FINANCIALPERIOD_FIELDS_DEF);

	/**
	 * Cost fields
	 */
	private static final Set<String> FINANCIALPERIOD_COST_FIELDS;
	/**
	 * The static block runs after the field maps and before FINANCIALPERIOD_DEF. Nothing is added
	 * to cfs, so getCostFields returns an empty set. A cost field must be added to cfs before the
	 * set is wrapped.
	 */
	static
	{
		// The capacity of 8 is only a sizing hint; the set stays empty.
		Set<String> cfs = new HashSet<String>(8);

		// Callers that try to modify the returned set get UnsupportedOperationException.
		FINANCIALPERIOD_COST_FIELDS = Collections.unmodifiableSet(cfs);
	}

	/**
	 * Prebuilt instance of this def; see {@link #getInstance()}
	 */
	public static final FinancialPeriodDef FINANCIALPERIOD_DEF = new FinancialPeriodDef();


	/**
	 * Get singleton instance of the def.
	 */
	public static FinancialPeriodDef getInstance()
	{
		// Every call returns the same object, built once during class initialization.
		return FINANCIALPERIOD_DEF;
	}


	/**
	 * Get cost fields.
	 */
	@Override
	public Set<String> getCostFields()
	{
		// Always the empty, unmodifiable set built in the static block.
		return FINANCIALPERIOD_COST_FIELDS;
	}


	/**
	 * Private BO def constructor.
	 */
	private FinancialPeriodDef()
	{
		// Arguments are positional, so their order must follow the superclass constructor's
		// parameter list; the field array and both maps must describe the same fields.
		super
		(
			FINANCIALPERIOD_BO_NAME, FINANCIALPERIOD_SERVER_BO_NAME, FINANCIALPERIOD_INTEGRATION_BO_NAME,
			FINANCIALPERIOD_TABLE_NAME, false, false, FINANCIALPERIOD_PK_FIELD, FINANCIALPERIOD_PARENTKEY_FIELD,
 			FINANCIALPERIOD_PROJECT_KEY, FINANCIALPERIOD_FOREIGN_KEY, FINANCIALPERIOD_FIELDS_DEF,
 			FINANCIALPERIOD_FIELD_MAP, FINANCIALPERIOD_INTEGRATION_FIELD_MAP, FINANCIALPERIOD_JOINEDOBJECTS_DEF,
 			FINANCIALPERIOD_REQ_FOR_CREATE, FINANCIALPERIOD_BOFILTER, false, FINANCIALPERIOD_EVENT_GROUP,
 			FINANCIALPERIOD_ODS_ATTR, FINANCIALPERIOD_USE_NEW_UPDATE_RULES
		);

		// This is assigned after super because the constraint needs this, which is not available
		// until the superclass constructor returns. It holds one constraint over
		// ID_FinancialPeriodName.
		m_uniqueConstraints = new UniqueConstraintDef[]
		{
			new UniqueConstraintDef(this, new int[] { ID_FinancialPeriodName }, "null")
		};
	}


	@Override
	public String toString()
	{
		// Yields "BusinessObjectDef[FinancialPeriod]".
		return "BusinessObjectDef[" + FINANCIALPERIOD_BO_NAME + ']';
	}
}
