/*
 * Geocodes a single-line address by sending it as a query parameter to the configured geocoder URL
 * through the base class's proxied client. It then maps the XML reply to ResolvedGeoLocationTO
 * objects. The useSax flag chooses between two parsers. One is an XPath pass over a DOM that takes
 * only the first result's latitude and longitude. The other is the generated
 * GeocodeResponseDocument binding, which also fills the address parts. Reverse geocoding is not
 * supported and always throws.
 */
package com.pelsavia.infr.srvcs.geo;

import com.oracle.cegbu.geocoder.googleresponse.AddressComponentDocument;
import com.oracle.cegbu.geocoder.googleresponse.GeocodeResponseDocument;
import com.oracle.cegbu.geocoder.googleresponse.GeometryDocument;
import com.oracle.cegbu.geocoder.googleresponse.LocationDocument;
import com.oracle.cegbu.geocoder.googleresponse.ResultDocument;
import com.pelsavia.infr.log.LogFactory;
import com.pelsavia.infr.log.PrimLogger;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpression;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.apache.commons.codec.net.URLCodec;
import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.HttpMethod;
import org.apache.commons.httpclient.HttpStatus;
import org.apache.commons.httpclient.methods.GetMethod;
import org.w3c.dom.Document;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * This is the implementation of GeoLocation service using Google Maps service
 * provider.
 * 
 */
public class GoogleGeoCoder extends GeoCoderServiceAbstract {

	PrimLogger logger = LogFactory.getLogger(GoogleGeoCoder.class);
	/**
	 * Defaults to true, so parseXpathResponse is used unless setUseSax(false) is called. The flag
	 * is per instance, unlike the static URL and proxy settings.
	 */
	boolean useSax = true;

	public boolean isUseSax() {
		return useSax;
	}

	public void setUseSax(boolean useSax) {
		this.useSax = useSax;
	}

