package com.pelsavia.integration.client.prm2msp.writers;

import com.pelsavia.ServerException;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.EndDate;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Percent;
import com.pelsavia.common.value.Unit;
import com.pelsavia.common.value.UnitsPerTime;
import com.pelsavia.common.value.spread.BaseSpread;
import com.pelsavia.common.value.spread.ProjectResourceSpread;
import com.pelsavia.common.value.spread.ProjectRoleSpread;
import com.pelsavia.common.value.spread.SpreadCumulativeDataNotLoadedException;
import com.pelsavia.common.value.spread.SpreadFieldNotFoundException;
import com.pelsavia.common.value.spread.SpreadPeriod;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InternalBOHelper;
import com.pelsavia.integration.client.bo.InvalidFieldException;
import com.pelsavia.integration.client.bo.enm.CriterionType;
import com.pelsavia.integration.client.bo.enm.Proficiency;
import com.pelsavia.integration.client.bo.enm.SpreadPeriodType;
import com.pelsavia.integration.client.bo.enm.UDFDataType;
import com.pelsavia.integration.client.bo.enm.UDFIndicator;
import com.pelsavia.integration.client.bo.helper.BOHelperMap;
import com.pelsavia.integration.client.bo.object.ResourceCode;
import com.pelsavia.integration.client.bo.object.RoleCode;
import com.pelsavia.integration.client.bo.object.UDFValue;
import com.pelsavia.integration.client.xml.mspxmlexporter.ProjectExportFacilitator;
import com.pelsavia.integration.client.xml.xmlexporter.ObjectTracker;
import com.pelsavia.integration.common.value.ResourceRequest;
import com.pelsavia.integration.common.value.ResourceRequestCriterion;
import com.pelsavia.integration.network.NetworkException;
import com.pelsavia.integration.util.BOHierarchyMap;
import com.pelsavia.integration.util.XSDHelper;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.logging.Level;

/**
 * Base writer for business object collection exporters. Business objects are
 * written to an XML stream.
 */
public abstract class BusinessObjectWriter
{
	/** 
	 * Facilitator object to deal with links between the main project and its children
	 */
	protected ProjectExportFacilitator exportFacilitator = null;
	
	/**
	 * Session used to load business objects.
	 */
	protected Session session = null;

	protected String lineSeparator = "\n";

	protected String spacing = "";

	protected SpacingCache spacingCache = null;

	/**
	 * Hash set to keep track of referenced udf type object ids
	 */
	protected Set<ObjectId> m_referencedUDFTypeObjectIds = null;

	/**
	 * Hash set to keep track of referenced code oids
	 */
	protected Set<ObjectId> m_referencedCodeObjectIds = null;

	/**
	 * Hash map of other referenced object ids we need to keep track of, keyed by class name
	 */
	protected Map<String, Set<ObjectId>> m_hmTrackedReferencedObjectIds = new HashMap<>();

	/**
	 * Map to hold the udf value list keyed by the object id of the bo that it
	 * belongs to. For example, if we are exporting activities that have UDF's, the map
	 * contains the list of udf values belonging to each activity.
	 */
	protected Map<ObjectId, List<UDFValue>> m_hmUDFValue = null;

	protected Map<Integer, String> m_hmValueStrings = new HashMap<>();

	protected static int maxFieldSize = 1048000;

	protected static int indentSize = 10;

	protected static Map<Integer, Integer> bucketTypeMap = new HashMap<>();


	/**
	 * Default constructor. Sets up instance variables used by extended classes.
	 * 
	 * @param projectExportFacilitator
	 */
	protected
	BusinessObjectWriter(ProjectExportFacilitator projectExportFacilitator)
	{
		exportFacilitator = projectExportFacilitator;

		this.session = projectExportFacilitator.getSession();

		spacingCache = projectExportFacilitator.getSpacingCache();
		// Spacing and the line separator come from the facilitator's shared SpacingCache, so every
		// writer for the same export indents the same way.
		spacing = exportFacilitator.getSpacingCache().getSpacing();  
		lineSeparator = exportFacilitator.getSpacingCache().getLineSeparator();
	}

	protected String
	getSpacing2(int iSpacingMultiple)
	{
		return spacingCache.getSpacing(iSpacingMultiple);
	}

	/**
	 * Writes one or more Business Objects to an Xml stream. This is just a wrapper around
	 * exportBusinessObjectCollection(PrintStream, Iterator, int, Set, BOChildWriter) with a null
	 * BOChildWriter.
	 * 
	 * @param	ps	The stream to write to.
	 * @param	hsFields Set of fields to be exported.
	 * @throws ServerException
	 * @throws NetworkException
	 * @throws BusinessObjectException 
	 */
	protected void
	writeBusinessObjects(PrintStream ps, Iterator<? extends BusinessObject> boi, int iSpacingMultiple, Set<String> hsFields)
			throws ServerException,
					NetworkException,
					BusinessObjectException
	{
		this.exportBusinessObjectCollection(ps, boi, iSpacingMultiple, hsFields, null);
	}

	/**
	 * Writes one or more Business Objects to an Xml stream.
	 * 
	 * @param	ps	The stream to write to.
	 * @param	boExporter	An optional class which will write nested business object
	 *                      collections
	 * @param	hsFields Set of fields to be exported.
	 * @throws ServerException
	 * @throws NetworkException
	 * @throws BusinessObjectException 
	 */
	public void 
	exportBusinessObjectCollection(PrintStream ps,
			Iterator<? extends BusinessObject> boi, 
			int iSpacingMultiple,
			Set<String> hsFields,
			BOChildWriter boExporter)
					throws ServerException, 
					NetworkException,
					BusinessObjectException
	{
		if (boi == null || !boi.hasNext())
		{
			// Silently return when there is nothing to write.
			return;
		} 

		while (boi.hasNext())
		{
			// Loop through all the business objects and write each to the stream. 
			BusinessObject bo = boi.next();
			writeBusinessObject(ps, iSpacingMultiple, bo, hsFields, boExporter);
		}
	}

	/**
	 * Writes one BusinessObject to an XML Stream. Wrapper around writeBusinessObjectElement with a default
	 * writeClosingTag parameter set to true.
	 * 
	 * @param	ps	The stream to write to.
	 * @param	boExporter	An optional class which will write nested business object
	 *                      collections
	 * @param	bo		The business object to export.
	 * @param	hsFields Set of fields to be exported.
	 * @throws ServerException
	 * @throws NetworkException
	 * @throws BusinessObjectException 
	 */
	protected void 
	writeBusinessObject(PrintStream ps, 
			int iSpacingMultiple,
			BusinessObject bo,
			Set<String> hsFields,
			BOChildWriter boExporter)
					throws ServerException,
					NetworkException,
					BusinessObjectException
	{
		this.writeBusinessObjectElement(ps, iSpacingMultiple, bo, hsFields, boExporter, true);
	}

