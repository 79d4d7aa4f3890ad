/*
 * Describes the WPDocument business object as static metadata: the "document" table in the "PMDB"
 * database, 35 fields with matching int ID and name constants, seven joined objects, and one
 * shared instance. Each FieldDef ties its ID to a SQL expression such as "=document.doc_id" or
 * "=upper(document.doc_name)". Its pipe-separated integration attributes rename the field for
 * outside access, so DocumentId appears as ObjectId and DocumentTitle as Title. The ID constants
 * run from 0 to 34, and fieldDefs lists the fields in that same order. Static fields initialize in
 * textual order, so every array and map sits above WPDOCUMENT_DEF, whose constructor hands them to
 * the superclass.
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

/**
  * This class provides property and introspection definition information for the BO product
  * object named "WPDocument"
  * <P>
  * This is a Global Process business object.
  *<P>
  */
public class WPDocumentDef extends StaticBusinessObjectDef
{

    /**
     * Java serialization compares this value when a serialized instance is read back, provided the
     * class hierarchy is Serializable; if the value differs, reading fails with
     * InvalidClassException. Static fields are never written to a stream. None of the field
     * tables, joins or name constants declared here would travel, only whatever instance state the
     * superclass keeps from the constructor arguments.
     */
    private static final long serialVersionUID = 1537101352L;


  /**
    * Name of class that implements BO interface.
    */
  public static final String WPDOCUMENT_BO_NAME = "WPDocument";

  /**
    * Name of class that implements BO interface on Server.
    */
  public static final String WPDOCUMENT_SERVER_BO_NAME = "WPDocument";

  /**
   * Name used to provide access to this Business object via the integration interface
   */
  public static final String WPDOCUMENT_INTEGRATION_BO_NAME = "Document";

  /**
    * Name for the database table associated with this BO.
    */
  private static final String tableName = "document";

  /**
    * String indicating the database name that this object should read its data from.
    */
  private static final String databaseName = "PMDB";

  /**
    * Default object ordering for queries.
    */
  private static final String defaultOrder = null;

  /**
    * Base filter for queries.
    */
  private static final String baseFilter = null;

  /**
    * ActivityId ID.
    */
  public static final int ID_ActivityId = 0;

  /**
    * ActivityId field name.
    */
  public static final String FLD_ActivityId = "ActivityId";

  /**
    * DocumentId ID.
    */
  public static final int ID_DocumentId = 1;

  /**
    * DocumentId field name.
    */
  public static final String FLD_DocumentId = "DocumentId";

  /**
    * ParentDocumentId ID.
    */
  public static final int ID_ParentDocumentId = 2;

  /**
    * ParentDocumentId field name.
    */
  public static final String FLD_ParentDocumentId = "ParentDocumentId";

  /**
    * ProjectId ID.
    */
  public static final int ID_ProjectId = 3;

  /**
    * ProjectId field name.
    */
  public static final String FLD_ProjectId = "ProjectId";

  /**
    * ProjectShortName ID.
    */
  public static final int ID_ProjectShortName = 4;

  /**
    * ProjectShortName field name.
    */
  public static final String FLD_ProjectShortName = "ProjectShortName";

  /**
    * ProjectWbsId ID.
    */
  public static final int ID_ProjectWbsId = 5;

  /**
    * ProjectWbsId field name.
    */
  public static final String FLD_ProjectWbsId = "ProjectWbsId";

  /**
    * ResourceId ID.
    */
  public static final int ID_ResourceId = 6;

  /**
    * ResourceId field name.
    */
  public static final String FLD_ResourceId = "ResourceId";

  /**
    * ResourceShortName ID.
    */
  public static final int ID_ResourceShortName = 7;

  /**
    * ResourceShortName field name.
    */
  public static final String FLD_ResourceShortName = "ResourceShortName";

  /**
    * ResourceName ID.
    */
  public static final int ID_ResourceName = 8;

