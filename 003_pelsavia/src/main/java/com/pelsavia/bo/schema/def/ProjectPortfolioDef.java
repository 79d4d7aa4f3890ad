/*
 * Defines the fixed schema of the ProjectPortfolio business object, stored in the pfolio table, as
 * one shared instance handed to the StaticBusinessObjectDef base class. Static arrays describe
 * twenty-one fields and two joins: one to prpfolio by pfolio_id and one to users by user_id. Two
 * name-to-index maps are built from the field array. The private constructor passes all of these
 * to the base class and then adds a uniqueness rule over UserId and PortfolioName. Callers reach
 * fields through the public ID_ index and FLD_ name constants, whose numbers must match positions
 * in the field array.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;
import com.pelsavia.enm.PortfolioType;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Keeps no instance state of its own beyond what the constructor hands to the base class and the
 * inherited unique constraints array, so every caller shares the one instance built at class load.
 */
public class ProjectPortfolioDef extends StaticBusinessObjectDef
{
    
    /**
     * Fixed serialization id for the shared definition object.
     */
    private static final long serialVersionUID = 1253628975L;
    
    // business object name

    /** The object name for this definition */
    public static final String PROJECTPORTFOLIO_BO_NAME = "ProjectPortfolio";
    /** The server response name for this definition */
    public static final String PROJECTPORTFOLIO_SERVER_BO_NAME = "ProjectPortfolio";
    /** The integration name for this definition */
    public static final String PROJECTPORTFOLIO_INTEGRATION_BO_NAME = "ProjectPortfolio";

    // database table name
    private static final String PROJECTPORTFOLIO_TABLE_NAME = "pfolio";

    // ODS table name attributes
    private static final String PROJECTPORTFOLIO_ODS_ATTR = null;

    // schema object capabilities
    private static final boolean PROJECTPORTFOLIO_CAN_HAVE_UDF = false;
    /**
     * Events are enabled here, and fields 0 to 2 carry supportsEventing in their integration
     * attributes; the Project event group below goes to the base class along with this flag.
     */
    private static final boolean PROJECTPORTFOLIO_SUPPORTS_EVENTS = true;
    private static final String PROJECTPORTFOLIO_EVENT_GROUP = "Project";
    private static final boolean PROJECTPORTFOLIO_REQUIRES_CALENDAR = false;
    private static final boolean PROJECTPORTFOLIO_USE_NEW_UPDATE_RULES = false;

    // field names
    public static final int ID_PortfolioId =                    0;
    /**
     * Each ID_ value equals the first FieldDef argument and the position of that FieldDef in the
     * field array; keep all three in step when adding or removing a field, because the maps are
     * built from the array and callers index by ID_.
     */
    public static final String FLD_PortfolioId =                "PortfolioId";
    public static final int ID_UserId =                         1;
    /**
     * UserId reads pfolio.user_id, and the second join links this column to users.user_id;
     * together with PortfolioName it forms the unique constraint set in the constructor.
     */
    public static final String FLD_UserId =                     "UserId";
    public static final int ID_PortfolioName =                  2;
    /**
     * PortfolioName is the only field listed as required for create, has a length range up to 40,
     * and is also the source column of the read-only UpperPortfolioName.
     */
    public static final String FLD_PortfolioName =              "PortfolioName";
    public static final int ID_PortfolioType =                  3;
    /**
     * PortfolioType defaults to the string form of PortfolioType.getPortfolioType("pt_man"),
     * evaluated once when this class loads; its integration attributes mark it read-only there
     * even though its FieldAccess is None.
     */
    public static final String FLD_PortfolioType =              "PortfolioType";
    public static final int ID_IncludeClosedProjects =          4;
    /**
     * Both include flags default to the string "false" and have a length range up to 1.
     */
    public static final String FLD_IncludeClosedProjects =      "IncludeClosedProjects";
    public static final int ID_IncludeWhatifProjects =          5;
    public static final String FLD_IncludeWhatifProjects =      "IncludeWhatifProjects";
    public static final int ID_PortfolioDescription =           6;
    public static final String FLD_PortfolioDescription =       "PortfolioDescription";
    public static final int ID_UserName =                       7;
    /**
     * UserName is read-only and reads users.user_name, a column that is reachable only through the
     * User join to users on pfolio.user_id.
     */
    public static final String FLD_UserName =                   "UserName";
    public static final int ID_PortfolioData =                  8;
    /**
     * PortfolioData maps to pfolio.pfolio_data, has no integration attributes, and is one of the
     * two sources listed for ProjectFilter.
     */
    public static final String FLD_PortfolioData =              "PortfolioData";