	/**
	 * Writes one BusinessObject to an XML Stream.
	 * 
	 * @param	ps	The stream to write to.
	 * @param	boExporter	An optional class which will write nested business object
	 *                      collections
	 * @param	bo		The business object to export.
	 * @param	hsFields Set of fields to be exported.
	 * @param	bWriteClosingTag specify whether we need to write the closing tag
	 * @throws ServerException
	 * @throws NetworkException
	 * @throws BusinessObjectException 
	 */
	protected void 
	writeBusinessObjectElement(PrintStream ps, 
			int iSpacingMultiple,
			BusinessObject bo,
			Set<String> hsFields,
			BOChildWriter boExporter, 
			boolean bWriteClosingTag)
					throws ServerException,
					NetworkException,
					BusinessObjectException
	{
		// STEP 1: Write the open tag for the BusinessObject.
		writeOpenTag(ps, iSpacingMultiple, getElementName());


		// STEP 2: Write the fields for the business object.
		if (bo != null)
		{
			writeFields(ps, bo, hsFields, iSpacingMultiple + 1);

			// STEP 3: Write sub-elements of the business object.
			writeSubElements(ps, bo, hsFields, iSpacingMultiple + 1);

			// STEP 4: Write elements of the business object that are children, but are
			// not part of the original business object.
			writeExtraElements(ps, bo, hsFields, iSpacingMultiple + 1);
		}

		// Passing false leaves the element open, so the child writer can nest its output inside
		// it.
		if (bWriteClosingTag)
		{
			// STEP 5: Write the closing tag for the BusinessObject.
			writeCloseTag(ps, iSpacingMultiple, getElementName());
		}

		// STEP 6: Export child elements.
		if (boExporter != null)
		{
			// If the closing tag was not written, the children go inside the still-open element,
			// one level deeper. Otherwise they are siblings at the same level. The caller that
			// passes false must close the element after the children have been written.
			boExporter.writeChildren(ps, bo, bWriteClosingTag ? iSpacingMultiple : iSpacingMultiple + 1);
		}
	}

	/**
	 * Writes a single business object, wrapped in a project element, to the given writer.
	 * 
	 * @param	pw		The stream to write to.
	 * @param	bo		The business object to export.
	 * @param	hsFields Set of fields to be exported.
	 * 
	 * @throws ServerException
	 * @throws NetworkException
	 * @throws BusinessObjectException 
	 */
	public void 
	writeToStringOutput(
			PrintWriter pw,
			BusinessObject bo,
			Set<String> hsFields)
					throws ServerException,
					NetworkException,
					BusinessObjectException
	{
		// A null field set is treated as "no fields", never as "all fields".
		if (hsFields == null)
		{
			hsFields = new HashSet<>();
		}
		// Output is buffered in memory and copied to the writer only after the whole document is
		// built, so the writer never receives a partial element.
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		PrintStream ps = new PrintStream(new BufferedOutputStream(baos));
		// Unlike the streaming path, this wraps the single object in a complete Project document
		// with an XML header, and it does not write extra elements or children.
		writeXmlHeader(ps);
		// STEP 1: Write the open tag for the BusinessObject.
		writeOpenTag(ps, 1, getElementName());


		// STEP 2: Write the fields for the business object.
		if (bo != null)
		{
			this.writeFields(ps, bo, hsFields, 2);

			// STEP 3: Write sub-elements of the business object.
			this.writeSubElements(ps, bo, hsFields, 2);
		}

		// STEP 5: Write the closing tag for the BusinessObject.
		writeCloseTag(ps, 1, getElementName());

		writeProjectClose(ps);

		// The flush is needed before reading baos, because the BufferedOutputStream can still be
		// holding bytes.
		ps.flush();

		pw.print(baos.toString());
		pw.flush();
	}

	/**
	 * Check whether the XML character is valid.
	 * 
	 * @param	c the character to be checked.
	 * @return	true if the value of the character is valid in XML
	 */
	private static boolean
	isValidXmlChar(char c)
	{
		// Accepts the XML 1.0 character ranges tab, LF, CR, U+0020–U+D7FF and U+E001–U+FFFD;
		// U+E000 itself fails the strict > test. A char cannot exceed 0xFFFF, so the 0x10000 range
		// test never matches, and each half of a surrogate pair fails the other tests; escapeXml
		// keeps a whole pair before this check.
		if (c >= ' ' && c <= 0xD7FF)
		{
			return true;
		}
		if (c > 0xE000 && c <= 0xFFFD)
		{
			return true;
		}
		if (c > 0x10000 && c <= 0x10FFFF)
		{
			return true;
		}
		if (c == 9 || c == 0xA || c == 0xD)
		{
			return true;
		}
		return false;
	}

	/**
	 * Escape the XML string by replacing reserved XML characters with escape sequences.
	 * Characters that are not valid in XML are dropped.
	 * 
	 * @param	sIn 	The String to be escaped.
	 * @return	String sIn with XML escape sequences.
	 */
	protected static String 
	escapeXml(String sIn)
	{
		if (sIn == null)
		{
			return "";
		}
		int iLength = sIn.length();
		StringBuilder sb = new StringBuilder(iLength);
		for (int i = 0; i < iLength; ++i)
		{
			char c = sIn.charAt(i);
			// A whole surrogate pair is a supplementary character and is kept as it is.
			if (Character.isHighSurrogate(c) && i + 1 < iLength && Character.isLowSurrogate(sIn.charAt(i + 1)))
			{
				sb.append(c).append(sIn.charAt(++i));
				continue;
			}
			// Characters that fail the check are silently dropped rather than escaped, so the
			// output can be shorter than the input.
			if (isValidXmlChar(c))
			{
				if (c == '<')
				{
					sb.append("&lt;");
				}
				else if (c == '>')
				{
					sb.append("&gt;");
				}
				else if (c == '&')
				{
					sb.append("&amp;");
				}
				else if (c == '"')
				{
					sb.append("&quot;");
				}
				else if (c == '\'')
				{
					// Both quote kinds are escaped, so the result is also usable inside attribute
					// values.
					sb.append("&apos;");
				}
				else
				{
					sb.append(c);
				}
			}
		}
		return sb.toString();
	}

	/**
	 * Creates a date/time string in proper XML format. 
	 * 
	 * @param	date	A date object.
	 * @return	A string representing the date object i.e. YYYY-MM-DDTHH:MM:SS.
	 */
	protected static String 
	formatDateTime(Date date)
	{
		// A null date gives "", which writeStringElement then writes as an empty self-closing
		// element.
		if (date == null)
		{
			return "";
		}
		// The fields are read in the default time zone. Seconds are always written as ":00", so a
		// time of 09:05:42 comes out as "…T09:05:00".
		Calendar cal = new GregorianCalendar();
		cal.setTime(date);

		int iValue;
		StringBuilder sb = new StringBuilder();
		sb.append(cal.get(Calendar.YEAR));
		sb.append('-');

		// Calendar months start at 0, so 1 is added; January comes out as "01".
		iValue = cal.get(Calendar.MONTH) + 1;
		if (iValue < 10)
		{
			sb.append('0');
		}
		sb.append(iValue);
		sb.append('-');

		iValue = cal.get(Calendar.DATE);
		if (iValue < 10)
		{
			sb.append('0');
		}
		sb.append(iValue);
		sb.append('T');

		iValue = cal.get(Calendar.HOUR_OF_DAY);
		if (iValue < 10)
		{
			sb.append('0');
		}
		sb.append(iValue);
		sb.append(':');

		iValue = cal.get(Calendar.MINUTE);
		if (iValue < 10)
		{
			sb.append('0');
		}
		sb.append(iValue);
		sb.append(":00");
		return sb.toString();
	}

	/**
	 * Creates a string representing the tag for the element.
	 * 
	 * @param	ps	The stream to write to.
	 * @param 	strPadding	A string containing the appropriate spacing for this element.
	 * @param 	strTag	The tag of this element.
	 * @param 	strLineSeparator	The string to use as a new line character.
	 */
	protected static void 
	writeElement(PrintStream ps, String strPadding, String strTag, String strLineSeparator)
	{
		writeRawElement(ps, strPadding, strTag, null, strLineSeparator, null);
	}

	/**
	 * Creates a string representing the tag for the element with attribute xsi:nil="true". 
	 * 
	 * @param	ps	The stream to write to.
	 * @param 	strPadding	A string containing the appropriate spacing for this element.
	 * @param 	strTag	The tag of this element.
	 * @param 	strLineSeparator	The string to use as a new line character.
	 */
	protected static void
	writeNilElement(PrintStream ps, String strPadding, String strTag, String strLineSeparator)
	{
		writeRawElement(ps, strPadding, strTag, null, strLineSeparator, " xsi:nil=\"true\"");
	}

