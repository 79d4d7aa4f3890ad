package com.pelsavia.infr.srvcs.geo;

import java.util.List;

/**
 * Turns an address into map positions (geo coding) and a position into addresses (reverse geo coding).
 */
public interface GeoCoderService {

	boolean isGeoCoderServiceInitialized();

	List<ResolvedGeoLocationTO> geoCodeLocation(GeoLocationTO geo);

	List<ResolvedGeoLocationTO> reverseGeoCode(GeoLocationTO geo);
}
