/*
 * Defines the TableDefinition business object as one shared, fixed description that maps ten
 * fields onto columns of the fd_table table, takes TableId as the primary key and declares schema
 * table names unique. The field indices and names come first, then the field array, then the
 * name-to-index maps built from that array, and last the single instance, whose constructor passes
 * all of them to the superclass. Callers reach that instance through getInstance; the class adds
 * an empty read-only cost-field set and a fixed toString.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.support.FieldAccess;
import com.pelsavia.bo.support.FieldRollupType;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class TableDefinitionDef extends StaticBusinessObjectDef
{
    /**
     * Java serialization compares this value when reading an instance back, so changing it makes
     * previously serialized instances of this class fail to deserialize.
     */
    private static final long serialVersionUID = -178600500;

    public static final String TABLEDEFINITION_BO_NAME               = "TableDefinition";
    public static final String TABLEDEFINITION_INTEGRATION_BO_NAME   = "";
    public static final String TABLEDEFINITION_SERVER_BO_NAME        = "TableDefinition";

    private static final String TABLEDEFINITION_TABLE_NAME               = "fd_table";
    /*
     * The following attribute is used to enable selective Ondemand Scheduling of entities.
     */
    private static final String TABLEDEFINITION_ODS_ATTR                 = null;
    private static final boolean TABLEDEFINITION_CAN_HAVE_UDF            = false;
    private static final boolean TABLEDEFINITION_SUPPORTS_EVENTS         = false;
    private static final String TABLEDEFINITION_EVENT_GROUP              = null;
    private static final boolean TABLEDEFINITION_REQUIRES_CALENDAR       = false;
	private static final boolean TABLEDEFINITION_USE_NEW_UPDATE_RULES    = false;
    /*
     * Field indices; each must match the position of its entry in the field definitions.
     */
    public static final int ID_TableId                 = 0;
    /**
     * Each ID constant and its FLD name are passed together as the first two arguments of one
     * FieldDef below, so renaming a FLD constant changes the name stored in that field definition.
     */
    public static final String FLD_TableId             = "TableId";
    public static final int ID_SchemaTableName         = 1;
    public static final String FLD_SchemaTableName     = "SchemaTableName";
    public static final int ID_TableType               = 2;
    public static final String FLD_TableType           = "TableType";
    public static final int ID_TableSubType            = 3;
    public static final String FLD_TableSubType        = "TableSubType";
    public static final int ID_TableDescription        = 4;
    public static final String FLD_TableDescription    = "TableDescription";
    public static final int ID_ShortTableName          = 5;
    public static final String FLD_ShortTableName      = "ShortTableName";
    public static final int ID_CreateDate              = 6;
    public static final String FLD_CreateDate          = "CreateDate";
    public static final int ID_LastUpdateDate          = 7;
    public static final String FLD_LastUpdateDate      = "LastUpdateDate";
    public static final int ID_CreateUser              = 8;
    public static final String FLD_CreateUser          = "CreateUser";
    public static final int ID_LastUpdateUser          = 9;
    public static final String FLD_LastUpdateUser      = "LastUpdateUser";
    
    /**
     * Index 0 selects the TableId entry of the field array as the primary-key field handed to the
     * superclass.
     */
    private static final int TABLEDEFINITION_PK_FIELD = ID_TableId;	

	/*
	 * The following indices show the field used to obtain the Project/Foreign keys,
	 * from the query result.
	 */
    private static final int TABLEDEFINITION_PARENTKEY_FIELD	= -1;    	
    /**
     * Like the parent-key index above, -1 lies outside the range of valid array indices, so none
     * of these three settings refers to a field.
     */
    private static final int TABLEDEFINITION_PROJECT_KEY		= -1;
    private static final int TABLEDEFINITION_FOREIGN_KEY		= -1;

    /*
     * The following attribute is used to identify mandatory 
     * fields that needs to be set by users for implicit creates. 
     */
    private static final String[] TABLEDEFINITION_REQ_FOR_CREATE = null;
    /**
     * Passed unchanged to the superclass constructor, as are the null required-for-create list and
     * the other null settings above.
     */
    private static final String TABLEDEFINITION_BOFILTER         = null;

    // If we have no joins, then allocate a zero-length array
    private static final JoinedObjectDef[] TABLEDEFINITION_JOINEDOBJECTS_DEF       = new JoinedObjectDef[0];

    /*
     * Define the BO's fields.
     */
    private static final FieldDef[] TABLEDEFINITION_FIELDS_DEF = new FieldDef[]
    {
    	new FieldDef(ID_TableId, FLD_TableId, "=fd_table.table_id", 4006, FieldAccess.None, false, true, null, null).setRollupInfo(FieldRollupType.COUNT, null)
    	, new FieldDef(ID_SchemaTableName, FLD_SchemaTableName, "=fd_table.table_name", 4010, FieldAccess.ReadOnly, false, true, null, null).setLengthRanges(null, 30)
    	, new FieldDef(ID_TableType, FLD_TableType, "=fd_table.table_type", 4011, FieldAccess.ReadOnly, false, true, null, "TableType").setLengthRanges(null, 60)
    	, new FieldDef(ID_TableSubType, FLD_TableSubType, "=fd_table.table_sub_type", 4011, FieldAccess.ReadOnly, false, false, null, "TableSubType").setLengthRanges(null, 60)
    	, new FieldDef(ID_TableDescription, FLD_TableDescription, "=fd_table.table_description", 4010, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null, 4000)
    	, new FieldDef(ID_ShortTableName, FLD_ShortTableName, "=fd_table.short_table_name", 4010, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null, 60)
    	, new FieldDef(ID_CreateDate, FLD_CreateDate, "=fd_table.create_date", 4001, FieldAccess.ReadOnly, false, false, null, null)
    	, new FieldDef(ID_LastUpdateDate, FLD_LastUpdateDate, "=fd_table.update_date", 4001, FieldAccess.ReadOnly, false, false, null, null)
    	, new FieldDef(ID_CreateUser, FLD_CreateUser, "=fd_table.create_user", 4010, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null, 255)
    	, new FieldDef(ID_LastUpdateUser, FLD_LastUpdateUser, "=fd_table.update_user", 4010, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null, 255)

    };

    /**
     * Static initializers run in textual order, so both maps are built from the field array after
     * it is complete; moving these lines above the array would hand null to the builders.
     */
    private static final Map<String, Integer> TABLEDEFINITION_FIELD_MAP = buildFieldNameToIndexMap(TABLEDEFINITION_FIELDS_DEF);
    private static final Map<String, Integer> TABLEDEFINITION_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap(TABLEDEFINITION_FIELDS_DEF);
    private static final Set<String> TABLEDEFINITION_COST_FIELDS;
    static
    {
        // Nothing is added to this set, so the capacity of 10 is never used and the set stays
        // empty.
        Set<String> cfs = new HashSet<String>(10);
        // Wrapping makes the set read-only, so a caller that tries to add a cost field gets an
        // UnsupportedOperationException rather than changing the shared set.
        TABLEDEFINITION_COST_FIELDS = Collections.unmodifiableSet(cfs);
    }

    /**
     * This line must stay below the field array and the maps, because the constructor reads them;
     * declared earlier, it would run while they are still null.
     */
    public static final TableDefinitionDef TABLEDEFINITION_DEF   = new TableDefinitionDef();

    /**
     * 
     * @return The TableDefinition StaticBoDef
     */
    public static TableDefinitionDef getInstance()
    {
        // Every call returns the same object, since the private constructor runs only once, for
        // the static field above.
        return TABLEDEFINITION_DEF;
    }

    /**
     * Always returns the same empty, unmodifiable set built in the static block.
     */
    public Set<String> getCostFields() { return TABLEDEFINITION_COST_FIELDS; }

    /**
     * Private, so no code outside this class can create a second definition.
     */
    private TableDefinitionDef()
    {
		// as the BO has single key passed -1
        super(TABLEDEFINITION_BO_NAME, TABLEDEFINITION_SERVER_BO_NAME, TABLEDEFINITION_INTEGRATION_BO_NAME,
                TABLEDEFINITION_TABLE_NAME, false, false,
				TABLEDEFINITION_PK_FIELD,TABLEDEFINITION_PARENTKEY_FIELD, 
				TABLEDEFINITION_PROJECT_KEY, TABLEDEFINITION_FOREIGN_KEY,
                TABLEDEFINITION_FIELDS_DEF, TABLEDEFINITION_FIELD_MAP,
                TABLEDEFINITION_INTEGRATION_FIELD_MAP, TABLEDEFINITION_JOINEDOBJECTS_DEF,TABLEDEFINITION_REQ_FOR_CREATE,
                TABLEDEFINITION_BOFILTER, false,TABLEDEFINITION_EVENT_GROUP,TABLEDEFINITION_ODS_ATTR,TABLEDEFINITION_USE_NEW_UPDATE_RULES);

        // Assigned after super returns, so it replaces whatever the superclass constructor left in
        // this inherited field; the single constraint covers only SchemaTableName, so two rows
        // with the same schema table name break it.
        m_uniqueConstraints = new UniqueConstraintDef[]
        {
            new UniqueConstraintDef(this, new int[]{ID_SchemaTableName}, "null")
        };
    }

    public String toString()
    {
        // Yields "BusinessObjectDef[TableDefinition]" for every call, since it uses only the
        // constant object name.
        return "BusinessObjectDef[" + TABLEDEFINITION_BO_NAME + "]";
    }
}
