/*
 * Describes the MMResource business object as fixed metadata over the rsrc table. Twenty-two
 * FieldDef entries map field ids 0 to 21 to column or computed expressions, with ResourceId as the
 * primary key and ParentResourceId as the parent key. Three joins are declared: to a parent rsrc
 * row, to roles, and to child rsrc rows, the last with DeleteMethod.DeleteRow. Class
 * initialization builds the field array, then the lookup maps, then the single MMRESOURCE_DEF
 * instance. Its constructor passes these to StaticBusinessObjectDef, then adds a sequence-number
 * definition and a uniqueness rule on the short name.
 */
package com.pelsavia.bo.schema.def;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;
import com.pelsavia.bo.support.FieldRollupType;
import com.pelsavia.bo.support.SpreadCategory;
import com.pelsavia.bo.support.SpreadType;
import com.pelsavia.bo.defs.SequenceNumberDef;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.enm.ResourceType;

import java.util.Map;

/**
 * BO definition for class mapping with RSRC table
 */
public class MMResourceDef extends StaticBusinessObjectDef
{
	/**
	 * Serialization version tag. Changing it makes instances serialized under the old value fail
	 * to deserialize with this class.
	 */
	static final long serialVersionUID = 863366680L;

    /**
     * The name of this BO
     */
    public static final String    MMRESOURCE_BO_NAME                = "MMResource";

    /**
     * The name of the table this BO references
     */
    private static final String  MMRESOURCE_TABLE_NAME = "rsrc";

    /**
     * The name of the database referenced in the Connection Preferences
     */
    private static final String  MMRESOURCE_SOURCE_DB = "MMDB";

    /**
     * Flag indicating whether this BO is allowed to have UDFs
     */
    private static final boolean MMRESOURCE_CAN_HAVE_UDF = false;

    /**
     * Field IDs and field names for this BO
     */
    public static final int    ID_ResourceId = 0;
    /**
     * ResourceId (id 0) is the primary key handed to the superclass. It is the left side of the
     * ResourceChild join and the right side of the ResourceParent join, so the table joins to
     * itself through it in both directions.
     */
    public static final String FLD_ResourceId = "ResourceId";
    public static final int    ID_ParentResourceId = 1;
    /**
     * ParentResourceId (id 1) is the parent key passed to the superclass and appears in all three
     * joins. It is the left side of ResourceParent and the right side of both Roles and
     * ResourceChild. It is also listed first in the sequence-number fields.
     */
    public static final String FLD_ParentResourceId = "ParentResourceId";
    public static final int    ID_SequenceNum = 2;
    /**
     * SequenceNum (id 2) maps rsrc.rsrc_seq_num and is the second of the two fields given to the
     * SequenceNumberDef in the constructor.
     */
    public static final String FLD_SequenceNum = "SequenceNum";
    public static final int    ID_PrimaryRoleId = 3;
    /**
     * PrimaryRoleId (id 3) maps rsrc.role_id and is the left-hand field of the Roles join.
     */
    public static final String FLD_PrimaryRoleId = "PrimaryRoleId";
    public static final int    ID_ResourceShortName = 4;
    /**
     * ResourceShortName (id 4) is the single field of the unique constraint set in the
     * constructor.
     */
    public static final String FLD_ResourceShortName = "ResourceShortName";
    public static final int    ID_UpperResourceShortName = 5;
    /**
     * Both Upper* fields are read-only upper(...) expressions over the short-name and name
     * columns. They derive their values from the same columns as ResourceShortName and
     * ResourceName and cannot be written.
     */
    public static final String FLD_UpperResourceShortName = "UpperResourceShortName";
    public static final int    ID_ResourceName = 6;
    public static final String FLD_ResourceName = "ResourceName";
    public static final int    ID_UpperResourceName = 7;
    public static final String FLD_UpperResourceName = "UpperResourceName";
    public static final int    ID_ResourceTitleName = 8;
    public static final String FLD_ResourceTitleName = "ResourceTitleName";
    public static final int    ID_ResourceType = 9;
    /**
     * ResourceType (id 9) is logical type 4011. Its default is the text of
     * ResourceType.getResourceType("labor"), evaluated when the field array is built during class
     * initialization, so an exception from that call raises ExceptionInInitializerError and leaves
     * the class unusable.
     */
    public static final String FLD_ResourceType = "ResourceType";
    public static final int    ID_DistinctResourceType = 10;
    /**
     * DistinctResourceType is a read-only distinct(rsrc.rsrc_type) expression typed 4010, whereas
     * ResourceType over the same column is typed 4011.
     */
    public static final String FLD_DistinctResourceType = "DistinctResourceType";
    public static final int    ID_EmailAddress = 11;
    public static final String FLD_EmailAddress = "EmailAddress";
    public static final int    ID_EmployeeId = 12;
    public static final String FLD_EmployeeId = "EmployeeId";
    public static final int    ID_OfficePhone = 13;
    public static final String FLD_OfficePhone = "OfficePhone";
    public static final int    ID_DefaultUnitsPerTime = 14;
    /**
     * DefaultUnitsPerTime and MaxUnitsPerTime are both logical type 4013 with default "1", read
     * from def_qty_per_hr and max_qty_per_hr.
     */
    public static final String FLD_DefaultUnitsPerTime = "DefaultUnitsPerTime";
    public static final int    ID_MaxUnitsPerTime = 15;
    public static final String FLD_MaxUnitsPerTime = "MaxUnitsPerTime";
    public static final int    ID_OverTimeAllowedFlag = 16;
    /**
     * OverTimeAllowedFlag is logical type 4017 with default "N", read from rsrc.ot_flag.
     */
    public static final String FLD_OverTimeAllowedFlag = "OverTimeAllowedFlag";
    public static final int    ID_OvertimeFactor = 17;
    public static final String FLD_OvertimeFactor = "OvertimeFactor";
    public static final int    ID_Guid = 18;
    public static final String FLD_Guid = "Guid";
    public static final int    ID_CostQtyType = 19;
    /**
     * CostQtyType defaults to the string QT_Hour and maps rsrc.cost_qty_type.
     */
    public static final String FLD_CostQtyType = "CostQtyType";
    public static final int    ID_CostPerQuantity = 20;
    /**
     * CostPerQuantity (id 20) is the only field of logical type 4002, so it is the sole member of
     * COST_FIELDS. Its expression reads rsrcrate.cost_per_qty rather than an rsrc column, and its
     * default is "0".
     */
    public static final String FLD_CostPerQuantity = "CostPerQuantity";
    public static final int    ID_ResourceNotes = 21;
    /**
     * ResourceNotes (id 21) is the last field, logical type 4018. Ids 0 to 21 follow the FieldDef
     * array order, so appending a field as id 22 at the end keeps ids and positions aligned.
     */
    public static final String FLD_ResourceNotes = "ResourceNotes";
    
