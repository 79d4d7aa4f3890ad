package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class UpdateBaselineOptionDef extends StaticBusinessObjectDef
{
   /**
    * Changing this value makes previously serialised instances of this definition unreadable.
    */
   private static final long serialVersionUID = -778305092L;
   /**
    * The object name, server name and integration name are deliberately the same string. All three
    * are passed separately to the superclass, so changing one leaves the others as they are.
    */
   public static final String UPDATEBASELINEOPTION_BO_NAME = "UpdateBaselineOption";
   public static final String UPDATEBASELINEOPTION_SERVER_BO_NAME = "UpdateBaselineOption";
   public static final String UPDATEBASELINEOPTION_INTEGRATION_BO_NAME = "UpdateBaselineOption";

   /**
    * The name of the business object field assigned to the UserId
    */
   public static final int ID_UserId = 0;
   /**
    * The FLD_ names are used as the field names in fieldDefs, and the same strings appear as the
    * integration "name" attribute. Renaming one here does not rename the other.
    */
   public static final String FLD_UserId = "UserId";

   /**
    * The name of the business object field assigned to the UserName
    */
   public static final int ID_UserName = 1;
   public static final String FLD_UserName = "UserName";

   /**
    * The name of the business object field assigned to the UpdateBaselineSettings
    */
   public static final int ID_UpdateBaselineSettings = 2;
   public static final String FLD_UpdateBaselineSettings = "UpdateBaselineSettings";

   /**
    * The name of the business object field assigned to the ProjectDetails
    */
   public static final int ID_ProjectDetails = 3;
   public static final String FLD_ProjectDetails = "ProjectDetails";

   /**
    * The name of the business object field assigned to the ProjectUDFs
    */
   public static final int ID_ProjectUDFs = 4;
   public static final String FLD_ProjectUDFs = "ProjectUDFs";

   /**
    * The name of the business object field assigned to the ProjectRisksIssuesAndThresholds
    */
   public static final int ID_ProjectRisksIssuesAndThresholds = 5;
   public static final String FLD_ProjectRisksIssuesAndThresholds = "ProjectRisksIssuesAndThresholds";

   /**
    * The name of the business object field assigned to the RiskUDFs
    */
   public static final int ID_RiskUDFs = 6;
   public static final String FLD_RiskUDFs = "RiskUDFs";

   /**
    * The name of the business object field assigned to the RiskAssignments
    */
   public static final int ID_RiskAssignments = 7;
   public static final String FLD_RiskAssignments = "RiskAssignments";

   /**
    * The name of the business object field assigned to the IssueUDFs
    */
   public static final int ID_IssueUDFs = 8;
   public static final String FLD_IssueUDFs = "IssueUDFs";

   /**
    * The name of the business object field assigned to the WorkProductsAndDocuments
    */
   public static final int ID_WorkProductsAndDocuments = 9;
   public static final String FLD_WorkProductsAndDocuments = "WorkProductsAndDocuments";

   /**
    * The name of the business object field assigned to the WPDocumentUDFs
    */
   public static final int ID_WPDocumentUDFs = 10;
   public static final String FLD_WPDocumentUDFs = "WPDocumentUDFs";

   /**
    * The name of the business object field assigned to the WbsUDFs
    */
   public static final int ID_WbsUDFs = 11;
   public static final String FLD_WbsUDFs = "WbsUDFs";

   /**
    * The name of the business object field assigned to the BatchModeEnabled
    */
   public static final int ID_BatchModeEnabled = 12;
   public static final String FLD_BatchModeEnabled = "BatchModeEnabled";

   /**
    * The name of the business object field assigned to the IgnoreLastUpdateDate
    */
   public static final int ID_IgnoreLastUpdateDate = 13;
   public static final String FLD_IgnoreLastUpdateDate = "IgnoreLastUpdateDate";

   /**
    * The name of the business object field assigned to the AllActivities
    */
   public static final int ID_AllActivities = 14;
   public static final String FLD_AllActivities = "AllActivities";

   /**
    * The name of the business object field assigned to the FilteredActivities
    */
   public static final int ID_FilteredActivities = 15;
   public static final String FLD_FilteredActivities = "FilteredActivities";

   /**
    * The name of the business object field assigned to the AddNewActivitiesData
    */
   public static final int ID_AddNewActivitiesData = 16;
   public static final String FLD_AddNewActivitiesData = "AddNewActivitiesData";

   /**
    * The name of the business object field assigned to the DeleteNonExistingActivities
    */
   public static final int ID_DeleteNonExistingActivities = 17;
   public static final String FLD_DeleteNonExistingActivities = "DeleteNonExistingActivities";

   /**
    * The name of the business object field assigned to the UpdateExistingActivities
    */
   public static final int ID_UpdateExistingActivities = 18;
   public static final String FLD_UpdateExistingActivities = "UpdateExistingActivities";

   /**
    * The name of the business object field assigned to the GeneralActivitiInfo
    */
   public static final int ID_GeneralActivitiInfo = 19;
   public static final String FLD_GeneralActivitiInfo = "GeneralActivitiInfo";

   /**
    * The name of the business object field assigned to the ActivityNotebooks
    */
   public static final int ID_ActivityNotebooks = 20;
   public static final String FLD_ActivityNotebooks = "ActivityNotebooks";

   /**
    * The name of the business object field assigned to the ActivityCodeAssignments
    */
   public static final int ID_ActivityCodeAssignments = 21;
   public static final String FLD_ActivityCodeAssignments = "ActivityCodeAssignments";

   /**
    * The name of the business object field assigned to the Constraints
    */
   public static final int ID_Constraints = 22;
   public static final String FLD_Constraints = "Constraints";

   /**
    * The name of the business object field assigned to the Relationships
    */
   public static final int ID_Relationships = 23;
   public static final String FLD_Relationships = "Relationships";

   /**
    * The name of the business object field assigned to the DatesDurationDatadates
    */
   public static final int ID_DatesDurationDatadates = 24;
   public static final String FLD_DatesDurationDatadates = "DatesDurationDatadates";

   /**
    * The name of the business object field assigned to the WbsAssignments
    */
   public static final int ID_WbsAssignments = 25;
   public static final String FLD_WbsAssignments = "WbsAssignments";

   /**
    * The name of the business object field assigned to the BudgetUnitsCostWoRsrcAssignmnt
    */
   public static final int ID_BudgetUnitsCostWoRsrcAssignmnt = 26;
   public static final String FLD_BudgetUnitsCostWoRsrcAssignmnt = "BudgetUnitsCostWoRsrcAssignmnt";

   /**
    * The name of the business object field assigned to the Steps
    */
   public static final int ID_Steps = 27;
   public static final String FLD_Steps = "Steps";

   /**
    * The name of the business object field assigned to the StepsUdf
    */
   public static final int ID_StepsUdf = 28;
   public static final String FLD_StepsUdf = "StepsUdf";

   /**
    * The name of the business object field assigned to the ActualUnitsCostWoRsrcAssignmnt
    */
   public static final int ID_ActualUnitsCostWoRsrcAssignmnt = 29;
   public static final String FLD_ActualUnitsCostWoRsrcAssignmnt = "ActualUnitsCostWoRsrcAssignmnt";

   /**
    * The name of the business object field assigned to the ActivityUdfs
    */
   public static final int ID_ActivityUdfs = 30;
   public static final String FLD_ActivityUdfs = "ActivityUdfs";

   /**
    * The name of the business object field assigned to the Expenses
    */
   public static final int ID_Expenses = 31;
   public static final String FLD_Expenses = "Expenses";

   /**
    * The name of the business object field assigned to the ExpenseUdfs
    */
   public static final int ID_ExpenseUdfs = 32;
   public static final String FLD_ExpenseUdfs = "ExpenseUdfs";

   /**
    * The name of the business object field assigned to the AddNewRsrcRole
    */
   public static final int ID_AddNewRsrcRole = 33;
   public static final String FLD_AddNewRsrcRole = "AddNewRsrcRole";

   /**
    * The name of the business object field assigned to the NewBudgetUnitsCost
    */
   public static final int ID_NewBudgetUnitsCost = 34;
   public static final String FLD_NewBudgetUnitsCost = "NewBudgetUnitsCost";

   /**
    * The name of the business object field assigned to the NewActivityInformation
    */
   public static final int ID_NewActivityInformation = 35;
   public static final String FLD_NewActivityInformation = "NewActivityInformation";

   /**
    * The name of the business object field assigned to the ActivityRsrcAssignmentUdfs
    */
   public static final int ID_ActivityRsrcAssignmentUdfs = 36;
   public static final String FLD_ActivityRsrcAssignmentUdfs = "ActivityRsrcAssignmentUdfs";

   /**
    * The name of the business object field assigned to the UpdateExistRsrcRoleAssignment
    */
   public static final int ID_UpdateExistRsrcRoleAssignment = 37;
   public static final String FLD_UpdateExistRsrcRoleAssignment = "UpdateExistRsrcRoleAssignment";

   /**
    * The name of the business object field assigned to the BudgetUnitsCost
    */
   public static final int ID_BudgetUnitsCost = 38;
   public static final String FLD_BudgetUnitsCost = "BudgetUnitsCost";

   /**
    * The name of the business object field assigned to the ActivityInformation
    */
   public static final int ID_ActivityInformation = 39;
   public static final String FLD_ActivityInformation = "ActivityInformation";

   /**
    * The name of the business object field assigned to the ActivityFilterId
    */
   public static final int ID_ActivityFilterId = 40;
   public static final String FLD_ActivityFilterId = "ActivityFilterId";

   /**
    * The name of the business object field assigned to the ActivityFilterName
    */
   public static final int ID_ActivityFilterName = 41;
   public static final String FLD_ActivityFilterName = "ActivityFilterName";

   /**
    * The name of the business object field assigned to the ActivitiesFilter
    */
   public static final int ID_ActivitiesFilter = 42;
   public static final String FLD_ActivitiesFilter = "ActivitiesFilter";

   /**
    * The name of the business object field assigned to the ActivitiesFilterLogic
    */
   public static final int ID_ActivitiesFilterLogic = 43;
   public static final String FLD_ActivitiesFilterLogic = "ActivitiesFilterLogic";

   /**
    * The name of the business object field assigned to the ActivitiesFinishingWithinDays
    */
   public static final int ID_ActivitiesFinishingWithinDays = 44;
   public static final String FLD_ActivitiesFinishingWithinDays = "ActivitiesFinishingWithinDays";

   /**
    * The name of the business object field assigned to the ActivitiesOccurringWithinDays
    */
   public static final int ID_ActivitiesOccurringWithinDays = 45;
   public static final String FLD_ActivitiesOccurringWithinDays = "ActivitiesOccurringWithinDays";

   /**
    * The name of the business object field assigned to the ActivitiesFilterResourceId
    */
   public static final int ID_ActivitiesFilterResourceId = 46;
   public static final String FLD_ActivitiesFilterResourceId = "ActivitiesFilterResourceId";

   /**
    * The name of the business object field assigned to the ActivitiesFilterRoleId
    */
   public static final int ID_ActivitiesFilterRoleId = 47;
   public static final String FLD_ActivitiesFilterRoleId = "ActivitiesFilterRoleId";

   /**
    * The name of the business object field assigned to the ActivityRsrcAssignmentCodes
    */
   public static final int ID_ActivityRsrcAssignmentCodes = 48;
   public static final String FLD_ActivityRsrcAssignmentCodes = "ActivityRsrcAssignmentCodes";

   /**
    * UserId (field 0) is the only key, so there is exactly one option record per user.
    */
   private static final int[] keyFieldIds = { 0 };
   /**
    * No alternate keys are defined. An empty array, not null, is passed to the superclass.
    */
   private static final int[] otherKeyIds = { 
};

   /**
    * No auxiliary names are used for this object.
    */
   private static final String[] auxNames = null;

   private static final String auxName = null;
   /**
    * One join links users to userdata on user_id, and only to rows whose topic_name is
    * 'ub_settings'. The topic filter is inside the join string, so a user with no such row still
    * appears, with only the user columns set.
    */
   private static final JoinedObjectDef[] KeyGenerator2 = 
   { new JoinedObjectDef("UserDataJoin", new String[] { "users.user_id*=userdata.user_id and userdata.topic_name = 'ub_settings'" }, UPDATEBASELINEOPTION_BO_NAME, 0, "User", 1, DeleteMethod.Nothing, false, "1")
  };

   /**
    * Each FieldDef's first argument, its position in this array and its ID_ constant must all
    * agree (0 through 48). Inserting or reordering an entry shifts every later index and breaks
    * lookups by ID_ value.
    */
   private static final FieldDef[] fieldDefs = 
   {new FieldDef(0, FLD_UserId, "=users.user_id", 4006, FieldAccess.None, false, false, null, null).setIntegrationAttributes("name,ObjectId|filterable,true|orderable,false"),
 new FieldDef(1, FLD_UserName, "=users.user_name", 4010, FieldAccess.None, false, false, null, null).setLengthRanges(null, 255).setIntegrationAttributes("filterable,false|orderable,false|access,ReadOnly|name,UserName"),
 new FieldDef(2, FLD_UpdateBaselineSettings, "UserId", 4010, FieldAccess.ServerOnly, false, false, null, null),
 new FieldDef(3, FLD_ProjectDetails, "UpdateBaselineSettings", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("Y", null).setIntegrationAttributes("name,ProjectDetails|filterable,false|orderable,false"),
 new FieldDef(4, FLD_ProjectUDFs, "UpdateBaselineSettings", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("N", null).setIntegrationAttributes("name,ProjectUDFs|filterable,false|orderable,false"),
 new FieldDef(5, FLD_ProjectRisksIssuesAndThresholds, "UpdateBaselineSettings", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("N", null).setIntegrationAttributes("name,ProjectRisksIssuesAndThresholds|filterable,false|orderable,false"),
 new FieldDef(6, FLD_RiskUDFs, "UpdateBaselineSettings", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("N", null).setIntegrationAttributes("name,RiskUDFs|filterable,false|orderable,false"),
 new FieldDef(7, FLD_RiskAssignments, "UpdateBaselineSettings", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("Y", null).setIntegrationAttributes("name,RiskAssignments|filterable,false|orderable,false"),
 new FieldDef(8, FLD_IssueUDFs, "UpdateBaselineSettings", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("N", null).setIntegrationAttributes("name,IssueUDFs|filterable,false|orderable,false"),
 new FieldDef(9, FLD_WorkProductsAndDocuments, "UpdateBaselineSettings", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("N", null).setIntegrationAttributes("name,WorkProductsAndDocuments|filterable,false|orderable,false"),
 new FieldDef(10, FLD_WPDocumentUDFs, "UpdateBaselineSettings", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("N", null).setIntegrationAttributes("name,WPDocumentUDFs|filterable,false|orderable,false"),
 new FieldDef(11, FLD_WbsUDFs, "UpdateBaselineSettings", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("Y", null).setIntegrationAttributes("name,WbsUDFs|filterable,false|orderable,false"),
 new FieldDef(12, FLD_BatchModeEnabled, "UpdateBaselineSettings", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("Y", null).setIntegrationAttributes("name,BatchModeEnabled|filterable,false|orderable,false"),
 new FieldDef(13, FLD_IgnoreLastUpdateDate, "UpdateBaselineSettings", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("N", null).setIntegrationAttributes("name,IgnoreLastUpdateDate|filterable,false|orderable,false"),
 new FieldDef(14, FLD_AllActivities, "UpdateBaselineSettings", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("Y", null).setIntegrationAttributes("name,AllActivities|filterable,false|orderable,false"),
 new FieldDef(15, FLD_FilteredActivities, "UpdateBaselineSettings", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("N", null).setIntegrationAttributes("name,FilteredActivities|filterable,false|orderable,false"),
 new FieldDef(16, FLD_AddNewActivitiesData, "UpdateBaselineSettings", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("N", null).setIntegrationAttributes("name,AddNewActivitiesData|filterable,false|orderable,false"),
 new FieldDef(17, FLD_DeleteNonExistingActivities, "UpdateBaselineSettings", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("N", null).setIntegrationAttributes("name,DeleteNonExistingActivities|filterable,false|orderable,false"),
 new FieldDef(18, FLD_UpdateExistingActivities, "UpdateBaselineSettings", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("Y", null).setIntegrationAttributes("name,UpdateExistingActivities|filterable,false|orderable,false"),
 new FieldDef(19, FLD_GeneralActivitiInfo, "UpdateBaselineSettings", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("Y", null).setIntegrationAttributes("name,GeneralActivitiInfo|filterable,false|orderable,false"),
 new FieldDef(20, FLD_ActivityNotebooks, "UpdateBaselineSettings", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("Y", null).setIntegrationAttributes("name,ActivityNotebooks|filterable,false|orderable,false"),
 new FieldDef(21, FLD_ActivityCodeAssignments, "UpdateBaselineSettings", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("Y", null).setIntegrationAttributes("name,ActivityCodeAssignments|filterable,false|orderable,false"),
 new FieldDef(22, FLD_Constraints, "UpdateBaselineSettings", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("N", null).setIntegrationAttributes("name,Constraints|filterable,false|orderable,false"),
 new FieldDef(23, FLD_Relationships, "UpdateBaselineSettings", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("N", null).setIntegrationAttributes("name,Relationships|filterable,false|orderable,false"),
 new FieldDef(24, FLD_DatesDurationDatadates, "UpdateBaselineSettings", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("N", null).setIntegrationAttributes("name,DatesDurationDatadates|filterable,false|orderable,false"),
 new FieldDef(25, FLD_WbsAssignments, "UpdateBaselineSettings", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("Y", null).setIntegrationAttributes("name,WbsAssignments|filterable,false|orderable,false"),
 new FieldDef(26, FLD_BudgetUnitsCostWoRsrcAssignmnt, "UpdateBaselineSettings", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("N", null).setIntegrationAttributes("name,BudgetUnitsCostWoRsrcAssignmnt|filterable,false|orderable,false"),
 new FieldDef(27, FLD_Steps, "UpdateBaselineSettings", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("Y", null).setIntegrationAttributes("name,Steps|filterable,false|orderable,false"),
 new FieldDef(28, FLD_StepsUdf, "UpdateBaselineSettings", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("N", null).setIntegrationAttributes("name,StepsUdf|filterable,false|orderable,false"),
 new FieldDef(29, FLD_ActualUnitsCostWoRsrcAssignmnt, "UpdateBaselineSettings", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("N", null).setIntegrationAttributes("name,ActualUnitsCostWoRsrcAssignmnt|filterable,false|orderable,false"),
 new FieldDef(30, FLD_ActivityUdfs, "UpdateBaselineSettings", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("N", null).setIntegrationAttributes("name,ActivityUdfs|filterable,false|orderable,false"),
 new FieldDef(31, FLD_Expenses, "UpdateBaselineSettings", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("N", null).setIntegrationAttributes("name,Expenses|filterable,false|orderable,false"),
 new FieldDef(32, FLD_ExpenseUdfs, "UpdateBaselineSettings", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("N", null).setIntegrationAttributes("name,ExpenseUdfs|filterable,false|orderable,false"),
 new FieldDef(33, FLD_AddNewRsrcRole, "UpdateBaselineSettings", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("Y", null).setIntegrationAttributes("name,AddNewRsrcRole|filterable,false|orderable,false"),
 new FieldDef(34, FLD_NewBudgetUnitsCost, "UpdateBaselineSettings", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("Y", null).setIntegrationAttributes("name,NewBudgetUnitsCost|filterable,false|orderable,false"),
 new FieldDef(35, FLD_NewActivityInformation, "UpdateBaselineSettings", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("Y", null).setIntegrationAttributes("name,NewActivityInformation|filterable,false|orderable,false"),
 new FieldDef(36, FLD_ActivityRsrcAssignmentUdfs, "UpdateBaselineSettings", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("N", null).setIntegrationAttributes("name,ActivityRsrcAssignmentUdfs|filterable,false|orderable,false"),
 new FieldDef(37, FLD_UpdateExistRsrcRoleAssignment, "UpdateBaselineSettings", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("N", null).setIntegrationAttributes("name,UpdateExistRsrcRoleAssignment|filterable,false|orderable,false"),
 new FieldDef(38, FLD_BudgetUnitsCost, "UpdateBaselineSettings", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("N", null).setIntegrationAttributes("name,BudgetUnitsCost|filterable,false|orderable,false"),
 new FieldDef(39, FLD_ActivityInformation, "UpdateBaselineSettings", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("N", null).setIntegrationAttributes("name,ActivityInformation|filterable,false|orderable,false"),
 new FieldDef(40, FLD_ActivityFilterId, "UpdateBaselineSettings", 4010, FieldAccess.None, true, false, null, null).setIntegrationAttributes("name,ActivityFilterId|filterable,false|orderable,false"),
 new FieldDef(41, FLD_ActivityFilterName, "UpdateBaselineSettings", 4010, FieldAccess.None, true, false, null, null).setLengthRanges(null, 255).setIntegrationAttributes("name,ActivityFilterName|filterable,false|orderable,false"),
 new FieldDef(42, FLD_ActivitiesFilter, "UpdateBaselineSettings", 4010, FieldAccess.None, true, false, null, null).setIntegrationAttributes("name,ActivitiesFilter|filterable,false|orderable,false"),
 new FieldDef(43, FLD_ActivitiesFilterLogic, "UpdateBaselineSettings", 4010, FieldAccess.None, true, false, null, null).setLengthRanges(null, 255).setIntegrationAttributes("name,ActivitiesFilterLogic|filterable,false|orderable,false"),
 new FieldDef(44, FLD_ActivitiesFinishingWithinDays, "UpdateBaselineSettings", 4010, FieldAccess.None, true, false, null, null).setLengthRanges(null, 255).setIntegrationAttributes("name,ActivitiesFinishingWithinDays|filterable,false|orderable,false"),
 new FieldDef(45, FLD_ActivitiesOccurringWithinDays, "UpdateBaselineSettings", 4010, FieldAccess.None, true, false, null, null).setLengthRanges(null, 255).setIntegrationAttributes("name,ActivitiesOccurringWithinDays|filterable,false|orderable,false"),
 new FieldDef(46, FLD_ActivitiesFilterResourceId, "UpdateBaselineSettings", 4010, FieldAccess.None, true, false, null, null).setLengthRanges(null, 255).setIntegrationAttributes("name,ActivitiesFilterResourceId|filterable,false|orderable,false"),
 new FieldDef(47, FLD_ActivitiesFilterRoleId, "UpdateBaselineSettings", 4010, FieldAccess.None, true, false, null, null).setLengthRanges(null, 255).setIntegrationAttributes("name,ActivitiesFilterRoleId|filterable,false|orderable,false"),
 new FieldDef(48, FLD_ActivityRsrcAssignmentCodes, "UpdateBaselineSettings", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("Y", null).setIntegrationAttributes("name,ActivityRsrcAssignmentCodes|filterable,false|orderable,false")
  };

   /**
    * The search settings are empty arrays rather than null, so callers can iterate them without a
    * null check. Nothing is indexed for search.
    */
   private static String[] searchIndices = new String[0];
   /**
    * No display field is set for search, so callers receive null from getSearchDisplayField.
    */
   private static String searchDisplayField = null;
   private static String[] searchStoredFields = new String[0];

   /**
    * Both lookup maps are built once from fieldDefs. A field added to the array without an entry
    * here is never found by name or id.
    */
   private static final Map<String, Integer> fieldsByName =  buildFieldNameToIndexMap(fieldDefs);
   private static final Map<String, Integer> fieldsById =  buildIntegrationFieldNameToIndexMap(fieldDefs);
   /**
    * This singleton is created during static initialisation, so it must stay after fieldDefs,
    * KeyGenerator2, fieldsByName and fieldsById. If it moved above them, the constructor would
    * pass nulls for those tables.
    */
   public static final UpdateBaselineOptionDef UPDATEBASELINEOPTION_DEF = new UpdateBaselineOptionDef();
   public static UpdateBaselineOptionDef getInstance() { return UPDATEBASELINEOPTION_DEF; } 

   private UpdateBaselineOptionDef()
   {
      // dbType, ImportLogger, altName and extraName are declared below this constructor, but it
      // runs while the class is still being initialised. The two string literals are compile-time
      // constants, so their values are inlined and available here. The two null fields are not
      // constants; they read as null only because that is also the default before their
      // initialisers run. A non-constant, non-null value assigned to them would reach the
      // superclass as null.
      super(
          UPDATEBASELINEOPTION_BO_NAME,
          UPDATEBASELINEOPTION_SERVER_BO_NAME,
          UPDATEBASELINEOPTION_INTEGRATION_BO_NAME,
          dbType,
          false,
          false,
          keyFieldIds[0],
          otherKeyIds.length > 0 ? otherKeyIds[0] : -1,
          -1,
          -1,
          fieldDefs,
          fieldsByName,
          fieldsById,
          KeyGenerator2,
          auxNames,
          auxName,
          false,
          altName,
          null,
          false);
   }

   private static final String dbType = "users";
   private static final String ImportLogger = "PMDB";
   private static final String extraName = null;
   private static final String altName = null;

   public boolean canCreate()
   {
       return false;
   }

   @Override
   public String toString()
   {
       // This fixed label names the object kind, not a particular user's settings.
       return "BusinessObjectDef[UpdateBaselineOption]";
   }

   public String[] getSearchIndices()
   {
       // The shared static array is returned as it is, not copied.
       return searchIndices;
   }

   public String getSearchDisplayField()
   {
       return searchDisplayField;
   }

   public String[] getSearchStoredFields()
   {
       return searchStoredFields;
   }

    /**
     * Cost fields are the fields of type Cost (4002), as in the other definitions.
     */
    private static final Set<String> COST_FIELDS;
    static
    {
        Set<String> cfs = new HashSet<String>();
        for (FieldDef fieldDef : fieldDefs)
            if (fieldDef.getLogicalType() == 4002)
                cfs.add(fieldDef.getName());
        COST_FIELDS = Collections.unmodifiableSet(cfs);
    }

    @Override
    public Set<String> getCostFields()
    {
        return COST_FIELDS;
    }
}
