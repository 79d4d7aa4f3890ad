package com.pelsavia.bo.remotable;

import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bre.SystemFacadeFactory;
import com.pelsavia.infr.srvcs.geo.GeoLocationTO;
import com.pelsavia.infr.srvcs.geo.ResolvedGeoLocationTO;

import java.util.List;

/**
 * Business Object class intended to geocode and reverse-geocode physical
 * locations. Requesting invocation of these services through this class means
 * that BusinessObjects access high-level operations without having to know
 * where to acquire the necessary infrastructure to provide such functionality.
 * 
 * @see SystemFacadeFactory
 */
public class GeoCoderSvcHandler {
	/**
	 * Private constructor, since all operations are static.
	 */
	private GeoCoderSvcHandler() {
	}

	/**
	 * Determines if the Geocoder infrastructure service is active/enabled.
	 * 
	 * @return true if Geocoder operations are fully operational.
	 */
	public static boolean isInitialized(PRequest req) {
		// Callers should check this before geocoding; the two lookups below do not check it
		// themselves.
		return SystemFacadeFactory.getSystemFacade().isGeoCoderServiceInitialized();
	}

	/**
	 * Invokes a geocoding request on a specified physical location. See
	 * {@link #isInitialized(PRequest) isInitialized } before invoking.
	 * 
	 * @param location
	 *            the specified physical location to be geocoded.
	 * 
	 * @return a resolved physical location. Due to the inexact nature of the
	 *         geocoding task, a list of matches of varying accuracy are
	 *         returned.
	 * 
	 * @see GeoLocationTO
	 * @see ResolvedGeoLocationTO
	 */
	public static List<ResolvedGeoLocationTO> geoCodeLocation(PRequest req, GeoLocationTO location) {
		// Several candidates of varying accuracy may come back; choosing among them is left to the
		// caller.
		return SystemFacadeFactory.getSystemFacade().geoCodeLocation(location);
	}

	/**
	 * Invokes a reverse-geocoding request on a specified physical location. See
	 * {@link #isInitialized(PRequest) isInitialized } before invoking.
	 * 
	 * @param location
	 *            the geographic coordinates to be reverse-geocoded.
	 * @return a resolved physical location. Due to the inexact nature of the
	 *         geocoding task, a list of matches of varying accuracy are
	 *         returned.
	 */
	public static List<ResolvedGeoLocationTO> reverseGeoCodeLocation(PRequest req, GeoLocationTO location) {
		// The location here carries coordinates; the facade method is named reverseGeoCode.
		return SystemFacadeFactory.getSystemFacade().reverseGeoCode(location);
	}
}
