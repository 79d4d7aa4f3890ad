/*
 * Validates an MSP template business object before it is saved and rebuilds its view data blob
 * from the template's column values. performBizRule first rejects the template when another
 * VIEWPROP row already uses its name. It then parses the text from getOriginalValue for the view
 * data column into a BlobPropertyList, and uses MSPTemplateCommon's default blob when that text is
 * empty or cannot be read. getBlob walks the template's new row set and copies each mapped column
 * into the blob: fixed settings go to a section node chosen by NODE_MAP under a property name from
 * MSP_TO_DB, and each numbered custom item node is matched to a column through ID_TO_NAME using
 * its category and field id. getValue turns a column value into text and setProperty writes it
 * only when it is not empty, so blank columns leave existing blob values in place; the regenerated
 * text becomes the new view data and the template type is set to VP_MSP.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.UpdateEngineImpl;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.MSPTemplateDef;
import com.pelsavia.bo.schema.server.MSPTemplate;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.msptemplate.MSPTemplateCommon;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.value.LongString;
import com.pelsavia.enm.UDFBusinessObjectType;
import com.pelsavia.infr.blobutils.BlobNode;
import com.pelsavia.infr.blobutils.BlobPropertyList;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.sql.Types;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MSPTemplateUE extends UpdateEngineImpl
{
  /**
   * Lookup from a custom item key to the template column that supplies that item's prm_field
   * value. Each key is the toString of a UDFBusinessObjectType followed directly by a field id
   * string, with no separator, which is exactly how getBlob joins field_category and msp_field_id.
   * The map is filled once in the static block and only read afterwards in this class. A key that
   * is not listed here gives a null column name in getBlob, so such an item receives no value from
   * the row set.
   */
  private static final Map<String, String> ID_TO_NAME = new HashMap<String, String>();

  /**
   * Maps each fixed-setting column constant to the path string passed to
   * BlobPropertyList.findNode, naming the blob section that holds the setting: one of the
   * ACTIVITY, GENERAL, WBS, RESOURCE or NOTEBOOKS paths below. getBlob looks up this path for
   * every key of MSP_TO_DB and hands the result to setProperty without a null check, so every
   * MSP_TO_DB key needs an entry here. The two maps currently hold the same 22 keys.
   */
  private static final Map<String, String> NODE_MAP = new HashMap<String, String>();

  /**
   * Maps the same column constants to the property names used inside the section node. Its key
   * set, not NODE_MAP's, drives the fixed-setting pass in getBlob, so a column listed only in
   * NODE_MAP is never written. It has no initializer at its declaration; Java requires a static
   * final field like this to be assigned exactly once, which the static block does.
   */
  private static final Map<String, String> MSP_TO_DB;

  /**
   * Highest custom item number that getBlob probes. Paths CUSTOM plus 1 through CUSTOM plus 648
   * are searched, so items numbered above 648 are never updated even when they exist in the blob.
   * Each number costs one findNode call per row, whether or not the item exists.
   */
  private static final int MAX_FIELDS = 648;

  /**
   * Prefix of the custom item paths; getBlob appends the item number directly, so item 7 is looked
   * up as //CUSTOM/Item7 and its category and id properties select the column.
   */
  private static final String CUSTOM = "//CUSTOM/Item"; //$NON-NLS-1$

  /**
   * Section path for activity settings; six NODE_MAP entries point here, covering the import and
   * export id columns and the two expense settings.
   */
  private static final String ACTIVITY = "//ACTIVITY"; //$NON-NLS-1$

  /**
   * Section path for general settings; six NODE_MAP entries point here, including the scheduling,
   * summarizing, currency and baseline columns.
   */
  private static final String GENERAL = "//GENERAL"; //$NON-NLS-1$

  /**
   * Section path for notebook settings; four NODE_MAP entries point here.
   */
  private static final String NOTEBOOKS = "//NOTEBOOKS"; //$NON-NLS-1$

  /**
   * Section path for resource settings; four NODE_MAP entries point here.
   */
  private static final String RESOURCE = "//RESOURCE"; //$NON-NLS-1$

  /**
   * Section path for WBS settings; only two NODE_MAP entries point here.
   */
  private static final String WBS = "//WBS"; //$NON-NLS-1$

  /**
   * Runs once when the class is initialized and fills all three tables before any instance can
   * call getBlob. Within each map the order of the put calls matters only if a key repeated, in
   * which case the later put would replace the earlier value. The block comments below mirror the
   * blob sections and the UDF object types.
   */
  static
  {
    // Activity
    NODE_MAP.put(MSPTemplateDef.FLD_ExportActivityId, ACTIVITY);
    // NODE_MAP only chooses the section node; the property name inside it comes from MSP_TO_DB.
    // Moving a column to another section therefore means changing only its value here, while
    // keeping its MSP_TO_DB entry.
    NODE_MAP.put(MSPTemplateDef.FLD_ExportActivityIdTo, ACTIVITY);
    NODE_MAP.put(MSPTemplateDef.FLD_ImportMspId, ACTIVITY);
    // The import id pair sits in the same ACTIVITY node as the export id pair, so all four are
    // written to one node under the different property names listed in MSP_TO_DB.
    NODE_MAP.put(MSPTemplateDef.FLD_ImportMspIdTo, ACTIVITY);
    NODE_MAP.put(MSPTemplateDef.FLD_ImportFixedCostAsExpense, ACTIVITY);
    NODE_MAP.put(MSPTemplateDef.FLD_ImportMilestoneAssignmentsAsExpenses, ACTIVITY);

    // General
    NODE_MAP.put(MSPTemplateDef.FLD_ScheduleAfterImport, GENERAL);
    // General section columns; FLD_CurrencyId among them is written under the property name
    // Currency and FLD_WbsSummarizationLevel under SummarizeToWbsLevel, as set in MSP_TO_DB below.
    NODE_MAP.put(MSPTemplateDef.FLD_SummarizeAfterImport, GENERAL);
    NODE_MAP.put(MSPTemplateDef.FLD_SummaryTaskToWbsSummary, GENERAL);
    NODE_MAP.put(MSPTemplateDef.FLD_WbsSummarizationLevel, GENERAL);
    NODE_MAP.put(MSPTemplateDef.FLD_CurrencyId, GENERAL);
    NODE_MAP.put(MSPTemplateDef.FLD_BaselineForPlannedData, GENERAL);

    // WBS
    NODE_MAP.put(MSPTemplateDef.FLD_ExchangeSumTaksAsWbs, WBS);
    // Only two columns go to the WBS node; their properties are ExchangeSumTaskAsWbs and
    // WbsCodeSeperator, spelled exactly as in MSP_TO_DB.
    NODE_MAP.put(MSPTemplateDef.FLD_WbsCodeSeparator, WBS);

    // Resources
    NODE_MAP.put(MSPTemplateDef.FLD_MatchingResourceImportAction, RESOURCE);
    // Resource section; FLD_ResourceFieldToResourceId is stored under ImportResIdAsMspInitials and
    // FLD_ParentResourceId under ParentResource, so a column name and its blob key differ and both
    // maps must be read together.
    NODE_MAP.put(MSPTemplateDef.FLD_ImportNewResources, RESOURCE);
    NODE_MAP.put(MSPTemplateDef.FLD_ParentResourceId, RESOURCE);
    NODE_MAP.put(MSPTemplateDef.FLD_ResourceFieldToResourceId, RESOURCE);

    // Notebooks
    NODE_MAP.put(MSPTemplateDef.FLD_AllNoteBookTopics, NOTEBOOKS);
    // Notebook section: the all-topics setting and the three note mapping columns. Whatever type
    // these columns hold, getValue converts them to text before setProperty writes them.
    NODE_MAP.put(MSPTemplateDef.FLD_NoteMapProject, NOTEBOOKS);
    NODE_MAP.put(MSPTemplateDef.FLD_NoteMapActivity, NOTEBOOKS);
    NODE_MAP.put(MSPTemplateDef.FLD_NoteMapWbs, NOTEBOOKS);

    // Created here rather than at the declaration so that the final field is assigned once inside
    // the static block, after the NODE_MAP entries it has to match.
    MSP_TO_DB = new HashMap<String, String>();

    // Each value is the property key inside the node chosen by NODE_MAP. setProperty addresses
    // properties by this name, so the string must match the key used in the blob character for
    // character; a different spelling targets a different property.
    MSP_TO_DB.put(MSPTemplateDef.FLD_ExportActivityId, "ExportActivityId"); //$NON-NLS-1$

    MSP_TO_DB.put(MSPTemplateDef.FLD_ExportActivityIdTo, "ExportActivityIdTo"); //$NON-NLS-1$

    MSP_TO_DB.put(MSPTemplateDef.FLD_ImportMspId, "ImportMspId"); //$NON-NLS-1$

    MSP_TO_DB.put(MSPTemplateDef.FLD_ImportMspIdTo, "ImportMspIdTo"); //$NON-NLS-1$

    // Blob keys are not derived from the constant names: FLD_ImportFixedCostAsExpense writes
    // ImportCostsAsExpenses, and the next entry, FLD_ImportMilestoneAssignmentsAsExpenses, writes
    // ImportMilestonesAsTasks.
    MSP_TO_DB.put(MSPTemplateDef.FLD_ImportFixedCostAsExpense, "ImportCostsAsExpenses"); //$NON-NLS-1$

    MSP_TO_DB.put(MSPTemplateDef.FLD_ImportMilestoneAssignmentsAsExpenses, "ImportMilestonesAsTasks"); //$NON-NLS-1$

    // The two post-import settings keep the same text as their key names here; their values reach
    // the blob in getValue's text form, for example Y or N when the column holds a Boolean.
    MSP_TO_DB.put(MSPTemplateDef.FLD_ScheduleAfterImport, "ScheduleAfterImport"); //$NON-NLS-1$

    MSP_TO_DB.put(MSPTemplateDef.FLD_SummarizeAfterImport, "SummarizeAfterImport"); //$NON-NLS-1$

    MSP_TO_DB.put(MSPTemplateDef.FLD_SummaryTaskToWbsSummary, "SummaryTaskToWbsSummary"); //$NON-NLS-1$

    // FLD_WbsSummarizationLevel writes SummarizeToWbsLevel. Renaming either side requires keeping
    // this pair consistent with the blob format.
    MSP_TO_DB.put(MSPTemplateDef.FLD_WbsSummarizationLevel, "SummarizeToWbsLevel"); //$NON-NLS-1$

    // The currency column is written as getValue's text, for example the toString of a Number or
    // the String itself; other object types give an empty value and the existing Currency property
    // is kept.
    MSP_TO_DB.put(MSPTemplateDef.FLD_CurrencyId, "Currency"); //$NON-NLS-1$

    MSP_TO_DB.put(MSPTemplateDef.FLD_BaselineForPlannedData, "BaselineForPlannedData"); //$NON-NLS-1$

    MSP_TO_DB.put(MSPTemplateDef.FLD_ExchangeSumTaksAsWbs, "ExchangeSumTaskAsWbs"); //$NON-NLS-1$

    // The key is kept exactly as written here because it names a property in the blob; changing
    // its spelling would make getBlob write to a different property.
    MSP_TO_DB.put(MSPTemplateDef.FLD_WbsCodeSeparator, "WbsCodeSeperator"); //$NON-NLS-1$

    MSP_TO_DB.put(MSPTemplateDef.FLD_MatchingResourceImportAction, "MatchingResourceImportAction"); //$NON-NLS-1$

    MSP_TO_DB.put(MSPTemplateDef.FLD_ImportNewResources, "ImportNewResources"); //$NON-NLS-1$

    MSP_TO_DB.put(MSPTemplateDef.FLD_ParentResourceId, "ParentResource"); //$NON-NLS-1$

    // The column constant and the blob key differ in name; only this map links
    // FLD_ResourceFieldToResourceId to ImportResIdAsMspInitials.
    MSP_TO_DB.put(MSPTemplateDef.FLD_ResourceFieldToResourceId, "ImportResIdAsMspInitials"); //$NON-NLS-1$

    // The notebook keys ExportAllNotebooks, ProjectNotes, TaskNotes and WbsNotes complete the 22
    // entries that match NODE_MAP's keys one for one.
    MSP_TO_DB.put(MSPTemplateDef.FLD_AllNoteBookTopics, "ExportAllNotebooks"); //$NON-NLS-1$

    MSP_TO_DB.put(MSPTemplateDef.FLD_NoteMapProject, "ProjectNotes"); //$NON-NLS-1$

    MSP_TO_DB.put(MSPTemplateDef.FLD_NoteMapActivity, "TaskNotes"); //$NON-NLS-1$

    MSP_TO_DB.put(MSPTemplateDef.FLD_NoteMapWbs, "WbsNotes"); //$NON-NLS-1$

    /*
     * Project
     */
    String project = UDFBusinessObjectType.PROJECT.toString();

    // Project keys use the same type-plus-id form, but these id strings start with a minus sign:
    // the project type string followed by -500 maps to FLD_UdfMapProjectTitle. A custom item
    // matches only when field_category concatenated with msp_field_id gives this text exactly,
    // sign included.
    ID_TO_NAME.put(project + "-500", MSPTemplateDef.FLD_UdfMapProjectTitle); //$NON-NLS-1$

    ID_TO_NAME.put(project + "-400", MSPTemplateDef.FLD_UdfMapProjectSubject); //$NON-NLS-1$

    ID_TO_NAME.put(project + "-600", MSPTemplateDef.FLD_UdfMapProjectAuthor); //$NON-NLS-1$

    ID_TO_NAME.put(project + "-200", MSPTemplateDef.FLD_UdfMapProjectManager); //$NON-NLS-1$

    ID_TO_NAME.put(project + "-700", MSPTemplateDef.FLD_UdfMapProjectCompany); //$NON-NLS-1$

    ID_TO_NAME.put(project + "-300", MSPTemplateDef.FLD_UdfMapProjectCategory); //$NON-NLS-1$

    // Seven project entries in all; a project item whose id is not one of these seven strings
    // resolves to no column and its prm_field is left unchanged.
    ID_TO_NAME.put(project + "-100", MSPTemplateDef.FLD_UdfMapProjectKeywords); //$NON-NLS-1$

    /*
     * Resource
     */
    String resource = UDFBusinessObjectType.RESOURCE.toString();

    // Resource keys are the resource type string followed by a nine-digit id. A custom item
    // reaches FLD_UdfMapResourceText1 only when its field_category equals
    // UDFBusinessObjectType.RESOURCE.toString() and its msp_field_id equals 205520904 exactly; any
    // extra space, padding or different case would fail the lookup.
    ID_TO_NAME.put(resource + "205520904", MSPTemplateDef.FLD_UdfMapResourceText1); //$NON-NLS-1$

    ID_TO_NAME.put(resource + "205520905", MSPTemplateDef.FLD_UdfMapResourceText2); //$NON-NLS-1$

    ID_TO_NAME.put(resource + "205520926", MSPTemplateDef.FLD_UdfMapResourceText3); //$NON-NLS-1$

    ID_TO_NAME.put(resource + "205520927", MSPTemplateDef.FLD_UdfMapResourceText4); //$NON-NLS-1$

    ID_TO_NAME.put(resource + "205520928", MSPTemplateDef.FLD_UdfMapResourceText5); //$NON-NLS-1$

    ID_TO_NAME.put(resource + "205520993", MSPTemplateDef.FLD_UdfMapResourceText6); //$NON-NLS-1$

    ID_TO_NAME.put(resource + "205520994", MSPTemplateDef.FLD_UdfMapResourceText7); //$NON-NLS-1$

    ID_TO_NAME.put(resource + "205520995", MSPTemplateDef.FLD_UdfMapResourceText8); //$NON-NLS-1$

    ID_TO_NAME.put(resource + "205520996", MSPTemplateDef.FLD_UdfMapResourceText9); //$NON-NLS-1$

    ID_TO_NAME.put(resource + "205520997", MSPTemplateDef.FLD_UdfMapResourceText10); //$NON-NLS-1$

    ID_TO_NAME.put(resource + "205521121", MSPTemplateDef.FLD_UdfMapResourceText11); //$NON-NLS-1$

    ID_TO_NAME.put(resource + "205521122", MSPTemplateDef.FLD_UdfMapResourceText12); //$NON-NLS-1$

    ID_TO_NAME.put(resource + "205521123", MSPTemplateDef.FLD_UdfMapResourceText13); //$NON-NLS-1$

    ID_TO_NAME.put(resource + "205521124", MSPTemplateDef.FLD_UdfMapResourceText14); //$NON-NLS-1$

    ID_TO_NAME.put(resource + "205521125", MSPTemplateDef.FLD_UdfMapResourceText15); //$NON-NLS-1$

    ID_TO_NAME.put(resource + "205521126", MSPTemplateDef.FLD_UdfMapResourceText16); //$NON-NLS-1$

    ID_TO_NAME.put(resource + "205521127", MSPTemplateDef.FLD_UdfMapResourceText17); //$NON-NLS-1$

    ID_TO_NAME.put(resource + "205521128", MSPTemplateDef.FLD_UdfMapResourceText18); //$NON-NLS-1$

    ID_TO_NAME.put(resource + "205521129", MSPTemplateDef.FLD_UdfMapResourceText19); //$NON-NLS-1$

    ID_TO_NAME.put(resource + "205521130", MSPTemplateDef.FLD_UdfMapResourceText20); //$NON-NLS-1$

    ID_TO_NAME.put(resource + "205521131", MSPTemplateDef.FLD_UdfMapResourceText21); //$NON-NLS-1$

    ID_TO_NAME.put(resource + "205521132", MSPTemplateDef.FLD_UdfMapResourceText22); //$NON-NLS-1$

    ID_TO_NAME.put(resource + "205521133", MSPTemplateDef.FLD_UdfMapResourceText23); //$NON-NLS-1$

    ID_TO_NAME.put(resource + "205521134", MSPTemplateDef.FLD_UdfMapResourceText24); //$NON-NLS-1$

    ID_TO_NAME.put(resource + "205521135", MSPTemplateDef.FLD_UdfMapResourceText25); //$NON-NLS-1$

    ID_TO_NAME.put(resource + "205521136", MSPTemplateDef.FLD_UdfMapResourceText26); //$NON-NLS-1$

    ID_TO_NAME.put(resource + "205521137", MSPTemplateDef.FLD_UdfMapResourceText27); //$NON-NLS-1$

    ID_TO_NAME.put(resource + "205521138", MSPTemplateDef.FLD_UdfMapResourceText28); //$NON-NLS-1$

    ID_TO_NAME.put(resource + "205521139", MSPTemplateDef.FLD_UdfMapResourceText29); //$NON-NLS-1$

    ID_TO_NAME.put(resource + "205521140", MSPTemplateDef.FLD_UdfMapResourceText30); //$NON-NLS-1$

    // Resource number columns. Matching is on exact text, so an id written with leading zeros in
    // the blob would not find these entries.
    ID_TO_NAME.put(resource + "205521008", MSPTemplateDef.FLD_UdfMapResourceNumber1); //$NON-NLS-1$

    ID_TO_NAME.put(resource + "205521009", MSPTemplateDef.FLD_UdfMapResourceNumber2); //$NON-NLS-1$

    ID_TO_NAME.put(resource + "205521010", MSPTemplateDef.FLD_UdfMapResourceNumber3); //$NON-NLS-1$

    ID_TO_NAME.put(resource + "205521011", MSPTemplateDef.FLD_UdfMapResourceNumber4); //$NON-NLS-1$

    ID_TO_NAME.put(resource + "205521012", MSPTemplateDef.FLD_UdfMapResourceNumber5); //$NON-NLS-1$

    ID_TO_NAME.put(resource + "205521101", MSPTemplateDef.FLD_UdfMapResourceNumber6); //$NON-NLS-1$

    ID_TO_NAME.put(resource + "205521102", MSPTemplateDef.FLD_UdfMapResourceNumber7); //$NON-NLS-1$

    ID_TO_NAME.put(resource + "205521103", MSPTemplateDef.FLD_UdfMapResourceNumber8); //$NON-NLS-1$

    ID_TO_NAME.put(resource + "205521104", MSPTemplateDef.FLD_UdfMapResourceNumber9); //$NON-NLS-1$

    ID_TO_NAME.put(resource + "205521105", MSPTemplateDef.FLD_UdfMapResourceNumber10); //$NON-NLS-1$

    ID_TO_NAME.put(resource + "205521106", MSPTemplateDef.FLD_UdfMapResourceNumber11); //$NON-NLS-1$

    ID_TO_NAME.put(resource + "205521107", MSPTemplateDef.FLD_UdfMapResourceNumber12); //$NON-NLS-1$

    ID_TO_NAME.put(resource + "205521108", MSPTemplateDef.FLD_UdfMapResourceNumber13); //$NON-NLS-1$

    ID_TO_NAME.put(resource + "205521109", MSPTemplateDef.FLD_UdfMapResourceNumber14); //$NON-NLS-1$

    ID_TO_NAME.put(resource + "205521110", MSPTemplateDef.FLD_UdfMapResourceNumber15); //$NON-NLS-1$

    ID_TO_NAME.put(resource + "205521111", MSPTemplateDef.FLD_UdfMapResourceNumber16); //$NON-NLS-1$

    ID_TO_NAME.put(resource + "205521112", MSPTemplateDef.FLD_UdfMapResourceNumber17); //$NON-NLS-1$

    ID_TO_NAME.put(resource + "205521113", MSPTemplateDef.FLD_UdfMapResourceNumber18); //$NON-NLS-1$

    ID_TO_NAME.put(resource + "205521114", MSPTemplateDef.FLD_UdfMapResourceNumber19); //$NON-NLS-1$

    ID_TO_NAME.put(resource + "205521115", MSPTemplateDef.FLD_UdfMapResourceNumber20); //$NON-NLS-1$

    // Resource flag columns. If such a column holds a Boolean, getValue writes it as Y or N; N is
    // not empty, so a false value is still written.
    ID_TO_NAME.put(resource + "205521023", MSPTemplateDef.FLD_UdfMapResourceFlag1); //$NON-NLS-1$

    ID_TO_NAME.put(resource + "205521024", MSPTemplateDef.FLD_UdfMapResourceFlag2); //$NON-NLS-1$

    ID_TO_NAME.put(resource + "205521025", MSPTemplateDef.FLD_UdfMapResourceFlag3); //$NON-NLS-1$

    ID_TO_NAME.put(resource + "205521026", MSPTemplateDef.FLD_UdfMapResourceFlag4); //$NON-NLS-1$

    ID_TO_NAME.put(resource + "205521027", MSPTemplateDef.FLD_UdfMapResourceFlag5); //$NON-NLS-1$

    ID_TO_NAME.put(resource + "205521028", MSPTemplateDef.FLD_UdfMapResourceFlag6); //$NON-NLS-1$

    ID_TO_NAME.put(resource + "205521029", MSPTemplateDef.FLD_UdfMapResourceFlag7); //$NON-NLS-1$

    ID_TO_NAME.put(resource + "205521030", MSPTemplateDef.FLD_UdfMapResourceFlag8); //$NON-NLS-1$

    ID_TO_NAME.put(resource + "205521031", MSPTemplateDef.FLD_UdfMapResourceFlag9); //$NON-NLS-1$

    ID_TO_NAME.put(resource + "205521022", MSPTemplateDef.FLD_UdfMapResourceFlag10); //$NON-NLS-1$

    ID_TO_NAME.put(resource + "205521091", MSPTemplateDef.FLD_UdfMapResourceFlag11); //$NON-NLS-1$

    ID_TO_NAME.put(resource + "205521092", MSPTemplateDef.FLD_UdfMapResourceFlag12); //$NON-NLS-1$

    ID_TO_NAME.put(resource + "205521093", MSPTemplateDef.FLD_UdfMapResourceFlag13); //$NON-NLS-1$

    ID_TO_NAME.put(resource + "205521094", MSPTemplateDef.FLD_UdfMapResourceFlag14); //$NON-NLS-1$

    ID_TO_NAME.put(resource + "205521095", MSPTemplateDef.FLD_UdfMapResourceFlag15); //$NON-NLS-1$

    ID_TO_NAME.put(resource + "205521096", MSPTemplateDef.FLD_UdfMapResourceFlag16); //$NON-NLS-1$

    ID_TO_NAME.put(resource + "205521097", MSPTemplateDef.FLD_UdfMapResourceFlag17); //$NON-NLS-1$

    ID_TO_NAME.put(resource + "205521098", MSPTemplateDef.FLD_UdfMapResourceFlag18); //$NON-NLS-1$

    ID_TO_NAME.put(resource + "205521099", MSPTemplateDef.FLD_UdfMapResourceFlag19); //$NON-NLS-1$

    ID_TO_NAME.put(resource + "205521100", MSPTemplateDef.FLD_UdfMapResourceFlag20); //$NON-NLS-1$

    // Resource start columns. If a column holds an object that is not a Boolean, Number or String,
    // getValue returns empty text and the item's existing prm_field is kept.
    ID_TO_NAME.put(resource + "205520998", MSPTemplateDef.FLD_UdfMapResourceStart1); //$NON-NLS-1$

    ID_TO_NAME.put(resource + "205520999", MSPTemplateDef.FLD_UdfMapResourceStart2); //$NON-NLS-1$

    ID_TO_NAME.put(resource + "205521000", MSPTemplateDef.FLD_UdfMapResourceStart3); //$NON-NLS-1$

    ID_TO_NAME.put(resource + "205521001", MSPTemplateDef.FLD_UdfMapResourceStart4); //$NON-NLS-1$

    ID_TO_NAME.put(resource + "205521002", MSPTemplateDef.FLD_UdfMapResourceStart5); //$NON-NLS-1$

    ID_TO_NAME.put(resource + "205521116", MSPTemplateDef.FLD_UdfMapResourceStart6); //$NON-NLS-1$

    ID_TO_NAME.put(resource + "205521117", MSPTemplateDef.FLD_UdfMapResourceStart7); //$NON-NLS-1$

    ID_TO_NAME.put(resource + "205521118", MSPTemplateDef.FLD_UdfMapResourceStart8); //$NON-NLS-1$

    ID_TO_NAME.put(resource + "205521119", MSPTemplateDef.FLD_UdfMapResourceStart9); //$NON-NLS-1$

    ID_TO_NAME.put(resource + "205521120", MSPTemplateDef.FLD_UdfMapResourceStart10); //$NON-NLS-1$

    // Resource finish columns; they follow the same key rule, resource type string plus exact id
    // text.
    ID_TO_NAME.put(resource + "205521003", MSPTemplateDef.FLD_UdfMapResourceFinish1); //$NON-NLS-1$

    ID_TO_NAME.put(resource + "205521004", MSPTemplateDef.FLD_UdfMapResourceFinish2); //$NON-NLS-1$

    ID_TO_NAME.put(resource + "205521005", MSPTemplateDef.FLD_UdfMapResourceFinish3); //$NON-NLS-1$

    ID_TO_NAME.put(resource + "205521006", MSPTemplateDef.FLD_UdfMapResourceFinish4); //$NON-NLS-1$

    ID_TO_NAME.put(resource + "205521007", MSPTemplateDef.FLD_UdfMapResourceFinish5); //$NON-NLS-1$

    ID_TO_NAME.put(resource + "205521086", MSPTemplateDef.FLD_UdfMapResourceFinish6); //$NON-NLS-1$

    ID_TO_NAME.put(resource + "205521087", MSPTemplateDef.FLD_UdfMapResourceFinish7); //$NON-NLS-1$

    ID_TO_NAME.put(resource + "205521088", MSPTemplateDef.FLD_UdfMapResourceFinish8); //$NON-NLS-1$

    ID_TO_NAME.put(resource + "205521089", MSPTemplateDef.FLD_UdfMapResourceFinish9); //$NON-NLS-1$

    ID_TO_NAME.put(resource + "205521090", MSPTemplateDef.FLD_UdfMapResourceFinish10); //$NON-NLS-1$

    // Resource cost columns; a Number value is written by its toString, so a BigDecimal of 1.50 is
    // stored as 1.50.
    ID_TO_NAME.put(resource + "205521019", MSPTemplateDef.FLD_UdfMapResourceCost1); //$NON-NLS-1$

    ID_TO_NAME.put(resource + "205521020", MSPTemplateDef.FLD_UdfMapResourceCost2); //$NON-NLS-1$

    ID_TO_NAME.put(resource + "205521021", MSPTemplateDef.FLD_UdfMapResourceCost3); //$NON-NLS-1$

    ID_TO_NAME.put(resource + "205521062", MSPTemplateDef.FLD_UdfMapResourceCost4); //$NON-NLS-1$

    ID_TO_NAME.put(resource + "205521063", MSPTemplateDef.FLD_UdfMapResourceCost5); //$NON-NLS-1$

    ID_TO_NAME.put(resource + "205521064", MSPTemplateDef.FLD_UdfMapResourceCost6); //$NON-NLS-1$

    ID_TO_NAME.put(resource + "205521065", MSPTemplateDef.FLD_UdfMapResourceCost7); //$NON-NLS-1$

    ID_TO_NAME.put(resource + "205521066", MSPTemplateDef.FLD_UdfMapResourceCost8); //$NON-NLS-1$

    ID_TO_NAME.put(resource + "205521067", MSPTemplateDef.FLD_UdfMapResourceCost9); //$NON-NLS-1$

    ID_TO_NAME.put(resource + "205521068", MSPTemplateDef.FLD_UdfMapResourceCost10); //$NON-NLS-1$

    // Resource date columns; the same conversion rules in getValue apply to whatever object the
    // column holds.
    ID_TO_NAME.put(resource + "205521069", MSPTemplateDef.FLD_UdfMapResourceDate1); //$NON-NLS-1$

    ID_TO_NAME.put(resource + "205521070", MSPTemplateDef.FLD_UdfMapResourceDate2); //$NON-NLS-1$

    ID_TO_NAME.put(resource + "205521071", MSPTemplateDef.FLD_UdfMapResourceDate3); //$NON-NLS-1$

    ID_TO_NAME.put(resource + "205521072", MSPTemplateDef.FLD_UdfMapResourceDate4); //$NON-NLS-1$

    ID_TO_NAME.put(resource + "205521073", MSPTemplateDef.FLD_UdfMapResourceDate5); //$NON-NLS-1$

    ID_TO_NAME.put(resource + "205521074", MSPTemplateDef.FLD_UdfMapResourceDate6); //$NON-NLS-1$

    ID_TO_NAME.put(resource + "205521075", MSPTemplateDef.FLD_UdfMapResourceDate7); //$NON-NLS-1$

    ID_TO_NAME.put(resource + "205521076", MSPTemplateDef.FLD_UdfMapResourceDate8); //$NON-NLS-1$

    ID_TO_NAME.put(resource + "205521077", MSPTemplateDef.FLD_UdfMapResourceDate9); //$NON-NLS-1$

    ID_TO_NAME.put(resource + "205521078", MSPTemplateDef.FLD_UdfMapResourceDate10); //$NON-NLS-1$

    // Resource duration columns, one key per column as elsewhere in the table.
    ID_TO_NAME.put(resource + "205521013", MSPTemplateDef.FLD_UdfMapResourceDuration1); //$NON-NLS-1$

    ID_TO_NAME.put(resource + "205521014", MSPTemplateDef.FLD_UdfMapResourceDuration2); //$NON-NLS-1$

    ID_TO_NAME.put(resource + "205521015", MSPTemplateDef.FLD_UdfMapResourceDuration3); //$NON-NLS-1$

    ID_TO_NAME.put(resource + "205521079", MSPTemplateDef.FLD_UdfMapResourceDuration4); //$NON-NLS-1$

    ID_TO_NAME.put(resource + "205521080", MSPTemplateDef.FLD_UdfMapResourceDuration5); //$NON-NLS-1$

    ID_TO_NAME.put(resource + "205521081", MSPTemplateDef.FLD_UdfMapResourceDuration6); //$NON-NLS-1$

    ID_TO_NAME.put(resource + "205521082", MSPTemplateDef.FLD_UdfMapResourceDuration7); //$NON-NLS-1$

    ID_TO_NAME.put(resource + "205521083", MSPTemplateDef.FLD_UdfMapResourceDuration8); //$NON-NLS-1$

    ID_TO_NAME.put(resource + "205521084", MSPTemplateDef.FLD_UdfMapResourceDuration9); //$NON-NLS-1$

    ID_TO_NAME.put(resource + "205521085", MSPTemplateDef.FLD_UdfMapResourceDuration10); //$NON-NLS-1$

    // Resource baseline cost columns, one entry for each of ten baselines.
    ID_TO_NAME.put(resource + "205521239", MSPTemplateDef.FLD_UdfMapResourceBaseline1Cost); //$NON-NLS-1$

    ID_TO_NAME.put(resource + "205521249", MSPTemplateDef.FLD_UdfMapResourceBaseline2Cost); //$NON-NLS-1$

    ID_TO_NAME.put(resource + "205521259", MSPTemplateDef.FLD_UdfMapResourceBaseline3Cost); //$NON-NLS-1$

    ID_TO_NAME.put(resource + "205521269", MSPTemplateDef.FLD_UdfMapResourceBaseline4Cost); //$NON-NLS-1$

    ID_TO_NAME.put(resource + "205521279", MSPTemplateDef.FLD_UdfMapResourceBaseline5Cost); //$NON-NLS-1$

    ID_TO_NAME.put(resource + "205521289", MSPTemplateDef.FLD_UdfMapResourceBaseline6Cost); //$NON-NLS-1$

    ID_TO_NAME.put(resource + "205521299", MSPTemplateDef.FLD_UdfMapResourceBaseline7Cost); //$NON-NLS-1$

    ID_TO_NAME.put(resource + "205521309", MSPTemplateDef.FLD_UdfMapResourceBaseline8Cost); //$NON-NLS-1$

    ID_TO_NAME.put(resource + "205521319", MSPTemplateDef.FLD_UdfMapResourceBaseline9Cost); //$NON-NLS-1$

    ID_TO_NAME.put(resource + "205521329", MSPTemplateDef.FLD_UdfMapResourceBaseline10Cost); //$NON-NLS-1$

    // Resource baseline work columns, again ten entries. The resource table has no baseline start,
    // finish or duration entries, so such items resolve to no column.
    ID_TO_NAME.put(resource + "205521238", MSPTemplateDef.FLD_UdfMapResourceBaseline1Work); //$NON-NLS-1$

    ID_TO_NAME.put(resource + "205521248", MSPTemplateDef.FLD_UdfMapResourceBaseline2Work); //$NON-NLS-1$

    ID_TO_NAME.put(resource + "205521258", MSPTemplateDef.FLD_UdfMapResourceBaseline3Work); //$NON-NLS-1$

    ID_TO_NAME.put(resource + "205521268", MSPTemplateDef.FLD_UdfMapResourceBaseline4Work); //$NON-NLS-1$

    ID_TO_NAME.put(resource + "205521278", MSPTemplateDef.FLD_UdfMapResourceBaseline5Work); //$NON-NLS-1$

    ID_TO_NAME.put(resource + "205521288", MSPTemplateDef.FLD_UdfMapResourceBaseline6Work); //$NON-NLS-1$

    ID_TO_NAME.put(resource + "205521298", MSPTemplateDef.FLD_UdfMapResourceBaseline7Work); //$NON-NLS-1$

    ID_TO_NAME.put(resource + "205521308", MSPTemplateDef.FLD_UdfMapResourceBaseline8Work); //$NON-NLS-1$

    ID_TO_NAME.put(resource + "205521318", MSPTemplateDef.FLD_UdfMapResourceBaseline9Work); //$NON-NLS-1$

    ID_TO_NAME.put(resource + "205521328", MSPTemplateDef.FLD_UdfMapResourceBaseline10Work); //$NON-NLS-1$

    /*
     * WBS
     */
    String wbs = UDFBusinessObjectType.WBS.toString();

    // WBS keys. These id strings are the same as in the activity table below; only the type prefix
    // taken from field_category tells a WBS item from an activity item, so the WBS and ACTIVITY
    // type strings must stay distinct.
    ID_TO_NAME.put(wbs + "188743731", MSPTemplateDef.FLD_UdfMapWbsText1); //$NON-NLS-1$

    ID_TO_NAME.put(wbs + "188743734", MSPTemplateDef.FLD_UdfMapWbsText2); //$NON-NLS-1$

    ID_TO_NAME.put(wbs + "188743737", MSPTemplateDef.FLD_UdfMapWbsText3); //$NON-NLS-1$

    ID_TO_NAME.put(wbs + "188743740", MSPTemplateDef.FLD_UdfMapWbsText4); //$NON-NLS-1$

    ID_TO_NAME.put(wbs + "188743743", MSPTemplateDef.FLD_UdfMapWbsText5); //$NON-NLS-1$

    ID_TO_NAME.put(wbs + "188743746", MSPTemplateDef.FLD_UdfMapWbsText6); //$NON-NLS-1$

    ID_TO_NAME.put(wbs + "188743747", MSPTemplateDef.FLD_UdfMapWbsText7); //$NON-NLS-1$

    ID_TO_NAME.put(wbs + "188743748", MSPTemplateDef.FLD_UdfMapWbsText8); //$NON-NLS-1$

    ID_TO_NAME.put(wbs + "188743749", MSPTemplateDef.FLD_UdfMapWbsText9); //$NON-NLS-1$

    ID_TO_NAME.put(wbs + "188743750", MSPTemplateDef.FLD_UdfMapWbsText10); //$NON-NLS-1$

    ID_TO_NAME.put(wbs + "188743997", MSPTemplateDef.FLD_UdfMapWbsText11); //$NON-NLS-1$

    ID_TO_NAME.put(wbs + "188743998", MSPTemplateDef.FLD_UdfMapWbsText12); //$NON-NLS-1$

    ID_TO_NAME.put(wbs + "188743999", MSPTemplateDef.FLD_UdfMapWbsText13); //$NON-NLS-1$

    ID_TO_NAME.put(wbs + "188744000", MSPTemplateDef.FLD_UdfMapWbsText14); //$NON-NLS-1$

    ID_TO_NAME.put(wbs + "188744001", MSPTemplateDef.FLD_UdfMapWbsText15); //$NON-NLS-1$

    ID_TO_NAME.put(wbs + "188744002", MSPTemplateDef.FLD_UdfMapWbsText16); //$NON-NLS-1$

    ID_TO_NAME.put(wbs + "188744003", MSPTemplateDef.FLD_UdfMapWbsText17); //$NON-NLS-1$

    ID_TO_NAME.put(wbs + "188744004", MSPTemplateDef.FLD_UdfMapWbsText18); //$NON-NLS-1$

    ID_TO_NAME.put(wbs + "188744005", MSPTemplateDef.FLD_UdfMapWbsText19); //$NON-NLS-1$

    ID_TO_NAME.put(wbs + "188744006", MSPTemplateDef.FLD_UdfMapWbsText20); //$NON-NLS-1$

    ID_TO_NAME.put(wbs + "188744007", MSPTemplateDef.FLD_UdfMapWbsText21); //$NON-NLS-1$

    ID_TO_NAME.put(wbs + "188744008", MSPTemplateDef.FLD_UdfMapWbsText22); //$NON-NLS-1$

    ID_TO_NAME.put(wbs + "188744009", MSPTemplateDef.FLD_UdfMapWbsText23); //$NON-NLS-1$

    ID_TO_NAME.put(wbs + "188744010", MSPTemplateDef.FLD_UdfMapWbsText24); //$NON-NLS-1$

    ID_TO_NAME.put(wbs + "188744011", MSPTemplateDef.FLD_UdfMapWbsText25); //$NON-NLS-1$

    ID_TO_NAME.put(wbs + "188744012", MSPTemplateDef.FLD_UdfMapWbsText26); //$NON-NLS-1$

    ID_TO_NAME.put(wbs + "188744013", MSPTemplateDef.FLD_UdfMapWbsText27); //$NON-NLS-1$

    ID_TO_NAME.put(wbs + "188744014", MSPTemplateDef.FLD_UdfMapWbsText28); //$NON-NLS-1$

    ID_TO_NAME.put(wbs + "188744015", MSPTemplateDef.FLD_UdfMapWbsText29); //$NON-NLS-1$

    ID_TO_NAME.put(wbs + "188744016", MSPTemplateDef.FLD_UdfMapWbsText30); //$NON-NLS-1$

    // WBS number columns; the same digit strings appear again under the activity prefix.
    ID_TO_NAME.put(wbs + "188743767", MSPTemplateDef.FLD_UdfMapWbsNumber1); //$NON-NLS-1$

    ID_TO_NAME.put(wbs + "188743768", MSPTemplateDef.FLD_UdfMapWbsNumber2); //$NON-NLS-1$

    ID_TO_NAME.put(wbs + "188743769", MSPTemplateDef.FLD_UdfMapWbsNumber3); //$NON-NLS-1$

    ID_TO_NAME.put(wbs + "188743770", MSPTemplateDef.FLD_UdfMapWbsNumber4); //$NON-NLS-1$

    ID_TO_NAME.put(wbs + "188743771", MSPTemplateDef.FLD_UdfMapWbsNumber5); //$NON-NLS-1$

    ID_TO_NAME.put(wbs + "188743982", MSPTemplateDef.FLD_UdfMapWbsNumber6); //$NON-NLS-1$

    ID_TO_NAME.put(wbs + "188743983", MSPTemplateDef.FLD_UdfMapWbsNumber7); //$NON-NLS-1$

    ID_TO_NAME.put(wbs + "188743984", MSPTemplateDef.FLD_UdfMapWbsNumber8); //$NON-NLS-1$

    ID_TO_NAME.put(wbs + "188743985", MSPTemplateDef.FLD_UdfMapWbsNumber9); //$NON-NLS-1$

    ID_TO_NAME.put(wbs + "188743986", MSPTemplateDef.FLD_UdfMapWbsNumber10); //$NON-NLS-1$

    ID_TO_NAME.put(wbs + "188743987", MSPTemplateDef.FLD_UdfMapWbsNumber11); //$NON-NLS-1$

    ID_TO_NAME.put(wbs + "188743988", MSPTemplateDef.FLD_UdfMapWbsNumber12); //$NON-NLS-1$

    ID_TO_NAME.put(wbs + "188743989", MSPTemplateDef.FLD_UdfMapWbsNumber13); //$NON-NLS-1$

    ID_TO_NAME.put(wbs + "188743990", MSPTemplateDef.FLD_UdfMapWbsNumber14); //$NON-NLS-1$

    ID_TO_NAME.put(wbs + "188743991", MSPTemplateDef.FLD_UdfMapWbsNumber15); //$NON-NLS-1$

    ID_TO_NAME.put(wbs + "188743992", MSPTemplateDef.FLD_UdfMapWbsNumber16); //$NON-NLS-1$

    ID_TO_NAME.put(wbs + "188743993", MSPTemplateDef.FLD_UdfMapWbsNumber17); //$NON-NLS-1$

    ID_TO_NAME.put(wbs + "188743994", MSPTemplateDef.FLD_UdfMapWbsNumber18); //$NON-NLS-1$

    ID_TO_NAME.put(wbs + "188743995", MSPTemplateDef.FLD_UdfMapWbsNumber19); //$NON-NLS-1$

    ID_TO_NAME.put(wbs + "188743996", MSPTemplateDef.FLD_UdfMapWbsNumber20); //$NON-NLS-1$

    // WBS flag columns. If a flag column holds a Boolean, it is written as Y or N.
    ID_TO_NAME.put(wbs + "188743752", MSPTemplateDef.FLD_UdfMapWbsFlag1); //$NON-NLS-1$

    ID_TO_NAME.put(wbs + "188743753", MSPTemplateDef.FLD_UdfMapWbsFlag2); //$NON-NLS-1$

    ID_TO_NAME.put(wbs + "188743754", MSPTemplateDef.FLD_UdfMapWbsFlag3); //$NON-NLS-1$

    ID_TO_NAME.put(wbs + "188743755", MSPTemplateDef.FLD_UdfMapWbsFlag4); //$NON-NLS-1$

    ID_TO_NAME.put(wbs + "188743756", MSPTemplateDef.FLD_UdfMapWbsFlag5); //$NON-NLS-1$

    ID_TO_NAME.put(wbs + "188743757", MSPTemplateDef.FLD_UdfMapWbsFlag6); //$NON-NLS-1$

    ID_TO_NAME.put(wbs + "188743758", MSPTemplateDef.FLD_UdfMapWbsFlag7); //$NON-NLS-1$

    ID_TO_NAME.put(wbs + "188743759", MSPTemplateDef.FLD_UdfMapWbsFlag8); //$NON-NLS-1$

    ID_TO_NAME.put(wbs + "188743760", MSPTemplateDef.FLD_UdfMapWbsFlag9); //$NON-NLS-1$

    ID_TO_NAME.put(wbs + "188743761", MSPTemplateDef.FLD_UdfMapWbsFlag10); //$NON-NLS-1$

    ID_TO_NAME.put(wbs + "188743972", MSPTemplateDef.FLD_UdfMapWbsFlag11); //$NON-NLS-1$

    ID_TO_NAME.put(wbs + "188743973", MSPTemplateDef.FLD_UdfMapWbsFlag12); //$NON-NLS-1$

    ID_TO_NAME.put(wbs + "188743974", MSPTemplateDef.FLD_UdfMapWbsFlag13); //$NON-NLS-1$

    ID_TO_NAME.put(wbs + "188743975", MSPTemplateDef.FLD_UdfMapWbsFlag14); //$NON-NLS-1$

    ID_TO_NAME.put(wbs + "188743976", MSPTemplateDef.FLD_UdfMapWbsFlag15); //$NON-NLS-1$

    ID_TO_NAME.put(wbs + "188743977", MSPTemplateDef.FLD_UdfMapWbsFlag16); //$NON-NLS-1$

    ID_TO_NAME.put(wbs + "188743978", MSPTemplateDef.FLD_UdfMapWbsFlag17); //$NON-NLS-1$

    ID_TO_NAME.put(wbs + "188743979", MSPTemplateDef.FLD_UdfMapWbsFlag18); //$NON-NLS-1$

    ID_TO_NAME.put(wbs + "188743980", MSPTemplateDef.FLD_UdfMapWbsFlag19); //$NON-NLS-1$

    ID_TO_NAME.put(wbs + "188743981", MSPTemplateDef.FLD_UdfMapWbsFlag20); //$NON-NLS-1$

    // WBS start columns; each key is the WBS type string followed directly by the id text.
    ID_TO_NAME.put(wbs + "188743732", MSPTemplateDef.FLD_UdfMapWbsStart1); //$NON-NLS-1$

    ID_TO_NAME.put(wbs + "188743735", MSPTemplateDef.FLD_UdfMapWbsStart2); //$NON-NLS-1$

    ID_TO_NAME.put(wbs + "188743738", MSPTemplateDef.FLD_UdfMapWbsStart3); //$NON-NLS-1$

    ID_TO_NAME.put(wbs + "188743741", MSPTemplateDef.FLD_UdfMapWbsStart4); //$NON-NLS-1$

    ID_TO_NAME.put(wbs + "188743744", MSPTemplateDef.FLD_UdfMapWbsStart5); //$NON-NLS-1$

    ID_TO_NAME.put(wbs + "188743962", MSPTemplateDef.FLD_UdfMapWbsStart6); //$NON-NLS-1$

    ID_TO_NAME.put(wbs + "188743964", MSPTemplateDef.FLD_UdfMapWbsStart7); //$NON-NLS-1$

    ID_TO_NAME.put(wbs + "188743966", MSPTemplateDef.FLD_UdfMapWbsStart8); //$NON-NLS-1$

    ID_TO_NAME.put(wbs + "188743968", MSPTemplateDef.FLD_UdfMapWbsStart9); //$NON-NLS-1$

    ID_TO_NAME.put(wbs + "188743970", MSPTemplateDef.FLD_UdfMapWbsStart10); //$NON-NLS-1$

    // WBS finish columns, paired with the start columns above by their index.
    ID_TO_NAME.put(wbs + "188743733", MSPTemplateDef.FLD_UdfMapWbsFinish1); //$NON-NLS-1$

    ID_TO_NAME.put(wbs + "188743736", MSPTemplateDef.FLD_UdfMapWbsFinish2); //$NON-NLS-1$

    ID_TO_NAME.put(wbs + "188743739", MSPTemplateDef.FLD_UdfMapWbsFinish3); //$NON-NLS-1$

    ID_TO_NAME.put(wbs + "188743742", MSPTemplateDef.FLD_UdfMapWbsFinish4); //$NON-NLS-1$

    ID_TO_NAME.put(wbs + "188743745", MSPTemplateDef.FLD_UdfMapWbsFinish5); //$NON-NLS-1$

    ID_TO_NAME.put(wbs + "188743963", MSPTemplateDef.FLD_UdfMapWbsFinish6); //$NON-NLS-1$

    ID_TO_NAME.put(wbs + "188743965", MSPTemplateDef.FLD_UdfMapWbsFinish7); //$NON-NLS-1$

    ID_TO_NAME.put(wbs + "188743967", MSPTemplateDef.FLD_UdfMapWbsFinish8); //$NON-NLS-1$

    ID_TO_NAME.put(wbs + "188743969", MSPTemplateDef.FLD_UdfMapWbsFinish9); //$NON-NLS-1$

    ID_TO_NAME.put(wbs + "188743971", MSPTemplateDef.FLD_UdfMapWbsFinish10); //$NON-NLS-1$

    // WBS cost columns; Number values are written with their toString.
    ID_TO_NAME.put(wbs + "188743786", MSPTemplateDef.FLD_UdfMapWbsCost1); //$NON-NLS-1$

    ID_TO_NAME.put(wbs + "188743787", MSPTemplateDef.FLD_UdfMapWbsCost2); //$NON-NLS-1$

    ID_TO_NAME.put(wbs + "188743788", MSPTemplateDef.FLD_UdfMapWbsCost3); //$NON-NLS-1$

    ID_TO_NAME.put(wbs + "188743938", MSPTemplateDef.FLD_UdfMapWbsCost4); //$NON-NLS-1$

    ID_TO_NAME.put(wbs + "188743939", MSPTemplateDef.FLD_UdfMapWbsCost5); //$NON-NLS-1$

    ID_TO_NAME.put(wbs + "188743940", MSPTemplateDef.FLD_UdfMapWbsCost6); //$NON-NLS-1$

    ID_TO_NAME.put(wbs + "188743941", MSPTemplateDef.FLD_UdfMapWbsCost7); //$NON-NLS-1$

    ID_TO_NAME.put(wbs + "188743942", MSPTemplateDef.FLD_UdfMapWbsCost8); //$NON-NLS-1$

    ID_TO_NAME.put(wbs + "188743943", MSPTemplateDef.FLD_UdfMapWbsCost9); //$NON-NLS-1$

    ID_TO_NAME.put(wbs + "188743944", MSPTemplateDef.FLD_UdfMapWbsCost10); //$NON-NLS-1$

    // WBS date columns.
    ID_TO_NAME.put(wbs + "188743945", MSPTemplateDef.FLD_UdfMapWbsDate1); //$NON-NLS-1$

    ID_TO_NAME.put(wbs + "188743946", MSPTemplateDef.FLD_UdfMapWbsDate2); //$NON-NLS-1$

    ID_TO_NAME.put(wbs + "188743947", MSPTemplateDef.FLD_UdfMapWbsDate3); //$NON-NLS-1$

    ID_TO_NAME.put(wbs + "188743948", MSPTemplateDef.FLD_UdfMapWbsDate4); //$NON-NLS-1$

    ID_TO_NAME.put(wbs + "188743949", MSPTemplateDef.FLD_UdfMapWbsDate5); //$NON-NLS-1$

    ID_TO_NAME.put(wbs + "188743950", MSPTemplateDef.FLD_UdfMapWbsDate6); //$NON-NLS-1$

    ID_TO_NAME.put(wbs + "188743951", MSPTemplateDef.FLD_UdfMapWbsDate7); //$NON-NLS-1$

    ID_TO_NAME.put(wbs + "188743952", MSPTemplateDef.FLD_UdfMapWbsDate8); //$NON-NLS-1$

    ID_TO_NAME.put(wbs + "188743953", MSPTemplateDef.FLD_UdfMapWbsDate9); //$NON-NLS-1$

    ID_TO_NAME.put(wbs + "188743954", MSPTemplateDef.FLD_UdfMapWbsDate10); //$NON-NLS-1$

    // WBS duration columns.
    ID_TO_NAME.put(wbs + "188743783", MSPTemplateDef.FLD_UdfMapWbsDuration1); //$NON-NLS-1$

    ID_TO_NAME.put(wbs + "188743784", MSPTemplateDef.FLD_UdfMapWbsDuration2); //$NON-NLS-1$

    ID_TO_NAME.put(wbs + "188743785", MSPTemplateDef.FLD_UdfMapWbsDuration3); //$NON-NLS-1$

    ID_TO_NAME.put(wbs + "188743955", MSPTemplateDef.FLD_UdfMapWbsDuration4); //$NON-NLS-1$

    ID_TO_NAME.put(wbs + "188743956", MSPTemplateDef.FLD_UdfMapWbsDuration5); //$NON-NLS-1$

    ID_TO_NAME.put(wbs + "188743957", MSPTemplateDef.FLD_UdfMapWbsDuration6); //$NON-NLS-1$

    ID_TO_NAME.put(wbs + "188743958", MSPTemplateDef.FLD_UdfMapWbsDuration7); //$NON-NLS-1$

    ID_TO_NAME.put(wbs + "188743959", MSPTemplateDef.FLD_UdfMapWbsDuration8); //$NON-NLS-1$

    ID_TO_NAME.put(wbs + "188743960", MSPTemplateDef.FLD_UdfMapWbsDuration9); //$NON-NLS-1$

    ID_TO_NAME.put(wbs + "188743961", MSPTemplateDef.FLD_UdfMapWbsDuration10); //$NON-NLS-1$

    // WBS baseline entries begin here: cost, start, finish, work and duration for baselines one
    // through ten.
    ID_TO_NAME.put(wbs + "188744164", MSPTemplateDef.FLD_UdfMapWbsBaseline1Cost); //$NON-NLS-1$

    ID_TO_NAME.put(wbs + "188744175", MSPTemplateDef.FLD_UdfMapWbsBaseline2Cost); //$NON-NLS-1$

    ID_TO_NAME.put(wbs + "188744186", MSPTemplateDef.FLD_UdfMapWbsBaseline3Cost); //$NON-NLS-1$

    ID_TO_NAME.put(wbs + "188744197", MSPTemplateDef.FLD_UdfMapWbsBaseline4Cost); //$NON-NLS-1$

    ID_TO_NAME.put(wbs + "188744208", MSPTemplateDef.FLD_UdfMapWbsBaseline5Cost); //$NON-NLS-1$

    ID_TO_NAME.put(wbs + "188744226", MSPTemplateDef.FLD_UdfMapWbsBaseline6Cost); //$NON-NLS-1$

    ID_TO_NAME.put(wbs + "188744237", MSPTemplateDef.FLD_UdfMapWbsBaseline7Cost); //$NON-NLS-1$

    ID_TO_NAME.put(wbs + "188744248", MSPTemplateDef.FLD_UdfMapWbsBaseline8Cost); //$NON-NLS-1$

    ID_TO_NAME.put(wbs + "188744259", MSPTemplateDef.FLD_UdfMapWbsBaseline9Cost); //$NON-NLS-1$

    ID_TO_NAME.put(wbs + "188744270", MSPTemplateDef.FLD_UdfMapWbsBaseline10Cost); //$NON-NLS-1$

    // WBS baseline start columns.
    ID_TO_NAME.put(wbs + "188744162", MSPTemplateDef.FLD_UdfMapWbsBaseline1Start); //$NON-NLS-1$

    ID_TO_NAME.put(wbs + "188744173", MSPTemplateDef.FLD_UdfMapWbsBaseline2Start); //$NON-NLS-1$

    ID_TO_NAME.put(wbs + "188744184", MSPTemplateDef.FLD_UdfMapWbsBaseline3Start); //$NON-NLS-1$

    ID_TO_NAME.put(wbs + "188744195", MSPTemplateDef.FLD_UdfMapWbsBaseline4Start); //$NON-NLS-1$

    ID_TO_NAME.put(wbs + "188744206", MSPTemplateDef.FLD_UdfMapWbsBaseline5Start); //$NON-NLS-1$

    ID_TO_NAME.put(wbs + "188744224", MSPTemplateDef.FLD_UdfMapWbsBaseline6Start); //$NON-NLS-1$

    ID_TO_NAME.put(wbs + "188744235", MSPTemplateDef.FLD_UdfMapWbsBaseline7Start); //$NON-NLS-1$

    ID_TO_NAME.put(wbs + "188744246", MSPTemplateDef.FLD_UdfMapWbsBaseline8Start); //$NON-NLS-1$

    ID_TO_NAME.put(wbs + "188744257", MSPTemplateDef.FLD_UdfMapWbsBaseline9Start); //$NON-NLS-1$

    ID_TO_NAME.put(wbs + "188744268", MSPTemplateDef.FLD_UdfMapWbsBaseline10Start); //$NON-NLS-1$

    // WBS baseline finish columns.
    ID_TO_NAME.put(wbs + "188744163", MSPTemplateDef.FLD_UdfMapWbsBaseline1Finish); //$NON-NLS-1$

    ID_TO_NAME.put(wbs + "188744174", MSPTemplateDef.FLD_UdfMapWbsBaseline2Finish); //$NON-NLS-1$

    ID_TO_NAME.put(wbs + "188744185", MSPTemplateDef.FLD_UdfMapWbsBaseline3Finish); //$NON-NLS-1$

    ID_TO_NAME.put(wbs + "188744196", MSPTemplateDef.FLD_UdfMapWbsBaseline4Finish); //$NON-NLS-1$

    ID_TO_NAME.put(wbs + "188744207", MSPTemplateDef.FLD_UdfMapWbsBaseline5Finish); //$NON-NLS-1$

    ID_TO_NAME.put(wbs + "188744225", MSPTemplateDef.FLD_UdfMapWbsBaseline6Finish); //$NON-NLS-1$

    ID_TO_NAME.put(wbs + "188744236", MSPTemplateDef.FLD_UdfMapWbsBaseline7Finish); //$NON-NLS-1$

    ID_TO_NAME.put(wbs + "188744247", MSPTemplateDef.FLD_UdfMapWbsBaseline8Finish); //$NON-NLS-1$

    ID_TO_NAME.put(wbs + "188744258", MSPTemplateDef.FLD_UdfMapWbsBaseline9Finish); //$NON-NLS-1$

    ID_TO_NAME.put(wbs + "188744269", MSPTemplateDef.FLD_UdfMapWbsBaseline10Finish); //$NON-NLS-1$

    // WBS baseline work columns.
    ID_TO_NAME.put(wbs + "188744165", MSPTemplateDef.FLD_UdfMapWbsBaseline1Work); //$NON-NLS-1$

    ID_TO_NAME.put(wbs + "188744176", MSPTemplateDef.FLD_UdfMapWbsBaseline2Work); //$NON-NLS-1$

    ID_TO_NAME.put(wbs + "188744187", MSPTemplateDef.FLD_UdfMapWbsBaseline3Work); //$NON-NLS-1$

    ID_TO_NAME.put(wbs + "188744198", MSPTemplateDef.FLD_UdfMapWbsBaseline4Work); //$NON-NLS-1$

    ID_TO_NAME.put(wbs + "188744209", MSPTemplateDef.FLD_UdfMapWbsBaseline5Work); //$NON-NLS-1$

    ID_TO_NAME.put(wbs + "188744227", MSPTemplateDef.FLD_UdfMapWbsBaseline6Work); //$NON-NLS-1$

    ID_TO_NAME.put(wbs + "188744238", MSPTemplateDef.FLD_UdfMapWbsBaseline7Work); //$NON-NLS-1$

    ID_TO_NAME.put(wbs + "188744249", MSPTemplateDef.FLD_UdfMapWbsBaseline8Work); //$NON-NLS-1$

    ID_TO_NAME.put(wbs + "188744260", MSPTemplateDef.FLD_UdfMapWbsBaseline9Work); //$NON-NLS-1$

    ID_TO_NAME.put(wbs + "188744271", MSPTemplateDef.FLD_UdfMapWbsBaseline10Work); //$NON-NLS-1$

    // WBS baseline duration columns; this is the last WBS group.
    ID_TO_NAME.put(wbs + "188744167", MSPTemplateDef.FLD_UdfMapWbsBaseline1Duration); //$NON-NLS-1$

    ID_TO_NAME.put(wbs + "188744178", MSPTemplateDef.FLD_UdfMapWbsBaseline2Duration); //$NON-NLS-1$

    ID_TO_NAME.put(wbs + "188744189", MSPTemplateDef.FLD_UdfMapWbsBaseline3Duration); //$NON-NLS-1$

    ID_TO_NAME.put(wbs + "188744200", MSPTemplateDef.FLD_UdfMapWbsBaseline4Duration); //$NON-NLS-1$

    ID_TO_NAME.put(wbs + "188744211", MSPTemplateDef.FLD_UdfMapWbsBaseline5Duration); //$NON-NLS-1$

    ID_TO_NAME.put(wbs + "188744229", MSPTemplateDef.FLD_UdfMapWbsBaseline6Duration); //$NON-NLS-1$

    ID_TO_NAME.put(wbs + "188744240", MSPTemplateDef.FLD_UdfMapWbsBaseline7Duration); //$NON-NLS-1$

    ID_TO_NAME.put(wbs + "188744251", MSPTemplateDef.FLD_UdfMapWbsBaseline8Duration); //$NON-NLS-1$

    ID_TO_NAME.put(wbs + "188744262", MSPTemplateDef.FLD_UdfMapWbsBaseline9Duration); //$NON-NLS-1$

    ID_TO_NAME.put(wbs + "188744273", MSPTemplateDef.FLD_UdfMapWbsBaseline10Duration); //$NON-NLS-1$

    /*
     * Activity
     */
    String activity = UDFBusinessObjectType.ACTIVITY.toString();

    // Activity keys reuse the WBS id strings with the activity type prefix. For example the
    // activity type string followed by 188743731 gives FLD_UdfMapTaskText1, while the WBS prefix
    // with the same id gives FLD_UdfMapWbsText1.
    ID_TO_NAME.put(activity + "188743731", MSPTemplateDef.FLD_UdfMapTaskText1); //$NON-NLS-1$

    ID_TO_NAME.put(activity + "188743734", MSPTemplateDef.FLD_UdfMapTaskText2); //$NON-NLS-1$

    ID_TO_NAME.put(activity + "188743737", MSPTemplateDef.FLD_UdfMapTaskText3); //$NON-NLS-1$

    ID_TO_NAME.put(activity + "188743740", MSPTemplateDef.FLD_UdfMapTaskText4); //$NON-NLS-1$

    ID_TO_NAME.put(activity + "188743743", MSPTemplateDef.FLD_UdfMapTaskText5); //$NON-NLS-1$

    ID_TO_NAME.put(activity + "188743746", MSPTemplateDef.FLD_UdfMapTaskText6); //$NON-NLS-1$

    ID_TO_NAME.put(activity + "188743747", MSPTemplateDef.FLD_UdfMapTaskText7); //$NON-NLS-1$

    ID_TO_NAME.put(activity + "188743748", MSPTemplateDef.FLD_UdfMapTaskText8); //$NON-NLS-1$

    ID_TO_NAME.put(activity + "188743749", MSPTemplateDef.FLD_UdfMapTaskText9); //$NON-NLS-1$

    ID_TO_NAME.put(activity + "188743750", MSPTemplateDef.FLD_UdfMapTaskText10); //$NON-NLS-1$

    ID_TO_NAME.put(activity + "188743997", MSPTemplateDef.FLD_UdfMapTaskText11); //$NON-NLS-1$

    ID_TO_NAME.put(activity + "188743998", MSPTemplateDef.FLD_UdfMapTaskText12); //$NON-NLS-1$

    ID_TO_NAME.put(activity + "188743999", MSPTemplateDef.FLD_UdfMapTaskText13); //$NON-NLS-1$

    ID_TO_NAME.put(activity + "188744000", MSPTemplateDef.FLD_UdfMapTaskText14); //$NON-NLS-1$

    ID_TO_NAME.put(activity + "188744001", MSPTemplateDef.FLD_UdfMapTaskText15); //$NON-NLS-1$

    ID_TO_NAME.put(activity + "188744002", MSPTemplateDef.FLD_UdfMapTaskText16); //$NON-NLS-1$

    ID_TO_NAME.put(activity + "188744003", MSPTemplateDef.FLD_UdfMapTaskText17); //$NON-NLS-1$

    ID_TO_NAME.put(activity + "188744004", MSPTemplateDef.FLD_UdfMapTaskText18); //$NON-NLS-1$

    ID_TO_NAME.put(activity + "188744005", MSPTemplateDef.FLD_UdfMapTaskText19); //$NON-NLS-1$

    ID_TO_NAME.put(activity + "188744006", MSPTemplateDef.FLD_UdfMapTaskText20); //$NON-NLS-1$

    ID_TO_NAME.put(activity + "188744007", MSPTemplateDef.FLD_UdfMapTaskText21); //$NON-NLS-1$

    ID_TO_NAME.put(activity + "188744008", MSPTemplateDef.FLD_UdfMapTaskText22); //$NON-NLS-1$

    ID_TO_NAME.put(activity + "188744009", MSPTemplateDef.FLD_UdfMapTaskText23); //$NON-NLS-1$

    ID_TO_NAME.put(activity + "188744010", MSPTemplateDef.FLD_UdfMapTaskText24); //$NON-NLS-1$

    ID_TO_NAME.put(activity + "188744011", MSPTemplateDef.FLD_UdfMapTaskText25); //$NON-NLS-1$

    ID_TO_NAME.put(activity + "188744012", MSPTemplateDef.FLD_UdfMapTaskText26); //$NON-NLS-1$

    ID_TO_NAME.put(activity + "188744013", MSPTemplateDef.FLD_UdfMapTaskText27); //$NON-NLS-1$

    ID_TO_NAME.put(activity + "188744014", MSPTemplateDef.FLD_UdfMapTaskText28); //$NON-NLS-1$

    ID_TO_NAME.put(activity + "188744015", MSPTemplateDef.FLD_UdfMapTaskText29); //$NON-NLS-1$

    ID_TO_NAME.put(activity + "188744016", MSPTemplateDef.FLD_UdfMapTaskText30); //$NON-NLS-1$

    // Activity number columns, with the same id strings as the WBS number group.
    ID_TO_NAME.put(activity + "188743767", MSPTemplateDef.FLD_UdfMapTaskNumber1); //$NON-NLS-1$

    ID_TO_NAME.put(activity + "188743768", MSPTemplateDef.FLD_UdfMapTaskNumber2); //$NON-NLS-1$

    ID_TO_NAME.put(activity + "188743769", MSPTemplateDef.FLD_UdfMapTaskNumber3); //$NON-NLS-1$

    ID_TO_NAME.put(activity + "188743770", MSPTemplateDef.FLD_UdfMapTaskNumber4); //$NON-NLS-1$

    ID_TO_NAME.put(activity + "188743771", MSPTemplateDef.FLD_UdfMapTaskNumber5); //$NON-NLS-1$

    ID_TO_NAME.put(activity + "188743982", MSPTemplateDef.FLD_UdfMapTaskNumber6); //$NON-NLS-1$

    ID_TO_NAME.put(activity + "188743983", MSPTemplateDef.FLD_UdfMapTaskNumber7); //$NON-NLS-1$

    ID_TO_NAME.put(activity + "188743984", MSPTemplateDef.FLD_UdfMapTaskNumber8); //$NON-NLS-1$

    ID_TO_NAME.put(activity + "188743985", MSPTemplateDef.FLD_UdfMapTaskNumber9); //$NON-NLS-1$

    ID_TO_NAME.put(activity + "188743986", MSPTemplateDef.FLD_UdfMapTaskNumber10); //$NON-NLS-1$

    ID_TO_NAME.put(activity + "188743987", MSPTemplateDef.FLD_UdfMapTaskNumber11); //$NON-NLS-1$

    ID_TO_NAME.put(activity + "188743988", MSPTemplateDef.FLD_UdfMapTaskNumber12); //$NON-NLS-1$

    ID_TO_NAME.put(activity + "188743989", MSPTemplateDef.FLD_UdfMapTaskNumber13); //$NON-NLS-1$

    ID_TO_NAME.put(activity + "188743990", MSPTemplateDef.FLD_UdfMapTaskNumber14); //$NON-NLS-1$

    ID_TO_NAME.put(activity + "188743991", MSPTemplateDef.FLD_UdfMapTaskNumber15); //$NON-NLS-1$

    ID_TO_NAME.put(activity + "188743992", MSPTemplateDef.FLD_UdfMapTaskNumber16); //$NON-NLS-1$

    ID_TO_NAME.put(activity + "188743993", MSPTemplateDef.FLD_UdfMapTaskNumber17); //$NON-NLS-1$

    ID_TO_NAME.put(activity + "188743994", MSPTemplateDef.FLD_UdfMapTaskNumber18); //$NON-NLS-1$

    ID_TO_NAME.put(activity + "188743995", MSPTemplateDef.FLD_UdfMapTaskNumber19); //$NON-NLS-1$

    ID_TO_NAME.put(activity + "188743996", MSPTemplateDef.FLD_UdfMapTaskNumber20); //$NON-NLS-1$

    // Activity flag columns; a Boolean value is written as Y or N.
    ID_TO_NAME.put(activity + "188743752", MSPTemplateDef.FLD_UdfMapTaskFlag1); //$NON-NLS-1$

    ID_TO_NAME.put(activity + "188743753", MSPTemplateDef.FLD_UdfMapTaskFlag2); //$NON-NLS-1$

    ID_TO_NAME.put(activity + "188743754", MSPTemplateDef.FLD_UdfMapTaskFlag3); //$NON-NLS-1$

    ID_TO_NAME.put(activity + "188743755", MSPTemplateDef.FLD_UdfMapTaskFlag4); //$NON-NLS-1$

    ID_TO_NAME.put(activity + "188743756", MSPTemplateDef.FLD_UdfMapTaskFlag5); //$NON-NLS-1$

    ID_TO_NAME.put(activity + "188743757", MSPTemplateDef.FLD_UdfMapTaskFlag6); //$NON-NLS-1$

    ID_TO_NAME.put(activity + "188743758", MSPTemplateDef.FLD_UdfMapTaskFlag7); //$NON-NLS-1$

    ID_TO_NAME.put(activity + "188743759", MSPTemplateDef.FLD_UdfMapTaskFlag8); //$NON-NLS-1$

    ID_TO_NAME.put(activity + "188743760", MSPTemplateDef.FLD_UdfMapTaskFlag9); //$NON-NLS-1$

    ID_TO_NAME.put(activity + "188743761", MSPTemplateDef.FLD_UdfMapTaskFlag10); //$NON-NLS-1$

    ID_TO_NAME.put(activity + "188743972", MSPTemplateDef.FLD_UdfMapTaskFlag11); //$NON-NLS-1$

    ID_TO_NAME.put(activity + "188743973", MSPTemplateDef.FLD_UdfMapTaskFlag12); //$NON-NLS-1$

    ID_TO_NAME.put(activity + "188743974", MSPTemplateDef.FLD_UdfMapTaskFlag13); //$NON-NLS-1$

    ID_TO_NAME.put(activity + "188743975", MSPTemplateDef.FLD_UdfMapTaskFlag14); //$NON-NLS-1$

    ID_TO_NAME.put(activity + "188743976", MSPTemplateDef.FLD_UdfMapTaskFlag15); //$NON-NLS-1$

    ID_TO_NAME.put(activity + "188743977", MSPTemplateDef.FLD_UdfMapTaskFlag16); //$NON-NLS-1$

    ID_TO_NAME.put(activity + "188743978", MSPTemplateDef.FLD_UdfMapTaskFlag17); //$NON-NLS-1$

    ID_TO_NAME.put(activity + "188743979", MSPTemplateDef.FLD_UdfMapTaskFlag18); //$NON-NLS-1$

    ID_TO_NAME.put(activity + "188743980", MSPTemplateDef.FLD_UdfMapTaskFlag19); //$NON-NLS-1$

    ID_TO_NAME.put(activity + "188743981", MSPTemplateDef.FLD_UdfMapTaskFlag20); //$NON-NLS-1$

    // Activity start columns.
    ID_TO_NAME.put(activity + "188743732", MSPTemplateDef.FLD_UdfMapTaskStart1); //$NON-NLS-1$

    ID_TO_NAME.put(activity + "188743735", MSPTemplateDef.FLD_UdfMapTaskStart2); //$NON-NLS-1$

    ID_TO_NAME.put(activity + "188743738", MSPTemplateDef.FLD_UdfMapTaskStart3); //$NON-NLS-1$

    ID_TO_NAME.put(activity + "188743741", MSPTemplateDef.FLD_UdfMapTaskStart4); //$NON-NLS-1$

    ID_TO_NAME.put(activity + "188743744", MSPTemplateDef.FLD_UdfMapTaskStart5); //$NON-NLS-1$

    ID_TO_NAME.put(activity + "188743962", MSPTemplateDef.FLD_UdfMapTaskStart6); //$NON-NLS-1$

    ID_TO_NAME.put(activity + "188743964", MSPTemplateDef.FLD_UdfMapTaskStart7); //$NON-NLS-1$

    ID_TO_NAME.put(activity + "188743966", MSPTemplateDef.FLD_UdfMapTaskStart8); //$NON-NLS-1$

    ID_TO_NAME.put(activity + "188743968", MSPTemplateDef.FLD_UdfMapTaskStart9); //$NON-NLS-1$

    ID_TO_NAME.put(activity + "188743970", MSPTemplateDef.FLD_UdfMapTaskStart10); //$NON-NLS-1$

    // Activity finish columns.
    ID_TO_NAME.put(activity + "188743733", MSPTemplateDef.FLD_UdfMapTaskFinish1); //$NON-NLS-1$

    ID_TO_NAME.put(activity + "188743736", MSPTemplateDef.FLD_UdfMapTaskFinish2); //$NON-NLS-1$

    ID_TO_NAME.put(activity + "188743739", MSPTemplateDef.FLD_UdfMapTaskFinish3); //$NON-NLS-1$

    ID_TO_NAME.put(activity + "188743742", MSPTemplateDef.FLD_UdfMapTaskFinish4); //$NON-NLS-1$

    ID_TO_NAME.put(activity + "188743745", MSPTemplateDef.FLD_UdfMapTaskFinish5); //$NON-NLS-1$

    ID_TO_NAME.put(activity + "188743963", MSPTemplateDef.FLD_UdfMapTaskFinish6); //$NON-NLS-1$

    ID_TO_NAME.put(activity + "188743965", MSPTemplateDef.FLD_UdfMapTaskFinish7); //$NON-NLS-1$

    ID_TO_NAME.put(activity + "188743967", MSPTemplateDef.FLD_UdfMapTaskFinish8); //$NON-NLS-1$

    ID_TO_NAME.put(activity + "188743969", MSPTemplateDef.FLD_UdfMapTaskFinish9); //$NON-NLS-1$

    ID_TO_NAME.put(activity + "188743971", MSPTemplateDef.FLD_UdfMapTaskFinish10); //$NON-NLS-1$

    // Activity cost columns.
    ID_TO_NAME.put(activity + "188743786", MSPTemplateDef.FLD_UdfMapTaskCost1); //$NON-NLS-1$

    ID_TO_NAME.put(activity + "188743787", MSPTemplateDef.FLD_UdfMapTaskCost2); //$NON-NLS-1$

    ID_TO_NAME.put(activity + "188743788", MSPTemplateDef.FLD_UdfMapTaskCost3); //$NON-NLS-1$

    ID_TO_NAME.put(activity + "188743938", MSPTemplateDef.FLD_UdfMapTaskCost4); //$NON-NLS-1$

    ID_TO_NAME.put(activity + "188743939", MSPTemplateDef.FLD_UdfMapTaskCost5); //$NON-NLS-1$

    ID_TO_NAME.put(activity + "188743940", MSPTemplateDef.FLD_UdfMapTaskCost6); //$NON-NLS-1$

    ID_TO_NAME.put(activity + "188743941", MSPTemplateDef.FLD_UdfMapTaskCost7); //$NON-NLS-1$

    ID_TO_NAME.put(activity + "188743942", MSPTemplateDef.FLD_UdfMapTaskCost8); //$NON-NLS-1$

    ID_TO_NAME.put(activity + "188743943", MSPTemplateDef.FLD_UdfMapTaskCost9); //$NON-NLS-1$

    ID_TO_NAME.put(activity + "188743944", MSPTemplateDef.FLD_UdfMapTaskCost10); //$NON-NLS-1$

    // Activity date columns.
    ID_TO_NAME.put(activity + "188743945", MSPTemplateDef.FLD_UdfMapTaskDate1); //$NON-NLS-1$

    ID_TO_NAME.put(activity + "188743946", MSPTemplateDef.FLD_UdfMapTaskDate2); //$NON-NLS-1$

    ID_TO_NAME.put(activity + "188743947", MSPTemplateDef.FLD_UdfMapTaskDate3); //$NON-NLS-1$

    ID_TO_NAME.put(activity + "188743948", MSPTemplateDef.FLD_UdfMapTaskDate4); //$NON-NLS-1$

    ID_TO_NAME.put(activity + "188743949", MSPTemplateDef.FLD_UdfMapTaskDate5); //$NON-NLS-1$

    ID_TO_NAME.put(activity + "188743950", MSPTemplateDef.FLD_UdfMapTaskDate6); //$NON-NLS-1$

    ID_TO_NAME.put(activity + "188743951", MSPTemplateDef.FLD_UdfMapTaskDate7); //$NON-NLS-1$

    ID_TO_NAME.put(activity + "188743952", MSPTemplateDef.FLD_UdfMapTaskDate8); //$NON-NLS-1$

    ID_TO_NAME.put(activity + "188743953", MSPTemplateDef.FLD_UdfMapTaskDate9); //$NON-NLS-1$

    ID_TO_NAME.put(activity + "188743954", MSPTemplateDef.FLD_UdfMapTaskDate10); //$NON-NLS-1$

    // Activity duration columns.
    ID_TO_NAME.put(activity + "188743783", MSPTemplateDef.FLD_UdfMapTaskDuration1); //$NON-NLS-1$

    ID_TO_NAME.put(activity + "188743784", MSPTemplateDef.FLD_UdfMapTaskDuration2); //$NON-NLS-1$

    ID_TO_NAME.put(activity + "188743785", MSPTemplateDef.FLD_UdfMapTaskDuration3); //$NON-NLS-1$

    ID_TO_NAME.put(activity + "188743955", MSPTemplateDef.FLD_UdfMapTaskDuration4); //$NON-NLS-1$

    ID_TO_NAME.put(activity + "188743956", MSPTemplateDef.FLD_UdfMapTaskDuration5); //$NON-NLS-1$

    ID_TO_NAME.put(activity + "188743957", MSPTemplateDef.FLD_UdfMapTaskDuration6); //$NON-NLS-1$

    ID_TO_NAME.put(activity + "188743958", MSPTemplateDef.FLD_UdfMapTaskDuration7); //$NON-NLS-1$

    ID_TO_NAME.put(activity + "188743959", MSPTemplateDef.FLD_UdfMapTaskDuration8); //$NON-NLS-1$

    ID_TO_NAME.put(activity + "188743960", MSPTemplateDef.FLD_UdfMapTaskDuration9); //$NON-NLS-1$

    ID_TO_NAME.put(activity + "188743961", MSPTemplateDef.FLD_UdfMapTaskDuration10); //$NON-NLS-1$

    // Activity baseline entries follow the same five groups as the WBS baselines, again with the
    // same id strings under a different prefix.
    ID_TO_NAME.put(activity + "188744164", MSPTemplateDef.FLD_UdfMapTaskBaseline1Cost); //$NON-NLS-1$

    ID_TO_NAME.put(activity + "188744175", MSPTemplateDef.FLD_UdfMapTaskBaseline2Cost); //$NON-NLS-1$

    ID_TO_NAME.put(activity + "188744186", MSPTemplateDef.FLD_UdfMapTaskBaseline3Cost); //$NON-NLS-1$

    ID_TO_NAME.put(activity + "188744197", MSPTemplateDef.FLD_UdfMapTaskBaseline4Cost); //$NON-NLS-1$

    ID_TO_NAME.put(activity + "188744208", MSPTemplateDef.FLD_UdfMapTaskBaseline5Cost); //$NON-NLS-1$

    ID_TO_NAME.put(activity + "188744226", MSPTemplateDef.FLD_UdfMapTaskBaseline6Cost); //$NON-NLS-1$

    ID_TO_NAME.put(activity + "188744237", MSPTemplateDef.FLD_UdfMapTaskBaseline7Cost); //$NON-NLS-1$

    ID_TO_NAME.put(activity + "188744248", MSPTemplateDef.FLD_UdfMapTaskBaseline8Cost); //$NON-NLS-1$

    ID_TO_NAME.put(activity + "188744259", MSPTemplateDef.FLD_UdfMapTaskBaseline9Cost); //$NON-NLS-1$

    ID_TO_NAME.put(activity + "188744270", MSPTemplateDef.FLD_UdfMapTaskBaseline10Cost); //$NON-NLS-1$

    ID_TO_NAME.put(activity + "188744162", MSPTemplateDef.FLD_UdfMapTaskBaseline1Start); //$NON-NLS-1$

    ID_TO_NAME.put(activity + "188744173", MSPTemplateDef.FLD_UdfMapTaskBaseline2Start); //$NON-NLS-1$

    ID_TO_NAME.put(activity + "188744184", MSPTemplateDef.FLD_UdfMapTaskBaseline3Start); //$NON-NLS-1$

    ID_TO_NAME.put(activity + "188744195", MSPTemplateDef.FLD_UdfMapTaskBaseline4Start); //$NON-NLS-1$

    ID_TO_NAME.put(activity + "188744206", MSPTemplateDef.FLD_UdfMapTaskBaseline5Start); //$NON-NLS-1$

    ID_TO_NAME.put(activity + "188744224", MSPTemplateDef.FLD_UdfMapTaskBaseline6Start); //$NON-NLS-1$

    ID_TO_NAME.put(activity + "188744235", MSPTemplateDef.FLD_UdfMapTaskBaseline7Start); //$NON-NLS-1$

    ID_TO_NAME.put(activity + "188744246", MSPTemplateDef.FLD_UdfMapTaskBaseline8Start); //$NON-NLS-1$

    ID_TO_NAME.put(activity + "188744257", MSPTemplateDef.FLD_UdfMapTaskBaseline9Start); //$NON-NLS-1$

    ID_TO_NAME.put(activity + "188744268", MSPTemplateDef.FLD_UdfMapTaskBaseline10Start); //$NON-NLS-1$

    ID_TO_NAME.put(activity + "188744163", MSPTemplateDef.FLD_UdfMapTaskBaseline1Finish); //$NON-NLS-1$

    ID_TO_NAME.put(activity + "188744174", MSPTemplateDef.FLD_UdfMapTaskBaseline2Finish); //$NON-NLS-1$

    ID_TO_NAME.put(activity + "188744185", MSPTemplateDef.FLD_UdfMapTaskBaseline3Finish); //$NON-NLS-1$

    ID_TO_NAME.put(activity + "188744196", MSPTemplateDef.FLD_UdfMapTaskBaseline4Finish); //$NON-NLS-1$

    ID_TO_NAME.put(activity + "188744207", MSPTemplateDef.FLD_UdfMapTaskBaseline5Finish); //$NON-NLS-1$

    ID_TO_NAME.put(activity + "188744225", MSPTemplateDef.FLD_UdfMapTaskBaseline6Finish); //$NON-NLS-1$

    ID_TO_NAME.put(activity + "188744236", MSPTemplateDef.FLD_UdfMapTaskBaseline7Finish); //$NON-NLS-1$

    ID_TO_NAME.put(activity + "188744247", MSPTemplateDef.FLD_UdfMapTaskBaseline8Finish); //$NON-NLS-1$

    ID_TO_NAME.put(activity + "188744258", MSPTemplateDef.FLD_UdfMapTaskBaseline9Finish); //$NON-NLS-1$

    ID_TO_NAME.put(activity + "188744269", MSPTemplateDef.FLD_UdfMapTaskBaseline10Finish); //$NON-NLS-1$

    ID_TO_NAME.put(activity + "188744165", MSPTemplateDef.FLD_UdfMapTaskBaseline1Work); //$NON-NLS-1$

    ID_TO_NAME.put(activity + "188744176", MSPTemplateDef.FLD_UdfMapTaskBaseline2Work); //$NON-NLS-1$

    ID_TO_NAME.put(activity + "188744187", MSPTemplateDef.FLD_UdfMapTaskBaseline3Work); //$NON-NLS-1$

    ID_TO_NAME.put(activity + "188744198", MSPTemplateDef.FLD_UdfMapTaskBaseline4Work); //$NON-NLS-1$

    ID_TO_NAME.put(activity + "188744209", MSPTemplateDef.FLD_UdfMapTaskBaseline5Work); //$NON-NLS-1$

    ID_TO_NAME.put(activity + "188744227", MSPTemplateDef.FLD_UdfMapTaskBaseline6Work); //$NON-NLS-1$

    ID_TO_NAME.put(activity + "188744238", MSPTemplateDef.FLD_UdfMapTaskBaseline7Work); //$NON-NLS-1$

    ID_TO_NAME.put(activity + "188744249", MSPTemplateDef.FLD_UdfMapTaskBaseline8Work); //$NON-NLS-1$

    ID_TO_NAME.put(activity + "188744260", MSPTemplateDef.FLD_UdfMapTaskBaseline9Work); //$NON-NLS-1$

    ID_TO_NAME.put(activity + "188744271", MSPTemplateDef.FLD_UdfMapTaskBaseline10Work); //$NON-NLS-1$

    ID_TO_NAME.put(activity + "188744167", MSPTemplateDef.FLD_UdfMapTaskBaseline1Duration); //$NON-NLS-1$

    ID_TO_NAME.put(activity + "188744178", MSPTemplateDef.FLD_UdfMapTaskBaseline2Duration); //$NON-NLS-1$

    ID_TO_NAME.put(activity + "188744189", MSPTemplateDef.FLD_UdfMapTaskBaseline3Duration); //$NON-NLS-1$

    ID_TO_NAME.put(activity + "188744200", MSPTemplateDef.FLD_UdfMapTaskBaseline4Duration); //$NON-NLS-1$

    ID_TO_NAME.put(activity + "188744211", MSPTemplateDef.FLD_UdfMapTaskBaseline5Duration); //$NON-NLS-1$

    ID_TO_NAME.put(activity + "188744229", MSPTemplateDef.FLD_UdfMapTaskBaseline6Duration); //$NON-NLS-1$

    ID_TO_NAME.put(activity + "188744240", MSPTemplateDef.FLD_UdfMapTaskBaseline7Duration); //$NON-NLS-1$

    ID_TO_NAME.put(activity + "188744251", MSPTemplateDef.FLD_UdfMapTaskBaseline8Duration); //$NON-NLS-1$

    ID_TO_NAME.put(activity + "188744262", MSPTemplateDef.FLD_UdfMapTaskBaseline9Duration); //$NON-NLS-1$

    ID_TO_NAME.put(activity + "188744273", MSPTemplateDef.FLD_UdfMapTaskBaseline10Duration); //$NON-NLS-1$

    /*
     * Assignment
     */
    String assignment = UDFBusinessObjectType.ASSIGNMENT.toString();

    // Assignment keys begin with a notes entry before the text fields; like the other groups, each
    // maps an exact category-plus-id string to one template column.
    ID_TO_NAME.put(assignment + "255852615", MSPTemplateDef.FLD_UdfMapAssignmentNotes); //$NON-NLS-1$

    // Assignment text columns, thirty entries like the WBS and activity text groups.
    ID_TO_NAME.put(assignment + "255852632", MSPTemplateDef.FLD_UdfMapAssignmentText1); //$NON-NLS-1$

    ID_TO_NAME.put(assignment + "255852633", MSPTemplateDef.FLD_UdfMapAssignmentText2); //$NON-NLS-1$

    ID_TO_NAME.put(assignment + "255852634", MSPTemplateDef.FLD_UdfMapAssignmentText3); //$NON-NLS-1$

    ID_TO_NAME.put(assignment + "255852635", MSPTemplateDef.FLD_UdfMapAssignmentText4); //$NON-NLS-1$

    ID_TO_NAME.put(assignment + "255852636", MSPTemplateDef.FLD_UdfMapAssignmentText5); //$NON-NLS-1$

    ID_TO_NAME.put(assignment + "255852637", MSPTemplateDef.FLD_UdfMapAssignmentText6); //$NON-NLS-1$

    ID_TO_NAME.put(assignment + "255852638", MSPTemplateDef.FLD_UdfMapAssignmentText7); //$NON-NLS-1$

    ID_TO_NAME.put(assignment + "255852639", MSPTemplateDef.FLD_UdfMapAssignmentText8); //$NON-NLS-1$

    ID_TO_NAME.put(assignment + "255852640", MSPTemplateDef.FLD_UdfMapAssignmentText9); //$NON-NLS-1$

    ID_TO_NAME.put(assignment + "255852641", MSPTemplateDef.FLD_UdfMapAssignmentText10); //$NON-NLS-1$

    ID_TO_NAME.put(assignment + "255852762", MSPTemplateDef.FLD_UdfMapAssignmentText11); //$NON-NLS-1$

    ID_TO_NAME.put(assignment + "255852763", MSPTemplateDef.FLD_UdfMapAssignmentText12); //$NON-NLS-1$

    ID_TO_NAME.put(assignment + "255852764", MSPTemplateDef.FLD_UdfMapAssignmentText13); //$NON-NLS-1$

    ID_TO_NAME.put(assignment + "255852765", MSPTemplateDef.FLD_UdfMapAssignmentText14); //$NON-NLS-1$

    ID_TO_NAME.put(assignment + "255852766", MSPTemplateDef.FLD_UdfMapAssignmentText15); //$NON-NLS-1$

    ID_TO_NAME.put(assignment + "255852767", MSPTemplateDef.FLD_UdfMapAssignmentText16); //$NON-NLS-1$

    ID_TO_NAME.put(assignment + "255852768", MSPTemplateDef.FLD_UdfMapAssignmentText17); //$NON-NLS-1$

    ID_TO_NAME.put(assignment + "255852769", MSPTemplateDef.FLD_UdfMapAssignmentText18); //$NON-NLS-1$

    ID_TO_NAME.put(assignment + "255852770", MSPTemplateDef.FLD_UdfMapAssignmentText19); //$NON-NLS-1$

    ID_TO_NAME.put(assignment + "255852771", MSPTemplateDef.FLD_UdfMapAssignmentText20); //$NON-NLS-1$

    ID_TO_NAME.put(assignment + "255852772", MSPTemplateDef.FLD_UdfMapAssignmentText21); //$NON-NLS-1$

    ID_TO_NAME.put(assignment + "255852773", MSPTemplateDef.FLD_UdfMapAssignmentText22); //$NON-NLS-1$

    ID_TO_NAME.put(assignment + "255852774", MSPTemplateDef.FLD_UdfMapAssignmentText23); //$NON-NLS-1$

    ID_TO_NAME.put(assignment + "255852775", MSPTemplateDef.FLD_UdfMapAssignmentText24); //$NON-NLS-1$

    ID_TO_NAME.put(assignment + "255852776", MSPTemplateDef.FLD_UdfMapAssignmentText25); //$NON-NLS-1$

    ID_TO_NAME.put(assignment + "255852777", MSPTemplateDef.FLD_UdfMapAssignmentText26); //$NON-NLS-1$

    ID_TO_NAME.put(assignment + "255852778", MSPTemplateDef.FLD_UdfMapAssignmentText27); //$NON-NLS-1$

    ID_TO_NAME.put(assignment + "255852779", MSPTemplateDef.FLD_UdfMapAssignmentText28); //$NON-NLS-1$

    ID_TO_NAME.put(assignment + "255852780", MSPTemplateDef.FLD_UdfMapAssignmentText29); //$NON-NLS-1$

    ID_TO_NAME.put(assignment + "255852781", MSPTemplateDef.FLD_UdfMapAssignmentText30); //$NON-NLS-1$

    // Assignment number columns.
    ID_TO_NAME.put(assignment + "255852652", MSPTemplateDef.FLD_UdfMapAssignmentNumber1); //$NON-NLS-1$

    ID_TO_NAME.put(assignment + "255852653", MSPTemplateDef.FLD_UdfMapAssignmentNumber2); //$NON-NLS-1$

    ID_TO_NAME.put(assignment + "255852654", MSPTemplateDef.FLD_UdfMapAssignmentNumber3); //$NON-NLS-1$

    ID_TO_NAME.put(assignment + "255852655", MSPTemplateDef.FLD_UdfMapAssignmentNumber4); //$NON-NLS-1$

    ID_TO_NAME.put(assignment + "255852656", MSPTemplateDef.FLD_UdfMapAssignmentNumber5); //$NON-NLS-1$

    ID_TO_NAME.put(assignment + "255852742", MSPTemplateDef.FLD_UdfMapAssignmentNumber6); //$NON-NLS-1$

    ID_TO_NAME.put(assignment + "255852743", MSPTemplateDef.FLD_UdfMapAssignmentNumber7); //$NON-NLS-1$

    ID_TO_NAME.put(assignment + "255852744", MSPTemplateDef.FLD_UdfMapAssignmentNumber8); //$NON-NLS-1$

    ID_TO_NAME.put(assignment + "255852745", MSPTemplateDef.FLD_UdfMapAssignmentNumber9); //$NON-NLS-1$

    ID_TO_NAME.put(assignment + "255852746", MSPTemplateDef.FLD_UdfMapAssignmentNumber10); //$NON-NLS-1$

    ID_TO_NAME.put(assignment + "255852747", MSPTemplateDef.FLD_UdfMapAssignmentNumber11); //$NON-NLS-1$

    ID_TO_NAME.put(assignment + "255852748", MSPTemplateDef.FLD_UdfMapAssignmentNumber12); //$NON-NLS-1$

    ID_TO_NAME.put(assignment + "255852749", MSPTemplateDef.FLD_UdfMapAssignmentNumber13); //$NON-NLS-1$

    ID_TO_NAME.put(assignment + "255852750", MSPTemplateDef.FLD_UdfMapAssignmentNumber14); //$NON-NLS-1$

    ID_TO_NAME.put(assignment + "255852751", MSPTemplateDef.FLD_UdfMapAssignmentNumber15); //$NON-NLS-1$

    ID_TO_NAME.put(assignment + "255852752", MSPTemplateDef.FLD_UdfMapAssignmentNumber16); //$NON-NLS-1$

    ID_TO_NAME.put(assignment + "255852753", MSPTemplateDef.FLD_UdfMapAssignmentNumber17); //$NON-NLS-1$

    ID_TO_NAME.put(assignment + "255852754", MSPTemplateDef.FLD_UdfMapAssignmentNumber18); //$NON-NLS-1$

    ID_TO_NAME.put(assignment + "255852755", MSPTemplateDef.FLD_UdfMapAssignmentNumber19); //$NON-NLS-1$

    ID_TO_NAME.put(assignment + "255852756", MSPTemplateDef.FLD_UdfMapAssignmentNumber20); //$NON-NLS-1$

    // Assignment flag columns; a Boolean value is written as Y or N.
    ID_TO_NAME.put(assignment + "255852667", MSPTemplateDef.FLD_UdfMapAssignmentFlag1); //$NON-NLS-1$

    ID_TO_NAME.put(assignment + "255852668", MSPTemplateDef.FLD_UdfMapAssignmentFlag2); //$NON-NLS-1$

    ID_TO_NAME.put(assignment + "255852669", MSPTemplateDef.FLD_UdfMapAssignmentFlag3); //$NON-NLS-1$

    ID_TO_NAME.put(assignment + "255852670", MSPTemplateDef.FLD_UdfMapAssignmentFlag4); //$NON-NLS-1$

    ID_TO_NAME.put(assignment + "255852671", MSPTemplateDef.FLD_UdfMapAssignmentFlag5); //$NON-NLS-1$

    ID_TO_NAME.put(assignment + "255852672", MSPTemplateDef.FLD_UdfMapAssignmentFlag6); //$NON-NLS-1$

    ID_TO_NAME.put(assignment + "255852673", MSPTemplateDef.FLD_UdfMapAssignmentFlag7); //$NON-NLS-1$

    ID_TO_NAME.put(assignment + "255852674", MSPTemplateDef.FLD_UdfMapAssignmentFlag8); //$NON-NLS-1$

    ID_TO_NAME.put(assignment + "255852675", MSPTemplateDef.FLD_UdfMapAssignmentFlag9); //$NON-NLS-1$

    ID_TO_NAME.put(assignment + "255852666", MSPTemplateDef.FLD_UdfMapAssignmentFlag10); //$NON-NLS-1$

    ID_TO_NAME.put(assignment + "255852732", MSPTemplateDef.FLD_UdfMapAssignmentFlag11); //$NON-NLS-1$

    ID_TO_NAME.put(assignment + "255852733", MSPTemplateDef.FLD_UdfMapAssignmentFlag12); //$NON-NLS-1$

    ID_TO_NAME.put(assignment + "255852734", MSPTemplateDef.FLD_UdfMapAssignmentFlag13); //$NON-NLS-1$

    ID_TO_NAME.put(assignment + "255852735", MSPTemplateDef.FLD_UdfMapAssignmentFlag14); //$NON-NLS-1$

    ID_TO_NAME.put(assignment + "255852736", MSPTemplateDef.FLD_UdfMapAssignmentFlag15); //$NON-NLS-1$

    ID_TO_NAME.put(assignment + "255852737", MSPTemplateDef.FLD_UdfMapAssignmentFlag16); //$NON-NLS-1$

    ID_TO_NAME.put(assignment + "255852738", MSPTemplateDef.FLD_UdfMapAssignmentFlag17); //$NON-NLS-1$

    ID_TO_NAME.put(assignment + "255852739", MSPTemplateDef.FLD_UdfMapAssignmentFlag18); //$NON-NLS-1$

    ID_TO_NAME.put(assignment + "255852740", MSPTemplateDef.FLD_UdfMapAssignmentFlag19); //$NON-NLS-1$

    ID_TO_NAME.put(assignment + "255852741", MSPTemplateDef.FLD_UdfMapAssignmentFlag20); //$NON-NLS-1$

    // Assignment start columns.
    ID_TO_NAME.put(assignment + "255852642", MSPTemplateDef.FLD_UdfMapAssignmentStart1); //$NON-NLS-1$

    ID_TO_NAME.put(assignment + "255852643", MSPTemplateDef.FLD_UdfMapAssignmentStart2); //$NON-NLS-1$

    ID_TO_NAME.put(assignment + "255852644", MSPTemplateDef.FLD_UdfMapAssignmentStart3); //$NON-NLS-1$

    ID_TO_NAME.put(assignment + "255852645", MSPTemplateDef.FLD_UdfMapAssignmentStart4); //$NON-NLS-1$

    ID_TO_NAME.put(assignment + "255852646", MSPTemplateDef.FLD_UdfMapAssignmentStart5); //$NON-NLS-1$

    ID_TO_NAME.put(assignment + "255852757", MSPTemplateDef.FLD_UdfMapAssignmentStart6); //$NON-NLS-1$

    ID_TO_NAME.put(assignment + "255852758", MSPTemplateDef.FLD_UdfMapAssignmentStart7); //$NON-NLS-1$

    ID_TO_NAME.put(assignment + "255852759", MSPTemplateDef.FLD_UdfMapAssignmentStart8); //$NON-NLS-1$

    ID_TO_NAME.put(assignment + "255852760", MSPTemplateDef.FLD_UdfMapAssignmentStart9); //$NON-NLS-1$

    ID_TO_NAME.put(assignment + "255852761", MSPTemplateDef.FLD_UdfMapAssignmentStart10); //$NON-NLS-1$

    // Assignment finish columns.
    ID_TO_NAME.put(assignment + "255852647", MSPTemplateDef.FLD_UdfMapAssignmentFinish1); //$NON-NLS-1$

    ID_TO_NAME.put(assignment + "255852648", MSPTemplateDef.FLD_UdfMapAssignmentFinish2); //$NON-NLS-1$

    ID_TO_NAME.put(assignment + "255852649", MSPTemplateDef.FLD_UdfMapAssignmentFinish3); //$NON-NLS-1$

    ID_TO_NAME.put(assignment + "255852650", MSPTemplateDef.FLD_UdfMapAssignmentFinish4); //$NON-NLS-1$

    ID_TO_NAME.put(assignment + "255852651", MSPTemplateDef.FLD_UdfMapAssignmentFinish5); //$NON-NLS-1$

    ID_TO_NAME.put(assignment + "255852727", MSPTemplateDef.FLD_UdfMapAssignmentFinish6); //$NON-NLS-1$

    ID_TO_NAME.put(assignment + "255852728", MSPTemplateDef.FLD_UdfMapAssignmentFinish7); //$NON-NLS-1$

    ID_TO_NAME.put(assignment + "255852729", MSPTemplateDef.FLD_UdfMapAssignmentFinish8); //$NON-NLS-1$

    ID_TO_NAME.put(assignment + "255852730", MSPTemplateDef.FLD_UdfMapAssignmentFinish9); //$NON-NLS-1$

    ID_TO_NAME.put(assignment + "255852731", MSPTemplateDef.FLD_UdfMapAssignmentFinish10); //$NON-NLS-1$

    // Assignment cost columns.
    ID_TO_NAME.put(assignment + "255852663", MSPTemplateDef.FLD_UdfMapAssignmentCost1); //$NON-NLS-1$

    ID_TO_NAME.put(assignment + "255852664", MSPTemplateDef.FLD_UdfMapAssignmentCost2); //$NON-NLS-1$

    ID_TO_NAME.put(assignment + "255852665", MSPTemplateDef.FLD_UdfMapAssignmentCost3); //$NON-NLS-1$

    ID_TO_NAME.put(assignment + "255852703", MSPTemplateDef.FLD_UdfMapAssignmentCost4); //$NON-NLS-1$

    ID_TO_NAME.put(assignment + "255852704", MSPTemplateDef.FLD_UdfMapAssignmentCost5); //$NON-NLS-1$

    ID_TO_NAME.put(assignment + "255852705", MSPTemplateDef.FLD_UdfMapAssignmentCost6); //$NON-NLS-1$

    ID_TO_NAME.put(assignment + "255852706", MSPTemplateDef.FLD_UdfMapAssignmentCost7); //$NON-NLS-1$

    ID_TO_NAME.put(assignment + "255852707", MSPTemplateDef.FLD_UdfMapAssignmentCost8); //$NON-NLS-1$

    ID_TO_NAME.put(assignment + "255852708", MSPTemplateDef.FLD_UdfMapAssignmentCost9); //$NON-NLS-1$

    ID_TO_NAME.put(assignment + "255852709", MSPTemplateDef.FLD_UdfMapAssignmentCost10); //$NON-NLS-1$

    // Assignment date columns.
    ID_TO_NAME.put(assignment + "255852710", MSPTemplateDef.FLD_UdfMapAssignmentDate1); //$NON-NLS-1$

    ID_TO_NAME.put(assignment + "255852711", MSPTemplateDef.FLD_UdfMapAssignmentDate2); //$NON-NLS-1$

    ID_TO_NAME.put(assignment + "255852712", MSPTemplateDef.FLD_UdfMapAssignmentDate3); //$NON-NLS-1$

    ID_TO_NAME.put(assignment + "255852713", MSPTemplateDef.FLD_UdfMapAssignmentDate4); //$NON-NLS-1$

    ID_TO_NAME.put(assignment + "255852714", MSPTemplateDef.FLD_UdfMapAssignmentDate5); //$NON-NLS-1$

    ID_TO_NAME.put(assignment + "255852715", MSPTemplateDef.FLD_UdfMapAssignmentDate6); //$NON-NLS-1$

    ID_TO_NAME.put(assignment + "255852716", MSPTemplateDef.FLD_UdfMapAssignmentDate7); //$NON-NLS-1$

    ID_TO_NAME.put(assignment + "255852717", MSPTemplateDef.FLD_UdfMapAssignmentDate8); //$NON-NLS-1$

    ID_TO_NAME.put(assignment + "255852718", MSPTemplateDef.FLD_UdfMapAssignmentDate9); //$NON-NLS-1$

    ID_TO_NAME.put(assignment + "255852719", MSPTemplateDef.FLD_UdfMapAssignmentDate10); //$NON-NLS-1$

    // Assignment duration columns.
    ID_TO_NAME.put(assignment + "255852657", MSPTemplateDef.FLD_UdfMapAssignmentDuration1); //$NON-NLS-1$

    ID_TO_NAME.put(assignment + "255852658", MSPTemplateDef.FLD_UdfMapAssignmentDuration2); //$NON-NLS-1$

    ID_TO_NAME.put(assignment + "255852659", MSPTemplateDef.FLD_UdfMapAssignmentDuration3); //$NON-NLS-1$

    ID_TO_NAME.put(assignment + "255852720", MSPTemplateDef.FLD_UdfMapAssignmentDuration4); //$NON-NLS-1$

    ID_TO_NAME.put(assignment + "255852721", MSPTemplateDef.FLD_UdfMapAssignmentDuration5); //$NON-NLS-1$

    ID_TO_NAME.put(assignment + "255852722", MSPTemplateDef.FLD_UdfMapAssignmentDuration6); //$NON-NLS-1$

    ID_TO_NAME.put(assignment + "255852723", MSPTemplateDef.FLD_UdfMapAssignmentDuration7); //$NON-NLS-1$

    ID_TO_NAME.put(assignment + "255852724", MSPTemplateDef.FLD_UdfMapAssignmentDuration8); //$NON-NLS-1$

    ID_TO_NAME.put(assignment + "255852725", MSPTemplateDef.FLD_UdfMapAssignmentDuration9); //$NON-NLS-1$

    ID_TO_NAME.put(assignment + "255852726", MSPTemplateDef.FLD_UdfMapAssignmentDuration10); //$NON-NLS-1$

    // Assignment baseline entries: cost, start, finish and work for each of ten baselines; unlike
    // WBS and activity there is no baseline duration group here.
    ID_TO_NAME.put(assignment + "255852834", MSPTemplateDef.FLD_UdfMapAssignmentBaseline1Cost); //$NON-NLS-1$

    ID_TO_NAME.put(assignment + "255852843", MSPTemplateDef.FLD_UdfMapAssignmentBaseline2Cost); //$NON-NLS-1$

    ID_TO_NAME.put(assignment + "255852852", MSPTemplateDef.FLD_UdfMapAssignmentBaseline3Cost); //$NON-NLS-1$

    ID_TO_NAME.put(assignment + "255852861", MSPTemplateDef.FLD_UdfMapAssignmentBaseline4Cost); //$NON-NLS-1$

    ID_TO_NAME.put(assignment + "255852870", MSPTemplateDef.FLD_UdfMapAssignmentBaseline5Cost); //$NON-NLS-1$

    ID_TO_NAME.put(assignment + "255852879", MSPTemplateDef.FLD_UdfMapAssignmentBaseline6Cost); //$NON-NLS-1$

    ID_TO_NAME.put(assignment + "255852888", MSPTemplateDef.FLD_UdfMapAssignmentBaseline7Cost); //$NON-NLS-1$

    ID_TO_NAME.put(assignment + "255852897", MSPTemplateDef.FLD_UdfMapAssignmentBaseline8Cost); //$NON-NLS-1$

    ID_TO_NAME.put(assignment + "255852906", MSPTemplateDef.FLD_UdfMapAssignmentBaseline9Cost); //$NON-NLS-1$

    ID_TO_NAME.put(assignment + "255852915", MSPTemplateDef.FLD_UdfMapAssignmentBaseline10Cost); //$NON-NLS-1$

    ID_TO_NAME.put(assignment + "255852839", MSPTemplateDef.FLD_UdfMapAssignmentBaseline1Start); //$NON-NLS-1$

    ID_TO_NAME.put(assignment + "255852848", MSPTemplateDef.FLD_UdfMapAssignmentBaseline2Start); //$NON-NLS-1$

    ID_TO_NAME.put(assignment + "255852857", MSPTemplateDef.FLD_UdfMapAssignmentBaseline3Start); //$NON-NLS-1$

    ID_TO_NAME.put(assignment + "255852866", MSPTemplateDef.FLD_UdfMapAssignmentBaseline4Start); //$NON-NLS-1$

    ID_TO_NAME.put(assignment + "255852875", MSPTemplateDef.FLD_UdfMapAssignmentBaseline5Start); //$NON-NLS-1$

    ID_TO_NAME.put(assignment + "255852884", MSPTemplateDef.FLD_UdfMapAssignmentBaseline6Start); //$NON-NLS-1$

    ID_TO_NAME.put(assignment + "255852893", MSPTemplateDef.FLD_UdfMapAssignmentBaseline7Start); //$NON-NLS-1$

    ID_TO_NAME.put(assignment + "255852902", MSPTemplateDef.FLD_UdfMapAssignmentBaseline8Start); //$NON-NLS-1$

    ID_TO_NAME.put(assignment + "255852911", MSPTemplateDef.FLD_UdfMapAssignmentBaseline9Start); //$NON-NLS-1$

    ID_TO_NAME.put(assignment + "255852920", MSPTemplateDef.FLD_UdfMapAssignmentBaseline10Start); //$NON-NLS-1$

    ID_TO_NAME.put(assignment + "255852840", MSPTemplateDef.FLD_UdfMapAssignmentBaseline1Finish); //$NON-NLS-1$

    ID_TO_NAME.put(assignment + "255852849", MSPTemplateDef.FLD_UdfMapAssignmentBaseline2Finish); //$NON-NLS-1$

    ID_TO_NAME.put(assignment + "255852858", MSPTemplateDef.FLD_UdfMapAssignmentBaseline3Finish); //$NON-NLS-1$

    ID_TO_NAME.put(assignment + "255852867", MSPTemplateDef.FLD_UdfMapAssignmentBaseline4Finish); //$NON-NLS-1$

    ID_TO_NAME.put(assignment + "255852876", MSPTemplateDef.FLD_UdfMapAssignmentBaseline5Finish); //$NON-NLS-1$

    ID_TO_NAME.put(assignment + "255852885", MSPTemplateDef.FLD_UdfMapAssignmentBaseline6Finish); //$NON-NLS-1$

    ID_TO_NAME.put(assignment + "255852894", MSPTemplateDef.FLD_UdfMapAssignmentBaseline7Finish); //$NON-NLS-1$

    ID_TO_NAME.put(assignment + "255852903", MSPTemplateDef.FLD_UdfMapAssignmentBaseline8Finish); //$NON-NLS-1$

    ID_TO_NAME.put(assignment + "255852912", MSPTemplateDef.FLD_UdfMapAssignmentBaseline9Finish); //$NON-NLS-1$

    ID_TO_NAME.put(assignment + "255852921", MSPTemplateDef.FLD_UdfMapAssignmentBaseline10Finish); //$NON-NLS-1$

    ID_TO_NAME.put(assignment + "255852833", MSPTemplateDef.FLD_UdfMapAssignmentBaseline1Work); //$NON-NLS-1$

    ID_TO_NAME.put(assignment + "255852842", MSPTemplateDef.FLD_UdfMapAssignmentBaseline2Work); //$NON-NLS-1$

    ID_TO_NAME.put(assignment + "255852851", MSPTemplateDef.FLD_UdfMapAssignmentBaseline3Work); //$NON-NLS-1$

    ID_TO_NAME.put(assignment + "255852860", MSPTemplateDef.FLD_UdfMapAssignmentBaseline4Work); //$NON-NLS-1$

    ID_TO_NAME.put(assignment + "255852869", MSPTemplateDef.FLD_UdfMapAssignmentBaseline5Work); //$NON-NLS-1$

    ID_TO_NAME.put(assignment + "255852878", MSPTemplateDef.FLD_UdfMapAssignmentBaseline6Work); //$NON-NLS-1$

    ID_TO_NAME.put(assignment + "255852887", MSPTemplateDef.FLD_UdfMapAssignmentBaseline7Work); //$NON-NLS-1$

    ID_TO_NAME.put(assignment + "255852896", MSPTemplateDef.FLD_UdfMapAssignmentBaseline8Work); //$NON-NLS-1$

    ID_TO_NAME.put(assignment + "255852905", MSPTemplateDef.FLD_UdfMapAssignmentBaseline9Work); //$NON-NLS-1$

    // Last entry of the table; after this the static block ends with all three maps filled.
    ID_TO_NAME.put(assignment + "255852914", MSPTemplateDef.FLD_UdfMapAssignmentBaseline10Work); //$NON-NLS-1$

  }

  /**
   * Passes the transaction to UpdateEngineImpl. The class has no instance fields of its own, so
   * all per-call data travels through the method arguments and the static tables.
   */
  public MSPTemplateUE(PTransaction pTran)
  {
    super(pTran);
  }

  /**
   * Runs the save-time rule for one template: a check that its name is unique, then a rebuild of
   * the view data blob from the current column values. The argument must be an MSPTemplate because
   * it is cast without a check. The method always returns null when it completes; failures are
   * reported as PhoenixException.
   */
  @Override
  public List<? extends BusinessObject> performBizRule(BusinessObject bo)
      throws PhoenixException
  {
    // Check name.
    MSPTemplate mspt = (MSPTemplate) bo;

    // Any exception in this block, including the PhoenixException thrown for a duplicate name, is
    // caught below and rethrown as a new PhoenixException with the same message, so callers see
    // PhoenixException for both a clash and a database failure.
    try
    {
      // Looks for any other VIEWPROP row with the same VIEW_NAME; the VIEW_ID <> ? condition
      // excludes this template's own row, so saving a template under its current name passes. Both
      // values are bound as parameters rather than placed into the SQL text.
      String SQL = "SELECT * FROM VIEWPROP WHERE VIEW_NAME = ? AND VIEW_ID <> ?"; //$NON-NLS-1$
      // Parameter order must match the placeholders: the name first as VARCHAR, then the template
      // id converted to an integer. For example a template with id 42 named Alpha fails only if
      // some row named Alpha has an id other than 42.
      PrmBindParam[] params = { new PrmBindParam(Types.VARCHAR,
          mspt.getMSPTemplateName()), new PrmBindParam(Types.INTEGER, mspt
          .getMSPTemplateId().toInteger()) };

      // executeSelect is inherited from UpdateEngineImpl. Only the record count of the result is
      // used; the row contents are not read.
      PrmRowSet prs = executeSelect(SQL, params);
      // Any count above zero means another view already has this name; zero rows lets processing
      // go on to the blob rebuild.
      if (prs.getRecordCount() > 0)
      {
        // The message text survives because the catch below passes getMessage into the new
        // exception.
        throw new PhoenixException("Error."); //$NON-NLS-1$
      }
    }
    catch (Exception e)
    {
      // The original exception is kept as the cause, so a database failure still carries its stack
      // along with its message.
      throw new PhoenixException(e.getMessage(), e);
    }

    /*
     * View_data is a blob file.
     */
    BlobPropertyList bpl = null;
    try
    {
      // Uses the value returned by getOriginalValue for the view data column, cast to String. A
      // value of another type throws ClassCastException, which the catch below handles like a
      // parse failure by using the default blob.
      String blob = (String) mspt.getOriginalValue(MSPTemplateDef.FLD_ViewData);

      // Null and zero-length text both fall back to the default blob; only non-empty text is
      // parsed.
      if (blob != null && blob.length() > 0)
      {
        // Parses the stored text into a property list; if parsing throws, the catch replaces it
        // with the default blob, so the method carries on instead of failing.
        bpl = new BlobPropertyList(blob, false);
      }
      else
      {
        // An empty or missing blob is replaced by MSPTemplateCommon's default, so getBlob always
        // starts from some property list rather than null. The same default is built in the catch
        // below, outside any try, so a failure there propagates to the caller.
        bpl = new BlobPropertyList(MSPTemplateCommon.getDefaultBlob(), false);
      }
    }
    catch (Exception e)
    {
      /**
       * Error.
       * 
       * This may be an error initializing the data blob. We should be setting
       * the view_data to the default blob.
       */
      bpl = new BlobPropertyList(MSPTemplateCommon.getDefaultBlob(), false);
    }

    // getBlob merges the template's column values into bpl and returns the regenerated text, which
    // replaces the view data. Because setProperty skips empty values, properties whose columns are
    // blank keep whatever the parsed blob already held.
    mspt.setViewData(new LongString(getBlob(mspt, bpl)));
    // The template type is set on every save, whatever value it held before.
    mspt.setMSPTemplateType("VP_MSP"); //$NON-NLS-1$

    // Reaching this line means both the name check and the rebuild succeeded.
    return null;
  }

  /**
   * Copies the template's column values into bpl and returns the generated blob text. bpl is
   * changed in place, and it must contain every section node named in NODE_MAP whose column is
   * present, because the findNode result for those sections is passed to setProperty without a
   * null check. Throws PhoenixException for failures other than row set errors.
   */
  public String getBlob(MSPTemplate mspt, BlobPropertyList bpl)
      throws PhoenixException
  {
    // A PrmRowSetException anywhere in this block ends the merge and is ignored; other exceptions
    // become PhoenixException. After an ignored row set error the blob is still generated from
    // whatever properties were already set.
    try
    {
      // The row set returned by getNewRowSet is used for the columnExists checks and the row loop;
      // getValue reads the values through its own call to getNewRowSet.
      PrmRowSet rowSet = mspt.getNewRowSet();

      // Removing these two columns makes columnExists report false for them, so this method never
      // copies the view data itself, or the task-field column, into the blob.
      rowSet.removeColumn(MSPTemplateDef.FLD_ViewData);
      rowSet.removeColumn(MSPTemplateDef.FLD_TaskFieldToActivityId);
      // Rewinds so the first next() lands on the first row; a cursor left further on by earlier
      // code would otherwise skip rows.
      rowSet.beforeFirst();

      // The MSP_TO_DB key set drives the fixed-setting pass. HashMap iteration order is
      // unspecified, but each key writes a different node and property pair, so the order does not
      // change the result.
      Set<String> columns = MSP_TO_DB.keySet();

      // Both passes run once for each row. With several rows, later rows write the same nodes
      // again, so the values from the last row processed are the ones left.
      while (rowSet.next())
      {
        for (String column : columns)
        {
          // Only columns present in the row set are written; a mapped key that is missing from the
          // row set leaves its blob property untouched.
          if (rowSet.columnExists(column))
          {
            // NODE_MAP picks the section node and MSP_TO_DB the property name; for example
            // FLD_CurrencyId resolves to the //GENERAL node and the Currency property, which
            // receives getValue's text for that column if it is not empty.
            setProperty(bpl.findNode(NODE_MAP.get(column)), MSP_TO_DB
                .get(column), getValue(mspt, column));
          }
        }

        /*
         * Custom fields.
         */
        for (int i = 1; i <= MAX_FIELDS; i++)
        {
          // Probes item numbers 1 to MAX_FIELDS inclusive; with i equal to 3 the path is
          // //CUSTOM/Item3.
          BlobNode node = bpl.findNode(CUSTOM + i);

          // Missing item numbers are skipped, so the blob may number its items with gaps.
          if (node != null)
          {
            // field_category supplies the type prefix of the ID_TO_NAME key.
            String area = node.getProperty("field_category"); //$NON-NLS-1$

            // msp_field_id supplies the id part of the key.
            String id = node.getProperty("msp_field_id"); //$NON-NLS-1$

            // Plain string concatenation with no separator: a category equal to the WBS type
            // string and the id 188743731 give the key for FLD_UdfMapWbsText1. If either property
            // is missing, Java concatenates it as the text null, so the key matches no entry and
            // name is null.
            String name = ID_TO_NAME.get(area + id);

            // Writes only when the mapped column is present in the row set; a key with no entry
            // gives a null name at this check.
            if (rowSet.columnExists(name))
            {
              // The value goes into the item's prm_field property; as with the fixed settings, an
              // empty value leaves any existing prm_field as it was.
              setProperty(node, "prm_field", getValue(mspt, name)); //$NON-NLS-1$
            }
          }
        }
      }

      // Moves the cursor back to the first row after the loop has run past the last one, so the
      // row set is left positioned on a row.
      rowSet.absolute(1);
    }
    catch (PrmRowSetException prse)
    {
    }
    catch (Exception e)
    {
      // Other failures are rethrown with their message and cause, and in that case no blob text is
      // returned.
      throw new PhoenixException(e.getMessage(), e);
    }

    // Turns the property list, with whatever updates were made, back into text; it is reached
    // after a full pass or after an ignored PrmRowSetException.
    return bpl.generateBlob();
  }

  /**
   * Converts one column of the new row set into the text stored in the blob. A read error or a
   * null gives empty text, a Boolean gives Y or N, a Number or String gives its toString, and any
   * other type gives empty text, which setProperty then does not write. For example an Integer 2
   * yields 2 and Boolean false yields N.
   */
  private String getValue(MSPTemplate mspt, String fieldName)
  {
    Object obj = null;

    try
    {
      // If this read throws PrmRowSetException, the catch leaves obj as null, so an unreadable
      // column is treated the same as an empty one.
      obj = mspt.getNewRowSet().getObject(fieldName);
    }
    catch (PrmRowSetException prse)
    {
    }

    if (obj == null)
    {
      // Null becomes empty text, which setProperty treats as nothing to write.
      return ""; //$NON-NLS-1$
    }
    else if (obj instanceof Boolean)
    {
      // Booleans become single letters: true becomes Y and false becomes N. N is not empty, so a
      // false value is written rather than skipped.
      return ((Boolean) obj).booleanValue() ? "Y" : "N"; //$NON-NLS-1$ //$NON-NLS-2$
    }
    else if (obj instanceof Number || obj instanceof String)
    {
      // For example a BigDecimal of 1.50 becomes 1.50 and a String passes through unchanged; any
      // trimming is done later in setProperty.
      return obj.toString();
    }
    else
    {
      // Objects of any other type are not converted and become empty text, so the matching blob
      // property keeps its previous value.
      return ""; //$NON-NLS-1$
    }
  }

  /**
   * Writes one value into a blob node after trimming, and skips values that are empty. The node is
   * used without a null check, so callers must pass a real node whenever the value can be
   * non-empty; custom item nodes are checked for null in getBlob before they get here.
   */
  private void setProperty(BlobNode node, String property, String value)
  {
    // StrUtil.trim runs before the empty check, so padding around a value is removed before the
    // value is tested and written.
    value = StrUtil.trim(value);

    // Empty values return early, so a blank column never clears or overwrites a property that
    // already exists in the blob.
    if (StrUtil.isEmpty(value))
    {
      return;
    }

    // Sets the named property on this node to the trimmed text; getBlob later serializes the list
    // that the node came from.
    node.setProperty(property, value);
  }

}
