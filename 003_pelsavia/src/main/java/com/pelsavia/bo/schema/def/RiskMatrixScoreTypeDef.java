/*
 * Holds the fixed schema metadata for the RiskMatrixScoreType business object: numbered field ids
 * and names, the column or expression behind each field, two joins from table mtxscrtyp to
 * riskscrtyp and riskscrmtx, and the flags handed to StaticBusinessObjectDef. Java runs static
 * initializers in textual order, so the field array, the two name maps and the cost set are all
 * built before RISKMATRIXSCORETYPE_DEF is constructed near the end of the class. If that instance
 * were declared above them, the constructor would receive null arrays and maps. The constructor is
 * private, so callers share the one instance through getInstance or RISKMATRIXSCORETYPE_DEF.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * A single, load-time definition of the RiskMatrixScoreType object; it adds no per-instance state
 * beyond the unique constraint set in the constructor.
 */
public class RiskMatrixScoreTypeDef extends StaticBusinessObjectDef
{
	private static final long serialVersionUID = 658709422L;

    public static final String  RISKMATRIXSCORETYPE_BO_NAME = "RiskMatrixScoreType";
    public static final String  RISKMATRIXSCORETYPE_SERVER_BO_NAME = "RiskMatrixScoreType";
    /**
     * The internal and server names are the same, but the integration name differs, and the
     * integration attribute names on the fields follow it, for example RiskThresholdObjectId for
     * ScoreTypeId.
     */
    public static final String  RISKMATRIXSCORETYPE_INTEGRATION_BO_NAME = "RiskMatrixThreshold";
    /**
     * Prefix of the column expressions "=mtxscrtyp.…" and of the left side of both join
     * conditions, so renaming it means editing those strings too.
     */
    private static final String RISKMATRIXSCORETYPE_TABLE_NAME = "mtxscrtyp";

    // static fields

    private static final String RISKMATRIXSCORETYPE_ODS_ATTR = "name,RiskMatrixScoreType";

    /**
     * The constructor passes literal values and not the four boolean constants, so changing one of
     * these constants alone does not change the definition.
     */
    private static final boolean RISKMATRIXSCORETYPE_CAN_HAVE_UDF = false;

    private static final boolean RISKMATRIXSCORETYPE_SUPPORTS_EVENTS = true;

    private static final String RISKMATRIXSCORETYPE_EVENT_GROUP = "Risk";

    private static final boolean RISKMATRIXSCORETYPE_REQUIRES_CALENDAR = false;

    private static final boolean RISKMATRIXSCORETYPE_USE_NEW_UPDATE_RULES = false;

    // Field Ids


