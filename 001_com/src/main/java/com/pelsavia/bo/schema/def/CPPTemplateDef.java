/*
 * Describes one business object as static metadata: its identifiers, field names and field
 * definitions over the viewprop table of the PMDB data source, with rows limited to those whose
 * view_type is VP_CPP. Field IDs, name constants and the FieldDef array are declared first. The
 * name and integration lookup maps are built from that array, and all of it is handed once to the
 * StaticBusinessObjectDef constructor when the single shared instance is created. Static fields
 * initialize in textual order, so the array, then the maps, then the instance must keep that
 * sequence. Search settings are empty, and the cost-field set is derived from the field types.
 */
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
 * This class provides metadata about the CPPTemplate business object.  The
 * CPPTemplate business object supports data for the following Database Schema tables:
 * <p>
 *
 * <li>  VIEWPROP
 *
 */
public class CPPTemplateDef extends StaticBusinessObjectDef
{
    /**
     * Fixed serialization version; changing it makes previously serialized instances of this class
     * unreadable.
     */
    private static final long serialVersionUID =  -1133801902L;

    /**
     * Logical name passed first to the super constructor; toString does not read it but repeats
     * the same text literally.
     */
    public static final String CPPTEMPLATE_BO_NAME    = "CPPTemplate";

    /**
     * The server-side name is the same string as the BO name, so renaming CPPTEMPLATE_BO_NAME
     * renames both.
     */
    public static final String CPPTEMPLATE_SERVER_BO_NAME = CPPTemplateDef.CPPTEMPLATE_BO_NAME;    
    public static final String CPPTEMPLATE_INTEGRATION_BO_NAME = "";    

    // The BO qualifier that should be used to qualify column names in joins, etc.
    private static final String     tableName = "viewprop";

    // The name of the PMDB data source
    private static final String     dataSourceName = "PMDB";

    private static final String     sortClause = null;
    
    /**
     * Passed as null to the super constructor in its filter clause slot; the view_type restriction
     * comes from rowFilter instead.
     */
    private static final String     filterClause = null;

    
    /////////////////////////////////////
    // VIEWPROP fields
    /////////////////////////////////////

    public static final int ID_CPPTemplateId = 0;

    /**
     * Field IDs run from 0 to 32 without gaps, and each equals the position of its FieldDef in
     * fieldDefs. A new field therefore needs a new ID, a name constant and an entry at that same
     * position.
     */
    public static final int ID_CPPTemplateName = 1;

    public static final int ID_ViewData = 2;

    public static final int ID_CPPTemplateType = 3;

    /**
     * GroupCalc, ID 4, is the expression named by every FieldDef with an ID from 5 to 32. Its own
     * definition names ViewData, ID 2, and it is the only field marked FieldAccess.ServerOnly.
     */
    public static final int ID_GroupCalc = 4;

    public static final int ID_ParsId = 5;

    public static final int ID_CPPStatusDate = 6;

    public static final int ID_Version = 7;

    public static final int ID_MilestoneLevel = 8;

    public static final int ID_WBS = 9;

    public static final int ID_TaskDescription = 10;

    public static final int ID_CAM = 11;

    public static final int ID_EVT = 12;

    public static final int ID_EvtJtoTaskID = 13;

    public static final int ID_EvtJpct = 14;

    public static final int ID_RPG = 15;

    public static final int ID_RMTID = 16;

    public static final int ID_TaskSubtype = 17;

    public static final int ID_SubProjectID = 18;

    public static final int ID_MilestoneLevelDescription = 19;

    public static final int ID_HDVCIID = 20;

    public static final int ID_JustificationFloatHigh = 21;

    public static final int ID_JustificationConstraintHard = 22;

    public static final int ID_JustificationConstraintSoft = 23;

    public static final int ID_JustificationLag = 24;

    public static final int ID_JustificationWBSID = 25;

    public static final int ID_JustificationEVT = 26;

    public static final int ID_JustificationConstraintSecondary = 27;