  /**
    * ResourceName field name.
    */
  public static final String FLD_ResourceName = "ResourceName";

  /**
    * DocumentTitle ID.
    */
  public static final int ID_DocumentTitle = 9;

  /**
    * DocumentTitle field name.
    */
  public static final String FLD_DocumentTitle = "DocumentTitle";

  /**
    * ReferenceNumber ID.
    */
  public static final int ID_ReferenceNumber = 10;

  /**
    * ReferenceNumber field name.
    */
  public static final String FLD_ReferenceNumber = "ReferenceNumber";

  /**
    * DocumentStatusId ID.
    */
  public static final int ID_DocumentStatusId = 11;

  /**
    * DocumentStatusId field name.
    */
  public static final String FLD_DocumentStatusId = "DocumentStatusId";

  /**
    * DocumentStatusName ID.
    */
  public static final int ID_DocumentStatusName = 12;

  /**
    * DocumentStatusName field name.
    */
  public static final String FLD_DocumentStatusName = "DocumentStatusName";

  /**
    * DocumentStatus_API ID.
    */
  public static final int ID_DocumentStatus_API = 13;

  /**
    * DocumentStatus_API field name.
    */
  public static final String FLD_DocumentStatus_API = "DocumentStatus_API";

  /**
    * DocumentCategoryId ID.
    */
  public static final int ID_DocumentCategoryId = 14;

  /**
    * DocumentCategoryId field name.
    */
  public static final String FLD_DocumentCategoryId = "DocumentCategoryId";

  /**
    * DocumentCategoryName ID.
    */
  public static final int ID_DocumentCategoryName = 15;

  /**
    * DocumentCategoryName field name.
    */
  public static final String FLD_DocumentCategoryName = "DocumentCategoryName";

  /**
    * Author ID.
    */
  public static final int ID_Author = 16;

  /**
    * Author field name.
    */
  public static final String FLD_Author = "Author";

  /**
    * AuthorUserName ID.
    */
  public static final int ID_AuthorUserName = 17;

  /**
    * AuthorUserName field name.
    */
  public static final String FLD_AuthorUserName = "AuthorUserName";

  /**
    * Version ID.
    */
  public static final int ID_Version = 18;

  /**
    * Version field name.
    */
  public static final String FLD_Version = "Version";

  /**
    * RevisionDate ID.
    */
  public static final int ID_RevisionDate = 19;

  /**
    * RevisionDate field name.
    */
  public static final String FLD_RevisionDate = "RevisionDate";

  /**
    * Deliverable ID.
    */
  public static final int ID_Deliverable = 20;

  /**
    * Deliverable field name.
    */
  public static final String FLD_Deliverable = "Deliverable";

  /**
    * PrivateLocation ID.
    */
  public static final int ID_PrivateLocation = 21;

  /**
    * PrivateLocation field name.
    */
  public static final String FLD_PrivateLocation = "PrivateLocation";

  /**
    * PublicLocation ID.
    */
  public static final int ID_PublicLocation = 22;

  /**
    * PublicLocation field name.
    */
  public static final String FLD_PublicLocation = "PublicLocation";

  /**
    * SequenceNum ID.
    */
  public static final int ID_SequenceNum = 23;

  /**
    * SequenceNum field name.
    */
  public static final String FLD_SequenceNum = "SequenceNum";

  /**
    * UpperDocumentTitle ID.
    */
  public static final int ID_UpperDocumentTitle = 24;

  /**
    * UpperDocumentTitle field name.
    */
  public static final String FLD_UpperDocumentTitle = "UpperDocumentTitle";

  /**
    * Description ID.
    */
  public static final int ID_Description = 25;

  /**
    * Description field name.
    */
  public static final String FLD_Description = "Description";

  /**
    * ManagementType ID.
    */
  public static final int ID_ManagementType = 26;

  /**
    * ManagementType field name.
    */
  public static final String FLD_ManagementType = "ManagementType";

