/*
 * Describes the RelateItemDetails business object: the same relitems key fields as RelateItem plus
 * nine document columns reached through a single joined object named WPDocument. Eight of the
 * document fields are ReadOnly, and Description carries integration and ODS attributes. Static
 * field definitions feed the name and alias maps and then the constructor of the single
 * RELATEITEMDETAILS_DEF instance. This constructor uses a different superclass form that takes
 * single key indices rather than arrays. A static block runs after the instance is built and
 * derives the set of cost fields from fieldDefs.
 */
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

public class RelateItemDetailsDef extends StaticBusinessObjectDef
{
    private static final long serialVersionUID = -2146379624L;

    public static final String  RELATEITEMDETAILS_BO_NAME      = "RelateItemDetails";
    public static final String  RELATEITEMDETAILS_SERVER_BO_NAME      = "RelateItemDetails";
    public static final String  RELATEITEMDETAILS_INTEGRATION_BO_NAME = "";

    private static final String tableName                  = "relitems";
    private static final String databaseId                 = "PMDB";
    private static final String auditKeyName               = null;
    private static final String integrationKeyName         = null;

    /**
     * IDs 0 to 4 repeat the relitems layout used by RelateItemDef. IDs 5 to 13 cover the document
     * columns, and every ID equals its position in fieldDefs.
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

    public static final int     ID_DocumentTitle            = 5;
    public static final String  FLD_DocumentTitle           = "DocumentTitle";
    public static final int     ID_DocumentStatusId         = 6;
    public static final String  FLD_DocumentStatusId        = "DocumentStatusId";
    public static final int     ID_RevisionDate             = 7;
    public static final String  FLD_RevisionDate            = "RevisionDate";
    public static final int     ID_DocumentCategoryId       = 8;
    public static final String  FLD_DocumentCategoryId      = "DocumentCategoryId";
    public static final int     ID_DocumentVersion          = 9;
    public static final String  FLD_DocumentVersion         = "DocumentVersion";
    public static final int     ID_PublicLocation           = 10;
    public static final String  FLD_PublicLocation          = "PublicLocation";
    public static final int     ID_ManagementType           = 11;
    public static final String  FLD_ManagementType          = "ManagementType";
    public static final int     ID_ContentRepositoryDocumentId = 12;
    public static final String  FLD_ContentRepositoryDocumentId = "ContentRepositoryDocumentId";
    public static final int     ID_Description              = 13;
    public static final String  FLD_Description             = "Description";

    /**
     * Only the first entry, ID_SouceItemTypeId, reaches the superclass, because the constructor
     * passes primaryKeyIds[0].
     */
    private static final int[]           primaryKeyIds        = new int[] { ID_SouceItemTypeId, ID_RelatedItemTypeId, ID_SourceId, ID_RelatedItemId };
    private static final int[]           uniqueIds            = new int[] {};
    private static final String[]        uniqueFieldNames     = new String[] { FLD_SouceItemTypeId, FLD_SourceId, FLD_RelatedItemTypeId, FLD_RelatedItemId };
    private static final String          extraSelectClause    = null;
    /**
     * The single joined definition links relitems to the document table with the condition given
     * in its string array. The document.* column expressions below rely on that join being
     * present. DeleteMethod.Nothing is passed as its delete behaviour.
     */
    private static final JoinedObjectDef[] joinedObjectDefs   = new JoinedObjectDef[]
                                                        {
                                                            new JoinedObjectDef(
                                                                    "WPDocument",
                                                                    new String[] { "relitems.fk_id=document.doc_id" },
                                                                    RELATEITEMDETAILS_BO_NAME,
                                                                    ID_RelatedItemId,
                                                                    "WPDocument",
                                                                    1,
                                                                    com.pelsavia.bo.support.DeleteMethod.Nothing,
                                                                    false,
                                                                    "1")
                                                        };

