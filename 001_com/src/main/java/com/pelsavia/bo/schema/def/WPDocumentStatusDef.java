/*
 * Describes the WPDocumentStatus business object as one shared singleton whose seven fields map to
 * columns of the table aliased docstat in database PMDB, keyed by DocumentStatusId, named by
 * DocumentStatusName and joined to WPDocument on doc_status_id. The field defs, key ids, join,
 * name fields and lookup maps are static finals built during class initialization in textual
 * order. Only afterwards is WPDOCUMENTSTATUS_DEF constructed, handing them to the
 * StaticBusinessObjectDef superclass. The constructor then attaches a sequence-number definition
 * over SequenceNum and a unique-constraint definition over DocumentStatusName.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.SequenceNumberDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Map;

public class WPDocumentStatusDef extends StaticBusinessObjectDef {

    public static final String WPDOCUMENTSTATUS_BO_NAME = "WPDocumentStatus";
    public static final String WPDOCUMENTSTATUS_SERVER_BO_NAME = "WPDocumentStatus";
    /**
     * Differs from the BO and server names above, so the three name constants are not
     * interchangeable when matching names.
     */
    public static final String WPDOCUMENTSTATUS_INTEGRATION_BO_NAME = "DocumentStatusCode";

    /**
     * Java serialization compares this value on deserialization, so changing it makes previously
     * serialized instances of this class unreadable.
     */
    private static final long serialVersionUID = -2017071905L;

    /**
     * Every column expression and the WPDocument join condition carry this docstat prefix, for
     * example "=docstat.doc_status_id", so renaming the alias means rewriting those strings too.
     */
    private static final String tableAlias = "docstat";
    private static final String databaseName = "PMDB";
    private static final String integrationAttributes = null;
    private static final String serverAttributes = null;

    public boolean isGlobal() {
       return true;
    }

    /**
     * Returns the instance created once during class initialization; the private constructor means
     * no other WPDocumentStatusDef is made.
     */
    public static WPDocumentStatusDef getInstance() {
        return WPDOCUMENTSTATUS_DEF;
    }

    // Field IDs
    public static final int ID_DocumentStatusId = 0;
    /**
     * Each ID constant equals the position of its FieldDef in the fields array, from
     * DocumentStatusId at 0 to LastUpdateUser at 6. The WPDocument join names DocumentStatusId by
     * the bare literal 0, so reordering fields or renumbering IDs must update both.
     */
    public static final String FLD_DocumentStatusId = "DocumentStatusId";

    public static final int ID_SequenceNum = 1;
    /**
     * SequenceNum is hidden in its FieldDef, yet it is the field the constructor hands to
     * SequenceNumberDef.
     */
    public static final String FLD_SequenceNum = "SequenceNum";

    public static final int ID_DocumentStatusName = 2;
    /**
     * Mapped to the doc_status_code column with a maximum length of 36, this is the def's only
     * name field and the sole field of its unique constraint.
     */
    public static final String FLD_DocumentStatusName = "DocumentStatusName";

    public static final int ID_CreateDate = 3;
    public static final String FLD_CreateDate = "CreateDate";

    public static final int ID_LastUpdateDate = 4;
    public static final String FLD_LastUpdateDate = "LastUpdateDate";

    public static final int ID_CreateUser = 5;
    public static final String FLD_CreateUser = "CreateUser";

    public static final int ID_LastUpdateUser = 6;
    public static final String FLD_LastUpdateUser = "LastUpdateUser";

    // Key
    private static final int[] keyIds = { ID_DocumentStatusId };

    // Secondary indexes
    private static final int [] indexIds = { };

    // Name fields
    private static final String[] nameFields = { FLD_DocumentStatusName };

    // Sort order
    private static final String sortOrder = null;

    // Joined Objects
    private static final JoinedObjectDef[] joinedObjects = {
        new JoinedObjectDef("WPDocument", 
                          new String[] {"docstat.doc_status_id=document.doc_status_id"}, 
                          "WPDocumentStatus", 
                          new int[] {0}, 
                          "WPDocument", 
                          new int[] {11}, 
                          DeleteMethod.Nothing, 
                          false, 
                          "n"),
    };
    // FieldDefs
    private static final FieldDef[] fields = {
        new FieldDef(
            ID_DocumentStatusId,
            FLD_DocumentStatusId,
            "=docstat.doc_status_id",
            4006,
            FieldAccess.None,
            false,
            true,
            null,
            null).setIntegrationAttributes("filterable,true|orderable,true|name,ObjectId"),
        new FieldDef(
            ID_SequenceNum,
            FLD_SequenceNum,
            "=docstat.seq_num",
            4007,
            FieldAccess.None,
            false,
            true,
            null,
            null).setHidden(true).setIntegrationAttributes("filterable,true|orderable,true|name,SequenceNumber"),

        new FieldDef(
            ID_DocumentStatusName,
            FLD_DocumentStatusName,
            "=docstat.doc_status_code",
            4010,
            FieldAccess.None,
            false,
            true,
            null,
            null)
            .setLengthRanges(null, 36).setIntegrationAttributes("filterable,true|orderable,true|name,Name|notNull,true|notEmpty,true"),
        new FieldDef(
            ID_CreateDate,
            FLD_CreateDate,
            "=docstat.create_date",
            4001,
            FieldAccess.ReadOnly,
            false,
            false,
            null,
            null).setIntegrationAttributes("name,CreateDate|filterable,true|orderable,true|access,ReadOnly"),
        new FieldDef(
            ID_LastUpdateDate,
            FLD_LastUpdateDate,
            "=docstat.update_date",
            4001,
            FieldAccess.ReadOnly,
            false,
            false,
            null,
            null).setIntegrationAttributes("name,LastUpdateDate|filterable,true|orderable,true|access,ReadOnly"),
        new FieldDef(
            ID_CreateUser,
            FLD_CreateUser,
            "=docstat.create_user",
            4010,
            FieldAccess.ReadOnly,
            false,
            false,
            null,
            null)
            .setLengthRanges(null, 255).setIntegrationAttributes("name,CreateUser|filterable,true|orderable,true|access,ReadOnly"),
        new FieldDef(
            ID_LastUpdateUser,
            FLD_LastUpdateUser,
            "=docstat.update_user",
            4010,
            FieldAccess.ReadOnly,
            false,
            false,
            null,
            null)
            .setLengthRanges(null, 255).setIntegrationAttributes("name,LastUpdateUser|filterable,true|orderable,true|access,ReadOnly"),

    };

    // Indexers
    private static final Map<String, Integer> idsByFieldName = buildIdsByFieldName(fields);
    /**
     * Both lookup maps are derived from fields and must stay declared after it, because static
     * initializers run top to bottom and the builders would otherwise see fields still null.
     */
    private static final Map<String, Integer> fieldsByName = buildFieldsByName(fields);

    // Search index-related metadata
    private static String[] searchIndices = {};
    /**
     * Nothing is configured for search, so the three search getters return an empty array, null
     * and an empty array.
     */
    private static String searchDisplayField = null;
    private static String[] searchStoredFields = {};

    /**
     * Create the singleton def
     */
    public static final WPDocumentStatusDef WPDOCUMENTSTATUS_DEF = new WPDocumentStatusDef();

    /**
     * Constructs this def object.  The constructor is private so only the
     * WPDOCUMENTSTATUS_DEF singleton is returned as a WPDocumentStatusDef.
     */
    private WPDocumentStatusDef() {
        // Every static passed here is already set because it is declared above
        // WPDOCUMENTSTATUS_DEF; declaring the singleton earlier would hand nulls to the
        // superclass.
        super(
            WPDOCUMENTSTATUS_BO_NAME,
            WPDOCUMENTSTATUS_SERVER_BO_NAME,
            WPDOCUMENTSTATUS_INTEGRATION_BO_NAME,
            tableAlias,
            databaseName,
            false,
            false,
            keyIds,
            indexIds,
            -1,
            -1,
            fields,
            idsByFieldName,
            fieldsByName,
            joinedObjects,
            nameFields,
            sortOrder,
            false,
            serverAttributes,
            integrationAttributes);

        // Assigned after super because it needs this. sequenceNumberDef and uniqueConstraintDefs
        // are not declared in this class, so they are inherited fields.
        sequenceNumberDef = new SequenceNumberDef(this, new int[] { ID_SequenceNum });
        uniqueConstraintDefs = new UniqueConstraintDef[] {new UniqueConstraintDef(this, new int[] { ID_DocumentStatusName }, "null")};
    }

    /**
     * Returns a string describing this def.
     *
     * @return a description of this def
     */
    public String toString() {
        // Fixed text naming the def only; no field data is included.
        return "BusinessObjectDef[WPDocumentStatus]";
    }

    /**
     * Returns <code>true</code> if a BO of this type can be created.
     *
     * @return <code>true</code> if a BO of this type can be created
     */
    public boolean canCreate() {
        // Returns true unconditionally, whereas WbsBudgetDef answers false.
        return true;
    }

    /**
     * Returns the list of searchable indices for this BO def.
     *
     * @return a string array of the index names
     */
    public String[] getSearchIndices() {
        return searchIndices;
    }

    /**
     * Returns the display field for the search indices
     * 
     * @return the name of the search display field
     */
    public String getSearchDisplayField() {
        return searchDisplayField;
    }

    /**
     * Returns the names of the fields that should be stored in the search index
     * 
     * @return a string array of the names of stored fields
     */
    public String[] getSearchStoredFields() {
        return searchStoredFields;
    }
}