    public static final int ID_EOC = 28;

    public static final int ID_EUMinDays = 29;

    public static final int ID_EULikelyDays = 30;

    public static final int ID_EUMaxDays = 31;

    /**
     * Highest ID is 32, so fieldDefs holds 33 entries.
     */
    public static final int ID_JustificationEU = 32;


    /**
    * The name of the CPPTemplateId field (VIEWPROP)
    .*/

    public static final String FLD_CPPTemplateId = "CPPTemplateId";

    /**
    * The name of the CPPTemplateName field (VIEWPROP)
    .*/

    public static final String FLD_CPPTemplateName = "CPPTemplateName";

    /**
    * The name of the ViewData field (VIEWPROP)
    .*/

    public static final String FLD_ViewData = "ViewData";

    /**
    * The name of the CPPTemplateType field (VIEWPROP)
    .*/

    public static final String FLD_CPPTemplateType = "CPPTemplateType";
    /**
    * The name of the GroupCalc field (VIEWPROP)
    .*/

    public static final String FLD_GroupCalc = "GroupCalc";


    /**
     * From ParsId on, each FieldDef takes "GroupCalc" as its expression instead of a viewprop
     * column. Its fifth constructor argument is true and its sixth false, the reverse of the four
     * column-backed fields.
     */
    public static final String FLD_ParsId = "ParsId";


    public static final String FLD_CPPStatusDate = "CPPStatusDate";


    public static final String FLD_Version = "Version";


    public static final String FLD_MilestoneLevel = "MilestoneLevel";


    public static final String FLD_WBS = "WBS";


    public static final String FLD_TaskDescription = "TaskDescription";


    public static final String FLD_CAM = "CAM";


    public static final String FLD_EVT = "EVT";


    public static final String FLD_EvtJtoTaskID = "EvtJtoTaskID";


    public static final String FLD_EvtJpct = "EvtJpct";


    public static final String FLD_RPG = "RPG";


    public static final String FLD_RMTID = "RMTID";


    public static final String FLD_TaskSubtype = "TaskSubtype";


    public static final String FLD_SubProjectID = "SubProjectID";


    public static final String FLD_MilestoneLevelDescription = "MilestoneLevelDescription";


    public static final String FLD_HDVCIID = "HDVCIID";


    public static final String FLD_JustificationFloatHigh = "JustificationFloatHigh";


    public static final String FLD_JustificationConstraintHard = "JustificationConstraintHard";


    public static final String FLD_JustificationConstraintSoft = "JustificationConstraintSoft";


    public static final String FLD_JustificationLag = "JustificationLag";


    public static final String FLD_JustificationWBSID = "JustificationWBSID";


    public static final String FLD_JustificationEVT = "JustificationEVT";


    public static final String FLD_JustificationConstraintSecondary = "JustificationConstraintSecondary";


    public static final String FLD_EOC = "EOC";


    public static final String FLD_EUMinDays = "EUMinDays";


    public static final String FLD_EULikelyDays = "EULikelyDays";


    public static final String FLD_EUMaxDays = "EUMaxDays";


    /**
     * JustificationEU is the last GroupCalc-based field; a new field would follow it here, in the
     * ID list and in fieldDefs.
     */
    public static final String FLD_JustificationEU = "JustificationEU";

    // The primary key fields of this BO

    private static final int[] primaryKeyIds      = { ID_CPPTemplateId };

    // The auxillary key fields of this BO (empty if none)

    private static final int[] auxiliaryKeyIds    = { };

    // The indexed fields of this BO (none)

    private static final String[] indexedFields    = null;

    // If not null, this will be added to the WHERE clause of the created JOIN.

    private static final String rowFilter = "viewprop.view_type='VP_CPP'";

    // An array of objects with which this BO is joined
    private static final JoinedObjectDef[]    joinedObjects = new JoinedObjectDef[]

    // A list of joined objects
    {
};

