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
 * Definition of the UNCEFACTTemplate business object: a UN/CEFACT schedule export template kept as one
 * viewprop row of type VP_UNCEFACT for a project. Fields 0 to 4 are viewprop columns; GroupCalc reads
 * ViewData, and every option after it is held inside ViewData through GroupCalc. The field positions are
 * the ones the server and client UNCEFACTTemplate accessors use.
 */
public class UNCEFACTTemplateDef extends StaticBusinessObjectDef
{
    private static final long serialVersionUID = 1L;

    public static final String UNCEFACTTEMPLATE_BO_NAME = "UNCEFACTTemplate";
    public static final String UNCEFACTTEMPLATE_SERVER_BO_NAME = "UNCEFACTTemplate";
    public static final String UNCEFACTTEMPLATE_INTEGRATION_BO_NAME = "";

    /**
     * This object has no table of its own. It reads the viewprop table, and
     * UNCEFACTTEMPLATE_BOFILTER narrows that table to rows whose view_type is VP_UNCEFACT.
     */
    private static final String UNCEFACTTEMPLATE_TABLE_NAME = "viewprop";
    private static final String UNCEFACTTEMPLATE_ODS_ATTR = null;
    private static final boolean UNCEFACTTEMPLATE_CAN_HAVE_UDF = false;
    private static final boolean UNCEFACTTEMPLATE_SUPPORTS_EVENTS = false;
    private static final String UNCEFACTTEMPLATE_EVENT_GROUP = null;
    private static final boolean UNCEFACTTEMPLATE_REQUIRES_CALENDAR = false;
    private static final boolean UNCEFACTTEMPLATE_USE_NEW_UPDATE_RULES = false;

