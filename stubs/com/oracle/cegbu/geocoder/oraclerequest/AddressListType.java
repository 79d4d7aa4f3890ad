// Stand-in for the geocoder server's XML request binding: <address_list>, the locations to look up.
package com.oracle.cegbu.geocoder.oraclerequest;

import com.oracle.cegbu.geocoder.GeoXml;

import org.w3c.dom.Node;

public class AddressListType extends GeoXml {

    AddressListType(Node node) {
        super(node);
    }

    public InputLocationType addNewInputLocation() {
        return new InputLocationType(add("input_location"));
    }
}