    /**
     * The first five definitions match RelateItemDef exactly. The document fields call chained
     * setters that return the FieldDef, so each array element is one expression.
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
                                                                4006, FieldAccess.None, false, false, null, null)   ,
                                                        new FieldDef(ID_DocumentTitle, FLD_DocumentTitle, "=document.doc_name",
                                                                4010, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null, 120)
                                                                .setIntegrationAttributes("filterable,true|orderable,true|name,DocumentTitle|access,ReadOnly"),
                                                        new FieldDef(ID_DocumentStatusId, FLD_DocumentStatusId, "=document.doc_status_id",
                                                                4006, FieldAccess.ReadOnly, false, false, null, null)   ,
                                                        new FieldDef(ID_RevisionDate, FLD_RevisionDate, "=document.doc_date",
                                                                4001, FieldAccess.ReadOnly, false, false, null, null)   ,
                                                        new FieldDef(ID_DocumentCategoryId, FLD_DocumentCategoryId, "=document.doc_catg_id",
                                                                4006, FieldAccess.ReadOnly, false, false, null, null)   ,
                                                        new FieldDef(ID_DocumentVersion, FLD_DocumentVersion, "=document.version_name",
                                                                4010, FieldAccess.ReadOnly, false, false, null, null),
                                                        new FieldDef(ID_PublicLocation, FLD_PublicLocation, "=document.public_loc",
                                                                4010, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null, 255),
                                                        new FieldDef(ID_ManagementType, FLD_ManagementType, "=document.doc_mgmt_type",
                                                                4010, FieldAccess.ReadOnly, false, false, null, null),
                                                        new FieldDef(ID_ContentRepositoryDocumentId, FLD_ContentRepositoryDocumentId, "=document.cr_external_doc_key",
                                                                4010, FieldAccess.ReadOnly, false, false, null, null),
                                                        new FieldDef(ID_Description, FLD_Description, "=document.doc_content",
                                                                4018, FieldAccess.None, false, false, null, null)
                                                                .setIntegrationAttributes("filterable,false|orderable,false|name,Description").setODS("exposed,false")
                                                     };

    private static String[]      searchIndexNames         = {};
    private static String        searchDisplayFieldName   = null;
    private static String[]      searchStoredFieldNames   = {};

    /**
     * Built from fieldDefs and therefore declared after it. This file uses differently named map
     * builders than its sibling definitions.
     */
    private static final Map<String,Integer> fieldIdByName  = buildFieldNameToIndexMap(fieldDefs);
    private static final Map<String,Integer> fieldIdByAlias = buildIntegrationFieldNameToIndexMap(fieldDefs);

    /**
     * Constructed before the static block that fills COST_FIELDS, so COST_FIELDS is still unset
     * while this constructor runs.
     */
    public static final RelateItemDetailsDef RELATEITEMDETAILS_DEF = new RelateItemDetailsDef();

    public static RelateItemDetailsDef getInstance()
    {
        return RELATEITEMDETAILS_DEF;
    }

    private RelateItemDetailsDef()
    {
        // Key indices are passed as single values. primaryKeyIds[0] is 1 (SouceItemTypeId), and
        // because uniqueIds is empty the conditional passes -1. The audit key position receives a
        // literal null, and the call ends with an extra false.
        super(
            RELATEITEMDETAILS_BO_NAME,
            RELATEITEMDETAILS_SERVER_BO_NAME,
            RELATEITEMDETAILS_INTEGRATION_BO_NAME,
            tableName,
            false,
            false,
            primaryKeyIds[0],
            uniqueIds.length > 0 ? uniqueIds[0] : -1,
            -1,
            -1,
            fieldDefs,
            fieldIdByName,
            fieldIdByAlias,
            joinedObjectDefs,
            uniqueFieldNames,
            extraSelectClause,
            false,
            integrationKeyName,
            null,
            false);
    }

    @Override
    public String toString()
    {
        return "BusinessObjectDef[RelateItemDetails]";
    }

    public boolean canCreate()
    {
        // Creation is refused for this object, as in RelateItemDef.
        return false;
    }

    public String[] getSearchIndices()
    {
        // Returns the shared static array rather than a copy, so a caller's edits are seen by
        // everyone.
        return searchIndexNames;
    }

    public String getSearchDisplayField()
    {
        return searchDisplayFieldName;
    }

    public String[] getSearchStoredFields()
    {
        return searchStoredFieldNames;
    }

    /**
     * Cost fields are the fields of type Cost (4002), as in the other definitions.
     */
    private static final Set<String> COST_FIELDS;
    /**
     * Runs in textual order after RELATEITEMDETAILS_DEF exists. It scans every FieldDef for
     * logical type 4002. With the current definitions the logical types are 4006, 4010, 4001 and
     * 4018, so the set is empty.
     */
    static
    {
        Set<String> cfs = new HashSet<String>();
        for (FieldDef fieldDef : fieldDefs)
            if (fieldDef.getLogicalType() == 4002)
                cfs.add(fieldDef.getName());
        // Wrapped as unmodifiable so that callers of getCostFields cannot alter the shared set.
        COST_FIELDS = Collections.unmodifiableSet(cfs);
    }

    @Override
    public Set<String> getCostFields()
    {
        // Returns the same set instance on every call, which is empty for the current fieldDefs.
        return COST_FIELDS;
    }
}
