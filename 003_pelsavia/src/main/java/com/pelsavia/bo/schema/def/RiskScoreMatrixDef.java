/*
 * Defines one business object type as a single fixed definition. It holds the object, server and
 * integration names, the table, a FieldDef for each field and the joins to related tables, all in
 * static constants passed to the StaticBusinessObjectDef constructor. Static setup runs top to
 * bottom: first the field array, then the name-to-index maps built from it, then the empty
 * cost-field set, and only then the single instance, so the constructor gets finished values.
 * Callers reach it through getInstance or RISKSCOREMATRIX_DEF because the constructor is private,
 * and after the base class is set up the constructor adds a unique constraint on Name.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;
import com.pelsavia.enm.RiskScoreMatrixMethod;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Static business object definition for the RiskScoreMatrix object.
 */
public class RiskScoreMatrixDef extends StaticBusinessObjectDef
{
    /**
     * Fixed version number for Java serialization; changing it stops previously serialized
     * instances from being read back.
     */
    private static final long serialVersionUID = 2083602348L;
    /**
     * Bo names.
     */
    public static final String RISKSCOREMATRIX_BO_NAME = "RiskScoreMatrix";
    /**
     * The server name reuses the object name, while integration clients see the object as
     * RiskMatrix; the base constructor receives all three names separately.
     */
    public static final String RISKSCOREMATRIX_SERVER_BO_NAME = RISKSCOREMATRIX_BO_NAME;
    public static final String RISKSCOREMATRIX_INTEGRATION_BO_NAME = "RiskMatrix";
    /**
     * table information.
     */
    private static final String RISKSCOREMATRIX_TABLE_NAME = "riskscrmtx";
    /**
     * ODS attribute string
     */
    private static final String RISKSCOREMATRIX_ODS_ATTR = "name," + RISKSCOREMATRIX_BO_NAME;
    /**
     * Customization/Event info
     */        
    private static final boolean RISKSCOREMATRIX_CAN_HAVE_UDF = false;
    /**
     * Events are enabled and grouped under "Risk", even though user-defined fields are turned off
     * by the flag above.
     */
    private static final boolean RISKSCOREMATRIX_SUPPORTS_EVENTS = true;
    private static final String RISKSCOREMATRIX_EVENT_GROUP = "Risk";
    private static final boolean RISKSCOREMATRIX_REQUIRES_CALENDAR = false;
    private static final boolean RISKSCOREMATRIX_USE_NEW_UPDATE_RULES = false;
    /**
     * Field Ids
     */
    public static final int ID_MatrixId = 0;
    public static final int ID_Name = 1;
    public static final int ID_Description = 2;
    /**
     * This field defaults to the string form of the enum value looked up by "sm_high" and allows
     * at most 10 characters.
     */
    public static final int ID_RiskScoreMatrixMethod = 3;
    public static final int ID_CreateDate = 4;
    public static final int ID_LastUpdateDate = 5;
    public static final int ID_CreateUser = 6;
    public static final int ID_LastUpdateUser = 7;
    /**
     * GroupCalc is the only ServerOnly field, and several later entries (ProbabilityId,
     * ProbabilityName, CostId, ScheduleId, Impacts, IsAssigned) name it in place of a table
     * column.
     */
    public static final int ID_GroupCalc = 8;
    public static final int ID_ProbabilityId = 9;
    public static final int ID_ProbabilityName = 10;
    public static final int ID_ToleranceId = 11;
    public static final int ID_ToleranceName = 12;
    public static final int ID_CostId = 13;
    public static final int ID_ScheduleId = 14;
    public static final int ID_Impacts = 15;
    /**
     * MatrixSize has no column of its own; its entry names ImpactLevel and ProbabilityLevel, which
     * both map to riskscrmtx columns and default to "5".
     */
    public static final int ID_MatrixSize = 16;
    public static final int ID_ImpactLevel = 17;
    public static final int ID_ProbabilityLevel = 18;
    /**
     * IsAssigned is declared ReadOnly and has no column mapping, only a reference to GroupCalc.
     */
    public static final int ID_IsAssigned = 19;
    /**
     * Field Names
     */
    public static final String FLD_MatrixId = "MatrixId";
    public static final String FLD_Name = "Name";
    public static final String FLD_Description = "Description";
    public static final String FLD_RiskScoreMatrixMethod = "RiskScoreMatrixMethod";
    public static final String FLD_CreateDate = "CreateDate";
    public static final String FLD_LastUpdateDate = "LastUpdateDate";
    public static final String FLD_CreateUser = "CreateUser";
    public static final String FLD_LastUpdateUser = "LastUpdateUser";
    public static final String FLD_GroupCalc = "GroupCalc";
    public static final String FLD_ProbabilityId = "ProbabilityId";
    public static final String FLD_ProbabilityName = "ProbabilityName";
    public static final String FLD_ToleranceId = "ToleranceId";
    public static final String FLD_ToleranceName = "ToleranceName";
    public static final String FLD_CostId = "CostId";
    public static final String FLD_ScheduleId = "ScheduleId";
    public static final String FLD_Impacts = "Impacts";
    public static final String FLD_MatrixSize = "MatrixSize";
    public static final String FLD_ImpactLevel = "ImpactLevel";
    public static final String FLD_ProbabilityLevel = "ProbabilityLevel";
    public static final String FLD_IsAssigned = "IsAssigned";
    /**
     * Primary and foreign key settings.
     */
    private static final int RISKSCOREMATRIX_PK_FIELD = 0; //row id field
    /**
     * A value of -1 lies outside the 0 to 19 field range, so the parent, project and foreign keys
     * point at no field; only the primary key, index 0 (MatrixId), is set.
     */
    private static final int RISKSCOREMATRIX_PARENTKEY_FIELD = -1;
    private static final int RISKSCOREMATRIX_PROJECT_KEY = -1;
    private static final int RISKSCOREMATRIX_FOREIGN_KEY = -1;