	/**
	 * Writes a string element when the string is not empty, or when the field is nullable.
	 * 
	 * @param	ps	The stream to write to.
	 * @param 	strPadding	A string containing the appropriate spacing for this element.
	 * @param 	strTag	The tag of this element.
	 * @param 	sData		String data to be written.
	 * @param 	strLineSeparator	The string to use as a new line character.
	 */
	protected void 
	writeOptionalElement(PrintStream ps, String strPadding, String strTag, String sData, String strLineSeparator)
	{
		// An empty string is written only for fields the business object helper marks as nullable.
		// It then appears as an empty self-closing element, not as xsi:nil.
		if (sData != null && sData.length() > 0 || isNullableField(strTag))
		{
			writeRawElement(ps, strPadding, strTag, sData, strLineSeparator, null);
		}
	}

	/**
	 * Creates a string representing the tag for a true/false element (0..1). 
	 * 
	 * @param	ps	The stream to write to.
	 * @param 	strPadding	A string containing the appropriate spacing for this element.
	 * @param 	strTag	The tag of this element.
	 * @param 	bData		Boolean data to be written.
	 * @param 	strLineSeparator	The string to use as a new line character.
	 */
	protected static void 
	writeBooleanElement(PrintStream ps, String strPadding, String strTag, boolean bData, String strLineSeparator)
	{
		writeRawElement(ps, strPadding, strTag, bData?"1":"0", strLineSeparator, null);
	}

	/**
	 * Creates a string representing the tag for a double element. 
	 * 
	 * @param	ps	The stream to write to.
	 * @param 	strPadding	A string containing the appropriate spacing for this element.
	 * @param 	strTag	The tag of this element.
	 * @param 	dData		Double data to be written.
	 * @param 	strLineSeparator	The string to use as a new line character.
	 */
	protected static void 
	writeDoubleElement(PrintStream ps, String strPadding, String strTag, double dData, String strLineSeparator)
	{
		// NaN produces no element at all, unlike writeNilElement, which writes an explicit nil.
		if (Double.isNaN(dData))
		{
			return;
		}
		String strData = Double.toString(dData);
		// Drops a trailing ".0" from whole numbers, e.g. 8.0 gives "8". Values such as 1.0E10 do
		// not end in ".0" and are kept as they are.
		if (strData.endsWith(".0"))
		{
			strData = strData.substring(0, strData.length() - 2);
		}
		writeRawElement(ps, strPadding, strTag, strData, strLineSeparator, null);
	}

	/**
	 * Creates a string representing the tag for an integer element. 
	 * 
	 * @param	ps	The stream to write to.
	 * @param 	strPadding	A string containing the appropriate spacing for this element.
	 * @param 	strTag	The tag of this element.
	 * @param 	iData		Integer data to be written.
	 * @param 	strLineSeparator	The string to use as a new line character.
	 */
	protected static void 
	writeIntElement(PrintStream ps, String strPadding, String strTag, int iData, String strLineSeparator)
	{
		writeRawElement(ps, strPadding, strTag, Integer.toString(iData), strLineSeparator, null);
	}

	/**
	 * Creates a string representing the tag for a cost element. 
	 * 
	 * @param	ps	The stream to write to.
	 * @param 	strPadding	A string containing the appropriate spacing for this element.
	 * @param 	strTag	The tag of this element.
	 * @param 	data		Cost value to be written.
	 * @param 	strLineSeparator	The string to use as a new line character.
	 */
	protected static void 
	writeCostElement(PrintStream ps, String strPadding, String strTag, Cost data, String strLineSeparator)
	{
		if (data == null || Double.isNaN(data.doubleValue()))
		{
			return;
		}
		String strData = data.toString();
		if (strData.endsWith(".0"))
		{
			strData = strData.substring(0, strData.length() - 2);
		}
		writeRawElement(ps, strPadding, strTag, strData, strLineSeparator, null);
	}

	/**
	 * Creates a string representing the tag for an ObjectId element.
	 * 
	 * @param	ps	The stream to write to.
	 * @param 	strPadding	A string containing the appropriate spacing for this element.
	 * @param 	strTag	The tag of this element.
	 * @param 	data	Object ID data to be written.
	 * @param 	strLineSeparator	The string to use as a new line character.
	 */
	protected static void 
	writeObjectIdElement(PrintStream ps, String strPadding, String strTag, ObjectId data, String strLineSeparator)
	{
		// A null id still produces an empty element, so the tag is always present.
		if (data == null)
		{
			writeElement(ps, strPadding, strTag, strLineSeparator);
			return;
		}
		String strData = data.toString();
		writeRawElement(ps, strPadding, strTag, strData, strLineSeparator, null);
	}

	/**
	 * Creates a string representing the tag for a units element. 
	 * 
	 * @param	ps	The stream to write to.
	 * @param 	strPadding	A string containing the appropriate spacing for this element.
	 * @param 	strTag	The tag of this element.
	 * @param 	data		Units value to be written.
	 * @param 	strLineSeparator	The string to use as a new line character.
	 */
	protected static void 
	writeUnitElement(PrintStream ps, String strPadding, String strTag, Unit data, String strLineSeparator)
	{
		if (data == null || Double.isNaN(data.doubleValue()))
		{
			return;
		}
		String strData = data.toString();
		if (strData.endsWith(".0"))
		{
			strData = strData.substring(0, strData.length() - 2);
		}
		writeRawElement(ps, strPadding, strTag, strData, strLineSeparator, null);
	}

	/**
	 * Creates a string representing the tag for a units per time element. 
	 * 
	 * @param	ps	The stream to write to.
	 * @param 	strPadding	A string containing the appropriate spacing for this element.
	 * @param 	strTag	The tag of this element.
	 * @param 	data		Units per time value to be written.
	 * @param 	strLineSeparator	The string to use as a new line character.
	 */
	protected static void 
	writeUnitsPerTimeElement(
			PrintStream ps,
			String strPadding,
			String strTag,
			UnitsPerTime data,
			String strLineSeparator)
	{
		if (data == null || Double.isNaN(data.doubleValue()))
		{
			return;
		}
		String strData = data.toString();
		writeRawElement(ps, strPadding, strTag, strData, strLineSeparator, null);
	}

	/**
	 * Creates a string representing the tag for a String element.
	 * 
	 * @param	ps	The stream to write to.
	 * @param 	strPadding	A string containing the appropriate spacing for this element.
	 * @param 	strTag	The tag of this element.
	 * @param 	data		String data to be written.
	 * @param 	strLineSeparator	The string to use as a new line character.
	 */
	protected static void 
	writeStringElement(PrintStream ps, String strPadding, String strTag, String data, String strLineSeparator)
	{
		if (data == null)
		{
			writeElement(ps, strPadding, strTag, strLineSeparator);
			return;
		}
		writeRawElement(ps, strPadding, strTag, data, strLineSeparator, null);
	}

	/**
	 * Formats Percent into a string
	 * 
	 * @param	data		Percent value to be converted.
	 * @return	the percent string
	 */
	protected 
	String formatPercent(Percent data)
	{
		if (data == null || Double.isNaN(data.doubleValue()))
		{
			return null;
		}
		String strData = data.toString();
		if (strData.endsWith(".0"))
		{
			strData = strData.substring(0, strData.length() - 2);
		}
		return strData;
	}

