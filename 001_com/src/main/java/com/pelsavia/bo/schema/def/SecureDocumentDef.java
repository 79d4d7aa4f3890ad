/*
 * Defines the SecureDocument business object over the doc table: its fifteen fields and their
 * column expressions, its primary key and unique field, and its joins to a folder and to the
 * current revision. Class initialization builds the field array, derives two lookup maps from it,
 * and then constructs the single SECUREDOCUMENT_DEF instance that getInstance returns. All of this
 * is passed once to the StaticBusinessObjectDef constructor. The other methods return fixed
 * answers: the object cannot be created, has no search indices or display field, and has no cost
 * fields.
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

/**
 * SecureDocument static business object definition.<br><br>
 * Table: <i>doc</i><br>
 */
public class SecureDocumentDef extends StaticBusinessObjectDef
{
    private static final long serialVersionUID = -95425318L;

    public static final String SECUREDOCUMENT_BO_NAME = "SecureDocument";
    public static final String SECUREDOCUMENT_SERVER_BO_NAME = "SecureDocument";
    public static final String SECUREDOCUMENT_INTEGRATION_BO_NAME = "";

    private static final String tableName = "doc";
    private static final String databaseId = "PMDB";
    private static final String auxiliaryName = null;
    private static final String auxiliaryKey = null;

    /**
     * Each ID_ value equals the position of its FieldDef in fieldDefs, from 0 to 14. A new field
     * needs an ID_/FLD_ pair and a FieldDef placed at that same index.
     */
    public static final int ID_DocumentId = 0;
    public static final String FLD_DocumentId = "DocumentId";

    public static final int ID_DocumentFolderId = 1;
    public static final String FLD_DocumentFolderId = "DocumentFolderId";

    public static final int ID_CurrentVersion = 2;
    public static final String FLD_CurrentVersion = "CurrentVersion";

    public static final int ID_Title = 3;
    public static final String FLD_Title = "Title";

    public static final int ID_MimeType = 4;
    public static final String FLD_MimeType = "MimeType";

    public static final int ID_AuthorName = 5;
    public static final String FLD_AuthorName = "AuthorName";

    public static final int ID_FileName = 6;
    public static final String FLD_FileName = "FileName";

    public static final int ID_CheckoutFlag = 7;
    public static final String FLD_CheckoutFlag = "CheckoutFlag";

    public static final int ID_CheckOutUser = 8;
    public static final String FLD_CheckOutUser = "CheckOutUser";

    public static final int ID_DocumentComment = 9;
    public static final String FLD_DocumentComment = "DocumentComment";

    public static final int ID_FileSize = 10;
    public static final String FLD_FileSize = "FileSize";

    public static final int ID_CreateDate = 11;
    public static final String FLD_CreateDate = "CreateDate";

    public static final int ID_LastUpdateDate = 12;
    public static final String FLD_LastUpdateDate = "LastUpdateDate";

    public static final int ID_CreateUser = 13;
    public static final String FLD_CreateUser = "CreateUser";

    public static final int ID_LastUpdateUser = 14;
    public static final String FLD_LastUpdateUser = "LastUpdateUser";

    /**
     * Only the first entry is passed to the superclass, so this key resolves to field index 0.
     */
    private static final int[] primaryKeyIds = {ID_DocumentId};
    /**
     * Because this array is empty, the constructor passes -1 in the secondary key slot instead of
     * an index.
     */
    private static final int[] secondaryKeyIds = {};
    private static final String[] uniqueFieldNames = {FLD_DocumentFolderId};
    private static final String defaultSortField = null;

    /**
     * The Folder join matches doc.doc_folder_id to the folder's primary key and uses
     * DeleteMethod.DeleteRow. The CurrentVersion join needs two conditions, doc_id and
     * current_version = version, so it picks one doc_version row per document rather than every
     * revision, and it uses DeleteMethod.Nothing.
     */
    private static final JoinedObjectDef[] joinedObjects =
    {
        new JoinedObjectDef("Folder", new String[] {"doc.doc_folder_id=doc_folder.doc_folder_id"}, SECUREDOCUMENT_BO_NAME, ID_DocumentFolderId, SecureDocumentFolderDef.SECUREDOCUMENTFOLDER_BO_NAME, SecureDocumentFolderDef.ID_DocumentFolderId, DeleteMethod.DeleteRow, false, "1"),
        new JoinedObjectDef("CurrentVersion", new String[] {"doc.doc_id=doc_version.doc_id", "doc.current_version=doc_version.version"}, SECUREDOCUMENT_BO_NAME, ID_DocumentId, SecureDocumentRevisionDef.SECUREDOCUMENTREVISION_BO_NAME, SecureDocumentRevisionDef.ID_DocumentId, DeleteMethod.Nothing, false, "1"),
    };

