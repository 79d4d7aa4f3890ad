/*
 * Describes the roles business object to the StaticBusinessObjectDef framework through static
 * constants: field IDs and names, SQL expressions over table roles, keys, required fields and
 * joins. A private constructor hands these to the superclass and builds the one public instance
 * MMROLES_DEF. Static fields initialize top to bottom, so those constants exist before the
 * instance, while COST_FIELDS is filled later by the static block near the end. Roles form a tree:
 * RolesParent and RolesChild join ParentRoleId and RoleId of this same object in both directions,
 * and Resource links MMResource rows by role id.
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

import java.util.Map;

public class MMRolesDef extends StaticBusinessObjectDef
{
    /**
     * Java serialization version; changing it stops instances serialized under the old value from
     * being read back.
     */
    static final long serialVersionUID = -1717355531L;

    /**
     * Passed three times as the name arguments to the superclass, and used as both source and
     * target of the RolesParent and RolesChild joins, which is what makes roles join to roles.
     */
    public static final String MMROLES_BO_NAME = "MMRoles";

    /**
     * The same table name is also spelled out in every field expression and join condition below,
     * so renaming it here alone leaves those strings unchanged.
     */
    private static final String MMROLES_TABLE_NAME = "roles";
    private static final String MMROLES_SOURCE_DB = "MMDB";
    private static final boolean MMROLES_CAN_HAVE_UDF = false;

    /**
     * Each ID equals the position of its FieldDef in MMROLES_FIELDS_DEF, 0 through 7, and is also
     * that FieldDef's first argument. Keys, joins, the sequence number and the unique constraints
     * all refer to fields by these integers, so the numbering and the array order must stay
     * aligned.
     */
    public static final int ID_ParentRoleId = 0;
    public static final String FLD_ParentRoleId = "ParentRoleId";
    public static final int ID_RoleId = 1;
    public static final String FLD_RoleId = "RoleId";
    public static final int ID_SequenceNum = 2;
    public static final String FLD_SequenceNum = "SequenceNum";
    public static final int ID_RoleShortName = 3;
    public static final String FLD_RoleShortName = "RoleShortName";
    public static final int ID_UpperRoleShortName = 4;
    public static final String FLD_UpperRoleShortName = "UpperRoleShortName";
    public static final int ID_RoleName = 5;
    public static final String FLD_RoleName = "RoleName";
    public static final int ID_UpperRoleName = 6;
    public static final String FLD_UpperRoleName = "UpperRoleName";
    public static final int ID_RoleDescription = 7;
    public static final String FLD_RoleDescription = "RoleDescription";

    /**
     * Both use -1, the same value the constructor substitutes when there is no parent key field.
     */
    private static final int MMROLES_PROJECT_KEY = -1;
    private static final int MMROLES_FOREIGN_KEY = -1;

    /**
     * The constructor passes only element 0 of each array to the superclass, so a second field
     * added to either array would not reach it.
     */
    private static final int[] MMROLES_PK_FIELDS = new int[] { ID_RoleId };
    private static final int[] MMROLES_PARENTKEY_FIELDS = new int[] { ID_ParentRoleId };


    /**
     * Required fields are listed by name, not ID; RoleId, SequenceNum, the two upper-case fields
     * and RoleDescription are not among them.
     */
    private static final String[] MMROLES_REQ_FOR_CREATE = new String[] {
            FLD_ParentRoleId, FLD_RoleShortName, FLD_RoleName};

    private static final String MMROLES_BOFILTER = null;


    // array of joined object definitions.
    //
    private static final JoinedObjectDef[] MMROLES_JOINEDOBJECTS_DEF = new JoinedObjectDef[] {
    	new JoinedObjectDef("RolesParent",
    			new String[] { "roles.parent_role_id*=roles.role_id" },
                MMROLES_BO_NAME, ID_ParentRoleId,
                MMROLES_BO_NAME, ID_RoleId,
                DeleteMethod.Nothing, false, "1"),
    	new JoinedObjectDef("RolesChild",
    			new String[] { "roles.role_id*=roles.parent_role_id" },
                MMROLES_BO_NAME, ID_RoleId,
                MMROLES_BO_NAME, ID_ParentRoleId,
                DeleteMethod.DeleteRow, false, "1"),
    	new JoinedObjectDef("Resource",
    			new String[] { "roles.role_id*=rsrc.role_id" },
                MMROLES_BO_NAME, ID_RoleId,
                "MMResource", 3,
                DeleteMethod.UpdateToNull, false, "1"),

    };

    /**
     * Entries are in ID order, and each third argument is an SQL expression over table roles
     * prefixed with '='. UpperRoleShortName and UpperRoleName wrap the short-name and name columns
     * in upper() and are FieldAccess.ReadOnly, so they derive from RoleShortName and RoleName
     * rather than holding columns of their own. No entry has logical type 4002, which leaves
     * COST_FIELDS empty.
     */
    private static final FieldDef[] MMROLES_FIELDS_DEF = new FieldDef[] {
        new FieldDef(ID_ParentRoleId, FLD_ParentRoleId, "=roles.parent_role_id", "", "", 4006, FieldAccess.None, null, null, FieldRollupType.NONE, null, null, 1111, null, false, false, false, true, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
        new FieldDef(ID_RoleId, FLD_RoleId, "=roles.role_id", "", "", 4006, FieldAccess.None, null, null, FieldRollupType.NONE, null, null, 1111, null, false, false, true, true, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
        new FieldDef(ID_SequenceNum, FLD_SequenceNum, "=roles.seq_num", "", "", 4007, FieldAccess.None, null, null, FieldRollupType.NONE, null, null, 1111, null, false, false, true, true, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
        new FieldDef(ID_RoleShortName, FLD_RoleShortName, "=roles.role_short_name", "", "", 4010, FieldAccess.None, null, null, FieldRollupType.NONE, null, null, 1111, null, false, false, true, false, null, null, null, null, FieldDef.parseNumber("40"), null, null, null, SpreadType.None, SpreadCategory.None),
        new FieldDef(ID_UpperRoleShortName, FLD_UpperRoleShortName, "=upper(roles.role_short_name)", "", "", 4010, FieldAccess.ReadOnly, null, null, FieldRollupType.NONE, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
        new FieldDef(ID_RoleName, FLD_RoleName, "=roles.role_name", "", "", 4010, FieldAccess.None, null, null, FieldRollupType.NONE, null, null, 1111, null, false, false, true, false, null, null, null, null, FieldDef.parseNumber("100"), null, null, null, SpreadType.None, SpreadCategory.None),
        new FieldDef(ID_UpperRoleName, FLD_UpperRoleName, "=upper(roles.role_name)", "", "", 4010, FieldAccess.ReadOnly, null, null, FieldRollupType.NONE, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
        new FieldDef(ID_RoleDescription, FLD_RoleDescription, "=roles.role_descr", "", "", 4018, FieldAccess.None, null, null, FieldRollupType.NONE, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
    };


    // map of field names to field definition indices.
    //
    private static final Map<String,Integer> MMROLES_FIELD_MAP =
        buildFieldNameToIndexMap(MMROLES_FIELDS_DEF);

    /**
     * Built from the same array as MMROLES_FIELD_MAP; both rely on MMROLES_FIELDS_DEF being
     * declared above them, since a static field read before its initializer runs is still null.
     */
    private static final Map<String,Integer> MMROLES_INTEGRATION_FIELD_MAP =
        buildIntegrationFieldNameToIndexMap(MMROLES_FIELDS_DEF);

    // public instance of this definition.
    //
    public static final MMRolesDef MMROLES_DEF = new MMRolesDef();

    // private constructor.
    //
    private MMRolesDef()
    {
        // RoleId goes in as primary key, and the length check selects the parent key:
        // MMROLES_PARENTKEY_FIELDS is {0}, length 1, so ID_ParentRoleId (0) is passed instead of
        // -1. After this call the constructor sets inherited members: a sequence number over
        // ParentRoleId and SequenceNum, and two unique constraints, so a short name or a name may
        // repeat only under different parents.
        super(
        MMROLES_BO_NAME, MMROLES_BO_NAME, MMROLES_BO_NAME, MMROLES_TABLE_NAME,
        MMROLES_CAN_HAVE_UDF, false,
        MMROLES_PK_FIELDS[0], MMROLES_PARENTKEY_FIELDS.length > 0 ? MMROLES_PARENTKEY_FIELDS[0] : -1, MMROLES_PROJECT_KEY, MMROLES_FOREIGN_KEY,
        MMROLES_FIELDS_DEF, MMROLES_FIELD_MAP, MMROLES_INTEGRATION_FIELD_MAP, MMROLES_JOINEDOBJECTS_DEF,
        MMROLES_REQ_FOR_CREATE, MMROLES_BOFILTER, false, null, null, false
    );

        // definition of sequence number field
        //
        m_sequenceNumber = new SequenceNumberDef(this,
                           new int[] { ID_ParentRoleId, ID_SequenceNum });

        // list of unique constraints (e.g. constraints where a field or
        // combination of fields must have a unique value for a record of this
        // object
        //
        m_uniqueConstraints = new UniqueConstraintDef[] {
            new UniqueConstraintDef(this, new int[] {ID_ParentRoleId, ID_RoleShortName}, null),
            new UniqueConstraintDef(this, new int[] {ID_ParentRoleId, ID_RoleName}, null)
        };
    }

    @Override
    public String toString()
    {
        return "BusinessObjectDef[MMRoles]";
    }


    
    /**
     * Returns false unconditionally, whatever fields MMROLES_REQ_FOR_CREATE lists.
     */
    public boolean canCreate()
    {
        return(false);
    }

  /**
   * Cost fields are the fields of type Cost (4002), as in the other definitions.
   */
  private static final Set<String> COST_FIELDS;
  /**
   * Runs after MMROLES_DEF has been constructed, because it follows that field in the source; it
   * scans MMROLES_FIELDS_DEF and keeps the names of fields whose logical type is 4002.
   */
  static
  {
    Set<String> cfs = new HashSet<String>();
    for (FieldDef fieldDef : MMROLES_FIELDS_DEF)
      if (fieldDef.getLogicalType() == 4002)
        cfs.add(fieldDef.getName());
    // The unmodifiable view lets getCostFields hand out one shared set without callers being able
    // to change it.
    COST_FIELDS = Collections.unmodifiableSet(cfs);
  }

  /**
   * Returns the same shared set on every call; for roles it is empty, since no field has type
   * 4002.
   */
  @Override
  public Set<String> getCostFields()
  {
    return COST_FIELDS;
  }
}
