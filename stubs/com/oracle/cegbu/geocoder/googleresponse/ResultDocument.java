// Stand-in for the XML binding of the map service's geocode reply: <result>, one found place.
package com.oracle.cegbu.geocoder.googleresponse;

import com.oracle.cegbu.geocoder.GeoXml;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public final class ResultDocument {

    private ResultDocument() {
    }

    public static class Result extends GeoXml {
        Result(Node node) {
            super(node);
        }

        public String getFormattedAddress() {
            return text("formatted_address");
        }

        public GeometryDocument.Geometry getGeometry() {
            Element e = child("geometry");
            return e == null ? null : new GeometryDocument.Geometry(e);
        }

        public AddressComponentDocument.AddressComponent[] getAddressComponentArray() {
            return children("address_component").stream().map(AddressComponentDocument.AddressComponent::new).toArray(AddressComponentDocument.AddressComponent[]::new);
        }
    }
}
