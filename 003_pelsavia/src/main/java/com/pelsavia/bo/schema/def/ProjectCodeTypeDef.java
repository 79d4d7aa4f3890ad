package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.SequenceNumberDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;
import com.pelsavia.bo.support.FieldRollupType;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Class that contains the Business Object definition for the "ProjectCodeType" Business
 * Object.  Instances of this class are immutable.  The definition should not
 * be directly accessed by business logic.  Instead, the objects retrieved via
 * the <code>getInstance()</code> method should be passed to the BusinessObject methods
 * that require them.
 */
public class ProjectCodeTypeDef extends StaticBusinessObjectDef
{
    // Serial Version UID
    private static final long serialVersionUID = -428146688L;

	/** The Business Object Name */
	public static final String PROJECTCODETYPE_BO_NAME =
										"ProjectCodeType";
	/** The Server Business Object Name */
	public static final String PROJECTCODETYPE_SERVER_BO_NAME =
										PROJECTCODETYPE_BO_NAME;
	/** The Integration Business Object Name */
	public static final String PROJECTCODETYPE_INTEGRATION_BO_NAME =
										PROJECTCODETYPE_BO_NAME;
	/** The SQL Table name */
	private static final String PROJECTCODETYPE_TABLE_NAME =
										"pcattype";
	/** The odsAttr attribute in the SQL Form, or null */
	private static final String PROJECTCODETYPE_ODS_ATTR =
										null;
	/** True if this Business Object supports User Defined Fields */
	private static final boolean PROJECTCODETYPE_CAN_HAVE_UDF =
                                    					false;
	/** True if this BO supports (pre/post) Activity plans */
	private static final boolean PROJECTCODETYPE_SUPPORTS_EVENTS =
											false;				
	/** Event group to be fired for this BO, null if does not support Activity plans */
	private static final String PROJECTCODETYPE_EVENT_GROUP =
											null;
	
	/** True if this BO requires a Calendar */
	private static final boolean PROJECTCODETYPE_REQUIRES_CALENDAR =
											false;
	
	/** Indicates if we should use new update rules */
	private static final boolean PROJECTCODETYPE_USE_NEW_UPDATE_RULES =
					                               false;
	
