package com.pelsavia.common.util;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Result;
import javax.xml.transform.Templates;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.w3c.dom.Document;

/**
 * Accessing and transforming XSLT to produce a dynamic xml file. The compiled xsl templates are cached by their URL.
 * Refreshing loaded xsl will be accomplished by calling 
 * static method <CODE>TransformingDynaXML.clearURLCache()</CODE>
 * 
 *  
 */
public class TransformingDynaXML implements DynaXml{
    
    /**
     * The cache of compiled stylesheets is keyed by the URL's external form. Its monitor also
     * guards protoDoc.
     */
    private static Map<String, Templates> dynaMap;
    static{
        dynaMap = new HashMap<String, Templates>();
    }
    
    private final Transformer dynaXFormer;
    private String m_result;
    
    /**
     * Peform a null operation.
     */
    @Override
    public void reset() throws Exception{
    }

    /**
     * this operation is safe to invoke by multiple threads
     * @param xslURL a URL to an xsl file
     * @return an implentation of DynaXML
     * @throws TransformerConfigurationException
     * @throws IOException
     */
    public static TransformingDynaXML getDynaXML(URL xslURL) throws TransformerConfigurationException, IOException{
        // Lookup and compilation run under one lock, so each URL is compiled once. Callers asking
        // for other URLs wait meanwhile.
        synchronized (dynaMap){
            String externalForm = xslURL.toExternalForm();
            Templates template = dynaMap.get(externalForm);
            
            if (template == null){
                InputStream is = null;
                try {
                    is = new BufferedInputStream(xslURL.openStream());
                    TransformerFactory tf = TransformerFactory.newInstance();
                    template = tf.newTemplates(new StreamSource(is));
                    // The template is stored only after a successful compile, so a failure leaves
                    // no entry and the next call retries.
                    dynaMap.put(externalForm, template);
                } finally {
                    // Runs even when compilation throws; is is still null if openStream failed.
                    IOCloserUtils.close(is);
                }
            }
            
            // The Templates object is shared, but every instance gets its own Transformer, because
            // a JAXP Transformer must not be used by several threads at once.
            return new TransformingDynaXML(template.newTransformer());
        }
    }
    
    private static Document protoDoc;
    
    private static Document getDocument() throws ParserConfigurationException{
        synchronized(dynaMap){
            // The empty prototype document is built lazily, once.
            if (protoDoc == null){
                final DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
                DocumentBuilder db = dbf.newDocumentBuilder();
                protoDoc = db.newDocument();
            }
            
            // Each build transforms its own shallow copy of the prototype rather than a shared
            // node.
            return (Document) protoDoc.cloneNode(false);
        }
    }
    
    /**
     * clear all cached XSL templates
     */
    public static void clearURLCache(){
        synchronized (dynaMap){
            // Only later getDynaXML calls are affected; existing instances keep their
            // transformers.
            dynaMap.clear();
        }
    }
    
    /**
     * Constructor.
     * @param xformer the XSL transformer.
     */
    protected TransformingDynaXML(Transformer xformer){
        dynaXFormer = xformer;
    }
    
    /**
     * clear parameter
     * @return this DynaXML
     */
    @Override
    public DynaXml clearParameters(){
        dynaXFormer.clearParameters();
        
        return this;
    }
    /**
     * set parameter.
     * @param name name.
     * @param value value.
     * @return this DynaXML.
     */
    @Override
    public DynaXml setParameter(String name, Object value){
        dynaXFormer.setParameter(name, value);
        
        return this;
    }
    
    @Override
    public DynaXml setParameter(String name, boolean value){
        dynaXFormer.setParameter(name, Boolean.valueOf(value));
        
        return this;
    }

    
    /**
     * gets the resultant XML document represented in the form of a <CODE>String</CODE>.
     * @return a <CODE>String</CODE> representation of an XML document.
     */
    @Override
    public String getResult() throws Exception{
        // Once setResult has been given a non-null string, it is returned without running the
        // transform.
        if (m_result != null){
            return m_result;
        }
        
        StringWriter writer = new StringWriter();
        StreamResult result = new StreamResult(writer);
        // Runs the transform every time; the output is not stored in m_result.
        build(result);
        writer.flush();
        writer.close();
        return writer.toString();
    }
    
    /**
     * set the result of this XML.
     * @param result string result.
     */
    @Override
    public void setResult(String result) {
        this.m_result = result;
    }
    

    /* (non-Javadoc)
     * @see com.pelsavia.common.util.DynaXml#setParameter(java.lang.String, java.lang.String[], java.util.Map, java.lang.Object)
     */
    @Override
    public DynaXml setParameter(String valueName, String[] valuePath,
            Map<String, String> pathAttributes, Object valueValue) throws Exception {
        // This class supports only plain name/value parameters.
        throw new UnsupportedOperationException("This method is not supported in this context.  Only new loggers should use this method");

    }
   
    

    /**
     * Build the XML using the supplied result. For it to be made a String representation, use a <CODE>StreamResult</CODE>.
     * @param r the result.
     * @throws ParserConfigurationException parser is bad.
     * @throws TransformerException unable to transform.
     */
    public void build(Result r) throws ParserConfigurationException, TransformerException{
        // The input is an empty document, so the output comes only from the stylesheet and its
        // parameters.
        dynaXFormer.transform(new DOMSource(getDocument()), r);
    }

}
