// Stand-in for the geocoder server's XML request binding: <us_form2>, a structured US address.
package com.oracle.cegbu.geocoder.oraclerequest;

import com.oracle.cegbu.geocoder.GeoXml;

import org.w3c.dom.Node;

public class UsForm2Type extends GeoXml {

    UsForm2Type(Node node) {
        super(node);
    }

    public void setCity(String city) {
        setAttr("city", city);
    }

    public void setStreet(String street) {
        setAttr("street", street);
    }

    public void setState(String state) {
        setAttr("state", state);
    }

    public void setZipCode(String zipCode) {
        setAttr("zip_code", zipCode);
    }
}
