// Stand-in for the geocoder server's XML response binding: <match>, one found position and its address.
package com.oracle.cegbu.geocoder.oracleresponse;

import com.oracle.cegbu.geocoder.GeoXml;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class MatchType extends GeoXml {

    MatchType(Node node) {
        super(node);
    }

    public String getLatitude() {
        return attr("latitude");
    }

    public String getLongitude() {
        return attr("longitude");
    }

    public OutputAddress getOutputAddress() {
        Element e = child("output_address");
        return e == null ? null : new OutputAddress(e);
    }

    /** <output_address>: the address parts of the match. */
    public static class OutputAddress extends GeoXml {
        OutputAddress(Node node) {
            super(node);
        }

        public String getHouseNumber() {
            return attr("house_number");
        }

        public String getStreet() {
            return attr("street");
        }

        public String getBuiltupArea() {
            return attr("builtup_area");
        }

        public String getOrder1Area() {
            return attr("order1_area");
        }

        public String getPostalCode() {
            return attr("postal_code");
        }

        public String getCountry() {
            return attr("country");
        }
    }
}
