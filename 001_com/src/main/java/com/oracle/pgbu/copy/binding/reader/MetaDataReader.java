/*
 * Loads process definitions by unmarshalling an XML resource with JAXB and validating it against
 * an XSD on the classpath. readProcesses builds a context for the generated and custom step
 * classes and installs a custom object factory, so the unmarshaller creates its objects through
 * that factory. It then loads the schema and document by URL, and retries with stream sources if
 * that fails with a parse error.
 */
package com.oracle.pgbu.copy.binding.reader;

import com.oracle.pgbu.copy.binding.ObjectFactory;
import com.oracle.pgbu.copy.binding.Processes;
import com.pelsavia.copy.binding.custom.CustomObjectFactory;
import com.pelsavia.copy.binding.custom.CustomStep;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.PropertyException;
import javax.xml.bind.Unmarshaller;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;

import org.xml.sax.SAXParseException;

public class MetaDataReader {
	
	/**
	 * The only constructor always overwrites this value.
	 */
	private String resourcePath = "/resources/copyprocess.xml";
	private final String schemaPath = "/resources/copyprocess.xsd";

	
	public MetaDataReader(String xmlFilePath){
		this.resourcePath = xmlFilePath;
	}
	
	public Processes readProcesses(){
		try {
			JAXBContext jc = JAXBContext.newInstance(ObjectFactory.class,
					CustomStep.class);			
			CustomObjectFactory customObject = new CustomObjectFactory();
			Unmarshaller u = jc.createUnmarshaller();
			
			// Fall back to the JDK-internal property name if the standalone one is not supported.
			try{
				u.setProperty("com.sun.xml.bind.ObjectFactory", customObject);
			}catch(PropertyException ex){
				u.setProperty("com.sun.xml.internal.bind.ObjectFactory", customObject);
			}
			
			SchemaFactory schemaFactory = SchemaFactory.newInstance("http://www.w3.org/2001/XMLSchema");
			
			Schema schema = null;
			Processes steps = null;
			try{
				// Both the schema and the document are found with getClass().getResource, so a
				// path without a leading slash resolves relative to this class's package.
				schema = schemaFactory.newSchema(getClass().getResource(schemaPath));
				u.setSchema(schema);
				steps = (Processes) u.unmarshal(getClass().getResource(this.resourcePath));
			}catch(SAXParseException e){
				schema = schemaFactory.newSchema(new StreamSource(this.getClass().getResourceAsStream(schemaPath)));
				u.setSchema(schema);
				steps = (Processes) u.unmarshal(new StreamSource(this.getClass()
						.getResourceAsStream(resourcePath)));
			}

			return steps;
		} catch (Throwable t) {
			t.printStackTrace();
		}

		return null;
	}

}
