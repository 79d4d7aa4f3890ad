package com.pelsavia.common;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Holds one Properties table shared by every subclass; the first subclass to call loadProperties
 * fixes its contents.
 */
public class ApplicationPropertiesBase {

	public static String getProperty(String pPropName) {

		// Properties are only available once a derived class has loaded them

		if (properties == null) {
			return "ApplicationPropertiesNotLoadedError";
		}

		return properties.getProperty(pPropName, "?");
	}

	protected static void loadProperties(Class<? extends ApplicationPropertiesBase> pDerivedPropClass) {

		// Exit if properties already loaded

		if (properties != null) {
			return;
		}

		// Open the properties file as a resource

		InputStream propertyStream = pDerivedPropClass.getResourceAsStream(propFileName);
		// A missing resource leaves properties null, so every lookup returns the not-loaded marker
		// and a later call may try again.
		if (propertyStream == null) {
			return;
		}

		// Read the properties from the stream

		try {
			properties = new Properties();
			properties.load(propertyStream);
		} catch (IOException ioe) {
			// A failed read resets to null so a half-filled table is never served.
			properties = null;
		}
	}

	static Properties properties = null;

	private final static String propFileName = "application.properties";
}