	public static final int ID_RiskMatrixScoreTypeId = 0;
	/**
	 * Each ID equals the position of its FieldDef in RISKMATRIXSCORETYPE_FIELDS_DEF: 0 to 25 in
	 * order. The primary key index 0 and the unique constraint indexes 1 and 2 depend on this.
	 */
	public static final String FLD_RiskMatrixScoreTypeId = "RiskMatrixScoreTypeId";
	public static final int ID_MatrixId = 1;
	public static final String FLD_MatrixId = "MatrixId";
	public static final int ID_ScoreTypeId = 2;
	public static final String FLD_ScoreTypeId = "ScoreTypeId";
	/**
	 * Read-only, and read from riskscrmtx.impact_levels, which is the table reached through the
	 * RiskMatrix join on matrix_id, not from mtxscrtyp.
	 */
	public static final int ID_ImpactLevel = 3;
	public static final String FLD_ImpactLevel = "ImpactLevel";
	/**
	 * The four audit fields map to create and update columns of mtxscrtyp and are ReadOnly both in
	 * FieldAccess and in their integration attributes. The user names are limited to 255
	 * characters.
	 */
	public static final int ID_CreateDate = 4;
	public static final String FLD_CreateDate = "CreateDate";
	public static final int ID_LastUpdateDate = 5;
	public static final String FLD_LastUpdateDate = "LastUpdateDate";
	public static final int ID_CreateUser = 6;
	public static final String FLD_CreateUser = "CreateUser";
	public static final int ID_LastUpdateUser = 7;
	public static final String FLD_LastUpdateUser = "LastUpdateUser";
	/**
	 * Comes from riskscrtyp.name, the table reached through the RiskThreshold join on
	 * scoretype_id, with a 40-character limit.
	 */
	public static final int ID_RiskThresholdName = 8;
	public static final String FLD_RiskThresholdName = "RiskThresholdName";
	/**
	 * Uses type code 4011 and a named final argument, as RiskScoreMatrixMethod does, with a
	 * 10-character limit.
	 */
	public static final int ID_ScoreType = 9;
	public static final String FLD_ScoreType = "ScoreType";
	/**
	 * Its expression is the field name "ScoreTypeId", not a "=table.column" string, and it is
	 * ServerOnly. Fields 11 through 22 in turn use "GroupCalc" as their expression.
	 */
	public static final int ID_GroupCalc = 10;
	public static final String FLD_GroupCalc = "GroupCalc";
	public static final int ID_DisplayScoreType = 11;
	public static final String FLD_DisplayScoreType = "DisplayScoreType";
	/**
	 * Severity0 to Severity9 and Severity0Name all share the expression "GroupCalc", access None
	 * and a true sixth argument. They differ from the column-backed fields, which pass false
	 * there.
	 */
	public static final int ID_Severity0 = 12;
	public static final String FLD_Severity0 = "Severity0";
	public static final int ID_Severity1 = 13;
	public static final String FLD_Severity1 = "Severity1";
	public static final int ID_Severity2 = 14;
	public static final String FLD_Severity2 = "Severity2";
	public static final int ID_Severity3 = 15;
	public static final String FLD_Severity3 = "Severity3";
	public static final int ID_Severity4 = 16;
	public static final String FLD_Severity4 = "Severity4";
	public static final int ID_Severity5 = 17;
	public static final String FLD_Severity5 = "Severity5";
	public static final int ID_Severity6 = 18;
	public static final String FLD_Severity6 = "Severity6";
	public static final int ID_Severity7 = 19;
	public static final String FLD_Severity7 = "Severity7";
	public static final int ID_Severity8 = 20;
	public static final String FLD_Severity8 = "Severity8";
	public static final int ID_Severity9 = 21;
	public static final String FLD_Severity9 = "Severity9";
	public static final int ID_Severity0Name = 22;
	public static final String FLD_Severity0Name = "Severity0Name";
	/**
	 * The three RiskScoreMatrix fields read name, description and method from riskscrmtx. The
	 * description allows 4000 characters against 40 for the name.
	 */
	public static final int ID_RiskScoreMatrixName = 23;
	public static final String FLD_RiskScoreMatrixName = "RiskScoreMatrixName";
	public static final int ID_RiskScoreMatrixDescription = 24;
	public static final String FLD_RiskScoreMatrixDescription = "RiskScoreMatrixDescription";
	public static final int ID_RiskScoreMatrixMethod = 25;
	public static final String FLD_RiskScoreMatrixMethod = "RiskScoreMatrixMethod";


    // Fields

	private static final int RISKMATRIXSCORETYPE_PK_FIELD = 0;

    /**
     * -1 falls outside the field indexes 0 to 25, unlike the primary key, which uses index 0. The
     * same holds for the project and foreign key values below.
     */
    private static final int RISKMATRIXSCORETYPE_PARENTKEY_FIELD = -1;

    private static final int RISKMATRIXSCORETYPE_PROJECT_KEY = -1;

    private static final int RISKMATRIXSCORETYPE_FOREIGN_KEY = -1;

    /**
     * Only MatrixId and ScoreTypeId are required at creation. They are the same two fields used by
     * the joins and by the unique constraint.
     */
    private static final String[] RISKMATRIXSCORETYPE_REQ_FOR_CREATE = {FLD_MatrixId, FLD_ScoreTypeId};

    // Filter (optional)

    private static final String RISKMATRIXSCORETYPE_BOFILTER = null;

    // Joined Object fields

	private static final JoinedObjectDef[] RISKMATRIXSCORETYPE_JOINEDOBJECTS_DEF =
        {
        	new JoinedObjectDef("RiskThreshold", new String[] {"mtxscrtyp.scoretype_id=riskscrtyp.scoretype_id"}, "RiskMatrixScoreType", 2, "RiskScoreType", 0, DeleteMethod.Nothing, false, "1"),
        	new JoinedObjectDef("RiskMatrix", new String[] {"mtxscrtyp.matrix_id=riskscrmtx.matrix_id"}, "RiskMatrixScoreType", 1, "RiskScoreMatrix", 0, DeleteMethod.Nothing, false, "1")
        };

    // FieldDefs