  /**
    * ContentRepositoryDocumentId ID.
    */
  public static final int ID_ContentRepositoryDocumentId = 27;

  /**
    * ContentRepositoryDocumentId field name.
    */
  public static final String FLD_ContentRepositoryDocumentId = "ContentRepositoryDocumentId";

  /**
    * Guid ID.
    */
  public static final int ID_Guid = 28;

  /**
    * Guid field name.
    */
  public static final String FLD_Guid = "Guid";

  /**
    * CreateDate ID.
    */
  public static final int ID_CreateDate = 29;

  /**
    * CreateDate field name.
    */
  public static final String FLD_CreateDate = "CreateDate";

  /**
    * LastUpdateDate ID.
    */
  public static final int ID_LastUpdateDate = 30;

  /**
    * LastUpdateDate field name.
    */
  public static final String FLD_LastUpdateDate = "LastUpdateDate";

  /**
    * CreateUser ID.
    */
  public static final int ID_CreateUser = 31;

  /**
    * CreateUser field name.
    */
  public static final String FLD_CreateUser = "CreateUser";

  /**
    * LastUpdateUser ID.
    */
  public static final int ID_LastUpdateUser = 32;

  /**
    * LastUpdateUser field name.
    */
  public static final String FLD_LastUpdateUser = "LastUpdateUser";

  /**
    * IsBaseline ID.
    */
  public static final int ID_IsBaseline = 33;

  /**
    * IsBaseline field name.
    */
  public static final String FLD_IsBaseline = "IsBaseline";

  /**
    * IsTemplate ID.
    */
  public static final int ID_IsTemplate = 34;

  /**
    * IsTemplate field name.
    */
  public static final String FLD_IsTemplate = "IsTemplate";

  /**
    * IDs of primary key fields.
    */
  private static final int[] primaryKeyIds = {
    ID_DocumentId
  };

  /**
    * IDs of parent key fields.
    */
  private static final int[] parentKeyIds = {
    ID_ParentDocumentId
  };

  /**
    * Computed field definitions.
    */
  private static final String[] computedFields = null;

  /**
    * Query groupby clause.
    */
  private static final String groupByClause = null;

  /**
    * Joined object definitions
    */
  private static final JoinedObjectDef[] joinedObjects =  {

    new JoinedObjectDef(
        "WPDocumentStatus",
        new String[]{"document.doc_status_id*=docstat.doc_status_id"},
        "WPDocument",
        new int[]{ID_DocumentStatusId},
        "WPDocumentStatus",
        new int[]{0},
        DeleteMethod.Nothing,
        false,
        "1"
      )

    , new JoinedObjectDef(
        "WPDocumentCategory",
        new String[]{"document.doc_catg_id*=doccatg.doc_catg_id"},
        "WPDocument",
        new int[]{ID_DocumentCategoryId},
        "WPDocumentCategory",
        new int[]{0},
        DeleteMethod.Nothing,
        false,
        "1"
      )

    , new JoinedObjectDef(
        "ActivityDocument",
        new String[]{"document.doc_id=taskdoc.doc_id"},
        "WPDocument",
        new int[]{ID_DocumentId},
        "ActivityDocument",
        new int[]{4},
        DeleteMethod.DeleteRow,
        false,
        "n"
      )

    , new JoinedObjectDef(
        "WPDocumentChild",
        new String[]{"document.doc_id*=document.parent_doc_id"},
        "WPDocument",
        new int[]{ID_DocumentId},
        "WPDocument",
        new int[]{2},
        DeleteMethod.DeleteRow,
        false,
        "n"
      )

    , new JoinedObjectDef(
        "Resource",
        new String[]{"document.rsrc_id*=rsrc.rsrc_id"},
        "WPDocument",
        new int[]{ID_ResourceId},
        "Resource",
        new int[]{0},
        DeleteMethod.Nothing,
        false,
        "1"
      )

    , new JoinedObjectDef(
        "Project",
        new String[]{"document.proj_id*=project.proj_id"},
        "WPDocument",
        new int[]{ID_ProjectId},
        "Projwbs",
        new int[]{5},
        DeleteMethod.Nothing,
        false,
        "1"
      )

    , new JoinedObjectDef(
        "ProjectWbs",
        new String[]{"document.proj_id=alias_projwbs.proj_id and alias_projwbs.proj_node_flag='Y'"},
        "WPDocument",
        new int[]{ID_ProjectWbsId},
        "Projwbs",
        new int[]{2},
        DeleteMethod.Nothing,
        false,
        "1"
      )

  };