    /**
     * The PK DB columns associated with this BO
     */
    private static final int[]   MMRESOURCE_PK_FIELDS = new int[] { ID_ResourceId };

    /**
     * The foreign key DB columns associated with this BO
     */
    private static final int[]   MMRESOURCE_PARENTKEY_FIELDS = new int[] { ID_ParentResourceId };

    /**
     * Indicates which field in this BO is the Project field
     */
    private static final int MMRESOURCE_PROJECT_KEY = -1;

    /**
     * The mapped value of the project_key field
     */
    private static final int MMRESOURCE_FOREIGN_KEY = -1;

    /**
     * Define the fields automatically included when Insert
     */
    private static final String[] MMRESOURCE_REQ_FOR_CREATE = null;

    /**
	 * Indicates if there is a SQL filter used to limit rows for this BO.
	 */
    private static final String MMRESOURCE_BOFILTER = null;

    /**
     * Define joined object(s)
     */
    private static final JoinedObjectDef[] MMRESOURCE_JOINEDOBJECTS_DEF =
    {
        // JoinedObjectDef(name, expression, object_name, fields_onLHS, rhs_object_Name, fields_onRHS, defaultBehavior, readOnly)
        new JoinedObjectDef("ResourceParent", new String[] { "rsrc.parent_rsrc_id*=rsrc.rsrc_id" }, MMRESOURCE_BO_NAME, ID_ParentResourceId , "MMResource", ID_ResourceId, DeleteMethod.Nothing, false, "1"),
        new JoinedObjectDef("Roles", new String[] { "rsrc.role_id*=roles.role_id" }, MMRESOURCE_BO_NAME, ID_PrimaryRoleId , "MMRoles", ID_ParentResourceId, DeleteMethod.Nothing, false, "1"),
        new JoinedObjectDef("ResourceChild", new String[] { "rsrc.rsrc_id*=rsrc.parent_rsrc_id" }, MMRESOURCE_BO_NAME, ID_ResourceId , MMRESOURCE_BO_NAME, ID_ParentResourceId, DeleteMethod.DeleteRow, false, "1"),
     };

