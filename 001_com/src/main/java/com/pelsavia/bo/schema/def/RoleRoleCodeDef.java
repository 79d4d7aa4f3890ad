package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * A class definition describing the RoleRoleCode BO & its properties.
 */
public class RoleRoleCodeDef extends StaticBusinessObjectDef
{
    ///////////////////////////////////////////////////////////////////////////
    // Constants
    ///////////////////////////////////////////////////////////////////////////
    private static final long serialVersionUID = -537474849L;

    /** The name of the RoleRoleCode Business Object. */
    public static final String ROLEROLECODE_BO_NAME = "RoleRoleCode";

    /** The server name of the RoleRoleCode Business Object. */
    public static final String ROLEROLECODE_SERVER_BO_NAME = "RoleRoleCode";

    /** The integration name of the RoleRoleCode Business Object. */
    public static final String ROLEROLECODE_INTEGRATION_BO_NAME = "RoleCodeAssignment";
    
    /** The table name that corresponds to the RoleRoleCode Business Object. */
    private static final String tableName = "rolercat";
    
    /** The name of the database where the table is located. */
    private static final String databaseName = "PMDB";

    /** The name of the database user that owns the database table. */
    private static final String ownerName = null;

    ///////////////////////////////////////////////////////////////////////////
    // Field IDs
    ///////////////////////////////////////////////////////////////////////////

    /** The field id for <code>RoleRoleCode.RoleId</code>. */
    public static final int ID_RoleId = 0;

    /** The field name for <code>RoleRoleCode.RoleId</code>. */
    public static final String FLD_RoleId = "RoleId";

    /** The field id for <code>RoleRoleCode.RoleCodeTypeId</code>. */
    public static final int ID_RoleCodeTypeId = 1;

    /** The field name for <code>RoleRoleCode.RoleCodeTypeId</code>. */
    public static final String FLD_RoleCodeTypeId = "RoleCodeTypeId";

    /** The field id for <code>RoleRoleCode.RoleCodeId</code>. */
    public static final int ID_RoleCodeId = 2;

    /** The field name for <code>RoleRoleCode.RoleCodeId</code>. */
    public static final String FLD_RoleCodeId = "RoleCodeId";

    /** The field id for <code>RoleRoleCode.ParentRoleCodeId</code>. */
    public static final int ID_ParentRoleCodeId = 3;

    /** The field name for <code>RoleRoleCode.ParentRoleCodeId</code>. */
    public static final String FLD_ParentRoleCodeId = "ParentRoleCodeId";

    /** The field id for <code>RoleRoleCode.RoleCodeType</code>. */
    public static final int ID_RoleCodeType = 4;

    /** The field name for <code>RoleRoleCode.RoleCodeType</code>. */
    public static final String FLD_RoleCodeType = "RoleCodeType";

    /** The field id for <code>RoleRoleCode.RoleCodeName</code>. */
    public static final int ID_RoleCodeName = 5;

    /** The field name for <code>RoleRoleCode.RoleCodeName</code>. */
    public static final String FLD_RoleCodeName = "RoleCodeName";

    /** The field id for <code>RoleRoleCode.RoleCodeConcatName</code>. */
    public static final int ID_RoleCodeConcatName = 6;

    /** The field name for <code>RoleRoleCode.RoleCodeConcatName</code>. */
    public static final String FLD_RoleCodeConcatName = "RoleCodeConcatName";

    /** The field id for <code>RoleRoleCode.RoleCodeShortName</code>. */
    public static final int ID_RoleCodeShortName = 7;

    /** The field name for <code>RoleRoleCode.RoleCodeShortName</code>. */
    public static final String FLD_RoleCodeShortName = "RoleCodeShortName";

    /** The field id for <code>RoleRoleCode.RoleName</code>. */
    public static final int ID_RoleName = 8;

    /** The field name for <code>RoleRoleCode.RoleName</code>. */
    public static final String FLD_RoleName = "RoleName";

    /** The field id for <code>RoleRoleCode.RoleShortName</code>. */
    public static final int ID_RoleShortName = 9;

    /** The field name for <code>RoleRoleCode.RoleShortName</code>. */
    public static final String FLD_RoleShortName = "RoleShortName";

    /** The field id for <code>RoleRoleCode.UPPERRoleCodeType</code>. */
    public static final int ID_UPPERRoleCodeType = 10;

    /** The field name for <code>RoleRoleCode.UPPERRoleCodeType</code>. */
    public static final String FLD_UPPERRoleCodeType = "UPPERRoleCodeType";

    /** The field id for <code>RoleRoleCode.SecureCodeFlag</code>. */
    public static final int ID_SecureCodeFlag = 11;

    /** The field name for <code>RoleRoleCode.SecureCodeFlag</code>. */
    public static final String FLD_SecureCodeFlag = "SecureCodeFlag";

