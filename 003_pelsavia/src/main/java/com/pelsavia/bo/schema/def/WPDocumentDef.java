/*
 * Describes the WPDocument business object to the framework: the table it reads, 33 field
 * definitions that map names to column expressions, six joins to status, category,
 * activity-document, child-document, resource and project rows, and its flex-field registration.
 * Static initializers run in text order, so the join and field arrays are built first, then the
 * two name-to-index maps derived from the field array, and only then the shared instance whose
 * constructor hands all of them to the superclass. The constructor adds a sequence-number
 * definition and a unique constraint, both by ID_ indexes. A last static block records the
 * object's names in the superclass's shared flex-field tables.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.SequenceNumberDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;
import com.pelsavia.enm.UDFBusinessObjectType;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 *  Business object definition class for the WPDocument business object.
 */
public class WPDocumentDef extends StaticBusinessObjectDef
{
    private static final long serialVersionUID = -366982072L;
    public static final String WPDOCUMENT_BO_NAME = "WPDocument";
    public static final String WPDOCUMENT_SERVER_BO_NAME = "WPDocument";
    /**
     * The integration name "Document" is the one name of the three that differs from "WPDocument";
     * field-level integration names, such as ObjectId for DocumentId, are set separately on each
     * FieldDef.
     */
    public static final String WPDOCUMENT_INTEGRATION_BO_NAME = "Document";

    /**
     * "document" is also the table prefix in the field expressions and join conditions, as in
     * "=document.doc_id".
     */
    private static final String WPDOCUMENT_TABLE_NAME = "document";
    private static final String WPDOCUMENT_ODS_ATTR = null;

    /**
     * Passed to the superclass as the UDF flag, which matches the flex-field registration in the
     * static block at the end of the class.
     */
    private static final boolean WPDOCUMENT_CAN_HAVE_UDF = true;
    private static final boolean WPDOCUMENT_SUPPORTS_EVENTS = false;
    private static final String WPDOCUMENT_EVENT_GROUP = null;
    private static final boolean WPDOCUMENT_REQUIRES_CALENDAR = false;
    private static final boolean WPDOCUMENT_USE_NEW_UPDATE_RULES = false;