    /**
     * The field definitions of this business object.
     */
    private static final FieldDef[] fieldDefs = new FieldDef[] {

     new FieldDef(ID_CPPTemplateId, FLD_CPPTemplateId,
        "=viewprop.view_id", 4006, FieldAccess.None, false, true, null, null),

     new FieldDef(ID_CPPTemplateName, FLD_CPPTemplateName,
        "=viewprop.view_name", 4010, FieldAccess.None, false, true, null, null),

     new FieldDef(ID_ViewData, FLD_ViewData,
        "=viewprop.view_data", 4018, FieldAccess.None, false, true, null, null),

     new FieldDef(ID_CPPTemplateType, FLD_CPPTemplateType,
        "=viewprop.view_type", 4010, FieldAccess.None, false, true, null, null) .setDefaultValue("VP_CPP", null),

     new FieldDef(ID_GroupCalc, FLD_GroupCalc,
        "ViewData", 4010, FieldAccess.ServerOnly, false, false, null, null),

     new FieldDef(ID_ParsId, FLD_ParsId,
        "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
           

     new FieldDef(ID_CPPStatusDate, FLD_CPPStatusDate,
        "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
           

     new FieldDef(ID_Version, FLD_Version,
        "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
           

     new FieldDef(ID_MilestoneLevel, FLD_MilestoneLevel,
        "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
           

     new FieldDef(ID_WBS, FLD_WBS,
        "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
           

     new FieldDef(ID_TaskDescription, FLD_TaskDescription,
        "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
           

     new FieldDef(ID_CAM, FLD_CAM,
        "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
           

     new FieldDef(ID_EVT, FLD_EVT,
        "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
           

     new FieldDef(ID_EvtJtoTaskID, FLD_EvtJtoTaskID,
        "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
           

     new FieldDef(ID_EvtJpct, FLD_EvtJpct,
        "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
           

     new FieldDef(ID_RPG, FLD_RPG,
        "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
           

     new FieldDef(ID_RMTID, FLD_RMTID,
        "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
           

     new FieldDef(ID_TaskSubtype, FLD_TaskSubtype,
        "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
           

     new FieldDef(ID_SubProjectID, FLD_SubProjectID,
        "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
           

     new FieldDef(ID_MilestoneLevelDescription, FLD_MilestoneLevelDescription,
        "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
           

     new FieldDef(ID_HDVCIID, FLD_HDVCIID,
        "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
           

     new FieldDef(ID_JustificationFloatHigh, FLD_JustificationFloatHigh,
        "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
           

     new FieldDef(ID_JustificationConstraintHard, FLD_JustificationConstraintHard,
        "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
           

     new FieldDef(ID_JustificationConstraintSoft, FLD_JustificationConstraintSoft,
        "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
           

     new FieldDef(ID_JustificationLag, FLD_JustificationLag,
        "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
           

     new FieldDef(ID_JustificationWBSID, FLD_JustificationWBSID,
        "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
           

     new FieldDef(ID_JustificationEVT, FLD_JustificationEVT,
        "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
           

     new FieldDef(ID_JustificationConstraintSecondary, FLD_JustificationConstraintSecondary,
        "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
           

     new FieldDef(ID_EOC, FLD_EOC,
        "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
           

     new FieldDef(ID_EUMinDays, FLD_EUMinDays,
        "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
           

     new FieldDef(ID_EULikelyDays, FLD_EULikelyDays,
        "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
           

     new FieldDef(ID_EUMaxDays, FLD_EUMaxDays,
        "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
           

     new FieldDef(ID_JustificationEU, FLD_JustificationEU,
        "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
           

    };

    /**
     * The search indices, stored fields and display field are all empty or null, and the getters
     * below return them unchanged.
     */
    private static String[] searchIndices = new String[] {
    };

    private static String searchDisplayField = null;

    private static String[] searchStoredFields     = new String[] {
    };

    /**
     * Built from fieldDefs during class initialization, so it must stay below that array; static
     * initializers run in textual order.
     */
    private static final Map<String,Integer> fieldIdByName = buildFieldNameToIndexMap(fieldDefs);

    /**
     * Second map built from the same array by buildIntegrationFieldNameToIndexMap. Both maps go to
     * the constructor, so both must be initialized before CPPTEMPLATE_DEF.
     */
    private static final Map<String,Integer> fieldIdByColumn = buildIntegrationFieldNameToIndexMap(fieldDefs);

    /**
     * The one instance, created eagerly during class initialization. It must follow fieldDefs and
     * both maps, because the constructor passes them along and they would still be null if this
     * declaration came first.
     */
    public static final CPPTemplateDef CPPTEMPLATE_DEF = new CPPTemplateDef();

    /**
    * Get an instance of this class.
    */
    public static CPPTemplateDef getInstance()
       {
       // Returns the same instance on every call; the private constructor keeps any other from
       // being made.
       return CPPTEMPLATE_DEF;
       }

    /**
     * Constructor for the definition of the CPPTemplate
     * business object.
     */
    private CPPTemplateDef()
        {
        // For the key slots, primaryKeyIds[0] is ID_CPPTemplateId, which is 0. Since
        // auxiliaryKeyIds is empty, the conditional yields -1, the same value passed literally in
        // the next two slots. The arrays, maps and rowFilter handed over here are all static
        // values initialized above this instance.
        super(
            CPPTEMPLATE_BO_NAME,
            CPPTEMPLATE_SERVER_BO_NAME,
            CPPTEMPLATE_INTEGRATION_BO_NAME,
            tableName,
            true,
            false,
            primaryKeyIds[0],
            auxiliaryKeyIds.length > 0 ? auxiliaryKeyIds[0] : -1,
            -1,
            -1,
            fieldDefs,
            CPPTemplateDef.fieldIdByName,
            CPPTemplateDef.fieldIdByColumn,
            joinedObjects,
            indexedFields,
            rowFilter,
            false,
            filterClause,
            null,
            false);

        }

    @Override
    public String toString()
        {
        // Fixed label, not derived from CPPTEMPLATE_BO_NAME or any field.
        return "BusinessObjectDef[CPPTemplate]";
        }

    /**
     * Creation is always allowed. The CPPTemplateType field in fieldDefs defaults to VP_CPP, the
     * same value rowFilter requires of view_type.
     */
    public boolean canCreate()
        {
        return true;
        }


    /**
    * Returns the search indices of this business object.
    */
    public String[] getSearchIndices()
        {
        // Returns the same empty array on every call.
        return searchIndices;
        }

    /**
    * Returns the field shown in search results of this business object.
    */
    public String getSearchDisplayField()
        {
        // Always null, since no display field is set.
        return searchDisplayField;
        }
        
    /**
    * Returns the search stored fields of this business object.
    */
    public String[] getSearchStoredFields()
        {
        // Returns the same empty array on every call.
        return searchStoredFields;
        }

        
    /**
     * Cost fields are the fields of type Cost (4002), as in the other definitions.
     */
    private static final Set<String> COST_FIELDS;
    /**
     * Runs after CPPTEMPLATE_DEF is constructed, because static blocks and initializers execute in
     * textual order, so COST_FIELDS is still null while the constructor runs.
     */
    static
    {
        Set<String> cfs = new HashSet<String>();
        // Selects fields whose logical type is 4002. The types used in fieldDefs are only 4006,
        // 4010 and 4018, so the resulting set is empty.
        for (FieldDef fieldDef : fieldDefs)
            if (fieldDef.getLogicalType() == 4002)
                cfs.add(fieldDef.getName());
        // Wrapped read-only so callers of getCostFields cannot change the shared set.
        COST_FIELDS = Collections.unmodifiableSet(cfs);
    }

    @Override
    public Set<String> getCostFields()
    {
        // Returns the same set on every call; it is empty with the present definitions.
        return COST_FIELDS;
    }
}