    /**
     * Define all the fields of this business object.
     */
    private static final FieldDef[] MMRESOURCE_FIELDS_DEF =
    {
        new FieldDef(ID_ResourceId, FLD_ResourceId, "=rsrc.rsrc_id", "", "", 4006, 
                     FieldAccess.None, null, null, FieldRollupType.NONE, null,
                     null, 1111, null, false, false,
                     true, true, null, null, null, null,
                     null, null, null, null, SpreadType.None, SpreadCategory.None),

        new FieldDef(ID_ParentResourceId, FLD_ParentResourceId, "=rsrc.parent_rsrc_id", "", "", 4006, 
                     FieldAccess.None, null, null,  FieldRollupType.NONE, null,
                     null, 1111, null, false, false,
                     false, true, null, null, null, null,
                     null, null, null, null, SpreadType.None, SpreadCategory.None),

        new FieldDef(ID_SequenceNum, FLD_SequenceNum, "=rsrc.rsrc_seq_num", "", "", 4007, 
                     FieldAccess.None, null, null,  FieldRollupType.NONE, null,
                     null, 1111, null, false, false,
                     true, true, null, null, null, null,
                     null, null, null, null, SpreadType.None, SpreadCategory.None),

        new FieldDef(ID_PrimaryRoleId, FLD_PrimaryRoleId, "=rsrc.role_id", "", "", 4006, 
                     FieldAccess.None, null, null,  FieldRollupType.NONE, null,
                     null, 1111, null, false, false,
                     false, true, null, null, null, null,
                     null, null, null, null, SpreadType.None, SpreadCategory.None),

        new FieldDef(ID_ResourceShortName, FLD_ResourceShortName, "=rsrc.rsrc_short_name", "", "", 4010, 
                     FieldAccess.None, null, null,  FieldRollupType.NONE, null,
                     null, 1111, null, false, false,
                     true, false, null, null, null, null,
                     FieldDef.parseNumber("40"), null, null, null, SpreadType.None, SpreadCategory.None),

        new FieldDef(ID_UpperResourceShortName, FLD_UpperResourceShortName, "=upper(rsrc.rsrc_short_name)", "", "", 4010, 
                     FieldAccess.ReadOnly, null, null,  FieldRollupType.NONE, null,
                     null, 1111, null, false, false,
                     false, false, null, null, null, null,
                     null, null, null, null, SpreadType.None, SpreadCategory.None),

        new FieldDef(ID_ResourceName, FLD_ResourceName, "=rsrc.rsrc_name", "", "", 4010, 
                     FieldAccess.None, null, null, FieldRollupType.NONE, null, 
                     null, 1111, null, false, false, 
                     true, false, null, null, null, null, 
                     FieldDef.parseNumber("100"), null, null, null, SpreadType.None, SpreadCategory.None),

        new FieldDef(ID_UpperResourceName, FLD_UpperResourceName, "=upper(rsrc.rsrc_name)", "", "", 4010, 
                     FieldAccess.ReadOnly, null, null, FieldRollupType.NONE, null, 
                     null, 1111, null, false, false, 
                     false, false, null, null, null, null, 
                     null, null, null, null, SpreadType.None, SpreadCategory.None),

        new FieldDef(ID_ResourceTitleName, FLD_ResourceTitleName, "=rsrc.rsrc_title_name", "", "", 4010, 
                    FieldAccess.None, null, null, FieldRollupType.NONE, null, 
                    null, 1111, null, false, false, 
                    false, false, null, null, null, null, 
                    FieldDef.parseNumber("100"), null, null, null, SpreadType.None, SpreadCategory.None),

        new FieldDef(ID_ResourceType, FLD_ResourceType, "=rsrc.rsrc_type", "", "",  4011, 
                     FieldAccess.None, 
                     ResourceType.getResourceType("labor").toString(), null, FieldRollupType.NONE, null, 
                     null, 1111, null, false, false, 
                     true, false, null, null, null, "ResourceType",
                     null, null, null, null, SpreadType.None, SpreadCategory.None),

        new FieldDef(ID_DistinctResourceType, FLD_DistinctResourceType, "=distinct(rsrc.rsrc_type)", "", "", 4010, 
                     FieldAccess.ReadOnly, null, null, FieldRollupType.NONE, null, 
                     null, 1111, null, false, false, 
                     false, false, null, null, null, null, 
                     null, null, null, null, SpreadType.None, SpreadCategory.None),

        new FieldDef(ID_EmailAddress, FLD_EmailAddress, "=rsrc.email_addr", "", "", 4010, 
                     FieldAccess.None, null,  null,  FieldRollupType.NONE, null,
                     null, 1111, null, false, false,
                     false, false, null, null, null, null,
                     FieldDef.parseNumber("120"), null, null, null, SpreadType.None, SpreadCategory.None),

        new FieldDef(ID_EmployeeId, FLD_EmployeeId, "=rsrc.employee_code", "", "", 4010, 
                     FieldAccess.None, null,  null,  FieldRollupType.NONE, null,
                     null, 1111, null, false, false,
                     false, false, null, null, null, null,
                     FieldDef.parseNumber("40"), null, null, null, SpreadType.None, SpreadCategory.None),
     
        new FieldDef(ID_OfficePhone, FLD_OfficePhone, "=rsrc.office_phone", "", "", 4010, 
                     FieldAccess.None, null,  null,  FieldRollupType.NONE, null,
                     null, 1111, null, false, false,
                     false, false, null, null, null, null,
                     FieldDef.parseNumber("32"), null, null, null, SpreadType.None, SpreadCategory.None),
     
        new FieldDef(ID_DefaultUnitsPerTime, FLD_DefaultUnitsPerTime, "=rsrc.def_qty_per_hr", "", "", 4013, 
                     FieldAccess.None, "1", null,  FieldRollupType.NONE, null,
                     null, 1111, null, false, false,
                     false, false, "false", null, null, null,
                     null, null, null, null, SpreadType.None, SpreadCategory.None),
     
        new FieldDef(ID_MaxUnitsPerTime, FLD_MaxUnitsPerTime, "=rsrc.max_qty_per_hr", "", "", 4013, 
                     FieldAccess.None, "1", null, FieldRollupType.NONE, null, 
                     null, 1111, null, false, false, 
                     false, false, "false", null, null, null, 
                     null, null, null, null, SpreadType.None, SpreadCategory.None),

        new FieldDef(ID_OverTimeAllowedFlag, FLD_OverTimeAllowedFlag, "=rsrc.ot_flag", "", "", 4017, 
                     FieldAccess.None, "N",null,  FieldRollupType.NONE, null,
                     null, 1111, null, false, false,
                     true, false, null, null, null, null,
                     FieldDef.parseNumber("1"), null, null, null, SpreadType.None, SpreadCategory.None),
     
        new FieldDef(ID_OvertimeFactor, FLD_OvertimeFactor, "=rsrc.ot_factor", "", "", 4005, 
                     FieldAccess.None, null, null,  FieldRollupType.NONE, null,
                     null, 1111, null, false, false,
                     false, false, "false", FieldDef.parseNumber("0"), FieldDef.parseNumber("10"), null, 
                     null, null, null, null, SpreadType.None, SpreadCategory.None),
     
       new FieldDef(ID_Guid, FLD_Guid, "=rsrc.guid", "", "", 4010, 
                     FieldAccess.None, null, null,  FieldRollupType.NONE, null,
                     null, 1111, null, false, false,
                     false, true, null, null, null, null,
                     FieldDef.parseNumber("22"), null, null, null, SpreadType.None, SpreadCategory.None),

        new FieldDef(ID_CostQtyType, FLD_CostQtyType, "=rsrc.cost_qty_type", "", "", 4010, 
                     FieldAccess.None, "QT_Hour", null,  FieldRollupType.NONE, null,
                     null, 1111, null, false, false,
                     false, true, null, null, null, null,
                     FieldDef.parseNumber("24"), null, null, null, SpreadType.None, SpreadCategory.None),
     
        new FieldDef(ID_CostPerQuantity, FLD_CostPerQuantity, "=rsrcrate.cost_per_qty", "", "", 4002, 
                     FieldAccess.None, "0", null,  FieldRollupType.NONE, null,
                     null, 1111, null, false, false,
                     false, true, "false", null, null, null,
                     null, null, null, null, SpreadType.None, SpreadCategory.None),
                     
        new FieldDef(ID_ResourceNotes, FLD_ResourceNotes, "=rsrc.rsrc_notes", "", "", 4018, 
                     FieldAccess.None, null, null,  FieldRollupType.NONE, null,
                     null, 1111, null, false, false,
                     false, false, null, null, null, null,
                     null, null, null, null, SpreadType.None, SpreadCategory.None)
    };

