// Stand-in for the geocoder server's XML request binding: <input_location>, one address or position to look up.
package com.oracle.cegbu.geocoder.oraclerequest;

import com.oracle.cegbu.geocoder.GeoXml;

import org.w3c.dom.Node;

public class InputLocationType extends GeoXml {

    InputLocationType(Node node) {
        super(node);
    }

    public void setId(String id) {
        setAttr("id", id);
    }

    public void setCountry(String country) {
        setAttr("country", country);
    }

    public void setLatitude(String latitude) {
        setAttr("latitude", latitude);
    }

    public void setLongitude(String longitude) {
        setAttr("longitude", longitude);
    }

    public InputAddressType addNewInputAddress() {
        return new InputAddressType(add("input_address"));
    }
}
