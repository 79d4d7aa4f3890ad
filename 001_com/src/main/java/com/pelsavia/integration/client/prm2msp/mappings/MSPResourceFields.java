/*
 * Holds fixed tables that map resource custom-field constant names to integer ids, and checks a
 * set of template properties against them, handing each one that is configured to a delegate. The
 * ten static maps are filled once in the static initializer. initializeUDFMappings reaches the
 * data through the ProjectExportFacilitator given to the constructor: for each property named
 * udfMapResource plus a field suffix that is present, it looks up the matching id and passes it,
 * with the property's string value, to getResourceExtendedAttributeNode on the facilitator's
 * custom-fields mappings delegate. Only the text map is exposed outside the class, through a
 * static getter that returns the live map.
 */
package com.pelsavia.integration.client.prm2msp.mappings;

import com.pelsavia.integration.client.xml.mspxmlexporter.ProjectExportFacilitator;

import java.util.HashMap;
import java.util.Map;

/**
 * Instances hold only the facilitator reference, while every id table is static and shared by all
 * instances, so the tables are built once per class load however many objects are created.
 */
public class MSPResourceFields
{

    //
    //
    // Member variables
    //

    private static final Map<String, Integer> resourceTextIds = new HashMap<>();
    /**
     * Keys pjResourceNumber1 to pjResourceNumber20. Like every table here the reference is final
     * and never changes, but the HashMap itself stays mutable; within this class only the static
     * block writes to it.
     */
    private static final Map<String, Integer> resourceNumberIds = new HashMap<>();
    /**
     * Keys pjResourceFlag1 to pjResourceFlag20, one of two groups with twenty entries;
     * initializeUDFMappings reads it only in its Flag block, pairing each key with the
     * udfMapResourceFlag property of the same number.
     */
    private static final Map<String, Integer> resourceFlagIds = new HashMap<>();
    /**
     * Ten start keys. Ids are fetched with get by exact string, so renaming a key here without
     * changing the matching literal in initializeUDFMappings would make that lookup return null.
     */
    private static final Map<String, Integer> resourceStartIds = new HashMap<>();
    /**
     * Ten finish keys, pjResourceFinish1 to pjResourceFinish10, read only by the Resource Finish
     * block.
     */
    private static final Map<String, Integer> resourceFinishIds = new HashMap<>();
    /**
     * Ten cost keys whose ids differ from those in resourceBaselineCostIds; the two maps are read
     * by separate blocks and never merged.
     */
    private static final Map<String, Integer> resourceCostIds = new HashMap<>();
    /**
     * Ten date keys whose ids form one unbroken run, unlike most other groups here, which split
     * into two or more runs.
     */
    private static final Map<String, Integer> resourceDateIds = new HashMap<>();
    /**
     * Ten duration keys; the comments in the static block give how their ids split into two runs.
     */
    private static final Map<String, Integer> resourceDurationIds = new HashMap<>();
    /**
     * These keys put the baseline number in the middle, as in pjResourceBaseline1Cost, rather than
     * at the end as the other groups do, and the udfMap property names checked later follow the
     * same shape.
     */
    private static final Map<String, Integer> resourceBaselineCostIds = new HashMap<>();
    /**
     * Baseline work keys, each paired with the baseline cost key of the same number; the static
     * block shows how the two sets of ids relate.
     */
    private static final Map<String, Integer> resourceBaselineWorkIds = new HashMap<>();


    /**
     * Set by the constructor and never reassigned. initializeUDFMappings asks it for the template
     * properties and the custom-fields delegate anew in every block rather than caching them, so
     * each check sees whatever those getters return at that moment.
     */
    private ProjectExportFacilitator exportFacilitator = null;


    //
    //
    // static initialization
    //

