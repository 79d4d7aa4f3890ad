/*
 * Converts EventConfig to and from XML. The root EventConfig element holds BusinessObjectEvents,
 * with one Object element per name carrying name, create and update attributes. It also holds
 * ProcessEvents, with one Event element per process type carrying name and enabled attributes.
 * fromXml passes its input through deCompress, parses it into three maps and hands them to the
 * EventConfig constructor, which fills any gaps with FALSE. toXml and toCompressedXml both call
 * buildXml, and the latter passes the result through compress. Failures on either path are logged
 * rather than thrown.
 */
package com.pelsavia.infr.events;

import com.pelsavia.infr.log.LogFactory;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.TransformerFactoryConfigurationError;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class EventConfigXml
{
	public static EventConfig fromXml(String xml)
	{
		// Decompression runs before the null/empty check, so that check applies to its result.
		xml = EventCompressionDecompressionUtil.deCompress(xml);

		final Map<String, Boolean> createEnabledBOs = new HashMap<String, Boolean>();
		final Map<String, Boolean> updateEnabledBOs = new HashMap<String, Boolean>();
		final Map<ProcessType, Boolean> processEvents = new EnumMap<ProcessType, Boolean>(ProcessType.class);

		// Null or empty input falls through to a config with every known name and process type
		// switched off.
		if (xml != null && xml.length() != 0)
		{
			try
			{
				DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
				// the stored configuration never carries a DOCTYPE; refusing one blocks external entities
				factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
				DocumentBuilder builder = factory.newDocumentBuilder();
				Document doc = builder.parse(new InputSource(new StringReader(xml)));

				// getElementsByTagName searches the whole document, so Object and Event elements
				// are found at any depth, not only under their expected parents.
				NodeList objects = doc.getElementsByTagName("Object");
				NodeList events = doc.getElementsByTagName("Event");

				for (int i = 0; i < objects.getLength(); i++)
				{
					Node node = objects.item(i);
					NamedNodeMap attrs = node.getAttributes();
					String name = attrs.getNamedItem("name").getNodeValue();

					// Boolean.valueOf gives true only for "true" in any letter case; any other
					// text gives false.
					createEnabledBOs.put(
							name,
							Boolean.valueOf(attrs.getNamedItem("create").getNodeValue()));

					updateEnabledBOs.put(
							name,
							Boolean.valueOf(attrs.getNamedItem("update").getNodeValue()));
				}

				for (int i = 0; i < events.getLength(); i++)
				{
					Node node = events.item(i);
					NamedNodeMap attrs = node.getAttributes();
					String name = attrs.getNamedItem("name").getNodeValue();

					// Event names that valueFrom maps to null are skipped, which leaves that
					// process type at its default.
					ProcessType pt = ProcessType.valueFrom(name);
					if (pt != null)
					{
						processEvents.put(
								pt,
								Boolean.valueOf(attrs.getNamedItem("enabled").getNodeValue()));
					}
				}

				return new EventConfig(createEnabledBOs, updateEnabledBOs, processEvents);
			}
			catch (ParserConfigurationException ex)
			{
				LogFactory.getLogger(EventConfigXml.class).error("", ex);
			}
			catch (SAXException ex)
			{
				LogFactory.getLogger(EventConfigXml.class).error("", ex);
			}
			catch (IOException ex)
			{
				LogFactory.getLogger(EventConfigXml.class).error("", ex);
			}
			catch (Exception ex)
			{
				LogFactory.getLogger(EventConfigXml.class).error("", ex);
			}

			// After a failure, the maps hold whatever was read before it, so the config may be
			// part parsed values and part defaults.
			return new EventConfig(createEnabledBOs, updateEnabledBOs, processEvents);
		}

		return new EventConfig(createEnabledBOs, updateEnabledBOs, processEvents);
	}

	public static String toXml(EventConfig config)
	{
		// A null config gives an empty string rather than XML; otherwise toXml always includes the
		// XML declaration.
		if (config == null)
		{
			return "";
		}
		else
		{
			return buildXml(
						config.getCreateEnabled(),
						config.getUpdateEnabled(),
						config.getProcessEnabled(),
						true);
		}
	}

	public static String toCompressedXml(
										final EventConfig config,
										final boolean incluseXmlDeclaration)
	{
		if (config == null)
		{
			return "";
		}
		else
		{
			// The flag only controls whether the XML declaration is written before compression.
			return EventCompressionDecompressionUtil.compress(
						buildXml(
								config.getCreateEnabled(),
								config.getUpdateEnabled(),
								config.getProcessEnabled(),
								incluseXmlDeclaration));
		}
	}

	public static String buildXml(
								final Map<String, Boolean> createEnabledBOs,
								final Map<String, Boolean> updateEnabledBOs,
								final Map<ProcessType, Boolean> events,
								final boolean incluseXmlDeclaration)
	{
		try
		{
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			DocumentBuilder builder = factory.newDocumentBuilder();
			Document doc = builder.newDocument();

			Element config = doc.createElement("EventConfig");
			doc.appendChild(config);

			Element boEvents = doc.createElement("BusinessObjectEvents");
			config.appendChild(boEvents);

			Element processEvents = doc.createElement("ProcessEvents");
			config.appendChild(processEvents);

			// The names of the Object elements come from the create map. Each element's update
			// value is looked up under the same name, so names found only in the update map are
			// not written.
			final Set<Map.Entry<String, Boolean>> entries = createEnabledBOs.entrySet();
			appendBoEvents(
						doc,
						boEvents,
						entries,
						"Object", "create", updateEnabledBOs, "update");

			// Event elements follow the map's iteration order; for a config's EnumMap, this is
			// ProcessType declaration order.
			final Set<Map.Entry<ProcessType, Boolean>> jentries = events.entrySet();
			appendProcessEvents(
							doc,
							processEvents,
							jentries,
							"Event", "enabled");

			TransformerFactory tf = TransformerFactory.newInstance();
			Transformer t = tf.newTransformer();
			// The default transformer writes an XML declaration; it is suppressed only when the
			// flag is false.
			if (!incluseXmlDeclaration)
				t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");

			StringWriter sw = new StringWriter();
			t.transform(new DOMSource(doc), new StreamResult(sw));

			return sw.toString();
		}
		catch (ParserConfigurationException ex)
		{
			LogFactory.getLogger(EventConfigXml.class).error("", ex);
		}
		catch (TransformerConfigurationException ex)
		{
			LogFactory.getLogger(EventConfigXml.class).error("", ex);
		}
		catch (TransformerFactoryConfigurationError ex)
		{
			LogFactory.getLogger(EventConfigXml.class).error("", ex);
		}
		catch (TransformerException ex)
		{
			LogFactory.getLogger(EventConfigXml.class).error("", ex);
		}

		// Reached only after one of the caught failures has been logged, so callers can receive
		// null.
		return null;
	}

	private static List<Map.Entry<String, Boolean>> sortEntries(final Set<Map.Entry<String, Boolean>> entries)
	{
		// Sorts a copy of the entries by key, with null keys first. Example: keys b, null, a come
		// out as null, a, b.
		List<Map.Entry<String, Boolean>> list = new ArrayList<Map.Entry<String, Boolean>>(entries);
		Collections.sort(list, new Comparator<Map.Entry<String, Boolean>>()
		{
			@Override
			public int compare(Map.Entry<String, Boolean> o1, Map.Entry<String, Boolean> o2)
			{
				String k1 = o1.getKey();
				String k2 = o2.getKey();

				if (k1 == null && k2 == null) return 0;
				if (k1 == null) return -1;
				if (k2 == null) return 1;
				return k1.compareTo(k2);
			}
		});

		return list;
	}

	private static void appendBoEvents(
									final Document doc,
									Element parentElement,
									final Set<Map.Entry<String, Boolean>> entries,
									final String tagName,
									final String attrName,
									final Map<String, Boolean> secondAttrMap,
									final String secondAttrName)
	{
		final List<Map.Entry<String, Boolean>> entryList = sortEntries(entries);
		for (Map.Entry<String, Boolean> entry : entryList)
		{
			final Element elem = doc.createElement(tagName);
			final String nameAttr = entry.getKey();

			elem.setAttribute("name", nameAttr);
			elem.setAttribute(attrName, entry.getValue().toString());
			if (secondAttrMap != null)
				elem.setAttribute(secondAttrName, secondAttrMap.get(nameAttr).toString());

			parentElement.appendChild(elem);
		}
	}

	private static void appendProcessEvents(
									final Document doc,
									Element parentElement,
									final Set<Map.Entry<ProcessType, Boolean>> entries,
									final String tagName,
									final String attrName)
	{
		for (Map.Entry<ProcessType, Boolean> entry : entries)
		{
			final Element elem = doc.createElement(tagName);
			final ProcessType nameAttr = entry.getKey();

			// Writes the enum constant's name(), which fromXml later passes to
			// ProcessType.valueFrom when reading.
			elem.setAttribute("name", nameAttr.name());
			elem.setAttribute(attrName, entry.getValue().toString());

			parentElement.appendChild(elem);
		}
	}

	public static String describeSelection(EventConfig config)
	{
		// Each count is appended only when positive, in create, update, process order. For
		// example, 2 create, 0 update and 1 process give "2 create events 1 process events have
		// been selected.", and all zeros give just "have been selected.".
		StringBuilder sb = new StringBuilder();

		int i = config.countCreateEnabled();
		if (i > 0)
			sb.append(i).append(" create events ");

		i = config.countUpdateEnabled();
		if (i > 0)
			sb.append(i).append(" update events ");

		i = config.countProcessEnabled();
		if (i > 0)
			sb.append(i).append(" process events ");

		sb.append("have been selected.");

		return sb.toString();
	}
}
