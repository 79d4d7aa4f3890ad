/*
 * Defines the Location business object as a fixed schema over the location table: twenty-one field
 * definitions, each tying a field name and ID to a location column, plus key, natural-key and
 * uniqueness metadata. Static fields are initialised from top to bottom, so the field array and
 * the two lookup maps exist before the single LOCATION_DEF instance is built and passed to the
 * StaticBusinessObjectDef constructor. Callers reach that instance through getInstance or
 * LOCATION_DEF, because the constructor is private.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Map;

public class LocationDef extends StaticBusinessObjectDef {

	/*
	 * Serial Version UID *** DO NOT CHANGE THIS VALUE ***
	 */
	private static final long serialVersionUID = -1533759320L;
	
	/**
	 * All three names are the same string here, but they are passed as separate constructor
	 * arguments, so each can be changed without touching the others.
	 */
	public static final String LOCATION_BO_NAME = "Location";
	public static final String LOCATION_SERVER_BO_NAME = "Location";
	public static final String LOCATION_INTEGRATION_BO_NAME = "Location";
	
	private static final String tableName = "location";
	private static final String databaseName = "PMDB";
	
	private static final String defaultSourceName = null;
	private static final String defaultSourceSchema = null;

	/**
	 * The ID_ constants run from 0 to 20 in the same order as fieldDefs, so each ID is also the
	 * array position of its FieldDef. Adding or removing a field means renumbering every later ID
	 * and the literal indices in the unique constraint in the constructor.
	 */
	public static final int ID_LocationId = 0;
	public static final String FLD_LocationId = "LocationId";
	public static final int ID_LocationType = 1;
	public static final String FLD_LocationType = "LocationType";
	public static final int ID_LocationName = 2;
	public static final String FLD_LocationName = "LocationName";
	public static final int ID_AddressLine1 = 3;
	public static final String FLD_AddressLine1 = "AddressLine1";
	public static final int ID_AddressLine2 = 4;
	public static final String FLD_AddressLine2 = "AddressLine2";
	public static final int ID_AddressLine3 = 5;
	public static final String FLD_AddressLine3 = "AddressLine3";
	public static final int ID_CityName = 6;
	public static final String FLD_CityName = "CityName";
	public static final int ID_MunicipalityName = 7;
	public static final String FLD_MunicipalityName = "MunicipalityName";
	public static final int ID_StateName = 8;
	public static final String FLD_StateName = "StateName";
	public static final int ID_StateCode = 9;
	public static final String FLD_StateCode = "StateCode";
	public static final int ID_CountryName = 10;
	public static final String FLD_CountryName = "CountryName";
	public static final int ID_CountryCode = 11;
	public static final String FLD_CountryCode = "CountryCode";
	public static final int ID_PostalCode = 12;
	public static final String FLD_PostalCode = "PostalCode";
	public static final int ID_Longitude = 13;
	public static final String FLD_Longitude = "Longitude";
	public static final int ID_Latitude = 14;
	public static final String FLD_Latitude = "Latitude";
	public static final int ID_DeleteSessionId = 15;
	public static final String FLD_DeleteSessionId = "DeleteSessionId";
	public static final int ID_CreateDate = 16;
	public static final String FLD_CreateDate = "CreateDate";
	public static final int ID_LastUpdateDate = 17;
	public static final String FLD_LastUpdateDate = "LastUpdateDate";
	public static final int ID_DeleteDate = 18;
	public static final String FLD_DeleteDate = "DeleteDate";
	public static final int ID_CreateUser = 19;
	public static final String FLD_CreateUser = "CreateUser";
	public static final int ID_LastUpdateUser = 20;
	public static final String FLD_LastUpdateUser = "LastUpdateUser";
	
	/**
	 * LocationId alone is the key, while the natural key below is the trio of name, latitude and
	 * longitude. So two locations with the same name at different coordinates still have distinct
	 * natural keys.
	 */
	private static final int[] keyIndices = new int[] {
			ID_LocationId
	};
	
	/**
	 * Empty, so the constructor receives a zero-length optional-index array rather than null.
	 */
	private static final int[] optionalIndices = new int[] {
		};
	
	private static final String[] naturalKeyNames = new String[] { 
			FLD_LocationName,
					FLD_Latitude,
					FLD_Longitude
			};
	
	private static final String sortExpression = null;
	
	/**
	 * No joined objects, so every field in fieldDefs reads a column of the location table itself.
	 */
	private static final JoinedObjectDef[] joinedObjects = new JoinedObjectDef[] {
		};
	
	/**
	 * Each FieldDef pairs an ID and name with a column expression of the form =table.column, and
	 * the chained setters attach extra metadata. Integration attributes are pipe-separated
	 * key,value pairs: for example, "filterable,true|orderable,true|name,City" on CityName gives
	 * filterable true, orderable true and the integration name City. CountryName is the only field
	 * here marked filterable,false. AddressLine3, DeleteSessionId and DeleteDate carry no
	 * integration attributes. LastUpdateDate and LastUpdateUser read update_date and update_user,
	 * so field names and column names do not match one to one.
	 */
	private static final FieldDef[] fieldDefs = new FieldDef[] {
			new FieldDef(ID_LocationId, FLD_LocationId, "=location.location_id", 4006, FieldAccess.None, false, false, null, null)
				.setIntegrationAttributes("filterable,true|orderable,true|name,ObjectId"),
			new FieldDef(ID_LocationType, FLD_LocationType, "=location.location_type", 4010, FieldAccess.None, false, false, null, null)
				.setLengthRanges(null, 24),
			new FieldDef(ID_LocationName, FLD_LocationName, "=location.location_name", 4010, FieldAccess.None, false, false, null, null)
				.setLengthRanges(null, 255)
				.setIntegrationAttributes("filterable,true|orderable,true|name,Name")
				.setODS("name,locationname"),
			new FieldDef(ID_AddressLine1, FLD_AddressLine1, "=location.address_line1", 4010, FieldAccess.None, false, false, null, null)
				.setLengthRanges(null, 200)
				.setIntegrationAttributes("filterable,true|orderable,true|name,AddressLine1"),
			new FieldDef(ID_AddressLine2, FLD_AddressLine2, "=location.address_line2", 4010, FieldAccess.None, false, false, null, null)
				.setLengthRanges(null, 200)
				.setIntegrationAttributes("filterable,true|orderable,true|name,AddressLine2"),
			new FieldDef(ID_AddressLine3, FLD_AddressLine3, "=location.address_line3", 4010, FieldAccess.None, false, false, null, null)
				.setLengthRanges(null, 200),
			new FieldDef(ID_CityName, FLD_CityName, "=location.city_name", 4010, FieldAccess.None, false, false, null, null)
				.setLengthRanges(null, 200)
				.setIntegrationAttributes("filterable,true|orderable,true|name,City"),
			new FieldDef(ID_MunicipalityName, FLD_MunicipalityName, "=location.municipality_name", 4010, FieldAccess.None, false, false, null, null)
				.setLengthRanges(null, 200)
				.setIntegrationAttributes("filterable,true|orderable,true|name,Municipality"),
			new FieldDef(ID_StateName, FLD_StateName, "=location.state_name", 4010, FieldAccess.None, false, false, null, null)
				.setLengthRanges(null, 200)
				.setIntegrationAttributes("filterable,true|orderable,true|name,State"),
			new FieldDef(ID_StateCode, FLD_StateCode, "=location.state_code", 4010, FieldAccess.None, false, false, null, null)
				.setLengthRanges(null, 2)
				.setIntegrationAttributes("filterable,true|orderable,true|name,StateCode"),
			new FieldDef(ID_CountryName, FLD_CountryName, "=location.country_name", 4010, FieldAccess.None, false, false, null, null)
				.setLengthRanges(null, 200)
				.setIntegrationAttributes("filterable,false|orderable,true|name,Country"),
			new FieldDef(ID_CountryCode, FLD_CountryCode, "=location.country_code", 4010, FieldAccess.None, false, false, null, null)
				.setLengthRanges(null, 3)
				.setIntegrationAttributes("filterable,true|orderable,true|name,CountryCode"),
			new FieldDef(ID_PostalCode, FLD_PostalCode, "=location.postal_code", 4010, FieldAccess.None, false, false, null, null)
				.setLengthRanges(null, 20)
				.setIntegrationAttributes("filterable,true|orderable,true|name,PostalCode"),
			new FieldDef(ID_Longitude, FLD_Longitude, "=location.longitude", 4005, FieldAccess.None, false, false, null, null)
				.setIntegrationAttributes("filterable,true|orderable,true|name,Longitude"),
			new FieldDef(ID_Latitude, FLD_Latitude, "=location.latitude", 4005, FieldAccess.None, false, false, null, null)
				.setIntegrationAttributes("filterable,true|orderable,true|name,Latitude"),
			new FieldDef(ID_DeleteSessionId, FLD_DeleteSessionId, "=location.delete_session_id", 4007, FieldAccess.None, false, false, null, null),
			new FieldDef(ID_CreateDate, FLD_CreateDate, "=location.create_date", 4001, FieldAccess.ReadOnly, false, false, null, null)
				.setIntegrationAttributes("filterable,true|orderable,true|name,CreateDate"),
			new FieldDef(ID_LastUpdateDate, FLD_LastUpdateDate, "=location.update_date", 4001, FieldAccess.ReadOnly, false, false, null, null)
				.setIntegrationAttributes("filterable,true|orderable,true|name,LastUpdateDate"),
			new FieldDef(ID_DeleteDate, FLD_DeleteDate, "=location.delete_date", 4001, FieldAccess.ReadOnly, false, false, null, null),
			new FieldDef(ID_CreateUser, FLD_CreateUser, "=location.create_user", 4010, FieldAccess.ReadOnly, false, false, null, null)
				.setLengthRanges(null, 255)
				.setIntegrationAttributes("filterable,true|orderable,true|name,CreateUser"),
			new FieldDef(ID_LastUpdateUser, FLD_LastUpdateUser, "=location.update_user", 4010, FieldAccess.ReadOnly, false, false, null, null)
				.setLengthRanges(null, 255)
				.setIntegrationAttributes("filterable,true|orderable,true|name,LastUpdateUser")
	};
	
	/**
	 * Returns true on every call, independent of any instance state.
	 */
	@Override
	public boolean isGlobal() {
		return true;
	}
	
	/**
	 * The three search getters at the end return these values as they are: two empty arrays and a
	 * null display field.
	 */
	private static String[] searchIndexNames = {};
	private static String searchDisplayFieldName = null;
	private static String[] searchStoredFieldNames = {};
	
	/**
	 * Both maps are built from fieldDefs during class initialisation. They must stay after
	 * fieldDefs and before LOCATION_DEF, because static initialisers run in textual order and the
	 * constructor hands these maps to the superclass.
	 */
	private static final Map<String, Integer> fieldIdsByName = indexByName(fieldDefs);
	private static final Map<String, Integer> fieldIdsByColumn = indexByColumn(fieldDefs);
	
	/**
	 * An eager singleton, created during class loading once every static field above it has been
	 * set.
	 */
	public static final LocationDef LOCATION_DEF = new LocationDef(); 
	
	public static LocationDef getInstance() {
		return LOCATION_DEF;
	}
	
	/**
	 * Passes all the metadata to StaticBusinessObjectDef in a fixed positional order.
	 * uniqueConstraintDefs is assigned only after super returns, because the UniqueConstraintDef
	 * takes this as its owner.
	 */
	private LocationDef() {
		super(LOCATION_BO_NAME, LOCATION_SERVER_BO_NAME, LOCATION_INTEGRATION_BO_NAME,
			tableName, databaseName, false, false, keyIndices, optionalIndices, -1, -1,
			fieldDefs, fieldIdsByName, fieldIdsByColumn, joinedObjects, naturalKeyNames, sortExpression, false, defaultSourceSchema, defaultSourceName);
		
		// Indices 2, 14 and 13 are ID_LocationName, ID_Latitude and ID_Longitude, so this constraint
		// matches the natural key of name, latitude and longitude.
		this.uniqueConstraintDefs = new UniqueConstraintDef[] {
			new UniqueConstraintDef(this, new int[] { 2, 14, 13 }, "null")
				};
	}

	@Override
	public String toString() {
		return "BusinessObjectDef[Location]";
	}

	/**
	 * Returns true, whereas LoginCleanUpSettingDef and NonWorkTypeDef both return false from
	 * canCreate.
	 */
	@Override
	public boolean canCreate() {
		return true;
	}

	@Override
	public String[] getSearchIndices() {
		return searchIndexNames;
	}
	
	@Override
	public String getSearchDisplayField() {
		return searchDisplayFieldName;
	}
	
	@Override
	public String[] getSearchStoredFields() {
		return searchStoredFieldNames;
	}
}
