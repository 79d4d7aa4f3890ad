/*
 * Defines the UserColumn business object, exposed to integration as UserFieldTitle, as a single
 * static definition over the usercol table. It builds ten field definitions, their name-to-index
 * maps and an empty cost-field set, then passes them to the StaticBusinessObjectDef constructor
 * with no joins, no required create fields and no key other than the primary key. Static fields
 * initialize top to bottom, so UserColumnDef's arrays and maps exist before USERCOLUMN_DEF is
 * built.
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

public class UserColumnDef extends StaticBusinessObjectDef
{
    public static final String USERCOLUMN_BO_NAME = "UserColumn";
    public static final String USERCOLUMN_INTEGRATION_BO_NAME = "UserFieldTitle";
    public static final String USERCOLUMN_SERVER_BO_NAME = "UserColumn";

    private static final String USERCOLUMN_TABLE_NAME = "usercol";
    private static final String USERCOLUMN_ODS_ATTR = null;
    private static final boolean USERCOLUMN_CAN_HAVE_UDF = false;
    private static final boolean USERCOLUMN_SUPPORTS_EVENTS = false;
    private static final String USERCOLUMN_EVENT_GROUP = null;
    private static final boolean USERCOLUMN_REQUIRES_CALENDAR = false;
    private static final boolean USERCOLUMN_USE_NEW_UPDATE_RULES = false;

    /**
     * IDs run 0 to 9 in the same order as the entries of USERCOLUMN_FIELDS_DEF, so each ID equals
     * its FieldDef's position in that array.
     */
    public static final int ID_UserColumnId = 0;
    public static final String FLD_UserColumnId = "UserColumnId";
    public static final int ID_UserTableName = 1;
    public static final String FLD_UserTableName = "UserTableName";
    public static final int ID_LogicalDataType = 2;
    public static final String FLD_LogicalDataType = "LogicalDataType";
    public static final int ID_UserColumnName = 3;
    public static final String FLD_UserColumnName = "UserColumnName";
    public static final int ID_ObjectName = 4;
    public static final String FLD_ObjectName = "ObjectName";
    public static final int ID_UserColumnLabel = 5;
    public static final String FLD_UserColumnLabel = "UserColumnLabel";
    public static final int ID_CreateDate = 6;
    public static final String FLD_CreateDate = "CreateDate";
    public static final int ID_LastUpdateDate = 7;
    public static final String FLD_LastUpdateDate = "LastUpdateDate";
    public static final int ID_CreateUser = 8;
    public static final String FLD_CreateUser = "CreateUser";
    public static final int ID_LastUpdateUser = 9;
    public static final String FLD_LastUpdateUser = "LastUpdateUser";
    
    /**
     * UserColumnId is the primary key; since field IDs start at 0, the value -1 in the next three
     * constants refers to no field.
     */
    private static final int USERCOLUMN_PK_FIELD = ID_UserColumnId;
    private static final int USERCOLUMN_PARENTKEY_FIELD = -1;
    private static final int USERCOLUMN_PROJECT_KEY = -1;
    private static final int USERCOLUMN_FOREIGN_KEY = -1;
    /**
     * Null rather than an array, so no field list is passed for create.
     */
    private static final String[] USERCOLUMN_REQ_FOR_CREATE = null;
    private static final String USERCOLUMN_BOFILTER = null;

    /**
     * An empty array, so this object declares no joined objects.
     */
    private static final JoinedObjectDef[] USERCOLUMN_JOINEDOBJECTS_DEF = new JoinedObjectDef[]
    {
    };

    /**
     * All integration-exposed fields except UserColumnLabel carry access,ReadOnly, leaving the
     * label (1 to 40 characters) as the only one without it; LogicalDataType has no integration
     * attributes at all. ObjectName's expression names the UserTableName field instead of an
     * "=usercol." column, and it is marked neither filterable nor orderable.
     */
    private static final FieldDef[] USERCOLUMN_FIELDS_DEF = new FieldDef[]
        {
            new FieldDef(ID_UserColumnId, FLD_UserColumnId, "=usercol.user_col_id", 4006, FieldAccess.None, false, true, null, null).setIntegrationAttributes("filterable,true|orderable,true|access,ReadOnly|name,ObjectId"),
            new FieldDef(ID_UserTableName, FLD_UserTableName, "=usercol.table_name", 4010, FieldAccess.None, false, true, null, null).setLengthRanges(null, 16).setIntegrationAttributes("filterable,true|orderable,true|access,ReadOnly|name,UserTableName"),
            new FieldDef(ID_LogicalDataType, FLD_LogicalDataType, "=usercol.logical_data_type", 4010, FieldAccess.None, false, true, null, null).setLengthRanges(null, 20),
            new FieldDef(ID_UserColumnName, FLD_UserColumnName, "=usercol.user_col_name", 4010, FieldAccess.None, false, true, null, null).setLengthRanges(null, 32).setIntegrationAttributes("filterable,true|orderable,true|access,ReadOnly|name,DefaultTitle"),
            new FieldDef(ID_ObjectName, FLD_ObjectName, "UserTableName", 4010, FieldAccess.None, false, false, null, null).setIntegrationAttributes("filterable,false|orderable,false|access,ReadOnly|name,ObjectName"),
            new FieldDef(ID_UserColumnLabel, FLD_UserColumnLabel, "=usercol.user_col_label", 4010, FieldAccess.None, false, true, null, null).setLengthRanges(1, 40).setIntegrationAttributes("filterable,true|orderable,true|name,UserDefinedTitle"),
            new FieldDef(ID_CreateDate, FLD_CreateDate, "=usercol.create_date", 4001, FieldAccess.ReadOnly, false, false, null, null).setIntegrationAttributes("name,CreateDate|filterable,true|orderable,true|access,ReadOnly"),
            new FieldDef(ID_LastUpdateDate, FLD_LastUpdateDate, "=usercol.update_date", 4001, FieldAccess.ReadOnly, false, false, null, null).setIntegrationAttributes("name,LastUpdateDate|filterable,true|orderable,true|access,ReadOnly"),
            new FieldDef(ID_CreateUser, FLD_CreateUser, "=usercol.create_user", 4010, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null, 255).setIntegrationAttributes("name,CreateUser|filterable,true|orderable,true|access,ReadOnly"),
            new FieldDef(ID_LastUpdateUser, FLD_LastUpdateUser, "=usercol.update_user", 4010, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null, 255).setIntegrationAttributes("name,LastUpdateUser|filterable,true|orderable,true|access,ReadOnly")
        };

    /**
     * Both maps read USERCOLUMN_FIELDS_DEF, so they must stay below it; declared earlier, they
     * would be built from a null array.
     */
    private static final Map<String, Integer> USERCOLUMN_FIELD_MAP = buildFieldNameToIndexMap(UserColumnDef.USERCOLUMN_FIELDS_DEF);
    private static final Map<String, Integer> USERCOLUMN_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap(UserColumnDef.USERCOLUMN_FIELDS_DEF);
    private static final Set<String> USERCOLUMN_COST_FIELDS;
    /**
     * Nothing is added before wrapping, so getCostFields returns an empty unmodifiable set; the
     * capacity of 10 matches the field count.
     */
    static
    {
        Set<String> cfs = new HashSet<String>(10);
        USERCOLUMN_COST_FIELDS = Collections.unmodifiableSet(cfs);
    }

    /**
     * Must stay below every static it reads, because the constructor passes the arrays and maps,
     * and any declared after this line would still be null.
     */
    public static final UserColumnDef USERCOLUMN_DEF = new UserColumnDef();//only one.

    public static UserColumnDef getInstance()
    {
        return UserColumnDef.USERCOLUMN_DEF;
    }

    @Override
    public Set<String> getCostFields()
    {
        return UserColumnDef.USERCOLUMN_COST_FIELDS;
    }

    /**
     * Private so that USERCOLUMN_DEF is the only instance; unlike UnitMeasureDef, it assigns no
     * sequence-number field or unique constraints after the super call.
     */
    private UserColumnDef()
    {
        super
        (
            UserColumnDef.USERCOLUMN_BO_NAME,
            UserColumnDef.USERCOLUMN_SERVER_BO_NAME,
            UserColumnDef.USERCOLUMN_INTEGRATION_BO_NAME,
            UserColumnDef.USERCOLUMN_TABLE_NAME,
            UserColumnDef.USERCOLUMN_CAN_HAVE_UDF,
            UserColumnDef.USERCOLUMN_SUPPORTS_EVENTS,
            UserColumnDef.USERCOLUMN_PK_FIELD,
            UserColumnDef.USERCOLUMN_PARENTKEY_FIELD,
            UserColumnDef.USERCOLUMN_PROJECT_KEY,
            UserColumnDef.USERCOLUMN_FOREIGN_KEY,
            UserColumnDef.USERCOLUMN_FIELDS_DEF,
            UserColumnDef.USERCOLUMN_FIELD_MAP,
            UserColumnDef.USERCOLUMN_INTEGRATION_FIELD_MAP,
            UserColumnDef.USERCOLUMN_JOINEDOBJECTS_DEF,
            UserColumnDef.USERCOLUMN_REQ_FOR_CREATE,
            UserColumnDef.USERCOLUMN_BOFILTER,
            UserColumnDef.USERCOLUMN_REQUIRES_CALENDAR,
            UserColumnDef.USERCOLUMN_EVENT_GROUP,
            UserColumnDef.USERCOLUMN_ODS_ATTR,
            UserColumnDef.USERCOLUMN_USE_NEW_UPDATE_RULES
        );
    }

    @Override
    public String toString()
    {
        // A fixed label that does not change with field values.
        return "BusinessObjectDef[UserColumn]";
    }

    /**
     * Provides a unique serialization signature.
     */
    private static final long serialVersionUID = -2072231872;
}
