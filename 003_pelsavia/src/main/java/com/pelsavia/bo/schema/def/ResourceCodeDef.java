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
 * Static definition of the ResourceCode business object on table rcatval. Codes form a tree inside
 * one code type: ParentResourceCodeId is the parent key, and the ResourceCodeParent and
 * ResourceCodeChild joins link rcatval to itself with the outer-join form "*=". MaxCodeLength,
 * ResourceCodeType, TypeSequenceNumber, UpperResourceCodeType and SecureCodeFlag are read through
 * the join to rcattype and are ReadOnly or ServerOnly here; ResourceCodeTypeDef owns them as
 * writable fields. Entries in RESOURCECODE_FIELDS_DEF sit in index order 0 to 18, so
 * ID_ResourceCodeType is 8 even though it is declared out of sequence. Integration callers see
 * ObjectId, ParentObjectId, CodeTypeObjectId, CodeValue and Description rather than the FLD_
 * names.
 */
public class ResourceCodeDef extends StaticBusinessObjectDef {

	/**
	 * Fixed value; changing it breaks reading previously serialized instances.
	 */
	private static final long serialVersionUID = -632234913L;

	/**
	 * The business, server and integration names are passed to the superclass separately; here all
	 * three are "ResourceCode". BO_NAME is also the owner name in every joined-object entry.
	 */
	public static final String RESOURCECODE_BO_NAME = "ResourceCode";
	public static final String RESOURCECODE_SERVER_BO_NAME = "ResourceCode";
	public static final String RESOURCECODE_INTEGRATION_BO_NAME = "ResourceCode";
	/**
	 * Every column expression is qualified with rcatval or the joined rcattype.
	 * ResourceCodeConcatName is the one field whose expression does not start with "=". It holds
	 * the field-name list "ParentResourceCodeId,ResourceCodeShortName".
	 */
	private static final String RESOURCECODE_TABLE_NAME = "rcatval";
	/**
	 * No UDFs and no events, so the event group stays null. No calendar is required.
	 */
	private static final String RESOURCECODE_ODS_ATTR = null;
	private static final boolean RESOURCECODE_CAN_HAVE_UDF = false;
	private static final boolean RESOURCECODE_SUPPORTS_EVENTS = false;
	private static final String RESOURCECODE_EVENT_GROUP = null;
	private static final boolean RESOURCECODE_REQUIRES_CALENDAR = false;
	private static final boolean RESOURCECODE_USE_NEW_UPDATE_RULES = false;