    /**
     * Name is the only field listed as required on create; its integration attributes also mark it
     * notEmpty and notNull, with a 40-character limit.
     */
    private static final String[] RISKSCOREMATRIX_REQ_FOR_CREATE = 
        {
            FLD_Name
        };
        
    private static final String RISKSCOREMATRIX_BOFILTER = null;
    /**
     * Each join matches riskscrmtx.matrix_id to a matrix_id column in another table. The two joins
     * to score tables are declared with DeleteMethod.DeleteRow and the Project join with
     * DeleteMethod.UpdateToNull. The RiskMatrixThreshold join points at the RiskMatrixScoreType
     * object.
     */
    private static final JoinedObjectDef [] RISKSCOREMATRIX_JOINEDOBJECTS_DEF =
    {
        new JoinedObjectDef("RiskMatrixScore", new String []{"riskscrmtx.matrix_id=riskmtxscr.matrix_id"}, RISKSCOREMATRIX_BO_NAME,  0, "RiskMatrixScore",  1, DeleteMethod.DeleteRow, false, "n"),
        new JoinedObjectDef("RiskMatrixThreshold", new String []{"riskscrmtx.matrix_id=mtxscrtyp.matrix_id"}, RISKSCOREMATRIX_BO_NAME,  0, "RiskMatrixScoreType",  1, DeleteMethod.DeleteRow, false, "n"),
        new JoinedObjectDef("Project", new String []{"riskscrmtx.matrix_id=co_project_wbs.matrix_id"}, RISKSCOREMATRIX_BO_NAME,  0, "Project",  277, DeleteMethod.UpdateToNull, false, "n"),
    };
    		