    /**
     * Each ID_ value equals the position of its entry in UNCEFACTTEMPLATE_FIELDS_DEF, from 0 to
     * 71. Because the accessors work by position, inserting or removing a field shifts every later
     * option for both the server and client accessors.
     */
    public static final int ID_UNCEFACTTemplateId = 0;
    public static final String FLD_UNCEFACTTemplateId = "UNCEFACTTemplateId";
    public static final int ID_UNCEFACTTemplateName = 1;
    public static final String FLD_UNCEFACTTemplateName = "UNCEFACTTemplateName";
    public static final int ID_ProjectId = 2;
    public static final String FLD_ProjectId = "ProjectId";
    public static final int ID_ViewData = 3;
    public static final String FLD_ViewData = "ViewData";
    public static final int ID_UNCEFACTTemplateType = 4;
    public static final String FLD_UNCEFACTTemplateType = "UNCEFACTTemplateType";
    /**
     * GroupCalc sits at 5, between the viewprop columns (0 to 4) and the options (6 on). The
     * options name it as their source through the literal "GroupCalc", not through FLD_GroupCalc,
     * so renaming the field means editing every option entry as well.
     */
    public static final int ID_GroupCalc = 5;
    public static final String FLD_GroupCalc = "GroupCalc";
    public static final int ID_ContractorName = 6;
    public static final String FLD_ContractorName = "ContractorName";
    public static final int ID_Description = 7;
    public static final String FLD_Description = "Description";
    public static final int ID_BusinessTypeCode = 8;
    public static final String FLD_BusinessTypeCode = "BusinessTypeCode";
    public static final int ID_SecurityTypeCode = 9;
    public static final String FLD_SecurityTypeCode = "SecurityTypeCode";
    public static final int ID_Id = 10;
    public static final String FLD_Id = "Id";
    public static final int ID_ScheduleTypeCode = 11;
    public static final String FLD_ScheduleTypeCode = "ScheduleTypeCode";
    public static final int ID_EffectiveStartDate = 12;
    public static final String FLD_EffectiveStartDate = "EffectiveStartDate";
    public static final int ID_EffectiveEndDate = 13;
    public static final String FLD_EffectiveEndDate = "EffectiveEndDate";
    public static final int ID_ProjectLocation = 14;
    public static final String FLD_ProjectLocation = "ProjectLocation";
    public static final int ID_StreetAddress = 15;
    public static final String FLD_StreetAddress = "StreetAddress";
    public static final int ID_City = 16;
    public static final String FLD_City = "City";
    public static final int ID_State = 17;
    public static final String FLD_State = "State";
    public static final int ID_Country = 18;
    public static final String FLD_Country = "Country";
    public static final int ID_PostalCode = 19;
    public static final String FLD_PostalCode = "PostalCode";
    public static final int ID_ExportWBS = 20;
    public static final String FLD_ExportWBS = "ExportWBS";
    public static final int ID_ExportOBS = 21;
    public static final String FLD_ExportOBS = "ExportOBS";
    public static final int ID_ContractID = 22;
    public static final String FLD_ContractID = "ContractID";
    public static final int ID_ReportingStartDate = 23;
    public static final String FLD_ReportingStartDate = "ReportingStartDate";
    public static final int ID_ReportingEndDate = 24;
    public static final String FLD_ReportingEndDate = "ReportingEndDate";
    public static final int ID_FirstName = 25;
    public static final String FLD_FirstName = "FirstName";
    public static final int ID_LastName = 26;
    public static final String FLD_LastName = "LastName";
    public static final int ID_JobTitle = 27;
    public static final String FLD_JobTitle = "JobTitle";
    public static final int ID_Email = 28;
    public static final String FLD_Email = "Email";
    public static final int ID_PhoneNumber = 29;
    public static final String FLD_PhoneNumber = "PhoneNumber";
    public static final int ID_Extension = 30;
    public static final String FLD_Extension = "Extension";
    public static final int ID_CountryCode = 31;
    public static final String FLD_CountryCode = "CountryCode";
    public static final int ID_NoteOne = 32;
    public static final String FLD_NoteOne = "NoteOne";
    public static final int ID_NoteTwo = 33;
    public static final String FLD_NoteTwo = "NoteTwo";
    public static final int ID_NoteThree = 34;
    public static final String FLD_NoteThree = "NoteThree";
    public static final int ID_ContentOne = 35;
    public static final String FLD_ContentOne = "ContentOne";
    public static final int ID_ContentTwo = 36;
    public static final String FLD_ContentTwo = "ContentTwo";
    public static final int ID_ContentThree = 37;
    public static final String FLD_ContentThree = "ContentThree";
    public static final int ID_ActRiskLevelDesc = 38;
    public static final String FLD_ActRiskLevelDesc = "ActRiskLevelDesc";
    public static final int ID_ActPriorityRankingNumber = 39;
    public static final String FLD_ActPriorityRankingNumber = "ActPriorityRankingNumber";
    public static final int ID_ActEarnedValueMethodCode = 40;
    public static final String FLD_ActEarnedValueMethodCode = "ActEarnedValueMethodCode";
    public static final int ID_ActSchedLevelNumeric = 41;
    public static final String FLD_ActSchedLevelNumeric = "ActSchedLevelNumeric";
    public static final int ID_ActMileStoneWeightNumeric = 42;
    public static final String FLD_ActMileStoneWeightNumeric = "ActMileStoneWeightNumeric";
    public static final int ID_ActControlAccID = 43;
    public static final String FLD_ActControlAccID = "ActControlAccID";
    public static final int ID_ActSchedLevel = 44;
    public static final String FLD_ActSchedLevel = "ActSchedLevel";
    public static final int ID_ActWorkPackageID = 45;
    public static final String FLD_ActWorkPackageID = "ActWorkPackageID";
    public static final int ID_ActPlanningLevelCode = 46;
    public static final String FLD_ActPlanningLevelCode = "ActPlanningLevelCode";
    public static final int ID_ActBestCaseDuration = 47;
    public static final String FLD_ActBestCaseDuration = "ActBestCaseDuration";
    public static final int ID_ActBestCaseEarlyStartDate = 48;
    public static final String FLD_ActBestCaseEarlyStartDate = "ActBestCaseEarlyStartDate";
    public static final int ID_ActBestCaseEarlyFinishDate = 49;
    public static final String FLD_ActBestCaseEarlyFinishDate = "ActBestCaseEarlyFinishDate";
    public static final int ID_ActBestCaseLateStartDate = 50;
    public static final String FLD_ActBestCaseLateStartDate = "ActBestCaseLateStartDate";
    public static final int ID_ActBestCaseLateFinishDate = 51;
    public static final String FLD_ActBestCaseLateFinishDate = "ActBestCaseLateFinishDate";
    public static final int ID_ActMostLikelyDuration = 52;
    public static final String FLD_ActMostLikelyDuration = "ActMostLikelyDuration";
    public static final int ID_ActMostLikelyEarlyStartDate = 53;
    public static final String FLD_ActMostLikelyEarlyStartDate = "ActMostLikelyEarlyStartDate";
    public static final int ID_ActMostLikelyEarlyFinishDate = 54;
    public static final String FLD_ActMostLikelyEarlyFinishDate = "ActMostLikelyEarlyFinishDate";
    public static final int ID_ActMostLikelyLateStartDate = 55;
    public static final String FLD_ActMostLikelyLateStartDate = "ActMostLikelyLateStartDate";
    public static final int ID_ActMostLikelyLateFinishDate = 56;
    public static final String FLD_ActMostLikelyLateFinishDate = "ActMostLikelyLateFinishDate";
    public static final int ID_ActWorstCaseDuration = 57;
    public static final String FLD_ActWorstCaseDuration = "ActWorstCaseDuration";
    public static final int ID_ActWorstCaseEarlyStartDate = 58;
    public static final String FLD_ActWorstCaseEarlyStartDate = "ActWorstCaseEarlyStartDate";
    public static final int ID_ActWorstCaseEarlyFinishDate = 59;
    public static final String FLD_ActWorstCaseEarlyFinishDate = "ActWorstCaseEarlyFinishDate";
    public static final int ID_ActWorstCaseLateStartDate = 60;
    public static final String FLD_ActWorstCaseLateStartDate = "ActWorstCaseLateStartDate";
    public static final int ID_ActWorstCaseLateFinishDate = 61;
    public static final String FLD_ActWorstCaseLateFinishDate = "ActWorstCaseLateFinishDate";
    public static final int ID_ActNoteOne = 62;
    public static final String FLD_ActNoteOne = "ActNoteOne";
    public static final int ID_ActNoteTwo = 63;
    public static final String FLD_ActNoteTwo = "ActNoteTwo";
    public static final int ID_ActNoteThree = 64;
    public static final String FLD_ActNoteThree = "ActNoteThree";
    public static final int ID_ActNoteFour = 65;
    public static final String FLD_ActNoteFour = "ActNoteFour";
    public static final int ID_ActNoteFive = 66;
    public static final String FLD_ActNoteFive = "ActNoteFive";
    public static final int ID_ActContentOne = 67;
    public static final String FLD_ActContentOne = "ActContentOne";
    public static final int ID_ActContentTwo = 68;
    public static final String FLD_ActContentTwo = "ActContentTwo";
    public static final int ID_ActContentThree = 69;
    public static final String FLD_ActContentThree = "ActContentThree";
    public static final int ID_ActContentFour = 70;
    public static final String FLD_ActContentFour = "ActContentFour";
    public static final int ID_ActContentFive = 71;
    public static final String FLD_ActContentFive = "ActContentFive";

