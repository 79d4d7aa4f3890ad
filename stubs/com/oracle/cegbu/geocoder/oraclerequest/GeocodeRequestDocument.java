// Stand-in for the geocoder server's XML request binding: the <geocode_request> document.
package com.oracle.cegbu.geocoder.oraclerequest;

import com.oracle.cegbu.geocoder.GeoXml;

import org.w3c.dom.Node;

public class GeocodeRequestDocument extends GeoXml {

    private GeocodeRequestDocument(Node node) {
        super(node);
    }

    public GeocodeRequest addNewGeocodeRequest() {
        return new GeocodeRequest(add("geocode_request"));
    }

    public static class GeocodeRequest extends GeoXml {
        GeocodeRequest(Node node) {
            super(node);
        }

        public AddressListType addNewAddressList() {
            return new AddressListType(add("address_list"));
        }
    }

    public static final class Factory {
        private Factory() {
        }

        public static GeocodeRequestDocument newInstance() {
            return new GeocodeRequestDocument(newDocument());
        }
    }
}