    /**
     * Field definitions.
     * */
    private static final FieldDef[] RISKSCOREMATRIX_FIELDS_DEF = 
    {
		//matrix_id
		new FieldDef(ID_MatrixId, FLD_MatrixId, "=riskscrmtx.matrix_id", 4006, FieldAccess.None, false, true, null, null).setIntegrationAttributes("exposed,true|filterable,true|orderable,true|name,ObjectId|supportsEventing,true"),

		//name
		new FieldDef(ID_Name, FLD_Name, "=riskscrmtx.name", 4010, FieldAccess.None, false, true, null, null).setLengthRanges(null, 40).setIntegrationAttributes("filterable,true|orderable,true|name,Name|notEmpty,true|notNull,true|supportsEventing,true"),

		//description
		new FieldDef(ID_Description, FLD_Description, "=riskscrmtx.description", 4010, FieldAccess.None, false, false, null, null).setLengthRanges(null, 4000).setIntegrationAttributes("filterable,true|orderable,true|name,Description"),

		//method
		new FieldDef(ID_RiskScoreMatrixMethod, FLD_RiskScoreMatrixMethod, "=riskscrmtx.method", 4011, FieldAccess.None, false, true, null, "RiskScoreMatrixMethod").setDefaultValue((RiskScoreMatrixMethod.getRiskScoreMatrixMethod("sm_high")).toString(), null).setLengthRanges(null, 10).setIntegrationAttributes("filterable,true|orderable,true|name,RiskScoringMethod|enumType,RiskScoreMatrixMethod"),

		//create_date
		new FieldDef(ID_CreateDate, FLD_CreateDate, "=riskscrmtx.create_date", 4001, FieldAccess.ReadOnly, false, false, null, null).setIntegrationAttributes("name,CreateDate|filterable,true|orderable,true|access,ReadOnly"),

		//update_date
		new FieldDef(ID_LastUpdateDate, FLD_LastUpdateDate, "=riskscrmtx.update_date", 4001, FieldAccess.ReadOnly, false, false, null, null).setIntegrationAttributes("name,LastUpdateDate|filterable,true|orderable,true|access,ReadOnly"),

		//create_user
		new FieldDef(ID_CreateUser, FLD_CreateUser, "=riskscrmtx.create_user", 4010, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null, 255).setIntegrationAttributes("name,CreateUser|filterable,true|orderable,true|access,ReadOnly"),

		//update_user
		new FieldDef(ID_LastUpdateUser, FLD_LastUpdateUser, "=riskscrmtx.update_user", 4010, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null, 255).setIntegrationAttributes("name,LastUpdateUser|filterable,true|orderable,true|access,ReadOnly"),
		
		new FieldDef(ID_GroupCalc, FLD_GroupCalc, "MatrixId", 4010,FieldAccess.ServerOnly, false, false, null, null),

		new FieldDef(ID_ProbabilityId, FLD_ProbabilityId, "GroupCalc", 4007,FieldAccess.None, true, true, null, null),
	
		new FieldDef(ID_ProbabilityName, FLD_ProbabilityName, "GroupCalc", 4010,FieldAccess.None, true, true, null, null),

		new FieldDef(ID_ToleranceId, FLD_ToleranceId, "ToleranceName", 4007,FieldAccess.None, true, true, null, null),
	
		new FieldDef(ID_ToleranceName, FLD_ToleranceName, "MatrixId", 4010,FieldAccess.None, true, true, null, null),

		new FieldDef(ID_CostId, FLD_CostId, "GroupCalc", 4007,FieldAccess.None, true, false, null, null),

		new FieldDef(ID_ScheduleId, FLD_ScheduleId, "GroupCalc", 4007,FieldAccess.None, true, false, null, null),

		new FieldDef(ID_Impacts, FLD_Impacts, "GroupCalc", 4010,FieldAccess.None, true, false, null, null),

		//MatrixSize
		new FieldDef(ID_MatrixSize, FLD_MatrixSize, "ImpactLevel,ProbabilityLevel", 4010,FieldAccess.None, false, false, null, null),

		//ImpactLevel
		new FieldDef(ID_ImpactLevel, FLD_ImpactLevel, "=riskscrmtx.impact_levels", 4007,FieldAccess.None, false, false, null, null).setDefaultValue("5", null).setIntegrationAttributes("name,ImpactThresholdLevel|filterable,true|orderable,true|access,ReadOnly"),

		//ProbabilityLevel
		new FieldDef(ID_ProbabilityLevel, FLD_ProbabilityLevel, "=riskscrmtx.probability_levels", 4007,FieldAccess.None, false, false, null, null).setDefaultValue("5", null).setIntegrationAttributes("name,ProbabilityThresholdLevel|filterable,true|orderable,true|access,ReadOnly"),

		new FieldDef(ID_IsAssigned, FLD_IsAssigned, "GroupCalc", 4017,FieldAccess.ReadOnly, true, false, null, null)
    };    

