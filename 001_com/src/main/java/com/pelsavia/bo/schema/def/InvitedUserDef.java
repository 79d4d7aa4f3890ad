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

import java.util.Map;

/**
 * BO definition for class mapping with UserWksp table
 * 
 */
public class InvitedUserDef extends StaticBusinessObjectDef
{
	/**
	 * Fixed value for Java serialization; changing it makes instances serialized earlier fail to
	 * deserialize into this class.
	 */
	static final long serialVersionUID = 1049103021L;

    /**
     * The name of this BO
     */
    public static final String    INVITEDUSER_BO_NAME                = "InvitedUser";

    /**
     * The name of the table this BO references
     */
    private static final String  INVITEDUSER_TABLE_NAME = "userwksp";

    /**
     * The name of the database referenced in the Connection Preferences
     */
    private static final String  INVITEDUSER_SOURCE_DB = "PMDB";

    /**
     * Flag indicating whether this BO is allowed to have UDFs
     */
    private static final boolean INVITEDUSER_CAN_HAVE_UDF = false;

    /**
     * Field IDs and field names for this BO
     */
    public static final int    ID_WorkspaceId = 0;
    /**
     * Each ID_ constant is both the field's position in INVITEDUSER_FIELDS_DEF and the index the
     * field maps and joins refer to, so IDs must stay 0..3 in array order.
     */
    public static final String FLD_WorkspaceId = "WorkspaceId";
    public static final int    ID_ProjectId = 1;
    public static final String FLD_ProjectId = "ProjectId";
    public static final int    ID_UserId = 2;
    public static final String FLD_UserId = "UserId";
    public static final int    ID_WorkspaceType = 3;
    public static final String FLD_WorkspaceType = "WorkspaceType";

    /**
     * The PK DB columns associated with this BO
     */
    private static final int[]   INVITEDUSER_PK_FIELDS = new int[0];

    /**
     * The foreign key DB columns associated with this BO
     */
    private static final int[]   INVITEDUSER_PARENTKEY_FIELDS = new int[0];

    /**
     * Indicates which field in this BO is the Project field
     */
    private static final int INVITEDUSER_PROJECT_KEY = -1;

    /**
     * The mapped value of the project_key field
     */
    private static final int INVITEDUSER_FOREIGN_KEY = -1;

    /**
     * Define the fields automatically included when Insert
     */
    private static final String[] INVITEDUSER_REQ_FOR_CREATE = null;

    /**
	 * Indicates if there is a SQL filter used to limit rows for this BO.
	 */
    private static final String INVITEDUSER_BOFILTER = null;

    /**
     * Define joined object(s)
     */
    private static final JoinedObjectDef[] INVITEDUSER_JOINEDOBJECTS_DEF =
    {
        // JoinedObjectDef(name, expression, object_name, fields_onLHS, rhs_object_Name, fields_onRHS, defaultBehavior, readOnly)
        new JoinedObjectDef("Workspace", new String[] { "userwksp.workspace_id=workspace.workspace_id" }, INVITEDUSER_BO_NAME, ID_WorkspaceId , "Spw", ID_WorkspaceType, DeleteMethod.Nothing, false, "1"),
    };

    /**
     * Define all the fields of this business object.
     */
    private static final FieldDef[] INVITEDUSER_FIELDS_DEF =
    {
        new FieldDef(ID_WorkspaceId, FLD_WorkspaceId, "=userwksp.workspace_id", "", "", 4006, 
                     FieldAccess.ReadOnly, null, null, FieldRollupType.NONE, null, 
                     null, 1111, null, false, false, 
                     false, false, null, null, null, null, 
                     null, null, null, null, SpreadType.None, SpreadCategory.None),

        new FieldDef(ID_ProjectId, FLD_ProjectId, "=userwksp.proj_id", "", "", 4006, 
                      FieldAccess.ReadOnly, null, null, FieldRollupType.NONE, null,
                      null, 1111, null, false, false,
                      false, false, null, null, null, null,
                      null, null, null, null, SpreadType.None, SpreadCategory.None),

        new FieldDef(ID_UserId, FLD_UserId, "=userwksp.user_id", "", "", 4006, 
                     FieldAccess.ReadOnly, null, null, FieldRollupType.NONE, null, 
                     null, 1111, null, false, false, 
                     false, false, null, null, null, null, 
                     null, null, null, null, SpreadType.None, SpreadCategory.None),

        new FieldDef(ID_WorkspaceType, FLD_WorkspaceType, "=workspace.workspace_type", "", "", 4011, 
                     FieldAccess.ReadOnly, null, null, FieldRollupType.NONE, null, 
                     null, 1111, null, false, false, 
                     false, false, null, null, null, "WorkspaceType", 
                     null, null, null, null, SpreadType.None, SpreadCategory.None)

    };

    /**
     * Static maps to quickly retrieve fields by name or integration field name
     */
    private static final Map<String, Integer> INVITEDUSER_FIELD_MAP = buildFieldNameToIndexMap(INVITEDUSER_FIELDS_DEF);
    /**
     * Both maps are built from INVITEDUSER_FIELDS_DEF during static initialization, so they must
     * be declared after the field array; moved above it, they would be built from null.
     */
    private static final Map<String, Integer> INVITEDUSER_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap(INVITEDUSER_FIELDS_DEF);

    /**
     * The single shared instance. It is declared after every static it passes to super, because
     * static initializers run in textual order and an earlier declaration would hand the
     * constructor nulls.
     */
    public static final InvitedUserDef INVITEDUSER_DEF = new InvitedUserDef();

    /**
     * Constructor.
     */
    private InvitedUserDef()
    {
        // The false passed here is a literal; INVITEDUSER_CAN_HAVE_UDF is not referenced by this
        // call. PK and parent-key arrays are empty and project and foreign keys are -1, so this BO
        // has no key fields.
        super(
        INVITEDUSER_BO_NAME, INVITEDUSER_BO_NAME, INVITEDUSER_BO_NAME, INVITEDUSER_TABLE_NAME,
        false, false,
        INVITEDUSER_PK_FIELDS.length > 0 ? INVITEDUSER_PK_FIELDS[0] : -1, INVITEDUSER_PARENTKEY_FIELDS.length > 0 ? INVITEDUSER_PARENTKEY_FIELDS[0] : -1, INVITEDUSER_PROJECT_KEY, INVITEDUSER_FOREIGN_KEY,
        INVITEDUSER_FIELDS_DEF, INVITEDUSER_FIELD_MAP, INVITEDUSER_INTEGRATION_FIELD_MAP, INVITEDUSER_JOINEDOBJECTS_DEF,
        INVITEDUSER_REQ_FOR_CREATE, INVITEDUSER_BOFILTER, false, null, null, false
    );

    }

    @Override
    public String toString()
    {
        // Output is always "BusinessObjectDef[InvitedUser]".
        StringBuilder retValue = new StringBuilder();
        retValue.append("BusinessObjectDef");
        retValue.append("[");
        retValue.append(INVITEDUSER_BO_NAME);
        retValue.append("]");

        return retValue.toString();
    }

    /**
     * Inserts through this definition are refused; every field is also marked ReadOnly.
     */
    
	public boolean canCreate() { return false; }

  /**
   * Cost fields are the fields of type Cost (4002), as in the other definitions.
   */
  private static final Set<String> COST_FIELDS;
  static
  {
    Set<String> cfs = new HashSet<String>();
    for (FieldDef fieldDef : INVITEDUSER_FIELDS_DEF)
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
