/*
 * Defines the fixed schema of one business object whose rows live in table chgudfvalue: 44 field
 * definitions, six joins to other tables, the key and create-time rules, and the names used to
 * look fields up. Each field's ID_ constant is both its position in the field array and the first
 * argument of its FieldDef, and its FLD_ constant is the name the field map resolves back to that
 * position. Java runs the static initializers in source order, so the field array, the two
 * name-to-index maps and the cost-field set are built first, then the single instance is
 * constructed from them and returned by getInstance.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;
import com.pelsavia.enm.ApprovalStatus;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class UserDefinedValueUpdateDef extends StaticBusinessObjectDef
{
	private static final long serialVersionUID = 566643542L;
	
	// Object generation data
	public static final String USERDEFINEDVALUEUPDATE_BO_NAME = "UserDefinedValueUpdate";
	/**
	 * The server and integration names are the same string as the business-object name, so all
	 * three lookups use UserDefinedValueUpdate.
	 */
	public static final String USERDEFINEDVALUEUPDATE_SERVER_BO_NAME = "UserDefinedValueUpdate";
	public static final String USERDEFINEDVALUEUPDATE_INTEGRATION_BO_NAME = "UserDefinedValueUpdate";
	/**
	 * Every field expression of the form =chgudfvalue.column reads this table; the joins below
	 * reach chghead, udftype, udfvalue, task, users and co_project_wbs from it.
	 */
	private static final String USERDEFINEDVALUEUPDATE_TABLE_NAME = "chgudfvalue";
	
	/**
	 * ODS_ATTR and EVENT_GROUP are null and SUPPORTS_EVENTS is false at object level, while single
	 * fields still carry their own ODS or supportsEventing attributes in the field array.
	 */
	private static final String USERDEFINEDVALUEUPDATE_ODS_ATTR = null;
	private static final boolean USERDEFINEDVALUEUPDATE_CAN_HAVE_UDF = false;
	private static final boolean USERDEFINEDVALUEUPDATE_SUPPORTS_EVENTS = false;
	private static final String USERDEFINEDVALUEUPDATE_EVENT_GROUP = null;
	private static final boolean USERDEFINEDVALUEUPDATE_REQUIRES_CALENDAR = true;
	private static final boolean USERDEFINEDVALUEUPDATE_USE_NEW_UPDATE_RULES = false;
	
	/**
	 * ID_ values run from 0x0 to 0x2b without gaps. The joins and the primary-key setting refer to
	 * fields by these numbers, so renumbering a field means updating those references as well.
	 */
	public static final int ID_UserDefinedValueUpdateId = 0x0;
	public static final String FLD_UserDefinedValueUpdateId = "UserDefinedValueUpdateId";
	public static final int ID_TransactionId = 0x1;
	public static final String FLD_TransactionId = "TransactionId";
	public static final int ID_UDFTypeId = 0x2;
	public static final String FLD_UDFTypeId = "UDFTypeId";
	/**
	 * WbsId reads task.wbs_id, a column that exists only through the Activity join on
	 * chgudfvalue.fk_id=task.task_id, and it is marked ReadOnly.
	 */
	public static final int ID_WbsId = 0x3;
	public static final String FLD_WbsId = "WbsId";
	/**
	 * ForeignKeyId is the column that the Activity join and the UserDefinedFieldValue join both
	 * match on, and it is one of the three fields required at create time.
	 */
	public static final int ID_ForeignKeyId = 0x4;
	public static final String FLD_ForeignKeyId = "ForeignKeyId";
	/**
	 * UDFTypeLabel and UDFDataType (0x6) both read udftype, reached through UDFTypeId; UDFDataType
	 * carries the enum name "UDFDataType" and is marked ReadOnly for integration even though its
	 * FieldAccess is None.
	 */
	public static final int ID_UDFTypeLabel = 0x5;
	public static final String FLD_UDFTypeLabel = "UDFTypeLabel";
	public static final int ID_UDFDataType = 0x6;
	public static final String FLD_UDFDataType = "UDFDataType";
	/**
	 * ProjectId is stored in chgudfvalue.proj_id and joined to co_project_wbs.wbs_id by the
	 * Project join; integration marks it ReadOnly.
	 */
	public static final int ID_ProjectId = 0x7;
	public static final String FLD_ProjectId = "ProjectId";
	/**
	 * TransactionDate reads chghead through the ChangeSet join on transaction_id. It is the only
	 * field with an ODS setting (name changedate), and integration exposes it as Date.
	 */
	public static final int ID_TransactionDate = 0x8;
	public static final String FLD_TransactionDate = "TransactionDate";
	/**
	 * ApprovalStatus is stored in status_code. New rows default to the string form of the
	 * "pending" ApprovalStatus, and values are limited to 0x14 (20) characters.
	 */
	public static final int ID_ApprovalStatus = 0x9;
	public static final String FLD_ApprovalStatus = "ApprovalStatus";
	/**
	 * Override fields read ovr_udf_* columns and pending fields read the matching new_udf_*
	 * columns. Several fields share one column and differ only in the type code and enum name
	 * passed to FieldDef: text and RAG type share *_udf_text, start and end dates share
	 * *_udf_date, and number, integer and cost share *_udf_number.
	 */
	public static final int ID_OverrideUdfText = 0xa;
	public static final String FLD_OverrideUdfText = "OverrideUdfText";
	public static final int ID_OverrideUDFRAGType = 0xb;
	public static final String FLD_OverrideUDFRAGType = "OverrideUDFRAGType";
	public static final int ID_PendingUdfText = 0xc;
	public static final String FLD_PendingUdfText = "PendingUdfText";
	public static final int ID_PendingUDFRAGType = 0xd;
	public static final String FLD_PendingUDFRAGType = "PendingUDFRAGType";
	public static final int ID_OverrideUdfStartDate = 0xe;
	public static final String FLD_OverrideUdfStartDate = "OverrideUdfStartDate";
	public static final int ID_PendingUdfStartDate = 0xf;
	public static final String FLD_PendingUdfStartDate = "PendingUdfStartDate";
	public static final int ID_OverrideUdfEndDate = 0x10;
	public static final String FLD_OverrideUdfEndDate = "OverrideUdfEndDate";
	public static final int ID_PendingUdfEndDate = 0x11;
	public static final String FLD_PendingUdfEndDate = "PendingUdfEndDate";
	/**
	 * Both code-id fields set a minimum of 0 through parseNumber("0") and pass null as the
	 * maximum, so no upper limit is given here.
	 */
	public static final int ID_OverrideUdfCodeId = 0x12;
	public static final String FLD_OverrideUdfCodeId = "OverrideUdfCodeId";
	public static final int ID_PendingUdfCodeId = 0x13;
	public static final String FLD_PendingUdfCodeId = "PendingUdfCodeId";
	/**
	 * Override and pending numbers, like UDFNumber, are limited to -1,000,000,000,000 through
	 * 1,000,000,000,000. The integer and cost fields that map to the same columns set no range.
	 */
	public static final int ID_OverrideUdfNumber = 0x14;
	public static final String FLD_OverrideUdfNumber = "OverrideUdfNumber";
	public static final int ID_PendingUdfNumber = 0x15;
	public static final String FLD_PendingUdfNumber = "PendingUdfNumber";
	public static final int ID_OverrideUdfInteger = 0x16;
	public static final String FLD_OverrideUdfInteger = "OverrideUdfInteger";
	public static final int ID_PendingUdfInteger = 0x17;
	public static final String FLD_PendingUdfInteger = "PendingUdfInteger";
	public static final int ID_OverrideUdfCost = 0x18;
	public static final String FLD_OverrideUdfCost = "OverrideUdfCost";
	public static final int ID_PendingUdfCost = 0x19;
	public static final String FLD_PendingUdfCost = "PendingUdfCost";
	/**
	 * RequestUserId and RequestUserName read chghead, while RequestUserActualName and
	 * RequestUserEmail read users through the User join. All four are ReadOnly, and the three name
	 * and email fields are capped at 0xff (255) characters.
	 */
	public static final int ID_RequestUserId = 0x1a;
	public static final String FLD_RequestUserId = "RequestUserId";
	public static final int ID_RequestUserName = 0x1b;
	public static final String FLD_RequestUserName = "RequestUserName";
	public static final int ID_RequestUserActualName = 0x1c;
	public static final String FLD_RequestUserActualName = "RequestUserActualName";
	public static final int ID_RequestUserEmail = 0x1d;
	public static final String FLD_RequestUserEmail = "RequestUserEmail";
	/**
	 * ApprovalUserId and ApprovalUserName are stored on chgudfvalue itself. No join matches
	 * approval_user_id against users.
	 */
	public static final int ID_ApprovalUserId = 0x1e;
	public static final String FLD_ApprovalUserId = "ApprovalUserId";
	public static final int ID_ApprovalUserName = 0x1f;
	public static final String FLD_ApprovalUserName = "ApprovalUserName";
	/**
	 * Unlike column-backed fields, this expression has no leading '='. It names the field
	 * ApprovalUserId rather than a table column.
	 */
	public static final int ID_ApprovalUserActualName = 0x20;
	public static final String FLD_ApprovalUserActualName = "ApprovalUserActualName";
	public static final int ID_ApprovalDate = 0x21;
	public static final String FLD_ApprovalDate = "ApprovalDate";
	public static final int ID_HeldDate = 0x22;
	public static final String FLD_HeldDate = "HeldDate";
	/**
	 * The expression lists the three fields ApprovalStatus, HeldDate and TransactionDate instead
	 * of a column. The field is ReadOnly and defaults to "false".
	 */
	public static final int ID_UpdatedSinceHeld = 0x23;
	public static final String FLD_UpdatedSinceHeld = "UpdatedSinceHeld";
	/**
	 * Fields 0x24 to 0x2b read udfvalue through the outer join on udf_type_id and fk_id. A change
	 * row whose type and key have no udfvalue row still loads, with no udfvalue data in these
	 * fields.
	 */
	public static final int ID_UDFText = 0x24;
	public static final String FLD_UDFText = "UDFText";
	public static final int ID_UDFRAGType = 0x25;
	public static final String FLD_UDFRAGType = "UDFRAGType";
	public static final int ID_UDFNumber = 0x26;
	public static final String FLD_UDFNumber = "UDFNumber";
	public static final int ID_UDFInteger = 0x27;
	public static final String FLD_UDFInteger = "UDFInteger";
	public static final int ID_UDFCost = 0x28;
	public static final String FLD_UDFCost = "UDFCost";
	public static final int ID_UDFStartDate = 0x29;
	public static final String FLD_UDFStartDate = "UDFStartDate";
	public static final int ID_UDFEndDate = 0x2a;
	public static final String FLD_UDFEndDate = "UDFEndDate";
	public static final int ID_UDFCodeId = 0x2b;
	public static final String FLD_UDFCodeId = "UDFCodeId";
	// Field names of this object that only the other version of the definition lists; callers use
	// them, but this definition has no field for them.
	public static final String FLD_AllData = "AllData";
	public static final String FLD_CreateUser = "CreateUser";
	public static final String FLD_Offset = "Offset";
	public static final String FLD_RejectedBy = "RejectedBy";
	public static final String FLD_RejectedDate = "RejectedDate";
	public static final String FLD_ResubmittedBy = "ResubmittedBy";
	public static final String FLD_ResubmittedDate = "ResubmittedDate";
	
	// Object management data

	private static final int USERDEFINEDVALUEUPDATE_PK_FIELD = 0x0;
	/**
	 * PARENTKEY, PROJECT_KEY and FOREIGN_KEY are -1, which matches none of the field indices 0x0
	 * to 0x2b. PK_FIELD is 0x0, which selects UserDefinedValueUpdateId.
	 */
	private static final int USERDEFINEDVALUEUPDATE_PARENTKEY_FIELD = -1;
	private static final int USERDEFINEDVALUEUPDATE_PROJECT_KEY = -1;
	private static final int USERDEFINEDVALUEUPDATE_FOREIGN_KEY = -1;
	/**
	 * Creating a row requires TransactionId, UDFTypeId and ForeignKeyId, the three chgudfvalue
	 * columns that the ChangeSet, UserDefinedFieldType, UserDefinedFieldValue and Activity joins
	 * match on.
	 */
	private static final String[] USERDEFINEDVALUEUPDATE_REQ_FOR_CREATE = {FLD_TransactionId, FLD_UDFTypeId, FLD_ForeignKeyId};
	private static final String USERDEFINEDVALUEUPDATE_BOFILTER = null;
	
	/**
	 * Each entry gives the joined object name, its join conditions, this object's name, the index
	 * of the field here whose column appears in the condition (0x1 TransactionId, 0x2 UDFTypeId,
	 * 0x4 ForeignKeyId, 0x1a RequestUserId, 0x7 ProjectId), the target object, a further index and
	 * DeleteMethod.Nothing. The *= operator is the old-style SQL left outer join, so the
	 * UserDefinedFieldValue and User joins keep rows that have no match. The User join needs two
	 * conditions because request_user_id lives in chghead, so chgudfvalue must first be linked to
	 * chghead.
	 */
	private static final JoinedObjectDef[] USERDEFINEDVALUEUPDATE_JOINEDOBJECTS_DEF = new JoinedObjectDef[]
	{
		new JoinedObjectDef("ChangeSet", new String[]{"chgudfvalue.transaction_id=chghead.transaction_id"}, USERDEFINEDVALUEUPDATE_BO_NAME, 0x1, "ChangeSet", 0x0, DeleteMethod.Nothing, false, "1"),
		new JoinedObjectDef("UserDefinedFieldType", new String[]{"chgudfvalue.udf_type_id=udftype.udf_type_id"}, USERDEFINEDVALUEUPDATE_BO_NAME, 0x2, "UserDefinedFieldType", 0x0, DeleteMethod.Nothing, false, "1"),
		new JoinedObjectDef("UserDefinedFieldValue", new String[]{"chgudfvalue.udf_type_id*=udfvalue.udf_type_id and chgudfvalue.fk_id*=udfvalue.fk_id"}, USERDEFINEDVALUEUPDATE_BO_NAME, 0x2, "UserDefinedFieldValue", 0x1, DeleteMethod.Nothing, false, "1"),
		new JoinedObjectDef("Activity", new String[]{"chgudfvalue.fk_id=task.task_id"}, USERDEFINEDVALUEUPDATE_BO_NAME, 0x4, "Activity", 0x0, DeleteMethod.Nothing, false, "1"),
		new JoinedObjectDef("User", new String[]{"chghead.request_user_id*=users.user_id", "chgudfvalue.transaction_id=chghead.transaction_id"}, USERDEFINEDVALUEUPDATE_BO_NAME, 0x1a, "User", 0x1, DeleteMethod.Nothing, false, "1"),
		new JoinedObjectDef("Project", new String[]{"chgudfvalue.proj_id=co_project_wbs.wbs_id"}, USERDEFINEDVALUEUPDATE_BO_NAME, 0x7, "Projwbs", 0x27, DeleteMethod.Nothing, false, "1"),
	};
	
	/**
	 * Each FieldDef takes its index, its name, a source expression (=table.column, or field names
	 * without '='), a type code and an access mode. Integration attributes are pipe-separated
	 * key,value pairs, where name sets the external name; for example, UserDefinedValueUpdateId is
	 * exposed as ObjectId. Some fields, such as WbsId, UDFTypeLabel and the UDF* group, set no
	 * integration attributes.
	 */
	private static final FieldDef[] USERDEFINEDVALUEUPDATE_FIELDS_DEF = new FieldDef[]
	{
		new FieldDef(0x0, FLD_UserDefinedValueUpdateId, "=chgudfvalue.chgudfvalue_id", 4006, FieldAccess.None, false, true, null, null)
		.setIntegrationAttributes("filterable,true|orderable,true|name,ObjectId|supportsEventing,true"),
		new FieldDef(0x1, FLD_TransactionId, "=chgudfvalue.transaction_id", 4006, FieldAccess.None, false, true, null, null)
		.setIntegrationAttributes("filterable,true|orderable,true|name,ChangeSetObjectId"),
		new FieldDef(0x2, FLD_UDFTypeId, "=chgudfvalue.udf_type_id", 4006, FieldAccess.None, false, true, null, null)
		.setIntegrationAttributes("filterable,true|orderable,true|name,UDFTypeObjectId"),
		new FieldDef(0x3, FLD_WbsId, "=task.wbs_id", 4006, FieldAccess.ReadOnly, false, false, null, null),
		new FieldDef(0x4, FLD_ForeignKeyId, "=chgudfvalue.fk_id", 4006, FieldAccess.None, false, true, null, null)
		.setIntegrationAttributes("filterable,true|orderable,true|name,ForeignObjectId|supportsEventing,true"),
		new FieldDef(0x5, FLD_UDFTypeLabel, "=udftype.udf_type_label", 4010, FieldAccess.ReadOnly, false, false, null, null),
		new FieldDef(0x6, FLD_UDFDataType, "=udftype.logical_data_type", 4011, FieldAccess.None, false, true, null, "UDFDataType")
		.setIntegrationAttributes("filterable,true|orderable,true|name,UDFDataType|access,ReadOnly"),
		new FieldDef(0x7, FLD_ProjectId, "=chgudfvalue.proj_id", 4006, FieldAccess.None, false, true, null, null)
		.setIntegrationAttributes("filterable,true|orderable,true|name,ProjectObjectId|access,ReadOnly"),
		new FieldDef(0x8, FLD_TransactionDate, "=chghead.transaction_date", 4001, FieldAccess.ReadOnly, false, false, null, null)
		.setIntegrationAttributes("filterable,true|orderable,true|name,Date")
		.setODS("name,changedate"),
		new FieldDef(0x9, FLD_ApprovalStatus, "=chgudfvalue.status_code", 4011, FieldAccess.None, false, true, null, "ApprovalStatus")
		.setDefaultValue(ApprovalStatus.getApprovalStatus("pending").toString(), null)
		.setLengthRanges(null, 0x14)
		.setIntegrationAttributes("filterable,true|orderable,true|name,Status"),
		new FieldDef(0xa, FLD_OverrideUdfText, "=chgudfvalue.ovr_udf_text", 4010, FieldAccess.None, false, false, null, null)
		.setIntegrationAttributes("filterable,true|orderable,true|name,OverrideUdfText"),
		new FieldDef(0xb, FLD_OverrideUDFRAGType, "=chgudfvalue.ovr_udf_text", 4011, FieldAccess.None, false, false, null, "UDF_RAGType")
		.setIntegrationAttributes("filterable,true|orderable,true|name,OverrideUDFRAGType|enumType,UDFIndicator"),
		new FieldDef(0xc, FLD_PendingUdfText, "=chgudfvalue.new_udf_text", 4010, FieldAccess.None, false, false, null, null)
		.setIntegrationAttributes("filterable,true|orderable,true|name,PendingUdfText"),
		new FieldDef(0xd, FLD_PendingUDFRAGType, "=chgudfvalue.new_udf_text", 4011, FieldAccess.None, false, false, null, "UDF_RAGType")
		.setIntegrationAttributes("filterable,true|orderable,true|name,PendingUDFRAGType|enumType,UDFIndicator"),
		new FieldDef(0xe, FLD_OverrideUdfStartDate, "=chgudfvalue.ovr_udf_date", 4015, FieldAccess.None, false, false, null, null)
		.setIntegrationAttributes("filterable,true|orderable,true|name,OverrideUdfStartDate"),
		new FieldDef(0xf, FLD_PendingUdfStartDate, "=chgudfvalue.new_udf_date", 4015, FieldAccess.None, false, false, null, null)
		.setIntegrationAttributes("filterable,true|orderable,true|name,PendingUdfStartDate"),
		new FieldDef(0x10, FLD_OverrideUdfEndDate, "=chgudfvalue.ovr_udf_date", 4016, FieldAccess.None, false, false, null, null)
		.setIntegrationAttributes("filterable,true|orderable,true|name,OverrideUdfEndDate"),
		new FieldDef(0x11, FLD_PendingUdfEndDate, "=chgudfvalue.new_udf_date", 4016, FieldAccess.None, false, false, null, null)
		.setIntegrationAttributes("filterable,true|orderable,true|name,PendingUdfEndDate"),
		new FieldDef(0x12, FLD_OverrideUdfCodeId, "=chgudfvalue.ovr_udf_code_id", 4003, FieldAccess.None, false, false, null, null)
		.setValueRanges(FieldDef.parseNumber("0"), null)
		.setIntegrationAttributes("filterable,true|orderable,true|name,OverrideUdfCodeId"),
		new FieldDef(0x13, FLD_PendingUdfCodeId, "=chgudfvalue.new_udf_code_id", 4003, FieldAccess.None, false, false, null, null)
		.setValueRanges(FieldDef.parseNumber("0"), null)
		.setIntegrationAttributes("filterable,true|orderable,true|name,PendingUdfCodeId"),
		new FieldDef(0x14, FLD_OverrideUdfNumber, "=chgudfvalue.ovr_udf_number", 4020, FieldAccess.None, false, false, null, null)
		.setValueRanges(FieldDef.parseNumber("-1000000000000"), FieldDef.parseNumber("1000000000000"))
		.setIntegrationAttributes("filterable,true|orderable,true|name,OverrideUdfNumber"),
		new FieldDef(0x15, FLD_PendingUdfNumber, "=chgudfvalue.new_udf_number", 4020, FieldAccess.None, false, false, null, null)
		.setValueRanges(FieldDef.parseNumber("-1000000000000"), FieldDef.parseNumber("1000000000000"))
		.setIntegrationAttributes("filterable,true|orderable,true|name,PendingUdfNumber"),
		new FieldDef(0x16, FLD_OverrideUdfInteger, "=chgudfvalue.ovr_udf_number", 4007, FieldAccess.None, false, false, null, null)
		.setIntegrationAttributes("filterable,true|orderable,true|name,OverrideUdfInteger"),
		new FieldDef(0x17, FLD_PendingUdfInteger, "=chgudfvalue.new_udf_number", 4007, FieldAccess.None, false, false, null, null)
		.setIntegrationAttributes("filterable,true|orderable,true|name,PendingUdfInteger"),
		new FieldDef(0x18, FLD_OverrideUdfCost, "=chgudfvalue.ovr_udf_number", 4002, FieldAccess.None, false, false, null, null)
		.setIntegrationAttributes("filterable,true|orderable,true|name,OverrideUdfCost"),
		new FieldDef(0x19, FLD_PendingUdfCost, "=chgudfvalue.new_udf_number", 4002, FieldAccess.None, false, false, null, null)
		.setIntegrationAttributes("filterable,true|orderable,true|name,PendingUdfCost"),
		new FieldDef(0x1a, FLD_RequestUserId, "=chghead.request_user_id", 4006, FieldAccess.ReadOnly, false, false, null, null)
		.setIntegrationAttributes("filterable,true|orderable,true|name,RequestUserObjectId"),
		new FieldDef(0x1b, FLD_RequestUserName, "=chghead.request_user_name", 4010, FieldAccess.ReadOnly, false, false, null, null)
		.setLengthRanges(null, 0xff),
		new FieldDef(0x1c, FLD_RequestUserActualName, "=users.actual_name", 4010, FieldAccess.ReadOnly, false, false, null, null)
		.setLengthRanges(null, 0xff),
		new FieldDef(0x1d, FLD_RequestUserEmail, "=users.email_addr", 4010, FieldAccess.ReadOnly, false, false, null, null)
		.setLengthRanges(null, 0xff),
		new FieldDef(0x1e, FLD_ApprovalUserId, "=chgudfvalue.approval_user_id", 4006, FieldAccess.None, false, false, null, null)
		.setIntegrationAttributes("filterable,true|orderable,true|name,ApprovalUserObjectId"),
		new FieldDef(0x1f, FLD_ApprovalUserName, "=chgudfvalue.approval_user_name", 4010, FieldAccess.None, false, false, null, null)
		.setLengthRanges(null, 0xff)
		.setIntegrationAttributes("filterable,true|orderable,true|name,ApprovalUserName"),
		new FieldDef(0x20, FLD_ApprovalUserActualName, "ApprovalUserId", 4010, FieldAccess.ReadOnly, false, false, null, null),
		new FieldDef(0x21, FLD_ApprovalDate, "=chgudfvalue.approval_date", 4001, FieldAccess.None, false, false, null, null)
		.setIntegrationAttributes("filterable,true|orderable,true|name,ApprovalDate"),
		new FieldDef(0x22, FLD_HeldDate, "=chgudfvalue.held_date", 4001, FieldAccess.None, false, false, null, null)
		.setIntegrationAttributes("filterable,true|orderable,true|name,HeldDate"),
		new FieldDef(0x23, FLD_UpdatedSinceHeld, "ApprovalStatus,HeldDate,TransactionDate", 4009, FieldAccess.ReadOnly, false, false, null, null)
		.setDefaultValue("false", null),
		new FieldDef(0x24, FLD_UDFText, "=udfvalue.udf_text", 4010, FieldAccess.None, false, false, null, null),
		new FieldDef(0x25, FLD_UDFRAGType, "=udfvalue.udf_text", 4011, FieldAccess.None, false, false, null, "UDF_RAGType"),
		new FieldDef(0x26, FLD_UDFNumber, "=udfvalue.udf_number", 4020, FieldAccess.None, false, false, null, null)
		.setValueRanges(FieldDef.parseNumber("-1000000000000"), FieldDef.parseNumber("1000000000000")),
		new FieldDef(0x27, FLD_UDFInteger, "=udfvalue.udf_number", 4007, FieldAccess.None, false, false, null, null),
		new FieldDef(0x28, FLD_UDFCost, "=udfvalue.udf_number", 4002, FieldAccess.None, false, false, null, null),
		new FieldDef(0x29, FLD_UDFStartDate, "=udfvalue.udf_date", 4015, FieldAccess.None, false, false, null, null),
		new FieldDef(0x2a, FLD_UDFEndDate, "=udfvalue.udf_date", 4016, FieldAccess.None, false, false, null, null),
		new FieldDef(0x2b, FLD_UDFCodeId, "=udfvalue.udf_code_id", 4006, FieldAccess.None, false, false, null, null),
	};

	/**
	 * Maps each field name to its array index. Both maps are built from the array above, which
	 * must already be assigned when these initializers run.
	 */
	private static final Map<String, Integer> USERDEFINEDVALUEUPDATE_FIELD_MAP = buildFieldNameToIndexMap(USERDEFINEDVALUEUPDATE_FIELDS_DEF);
	/**
	 * Built from the same field array by a separate builder and handed to the superclass next to
	 * FIELD_MAP.
	 */
	private static final Map<String, Integer> USERDEFINEDVALUEUPDATE_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap(USERDEFINEDVALUEUPDATE_FIELDS_DEF);
	/**
	 * Final and assigned exactly once, in the static block below.
	 */
	private static final Set<String> USERDEFINEDVALUEUPDATE_COST_FIELDS;

	static
	{
		// The initial capacity of 44 equals the field count, although only three names are added.
		Set<String> cfs = new HashSet<String>(44);

		// Only the three cost-typed fields are listed: the override, pending and joined udfvalue
		// costs.
		cfs.add(FLD_OverrideUdfCost);
		cfs.add(FLD_PendingUdfCost);
		cfs.add(FLD_UDFCost);


		// Wrapped as unmodifiable because getCostFields hands the same shared set to every caller,
		// so callers cannot change it.
		USERDEFINEDVALUEUPDATE_COST_FIELDS = Collections.unmodifiableSet(cfs);
	}

	/**
	 * This must stay below the field array, the join array and both maps, because the constructor
	 * passes them to super. If it were placed above them, they would still be null when the
	 * constructor ran.
	 */
	public static final UserDefinedValueUpdateDef USERDEFINEDVALUEUPDATE_DEF = new UserDefinedValueUpdateDef();

	/**
	 * Returns the same object on every call.
	 */
	public static UserDefinedValueUpdateDef getInstance()
	{
		return USERDEFINEDVALUEUPDATE_DEF;
	}

	/**
	 * Returns the shared unmodifiable set built in the static block, holding OverrideUdfCost,
	 * PendingUdfCost and UDFCost.
	 */
	public Set<String> getCostFields()
	{
		return USERDEFINEDVALUEUPDATE_COST_FIELDS;
	}

	/**
	 * The constructor is private, so the static USERDEFINEDVALUEUPDATE_DEF is the only instance
	 * this class creates.
	 */
	private UserDefinedValueUpdateDef()
	{
		// The argument order must match the superclass constructor. Several neighbouring arguments
		// share a type (booleans, int indices, nullable Strings), so swapping two of them would
		// still compile. The bare true sits between the filter and the event group.
		super(USERDEFINEDVALUEUPDATE_BO_NAME,
				USERDEFINEDVALUEUPDATE_SERVER_BO_NAME,
				USERDEFINEDVALUEUPDATE_INTEGRATION_BO_NAME,
				USERDEFINEDVALUEUPDATE_TABLE_NAME,
				USERDEFINEDVALUEUPDATE_CAN_HAVE_UDF,
				USERDEFINEDVALUEUPDATE_USE_NEW_UPDATE_RULES,
				USERDEFINEDVALUEUPDATE_PK_FIELD,
				USERDEFINEDVALUEUPDATE_PARENTKEY_FIELD,
				USERDEFINEDVALUEUPDATE_PROJECT_KEY,
				USERDEFINEDVALUEUPDATE_FOREIGN_KEY,
				USERDEFINEDVALUEUPDATE_FIELDS_DEF,
				USERDEFINEDVALUEUPDATE_FIELD_MAP,
				USERDEFINEDVALUEUPDATE_INTEGRATION_FIELD_MAP,
				USERDEFINEDVALUEUPDATE_JOINEDOBJECTS_DEF,
				USERDEFINEDVALUEUPDATE_REQ_FOR_CREATE,
				USERDEFINEDVALUEUPDATE_BOFILTER,
				true,
				USERDEFINEDVALUEUPDATE_EVENT_GROUP,
				USERDEFINEDVALUEUPDATE_ODS_ATTR,
				USERDEFINEDVALUEUPDATE_SUPPORTS_EVENTS);
	}

	/**
	 * Returns a fixed label, the same for every call, and includes no field data.
	 */
	public String toString()
	{
		return "BusinessObjectDef[UserDefinedValueUpdate]";
	}
}