    // MS Project resource field ids, keyed by field constant name
    static {

        // The Text ids run in four stretches: Text1 and Text2 are 205520904 and 205520905, Text3
        // to Text5 are 205520926 to 205520928, Text6 to Text10 are 205520993 to 205520997, and
        // Text11 to Text30 are 205521121 to 205521140. HashMap.put replaces the earlier value on a
        // repeated key; every key here appears once, so every entry survives.
        resourceTextIds.put("pjResourceText1", 205520904);
        resourceTextIds.put("pjResourceText2", 205520905);
        // Jump in the sequence: Text3 is 205520926, twenty-one above Text2 at 205520905, so ids
        // cannot be computed from the field number and must be looked up.
        resourceTextIds.put("pjResourceText3", 205520926);
        resourceTextIds.put("pjResourceText4", 205520927);
        resourceTextIds.put("pjResourceText5", 205520928);
        // Another break: Text6 is 205520993, sixty-five above Text5 at 205520928.
        resourceTextIds.put("pjResourceText6", 205520993);
        resourceTextIds.put("pjResourceText7", 205520994);
        resourceTextIds.put("pjResourceText8", 205520995);
        resourceTextIds.put("pjResourceText9", 205520996);
        resourceTextIds.put("pjResourceText10", 205520997);
        // From Text11 on the ids are consecutive, so Text N is 205521110 plus N; Text11 gives
        // 205521121 and Text30 gives 205521140.
        resourceTextIds.put("pjResourceText11", 205521121);
        resourceTextIds.put("pjResourceText12", 205521122);
        resourceTextIds.put("pjResourceText13", 205521123);
        resourceTextIds.put("pjResourceText14", 205521124);
        resourceTextIds.put("pjResourceText15", 205521125);
        resourceTextIds.put("pjResourceText16", 205521126);
        resourceTextIds.put("pjResourceText17", 205521127);
        resourceTextIds.put("pjResourceText18", 205521128);
        resourceTextIds.put("pjResourceText19", 205521129);
        resourceTextIds.put("pjResourceText20", 205521130);
        resourceTextIds.put("pjResourceText21", 205521131);
        resourceTextIds.put("pjResourceText22", 205521132);
        resourceTextIds.put("pjResourceText23", 205521133);
        resourceTextIds.put("pjResourceText24", 205521134);
        resourceTextIds.put("pjResourceText25", 205521135);
        resourceTextIds.put("pjResourceText26", 205521136);
        resourceTextIds.put("pjResourceText27", 205521137);
        resourceTextIds.put("pjResourceText28", 205521138);
        resourceTextIds.put("pjResourceText29", 205521139);
        resourceTextIds.put("pjResourceText30", 205521140);

        // Number1 to Number5 take 205521008 to 205521012, starting one above Finish5 at 205521007.
        resourceNumberIds.put("pjResourceNumber1", 205521008);
        resourceNumberIds.put("pjResourceNumber2", 205521009);
        resourceNumberIds.put("pjResourceNumber3", 205521010);
        resourceNumberIds.put("pjResourceNumber4", 205521011);
        resourceNumberIds.put("pjResourceNumber5", 205521012);
        // Number6 to Number20 restart at 205521101 and run to 205521115, so for N of 6 or more
        // Number N is 205521095 plus N; for example Number14 is 205521095 + 14 = 205521109.
        resourceNumberIds.put("pjResourceNumber6", 205521101);
        resourceNumberIds.put("pjResourceNumber7", 205521102);
        resourceNumberIds.put("pjResourceNumber8", 205521103);
        resourceNumberIds.put("pjResourceNumber9", 205521104);
        resourceNumberIds.put("pjResourceNumber10", 205521105);
        resourceNumberIds.put("pjResourceNumber11", 205521106);
        resourceNumberIds.put("pjResourceNumber12", 205521107);
        resourceNumberIds.put("pjResourceNumber13", 205521108);
        resourceNumberIds.put("pjResourceNumber14", 205521109);
        resourceNumberIds.put("pjResourceNumber15", 205521110);
        resourceNumberIds.put("pjResourceNumber16", 205521111);
        resourceNumberIds.put("pjResourceNumber17", 205521112);
        resourceNumberIds.put("pjResourceNumber18", 205521113);
        resourceNumberIds.put("pjResourceNumber19", 205521114);
        resourceNumberIds.put("pjResourceNumber20", 205521115);

        // Flag1 to Flag9 run from 205521023 to 205521031, one id per field in order.
        resourceFlagIds.put("pjResourceFlag1", 205521023);
        resourceFlagIds.put("pjResourceFlag2", 205521024);
        resourceFlagIds.put("pjResourceFlag3", 205521025);
        resourceFlagIds.put("pjResourceFlag4", 205521026);
        resourceFlagIds.put("pjResourceFlag5", 205521027);
        resourceFlagIds.put("pjResourceFlag6", 205521028);
        resourceFlagIds.put("pjResourceFlag7", 205521029);
        resourceFlagIds.put("pjResourceFlag8", 205521030);
        resourceFlagIds.put("pjResourceFlag9", 205521031);
        // Flag10 breaks the order: its id 205521022 is one below Flag1 at 205521023, and Cost3 at
        // 205521021 sits just below it, so counting up nine from Flag1 gives 205521032, not the
        // Flag10 id stored here.
        resourceFlagIds.put("pjResourceFlag10", 205521022);
        // Flag11 to Flag20 are 205521091 to 205521100, continuing straight after Finish10 at
        // 205521090.
        resourceFlagIds.put("pjResourceFlag11", 205521091);
        resourceFlagIds.put("pjResourceFlag12", 205521092);
        resourceFlagIds.put("pjResourceFlag13", 205521093);
        resourceFlagIds.put("pjResourceFlag14", 205521094);
        resourceFlagIds.put("pjResourceFlag15", 205521095);
        resourceFlagIds.put("pjResourceFlag16", 205521096);
        resourceFlagIds.put("pjResourceFlag17", 205521097);
        resourceFlagIds.put("pjResourceFlag18", 205521098);
        resourceFlagIds.put("pjResourceFlag19", 205521099);
        resourceFlagIds.put("pjResourceFlag20", 205521100);

        // Start1 to Start5 are 205520998 to 205521002, then Start6 to Start10 jump to 205521116 to
        // 205521120, the ids just before Text11 at 205521121.
        resourceStartIds.put("pjResourceStart1", 205520998);
        resourceStartIds.put("pjResourceStart2", 205520999);
        resourceStartIds.put("pjResourceStart3", 205521000);
        resourceStartIds.put("pjResourceStart4", 205521001);
        resourceStartIds.put("pjResourceStart5", 205521002);
        // Start6 at 205521116 comes directly after Number20 at 205521115.
        resourceStartIds.put("pjResourceStart6", 205521116);
        resourceStartIds.put("pjResourceStart7", 205521117);
        resourceStartIds.put("pjResourceStart8", 205521118);
        resourceStartIds.put("pjResourceStart9", 205521119);
        resourceStartIds.put("pjResourceStart10", 205521120);

        // Finish1 to Finish5 are 205521003 to 205521007, following Start5 at 205521002; Finish6 to
        // Finish10 are 205521086 to 205521090.
        resourceFinishIds.put("pjResourceFinish1", 205521003);
        resourceFinishIds.put("pjResourceFinish2", 205521004);
        resourceFinishIds.put("pjResourceFinish3", 205521005);
        resourceFinishIds.put("pjResourceFinish4", 205521006);
        resourceFinishIds.put("pjResourceFinish5", 205521007);
        resourceFinishIds.put("pjResourceFinish6", 205521086);
        resourceFinishIds.put("pjResourceFinish7", 205521087);
        resourceFinishIds.put("pjResourceFinish8", 205521088);
        resourceFinishIds.put("pjResourceFinish9", 205521089);
        resourceFinishIds.put("pjResourceFinish10", 205521090);

        // Cost1 to Cost3 are 205521019 to 205521021, and Cost4 to Cost10 are 205521062 to
        // 205521068, ending one below Date1 at 205521069.
        resourceCostIds.put("pjResourceCost1", 205521019);
        resourceCostIds.put("pjResourceCost2", 205521020);
        resourceCostIds.put("pjResourceCost3", 205521021);
        resourceCostIds.put("pjResourceCost4", 205521062);
        resourceCostIds.put("pjResourceCost5", 205521063);
        // Cost6 is 205521064; in this second run Cost N is 205521058 plus N.
        resourceCostIds.put("pjResourceCost6", 205521064);
        resourceCostIds.put("pjResourceCost7", 205521065);
        resourceCostIds.put("pjResourceCost8", 205521066);
        resourceCostIds.put("pjResourceCost9", 205521067);
        resourceCostIds.put("pjResourceCost10", 205521068);

        // Date ids are consecutive: Date N is 205521068 plus N, so Date1 is 205521069 and Date10
        // is 205521078.
        resourceDateIds.put("pjResourceDate1", 205521069);
        resourceDateIds.put("pjResourceDate2", 205521070);
        resourceDateIds.put("pjResourceDate3", 205521071);
        resourceDateIds.put("pjResourceDate4", 205521072);
        resourceDateIds.put("pjResourceDate5", 205521073);
        resourceDateIds.put("pjResourceDate6", 205521074);
        resourceDateIds.put("pjResourceDate7", 205521075);
        resourceDateIds.put("pjResourceDate8", 205521076);
        resourceDateIds.put("pjResourceDate9", 205521077);
        resourceDateIds.put("pjResourceDate10", 205521078);

        // Duration1 to Duration3 are 205521013 to 205521015. Duration4 to Duration10 are 205521079
        // to 205521085, right after Date10 at 205521078.
        resourceDurationIds.put("pjResourceDuration1", 205521013);
        resourceDurationIds.put("pjResourceDuration2", 205521014);
        resourceDurationIds.put("pjResourceDuration3", 205521015);
        resourceDurationIds.put("pjResourceDuration4", 205521079);
        resourceDurationIds.put("pjResourceDuration5", 205521080);
        resourceDurationIds.put("pjResourceDuration6", 205521081);
        resourceDurationIds.put("pjResourceDuration7", 205521082);
        resourceDurationIds.put("pjResourceDuration8", 205521083);
        resourceDurationIds.put("pjResourceDuration9", 205521084);
        // Duration10 is 205521085, directly before Finish6 at 205521086.
        resourceDurationIds.put("pjResourceDuration10", 205521085);

        // Baseline cost ids step by ten: Baseline N Cost is 205521229 plus 10 times N, so
        // Baseline1Cost is 205521239 and Baseline10Cost is 205521329.
        resourceBaselineCostIds.put("pjResourceBaseline1Cost", 205521239);
        resourceBaselineCostIds.put("pjResourceBaseline2Cost", 205521249);
        resourceBaselineCostIds.put("pjResourceBaseline3Cost", 205521259);
        resourceBaselineCostIds.put("pjResourceBaseline4Cost", 205521269);
        resourceBaselineCostIds.put("pjResourceBaseline5Cost", 205521279);
        resourceBaselineCostIds.put("pjResourceBaseline6Cost", 205521289);
        resourceBaselineCostIds.put("pjResourceBaseline7Cost", 205521299);
        resourceBaselineCostIds.put("pjResourceBaseline8Cost", 205521309);
        resourceBaselineCostIds.put("pjResourceBaseline9Cost", 205521319);
        resourceBaselineCostIds.put("pjResourceBaseline10Cost", 205521329);

        // Each baseline work id is exactly one below the baseline cost id with the same number,
        // for example Baseline4Work 205521268 against Baseline4Cost 205521269, so the two maps
        // never share an id.
        resourceBaselineWorkIds.put("pjResourceBaseline1Work", 205521238);
        resourceBaselineWorkIds.put("pjResourceBaseline2Work", 205521248);
        resourceBaselineWorkIds.put("pjResourceBaseline3Work", 205521258);
        resourceBaselineWorkIds.put("pjResourceBaseline4Work", 205521268);
        resourceBaselineWorkIds.put("pjResourceBaseline5Work", 205521278);
        resourceBaselineWorkIds.put("pjResourceBaseline6Work", 205521288);
        resourceBaselineWorkIds.put("pjResourceBaseline7Work", 205521298);
        resourceBaselineWorkIds.put("pjResourceBaseline8Work", 205521308);
        resourceBaselineWorkIds.put("pjResourceBaseline9Work", 205521318);
        // Last entry of the last table; after the static block ends, nothing in this class writes
        // to any map.
        resourceBaselineWorkIds.put("pjResourceBaseline10Work", 205521328);
    }

    //
    //
    // static methods
    //

    public static Map<String, Integer> getTextVariableToIDMap()
    {
        // Returns the static map object itself, so any put or remove by a caller changes the Text
        // ids that initializeUDFMappings looks up afterwards, for every instance. The other nine
        // maps have no getter and are reachable only inside this class.
        return resourceTextIds;
    }

    //
    //
    // constructors
    //
    public MSPResourceFields(ProjectExportFacilitator exportFacilitator)
    {
        // Stores the facilitator without checking it. A null argument is accepted here, but
        // initializeUDFMappings then fails with a NullPointerException on its first
        // getTemplateProperties call, before any delegate call is made.
        this.exportFacilitator = exportFacilitator;
    }

    //
    //
    // member methods
    //

