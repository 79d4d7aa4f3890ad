/*
 * Describes how the WPDocumentCategory business object maps onto the doccatg table in the PMDB
 * database. It sets out seven field definitions, a one-column primary key, a join to WPDocument on
 * doc_catg_id, a sequence number and a unique name constraint. Static fields initialise in textual
 * order, so the arrays and maps exist before the single shared instance is built. The private
 * constructor passes them to StaticBusinessObjectDef and then attaches the sequence and constraint
 * definitions.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Map;

public class WPDocumentCategoryDef extends com.pelsavia.bo.defs.StaticBusinessObjectDef {
    private static final long serialVersionUID = 660488511L;

    public static final String WPDOCUMENTCATEGORY_BO_NAME = "WPDocumentCategory";
    public static final String WPDOCUMENTCATEGORY_SERVER_BO_NAME = "WPDocumentCategory";
    public static final String WPDOCUMENTCATEGORY_INTEGRATION_BO_NAME = "DocumentCategory";

    private static final String tableName = "doccatg";

    private static final String databaseName = "PMDB";
    private static final String schemaName = null;
    private static final String ownerName = null;

    /**
     * Each ID_ constant equals that field's index in fieldDefs, because the entries are listed in
     * ID order (0 to 6); adding or reordering a field means keeping both in step.
     */
    public static final int ID_DocumentCategoryId = 0;
    public static final String FLD_DocumentCategoryId = "DocumentCategoryId";
    public static final int ID_SequenceNum = 1;
    public static final String FLD_SequenceNum = "SequenceNum";
    public static final int ID_DocumentCategoryName = 2;
    public static final String FLD_DocumentCategoryName = "DocumentCategoryName";
    public static final int ID_CreateDate = 3;
    public static final String FLD_CreateDate = "CreateDate";
    public static final int ID_LastUpdateDate = 4;
    public static final String FLD_LastUpdateDate = "LastUpdateDate";
    public static final int ID_CreateUser = 5;
    public static final String FLD_CreateUser = "CreateUser";
    public static final int ID_LastUpdateUser = 6;
    public static final String FLD_LastUpdateUser = "LastUpdateUser";

    /**
     * The key is only ID_DocumentCategoryId (0), so the name and sequence number play no part in
     * identity.
     */
    private static final int[] primaryKeyIds = new int[] {
        ID_DocumentCategoryId};
    /**
     * Empty, so this object declares no auxiliary fields.
     */
    private static final int[] auxiliaryIds = new int[] {

    };
    private static final String[] displayFieldNames = new String[] {FLD_DocumentCategoryName};
    private static final String defaultOrderBy = null;

    /**
     * Joins this table to the document table by equal doc_catg_id columns; the {0} on this side is
     * ID_DocumentCategoryId, paired with field 14 of WPDocument.
     */
    private static final JoinedObjectDef[] joinedObjectDefs = new JoinedObjectDef[] {
        new JoinedObjectDef(
        "WPDocument"
        ,new String[] {"doccatg.doc_catg_id=document.doc_catg_id"}
        ,WPDOCUMENTCATEGORY_BO_NAME
        ,new int[] {0}
        ,"WPDocument"
        ,new int[] {14}
        ,DeleteMethod.Nothing


        ,false


        ,"n"

        )
    };
    /**
     * Column expressions are "=" followed by table.column; integration attributes are
     * pipe-separated key,value pairs, e.g. "name,Name" exposes DocumentCategoryName as Name.
     */
    private static final FieldDef[] fieldDefs = new FieldDef[] {
        new FieldDef(
           ID_DocumentCategoryId
           ,FLD_DocumentCategoryId
           ,"=doccatg.doc_catg_id"
           ,4006
           ,FieldAccess.None
           ,false
           ,true
           ,null
           ,null


                ).setIntegrationAttributes("filterable,true|orderable,true|name,ObjectId")

        ,new FieldDef(
           ID_SequenceNum
           ,FLD_SequenceNum
           ,"=doccatg.seq_num"
           ,4007
           ,FieldAccess.None
           ,false
           ,true
           ,null
           ,null


                ).setHidden(true).setIntegrationAttributes("filterable,true|orderable,true|name,SequenceNumber")

        ,new FieldDef(
           ID_DocumentCategoryName
           ,FLD_DocumentCategoryName
           ,"=doccatg.doc_catg_name"
           ,4010
           ,FieldAccess.None
           ,false
           ,true
           ,null
           ,null


                ).setLengthRanges(null, 100).setIntegrationAttributes("filterable,true|orderable,true|name,Name|notNull,true|notEmpty,true")

        ,new FieldDef(
           ID_CreateDate
           ,FLD_CreateDate
           ,"=doccatg.create_date"
           ,4001
           ,FieldAccess.ReadOnly
           ,false
           ,false
           ,null
           ,null


                ).setIntegrationAttributes("name,CreateDate|filterable,true|orderable,true|access,ReadOnly")

        ,new FieldDef(
           ID_LastUpdateDate
           ,FLD_LastUpdateDate
           ,"=doccatg.update_date"
           ,4001
           ,FieldAccess.ReadOnly
           ,false
           ,false
           ,null
           ,null


                ).setIntegrationAttributes("name,LastUpdateDate|filterable,true|orderable,true|access,ReadOnly")

        ,new FieldDef(
           ID_CreateUser
           ,FLD_CreateUser
           ,"=doccatg.create_user"
           ,4010
           ,FieldAccess.ReadOnly
           ,false
           ,false
           ,null
           ,null


                ).setLengthRanges(null, 255).setIntegrationAttributes("name,CreateUser|filterable,true|orderable,true|access,ReadOnly")

        ,new FieldDef(
           ID_LastUpdateUser
           ,FLD_LastUpdateUser
           ,"=doccatg.update_user"
           ,4010
           ,FieldAccess.ReadOnly
           ,false
           ,false
           ,null
           ,null


                ).setLengthRanges(null, 255).setIntegrationAttributes("name,LastUpdateUser|filterable,true|orderable,true|access,ReadOnly")

    };


    /**
     * No search indexing: the getters below return these empty arrays and null directly.
     */
    private static String[] searchIndices = new String[0];
    private static String searchDisplayField = null;
    private static String[] searchStoredFields = new String[0];


    /**
     * These maps are built from fieldDefs, so they must stay declared after it; moved above it,
     * they would receive null.
     */
    private static final Map<String, Integer> fieldIdsByName = createFieldIdsByName(fieldDefs);
    private static final Map<String, Integer> fieldIdsByColumn = createFieldIdsByColumn(fieldDefs);



    /**
     * Declared after every static it uses, so the constructor sees initialised arrays; placed
     * earlier, it would be passed nulls.
     */
    public static final WPDocumentCategoryDef WPDOCUMENTCATEGORY_DEF = new WPDocumentCategoryDef();


    /**
     * Returning true marks the object as global.
     */
    @Override
    public boolean isGlobal()
    {
        return true;
    }

    /**
     * Always returns the one instance created above; no other can be made because the constructor
     * is private.
     */
    public static WPDocumentCategoryDef getInstance()
    {
        return WPDOCUMENTCATEGORY_DEF;
    }


    private WPDocumentCategoryDef()
    {
        super(WPDOCUMENTCATEGORY_BO_NAME, WPDOCUMENTCATEGORY_SERVER_BO_NAME, WPDOCUMENTCATEGORY_INTEGRATION_BO_NAME
            ,tableName
            ,databaseName
            ,false
            ,false
            ,primaryKeyIds
            ,auxiliaryIds
            ,-1
            ,-1
            ,fieldDefs
            ,fieldIdsByName, fieldIdsByColumn
            ,joinedObjectDefs
            ,displayFieldNames
            ,defaultOrderBy
            ,false
            ,ownerName, schemaName);

        // Attaches the sequence number to field 1 (SequenceNum).
        this.sequenceNumberDef = new com.pelsavia.bo.defs.SequenceNumberDef(
            this,
            new int[] {
                1});

        // Declares one unique constraint over field 2 (DocumentCategoryName). Its last argument is
        // the four-character string "null", not a null reference.
        this.uniqueConstraintDefs = new com.pelsavia.bo.defs.UniqueConstraintDef[] {
        new com.pelsavia.bo.defs.UniqueConstraintDef(
            this,
            new int[] {
                2},
            "null")};
    }


    @Override
    public String toString()
    {
        return "BusinessObjectDef[" + WPDOCUMENTCATEGORY_BO_NAME + "]";
    }

    /**
     * Returning true lets callers create new categories.
     */
    @Override
    public boolean canCreate()
    {
        return true;
    }

    @Override
    public String[] getSearchIndices()
    {
        return searchIndices;
    }

    @Override
    public String getSearchDisplayField()
    {
        return searchDisplayField;
    }

    @Override
    public String[] getSearchStoredFields()
    {
        return searchStoredFields;
    }
}
