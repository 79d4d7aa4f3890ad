/*
 * Fills the settings columns of every row in a template row set from a serialized property blob
 * held in that row's view-data column. calc_GroupCalc walks the rows, parses each blob into a
 * BlobPropertyList and hands it to one helper per blob section (ACTIVITY, CUSTOM, GENERAL,
 * NOTEBOOKS, RESOURCE, WBS). Each helper reads named properties off one node and writes them into
 * the current row, but only where the row set reports that column as present. Custom-field nodes
 * are turned into column names through five static lookup tables keyed by the node's msp_field_id
 * string, filled once in the static initializer. Per-field dispatch for the engine is forwarded to
 * MSPTemplateCEDispatch.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.MSPTemplateDef;
import com.pelsavia.bo.schema.dispatch.MSPTemplateCEDispatch;
import com.pelsavia.infr.blobutils.BlobFilter;
import com.pelsavia.infr.blobutils.BlobNode;
import com.pelsavia.infr.blobutils.BlobPropertyList;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Engine subclass tied to the MSP template definition through its constructor. It adds
 * calc_GroupCalc and the private section helpers that calc_GroupCalc drives, and forwards dispatch
 * to MSPTemplateCEDispatch. The five static maps are shared by every instance, and after class
 * initialization the code below only reads them.
 */
public class MSPTemplateCE extends OriCalculateEngine {

    /**
     * Lookup from msp_field_id to a project-level column name, read only by loadProjectCustoms.
     * Unlike the other four tables it is created in its own declaration initializer. Java runs
     * static field initializers and static blocks in textual order, so this map already exists
     * when the static block below starts putting into it. Its keys are negative numeric strings.
     */
    private static final Map<String, String> mspFieldToProjectVar = new HashMap<String, String>();
    /**
     * WBS-level table, consulted by loadWBSCustoms for nodes whose field_category is PROJWBS. Its
     * key strings are the same as those of mspFieldToActivityVar; for example "188743731" appears
     * in both. The same msp_field_id therefore resolves to a WBS column or a task column depending
     * only on which table is asked, and that choice is made by the category in the loader's
     * filter.
     */
    private static final Map<String, String> mspFieldToWBSVar;
    /**
     * Resource-level table, read by loadResourceCustoms for RSRC nodes. This field and the three
     * below are blank static finals, so Java requires each to be assigned exactly once in the
     * static block. That is why each map is created there, just before its first put.
     */
    private static final Map<String, String> mspFieldToResourceVar;
    /**
     * Task-level table, read by loadTaskCustoms for TASK nodes. Because it shares every key with
     * mspFieldToWBSVar, adding an id here without the matching WBS entry, or the reverse, makes
     * the two categories handle that id differently.
     */
    private static final Map<String, String> mspFieldToActivityVar;
    /**
     * Assignment-level table, read by loadAssignmentCustoms for TASKRSRC nodes. Besides the
     * numbered groups it holds one entry for the assignment notes column, which none of the other
     * tables has.
     */
    private static final Map<String, String> mspFieldToAssignmentVar;