	private final static FieldDef[] RISKMATRIXSCORETYPE_FIELDS_DEF =
        {
	        new FieldDef(ID_RiskMatrixScoreTypeId, FLD_RiskMatrixScoreTypeId, "=mtxscrtyp.mtxscrtyp_id", 4006, FieldAccess.None, false, true, null, null)
            	.setIntegrationAttributes("filterable,true|orderable,true|name,ObjectId|notNull,true"),
	        new FieldDef(ID_MatrixId, FLD_MatrixId, "=mtxscrtyp.matrix_id", 4006, FieldAccess.None, false, true, null, null)
            	.setIntegrationAttributes("filterable,true|orderable,true|name,RiskMatrixObjectId|supportsEventing,true"),
	        new FieldDef(ID_ScoreTypeId, FLD_ScoreTypeId, "=mtxscrtyp.scoretype_id", 4006, FieldAccess.None, false, true, null, null)
            	.setIntegrationAttributes("filterable,true|orderable,true|name,RiskThresholdObjectId|supportsEventing,true"),
	        new FieldDef(ID_ImpactLevel, FLD_ImpactLevel, "=riskscrmtx.impact_levels", 4007, FieldAccess.ReadOnly, false, false, null, null),
	        new FieldDef(ID_CreateDate, FLD_CreateDate, "=mtxscrtyp.create_date", 4001, FieldAccess.ReadOnly, false, false, null, null)
            	.setIntegrationAttributes("name,CreateDate|filterable,true|orderable,true|access,ReadOnly"),
	        new FieldDef(ID_LastUpdateDate, FLD_LastUpdateDate, "=mtxscrtyp.update_date", 4001, FieldAccess.ReadOnly, false, false, null, null)
            	.setIntegrationAttributes("name,LastUpdateDate|filterable,true|orderable,true|access,ReadOnly"),
	        new FieldDef(ID_CreateUser, FLD_CreateUser, "=mtxscrtyp.create_user", 4010, FieldAccess.ReadOnly, false, false, null, null)
            	.setLengthRanges(null, 255)
            	.setIntegrationAttributes("name,CreateUser|filterable,true|orderable,true|access,ReadOnly"),
	        new FieldDef(ID_LastUpdateUser, FLD_LastUpdateUser, "=mtxscrtyp.update_user", 4010, FieldAccess.ReadOnly, false, false, null, null)
            	.setLengthRanges(null, 255)
            	.setIntegrationAttributes("name,LastUpdateUser|filterable,true|orderable,true|access,ReadOnly"),
	        new FieldDef(ID_RiskThresholdName, FLD_RiskThresholdName, "=riskscrtyp.name", 4010, FieldAccess.ReadOnly, false, false, null, null)
            	.setLengthRanges(null, 40)
            	.setIntegrationAttributes("name,RiskThresholdName|filterable,true|orderable,true|access,ReadOnly"),
	        new FieldDef(ID_ScoreType, FLD_ScoreType, "=riskscrtyp.type", 4011, FieldAccess.ReadOnly, false, false, null, "ScoreType")
            	.setLengthRanges(null, 10),
	        new FieldDef(ID_GroupCalc, FLD_GroupCalc, "ScoreTypeId", 4007, FieldAccess.ServerOnly, false, false, null, null),
	        new FieldDef(ID_DisplayScoreType, FLD_DisplayScoreType, "GroupCalc", 4010, FieldAccess.ReadOnly, true, false, null, null),
	        new FieldDef(ID_Severity0, FLD_Severity0, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
	        new FieldDef(ID_Severity1, FLD_Severity1, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
	        new FieldDef(ID_Severity2, FLD_Severity2, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
	        new FieldDef(ID_Severity3, FLD_Severity3, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
	        new FieldDef(ID_Severity4, FLD_Severity4, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
	        new FieldDef(ID_Severity5, FLD_Severity5, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
	        new FieldDef(ID_Severity6, FLD_Severity6, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
	        new FieldDef(ID_Severity7, FLD_Severity7, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
	        new FieldDef(ID_Severity8, FLD_Severity8, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
	        new FieldDef(ID_Severity9, FLD_Severity9, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
	        new FieldDef(ID_Severity0Name, FLD_Severity0Name, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
	        new FieldDef(ID_RiskScoreMatrixName, FLD_RiskScoreMatrixName, "=riskscrmtx.name", 4010, FieldAccess.ReadOnly, false, false, null, null)
            	.setLengthRanges(null, 40)
            	.setIntegrationAttributes("name,RiskMatrixName|filterable,true|orderable,true|access,ReadOnly"),
	        new FieldDef(ID_RiskScoreMatrixDescription, FLD_RiskScoreMatrixDescription, "=riskscrmtx.description", 4010, FieldAccess.ReadOnly, false, false, null, null)
            	.setLengthRanges(null, 4000),
	        new FieldDef(ID_RiskScoreMatrixMethod, FLD_RiskScoreMatrixMethod, "=riskscrmtx.method", 4011, FieldAccess.ReadOnly, false, false, null, "RiskScoreMatrixMethod")
            	.setLengthRanges(null, 10)
        };

    // Field name lookups

    private static final Map<String, Integer> RISKMATRIXSCORETYPE_FIELD_MAP = buildFieldNameToIndexMap(RISKMATRIXSCORETYPE_FIELDS_DEF);

    /**
     * Built from the same field array as the plain name map. Only some fields carry integration
     * attributes, with names such as ObjectId, RiskMatrixObjectId and RiskMatrixName.
     */
    private static final Map<String, Integer> RISKMATRIXSCORETYPE_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap(RISKMATRIXSCORETYPE_FIELDS_DEF);

    /**
     * Assigned in the static block below, which must run before the instance is constructed.
     */
    private static final Set<String> RISKMATRIXSCORETYPE_COST_FIELDS;

    static
    {
        // The capacity of 26 matches the number of fields, but nothing is added, so the set stays
        // empty.
        HashSet<String> cfs = new HashSet<String>(26);
        // Wrapping with Collections.unmodifiableSet makes any add or remove through getCostFields
        // throw UnsupportedOperationException.
        RISKMATRIXSCORETYPE_COST_FIELDS = Collections.unmodifiableSet(cfs);
    }

    // Global Data

    public static RiskMatrixScoreTypeDef getInstance()
    {
        // Returns the static instance. This works because class initialization finishes before any
        // outside caller can reach this method.
        return RISKMATRIXSCORETYPE_DEF;
    }

    //
    // BusinessObjectDef interface
    //

    /**
     * The set of costs (cost Fields) of this type.
     */
    @Override
    public Set<String> getCostFields()
    {
        // Always the same empty, unmodifiable set, since the static block adds no fields.
        return RISKMATRIXSCORETYPE_COST_FIELDS;
    }

    //
    //  Constructors. RiskMatrixScoreType Defs
    //  are all static constants built at class-load time.
    //

    private RiskMatrixScoreTypeDef()
    {
        // The three key settings are -1, and the filter is null. The literal false, true, false,
        // false values stand in for the constants named in the inline comments.
        super(
               RISKMATRIXSCORETYPE_BO_NAME,
               RISKMATRIXSCORETYPE_SERVER_BO_NAME,
               RISKMATRIXSCORETYPE_INTEGRATION_BO_NAME,
               RISKMATRIXSCORETYPE_TABLE_NAME,
               false/*RISKMATRIXSCORETYPE_CAN_HAVE_UDF*/,
               true/*RISKMATRIXSCORETYPE_SUPPORTS_EVENTS*/,
               RISKMATRIXSCORETYPE_PK_FIELD,
               RISKMATRIXSCORETYPE_PARENTKEY_FIELD,
               RISKMATRIXSCORETYPE_PROJECT_KEY,
               RISKMATRIXSCORETYPE_FOREIGN_KEY,
               RISKMATRIXSCORETYPE_FIELDS_DEF,
               RISKMATRIXSCORETYPE_FIELD_MAP,
               RISKMATRIXSCORETYPE_INTEGRATION_FIELD_MAP,
               RISKMATRIXSCORETYPE_JOINEDOBJECTS_DEF,
               RISKMATRIXSCORETYPE_REQ_FOR_CREATE,
               RISKMATRIXSCORETYPE_BOFILTER,
               false/*RISKMATRIXSCORETYPE_REQUIRES_CALENDAR*/,
               RISKMATRIXSCORETYPE_EVENT_GROUP,
               RISKMATRIXSCORETYPE_ODS_ATTR,
               false/*RISKMATRIXSCORETYPE_USE_NEW_UPDATE_RULES*/
        );
// Set after super returns, on the new instance. It covers field indexes 1 and 2, which are
// MatrixId and ScoreTypeId.
m_uniqueConstraints = new UniqueConstraintDef[] { new UniqueConstraintDef(this, new int[] { 1, 2 }, "null") };    }

    //
    //  Static Members.
    //

    public static final RiskMatrixScoreTypeDef RISKMATRIXSCORETYPE_DEF = new RiskMatrixScoreTypeDef();

    //
    //  Display.
    //

    @Override
    public String toString()
    {
        // For this class the result is "BusinessObjectDef[RiskMatrixScoreType]".
        return("BusinessObjectDef[" + RISKMATRIXSCORETYPE_BO_NAME + "]");
    }
}
