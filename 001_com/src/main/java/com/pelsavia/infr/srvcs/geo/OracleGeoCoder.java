/*
 * Turns a GeoLocationTO into Oracle geocoder request XML and sends it to a remote geocoding
 * service, either as an address to locate or as a point to name. Each public call builds the XML,
 * wraps it in a GeoCodingTask and runs that task on the executor pool from GeoCoderServiceFacade,
 * waiting up to 10 seconds. The task posts the XML over HTTP and parses the reply into response
 * objects. toResolvedLocations then flattens every match into ResolvedGeoLocationTO values. Both
 * public methods return null rather than throwing when the call fails.
 */
package com.pelsavia.infr.srvcs.geo;

import com.oracle.cegbu.geocoder.oraclerequest.AddressLineType;
import com.oracle.cegbu.geocoder.oraclerequest.AddressListType;
import com.oracle.cegbu.geocoder.oraclerequest.GenFormType;
import com.oracle.cegbu.geocoder.oraclerequest.GeocodeRequestDocument;
import com.oracle.cegbu.geocoder.oraclerequest.InputAddressType;
import com.oracle.cegbu.geocoder.oraclerequest.InputLocationType;
import com.oracle.cegbu.geocoder.oraclerequest.UnformattedType;
import com.oracle.cegbu.geocoder.oraclerequest.UsForm2Type;
import com.oracle.cegbu.geocoder.oracleresponse.GeocodeResponseDocument;
import com.oracle.cegbu.geocoder.oracleresponse.GeocodeType;
import com.oracle.cegbu.geocoder.oracleresponse.MatchType;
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

public class OracleGeoCoder extends GeoCoderServiceAbstract {

	private final PrimLogger logger = LogFactory.getLogger(OracleGeoCoder.class);

	/**
	 * One HTTP round trip per instance, so the results field is never shared between calls; it
	 * stays null unless the server answers 200, so a non-OK status reaches the caller as a null
	 * list rather than an exception.
	 */
	class GeoCodingTask implements Callable<List<ResolvedGeoLocationTO>> {

		private final String geoRequestXml;
		List<ResolvedGeoLocationTO> results = null;

		public GeoCodingTask(final String geoRequestXML) {
			this.geoRequestXml = geoRequestXML;
		}

		@Override
		public List<ResolvedGeoLocationTO> call() throws Exception {
			// The endpoint and the client come from getGeoCoderUrl and createHttpClient on the
			// superclass; the XML travels as the form field xml_request, which is why the
			// form-urlencoded content type is set.
			PostMethod post = new PostMethod(getGeoCoderUrl());
			post.setRequestHeader("Content-type", "application/x-www-form-urlencoded");
			post.addParameter("xml_request", geoRequestXml);
			try {
				HttpClient httpclient = createHttpClient();
				int result = httpclient.executeMethod(post);
				if (result == HttpStatus.SC_OK) {

					// The response stream belongs to the connection, so parsing has to finish
					// inside the try, before the finally block releases it.
					GeocodeResponseDocument geocodeResponseDocument = GeocodeResponseDocument.Factory.parse(post.getResponseBodyAsStream());
					GeocodeResponseDocument.GeocodeResponse geocodeResponse = geocodeResponseDocument.getGeocodeResponse();
					results = toResolvedLocations(geocodeResponse);
				}
			} finally {
				// Runs also when executeMethod or parsing throws.
				post.releaseConnection();
			}

			return results;
		}
	};

	/**
	 * Runs a single task and waits at most 10 seconds; past that limit invokeAll cancels the task
	 * and get() throws CancellationException, which the general catch logs. Timeouts, non-200
	 * replies and errors therefore all return null, while a reply with no matches returns an empty
	 * list.
	 */
	@Override
	public List<ResolvedGeoLocationTO> reverseGeoCode(GeoLocationTO geo) {
		String geoRequestXML = buildReverseGeoRequestXml(geo);
		List<ResolvedGeoLocationTO> result = null;
		try {
			List<Future<List<ResolvedGeoLocationTO>>> resolvedLocations = GeoCoderServiceFacade.getExecutorPool().invokeAll(
			        Arrays.asList(new GeoCodingTask(geoRequestXML)), 10, TimeUnit.SECONDS);
			if (!CollectionUtils.isEmpty(resolvedLocations)) {
				// invokeAll returns one future per task, so index 0 is the only one; get()
				// rethrows any exception from call() wrapped in ExecutionException.
				result = resolvedLocations.get(0).get();
			}
		} catch (InterruptedException e) {
			logger.error("Reverse Geo coding timed out!", e);
		} catch (Exception e) {
			logger.error(e);
		}
		return result;
	}

