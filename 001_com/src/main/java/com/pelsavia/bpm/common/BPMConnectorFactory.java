package com.pelsavia.bpm.common;

import java.io.File;
import java.lang.reflect.UndeclaredThrowableException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpression;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

/**
 * Class responsible for loading the proper BPM connector.  The PCS connector is loaded
 * within the same class loader, while the BPM connector is loaded together with its
 * dependent jars in a separate BPMClassLoader.
 */
public class BPMConnectorFactory
{
	/**
	 * Loads a BPMConnector based on type and jar name.
	 * 
	 * @param connectorJar The name connector jar.
	 * @param libPath The path to jars needed by connector.
	 * @param type The type of connector to load.
	 * @return The connector if possible, <code>null</code> for an unknown type.
	 * @throws BPMConnectorException if the connector cannot be created as indicated.
	 */
	public BPMConnector loadBPMConnector(String connectorJar, String libPath, String type) throws BPMConnectorException
	{
		// The type is compared ignoring case; any type other than BPM or PCS yields null instead
		// of an exception.
		if ("BPM".equalsIgnoreCase(type))
		{
			return loadBPMConnector(connectorJar, libPath);
		}
		else if ("PCS".equalsIgnoreCase(type))
		{
			return getPCSConnector();
		}
		else
		{
			return null;
		}
	}

	/**
	 * Retrieves the BPM Connector and all of the connector's jars and loads it using a BPMClassLoader.
	 *
	 * @param connectorJar Jar that consists of the primary connector jar.
	 * @param libPath The path of the connector's dependent jars.
	 * @return The connector if possible.
	 * @throws BPMConnectorException if the connector cannot be created as indicated.
	 */
	public BPMConnector loadBPMConnector(final String connectorJar, final String libPath) throws BPMConnectorException
	{
		try
		{
			// Checked failures cannot leave PrivilegedAction.run, so they travel wrapped in
			// UndeclaredThrowableException and are unwrapped below.
			return AccessController.doPrivileged(new PrivilegedAction<BPMConnector>()
				{
					/**
					 * Method to run the BPMConnector loading as privileged.
					 * @return the BPMConnector.
					 */
					@Override
					public BPMConnector run()
					{
						try
						{
							BPMConnector connector = null;
							File file = new File(connectorJar);

							if (!file.exists())
							{
								throw new UndeclaredThrowableException(new BPMConnectorException("Connector file \"" + connectorJar + "\" does not exist."));
							}

							URL[] bootStrapClasspath = new URL[1];
							URL   connectorJarURL = null;

							try
							{
								connectorJarURL = file.toURI().toURL();
								bootStrapClasspath[0] = connectorJarURL;
							}
							catch (MalformedURLException e)
							{
								throw new UndeclaredThrowableException(new BPMConnectorException("Failed to convert connector file path to URL: " + connectorJar, e));
							}

							// This loader exists only to read the manifest from the connector jar.
							URLClassLoader bootStrapClassloader = new URLClassLoader(bootStrapClasspath, BPMConnectorFactory.class.getClassLoader());

							Document manifestDoc = loadConnectorManifest(bootStrapClassloader);
							URL[]    jarPaths    = getJarURLs(manifestDoc, libPath, connectorJarURL);

							// The final loader contains the connector jar at index 0 followed by
							// every dependency.
							BPMClassLoader connectorClassloader = new BPMClassLoader(jarPaths, BPMConnectorFactory.class.getClassLoader());

							connector = getBPMConnector(connectorClassloader);

							return connector;
						}
						catch (BPMConnectorException bce)
						{
							throw new UndeclaredThrowableException(bce);
						}
					}
				}
			);
		}
		catch (UndeclaredThrowableException uoe)
		{
			Throwable cause = uoe.getCause();

			// A BPMConnectorException is rethrown as is; any other cause is wrapped with the jar
			// path.
			if (cause instanceof BPMConnectorException)
			{
				throw (BPMConnectorException) cause;
			}

			throw new BPMConnectorException("Failed loading BPM Connector from " + connectorJar, cause);
		}
	}

