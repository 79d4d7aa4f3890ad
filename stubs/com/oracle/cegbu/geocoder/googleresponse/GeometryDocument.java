// Stand-in for the XML binding of the map service's geocode reply: <geometry>, where a result lies.
package com.oracle.cegbu.geocoder.googleresponse;

import com.oracle.cegbu.geocoder.GeoXml;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public final class GeometryDocument {

    private GeometryDocument() {
    }

    public static class Geometry extends GeoXml {
        Geometry(Node node) {
            super(node);
        }

        public LocationDocument.Location getLocation() {
            Element e = child("location");
            return e == null ? null : new LocationDocument.Location(e);
        }
    }
}