    /**
     * Each ID_ value in this class equals both the first argument of its FieldDef and that entry's
     * position in WPDOCUMENT_FIELDS_DEF. The joins, key fields, sequence number and unique
     * constraint all refer to fields by these ints, so a field added or moved must keep all three
     * in step.
     */
    public static final int ID_DocumentId = 0;
    public static final String FLD_DocumentId = "DocumentId";
    public static final int ID_ParentDocumentId = 1;
    public static final String FLD_ParentDocumentId = "ParentDocumentId";
    public static final int ID_ProjectId = 2;
    public static final String FLD_ProjectId = "ProjectId";
    public static final int ID_ProjectShortName = 3;
    public static final String FLD_ProjectShortName = "ProjectShortName";
    public static final int ID_ResourceId = 4;
    public static final String FLD_ResourceId = "ResourceId";
    public static final int ID_ResourceShortName = 5;
    public static final String FLD_ResourceShortName = "ResourceShortName";
    public static final int ID_ResourceName = 6;
    public static final String FLD_ResourceName = "ResourceName";
    public static final int ID_DocumentTitle = 7;
    public static final String FLD_DocumentTitle = "DocumentTitle";
    public static final int ID_ReferenceNumber = 8;
    public static final String FLD_ReferenceNumber = "ReferenceNumber";
    public static final int ID_DocumentStatusId = 9;
    public static final String FLD_DocumentStatusId = "DocumentStatusId";
    public static final int ID_DocumentStatusName = 10;
    public static final String FLD_DocumentStatusName = "DocumentStatusName";
    /**
     * Reads the same docstat.doc_status_code column as DocumentStatusName. This entry carries the
     * integration attributes (name DocumentStatusCodeName, read-only), while DocumentStatusName
     * has none and passes "DocumentStatusName" as its last constructor argument.
     */
    public static final int ID_DocumentStatus_API = 11;
    public static final String FLD_DocumentStatus_API = "DocumentStatus_API";
    public static final int ID_DocumentCategoryId = 12;
    public static final String FLD_DocumentCategoryId = "DocumentCategoryId";
    public static final int ID_DocumentCategoryName = 13;
    public static final String FLD_DocumentCategoryName = "DocumentCategoryName";
    /**
     * Backed by the document.author_name column, with up to 255 characters.
     */
    public static final int ID_Author = 14;
    public static final String FLD_Author = "Author";
    /**
     * Unlike the other fields, its expression is the bare text "Author" with no leading "=". It is
     * marked FieldAccess.ReadOnly and has no integration attributes.
     */
    public static final int ID_AuthorUserName = 15;
    public static final String FLD_AuthorUserName = "AuthorUserName";
    /**
     * Defaults to "1" and is one of the four fields in the unique constraint set up in the
     * constructor.
     */
    public static final int ID_Version = 16;
    public static final String FLD_Version = "Version";
    public static final int ID_RevisionDate = 17;
    public static final String FLD_RevisionDate = "RevisionDate";
    public static final int ID_Deliverable = 18;
    public static final String FLD_Deliverable = "Deliverable";
    public static final int ID_PrivateLocation = 19;
    public static final String FLD_PrivateLocation = "PrivateLocation";
    public static final int ID_PublicLocation = 20;
    public static final String FLD_PublicLocation = "PublicLocation";
    /**
     * Backed by document.doc_seq_num and flagged true in the same constructor position as
     * DocumentId, DocumentTitle, Version and Deliverable. The constructor's SequenceNumberDef
     * lists it after ProjectId and ParentDocumentId.
     */
    public static final int ID_SequenceNum = 21;
    public static final String FLD_SequenceNum = "SequenceNum";
    /**
     * Computed as upper(document.doc_name) and read-only, so it follows DocumentTitle: a title of
     * "Spec" reads back as "SPEC".
     */
    public static final int ID_UpperDocumentTitle = 22;
    public static final String FLD_UpperDocumentTitle = "UpperDocumentTitle";
    public static final int ID_Description = 23;
    public static final String FLD_Description = "Description";
    public static final int ID_ManagementType = 24;
    public static final String FLD_ManagementType = "ManagementType";
    public static final int ID_ContentRepositoryDocumentId = 25;
    public static final String FLD_ContentRepositoryDocumentId = "ContentRepositoryDocumentId";
    public static final int ID_Guid = 26;
    public static final String FLD_Guid = "Guid";
    public static final int ID_CreateDate = 27;
    public static final String FLD_CreateDate = "CreateDate";
    public static final int ID_LastUpdateDate = 28;
    public static final String FLD_LastUpdateDate = "LastUpdateDate";
    public static final int ID_CreateUser = 29;
    public static final String FLD_CreateUser = "CreateUser";
    public static final int ID_LastUpdateUser = 30;
    public static final String FLD_LastUpdateUser = "LastUpdateUser";
    /**
     * The decode yields 'N' when co_project_wbs.orig_proj_id is null and 'Y' otherwise. The column
     * comes from the Project join, so it depends on that join entry staying in place.
     */
    public static final int ID_IsBaseline = 31;
    public static final String FLD_IsBaseline = "IsBaseline";
    /**
     * Yields 'Y' only when co_project_wbs.wbs_status equals 'WS_Template', and 'N' for any other
     * status. It is the one field with FieldAccess.ServerOnly, although its integration attributes
     * still name it IsTemplate.
     */
    public static final int ID_IsTemplate = 32;
    public static final String FLD_IsTemplate = "IsTemplate";
    // Field names of this object that only the other version of the definition lists; callers use
    // them, but this definition has no field for them.
    public static final String FLD_ActivityId = "ActivityId";
    public static final String FLD_ProjectWbsId = "ProjectWbsId";

    /**
     * The primary key is DocumentId (index 0) and the parent key is ParentDocumentId (index 1).
     * Together they give the parent-child document tree that the WPDocumentChild self-join walks.
     */
    private static final int WPDOCUMENT_PK_FIELD = 0;
    private static final int WPDOCUMENT_PARENTKEY_FIELD = 1;
    /**
     * -1 lies outside the 0..32 field index range, unlike the two key indexes above.
     */
    private static final int WPDOCUMENT_PROJECT_KEY = -1;
    private static final int WPDOCUMENT_FOREIGN_KEY = -1;