    static {
        // The keys are compared with the blob's msp_field_id property by exact String equality
        // inside HashMap.get. A blob value of "-500" matches here, but "-500.0" or " -500" does
        // not, and the lookup then yields null instead of a column name.
        mspFieldToProjectVar.put("-500", MSPTemplateDef.FLD_UdfMapProjectTitle);
        mspFieldToProjectVar.put("-400", MSPTemplateDef.FLD_UdfMapProjectSubject);
        mspFieldToProjectVar.put("-600", MSPTemplateDef.FLD_UdfMapProjectAuthor);
        mspFieldToProjectVar.put("-200", MSPTemplateDef.FLD_UdfMapProjectManager);
        mspFieldToProjectVar.put("-700", MSPTemplateDef.FLD_UdfMapProjectCompany);
        mspFieldToProjectVar.put("-300", MSPTemplateDef.FLD_UdfMapProjectCategory);
        mspFieldToProjectVar.put("-100",MSPTemplateDef.FLD_UdfMapProjectKeywords);

        // Entries are grouped by column kind: Text, Number, Flag, Start, Finish, Cost, Date,
        // Duration, and baseline cost and work. Within a group the key numbers are not contiguous,
        // so each entry carries its exact key and none can be computed from its neighbour. If a
        // key were put twice, HashMap would keep only the later column name, with no error.
        mspFieldToResourceVar = new HashMap<String, String>();
        mspFieldToResourceVar.put("205520904",MSPTemplateDef.FLD_UdfMapResourceText1);
        mspFieldToResourceVar.put("205520905",MSPTemplateDef.FLD_UdfMapResourceText2);
        mspFieldToResourceVar.put("205520926",MSPTemplateDef.FLD_UdfMapResourceText3);
        mspFieldToResourceVar.put("205520927",MSPTemplateDef.FLD_UdfMapResourceText4);
        mspFieldToResourceVar.put("205520928",MSPTemplateDef.FLD_UdfMapResourceText5);
        mspFieldToResourceVar.put("205520993",MSPTemplateDef.FLD_UdfMapResourceText6);
        mspFieldToResourceVar.put("205520994",MSPTemplateDef.FLD_UdfMapResourceText7);
        mspFieldToResourceVar.put("205520995",MSPTemplateDef.FLD_UdfMapResourceText8);
        mspFieldToResourceVar.put("205520996",MSPTemplateDef.FLD_UdfMapResourceText9);
        mspFieldToResourceVar.put("205520997",MSPTemplateDef.FLD_UdfMapResourceText10);
        mspFieldToResourceVar.put("205521121",MSPTemplateDef.FLD_UdfMapResourceText11);
        mspFieldToResourceVar.put("205521122",MSPTemplateDef.FLD_UdfMapResourceText12);
        mspFieldToResourceVar.put("205521123",MSPTemplateDef.FLD_UdfMapResourceText13);
        mspFieldToResourceVar.put("205521124",MSPTemplateDef.FLD_UdfMapResourceText14);
        mspFieldToResourceVar.put("205521125",MSPTemplateDef.FLD_UdfMapResourceText15);
        mspFieldToResourceVar.put("205521126",MSPTemplateDef.FLD_UdfMapResourceText16);
        mspFieldToResourceVar.put("205521127",MSPTemplateDef.FLD_UdfMapResourceText17);
        mspFieldToResourceVar.put("205521128",MSPTemplateDef.FLD_UdfMapResourceText18);
        mspFieldToResourceVar.put("205521129",MSPTemplateDef.FLD_UdfMapResourceText19);
        mspFieldToResourceVar.put("205521130",MSPTemplateDef.FLD_UdfMapResourceText20);
        mspFieldToResourceVar.put("205521131",MSPTemplateDef.FLD_UdfMapResourceText21);
        mspFieldToResourceVar.put("205521132",MSPTemplateDef.FLD_UdfMapResourceText22);
        mspFieldToResourceVar.put("205521133",MSPTemplateDef.FLD_UdfMapResourceText23);
        mspFieldToResourceVar.put("205521134",MSPTemplateDef.FLD_UdfMapResourceText24);
        mspFieldToResourceVar.put("205521135",MSPTemplateDef.FLD_UdfMapResourceText25);
        mspFieldToResourceVar.put("205521136",MSPTemplateDef.FLD_UdfMapResourceText26);
        mspFieldToResourceVar.put("205521137",MSPTemplateDef.FLD_UdfMapResourceText27);
        mspFieldToResourceVar.put("205521138",MSPTemplateDef.FLD_UdfMapResourceText28);
        mspFieldToResourceVar.put("205521139",MSPTemplateDef.FLD_UdfMapResourceText29);
        mspFieldToResourceVar.put("205521140",MSPTemplateDef.FLD_UdfMapResourceText30);
                
        // An entry in any group is used only when loadResourceCustoms meets a CUSTOM child with
        // category RSRC and one of the field_type values it queries (8, 19, 11, 0 or 12) that also
        // carries this entry's id. Otherwise the entry is never looked up.
        mspFieldToResourceVar.put("205521008",MSPTemplateDef.FLD_UdfMapResourceNumber1);
        mspFieldToResourceVar.put("205521009",MSPTemplateDef.FLD_UdfMapResourceNumber2);
        mspFieldToResourceVar.put("205521010",MSPTemplateDef.FLD_UdfMapResourceNumber3);
        mspFieldToResourceVar.put("205521011",MSPTemplateDef.FLD_UdfMapResourceNumber4);
        mspFieldToResourceVar.put("205521012",MSPTemplateDef.FLD_UdfMapResourceNumber5);
        mspFieldToResourceVar.put("205521101",MSPTemplateDef.FLD_UdfMapResourceNumber6);
        mspFieldToResourceVar.put("205521102",MSPTemplateDef.FLD_UdfMapResourceNumber7);
        mspFieldToResourceVar.put("205521103",MSPTemplateDef.FLD_UdfMapResourceNumber8);
        mspFieldToResourceVar.put("205521104",MSPTemplateDef.FLD_UdfMapResourceNumber9);
        mspFieldToResourceVar.put("205521105",MSPTemplateDef.FLD_UdfMapResourceNumber10);
        mspFieldToResourceVar.put("205521106",MSPTemplateDef.FLD_UdfMapResourceNumber11);
        mspFieldToResourceVar.put("205521107",MSPTemplateDef.FLD_UdfMapResourceNumber12);
        mspFieldToResourceVar.put("205521108",MSPTemplateDef.FLD_UdfMapResourceNumber13);
        mspFieldToResourceVar.put("205521109",MSPTemplateDef.FLD_UdfMapResourceNumber14);
        mspFieldToResourceVar.put("205521110",MSPTemplateDef.FLD_UdfMapResourceNumber15);
        mspFieldToResourceVar.put("205521111",MSPTemplateDef.FLD_UdfMapResourceNumber16);
        mspFieldToResourceVar.put("205521112",MSPTemplateDef.FLD_UdfMapResourceNumber17);
        mspFieldToResourceVar.put("205521113",MSPTemplateDef.FLD_UdfMapResourceNumber18);
        mspFieldToResourceVar.put("205521114",MSPTemplateDef.FLD_UdfMapResourceNumber19);
        mspFieldToResourceVar.put("205521115",MSPTemplateDef.FLD_UdfMapResourceNumber20);
                
        // Flag10's key is smaller than Flag1's, so the groups are not in key order. Insertion
        // order has no effect on lookups, because HashMap ignores it.
        mspFieldToResourceVar.put("205521023",MSPTemplateDef.FLD_UdfMapResourceFlag1);
        mspFieldToResourceVar.put("205521024",MSPTemplateDef.FLD_UdfMapResourceFlag2);
        mspFieldToResourceVar.put("205521025",MSPTemplateDef.FLD_UdfMapResourceFlag3);
        mspFieldToResourceVar.put("205521026",MSPTemplateDef.FLD_UdfMapResourceFlag4);
        mspFieldToResourceVar.put("205521027",MSPTemplateDef.FLD_UdfMapResourceFlag5);
        mspFieldToResourceVar.put("205521028",MSPTemplateDef.FLD_UdfMapResourceFlag6);
        mspFieldToResourceVar.put("205521029",MSPTemplateDef.FLD_UdfMapResourceFlag7);
        mspFieldToResourceVar.put("205521030",MSPTemplateDef.FLD_UdfMapResourceFlag8);
        mspFieldToResourceVar.put("205521031",MSPTemplateDef.FLD_UdfMapResourceFlag9);
        mspFieldToResourceVar.put("205521022",MSPTemplateDef.FLD_UdfMapResourceFlag10);
        mspFieldToResourceVar.put("205521091",MSPTemplateDef.FLD_UdfMapResourceFlag11);
        mspFieldToResourceVar.put("205521092",MSPTemplateDef.FLD_UdfMapResourceFlag12);
        mspFieldToResourceVar.put("205521093",MSPTemplateDef.FLD_UdfMapResourceFlag13);
        mspFieldToResourceVar.put("205521094",MSPTemplateDef.FLD_UdfMapResourceFlag14);
        mspFieldToResourceVar.put("205521095",MSPTemplateDef.FLD_UdfMapResourceFlag15);
        mspFieldToResourceVar.put("205521096",MSPTemplateDef.FLD_UdfMapResourceFlag16);
        mspFieldToResourceVar.put("205521097",MSPTemplateDef.FLD_UdfMapResourceFlag17);
        mspFieldToResourceVar.put("205521098",MSPTemplateDef.FLD_UdfMapResourceFlag18);
        mspFieldToResourceVar.put("205521099",MSPTemplateDef.FLD_UdfMapResourceFlag19);
        mspFieldToResourceVar.put("205521100",MSPTemplateDef.FLD_UdfMapResourceFlag20);
                
        // Start and Finish groups each hold ten entries. The resource table has no baseline start
        // or finish entries, unlike the WBS, task and assignment tables.
        mspFieldToResourceVar.put("205520998",MSPTemplateDef.FLD_UdfMapResourceStart1);
        mspFieldToResourceVar.put("205520999",MSPTemplateDef.FLD_UdfMapResourceStart2);
        mspFieldToResourceVar.put("205521000",MSPTemplateDef.FLD_UdfMapResourceStart3);
        mspFieldToResourceVar.put("205521001",MSPTemplateDef.FLD_UdfMapResourceStart4);
        mspFieldToResourceVar.put("205521002",MSPTemplateDef.FLD_UdfMapResourceStart5);
        mspFieldToResourceVar.put("205521116",MSPTemplateDef.FLD_UdfMapResourceStart6);
        mspFieldToResourceVar.put("205521117",MSPTemplateDef.FLD_UdfMapResourceStart7);
        mspFieldToResourceVar.put("205521118",MSPTemplateDef.FLD_UdfMapResourceStart8);
        mspFieldToResourceVar.put("205521119",MSPTemplateDef.FLD_UdfMapResourceStart9);
        mspFieldToResourceVar.put("205521120",MSPTemplateDef.FLD_UdfMapResourceStart10);

        mspFieldToResourceVar.put("205521003",MSPTemplateDef.FLD_UdfMapResourceFinish1);
        mspFieldToResourceVar.put("205521004",MSPTemplateDef.FLD_UdfMapResourceFinish2);
        mspFieldToResourceVar.put("205521005",MSPTemplateDef.FLD_UdfMapResourceFinish3);
        mspFieldToResourceVar.put("205521006",MSPTemplateDef.FLD_UdfMapResourceFinish4);
        mspFieldToResourceVar.put("205521007",MSPTemplateDef.FLD_UdfMapResourceFinish5);
        mspFieldToResourceVar.put("205521086",MSPTemplateDef.FLD_UdfMapResourceFinish6);
        mspFieldToResourceVar.put("205521087",MSPTemplateDef.FLD_UdfMapResourceFinish7);
        mspFieldToResourceVar.put("205521088",MSPTemplateDef.FLD_UdfMapResourceFinish8);
        mspFieldToResourceVar.put("205521089",MSPTemplateDef.FLD_UdfMapResourceFinish9);
        mspFieldToResourceVar.put("205521090",MSPTemplateDef.FLD_UdfMapResourceFinish10);

        // Cost keys come in two runs, 1 to 3 and 4 to 10, separated by a gap. The same split into
        // a first short run and a later run shows in the Number, Flag, Start, Finish and Duration
        // groups.
        mspFieldToResourceVar.put("205521019",MSPTemplateDef.FLD_UdfMapResourceCost1);
        mspFieldToResourceVar.put("205521020",MSPTemplateDef.FLD_UdfMapResourceCost2);
        mspFieldToResourceVar.put("205521021",MSPTemplateDef.FLD_UdfMapResourceCost3);
        mspFieldToResourceVar.put("205521062",MSPTemplateDef.FLD_UdfMapResourceCost4);
        mspFieldToResourceVar.put("205521063",MSPTemplateDef.FLD_UdfMapResourceCost5);
        mspFieldToResourceVar.put("205521064",MSPTemplateDef.FLD_UdfMapResourceCost6);
        mspFieldToResourceVar.put("205521065",MSPTemplateDef.FLD_UdfMapResourceCost7);
        mspFieldToResourceVar.put("205521066",MSPTemplateDef.FLD_UdfMapResourceCost8);
        mspFieldToResourceVar.put("205521067",MSPTemplateDef.FLD_UdfMapResourceCost9);
        mspFieldToResourceVar.put("205521068",MSPTemplateDef.FLD_UdfMapResourceCost10);

        mspFieldToResourceVar.put("205521069",MSPTemplateDef.FLD_UdfMapResourceDate1);
        mspFieldToResourceVar.put("205521070",MSPTemplateDef.FLD_UdfMapResourceDate2);
        mspFieldToResourceVar.put("205521071",MSPTemplateDef.FLD_UdfMapResourceDate3);
        mspFieldToResourceVar.put("205521072",MSPTemplateDef.FLD_UdfMapResourceDate4);
        mspFieldToResourceVar.put("205521073",MSPTemplateDef.FLD_UdfMapResourceDate5);
        mspFieldToResourceVar.put("205521074",MSPTemplateDef.FLD_UdfMapResourceDate6);
        mspFieldToResourceVar.put("205521075",MSPTemplateDef.FLD_UdfMapResourceDate7);
        mspFieldToResourceVar.put("205521076",MSPTemplateDef.FLD_UdfMapResourceDate8);
        mspFieldToResourceVar.put("205521077",MSPTemplateDef.FLD_UdfMapResourceDate9);
        mspFieldToResourceVar.put("205521078",MSPTemplateDef.FLD_UdfMapResourceDate10);

        mspFieldToResourceVar.put("205521013",MSPTemplateDef.FLD_UdfMapResourceDuration1);
        mspFieldToResourceVar.put("205521014",MSPTemplateDef.FLD_UdfMapResourceDuration2);
        mspFieldToResourceVar.put("205521015",MSPTemplateDef.FLD_UdfMapResourceDuration3);
        mspFieldToResourceVar.put("205521079",MSPTemplateDef.FLD_UdfMapResourceDuration4);
        mspFieldToResourceVar.put("205521080",MSPTemplateDef.FLD_UdfMapResourceDuration5);
        mspFieldToResourceVar.put("205521081",MSPTemplateDef.FLD_UdfMapResourceDuration6);
        mspFieldToResourceVar.put("205521082",MSPTemplateDef.FLD_UdfMapResourceDuration7);
        mspFieldToResourceVar.put("205521083",MSPTemplateDef.FLD_UdfMapResourceDuration8);
        mspFieldToResourceVar.put("205521084",MSPTemplateDef.FLD_UdfMapResourceDuration9);
        mspFieldToResourceVar.put("205521085",MSPTemplateDef.FLD_UdfMapResourceDuration10);

        // Across baselines 1 to 10 the baseline cost keys rise by ten each step (for example
        // "205521239" for baseline 1 and "205521249" for baseline 2). The work keys below follow
        // the same step, one below the matching cost key.
        mspFieldToResourceVar.put("205521239",MSPTemplateDef.FLD_UdfMapResourceBaseline1Cost);
        mspFieldToResourceVar.put("205521249",MSPTemplateDef.FLD_UdfMapResourceBaseline2Cost);
        mspFieldToResourceVar.put("205521259",MSPTemplateDef.FLD_UdfMapResourceBaseline3Cost);
        mspFieldToResourceVar.put("205521269",MSPTemplateDef.FLD_UdfMapResourceBaseline4Cost);
        mspFieldToResourceVar.put("205521279",MSPTemplateDef.FLD_UdfMapResourceBaseline5Cost);
        mspFieldToResourceVar.put("205521289",MSPTemplateDef.FLD_UdfMapResourceBaseline6Cost);
        mspFieldToResourceVar.put("205521299",MSPTemplateDef.FLD_UdfMapResourceBaseline7Cost);
        mspFieldToResourceVar.put("205521309",MSPTemplateDef.FLD_UdfMapResourceBaseline8Cost);
        mspFieldToResourceVar.put("205521319",MSPTemplateDef.FLD_UdfMapResourceBaseline9Cost);
        mspFieldToResourceVar.put("205521329",MSPTemplateDef.FLD_UdfMapResourceBaseline10Cost);

        mspFieldToResourceVar.put("205521238",MSPTemplateDef.FLD_UdfMapResourceBaseline1Work);
        mspFieldToResourceVar.put("205521248",MSPTemplateDef.FLD_UdfMapResourceBaseline2Work);
        mspFieldToResourceVar.put("205521258",MSPTemplateDef.FLD_UdfMapResourceBaseline3Work);
        mspFieldToResourceVar.put("205521268",MSPTemplateDef.FLD_UdfMapResourceBaseline4Work);
        mspFieldToResourceVar.put("205521278",MSPTemplateDef.FLD_UdfMapResourceBaseline5Work);
        mspFieldToResourceVar.put("205521288",MSPTemplateDef.FLD_UdfMapResourceBaseline6Work);
        mspFieldToResourceVar.put("205521298",MSPTemplateDef.FLD_UdfMapResourceBaseline7Work);
        mspFieldToResourceVar.put("205521308",MSPTemplateDef.FLD_UdfMapResourceBaseline8Work);
        mspFieldToResourceVar.put("205521318",MSPTemplateDef.FLD_UdfMapResourceBaseline9Work);
        mspFieldToResourceVar.put("205521328",MSPTemplateDef.FLD_UdfMapResourceBaseline10Work);
      
        // Every key put into this table is put again into mspFieldToActivityVar further down,
        // mapped to the task counterpart of the same column. Keeping the two lists in step keeps
        // WBS and task handling of one id symmetrical.
        mspFieldToWBSVar = new HashMap<String, String>();
        // Text, Start and Finish keys are interleaved for the first five numbers: "188743731" is
        // Text1, "188743732" Start1 and "188743733" Finish1, then the pattern repeats three higher
        // for number 2.
        mspFieldToWBSVar.put("188743731",MSPTemplateDef.FLD_UdfMapWbsText1);
        mspFieldToWBSVar.put("188743734",MSPTemplateDef.FLD_UdfMapWbsText2);
        mspFieldToWBSVar.put("188743737",MSPTemplateDef.FLD_UdfMapWbsText3);
        mspFieldToWBSVar.put("188743740",MSPTemplateDef.FLD_UdfMapWbsText4);
        mspFieldToWBSVar.put("188743743",MSPTemplateDef.FLD_UdfMapWbsText5);
        mspFieldToWBSVar.put("188743746",MSPTemplateDef.FLD_UdfMapWbsText6);
        mspFieldToWBSVar.put("188743747",MSPTemplateDef.FLD_UdfMapWbsText7);
        mspFieldToWBSVar.put("188743748",MSPTemplateDef.FLD_UdfMapWbsText8);
        mspFieldToWBSVar.put("188743749",MSPTemplateDef.FLD_UdfMapWbsText9);
        mspFieldToWBSVar.put("188743750",MSPTemplateDef.FLD_UdfMapWbsText10);
        mspFieldToWBSVar.put("188743997",MSPTemplateDef.FLD_UdfMapWbsText11);
        mspFieldToWBSVar.put("188743998",MSPTemplateDef.FLD_UdfMapWbsText12);
        mspFieldToWBSVar.put("188743999",MSPTemplateDef.FLD_UdfMapWbsText13);
        mspFieldToWBSVar.put("188744000",MSPTemplateDef.FLD_UdfMapWbsText14);
        mspFieldToWBSVar.put("188744001",MSPTemplateDef.FLD_UdfMapWbsText15);
        mspFieldToWBSVar.put("188744002",MSPTemplateDef.FLD_UdfMapWbsText16);
        mspFieldToWBSVar.put("188744003",MSPTemplateDef.FLD_UdfMapWbsText17);
        mspFieldToWBSVar.put("188744004",MSPTemplateDef.FLD_UdfMapWbsText18);
        mspFieldToWBSVar.put("188744005",MSPTemplateDef.FLD_UdfMapWbsText19);
        mspFieldToWBSVar.put("188744006",MSPTemplateDef.FLD_UdfMapWbsText20);
        mspFieldToWBSVar.put("188744007",MSPTemplateDef.FLD_UdfMapWbsText21);
        mspFieldToWBSVar.put("188744008",MSPTemplateDef.FLD_UdfMapWbsText22);
        mspFieldToWBSVar.put("188744009",MSPTemplateDef.FLD_UdfMapWbsText23);
        mspFieldToWBSVar.put("188744010",MSPTemplateDef.FLD_UdfMapWbsText24);
        mspFieldToWBSVar.put("188744011",MSPTemplateDef.FLD_UdfMapWbsText25);
        mspFieldToWBSVar.put("188744012",MSPTemplateDef.FLD_UdfMapWbsText26);
        mspFieldToWBSVar.put("188744013",MSPTemplateDef.FLD_UdfMapWbsText27);
        mspFieldToWBSVar.put("188744014",MSPTemplateDef.FLD_UdfMapWbsText28);
        mspFieldToWBSVar.put("188744015",MSPTemplateDef.FLD_UdfMapWbsText29);
        mspFieldToWBSVar.put("188744016",MSPTemplateDef.FLD_UdfMapWbsText30);
                
        // As in the resource table, these entries are reached only through PROJWBS nodes whose
        // field_type is one of the values loadWBSCustoms queries.
        mspFieldToWBSVar.put("188743767",MSPTemplateDef.FLD_UdfMapWbsNumber1);
        mspFieldToWBSVar.put("188743768",MSPTemplateDef.FLD_UdfMapWbsNumber2);
        mspFieldToWBSVar.put("188743769",MSPTemplateDef.FLD_UdfMapWbsNumber3);
        mspFieldToWBSVar.put("188743770",MSPTemplateDef.FLD_UdfMapWbsNumber4);
        mspFieldToWBSVar.put("188743771",MSPTemplateDef.FLD_UdfMapWbsNumber5);
        mspFieldToWBSVar.put("188743982",MSPTemplateDef.FLD_UdfMapWbsNumber6);
        mspFieldToWBSVar.put("188743983",MSPTemplateDef.FLD_UdfMapWbsNumber7);
        mspFieldToWBSVar.put("188743984",MSPTemplateDef.FLD_UdfMapWbsNumber8);
        mspFieldToWBSVar.put("188743985",MSPTemplateDef.FLD_UdfMapWbsNumber9);
        mspFieldToWBSVar.put("188743986",MSPTemplateDef.FLD_UdfMapWbsNumber10);
        mspFieldToWBSVar.put("188743987",MSPTemplateDef.FLD_UdfMapWbsNumber11);
        mspFieldToWBSVar.put("188743988",MSPTemplateDef.FLD_UdfMapWbsNumber12);
        mspFieldToWBSVar.put("188743989",MSPTemplateDef.FLD_UdfMapWbsNumber13);
        mspFieldToWBSVar.put("188743990",MSPTemplateDef.FLD_UdfMapWbsNumber14);
        mspFieldToWBSVar.put("188743991",MSPTemplateDef.FLD_UdfMapWbsNumber15);
        mspFieldToWBSVar.put("188743992",MSPTemplateDef.FLD_UdfMapWbsNumber16);
        mspFieldToWBSVar.put("188743993",MSPTemplateDef.FLD_UdfMapWbsNumber17);
        mspFieldToWBSVar.put("188743994",MSPTemplateDef.FLD_UdfMapWbsNumber18);
        mspFieldToWBSVar.put("188743995",MSPTemplateDef.FLD_UdfMapWbsNumber19);
        mspFieldToWBSVar.put("188743996",MSPTemplateDef.FLD_UdfMapWbsNumber20);
                
        mspFieldToWBSVar.put("188743752",MSPTemplateDef.FLD_UdfMapWbsFlag1);
        mspFieldToWBSVar.put("188743753",MSPTemplateDef.FLD_UdfMapWbsFlag2);
        mspFieldToWBSVar.put("188743754",MSPTemplateDef.FLD_UdfMapWbsFlag3);
        mspFieldToWBSVar.put("188743755",MSPTemplateDef.FLD_UdfMapWbsFlag4);
        mspFieldToWBSVar.put("188743756",MSPTemplateDef.FLD_UdfMapWbsFlag5);
        mspFieldToWBSVar.put("188743757",MSPTemplateDef.FLD_UdfMapWbsFlag6);
        mspFieldToWBSVar.put("188743758",MSPTemplateDef.FLD_UdfMapWbsFlag7);
        mspFieldToWBSVar.put("188743759",MSPTemplateDef.FLD_UdfMapWbsFlag8);
        mspFieldToWBSVar.put("188743760",MSPTemplateDef.FLD_UdfMapWbsFlag9);
        mspFieldToWBSVar.put("188743761",MSPTemplateDef.FLD_UdfMapWbsFlag10);
        mspFieldToWBSVar.put("188743972",MSPTemplateDef.FLD_UdfMapWbsFlag11);
        mspFieldToWBSVar.put("188743973",MSPTemplateDef.FLD_UdfMapWbsFlag12);
        mspFieldToWBSVar.put("188743974",MSPTemplateDef.FLD_UdfMapWbsFlag13);
        mspFieldToWBSVar.put("188743975",MSPTemplateDef.FLD_UdfMapWbsFlag14);
        mspFieldToWBSVar.put("188743976",MSPTemplateDef.FLD_UdfMapWbsFlag15);
        mspFieldToWBSVar.put("188743977",MSPTemplateDef.FLD_UdfMapWbsFlag16);
        mspFieldToWBSVar.put("188743978",MSPTemplateDef.FLD_UdfMapWbsFlag17);
        mspFieldToWBSVar.put("188743979",MSPTemplateDef.FLD_UdfMapWbsFlag18);
        mspFieldToWBSVar.put("188743980",MSPTemplateDef.FLD_UdfMapWbsFlag19);
        mspFieldToWBSVar.put("188743981",MSPTemplateDef.FLD_UdfMapWbsFlag20);
                
        // From number 6 onward the Start and Finish keys alternate pairwise, for example Start6
        // "188743962" and Finish6 "188743963", rather than being interleaved with Text keys.
        mspFieldToWBSVar.put("188743732",MSPTemplateDef.FLD_UdfMapWbsStart1);
        mspFieldToWBSVar.put("188743735",MSPTemplateDef.FLD_UdfMapWbsStart2);
        mspFieldToWBSVar.put("188743738",MSPTemplateDef.FLD_UdfMapWbsStart3);
        mspFieldToWBSVar.put("188743741",MSPTemplateDef.FLD_UdfMapWbsStart4);
        mspFieldToWBSVar.put("188743744",MSPTemplateDef.FLD_UdfMapWbsStart5);
        mspFieldToWBSVar.put("188743962",MSPTemplateDef.FLD_UdfMapWbsStart6);
        mspFieldToWBSVar.put("188743964",MSPTemplateDef.FLD_UdfMapWbsStart7);
        mspFieldToWBSVar.put("188743966",MSPTemplateDef.FLD_UdfMapWbsStart8);
        mspFieldToWBSVar.put("188743968",MSPTemplateDef.FLD_UdfMapWbsStart9);
        mspFieldToWBSVar.put("188743970",MSPTemplateDef.FLD_UdfMapWbsStart10);

        mspFieldToWBSVar.put("188743733",MSPTemplateDef.FLD_UdfMapWbsFinish1);
        mspFieldToWBSVar.put("188743736",MSPTemplateDef.FLD_UdfMapWbsFinish2);
        mspFieldToWBSVar.put("188743739",MSPTemplateDef.FLD_UdfMapWbsFinish3);
        mspFieldToWBSVar.put("188743742",MSPTemplateDef.FLD_UdfMapWbsFinish4);
        mspFieldToWBSVar.put("188743745",MSPTemplateDef.FLD_UdfMapWbsFinish5);
        mspFieldToWBSVar.put("188743963",MSPTemplateDef.FLD_UdfMapWbsFinish6);
        mspFieldToWBSVar.put("188743965",MSPTemplateDef.FLD_UdfMapWbsFinish7);
        mspFieldToWBSVar.put("188743967",MSPTemplateDef.FLD_UdfMapWbsFinish8);
        mspFieldToWBSVar.put("188743969",MSPTemplateDef.FLD_UdfMapWbsFinish9);
        mspFieldToWBSVar.put("188743971",MSPTemplateDef.FLD_UdfMapWbsFinish10);

        mspFieldToWBSVar.put("188743786",MSPTemplateDef.FLD_UdfMapWbsCost1);
        mspFieldToWBSVar.put("188743787",MSPTemplateDef.FLD_UdfMapWbsCost2);
        mspFieldToWBSVar.put("188743788",MSPTemplateDef.FLD_UdfMapWbsCost3);
        mspFieldToWBSVar.put("188743938",MSPTemplateDef.FLD_UdfMapWbsCost4);
        mspFieldToWBSVar.put("188743939",MSPTemplateDef.FLD_UdfMapWbsCost5);
        mspFieldToWBSVar.put("188743940",MSPTemplateDef.FLD_UdfMapWbsCost6);
        mspFieldToWBSVar.put("188743941",MSPTemplateDef.FLD_UdfMapWbsCost7);
        mspFieldToWBSVar.put("188743942",MSPTemplateDef.FLD_UdfMapWbsCost8);
        mspFieldToWBSVar.put("188743943",MSPTemplateDef.FLD_UdfMapWbsCost9);
        mspFieldToWBSVar.put("188743944",MSPTemplateDef.FLD_UdfMapWbsCost10);

        mspFieldToWBSVar.put("188743945",MSPTemplateDef.FLD_UdfMapWbsDate1);
        mspFieldToWBSVar.put("188743946",MSPTemplateDef.FLD_UdfMapWbsDate2);
        mspFieldToWBSVar.put("188743947",MSPTemplateDef.FLD_UdfMapWbsDate3);
        mspFieldToWBSVar.put("188743948",MSPTemplateDef.FLD_UdfMapWbsDate4);
        mspFieldToWBSVar.put("188743949",MSPTemplateDef.FLD_UdfMapWbsDate5);
        mspFieldToWBSVar.put("188743950",MSPTemplateDef.FLD_UdfMapWbsDate6);
        mspFieldToWBSVar.put("188743951",MSPTemplateDef.FLD_UdfMapWbsDate7);
        mspFieldToWBSVar.put("188743952",MSPTemplateDef.FLD_UdfMapWbsDate8);
        mspFieldToWBSVar.put("188743953",MSPTemplateDef.FLD_UdfMapWbsDate9);
        mspFieldToWBSVar.put("188743954",MSPTemplateDef.FLD_UdfMapWbsDate10);

        mspFieldToWBSVar.put("188743783",MSPTemplateDef.FLD_UdfMapWbsDuration1);
        mspFieldToWBSVar.put("188743784",MSPTemplateDef.FLD_UdfMapWbsDuration2);
        mspFieldToWBSVar.put("188743785",MSPTemplateDef.FLD_UdfMapWbsDuration3);
        mspFieldToWBSVar.put("188743955",MSPTemplateDef.FLD_UdfMapWbsDuration4);
        mspFieldToWBSVar.put("188743956",MSPTemplateDef.FLD_UdfMapWbsDuration5);
        mspFieldToWBSVar.put("188743957",MSPTemplateDef.FLD_UdfMapWbsDuration6);
        mspFieldToWBSVar.put("188743958",MSPTemplateDef.FLD_UdfMapWbsDuration7);
        mspFieldToWBSVar.put("188743959",MSPTemplateDef.FLD_UdfMapWbsDuration8);
        mspFieldToWBSVar.put("188743960",MSPTemplateDef.FLD_UdfMapWbsDuration9);
        mspFieldToWBSVar.put("188743961",MSPTemplateDef.FLD_UdfMapWbsDuration10);

        // Baseline keys do not step evenly: baselines 1 to 5 and 6 to 10 each rise by eleven per
        // number, but the step from baseline 5 to 6 is eighteen. Each entry is therefore written
        // out in full.
        mspFieldToWBSVar.put("188744164",MSPTemplateDef.FLD_UdfMapWbsBaseline1Cost);
        mspFieldToWBSVar.put("188744175",MSPTemplateDef.FLD_UdfMapWbsBaseline2Cost);
        mspFieldToWBSVar.put("188744186",MSPTemplateDef.FLD_UdfMapWbsBaseline3Cost);
        mspFieldToWBSVar.put("188744197",MSPTemplateDef.FLD_UdfMapWbsBaseline4Cost);
        mspFieldToWBSVar.put("188744208",MSPTemplateDef.FLD_UdfMapWbsBaseline5Cost);
        mspFieldToWBSVar.put("188744226",MSPTemplateDef.FLD_UdfMapWbsBaseline6Cost);
        mspFieldToWBSVar.put("188744237",MSPTemplateDef.FLD_UdfMapWbsBaseline7Cost);
        mspFieldToWBSVar.put("188744248",MSPTemplateDef.FLD_UdfMapWbsBaseline8Cost);
        mspFieldToWBSVar.put("188744259",MSPTemplateDef.FLD_UdfMapWbsBaseline9Cost);
        mspFieldToWBSVar.put("188744270",MSPTemplateDef.FLD_UdfMapWbsBaseline10Cost);

        // Within one baseline number the cost, start, finish, work and duration keys sit close
        // together, for example "188744162" to "188744167" for baseline 1. The WBS and task tables
        // carry all five baseline kinds.
        mspFieldToWBSVar.put("188744162",MSPTemplateDef.FLD_UdfMapWbsBaseline1Start);
        mspFieldToWBSVar.put("188744173",MSPTemplateDef.FLD_UdfMapWbsBaseline2Start);
        mspFieldToWBSVar.put("188744184",MSPTemplateDef.FLD_UdfMapWbsBaseline3Start);
        mspFieldToWBSVar.put("188744195",MSPTemplateDef.FLD_UdfMapWbsBaseline4Start);
        mspFieldToWBSVar.put("188744206",MSPTemplateDef.FLD_UdfMapWbsBaseline5Start);
        mspFieldToWBSVar.put("188744224",MSPTemplateDef.FLD_UdfMapWbsBaseline6Start);
        mspFieldToWBSVar.put("188744235",MSPTemplateDef.FLD_UdfMapWbsBaseline7Start);
        mspFieldToWBSVar.put("188744246",MSPTemplateDef.FLD_UdfMapWbsBaseline8Start);
        mspFieldToWBSVar.put("188744257",MSPTemplateDef.FLD_UdfMapWbsBaseline9Start);
        mspFieldToWBSVar.put("188744268",MSPTemplateDef.FLD_UdfMapWbsBaseline10Start);

        mspFieldToWBSVar.put("188744163",MSPTemplateDef.FLD_UdfMapWbsBaseline1Finish);
        mspFieldToWBSVar.put("188744174",MSPTemplateDef.FLD_UdfMapWbsBaseline2Finish);
        mspFieldToWBSVar.put("188744185",MSPTemplateDef.FLD_UdfMapWbsBaseline3Finish);
        mspFieldToWBSVar.put("188744196",MSPTemplateDef.FLD_UdfMapWbsBaseline4Finish);
        mspFieldToWBSVar.put("188744207",MSPTemplateDef.FLD_UdfMapWbsBaseline5Finish);
        mspFieldToWBSVar.put("188744225",MSPTemplateDef.FLD_UdfMapWbsBaseline6Finish);
        mspFieldToWBSVar.put("188744236",MSPTemplateDef.FLD_UdfMapWbsBaseline7Finish);
        mspFieldToWBSVar.put("188744247",MSPTemplateDef.FLD_UdfMapWbsBaseline8Finish);
        mspFieldToWBSVar.put("188744258",MSPTemplateDef.FLD_UdfMapWbsBaseline9Finish);
        mspFieldToWBSVar.put("188744269",MSPTemplateDef.FLD_UdfMapWbsBaseline10Finish);

        mspFieldToWBSVar.put("188744165",MSPTemplateDef.FLD_UdfMapWbsBaseline1Work);
        mspFieldToWBSVar.put("188744176",MSPTemplateDef.FLD_UdfMapWbsBaseline2Work);
        mspFieldToWBSVar.put("188744187",MSPTemplateDef.FLD_UdfMapWbsBaseline3Work);
        mspFieldToWBSVar.put("188744198",MSPTemplateDef.FLD_UdfMapWbsBaseline4Work);
        mspFieldToWBSVar.put("188744209",MSPTemplateDef.FLD_UdfMapWbsBaseline5Work);
        mspFieldToWBSVar.put("188744227",MSPTemplateDef.FLD_UdfMapWbsBaseline6Work);
        mspFieldToWBSVar.put("188744238",MSPTemplateDef.FLD_UdfMapWbsBaseline7Work);
        mspFieldToWBSVar.put("188744249",MSPTemplateDef.FLD_UdfMapWbsBaseline8Work);
        mspFieldToWBSVar.put("188744260",MSPTemplateDef.FLD_UdfMapWbsBaseline9Work);
        mspFieldToWBSVar.put("188744271",MSPTemplateDef.FLD_UdfMapWbsBaseline10Work);

        mspFieldToWBSVar.put("188744167",MSPTemplateDef.FLD_UdfMapWbsBaseline1Duration);
        mspFieldToWBSVar.put("188744178",MSPTemplateDef.FLD_UdfMapWbsBaseline2Duration);
        mspFieldToWBSVar.put("188744189",MSPTemplateDef.FLD_UdfMapWbsBaseline3Duration);
        mspFieldToWBSVar.put("188744200",MSPTemplateDef.FLD_UdfMapWbsBaseline4Duration);
        mspFieldToWBSVar.put("188744211",MSPTemplateDef.FLD_UdfMapWbsBaseline5Duration);
        mspFieldToWBSVar.put("188744229",MSPTemplateDef.FLD_UdfMapWbsBaseline6Duration);
        mspFieldToWBSVar.put("188744240",MSPTemplateDef.FLD_UdfMapWbsBaseline7Duration);
        mspFieldToWBSVar.put("188744251",MSPTemplateDef.FLD_UdfMapWbsBaseline8Duration);
        mspFieldToWBSVar.put("188744262",MSPTemplateDef.FLD_UdfMapWbsBaseline9Duration);
        mspFieldToWBSVar.put("188744273",MSPTemplateDef.FLD_UdfMapWbsBaseline10Duration);

        // Identical keys to mspFieldToWBSVar, each mapped to the task column of the same kind and
        // number. Only the TASK category in loadTaskCustoms sends lookups here.
        mspFieldToActivityVar = new HashMap<String, String>();
        mspFieldToActivityVar.put("188743731",MSPTemplateDef.FLD_UdfMapTaskText1);
        mspFieldToActivityVar.put("188743734",MSPTemplateDef.FLD_UdfMapTaskText2);
        mspFieldToActivityVar.put("188743737",MSPTemplateDef.FLD_UdfMapTaskText3);
        mspFieldToActivityVar.put("188743740",MSPTemplateDef.FLD_UdfMapTaskText4);
        mspFieldToActivityVar.put("188743743",MSPTemplateDef.FLD_UdfMapTaskText5);
        mspFieldToActivityVar.put("188743746",MSPTemplateDef.FLD_UdfMapTaskText6);
        mspFieldToActivityVar.put("188743747",MSPTemplateDef.FLD_UdfMapTaskText7);
        mspFieldToActivityVar.put("188743748",MSPTemplateDef.FLD_UdfMapTaskText8);
        mspFieldToActivityVar.put("188743749",MSPTemplateDef.FLD_UdfMapTaskText9);
        mspFieldToActivityVar.put("188743750",MSPTemplateDef.FLD_UdfMapTaskText10);
        mspFieldToActivityVar.put("188743997",MSPTemplateDef.FLD_UdfMapTaskText11);
        mspFieldToActivityVar.put("188743998",MSPTemplateDef.FLD_UdfMapTaskText12);
        mspFieldToActivityVar.put("188743999",MSPTemplateDef.FLD_UdfMapTaskText13);
        mspFieldToActivityVar.put("188744000",MSPTemplateDef.FLD_UdfMapTaskText14);
        mspFieldToActivityVar.put("188744001",MSPTemplateDef.FLD_UdfMapTaskText15);
        mspFieldToActivityVar.put("188744002",MSPTemplateDef.FLD_UdfMapTaskText16);
        mspFieldToActivityVar.put("188744003",MSPTemplateDef.FLD_UdfMapTaskText17);
        mspFieldToActivityVar.put("188744004",MSPTemplateDef.FLD_UdfMapTaskText18);
        mspFieldToActivityVar.put("188744005",MSPTemplateDef.FLD_UdfMapTaskText19);
        mspFieldToActivityVar.put("188744006",MSPTemplateDef.FLD_UdfMapTaskText20);
        mspFieldToActivityVar.put("188744007",MSPTemplateDef.FLD_UdfMapTaskText21);
        mspFieldToActivityVar.put("188744008",MSPTemplateDef.FLD_UdfMapTaskText22);
        mspFieldToActivityVar.put("188744009",MSPTemplateDef.FLD_UdfMapTaskText23);
        mspFieldToActivityVar.put("188744010",MSPTemplateDef.FLD_UdfMapTaskText24);
        mspFieldToActivityVar.put("188744011",MSPTemplateDef.FLD_UdfMapTaskText25);
        mspFieldToActivityVar.put("188744012",MSPTemplateDef.FLD_UdfMapTaskText26);
        mspFieldToActivityVar.put("188744013",MSPTemplateDef.FLD_UdfMapTaskText27);
        mspFieldToActivityVar.put("188744014",MSPTemplateDef.FLD_UdfMapTaskText28);
        mspFieldToActivityVar.put("188744015",MSPTemplateDef.FLD_UdfMapTaskText29);
        mspFieldToActivityVar.put("188744016",MSPTemplateDef.FLD_UdfMapTaskText30);
                
        // Number, Flag, Cost, Date and Duration groups repeat the WBS key layout exactly. A change
        // to one table's layout must be mirrored here to keep the WBS and task pairing.
        mspFieldToActivityVar.put("188743767",MSPTemplateDef.FLD_UdfMapTaskNumber1);
        mspFieldToActivityVar.put("188743768",MSPTemplateDef.FLD_UdfMapTaskNumber2);
        mspFieldToActivityVar.put("188743769",MSPTemplateDef.FLD_UdfMapTaskNumber3);
        mspFieldToActivityVar.put("188743770",MSPTemplateDef.FLD_UdfMapTaskNumber4);
        mspFieldToActivityVar.put("188743771",MSPTemplateDef.FLD_UdfMapTaskNumber5);
        mspFieldToActivityVar.put("188743982",MSPTemplateDef.FLD_UdfMapTaskNumber6);
        mspFieldToActivityVar.put("188743983",MSPTemplateDef.FLD_UdfMapTaskNumber7);
        mspFieldToActivityVar.put("188743984",MSPTemplateDef.FLD_UdfMapTaskNumber8);
        mspFieldToActivityVar.put("188743985",MSPTemplateDef.FLD_UdfMapTaskNumber9);
        mspFieldToActivityVar.put("188743986",MSPTemplateDef.FLD_UdfMapTaskNumber10);
        mspFieldToActivityVar.put("188743987",MSPTemplateDef.FLD_UdfMapTaskNumber11);
        mspFieldToActivityVar.put("188743988",MSPTemplateDef.FLD_UdfMapTaskNumber12);
        mspFieldToActivityVar.put("188743989",MSPTemplateDef.FLD_UdfMapTaskNumber13);
        mspFieldToActivityVar.put("188743990",MSPTemplateDef.FLD_UdfMapTaskNumber14);
        mspFieldToActivityVar.put("188743991",MSPTemplateDef.FLD_UdfMapTaskNumber15);
        mspFieldToActivityVar.put("188743992",MSPTemplateDef.FLD_UdfMapTaskNumber16);
        mspFieldToActivityVar.put("188743993",MSPTemplateDef.FLD_UdfMapTaskNumber17);
        mspFieldToActivityVar.put("188743994",MSPTemplateDef.FLD_UdfMapTaskNumber18);
        mspFieldToActivityVar.put("188743995",MSPTemplateDef.FLD_UdfMapTaskNumber19);
        mspFieldToActivityVar.put("188743996",MSPTemplateDef.FLD_UdfMapTaskNumber20);
                
        mspFieldToActivityVar.put("188743752",MSPTemplateDef.FLD_UdfMapTaskFlag1);
        mspFieldToActivityVar.put("188743753",MSPTemplateDef.FLD_UdfMapTaskFlag2);
        mspFieldToActivityVar.put("188743754",MSPTemplateDef.FLD_UdfMapTaskFlag3);
        mspFieldToActivityVar.put("188743755",MSPTemplateDef.FLD_UdfMapTaskFlag4);
        mspFieldToActivityVar.put("188743756",MSPTemplateDef.FLD_UdfMapTaskFlag5);
        mspFieldToActivityVar.put("188743757",MSPTemplateDef.FLD_UdfMapTaskFlag6);
        mspFieldToActivityVar.put("188743758",MSPTemplateDef.FLD_UdfMapTaskFlag7);
        mspFieldToActivityVar.put("188743759",MSPTemplateDef.FLD_UdfMapTaskFlag8);
        mspFieldToActivityVar.put("188743760",MSPTemplateDef.FLD_UdfMapTaskFlag9);
        mspFieldToActivityVar.put("188743761",MSPTemplateDef.FLD_UdfMapTaskFlag10);
        mspFieldToActivityVar.put("188743972",MSPTemplateDef.FLD_UdfMapTaskFlag11);
        mspFieldToActivityVar.put("188743973",MSPTemplateDef.FLD_UdfMapTaskFlag12);
        mspFieldToActivityVar.put("188743974",MSPTemplateDef.FLD_UdfMapTaskFlag13);
        mspFieldToActivityVar.put("188743975",MSPTemplateDef.FLD_UdfMapTaskFlag14);
        mspFieldToActivityVar.put("188743976",MSPTemplateDef.FLD_UdfMapTaskFlag15);
        mspFieldToActivityVar.put("188743977",MSPTemplateDef.FLD_UdfMapTaskFlag16);
        mspFieldToActivityVar.put("188743978",MSPTemplateDef.FLD_UdfMapTaskFlag17);
        mspFieldToActivityVar.put("188743979",MSPTemplateDef.FLD_UdfMapTaskFlag18);
        mspFieldToActivityVar.put("188743980",MSPTemplateDef.FLD_UdfMapTaskFlag19);
        mspFieldToActivityVar.put("188743981",MSPTemplateDef.FLD_UdfMapTaskFlag20);
                
        mspFieldToActivityVar.put("188743732",MSPTemplateDef.FLD_UdfMapTaskStart1);
        mspFieldToActivityVar.put("188743735",MSPTemplateDef.FLD_UdfMapTaskStart2);
        mspFieldToActivityVar.put("188743738",MSPTemplateDef.FLD_UdfMapTaskStart3);
        mspFieldToActivityVar.put("188743741",MSPTemplateDef.FLD_UdfMapTaskStart4);
        mspFieldToActivityVar.put("188743744",MSPTemplateDef.FLD_UdfMapTaskStart5);
        mspFieldToActivityVar.put("188743962",MSPTemplateDef.FLD_UdfMapTaskStart6);
        mspFieldToActivityVar.put("188743964",MSPTemplateDef.FLD_UdfMapTaskStart7);
        mspFieldToActivityVar.put("188743966",MSPTemplateDef.FLD_UdfMapTaskStart8);
        mspFieldToActivityVar.put("188743968",MSPTemplateDef.FLD_UdfMapTaskStart9);
        mspFieldToActivityVar.put("188743970",MSPTemplateDef.FLD_UdfMapTaskStart10);

        mspFieldToActivityVar.put("188743733",MSPTemplateDef.FLD_UdfMapTaskFinish1);
        mspFieldToActivityVar.put("188743736",MSPTemplateDef.FLD_UdfMapTaskFinish2);
        mspFieldToActivityVar.put("188743739",MSPTemplateDef.FLD_UdfMapTaskFinish3);
        mspFieldToActivityVar.put("188743742",MSPTemplateDef.FLD_UdfMapTaskFinish4);
        mspFieldToActivityVar.put("188743745",MSPTemplateDef.FLD_UdfMapTaskFinish5);
        mspFieldToActivityVar.put("188743963",MSPTemplateDef.FLD_UdfMapTaskFinish6);
        mspFieldToActivityVar.put("188743965",MSPTemplateDef.FLD_UdfMapTaskFinish7);
        mspFieldToActivityVar.put("188743967",MSPTemplateDef.FLD_UdfMapTaskFinish8);
        mspFieldToActivityVar.put("188743969",MSPTemplateDef.FLD_UdfMapTaskFinish9);
        mspFieldToActivityVar.put("188743971",MSPTemplateDef.FLD_UdfMapTaskFinish10);

        mspFieldToActivityVar.put("188743786",MSPTemplateDef.FLD_UdfMapTaskCost1);
        mspFieldToActivityVar.put("188743787",MSPTemplateDef.FLD_UdfMapTaskCost2);
        mspFieldToActivityVar.put("188743788",MSPTemplateDef.FLD_UdfMapTaskCost3);
        mspFieldToActivityVar.put("188743938",MSPTemplateDef.FLD_UdfMapTaskCost4);
        mspFieldToActivityVar.put("188743939",MSPTemplateDef.FLD_UdfMapTaskCost5);
        mspFieldToActivityVar.put("188743940",MSPTemplateDef.FLD_UdfMapTaskCost6);
        mspFieldToActivityVar.put("188743941",MSPTemplateDef.FLD_UdfMapTaskCost7);
        mspFieldToActivityVar.put("188743942",MSPTemplateDef.FLD_UdfMapTaskCost8);
        mspFieldToActivityVar.put("188743943",MSPTemplateDef.FLD_UdfMapTaskCost9);
        mspFieldToActivityVar.put("188743944",MSPTemplateDef.FLD_UdfMapTaskCost10);

        mspFieldToActivityVar.put("188743945",MSPTemplateDef.FLD_UdfMapTaskDate1);
        mspFieldToActivityVar.put("188743946",MSPTemplateDef.FLD_UdfMapTaskDate2);
        mspFieldToActivityVar.put("188743947",MSPTemplateDef.FLD_UdfMapTaskDate3);
        mspFieldToActivityVar.put("188743948",MSPTemplateDef.FLD_UdfMapTaskDate4);
        mspFieldToActivityVar.put("188743949",MSPTemplateDef.FLD_UdfMapTaskDate5);
        mspFieldToActivityVar.put("188743950",MSPTemplateDef.FLD_UdfMapTaskDate6);
        mspFieldToActivityVar.put("188743951",MSPTemplateDef.FLD_UdfMapTaskDate7);
        mspFieldToActivityVar.put("188743952",MSPTemplateDef.FLD_UdfMapTaskDate8);
        mspFieldToActivityVar.put("188743953",MSPTemplateDef.FLD_UdfMapTaskDate9);
        mspFieldToActivityVar.put("188743954",MSPTemplateDef.FLD_UdfMapTaskDate10);

        mspFieldToActivityVar.put("188743783",MSPTemplateDef.FLD_UdfMapTaskDuration1);
        mspFieldToActivityVar.put("188743784",MSPTemplateDef.FLD_UdfMapTaskDuration2);
        mspFieldToActivityVar.put("188743785",MSPTemplateDef.FLD_UdfMapTaskDuration3);
        mspFieldToActivityVar.put("188743955",MSPTemplateDef.FLD_UdfMapTaskDuration4);
        mspFieldToActivityVar.put("188743956",MSPTemplateDef.FLD_UdfMapTaskDuration5);
        mspFieldToActivityVar.put("188743957",MSPTemplateDef.FLD_UdfMapTaskDuration6);
        mspFieldToActivityVar.put("188743958",MSPTemplateDef.FLD_UdfMapTaskDuration7);
        mspFieldToActivityVar.put("188743959",MSPTemplateDef.FLD_UdfMapTaskDuration8);
        mspFieldToActivityVar.put("188743960",MSPTemplateDef.FLD_UdfMapTaskDuration9);
        mspFieldToActivityVar.put("188743961",MSPTemplateDef.FLD_UdfMapTaskDuration10);

        // The task baseline groups use the same uneven baseline spacing as the WBS table.
        mspFieldToActivityVar.put("188744164",MSPTemplateDef.FLD_UdfMapTaskBaseline1Cost);
        mspFieldToActivityVar.put("188744175",MSPTemplateDef.FLD_UdfMapTaskBaseline2Cost);
        mspFieldToActivityVar.put("188744186",MSPTemplateDef.FLD_UdfMapTaskBaseline3Cost);
        mspFieldToActivityVar.put("188744197",MSPTemplateDef.FLD_UdfMapTaskBaseline4Cost);
        mspFieldToActivityVar.put("188744208",MSPTemplateDef.FLD_UdfMapTaskBaseline5Cost);
        mspFieldToActivityVar.put("188744226",MSPTemplateDef.FLD_UdfMapTaskBaseline6Cost);
        mspFieldToActivityVar.put("188744237",MSPTemplateDef.FLD_UdfMapTaskBaseline7Cost);
        mspFieldToActivityVar.put("188744248",MSPTemplateDef.FLD_UdfMapTaskBaseline8Cost);
        mspFieldToActivityVar.put("188744259",MSPTemplateDef.FLD_UdfMapTaskBaseline9Cost);
        mspFieldToActivityVar.put("188744270",MSPTemplateDef.FLD_UdfMapTaskBaseline10Cost);

        mspFieldToActivityVar.put("188744162",MSPTemplateDef.FLD_UdfMapTaskBaseline1Start);
        mspFieldToActivityVar.put("188744173",MSPTemplateDef.FLD_UdfMapTaskBaseline2Start);
        mspFieldToActivityVar.put("188744184",MSPTemplateDef.FLD_UdfMapTaskBaseline3Start);
        mspFieldToActivityVar.put("188744195",MSPTemplateDef.FLD_UdfMapTaskBaseline4Start);
        mspFieldToActivityVar.put("188744206",MSPTemplateDef.FLD_UdfMapTaskBaseline5Start);
        mspFieldToActivityVar.put("188744224",MSPTemplateDef.FLD_UdfMapTaskBaseline6Start);
        mspFieldToActivityVar.put("188744235",MSPTemplateDef.FLD_UdfMapTaskBaseline7Start);
        mspFieldToActivityVar.put("188744246",MSPTemplateDef.FLD_UdfMapTaskBaseline8Start);
        mspFieldToActivityVar.put("188744257",MSPTemplateDef.FLD_UdfMapTaskBaseline9Start);
        mspFieldToActivityVar.put("188744268",MSPTemplateDef.FLD_UdfMapTaskBaseline10Start);

        mspFieldToActivityVar.put("188744163",MSPTemplateDef.FLD_UdfMapTaskBaseline1Finish);
        mspFieldToActivityVar.put("188744174",MSPTemplateDef.FLD_UdfMapTaskBaseline2Finish);
        mspFieldToActivityVar.put("188744185",MSPTemplateDef.FLD_UdfMapTaskBaseline3Finish);
        mspFieldToActivityVar.put("188744196",MSPTemplateDef.FLD_UdfMapTaskBaseline4Finish);
        mspFieldToActivityVar.put("188744207",MSPTemplateDef.FLD_UdfMapTaskBaseline5Finish);
        mspFieldToActivityVar.put("188744225",MSPTemplateDef.FLD_UdfMapTaskBaseline6Finish);
        mspFieldToActivityVar.put("188744236",MSPTemplateDef.FLD_UdfMapTaskBaseline7Finish);
        mspFieldToActivityVar.put("188744247",MSPTemplateDef.FLD_UdfMapTaskBaseline8Finish);
        mspFieldToActivityVar.put("188744258",MSPTemplateDef.FLD_UdfMapTaskBaseline9Finish);
        mspFieldToActivityVar.put("188744269",MSPTemplateDef.FLD_UdfMapTaskBaseline10Finish);

        mspFieldToActivityVar.put("188744165",MSPTemplateDef.FLD_UdfMapTaskBaseline1Work);
        mspFieldToActivityVar.put("188744176",MSPTemplateDef.FLD_UdfMapTaskBaseline2Work);
        mspFieldToActivityVar.put("188744187",MSPTemplateDef.FLD_UdfMapTaskBaseline3Work);
        mspFieldToActivityVar.put("188744198",MSPTemplateDef.FLD_UdfMapTaskBaseline4Work);
        mspFieldToActivityVar.put("188744209",MSPTemplateDef.FLD_UdfMapTaskBaseline5Work);
        mspFieldToActivityVar.put("188744227",MSPTemplateDef.FLD_UdfMapTaskBaseline6Work);
        mspFieldToActivityVar.put("188744238",MSPTemplateDef.FLD_UdfMapTaskBaseline7Work);
        mspFieldToActivityVar.put("188744249",MSPTemplateDef.FLD_UdfMapTaskBaseline8Work);
        mspFieldToActivityVar.put("188744260",MSPTemplateDef.FLD_UdfMapTaskBaseline9Work);
        mspFieldToActivityVar.put("188744271",MSPTemplateDef.FLD_UdfMapTaskBaseline10Work);

        mspFieldToActivityVar.put("188744167",MSPTemplateDef.FLD_UdfMapTaskBaseline1Duration);
        mspFieldToActivityVar.put("188744178",MSPTemplateDef.FLD_UdfMapTaskBaseline2Duration);
        mspFieldToActivityVar.put("188744189",MSPTemplateDef.FLD_UdfMapTaskBaseline3Duration);
        mspFieldToActivityVar.put("188744200",MSPTemplateDef.FLD_UdfMapTaskBaseline4Duration);
        mspFieldToActivityVar.put("188744211",MSPTemplateDef.FLD_UdfMapTaskBaseline5Duration);
        mspFieldToActivityVar.put("188744229",MSPTemplateDef.FLD_UdfMapTaskBaseline6Duration);
        mspFieldToActivityVar.put("188744240",MSPTemplateDef.FLD_UdfMapTaskBaseline7Duration);
        mspFieldToActivityVar.put("188744251",MSPTemplateDef.FLD_UdfMapTaskBaseline8Duration);
        mspFieldToActivityVar.put("188744262",MSPTemplateDef.FLD_UdfMapTaskBaseline9Duration);
        mspFieldToActivityVar.put("188744273",MSPTemplateDef.FLD_UdfMapTaskBaseline10Duration);

        // The assignment keys form a separate range from every other table, so an assignment id
        // never collides with a task, WBS or resource id in these maps.
        mspFieldToAssignmentVar = new HashMap<String, String>();
        // The notes entry sits just below Text1's run and has no numbered siblings. It is looked
        // up like any other entry, through a TASKRSRC node carrying this id.
        mspFieldToAssignmentVar.put("255852615",MSPTemplateDef.FLD_UdfMapAssignmentNotes);
        mspFieldToAssignmentVar.put("255852632",MSPTemplateDef.FLD_UdfMapAssignmentText1);
        mspFieldToAssignmentVar.put("255852633",MSPTemplateDef.FLD_UdfMapAssignmentText2);
        mspFieldToAssignmentVar.put("255852634",MSPTemplateDef.FLD_UdfMapAssignmentText3);
        mspFieldToAssignmentVar.put("255852635",MSPTemplateDef.FLD_UdfMapAssignmentText4);
        mspFieldToAssignmentVar.put("255852636",MSPTemplateDef.FLD_UdfMapAssignmentText5);
        mspFieldToAssignmentVar.put("255852637",MSPTemplateDef.FLD_UdfMapAssignmentText6);
        mspFieldToAssignmentVar.put("255852638",MSPTemplateDef.FLD_UdfMapAssignmentText7);
        mspFieldToAssignmentVar.put("255852639",MSPTemplateDef.FLD_UdfMapAssignmentText8);
        mspFieldToAssignmentVar.put("255852640",MSPTemplateDef.FLD_UdfMapAssignmentText9);
        mspFieldToAssignmentVar.put("255852641",MSPTemplateDef.FLD_UdfMapAssignmentText10);
        mspFieldToAssignmentVar.put("255852762",MSPTemplateDef.FLD_UdfMapAssignmentText11);
        mspFieldToAssignmentVar.put("255852763",MSPTemplateDef.FLD_UdfMapAssignmentText12);
        mspFieldToAssignmentVar.put("255852764",MSPTemplateDef.FLD_UdfMapAssignmentText13);
        mspFieldToAssignmentVar.put("255852765",MSPTemplateDef.FLD_UdfMapAssignmentText14);
        mspFieldToAssignmentVar.put("255852766",MSPTemplateDef.FLD_UdfMapAssignmentText15);
        mspFieldToAssignmentVar.put("255852767",MSPTemplateDef.FLD_UdfMapAssignmentText16);
        mspFieldToAssignmentVar.put("255852768",MSPTemplateDef.FLD_UdfMapAssignmentText17);
        mspFieldToAssignmentVar.put("255852769",MSPTemplateDef.FLD_UdfMapAssignmentText18);
        mspFieldToAssignmentVar.put("255852770",MSPTemplateDef.FLD_UdfMapAssignmentText19);
        mspFieldToAssignmentVar.put("255852771",MSPTemplateDef.FLD_UdfMapAssignmentText20);
        mspFieldToAssignmentVar.put("255852772",MSPTemplateDef.FLD_UdfMapAssignmentText21);
        mspFieldToAssignmentVar.put("255852773",MSPTemplateDef.FLD_UdfMapAssignmentText22);
        mspFieldToAssignmentVar.put("255852774",MSPTemplateDef.FLD_UdfMapAssignmentText23);
        mspFieldToAssignmentVar.put("255852775",MSPTemplateDef.FLD_UdfMapAssignmentText24);
        mspFieldToAssignmentVar.put("255852776",MSPTemplateDef.FLD_UdfMapAssignmentText25);
        mspFieldToAssignmentVar.put("255852777",MSPTemplateDef.FLD_UdfMapAssignmentText26);
        mspFieldToAssignmentVar.put("255852778",MSPTemplateDef.FLD_UdfMapAssignmentText27);
        mspFieldToAssignmentVar.put("255852779",MSPTemplateDef.FLD_UdfMapAssignmentText28);
        mspFieldToAssignmentVar.put("255852780",MSPTemplateDef.FLD_UdfMapAssignmentText29);
        mspFieldToAssignmentVar.put("255852781",MSPTemplateDef.FLD_UdfMapAssignmentText30);

        // Number keys again come in a short run (1 to 5) and a later run (6 to 20).
        mspFieldToAssignmentVar.put("255852652",MSPTemplateDef.FLD_UdfMapAssignmentNumber1);
        mspFieldToAssignmentVar.put("255852653",MSPTemplateDef.FLD_UdfMapAssignmentNumber2);
        mspFieldToAssignmentVar.put("255852654",MSPTemplateDef.FLD_UdfMapAssignmentNumber3);
        mspFieldToAssignmentVar.put("255852655",MSPTemplateDef.FLD_UdfMapAssignmentNumber4);
        mspFieldToAssignmentVar.put("255852656",MSPTemplateDef.FLD_UdfMapAssignmentNumber5);
        mspFieldToAssignmentVar.put("255852742",MSPTemplateDef.FLD_UdfMapAssignmentNumber6);
        mspFieldToAssignmentVar.put("255852743",MSPTemplateDef.FLD_UdfMapAssignmentNumber7);
        mspFieldToAssignmentVar.put("255852744",MSPTemplateDef.FLD_UdfMapAssignmentNumber8);
        mspFieldToAssignmentVar.put("255852745",MSPTemplateDef.FLD_UdfMapAssignmentNumber9);
        mspFieldToAssignmentVar.put("255852746",MSPTemplateDef.FLD_UdfMapAssignmentNumber10);
        mspFieldToAssignmentVar.put("255852747",MSPTemplateDef.FLD_UdfMapAssignmentNumber11);
        mspFieldToAssignmentVar.put("255852748",MSPTemplateDef.FLD_UdfMapAssignmentNumber12);
        mspFieldToAssignmentVar.put("255852749",MSPTemplateDef.FLD_UdfMapAssignmentNumber13);
        mspFieldToAssignmentVar.put("255852750",MSPTemplateDef.FLD_UdfMapAssignmentNumber14);
        mspFieldToAssignmentVar.put("255852751",MSPTemplateDef.FLD_UdfMapAssignmentNumber15);
        mspFieldToAssignmentVar.put("255852752",MSPTemplateDef.FLD_UdfMapAssignmentNumber16);
        mspFieldToAssignmentVar.put("255852753",MSPTemplateDef.FLD_UdfMapAssignmentNumber17);
        mspFieldToAssignmentVar.put("255852754",MSPTemplateDef.FLD_UdfMapAssignmentNumber18);
        mspFieldToAssignmentVar.put("255852755",MSPTemplateDef.FLD_UdfMapAssignmentNumber19);
        mspFieldToAssignmentVar.put("255852756",MSPTemplateDef.FLD_UdfMapAssignmentNumber20);
                
        // Flag10 takes the key just below Flag1, matching the Flag10 ordering in the resource
        // table.
        mspFieldToAssignmentVar.put("255852667",MSPTemplateDef.FLD_UdfMapAssignmentFlag1);
        mspFieldToAssignmentVar.put("255852668",MSPTemplateDef.FLD_UdfMapAssignmentFlag2);
        mspFieldToAssignmentVar.put("255852669",MSPTemplateDef.FLD_UdfMapAssignmentFlag3);
        mspFieldToAssignmentVar.put("255852670",MSPTemplateDef.FLD_UdfMapAssignmentFlag4);
        mspFieldToAssignmentVar.put("255852671",MSPTemplateDef.FLD_UdfMapAssignmentFlag5);
        mspFieldToAssignmentVar.put("255852672",MSPTemplateDef.FLD_UdfMapAssignmentFlag6);
        mspFieldToAssignmentVar.put("255852673",MSPTemplateDef.FLD_UdfMapAssignmentFlag7);
        mspFieldToAssignmentVar.put("255852674",MSPTemplateDef.FLD_UdfMapAssignmentFlag8);
        mspFieldToAssignmentVar.put("255852675",MSPTemplateDef.FLD_UdfMapAssignmentFlag9);
        mspFieldToAssignmentVar.put("255852666",MSPTemplateDef.FLD_UdfMapAssignmentFlag10);
        mspFieldToAssignmentVar.put("255852732",MSPTemplateDef.FLD_UdfMapAssignmentFlag11);
        mspFieldToAssignmentVar.put("255852733",MSPTemplateDef.FLD_UdfMapAssignmentFlag12);
        mspFieldToAssignmentVar.put("255852734",MSPTemplateDef.FLD_UdfMapAssignmentFlag13);
        mspFieldToAssignmentVar.put("255852735",MSPTemplateDef.FLD_UdfMapAssignmentFlag14);
        mspFieldToAssignmentVar.put("255852736",MSPTemplateDef.FLD_UdfMapAssignmentFlag15);
        mspFieldToAssignmentVar.put("255852737",MSPTemplateDef.FLD_UdfMapAssignmentFlag16);
        mspFieldToAssignmentVar.put("255852738",MSPTemplateDef.FLD_UdfMapAssignmentFlag17);
        mspFieldToAssignmentVar.put("255852739",MSPTemplateDef.FLD_UdfMapAssignmentFlag18);
        mspFieldToAssignmentVar.put("255852740",MSPTemplateDef.FLD_UdfMapAssignmentFlag19);
        mspFieldToAssignmentVar.put("255852741",MSPTemplateDef.FLD_UdfMapAssignmentFlag20);

        mspFieldToAssignmentVar.put("255852642",MSPTemplateDef.FLD_UdfMapAssignmentStart1);
        mspFieldToAssignmentVar.put("255852643",MSPTemplateDef.FLD_UdfMapAssignmentStart2);
        mspFieldToAssignmentVar.put("255852644",MSPTemplateDef.FLD_UdfMapAssignmentStart3);
        mspFieldToAssignmentVar.put("255852645",MSPTemplateDef.FLD_UdfMapAssignmentStart4);
        mspFieldToAssignmentVar.put("255852646",MSPTemplateDef.FLD_UdfMapAssignmentStart5);
        mspFieldToAssignmentVar.put("255852757",MSPTemplateDef.FLD_UdfMapAssignmentStart6);
        mspFieldToAssignmentVar.put("255852758",MSPTemplateDef.FLD_UdfMapAssignmentStart7);
        mspFieldToAssignmentVar.put("255852759",MSPTemplateDef.FLD_UdfMapAssignmentStart8);
        mspFieldToAssignmentVar.put("255852760",MSPTemplateDef.FLD_UdfMapAssignmentStart9);
        mspFieldToAssignmentVar.put("255852761",MSPTemplateDef.FLD_UdfMapAssignmentStart10);

        mspFieldToAssignmentVar.put("255852647",MSPTemplateDef.FLD_UdfMapAssignmentFinish1);
        mspFieldToAssignmentVar.put("255852648",MSPTemplateDef.FLD_UdfMapAssignmentFinish2);
        mspFieldToAssignmentVar.put("255852649",MSPTemplateDef.FLD_UdfMapAssignmentFinish3);
        mspFieldToAssignmentVar.put("255852650",MSPTemplateDef.FLD_UdfMapAssignmentFinish4);
        mspFieldToAssignmentVar.put("255852651",MSPTemplateDef.FLD_UdfMapAssignmentFinish5);
        mspFieldToAssignmentVar.put("255852727",MSPTemplateDef.FLD_UdfMapAssignmentFinish6);
        mspFieldToAssignmentVar.put("255852728",MSPTemplateDef.FLD_UdfMapAssignmentFinish7);
        mspFieldToAssignmentVar.put("255852729",MSPTemplateDef.FLD_UdfMapAssignmentFinish8);
        mspFieldToAssignmentVar.put("255852730",MSPTemplateDef.FLD_UdfMapAssignmentFinish9);
        mspFieldToAssignmentVar.put("255852731",MSPTemplateDef.FLD_UdfMapAssignmentFinish10);

        mspFieldToAssignmentVar.put("255852663",MSPTemplateDef.FLD_UdfMapAssignmentCost1);
        mspFieldToAssignmentVar.put("255852664",MSPTemplateDef.FLD_UdfMapAssignmentCost2);
        mspFieldToAssignmentVar.put("255852665",MSPTemplateDef.FLD_UdfMapAssignmentCost3);
        mspFieldToAssignmentVar.put("255852703",MSPTemplateDef.FLD_UdfMapAssignmentCost4);
        mspFieldToAssignmentVar.put("255852704",MSPTemplateDef.FLD_UdfMapAssignmentCost5);
        mspFieldToAssignmentVar.put("255852705",MSPTemplateDef.FLD_UdfMapAssignmentCost6);
        mspFieldToAssignmentVar.put("255852706",MSPTemplateDef.FLD_UdfMapAssignmentCost7);
        mspFieldToAssignmentVar.put("255852707",MSPTemplateDef.FLD_UdfMapAssignmentCost8);
        mspFieldToAssignmentVar.put("255852708",MSPTemplateDef.FLD_UdfMapAssignmentCost9);
        mspFieldToAssignmentVar.put("255852709",MSPTemplateDef.FLD_UdfMapAssignmentCost10);

        mspFieldToAssignmentVar.put("255852710",MSPTemplateDef.FLD_UdfMapAssignmentDate1);
        mspFieldToAssignmentVar.put("255852711",MSPTemplateDef.FLD_UdfMapAssignmentDate2);
        mspFieldToAssignmentVar.put("255852712",MSPTemplateDef.FLD_UdfMapAssignmentDate3);
        mspFieldToAssignmentVar.put("255852713",MSPTemplateDef.FLD_UdfMapAssignmentDate4);
        mspFieldToAssignmentVar.put("255852714",MSPTemplateDef.FLD_UdfMapAssignmentDate5);
        mspFieldToAssignmentVar.put("255852715",MSPTemplateDef.FLD_UdfMapAssignmentDate6);
        mspFieldToAssignmentVar.put("255852716",MSPTemplateDef.FLD_UdfMapAssignmentDate7);
        mspFieldToAssignmentVar.put("255852717",MSPTemplateDef.FLD_UdfMapAssignmentDate8);
        mspFieldToAssignmentVar.put("255852718",MSPTemplateDef.FLD_UdfMapAssignmentDate9);
        mspFieldToAssignmentVar.put("255852719",MSPTemplateDef.FLD_UdfMapAssignmentDate10);

        mspFieldToAssignmentVar.put("255852657",MSPTemplateDef.FLD_UdfMapAssignmentDuration1);
        mspFieldToAssignmentVar.put("255852658",MSPTemplateDef.FLD_UdfMapAssignmentDuration2);
        mspFieldToAssignmentVar.put("255852659",MSPTemplateDef.FLD_UdfMapAssignmentDuration3);
        mspFieldToAssignmentVar.put("255852720",MSPTemplateDef.FLD_UdfMapAssignmentDuration4);
        mspFieldToAssignmentVar.put("255852721",MSPTemplateDef.FLD_UdfMapAssignmentDuration5);
        mspFieldToAssignmentVar.put("255852722",MSPTemplateDef.FLD_UdfMapAssignmentDuration6);
        mspFieldToAssignmentVar.put("255852723",MSPTemplateDef.FLD_UdfMapAssignmentDuration7);
        mspFieldToAssignmentVar.put("255852724",MSPTemplateDef.FLD_UdfMapAssignmentDuration8);
        mspFieldToAssignmentVar.put("255852725",MSPTemplateDef.FLD_UdfMapAssignmentDuration9);
        mspFieldToAssignmentVar.put("255852726",MSPTemplateDef.FLD_UdfMapAssignmentDuration10);

        // Assignment baseline keys step by nine per baseline number. The cost key comes one above
        // the work key, and start and finish come five and six above the work key.
        mspFieldToAssignmentVar.put("255852834",MSPTemplateDef.FLD_UdfMapAssignmentBaseline1Cost);
        mspFieldToAssignmentVar.put("255852843",MSPTemplateDef.FLD_UdfMapAssignmentBaseline2Cost);
        mspFieldToAssignmentVar.put("255852852",MSPTemplateDef.FLD_UdfMapAssignmentBaseline3Cost);
        mspFieldToAssignmentVar.put("255852861",MSPTemplateDef.FLD_UdfMapAssignmentBaseline4Cost);
        mspFieldToAssignmentVar.put("255852870",MSPTemplateDef.FLD_UdfMapAssignmentBaseline5Cost);
        mspFieldToAssignmentVar.put("255852879",MSPTemplateDef.FLD_UdfMapAssignmentBaseline6Cost);
        mspFieldToAssignmentVar.put("255852888",MSPTemplateDef.FLD_UdfMapAssignmentBaseline7Cost);
        mspFieldToAssignmentVar.put("255852897",MSPTemplateDef.FLD_UdfMapAssignmentBaseline8Cost);
        mspFieldToAssignmentVar.put("255852906",MSPTemplateDef.FLD_UdfMapAssignmentBaseline9Cost);
        mspFieldToAssignmentVar.put("255852915",MSPTemplateDef.FLD_UdfMapAssignmentBaseline10Cost);

        mspFieldToAssignmentVar.put("255852839",MSPTemplateDef.FLD_UdfMapAssignmentBaseline1Start);
        mspFieldToAssignmentVar.put("255852848",MSPTemplateDef.FLD_UdfMapAssignmentBaseline2Start);
        mspFieldToAssignmentVar.put("255852857",MSPTemplateDef.FLD_UdfMapAssignmentBaseline3Start);
        mspFieldToAssignmentVar.put("255852866",MSPTemplateDef.FLD_UdfMapAssignmentBaseline4Start);
        mspFieldToAssignmentVar.put("255852875",MSPTemplateDef.FLD_UdfMapAssignmentBaseline5Start);
        mspFieldToAssignmentVar.put("255852884",MSPTemplateDef.FLD_UdfMapAssignmentBaseline6Start);
        mspFieldToAssignmentVar.put("255852893",MSPTemplateDef.FLD_UdfMapAssignmentBaseline7Start);
        mspFieldToAssignmentVar.put("255852902",MSPTemplateDef.FLD_UdfMapAssignmentBaseline8Start);
        mspFieldToAssignmentVar.put("255852911",MSPTemplateDef.FLD_UdfMapAssignmentBaseline9Start);
        mspFieldToAssignmentVar.put("255852920",MSPTemplateDef.FLD_UdfMapAssignmentBaseline10Start);

        mspFieldToAssignmentVar.put("255852840",MSPTemplateDef.FLD_UdfMapAssignmentBaseline1Finish);
        mspFieldToAssignmentVar.put("255852849",MSPTemplateDef.FLD_UdfMapAssignmentBaseline2Finish);
        mspFieldToAssignmentVar.put("255852858",MSPTemplateDef.FLD_UdfMapAssignmentBaseline3Finish);
        mspFieldToAssignmentVar.put("255852867",MSPTemplateDef.FLD_UdfMapAssignmentBaseline4Finish);
        mspFieldToAssignmentVar.put("255852876",MSPTemplateDef.FLD_UdfMapAssignmentBaseline5Finish);
        mspFieldToAssignmentVar.put("255852885",MSPTemplateDef.FLD_UdfMapAssignmentBaseline6Finish);
        mspFieldToAssignmentVar.put("255852894",MSPTemplateDef.FLD_UdfMapAssignmentBaseline7Finish);
        mspFieldToAssignmentVar.put("255852903",MSPTemplateDef.FLD_UdfMapAssignmentBaseline8Finish);
        mspFieldToAssignmentVar.put("255852912",MSPTemplateDef.FLD_UdfMapAssignmentBaseline9Finish);
        mspFieldToAssignmentVar.put("255852921",MSPTemplateDef.FLD_UdfMapAssignmentBaseline10Finish);

        mspFieldToAssignmentVar.put("255852833",MSPTemplateDef.FLD_UdfMapAssignmentBaseline1Work);
        mspFieldToAssignmentVar.put("255852842",MSPTemplateDef.FLD_UdfMapAssignmentBaseline2Work);
        mspFieldToAssignmentVar.put("255852851",MSPTemplateDef.FLD_UdfMapAssignmentBaseline3Work);
        mspFieldToAssignmentVar.put("255852860",MSPTemplateDef.FLD_UdfMapAssignmentBaseline4Work);
        mspFieldToAssignmentVar.put("255852869",MSPTemplateDef.FLD_UdfMapAssignmentBaseline5Work);
        mspFieldToAssignmentVar.put("255852878",MSPTemplateDef.FLD_UdfMapAssignmentBaseline6Work);
        mspFieldToAssignmentVar.put("255852887",MSPTemplateDef.FLD_UdfMapAssignmentBaseline7Work);
        mspFieldToAssignmentVar.put("255852896",MSPTemplateDef.FLD_UdfMapAssignmentBaseline8Work);
        mspFieldToAssignmentVar.put("255852905",MSPTemplateDef.FLD_UdfMapAssignmentBaseline9Work);
        mspFieldToAssignmentVar.put("255852914",MSPTemplateDef.FLD_UdfMapAssignmentBaseline10Work);

    }

