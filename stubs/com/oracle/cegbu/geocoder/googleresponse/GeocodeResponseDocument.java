// Stand-in for the XML binding of the map service's geocode reply: the <GeocodeResponse> document.
package com.oracle.cegbu.geocoder.googleresponse;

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
        Element e = child("GeocodeResponse");
        return e == null ? null : new GeocodeResponse(e);
    }

    /** The reply: a status and the results, best first. */
    public static class GeocodeResponse extends GeoXml {
        GeocodeResponse(Node node) {
            super(node);
        }

        public String getStatus() {
            return text("status");
        }

        /** The first result. */
        public ResultDocument.Result getResult() {
            Element e = child("result");
            return e == null ? null : new ResultDocument.Result(e);
        }
    }

    public static final class Factory {
        private Factory() {
        }

        public static GeocodeResponseDocument parse(InputStream in) throws IOException {
            return new GeocodeResponseDocument(GeoXml.parse(in, "GeocodeResponse"));
        }
    }
}