    private static final String[] WPDOCUMENT_REQ_FOR_CREATE = null;
    private static final String WPDOCUMENT_BOFILTER = null;

    /**
     * Each entry gives a join name, its condition, this BO's name, the local field index it hangs
     * on, the target BO, a number, a delete method, a flag and a "1" or "n" marker. The four "1"
     * entries hang on lookup ids of this row (status, category, resource, project) and use
     * DeleteMethod.Nothing. The two "n" entries hang on DocumentId (activity links and child
     * documents) and use DeleteMethod.DeleteRow. The Project entry targets "Projwbs" through
     * co_project_wbs, which supplies ProjectShortName, IsBaseline and IsTemplate.
     */
    private static final JoinedObjectDef[] WPDOCUMENT_JOINEDOBJECTS_DEF = {
        new JoinedObjectDef(
            "WPDocumentStatus", new String[] { "document.doc_status_id*=docstat.doc_status_id" },
            WPDOCUMENT_BO_NAME, ID_DocumentStatusId, "WPDocumentStatus",
            0, DeleteMethod.Nothing, false, "1"),
        new JoinedObjectDef(
            "WPDocumentCategory", new String[] { "document.doc_catg_id*=doccatg.doc_catg_id" },
            WPDOCUMENT_BO_NAME, ID_DocumentCategoryId, "WPDocumentCategory",
            0, DeleteMethod.Nothing, false, "1"),
        new JoinedObjectDef(
            "ActivityDocument", new String[] { "document.doc_id=taskdoc.doc_id" },
            WPDOCUMENT_BO_NAME, ID_DocumentId, "ActivityDocument",
            4, DeleteMethod.DeleteRow, false, "n"),
        new JoinedObjectDef(
            "WPDocumentChild", new String[] { "document.doc_id*=document.parent_doc_id" },
            WPDOCUMENT_BO_NAME, ID_DocumentId, "WPDocument",
            1, DeleteMethod.DeleteRow, false, "n"),
        new JoinedObjectDef(
            "Resource", new String[] { "document.rsrc_id*=rsrc.rsrc_id" },
            WPDOCUMENT_BO_NAME, ID_ResourceId, "Resource",
            0, DeleteMethod.Nothing, false, "1"),
        new JoinedObjectDef(
            "Project", new String[] { "document.proj_id*=co_project_wbs.wbs_id" },
            WPDOCUMENT_BO_NAME, ID_ProjectId, "Projwbs",
            4, DeleteMethod.Nothing, false, "1")
    };

