// Stand-in for the XML binding of the map service's geocode reply: <location>, latitude and longitude.
package com.oracle.cegbu.geocoder.googleresponse;

import com.oracle.cegbu.geocoder.GeoXml;

import org.w3c.dom.Node;

public final class LocationDocument {

    private LocationDocument() {
    }

    public static class Location extends GeoXml {
        Location(Node node) {
            super(node);
        }

        public String getLat() {
            return text("lat");
        }

        public String getLng() {
            return text("lng");
        }
    }
}
