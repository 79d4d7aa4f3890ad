/*
 * Geocodes and reverse-geocodes through a remote service that uses a generic request and response
 * XML schema. The public methods build a RequestDocument and hand it to a GeoCodingTask on the
 * GeoCoderServiceFacade executor pool, waiting up to 10 seconds. The task posts the XML over HTTP,
 * parses the ResponseDocument and converts its addresses field for field. Failures are logged and
 * come back as null.
 */
package com.pelsavia.infr.srvcs.geo;

import com.oracle.cegbu.geocoder.genericrequest.Geolocation;
import com.oracle.cegbu.geocoder.genericrequest.LocationForm;
import com.oracle.cegbu.geocoder.genericrequest.RequestDocument;
import com.oracle.cegbu.geocoder.genericresponse.ResolvedGeoLocation;
import com.oracle.cegbu.geocoder.genericresponse.ResponseDocument;
import com.pelsavia.infr.log.LogFactory;
import com.pelsavia.infr.log.PrimLogger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.HttpStatus;
import org.apache.commons.httpclient.methods.PostMethod;
import org.springframework.util.CollectionUtils;

public class ThirdPartyGeoCoder extends GeoCoderServiceAbstract {
	
	
	PrimLogger logger = LogFactory.getLogger(ThirdPartyGeoCoder.class);

	/**
	 * One task, a 10-second limit; a cancelled task's CancellationException and any failure from
	 * call() are logged together with the input and turn into null.
	 */
	@Override
	public List<ResolvedGeoLocationTO> reverseGeoCode(GeoLocationTO geo) {
		String geoRequestXML = generateReverseGeoRequestXML(geo);
		List<ResolvedGeoLocationTO> result = null;
		try {
			List<Future<List<ResolvedGeoLocationTO>>> resolvedLocations = GeoCoderServiceFacade.getExecutorPool().invokeAll(
					Arrays.asList(new GeoCodingTask(geoRequestXML)), 10, TimeUnit.SECONDS);
			if (!CollectionUtils.isEmpty(resolvedLocations)) {
				result = resolvedLocations.get(0).get();
			}
		} catch (InterruptedException e) {
			logger.error("Reverse Geo coding of " + geo + " timed out!" , e);
		} catch (Exception e) {
		    logger.error("Failed to reverse geo code of " + geo, e);
		}
		return result;
	}
	
	/**
	 * Same wait-and-catch flow as reverseGeoCode, with a forward request from
	 * generateGeoRequestXML.
	 */
	@Override
	public List<ResolvedGeoLocationTO> geoCodeLocation(GeoLocationTO geo) {
		String geoRequestXML = generateGeoRequestXML(geo);
		List<ResolvedGeoLocationTO> result = null;
		try {
			List<Future<List<ResolvedGeoLocationTO>>> resolvedLocations = GeoCoderServiceFacade.getExecutorPool().invokeAll(
					Arrays.asList(new GeoCodingTask(geoRequestXML)), 10, TimeUnit.SECONDS);
			if (!CollectionUtils.isEmpty(resolvedLocations)) {
				result = resolvedLocations.get(0).get();
			}
		} catch (InterruptedException e) {
			logger.error("Reverse Geo coding timed out!" , e);
		} catch (Exception e) {
			logger.error(e);
		}
		return result;
	}

	/**
	 * Posts the XML as the form field xml_request; results stays null for any status other than
	 * 200, so a rejected request and a failed call look the same to the caller.
	 */
	class GeoCodingTask implements Callable<List<ResolvedGeoLocationTO>> {

		private final String geoRequestXml;
		List<ResolvedGeoLocationTO> results = null;

		public GeoCodingTask(final String geoRequestXML) {
			this.geoRequestXml = geoRequestXML;
		}

		@Override
		public List<ResolvedGeoLocationTO> call() throws Exception {
			PostMethod post = new PostMethod(getGeoCoderUrl());
			post.setRequestHeader("Content-type", "application/x-www-form-urlencoded");
			post.addParameter("xml_request", geoRequestXml);
			try {
				HttpClient httpclient = createHttpClient();
				int result = httpclient.executeMethod(post);
				if (result == HttpStatus.SC_OK) {

					// The whole body is read into a String inside the try, before the finally
					// block releases the connection, and parsing happens after that.
					String responseBody = post.getResponseBodyAsString();

					ResponseDocument geocodeResponseDocument = ResponseDocument.Factory.parse(responseBody);
					ResponseDocument.Response response = geocodeResponseDocument.getResponse();
					results = toResolvedLocations(response);
				}
			} finally {
				// Runs also when executeMethod or parsing throws.
				post.releaseConnection();
			}

			return results;
		}
	};