    /**
     * Evaluated once per instance during construction, after the superclass constructor has
     * returned, because Java runs instance initializers after super(...). It holds whatever the
     * template definition reports as directly dependent on FLD_GroupCalc.
     */
    public final String[] GROUP_CALC_FIELDS = MSPTemplateDef.MSPTEMPLATE_DEF
            .getDirectDependentFields(MSPTemplateDef.FLD_GroupCalc);

    /**
     * Passes the engine and the shared template definition to the superclass. Beyond
     * GROUP_CALC_FIELDS, no state of its own is set here.
     */
    public MSPTemplateCE(LDBEngine engine) {
        super(engine, MSPTemplateDef.MSPTEMPLATE_DEF);
    }

  @Override
  public void dispatch(String fieldName, PrmRowSet prs, Map<String, Integer> fieldColMap) throws IOException, PhoenixException,
      SQLException {
    // Delegates to the static MSPTemplateCEDispatch.dispatch, passing this engine together with
    // the field name, row set and column map unchanged. Any IOException, PhoenixException or
    // SQLException it raises propagates to the caller.
    MSPTemplateCEDispatch.dispatch(this, fieldName, prs, fieldColMap);
  }

    

    /**
     * Copies the ACTIVITY node's import and export settings into the row at the cursor. Each
     * property is read only after columnExists confirms its target column, so a row set lacking a
     * column simply skips that write. All writes share one try block, so a PrmRowSetException on
     * any of them abandons the remaining activity fields for this row. calc_GroupCalc still calls
     * the other sections afterward.
     */
    private void addActivitySection(BlobPropertyList bpl, PrmRowSet prs) {
        // The lookup string selects the ACTIVITY section of the parsed blob, and every property
        // read in this helper comes from that one node.
        BlobNode node = bpl.findNode("//ACTIVITY");

        // Read before the try block and before any column test because it drives two writes: the
        // ImportMspIdTo column itself, and the derived value chosen for TaskFieldToActivityId
        // below.
        String importMspIdTo = node.getProperty("ImportMspIdTo");
        try {
            // ImportMspId is fetched inside the branch, so the property is never read when the row
            // set has no such column.
            if (prs.columnExists(MSPTemplateDef.FLD_ImportMspId)) {
                String importMspId = node.getProperty("ImportMspId");
                prs.updateString(MSPTemplateDef.FLD_ImportMspId, importMspId);
            }

            if (prs.columnExists(MSPTemplateDef.FLD_ImportMspIdTo)) {
                prs.updateString(MSPTemplateDef.FLD_ImportMspIdTo, importMspIdTo);

            }

            // With ImportMspIdTo equal to "task_code" the column gets "ID". With any other value,
            // including null from getProperty, equals yields false and the else branch stores "".
            // Calling equals on the literal keeps a null property from raising
            // NullPointerException.
            if (prs.columnExists(MSPTemplateDef.FLD_TaskFieldToActivityId)
                    && "task_code".equals(importMspIdTo)) {
                // The two branches test columnExists separately, so when the column is absent
                // neither write happens, whatever ImportMspIdTo holds.
                prs.updateString(MSPTemplateDef.FLD_TaskFieldToActivityId, "ID");
            } else if (prs.columnExists(MSPTemplateDef.FLD_TaskFieldToActivityId)) {
                prs.updateString(MSPTemplateDef.FLD_TaskFieldToActivityId, "");
            }

            // The target column and the source property ImportMilestonesAsTasks carry different
            // names. This pairing is the only link between them, so a search for either name alone
            // will not find the other.
            if (prs.columnExists(MSPTemplateDef.FLD_ImportMilestoneAssignmentsAsExpenses)) {
                String importMilestonesAsTasks = node.getProperty("ImportMilestonesAsTasks");
                prs.updateString(MSPTemplateDef.FLD_ImportMilestoneAssignmentsAsExpenses,
                        importMilestonesAsTasks);
            }

            // The value is stored as raw text with no conversion, so whatever string the blob
            // holds for ImportCostsAsExpenses ends up in the fixed-cost column.
            if (prs.columnExists(MSPTemplateDef.FLD_ImportFixedCostAsExpense)) {
                String importCostsAsExpenses = node.getProperty("ImportCostsAsExpenses");
                prs.updateString(MSPTemplateDef.FLD_ImportFixedCostAsExpense, importCostsAsExpenses);
            }

            // Export settings are copied the same way as the import ones. Unlike ImportMspIdTo,
            // neither export value triggers a derived write.
            if (prs.columnExists(MSPTemplateDef.FLD_ExportActivityId)) {
                String exportActivityId = node.getProperty("ExportActivityId");
                prs.updateString(MSPTemplateDef.FLD_ExportActivityId, exportActivityId);
            }

            // Last write of the section, so a PrmRowSetException here loses only this field.
            if (prs.columnExists(MSPTemplateDef.FLD_ExportActivityIdTo)) {
                String exportActivityIdTo = node.getProperty("ExportActivityIdTo");
                prs.updateString(MSPTemplateDef.FLD_ExportActivityIdTo, exportActivityIdTo);
            }
        } catch (PrmRowSetException prse) {
            // if there is an exception we just ignore and don't set the field.
        }
    }