    /**
     * Index 0 makes UNCEFACTTemplateId, the view_id column, the key field. The -1 values lie
     * outside the field array. ProjectId is a plain field here, not the project key.
     */
    private static final int UNCEFACTTEMPLATE_PK_FIELD = 0;
    private static final int UNCEFACTTEMPLATE_PARENTKEY_FIELD = -1;
    private static final int UNCEFACTTEMPLATE_PROJECT_KEY = -1;
    private static final int UNCEFACTTEMPLATE_FOREIGN_KEY = -1;

    /**
     * Only the name is required. The type field is not listed; it carries the default VP_UNCEFACT
     * instead.
     */
    private static final String[] UNCEFACTTEMPLATE_REQ_FOR_CREATE = new String[] { FLD_UNCEFACTTemplateName };
    /**
     * This filter and the default on UNCEFACTTemplateType both hold VP_UNCEFACT. If the two ever
     * differ, a template saved with the default would not match the filter that selects these
     * rows.
     */
    private static final String UNCEFACTTEMPLATE_BOFILTER = "viewprop.view_type='VP_UNCEFACT'";

    private static final JoinedObjectDef[] UNCEFACTTEMPLATE_JOINEDOBJECTS_DEF = new JoinedObjectDef[0];

    /**
     * Entries 0 to 4 use "=viewprop." column expressions. GroupCalc is ServerOnly and draws from
     * "ViewData", the literal name of field 3. Every option from 6 to 71 has the same shape: type
     * code 4010, source "GroupCalc", and true where the columns have false. Date and duration
     * options follow that shape as well.
     */
    private static final FieldDef[] UNCEFACTTEMPLATE_FIELDS_DEF = new FieldDef[]
    {
        new FieldDef(ID_UNCEFACTTemplateId, FLD_UNCEFACTTemplateId, "=viewprop.view_id", 4006, FieldAccess.None, false, true, null, null),
        new FieldDef(ID_UNCEFACTTemplateName, FLD_UNCEFACTTemplateName, "=viewprop.view_name", 4010, FieldAccess.None, false, true, null, null),
        new FieldDef(ID_ProjectId, FLD_ProjectId, "=viewprop.proj_id", 4007, FieldAccess.None, false, false, null, null),
        new FieldDef(ID_ViewData, FLD_ViewData, "=viewprop.view_data", 4018, FieldAccess.None, false, true, null, null),
        new FieldDef(ID_UNCEFACTTemplateType, FLD_UNCEFACTTemplateType, "=viewprop.view_type", 4010, FieldAccess.None, false, true, null, null).setDefaultValue("VP_UNCEFACT", null),
        new FieldDef(ID_GroupCalc, FLD_GroupCalc, "ViewData", 4010, FieldAccess.ServerOnly, false, false, null, null),
        new FieldDef(ID_ContractorName, FLD_ContractorName, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_Description, FLD_Description, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_BusinessTypeCode, FLD_BusinessTypeCode, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_SecurityTypeCode, FLD_SecurityTypeCode, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_Id, FLD_Id, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_ScheduleTypeCode, FLD_ScheduleTypeCode, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_EffectiveStartDate, FLD_EffectiveStartDate, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_EffectiveEndDate, FLD_EffectiveEndDate, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_ProjectLocation, FLD_ProjectLocation, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_StreetAddress, FLD_StreetAddress, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_City, FLD_City, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_State, FLD_State, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_Country, FLD_Country, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_PostalCode, FLD_PostalCode, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_ExportWBS, FLD_ExportWBS, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_ExportOBS, FLD_ExportOBS, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_ContractID, FLD_ContractID, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_ReportingStartDate, FLD_ReportingStartDate, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_ReportingEndDate, FLD_ReportingEndDate, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_FirstName, FLD_FirstName, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_LastName, FLD_LastName, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_JobTitle, FLD_JobTitle, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_Email, FLD_Email, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_PhoneNumber, FLD_PhoneNumber, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_Extension, FLD_Extension, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_CountryCode, FLD_CountryCode, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_NoteOne, FLD_NoteOne, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_NoteTwo, FLD_NoteTwo, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_NoteThree, FLD_NoteThree, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_ContentOne, FLD_ContentOne, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_ContentTwo, FLD_ContentTwo, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_ContentThree, FLD_ContentThree, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_ActRiskLevelDesc, FLD_ActRiskLevelDesc, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_ActPriorityRankingNumber, FLD_ActPriorityRankingNumber, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_ActEarnedValueMethodCode, FLD_ActEarnedValueMethodCode, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_ActSchedLevelNumeric, FLD_ActSchedLevelNumeric, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_ActMileStoneWeightNumeric, FLD_ActMileStoneWeightNumeric, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_ActControlAccID, FLD_ActControlAccID, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_ActSchedLevel, FLD_ActSchedLevel, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_ActWorkPackageID, FLD_ActWorkPackageID, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_ActPlanningLevelCode, FLD_ActPlanningLevelCode, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_ActBestCaseDuration, FLD_ActBestCaseDuration, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_ActBestCaseEarlyStartDate, FLD_ActBestCaseEarlyStartDate, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_ActBestCaseEarlyFinishDate, FLD_ActBestCaseEarlyFinishDate, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_ActBestCaseLateStartDate, FLD_ActBestCaseLateStartDate, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_ActBestCaseLateFinishDate, FLD_ActBestCaseLateFinishDate, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_ActMostLikelyDuration, FLD_ActMostLikelyDuration, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_ActMostLikelyEarlyStartDate, FLD_ActMostLikelyEarlyStartDate, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_ActMostLikelyEarlyFinishDate, FLD_ActMostLikelyEarlyFinishDate, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_ActMostLikelyLateStartDate, FLD_ActMostLikelyLateStartDate, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_ActMostLikelyLateFinishDate, FLD_ActMostLikelyLateFinishDate, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_ActWorstCaseDuration, FLD_ActWorstCaseDuration, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_ActWorstCaseEarlyStartDate, FLD_ActWorstCaseEarlyStartDate, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_ActWorstCaseEarlyFinishDate, FLD_ActWorstCaseEarlyFinishDate, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_ActWorstCaseLateStartDate, FLD_ActWorstCaseLateStartDate, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_ActWorstCaseLateFinishDate, FLD_ActWorstCaseLateFinishDate, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_ActNoteOne, FLD_ActNoteOne, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_ActNoteTwo, FLD_ActNoteTwo, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_ActNoteThree, FLD_ActNoteThree, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_ActNoteFour, FLD_ActNoteFour, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_ActNoteFive, FLD_ActNoteFive, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_ActContentOne, FLD_ActContentOne, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_ActContentTwo, FLD_ActContentTwo, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_ActContentThree, FLD_ActContentThree, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_ActContentFour, FLD_ActContentFour, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_ActContentFive, FLD_ActContentFive, "GroupCalc", 4010, FieldAccess.None, true, false, null, null)
    };