	/**
	 * Convenience Field ID For: <tt>ProjectCodeTypeId</tt>
	 */
	public static final int ID_ProjectCodeTypeId = 0;
	/**
	 * Convenience Field Name For: <tt>ProjectCodeTypeId</tt>
	 */
	public static final String FLD_ProjectCodeTypeId = "ProjectCodeTypeId";
	/**
	 * Convenience Field ID For: <tt>ProjectCodeType</tt>
	 */
	public static final int ID_ProjectCodeType = 1;
	/**
	 * Convenience Field Name For: <tt>ProjectCodeType</tt>
	 */
	public static final String FLD_ProjectCodeType = "ProjectCodeType";
	/**
	 * Convenience Field ID For: <tt>SequenceNum</tt>
	 */
	public static final int ID_SequenceNum = 2;
	/**
	 * Convenience Field Name For: <tt>SequenceNum</tt>
	 */
	public static final String FLD_SequenceNum = "SequenceNum";
	/**
	 * Convenience Field ID For: <tt>MaxCodeLength</tt>
	 */
	public static final int ID_MaxCodeLength = 3;
	/**
	 * Convenience Field Name For: <tt>MaxCodeLength</tt>
	 */
	public static final String FLD_MaxCodeLength = "MaxCodeLength";
	/**
	 * Convenience Field ID For: <tt>CodeTypeWeight</tt>
	 */
	public static final int ID_CodeTypeWeight = 4;
	/**
	 * Convenience Field Name For: <tt>CodeTypeWeight</tt>
	 */
	public static final String FLD_CodeTypeWeight = "CodeTypeWeight";
	/**
	 * Convenience Field ID For: <tt>MaxCodeWeight</tt>
	 */
	public static final int ID_MaxCodeWeight = 5;
	/**
	 * Convenience Field Name For: <tt>MaxCodeWeight</tt>
	 */
	public static final String FLD_MaxCodeWeight = "MaxCodeWeight";
	/**
	 * Convenience Field ID For: <tt>ProjectProjectCodeTypeId</tt>
	 */
	public static final int ID_ProjectProjectCodeTypeId = 6;
	/**
	 * Convenience Field Name For: <tt>ProjectProjectCodeTypeId</tt>
	 */
	public static final String FLD_ProjectProjectCodeTypeId = "ProjectProjectCodeTypeId";
	/**
	 * Convenience Field ID For: <tt>ProjectId</tt>
	 */
	public static final int ID_ProjectId = 7;
	/**
	 * Convenience Field Name For: <tt>ProjectId</tt>
	 */
	public static final String FLD_ProjectId = "ProjectId";
	/**
	 * Convenience Field ID For: <tt>SecureCodeFlag</tt>
	 */
	public static final int ID_SecureCodeFlag = 8;
	/**
	 * Convenience Field Name For: <tt>SecureCodeFlag</tt>
	 */
	public static final String FLD_SecureCodeFlag = "SecureCodeFlag";
	/**
	 * Convenience Field ID For: <tt>CreateDate</tt>
	 */
	public static final int ID_CreateDate = 9;
	/**
	 * Convenience Field Name For: <tt>CreateDate</tt>
	 */
	public static final String FLD_CreateDate = "CreateDate";
	/**
	 * Convenience Field ID For: <tt>LastUpdateDate</tt>
	 */
	public static final int ID_LastUpdateDate = 10;
	/**
	 * Convenience Field Name For: <tt>LastUpdateDate</tt>
	 */
	public static final String FLD_LastUpdateDate = "LastUpdateDate";
	/**
	 * Convenience Field ID For: <tt>CreateUser</tt>
	 */
	public static final int ID_CreateUser = 11;
	/**
	 * Convenience Field Name For: <tt>CreateUser</tt>
	 */
	public static final String FLD_CreateUser = "CreateUser";
	/**
	 * Convenience Field ID For: <tt>LastUpdateUser</tt>
	 */
	public static final int ID_LastUpdateUser = 12;
	/**
	 * Convenience Field Name For: <tt>LastUpdateUser</tt>
	 */
	public static final String FLD_LastUpdateUser = "LastUpdateUser";
	/**
	 * Convenience Field ID For: <tt>UpperProjectCodeType</tt>
	 */
	public static final int ID_UpperProjectCodeType = 13;
	/**
	 * Convenience Field Name For: <tt>UpperProjectCodeType</tt>
	 */
	public static final String FLD_UpperProjectCodeType = "UpperProjectCodeType";
	/**
	 * Convenience Field ID For: <tt>WeightPercent</tt>
	 */
	public static final int ID_WeightPercent = 14;
	/**
	 * Convenience Field Name For: <tt>WeightPercent</tt>
	 */
	public static final String FLD_WeightPercent = "WeightPercent";
	// Field names of this object that only the other version of the definition lists; callers use
	// them, but this definition has no field for them.
	public static final String FLD_CurrentProjectCount = "CurrentProjectCount";
	public static final String FLD_LastUsedDate = "LastUsedDate";
	public static final String FLD_OldProjectCount = "OldProjectCount";
	public static final String FLD_SelectColumn = "SelectColumn";
	public static final String FLD_Used = "Used";
	
	/** The ID in the field definition array */
	private static final int PROJECTCODETYPE_PK_FIELD = 0;
	/** If this object depends on another object for its key this is the ID of the parent key field */
	private static final int PROJECTCODETYPE_PARENTKEY_FIELD = -1;
	/** The ID in the field definition array that contains the project ID */
	private static final int PROJECTCODETYPE_PROJECT_KEY = -1;
	/** The ID in the field definition array that contains the Foreign key */
	private static final int PROJECTCODETYPE_FOREIGN_KEY = -1;
	/** The fields flagged as required to create this BO */
	private static final String[] PROJECTCODETYPE_REQ_FOR_CREATE =
	{
		FLD_ProjectCodeType,
	};
	/** The Default Filter used by this BO */
	private static final String PROJECTCODETYPE_BOFILTER =
		null;
	
	// Joined Objects
	private static final JoinedObjectDef[] PROJECTCODETYPE_JOINEDOBJECTS_DEF =
	{
        new JoinedObjectDef("ProjectCodeTypeOuter", new String[]{"pcattype.proj_catg_type_id*=projpcat.proj_catg_type_id"}, PROJECTCODETYPE_BO_NAME, ID_ProjectCodeTypeId, "ProjectProjectCode", 2, DeleteMethod.Nothing, false, "n"),
	};
	
