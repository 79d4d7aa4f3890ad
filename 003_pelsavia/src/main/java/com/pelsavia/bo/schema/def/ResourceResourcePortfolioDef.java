/*
 * Describes, as one shared read-only definition, a business object stored in table rsrfolio that
 * links a resource to a resource portfolio. It joins rfolio and rsrc to expose names, type and
 * user as read-only fields. The field IDs are the positions of the entries in the FieldDef array,
 * which the static initializer turns into name-to-index maps along with an empty cost field set.
 * The single instance is created last and reached through getInstance or the public constant, and
 * its private constructor passes every setting to StaticBusinessObjectDef.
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
 * ResourceResourcePortfolioDef is a structure that represents a
 * ResourceResourcePortfolio business object definition.
 */
public class ResourceResourcePortfolioDef extends StaticBusinessObjectDef
{

  /**
   * The class declares a serialVersionUID, so changing this value makes previously serialized
   * instances fail to deserialize against this class.
   */
  private static final long serialVersionUID = -1358352347L;

  //
  // Business Objects Names.  This is the public name for this BO.
  // The table name is how this table is defined in the database.
  //
  public static final String RESOURCERESOURCEPORTFOLIO_BO_NAME = "ResourceResourcePortfolio";
  public static final String RESOURCERESOURCEPORTFOLIO_SERVER_BO_NAME = "ResourceResourcePortfolio";
  public static final String RESOURCERESOURCEPORTFOLIO_INTEGRATION_BO_NAME = "";
  /**
   * The key column and the left side of both join conditions are qualified with this table name.
   */
  private static final String RESOURCERESOURCEPORTFOLIO_TABLE_NAME = "rsrfolio";
  private static final String RESOURCERESOURCEPORTFOLIO_ODS_ATTR = null;
  private static final boolean RESOURCERESOURCEPORTFOLIO_CAN_HAVE_UDF = false;
  /**
   * Eventing is off and the event group below is null. No field in this definition sets
   * integration attributes.
   */
  private static final boolean RESOURCERESOURCEPORTFOLIO_SUPPORTS_EVENTS = false;
  private static final String RESOURCERESOURCEPORTFOLIO_EVENT_GROUP = null;

  private static final boolean RESOURCERESOURCEPORTFOLIO_REQUIRES_CALENDAR = false;
  private static final boolean RESOURCERESOURCEPORTFOLIO_USE_NEW_UPDATE_RULES =
      false;

  //
  // Field IDs
  //
  public static final int ID_ResourceResourcePortfolioId = 0;
  /**
   * Each ID equals the position of its FieldDef in RESOURCERESOURCEPORTFOLIO_FIELDS_DEF, from 0
   * through 8. Adding or reordering a field means renumbering the IDs and the array together.
   */
  public static final int ID_PortfolioId = 1;
  /**
   * ResourceId and PortfolioId are the two fields required on create. They are the columns that
   * join this table to rsrc and rfolio.
   */
  public static final int ID_ResourceId = 2;
  public static final int ID_ResourceName = 3;
  public static final int ID_ResourceShortName = 4;
  public static final int ID_PortfolioName = 5;
  /**
   * Its last FieldDef argument is "ResourceType", the same as in the resource code definition's
   * ResourceType field.
   */
  public static final int ID_ResourceType = 6;
  /**
   * Read from the joined rfolio row, not from rsrfolio, and marked ReadOnly.
   */
  public static final int ID_UserId = 7;
  /**
   * Its definition expression is the field name UserId rather than a column expression starting
   * with "=".
   */
  public static final int ID_AvailabilityType = 8;

  //
  // Field Names
  //
  public static final String FLD_ResourceResourcePortfolioId = "ResourceResourcePortfolioId";
  public static final String FLD_PortfolioId = "PortfolioId";
  public static final String FLD_ResourceId = "ResourceId";
  public static final String FLD_ResourceName = "ResourceName";
  public static final String FLD_ResourceShortName = "ResourceShortName";
  public static final String FLD_PortfolioName = "PortfolioName";
  public static final String FLD_ResourceType = "ResourceType";
  public static final String FLD_UserId = "UserId";
  public static final String FLD_AvailabilityType = "AvailabilityType";

