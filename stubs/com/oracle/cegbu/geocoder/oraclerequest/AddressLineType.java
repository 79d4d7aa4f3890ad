// Stand-in for the geocoder server's XML request binding: <address_line>, one line of a free-form address.
package com.oracle.cegbu.geocoder.oraclerequest;

import com.oracle.cegbu.geocoder.GeoXml;

import org.w3c.dom.Node;

public class AddressLineType extends GeoXml {

    AddressLineType(Node node) {
        super(node);
    }

    public void setValue(String value) {
        setAttr("value", value);
    }
}