    /** The field id for <code>RoleRoleCode.CreateDate</code>. */
    public static final int ID_CreateDate = 12;

    /** The field name for <code>RoleRoleCode.CreateDate</code>. */
    public static final String FLD_CreateDate = "CreateDate";

    /** The field id for <code>RoleRoleCode.LastUpdateDate</code>. */
    public static final int ID_LastUpdateDate = 13;

    /** The field name for <code>RoleRoleCode.LastUpdateDate</code>. */
    public static final String FLD_LastUpdateDate = "LastUpdateDate";

    /** The field id for <code>RoleRoleCode.CreateUser</code>. */
    public static final int ID_CreateUser = 14;

    /** The field name for <code>RoleRoleCode.CreateUser</code>. */
    public static final String FLD_CreateUser = "CreateUser";

    /** The field id for <code>RoleRoleCode.LastUpdateUser</code>. */
    public static final int ID_LastUpdateUser = 15;

    /** The field name for <code>RoleRoleCode.LastUpdateUser</code>. */
    public static final String FLD_LastUpdateUser = "LastUpdateUser";

    ///////////////////////////////////////////////////////////////////////////
    // Key Field IDs
    ///////////////////////////////////////////////////////////////////////////

    /** The field IDs denoting the PK of this class. */
    private static final int[] primaryKeyIds = new int[] {
        ID_RoleId,
        ID_RoleCodeTypeId
    };

    /** The field IDs denoting any alternate key(s) of this class. */
    private static final int[] alternateKeyIds = new int[] {};

    ///////////////////////////////////////////////////////////////////////////
    // Parent Object
    ///////////////////////////////////////////////////////////////////////////
    
    /** The field names of the key fields necessary to join with the parent. */
    private static final String[] keyFieldNames = new String[] {FLD_RoleId, FLD_RoleCodeId};
    
    /** The name(s) of the parent Business Object(s). */
    private static final String parentName = null;
    
    ///////////////////////////////////////////////////////////////////////////
    // Joined Business Objects
    ///////////////////////////////////////////////////////////////////////////
    
    /** The joined Business Object definitions (fetchable, related Business 
        Objects). */
    private static final JoinedObjectDef[] joinedObjectDefs =
    {
        new JoinedObjectDef(
            "Role",
            new String[] {"rolercat.role_id=roles.role_id"},
            ROLEROLECODE_BO_NAME,
            ID_RoleId,
            "Roles",
            1,
            DeleteMethod.Nothing,
            false,
            "1"),
        
        new JoinedObjectDef(
            "RoleCodeType",
            new String[] {"rolercat.role_catg_type_id=rolecattype.role_catg_type_id"},
            ROLEROLECODE_BO_NAME,
            ID_RoleCodeTypeId,
            "RoleCodeType",
            0,
            DeleteMethod.Nothing,
            false,
            "1"),
        
        new JoinedObjectDef(
            "RoleCode",
            new String[] {"rolercat.role_catg_id=rolecatval.role_catg_id"},
            ROLEROLECODE_BO_NAME,
            ID_RoleCodeId,
            "RoleCode",
            2,
            DeleteMethod.Nothing,
            false,
            "1")
    };

    ///////////////////////////////////////////////////////////////////////////
    // Field Definitions
    ///////////////////////////////////////////////////////////////////////////
    