  /**
    * Field definitions.
    */
  private static final FieldDef[] fieldDefs = {

    new FieldDef(
        ID_ActivityId
        , FLD_ActivityId
        , "=taskdoc.task_id"
        , 4006
        , FieldAccess.None
        , false
        , false
        , null        /*defaultValue*/
        , null        /*rowFieldName*/)
    .setIntegrationAttributes("filterable,true|orderable,true|name,ActivityObjectId"),

    new FieldDef(
        ID_DocumentId
        , FLD_DocumentId
        , "=document.doc_id"
        , 4006
        , FieldAccess.None
        , false
        , true
        , null        /*defaultValue*/
        , null        /*rowFieldName*/)
    .setIntegrationAttributes("filterable,true|orderable,true|name,ObjectId"),

    new FieldDef(
        ID_ParentDocumentId
        , FLD_ParentDocumentId
        , "=document.parent_doc_id"
        , 4006
        , FieldAccess.None
        , false
        , false
        , null        /*defaultValue*/
        , null        /*rowFieldName*/)
    .setIntegrationAttributes("filterable,true|orderable,true|name,ParentObjectId"),

    new FieldDef(
        ID_ProjectId
        , FLD_ProjectId
        , "=document.proj_id"
        , 4006
        , FieldAccess.None
        , false
        , false
        , null        /*defaultValue*/
        , null        /*rowFieldName*/)
    .setIntegrationAttributes("filterable,true|orderable,true|name,ProjectObjectId"),

    new FieldDef(
        ID_ProjectShortName
        , FLD_ProjectShortName
        , "=project.proj_short_name"
        , 4010
        , FieldAccess.None
        , false
        , false
        , null        /*defaultValue*/
        , null        /*rowFieldName*/).setLengthRanges(null,40)
    .setIntegrationAttributes("name,ProjectId|filterable,true|orderable,true|access,ReadOnly"),

    new FieldDef(
        ID_ProjectWbsId
        , FLD_ProjectWbsId
        , "=alias_projwbs.wbs_id"
        , 4006
        , FieldAccess.None
        , false
        , false
        , null        /*defaultValue*/
        , null        /*rowFieldName*/),

    new FieldDef(
        ID_ResourceId
        , FLD_ResourceId
        , "=document.rsrc_id"
        , 4006
        , FieldAccess.None
        , false
        , false
        , null        /*defaultValue*/
        , null        /*rowFieldName*/)
    .setIntegrationAttributes("filterable,true|orderable,true|name,ResourceObjectId"),

    new FieldDef(
        ID_ResourceShortName
        , FLD_ResourceShortName
        , "=rsrc.rsrc_short_name"
        , 4010
        , FieldAccess.None
        , false
        , false
        , null        /*defaultValue*/
        , null        /*rowFieldName*/).setLengthRanges(null,20)
    .setIntegrationAttributes("filterable,true|orderable,true|name,ResourceId|access,ReadOnly"),

    new FieldDef(
        ID_ResourceName
        , FLD_ResourceName
        , "=rsrc.rsrc_name"
        , 4010
        , FieldAccess.None
        , false
        , false
        , null        /*defaultValue*/
        , null        /*rowFieldName*/).setLengthRanges(null,100)
    .setIntegrationAttributes("filterable,true|orderable,true|name,ResourceName|access,ReadOnly"),

    new FieldDef(
        ID_DocumentTitle
        , FLD_DocumentTitle
        , "=document.doc_name"
        , 4010
        , FieldAccess.None
        , false
        , true
        , null        /*defaultValue*/
        , null        /*rowFieldName*/).setLengthRanges(null,120)
    .setIntegrationAttributes("filterable,true|orderable,true|name,Title|notEmpty,true"),

    new FieldDef(
        ID_ReferenceNumber
        , FLD_ReferenceNumber
        , "=document.doc_short_name"
        , 4010
        , FieldAccess.None
        , false
        , false
        , null        /*defaultValue*/
        , null        /*rowFieldName*/).setLengthRanges(null,32)
    .setIntegrationAttributes("filterable,true|orderable,true|name,ReferenceNumber"),

    new FieldDef(
        ID_DocumentStatusId
        , FLD_DocumentStatusId
        , "=document.doc_status_id"
        , 4006
        , FieldAccess.None
        , false
        , false
        , null        /*defaultValue*/
        , null        /*rowFieldName*/)
    .setIntegrationAttributes("filterable,true|orderable,true|name,DocumentStatusCodeObjectId"),

    new FieldDef(
        ID_DocumentStatusName
        , FLD_DocumentStatusName
        , "=docstat.doc_status_code"
        , 4011
        , FieldAccess.None
        , false
        , false
        , null        /*defaultValue*/
        , "DocumentStatusName" /*rowFieldName*/).setLengthRanges(null,36)
    .setIntegrationAttributes("filterable,false|orderable,false|name,DocumentStatusName"),

    new FieldDef(
        ID_DocumentStatus_API
        , FLD_DocumentStatus_API
        , "=docstat.doc_status_code"
        , 4010
        , FieldAccess.None
        , false
        , false
        , null        /*defaultValue*/
        , null        /*rowFieldName*/).setLengthRanges(null,36)
    .setIntegrationAttributes("filterable,true|orderable,true|name,DocumentStatusCodeName|access,ReadOnly"),

    new FieldDef(
        ID_DocumentCategoryId
        , FLD_DocumentCategoryId
        , "=document.doc_catg_id"
        , 4006
        , FieldAccess.None
        , false
        , false
        , null        /*defaultValue*/
        , null        /*rowFieldName*/)
    .setIntegrationAttributes("filterable,true|orderable,true|name,DocumentCategoryObjectId"),

    new FieldDef(
        ID_DocumentCategoryName
        , FLD_DocumentCategoryName
        , "=doccatg.doc_catg_name"
        , 4010
        , FieldAccess.None
        , false
        , false
        , null        /*defaultValue*/
        , null        /*rowFieldName*/).setLengthRanges(null,100)
    .setIntegrationAttributes("filterable,true|orderable,true|name,DocumentCategoryName|access,ReadOnly"),

    new FieldDef(
        ID_Author
        , FLD_Author
        , "=document.author_name"
        , 4010
        , FieldAccess.None
        , false
        , false
        , null        /*defaultValue*/
        , null        /*rowFieldName*/).setLengthRanges(null,255)
    .setIntegrationAttributes("filterable,true|orderable,true|name,Author"),

    new FieldDef(
        ID_AuthorUserName
        , FLD_AuthorUserName
        , "Author"
        , 4010
        , FieldAccess.ReadOnly
        , false
        , false
        , null        /*defaultValue*/
        , null        /*rowFieldName*/),

    new FieldDef(
        ID_Version
        , FLD_Version
        , "=document.version_name"
        , 4010
        , FieldAccess.None
        , false
        , true
        , null        /*defaultValue*/
        , null        /*rowFieldName*/).setDefaultValue("1", null).setLengthRanges(null,20)
    .setIntegrationAttributes("filterable,true|orderable,true|name,Version"),

    new FieldDef(
        ID_RevisionDate
        , FLD_RevisionDate
        , "=document.doc_date"
        , 4001
        , FieldAccess.None
        , false
        , false
        , null        /*defaultValue*/
        , null        /*rowFieldName*/)
    .setIntegrationAttributes("filterable,true|orderable,true|name,RevisionDate"),

    new FieldDef(
        ID_Deliverable
        , FLD_Deliverable
        , "=document.deliv_flag"
        , 4009
        , FieldAccess.None
        , false
        , true
        , null        /*defaultValue*/
        , null        /*rowFieldName*/).setDefaultValue("false", null).setLengthRanges(null,1)
    .setIntegrationAttributes("filterable,true|orderable,true|name,Deliverable"),

    new FieldDef(
        ID_PrivateLocation
        , FLD_PrivateLocation
        , "=document.private_loc"
        , 4010
        , FieldAccess.None
        , false
        , false
        , null        /*defaultValue*/
        , null        /*rowFieldName*/).setLengthRanges(null,255)
    .setIntegrationAttributes("filterable,true|orderable,true|name,PrivateLocation"),

    new FieldDef(
        ID_PublicLocation
        , FLD_PublicLocation
        , "=document.public_loc"
        , 4010
        , FieldAccess.None
        , false
        , false
        , null        /*defaultValue*/
        , null        /*rowFieldName*/).setLengthRanges(null,255)
    .setIntegrationAttributes("filterable,true|orderable,true|name,PublicLocation"),

    new FieldDef(
        ID_SequenceNum
        , FLD_SequenceNum
        , "=document.doc_seq_num"
        , 4007
        , FieldAccess.None
        , false
        , true
        , null        /*defaultValue*/
        , null        /*rowFieldName*/).setHidden(true)
    .setIntegrationAttributes("filterable,true|orderable,true|name,SequenceNumber"),

    new FieldDef(
        ID_UpperDocumentTitle
        , FLD_UpperDocumentTitle
        , "=upper(document.doc_name)"
        , 4010
        , FieldAccess.ReadOnly
        , false
        , false
        , null        /*defaultValue*/
        , null        /*rowFieldName*/),

    new FieldDef(
        ID_Description
        , FLD_Description
        , "=document.doc_content"
        , 4018
        , FieldAccess.None
        , false
        , false
        , null        /*defaultValue*/
        , null        /*rowFieldName*/)
    .setIntegrationAttributes("filterable,false|orderable,false|name,Description")
    .setODS("exposed,false"),

    new FieldDef(
        ID_ManagementType
        , FLD_ManagementType
        , "=document.doc_mgmt_type"
        , 4010
        , FieldAccess.None
        , false
        , false
        , null        /*defaultValue*/
        , null        /*rowFieldName*/).setDefaultValue("DM_Local", null).setLengthRanges(null,10)
    .setIntegrationAttributes("filterable,true|orderable,true|name,DocumentType|enumType,DocumentType|defaultValue,DM_Local|notNull,true"),

    new FieldDef(
        ID_ContentRepositoryDocumentId
        , FLD_ContentRepositoryDocumentId
        , "=document.cr_external_doc_key"
        , 4010
        , FieldAccess.None
        , false
        , false
        , null        /*defaultValue*/
        , null        /*rowFieldName*/).setLengthRanges(null,4000)
    .setIntegrationAttributes("filterable,true|orderable,true|name,ContentRepositoryDocumentInternalId|exportByDefault,false")
    .setODS("exposed,false"),

    new FieldDef(
        ID_Guid
        , FLD_Guid
        , "=document.guid"
        , 4010
        , FieldAccess.None
        , false
        , false
        , null        /*defaultValue*/
        , null        /*rowFieldName*/).setLengthRanges(null,22)
    .setIntegrationAttributes("filterable,true|orderable,true|name,GUID")
    .setODS("exposed,false"),

    new FieldDef(
        ID_CreateDate
        , FLD_CreateDate
        , "=document.create_date"
        , 4001
        , FieldAccess.ReadOnly
        , false
        , false
        , null        /*defaultValue*/
        , null        /*rowFieldName*/)
    .setIntegrationAttributes("name,CreateDate|filterable,true|orderable,true|access,ReadOnly"),

    new FieldDef(
        ID_LastUpdateDate
        , FLD_LastUpdateDate
        , "=document.update_date"
        , 4001
        , FieldAccess.ReadOnly
        , false
        , false
        , null        /*defaultValue*/
        , null        /*rowFieldName*/)
    .setIntegrationAttributes("name,LastUpdateDate|filterable,true|orderable,true|access,ReadOnly"),

    new FieldDef(
        ID_CreateUser
        , FLD_CreateUser
        , "=document.create_user"
        , 4010
        , FieldAccess.ReadOnly
        , false
        , false
        , null        /*defaultValue*/
        , null        /*rowFieldName*/).setLengthRanges(null,255)
    .setIntegrationAttributes("name,CreateUser|filterable,true|orderable,true|access,ReadOnly"),

    new FieldDef(
        ID_LastUpdateUser
        , FLD_LastUpdateUser
        , "=document.update_user"
        , 4010
        , FieldAccess.ReadOnly
        , false
        , false
        , null        /*defaultValue*/
        , null        /*rowFieldName*/).setLengthRanges(null,255)
    .setIntegrationAttributes("name,LastUpdateUser|filterable,true|orderable,true|access,ReadOnly"),

    new FieldDef(
        ID_IsBaseline
        , FLD_IsBaseline
        , "=decode(project.orig_proj_id, null, 'N', 'Y')"
        , 4017
        , FieldAccess.None
        , false
        , false
        , null        /*defaultValue*/
        , null        /*rowFieldName*/)
    .setIntegrationAttributes("name,IsBaseline|filterable,true|orderable,true|access,ReadOnly"),

    new FieldDef(
        ID_IsTemplate
        , FLD_IsTemplate
        , "=decode(alias_projwbs.status_code, 'WS_Template', 'Y', 'N')"
        , 4017
        , FieldAccess.ServerOnly
        , false
        , true
        , null        /*defaultValue*/
        , null        /*rowFieldName*/)
    .setIntegrationAttributes("name,IsTemplate|filterable,true|orderable,true|access,ReadOnly")

  };

