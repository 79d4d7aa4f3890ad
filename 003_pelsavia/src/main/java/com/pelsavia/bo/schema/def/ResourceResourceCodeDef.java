/*
 * Describes, as one shared read-only definition, a business object stored in table rsrcrcat that
 * links a resource to a resource code. It also pulls display columns from the joined rsrc,
 * rcattype and rcatval tables. The field ID constants, field name constants and the FieldDef array
 * must stay aligned by position. The static initializer builds name-to-index maps and an empty
 * cost field set from that array, and only then creates the single instance. The private
 * constructor passes all these constants to StaticBusinessObjectDef, and callers get the instance
 * through getInstance or the public constant.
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
 * ResourceResourceCodeDef is a structure that represents a ResourceResourceCode
 * business object definition.
 */
public class ResourceResourceCodeDef extends StaticBusinessObjectDef
{

  /**
   * The class declares a serialVersionUID, so changing this value makes instances serialized
   * earlier fail to deserialize against this class.
   */
  private static final long serialVersionUID = 890625483L;

  //
  // Business Objects Names.  This is the public name for this BO.
  // The table name is how this table is defined in the database.
  //
  public static final String RESOURCERESOURCECODE_BO_NAME              = "ResourceResourceCode";
  /**
   * The server name is the same as the public BO name, while the integration name below differs.
   */
  public static final String RESOURCERESOURCECODE_SERVER_BO_NAME       = "ResourceResourceCode";
  /**
   * Integration callers see this object as ResourceCodeAssignment rather than
   * ResourceResourceCode.
   */
  public static final String RESOURCERESOURCECODE_INTEGRATION_BO_NAME  = "ResourceCodeAssignment";
  /**
   * The key column, the three id columns and the left side of every join condition are all
   * qualified with this table name.
   */
  private static final String RESOURCERESOURCECODE_TABLE_NAME          = "rsrcrcat";
  private static final String RESOURCERESOURCECODE_ODS_ATTR            = null;
  private static final boolean RESOURCERESOURCECODE_CAN_HAVE_UDF       = false;
  /**
   * Eventing is switched on here, and the four id fields also carry supportsEventing,true in their
   * integration attributes.
   */
  private static final boolean RESOURCERESOURCECODE_SUPPORTS_EVENTS    = true;
  /**
   * Passed to the superclass together with the eventing flag above.
   */
  private static final String  RESOURCERESOURCECODE_EVENT_GROUP        = "Resource";

  private static final boolean RESOURCERESOURCECODE_REQUIRES_CALENDAR  = false;
  private static final boolean RESOURCERESOURCECODE_USE_NEW_UPDATE_RULES =
      false;

  //
  // Field IDs
  //
  public static final int ID_ResourceResourceCodeId                  = 0;
  /**
   * Each ID equals the position of its FieldDef in RESOURCERESOURCECODE_FIELDS_DEF, from 0 through
   * 17. Inserting or reordering a field therefore means renumbering every later ID and moving the
   * array entry along with it. IDs 1 to 3 are the columns required on create, and each drives one
   * join: ResourceId to rsrc, ResourceCodeTypeId to rcattype and ResourceCodeId to rcatval.
   */
  public static final int ID_ResourceId                              = 1;
  public static final int ID_ResourceCodeTypeId                      = 2;
  public static final int ID_ResourceCodeId                          = 3;
  /**
   * Read from the joined rcatval row rather than from rsrcrcat, marked ReadOnly, and given no
   * integration attributes.
   */
  public static final int ID_ParentResourceCodeId                    = 4;
  public static final int ID_ResourceCodeType                        = 5;
  public static final int ID_ResourceCodeName                        = 6;
  /**
   * Unlike the other fields, its definition starts without "=" and lists two field names,
   * ResourceCodeShortName and ParentResourceCodeId, in place of a column expression.
   */
  public static final int ID_ResourceCodeConcatName                  = 7;
  public static final int ID_ResourceCodeShortName                   = 8;
  public static final int ID_ResourceName                            = 9;
  /**
   * Its integration attribute name is ResourceId, while the field actually named ResourceId
   * carries the integration name ResourceObjectId, so the two naming schemes must not be mixed up.
   */
  public static final int ID_ResourceShortName                       = 10;
  /**
   * Computed as upper(rcattype.rsrc_catg_type), an upper-cased copy of the value behind
   * ResourceCodeType. It is read-only and has no integration attributes.
   */
  public static final int ID_UPPERResourceCodeType                   = 11;
  /**
   * The only field here whose last FieldDef argument is a name ("ResourceType"); every other field
   * passes null there.
   */
  public static final int ID_ResourceType                            = 12;
  /**
   * Read from rcattype.super_flag with FieldAccess.None, a maximum length of 1 and no integration
   * attributes.
   */
  public static final int ID_SecureCodeFlag                          = 13;
  /**
   * IDs 14 to 17 are read-only audit columns of rsrcrcat (create and update date and user),
   * exposed to integration under their own names.
   */
  public static final int ID_CreateDate                              = 14;
  public static final int ID_LastUpdateDate                          = 15;
  public static final int ID_CreateUser                              = 16;
  public static final int ID_LastUpdateUser                          = 17;