    /** The field definitions for the BO's properties. */
    private static final FieldDef[] fieldDefs =
    {
        /** The Role ID value of the user role category. */
        new FieldDef(
            ID_RoleId,
            FLD_RoleId,
            "=rolercat.role_id",
            4006,
            FieldAccess.None,
            false,
            true,
            null,
            null)
            .setHidden(true)
            .setIntegrationAttributes("filterable,true|orderable,true|name,RoleObjectId|supportsEventing,true"),
        /** The Role Category Type ID associated with the user role category. */
        new FieldDef(
            ID_RoleCodeTypeId,
            FLD_RoleCodeTypeId,
            "=rolercat.role_catg_type_id",
            4006,
            FieldAccess.ClientReadOnly,
            false,
            true,
            null,
            null)
            .setHidden(true)
            .setIntegrationAttributes("filterable,true|orderable,true|name,RoleCodeTypeObjectId|access,ReadOnly|supportsEventing,true"),
        /** The Role Category ID associated with the user role category. */
        new FieldDef(
            ID_RoleCodeId,
            FLD_RoleCodeId,
            "=rolercat.role_catg_id",
            4006,
            FieldAccess.None,
            false,
            true,
            null,
            null)
            .setHidden(true)
            .setIntegrationAttributes("filterable,true|orderable,true|name,RoleCodeObjectId|supportsEventing,true"),
        /** The parent Role Category ID for the user role category. */
        new FieldDef(
            ID_ParentRoleCodeId,
            FLD_ParentRoleCodeId,
            "=rolecatval.parent_role_catg_id",
            4006,
            FieldAccess.ReadOnly,
            false,
            false,
            null,
            null)
            .setHidden(true),
        /** The Role Category Type name for the user role category. */
        new FieldDef(
            ID_RoleCodeType,
            FLD_RoleCodeType,
            "=rolecattype.role_catg_type",
            4010,
            FieldAccess.ReadOnly,
            false,
            false,
            null,
            null)
            .setLengthRanges(null, 60)
            .setIntegrationAttributes("filterable,true|orderable,true|access,ReadOnly|name,RoleCodeTypeName"),
        /** The long description for the user role category. */
        new FieldDef(
            ID_RoleCodeName,
            FLD_RoleCodeName,
            "=rolecatval.role_catg_name",
            4010,
            FieldAccess.ReadOnly,
            false,
            false,
            null,
            null)
            .setLengthRanges(null, 100)
            .setIntegrationAttributes("filterable,true|orderable,true|name,RoleCodeDescription|access,ReadOnly"),
        /** The concatenated field for the Role Category short name. */
        new FieldDef(
            ID_RoleCodeConcatName,
            FLD_RoleCodeConcatName,
            "RoleCodeShortName,ParentRoleCodeId",
            4010,
            FieldAccess.ReadOnly,
            false,
            false,
            null,
            null),
        /** The short name for the user role category. */
        new FieldDef(
            ID_RoleCodeShortName,
            FLD_RoleCodeShortName,
            "=rolecatval.role_catg_short_name",
            4010,
            FieldAccess.ReadOnly,
            false,
            false,
            null,
            null)
            .setLengthRanges(null, 60)
            .setIntegrationAttributes("filterable,true|orderable,true|name,RoleCodeValue|access,ReadOnly"),
        /** The long name of the role. */
        new FieldDef(
            ID_RoleName,
            FLD_RoleName,
            "=roles.role_name",
            4010,
            FieldAccess.ReadOnly,
            false,
            false,
            null,
            null)
            .setLengthRanges(null, 100)
            .setIntegrationAttributes("filterable,true|orderable,true|access,ReadOnly|name,RoleName"),
        /** The short name of the role. */
        new FieldDef(
            ID_RoleShortName,
            FLD_RoleShortName,
            "=roles.role_short_name",
            4010,
            FieldAccess.ReadOnly,
            false,
            false,
            null,
            null)
            .setLengthRanges(null, 20)
            .setIntegrationAttributes("filterable,true|orderable,true|name,RoleId|access,ReadOnly"),
        /** Upper-case version of the RoleCodeType. */
        new FieldDef(
            ID_UPPERRoleCodeType,
            FLD_UPPERRoleCodeType,
            "=upper(rolecattype.role_catg_type)",
            4010,
            FieldAccess.ReadOnly,
            false,
            false,
            null,
            null),
        /** Secure Code Flag */
        new FieldDef(
            ID_SecureCodeFlag,
            FLD_SecureCodeFlag,
            "=rolecattype.super_flag",
            4017,
            FieldAccess.ReadOnly,
            false,
            false,
            null,
            null)
            .setLengthRanges(null, 1),
        /** The date when the user role category was created. */
        new FieldDef(
            ID_CreateDate,
            FLD_CreateDate,
            "=rolercat.create_date",
            4001,
            FieldAccess.ReadOnly,
            false,
            false,
            null,
            null)
            .setIntegrationAttributes("name,CreateDate|filterable,true|orderable,true|access,ReadOnly"),
        /** The date when the user role category was last changed. */
        new FieldDef(
            ID_LastUpdateDate,
            FLD_LastUpdateDate,
            "=rolercat.update_date",
            4001,
            FieldAccess.ReadOnly,
            false,
            false,
            null,
            null)
            .setIntegrationAttributes("name,LastUpdateDate|filterable,true|orderable,true|access,ReadOnly"),
        /** The name of the user who created the row in the table. */
        new FieldDef(
            ID_CreateUser,
            FLD_CreateUser,
            "=rolercat.create_user",
            4010,
            FieldAccess.ReadOnly,
            false,
            false,
            null,
            null)
            .setLengthRanges(null, 255)
            .setIntegrationAttributes("name,CreateUser|filterable,true|orderable,true|access,ReadOnly"),
        /** The name of the user who last changed the table entry. */
        new FieldDef(
            ID_LastUpdateUser,
            FLD_LastUpdateUser,
            "=rolercat.update_user",
            4010,
            FieldAccess.ReadOnly,
            false,
            false,
            null,
            null)
            .setLengthRanges(null, 255)
            .setIntegrationAttributes("name,LastUpdateUser|filterable,true|orderable,true|access,ReadOnly")
    };

