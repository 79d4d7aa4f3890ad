package com.pelsavia.infr.srvcs.geo;

import java.io.Serializable;

/**
 * A location to geo code: either an address in separate fields (STRICT) or one free-text address
 * (UNFORMATTED, the single box address), or a latitude/longitude pair for reverse geo coding.
 */
public class GeoLocationTO implements Serializable {

	private static final long serialVersionUID = 1L;

	public enum LocationForm {
		STRICT, UNFORMATTED
	}

	private LocationForm locationFormType;
	private String singleBoxAddress;
	private String addressLine1;
	private String addressLine2;
	private String city;
	private String state;
	private String postalCode;
	private String countryCode;
	private String countryName;
	private String latitude;
	private String longitude;

	public LocationForm getLocationFormType() {
		return locationFormType;
	}

	public String getSingleBoxAddress() {
		return singleBoxAddress;
	}

	public String getAddressLine1() {
		return addressLine1;
	}

	public String getAddressLine2() {
		return addressLine2;
	}

	public String getCity() {
		return city;
	}

	public String getState() {
		return state;
	}

	public String getPostalCode() {
		return postalCode;
	}

	public String getCountryCode() {
		return countryCode;
	}

	public String getCountryName() {
		return countryName;
	}

	public String getLatitude() {
		return latitude;
	}

	public String getLongitude() {
		return longitude;
	}
}