	/**
	 * Same flow as reverseGeoCode, but the request is a forward address query built by
	 * generateOracleGeoRequestXML.
	 */
	@Override
	public List<ResolvedGeoLocationTO> geoCodeLocation(GeoLocationTO geo) {
		String geoRequestXML = generateOracleGeoRequestXML(geo);
		List<ResolvedGeoLocationTO> result = null;
		try {
			List<Future<List<ResolvedGeoLocationTO>>> resolvedLocations = GeoCoderServiceFacade.getExecutorPool().invokeAll(
			        Arrays.asList(new GeoCodingTask(geoRequestXML)), 10, TimeUnit.SECONDS);
			if (!CollectionUtils.isEmpty(resolvedLocations)) {
				result = resolvedLocations.get(0).get();
			}
		} catch (InterruptedException e) {
			logger.error("Geo coding timed out!", e);
		} catch (Exception e) {
			logger.error(e);
		}
		return result;
	}

	/**
	 * Flattens every match of every geocode entry into one list, in response order; a null
	 * response gives an empty list.
	 */
	private List<ResolvedGeoLocationTO> toResolvedLocations(GeocodeResponseDocument.GeocodeResponse geocodeResponse) {

		List<ResolvedGeoLocationTO> list = new ArrayList<ResolvedGeoLocationTO>();

		if (geocodeResponse != null) {

			logger.debug("resolved geolocation=" + geocodeResponse.toString());

			GeocodeType[] geocodeArray = geocodeResponse.getGeocodeArray();

			for (GeocodeType geocodeType : geocodeArray) {

				for (final MatchType matchType : geocodeType.getMatchArray()) {
					final ResolvedGeoLocationTO resolvedGeoLocationTO = new ResolvedGeoLocationTO();
                    // A missing house number or street is treated as empty text.
                    String houseNumber = matchType.getOutputAddress().getHouseNumber();
                    String street = matchType.getOutputAddress().getStreet();
                    if (houseNumber == null) houseNumber = "";
                    if (street == null) street = "";
					String city = matchType.getOutputAddress().getBuiltupArea();
					String state = matchType.getOutputAddress().getOrder1Area();
					String postalCode = matchType.getOutputAddress().getPostalCode();
					String country = matchType.getOutputAddress().getCountry();
                    // Example: house 12, street Main St, city Reno, state NV, postal 89501,
                    // country US give addressLine1 "12 Main St" and the name "12 Main St,Reno,NV
                    // 89501,US"; with both house number and street missing, addressLine1 is a
                    // single space.
                    resolvedGeoLocationTO.setAddressLine1( houseNumber + ' ' + street );
                    resolvedGeoLocationTO.setCity( city );
                    resolvedGeoLocationTO.setCountryName( country );
                    resolvedGeoLocationTO.setPostalCode( postalCode );
                    resolvedGeoLocationTO.setStateCode( state );
                    // The output address carries only one country value, so it fills both the
                    // country name and the country code.
                    resolvedGeoLocationTO.setCountryCode( country );
					resolvedGeoLocationTO.setLatitude(matchType.getLatitude());
					resolvedGeoLocationTO.setLongitude(matchType.getLongitude());
					// Only house number and street get a default; a null city, state, postal code
					// or country is appended as the text "null".
					StringBuilder stringBuilder = new StringBuilder();
					stringBuilder.append(houseNumber);
					stringBuilder.append(' ');
					stringBuilder.append(street);
					stringBuilder.append(',');
					stringBuilder.append(city);
					stringBuilder.append(',');
					stringBuilder.append(state);
					stringBuilder.append(' ');
					stringBuilder.append(postalCode);
					stringBuilder.append(',');
					stringBuilder.append(country);
					resolvedGeoLocationTO.setLocationName(stringBuilder.toString());
					list.add(resolvedGeoLocationTO);
				}
			}
		}
		return list;
	}