	/**
	 * Creates a string representing the tag for an element.
	 * 
	 * @param	ps	The stream to write to.
	 * @param 	strPadding	A string containing spaces or tabs for padding.
	 * @param 	strTag			The tag of this element.
	 * @param 	strData			The new element's data.
	 * @param 	strLineSeparator	The string to use as a new line character.
	 * @param 	strAttributes		Attributes to add to the tags. 
	 */
	private static void 
	writeRawElement(PrintStream ps,
			String strPadding,
			String strTag,
			String strData,
			String strLineSeparator,
			String strAttributes)
	{
		StringBuilder sb = new StringBuilder();
		sb.append(strPadding);
		// Null and empty data both give a self-closing tag; the data is only escaped when there is
		// content to write.
		if (strData == null || strData.length() == 0)
		{
			sb.append('<');
			sb.append(strTag);
			if (strAttributes != null)
			{
				sb.append(strAttributes);
			}
			sb.append(" />");
			sb.append(strLineSeparator);
		}
		else
		{
			sb.append('<');
			sb.append(strTag);
			if (strAttributes != null)
			{
				sb.append(strAttributes);
			}
			sb.append('>');
			sb.append(escapeXml(strData));
			sb.append("</");
			sb.append(strTag);
			sb.append('>');
			sb.append(strLineSeparator);
		}
		ps.print(sb.toString());
	}


	/**
	 * Check whether a field is nullable and can take null.
	 * 
	 * @param	fieldName the name of the field to check
	 * @return	true if the field can be null 
	 */
	@SuppressWarnings("unchecked")
	protected final boolean 
	isNullableField(String fieldName)
	{
		// This depends on getBusinessObjectName returning a name that BOHelperMap knows; the cast
		// assumes that helper is an InternalBOHelper.
		InternalBOHelper<? extends BusinessObject> boHelper =
				(InternalBOHelper<? extends BusinessObject>)BOHelperMap.getBOHelper(this.getBusinessObjectName());

		return boHelper.isNullableField(fieldName);
	}


	/**
	 * Writes the XML header for the project element.
	 * 
	 * @param	ps	The stream to write to
	 */
	protected void 
	writeXmlHeader(PrintStream ps)
	{
		Object template = this.exportFacilitator.getTemplateProperties().get("exportType");

		StringBuilder sb = new StringBuilder();
		sb.append("<?xml version=\"1.0\" encoding=\"");
		sb.append(spacingCache.getEncoding());
		sb.append("\" ?>");
		sb.append(lineSeparator);
		sb.append("<!-- Created by Oracle -->");
		sb.append(lineSeparator);
		sb.append('<');
		sb.append("Project");
		sb.append(' ');

		// The exportType template property picks the namespace: "PRM2MSP_14" and "PRM2MSP_15"
		// match in any case, and any other value gets the plain project namespace. A missing
		// property throws a NullPointerException.
		if (template.toString().toUpperCase().equals("PRM2MSP_14"))
		{
			sb.append("xmlns=\"http://schemas.microsoft.com/project/2010\"");
		}

		else if (template.toString().toUpperCase().equals("PRM2MSP_15"))
		{
			sb.append("xmlns=\"http://schemas.microsoft.com/project/2013\"");
		}
		else
		{
			sb.append("xmlns=\"http://schemas.microsoft.com/project\"");
		}
		sb.append('>');
		sb.append(lineSeparator);
		ps.print(sb.toString());
	}

	/**
	 * Writes the closing tag for a project element.
	 * 
	 * @param	ps	The stream to write to.
	 */
	protected void 
	writeProjectClose(PrintStream ps)
	{
		writeCloseTag(ps, 0, "Project");
	}

	/**
	 * Creates a string representing the open tag for a specified XML element.
	 * 
	 * @param	ps				The stream to write to.
	 * @param 	iSpacingMultiple	The hierarchical level of the element. Determines how much indentation to use.
	 * @param 	sTagName			The open tag.
	 */
	protected void 
	writeOpenTag(PrintStream ps, int iSpacingMultiple, String sTagName)
	{
		this.writeTag(true, ps, iSpacingMultiple, sTagName, null);
	}

	/**
	 * Creates a string representing the close tag for a specified XML element.
	 * 
	 * @param ps				The stream to write to.
	 * @param iSpacingMultiple	The hierarchical level of the element. Determines how much indentation to use.
	 * @param sTagName			The close tag.
	 */
	protected void 
	writeCloseTag(PrintStream ps, int iSpacingMultiple, String sTagName)
	{
		this.writeTag(false, ps, iSpacingMultiple, sTagName, null);
	}

	/**
	 * Creates a string representing the open or close tag for a specified XML element.
	 * 
	 * @param 	bOpenTag True if this is an open tag, False if it is a close tag.
	 * @param 	ps	The stream to write to.
	 * @param 	iSpacingMultiple	The hierarchical level of the element. Determines how much indentation to use.
	 * @param 	sTagName	The tag.
	 * @param 	sAttributes	Any attributes for this element.
	 */
	private void
	writeTag(boolean bOpenTag, PrintStream ps, int iSpacingMultiple, String sTagName, String sAttributes)
	{
		StringBuilder sb = new StringBuilder();
		sb.append(this.getSpacing2(iSpacingMultiple));
		sb.append('<');
		if(!bOpenTag)
		{
			sb.append('/');
		}
		sb.append(sTagName);
		if(sAttributes != null)
		{
			sb.append(' ');
			sb.append(sAttributes);
		}
		sb.append('>');
		sb.append(lineSeparator);
		ps.print(sb.toString());
	}

	public Set<String> 
	validateFields(String sFields[], 
			Set<String> hsSupportedFields,
			String sDefaultFields[],
			boolean bAllowCodeFields,
			boolean bAllowUDFFields)
					throws InvalidFieldException
	{
		// With no requested fields, the defaults are returned on their own and the minimum export
		// fields are not added.
		if (sFields == null
				|| sFields.length == 0)
		{      
			Set<String> hsAllFields = new HashSet<>();
			for (String sDefaultField : sDefaultFields) 
			{
				hsAllFields.add(sDefaultField);
			}

			return hsAllFields;
		}

		Set<String> hsValidFields = new HashSet<>();
		InternalBOHelper<? extends BusinessObject> boHelper =
				(InternalBOHelper<? extends BusinessObject>)BOHelperMap.getBOHelper(this.getBusinessObjectName());

		// The minimum export fields are always included, whatever the caller asked for.
		String[] sAlwaysIncludedFields = boHelper.getMinimumXMLExportFields();
		if (sAlwaysIncludedFields != null)
		{
			// Some fields must always be present in the XML for proper
			// export and import. 
			for (String sAlwaysIncludedField : sAlwaysIncludedFields)
			{
				hsValidFields.add(sAlwaysIncludedField);
			}
		}

		final String sIgnoredFields[] = this.getIgnoredFields();
		for (String sField : sFields)
		{
			if(sField != null)
			{
				if (hsSupportedFields.contains(sField))
				{
					hsValidFields.add(sField);
				}
				else if (bAllowCodeFields
						&& (sField.startsWith("CodeId$")
								|| sField.startsWith("CodeValue$")))
				{
					hsValidFields.add(sField);
				}
				else if (bAllowUDFFields)
				{
					// UDF fields must start with "UDF" and contain '$'.
					if (sField.startsWith("UDF") && sField.indexOf('$') != -1)
					{
						hsValidFields.add(sField);
					}
					else
					{
						// Now check that the field wasn't just an ignored one...
						boolean bFound = false;
						if (sIgnoredFields.length > 0)
						{
							for (String sIgnoredField : sIgnoredFields)
							{
								if (sIgnoredField.equals(sField))
								{
									bFound = true;
									break;
								}
							}
						}
						// Fields the writer does not support are still added to the result. The
						// ignored list only stops the warning from being logged.
						if (!bFound)
						{
							exportFacilitator.getLogger().log(Level.WARNING ,
									"Field " + sField
									+ " is not a supported field for exporting this type of business object.");
						}
						// Unsupported fields are added even when UDF fields are allowed, so both
						// branches end up with the same set of fields.
						hsValidFields.add(sField);
					}
				}
				else
				{
					// Now check that the field wasn't just an ignored one...
					boolean bFound = false;
					if (sIgnoredFields.length > 0)
					{
						for (String sIgnoredField : sIgnoredFields)
						{
							if (sIgnoredField.equals(sField))
							{
								bFound = true;
								break;
							}
						}
					}
					if (!bFound)
					{
						exportFacilitator.getLogger().log(Level.WARNING ,
								"Field " + sField + " is not a supported field for exporting this type of business object.");
					}
					hsValidFields.add(sField);
				}
			}
		}
		return hsValidFields;
	}