    /**
     * An expression starting with "=" names a table.column or SQL expression over this table or a
     * joined one (docstat, doccatg, rsrc, co_project_wbs). Integration attributes are "key,value"
     * pairs split by "|": DocumentId's string yields filterable true, orderable true and
     * integration name ObjectId. Every joined-table field that has integration attributes marks
     * them access,ReadOnly. ManagementType sets its default "DM_Local" both through
     * setDefaultValue and in its integration attributes, so a change must be made in both places.
     * Description, ContentRepositoryDocumentId and Guid set ODS "exposed,false".
     */
    private static final FieldDef[] WPDOCUMENT_FIELDS_DEF = {
        new FieldDef(0, FLD_DocumentId, "=document.doc_id",
            4006, FieldAccess.None, false, true, null, null)
            .setIntegrationAttributes("filterable,true|orderable,true|name,ObjectId"),
        new FieldDef(1, FLD_ParentDocumentId, "=document.parent_doc_id",
            4006, FieldAccess.None, false, false, null, null)
            .setIntegrationAttributes("filterable,true|orderable,true|name,ParentObjectId"),
        new FieldDef(2, FLD_ProjectId, "=document.proj_id",
            4006, FieldAccess.None, false, false, null, null)
            .setIntegrationAttributes("filterable,true|orderable,true|name,ProjectObjectId"),
        new FieldDef(3, FLD_ProjectShortName, "=co_project_wbs.wbs_code",
            4010, FieldAccess.None, false, false, null, null)
            .setLengthRanges(null, 20)
            .setIntegrationAttributes("name,ProjectId|filterable,true|orderable,true|access,ReadOnly"),
        new FieldDef(4, FLD_ResourceId, "=document.rsrc_id",
            4006, FieldAccess.None, false, false, null, null)
            .setIntegrationAttributes("filterable,true|orderable,true|name,ResourceObjectId"),
        new FieldDef(5, FLD_ResourceShortName, "=rsrc.rsrc_short_name",
            4010, FieldAccess.None, false, false, null, null)
            .setLengthRanges(null, 20)
            .setIntegrationAttributes("filterable,true|orderable,true|name,ResourceId|access,ReadOnly"),
        new FieldDef(6, FLD_ResourceName, "=rsrc.rsrc_name",
            4010, FieldAccess.None, false, false, null, null)
            .setLengthRanges(null, 100)
            .setIntegrationAttributes("filterable,true|orderable,true|name,ResourceName|access,ReadOnly"),
        new FieldDef(7, FLD_DocumentTitle, "=document.doc_name",
            4010, FieldAccess.None, false, true, null, null)
            .setLengthRanges(null, 120)
            .setIntegrationAttributes("filterable,true|orderable,true|name,Title|notEmpty,true"),
        new FieldDef(8, FLD_ReferenceNumber, "=document.doc_short_name",
            4010, FieldAccess.None, false, false, null, null)
            .setLengthRanges(null, 32)
            .setIntegrationAttributes("filterable,true|orderable,true|name,ReferenceNumber"),
        new FieldDef(9, FLD_DocumentStatusId, "=document.doc_status_id",
            4006, FieldAccess.None, false, false, null, null)
            .setIntegrationAttributes("filterable,true|orderable,true|name,DocumentStatusCodeObjectId"),
        new FieldDef(10, FLD_DocumentStatusName, "=docstat.doc_status_code",
            4011, FieldAccess.None, false, false, null, "DocumentStatusName")
            .setLengthRanges(null, 36),
        new FieldDef(11, FLD_DocumentStatus_API, "=docstat.doc_status_code",
            4010, FieldAccess.None, false, false, null, null)
            .setLengthRanges(null, 36)
            .setIntegrationAttributes("filterable,true|orderable,true|name,DocumentStatusCodeName|access,ReadOnly"),
        new FieldDef(12, FLD_DocumentCategoryId, "=document.doc_catg_id",
            4006, FieldAccess.None, false, false, null, null)
            .setIntegrationAttributes("filterable,true|orderable,true|name,DocumentCategoryObjectId"),
        new FieldDef(13, FLD_DocumentCategoryName, "=doccatg.doc_catg_name",
            4010, FieldAccess.None, false, false, null, null)
            .setLengthRanges(null, 100)
            .setIntegrationAttributes("filterable,true|orderable,true|name,DocumentCategoryName|access,ReadOnly"),
        new FieldDef(14, FLD_Author, "=document.author_name",
            4010, FieldAccess.None, false, false, null, null)
            .setLengthRanges(null, 255)
            .setIntegrationAttributes("filterable,true|orderable,true|name,Author"),
        new FieldDef(15, FLD_AuthorUserName, "Author",
            4010, FieldAccess.ReadOnly, false, false, null, null),
        new FieldDef(16, FLD_Version, "=document.version_name",
            4010, FieldAccess.None, false, true, null, null)
            .setDefaultValue("1", null)
            .setLengthRanges(null, 20)
            .setIntegrationAttributes("filterable,true|orderable,true|name,Version"),
        new FieldDef(17, FLD_RevisionDate, "=document.doc_date",
            4001, FieldAccess.None, false, false, null, null)
            .setIntegrationAttributes("filterable,true|orderable,true|name,RevisionDate"),
        new FieldDef(18, FLD_Deliverable, "=document.deliv_flag",
            4009, FieldAccess.None, false, true, null, null)
            .setDefaultValue("false", null)
            .setLengthRanges(null, 1)
            .setIntegrationAttributes("filterable,true|orderable,true|name,Deliverable"),
        new FieldDef(19, FLD_PrivateLocation, "=document.private_loc",
            4010, FieldAccess.None, false, false, null, null)
            .setLengthRanges(null, 255)
            .setIntegrationAttributes("filterable,true|orderable,true|name,PrivateLocation"),
        new FieldDef(20, FLD_PublicLocation, "=document.public_loc",
            4010, FieldAccess.None, false, false, null, null)
            .setLengthRanges(null, 255)
            .setIntegrationAttributes("filterable,true|orderable,true|name,PublicLocation"),
        new FieldDef(21, FLD_SequenceNum, "=document.doc_seq_num",
            4007, FieldAccess.None, false, true, null, null)
            .setIntegrationAttributes("filterable,true|orderable,true|name,SequenceNumber"),
        new FieldDef(22, FLD_UpperDocumentTitle, "=upper(document.doc_name)",
            4010, FieldAccess.ReadOnly, false, false, null, null),
        new FieldDef(23, FLD_Description, "=document.doc_content",
            4018, FieldAccess.None, false, false, null, null)
            .setIntegrationAttributes("filterable,false|orderable,false|name,Description")
            .setODS("exposed,false"),
        new FieldDef(24, FLD_ManagementType, "=document.doc_mgmt_type",
            4010, FieldAccess.None, false, false, null, null)
            .setDefaultValue("DM_Local", null)
            .setLengthRanges(null, 10)
            .setIntegrationAttributes("filterable,true|orderable,true|name,DocumentType|enumType,DocumentType|defaultValue,DM_Local|notNull,true"),
        new FieldDef(25, FLD_ContentRepositoryDocumentId, "=document.cr_external_doc_key",
            4010, FieldAccess.None, false, false, null, null)
            .setLengthRanges(null, 255)
            .setIntegrationAttributes("filterable,true|orderable,true|name,ContentRepositoryDocumentInternalId|exportByDefault,false")
            .setODS("exposed,false"),
        new FieldDef(26, FLD_Guid, "=document.guid",
            4010, FieldAccess.None, false, false, null, null)
            .setLengthRanges(null, 22)
            .setIntegrationAttributes("filterable,true|orderable,true|name,GUID")
            .setODS("exposed,false"),
        new FieldDef(27, FLD_CreateDate, "=document.create_date",
            4001, FieldAccess.ReadOnly, false, false, null, null)
            .setIntegrationAttributes("name,CreateDate|filterable,true|orderable,true|access,ReadOnly"),
        new FieldDef(28, FLD_LastUpdateDate, "=document.update_date",
            4001, FieldAccess.ReadOnly, false, false, null, null)
            .setIntegrationAttributes("name,LastUpdateDate|filterable,true|orderable,true|access,ReadOnly"),
        new FieldDef(29, FLD_CreateUser, "=document.create_user",
            4010, FieldAccess.ReadOnly, false, false, null, null)
            .setLengthRanges(null, 255)
            .setIntegrationAttributes("name,CreateUser|filterable,true|orderable,true|access,ReadOnly"),
        new FieldDef(30, FLD_LastUpdateUser, "=document.update_user",
            4010, FieldAccess.ReadOnly, false, false, null, null)
            .setLengthRanges(null, 255)
            .setIntegrationAttributes("name,LastUpdateUser|filterable,true|orderable,true|access,ReadOnly"),
        new FieldDef(31, FLD_IsBaseline, "=decode(co_project_wbs.orig_proj_id, null, 'N', 'Y')",
            4017, FieldAccess.None, false, false, null, null)
            .setIntegrationAttributes("name,IsBaseline|filterable,true|orderable,true|access,ReadOnly"),
        new FieldDef(32, FLD_IsTemplate, "=decode(co_project_wbs.wbs_status, 'WS_Template', 'Y', 'N')",
            4017, FieldAccess.ServerOnly, false, true, null, null)
            .setIntegrationAttributes("name,IsTemplate|filterable,true|orderable,true|access,ReadOnly")
    };