	/**
	 * Loads the connector_manifest.xml file from the connector jar and builds an XML representation of it.
	 *
	 * @param classloader the bootstrap classloader that contains the connector jar.
	 * @return the connector_manifest in XML DOM format.
	 * @throws BPMConnectorException if the connector_manifest.xml file could not be located or a parsing error occurs.
	 */
	public Document loadConnectorManifest(URLClassLoader classloader) throws BPMConnectorException
	{
		Document doc = null;

		// findResource searches only this loader's own URLs, so a manifest elsewhere on the parent
		// classpath cannot be picked up.
		URL manifestURL = classloader.findResource("connector_manifest.xml");

		if (manifestURL == null)
		{
			throw new BPMConnectorException("Could not find connector manifest in connector file.");
		}

		try
		{
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			// the manifest needs no external entities
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			// With external entities and entity expansion both off, the parse cannot load content
			// from outside the manifest.
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			factory.setExpandEntityReferences(false);
			DocumentBuilder builder = factory.newDocumentBuilder();

			doc = builder.parse(manifestURL.toURI().toString());

			return doc;
		}
		catch (Exception e)
		{
			// Any failure to find, build or parse the manifest ends up as this exception.
			throw new BPMConnectorException("Failed to create document builder while reading BPM connector manifest.", e);
		}
	}

	/**
	 * Parse the connector_manifest.xml document and create a list of urls for the connector's
	 * dependent jars.
	 *
	 * @param doc the connector_manifest.xml in XML DOM format
	 * @param libPath the root directory to search for all dependent jars
	 * @param connectorURL url of connector jar
	 * @return an array of URLs to all of the connector's dependent jars.
	 */
	public URL[] getJarURLs(Document doc, String libPath, URL connectorURL) throws BPMConnectorException
	{
		URL[] pathArray = null;

		// Create XPath object
		XPath  xpath   = XPathFactory.newInstance().newXPath();
		Object result  = null;

		try
		{
			// Each entry element under classpath names one dependency jar.
			XPathExpression expr = xpath.compile("/prm-bpm-connector/classpath/entry");

			result = expr.evaluate(doc, XPathConstants.NODESET);
		}
		catch (XPathExpressionException e)
		{
			throw new BPMConnectorException("XPath failed while reading BPM Connector manifest.", e);
		}

		NodeList nodes = (NodeList) result;

		// Iterate on all jar names listed in manifest
		// and cache names in lower case to avoid work later
		List<String> jarNames = new ArrayList<String>();

		for (int i = 0; i < nodes.getLength(); i++)
		{
			// Names are lowercased and duplicates dropped, so matching by file name ignores case.
			String jarname = nodes.item(i).getTextContent().toLowerCase();

			if (!jarNames.contains(jarname))
			{
				jarNames.add(jarname);
			}
		}

		// We need an array element per found jar plus an 
		// extra for the connector jar, which is created below.
		pathArray = new URL[jarNames.size() + 1];
		// Slot 0 is the connector jar; dependency i lives at slot i + 1.
		pathArray[0] = connectorURL;

		// libPath is a ';'-separated list of roots; blank elements are skipped.
		String[] pathElements = libPath.split(";");

		for (String dirName : pathElements)
		{
			dirName = dirName.trim();

			if (dirName.length() > 0)
			{
				// Each root gets a fresh found-list, so a later root can overwrite a slot filled
				// by an earlier one.
				findJars(new File(dirName), jarNames, new ArrayList<String>(), pathArray);
			}
		}

		verifyJarsFound(jarNames, pathArray);

		return pathArray;
	}

