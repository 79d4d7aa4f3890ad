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
 * Looks for the connector_manifest.xml file in the input jar file and reads the classpath
 * needed to load the BPM Connector.  At this point, the jar file, as well as whatever jars
 * are required by the connector, are loaded into the classpath.  The BPM Connector is then
 * instantiated and returned.
 */
public class BPMConnectorFactory
{
	private final BPMLogger logger;
	
	/**
	 * Creates a BPM connector factory.
	 * @param logger
	 */
	public BPMConnectorFactory(BPMLogger logger)
	{
		this.logger = logger;
	}
	
	/**
	 * Loads the input BPM Connector.
	 * @param connectorJar The full path and name of the connector jar.
	 * @param libPath The list of paths that should be searched for required jar files.
	 * @throws BPMConnectorException If any part of the loading of the connector fails.
	 */
	public BPMConnector loadBPMConnector(final String connectorJar, final String libPath) throws BPMConnectorException
	{
		try
		{
			// Checked exceptions cannot leave PrivilegedAction.run(), so they are wrapped in
			// UndeclaredThrowableException and unwrapped below.
			return AccessController.doPrivileged(new PrivilegedAction<BPMConnector>()
			{
				@Override
				public BPMConnector run()
				{
					try
					{
						BPMConnector connector = null;

						// Construct a classloader with only the connector file in its classpath.
						// This will allow us to find the connector_manifest.xml file.
						File file = new File(connectorJar);
						if(!file.exists())
						{
							throw new UndeclaredThrowableException(new BPMConnectorException("Connector file \"" + connectorJar + "\" does not exist."));
						}

						// The bootstrap classpath holds only the connector jar, so findResource
						// finds the manifest from that jar alone.
						URL[] bootStrapClasspath = new URL[1];
						URL connectorJarURL = null;
						try
						{
							connectorJarURL = file.toURI().toURL();
							bootStrapClasspath[0] = connectorJarURL;
						}
						catch (MalformedURLException e)
						{
							throw new UndeclaredThrowableException(new BPMConnectorException("Failed to convert connector file path to URL: " + connectorJar, e));
						}
						// The bootstrap loader is used only to read the manifest; the connector is
						// loaded by a separate BPMClassLoader below.
						URLClassLoader bootStrapClassloader = new URLClassLoader(bootStrapClasspath, BPMConnectorFactory.class.getClassLoader());

						// Load the contents of the connector manifest for our connector implementation
						// into an xml Document object.  We will use this document to determine the other
						// jars we need to load into our classpath.
						Document manifestDoc = loadConnectorManifest(bootStrapClassloader);

						// Process the connector manifest from our connector implementation and add the necessary
						// jars to the classpath of our actual connector loader.  Make sure we add the connector jar file
						// first.
						URL[] jarPaths = getJarURLs(manifestDoc, libPath, connectorJarURL);

						// Now that we have all of the jars placed into our classpath we will take our classloader
						// and instantiate the actual connector implementation.  This implementation can be used from here on.
						BPMClassLoader connectorClassloader = new BPMClassLoader(jarPaths, BPMConnectorFactory.class.getClassLoader());
						// The connector jar URL is at index 0 of jarPaths, so its classes are
						// searched before the listed dependency jars.
						connector = getBPMConnector(connectorClassloader);

						return connector;
					}
					catch (BPMConnectorException bce)
					{
						throw new UndeclaredThrowableException(bce);
					}
				}
			});
		}
		catch(UndeclaredThrowableException uoe)
		{
			Throwable cause = uoe.getCause();
			if(cause instanceof BPMConnectorException)
			{
				// A BPMConnectorException from inside the action is rethrown as it is, keeping its
				// message.
				throw (BPMConnectorException)cause;
			}
			// Any other cause, such as a runtime exception from the classloader, is wrapped with
			// the jar path.
			throw new BPMConnectorException("Failed loading BPM Connector from " + connectorJar, cause);
		}

	}

	
	/**
	 * Reads the connector_manifest.xml file found by the given classloader into a document.
	 * 
	 * @param classloader The classloader whose classpath contains the connector file.
	 * @return The connector_manifest document instance.
	 * @throws BPMConnectorException If the manifest cannot be found or read.
	 */
	public Document loadConnectorManifest(URLClassLoader classloader) throws BPMConnectorException
	{
		Document doc = null;
		// findResource searches only this loader's own URLs and not the parent, so a manifest
		// elsewhere on the classpath is never picked up.
		URL manifestURL = classloader.findResource("connector_manifest.xml");
		if (manifestURL == null)
		{
			throw new BPMConnectorException("Could not find connector manifest in connector file.");
		}
		try
		{
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			// The manifest needs no external entities.
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			// Both external entity features are turned off; on a parser that does not support
			// them, setFeature throws and loading fails.
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			DocumentBuilder builder = factory.newDocumentBuilder();
			doc = builder.parse(manifestURL.toURI().toString());
		}
		catch (Exception e)
		{
			throw new BPMConnectorException("Failed to create document builder while reading BPM connector manifest.", e);
		}

		return doc;
	}
	
