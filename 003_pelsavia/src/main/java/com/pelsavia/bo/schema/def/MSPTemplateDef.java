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
 * Definition of the MSPTemplate business object: a Microsoft Project import/export template kept as
 * one viewprop row of type VP_MSP. Fields 0 to 3 are viewprop columns; GroupCalc reads ViewData, and
 * every option after it is held inside ViewData through GroupCalc. The field positions are the ones
 * the server and client MSPTemplate accessors use.
 */
public class MSPTemplateDef extends StaticBusinessObjectDef
{
    /**
     * An explicit value keeps earlier serialized forms of this definition readable after
     * compatible changes.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The client, server and integration names are all the same string, so the object is looked up
     * by one name on every side.
     */
    public static final String MSPTEMPLATE_BO_NAME = "MSPTemplate";
    public static final String MSPTEMPLATE_SERVER_BO_NAME = "MSPTemplate";
    public static final String MSPTEMPLATE_INTEGRATION_BO_NAME = "MSPTemplate";

    /**
     * Every field reads from the viewprop table; MSPTEMPLATE_BOFILTER limits the rows to those of
     * this object's view type.
     */
    private static final String MSPTEMPLATE_TABLE_NAME = "viewprop";
    private static final String MSPTEMPLATE_ODS_ATTR = null;
    /**
     * These flags are passed to the superclass constructor unchanged and in the order shown there;
     * this object has no user defined fields, events, event group or ODS attribute.
     */
    private static final boolean MSPTEMPLATE_CAN_HAVE_UDF = false;
    private static final boolean MSPTEMPLATE_SUPPORTS_EVENTS = false;
    private static final String MSPTEMPLATE_EVENT_GROUP = null;
    private static final boolean MSPTEMPLATE_REQUIRES_CALENDAR = false;
    private static final boolean MSPTEMPLATE_USE_NEW_UPDATE_RULES = false;