    ///////////////////////////////////////////////////////////////////////////
    // The Cached BusinessObjectDef
    ///////////////////////////////////////////////////////////////////////////

    /** Used for storing the field IDs keyed by their names. */
    private static final Map<String, Integer> fieldIdsByName = buildFieldNameToIndexMap(fieldDefs);
    
    /** Used for storing the field IDs keyed by their aliases. */
    private static final Map<String, Integer> fieldIdsByAlias = buildIntegrationFieldNameToIndexMap(fieldDefs);
    
    ///////////////////////////////////////////////////////////
    // Search Properties
    ///////////////////////////////////////////////////////////
    private static String[] searchIndices = new String[0];
    /**
     * As in the other definitions, the display field is null rather than empty, so callers must
     * handle a null result.
     */
    private static String searchDisplayField = null;
    /**
     * These search fields must stay above ROLEROLECODE_DEF. Static initializers run in source
     * order, and the instance is created at that declaration.
     */
    private static String[] searchStoredFields = new String[0];
    
    /** The BusinessObjectDef which defines the RoleRoleCode BO. */
    public static final RoleRoleCodeDef ROLEROLECODE_DEF = new RoleRoleCodeDef();
    
    ///////////////////////////////////////////////////////////////////////////
    // Construction/Destruction
    ///////////////////////////////////////////////////////////////////////////

    /**
     * Default constructor. Use {@link #getInstance} to obtain a 
     * RoleRoleCodeDef object in typical use.
     */
    private RoleRoleCodeDef()
    {
        // fieldDefs, the maps, the key arrays and joinedObjectDefs must be initialized before
        // ROLEROLECODE_DEF, or the constructor would receive nulls. Field IDs match positions in
        // fieldDefs, from 0 for RoleId to 15 for LastUpdateUser, so inserting a field means
        // renumbering. The primary key is the pair RoleId and RoleCodeTypeId, while keyFieldNames
        // lists RoleId and RoleCodeId. Changing either list affects how rows are identified and
        // how they join to their parent. The integration name "RoleCodeAssignment" differs from
        // the object name, so integration lookups must use that name. This call passes false and
        // "Role" where RoleRateDef passes true and "Resource".
        super(
            ROLEROLECODE_BO_NAME,
            ROLEROLECODE_SERVER_BO_NAME,
            ROLEROLECODE_INTEGRATION_BO_NAME,
            tableName,
            false,
            true,
            primaryKeyIds[0],
            alternateKeyIds.length > 0 ? alternateKeyIds[0] : -1,
            -1,
            -1,
            fieldDefs,
            fieldIdsByName,
            fieldIdsByAlias,
            joinedObjectDefs,
            keyFieldNames,
            parentName,
            false,
            "Role",
            null,
            false);
    }

    ///////////////////////////////////////////////////////////////////////////
    // Static
    ///////////////////////////////////////////////////////////////////////////

    /**
     * Get the unique BusinessObjectDef instance that defines the RoleRoleCode BO.
     *
     * @return The unique BusinessObjectDef.
     */
    public static RoleRoleCodeDef getInstance()
    {
        // This always returns the single instance built during class initialization. The private
        // constructor prevents any others.
        return ROLEROLECODE_DEF;
    }

    ///////////////////////////////////////////////////////////////////////////
    // Accessors and Mutators
    ///////////////////////////////////////////////////////////////////////////

    /** {@inheritDoc} */
    public boolean canCreate()
    {
        // Creation is always permitted for this object, independent of any field value.
        return true;
    }
    
    //////////////////////////////////////////////////////////////////////////
    // For Search Applications
    //////////////////////////////////////////////////////////////////////////
    
    /** {@inheritDoc} */
    public String[] getSearchIndices()
    {
        // The same shared empty array is returned on every call. It is never null.
        return searchIndices;
    }
    
    /** {@inheritDoc} */
    public String getSearchDisplayField()
    {
        // This returns null, because no display field is set for this object.
        return searchDisplayField;
    }
    
    /** {@inheritDoc} */
    public String[] getSearchStoredFields()
    {
        // The same shared empty array is returned on every call, matching getSearchIndices().
        return searchStoredFields;
    }
    
    ///////////////////////////////////////////////////////////////////////////
    // General
    ///////////////////////////////////////////////////////////////////////////
    
    /** {@inheritDoc} */
    @Override
    public String toString()
    {
        // This is a fixed label naming only the object, not its integration name
        // "RoleCodeAssignment".
        return "BusinessObjectDef[RoleRoleCode]";
    }

    /**
     * Cost fields are the fields of type Cost (4002), as in the other definitions.
     */
    private static final Set<String> COST_FIELDS;
    static
    {
        Set<String> cfs = new HashSet<String>();
        for (FieldDef fieldDef : fieldDefs)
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