	/**
	 * The request holds one input location with id 1, carrying only the coordinates and the
	 * country code, so the server has to match the point to addresses.
	 */
	private String buildReverseGeoRequestXml(GeoLocationTO geo) {

		GeocodeRequestDocument geocodeRequestDocument = GeocodeRequestDocument.Factory.newInstance();
		GeocodeRequestDocument.GeocodeRequest geocodeRequest = geocodeRequestDocument.addNewGeocodeRequest();

		AddressListType addressList = geocodeRequest.addNewAddressList();
		InputLocationType inputLocation = addressList.addNewInputLocation();

		inputLocation.setId("1");
		inputLocation.setLatitude(String.valueOf(geo.getLatitude()));
		inputLocation.setLongitude(String.valueOf(geo.getLongitude()));
		inputLocation.setCountry(geo.getCountryCode());

		String xml = geocodeRequestDocument.toString();

		logger.debug("reverseGeoCodingXml=" + xml);

		return xml;
	}

	/**
	 * The address form is chosen from the location form type, which must be non-null because
	 * compareTo is called on it.
	 */
	public String generateOracleGeoRequestXML(GeoLocationTO geo) {
		GeocodeRequestDocument geocodeRequestDocument = GeocodeRequestDocument.Factory.newInstance();
		GeocodeRequestDocument.GeocodeRequest geocodeRequest = geocodeRequestDocument.addNewGeocodeRequest();

		AddressListType addressList = geocodeRequest.addNewAddressList();
		InputLocationType inputLocation = addressList.addNewInputLocation();

		inputLocation.setId("1");
		inputLocation.setCountry(geo.getCountryCode());

		InputAddressType inputAddress = inputLocation.addNewInputAddress();
		if (geo.getLocationFormType().compareTo(GeoLocationTO.LocationForm.STRICT) == 0) {
			// A null country code, or US or USA in any case, falls through to the US form, which
			// is the only branch that sends the state.
			if (geo.getCountryCode() != null && !geo.getCountryCode().equalsIgnoreCase("US") && !geo.getCountryCode().equalsIgnoreCase("USA")) {
				inputAddress.setMatchMode(InputAddressType.MatchMode.DEFAULT);
				GenFormType genForm = inputAddress.addNewGenForm();
				genForm.setCountry(geo.getCountryCode());
				genForm.setCity(geo.getCity());
				genForm.setStreet(geo.getAddressLine1());
				genForm.setPostalCode(geo.getPostalCode());
			} else {
				UsForm2Type usForm2Type = inputAddress.addNewUsForm2();
				usForm2Type.setCity(geo.getCity());
				usForm2Type.setStreet(geo.getAddressLine1());
				usForm2Type.setState(geo.getState());
				usForm2Type.setZipCode(geo.getPostalCode());
			}
		} else {
			// Non-strict input is sent unformatted with a relaxed street-type match instead of as
			// fielded parts.
			inputAddress.setMatchMode(InputAddressType.MatchMode.RELAX_STREET_TYPE);
			UnformattedType unformattedType = inputAddress.addNewUnformatted();
			unformattedType.setCountry(geo.getCountryCode());
			// Each comma-separated piece becomes one address line, untrimmed: "12 Main St, Reno,
			// NV" yields "12 Main St", " Reno" and " NV"; split drops trailing empty pieces.
			for (String addressLine : geo.getSingleBoxAddress().split(",")) {
                AddressLineType newAddressLine = unformattedType.addNewAddressLine();
                newAddressLine.setValue( addressLine );
			}
		}
		String xml = geocodeRequestDocument.toString();

		logger.debug("geoRequestXml=" + xml);

		return xml;
	}
}
