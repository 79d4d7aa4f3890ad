/*
 * Describes the WbsReviewers business object: seven fields mapped to columns of the wbsreviewers
 * table, plus two read-only name fields taken from the users table through one join on the
 * reviewer id. Static initializers build the field array, the name and alias lookup maps and the
 * join array before the singleton is created, and the constructor hands them all to the base
 * definition. Rows are keyed by the reviewer row id, while the WBS id plus reviewer id pair is
 * both the natural key and a unique constraint. The class also exposes empty search settings and a
 * cost-field set derived from the field array.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class WbsReviewersDef extends com.pelsavia.bo.defs.StaticBusinessObjectDef {

    private static final long serialVersionUID = -1664604288L;

    public static final java.lang.String WBSREVIEWERS_BO_NAME = "WbsReviewers";
    public static final java.lang.String WBSREVIEWERS_SERVER_BO_NAME = "WbsReviewers";
    public static final java.lang.String WBSREVIEWERS_INTEGRATION_BO_NAME = "WbsReviewers";
    private static final java.lang.String tableName = "wbsreviewers";
    private static final java.lang.String databaseName = "PMDB";
    private static final java.lang.String auditTableName = null;
    private static final java.lang.String historyTableName = null;

    /**
     * Each ID_ constant equals the position of its entry in fieldDefs (0 through 8), and each FLD_
     * constant is that entry's name; keys, joins and constraints below refer to fields through
     * these values.
     */
    public static final int ID_ReviewersId = 0;
    public static final java.lang.String FLD_ReviewersId = "ReviewersId";

    public static final int ID_WbsId = 1;
    public static final java.lang.String FLD_WbsId = "WbsId";

    public static final int ID_StatusReviewerId = 2;
    public static final java.lang.String FLD_StatusReviewerId = "StatusReviewerId";

    public static final int ID_StatusReviewerName = 3;
    public static final java.lang.String FLD_StatusReviewerName = "StatusReviewerName";

    public static final int ID_StatusReviewerActualName = 4;
    public static final java.lang.String FLD_StatusReviewerActualName = "StatusReviewerActualName";

    public static final int ID_LastUpdateDate = 5;
    public static final java.lang.String FLD_LastUpdateDate = "LastUpdateDate";

    public static final int ID_LastUpdateUser = 6;
    public static final java.lang.String FLD_LastUpdateUser = "LastUpdateUser";

    public static final int ID_CreateDate = 7;
    public static final java.lang.String FLD_CreateDate = "CreateDate";

    public static final int ID_CreateUser = 8;
    public static final java.lang.String FLD_CreateUser = "CreateUser";

    /**
     * Index 0 is ID_ReviewersId, so the constructor passes primaryKeyIds[0] = 0 as the primary
     * key; secondaryKeyIds is empty, so the conditional there passes -1 instead.
     */
    private static final int[] primaryKeyIds = new int[] {0};
    private static final int[] secondaryKeyIds = new int[] {};
    /**
     * These are the same two fields, WbsId and StatusReviewerId, that the unique constraint in the
     * constructor covers.
     */
    private static final java.lang.String[] keyFieldNames = new java.lang.String[] { FLD_WbsId, FLD_StatusReviewerId };
    private static final java.lang.String sortExpression = null;
    /**
     * The join matches status_reviewer to users.user_id; the argument 2 is ID_StatusReviewerId,
     * the local field holding that column, and the StatusReviewerName and StatusReviewerActualName
     * expressions read users columns that only this join brings in.
     */
    private static final com.pelsavia.bo.defs.JoinedObjectDef[] joinedObjects = new com.pelsavia.bo.defs.JoinedObjectDef[] {
        new com.pelsavia.bo.defs.JoinedObjectDef("User", new java.lang.String[] { "wbsreviewers.status_reviewer=users.user_id" }, WBSREVIEWERS_BO_NAME, 2, "User", 1, com.pelsavia.bo.support.DeleteMethod.Nothing, false, "1"),
    };
    /**
     * Each expression is '=' followed by a table.column; integration attributes are pipe-separated
     * key,value pairs, e.g. ReviewersId is published as ObjectId, filterable and orderable. Only
     * the three id fields carry such attributes, and LastUpdateUser and CreateUser are capped at
     * 255 characters.
     */
    private static final com.pelsavia.bo.defs.FieldDef[] fieldDefs = new com.pelsavia.bo.defs.FieldDef[] { 
        new com.pelsavia.bo.defs.FieldDef(ID_ReviewersId, FLD_ReviewersId, "=wbsreviewers.wbsreviewers_id", 4006, FieldAccess.None, false, true, null, null).setIntegrationAttributes("name,ObjectId|filterable,true|orderable,true"),
        new com.pelsavia.bo.defs.FieldDef(ID_WbsId, FLD_WbsId, "=wbsreviewers.wbs_id", 4006, FieldAccess.None, false, true, null, null).setIntegrationAttributes("name,WbsId|filterable,true|orderable,true"),
        new com.pelsavia.bo.defs.FieldDef(ID_StatusReviewerId, FLD_StatusReviewerId, "=wbsreviewers.status_reviewer", 4006, FieldAccess.None, false, true, null, null).setIntegrationAttributes("name,StatusReviewerId|filterable,true|orderable,true"),
        new com.pelsavia.bo.defs.FieldDef(ID_StatusReviewerName, FLD_StatusReviewerName, "=users.user_name", 4010, FieldAccess.ReadOnly, false, false, null, null),
        new com.pelsavia.bo.defs.FieldDef(ID_StatusReviewerActualName, FLD_StatusReviewerActualName, "=users.actual_name", 4010, FieldAccess.ReadOnly, false, false, null, null),
        new com.pelsavia.bo.defs.FieldDef(ID_LastUpdateDate, FLD_LastUpdateDate, "=wbsreviewers.update_date", 4001, FieldAccess.ReadOnly, false, false, null, null),
        new com.pelsavia.bo.defs.FieldDef(ID_LastUpdateUser, FLD_LastUpdateUser, "=wbsreviewers.update_user", 4010, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null, 255),
        new com.pelsavia.bo.defs.FieldDef(ID_CreateDate, FLD_CreateDate, "=wbsreviewers.create_date", 4001, FieldAccess.ReadOnly, false, false, null, null),
        new com.pelsavia.bo.defs.FieldDef(ID_CreateUser, FLD_CreateUser, "=wbsreviewers.create_user", 4010, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null, 255)
    };
    private static java.lang.String[] searchIndices = new java.lang.String[] {};
    private static java.lang.String searchDisplayField = null;
    private static java.lang.String[] searchStoredFields = new java.lang.String[] {};

    /**
     * Both maps are built from the finished fieldDefs array, so they must stay declared after it:
     * static initializers run in text order, and an earlier position would see null.
     */
    private static final Map<String, Integer> fieldIdsByName = buildFieldNameToIndexMap(fieldDefs);

    private static final Map<String, Integer> fieldIdsByAlias = buildIntegrationFieldNameToIndexMap(fieldDefs);