    /**
     * Both maps are derived from WPDOCUMENT_FIELDS_DEF, so they must stay below it. A static
     * initializer placed above the array would read it as null.
     */
    private static final Map<String, Integer> WPDOCUMENT_FIELD_MAP = buildFieldNameToIndexMap( WPDOCUMENT_FIELDS_DEF );
    private static final Map<String, Integer> WPDOCUMENT_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap( WPDOCUMENT_FIELDS_DEF );

    /**
     * The set is filled in the static block below and is declared before WPDOCUMENT_DEF, so it
     * exists before the instance is built.
     */
    private static final Set<String> WPDOCUMENT_COST_FIELDS;
    static
    {
        // The capacity of 33 matches the field count, but no names are added, so the set stays
        // empty.
        Set<String> cfs = new HashSet<String>( 33 );
        // Wrapping it as unmodifiable means getCostFields hands callers an empty set that they
        // cannot add to.
        WPDOCUMENT_COST_FIELDS = Collections.unmodifiableSet( cfs );
    }

    /**
     * This must stay below the field array, join array and maps, because the constructor passes
     * them to the superclass. Declared above them, it would receive nulls.
     */
    public static final WPDocumentDef WPDOCUMENT_DEF = new WPDocumentDef();

    /**
     *  @return the BusinessObjectDef for this BO.
     */
    public static WPDocumentDef getInstance() { return WPDOCUMENT_DEF; }