  //
  // Miscellaneous Constants
  //
  private static final int RESOURCERESOURCEPORTFOLIO_PK_FIELD = ID_ResourceResourcePortfolioId;
  /**
   * The primary key above is field 0, column rsrfolio.rsrfolio_id. The value -1 matches no field
   * ID here, since they run from 0 to 8.
   */
  private static final int RESOURCERESOURCEPORTFOLIO_PARENTKEY_FIELD = -1;
  private static final int RESOURCERESOURCEPORTFOLIO_PROJECT_KEY = -1;
  private static final int RESOURCERESOURCEPORTFOLIO_FOREIGN_KEY = -1;

  //
  // Fields that are required for create operations
  //
  private static final String[] RESOURCERESOURCEPORTFOLIO_REQ_FOR_CREATE = {
    FLD_ResourceId, FLD_PortfolioId
  };

  //
  // No filter for this object
  //
  private static final String RESOURCERESOURCEPORTFOLIO_BOFILTER = null;

  //
  // Defines joined object definitions for this object
  //
  private final static JoinedObjectDef[] RESOURCERESOURCEPORTFOLIO_JOINEDOBJECTS_DEF = new JoinedObjectDef[] {
      new JoinedObjectDef( "ResourcePortfolio",
                           new String[] { "rsrfolio.rfolio_id=rfolio.rfolio_id" },
                           RESOURCERESOURCEPORTFOLIO_BO_NAME,
                           1,
                           "ResourcePortfolio",
                           0,
                           DeleteMethod.Nothing,
                           false,
                           "1" ),

      new JoinedObjectDef( "Resource",
                           new String[] { "rsrfolio.rsrc_id=rsrc.rsrc_id" },
                           RESOURCERESOURCEPORTFOLIO_BO_NAME,
                           2,
                           "Resource",
                           0,
                           DeleteMethod.Nothing,
                           false,
                           "1" )
  };

  //
  // Field Definitions of the possible fields available for this object
  //
  private static final FieldDef[] RESOURCERESOURCEPORTFOLIO_FIELDS_DEF = new FieldDef[] {
      new FieldDef( ID_ResourceResourcePortfolioId,
                    FLD_ResourceResourcePortfolioId,
                    "=rsrfolio.rsrfolio_id",
                    4006,
                    FieldAccess.None,
                    false,
                    true,
                    null,
                    null ),

      new FieldDef( ID_PortfolioId,
                    FLD_PortfolioId,
                    "=rsrfolio.rfolio_id",
                    4006,
                    FieldAccess.None,
                    false,
                    true,
                    null,
                    null ),

      new FieldDef( ID_ResourceId,
                    FLD_ResourceId,
                    "=rsrfolio.rsrc_id",
                    4006,
                    FieldAccess.None,
                    false,
                    true,
                    null,
                    null ),

      new FieldDef( ID_ResourceName,
                    FLD_ResourceName,
                    "=rsrc.rsrc_name",
                    4010,
                    FieldAccess.ReadOnly,
                    false,
                    false,
                    null,
                    null ).setLengthRanges( null, 255 ),

      new FieldDef( ID_ResourceShortName,
                    FLD_ResourceShortName,
                    "=rsrc.rsrc_short_name",
                    4010,
                    FieldAccess.ReadOnly,
                    false,
                    false,
                    null,
                    null ).setLengthRanges( null, 255 ),

      new FieldDef( ID_PortfolioName,
                    FLD_PortfolioName,
                    "=rfolio.rfolio_name",
                    4010,
                    FieldAccess.ReadOnly,
                    false,
                    false,
                    null,
                    null ).setLengthRanges( null, 40 ),

      new FieldDef( ID_ResourceType,
                    FLD_ResourceType,
                    "=rsrc.rsrc_type",
                    4011,
                    FieldAccess.ReadOnly,
                    false,
                    false,
                    null,
                    "ResourceType" ),

      new FieldDef( ID_UserId,
                    FLD_UserId,
                    "=rfolio.user_id",
                    4006,
                    FieldAccess.ReadOnly,
                    false,
                    false,
                    null,
                    null ),

      new FieldDef( ID_AvailabilityType,
                    FLD_AvailabilityType,
                    FLD_UserId,
                    4011,
                    FieldAccess.ReadOnly,
                    false,
                    false,
                    null,
                    "AvailabilityType" ),
  };

