/*
 * Keeps an XML document stored in a BLOB field in step with the BO fields whose dependent field
 * name equals that BLOB field's name. On write, updateBlob parses the stored XML and decodes its
 * base64 content. If nothing is stored, it starts from an empty root element. It then sets one
 * element per changed dependent field, re-encodes the content and stores the serialized text back
 * in the BLOB field. On read, calculateFieldValues parses the BLOB column of the current rowset
 * row, decodes it and writes each dependent column from its element text, or from the field
 * default. Both directions share one date pattern.
 */
package com.pelsavia.bo.base;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.StringReader;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.slf4j.LoggerFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * When a business object has fields whose dependent field name is a BLOB
 * field, the methods of this class can be used to keep the BLOB and the
 * fields in sync. The class performs two functions.
 * <li>updateBlob - This function is used to apply updates to business object
 * containing the BLOB.
 * <li>calculateFieldValues - This function populates the individual fields
 * using the data from the BLOB column of a row set.
 * 
 */
public class BlobToFieldTranslator
{
	/**
	 * The pattern is used by objectToString for writing and by updateObject for reading, so dates
	 * round-trip. It has minute precision, so seconds and milliseconds are lost once a date is
	 * written.
	 */
	private static final String DATE_FORMAT = "yyyy.MM.dd.HH.mm";
	
	/**
	 * The BO's definition must contain a field named blobFieldName, because its id is looked up
	 * first and every read and write goes through it.
	 */
	public static void updateBlob(BusinessObject bo, String blobFieldName)
		throws PhoenixException
	{
		int blobFieldId = bo.getBODef().getFieldId(blobFieldName);
		
		String sBlob = bo.getString(blobFieldId);
		
		Document doc = parseBlob(sBlob);
		// decode the stored base64 content before applying updates
		if (doc != null)
			BlobDocumentBase64Translator.convertDocumentContentFromBase64(doc.getChildNodes());
		// parseBlob returns null for a null or empty string, so the first update of an empty BLOB
		// builds a document whose root element is named after the BLOB field.
		if (doc == null)
			doc = createDefaultDocument(blobFieldName);
		
		// Only fields that are changed on the BO are written, so elements for unchanged fields
		// keep their stored text.
		updateDocument(doc, bo, blobFieldName);
		
		// encode the document content as base64 before serializing
		if (doc != null)
			BlobDocumentBase64Translator.convertDocumentContentToBase64(doc.getChildNodes());
		
		sBlob = serializeDocument(doc);

		bo.setValue(blobFieldId, sBlob);
	}
	
	private static void updateDocument(Document doc, BusinessObject bo, String blobFieldName)
		throws PhoenixException
	{
		BusinessObjectDef boDef = bo.getBODef();
		FieldDef[] fieldDefs = boDef.getFieldDef();
		
		// The loop index is used as the field id, which assumes getFieldDef returns fields in id
		// order.
		for (int fieldId = 0; fieldId < fieldDefs.length; fieldId++)
		{
			FieldDef fd = fieldDefs[fieldId];
			String name = fd.getName();
			// The dependent field name must equal the BLOB field name exactly.
			if (bo.isFieldChanged(fieldId) && fd.getDependentFieldNames().equals(blobFieldName))
			{
				// A null value becomes an empty string, so its element is written with no text.
				String textValue = objectToString(bo.getValue(fieldId), fd);
				updateDocumentNode(doc, name, textValue);
			}
		}
	}
	
	private static String objectToString(Object o, FieldDef fd)
		throws PhoenixException
	{
		if (o == null)
			return "";
		
		// Conversion depends on the logical type code. An unlisted code throws, and that aborts
		// the whole updateBlob before the BLOB is stored.
		switch (fd.getLogicalType())
		{
			case 4009:
				return (((Boolean)o).booleanValue() ? "true" : "false");
			case 4001:
				// A new SimpleDateFormat is built on each call because SimpleDateFormat instances
				// are not thread-safe, and these static methods can run concurrently.
				return new SimpleDateFormat(DATE_FORMAT).format(((Date)o));
			case 4004:
			case 4005:
			case 4007:
			case 4010:
			case 4011:
			case 4023:
				return o.toString();
			default:
				throw new PhoenixException("Field Type Not Supported: " + fd);
		}
	}
	