	/**
	 * Example request: base URL U and address "1 Main St" give U?address=1+Main+St&sensor=false,
	 * because URLCodec form-encodes spaces as '+'. The result is null when the HTTP status is not
	 * 200 or when any exception occurs (encoding, network or parsing), with the stack trace
	 * printed. It is an empty list when HTTP succeeds but the reply's status element is not OK.
	 */
	@Override
	public List<ResolvedGeoLocationTO> geoCodeLocation(GeoLocationTO geo) {
		List<ResolvedGeoLocationTO> resolvedGeoLocations = null;
		// Build the request URL
		URLCodec encoder = new URLCodec();
		StringBuilder urlBuilder = new StringBuilder();
		urlBuilder.append(getGeoCoderUrl());
		urlBuilder.append("?address=");
		HttpMethod get = null;
		try {
			urlBuilder.append(encoder.encode(geo.getSingleBoxAddress()));
			urlBuilder.append("&sensor=false");
		
			// create the get method
			get = new GetMethod(urlBuilder.toString());

			// create a httpclient and execute the method
			HttpClient httpclient = createHttpClient();
			httpclient.executeMethod(get);

			if (get.getStatusCode() == HttpStatus.SC_OK) {
				if (useSax) {

					resolvedGeoLocations = parseXpathResponse(get);

				} else {

					// retrieve the body of the response
					GeocodeResponseDocument geocodeResponseDocument = GeocodeResponseDocument.Factory
							.parse(get.getResponseBodyAsStream());

					GeocodeResponseDocument.GeocodeResponse geocodeResponse = geocodeResponseDocument
							.getGeocodeResponse();

					resolvedGeoLocations = parseGeocodeResponse(geocodeResponse);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			return resolvedGeoLocations;
		} finally {
			// Runs on every path, including the return inside the catch block.
			if (get != null) {
				get.releaseConnection();
			}
		}
		return resolvedGeoLocations;
	}

	/**
	 * Because DOCTYPE is disallowed, a reply containing one fails with SAXException; the exception
	 * is printed and an empty list is returned. An IOException while reading the body propagates
	 * to geoCodeLocation, which returns null.
	 */
	private List<ResolvedGeoLocationTO> parseXpathResponse(HttpMethod get)
			throws IOException {
		XPathFactory factory = XPathFactory.newInstance();
		List<ResolvedGeoLocationTO> resolvedGeos = new ArrayList<ResolvedGeoLocationTO>();
		XPath xPath = factory.newXPath();
		try {
			// parse the response body once, with DOCTYPE declarations disallowed
			DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();
			documentBuilderFactory.setNamespaceAware(true);
			documentBuilderFactory.setFeature(
					"http://apache.org/xml/features/disallow-doctype-decl", true);
			Document document = documentBuilderFactory.newDocumentBuilder().parse(
					new InputSource(get.getResponseBodyAsStream()));

			// check the status
			String expression = "/GeocodeResponse/status";
			XPathExpression xPathExpression = xPath.compile(expression);

			String result = (String) xPathExpression.evaluate(
					document,
					XPathConstants.STRING);
			// The status is compared ignoring case. Only result[1], the first result, is read. A
			// missing lat or lng node evaluates to an empty string under XPathConstants.STRING, so
			// the added entry can carry empty coordinates.
			if (result.equalsIgnoreCase("OK")) {

				expression = "/GeocodeResponse/result[1]/geometry/location/lat";
				xPathExpression = xPath.compile(expression);
				String lat = (String) xPathExpression.evaluate(
						document,
						XPathConstants.STRING);
				expression = "/GeocodeResponse/result[1]/geometry/location/lng";
				xPathExpression = xPath.compile(expression);
				String lng = (String) xPathExpression.evaluate(
						document,
						XPathConstants.STRING);
				ResolvedGeoLocationTO newGeo = new ResolvedGeoLocationTO();
				newGeo.setLatitude(lat);
				newGeo.setLongitude(lng);
				resolvedGeos.add(newGeo);
			}

		} catch (XPathExpressionException ex) {
			ex.printStackTrace();
		} catch (ParserConfigurationException | SAXException ex) {
			ex.printStackTrace();
		}
		return resolvedGeos;
	}

	/**
	 * A null response gives an empty list. The location name is the formatted address, and the
	 * numeric coordinates are turned into text with String.valueOf.
	 */
	private List<ResolvedGeoLocationTO> parseGeocodeResponse(
			GeocodeResponseDocument.GeocodeResponse geocodeResponse) {
		List<ResolvedGeoLocationTO> list = new ArrayList<ResolvedGeoLocationTO>();
		if (geocodeResponse != null) {
			String status = geocodeResponse.getStatus();
			if (status.equalsIgnoreCase("OK")) {
				ResultDocument.Result result = geocodeResponse.getResult();
				GeometryDocument.Geometry geometry = result.getGeometry();
				LocationDocument.Location location = geometry.getLocation();
				ResolvedGeoLocationTO resolvedGeoLocationTO = new ResolvedGeoLocationTO();
				resolvedGeoLocationTO.setLatitude(String.valueOf(location
						.getLat()));
				resolvedGeoLocationTO.setLongitude(String.valueOf(location
						.getLng()));
				resolvedGeoLocationTO.setLocationName(result
						.getFormattedAddress());

				AddressComponentDocument.AddressComponent[] addressComponentArray = result
						.getAddressComponentArray();
				// For each component, the first type in its type array that matches one of six
				// names decides which field is set, and break skips that component's remaining
				// types. A component matching none, such as one typed only locality and political,
				// is ignored. A later component with a matching type overwrites the value set by
				// an earlier one.
				for (AddressComponentDocument.AddressComponent addressComponent : addressComponentArray) {
					String[] typeArray = addressComponent.getTypeArray();
					for (String type : typeArray) {
						if (type.equalsIgnoreCase("route")) {
							resolvedGeoLocationTO
									.setAddressLine1(addressComponent
											.getLongName());
							break;
						} else if (type
								.equalsIgnoreCase("administrative_area_level_3")) {
							resolvedGeoLocationTO.setCity(addressComponent
									.getLongName());
							break;
						} else if (type
								.equalsIgnoreCase("administrative_area_level_2")) {
							resolvedGeoLocationTO
									.setMunicipality(addressComponent
											.getLongName());
							break;
						} else if (type
								.equalsIgnoreCase("administrative_area_level_1")) {
							// State and country take the short name as the code and the long name
							// as the name; the postal code below takes only the short name.
							resolvedGeoLocationTO.setStateCode(addressComponent
									.getShortName());
							resolvedGeoLocationTO.setStateName(addressComponent
									.getLongName());
							break;
						} else if (type.equalsIgnoreCase("country")) {
							resolvedGeoLocationTO
									.setCountryCode(addressComponent
											.getShortName());
							resolvedGeoLocationTO
									.setCountryName(addressComponent
											.getLongName());
							break;
						} else if (type.equalsIgnoreCase("postal_code")) {
							resolvedGeoLocationTO
									.setPostalCode(addressComponent
											.getShortName());
							break;
						}
					}
				}
				list.add(resolvedGeoLocationTO);
			}
		}
		return list;
	}

	@Override
	public List<ResolvedGeoLocationTO> reverseGeoCode(GeoLocationTO geo) {
		// reverse geocoding is not supported for google
		throw new UnsupportedOperationException(
				"ReverseGeoCoder service is not enable for google geocoder");
	}

}