    /**
     * ProjectList, ProjectIdList and ProjectIdArray name the PortfolioId field as their source,
     * instead of the =table.column expression that the stored fields use.
     */
    public static final int ID_ProjectList =			9;
    public static final String FLD_ProjectList =		"ProjectList";
    /**
     * Deprecated, yet it still holds slot 10 of the field array; removing it would shift every
     * later index and break the match between ID_ values and array positions.
     */
    @Deprecated
    public static final int ID_ProjectIdList =                 10;
    @Deprecated
    public static final String FLD_ProjectIdList =	"ProjectIdList";
    public static final int ID_ProjectIdArray =                 11;
    public static final String FLD_ProjectIdArray =             "ProjectIdArray";
    /**
     * ProjectFilter lists PortfolioType and PortfolioData as its sources, while
     * ReapplyProjectFilter lists PortfolioType alone.
     */
    public static final int ID_ProjectFilter =                 12;
    public static final String FLD_ProjectFilter =             "ProjectFilter";
    public static final int ID_ReapplyProjectFilter =          13;
    public static final String FLD_ReapplyProjectFilter =      "ReapplyProjectFilter";
    /**
     * UpperPortfolioName is computed as upper(pfolio.pfolio_name) and marked read-only, so its
     * value follows the name column rather than being stored on its own.
     */
    public static final int ID_UpperPortfolioName =            14;
    public static final String FLD_UpperPortfolioName =        "UpperPortfolioName";
    /**
     * HasScenarios is read-only and, like the list fields, names PortfolioId as its source.
     */
    public static final int ID_HasScenarios =                  15;
    public static final String FLD_HasScenarios =              "HasScenarios";

    /**
     * Audit fields 16 to 20 read the create, update and refresh columns of pfolio; all except
     * LastRefreshDate are read-only in both FieldAccess and integration attributes.
     */
    public static final int ID_CreateDate =                        16;
    public static final String FLD_CreateDate =                    "CreateDate";
    public static final int ID_LastUpdateDate =                    17;
    public static final String FLD_LastUpdateDate =                "LastUpdateDate";
    /**
     * LastRefreshDate stays writable through FieldAccess.None and carries no integration
     * attributes.
     */
    public static final int ID_LastRefreshDate =                   18;
    public static final String FLD_LastRefreshDate =               "LastRefreshDate";
    public static final int ID_CreateUser =                        19;
    public static final String FLD_CreateUser =                    "CreateUser";
    public static final int ID_LastUpdateUser =                    20;
    public static final String FLD_LastUpdateUser =                "LastUpdateUser";
    // Field names of this object that only the other version of the definition lists; callers use
    // them, but this definition has no field for them.
    public static final String FLD_PortfolioUserIdArray = "PortfolioUserIdArray";
    /**
     * These names have no ID_ constant and no FieldDef, so they occupy no slot in the field array
     * that both maps are built from.
     */
    public static final String FLD_PortfolioUserNameArray = "PortfolioUserNameArray";
    public static final String FLD_ProjectFilterLWF = "ProjectFilterLWF";

    // special field indicies
    private static final int PROJECTPORTFOLIO_PK_FIELD = 0;
    /**
     * -1 lies outside the field indexes 0 to 20, so no field of this object is given as parent
     * key, project key or foreign key.
     */
    private static final int PROJECTPORTFOLIO_PARENTKEY_FIELD = -1;
    private static final int PROJECTPORTFOLIO_PROJECT_KEY = -1;
    private static final int PROJECTPORTFOLIO_FOREIGN_KEY = -1;

    // other definitions
    private static final String[] PROJECTPORTFOLIO_REQ_FOR_CREATE = {FLD_PortfolioName};
    /**
     * No object filter is set; like the ODS attribute, it reaches the base class as null.
     */
    private static final String PROJECTPORTFOLIO_BOFILTER = null;

    // definitions of joined business object types

    private static final JoinedObjectDef[] PROJECTPORTFOLIO_JOINEDOBJECTS_DEF =
        new JoinedObjectDef[] {
        new JoinedObjectDef(
            null,
            new String[] {"pfolio.pfolio_id*=prpfolio.pfolio_id"},
            PROJECTPORTFOLIO_BO_NAME, 0,
            "ProjectProjectPortfolio",
            1,
            DeleteMethod.DeleteRow,
            false,
            "n"),
        new JoinedObjectDef(
            "User",
            new String[] {"pfolio.user_id*=users.user_id"},
            PROJECTPORTFOLIO_BO_NAME, 1,
            "User",
            1,
            DeleteMethod.Nothing,
            false,
            "1")
        };
    
    // definitions of fields inside this business object

