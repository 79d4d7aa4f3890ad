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
 * "PxAssignmentCode".
 */
public class PxAssignmentCodeDef
    extends StaticBusinessObjectDef
{
	/**
	 * The serialization version of this definition; changing it makes earlier serialized forms of
	 * this class incompatible with this one.
	 */
	private static final long serialVersionUID = 1295081574L;

    /**
     * The name of the PxAssignmentCode BusinessObject.
     */
    public static final String PXASSIGNMENTCODE_BO_NAME = "PxAssignmentCode";

    /**
     * The name of the proxy BusinessObject to use for server implementation.
     */
    public static final String PXASSIGNMENTCODE_SERVER_BO_NAME = "PxAssignmentCode";

    /**
     * The name of the proxy BusinessObject to use for external integration.
     */
    public static final String PXASSIGNMENTCODE_INTEGRATION_BO_NAME = "";


	/**
	 * The database table for this BusinessObjectDef.
	 */
	private static final String TableName = "asgnmntcatvalx";

    /**
     * The name of the database this object originates from.
     */
    private static final String DatabaseName = "PMDB";

	/**
	 * The ORDER BY clause for this BusinessObjectDef.
	 */
	private static final String OrderByClause = null;

	/**
	 * The filter clause for this BusinessObjectDef.
	 */
	private static final String FilterClause = null;

	// Unique Static Field IDs

	/**
	 * PxAssignmentCode unique field ID.
	 */
	public static final int ID_AssignmentCodeId = 0;

	/**
	 * PxAssignmentCode unique field ID.
	 */
	public static final int ID_AssignmentCodeType = ID_AssignmentCodeId + 1;

	/**
	 * PxAssignmentCode unique field ID.
	 */
	public static final int ID_CreateDate = ID_AssignmentCodeType + 1;

	/**
	 * PxAssignmentCode unique field ID.
	 */
	public static final int ID_LastUpdateDate = ID_CreateDate + 1;


	// Field Names
	public static final String FLD_AssignmentCodeId = "AssignmentCodeId";

	/**
	 * Field IDs run 0 to 3 in the same order as the Fields array, so a new field needs the next ID
	 * and a matching entry at the same position.
	 */
	public static final String FLD_AssignmentCodeType = "AssignmentCodeType";

	/**
	 * CreateDate and LastUpdateDate are the only fields declared FieldAccess.ReadOnly; the others
	 * use FieldAccess.None.
	 */
	public static final String FLD_CreateDate = "CreateDate";

	public static final String FLD_LastUpdateDate = "LastUpdateDate";

	// Primary/Alternate Key Fields
	/** 
	 * PrimaryKey FieldIds.
	 */ 
	private static final int[] PrimaryKeyIds = new int[]
	{
		0 
	};

	/** 
	 * Alternate Keys.
	 */ 
	private static final int[] AlternateKeyIds = new int[]{};

	/**
 	 * The list of fields to aggregate.
	 */
	private static final String[] UniqueKeyFieldNames = null;

	/**
 	 * The aggregate clause.
	 */
	private static final String AggregateClause = null;

	/**
	 * The JoinedObjects array.
	 */
	private static final JoinedObjectDef[] JoinedObjects =
		new JoinedObjectDef[0];

	/**
	 * The array of Field definitions (the fourth argument is the field type code).
	 */
	private static final FieldDef[] Fields = new FieldDef[] {
		// AssignmentCodeId
		new FieldDef(ID_AssignmentCodeId, FLD_AssignmentCodeId, "=asgnmntcatvalx.asgnmnt_catg_id",
					 4006, FieldAccess.None, false, false, null, null)
			,
	// AssignmentCodeType
		new FieldDef(ID_AssignmentCodeType, FLD_AssignmentCodeType, "=asgnmntcatvalx.codetypename",
					 4010, FieldAccess.None, false, false, null, null)
			,
	// CreateDate
		new FieldDef(ID_CreateDate, FLD_CreateDate, "=asgnmntcatvalx.create_date",
					 4001, FieldAccess.ReadOnly, false, false, null, null)
			,
	// LastUpdateDate
		new FieldDef(ID_LastUpdateDate, FLD_LastUpdateDate, "=asgnmntcatvalx.update_date",
					 4001, FieldAccess.ReadOnly, false, false, null, null)
		};

	/**
	 * The field name-to-id Map
	 */
	private static final Map<String, Integer> IdsByFieldName =
		StaticBusinessObjectDef.buildFieldNameToIndexMap(Fields);

	/**
	 * The column name-to-id Map
	 */
	private static final Map<String, Integer> IdsByColumnName =
		StaticBusinessObjectDef.buildIntegrationFieldNameToIndexMap(Fields);

    // BusinessObject index and search information.
    private static String[] SearchIndices = new String[] {  };
    /**
     * Null rather than empty, so callers of getSearchDisplayField must handle a null result.
     */
    private static String SearchDisplayField = null;
    private static String[] SearchStoredFields = new String[] {  };

    /**
     * The definition for PxAssignmentCode.
     */
    public static final PxAssignmentCodeDef PXASSIGNMENTCODE_DEF =
        new PxAssignmentCodeDef();

	/**
	 * Returns the one shared definition created during class initialization; the constructor is
	 * private, so no other instance exists.
	 */
	public static PxAssignmentCodeDef getInstance()
	{
		return PXASSIGNMENTCODE_DEF;
	}

	/**
	 * Constructor.
	 */
	private PxAssignmentCodeDef()
	{
		// Single-field primary key, field ID 0 (AssignmentCodeId). UniqueKeyFieldNames and
		// AggregateClause are both null here.
		super(
		    PXASSIGNMENTCODE_BO_NAME,
		    PXASSIGNMENTCODE_SERVER_BO_NAME,
		    PXASSIGNMENTCODE_INTEGRATION_BO_NAME,
		    TableName,
		    false,
		    false,
		    PrimaryKeyIds[0],
		    AlternateKeyIds.length > 0 ? AlternateKeyIds[0] : -1,
		    -1,
		    -1,
		    Fields,
		    IdsByFieldName,
		    IdsByColumnName,
		    JoinedObjects,
		    UniqueKeyFieldNames,
		    AggregateClause,
		    false,
		    FilterClause,
		    null,
		    false);
	}

	/**
	 * @see StaticBusinessObjectDef#toString
	 */
	public String toString()
	{
		// Gives "BusinessObjectDef[PxAssignmentCode]".
		return "BusinessObjectDef[" + PXASSIGNMENTCODE_BO_NAME + "]";
	}

    /**
     * Objects of this type cannot be created.
     */
    public boolean canCreate()
    {
        // Always false: no object of this type can be created through this definition.
        return false;
    }

	/**
	 * @return The search indices.
	 */ 
    public String[] getSearchIndices() 
    {
        // Returns the shared static array itself, so a caller that writes into it changes what
        // every later caller sees.
        return SearchIndices;
    }

	/**
	 * @return The search display field.
	 */ 
    public String getSearchDisplayField() 
    {
        return SearchDisplayField;
    }

	/**
	 * @return The search stored field list.
	 */ 
    public String[] getSearchStoredFields() 
    {
        return SearchStoredFields;
    }


    /**
     * Cost fields are the fields of type Cost (4002), as in the other definitions.
     */
    private static final Set<String> COST_FIELDS;
    static
    {
        Set<String> cfs = new HashSet<String>();
        for (FieldDef fieldDef : Fields)
            if (fieldDef.getLogicalType() == 4002)
                cfs.add(fieldDef.getName());
        COST_FIELDS = Collections.unmodifiableSet(cfs);
    }

    @Override
    public Set<String> getCostFields()
    {
        return COST_FIELDS;
    }
}
