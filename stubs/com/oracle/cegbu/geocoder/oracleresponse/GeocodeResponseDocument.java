// Stand-in for the geocoder server's XML response binding: the <geocode_response> document.
package com.oracle.cegbu.geocoder.oracleresponse;

import com.oracle.cegbu.geocoder.GeoXml;

import java.io.IOException;
import java.io.InputStream;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class GeocodeResponseDocument extends GeoXml {

    private GeocodeResponseDocument(Node node) {
        super(node);
    }

    public GeocodeResponse getGeocodeResponse() {
        Element e = child("geocode_response");
        return e == null ? null : new GeocodeResponse(e);
    }

    /** The answer: one <geocode> per requested location. */
    public static class GeocodeResponse extends GeoXml {
        GeocodeResponse(Node node) {
            super(node);
        }

        public GeocodeType[] getGeocodeArray() {
            return children("geocode").stream().map(GeocodeType::new).toArray(GeocodeType[]::new);
        }
    }

    public static final class Factory {
        private Factory() {
        }

        public static GeocodeResponseDocument parse(InputStream in) throws IOException {
            return new GeocodeResponseDocument(GeoXml.parse(in, "geocode_response"));
        }
    }
}
