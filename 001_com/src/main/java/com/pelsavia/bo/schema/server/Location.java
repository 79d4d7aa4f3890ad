package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.LocationDef;
import com.pelsavia.common.value.ObjectId;

import java.sql.Date;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Location</b></em>'.
 * <!-- end-user-doc -->
 */
public class Location extends BusinessObject
{
	/**
	 * Constructs a new <code>Location</code> instance with a
	 * default <code>ObjectId</code>.
	 * @exception PhoenixException
	 */
	public Location() throws PhoenixException
	{
		// Null selects a default ObjectId for a new location.
		super(LocationDef.LOCATION_DEF, null);
	} // end constructor()

	// ------------------------------------------------------------------------

	/**
	 * Constructs a new <code>Location</code> instance with an
	 * existing <code>ObjectId</code>.
	 * @param objID
	 * @exception PhoenixException
	 */
	public Location(ObjectId objID) throws PhoenixException
	{
		// Binds to an existing location using LOCATION_DEF.
		super(LocationDef.LOCATION_DEF, objID);
	} // end constructor(objID)

	// ------------------------------------------------------------------------

 // Setter---------------------------------------------------------------------

 /**
	 * Setter Method.
	 * @param locationId
	 * @exception PhoenixException
	 */
	public void setLocationId(ObjectId locationId) throws PhoenixException {
      // Positions 0 to 15 have setters, while positions 16 to 20 (the create, update and delete
      // dates and users) are only readable.
      setIdField(0, locationId);
  } // end setLocationId(locationId)

// ----------------------------------------------------------------------

 /**
	 * Setter Method.
	 * @param locationType
	 * @exception PhoenixException
	 */
	public void setLocationType(String locationType) throws PhoenixException {
      setStringField(1, locationType);
  } // end setLocationType(locationType)

// ----------------------------------------------------------------------

 /**
	 * Setter Method.
	 * @param locationName
	 * @exception PhoenixException
	 */
	public void setLocationName(String locationName) throws PhoenixException {
      setStringField(2, locationName);
  } // end setLocationName(locationName)

// ----------------------------------------------------------------------

 /**
	 * Setter Method.
	 * @param addressLine1
	 * @exception PhoenixException
	 */
	public void setAddressLine1(String addressLine1) throws PhoenixException {
      setStringField(3, addressLine1);
  } // end setAddressLine1(addressLine1)

// ----------------------------------------------------------------------

 /**
	 * Setter Method.
	 * @param addressLine2
	 * @exception PhoenixException
	 */
	public void setAddressLine2(String addressLine2) throws PhoenixException {
      setStringField(4, addressLine2);
  } // end setAddressLine2(addressLine2)

// ----------------------------------------------------------------------

 /**
	 * Setter Method.
	 * @param addressLine3
	 * @exception PhoenixException
	 */
	public void setAddressLine3(String addressLine3) throws PhoenixException {
      setStringField(5, addressLine3);
  } // end setAddressLine3(addressLine3)

// ----------------------------------------------------------------------

 /**
	 * Setter Method.
	 * @param cityName
	 * @exception PhoenixException
	 */
	public void setCityName(String cityName) throws PhoenixException {
      setStringField(6, cityName);
  } // end setCityName(cityName)

// ----------------------------------------------------------------------

 /**
	 * Setter Method.
	 * @param municipalityName
	 * @exception PhoenixException
	 */
	public void setMunicipalityName(String municipalityName) throws PhoenixException {
      setStringField(7, municipalityName);
  } // end setMunicipalityName(municipalityName)

// ----------------------------------------------------------------------

 /**
	 * Setter Method.
	 * @param stateName
	 * @exception PhoenixException
	 */
	public void setStateName(String stateName) throws PhoenixException {
      setStringField(8, stateName);
  } // end setStateName(stateName)

 // ----------------------------------------------------------------------

/**
* Setter Method.
* @param stateCode
* @exception PhoenixException
*/
public void setStateCode(String stateCode) throws PhoenixException {
   // The state code at position 9 sits between the state name at 8 and the country name at 10, so
   // the indices are not grouped by type.
   setStringField(9, stateCode);
} // end setStateCode(stateCode)

// ----------------------------------------------------------------------

 /**
	 * Setter Method.
	 * @param countryName
	 * @exception PhoenixException
	 */
	public void setCountryName(String countryName) throws PhoenixException {
      setStringField(10, countryName);
  } // end setCountryName(countryName)

// ----------------------------------------------------------------------

 /**
	 * Setter Method.
	 * @param countryCode
	 * @exception PhoenixException
	 */
	public void setCountryCode(String countryCode) throws PhoenixException {
      setStringField(11, countryCode);
  } // end setCountryCode(countryCode)

// ----------------------------------------------------------------------

 /**
	 * Setter Method.
	 * @param postalCode
	 * @exception PhoenixException
	 */
	public void setPostalCode(String postalCode) throws PhoenixException {
      setStringField(12, postalCode);
  } // end setPostalCode(postalCode)

  // ----------------------------------------------------------------------

  /**
   * Setter Method.
   * @param longitude
   * @exception PhoenixException
   */
  public void setLongitude(double longitude) throws PhoenixException {
     // The longitude is stored as a double at position 13, before the latitude at 14.
     setDouble(13, longitude);
 } // end setLongitude(longitude)

 // ----------------------------------------------------------------------

 /**
  * Setter Method.
  * @param latitude
  * @exception PhoenixException
  */
 public void setLatitude(double latitude) throws PhoenixException {
    // The latitude is at position 14; swapping this index with the longitude's would silently
    // exchange the coordinates.
    setDouble(14, latitude);
} // end setLatitude(latitude)
// ----------------------------------------------------------------------

