/*
 * Describes the rolercatx table to the business-object framework as a fixed definition of nine
 * fields whose primary key ids are RoleId and RoleCodeTypeId. The field array and the maps derived
 * from it are initialized before the eager instance, whose constructor hands them to the
 * superclass. getInstance returns that instance. canCreate reports false, the search settings are
 * empty, and a cost-field set is gathered once by scanning the fields after the instance exists.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class PxRoleRoleCodeDef
  extends StaticBusinessObjectDef
{
  private static final long serialVersionUID = 213168809L;
  public static final String PXROLEROLECODE_BO_NAME = "PxRoleRoleCode";
  public static final String PXROLEROLECODE_INTEGRATION_BO_NAME = "";
  public static final String PXROLEROLECODE_SERVER_BO_NAME = "PxRoleRoleCode";
  private static final String tableName = "rolercatx";
  private static final String databaseName = "PMDB";
  private static final String altKeyName = null;
  private static final String altKeyAlias = null;
  /**
   * IDs run from 0 to 8 and match both the first FieldDef argument and the array slot; for
   * example, ID_RoleCodeName 6 is the seventh element.
   */
  public static final int ID_RoleId = 0;
  public static final String FLD_RoleId = "RoleId";
  public static final int ID_RoleCodeTypeId = 1;
  public static final String FLD_RoleCodeTypeId = "RoleCodeTypeId";
  public static final int ID_RoleName = 2;
  public static final String FLD_RoleName = "RoleName";
  public static final int ID_RoleCodeShortName = 3;
  public static final String FLD_RoleCodeShortName = "RoleCodeShortName";
  public static final int ID_RoleShortName = 4;
  public static final String FLD_RoleShortName = "RoleShortName";
  public static final int ID_RoleCodeType = 5;
  public static final String FLD_RoleCodeType = "RoleCodeType";
  public static final int ID_RoleCodeName = 6;
  public static final String FLD_RoleCodeName = "RoleCodeName";
  public static final int ID_CreateDate = 7;
  public static final String FLD_CreateDate = "CreateDate";
  public static final int ID_LastUpdateDate = 8;
  public static final String FLD_LastUpdateDate = "LastUpdateDate";
  
  public static PxRoleRoleCodeDef getInstance()
  {
    return PXROLEROLECODE_DEF;
  }
  
  /**
   * Two key ids are listed, 0 for RoleId and 1 for RoleCodeTypeId. The constructor passes only
   * primaryKeyIds[0], and keyFieldNames is null, so no key names are supplied either.
   */
  private static final int[] primaryKeyIds = { 0, 1 };
  private static final int[] secondaryKeyIds = new int[0];
  private static final String[] keyFieldNames = null;
  private static final String sequenceFieldName = null;
  
  /**
   * Passes 0 as the key id and -1 for the secondary id, because secondaryKeyIds has length 0.
   * Every static read here is declared above PXROLEROLECODE_DEF, so each is already assigned.
   */
  private PxRoleRoleCodeDef()
  {
    super(
        "PxRoleRoleCode",
        "PxRoleRoleCode",
        "",
        tableName,
        false,
        false,
        primaryKeyIds[0],
        secondaryKeyIds.length > 0 ? secondaryKeyIds[0] : -1,
        -1,
        -1,
        fieldDefs,
        fieldIdsByName,
        fieldIdsByColumn,
        joinedObjectDefs,
        keyFieldNames,
        sequenceFieldName,
        false,
        altKeyAlias,
        null,
        false);
  }
  
  @Override
  public String toString()
  {
    // Returns a fixed label naming the business object rather than any field contents.
    return "BusinessObjectDef[PxRoleRoleCode]";
  }
  
  private static final JoinedObjectDef[] joinedObjectDefs = new JoinedObjectDef[0];
  /**
   * Column names differ from field names in several places: RoleShortName reads roleid,
   * RoleCodeShortName reads rolecodevalue, RoleCodeType reads rolecodetypename and RoleCodeName
   * reads rolecodedescription. Only create_date and update_date are ReadOnly.
   */
  private static final FieldDef[] fieldDefs = { new FieldDef(0, FLD_RoleId, "=rolercatx.role_id", 4006, FieldAccess.None, false, false, null, null), new FieldDef(1, FLD_RoleCodeTypeId, "=rolercatx.role_catg_type_id", 4006, FieldAccess.None, false, false, null, null), new FieldDef(2, FLD_RoleName, "=rolercatx.rolename", 4010, FieldAccess.None, false, false, null, null), new FieldDef(3, FLD_RoleCodeShortName, "=rolercatx.rolecodevalue", 4010, FieldAccess.None, false, false, null, null), new FieldDef(4, FLD_RoleShortName, "=rolercatx.roleid", 4010, FieldAccess.None, false, false, null, null), new FieldDef(5, FLD_RoleCodeType, "=rolercatx.rolecodetypename", 4010, FieldAccess.None, false, false, null, null), new FieldDef(6, FLD_RoleCodeName, "=rolercatx.rolecodedescription", 4010, FieldAccess.None, false, false, null, null), new FieldDef(7, FLD_CreateDate, "=rolercatx.create_date", 4001, FieldAccess.ReadOnly, false, false, null, null), new FieldDef(8, FLD_LastUpdateDate, "=rolercatx.update_date", 4001, FieldAccess.ReadOnly, false, false, null, null) };
  /**
   * Derived from fieldDefs, so these must stay after it; an earlier placement would be an illegal
   * forward reference.
   */
  private static final Map<String, Integer> fieldIdsByName = buildFieldNameToIndexMap(fieldDefs);
  private static final Map<String, Integer> fieldIdsByColumn = buildIntegrationFieldNameToIndexMap(fieldDefs);
  
  /**
   * Always reports false, so the framework is told no object of this type can be created here.
   */
  public boolean canCreate()
  {
    return false;
  }
  
  /**
   * Declared above the instance and returned without copying, so every caller shares these arrays.
   */
  private static String[] searchIndices = new String[0];
  private static String searchDisplayField = null;
  private static String[] searchStoredFields = new String[0];
  /**
   * Builds the instance partway through class initialization, after every static above and before
   * the COST_FIELDS block.
   */
  public static final PxRoleRoleCodeDef PXROLEROLECODE_DEF = new PxRoleRoleCodeDef();
  
  public String[] getSearchIndices()
  {
    return searchIndices;
  }
  
  public String getSearchDisplayField()
  {
    return searchDisplayField;
  }
  
  public String[] getSearchStoredFields()
  {
    return searchStoredFields;
  }

    /**
     * Cost fields are the fields of type Cost (4002), as in the other definitions.
     */
    private static final Set<String> COST_FIELDS;
    /**
     * Runs after PXROLEROLECODE_DEF is built, so COST_FIELDS is null during construction. None of
     * the nine entries is built with 4002, so the set comes out empty.
     */
    static
    {
        Set<String> cfs = new HashSet<String>();
        for (FieldDef fieldDef : fieldDefs)
            if (fieldDef.getLogicalType() == 4002)
                cfs.add(fieldDef.getName());
        // The read-only view keeps callers from altering the single set that getCostFields shares.
        COST_FIELDS = Collections.unmodifiableSet(cfs);
    }

    /**
     * Hands back the precomputed set on each call without rescanning fieldDefs.
     */
    @Override
    public Set<String> getCostFields()
    {
        return COST_FIELDS;
    }
}