    /**
     * Builds one BlobFilter over the children of the CUSTOM node and passes it to the five
     * category loaders, so every loader searches the same child list. Each loader catches failures
     * per node inside its own loop. A rejected write for one custom node therefore skips only that
     * node, and the remaining nodes and loaders still run.
     */
    private void addCustomFieldMappingSection(BlobPropertyList bpl, PrmRowSet prs) {
        BlobNode customNode = bpl.findNode("//CUSTOM");
        // Only the direct child nodes of CUSTOM are handed to the filter. A mapping node must sit
        // directly under CUSTOM to be seen by any loader.
        BlobFilter bf = new BlobFilter(customNode.getChildNodes());

        // Project customs are loaded first. The WBS, resource, task and assignment loaders follow
        // in that order, each writing only the columns named by its own lookup table.
        loadProjectCustoms(bf, prs);

        // 8 = Indicator.
        // 19 = Cost
        // 11 = Finish Date
        // 0 = Text
        // 12 = Start Date

        loadWBSCustoms(bf, prs);
        // Resource loading uses the same five field_type queries as the WBS and task loaders, but
        // against the RSRC category.
        loadResourceCustoms(bf, prs);
        // Task loading shares key strings with the WBS loader. The TASK category in its filter is
        // what routes an id to a task column rather than a WBS column.
        loadTaskCustoms(bf, prs);
        // Assignment loading runs last for the row. A RuntimeException that escapes it, or any
        // earlier loader other than the WBS one, leaves addCustomFieldMappingSection and
        // calc_GroupCalc entirely.
        loadAssignmentCustoms(bf, prs);
    }

