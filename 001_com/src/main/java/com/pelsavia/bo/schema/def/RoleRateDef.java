package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Map;

/**
 * A class definition describing the RoleRate BO & its properties.
 */
public class RoleRateDef extends StaticBusinessObjectDef
{    
    ///////////////////////////////////////////////////////////////////////////
    // Constants
    ///////////////////////////////////////////////////////////////////////////
    private static final long serialVersionUID = 1542463801L;

    /** The name of the RoleRate Business Object. */
    public static final String ROLERATE_BO_NAME = "RoleRate";

    /** The server name of the RoleRate Business Object. */
    public static final String ROLERATE_SERVER_BO_NAME = "RoleRate";

    /** The integration name of the RoleRate Business Object. */
    public static final String ROLERATE_INTEGRATION_BO_NAME = "RoleRate";
    
    /** The table name that corresponds to the RoleRate Business Object. */
    private static final String tableName = "rolerate";
    
    /** The name of the database where the table is located. */
    private static final String databaseName = "PMDB";

    /** The name of the database user that owns the database table. */
    private static final String ownerName = null;

    ///////////////////////////////////////////////////////////////////////////
    // Field IDs
    ///////////////////////////////////////////////////////////////////////////

    /** The field id for <code>RoleRate.RoleRateId</code>. */
    public static final int ID_RoleRateId = 0;

    /** The field name for <code>RoleRate.RoleRateId</code>. */
    public static final String FLD_RoleRateId = "RoleRateId";

    /** The field id for <code>RoleRate.RoleId</code>. */
    public static final int ID_RoleId = 1;

    /** The field name for <code>RoleRate.RoleId</code>. */
    public static final String FLD_RoleId = "RoleId";

    /** The field id for <code>RoleRate.StartDate</code>. */
    public static final int ID_StartDate = 2;

    /** The field name for <code>RoleRate.StartDate</code>. */
    public static final String FLD_StartDate = "StartDate";

    /** The field id for <code>RoleRate.MaxUnitsPerTime</code>. */
    public static final int ID_MaxUnitsPerTime = 3;

    /** The field name for <code>RoleRate.MaxUnitsPerTime</code>. */
    public static final String FLD_MaxUnitsPerTime = "MaxUnitsPerTime";

    /** The field id for <code>RoleRate.CostPerQuantity</code>. */
    public static final int ID_CostPerQuantity = 4;

    /** The field name for <code>RoleRate.CostPerQuantity</code>. */
    public static final String FLD_CostPerQuantity = "CostPerQuantity";

    /** The field id for <code>RoleRate.CostPerQuantity2</code>. */
    public static final int ID_CostPerQuantity2 = 5;

    /** The field name for <code>RoleRate.CostPerQuantity2</code>. */
    public static final String FLD_CostPerQuantity2 = "CostPerQuantity2";

    /** The field id for <code>RoleRate.CostPerQuantity3</code>. */
    public static final int ID_CostPerQuantity3 = 6;

    /** The field name for <code>RoleRate.CostPerQuantity3</code>. */
    public static final String FLD_CostPerQuantity3 = "CostPerQuantity3";

    /** The field id for <code>RoleRate.CostPerQuantity4</code>. */
    public static final int ID_CostPerQuantity4 = 7;

    /** The field name for <code>RoleRate.CostPerQuantity4</code>. */
    public static final String FLD_CostPerQuantity4 = "CostPerQuantity4";

    /** The field id for <code>RoleRate.CostPerQuantity5</code>. */
    public static final int ID_CostPerQuantity5 = 8;

    /** The field name for <code>RoleRate.CostPerQuantity5</code>. */
    public static final String FLD_CostPerQuantity5 = "CostPerQuantity5";

    /** The field id for <code>RoleRate.PricePerUnit</code>. */
    public static final int ID_PricePerUnit = 9;

    /** The field name for <code>RoleRate.PricePerUnit</code>. */
    public static final String FLD_PricePerUnit = "PricePerUnit";

