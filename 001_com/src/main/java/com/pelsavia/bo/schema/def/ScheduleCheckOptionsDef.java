/*
 * Defines the schema of a schedule-check options business object stored in the projprop table of
 * the PMDB database, limited to rows whose prop_name is 'schedule_check'. Of its 43 fields, only
 * ProjectId, ProjPropType and PropValue name projprop columns (the "=" sources). Every other field
 * names fields of this object as its source, and fields 6 to 42 all name ScheduleCheckData. The
 * field table, the name/id maps and the key arrays are built once when the class loads and passed
 * into StaticBusinessObjectDef by the private constructor of the one shared instance. The ID_
 * constants, the FLD_ names and the position of each FieldDef must stay aligned.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.support.FieldAccess;
import com.pelsavia.enm.ProjPropType;

import java.util.Map;

/**
 * Holds no per-object state: everything lives in static fields or is handed to the superclass, and
 * one instance serves all callers.
 */
public class ScheduleCheckOptionsDef extends StaticBusinessObjectDef
    
{
    /**
     * Fixed serial version for this class; changing it makes instances serialized under the old
     * value fail to deserialize.
     */
    private static final long serialVersionUID = 1224105264L;
    
    /**
     * The first two names are the same string, while the integration name is the singular form;
     * all three are passed positionally as the first superclass arguments, so their order there
     * matters.
     */
    public static final String
        SCHEDULECHECKOPTIONS_BO_NAME = "ScheduleCheckOptions",
        SCHEDULECHECKOPTIONS_SERVER_BO_NAME = "ScheduleCheckOptions",
        SCHEDULECHECKOPTIONS_INTEGRATION_BO_NAME = "ScheduleCheckOption";

    /**
     * Rows come from projprop in PMDB, and the row filter given to the superclass keeps only
     * prop_name 'schedule_check'. ProjPropType, mapped to prop_name, defaults to
     * ProjPropType.getProjPropType("schedule_check") as a string, limited to 32 characters.
     */
    private static final String primaryTableName = "projprop";
    private static final String databaseName = "PMDB";
    /**
     * Both auxiliary names are null and go in as the last two superclass arguments, schema before
     * database.
     */
    private static final String auxDatabaseName = null;
    private static final String auxSchemaName = null;

    /**
     * Each ID_ value equals the first argument of the FieldDef at the same index in fieldDefs,
     * running 0 to 42 with no gaps. keyFieldIds and the unique constraint refer to fields by these
     * numbers, so inserting a field means renumbering every later ID_ and FieldDef together.
     */
    public static final int
        ID_ScheduleCheckOptionsId = 0,
        ID_ProjectId = 1,
        ID_ProjPropType = 2,
        ID_ProjPropTypeInt = 3,
        ID_PropValue = 4,
        ID_ScheduleCheckData = 5,
        ID_CheckLogic = 6,
        ID_CheckNegativeLags = 7,
        ID_CheckLags = 8,
        ID_CheckRelationShips = 9,
        ID_CheckHardConstraints = 10,
        ID_CheckSoftConstraints = 11,
        ID_CheckLargeFloat = 12,
        ID_CheckNegativeFloat = 13,
        ID_CheckLargeDurations = 14,
        ID_CheckInvalidProgress = 15,
        ID_CheckResources = 16,
        ID_CheckLateActivities = 17,
        ID_CheckCritPathTest = 18,
        ID_CheckCPLITripwire = 19,
        ID_CheckBEITripwire = 20,
        ID_CheckLongLags = 21,
        ID_CheckClosedProjectLinks = 22,
        ID_LargeFloatCriteria = 23,
        ID_LargeDurationCriteria = 24,
        ID_LongLagsCriteria = 25,
        ID_CPTCriteria = 26,
        ID_LogicTarget = 27,
        ID_NegativeLagsTarget = 28,
        ID_LagsTarget = 29,
        ID_RelationshipTarget = 30,
        ID_HardConstraintTarget = 31,
        ID_SoftConstraintTarget = 32,
        ID_LargeFloatTarget = 33,
        ID_NegativeFloatTarget = 34,
        ID_LargeDurationTarget = 35,
        ID_ProgressDateTarget = 36,
        ID_ResourcesTarget = 37,
        ID_LateActivitiesTarget = 38,
        ID_CriticalPathTestTarget = 39,
        ID_CPLITripwireTarget = 40,
        ID_BEITripwireTarget = 41,
        ID_LongLagsTarget = 42;

