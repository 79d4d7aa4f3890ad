// Stand-in for the XML binding of the map service's geocode reply: <address_component>, one named part of an address.
package com.oracle.cegbu.geocoder.googleresponse;

import com.oracle.cegbu.geocoder.GeoXml;

import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public final class AddressComponentDocument {

    private AddressComponentDocument() {
    }

    public static class AddressComponent extends GeoXml {
        AddressComponent(Node node) {
            super(node);
        }

        public String getLongName() {
            return text("long_name");
        }

        public String getShortName() {
            return text("short_name");
        }

        /** The kinds of part this is, such as "route" or "country". */
        public String[] getTypeArray() {
            List<Element> list = children("type");
            String[] result = new String[list.size()];
            for (int i = 0; i < result.length; i++) {
                result[i] = list.get(i).getTextContent().trim();
            }
            return result;
        }
    }
}