	/**
	 * Reads the connector_manifest.xml file found in the classpath, resolves the jar URLs
	 * found in the manifest file, and adds them to the classpath.  After this method
	 * returns the full classpath should be exactly as it needs to be for the connector to run.
	 * 
	 * @param doc The connector_manifest document instance.
	 * @param libPath The list of paths that should be searched for required jar files.
	 * @param connectorURL The URL to be included in the array
	 * @return The array containing the URL pointers to each jar file referenced in the connector_manifest.xml.
	 * @throws BPMConnectorException If an error occurs while processing the manifest file.
	 */
	public URL[] getJarURLs(Document doc, String libPath, URL connectorURL) throws BPMConnectorException
	{
		URL[] pathArray = null;
		
		// Find out which jars should be in the classpath.  The first entry in the list is the connector file
		// itself.  All other entries will be taken from the jars noted in the manifest.
		XPath xpath = XPathFactory.newInstance().newXPath();
		Object result = null;
		
		try
		{
			// Each entry element is a jar file name, which is then searched for under libPath.
			XPathExpression expr = xpath.compile("/prm-bpm-connector/classpath/entry");
			result = expr.evaluate(doc, XPathConstants.NODESET);
		}
		catch (XPathExpressionException e)
		{
			throw new BPMConnectorException("XPath failed while reading BPM Connector manifest.", e);
		}

		// For each jar listed in the manifest, we need to find its full path, create a URL to it
		// and add this URL to the class loader's path.
		NodeList nodes = (NodeList) result;
		List<String> jarNames = new ArrayList<String>();
		
		// Names are lower cased and duplicates dropped, so jarNames index i maps to pathArray
		// index i + 1.
		for (int i = 0; i < nodes.getLength(); i++)
		{
			// Make our comparison lower case to avoid any issue with the casing of the strings.
			String jarname = nodes.item(i).getTextContent().toLowerCase();
			
			// We'll make sure we only add a jar to the path once.
			if(!jarNames.contains(jarname))
			{
				jarNames.add(jarname);
			}
		}
		
		// We now know which jars we need to find.
		// The first entry of our pathArray will the connector jar.  Each other entry will correspond to
		// the same index as the list in the jarNames list.
		pathArray = new URL[jarNames.size() + 1];
		// Slot 0 is the connector jar; slots 1 to n stay null until findJars finds the matching
		// jar.
		pathArray[0] = connectorURL;
		
		// libPath entries are separated by semicolons; blank entries are skipped.
		String[] pathElements = libPath.split(";");
		
		for(String dirName : pathElements)
		{
			// Skip any empty paths
			dirName = dirName.trim();
			if(dirName.length() > 0)
			{
				// Each directory gets a fresh foundJars list, so a jar found in an earlier
				// directory can be matched again and its URL overwritten by the later one.
				findJars(new File(dirName), jarNames, new ArrayList<String>(), pathArray);
			}
		}

		// Make sure we have the same number of URLs in the path array as we have jar names.  If we
		// don't have the same number, we didn't find some jar and the array contains null entries.
		verifyJarsFound(jarNames, pathArray);
		
		return pathArray;
	}