    /**
     * Each FLD_ string is the name given to the matching FieldDef, and the maps built from
     * fieldDefs resolve it to its ID_ value. Some of these names also appear inside other
     * FieldDefs' source strings, such as "ScheduleCheckData" for fields 6 to 42 and
     * "ProjectId,ProjPropTypeInt" for field 0, so renaming one means updating those strings too.
     */
    public static final String
        FLD_ScheduleCheckOptionsId = "ScheduleCheckOptionsId",
        FLD_ProjectId = "ProjectId",
        FLD_ProjPropType = "ProjPropType",
        FLD_ProjPropTypeInt = "ProjPropTypeInt",
        FLD_PropValue = "PropValue",
        FLD_ScheduleCheckData = "ScheduleCheckData",
        FLD_CheckLogic = "CheckLogic",
        FLD_CheckNegativeLags = "CheckNegativeLags",
        FLD_CheckLags = "CheckLags",
        FLD_CheckRelationShips = "CheckRelationShips",
        FLD_CheckHardConstraints = "CheckHardConstraints",
        FLD_CheckSoftConstraints = "CheckSoftConstraints",
        FLD_CheckLargeFloat = "CheckLargeFloat",
        FLD_CheckNegativeFloat = "CheckNegativeFloat",
        FLD_CheckLargeDurations = "CheckLargeDurations",
        FLD_CheckInvalidProgress = "CheckInvalidProgress",
        FLD_CheckResources = "CheckResources",
        FLD_CheckLateActivities = "CheckLateActivities",
        FLD_CheckCritPathTest = "CheckCritPathTest",
        FLD_CheckCPLITripwire = "CheckCPLITripwire",
        FLD_CheckBEITripwire = "CheckBEITripwire",
        FLD_CheckLongLags = "CheckLongLags",
        FLD_CheckClosedProjectLinks = "CheckClosedProjectLinks",
        FLD_LargeFloatCriteria = "LargeFloatCriteria",
        FLD_LargeDurationCriteria = "LargeDurationCriteria",
        FLD_LongLagsCriteria = "LongLagsCriteria",
        FLD_CPTCriteria = "CPTCriteria",
        FLD_LogicTarget = "LogicTarget",
        FLD_NegativeLagsTarget = "NegativeLagsTarget",
        FLD_LagsTarget = "LagsTarget",
        FLD_RelationshipTarget = "RelationshipTarget",
        FLD_HardConstraintTarget = "HardConstraintTarget",
        FLD_SoftConstraintTarget = "SoftConstraintTarget",
        FLD_LargeFloatTarget = "LargeFloatTarget",
        FLD_NegativeFloatTarget = "NegativeFloatTarget",
        FLD_LargeDurationTarget = "LargeDurationTarget",
        FLD_ProgressDateTarget = "ProgressDateTarget",
        FLD_ResourcesTarget = "ResourcesTarget",
        FLD_LateActivitiesTarget = "LateActivitiesTarget",
        FLD_CriticalPathTestTarget = "CriticalPathTestTarget",
        FLD_CPLITripwireTarget = "CPLITripwireTarget",
        FLD_BEITripwireTarget = "BEITripwireTarget",
        FLD_LongLagsTarget = "LongLagsTarget";

