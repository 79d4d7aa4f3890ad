// Stand-in for the generic geocoder XML request binding: <GeocodeAddress>, the address or position to look up.
package com.oracle.cegbu.geocoder.genericrequest;

import com.oracle.cegbu.geocoder.GeoXml;

import org.w3c.dom.Node;

public class Geolocation extends GeoXml {

    Geolocation(Node node) {
        super(node);
    }

    public void setLocationFormType(LocationForm form) {
        setText("LocationFormType", form.name());
    }

    public void setSingleBoxAddress(String value) {
        setText("SingleBoxAddress", value);
    }

    public void setAddressLine1(String value) {
        setText("AddressLine1", value);
    }

    public void setAddressLine2(String value) {
        setText("AddressLine2", value);
    }

    public void setCity(String value) {
        setText("City", value);
    }

    public void setState(String value) {
        setText("State", value);
    }

    public void setPostalCode(String value) {
        setText("PostalCode", value);
    }

    public void setCountryName(String value) {
        setText("CountryName", value);
    }

    public void setLatitude(String value) {
        setText("Latitude", value);
    }

    public void setLongitude(String value) {
        setText("Longitude", value);
    }
}
