package com.pelsavia.infr.srvcs.geo;

import java.util.List;

/**
 * The geocoder used when the provider setting is NONE: it reports itself not initialized and
 * resolves nothing, without contacting any server.
 */
public class GeoCoderDisabled extends GeoCoderServiceAbstract {

	@Override
	public boolean isGeoCoderServiceInitialized() {
		return false;
	}

	@Override
	public List<ResolvedGeoLocationTO> geoCodeLocation(GeoLocationTO geo) {
		return null;
	}

	@Override
	public List<ResolvedGeoLocationTO> reverseGeoCode(GeoLocationTO geo) {
		return null;
	}
}