	/** The field index for the field named <code>ResourceCodeTypeId</code> */
	public static final int ID_ResourceCodeTypeId = 0;
	/** The field name for the field named <code>ResourceCodeTypeId</code> */
	public static final String FLD_ResourceCodeTypeId = "ResourceCodeTypeId";
	/** The field index for the field referencing the foreign key <code>ResourceCodeType</code> */
	public static final int ID_ResourceCodeType = 8;
	/** The field index for the field named <code>ParentResourceCodeId</code> */
	public static final int ID_ParentResourceCodeId = 1;
	/** The field name for the field named <code>ParentResourceCodeId</code> */
	public static final String FLD_ParentResourceCodeId = "ParentResourceCodeId";
	/** The field index for the field named <code>ResourceCodeId</code> */
	public static final int ID_ResourceCodeId = 2;
	/** The field name for the field named <code>ResourceCodeId</code> */
	public static final String FLD_ResourceCodeId = "ResourceCodeId";
	/** The field index for the field named <code>SequenceNum</code> */
	public static final int ID_SequenceNum = 3;
	/** The field name for the field named <code>SequenceNum</code> */
	public static final String FLD_SequenceNum = "SequenceNum";
	/** The field index for the field named <code>ResourceCodeShortName</code> */
	public static final int ID_ResourceCodeShortName = 4;
	/** The field name for the field named <code>ResourceCodeShortName</code> */
	public static final String FLD_ResourceCodeShortName = "ResourceCodeShortName";
	/** The field index for the field named <code>UpperResourceCodeShortName</code> */
	public static final int ID_UpperResourceCodeShortName = 5;
	/** The field name for the field named <code>UpperResourceCodeShortName</code> */
	public static final String FLD_UpperResourceCodeShortName = "UpperResourceCodeShortName";
	/** The field index for the field named <code>ResourceCodeName</code> */
	public static final int ID_ResourceCodeName = 6;
	/** The field name for the field named <code>ResourceCodeName</code> */
	public static final String FLD_ResourceCodeName = "ResourceCodeName";
	/** The field index for the field named <code>MaxCodeLength</code> */
	public static final int ID_MaxCodeLength = 7;
	/** The field name for the field named <code>MaxCodeLength</code> */
	public static final String FLD_MaxCodeLength = "MaxCodeLength";
	/** The field name for the field referencing the foreign key <code>ResourceCodeType</code> */
	public static final String FLD_ResourceCodeType = "ResourceCodeType";
	/** The field index for the field named <code>TypeSequenceNumber</code> */
	public static final int ID_TypeSequenceNumber = 9;
	/** The field name for the field named <code>TypeSequenceNumber</code> */
	public static final String FLD_TypeSequenceNumber = "TypeSequenceNumber";
	/** The field index for the field named <code>UpperResourceCodeType</code> */
	public static final int ID_UpperResourceCodeType = 10;
	/** The field name for the field named <code>UpperResourceCodeType</code> */
	public static final String FLD_UpperResourceCodeType = "UpperResourceCodeType";
	/** The field index for the field named <code>ResourceCodeConcatName</code> */
	public static final int ID_ResourceCodeConcatName = 11;
	/** The field name for the field named <code>ResourceCodeConcatName</code> */
	public static final String FLD_ResourceCodeConcatName = "ResourceCodeConcatName";
	/** The field index for the field named <code>UpperShortName</code> */
	public static final int ID_UpperShortName = 12;
	/** The field name for the field named <code>UpperShortName</code> */
	public static final String FLD_UpperShortName = "UpperShortName";
	/** The field index for the field named <code>UpperResourceCodeName</code> */
	public static final int ID_UpperResourceCodeName = 13;
	/** The field name for the field named <code>UpperResourceCodeName</code> */
	public static final String FLD_UpperResourceCodeName = "UpperResourceCodeName";
	/** The field index for the field named <code>SecureCodeFlag</code> */
	public static final int ID_SecureCodeFlag = 14;
	/** The field name for the field named <code>SecureCodeFlag</code> */
	public static final String FLD_SecureCodeFlag = "SecureCodeFlag";
	/** The field index for the field named <code>CreateDate</code> */
	public static final int ID_CreateDate = 15;
	/** The field name for the field named <code>CreateDate</code> */
	public static final String FLD_CreateDate = "CreateDate";
	/** The field index for the field named <code>LastUpdateDate</code> */
	public static final int ID_LastUpdateDate = 16;
	/** The field name for the field named <code>LastUpdateDate</code> */
	public static final String FLD_LastUpdateDate = "LastUpdateDate";
	/** The field index for the field named <code>CreateUser</code> */
	public static final int ID_CreateUser = 17;
	/** The field name for the field named <code>CreateUser</code> */
	public static final String FLD_CreateUser = "CreateUser";
	/** The field index for the field named <code>LastUpdateUser</code> */
	public static final int ID_LastUpdateUser = 18;
	/** The field name for the field named <code>LastUpdateUser</code> */
	public static final String FLD_LastUpdateUser = "LastUpdateUser";

