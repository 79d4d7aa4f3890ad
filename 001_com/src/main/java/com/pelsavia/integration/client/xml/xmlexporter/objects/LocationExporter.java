/*
 * Writes one location business object as XML, emitting an address, coordinate, audit or identity
 * element for each field name the caller requests. writeBody walks the known fields in a fixed
 * order and writes only those found in the given set. Fields that can be absent are checked with
 * isNull first and written as nil elements. getExportFields reports every field named in
 * fieldNames, and getIgnoredFields excludes none.
 */
package com.pelsavia.integration.client.xml.xmlexporter.objects;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.Location;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.HashSet;
import java.util.Set;

/** Location XML Exporter */

public class LocationExporter extends com.pelsavia.integration.client.xml.xmlexporter.base.LocationExporter
{
	public LocationExporter(Session session, com.pelsavia.integration.client.xml.xmlexporter.ExportContext sc)
	{
		super(session, sc);
	}

	@Override
	protected String getElementName()
	{
		return "Location";
	}

	@Override
	protected void writeBody(PrintStream ps, BusinessObject bo, Set<String> fields, String strPadding)
			throws
				ServerException,
				NetworkException,
				BusinessObjectException
	{
		// The cast expects a Location, so any other BusinessObject throws a ClassCastException
		// here.
		Location location = (Location) bo;

		// The set is only used for lookups, so order follows these checks. For fields {"City",
		// "AddressLine1"}, AddressLine1 is written first.
		if (fields.contains("AddressLine1"))
			writeElementOrNil(ps, strPadding, "AddressLine1", location.getAddressLine1(), lineSeparator);

		if (fields.contains("AddressLine2"))
			writeElementOrNil(ps, strPadding, "AddressLine2", location.getAddressLine2(), lineSeparator);

		if (fields.contains("City"))
			writeElementOrNil(ps, strPadding, "City", location.getCity(), lineSeparator);

		if (fields.contains("Country"))
			writeElementOrNil(ps, strPadding, "Country", location.getCountry(), lineSeparator);

		if (fields.contains("CountryCode"))
			writeElementOrNil(ps, strPadding, "CountryCode", location.getCountryCode(), lineSeparator);

		// formatDate is reached only after isNull says the date is present. A missing date
		// produces a nil element.
		if (fields.contains("CreateDate"))
		{
			if (location.isNull("CreateDate"))
				writeNilElement(ps, strPadding, "CreateDate", lineSeparator);
			else
				writeElementOrNil(ps, strPadding, "CreateDate", formatDate(location.getCreateDate()), lineSeparator);
		}

		if (fields.contains("CreateUser"))
			writeElementOrNil(ps, strPadding, "CreateUser", location.getCreateUser(), lineSeparator);

		if (fields.contains("LastUpdateDate"))
		{
			if (location.isNull("LastUpdateDate"))
				writeNilElement(ps, strPadding, "LastUpdateDate", lineSeparator);
			else
				writeElementOrNil(ps, strPadding, "LastUpdateDate", formatDate(location.getLastUpdateDate()), lineSeparator);
		}

		if (fields.contains("LastUpdateUser"))
			writeElementOrNil(ps, strPadding, "LastUpdateUser", location.getLastUpdateUser(), lineSeparator);

		// Latitude and Longitude are guarded by isNull, so an absent coordinate gives a nil
		// element instead of a number.
		if (fields.contains("Latitude"))
		{
			if (location.isNull("Latitude"))
				writeNilElement(ps, strPadding, "Latitude", lineSeparator);
			else
				writeElement(ps, strPadding, "Latitude", location.getLatitude(), lineSeparator);
		}

		if (fields.contains("Longitude"))
		{
			if (location.isNull("Longitude"))
				writeNilElement(ps, strPadding, "Longitude", lineSeparator);
			else
				writeElement(ps, strPadding, "Longitude", location.getLongitude(), lineSeparator);
		}

		if (fields.contains("Municipality"))
			writeElementOrNil(ps, strPadding, "Municipality", location.getMunicipality(), lineSeparator);

		if (fields.contains("Name"))
			writeElementOrNil(ps, strPadding, "Name", location.getName(), lineSeparator);

		// ObjectId is also guarded, so a location with no id still exports, with a nil ObjectId
		// element.
		if (fields.contains("ObjectId"))
		{
			if (location.isNull("ObjectId"))
				writeNilElement(ps, strPadding, "ObjectId", lineSeparator);
			else
				writeElement(ps, strPadding, "ObjectId", location.getObjectId(), lineSeparator);
		}

		if (fields.contains("PostalCode"))
			writeElementOrNil(ps, strPadding, "PostalCode", location.getPostalCode(), lineSeparator);

		if (fields.contains("State"))
			writeElementOrNil(ps, strPadding, "State", location.getState(), lineSeparator);

		if (fields.contains("StateCode"))
			writeElementOrNil(ps, strPadding, "StateCode", location.getStateCode(), lineSeparator);

	}

	/**
	 * Every field writeBody can emit. Keep it in step with the branches above, since
	 * getExportFields reads only this array.
	 */
	private static final String[] fieldNames = {
			"AddressLine1",
			"AddressLine2",
			"City",
			"Country",
			"CountryCode",
			"CreateDate",
			"CreateUser",
			"LastUpdateDate",
			"LastUpdateUser",
			"Latitude",
			"Longitude",
			"Municipality",
			"Name",
			"ObjectId",
			"PostalCode",
			"State",
			"StateCode"
		};

	/**
	 * Returns a fresh set of the 17 names on each call, so changes to the result do not reach
	 * fieldNames.
	 */
	@Override
	public Set<String> getExportFields() throws BusinessObjectException
	{
		Set<String> hs = new HashSet<String>();
		for (int i = 0; i < fieldNames.length; i++)
		{
			hs.add(fieldNames[i]);
		}
		return hs;
	}

	/**
	 * Empty, so no location field is excluded.
	 */
	@Override
	protected String[] getIgnoredFields()
	{
		return new String[0];
	}
}