  /**
   * Filled in the static block from the field array, mapping each field name to its index.
   */
  private static final Map<String, Integer> RESOURCERESOURCEPORTFOLIO_FIELD_MAP;
  /**
   * Built from the same array, although no field in it sets integration attributes.
   */
  private static final Map<String, Integer> RESOURCERESOURCEPORTFOLIO_INTEGRATION_FIELD_MAP;

  /**
   * Holds a read-only wrapper around an empty set.
   */
  private static final Set<String> RESOURCERESOURCEPORTFOLIO_COST_FIELDS;
  /**
   * The one instance of this class. It is assigned after every static value its constructor reads.
   */
  public final static ResourceResourcePortfolioDef RESOURCERESOURCEPORTFOLIO_DEF;

  /**
   * Runs after the field array above has been initialized, because static initializers execute in
   * textual order.
   */
  static
  {
    RESOURCERESOURCEPORTFOLIO_FIELD_MAP =
                                        buildFieldNameToIndexMap( RESOURCERESOURCEPORTFOLIO_FIELDS_DEF );

    // Must be built before the instance is created, since the constructor passes this map on.
    RESOURCERESOURCEPORTFOLIO_INTEGRATION_FIELD_MAP =
                                                    buildIntegrationFieldNameToIndexMap( RESOURCERESOURCEPORTFOLIO_FIELDS_DEF );

    // The capacity of 9 equals the number of fields, but no names are added before wrapping, so
    // the set stays empty.
    Set<String> cfs = new HashSet<String>( 9 );
    RESOURCERESOURCEPORTFOLIO_COST_FIELDS = Collections.unmodifiableSet( cfs );

    // Created last so the constructor sees the maps built above
    RESOURCERESOURCEPORTFOLIO_DEF = new ResourceResourcePortfolioDef();
  }

  /**
   * Returns the same object on every call.
   */
  public static ResourceResourcePortfolioDef getInstance()
  {
    return RESOURCERESOURCEPORTFOLIO_DEF;
  }

  /**
   * Returns the empty set built in the static block. Collections.unmodifiableSet makes attempts to
   * change it throw UnsupportedOperationException.
   */
  @Override
  public Set<String> getCostFields()
  {
    return RESOURCERESOURCEPORTFOLIO_COST_FIELDS;
  }

  /**
   * Private, so the static block is the only place this class is constructed.
   */
  private ResourceResourcePortfolioDef()
  {
    // The arguments bind by position and several neighbours share a type, so a swapped pair would
    // still compile but configure the wrong setting.
    super( RESOURCERESOURCEPORTFOLIO_BO_NAME,
           RESOURCERESOURCEPORTFOLIO_SERVER_BO_NAME,
           RESOURCERESOURCEPORTFOLIO_INTEGRATION_BO_NAME,
           RESOURCERESOURCEPORTFOLIO_TABLE_NAME,
           RESOURCERESOURCEPORTFOLIO_CAN_HAVE_UDF,
           RESOURCERESOURCEPORTFOLIO_SUPPORTS_EVENTS,
           RESOURCERESOURCEPORTFOLIO_PK_FIELD,
           RESOURCERESOURCEPORTFOLIO_PARENTKEY_FIELD,
           RESOURCERESOURCEPORTFOLIO_PROJECT_KEY,
           RESOURCERESOURCEPORTFOLIO_FOREIGN_KEY,
           RESOURCERESOURCEPORTFOLIO_FIELDS_DEF,
           RESOURCERESOURCEPORTFOLIO_FIELD_MAP,
           RESOURCERESOURCEPORTFOLIO_INTEGRATION_FIELD_MAP,
           RESOURCERESOURCEPORTFOLIO_JOINEDOBJECTS_DEF,
           RESOURCERESOURCEPORTFOLIO_REQ_FOR_CREATE,
           RESOURCERESOURCEPORTFOLIO_BOFILTER,
           RESOURCERESOURCEPORTFOLIO_REQUIRES_CALENDAR,
           RESOURCERESOURCEPORTFOLIO_EVENT_GROUP,
           RESOURCERESOURCEPORTFOLIO_ODS_ATTR,
           RESOURCERESOURCEPORTFOLIO_USE_NEW_UPDATE_RULES );
  }

  @Override
  public String toString()
  {
    // Yields, for example, "BusinessObjectDef[ResourceResourcePortfolio]".
    return "BusinessObjectDef[" + RESOURCERESOURCEPORTFOLIO_BO_NAME + "]";
  }
}