	/**
	 * Adds a code value object id to the set kept for its code type.
	 */
	protected void
	addCodeValue(Map<ObjectId, Set<ObjectId>> codes, ObjectId codeTypeObjectId, ObjectId codeValueObjectId)
	{
		// Code values are grouped by code type, and one set is created the first time each type is
		// seen.
		Set<ObjectId> values = codes.get(codeTypeObjectId);
		if (values == null)
		{
			values = new HashSet<>();
			codes.put(codeTypeObjectId, values);
		}
		values.add(codeValueObjectId);
	}

	protected abstract String 
	getElementName();
	protected abstract String 
	getBusinessObjectName();

	/* Implemented by classes needing to support export. */
	protected abstract Set<String> getFieldsSet()
			throws BusinessObjectException;

	/**
	 * Writes the field elements of an XML element
	 * @param ps
	 * @param bo
	 * @param hsFields
	 * @param iSpacingMultiple
	 * @throws ServerException
	 * @throws NetworkException
	 * @throws BusinessObjectException
	 */
	protected void 
	writeFields(PrintStream ps, BusinessObject bo, Set<String> hsFields, int iSpacingMultiple)
			throws ServerException,
					NetworkException,
					BusinessObjectException
	{
		// Overridden by writers that write fields.
	}

	/**
	 * Returns the String array of ignored field names.  Classes that never need to 
	 * ignore fields can just return zero length array.
	 */
	protected abstract String[] getIgnoredFields();

	/**
	 * Overridden by subclasses that support a full import mode.
	 */  
	protected void 
	setFullImportMode(boolean bFullImportMode)
	{
		// EMPTY
	}

	/**
	 * Overridden by subclasses to remove unneeded business objects from the hierarchy map.
	 */
	protected void 
	cleanUpHierarchy(BOHierarchyMap boMap) 
	{
		// EMPTY
	}

	/**
	 * Writes the sub-elements of an XML element
	 * @param ps
	 * @param bo
	 * @param hsFields
	 * @param iSpacingMultiple
	 * @throws ServerException
	 * @throws NetworkException
	 * @throws BusinessObjectException
	 */
	protected void 
	writeSubElements(PrintStream ps, BusinessObject bo, Set<String> hsFields, int iSpacingMultiple)
			throws ServerException,
					NetworkException,
					BusinessObjectException
	{
		// Overridden by writers that write sub-elements.
	}

	/**
	 * Writes child elements that are not declared on the business object itself.
	 * 
	 * This function should be overriden for business objects that have
	 * child elements in the XML schema that come from some other class.
	 * 
	 * @param	ps		The stream to write to.
	 * @param	bo			The business object to export.
	 * @param	hsFields Set of fields to be exported.
	 * @throws	ServerException
	 * @throws	NetworkException
	 * @throws BusinessObjectException 
	 */
	protected void 
	writeExtraElements(PrintStream ps, BusinessObject bo, Set<String> hsFields, int iSpacingMultiple)
			throws ServerException,
					NetworkException,
					BusinessObjectException
	{
		// Overridden by writers that write extra elements.
	}

	/**
	 * Exports the business object by applying a where clause. Not supported by default.
	 * 
	 * @param ps					The stream to write to.
	 * @param sFields				the list of fields of the entity.
	 * @param strWhereClause		A where clause string.
	 * @param strOrderByClause		An order by clause string.
	 * @throws ServerException
	 * @throws NetworkException
	 * @throws BusinessObjectException
	 */       
	protected void 
	exportByWhereClause(
			PrintStream ps,
			String[] sFields,
			String strWhereClause,
			String strOrderByClause)
					throws ServerException,
					NetworkException,
					BusinessObjectException
	{
		throw new BusinessObjectException(
				"Exporting by where clause is not supported for this business object.");
	}

	/**
	 * Exports the business object and spread by applying a where clause. Not supported by default.
	 * 
	 * @param ps					The stream to write to.
	 * @param parent				The parent business object.
	 * @param sFields		The list of fields of the entity.
	 * @param strWhereClause		A where clause string.
	 * @param strOrderByClause		An order by clause string.
	 * @param sSpreadFields		Spread fields to include in the export.
	 * @param ePeriodType			Spread period type.
	 * @param spreadStartDate		Starting date for spreads.
	 * @param spreadEndDate			Ending date for spreads.
	 * @param bIncludeCumulative	Whether to include cumulative data in the spreads.
	 * @throws ServerException
	 * @throws NetworkException
	 * @throws BusinessObjectException
	 */
	protected void 
	exportByWhereClauseWithSpread(PrintStream ps,
			BusinessObject parent,
			String[] sFields,
			String strWhereClause,
			String strOrderByClause,
			String[] sSpreadFields,
			SpreadPeriodType ePeriodType,
			Date spreadStartDate,
			Date spreadEndDate,
			boolean bIncludeCumulative)
					throws ServerException,
					NetworkException,
					BusinessObjectException
	{
		throw new BusinessObjectException(
				"Exporting by where clause with spreads is not supported for this business object.");
	}

	/**
	 * Combine two string array of field names into one array with no repeat field name.
	 *  
	 */
	public String[] 
			combineFields(String sFields1[],
					String sFields2[])
	{
		// Duplicates are removed, but the order of the returned array is not defined because it
		// comes from a HashSet.
		Set<String> hsFields = new HashSet<>();
		for (String element : sFields1)
		{
			hsFields.add(element);
		}
		for (String element : sFields2)
		{
			hsFields.add(element);
		}

		String sFieldArray[] = hsFields.toArray(new String[hsFields.size()]);
		return sFieldArray;
	}

	/**
	 * Set the UDF values
	 */
	protected void 
	setUDFValues(Map<ObjectId, List<UDFValue>> hmUDFValue)
	{
		m_hmUDFValue = hmUDFValue;
	}