  /**
   * Search Indices
   */
  private static String[] searchIndices = new String[]{};

  /**
   * Search Display Field
   */
  private static String searchDisplayField = null;

  /**
   * Fields that should be stored and returned with search results
   */
  private static String[] searchStoredFields = new String[]{};

  /**
    * Maps field name to field id.
    */
  private static final Map<String,Integer> fieldIdsByName = buildNameMap(fieldDefs);

  /**
    * Maps field key to field id.
    */
  private static final Map<String,Integer> fieldIdsByKey = buildKeyMap(fieldDefs);


  /**
    * Singleton.
    */
  public static final WPDocumentDef WPDOCUMENT_DEF = new WPDocumentDef();

  /**
    * {@inheritDoc}
    */
  @Override
    public boolean isGlobal()
    {
    // Answers with a constant, so the result depends on no field value or object state and holds
    // for every WPDocument row. This matches the class Javadoc calling WPDocument a Global Process
    // object. Each row still carries a ProjectId, and ProjectId is part of both the sequence
    // numbering and the unique constraint set up in the constructor.
    return true;
    }

  /**
   * Gets the definition object for the business object named by this class.
   *
   * @return The definition object for the business object named by this class.
   */
  public static WPDocumentDef getInstance()
  {
    // Returns the one instance built when the class is initialized, which is the same object as
    // the public WPDOCUMENT_DEF field. The constructor is private and the field is created
    // eagerly. The first call, or any earlier first use of the class, therefore runs every static
    // initializer above it, building fieldDefs, joinedObjects and both lookup maps before the
    // instance exists. No locking is needed, because the JVM runs class initialization once per
    // class loader, so concurrent first callers all receive the same fully built object.
    return WPDOCUMENT_DEF;
  }

