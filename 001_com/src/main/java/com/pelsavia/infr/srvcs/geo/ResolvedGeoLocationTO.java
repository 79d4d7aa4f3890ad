package com.pelsavia.infr.srvcs.geo;

import java.io.Serializable;

/**
 * One match found by a geo coder: its position and the address parts the provider returned.
 */
public class ResolvedGeoLocationTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String locationName;
	private String addressLine1;
	private String addressLine2;
	private String city;
	private String municipality;
	private String stateCode;
	private String stateName;
	private String postalCode;
	private String countryCode;
	private String countryName;
	private String latitude;
	private String longitude;
	private String relevancyScore;

	public void setLocationName(String locationName) {
		this.locationName = locationName;
	}

	public void setAddressLine1(String addressLine1) {
		this.addressLine1 = addressLine1;
	}

	public void setAddressLine2(String addressLine2) {
		this.addressLine2 = addressLine2;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public void setMunicipality(String municipality) {
		this.municipality = municipality;
	}

	public void setStateCode(String stateCode) {
		this.stateCode = stateCode;
	}

	public void setStateName(String stateName) {
		this.stateName = stateName;
	}

	public void setPostalCode(String postalCode) {
		this.postalCode = postalCode;
	}

	public void setCountryCode(String countryCode) {
		this.countryCode = countryCode;
	}

	public void setCountryName(String countryName) {
		this.countryName = countryName;
	}

	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	public void setRelevancyScore(String relevancyScore) {
		this.relevancyScore = relevancyScore;
	}
}