    /**
     * Static maps to quickly retrieve fields by name or integration field name
     */
    private static final Map<String, Integer> MMRESOURCE_FIELD_MAP = buildFieldNameToIndexMap(MMRESOURCE_FIELDS_DEF);
    /**
     * Built, like the field map above, before the singleton. Static initializers run in textual
     * order and the constructor passes both maps to the superclass, so moving the singleton above
     * this line would hand it null maps.
     */
    private static final Map<String, Integer> MMRESOURCE_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap(MMRESOURCE_FIELDS_DEF);

    /**
     * The only instance. The constructor is private and runs here, after the field array and both
     * maps are ready but before COST_FIELDS is assigned.
     */
    public static final MMResourceDef MMRESOURCE_DEF = new MMResourceDef();

    /**
     * Constructor.
     */
    private MMResourceDef()
    {
        // Worked through: the PK array {0} gives ID_ResourceId, and the parent-key array has
        // length 1, so the ternary passes ID_ParentResourceId (1) rather than -1. The PK array is
        // indexed without a length check, so it must keep at least one entry. The project and
        // foreign keys are both -1.
        super(
        MMRESOURCE_BO_NAME, MMRESOURCE_BO_NAME, MMRESOURCE_BO_NAME, MMRESOURCE_TABLE_NAME,
        false, false,
        MMRESOURCE_PK_FIELDS[0], MMRESOURCE_PARENTKEY_FIELDS.length > 0 ? MMRESOURCE_PARENTKEY_FIELDS[0] : -1, MMRESOURCE_PROJECT_KEY, MMRESOURCE_FOREIGN_KEY,
        MMRESOURCE_FIELDS_DEF, MMRESOURCE_FIELD_MAP, MMRESOURCE_INTEGRATION_FIELD_MAP, MMRESOURCE_JOINEDOBJECTS_DEF,
        MMRESOURCE_REQ_FOR_CREATE, MMRESOURCE_BOFILTER, false, null, null, false
    );

        // Created after super() returns because it receives this. It lists ID_ParentResourceId (1)
        // ahead of ID_SequenceNum (2), and that order is what the SequenceNumberDef receives.
        m_sequenceNumber = new SequenceNumberDef(this, new int[] { ID_ParentResourceId, ID_SequenceNum });
                                                 
        // One constraint over ResourceShortName (id 4), with null as its third argument. Further
        // UniqueConstraintDef entries can be added to this array.
        m_uniqueConstraints = new UniqueConstraintDef[] { 
        		new UniqueConstraintDef(this, new int[] { ID_ResourceShortName }, null)
        	};

    }