    //field name to index maps.
    private static final Map<String, Integer> RISKSCOREMATRIX_FIELD_MAP =
        buildFieldNameToIndexMap(RISKSCOREMATRIX_FIELDS_DEF);
        
    /**
     * Both maps are built from RISKSCOREMATRIX_FIELDS_DEF, so they must stay below it: static
     * fields are set in source order, and moving them above the array would hand null to the
     * builders. Entries whose third argument starts with "=" map straight to riskscrmtx columns;
     * the rest name other fields instead.
     */
    private static final Map<String, Integer> RISKSCOREMATRIX_INTEGRATION_FIELD_MAP =
        buildIntegrationFieldNameToIndexMap(RISKSCOREMATRIX_FIELDS_DEF);
    /**
     * Cost related fields.
     */
    private static final Set<String> RISKSCOREMATRIX_COST_FIELDS;
    /**
     * The set is created empty and nothing is added to it, so getCostFields reports no cost
     * fields. The unmodifiable wrapper makes any add by a caller throw
     * UnsupportedOperationException.
     */
    static
    {
        // The 20 is only the HashSet's starting capacity; the set still holds zero elements.
        Set<String> cfs = new HashSet<String>(20);
        RISKSCOREMATRIX_COST_FIELDS = Collections.unmodifiableSet(cfs);
    }
    /**
     * Unique RiskScoreMatrixDef instance.
     */
    static public final RiskScoreMatrixDef RISKSCOREMATRIX_DEF;
    /**
     * The instance is created in the last static block so every constant, array and map above is
     * already set when the constructor passes them to the base class. Creating it earlier would
     * pass nulls for the fields not yet initialized.
     */
    static
    {
        RISKSCOREMATRIX_DEF = new RiskScoreMatrixDef();
    }
    /**
     * Returns the same instance on every call; no other instance can exist because the constructor
     * is private.
     */
    public static RiskScoreMatrixDef getInstance()
    {
        return RISKSCOREMATRIX_DEF;
    }
    /**
     * Returns the shared empty, read-only set on every call.
     */
    @Override
    public Set<String> getCostFields()
    {
        return RISKSCOREMATRIX_COST_FIELDS;
    }
    /**
     * Constructor.
     */
    private RiskScoreMatrixDef()
    {
        // The arguments follow the base constructor's parameter order. The primary-key value 0
        // selects MatrixId, the field marked as the row id, and the three -1 keys select no field.
        super(RISKSCOREMATRIX_BO_NAME,
                RISKSCOREMATRIX_SERVER_BO_NAME,
                RISKSCOREMATRIX_INTEGRATION_BO_NAME,
                RISKSCOREMATRIX_TABLE_NAME,
                RISKSCOREMATRIX_CAN_HAVE_UDF,
                RISKSCOREMATRIX_SUPPORTS_EVENTS,
                RISKSCOREMATRIX_PK_FIELD,
                RISKSCOREMATRIX_PROJECT_KEY,
                RISKSCOREMATRIX_PARENTKEY_FIELD,
                RISKSCOREMATRIX_FOREIGN_KEY,
                RISKSCOREMATRIX_FIELDS_DEF,
                RISKSCOREMATRIX_FIELD_MAP,
                RISKSCOREMATRIX_INTEGRATION_FIELD_MAP,
                RISKSCOREMATRIX_JOINEDOBJECTS_DEF,
                RISKSCOREMATRIX_REQ_FOR_CREATE,
                RISKSCOREMATRIX_BOFILTER,
                RISKSCOREMATRIX_USE_NEW_UPDATE_RULES,
                RISKSCOREMATRIX_EVENT_GROUP,
                RISKSCOREMATRIX_ODS_ATTR,
                RISKSCOREMATRIX_REQUIRES_CALENDAR);
        
        // This is assigned after super returns, because the constraint takes this and sets a field
        // inherited from the base class. It covers only ID_Name, so Name values must differ
        // between matrices.
        m_uniqueConstraints = new UniqueConstraintDef[]{
                new UniqueConstraintDef(this, new int[]{ID_Name}, "null" ),
        };
    }
    @Override
    public String toString()
    {
        // Returns a fixed label naming only the object type, the same on every call whatever the
        // instance holds.
        return("BusinessObjectDef[RiskScoreMatrix]");
    }
}