  //
  // Field Names
  //
  public static final String FLD_ResourceResourceCodeId              = "ResourceResourceCodeId";
  /**
   * These strings are the names the field map is keyed by. Each one must stay paired with the ID
   * of the same suffix, because the FieldDef for that ID uses both.
   */
  public static final String FLD_ResourceId                          = "ResourceId";
  public static final String FLD_ResourceCodeTypeId                  = "ResourceCodeTypeId";
  public static final String FLD_ResourceCodeId                      = "ResourceCodeId";
  public static final String FLD_ParentResourceCodeId                = "ParentResourceCodeId";
  public static final String FLD_ResourceCodeType                    = "ResourceCodeType";
  public static final String FLD_ResourceCodeName                    = "ResourceCodeName";
  public static final String FLD_ResourceCodeConcatName              = "ResourceCodeConcatName";
  public static final String FLD_ResourceCodeShortName               = "ResourceCodeShortName";
  public static final String FLD_ResourceName                        = "ResourceName";
  public static final String FLD_ResourceShortName                   = "ResourceShortName";
  public static final String FLD_UPPERResourceCodeType               = "UPPERResourceCodeType";
  public static final String FLD_ResourceType                        = "ResourceType";
  public static final String FLD_SecureCodeFlag                      = "SecureCodeFlag";
  public static final String FLD_CreateDate                          = "CreateDate";
  public static final String FLD_LastUpdateDate                      = "LastUpdateDate";
  public static final String FLD_CreateUser                          = "CreateUser";
  public static final String FLD_LastUpdateUser                      = "LastUpdateUser";

  //
  // Miscellaneous Constants
  //
  private static final int RESOURCERESOURCECODE_PK_FIELD         = ID_ResourceResourceCodeId;
  /**
   * The primary key above is field 0, column rsrcrcat.rsrcrcat_id. The value -1 matches no field
   * ID, since they run from 0 to 17, so this setting and the next two name no field of this
   * object.
   */
  private static final int RESOURCERESOURCECODE_PARENTKEY_FIELD  = -1;
  private static final int RESOURCERESOURCECODE_PROJECT_KEY      = -1;
  private static final int RESOURCERESOURCECODE_FOREIGN_KEY      = -1;

  //
  // Fields that are required for create operations
  //
  private static final String[] RESOURCERESOURCECODE_REQ_FOR_CREATE = {
    FLD_ResourceId, FLD_ResourceCodeId, FLD_ResourceCodeTypeId
  };

  //
  // No filter for this object
  //
  private static final String RESOURCERESOURCECODE_BOFILTER = null;
  //
  // Defines joined object definitions for this object
  //
  private final static JoinedObjectDef[] RESOURCERESOURCECODE_JOINEDOBJECTS_DEF = new JoinedObjectDef[] {
    new JoinedObjectDef( "Resource",new String[] { "rsrcrcat.rsrc_id=rsrc.rsrc_id" },
                         RESOURCERESOURCECODE_BO_NAME, 1, 
                         "Resource", 0,
                         DeleteMethod.Nothing, false, "1" ) ,
                         
    new JoinedObjectDef( "ResourceCodeType", new String[] { "rsrcrcat.rsrc_catg_type_id=rcattype.rsrc_catg_type_id" },
                         RESOURCERESOURCECODE_BO_NAME, 2,
                         "ResourceCodeType", 0,
                         DeleteMethod.Nothing, false, "1" ) ,
                         
    new JoinedObjectDef( "ResourceCode", new String[] { "rsrcrcat.rsrc_catg_id=rcatval.rsrc_catg_id" },
                         RESOURCERESOURCECODE_BO_NAME, 3,
                         "ResourceCode", 2,
                         DeleteMethod.Nothing, false, "1" ),
  
  };