    /**
     * Key and optional fields are listed by ID_ number, not by name, so they must follow any
     * renumbering. Here the only key is field 1, and no field is optional.
     */
    private static final int[]
            keyFieldIds      = new int[]{1},
            optionalFieldIds = new int[]{};
    /**
     * ProjectId (field 1) is both the parent field and the only key field. It is hidden, and it is
     * the only field marked filterable and orderable for integration, where it is exposed as
     * ProjectObjectId.
     */
    private static final String[]
            parentFieldNames = new String[]{FLD_ProjectId};
    /**
     * Empty, so every field takes its value from a projprop column or from other fields of this
     * object.
     */
    private static final JoinedObjectDef[]
            joinedObjectDefs = new JoinedObjectDef[]{};
    /**
     * Each FieldDef's first argument must equal its array index. Fields 6 to 22 default to "Y".
     * LargeFloatCriteria, LargeDurationCriteria and LongLagsCriteria default to 352 within 0 to
     * 2147483647, which is Integer.MAX_VALUE. The ranged targets accept 0 to 100 and default to 1,
     * 5 or 90, while BEITripwireTarget defaults to 0.95 within 0 to 1. CPTCriteria,
     * CriticalPathTestTarget and CPLITripwireTarget set no range. Fields 2, 18, 19, 22, 26, 39 and
     * 40 set no integration attributes.
     */
    private static final FieldDef[]
            fieldDefs =
                    {
                    new FieldDef(0, FLD_ScheduleCheckOptionsId, "ProjectId,ProjPropTypeInt", 4006, FieldAccess.None, false, true, null, null).setIntegrationAttributes("name,ScheduleCheckOptionsId|filterable,false|orderable,false"),
                    new FieldDef(1, FLD_ProjectId, "=projprop.proj_id", 4006, FieldAccess.None, false, true, null, null).setHidden(true).setIntegrationAttributes("name,ProjectObjectId|filterable,true|orderable,true"),
                    new FieldDef(2, FLD_ProjPropType, "=projprop.prop_name", 4011, FieldAccess.None, false, false, null, "ProjPropType").setDefaultValue(ProjPropType.getProjPropType("schedule_check").toString(),null).setLengthRanges(null, 32),
                    new FieldDef(3, FLD_ProjPropTypeInt, "ProjPropType", 4007, FieldAccess.None, true, false, null, null).setDefaultValue("2", null).setIntegrationAttributes("name,ProjPropTypeInt|filterable,false|orderable,false"),
                    new FieldDef(4, FLD_PropValue, "=projprop.prop_value", 4010, FieldAccess.None, false, false, null, null).setIntegrationAttributes("name,PropValue|filterable,false|orderable,false"),
                    new FieldDef(5, FLD_ScheduleCheckData, "ScheduleCheckOptionsId", 4010, FieldAccess.None, false, false, null, null).setIntegrationAttributes("name,ScheduleCheckData|filterable,false|orderable,false"),
                    new FieldDef(6, FLD_CheckLogic, "ScheduleCheckData", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("Y", null).setIntegrationAttributes("name,CheckLogic|filterable,false|orderable,false"),
                    new FieldDef(7, FLD_CheckNegativeLags, "ScheduleCheckData", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("Y", null).setIntegrationAttributes("name,CheckNegativeLags|filterable,false|orderable,false"),
                    new FieldDef(8, FLD_CheckLags, "ScheduleCheckData", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("Y", null).setIntegrationAttributes("name,CheckLags|filterable,false|orderable,false"),
                    new FieldDef(9, FLD_CheckRelationShips, "ScheduleCheckData", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("Y", null).setIntegrationAttributes("name,CheckRelationShips|filterable,false|orderable,false"),
                    new FieldDef(10, FLD_CheckHardConstraints, "ScheduleCheckData", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("Y", null).setIntegrationAttributes("name,CheckHardConstraints|filterable,false|orderable,false"),
                    new FieldDef(11, FLD_CheckSoftConstraints, "ScheduleCheckData", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("Y", null).setIntegrationAttributes("name,CheckSoftConstraints|filterable,false|orderable,false"),
                    new FieldDef(12, FLD_CheckLargeFloat, "ScheduleCheckData", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("Y", null).setIntegrationAttributes("name,CheckLargeFloat|filterable,false|orderable,false"),
                    new FieldDef(13, FLD_CheckNegativeFloat, "ScheduleCheckData", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("Y", null).setIntegrationAttributes("name,CheckNegativeFloat|filterable,false|orderable,false"),
                    new FieldDef(14, FLD_CheckLargeDurations, "ScheduleCheckData", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("Y", null).setIntegrationAttributes("name,CheckLargeDurations|filterable,false|orderable,false"),
                    new FieldDef(15, FLD_CheckInvalidProgress, "ScheduleCheckData", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("Y", null).setIntegrationAttributes("name,CheckInvalidProgress|filterable,false|orderable,false"),
                    new FieldDef(16, FLD_CheckResources, "ScheduleCheckData", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("Y", null).setIntegrationAttributes("name,CheckResources|filterable,false|orderable,false"),
                    new FieldDef(17, FLD_CheckLateActivities, "ScheduleCheckData", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("Y", null).setIntegrationAttributes("name,CheckLateActivities|filterable,false|orderable,false"),
                    new FieldDef(18, FLD_CheckCritPathTest, "ScheduleCheckData", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("Y", null),
                    new FieldDef(19, FLD_CheckCPLITripwire, "ScheduleCheckData", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("Y", null),
                    new FieldDef(20, FLD_CheckBEITripwire, "ScheduleCheckData", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("Y", null).setIntegrationAttributes("name,CheckBEITripwire|filterable,false|orderable,false"),
                    new FieldDef(21, FLD_CheckLongLags, "ScheduleCheckData", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("Y", null).setIntegrationAttributes("name,CheckLongLags|filterable,false|orderable,false"),
                    new FieldDef(22, FLD_CheckClosedProjectLinks, "ScheduleCheckData", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("Y", null),
                    new FieldDef(23, FLD_LargeFloatCriteria, "ScheduleCheckData", 4007, FieldAccess.None, true, false, null, null).setDefaultValue("352",null).setValueRanges(FieldDef.parseNumber("0") , FieldDef.parseNumber("2147483647")).setIntegrationAttributes("name,LargeFloatCriteria|filterable,false|orderable,false"),
                    new FieldDef(24, FLD_LargeDurationCriteria, "ScheduleCheckData", 4007, FieldAccess.None, true, false, null, null).setDefaultValue("352",null).setValueRanges(FieldDef.parseNumber("0") , FieldDef.parseNumber("2147483647")).setIntegrationAttributes("name,LargeDurationCriteria|filterable,false|orderable,false"),
                    new FieldDef(25, FLD_LongLagsCriteria, "ScheduleCheckData", 4007, FieldAccess.None, true, false, null, null).setDefaultValue("352",null).setValueRanges(FieldDef.parseNumber("0") , FieldDef.parseNumber("2147483647")).setIntegrationAttributes("name,LongLagsCriteria|filterable,false|orderable,false"),
                    new FieldDef(26, FLD_CPTCriteria, "ScheduleCheckData", 4007, FieldAccess.None, true, false, null, null).setDefaultValue("1",null),
                    new FieldDef(27, FLD_LogicTarget, "ScheduleCheckData", 4007, FieldAccess.None, true, false, null, null).setDefaultValue("5",null).setValueRanges(FieldDef.parseNumber("0") , FieldDef.parseNumber("100")).setIntegrationAttributes("name,LogicTarget|filterable,false|orderable,false"),
                    new FieldDef(28, FLD_NegativeLagsTarget, "ScheduleCheckData", 4007, FieldAccess.None, true, false, null, null).setDefaultValue("1",null).setValueRanges(FieldDef.parseNumber("0") , FieldDef.parseNumber("100")).setIntegrationAttributes("name,NegativeLagsTarget|filterable,false|orderable,false"),
                    new FieldDef(29, FLD_LagsTarget, "ScheduleCheckData", 4007, FieldAccess.None, true, false, null, null).setDefaultValue("5",null).setValueRanges(FieldDef.parseNumber("0") , FieldDef.parseNumber("100")).setIntegrationAttributes("name,LagsTarget|filterable,false|orderable,false"),
                    new FieldDef(30, FLD_RelationshipTarget, "ScheduleCheckData", 4007, FieldAccess.None, true, false, null, null).setDefaultValue("90",null).setValueRanges(FieldDef.parseNumber("0") , FieldDef.parseNumber("100")).setIntegrationAttributes("name,RelationshipTarget|filterable,false|orderable,false"),
                    new FieldDef(31, FLD_HardConstraintTarget, "ScheduleCheckData", 4007, FieldAccess.None, true, false, null, null).setDefaultValue("1",null).setValueRanges(FieldDef.parseNumber("0") , FieldDef.parseNumber("100")).setIntegrationAttributes("name,HardConstraintTarget|filterable,false|orderable,false"),
                    new FieldDef(32, FLD_SoftConstraintTarget, "ScheduleCheckData", 4007, FieldAccess.None, true, false, null, null).setDefaultValue("5",null).setValueRanges(FieldDef.parseNumber("0") , FieldDef.parseNumber("100")).setIntegrationAttributes("name,SoftConstraintTarget|filterable,false|orderable,false"),
                    new FieldDef(33, FLD_LargeFloatTarget, "ScheduleCheckData", 4007, FieldAccess.None, true, false, null, null).setDefaultValue("1",null).setValueRanges(FieldDef.parseNumber("0") , FieldDef.parseNumber("100")).setIntegrationAttributes("name,LargeFloatTarget|filterable,false|orderable,false"),
                    new FieldDef(34, FLD_NegativeFloatTarget, "ScheduleCheckData", 4007, FieldAccess.None, true, false, null, null).setDefaultValue("1",null).setValueRanges(FieldDef.parseNumber("0") , FieldDef.parseNumber("100")).setIntegrationAttributes("name,NegativeFloatTarget|filterable,false|orderable,false"),
                    new FieldDef(35, FLD_LargeDurationTarget, "ScheduleCheckData", 4007, FieldAccess.None, true, false, null, null).setDefaultValue("5",null).setValueRanges(FieldDef.parseNumber("0") , FieldDef.parseNumber("100")).setIntegrationAttributes("name,LargeDurationTarget|filterable,false|orderable,false"),
                    new FieldDef(36, FLD_ProgressDateTarget, "ScheduleCheckData", 4007, FieldAccess.None, true, false, null, null).setDefaultValue("1",null).setValueRanges(FieldDef.parseNumber("0") , FieldDef.parseNumber("100")).setIntegrationAttributes("name,ProgressDateTarget|filterable,false|orderable,false"),
                    new FieldDef(37, FLD_ResourcesTarget, "ScheduleCheckData", 4007, FieldAccess.None, true, false, null, null).setDefaultValue("1",null).setValueRanges(FieldDef.parseNumber("0") , FieldDef.parseNumber("100")).setIntegrationAttributes("name,ResourcesTarget|filterable,false|orderable,false"),
                    new FieldDef(38, FLD_LateActivitiesTarget, "ScheduleCheckData", 4007, FieldAccess.None, true, false, null, null).setDefaultValue("5",null).setValueRanges(FieldDef.parseNumber("0") , FieldDef.parseNumber("100")).setIntegrationAttributes("name,LateActivitiesTarget|filterable,false|orderable,false"),
                    new FieldDef(39, FLD_CriticalPathTestTarget, "ScheduleCheckData", 4007, FieldAccess.None, true, false, null, null).setDefaultValue("5",null),
                    new FieldDef(40, FLD_CPLITripwireTarget, "ScheduleCheckData", 4007, FieldAccess.None, true, false, null, null).setDefaultValue("5",null),
                    new FieldDef(41, FLD_BEITripwireTarget, "ScheduleCheckData", 4005, FieldAccess.None, true, false, null, null).setDefaultValue("0.95",null).setValueRanges(FieldDef.parseNumber("0") , FieldDef.parseNumber("1")).setIntegrationAttributes("name,BEITripwireTarget|filterable,false|orderable,false"),
                    new FieldDef(42, FLD_LongLagsTarget, "ScheduleCheckData", 4007, FieldAccess.None, true, false, null, null).setDefaultValue("5",null).setValueRanges(FieldDef.parseNumber("0") , FieldDef.parseNumber("100")).setIntegrationAttributes("name,LongLagsTarget|filterable,false|orderable,false"),
                };
        
    /**
     * Search is not configured: the index and stored-field arrays are empty and the display field
     * is null, and the getters below return these same objects.
     */
    private static String[] searchIndices = new String[] {
        };
        
    private static String searchDisplayField = null;
    private static String[] searchStoredFields = new String[] {
        };
        
    /**
     * Built from fieldDefs, so this declaration must stay below the fieldDefs initializer.
     */
    private static final Map<String,Integer> fieldIdByName = buildFieldIdByName(fieldDefs);
    /**
     * Built from the same fieldDefs as fieldIdByName and passed next to it to the superclass, so
     * both maps always describe the same field list.
     */
    private static final Map<String,Integer> fieldNameById = buildFieldNameById(fieldDefs);
    /**
     * Declared after the other statics because the constructor reads fieldDefs, both maps and the
     * key arrays. Static fields initialize in textual order, so any of them declared below this
     * line would still be null when the constructor runs.
     */
    public static final ScheduleCheckOptionsDef SCHEDULECHECKOPTIONS_DEF = new ScheduleCheckOptionsDef();
    
    /**
     * Returns the instance created at class load, so every caller gets the same object; the
     * constructor is private, so other classes cannot create another one.
     */
    public static ScheduleCheckOptionsDef getInstance() {
        return SCHEDULECHECKOPTIONS_DEF;
    }
    
    /**
     * Hands all schema data to StaticBusinessObjectDef, then sets uniqueConstraintDefs; Java
     * requires the super call first. The constraint covers ProjectId and ProjPropTypeInt, the same
     * two fields that field 0 names as its source.
     */
    private ScheduleCheckOptionsDef()
    {
        // Arguments are positional, in this order: the three names, the table and database, two
        // false flags, the key and optional field ids, two -1 values, the fields, both maps, the
        // joined objects, the parent field names, the row filter on prop_name, another false flag,
        // and the auxiliary schema and database names.
        super(SCHEDULECHECKOPTIONS_BO_NAME, SCHEDULECHECKOPTIONS_SERVER_BO_NAME,
        	  SCHEDULECHECKOPTIONS_INTEGRATION_BO_NAME, primaryTableName, databaseName,
          false,
          false,
          keyFieldIds,
          optionalFieldIds,
          -1,
          -1,
          fieldDefs,
          fieldIdByName,
          fieldNameById,
          joinedObjectDefs,
          parentFieldNames,
          "projprop.prop_name='schedule_check'",
          false,
          auxSchemaName, auxDatabaseName
        );
        // one options row per project and property type
        uniqueConstraintDefs = new UniqueConstraintDef[]
        {
            new UniqueConstraintDef(this, 
                new int[]{ ID_ProjectId, ID_ProjPropTypeInt, }
                , "null"),
        };
    }
    
    /**
     * Returns a fixed label naming only the object type, with no field values, so every call gives
     * the same string.
     */
    @Override
    public String toString()
    {
        return "BusinessObjectDef[ScheduleCheckOptions]";
    }
    
    /**
     * Always allows creation; no condition is checked here.
     */
    @Override
    public boolean canCreate()
    {
        return true;
    }
    
    /**
     * Returns the shared empty array, so no search index is defined for this object.
     */
    @Override
    public String[] getSearchIndices() {
        return searchIndices;
    }
        
    /**
     * Returns null, since no display field is set for search results.
     */
    @Override
    public String getSearchDisplayField() {
        return searchDisplayField;
    }
        
    /**
     * Returns the shared empty array, so no field is stored for search.
     */
    @Override
    public String[] getSearchStoredFields() {
        return searchStoredFields;
    }
    
}
