/*
 * Holds the field values of one template record on the client side, with String setters and
 * getters over the inherited setValue and getValue calls. A constructor ties the object to
 * MSPTemplateDef.MSPTEMPLATE_DEF, either with a session alone or with a session and the ObjectId
 * of an existing object. After that, each setter stores its argument at a fixed integer position,
 * and each getter reads a position named by a MSPTemplateDef constant and casts the result to
 * String. Positions are consecutive within each field family but jump between some families. Every
 * setter and getter is deprecated and passes any PhoenixException from the superclass straight to
 * the caller.
 */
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
    /**
     * Fixes the serialization stream identifier, so instances written by one build can be read by
     * another build carrying the same number. Changing it makes previously serialized MSPTemplate
     * objects fail to deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = 6261735604287298482L;

    /**
     * Constructs MSPTemplate
     * @param session client session associated with this object
     */
    public MSPTemplate(PSessionCommands session) throws PhoenixException {
        // Hands null to the superclass in the id position, where the two-argument constructor
        // hands over the caller's ObjectId. The definition constant binds this instance to the
        // field layout that every integer position below refers to.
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
        // Uses the same definition as the session-only constructor but forwards the given id. Any
        // PhoenixException the superclass raises while setting up the object reaches the caller
        // unhandled, so a half-built instance is never returned.
        super(sch, MSPTemplateDef.MSPTEMPLATE_DEF, id);
    }
 
    /**
     * Convenience method to add icon field names to a string of fields.
     * @param fields string of field names
     */
    public static String addIconFieldNames(String fields) throws PhoenixException{
        // Static, so it can be called before any session or instance exists. It only supplies this
        // class's definition to the shared BusinessObject helper and returns that helper's string
        // unchanged, including whatever the helper does with a null or empty argument.
        return BusinessObject.addIconFieldNames(MSPTemplateDef.MSPTEMPLATE_DEF, fields);
    }
    /**
     * Set MSPTemplateId field value
     * @param MSPTemplateId new value of field
     */
    @Deprecated
    public void setMSPTemplateId(String MSPTemplateId) throws PhoenixException {
           // Position 0 is the first slot. Like every setter here, the argument is forwarded
           // without a null or format check, so whether a null clears the slot or is refused is
           // decided inside setValue.
           setValue(0, MSPTemplateId);
    }
    /**
     * Set MSPTemplateName field value
     * @param MSPTemplateName new value of field
     */
    @Deprecated
    public void setMSPTemplateName(String MSPTemplateName) throws PhoenixException {
           // Positions 0 to 3 are consecutive, so these literals stay correct only while the
           // definition keeps that order. Reordering fields there leaves each number here pointing
           // at a different field.
           setValue(1, MSPTemplateName);
    }
    /**
     * Set ViewData field value
     * @param ViewData new value of field
     */
    @Deprecated
    public void setViewData(String ViewData) throws PhoenixException {
           // The view data goes in as one opaque String at position 2. This class never parses or
           // validates its contents, so a malformed value is stored exactly as given unless
           // setValue refuses it.
           setValue(2, ViewData);
    }
    /**
     * Set MSPTemplateType field value
     * @param MSPTemplateType new value of field
     */
    @Deprecated
    public void setMSPTemplateType(String MSPTemplateType) throws PhoenixException {
           // Position 3 closes the leading run of 0, 1, 2, 3. The next setter skips a number, so
           // position 3 is the last one that can be checked by simple counting from 0.
           setValue(3, MSPTemplateType);
    }
    /**
     * Set ImportMspId field value
     * @param ImportMspId new value of field
     */
    @Deprecated
    public void setImportMspId(String ImportMspId) throws PhoenixException {
           // The index jumps from 3 to 5 here, so positions cannot be worked out by counting
           // setters from the top. From 5 through 129 the numbers then rise by exactly one per
           // setter, which makes each literal checkable against its predecessor.
           setValue(5, ImportMspId);
    }
    /**
     * Set ImportMspIdTo field value
     * @param ImportMspIdTo new value of field
     */
    @Deprecated
    public void setImportMspIdTo(String ImportMspIdTo) throws PhoenixException {
           // Position 6 is 5 plus 1, so the import pair occupies neighbouring slots. Swapping the
           // two literals would silently exchange the from and to values instead of causing an
           // error.
           setValue(6, ImportMspIdTo);
    }
    /**
     * Set ExportActivityId field value
     * @param ExportActivityId new value of field
     */
    @Deprecated
    public void setExportActivityId(String ExportActivityId) throws PhoenixException {
           // The export pair mirrors the import pair two slots further on: 7 and 8 against 5 and
           // 6.
           setValue(7, ExportActivityId);
    }
    /**
     * Set ExportActivityIdTo field value
     * @param ExportActivityIdTo new value of field
     */
    @Deprecated
    public void setExportActivityIdTo(String ExportActivityIdTo) throws PhoenixException {
           // Position 8 is 7 plus 1, keeping the export from and to values adjacent in the same
           // way as the import pair.
           setValue(8, ExportActivityIdTo);
    }
    /**
     * Set AllNoteBookTopics field value
     * @param AllNoteBookTopics new value of field
     */
    @Deprecated
    public void setAllNoteBookTopics(String AllNoteBookTopics) throws PhoenixException {
           // Position 9 follows 8 without a gap. The text is stored whole, so any separator
           // convention inside it is left to the code that reads the slot back.
           setValue(9, AllNoteBookTopics);
    }
    /**
     * Set WbsSummarizationLevel field value
     * @param WbsSummarizationLevel new value of field
     */
    @Deprecated
    public void setWbsSummarizationLevel(String WbsSummarizationLevel) throws PhoenixException {
           // Accepted as text, even though the setter concerns a level. This class does no numeric
           // parsing, so a non-numeric string is stored as given unless setValue rejects it.
           setValue(10, WbsSummarizationLevel);
    }
    /**
     * Set WbsCodeSeparator field value
     * @param WbsCodeSeparator new value of field
     */
    @Deprecated
    public void setWbsCodeSeparator(String WbsCodeSeparator) throws PhoenixException {
           // Stored at position 11 as a String of any length. Nothing here restricts it to a
           // single character or forbids an empty value.
           setValue(11, WbsCodeSeparator);
    }
    /**
     * Set ExchangeSumTaksAsWbs field value
     * @param ExchangeSumTaksAsWbs new value of field
     */
    @Deprecated
    public void setExchangeSumTaksAsWbs(String ExchangeSumTaksAsWbs) throws PhoenixException {
           // The name is used exactly as declared. The value arrives as a String with no boolean
           // overload, so callers must supply whatever text the definition expects at position 12.
           setValue(12, ExchangeSumTaksAsWbs);
    }
    /**
     * Set MaxCodeTypeLength field value
     * @param MaxCodeTypeLength new value of field
     */
    @Deprecated
    public void setMaxCodeTypeLength(String MaxCodeTypeLength) throws PhoenixException {
           // Although the setter concerns a length, the value is stored as text at 13 with no
           // range or sign check in this class.
           setValue(13, MaxCodeTypeLength);
    }
    /**
     * Set TaskFieldToActivityId field value
     * @param TaskFieldToActivityId new value of field
     */
    @Deprecated
    public void setTaskFieldToActivityId(String TaskFieldToActivityId) throws PhoenixException {
           // Position 14 is 13 plus 1 in the unbroken run that began at 5.
           setValue(14, TaskFieldToActivityId);
    }
    /**
     * Set SummaryTaskFieldToWbsCode field value
     * @param SummaryTaskFieldToWbsCode new value of field
     */
    @Deprecated
    public void setSummaryTaskFieldToWbsCode(String SummaryTaskFieldToWbsCode) throws PhoenixException {
           // Position 15 follows the task-field mapping at 14, keeping the mapping settings in
           // neighbouring slots.
           setValue(15, SummaryTaskFieldToWbsCode);
    }
    /**
     * Set ResourceFieldToResourceId field value
     * @param ResourceFieldToResourceId new value of field
     */
    @Deprecated
    public void setResourceFieldToResourceId(String ResourceFieldToResourceId) throws PhoenixException {
           // Position 16 is the third of the field-to-field mappings at 14, 15 and 16.
           setValue(16, ResourceFieldToResourceId);
    }
    /**
     * Set MatchingResourceImportAction field value
     * @param MatchingResourceImportAction new value of field
     */
    @Deprecated
    public void setMatchingResourceImportAction(String MatchingResourceImportAction) throws PhoenixException {
           // Position 17. The action is passed as free text; no set of allowed values is enforced
           // in this class.
           setValue(17, MatchingResourceImportAction);
    }
    /**
     * Set ImportNewResources field value
     * @param ImportNewResources new value of field
     */
    @Deprecated
    public void setImportNewResources(String ImportNewResources) throws PhoenixException {
           // Position 18 takes a String rather than a boolean, so true and false must be expressed
           // in whatever text form the definition accepts.
           setValue(18, ImportNewResources);
    }
    /**
     * Set BaselineForPlannedData field value
     * @param BaselineForPlannedData new value of field
     */
    @Deprecated
    public void setBaselineForPlannedData(String BaselineForPlannedData) throws PhoenixException {
           // Position 19 follows 18 directly. The baseline choice is stored as the caller's text
           // and is not looked up or resolved here.
           setValue(19, BaselineForPlannedData);
    }
    /**
     * Set ImportFixedCostAsExpense field value
     * @param ImportFixedCostAsExpense new value of field
     */
    @Deprecated
    public void setImportFixedCostAsExpense(String ImportFixedCostAsExpense) throws PhoenixException {
           // Position 20. Like the other import switches, it takes text, and an empty string is
           // forwarded rather than treated as false by this class.
           setValue(20, ImportFixedCostAsExpense);
    }
    /**
     * Set ImportMilestoneAssignmentsAsExpenses field value
     * @param ImportMilestoneAssignmentsAsExpenses new value of field
     */
    @Deprecated
    public void setImportMilestoneAssignmentsAsExpenses(String ImportMilestoneAssignmentsAsExpenses) throws PhoenixException {
           // Position 21 is 20 plus 1. Because the two expense switches sit side by side, swapping
           // their literals would exchange their meanings without any error.
           setValue(21, ImportMilestoneAssignmentsAsExpenses);
    }
    /**
     * Set ParentResourceId field value
     * @param ParentResourceId new value of field
     */
    @Deprecated
    public void setParentResourceId(String ParentResourceId) throws PhoenixException {
           // Position 22 holds the parent resource reference as a String. This class does not
           // check that the referenced resource exists.
           setValue(22, ParentResourceId);
    }
    /**
     * Set CurrencyId field value
     * @param CurrencyId new value of field
     */
    @Deprecated
    public void setCurrencyId(String CurrencyId) throws PhoenixException {
           // Position 23. The currency is stored as the caller's text with no lookup, so an
           // unknown id is kept as given unless setValue objects.
           setValue(23, CurrencyId);
    }
    /**
     * Set SummaryTaskToWbsSummary field value
     * @param SummaryTaskToWbsSummary new value of field
     */
    @Deprecated
    public void setSummaryTaskToWbsSummary(String SummaryTaskToWbsSummary) throws PhoenixException {
           // Position 24 is 23 plus 1 in the same run as the settings above.
           setValue(24, SummaryTaskToWbsSummary);
    }
    /**
     * Set ScheduleAfterImport field value
     * @param ScheduleAfterImport new value of field
     */
    @Deprecated
    public void setScheduleAfterImport(String ScheduleAfterImport) throws PhoenixException {
           // Position 25 starts the pair of after-import switches at 25 and 26.
           setValue(25, ScheduleAfterImport);
    }
    /**
     * Set SummarizeAfterImport field value
     * @param SummarizeAfterImport new value of field
     */
    @Deprecated
    public void setSummarizeAfterImport(String SummarizeAfterImport) throws PhoenixException {
           // Position 26 is 25 plus 1, the second of the two after-import switches.
           setValue(26, SummarizeAfterImport);
    }
    /**
     * Set NoteMapProject field value
     * @param NoteMapProject new value of field
     */
    @Deprecated
    public void setNoteMapProject(String NoteMapProject) throws PhoenixException {
           // The three note mappings occupy 27, 28 and 29 in the order project, WBS, activity.
           setValue(27, NoteMapProject);
    }
    /**
     * Set NoteMapWbs field value
     * @param NoteMapWbs new value of field
     */
    @Deprecated
    public void setNoteMapWbs(String NoteMapWbs) throws PhoenixException {
           // Position 28 is the middle note mapping, 27 plus 1.
           setValue(28, NoteMapWbs);
    }
    /**
     * Set NoteMapActivity field value
     * @param NoteMapActivity new value of field
     */
    @Deprecated
    public void setNoteMapActivity(String NoteMapActivity) throws PhoenixException {
           // Position 29 ends the note mappings. The next setter continues at 30 without a gap.
           setValue(29, NoteMapActivity);
    }
    /**
     * Set UdfMapAssignmentNotes field value
     * @param UdfMapAssignmentNotes new value of field
     */
    @Deprecated
    public void setUdfMapAssignmentNotes(String UdfMapAssignmentNotes) throws PhoenixException {
           // The UdfMap settings begin at 30 with this one. The task, project and resource
           // mappings that follow keep counting up by one from here to 129.
           setValue(30, UdfMapAssignmentNotes);
    }
    /**
     * Set UdfMapTaskId field value
     * @param UdfMapTaskId new value of field
     */
    @Deprecated
    public void setUdfMapTaskId(String UdfMapTaskId) throws PhoenixException {
           // Position 31 is 30 plus 1. The task-id mapping is the last single setting before the
           // project block.
           setValue(31, UdfMapTaskId);
    }
    /**
     * Set UdfMapProjectTitle field value
     * @param UdfMapProjectTitle new value of field
     */
    @Deprecated
    public void setUdfMapProjectTitle(String UdfMapProjectTitle) throws PhoenixException {
           // The project mappings run from 32 to 38, one slot each, in the order title, subject,
           // author, manager, company, category, keywords.
           setValue(32, UdfMapProjectTitle);
    }
    /**
     * Set UdfMapProjectSubject field value
     * @param UdfMapProjectSubject new value of field
     */
    @Deprecated
    public void setUdfMapProjectSubject(String UdfMapProjectSubject) throws PhoenixException {
           // Position 33 is 32 plus 1, the second of the seven project mappings.
           setValue(33, UdfMapProjectSubject);
    }
    /**
     * Set UdfMapProjectAuthor field value
     * @param UdfMapProjectAuthor new value of field
     */
    @Deprecated
    public void setUdfMapProjectAuthor(String UdfMapProjectAuthor) throws PhoenixException {
           // Position 34, the third project mapping.
           setValue(34, UdfMapProjectAuthor);
    }
    /**
     * Set UdfMapProjectManager field value
     * @param UdfMapProjectManager new value of field
     */
    @Deprecated
    public void setUdfMapProjectManager(String UdfMapProjectManager) throws PhoenixException {
           // Position 35, the fourth project mapping, reached as 32 plus 3.
           setValue(35, UdfMapProjectManager);
    }
    /**
     * Set UdfMapProjectCompany field value
     * @param UdfMapProjectCompany new value of field
     */
    @Deprecated
    public void setUdfMapProjectCompany(String UdfMapProjectCompany) throws PhoenixException {
           // Position 36 is 32 plus 4 in the project run.
           setValue(36, UdfMapProjectCompany);
    }
    /**
     * Set UdfMapProjectCategory field value
     * @param UdfMapProjectCategory new value of field
     */
    @Deprecated
    public void setUdfMapProjectCategory(String UdfMapProjectCategory) throws PhoenixException {
           // Position 37, the sixth project mapping.
           setValue(37, UdfMapProjectCategory);
    }
    /**
     * Set UdfMapProjectKeywords field value
     * @param UdfMapProjectKeywords new value of field
     */
    @Deprecated
    public void setUdfMapProjectKeywords(String UdfMapProjectKeywords) throws PhoenixException {
           // Position 38 closes the project mappings. The resource text slots start right after it
           // at 39.
           setValue(38, UdfMapProjectKeywords);
    }
    /**
     * Set UdfMapResourceText1 field value
     * @param UdfMapResourceText1 new value of field
     */
    @Deprecated
    public void setUdfMapResourceText1(String UdfMapResourceText1) throws PhoenixException {
           // Resource text slot N lives at 38 plus N. For example, Text1 is 39, Text10 is 48 and
           // Text30 is 68.
           setValue(39, UdfMapResourceText1);
    }
    /**
     * Set UdfMapResourceText2 field value
     * @param UdfMapResourceText2 new value of field
     */
    @Deprecated
    public void setUdfMapResourceText2(String UdfMapResourceText2) throws PhoenixException {
           // Text2 gives 38 plus 2, which is 40.
           setValue(40, UdfMapResourceText2);
    }
    /**
     * Set UdfMapResourceText3 field value
     * @param UdfMapResourceText3 new value of field
     */
    @Deprecated
    public void setUdfMapResourceText3(String UdfMapResourceText3) throws PhoenixException {
           // Text3 gives 38 plus 3, which is 41.
           setValue(41, UdfMapResourceText3);
    }
    /**
     * Set UdfMapResourceText4 field value
     * @param UdfMapResourceText4 new value of field
     */
    @Deprecated
    public void setUdfMapResourceText4(String UdfMapResourceText4) throws PhoenixException {
           // Text4 gives 38 plus 4, which is 42.
           setValue(42, UdfMapResourceText4);
    }
    /**
     * Set UdfMapResourceText5 field value
     * @param UdfMapResourceText5 new value of field
     */
    @Deprecated
    public void setUdfMapResourceText5(String UdfMapResourceText5) throws PhoenixException {
           // Text5 gives 38 plus 5, which is 43.
           setValue(43, UdfMapResourceText5);
    }
    /**
     * Set UdfMapResourceText6 field value
     * @param UdfMapResourceText6 new value of field
     */
    @Deprecated
    public void setUdfMapResourceText6(String UdfMapResourceText6) throws PhoenixException {
           // Text6 gives 38 plus 6, which is 44.
           setValue(44, UdfMapResourceText6);
    }
    /**
     * Set UdfMapResourceText7 field value
     * @param UdfMapResourceText7 new value of field
     */
    @Deprecated
    public void setUdfMapResourceText7(String UdfMapResourceText7) throws PhoenixException {
           // Text7 gives 38 plus 7, which is 45.
           setValue(45, UdfMapResourceText7);
    }
    /**
     * Set UdfMapResourceText8 field value
     * @param UdfMapResourceText8 new value of field
     */
    @Deprecated
    public void setUdfMapResourceText8(String UdfMapResourceText8) throws PhoenixException {
           // Text8 gives 38 plus 8, which is 46.
           setValue(46, UdfMapResourceText8);
    }
    /**
     * Set UdfMapResourceText9 field value
     * @param UdfMapResourceText9 new value of field
     */
    @Deprecated
    public void setUdfMapResourceText9(String UdfMapResourceText9) throws PhoenixException {
           // Text9 gives 38 plus 9, which is 47.
           setValue(47, UdfMapResourceText9);
    }
    /**
     * Set UdfMapResourceText10 field value
     * @param UdfMapResourceText10 new value of field
     */
    @Deprecated
    public void setUdfMapResourceText10(String UdfMapResourceText10) throws PhoenixException {
           // Text10 gives 38 plus 10, which is 48. The two-digit suffixes follow the same formula.
           setValue(48, UdfMapResourceText10);
    }
    /**
     * Set UdfMapResourceText11 field value
     * @param UdfMapResourceText11 new value of field
     */
    @Deprecated
    public void setUdfMapResourceText11(String UdfMapResourceText11) throws PhoenixException {
           // Text11 gives 38 plus 11, which is 49.
           setValue(49, UdfMapResourceText11);
    }
    /**
     * Set UdfMapResourceText12 field value
     * @param UdfMapResourceText12 new value of field
     */
    @Deprecated
    public void setUdfMapResourceText12(String UdfMapResourceText12) throws PhoenixException {
           // Text12 gives 38 plus 12, which is 50.
           setValue(50, UdfMapResourceText12);
    }
    /**
     * Set UdfMapResourceText13 field value
     * @param UdfMapResourceText13 new value of field
     */
    @Deprecated
    public void setUdfMapResourceText13(String UdfMapResourceText13) throws PhoenixException {
           // Text13 gives 38 plus 13, which is 51.
           setValue(51, UdfMapResourceText13);
    }
    /**
     * Set UdfMapResourceText14 field value
     * @param UdfMapResourceText14 new value of field
     */
    @Deprecated
    public void setUdfMapResourceText14(String UdfMapResourceText14) throws PhoenixException {
           // Text14 gives 38 plus 14, which is 52.
           setValue(52, UdfMapResourceText14);
    }
    /**
     * Set UdfMapResourceText15 field value
     * @param UdfMapResourceText15 new value of field
     */
    @Deprecated
    public void setUdfMapResourceText15(String UdfMapResourceText15) throws PhoenixException {
           // Text15 gives 38 plus 15, which is 53, the midpoint of the thirty text slots.
           setValue(53, UdfMapResourceText15);
    }
    /**
     * Set UdfMapResourceText16 field value
     * @param UdfMapResourceText16 new value of field
     */
    @Deprecated
    public void setUdfMapResourceText16(String UdfMapResourceText16) throws PhoenixException {
           // Text16 gives 38 plus 16, which is 54.
           setValue(54, UdfMapResourceText16);
    }
    /**
     * Set UdfMapResourceText17 field value
     * @param UdfMapResourceText17 new value of field
     */
    @Deprecated
    public void setUdfMapResourceText17(String UdfMapResourceText17) throws PhoenixException {
           // Text17 gives 38 plus 17, which is 55.
           setValue(55, UdfMapResourceText17);
    }
    /**
     * Set UdfMapResourceText18 field value
     * @param UdfMapResourceText18 new value of field
     */
    @Deprecated
    public void setUdfMapResourceText18(String UdfMapResourceText18) throws PhoenixException {
           // Text18 gives 38 plus 18, which is 56.
           setValue(56, UdfMapResourceText18);
    }
    /**
     * Set UdfMapResourceText19 field value
     * @param UdfMapResourceText19 new value of field
     */
    @Deprecated
    public void setUdfMapResourceText19(String UdfMapResourceText19) throws PhoenixException {
           // Text19 gives 38 plus 19, which is 57.
           setValue(57, UdfMapResourceText19);
    }
    /**
     * Set UdfMapResourceText20 field value
     * @param UdfMapResourceText20 new value of field
     */
    @Deprecated
    public void setUdfMapResourceText20(String UdfMapResourceText20) throws PhoenixException {
           // Text20 gives 38 plus 20, which is 58.
           setValue(58, UdfMapResourceText20);
    }
    /**
     * Set UdfMapResourceText21 field value
     * @param UdfMapResourceText21 new value of field
     */
    @Deprecated
    public void setUdfMapResourceText21(String UdfMapResourceText21) throws PhoenixException {
           // Text21 gives 38 plus 21, which is 59.
           setValue(59, UdfMapResourceText21);
    }
    /**
     * Set UdfMapResourceText22 field value
     * @param UdfMapResourceText22 new value of field
     */
    @Deprecated
    public void setUdfMapResourceText22(String UdfMapResourceText22) throws PhoenixException {
           // Text22 gives 38 plus 22, which is 60.
           setValue(60, UdfMapResourceText22);
    }
    /**
     * Set UdfMapResourceText23 field value
     * @param UdfMapResourceText23 new value of field
     */
    @Deprecated
    public void setUdfMapResourceText23(String UdfMapResourceText23) throws PhoenixException {
           // Text23 gives 38 plus 23, which is 61.
           setValue(61, UdfMapResourceText23);
    }
    /**
     * Set UdfMapResourceText24 field value
     * @param UdfMapResourceText24 new value of field
     */
    @Deprecated
    public void setUdfMapResourceText24(String UdfMapResourceText24) throws PhoenixException {
           // Text24 gives 38 plus 24, which is 62.
           setValue(62, UdfMapResourceText24);
    }
    /**
     * Set UdfMapResourceText25 field value
     * @param UdfMapResourceText25 new value of field
     */
    @Deprecated
    public void setUdfMapResourceText25(String UdfMapResourceText25) throws PhoenixException {
           // Text25 gives 38 plus 25, which is 63.
           setValue(63, UdfMapResourceText25);
    }
    /**
     * Set UdfMapResourceText26 field value
     * @param UdfMapResourceText26 new value of field
     */
    @Deprecated
    public void setUdfMapResourceText26(String UdfMapResourceText26) throws PhoenixException {
           // Text26 gives 38 plus 26, which is 64.
           setValue(64, UdfMapResourceText26);
    }
    /**
     * Set UdfMapResourceText27 field value
     * @param UdfMapResourceText27 new value of field
     */
    @Deprecated
    public void setUdfMapResourceText27(String UdfMapResourceText27) throws PhoenixException {
           // Text27 gives 38 plus 27, which is 65.
           setValue(65, UdfMapResourceText27);
    }
    /**
     * Set UdfMapResourceText28 field value
     * @param UdfMapResourceText28 new value of field
     */
    @Deprecated
    public void setUdfMapResourceText28(String UdfMapResourceText28) throws PhoenixException {
           // Text28 gives 38 plus 28, which is 66.
           setValue(66, UdfMapResourceText28);
    }
    /**
     * Set UdfMapResourceText29 field value
     * @param UdfMapResourceText29 new value of field
     */
    @Deprecated
    public void setUdfMapResourceText29(String UdfMapResourceText29) throws PhoenixException {
           // Text29 gives 38 plus 29, which is 67.
           setValue(67, UdfMapResourceText29);
    }
    /**
     * Set UdfMapResourceText30 field value
     * @param UdfMapResourceText30 new value of field
     */
    @Deprecated
    public void setUdfMapResourceText30(String UdfMapResourceText30) throws PhoenixException {
           // Text30 gives 38 plus 30, which is 68, the last of the thirty resource text slots. The
           // number slots start at 69.
           setValue(68, UdfMapResourceText30);
    }
    /**
     * Set UdfMapResourceNumber1 field value
     * @param UdfMapResourceNumber1 new value of field
     */
    @Deprecated
    public void setUdfMapResourceNumber1(String UdfMapResourceNumber1) throws PhoenixException {
           // Resource number slot N lives at 68 plus N, so Number1 is 69 and Number20 is 88. The
           // value is still a String, and no numeric check happens here.
           setValue(69, UdfMapResourceNumber1);
    }
    /**
     * Set UdfMapResourceNumber2 field value
     * @param UdfMapResourceNumber2 new value of field
     */
    @Deprecated
    public void setUdfMapResourceNumber2(String UdfMapResourceNumber2) throws PhoenixException {
           // Number2 gives 68 plus 2, which is 70.
           setValue(70, UdfMapResourceNumber2);
    }
    /**
     * Set UdfMapResourceNumber3 field value
     * @param UdfMapResourceNumber3 new value of field
     */
    @Deprecated
    public void setUdfMapResourceNumber3(String UdfMapResourceNumber3) throws PhoenixException {
           // Number3 gives 68 plus 3, which is 71.
           setValue(71, UdfMapResourceNumber3);
    }
    /**
     * Set UdfMapResourceNumber4 field value
     * @param UdfMapResourceNumber4 new value of field
     */
    @Deprecated
    public void setUdfMapResourceNumber4(String UdfMapResourceNumber4) throws PhoenixException {
           // Number4 gives 68 plus 4, which is 72.
           setValue(72, UdfMapResourceNumber4);
    }
    /**
     * Set UdfMapResourceNumber5 field value
     * @param UdfMapResourceNumber5 new value of field
     */
    @Deprecated
    public void setUdfMapResourceNumber5(String UdfMapResourceNumber5) throws PhoenixException {
           // Number5 gives 68 plus 5, which is 73.
           setValue(73, UdfMapResourceNumber5);
    }
    /**
     * Set UdfMapResourceNumber6 field value
     * @param UdfMapResourceNumber6 new value of field
     */
    @Deprecated
    public void setUdfMapResourceNumber6(String UdfMapResourceNumber6) throws PhoenixException {
           // Number6 gives 68 plus 6, which is 74.
           setValue(74, UdfMapResourceNumber6);
    }
    /**
     * Set UdfMapResourceNumber7 field value
     * @param UdfMapResourceNumber7 new value of field
     */
    @Deprecated
    public void setUdfMapResourceNumber7(String UdfMapResourceNumber7) throws PhoenixException {
           // Number7 gives 68 plus 7, which is 75.
           setValue(75, UdfMapResourceNumber7);
    }
    /**
     * Set UdfMapResourceNumber8 field value
     * @param UdfMapResourceNumber8 new value of field
     */
    @Deprecated
    public void setUdfMapResourceNumber8(String UdfMapResourceNumber8) throws PhoenixException {
           // Number8 gives 68 plus 8, which is 76.
           setValue(76, UdfMapResourceNumber8);
    }
    /**
     * Set UdfMapResourceNumber9 field value
     * @param UdfMapResourceNumber9 new value of field
     */
    @Deprecated
    public void setUdfMapResourceNumber9(String UdfMapResourceNumber9) throws PhoenixException {
           // Number9 gives 68 plus 9, which is 77.
           setValue(77, UdfMapResourceNumber9);
    }
    /**
     * Set UdfMapResourceNumber10 field value
     * @param UdfMapResourceNumber10 new value of field
     */
    @Deprecated
    public void setUdfMapResourceNumber10(String UdfMapResourceNumber10) throws PhoenixException {
           // Number10 gives 68 plus 10, which is 78.
           setValue(78, UdfMapResourceNumber10);
    }
    /**
     * Set UdfMapResourceNumber11 field value
     * @param UdfMapResourceNumber11 new value of field
     */
    @Deprecated
    public void setUdfMapResourceNumber11(String UdfMapResourceNumber11) throws PhoenixException {
           // Number11 gives 68 plus 11, which is 79.
           setValue(79, UdfMapResourceNumber11);
    }
    /**
     * Set UdfMapResourceNumber12 field value
     * @param UdfMapResourceNumber12 new value of field
     */
    @Deprecated
    public void setUdfMapResourceNumber12(String UdfMapResourceNumber12) throws PhoenixException {
           // Number12 gives 68 plus 12, which is 80.
           setValue(80, UdfMapResourceNumber12);
    }
    /**
     * Set UdfMapResourceNumber13 field value
     * @param UdfMapResourceNumber13 new value of field
     */
    @Deprecated
    public void setUdfMapResourceNumber13(String UdfMapResourceNumber13) throws PhoenixException {
           // Number13 gives 68 plus 13, which is 81.
           setValue(81, UdfMapResourceNumber13);
    }
    /**
     * Set UdfMapResourceNumber14 field value
     * @param UdfMapResourceNumber14 new value of field
     */
    @Deprecated
    public void setUdfMapResourceNumber14(String UdfMapResourceNumber14) throws PhoenixException {
           // Number14 gives 68 plus 14, which is 82.
           setValue(82, UdfMapResourceNumber14);
    }
    /**
     * Set UdfMapResourceNumber15 field value
     * @param UdfMapResourceNumber15 new value of field
     */
    @Deprecated
    public void setUdfMapResourceNumber15(String UdfMapResourceNumber15) throws PhoenixException {
           // Number15 gives 68 plus 15, which is 83.
           setValue(83, UdfMapResourceNumber15);
    }
    /**
     * Set UdfMapResourceNumber16 field value
     * @param UdfMapResourceNumber16 new value of field
     */
    @Deprecated
    public void setUdfMapResourceNumber16(String UdfMapResourceNumber16) throws PhoenixException {
           // Number16 gives 68 plus 16, which is 84.
           setValue(84, UdfMapResourceNumber16);
    }
    /**
     * Set UdfMapResourceNumber17 field value
     * @param UdfMapResourceNumber17 new value of field
     */
    @Deprecated
    public void setUdfMapResourceNumber17(String UdfMapResourceNumber17) throws PhoenixException {
           // Number17 gives 68 plus 17, which is 85.
           setValue(85, UdfMapResourceNumber17);
    }
    /**
     * Set UdfMapResourceNumber18 field value
     * @param UdfMapResourceNumber18 new value of field
     */
    @Deprecated
    public void setUdfMapResourceNumber18(String UdfMapResourceNumber18) throws PhoenixException {
           // Number18 gives 68 plus 18, which is 86.
           setValue(86, UdfMapResourceNumber18);
    }
    /**
     * Set UdfMapResourceNumber19 field value
     * @param UdfMapResourceNumber19 new value of field
     */
    @Deprecated
    public void setUdfMapResourceNumber19(String UdfMapResourceNumber19) throws PhoenixException {
           // Number19 gives 68 plus 19, which is 87.
           setValue(87, UdfMapResourceNumber19);
    }
    /**
     * Set UdfMapResourceNumber20 field value
     * @param UdfMapResourceNumber20 new value of field
     */
    @Deprecated
    public void setUdfMapResourceNumber20(String UdfMapResourceNumber20) throws PhoenixException {
           // Number20 gives 68 plus 20, which is 88, the last of twenty number slots. The flags
           // begin at 89.
           setValue(88, UdfMapResourceNumber20);
    }
    /**
     * Set UdfMapResourceFlag1 field value
     * @param UdfMapResourceFlag1 new value of field
     */
    @Deprecated
    public void setUdfMapResourceFlag1(String UdfMapResourceFlag1) throws PhoenixException {
           // Resource flag slot N lives at 88 plus N, so Flag1 is 89 and Flag20 is 108. Flags are
           // passed as text, not booleans.
           setValue(89, UdfMapResourceFlag1);
    }
    /**
     * Set UdfMapResourceFlag2 field value
     * @param UdfMapResourceFlag2 new value of field
     */
    @Deprecated
    public void setUdfMapResourceFlag2(String UdfMapResourceFlag2) throws PhoenixException {
           // Flag2 gives 88 plus 2, which is 90.
           setValue(90, UdfMapResourceFlag2);
    }
    /**
     * Set UdfMapResourceFlag3 field value
     * @param UdfMapResourceFlag3 new value of field
     */
    @Deprecated
    public void setUdfMapResourceFlag3(String UdfMapResourceFlag3) throws PhoenixException {
           // Flag3 gives 88 plus 3, which is 91.
           setValue(91, UdfMapResourceFlag3);
    }
    /**
     * Set UdfMapResourceFlag4 field value
     * @param UdfMapResourceFlag4 new value of field
     */
    @Deprecated
    public void setUdfMapResourceFlag4(String UdfMapResourceFlag4) throws PhoenixException {
           // Flag4 gives 88 plus 4, which is 92.
           setValue(92, UdfMapResourceFlag4);
    }
    /**
     * Set UdfMapResourceFlag5 field value
     * @param UdfMapResourceFlag5 new value of field
     */
    @Deprecated
    public void setUdfMapResourceFlag5(String UdfMapResourceFlag5) throws PhoenixException {
           // Flag5 gives 88 plus 5, which is 93.
           setValue(93, UdfMapResourceFlag5);
    }
    /**
     * Set UdfMapResourceFlag6 field value
     * @param UdfMapResourceFlag6 new value of field
     */
    @Deprecated
    public void setUdfMapResourceFlag6(String UdfMapResourceFlag6) throws PhoenixException {
           // Flag6 gives 88 plus 6, which is 94.
           setValue(94, UdfMapResourceFlag6);
    }
    /**
     * Set UdfMapResourceFlag7 field value
     * @param UdfMapResourceFlag7 new value of field
     */
    @Deprecated
    public void setUdfMapResourceFlag7(String UdfMapResourceFlag7) throws PhoenixException {
           // Flag7 gives 88 plus 7, which is 95.
           setValue(95, UdfMapResourceFlag7);
    }
    /**
     * Set UdfMapResourceFlag8 field value
     * @param UdfMapResourceFlag8 new value of field
     */
    @Deprecated
    public void setUdfMapResourceFlag8(String UdfMapResourceFlag8) throws PhoenixException {
           // Flag8 gives 88 plus 8, which is 96.
           setValue(96, UdfMapResourceFlag8);
    }
    /**
     * Set UdfMapResourceFlag9 field value
     * @param UdfMapResourceFlag9 new value of field
     */
    @Deprecated
    public void setUdfMapResourceFlag9(String UdfMapResourceFlag9) throws PhoenixException {
           // Flag9 gives 88 plus 9, which is 97.
           setValue(97, UdfMapResourceFlag9);
    }
    /**
     * Set UdfMapResourceFlag10 field value
     * @param UdfMapResourceFlag10 new value of field
     */
    @Deprecated
    public void setUdfMapResourceFlag10(String UdfMapResourceFlag10) throws PhoenixException {
           // Flag10 gives 88 plus 10, which is 98.
           setValue(98, UdfMapResourceFlag10);
    }
    /**
     * Set UdfMapResourceFlag11 field value
     * @param UdfMapResourceFlag11 new value of field
     */
    @Deprecated
    public void setUdfMapResourceFlag11(String UdfMapResourceFlag11) throws PhoenixException {
           // Flag11 gives 88 plus 11, which is 99.
           setValue(99, UdfMapResourceFlag11);
    }
    /**
     * Set UdfMapResourceFlag12 field value
     * @param UdfMapResourceFlag12 new value of field
     */
    @Deprecated
    public void setUdfMapResourceFlag12(String UdfMapResourceFlag12) throws PhoenixException {
           // Flag12 gives 88 plus 12, which is 100, the first three-digit position in this run.
           setValue(100, UdfMapResourceFlag12);
    }
    /**
     * Set UdfMapResourceFlag13 field value
     * @param UdfMapResourceFlag13 new value of field
     */
    @Deprecated
    public void setUdfMapResourceFlag13(String UdfMapResourceFlag13) throws PhoenixException {
           // Flag13 gives 88 plus 13, which is 101.
           setValue(101, UdfMapResourceFlag13);
    }
    /**
     * Set UdfMapResourceFlag14 field value
     * @param UdfMapResourceFlag14 new value of field
     */
    @Deprecated
    public void setUdfMapResourceFlag14(String UdfMapResourceFlag14) throws PhoenixException {
           // Flag14 gives 88 plus 14, which is 102.
           setValue(102, UdfMapResourceFlag14);
    }
    /**
     * Set UdfMapResourceFlag15 field value
     * @param UdfMapResourceFlag15 new value of field
     */
    @Deprecated
    public void setUdfMapResourceFlag15(String UdfMapResourceFlag15) throws PhoenixException {
           // Flag15 gives 88 plus 15, which is 103.
           setValue(103, UdfMapResourceFlag15);
    }
    /**
     * Set UdfMapResourceFlag16 field value
     * @param UdfMapResourceFlag16 new value of field
     */
    @Deprecated
    public void setUdfMapResourceFlag16(String UdfMapResourceFlag16) throws PhoenixException {
           // Flag16 gives 88 plus 16, which is 104.
           setValue(104, UdfMapResourceFlag16);
    }
    /**
     * Set UdfMapResourceFlag17 field value
     * @param UdfMapResourceFlag17 new value of field
     */
    @Deprecated
    public void setUdfMapResourceFlag17(String UdfMapResourceFlag17) throws PhoenixException {
           // Flag17 gives 88 plus 17, which is 105.
           setValue(105, UdfMapResourceFlag17);
    }
    /**
     * Set UdfMapResourceFlag18 field value
     * @param UdfMapResourceFlag18 new value of field
     */
    @Deprecated
    public void setUdfMapResourceFlag18(String UdfMapResourceFlag18) throws PhoenixException {
           // Flag18 gives 88 plus 18, which is 106.
           setValue(106, UdfMapResourceFlag18);
    }
    /**
     * Set UdfMapResourceFlag19 field value
     * @param UdfMapResourceFlag19 new value of field
     */
    @Deprecated
    public void setUdfMapResourceFlag19(String UdfMapResourceFlag19) throws PhoenixException {
           // Flag19 gives 88 plus 19, which is 107.
           setValue(107, UdfMapResourceFlag19);
    }
    /**
     * Set UdfMapResourceFlag20 field value
     * @param UdfMapResourceFlag20 new value of field
     */
    @Deprecated
    public void setUdfMapResourceFlag20(String UdfMapResourceFlag20) throws PhoenixException {
           // Flag20 gives 88 plus 20, which is 108, ending the flags. The start slots follow at
           // 109.
           setValue(108, UdfMapResourceFlag20);
    }
    /**
     * Set UdfMapResourceStart1 field value
     * @param UdfMapResourceStart1 new value of field
     */
    @Deprecated
    public void setUdfMapResourceStart1(String UdfMapResourceStart1) throws PhoenixException {
           // Resource start slot N lives at 108 plus N, so Start1 is 109 and Start10 is 118. There
           // are ten start slots, not twenty or thirty.
           setValue(109, UdfMapResourceStart1);
    }
    /**
     * Set UdfMapResourceStart2 field value
     * @param UdfMapResourceStart2 new value of field
     */
    @Deprecated
    public void setUdfMapResourceStart2(String UdfMapResourceStart2) throws PhoenixException {
           // Start2 gives 108 plus 2, which is 110.
           setValue(110, UdfMapResourceStart2);
    }
    /**
     * Set UdfMapResourceStart3 field value
     * @param UdfMapResourceStart3 new value of field
     */
    @Deprecated
    public void setUdfMapResourceStart3(String UdfMapResourceStart3) throws PhoenixException {
           // Start3 gives 108 plus 3, which is 111.
           setValue(111, UdfMapResourceStart3);
    }
    /**
     * Set UdfMapResourceStart4 field value
     * @param UdfMapResourceStart4 new value of field
     */
    @Deprecated
    public void setUdfMapResourceStart4(String UdfMapResourceStart4) throws PhoenixException {
           // Start4 gives 108 plus 4, which is 112.
           setValue(112, UdfMapResourceStart4);
    }
    /**
     * Set UdfMapResourceStart5 field value
     * @param UdfMapResourceStart5 new value of field
     */
    @Deprecated
    public void setUdfMapResourceStart5(String UdfMapResourceStart5) throws PhoenixException {
           // Start5 gives 108 plus 5, which is 113.
           setValue(113, UdfMapResourceStart5);
    }
    /**
     * Set UdfMapResourceStart6 field value
     * @param UdfMapResourceStart6 new value of field
     */
    @Deprecated
    public void setUdfMapResourceStart6(String UdfMapResourceStart6) throws PhoenixException {
           // Start6 gives 108 plus 6, which is 114.
           setValue(114, UdfMapResourceStart6);
    }
    /**
     * Set UdfMapResourceStart7 field value
     * @param UdfMapResourceStart7 new value of field
     */
    @Deprecated
    public void setUdfMapResourceStart7(String UdfMapResourceStart7) throws PhoenixException {
           // Start7 gives 108 plus 7, which is 115.
           setValue(115, UdfMapResourceStart7);
    }
    /**
     * Set UdfMapResourceStart8 field value
     * @param UdfMapResourceStart8 new value of field
     */
    @Deprecated
    public void setUdfMapResourceStart8(String UdfMapResourceStart8) throws PhoenixException {
           // Start8 gives 108 plus 8, which is 116.
           setValue(116, UdfMapResourceStart8);
    }
    /**
     * Set UdfMapResourceStart9 field value
     * @param UdfMapResourceStart9 new value of field
     */
    @Deprecated
    public void setUdfMapResourceStart9(String UdfMapResourceStart9) throws PhoenixException {
           // Start9 gives 108 plus 9, which is 117.
           setValue(117, UdfMapResourceStart9);
    }
    /**
     * Set UdfMapResourceStart10 field value
     * @param UdfMapResourceStart10 new value of field
     */
    @Deprecated
    public void setUdfMapResourceStart10(String UdfMapResourceStart10) throws PhoenixException {
           // Start10 gives 108 plus 10, which is 118. The finish slots follow directly.
           setValue(118, UdfMapResourceStart10);
    }
    /**
     * Set UdfMapResourceFinish1 field value
     * @param UdfMapResourceFinish1 new value of field
     */
    @Deprecated
    public void setUdfMapResourceFinish1(String UdfMapResourceFinish1) throws PhoenixException {
           // Resource finish slot N lives at 118 plus N, so Finish1 is 119 and Finish10 is 128.
           setValue(119, UdfMapResourceFinish1);
    }
    /**
     * Set UdfMapResourceFinish2 field value
     * @param UdfMapResourceFinish2 new value of field
     */
    @Deprecated
    public void setUdfMapResourceFinish2(String UdfMapResourceFinish2) throws PhoenixException {
           // Finish2 gives 118 plus 2, which is 120.
           setValue(120, UdfMapResourceFinish2);
    }
    /**
     * Set UdfMapResourceFinish3 field value
     * @param UdfMapResourceFinish3 new value of field
     */
    @Deprecated
    public void setUdfMapResourceFinish3(String UdfMapResourceFinish3) throws PhoenixException {
           // Finish3 gives 118 plus 3, which is 121.
           setValue(121, UdfMapResourceFinish3);
    }
    /**
     * Set UdfMapResourceFinish4 field value
     * @param UdfMapResourceFinish4 new value of field
     */
    @Deprecated
    public void setUdfMapResourceFinish4(String UdfMapResourceFinish4) throws PhoenixException {
           // Finish4 gives 118 plus 4, which is 122.
           setValue(122, UdfMapResourceFinish4);
    }
    /**
     * Set UdfMapResourceFinish5 field value
     * @param UdfMapResourceFinish5 new value of field
     */
    @Deprecated
    public void setUdfMapResourceFinish5(String UdfMapResourceFinish5) throws PhoenixException {
           // Finish5 gives 118 plus 5, which is 123.
           setValue(123, UdfMapResourceFinish5);
    }
    /**
     * Set UdfMapResourceFinish6 field value
     * @param UdfMapResourceFinish6 new value of field
     */
    @Deprecated
    public void setUdfMapResourceFinish6(String UdfMapResourceFinish6) throws PhoenixException {
           // Finish6 gives 118 plus 6, which is 124.
           setValue(124, UdfMapResourceFinish6);
    }
    /**
     * Set UdfMapResourceFinish7 field value
     * @param UdfMapResourceFinish7 new value of field
     */
    @Deprecated
    public void setUdfMapResourceFinish7(String UdfMapResourceFinish7) throws PhoenixException {
           // Finish7 gives 118 plus 7, which is 125.
           setValue(125, UdfMapResourceFinish7);
    }
    /**
     * Set UdfMapResourceFinish8 field value
     * @param UdfMapResourceFinish8 new value of field
     */
    @Deprecated
    public void setUdfMapResourceFinish8(String UdfMapResourceFinish8) throws PhoenixException {
           // Finish8 gives 118 plus 8, which is 126.
           setValue(126, UdfMapResourceFinish8);
    }
    /**
     * Set UdfMapResourceFinish9 field value
     * @param UdfMapResourceFinish9 new value of field
     */
    @Deprecated
    public void setUdfMapResourceFinish9(String UdfMapResourceFinish9) throws PhoenixException {
           // Finish9 gives 118 plus 9, which is 127.
           setValue(127, UdfMapResourceFinish9);
    }
    /**
     * Set UdfMapResourceFinish10 field value
     * @param UdfMapResourceFinish10 new value of field
     */
    @Deprecated
    public void setUdfMapResourceFinish10(String UdfMapResourceFinish10) throws PhoenixException {
           // Finish10 gives 118 plus 10, which is 128, closing the ten finish slots.
           setValue(128, UdfMapResourceFinish10);
    }
    /**
     * Set UdfMapResourceCost1 field value
     * @param UdfMapResourceCost1 new value of field
     */
    @Deprecated
    public void setUdfMapResourceCost1(String UdfMapResourceCost1) throws PhoenixException {
           // Cost1 takes 129, right after Finish10 at 128. This is the last setter that writes a
           // bare literal before the block that names each position in a constant.
           setValue(129, UdfMapResourceCost1);
    }

	

			/**
			 * Public, so other code can address this slot by name. From here each position is
			 * declared next to the setter that uses it. WBS finish slot N is 258 plus N, so 259 is
			 * Finish1.
			 */
			public static final int MSPTEMPLATE_UDF_WBS_FINISH1 = 259;
			
			/**
			 * Deprecated like the literal-index setters, so callers compiling against it get a
			 * deprecation warning. The parameter is a plain String, as with every setter in this
			 * class.
			 */
			@Deprecated
			public void setUdfMapWbsFinish1(String value)
				throws PhoenixException {
				// Passes the constant rather than a literal, so changing 259 in the declaration
				// above moves this setter and every other user of the constant together.
				setValue(MSPTEMPLATE_UDF_WBS_FINISH1, value);
			}

			/**
			 * 258 plus 2 is 260, the second WBS finish slot.
			 */
			public static final int MSPTEMPLATE_UDF_WBS_FINISH2 = 260;
			
			@Deprecated
			public void setUdfMapWbsFinish2(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_FINISH2, value);
			}

			/**
			 * 258 plus 3 is 261.
			 */
			public static final int MSPTEMPLATE_UDF_WBS_FINISH3 = 261;
			
			@Deprecated
			public void setUdfMapWbsFinish3(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_FINISH3, value);
			}

			/**
			 * 258 plus 4 is 262.
			 */
			public static final int MSPTEMPLATE_UDF_WBS_FINISH4 = 262;
			
			@Deprecated
			public void setUdfMapWbsFinish4(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_FINISH4, value);
			}

			/**
			 * 258 plus 5 is 263.
			 */
			public static final int MSPTEMPLATE_UDF_WBS_FINISH5 = 263;
			
			@Deprecated
			public void setUdfMapWbsFinish5(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_FINISH5, value);
			}

			/**
			 * 258 plus 6 is 264.
			 */
			public static final int MSPTEMPLATE_UDF_WBS_FINISH6 = 264;
			
			@Deprecated
			public void setUdfMapWbsFinish6(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_FINISH6, value);
			}

			/**
			 * 258 plus 7 is 265.
			 */
			public static final int MSPTEMPLATE_UDF_WBS_FINISH7 = 265;
			
			@Deprecated
			public void setUdfMapWbsFinish7(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_FINISH7, value);
			}

			/**
			 * 258 plus 8 is 266.
			 */
			public static final int MSPTEMPLATE_UDF_WBS_FINISH8 = 266;
			
			@Deprecated
			public void setUdfMapWbsFinish8(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_FINISH8, value);
			}

			/**
			 * 258 plus 9 is 267.
			 */
			public static final int MSPTEMPLATE_UDF_WBS_FINISH9 = 267;
			
			@Deprecated
			public void setUdfMapWbsFinish9(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_FINISH9, value);
			}

			/**
			 * 258 plus 10 is 268, the last of ten WBS finish slots. The cost constants continue at
			 * 269 without a gap.
			 */
			public static final int MSPTEMPLATE_UDF_WBS_FINISH10 = 268;
			
			@Deprecated
			public void setUdfMapWbsFinish10(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_FINISH10, value);
			}

			/**
			 * WBS cost slot N is 268 plus N, so COST1 is 269 and COST10 is 278.
			 */
			public static final int MSPTEMPLATE_UDF_WBS_COST1 = 269;
			
			@Deprecated
			public void setUdfMapWbsCost1(String value)
				throws PhoenixException {
				// Fails only if setValue throws. The constant itself is compile-time, so a wrong
				// number here compiles and runs but writes to another field.
				setValue(MSPTEMPLATE_UDF_WBS_COST1, value);
			}

			/**
			 * 268 plus 2 is 270.
			 */
			public static final int MSPTEMPLATE_UDF_WBS_COST2 = 270;
			
			@Deprecated
			public void setUdfMapWbsCost2(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_COST2, value);
			}

			/**
			 * 268 plus 3 is 271.
			 */
			public static final int MSPTEMPLATE_UDF_WBS_COST3 = 271;
			
			@Deprecated
			public void setUdfMapWbsCost3(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_COST3, value);
			}

			/**
			 * 268 plus 4 is 272.
			 */
			public static final int MSPTEMPLATE_UDF_WBS_COST4 = 272;
			
			@Deprecated
			public void setUdfMapWbsCost4(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_COST4, value);
			}

			/**
			 * 268 plus 5 is 273.
			 */
			public static final int MSPTEMPLATE_UDF_WBS_COST5 = 273;
			
			@Deprecated
			public void setUdfMapWbsCost5(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_COST5, value);
			}

			/**
			 * 268 plus 6 is 274.
			 */
			public static final int MSPTEMPLATE_UDF_WBS_COST6 = 274;
			
			@Deprecated
			public void setUdfMapWbsCost6(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_COST6, value);
			}

			/**
			 * 268 plus 7 is 275.
			 */
			public static final int MSPTEMPLATE_UDF_WBS_COST7 = 275;
			
			@Deprecated
			public void setUdfMapWbsCost7(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_COST7, value);
			}

			/**
			 * 268 plus 8 is 276.
			 */
			public static final int MSPTEMPLATE_UDF_WBS_COST8 = 276;
			
			@Deprecated
			public void setUdfMapWbsCost8(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_COST8, value);
			}

			/**
			 * 268 plus 9 is 277.
			 */
			public static final int MSPTEMPLATE_UDF_WBS_COST9 = 277;
			
			@Deprecated
			public void setUdfMapWbsCost9(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_COST9, value);
			}

			/**
			 * 268 plus 10 is 278, ending the WBS cost slots.
			 */
			public static final int MSPTEMPLATE_UDF_WBS_COST10 = 278;
			
			@Deprecated
			public void setUdfMapWbsCost10(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_COST10, value);
			}

			/**
			 * WBS date slot N is 278 plus N, so DATE1 is 279 and DATE10 is 288.
			 */
			public static final int MSPTEMPLATE_UDF_WBS_DATE1 = 279;
			
			@Deprecated
			public void setUdfMapWbsDate1(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_DATE1, value);
			}

			/**
			 * 278 plus 2 is 280.
			 */
			public static final int MSPTEMPLATE_UDF_WBS_DATE2 = 280;
			
			@Deprecated
			public void setUdfMapWbsDate2(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_DATE2, value);
			}

			/**
			 * 278 plus 3 is 281.
			 */
			public static final int MSPTEMPLATE_UDF_WBS_DATE3 = 281;
			
			@Deprecated
			public void setUdfMapWbsDate3(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_DATE3, value);
			}

			/**
			 * 278 plus 4 is 282.
			 */
			public static final int MSPTEMPLATE_UDF_WBS_DATE4 = 282;
			
			@Deprecated
			public void setUdfMapWbsDate4(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_DATE4, value);
			}

			/**
			 * 278 plus 5 is 283.
			 */
			public static final int MSPTEMPLATE_UDF_WBS_DATE5 = 283;
			
			@Deprecated
			public void setUdfMapWbsDate5(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_DATE5, value);
			}

			/**
			 * 278 plus 6 is 284.
			 */
			public static final int MSPTEMPLATE_UDF_WBS_DATE6 = 284;
			
			@Deprecated
			public void setUdfMapWbsDate6(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_DATE6, value);
			}

			/**
			 * 278 plus 7 is 285.
			 */
			public static final int MSPTEMPLATE_UDF_WBS_DATE7 = 285;
			
			@Deprecated
			public void setUdfMapWbsDate7(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_DATE7, value);
			}

			/**
			 * 278 plus 8 is 286.
			 */
			public static final int MSPTEMPLATE_UDF_WBS_DATE8 = 286;
			
			@Deprecated
			public void setUdfMapWbsDate8(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_DATE8, value);
			}

			/**
			 * 278 plus 9 is 287.
			 */
			public static final int MSPTEMPLATE_UDF_WBS_DATE9 = 287;
			
			@Deprecated
			public void setUdfMapWbsDate9(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_DATE9, value);
			}

			/**
			 * 278 plus 10 is 288, the last WBS date slot.
			 */
			public static final int MSPTEMPLATE_UDF_WBS_DATE10 = 288;
			
			@Deprecated
			public void setUdfMapWbsDate10(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_DATE10, value);
			}

			/**
			 * WBS duration slot N is 288 plus N, so DURATION1 is 289 and DURATION10 is 298.
			 */
			public static final int MSPTEMPLATE_UDF_WBS_DURATION1 = 289;
			
			@Deprecated
			public void setUdfMapWbsDuration1(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_DURATION1, value);
			}

			/**
			 * 288 plus 2 is 290.
			 */
			public static final int MSPTEMPLATE_UDF_WBS_DURATION2 = 290;
			
			@Deprecated
			public void setUdfMapWbsDuration2(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_DURATION2, value);
			}

			/**
			 * 288 plus 3 is 291.
			 */
			public static final int MSPTEMPLATE_UDF_WBS_DURATION3 = 291;
			
			@Deprecated
			public void setUdfMapWbsDuration3(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_DURATION3, value);
			}

			/**
			 * 288 plus 4 is 292.
			 */
			public static final int MSPTEMPLATE_UDF_WBS_DURATION4 = 292;
			
			@Deprecated
			public void setUdfMapWbsDuration4(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_DURATION4, value);
			}

			/**
			 * 288 plus 5 is 293.
			 */
			public static final int MSPTEMPLATE_UDF_WBS_DURATION5 = 293;
			
			@Deprecated
			public void setUdfMapWbsDuration5(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_DURATION5, value);
			}

			/**
			 * 288 plus 6 is 294.
			 */
			public static final int MSPTEMPLATE_UDF_WBS_DURATION6 = 294;
			
			@Deprecated
			public void setUdfMapWbsDuration6(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_DURATION6, value);
			}

			/**
			 * 288 plus 7 is 295.
			 */
			public static final int MSPTEMPLATE_UDF_WBS_DURATION7 = 295;
			
			@Deprecated
			public void setUdfMapWbsDuration7(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_DURATION7, value);
			}

			/**
			 * 288 plus 8 is 296.
			 */
			public static final int MSPTEMPLATE_UDF_WBS_DURATION8 = 296;
			
			@Deprecated
			public void setUdfMapWbsDuration8(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_DURATION8, value);
			}

			/**
			 * 288 plus 9 is 297.
			 */
			public static final int MSPTEMPLATE_UDF_WBS_DURATION9 = 297;
			
			@Deprecated
			public void setUdfMapWbsDuration9(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_DURATION9, value);
			}

			/**
			 * 288 plus 10 is 298, after which the baseline groups begin.
			 */
			public static final int MSPTEMPLATE_UDF_WBS_DURATION10 = 298;
			
			@Deprecated
			public void setUdfMapWbsDuration10(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_DURATION10, value);
			}

			/**
			 * The constant shortens baseline to BL while the setter below spells out Baseline, so
			 * a rename or search must cover both forms. Baseline cost slot N is 298 plus N, so BL1
			 * is 299.
			 */
			public static final int MSPTEMPLATE_UDF_WBS_BL1_COST = 299;
			
			/**
			 * The setter name puts the baseline number before the measure, as in Baseline1Cost,
			 * the reverse of the constant's BL1_COST ordering.
			 */
			@Deprecated
			public void setUdfMapWbsBaseline1Cost(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_BL1_COST, value);
			}

			/**
			 * 298 plus 2 is 300.
			 */
			public static final int MSPTEMPLATE_UDF_WBS_BL2_COST = 300;
			
			@Deprecated
			public void setUdfMapWbsBaseline2Cost(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_BL2_COST, value);
			}

			/**
			 * 298 plus 3 is 301.
			 */
			public static final int MSPTEMPLATE_UDF_WBS_BL3_COST = 301;
			
			@Deprecated
			public void setUdfMapWbsBaseline3Cost(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_BL3_COST, value);
			}

			/**
			 * 298 plus 4 is 302.
			 */
			public static final int MSPTEMPLATE_UDF_WBS_BL4_COST = 302;
			
			@Deprecated
			public void setUdfMapWbsBaseline4Cost(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_BL4_COST, value);
			}

			/**
			 * 298 plus 5 is 303.
			 */
			public static final int MSPTEMPLATE_UDF_WBS_BL5_COST = 303;
			
			@Deprecated
			public void setUdfMapWbsBaseline5Cost(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_BL5_COST, value);
			}

			/**
			 * 298 plus 6 is 304.
			 */
			public static final int MSPTEMPLATE_UDF_WBS_BL6_COST = 304;
			
			@Deprecated
			public void setUdfMapWbsBaseline6Cost(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_BL6_COST, value);
			}

			/**
			 * 298 plus 7 is 305.
			 */
			public static final int MSPTEMPLATE_UDF_WBS_BL7_COST = 305;
			
			@Deprecated
			public void setUdfMapWbsBaseline7Cost(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_BL7_COST, value);
			}

			/**
			 * 298 plus 8 is 306.
			 */
			public static final int MSPTEMPLATE_UDF_WBS_BL8_COST = 306;
			
			@Deprecated
			public void setUdfMapWbsBaseline8Cost(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_BL8_COST, value);
			}

			/**
			 * 298 plus 9 is 307.
			 */
			public static final int MSPTEMPLATE_UDF_WBS_BL9_COST = 307;
			
			@Deprecated
			public void setUdfMapWbsBaseline9Cost(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_BL9_COST, value);
			}

			/**
			 * 298 plus 10 is 308, ending the ten baseline cost slots.
			 */
			public static final int MSPTEMPLATE_UDF_WBS_BL10_COST = 308;
			
			@Deprecated
			public void setUdfMapWbsBaseline10Cost(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_BL10_COST, value);
			}

			/**
			 * Each baseline measure takes a block of ten, so a start slot is its cost slot plus
			 * 10. For example, BL1_START is 299 plus 10, which is 309, and BL10_START is 318.
			 */
			public static final int MSPTEMPLATE_UDF_WBS_BL1_START = 309;
			
			@Deprecated
			public void setUdfMapWbsBaseline1Start(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_BL1_START, value);
			}

			/**
			 * 308 plus 2 is 310.
			 */
			public static final int MSPTEMPLATE_UDF_WBS_BL2_START = 310;
			
			@Deprecated
			public void setUdfMapWbsBaseline2Start(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_BL2_START, value);
			}

			/**
			 * 308 plus 3 is 311.
			 */
			public static final int MSPTEMPLATE_UDF_WBS_BL3_START = 311;
			
			@Deprecated
			public void setUdfMapWbsBaseline3Start(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_BL3_START, value);
			}

			/**
			 * 308 plus 4 is 312.
			 */
			public static final int MSPTEMPLATE_UDF_WBS_BL4_START = 312;
			
			@Deprecated
			public void setUdfMapWbsBaseline4Start(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_BL4_START, value);
			}

			/**
			 * 308 plus 5 is 313.
			 */
			public static final int MSPTEMPLATE_UDF_WBS_BL5_START = 313;
			
			@Deprecated
			public void setUdfMapWbsBaseline5Start(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_BL5_START, value);
			}

			/**
			 * 308 plus 6 is 314.
			 */
			public static final int MSPTEMPLATE_UDF_WBS_BL6_START = 314;
			
			@Deprecated
			public void setUdfMapWbsBaseline6Start(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_BL6_START, value);
			}

			/**
			 * 308 plus 7 is 315.
			 */
			public static final int MSPTEMPLATE_UDF_WBS_BL7_START = 315;
			
			@Deprecated
			public void setUdfMapWbsBaseline7Start(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_BL7_START, value);
			}

			/**
			 * 308 plus 8 is 316.
			 */
			public static final int MSPTEMPLATE_UDF_WBS_BL8_START = 316;
			
			@Deprecated
			public void setUdfMapWbsBaseline8Start(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_BL8_START, value);
			}

			/**
			 * 308 plus 9 is 317.
			 */
			public static final int MSPTEMPLATE_UDF_WBS_BL9_START = 317;
			
			@Deprecated
			public void setUdfMapWbsBaseline9Start(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_BL9_START, value);
			}

			/**
			 * 308 plus 10 is 318.
			 */
			public static final int MSPTEMPLATE_UDF_WBS_BL10_START = 318;
			
			@Deprecated
			public void setUdfMapWbsBaseline10Start(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_BL10_START, value);
			}

			/**
			 * Finish is the third block of ten, so baseline finish slot N is 318 plus N.
			 * BL1_FINISH is 319.
			 */
			public static final int MSPTEMPLATE_UDF_WBS_BL1_FINISH = 319;
			
			@Deprecated
			public void setUdfMapWbsBaseline1Finish(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_BL1_FINISH, value);
			}

			/**
			 * 318 plus 2 is 320.
			 */
			public static final int MSPTEMPLATE_UDF_WBS_BL2_FINISH = 320;
			
			@Deprecated
			public void setUdfMapWbsBaseline2Finish(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_BL2_FINISH, value);
			}

			/**
			 * 318 plus 3 is 321.
			 */
			public static final int MSPTEMPLATE_UDF_WBS_BL3_FINISH = 321;
			
			@Deprecated
			public void setUdfMapWbsBaseline3Finish(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_BL3_FINISH, value);
			}

			/**
			 * 318 plus 4 is 322.
			 */
			public static final int MSPTEMPLATE_UDF_WBS_BL4_FINISH = 322;
			
			@Deprecated
			public void setUdfMapWbsBaseline4Finish(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_BL4_FINISH, value);
			}

			/**
			 * 318 plus 5 is 323.
			 */
			public static final int MSPTEMPLATE_UDF_WBS_BL5_FINISH = 323;
			
			@Deprecated
			public void setUdfMapWbsBaseline5Finish(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_BL5_FINISH, value);
			}

			/**
			 * 318 plus 6 is 324.
			 */
			public static final int MSPTEMPLATE_UDF_WBS_BL6_FINISH = 324;
			
			@Deprecated
			public void setUdfMapWbsBaseline6Finish(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_BL6_FINISH, value);
			}

			/**
			 * 318 plus 7 is 325.
			 */
			public static final int MSPTEMPLATE_UDF_WBS_BL7_FINISH = 325;
			
			@Deprecated
			public void setUdfMapWbsBaseline7Finish(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_BL7_FINISH, value);
			}

			/**
			 * 318 plus 8 is 326.
			 */
			public static final int MSPTEMPLATE_UDF_WBS_BL8_FINISH = 326;
			
			@Deprecated
			public void setUdfMapWbsBaseline8Finish(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_BL8_FINISH, value);
			}

			/**
			 * 318 plus 9 is 327.
			 */
			public static final int MSPTEMPLATE_UDF_WBS_BL9_FINISH = 327;
			
			@Deprecated
			public void setUdfMapWbsBaseline9Finish(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_BL9_FINISH, value);
			}

			/**
			 * 318 plus 10 is 328.
			 */
			public static final int MSPTEMPLATE_UDF_WBS_BL10_FINISH = 328;
			
			@Deprecated
			public void setUdfMapWbsBaseline10Finish(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_BL10_FINISH, value);
			}

			/**
			 * Work is the fourth block of ten, so baseline work slot N is 328 plus N. BL1_WORK is
			 * 329.
			 */
			public static final int MSPTEMPLATE_UDF_WBS_BL1_WORK = 329;
			
			@Deprecated
			public void setUdfMapWbsBaseline1Work(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_BL1_WORK, value);
			}

			/**
			 * 328 plus 2 is 330.
			 */
			public static final int MSPTEMPLATE_UDF_WBS_BL2_WORK = 330;
			
			@Deprecated
			public void setUdfMapWbsBaseline2Work(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_BL2_WORK, value);
			}

			/**
			 * 328 plus 3 is 331.
			 */
			public static final int MSPTEMPLATE_UDF_WBS_BL3_WORK = 331;
			
			@Deprecated
			public void setUdfMapWbsBaseline3Work(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_BL3_WORK, value);
			}

			/**
			 * 328 plus 4 is 332.
			 */
			public static final int MSPTEMPLATE_UDF_WBS_BL4_WORK = 332;
			
			@Deprecated
			public void setUdfMapWbsBaseline4Work(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_BL4_WORK, value);
			}

			/**
			 * 328 plus 5 is 333.
			 */
			public static final int MSPTEMPLATE_UDF_WBS_BL5_WORK = 333;
			
			@Deprecated
			public void setUdfMapWbsBaseline5Work(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_BL5_WORK, value);
			}

			/**
			 * 328 plus 6 is 334.
			 */
			public static final int MSPTEMPLATE_UDF_WBS_BL6_WORK = 334;
			
			@Deprecated
			public void setUdfMapWbsBaseline6Work(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_BL6_WORK, value);
			}

			/**
			 * 328 plus 7 is 335.
			 */
			public static final int MSPTEMPLATE_UDF_WBS_BL7_WORK = 335;
			
			@Deprecated
			public void setUdfMapWbsBaseline7Work(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_BL7_WORK, value);
			}

			/**
			 * 328 plus 8 is 336.
			 */
			public static final int MSPTEMPLATE_UDF_WBS_BL8_WORK = 336;
			
			@Deprecated
			public void setUdfMapWbsBaseline8Work(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_BL8_WORK, value);
			}

			/**
			 * 328 plus 9 is 337.
			 */
			public static final int MSPTEMPLATE_UDF_WBS_BL9_WORK = 337;
			
			@Deprecated
			public void setUdfMapWbsBaseline9Work(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_BL9_WORK, value);
			}

			/**
			 * 328 plus 10 is 338.
			 */
			public static final int MSPTEMPLATE_UDF_WBS_BL10_WORK = 338;
			
			@Deprecated
			public void setUdfMapWbsBaseline10Work(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_BL10_WORK, value);
			}

			/**
			 * Duration is the fifth and last baseline block, so slot N is 338 plus N. BL1_DURATION
			 * is 339.
			 */
			public static final int MSPTEMPLATE_UDF_WBS_BL1_DURATION = 339;
			
			@Deprecated
			public void setUdfMapWbsBaseline1Duration(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_BL1_DURATION, value);
			}

			/**
			 * 338 plus 2 is 340.
			 */
			public static final int MSPTEMPLATE_UDF_WBS_BL2_DURATION = 340;
			
			@Deprecated
			public void setUdfMapWbsBaseline2Duration(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_BL2_DURATION, value);
			}

			/**
			 * 338 plus 3 is 341.
			 */
			public static final int MSPTEMPLATE_UDF_WBS_BL3_DURATION = 341;
			
			@Deprecated
			public void setUdfMapWbsBaseline3Duration(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_BL3_DURATION, value);
			}

			/**
			 * 338 plus 4 is 342.
			 */
			public static final int MSPTEMPLATE_UDF_WBS_BL4_DURATION = 342;
			
			@Deprecated
			public void setUdfMapWbsBaseline4Duration(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_BL4_DURATION, value);
			}

			/**
			 * 338 plus 5 is 343.
			 */
			public static final int MSPTEMPLATE_UDF_WBS_BL5_DURATION = 343;
			
			@Deprecated
			public void setUdfMapWbsBaseline5Duration(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_BL5_DURATION, value);
			}

			/**
			 * 338 plus 6 is 344.
			 */
			public static final int MSPTEMPLATE_UDF_WBS_BL6_DURATION = 344;
			
			@Deprecated
			public void setUdfMapWbsBaseline6Duration(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_BL6_DURATION, value);
			}

			/**
			 * 338 plus 7 is 345.
			 */
			public static final int MSPTEMPLATE_UDF_WBS_BL7_DURATION = 345;
			
			@Deprecated
			public void setUdfMapWbsBaseline7Duration(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_BL7_DURATION, value);
			}

			/**
			 * 338 plus 8 is 346.
			 */
			public static final int MSPTEMPLATE_UDF_WBS_BL8_DURATION = 346;
			
			@Deprecated
			public void setUdfMapWbsBaseline8Duration(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_BL8_DURATION, value);
			}

			/**
			 * 338 plus 9 is 347.
			 */
			public static final int MSPTEMPLATE_UDF_WBS_BL9_DURATION = 347;
			
			@Deprecated
			public void setUdfMapWbsBaseline9Duration(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_BL9_DURATION, value);
			}

			/**
			 * 338 plus 10 is 348. The five baseline blocks together span 299 to 348, exactly fifty
			 * slots.
			 */
			public static final int MSPTEMPLATE_UDF_WBS_BL10_DURATION = 348;
			
			@Deprecated
			public void setUdfMapWbsBaseline10Duration(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_BL10_DURATION, value);
			}

			/**
			 * Task text slot N is 348 plus N, so TEXT1 is 349 and TEXT30 is 378. There are thirty
			 * of them, matching the thirty resource text setters earlier.
			 */
			public static final int MSPTEMPLATE_UDF_TASK_TEXT1 = 349;
			
			@Deprecated
			public void setUdfMapTaskText1(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_TASK_TEXT1, value);
			}

			/**
			 * 348 plus 2 is 350.
			 */
			public static final int MSPTEMPLATE_UDF_TASK_TEXT2 = 350;
			
			@Deprecated
			public void setUdfMapTaskText2(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_TASK_TEXT2, value);
			}

			/**
			 * 348 plus 3 is 351.
			 */
			public static final int MSPTEMPLATE_UDF_TASK_TEXT3 = 351;
			
			@Deprecated
			public void setUdfMapTaskText3(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_TASK_TEXT3, value);
			}

			/**
			 * 348 plus 4 is 352.
			 */
			public static final int MSPTEMPLATE_UDF_TASK_TEXT4 = 352;
			
			@Deprecated
			public void setUdfMapTaskText4(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_TASK_TEXT4, value);
			}

			/**
			 * 348 plus 5 is 353.
			 */
			public static final int MSPTEMPLATE_UDF_TASK_TEXT5 = 353;
			
			@Deprecated
			public void setUdfMapTaskText5(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_TASK_TEXT5, value);
			}

			/**
			 * 348 plus 6 is 354.
			 */
			public static final int MSPTEMPLATE_UDF_TASK_TEXT6 = 354;
			
			@Deprecated
			public void setUdfMapTaskText6(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_TASK_TEXT6, value);
			}

			/**
			 * 348 plus 7 is 355.
			 */
			public static final int MSPTEMPLATE_UDF_TASK_TEXT7 = 355;
			
			@Deprecated
			public void setUdfMapTaskText7(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_TASK_TEXT7, value);
			}

			/**
			 * 348 plus 8 is 356.
			 */
			public static final int MSPTEMPLATE_UDF_TASK_TEXT8 = 356;
			
			@Deprecated
			public void setUdfMapTaskText8(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_TASK_TEXT8, value);
			}

			/**
			 * 348 plus 9 is 357.
			 */
			public static final int MSPTEMPLATE_UDF_TASK_TEXT9 = 357;
			
			@Deprecated
			public void setUdfMapTaskText9(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_TASK_TEXT9, value);
			}

			/**
			 * 348 plus 10 is 358.
			 */
			public static final int MSPTEMPLATE_UDF_TASK_TEXT10 = 358;
			
			@Deprecated
			public void setUdfMapTaskText10(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_TASK_TEXT10, value);
			}

			/**
			 * 348 plus 11 is 359.
			 */
			public static final int MSPTEMPLATE_UDF_TASK_TEXT11 = 359;
			
			@Deprecated
			public void setUdfMapTaskText11(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_TASK_TEXT11, value);
			}

			/**
			 * 348 plus 12 is 360.
			 */
			public static final int MSPTEMPLATE_UDF_TASK_TEXT12 = 360;
			
			@Deprecated
			public void setUdfMapTaskText12(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_TASK_TEXT12, value);
			}

			/**
			 * 348 plus 13 is 361.
			 */
			public static final int MSPTEMPLATE_UDF_TASK_TEXT13 = 361;
			
			@Deprecated
			public void setUdfMapTaskText13(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_TASK_TEXT13, value);
			}

			/**
			 * 348 plus 14 is 362.
			 */
			public static final int MSPTEMPLATE_UDF_TASK_TEXT14 = 362;
			
			@Deprecated
			public void setUdfMapTaskText14(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_TASK_TEXT14, value);
			}

			/**
			 * 348 plus 15 is 363.
			 */
			public static final int MSPTEMPLATE_UDF_TASK_TEXT15 = 363;
			
			@Deprecated
			public void setUdfMapTaskText15(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_TASK_TEXT15, value);
			}

			/**
			 * 348 plus 16 is 364.
			 */
			public static final int MSPTEMPLATE_UDF_TASK_TEXT16 = 364;
			
			@Deprecated
			public void setUdfMapTaskText16(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_TASK_TEXT16, value);
			}

			/**
			 * 348 plus 17 is 365.
			 */
			public static final int MSPTEMPLATE_UDF_TASK_TEXT17 = 365;
			
			@Deprecated
			public void setUdfMapTaskText17(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_TASK_TEXT17, value);
			}

			/**
			 * 348 plus 18 is 366.
			 */
			public static final int MSPTEMPLATE_UDF_TASK_TEXT18 = 366;
			
			@Deprecated
			public void setUdfMapTaskText18(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_TASK_TEXT18, value);
			}

			/**
			 * 348 plus 19 is 367.
			 */
			public static final int MSPTEMPLATE_UDF_TASK_TEXT19 = 367;
			
			@Deprecated
			public void setUdfMapTaskText19(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_TASK_TEXT19, value);
			}

			/**
			 * 348 plus 20 is 368.
			 */
			public static final int MSPTEMPLATE_UDF_TASK_TEXT20 = 368;
			
			@Deprecated
			public void setUdfMapTaskText20(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_TASK_TEXT20, value);
			}

			/**
			 * 348 plus 21 is 369.
			 */
			public static final int MSPTEMPLATE_UDF_TASK_TEXT21 = 369;
			
			@Deprecated
			public void setUdfMapTaskText21(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_TASK_TEXT21, value);
			}

			/**
			 * 348 plus 22 is 370.
			 */
			public static final int MSPTEMPLATE_UDF_TASK_TEXT22 = 370;
			
			@Deprecated
			public void setUdfMapTaskText22(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_TASK_TEXT22, value);
			}

			/**
			 * 348 plus 23 is 371.
			 */
			public static final int MSPTEMPLATE_UDF_TASK_TEXT23 = 371;
			
			@Deprecated
			public void setUdfMapTaskText23(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_TASK_TEXT23, value);
			}

			/**
			 * 348 plus 24 is 372.
			 */
			public static final int MSPTEMPLATE_UDF_TASK_TEXT24 = 372;
			
			@Deprecated
			public void setUdfMapTaskText24(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_TASK_TEXT24, value);
			}

			/**
			 * 348 plus 25 is 373.
			 */
			public static final int MSPTEMPLATE_UDF_TASK_TEXT25 = 373;
			
			@Deprecated
			public void setUdfMapTaskText25(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_TASK_TEXT25, value);
			}

			/**
			 * 348 plus 26 is 374.
			 */
			public static final int MSPTEMPLATE_UDF_TASK_TEXT26 = 374;
			
			@Deprecated
			public void setUdfMapTaskText26(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_TASK_TEXT26, value);
			}

			/**
			 * 348 plus 27 is 375.
			 */
			public static final int MSPTEMPLATE_UDF_TASK_TEXT27 = 375;
			
			@Deprecated
			public void setUdfMapTaskText27(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_TASK_TEXT27, value);
			}

			/**
			 * 348 plus 28 is 376.
			 */
			public static final int MSPTEMPLATE_UDF_TASK_TEXT28 = 376;
			
			@Deprecated
			public void setUdfMapTaskText28(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_TASK_TEXT28, value);
			}

			/**
			 * 348 plus 29 is 377.
			 */
			public static final int MSPTEMPLATE_UDF_TASK_TEXT29 = 377;
			
			@Deprecated
			public void setUdfMapTaskText29(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_TASK_TEXT29, value);
			}

			/**
			 * 348 plus 30 is 378, the last task text slot.
			 */
			public static final int MSPTEMPLATE_UDF_TASK_TEXT30 = 378;
			
			@Deprecated
			public void setUdfMapTaskText30(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_TASK_TEXT30, value);
			}

			/**
			 * The constant says NUM where the setter says Number, another spelling to cover when
			 * searching. Task number slot N is 378 plus N, so NUM1 is 379.
			 */
			public static final int MSPTEMPLATE_UDF_TASK_NUM1 = 379;
			
			@Deprecated
			public void setUdfMapTaskNumber1(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_TASK_NUM1, value);
			}

			/**
			 * 378 plus 2 is 380.
			 */
			public static final int MSPTEMPLATE_UDF_TASK_NUM2 = 380;
			
			@Deprecated
			public void setUdfMapTaskNumber2(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_TASK_NUM2, value);
			}

			/**
			 * 378 plus 3 is 381.
			 */
			public static final int MSPTEMPLATE_UDF_TASK_NUM3 = 381;
			
			@Deprecated
			public void setUdfMapTaskNumber3(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_TASK_NUM3, value);
			}

			/**
			 * 378 plus 4 is 382, the highest position named by a constant in this class.
			 */
			public static final int MSPTEMPLATE_UDF_TASK_NUM4 = 382;
			
			@Deprecated
			public void setUdfMapTaskNumber4(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_TASK_NUM4, value);
			}

    /**
     * Positions go back to bare literals here, with no constant to cross-check against. Task
     * baseline work slot N is 498 plus N, so Baseline8Work is 506.
     */
    @Deprecated
    public void setUdfMapTaskBaseline8Work(String udfMapTaskBaseline8Work)
        throws PhoenixException
    {
        // The parentheses around the argument have no effect. The String is forwarded unchanged to
        // position 506.
        setValue(506, (udfMapTaskBaseline8Work));
    }

    /**
     * Baseline9Work is 498 plus 9, which is 507.
     */
    @Deprecated
    public void setUdfMapTaskBaseline9Work(String udfMapTaskBaseline9Work)
        throws PhoenixException
    {
        setValue(507, (udfMapTaskBaseline9Work));
    }

    /**
     * Baseline10Work is 498 plus 10, which is 508. The duration block starts at the next number.
     */
    @Deprecated
    public void setUdfMapTaskBaseline10Work(String udfMapTaskBaseline10Work)
        throws PhoenixException
    {
        setValue(508, (udfMapTaskBaseline10Work));
    }

    /**
     * Task baseline duration slot N is 508 plus N, so Baseline1Duration is 509, right after
     * Baseline10Work at 508.
     */
    @Deprecated
    public void setUdfMapTaskBaseline1Duration(String udfMapTaskBaseline1Duration)
        throws PhoenixException
    {
        setValue(509, (udfMapTaskBaseline1Duration));
    }

    /**
     * Baseline2Duration is 508 plus 2, which is 510.
     */
    @Deprecated
    public void setUdfMapTaskBaseline2Duration(String udfMapTaskBaseline2Duration)
        throws PhoenixException
    {
        setValue(510, (udfMapTaskBaseline2Duration));
    }

    /**
     * Baseline3Duration is 508 plus 3, which is 511.
     */
    @Deprecated
    public void setUdfMapTaskBaseline3Duration(String udfMapTaskBaseline3Duration)
        throws PhoenixException
    {
        setValue(511, (udfMapTaskBaseline3Duration));
    }

    /**
     * Baseline4Duration is 508 plus 4, which is 512.
     */
    @Deprecated
    public void setUdfMapTaskBaseline4Duration(String udfMapTaskBaseline4Duration)
        throws PhoenixException
    {
        setValue(512, (udfMapTaskBaseline4Duration));
    }

    /**
     * Baseline5Duration is 508 plus 5, which is 513.
     */
    @Deprecated
    public void setUdfMapTaskBaseline5Duration(String udfMapTaskBaseline5Duration)
        throws PhoenixException
    {
        setValue(513, (udfMapTaskBaseline5Duration));
    }

    /**
     * Baseline6Duration is 508 plus 6, which is 514.
     */
    @Deprecated
    public void setUdfMapTaskBaseline6Duration(String udfMapTaskBaseline6Duration)
        throws PhoenixException
    {
        setValue(514, (udfMapTaskBaseline6Duration));
    }

    /**
     * Baseline7Duration is 508 plus 7, which is 515.
     */
    @Deprecated
    public void setUdfMapTaskBaseline7Duration(String udfMapTaskBaseline7Duration)
        throws PhoenixException
    {
        setValue(515, (udfMapTaskBaseline7Duration));
    }

    /**
     * Baseline8Duration is 508 plus 8, which is 516.
     */
    @Deprecated
    public void setUdfMapTaskBaseline8Duration(String udfMapTaskBaseline8Duration)
        throws PhoenixException
    {
        setValue(516, (udfMapTaskBaseline8Duration));
    }

    /**
     * Baseline9Duration is 508 plus 9, which is 517.
     */
    @Deprecated
    public void setUdfMapTaskBaseline9Duration(String udfMapTaskBaseline9Duration)
        throws PhoenixException
    {
        setValue(517, (udfMapTaskBaseline9Duration));
    }

    /**
     * Baseline10Duration is 508 plus 10, which is 518, closing the task baseline slots.
     */
    @Deprecated
    public void setUdfMapTaskBaseline10Duration(String udfMapTaskBaseline10Duration)
        throws PhoenixException
    {
        setValue(518, (udfMapTaskBaseline10Duration));
    }

    /**
     * Assignment text slot N is 518 plus N, so Text1 is 519 and Text30 is 548. This text mapping
     * is separate from the single assignment-notes setting at position 30.
     */
    @Deprecated
    public void setUdfMapAssignmentText1(String udfMapAssignmentText1)
        throws PhoenixException
    {
        setValue(519, (udfMapAssignmentText1));
    }

    /**
     * Text2 gives 518 plus 2, which is 520.
     */
    @Deprecated
    public void setUdfMapAssignmentText2(String udfMapAssignmentText2)
        throws PhoenixException
    {
        setValue(520, (udfMapAssignmentText2));
    }

    /**
     * Text3 gives 518 plus 3, which is 521.
     */
    @Deprecated
    public void setUdfMapAssignmentText3(String udfMapAssignmentText3)
        throws PhoenixException
    {
        setValue(521, (udfMapAssignmentText3));
    }

    /**
     * Text4 gives 518 plus 4, which is 522.
     */
    @Deprecated
    public void setUdfMapAssignmentText4(String udfMapAssignmentText4)
        throws PhoenixException
    {
        setValue(522, (udfMapAssignmentText4));
    }

    /**
     * Text5 gives 518 plus 5, which is 523.
     */
    @Deprecated
    public void setUdfMapAssignmentText5(String udfMapAssignmentText5)
        throws PhoenixException
    {
        setValue(523, (udfMapAssignmentText5));
    }

    /**
     * Text6 gives 518 plus 6, which is 524.
     */
    @Deprecated
    public void setUdfMapAssignmentText6(String udfMapAssignmentText6)
        throws PhoenixException
    {
        setValue(524, (udfMapAssignmentText6));
    }

    /**
     * Text7 gives 518 plus 7, which is 525.
     */
    @Deprecated
    public void setUdfMapAssignmentText7(String udfMapAssignmentText7)
        throws PhoenixException
    {
        setValue(525, (udfMapAssignmentText7));
    }

    /**
     * Text8 gives 518 plus 8, which is 526.
     */
    @Deprecated
    public void setUdfMapAssignmentText8(String udfMapAssignmentText8)
        throws PhoenixException
    {
        setValue(526, (udfMapAssignmentText8));
    }

    /**
     * Text9 gives 518 plus 9, which is 527.
     */
    @Deprecated
    public void setUdfMapAssignmentText9(String udfMapAssignmentText9)
        throws PhoenixException
    {
        setValue(527, (udfMapAssignmentText9));
    }

    /**
     * Text10 gives 518 plus 10, which is 528.
     */
    @Deprecated
    public void setUdfMapAssignmentText10(String udfMapAssignmentText10)
        throws PhoenixException
    {
        setValue(528, (udfMapAssignmentText10));
    }

    /**
     * Text11 gives 518 plus 11, which is 529.
     */
    @Deprecated
    public void setUdfMapAssignmentText11(String udfMapAssignmentText11)
        throws PhoenixException
    {
        setValue(529, (udfMapAssignmentText11));
    }

    /**
     * Text12 gives 518 plus 12, which is 530.
     */
    @Deprecated
    public void setUdfMapAssignmentText12(String udfMapAssignmentText12)
        throws PhoenixException
    {
        setValue(530, (udfMapAssignmentText12));
    }

    /**
     * Text13 gives 518 plus 13, which is 531.
     */
    @Deprecated
    public void setUdfMapAssignmentText13(String udfMapAssignmentText13)
        throws PhoenixException
    {
        setValue(531, (udfMapAssignmentText13));
    }

    /**
     * Text14 gives 518 plus 14, which is 532.
     */
    @Deprecated
    public void setUdfMapAssignmentText14(String udfMapAssignmentText14)
        throws PhoenixException
    {
        setValue(532, (udfMapAssignmentText14));
    }

    /**
     * Text15 gives 518 plus 15, which is 533.
     */
    @Deprecated
    public void setUdfMapAssignmentText15(String udfMapAssignmentText15)
        throws PhoenixException
    {
        setValue(533, (udfMapAssignmentText15));
    }

    /**
     * Text16 gives 518 plus 16, which is 534.
     */
    @Deprecated
    public void setUdfMapAssignmentText16(String udfMapAssignmentText16)
        throws PhoenixException
    {
        setValue(534, (udfMapAssignmentText16));
    }

    /**
     * Text17 gives 518 plus 17, which is 535.
     */
    @Deprecated
    public void setUdfMapAssignmentText17(String udfMapAssignmentText17)
        throws PhoenixException
    {
        setValue(535, (udfMapAssignmentText17));
    }

    /**
     * Text18 gives 518 plus 18, which is 536.
     */
    @Deprecated
    public void setUdfMapAssignmentText18(String udfMapAssignmentText18)
        throws PhoenixException
    {
        setValue(536, (udfMapAssignmentText18));
    }

    /**
     * Text19 gives 518 plus 19, which is 537.
     */
    @Deprecated
    public void setUdfMapAssignmentText19(String udfMapAssignmentText19)
        throws PhoenixException
    {
        setValue(537, (udfMapAssignmentText19));
    }

    /**
     * Text20 gives 518 plus 20, which is 538.
     */
    @Deprecated
    public void setUdfMapAssignmentText20(String udfMapAssignmentText20)
        throws PhoenixException
    {
        setValue(538, (udfMapAssignmentText20));
    }

    /**
     * Text21 gives 518 plus 21, which is 539.
     */
    @Deprecated
    public void setUdfMapAssignmentText21(String udfMapAssignmentText21)
        throws PhoenixException
    {
        setValue(539, (udfMapAssignmentText21));
    }

    /**
     * Text22 gives 518 plus 22, which is 540.
     */
    @Deprecated
    public void setUdfMapAssignmentText22(String udfMapAssignmentText22)
        throws PhoenixException
    {
        setValue(540, (udfMapAssignmentText22));
    }

    /**
     * Text23 gives 518 plus 23, which is 541.
     */
    @Deprecated
    public void setUdfMapAssignmentText23(String udfMapAssignmentText23)
        throws PhoenixException
    {
        setValue(541, (udfMapAssignmentText23));
    }

    /**
     * Text24 gives 518 plus 24, which is 542.
     */
    @Deprecated
    public void setUdfMapAssignmentText24(String udfMapAssignmentText24)
        throws PhoenixException
    {
        setValue(542, (udfMapAssignmentText24));
    }

    /**
     * Text25 gives 518 plus 25, which is 543.
     */
    @Deprecated
    public void setUdfMapAssignmentText25(String udfMapAssignmentText25)
        throws PhoenixException
    {
        setValue(543, (udfMapAssignmentText25));
    }

    /**
     * Text26 gives 518 plus 26, which is 544.
     */
    @Deprecated
    public void setUdfMapAssignmentText26(String udfMapAssignmentText26)
        throws PhoenixException
    {
        setValue(544, (udfMapAssignmentText26));
    }

    /**
     * Text27 gives 518 plus 27, which is 545.
     */
    @Deprecated
    public void setUdfMapAssignmentText27(String udfMapAssignmentText27)
        throws PhoenixException
    {
        setValue(545, (udfMapAssignmentText27));
    }

    /**
     * Text28 gives 518 plus 28, which is 546.
     */
    @Deprecated
    public void setUdfMapAssignmentText28(String udfMapAssignmentText28)
        throws PhoenixException
    {
        setValue(546, (udfMapAssignmentText28));
    }

    /**
     * Text29 gives 518 plus 29, which is 547.
     */
    @Deprecated
    public void setUdfMapAssignmentText29(String udfMapAssignmentText29)
        throws PhoenixException
    {
        setValue(547, (udfMapAssignmentText29));
    }

    /**
     * Text30 gives 518 plus 30, which is 548, the last assignment text slot.
     */
    @Deprecated
    public void setUdfMapAssignmentText30(String udfMapAssignmentText30)
        throws PhoenixException
    {
        setValue(548, (udfMapAssignmentText30));
    }

    /**
     * Assignment number slot N is 548 plus N, so Number1 is 549 and Number20 is 568. The numbers
     * are taken as Strings with no parsing here.
     */
    @Deprecated
    public void setUdfMapAssignmentNumber1(String udfMapAssignmentNumber1)
        throws PhoenixException
    {
        setValue(549, (udfMapAssignmentNumber1));
    }

    /**
     * Number2 gives 548 plus 2, which is 550.
     */
    @Deprecated
    public void setUdfMapAssignmentNumber2(String udfMapAssignmentNumber2)
        throws PhoenixException
    {
        setValue(550, (udfMapAssignmentNumber2));
    }

    /**
     * Number3 gives 548 plus 3, which is 551.
     */
    @Deprecated
    public void setUdfMapAssignmentNumber3(String udfMapAssignmentNumber3)
        throws PhoenixException
    {
        setValue(551, (udfMapAssignmentNumber3));
    }

    /**
     * Number4 gives 548 plus 4, which is 552.
     */
    @Deprecated
    public void setUdfMapAssignmentNumber4(String udfMapAssignmentNumber4)
        throws PhoenixException
    {
        setValue(552, (udfMapAssignmentNumber4));
    }

    /**
     * Number5 gives 548 plus 5, which is 553.
     */
    @Deprecated
    public void setUdfMapAssignmentNumber5(String udfMapAssignmentNumber5)
        throws PhoenixException
    {
        setValue(553, (udfMapAssignmentNumber5));
    }

    /**
     * Number6 gives 548 plus 6, which is 554.
     */
    @Deprecated
    public void setUdfMapAssignmentNumber6(String udfMapAssignmentNumber6)
        throws PhoenixException
    {
        setValue(554, (udfMapAssignmentNumber6));
    }

    /**
     * Number7 gives 548 plus 7, which is 555.
     */
    @Deprecated
    public void setUdfMapAssignmentNumber7(String udfMapAssignmentNumber7)
        throws PhoenixException
    {
        setValue(555, (udfMapAssignmentNumber7));
    }

    /**
     * Number8 gives 548 plus 8, which is 556.
     */
    @Deprecated
    public void setUdfMapAssignmentNumber8(String udfMapAssignmentNumber8)
        throws PhoenixException
    {
        setValue(556, (udfMapAssignmentNumber8));
    }

    /**
     * Number9 gives 548 plus 9, which is 557.
     */
    @Deprecated
    public void setUdfMapAssignmentNumber9(String udfMapAssignmentNumber9)
        throws PhoenixException
    {
        setValue(557, (udfMapAssignmentNumber9));
    }

    /**
     * Number10 gives 548 plus 10, which is 558.
     */
    @Deprecated
    public void setUdfMapAssignmentNumber10(String udfMapAssignmentNumber10)
        throws PhoenixException
    {
        setValue(558, (udfMapAssignmentNumber10));
    }

    /**
     * Number11 gives 548 plus 11, which is 559.
     */
    @Deprecated
    public void setUdfMapAssignmentNumber11(String udfMapAssignmentNumber11)
        throws PhoenixException
    {
        setValue(559, (udfMapAssignmentNumber11));
    }

    /**
     * Number12 gives 548 plus 12, which is 560.
     */
    @Deprecated
    public void setUdfMapAssignmentNumber12(String udfMapAssignmentNumber12)
        throws PhoenixException
    {
        setValue(560, (udfMapAssignmentNumber12));
    }

    /**
     * Number13 gives 548 plus 13, which is 561.
     */
    @Deprecated
    public void setUdfMapAssignmentNumber13(String udfMapAssignmentNumber13)
        throws PhoenixException
    {
        setValue(561, (udfMapAssignmentNumber13));
    }

    /**
     * Number14 gives 548 plus 14, which is 562.
     */
    @Deprecated
    public void setUdfMapAssignmentNumber14(String udfMapAssignmentNumber14)
        throws PhoenixException
    {
        setValue(562, (udfMapAssignmentNumber14));
    }

    /**
     * Number15 gives 548 plus 15, which is 563.
     */
    @Deprecated
    public void setUdfMapAssignmentNumber15(String udfMapAssignmentNumber15)
        throws PhoenixException
    {
        setValue(563, (udfMapAssignmentNumber15));
    }

    /**
     * Number16 gives 548 plus 16, which is 564.
     */
    @Deprecated
    public void setUdfMapAssignmentNumber16(String udfMapAssignmentNumber16)
        throws PhoenixException
    {
        setValue(564, (udfMapAssignmentNumber16));
    }

    /**
     * Number17 gives 548 plus 17, which is 565.
     */
    @Deprecated
    public void setUdfMapAssignmentNumber17(String udfMapAssignmentNumber17)
        throws PhoenixException
    {
        setValue(565, (udfMapAssignmentNumber17));
    }

    /**
     * Number18 gives 548 plus 18, which is 566.
     */
    @Deprecated
    public void setUdfMapAssignmentNumber18(String udfMapAssignmentNumber18)
        throws PhoenixException
    {
        setValue(566, (udfMapAssignmentNumber18));
    }

    /**
     * Number19 gives 548 plus 19, which is 567.
     */
    @Deprecated
    public void setUdfMapAssignmentNumber19(String udfMapAssignmentNumber19)
        throws PhoenixException
    {
        setValue(567, (udfMapAssignmentNumber19));
    }

    /**
     * Number20 gives 548 plus 20, which is 568.
     */
    @Deprecated
    public void setUdfMapAssignmentNumber20(String udfMapAssignmentNumber20)
        throws PhoenixException
    {
        setValue(568, (udfMapAssignmentNumber20));
    }

    /**
     * Assignment flag slot N is 568 plus N, so Flag1 is 569 and Flag20 is 588, mirroring the
     * twenty resource flags at 89 to 108.
     */
    @Deprecated
    public void setUdfMapAssignmentFlag1(String udfMapAssignmentFlag1)
        throws PhoenixException
    {
        setValue(569, (udfMapAssignmentFlag1));
    }

    /**
     * Flag2 gives 568 plus 2, which is 570.
     */
    @Deprecated
    public void setUdfMapAssignmentFlag2(String udfMapAssignmentFlag2)
        throws PhoenixException
    {
        setValue(570, (udfMapAssignmentFlag2));
    }

    /**
     * Flag3 gives 568 plus 3, which is 571.
     */
    @Deprecated
    public void setUdfMapAssignmentFlag3(String udfMapAssignmentFlag3)
        throws PhoenixException
    {
        setValue(571, (udfMapAssignmentFlag3));
    }

    /**
     * Flag4 gives 568 plus 4, which is 572.
     */
    @Deprecated
    public void setUdfMapAssignmentFlag4(String udfMapAssignmentFlag4)
        throws PhoenixException
    {
        setValue(572, (udfMapAssignmentFlag4));
    }

    /**
     * Flag5 gives 568 plus 5, which is 573.
     */
    @Deprecated
    public void setUdfMapAssignmentFlag5(String udfMapAssignmentFlag5)
        throws PhoenixException
    {
        setValue(573, (udfMapAssignmentFlag5));
    }

    /**
     * Flag6 gives 568 plus 6, which is 574.
     */
    @Deprecated
    public void setUdfMapAssignmentFlag6(String udfMapAssignmentFlag6)
        throws PhoenixException
    {
        setValue(574, (udfMapAssignmentFlag6));
    }

    /**
     * Flag7 gives 568 plus 7, which is 575.
     */
    @Deprecated
    public void setUdfMapAssignmentFlag7(String udfMapAssignmentFlag7)
        throws PhoenixException
    {
        setValue(575, (udfMapAssignmentFlag7));
    }

    /**
     * Flag8 gives 568 plus 8, which is 576.
     */
    @Deprecated
    public void setUdfMapAssignmentFlag8(String udfMapAssignmentFlag8)
        throws PhoenixException
    {
        setValue(576, (udfMapAssignmentFlag8));
    }

    /**
     * Flag9 gives 568 plus 9, which is 577.
     */
    @Deprecated
    public void setUdfMapAssignmentFlag9(String udfMapAssignmentFlag9)
        throws PhoenixException
    {
        setValue(577, (udfMapAssignmentFlag9));
    }

    /**
     * Flag10 gives 568 plus 10, which is 578.
     */
    @Deprecated
    public void setUdfMapAssignmentFlag10(String udfMapAssignmentFlag10)
        throws PhoenixException
    {
        setValue(578, (udfMapAssignmentFlag10));
    }

    /**
     * Flag11 gives 568 plus 11, which is 579.
     */
    @Deprecated
    public void setUdfMapAssignmentFlag11(String udfMapAssignmentFlag11)
        throws PhoenixException
    {
        setValue(579, (udfMapAssignmentFlag11));
    }

    /**
     * Flag12 gives 568 plus 12, which is 580.
     */
    @Deprecated
    public void setUdfMapAssignmentFlag12(String udfMapAssignmentFlag12)
        throws PhoenixException
    {
        setValue(580, (udfMapAssignmentFlag12));
    }

    /**
     * Flag13 gives 568 plus 13, which is 581.
     */
    @Deprecated
    public void setUdfMapAssignmentFlag13(String udfMapAssignmentFlag13)
        throws PhoenixException
    {
        setValue(581, (udfMapAssignmentFlag13));
    }

    /**
     * Flag14 gives 568 plus 14, which is 582.
     */
    @Deprecated
    public void setUdfMapAssignmentFlag14(String udfMapAssignmentFlag14)
        throws PhoenixException
    {
        setValue(582, (udfMapAssignmentFlag14));
    }

    /**
     * Flag15 gives 568 plus 15, which is 583.
     */
    @Deprecated
    public void setUdfMapAssignmentFlag15(String udfMapAssignmentFlag15)
        throws PhoenixException
    {
        setValue(583, (udfMapAssignmentFlag15));
    }

    /**
     * Flag16 gives 568 plus 16, which is 584.
     */
    @Deprecated
    public void setUdfMapAssignmentFlag16(String udfMapAssignmentFlag16)
        throws PhoenixException
    {
        setValue(584, (udfMapAssignmentFlag16));
    }

    /**
     * Flag17 gives 568 plus 17, which is 585.
     */
    @Deprecated
    public void setUdfMapAssignmentFlag17(String udfMapAssignmentFlag17)
        throws PhoenixException
    {
        setValue(585, (udfMapAssignmentFlag17));
    }

    /**
     * Flag18 gives 568 plus 18, which is 586.
     */
    @Deprecated
    public void setUdfMapAssignmentFlag18(String udfMapAssignmentFlag18)
        throws PhoenixException
    {
        setValue(586, (udfMapAssignmentFlag18));
    }

    /**
     * Flag19 gives 568 plus 19, which is 587.
     */
    @Deprecated
    public void setUdfMapAssignmentFlag19(String udfMapAssignmentFlag19)
        throws PhoenixException
    {
        setValue(587, (udfMapAssignmentFlag19));
    }

    /**
     * Flag20 gives 568 plus 20, which is 588.
     */
    @Deprecated
    public void setUdfMapAssignmentFlag20(String udfMapAssignmentFlag20)
        throws PhoenixException
    {
        setValue(588, (udfMapAssignmentFlag20));
    }

    /**
     * Assignment start slot N is 588 plus N, so Start1 is 589 and Start10 is 598.
     */
    @Deprecated
    public void setUdfMapAssignmentStart1(String udfMapAssignmentStart1)
        throws PhoenixException
    {
        setValue(589, (udfMapAssignmentStart1));
    }

    /**
     * Start2 gives 588 plus 2, which is 590.
     */
    @Deprecated
    public void setUdfMapAssignmentStart2(String udfMapAssignmentStart2)
        throws PhoenixException
    {
        setValue(590, (udfMapAssignmentStart2));
    }

    /**
     * Start3 gives 588 plus 3, which is 591.
     */
    @Deprecated
    public void setUdfMapAssignmentStart3(String udfMapAssignmentStart3)
        throws PhoenixException
    {
        setValue(591, (udfMapAssignmentStart3));
    }

    /**
     * Start4 gives 588 plus 4, which is 592.
     */
    @Deprecated
    public void setUdfMapAssignmentStart4(String udfMapAssignmentStart4)
        throws PhoenixException
    {
        setValue(592, (udfMapAssignmentStart4));
    }

    /**
     * Start5 gives 588 plus 5, which is 593.
     */
    @Deprecated
    public void setUdfMapAssignmentStart5(String udfMapAssignmentStart5)
        throws PhoenixException
    {
        setValue(593, (udfMapAssignmentStart5));
    }

    /**
     * Start6 gives 588 plus 6, which is 594.
     */
    @Deprecated
    public void setUdfMapAssignmentStart6(String udfMapAssignmentStart6)
        throws PhoenixException
    {
        setValue(594, (udfMapAssignmentStart6));
    }

    /**
     * Start7 gives 588 plus 7, which is 595.
     */
    @Deprecated
    public void setUdfMapAssignmentStart7(String udfMapAssignmentStart7)
        throws PhoenixException
    {
        setValue(595, (udfMapAssignmentStart7));
    }

    /**
     * Start8 gives 588 plus 8, which is 596.
     */
    @Deprecated
    public void setUdfMapAssignmentStart8(String udfMapAssignmentStart8)
        throws PhoenixException
    {
        setValue(596, (udfMapAssignmentStart8));
    }

    /**
     * Start9 gives 588 plus 9, which is 597.
     */
    @Deprecated
    public void setUdfMapAssignmentStart9(String udfMapAssignmentStart9)
        throws PhoenixException
    {
        setValue(597, (udfMapAssignmentStart9));
    }

    /**
     * Start10 gives 588 plus 10, which is 598.
     */
    @Deprecated
    public void setUdfMapAssignmentStart10(String udfMapAssignmentStart10)
        throws PhoenixException
    {
        setValue(598, (udfMapAssignmentStart10));
    }

    /**
     * Assignment finish slot N is 598 plus N, so Finish1 is 599 and Finish10 is 608.
     */
    @Deprecated
    public void setUdfMapAssignmentFinish1(String udfMapAssignmentFinish1)
        throws PhoenixException
    {
        setValue(599, (udfMapAssignmentFinish1));
    }

    /**
     * Finish2 gives 598 plus 2, which is 600.
     */
    @Deprecated
    public void setUdfMapAssignmentFinish2(String udfMapAssignmentFinish2)
        throws PhoenixException
    {
        setValue(600, (udfMapAssignmentFinish2));
    }

    /**
     * Finish3 gives 598 plus 3, which is 601.
     */
    @Deprecated
    public void setUdfMapAssignmentFinish3(String udfMapAssignmentFinish3)
        throws PhoenixException
    {
        setValue(601, (udfMapAssignmentFinish3));
    }

    /**
     * Finish4 gives 598 plus 4, which is 602.
     */
    @Deprecated
    public void setUdfMapAssignmentFinish4(String udfMapAssignmentFinish4)
        throws PhoenixException
    {
        setValue(602, (udfMapAssignmentFinish4));
    }

    /**
     * Finish5 gives 598 plus 5, which is 603.
     */
    @Deprecated
    public void setUdfMapAssignmentFinish5(String udfMapAssignmentFinish5)
        throws PhoenixException
    {
        setValue(603, (udfMapAssignmentFinish5));
    }

    /**
     * Finish6 gives 598 plus 6, which is 604.
     */
    @Deprecated
    public void setUdfMapAssignmentFinish6(String udfMapAssignmentFinish6)
        throws PhoenixException
    {
        setValue(604, (udfMapAssignmentFinish6));
    }

    /**
     * Finish7 gives 598 plus 7, which is 605.
     */
    @Deprecated
    public void setUdfMapAssignmentFinish7(String udfMapAssignmentFinish7)
        throws PhoenixException
    {
        setValue(605, (udfMapAssignmentFinish7));
    }

    /**
     * Finish8 gives 598 plus 8, which is 606.
     */
    @Deprecated
    public void setUdfMapAssignmentFinish8(String udfMapAssignmentFinish8)
        throws PhoenixException
    {
        setValue(606, (udfMapAssignmentFinish8));
    }

    /**
     * Finish9 gives 598 plus 9, which is 607.
     */
    @Deprecated
    public void setUdfMapAssignmentFinish9(String udfMapAssignmentFinish9)
        throws PhoenixException
    {
        setValue(607, (udfMapAssignmentFinish9));
    }

    /**
     * Finish10 gives 598 plus 10, which is 608.
     */
    @Deprecated
    public void setUdfMapAssignmentFinish10(String udfMapAssignmentFinish10)
        throws PhoenixException
    {
        setValue(608, (udfMapAssignmentFinish10));
    }

    /**
     * Assignment cost slot N is 608 plus N, so Cost1 is 609 and Cost10 is 618.
     */
    @Deprecated
    public void setUdfMapAssignmentCost1(String udfMapAssignmentCost1)
        throws PhoenixException
    {
        setValue(609, (udfMapAssignmentCost1));
    }

    /**
     * Cost2 gives 608 plus 2, which is 610.
     */
    @Deprecated
    public void setUdfMapAssignmentCost2(String udfMapAssignmentCost2)
        throws PhoenixException
    {
        setValue(610, (udfMapAssignmentCost2));
    }

    /**
     * Cost3 gives 608 plus 3, which is 611.
     */
    @Deprecated
    public void setUdfMapAssignmentCost3(String udfMapAssignmentCost3)
        throws PhoenixException
    {
        setValue(611, (udfMapAssignmentCost3));
    }

    /**
     * Cost4 gives 608 plus 4, which is 612.
     */
    @Deprecated
    public void setUdfMapAssignmentCost4(String udfMapAssignmentCost4)
        throws PhoenixException
    {
        setValue(612, (udfMapAssignmentCost4));
    }

    /**
     * Cost5 gives 608 plus 5, which is 613.
     */
    @Deprecated
    public void setUdfMapAssignmentCost5(String udfMapAssignmentCost5)
        throws PhoenixException
    {
        setValue(613, (udfMapAssignmentCost5));
    }

    /**
     * Cost6 gives 608 plus 6, which is 614.
     */
    @Deprecated
    public void setUdfMapAssignmentCost6(String udfMapAssignmentCost6)
        throws PhoenixException
    {
        setValue(614, (udfMapAssignmentCost6));
    }

    /**
     * Cost7 gives 608 plus 7, which is 615.
     */
    @Deprecated
    public void setUdfMapAssignmentCost7(String udfMapAssignmentCost7)
        throws PhoenixException
    {
        setValue(615, (udfMapAssignmentCost7));
    }

    /**
     * Cost8 gives 608 plus 8, which is 616.
     */
    @Deprecated
    public void setUdfMapAssignmentCost8(String udfMapAssignmentCost8)
        throws PhoenixException
    {
        setValue(616, (udfMapAssignmentCost8));
    }

    /**
     * Cost9 gives 608 plus 9, which is 617.
     */
    @Deprecated
    public void setUdfMapAssignmentCost9(String udfMapAssignmentCost9)
        throws PhoenixException
    {
        setValue(617, (udfMapAssignmentCost9));
    }

    /**
     * Cost10 gives 608 plus 10, which is 618.
     */
    @Deprecated
    public void setUdfMapAssignmentCost10(String udfMapAssignmentCost10)
        throws PhoenixException
    {
        setValue(618, (udfMapAssignmentCost10));
    }

    /**
     * Assignment date slot N is 618 plus N, so Date1 is 619. Date7, the last setter here, is 625.
     */
    @Deprecated
    public void setUdfMapAssignmentDate1(String udfMapAssignmentDate1)
        throws PhoenixException
    {
        setValue(619, (udfMapAssignmentDate1));
    }

    /**
     * Date2 gives 618 plus 2, which is 620.
     */
    @Deprecated
    public void setUdfMapAssignmentDate2(String udfMapAssignmentDate2)
        throws PhoenixException
    {
        setValue(620, (udfMapAssignmentDate2));
    }

    /**
     * Date3 gives 618 plus 3, which is 621.
     */
    @Deprecated
    public void setUdfMapAssignmentDate3(String udfMapAssignmentDate3)
        throws PhoenixException
    {
        setValue(621, (udfMapAssignmentDate3));
    }

    /**
     * Date4 gives 618 plus 4, which is 622.
     */
    @Deprecated
    public void setUdfMapAssignmentDate4(String udfMapAssignmentDate4)
        throws PhoenixException
    {
        setValue(622, (udfMapAssignmentDate4));
    }

    /**
     * Date5 gives 618 plus 5, which is 623.
     */
    @Deprecated
    public void setUdfMapAssignmentDate5(String udfMapAssignmentDate5)
        throws PhoenixException
    {
        setValue(623, (udfMapAssignmentDate5));
    }

    /**
     * Date6 gives 618 plus 6, which is 624.
     */
    @Deprecated
    public void setUdfMapAssignmentDate6(String udfMapAssignmentDate6)
        throws PhoenixException
    {
        setValue(624, (udfMapAssignmentDate6));
    }

    /**
     * Date7 gives 618 plus 7, which is 625.
     */
    @Deprecated
    public void setUdfMapAssignmentDate7(String udfMapAssignmentDate7)
        throws PhoenixException
    {
        setValue(625, (udfMapAssignmentDate7));
    }


	/**
	 * The getters read through named MSPTemplateDef constants instead of literals. A value set by
	 * a literal-index setter reads back here only when the constant equals that setter's number;
	 * for Text30 that number is 68.
	 */
	@Deprecated
	public String getUdfMapResourceText30() throws PhoenixException {
		// The cast is unchecked until run time. A null from getValue comes back as null, while a
		// stored value of another type throws ClassCastException here rather than later at the
		// caller's use.
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceText30);
	}
	/**
	 * Returns a number field as a String, matching the setter's String parameter, so any parsing
	 * and its failures belong to the caller.
	 */
	@Deprecated
	public String getUdfMapResourceNumber1() throws PhoenixException{
		// Compare with setUdfMapResourceNumber1, which writes literal 69. Both address the same
		// slot only if FLD_UdfMapResourceNumber1 is 69.
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceNumber1);
	}
	@Deprecated
	public String getUdfMapResourceNumber2() throws PhoenixException{
		// Same cast rule as the other getters: null passes through, and a non-String value fails
		// at this line.
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceNumber2);
	}
	@Deprecated
	public String getUdfMapResourceNumber3() throws PhoenixException{
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceNumber3);
	}
	@Deprecated
	public String getUdfMapResourceNumber4() throws PhoenixException{
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceNumber4);
	}
	@Deprecated
	public String getUdfMapResourceNumber5() throws PhoenixException {
		// Number5, whose setter writes literal 73, so FLD_UdfMapResourceNumber5 must be 73 for a
		// round trip to hold.
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceNumber5);
	}
	@Deprecated
	public String getUdfMapResourceNumber6() throws PhoenixException {
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceNumber6);
	}
	@Deprecated
	public String getUdfMapResourceNumber7() throws PhoenixException {
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceNumber7);
	}
	@Deprecated
	public String getUdfMapResourceNumber8() throws PhoenixException{
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceNumber8);
	}
	@Deprecated
	public String getUdfMapResourceNumber9() throws PhoenixException{
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceNumber9);
	}
	@Deprecated
	public String getUdfMapResourceNumber10() throws PhoenixException {
		// Number10, whose setter writes literal 78.
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceNumber10);
	}
	@Deprecated
	public String getUdfMapResourceNumber11() throws PhoenixException{
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceNumber11);
	}
	@Deprecated
	public String getUdfMapResourceNumber12() throws PhoenixException{
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceNumber12);
	}
	@Deprecated
	public String getUdfMapResourceNumber13() throws PhoenixException {
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceNumber13);
	}
	@Deprecated
	public String getUdfMapResourceNumber14() throws PhoenixException {
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceNumber14);
	}
	@Deprecated
	public String getUdfMapResourceNumber15() throws PhoenixException{
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceNumber15);
	}
	@Deprecated
	public String getUdfMapResourceNumber16() throws PhoenixException{
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceNumber16);
	}
	@Deprecated
	public String getUdfMapResourceNumber17() throws PhoenixException {
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceNumber17);
	}
	@Deprecated
	public String getUdfMapResourceNumber18() throws PhoenixException{
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceNumber18);
	}
	@Deprecated
	public String getUdfMapResourceNumber19() throws PhoenixException {
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceNumber19);
	}
	@Deprecated
	public String getUdfMapResourceNumber20() throws PhoenixException {
		// Number20, whose setter writes literal 88, the last number slot.
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceNumber20);
	}
	
	/**
	 * Flags come back as text too, so callers must compare against the stored string form rather
	 * than test a boolean.
	 */
	@Deprecated
	public String getUdfMapResourceFlag1() throws PhoenixException {
		// Flag1, whose setter writes literal 89.
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceFlag1);
	}
	@Deprecated
	public String getUdfMapResourceFlag2() throws PhoenixException{
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceFlag2);
	}
	@Deprecated
	public String getUdfMapResourceFlag3() throws PhoenixException{
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceFlag3);
	}
	@Deprecated
	public String getUdfMapResourceFlag4() throws PhoenixException{
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceFlag4);
	}
	@Deprecated
	public String getUdfMapResourceFlag5() throws PhoenixException {
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceFlag5);
	}
	@Deprecated
	public String getUdfMapResourceFlag6() throws PhoenixException {
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceFlag6);
	}
	@Deprecated
	public String getUdfMapResourceFlag7() throws PhoenixException {
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceFlag7);
	}
	@Deprecated
	public String getUdfMapResourceFlag8() throws PhoenixException{
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceFlag8);
	}
	@Deprecated
	public String getUdfMapResourceFlag9() throws PhoenixException{
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceFlag9);
	}
	@Deprecated
	public String getUdfMapResourceFlag10() throws PhoenixException {
		// Flag10, whose setter writes literal 98.
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceFlag10);
	}
	@Deprecated
	public String getUdfMapResourceFlag11() throws PhoenixException{
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceFlag11);
	}
	@Deprecated
	public String getUdfMapResourceFlag12() throws PhoenixException{
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceFlag12);
	}
	@Deprecated
	public String getUdfMapResourceFlag13() throws PhoenixException {
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceFlag13);
	}
	@Deprecated
	public String getUdfMapResourceFlag14() throws PhoenixException {
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceFlag14);
	}
	@Deprecated
	public String getUdfMapResourceFlag15() throws PhoenixException{
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceFlag15);
	}
	@Deprecated
	public String getUdfMapResourceFlag16() throws PhoenixException{
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceFlag16);
	}
	@Deprecated
	public String getUdfMapResourceFlag17() throws PhoenixException {
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceFlag17);
	}
	@Deprecated
	public String getUdfMapResourceFlag18() throws PhoenixException{
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceFlag18);
	}
	@Deprecated
	public String getUdfMapResourceFlag19() throws PhoenixException {
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceFlag19);
	}
	@Deprecated
	public String getUdfMapResourceFlag20() throws PhoenixException {
		// Flag20, whose setter writes literal 108.
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceFlag20);
	}
	
	/**
	 * Start values return as unparsed Strings, so a date format mismatch only shows when the
	 * caller converts the value.
	 */
	@Deprecated
	public String getUdfMapResourceStart1() throws PhoenixException {
		// Start1, whose setter writes literal 109.
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceStart1);
	}
	@Deprecated
	public String getUdfMapResourceStart2() throws PhoenixException{
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceStart2);
	}
	@Deprecated
	public String getUdfMapResourceStart3() throws PhoenixException{
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceStart3);
	}
	@Deprecated
	public String getUdfMapResourceStart4() throws PhoenixException{
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceStart4);
	}
	@Deprecated
	public String getUdfMapResourceStart5() throws PhoenixException {
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceStart5);
	}
	@Deprecated
	public String getUdfMapResourceStart6() throws PhoenixException {
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceStart6);
	}
	@Deprecated
	public String getUdfMapResourceStart7() throws PhoenixException {
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceStart7);
	}
	@Deprecated
	public String getUdfMapResourceStart8() throws PhoenixException{
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceStart8);
	}
	@Deprecated
	public String getUdfMapResourceStart9() throws PhoenixException{
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceStart9);
	}
	@Deprecated
	public String getUdfMapResourceStart10() throws PhoenixException {
		// Start10, whose setter writes literal 118.
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceStart10);
	}
	
	@Deprecated
	public String getUdfMapResourceFinish1() throws PhoenixException {
		// Finish1, whose setter writes literal 119.
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceFinish1);
	}
	@Deprecated
	public String getUdfMapResourceFinish2() throws PhoenixException{
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceFinish2);
	}
	@Deprecated
	public String getUdfMapResourceFinish3() throws PhoenixException{
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceFinish3);
	}
	@Deprecated
	public String getUdfMapResourceFinish4() throws PhoenixException{
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceFinish4);
	}
	@Deprecated
	public String getUdfMapResourceFinish5() throws PhoenixException {
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceFinish5);
	}
	@Deprecated
	public String getUdfMapResourceFinish6() throws PhoenixException {
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceFinish6);
	}
	@Deprecated
	public String getUdfMapResourceFinish7() throws PhoenixException {
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceFinish7);
	}
	@Deprecated
	public String getUdfMapResourceFinish8() throws PhoenixException{
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceFinish8);
	}
	@Deprecated
	public String getUdfMapResourceFinish9() throws PhoenixException{
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceFinish9);
	}
	@Deprecated
	public String getUdfMapResourceFinish10() throws PhoenixException {
		// Finish10, whose setter writes literal 128.
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceFinish10);
	}
	
	/**
	 * The cost getters cover ten slots, Cost1 to Cost10, all read through MSPTemplateDef
	 * constants.
	 */
	@Deprecated
	public String getUdfMapResourceCost1() throws PhoenixException {
		// Cost1, whose setter writes literal 129.
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceCost1);
	}
	@Deprecated
	public String getUdfMapResourceCost2() throws PhoenixException{
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceCost2);
	}
	@Deprecated
	public String getUdfMapResourceCost3() throws PhoenixException{
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceCost3);
	}
	@Deprecated
	public String getUdfMapResourceCost4() throws PhoenixException{
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceCost4);
	}
	@Deprecated
	public String getUdfMapResourceCost5() throws PhoenixException {
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceCost5);
	}
	@Deprecated
	public String getUdfMapResourceCost6() throws PhoenixException {
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceCost6);
	}
	@Deprecated
	public String getUdfMapResourceCost7() throws PhoenixException {
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceCost7);
	}
	@Deprecated
	public String getUdfMapResourceCost8() throws PhoenixException{
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceCost8);
	}
	@Deprecated
	public String getUdfMapResourceCost9() throws PhoenixException{
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceCost9);
	}
	@Deprecated
	public String getUdfMapResourceCost10() throws PhoenixException {
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceCost10);
	}
	
	/**
	 * The resource date getters read ten slots by MSPTemplateDef constant. No literal in this
	 * class fixes their positions.
	 */
	@Deprecated
	public String getUdfMapResourceDate1() throws PhoenixException {
		// Returns the Date1 mapping as a String. Any conversion to a date type is the caller's
		// job.
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceDate1);
	}
	@Deprecated
	public String getUdfMapResourceDate2() throws PhoenixException{
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceDate2);
	}
	@Deprecated
	public String getUdfMapResourceDate3() throws PhoenixException{
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceDate3);
	}
	@Deprecated
	public String getUdfMapResourceDate4() throws PhoenixException{
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceDate4);
	}
	@Deprecated
	public String getUdfMapResourceDate5() throws PhoenixException {
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceDate5);
	}
	@Deprecated
	public String getUdfMapResourceDate6() throws PhoenixException {
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceDate6);
	}
	@Deprecated
	public String getUdfMapResourceDate7() throws PhoenixException {
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceDate7);
	}
	@Deprecated
	public String getUdfMapResourceDate8() throws PhoenixException{
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceDate8);
	}
	@Deprecated
	public String getUdfMapResourceDate9() throws PhoenixException{
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceDate9);
	}
	@Deprecated
	public String getUdfMapResourceDate10() throws PhoenixException {
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceDate10);
	}
	
	/**
	 * The resource duration getters also return text, so the duration units stay whatever the
	 * stored string holds.
	 */
	@Deprecated
	public String getUdfMapResourceDuration1() throws PhoenixException {
		// Null passes the cast unchanged, so callers must handle a null result for an unset
		// duration mapping.
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceDuration1);
	}
	@Deprecated
	public String getUdfMapResourceDuration2() throws PhoenixException{
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceDuration2);
	}
	@Deprecated
	public String getUdfMapResourceDuration3() throws PhoenixException{
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceDuration3);
	}
	@Deprecated
	public String getUdfMapResourceDuration4() throws PhoenixException{
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceDuration4);
	}
	@Deprecated
	public String getUdfMapResourceDuration5() throws PhoenixException {
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceDuration5);
	}
	@Deprecated
	public String getUdfMapResourceDuration6() throws PhoenixException {
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceDuration6);
	}
	@Deprecated
	public String getUdfMapResourceDuration7() throws PhoenixException {
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceDuration7);
	}
	@Deprecated
	public String getUdfMapResourceDuration8() throws PhoenixException{
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceDuration8);
	}
	@Deprecated
	public String getUdfMapResourceDuration9() throws PhoenixException{
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceDuration9);
	}
	@Deprecated
	public String getUdfMapResourceDuration10() throws PhoenixException {
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceDuration10);
	}
	
	/**
	 * Baseline getters read the resource baseline cost and work families. Their positions come
	 * only from the MSPTemplateDef constants named in each call.
	 */
	@Deprecated
	public String getUdfMapResourceBaseline1Cost() throws PhoenixException {
		// Baseline1Cost read through its definition constant and cast to String, with the same
		// null and ClassCastException behaviour as the other getters.
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceBaseline1Cost);
	}
	@Deprecated
	public String getUdfMapResourceBaseline2Cost() throws PhoenixException{
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceBaseline2Cost);
	}
	@Deprecated
	public String getUdfMapResourceBaseline3Cost() throws PhoenixException{
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceBaseline3Cost);
	}
	@Deprecated
	public String getUdfMapResourceBaseline4Cost() throws PhoenixException{
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceBaseline4Cost);
	}
	@Deprecated
	public String getUdfMapResourceBaseline5Cost() throws PhoenixException {
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceBaseline5Cost);
	}
	@Deprecated
	public String getUdfMapResourceBaseline6Cost() throws PhoenixException {
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceBaseline6Cost);
	}
	@Deprecated
	public String getUdfMapResourceBaseline7Cost() throws PhoenixException {
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceBaseline7Cost);
	}
	@Deprecated
	public String getUdfMapResourceBaseline8Cost() throws PhoenixException{
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceBaseline8Cost);
	}
	@Deprecated
	public String getUdfMapResourceBaseline9Cost() throws PhoenixException{
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceBaseline9Cost);
	}
	@Deprecated
	public String getUdfMapResourceBaseline10Cost() throws PhoenixException {
		// Baseline10Cost, the last of the ten resource baseline cost getters.
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceBaseline10Cost);
	}
	
	/**
	 * The ten resource baseline work getters follow the cost ones in the same pattern.
	 */
	@Deprecated
	public String getUdfMapResourceBaseline1Work() throws PhoenixException {
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceBaseline1Work);
	}
	@Deprecated
	public String getUdfMapResourceBaseline2Work() throws PhoenixException{
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceBaseline2Work);
	}
	@Deprecated
	public String getUdfMapResourceBaseline3Work() throws PhoenixException{
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceBaseline3Work);
	}
	@Deprecated
	public String getUdfMapResourceBaseline4Work() throws PhoenixException{
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceBaseline4Work);
	}
	@Deprecated
	public String getUdfMapResourceBaseline5Work() throws PhoenixException {
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceBaseline5Work);
	}
	@Deprecated
	public String getUdfMapResourceBaseline6Work() throws PhoenixException {
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceBaseline6Work);
	}
	@Deprecated
	public String getUdfMapResourceBaseline7Work() throws PhoenixException {
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceBaseline7Work);
	}
	@Deprecated
	public String getUdfMapResourceBaseline8Work() throws PhoenixException{
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceBaseline8Work);
	}
	@Deprecated
	public String getUdfMapResourceBaseline9Work() throws PhoenixException{
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceBaseline9Work);
	}
	@Deprecated
	public String getUdfMapResourceBaseline10Work() throws PhoenixException {
		// Baseline10Work, the last resource baseline work getter.
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceBaseline10Work);
	}
	
	/**
	 * The WBS text getters read WBS-level mappings instead of resource ones, still as Strings
	 * through MSPTemplateDef constants.
	 */
	@Deprecated
	public String getUdfMapWbsText1() throws PhoenixException {
		// WbsText1, read and cast in the same way as every getter above.
		return (String) getValue(MSPTemplateDef.FLD_UdfMapWbsText1);
	}
	@Deprecated
	public String getUdfMapWbsText2() throws PhoenixException{
		return (String) getValue(MSPTemplateDef.FLD_UdfMapWbsText2);
	}
	@Deprecated
	public String getUdfMapWbsText3() throws PhoenixException{
		return (String) getValue(MSPTemplateDef.FLD_UdfMapWbsText3);
	}
	@Deprecated
	public String getUdfMapWbsText4() throws PhoenixException{
		return (String) getValue(MSPTemplateDef.FLD_UdfMapWbsText4);
	}
	@Deprecated
	public String getUdfMapWbsText5() throws PhoenixException {
		return (String) getValue(MSPTemplateDef.FLD_UdfMapWbsText5);
	}
	@Deprecated
	public String getUdfMapWbsText6() throws PhoenixException {
		return (String) getValue(MSPTemplateDef.FLD_UdfMapWbsText6);
	}
	@Deprecated
	public String getUdfMapWbsText7() throws PhoenixException {
		return (String) getValue(MSPTemplateDef.FLD_UdfMapWbsText7);
	}
	@Deprecated
	public String getUdfMapWbsText8() throws PhoenixException{
		return (String) getValue(MSPTemplateDef.FLD_UdfMapWbsText8);
	}
	@Deprecated
	public String getUdfMapWbsText9() throws PhoenixException{
		return (String) getValue(MSPTemplateDef.FLD_UdfMapWbsText9);
	}
	@Deprecated
	public String getUdfMapWbsText10() throws PhoenixException {
		// WbsText10 keeps the same constant-naming pattern as the single-digit ones.
		return (String) getValue(MSPTemplateDef.FLD_UdfMapWbsText10);
	}
	@Deprecated
	public String getUdfMapWbsText11() throws PhoenixException{
		return (String) getValue(MSPTemplateDef.FLD_UdfMapWbsText11);
	}
	@Deprecated
	public String getUdfMapWbsText12() throws PhoenixException{
		return (String) getValue(MSPTemplateDef.FLD_UdfMapWbsText12);
	}
	@Deprecated
	public String getUdfMapWbsText13() throws PhoenixException {
		return (String) getValue(MSPTemplateDef.FLD_UdfMapWbsText13);
	}
	@Deprecated
	public String getUdfMapWbsText14() throws PhoenixException {
		// WbsText14, the last getter in the class. Like the rest, it passes up any
		// PhoenixException from getValue without catching it.
		return (String) getValue(MSPTemplateDef.FLD_UdfMapWbsText14);
	}
}
