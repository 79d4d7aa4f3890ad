/*
 * Validates and rebuilds an MSP template view on update. A name already used by another VP_MSP
 * view is rejected. The stored XML blob, or a default one when it is empty or unreadable, becomes
 * the base; it takes the XMLImportOptions node from the incoming blob and gets the template's
 * column values written in before it is stored back as VP_MSP. getBlob does the writing:
 * fieldSectionMap and fieldXmlNameMap place each plain option on a section node, and udfFieldMap
 * turns a CUSTOM item's category and id into a column. getFieldValueAsString and setXmlProperty
 * render values and skip empty ones.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOUpdateProcessor;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.MSPTemplateDef;
import com.pelsavia.bo.schema.server.MSPTemplate;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.msptemplate.MSPTemplateCommon;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.value.LongString;
import com.pelsavia.enm.UDFBusinessObjectType;
import com.pelsavia.infr.blobutils.BlobDocument;
import com.pelsavia.infr.blobutils.BlobNode;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.sql.Types;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MSPTemplateUE
        extends BOUpdateProcessor{
    /**
     * Resolves a CUSTOM item of the view blob to the template column that holds its mapping. The
     * key is the item's field_category followed directly by its msp_field_id, and the value is a
     * MSPTemplateDef field name. getBlob builds the lookup key by plain concatenation with nothing
     * between the two parts. A key here therefore matches only when both parts, hyphens included,
     * read in the blob exactly as written.
     */
    private static final Map<String, String> udfFieldMap = new HashMap<String, String>();

    /**
     * Gives, for each plain option column, the XPath of the blob section node that receives it.
     * getBlob consults this map only for keys taken from fieldXmlNameMap, so the two maps must
     * hold the same set of columns. A column present only in fieldXmlNameMap would make get return
     * null here and hand that null to selectNode as the path.
     */
    private static final Map<String, String> fieldSectionMap = new HashMap<String, String>();

    /**
     * Gives the attribute name written on the section node for each plain option column, and its
     * key set decides which columns getBlob copies at all. Each string is used verbatim as the
     * attribute name. Renaming one writes a new attribute and leaves the old attribute in the blob
     * with its last value.
     */
    private static final Map<String, String> fieldXmlNameMap = new HashMap<String, String>();

    static {
        // All three maps are filled once here, during class initialisation, and are only read
        // afterwards in the shown code, so every processor instance shares the same tables. The
        // six activity-related options below all go to the //ACTIVITY section node.
        fieldSectionMap.put(MSPTemplateDef.FLD_ExportActivityId,
                            "//ACTIVITY");
        fieldSectionMap.put(MSPTemplateDef.FLD_ExportActivityIdTo,
                            "//ACTIVITY");
        fieldSectionMap.put(MSPTemplateDef.FLD_ImportMspId,
                            "//ACTIVITY");
        fieldSectionMap.put(MSPTemplateDef.FLD_ImportMspIdTo,
                            "//ACTIVITY");
        fieldSectionMap.put(MSPTemplateDef.FLD_ImportFixedCostAsExpense,
                            "//ACTIVITY");
        fieldSectionMap.put(MSPTemplateDef.FLD_ImportMilestoneAssignmentsAsExpenses,
                            "//ACTIVITY");
        // Scheduling, summarisation, currency and baseline options are written on the //GENERAL
        // node.
        fieldSectionMap.put(MSPTemplateDef.FLD_ScheduleAfterImport,
                            "//GENERAL");
        fieldSectionMap.put(MSPTemplateDef.FLD_SummarizeAfterImport,
                            "//GENERAL");
        fieldSectionMap.put(MSPTemplateDef.FLD_SummaryTaskToWbsSummary,
                            "//GENERAL");
        fieldSectionMap.put(MSPTemplateDef.FLD_WbsSummarizationLevel,
                            "//GENERAL");
        fieldSectionMap.put(MSPTemplateDef.FLD_CurrencyId,
                            "//GENERAL");
        fieldSectionMap.put(MSPTemplateDef.FLD_BaselineForPlannedData,
                            "//GENERAL");
        // The two WBS exchange options land on the //WBS node.
        fieldSectionMap.put(MSPTemplateDef.FLD_ExchangeSumTaksAsWbs,
                            "//WBS");
        fieldSectionMap.put(MSPTemplateDef.FLD_WbsCodeSeparator,
                            "//WBS");
        // Resource matching and creation options land on the //RESOURCE node. Across the whole map
        // only five section paths occur: ACTIVITY, GENERAL, WBS, RESOURCE and NOTEBOOKS.
        fieldSectionMap.put(MSPTemplateDef.FLD_MatchingResourceImportAction,
                            "//RESOURCE");
        fieldSectionMap.put(MSPTemplateDef.FLD_ImportNewResources,
                            "//RESOURCE");
        fieldSectionMap.put(MSPTemplateDef.FLD_ParentResourceId,
                            "//RESOURCE");
        fieldSectionMap.put(MSPTemplateDef.FLD_ResourceFieldToResourceId,
                            "//RESOURCE");
        // Notebook export options go to //NOTEBOOKS. This is the last section entry, which gives
        // 22 columns in each of the two option maps.
        fieldSectionMap.put(MSPTemplateDef.FLD_AllNoteBookTopics,
                            "//NOTEBOOKS");
        fieldSectionMap.put(MSPTemplateDef.FLD_NoteMapProject,
                            "//NOTEBOOKS");
        fieldSectionMap.put(MSPTemplateDef.FLD_NoteMapActivity,
                            "//NOTEBOOKS");
        fieldSectionMap.put(MSPTemplateDef.FLD_NoteMapWbs,
                            "//NOTEBOOKS");

        // Attribute names follow for the same 22 columns and in the same order as the section
        // entries above. Keep the two lists in step when adding an option, or getBlob will either
        // skip the column or look up a null section.
        fieldXmlNameMap.put(MSPTemplateDef.FLD_ExportActivityId,
                            "ExportActivityId");
        fieldXmlNameMap.put(MSPTemplateDef.FLD_ExportActivityIdTo,
                            "ExportActivityIdTo");
        fieldXmlNameMap.put(MSPTemplateDef.FLD_ImportMspId,
                            "ImportMspId");
        fieldXmlNameMap.put(MSPTemplateDef.FLD_ImportMspIdTo,
                            "ImportMspIdTo");
        // Here and in the next entry the attribute name does not repeat the column name.
        // FLD_ImportFixedCostAsExpense writes ImportCostsAsExpenses, and
        // FLD_ImportMilestoneAssignmentsAsExpenses writes ImportMilestonesAsTasks.
        fieldXmlNameMap.put(MSPTemplateDef.FLD_ImportFixedCostAsExpense,
                            "ImportCostsAsExpenses");
        fieldXmlNameMap.put(MSPTemplateDef.FLD_ImportMilestoneAssignmentsAsExpenses,
                            "ImportMilestonesAsTasks");
        fieldXmlNameMap.put(MSPTemplateDef.FLD_ScheduleAfterImport,
                            "ScheduleAfterImport");
        fieldXmlNameMap.put(MSPTemplateDef.FLD_SummarizeAfterImport,
                            "SummarizeAfterImport");
        fieldXmlNameMap.put(MSPTemplateDef.FLD_SummaryTaskToWbsSummary,
                            "SummaryTaskToWbsSummary");
        // FLD_WbsSummarizationLevel writes SummarizeToWbsLevel, and FLD_CurrencyId writes
        // Currency. Searching the blob for the column name will not find these attributes.
        fieldXmlNameMap.put(MSPTemplateDef.FLD_WbsSummarizationLevel,
                            "SummarizeToWbsLevel");
        fieldXmlNameMap.put(MSPTemplateDef.FLD_CurrencyId,
                            "Currency");
        fieldXmlNameMap.put(MSPTemplateDef.FLD_BaselineForPlannedData,
                            "BaselineForPlannedData");
        // The column name and the attribute string differ in spelling here. Only the string on the
        // right decides which attribute is set.
        fieldXmlNameMap.put(MSPTemplateDef.FLD_ExchangeSumTaksAsWbs,
                            "ExchangeSumTaskAsWbs");
        // WbsCodeSeperator is written exactly as spelled in this string, whatever the column is
        // called.
        fieldXmlNameMap.put(MSPTemplateDef.FLD_WbsCodeSeparator,
                            "WbsCodeSeperator");
        fieldXmlNameMap.put(MSPTemplateDef.FLD_MatchingResourceImportAction,
                            "MatchingResourceImportAction");
        fieldXmlNameMap.put(MSPTemplateDef.FLD_ImportNewResources,
                            "ImportNewResources");
        // From here to the end of this map the blob names diverge from the columns. The attributes
        // are ParentResource, ImportResIdAsMspInitials, ExportAllNotebooks, ProjectNotes,
        // TaskNotes and WbsNotes.
        fieldXmlNameMap.put(MSPTemplateDef.FLD_ParentResourceId,
                            "ParentResource");
        fieldXmlNameMap.put(MSPTemplateDef.FLD_ResourceFieldToResourceId,
                            "ImportResIdAsMspInitials");
        fieldXmlNameMap.put(MSPTemplateDef.FLD_AllNoteBookTopics,
                            "ExportAllNotebooks");
        fieldXmlNameMap.put(MSPTemplateDef.FLD_NoteMapProject,
                            "ProjectNotes");
        fieldXmlNameMap.put(MSPTemplateDef.FLD_NoteMapActivity,
                            "TaskNotes");
        fieldXmlNameMap.put(MSPTemplateDef.FLD_NoteMapWbs,
                            "WbsNotes");

        // udfAreaId holds the current area prefix and is reassigned before each block. Every entry
        // up to the next reassignment is keyed under that area, so moving an entry across a
        // reassignment changes its key.
        String udfAreaId = UDFBusinessObjectType.PROJECT.toString();
        // Project suffixes begin with a hyphen and are listed out of numeric order. The hyphen is
        // part of the key, so a project item's category and id must concatenate to exactly this
        // text to be resolved.
        udfFieldMap.put(udfAreaId + "-500",
                        MSPTemplateDef.FLD_UdfMapProjectTitle);
        udfFieldMap.put(udfAreaId + "-400",
                        MSPTemplateDef.FLD_UdfMapProjectSubject);
        udfFieldMap.put(udfAreaId + "-600",
                        MSPTemplateDef.FLD_UdfMapProjectAuthor);
        udfFieldMap.put(udfAreaId + "-200",
                        MSPTemplateDef.FLD_UdfMapProjectManager);
        udfFieldMap.put(udfAreaId + "-700",
                        MSPTemplateDef.FLD_UdfMapProjectCompany);
        udfFieldMap.put(udfAreaId + "-300",
                        MSPTemplateDef.FLD_UdfMapProjectCategory);
        udfFieldMap.put(udfAreaId + "-100",
                        MSPTemplateDef.FLD_UdfMapProjectKeywords);
        // From here on, the suffixes are long digit strings appended with no separator, matching
        // the way getBlob joins field_category and msp_field_id.
        udfAreaId = UDFBusinessObjectType.RESOURCE.toString();
        // Resource text ids are not contiguous: Text1–5, Text6–10 and Text11–30 come from three
        // separate runs. Each key is therefore listed rather than computed from the index.
        udfFieldMap.put(udfAreaId + "205520904",
                        MSPTemplateDef.FLD_UdfMapResourceText1);
        udfFieldMap.put(udfAreaId + "205520905",
                        MSPTemplateDef.FLD_UdfMapResourceText2);
        udfFieldMap.put(udfAreaId + "205520926",
                        MSPTemplateDef.FLD_UdfMapResourceText3);
        udfFieldMap.put(udfAreaId + "205520927",
                        MSPTemplateDef.FLD_UdfMapResourceText4);
        udfFieldMap.put(udfAreaId + "205520928",
                        MSPTemplateDef.FLD_UdfMapResourceText5);
        udfFieldMap.put(udfAreaId + "205520993",
                        MSPTemplateDef.FLD_UdfMapResourceText6);
        udfFieldMap.put(udfAreaId + "205520994",
                        MSPTemplateDef.FLD_UdfMapResourceText7);
        udfFieldMap.put(udfAreaId + "205520995",
                        MSPTemplateDef.FLD_UdfMapResourceText8);
        udfFieldMap.put(udfAreaId + "205520996",
                        MSPTemplateDef.FLD_UdfMapResourceText9);
        udfFieldMap.put(udfAreaId + "205520997",
                        MSPTemplateDef.FLD_UdfMapResourceText10);
        udfFieldMap.put(udfAreaId + "205521121",
                        MSPTemplateDef.FLD_UdfMapResourceText11);
        udfFieldMap.put(udfAreaId + "205521122",
                        MSPTemplateDef.FLD_UdfMapResourceText12);
        udfFieldMap.put(udfAreaId + "205521123",
                        MSPTemplateDef.FLD_UdfMapResourceText13);
        udfFieldMap.put(udfAreaId + "205521124",
                        MSPTemplateDef.FLD_UdfMapResourceText14);
        udfFieldMap.put(udfAreaId + "205521125",
                        MSPTemplateDef.FLD_UdfMapResourceText15);
        udfFieldMap.put(udfAreaId + "205521126",
                        MSPTemplateDef.FLD_UdfMapResourceText16);
        udfFieldMap.put(udfAreaId + "205521127",
                        MSPTemplateDef.FLD_UdfMapResourceText17);
        udfFieldMap.put(udfAreaId + "205521128",
                        MSPTemplateDef.FLD_UdfMapResourceText18);
        udfFieldMap.put(udfAreaId + "205521129",
                        MSPTemplateDef.FLD_UdfMapResourceText19);
        udfFieldMap.put(udfAreaId + "205521130",
                        MSPTemplateDef.FLD_UdfMapResourceText20);
        udfFieldMap.put(udfAreaId + "205521131",
                        MSPTemplateDef.FLD_UdfMapResourceText21);
        udfFieldMap.put(udfAreaId + "205521132",
                        MSPTemplateDef.FLD_UdfMapResourceText22);
        udfFieldMap.put(udfAreaId + "205521133",
                        MSPTemplateDef.FLD_UdfMapResourceText23);
        udfFieldMap.put(udfAreaId + "205521134",
                        MSPTemplateDef.FLD_UdfMapResourceText24);
        udfFieldMap.put(udfAreaId + "205521135",
                        MSPTemplateDef.FLD_UdfMapResourceText25);
        udfFieldMap.put(udfAreaId + "205521136",
                        MSPTemplateDef.FLD_UdfMapResourceText26);
        udfFieldMap.put(udfAreaId + "205521137",
                        MSPTemplateDef.FLD_UdfMapResourceText27);
        udfFieldMap.put(udfAreaId + "205521138",
                        MSPTemplateDef.FLD_UdfMapResourceText28);
        udfFieldMap.put(udfAreaId + "205521139",
                        MSPTemplateDef.FLD_UdfMapResourceText29);
        udfFieldMap.put(udfAreaId + "205521140",
                        MSPTemplateDef.FLD_UdfMapResourceText30);


        // Resource numbers come in two runs, Number1–5 and Number6–20, with a gap between them.
        udfFieldMap.put(udfAreaId + "205521008",
                        MSPTemplateDef.FLD_UdfMapResourceNumber1);
        udfFieldMap.put(udfAreaId + "205521009",
                        MSPTemplateDef.FLD_UdfMapResourceNumber2);
        udfFieldMap.put(udfAreaId + "205521010",
                        MSPTemplateDef.FLD_UdfMapResourceNumber3);
        udfFieldMap.put(udfAreaId + "205521011",
                        MSPTemplateDef.FLD_UdfMapResourceNumber4);
        udfFieldMap.put(udfAreaId + "205521012",
                        MSPTemplateDef.FLD_UdfMapResourceNumber5);
        udfFieldMap.put(udfAreaId + "205521101",
                        MSPTemplateDef.FLD_UdfMapResourceNumber6);
        udfFieldMap.put(udfAreaId + "205521102",
                        MSPTemplateDef.FLD_UdfMapResourceNumber7);
        udfFieldMap.put(udfAreaId + "205521103",
                        MSPTemplateDef.FLD_UdfMapResourceNumber8);
        udfFieldMap.put(udfAreaId + "205521104",
                        MSPTemplateDef.FLD_UdfMapResourceNumber9);
        udfFieldMap.put(udfAreaId + "205521105",
                        MSPTemplateDef.FLD_UdfMapResourceNumber10);
        udfFieldMap.put(udfAreaId + "205521106",
                        MSPTemplateDef.FLD_UdfMapResourceNumber11);
        udfFieldMap.put(udfAreaId + "205521107",
                        MSPTemplateDef.FLD_UdfMapResourceNumber12);
        udfFieldMap.put(udfAreaId + "205521108",
                        MSPTemplateDef.FLD_UdfMapResourceNumber13);
        udfFieldMap.put(udfAreaId + "205521109",
                        MSPTemplateDef.FLD_UdfMapResourceNumber14);
        udfFieldMap.put(udfAreaId + "205521110",
                        MSPTemplateDef.FLD_UdfMapResourceNumber15);
        udfFieldMap.put(udfAreaId + "205521111",
                        MSPTemplateDef.FLD_UdfMapResourceNumber16);
        udfFieldMap.put(udfAreaId + "205521112",
                        MSPTemplateDef.FLD_UdfMapResourceNumber17);
        udfFieldMap.put(udfAreaId + "205521113",
                        MSPTemplateDef.FLD_UdfMapResourceNumber18);
        udfFieldMap.put(udfAreaId + "205521114",
                        MSPTemplateDef.FLD_UdfMapResourceNumber19);
        udfFieldMap.put(udfAreaId + "205521115",
                        MSPTemplateDef.FLD_UdfMapResourceNumber20);

        // Flag ids do not follow the index. Flag1–9 take consecutive ids, Flag10 takes the id just
        // below Flag1, and Flag11–20 start a separate run. Deriving a flag's key by arithmetic on
        // its number would pick the wrong column.
        udfFieldMap.put(udfAreaId + "205521023",
                        MSPTemplateDef.FLD_UdfMapResourceFlag1);
        udfFieldMap.put(udfAreaId + "205521024",
                        MSPTemplateDef.FLD_UdfMapResourceFlag2);
        udfFieldMap.put(udfAreaId + "205521025",
                        MSPTemplateDef.FLD_UdfMapResourceFlag3);
        udfFieldMap.put(udfAreaId + "205521026",
                        MSPTemplateDef.FLD_UdfMapResourceFlag4);
        udfFieldMap.put(udfAreaId + "205521027",
                        MSPTemplateDef.FLD_UdfMapResourceFlag5);
        udfFieldMap.put(udfAreaId + "205521028",
                        MSPTemplateDef.FLD_UdfMapResourceFlag6);
        udfFieldMap.put(udfAreaId + "205521029",
                        MSPTemplateDef.FLD_UdfMapResourceFlag7);
        udfFieldMap.put(udfAreaId + "205521030",
                        MSPTemplateDef.FLD_UdfMapResourceFlag8);
        udfFieldMap.put(udfAreaId + "205521031",
                        MSPTemplateDef.FLD_UdfMapResourceFlag9);
        // Flag10 is 205521022, one below Flag1's 205521023, so a list sorted by id would put
        // Flag10 first.
        udfFieldMap.put(udfAreaId + "205521022",
                        MSPTemplateDef.FLD_UdfMapResourceFlag10);
        udfFieldMap.put(udfAreaId + "205521091",
                        MSPTemplateDef.FLD_UdfMapResourceFlag11);
        udfFieldMap.put(udfAreaId + "205521092",
                        MSPTemplateDef.FLD_UdfMapResourceFlag12);
        udfFieldMap.put(udfAreaId + "205521093",
                        MSPTemplateDef.FLD_UdfMapResourceFlag13);
        udfFieldMap.put(udfAreaId + "205521094",
                        MSPTemplateDef.FLD_UdfMapResourceFlag14);
        udfFieldMap.put(udfAreaId + "205521095",
                        MSPTemplateDef.FLD_UdfMapResourceFlag15);
        udfFieldMap.put(udfAreaId + "205521096",
                        MSPTemplateDef.FLD_UdfMapResourceFlag16);
        udfFieldMap.put(udfAreaId + "205521097",
                        MSPTemplateDef.FLD_UdfMapResourceFlag17);
        udfFieldMap.put(udfAreaId + "205521098",
                        MSPTemplateDef.FLD_UdfMapResourceFlag18);
        udfFieldMap.put(udfAreaId + "205521099",
                        MSPTemplateDef.FLD_UdfMapResourceFlag19);
        udfFieldMap.put(udfAreaId + "205521100",
                        MSPTemplateDef.FLD_UdfMapResourceFlag20);

        // Start and finish ids each split into two runs of five. The first five finish ids follow
        // directly after the first five start ids: Start5 is 205521002 and Finish1 is 205521003.
        udfFieldMap.put(udfAreaId + "205520998",
                        MSPTemplateDef.FLD_UdfMapResourceStart1);
        udfFieldMap.put(udfAreaId + "205520999",
                        MSPTemplateDef.FLD_UdfMapResourceStart2);
        udfFieldMap.put(udfAreaId + "205521000",
                        MSPTemplateDef.FLD_UdfMapResourceStart3);
        udfFieldMap.put(udfAreaId + "205521001",
                        MSPTemplateDef.FLD_UdfMapResourceStart4);
        udfFieldMap.put(udfAreaId + "205521002",
                        MSPTemplateDef.FLD_UdfMapResourceStart5);
        udfFieldMap.put(udfAreaId + "205521116",
                        MSPTemplateDef.FLD_UdfMapResourceStart6);
        udfFieldMap.put(udfAreaId + "205521117",
                        MSPTemplateDef.FLD_UdfMapResourceStart7);
        udfFieldMap.put(udfAreaId + "205521118",
                        MSPTemplateDef.FLD_UdfMapResourceStart8);
        udfFieldMap.put(udfAreaId + "205521119",
                        MSPTemplateDef.FLD_UdfMapResourceStart9);
        udfFieldMap.put(udfAreaId + "205521120",
                        MSPTemplateDef.FLD_UdfMapResourceStart10);
        // Finish6–10 form their own run, apart from Finish1–5.
        udfFieldMap.put(udfAreaId + "205521003",
                        MSPTemplateDef.FLD_UdfMapResourceFinish1);
        udfFieldMap.put(udfAreaId + "205521004",
                        MSPTemplateDef.FLD_UdfMapResourceFinish2);
        udfFieldMap.put(udfAreaId + "205521005",
                        MSPTemplateDef.FLD_UdfMapResourceFinish3);
        udfFieldMap.put(udfAreaId + "205521006",
                        MSPTemplateDef.FLD_UdfMapResourceFinish4);
        udfFieldMap.put(udfAreaId + "205521007",
                        MSPTemplateDef.FLD_UdfMapResourceFinish5);
        udfFieldMap.put(udfAreaId + "205521086",
                        MSPTemplateDef.FLD_UdfMapResourceFinish6);
        udfFieldMap.put(udfAreaId + "205521087",
                        MSPTemplateDef.FLD_UdfMapResourceFinish7);
        udfFieldMap.put(udfAreaId + "205521088",
                        MSPTemplateDef.FLD_UdfMapResourceFinish8);
        udfFieldMap.put(udfAreaId + "205521089",
                        MSPTemplateDef.FLD_UdfMapResourceFinish9);
        udfFieldMap.put(udfAreaId + "205521090",
                        MSPTemplateDef.FLD_UdfMapResourceFinish10);

        // Cost1–3 and Cost4–10 are separate runs of ids.
        udfFieldMap.put(udfAreaId + "205521019",
                        MSPTemplateDef.FLD_UdfMapResourceCost1);
        udfFieldMap.put(udfAreaId + "205521020",
                        MSPTemplateDef.FLD_UdfMapResourceCost2);
        udfFieldMap.put(udfAreaId + "205521021",
                        MSPTemplateDef.FLD_UdfMapResourceCost3);
        udfFieldMap.put(udfAreaId + "205521062",
                        MSPTemplateDef.FLD_UdfMapResourceCost4);
        udfFieldMap.put(udfAreaId + "205521063",
                        MSPTemplateDef.FLD_UdfMapResourceCost5);
        udfFieldMap.put(udfAreaId + "205521064",
                        MSPTemplateDef.FLD_UdfMapResourceCost6);
        udfFieldMap.put(udfAreaId + "205521065",
                        MSPTemplateDef.FLD_UdfMapResourceCost7);
        udfFieldMap.put(udfAreaId + "205521066",
                        MSPTemplateDef.FLD_UdfMapResourceCost8);
        udfFieldMap.put(udfAreaId + "205521067",
                        MSPTemplateDef.FLD_UdfMapResourceCost9);
        udfFieldMap.put(udfAreaId + "205521068",
                        MSPTemplateDef.FLD_UdfMapResourceCost10);

        // Date1–10 is the one resource group whose ids form a single unbroken run.
        udfFieldMap.put(udfAreaId + "205521069",
                        MSPTemplateDef.FLD_UdfMapResourceDate1);
        udfFieldMap.put(udfAreaId + "205521070",
                        MSPTemplateDef.FLD_UdfMapResourceDate2);
        udfFieldMap.put(udfAreaId + "205521071",
                        MSPTemplateDef.FLD_UdfMapResourceDate3);
        udfFieldMap.put(udfAreaId + "205521072",
                        MSPTemplateDef.FLD_UdfMapResourceDate4);
        udfFieldMap.put(udfAreaId + "205521073",
                        MSPTemplateDef.FLD_UdfMapResourceDate5);
        udfFieldMap.put(udfAreaId + "205521074",
                        MSPTemplateDef.FLD_UdfMapResourceDate6);
        udfFieldMap.put(udfAreaId + "205521075",
                        MSPTemplateDef.FLD_UdfMapResourceDate7);
        udfFieldMap.put(udfAreaId + "205521076",
                        MSPTemplateDef.FLD_UdfMapResourceDate8);
        udfFieldMap.put(udfAreaId + "205521077",
                        MSPTemplateDef.FLD_UdfMapResourceDate9);
        udfFieldMap.put(udfAreaId + "205521078",
                        MSPTemplateDef.FLD_UdfMapResourceDate10);

        // Duration1–3 and Duration4–10 are separate runs. The second run starts right after
        // Date10: 205521078 is followed by 205521079.
        udfFieldMap.put(udfAreaId + "205521013",
                        MSPTemplateDef.FLD_UdfMapResourceDuration1);
        udfFieldMap.put(udfAreaId + "205521014",
                        MSPTemplateDef.FLD_UdfMapResourceDuration2);
        udfFieldMap.put(udfAreaId + "205521015",
                        MSPTemplateDef.FLD_UdfMapResourceDuration3);
        udfFieldMap.put(udfAreaId + "205521079",
                        MSPTemplateDef.FLD_UdfMapResourceDuration4);
        udfFieldMap.put(udfAreaId + "205521080",
                        MSPTemplateDef.FLD_UdfMapResourceDuration5);
        udfFieldMap.put(udfAreaId + "205521081",
                        MSPTemplateDef.FLD_UdfMapResourceDuration6);
        udfFieldMap.put(udfAreaId + "205521082",
                        MSPTemplateDef.FLD_UdfMapResourceDuration7);
        udfFieldMap.put(udfAreaId + "205521083",
                        MSPTemplateDef.FLD_UdfMapResourceDuration8);
        udfFieldMap.put(udfAreaId + "205521084",
                        MSPTemplateDef.FLD_UdfMapResourceDuration9);
        udfFieldMap.put(udfAreaId + "205521085",
                        MSPTemplateDef.FLD_UdfMapResourceDuration10);

        // Only baseline cost and baseline work are mapped for resources; the WBS and activity
        // blocks also map baseline start, finish and duration. Cost ids step by ten from one
        // baseline to the next, and each work id is one below the cost id of the same baseline.
        udfFieldMap.put(udfAreaId + "205521239",
                        MSPTemplateDef.FLD_UdfMapResourceBaseline1Cost);
        udfFieldMap.put(udfAreaId + "205521249",
                        MSPTemplateDef.FLD_UdfMapResourceBaseline2Cost);
        udfFieldMap.put(udfAreaId + "205521259",
                        MSPTemplateDef.FLD_UdfMapResourceBaseline3Cost);
        udfFieldMap.put(udfAreaId + "205521269",
                        MSPTemplateDef.FLD_UdfMapResourceBaseline4Cost);
        udfFieldMap.put(udfAreaId + "205521279",
                        MSPTemplateDef.FLD_UdfMapResourceBaseline5Cost);
        udfFieldMap.put(udfAreaId + "205521289",
                        MSPTemplateDef.FLD_UdfMapResourceBaseline6Cost);
        udfFieldMap.put(udfAreaId + "205521299",
                        MSPTemplateDef.FLD_UdfMapResourceBaseline7Cost);
        udfFieldMap.put(udfAreaId + "205521309",
                        MSPTemplateDef.FLD_UdfMapResourceBaseline8Cost);
        udfFieldMap.put(udfAreaId + "205521319",
                        MSPTemplateDef.FLD_UdfMapResourceBaseline9Cost);
        udfFieldMap.put(udfAreaId + "205521329",
                        MSPTemplateDef.FLD_UdfMapResourceBaseline10Cost);
        udfFieldMap.put(udfAreaId + "205521238",
                        MSPTemplateDef.FLD_UdfMapResourceBaseline1Work);
        udfFieldMap.put(udfAreaId + "205521248",
                        MSPTemplateDef.FLD_UdfMapResourceBaseline2Work);
        udfFieldMap.put(udfAreaId + "205521258",
                        MSPTemplateDef.FLD_UdfMapResourceBaseline3Work);
        udfFieldMap.put(udfAreaId + "205521268",
                        MSPTemplateDef.FLD_UdfMapResourceBaseline4Work);
        udfFieldMap.put(udfAreaId + "205521278",
                        MSPTemplateDef.FLD_UdfMapResourceBaseline5Work);
        udfFieldMap.put(udfAreaId + "205521288",
                        MSPTemplateDef.FLD_UdfMapResourceBaseline6Work);
        udfFieldMap.put(udfAreaId + "205521298",
                        MSPTemplateDef.FLD_UdfMapResourceBaseline7Work);
        udfFieldMap.put(udfAreaId + "205521308",
                        MSPTemplateDef.FLD_UdfMapResourceBaseline8Work);
        udfFieldMap.put(udfAreaId + "205521318",
                        MSPTemplateDef.FLD_UdfMapResourceBaseline9Work);
        udfFieldMap.put(udfAreaId + "205521328",
                        MSPTemplateDef.FLD_UdfMapResourceBaseline10Work);

        // WBS entries start here. The same suffixes recur verbatim under ACTIVITY below, so only
        // the area prefix separates a WBS key from a task key. If the two area strings were ever
        // equal, the later ACTIVITY puts would replace these entries in the HashMap.
        udfAreaId = UDFBusinessObjectType.WBS.toString();
        // Text1–5 interleave with Start1–5 and Finish1–5 in steps of three (text, start, finish),
        // so Text1, Start1 and Finish1 are 188743731, 188743732 and 188743733. Text6–10 and
        // Text11–30 are separate consecutive runs.
        udfFieldMap.put(udfAreaId + "188743731",
                        MSPTemplateDef.FLD_UdfMapWbsText1);
        udfFieldMap.put(udfAreaId + "188743734",
                        MSPTemplateDef.FLD_UdfMapWbsText2);
        udfFieldMap.put(udfAreaId + "188743737",
                        MSPTemplateDef.FLD_UdfMapWbsText3);
        udfFieldMap.put(udfAreaId + "188743740",
                        MSPTemplateDef.FLD_UdfMapWbsText4);
        udfFieldMap.put(udfAreaId + "188743743",
                        MSPTemplateDef.FLD_UdfMapWbsText5);
        udfFieldMap.put(udfAreaId + "188743746",
                        MSPTemplateDef.FLD_UdfMapWbsText6);
        udfFieldMap.put(udfAreaId + "188743747",
                        MSPTemplateDef.FLD_UdfMapWbsText7);
        udfFieldMap.put(udfAreaId + "188743748",
                        MSPTemplateDef.FLD_UdfMapWbsText8);
        udfFieldMap.put(udfAreaId + "188743749",
                        MSPTemplateDef.FLD_UdfMapWbsText9);
        udfFieldMap.put(udfAreaId + "188743750",
                        MSPTemplateDef.FLD_UdfMapWbsText10);
        udfFieldMap.put(udfAreaId + "188743997",
                        MSPTemplateDef.FLD_UdfMapWbsText11);
        udfFieldMap.put(udfAreaId + "188743998",
                        MSPTemplateDef.FLD_UdfMapWbsText12);
        udfFieldMap.put(udfAreaId + "188743999",
                        MSPTemplateDef.FLD_UdfMapWbsText13);
        udfFieldMap.put(udfAreaId + "188744000",
                        MSPTemplateDef.FLD_UdfMapWbsText14);
        udfFieldMap.put(udfAreaId + "188744001",
                        MSPTemplateDef.FLD_UdfMapWbsText15);
        udfFieldMap.put(udfAreaId + "188744002",
                        MSPTemplateDef.FLD_UdfMapWbsText16);
        udfFieldMap.put(udfAreaId + "188744003",
                        MSPTemplateDef.FLD_UdfMapWbsText17);
        udfFieldMap.put(udfAreaId + "188744004",
                        MSPTemplateDef.FLD_UdfMapWbsText18);
        udfFieldMap.put(udfAreaId + "188744005",
                        MSPTemplateDef.FLD_UdfMapWbsText19);
        udfFieldMap.put(udfAreaId + "188744006",
                        MSPTemplateDef.FLD_UdfMapWbsText20);
        udfFieldMap.put(udfAreaId + "188744007",
                        MSPTemplateDef.FLD_UdfMapWbsText21);
        udfFieldMap.put(udfAreaId + "188744008",
                        MSPTemplateDef.FLD_UdfMapWbsText22);
        udfFieldMap.put(udfAreaId + "188744009",
                        MSPTemplateDef.FLD_UdfMapWbsText23);
        udfFieldMap.put(udfAreaId + "188744010",
                        MSPTemplateDef.FLD_UdfMapWbsText24);
        udfFieldMap.put(udfAreaId + "188744011",
                        MSPTemplateDef.FLD_UdfMapWbsText25);
        udfFieldMap.put(udfAreaId + "188744012",
                        MSPTemplateDef.FLD_UdfMapWbsText26);
        udfFieldMap.put(udfAreaId + "188744013",
                        MSPTemplateDef.FLD_UdfMapWbsText27);
        udfFieldMap.put(udfAreaId + "188744014",
                        MSPTemplateDef.FLD_UdfMapWbsText28);
        udfFieldMap.put(udfAreaId + "188744015",
                        MSPTemplateDef.FLD_UdfMapWbsText29);
        udfFieldMap.put(udfAreaId + "188744016",
                        MSPTemplateDef.FLD_UdfMapWbsText30);
        // Number1–5 and Number6–20 are two separate runs of ids.
        udfFieldMap.put(udfAreaId + "188743767",
                        MSPTemplateDef.FLD_UdfMapWbsNumber1);
        udfFieldMap.put(udfAreaId + "188743768",
                        MSPTemplateDef.FLD_UdfMapWbsNumber2);
        udfFieldMap.put(udfAreaId + "188743769",
                        MSPTemplateDef.FLD_UdfMapWbsNumber3);
        udfFieldMap.put(udfAreaId + "188743770",
                        MSPTemplateDef.FLD_UdfMapWbsNumber4);
        udfFieldMap.put(udfAreaId + "188743771",
                        MSPTemplateDef.FLD_UdfMapWbsNumber5);
        udfFieldMap.put(udfAreaId + "188743982",
                        MSPTemplateDef.FLD_UdfMapWbsNumber6);
        udfFieldMap.put(udfAreaId + "188743983",
                        MSPTemplateDef.FLD_UdfMapWbsNumber7);
        udfFieldMap.put(udfAreaId + "188743984",
                        MSPTemplateDef.FLD_UdfMapWbsNumber8);
        udfFieldMap.put(udfAreaId + "188743985",
                        MSPTemplateDef.FLD_UdfMapWbsNumber9);
        udfFieldMap.put(udfAreaId + "188743986",
                        MSPTemplateDef.FLD_UdfMapWbsNumber10);
        udfFieldMap.put(udfAreaId + "188743987",
                        MSPTemplateDef.FLD_UdfMapWbsNumber11);
        udfFieldMap.put(udfAreaId + "188743988",
                        MSPTemplateDef.FLD_UdfMapWbsNumber12);
        udfFieldMap.put(udfAreaId + "188743989",
                        MSPTemplateDef.FLD_UdfMapWbsNumber13);
        udfFieldMap.put(udfAreaId + "188743990",
                        MSPTemplateDef.FLD_UdfMapWbsNumber14);
        udfFieldMap.put(udfAreaId + "188743991",
                        MSPTemplateDef.FLD_UdfMapWbsNumber15);
        udfFieldMap.put(udfAreaId + "188743992",
                        MSPTemplateDef.FLD_UdfMapWbsNumber16);
        udfFieldMap.put(udfAreaId + "188743993",
                        MSPTemplateDef.FLD_UdfMapWbsNumber17);
        udfFieldMap.put(udfAreaId + "188743994",
                        MSPTemplateDef.FLD_UdfMapWbsNumber18);
        udfFieldMap.put(udfAreaId + "188743995",
                        MSPTemplateDef.FLD_UdfMapWbsNumber19);
        udfFieldMap.put(udfAreaId + "188743996",
                        MSPTemplateDef.FLD_UdfMapWbsNumber20);
        // Unlike the resource and assignment flags, Flag1–10 are consecutive here. Flag11–20 form
        // a second run that ends just below Number6's id.
        udfFieldMap.put(udfAreaId + "188743752",
                        MSPTemplateDef.FLD_UdfMapWbsFlag1);
        udfFieldMap.put(udfAreaId + "188743753",
                        MSPTemplateDef.FLD_UdfMapWbsFlag2);
        udfFieldMap.put(udfAreaId + "188743754",
                        MSPTemplateDef.FLD_UdfMapWbsFlag3);
        udfFieldMap.put(udfAreaId + "188743755",
                        MSPTemplateDef.FLD_UdfMapWbsFlag4);
        udfFieldMap.put(udfAreaId + "188743756",
                        MSPTemplateDef.FLD_UdfMapWbsFlag5);
        udfFieldMap.put(udfAreaId + "188743757",
                        MSPTemplateDef.FLD_UdfMapWbsFlag6);
        udfFieldMap.put(udfAreaId + "188743758",
                        MSPTemplateDef.FLD_UdfMapWbsFlag7);
        udfFieldMap.put(udfAreaId + "188743759",
                        MSPTemplateDef.FLD_UdfMapWbsFlag8);
        udfFieldMap.put(udfAreaId + "188743760",
                        MSPTemplateDef.FLD_UdfMapWbsFlag9);
        udfFieldMap.put(udfAreaId + "188743761",
                        MSPTemplateDef.FLD_UdfMapWbsFlag10);
        udfFieldMap.put(udfAreaId + "188743972",
                        MSPTemplateDef.FLD_UdfMapWbsFlag11);
        udfFieldMap.put(udfAreaId + "188743973",
                        MSPTemplateDef.FLD_UdfMapWbsFlag12);
        udfFieldMap.put(udfAreaId + "188743974",
                        MSPTemplateDef.FLD_UdfMapWbsFlag13);
        udfFieldMap.put(udfAreaId + "188743975",
                        MSPTemplateDef.FLD_UdfMapWbsFlag14);
        udfFieldMap.put(udfAreaId + "188743976",
                        MSPTemplateDef.FLD_UdfMapWbsFlag15);
        udfFieldMap.put(udfAreaId + "188743977",
                        MSPTemplateDef.FLD_UdfMapWbsFlag16);
        udfFieldMap.put(udfAreaId + "188743978",
                        MSPTemplateDef.FLD_UdfMapWbsFlag17);
        udfFieldMap.put(udfAreaId + "188743979",
                        MSPTemplateDef.FLD_UdfMapWbsFlag18);
        udfFieldMap.put(udfAreaId + "188743980",
                        MSPTemplateDef.FLD_UdfMapWbsFlag19);
        udfFieldMap.put(udfAreaId + "188743981",
                        MSPTemplateDef.FLD_UdfMapWbsFlag20);
        // Start1–5 sit between their matching text and finish ids. Start6–10 and Finish6–10
        // alternate one apart, so Start6 (188743962) and Finish6 (188743963) are adjacent.
        udfFieldMap.put(udfAreaId + "188743732",
                        MSPTemplateDef.FLD_UdfMapWbsStart1);
        udfFieldMap.put(udfAreaId + "188743735",
                        MSPTemplateDef.FLD_UdfMapWbsStart2);
        udfFieldMap.put(udfAreaId + "188743738",
                        MSPTemplateDef.FLD_UdfMapWbsStart3);
        udfFieldMap.put(udfAreaId + "188743741",
                        MSPTemplateDef.FLD_UdfMapWbsStart4);
        udfFieldMap.put(udfAreaId + "188743744",
                        MSPTemplateDef.FLD_UdfMapWbsStart5);
        udfFieldMap.put(udfAreaId + "188743962",
                        MSPTemplateDef.FLD_UdfMapWbsStart6);
        udfFieldMap.put(udfAreaId + "188743964",
                        MSPTemplateDef.FLD_UdfMapWbsStart7);
        udfFieldMap.put(udfAreaId + "188743966",
                        MSPTemplateDef.FLD_UdfMapWbsStart8);
        udfFieldMap.put(udfAreaId + "188743968",
                        MSPTemplateDef.FLD_UdfMapWbsStart9);
        udfFieldMap.put(udfAreaId + "188743970",
                        MSPTemplateDef.FLD_UdfMapWbsStart10);
        udfFieldMap.put(udfAreaId + "188743733",
                        MSPTemplateDef.FLD_UdfMapWbsFinish1);
        udfFieldMap.put(udfAreaId + "188743736",
                        MSPTemplateDef.FLD_UdfMapWbsFinish2);
        udfFieldMap.put(udfAreaId + "188743739",
                        MSPTemplateDef.FLD_UdfMapWbsFinish3);
        udfFieldMap.put(udfAreaId + "188743742",
                        MSPTemplateDef.FLD_UdfMapWbsFinish4);
        udfFieldMap.put(udfAreaId + "188743745",
                        MSPTemplateDef.FLD_UdfMapWbsFinish5);
        udfFieldMap.put(udfAreaId + "188743963",
                        MSPTemplateDef.FLD_UdfMapWbsFinish6);
        udfFieldMap.put(udfAreaId + "188743965",
                        MSPTemplateDef.FLD_UdfMapWbsFinish7);
        udfFieldMap.put(udfAreaId + "188743967",
                        MSPTemplateDef.FLD_UdfMapWbsFinish8);
        udfFieldMap.put(udfAreaId + "188743969",
                        MSPTemplateDef.FLD_UdfMapWbsFinish9);
        udfFieldMap.put(udfAreaId + "188743971",
                        MSPTemplateDef.FLD_UdfMapWbsFinish10);
        // Cost1–3 and Cost4–10 are separate runs, and Date1–10 continue right after Cost10:
        // 188743944 is followed by 188743945.
        udfFieldMap.put(udfAreaId + "188743786",
                        MSPTemplateDef.FLD_UdfMapWbsCost1);
        udfFieldMap.put(udfAreaId + "188743787",
                        MSPTemplateDef.FLD_UdfMapWbsCost2);
        udfFieldMap.put(udfAreaId + "188743788",
                        MSPTemplateDef.FLD_UdfMapWbsCost3);
        udfFieldMap.put(udfAreaId + "188743938",
                        MSPTemplateDef.FLD_UdfMapWbsCost4);
        udfFieldMap.put(udfAreaId + "188743939",
                        MSPTemplateDef.FLD_UdfMapWbsCost5);
        udfFieldMap.put(udfAreaId + "188743940",
                        MSPTemplateDef.FLD_UdfMapWbsCost6);
        udfFieldMap.put(udfAreaId + "188743941",
                        MSPTemplateDef.FLD_UdfMapWbsCost7);
        udfFieldMap.put(udfAreaId + "188743942",
                        MSPTemplateDef.FLD_UdfMapWbsCost8);
        udfFieldMap.put(udfAreaId + "188743943",
                        MSPTemplateDef.FLD_UdfMapWbsCost9);
        udfFieldMap.put(udfAreaId + "188743944",
                        MSPTemplateDef.FLD_UdfMapWbsCost10);
        udfFieldMap.put(udfAreaId + "188743945",
                        MSPTemplateDef.FLD_UdfMapWbsDate1);
        udfFieldMap.put(udfAreaId + "188743946",
                        MSPTemplateDef.FLD_UdfMapWbsDate2);
        udfFieldMap.put(udfAreaId + "188743947",
                        MSPTemplateDef.FLD_UdfMapWbsDate3);
        udfFieldMap.put(udfAreaId + "188743948",
                        MSPTemplateDef.FLD_UdfMapWbsDate4);
        udfFieldMap.put(udfAreaId + "188743949",
                        MSPTemplateDef.FLD_UdfMapWbsDate5);
        udfFieldMap.put(udfAreaId + "188743950",
                        MSPTemplateDef.FLD_UdfMapWbsDate6);
        udfFieldMap.put(udfAreaId + "188743951",
                        MSPTemplateDef.FLD_UdfMapWbsDate7);
        udfFieldMap.put(udfAreaId + "188743952",
                        MSPTemplateDef.FLD_UdfMapWbsDate8);
        udfFieldMap.put(udfAreaId + "188743953",
                        MSPTemplateDef.FLD_UdfMapWbsDate9);
        udfFieldMap.put(udfAreaId + "188743954",
                        MSPTemplateDef.FLD_UdfMapWbsDate10);
        // Duration1–3 sit just below Cost1, and Duration4–10 follow Date10. A key moved into the
        // wrong group would silently map an item to a column of another kind.
        udfFieldMap.put(udfAreaId + "188743783",
                        MSPTemplateDef.FLD_UdfMapWbsDuration1);
        udfFieldMap.put(udfAreaId + "188743784",
                        MSPTemplateDef.FLD_UdfMapWbsDuration2);
        udfFieldMap.put(udfAreaId + "188743785",
                        MSPTemplateDef.FLD_UdfMapWbsDuration3);
        udfFieldMap.put(udfAreaId + "188743955",
                        MSPTemplateDef.FLD_UdfMapWbsDuration4);
        udfFieldMap.put(udfAreaId + "188743956",
                        MSPTemplateDef.FLD_UdfMapWbsDuration5);
        udfFieldMap.put(udfAreaId + "188743957",
                        MSPTemplateDef.FLD_UdfMapWbsDuration6);
        udfFieldMap.put(udfAreaId + "188743958",
                        MSPTemplateDef.FLD_UdfMapWbsDuration7);
        udfFieldMap.put(udfAreaId + "188743959",
                        MSPTemplateDef.FLD_UdfMapWbsDuration8);
        udfFieldMap.put(udfAreaId + "188743960",
                        MSPTemplateDef.FLD_UdfMapWbsDuration9);
        udfFieldMap.put(udfAreaId + "188743961",
                        MSPTemplateDef.FLD_UdfMapWbsDuration10);

        // Baseline cost ids step by eleven, except between Baseline5 and Baseline6 where the gap
        // is larger. These keys cannot be generated by one formula on the index.
        udfFieldMap.put(udfAreaId + "188744164",
                        MSPTemplateDef.FLD_UdfMapWbsBaseline1Cost);
        udfFieldMap.put(udfAreaId + "188744175",
                        MSPTemplateDef.FLD_UdfMapWbsBaseline2Cost);
        udfFieldMap.put(udfAreaId + "188744186",
                        MSPTemplateDef.FLD_UdfMapWbsBaseline3Cost);
        udfFieldMap.put(udfAreaId + "188744197",
                        MSPTemplateDef.FLD_UdfMapWbsBaseline4Cost);
        udfFieldMap.put(udfAreaId + "188744208",
                        MSPTemplateDef.FLD_UdfMapWbsBaseline5Cost);
        udfFieldMap.put(udfAreaId + "188744226",
                        MSPTemplateDef.FLD_UdfMapWbsBaseline6Cost);
        udfFieldMap.put(udfAreaId + "188744237",
                        MSPTemplateDef.FLD_UdfMapWbsBaseline7Cost);
        udfFieldMap.put(udfAreaId + "188744248",
                        MSPTemplateDef.FLD_UdfMapWbsBaseline8Cost);
        udfFieldMap.put(udfAreaId + "188744259",
                        MSPTemplateDef.FLD_UdfMapWbsBaseline9Cost);
        udfFieldMap.put(udfAreaId + "188744270",
                        MSPTemplateDef.FLD_UdfMapWbsBaseline10Cost);

        // For each baseline, the start id is two below the cost id and the finish id is one below.
        // For Baseline1 that gives start 188744162, finish 188744163 and cost 188744164.
        udfFieldMap.put(udfAreaId + "188744162",
                        MSPTemplateDef.FLD_UdfMapWbsBaseline1Start);
        udfFieldMap.put(udfAreaId + "188744173",
                        MSPTemplateDef.FLD_UdfMapWbsBaseline2Start);
        udfFieldMap.put(udfAreaId + "188744184",
                        MSPTemplateDef.FLD_UdfMapWbsBaseline3Start);
        udfFieldMap.put(udfAreaId + "188744195",
                        MSPTemplateDef.FLD_UdfMapWbsBaseline4Start);
        udfFieldMap.put(udfAreaId + "188744206",
                        MSPTemplateDef.FLD_UdfMapWbsBaseline5Start);
        udfFieldMap.put(udfAreaId + "188744224",
                        MSPTemplateDef.FLD_UdfMapWbsBaseline6Start);
        udfFieldMap.put(udfAreaId + "188744235",
                        MSPTemplateDef.FLD_UdfMapWbsBaseline7Start);
        udfFieldMap.put(udfAreaId + "188744246",
                        MSPTemplateDef.FLD_UdfMapWbsBaseline8Start);
        udfFieldMap.put(udfAreaId + "188744257",
                        MSPTemplateDef.FLD_UdfMapWbsBaseline9Start);
        udfFieldMap.put(udfAreaId + "188744268",
                        MSPTemplateDef.FLD_UdfMapWbsBaseline10Start);

        udfFieldMap.put(udfAreaId + "188744163",
                        MSPTemplateDef.FLD_UdfMapWbsBaseline1Finish);
        udfFieldMap.put(udfAreaId + "188744174",
                        MSPTemplateDef.FLD_UdfMapWbsBaseline2Finish);
        udfFieldMap.put(udfAreaId + "188744185",
                        MSPTemplateDef.FLD_UdfMapWbsBaseline3Finish);
        udfFieldMap.put(udfAreaId + "188744196",
                        MSPTemplateDef.FLD_UdfMapWbsBaseline4Finish);
        udfFieldMap.put(udfAreaId + "188744207",
                        MSPTemplateDef.FLD_UdfMapWbsBaseline5Finish);
        udfFieldMap.put(udfAreaId + "188744225",
                        MSPTemplateDef.FLD_UdfMapWbsBaseline6Finish);
        udfFieldMap.put(udfAreaId + "188744236",
                        MSPTemplateDef.FLD_UdfMapWbsBaseline7Finish);
        udfFieldMap.put(udfAreaId + "188744247",
                        MSPTemplateDef.FLD_UdfMapWbsBaseline8Finish);
        udfFieldMap.put(udfAreaId + "188744258",
                        MSPTemplateDef.FLD_UdfMapWbsBaseline9Finish);
        udfFieldMap.put(udfAreaId + "188744269",
                        MSPTemplateDef.FLD_UdfMapWbsBaseline10Finish);

        // Work and duration ids sit one and three above the same baseline's cost id. For Baseline6
        // that gives cost 188744226, work 188744227 and duration 188744229.
        udfFieldMap.put(udfAreaId + "188744165",
                        MSPTemplateDef.FLD_UdfMapWbsBaseline1Work);
        udfFieldMap.put(udfAreaId + "188744176",
                        MSPTemplateDef.FLD_UdfMapWbsBaseline2Work);
        udfFieldMap.put(udfAreaId + "188744187",
                        MSPTemplateDef.FLD_UdfMapWbsBaseline3Work);
        udfFieldMap.put(udfAreaId + "188744198",
                        MSPTemplateDef.FLD_UdfMapWbsBaseline4Work);
        udfFieldMap.put(udfAreaId + "188744209",
                        MSPTemplateDef.FLD_UdfMapWbsBaseline5Work);
        udfFieldMap.put(udfAreaId + "188744227",
                        MSPTemplateDef.FLD_UdfMapWbsBaseline6Work);
        udfFieldMap.put(udfAreaId + "188744238",
                        MSPTemplateDef.FLD_UdfMapWbsBaseline7Work);
        udfFieldMap.put(udfAreaId + "188744249",
                        MSPTemplateDef.FLD_UdfMapWbsBaseline8Work);
        udfFieldMap.put(udfAreaId + "188744260",
                        MSPTemplateDef.FLD_UdfMapWbsBaseline9Work);
        udfFieldMap.put(udfAreaId + "188744271",
                        MSPTemplateDef.FLD_UdfMapWbsBaseline10Work);

        udfFieldMap.put(udfAreaId + "188744167",
                        MSPTemplateDef.FLD_UdfMapWbsBaseline1Duration);
        udfFieldMap.put(udfAreaId + "188744178",
                        MSPTemplateDef.FLD_UdfMapWbsBaseline2Duration);
        udfFieldMap.put(udfAreaId + "188744189",
                        MSPTemplateDef.FLD_UdfMapWbsBaseline3Duration);
        udfFieldMap.put(udfAreaId + "188744200",
                        MSPTemplateDef.FLD_UdfMapWbsBaseline4Duration);
        udfFieldMap.put(udfAreaId + "188744211",
                        MSPTemplateDef.FLD_UdfMapWbsBaseline5Duration);
        udfFieldMap.put(udfAreaId + "188744229",
                        MSPTemplateDef.FLD_UdfMapWbsBaseline6Duration);
        udfFieldMap.put(udfAreaId + "188744240",
                        MSPTemplateDef.FLD_UdfMapWbsBaseline7Duration);
        udfFieldMap.put(udfAreaId + "188744251",
                        MSPTemplateDef.FLD_UdfMapWbsBaseline8Duration);
        udfFieldMap.put(udfAreaId + "188744262",
                        MSPTemplateDef.FLD_UdfMapWbsBaseline9Duration);
        udfFieldMap.put(udfAreaId + "188744273",
                        MSPTemplateDef.FLD_UdfMapWbsBaseline10Duration);


        // ACTIVITY reuses every WBS suffix and maps each to the matching FLD_UdfMapTask field. The
        // notes on runs and interleaving above apply unchanged. getBlob tells a task item from a
        // WBS item only through the item's field_category.
        udfAreaId = UDFBusinessObjectType.ACTIVITY.toString();
        udfFieldMap.put(udfAreaId + "188743731",
                        MSPTemplateDef.FLD_UdfMapTaskText1);
        udfFieldMap.put(udfAreaId + "188743734",
                        MSPTemplateDef.FLD_UdfMapTaskText2);
        udfFieldMap.put(udfAreaId + "188743737",
                        MSPTemplateDef.FLD_UdfMapTaskText3);
        udfFieldMap.put(udfAreaId + "188743740",
                        MSPTemplateDef.FLD_UdfMapTaskText4);
        udfFieldMap.put(udfAreaId + "188743743",
                        MSPTemplateDef.FLD_UdfMapTaskText5);
        udfFieldMap.put(udfAreaId + "188743746",
                        MSPTemplateDef.FLD_UdfMapTaskText6);
        udfFieldMap.put(udfAreaId + "188743747",
                        MSPTemplateDef.FLD_UdfMapTaskText7);
        udfFieldMap.put(udfAreaId + "188743748",
                        MSPTemplateDef.FLD_UdfMapTaskText8);
        udfFieldMap.put(udfAreaId + "188743749",
                        MSPTemplateDef.FLD_UdfMapTaskText9);
        udfFieldMap.put(udfAreaId + "188743750",
                        MSPTemplateDef.FLD_UdfMapTaskText10);
        udfFieldMap.put(udfAreaId + "188743997",
                        MSPTemplateDef.FLD_UdfMapTaskText11);
        udfFieldMap.put(udfAreaId + "188743998",
                        MSPTemplateDef.FLD_UdfMapTaskText12);
        udfFieldMap.put(udfAreaId + "188743999",
                        MSPTemplateDef.FLD_UdfMapTaskText13);
        udfFieldMap.put(udfAreaId + "188744000",
                        MSPTemplateDef.FLD_UdfMapTaskText14);
        udfFieldMap.put(udfAreaId + "188744001",
                        MSPTemplateDef.FLD_UdfMapTaskText15);
        udfFieldMap.put(udfAreaId + "188744002",
                        MSPTemplateDef.FLD_UdfMapTaskText16);
        udfFieldMap.put(udfAreaId + "188744003",
                        MSPTemplateDef.FLD_UdfMapTaskText17);
        udfFieldMap.put(udfAreaId + "188744004",
                        MSPTemplateDef.FLD_UdfMapTaskText18);
        udfFieldMap.put(udfAreaId + "188744005",
                        MSPTemplateDef.FLD_UdfMapTaskText19);
        udfFieldMap.put(udfAreaId + "188744006",
                        MSPTemplateDef.FLD_UdfMapTaskText20);
        udfFieldMap.put(udfAreaId + "188744007",
                        MSPTemplateDef.FLD_UdfMapTaskText21);
        udfFieldMap.put(udfAreaId + "188744008",
                        MSPTemplateDef.FLD_UdfMapTaskText22);
        udfFieldMap.put(udfAreaId + "188744009",
                        MSPTemplateDef.FLD_UdfMapTaskText23);
        udfFieldMap.put(udfAreaId + "188744010",
                        MSPTemplateDef.FLD_UdfMapTaskText24);
        udfFieldMap.put(udfAreaId + "188744011",
                        MSPTemplateDef.FLD_UdfMapTaskText25);
        udfFieldMap.put(udfAreaId + "188744012",
                        MSPTemplateDef.FLD_UdfMapTaskText26);
        udfFieldMap.put(udfAreaId + "188744013",
                        MSPTemplateDef.FLD_UdfMapTaskText27);
        udfFieldMap.put(udfAreaId + "188744014",
                        MSPTemplateDef.FLD_UdfMapTaskText28);
        udfFieldMap.put(udfAreaId + "188744015",
                        MSPTemplateDef.FLD_UdfMapTaskText29);
        udfFieldMap.put(udfAreaId + "188744016",
                        MSPTemplateDef.FLD_UdfMapTaskText30);
        // The number keys are only laid out over several lines. The concatenation still gives the
        // area prefix directly followed by the digits, exactly like the one-line entries.
        udfFieldMap.put(udfAreaId +
                        "188743767",
                        MSPTemplateDef.FLD_UdfMapTaskNumber1);
        udfFieldMap.put(udfAreaId +
                        "188743768",
                        MSPTemplateDef.FLD_UdfMapTaskNumber2);
        udfFieldMap.put(udfAreaId +
                        "188743769",
                        MSPTemplateDef.FLD_UdfMapTaskNumber3);
        udfFieldMap.put(udfAreaId +
                        "188743770",
                        MSPTemplateDef.FLD_UdfMapTaskNumber4);
        udfFieldMap.put(udfAreaId +
                        "188743771",
                        MSPTemplateDef.FLD_UdfMapTaskNumber5);
        udfFieldMap.put(udfAreaId +
                        "188743982",
                        MSPTemplateDef.FLD_UdfMapTaskNumber6);
        udfFieldMap.put(udfAreaId +
                        "188743983",
                        MSPTemplateDef.FLD_UdfMapTaskNumber7);
        udfFieldMap.put(udfAreaId +
                        "188743984",
                        MSPTemplateDef.FLD_UdfMapTaskNumber8);
        udfFieldMap.put(udfAreaId +
                        "188743985",
                        MSPTemplateDef.FLD_UdfMapTaskNumber9);
        udfFieldMap.put(udfAreaId +
                        "188743986",
                        MSPTemplateDef.FLD_UdfMapTaskNumber10);
        udfFieldMap.put(udfAreaId +
                        "188743987",
                        MSPTemplateDef.FLD_UdfMapTaskNumber11);
        udfFieldMap.put(udfAreaId +
                        "188743988",
                        MSPTemplateDef.FLD_UdfMapTaskNumber12);
        udfFieldMap.put(udfAreaId +
                        "188743989",
                        MSPTemplateDef.FLD_UdfMapTaskNumber13);
        udfFieldMap.put(udfAreaId +
                        "188743990",
                        MSPTemplateDef.FLD_UdfMapTaskNumber14);
        udfFieldMap.put(udfAreaId +
                        "188743991",
                        MSPTemplateDef.FLD_UdfMapTaskNumber15);
        udfFieldMap.put(udfAreaId +
                        "188743992",
                        MSPTemplateDef.FLD_UdfMapTaskNumber16);
        udfFieldMap.put(udfAreaId +
                        "188743993",
                        MSPTemplateDef.FLD_UdfMapTaskNumber17);
        udfFieldMap.put(udfAreaId +
                        "188743994",
                        MSPTemplateDef.FLD_UdfMapTaskNumber18);
        udfFieldMap.put(udfAreaId +
                        "188743995",
                        MSPTemplateDef.FLD_UdfMapTaskNumber19);
        udfFieldMap.put(udfAreaId +
                        "188743996",
                        MSPTemplateDef.FLD_UdfMapTaskNumber20);

        // Task flags reuse the WBS flag ids one for one: Flag1–10 in one run, Flag11–20 in
        // another.
        udfFieldMap.put(udfAreaId + "188743752",
                        MSPTemplateDef.FLD_UdfMapTaskFlag1);
        udfFieldMap.put(udfAreaId + "188743753",
                        MSPTemplateDef.FLD_UdfMapTaskFlag2);
        udfFieldMap.put(udfAreaId + "188743754",
                        MSPTemplateDef.FLD_UdfMapTaskFlag3);
        udfFieldMap.put(udfAreaId + "188743755",
                        MSPTemplateDef.FLD_UdfMapTaskFlag4);
        udfFieldMap.put(udfAreaId + "188743756",
                        MSPTemplateDef.FLD_UdfMapTaskFlag5);
        udfFieldMap.put(udfAreaId + "188743757",
                        MSPTemplateDef.FLD_UdfMapTaskFlag6);
        udfFieldMap.put(udfAreaId + "188743758",
                        MSPTemplateDef.FLD_UdfMapTaskFlag7);
        udfFieldMap.put(udfAreaId + "188743759",
                        MSPTemplateDef.FLD_UdfMapTaskFlag8);
        udfFieldMap.put(udfAreaId + "188743760",
                        MSPTemplateDef.FLD_UdfMapTaskFlag9);
        udfFieldMap.put(udfAreaId + "188743761",
                        MSPTemplateDef.FLD_UdfMapTaskFlag10);
        udfFieldMap.put(udfAreaId + "188743972",
                        MSPTemplateDef.FLD_UdfMapTaskFlag11);
        udfFieldMap.put(udfAreaId + "188743973",
                        MSPTemplateDef.FLD_UdfMapTaskFlag12);
        udfFieldMap.put(udfAreaId + "188743974",
                        MSPTemplateDef.FLD_UdfMapTaskFlag13);
        udfFieldMap.put(udfAreaId + "188743975",
                        MSPTemplateDef.FLD_UdfMapTaskFlag14);
        udfFieldMap.put(udfAreaId + "188743976",
                        MSPTemplateDef.FLD_UdfMapTaskFlag15);
        udfFieldMap.put(udfAreaId + "188743977",
                        MSPTemplateDef.FLD_UdfMapTaskFlag16);
        udfFieldMap.put(udfAreaId + "188743978",
                        MSPTemplateDef.FLD_UdfMapTaskFlag17);
        udfFieldMap.put(udfAreaId + "188743979",
                        MSPTemplateDef.FLD_UdfMapTaskFlag18);
        udfFieldMap.put(udfAreaId + "188743980",
                        MSPTemplateDef.FLD_UdfMapTaskFlag19);
        udfFieldMap.put(udfAreaId + "188743981",
                        MSPTemplateDef.FLD_UdfMapTaskFlag20);
        // Task start and finish ids mirror the WBS ones, including the three-way interleave with
        // text for the first five.
        udfFieldMap.put(udfAreaId + "188743732",
                        MSPTemplateDef.FLD_UdfMapTaskStart1);
        udfFieldMap.put(udfAreaId + "188743735",
                        MSPTemplateDef.FLD_UdfMapTaskStart2);
        udfFieldMap.put(udfAreaId + "188743738",
                        MSPTemplateDef.FLD_UdfMapTaskStart3);
        udfFieldMap.put(udfAreaId + "188743741",
                        MSPTemplateDef.FLD_UdfMapTaskStart4);
        udfFieldMap.put(udfAreaId + "188743744",
                        MSPTemplateDef.FLD_UdfMapTaskStart5);
        udfFieldMap.put(udfAreaId + "188743962",
                        MSPTemplateDef.FLD_UdfMapTaskStart6);
        udfFieldMap.put(udfAreaId + "188743964",
                        MSPTemplateDef.FLD_UdfMapTaskStart7);
        udfFieldMap.put(udfAreaId + "188743966",
                        MSPTemplateDef.FLD_UdfMapTaskStart8);
        udfFieldMap.put(udfAreaId + "188743968",
                        MSPTemplateDef.FLD_UdfMapTaskStart9);
        udfFieldMap.put(udfAreaId + "188743970",
                        MSPTemplateDef.FLD_UdfMapTaskStart10);
        udfFieldMap.put(udfAreaId + "188743733",
                        MSPTemplateDef.FLD_UdfMapTaskFinish1);
        udfFieldMap.put(udfAreaId + "188743736",
                        MSPTemplateDef.FLD_UdfMapTaskFinish2);
        udfFieldMap.put(udfAreaId + "188743739",
                        MSPTemplateDef.FLD_UdfMapTaskFinish3);
        udfFieldMap.put(udfAreaId + "188743742",
                        MSPTemplateDef.FLD_UdfMapTaskFinish4);
        udfFieldMap.put(udfAreaId + "188743745",
                        MSPTemplateDef.FLD_UdfMapTaskFinish5);
        udfFieldMap.put(udfAreaId + "188743963",
                        MSPTemplateDef.FLD_UdfMapTaskFinish6);
        udfFieldMap.put(udfAreaId + "188743965",
                        MSPTemplateDef.FLD_UdfMapTaskFinish7);
        udfFieldMap.put(udfAreaId + "188743967",
                        MSPTemplateDef.FLD_UdfMapTaskFinish8);
        udfFieldMap.put(udfAreaId + "188743969",
                        MSPTemplateDef.FLD_UdfMapTaskFinish9);
        udfFieldMap.put(udfAreaId + "188743971",
                        MSPTemplateDef.FLD_UdfMapTaskFinish10);
        udfFieldMap.put(udfAreaId + "188743786",
                        MSPTemplateDef.FLD_UdfMapTaskCost1);
        udfFieldMap.put(udfAreaId + "188743787",
                        MSPTemplateDef.FLD_UdfMapTaskCost2);
        udfFieldMap.put(udfAreaId + "188743788",
                        MSPTemplateDef.FLD_UdfMapTaskCost3);
        udfFieldMap.put(udfAreaId + "188743938",
                        MSPTemplateDef.FLD_UdfMapTaskCost4);
        udfFieldMap.put(udfAreaId + "188743939",
                        MSPTemplateDef.FLD_UdfMapTaskCost5);
        udfFieldMap.put(udfAreaId + "188743940",
                        MSPTemplateDef.FLD_UdfMapTaskCost6);
        udfFieldMap.put(udfAreaId + "188743941",
                        MSPTemplateDef.FLD_UdfMapTaskCost7);
        udfFieldMap.put(udfAreaId + "188743942",
                        MSPTemplateDef.FLD_UdfMapTaskCost8);
        udfFieldMap.put(udfAreaId + "188743943",
                        MSPTemplateDef.FLD_UdfMapTaskCost9);
        udfFieldMap.put(udfAreaId + "188743944",
                        MSPTemplateDef.FLD_UdfMapTaskCost10);
        udfFieldMap.put(udfAreaId + "188743945",
                        MSPTemplateDef.FLD_UdfMapTaskDate1);
        udfFieldMap.put(udfAreaId + "188743946",
                        MSPTemplateDef.FLD_UdfMapTaskDate2);
        udfFieldMap.put(udfAreaId + "188743947",
                        MSPTemplateDef.FLD_UdfMapTaskDate3);
        udfFieldMap.put(udfAreaId + "188743948",
                        MSPTemplateDef.FLD_UdfMapTaskDate4);
        udfFieldMap.put(udfAreaId + "188743949",
                        MSPTemplateDef.FLD_UdfMapTaskDate5);
        udfFieldMap.put(udfAreaId + "188743950",
                        MSPTemplateDef.FLD_UdfMapTaskDate6);
        udfFieldMap.put(udfAreaId + "188743951",
                        MSPTemplateDef.FLD_UdfMapTaskDate7);
        udfFieldMap.put(udfAreaId + "188743952",
                        MSPTemplateDef.FLD_UdfMapTaskDate8);
        udfFieldMap.put(udfAreaId + "188743953",
                        MSPTemplateDef.FLD_UdfMapTaskDate9);
        udfFieldMap.put(udfAreaId + "188743954",
                        MSPTemplateDef.FLD_UdfMapTaskDate10);
        udfFieldMap.put(udfAreaId + "188743783",
                        MSPTemplateDef.FLD_UdfMapTaskDuration1);
        udfFieldMap.put(udfAreaId + "188743784",
                        MSPTemplateDef.FLD_UdfMapTaskDuration2);
        udfFieldMap.put(udfAreaId + "188743785",
                        MSPTemplateDef.FLD_UdfMapTaskDuration3);
        udfFieldMap.put(udfAreaId + "188743955",
                        MSPTemplateDef.FLD_UdfMapTaskDuration4);
        udfFieldMap.put(udfAreaId + "188743956",
                        MSPTemplateDef.FLD_UdfMapTaskDuration5);
        udfFieldMap.put(udfAreaId + "188743957",
                        MSPTemplateDef.FLD_UdfMapTaskDuration6);
        udfFieldMap.put(udfAreaId + "188743958",
                        MSPTemplateDef.FLD_UdfMapTaskDuration7);
        udfFieldMap.put(udfAreaId + "188743959",
                        MSPTemplateDef.FLD_UdfMapTaskDuration8);
        udfFieldMap.put(udfAreaId + "188743960",
                        MSPTemplateDef.FLD_UdfMapTaskDuration9);
        udfFieldMap.put(udfAreaId + "188743961",
                        MSPTemplateDef.FLD_UdfMapTaskDuration10);

        // Task baselines follow the WBS layout: start, finish, work and duration ids for a
        // baseline are grouped around its cost id at offsets −2, −1, +1 and +3.
        udfFieldMap.put(udfAreaId + "188744164",
                        MSPTemplateDef.FLD_UdfMapTaskBaseline1Cost);
        udfFieldMap.put(udfAreaId + "188744175",
                        MSPTemplateDef.FLD_UdfMapTaskBaseline2Cost);
        udfFieldMap.put(udfAreaId + "188744186",
                        MSPTemplateDef.FLD_UdfMapTaskBaseline3Cost);
        udfFieldMap.put(udfAreaId + "188744197",
                        MSPTemplateDef.FLD_UdfMapTaskBaseline4Cost);
        udfFieldMap.put(udfAreaId + "188744208",
                        MSPTemplateDef.FLD_UdfMapTaskBaseline5Cost);
        udfFieldMap.put(udfAreaId + "188744226",
                        MSPTemplateDef.FLD_UdfMapTaskBaseline6Cost);
        udfFieldMap.put(udfAreaId + "188744237",
                        MSPTemplateDef.FLD_UdfMapTaskBaseline7Cost);
        udfFieldMap.put(udfAreaId + "188744248",
                        MSPTemplateDef.FLD_UdfMapTaskBaseline8Cost);
        udfFieldMap.put(udfAreaId + "188744259",
                        MSPTemplateDef.FLD_UdfMapTaskBaseline9Cost);
        udfFieldMap.put(udfAreaId + "188744270",
                        MSPTemplateDef.FLD_UdfMapTaskBaseline10Cost);

        udfFieldMap.put(udfAreaId + "188744162",
                        MSPTemplateDef.FLD_UdfMapTaskBaseline1Start);
        udfFieldMap.put(udfAreaId + "188744173",
                        MSPTemplateDef.FLD_UdfMapTaskBaseline2Start);
        udfFieldMap.put(udfAreaId + "188744184",
                        MSPTemplateDef.FLD_UdfMapTaskBaseline3Start);
        udfFieldMap.put(udfAreaId + "188744195",
                        MSPTemplateDef.FLD_UdfMapTaskBaseline4Start);
        udfFieldMap.put(udfAreaId + "188744206",
                        MSPTemplateDef.FLD_UdfMapTaskBaseline5Start);
        udfFieldMap.put(udfAreaId + "188744224",
                        MSPTemplateDef.FLD_UdfMapTaskBaseline6Start);
        udfFieldMap.put(udfAreaId + "188744235",
                        MSPTemplateDef.FLD_UdfMapTaskBaseline7Start);
        udfFieldMap.put(udfAreaId + "188744246",
                        MSPTemplateDef.FLD_UdfMapTaskBaseline8Start);
        udfFieldMap.put(udfAreaId + "188744257",
                        MSPTemplateDef.FLD_UdfMapTaskBaseline9Start);
        udfFieldMap.put(udfAreaId + "188744268",
                        MSPTemplateDef.FLD_UdfMapTaskBaseline10Start);

        udfFieldMap.put(udfAreaId + "188744163",
                        MSPTemplateDef.FLD_UdfMapTaskBaseline1Finish);
        udfFieldMap.put(udfAreaId + "188744174",
                        MSPTemplateDef.FLD_UdfMapTaskBaseline2Finish);
        udfFieldMap.put(udfAreaId + "188744185",
                        MSPTemplateDef.FLD_UdfMapTaskBaseline3Finish);
        udfFieldMap.put(udfAreaId + "188744196",
                        MSPTemplateDef.FLD_UdfMapTaskBaseline4Finish);
        udfFieldMap.put(udfAreaId + "188744207",
                        MSPTemplateDef.FLD_UdfMapTaskBaseline5Finish);
        udfFieldMap.put(udfAreaId + "188744225",
                        MSPTemplateDef.FLD_UdfMapTaskBaseline6Finish);
        udfFieldMap.put(udfAreaId + "188744236",
                        MSPTemplateDef.FLD_UdfMapTaskBaseline7Finish);
        udfFieldMap.put(udfAreaId + "188744247",
                        MSPTemplateDef.FLD_UdfMapTaskBaseline8Finish);
        udfFieldMap.put(udfAreaId + "188744258",
                        MSPTemplateDef.FLD_UdfMapTaskBaseline9Finish);
        udfFieldMap.put(udfAreaId + "188744269",
                        MSPTemplateDef.FLD_UdfMapTaskBaseline10Finish);

        udfFieldMap.put(udfAreaId + "188744165",
                        MSPTemplateDef.FLD_UdfMapTaskBaseline1Work);
        udfFieldMap.put(udfAreaId + "188744176",
                        MSPTemplateDef.FLD_UdfMapTaskBaseline2Work);
        udfFieldMap.put(udfAreaId + "188744187",
                        MSPTemplateDef.FLD_UdfMapTaskBaseline3Work);
        udfFieldMap.put(udfAreaId + "188744198",
                        MSPTemplateDef.FLD_UdfMapTaskBaseline4Work);
        udfFieldMap.put(udfAreaId + "188744209",
                        MSPTemplateDef.FLD_UdfMapTaskBaseline5Work);
        udfFieldMap.put(udfAreaId + "188744227",
                        MSPTemplateDef.FLD_UdfMapTaskBaseline6Work);
        udfFieldMap.put(udfAreaId + "188744238",
                        MSPTemplateDef.FLD_UdfMapTaskBaseline7Work);
        udfFieldMap.put(udfAreaId + "188744249",
                        MSPTemplateDef.FLD_UdfMapTaskBaseline8Work);
        udfFieldMap.put(udfAreaId + "188744260",
                        MSPTemplateDef.FLD_UdfMapTaskBaseline9Work);
        udfFieldMap.put(udfAreaId + "188744271",
                        MSPTemplateDef.FLD_UdfMapTaskBaseline10Work);

        udfFieldMap.put(udfAreaId + "188744167",
                        MSPTemplateDef.FLD_UdfMapTaskBaseline1Duration);
        udfFieldMap.put(udfAreaId + "188744178",
                        MSPTemplateDef.FLD_UdfMapTaskBaseline2Duration);
        udfFieldMap.put(udfAreaId + "188744189",
                        MSPTemplateDef.FLD_UdfMapTaskBaseline3Duration);
        udfFieldMap.put(udfAreaId + "188744200",
                        MSPTemplateDef.FLD_UdfMapTaskBaseline4Duration);
        udfFieldMap.put(udfAreaId + "188744211",
                        MSPTemplateDef.FLD_UdfMapTaskBaseline5Duration);
        udfFieldMap.put(udfAreaId + "188744229",
                        MSPTemplateDef.FLD_UdfMapTaskBaseline6Duration);
        udfFieldMap.put(udfAreaId + "188744240",
                        MSPTemplateDef.FLD_UdfMapTaskBaseline7Duration);
        udfFieldMap.put(udfAreaId + "188744251",
                        MSPTemplateDef.FLD_UdfMapTaskBaseline8Duration);
        udfFieldMap.put(udfAreaId + "188744262",
                        MSPTemplateDef.FLD_UdfMapTaskBaseline9Duration);
        udfFieldMap.put(udfAreaId + "188744273",
                        MSPTemplateDef.FLD_UdfMapTaskBaseline10Duration);

        // ASSIGNMENT entries start here. None of their suffixes appear in the resource, WBS or
        // activity blocks, but they still carry the area prefix like every other key.
        udfAreaId = UDFBusinessObjectType.ASSIGNMENT.toString();
        // Notes is mapped only for assignments; no other area in this map has a notes entry.
        udfFieldMap.put(udfAreaId + "255852615",
                        MSPTemplateDef.FLD_UdfMapAssignmentNotes);

        // Text1–10 and Text11–30 are separate consecutive runs.
        udfFieldMap.put(udfAreaId + "255852632",
                        MSPTemplateDef.FLD_UdfMapAssignmentText1);
        udfFieldMap.put(udfAreaId + "255852633",
                        MSPTemplateDef.FLD_UdfMapAssignmentText2);
        udfFieldMap.put(udfAreaId + "255852634",
                        MSPTemplateDef.FLD_UdfMapAssignmentText3);
        udfFieldMap.put(udfAreaId + "255852635",
                        MSPTemplateDef.FLD_UdfMapAssignmentText4);
        udfFieldMap.put(udfAreaId + "255852636",
                        MSPTemplateDef.FLD_UdfMapAssignmentText5);
        udfFieldMap.put(udfAreaId + "255852637",
                        MSPTemplateDef.FLD_UdfMapAssignmentText6);
        udfFieldMap.put(udfAreaId + "255852638",
                        MSPTemplateDef.FLD_UdfMapAssignmentText7);
        udfFieldMap.put(udfAreaId + "255852639",
                        MSPTemplateDef.FLD_UdfMapAssignmentText8);
        udfFieldMap.put(udfAreaId + "255852640",
                        MSPTemplateDef.FLD_UdfMapAssignmentText9);
        udfFieldMap.put(udfAreaId + "255852641",
                        MSPTemplateDef.FLD_UdfMapAssignmentText10);
        udfFieldMap.put(udfAreaId + "255852762",
                        MSPTemplateDef.FLD_UdfMapAssignmentText11);
        udfFieldMap.put(udfAreaId + "255852763",
                        MSPTemplateDef.FLD_UdfMapAssignmentText12);
        udfFieldMap.put(udfAreaId + "255852764",
                        MSPTemplateDef.FLD_UdfMapAssignmentText13);
        udfFieldMap.put(udfAreaId + "255852765",
                        MSPTemplateDef.FLD_UdfMapAssignmentText14);
        udfFieldMap.put(udfAreaId + "255852766",
                        MSPTemplateDef.FLD_UdfMapAssignmentText15);
        udfFieldMap.put(udfAreaId + "255852767",
                        MSPTemplateDef.FLD_UdfMapAssignmentText16);
        udfFieldMap.put(udfAreaId + "255852768",
                        MSPTemplateDef.FLD_UdfMapAssignmentText17);
        udfFieldMap.put(udfAreaId + "255852769",
                        MSPTemplateDef.FLD_UdfMapAssignmentText18);
        udfFieldMap.put(udfAreaId + "255852770",
                        MSPTemplateDef.FLD_UdfMapAssignmentText19);
        udfFieldMap.put(udfAreaId + "255852771",
                        MSPTemplateDef.FLD_UdfMapAssignmentText20);
        udfFieldMap.put(udfAreaId + "255852772",
                        MSPTemplateDef.FLD_UdfMapAssignmentText21);
        udfFieldMap.put(udfAreaId + "255852773",
                        MSPTemplateDef.FLD_UdfMapAssignmentText22);
        udfFieldMap.put(udfAreaId + "255852774",
                        MSPTemplateDef.FLD_UdfMapAssignmentText23);
        udfFieldMap.put(udfAreaId + "255852775",
                        MSPTemplateDef.FLD_UdfMapAssignmentText24);
        udfFieldMap.put(udfAreaId + "255852776",
                        MSPTemplateDef.FLD_UdfMapAssignmentText25);
        udfFieldMap.put(udfAreaId + "255852777",
                        MSPTemplateDef.FLD_UdfMapAssignmentText26);
        udfFieldMap.put(udfAreaId + "255852778",
                        MSPTemplateDef.FLD_UdfMapAssignmentText27);
        udfFieldMap.put(udfAreaId + "255852779",
                        MSPTemplateDef.FLD_UdfMapAssignmentText28);
        udfFieldMap.put(udfAreaId + "255852780",
                        MSPTemplateDef.FLD_UdfMapAssignmentText29);
        udfFieldMap.put(udfAreaId + "255852781",
                        MSPTemplateDef.FLD_UdfMapAssignmentText30);

        // Number1–5 and Number6–20 are separate runs.
        udfFieldMap.put(udfAreaId + "255852652",
                        MSPTemplateDef.FLD_UdfMapAssignmentNumber1);
        udfFieldMap.put(udfAreaId + "255852653",
                        MSPTemplateDef.FLD_UdfMapAssignmentNumber2);
        udfFieldMap.put(udfAreaId + "255852654",
                        MSPTemplateDef.FLD_UdfMapAssignmentNumber3);
        udfFieldMap.put(udfAreaId + "255852655",
                        MSPTemplateDef.FLD_UdfMapAssignmentNumber4);
        udfFieldMap.put(udfAreaId + "255852656",
                        MSPTemplateDef.FLD_UdfMapAssignmentNumber5);
        udfFieldMap.put(udfAreaId + "255852742",
                        MSPTemplateDef.FLD_UdfMapAssignmentNumber6);
        udfFieldMap.put(udfAreaId + "255852743",
                        MSPTemplateDef.FLD_UdfMapAssignmentNumber7);
        udfFieldMap.put(udfAreaId + "255852744",
                        MSPTemplateDef.FLD_UdfMapAssignmentNumber8);
        udfFieldMap.put(udfAreaId + "255852745",
                        MSPTemplateDef.FLD_UdfMapAssignmentNumber9);
        udfFieldMap.put(udfAreaId + "255852746",
                        MSPTemplateDef.FLD_UdfMapAssignmentNumber10);
        udfFieldMap.put(udfAreaId + "255852747",
                        MSPTemplateDef.FLD_UdfMapAssignmentNumber11);
        udfFieldMap.put(udfAreaId + "255852748",
                        MSPTemplateDef.FLD_UdfMapAssignmentNumber12);
        udfFieldMap.put(udfAreaId + "255852749",
                        MSPTemplateDef.FLD_UdfMapAssignmentNumber13);
        udfFieldMap.put(udfAreaId + "255852750",
                        MSPTemplateDef.FLD_UdfMapAssignmentNumber14);
        udfFieldMap.put(udfAreaId + "255852751",
                        MSPTemplateDef.FLD_UdfMapAssignmentNumber15);
        udfFieldMap.put(udfAreaId + "255852752",
                        MSPTemplateDef.FLD_UdfMapAssignmentNumber16);
        udfFieldMap.put(udfAreaId + "255852753",
                        MSPTemplateDef.FLD_UdfMapAssignmentNumber17);
        udfFieldMap.put(udfAreaId + "255852754",
                        MSPTemplateDef.FLD_UdfMapAssignmentNumber18);
        udfFieldMap.put(udfAreaId + "255852755",
                        MSPTemplateDef.FLD_UdfMapAssignmentNumber19);
        udfFieldMap.put(udfAreaId + "255852756",
                        MSPTemplateDef.FLD_UdfMapAssignmentNumber20);

        // As with resources, Flag10 does not follow Flag9. Flag1–9 are consecutive and Flag11–20
        // form a separate run.
        udfFieldMap.put(udfAreaId + "255852667",
                        MSPTemplateDef.FLD_UdfMapAssignmentFlag1);
        udfFieldMap.put(udfAreaId + "255852668",
                        MSPTemplateDef.FLD_UdfMapAssignmentFlag2);
        udfFieldMap.put(udfAreaId + "255852669",
                        MSPTemplateDef.FLD_UdfMapAssignmentFlag3);
        udfFieldMap.put(udfAreaId + "255852670",
                        MSPTemplateDef.FLD_UdfMapAssignmentFlag4);
        udfFieldMap.put(udfAreaId + "255852671",
                        MSPTemplateDef.FLD_UdfMapAssignmentFlag5);
        udfFieldMap.put(udfAreaId + "255852672",
                        MSPTemplateDef.FLD_UdfMapAssignmentFlag6);
        udfFieldMap.put(udfAreaId + "255852673",
                        MSPTemplateDef.FLD_UdfMapAssignmentFlag7);
        udfFieldMap.put(udfAreaId + "255852674",
                        MSPTemplateDef.FLD_UdfMapAssignmentFlag8);
        udfFieldMap.put(udfAreaId + "255852675",
                        MSPTemplateDef.FLD_UdfMapAssignmentFlag9);
        // Flag10's id, 255852666, is one below Flag1's 255852667.
        udfFieldMap.put(udfAreaId + "255852666",
                        MSPTemplateDef.FLD_UdfMapAssignmentFlag10);
        udfFieldMap.put(udfAreaId + "255852732",
                        MSPTemplateDef.FLD_UdfMapAssignmentFlag11);
        udfFieldMap.put(udfAreaId + "255852733",
                        MSPTemplateDef.FLD_UdfMapAssignmentFlag12);
        udfFieldMap.put(udfAreaId + "255852734",
                        MSPTemplateDef.FLD_UdfMapAssignmentFlag13);
        udfFieldMap.put(udfAreaId + "255852735",
                        MSPTemplateDef.FLD_UdfMapAssignmentFlag14);
        udfFieldMap.put(udfAreaId + "255852736",
                        MSPTemplateDef.FLD_UdfMapAssignmentFlag15);
        udfFieldMap.put(udfAreaId + "255852737",
                        MSPTemplateDef.FLD_UdfMapAssignmentFlag16);
        udfFieldMap.put(udfAreaId + "255852738",
                        MSPTemplateDef.FLD_UdfMapAssignmentFlag17);
        udfFieldMap.put(udfAreaId + "255852739",
                        MSPTemplateDef.FLD_UdfMapAssignmentFlag18);
        udfFieldMap.put(udfAreaId + "255852740",
                        MSPTemplateDef.FLD_UdfMapAssignmentFlag19);
        udfFieldMap.put(udfAreaId + "255852741",
                        MSPTemplateDef.FLD_UdfMapAssignmentFlag20);

        // Start1–5 and Finish1–5 are adjacent runs of five. Start6–10 and Finish6–10 sit in
        // separate runs further up.
        udfFieldMap.put(udfAreaId + "255852642",
                        MSPTemplateDef.FLD_UdfMapAssignmentStart1);
        udfFieldMap.put(udfAreaId + "255852643",
                        MSPTemplateDef.FLD_UdfMapAssignmentStart2);
        udfFieldMap.put(udfAreaId + "255852644",
                        MSPTemplateDef.FLD_UdfMapAssignmentStart3);
        udfFieldMap.put(udfAreaId + "255852645",
                        MSPTemplateDef.FLD_UdfMapAssignmentStart4);
        udfFieldMap.put(udfAreaId + "255852646",
                        MSPTemplateDef.FLD_UdfMapAssignmentStart5);
        udfFieldMap.put(udfAreaId + "255852757",
                        MSPTemplateDef.FLD_UdfMapAssignmentStart6);
        udfFieldMap.put(udfAreaId + "255852758",
                        MSPTemplateDef.FLD_UdfMapAssignmentStart7);
        udfFieldMap.put(udfAreaId + "255852759",
                        MSPTemplateDef.FLD_UdfMapAssignmentStart8);
        udfFieldMap.put(udfAreaId + "255852760",
                        MSPTemplateDef.FLD_UdfMapAssignmentStart9);
        udfFieldMap.put(udfAreaId + "255852761",
                        MSPTemplateDef.FLD_UdfMapAssignmentStart10);

        udfFieldMap.put(udfAreaId + "255852647",
                        MSPTemplateDef.FLD_UdfMapAssignmentFinish1);
        udfFieldMap.put(udfAreaId + "255852648",
                        MSPTemplateDef.FLD_UdfMapAssignmentFinish2);
        udfFieldMap.put(udfAreaId + "255852649",
                        MSPTemplateDef.FLD_UdfMapAssignmentFinish3);
        udfFieldMap.put(udfAreaId + "255852650",
                        MSPTemplateDef.FLD_UdfMapAssignmentFinish4);
        udfFieldMap.put(udfAreaId + "255852651",
                        MSPTemplateDef.FLD_UdfMapAssignmentFinish5);
        udfFieldMap.put(udfAreaId + "255852727",
                        MSPTemplateDef.FLD_UdfMapAssignmentFinish6);
        udfFieldMap.put(udfAreaId + "255852728",
                        MSPTemplateDef.FLD_UdfMapAssignmentFinish7);
        udfFieldMap.put(udfAreaId + "255852729",
                        MSPTemplateDef.FLD_UdfMapAssignmentFinish8);
        udfFieldMap.put(udfAreaId + "255852730",
                        MSPTemplateDef.FLD_UdfMapAssignmentFinish9);
        udfFieldMap.put(udfAreaId + "255852731",
                        MSPTemplateDef.FLD_UdfMapAssignmentFinish10);

        // Cost1–3 form one run and Cost4–10 another, which Date1–10 then continue: Cost10 is
        // 255852709 and Date1 is 255852710.
        udfFieldMap.put(udfAreaId + "255852663",
                        MSPTemplateDef.FLD_UdfMapAssignmentCost1);
        udfFieldMap.put(udfAreaId + "255852664",
                        MSPTemplateDef.FLD_UdfMapAssignmentCost2);
        udfFieldMap.put(udfAreaId + "255852665",
                        MSPTemplateDef.FLD_UdfMapAssignmentCost3);
        udfFieldMap.put(udfAreaId + "255852703",
                        MSPTemplateDef.FLD_UdfMapAssignmentCost4);
        udfFieldMap.put(udfAreaId + "255852704",
                        MSPTemplateDef.FLD_UdfMapAssignmentCost5);
        udfFieldMap.put(udfAreaId + "255852705",
                        MSPTemplateDef.FLD_UdfMapAssignmentCost6);
        udfFieldMap.put(udfAreaId + "255852706",
                        MSPTemplateDef.FLD_UdfMapAssignmentCost7);
        udfFieldMap.put(udfAreaId + "255852707",
                        MSPTemplateDef.FLD_UdfMapAssignmentCost8);
        udfFieldMap.put(udfAreaId + "255852708",
                        MSPTemplateDef.FLD_UdfMapAssignmentCost9);
        udfFieldMap.put(udfAreaId + "255852709",
                        MSPTemplateDef.FLD_UdfMapAssignmentCost10);

        udfFieldMap.put(udfAreaId + "255852710",
                        MSPTemplateDef.FLD_UdfMapAssignmentDate1);
        udfFieldMap.put(udfAreaId + "255852711",
                        MSPTemplateDef.FLD_UdfMapAssignmentDate2);
        udfFieldMap.put(udfAreaId + "255852712",
                        MSPTemplateDef.FLD_UdfMapAssignmentDate3);
        udfFieldMap.put(udfAreaId + "255852713",
                        MSPTemplateDef.FLD_UdfMapAssignmentDate4);
        udfFieldMap.put(udfAreaId + "255852714",
                        MSPTemplateDef.FLD_UdfMapAssignmentDate5);
        udfFieldMap.put(udfAreaId + "255852715",
                        MSPTemplateDef.FLD_UdfMapAssignmentDate6);
        udfFieldMap.put(udfAreaId + "255852716",
                        MSPTemplateDef.FLD_UdfMapAssignmentDate7);
        udfFieldMap.put(udfAreaId + "255852717",
                        MSPTemplateDef.FLD_UdfMapAssignmentDate8);
        udfFieldMap.put(udfAreaId + "255852718",
                        MSPTemplateDef.FLD_UdfMapAssignmentDate9);
        udfFieldMap.put(udfAreaId + "255852719",
                        MSPTemplateDef.FLD_UdfMapAssignmentDate10);

        // Duration1–3 form a run of their own. Duration4–10 continue right after Date10.
        udfFieldMap.put(udfAreaId + "255852657",
                        MSPTemplateDef.FLD_UdfMapAssignmentDuration1);
        udfFieldMap.put(udfAreaId + "255852658",
                        MSPTemplateDef.FLD_UdfMapAssignmentDuration2);
        udfFieldMap.put(udfAreaId + "255852659",
                        MSPTemplateDef.FLD_UdfMapAssignmentDuration3);
        udfFieldMap.put(udfAreaId + "255852720",
                        MSPTemplateDef.FLD_UdfMapAssignmentDuration4);
        udfFieldMap.put(udfAreaId + "255852721",
                        MSPTemplateDef.FLD_UdfMapAssignmentDuration5);
        udfFieldMap.put(udfAreaId + "255852722",
                        MSPTemplateDef.FLD_UdfMapAssignmentDuration6);
        udfFieldMap.put(udfAreaId + "255852723",
                        MSPTemplateDef.FLD_UdfMapAssignmentDuration7);
        udfFieldMap.put(udfAreaId + "255852724",
                        MSPTemplateDef.FLD_UdfMapAssignmentDuration8);
        udfFieldMap.put(udfAreaId + "255852725",
                        MSPTemplateDef.FLD_UdfMapAssignmentDuration9);
        udfFieldMap.put(udfAreaId + "255852726",
                        MSPTemplateDef.FLD_UdfMapAssignmentDuration10);

        // Assignment baseline cost ids step by nine. No baseline duration is mapped for
        // assignments, unlike WBS and activity.
        udfFieldMap.put(udfAreaId + "255852834",
                        MSPTemplateDef.FLD_UdfMapAssignmentBaseline1Cost);
        udfFieldMap.put(udfAreaId + "255852843",
                        MSPTemplateDef.FLD_UdfMapAssignmentBaseline2Cost);
        udfFieldMap.put(udfAreaId + "255852852",
                        MSPTemplateDef.FLD_UdfMapAssignmentBaseline3Cost);
        udfFieldMap.put(udfAreaId + "255852861",
                        MSPTemplateDef.FLD_UdfMapAssignmentBaseline4Cost);
        udfFieldMap.put(udfAreaId + "255852870",
                        MSPTemplateDef.FLD_UdfMapAssignmentBaseline5Cost);
        udfFieldMap.put(udfAreaId + "255852879",
                        MSPTemplateDef.FLD_UdfMapAssignmentBaseline6Cost);
        udfFieldMap.put(udfAreaId + "255852888",
                        MSPTemplateDef.FLD_UdfMapAssignmentBaseline7Cost);
        udfFieldMap.put(udfAreaId + "255852897",
                        MSPTemplateDef.FLD_UdfMapAssignmentBaseline8Cost);
        udfFieldMap.put(udfAreaId + "255852906",
                        MSPTemplateDef.FLD_UdfMapAssignmentBaseline9Cost);
        udfFieldMap.put(udfAreaId + "255852915",
                        MSPTemplateDef.FLD_UdfMapAssignmentBaseline10Cost);

        // Each baseline's start and finish ids are five and six above its cost id. For Baseline1
        // they are 255852839 and 255852840, against cost 255852834.
        udfFieldMap.put(udfAreaId + "255852839",
                        MSPTemplateDef.FLD_UdfMapAssignmentBaseline1Start);
        udfFieldMap.put(udfAreaId + "255852848",
                        MSPTemplateDef.FLD_UdfMapAssignmentBaseline2Start);
        udfFieldMap.put(udfAreaId + "255852857",
                        MSPTemplateDef.FLD_UdfMapAssignmentBaseline3Start);
        udfFieldMap.put(udfAreaId + "255852866",
                        MSPTemplateDef.FLD_UdfMapAssignmentBaseline4Start);
        udfFieldMap.put(udfAreaId + "255852875",
                        MSPTemplateDef.FLD_UdfMapAssignmentBaseline5Start);
        udfFieldMap.put(udfAreaId + "255852884",
                        MSPTemplateDef.FLD_UdfMapAssignmentBaseline6Start);
        udfFieldMap.put(udfAreaId + "255852893",
                        MSPTemplateDef.FLD_UdfMapAssignmentBaseline7Start);
        udfFieldMap.put(udfAreaId + "255852902",
                        MSPTemplateDef.FLD_UdfMapAssignmentBaseline8Start);
        udfFieldMap.put(udfAreaId + "255852911",
                        MSPTemplateDef.FLD_UdfMapAssignmentBaseline9Start);
        udfFieldMap.put(udfAreaId + "255852920",
                        MSPTemplateDef.FLD_UdfMapAssignmentBaseline10Start);

        udfFieldMap.put(udfAreaId + "255852840",
                        MSPTemplateDef.FLD_UdfMapAssignmentBaseline1Finish);
        udfFieldMap.put(udfAreaId + "255852849",
                        MSPTemplateDef.FLD_UdfMapAssignmentBaseline2Finish);
        udfFieldMap.put(udfAreaId + "255852858",
                        MSPTemplateDef.FLD_UdfMapAssignmentBaseline3Finish);
        udfFieldMap.put(udfAreaId + "255852867",
                        MSPTemplateDef.FLD_UdfMapAssignmentBaseline4Finish);
        udfFieldMap.put(udfAreaId + "255852876",
                        MSPTemplateDef.FLD_UdfMapAssignmentBaseline5Finish);
        udfFieldMap.put(udfAreaId + "255852885",
                        MSPTemplateDef.FLD_UdfMapAssignmentBaseline6Finish);
        udfFieldMap.put(udfAreaId + "255852894",
                        MSPTemplateDef.FLD_UdfMapAssignmentBaseline7Finish);
        udfFieldMap.put(udfAreaId + "255852903",
                        MSPTemplateDef.FLD_UdfMapAssignmentBaseline8Finish);
        udfFieldMap.put(udfAreaId + "255852912",
                        MSPTemplateDef.FLD_UdfMapAssignmentBaseline9Finish);
        udfFieldMap.put(udfAreaId + "255852921",
                        MSPTemplateDef.FLD_UdfMapAssignmentBaseline10Finish);

        // Each baseline's work id is one below its cost id. For Baseline1 that is 255852833
        // against 255852834.
        udfFieldMap.put(udfAreaId + "255852833",
                        MSPTemplateDef.FLD_UdfMapAssignmentBaseline1Work);
        udfFieldMap.put(udfAreaId + "255852842",
                        MSPTemplateDef.FLD_UdfMapAssignmentBaseline2Work);
        udfFieldMap.put(udfAreaId + "255852851",
                        MSPTemplateDef.FLD_UdfMapAssignmentBaseline3Work);
        udfFieldMap.put(udfAreaId + "255852860",
                        MSPTemplateDef.FLD_UdfMapAssignmentBaseline4Work);
        udfFieldMap.put(udfAreaId + "255852869",
                        MSPTemplateDef.FLD_UdfMapAssignmentBaseline5Work);
        udfFieldMap.put(udfAreaId + "255852878",
                        MSPTemplateDef.FLD_UdfMapAssignmentBaseline6Work);
        udfFieldMap.put(udfAreaId + "255852887",
                        MSPTemplateDef.FLD_UdfMapAssignmentBaseline7Work);
        udfFieldMap.put(udfAreaId + "255852896",
                        MSPTemplateDef.FLD_UdfMapAssignmentBaseline8Work);
        udfFieldMap.put(udfAreaId + "255852905",
                        MSPTemplateDef.FLD_UdfMapAssignmentBaseline9Work);
        udfFieldMap.put(udfAreaId + "255852914",
                        MSPTemplateDef.FLD_UdfMapAssignmentBaseline10Work);
    }


    /**
     * Passes the transaction to BOUpdateProcessor. The executeSelect call in performBizRule is not
     * defined in this class and runs through that base.
     */
    public MSPTemplateUE(PTransaction pTran) {
        super(pTran);
    }

    /**
     * Validates the name, then rebuilds and stores the view blob. First it queries VIEWPROP for
     * another VP_MSP view with the same name. It then picks a base document from the stored blob
     * or a default, and swaps in the XMLImportOptions of any new ViewData. Finally getBlob writes
     * the column values, and the XML and type are set on the template. Returns null; all changes
     * are made on the passed template.
     */
    @Override
    public List<? extends BusinessObject> performBizRule(BusinessObject bo) throws
            PhoenixException {
        // The cast fails with ClassCastException if bo is not an MSPTemplate, and that exception
        // is raised before either try block.
        MSPTemplate mspt = (MSPTemplate) bo;
        try {
            // VIEW_ID <> ? excludes the template's own row, so saving under an unchanged name
            // passes. Example: template 7 named Std, with a row (3, Std, VP_MSP) present, finds
            // one record and is rejected. With only its own row (7, Std, VP_MSP) it finds none.
            // Views of other types may share the name.
            String SQL = "SELECT * FROM VIEWPROP WHERE VIEW_NAME = ? " +
                         "AND VIEW_ID <> ? AND VIEW_TYPE='VP_MSP'";
            // The name is bound as VARCHAR and the id as INTEGER via toInteger(), in the same
            // order as the two placeholders.
            PrmBindParam[] params = {
                    new PrmBindParam(Types.VARCHAR, mspt.getMSPTemplateName()),
                    new PrmBindParam(Types.INTEGER,
                                            mspt.getMSPTemplateId().toInteger())};
    
            PrmRowSet prs = executeSelect(SQL, params);
            // Any matching record, whatever the count, rejects the update.
            if (prs.getRecordCount() > 0) {
                // This PhoenixException is caught by the catch below and rethrown as a new
                // PhoenixException with the same message, so callers see a PhoenixException either
                // way.
                throw new PhoenixException("Error.");
            }
        }
        catch (Exception e) {
            // Query and binding errors also become a PhoenixException with the original as cause.
            // This aborts the rule before the blob or type is touched.
            throw new PhoenixException(e.getMessage(), e);
        }
        // bpl is the base document the rebuilt blob starts from. Each branch below assigns it
        // before getBlob uses it.
        BlobDocument bpl = null;
        try {
            // The original value is ViewData as loaded before this update, so the base keeps
            // everything previously stored. The cast assumes a String; any other type lands in the
            // catch that falls back to the default blob.
            String blob = (String)mspt.getOriginalValue(MSPTemplateDef.FLD_ViewData);
            // A null or empty stored blob leaves nothing to keep, so the else branch starts from
            // the default.
            if (blob != null && blob.length() > 0) {
                bpl = new BlobDocument(blob, false);
                
                // Old import options are dropped only when new ViewData arrives, because that data
                // supplies the replacement node. With null or empty new ViewData, the stored
                // options stay.
                if (null != mspt.getValue(MSPTemplateDef.FLD_ViewData) && !mspt.getValue(MSPTemplateDef.FLD_ViewData).toString().equals("")) {
                    // The lookup only guards the removal, so a stored blob without import options
                    // is left as it is.
                    BlobNode node = bpl.selectNode("//XMLImportOptions");
                    if (null != node) {
                        bpl.getRootNode().removeChild("XMLImportOptions");
                    }
                }
            }
            else {
                // An empty stored blob is replaced by MSPTemplateCommon.getDefaultBlob(), parsed
                // the same way.
                bpl = new BlobDocument(MSPTemplateCommon.getDefaultBlob(), false);
            }
        }
        catch (Exception e) {
            // Any failure while reading or parsing the stored blob discards it, including a
            // non-String original value. The save then proceeds with the default content instead.
            bpl = new BlobDocument(MSPTemplateCommon.getDefaultBlob(), false);
        }
        
        // Only the XMLImportOptions subtree is taken from the incoming ViewData; its other content
        // is ignored. Everything else comes from the base document plus the column values getBlob
        // writes.
        if (null != mspt.getValue(MSPTemplateDef.FLD_ViewData) && !mspt.getValue(MSPTemplateDef.FLD_ViewData).toString().equals("")) {
            // This parse sits outside any try, so a failure here propagates out of performBizRule
            // as it is.
            BlobDocument cloberList =  new BlobDocument(mspt.getValue(MSPTemplateDef.FLD_ViewData).toString(), false);
            BlobNode rootNode = bpl.getRootNode();
            // If the incoming document has no import options, nothing is added. When the base's
            // options were removed above, the result then carries none.
            BlobNode node = cloberList.selectNode("//XMLImportOptions");
            if (null != node) {
                // The node from the incoming document is appended under the base root. With the
                // removal above, base options A and incoming options B leave B in place of A.
                rootNode.addChild(node);
            }
            
        }
        
        // getBlob writes the columns into bpl and serialises it. The string replaces ViewData on
        // the template, which is how the rebuilt blob reaches storage.
        mspt.setViewData(new LongString(getBlob(mspt, bpl)));
        // The type is forced to VP_MSP, the value the duplicate-name query filters on, so this
        // template is covered by later name checks.
        mspt.setMSPTemplateType("VP_MSP");
        // Returns null rather than a list; the work is done on mspt itself.
        return null;
    }

    /**
     * Copies the template's new column values into bpl and returns bpl as XML. Plain options are
     * placed by fieldXmlNameMap and fieldSectionMap. Each CUSTOM item found gets its prm_field
     * from the column udfFieldMap names for it. Empty values are skipped by setXmlProperty, so
     * those attributes keep what bpl already held. bpl is modified in place as well as serialised.
     */
    public String getBlob(MSPTemplate mspt, BlobDocument bpl) throws
            PhoenixException {

        try {
            // This row set of new values serves as the column catalogue and the row iterator. The
            // values themselves are read through getFieldValueAsString.
            PrmRowSet rowSet = mspt.getNewRowSet();

            // Both columns are removed from this row set before the scan, so columnExists reports
            // them missing for the rest of the method.
            rowSet.removeColumn(MSPTemplateDef.FLD_ViewData);
            rowSet.removeColumn(MSPTemplateDef.FLD_TaskFieldToActivityId);

            // beforeFirst puts the cursor ahead of the first row, so the first next() in the loop
            // lands on it.
            rowSet.beforeFirst();
            // HashMap iteration order is unspecified. The order does not matter here because the
            // 22 attribute names are distinct, so no column overwrites another's write.
            Set<String> columns = fieldXmlNameMap.keySet();

            // Each row repeats the same writes into the same document.
            while (rowSet.next()) {

                for (String column : columns) {
                    // A column missing from the row set is skipped, and its attribute in bpl stays
                    // as it was.
                    if (rowSet.columnExists(column)) {
                        // Example: FLD_ScheduleAfterImport holding Boolean true sets
                        // ScheduleAfterImport=Y on the //GENERAL node. Holding null, it yields
                        // empty text and the attribute is left alone.
                        setXmlProperty(bpl.selectNode(fieldSectionMap.get(column)),
                                       fieldXmlNameMap.get(column),
                                       getFieldValueAsString(mspt,column));
                    }
                }

                // Custom field items are keyed by field category plus MSP field id
                for (int i = 1; i <= 648; i++) {
                    // Items are probed by number from Item1 to Item648. A missing number is
                    // skipped, and an item numbered above 648 is never updated.
                    BlobNode node = bpl.selectNode("//CUSTOM/Item" + i);
                    if (node != null) {
                        // Category and id are read from the item itself, so the mapping follows
                        // what the blob records for each item, not its position in the list.
                        String area = node.getProperty("field_category");
                        String id = node.getProperty("msp_field_id");
                        // Example: an item whose field_category is
                        // UDFBusinessObjectType.RESOURCE.toString() and whose msp_field_id is
                        // 205520904 resolves to FLD_UdfMapResourceText1. A pair not in the table
                        // gives null from the map.
                        String name = udfFieldMap.get(area+id);
                        // The value is written only when the resolved column is present in the row
                        // set.
                        if (rowSet.columnExists(name)) {
                            // prm_field receives the column's value as text, using the same
                            // conversion as the plain options. An empty value leaves the item's
                            // existing prm_field unchanged.
                            setXmlProperty(node, "prm_field", getFieldValueAsString(mspt, name));
                        }
                    }
                }
            }
            // next() has already run past the last row; absolute(1) moves the cursor back onto the
            // first row.
            rowSet.absolute(1);
        }
            catch
                (PrmRowSetException e) {
        }
        catch (Exception e) {
            // A PrmRowSetException is swallowed by the catch above, so bpl is still serialised
            // with whatever was written before it. Any other exception becomes a PhoenixException,
            // and no XML is returned.
            throw new PhoenixException(e.getMessage(), e);
        }

        // The serialised text includes the XMLImportOptions node that performBizRule grafted into
        // bpl.
        return bpl.toXmlString();
    }

    /**
     * Reads one column from the template's new row set and renders it as text. Null becomes empty,
     * Boolean becomes Y or N, Number and String use toString, and any other type becomes empty. A
     * row-set error is ignored and also yields empty. An empty result makes setXmlProperty skip
     * the write.
     */
    private String getFieldValueAsString(MSPTemplate mspt, String fieldName) {
        Object o = null;
        try {
            // getNewRowSet is called again for each field rather than reusing the row set getBlob
            // iterates over.
            o = mspt.getNewRowSet().getObject(fieldName);
        }
        catch (PrmRowSetException e) {
            // ignore
        }
        // Null maps to empty text, which setXmlProperty treats as nothing to write.
        if (o == null) {
            return "";
        } else if (o instanceof Boolean) {
            // Booleans become Y or N; true gives Y and false gives N.
            return ((Boolean) o).booleanValue() ? "Y" : "N";
        } else if (o instanceof Number) {
            // Numbers use toString, so an Integer 3 gives 3 and a Double 2.5 gives 2.5.
            return o.toString();
        } else if (o instanceof String) {
            return o.toString();
        }
        // Types not handled above, such as dates, fall through to empty text and are never written
        // into the blob.
        return "";
    }

    /**
     * Sets one attribute on a node, but only for a non-empty trimmed value. When the value is
     * empty, any existing attribute is left as it was, so this path cannot blank an attribute the
     * blob already holds.
     */
    private void setXmlProperty(BlobNode node, String property, String value) {
        // The trimmed value is both what is tested below and what is stored on the node.
        value = StrUtil.trim(value);
        // When StrUtil.isEmpty reports the trimmed value empty, the method returns before touching
        // the node.
        if (StrUtil.isEmpty(value)) {
            return;
        }
        node.setProperty(property, value);
    }
    
}