	/**
	 * Copies each returned address field for field and keeps the server's relevancy score and
	 * location name instead of building a name; a null response gives an empty list.
	 */
	private List<ResolvedGeoLocationTO> toResolvedLocations(ResponseDocument.Response response) {

		List<ResolvedGeoLocationTO> list = new ArrayList<ResolvedGeoLocationTO>();

		if (response != null) {
			ResolvedGeoLocation[] geocodeAddressArray = response.getGeocodeAddressArray();

			for (ResolvedGeoLocation resolvedGeolocation : geocodeAddressArray) {

				ResolvedGeoLocationTO resolvedGeoLocationTO = new ResolvedGeoLocationTO();
				resolvedGeoLocationTO.setAddressLine1(resolvedGeolocation.getAddressLine1());
				resolvedGeoLocationTO.setAddressLine2(resolvedGeolocation.getAddressLine2());
				resolvedGeoLocationTO.setCity(resolvedGeolocation.getCity());
				resolvedGeoLocationTO.setCountryName(resolvedGeolocation.getCountryName());
				resolvedGeoLocationTO.setCountryCode(resolvedGeolocation.getCountryCode());
				resolvedGeoLocationTO.setPostalCode(resolvedGeolocation.getPostalCode());
				resolvedGeoLocationTO.setStateCode(resolvedGeolocation.getStateCode());
				resolvedGeoLocationTO.setStateName(resolvedGeolocation.getStateName());
				resolvedGeoLocationTO.setLatitude(resolvedGeolocation.getLatitude());
				resolvedGeoLocationTO.setLongitude(resolvedGeolocation.getLongitude());
				resolvedGeoLocationTO.setRelevancyScore(resolvedGeolocation.getRelevancyScore());
				resolvedGeoLocationTO.setLocationName(resolvedGeolocation.getLocationName());

				list.add(resolvedGeoLocationTO);
			}
		}
		return list;
	}

	/**
	 * Reverse requests send the country name, not the code, with the coordinates turned to text by
	 * String.valueOf.
	 */
	public String generateReverseGeoRequestXML(GeoLocationTO geo) {

		RequestDocument requestDocument = RequestDocument.Factory.newInstance();
		RequestDocument.Request request = requestDocument.addNewRequest();
		Geolocation geoLocation = request.addNewGeocodeAddress();
		geoLocation.setLatitude(String.valueOf(geo.getLatitude()));
		geoLocation.setLongitude(String.valueOf(geo.getLongitude()));
		geoLocation.setCountryName(geo.getCountryName());
		String xml = requestDocument.toString();
		return xml;
	}

	public String generateGeoRequestXML(GeoLocationTO geo) {

		RequestDocument requestDocument = RequestDocument.Factory.newInstance();
		RequestDocument.Request request = requestDocument.addNewRequest();
		Geolocation geoLocation = request.addNewGeocodeAddress();
		// STRICT sends the structured fields; any other form type sends the single-box text whole,
		// unlike the Oracle coder, which splits it on commas. The form type must be non-null since
		// compareTo is called on it.
		if (geo.getLocationFormType().compareTo(GeoLocationTO.LocationForm.STRICT) == 0) {
			geoLocation.setLocationFormType(LocationForm.STRICT);
			geoLocation.setAddressLine1(geo.getAddressLine1());
			geoLocation.setAddressLine2(geo.getAddressLine2());
			geoLocation.setCity(geo.getCity());
			geoLocation.setState(geo.getState());
			geoLocation.setCountryName(geo.getCountryName());
			geoLocation.setPostalCode(geo.getPostalCode());
		} else {
			geoLocation.setLocationFormType(LocationForm.UNFORMATTED);
			geoLocation.setSingleBoxAddress(geo.getSingleBoxAddress());
		}
		String xml = requestDocument.toString();
		return xml;
	}
}