    private static final FieldDef[] PROJECTPORTFOLIO_FIELDS_DEF =
    {
        new FieldDef(
            0,
            FLD_PortfolioId,
            "=pfolio.pfolio_id",
            4006,
            FieldAccess.None,
            false,
            false,
            null,
            null).setIntegrationAttributes("name,ObjectId|filterable,true|orderable,true|notNull,true|supportsEventing,true"),       
        new FieldDef(
            1,
            FLD_UserId,
            "=pfolio.user_id",
            4006,
            FieldAccess.None,
            false,
            false,
            null,
            null).setIntegrationAttributes("name,UserObjectId|filterable,true|orderable,true|supportsEventing,true"),
        new FieldDef(
            2,
            FLD_PortfolioName,
            "=pfolio.pfolio_name",
            4010,
            FieldAccess.None,
            false,
            true,
            null,
            null).setLengthRanges(null, 40).setIntegrationAttributes("name,Name|filterable,true|orderable,true|notEmpty,true|supportsEventing,true"),
        new FieldDef(
            3,
            FLD_PortfolioType,
            "=pfolio.pfolio_type",
            4011,
            FieldAccess.None,
            false,
            true,
            null,
            "PortfolioType").setDefaultValue(PortfolioType.getPortfolioType("pt_man").toString(), null).
            setLengthRanges(null, 20).setIntegrationAttributes("filterable,true|orderable,true|access,ReadOnly|name,Type"),
        new FieldDef(
            4,
            FLD_IncludeClosedProjects,
            "=pfolio.closed_proj_flag",
            4009,
            FieldAccess.None,
            false,
            true,
            null,
            null).setDefaultValue("false", null).setLengthRanges(null, 1).setIntegrationAttributes("filterable,true|orderable,true|name,IncludeClosedProjects"),
        new FieldDef(
            5,
            FLD_IncludeWhatifProjects,
            "=pfolio.whatif_proj_flag",
            4009,
            FieldAccess.None,
            false,
            true,
            null,
            null).setDefaultValue("false", null).setLengthRanges(null, 1).setIntegrationAttributes("filterable,true|orderable,true|name,IncludeWhatIfProjects"),
        new FieldDef(
            6,
            FLD_PortfolioDescription,
            "=pfolio.pfolio_descr",
            4010,
            FieldAccess.None,
            false,
            false,
            null,
            null).setLengthRanges(null, 255).setIntegrationAttributes("name,Description|filterable,true|orderable,true"),
        new FieldDef(
            7,
            FLD_UserName,
            "=users.user_name",
            4010,
            FieldAccess.ReadOnly,
            false,
            false,
            null,
            null).setLengthRanges(null, 255).setIntegrationAttributes("filterable,true|orderable,true|name,UserName|access,ReadOnly"),        new FieldDef(
            8,
            FLD_PortfolioData,
            "=pfolio.pfolio_data",
            4018,
            FieldAccess.None,
            false,
            false,
            null,
            null),
        
        new FieldDef(
            9,
            FLD_ProjectList,
            "PortfolioId",
            4010,
            FieldAccess.None,
            false,
            false,
            null,
            null),
		
        new FieldDef(
            10,
            FLD_ProjectIdList,
            "PortfolioId",
            4010,
            FieldAccess.None,
            false,
            false,
            null,
            null),
		
        new FieldDef(
                11,
                FLD_ProjectIdArray,
                "PortfolioId",
                4026,
                FieldAccess.None,
                false,
                false,
                null,
                null),        


        new FieldDef(
                12,
                FLD_ProjectFilter,
                "PortfolioType, PortfolioData",
                4023,
                FieldAccess.None,
                false,
                false,
                null,
                null),        
        new FieldDef(
                13,
                FLD_ReapplyProjectFilter,
                "PortfolioType",
                4017,
                FieldAccess.None,
                false,
                false,
                null,
                null),        
        new FieldDef(
                14,
                FLD_UpperPortfolioName,
                "=upper(pfolio.pfolio_name)",
                4010,
                FieldAccess.ReadOnly,
                false,
                false,
                null,
                null),
        new FieldDef(
                15,
                FLD_HasScenarios,
                "PortfolioId",
                4017,
                FieldAccess.ReadOnly,
                false,
                false,
                null,
                null),
        new FieldDef(
                16,
                FLD_CreateDate,
                "=pfolio.create_date",
                4001,
                FieldAccess.ReadOnly,
                false,
                false,
                null,
                null).setIntegrationAttributes("name,CreateDate|filterable,true|orderable,true|access,ReadOnly"),
	new FieldDef(
                17,
                FLD_LastUpdateDate,
                "=pfolio.update_date",
                4001,
                FieldAccess.ReadOnly,
                false,
                false,
                null,
                null).setIntegrationAttributes("name,LastUpdateDate|filterable,true|orderable,true|access,ReadOnly"),
        new FieldDef(
                18,
                FLD_LastRefreshDate,
                "=pfolio.last_refresh_date",
                4001,
                FieldAccess.None,
                false,
                false,
                null,
                null),
        new FieldDef(
                19,
                FLD_CreateUser,
                "=pfolio.create_user",
                4010,
                FieldAccess.ReadOnly,
                false,
                false,
                null,
                null).setLengthRanges(null, 255).setIntegrationAttributes("name,CreateUser|filterable,true|orderable,true|access,ReadOnly"),
        new FieldDef(
                20,
                FLD_LastUpdateUser,
                "=pfolio.update_user",
                4010,
                FieldAccess.ReadOnly,
                false,
                false,
                null,
                null).setLengthRanges(null, 255).setIntegrationAttributes("name,LastUpdateUser|filterable,true|orderable,true|access,ReadOnly"),
        };
    