	private static void updateDocumentNode(Document doc, String nodeName,
			String textValue) throws PhoenixException
	{
		// getElementsByTagName searches the whole tree, so a nested element with the same name
		// also counts toward the match count.
		NodeList nl = doc.getElementsByTagName(nodeName);
		if (nl == null || nl.getLength() == 0)
		{
			Node newSettingNode = doc.createElement(nodeName);
			newSettingNode.appendChild(doc.createTextNode(textValue));
			// A missing element is appended under the document's first child, which is the root
			// element.
			doc.getFirstChild().appendChild(newSettingNode);
		}
		else if (nl.getLength() != 1)
		{
			// With two or more matches it throws instead of picking one, so ambiguous documents
			// are never partly updated.
			throw new PhoenixException("Multiple " + nodeName + " tags found.");
		}
		else
		{
			Node node = nl.item(0);
			Node text = node.getFirstChild();
			// Only the first child is replaced. This assumes a single text node holds the value.
			if (text == null)
				node.appendChild(doc.createTextNode(textValue));
			else
				// most common, there should only be one text node
				text.setNodeValue(textValue);
		}
	}

	private static String serializeDocument(Document doc)
			throws PhoenixException
	{
		try
		{
			TransformerFactory tff = TransformerFactory.newInstance();
			Transformer tf = tff.newTransformer();
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			tf.transform(new DOMSource(doc), new StreamResult(bos));
			return bos.toString();
		}
		catch (TransformerException e)
		{
			throw new PhoenixException(null, e);
		}
	}
	
	/**
	 * Fills only the rowset columns that depend on the BLOB, for the row the rowset is positioned
	 * on. A SQLException is wrapped in a PhoenixException.
	 */
	public static void calculateFieldValues(PrmRowSet prs, String blobFieldName, BusinessObjectDef boDef)
		throws PhoenixException
	{
		try
		{
			String sBlob = prs.getString(blobFieldName);
			Document doc = parseBlob(sBlob);
			// decode the base64 document content
			if (doc != null)
				BlobDocumentBase64Translator.convertDocumentContentFromBase64(doc.getChildNodes());
			
			// doc is null when the BLOB column is empty, and then every dependent column receives
			// its default.
			initializeRowset(prs, doc, blobFieldName, boDef);
		}
		catch (SQLException e)
		{
			throw new PhoenixException(null,e);
		}
	}
	
	private static Document parseBlob(String sBlob)
			throws PhoenixException
	{
		// The factory is non-validating and namespace-aware. A new factory and builder are created
		// on every call.
		final DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setValidating(false);
		factory.setNamespaceAware(true);
		final DocumentBuilder builder;
		try
		{
			// do not resolve external entities or DTDs
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			factory.setExpandEntityReferences(false);
			builder = factory.newDocumentBuilder();
			// Returning null is how both callers detect "no stored document".
			if (null == sBlob || sBlob.length() == 0)
				return null;
			
			return builder.parse(new InputSource(new StringReader(sBlob)));
		}
		catch (ParserConfigurationException | SAXException | IOException e)
		{
			throw new PhoenixException(null, e);
		}
	}

	private static Document createDefaultDocument(String blobFieldName)
			throws PhoenixException
	{
		// The BLOB field name becomes the root element's tag, so it must be a valid XML name.
		return parseBlob("<?xml version=\"1.0\" encoding=\"UTF-8\"?>" 
				+ "<" + blobFieldName +"></" + blobFieldName +">");
	}
	