 /**
	 * Setter Method.
	 * @param deleteSessionId
	 * @exception PhoenixException
	 */
	public void setDeleteSessionId(int deleteSessionId) throws PhoenixException {
      // The delete session id is an int at position 15, the last position with a setter.
      setInt(15, deleteSessionId);
  } // end setDeleteSessionId(deleteSessionId)

// ----------------------------------------------------------------------

// Getter---------------------------------------------------------------------

	/**
	 * Getter Method.
	 * @return locationId
	 * @exception PhoenixException
	 */
	public ObjectId getLocationId() throws PhoenixException {
  		return getIdField(0);
  } // end getLocationId()

// ----------------------------------------------------------------------

 /**
	 * Getter Method.
	 * @return locationType
	 * @exception PhoenixException
	 */
	public String getLocationType() throws PhoenixException {
  		return getString(1);
  } // end getLocationType()

// ----------------------------------------------------------------------

 /**
	 * Getter Method.
	 * @return locationName
	 * @exception PhoenixException
	 */
	public String getLocationName() throws PhoenixException {
  		return getString(2);
  } // end getLocationName()

// ----------------------------------------------------------------------

 /**
	 * Getter Method.
	 * @return addressLine1
	 * @exception PhoenixException
	 */
	public String getAddressLine1() throws PhoenixException {
  		return getString(3);
  } // end getAddressLine1()

// ----------------------------------------------------------------------

 /**
	 * Getter Method.
	 * @return addressLine2
	 * @exception PhoenixException
	 */
	public String getAddressLine2() throws PhoenixException {
  		return getString(4);
  } // end getAddressLine2()

// ----------------------------------------------------------------------

 /**
	 * Getter Method.
	 * @return addressLine3
	 * @exception PhoenixException
	 */
	public String getAddressLine3() throws PhoenixException {
  		return getString(5);
  } // end getAddressLine3()

// ----------------------------------------------------------------------

 /**
	 * Getter Method.
	 * @return cityName
	 * @exception PhoenixException
	 */
	public String getCityName() throws PhoenixException {
  		return getString(6);
  } // end getCityName()

// ----------------------------------------------------------------------

 /**
	 * Getter Method.
	 * @return municipalityName
	 * @exception PhoenixException
	 */
	public String getMunicipalityName() throws PhoenixException {
  		return getString(7);
  } // end getMunicipalityName()

// ----------------------------------------------------------------------

 /**
	 * Getter Method.
	 * @return stateName
	 * @exception PhoenixException
	 */
	public String getStateName() throws PhoenixException {
  		return getString(8);
  } // end getStateName()

   // ----------------------------------------------------------------------

   /**
   * Getter Method.
   * @return stateCode
   * @exception PhoenixException
   */
  public String getStateCode() throws PhoenixException {
      return getString(9);
  } // end getStateCode()

// ----------------------------------------------------------------------

 /**
	 * Getter Method.
	 * @return countryName
	 * @exception PhoenixException
	 */
	public String getCountryName() throws PhoenixException {
  		return getString(10);
  } // end getCountryName()

// ----------------------------------------------------------------------

 /**
	 * Getter Method.
	 * @return countryCode
	 * @exception PhoenixException
	 */
	public String getCountryCode() throws PhoenixException {
  		return getString(11);
  } // end getCountryCode()

// ----------------------------------------------------------------------

 /**
	 * Getter Method.
	 * @return postalCode
	 * @exception PhoenixException
	 */
	public String getPostalCode() throws PhoenixException {
  		return getString(12);
  } // end getPostalCode()

   // ----------------------------------------------------------------------

   /**
   * Getter Method.
   * @return longitude
   * @exception PhoenixException
   */
  public double getLongitude() throws PhoenixException {
      // Reads position 13, matching setLongitude.
      return getDouble(13);
  } // end getLongitude()

  // ----------------------------------------------------------------------

  /**
   * Getter Method.
   * @return latitude
   * @exception PhoenixException
   */
  public double getLatitude() throws PhoenixException {
      // Reads position 14, matching setLatitude.
      return getDouble(14);
  } // end getLatitude()

// ----------------------------------------------------------------------
// ----------------------------------------------------------------------

 /**
	 * Getter Method.
	 * @return deleteSessionId
	 * @exception PhoenixException
	 */
	public int getDeleteSessionId() throws PhoenixException {
  		return getInt(15);
  } // end getDeleteSessionId()

// ----------------------------------------------------------------------

 /**
	 * Getter Method.
	 * @return createDate
	 * @exception PhoenixException
	 */
	public Date getCreateDate() throws PhoenixException {
  		// Positions 16 to 20 are only read here, because this class offers no setters for them.
  		return getDate(16);
  } // end getCreateDate()

// ----------------------------------------------------------------------

 /**
	 * Getter Method.
	 * @return lastUpdateDate
	 * @exception PhoenixException
	 */
	public Date getLastUpdateDate() throws PhoenixException {
  		return getDate(17);
  } // end getLastUpdateDate()

// ----------------------------------------------------------------------

 /**
	 * Getter Method.
	 * @return deleteDate
	 * @exception PhoenixException
	 */
	public Date getDeleteDate() throws PhoenixException {
  		return getDate(18);
  } // end getDeleteDate()

// ----------------------------------------------------------------------

 /**
	 * Getter Method.
	 * @return createUser
	 * @exception PhoenixException
	 */
	public String getCreateUser() throws PhoenixException {
  		return getString(19);
  } // end getCreateUser()

// ----------------------------------------------------------------------

 /**
	 * Getter Method.
	 * @return lastUpdateUser
	 * @exception PhoenixException
	 */
	public String getLastUpdateUser() throws PhoenixException {
  		return getString(20);
  } // end getLastUpdateUser()

// ----------------------------------------------------------------------

} // end class Location