  /**
   * Constructor.
   */
  private WPDocumentDef()
  {
    // The superclass receives the static arrays and maps already filled, because their
    // declarations come before WPDOCUMENT_DEF; if the singleton were moved above them, the arrays
    // and maps would still be null here. The sequence numbering and unique constraint definitions
    // take this as an argument, so they can only be assigned after super(...) returns. Under the
    // constraint, two documents titled "Plan" under the same project and parent can coexist as
    // Version "1" and "2". A second "Plan" at Version "1", which is the field's default, repeats
    // all four values.
    super(WPDOCUMENT_BO_NAME,
       WPDOCUMENT_SERVER_BO_NAME,
       WPDOCUMENT_INTEGRATION_BO_NAME, tableName,
       databaseName, true, false,
       primaryKeyIds, parentKeyIds, -1, -1, fieldDefs,
       fieldIdsByName, fieldIdsByKey,
       joinedObjects,
       computedFields,
       groupByClause, false, baseFilter, defaultOrder);

    // register sequence numbering on (ProjectId , ParentDocumentId, SequenceNum)
    sequenceNumberDef = new SequenceNumberDef(this, 
                                                new int[]{ID_ProjectId,
                                                          ID_ParentDocumentId,
                                                          ID_SequenceNum});


    // register UniqueConstraint on (ProjectId, ParentDocumentId, Version, DocumentTitle)
    uniqueConstraintDefs = new UniqueConstraintDef[]{
                                                        new UniqueConstraintDef(this,
                                                                                new int[]{ID_ProjectId,
                                                                                          ID_ParentDocumentId,
                                                                                          ID_Version,
                                                                                          ID_DocumentTitle},
                                                                                "null")
                                                      };

  }

