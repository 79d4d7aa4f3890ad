/*
 * Gives typed access to one location record on top of BusinessObject, bound to
 * LocationDef.LOCATION_DEF. Session constructors pass that definition to the superclass, with a
 * null id for create or an existing ObjectId for update or delete, and the accessors then read and
 * write through the inherited setValue and getValue. Setters write indexes 0 to 15 without gaps by
 * literal number, while getters use LocationDef constants, so the two must be kept in step by
 * hand. All values, coordinates included, travel as Strings.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.LocationDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

public class Location extends BusinessObject implements Serializable {
	/**
	 * Fixed stream version id; changing it breaks deserialization of instances written with the
	 * old value.
	 */
	private static final long serialVersionUID = 54721880592765L;

	/**
	 * Construct for create operation.
	 */
	public Location(PSessionCommands session) throws PhoenixException {
		// A null object id selects the create case.
		super(session, LocationDef.LOCATION_DEF, null);
	}

	/**
	 * Runs only the superclass no-argument constructor, so no session or definition is bound.
	 */
	public Location() {
	}

	/**
	 * Construct for update or delete operation.
	 */
	public Location(PSessionCommands session, ObjectId objID)
			throws PhoenixException {
		// Binds to the existing record named by objID.
		super(session, LocationDef.LOCATION_DEF, objID);
	}

	/**
	 * Adds all of the icon field names required for this BO to the given field
	 * set.
	 * 
	 * @param fieldSet
	 * 
	 * @return The constructed field set.
	 * 
	 * @exception PhoenixException
	 */
	public static String addIconFieldNames(String fieldSet)
			throws PhoenixException {
		// Static so a field set can be built before any Location exists; it supplies only
		// LOCATION_DEF to the shared helper.
		return BusinessObject.addIconFieldNames(LocationDef.LOCATION_DEF,
				fieldSet);
	}

	@Deprecated
	public void setLocationId(String locationId) throws PhoenixException {
		// Setter indexes run from 0 here up to 15 in setDeleteSessionId, one per setter in
		// declaration order.
		setValue(0, locationId);
	}

	@Deprecated
	public void setLocationType(String locationType) throws PhoenixException {
		setValue(1, locationType);
	}

	@Deprecated
	public void setLocationName(String locationName) throws PhoenixException {
		setValue(2, locationName);
	}

	@Deprecated
	public void setAddressLine1(String addressLine1) throws PhoenixException {
		// The three address lines are separate fields, with no joining or ordering check here.
		setValue(3, addressLine1);
	}

	@Deprecated
	public void setAddressLine2(String addressLine2) throws PhoenixException {
		setValue(4, addressLine2);
	}

	@Deprecated
	public void setAddressLine3(String addressLine3) throws PhoenixException {
		setValue(5, addressLine3);
	}

	@Deprecated
	public void setCityName(String cityName) throws PhoenixException {
		setValue(6, cityName);
	}

	@Deprecated
	public void setMunicipalityName(String municipalityName)
			throws PhoenixException {
		setValue(7, municipalityName);
	}

	@Deprecated
	public void setStateName(String stateName) throws PhoenixException {
		setValue(8, stateName);
	}

	@Deprecated
	public void setStateCode(String stateCode) throws PhoenixException {
		setValue(9, stateCode);
	}

	@Deprecated
	public void setCountryName(String countryName) throws PhoenixException {
		setValue(10, countryName);
	}

	@Deprecated
	public void setCountryCode(String countryCode) throws PhoenixException {
		setValue(11, countryCode);
	}

	@Deprecated
	public void setPostalCode(String postalCode) throws PhoenixException {
		setValue(12, postalCode);
	}

	@Deprecated
	public void setLongitude(String longitude) throws PhoenixException {
		// Longitude and latitude are stored as text; no range or number check is done here.
		setValue(13, longitude);
	}

	@Deprecated
	public void setLatitude(String latitude) throws PhoenixException {
		setValue(14, latitude);
	}

	@Deprecated
	public void setDeleteSessionId(String deleteSessionId)
			throws PhoenixException {
		// Last index written by a setter; the later getters cover fields with no setter here.
		setValue(15, deleteSessionId);
	}

	@Deprecated
	public String getLocationId() throws PhoenixException {
		// Getters use LocationDef constants instead of the setters' literal indexes.
		return getValue(LocationDef.FLD_LocationId);
	}

	@Deprecated
	public String getLocationType() throws PhoenixException {
		return getValue(LocationDef.FLD_LocationType);
	}

	@Deprecated
	public String getLocationName() throws PhoenixException {
		return getValue(LocationDef.FLD_LocationName);
	}

	@Deprecated
	public String getAddressLine1() throws PhoenixException {
		return getValue(LocationDef.FLD_AddressLine1);
	}

	@Deprecated
	public String getAddressLine2() throws PhoenixException {
		return getValue(LocationDef.FLD_AddressLine2);
	}

	@Deprecated
	public String getAddressLine3() throws PhoenixException {
		return getValue(LocationDef.FLD_AddressLine3);
	}

	@Deprecated
	public String getCityName() throws PhoenixException {
		return getValue(LocationDef.FLD_CityName);
	}

	@Deprecated
	public String getMunicipalityName() throws PhoenixException {
		return getValue(LocationDef.FLD_MunicipalityName);
	}

	@Deprecated
	public String getStateName() throws PhoenixException {
		return getValue(LocationDef.FLD_StateName);
	}

	@Deprecated
	public String getStateCode() throws PhoenixException {
		return getValue(LocationDef.FLD_StateCode);
	}

	@Deprecated
	public String getCountryName() throws PhoenixException {
		return getValue(LocationDef.FLD_CountryName);
	}

	@Deprecated
	public String getCountryCode() throws PhoenixException {
		return getValue(LocationDef.FLD_CountryCode);
	}

	@Deprecated
	public String getPostalCode() throws PhoenixException {
		return getValue(LocationDef.FLD_PostalCode);
	}

	@Deprecated
	public String getLongitude() throws PhoenixException {
		return getValue(LocationDef.FLD_Longitude);
	}

	@Deprecated
	public String getLatitude() throws PhoenixException {
		return getValue(LocationDef.FLD_Latitude);
	}

	@Deprecated
	public String getDeleteSessionId() throws PhoenixException {
		return getValue(LocationDef.FLD_DeleteSessionId);
	}

	@Deprecated
	public String getCreateDate() throws PhoenixException {
		// CreateDate through LastUpdateUser, including DeleteDate, are readable but have no setter
		// in this class.
		return getValue(LocationDef.FLD_CreateDate);
	}

	@Deprecated
	public String getLastUpdateDate() throws PhoenixException {
		return getValue(LocationDef.FLD_LastUpdateDate);
	}

	@Deprecated
	public String getDeleteDate() throws PhoenixException {
		return getValue(LocationDef.FLD_DeleteDate);
	}

	@Deprecated
	public String getCreateUser() throws PhoenixException {
		return getValue(LocationDef.FLD_CreateUser);
	}

	@Deprecated
	public String getLastUpdateUser() throws PhoenixException {
		return getValue(LocationDef.FLD_LastUpdateUser);
	}
}