  //
  // Field Definitions of the possible fields available for this object
  //
  private static final FieldDef[] RESOURCERESOURCECODE_FIELDS_DEF = new FieldDef[] {
    new FieldDef( ID_ResourceResourceCodeId,
                  FLD_ResourceResourceCodeId,
                  "=rsrcrcat.rsrcrcat_id",
                  4006,
                  FieldAccess.None, 
                  false, true, null, null).setIntegrationAttributes("filterable,true|orderable,true|name,ObjectId|supportsEventing,true"),
                  
    new FieldDef( ID_ResourceId,          
                  FLD_ResourceId,         
                  "=rsrcrcat.rsrc_id",           
                  4006,              
                  FieldAccess.None, false, true, null, null).setIntegrationAttributes("filterable,true|orderable,true|name,ResourceObjectId|supportsEventing,true"),
                  
    new FieldDef( ID_ResourceCodeTypeId,
                  FLD_ResourceCodeTypeId,
                  "=rsrcrcat.rsrc_catg_type_id",
                  4006, FieldAccess.None, 
                  false, true, null, null).setIntegrationAttributes("filterable,true|orderable,true|name,ResourceCodeTypeObjectId|supportsEventing,true"),
                  
    new FieldDef( ID_ResourceCodeId,
                  FLD_ResourceCodeId,
                  "=rsrcrcat.rsrc_catg_id",
                  4006, FieldAccess.None, 
                  false, true, null, null).setIntegrationAttributes("filterable,true|orderable,true|name,ResourceCodeObjectId|supportsEventing,true"),
                  
    new FieldDef( ID_ParentResourceCodeId, 
                  FLD_ParentResourceCodeId,
                  "=rcatval.parent_rsrc_catg_id", 
                  4006, FieldAccess.ReadOnly, 
                  false, false, null, null),
                  
    new FieldDef( ID_ResourceCodeType, 
                  FLD_ResourceCodeType,     
                  "=rcattype.rsrc_catg_type",     
                  4010,         
                  FieldAccess.ReadOnly, 
                  false, false, null, null).setLengthRanges(null, 40).setIntegrationAttributes("filterable,true|orderable,true|access,ReadOnly|name,ResourceCodeTypeName"),   
                  
    new FieldDef( ID_ResourceCodeName, 
                  FLD_ResourceCodeName, 
                  "=rcatval.rsrc_catg_name", 
                  4010, FieldAccess.ReadOnly, 
                  false, false, null, null).setLengthRanges(null, 100).setIntegrationAttributes("filterable,true|orderable,true|name,ResourceCodeDescription|access,ReadOnly"),
                  
    new FieldDef( ID_ResourceCodeConcatName, 
                  FLD_ResourceCodeConcatName, 
                  "ResourceCodeShortName," + FLD_ParentResourceCodeId, 
                  4010, FieldAccess.ReadOnly, 
                  false, false, null, null),
                  
    new FieldDef( ID_ResourceCodeShortName, 
                  FLD_ResourceCodeShortName, 
                  "=rcatval.rsrc_catg_short_name", 
                  4010, FieldAccess.ReadOnly, 
                  false, false, null, null).setLengthRanges(null, 20).setIntegrationAttributes("filterable,true|orderable,true|name,ResourceCodeValue|access,ReadOnly"),
                  
    new FieldDef( ID_ResourceName, 
                  FLD_ResourceName,
                  "=rsrc.rsrc_name", 
                  4010, FieldAccess.ReadOnly, 
                  false, false, null, null).setLengthRanges(null, 100).setIntegrationAttributes("filterable,true|orderable,true|access,ReadOnly|name,ResourceName"),

    new FieldDef( ID_ResourceShortName, 
                  FLD_ResourceShortName,
                  "=rsrc.rsrc_short_name", 
                  4010, FieldAccess.ReadOnly, 
                  false, false, null, null).setLengthRanges(null, 20).setIntegrationAttributes("filterable,true|orderable,true|name,ResourceId|access,ReadOnly"),
                  
    new FieldDef( ID_UPPERResourceCodeType, 
                  FLD_UPPERResourceCodeType,
                  "=upper(rcattype.rsrc_catg_type)", 
                  4010, FieldAccess.ReadOnly, 
                  false, false, null, null),
                  
    new FieldDef( ID_ResourceType,   
                  FLD_ResourceType,       
                  "=rsrc.rsrc_type",       
                  4011, FieldAccess.ReadOnly, 
                  false, false, null, "ResourceType"),                  
                  
    new FieldDef( ID_SecureCodeFlag, 
                  FLD_SecureCodeFlag,
                  "=rcattype.super_flag", 
                  4017, FieldAccess.None, 
                  false, false, null, null).setLengthRanges(null, 1),
         
    new FieldDef( ID_CreateDate,
                  FLD_CreateDate,
                  "=rsrcrcat.create_date",
                  4001,
                  FieldAccess.ReadOnly, 
                  false, false, null, null).setIntegrationAttributes("name,CreateDate|filterable,true|orderable,true|access,ReadOnly"),
                  
    new FieldDef( ID_LastUpdateDate,
                  FLD_LastUpdateDate,
                  "=rsrcrcat.update_date",
                  4001,
                  FieldAccess.ReadOnly, 
                  false, false, null, null).setIntegrationAttributes("name,LastUpdateDate|filterable,true|orderable,true|access,ReadOnly"),
                  
    new FieldDef( ID_CreateUser,
                  FLD_CreateUser,
                  "=rsrcrcat.create_user",
                  4010,
                  FieldAccess.ReadOnly, 
                  false, false, null, null)
        .setLengthRanges(null, 255).setIntegrationAttributes("name,CreateUser|filterable,true|orderable,true|access,ReadOnly"),
        
    new FieldDef( ID_LastUpdateUser,
                  FLD_LastUpdateUser,
                  "=rsrcrcat.update_user",
                  4010,
                  FieldAccess.ReadOnly, 
                  false, false, null, null)
        .setLengthRanges(null, 255).setIntegrationAttributes("name,LastUpdateUser|filterable,true|orderable,true|access,ReadOnly")
  };