    /**
     * FileSize is the only column expression that names doc_version instead of doc, which is the
     * table the CurrentVersion join reaches. CurrentVersion defaults to "1", the value its join
     * compares with doc_version.version. Date and user audit fields are ReadOnly except
     * LastUpdateDate.
     */
    private static final FieldDef[] fieldDefs =
    {
        new FieldDef(ID_DocumentId, FLD_DocumentId, "=doc.doc_id", 4006, FieldAccess.None, false, true, null, null),
        new FieldDef(ID_DocumentFolderId, FLD_DocumentFolderId, "=doc.doc_folder_id", 4006, FieldAccess.None, false, true, null, null),
        new FieldDef(ID_CurrentVersion, FLD_CurrentVersion, "=doc.current_version", 4010, FieldAccess.None, false, false, null, null)
                .setDefaultValue("1", null),
        new FieldDef(ID_Title, FLD_Title, "=doc.doc_title", 4010, FieldAccess.None, false, false, null, null)
                .setLengthRanges(null,  255),
        new FieldDef(ID_MimeType, FLD_MimeType, "=doc.doc_type", 4010, FieldAccess.None, false, false, null, null)
                .setLengthRanges(null,  255),
        new FieldDef(ID_AuthorName, FLD_AuthorName, "=doc.author_name", 4010, FieldAccess.None, false, false, null, null)
                .setLengthRanges(null,  255),
        new FieldDef(ID_FileName, FLD_FileName, "=doc.file_name", 4010, FieldAccess.None, false, false, null, null)
                .setLengthRanges(null,  255),
        new FieldDef(ID_CheckoutFlag, FLD_CheckoutFlag, "=doc.checkout_flag", 4017, FieldAccess.None, false, false, null, null),
        new FieldDef(ID_CheckOutUser, FLD_CheckOutUser, "=doc.checkout_user", 4010, FieldAccess.None, false, false, null, null),
        new FieldDef(ID_DocumentComment, FLD_DocumentComment, "=doc.doc_comment", 4010, FieldAccess.None, false, false, null, null)
                .setLengthRanges(null, 4000),
        new FieldDef(ID_FileSize, FLD_FileSize, "=doc_version.doc_size", 4008, FieldAccess.None, false, false, null, null),
        new FieldDef(ID_CreateDate, FLD_CreateDate, "=doc.create_date", 4001, FieldAccess.ReadOnly, false, false, null, null),
        new FieldDef(ID_LastUpdateDate, FLD_LastUpdateDate, "=doc.doc_update_date", 4001, FieldAccess.None, false, false, null, null),
        new FieldDef(ID_CreateUser, FLD_CreateUser, "=doc.create_user", 4010, FieldAccess.ReadOnly, false, false, null, null)
                .setLengthRanges(null,  255),
        new FieldDef(ID_LastUpdateUser, FLD_LastUpdateUser, "=doc.update_user", 4010, FieldAccess.ReadOnly, false, false, null, null)
                .setLengthRanges(null,  255),
    };

    private static String[] searchIndexNames = new String[0];
    private static String searchDisplayFieldName = null;
    private static String[] searchStoredFieldNames = new String[0];

    /**
     * These maps must be declared before SECUREDOCUMENT_DEF, because static initializers run in
     * textual order. If they were moved below it, the constructor would receive null for both.
     */
    private static final Map<String, Integer> fieldIdsByName = buildFieldNameToIndexMap(fieldDefs);
    private static final Map<String, Integer> fieldIdsByColumn = buildIntegrationFieldNameToIndexMap(fieldDefs);

    /**
     * getInstance returns this one instance, and the constructor is private, so no other instance
     * is made.
     */
    public static final SecureDocumentDef SECUREDOCUMENT_DEF = new SecureDocumentDef();

    public static SecureDocumentDef getInstance()
    {
        return SECUREDOCUMENT_DEF;
    }

    private SecureDocumentDef()
    {
        // With the arrays above, the key arguments work out to primaryKeyIds[0] = 0 and, since
        // secondaryKeyIds has length 0, -1. The auxiliary key passed here is null.
        super(
            SECUREDOCUMENT_BO_NAME,
            SECUREDOCUMENT_SERVER_BO_NAME,
            SECUREDOCUMENT_INTEGRATION_BO_NAME,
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
        return "BusinessObjectDef[SecureDocument]";
    }

    /**
     * Returns false on every call, whatever the field values are.
     */
    public boolean canCreate()
    {
        return false;
    }

    /**
     * Returns the shared zero-length array, so there is nothing to index.
     */
    public String[] getSearchIndices()
    {
        return searchIndexNames;
    }

    public String getSearchDisplayField()
    {
        // Returns null, not an empty name, because no display field is configured.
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
     * Keeps the names of fields whose logical type is 4002. No FieldDef here has that type, so the
     * set is empty. This block runs after SECUREDOCUMENT_DEF is built, so COST_FIELDS is assigned
     * only once class initialization finishes.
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
     * Returns the unmodifiable set, so a caller that tries to add to it gets
     * UnsupportedOperationException.
     */
    @Override
    public Set<String> getCostFields()
    {
        return COST_FIELDS;
    }
}
