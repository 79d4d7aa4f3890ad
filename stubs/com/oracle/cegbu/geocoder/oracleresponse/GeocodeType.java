// Stand-in for the geocoder server's XML response binding: <geocode>, the matches for one requested location.
package com.oracle.cegbu.geocoder.oracleresponse;

import com.oracle.cegbu.geocoder.GeoXml;

import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class GeocodeType extends GeoXml {

    GeocodeType(Node node) {
        super(node);
    }

    public MatchType[] getMatchArray() {
        List<Element> list = children("match");
        MatchType[] result = new MatchType[list.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = new MatchType(list.get(i));
        }
        return result;
    }
}