    /**
     * Selects CUSTOM children with field_category PROJECT and field_type "0". For each one, it
     * writes the node's prm_field value into the column found by looking up its msp_field_id in
     * mspFieldToProjectVar. Example: a node with msp_field_id "-200" and prm_field "Owner" stores
     * "Owner" into the column named by FLD_UdfMapProjectManager, if the row set has that column.
     * Only this single type is queried, whereas the other loaders combine several types.
     */
    private void loadProjectCustoms(BlobFilter bf, PrmRowSet prs) {
        // The criteria map pairs blob property names with required values. Both category and type
        // are set so that the query is narrowed to project nodes of the text type.
        Map<String, String> projectMap = new HashMap<String, String>();
        projectMap.put("field_category", "PROJECT");
        projectMap.put("field_type", "0");

        List<BlobNode> projectBlobs = bf.filterFor(projectMap);

        for (BlobNode node : projectBlobs) {
            try {
                // msp_field_id is read into this local and read again inline in the test below.
                // Both reads take the same node property, so the column tested and the column
                // written agree.
                String msp_field_id = node.getProperty("msp_field_id");
                String prm_field = node.getProperty("prm_field");
                // An msp_field_id with no table entry makes get return null, and that null is then
                // what columnExists receives.
                if (prs.columnExists(mspFieldToProjectVar.get(node.getProperty("msp_field_id")))) {
                    prs.updateString(mspFieldToProjectVar.get(msp_field_id), prm_field);
                }

            } catch (PrmRowSetException prse) {
            }
        }
    }