	/** The field index of the primary key field */
	private static final int RESOURCECODE_PK_FIELD = ID_ResourceCodeId;
	/** The field index of the field holding the parent object's ID */
	private static final int RESOURCECODE_PARENTKEY_FIELD = ID_ParentResourceCodeId;
	/** The field index referring to the object's parent project ID */
	private static final int RESOURCECODE_PROJECT_KEY = -1;
	/** The field index referring to the foreign key of one of this object's parents */
	private static final int RESOURCECODE_FOREIGN_KEY = -1;
	/** A list of field names that are required for creating a new object of this type */
	private static final String [] RESOURCECODE_REQ_FOR_CREATE = new String[] {
			FLD_ResourceCodeTypeId,
			FLD_ResourceCodeShortName};
	/** The server-specific BO filter */
	private static final String RESOURCECODE_BOFILTER = null;

	/** The set of joined object definitions for the ResourceCode Business Object */
	private static final JoinedObjectDef [] RESOURCECODE_JOINEDOBJECTS_DEF = {
		new JoinedObjectDef(
			"ResourceCodeType".intern(),
			new String [] { "rcatval.rsrc_catg_type_id=rcattype.rsrc_catg_type_id" },
			RESOURCECODE_BO_NAME,
			0,
			"ResourceCodeType".intern(),
			0,
			DeleteMethod.Nothing,
			false,
			"1"),
		new JoinedObjectDef(
			"ResourceCodeParent".intern(),
			new String [] { "rcatval.parent_rsrc_catg_id*=rcatval.rsrc_catg_id" },
			RESOURCECODE_BO_NAME,
			1,
			"ResourceCode".intern(),
			2,
			DeleteMethod.Nothing,
			false,
			"1"),
		new JoinedObjectDef(
			"ResourceCodeChild".intern(),
			new String [] { "rcatval.rsrc_catg_id*=rcatval.parent_rsrc_catg_id" },
			RESOURCECODE_BO_NAME,
			2,
			"ResourceCode".intern(),
			1,
			DeleteMethod.DeleteRow,
			false,
			"n"),
		new JoinedObjectDef(
			"ResourceResourceCode".intern(),
			new String [] { "rcatval.rsrc_catg_id=rsrcrcat.rsrc_catg_id" },
			RESOURCECODE_BO_NAME,
			2,
			"ResourceResourceCode".intern(),
			3,
			DeleteMethod.DeleteRow,
			false,
			"n"),
	};

