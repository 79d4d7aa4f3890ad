/*
 * Builds an XML event message as text in a shared StringBuilder. Subclasses call beginDocument to
 * create the buffer with the XML declaration and the root element, then the typed write methods to
 * append child elements, then endDocument to close the root, and getXml to read the text. Each
 * typed writer emits a self-closing nil element for null, and otherwise a start tag, the value
 * text and an end tag. beginDocument must run first, because every writer appends to the buffer it
 * creates.
 */
package com.pelsavia.infr.events;

import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.PrmNumber;
import com.pelsavia.common.value.UnitsPerTime;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import org.apache.commons.text.StringEscapeUtils;

public abstract class AbstractXmlWriter {
	/**
	 * Holds "NaN", the text Double.toString gives for not-a-number; the double, cost, number and
	 * units writers use it.
	 */
	protected static final String nanText = Double.toString(Double.NaN);
	protected StringBuilder buffer;
	/**
	 * Set by finish; once it is true, getXml returns null instead of the buffer text.
	 */
	private boolean finished = false;

	protected void beginDocument() {
		buffer = new StringBuilder();
		
		buffer.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");

		openElement("MessagingObjects xmlns=\"http://xmlns.oracle.com/Primavera/P6/V22.12/Common/Event\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"");

		
	}

	protected void endDocument() {
		closeElement("MessagingObjects");
	}

	protected void finish() {
		finished = true;
	}
	
	protected String getXml() {
		return (finished ? null : buffer.toString());
	}
	
	protected void openElement(String name) {
		buffer.append("<").append(name).append(">");
	}

	protected void closeElement(String name) {
		buffer.append("</").append(name).append(">");
	}
	
	/**
	 * Emits for example <Name xsi:nil="true"/>, which relies on the xsi prefix that beginDocument
	 * declares on the root.
	 */
	protected void writeNilElement(String name) {
		buffer.append("<").append(name).append(" xsi:nil=\"true\"").append("/>");
	}

	/*
	 * 'Write' methods for common data types
	 */
	protected void writeBooleanElement(String name, Boolean bData) {
		// Booleans are written as 1 for true and 0 for false.
		if (bData == null)
			writeNilElement(name);
		else
			writeElement(name, bData ? "1" : "0");
	}

	protected void writeDateElement(String name, Date fieldVal) {
		if (fieldVal == null)
			writeNilElement(name);
		else
			writeElement(name, formatDate(fieldVal));
	}
	
	/**
	 * Uses the GregorianCalendar default time zone. Calendar.MONTH is zero-based, so January's 0
	 * becomes "01". A single-digit day, hour or minute gets a leading zero, which gives the form
	 * yyyy-MM-ddTHH:mm:00.
	 */
	private static String formatDate(final Date date) {
		if (date == null)
			return "";

		final Calendar calendar = new GregorianCalendar();
		calendar.setTime(date);

		final StringBuilder sb = new StringBuilder();
		int i = calendar.get(Calendar.YEAR);
		sb.append(i);
		sb.append('-');
		i = calendar.get(Calendar.MONTH) + 1;
		if (i < 10)
			sb.append('0');
		sb.append(i);
		sb.append('-');
		i = calendar.get(Calendar.DATE);
		if (i < 10)
			sb.append('0');
		sb.append(i);
		sb.append('T');
		i = calendar.get(Calendar.HOUR_OF_DAY);
		if (i < 10)
			sb.append('0');
		sb.append(i);
		sb.append(':');
		i = calendar.get(Calendar.MINUTE);
		if (i < 10)
			sb.append('0');
		sb.append(i);
		sb.append(":00"); // Note that seconds are excluded
		return sb.toString();
	}

	protected void writeDoubleElement(String name, Double dData) {
		if (dData == null) {
			writeNilElement(name);

			return;
		}

		if (Double.isNaN(dData)) {
			writeElement(name, nanText);

			return;
		}
		
		// Double.toString gives "3.0" for 3, so the trailing ".0" is cut and "3" is written; "3.5"
		// and exponent forms such as "1.0E10" stay as they are.
		String strData = dData.toString();
		
		if (strData.endsWith(".0"))
			strData = strData.substring(0, strData.length() - 2);
		
		writeElement(name, strData);
	}

	protected void writeIntegerElement(String name, Integer iData) {
		if (iData == null)
			writeNilElement(name);
		else
			writeElement(name, String.valueOf(iData));
	}

	protected void writeLongElement(String name, Long data) {
		if (data == null)
			writeNilElement(name);
		else
			writeElement(name, String.valueOf(data));		
	}

	protected void writeStringElement(String name, String data) {
		// Only string values are XML-escaped (XML 1.1 rules); the other writers append their value
		// text unchanged.
		if (data == null)
			writeNilElement(name);
		else
			writeElement(name, StringEscapeUtils.escapeXml11(data));
	}

	protected void writeCostElement(String name, Cost data) {
		if (data == null)
			writeNilElement(name);
		else if (Double.isNaN(data.getValue()))
			writeElement(name, nanText);		
		else
			writeElement(name, data.toString());
	}

	protected void writeNumberElement(String name, PrmNumber data) {
		if (data == null) {
			writeNilElement(name);
			return;
		}
		
		if (Double.isNaN(data.doubleValue())) {
			writeElement(name, nanText);
			return;
		}
		
		String strData = data.toString();
		
		// Uses the same trimming as writeDoubleElement, applied to the string form of the number.
		if (strData.endsWith(".0"))
			strData = strData.substring(0, strData.length() - 2);
		
		writeElement(name, strData);
	}

	protected void writeObjectIdElement(String name, ObjectId data) {
		if (data == null)
			writeNilElement(name);
		else
			writeElement(name, data.toString());
	}

	protected void writeUnitsPerTimeElement(String name, UnitsPerTime data) {
		if (data == null)
			writeNilElement(name);
		else if (Double.isNaN(data.doubleValue()))
			writeElement(name, nanText);
		else
			writeElement(name, data.toString());
	}

	/**
	 * Shared by all typed writers; the value is appended as given, so callers must pass text that
	 * is already formatted or escaped.
	 */
	private void writeElement(String name, String value) {
		openElement(name);
		buffer.append(value);
		closeElement(name);
	}
	
	/**
	 * Puts the value in a value attribute of an empty element, giving <Name value ="v"></Name>.
	 */
	protected void writeValueAttributeElement(String name, String value) {
		openElement(name + " value =" + "\"" + value + "\"");
		closeElement(name);
	}

	/**
	 * Splits on commas and trims each part, so "1, 2,3" gives [1, 2, 3]. Any part that is not an
	 * integer throws NumberFormatException, including the empty part produced by "" or "1,,2".
	 */
	protected List<Integer> parseIntegerList(String s) {
		String[] sArray = s.split(",");

		List<Integer> retval = new ArrayList<Integer>();

		for (String str : sArray) {
			int i = Integer.valueOf(str.trim());

			retval.add(i);
		}

		return retval;
	}
}
