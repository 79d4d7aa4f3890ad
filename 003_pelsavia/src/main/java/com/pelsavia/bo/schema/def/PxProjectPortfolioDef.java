/*
 * Describes the PxProjectPortfolio business object as four fields on the pfoliox table and
 * publishes a single shared instance. Building the field array fills in the FLD_ names, and the
 * name maps are then derived from that array. The singleton is created last so its constructor
 * sees every finished value.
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

public class PxProjectPortfolioDef extends StaticBusinessObjectDef
{
	private static final long serialVersionUID = -409313038L;

	public static final String PXPROJECTPORTFOLIO_BO_NAME = "PxProjectPortfolio";
	public static final String PXPROJECTPORTFOLIO_SERVER_BO_NAME = "PxProjectPortfolio";
	public static final String PXPROJECTPORTFOLIO_INTEGRATION_BO_NAME = "";
	private static final String PXPROJECTPORTFOLIO_TABLE_NAME = "pfoliox";
	private static final String PXPROJECTPORTFOLIO_ODS_ATTR = null;
	private static final boolean PXPROJECTPORTFOLIO_CAN_HAVE_UDF = false;
	private static final boolean PXPROJECTPORTFOLIO_SUPPORTS_EVENTS = false;
	private static final String PXPROJECTPORTFOLIO_EVENT_GROUP = null;
	private static final boolean PXPROJECTPORTFOLIO_REQUIRES_CALENDAR = false;
	private static final boolean PXPROJECTPORTFOLIO_USE_NEW_UPDATE_RULES = false;

	/**
	 * IDs 0 to 3 match the order of entries in PXPROJECTPORTFOLIO_FIELDS_DEF, with PortfolioId
	 * first as the primary key.
	 */
	public static final int ID_PortfolioId = 0;
	/**
	 * Assigned inside the field array initializer rather than here, so it is null until that array
	 * has been built.
	 */
	public static final String FLD_PortfolioId;

	public static final int ID_UserName = 1;
	public static final String FLD_UserName;

	public static final int ID_CreateDate = 2;
	public static final String FLD_CreateDate;

	public static final int ID_LastUpdateDate = 3;
	public static final String FLD_LastUpdateDate;

	private static final int PXPROJECTPORTFOLIO_PK_FIELD = ID_PortfolioId;
	/**
	 * The value -1 names no position in the four-entry array, and the project and foreign keys
	 * copy it, so none of these three keys points at a field.
	 */
	private static final int PXPROJECTPORTFOLIO_PARENTKEY_FIELD = -1;
	private static final int PXPROJECTPORTFOLIO_PROJECT_KEY = PXPROJECTPORTFOLIO_PARENTKEY_FIELD;
	private static final int PXPROJECTPORTFOLIO_FOREIGN_KEY = PXPROJECTPORTFOLIO_PARENTKEY_FIELD;
	private static final String[] PXPROJECTPORTFOLIO_REQ_FOR_CREATE = null;

	private static final String PXPROJECTPORTFOLIO_BOFILTER = null;

	private static final JoinedObjectDef[] PXPROJECTPORTFOLIO_JOINEDOBJECTS_DEF = new JoinedObjectDef[0];

	/**
	 * Maps PortfolioId to pfoliox.pfolio_id and UserName to pfoliox.username, and the create and
	 * update dates are the only ReadOnly entries. Each FLD_ constant gets its value from the
	 * assignment inside its FieldDef call.
	 */
	private static final FieldDef[] PXPROJECTPORTFOLIO_FIELDS_DEF = new FieldDef[] {
		new FieldDef(ID_PortfolioId, FLD_PortfolioId = "PortfolioId",
			"=pfoliox.pfolio_id", 4006,
			FieldAccess.None, false, false, null, null),

		new FieldDef(ID_UserName, FLD_UserName = "UserName",
			"=pfoliox.username", 4010,
			FieldAccess.None, false, false, null, null),

		new FieldDef(ID_CreateDate, FLD_CreateDate = "CreateDate",
			"=pfoliox.create_date", 4001,
			FieldAccess.ReadOnly, false, false, null, null),

		new FieldDef(ID_LastUpdateDate, FLD_LastUpdateDate = "LastUpdateDate",
			"=pfoliox.update_date", 4001,
			FieldAccess.ReadOnly, false, false, null, null)
	};

	/**
	 * Must follow the field array, because static fields initialize in textual order and an
	 * earlier declaration would read a null array.
	 */
	private static final Map<String,Integer> PXPROJECTPORTFOLIO_FIELD_MAP =
		buildFieldNameToIndexMap(PXPROJECTPORTFOLIO_FIELDS_DEF);

	private static final Map<String,Integer> PXPROJECTPORTFOLIO_INTEGRATION_FIELD_MAP =
			buildIntegrationFieldNameToIndexMap(PXPROJECTPORTFOLIO_FIELDS_DEF);

	/**
	 * Empty and unmodifiable; the 4 is only an initial capacity, so no portfolio field counts as a
	 * cost field.
	 */
	private static final Set<String> PXPROJECTPORTFOLIO_COST_FIELDS =
		Collections.unmodifiableSet(
			new HashSet<String>(4));

	/**
	 * Created after all the static values above so the constructor passes fully built arrays and
	 * maps.
	 */
	public static final PxProjectPortfolioDef PXPROJECTPORTFOLIO_DEF =
		new PxProjectPortfolioDef();

	/**
	 * Always returns the instance built during class initialization.
	 */
	public static PxProjectPortfolioDef getInstance()
	{
		return PXPROJECTPORTFOLIO_DEF;
	}

	@Override
	public Set<String> getCostFields()
	{
		return PXPROJECTPORTFOLIO_COST_FIELDS;
	}

	private PxProjectPortfolioDef()
	{
		// Arguments are positional and follow the superclass parameter order. The PK, parent,
		// project and foreign key values are field positions or -1.
		super(PXPROJECTPORTFOLIO_BO_NAME,
			  PXPROJECTPORTFOLIO_SERVER_BO_NAME,
			  PXPROJECTPORTFOLIO_INTEGRATION_BO_NAME,
			  PXPROJECTPORTFOLIO_TABLE_NAME, false,
			  PXPROJECTPORTFOLIO_SUPPORTS_EVENTS,
			  PXPROJECTPORTFOLIO_PK_FIELD,
			  PXPROJECTPORTFOLIO_PARENTKEY_FIELD,
			  PXPROJECTPORTFOLIO_PROJECT_KEY,
			  PXPROJECTPORTFOLIO_FOREIGN_KEY,
			  PXPROJECTPORTFOLIO_FIELDS_DEF,
			  PXPROJECTPORTFOLIO_FIELD_MAP,
			  PXPROJECTPORTFOLIO_INTEGRATION_FIELD_MAP,
			  PXPROJECTPORTFOLIO_JOINEDOBJECTS_DEF,
			  PXPROJECTPORTFOLIO_REQ_FOR_CREATE,
			  PXPROJECTPORTFOLIO_BOFILTER,
			  PXPROJECTPORTFOLIO_CAN_HAVE_UDF,
			  PXPROJECTPORTFOLIO_EVENT_GROUP,
			  PXPROJECTPORTFOLIO_ODS_ATTR,
			  PXPROJECTPORTFOLIO_USE_NEW_UPDATE_RULES);
	}

	@Override
	public String toString()
	{
		// Gives BusinessObjectDef[PxProjectPortfolio].
		return "BusinessObjectDef[" + PXPROJECTPORTFOLIO_BO_NAME + "]";
	}
}