    /**
     * IDs run from 0 to 678 with no gaps, and the FieldDefs in MSPTEMPLATE_FIELDS_DEF appear in
     * the same order. Inserting a field in the middle would shift every later ID and every
     * accessor position that depends on it. A new option belongs at the end with ID 679.
     */
    public static final int ID_MSPTemplateId = 0;
    /**
     * Each FLD_ string is the key for name lookup in both field maps. Changing the string changes
     * the key, even where the constant name stays the same.
     */
    public static final String FLD_MSPTemplateId = "MSPTemplateId";
    /**
     * MSPTemplateName is the only field required for create; see MSPTEMPLATE_REQ_FOR_CREATE.
     */
    public static final int ID_MSPTemplateName = 1;
    public static final String FLD_MSPTemplateName = "MSPTemplateName";
    /**
     * ViewData is the viewprop column that holds every option from GroupCalc on. Those options
     * have no columns of their own.
     */
    public static final int ID_ViewData = 2;
    public static final String FLD_ViewData = "ViewData";
    /**
     * The default "VP_MSP" matches the view_type value that MSPTEMPLATE_BOFILTER selects, so a
     * newly created template is found by later reads. Change both together.
     */
    public static final int ID_MSPTemplateType = 3;
    public static final String FLD_MSPTemplateType = "MSPTemplateType";
    /**
     * GroupCalc is read from ViewData and is the only field with FieldAccess.ServerOnly. The
     * options after it go through GroupCalc, so their values come from the server side.
     */
    public static final int ID_GroupCalc = 4;
    public static final String FLD_GroupCalc = "GroupCalc";
    /**
     * From here to ID 678 every field is an option read through GroupCalc, not a table column.
     */
    public static final int ID_ImportMspId = 5;
    public static final String FLD_ImportMspId = "ImportMspId";
    public static final int ID_ImportMspIdTo = 6;
    public static final String FLD_ImportMspIdTo = "ImportMspIdTo";
    public static final int ID_ExportActivityId = 7;
    public static final String FLD_ExportActivityId = "ExportActivityId";
    public static final int ID_ExportActivityIdTo = 8;
    public static final String FLD_ExportActivityIdTo = "ExportActivityIdTo";
    public static final int ID_AllNoteBookTopics = 9;
    public static final String FLD_AllNoteBookTopics = "AllNoteBookTopics";
    /**
     * WbsSummarizationLevel is among the few options built with type code 4007. Most others use
     * 4010.
     */
    public static final int ID_WbsSummarizationLevel = 10;
    public static final String FLD_WbsSummarizationLevel = "WbsSummarizationLevel";
    public static final int ID_WbsCodeSeparator = 11;
    public static final String FLD_WbsCodeSeparator = "WbsCodeSeparator";
    /**
     * Keep this name exactly as spelled, because it is the lookup key.
     */
    public static final int ID_ExchangeSumTaksAsWbs = 12;
    public static final String FLD_ExchangeSumTaksAsWbs = "ExchangeSumTaksAsWbs";
    /**
     * MaxCodeTypeLength uses type code 4007, like WbsSummarizationLevel.
     */
    public static final int ID_MaxCodeTypeLength = 13;
    public static final String FLD_MaxCodeTypeLength = "MaxCodeTypeLength";
    public static final int ID_TaskFieldToActivityId = 14;
    public static final String FLD_TaskFieldToActivityId = "TaskFieldToActivityId";
    public static final int ID_SummaryTaskFieldToWbsCode = 15;
    public static final String FLD_SummaryTaskFieldToWbsCode = "SummaryTaskFieldToWbsCode";
    public static final int ID_ResourceFieldToResourceId = 16;
    public static final String FLD_ResourceFieldToResourceId = "ResourceFieldToResourceId";
    /**
     * MatchingResourceImportAction uses type code 4007.
     */
    public static final int ID_MatchingResourceImportAction = 17;
    public static final String FLD_MatchingResourceImportAction = "MatchingResourceImportAction";
    public static final int ID_ImportNewResources = 18;
    public static final String FLD_ImportNewResources = "ImportNewResources";
    /**
     * BaselineForPlannedData uses type code 4007.
     */
    public static final int ID_BaselineForPlannedData = 19;
    public static final String FLD_BaselineForPlannedData = "BaselineForPlannedData";
    public static final int ID_ImportFixedCostAsExpense = 20;
    public static final String FLD_ImportFixedCostAsExpense = "ImportFixedCostAsExpense";
    public static final int ID_ImportMilestoneAssignmentsAsExpenses = 21;
    public static final String FLD_ImportMilestoneAssignmentsAsExpenses = "ImportMilestoneAssignmentsAsExpenses";
    /**
     * ParentResourceId and CurrencyId both use type code 4007. The remaining non-mapping options
     * use 4010.
     */
    public static final int ID_ParentResourceId = 22;
    public static final String FLD_ParentResourceId = "ParentResourceId";
    public static final int ID_CurrencyId = 23;
    public static final String FLD_CurrencyId = "CurrencyId";
    public static final int ID_SummaryTaskToWbsSummary = 24;
    public static final String FLD_SummaryTaskToWbsSummary = "SummaryTaskToWbsSummary";
    public static final int ID_ScheduleAfterImport = 25;
    public static final String FLD_ScheduleAfterImport = "ScheduleAfterImport";
    public static final int ID_SummarizeAfterImport = 26;
    public static final String FLD_SummarizeAfterImport = "SummarizeAfterImport";
    /**
     * These three note mappings take IDs 27 to 29, one each for project, WBS and activity.
     */
    public static final int ID_NoteMapProject = 27;
    public static final String FLD_NoteMapProject = "NoteMapProject";
    public static final int ID_NoteMapWbs = 28;
    public static final String FLD_NoteMapWbs = "NoteMapWbs";
    public static final int ID_NoteMapActivity = 29;
    public static final String FLD_NoteMapActivity = "NoteMapActivity";
    /**
     * This assignment mapping takes ID 30, outside the assignment block 519 to 678. Code that
     * finds assignment mappings by that range misses it.
     */
    public static final int ID_UdfMapAssignmentNotes = 30;
    public static final String FLD_UdfMapAssignmentNotes = "UdfMapAssignmentNotes";
    /**
     * This task mapping takes ID 31, outside the task block 349 to 518, for the same reason.
     */
    public static final int ID_UdfMapTaskId = 31;
    public static final String FLD_UdfMapTaskId = "UdfMapTaskId";
    /**
     * The project mappings take IDs 32 to 38: title, subject, author, manager, company, category
     * and keywords.
     */
    public static final int ID_UdfMapProjectTitle = 32;
    public static final String FLD_UdfMapProjectTitle = "UdfMapProjectTitle";
    public static final int ID_UdfMapProjectSubject = 33;
    public static final String FLD_UdfMapProjectSubject = "UdfMapProjectSubject";
    public static final int ID_UdfMapProjectAuthor = 34;
    public static final String FLD_UdfMapProjectAuthor = "UdfMapProjectAuthor";
    public static final int ID_UdfMapProjectManager = 35;
    public static final String FLD_UdfMapProjectManager = "UdfMapProjectManager";
    public static final int ID_UdfMapProjectCompany = 36;
    public static final String FLD_UdfMapProjectCompany = "UdfMapProjectCompany";
    public static final int ID_UdfMapProjectCategory = 37;
    public static final String FLD_UdfMapProjectCategory = "UdfMapProjectCategory";
    public static final int ID_UdfMapProjectKeywords = 38;
    public static final String FLD_UdfMapProjectKeywords = "UdfMapProjectKeywords";
    /**
     * The resource block runs from ID 39 to 178, 140 fields. It has text, number, flag, start,
     * finish, cost, date, duration, baseline cost and baseline work mappings, but no baseline
     * start, finish or duration mappings. Every mapping field from here on uses type code 4010,
     * whatever its kind.
     */
    public static final int ID_UdfMapResourceText1 = 39;
    /**
     * Resource text mapping n takes ID 38 + n for n from 1 to 30. Example: text 12 is ID 50.
     */
    public static final String FLD_UdfMapResourceText1 = "UdfMapResourceText1";
    public static final int ID_UdfMapResourceText2 = 40;
    public static final String FLD_UdfMapResourceText2 = "UdfMapResourceText2";
    public static final int ID_UdfMapResourceText3 = 41;
    public static final String FLD_UdfMapResourceText3 = "UdfMapResourceText3";
    public static final int ID_UdfMapResourceText4 = 42;
    public static final String FLD_UdfMapResourceText4 = "UdfMapResourceText4";
    public static final int ID_UdfMapResourceText5 = 43;
    public static final String FLD_UdfMapResourceText5 = "UdfMapResourceText5";
    public static final int ID_UdfMapResourceText6 = 44;
    public static final String FLD_UdfMapResourceText6 = "UdfMapResourceText6";
    public static final int ID_UdfMapResourceText7 = 45;
    public static final String FLD_UdfMapResourceText7 = "UdfMapResourceText7";
    public static final int ID_UdfMapResourceText8 = 46;
    public static final String FLD_UdfMapResourceText8 = "UdfMapResourceText8";
    public static final int ID_UdfMapResourceText9 = 47;
    public static final String FLD_UdfMapResourceText9 = "UdfMapResourceText9";
    public static final int ID_UdfMapResourceText10 = 48;
    public static final String FLD_UdfMapResourceText10 = "UdfMapResourceText10";
    public static final int ID_UdfMapResourceText11 = 49;
    public static final String FLD_UdfMapResourceText11 = "UdfMapResourceText11";
    public static final int ID_UdfMapResourceText12 = 50;
    public static final String FLD_UdfMapResourceText12 = "UdfMapResourceText12";
    public static final int ID_UdfMapResourceText13 = 51;
    public static final String FLD_UdfMapResourceText13 = "UdfMapResourceText13";
    public static final int ID_UdfMapResourceText14 = 52;
    public static final String FLD_UdfMapResourceText14 = "UdfMapResourceText14";
    public static final int ID_UdfMapResourceText15 = 53;
    public static final String FLD_UdfMapResourceText15 = "UdfMapResourceText15";
    public static final int ID_UdfMapResourceText16 = 54;
    public static final String FLD_UdfMapResourceText16 = "UdfMapResourceText16";
    public static final int ID_UdfMapResourceText17 = 55;
    public static final String FLD_UdfMapResourceText17 = "UdfMapResourceText17";
    public static final int ID_UdfMapResourceText18 = 56;
    public static final String FLD_UdfMapResourceText18 = "UdfMapResourceText18";
    public static final int ID_UdfMapResourceText19 = 57;
    public static final String FLD_UdfMapResourceText19 = "UdfMapResourceText19";
    public static final int ID_UdfMapResourceText20 = 58;
    public static final String FLD_UdfMapResourceText20 = "UdfMapResourceText20";
    public static final int ID_UdfMapResourceText21 = 59;
    public static final String FLD_UdfMapResourceText21 = "UdfMapResourceText21";
    public static final int ID_UdfMapResourceText22 = 60;
    public static final String FLD_UdfMapResourceText22 = "UdfMapResourceText22";
    public static final int ID_UdfMapResourceText23 = 61;
    public static final String FLD_UdfMapResourceText23 = "UdfMapResourceText23";
    public static final int ID_UdfMapResourceText24 = 62;
    public static final String FLD_UdfMapResourceText24 = "UdfMapResourceText24";
    public static final int ID_UdfMapResourceText25 = 63;
    public static final String FLD_UdfMapResourceText25 = "UdfMapResourceText25";
    public static final int ID_UdfMapResourceText26 = 64;
    public static final String FLD_UdfMapResourceText26 = "UdfMapResourceText26";
    public static final int ID_UdfMapResourceText27 = 65;
    public static final String FLD_UdfMapResourceText27 = "UdfMapResourceText27";
    public static final int ID_UdfMapResourceText28 = 66;
    public static final String FLD_UdfMapResourceText28 = "UdfMapResourceText28";
    public static final int ID_UdfMapResourceText29 = 67;
    public static final String FLD_UdfMapResourceText29 = "UdfMapResourceText29";
    public static final int ID_UdfMapResourceText30 = 68;
    public static final String FLD_UdfMapResourceText30 = "UdfMapResourceText30";
    /**
     * Resource number mapping n takes ID 68 + n for n from 1 to 20. Example: number 5 is ID 73.
     */
    public static final int ID_UdfMapResourceNumber1 = 69;
    public static final String FLD_UdfMapResourceNumber1 = "UdfMapResourceNumber1";
    public static final int ID_UdfMapResourceNumber2 = 70;
    public static final String FLD_UdfMapResourceNumber2 = "UdfMapResourceNumber2";
    public static final int ID_UdfMapResourceNumber3 = 71;
    public static final String FLD_UdfMapResourceNumber3 = "UdfMapResourceNumber3";
    public static final int ID_UdfMapResourceNumber4 = 72;
    public static final String FLD_UdfMapResourceNumber4 = "UdfMapResourceNumber4";
    public static final int ID_UdfMapResourceNumber5 = 73;
    public static final String FLD_UdfMapResourceNumber5 = "UdfMapResourceNumber5";
    public static final int ID_UdfMapResourceNumber6 = 74;
    public static final String FLD_UdfMapResourceNumber6 = "UdfMapResourceNumber6";
    public static final int ID_UdfMapResourceNumber7 = 75;
    public static final String FLD_UdfMapResourceNumber7 = "UdfMapResourceNumber7";
    public static final int ID_UdfMapResourceNumber8 = 76;
    public static final String FLD_UdfMapResourceNumber8 = "UdfMapResourceNumber8";
    public static final int ID_UdfMapResourceNumber9 = 77;
    public static final String FLD_UdfMapResourceNumber9 = "UdfMapResourceNumber9";
    public static final int ID_UdfMapResourceNumber10 = 78;
    public static final String FLD_UdfMapResourceNumber10 = "UdfMapResourceNumber10";
    public static final int ID_UdfMapResourceNumber11 = 79;
    public static final String FLD_UdfMapResourceNumber11 = "UdfMapResourceNumber11";
    public static final int ID_UdfMapResourceNumber12 = 80;
    public static final String FLD_UdfMapResourceNumber12 = "UdfMapResourceNumber12";
    public static final int ID_UdfMapResourceNumber13 = 81;
    public static final String FLD_UdfMapResourceNumber13 = "UdfMapResourceNumber13";
    public static final int ID_UdfMapResourceNumber14 = 82;
    public static final String FLD_UdfMapResourceNumber14 = "UdfMapResourceNumber14";
    public static final int ID_UdfMapResourceNumber15 = 83;
    public static final String FLD_UdfMapResourceNumber15 = "UdfMapResourceNumber15";
    public static final int ID_UdfMapResourceNumber16 = 84;
    public static final String FLD_UdfMapResourceNumber16 = "UdfMapResourceNumber16";
    public static final int ID_UdfMapResourceNumber17 = 85;
    public static final String FLD_UdfMapResourceNumber17 = "UdfMapResourceNumber17";
    public static final int ID_UdfMapResourceNumber18 = 86;
    public static final String FLD_UdfMapResourceNumber18 = "UdfMapResourceNumber18";
    public static final int ID_UdfMapResourceNumber19 = 87;
    public static final String FLD_UdfMapResourceNumber19 = "UdfMapResourceNumber19";
    public static final int ID_UdfMapResourceNumber20 = 88;
    public static final String FLD_UdfMapResourceNumber20 = "UdfMapResourceNumber20";
    /**
     * Resource flag mapping n takes ID 88 + n for n from 1 to 20. Example: flag 20 is ID 108.
     */
    public static final int ID_UdfMapResourceFlag1 = 89;
    public static final String FLD_UdfMapResourceFlag1 = "UdfMapResourceFlag1";
    public static final int ID_UdfMapResourceFlag2 = 90;
    public static final String FLD_UdfMapResourceFlag2 = "UdfMapResourceFlag2";
    public static final int ID_UdfMapResourceFlag3 = 91;
    public static final String FLD_UdfMapResourceFlag3 = "UdfMapResourceFlag3";
    public static final int ID_UdfMapResourceFlag4 = 92;
    public static final String FLD_UdfMapResourceFlag4 = "UdfMapResourceFlag4";
    public static final int ID_UdfMapResourceFlag5 = 93;
    public static final String FLD_UdfMapResourceFlag5 = "UdfMapResourceFlag5";
    public static final int ID_UdfMapResourceFlag6 = 94;
    public static final String FLD_UdfMapResourceFlag6 = "UdfMapResourceFlag6";
    public static final int ID_UdfMapResourceFlag7 = 95;
    public static final String FLD_UdfMapResourceFlag7 = "UdfMapResourceFlag7";
    public static final int ID_UdfMapResourceFlag8 = 96;
    public static final String FLD_UdfMapResourceFlag8 = "UdfMapResourceFlag8";
    public static final int ID_UdfMapResourceFlag9 = 97;
    public static final String FLD_UdfMapResourceFlag9 = "UdfMapResourceFlag9";
    public static final int ID_UdfMapResourceFlag10 = 98;
    public static final String FLD_UdfMapResourceFlag10 = "UdfMapResourceFlag10";
    public static final int ID_UdfMapResourceFlag11 = 99;
    public static final String FLD_UdfMapResourceFlag11 = "UdfMapResourceFlag11";
    public static final int ID_UdfMapResourceFlag12 = 100;
    public static final String FLD_UdfMapResourceFlag12 = "UdfMapResourceFlag12";
    public static final int ID_UdfMapResourceFlag13 = 101;
    public static final String FLD_UdfMapResourceFlag13 = "UdfMapResourceFlag13";
    public static final int ID_UdfMapResourceFlag14 = 102;
    public static final String FLD_UdfMapResourceFlag14 = "UdfMapResourceFlag14";
    public static final int ID_UdfMapResourceFlag15 = 103;
    public static final String FLD_UdfMapResourceFlag15 = "UdfMapResourceFlag15";
    public static final int ID_UdfMapResourceFlag16 = 104;
    public static final String FLD_UdfMapResourceFlag16 = "UdfMapResourceFlag16";
    public static final int ID_UdfMapResourceFlag17 = 105;
    public static final String FLD_UdfMapResourceFlag17 = "UdfMapResourceFlag17";
    public static final int ID_UdfMapResourceFlag18 = 106;
    public static final String FLD_UdfMapResourceFlag18 = "UdfMapResourceFlag18";
    public static final int ID_UdfMapResourceFlag19 = 107;
    public static final String FLD_UdfMapResourceFlag19 = "UdfMapResourceFlag19";
    public static final int ID_UdfMapResourceFlag20 = 108;
    public static final String FLD_UdfMapResourceFlag20 = "UdfMapResourceFlag20";
    /**
     * Resource start mapping n takes ID 108 + n for n from 1 to 10.
     */
    public static final int ID_UdfMapResourceStart1 = 109;
    public static final String FLD_UdfMapResourceStart1 = "UdfMapResourceStart1";
    public static final int ID_UdfMapResourceStart2 = 110;
    public static final String FLD_UdfMapResourceStart2 = "UdfMapResourceStart2";
    public static final int ID_UdfMapResourceStart3 = 111;
    public static final String FLD_UdfMapResourceStart3 = "UdfMapResourceStart3";
    public static final int ID_UdfMapResourceStart4 = 112;
    public static final String FLD_UdfMapResourceStart4 = "UdfMapResourceStart4";
    public static final int ID_UdfMapResourceStart5 = 113;
    public static final String FLD_UdfMapResourceStart5 = "UdfMapResourceStart5";
    public static final int ID_UdfMapResourceStart6 = 114;
    public static final String FLD_UdfMapResourceStart6 = "UdfMapResourceStart6";
    public static final int ID_UdfMapResourceStart7 = 115;
    public static final String FLD_UdfMapResourceStart7 = "UdfMapResourceStart7";
    public static final int ID_UdfMapResourceStart8 = 116;
    public static final String FLD_UdfMapResourceStart8 = "UdfMapResourceStart8";
    public static final int ID_UdfMapResourceStart9 = 117;
    public static final String FLD_UdfMapResourceStart9 = "UdfMapResourceStart9";
    public static final int ID_UdfMapResourceStart10 = 118;
    public static final String FLD_UdfMapResourceStart10 = "UdfMapResourceStart10";
    /**
     * Resource finish mapping n takes ID 118 + n for n from 1 to 10.
     */
    public static final int ID_UdfMapResourceFinish1 = 119;
    public static final String FLD_UdfMapResourceFinish1 = "UdfMapResourceFinish1";
    public static final int ID_UdfMapResourceFinish2 = 120;
    public static final String FLD_UdfMapResourceFinish2 = "UdfMapResourceFinish2";
    public static final int ID_UdfMapResourceFinish3 = 121;
    public static final String FLD_UdfMapResourceFinish3 = "UdfMapResourceFinish3";
    public static final int ID_UdfMapResourceFinish4 = 122;
    public static final String FLD_UdfMapResourceFinish4 = "UdfMapResourceFinish4";
    public static final int ID_UdfMapResourceFinish5 = 123;
    public static final String FLD_UdfMapResourceFinish5 = "UdfMapResourceFinish5";
    public static final int ID_UdfMapResourceFinish6 = 124;
    public static final String FLD_UdfMapResourceFinish6 = "UdfMapResourceFinish6";
    public static final int ID_UdfMapResourceFinish7 = 125;
    public static final String FLD_UdfMapResourceFinish7 = "UdfMapResourceFinish7";
    public static final int ID_UdfMapResourceFinish8 = 126;
    public static final String FLD_UdfMapResourceFinish8 = "UdfMapResourceFinish8";
    public static final int ID_UdfMapResourceFinish9 = 127;
    public static final String FLD_UdfMapResourceFinish9 = "UdfMapResourceFinish9";
    public static final int ID_UdfMapResourceFinish10 = 128;
    public static final String FLD_UdfMapResourceFinish10 = "UdfMapResourceFinish10";
    /**
     * Resource cost mapping n takes ID 128 + n for n from 1 to 10.
     */
    public static final int ID_UdfMapResourceCost1 = 129;
    public static final String FLD_UdfMapResourceCost1 = "UdfMapResourceCost1";
    public static final int ID_UdfMapResourceCost2 = 130;
    public static final String FLD_UdfMapResourceCost2 = "UdfMapResourceCost2";
    public static final int ID_UdfMapResourceCost3 = 131;
    public static final String FLD_UdfMapResourceCost3 = "UdfMapResourceCost3";
    public static final int ID_UdfMapResourceCost4 = 132;
    public static final String FLD_UdfMapResourceCost4 = "UdfMapResourceCost4";
    public static final int ID_UdfMapResourceCost5 = 133;
    public static final String FLD_UdfMapResourceCost5 = "UdfMapResourceCost5";
    public static final int ID_UdfMapResourceCost6 = 134;
    public static final String FLD_UdfMapResourceCost6 = "UdfMapResourceCost6";
    public static final int ID_UdfMapResourceCost7 = 135;
    public static final String FLD_UdfMapResourceCost7 = "UdfMapResourceCost7";
    public static final int ID_UdfMapResourceCost8 = 136;
    public static final String FLD_UdfMapResourceCost8 = "UdfMapResourceCost8";
    public static final int ID_UdfMapResourceCost9 = 137;
    public static final String FLD_UdfMapResourceCost9 = "UdfMapResourceCost9";
    public static final int ID_UdfMapResourceCost10 = 138;
    public static final String FLD_UdfMapResourceCost10 = "UdfMapResourceCost10";
    /**
     * Resource date mapping n takes ID 138 + n for n from 1 to 10.
     */
    public static final int ID_UdfMapResourceDate1 = 139;
    public static final String FLD_UdfMapResourceDate1 = "UdfMapResourceDate1";
    public static final int ID_UdfMapResourceDate2 = 140;
    public static final String FLD_UdfMapResourceDate2 = "UdfMapResourceDate2";
    public static final int ID_UdfMapResourceDate3 = 141;
    public static final String FLD_UdfMapResourceDate3 = "UdfMapResourceDate3";
    public static final int ID_UdfMapResourceDate4 = 142;
    public static final String FLD_UdfMapResourceDate4 = "UdfMapResourceDate4";
    public static final int ID_UdfMapResourceDate5 = 143;
    public static final String FLD_UdfMapResourceDate5 = "UdfMapResourceDate5";
    public static final int ID_UdfMapResourceDate6 = 144;
    public static final String FLD_UdfMapResourceDate6 = "UdfMapResourceDate6";
    public static final int ID_UdfMapResourceDate7 = 145;
    public static final String FLD_UdfMapResourceDate7 = "UdfMapResourceDate7";
    public static final int ID_UdfMapResourceDate8 = 146;
    public static final String FLD_UdfMapResourceDate8 = "UdfMapResourceDate8";
    public static final int ID_UdfMapResourceDate9 = 147;
    public static final String FLD_UdfMapResourceDate9 = "UdfMapResourceDate9";
    public static final int ID_UdfMapResourceDate10 = 148;
    public static final String FLD_UdfMapResourceDate10 = "UdfMapResourceDate10";
    /**
     * Resource duration mapping n takes ID 148 + n for n from 1 to 10.
     */
    public static final int ID_UdfMapResourceDuration1 = 149;
    public static final String FLD_UdfMapResourceDuration1 = "UdfMapResourceDuration1";
    public static final int ID_UdfMapResourceDuration2 = 150;
    public static final String FLD_UdfMapResourceDuration2 = "UdfMapResourceDuration2";
    public static final int ID_UdfMapResourceDuration3 = 151;
    public static final String FLD_UdfMapResourceDuration3 = "UdfMapResourceDuration3";
    public static final int ID_UdfMapResourceDuration4 = 152;
    public static final String FLD_UdfMapResourceDuration4 = "UdfMapResourceDuration4";
    public static final int ID_UdfMapResourceDuration5 = 153;
    public static final String FLD_UdfMapResourceDuration5 = "UdfMapResourceDuration5";
    public static final int ID_UdfMapResourceDuration6 = 154;
    public static final String FLD_UdfMapResourceDuration6 = "UdfMapResourceDuration6";
    public static final int ID_UdfMapResourceDuration7 = 155;
    public static final String FLD_UdfMapResourceDuration7 = "UdfMapResourceDuration7";
    public static final int ID_UdfMapResourceDuration8 = 156;
    public static final String FLD_UdfMapResourceDuration8 = "UdfMapResourceDuration8";
    public static final int ID_UdfMapResourceDuration9 = 157;
    public static final String FLD_UdfMapResourceDuration9 = "UdfMapResourceDuration9";
    public static final int ID_UdfMapResourceDuration10 = 158;
    public static final String FLD_UdfMapResourceDuration10 = "UdfMapResourceDuration10";
    /**
     * Resource baseline n cost takes ID 158 + n for n from 1 to 10. Example: baseline 3 cost is ID
     * 161.
     */
    public static final int ID_UdfMapResourceBaseline1Cost = 159;
    public static final String FLD_UdfMapResourceBaseline1Cost = "UdfMapResourceBaseline1Cost";
    public static final int ID_UdfMapResourceBaseline2Cost = 160;
    public static final String FLD_UdfMapResourceBaseline2Cost = "UdfMapResourceBaseline2Cost";
    public static final int ID_UdfMapResourceBaseline3Cost = 161;
    public static final String FLD_UdfMapResourceBaseline3Cost = "UdfMapResourceBaseline3Cost";
    public static final int ID_UdfMapResourceBaseline4Cost = 162;
    public static final String FLD_UdfMapResourceBaseline4Cost = "UdfMapResourceBaseline4Cost";
    public static final int ID_UdfMapResourceBaseline5Cost = 163;
    public static final String FLD_UdfMapResourceBaseline5Cost = "UdfMapResourceBaseline5Cost";
    public static final int ID_UdfMapResourceBaseline6Cost = 164;
    public static final String FLD_UdfMapResourceBaseline6Cost = "UdfMapResourceBaseline6Cost";
    public static final int ID_UdfMapResourceBaseline7Cost = 165;
    public static final String FLD_UdfMapResourceBaseline7Cost = "UdfMapResourceBaseline7Cost";
    public static final int ID_UdfMapResourceBaseline8Cost = 166;
    public static final String FLD_UdfMapResourceBaseline8Cost = "UdfMapResourceBaseline8Cost";
    public static final int ID_UdfMapResourceBaseline9Cost = 167;
    public static final String FLD_UdfMapResourceBaseline9Cost = "UdfMapResourceBaseline9Cost";
    public static final int ID_UdfMapResourceBaseline10Cost = 168;
    public static final String FLD_UdfMapResourceBaseline10Cost = "UdfMapResourceBaseline10Cost";
    /**
     * Resource baseline n work takes ID 168 + n for n from 1 to 10. It is the last resource group
     * and ends at 178.
     */
    public static final int ID_UdfMapResourceBaseline1Work = 169;
    public static final String FLD_UdfMapResourceBaseline1Work = "UdfMapResourceBaseline1Work";
    public static final int ID_UdfMapResourceBaseline2Work = 170;
    public static final String FLD_UdfMapResourceBaseline2Work = "UdfMapResourceBaseline2Work";
    public static final int ID_UdfMapResourceBaseline3Work = 171;
    public static final String FLD_UdfMapResourceBaseline3Work = "UdfMapResourceBaseline3Work";
    public static final int ID_UdfMapResourceBaseline4Work = 172;
    public static final String FLD_UdfMapResourceBaseline4Work = "UdfMapResourceBaseline4Work";
    public static final int ID_UdfMapResourceBaseline5Work = 173;
    public static final String FLD_UdfMapResourceBaseline5Work = "UdfMapResourceBaseline5Work";
    public static final int ID_UdfMapResourceBaseline6Work = 174;
    public static final String FLD_UdfMapResourceBaseline6Work = "UdfMapResourceBaseline6Work";
    public static final int ID_UdfMapResourceBaseline7Work = 175;
    public static final String FLD_UdfMapResourceBaseline7Work = "UdfMapResourceBaseline7Work";
    public static final int ID_UdfMapResourceBaseline8Work = 176;
    public static final String FLD_UdfMapResourceBaseline8Work = "UdfMapResourceBaseline8Work";
    public static final int ID_UdfMapResourceBaseline9Work = 177;
    public static final String FLD_UdfMapResourceBaseline9Work = "UdfMapResourceBaseline9Work";
    public static final int ID_UdfMapResourceBaseline10Work = 178;
    public static final String FLD_UdfMapResourceBaseline10Work = "UdfMapResourceBaseline10Work";
    /**
     * The WBS block runs from ID 179 to 348, 170 fields. It has the same kinds as the resource
     * block plus baseline start, finish and duration. WBS text mapping n takes ID 178 + n for n
     * from 1 to 30.
     */
    public static final int ID_UdfMapWbsText1 = 179;
    public static final String FLD_UdfMapWbsText1 = "UdfMapWbsText1";
    public static final int ID_UdfMapWbsText2 = 180;
    public static final String FLD_UdfMapWbsText2 = "UdfMapWbsText2";
    public static final int ID_UdfMapWbsText3 = 181;
    public static final String FLD_UdfMapWbsText3 = "UdfMapWbsText3";
    public static final int ID_UdfMapWbsText4 = 182;
    public static final String FLD_UdfMapWbsText4 = "UdfMapWbsText4";
    public static final int ID_UdfMapWbsText5 = 183;
    public static final String FLD_UdfMapWbsText5 = "UdfMapWbsText5";
    public static final int ID_UdfMapWbsText6 = 184;
    public static final String FLD_UdfMapWbsText6 = "UdfMapWbsText6";
    public static final int ID_UdfMapWbsText7 = 185;
    public static final String FLD_UdfMapWbsText7 = "UdfMapWbsText7";
    public static final int ID_UdfMapWbsText8 = 186;
    public static final String FLD_UdfMapWbsText8 = "UdfMapWbsText8";
    public static final int ID_UdfMapWbsText9 = 187;
    public static final String FLD_UdfMapWbsText9 = "UdfMapWbsText9";
    public static final int ID_UdfMapWbsText10 = 188;
    public static final String FLD_UdfMapWbsText10 = "UdfMapWbsText10";
    public static final int ID_UdfMapWbsText11 = 189;
    public static final String FLD_UdfMapWbsText11 = "UdfMapWbsText11";
    public static final int ID_UdfMapWbsText12 = 190;
    public static final String FLD_UdfMapWbsText12 = "UdfMapWbsText12";
    public static final int ID_UdfMapWbsText13 = 191;
    public static final String FLD_UdfMapWbsText13 = "UdfMapWbsText13";
    public static final int ID_UdfMapWbsText14 = 192;
    public static final String FLD_UdfMapWbsText14 = "UdfMapWbsText14";
    public static final int ID_UdfMapWbsText15 = 193;
    public static final String FLD_UdfMapWbsText15 = "UdfMapWbsText15";
    public static final int ID_UdfMapWbsText16 = 194;
    public static final String FLD_UdfMapWbsText16 = "UdfMapWbsText16";
    public static final int ID_UdfMapWbsText17 = 195;
    public static final String FLD_UdfMapWbsText17 = "UdfMapWbsText17";
    public static final int ID_UdfMapWbsText18 = 196;
    public static final String FLD_UdfMapWbsText18 = "UdfMapWbsText18";
    public static final int ID_UdfMapWbsText19 = 197;
    public static final String FLD_UdfMapWbsText19 = "UdfMapWbsText19";
    public static final int ID_UdfMapWbsText20 = 198;
    public static final String FLD_UdfMapWbsText20 = "UdfMapWbsText20";
    public static final int ID_UdfMapWbsText21 = 199;
    public static final String FLD_UdfMapWbsText21 = "UdfMapWbsText21";
    public static final int ID_UdfMapWbsText22 = 200;
    public static final String FLD_UdfMapWbsText22 = "UdfMapWbsText22";
    public static final int ID_UdfMapWbsText23 = 201;
    public static final String FLD_UdfMapWbsText23 = "UdfMapWbsText23";
    public static final int ID_UdfMapWbsText24 = 202;
    public static final String FLD_UdfMapWbsText24 = "UdfMapWbsText24";
    public static final int ID_UdfMapWbsText25 = 203;
    public static final String FLD_UdfMapWbsText25 = "UdfMapWbsText25";
    public static final int ID_UdfMapWbsText26 = 204;
    public static final String FLD_UdfMapWbsText26 = "UdfMapWbsText26";
    public static final int ID_UdfMapWbsText27 = 205;
    public static final String FLD_UdfMapWbsText27 = "UdfMapWbsText27";
    public static final int ID_UdfMapWbsText28 = 206;
    public static final String FLD_UdfMapWbsText28 = "UdfMapWbsText28";
    public static final int ID_UdfMapWbsText29 = 207;
    public static final String FLD_UdfMapWbsText29 = "UdfMapWbsText29";
    public static final int ID_UdfMapWbsText30 = 208;
    public static final String FLD_UdfMapWbsText30 = "UdfMapWbsText30";
    /**
     * WBS number mapping n takes ID 208 + n for n from 1 to 20. Example: number 1 is ID 209.
     */
    public static final int ID_UdfMapWbsNumber1 = 209;
    public static final String FLD_UdfMapWbsNumber1 = "UdfMapWbsNumber1";
    public static final int ID_UdfMapWbsNumber2 = 210;
    public static final String FLD_UdfMapWbsNumber2 = "UdfMapWbsNumber2";
    public static final int ID_UdfMapWbsNumber3 = 211;
    public static final String FLD_UdfMapWbsNumber3 = "UdfMapWbsNumber3";
    public static final int ID_UdfMapWbsNumber4 = 212;
    public static final String FLD_UdfMapWbsNumber4 = "UdfMapWbsNumber4";
    public static final int ID_UdfMapWbsNumber5 = 213;
    public static final String FLD_UdfMapWbsNumber5 = "UdfMapWbsNumber5";
    public static final int ID_UdfMapWbsNumber6 = 214;
    public static final String FLD_UdfMapWbsNumber6 = "UdfMapWbsNumber6";
    public static final int ID_UdfMapWbsNumber7 = 215;
    public static final String FLD_UdfMapWbsNumber7 = "UdfMapWbsNumber7";
    public static final int ID_UdfMapWbsNumber8 = 216;
    public static final String FLD_UdfMapWbsNumber8 = "UdfMapWbsNumber8";
    public static final int ID_UdfMapWbsNumber9 = 217;
    public static final String FLD_UdfMapWbsNumber9 = "UdfMapWbsNumber9";
    public static final int ID_UdfMapWbsNumber10 = 218;
    public static final String FLD_UdfMapWbsNumber10 = "UdfMapWbsNumber10";
    public static final int ID_UdfMapWbsNumber11 = 219;
    public static final String FLD_UdfMapWbsNumber11 = "UdfMapWbsNumber11";
    public static final int ID_UdfMapWbsNumber12 = 220;
    public static final String FLD_UdfMapWbsNumber12 = "UdfMapWbsNumber12";
    public static final int ID_UdfMapWbsNumber13 = 221;
    public static final String FLD_UdfMapWbsNumber13 = "UdfMapWbsNumber13";
    public static final int ID_UdfMapWbsNumber14 = 222;
    public static final String FLD_UdfMapWbsNumber14 = "UdfMapWbsNumber14";
    public static final int ID_UdfMapWbsNumber15 = 223;
    public static final String FLD_UdfMapWbsNumber15 = "UdfMapWbsNumber15";
    public static final int ID_UdfMapWbsNumber16 = 224;
    public static final String FLD_UdfMapWbsNumber16 = "UdfMapWbsNumber16";
    public static final int ID_UdfMapWbsNumber17 = 225;
    public static final String FLD_UdfMapWbsNumber17 = "UdfMapWbsNumber17";
    public static final int ID_UdfMapWbsNumber18 = 226;
    public static final String FLD_UdfMapWbsNumber18 = "UdfMapWbsNumber18";
    public static final int ID_UdfMapWbsNumber19 = 227;
    public static final String FLD_UdfMapWbsNumber19 = "UdfMapWbsNumber19";
    public static final int ID_UdfMapWbsNumber20 = 228;
    public static final String FLD_UdfMapWbsNumber20 = "UdfMapWbsNumber20";
    /**
     * WBS flag mapping n takes ID 228 + n for n from 1 to 20.
     */
    public static final int ID_UdfMapWbsFlag1 = 229;
    public static final String FLD_UdfMapWbsFlag1 = "UdfMapWbsFlag1";
    public static final int ID_UdfMapWbsFlag2 = 230;
    public static final String FLD_UdfMapWbsFlag2 = "UdfMapWbsFlag2";
    public static final int ID_UdfMapWbsFlag3 = 231;
    public static final String FLD_UdfMapWbsFlag3 = "UdfMapWbsFlag3";
    public static final int ID_UdfMapWbsFlag4 = 232;
    public static final String FLD_UdfMapWbsFlag4 = "UdfMapWbsFlag4";
    public static final int ID_UdfMapWbsFlag5 = 233;
    public static final String FLD_UdfMapWbsFlag5 = "UdfMapWbsFlag5";
    public static final int ID_UdfMapWbsFlag6 = 234;
    public static final String FLD_UdfMapWbsFlag6 = "UdfMapWbsFlag6";
    public static final int ID_UdfMapWbsFlag7 = 235;
    public static final String FLD_UdfMapWbsFlag7 = "UdfMapWbsFlag7";
    public static final int ID_UdfMapWbsFlag8 = 236;
    public static final String FLD_UdfMapWbsFlag8 = "UdfMapWbsFlag8";
    public static final int ID_UdfMapWbsFlag9 = 237;
    public static final String FLD_UdfMapWbsFlag9 = "UdfMapWbsFlag9";
    public static final int ID_UdfMapWbsFlag10 = 238;
    public static final String FLD_UdfMapWbsFlag10 = "UdfMapWbsFlag10";
    public static final int ID_UdfMapWbsFlag11 = 239;
    public static final String FLD_UdfMapWbsFlag11 = "UdfMapWbsFlag11";
    public static final int ID_UdfMapWbsFlag12 = 240;
    public static final String FLD_UdfMapWbsFlag12 = "UdfMapWbsFlag12";
    public static final int ID_UdfMapWbsFlag13 = 241;
    public static final String FLD_UdfMapWbsFlag13 = "UdfMapWbsFlag13";
    public static final int ID_UdfMapWbsFlag14 = 242;
    public static final String FLD_UdfMapWbsFlag14 = "UdfMapWbsFlag14";
    public static final int ID_UdfMapWbsFlag15 = 243;
    public static final String FLD_UdfMapWbsFlag15 = "UdfMapWbsFlag15";
    public static final int ID_UdfMapWbsFlag16 = 244;
    public static final String FLD_UdfMapWbsFlag16 = "UdfMapWbsFlag16";
    public static final int ID_UdfMapWbsFlag17 = 245;
    public static final String FLD_UdfMapWbsFlag17 = "UdfMapWbsFlag17";
    public static final int ID_UdfMapWbsFlag18 = 246;
    public static final String FLD_UdfMapWbsFlag18 = "UdfMapWbsFlag18";
    public static final int ID_UdfMapWbsFlag19 = 247;
    public static final String FLD_UdfMapWbsFlag19 = "UdfMapWbsFlag19";
    public static final int ID_UdfMapWbsFlag20 = 248;
    public static final String FLD_UdfMapWbsFlag20 = "UdfMapWbsFlag20";
    /**
     * WBS start mapping n takes ID 248 + n for n from 1 to 10.
     */
    public static final int ID_UdfMapWbsStart1 = 249;
    public static final String FLD_UdfMapWbsStart1 = "UdfMapWbsStart1";
    public static final int ID_UdfMapWbsStart2 = 250;
    public static final String FLD_UdfMapWbsStart2 = "UdfMapWbsStart2";
    public static final int ID_UdfMapWbsStart3 = 251;
    public static final String FLD_UdfMapWbsStart3 = "UdfMapWbsStart3";
    public static final int ID_UdfMapWbsStart4 = 252;
    public static final String FLD_UdfMapWbsStart4 = "UdfMapWbsStart4";
    public static final int ID_UdfMapWbsStart5 = 253;
    public static final String FLD_UdfMapWbsStart5 = "UdfMapWbsStart5";
    public static final int ID_UdfMapWbsStart6 = 254;
    public static final String FLD_UdfMapWbsStart6 = "UdfMapWbsStart6";
    public static final int ID_UdfMapWbsStart7 = 255;
    public static final String FLD_UdfMapWbsStart7 = "UdfMapWbsStart7";
    public static final int ID_UdfMapWbsStart8 = 256;
    public static final String FLD_UdfMapWbsStart8 = "UdfMapWbsStart8";
    public static final int ID_UdfMapWbsStart9 = 257;
    public static final String FLD_UdfMapWbsStart9 = "UdfMapWbsStart9";
    public static final int ID_UdfMapWbsStart10 = 258;
    public static final String FLD_UdfMapWbsStart10 = "UdfMapWbsStart10";
    /**
     * WBS finish mapping n takes ID 258 + n for n from 1 to 10.
     */
    public static final int ID_UdfMapWbsFinish1 = 259;
    public static final String FLD_UdfMapWbsFinish1 = "UdfMapWbsFinish1";
    public static final int ID_UdfMapWbsFinish2 = 260;
    public static final String FLD_UdfMapWbsFinish2 = "UdfMapWbsFinish2";
    public static final int ID_UdfMapWbsFinish3 = 261;
    public static final String FLD_UdfMapWbsFinish3 = "UdfMapWbsFinish3";
    public static final int ID_UdfMapWbsFinish4 = 262;
    public static final String FLD_UdfMapWbsFinish4 = "UdfMapWbsFinish4";
    public static final int ID_UdfMapWbsFinish5 = 263;
    public static final String FLD_UdfMapWbsFinish5 = "UdfMapWbsFinish5";
    public static final int ID_UdfMapWbsFinish6 = 264;
    public static final String FLD_UdfMapWbsFinish6 = "UdfMapWbsFinish6";
    public static final int ID_UdfMapWbsFinish7 = 265;
    public static final String FLD_UdfMapWbsFinish7 = "UdfMapWbsFinish7";
    public static final int ID_UdfMapWbsFinish8 = 266;
    public static final String FLD_UdfMapWbsFinish8 = "UdfMapWbsFinish8";
    public static final int ID_UdfMapWbsFinish9 = 267;
    public static final String FLD_UdfMapWbsFinish9 = "UdfMapWbsFinish9";
    public static final int ID_UdfMapWbsFinish10 = 268;
    public static final String FLD_UdfMapWbsFinish10 = "UdfMapWbsFinish10";
    /**
     * WBS cost mapping n takes ID 268 + n for n from 1 to 10.
     */
    public static final int ID_UdfMapWbsCost1 = 269;
    public static final String FLD_UdfMapWbsCost1 = "UdfMapWbsCost1";
    public static final int ID_UdfMapWbsCost2 = 270;
    public static final String FLD_UdfMapWbsCost2 = "UdfMapWbsCost2";
    public static final int ID_UdfMapWbsCost3 = 271;
    public static final String FLD_UdfMapWbsCost3 = "UdfMapWbsCost3";
    public static final int ID_UdfMapWbsCost4 = 272;
    public static final String FLD_UdfMapWbsCost4 = "UdfMapWbsCost4";
    public static final int ID_UdfMapWbsCost5 = 273;
    public static final String FLD_UdfMapWbsCost5 = "UdfMapWbsCost5";
    public static final int ID_UdfMapWbsCost6 = 274;
    public static final String FLD_UdfMapWbsCost6 = "UdfMapWbsCost6";
    public static final int ID_UdfMapWbsCost7 = 275;
    public static final String FLD_UdfMapWbsCost7 = "UdfMapWbsCost7";
    public static final int ID_UdfMapWbsCost8 = 276;
    public static final String FLD_UdfMapWbsCost8 = "UdfMapWbsCost8";
    public static final int ID_UdfMapWbsCost9 = 277;
    public static final String FLD_UdfMapWbsCost9 = "UdfMapWbsCost9";
    public static final int ID_UdfMapWbsCost10 = 278;
    public static final String FLD_UdfMapWbsCost10 = "UdfMapWbsCost10";
    /**
     * WBS date mapping n takes ID 278 + n for n from 1 to 10.
     */
    public static final int ID_UdfMapWbsDate1 = 279;
    public static final String FLD_UdfMapWbsDate1 = "UdfMapWbsDate1";
    public static final int ID_UdfMapWbsDate2 = 280;
    public static final String FLD_UdfMapWbsDate2 = "UdfMapWbsDate2";
    public static final int ID_UdfMapWbsDate3 = 281;
    public static final String FLD_UdfMapWbsDate3 = "UdfMapWbsDate3";
    public static final int ID_UdfMapWbsDate4 = 282;
    public static final String FLD_UdfMapWbsDate4 = "UdfMapWbsDate4";
    public static final int ID_UdfMapWbsDate5 = 283;
    public static final String FLD_UdfMapWbsDate5 = "UdfMapWbsDate5";
    public static final int ID_UdfMapWbsDate6 = 284;
    public static final String FLD_UdfMapWbsDate6 = "UdfMapWbsDate6";
    public static final int ID_UdfMapWbsDate7 = 285;
    public static final String FLD_UdfMapWbsDate7 = "UdfMapWbsDate7";
    public static final int ID_UdfMapWbsDate8 = 286;
    public static final String FLD_UdfMapWbsDate8 = "UdfMapWbsDate8";
    public static final int ID_UdfMapWbsDate9 = 287;
    public static final String FLD_UdfMapWbsDate9 = "UdfMapWbsDate9";
    public static final int ID_UdfMapWbsDate10 = 288;
    public static final String FLD_UdfMapWbsDate10 = "UdfMapWbsDate10";
    /**
     * WBS duration mapping n takes ID 288 + n for n from 1 to 10.
     */
    public static final int ID_UdfMapWbsDuration1 = 289;
    public static final String FLD_UdfMapWbsDuration1 = "UdfMapWbsDuration1";
    public static final int ID_UdfMapWbsDuration2 = 290;
    public static final String FLD_UdfMapWbsDuration2 = "UdfMapWbsDuration2";
    public static final int ID_UdfMapWbsDuration3 = 291;
    public static final String FLD_UdfMapWbsDuration3 = "UdfMapWbsDuration3";
    public static final int ID_UdfMapWbsDuration4 = 292;
    public static final String FLD_UdfMapWbsDuration4 = "UdfMapWbsDuration4";
    public static final int ID_UdfMapWbsDuration5 = 293;
    public static final String FLD_UdfMapWbsDuration5 = "UdfMapWbsDuration5";
    public static final int ID_UdfMapWbsDuration6 = 294;
    public static final String FLD_UdfMapWbsDuration6 = "UdfMapWbsDuration6";
    public static final int ID_UdfMapWbsDuration7 = 295;
    public static final String FLD_UdfMapWbsDuration7 = "UdfMapWbsDuration7";
    public static final int ID_UdfMapWbsDuration8 = 296;
    public static final String FLD_UdfMapWbsDuration8 = "UdfMapWbsDuration8";
    public static final int ID_UdfMapWbsDuration9 = 297;
    public static final String FLD_UdfMapWbsDuration9 = "UdfMapWbsDuration9";
    public static final int ID_UdfMapWbsDuration10 = 298;
    public static final String FLD_UdfMapWbsDuration10 = "UdfMapWbsDuration10";
    /**
     * WBS baseline n cost takes ID 298 + n for n from 1 to 10.
     */
    public static final int ID_UdfMapWbsBaseline1Cost = 299;
    public static final String FLD_UdfMapWbsBaseline1Cost = "UdfMapWbsBaseline1Cost";
    public static final int ID_UdfMapWbsBaseline2Cost = 300;
    public static final String FLD_UdfMapWbsBaseline2Cost = "UdfMapWbsBaseline2Cost";
    public static final int ID_UdfMapWbsBaseline3Cost = 301;
    public static final String FLD_UdfMapWbsBaseline3Cost = "UdfMapWbsBaseline3Cost";
    public static final int ID_UdfMapWbsBaseline4Cost = 302;
    public static final String FLD_UdfMapWbsBaseline4Cost = "UdfMapWbsBaseline4Cost";
    public static final int ID_UdfMapWbsBaseline5Cost = 303;
    public static final String FLD_UdfMapWbsBaseline5Cost = "UdfMapWbsBaseline5Cost";
    public static final int ID_UdfMapWbsBaseline6Cost = 304;
    public static final String FLD_UdfMapWbsBaseline6Cost = "UdfMapWbsBaseline6Cost";
    public static final int ID_UdfMapWbsBaseline7Cost = 305;
    public static final String FLD_UdfMapWbsBaseline7Cost = "UdfMapWbsBaseline7Cost";
    public static final int ID_UdfMapWbsBaseline8Cost = 306;
    public static final String FLD_UdfMapWbsBaseline8Cost = "UdfMapWbsBaseline8Cost";
    public static final int ID_UdfMapWbsBaseline9Cost = 307;
    public static final String FLD_UdfMapWbsBaseline9Cost = "UdfMapWbsBaseline9Cost";
    public static final int ID_UdfMapWbsBaseline10Cost = 308;
    public static final String FLD_UdfMapWbsBaseline10Cost = "UdfMapWbsBaseline10Cost";
    /**
     * WBS baseline n start takes ID 308 + n for n from 1 to 10. This kind is absent from the
     * resource block.
     */
    public static final int ID_UdfMapWbsBaseline1Start = 309;
    public static final String FLD_UdfMapWbsBaseline1Start = "UdfMapWbsBaseline1Start";
    public static final int ID_UdfMapWbsBaseline2Start = 310;
    public static final String FLD_UdfMapWbsBaseline2Start = "UdfMapWbsBaseline2Start";
    public static final int ID_UdfMapWbsBaseline3Start = 311;
    public static final String FLD_UdfMapWbsBaseline3Start = "UdfMapWbsBaseline3Start";
    public static final int ID_UdfMapWbsBaseline4Start = 312;
    public static final String FLD_UdfMapWbsBaseline4Start = "UdfMapWbsBaseline4Start";
    public static final int ID_UdfMapWbsBaseline5Start = 313;
    public static final String FLD_UdfMapWbsBaseline5Start = "UdfMapWbsBaseline5Start";
    public static final int ID_UdfMapWbsBaseline6Start = 314;
    public static final String FLD_UdfMapWbsBaseline6Start = "UdfMapWbsBaseline6Start";
    public static final int ID_UdfMapWbsBaseline7Start = 315;
    public static final String FLD_UdfMapWbsBaseline7Start = "UdfMapWbsBaseline7Start";
    public static final int ID_UdfMapWbsBaseline8Start = 316;
    public static final String FLD_UdfMapWbsBaseline8Start = "UdfMapWbsBaseline8Start";
    public static final int ID_UdfMapWbsBaseline9Start = 317;
    public static final String FLD_UdfMapWbsBaseline9Start = "UdfMapWbsBaseline9Start";
    public static final int ID_UdfMapWbsBaseline10Start = 318;
    public static final String FLD_UdfMapWbsBaseline10Start = "UdfMapWbsBaseline10Start";
    /**
     * WBS baseline n finish takes ID 318 + n for n from 1 to 10.
     */
    public static final int ID_UdfMapWbsBaseline1Finish = 319;
    public static final String FLD_UdfMapWbsBaseline1Finish = "UdfMapWbsBaseline1Finish";
    public static final int ID_UdfMapWbsBaseline2Finish = 320;
    public static final String FLD_UdfMapWbsBaseline2Finish = "UdfMapWbsBaseline2Finish";
    public static final int ID_UdfMapWbsBaseline3Finish = 321;
    public static final String FLD_UdfMapWbsBaseline3Finish = "UdfMapWbsBaseline3Finish";
    public static final int ID_UdfMapWbsBaseline4Finish = 322;
    public static final String FLD_UdfMapWbsBaseline4Finish = "UdfMapWbsBaseline4Finish";
    public static final int ID_UdfMapWbsBaseline5Finish = 323;
    public static final String FLD_UdfMapWbsBaseline5Finish = "UdfMapWbsBaseline5Finish";
    public static final int ID_UdfMapWbsBaseline6Finish = 324;
    public static final String FLD_UdfMapWbsBaseline6Finish = "UdfMapWbsBaseline6Finish";
    public static final int ID_UdfMapWbsBaseline7Finish = 325;
    public static final String FLD_UdfMapWbsBaseline7Finish = "UdfMapWbsBaseline7Finish";
    public static final int ID_UdfMapWbsBaseline8Finish = 326;
    public static final String FLD_UdfMapWbsBaseline8Finish = "UdfMapWbsBaseline8Finish";
    public static final int ID_UdfMapWbsBaseline9Finish = 327;
    public static final String FLD_UdfMapWbsBaseline9Finish = "UdfMapWbsBaseline9Finish";
    public static final int ID_UdfMapWbsBaseline10Finish = 328;
    public static final String FLD_UdfMapWbsBaseline10Finish = "UdfMapWbsBaseline10Finish";
    /**
     * WBS baseline n work takes ID 328 + n for n from 1 to 10.
     */
    public static final int ID_UdfMapWbsBaseline1Work = 329;
    public static final String FLD_UdfMapWbsBaseline1Work = "UdfMapWbsBaseline1Work";
    public static final int ID_UdfMapWbsBaseline2Work = 330;
    public static final String FLD_UdfMapWbsBaseline2Work = "UdfMapWbsBaseline2Work";
    public static final int ID_UdfMapWbsBaseline3Work = 331;
    public static final String FLD_UdfMapWbsBaseline3Work = "UdfMapWbsBaseline3Work";
    public static final int ID_UdfMapWbsBaseline4Work = 332;
    public static final String FLD_UdfMapWbsBaseline4Work = "UdfMapWbsBaseline4Work";
    public static final int ID_UdfMapWbsBaseline5Work = 333;
    public static final String FLD_UdfMapWbsBaseline5Work = "UdfMapWbsBaseline5Work";
    public static final int ID_UdfMapWbsBaseline6Work = 334;
    public static final String FLD_UdfMapWbsBaseline6Work = "UdfMapWbsBaseline6Work";
    public static final int ID_UdfMapWbsBaseline7Work = 335;
    public static final String FLD_UdfMapWbsBaseline7Work = "UdfMapWbsBaseline7Work";
    public static final int ID_UdfMapWbsBaseline8Work = 336;
    public static final String FLD_UdfMapWbsBaseline8Work = "UdfMapWbsBaseline8Work";
    public static final int ID_UdfMapWbsBaseline9Work = 337;
    public static final String FLD_UdfMapWbsBaseline9Work = "UdfMapWbsBaseline9Work";
    public static final int ID_UdfMapWbsBaseline10Work = 338;
    public static final String FLD_UdfMapWbsBaseline10Work = "UdfMapWbsBaseline10Work";
    /**
     * WBS baseline n duration takes ID 338 + n for n from 1 to 10. Example: baseline 10 duration
     * is ID 348, the end of the WBS block.
     */
    public static final int ID_UdfMapWbsBaseline1Duration = 339;
    public static final String FLD_UdfMapWbsBaseline1Duration = "UdfMapWbsBaseline1Duration";
    public static final int ID_UdfMapWbsBaseline2Duration = 340;
    public static final String FLD_UdfMapWbsBaseline2Duration = "UdfMapWbsBaseline2Duration";
    public static final int ID_UdfMapWbsBaseline3Duration = 341;
    public static final String FLD_UdfMapWbsBaseline3Duration = "UdfMapWbsBaseline3Duration";
    public static final int ID_UdfMapWbsBaseline4Duration = 342;
    public static final String FLD_UdfMapWbsBaseline4Duration = "UdfMapWbsBaseline4Duration";
    public static final int ID_UdfMapWbsBaseline5Duration = 343;
    public static final String FLD_UdfMapWbsBaseline5Duration = "UdfMapWbsBaseline5Duration";
    public static final int ID_UdfMapWbsBaseline6Duration = 344;
    public static final String FLD_UdfMapWbsBaseline6Duration = "UdfMapWbsBaseline6Duration";
    public static final int ID_UdfMapWbsBaseline7Duration = 345;
    public static final String FLD_UdfMapWbsBaseline7Duration = "UdfMapWbsBaseline7Duration";
    public static final int ID_UdfMapWbsBaseline8Duration = 346;
    public static final String FLD_UdfMapWbsBaseline8Duration = "UdfMapWbsBaseline8Duration";
    public static final int ID_UdfMapWbsBaseline9Duration = 347;
    public static final String FLD_UdfMapWbsBaseline9Duration = "UdfMapWbsBaseline9Duration";
    public static final int ID_UdfMapWbsBaseline10Duration = 348;
    public static final String FLD_UdfMapWbsBaseline10Duration = "UdfMapWbsBaseline10Duration";
    /**
     * The task block runs from ID 349 to 518, 170 fields, with the same thirteen kinds in the same
     * order as the WBS block, shifted by 170. Task text mapping n takes ID 348 + n for n from 1 to
     * 30.
     */
    public static final int ID_UdfMapTaskText1 = 349;
    public static final String FLD_UdfMapTaskText1 = "UdfMapTaskText1";
    public static final int ID_UdfMapTaskText2 = 350;
    public static final String FLD_UdfMapTaskText2 = "UdfMapTaskText2";
    public static final int ID_UdfMapTaskText3 = 351;
    public static final String FLD_UdfMapTaskText3 = "UdfMapTaskText3";
    public static final int ID_UdfMapTaskText4 = 352;
    public static final String FLD_UdfMapTaskText4 = "UdfMapTaskText4";
    public static final int ID_UdfMapTaskText5 = 353;
    public static final String FLD_UdfMapTaskText5 = "UdfMapTaskText5";
    public static final int ID_UdfMapTaskText6 = 354;
    public static final String FLD_UdfMapTaskText6 = "UdfMapTaskText6";
    public static final int ID_UdfMapTaskText7 = 355;
    public static final String FLD_UdfMapTaskText7 = "UdfMapTaskText7";
    public static final int ID_UdfMapTaskText8 = 356;
    public static final String FLD_UdfMapTaskText8 = "UdfMapTaskText8";
    public static final int ID_UdfMapTaskText9 = 357;
    public static final String FLD_UdfMapTaskText9 = "UdfMapTaskText9";
    public static final int ID_UdfMapTaskText10 = 358;
    public static final String FLD_UdfMapTaskText10 = "UdfMapTaskText10";
    public static final int ID_UdfMapTaskText11 = 359;
    public static final String FLD_UdfMapTaskText11 = "UdfMapTaskText11";
    public static final int ID_UdfMapTaskText12 = 360;
    public static final String FLD_UdfMapTaskText12 = "UdfMapTaskText12";
    public static final int ID_UdfMapTaskText13 = 361;
    public static final String FLD_UdfMapTaskText13 = "UdfMapTaskText13";
    public static final int ID_UdfMapTaskText14 = 362;
    public static final String FLD_UdfMapTaskText14 = "UdfMapTaskText14";
    public static final int ID_UdfMapTaskText15 = 363;
    public static final String FLD_UdfMapTaskText15 = "UdfMapTaskText15";
    public static final int ID_UdfMapTaskText16 = 364;
    public static final String FLD_UdfMapTaskText16 = "UdfMapTaskText16";
    public static final int ID_UdfMapTaskText17 = 365;
    public static final String FLD_UdfMapTaskText17 = "UdfMapTaskText17";
    public static final int ID_UdfMapTaskText18 = 366;
    public static final String FLD_UdfMapTaskText18 = "UdfMapTaskText18";
    public static final int ID_UdfMapTaskText19 = 367;
    public static final String FLD_UdfMapTaskText19 = "UdfMapTaskText19";
    public static final int ID_UdfMapTaskText20 = 368;
    public static final String FLD_UdfMapTaskText20 = "UdfMapTaskText20";
    public static final int ID_UdfMapTaskText21 = 369;
    public static final String FLD_UdfMapTaskText21 = "UdfMapTaskText21";
    public static final int ID_UdfMapTaskText22 = 370;
    public static final String FLD_UdfMapTaskText22 = "UdfMapTaskText22";
    public static final int ID_UdfMapTaskText23 = 371;
    public static final String FLD_UdfMapTaskText23 = "UdfMapTaskText23";
    public static final int ID_UdfMapTaskText24 = 372;
    public static final String FLD_UdfMapTaskText24 = "UdfMapTaskText24";
    public static final int ID_UdfMapTaskText25 = 373;
    public static final String FLD_UdfMapTaskText25 = "UdfMapTaskText25";
    public static final int ID_UdfMapTaskText26 = 374;
    public static final String FLD_UdfMapTaskText26 = "UdfMapTaskText26";
    public static final int ID_UdfMapTaskText27 = 375;
    public static final String FLD_UdfMapTaskText27 = "UdfMapTaskText27";
    public static final int ID_UdfMapTaskText28 = 376;
    public static final String FLD_UdfMapTaskText28 = "UdfMapTaskText28";
    public static final int ID_UdfMapTaskText29 = 377;
    public static final String FLD_UdfMapTaskText29 = "UdfMapTaskText29";
    public static final int ID_UdfMapTaskText30 = 378;
    public static final String FLD_UdfMapTaskText30 = "UdfMapTaskText30";
    /**
     * Task number mapping n takes ID 378 + n for n from 1 to 20.
     */
    public static final int ID_UdfMapTaskNumber1 = 379;
    public static final String FLD_UdfMapTaskNumber1 = "UdfMapTaskNumber1";
    public static final int ID_UdfMapTaskNumber2 = 380;
    public static final String FLD_UdfMapTaskNumber2 = "UdfMapTaskNumber2";
    public static final int ID_UdfMapTaskNumber3 = 381;
    public static final String FLD_UdfMapTaskNumber3 = "UdfMapTaskNumber3";
    public static final int ID_UdfMapTaskNumber4 = 382;
    public static final String FLD_UdfMapTaskNumber4 = "UdfMapTaskNumber4";
    public static final int ID_UdfMapTaskNumber5 = 383;
    public static final String FLD_UdfMapTaskNumber5 = "UdfMapTaskNumber5";
    public static final int ID_UdfMapTaskNumber6 = 384;
    public static final String FLD_UdfMapTaskNumber6 = "UdfMapTaskNumber6";
    public static final int ID_UdfMapTaskNumber7 = 385;
    public static final String FLD_UdfMapTaskNumber7 = "UdfMapTaskNumber7";
    public static final int ID_UdfMapTaskNumber8 = 386;
    public static final String FLD_UdfMapTaskNumber8 = "UdfMapTaskNumber8";
    public static final int ID_UdfMapTaskNumber9 = 387;
    public static final String FLD_UdfMapTaskNumber9 = "UdfMapTaskNumber9";
    public static final int ID_UdfMapTaskNumber10 = 388;
    public static final String FLD_UdfMapTaskNumber10 = "UdfMapTaskNumber10";
    public static final int ID_UdfMapTaskNumber11 = 389;
    public static final String FLD_UdfMapTaskNumber11 = "UdfMapTaskNumber11";
    public static final int ID_UdfMapTaskNumber12 = 390;
    public static final String FLD_UdfMapTaskNumber12 = "UdfMapTaskNumber12";
    public static final int ID_UdfMapTaskNumber13 = 391;
    public static final String FLD_UdfMapTaskNumber13 = "UdfMapTaskNumber13";
    public static final int ID_UdfMapTaskNumber14 = 392;
    public static final String FLD_UdfMapTaskNumber14 = "UdfMapTaskNumber14";
    public static final int ID_UdfMapTaskNumber15 = 393;
    public static final String FLD_UdfMapTaskNumber15 = "UdfMapTaskNumber15";
    public static final int ID_UdfMapTaskNumber16 = 394;
    public static final String FLD_UdfMapTaskNumber16 = "UdfMapTaskNumber16";
    public static final int ID_UdfMapTaskNumber17 = 395;
    public static final String FLD_UdfMapTaskNumber17 = "UdfMapTaskNumber17";
    public static final int ID_UdfMapTaskNumber18 = 396;
    public static final String FLD_UdfMapTaskNumber18 = "UdfMapTaskNumber18";
    public static final int ID_UdfMapTaskNumber19 = 397;
    public static final String FLD_UdfMapTaskNumber19 = "UdfMapTaskNumber19";
    public static final int ID_UdfMapTaskNumber20 = 398;
    public static final String FLD_UdfMapTaskNumber20 = "UdfMapTaskNumber20";
    /**
     * Task flag mapping n takes ID 398 + n for n from 1 to 20.
     */
    public static final int ID_UdfMapTaskFlag1 = 399;
    public static final String FLD_UdfMapTaskFlag1 = "UdfMapTaskFlag1";
    public static final int ID_UdfMapTaskFlag2 = 400;
    public static final String FLD_UdfMapTaskFlag2 = "UdfMapTaskFlag2";
    public static final int ID_UdfMapTaskFlag3 = 401;
    public static final String FLD_UdfMapTaskFlag3 = "UdfMapTaskFlag3";
    public static final int ID_UdfMapTaskFlag4 = 402;
    public static final String FLD_UdfMapTaskFlag4 = "UdfMapTaskFlag4";
    public static final int ID_UdfMapTaskFlag5 = 403;
    public static final String FLD_UdfMapTaskFlag5 = "UdfMapTaskFlag5";
    public static final int ID_UdfMapTaskFlag6 = 404;
    public static final String FLD_UdfMapTaskFlag6 = "UdfMapTaskFlag6";
    public static final int ID_UdfMapTaskFlag7 = 405;
    public static final String FLD_UdfMapTaskFlag7 = "UdfMapTaskFlag7";
    public static final int ID_UdfMapTaskFlag8 = 406;
    public static final String FLD_UdfMapTaskFlag8 = "UdfMapTaskFlag8";
    public static final int ID_UdfMapTaskFlag9 = 407;
    public static final String FLD_UdfMapTaskFlag9 = "UdfMapTaskFlag9";
    public static final int ID_UdfMapTaskFlag10 = 408;
    public static final String FLD_UdfMapTaskFlag10 = "UdfMapTaskFlag10";
    public static final int ID_UdfMapTaskFlag11 = 409;
    public static final String FLD_UdfMapTaskFlag11 = "UdfMapTaskFlag11";
    public static final int ID_UdfMapTaskFlag12 = 410;
    public static final String FLD_UdfMapTaskFlag12 = "UdfMapTaskFlag12";
    public static final int ID_UdfMapTaskFlag13 = 411;
    public static final String FLD_UdfMapTaskFlag13 = "UdfMapTaskFlag13";
    public static final int ID_UdfMapTaskFlag14 = 412;
    public static final String FLD_UdfMapTaskFlag14 = "UdfMapTaskFlag14";
    public static final int ID_UdfMapTaskFlag15 = 413;
    public static final String FLD_UdfMapTaskFlag15 = "UdfMapTaskFlag15";
    public static final int ID_UdfMapTaskFlag16 = 414;
    public static final String FLD_UdfMapTaskFlag16 = "UdfMapTaskFlag16";
    public static final int ID_UdfMapTaskFlag17 = 415;
    public static final String FLD_UdfMapTaskFlag17 = "UdfMapTaskFlag17";
    public static final int ID_UdfMapTaskFlag18 = 416;
    public static final String FLD_UdfMapTaskFlag18 = "UdfMapTaskFlag18";
    public static final int ID_UdfMapTaskFlag19 = 417;
    public static final String FLD_UdfMapTaskFlag19 = "UdfMapTaskFlag19";
    public static final int ID_UdfMapTaskFlag20 = 418;
    public static final String FLD_UdfMapTaskFlag20 = "UdfMapTaskFlag20";
    /**
     * Task start mapping n takes ID 418 + n for n from 1 to 10.
     */
    public static final int ID_UdfMapTaskStart1 = 419;
    public static final String FLD_UdfMapTaskStart1 = "UdfMapTaskStart1";
    public static final int ID_UdfMapTaskStart2 = 420;
    public static final String FLD_UdfMapTaskStart2 = "UdfMapTaskStart2";
    public static final int ID_UdfMapTaskStart3 = 421;
    public static final String FLD_UdfMapTaskStart3 = "UdfMapTaskStart3";
    public static final int ID_UdfMapTaskStart4 = 422;
    public static final String FLD_UdfMapTaskStart4 = "UdfMapTaskStart4";
    public static final int ID_UdfMapTaskStart5 = 423;
    public static final String FLD_UdfMapTaskStart5 = "UdfMapTaskStart5";
    public static final int ID_UdfMapTaskStart6 = 424;
    public static final String FLD_UdfMapTaskStart6 = "UdfMapTaskStart6";
    public static final int ID_UdfMapTaskStart7 = 425;
    public static final String FLD_UdfMapTaskStart7 = "UdfMapTaskStart7";
    public static final int ID_UdfMapTaskStart8 = 426;
    public static final String FLD_UdfMapTaskStart8 = "UdfMapTaskStart8";
    public static final int ID_UdfMapTaskStart9 = 427;
    public static final String FLD_UdfMapTaskStart9 = "UdfMapTaskStart9";
    public static final int ID_UdfMapTaskStart10 = 428;
    public static final String FLD_UdfMapTaskStart10 = "UdfMapTaskStart10";
    /**
     * Task finish mapping n takes ID 428 + n for n from 1 to 10.
     */
    public static final int ID_UdfMapTaskFinish1 = 429;
    public static final String FLD_UdfMapTaskFinish1 = "UdfMapTaskFinish1";
    public static final int ID_UdfMapTaskFinish2 = 430;
    public static final String FLD_UdfMapTaskFinish2 = "UdfMapTaskFinish2";
    public static final int ID_UdfMapTaskFinish3 = 431;
    public static final String FLD_UdfMapTaskFinish3 = "UdfMapTaskFinish3";
    public static final int ID_UdfMapTaskFinish4 = 432;
    public static final String FLD_UdfMapTaskFinish4 = "UdfMapTaskFinish4";
    public static final int ID_UdfMapTaskFinish5 = 433;
    public static final String FLD_UdfMapTaskFinish5 = "UdfMapTaskFinish5";
    public static final int ID_UdfMapTaskFinish6 = 434;
    public static final String FLD_UdfMapTaskFinish6 = "UdfMapTaskFinish6";
    public static final int ID_UdfMapTaskFinish7 = 435;
    public static final String FLD_UdfMapTaskFinish7 = "UdfMapTaskFinish7";
    public static final int ID_UdfMapTaskFinish8 = 436;
    public static final String FLD_UdfMapTaskFinish8 = "UdfMapTaskFinish8";
    public static final int ID_UdfMapTaskFinish9 = 437;
    public static final String FLD_UdfMapTaskFinish9 = "UdfMapTaskFinish9";
    public static final int ID_UdfMapTaskFinish10 = 438;
    public static final String FLD_UdfMapTaskFinish10 = "UdfMapTaskFinish10";
    /**
     * Task cost mapping n takes ID 438 + n for n from 1 to 10.
     */
    public static final int ID_UdfMapTaskCost1 = 439;
    public static final String FLD_UdfMapTaskCost1 = "UdfMapTaskCost1";
    public static final int ID_UdfMapTaskCost2 = 440;
    public static final String FLD_UdfMapTaskCost2 = "UdfMapTaskCost2";
    public static final int ID_UdfMapTaskCost3 = 441;
    public static final String FLD_UdfMapTaskCost3 = "UdfMapTaskCost3";
    public static final int ID_UdfMapTaskCost4 = 442;
    public static final String FLD_UdfMapTaskCost4 = "UdfMapTaskCost4";
    public static final int ID_UdfMapTaskCost5 = 443;
    public static final String FLD_UdfMapTaskCost5 = "UdfMapTaskCost5";
    public static final int ID_UdfMapTaskCost6 = 444;
    public static final String FLD_UdfMapTaskCost6 = "UdfMapTaskCost6";
    public static final int ID_UdfMapTaskCost7 = 445;
    public static final String FLD_UdfMapTaskCost7 = "UdfMapTaskCost7";
    public static final int ID_UdfMapTaskCost8 = 446;
    public static final String FLD_UdfMapTaskCost8 = "UdfMapTaskCost8";
    public static final int ID_UdfMapTaskCost9 = 447;
    public static final String FLD_UdfMapTaskCost9 = "UdfMapTaskCost9";
    public static final int ID_UdfMapTaskCost10 = 448;
    public static final String FLD_UdfMapTaskCost10 = "UdfMapTaskCost10";
    /**
     * Task date mapping n takes ID 448 + n for n from 1 to 10.
     */
    public static final int ID_UdfMapTaskDate1 = 449;
    public static final String FLD_UdfMapTaskDate1 = "UdfMapTaskDate1";
    public static final int ID_UdfMapTaskDate2 = 450;
    public static final String FLD_UdfMapTaskDate2 = "UdfMapTaskDate2";
    public static final int ID_UdfMapTaskDate3 = 451;
    public static final String FLD_UdfMapTaskDate3 = "UdfMapTaskDate3";
    public static final int ID_UdfMapTaskDate4 = 452;
    public static final String FLD_UdfMapTaskDate4 = "UdfMapTaskDate4";
    public static final int ID_UdfMapTaskDate5 = 453;
    public static final String FLD_UdfMapTaskDate5 = "UdfMapTaskDate5";
    public static final int ID_UdfMapTaskDate6 = 454;
    public static final String FLD_UdfMapTaskDate6 = "UdfMapTaskDate6";
    public static final int ID_UdfMapTaskDate7 = 455;
    public static final String FLD_UdfMapTaskDate7 = "UdfMapTaskDate7";
    public static final int ID_UdfMapTaskDate8 = 456;
    public static final String FLD_UdfMapTaskDate8 = "UdfMapTaskDate8";
    public static final int ID_UdfMapTaskDate9 = 457;
    public static final String FLD_UdfMapTaskDate9 = "UdfMapTaskDate9";
    public static final int ID_UdfMapTaskDate10 = 458;
    public static final String FLD_UdfMapTaskDate10 = "UdfMapTaskDate10";
    /**
     * Task duration mapping n takes ID 458 + n for n from 1 to 10.
     */
    public static final int ID_UdfMapTaskDuration1 = 459;
    public static final String FLD_UdfMapTaskDuration1 = "UdfMapTaskDuration1";
    public static final int ID_UdfMapTaskDuration2 = 460;
    public static final String FLD_UdfMapTaskDuration2 = "UdfMapTaskDuration2";
    public static final int ID_UdfMapTaskDuration3 = 461;
    public static final String FLD_UdfMapTaskDuration3 = "UdfMapTaskDuration3";
    public static final int ID_UdfMapTaskDuration4 = 462;
    public static final String FLD_UdfMapTaskDuration4 = "UdfMapTaskDuration4";
    public static final int ID_UdfMapTaskDuration5 = 463;
    public static final String FLD_UdfMapTaskDuration5 = "UdfMapTaskDuration5";
    public static final int ID_UdfMapTaskDuration6 = 464;
    public static final String FLD_UdfMapTaskDuration6 = "UdfMapTaskDuration6";
    public static final int ID_UdfMapTaskDuration7 = 465;
    public static final String FLD_UdfMapTaskDuration7 = "UdfMapTaskDuration7";
    public static final int ID_UdfMapTaskDuration8 = 466;
    public static final String FLD_UdfMapTaskDuration8 = "UdfMapTaskDuration8";
    public static final int ID_UdfMapTaskDuration9 = 467;
    public static final String FLD_UdfMapTaskDuration9 = "UdfMapTaskDuration9";
    public static final int ID_UdfMapTaskDuration10 = 468;
    public static final String FLD_UdfMapTaskDuration10 = "UdfMapTaskDuration10";
    /**
     * Task baseline n cost takes ID 468 + n for n from 1 to 10.
     */
    public static final int ID_UdfMapTaskBaseline1Cost = 469;
    public static final String FLD_UdfMapTaskBaseline1Cost = "UdfMapTaskBaseline1Cost";
    public static final int ID_UdfMapTaskBaseline2Cost = 470;
    public static final String FLD_UdfMapTaskBaseline2Cost = "UdfMapTaskBaseline2Cost";
    public static final int ID_UdfMapTaskBaseline3Cost = 471;
    public static final String FLD_UdfMapTaskBaseline3Cost = "UdfMapTaskBaseline3Cost";
    public static final int ID_UdfMapTaskBaseline4Cost = 472;
    public static final String FLD_UdfMapTaskBaseline4Cost = "UdfMapTaskBaseline4Cost";
    public static final int ID_UdfMapTaskBaseline5Cost = 473;
    public static final String FLD_UdfMapTaskBaseline5Cost = "UdfMapTaskBaseline5Cost";
    public static final int ID_UdfMapTaskBaseline6Cost = 474;
    public static final String FLD_UdfMapTaskBaseline6Cost = "UdfMapTaskBaseline6Cost";
    public static final int ID_UdfMapTaskBaseline7Cost = 475;
    public static final String FLD_UdfMapTaskBaseline7Cost = "UdfMapTaskBaseline7Cost";
    public static final int ID_UdfMapTaskBaseline8Cost = 476;
    public static final String FLD_UdfMapTaskBaseline8Cost = "UdfMapTaskBaseline8Cost";
    public static final int ID_UdfMapTaskBaseline9Cost = 477;
    public static final String FLD_UdfMapTaskBaseline9Cost = "UdfMapTaskBaseline9Cost";
    public static final int ID_UdfMapTaskBaseline10Cost = 478;
    public static final String FLD_UdfMapTaskBaseline10Cost = "UdfMapTaskBaseline10Cost";
    /**
     * Task baseline n start takes ID 478 + n for n from 1 to 10.
     */
    public static final int ID_UdfMapTaskBaseline1Start = 479;
    public static final String FLD_UdfMapTaskBaseline1Start = "UdfMapTaskBaseline1Start";
    public static final int ID_UdfMapTaskBaseline2Start = 480;
    public static final String FLD_UdfMapTaskBaseline2Start = "UdfMapTaskBaseline2Start";
    public static final int ID_UdfMapTaskBaseline3Start = 481;
    public static final String FLD_UdfMapTaskBaseline3Start = "UdfMapTaskBaseline3Start";
    public static final int ID_UdfMapTaskBaseline4Start = 482;
    public static final String FLD_UdfMapTaskBaseline4Start = "UdfMapTaskBaseline4Start";
    public static final int ID_UdfMapTaskBaseline5Start = 483;
    public static final String FLD_UdfMapTaskBaseline5Start = "UdfMapTaskBaseline5Start";
    public static final int ID_UdfMapTaskBaseline6Start = 484;
    public static final String FLD_UdfMapTaskBaseline6Start = "UdfMapTaskBaseline6Start";
    public static final int ID_UdfMapTaskBaseline7Start = 485;
    public static final String FLD_UdfMapTaskBaseline7Start = "UdfMapTaskBaseline7Start";
    public static final int ID_UdfMapTaskBaseline8Start = 486;
    public static final String FLD_UdfMapTaskBaseline8Start = "UdfMapTaskBaseline8Start";
    public static final int ID_UdfMapTaskBaseline9Start = 487;
    public static final String FLD_UdfMapTaskBaseline9Start = "UdfMapTaskBaseline9Start";
    public static final int ID_UdfMapTaskBaseline10Start = 488;
    public static final String FLD_UdfMapTaskBaseline10Start = "UdfMapTaskBaseline10Start";
    /**
     * Task baseline n finish takes ID 488 + n for n from 1 to 10.
     */
    public static final int ID_UdfMapTaskBaseline1Finish = 489;
    public static final String FLD_UdfMapTaskBaseline1Finish = "UdfMapTaskBaseline1Finish";
    public static final int ID_UdfMapTaskBaseline2Finish = 490;
    public static final String FLD_UdfMapTaskBaseline2Finish = "UdfMapTaskBaseline2Finish";
    public static final int ID_UdfMapTaskBaseline3Finish = 491;
    public static final String FLD_UdfMapTaskBaseline3Finish = "UdfMapTaskBaseline3Finish";
    public static final int ID_UdfMapTaskBaseline4Finish = 492;
    public static final String FLD_UdfMapTaskBaseline4Finish = "UdfMapTaskBaseline4Finish";
    public static final int ID_UdfMapTaskBaseline5Finish = 493;
    public static final String FLD_UdfMapTaskBaseline5Finish = "UdfMapTaskBaseline5Finish";
    public static final int ID_UdfMapTaskBaseline6Finish = 494;
    public static final String FLD_UdfMapTaskBaseline6Finish = "UdfMapTaskBaseline6Finish";
    public static final int ID_UdfMapTaskBaseline7Finish = 495;
    public static final String FLD_UdfMapTaskBaseline7Finish = "UdfMapTaskBaseline7Finish";
    public static final int ID_UdfMapTaskBaseline8Finish = 496;
    public static final String FLD_UdfMapTaskBaseline8Finish = "UdfMapTaskBaseline8Finish";
    public static final int ID_UdfMapTaskBaseline9Finish = 497;
    public static final String FLD_UdfMapTaskBaseline9Finish = "UdfMapTaskBaseline9Finish";
    public static final int ID_UdfMapTaskBaseline10Finish = 498;
    public static final String FLD_UdfMapTaskBaseline10Finish = "UdfMapTaskBaseline10Finish";
    /**
     * Task baseline n work takes ID 498 + n for n from 1 to 10.
     */
    public static final int ID_UdfMapTaskBaseline1Work = 499;
    public static final String FLD_UdfMapTaskBaseline1Work = "UdfMapTaskBaseline1Work";
    public static final int ID_UdfMapTaskBaseline2Work = 500;
    public static final String FLD_UdfMapTaskBaseline2Work = "UdfMapTaskBaseline2Work";
    public static final int ID_UdfMapTaskBaseline3Work = 501;
    public static final String FLD_UdfMapTaskBaseline3Work = "UdfMapTaskBaseline3Work";
    public static final int ID_UdfMapTaskBaseline4Work = 502;
    public static final String FLD_UdfMapTaskBaseline4Work = "UdfMapTaskBaseline4Work";
    public static final int ID_UdfMapTaskBaseline5Work = 503;
    public static final String FLD_UdfMapTaskBaseline5Work = "UdfMapTaskBaseline5Work";
    public static final int ID_UdfMapTaskBaseline6Work = 504;
    public static final String FLD_UdfMapTaskBaseline6Work = "UdfMapTaskBaseline6Work";
    public static final int ID_UdfMapTaskBaseline7Work = 505;
    public static final String FLD_UdfMapTaskBaseline7Work = "UdfMapTaskBaseline7Work";
    public static final int ID_UdfMapTaskBaseline8Work = 506;
    public static final String FLD_UdfMapTaskBaseline8Work = "UdfMapTaskBaseline8Work";
    public static final int ID_UdfMapTaskBaseline9Work = 507;
    public static final String FLD_UdfMapTaskBaseline9Work = "UdfMapTaskBaseline9Work";
    public static final int ID_UdfMapTaskBaseline10Work = 508;
    public static final String FLD_UdfMapTaskBaseline10Work = "UdfMapTaskBaseline10Work";
    /**
     * Task baseline n duration takes ID 508 + n for n from 1 to 10. Example: baseline 10 duration
     * is ID 518, the end of the task block.
     */
    public static final int ID_UdfMapTaskBaseline1Duration = 509;
    public static final String FLD_UdfMapTaskBaseline1Duration = "UdfMapTaskBaseline1Duration";
    public static final int ID_UdfMapTaskBaseline2Duration = 510;
    public static final String FLD_UdfMapTaskBaseline2Duration = "UdfMapTaskBaseline2Duration";
    public static final int ID_UdfMapTaskBaseline3Duration = 511;
    public static final String FLD_UdfMapTaskBaseline3Duration = "UdfMapTaskBaseline3Duration";
    public static final int ID_UdfMapTaskBaseline4Duration = 512;
    public static final String FLD_UdfMapTaskBaseline4Duration = "UdfMapTaskBaseline4Duration";
    public static final int ID_UdfMapTaskBaseline5Duration = 513;
    public static final String FLD_UdfMapTaskBaseline5Duration = "UdfMapTaskBaseline5Duration";
    public static final int ID_UdfMapTaskBaseline6Duration = 514;
    public static final String FLD_UdfMapTaskBaseline6Duration = "UdfMapTaskBaseline6Duration";
    public static final int ID_UdfMapTaskBaseline7Duration = 515;
    public static final String FLD_UdfMapTaskBaseline7Duration = "UdfMapTaskBaseline7Duration";
    public static final int ID_UdfMapTaskBaseline8Duration = 516;
    public static final String FLD_UdfMapTaskBaseline8Duration = "UdfMapTaskBaseline8Duration";
    public static final int ID_UdfMapTaskBaseline9Duration = 517;
    public static final String FLD_UdfMapTaskBaseline9Duration = "UdfMapTaskBaseline9Duration";
    public static final int ID_UdfMapTaskBaseline10Duration = 518;
    public static final String FLD_UdfMapTaskBaseline10Duration = "UdfMapTaskBaseline10Duration";
    /**
     * The assignment block runs from ID 519 to 678, 160 fields. It has no baseline duration
     * mappings. Assignment text mapping n takes ID 518 + n for n from 1 to 30.
     */
    public static final int ID_UdfMapAssignmentText1 = 519;
    public static final String FLD_UdfMapAssignmentText1 = "UdfMapAssignmentText1";
    public static final int ID_UdfMapAssignmentText2 = 520;
    public static final String FLD_UdfMapAssignmentText2 = "UdfMapAssignmentText2";
    public static final int ID_UdfMapAssignmentText3 = 521;
    public static final String FLD_UdfMapAssignmentText3 = "UdfMapAssignmentText3";
    public static final int ID_UdfMapAssignmentText4 = 522;
    public static final String FLD_UdfMapAssignmentText4 = "UdfMapAssignmentText4";
    public static final int ID_UdfMapAssignmentText5 = 523;
    public static final String FLD_UdfMapAssignmentText5 = "UdfMapAssignmentText5";
    public static final int ID_UdfMapAssignmentText6 = 524;
    public static final String FLD_UdfMapAssignmentText6 = "UdfMapAssignmentText6";
    public static final int ID_UdfMapAssignmentText7 = 525;
    public static final String FLD_UdfMapAssignmentText7 = "UdfMapAssignmentText7";
    public static final int ID_UdfMapAssignmentText8 = 526;
    public static final String FLD_UdfMapAssignmentText8 = "UdfMapAssignmentText8";
    public static final int ID_UdfMapAssignmentText9 = 527;
    public static final String FLD_UdfMapAssignmentText9 = "UdfMapAssignmentText9";
    public static final int ID_UdfMapAssignmentText10 = 528;
    public static final String FLD_UdfMapAssignmentText10 = "UdfMapAssignmentText10";
    public static final int ID_UdfMapAssignmentText11 = 529;
    public static final String FLD_UdfMapAssignmentText11 = "UdfMapAssignmentText11";
    public static final int ID_UdfMapAssignmentText12 = 530;
    public static final String FLD_UdfMapAssignmentText12 = "UdfMapAssignmentText12";
    public static final int ID_UdfMapAssignmentText13 = 531;
    public static final String FLD_UdfMapAssignmentText13 = "UdfMapAssignmentText13";
    public static final int ID_UdfMapAssignmentText14 = 532;
    public static final String FLD_UdfMapAssignmentText14 = "UdfMapAssignmentText14";
    public static final int ID_UdfMapAssignmentText15 = 533;
    public static final String FLD_UdfMapAssignmentText15 = "UdfMapAssignmentText15";
    public static final int ID_UdfMapAssignmentText16 = 534;
    public static final String FLD_UdfMapAssignmentText16 = "UdfMapAssignmentText16";
    public static final int ID_UdfMapAssignmentText17 = 535;
    public static final String FLD_UdfMapAssignmentText17 = "UdfMapAssignmentText17";
    public static final int ID_UdfMapAssignmentText18 = 536;
    public static final String FLD_UdfMapAssignmentText18 = "UdfMapAssignmentText18";
    public static final int ID_UdfMapAssignmentText19 = 537;
    public static final String FLD_UdfMapAssignmentText19 = "UdfMapAssignmentText19";
    public static final int ID_UdfMapAssignmentText20 = 538;
    public static final String FLD_UdfMapAssignmentText20 = "UdfMapAssignmentText20";
    public static final int ID_UdfMapAssignmentText21 = 539;
    public static final String FLD_UdfMapAssignmentText21 = "UdfMapAssignmentText21";
    public static final int ID_UdfMapAssignmentText22 = 540;
    public static final String FLD_UdfMapAssignmentText22 = "UdfMapAssignmentText22";
    public static final int ID_UdfMapAssignmentText23 = 541;
    public static final String FLD_UdfMapAssignmentText23 = "UdfMapAssignmentText23";
    public static final int ID_UdfMapAssignmentText24 = 542;
    public static final String FLD_UdfMapAssignmentText24 = "UdfMapAssignmentText24";
    public static final int ID_UdfMapAssignmentText25 = 543;
    public static final String FLD_UdfMapAssignmentText25 = "UdfMapAssignmentText25";
    public static final int ID_UdfMapAssignmentText26 = 544;
    public static final String FLD_UdfMapAssignmentText26 = "UdfMapAssignmentText26";
    public static final int ID_UdfMapAssignmentText27 = 545;
    public static final String FLD_UdfMapAssignmentText27 = "UdfMapAssignmentText27";
    public static final int ID_UdfMapAssignmentText28 = 546;
    public static final String FLD_UdfMapAssignmentText28 = "UdfMapAssignmentText28";
    public static final int ID_UdfMapAssignmentText29 = 547;
    public static final String FLD_UdfMapAssignmentText29 = "UdfMapAssignmentText29";
    public static final int ID_UdfMapAssignmentText30 = 548;
    public static final String FLD_UdfMapAssignmentText30 = "UdfMapAssignmentText30";
    /**
     * Assignment number mapping n takes ID 548 + n for n from 1 to 20.
     */
    public static final int ID_UdfMapAssignmentNumber1 = 549;
    public static final String FLD_UdfMapAssignmentNumber1 = "UdfMapAssignmentNumber1";
    public static final int ID_UdfMapAssignmentNumber2 = 550;
    public static final String FLD_UdfMapAssignmentNumber2 = "UdfMapAssignmentNumber2";
    public static final int ID_UdfMapAssignmentNumber3 = 551;
    public static final String FLD_UdfMapAssignmentNumber3 = "UdfMapAssignmentNumber3";
    public static final int ID_UdfMapAssignmentNumber4 = 552;
    public static final String FLD_UdfMapAssignmentNumber4 = "UdfMapAssignmentNumber4";
    public static final int ID_UdfMapAssignmentNumber5 = 553;
    public static final String FLD_UdfMapAssignmentNumber5 = "UdfMapAssignmentNumber5";
    public static final int ID_UdfMapAssignmentNumber6 = 554;
    public static final String FLD_UdfMapAssignmentNumber6 = "UdfMapAssignmentNumber6";
    public static final int ID_UdfMapAssignmentNumber7 = 555;
    public static final String FLD_UdfMapAssignmentNumber7 = "UdfMapAssignmentNumber7";
    public static final int ID_UdfMapAssignmentNumber8 = 556;
    public static final String FLD_UdfMapAssignmentNumber8 = "UdfMapAssignmentNumber8";
    public static final int ID_UdfMapAssignmentNumber9 = 557;
    public static final String FLD_UdfMapAssignmentNumber9 = "UdfMapAssignmentNumber9";
    public static final int ID_UdfMapAssignmentNumber10 = 558;
    public static final String FLD_UdfMapAssignmentNumber10 = "UdfMapAssignmentNumber10";
    public static final int ID_UdfMapAssignmentNumber11 = 559;
    public static final String FLD_UdfMapAssignmentNumber11 = "UdfMapAssignmentNumber11";
    public static final int ID_UdfMapAssignmentNumber12 = 560;
    public static final String FLD_UdfMapAssignmentNumber12 = "UdfMapAssignmentNumber12";
    public static final int ID_UdfMapAssignmentNumber13 = 561;
    public static final String FLD_UdfMapAssignmentNumber13 = "UdfMapAssignmentNumber13";
    public static final int ID_UdfMapAssignmentNumber14 = 562;
    public static final String FLD_UdfMapAssignmentNumber14 = "UdfMapAssignmentNumber14";
    public static final int ID_UdfMapAssignmentNumber15 = 563;
    public static final String FLD_UdfMapAssignmentNumber15 = "UdfMapAssignmentNumber15";
    public static final int ID_UdfMapAssignmentNumber16 = 564;
    public static final String FLD_UdfMapAssignmentNumber16 = "UdfMapAssignmentNumber16";
    public static final int ID_UdfMapAssignmentNumber17 = 565;
    public static final String FLD_UdfMapAssignmentNumber17 = "UdfMapAssignmentNumber17";
    public static final int ID_UdfMapAssignmentNumber18 = 566;
    public static final String FLD_UdfMapAssignmentNumber18 = "UdfMapAssignmentNumber18";
    public static final int ID_UdfMapAssignmentNumber19 = 567;
    public static final String FLD_UdfMapAssignmentNumber19 = "UdfMapAssignmentNumber19";
    public static final int ID_UdfMapAssignmentNumber20 = 568;
    public static final String FLD_UdfMapAssignmentNumber20 = "UdfMapAssignmentNumber20";
    /**
     * Assignment flag mapping n takes ID 568 + n for n from 1 to 20.
     */
    public static final int ID_UdfMapAssignmentFlag1 = 569;
    public static final String FLD_UdfMapAssignmentFlag1 = "UdfMapAssignmentFlag1";
    public static final int ID_UdfMapAssignmentFlag2 = 570;
    public static final String FLD_UdfMapAssignmentFlag2 = "UdfMapAssignmentFlag2";
    public static final int ID_UdfMapAssignmentFlag3 = 571;
    public static final String FLD_UdfMapAssignmentFlag3 = "UdfMapAssignmentFlag3";
    public static final int ID_UdfMapAssignmentFlag4 = 572;
    public static final String FLD_UdfMapAssignmentFlag4 = "UdfMapAssignmentFlag4";
    public static final int ID_UdfMapAssignmentFlag5 = 573;
    public static final String FLD_UdfMapAssignmentFlag5 = "UdfMapAssignmentFlag5";
    public static final int ID_UdfMapAssignmentFlag6 = 574;
    public static final String FLD_UdfMapAssignmentFlag6 = "UdfMapAssignmentFlag6";
    public static final int ID_UdfMapAssignmentFlag7 = 575;
    public static final String FLD_UdfMapAssignmentFlag7 = "UdfMapAssignmentFlag7";
    public static final int ID_UdfMapAssignmentFlag8 = 576;
    public static final String FLD_UdfMapAssignmentFlag8 = "UdfMapAssignmentFlag8";
    public static final int ID_UdfMapAssignmentFlag9 = 577;
    public static final String FLD_UdfMapAssignmentFlag9 = "UdfMapAssignmentFlag9";
    public static final int ID_UdfMapAssignmentFlag10 = 578;
    public static final String FLD_UdfMapAssignmentFlag10 = "UdfMapAssignmentFlag10";
    public static final int ID_UdfMapAssignmentFlag11 = 579;
    public static final String FLD_UdfMapAssignmentFlag11 = "UdfMapAssignmentFlag11";
    public static final int ID_UdfMapAssignmentFlag12 = 580;
    public static final String FLD_UdfMapAssignmentFlag12 = "UdfMapAssignmentFlag12";
    public static final int ID_UdfMapAssignmentFlag13 = 581;
    public static final String FLD_UdfMapAssignmentFlag13 = "UdfMapAssignmentFlag13";
    public static final int ID_UdfMapAssignmentFlag14 = 582;
    public static final String FLD_UdfMapAssignmentFlag14 = "UdfMapAssignmentFlag14";
    public static final int ID_UdfMapAssignmentFlag15 = 583;
    public static final String FLD_UdfMapAssignmentFlag15 = "UdfMapAssignmentFlag15";
    public static final int ID_UdfMapAssignmentFlag16 = 584;
    public static final String FLD_UdfMapAssignmentFlag16 = "UdfMapAssignmentFlag16";
    public static final int ID_UdfMapAssignmentFlag17 = 585;
    public static final String FLD_UdfMapAssignmentFlag17 = "UdfMapAssignmentFlag17";
    public static final int ID_UdfMapAssignmentFlag18 = 586;
    public static final String FLD_UdfMapAssignmentFlag18 = "UdfMapAssignmentFlag18";
    public static final int ID_UdfMapAssignmentFlag19 = 587;
    public static final String FLD_UdfMapAssignmentFlag19 = "UdfMapAssignmentFlag19";
    public static final int ID_UdfMapAssignmentFlag20 = 588;
    public static final String FLD_UdfMapAssignmentFlag20 = "UdfMapAssignmentFlag20";
    /**
     * Assignment start mapping n takes ID 588 + n for n from 1 to 10.
     */
    public static final int ID_UdfMapAssignmentStart1 = 589;
    public static final String FLD_UdfMapAssignmentStart1 = "UdfMapAssignmentStart1";
    public static final int ID_UdfMapAssignmentStart2 = 590;
    public static final String FLD_UdfMapAssignmentStart2 = "UdfMapAssignmentStart2";
    public static final int ID_UdfMapAssignmentStart3 = 591;
    public static final String FLD_UdfMapAssignmentStart3 = "UdfMapAssignmentStart3";
    public static final int ID_UdfMapAssignmentStart4 = 592;
    public static final String FLD_UdfMapAssignmentStart4 = "UdfMapAssignmentStart4";
    public static final int ID_UdfMapAssignmentStart5 = 593;
    public static final String FLD_UdfMapAssignmentStart5 = "UdfMapAssignmentStart5";
    public static final int ID_UdfMapAssignmentStart6 = 594;
    public static final String FLD_UdfMapAssignmentStart6 = "UdfMapAssignmentStart6";
    public static final int ID_UdfMapAssignmentStart7 = 595;
    public static final String FLD_UdfMapAssignmentStart7 = "UdfMapAssignmentStart7";
    public static final int ID_UdfMapAssignmentStart8 = 596;
    public static final String FLD_UdfMapAssignmentStart8 = "UdfMapAssignmentStart8";
    public static final int ID_UdfMapAssignmentStart9 = 597;
    public static final String FLD_UdfMapAssignmentStart9 = "UdfMapAssignmentStart9";
    public static final int ID_UdfMapAssignmentStart10 = 598;
    public static final String FLD_UdfMapAssignmentStart10 = "UdfMapAssignmentStart10";
    /**
     * Assignment finish mapping n takes ID 598 + n for n from 1 to 10.
     */
    public static final int ID_UdfMapAssignmentFinish1 = 599;
    public static final String FLD_UdfMapAssignmentFinish1 = "UdfMapAssignmentFinish1";
    public static final int ID_UdfMapAssignmentFinish2 = 600;
    public static final String FLD_UdfMapAssignmentFinish2 = "UdfMapAssignmentFinish2";
    public static final int ID_UdfMapAssignmentFinish3 = 601;
    public static final String FLD_UdfMapAssignmentFinish3 = "UdfMapAssignmentFinish3";
    public static final int ID_UdfMapAssignmentFinish4 = 602;
    public static final String FLD_UdfMapAssignmentFinish4 = "UdfMapAssignmentFinish4";
    public static final int ID_UdfMapAssignmentFinish5 = 603;
    public static final String FLD_UdfMapAssignmentFinish5 = "UdfMapAssignmentFinish5";
    public static final int ID_UdfMapAssignmentFinish6 = 604;
    public static final String FLD_UdfMapAssignmentFinish6 = "UdfMapAssignmentFinish6";
    public static final int ID_UdfMapAssignmentFinish7 = 605;
    public static final String FLD_UdfMapAssignmentFinish7 = "UdfMapAssignmentFinish7";
    public static final int ID_UdfMapAssignmentFinish8 = 606;
    public static final String FLD_UdfMapAssignmentFinish8 = "UdfMapAssignmentFinish8";
    public static final int ID_UdfMapAssignmentFinish9 = 607;
    public static final String FLD_UdfMapAssignmentFinish9 = "UdfMapAssignmentFinish9";
    public static final int ID_UdfMapAssignmentFinish10 = 608;
    public static final String FLD_UdfMapAssignmentFinish10 = "UdfMapAssignmentFinish10";
    /**
     * Assignment cost mapping n takes ID 608 + n for n from 1 to 10.
     */
    public static final int ID_UdfMapAssignmentCost1 = 609;
    public static final String FLD_UdfMapAssignmentCost1 = "UdfMapAssignmentCost1";
    public static final int ID_UdfMapAssignmentCost2 = 610;
    public static final String FLD_UdfMapAssignmentCost2 = "UdfMapAssignmentCost2";
    public static final int ID_UdfMapAssignmentCost3 = 611;
    public static final String FLD_UdfMapAssignmentCost3 = "UdfMapAssignmentCost3";
    public static final int ID_UdfMapAssignmentCost4 = 612;
    public static final String FLD_UdfMapAssignmentCost4 = "UdfMapAssignmentCost4";
    public static final int ID_UdfMapAssignmentCost5 = 613;
    public static final String FLD_UdfMapAssignmentCost5 = "UdfMapAssignmentCost5";
    public static final int ID_UdfMapAssignmentCost6 = 614;
    public static final String FLD_UdfMapAssignmentCost6 = "UdfMapAssignmentCost6";
    public static final int ID_UdfMapAssignmentCost7 = 615;
    public static final String FLD_UdfMapAssignmentCost7 = "UdfMapAssignmentCost7";
    public static final int ID_UdfMapAssignmentCost8 = 616;
    public static final String FLD_UdfMapAssignmentCost8 = "UdfMapAssignmentCost8";
    public static final int ID_UdfMapAssignmentCost9 = 617;
    public static final String FLD_UdfMapAssignmentCost9 = "UdfMapAssignmentCost9";
    public static final int ID_UdfMapAssignmentCost10 = 618;
    public static final String FLD_UdfMapAssignmentCost10 = "UdfMapAssignmentCost10";
    /**
     * Assignment date mapping n takes ID 618 + n for n from 1 to 10.
     */
    public static final int ID_UdfMapAssignmentDate1 = 619;
    public static final String FLD_UdfMapAssignmentDate1 = "UdfMapAssignmentDate1";
    public static final int ID_UdfMapAssignmentDate2 = 620;
    public static final String FLD_UdfMapAssignmentDate2 = "UdfMapAssignmentDate2";
    public static final int ID_UdfMapAssignmentDate3 = 621;
    public static final String FLD_UdfMapAssignmentDate3 = "UdfMapAssignmentDate3";
    public static final int ID_UdfMapAssignmentDate4 = 622;
    public static final String FLD_UdfMapAssignmentDate4 = "UdfMapAssignmentDate4";
    public static final int ID_UdfMapAssignmentDate5 = 623;
    public static final String FLD_UdfMapAssignmentDate5 = "UdfMapAssignmentDate5";
    public static final int ID_UdfMapAssignmentDate6 = 624;
    public static final String FLD_UdfMapAssignmentDate6 = "UdfMapAssignmentDate6";
    public static final int ID_UdfMapAssignmentDate7 = 625;
    public static final String FLD_UdfMapAssignmentDate7 = "UdfMapAssignmentDate7";
    public static final int ID_UdfMapAssignmentDate8 = 626;
    public static final String FLD_UdfMapAssignmentDate8 = "UdfMapAssignmentDate8";
    public static final int ID_UdfMapAssignmentDate9 = 627;
    public static final String FLD_UdfMapAssignmentDate9 = "UdfMapAssignmentDate9";
    public static final int ID_UdfMapAssignmentDate10 = 628;
    public static final String FLD_UdfMapAssignmentDate10 = "UdfMapAssignmentDate10";
    /**
     * Assignment duration mapping n takes ID 628 + n for n from 1 to 10.
     */
    public static final int ID_UdfMapAssignmentDuration1 = 629;
    public static final String FLD_UdfMapAssignmentDuration1 = "UdfMapAssignmentDuration1";
    public static final int ID_UdfMapAssignmentDuration2 = 630;
    public static final String FLD_UdfMapAssignmentDuration2 = "UdfMapAssignmentDuration2";
    public static final int ID_UdfMapAssignmentDuration3 = 631;
    public static final String FLD_UdfMapAssignmentDuration3 = "UdfMapAssignmentDuration3";
    public static final int ID_UdfMapAssignmentDuration4 = 632;
    public static final String FLD_UdfMapAssignmentDuration4 = "UdfMapAssignmentDuration4";
    public static final int ID_UdfMapAssignmentDuration5 = 633;
    public static final String FLD_UdfMapAssignmentDuration5 = "UdfMapAssignmentDuration5";
    public static final int ID_UdfMapAssignmentDuration6 = 634;
    public static final String FLD_UdfMapAssignmentDuration6 = "UdfMapAssignmentDuration6";
    public static final int ID_UdfMapAssignmentDuration7 = 635;
    public static final String FLD_UdfMapAssignmentDuration7 = "UdfMapAssignmentDuration7";
    public static final int ID_UdfMapAssignmentDuration8 = 636;
    public static final String FLD_UdfMapAssignmentDuration8 = "UdfMapAssignmentDuration8";
    public static final int ID_UdfMapAssignmentDuration9 = 637;
    public static final String FLD_UdfMapAssignmentDuration9 = "UdfMapAssignmentDuration9";
    public static final int ID_UdfMapAssignmentDuration10 = 638;
    public static final String FLD_UdfMapAssignmentDuration10 = "UdfMapAssignmentDuration10";
    /**
     * Assignment baseline n cost takes ID 638 + n for n from 1 to 10.
     */
    public static final int ID_UdfMapAssignmentBaseline1Cost = 639;
    public static final String FLD_UdfMapAssignmentBaseline1Cost = "UdfMapAssignmentBaseline1Cost";
    public static final int ID_UdfMapAssignmentBaseline2Cost = 640;
    public static final String FLD_UdfMapAssignmentBaseline2Cost = "UdfMapAssignmentBaseline2Cost";
    public static final int ID_UdfMapAssignmentBaseline3Cost = 641;
    public static final String FLD_UdfMapAssignmentBaseline3Cost = "UdfMapAssignmentBaseline3Cost";
    public static final int ID_UdfMapAssignmentBaseline4Cost = 642;
    public static final String FLD_UdfMapAssignmentBaseline4Cost = "UdfMapAssignmentBaseline4Cost";
    public static final int ID_UdfMapAssignmentBaseline5Cost = 643;
    public static final String FLD_UdfMapAssignmentBaseline5Cost = "UdfMapAssignmentBaseline5Cost";
    public static final int ID_UdfMapAssignmentBaseline6Cost = 644;
    public static final String FLD_UdfMapAssignmentBaseline6Cost = "UdfMapAssignmentBaseline6Cost";
    public static final int ID_UdfMapAssignmentBaseline7Cost = 645;
    public static final String FLD_UdfMapAssignmentBaseline7Cost = "UdfMapAssignmentBaseline7Cost";
    public static final int ID_UdfMapAssignmentBaseline8Cost = 646;
    public static final String FLD_UdfMapAssignmentBaseline8Cost = "UdfMapAssignmentBaseline8Cost";
    public static final int ID_UdfMapAssignmentBaseline9Cost = 647;
    public static final String FLD_UdfMapAssignmentBaseline9Cost = "UdfMapAssignmentBaseline9Cost";
    public static final int ID_UdfMapAssignmentBaseline10Cost = 648;
    public static final String FLD_UdfMapAssignmentBaseline10Cost = "UdfMapAssignmentBaseline10Cost";
    /**
     * Assignment baseline n start takes ID 648 + n for n from 1 to 10.
     */
    public static final int ID_UdfMapAssignmentBaseline1Start = 649;
    public static final String FLD_UdfMapAssignmentBaseline1Start = "UdfMapAssignmentBaseline1Start";
    public static final int ID_UdfMapAssignmentBaseline2Start = 650;
    public static final String FLD_UdfMapAssignmentBaseline2Start = "UdfMapAssignmentBaseline2Start";
    public static final int ID_UdfMapAssignmentBaseline3Start = 651;
    public static final String FLD_UdfMapAssignmentBaseline3Start = "UdfMapAssignmentBaseline3Start";
    public static final int ID_UdfMapAssignmentBaseline4Start = 652;
    public static final String FLD_UdfMapAssignmentBaseline4Start = "UdfMapAssignmentBaseline4Start";
    public static final int ID_UdfMapAssignmentBaseline5Start = 653;
    public static final String FLD_UdfMapAssignmentBaseline5Start = "UdfMapAssignmentBaseline5Start";
    public static final int ID_UdfMapAssignmentBaseline6Start = 654;
    public static final String FLD_UdfMapAssignmentBaseline6Start = "UdfMapAssignmentBaseline6Start";
    public static final int ID_UdfMapAssignmentBaseline7Start = 655;
    public static final String FLD_UdfMapAssignmentBaseline7Start = "UdfMapAssignmentBaseline7Start";
    public static final int ID_UdfMapAssignmentBaseline8Start = 656;
    public static final String FLD_UdfMapAssignmentBaseline8Start = "UdfMapAssignmentBaseline8Start";
    public static final int ID_UdfMapAssignmentBaseline9Start = 657;
    public static final String FLD_UdfMapAssignmentBaseline9Start = "UdfMapAssignmentBaseline9Start";
    public static final int ID_UdfMapAssignmentBaseline10Start = 658;
    public static final String FLD_UdfMapAssignmentBaseline10Start = "UdfMapAssignmentBaseline10Start";
    /**
     * Assignment baseline n finish takes ID 658 + n for n from 1 to 10.
     */
    public static final int ID_UdfMapAssignmentBaseline1Finish = 659;
    public static final String FLD_UdfMapAssignmentBaseline1Finish = "UdfMapAssignmentBaseline1Finish";
    public static final int ID_UdfMapAssignmentBaseline2Finish = 660;
    public static final String FLD_UdfMapAssignmentBaseline2Finish = "UdfMapAssignmentBaseline2Finish";
    public static final int ID_UdfMapAssignmentBaseline3Finish = 661;
    public static final String FLD_UdfMapAssignmentBaseline3Finish = "UdfMapAssignmentBaseline3Finish";
    public static final int ID_UdfMapAssignmentBaseline4Finish = 662;
    public static final String FLD_UdfMapAssignmentBaseline4Finish = "UdfMapAssignmentBaseline4Finish";
    public static final int ID_UdfMapAssignmentBaseline5Finish = 663;
    public static final String FLD_UdfMapAssignmentBaseline5Finish = "UdfMapAssignmentBaseline5Finish";
    public static final int ID_UdfMapAssignmentBaseline6Finish = 664;
    public static final String FLD_UdfMapAssignmentBaseline6Finish = "UdfMapAssignmentBaseline6Finish";
    public static final int ID_UdfMapAssignmentBaseline7Finish = 665;
    public static final String FLD_UdfMapAssignmentBaseline7Finish = "UdfMapAssignmentBaseline7Finish";
    public static final int ID_UdfMapAssignmentBaseline8Finish = 666;
    public static final String FLD_UdfMapAssignmentBaseline8Finish = "UdfMapAssignmentBaseline8Finish";
    public static final int ID_UdfMapAssignmentBaseline9Finish = 667;
    public static final String FLD_UdfMapAssignmentBaseline9Finish = "UdfMapAssignmentBaseline9Finish";
    public static final int ID_UdfMapAssignmentBaseline10Finish = 668;
    public static final String FLD_UdfMapAssignmentBaseline10Finish = "UdfMapAssignmentBaseline10Finish";
    /**
     * Assignment baseline n work takes ID 668 + n for n from 1 to 10.
     */
    public static final int ID_UdfMapAssignmentBaseline1Work = 669;
    public static final String FLD_UdfMapAssignmentBaseline1Work = "UdfMapAssignmentBaseline1Work";
    public static final int ID_UdfMapAssignmentBaseline2Work = 670;
    public static final String FLD_UdfMapAssignmentBaseline2Work = "UdfMapAssignmentBaseline2Work";
    public static final int ID_UdfMapAssignmentBaseline3Work = 671;
    public static final String FLD_UdfMapAssignmentBaseline3Work = "UdfMapAssignmentBaseline3Work";
    public static final int ID_UdfMapAssignmentBaseline4Work = 672;
    public static final String FLD_UdfMapAssignmentBaseline4Work = "UdfMapAssignmentBaseline4Work";
    public static final int ID_UdfMapAssignmentBaseline5Work = 673;
    public static final String FLD_UdfMapAssignmentBaseline5Work = "UdfMapAssignmentBaseline5Work";
    public static final int ID_UdfMapAssignmentBaseline6Work = 674;
    public static final String FLD_UdfMapAssignmentBaseline6Work = "UdfMapAssignmentBaseline6Work";
    public static final int ID_UdfMapAssignmentBaseline7Work = 675;
    public static final String FLD_UdfMapAssignmentBaseline7Work = "UdfMapAssignmentBaseline7Work";
    public static final int ID_UdfMapAssignmentBaseline8Work = 676;
    public static final String FLD_UdfMapAssignmentBaseline8Work = "UdfMapAssignmentBaseline8Work";
    public static final int ID_UdfMapAssignmentBaseline9Work = 677;
    public static final String FLD_UdfMapAssignmentBaseline9Work = "UdfMapAssignmentBaseline9Work";
    /**
     * This is the highest ID. The field array holds 679 entries, so the next field takes 679 and
     * its FieldDef goes last in MSPTEMPLATE_FIELDS_DEF.
     */
    public static final int ID_UdfMapAssignmentBaseline10Work = 678;
    public static final String FLD_UdfMapAssignmentBaseline10Work = "UdfMapAssignmentBaseline10Work";