    /**
     * Gathers PROJWBS nodes of types 8, 19, 11, 0 and 12 into one list by reusing a single
     * criteria map. Only field_type is overwritten between queries, so field_category stays
     * PROJWBS throughout. The list returned by the first filterFor call is the one the later
     * results are appended to.
     */
    private void loadWBSCustoms(BlobFilter bf, PrmRowSet prs) {
        Map<String, String> wbsMap = new HashMap<String, String>();
        wbsMap.put("field_category", "PROJWBS");
        wbsMap.put("field_type", "8");
        List<BlobNode> wbsBlobs = bf.filterFor(wbsMap);

        // 19 = Cost
        wbsMap.put("field_type", "19");
        wbsBlobs.addAll(bf.filterFor(wbsMap));

        // 11 = Finish Date
        wbsMap.put("field_type", "11");
        wbsBlobs.addAll(bf.filterFor(wbsMap));

        // 0 = Text
        wbsMap.put("field_type", "0");
        wbsBlobs.addAll(bf.filterFor(wbsMap));

        // 12 = Start Date
        wbsMap.put("field_type", "12");
        wbsBlobs.addAll(bf.filterFor(wbsMap));

        // Nodes are processed in query order, type 8 first and type 12 last. If two nodes name the
        // same msp_field_id, the later updateString is the last one applied to that column.
        for (BlobNode node : wbsBlobs) {
            try {
                // This loader catches Exception rather than PrmRowSetException. Any exception
                // raised while handling one node, from the row set or elsewhere, is dropped, and
                // the loop moves on to the next node.
                if (prs.columnExists(mspFieldToWBSVar.get(node.getProperty("msp_field_id")))) {
                    // The map lookup is repeated rather than stored. Both calls use the same key,
                    // so they return the same column name as the test above.
                    prs.updateString(mspFieldToWBSVar.get(node.getProperty("msp_field_id")),
                            node.getProperty("prm_field"));
                }
            } catch (Exception npe) {
            }
        }
    }

