package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.SequenceNumberDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Static definition of the ResourceCodeType business object on table rcattype. It is a top-level
 * object: parent, project and foreign key are all -1. The name ResourceCodeType is the only field
 * required on create and must be 1 to 40 characters. MaxCodeLength is limited to 1 through 20,
 * which never exceeds the 20-character bound on ResourceCodeShortName in ResourceCodeDef. Both
 * joins use "*=", so a type with no codes or no resource assignments still yields its row. Fields
 * appear in index order 0 to 9, with UpperResourceCodeType last.
 */
public class ResourceCodeTypeDef extends StaticBusinessObjectDef {

	/**
	 * Fixed value; changing it breaks reading previously serialized instances.
	 */
	private static final long serialVersionUID = -1629511846L;

	public static final String RESOURCECODETYPE_BO_NAME = "ResourceCodeType";
	public static final String RESOURCECODETYPE_SERVER_BO_NAME = "ResourceCodeType";
	public static final String RESOURCECODETYPE_INTEGRATION_BO_NAME = "ResourceCodeType";
	/**
	 * ResourceCodeDef reads rsrc_catg_short_len, rsrc_catg_type, super_flag and seq_num from this
	 * table through its own join. A column renamed here must also be renamed there.
	 */
	private static final String RESOURCECODETYPE_TABLE_NAME = "rcattype";
	/**
	 * No UDFs, no events, no calendar, and no ODS attribute or event group.
	 */
	private static final String RESOURCECODETYPE_ODS_ATTR = null;
	private static final boolean RESOURCECODETYPE_CAN_HAVE_UDF = false;
	private static final boolean RESOURCECODETYPE_SUPPORTS_EVENTS = false;
	private static final String RESOURCECODETYPE_EVENT_GROUP = null;
	private static final boolean RESOURCECODETYPE_REQUIRES_CALENDAR = false;
	private static final boolean RESOURCECODETYPE_USE_NEW_UPDATE_RULES = false;

	/** The field index for the field named <code>ResourceCodeTypeId</code> */
	public static final int ID_ResourceCodeTypeId = 0;
	/** The field name for the field named <code>ResourceCodeTypeId</code> */
	public static final String FLD_ResourceCodeTypeId = "ResourceCodeTypeId";
	/** The field index for the field named <code>SequenceNum</code> */
	public static final int ID_SequenceNum = 1;
	/** The field name for the field named <code>SequenceNum</code> */
	public static final String FLD_SequenceNum = "SequenceNum";
	/** The field index for the field named <code>ResourceCodeType</code> */
	public static final int ID_ResourceCodeType = 2;
	/** The field name for the field named <code>ResourceCodeType</code> */
	public static final String FLD_ResourceCodeType = "ResourceCodeType";
	/** The field index for the field named <code>MaxCodeLength</code> */
	public static final int ID_MaxCodeLength = 3;
	/** The field name for the field named <code>MaxCodeLength</code> */
	public static final String FLD_MaxCodeLength = "MaxCodeLength";
	/** The field index for the field named <code>SecureCodeFlag</code> */
	public static final int ID_SecureCodeFlag = 4;
	/** The field name for the field named <code>SecureCodeFlag</code> */
	public static final String FLD_SecureCodeFlag = "SecureCodeFlag";
	/** The field index for the field named <code>CreateDate</code> */
	public static final int ID_CreateDate = 5;
	/** The field name for the field named <code>CreateDate</code> */
	public static final String FLD_CreateDate = "CreateDate";
	/** The field index for the field named <code>LastUpdateDate</code> */
	public static final int ID_LastUpdateDate = 6;
	/** The field name for the field named <code>LastUpdateDate</code> */
	public static final String FLD_LastUpdateDate = "LastUpdateDate";
	/** The field index for the field named <code>CreateUser</code> */
	public static final int ID_CreateUser = 7;
	/** The field name for the field named <code>CreateUser</code> */
	public static final String FLD_CreateUser = "CreateUser";
	/** The field index for the field named <code>LastUpdateUser</code> */
	public static final int ID_LastUpdateUser = 8;
	/** The field name for the field named <code>LastUpdateUser</code> */
	public static final String FLD_LastUpdateUser = "LastUpdateUser";
	/** The field index for the field named <code>UpperResourceCodeType</code> */
	public static final int ID_UpperResourceCodeType = 9;
	/** The field name for the field named <code>UpperResourceCodeType</code> */
	public static final String FLD_UpperResourceCodeType = "UpperResourceCodeType";
	// Field names of this object that only the other version of the definition lists; callers use
	// them, but this definition has no field for them.
	public static final String FLD_CurrentProjectCount = "CurrentProjectCount";
	public static final String FLD_LastUsedDate = "LastUsedDate";
	public static final String FLD_OldProjectCount = "OldProjectCount";
	public static final String FLD_SelectColumn = "SelectColumn";
	public static final String FLD_Used = "Used";