	/**
	 * Each entry's position in this array must equal its ID_ constant (0 through 14), because the
	 * primary key is given as index 0 and the name maps are built from array positions. Inserting
	 * or reordering an entry without renumbering the IDs would bind names to the wrong
	 * definitions. ProjectProjectCodeTypeId and ProjectId read projpcat columns, so they resolve
	 * only through the ProjectCodeTypeOuter join. UpperProjectCodeType is derived from
	 * proj_catg_type with the same 40 length limit as ProjectCodeType. WeightPercent's expression
	 * names the CodeTypeWeight field rather than a column, and its value is a CALC rollup of that
	 * field. MaxCodeLength is bounded to 1..20, both weights to 0..999999, and SequenceNum
	 * defaults to 1.
	 */
	private static final FieldDef[] PROJECTCODETYPE_FIELDS_DEF =
	{
		new FieldDef(ID_ProjectCodeTypeId, FLD_ProjectCodeTypeId, "=pcattype.proj_catg_type_id", 4006, FieldAccess.None, false, false, null, null)
			.setIntegrationAttributes("filterable,true|orderable,true|name,ObjectId|notNull,true"),
		new FieldDef(ID_ProjectCodeType, FLD_ProjectCodeType, "=pcattype.proj_catg_type", 4010, FieldAccess.None, false, true, null, null)
			.setLengthRanges(null, 40)
			.setIntegrationAttributes("filterable,true|orderable,true|name,Name|notEmpty,true"),
		new FieldDef(ID_SequenceNum, FLD_SequenceNum, "=pcattype.seq_num", 4007, FieldAccess.None, false, true, null, null)
			.setDefaultValue("1", null)
			.setIntegrationAttributes("filterable,true|orderable,true|name,SequenceNumber"),
		new FieldDef(ID_MaxCodeLength, FLD_MaxCodeLength, "=pcattype.proj_catg_short_len", 4007, FieldAccess.None, false, true, null, null)
			.setValueRanges(FieldDef.parseNumber("1"), FieldDef.parseNumber("20"))
			.setIntegrationAttributes("filterable,true|orderable,true|name,Length"),
		new FieldDef(ID_CodeTypeWeight, FLD_CodeTypeWeight, "=pcattype.proj_catg_type_wt", 4005, FieldAccess.None, false, false, null, null)
			.setValueRanges(FieldDef.parseNumber("0"), FieldDef.parseNumber("999999"))
			.setIntegrationAttributes("filterable,true|orderable,true|name,Weight"),
		new FieldDef(ID_MaxCodeWeight, FLD_MaxCodeWeight, "=pcattype.max_proj_catg_wt", 4005, FieldAccess.None, false, false, null, null)
			.setValueRanges(FieldDef.parseNumber("0"), FieldDef.parseNumber("999999"))
			.setIntegrationAttributes("filterable,true|orderable,true|name,MaxCodeValueWeight"),
		new FieldDef(ID_ProjectProjectCodeTypeId, FLD_ProjectProjectCodeTypeId, "=projpcat.proj_catg_type_id", 4006, FieldAccess.None, false, false, null, null),
		new FieldDef(ID_ProjectId, FLD_ProjectId, "=projpcat.proj_id", 4006, FieldAccess.None, false, false, null, null),
		new FieldDef(ID_SecureCodeFlag, FLD_SecureCodeFlag, "=pcattype.super_flag", 4017, FieldAccess.None, false, true, null, null)
			.setLengthRanges(null, 1)
			.setIntegrationAttributes("filterable,true|orderable,true|name,IsSecureCode"),
		new FieldDef(ID_CreateDate, FLD_CreateDate, "=pcattype.create_date", 4001, FieldAccess.ReadOnly, false, false, null, null)
			.setIntegrationAttributes("name,CreateDate|filterable,true|orderable,true|access,ReadOnly"),
		new FieldDef(ID_LastUpdateDate, FLD_LastUpdateDate, "=pcattype.update_date", 4001, FieldAccess.ReadOnly, false, false, null, null)
			.setIntegrationAttributes("name,LastUpdateDate|filterable,true|orderable,true|access,ReadOnly"),
		new FieldDef(ID_CreateUser, FLD_CreateUser, "=pcattype.create_user", 4010, FieldAccess.ReadOnly, false, false, null, null)
			.setLengthRanges(null, 255)
			.setIntegrationAttributes("name,CreateUser|filterable,true|orderable,true|access,ReadOnly"),
		new FieldDef(ID_LastUpdateUser, FLD_LastUpdateUser, "=pcattype.update_user", 4010, FieldAccess.ReadOnly, false, false, null, null)
			.setLengthRanges(null, 255)
			.setIntegrationAttributes("name,LastUpdateUser|filterable,true|orderable,true|access,ReadOnly"),
		new FieldDef(ID_UpperProjectCodeType, FLD_UpperProjectCodeType, "=upper(pcattype.proj_catg_type)", 4010, FieldAccess.None, false, false, null, null)
			.setLengthRanges(null, 40),
		new FieldDef(ID_WeightPercent, FLD_WeightPercent, "CodeTypeWeight", 4012, FieldAccess.None, false, false, null, null)
			.setRollupInfo(FieldRollupType.CALC, FLD_CodeTypeWeight),
	};
	
