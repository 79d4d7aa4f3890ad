package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.base.client.UdfBO;
import com.pelsavia.bo.schema.def.MSPTemplateDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * Client-side business object for an MSP template.
 * Field values are written by their index in the MSPTemplate definition.
 */
public class MSPTemplate extends UdfBO implements Serializable {
    private static final long serialVersionUID = 6261735604287298482L;

    /**
     * Constructs MSPTemplate
     * @param session client session associated with this object
     */
    public MSPTemplate(PSessionCommands session) throws PhoenixException {
        super(session, MSPTemplateDef.MSPTEMPLATE_DEF, null);
    }

    /**
     * Constructs MSPTemplate without a session
     */
    public MSPTemplate() {
    }
    /**
     * Constructs MSPTemplate for the object identified by the given id
     * @param sch client session associated with this object
     * @param id id of the object
     */
    public MSPTemplate(PSessionCommands sch, ObjectId id) throws PhoenixException {
        super(sch, MSPTemplateDef.MSPTEMPLATE_DEF, id);
    }
 
    /**
     * Convenience method to add icon field names to a string of fields.
     * @param fields string of field names
     */
    public static String addIconFieldNames(String fields) throws PhoenixException{
        return BusinessObject.addIconFieldNames(MSPTemplateDef.MSPTEMPLATE_DEF, fields);
    }
    /**
     * Set MSPTemplateId field value
     * @param MSPTemplateId new value of field
     */
    @Deprecated
    public void setMSPTemplateId(String MSPTemplateId) throws PhoenixException {
           setValue(0, MSPTemplateId);
    }
    /**
     * Set MSPTemplateName field value
     * @param MSPTemplateName new value of field
     */
    @Deprecated
    public void setMSPTemplateName(String MSPTemplateName) throws PhoenixException {
           setValue(1, MSPTemplateName);
    }
    /**
     * Set ViewData field value
     * @param ViewData new value of field
     */
    @Deprecated
    public void setViewData(String ViewData) throws PhoenixException {
           setValue(2, ViewData);
    }
    /**
     * Set MSPTemplateType field value
     * @param MSPTemplateType new value of field
     */
    @Deprecated
    public void setMSPTemplateType(String MSPTemplateType) throws PhoenixException {
           setValue(3, MSPTemplateType);
    }
    /**
     * Set ImportMspId field value
     * @param ImportMspId new value of field
     */
    @Deprecated
    public void setImportMspId(String ImportMspId) throws PhoenixException {
           setValue(5, ImportMspId);
    }
    /**
     * Set ImportMspIdTo field value
     * @param ImportMspIdTo new value of field
     */
    @Deprecated
    public void setImportMspIdTo(String ImportMspIdTo) throws PhoenixException {
           setValue(6, ImportMspIdTo);
    }
    /**
     * Set ExportActivityId field value
     * @param ExportActivityId new value of field
     */
    @Deprecated
    public void setExportActivityId(String ExportActivityId) throws PhoenixException {
           setValue(7, ExportActivityId);
    }
    /**
     * Set ExportActivityIdTo field value
     * @param ExportActivityIdTo new value of field
     */
    @Deprecated
    public void setExportActivityIdTo(String ExportActivityIdTo) throws PhoenixException {
           setValue(8, ExportActivityIdTo);
    }
    /**
     * Set AllNoteBookTopics field value
     * @param AllNoteBookTopics new value of field
     */
    @Deprecated
    public void setAllNoteBookTopics(String AllNoteBookTopics) throws PhoenixException {
           setValue(9, AllNoteBookTopics);
    }
    /**
     * Set WbsSummarizationLevel field value
     * @param WbsSummarizationLevel new value of field
     */
    @Deprecated
    public void setWbsSummarizationLevel(String WbsSummarizationLevel) throws PhoenixException {
           setValue(10, WbsSummarizationLevel);
    }
    /**
     * Set WbsCodeSeparator field value
     * @param WbsCodeSeparator new value of field
     */
    @Deprecated
    public void setWbsCodeSeparator(String WbsCodeSeparator) throws PhoenixException {
           setValue(11, WbsCodeSeparator);
    }
    /**
     * Set ExchangeSumTaksAsWbs field value
     * @param ExchangeSumTaksAsWbs new value of field
     */
    @Deprecated
    public void setExchangeSumTaksAsWbs(String ExchangeSumTaksAsWbs) throws PhoenixException {
           setValue(12, ExchangeSumTaksAsWbs);
    }
    /**
     * Set MaxCodeTypeLength field value
     * @param MaxCodeTypeLength new value of field
     */
    @Deprecated
    public void setMaxCodeTypeLength(String MaxCodeTypeLength) throws PhoenixException {
           setValue(13, MaxCodeTypeLength);
    }
    /**
     * Set TaskFieldToActivityId field value
     * @param TaskFieldToActivityId new value of field
     */
    @Deprecated
    public void setTaskFieldToActivityId(String TaskFieldToActivityId) throws PhoenixException {
           setValue(14, TaskFieldToActivityId);
    }
    /**
     * Set SummaryTaskFieldToWbsCode field value
     * @param SummaryTaskFieldToWbsCode new value of field
     */
    @Deprecated
    public void setSummaryTaskFieldToWbsCode(String SummaryTaskFieldToWbsCode) throws PhoenixException {
           setValue(15, SummaryTaskFieldToWbsCode);
    }
    /**
     * Set ResourceFieldToResourceId field value
     * @param ResourceFieldToResourceId new value of field
     */
    @Deprecated
    public void setResourceFieldToResourceId(String ResourceFieldToResourceId) throws PhoenixException {
           setValue(16, ResourceFieldToResourceId);
    }
    /**
     * Set MatchingResourceImportAction field value
     * @param MatchingResourceImportAction new value of field
     */
    @Deprecated
    public void setMatchingResourceImportAction(String MatchingResourceImportAction) throws PhoenixException {
           setValue(17, MatchingResourceImportAction);
    }
    /**
     * Set ImportNewResources field value
     * @param ImportNewResources new value of field
     */
    @Deprecated
    public void setImportNewResources(String ImportNewResources) throws PhoenixException {
           setValue(18, ImportNewResources);
    }
    /**
     * Set BaselineForPlannedData field value
     * @param BaselineForPlannedData new value of field
     */
    @Deprecated
    public void setBaselineForPlannedData(String BaselineForPlannedData) throws PhoenixException {
           setValue(19, BaselineForPlannedData);
    }
    /**
     * Set ImportFixedCostAsExpense field value
     * @param ImportFixedCostAsExpense new value of field
     */
    @Deprecated
    public void setImportFixedCostAsExpense(String ImportFixedCostAsExpense) throws PhoenixException {
           setValue(20, ImportFixedCostAsExpense);
    }
    /**
     * Set ImportMilestoneAssignmentsAsExpenses field value
     * @param ImportMilestoneAssignmentsAsExpenses new value of field
     */
    @Deprecated
    public void setImportMilestoneAssignmentsAsExpenses(String ImportMilestoneAssignmentsAsExpenses) throws PhoenixException {
           setValue(21, ImportMilestoneAssignmentsAsExpenses);
    }
    /**
     * Set ParentResourceId field value
     * @param ParentResourceId new value of field
     */
    @Deprecated
    public void setParentResourceId(String ParentResourceId) throws PhoenixException {
           setValue(22, ParentResourceId);
    }
    /**
     * Set CurrencyId field value
     * @param CurrencyId new value of field
     */
    @Deprecated
    public void setCurrencyId(String CurrencyId) throws PhoenixException {
           setValue(23, CurrencyId);
    }
    /**
     * Set SummaryTaskToWbsSummary field value
     * @param SummaryTaskToWbsSummary new value of field
     */
    @Deprecated
    public void setSummaryTaskToWbsSummary(String SummaryTaskToWbsSummary) throws PhoenixException {
           setValue(24, SummaryTaskToWbsSummary);
    }
    /**
     * Set ScheduleAfterImport field value
     * @param ScheduleAfterImport new value of field
     */
    @Deprecated
    public void setScheduleAfterImport(String ScheduleAfterImport) throws PhoenixException {
           setValue(25, ScheduleAfterImport);
    }
    /**
     * Set SummarizeAfterImport field value
     * @param SummarizeAfterImport new value of field
     */
    @Deprecated
    public void setSummarizeAfterImport(String SummarizeAfterImport) throws PhoenixException {
           setValue(26, SummarizeAfterImport);
    }
    /**
     * Set NoteMapProject field value
     * @param NoteMapProject new value of field
     */
    @Deprecated
    public void setNoteMapProject(String NoteMapProject) throws PhoenixException {
           setValue(27, NoteMapProject);
    }
    /**
     * Set NoteMapWbs field value
     * @param NoteMapWbs new value of field
     */
    @Deprecated
    public void setNoteMapWbs(String NoteMapWbs) throws PhoenixException {
           setValue(28, NoteMapWbs);
    }
    /**
     * Set NoteMapActivity field value
     * @param NoteMapActivity new value of field
     */
    @Deprecated
    public void setNoteMapActivity(String NoteMapActivity) throws PhoenixException {
           setValue(29, NoteMapActivity);
    }
    /**
     * Set UdfMapAssignmentNotes field value
     * @param UdfMapAssignmentNotes new value of field
     */
    @Deprecated
    public void setUdfMapAssignmentNotes(String UdfMapAssignmentNotes) throws PhoenixException {
           setValue(30, UdfMapAssignmentNotes);
    }
    /**
     * Set UdfMapTaskId field value
     * @param UdfMapTaskId new value of field
     */
    @Deprecated
    public void setUdfMapTaskId(String UdfMapTaskId) throws PhoenixException {
           setValue(31, UdfMapTaskId);
    }
    /**
     * Set UdfMapProjectTitle field value
     * @param UdfMapProjectTitle new value of field
     */
    @Deprecated
    public void setUdfMapProjectTitle(String UdfMapProjectTitle) throws PhoenixException {
           setValue(32, UdfMapProjectTitle);
    }
    /**
     * Set UdfMapProjectSubject field value
     * @param UdfMapProjectSubject new value of field
     */
    @Deprecated
    public void setUdfMapProjectSubject(String UdfMapProjectSubject) throws PhoenixException {
           setValue(33, UdfMapProjectSubject);
    }
    /**
     * Set UdfMapProjectAuthor field value
     * @param UdfMapProjectAuthor new value of field
     */
    @Deprecated
    public void setUdfMapProjectAuthor(String UdfMapProjectAuthor) throws PhoenixException {
           setValue(34, UdfMapProjectAuthor);
    }
    /**
     * Set UdfMapProjectManager field value
     * @param UdfMapProjectManager new value of field
     */
    @Deprecated
    public void setUdfMapProjectManager(String UdfMapProjectManager) throws PhoenixException {
           setValue(35, UdfMapProjectManager);
    }
    /**
     * Set UdfMapProjectCompany field value
     * @param UdfMapProjectCompany new value of field
     */
    @Deprecated
    public void setUdfMapProjectCompany(String UdfMapProjectCompany) throws PhoenixException {
           setValue(36, UdfMapProjectCompany);
    }
    /**
     * Set UdfMapProjectCategory field value
     * @param UdfMapProjectCategory new value of field
     */
    @Deprecated
    public void setUdfMapProjectCategory(String UdfMapProjectCategory) throws PhoenixException {
           setValue(37, UdfMapProjectCategory);
    }
    /**
     * Set UdfMapProjectKeywords field value
     * @param UdfMapProjectKeywords new value of field
     */
    @Deprecated
    public void setUdfMapProjectKeywords(String UdfMapProjectKeywords) throws PhoenixException {
           setValue(38, UdfMapProjectKeywords);
    }
    /**
     * Set UdfMapResourceText1 field value
     * @param UdfMapResourceText1 new value of field
     */
    @Deprecated
    public void setUdfMapResourceText1(String UdfMapResourceText1) throws PhoenixException {
           setValue(39, UdfMapResourceText1);
    }
    /**
     * Set UdfMapResourceText2 field value
     * @param UdfMapResourceText2 new value of field
     */
    @Deprecated
    public void setUdfMapResourceText2(String UdfMapResourceText2) throws PhoenixException {
           setValue(40, UdfMapResourceText2);
    }
    /**
     * Set UdfMapResourceText3 field value
     * @param UdfMapResourceText3 new value of field
     */
    @Deprecated
    public void setUdfMapResourceText3(String UdfMapResourceText3) throws PhoenixException {
           setValue(41, UdfMapResourceText3);
    }
    /**
     * Set UdfMapResourceText4 field value
     * @param UdfMapResourceText4 new value of field
     */
    @Deprecated
    public void setUdfMapResourceText4(String UdfMapResourceText4) throws PhoenixException {
           setValue(42, UdfMapResourceText4);
    }
    /**
     * Set UdfMapResourceText5 field value
     * @param UdfMapResourceText5 new value of field
     */
    @Deprecated
    public void setUdfMapResourceText5(String UdfMapResourceText5) throws PhoenixException {
           setValue(43, UdfMapResourceText5);
    }
    /**
     * Set UdfMapResourceText6 field value
     * @param UdfMapResourceText6 new value of field
     */
    @Deprecated
    public void setUdfMapResourceText6(String UdfMapResourceText6) throws PhoenixException {
           setValue(44, UdfMapResourceText6);
    }
    /**
     * Set UdfMapResourceText7 field value
     * @param UdfMapResourceText7 new value of field
     */
    @Deprecated
    public void setUdfMapResourceText7(String UdfMapResourceText7) throws PhoenixException {
           setValue(45, UdfMapResourceText7);
    }
    /**
     * Set UdfMapResourceText8 field value
     * @param UdfMapResourceText8 new value of field
     */
    @Deprecated
    public void setUdfMapResourceText8(String UdfMapResourceText8) throws PhoenixException {
           setValue(46, UdfMapResourceText8);
    }
    /**
     * Set UdfMapResourceText9 field value
     * @param UdfMapResourceText9 new value of field
     */
    @Deprecated
    public void setUdfMapResourceText9(String UdfMapResourceText9) throws PhoenixException {
           setValue(47, UdfMapResourceText9);
    }
    /**
     * Set UdfMapResourceText10 field value
     * @param UdfMapResourceText10 new value of field
     */
    @Deprecated
    public void setUdfMapResourceText10(String UdfMapResourceText10) throws PhoenixException {
           setValue(48, UdfMapResourceText10);
    }
    /**
     * Set UdfMapResourceText11 field value
     * @param UdfMapResourceText11 new value of field
     */
    @Deprecated
    public void setUdfMapResourceText11(String UdfMapResourceText11) throws PhoenixException {
           setValue(49, UdfMapResourceText11);
    }
    /**
     * Set UdfMapResourceText12 field value
     * @param UdfMapResourceText12 new value of field
     */
    @Deprecated
    public void setUdfMapResourceText12(String UdfMapResourceText12) throws PhoenixException {
           setValue(50, UdfMapResourceText12);
    }
    /**
     * Set UdfMapResourceText13 field value
     * @param UdfMapResourceText13 new value of field
     */
    @Deprecated
    public void setUdfMapResourceText13(String UdfMapResourceText13) throws PhoenixException {
           setValue(51, UdfMapResourceText13);
    }
    /**
     * Set UdfMapResourceText14 field value
     * @param UdfMapResourceText14 new value of field
     */
    @Deprecated
    public void setUdfMapResourceText14(String UdfMapResourceText14) throws PhoenixException {
           setValue(52, UdfMapResourceText14);
    }
    /**
     * Set UdfMapResourceText15 field value
     * @param UdfMapResourceText15 new value of field
     */
    @Deprecated
    public void setUdfMapResourceText15(String UdfMapResourceText15) throws PhoenixException {
           setValue(53, UdfMapResourceText15);
    }
    /**
     * Set UdfMapResourceText16 field value
     * @param UdfMapResourceText16 new value of field
     */
    @Deprecated
    public void setUdfMapResourceText16(String UdfMapResourceText16) throws PhoenixException {
           setValue(54, UdfMapResourceText16);
    }
    /**
     * Set UdfMapResourceText17 field value
     * @param UdfMapResourceText17 new value of field
     */
    @Deprecated
    public void setUdfMapResourceText17(String UdfMapResourceText17) throws PhoenixException {
           setValue(55, UdfMapResourceText17);
    }
    /**
     * Set UdfMapResourceText18 field value
     * @param UdfMapResourceText18 new value of field
     */
    @Deprecated
    public void setUdfMapResourceText18(String UdfMapResourceText18) throws PhoenixException {
           setValue(56, UdfMapResourceText18);
    }
    /**
     * Set UdfMapResourceText19 field value
     * @param UdfMapResourceText19 new value of field
     */
    @Deprecated
    public void setUdfMapResourceText19(String UdfMapResourceText19) throws PhoenixException {
           setValue(57, UdfMapResourceText19);
    }
    /**
     * Set UdfMapResourceText20 field value
     * @param UdfMapResourceText20 new value of field
     */
    @Deprecated
    public void setUdfMapResourceText20(String UdfMapResourceText20) throws PhoenixException {
           setValue(58, UdfMapResourceText20);
    }
    /**
     * Set UdfMapResourceText21 field value
     * @param UdfMapResourceText21 new value of field
     */
    @Deprecated
    public void setUdfMapResourceText21(String UdfMapResourceText21) throws PhoenixException {
           setValue(59, UdfMapResourceText21);
    }
    /**
     * Set UdfMapResourceText22 field value
     * @param UdfMapResourceText22 new value of field
     */
    @Deprecated
    public void setUdfMapResourceText22(String UdfMapResourceText22) throws PhoenixException {
           setValue(60, UdfMapResourceText22);
    }
    /**
     * Set UdfMapResourceText23 field value
     * @param UdfMapResourceText23 new value of field
     */
    @Deprecated
    public void setUdfMapResourceText23(String UdfMapResourceText23) throws PhoenixException {
           setValue(61, UdfMapResourceText23);
    }
    /**
     * Set UdfMapResourceText24 field value
     * @param UdfMapResourceText24 new value of field
     */
    @Deprecated
    public void setUdfMapResourceText24(String UdfMapResourceText24) throws PhoenixException {
           setValue(62, UdfMapResourceText24);
    }
    /**
     * Set UdfMapResourceText25 field value
     * @param UdfMapResourceText25 new value of field
     */
    @Deprecated
    public void setUdfMapResourceText25(String UdfMapResourceText25) throws PhoenixException {
           setValue(63, UdfMapResourceText25);
    }
    /**
     * Set UdfMapResourceText26 field value
     * @param UdfMapResourceText26 new value of field
     */
    @Deprecated
    public void setUdfMapResourceText26(String UdfMapResourceText26) throws PhoenixException {
           setValue(64, UdfMapResourceText26);
    }
    /**
     * Set UdfMapResourceText27 field value
     * @param UdfMapResourceText27 new value of field
     */
    @Deprecated
    public void setUdfMapResourceText27(String UdfMapResourceText27) throws PhoenixException {
           setValue(65, UdfMapResourceText27);
    }
    /**
     * Set UdfMapResourceText28 field value
     * @param UdfMapResourceText28 new value of field
     */
    @Deprecated
    public void setUdfMapResourceText28(String UdfMapResourceText28) throws PhoenixException {
           setValue(66, UdfMapResourceText28);
    }
    /**
     * Set UdfMapResourceText29 field value
     * @param UdfMapResourceText29 new value of field
     */
    @Deprecated
    public void setUdfMapResourceText29(String UdfMapResourceText29) throws PhoenixException {
           setValue(67, UdfMapResourceText29);
    }
    /**
     * Set UdfMapResourceText30 field value
     * @param UdfMapResourceText30 new value of field
     */
    @Deprecated
    public void setUdfMapResourceText30(String UdfMapResourceText30) throws PhoenixException {
           setValue(68, UdfMapResourceText30);
    }
    /**
     * Set UdfMapResourceNumber1 field value
     * @param UdfMapResourceNumber1 new value of field
     */
    @Deprecated
    public void setUdfMapResourceNumber1(String UdfMapResourceNumber1) throws PhoenixException {
           setValue(69, UdfMapResourceNumber1);
    }
    /**
     * Set UdfMapResourceNumber2 field value
     * @param UdfMapResourceNumber2 new value of field
     */
    @Deprecated
    public void setUdfMapResourceNumber2(String UdfMapResourceNumber2) throws PhoenixException {
           setValue(70, UdfMapResourceNumber2);
    }
    /**
     * Set UdfMapResourceNumber3 field value
     * @param UdfMapResourceNumber3 new value of field
     */
    @Deprecated
    public void setUdfMapResourceNumber3(String UdfMapResourceNumber3) throws PhoenixException {
           setValue(71, UdfMapResourceNumber3);
    }
    /**
     * Set UdfMapResourceNumber4 field value
     * @param UdfMapResourceNumber4 new value of field
     */
    @Deprecated
    public void setUdfMapResourceNumber4(String UdfMapResourceNumber4) throws PhoenixException {
           setValue(72, UdfMapResourceNumber4);
    }
    /**
     * Set UdfMapResourceNumber5 field value
     * @param UdfMapResourceNumber5 new value of field
     */
    @Deprecated
    public void setUdfMapResourceNumber5(String UdfMapResourceNumber5) throws PhoenixException {
           setValue(73, UdfMapResourceNumber5);
    }
    /**
     * Set UdfMapResourceNumber6 field value
     * @param UdfMapResourceNumber6 new value of field
     */
    @Deprecated
    public void setUdfMapResourceNumber6(String UdfMapResourceNumber6) throws PhoenixException {
           setValue(74, UdfMapResourceNumber6);
    }
    /**
     * Set UdfMapResourceNumber7 field value
     * @param UdfMapResourceNumber7 new value of field
     */
    @Deprecated
    public void setUdfMapResourceNumber7(String UdfMapResourceNumber7) throws PhoenixException {
           setValue(75, UdfMapResourceNumber7);
    }
    /**
     * Set UdfMapResourceNumber8 field value
     * @param UdfMapResourceNumber8 new value of field
     */
    @Deprecated
    public void setUdfMapResourceNumber8(String UdfMapResourceNumber8) throws PhoenixException {
           setValue(76, UdfMapResourceNumber8);
    }
    /**
     * Set UdfMapResourceNumber9 field value
     * @param UdfMapResourceNumber9 new value of field
     */
    @Deprecated
    public void setUdfMapResourceNumber9(String UdfMapResourceNumber9) throws PhoenixException {
           setValue(77, UdfMapResourceNumber9);
    }
    /**
     * Set UdfMapResourceNumber10 field value
     * @param UdfMapResourceNumber10 new value of field
     */
    @Deprecated
    public void setUdfMapResourceNumber10(String UdfMapResourceNumber10) throws PhoenixException {
           setValue(78, UdfMapResourceNumber10);
    }
    /**
     * Set UdfMapResourceNumber11 field value
     * @param UdfMapResourceNumber11 new value of field
     */
    @Deprecated
    public void setUdfMapResourceNumber11(String UdfMapResourceNumber11) throws PhoenixException {
           setValue(79, UdfMapResourceNumber11);
    }
    /**
     * Set UdfMapResourceNumber12 field value
     * @param UdfMapResourceNumber12 new value of field
     */
    @Deprecated
    public void setUdfMapResourceNumber12(String UdfMapResourceNumber12) throws PhoenixException {
           setValue(80, UdfMapResourceNumber12);
    }
    /**
     * Set UdfMapResourceNumber13 field value
     * @param UdfMapResourceNumber13 new value of field
     */
    @Deprecated
    public void setUdfMapResourceNumber13(String UdfMapResourceNumber13) throws PhoenixException {
           setValue(81, UdfMapResourceNumber13);
    }
    /**
     * Set UdfMapResourceNumber14 field value
     * @param UdfMapResourceNumber14 new value of field
     */
    @Deprecated
    public void setUdfMapResourceNumber14(String UdfMapResourceNumber14) throws PhoenixException {
           setValue(82, UdfMapResourceNumber14);
    }
    /**
     * Set UdfMapResourceNumber15 field value
     * @param UdfMapResourceNumber15 new value of field
     */
    @Deprecated
    public void setUdfMapResourceNumber15(String UdfMapResourceNumber15) throws PhoenixException {
           setValue(83, UdfMapResourceNumber15);
    }
    /**
     * Set UdfMapResourceNumber16 field value
     * @param UdfMapResourceNumber16 new value of field
     */
    @Deprecated
    public void setUdfMapResourceNumber16(String UdfMapResourceNumber16) throws PhoenixException {
           setValue(84, UdfMapResourceNumber16);
    }
    /**
     * Set UdfMapResourceNumber17 field value
     * @param UdfMapResourceNumber17 new value of field
     */
    @Deprecated
    public void setUdfMapResourceNumber17(String UdfMapResourceNumber17) throws PhoenixException {
           setValue(85, UdfMapResourceNumber17);
    }
    /**
     * Set UdfMapResourceNumber18 field value
     * @param UdfMapResourceNumber18 new value of field
     */
    @Deprecated
    public void setUdfMapResourceNumber18(String UdfMapResourceNumber18) throws PhoenixException {
           setValue(86, UdfMapResourceNumber18);
    }
    /**
     * Set UdfMapResourceNumber19 field value
     * @param UdfMapResourceNumber19 new value of field
     */
    @Deprecated
    public void setUdfMapResourceNumber19(String UdfMapResourceNumber19) throws PhoenixException {
           setValue(87, UdfMapResourceNumber19);
    }
    /**
     * Set UdfMapResourceNumber20 field value
     * @param UdfMapResourceNumber20 new value of field
     */
    @Deprecated
    public void setUdfMapResourceNumber20(String UdfMapResourceNumber20) throws PhoenixException {
           setValue(88, UdfMapResourceNumber20);
    }
    /**
     * Set UdfMapResourceFlag1 field value
     * @param UdfMapResourceFlag1 new value of field
     */
    @Deprecated
    public void setUdfMapResourceFlag1(String UdfMapResourceFlag1) throws PhoenixException {
           setValue(89, UdfMapResourceFlag1);
    }
    /**
     * Set UdfMapResourceFlag2 field value
     * @param UdfMapResourceFlag2 new value of field
     */
    @Deprecated
    public void setUdfMapResourceFlag2(String UdfMapResourceFlag2) throws PhoenixException {
           setValue(90, UdfMapResourceFlag2);
    }
    /**
     * Set UdfMapResourceFlag3 field value
     * @param UdfMapResourceFlag3 new value of field
     */
    @Deprecated
    public void setUdfMapResourceFlag3(String UdfMapResourceFlag3) throws PhoenixException {
           setValue(91, UdfMapResourceFlag3);
    }
    /**
     * Set UdfMapResourceFlag4 field value
     * @param UdfMapResourceFlag4 new value of field
     */
    @Deprecated
    public void setUdfMapResourceFlag4(String UdfMapResourceFlag4) throws PhoenixException {
           setValue(92, UdfMapResourceFlag4);
    }
    /**
     * Set UdfMapResourceFlag5 field value
     * @param UdfMapResourceFlag5 new value of field
     */
    @Deprecated
    public void setUdfMapResourceFlag5(String UdfMapResourceFlag5) throws PhoenixException {
           setValue(93, UdfMapResourceFlag5);
    }
    /**
     * Set UdfMapResourceFlag6 field value
     * @param UdfMapResourceFlag6 new value of field
     */
    @Deprecated
    public void setUdfMapResourceFlag6(String UdfMapResourceFlag6) throws PhoenixException {
           setValue(94, UdfMapResourceFlag6);
    }
    /**
     * Set UdfMapResourceFlag7 field value
     * @param UdfMapResourceFlag7 new value of field
     */
    @Deprecated
    public void setUdfMapResourceFlag7(String UdfMapResourceFlag7) throws PhoenixException {
           setValue(95, UdfMapResourceFlag7);
    }
    /**
     * Set UdfMapResourceFlag8 field value
     * @param UdfMapResourceFlag8 new value of field
     */
    @Deprecated
    public void setUdfMapResourceFlag8(String UdfMapResourceFlag8) throws PhoenixException {
           setValue(96, UdfMapResourceFlag8);
    }
    /**
     * Set UdfMapResourceFlag9 field value
     * @param UdfMapResourceFlag9 new value of field
     */
    @Deprecated
    public void setUdfMapResourceFlag9(String UdfMapResourceFlag9) throws PhoenixException {
           setValue(97, UdfMapResourceFlag9);
    }
    /**
     * Set UdfMapResourceFlag10 field value
     * @param UdfMapResourceFlag10 new value of field
     */
    @Deprecated
    public void setUdfMapResourceFlag10(String UdfMapResourceFlag10) throws PhoenixException {
           setValue(98, UdfMapResourceFlag10);
    }
    /**
     * Set UdfMapResourceFlag11 field value
     * @param UdfMapResourceFlag11 new value of field
     */
    @Deprecated
    public void setUdfMapResourceFlag11(String UdfMapResourceFlag11) throws PhoenixException {
           setValue(99, UdfMapResourceFlag11);
    }
    /**
     * Set UdfMapResourceFlag12 field value
     * @param UdfMapResourceFlag12 new value of field
     */
    @Deprecated
    public void setUdfMapResourceFlag12(String UdfMapResourceFlag12) throws PhoenixException {
           setValue(100, UdfMapResourceFlag12);
    }
    /**
     * Set UdfMapResourceFlag13 field value
     * @param UdfMapResourceFlag13 new value of field
     */
    @Deprecated
    public void setUdfMapResourceFlag13(String UdfMapResourceFlag13) throws PhoenixException {
           setValue(101, UdfMapResourceFlag13);
    }
    /**
     * Set UdfMapResourceFlag14 field value
     * @param UdfMapResourceFlag14 new value of field
     */
    @Deprecated
    public void setUdfMapResourceFlag14(String UdfMapResourceFlag14) throws PhoenixException {
           setValue(102, UdfMapResourceFlag14);
    }
    /**
     * Set UdfMapResourceFlag15 field value
     * @param UdfMapResourceFlag15 new value of field
     */
    @Deprecated
    public void setUdfMapResourceFlag15(String UdfMapResourceFlag15) throws PhoenixException {
           setValue(103, UdfMapResourceFlag15);
    }
    /**
     * Set UdfMapResourceFlag16 field value
     * @param UdfMapResourceFlag16 new value of field
     */
    @Deprecated
    public void setUdfMapResourceFlag16(String UdfMapResourceFlag16) throws PhoenixException {
           setValue(104, UdfMapResourceFlag16);
    }
    /**
     * Set UdfMapResourceFlag17 field value
     * @param UdfMapResourceFlag17 new value of field
     */
    @Deprecated
    public void setUdfMapResourceFlag17(String UdfMapResourceFlag17) throws PhoenixException {
           setValue(105, UdfMapResourceFlag17);
    }
    /**
     * Set UdfMapResourceFlag18 field value
     * @param UdfMapResourceFlag18 new value of field
     */
    @Deprecated
    public void setUdfMapResourceFlag18(String UdfMapResourceFlag18) throws PhoenixException {
           setValue(106, UdfMapResourceFlag18);
    }
    /**
     * Set UdfMapResourceFlag19 field value
     * @param UdfMapResourceFlag19 new value of field
     */
    @Deprecated
    public void setUdfMapResourceFlag19(String UdfMapResourceFlag19) throws PhoenixException {
           setValue(107, UdfMapResourceFlag19);
    }
    /**
     * Set UdfMapResourceFlag20 field value
     * @param UdfMapResourceFlag20 new value of field
     */
    @Deprecated
    public void setUdfMapResourceFlag20(String UdfMapResourceFlag20) throws PhoenixException {
           setValue(108, UdfMapResourceFlag20);
    }
    /**
     * Set UdfMapResourceStart1 field value
     * @param UdfMapResourceStart1 new value of field
     */
    @Deprecated
    public void setUdfMapResourceStart1(String UdfMapResourceStart1) throws PhoenixException {
           setValue(109, UdfMapResourceStart1);
    }
    /**
     * Set UdfMapResourceStart2 field value
     * @param UdfMapResourceStart2 new value of field
     */
    @Deprecated
    public void setUdfMapResourceStart2(String UdfMapResourceStart2) throws PhoenixException {
           setValue(110, UdfMapResourceStart2);
    }
    /**
     * Set UdfMapResourceStart3 field value
     * @param UdfMapResourceStart3 new value of field
     */
    @Deprecated
    public void setUdfMapResourceStart3(String UdfMapResourceStart3) throws PhoenixException {
           setValue(111, UdfMapResourceStart3);
    }
    /**
     * Set UdfMapResourceStart4 field value
     * @param UdfMapResourceStart4 new value of field
     */
    @Deprecated
    public void setUdfMapResourceStart4(String UdfMapResourceStart4) throws PhoenixException {
           setValue(112, UdfMapResourceStart4);
    }
    /**
     * Set UdfMapResourceStart5 field value
     * @param UdfMapResourceStart5 new value of field
     */
    @Deprecated
    public void setUdfMapResourceStart5(String UdfMapResourceStart5) throws PhoenixException {
           setValue(113, UdfMapResourceStart5);
    }
    /**
     * Set UdfMapResourceStart6 field value
     * @param UdfMapResourceStart6 new value of field
     */
    @Deprecated
    public void setUdfMapResourceStart6(String UdfMapResourceStart6) throws PhoenixException {
           setValue(114, UdfMapResourceStart6);
    }
    /**
     * Set UdfMapResourceStart7 field value
     * @param UdfMapResourceStart7 new value of field
     */
    @Deprecated
    public void setUdfMapResourceStart7(String UdfMapResourceStart7) throws PhoenixException {
           setValue(115, UdfMapResourceStart7);
    }
    /**
     * Set UdfMapResourceStart8 field value
     * @param UdfMapResourceStart8 new value of field
     */
    @Deprecated
    public void setUdfMapResourceStart8(String UdfMapResourceStart8) throws PhoenixException {
           setValue(116, UdfMapResourceStart8);
    }
    /**
     * Set UdfMapResourceStart9 field value
     * @param UdfMapResourceStart9 new value of field
     */
    @Deprecated
    public void setUdfMapResourceStart9(String UdfMapResourceStart9) throws PhoenixException {
           setValue(117, UdfMapResourceStart9);
    }
    /**
     * Set UdfMapResourceStart10 field value
     * @param UdfMapResourceStart10 new value of field
     */
    @Deprecated
    public void setUdfMapResourceStart10(String UdfMapResourceStart10) throws PhoenixException {
           setValue(118, UdfMapResourceStart10);
    }
    /**
     * Set UdfMapResourceFinish1 field value
     * @param UdfMapResourceFinish1 new value of field
     */
    @Deprecated
    public void setUdfMapResourceFinish1(String UdfMapResourceFinish1) throws PhoenixException {
           setValue(119, UdfMapResourceFinish1);
    }
    /**
     * Set UdfMapResourceFinish2 field value
     * @param UdfMapResourceFinish2 new value of field
     */
    @Deprecated
    public void setUdfMapResourceFinish2(String UdfMapResourceFinish2) throws PhoenixException {
           setValue(120, UdfMapResourceFinish2);
    }
    /**
     * Set UdfMapResourceFinish3 field value
     * @param UdfMapResourceFinish3 new value of field
     */
    @Deprecated
    public void setUdfMapResourceFinish3(String UdfMapResourceFinish3) throws PhoenixException {
           setValue(121, UdfMapResourceFinish3);
    }
    /**
     * Set UdfMapResourceFinish4 field value
     * @param UdfMapResourceFinish4 new value of field
     */
    @Deprecated
    public void setUdfMapResourceFinish4(String UdfMapResourceFinish4) throws PhoenixException {
           setValue(122, UdfMapResourceFinish4);
    }
    /**
     * Set UdfMapResourceFinish5 field value
     * @param UdfMapResourceFinish5 new value of field
     */
    @Deprecated
    public void setUdfMapResourceFinish5(String UdfMapResourceFinish5) throws PhoenixException {
           setValue(123, UdfMapResourceFinish5);
    }
    /**
     * Set UdfMapResourceFinish6 field value
     * @param UdfMapResourceFinish6 new value of field
     */
    @Deprecated
    public void setUdfMapResourceFinish6(String UdfMapResourceFinish6) throws PhoenixException {
           setValue(124, UdfMapResourceFinish6);
    }
    /**
     * Set UdfMapResourceFinish7 field value
     * @param UdfMapResourceFinish7 new value of field
     */
    @Deprecated
    public void setUdfMapResourceFinish7(String UdfMapResourceFinish7) throws PhoenixException {
           setValue(125, UdfMapResourceFinish7);
    }
    /**
     * Set UdfMapResourceFinish8 field value
     * @param UdfMapResourceFinish8 new value of field
     */
    @Deprecated
    public void setUdfMapResourceFinish8(String UdfMapResourceFinish8) throws PhoenixException {
           setValue(126, UdfMapResourceFinish8);
    }
    /**
     * Set UdfMapResourceFinish9 field value
     * @param UdfMapResourceFinish9 new value of field
     */
    @Deprecated
    public void setUdfMapResourceFinish9(String UdfMapResourceFinish9) throws PhoenixException {
           setValue(127, UdfMapResourceFinish9);
    }
    /**
     * Set UdfMapResourceFinish10 field value
     * @param UdfMapResourceFinish10 new value of field
     */
    @Deprecated
    public void setUdfMapResourceFinish10(String UdfMapResourceFinish10) throws PhoenixException {
           setValue(128, UdfMapResourceFinish10);
    }
    /**
     * Set UdfMapResourceCost1 field value
     * @param UdfMapResourceCost1 new value of field
     */
    @Deprecated
    public void setUdfMapResourceCost1(String UdfMapResourceCost1) throws PhoenixException {
           setValue(129, UdfMapResourceCost1);
    }
}