	/** The field index of the primary key field */
	private static final int RESOURCECODETYPE_PK_FIELD = ID_ResourceCodeTypeId;
	/** The field index of the field holding the parent object's ID */
	private static final int RESOURCECODETYPE_PARENTKEY_FIELD = -1;
	/** The field index referring to the object's parent project ID */
	private static final int RESOURCECODETYPE_PROJECT_KEY = -1;
	/** The field index referring to the foreign key of one of this object's parents */
	private static final int RESOURCECODETYPE_FOREIGN_KEY = -1;
	/** A list of field names that are required for creating a new object of this type */
	private static final String [] RESOURCECODETYPE_REQ_FOR_CREATE = new String[] {
			FLD_ResourceCodeType};
	/** The server-specific BO filter */
	private static final String RESOURCECODETYPE_BOFILTER = null;

	/** The set of joined object definitions for the ResourceCodeType Business Object */
	private static final JoinedObjectDef [] RESOURCECODETYPE_JOINEDOBJECTS_DEF = {
		new JoinedObjectDef(
			"ResourceCode".intern(),
			new String [] { "rcattype.rsrc_catg_type_id*=rcatval.rsrc_catg_type_id" },
			RESOURCECODETYPE_BO_NAME,
			0,
			"ResourceCode".intern(),
			0,
			DeleteMethod.DeleteRow,
			false,
			"n"),
		new JoinedObjectDef(
			"ResourceResourceCode".intern(),
			new String [] { "rcattype.rsrc_catg_type_id*=rsrcrcat.rsrc_catg_type_id" },
			RESOURCECODETYPE_BO_NAME,
			0,
			"ResourceResourceCode".intern(),
			2,
			DeleteMethod.DeleteRow,
			false,
			"n"),
	};

	/** The set of field definitions for the ResourceCodeType Business Object */
	private static final FieldDef [] RESOURCECODETYPE_FIELDS_DEF = {
			new FieldDef(
					ID_ResourceCodeTypeId,
					FLD_ResourceCodeTypeId,
					"=rcattype.rsrc_catg_type_id",
					4006,
					FieldAccess.None,
					false,
					true,
					null,
					null).setIntegrationAttributes("filterable,true|orderable,true|name,ObjectId"),
			new FieldDef(
					ID_SequenceNum,
					FLD_SequenceNum,
					"=rcattype.seq_num",
					4007,
					FieldAccess.None,
					false,
					true,
					null,
					null).setIntegrationAttributes("filterable,true|orderable,true|name,SequenceNumber"),
			new FieldDef(
					ID_ResourceCodeType,
					FLD_ResourceCodeType,
					"=rcattype.rsrc_catg_type",
					4010,
					FieldAccess.None,
					false,
					true,
					null,
					null).setLengthRanges(1,  40).setIntegrationAttributes("filterable,true|orderable,true|name,Name|notEmpty,true"),
			new FieldDef(
					ID_MaxCodeLength,
					FLD_MaxCodeLength,
					"=rcattype.rsrc_catg_short_len",
					4007,
					FieldAccess.None,
					false,
					true,
					"false",
					null).setValueRanges(FieldDef.parseNumber("1"), FieldDef.parseNumber("20")).setIntegrationAttributes("filterable,true|orderable,true|name,Length"),
			new FieldDef(
					ID_SecureCodeFlag,
					FLD_SecureCodeFlag,
					"=rcattype.super_flag",
					4017,
					FieldAccess.None,
					false,
					true,
					null,
					null).setLengthRanges(null,  1).setIntegrationAttributes("filterable,true|orderable,true|name,IsSecureCode"),
			new FieldDef(
					ID_CreateDate,
					FLD_CreateDate,
					"=rcattype.create_date",
					4001,
					FieldAccess.ReadOnly,
					false,
					false,
					null,
					null).setIntegrationAttributes("name,CreateDate|filterable,true|orderable,true|access,ReadOnly"),
			new FieldDef(
					ID_LastUpdateDate,
					FLD_LastUpdateDate,
					"=rcattype.update_date",
					4001,
					FieldAccess.ReadOnly,
					false,
					false,
					null,
					null).setIntegrationAttributes("name,LastUpdateDate|filterable,true|orderable,true|access,ReadOnly"),
			new FieldDef(
					ID_CreateUser,
					FLD_CreateUser,
					"=rcattype.create_user",
					4010,
					FieldAccess.ReadOnly,
					false,
					false,
					null,
					null).setLengthRanges(null,  255).setIntegrationAttributes("name,CreateUser|filterable,true|orderable,true|access,ReadOnly"),
			new FieldDef(
					ID_LastUpdateUser,
					FLD_LastUpdateUser,
					"=rcattype.update_user",
					4010,
					FieldAccess.ReadOnly,
					false,
					false,
					null,
					null).setLengthRanges(null,  255).setIntegrationAttributes("name,LastUpdateUser|filterable,true|orderable,true|access,ReadOnly"),
			new FieldDef(
					ID_UpperResourceCodeType,
					FLD_UpperResourceCodeType,
					"=upper(rcattype.rsrc_catg_type)",
					4010,
					FieldAccess.ReadOnly,
					false,
					false,
					null,
					null),
	};

