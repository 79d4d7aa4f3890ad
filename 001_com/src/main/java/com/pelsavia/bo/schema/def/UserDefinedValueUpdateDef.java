/*
 * Describes the rows of the chgudfvalue table as one shared StaticBusinessObjectDef. It has fifty
 * field definitions that map names and integer ids to columns or to other fields, six joins to
 * related tables, and the key lists. Java runs the static initializers in textual order, so every
 * array is built before USERDEFINEDVALUEUPDATE_DEF. The constructor then hands all of those arrays
 * to the superclass. Callers reach the instance through getInstance, look fields up with the ID_
 * and FLD_ constants, and are told by canCreate that new rows cannot be created.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;
import com.pelsavia.enm.ApprovalStatus;

import java.util.Map;

/**
 * All of the definition data lives in private static arrays. Because the constructor is private,
 * the instance at the bottom of the class is the only one.
 */
public class UserDefinedValueUpdateDef
extends StaticBusinessObjectDef
{

	/**
	 * Fixed serialization id, so that serialized forms of this definition are matched against this
	 * class layout.
	 */
	private static final long serialVersionUID = 1759743022L;

    
   /**
    * The business-object name, the server name and the integration name are all the same text. The
    * three constants are passed separately to the superclass constructor, so they can diverge
    * without changing the constructor call.
    */
   public static final String USERDEFINEDVALUEUPDATE_BO_NAME =
        "UserDefinedValueUpdate";  

   public static final String USERDEFINEDVALUEUPDATE_INTEGRATION_BO_NAME =
      "UserDefinedValueUpdate";
      
   public static final String USERDEFINEDVALUEUPDATE_SERVER_BO_NAME =
      "UserDefinedValueUpdate";


    /**
     * The table that every join condition starts from, and the table used by most "=table.column"
     * field sources below.
     */
    private static final String dbType = "chgudfvalue";
    private static final String databaseId = "PMDB";
    /**
     * Null here, as is historyTableName on the next line, so the superclass receives no view and
     * no history table for this definition.
     */
    private static final String viewName = null;
    private static final String historyTableName = null;

    /**
     * Each ID_ value equals the position of its FieldDef in fieldDefs, running from 0 for
     * TransactionId to 49 for UDFCodeId. A new field therefore goes at index 50, or every later id
     * must be renumbered to keep that match. TransactionId reads chgudfvalue.transaction_id, is
     * part of the primary key, feeds the ChangeSet join and is named ChangeSetObjectId for
     * integration.
     */
    public static final int ID_TransactionId = 0;
    public static final String FLD_TransactionId = "TransactionId";
    
    /**
     * Reads chgudfvalue.udf_type_id and is the first entry of primaryKeyIds. The
     * UserDefinedFieldType and UserDefinedFieldValue joins both match on it. Its integration name
     * is UDFTypeObjectId.
     */
    public static final int ID_UDFTypeId = 1;
    public static final String FLD_UDFTypeId = "UDFTypeId";
    
    /**
     * Comes from task.wbs_id, so it has a value only when the Activity join on fk_id matches a
     * task row. It is read-only and has no integration attributes.
     */
    public static final int ID_WbsId = 2;
    public static final String FLD_WbsId = "WbsId";
    
    /**
     * Reads chgudfvalue.fk_id, which drives the Activity join and, together with udf_type_id, the
     * udfvalue join. It is the only field marked supportsEventing, and its integration name is
     * ForeignObjectId.
     */
    public static final int ID_ForeignKeyId = 3;
    public static final String FLD_ForeignKeyId = "ForeignKeyId";
    
    /**
     * Read-only label taken from udftype through the UserDefinedFieldType join.
     */
    public static final int ID_UDFTypeLabel = 4;
    public static final String FLD_UDFTypeLabel = "UDFTypeLabel";
    
    /**
     * Reads udftype.logical_data_type as the enum named UDFDataType. Its FieldAccess is None,
     * while its integration attributes declare it ReadOnly.
     */
    public static final int ID_UDFDataType = 5;
    public static final String FLD_UDFDataType = "UDFDataType";
    
    /**
     * Reads chgudfvalue.proj_id, the column the Project join matches on. Like UDFDataType, it is
     * FieldAccess.None here but access ReadOnly for integration.
     */
    public static final int ID_ProjectId = 6;
    public static final String FLD_ProjectId = "ProjectId";
    
    /**
     * Read-only value from chghead.transaction_date. It is exposed to integration as Date, and it
     * is the only field given an ODS name, changedate.
     */
    public static final int ID_TransactionDate = 7;
    public static final String FLD_TransactionDate = "TransactionDate";
    
    /**
     * Stored in chgudfvalue.status_code with at most 20 characters. Its default text comes from
     * ApprovalStatus.getApprovalStatus("pending") during class initialization. If that lookup
     * throws, the exception aborts loading of this whole class.
     */
    public static final int ID_ApprovalStatus = 8;
    public static final String FLD_ApprovalStatus = "ApprovalStatus";
    
    /**
     * Override fields read the ovr_ columns of chgudfvalue, and the matching Pending fields read
     * the new_ columns. OverrideUdfText reads ovr_udf_text and allows up to 255 characters.
     */
    public static final int ID_OverrideUdfText = 9;
    public static final String FLD_OverrideUdfText = "OverrideUdfText";
    
    /**
     * Names the same ovr_udf_text column as OverrideUdfText, but as the enum UDF_RAGType with
     * integration enumType UDFIndicator. The two fields are two typed views of a single stored
     * value.
     */
    public static final int ID_OverrideUDFRAGType = 10;
    public static final String FLD_OverrideUDFRAGType = "OverrideUDFRAGType";
    
    /**
     * Pending counterpart of OverrideUdfText, reading chgudfvalue.new_udf_text with the same
     * 255-character cap.
     */
    public static final int ID_PendingUdfText = 11;
    public static final String FLD_PendingUdfText = "PendingUdfText";
    
    /**
     * Shares new_udf_text with PendingUdfText in the same way that OverrideUDFRAGType shares
     * ovr_udf_text.
     */
    public static final int ID_PendingUDFRAGType = 12;
    public static final String FLD_PendingUDFRAGType = "PendingUDFRAGType";
    
    /**
     * OverrideUdfStartDate and OverrideUdfEndDate both read ovr_udf_date and differ only in type
     * code, 4015 against 4016. Their Pending pair reads new_udf_date in the same way.
     */
    public static final int ID_OverrideUdfStartDate = 13;
    public static final String FLD_OverrideUdfStartDate = "OverrideUdfStartDate";
    
    public static final int ID_PendingUdfStartDate = 14;
    public static final String FLD_PendingUdfStartDate = "PendingUdfStartDate";
    
    public static final int ID_OverrideUdfEndDate = 15;
    public static final String FLD_OverrideUdfEndDate = "OverrideUdfEndDate";
    
    public static final int ID_PendingUdfEndDate = 16;
    public static final String FLD_PendingUdfEndDate = "PendingUdfEndDate";
    
    /**
     * Reads ovr_udf_code_id with type 4003 and a lower bound of 0 and no upper bound. The pending
     * code id at 18 carries the same range.
     */
    public static final int ID_OverrideUdfCodeId = 17;
    public static final String FLD_OverrideUdfCodeId = "OverrideUdfCodeId";
    
    public static final int ID_PendingUdfCodeId = 18;
    public static final String FLD_PendingUdfCodeId = "PendingUdfCodeId";
    
    /**
     * ovr_udf_number backs three fields: OverrideUdfNumber (4020), OverrideUdfInteger (4007) and
     * OverrideUdfCost (4002). Only the Number view carries the range from -1,000,000,000,000 to
     * 1,000,000,000,000; the Integer and Cost views set no range.
     */
    public static final int ID_OverrideUdfNumber = 19;
    public static final String FLD_OverrideUdfNumber = "OverrideUdfNumber";
    
    /**
     * Pending counterpart on new_udf_number, with the same three-way split into Number, Integer
     * and Cost and the same bounds on the Number view only.
     */
    public static final int ID_PendingUdfNumber = 20;
    public static final String FLD_PendingUdfNumber = "PendingUdfNumber";
    
    public static final int ID_OverrideUdfInteger = 21;
    public static final String FLD_OverrideUdfInteger = "OverrideUdfInteger";
    
    public static final int ID_PendingUdfInteger = 22;
    public static final String FLD_PendingUdfInteger = "PendingUdfInteger";
    
    public static final int ID_OverrideUdfCost = 23;
    public static final String FLD_OverrideUdfCost = "OverrideUdfCost";
    
    public static final int ID_PendingUdfCost = 24;
    public static final String FLD_PendingUdfCost = "PendingUdfCost";
    
    /**
     * Read-only value from chghead.request_user_id. The User join links users.user_id to this
     * column.
     */
    public static final int ID_RequestUserId = 25;
    public static final String FLD_RequestUserId = "RequestUserId";
    
    /**
     * Read-only copy held on chghead, with at most 255 characters.
     */
    public static final int ID_RequestUserName = 26;
    public static final String FLD_RequestUserName = "RequestUserName";
    
    /**
     * This field and RequestUserEmail come from the users table. The User join reaches that table
     * in two steps, chgudfvalue to chghead by transaction_id and chghead to users by
     * request_user_id.
     */
    public static final int ID_RequestUserActualName = 27;
    public static final String FLD_RequestUserActualName = "RequestUserActualName";
    
    public static final int ID_RequestUserEmail = 28;
    public static final String FLD_RequestUserEmail = "RequestUserEmail";
    
    /**
     * Unlike the request user, the approver is stored on chgudfvalue itself. It is writable and
     * exposed as ApprovalUserObjectId.
     */
    public static final int ID_ApprovalUserId = 29;
    public static final String FLD_ApprovalUserId = "ApprovalUserId";
    
    public static final int ID_ApprovalUserName = 30;
    public static final String FLD_ApprovalUserName = "ApprovalUserName";
    
    /**
     * Its source is the text "ApprovalUserId" with no "=" prefix, so it names another field of
     * this definition rather than a column. No join on approval_user_id is declared here.
     */
    public static final int ID_ApprovalUserActualName = 31;
    public static final String FLD_ApprovalUserActualName = "ApprovalUserActualName";
    
    /**
     * ApprovalDate, HeldDate, RejectedDate and ResubmittedDate all read same-named chgudfvalue
     * columns with type 4001, the code TransactionDate also uses.
     */
    public static final int ID_ApprovalDate = 32;
    public static final String FLD_ApprovalDate = "ApprovalDate";
    
    public static final int ID_HeldDate = 33;
    public static final String FLD_HeldDate = "HeldDate";
    
    /**
     * RejectedBy, ResubmittedBy and CreateUser are writable chgudfvalue text columns, each capped
     * at 255 characters.
     */
    public static final int ID_RejectedBy = 34;
    public static final String FLD_RejectedBy = "RejectedBy";
    
    public static final int ID_ResubmittedBy = 35;
    public static final String FLD_ResubmittedBy = "ResubmittedBy";
    
    public static final int ID_CreateUser = 36;
    public static final String FLD_CreateUser = "CreateUser";
    
    public static final int ID_RejectedDate = 37;
    public static final String FLD_RejectedDate = "RejectedDate";
    
    public static final int ID_ResubmittedDate = 38;
    public static final String FLD_ResubmittedDate = "ResubmittedDate";
    
    /**
     * Reads chgudfvalue.all_data with type 4018, the only field with that code.
     */
    public static final int ID_AllData = 39;
    public static final String FLD_AllData = "AllData";
    
    /**
     * Reads chgudfvalue.offset with type 4007, the code the Integer views also use.
     */
    public static final int ID_Offset = 40;
    public static final String FLD_Offset = "Offset";
    
    /**
     * Its source lists three fields of this definition, ApprovalStatus, HeldDate and
     * TransactionDate, instead of a column. It is read-only and defaults to the text "false".
     */
    public static final int ID_UpdatedSinceHeld = 41;
    public static final String FLD_UpdatedSinceHeld = "UpdatedSinceHeld";
    
    /**
     * The fields from here to the end read the current udfvalue row through the
     * UserDefinedFieldValue join. They follow the same column sharing as the Override and Pending
     * groups and carry no integration attributes.
     */
    public static final int ID_UDFText = 42;
    public static final String FLD_UDFText = "UDFText";
    
    /**
     * Shares udfvalue.udf_text with UDFText as the UDF_RAGType enum, without the enumType
     * attribute the Override and Pending variants set.
     */
    public static final int ID_UDFRAGType = 43;
    public static final String FLD_UDFRAGType = "UDFRAGType";
    
    /**
     * Only this view of udfvalue.udf_number has the ±1,000,000,000,000 range. UDFInteger and
     * UDFCost read the same column without one.
     */
    public static final int ID_UDFNumber = 44;
    public static final String FLD_UDFNumber = "UDFNumber";
    
    public static final int ID_UDFInteger = 45;
    public static final String FLD_UDFInteger = "UDFInteger";
    
    public static final int ID_UDFCost = 46;
    public static final String FLD_UDFCost = "UDFCost";
    
    /**
     * UDFStartDate and UDFEndDate both read udfvalue.udf_date and differ only in type code.
     */
    public static final int ID_UDFStartDate = 47;
    public static final String FLD_UDFStartDate = "UDFStartDate";
    
    public static final int ID_UDFEndDate = 48;
    public static final String FLD_UDFEndDate = "UDFEndDate";
    
    /**
     * Reads udfvalue.udf_code_id with type 4006, not the 4003 used by the Override and Pending
     * code ids, and sets no lower bound.
     */
    public static final int ID_UDFCodeId = 49;
    public static final String FLD_UDFCodeId = "UDFCodeId";
    
    
    /**
     * Returns the single instance built at the end of static initialization. After the class has
     * finished loading, every call returns the same object.
     */
    public static UserDefinedValueUpdateDef getInstance() 
    {
        return USERDEFINEDVALUEUPDATE_DEF;
    }
    
    /**
     * Receives every static array built above. This only works because USERDEFINEDVALUEUPDATE_DEF
     * is the last static field. Moving that declaration above primaryKeyIds, joinedObjectDefs,
     * fieldDefs or the two maps would pass null for the arrays not yet assigned. dbType and
     * databaseId are constant strings, so the compiler inlines them and their position does not
     * matter.
     */
    private UserDefinedValueUpdateDef()
    {
        super(USERDEFINEDVALUEUPDATE_BO_NAME, USERDEFINEDVALUEUPDATE_SERVER_BO_NAME, USERDEFINEDVALUEUPDATE_INTEGRATION_BO_NAME, dbType, databaseId, false, false,  primaryKeyIds, uniqueKeyIds,  -1,  -1,  fieldDefs,  fieldIdsByName,fieldIdsByAlias,  joinedObjectDefs,  keyFieldNames,  parentObjectName, true, historyTableName, viewName);
    }   
   
    /**
     * The composite key lists UDFTypeId (id 1) before TransactionId (id 0). The order here is the
     * order handed to the superclass, not the order of the ids.
     */
    private static final int[] primaryKeyIds  = new int[]
            { 
             ID_UDFTypeId,
             ID_TransactionId
            };
    
    /**
     * Empty rather than null, so the superclass receives an array with no unique keys.
     */
    private static final int[] uniqueKeyIds = new int[]
            {};
    
    /**
     * Lists TransactionId, UDFTypeId and ForeignKeyId in that order. This is a different order
     * from primaryKeyIds, and it adds ForeignKeyId.
     */
    private static final String[] keyFieldNames = new String[]
            { FLD_TransactionId, FLD_UDFTypeId,FLD_ForeignKeyId };
    
    /**
     * Returns a fixed text that carries no field values.
     */
    @Override
    public String toString()
    {
        return "BusinessObjectDef[UserDefinedValueUpdate]";
    }
    
    /**
     * Null means this definition declares no parent object. It is assigned before the instance is
     * created because it sits above USERDEFINEDVALUEUPDATE_DEF.
     */
    private static final String parentObjectName = null;
    
    /**
     * Six joins: ChangeSet to chghead, UserDefinedFieldType to udftype, UserDefinedFieldValue to
     * udfvalue, Activity to task by fk_id, User to users through chghead, and Project to project
     * with target "Projwbs". Each condition prefixes columns with the table names that the field
     * sources use. The udfvalue join and the users step are written with *= instead of =, which is
     * the legacy outer-join notation.
     */
    private static final JoinedObjectDef[] joinedObjectDefs = new JoinedObjectDef[]
    {
			new JoinedObjectDef("ChangeSet",
            new String[]
                    {
							"chgudfvalue.transaction_id=chghead.transaction_id" 
                    }, 
					UserDefinedValueUpdateDef.USERDEFINEDVALUEUPDATE_BO_NAME,
                    new int[] 
                    {
                        ID_TransactionId
                    },
                    "ChangeSet", 
                    new int[] 
                    {
                     0
                    }, 
                    DeleteMethod.Nothing,
                false, 
                "1"),
            
			new JoinedObjectDef("UserDefinedFieldType",
            new String[]
                    {
							"chgudfvalue.udf_type_id=udftype.udf_type_id"  
                    }, 
                    UserDefinedValueUpdateDef.USERDEFINEDVALUEUPDATE_BO_NAME,
                    new int[] 
                    {
                        ID_UDFTypeId
                    },
                    "UserDefinedFieldType", 
                    new int[] 
                    {
                     0
                    }, 
                    DeleteMethod.Nothing,
                false, 
                "1"),
			
			new JoinedObjectDef("UserDefinedFieldValue",
		            new String[]
		                    {
							"chgudfvalue.udf_type_id*=udfvalue.udf_type_id and chgudfvalue.fk_id*=udfvalue.fk_id" //$NON-NLS-1$
		                    }, 
			                UserDefinedValueUpdateDef.USERDEFINEDVALUEUPDATE_BO_NAME,
		                    new int[] 
		                    {
		                        ID_UDFTypeId
		                    },
		                    "UserDefinedFieldValue", 
		                    new int[] 
		                    {
		                     0
		                    }, 
		                    DeleteMethod.Nothing,
		                false, 
		                "1"),
			 
            new JoinedObjectDef("Activity",
                    new String[]
                            {
							"chgudfvalue.fk_id=task.task_id"
                            }, 
                    UserDefinedValueUpdateDef.USERDEFINEDVALUEUPDATE_BO_NAME,
                            new int[] 
                            {
                                ID_ForeignKeyId
                            },
                            "Activity", 
                            new int[] 
                            {
                             3
                            }, 
                            DeleteMethod.Nothing,
                        false, 
                        "1"),
             
             new JoinedObjectDef("User",
                     new String[]
                             {
        					 "chghead.request_user_id*=users.user_id",
    						 "chgudfvalue.transaction_id=chghead.transaction_id"
                             }, 
                     UserDefinedValueUpdateDef.USERDEFINEDVALUEUPDATE_BO_NAME,
                             new int[] 
                             {
                                 ID_RequestUserId
                             },
                             "User", 
                             new int[] 
                             {
                              1
                             }, 
                             DeleteMethod.Nothing,
                         false, 
                         "1"),
             
			new JoinedObjectDef("Project",
                     new String[]
                             {
        					 "chgudfvalue.proj_id=project.proj_id"
                             }, 
                     UserDefinedValueUpdateDef.USERDEFINEDVALUEUPDATE_BO_NAME,
                             new int[] 
                             {
                                 ID_ProjectId
                             },
                             "Projwbs", 
                             new int[] 
                             {
                              36
                             }, 
                             DeleteMethod.Nothing,
                         false, 
                         "1")
            
    };
    
    /**
     * Each FieldDef takes an id, a name, a source, a type code, an access level, two flags, a
     * value that is null everywhere here, and an optional enum name. The source is either
     * "=table.column" or a list of other field names. The chained setters add defaults, ranges and
     * integration attributes. Those attributes are key,value pairs separated by "|", and their
     * name key renames the field for integration. Entries must stay in id order.
     */
    private static final FieldDef[] fieldDefs = new FieldDef[]
    { 
        new FieldDef(ID_TransactionId,
        		FLD_TransactionId,
                "=chgudfvalue.transaction_id",
                4006,
                FieldAccess.None,
                false, 
                true,
                null,
                null)
        .setIntegrationAttributes("filterable,true|orderable,true|name,ChangeSetObjectId"),
        
        new FieldDef( ID_UDFTypeId,
        		FLD_UDFTypeId,
                "=chgudfvalue.udf_type_id",
                4006,
                FieldAccess.None,
                false, 
                true,
                null,
                null)
        .setIntegrationAttributes("filterable,true|orderable,true|name,UDFTypeObjectId"),
        
        new FieldDef( ID_WbsId,
        		FLD_WbsId,
                "=task.wbs_id",
                4006,
                FieldAccess.ReadOnly,
                false, 
                false,
                null,
                null),
        
        new FieldDef( ID_ForeignKeyId,
        		FLD_ForeignKeyId,
                "=chgudfvalue.fk_id",
                4006,
                FieldAccess.None,
                false, 
                true,
                null,
                null)
        .setIntegrationAttributes("filterable,true|orderable,true|name,ForeignObjectId|supportsEventing,true"),
        
        new FieldDef( ID_UDFTypeLabel,
        		FLD_UDFTypeLabel,
                "=udftype.udf_type_label",
                4010,
                FieldAccess.ReadOnly,
                false, 
                false,
                null,
                null),
        
        new FieldDef( ID_UDFDataType,
        		FLD_UDFDataType,
                "=udftype.logical_data_type",
                4011,
                FieldAccess.None,
                false, 
                true,
                null,
                "UDFDataType")
        .setIntegrationAttributes("filterable,true|orderable,true|name,UDFDataType|access,ReadOnly"),
        
        new FieldDef( ID_ProjectId,
        		FLD_ProjectId,
                "=chgudfvalue.proj_id",
                4006,
                FieldAccess.None,
                false, 
                true,
                null,
                null)
        .setIntegrationAttributes("filterable,true|orderable,true|name,ProjectObjectId|access,ReadOnly"),
        
        new FieldDef( ID_TransactionDate,
        		FLD_TransactionDate,
                "=chghead.transaction_date",
                4001,
                FieldAccess.ReadOnly,
                false, 
                false,
                null,
                null)
        .setIntegrationAttributes("filterable,true|orderable,true|name,Date")
        .setODS("name,changedate"),
        
        new FieldDef( ID_ApprovalStatus,
        		FLD_ApprovalStatus,
                "=chgudfvalue.status_code",
                4011,
                FieldAccess.None,
                false, 
                true,
                null,
                "ApprovalStatus")
        .setDefaultValue(ApprovalStatus.getApprovalStatus("pending").toString(), null)
        .setLengthRanges(null, 20)
        .setIntegrationAttributes("filterable,true|orderable,true|name,Status"),
        
        new FieldDef( ID_OverrideUdfText,
        		FLD_OverrideUdfText,
                "=chgudfvalue.ovr_udf_text",
                4010,
                FieldAccess.None,
                false, 
                false,
                null,
                null)
        .setLengthRanges(null, 255)
        .setIntegrationAttributes("filterable,true|orderable,true|name,OverrideUdfText"),
        
        new FieldDef( ID_OverrideUDFRAGType,
        		FLD_OverrideUDFRAGType,
                "=chgudfvalue.ovr_udf_text",
                4011,
                FieldAccess.None,
                false, 
                false,
                null,
                "UDF_RAGType")
        .setLengthRanges(null, 255)
        .setIntegrationAttributes("filterable,true|orderable,true|name,OverrideUDFRAGType|enumType,UDFIndicator"),
        
        new FieldDef( ID_PendingUdfText,
        		FLD_PendingUdfText,
                "=chgudfvalue.new_udf_text",
                4010,
                FieldAccess.None,
                false, 
                false,
                null,
                null)
        .setLengthRanges(null, 255)
        .setIntegrationAttributes("filterable,true|orderable,true|name,PendingUdfText"),
        
        new FieldDef( ID_PendingUDFRAGType,
        		FLD_PendingUDFRAGType,
                "=chgudfvalue.new_udf_text",
                4011,
                FieldAccess.None,
                false, 
                false,
                null,
                "UDF_RAGType")
        .setLengthRanges(null, 255)
        .setIntegrationAttributes("filterable,true|orderable,true|name,PendingUDFRAGType|enumType,UDFIndicator"),
        
        new FieldDef( ID_OverrideUdfStartDate,
        		FLD_OverrideUdfStartDate,
                "=chgudfvalue.ovr_udf_date", 
                4015,
                FieldAccess.None,
                false, 
                false,
                null,
                null)
        .setIntegrationAttributes("filterable,true|orderable,true|name,OverrideUdfStartDate"),

        new FieldDef( ID_PendingUdfStartDate,
        		FLD_PendingUdfStartDate,
                "=chgudfvalue.new_udf_date", 
                4015,
                FieldAccess.None,
                false, 
                false,
                null,
                null)
        .setIntegrationAttributes("filterable,true|orderable,true|name,PendingUdfStartDate"),
        
        new FieldDef( ID_OverrideUdfEndDate,
        		FLD_OverrideUdfEndDate,
                "=chgudfvalue.ovr_udf_date", 
                4016,
                FieldAccess.None,
                false, 
                false,
                null,
                null)
        .setIntegrationAttributes("filterable,true|orderable,true|name,OverrideUdfEndDate"),

        new FieldDef( ID_PendingUdfEndDate,
        		FLD_PendingUdfEndDate,
                "=chgudfvalue.new_udf_date", 
                4016,
                FieldAccess.None,
                false, 
                false,
                null,
                null)
        .setIntegrationAttributes("filterable,true|orderable,true|name,PendingUdfEndDate"),
        
        new FieldDef( ID_OverrideUdfCodeId,
        		FLD_OverrideUdfCodeId,
                "=chgudfvalue.ovr_udf_code_id", 
                4003,
                FieldAccess.None,
                false, 
                false,
                null,
                null)
        .setValueRanges(FieldDef.parseNumber("0"), null) 
        .setIntegrationAttributes("filterable,true|orderable,true|name,OverrideUdfCodeId"),

        new FieldDef( ID_PendingUdfCodeId,
        		FLD_PendingUdfCodeId,
                "=chgudfvalue.new_udf_code_id", 
                4003,
                FieldAccess.None,
                false, 
                false,
                null,
                null)
        .setValueRanges(FieldDef.parseNumber("0"), null) 
        .setIntegrationAttributes("filterable,true|orderable,true|name,PendingUdfCodeId"),
        
        new FieldDef( ID_OverrideUdfNumber,
        		FLD_OverrideUdfNumber,
                "=chgudfvalue.ovr_udf_number", 
                4020,
                FieldAccess.None,
                false, 
                false,
                null,
                null)
        .setValueRanges(FieldDef.parseNumber("-1000000000000"), FieldDef.parseNumber("1000000000000") ) 
        .setIntegrationAttributes("filterable,true|orderable,true|name,OverrideUdfNumber"),

        new FieldDef( ID_PendingUdfNumber,
        		FLD_PendingUdfNumber,
                "=chgudfvalue.new_udf_number", 
                4020,
                FieldAccess.None,
                false, 
                false,
                null,
                null)
        .setValueRanges(FieldDef.parseNumber("-1000000000000"), FieldDef.parseNumber("1000000000000") ) 
        .setIntegrationAttributes("filterable,true|orderable,true|name,PendingUdfNumber"),
        
        new FieldDef( ID_OverrideUdfInteger,
        		FLD_OverrideUdfInteger,
                "=chgudfvalue.ovr_udf_number", 
                4007,
                FieldAccess.None,
                false, 
                false,
                null,
                null)
        .setIntegrationAttributes("filterable,true|orderable,true|name,OverrideUdfInteger"),

        new FieldDef( ID_PendingUdfInteger,
        		FLD_PendingUdfInteger,
                "=chgudfvalue.new_udf_number", 
                4007,
                FieldAccess.None,
                false, 
                false,
                null,
                null)
        .setIntegrationAttributes("filterable,true|orderable,true|name,PendingUdfInteger"),
        
        new FieldDef( ID_OverrideUdfCost,
        		FLD_OverrideUdfCost,
                "=chgudfvalue.ovr_udf_number", 
                4002,
                FieldAccess.None,
                false, 
                false,
                null,
                null)
        .setIntegrationAttributes("filterable,true|orderable,true|name,OverrideUdfCost"),

        new FieldDef( ID_PendingUdfCost,
        		FLD_PendingUdfCost,
                "=chgudfvalue.new_udf_number", //$NON-NLS-1$
                4002,
                FieldAccess.None,
                false, 
                false,
                null,
                null)
        .setIntegrationAttributes("filterable,true|orderable,true|name,PendingUdfCost"),
        
        new FieldDef( ID_RequestUserId,
        		FLD_RequestUserId,
                "=chghead.request_user_id", //$NON-NLS-1$
                4006,
                FieldAccess.ReadOnly,
                false, 
                false,
                null,
                null)
        .setIntegrationAttributes("filterable,true|orderable,true|name,RequestUserObjectId"), 
        
        new FieldDef( ID_RequestUserName,
        		FLD_RequestUserName,
                "=chghead.request_user_name", //$NON-NLS-1$
                4010,
                FieldAccess.ReadOnly,
                false, 
                false,
                null,
                null) 
        .setLengthRanges(null, 255), 
        
        new FieldDef( ID_RequestUserActualName,
        		FLD_RequestUserActualName,
                "=users.actual_name", //$NON-NLS-1$
                4010,
                FieldAccess.ReadOnly,
                false, 
                false,
                null,
                null)
        .setLengthRanges(null, 255),  
        
        new FieldDef( ID_RequestUserEmail,
        		FLD_RequestUserEmail,
                "=users.email_addr", //$NON-NLS-1$
                4010,
                FieldAccess.ReadOnly,
                false, 
                false,
                null,
                null)
        .setLengthRanges(null, 255),
        
        new FieldDef( ID_ApprovalUserId,
        		FLD_ApprovalUserId,
                "=chgudfvalue.approval_user_id", //$NON-NLS-1$
                4006,
                FieldAccess.None,
                false, 
                false,
                null,
                null)
        .setIntegrationAttributes("filterable,true|orderable,true|name,ApprovalUserObjectId"),
        
        new FieldDef( ID_ApprovalUserName,
        		FLD_ApprovalUserName,
                "=chgudfvalue.approval_user_name", //$NON-NLS-1$
                4010,
                FieldAccess.None,
                false, 
                false,
                null,
                null) 
        .setLengthRanges(null, 255)
        .setIntegrationAttributes("filterable,true|orderable,true|name,ApprovalUserName"),

        new FieldDef( ID_ApprovalUserActualName,
        		FLD_ApprovalUserActualName,
                "ApprovalUserId",  
                4010,
                FieldAccess.ReadOnly,
                false, 
                false,
                null,
                null),

        
        new FieldDef( ID_ApprovalDate,
        		FLD_ApprovalDate,
                "=chgudfvalue.approval_date", //$NON-NLS-1$
                4001,
                FieldAccess.None,
                false, 
                false,
                null,
                null)
        .setIntegrationAttributes("filterable,true|orderable,true|name,ApprovalDate"),
        
        new FieldDef( ID_HeldDate,
        		FLD_HeldDate,
                "=chgudfvalue.held_date", //$NON-NLS-1$
                4001,
                FieldAccess.None,
                false, 
                false,
                null,
                null)
        .setIntegrationAttributes("filterable,true|orderable,true|name,HeldDate"),
        
        new FieldDef( ID_RejectedBy,
        		FLD_RejectedBy,
                "=chgudfvalue.rejected_by", //$NON-NLS-1$
                4010,
                FieldAccess.None,
                false, 
                false,
                null,
                null)
        .setLengthRanges(null, 255)
        .setIntegrationAttributes("filterable,true|orderable,true|name,RejectedBy"),
        
        new FieldDef( ID_ResubmittedBy,
        		FLD_ResubmittedBy,
                "=chgudfvalue.resubmitted_by", //$NON-NLS-1$
                4010,
                FieldAccess.None,
                false, 
                false,
                null,
                null)
        .setLengthRanges(null, 255)
        .setIntegrationAttributes("filterable,true|orderable,true|name,ResubmittedBy"),

        new FieldDef( ID_CreateUser,
        		FLD_CreateUser,
                "=chgudfvalue.create_user", //$NON-NLS-1$
                4010,
                FieldAccess.None,
                false, 
                false,
                null,
                null)
        .setLengthRanges(null, 255)
        .setIntegrationAttributes("filterable,true|orderable,true|name,CreateUser"),
               
        new FieldDef( ID_RejectedDate,
        		FLD_RejectedDate,
                "=chgudfvalue.rejected_date", //$NON-NLS-1$
                4001,
                FieldAccess.None,
                false, 
                false,
                null,
                null)
        .setIntegrationAttributes("filterable,true|orderable,true|name,RejectedDate"),
        
        new FieldDef( ID_ResubmittedDate,
        		FLD_ResubmittedDate,
                "=chgudfvalue.resubmitted_date", //$NON-NLS-1$
                4001,
                FieldAccess.None,
                false, 
                false,
                null,
                null)
        .setIntegrationAttributes("filterable,true|orderable,true|name,ResubmittedDate"),
        
        new FieldDef( ID_AllData,
                FLD_AllData,
                "=chgudfvalue.all_data", //$NON-NLS-1$
                4018,
                FieldAccess.None,
                false, 
                false,
                null,
                null)
        .setIntegrationAttributes("filterable,true|orderable,true|name,AllData"),
      
      new FieldDef( ID_Offset,
              FLD_Offset,
              "=chgudfvalue.offset", //$NON-NLS-1$
              4007,
              FieldAccess.None,
              false, 
              false,
              null,
              null)
      .setIntegrationAttributes("filterable,true|orderable,true|name,Offset"),
      
      new FieldDef( ID_UpdatedSinceHeld,
              FLD_UpdatedSinceHeld,
              "ApprovalStatus,HeldDate,TransactionDate", 
              4009,
              FieldAccess.ReadOnly,
              false, 
              false,
              null,
              null)
      .setDefaultValue("false", null),
      
      new FieldDef( ID_UDFText,
              FLD_UDFText,
              "=udfvalue.udf_text", 
              4010,
              FieldAccess.None,
              false, 
              false,
              null,
              null)
      .setLengthRanges(null, 255),
      
      new FieldDef( ID_UDFRAGType,
              FLD_UDFRAGType,
              "=udfvalue.udf_text", 
              4011,
              FieldAccess.None,
              false, 
              false,
              null,
              "UDF_RAGType")
      .setLengthRanges(null, 255),
      
      new FieldDef( ID_UDFNumber,
              FLD_UDFNumber,
              "=udfvalue.udf_number", 
              4020,
              FieldAccess.None,
              false, 
              false,
              null,
              null) 
      .setValueRanges(FieldDef.parseNumber("-1000000000000"), FieldDef.parseNumber("1000000000000") ) ,
      
      new FieldDef( ID_UDFInteger,
              FLD_UDFInteger,
              "=udfvalue.udf_number", 
              4007,
              FieldAccess.None,
              false, 
              false,
              null,
              null) ,
      
      new FieldDef( ID_UDFCost,
              FLD_UDFCost,
              "=udfvalue.udf_number", 
              4002,
              FieldAccess.None,
              false, 
              false,
              null,
              null) ,
      
      new FieldDef( ID_UDFStartDate,
              FLD_UDFStartDate,
              "=udfvalue.udf_date", 
              4015,
              FieldAccess.None,
              false, 
              false,
              null,
              null),
      
      new FieldDef( ID_UDFEndDate,
              FLD_UDFEndDate,
              "=udfvalue.udf_date", 
              4016,
              FieldAccess.None,
              false, 
              false,
              null,
              null),
      
      new FieldDef( ID_UDFCodeId,
              FLD_UDFCodeId,
              "=udfvalue.udf_code_id", 
              4006,
              FieldAccess.None,
              false, 
              false,
              null,
              null)

    };

    /**
     * These three static fields are not final, and the getters return these same objects on every
     * call. The two arrays have length zero and the display field is null, so no search index is
     * declared.
     */
    private static String[]               searchIndices        = new String[0];
    private static String                 searchDisplayField   = null;
    private static String[]               searchStoredFields   = new String[0];

    /**
     * Built from fieldDefs during class initialization, so it must stay below fieldDefs and above
     * USERDEFINEDVALUEUPDATE_DEF. Otherwise the builder or the constructor would see null.
     */
    private static final Map<String, Integer> fieldIdsByName = buildFieldIdsByName(fieldDefs);
    /**
     * Built the same way and under the same ordering rule as fieldIdsByName, but from the field
     * aliases.
     */
    private static final Map<String, Integer> fieldIdsByAlias = buildFieldIdsByAlias(fieldDefs);

    /**
     * Always false, so this definition reports that new rows of this type cannot be created.
     */
    @Override
    public boolean canCreate()
    {
        return false;
    }

    /**
     * Returns the shared zero-length array, never null.
     */
    @Override
    public String[] getSearchIndices()
    {
        return searchIndices;
    }

    /**
     * Always null, because no search display field is set.
     */
    @Override
    public String getSearchDisplayField()
    {
        return searchDisplayField;
    }

    /**
     * Returns the shared zero-length array, never null.
     */
    @Override
    public String[] getSearchStoredFields()
    {
        return searchStoredFields;
    }

    
    /**
     * Created last so that every static array and map above is already assigned when the private
     * constructor runs. getInstance returns this field.
     */
    public static final UserDefinedValueUpdateDef USERDEFINEDVALUEUPDATE_DEF = new UserDefinedValueUpdateDef();

}