    /**
     * The maps must follow the field array, because static fields initialize in textual order and
     * the array would still be null above it.
     */
    private static final Map<String, Integer> UNCEFACTTEMPLATE_FIELD_MAP = buildFieldNameToIndexMap(UNCEFACTTEMPLATE_FIELDS_DEF);
    private static final Map<String, Integer> UNCEFACTTEMPLATE_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap(UNCEFACTTEMPLATE_FIELDS_DEF);

    // this object has no cost fields
    private static final Set<String> UNCEFACTTEMPLATE_COST_FIELDS = Collections.unmodifiableSet(new HashSet<String>());

    /**
     * This must come after the field array, both maps and the cost set. Declared earlier, the
     * constructor would be passed null for them.
     */
    public static final UNCEFACTTemplateDef UNCEFACTTEMPLATE_DEF = new UNCEFACTTemplateDef();

    /**
     * Always returns the same instance. The constructor is private.
     */
    public static UNCEFACTTemplateDef getInstance()
    {
        return UNCEFACTTEMPLATE_DEF;
    }

    /**
     * Callers share one unmodifiable empty set, and any add to it throws
     * UnsupportedOperationException.
     */
    @Override
    public Set<String> getCostFields()
    {
        return UNCEFACTTEMPLATE_COST_FIELDS;
    }