    public void initializeUDFMappings()
    {
        //
        // Resource Fields
        //

        if (exportFacilitator.getTemplateProperties().get("udfMapResourceText1")!=null)
            exportFacilitator.getCustomFieldsMappingsDelegate().getResourceExtendedAttributeNode(resourceTextIds.get("pjResourceText1"), exportFacilitator.getTemplateProperties().get("udfMapResourceText1").toString());

        // Every block in initializeUDFMappings has this shape: look up the udfMapResource property
        // for one field, skip it if the value is null, otherwise fetch the value again, convert it
        // with toString and pass it with the field's id to getResourceExtendedAttributeNode on the
        // delegate, whose return value is discarded. An empty or blank value is not null and is
        // still passed. For example, a property udfMapResourceText2 set to Department produces the
        // call getResourceExtendedAttributeNode(205520905, "Department").
        if (exportFacilitator.getTemplateProperties().get("udfMapResourceText2")!=null)
            exportFacilitator.getCustomFieldsMappingsDelegate().getResourceExtendedAttributeNode(resourceTextIds.get("pjResourceText2"), exportFacilitator.getTemplateProperties().get("udfMapResourceText2").toString());

        // The property name and the map key share the suffix after udfMap and pj, here
        // ResourceText3, so adding a field means adding both a put in the static block and a block
        // here with matching literals.
        if (exportFacilitator.getTemplateProperties().get("udfMapResourceText3")!=null)
            exportFacilitator.getCustomFieldsMappingsDelegate().getResourceExtendedAttributeNode(resourceTextIds.get("pjResourceText3"), exportFacilitator.getTemplateProperties().get("udfMapResourceText3").toString());

        if (exportFacilitator.getTemplateProperties().get("udfMapResourceText4")!=null)
            exportFacilitator.getCustomFieldsMappingsDelegate().getResourceExtendedAttributeNode(resourceTextIds.get("pjResourceText4"), exportFacilitator.getTemplateProperties().get("udfMapResourceText4").toString());

        if (exportFacilitator.getTemplateProperties().get("udfMapResourceText5")!=null)
            exportFacilitator.getCustomFieldsMappingsDelegate().getResourceExtendedAttributeNode(resourceTextIds.get("pjResourceText5"), exportFacilitator.getTemplateProperties().get("udfMapResourceText5").toString());

        // Each block stands alone: an absent Text6 property skips only this call, later fields are
        // still checked, and there is no early exit from the method.
        if (exportFacilitator.getTemplateProperties().get("udfMapResourceText6")!=null)
            exportFacilitator.getCustomFieldsMappingsDelegate().getResourceExtendedAttributeNode(resourceTextIds.get("pjResourceText6"), exportFacilitator.getTemplateProperties().get("udfMapResourceText6").toString());

        if (exportFacilitator.getTemplateProperties().get("udfMapResourceText7")!=null)
            exportFacilitator.getCustomFieldsMappingsDelegate().getResourceExtendedAttributeNode(resourceTextIds.get("pjResourceText7"), exportFacilitator.getTemplateProperties().get("udfMapResourceText7").toString());

        if (exportFacilitator.getTemplateProperties().get("udfMapResourceText8")!=null)
            exportFacilitator.getCustomFieldsMappingsDelegate().getResourceExtendedAttributeNode(resourceTextIds.get("pjResourceText8"), exportFacilitator.getTemplateProperties().get("udfMapResourceText8").toString());

        if (exportFacilitator.getTemplateProperties().get("udfMapResourceText9")!=null)
            exportFacilitator.getCustomFieldsMappingsDelegate().getResourceExtendedAttributeNode(resourceTextIds.get("pjResourceText9"), exportFacilitator.getTemplateProperties().get("udfMapResourceText9").toString());

        if (exportFacilitator.getTemplateProperties().get("udfMapResourceText10")!=null)
            exportFacilitator.getCustomFieldsMappingsDelegate().getResourceExtendedAttributeNode(resourceTextIds.get("pjResourceText10"), exportFacilitator.getTemplateProperties().get("udfMapResourceText10").toString());

        // Values need not be strings, since toString is applied; an Integer property value of 11,
        // for instance, would be passed as "11".
        if (exportFacilitator.getTemplateProperties().get("udfMapResourceText11")!=null)
            exportFacilitator.getCustomFieldsMappingsDelegate().getResourceExtendedAttributeNode(resourceTextIds.get("pjResourceText11"), exportFacilitator.getTemplateProperties().get("udfMapResourceText11").toString());

        if (exportFacilitator.getTemplateProperties().get("udfMapResourceText12")!=null)
            exportFacilitator.getCustomFieldsMappingsDelegate().getResourceExtendedAttributeNode(resourceTextIds.get("pjResourceText12"), exportFacilitator.getTemplateProperties().get("udfMapResourceText12").toString());

        if (exportFacilitator.getTemplateProperties().get("udfMapResourceText13")!=null)
            exportFacilitator.getCustomFieldsMappingsDelegate().getResourceExtendedAttributeNode(resourceTextIds.get("pjResourceText13"), exportFacilitator.getTemplateProperties().get("udfMapResourceText13").toString());

        if (exportFacilitator.getTemplateProperties().get("udfMapResourceText14")!=null)
            exportFacilitator.getCustomFieldsMappingsDelegate().getResourceExtendedAttributeNode(resourceTextIds.get("pjResourceText14"), exportFacilitator.getTemplateProperties().get("udfMapResourceText14").toString());

        if (exportFacilitator.getTemplateProperties().get("udfMapResourceText15")!=null)
            exportFacilitator.getCustomFieldsMappingsDelegate().getResourceExtendedAttributeNode(resourceTextIds.get("pjResourceText15"), exportFacilitator.getTemplateProperties().get("udfMapResourceText15").toString());

        if (exportFacilitator.getTemplateProperties().get("udfMapResourceText16")!=null)
            exportFacilitator.getCustomFieldsMappingsDelegate().getResourceExtendedAttributeNode(resourceTextIds.get("pjResourceText16"), exportFacilitator.getTemplateProperties().get("udfMapResourceText16").toString());

        if (exportFacilitator.getTemplateProperties().get("udfMapResourceText17")!=null)
            exportFacilitator.getCustomFieldsMappingsDelegate().getResourceExtendedAttributeNode(resourceTextIds.get("pjResourceText17"), exportFacilitator.getTemplateProperties().get("udfMapResourceText17").toString());

        if (exportFacilitator.getTemplateProperties().get("udfMapResourceText18")!=null)
            exportFacilitator.getCustomFieldsMappingsDelegate().getResourceExtendedAttributeNode(resourceTextIds.get("pjResourceText18"), exportFacilitator.getTemplateProperties().get("udfMapResourceText18").toString());

        if (exportFacilitator.getTemplateProperties().get("udfMapResourceText19")!=null)
            exportFacilitator.getCustomFieldsMappingsDelegate().getResourceExtendedAttributeNode(resourceTextIds.get("pjResourceText19"), exportFacilitator.getTemplateProperties().get("udfMapResourceText19").toString());

        // Nothing in this method catches exceptions, so if a delegate call throws, the blocks
        // after it never run, while the calls already made stay made.
        if (exportFacilitator.getTemplateProperties().get("udfMapResourceText20")!=null)
            exportFacilitator.getCustomFieldsMappingsDelegate().getResourceExtendedAttributeNode(resourceTextIds.get("pjResourceText20"), exportFacilitator.getTemplateProperties().get("udfMapResourceText20").toString());

        if (exportFacilitator.getTemplateProperties().get("udfMapResourceText21")!=null)
            exportFacilitator.getCustomFieldsMappingsDelegate().getResourceExtendedAttributeNode(resourceTextIds.get("pjResourceText21"), exportFacilitator.getTemplateProperties().get("udfMapResourceText21").toString());

        if (exportFacilitator.getTemplateProperties().get("udfMapResourceText22")!=null)
            exportFacilitator.getCustomFieldsMappingsDelegate().getResourceExtendedAttributeNode(resourceTextIds.get("pjResourceText22"), exportFacilitator.getTemplateProperties().get("udfMapResourceText22").toString());

        if (exportFacilitator.getTemplateProperties().get("udfMapResourceText23")!=null)
            exportFacilitator.getCustomFieldsMappingsDelegate().getResourceExtendedAttributeNode(resourceTextIds.get("pjResourceText23"), exportFacilitator.getTemplateProperties().get("udfMapResourceText23").toString());

        if (exportFacilitator.getTemplateProperties().get("udfMapResourceText24")!=null)
            exportFacilitator.getCustomFieldsMappingsDelegate().getResourceExtendedAttributeNode(resourceTextIds.get("pjResourceText24"), exportFacilitator.getTemplateProperties().get("udfMapResourceText24").toString());

        if (exportFacilitator.getTemplateProperties().get("udfMapResourceText25")!=null)
            exportFacilitator.getCustomFieldsMappingsDelegate().getResourceExtendedAttributeNode(resourceTextIds.get("pjResourceText25"), exportFacilitator.getTemplateProperties().get("udfMapResourceText25").toString());

        if (exportFacilitator.getTemplateProperties().get("udfMapResourceText26")!=null)
            exportFacilitator.getCustomFieldsMappingsDelegate().getResourceExtendedAttributeNode(resourceTextIds.get("pjResourceText26"), exportFacilitator.getTemplateProperties().get("udfMapResourceText26").toString());

        if (exportFacilitator.getTemplateProperties().get("udfMapResourceText27")!=null)
            exportFacilitator.getCustomFieldsMappingsDelegate().getResourceExtendedAttributeNode(resourceTextIds.get("pjResourceText27"), exportFacilitator.getTemplateProperties().get("udfMapResourceText27").toString());

        if (exportFacilitator.getTemplateProperties().get("udfMapResourceText28")!=null)
            exportFacilitator.getCustomFieldsMappingsDelegate().getResourceExtendedAttributeNode(resourceTextIds.get("pjResourceText28"), exportFacilitator.getTemplateProperties().get("udfMapResourceText28").toString());

        if (exportFacilitator.getTemplateProperties().get("udfMapResourceText29")!=null)
            exportFacilitator.getCustomFieldsMappingsDelegate().getResourceExtendedAttributeNode(resourceTextIds.get("pjResourceText29"), exportFacilitator.getTemplateProperties().get("udfMapResourceText29").toString());

        // Last text block; with all thirty text properties set, the delegate receives thirty calls
        // whose ids rise from 205520904 to 205521140 in field order.
        if (exportFacilitator.getTemplateProperties().get("udfMapResourceText30")!=null)
            exportFacilitator.getCustomFieldsMappingsDelegate().getResourceExtendedAttributeNode(resourceTextIds.get("pjResourceText30"), exportFacilitator.getTemplateProperties().get("udfMapResourceText30").toString());

        //
        //  Number
        //

        if (exportFacilitator.getTemplateProperties().get("udfMapResourceNumber1")!=null)
            exportFacilitator.getCustomFieldsMappingsDelegate().getResourceExtendedAttributeNode(resourceNumberIds.get("pjResourceNumber1"), exportFacilitator.getTemplateProperties().get("udfMapResourceNumber1").toString());

        // Number fields follow the same pattern; udfMapResourceNumber2 selects id 205521009 from
        // resourceNumberIds.
        if (exportFacilitator.getTemplateProperties().get("udfMapResourceNumber2")!=null)
            exportFacilitator.getCustomFieldsMappingsDelegate().getResourceExtendedAttributeNode(resourceNumberIds.get("pjResourceNumber2"), exportFacilitator.getTemplateProperties().get("udfMapResourceNumber2").toString());

        if (exportFacilitator.getTemplateProperties().get("udfMapResourceNumber3")!=null)
            exportFacilitator.getCustomFieldsMappingsDelegate().getResourceExtendedAttributeNode(resourceNumberIds.get("pjResourceNumber3"), exportFacilitator.getTemplateProperties().get("udfMapResourceNumber3").toString());

        if (exportFacilitator.getTemplateProperties().get("udfMapResourceNumber4")!=null)
            exportFacilitator.getCustomFieldsMappingsDelegate().getResourceExtendedAttributeNode(resourceNumberIds.get("pjResourceNumber4"), exportFacilitator.getTemplateProperties().get("udfMapResourceNumber4").toString());

        if (exportFacilitator.getTemplateProperties().get("udfMapResourceNumber5")!=null)
            exportFacilitator.getCustomFieldsMappingsDelegate().getResourceExtendedAttributeNode(resourceNumberIds.get("pjResourceNumber5"), exportFacilitator.getTemplateProperties().get("udfMapResourceNumber5").toString());

        // Number6 resolves to 205521101, not 205521013, because of the jump in the Number ids; the
        // map lookup supplies the id without any arithmetic here.
        if (exportFacilitator.getTemplateProperties().get("udfMapResourceNumber6")!=null)
            exportFacilitator.getCustomFieldsMappingsDelegate().getResourceExtendedAttributeNode(resourceNumberIds.get("pjResourceNumber6"), exportFacilitator.getTemplateProperties().get("udfMapResourceNumber6").toString());

        if (exportFacilitator.getTemplateProperties().get("udfMapResourceNumber7")!=null)
            exportFacilitator.getCustomFieldsMappingsDelegate().getResourceExtendedAttributeNode(resourceNumberIds.get("pjResourceNumber7"), exportFacilitator.getTemplateProperties().get("udfMapResourceNumber7").toString());

        if (exportFacilitator.getTemplateProperties().get("udfMapResourceNumber8")!=null)
            exportFacilitator.getCustomFieldsMappingsDelegate().getResourceExtendedAttributeNode(resourceNumberIds.get("pjResourceNumber8"), exportFacilitator.getTemplateProperties().get("udfMapResourceNumber8").toString());

        if (exportFacilitator.getTemplateProperties().get("udfMapResourceNumber9")!=null)
            exportFacilitator.getCustomFieldsMappingsDelegate().getResourceExtendedAttributeNode(resourceNumberIds.get("pjResourceNumber9"), exportFacilitator.getTemplateProperties().get("udfMapResourceNumber9").toString());

        if (exportFacilitator.getTemplateProperties().get("udfMapResourceNumber10")!=null)
            exportFacilitator.getCustomFieldsMappingsDelegate().getResourceExtendedAttributeNode(resourceNumberIds.get("pjResourceNumber10"), exportFacilitator.getTemplateProperties().get("udfMapResourceNumber10").toString());

        if (exportFacilitator.getTemplateProperties().get("udfMapResourceNumber11")!=null)
            exportFacilitator.getCustomFieldsMappingsDelegate().getResourceExtendedAttributeNode(resourceNumberIds.get("pjResourceNumber11"), exportFacilitator.getTemplateProperties().get("udfMapResourceNumber11").toString());

        if (exportFacilitator.getTemplateProperties().get("udfMapResourceNumber12")!=null)
            exportFacilitator.getCustomFieldsMappingsDelegate().getResourceExtendedAttributeNode(resourceNumberIds.get("pjResourceNumber12"), exportFacilitator.getTemplateProperties().get("udfMapResourceNumber12").toString());

        if (exportFacilitator.getTemplateProperties().get("udfMapResourceNumber13")!=null)
            exportFacilitator.getCustomFieldsMappingsDelegate().getResourceExtendedAttributeNode(resourceNumberIds.get("pjResourceNumber13"), exportFacilitator.getTemplateProperties().get("udfMapResourceNumber13").toString());

        if (exportFacilitator.getTemplateProperties().get("udfMapResourceNumber14")!=null)
            exportFacilitator.getCustomFieldsMappingsDelegate().getResourceExtendedAttributeNode(resourceNumberIds.get("pjResourceNumber14"), exportFacilitator.getTemplateProperties().get("udfMapResourceNumber14").toString());

        if (exportFacilitator.getTemplateProperties().get("udfMapResourceNumber15")!=null)
            exportFacilitator.getCustomFieldsMappingsDelegate().getResourceExtendedAttributeNode(resourceNumberIds.get("pjResourceNumber15"), exportFacilitator.getTemplateProperties().get("udfMapResourceNumber15").toString());

        if (exportFacilitator.getTemplateProperties().get("udfMapResourceNumber16")!=null)
            exportFacilitator.getCustomFieldsMappingsDelegate().getResourceExtendedAttributeNode(resourceNumberIds.get("pjResourceNumber16"), exportFacilitator.getTemplateProperties().get("udfMapResourceNumber16").toString());

        if (exportFacilitator.getTemplateProperties().get("udfMapResourceNumber17")!=null)
            exportFacilitator.getCustomFieldsMappingsDelegate().getResourceExtendedAttributeNode(resourceNumberIds.get("pjResourceNumber17"), exportFacilitator.getTemplateProperties().get("udfMapResourceNumber17").toString());

        if (exportFacilitator.getTemplateProperties().get("udfMapResourceNumber18")!=null)
            exportFacilitator.getCustomFieldsMappingsDelegate().getResourceExtendedAttributeNode(resourceNumberIds.get("pjResourceNumber18"), exportFacilitator.getTemplateProperties().get("udfMapResourceNumber18").toString());

        if (exportFacilitator.getTemplateProperties().get("udfMapResourceNumber19")!=null)
            exportFacilitator.getCustomFieldsMappingsDelegate().getResourceExtendedAttributeNode(resourceNumberIds.get("pjResourceNumber19"), exportFacilitator.getTemplateProperties().get("udfMapResourceNumber19").toString());

        // Last number block; up to twenty number calls are made, one for each present property
        // from udfMapResourceNumber1 to udfMapResourceNumber20.
        if (exportFacilitator.getTemplateProperties().get("udfMapResourceNumber20")!=null)
            exportFacilitator.getCustomFieldsMappingsDelegate().getResourceExtendedAttributeNode(resourceNumberIds.get("pjResourceNumber20"), exportFacilitator.getTemplateProperties().get("udfMapResourceNumber20").toString());

        //
        //  Flag
        //

        if (exportFacilitator.getTemplateProperties().get("udfMapResourceFlag1")!=null)
            exportFacilitator.getCustomFieldsMappingsDelegate().getResourceExtendedAttributeNode(resourceFlagIds.get("pjResourceFlag1"), exportFacilitator.getTemplateProperties().get("udfMapResourceFlag1").toString());

        // Flag blocks read resourceFlagIds; udfMapResourceFlag2 leads to id 205521024.
        if (exportFacilitator.getTemplateProperties().get("udfMapResourceFlag2")!=null)
            exportFacilitator.getCustomFieldsMappingsDelegate().getResourceExtendedAttributeNode(resourceFlagIds.get("pjResourceFlag2"), exportFacilitator.getTemplateProperties().get("udfMapResourceFlag2").toString());

        if (exportFacilitator.getTemplateProperties().get("udfMapResourceFlag3")!=null)
            exportFacilitator.getCustomFieldsMappingsDelegate().getResourceExtendedAttributeNode(resourceFlagIds.get("pjResourceFlag3"), exportFacilitator.getTemplateProperties().get("udfMapResourceFlag3").toString());

        if (exportFacilitator.getTemplateProperties().get("udfMapResourceFlag4")!=null)
            exportFacilitator.getCustomFieldsMappingsDelegate().getResourceExtendedAttributeNode(resourceFlagIds.get("pjResourceFlag4"), exportFacilitator.getTemplateProperties().get("udfMapResourceFlag4").toString());

        if (exportFacilitator.getTemplateProperties().get("udfMapResourceFlag5")!=null)
            exportFacilitator.getCustomFieldsMappingsDelegate().getResourceExtendedAttributeNode(resourceFlagIds.get("pjResourceFlag5"), exportFacilitator.getTemplateProperties().get("udfMapResourceFlag5").toString());

        if (exportFacilitator.getTemplateProperties().get("udfMapResourceFlag6")!=null)
            exportFacilitator.getCustomFieldsMappingsDelegate().getResourceExtendedAttributeNode(resourceFlagIds.get("pjResourceFlag6"), exportFacilitator.getTemplateProperties().get("udfMapResourceFlag6").toString());

        if (exportFacilitator.getTemplateProperties().get("udfMapResourceFlag7")!=null)
            exportFacilitator.getCustomFieldsMappingsDelegate().getResourceExtendedAttributeNode(resourceFlagIds.get("pjResourceFlag7"), exportFacilitator.getTemplateProperties().get("udfMapResourceFlag7").toString());

        if (exportFacilitator.getTemplateProperties().get("udfMapResourceFlag8")!=null)
            exportFacilitator.getCustomFieldsMappingsDelegate().getResourceExtendedAttributeNode(resourceFlagIds.get("pjResourceFlag8"), exportFacilitator.getTemplateProperties().get("udfMapResourceFlag8").toString());

        if (exportFacilitator.getTemplateProperties().get("udfMapResourceFlag9")!=null)
            exportFacilitator.getCustomFieldsMappingsDelegate().getResourceExtendedAttributeNode(resourceFlagIds.get("pjResourceFlag9"), exportFacilitator.getTemplateProperties().get("udfMapResourceFlag9").toString());

        // Flag10 passes 205521022, the out-of-order id from the static block, which lies below the
        // Flag1 id even though this call comes after Flag9.
        if (exportFacilitator.getTemplateProperties().get("udfMapResourceFlag10")!=null)
            exportFacilitator.getCustomFieldsMappingsDelegate().getResourceExtendedAttributeNode(resourceFlagIds.get("pjResourceFlag10"), exportFacilitator.getTemplateProperties().get("udfMapResourceFlag10").toString());

        if (exportFacilitator.getTemplateProperties().get("udfMapResourceFlag11")!=null)
            exportFacilitator.getCustomFieldsMappingsDelegate().getResourceExtendedAttributeNode(resourceFlagIds.get("pjResourceFlag11"), exportFacilitator.getTemplateProperties().get("udfMapResourceFlag11").toString());

        if (exportFacilitator.getTemplateProperties().get("udfMapResourceFlag12")!=null)
            exportFacilitator.getCustomFieldsMappingsDelegate().getResourceExtendedAttributeNode(resourceFlagIds.get("pjResourceFlag12"), exportFacilitator.getTemplateProperties().get("udfMapResourceFlag12").toString());

        if (exportFacilitator.getTemplateProperties().get("udfMapResourceFlag13")!=null)
            exportFacilitator.getCustomFieldsMappingsDelegate().getResourceExtendedAttributeNode(resourceFlagIds.get("pjResourceFlag13"), exportFacilitator.getTemplateProperties().get("udfMapResourceFlag13").toString());

        if (exportFacilitator.getTemplateProperties().get("udfMapResourceFlag14")!=null)
            exportFacilitator.getCustomFieldsMappingsDelegate().getResourceExtendedAttributeNode(resourceFlagIds.get("pjResourceFlag14"), exportFacilitator.getTemplateProperties().get("udfMapResourceFlag14").toString());

        if (exportFacilitator.getTemplateProperties().get("udfMapResourceFlag15")!=null)
            exportFacilitator.getCustomFieldsMappingsDelegate().getResourceExtendedAttributeNode(resourceFlagIds.get("pjResourceFlag15"), exportFacilitator.getTemplateProperties().get("udfMapResourceFlag15").toString());

        if (exportFacilitator.getTemplateProperties().get("udfMapResourceFlag16")!=null)
            exportFacilitator.getCustomFieldsMappingsDelegate().getResourceExtendedAttributeNode(resourceFlagIds.get("pjResourceFlag16"), exportFacilitator.getTemplateProperties().get("udfMapResourceFlag16").toString());

        if (exportFacilitator.getTemplateProperties().get("udfMapResourceFlag17")!=null)
            exportFacilitator.getCustomFieldsMappingsDelegate().getResourceExtendedAttributeNode(resourceFlagIds.get("pjResourceFlag17"), exportFacilitator.getTemplateProperties().get("udfMapResourceFlag17").toString());

        if (exportFacilitator.getTemplateProperties().get("udfMapResourceFlag18")!=null)
            exportFacilitator.getCustomFieldsMappingsDelegate().getResourceExtendedAttributeNode(resourceFlagIds.get("pjResourceFlag18"), exportFacilitator.getTemplateProperties().get("udfMapResourceFlag18").toString());

        if (exportFacilitator.getTemplateProperties().get("udfMapResourceFlag19")!=null)
            exportFacilitator.getCustomFieldsMappingsDelegate().getResourceExtendedAttributeNode(resourceFlagIds.get("pjResourceFlag19"), exportFacilitator.getTemplateProperties().get("udfMapResourceFlag19").toString());

        // End of the flag group; all twenty flag checks finish before any start-field check
        // begins, so calls reach the delegate group by group.
        if (exportFacilitator.getTemplateProperties().get("udfMapResourceFlag20")!=null)
            exportFacilitator.getCustomFieldsMappingsDelegate().getResourceExtendedAttributeNode(resourceFlagIds.get("pjResourceFlag20"), exportFacilitator.getTemplateProperties().get("udfMapResourceFlag20").toString());

        //
        //  Resource Start
        //
        if (exportFacilitator.getTemplateProperties().get("udfMapResourceStart1")!=null)
            exportFacilitator.getCustomFieldsMappingsDelegate().getResourceExtendedAttributeNode(resourceStartIds.get("pjResourceStart1"), exportFacilitator.getTemplateProperties().get("udfMapResourceStart1").toString());

        // Start blocks read resourceStartIds; udfMapResourceStart2 maps to 205520999.
        if (exportFacilitator.getTemplateProperties().get("udfMapResourceStart2")!=null)
            exportFacilitator.getCustomFieldsMappingsDelegate().getResourceExtendedAttributeNode(resourceStartIds.get("pjResourceStart2"), exportFacilitator.getTemplateProperties().get("udfMapResourceStart2").toString());

        if (exportFacilitator.getTemplateProperties().get("udfMapResourceStart3")!=null)
            exportFacilitator.getCustomFieldsMappingsDelegate().getResourceExtendedAttributeNode(resourceStartIds.get("pjResourceStart3"), exportFacilitator.getTemplateProperties().get("udfMapResourceStart3").toString());

        if (exportFacilitator.getTemplateProperties().get("udfMapResourceStart4")!=null)
            exportFacilitator.getCustomFieldsMappingsDelegate().getResourceExtendedAttributeNode(resourceStartIds.get("pjResourceStart4"), exportFacilitator.getTemplateProperties().get("udfMapResourceStart4").toString());

        if (exportFacilitator.getTemplateProperties().get("udfMapResourceStart5")!=null)
            exportFacilitator.getCustomFieldsMappingsDelegate().getResourceExtendedAttributeNode(resourceStartIds.get("pjResourceStart5"), exportFacilitator.getTemplateProperties().get("udfMapResourceStart5").toString());


        // Start6 is the first start field to take an id from the second run, 205521116.
        if (exportFacilitator.getTemplateProperties().get("udfMapResourceStart6")!=null)
            exportFacilitator.getCustomFieldsMappingsDelegate().getResourceExtendedAttributeNode(resourceStartIds.get("pjResourceStart6"), exportFacilitator.getTemplateProperties().get("udfMapResourceStart6").toString());

        if (exportFacilitator.getTemplateProperties().get("udfMapResourceStart7")!=null)
            exportFacilitator.getCustomFieldsMappingsDelegate().getResourceExtendedAttributeNode(resourceStartIds.get("pjResourceStart7"), exportFacilitator.getTemplateProperties().get("udfMapResourceStart7").toString());

        if (exportFacilitator.getTemplateProperties().get("udfMapResourceStart8")!=null)
            exportFacilitator.getCustomFieldsMappingsDelegate().getResourceExtendedAttributeNode(resourceStartIds.get("pjResourceStart8"), exportFacilitator.getTemplateProperties().get("udfMapResourceStart8").toString());

        if (exportFacilitator.getTemplateProperties().get("udfMapResourceStart9")!=null)
            exportFacilitator.getCustomFieldsMappingsDelegate().getResourceExtendedAttributeNode(resourceStartIds.get("pjResourceStart9"), exportFacilitator.getTemplateProperties().get("udfMapResourceStart9").toString());

        // The property name must be exactly udfMapResourceStart10; a differently spelled name,
        // such as one with a leading zero, does not match and is treated as absent.
        if (exportFacilitator.getTemplateProperties().get("udfMapResourceStart10")!=null)
            exportFacilitator.getCustomFieldsMappingsDelegate().getResourceExtendedAttributeNode(resourceStartIds.get("pjResourceStart10"), exportFacilitator.getTemplateProperties().get("udfMapResourceStart10").toString());

        // Resource Finish
        if (exportFacilitator.getTemplateProperties().get("udfMapResourceFinish1")!=null)
            exportFacilitator.getCustomFieldsMappingsDelegate().getResourceExtendedAttributeNode(resourceFinishIds.get("pjResourceFinish1"), exportFacilitator.getTemplateProperties().get("udfMapResourceFinish1").toString());

        // Finish blocks read resourceFinishIds; udfMapResourceFinish2 yields 205521004.
        if (exportFacilitator.getTemplateProperties().get("udfMapResourceFinish2")!=null)
            exportFacilitator.getCustomFieldsMappingsDelegate().getResourceExtendedAttributeNode(resourceFinishIds.get("pjResourceFinish2"), exportFacilitator.getTemplateProperties().get("udfMapResourceFinish2").toString());

        if (exportFacilitator.getTemplateProperties().get("udfMapResourceFinish3")!=null)
            exportFacilitator.getCustomFieldsMappingsDelegate().getResourceExtendedAttributeNode(resourceFinishIds.get("pjResourceFinish3"), exportFacilitator.getTemplateProperties().get("udfMapResourceFinish3").toString());

        if (exportFacilitator.getTemplateProperties().get("udfMapResourceFinish4")!=null)
            exportFacilitator.getCustomFieldsMappingsDelegate().getResourceExtendedAttributeNode(resourceFinishIds.get("pjResourceFinish4"), exportFacilitator.getTemplateProperties().get("udfMapResourceFinish4").toString());

        if (exportFacilitator.getTemplateProperties().get("udfMapResourceFinish5")!=null)
            exportFacilitator.getCustomFieldsMappingsDelegate().getResourceExtendedAttributeNode(resourceFinishIds.get("pjResourceFinish5"), exportFacilitator.getTemplateProperties().get("udfMapResourceFinish5").toString());

        // Finish6 resolves to 205521086, the first id of the second finish run.
        if (exportFacilitator.getTemplateProperties().get("udfMapResourceFinish6")!=null)
            exportFacilitator.getCustomFieldsMappingsDelegate().getResourceExtendedAttributeNode(resourceFinishIds.get("pjResourceFinish6"), exportFacilitator.getTemplateProperties().get("udfMapResourceFinish6").toString());

        if (exportFacilitator.getTemplateProperties().get("udfMapResourceFinish7")!=null)
            exportFacilitator.getCustomFieldsMappingsDelegate().getResourceExtendedAttributeNode(resourceFinishIds.get("pjResourceFinish7"), exportFacilitator.getTemplateProperties().get("udfMapResourceFinish7").toString());

        if (exportFacilitator.getTemplateProperties().get("udfMapResourceFinish8")!=null)
            exportFacilitator.getCustomFieldsMappingsDelegate().getResourceExtendedAttributeNode(resourceFinishIds.get("pjResourceFinish8"), exportFacilitator.getTemplateProperties().get("udfMapResourceFinish8").toString());

        if (exportFacilitator.getTemplateProperties().get("udfMapResourceFinish9")!=null)
            exportFacilitator.getCustomFieldsMappingsDelegate().getResourceExtendedAttributeNode(resourceFinishIds.get("pjResourceFinish9"), exportFacilitator.getTemplateProperties().get("udfMapResourceFinish9").toString());

        // Last finish block; with all ten set, ids 205521003 to 205521007 and then 205521086 to
        // 205521090 reach the delegate in that order.
        if (exportFacilitator.getTemplateProperties().get("udfMapResourceFinish10")!=null)
            exportFacilitator.getCustomFieldsMappingsDelegate().getResourceExtendedAttributeNode(resourceFinishIds.get("pjResourceFinish10"), exportFacilitator.getTemplateProperties().get("udfMapResourceFinish10").toString());

        // Resource Cost
        if (exportFacilitator.getTemplateProperties().get("udfMapResourceCost1")!=null)
            exportFacilitator.getCustomFieldsMappingsDelegate().getResourceExtendedAttributeNode(resourceCostIds.get("pjResourceCost1"), exportFacilitator.getTemplateProperties().get("udfMapResourceCost1").toString());

        // Cost blocks read resourceCostIds, not the baseline cost table; udfMapResourceCost2
        // yields 205521020.
        if (exportFacilitator.getTemplateProperties().get("udfMapResourceCost2")!=null)
            exportFacilitator.getCustomFieldsMappingsDelegate().getResourceExtendedAttributeNode(resourceCostIds.get("pjResourceCost2"), exportFacilitator.getTemplateProperties().get("udfMapResourceCost2").toString());

        if (exportFacilitator.getTemplateProperties().get("udfMapResourceCost3")!=null)
            exportFacilitator.getCustomFieldsMappingsDelegate().getResourceExtendedAttributeNode(resourceCostIds.get("pjResourceCost3"), exportFacilitator.getTemplateProperties().get("udfMapResourceCost3").toString());

        // Cost4 jumps to 205521062, forty-one above Cost3 at 205521021.
        if (exportFacilitator.getTemplateProperties().get("udfMapResourceCost4")!=null)
            exportFacilitator.getCustomFieldsMappingsDelegate().getResourceExtendedAttributeNode(resourceCostIds.get("pjResourceCost4"), exportFacilitator.getTemplateProperties().get("udfMapResourceCost4").toString());

        if (exportFacilitator.getTemplateProperties().get("udfMapResourceCost5")!=null)
            exportFacilitator.getCustomFieldsMappingsDelegate().getResourceExtendedAttributeNode(resourceCostIds.get("pjResourceCost5"), exportFacilitator.getTemplateProperties().get("udfMapResourceCost5").toString());

        if (exportFacilitator.getTemplateProperties().get("udfMapResourceCost6")!=null)
            exportFacilitator.getCustomFieldsMappingsDelegate().getResourceExtendedAttributeNode(resourceCostIds.get("pjResourceCost6"), exportFacilitator.getTemplateProperties().get("udfMapResourceCost6").toString());

        if (exportFacilitator.getTemplateProperties().get("udfMapResourceCost7")!=null)
            exportFacilitator.getCustomFieldsMappingsDelegate().getResourceExtendedAttributeNode(resourceCostIds.get("pjResourceCost7"), exportFacilitator.getTemplateProperties().get("udfMapResourceCost7").toString());

        if (exportFacilitator.getTemplateProperties().get("udfMapResourceCost8")!=null)
            exportFacilitator.getCustomFieldsMappingsDelegate().getResourceExtendedAttributeNode(resourceCostIds.get("pjResourceCost8"), exportFacilitator.getTemplateProperties().get("udfMapResourceCost8").toString());

        if (exportFacilitator.getTemplateProperties().get("udfMapResourceCost9")!=null)
            exportFacilitator.getCustomFieldsMappingsDelegate().getResourceExtendedAttributeNode(resourceCostIds.get("pjResourceCost9"), exportFacilitator.getTemplateProperties().get("udfMapResourceCost9").toString());

        if (exportFacilitator.getTemplateProperties().get("udfMapResourceCost10")!=null)
            exportFacilitator.getCustomFieldsMappingsDelegate().getResourceExtendedAttributeNode(resourceCostIds.get("pjResourceCost10"), exportFacilitator.getTemplateProperties().get("udfMapResourceCost10").toString());

        // Resource Date
        if (exportFacilitator.getTemplateProperties().get("udfMapResourceDate1")!=null)
            exportFacilitator.getCustomFieldsMappingsDelegate().getResourceExtendedAttributeNode(resourceDateIds.get("pjResourceDate1"), exportFacilitator.getTemplateProperties().get("udfMapResourceDate1").toString());

        // Date blocks read resourceDateIds, whose ids rise by one per field, so
        // udfMapResourceDate2 yields 205521070.
        if (exportFacilitator.getTemplateProperties().get("udfMapResourceDate2")!=null)
            exportFacilitator.getCustomFieldsMappingsDelegate().getResourceExtendedAttributeNode(resourceDateIds.get("pjResourceDate2"), exportFacilitator.getTemplateProperties().get("udfMapResourceDate2").toString());

        if (exportFacilitator.getTemplateProperties().get("udfMapResourceDate3")!=null)
            exportFacilitator.getCustomFieldsMappingsDelegate().getResourceExtendedAttributeNode(resourceDateIds.get("pjResourceDate3"), exportFacilitator.getTemplateProperties().get("udfMapResourceDate3").toString());

        if (exportFacilitator.getTemplateProperties().get("udfMapResourceDate4")!=null)
            exportFacilitator.getCustomFieldsMappingsDelegate().getResourceExtendedAttributeNode(resourceDateIds.get("pjResourceDate4"), exportFacilitator.getTemplateProperties().get("udfMapResourceDate4").toString());

        if (exportFacilitator.getTemplateProperties().get("udfMapResourceDate5")!=null)
            exportFacilitator.getCustomFieldsMappingsDelegate().getResourceExtendedAttributeNode(resourceDateIds.get("pjResourceDate5"), exportFacilitator.getTemplateProperties().get("udfMapResourceDate5").toString());

        if (exportFacilitator.getTemplateProperties().get("udfMapResourceDate6")!=null)
            exportFacilitator.getCustomFieldsMappingsDelegate().getResourceExtendedAttributeNode(resourceDateIds.get("pjResourceDate6"), exportFacilitator.getTemplateProperties().get("udfMapResourceDate6").toString());

        if (exportFacilitator.getTemplateProperties().get("udfMapResourceDate7")!=null)
            exportFacilitator.getCustomFieldsMappingsDelegate().getResourceExtendedAttributeNode(resourceDateIds.get("pjResourceDate7"), exportFacilitator.getTemplateProperties().get("udfMapResourceDate7").toString());

        if (exportFacilitator.getTemplateProperties().get("udfMapResourceDate8")!=null)
            exportFacilitator.getCustomFieldsMappingsDelegate().getResourceExtendedAttributeNode(resourceDateIds.get("pjResourceDate8"), exportFacilitator.getTemplateProperties().get("udfMapResourceDate8").toString());

        if (exportFacilitator.getTemplateProperties().get("udfMapResourceDate9")!=null)
            exportFacilitator.getCustomFieldsMappingsDelegate().getResourceExtendedAttributeNode(resourceDateIds.get("pjResourceDate9"), exportFacilitator.getTemplateProperties().get("udfMapResourceDate9").toString());

        // Date10 passes 205521078, the top of the date run.
        if (exportFacilitator.getTemplateProperties().get("udfMapResourceDate10")!=null)
            exportFacilitator.getCustomFieldsMappingsDelegate().getResourceExtendedAttributeNode(resourceDateIds.get("pjResourceDate10"), exportFacilitator.getTemplateProperties().get("udfMapResourceDate10").toString());

        // Resource Duration
        if (exportFacilitator.getTemplateProperties().get("udfMapResourceDuration1")!=null)
            exportFacilitator.getCustomFieldsMappingsDelegate().getResourceExtendedAttributeNode(resourceDurationIds.get("pjResourceDuration1"), exportFacilitator.getTemplateProperties().get("udfMapResourceDuration1").toString());

        // Duration blocks read resourceDurationIds; udfMapResourceDuration2 yields 205521014.
        if (exportFacilitator.getTemplateProperties().get("udfMapResourceDuration2")!=null)
            exportFacilitator.getCustomFieldsMappingsDelegate().getResourceExtendedAttributeNode(resourceDurationIds.get("pjResourceDuration2"), exportFacilitator.getTemplateProperties().get("udfMapResourceDuration2").toString());

        if (exportFacilitator.getTemplateProperties().get("udfMapResourceDuration3")!=null)
            exportFacilitator.getCustomFieldsMappingsDelegate().getResourceExtendedAttributeNode(resourceDurationIds.get("pjResourceDuration3"), exportFacilitator.getTemplateProperties().get("udfMapResourceDuration3").toString());

        // Duration4 resolves to 205521079 rather than continuing from Duration3 at 205521015.
        if (exportFacilitator.getTemplateProperties().get("udfMapResourceDuration4")!=null)
            exportFacilitator.getCustomFieldsMappingsDelegate().getResourceExtendedAttributeNode(resourceDurationIds.get("pjResourceDuration4"), exportFacilitator.getTemplateProperties().get("udfMapResourceDuration4").toString());

        if (exportFacilitator.getTemplateProperties().get("udfMapResourceDuration5")!=null)
            exportFacilitator.getCustomFieldsMappingsDelegate().getResourceExtendedAttributeNode(resourceDurationIds.get("pjResourceDuration5"), exportFacilitator.getTemplateProperties().get("udfMapResourceDuration5").toString());

        if (exportFacilitator.getTemplateProperties().get("udfMapResourceDuration6")!=null)
            exportFacilitator.getCustomFieldsMappingsDelegate().getResourceExtendedAttributeNode(resourceDurationIds.get("pjResourceDuration6"), exportFacilitator.getTemplateProperties().get("udfMapResourceDuration6").toString());

        if (exportFacilitator.getTemplateProperties().get("udfMapResourceDuration7")!=null)
            exportFacilitator.getCustomFieldsMappingsDelegate().getResourceExtendedAttributeNode(resourceDurationIds.get("pjResourceDuration7"), exportFacilitator.getTemplateProperties().get("udfMapResourceDuration7").toString());

        if (exportFacilitator.getTemplateProperties().get("udfMapResourceDuration8")!=null)
            exportFacilitator.getCustomFieldsMappingsDelegate().getResourceExtendedAttributeNode(resourceDurationIds.get("pjResourceDuration8"), exportFacilitator.getTemplateProperties().get("udfMapResourceDuration8").toString());

        if (exportFacilitator.getTemplateProperties().get("udfMapResourceDuration9")!=null)
            exportFacilitator.getCustomFieldsMappingsDelegate().getResourceExtendedAttributeNode(resourceDurationIds.get("pjResourceDuration9"), exportFacilitator.getTemplateProperties().get("udfMapResourceDuration9").toString());

        // Last duration block, passing 205521085.
        if (exportFacilitator.getTemplateProperties().get("udfMapResourceDuration10")!=null)
            exportFacilitator.getCustomFieldsMappingsDelegate().getResourceExtendedAttributeNode(resourceDurationIds.get("pjResourceDuration10"), exportFacilitator.getTemplateProperties().get("udfMapResourceDuration10").toString());

        // Resource Baseline
        if (exportFacilitator.getTemplateProperties().get("udfMapResourceBaseline1Cost")!=null)
            exportFacilitator.getCustomFieldsMappingsDelegate().getResourceExtendedAttributeNode(resourceBaselineCostIds.get("pjResourceBaseline1Cost"), exportFacilitator.getTemplateProperties().get("udfMapResourceBaseline1Cost").toString());

        // Baseline cost blocks use property names such as udfMapResourceBaseline2Cost and read
        // resourceBaselineCostIds; this one yields 205521249.
        if (exportFacilitator.getTemplateProperties().get("udfMapResourceBaseline2Cost")!=null)
            exportFacilitator.getCustomFieldsMappingsDelegate().getResourceExtendedAttributeNode(resourceBaselineCostIds.get("pjResourceBaseline2Cost"), exportFacilitator.getTemplateProperties().get("udfMapResourceBaseline2Cost").toString());

        if (exportFacilitator.getTemplateProperties().get("udfMapResourceBaseline3Cost")!=null)
            exportFacilitator.getCustomFieldsMappingsDelegate().getResourceExtendedAttributeNode(resourceBaselineCostIds.get("pjResourceBaseline3Cost"), exportFacilitator.getTemplateProperties().get("udfMapResourceBaseline3Cost").toString());

        if (exportFacilitator.getTemplateProperties().get("udfMapResourceBaseline4Cost")!=null)
            exportFacilitator.getCustomFieldsMappingsDelegate().getResourceExtendedAttributeNode(resourceBaselineCostIds.get("pjResourceBaseline4Cost"), exportFacilitator.getTemplateProperties().get("udfMapResourceBaseline4Cost").toString());

        if (exportFacilitator.getTemplateProperties().get("udfMapResourceBaseline5Cost")!=null)
            exportFacilitator.getCustomFieldsMappingsDelegate().getResourceExtendedAttributeNode(resourceBaselineCostIds.get("pjResourceBaseline5Cost"), exportFacilitator.getTemplateProperties().get("udfMapResourceBaseline5Cost").toString());

        // Baseline6Cost passes 205521289, ten above Baseline5Cost at 205521279.
        if (exportFacilitator.getTemplateProperties().get("udfMapResourceBaseline6Cost")!=null)
            exportFacilitator.getCustomFieldsMappingsDelegate().getResourceExtendedAttributeNode(resourceBaselineCostIds.get("pjResourceBaseline6Cost"), exportFacilitator.getTemplateProperties().get("udfMapResourceBaseline6Cost").toString());

        if (exportFacilitator.getTemplateProperties().get("udfMapResourceBaseline7Cost")!=null)
            exportFacilitator.getCustomFieldsMappingsDelegate().getResourceExtendedAttributeNode(resourceBaselineCostIds.get("pjResourceBaseline7Cost"), exportFacilitator.getTemplateProperties().get("udfMapResourceBaseline7Cost").toString());

        if (exportFacilitator.getTemplateProperties().get("udfMapResourceBaseline8Cost")!=null)
            exportFacilitator.getCustomFieldsMappingsDelegate().getResourceExtendedAttributeNode(resourceBaselineCostIds.get("pjResourceBaseline8Cost"), exportFacilitator.getTemplateProperties().get("udfMapResourceBaseline8Cost").toString());

        if (exportFacilitator.getTemplateProperties().get("udfMapResourceBaseline9Cost")!=null)
            exportFacilitator.getCustomFieldsMappingsDelegate().getResourceExtendedAttributeNode(resourceBaselineCostIds.get("pjResourceBaseline9Cost"), exportFacilitator.getTemplateProperties().get("udfMapResourceBaseline9Cost").toString());

        // Baseline10Cost passes 205521329, the largest id in this class.
        if (exportFacilitator.getTemplateProperties().get("udfMapResourceBaseline10Cost")!=null)
            exportFacilitator.getCustomFieldsMappingsDelegate().getResourceExtendedAttributeNode(resourceBaselineCostIds.get("pjResourceBaseline10Cost"), exportFacilitator.getTemplateProperties().get("udfMapResourceBaseline10Cost").toString());

        // Resource Baseline Work
        if (exportFacilitator.getTemplateProperties().get("udfMapResourceBaseline1Work")!=null)
            exportFacilitator.getCustomFieldsMappingsDelegate().getResourceExtendedAttributeNode(resourceBaselineWorkIds.get("pjResourceBaseline1Work"), exportFacilitator.getTemplateProperties().get("udfMapResourceBaseline1Work").toString());

        // Baseline work blocks run after all ten baseline cost blocks, so for a given baseline
        // number the cost id reaches the delegate before the work id even though the work id is
        // one lower; udfMapResourceBaseline2Work yields 205521248.
        if (exportFacilitator.getTemplateProperties().get("udfMapResourceBaseline2Work")!=null)
            exportFacilitator.getCustomFieldsMappingsDelegate().getResourceExtendedAttributeNode(resourceBaselineWorkIds.get("pjResourceBaseline2Work"), exportFacilitator.getTemplateProperties().get("udfMapResourceBaseline2Work").toString());

        if (exportFacilitator.getTemplateProperties().get("udfMapResourceBaseline3Work")!=null)
            exportFacilitator.getCustomFieldsMappingsDelegate().getResourceExtendedAttributeNode(resourceBaselineWorkIds.get("pjResourceBaseline3Work"), exportFacilitator.getTemplateProperties().get("udfMapResourceBaseline3Work").toString());

        if (exportFacilitator.getTemplateProperties().get("udfMapResourceBaseline4Work")!=null)
            exportFacilitator.getCustomFieldsMappingsDelegate().getResourceExtendedAttributeNode(resourceBaselineWorkIds.get("pjResourceBaseline4Work"), exportFacilitator.getTemplateProperties().get("udfMapResourceBaseline4Work").toString());

        if (exportFacilitator.getTemplateProperties().get("udfMapResourceBaseline5Work")!=null)
            exportFacilitator.getCustomFieldsMappingsDelegate().getResourceExtendedAttributeNode(resourceBaselineWorkIds.get("pjResourceBaseline5Work"), exportFacilitator.getTemplateProperties().get("udfMapResourceBaseline5Work").toString());

        // Baseline6Work passes 205521288, one below Baseline6Cost.
        if (exportFacilitator.getTemplateProperties().get("udfMapResourceBaseline6Work")!=null)
            exportFacilitator.getCustomFieldsMappingsDelegate().getResourceExtendedAttributeNode(resourceBaselineWorkIds.get("pjResourceBaseline6Work"), exportFacilitator.getTemplateProperties().get("udfMapResourceBaseline6Work").toString());

        if (exportFacilitator.getTemplateProperties().get("udfMapResourceBaseline7Work")!=null)
            exportFacilitator.getCustomFieldsMappingsDelegate().getResourceExtendedAttributeNode(resourceBaselineWorkIds.get("pjResourceBaseline7Work"), exportFacilitator.getTemplateProperties().get("udfMapResourceBaseline7Work").toString());

        if (exportFacilitator.getTemplateProperties().get("udfMapResourceBaseline8Work")!=null)
            exportFacilitator.getCustomFieldsMappingsDelegate().getResourceExtendedAttributeNode(resourceBaselineWorkIds.get("pjResourceBaseline8Work"), exportFacilitator.getTemplateProperties().get("udfMapResourceBaseline8Work").toString());

        // Nothing records which fields were already handled, so calling initializeUDFMappings a
        // second time repeats every delegate call with the same arguments, provided the template
        // properties are unchanged.
        if (exportFacilitator.getTemplateProperties().get("udfMapResourceBaseline9Work")!=null)
            exportFacilitator.getCustomFieldsMappingsDelegate().getResourceExtendedAttributeNode(resourceBaselineWorkIds.get("pjResourceBaseline9Work"), exportFacilitator.getTemplateProperties().get("udfMapResourceBaseline9Work").toString());

        // Final block. Properties whose names match none of the 140 literal names checked in this
        // method are never read by it and have no effect here.
        if (exportFacilitator.getTemplateProperties().get("udfMapResourceBaseline10Work")!=null)
            exportFacilitator.getCustomFieldsMappingsDelegate().getResourceExtendedAttributeNode(resourceBaselineWorkIds.get("pjResourceBaseline10Work"), exportFacilitator.getTemplateProperties().get("udfMapResourceBaseline10Work").toString());


    }
}
