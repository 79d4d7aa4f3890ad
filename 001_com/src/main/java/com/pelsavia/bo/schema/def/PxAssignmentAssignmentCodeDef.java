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
 * "PxAssignmentAssignmentCode".
 */
public class PxAssignmentAssignmentCodeDef
    extends StaticBusinessObjectDef
{
	/**
	 * The serialization version of this definition; changing it makes earlier serialized forms of
	 * this class incompatible with this one.
	 */
	private static final long serialVersionUID = 660341596L;

    /**
     * The name of the PxAssignmentAssignmentCode BusinessObject.
     */
    public static final String PXASSIGNMENTASSIGNMENTCODE_BO_NAME = "PxAssignmentAssignmentCode";

    /**
     * The name of the proxy BusinessObject to use for server implementation.
     */
    public static final String PXASSIGNMENTASSIGNMENTCODE_SERVER_BO_NAME = "PxAssignmentAssignmentCode";

    /**
     * The name of the proxy BusinessObject to use for external integration.
     */
    public static final String PXASSIGNMENTASSIGNMENTCODE_INTEGRATION_BO_NAME = "";


	/**
	 * The database table for this BusinessObjectDef.
	 */
	private static final String TableName = "asgnmntacatx";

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
	 * PxAssignmentAssignmentCode unique field ID.
	 */
	public static final int ID_AssignmentId = 0;

	/**
	 * PxAssignmentAssignmentCode unique field ID.
	 */
	public static final int ID_AssignmentCodeTypeId = ID_AssignmentId + 1;

	/**
	 * PxAssignmentAssignmentCode unique field ID.
	 */
	public static final int ID_AssignmentCodeShortName = ID_AssignmentCodeTypeId + 1;

	/**
	 * PxAssignmentAssignmentCode unique field ID.
	 */
	public static final int ID_AssignmentCodeType = ID_AssignmentCodeShortName + 1;

	/**
	 * PxAssignmentAssignmentCode unique field ID.
	 */
	public static final int ID_AssignmentCodeName = ID_AssignmentCodeType + 1;

	/**
	 * PxAssignmentAssignmentCode unique field ID.
	 */
	public static final int ID_CreateDate = ID_AssignmentCodeName + 1;

	/**
	 * PxAssignmentAssignmentCode unique field ID.
	 */
	public static final int ID_LastUpdateDate = ID_CreateDate + 1;


	// Field Names
	public static final String FLD_AssignmentId = "AssignmentId";

	/**
	 * Field names are the keys of IdsByFieldName, so each must differ from every other name in
	 * this class.
	 */
	public static final String FLD_AssignmentCodeTypeId = "AssignmentCodeTypeId";

	public static final String FLD_AssignmentCodeShortName = "AssignmentCodeShortName";

	public static final String FLD_AssignmentCodeType = "AssignmentCodeType";

	public static final String FLD_AssignmentCodeName = "AssignmentCodeName";

	public static final String FLD_CreateDate = "CreateDate";

	public static final String FLD_LastUpdateDate = "LastUpdateDate";

	// Primary/Alternate Key Fields
	/** 
	 * PrimaryKey FieldIds.
	 */ 
	private static final int[] PrimaryKeyIds = new int[]
	{
		0, 1 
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
		// AssignmentId
		new FieldDef(ID_AssignmentId, FLD_AssignmentId, "=asgnmntacatx.taskrsrc_id",
					 4006, FieldAccess.None, false, false, null, null)
			,
	// AssignmentCodeTypeId
		new FieldDef(ID_AssignmentCodeTypeId, FLD_AssignmentCodeTypeId, "=asgnmntacatx.asgnmnt_catg_type_id",
					 4006, FieldAccess.None, false, false, null, null)
			,
	// AssignmentCodeShortName
		new FieldDef(ID_AssignmentCodeShortName, FLD_AssignmentCodeShortName, "=asgnmntacatx.asgnmntcodevalue",
					 4010, FieldAccess.None, false, false, null, null)
			,
	// AssignmentCodeType
		new FieldDef(ID_AssignmentCodeType, FLD_AssignmentCodeType, "=asgnmntacatx.asgnmntcodetypename",
					 4010, FieldAccess.None, false, false, null, null)
			,
	// AssignmentCodeName
		new FieldDef(ID_AssignmentCodeName, FLD_AssignmentCodeName, "=asgnmntacatx.asgnmntcodedescription",
					 4010, FieldAccess.None, false, false, null, null)
			,
	// CreateDate
		new FieldDef(ID_CreateDate, FLD_CreateDate, "=asgnmntacatx.create_date",
					 4001, FieldAccess.ReadOnly, false, false, null, null)
			,
	// LastUpdateDate
		new FieldDef(ID_LastUpdateDate, FLD_LastUpdateDate, "=asgnmntacatx.update_date",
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
     * The definition for PxAssignmentAssignmentCode.
     */
    public static final PxAssignmentAssignmentCodeDef PXASSIGNMENTASSIGNMENTCODE_DEF =
        new PxAssignmentAssignmentCodeDef();

	/**
	 * Returns the one shared definition created during class initialization; the constructor is
	 * private, so no other instance exists.
	 */
	public static PxAssignmentAssignmentCodeDef getInstance()
	{
		return PXASSIGNMENTASSIGNMENTCODE_DEF;
	}

	/**
	 * Constructor.
	 */
	private PxAssignmentAssignmentCodeDef()
	{
		// Primary key is field IDs 0 and 1 (AssignmentId, AssignmentCodeTypeId), so a row is
		// unique per assignment and code type. The two -1 arguments and the false flags are passed
		// the same in all three definitions shown.
		super(
		    PXASSIGNMENTASSIGNMENTCODE_BO_NAME,
		    PXASSIGNMENTASSIGNMENTCODE_SERVER_BO_NAME,
		    PXASSIGNMENTASSIGNMENTCODE_INTEGRATION_BO_NAME,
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
		// Uses the business object name only, giving
		// "BusinessObjectDef[PxAssignmentAssignmentCode]".
		return "BusinessObjectDef[" + PXASSIGNMENTASSIGNMENTCODE_BO_NAME + 
				  "]";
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
        // Same shared empty array on every call; it is not copied.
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
