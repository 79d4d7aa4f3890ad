// Stand-in for the generic geocoder XML request binding: the <Request> document.
package com.oracle.cegbu.geocoder.genericrequest;

import com.oracle.cegbu.geocoder.GeoXml;

import org.w3c.dom.Node;

public class RequestDocument extends GeoXml {

    private RequestDocument(Node node) {
        super(node);
    }

    public Request addNewRequest() {
        return new Request(add("Request"));
    }

    public static class Request extends GeoXml {
        Request(Node node) {
            super(node);
        }

        public Geolocation addNewGeocodeAddress() {
            return new Geolocation(add("GeocodeAddress"));
        }
    }

    public static final class Factory {
        private Factory() {
        }

        public static RequestDocument newInstance() {
            return new RequestDocument(newDocument());
        }
    }
}