  /**
    * {@inheritDoc}
    */
  @Override
    public String toString()
  {
    // Gives a fixed label that names no particular row or field, so every log line or debug view
    // of this definition shows the same text. The name inside the brackets is a literal rather
    // than WPDOCUMENT_BO_NAME, so changing that constant would leave this label unchanged.
    return "BusinessObjectDef[WPDocument]";
  }

  /**
    * {@inheritDoc}
    */
  @Override
    public boolean canCreate()
  {
    // Reports that this definition can create records. Any path that checks this flag before an
    // insert may proceed for WPDocument.
    return true;
  }

  /**
   * override getSearchIndices() method in StaticBusinessObjectDef
   *
   * @see com.pelsavia.bo.defs.StaticBusinessObjectDef#getSearchIndices()
   */
  @Override
    public String[] getSearchIndices() {
	  // Returns the static array itself, not a copy. It has zero elements, so a caller looping
	  // over it does nothing and cannot alter its contents through this reference. The field is
	  // static but not final, so anything that reassigns it changes the answer for every caller,
	  // since all callers share the one class-level value.
	  return searchIndices;
  }

  /**
   * override getSearchDisplayField() method in StaticBusinessObjectDef
   *
   * @see com.pelsavia.bo.defs.StaticBusinessObjectDef#getSearchDisplayField()
   */
  @Override
    public String getSearchDisplayField() {
	  // Returns null rather than an empty string, because nothing in this class assigns
	  // searchDisplayField after its initializer. Callers must check the result for null before
	  // using it. The two array getters here differ: they hand back zero-length arrays that can be
	  // iterated without a check.
	  return searchDisplayField;
  }

  /**
   * override getSearchStoredFields() method in StaticBusinessObjectDef
   *
   * @see com.pelsavia.bo.defs.StaticBusinessObjectDef#getSearchStoredFields()
   */
  @Override
    public String[] getSearchStoredFields() {
	  // Behaves like getSearchIndices. The same zero-length array object comes back on every call,
	  // so the count of stored search fields is zero. A caller cannot change what others receive,
	  // except by reassigning the non-final static field.
	  return searchStoredFields;
  }
}
