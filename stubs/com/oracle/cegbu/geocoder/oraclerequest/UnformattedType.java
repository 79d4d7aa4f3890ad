// Stand-in for the geocoder server's XML request binding: <unformatted>, an address given as free lines.
package com.oracle.cegbu.geocoder.oraclerequest;

import com.oracle.cegbu.geocoder.GeoXml;

import org.w3c.dom.Node;

public class UnformattedType extends GeoXml {

    UnformattedType(Node node) {
        super(node);
    }

    public void setCountry(String country) {
        setAttr("country", country);
    }

    public AddressLineType addNewAddressLine() {
        return new AddressLineType(add("address_line"));
    }
}
