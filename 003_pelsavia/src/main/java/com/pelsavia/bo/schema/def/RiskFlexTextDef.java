/*
 * Describes the RiskFlexText business object as a fixed schema over table risk_ft. Five field
 * definitions map names to column expressions, and two lookup maps are derived from that array.
 * All of it is passed once to the StaticBusinessObjectDef constructor to build the single shared
 * instance. Java initialises static fields in textual order, so the arrays, maps and cost set must
 * stay above RISKFLEXTEXT_DEF, or the constructor would receive null for them.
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
 * Schema definition for the RiskFlexText business object.
 *
 * @exclude 
 */
public class RiskFlexTextDef extends StaticBusinessObjectDef
{
	private static final long serialVersionUID = 127025L;

	/**
	 * Each ID_ value equals the position of its FieldDef in RISKFLEXTEXT_FIELDS_DEF; for example
	 * ID_CreateUser is 3, and the fourth entry reads risk_ft.create_user, so a new field needs
	 * both a new ID and an entry at that index.
	 */
	public static final int ID_Id = 0;
		/**
		* Field name "Id"
		*/
		public static final String FLD_Id = "Id";
	public static final int ID_CreateDate = 1;
		/**
		* Field name "CreateDate"
		*/
		public static final String FLD_CreateDate = "CreateDate";
	public static final int ID_LastUpdateDate = 2;
		/**
		* Field name "LastUpdateDate"
		*/
		public static final String FLD_LastUpdateDate = "LastUpdateDate";
	public static final int ID_CreateUser = 3;
		/**
		* Field name "CreateUser"
		*/
		public static final String FLD_CreateUser = "CreateUser";
	public static final int ID_LastUpdateUser = 4;
		/**
		* Field name "LastUpdateUser"
		*/
		public static final String FLD_LastUpdateUser = "LastUpdateUser";

	public static final String RISKFLEXTEXT_BO_NAME                = "RiskFlexText";
	public static final String RISKFLEXTEXT_INTEGRATION_BO_NAME    = "";
	public static final String RISKFLEXTEXT_SERVER_BO_NAME         = "RiskFlexText";

	private static final String RISKFLEXTEXT_TABLE_NAME       = "risk_ft";
	private static final String RISKFLEXTEXT_ODS_ATTR         = null;
	private static final boolean RISKFLEXTEXT_CAN_HAVE_UDF         = true;
	private static final boolean RISKFLEXTEXT_SUPPORTS_EVENTS      = false;
	private static final String RISKFLEXTEXT_EVENT_GROUP           = null;
	private static final boolean RISKFLEXTEXT_REQUIRES_CALENDAR    = false;
	private static final boolean RISKFLEXTEXT_USE_NEW_UPDATE_RULES = true;

	/**
	 * The primary key is given as a field index, here 0 (Id); the three keys set to -1 name no
	 * field, since no entry sits at index -1.
	 */
	private static final int RISKFLEXTEXT_PK_FIELD        = ID_Id;
	private static final int RISKFLEXTEXT_PARENTKEY_FIELD = -1;
	private static final int RISKFLEXTEXT_PROJECT_KEY     = -1;
	private static final int RISKFLEXTEXT_FOREIGN_KEY = -1;

	private static final String[] RISKFLEXTEXT_REQ_FOR_CREATE =
		{
			FLD_Id,
		};

	private static final String RISKFLEXTEXT_BOFILTER =
		null;

	private static final JoinedObjectDef[] RISKFLEXTEXT_JOINEDOBJECTS_DEF =
		new JoinedObjectDef[0];