	/**
	 * Static initializers run in textual order, so this map must stay below the field array. If it
	 * moved above, the builder would receive null.
	 */
	private static final Map<String,Integer> PROJECTCODETYPE_FIELD_MAP =
        buildFieldNameToIndexMap(PROJECTCODETYPE_FIELDS_DEF);
	/**
	 * Built from the same array as the name map, so both maps share one index space with the field
	 * IDs.
	 */
	private static final Map<String,Integer> PROJECTCODETYPE_INTEGRATION_FIELD_MAP =
        buildIntegrationFieldNameToIndexMap(PROJECTCODETYPE_FIELDS_DEF);
    /**
     * Declared before the singleton so the constructor, which runs during class initialization,
     * sees it already assigned. The singleton is placed after every static it passes to super for
     * the same reason.
     */
    private static final Set<String> PROJECTCODETYPE_COST_FIELDS;
	static
    {
	    Set<String> cfs;
        // Capacity 15 matches the number of field definitions, but nothing is ever added.
        // getCostFields therefore always returns an empty, unmodifiable set.
        cfs = new HashSet<String>( 15 );
        PROJECTCODETYPE_COST_FIELDS  = Collections.unmodifiableSet( cfs );
    }

	/** The definition singleton instance for this Business Object */
	public static final ProjectCodeTypeDef PROJECTCODETYPE_DEF =
		new ProjectCodeTypeDef();

	/**
	 * Method that returns a singleton instance of this immutable object.
	 * @return the BusinessObjectDefinition
	 */
	public static ProjectCodeTypeDef getInstance()
	{
		// Always the same instance, created eagerly when the class is initialized. No locking is
		// needed here.
		return PROJECTCODETYPE_DEF;
	}
	
    /**
     * Returns an immutable Set of cost fields.
     * @return an immutable Set containing the names of all cost fields.
     */
    public Set<String> getCostFields()
    {
        // The same shared unmodifiable set goes to every caller, so callers cannot add to it and
        // it stays empty.
        return PROJECTCODETYPE_COST_FIELDS;
    }

	/**
	 * Private constructor that initializes the object definition
	 */
	private ProjectCodeTypeDef()
	{
		// Arguments are positional and must follow the superclass parameter order exactly; the two
		// literal false values sit between the table name and the key indexes. A key index of -1
		// marks no parent, project or foreign key field. The sequence number and unique constraint
		// are assigned only after super returns, because both take this. The sequence number is
		// bound to SequenceNum, and the unique constraint covers ProjectCodeType alone.
		super
		(
			PROJECTCODETYPE_BO_NAME,
			PROJECTCODETYPE_SERVER_BO_NAME,
			PROJECTCODETYPE_INTEGRATION_BO_NAME,
			PROJECTCODETYPE_TABLE_NAME,
            false,
            false,
            PROJECTCODETYPE_PK_FIELD,
            PROJECTCODETYPE_PARENTKEY_FIELD,
            PROJECTCODETYPE_PROJECT_KEY,
            PROJECTCODETYPE_FOREIGN_KEY,
            PROJECTCODETYPE_FIELDS_DEF,
            PROJECTCODETYPE_FIELD_MAP,
            PROJECTCODETYPE_INTEGRATION_FIELD_MAP,
            PROJECTCODETYPE_JOINEDOBJECTS_DEF,
            PROJECTCODETYPE_REQ_FOR_CREATE,
            PROJECTCODETYPE_BOFILTER,
            PROJECTCODETYPE_REQUIRES_CALENDAR,
            PROJECTCODETYPE_EVENT_GROUP,
            PROJECTCODETYPE_ODS_ATTR,
            PROJECTCODETYPE_USE_NEW_UPDATE_RULES
		);
		
		// Finally, add the Sequence Number Definition
		m_sequenceNumber = new SequenceNumberDef(this, new int[]{ID_SequenceNum});
		
        //Add the unique constraints
        m_uniqueConstraints = new UniqueConstraintDef[] {
        		new UniqueConstraintDef(this, new int[]{ID_ProjectCodeType}, "null"),
        		};
        
	}

	/**
	 * Returns a string representation of this definition.
	 * @return a string representation of this definition.
	 */
	public String toString()
	{
		// Only the business object name appears, so every instance of this class prints
		// identically.
		return ("BusinessObjectDef[" +
				PROJECTCODETYPE_BO_NAME +
				"]");
	}
}