  /**
   * Filled in the static block from the field array, mapping each field name to its index.
   */
  private static final Map<String, Integer> RESOURCERESOURCECODE_FIELD_MAP;
  /**
   * Built from the same field array as the name map, keyed by the integration side of each field.
   */
  private static final Map<String, Integer> RESOURCERESOURCECODE_INTEGRATION_FIELD_MAP;

  /**
   * Holds a read-only wrapper around an empty set.
   */
  private static final Set<String> RESOURCERESOURCECODE_COST_FIELDS;
  /**
   * The one instance of this class. It is assigned at the end of the static block, after every
   * value its constructor reads.
   */
  public final static ResourceResourceCodeDef RESOURCERESOURCECODE_DEF;

  /**
   * Static fields are initialized in textual order, so the field array declared above already
   * exists when this block reads it.
   */
  static
  {
    // Uses the fully built RESOURCERESOURCECODE_FIELDS_DEF, so this map must be built after the
    // array and before the instance.
    RESOURCERESOURCECODE_FIELD_MAP =
      buildFieldNameToIndexMap(RESOURCERESOURCECODE_FIELDS_DEF);
    
    RESOURCERESOURCECODE_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap(RESOURCERESOURCECODE_FIELDS_DEF);

    // The capacity of 18 equals the number of fields, but no names are added before wrapping, so
    // the cost field set stays empty.
    Set<String> cfs = new HashSet<String>(18);
    RESOURCERESOURCECODE_COST_FIELDS = Collections.unmodifiableSet(cfs);

    // Created last so the constructor sees the maps built above
    RESOURCERESOURCECODE_DEF = new ResourceResourceCodeDef();
  }

  /**
   * Always returns the same object. The constructor is private, so the static block creates the
   * only instance this class makes.
   */
  public static ResourceResourceCodeDef getInstance()
  {
    return RESOURCERESOURCECODE_DEF;
  }
  


  /**
   * Returns the empty set built in the static block. Collections.unmodifiableSet makes add or
   * remove calls on it throw UnsupportedOperationException.
   */
  @Override
  public Set<String> getCostFields()
  {
    return RESOURCERESOURCECODE_COST_FIELDS;
  }

  /**
   * Private, so construction only happens once, inside the static block.
   */
  private ResourceResourceCodeDef()
  {
    // The arguments bind by position, and several neighbours share a type (names, booleans, the
    // four int key settings). Swapping two of them would still compile but hand the superclass the
    // wrong settings.
    super( RESOURCERESOURCECODE_BO_NAME,
           RESOURCERESOURCECODE_SERVER_BO_NAME,
           RESOURCERESOURCECODE_INTEGRATION_BO_NAME,
           RESOURCERESOURCECODE_TABLE_NAME,
           RESOURCERESOURCECODE_CAN_HAVE_UDF,
           RESOURCERESOURCECODE_SUPPORTS_EVENTS,
           RESOURCERESOURCECODE_PK_FIELD, 
           RESOURCERESOURCECODE_PARENTKEY_FIELD,
           RESOURCERESOURCECODE_PROJECT_KEY, 
           RESOURCERESOURCECODE_FOREIGN_KEY,
           RESOURCERESOURCECODE_FIELDS_DEF, 
           RESOURCERESOURCECODE_FIELD_MAP,
           RESOURCERESOURCECODE_INTEGRATION_FIELD_MAP,
           RESOURCERESOURCECODE_JOINEDOBJECTS_DEF,
           RESOURCERESOURCECODE_REQ_FOR_CREATE, 
           RESOURCERESOURCECODE_BOFILTER,
           RESOURCERESOURCECODE_REQUIRES_CALENDAR,
           RESOURCERESOURCECODE_EVENT_GROUP,
           RESOURCERESOURCECODE_ODS_ATTR,
           RESOURCERESOURCECODE_USE_NEW_UPDATE_RULES );
  }

  @Override
  public String toString()
  {
    // Yields, for example, "BusinessObjectDef[ResourceResourceCode]".
    return "BusinessObjectDef[" +
           RESOURCERESOURCECODE_BO_NAME + "]";
  }
}