/**
 *
 * @return the singleton instance of WbsReviewersDef
 */
    public static WbsReviewersDef getInstance() {
        return WBSREVIEWERS_DEF;
    }

    /**
     * The singleton is declared after every static array and map the constructor reads; moving it
     * higher would run the constructor while those fields are still null.
     */
    public static final WbsReviewersDef WBSREVIEWERS_DEF = new WbsReviewersDef();

    private WbsReviewersDef() {
        super(
            WBSREVIEWERS_BO_NAME,
            WBSREVIEWERS_SERVER_BO_NAME,
            WBSREVIEWERS_INTEGRATION_BO_NAME,
            tableName,
            false,
            false,
            primaryKeyIds[0],
            secondaryKeyIds.length > 0 ? secondaryKeyIds[0] : -1,
            -1,
            -1,
            fieldDefs,
            fieldIdsByName,
            fieldIdsByAlias,
            joinedObjects,
            keyFieldNames,
            sortExpression,
            false,
            historyTableName,
            null,
            false);
        // This is assigned after the base constructor returns, since the constraint takes this; it
        // declares the WbsId plus StatusReviewerId pair unique, matching keyFieldNames.
        m_uniqueConstraints = new UniqueConstraintDef[]{
            new UniqueConstraintDef(this, new int[]{ID_WbsId, ID_StatusReviewerId}, "null")
        };
    }

    @Override
    public java.lang.String toString() {
        return "BusinessObjectDef[WbsReviewers]";
    }

    /**
     * Returns a fixed false, so any caller asking this definition whether records may be created
     * gets no.
     */
    public boolean canCreate() {
        return false;
    }

    /**
     * The three search getters return the static settings above: no indices, no display field and
     * no stored fields.
     */
    public java.lang.String[] getSearchIndices() {
        return searchIndices;
    }

    public java.lang.String getSearchDisplayField() {
        return searchDisplayField;
    }

    public java.lang.String[] getSearchStoredFields() {
        return searchStoredFields;
    }

    /**
     * Cost fields are the fields of type Cost (4002), as in the other definitions.
     */
    private static final Set<String> COST_FIELDS;
    /**
     * Scans fieldDefs once at class load and keeps the names whose logical type is the cost code;
     * none of the nine entries uses it (they are 4006, 4010 and 4001), so COST_FIELDS ends up
     * empty. The block runs after WBSREVIEWERS_DEF is built, so COST_FIELDS is still null during
     * the constructor. The set is wrapped unmodifiable, so mutating the shared copy throws.
     */
    static
    {
        Set<String> cfs = new HashSet<String>();
        for (com.pelsavia.bo.defs.FieldDef fieldDef : fieldDefs)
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
