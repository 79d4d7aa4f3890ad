// Stand-in for the generic geocoder XML response binding: <GeocodeAddress>, one match with its position.
package com.oracle.cegbu.geocoder.genericresponse;

import com.oracle.cegbu.geocoder.GeoXml;

import org.w3c.dom.Node;

public class ResolvedGeoLocation extends GeoXml {

    ResolvedGeoLocation(Node node) {
        super(node);
    }

    public String getLocationName() {
        return text("LocationName");
    }

    public String getAddressLine1() {
        return text("AddressLine1");
    }

    public String getAddressLine2() {
        return text("AddressLine2");
    }

    public String getCity() {
        return text("City");
    }

    public String getStateCode() {
        return text("StateCode");
    }

    public String getStateName() {
        return text("StateName");
    }

    public String getPostalCode() {
        return text("PostalCode");
    }

    public String getCountryCode() {
        return text("CountryCode");
    }

    public String getCountryName() {
        return text("CountryName");
    }

    public String getLatitude() {
        return text("Latitude");
    }

    public String getLongitude() {
        return text("Longitude");
    }

    public String getRelevancyScore() {
        return text("RelevancyScore");
    }
}