    @Override
    public String toString()
    {
        // Produces the fixed text BusinessObjectDef[MMResource]. It reads only the BO name
        // constant, never instance state.
        StringBuilder retValue = new StringBuilder();
        retValue.append("BusinessObjectDef");
        retValue.append("[");
        retValue.append(MMRESOURCE_BO_NAME);
        retValue.append("]");

        return retValue.toString();
    }

    
	/**
	 * Returns false unconditionally, whatever the field access settings say.
	 */
	public boolean canCreate() { return false; }

  /**
   * Cost fields are the fields of type Cost (4002), as in the other definitions.
   */
  private static final Set<String> COST_FIELDS;
  /**
   * Scans all 22 field definitions once. Only CostPerQuantity has logical type 4002, so the set
   * becomes {"CostPerQuantity"}. Changing that field's logical type or its FLD constant changes
   * this set.
   */
  static
  {
    Set<String> cfs = new HashSet<String>();
    for (FieldDef fieldDef : MMRESOURCE_FIELDS_DEF)
      if (fieldDef.getLogicalType() == 4002)
        cfs.add(fieldDef.getName());
    // The wrapper makes the shared set read-only, so add or remove on it throws
    // UnsupportedOperationException. Because this block follows the singleton, the field is still
    // null while the constructor runs.
    COST_FIELDS = Collections.unmodifiableSet(cfs);
  }

  @Override
  public Set<String> getCostFields()
  {
    // Returns the same shared one-element set on every call. A caller that needs to modify it must
    // copy it first.
    return COST_FIELDS;
  }
}