	/**
	 * Writes the UDF values of the business object.
	 */
	protected void 
	writeUDFValues(PrintStream ps, BusinessObject bo, int iSpacingMultiple)
			throws BusinessObjectException
	{
		// Without a UDF map nothing is written, and nothing is recorded as referenced.
		if (m_hmUDFValue == null)
		{
			// no UDFs
			return;
		}

		ObjectId oid = bo.getObjectId();
		List<UDFValue> listValue = m_hmUDFValue.get(oid);
		if (listValue == null)
		{
			return;
		}
		String strPadding = this.getSpacing2(iSpacingMultiple + 1);
		for (UDFValue udfValue : listValue)
		{
			ObjectId codeObjectId = null;
			String value = null;
			String sType = null;
			UDFDataType type = udfValue.getUDFTypeDataType();
			if (type.equals(UDFDataType.CODE))
			{
				codeObjectId = udfValue.getUDFCodeObjectId();
			}
			else if (type.equals(UDFDataType.TEXT))  
			{
				value = udfValue.getText();
				if (value != null)
				{
					sType = "Text";
				}
			}
			else if (type.equals(UDFDataType.START_DATE))
			{
				BeginDate bd = udfValue.getStartDate();
				if (bd != null)
				{
					value = XSDHelper.getStringFromDate(bd); 
					sType = "StartDate";
				}
			}
			else if (type.equals(UDFDataType.FINISH_DATE))
			{
				EndDate ed = udfValue.getFinishDate();
				if (ed != null)
				{

					value = XSDHelper.getStringFromDate(ed);
					sType = "FinishDate";
				}
			}
			else if (type.equals(UDFDataType.COST))
			{
				// Trailing ".0" is trimmed so that whole numbers are written without a fraction,
				// e.g. "250.0" becomes "250" while "250.5" stays as it is.
				Cost cost = udfValue.getCost();
				if (cost != null)
				{
					value = cost.toString(); 
					if (value.endsWith(".0"))
					{
						value = value.substring(0, value.length() - 2);
					}
					sType = "Cost";
				}
			}
			else if (type.equals(UDFDataType.DOUBLE))
			{
				Double dbl = udfValue.getDouble(); 
				if (dbl != null)
				{
					value = dbl.toString(); 
					if (value.endsWith(".0"))
					{
						value = value.substring(0, value.length() - 2);
					}
					sType = "Double";
				}
			}
			else if (type.equals(UDFDataType.INTEGER))
			{
				Integer intg = udfValue.getInteger(); 
				if (intg != null)
				{
					value = intg.toString(); 
					sType = "Integer";
				}
			}
			else if (type.equals(UDFDataType.INDICATOR))
			{
				UDFIndicator ind = udfValue.getIndicator();
				if (ind != null)
				{
					// A NULL indicator is written with the NONE description; a Java null indicator
					// is skipped entirely.
					if (ind == UDFIndicator.NULL)
					{
						value = UDFIndicator.NONE.getDescription();
					}
					else
					{
						value = ind.getDescription();
					}
					sType = "Indicator";
				}
			}
			// UDFs whose value is absent are left out: no UDF element is written and their type id
			// is not recorded as referenced.
			if (value == null && codeObjectId == null)
			{
				continue;
			}
			ObjectId udfTypeObjId = udfValue.getUDFTypeObjectId();
			// The referenced sets are created lazily. The getters turn null into an empty array,
			// so callers never see null.
			if (m_referencedUDFTypeObjectIds == null)
			{
				m_referencedUDFTypeObjectIds = new HashSet<>();
			}
			m_referencedUDFTypeObjectIds.add(udfTypeObjId);
			writeOpenTag(ps, iSpacingMultiple, "UDF");
			writeObjectIdElement(ps, strPadding, "TypeObjectId", udfTypeObjId, lineSeparator);
			if (codeObjectId != null)
			{
				writeObjectIdElement(ps, strPadding, "CodeObjectId", codeObjectId, lineSeparator);
				if (m_referencedCodeObjectIds == null)
				{
					m_referencedCodeObjectIds = new HashSet<>();
				}
				m_referencedCodeObjectIds.add(codeObjectId);
			}
			else
			{
				// The element name comes from the data type, e.g. "Text" + "Value" gives
				// TextValue. sType is only set when value is non-null, which this branch
				// guarantees.
				writeStringElement(ps, strPadding, sType + "Value", value, lineSeparator);
			}
			writeCloseTag(ps, iSpacingMultiple, "UDF");
		}

	}

	/**
	 * Returns a array of referenced UDF type object ids.
	 */
	public ObjectId[]
			getReferencedUDFTypeObjectIds()
	{
		if (m_referencedUDFTypeObjectIds == null)
		{
			return new ObjectId[0];
		}
		return m_referencedUDFTypeObjectIds.toArray(new ObjectId[m_referencedUDFTypeObjectIds.size()]);
	}

	/**
	 * @param	psList
	 * @param	rr
	 * @param	iSpacingMultiple
	 */
	protected void writeResourceRequest(PrintStream psList, ResourceRequest rr, int iSpacingMultiple)
	{
		writeOpenTag(psList, iSpacingMultiple, "ResourceRequest");
		String sPadding = getSpacing2(iSpacingMultiple + 1);

		// The date is converted to java.sql.Date before XSD formatting, the same way as for
		// StartDate below.
		java.util.Date dtRR = rr.getFinishDate();
		if (dtRR == null)
		{
			writeNilElement(psList, sPadding, "FinishDate", lineSeparator);
		}
		else
		{
			writeStringElement(psList, sPadding, "FinishDate", XSDHelper.getStringFromDate(new java.sql.Date(dtRR.getTime())), lineSeparator);
		}

		writeStringElement(psList, sPadding, "MatchAllCriteria", Boolean.toString(rr.isMatchAllCriteria()), lineSeparator);

		String sName = rr.getName();
		if (sName == null)
		{
			writeNilElement(psList, sPadding, "Name", lineSeparator);
		}
		else
		{
			writeStringElement(psList, sPadding, "Name", sName, lineSeparator);
		}
		writeUnitElement(psList, sPadding, "RequestedUnits", rr.getRequestedUnits(), lineSeparator);
		writeStringElement(psList, sPadding, "SequenceNumber", Integer.toString(rr.getSequenceNumber()), lineSeparator);
		writeBooleanElement(psList, sPadding, "ShowOnlyLaborResources", rr.isShowOnlyLaborResources(), lineSeparator);
		writeBooleanElement(psList, sPadding, "ShowOverallocatedResources", rr.isShowOverallocatedResources(), lineSeparator);
		writeBooleanElement(psList, sPadding, "SortResultsByAvailability", rr.isSortResultsByAvailability(), lineSeparator);

		dtRR = rr.getStartDate();
		if (dtRR == null)
		{
			writeNilElement(psList, sPadding, "StartDate", lineSeparator);
		}
		else
		{
			writeStringElement(psList, sPadding, "StartDate", XSDHelper.getStringFromDate(new java.sql.Date(dtRR.getTime())), lineSeparator);
		}

		writeStringElement(psList, sPadding, "UseActivityDates", Boolean.toString(rr.isUseActivityDates()), lineSeparator);

		ResourceRequestCriterion rrc;

		Iterator<ResourceRequestCriterion> iterRRC = rr.getCriteria();
		// Change padding to reflect the higher tree level.
		sPadding = getSpacing2(iSpacingMultiple + 2);

		while (iterRRC.hasNext())
		{
			rrc = iterRRC.next();
			writeOpenTag(psList, iSpacingMultiple + 1, "ResourceRequestCriterion");

			CriterionType criterionType = rrc.getCriterionType();

			// Start writing the criterion.
			if(criterionType == null)
			{
				// With no criterion type, an empty CriterionType element is written only when that
				// field is nullable.
				writeOptionalElement(psList, sPadding, "CriterionType", "", lineSeparator);
			}
			else
			{
				writeOptionalElement(psList, sPadding, "CriterionType", criterionType.getDescription(),
						lineSeparator);
			}

			Proficiency proficiency = rrc.getProficiency();
			if (proficiency != null)
			{
				// Proficiency is written only when its intValue is 0 or more; negative values are
				// left out.
				if (proficiency.intValue() >= 0)
				{
					writeOptionalElement(psList, sPadding, "Proficiency", proficiency.getDescription(),
							lineSeparator);
				}
			}
			// Track the referenced object based on the criterion type.
			ObjectId valueObjectId = rrc.getValueObjectId();
			if(valueObjectId == null)
			{
				writeNilElement(psList, sPadding, "ValueObjectId", lineSeparator);
			}
			else
			{
				writeStringElement(psList, sPadding, "ValueObjectId", valueObjectId.toString(), lineSeparator);
				// The criterion type decides which class the referenced id is tracked under; other
				// criterion types write the id but do not track it.
				if(CriterionType.PRIMARYROLE.equals(criterionType) || CriterionType.ROLE.equals(criterionType))
				{
					trackReferencedObjectId("Role", valueObjectId);
				}
				else if(CriterionType.RESOURCE.equals(criterionType))
				{
					trackReferencedObjectId("Resource", valueObjectId);
				}
				else if(CriterionType.RESOURCECODE.equals(criterionType))
				{ 
					trackReferencedObjectId("ResourceCode", valueObjectId);
				}
			}
			writeCloseTag(psList, iSpacingMultiple + 1, "ResourceRequestCriterion");
		}
		writeCloseTag(psList, iSpacingMultiple, "ResourceRequest");
	}

