/*
 * Defines the ViewProp business object as a singleton static definition. Each row of the viewprop
 * table holds a view's name, type, data and the user and project IDs it belongs to. Unlike the
 * user definitions, it declares no joins, so every field expression names a viewprop column
 * directly. None of its fields set integration attributes. The field arrays and lookup maps are
 * built in declaration order before VIEWPROP_DEF is created, and callers reach the definition
 * through getInstance or that constant.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Map;

@SuppressWarnings("unchecked")
public class ViewPropDef
    extends com.pelsavia.bo.defs.StaticBusinessObjectDef
{
    /**
     * Fixed serialization ID; changing it stops instances serialized under the old value from
     * being deserialized.
     */
    private static final long serialVersionUID = -829715101L;

    public static final String VIEWPROP_BO_NAME = "ViewProp";
    public static final String VIEWPROP_INTEGRATION_BO_NAME = "";
    public static final String VIEWPROP_SERVER_BO_NAME = "ViewProp";
    private static final String tableName = "viewprop";
    private static final String schemaName = "PMDB";
    private static final String sourceName = null;
    private static final String altSourceName = null;
    /**
     * Each ID_ constant equals the position of its FieldDef in fieldDefs, from ViewId at 0 to
     * DeleteDate at 11. Here the update audit fields come before the create fields, so the IDs
     * cannot be copied from the sibling definitions.
     */
    public static final int ID_ViewId = 0;
    public static final String FLD_ViewId = "ViewId";
    public static final int ID_ViewName = 1;
    public static final String FLD_ViewName = "ViewName";
    public static final int ID_UserId = 2;
    public static final String FLD_UserId = "UserId";
    public static final int ID_ProjectId = 3;
    public static final String FLD_ProjectId = "ProjectId";
    public static final int ID_ViewType = 4;
    public static final String FLD_ViewType = "ViewType";
    public static final int ID_ViewData = 5;
    public static final String FLD_ViewData = "ViewData";
    public static final int ID_UpdateDate = 6;
    public static final String FLD_UpdateDate = "UpdateDate";
    public static final int ID_UpdateUser = 7;
    public static final String FLD_UpdateUser = "UpdateUser";
    public static final int ID_CreateDate = 8;
    public static final String FLD_CreateDate = "CreateDate";
    public static final int ID_CreateUser = 9;
    public static final String FLD_CreateUser = "CreateUser";
    public static final int ID_DeleteSessionId = 10;
    public static final String FLD_DeleteSessionId = "DeleteSessionId";
    public static final int ID_DeleteDate = 11;
    public static final String FLD_DeleteDate = "DeleteDate";
    /**
     * ViewId alone is the primary key.
     */
    private static final int[] primaryKeyIds = new int[] {
ID_ViewId };
    private static final int[] alternateKeyIds = new int[] {};
    /**
     * ViewId and ViewName are listed as unique field names. The constructor assigns no
     * UniqueConstraintDef, so this list is the only uniqueness information passed to the
     * superclass.
     */
    private static final String[] uniqueFieldNames = new String[] {
FLD_ViewId,
FLD_ViewName };
    private static final String defaultOrderBy = null;
    /**
     * The join array is empty. UserId and ProjectId are read as plain viewprop columns, so no user
     * or project names are loaded with a row.
     */
    private static final JoinedObjectDef[] joinedObjects = new JoinedObjectDef[] {  };
    /**
     * ViewName is capped at 40 characters and ViewType at 20, while UpdateUser and CreateUser
     * allow 255. ViewData uses a type code that no other field in these definitions uses.
     * DeleteSessionId has FieldAccess.None, whereas DeleteDate and the other date fields are
     * ReadOnly.
     */
    private static final FieldDef[] fieldDefs = new FieldDef[] {
        new FieldDef(
                ID_ViewId,
                FLD_ViewId,
                "=viewprop.view_id",
                4006,
                FieldAccess.None,
                false,
                true,
                null,
                null),
        new FieldDef(
                ID_ViewName,
                FLD_ViewName,
                "=viewprop.view_name",
                4010,
                FieldAccess.None,
                false,
                true,
                null,
                null)
            .setLengthRanges(null, 40),
        new FieldDef(
                ID_UserId,
                FLD_UserId,
                "=viewprop.user_id",
                4006,
                FieldAccess.None,
                false,
                false,
                null,
                null),
        new FieldDef(
                ID_ProjectId,
                FLD_ProjectId,
                "=viewprop.proj_id",
                4006,
                FieldAccess.None,
                false,
                false,
                null,
                null),
        new FieldDef(
                ID_ViewType,
                FLD_ViewType,
                "=viewprop.view_type",
                4010,
                FieldAccess.None,
                false,
                false,
                null,
                null)
            .setLengthRanges(null, 20),
        new FieldDef(
                ID_ViewData,
                FLD_ViewData,
                "=viewprop.view_data",
                4018,
                FieldAccess.None,
                false,
                false,
                null,
                null),
        new FieldDef(
                ID_UpdateDate,
                FLD_UpdateDate,
                "=viewprop.update_date",
                4001,
                FieldAccess.ReadOnly,
                false,
                false,
                null,
                null),
        new FieldDef(
                ID_UpdateUser,
                FLD_UpdateUser,
                "=viewprop.update_user",
                4010,
                FieldAccess.ReadOnly,
                false,
                false,
                null,
                null)
            .setLengthRanges(null, 255),
        new FieldDef(
                ID_CreateDate,
                FLD_CreateDate,
                "=viewprop.create_date",
                4001,
                FieldAccess.ReadOnly,
                false,
                false,
                null,
                null),
        new FieldDef(
                ID_CreateUser,
                FLD_CreateUser,
                "=viewprop.create_user",
                4010,
                FieldAccess.ReadOnly,
                false,
                false,
                null,
                null)
            .setLengthRanges(null, 255),
        new FieldDef(
                ID_DeleteSessionId,
                FLD_DeleteSessionId,
                "=viewprop.delete_session_id",
                4007,
                FieldAccess.None,
                false,
                false,
                null,
                null),
        new FieldDef(
                ID_DeleteDate,
                FLD_DeleteDate,
                "=viewprop.delete_date",
                4001,
                FieldAccess.ReadOnly,
                false,
                false,
                null,
                null) };
    /**
     * Search settings are empty or null. The getters return these same array objects rather than
     * copies, so any caller that writes into one changes it for every other caller.
     */
    private static String[] searchIndices = new String[] {};
    private static String searchDisplayField = null;
    private static String[] searchStoredFields = new String[] {};
    /**
     * These maps must stay below fieldDefs and above VIEWPROP_DEF. Otherwise they are built from
     * null, or the constructor receives null maps.
     */
    private static final Map<String,Integer> fieldIdsByName = mapByName(fieldDefs);
    private static final Map<String,Integer> fieldIdsByColumn = mapByColumn(fieldDefs);
    /**
     * Created eagerly as the last static field, once every table above it is filled.
     */
    public static final ViewPropDef VIEWPROP_DEF = new ViewPropDef();

    public static ViewPropDef getInstance()
    {
        return VIEWPROP_DEF;
    }

    /**
     * Private, so VIEWPROP_DEF is the only instance. Its arguments match UserEngineDef's in both
     * boolean flags, both -1 values and the null altSourceName and sourceName. Only the table data
     * passed in differs.
     */
    private ViewPropDef()
    {
        super(
            VIEWPROP_BO_NAME,
            VIEWPROP_SERVER_BO_NAME,
            VIEWPROP_INTEGRATION_BO_NAME,
            tableName,
            schemaName,
            false,
            false, 
            primaryKeyIds,
            alternateKeyIds,
            -1,
            -1, 
            fieldDefs,
            fieldIdsByName,
            fieldIdsByColumn,
            joinedObjects,
            uniqueFieldNames,
            defaultOrderBy,
            false,
            altSourceName,
            sourceName);
    }

    public String toString()
    {
        return "BusinessObjectDef[ViewProp]";
    }

    /**
     * Always returns true, as UserObsDef does, whereas UserEngineDef returns false.
     */
    public boolean canCreate()
    {
        return true;
    }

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

}
