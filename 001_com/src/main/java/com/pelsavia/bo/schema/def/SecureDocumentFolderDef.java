/*
 * Defines the SecureDocumentFolder business object over the doc_folder table: eight fields, a
 * primary key, a unique Name field, and a self-join that links each folder to its parent. Static
 * initialization builds fieldDefs, derives the name and column maps from it, and then creates the
 * single SECUREDOCUMENTFOLDER_DEF instance that getInstance returns. The remaining methods report
 * that the object cannot be created, has no search configuration, and has no cost fields.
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
 * SecureDocumentFolder static business object definition.<br><br>
 * Table: <i>doc_folder</i><br>
 */
public class SecureDocumentFolderDef extends StaticBusinessObjectDef
{
    private static final long serialVersionUID = 141244359L;

    public static final String SECUREDOCUMENTFOLDER_BO_NAME = "SecureDocumentFolder";
    public static final String SECUREDOCUMENTFOLDER_SERVER_BO_NAME = "SecureDocumentFolder";
    public static final String SECUREDOCUMENTFOLDER_INTEGRATION_BO_NAME = "";

    private static final String tableName = "doc_folder";
    private static final String databaseId = "PMDB";
    private static final String auxiliaryName = null;
    private static final String auxiliaryKey = null;

    /**
     * Each ID_ value equals the index of its FieldDef in fieldDefs, from 0 to 7. That is why the
     * join below can refer to fields by these numbers.
     */
    public static final int ID_DocumentFolderId = 0;
    public static final String FLD_DocumentFolderId = "DocumentFolderId";

    public static final int ID_Name = 1;
    public static final String FLD_Name = "Name";

    public static final int ID_ParentFolderId = 2;
    public static final String FLD_ParentFolderId = "ParentFolderId";

    public static final int ID_FolderComment = 3;
    public static final String FLD_FolderComment = "FolderComment";

    public static final int ID_CreateDate = 4;
    public static final String FLD_CreateDate = "CreateDate";

    public static final int ID_LastUpdateDate = 5;
    public static final String FLD_LastUpdateDate = "LastUpdateDate";

    public static final int ID_CreateUser = 6;
    public static final String FLD_CreateUser = "CreateUser";

    public static final int ID_LastUpdateUser = 7;
    public static final String FLD_LastUpdateUser = "LastUpdateUser";

    /**
     * Only element 0 reaches the superclass, which gives field index 0.
     */
    private static final int[] primaryKeyIds = {ID_DocumentFolderId};
    /**
     * The array is empty, so the constructor passes -1 as the secondary key.
     */
    private static final int[] secondaryKeyIds = {};
    private static final String[] uniqueFieldNames = {FLD_Name};
    private static final String defaultSortField = null;

    /**
     * The source and target object are both this definition: ParentFolderId (2) points to
     * DocumentFolderId (0) of another doc_folder row. DeleteMethod.Nothing is used here, while
     * SecureDocumentDef uses DeleteRow for its own Folder join.
     */
    private static final JoinedObjectDef[] joinedObjects =
    {
        new JoinedObjectDef("Folder", new String[] {"doc_folder.parent_folder_id=doc_folder.doc_folder_id"}, SECUREDOCUMENTFOLDER_BO_NAME, ID_ParentFolderId, SECUREDOCUMENTFOLDER_BO_NAME, ID_DocumentFolderId, DeleteMethod.Nothing, false, "1"),
    };

    /**
     * DocumentFolderId and Name are the fields with the seventh argument set to true. All four
     * audit fields, including LastUpdateDate, are ReadOnly. Name is capped at 255 and
     * FolderComment at 4000.
     */
    private static final FieldDef[] fieldDefs =
    {
        new FieldDef(ID_DocumentFolderId, FLD_DocumentFolderId, "=doc_folder.doc_folder_id", 4006, FieldAccess.None, false, true, null, null),
        new FieldDef(ID_Name, FLD_Name, "=doc_folder.doc_folder_name", 4010, FieldAccess.None, false, true, null, null)
                .setLengthRanges(null,  255),
        new FieldDef(ID_ParentFolderId, FLD_ParentFolderId, "=doc_folder.parent_folder_id", 4006, FieldAccess.None, false, false, null, null),
        new FieldDef(ID_FolderComment, FLD_FolderComment, "=doc_folder.folder_comment", 4010, FieldAccess.None, false, false, null, null)
                .setLengthRanges(null, 4000),
        new FieldDef(ID_CreateDate, FLD_CreateDate, "=doc_folder.create_date", 4001, FieldAccess.ReadOnly, false, false, null, null),
        new FieldDef(ID_LastUpdateDate, FLD_LastUpdateDate, "=doc_folder.update_date", 4001, FieldAccess.ReadOnly, false, false, null, null),
        new FieldDef(ID_CreateUser, FLD_CreateUser, "=doc_folder.create_user", 4010, FieldAccess.ReadOnly, false, false, null, null)
                .setLengthRanges(null,  255),
        new FieldDef(ID_LastUpdateUser, FLD_LastUpdateUser, "=doc_folder.update_user", 4010, FieldAccess.ReadOnly, false, false, null, null)
                .setLengthRanges(null,  255),
    };

    private static String[] searchIndexNames = new String[0];
    private static String searchDisplayFieldName = null;
    private static String[] searchStoredFieldNames = new String[0];

    private static final Map<String, Integer> fieldIdsByName = buildFieldNameToIndexMap(fieldDefs);
    private static final Map<String, Integer> fieldIdsByColumn = buildIntegrationFieldNameToIndexMap(fieldDefs);

    public static final SecureDocumentFolderDef SECUREDOCUMENTFOLDER_DEF = new SecureDocumentFolderDef();

    public static SecureDocumentFolderDef getInstance()
    {
        return SECUREDOCUMENTFOLDER_DEF;
    }

    private SecureDocumentFolderDef()
    {
        // The secondary key expression evaluates to -1 because secondaryKeyIds is empty.
        super(
            SECUREDOCUMENTFOLDER_BO_NAME,
            SECUREDOCUMENTFOLDER_SERVER_BO_NAME,
            SECUREDOCUMENTFOLDER_INTEGRATION_BO_NAME,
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
        return "BusinessObjectDef[SecureDocumentFolder]";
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
     * No FieldDef in this class has logical type 4002, so the set stays empty. The block runs
     * after the instance is constructed, so COST_FIELDS is null until class initialization
     * completes.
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
     * The returned set is unmodifiable, so any change through it throws
     * UnsupportedOperationException.
     */
    @Override
    public Set<String> getCostFields()
    {
        return COST_FIELDS;
    }
}
