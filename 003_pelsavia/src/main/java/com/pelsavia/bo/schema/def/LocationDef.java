/*
 * Describes the Location business object as a fixed schema: twenty-one field definitions tie each
 * field ID and name to a column of the location table, with length or numeric bounds and
 * integration attributes added through chained setters. Two lookup maps are derived from the field
 * array during class initialization. The single shared instance, built by the private constructor,
 * hands all of these constants to the StaticBusinessObjectDef superclass and then adds a unique
 * constraint on the location name. Callers reach that instance through getInstance or
 * LOCATION_DEF.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class LocationDef extends StaticBusinessObjectDef
{
    private final static long serialVersionUID = -1533759320;
    


  // BO name
  public static final String LOCATION_BO_NAME                     = "Location";
  /**
   * All three names are the same string, so the object is called Location in the server and
   * integration settings alike.
   */
  public static final String LOCATION_SERVER_BO_NAME              = "Location";
  public static final String LOCATION_INTEGRATION_BO_NAME         = "Location";

  // table name
  private static final String LOCATION_TABLE_NAME                 = "location";

  /**
   * The object as a whole has no ODS attribute; the only ODS mapping is set per field, on
   * LocationName.
   */
  private static final String LOCATION_ODS_ATTR                   = null;

  /**
   * These flags go to the superclass constructor unchanged: no user-defined fields, no events and
   * therefore no event group, no calendar, and not the new update rules.
   */
  private static final boolean LOCATION_CAN_HAVE_UDF              = false;
  private static final boolean LOCATION_SUPPORTS_EVENTS           = false;
  private static final String LOCATION_EVENT_GROUP                = null;
  private static final boolean LOCATION_REQUIRES_CALENDAR         = false;
  private static final boolean LOCATION_USE_NEW_UPDATE_RULES      = false;
  
  // field IDs
  public static final int ID_LocationId                                   = 0;
  /**
   * Each ID equals the position of its FieldDef in LOCATION_FIELDS_DEF (LocationType is entry 1,
   * LastUpdateUser entry 20), and the primary key index and the unique constraint use the same
   * numbers. LocationType is capped at 24 characters and has no integration attributes.
   */
  public static final int ID_LocationType                                 = 1;
  /**
   * LocationName must be 1 to 255 characters, so a zero-length name falls below the minimum. It is
   * the only field with an ODS mapping and the only field in the unique constraint.
   */
  public static final int ID_LocationName                                 = 2;
  public static final int ID_AddressLine1                                 = 3;
  public static final int ID_AddressLine2                                 = 4;
  /**
   * All three address lines are capped at 200 characters, but only AddressLine1 and AddressLine2
   * carry integration attributes.
   */
  public static final int ID_AddressLine3                                 = 5;
  /**
   * City, municipality, state and country names are capped at 200 characters, and their
   * integration names drop the Name suffix: City, Municipality, State, Country.
   */
  public static final int ID_CityName                                     = 6;
  public static final int ID_MunicipalityName                             = 7;
  public static final int ID_StateName                                    = 8;
  /**
   * The codes are short: StateCode allows at most 2 characters, CountryCode (ID 11) at most 3 and
   * PostalCode at most 20.
   */
  public static final int ID_StateCode                                    = 9;
  public static final int ID_CountryName                                  = 10;
  public static final int ID_CountryCode                                  = 11;
  public static final int ID_PostalCode                                   = 12;
  /**
   * Longitude is bounded to -180..180 and Latitude to -90..90 through setValueRanges with
   * parseNumber, so a latitude of 91 lies outside its range. Both coordinates are required for
   * create.
   */
  public static final int ID_Longitude                                    = 13;
  public static final int ID_Latitude                                     = 14;
  /**
   * DeleteSessionId and DeleteDate carry no integration attributes, and DeleteSessionId uses
   * FieldAccess.None rather than ReadOnly.
   */
  public static final int ID_DeleteSessionId                              = 15;
  /**
   * IDs 16 through 20 are declared FieldAccess.ReadOnly. The two user fields are capped at 255
   * characters.
   */
  public static final int ID_CreateDate                                   = 16;
  public static final int ID_LastUpdateDate                               = 17;
  public static final int ID_DeleteDate                                   = 18;
  public static final int ID_CreateUser                                   = 19;
  public static final int ID_LastUpdateUser                               = 20;
  
  // field names
  public static final String FLD_LocationId                                   = "LocationId";
  /**
   * These strings are passed as each FieldDef's name and fill the required-for-create list.
   * Integration names are set separately in the attribute strings, for example ObjectId for
   * LocationId.
   */
  public static final String FLD_LocationType                                 = "LocationType";
  public static final String FLD_LocationName                                 = "LocationName";
  public static final String FLD_AddressLine1                                 = "AddressLine1";
  public static final String FLD_AddressLine2                                 = "AddressLine2";
  public static final String FLD_AddressLine3                                 = "AddressLine3";
  public static final String FLD_CityName                                     = "CityName";
  public static final String FLD_MunicipalityName                             = "MunicipalityName";
  public static final String FLD_StateName                                    = "StateName";
  public static final String FLD_StateCode                                    = "StateCode";
  public static final String FLD_CountryName                                  = "CountryName";
  public static final String FLD_CountryCode                                  = "CountryCode";
  public static final String FLD_PostalCode                                   = "PostalCode";
  public static final String FLD_Longitude                                    = "Longitude";
  public static final String FLD_Latitude                                     = "Latitude";
  public static final String FLD_DeleteSessionId                              = "DeleteSessionId";
  public static final String FLD_CreateDate                                   = "CreateDate";
  public static final String FLD_LastUpdateDate                               = "LastUpdateDate";
  public static final String FLD_DeleteDate                                   = "DeleteDate";
  public static final String FLD_CreateUser                                   = "CreateUser";
  public static final String FLD_LastUpdateUser                               = "LastUpdateUser";
  
  /**
   * Index 0, LocationId, is the primary key. The value -1 is not a valid position in the field
   * array, so the parent, project and foreign keys refer to no field.
   */
  private static final int LOCATION_PK_FIELD          = 0;
  private static final int LOCATION_PARENTKEY_FIELD   = -1;
  private static final int LOCATION_PROJECT_KEY       = -1;
  private static final int LOCATION_FOREIGN_KEY       = -1;
  /**
   * Fields that must be supplied when a Location is created: the name and both coordinates. The
   * address, code and type fields are not in this list.
   */
  private static final String[] LOCATION_REQ_FOR_CREATE = 
  {
    FLD_LocationName,
    FLD_Latitude,
    FLD_Longitude

  };
  private static final String LOCATION_BOFILTER = null; 

  /**
   * The array is empty because every field reads a column of the location table itself.
   */
  private static final JoinedObjectDef[] LOCATION_JOINEDOBJECTS_DEF = new JoinedObjectDef[] 
  {
    
  };

  /**
   * Each entry is built from its ID, name, a column expression of the form =table.column, a type
   * code, an access mode, two flags and two nulls. The chained setters return the FieldDef, so
   * each whole chain is the array element. Integration attributes are pipe-separated key,value
   * pairs such as filterable,true|orderable,true|name,City.
   */
  static private final FieldDef[] LOCATION_FIELDS_DEF = new FieldDef[] 
  {
    // LocationId
    new FieldDef(ID_LocationId, 
     FLD_LocationId, 
                "=location.location_id", 
                4006, 
                FieldAccess.None, 
                false, 
                false,
                null, 
                null)
    .setIntegrationAttributes("filterable,true|orderable,true|name,ObjectId"),

    // LocationType
    new FieldDef(ID_LocationType, 
     FLD_LocationType, 
                "=location.location_type", 
                4010, 
                FieldAccess.None, 
                false, 
                false,
                null, 
                null). setLengthRanges(null, 24),

    // LocationName
    new FieldDef(ID_LocationName, 
    		FLD_LocationName, 
                "=location.location_name", 
                4010, 
                FieldAccess.None, 
                false, 
                false,
                null, 
                null)
    .setLengthRanges(1, 255)
    .setIntegrationAttributes("filterable,true|orderable,true|name,Name")
    .setODS("name,locationname"),

    // AddressLine1
    new FieldDef(ID_AddressLine1, 
    		FLD_AddressLine1, 
                "=location.address_line1", 
                4010, 
                FieldAccess.None, 
                false, 
                false,
                null, 
                null).setLengthRanges(null, 200)
                .setIntegrationAttributes("filterable,true|orderable,true|name,AddressLine1"),

    // AddressLine2
    new FieldDef(ID_AddressLine2, 
    		FLD_AddressLine2, 
                "=location.address_line2", 
                4010, 
                FieldAccess.None, 
                false, 
                false,
                null, 
                null)
    .setLengthRanges(null, 200)
    .setIntegrationAttributes("filterable,true|orderable,true|name,AddressLine2"),

    // AddressLine3
    new FieldDef(ID_AddressLine3, 
    		FLD_AddressLine3, 
                "=location.address_line3", 
                4010, 
                FieldAccess.None, 
                false, 
                false,
                null, 
                null).setLengthRanges(null, 200),

    // CityName
    new FieldDef(ID_CityName, 
    		FLD_CityName, 
                "=location.city_name", 
                4010, 
                FieldAccess.None, 
                false, 
                false,
                null, 
                null)
    .setLengthRanges(null, 200)
    .setIntegrationAttributes("filterable,true|orderable,true|name,City"),

    // MunicipalityName
    new FieldDef(ID_MunicipalityName, 
    		FLD_MunicipalityName, 
                "=location.municipality_name", 
                4010, 
                FieldAccess.None, 
                false, 
                false,
                null, 
                null)
    .setLengthRanges(null, 200)
    .setIntegrationAttributes("filterable,true|orderable,true|name,Municipality"),

    // StateName
    new FieldDef(ID_StateName, 
    		FLD_StateName, 
                "=location.state_name", 
                4010, 
                FieldAccess.None, 
                false, 
                false,
                null, 
                null)
    .setLengthRanges(null, 200)
    .setIntegrationAttributes("filterable,true|orderable,true|name,State"),

    // StateCode
    new FieldDef(ID_StateCode, 
    		FLD_StateCode, 
                "=location.state_code", 
                4010, 
                FieldAccess.None, 
                false, 
                false,
                null, 
                null)
    .setLengthRanges(null, 2)
    .setIntegrationAttributes("filterable,true|orderable,true|name,StateCode"),

    // CountryName
    new FieldDef(ID_CountryName, 
    		FLD_CountryName, 
                "=location.country_name", 
                4010, 
                FieldAccess.None, 
                false, 
                false,
                null, 
                null)
    .setLengthRanges(null, 200)
    .setIntegrationAttributes("filterable,true|orderable,true|name,Country"),

    // CountryCode
    new FieldDef(ID_CountryCode, 
    		FLD_CountryCode, 
                "=location.country_code", 
                4010, 
                FieldAccess.None, 
                false, 
                false,
                null, 
                null)
    .setLengthRanges(null, 3)
    .setIntegrationAttributes("filterable,true|orderable,true|name,CountryCode"),

    // PostalCode
    new FieldDef(ID_PostalCode, 
    		FLD_PostalCode, 
                "=location.postal_code", 
                4010, 
                FieldAccess.None, 
                false, 
                false,
                null, 
                null)
    .setLengthRanges(null, 20)
    .setIntegrationAttributes("filterable,true|orderable,true|name,PostalCode"),

    // Longitude
    new FieldDef(ID_Longitude, 
    		FLD_Longitude, 
                "=location.longitude", 
                4005, 
                FieldAccess.None, 
                false, 
                false,
                null, 
                null)
    .setValueRanges(FieldDef.parseNumber("-180"), FieldDef.parseNumber("180"))
    .setIntegrationAttributes("filterable,true|orderable,true|name,Longitude"),

    // Latitude
    new FieldDef(ID_Latitude, 
    		FLD_Latitude, 
                "=location.latitude", 
                4005, 
                FieldAccess.None, 
                false, 
                false,
                null, 
                null)
    .setValueRanges(FieldDef.parseNumber("-90"), FieldDef.parseNumber("90"))
    .setIntegrationAttributes("filterable,true|orderable,true|name,Latitude"),

    // DeleteSessionId
    new FieldDef(ID_DeleteSessionId, 
    		FLD_DeleteSessionId, 
                "=location.delete_session_id", 
                4007, 
                FieldAccess.None, 
                false, 
                false,
                null, 
                null),

    // CreateDate
    new FieldDef(ID_CreateDate, 
              FLD_CreateDate, 
                "=location.create_date", 
                4001, 
                FieldAccess.ReadOnly, 
                false, 
                false,
                null, 
                null)
    .setIntegrationAttributes("filterable,true|orderable,true|name,CreateDate"),

    // LastUpdateDate
    new FieldDef(ID_LastUpdateDate, 
    		FLD_LastUpdateDate, 
                "=location.update_date", 
                4001, 
                FieldAccess.ReadOnly, 
                false, 
                false,
                null, 
                null)
    .setIntegrationAttributes("filterable,true|orderable,true|name,LastUpdateDate"),

    // DeleteDate
    new FieldDef(ID_DeleteDate, 
    		FLD_DeleteDate, 
                "=location.delete_date", 
                4001, 
                FieldAccess.ReadOnly, 
                false, 
                false,
                null, 
                null),

    // CreateUser
    new FieldDef(ID_CreateUser, 
    		FLD_CreateUser, 
                "=location.create_user", 
                4010, 
                FieldAccess.ReadOnly, 
                false, 
                false,
                null, 
                null)
    .setLengthRanges(null, 255)
    .setIntegrationAttributes("filterable,true|orderable,true|name,CreateUser"),

    // LastUpdateUser
    new FieldDef(ID_LastUpdateUser, 
    		FLD_LastUpdateUser, 
                "=location.update_user", 
                4010, 
                FieldAccess.ReadOnly, 
                false, 
                false,
                null, 
                null)
    .setLengthRanges(null, 255)
    .setIntegrationAttributes("filterable,true|orderable,true|name,LastUpdateUser"),

  
    
  
  };

  /**
   * These maps are derived from the field array, so they must stay declared after
   * LOCATION_FIELDS_DEF. Java runs static initializers in textual order, and a map built earlier
   * would receive a null array.
   */
  static private final Map<String, Integer> LOCATION_FIELD_MAP     = buildFieldNameToIndexMap(LOCATION_FIELDS_DEF);
  static private final Map<String, Integer> LOCATION_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap(LOCATION_FIELDS_DEF);
  /**
   * This set is always empty. The HashSet is wrapped before anything is added, and 21 is only its
   * initial capacity, equal to the field count. Any attempt to add through the unmodifiable
   * wrapper throws UnsupportedOperationException.
   */
  static private final Set<String> LOCATION_COST_FIELDS = Collections.unmodifiableSet(new HashSet<String>(21));
   
  /**
   * This must come after every array and map the constructor reads; otherwise those static fields
   * would still be null while the instance is being built.
   */
  static public final LocationDef LOCATION_DEF = new LocationDef();


  /**
   * The instance is created eagerly during class initialization, so it always exists by the time
   * this method returns.
   */
  public static LocationDef getInstance()
  {
    return(LOCATION_DEF);
  }

  
  /**
   * Location has no cost fields, so every caller gets the same empty, unmodifiable set.
   */
  @Override
  public Set<String> getCostFields() {
      return LOCATION_COST_FIELDS;
  }
  

  /**
   * The constructor is private, so LOCATION_DEF is the only instance. It passes the constants to
   * the superclass in a fixed positional order and then fills m_uniqueConstraints, a field
   * inherited from the superclass.
   */
  private LocationDef()
  {
    super(LOCATION_BO_NAME,
          LOCATION_SERVER_BO_NAME,
          LOCATION_INTEGRATION_BO_NAME,
          LOCATION_TABLE_NAME,
          LOCATION_CAN_HAVE_UDF,
          LOCATION_REQUIRES_CALENDAR,
          LOCATION_PK_FIELD,
          LOCATION_PARENTKEY_FIELD,
          LOCATION_PROJECT_KEY,
          LOCATION_FOREIGN_KEY,
          LOCATION_FIELDS_DEF,
          LOCATION_FIELD_MAP,
          LOCATION_INTEGRATION_FIELD_MAP,
          LOCATION_JOINEDOBJECTS_DEF,
          LOCATION_REQ_FOR_CREATE,
          LOCATION_BOFILTER,
          LOCATION_USE_NEW_UPDATE_RULES,
          LOCATION_EVENT_GROUP,
          LOCATION_ODS_ATTR,
          LOCATION_SUPPORTS_EVENTS);

          /* add unique constraints */

          m_uniqueConstraints = new UniqueConstraintDef[1];

          // This constraint covers ID_LocationName alone, so the name is unique on its own rather
          // than in combination with another field.
          m_uniqueConstraints[0] = new UniqueConstraintDef(this, new int[] { ID_LocationName}, "null");
          


  }
  
  @Override
  public String toString()
  {
    // This fixed label names only the object type, never an individual location.
    return("BusinessObjectDef[Location]");
  }
}