	/** The map of field name to field index */
	private static final Map<String, Integer> RESOURCECODETYPE_FIELD_MAP = buildFieldNameToIndexMap(RESOURCECODETYPE_FIELDS_DEF);

	/** The map of integration API field name to field index */
	private static final Map<String, Integer> RESOURCECODETYPE_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap(RESOURCECODETYPE_FIELDS_DEF);

	/** A set of cost-related field names */
	private static final Set<String> RESOURCECODETYPE_COST_FIELDS;

	/*
	 * Static Initializer Block 
	 */
	static {
		// Stays empty, so no field of this object is cost-related. The capacity of 10 equals the
		// field count.
		Set<String> cfs = new HashSet<String>(10);
		
		// Unmodifiable, so the shared set returned by getCostFields cannot be changed by callers.
		RESOURCECODETYPE_COST_FIELDS = Collections.unmodifiableSet(cfs);
	}

	/** The singleton */
	public static final ResourceCodeTypeDef RESOURCECODETYPE_DEF = new ResourceCodeTypeDef();

	/**
	 * @return The CBO definition of class type <code>ResourceCodeTypeDef</code>.
	 */
	public static ResourceCodeTypeDef getInstance() {return RESOURCECODETYPE_DEF;}

	/** Returns the set of cost-related field names. */
	@Override
	public Set<String> getCostFields() {return RESOURCECODETYPE_COST_FIELDS;}

	/**
	 * As in ResourceCodeDef, this depends on RESOURCECODETYPE_DEF being declared after the arrays,
	 * maps and static block. Otherwise super would receive nulls.
	 */
	private ResourceCodeTypeDef() {
		// The primary key is index 0. The three -1 values lie outside 0 to 9 and name no field.
		super(RESOURCECODETYPE_BO_NAME, RESOURCECODETYPE_SERVER_BO_NAME, RESOURCECODETYPE_INTEGRATION_BO_NAME, RESOURCECODETYPE_TABLE_NAME,
				RESOURCECODETYPE_CAN_HAVE_UDF, RESOURCECODETYPE_SUPPORTS_EVENTS, RESOURCECODETYPE_PK_FIELD,
				RESOURCECODETYPE_PARENTKEY_FIELD, RESOURCECODETYPE_PROJECT_KEY, RESOURCECODETYPE_FOREIGN_KEY, RESOURCECODETYPE_FIELDS_DEF,
				RESOURCECODETYPE_FIELD_MAP, RESOURCECODETYPE_INTEGRATION_FIELD_MAP,
				RESOURCECODETYPE_JOINEDOBJECTS_DEF, RESOURCECODETYPE_REQ_FOR_CREATE, RESOURCECODETYPE_BOFILTER, RESOURCECODETYPE_REQUIRES_CALENDAR,
				RESOURCECODETYPE_EVENT_GROUP, RESOURCECODETYPE_ODS_ATTR, RESOURCECODETYPE_USE_NEW_UPDATE_RULES);

		// Only SequenceNum is listed. Unlike ResourceCodeDef, no type or parent id comes before
		// it.
		m_sequenceNumber = new SequenceNumberDef(this, new int [] {ID_SequenceNum});
		// The type name alone must be unique across all types.
		m_uniqueConstraints = new UniqueConstraintDef [] {
			new UniqueConstraintDef(this, new int [] {ID_ResourceCodeType},
					"null"),
		};
	}

	/**
	 * The literal label does not follow a change to RESOURCECODETYPE_BO_NAME.
	 */
	@Override
	public String toString() {return "BusinessObjectDef[ResourceCodeType]";}
}
