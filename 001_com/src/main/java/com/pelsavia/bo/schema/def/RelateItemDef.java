/*
 * Defines the RelateItem business object as a fixed description of the relitems table in the PMDB
 * database. It has five integer-keyed fields, each mapped to one relitems column, with a
 * four-field composite primary key and no joins. The static arrays and lookup maps are built
 * during class initialization and passed to the StaticBusinessObjectDef constructor when the
 * single RELATEITEM_DEF instance is created. Callers reach that instance through getInstance.
 * canCreate always answers false, and the search metadata is empty.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Map;

public class RelateItemDef extends StaticBusinessObjectDef
{
    private static final long serialVersionUID = 1038552459L;

    public static final String  RELATEITEM_BO_NAME      = "RelateItem";
    public static final String  RELATEITEM_SERVER_BO_NAME      = "RelateItem";
    public static final String  RELATEITEM_INTEGRATION_BO_NAME = "";

    private static final String tableName                  = "relitems";
    private static final String databaseId                 = "PMDB";
    private static final String auditKeyName               = null;
    private static final String integrationKeyName         = null;

    /**
     * The ID values 0 to 4 match each FieldDef's position in fieldDefs, so a new field needs the
     * next free ID, a matching FLD_ name and an entry at that position. The field name keeps the
     * spelling "SouceItemTypeId" as it stands.
     */
    public static final int     ID_ProjectId                = 0;
    public static final String  FLD_ProjectId               = "ProjectId";
    public static final int     ID_SouceItemTypeId          = 1;
    public static final String  FLD_SouceItemTypeId         = "SouceItemTypeId";
    public static final int     ID_SourceId                 = 2;
    public static final String  FLD_SourceId                = "SourceId";
    public static final int     ID_RelatedItemTypeId        = 3;
    public static final String  FLD_RelatedItemTypeId       = "RelatedItemTypeId";
    public static final int     ID_RelatedItemId            = 4;
    public static final String  FLD_RelatedItemId           = "RelatedItemId";

    /**
     * The key order here is source type, related type, source id, related id, which differs from
     * the field order. uniqueFieldNames below lists the same four fields in a third order, so keep
     * both in step when the key changes.
     */
    private static final int[]           primaryKeyIds        = new int[] { ID_SouceItemTypeId, ID_RelatedItemTypeId, ID_SourceId, ID_RelatedItemId };
    private static final int[]           uniqueIds            = new int[] {};
    private static final String[]        uniqueFieldNames     = new String[] { FLD_SouceItemTypeId, FLD_SourceId, FLD_RelatedItemTypeId, FLD_RelatedItemId };
    private static final String          extraSelectClause    = null;
    private static final JoinedObjectDef[] joinedObjectDefs   = new JoinedObjectDef[] {};

    /**
     * Each column expression starts with "=" and names a relitems column. ProjectId is mapped like
     * the other fields but is not part of the primary key.
     */
    private static final FieldDef[]      fieldDefs            = new FieldDef[]
                                                     {
                                                        new FieldDef(ID_ProjectId, FLD_ProjectId, "=relitems.proj_id",
                                                                    4006,FieldAccess.None, false, false, null, null)   ,
                                                        new FieldDef(ID_SouceItemTypeId, FLD_SouceItemTypeId, "=relitems.item_type_id",
                                                                4006,FieldAccess.None, false, false, null, null)   ,
                                                        new FieldDef(ID_SourceId, FLD_SourceId, "=relitems.fk_id",
                                                                4006,FieldAccess.None, false, false, null, null)   ,
                                                        new FieldDef(ID_RelatedItemTypeId, FLD_RelatedItemTypeId, "=relitems.related_item_type_id",
                                                                4006,FieldAccess.None, false, false, null, null)   ,
                                                        new FieldDef(ID_RelatedItemId, FLD_RelatedItemId, "=relitems.related_fk_id",
                                                                4006, FieldAccess.None, false, false, null, null)
                                                     };

    private static String[]      searchIndexNames         = {};
    private static String        searchDisplayFieldName   = null;
    private static String[]      searchStoredFieldNames   = {};

    /**
     * These maps are computed from fieldDefs, so they must stay declared after it. Static
     * initializers run in textual order, and an earlier declaration would read a null array.
     */
    private static final Map<String,Integer> fieldIdByName  = mapFieldIdsByName(fieldDefs);
    private static final Map<String,Integer> fieldIdByAlias = mapFieldIdsByAlias(fieldDefs);

    /**
     * Created after every static it hands to the constructor. Moving this line above fieldDefs or
     * the maps would pass nulls into the superclass.
     */
    public static final RelateItemDef RELATEITEM_DEF = new RelateItemDef();

    public static RelateItemDef getInstance()
    {
        return RELATEITEM_DEF;
    }

    /**
     * Private, so RELATEITEM_DEF is the only instance. The audit and integration key names are
     * passed as null and both row indices as -1.
     */
    private RelateItemDef()
    {
        super(RELATEITEM_BO_NAME, RELATEITEM_SERVER_BO_NAME, RELATEITEM_INTEGRATION_BO_NAME,
            tableName, databaseId, false, false, primaryKeyIds, uniqueIds, -1, -1, fieldDefs,
            fieldIdByName, fieldIdByAlias, joinedObjectDefs, uniqueFieldNames, extraSelectClause,
            false, integrationKeyName, auditKeyName);
    }

    @Override
    public String toString()
    {
        return "BusinessObjectDef[RelateItem]";
    }

    @Override
    public boolean canCreate()
    {
        // Rows of this object cannot be created through this definition.
        return false;
    }

    @Override
    public String[] getSearchIndices()
    {
        // Returns the shared static array itself rather than a copy, so a caller that edits it
        // changes what every later caller sees.
        return searchIndexNames;
    }

    @Override
    public String getSearchDisplayField()
    {
        return searchDisplayFieldName;
    }

    @Override
    public String[] getSearchStoredFields()
    {
        return searchStoredFieldNames;
    }
}