	private void verifyJarsFound(List<String> jarNames, URL[] pathArray) throws BPMConnectorException
	{
		boolean errorFound = false;

		StringBuilder sb = new StringBuilder("The following BPM Jars could not be found: ");

		// Scans slots 1 and up; a null slot at i + 1 maps back to jarNames entry i.
		for (int i=0; i<pathArray.length - 1; i++)
		{
			if (pathArray[i + 1] == null)
			{
				if (errorFound)
				{
					sb.append(", ");
				}

				sb.append(jarNames.get(i));

				errorFound = true;
			}
		}

		if (errorFound)
		{
			throw new BPMConnectorException(sb.toString());
		}
	}

	/**
	 * Get the BPM Connector from the given BPMClassLoader.
	 *
	 * @param implClassloader the BPM classloader containing the connector.
	 * @return the connector.
	 * @throws BPMConnectorException if the connector cannot be retrieved.
	 */
	public BPMConnector getBPMConnector(BPMClassLoader implClassloader) throws BPMConnectorException
	{
		BPMConnector connector = null;

		try
		{
			// The implementation class name is fixed; the connector jar must contain it.
			Class<?> cls = implClassloader.loadClass("com.pelsavia.bpm.BPMConnectorImpl");

			connector = (BPMConnector) cls.newInstance();
			// The connector gets its own loader so it can set it on the threads it starts.
			connector.setLoader(implClassloader);

			return connector;
		}
		catch (ClassNotFoundException e)
		{
			throw new BPMConnectorException("The BPM Connector class could not be loaded.", e);
		}
		catch (Throwable t)
		{
			throw new BPMConnectorException("The BPM Connector class could not be loaded.", t);
		}
	}

	/**
	 * Load the connector for use with PCS integration from the current class loader.
	 * @return the PCS connector
	 * @throws BPMConnectorException if the connector class cannot be loaded
	 */
	public BPMConnector getPCSConnector() throws BPMConnectorException
	{
		BPMConnector connector = null;

		try
		{
			// The PCS connector comes from the current class loader, not from a separate one.
			Class<?> cls = Class.forName("com.pelsavia.bpm.PCSConnectorImpl");

			connector = (BPMConnector) cls.newInstance();

			return connector;
		}
		catch (ClassNotFoundException e)
		{
			throw new BPMConnectorException("The PCS Connector class could not be loaded.", e);
		}
		catch (Throwable t)
		{
			throw new BPMConnectorException("The PCS Connector class could not be loaded.", t);
		}
	}

	/**
	 * Iterate through a path to find all of the connector' dependent jars.
	 * @param candidate A file or directory to search
	 * @param jarNames A list of the expected jar names to find.
	 * @param foundJars A list of the jar names that have been found.
	 * @param pathArray An array of URLs to contain all of the connector jars.
	 */
	private void findJars(File candidate, List<String> jarNames, List<String> foundJars, URL[] pathArray) throws BPMConnectorException
	{
		// Stops descending once every expected jar has been found in this root.
		if (jarNames.size() == foundJars.size())
		{
			return;
		}

		String name = candidate.getName();
		String comparisonName = name.toLowerCase();

		if (candidate.isFile() &&
			jarNames.contains(comparisonName) && !foundJars.contains(comparisonName))
		{
			// The same name gives the same index, so one jar fills exactly one slot.
			int index = jarNames.indexOf(comparisonName);

			foundJars.add(comparisonName);

			try
			{
				// When the same jar name appears in several directories, the first one visited
				// wins.
				pathArray[index + 1] = candidate.toURI().toURL();
			}
			catch (MalformedURLException e)
			{
				throw new BPMConnectorException("Failed to calculate BPM Connector jar file URL: " + candidate.getAbsolutePath(), e);
			}

			return;
		}
		else if (candidate.isDirectory())
		{
			// listFiles can return null, for example on an unreadable directory.
			File[] files = candidate.listFiles();

			if (files == null)
			{
				return;
			}

			for (File child : files)
			{
				findJars(child, jarNames, foundJars, pathArray);
			}
		}
	}
}
