// Stand-in for the geocoder server's XML response binding: <geocode>, the matches for one requested location.
package com.oracle.cegbu.geocoder.oracleresponse;

import com.oracle.cegbu.geocoder.GeoXml;

import org.w3c.dom.Node;

public class GeocodeType extends GeoXml {

    GeocodeType(Node node) {
        super(node);
    }

    public MatchType[] getMatchArray() {
        return children("match").stream().map(MatchType::new).toArray(MatchType[]::new);
    }
}
