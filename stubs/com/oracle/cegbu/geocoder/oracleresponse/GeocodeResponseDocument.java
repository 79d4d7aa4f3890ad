// Stand-in for the geocoder server's XML response binding: the <geocode_response> document.
package com.oracle.cegbu.geocoder.oracleresponse;

import com.oracle.cegbu.geocoder.GeoXml;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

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
            List<Element> list = children("geocode");
            GeocodeType[] result = new GeocodeType[list.size()];
            for (int i = 0; i < result.length; i++) {
                result[i] = new GeocodeType(list.get(i));
            }
            return result;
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
