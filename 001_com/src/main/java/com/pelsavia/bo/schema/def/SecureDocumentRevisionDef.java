/*
 * Defines the SecureDocumentRevision business object over the doc_version table, whose rows hold
 * one stored version of a document with its size, comment, data and scan status. It has twelve
 * fields and no joins of its own. SecureDocumentDef reaches these rows through its CurrentVersion
 * join on doc_id and version. Static initialization builds fieldDefs and the two lookup maps, and
 * then the single SECUREDOCUMENTREVISION_DEF returned by getInstance. The remaining methods return
 * fixed answers: the object cannot be created, has no search setup, and has no cost fields.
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

/**
 * SecureDocumentRevision static business object definition.<br><br>
 * Table: <i>doc_version</i><br>
 */
public class SecureDocumentRevisionDef extends StaticBusinessObjectDef
{
    private static final long serialVersionUID = -1300381509L;

    public static final String SECUREDOCUMENTREVISION_BO_NAME = "SecureDocumentRevision";
    public static final String SECUREDOCUMENTREVISION_SERVER_BO_NAME = "SecureDocumentRevision";
    public static final String SECUREDOCUMENTREVISION_INTEGRATION_BO_NAME = "";

    private static final String tableName = "doc_version";
    private static final String databaseId = "PMDB";
    private static final String auxiliaryName = null;
    private static final String auxiliaryKey = null;

    /**
     * Each ID_ value equals the index of its FieldDef, from 0 to 11. SecureDocumentDef refers to
     * ID_DocumentId (1) when it joins to this object.
     */
    public static final int ID_DocumentRevisionId = 0;
    public static final String FLD_DocumentRevisionId = "DocumentRevisionId";

    public static final int ID_DocumentId = 1;
    public static final String FLD_DocumentId = "DocumentId";

    public static final int ID_DocumentUUId = 2;
    public static final String FLD_DocumentUUId = "DocumentUUId";

    public static final int ID_Version = 3;
    public static final String FLD_Version = "Version";

    public static final int ID_RevisionSize = 4;
    public static final String FLD_RevisionSize = "RevisionSize";

    public static final int ID_RevisionComment = 5;
    public static final String FLD_RevisionComment = "RevisionComment";

    public static final int ID_Data = 6;
    public static final String FLD_Data = "Data";

    public static final int ID_DocumentScanStatus = 7;
    public static final String FLD_DocumentScanStatus = "DocumentScanStatus";

    public static final int ID_CreateDate = 8;
    public static final String FLD_CreateDate = "CreateDate";

    public static final int ID_LastUpdateDate = 9;
    public static final String FLD_LastUpdateDate = "LastUpdateDate";

    public static final int ID_CreateUser = 10;
    public static final String FLD_CreateUser = "CreateUser";

    public static final int ID_LastUpdateUser = 11;
    public static final String FLD_LastUpdateUser = "LastUpdateUser";

    /**
     * The constructor passes only element 0, so DocumentRevisionId at index 0 is the key.
     */
    private static final int[] primaryKeyIds = {ID_DocumentRevisionId};
    private static final int[] secondaryKeyIds = {};
    /**
     * DocumentId is listed here as the unique field. The revision key itself is
     * DocumentRevisionId.
     */
    private static final String[] uniqueFieldNames = {FLD_DocumentId};
    private static final String defaultSortField = null;

    /**
     * The array is empty, so nothing is joined from this side. The link to a document is defined
     * in SecureDocumentDef instead.
     */
    private static final JoinedObjectDef[] joinedObjects = {};

