// Stand-in for the generic geocoder XML response binding: the <Response> document.
package com.oracle.cegbu.geocoder.genericresponse;

import com.oracle.cegbu.geocoder.GeoXml;

import java.io.IOException;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class ResponseDocument extends GeoXml {

    private ResponseDocument(Node node) {
        super(node);
    }

    public Response getResponse() {
        Element e = child("Response");
        return e == null ? null : new Response(e);
    }

    /** The answer: one <GeocodeAddress> per match. */
    public static class Response extends GeoXml {
        Response(Node node) {
            super(node);
        }

        public ResolvedGeoLocation[] getGeocodeAddressArray() {
            return children("GeocodeAddress").stream().map(ResolvedGeoLocation::new).toArray(ResolvedGeoLocation[]::new);
        }
    }

    public static final class Factory {
        private Factory() {
        }

        public static ResponseDocument parse(String xml) throws IOException {
            return new ResponseDocument(GeoXml.parse(xml, "Response"));
        }
    }
}