    /**
     * The primary key is field 0, MSPTemplateId, the view_id column.
     */
    private static final int MSPTEMPLATE_PK_FIELD = 0;
    /**
     * -1 is not a valid position in the field array, so it names no field: this object has no
     * parent, project or foreign key field.
     */
    private static final int MSPTEMPLATE_PARENTKEY_FIELD = -1;
    private static final int MSPTEMPLATE_PROJECT_KEY = -1;
    private static final int MSPTEMPLATE_FOREIGN_KEY = -1;

    /**
     * Only the name must be given on create. MSPTemplateType falls back to its default "VP_MSP".
     */
    private static final String[] MSPTEMPLATE_REQ_FOR_CREATE = new String[] { FLD_MSPTemplateName };
    /**
     * The filter and the MSPTemplateType default must name the same view type, or created rows
     * would not be read back as templates.
     */
    private static final String MSPTEMPLATE_BOFILTER = "viewprop.view_type='VP_MSP'";

    /**
     * The array is empty, so no other objects are joined in.
     */
    private static final JoinedObjectDef[] MSPTEMPLATE_JOINEDOBJECTS_DEF = new JoinedObjectDef[0];

    /**
     * Entry i must be the FieldDef whose ID is i. Only the first four map to viewprop columns
     * through "=" expressions. The rest give their source field by name, GroupCalc for the options
     * and ViewData for GroupCalc itself.
     */
    private static final FieldDef[] MSPTEMPLATE_FIELDS_DEF = new FieldDef[]
    {
        new FieldDef(ID_MSPTemplateId, FLD_MSPTemplateId, "=viewprop.view_id", 4006, FieldAccess.None, false, true, null, null),
        new FieldDef(ID_MSPTemplateName, FLD_MSPTemplateName, "=viewprop.view_name", 4010, FieldAccess.None, false, true, null, null),
        new FieldDef(ID_ViewData, FLD_ViewData, "=viewprop.view_data", 4018, FieldAccess.None, false, true, null, null),
        new FieldDef(ID_MSPTemplateType, FLD_MSPTemplateType, "=viewprop.view_type", 4010, FieldAccess.None, false, true, null, null).setDefaultValue("VP_MSP", null),
        new FieldDef(ID_GroupCalc, FLD_GroupCalc, "ViewData", 4010, FieldAccess.ServerOnly, false, false, null, null),
        new FieldDef(ID_ImportMspId, FLD_ImportMspId, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_ImportMspIdTo, FLD_ImportMspIdTo, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_ExportActivityId, FLD_ExportActivityId, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_ExportActivityIdTo, FLD_ExportActivityIdTo, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_AllNoteBookTopics, FLD_AllNoteBookTopics, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_WbsSummarizationLevel, FLD_WbsSummarizationLevel, "GroupCalc", 4007, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_WbsCodeSeparator, FLD_WbsCodeSeparator, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_ExchangeSumTaksAsWbs, FLD_ExchangeSumTaksAsWbs, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_MaxCodeTypeLength, FLD_MaxCodeTypeLength, "GroupCalc", 4007, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_TaskFieldToActivityId, FLD_TaskFieldToActivityId, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_SummaryTaskFieldToWbsCode, FLD_SummaryTaskFieldToWbsCode, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_ResourceFieldToResourceId, FLD_ResourceFieldToResourceId, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_MatchingResourceImportAction, FLD_MatchingResourceImportAction, "GroupCalc", 4007, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_ImportNewResources, FLD_ImportNewResources, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_BaselineForPlannedData, FLD_BaselineForPlannedData, "GroupCalc", 4007, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_ImportFixedCostAsExpense, FLD_ImportFixedCostAsExpense, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_ImportMilestoneAssignmentsAsExpenses, FLD_ImportMilestoneAssignmentsAsExpenses, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_ParentResourceId, FLD_ParentResourceId, "GroupCalc", 4007, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_CurrencyId, FLD_CurrencyId, "GroupCalc", 4007, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_SummaryTaskToWbsSummary, FLD_SummaryTaskToWbsSummary, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_ScheduleAfterImport, FLD_ScheduleAfterImport, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_SummarizeAfterImport, FLD_SummarizeAfterImport, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_NoteMapProject, FLD_NoteMapProject, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_NoteMapWbs, FLD_NoteMapWbs, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_NoteMapActivity, FLD_NoteMapActivity, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapAssignmentNotes, FLD_UdfMapAssignmentNotes, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskId, FLD_UdfMapTaskId, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapProjectTitle, FLD_UdfMapProjectTitle, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapProjectSubject, FLD_UdfMapProjectSubject, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapProjectAuthor, FLD_UdfMapProjectAuthor, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapProjectManager, FLD_UdfMapProjectManager, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapProjectCompany, FLD_UdfMapProjectCompany, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapProjectCategory, FLD_UdfMapProjectCategory, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapProjectKeywords, FLD_UdfMapProjectKeywords, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapResourceText1, FLD_UdfMapResourceText1, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapResourceText2, FLD_UdfMapResourceText2, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapResourceText3, FLD_UdfMapResourceText3, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapResourceText4, FLD_UdfMapResourceText4, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapResourceText5, FLD_UdfMapResourceText5, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapResourceText6, FLD_UdfMapResourceText6, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapResourceText7, FLD_UdfMapResourceText7, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapResourceText8, FLD_UdfMapResourceText8, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapResourceText9, FLD_UdfMapResourceText9, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapResourceText10, FLD_UdfMapResourceText10, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapResourceText11, FLD_UdfMapResourceText11, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapResourceText12, FLD_UdfMapResourceText12, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapResourceText13, FLD_UdfMapResourceText13, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapResourceText14, FLD_UdfMapResourceText14, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapResourceText15, FLD_UdfMapResourceText15, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapResourceText16, FLD_UdfMapResourceText16, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapResourceText17, FLD_UdfMapResourceText17, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapResourceText18, FLD_UdfMapResourceText18, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapResourceText19, FLD_UdfMapResourceText19, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapResourceText20, FLD_UdfMapResourceText20, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapResourceText21, FLD_UdfMapResourceText21, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapResourceText22, FLD_UdfMapResourceText22, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapResourceText23, FLD_UdfMapResourceText23, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapResourceText24, FLD_UdfMapResourceText24, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapResourceText25, FLD_UdfMapResourceText25, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapResourceText26, FLD_UdfMapResourceText26, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapResourceText27, FLD_UdfMapResourceText27, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapResourceText28, FLD_UdfMapResourceText28, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapResourceText29, FLD_UdfMapResourceText29, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapResourceText30, FLD_UdfMapResourceText30, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapResourceNumber1, FLD_UdfMapResourceNumber1, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapResourceNumber2, FLD_UdfMapResourceNumber2, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapResourceNumber3, FLD_UdfMapResourceNumber3, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapResourceNumber4, FLD_UdfMapResourceNumber4, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapResourceNumber5, FLD_UdfMapResourceNumber5, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapResourceNumber6, FLD_UdfMapResourceNumber6, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapResourceNumber7, FLD_UdfMapResourceNumber7, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapResourceNumber8, FLD_UdfMapResourceNumber8, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapResourceNumber9, FLD_UdfMapResourceNumber9, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapResourceNumber10, FLD_UdfMapResourceNumber10, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapResourceNumber11, FLD_UdfMapResourceNumber11, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapResourceNumber12, FLD_UdfMapResourceNumber12, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapResourceNumber13, FLD_UdfMapResourceNumber13, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapResourceNumber14, FLD_UdfMapResourceNumber14, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapResourceNumber15, FLD_UdfMapResourceNumber15, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapResourceNumber16, FLD_UdfMapResourceNumber16, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapResourceNumber17, FLD_UdfMapResourceNumber17, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapResourceNumber18, FLD_UdfMapResourceNumber18, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapResourceNumber19, FLD_UdfMapResourceNumber19, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapResourceNumber20, FLD_UdfMapResourceNumber20, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapResourceFlag1, FLD_UdfMapResourceFlag1, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapResourceFlag2, FLD_UdfMapResourceFlag2, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapResourceFlag3, FLD_UdfMapResourceFlag3, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapResourceFlag4, FLD_UdfMapResourceFlag4, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapResourceFlag5, FLD_UdfMapResourceFlag5, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapResourceFlag6, FLD_UdfMapResourceFlag6, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapResourceFlag7, FLD_UdfMapResourceFlag7, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapResourceFlag8, FLD_UdfMapResourceFlag8, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapResourceFlag9, FLD_UdfMapResourceFlag9, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapResourceFlag10, FLD_UdfMapResourceFlag10, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapResourceFlag11, FLD_UdfMapResourceFlag11, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapResourceFlag12, FLD_UdfMapResourceFlag12, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapResourceFlag13, FLD_UdfMapResourceFlag13, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapResourceFlag14, FLD_UdfMapResourceFlag14, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapResourceFlag15, FLD_UdfMapResourceFlag15, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapResourceFlag16, FLD_UdfMapResourceFlag16, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapResourceFlag17, FLD_UdfMapResourceFlag17, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapResourceFlag18, FLD_UdfMapResourceFlag18, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapResourceFlag19, FLD_UdfMapResourceFlag19, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapResourceFlag20, FLD_UdfMapResourceFlag20, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapResourceStart1, FLD_UdfMapResourceStart1, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapResourceStart2, FLD_UdfMapResourceStart2, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapResourceStart3, FLD_UdfMapResourceStart3, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapResourceStart4, FLD_UdfMapResourceStart4, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapResourceStart5, FLD_UdfMapResourceStart5, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapResourceStart6, FLD_UdfMapResourceStart6, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapResourceStart7, FLD_UdfMapResourceStart7, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapResourceStart8, FLD_UdfMapResourceStart8, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapResourceStart9, FLD_UdfMapResourceStart9, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapResourceStart10, FLD_UdfMapResourceStart10, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapResourceFinish1, FLD_UdfMapResourceFinish1, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapResourceFinish2, FLD_UdfMapResourceFinish2, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapResourceFinish3, FLD_UdfMapResourceFinish3, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapResourceFinish4, FLD_UdfMapResourceFinish4, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapResourceFinish5, FLD_UdfMapResourceFinish5, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapResourceFinish6, FLD_UdfMapResourceFinish6, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapResourceFinish7, FLD_UdfMapResourceFinish7, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapResourceFinish8, FLD_UdfMapResourceFinish8, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapResourceFinish9, FLD_UdfMapResourceFinish9, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapResourceFinish10, FLD_UdfMapResourceFinish10, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapResourceCost1, FLD_UdfMapResourceCost1, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapResourceCost2, FLD_UdfMapResourceCost2, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapResourceCost3, FLD_UdfMapResourceCost3, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapResourceCost4, FLD_UdfMapResourceCost4, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapResourceCost5, FLD_UdfMapResourceCost5, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapResourceCost6, FLD_UdfMapResourceCost6, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapResourceCost7, FLD_UdfMapResourceCost7, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapResourceCost8, FLD_UdfMapResourceCost8, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapResourceCost9, FLD_UdfMapResourceCost9, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapResourceCost10, FLD_UdfMapResourceCost10, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapResourceDate1, FLD_UdfMapResourceDate1, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapResourceDate2, FLD_UdfMapResourceDate2, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapResourceDate3, FLD_UdfMapResourceDate3, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapResourceDate4, FLD_UdfMapResourceDate4, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapResourceDate5, FLD_UdfMapResourceDate5, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapResourceDate6, FLD_UdfMapResourceDate6, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapResourceDate7, FLD_UdfMapResourceDate7, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapResourceDate8, FLD_UdfMapResourceDate8, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapResourceDate9, FLD_UdfMapResourceDate9, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapResourceDate10, FLD_UdfMapResourceDate10, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapResourceDuration1, FLD_UdfMapResourceDuration1, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapResourceDuration2, FLD_UdfMapResourceDuration2, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapResourceDuration3, FLD_UdfMapResourceDuration3, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapResourceDuration4, FLD_UdfMapResourceDuration4, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapResourceDuration5, FLD_UdfMapResourceDuration5, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapResourceDuration6, FLD_UdfMapResourceDuration6, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapResourceDuration7, FLD_UdfMapResourceDuration7, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapResourceDuration8, FLD_UdfMapResourceDuration8, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapResourceDuration9, FLD_UdfMapResourceDuration9, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapResourceDuration10, FLD_UdfMapResourceDuration10, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapResourceBaseline1Cost, FLD_UdfMapResourceBaseline1Cost, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapResourceBaseline2Cost, FLD_UdfMapResourceBaseline2Cost, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapResourceBaseline3Cost, FLD_UdfMapResourceBaseline3Cost, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapResourceBaseline4Cost, FLD_UdfMapResourceBaseline4Cost, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapResourceBaseline5Cost, FLD_UdfMapResourceBaseline5Cost, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapResourceBaseline6Cost, FLD_UdfMapResourceBaseline6Cost, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapResourceBaseline7Cost, FLD_UdfMapResourceBaseline7Cost, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapResourceBaseline8Cost, FLD_UdfMapResourceBaseline8Cost, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapResourceBaseline9Cost, FLD_UdfMapResourceBaseline9Cost, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapResourceBaseline10Cost, FLD_UdfMapResourceBaseline10Cost, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapResourceBaseline1Work, FLD_UdfMapResourceBaseline1Work, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapResourceBaseline2Work, FLD_UdfMapResourceBaseline2Work, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapResourceBaseline3Work, FLD_UdfMapResourceBaseline3Work, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapResourceBaseline4Work, FLD_UdfMapResourceBaseline4Work, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapResourceBaseline5Work, FLD_UdfMapResourceBaseline5Work, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapResourceBaseline6Work, FLD_UdfMapResourceBaseline6Work, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapResourceBaseline7Work, FLD_UdfMapResourceBaseline7Work, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapResourceBaseline8Work, FLD_UdfMapResourceBaseline8Work, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapResourceBaseline9Work, FLD_UdfMapResourceBaseline9Work, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapResourceBaseline10Work, FLD_UdfMapResourceBaseline10Work, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsText1, FLD_UdfMapWbsText1, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsText2, FLD_UdfMapWbsText2, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsText3, FLD_UdfMapWbsText3, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsText4, FLD_UdfMapWbsText4, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsText5, FLD_UdfMapWbsText5, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsText6, FLD_UdfMapWbsText6, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsText7, FLD_UdfMapWbsText7, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsText8, FLD_UdfMapWbsText8, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsText9, FLD_UdfMapWbsText9, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsText10, FLD_UdfMapWbsText10, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsText11, FLD_UdfMapWbsText11, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsText12, FLD_UdfMapWbsText12, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsText13, FLD_UdfMapWbsText13, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsText14, FLD_UdfMapWbsText14, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsText15, FLD_UdfMapWbsText15, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsText16, FLD_UdfMapWbsText16, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsText17, FLD_UdfMapWbsText17, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsText18, FLD_UdfMapWbsText18, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsText19, FLD_UdfMapWbsText19, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsText20, FLD_UdfMapWbsText20, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsText21, FLD_UdfMapWbsText21, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsText22, FLD_UdfMapWbsText22, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsText23, FLD_UdfMapWbsText23, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsText24, FLD_UdfMapWbsText24, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsText25, FLD_UdfMapWbsText25, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsText26, FLD_UdfMapWbsText26, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsText27, FLD_UdfMapWbsText27, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsText28, FLD_UdfMapWbsText28, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsText29, FLD_UdfMapWbsText29, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsText30, FLD_UdfMapWbsText30, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsNumber1, FLD_UdfMapWbsNumber1, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsNumber2, FLD_UdfMapWbsNumber2, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsNumber3, FLD_UdfMapWbsNumber3, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsNumber4, FLD_UdfMapWbsNumber4, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsNumber5, FLD_UdfMapWbsNumber5, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsNumber6, FLD_UdfMapWbsNumber6, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsNumber7, FLD_UdfMapWbsNumber7, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsNumber8, FLD_UdfMapWbsNumber8, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsNumber9, FLD_UdfMapWbsNumber9, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsNumber10, FLD_UdfMapWbsNumber10, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsNumber11, FLD_UdfMapWbsNumber11, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsNumber12, FLD_UdfMapWbsNumber12, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsNumber13, FLD_UdfMapWbsNumber13, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsNumber14, FLD_UdfMapWbsNumber14, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsNumber15, FLD_UdfMapWbsNumber15, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsNumber16, FLD_UdfMapWbsNumber16, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsNumber17, FLD_UdfMapWbsNumber17, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsNumber18, FLD_UdfMapWbsNumber18, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsNumber19, FLD_UdfMapWbsNumber19, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsNumber20, FLD_UdfMapWbsNumber20, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsFlag1, FLD_UdfMapWbsFlag1, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsFlag2, FLD_UdfMapWbsFlag2, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsFlag3, FLD_UdfMapWbsFlag3, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsFlag4, FLD_UdfMapWbsFlag4, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsFlag5, FLD_UdfMapWbsFlag5, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsFlag6, FLD_UdfMapWbsFlag6, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsFlag7, FLD_UdfMapWbsFlag7, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsFlag8, FLD_UdfMapWbsFlag8, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsFlag9, FLD_UdfMapWbsFlag9, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsFlag10, FLD_UdfMapWbsFlag10, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsFlag11, FLD_UdfMapWbsFlag11, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsFlag12, FLD_UdfMapWbsFlag12, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsFlag13, FLD_UdfMapWbsFlag13, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsFlag14, FLD_UdfMapWbsFlag14, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsFlag15, FLD_UdfMapWbsFlag15, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsFlag16, FLD_UdfMapWbsFlag16, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsFlag17, FLD_UdfMapWbsFlag17, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsFlag18, FLD_UdfMapWbsFlag18, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsFlag19, FLD_UdfMapWbsFlag19, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsFlag20, FLD_UdfMapWbsFlag20, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsStart1, FLD_UdfMapWbsStart1, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsStart2, FLD_UdfMapWbsStart2, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsStart3, FLD_UdfMapWbsStart3, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsStart4, FLD_UdfMapWbsStart4, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsStart5, FLD_UdfMapWbsStart5, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsStart6, FLD_UdfMapWbsStart6, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsStart7, FLD_UdfMapWbsStart7, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsStart8, FLD_UdfMapWbsStart8, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsStart9, FLD_UdfMapWbsStart9, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsStart10, FLD_UdfMapWbsStart10, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsFinish1, FLD_UdfMapWbsFinish1, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsFinish2, FLD_UdfMapWbsFinish2, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsFinish3, FLD_UdfMapWbsFinish3, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsFinish4, FLD_UdfMapWbsFinish4, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsFinish5, FLD_UdfMapWbsFinish5, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsFinish6, FLD_UdfMapWbsFinish6, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsFinish7, FLD_UdfMapWbsFinish7, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsFinish8, FLD_UdfMapWbsFinish8, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsFinish9, FLD_UdfMapWbsFinish9, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsFinish10, FLD_UdfMapWbsFinish10, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsCost1, FLD_UdfMapWbsCost1, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsCost2, FLD_UdfMapWbsCost2, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsCost3, FLD_UdfMapWbsCost3, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsCost4, FLD_UdfMapWbsCost4, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsCost5, FLD_UdfMapWbsCost5, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsCost6, FLD_UdfMapWbsCost6, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsCost7, FLD_UdfMapWbsCost7, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsCost8, FLD_UdfMapWbsCost8, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsCost9, FLD_UdfMapWbsCost9, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsCost10, FLD_UdfMapWbsCost10, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsDate1, FLD_UdfMapWbsDate1, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsDate2, FLD_UdfMapWbsDate2, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsDate3, FLD_UdfMapWbsDate3, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsDate4, FLD_UdfMapWbsDate4, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsDate5, FLD_UdfMapWbsDate5, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsDate6, FLD_UdfMapWbsDate6, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsDate7, FLD_UdfMapWbsDate7, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsDate8, FLD_UdfMapWbsDate8, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsDate9, FLD_UdfMapWbsDate9, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsDate10, FLD_UdfMapWbsDate10, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsDuration1, FLD_UdfMapWbsDuration1, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsDuration2, FLD_UdfMapWbsDuration2, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsDuration3, FLD_UdfMapWbsDuration3, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsDuration4, FLD_UdfMapWbsDuration4, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsDuration5, FLD_UdfMapWbsDuration5, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsDuration6, FLD_UdfMapWbsDuration6, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsDuration7, FLD_UdfMapWbsDuration7, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsDuration8, FLD_UdfMapWbsDuration8, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsDuration9, FLD_UdfMapWbsDuration9, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsDuration10, FLD_UdfMapWbsDuration10, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsBaseline1Cost, FLD_UdfMapWbsBaseline1Cost, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsBaseline2Cost, FLD_UdfMapWbsBaseline2Cost, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsBaseline3Cost, FLD_UdfMapWbsBaseline3Cost, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsBaseline4Cost, FLD_UdfMapWbsBaseline4Cost, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsBaseline5Cost, FLD_UdfMapWbsBaseline5Cost, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsBaseline6Cost, FLD_UdfMapWbsBaseline6Cost, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsBaseline7Cost, FLD_UdfMapWbsBaseline7Cost, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsBaseline8Cost, FLD_UdfMapWbsBaseline8Cost, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsBaseline9Cost, FLD_UdfMapWbsBaseline9Cost, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsBaseline10Cost, FLD_UdfMapWbsBaseline10Cost, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsBaseline1Start, FLD_UdfMapWbsBaseline1Start, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsBaseline2Start, FLD_UdfMapWbsBaseline2Start, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsBaseline3Start, FLD_UdfMapWbsBaseline3Start, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsBaseline4Start, FLD_UdfMapWbsBaseline4Start, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsBaseline5Start, FLD_UdfMapWbsBaseline5Start, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsBaseline6Start, FLD_UdfMapWbsBaseline6Start, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsBaseline7Start, FLD_UdfMapWbsBaseline7Start, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsBaseline8Start, FLD_UdfMapWbsBaseline8Start, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsBaseline9Start, FLD_UdfMapWbsBaseline9Start, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsBaseline10Start, FLD_UdfMapWbsBaseline10Start, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsBaseline1Finish, FLD_UdfMapWbsBaseline1Finish, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsBaseline2Finish, FLD_UdfMapWbsBaseline2Finish, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsBaseline3Finish, FLD_UdfMapWbsBaseline3Finish, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsBaseline4Finish, FLD_UdfMapWbsBaseline4Finish, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsBaseline5Finish, FLD_UdfMapWbsBaseline5Finish, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsBaseline6Finish, FLD_UdfMapWbsBaseline6Finish, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsBaseline7Finish, FLD_UdfMapWbsBaseline7Finish, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsBaseline8Finish, FLD_UdfMapWbsBaseline8Finish, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsBaseline9Finish, FLD_UdfMapWbsBaseline9Finish, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsBaseline10Finish, FLD_UdfMapWbsBaseline10Finish, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsBaseline1Work, FLD_UdfMapWbsBaseline1Work, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsBaseline2Work, FLD_UdfMapWbsBaseline2Work, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsBaseline3Work, FLD_UdfMapWbsBaseline3Work, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsBaseline4Work, FLD_UdfMapWbsBaseline4Work, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsBaseline5Work, FLD_UdfMapWbsBaseline5Work, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsBaseline6Work, FLD_UdfMapWbsBaseline6Work, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsBaseline7Work, FLD_UdfMapWbsBaseline7Work, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsBaseline8Work, FLD_UdfMapWbsBaseline8Work, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsBaseline9Work, FLD_UdfMapWbsBaseline9Work, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsBaseline10Work, FLD_UdfMapWbsBaseline10Work, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsBaseline1Duration, FLD_UdfMapWbsBaseline1Duration, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsBaseline2Duration, FLD_UdfMapWbsBaseline2Duration, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsBaseline3Duration, FLD_UdfMapWbsBaseline3Duration, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsBaseline4Duration, FLD_UdfMapWbsBaseline4Duration, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsBaseline5Duration, FLD_UdfMapWbsBaseline5Duration, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsBaseline6Duration, FLD_UdfMapWbsBaseline6Duration, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsBaseline7Duration, FLD_UdfMapWbsBaseline7Duration, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsBaseline8Duration, FLD_UdfMapWbsBaseline8Duration, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsBaseline9Duration, FLD_UdfMapWbsBaseline9Duration, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapWbsBaseline10Duration, FLD_UdfMapWbsBaseline10Duration, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskText1, FLD_UdfMapTaskText1, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskText2, FLD_UdfMapTaskText2, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskText3, FLD_UdfMapTaskText3, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskText4, FLD_UdfMapTaskText4, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskText5, FLD_UdfMapTaskText5, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskText6, FLD_UdfMapTaskText6, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskText7, FLD_UdfMapTaskText7, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskText8, FLD_UdfMapTaskText8, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskText9, FLD_UdfMapTaskText9, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskText10, FLD_UdfMapTaskText10, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskText11, FLD_UdfMapTaskText11, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskText12, FLD_UdfMapTaskText12, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskText13, FLD_UdfMapTaskText13, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskText14, FLD_UdfMapTaskText14, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskText15, FLD_UdfMapTaskText15, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskText16, FLD_UdfMapTaskText16, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskText17, FLD_UdfMapTaskText17, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskText18, FLD_UdfMapTaskText18, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskText19, FLD_UdfMapTaskText19, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskText20, FLD_UdfMapTaskText20, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskText21, FLD_UdfMapTaskText21, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskText22, FLD_UdfMapTaskText22, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskText23, FLD_UdfMapTaskText23, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskText24, FLD_UdfMapTaskText24, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskText25, FLD_UdfMapTaskText25, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskText26, FLD_UdfMapTaskText26, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskText27, FLD_UdfMapTaskText27, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskText28, FLD_UdfMapTaskText28, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskText29, FLD_UdfMapTaskText29, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskText30, FLD_UdfMapTaskText30, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskNumber1, FLD_UdfMapTaskNumber1, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskNumber2, FLD_UdfMapTaskNumber2, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskNumber3, FLD_UdfMapTaskNumber3, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskNumber4, FLD_UdfMapTaskNumber4, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskNumber5, FLD_UdfMapTaskNumber5, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskNumber6, FLD_UdfMapTaskNumber6, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskNumber7, FLD_UdfMapTaskNumber7, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskNumber8, FLD_UdfMapTaskNumber8, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskNumber9, FLD_UdfMapTaskNumber9, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskNumber10, FLD_UdfMapTaskNumber10, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskNumber11, FLD_UdfMapTaskNumber11, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskNumber12, FLD_UdfMapTaskNumber12, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskNumber13, FLD_UdfMapTaskNumber13, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskNumber14, FLD_UdfMapTaskNumber14, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskNumber15, FLD_UdfMapTaskNumber15, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskNumber16, FLD_UdfMapTaskNumber16, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskNumber17, FLD_UdfMapTaskNumber17, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskNumber18, FLD_UdfMapTaskNumber18, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskNumber19, FLD_UdfMapTaskNumber19, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskNumber20, FLD_UdfMapTaskNumber20, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskFlag1, FLD_UdfMapTaskFlag1, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskFlag2, FLD_UdfMapTaskFlag2, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskFlag3, FLD_UdfMapTaskFlag3, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskFlag4, FLD_UdfMapTaskFlag4, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskFlag5, FLD_UdfMapTaskFlag5, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskFlag6, FLD_UdfMapTaskFlag6, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskFlag7, FLD_UdfMapTaskFlag7, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskFlag8, FLD_UdfMapTaskFlag8, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskFlag9, FLD_UdfMapTaskFlag9, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskFlag10, FLD_UdfMapTaskFlag10, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskFlag11, FLD_UdfMapTaskFlag11, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskFlag12, FLD_UdfMapTaskFlag12, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskFlag13, FLD_UdfMapTaskFlag13, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskFlag14, FLD_UdfMapTaskFlag14, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskFlag15, FLD_UdfMapTaskFlag15, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskFlag16, FLD_UdfMapTaskFlag16, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskFlag17, FLD_UdfMapTaskFlag17, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskFlag18, FLD_UdfMapTaskFlag18, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskFlag19, FLD_UdfMapTaskFlag19, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskFlag20, FLD_UdfMapTaskFlag20, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskStart1, FLD_UdfMapTaskStart1, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskStart2, FLD_UdfMapTaskStart2, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskStart3, FLD_UdfMapTaskStart3, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskStart4, FLD_UdfMapTaskStart4, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskStart5, FLD_UdfMapTaskStart5, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskStart6, FLD_UdfMapTaskStart6, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskStart7, FLD_UdfMapTaskStart7, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskStart8, FLD_UdfMapTaskStart8, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskStart9, FLD_UdfMapTaskStart9, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskStart10, FLD_UdfMapTaskStart10, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskFinish1, FLD_UdfMapTaskFinish1, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskFinish2, FLD_UdfMapTaskFinish2, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskFinish3, FLD_UdfMapTaskFinish3, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskFinish4, FLD_UdfMapTaskFinish4, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskFinish5, FLD_UdfMapTaskFinish5, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskFinish6, FLD_UdfMapTaskFinish6, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskFinish7, FLD_UdfMapTaskFinish7, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskFinish8, FLD_UdfMapTaskFinish8, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskFinish9, FLD_UdfMapTaskFinish9, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskFinish10, FLD_UdfMapTaskFinish10, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskCost1, FLD_UdfMapTaskCost1, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskCost2, FLD_UdfMapTaskCost2, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskCost3, FLD_UdfMapTaskCost3, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskCost4, FLD_UdfMapTaskCost4, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskCost5, FLD_UdfMapTaskCost5, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskCost6, FLD_UdfMapTaskCost6, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskCost7, FLD_UdfMapTaskCost7, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskCost8, FLD_UdfMapTaskCost8, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskCost9, FLD_UdfMapTaskCost9, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskCost10, FLD_UdfMapTaskCost10, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskDate1, FLD_UdfMapTaskDate1, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskDate2, FLD_UdfMapTaskDate2, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskDate3, FLD_UdfMapTaskDate3, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskDate4, FLD_UdfMapTaskDate4, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskDate5, FLD_UdfMapTaskDate5, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskDate6, FLD_UdfMapTaskDate6, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskDate7, FLD_UdfMapTaskDate7, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskDate8, FLD_UdfMapTaskDate8, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskDate9, FLD_UdfMapTaskDate9, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskDate10, FLD_UdfMapTaskDate10, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskDuration1, FLD_UdfMapTaskDuration1, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskDuration2, FLD_UdfMapTaskDuration2, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskDuration3, FLD_UdfMapTaskDuration3, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskDuration4, FLD_UdfMapTaskDuration4, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskDuration5, FLD_UdfMapTaskDuration5, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskDuration6, FLD_UdfMapTaskDuration6, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskDuration7, FLD_UdfMapTaskDuration7, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskDuration8, FLD_UdfMapTaskDuration8, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskDuration9, FLD_UdfMapTaskDuration9, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskDuration10, FLD_UdfMapTaskDuration10, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskBaseline1Cost, FLD_UdfMapTaskBaseline1Cost, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskBaseline2Cost, FLD_UdfMapTaskBaseline2Cost, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskBaseline3Cost, FLD_UdfMapTaskBaseline3Cost, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskBaseline4Cost, FLD_UdfMapTaskBaseline4Cost, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskBaseline5Cost, FLD_UdfMapTaskBaseline5Cost, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskBaseline6Cost, FLD_UdfMapTaskBaseline6Cost, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskBaseline7Cost, FLD_UdfMapTaskBaseline7Cost, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskBaseline8Cost, FLD_UdfMapTaskBaseline8Cost, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskBaseline9Cost, FLD_UdfMapTaskBaseline9Cost, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskBaseline10Cost, FLD_UdfMapTaskBaseline10Cost, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskBaseline1Start, FLD_UdfMapTaskBaseline1Start, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskBaseline2Start, FLD_UdfMapTaskBaseline2Start, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskBaseline3Start, FLD_UdfMapTaskBaseline3Start, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskBaseline4Start, FLD_UdfMapTaskBaseline4Start, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskBaseline5Start, FLD_UdfMapTaskBaseline5Start, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskBaseline6Start, FLD_UdfMapTaskBaseline6Start, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskBaseline7Start, FLD_UdfMapTaskBaseline7Start, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskBaseline8Start, FLD_UdfMapTaskBaseline8Start, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskBaseline9Start, FLD_UdfMapTaskBaseline9Start, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskBaseline10Start, FLD_UdfMapTaskBaseline10Start, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskBaseline1Finish, FLD_UdfMapTaskBaseline1Finish, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskBaseline2Finish, FLD_UdfMapTaskBaseline2Finish, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskBaseline3Finish, FLD_UdfMapTaskBaseline3Finish, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskBaseline4Finish, FLD_UdfMapTaskBaseline4Finish, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskBaseline5Finish, FLD_UdfMapTaskBaseline5Finish, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskBaseline6Finish, FLD_UdfMapTaskBaseline6Finish, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskBaseline7Finish, FLD_UdfMapTaskBaseline7Finish, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskBaseline8Finish, FLD_UdfMapTaskBaseline8Finish, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskBaseline9Finish, FLD_UdfMapTaskBaseline9Finish, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskBaseline10Finish, FLD_UdfMapTaskBaseline10Finish, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskBaseline1Work, FLD_UdfMapTaskBaseline1Work, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskBaseline2Work, FLD_UdfMapTaskBaseline2Work, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskBaseline3Work, FLD_UdfMapTaskBaseline3Work, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskBaseline4Work, FLD_UdfMapTaskBaseline4Work, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskBaseline5Work, FLD_UdfMapTaskBaseline5Work, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskBaseline6Work, FLD_UdfMapTaskBaseline6Work, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskBaseline7Work, FLD_UdfMapTaskBaseline7Work, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskBaseline8Work, FLD_UdfMapTaskBaseline8Work, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskBaseline9Work, FLD_UdfMapTaskBaseline9Work, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskBaseline10Work, FLD_UdfMapTaskBaseline10Work, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskBaseline1Duration, FLD_UdfMapTaskBaseline1Duration, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskBaseline2Duration, FLD_UdfMapTaskBaseline2Duration, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskBaseline3Duration, FLD_UdfMapTaskBaseline3Duration, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskBaseline4Duration, FLD_UdfMapTaskBaseline4Duration, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskBaseline5Duration, FLD_UdfMapTaskBaseline5Duration, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskBaseline6Duration, FLD_UdfMapTaskBaseline6Duration, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskBaseline7Duration, FLD_UdfMapTaskBaseline7Duration, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskBaseline8Duration, FLD_UdfMapTaskBaseline8Duration, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskBaseline9Duration, FLD_UdfMapTaskBaseline9Duration, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapTaskBaseline10Duration, FLD_UdfMapTaskBaseline10Duration, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapAssignmentText1, FLD_UdfMapAssignmentText1, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapAssignmentText2, FLD_UdfMapAssignmentText2, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapAssignmentText3, FLD_UdfMapAssignmentText3, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapAssignmentText4, FLD_UdfMapAssignmentText4, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapAssignmentText5, FLD_UdfMapAssignmentText5, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapAssignmentText6, FLD_UdfMapAssignmentText6, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapAssignmentText7, FLD_UdfMapAssignmentText7, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapAssignmentText8, FLD_UdfMapAssignmentText8, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapAssignmentText9, FLD_UdfMapAssignmentText9, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapAssignmentText10, FLD_UdfMapAssignmentText10, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapAssignmentText11, FLD_UdfMapAssignmentText11, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapAssignmentText12, FLD_UdfMapAssignmentText12, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapAssignmentText13, FLD_UdfMapAssignmentText13, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapAssignmentText14, FLD_UdfMapAssignmentText14, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapAssignmentText15, FLD_UdfMapAssignmentText15, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapAssignmentText16, FLD_UdfMapAssignmentText16, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapAssignmentText17, FLD_UdfMapAssignmentText17, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapAssignmentText18, FLD_UdfMapAssignmentText18, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapAssignmentText19, FLD_UdfMapAssignmentText19, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapAssignmentText20, FLD_UdfMapAssignmentText20, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapAssignmentText21, FLD_UdfMapAssignmentText21, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapAssignmentText22, FLD_UdfMapAssignmentText22, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapAssignmentText23, FLD_UdfMapAssignmentText23, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapAssignmentText24, FLD_UdfMapAssignmentText24, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapAssignmentText25, FLD_UdfMapAssignmentText25, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapAssignmentText26, FLD_UdfMapAssignmentText26, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapAssignmentText27, FLD_UdfMapAssignmentText27, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapAssignmentText28, FLD_UdfMapAssignmentText28, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapAssignmentText29, FLD_UdfMapAssignmentText29, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapAssignmentText30, FLD_UdfMapAssignmentText30, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapAssignmentNumber1, FLD_UdfMapAssignmentNumber1, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapAssignmentNumber2, FLD_UdfMapAssignmentNumber2, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapAssignmentNumber3, FLD_UdfMapAssignmentNumber3, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapAssignmentNumber4, FLD_UdfMapAssignmentNumber4, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapAssignmentNumber5, FLD_UdfMapAssignmentNumber5, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapAssignmentNumber6, FLD_UdfMapAssignmentNumber6, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapAssignmentNumber7, FLD_UdfMapAssignmentNumber7, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapAssignmentNumber8, FLD_UdfMapAssignmentNumber8, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapAssignmentNumber9, FLD_UdfMapAssignmentNumber9, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapAssignmentNumber10, FLD_UdfMapAssignmentNumber10, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapAssignmentNumber11, FLD_UdfMapAssignmentNumber11, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapAssignmentNumber12, FLD_UdfMapAssignmentNumber12, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapAssignmentNumber13, FLD_UdfMapAssignmentNumber13, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapAssignmentNumber14, FLD_UdfMapAssignmentNumber14, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapAssignmentNumber15, FLD_UdfMapAssignmentNumber15, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapAssignmentNumber16, FLD_UdfMapAssignmentNumber16, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapAssignmentNumber17, FLD_UdfMapAssignmentNumber17, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapAssignmentNumber18, FLD_UdfMapAssignmentNumber18, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapAssignmentNumber19, FLD_UdfMapAssignmentNumber19, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapAssignmentNumber20, FLD_UdfMapAssignmentNumber20, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapAssignmentFlag1, FLD_UdfMapAssignmentFlag1, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapAssignmentFlag2, FLD_UdfMapAssignmentFlag2, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapAssignmentFlag3, FLD_UdfMapAssignmentFlag3, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapAssignmentFlag4, FLD_UdfMapAssignmentFlag4, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapAssignmentFlag5, FLD_UdfMapAssignmentFlag5, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapAssignmentFlag6, FLD_UdfMapAssignmentFlag6, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapAssignmentFlag7, FLD_UdfMapAssignmentFlag7, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapAssignmentFlag8, FLD_UdfMapAssignmentFlag8, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapAssignmentFlag9, FLD_UdfMapAssignmentFlag9, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapAssignmentFlag10, FLD_UdfMapAssignmentFlag10, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapAssignmentFlag11, FLD_UdfMapAssignmentFlag11, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapAssignmentFlag12, FLD_UdfMapAssignmentFlag12, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapAssignmentFlag13, FLD_UdfMapAssignmentFlag13, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapAssignmentFlag14, FLD_UdfMapAssignmentFlag14, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapAssignmentFlag15, FLD_UdfMapAssignmentFlag15, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapAssignmentFlag16, FLD_UdfMapAssignmentFlag16, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapAssignmentFlag17, FLD_UdfMapAssignmentFlag17, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapAssignmentFlag18, FLD_UdfMapAssignmentFlag18, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapAssignmentFlag19, FLD_UdfMapAssignmentFlag19, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapAssignmentFlag20, FLD_UdfMapAssignmentFlag20, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapAssignmentStart1, FLD_UdfMapAssignmentStart1, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapAssignmentStart2, FLD_UdfMapAssignmentStart2, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapAssignmentStart3, FLD_UdfMapAssignmentStart3, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapAssignmentStart4, FLD_UdfMapAssignmentStart4, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapAssignmentStart5, FLD_UdfMapAssignmentStart5, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapAssignmentStart6, FLD_UdfMapAssignmentStart6, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapAssignmentStart7, FLD_UdfMapAssignmentStart7, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapAssignmentStart8, FLD_UdfMapAssignmentStart8, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapAssignmentStart9, FLD_UdfMapAssignmentStart9, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapAssignmentStart10, FLD_UdfMapAssignmentStart10, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapAssignmentFinish1, FLD_UdfMapAssignmentFinish1, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapAssignmentFinish2, FLD_UdfMapAssignmentFinish2, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapAssignmentFinish3, FLD_UdfMapAssignmentFinish3, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapAssignmentFinish4, FLD_UdfMapAssignmentFinish4, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapAssignmentFinish5, FLD_UdfMapAssignmentFinish5, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapAssignmentFinish6, FLD_UdfMapAssignmentFinish6, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapAssignmentFinish7, FLD_UdfMapAssignmentFinish7, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapAssignmentFinish8, FLD_UdfMapAssignmentFinish8, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapAssignmentFinish9, FLD_UdfMapAssignmentFinish9, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapAssignmentFinish10, FLD_UdfMapAssignmentFinish10, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapAssignmentCost1, FLD_UdfMapAssignmentCost1, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapAssignmentCost2, FLD_UdfMapAssignmentCost2, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapAssignmentCost3, FLD_UdfMapAssignmentCost3, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapAssignmentCost4, FLD_UdfMapAssignmentCost4, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapAssignmentCost5, FLD_UdfMapAssignmentCost5, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapAssignmentCost6, FLD_UdfMapAssignmentCost6, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapAssignmentCost7, FLD_UdfMapAssignmentCost7, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapAssignmentCost8, FLD_UdfMapAssignmentCost8, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapAssignmentCost9, FLD_UdfMapAssignmentCost9, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapAssignmentCost10, FLD_UdfMapAssignmentCost10, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapAssignmentDate1, FLD_UdfMapAssignmentDate1, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapAssignmentDate2, FLD_UdfMapAssignmentDate2, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapAssignmentDate3, FLD_UdfMapAssignmentDate3, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapAssignmentDate4, FLD_UdfMapAssignmentDate4, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapAssignmentDate5, FLD_UdfMapAssignmentDate5, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapAssignmentDate6, FLD_UdfMapAssignmentDate6, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapAssignmentDate7, FLD_UdfMapAssignmentDate7, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapAssignmentDate8, FLD_UdfMapAssignmentDate8, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapAssignmentDate9, FLD_UdfMapAssignmentDate9, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapAssignmentDate10, FLD_UdfMapAssignmentDate10, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapAssignmentDuration1, FLD_UdfMapAssignmentDuration1, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapAssignmentDuration2, FLD_UdfMapAssignmentDuration2, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapAssignmentDuration3, FLD_UdfMapAssignmentDuration3, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapAssignmentDuration4, FLD_UdfMapAssignmentDuration4, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapAssignmentDuration5, FLD_UdfMapAssignmentDuration5, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapAssignmentDuration6, FLD_UdfMapAssignmentDuration6, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapAssignmentDuration7, FLD_UdfMapAssignmentDuration7, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapAssignmentDuration8, FLD_UdfMapAssignmentDuration8, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapAssignmentDuration9, FLD_UdfMapAssignmentDuration9, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapAssignmentDuration10, FLD_UdfMapAssignmentDuration10, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapAssignmentBaseline1Cost, FLD_UdfMapAssignmentBaseline1Cost, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapAssignmentBaseline2Cost, FLD_UdfMapAssignmentBaseline2Cost, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapAssignmentBaseline3Cost, FLD_UdfMapAssignmentBaseline3Cost, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapAssignmentBaseline4Cost, FLD_UdfMapAssignmentBaseline4Cost, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapAssignmentBaseline5Cost, FLD_UdfMapAssignmentBaseline5Cost, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapAssignmentBaseline6Cost, FLD_UdfMapAssignmentBaseline6Cost, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapAssignmentBaseline7Cost, FLD_UdfMapAssignmentBaseline7Cost, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapAssignmentBaseline8Cost, FLD_UdfMapAssignmentBaseline8Cost, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapAssignmentBaseline9Cost, FLD_UdfMapAssignmentBaseline9Cost, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapAssignmentBaseline10Cost, FLD_UdfMapAssignmentBaseline10Cost, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapAssignmentBaseline1Start, FLD_UdfMapAssignmentBaseline1Start, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapAssignmentBaseline2Start, FLD_UdfMapAssignmentBaseline2Start, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapAssignmentBaseline3Start, FLD_UdfMapAssignmentBaseline3Start, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapAssignmentBaseline4Start, FLD_UdfMapAssignmentBaseline4Start, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapAssignmentBaseline5Start, FLD_UdfMapAssignmentBaseline5Start, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapAssignmentBaseline6Start, FLD_UdfMapAssignmentBaseline6Start, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapAssignmentBaseline7Start, FLD_UdfMapAssignmentBaseline7Start, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapAssignmentBaseline8Start, FLD_UdfMapAssignmentBaseline8Start, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapAssignmentBaseline9Start, FLD_UdfMapAssignmentBaseline9Start, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapAssignmentBaseline10Start, FLD_UdfMapAssignmentBaseline10Start, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapAssignmentBaseline1Finish, FLD_UdfMapAssignmentBaseline1Finish, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapAssignmentBaseline2Finish, FLD_UdfMapAssignmentBaseline2Finish, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapAssignmentBaseline3Finish, FLD_UdfMapAssignmentBaseline3Finish, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapAssignmentBaseline4Finish, FLD_UdfMapAssignmentBaseline4Finish, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapAssignmentBaseline5Finish, FLD_UdfMapAssignmentBaseline5Finish, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapAssignmentBaseline6Finish, FLD_UdfMapAssignmentBaseline6Finish, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapAssignmentBaseline7Finish, FLD_UdfMapAssignmentBaseline7Finish, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapAssignmentBaseline8Finish, FLD_UdfMapAssignmentBaseline8Finish, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapAssignmentBaseline9Finish, FLD_UdfMapAssignmentBaseline9Finish, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapAssignmentBaseline10Finish, FLD_UdfMapAssignmentBaseline10Finish, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapAssignmentBaseline1Work, FLD_UdfMapAssignmentBaseline1Work, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapAssignmentBaseline2Work, FLD_UdfMapAssignmentBaseline2Work, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapAssignmentBaseline3Work, FLD_UdfMapAssignmentBaseline3Work, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapAssignmentBaseline4Work, FLD_UdfMapAssignmentBaseline4Work, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapAssignmentBaseline5Work, FLD_UdfMapAssignmentBaseline5Work, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapAssignmentBaseline6Work, FLD_UdfMapAssignmentBaseline6Work, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapAssignmentBaseline7Work, FLD_UdfMapAssignmentBaseline7Work, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapAssignmentBaseline8Work, FLD_UdfMapAssignmentBaseline8Work, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapAssignmentBaseline9Work, FLD_UdfMapAssignmentBaseline9Work, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_UdfMapAssignmentBaseline10Work, FLD_UdfMapAssignmentBaseline10Work, "GroupCalc", 4010, FieldAccess.None, true, false, null, null)
    };

