// Stand-in for the geocoder server's XML request binding: <gen_form>, a structured address outside the US.
package com.oracle.cegbu.geocoder.oraclerequest;

import com.oracle.cegbu.geocoder.GeoXml;

import org.w3c.dom.Node;

public class GenFormType extends GeoXml {

    GenFormType(Node node) {
        super(node);
    }

    public void setCountry(String country) {
        setAttr("country", country);
    }

    public void setCity(String city) {
        setAttr("city", city);
    }

    public void setStreet(String street) {
        setAttr("street", street);
    }

    public void setPostalCode(String postalCode) {
        setAttr("postal_code", postalCode);
    }
}