    private UNCEFACTTemplateDef()
    {
        super(UNCEFACTTEMPLATE_BO_NAME, UNCEFACTTEMPLATE_SERVER_BO_NAME, UNCEFACTTEMPLATE_INTEGRATION_BO_NAME, UNCEFACTTEMPLATE_TABLE_NAME,
              UNCEFACTTEMPLATE_CAN_HAVE_UDF, UNCEFACTTEMPLATE_SUPPORTS_EVENTS, UNCEFACTTEMPLATE_PK_FIELD, UNCEFACTTEMPLATE_PARENTKEY_FIELD,
              UNCEFACTTEMPLATE_PROJECT_KEY, UNCEFACTTEMPLATE_FOREIGN_KEY, UNCEFACTTEMPLATE_FIELDS_DEF, UNCEFACTTEMPLATE_FIELD_MAP,
              UNCEFACTTEMPLATE_INTEGRATION_FIELD_MAP, UNCEFACTTEMPLATE_JOINEDOBJECTS_DEF, UNCEFACTTEMPLATE_REQ_FOR_CREATE,
              UNCEFACTTEMPLATE_BOFILTER, UNCEFACTTEMPLATE_REQUIRES_CALENDAR, UNCEFACTTEMPLATE_EVENT_GROUP, UNCEFACTTEMPLATE_ODS_ATTR,
              UNCEFACTTEMPLATE_USE_NEW_UPDATE_RULES);
    }

    /**
     * Fixed text naming the object only. It shows no field values and no view_type.
     */
    @Override
    public String toString()
    {
        return "BusinessObjectDef[UNCEFACTTemplate]";
    }
}