	/** The set of field definitions for the ResourceCode Business Object */
	private static final FieldDef [] RESOURCECODE_FIELDS_DEF = {
			new FieldDef(
					ID_ResourceCodeTypeId,
					FLD_ResourceCodeTypeId,
					"=rcatval.rsrc_catg_type_id",
					4006,
					FieldAccess.None,
					false,
					true,
					null,
					null).setIntegrationAttributes("filterable,true|orderable,true|name,CodeTypeObjectId|className,ResourceCodeType|refersTo,ResourceCodeType"),
			new FieldDef(
					ID_ParentResourceCodeId,
					FLD_ParentResourceCodeId,
					"=rcatval.parent_rsrc_catg_id",
					4006,
					FieldAccess.None,
					false,
					false,
					null,
					null).setIntegrationAttributes("filterable,true|orderable,true|name,ParentObjectId"),
			new FieldDef(
					ID_ResourceCodeId,
					FLD_ResourceCodeId,
					"=rcatval.rsrc_catg_id",
					4006,
					FieldAccess.None,
					false,
					true,
					null,
					null).setIntegrationAttributes("filterable,true|orderable,true|name,ObjectId"),
			new FieldDef(
					ID_SequenceNum,
					FLD_SequenceNum,
					"=rcatval.seq_num",
					4007,
					FieldAccess.None,
					false,
					true,
					null,
					null).setIntegrationAttributes("filterable,true|orderable,true|name,SequenceNumber"),
			new FieldDef(
					ID_ResourceCodeShortName,
					FLD_ResourceCodeShortName,
					"=rcatval.rsrc_catg_short_name",
					4010,
					FieldAccess.None,
					false,
					true,
					null,
					null).setLengthRanges(null,  20).setIntegrationAttributes("filterable,true|orderable,true|name,CodeValue|notEmpty,true"),
			new FieldDef(
					ID_UpperResourceCodeShortName,
					FLD_UpperResourceCodeShortName,
					"=upper(rcatval.rsrc_catg_short_name)",
					4010,
					FieldAccess.None,
					false,
					true,
					null,
					null),
			new FieldDef(
					ID_ResourceCodeName,
					FLD_ResourceCodeName,
					"=rcatval.rsrc_catg_name",
					4010,
					FieldAccess.None,
					false,
					false,
					null,
					null).setLengthRanges(null,  100).setIntegrationAttributes("filterable,true|orderable,true|name,Description"),
			new FieldDef(
					ID_MaxCodeLength,
					FLD_MaxCodeLength,
					"=rcattype.rsrc_catg_short_len",
					4007,
					FieldAccess.ReadOnly,
					false,
					false,
					null,
					null),
			new FieldDef(
					ID_ResourceCodeType,
					FLD_ResourceCodeType,
					"=rcattype.rsrc_catg_type",
					4010,
					FieldAccess.ReadOnly,
					false,
					false,
					null,
					null).setLengthRanges(null,  40).setIntegrationAttributes("filterable,true|orderable,true|access,ReadOnly|name,CodeTypeName"),
			new FieldDef(
					ID_TypeSequenceNumber,
					FLD_TypeSequenceNumber,
					"=rcattype.seq_num",
					4007,
					FieldAccess.ServerOnly,
					false,
					false,
					null,
					null),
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
			new FieldDef(
					ID_ResourceCodeConcatName,
					FLD_ResourceCodeConcatName,
					FLD_ParentResourceCodeId+"," + 
					FLD_ResourceCodeShortName,
					4010,
					FieldAccess.None,
					false,
					true,
					null,
					null),
			new FieldDef(
					ID_UpperShortName,
					FLD_UpperShortName,
					"=upper(rcatval.rsrc_catg_short_name)",
					4010,
					FieldAccess.ReadOnly,
					false,
					false,
					null,
					null),
			new FieldDef(
					ID_UpperResourceCodeName,
					FLD_UpperResourceCodeName,
					"=upper(rcatval.rsrc_catg_name)",
					4010,
					FieldAccess.ReadOnly,
					false,
					false,
					null,
					null),
			new FieldDef(
					ID_SecureCodeFlag,
					FLD_SecureCodeFlag,
					"=rcattype.super_flag",
					4017,
					FieldAccess.ReadOnly,
					false,
					false,
					null,
					null).setLengthRanges(null,  1),
			new FieldDef(
					ID_CreateDate,
					FLD_CreateDate,
					"=rcatval.create_date",
					4001,
					FieldAccess.ReadOnly,
					false,
					false,
					null,
					null).setIntegrationAttributes("name,CreateDate|filterable,true|orderable,true|access,ReadOnly"),
			new FieldDef(
					ID_LastUpdateDate,
					FLD_LastUpdateDate,
					"=rcatval.update_date",
					4001,
					FieldAccess.ReadOnly,
					false,
					false,
					null,
					null).setIntegrationAttributes("name,LastUpdateDate|filterable,true|orderable,true|access,ReadOnly"),
			new FieldDef(
					ID_CreateUser,
					FLD_CreateUser,
					"=rcatval.create_user",
					4010,
					FieldAccess.ReadOnly,
					false,
					false,
					null,
					null).setLengthRanges(null,  255).setIntegrationAttributes("name,CreateUser|filterable,true|orderable,true|access,ReadOnly"),
			new FieldDef(
					ID_LastUpdateUser,
					FLD_LastUpdateUser,
					"=rcatval.update_user",
					4010,
					FieldAccess.ReadOnly,
					false,
					false,
					null,
					null).setLengthRanges(null,  255).setIntegrationAttributes("name,LastUpdateUser|filterable,true|orderable,true|access,ReadOnly"),
	};