    /**
     * @return the Set of cost field names; empty for this BO.
     */
    public Set<String> getCostFields() { return WPDOCUMENT_COST_FIELDS; }

    /**
     * Private, so the only instance is WPDOCUMENT_DEF. The superclass arguments are positional,
     * and the literal false values are passed at their positions in place of the named event,
     * calendar and update-rule constants.
     */
    private WPDocumentDef()
    {
        super(
            WPDOCUMENT_BO_NAME,
            WPDOCUMENT_SERVER_BO_NAME,
            WPDOCUMENT_INTEGRATION_BO_NAME,
            WPDOCUMENT_TABLE_NAME,
            WPDOCUMENT_CAN_HAVE_UDF,
            false,
            WPDOCUMENT_PK_FIELD,
            WPDOCUMENT_PARENTKEY_FIELD,
            WPDOCUMENT_PROJECT_KEY,
            WPDOCUMENT_FOREIGN_KEY,
            WPDOCUMENT_FIELDS_DEF,
            WPDOCUMENT_FIELD_MAP,
            WPDOCUMENT_INTEGRATION_FIELD_MAP,
            WPDOCUMENT_JOINEDOBJECTS_DEF,
            WPDOCUMENT_REQ_FOR_CREATE,
            WPDOCUMENT_BOFILTER,
            false,
            WPDOCUMENT_EVENT_GROUP,
            WPDOCUMENT_ODS_ATTR,
            false
        );

        // Built after super() so that "this" already carries the field definitions. The three
        // fields are given by ID_ index: ProjectId, ParentDocumentId, then SequenceNum.
        m_sequenceNumber = new SequenceNumberDef( this, new int[] { ID_ProjectId, ID_ParentDocumentId, ID_SequenceNum } );
        // Two documents in the same project, under the same parent, with Version "1" and title
        // "Plan" agree on all four listed fields. Changing either one's Version to "2" makes the
        // tuples differ.
        m_uniqueConstraints = new UniqueConstraintDef[] {
            new UniqueConstraintDef(
                this, new int[] { ID_ProjectId, ID_ParentDocumentId, ID_Version, ID_DocumentTitle }, "null" ) };
    }

    /**
     * This fixed label is not built from any field, so it does not change if the BO name constant
     * does.
     */
    public String toString()
    {
        return "BusinessObjectDef[WPDocument]";
    }

    // Registers this BO for user defined (flex) fields.
    static
    {
        // Adds "WPDocument" to the superclass's shared set of business objects that take flex
        // fields.
        FLEX_FIELD_BOS.add(WPDOCUMENT_BO_NAME);
        // Keyed by the upper-cased name "WPDOCUMENT". The UDF type's string on the next line maps
        // to the same "DOCUMENT" prefix, which matches the table name.
        FLEX_TABLE_NAME_PREFIX.put(WPDOCUMENT_BO_NAME.toUpperCase(), "DOCUMENT");
        FLEX_TABLE_NAME_PREFIX.put(UDFBusinessObjectType.WORK_PRODUCTS_AND_DOCUMENTS.toString(), "DOCUMENT");
        // The flex table map is built once, for the UDF type's string key.
        FLEX_TABLE_NAME_MAP.put(UDFBusinessObjectType.WORK_PRODUCTS_AND_DOCUMENTS.toString(),
            buildFlexTableMap(
            UDFBusinessObjectType.WORK_PRODUCTS_AND_DOCUMENTS.toString()));
        FLEX_TABLE_NAME_MAP.put(WPDOCUMENT_BO_NAME.toUpperCase(), FLEX_TABLE_NAME_MAP.get(UDFBusinessObjectType.WORK_PRODUCTS_AND_DOCUMENTS.toString()));
    }
}