    /**
     * Must stay declared after the field array: static initializers run in source order, so moving
     * this line above the array would pass null to the builder.
     */
    private static final Map<String, Integer> PROJECTPORTFOLIO_FIELD_MAP =
	buildFieldNameToIndexMap(PROJECTPORTFOLIO_FIELDS_DEF);

    /**
     * Built from the same array; several fields take a different integration name through their
     * name attribute, for example PortfolioId as ObjectId and PortfolioDescription as Description.
     */
    private static final Map<String, Integer> PROJECTPORTFOLIO_INTEGRATION_FIELD_MAP =
	buildIntegrationFieldNameToIndexMap(PROJECTPORTFOLIO_FIELDS_DEF);

    /**
     * Always empty: the HashSet is created with capacity 21, one slot per field, but nothing is
     * added before it is wrapped as unmodifiable, so no field counts as cost-based and callers
     * cannot add any.
     */
    private static final Set<String> PROJECTPORTFOLIO_COST_FIELDS = Collections.unmodifiableSet(
	new HashSet<String>(21));

    /**
     * Singleton instance object
     */
    public static final ProjectPortfolioDef PROJECTPORTFOLIO_DEF = new ProjectPortfolioDef();

    
    /**
     *  Returns the static instance of this business object definition
     *
     *@return    The definition for this business object
     */
    public static ProjectPortfolioDef getInstance()
    {
        // Returns the single instance created during class loading; it is complete by then because
        // it is the last static initialized, after the arrays and maps the constructor reads.
        return PROJECTPORTFOLIO_DEF;
    }

    
    /**
     *  Returns a Set of the names of fields in this BusinessObjectDef that
     *  are cost-based.
     *
     *  @return    A Set&lt;String&gt; of cost-based fields
     */
    @Override
    public Set<String> getCostFields()
    {
	// Returns the same empty unmodifiable set on every call.
	return PROJECTPORTFOLIO_COST_FIELDS;
    }

    
    /**
     *  Private constructor for the singleton instance
     *
     */
    private ProjectPortfolioDef()
    {
        // Reads only static fields declared above the singleton field, so all of them are already
        // set when class initialization reaches the singleton.
        super(PROJECTPORTFOLIO_BO_NAME,
            PROJECTPORTFOLIO_SERVER_BO_NAME,
            PROJECTPORTFOLIO_INTEGRATION_BO_NAME,
            PROJECTPORTFOLIO_TABLE_NAME,
            PROJECTPORTFOLIO_CAN_HAVE_UDF,
            PROJECTPORTFOLIO_SUPPORTS_EVENTS,
            PROJECTPORTFOLIO_PK_FIELD,
            PROJECTPORTFOLIO_PARENTKEY_FIELD,
            PROJECTPORTFOLIO_PROJECT_KEY,
            PROJECTPORTFOLIO_FOREIGN_KEY,
            PROJECTPORTFOLIO_FIELDS_DEF,
            PROJECTPORTFOLIO_FIELD_MAP,
	    PROJECTPORTFOLIO_INTEGRATION_FIELD_MAP,
            PROJECTPORTFOLIO_JOINEDOBJECTS_DEF,
            PROJECTPORTFOLIO_REQ_FOR_CREATE,
            PROJECTPORTFOLIO_BOFILTER,
            PROJECTPORTFOLIO_REQUIRES_CALENDAR,
            PROJECTPORTFOLIO_EVENT_GROUP,
            PROJECTPORTFOLIO_ODS_ATTR,
	PROJECTPORTFOLIO_USE_NEW_UPDATE_RULES);
        
        // Assigned after super returns because the constraint needs this; it declares the pair
        // UserId and PortfolioName unique, so one user cannot hold two portfolios with the same
        // name, while different users may reuse a name.
        m_uniqueConstraints = new UniqueConstraintDef[] {
            new UniqueConstraintDef(
                this,
                new int[] {ID_UserId,ID_PortfolioName}, "null")
                };
          
    }

    @Override         
    public String toString()
    {
        // Yields BusinessObjectDef[ProjectPortfolio].
        return "BusinessObjectDef["+PROJECTPORTFOLIO_BO_NAME+']';
    }
}