    /**
     * Static fields initialise in the order written, so both maps must stay below
     * MSPTEMPLATE_FIELDS_DEF; placed above it they would be built from a null array.
     */
    private static final Map<String, Integer> MSPTEMPLATE_FIELD_MAP = buildFieldNameToIndexMap(MSPTEMPLATE_FIELDS_DEF);
    private static final Map<String, Integer> MSPTEMPLATE_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap(MSPTEMPLATE_FIELDS_DEF);

    // this object has no cost fields
    private static final Set<String> MSPTEMPLATE_COST_FIELDS = Collections.unmodifiableSet(new HashSet<String>());

    /**
     * Created last, because the constructor reads the array, the maps and the other static fields
     * above. Moving this line above them would pass nulls to the superclass.
     */
    public static final MSPTemplateDef MSPTEMPLATE_DEF = new MSPTemplateDef();

    /**
     * Always returns the single shared instance.
     */
    public static MSPTemplateDef getInstance()
    {
        return MSPTEMPLATE_DEF;
    }

    /**
     * Every call returns the same empty set. It is unmodifiable, so adding to it throws
     * UnsupportedOperationException.
     */
    @Override
    public Set<String> getCostFields()
    {
        return MSPTEMPLATE_COST_FIELDS;
    }

    /**
     * Private, so MSPTEMPLATE_DEF is the only instance. The arguments must stay in the order the
     * superclass constructor declares.
     */
    private MSPTemplateDef()
    {
        super(MSPTEMPLATE_BO_NAME, MSPTEMPLATE_SERVER_BO_NAME, MSPTEMPLATE_INTEGRATION_BO_NAME, MSPTEMPLATE_TABLE_NAME,
              MSPTEMPLATE_CAN_HAVE_UDF, MSPTEMPLATE_SUPPORTS_EVENTS, MSPTEMPLATE_PK_FIELD, MSPTEMPLATE_PARENTKEY_FIELD,
              MSPTEMPLATE_PROJECT_KEY, MSPTEMPLATE_FOREIGN_KEY, MSPTEMPLATE_FIELDS_DEF, MSPTEMPLATE_FIELD_MAP,
              MSPTEMPLATE_INTEGRATION_FIELD_MAP, MSPTEMPLATE_JOINEDOBJECTS_DEF, MSPTEMPLATE_REQ_FOR_CREATE,
              MSPTEMPLATE_BOFILTER, MSPTEMPLATE_REQUIRES_CALENDAR, MSPTEMPLATE_EVENT_GROUP, MSPTEMPLATE_ODS_ATTR,
              MSPTEMPLATE_USE_NEW_UPDATE_RULES);
    }

    @Override
    public String toString()
    {
        // A fixed text that names the object, not its fields or state.
        return "BusinessObjectDef[MSPTemplate]";
    }
}