	/**
	 * Helper method for keeping track of a newly found referenced object id.
	 * 
	 */
	protected void 
	trackReferencedObjectId(String sClassName, ObjectId objId)
	{
		// A null id is ignored, so none of the tracked sets ever contains null.
		if (objId == null)
		{
			return;
		}
		Set<ObjectId> hs = m_hmTrackedReferencedObjectIds.get(sClassName);
		if (hs == null)
		{
			hs = new HashSet<>();
			m_hmTrackedReferencedObjectIds.put(sClassName, hs);
		}
		hs.add(objId);
	}

	/**
	 * Merges the exporter's currently reference ObjectIds into the 
	 * ObjectTracker.
	 * 
	 */
	public void 
	mergeTrackedReferencedObjectIds(ObjectTracker objectTracker)
			throws BusinessObjectException,
					NetworkException,
					ServerException
	{
		Iterator<Map.Entry<String, Set<ObjectId>>> itMapEntry = m_hmTrackedReferencedObjectIds.entrySet().iterator();
		while (itMapEntry.hasNext())
		{
			Map.Entry<String, Set<ObjectId>> entry = itMapEntry.next();

			// Codes are also tracked under their code type object id.
			if ("ResourceCode".equals(entry.getKey()))
			{
				String[] resourceCodeFields = { "CodeTypeObjectId" };
				Set<ObjectId> setRsrcCodeOid = entry.getValue();
				BOIterator<ResourceCode> boiResourceCodes = ResourceCode.load(session, resourceCodeFields, setRsrcCodeOid.toArray(new ObjectId[setRsrcCodeOid.size()]));
				while (boiResourceCodes.hasNext())
				{
					ResourceCode resourcecode = boiResourceCodes.next();
					objectTracker.trackByCategory(entry.getKey(), resourcecode.getCodeTypeObjectId(), resourcecode.getObjectId());
				}
			}

			// Codes are also tracked under their code type object id.
			if ("RoleCode".equals(entry.getKey()))
			{
				String[] roleCodeFields = { "CodeTypeObjectId" };
				Set<ObjectId> setRoleCodeOid = entry.getValue();
				BOIterator<RoleCode> boiRoleCodes = RoleCode.load(session, roleCodeFields, setRoleCodeOid.toArray(new ObjectId[setRoleCodeOid.size()]));
				while (boiRoleCodes.hasNext())
				{
					RoleCode rolecode = boiRoleCodes.next();
					objectTracker.trackByCategory(entry.getKey(), rolecode.getCodeTypeObjectId(), rolecode.getObjectId());
				}
			}
			else
			{
				objectTracker.trackAll(entry.getKey(), entry.getValue());
			}
		}
	}

	/**
	 * Returns an array of referenced code object ids.
	 */
	protected ObjectId[]
			getReferencedCodeObjectIds()
	{
		if (m_referencedCodeObjectIds == null)
		{
			return new ObjectId[0];
		}
		return m_referencedCodeObjectIds.toArray(new ObjectId[m_referencedCodeObjectIds.size()]);
	}

	/**
	 * Tracks necessary code value objects.
	 * 
	 * @param	objectTracker
	 * @param	codes
	 * @param	sValueBusinessObjectName
	 */
	public static void 
	trackReferencedCodes(ObjectTracker objectTracker, Map<ObjectId, Set<ObjectId>> codes, String sValueBusinessObjectName)
	{
		Iterator<Map.Entry<ObjectId, Set<ObjectId>>> itCodes = codes.entrySet().iterator();

		while (itCodes.hasNext())
		{
			Map.Entry<ObjectId, Set<ObjectId>> entry = itCodes.next();
			objectTracker.trackAllByCategory(sValueBusinessObjectName, entry.getKey(), entry.getValue());
		}
	}

	/**
	 * Tracks the UDF type object ids and UDF code object ids referenced by the
	 * UDF values of the given business objects.
	 * 
	 */
	public void 
	trackUDFTypeObjectIds(BusinessObject[] bos)
			throws BusinessObjectException
	{
		// Each object is checked against the same UDF map. The referenced sets grow across calls
		// and are never cleared.
		for (BusinessObject bo : bos)
		{
			trackUDFTypeObjectIds(bo);
		}
	}

	/**
	 * Tracks the UDF type object ids and UDF code object ids referenced by the
	 * UDF values of the given business object.
	 * 
	 */
	public void 
	trackUDFTypeObjectIds(BusinessObject bo)
			throws BusinessObjectException
	{
		if (m_hmUDFValue == null)
		{
			// no UDFs
			return;
		}

		ObjectId oid = bo.getObjectId();
		List<UDFValue> listValue = m_hmUDFValue.get(oid);
		if (listValue == null)
		{
			return;
		}

		for (UDFValue udfValue : listValue)
		{
			ObjectId codeObjectId = null;
			String value = null;
			String sType = null;
			UDFDataType type = udfValue.getUDFTypeDataType();
			if (type.equals(UDFDataType.CODE))
			{
				codeObjectId = udfValue.getUDFCodeObjectId();

			}
			else if (type.equals(UDFDataType.TEXT))
			{
				value = udfValue.getText();
				if (value != null)
				{
					sType = "Text";
				}
			}
			else if (type.equals(UDFDataType.START_DATE))
			{
				BeginDate bd = udfValue.getStartDate();
				if (bd != null)
				{
					value = XSDHelper.getStringFromDate(bd);
					sType = "StartDate";
				}
			}
			else if (type.equals(UDFDataType.FINISH_DATE))
			{
				EndDate ed = udfValue.getFinishDate();
				if (ed != null)
				{

					value = XSDHelper.getStringFromDate(ed);
					sType = "FinishDate";
				}
			}
			else if (type.equals(UDFDataType.COST))
			{
				Cost cost = udfValue.getCost();
				if (cost != null)
				{
					value = cost.toString();
					if (value.endsWith(".0"))
					{
						value = value.substring(0, value.length() - 2);
					}
					sType = "Cost";
				}
			}
			else if (type.equals(UDFDataType.DOUBLE))
			{
				Double dbl = udfValue.getDouble();
				if (dbl != null)
				{
					value = dbl.toString();
					if (value.endsWith(".0"))
					{
						value = value.substring(0, value.length() - 2);
					}
					sType = "Double";
				}
			}
			else if (type.equals(UDFDataType.INTEGER))
			{
				Integer intg = udfValue.getInteger();
				if (intg != null)
				{
					value = intg.toString();
					sType = "Integer";
				}
			}
			else if (type.equals(UDFDataType.INDICATOR))
			{
				UDFIndicator ind = udfValue.getIndicator();
				if (ind != null)
				{
					// The tracking pass sets the indicator value to the number from intValue,
					// while writeUDFValues writes the description. The value here only decides
					// whether the UDF counts as present, because it is never written out.
					value = Integer.toString(ind.intValue());
					sType = "Indicator";
				}
			}
			// Same skip rule as writeUDFValues: a UDF with neither a value nor a code is not
			// tracked, so the tracked ids match exactly the UDFs that would be written.
			if (value == null && codeObjectId == null)
			{
				continue;
			}
			ObjectId udfTypeObjId = udfValue.getUDFTypeObjectId();
			if (m_referencedUDFTypeObjectIds == null)
			{
				m_referencedUDFTypeObjectIds = new HashSet<>();
			}
			m_referencedUDFTypeObjectIds.add(udfTypeObjId);
			if (codeObjectId != null)
			{
				if (m_referencedCodeObjectIds == null)
				{
					m_referencedCodeObjectIds = new HashSet<>();
				}
				m_referencedCodeObjectIds.add(codeObjectId);
			}
		}
	}

	/**
	 * Writes the spreads to an XML stream.
	 * @param ps
	 * @param spreads
	 * @param iSpacingMultiple
	 */
	protected void 
	writeSpreads(PrintStream ps,
			BaseSpread spreads[], 
			int iSpacingMultiple)
	{
		if (spreads == null)
		{
			return;
		}
		for (BaseSpread spread : spreads)
		{
			writeSpread(ps, spread, iSpacingMultiple);
		}
	}