	/** The map of field name to field index */
	private static final Map<String, Integer> RESOURCECODE_FIELD_MAP = buildFieldNameToIndexMap(RESOURCECODE_FIELDS_DEF);

	/** The map of integration API field name to field index */
	private static final Map<String, Integer> RESOURCECODE_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap(RESOURCECODE_FIELDS_DEF);

	/** A set of cost-related field names */
	private static final Set<String> RESOURCECODE_COST_FIELDS;

	/*
	 * Static Initializer Block 
	 */
	static {
		// Nothing is added, so the cost-field set is empty. The capacity of 19 equals the number
		// of field definitions.
		Set<String> cfs = new HashSet<String>(19);
		
		// Wrapped so callers of getCostFields cannot add to the shared set.
		RESOURCECODE_COST_FIELDS = Collections.unmodifiableSet(cfs);
	}

	/** The singleton */
	public static final ResourceCodeDef RESOURCECODE_DEF = new ResourceCodeDef();

	/**
	 * @return The CBO definition of class type <code>ResourceCodeDef</code>.
	 */
	public static ResourceCodeDef getInstance() {return RESOURCECODE_DEF;}

	/** Returns the set of cost-related field names. */
	@Override
	public Set<String> getCostFields() {return RESOURCECODE_COST_FIELDS;}

	/**
	 * Runs once, from the RESOURCECODE_DEF initializer. Static fields initialize in textual order,
	 * and that field is declared after the field arrays, both maps and the static block, so all of
	 * them are set by the time super receives them. Moving the singleton above any of them would
	 * hand the superclass nulls.
	 */
	private ResourceCodeDef() {
		// Arguments are positional, and several int and boolean neighbours would accept each
		// other's values without a compile error. The primary key is index 2 and the parent key is
		// index 1. Project key and foreign key are -1, which lies outside 0 to 18 and so names no
		// field.
		super(RESOURCECODE_BO_NAME, RESOURCECODE_SERVER_BO_NAME, RESOURCECODE_INTEGRATION_BO_NAME, RESOURCECODE_TABLE_NAME,
				RESOURCECODE_CAN_HAVE_UDF, RESOURCECODE_SUPPORTS_EVENTS, RESOURCECODE_PK_FIELD,
				RESOURCECODE_PARENTKEY_FIELD, RESOURCECODE_PROJECT_KEY, RESOURCECODE_FOREIGN_KEY, RESOURCECODE_FIELDS_DEF,
				RESOURCECODE_FIELD_MAP, RESOURCECODE_INTEGRATION_FIELD_MAP,
				RESOURCECODE_JOINEDOBJECTS_DEF, RESOURCECODE_REQ_FOR_CREATE, RESOURCECODE_BOFILTER, RESOURCECODE_REQUIRES_CALENDAR,
				RESOURCECODE_EVENT_GROUP, RESOURCECODE_ODS_ATTR, RESOURCECODE_USE_NEW_UPDATE_RULES);

		// Built after super because it takes this. The index array is {0, 1, 3}: type id, then
		// parent id, then SequenceNum.
		m_sequenceNumber = new SequenceNumberDef(this, new int [] {ID_ResourceCodeTypeId, ID_ParentResourceCodeId, ID_SequenceNum});
		// Uniqueness covers the combination {0, 1, 4}: type id, parent id and short name. Two
		// codes may share a short name if they differ in type or parent.
		m_uniqueConstraints = new UniqueConstraintDef [] {
			new UniqueConstraintDef(this, new int [] {ID_ResourceCodeTypeId, ID_ParentResourceCodeId, ID_ResourceCodeShortName},
					"null"),
		};
	}

	/**
	 * The label is a literal, so it will not follow a change to RESOURCECODE_BO_NAME.
	 */
	@Override
	public String toString() {return "BusinessObjectDef[ResourceCode]";}
}