    /**
     * Same query pattern as the WBS loader, with category RSRC and lookups through
     * mspFieldToResourceVar. Only PrmRowSetException is caught per node, so other exceptions leave
     * the loop and propagate out through calc_GroupCalc.
     */
    private void loadResourceCustoms(BlobFilter bf, PrmRowSet prs) {
        Map<String, String> resourceMap = new HashMap<String, String>();
        resourceMap.put("field_category", "RSRC");
        resourceMap.put("field_type", "8");
        List<BlobNode> resourceBlobs = bf.filterFor(resourceMap);

        // 19 = Cost
        resourceMap.put("field_type", "19");
        resourceBlobs.addAll(bf.filterFor(resourceMap));

        // 11 = Finish Date
        resourceMap.put("field_type", "11");
        resourceBlobs.addAll(bf.filterFor(resourceMap));

        // 0 = Text
        resourceMap.put("field_type", "0");
        resourceBlobs.addAll(bf.filterFor(resourceMap));

        // 12 = Start Date
        resourceMap.put("field_type", "12");
        resourceBlobs.addAll(bf.filterFor(resourceMap));

        for (BlobNode node : resourceBlobs) {
            try {
                // The column name is looked up once and reused for both the existence test and the
                // update. Example: an RSRC node with msp_field_id "205520904" resolves to the
                // column named by FLD_UdfMapResourceText1, which receives that node's prm_field
                // text.
                String mspFieldIdColumn = mspFieldToResourceVar.get(node.getProperty("msp_field_id"));
                if (prs.columnExists(mspFieldIdColumn)) {
                    prs.updateString(mspFieldIdColumn, node.getProperty("prm_field"));
                }

            } catch (PrmRowSetException prse) {
            }
        }
    }