	/**
	 * Writes one spread to an XML Stream. This process is handled differently than other BO elements, so it
	 * isn't as generic as some of the Write XXX member functions.
	 * 
	 * @param	ps	The stream to write to.
	 * @param	spread		The spread to write.
	 * @param	iSpacingMultiple	The hierarchical level of the spread element.
	 */
	protected void 
	writeSpread(PrintStream ps, BaseSpread spread, int iSpacingMultiple) 
	{
		// STEP 0: Check that the spread isn't null.
		if (spread == null)
		{
			return;
		}

		// STEP 1: Read the spread information.
		String spreadName = "Spread";

		Date startDate = spread.getSpreadStart();
		Date endDate = spread.getSpreadEnd();
		int iBucketSize = spread.getSpreadBucketType();
		// The bucket type is mapped to a period type description once, because it applies to every
		// period in this spread.
		String sPeriodType = SpreadPeriodType.getSpreadPeriodType(iBucketSize).getDescription();

		String strPadding = this.getSpacing2(iSpacingMultiple + 1);

		// STEP 1a: Determine the kind of spread we have.
		if (spread instanceof ProjectResourceSpread)
		{
			spreadName = "ProjectResourceSpread";
			writeOpenTag(ps, iSpacingMultiple, spreadName);
			writeObjectIdElement(ps, strPadding,
					"ProjectObjectId", ((ProjectResourceSpread)spread).getProjectObjectId(), lineSeparator);
			writeObjectIdElement(ps, strPadding,
					"ResourceObjectId", ((ProjectResourceSpread)spread).getResourceObjectId(), lineSeparator);
		}
		else if (spread instanceof ProjectRoleSpread)
		{
			spreadName = "ProjectRoleSpread";
			writeOpenTag(ps, iSpacingMultiple, spreadName);
			writeObjectIdElement(ps, strPadding,
					"ProjectObjectId", ((ProjectRoleSpread)spread).getProjectObjectId(), lineSeparator);
			writeObjectIdElement(ps, strPadding,
					"RoleObjectId", ((ProjectRoleSpread)spread).getRoleObjectId(), lineSeparator);
		}
		else
		{
			writeOpenTag(ps, iSpacingMultiple, spreadName);
		}

		// STEP 2: Write the spread information.
		writeStringElement(ps, strPadding, "StartDate", formatDateTime(startDate), lineSeparator);
		writeStringElement(ps, strPadding, "EndDate", formatDateTime(endDate), lineSeparator);
		writeStringElement(ps, strPadding, "PeriodType", sPeriodType, lineSeparator);

		// STEP 2a: Determine which unit and cost fields we have.
		String unitFields[] = spread.getUnitFields();
		// A TreeSet sorts the field names and removes duplicates, so the order of elements inside
		// each Period is alphabetical and the same every time, whatever order the spread reports.
		Set<String> tsUnitFields = new TreeSet<>();
		for (String unitField : unitFields)
		{
			tsUnitFields.add(unitField);
		}

		String costFields[] = spread.getCostFields();
		Set<String> tsCostFields = new TreeSet<>();
		for (String costField : costFields)
		{
			tsCostFields.add(costField);
		}

		// STEP 3: Loop through the spread periods and write the spread.
		Unit spreadUnits;
		Cost spreadCost;
		String strPeriodPadding = this.getSpacing2(iSpacingMultiple + 2);
		// Periods come from a spread iterator called with false; each one becomes its own Period
		// element nested one level below the spread.
		java.util.Iterator<SpreadPeriod> it = spread.getSpreadIterator(false);

		while (it.hasNext())
		{
			// STEP 3a: Get the spread period.
			writeOpenTag(ps, iSpacingMultiple + 1, "Period");
			SpreadPeriod sp = it.next();
			startDate = sp.getSpreadPeriodStart();
			endDate = sp.getSpreadPeriodEnd();
			// STEP 3b: Write the unit and cost fields. Cumulative unit and cost fields
			// are written as well, if they exist.
			writeStringElement(ps, strPeriodPadding, "StartDate", formatDateTime(startDate), lineSeparator);
			writeStringElement(ps, strPeriodPadding, "EndDate", formatDateTime(endDate), lineSeparator);
			// A SpreadFieldNotFoundException from any unit field ends the whole unit loop for this
			// period, so every unit field after it in sorted order is left out of this Period
			// element; the cost loop below still runs.
			try 
			{
				Iterator<String> itUnits = tsUnitFields.iterator();
				while (itUnits.hasNext())
				{
					String strUnit = itUnits.next();

					spreadUnits = sp.getUnits(strUnit);
					// A null or NaN value still produces an element, marked xsi:nil, so every
					// Period lists the same set of fields.
					if (spreadUnits == null || Double.isNaN(spreadUnits.doubleValue()))
					{
						writeNilElement(ps, strPeriodPadding, strUnit, lineSeparator);
					}
					else
					{
						writeUnitElement(ps, strPeriodPadding, strUnit, spreadUnits, lineSeparator);
					}

					// Cumulative values are written right after their plain value, so each field
					// is followed by its "Cumulative" twin, e.g. Units then CumulativeUnits. If
					// the cumulative data is not loaded, only the twin is dropped and the loop
					// goes on.
					try
					{
						if (spread.hasCumulativeData())
						{
							// Write the cumulative spread fields.
							spreadUnits = sp.getCumulativeUnits(strUnit);
							if (spreadUnits == null || Double.isNaN(spreadUnits.doubleValue()))
							{
								writeNilElement(ps, strPeriodPadding, "Cumulative" + strUnit, lineSeparator);
							}
							else
							{
								writeUnitElement(ps, strPeriodPadding, "Cumulative" + strUnit, spreadUnits, lineSeparator);
							}
						}
					}
					catch (SpreadCumulativeDataNotLoadedException e)
					{
						// Do nothing. If cumulative data exists, it will be exported, otherwise not.
					}
				}
			}
			catch (SpreadFieldNotFoundException e)
			{
				// Do nothing. Remaining unit fields are skipped.
			}
			// Cost fields are guarded separately from unit fields, so a missing unit field never
			// stops cost fields from being written for the same period.
			try
			{
				Iterator<String> itCosts = tsCostFields.iterator();
				while (itCosts.hasNext())
				{
					String strCost = itCosts.next();

					spreadCost = sp.getCost(strCost);
					if (spreadCost == null || Double.isNaN(spreadCost.doubleValue()))
					{
						writeNilElement(ps, strPeriodPadding, strCost, lineSeparator);
					}
					else
					{
						writeCostElement(ps, strPeriodPadding, strCost, spreadCost, lineSeparator);
					}

					try
					{
						if (spread.hasCumulativeData())
						{
							// Write the cumulative spread fields.
							spreadCost = sp.getCumulativeCost(strCost);
							if (spreadCost == null || Double.isNaN(spreadCost.doubleValue()))
							{
								writeNilElement(ps, strPeriodPadding, "Cumulative" + strCost, lineSeparator);
							}
							else
							{
								writeCostElement(ps, strPeriodPadding, "Cumulative" + strCost, spreadCost, lineSeparator);
							}
						}
					}
					catch (SpreadCumulativeDataNotLoadedException e)
					{
						// Do nothing. If cumulative data exists, it will be exported, otherwise not.
					}
				}
			}
			catch (SpreadFieldNotFoundException e)
			{
				// Do nothing. Remaining cost fields are skipped.
			}

			// STEP 3c: Write the spread period closing element.
			writeCloseTag(ps, iSpacingMultiple + 1, "Period");
		}

		// STEP 4: Finish writing the spread element.
		writeCloseTag(ps, iSpacingMultiple, spreadName);
	}

}