    /** The field id for <code>RoleRate.PricePerUnit2</code>. */
    public static final int ID_PricePerUnit2 = 10;

    /** The field name for <code>RoleRate.PricePerUnit2</code>. */
    public static final String FLD_PricePerUnit2 = "PricePerUnit2";

    /** The field id for <code>RoleRate.PricePerUnit3</code>. */
    public static final int ID_PricePerUnit3 = 11;

    /** The field name for <code>RoleRate.PricePerUnit3</code>. */
    public static final String FLD_PricePerUnit3 = "PricePerUnit3";

    /** The field id for <code>RoleRate.PricePerUnit4</code>. */
    public static final int ID_PricePerUnit4 = 12;

    /** The field name for <code>RoleRate.PricePerUnit4</code>. */
    public static final String FLD_PricePerUnit4 = "PricePerUnit4";

    /** The field id for <code>RoleRate.PricePerUnit5</code>. */
    public static final int ID_PricePerUnit5 = 13;

    /** The field name for <code>RoleRate.PricePerUnit5</code>. */
    public static final String FLD_PricePerUnit5 = "PricePerUnit5";

    /** The field id for <code>RoleRate.CostQtyType</code>. */
    public static final int ID_CostQtyType = 14;

    /** The field name for <code>RoleRate.CostQtyType</code>. */
    public static final String FLD_CostQtyType = "CostQtyType";

    /** The field id for <code>RoleRate.RoleShortName</code>. */
    public static final int ID_RoleShortName = 15;

    /** The field name for <code>RoleRate.RoleShortName</code>. */
    public static final String FLD_RoleShortName = "RoleShortName";

    /** The field id for <code>RoleRate.RoleName</code>. */
    public static final int ID_RoleName = 16;

    /** The field name for <code>RoleRate.RoleName</code>. */
    public static final String FLD_RoleName = "RoleName";

    /** The field id for <code>RoleRate.CreateDate</code>. */
    public static final int ID_CreateDate = 17;

    /** The field name for <code>RoleRate.CreateDate</code>. */
    public static final String FLD_CreateDate = "CreateDate";

    /** The field id for <code>RoleRate.LastUpdateDate</code>. */
    public static final int ID_LastUpdateDate = 18;

    /** The field name for <code>RoleRate.LastUpdateDate</code>. */
    public static final String FLD_LastUpdateDate = "LastUpdateDate";

    /** The field id for <code>RoleRate.CreateUser</code>. */
    public static final int ID_CreateUser = 19;

    /** The field name for <code>RoleRate.CreateUser</code>. */
    public static final String FLD_CreateUser = "CreateUser";

    /** The field id for <code>RoleRate.LastUpdateUser</code>. */
    public static final int ID_LastUpdateUser = 20;

    /** The field name for <code>RoleRate.LastUpdateUser</code>. */
    public static final String FLD_LastUpdateUser = "LastUpdateUser";

    ///////////////////////////////////////////////////////////////////////////
    // Key Field IDs
    ///////////////////////////////////////////////////////////////////////////

    /** The field IDs denoting the PK of this class. */
    private static final int[] primaryKeyIds = new int[] {ID_RoleRateId};

    /** The field IDs denoting any alternate key(s) of this class. */
    private static final int[] alternateKeyIds = new int[] {};

    ///////////////////////////////////////////////////////////////////////////
    // Parent Object
    ///////////////////////////////////////////////////////////////////////////
    
