/*
 * Declares the static schema of the StepUserDefinedValueUpdate business object: the chgudfvalue
 * table, 52 fields that each have an int ID and a name, seven joins that reach the change-set
 * header, field type, current value, step, activity, user and project rows, and the key fields. At
 * class load, these arrays and two lookup maps are passed once to the StaticBusinessObjectDef
 * constructor to build a single instance, which getInstance returns. Java runs static initializers
 * in textual order, so the field array and maps are filled before that instance is built. The
 * cost-field set is derived afterwards from the field types, and the definition reports that it
 * cannot create records.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Declares no instance fields, so everything it knows is static and reaches the superclass either
 * through the private constructor or through the overrides at the end.
 */
public class StepUserDefinedValueUpdateDef  
  extends com.pelsavia.bo.defs.StaticBusinessObjectDef
{
  /**
   * Returns a fixed label whatever the state, so every instance prints the same text in logs.
   */
  @Override
public String toString() { return "BusinessObjectDef[StepUserDefinedValueUpdate]"; }
  private static final long serialVersionUID = -1057763565;
  /**
   * The client, server and integration names share one value and are the first three constructor
   * arguments; every join below also names this constant as its owning object.
   */
  public static final String STEPUSERDEFINEDVALUEUPDATE_BO_NAME = "StepUserDefinedValueUpdate";
  public static final String STEPUSERDEFINEDVALUEUPDATE_SERVER_BO_NAME = "StepUserDefinedValueUpdate";
  public static final String STEPUSERDEFINEDVALUEUPDATE_INTEGRATION_BO_NAME = "StepUserDefinedValueUpdate";

  /**
   * Most column expressions in the field definitions are prefixed with this table name; the
   * constructor receives tableName and alternateDatabaseName, which is null.
   */
  private static final String tableName = "chgudfvalue";
  private static final String databaseName = "PMDB";
  private static final String alternateTableName = null;
  private static final String alternateDatabaseName = null;

  /**
   * IDs run from 0 to 51 in the same order as the entries of fieldDefs, so each ID is also the
   * index of its FieldDef; a new field needs both a new ID and an entry at the matching position.
   */
  public static final int ID_TransactionId = 0;  
  public static final String FLD_TransactionId = "TransactionId";
  /**
   * Reads chgudfvalue.udf_type_id and is one of the key fields; the UserDefinedFieldType join on
   * it supplies UDFTypeLabel and UDFDataType from udftype, and it is half of the
   * UserDefinedFieldValue join condition.
   */
  public static final int ID_UDFTypeId = 1;  
  public static final String FLD_UDFTypeId = "UDFTypeId";
  /**
   * Reads chgudfvalue.fk_id, which the ActivityStep join matches to taskproc.proc_id, so this key
   * points at a step row; its integration attributes also carry supportsEventing,true.
   */
  public static final int ID_ForeignKeyId = 2;  
  public static final String FLD_ForeignKeyId = "ForeignKeyId";
  public static final int ID_UDFTypeLabel = 3;  
  public static final String FLD_UDFTypeLabel = "UDFTypeLabel";
  public static final int ID_UDFDataType = 4;  
  public static final String FLD_UDFDataType = "UDFDataType";
  /**
   * Comes from taskproc.task_id, so it only has a value through the ActivityStep join; the
   * Activity join then links taskproc.task_id to task.task_id, which is how WbsId reaches
   * task.wbs_id.
   */
  public static final int ID_ActivityId = 5;  
  public static final String FLD_ActivityId = "ActivityId";
  public static final int ID_StepName = 6;  
  public static final String FLD_StepName = "StepName";
  /**
   * Stored on chgudfvalue.proj_id and not marked read-only; the Project join matches it to
   * project.proj_id, but that join's target object is "Projwbs", not "Project".
   */
  public static final int ID_ProjectId = 7;  
  public static final String FLD_ProjectId = "ProjectId";
  public static final int ID_WbsId = 8;  
  public static final String FLD_WbsId = "WbsId";
  /**
   * Read-only and taken from chghead.transaction_date through the ChangeSet join on
   * transaction_id; its integration name is Date and its ODS name is changedate.
   */
  public static final int ID_TransactionDate = 9;  
  public static final String FLD_TransactionDate = "TransactionDate";
  /**
   * Defaults to the string form of the "pending" ApprovalStatus value, looked up once while
   * fieldDefs is built at class load, and holds at most 20 characters.
   */
  public static final int ID_ApprovalStatus = 10;  
  public static final String FLD_ApprovalStatus = "ApprovalStatus";
  /**
   * Each Override field reads an ovr_ column of chgudfvalue and its Pending twin reads the
   * matching new_ column, so one row holds both an override value and a pending value of the same
   * kind.
   */
  public static final int ID_OverrideUdfText = 11;  
  public static final String FLD_OverrideUdfText = "OverrideUdfText";
  /**
   * Maps to the same ovr_udf_text column as OverrideUdfText and differs only in its logical type,
   * the "UDF_RAGType" enum name and the enumType,UDFIndicator integration attribute.
   */
  public static final int ID_OverrideUDFRAGType = 12;  
  public static final String FLD_OverrideUDFRAGType = "OverrideUDFRAGType";
  public static final int ID_PendingUdfText = 13;  
  public static final String FLD_PendingUdfText = "PendingUdfText";
  public static final int ID_PendingUDFRAGType = 14;  
  public static final String FLD_PendingUDFRAGType = "PendingUDFRAGType";
  /**
   * Start and end dates share one column per side, ovr_udf_date or new_udf_date; the two
   * definitions differ only in logical type.
   */
  public static final int ID_OverrideUdfStartDate = 15;  
  public static final String FLD_OverrideUdfStartDate = "OverrideUdfStartDate";
  public static final int ID_PendingUdfStartDate = 16;  
  public static final String FLD_PendingUdfStartDate = "PendingUdfStartDate";
  public static final int ID_OverrideUdfEndDate = 17;  
  public static final String FLD_OverrideUdfEndDate = "OverrideUdfEndDate";
  public static final int ID_PendingUdfEndDate = 18;  
  public static final String FLD_PendingUdfEndDate = "PendingUdfEndDate";
  /**
   * Both code ID fields have a lower bound parsed from "0" and no upper bound, so negative code
   * IDs fall outside their range.
   */
  public static final int ID_OverrideUdfCodeId = 19;  
  public static final String FLD_OverrideUdfCodeId = "OverrideUdfCodeId";
  public static final int ID_PendingUdfCodeId = 20;  
  public static final String FLD_PendingUdfCodeId = "PendingUdfCodeId";
  /**
   * Number fields are bounded from -1000000000000 to 1000000000000, but the Integer and Cost
   * fields that read the same ovr_udf_number or new_udf_number column have no value range.
   */
  public static final int ID_OverrideUdfNumber = 21;  
  public static final String FLD_OverrideUdfNumber = "OverrideUdfNumber";
  public static final int ID_PendingUdfNumber = 22;  
  public static final String FLD_PendingUdfNumber = "PendingUdfNumber";
  public static final int ID_OverrideUdfInteger = 23;  
  public static final String FLD_OverrideUdfInteger = "OverrideUdfInteger";
  public static final int ID_PendingUdfInteger = 24;  
  public static final String FLD_PendingUdfInteger = "PendingUdfInteger";
  public static final int ID_OverrideUdfCost = 25;  
  public static final String FLD_OverrideUdfCost = "OverrideUdfCost";
  public static final int ID_PendingUdfCost = 26;  
  public static final String FLD_PendingUdfCost = "PendingUdfCost";
  /**
   * Like the other request-user fields it is read-only and comes from chghead; the User join lists
   * both the chghead-to-users outer condition and the chgudfvalue-to-chghead link, so it carries
   * its own path to chghead, and it supplies RequestUserActualName and RequestUserEmail from
   * users.
   */
  public static final int ID_RequestUserId = 27;  
  public static final String FLD_RequestUserId = "RequestUserId";
  public static final int ID_RequestUserName = 28;  
  public static final String FLD_RequestUserName = "RequestUserName";
  public static final int ID_RequestUserActualName = 29;  
  public static final String FLD_RequestUserActualName = "RequestUserActualName";
  public static final int ID_RequestUserEmail = 30;  
  public static final String FLD_RequestUserEmail = "RequestUserEmail";
  /**
   * Unlike the request-user fields, the approval user ID and name are stored on chgudfvalue itself
   * and are not read-only.
   */
  public static final int ID_ApprovalUserId = 31;  
  public static final String FLD_ApprovalUserId = "ApprovalUserId";
  public static final int ID_ApprovalUserName = 32;  
  public static final String FLD_ApprovalUserName = "ApprovalUserName";
  /**
   * Its expression is the bare field name "ApprovalUserId" with no leading "=", so it names
   * another field of this object instead of a column; it is read-only and has no integration
   * attributes.
   */
  public static final int ID_ApprovalUserActualName = 33;  
  public static final String FLD_ApprovalUserActualName = "ApprovalUserActualName";
  public static final int ID_ApprovalDate = 34;  
  public static final String FLD_ApprovalDate = "ApprovalDate";
  public static final int ID_HeldDate = 35;  
  public static final String FLD_HeldDate = "HeldDate";
  public static final int ID_RejectedBy = 36;  
  public static final String FLD_RejectedBy = "RejectedBy";
  public static final int ID_ResubmittedBy = 37;  
  public static final String FLD_ResubmittedBy = "ResubmittedBy";
  public static final int ID_CreateUser = 38;  
  public static final String FLD_CreateUser = "CreateUser";
  public static final int ID_RejectedDate = 39;  
  public static final String FLD_RejectedDate = "RejectedDate";
  public static final int ID_ResubmittedDate = 40;  
  public static final String FLD_ResubmittedDate = "ResubmittedDate";
  public static final int ID_AllData = 41;  
  public static final String FLD_AllData = "AllData";
  public static final int ID_Offset = 42;  
  public static final String FLD_Offset = "Offset";
  /**
   * Its expression lists the fields ApprovalStatus, HeldDate and TransactionDate instead of a
   * column; it is read-only and defaults to "false".
   */
  public static final int ID_UpdatedSinceHeld = 43;  
  public static final String FLD_UpdatedSinceHeld = "UpdatedSinceHeld";
  /**
   * The UDF fields read the value stored now in udfvalue, beside the Override and Pending ones;
   * the UserDefinedFieldValue join matches both udf_type_id and fk_id with *=, the legacy
   * outer-join form, where the ChangeSet, UserDefinedFieldType, ActivityStep, Activity and Project
   * joins use plain =.
   */
  public static final int ID_UDFText = 44;  
  public static final String FLD_UDFText = "UDFText";
  public static final int ID_UDFRAGType = 45;  
  public static final String FLD_UDFRAGType = "UDFRAGType";
  public static final int ID_UDFNumber = 46;  
  public static final String FLD_UDFNumber = "UDFNumber";
  public static final int ID_UDFInteger = 47;  
  public static final String FLD_UDFInteger = "UDFInteger";
  public static final int ID_UDFCost = 48;  
  public static final String FLD_UDFCost = "UDFCost";
  public static final int ID_UDFStartDate = 49;  
  public static final String FLD_UDFStartDate = "UDFStartDate";
  public static final int ID_UDFEndDate = 50;  
  public static final String FLD_UDFEndDate = "UDFEndDate";
  public static final int ID_UDFCodeId = 51;  
  public static final String FLD_UDFCodeId = "UDFCodeId";

  // Identity fields
  private static final int primaryKeyIds[] = { ID_UDFTypeId, ID_TransactionId };
  /**
   * Empty, so the constructor receives -1 in place of an alternate key ID.
   */
  private static final int alternateKeyIds[] = {  };
  /**
   * Lists three key names in the order TransactionId, UDFTypeId, ForeignKeyId, while primaryKeyIds
   * holds only UDFTypeId then TransactionId; the constructor receives primaryKeyIds[0], which is
   * ID_UDFTypeId (1), and this whole array.
   */
  private static final String primaryKeyFields[] = { FLD_TransactionId, FLD_UDFTypeId, FLD_ForeignKeyId };

  // Parent field
  private static final String parentFieldName = null;

  // Joined objects
  private static final com.pelsavia.bo.defs.JoinedObjectDef joinedObjects[] = {
      new com.pelsavia.bo.defs.JoinedObjectDef("ChangeSet", new String[] { "chgudfvalue.transaction_id=chghead.transaction_id" }, STEPUSERDEFINEDVALUEUPDATE_BO_NAME, ID_TransactionId, "ChangeSet", 0, com.pelsavia.bo.support.DeleteMethod.Nothing, false, "1"),
      new com.pelsavia.bo.defs.JoinedObjectDef("UserDefinedFieldType", new String[] { "chgudfvalue.udf_type_id=udftype.udf_type_id" }, STEPUSERDEFINEDVALUEUPDATE_BO_NAME, ID_UDFTypeId, "UserDefinedFieldType", 0, com.pelsavia.bo.support.DeleteMethod.Nothing, false, "1"),
      new com.pelsavia.bo.defs.JoinedObjectDef("UserDefinedFieldValue", new String[] { "chgudfvalue.udf_type_id*=udfvalue.udf_type_id and chgudfvalue.fk_id*=udfvalue.fk_id" }, STEPUSERDEFINEDVALUEUPDATE_BO_NAME, ID_UDFTypeId, "UserDefinedFieldValue", 0, com.pelsavia.bo.support.DeleteMethod.Nothing, false, "1"),
      new com.pelsavia.bo.defs.JoinedObjectDef("ActivityStep", new String[] { "chgudfvalue.fk_id=taskproc.proc_id" }, STEPUSERDEFINEDVALUEUPDATE_BO_NAME, ID_ForeignKeyId, "ActivityStep", 0, com.pelsavia.bo.support.DeleteMethod.Nothing, false, "1"),
      new com.pelsavia.bo.defs.JoinedObjectDef("Activity", new String[] { "taskproc.task_id=task.task_id" }, STEPUSERDEFINEDVALUEUPDATE_BO_NAME, ID_ForeignKeyId, "Activity", 3, com.pelsavia.bo.support.DeleteMethod.Nothing, false, "1"),
      new com.pelsavia.bo.defs.JoinedObjectDef("User", new String[] { "chghead.request_user_id*=users.user_id", "chgudfvalue.transaction_id=chghead.transaction_id" }, STEPUSERDEFINEDVALUEUPDATE_BO_NAME, ID_RequestUserId, "User", 1, com.pelsavia.bo.support.DeleteMethod.Nothing, false, "1"),
      new com.pelsavia.bo.defs.JoinedObjectDef("Project", new String[] { "chgudfvalue.proj_id=project.proj_id" }, STEPUSERDEFINEDVALUEUPDATE_BO_NAME, ID_ProjectId, "Projwbs", 36, com.pelsavia.bo.support.DeleteMethod.Nothing, false, "1")
  };

  // Field definitions
  private static final com.pelsavia.bo.defs.FieldDef fieldDefs[] = {
      new com.pelsavia.bo.defs.FieldDef(ID_TransactionId, FLD_TransactionId, "=chgudfvalue.transaction_id", 4006, com.pelsavia.bo.support.FieldAccess.None, false, true, null, null).setIntegrationAttributes("filterable,true|orderable,true|name,ChangeSetObjectId"),
      new com.pelsavia.bo.defs.FieldDef(ID_UDFTypeId, FLD_UDFTypeId, "=chgudfvalue.udf_type_id", 4006, com.pelsavia.bo.support.FieldAccess.None, false, true, null, null).setIntegrationAttributes("filterable,true|orderable,true|name,UDFTypeObjectId"),
      new com.pelsavia.bo.defs.FieldDef(ID_ForeignKeyId, FLD_ForeignKeyId, "=chgudfvalue.fk_id", 4006, com.pelsavia.bo.support.FieldAccess.None, false, true, null, null).setIntegrationAttributes("filterable,true|orderable,true|name,ForeignObjectId|supportsEventing,true"),
      new com.pelsavia.bo.defs.FieldDef(ID_UDFTypeLabel, FLD_UDFTypeLabel, "=udftype.udf_type_label", 4010, com.pelsavia.bo.support.FieldAccess.ReadOnly, false, false, null, null),
      new com.pelsavia.bo.defs.FieldDef(ID_UDFDataType, FLD_UDFDataType, "=udftype.logical_data_type", 4011, com.pelsavia.bo.support.FieldAccess.None, false, true, null, "UDFDataType").setIntegrationAttributes("filterable,true|orderable,true|name,UDFDataType|access,ReadOnly"),
      new com.pelsavia.bo.defs.FieldDef(ID_ActivityId, FLD_ActivityId, "=taskproc.task_id", 4006, com.pelsavia.bo.support.FieldAccess.ReadOnly, false, false, null, null),
      new com.pelsavia.bo.defs.FieldDef(ID_StepName, FLD_StepName, "=taskproc.proc_name", 4010, com.pelsavia.bo.support.FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null, 255),
      new com.pelsavia.bo.defs.FieldDef(ID_ProjectId, FLD_ProjectId, "=chgudfvalue.proj_id", 4006, com.pelsavia.bo.support.FieldAccess.None, false, true, null, null).setIntegrationAttributes("filterable,true|orderable,true|name,ProjectObjectId"),
      new com.pelsavia.bo.defs.FieldDef(ID_WbsId, FLD_WbsId, "=task.wbs_id", 4006, com.pelsavia.bo.support.FieldAccess.ReadOnly, false, false, null, null),
      new com.pelsavia.bo.defs.FieldDef(ID_TransactionDate, FLD_TransactionDate, "=chghead.transaction_date", 4001, com.pelsavia.bo.support.FieldAccess.ReadOnly, false, false, null, null).setIntegrationAttributes("filterable,true|orderable,true|name,Date").setODS("name,changedate"),
      new com.pelsavia.bo.defs.FieldDef(ID_ApprovalStatus, FLD_ApprovalStatus, "=chgudfvalue.status_code", 4011, com.pelsavia.bo.support.FieldAccess.None, false, true, null, "ApprovalStatus").setDefaultValue(com.pelsavia.enm.ApprovalStatus.getApprovalStatus("pending").toString(), null).setLengthRanges(null, 20).setIntegrationAttributes("filterable,true|orderable,true|name,Status"),
      new com.pelsavia.bo.defs.FieldDef(ID_OverrideUdfText, FLD_OverrideUdfText, "=chgudfvalue.ovr_udf_text", 4010, com.pelsavia.bo.support.FieldAccess.None, false, false, null, null).setLengthRanges(null, 255).setIntegrationAttributes("filterable,true|orderable,true|name,OverrideUdfText"),
      new com.pelsavia.bo.defs.FieldDef(ID_OverrideUDFRAGType, FLD_OverrideUDFRAGType, "=chgudfvalue.ovr_udf_text", 4011, com.pelsavia.bo.support.FieldAccess.None, false, false, null, "UDF_RAGType").setLengthRanges(null, 255).setIntegrationAttributes("filterable,true|orderable,true|name,OverrideUDFRAGType|enumType,UDFIndicator"),
      new com.pelsavia.bo.defs.FieldDef(ID_PendingUdfText, FLD_PendingUdfText, "=chgudfvalue.new_udf_text", 4010, com.pelsavia.bo.support.FieldAccess.None, false, false, null, null).setLengthRanges(null, 255).setIntegrationAttributes("filterable,true|orderable,true|name,PendingUdfText"),
      new com.pelsavia.bo.defs.FieldDef(ID_PendingUDFRAGType, FLD_PendingUDFRAGType, "=chgudfvalue.new_udf_text", 4011, com.pelsavia.bo.support.FieldAccess.None, false, false, null, "UDF_RAGType").setLengthRanges(null, 255).setIntegrationAttributes("filterable,true|orderable,true|name,PendingUDFRAGType|enumType,UDFIndicator"),
      new com.pelsavia.bo.defs.FieldDef(ID_OverrideUdfStartDate, FLD_OverrideUdfStartDate, "=chgudfvalue.ovr_udf_date", 4015, com.pelsavia.bo.support.FieldAccess.None, false, false, null, null).setIntegrationAttributes("filterable,true|orderable,true|name,OverrideUdfStartDate"),
      new com.pelsavia.bo.defs.FieldDef(ID_PendingUdfStartDate, FLD_PendingUdfStartDate, "=chgudfvalue.new_udf_date", 4015, com.pelsavia.bo.support.FieldAccess.None, false, false, null, null).setIntegrationAttributes("filterable,true|orderable,true|name,PendingUdfStartDate"),
      new com.pelsavia.bo.defs.FieldDef(ID_OverrideUdfEndDate, FLD_OverrideUdfEndDate, "=chgudfvalue.ovr_udf_date", 4016, com.pelsavia.bo.support.FieldAccess.None, false, false, null, null).setIntegrationAttributes("filterable,true|orderable,true|name,OverrideUdfEndDate"),
      new com.pelsavia.bo.defs.FieldDef(ID_PendingUdfEndDate, FLD_PendingUdfEndDate, "=chgudfvalue.new_udf_date", 4016, com.pelsavia.bo.support.FieldAccess.None, false, false, null, null).setIntegrationAttributes("filterable,true|orderable,true|name,PendingUdfEndDate"),
      new com.pelsavia.bo.defs.FieldDef(ID_OverrideUdfCodeId, FLD_OverrideUdfCodeId, "=chgudfvalue.ovr_udf_code_id", 4003, com.pelsavia.bo.support.FieldAccess.None, false, false, null, null).setValueRanges(FieldDef.parseNumber("0"), null).setIntegrationAttributes("filterable,true|orderable,true|name,OverrideUdfCodeId"),
      new com.pelsavia.bo.defs.FieldDef(ID_PendingUdfCodeId, FLD_PendingUdfCodeId, "=chgudfvalue.new_udf_code_id", 4003, com.pelsavia.bo.support.FieldAccess.None, false, false, null, null).setValueRanges(FieldDef.parseNumber("0"), null).setIntegrationAttributes("filterable,true|orderable,true|name,PendingUdfCodeId"),
      new com.pelsavia.bo.defs.FieldDef(ID_OverrideUdfNumber, FLD_OverrideUdfNumber, "=chgudfvalue.ovr_udf_number", 4020, com.pelsavia.bo.support.FieldAccess.None, false, false, null, null).setValueRanges(FieldDef.parseNumber("-1000000000000"), FieldDef.parseNumber("1000000000000")).setIntegrationAttributes("filterable,true|orderable,true|name,OverrideUdfNumber"),
      new com.pelsavia.bo.defs.FieldDef(ID_PendingUdfNumber, FLD_PendingUdfNumber, "=chgudfvalue.new_udf_number", 4020, com.pelsavia.bo.support.FieldAccess.None, false, false, null, null).setValueRanges(FieldDef.parseNumber("-1000000000000"), FieldDef.parseNumber("1000000000000")).setIntegrationAttributes("filterable,true|orderable,true|name,PendingUdfNumber"),
      new com.pelsavia.bo.defs.FieldDef(ID_OverrideUdfInteger, FLD_OverrideUdfInteger, "=chgudfvalue.ovr_udf_number", 4007, com.pelsavia.bo.support.FieldAccess.None, false, false, null, null).setIntegrationAttributes("filterable,true|orderable,true|name,OverrideUdfInteger"),
      new com.pelsavia.bo.defs.FieldDef(ID_PendingUdfInteger, FLD_PendingUdfInteger, "=chgudfvalue.new_udf_number", 4007, com.pelsavia.bo.support.FieldAccess.None, false, false, null, null).setIntegrationAttributes("filterable,true|orderable,true|name,PendingUdfInteger"),
      new com.pelsavia.bo.defs.FieldDef(ID_OverrideUdfCost, FLD_OverrideUdfCost, "=chgudfvalue.ovr_udf_number", 4002, com.pelsavia.bo.support.FieldAccess.None, false, false, null, null).setIntegrationAttributes("filterable,true|orderable,true|name,OverrideUdfCost"),
      new com.pelsavia.bo.defs.FieldDef(ID_PendingUdfCost, FLD_PendingUdfCost, "=chgudfvalue.new_udf_number", 4002, com.pelsavia.bo.support.FieldAccess.None, false, false, null, null).setIntegrationAttributes("filterable,true|orderable,true|name,PendingUdfCost"),
      new com.pelsavia.bo.defs.FieldDef(ID_RequestUserId, FLD_RequestUserId, "=chghead.request_user_id", 4006, com.pelsavia.bo.support.FieldAccess.ReadOnly, false, false, null, null).setIntegrationAttributes("filterable,true|orderable,true|name,RequestUserObjectId"),
      new com.pelsavia.bo.defs.FieldDef(ID_RequestUserName, FLD_RequestUserName, "=chghead.request_user_name", 4010, com.pelsavia.bo.support.FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null, 255),
      new com.pelsavia.bo.defs.FieldDef(ID_RequestUserActualName, FLD_RequestUserActualName, "=users.actual_name", 4010, com.pelsavia.bo.support.FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null, 255),
      new com.pelsavia.bo.defs.FieldDef(ID_RequestUserEmail, FLD_RequestUserEmail, "=users.email_addr", 4010, com.pelsavia.bo.support.FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null, 255),
      new com.pelsavia.bo.defs.FieldDef(ID_ApprovalUserId, FLD_ApprovalUserId, "=chgudfvalue.approval_user_id", 4006, com.pelsavia.bo.support.FieldAccess.None, false, false, null, null).setIntegrationAttributes("filterable,true|orderable,true|name,ApprovalUserObjectId"),
      new com.pelsavia.bo.defs.FieldDef(ID_ApprovalUserName, FLD_ApprovalUserName, "=chgudfvalue.approval_user_name", 4010, com.pelsavia.bo.support.FieldAccess.None, false, false, null, null).setLengthRanges(null, 255).setIntegrationAttributes("filterable,true|orderable,true|name,ApprovalUserName"),
      new com.pelsavia.bo.defs.FieldDef(ID_ApprovalUserActualName, FLD_ApprovalUserActualName, "ApprovalUserId", 4010, com.pelsavia.bo.support.FieldAccess.ReadOnly, false, false, null, null),
      new com.pelsavia.bo.defs.FieldDef(ID_ApprovalDate, FLD_ApprovalDate, "=chgudfvalue.approval_date", 4001, com.pelsavia.bo.support.FieldAccess.None, false, false, null, null).setIntegrationAttributes("filterable,true|orderable,true|name,ApprovalDate"),
      new com.pelsavia.bo.defs.FieldDef(ID_HeldDate, FLD_HeldDate, "=chgudfvalue.held_date", 4001, com.pelsavia.bo.support.FieldAccess.None, false, false, null, null).setIntegrationAttributes("filterable,true|orderable,true|name,HeldDate"),
      new com.pelsavia.bo.defs.FieldDef(ID_RejectedBy, FLD_RejectedBy, "=chgudfvalue.rejected_by", 4010, com.pelsavia.bo.support.FieldAccess.None, false, false, null, null).setLengthRanges(null, 255).setIntegrationAttributes("filterable,true|orderable,true|name,RejectedBy"),
      new com.pelsavia.bo.defs.FieldDef(ID_ResubmittedBy, FLD_ResubmittedBy, "=chgudfvalue.resubmitted_by", 4010, com.pelsavia.bo.support.FieldAccess.None, false, false, null, null).setLengthRanges(null, 255).setIntegrationAttributes("filterable,true|orderable,true|name,ResubmittedBy"),
      new com.pelsavia.bo.defs.FieldDef(ID_CreateUser, FLD_CreateUser, "=chgudfvalue.create_user", 4010, com.pelsavia.bo.support.FieldAccess.None, false, false, null, null).setLengthRanges(null, 255).setIntegrationAttributes("filterable,true|orderable,true|name,CreateUser"),
      new com.pelsavia.bo.defs.FieldDef(ID_RejectedDate, FLD_RejectedDate, "=chgudfvalue.rejected_date", 4001, com.pelsavia.bo.support.FieldAccess.None, false, false, null, null).setIntegrationAttributes("filterable,true|orderable,true|name,RejectedDate"),
      new com.pelsavia.bo.defs.FieldDef(ID_ResubmittedDate, FLD_ResubmittedDate, "=chgudfvalue.resubmitted_date", 4001, com.pelsavia.bo.support.FieldAccess.None, false, false, null, null).setIntegrationAttributes("filterable,true|orderable,true|name,ResubmittedDate"),
      new com.pelsavia.bo.defs.FieldDef(ID_AllData, FLD_AllData, "=chgudfvalue.all_data", 4018, com.pelsavia.bo.support.FieldAccess.None, false, false, null, null).setIntegrationAttributes("filterable,true|orderable,true|name,AllData"),
      new com.pelsavia.bo.defs.FieldDef(ID_Offset, FLD_Offset, "=chgudfvalue.offset", 4007, com.pelsavia.bo.support.FieldAccess.None, false, false, null, null).setIntegrationAttributes("filterable,true|orderable,true|name,Offset"),
      new com.pelsavia.bo.defs.FieldDef(ID_UpdatedSinceHeld, FLD_UpdatedSinceHeld, "ApprovalStatus,HeldDate,TransactionDate", 4009, com.pelsavia.bo.support.FieldAccess.ReadOnly, false, false, null, null).setDefaultValue("false", null),
      new com.pelsavia.bo.defs.FieldDef(ID_UDFText, FLD_UDFText, "=udfvalue.udf_text", 4010, com.pelsavia.bo.support.FieldAccess.None, false, false, null, null).setLengthRanges(null, 255),
      new com.pelsavia.bo.defs.FieldDef(ID_UDFRAGType, FLD_UDFRAGType, "=udfvalue.udf_text", 4011, com.pelsavia.bo.support.FieldAccess.None, false, false, null, "UDF_RAGType").setLengthRanges(null, 255),
      new com.pelsavia.bo.defs.FieldDef(ID_UDFNumber, FLD_UDFNumber, "=udfvalue.udf_number", 4020, com.pelsavia.bo.support.FieldAccess.None, false, false, null, null).setValueRanges(FieldDef.parseNumber("-1000000000000"), FieldDef.parseNumber("1000000000000")),
      new com.pelsavia.bo.defs.FieldDef(ID_UDFInteger, FLD_UDFInteger, "=udfvalue.udf_number", 4007, com.pelsavia.bo.support.FieldAccess.None, false, false, null, null),
      new com.pelsavia.bo.defs.FieldDef(ID_UDFCost, FLD_UDFCost, "=udfvalue.udf_number", 4002, com.pelsavia.bo.support.FieldAccess.None, false, false, null, null),
      new com.pelsavia.bo.defs.FieldDef(ID_UDFStartDate, FLD_UDFStartDate, "=udfvalue.udf_date", 4015, com.pelsavia.bo.support.FieldAccess.None, false, false, null, null),
      new com.pelsavia.bo.defs.FieldDef(ID_UDFEndDate, FLD_UDFEndDate, "=udfvalue.udf_date", 4016, com.pelsavia.bo.support.FieldAccess.None, false, false, null, null),
      new com.pelsavia.bo.defs.FieldDef(ID_UDFCodeId, FLD_UDFCodeId, "=udfvalue.udf_code_id", 4006, com.pelsavia.bo.support.FieldAccess.None, false, false, null, null)
  };

  // Field indices
  
    
    
      private static String []searchIndices = {};
    
    
      /**
       * The search settings are empty or null for this object, and the getters below return them
       * as they are.
       */
      private static String searchDisplayField = null;
    
    
      /**
       * An empty array, not null, so callers can loop over it without a null check.
       */
      private static String []searchStoredFields = {};
    
    
    /**
     * Built from fieldDefs by an inherited helper; this line must stay below the fieldDefs
     * declaration, because a static field declared later would still be null when this initializer
     * runs.
     */
    private static final Map<String,Integer> fieldIndexById = buildFieldNameToIndexMap(fieldDefs);
    /**
     * Built from the same fieldDefs array by a second inherited helper and passed to the
     * constructor next to fieldIndexById.
     */
    private static final Map<String,Integer> fieldIndexByName = buildIntegrationFieldNameToIndexMap(fieldDefs);

  // Singleton definition
  public static final StepUserDefinedValueUpdateDef STEPUSERDEFINEDVALUEUPDATE_DEF = new StepUserDefinedValueUpdateDef();
  /**
   * Returns the one instance created eagerly at class load; the private constructor keeps other
   * code from making more.
   */
  public static StepUserDefinedValueUpdateDef getInstance() { return STEPUSERDEFINEDVALUEUPDATE_DEF; }

  // Constructor
  private StepUserDefinedValueUpdateDef() {
    // Hands all the static metadata to StaticBusinessObjectDef in one call, including the first
    // primary key ID, -1 for the missing alternate key, fieldDefs with both index maps, the joins,
    // the key names and the null parent field; the literal flags and -1 values are passed
    // unchanged.
    super(
        STEPUSERDEFINEDVALUEUPDATE_BO_NAME,
        STEPUSERDEFINEDVALUEUPDATE_SERVER_BO_NAME,
        STEPUSERDEFINEDVALUEUPDATE_INTEGRATION_BO_NAME,
        tableName,
        false,
        false,
        primaryKeyIds[0],
        alternateKeyIds.length > 0 ? alternateKeyIds[0] : -1,
        -1,
        -1,
        fieldDefs,
        fieldIndexById,
        fieldIndexByName,
        joinedObjects,
        primaryKeyFields,
        parentFieldName,
        true,
        alternateDatabaseName,
        null,
        false);
  }

  /**
   * Always false, whatever the state of the instance.
   */
  public boolean canCreate() { return false; }
  /**
   * Each getter returns the static array or string itself, so every caller shares the same object.
   */
  public String[] getSearchIndices() { return searchIndices; }
  public String getSearchDisplayField() { return searchDisplayField; }
  public String[] getSearchStoredFields() { return searchStoredFields; }

    /**
     * Cost fields are the fields of type Cost (4002), as in the other definitions.
     */
    private static final Set<String> COST_FIELDS;
    /**
     * Sits after the singleton declaration, so it runs once that instance has been constructed,
     * and COST_FIELDS is assigned only then.
     */
    static
    {
        // A set keyed by field name, so a name would appear once even if two definitions shared
        // it.
        Set<String> cfs = new HashSet<String>();
        // Checks each definition's logical type; for this array the matches are OverrideUdfCost,
        // PendingUdfCost and UDFCost, the three fields of type 4002.
        for (FieldDef fieldDef : fieldDefs)
            if (fieldDef.getLogicalType() == 4002)
                cfs.add(fieldDef.getName());
        // The unmodifiable wrapper lets callers read the set but makes any change through it throw
        // UnsupportedOperationException.
        COST_FIELDS = Collections.unmodifiableSet(cfs);
    }

    @Override
    public Set<String> getCostFields()
    {
        // Returns the same unmodifiable set on every call and does not scan fieldDefs again.
        return COST_FIELDS;
    }
}