    /**
     * doc_version.version is stored in Version as text of at most 255, and doc_size appears here
     * as RevisionSize. SecureDocumentDef also reads doc_size as its FileSize. DocumentScanStatus
     * is the only field with a non-null last argument, the string "DocumentScanStatus", and it is
     * capped at 20.
     */
    private static final FieldDef[] fieldDefs =
    {
        new FieldDef(ID_DocumentRevisionId, FLD_DocumentRevisionId, "=doc_version.doc_version_id", 4006, FieldAccess.None, false, true, null, null),
        new FieldDef(ID_DocumentId, FLD_DocumentId, "=doc_version.doc_id", 4006, FieldAccess.None, false, true, null, null),
        new FieldDef(ID_DocumentUUId, FLD_DocumentUUId, "=doc_version.doc_uuid", 4010, FieldAccess.None, false, false, null, null),
        new FieldDef(ID_Version, FLD_Version, "=doc_version.version", 4010, FieldAccess.None, false, true, null, null)
                .setLengthRanges(null,  255),
        new FieldDef(ID_RevisionSize, FLD_RevisionSize, "=doc_version.doc_size", 4008, FieldAccess.None, false, false, null, null),
        new FieldDef(ID_RevisionComment, FLD_RevisionComment, "=doc_version.version_comment", 4010, FieldAccess.None, false, false, null, null)
                .setLengthRanges(null, 4000),
        new FieldDef(ID_Data, FLD_Data, "=doc_version.doc_data", 4027, FieldAccess.None, false, false, null, null),
        new FieldDef(ID_DocumentScanStatus, FLD_DocumentScanStatus, "=doc_version.doc_scan_status", 4011, FieldAccess.None, false, false, null, "DocumentScanStatus")
                .setLengthRanges(null,  20),
        new FieldDef(ID_CreateDate, FLD_CreateDate, "=doc_version.create_date", 4001, FieldAccess.ReadOnly, false, false, null, null),
        new FieldDef(ID_LastUpdateDate, FLD_LastUpdateDate, "=doc_version.update_date", 4001, FieldAccess.ReadOnly, false, false, null, null),
        new FieldDef(ID_CreateUser, FLD_CreateUser, "=doc_version.create_user", 4010, FieldAccess.ReadOnly, false, false, null, null)
                .setLengthRanges(null,  255),
        new FieldDef(ID_LastUpdateUser, FLD_LastUpdateUser, "=doc_version.update_user", 4010, FieldAccess.ReadOnly, false, false, null, null)
                .setLengthRanges(null,  255),
    };

    private static String[] searchIndexNames = new String[0];
    private static String searchDisplayFieldName = null;
    private static String[] searchStoredFieldNames = new String[0];

    private static final Map<String, Integer> fieldIdsByName = buildFieldNameToIndexMap(fieldDefs);
    private static final Map<String, Integer> fieldIdsByColumn = buildIntegrationFieldNameToIndexMap(fieldDefs);

    public static final SecureDocumentRevisionDef SECUREDOCUMENTREVISION_DEF = new SecureDocumentRevisionDef();

    public static SecureDocumentRevisionDef getInstance()
    {
        return SECUREDOCUMENTREVISION_DEF;
    }

    private SecureDocumentRevisionDef()
    {
        // secondaryKeyIds has length 0, so the secondary key argument is -1. The primary key
        // argument is field index 0.
        super(
            SECUREDOCUMENTREVISION_BO_NAME,
            SECUREDOCUMENTREVISION_SERVER_BO_NAME,
            SECUREDOCUMENTREVISION_INTEGRATION_BO_NAME,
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
            joinedObjects,
            uniqueFieldNames,
            defaultSortField,
            false,
            auxiliaryKey,
            null,
            false);
    }

    @Override
    public String toString()
    {
        return "BusinessObjectDef[SecureDocumentRevision]";
    }

    /**
     * Always returns false.
     */
    public boolean canCreate()
    {
        return false;
    }

    public String[] getSearchIndices()
    {
        return searchIndexNames;
    }

    /**
     * Returns null because no display field is set.
     */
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
     * Every FieldDef here has a logical type other than 4002, so the set is empty. This block runs
     * after SECUREDOCUMENTREVISION_DEF is constructed, so COST_FIELDS is still null while that
     * constructor runs.
     */
    static
    {
        Set<String> cfs = new HashSet<String>();
        for (FieldDef fieldDef : fieldDefs)
            if (fieldDef.getLogicalType() == 4002)
                cfs.add(fieldDef.getName());
        COST_FIELDS = Collections.unmodifiableSet(cfs);
    }

    /**
     * Callers receive an unmodifiable view, so an add or remove throws
     * UnsupportedOperationException.
     */
    @Override
    public Set<String> getCostFields()
    {
        return COST_FIELDS;
    }
}