    /** The field names of the key fields necessary to join with the parent. */
    private static final String[] keyFieldNames = new String[] {FLD_RoleId};
    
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
            new String[] {"rolerate.role_id*=roles.role_id"},
            ROLERATE_BO_NAME,
            new int[] {ID_RoleId},
            "Roles",
            new int[] {1},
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
        /** The RoleRate ID of the rolerate. */
        new FieldDef(
            ID_RoleRateId,
            FLD_RoleRateId,
            "=rolerate.role_rate_id",
            4006,
            FieldAccess.None,
            false,
            true,
            null,
            null)
            .setHidden(true)
            .setIntegrationAttributes("filterable,true|orderable,true|name,ObjectId|supportsEventing,true"),
        /** The Role ID associated with the role rate. */
        new FieldDef(
            ID_RoleId,
            FLD_RoleId,
            "=rolerate.role_id",
            4006,
            FieldAccess.None,
            false,
            true,
            null,
            null)
            .setHidden(true)
            .setIntegrationAttributes("filterable,true|orderable,true|name,RoleObjectId|refersTo,Role|supportsEventing,true"),
        /** The date from which the role rate is effective. */
        new FieldDef(
            ID_StartDate,
            FLD_StartDate,
            "=rolerate.start_date",
            4015,
            FieldAccess.None,
            false,
            true,
            null,
            null)
            .setIntegrationAttributes("filterable,true|orderable,true|name,EffectiveDate|supportsEventing,true"),
        /** The maximum quantity per hour for the role rate. */
        new FieldDef(
            ID_MaxUnitsPerTime,
            FLD_MaxUnitsPerTime,
            "=rolerate.max_qty_per_hr",
            4013,
            FieldAccess.None,
            false,
            false,
            null,
            null)
            .setDefaultValue("1", null)
            .setValueRanges(FieldDef.parseNumber("0"), null)
            .setIntegrationAttributes("filterable,true|orderable,true|name,MaxUnitsPerTime"),
        /** The cost per quantity for the role rate. */
        new FieldDef(
            ID_CostPerQuantity,
            FLD_CostPerQuantity,
            "=rolerate.cost_per_qty",
            4002,
            FieldAccess.None,
            false,
            false,
            null,
            null)
            .setValueRanges(FieldDef.parseNumber("0"), FieldDef.parseNumber("9999999999999.99"))
            .setHidden(true)
            .setIntegrationAttributes("filterable,true|orderable,true|name,PricePerUnit"),
        /** The cost per quantity2 for the role rate. */
        new FieldDef(
            ID_CostPerQuantity2,
            FLD_CostPerQuantity2,
            "=rolerate.cost_per_qty2",
            4002,
            FieldAccess.None,
            false,
            false,
            null,
            null)
            .setValueRanges(FieldDef.parseNumber("0"), FieldDef.parseNumber("9999999999999.99"))
            .setHidden(true)
            .setIntegrationAttributes("filterable,true|orderable,true|name,PricePerUnit2"),
        /** The cost per quantity3 for the role rate. */
        new FieldDef(
            ID_CostPerQuantity3,
            FLD_CostPerQuantity3,
            "=rolerate.cost_per_qty3",
            4002,
            FieldAccess.None,
            false,
            false,
            null,
            null)
            .setValueRanges(FieldDef.parseNumber("0"), FieldDef.parseNumber("9999999999999.99"))
            .setHidden(true)
            .setIntegrationAttributes("filterable,true|orderable,true|name,PricePerUnit3"),
        /** The cost per quantity4 for the role rate. */
        new FieldDef(
            ID_CostPerQuantity4,
            FLD_CostPerQuantity4,
            "=rolerate.cost_per_qty4",
            4002,
            FieldAccess.None,
            false,
            false,
            null,
            null)
            .setValueRanges(FieldDef.parseNumber("0"), FieldDef.parseNumber("9999999999999.99"))
            .setHidden(true)
            .setIntegrationAttributes("filterable,true|orderable,true|name,PricePerUnit4"),
        /** The cost per quantity5 for the role rate. */
        new FieldDef(
            ID_CostPerQuantity5,
            FLD_CostPerQuantity5,
            "=rolerate.cost_per_qty5",
            4002,
            FieldAccess.None,
            false,
            false,
            null,
            null)
            .setValueRanges(FieldDef.parseNumber("0"), FieldDef.parseNumber("9999999999999.99"))
            .setHidden(true)
            .setIntegrationAttributes("filterable,true|orderable,true|name,PricePerUnit5"),
        /** The price per unit for the role rate, derived from CostPerQuantity and CostQtyType. */
        new FieldDef(
            ID_PricePerUnit,
            FLD_PricePerUnit,
            "CostPerQuantity,CostQtyType",
            4014,
            FieldAccess.None,
            false,
            false,
            null,
            null),
        /** The price per unit2 for the role rate, derived from CostPerQuantity2 and CostQtyType. */
        new FieldDef(
            ID_PricePerUnit2,
            FLD_PricePerUnit2,
            "CostPerQuantity2,CostQtyType",
            4014,
            FieldAccess.None,
            false,
            false,
            null,
            null),
        /** The price per unit3 for the role rate, derived from CostPerQuantity3 and CostQtyType. */
        new FieldDef(
            ID_PricePerUnit3,
            FLD_PricePerUnit3,
            "CostPerQuantity3,CostQtyType",
            4014,
            FieldAccess.None,
            false,
            false,
            null,
            null),
        /** The price per unit4 for the role rate, derived from CostPerQuantity4 and CostQtyType. */
        new FieldDef(
            ID_PricePerUnit4,
            FLD_PricePerUnit4,
            "CostPerQuantity4,CostQtyType",
            4014,
            FieldAccess.None,
            false,
            false,
            null,
            null),
        /** The price per unit5 for the role rate, derived from CostPerQuantity5 and CostQtyType. */
        new FieldDef(
            ID_PricePerUnit5,
            FLD_PricePerUnit5,
            "CostPerQuantity5,CostQtyType",
            4014,
            FieldAccess.None,
            false,
            false,
            null,
            null),
        /** The unit of measure for the cost per quantity of the role rate. */
        new FieldDef(
            ID_CostQtyType,
            FLD_CostQtyType,
            "=roles.cost_qty_type",
            4010,
            FieldAccess.None,
            false,
            false,
            null,
            null)
            .setLengthRanges(null, 24)
            .setHidden(true),
        /** The short name of the role. */
        new FieldDef(
            ID_RoleShortName,
            FLD_RoleShortName,
            "=roles.role_short_name",
            4010,
            FieldAccess.ReadOnly,
            false,
            true,
            null,
            null)
            .setLengthRanges(null, 40)
            .setIntegrationAttributes("filterable,true|orderable,true|access,ReadOnly|name,RoleId"),
        /** The long name of the role. */
        new FieldDef(
            ID_RoleName,
            FLD_RoleName,
            "=roles.role_name",
            4010,
            FieldAccess.ReadOnly,
            false,
            true,
            null,
            null)
            .setLengthRanges(null, 100)
            .setIntegrationAttributes("exposed,true|filterable,true|orderable,true|access,ReadOnly|name,RoleName"),
        /** The date when the role rate was created. */
        new FieldDef(
            ID_CreateDate,
            FLD_CreateDate,
            "=rolerate.create_date",
            4001,
            FieldAccess.ReadOnly,
            false,
            false,
            null,
            null)
            .setIntegrationAttributes("name,CreateDate|filterable,true|orderable,true|access,ReadOnly"),
        /** The date when the role rate was last updated. */
        new FieldDef(
            ID_LastUpdateDate,
            FLD_LastUpdateDate,
            "=rolerate.update_date",
            4001,
            FieldAccess.ReadOnly,
            false,
            false,
            null,
            null)
            .setIntegrationAttributes("name,LastUpdateDate|filterable,true|orderable,true|access,ReadOnly"),
        /** The name of the user who created the role rate. */
        new FieldDef(
            ID_CreateUser,
            FLD_CreateUser,
            "=rolerate.create_user",
            4010,
            FieldAccess.ReadOnly,
            false,
            false,
            null,
            null)
            .setLengthRanges(null, 255)
            .setIntegrationAttributes("name,CreateUser|filterable,true|orderable,true|access,ReadOnly"),
        /** The name of the user who last updated the role rate. */
        new FieldDef(
            ID_LastUpdateUser,
            FLD_LastUpdateUser,
            "=rolerate.update_user",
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
    private static final Map<String, Integer> fieldIdsByName = mapFieldIdsByName(fieldDefs);
    
    /** Used for storing the field IDs keyed by their aliases. */
    private static final Map<String, Integer> fieldIdsByAlias = mapFieldIdsByAlias(fieldDefs);
    
    ///////////////////////////////////////////////////////////
    // Search Properties
    ///////////////////////////////////////////////////////////
    private static String[] searchIndices = new String[0];
    /**
     * No field is listed for search indexing, so this stays an empty array rather than null, and
     * callers can loop over it without a null check.
     */
    private static String searchDisplayField = null;
    /**
     * This field must be declared above ROLERATE_DEF. Static fields initialize in source order, so
     * a later declaration would still be unset while the instance is built.
     */
    private static String[] searchStoredFields = new String[0];
    
    /** The BusinessObjectDef which defines the RoleRate BO. */
    public static final RoleRateDef ROLERATE_DEF = new RoleRateDef();
    
    ///////////////////////////////////////////////////////////////////////////
    // Construction/Destruction
    ///////////////////////////////////////////////////////////////////////////

    /**
     * Default constructor. Use {@link #getInstance} to obtain a 
     * RoleRateDef object in typical use.
     */
    private RoleRateDef()
    {
        // The constructor reads primaryKeyIds, fieldDefs, the two field-id maps, joinedObjectDefs
        // and keyFieldNames. They are not compile-time constants, so all of them must be declared
        // above ROLERATE_DEF. If they came after it, they would still be null when this runs. Each
        // ID_ constant equals its FieldDef's position in fieldDefs, for example ID_CostQtyType =
        // 14 is the fifteenth entry. Adding or reordering a FieldDef means renumbering the IDs to
        // match. The primary key is RoleRateId alone, and the only join key to the parent is
        // RoleId.
        super(
            ROLERATE_BO_NAME,
            ROLERATE_SERVER_BO_NAME,
            ROLERATE_INTEGRATION_BO_NAME,
            tableName,
            databaseName,
            false,
            true,
            primaryKeyIds,
            alternateKeyIds,
            -1,
            -1,
            fieldDefs,
            fieldIdsByName,
            fieldIdsByAlias,
            joinedObjectDefs,
            keyFieldNames,
            parentName,
            true,
            "Resource",
            ownerName);
    }

    ///////////////////////////////////////////////////////////////////////////
    // Static
    ///////////////////////////////////////////////////////////////////////////

    /**
     * Get the unique BusinessObjectDef instance that defines the RoleRate BO.
     *
     * @return The unique BusinessObjectDef.
     */
    public static RoleRateDef getInstance()
    {
        // This always returns the same instance, created once during class initialization. The
        // constructor is private, so no second RoleRateDef can exist.
        return ROLERATE_DEF;
    }

    ///////////////////////////////////////////////////////////////////////////
    // Accessors and Mutators
    ///////////////////////////////////////////////////////////////////////////

    /** {@inheritDoc} */
    @Override
    public boolean canCreate()
    {
        // Creation is allowed unconditionally here. It does not depend on any field or join state.
        return true;
    }
    
    //////////////////////////////////////////////////////////////////////////
    // For Search Applications
    //////////////////////////////////////////////////////////////////////////
    
    /** {@inheritDoc} */
    @Override
    public String[] getSearchIndices()
    {
        // The same static array is handed to every caller, so a change a caller makes to its
        // elements is seen by all later calls.
        return searchIndices;
    }
    
    /** {@inheritDoc} */
    @Override
    public String getSearchDisplayField()
    {
        // This returns null, because no display field is defined for this object.
        return searchDisplayField;
    }
    
    /** {@inheritDoc} */
    @Override
    public String[] getSearchStoredFields()
    {
        // The same empty static array is returned on every call, as with getSearchIndices().
        return searchStoredFields;
    }
    
    ///////////////////////////////////////////////////////////////////////////
    // General
    ///////////////////////////////////////////////////////////////////////////
    
    /** {@inheritDoc} */
    @Override
    public String toString()
    {
        // This is a fixed label built from the object name only. It does not change with table,
        // integration name or field state.
        return "BusinessObjectDef[RoleRate]";
    }
}
