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
 * "PxAssignmentCodeHierarchy".
 */
public class PxAssignmentCodeHierarchyDef
    extends StaticBusinessObjectDef
{
	/**
	 * The serialization version of this definition; changing it makes earlier serialized forms of
	 * this class incompatible with this one.
	 */
	private static final long serialVersionUID = -450214646L;

    /**
     * The name of the PxAssignmentCodeHierarchy BusinessObject.
     */
    public static final String PXASSIGNMENTCODEHIERARCHY_BO_NAME = "PxAssignmentCodeHierarchy";

    /**
     * The name of the proxy BusinessObject to use for server implementation.
     */
    public static final String PXASSIGNMENTCODEHIERARCHY_SERVER_BO_NAME = "PxAssignmentCodeHierarchy";

    /**
     * The name of the proxy BusinessObject to use for external integration.
     */
    public static final String PXASSIGNMENTCODEHIERARCHY_INTEGRATION_BO_NAME = "";


	/**
	 * The database table for this BusinessObjectDef.
	 */
	private static final String TableName = "assignmentcodehierarchy";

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
	 * PxAssignmentCodeHierarchy unique field ID.
	 */
	public static final int ID_ParentObjectId = 0;

	/**
	 * PxAssignmentCodeHierarchy unique field ID.
	 */
	public static final int ID_ChildObjectId = ID_ParentObjectId + 1;

	/**
	 * PxAssignmentCodeHierarchy unique field ID.
	 */
	public static final int ID_CodeTypeId = ID_ChildObjectId + 1;

	/**
	 * PxAssignmentCodeHierarchy unique field ID.
	 */
	public static final int ID_CodeTypeName = ID_CodeTypeId + 1;

	/**
	 * PxAssignmentCodeHierarchy unique field ID.
	 */
	public static final int ID_CodeTypeSequenceNumber = ID_CodeTypeName + 1;

	/**
	 * PxAssignmentCodeHierarchy unique field ID.
	 */
	public static final int ID_IsSecure = ID_CodeTypeSequenceNumber + 1;

	/**
	 * PxAssignmentCodeHierarchy unique field ID.
	 */
	public static final int ID_ParentName = ID_IsSecure + 1;

	/**
	 * PxAssignmentCodeHierarchy unique field ID.
	 */
	public static final int ID_ParentShortName = ID_ParentName + 1;

	/**
	 * PxAssignmentCodeHierarchy unique field ID.
	 */
	public static final int ID_ParentSequenceNumber = ID_ParentShortName + 1;

	/**
	 * PxAssignmentCodeHierarchy unique field ID.
	 */
	public static final int ID_ChildName = ID_ParentSequenceNumber + 1;

	/**
	 * PxAssignmentCodeHierarchy unique field ID.
	 */
	public static final int ID_ChildShortName = ID_ChildName + 1;

	/**
	 * PxAssignmentCodeHierarchy unique field ID.
	 */
	public static final int ID_ChildSequenceNumber = ID_ChildShortName + 1;

	/**
	 * PxAssignmentCodeHierarchy unique field ID.
	 */
	public static final int ID_ParentDepth = ID_ChildSequenceNumber + 1;

	/**
	 * PxAssignmentCodeHierarchy unique field ID.
	 */
	public static final int ID_ChildDepth = ID_ParentDepth + 1;

	/**
	 * PxAssignmentCodeHierarchy unique field ID.
	 */
	public static final int ID_LevelsBetween = ID_ChildDepth + 1;

	/**
	 * PxAssignmentCodeHierarchy unique field ID.
	 */
	public static final int ID_ChildHasChildren = ID_LevelsBetween + 1;

	/**
	 * PxAssignmentCodeHierarchy unique field ID.
	 */
	public static final int ID_FullPath = ID_ChildHasChildren + 1;


	// Field Names
	public static final String FLD_ParentObjectId = "ParentObjectId";

	/**
	 * Together with ParentObjectId this forms the primary key, IDs 0 and 1, and it is also listed
	 * in UniqueKeyFieldNames. Each parent and child pair therefore appears once.
	 */
	public static final String FLD_ChildObjectId = "ChildObjectId";

	public static final String FLD_CodeTypeId = "CodeTypeId";

	public static final String FLD_CodeTypeName = "CodeTypeName";

	/**
	 * CodeTypeSequenceNumber, ParentSequenceNumber, ChildSequenceNumber and the depth and level
	 * counts all use type code 4007, unlike the 4010 name fields.
	 */
	public static final String FLD_CodeTypeSequenceNumber = "CodeTypeSequenceNumber";

	/**
	 * IsSecure is the only field with a length range set, through setLengthRanges(null, 1), so its
	 * value is capped at length 1 and has no lower bound.
	 */
	public static final String FLD_IsSecure = "IsSecure";

	public static final String FLD_ParentName = "ParentName";

	public static final String FLD_ParentShortName = "ParentShortName";

	public static final String FLD_ParentSequenceNumber = "ParentSequenceNumber";

	public static final String FLD_ChildName = "ChildName";

	public static final String FLD_ChildShortName = "ChildShortName";

	public static final String FLD_ChildSequenceNumber = "ChildSequenceNumber";

	/**
	 * ParentDepth and ChildDepth map to the parentlevelsbelowroot and childlevelsbelowroot
	 * columns, and LevelsBetween maps to its own levelsbetween column.
	 */
	public static final String FLD_ParentDepth = "ParentDepth";

	public static final String FLD_ChildDepth = "ChildDepth";

	public static final String FLD_LevelsBetween = "LevelsBetween";

	/**
	 * ChildHasChildren is the only field of type code 4009.
	 */
	public static final String FLD_ChildHasChildren = "ChildHasChildren";

	/**
	 * FullPath is the last entry, ID 16. Its Fields entry has no trailing comma, so a field added
	 * after it needs one first.
	 */
	public static final String FLD_FullPath = "FullPath";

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
	private static final String[] UniqueKeyFieldNames = new String[]
	{
		FLD_ParentObjectId,
		FLD_ChildObjectId
	};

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
		// ParentObjectId
		new FieldDef(ID_ParentObjectId, FLD_ParentObjectId, "=assignmentcodehierarchy.parentcodevalueobjectid",
					 4006, FieldAccess.None, false, false, null, null)
			,
	// ChildObjectId
		new FieldDef(ID_ChildObjectId, FLD_ChildObjectId, "=assignmentcodehierarchy.childcodevalueobjectid",
					 4006, FieldAccess.None, false, false, null, null)
			,
	// CodeTypeId
		new FieldDef(ID_CodeTypeId, FLD_CodeTypeId, "=assignmentcodehierarchy.codetypeobjectid",
					 4006, FieldAccess.None, false, false, null, null)
			,
	// CodeTypeName
		new FieldDef(ID_CodeTypeName, FLD_CodeTypeName, "=assignmentcodehierarchy.codetypename",
					 4010, FieldAccess.None, false, false, null, null)
			,
	// CodeTypeSequenceNumber
		new FieldDef(ID_CodeTypeSequenceNumber, FLD_CodeTypeSequenceNumber, "=assignmentcodehierarchy.codetypesequencenumber",
					 4007, FieldAccess.None, false, false, null, null)
			,
	// IsSecure
		new FieldDef(ID_IsSecure, FLD_IsSecure, "=assignmentcodehierarchy.codetypeissecure",
					 4017, FieldAccess.None, false, false, null,  null).setLengthRanges(null, 1),

	// ParentName
		new FieldDef(ID_ParentName, FLD_ParentName, "=assignmentcodehierarchy.parentcodevaluename",
					 4010, FieldAccess.None, false, false, null, null)
			,
	// ParentShortName
		new FieldDef(ID_ParentShortName, FLD_ParentShortName, "=assignmentcodehierarchy.parentcodevalueshortname",
					 4010, FieldAccess.None, false, false, null, null)
			,
	// ParentSequenceNumber
		new FieldDef(ID_ParentSequenceNumber, FLD_ParentSequenceNumber, "=assignmentcodehierarchy.parentcodevaluesequencenumber",
					 4007, FieldAccess.None, false, false, null, null)
			,
	// ChildName
		new FieldDef(ID_ChildName, FLD_ChildName, "=assignmentcodehierarchy.childcodevaluename",
					 4010, FieldAccess.None, false, false, null, null)
			,
	// ChildShortName
		new FieldDef(ID_ChildShortName, FLD_ChildShortName, "=assignmentcodehierarchy.childcodevalueshortname",
					 4010, FieldAccess.None, false, false, null, null)
			,
	// ChildSequenceNumber
		new FieldDef(ID_ChildSequenceNumber, FLD_ChildSequenceNumber, "=assignmentcodehierarchy.childcodevaluesequencenumber",
					 4007, FieldAccess.None, false, false, null, null)
			,
	// ParentDepth
		new FieldDef(ID_ParentDepth, FLD_ParentDepth, "=assignmentcodehierarchy.parentlevelsbelowroot",
					 4007, FieldAccess.None, false, false, null, null)
			,
	// ChildDepth
		new FieldDef(ID_ChildDepth, FLD_ChildDepth, "=assignmentcodehierarchy.childlevelsbelowroot",
					 4007, FieldAccess.None, false, false, null, null)
			,
	// LevelsBetween
		new FieldDef(ID_LevelsBetween, FLD_LevelsBetween, "=assignmentcodehierarchy.levelsbetween",
					 4007, FieldAccess.None, false, false, null, null)
			,
	// ChildHasChildren
		new FieldDef(ID_ChildHasChildren, FLD_ChildHasChildren, "=assignmentcodehierarchy.childhaschildren",
					 4009, FieldAccess.None, false, false, null, null)
			,
	// FullPath
		new FieldDef(ID_FullPath, FLD_FullPath, "=assignmentcodehierarchy.fullpathname",
					 4010, FieldAccess.None, false, false, null, null)
			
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
     * The definition for PxAssignmentCodeHierarchy.
     */
    public static final PxAssignmentCodeHierarchyDef PXASSIGNMENTCODEHIERARCHY_DEF =
        new PxAssignmentCodeHierarchyDef();

	/**
	 * Returns the one shared definition created during class initialization; the constructor is
	 * private, so no other instance exists.
	 */
	public static PxAssignmentCodeHierarchyDef getInstance()
	{
		return PXASSIGNMENTCODEHIERARCHY_DEF;
	}

	/**
	 * Constructor.
	 */
	private PxAssignmentCodeHierarchyDef()
	{
		// Unlike the other definitions shown, this one passes a non-null UniqueKeyFieldNames of
		// ParentObjectId and ChildObjectId, the same pair as the primary key IDs 0 and 1. Changing
		// one without the other makes them disagree.
		super(
		    PXASSIGNMENTCODEHIERARCHY_BO_NAME,
		    PXASSIGNMENTCODEHIERARCHY_SERVER_BO_NAME,
		    PXASSIGNMENTCODEHIERARCHY_INTEGRATION_BO_NAME,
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
		// Gives "BusinessObjectDef[PxAssignmentCodeHierarchy]".
		return "BusinessObjectDef[" + PXASSIGNMENTCODEHIERARCHY_BO_NAME + 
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