	/**
	 * Verifies that a URL was found for every required jar.
	 * @param jarNames
	 * @param pathArray 
	 * @throws BPMConnectorException If any jar was not found.
	 */
	private void verifyJarsFound(List<String> jarNames, URL[] pathArray) throws BPMConnectorException
	{
		boolean errorFound = false;
		StringBuilder sb = new StringBuilder("The following BPM Jars could not be found: ");
		
		// Skips slot 0, the connector jar; i indexes jarNames, and slot i + 1 holds its URL.
		for(int i = 0; i < pathArray.length - 1; i++)
		{
			if(pathArray[i + 1] == null)
			{
				if (errorFound)
				{
					sb.append(", ");
				}
				sb.append(jarNames.get(i));
				errorFound = true;
			}
		}
		
		if(errorFound)
		{
			throw new BPMConnectorException(sb.toString());
		}
	}

	/**
	 * Instantiates the implementation of BPMConnector from the given classloader.  This method
	 * should be called after all jars are found, and loaded into the classpath, during connector
	 * loading.
	 * 
	 * @param implClassloader ClassLoader that will contain all of the jar files required by the connector.
	 * @return A BPMConnector implementation instance object.
	 * @throws BPMConnectorException 
	 */
	public BPMConnector getBPMConnector(BPMClassLoader implClassloader) throws BPMConnectorException
	{
		// Find the implementation of the BPMConnector
		BPMConnector connector = null;
		
		try
		{
			// The implementation class name is fixed; every connector jar must provide
			// com.pelsavia.bpm.BPMConnectorImpl with a public no-arg constructor.
			Class<?> cls = implClassloader.loadClass("com.pelsavia.bpm.BPMConnectorImpl");
			connector = (BPMConnector)cls.newInstance();
			// The connector keeps its own loader so that later calls can run in it.
			connector.setLoader(implClassloader);
		}
		catch (ClassNotFoundException e)
		{
			throw new BPMConnectorException("The BPM Connector class could not be loaded.", e);
		}
		catch (Throwable t)
		{
			// Catches Throwable, so linkage errors and constructor failures are also reported as
			// BPMConnectorException.
			throw new BPMConnectorException("The BPM Connector class could not be loaded.", t);
		}

		return connector;
	}
	
	/**
	 * Recursively enumerates the files in the candidate and adds any jar files it finds in the list.
	 * @param candidate
	 * @param jarNames
	 * @param foundJars
	 * @param pathArray 
	 * @throws BPMConnectorException 
	 */
	private void findJars(File candidate, List<String> jarNames, List<String> foundJars, URL[] pathArray) throws BPMConnectorException
	{
		// Stops early once every name has been matched within this libPath directory.
		if(jarNames.size() == foundJars.size())
		{
			// We've found all of our jars so we don't need to look any further.
			return;
		}
		
		String name = candidate.getName();
		// Make our comparison lower case to avoid any issue with the casing of the strings.
		String comparisonName = name.toLowerCase();
		
		// Only the file name is compared, so the first matching name anywhere in the tree wins and
		// later copies are ignored.
		if(candidate.isFile() && jarNames.contains(comparisonName) && !foundJars.contains(comparisonName))
		{
			// We've found one of our jars.  Add its URL.
			int index = jarNames.indexOf(comparisonName);
			foundJars.add(comparisonName);
			try
			{
				pathArray[index + 1] = candidate.toURI().toURL();
			}
			catch (MalformedURLException e)
			{
				throw new BPMConnectorException("Failed to calculate BPM Connector jar file URL: " + candidate.getAbsolutePath(), e);
			}
		}
		else if(candidate.isDirectory())
		{
			// listFiles returns null when the directory cannot be read; the loop below would then
			// throw NullPointerException.
			File[] files = candidate.listFiles();
			for (File c : files)
			{
				findJars(c, jarNames, foundJars, pathArray);
			}
		}
	}

}