		/**
		 * Each entry pairs an ID and name with a column expression over risk_ft prefixed by "=";
		 * only Id uses FieldAccess.None, the other four are ReadOnly, and the two user fields are
		 * capped at length 255.
		 */
		private static final FieldDef[] RISKFLEXTEXT_FIELDS_DEF =
		{
			new FieldDef(ID_Id, FLD_Id, "=risk_ft.risk_id", 4006, FieldAccess.None, false, false, null, null),
			new FieldDef(ID_CreateDate, FLD_CreateDate, "=risk_ft.create_ts", 4001, FieldAccess.ReadOnly, false, false, null, null),
			new FieldDef(ID_LastUpdateDate, FLD_LastUpdateDate, "=risk_ft.update_ts", 4001, FieldAccess.ReadOnly, false, false, null, null),
			new FieldDef(ID_CreateUser, FLD_CreateUser, "=risk_ft.create_user", 4010, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null, 255),
			new FieldDef(ID_LastUpdateUser, FLD_LastUpdateUser, "=risk_ft.update_user", 4010, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null, 255),
		};
				
	/**
	 * Derived from the same array the constructor receives, so the map stays in step with it only
	 * while declared after it.
	 */
	private static final Map<String,Integer> RISKFLEXTEXT_FIELD_MAP =
		buildFieldNameToIndexMap(RISKFLEXTEXT_FIELDS_DEF);

	private static final Map<String,Integer> RISKFLEXTEXT_INTEGRATION_FIELD_MAP =
		buildIntegrationFieldNameToIndexMap(RISKFLEXTEXT_FIELDS_DEF);
	
	private static final Set<String> RISKFLEXTEXT_COST_FIELDS;
	
	static
	{
		// The capacity 5 matches the field count, but nothing is added, so getCostFields hands out
		// an empty set that callers cannot change.
		Set<String> cfs = new HashSet<String>(5);
		
		RISKFLEXTEXT_COST_FIELDS = Collections.unmodifiableSet(cfs);
	}

	public static final RiskFlexTextDef RISKFLEXTEXT_DEF =
		new RiskFlexTextDef();

	/**
 	 * Get an instance of the RiskFlexText BusinessObjectDef
 	 *
 	 * @return  the RiskFlexText BusinessObjectDef 
 	 */
	public static RiskFlexTextDef getInstance()
	{ return RISKFLEXTEXT_DEF; }

	/**
 	 * Get cost fields.
 	 *
 	 * @return  the cost fields 
 	 */
	public Set<String> getCostFields()
	{	return RISKFLEXTEXT_COST_FIELDS; }

	/**
	 * Private, so RISKFLEXTEXT_DEF stays the only instance; several adjacent int and boolean
	 * arguments share a type, so swapping two of them would still compile.
	 */
	private RiskFlexTextDef()
	{ 
		super(RISKFLEXTEXT_BO_NAME,
            RISKFLEXTEXT_SERVER_BO_NAME,
            RISKFLEXTEXT_INTEGRATION_BO_NAME,
		    RISKFLEXTEXT_TABLE_NAME,
		    RISKFLEXTEXT_CAN_HAVE_UDF,
		    RISKFLEXTEXT_SUPPORTS_EVENTS,
		    RISKFLEXTEXT_PK_FIELD,
		    RISKFLEXTEXT_PARENTKEY_FIELD,
		    RISKFLEXTEXT_PROJECT_KEY,
		    RISKFLEXTEXT_FOREIGN_KEY,
		    RISKFLEXTEXT_FIELDS_DEF,
		    RISKFLEXTEXT_FIELD_MAP,
			RISKFLEXTEXT_INTEGRATION_FIELD_MAP,
		    RISKFLEXTEXT_JOINEDOBJECTS_DEF,
		    RISKFLEXTEXT_REQ_FOR_CREATE,
		    RISKFLEXTEXT_BOFILTER,
		    RISKFLEXTEXT_REQUIRES_CALENDAR,
		    RISKFLEXTEXT_EVENT_GROUP,
		    RISKFLEXTEXT_ODS_ATTR,
		    RISKFLEXTEXT_USE_NEW_UPDATE_RULES);
	}

	public boolean getIsFlex()
	{
		return true;
	}

	/**
	 * Yields "BusinessObjectDef[RiskFlexText]".
	 */
	public String toString()
	{ return "BusinessObjectDef[" + RISKFLEXTEXT_BO_NAME + "]"; }
        
}
