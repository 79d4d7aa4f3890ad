/*
 * Loads the copy-process XML from a classpath resource into a `Processes` tree with JAXB and
 * checks it against the bundled XSD. `CustomObjectFactory` is installed so the unmarshaller builds
 * the custom subclasses. Any failure is logged and turns into a null result, so callers must check
 * for null.
 */
package com.pelsavia.infr.dbcrud.copy.binding.reader;

import com.pelsavia.infr.dbcrud.copy.binding.ObjectFactory;
import com.pelsavia.infr.dbcrud.copy.binding.Processes;
import com.pelsavia.infr.dbcrud.copy.binding.custom.CustomObjectFactory;
import com.pelsavia.infr.dbcrud.copy.binding.custom.CustomStep;
import com.pelsavia.infr.log.LogFactory;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.PropertyException;
import javax.xml.bind.Unmarshaller;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;

import org.xml.sax.SAXParseException;

/**
 * Meta Data reader, typically the resource path will be set by the client, which
 * will be passed during the constructor stage.
 *
 */
public class MetaDataReader {
	
	/**
	 * This default never takes effect: the only constructor always replaces it with the caller's
	 * path.
	 */
	private String resourcePath = "/resources/copyprocess.xml";
	private final String schemaPath = "/resources/copyprocess.xsd";


	public MetaDataReader(String resourcePath){
		this.resourcePath = resourcePath;
	}

	
	public Processes readProcesses(){
		
		try {
			JAXBContext jc = JAXBContext.newInstance(new Class[]{ObjectFactory.class,CustomStep.class});
			CustomObjectFactory factoryObj = new CustomObjectFactory();
			Unmarshaller um = jc.createUnmarshaller();

			// The factory property has one name in the standalone JAXB runtime and another in the
			// JDK's internal one, so the second name is tried only if the first is rejected.
			try {
				um.setProperty("com.sun.xml.bind.ObjectFactory",
						factoryObj);
			} catch (PropertyException ex) {
				um.setProperty(
						"com.sun.xml.internal.bind.ObjectFactory",
        				factoryObj);
			}
			
			// This factory handles W3C XML Schema; the same schema is applied on both the URL path
			// and the stream path below.
			SchemaFactory sf = SchemaFactory.newInstance("http://www.w3.org/2001/XMLSchema");
			Processes processes = null;
			Schema schema = null;
			
			try {
				// Read through the resource URL first; on a parse failure fall back to input streams.
				schema = sf.newSchema(getClass().getResource(schemaPath));
				um.setSchema(schema);
				processes = (Processes) um.unmarshal(getClass().getResource(resourcePath));
            } catch (SAXParseException ex) {
            	schema = sf.newSchema(new StreamSource(getClass().getResourceAsStream(schemaPath)));
            	um.setSchema(schema);
            	StreamSource source = new StreamSource(getClass().getResourceAsStream(resourcePath));
            	processes = (Processes) um.unmarshal(source);
            }

			return processes;
		}
		catch (Throwable e) {
			LogFactory.getLogger(MetaDataReader.class).error(e);
			return null;
		}
	}

}