	private static String getNodeValue(Document doc, String name)
	{
		NodeList nodes = doc.getElementsByTagName(name);
		if (nodes == null || nodes.getLength() == 0)
		{
			// Returning null makes initializeRowset apply the field default.
			return null; // field set to null
		}
		else
		{
			Node node = nodes.item(0);
			if (node.getNodeType() != Node.ELEMENT_NODE)
			{
				LoggerFactory.getLogger(BlobToFieldTranslator.class).error("Wrong node type for tag: " + name);
				return "";
			}
			
			// If the first child is a nested element rather than text, DOM getNodeValue returns
			// null, and that also leads to the default.
			Node text = node.getFirstChild();
			if (text == null)
			{
				return ""; // empty element
			}
			else
			{
				return text.getNodeValue();
			}
		}
	}
	
	private static void initializeRowset(PrmRowSet prs, Document doc, String blobFieldName,
			BusinessObjectDef boDef) throws SQLException, PrmRowSetException,
			PhoenixException
	{
		final ResultSetMetaData metaData = prs.getMetaData();
		
		// JDBC columns are numbered from 1. The loop assumes findField resolves every column name
		// to a field.
		c: for (int c = 1; c <= metaData.getColumnCount(); c++)
		{
			final String name = metaData.getColumnName(c);
			final FieldDef fd = boDef.findField(name);
			
			if (!fd.getDependentFieldNames().equals(blobFieldName))
				continue c;
			
			final String value;
			if (doc == null)
			{
				value = null;
			}
			else
			{
				value = getNodeValue(doc, name);
			}
			
			if (value != null)
			{
				try
				{
					// A value that does not convert is replaced by the field default, so one bad
					// element does not fail the whole row.
					updateObject(prs, fd, value);
				}
				catch (PhoenixException e)
				{
					//	bad value in the XML. do not fail, but set to default
					setDefault(prs, fd);
				}
			}
			else
			{
				setDefault(prs, fd);
			}
		}
	}

	private static void updateObject(PrmRowSet prs, FieldDef fd, String value)
			throws PrmRowSetException, PhoenixException
	{	
		try
		{
			switch (fd.getLogicalType())
			{
				case 4009:
					// Only the exact string "true" is stored as true. For example, "TRUE" or "1"
					// are stored as "false".
					prs.updateString(fd.getName(), "true".equals(value) ? "true" : "false");
					break;
				case 4001:
					Date date = new SimpleDateFormat(DATE_FORMAT).parse(value);
					prs.updateTimestamp(fd.getName(), new Timestamp(date.getTime()));
					break;
				case 4004:
				case 4005:
					prs.updateDouble(fd.getName(), Double.parseDouble(value));
					break;
				case 4007:
					prs.updateInt(fd.getName(), Integer.parseInt(value));
					break;
				case 4010:
				case 4011:
				case 4023:
					prs.updateString(fd.getName(), value);
					break;
				default:
					throw new PhoenixException("Field Type Not Supported: " + fd);
			}
		}
		catch (NumberFormatException e)
		{
			throw new PhoenixException("Invalid number format: " + value + " for field "+ fd.getName(), e);
		}
		catch (ParseException e)
		{
			throw new PhoenixException("Error parsing: ---" + value + " --- for field "+ fd.getName(), e);
		}
	}

	private static void setDefault(PrmRowSet prs, FieldDef fd)
			throws PrmRowSetException, PhoenixException
	{
		String defaultValue = fd.getDefaultValue(null);
		
		//	is there a default value?
		if (defaultValue == null)
		{
			//	is the field nullable?
			if (fd.isNotNull())
				throw new PhoenixException("Unexpected null default value for field " + fd.getName());
			
			prs.updateObject(fd.getName(), null);
		}
		else
		{
			// The default string goes through the same conversion, and if it fails there is no
			// further fallback.
			updateObject(prs, fd, defaultValue);
		}
	}
}