    /**
     * Same five-type query against the TASK category, writing through mspFieldToActivityVar.
     * Because that table shares its keys with the WBS table, the id "188743731" lands in
     * FLD_UdfMapTaskText1 here but in FLD_UdfMapWbsText1 in loadWBSCustoms.
     */
    private void loadTaskCustoms(BlobFilter bf, PrmRowSet prs) {
        Map<String, String> taskMap = new HashMap<String, String>();
        taskMap.put("field_category", "TASK");
        taskMap.put("field_type", "8");
        List<BlobNode> taskBlobs = bf.filterFor(taskMap);

        // 19 = Cost
        taskMap.put("field_type", "19");
        taskBlobs.addAll(bf.filterFor(taskMap));

        // 11 = Finish Date
        taskMap.put("field_type", "11");
        taskBlobs.addAll(bf.filterFor(taskMap));

        // 0 = Text
        taskMap.put("field_type", "0");
        taskBlobs.addAll(bf.filterFor(taskMap));

        // 12 = Start Date
        taskMap.put("field_type", "12");
        taskBlobs.addAll(bf.filterFor(taskMap));

        for (BlobNode node : taskBlobs) {
            try {
                // A TASK node whose id appears only in the resource or assignment tables finds no
                // entry here and produces no task write.
                String mspFieldIdColumn = mspFieldToActivityVar.get(node.getProperty("msp_field_id"));
                if (prs.columnExists(mspFieldIdColumn)) {
                    prs.updateString(mspFieldIdColumn, node.getProperty("prm_field"));
                }

            } catch (PrmRowSetException prse) {
            }
        }
    }

    /**
     * Collects TASKRSRC nodes and writes each one's prm_field through mspFieldToAssignmentVar.
     * That table alone maps an id to the assignment notes column.
     */
    private void loadAssignmentCustoms(BlobFilter bf, PrmRowSet prs) {
        Map<String, String> assignmentMap = new HashMap<String, String>();
        assignmentMap.put("field_category", "TASKRSRC");
        assignmentMap.put("field_type", "8");
        List<BlobNode> assignmentBlobs = bf.filterFor(assignmentMap);

        // 0 = Text
        assignmentMap.put("field_type", "0");
        assignmentBlobs.addAll(bf.filterFor(assignmentMap));

        // 19 = Cost
        assignmentMap.put("field_type", "19");
        assignmentBlobs.addAll(bf.filterFor(assignmentMap));

        // 11 = Finish Date
        assignmentMap.put("field_type", "11");
        assignmentBlobs.addAll(bf.filterFor(assignmentMap));

        // 0 = Text
        assignmentMap.put("field_type", "0");
        assignmentBlobs.addAll(bf.filterFor(assignmentMap));

        // 12 = Start Date
        assignmentMap.put("field_type", "12");
        assignmentBlobs.addAll(bf.filterFor(assignmentMap));

        // As in the other loaders, a node whose column columnExists reports absent is skipped
        // without any write. A PrmRowSetException on one node moves the loop straight to the next
        // node.
        for (BlobNode node : assignmentBlobs) {
            try {
                String mspFieldIdColumn = mspFieldToAssignmentVar.get(node
                        .getProperty("msp_field_id"));
                if (prs.columnExists(mspFieldIdColumn)) {
                    prs.updateString(mspFieldIdColumn,
                            node.getProperty("prm_field"));
                }

            } catch (PrmRowSetException prse) {
            }
        }
    }

    /**
     * Copies GENERAL settings: three are parsed with Integer.parseInt and written with updateInt,
     * and the last three are stored as strings. One try block covers all six, so order matters. A
     * NumberFormatException on Currency, for example the value "USD" or a null property, also
     * skips WbsSummarizationLevel, BaselineForPlannedData and the three string fields.
     */
    private void addGeneralSection(BlobPropertyList bpl, PrmRowSet prs) {
        BlobNode node = bpl.findNode("//GENERAL");

        try {
            if (prs.columnExists(MSPTemplateDef.FLD_CurrencyId)) {
                String currencyId = node.getProperty("Currency");
                // Integer.parseInt accepts only an optional sign and decimal digits. "12" becomes
                // 12, while "12.0" or " 12" throws and ends the section for this row.
                prs.updateInt(MSPTemplateDef.FLD_CurrencyId, Integer.parseInt(currencyId));
            }

            if (prs.columnExists(MSPTemplateDef.FLD_WbsSummarizationLevel)) {
                // The property name SummarizeToWbsLevel feeds FLD_WbsSummarizationLevel; the key
                // and the column are spelled differently.
                String summarizetoWBSLevel = node.getProperty("SummarizeToWbsLevel");
                prs.updateInt(MSPTemplateDef.FLD_WbsSummarizationLevel,
                        Integer.parseInt(summarizetoWBSLevel));
            }

            if (prs.columnExists(MSPTemplateDef.FLD_BaselineForPlannedData)) {
                String baselineForPlannedData = node.getProperty("BaselineForPlannedData");
                prs.updateInt(MSPTemplateDef.FLD_BaselineForPlannedData,
                        Integer.parseInt(baselineForPlannedData));
            }

            // String-valued settings follow the numeric ones. They are written only if every
            // numeric field present in the row set parsed successfully.
            if (prs.columnExists(MSPTemplateDef.FLD_SummaryTaskToWbsSummary)) {
                String summaryTaskToWbsSummary = node.getProperty("SummaryTaskToWbsSummary");
                prs.updateString(MSPTemplateDef.FLD_SummaryTaskToWbsSummary,
                        summaryTaskToWbsSummary);
            }

            if (prs.columnExists(MSPTemplateDef.FLD_ScheduleAfterImport)) {
                String scheduleAfterImport = node.getProperty("ScheduleAfterImport");
                prs.updateString(MSPTemplateDef.FLD_ScheduleAfterImport, scheduleAfterImport);
            }

            // Last write of the section; a failure here loses only SummarizeAfterImport.
            if (prs.columnExists(MSPTemplateDef.FLD_SummarizeAfterImport)) {
                String summarizeAfterImport = node.getProperty("SummarizeAfterImport");
                prs.updateString(MSPTemplateDef.FLD_SummarizeAfterImport, summarizeAfterImport);
            }
        } catch (NumberFormatException nfe) {
        } catch (PrmRowSetException prse) {
        }
    }

    /**
     * Copies the NOTEBOOKS note-mapping properties into four string columns, in the order project,
     * WBS, activity, all-topics. No value is parsed here. A PrmRowSetException on one write skips
     * the ones after it for this row.
     */
    private void addNotebooksSection(BlobPropertyList bpl, PrmRowSet prs) {
        BlobNode node = bpl.findNode("//NOTEBOOKS");

        try {
            if (prs.columnExists(MSPTemplateDef.FLD_NoteMapProject)) {
                String projectNotes = node.getProperty("ProjectNotes");
                prs.updateString(MSPTemplateDef.FLD_NoteMapProject, projectNotes);
            }

            if (prs.columnExists(MSPTemplateDef.FLD_NoteMapWbs)) {
                String wbsNotes = node.getProperty("WbsNotes");
                prs.updateString(MSPTemplateDef.FLD_NoteMapWbs, wbsNotes);
            }

            if (prs.columnExists(MSPTemplateDef.FLD_NoteMapActivity)) {
                // The TaskNotes property fills the activity note column; the task/activity naming
                // differs between blob and template.
                String taskNotes = node.getProperty("TaskNotes");
                prs.updateString(MSPTemplateDef.FLD_NoteMapActivity, taskNotes);
            }

            // ExportAllNotebooks is stored under FLD_AllNoteBookTopics. The two names differ, so
            // this line is their only link.
            if (prs.columnExists(MSPTemplateDef.FLD_AllNoteBookTopics)) {
                String exportAllNotebooks = node.getProperty("ExportAllNotebooks");
                prs.updateString(MSPTemplateDef.FLD_AllNoteBookTopics, exportAllNotebooks);
            }
        } catch (NumberFormatException nfe) {
        } catch (PrmRowSetException prse) {

        }

    }

    private void addResourceSection(BlobPropertyList bpl, PrmRowSet prs) {
        // All four RESOURCE settings below come from this one node: one derived string, two parsed
        // integers and one plain string.
        BlobNode node = bpl.findNode("//RESOURCE");

        // This try block catches both NumberFormatException and PrmRowSetException. A
        // NumberFormatException from either parseInt leaves every later RESOURCE field unwritten
        // for this row, while the later sections and rows are still processed.
        try {
            if (prs.columnExists(MSPTemplateDef.FLD_ResourceFieldToResourceId)) {
                String importResIdAsMspInitials = node.getProperty("ImportResIdAsMspInitials");
                // Only the exact value "N" selects "Name". "Y", lower-case "n" and null all select
                // "Initials", because the comparison is case-sensitive and is made on the literal,
                // which also keeps null from throwing.
                if ("N".equals(importResIdAsMspInitials)) {
                    prs.updateString(MSPTemplateDef.FLD_ResourceFieldToResourceId, "Name");
                } else {
                    prs.updateString(MSPTemplateDef.FLD_ResourceFieldToResourceId, "Initials");
                }
            }

            if (prs.columnExists(MSPTemplateDef.FLD_MatchingResourceImportAction)) {
                String matchingResourceImportAction = node
                        .getProperty("MatchingResourceImportAction");
                // Parsed as a decimal int, so "2" stores 2. A non-numeric value ends the section
                // here, before ImportNewResources and ParentResource.
                prs.updateInt(MSPTemplateDef.FLD_MatchingResourceImportAction,
                        Integer.parseInt(matchingResourceImportAction));
            }

            if (prs.columnExists(MSPTemplateDef.FLD_ImportNewResources)) {
                String importNewResources = node.getProperty("ImportNewResources");
                // Stored verbatim as text, with no parsing.
                prs.updateString(MSPTemplateDef.FLD_ImportNewResources, importNewResources);
            }

            if (prs.columnExists(MSPTemplateDef.FLD_ParentResourceId)) {
                String parentResource = node.getProperty("ParentResource");
                // Last write of the section, so a bad ParentResource value loses only this field.
                prs.updateInt(MSPTemplateDef.FLD_ParentResourceId, Integer.parseInt(parentResource));
            }
        } catch (NumberFormatException nfe) {
        } catch (PrmRowSetException prse) {
        }
    }

    /**
     * Copies the WBS code separator and the summary-task exchange setting as strings. A
     * PrmRowSetException on the first write skips the second for this row.
     */
    private void addWBSSection(BlobPropertyList bpl, PrmRowSet prs) {
        BlobNode node = bpl.findNode("//WBS");

        try {
            if (prs.columnExists(MSPTemplateDef.FLD_WbsCodeSeparator)) {
                String wbsCodeSeparator = node.getProperty("WbsCodeSeparator");
                prs.updateString(MSPTemplateDef.FLD_WbsCodeSeparator, wbsCodeSeparator);
            }

            if (prs.columnExists(MSPTemplateDef.FLD_ExchangeSumTaksAsWbs)) {
                // The property key and the column constant share the spelling
                // ExchangeSumTaksAsWbs, and lookups match it exactly.
                String exchangeSumTaksAsWbs = node.getProperty("ExchangeSumTaksAsWbs");
                prs.updateString(MSPTemplateDef.FLD_ExchangeSumTaksAsWbs, exchangeSumTaksAsWbs);
            }
        } catch (PrmRowSetException prse) {
        }
    }

    /**
     * Reads the view data settings blob of every row and copies its sections
     * into the matching template fields.
     * 
     * @param fieldColMap
     * 
     * @throws SQLException
     * @throws PrmRowSetException
     * @throws PhoenixException
     */
    public void calc_GroupCalc(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException,
            PhoenixException {

        // The view-data column index is resolved once before the loop, through the inherited
        // findColumn and the supplied fieldColMap, and reused for every row.
        int viewDataColumn = (findColumn(MSPTemplateDef.FLD_ViewData, fieldColMap));

        // Rewinds the cursor so the loop starts from the first row. Without it, next would
        // continue from wherever the row set was left.
        prs.beforeFirst();
        while (prs.next()) {
            // The string holds the complete serialized settings for this row. It is parsed afresh
            // on each pass, so no section state carries from one row to the next.
            String viewDataObj = prs.getString(viewDataColumn);

            // The parsed list lives only for this iteration. The second constructor argument is
            // passed as false.
            BlobPropertyList bpl = new BlobPropertyList(viewDataObj, false);

            // The helpers all write into the row the cursor points at, so they must finish before
            // next moves on. Each catches its own PrmRowSetException, so one failing section does
            // not stop the later ones for the same row.
            addActivitySection(bpl, prs);
            // The custom-field mapping runs second and writes the UdfMap columns through the
            // static lookup tables.
            addCustomFieldMappingSection(bpl, prs);

            // General settings are next; a number that fails to parse here affects only the
            // GENERAL fields.
            addGeneralSection(bpl, prs);
            // Notebook mappings need no parsing and are copied as strings.
            addNotebooksSection(bpl, prs);
            // Resource settings include two parsed integers. The existing comment inside that
            // helper describes what a parse failure skips.
            addResourceSection(bpl, prs);
            // WBS settings come last. Once they are written, next advances to the following row,
            // and the loop ends when next returns false.
            addWBSSection(bpl, prs);
        }
    }
}
