/*
 * Writes business objects to XML and reads them back. exportBOs writes a BusinessObjects root.
 * Under it, each object gets an element named after the object, holding one element named after
 * its table whose attributes are the field values, plus a DynamicFields list for dynamic
 * definitions. importBOs walks the same shape, creates each object through ClientBOCreator and
 * sets its fields. Field values pass through the paired convertValueObjectToString and
 * convertValueStringToObject: numbers, strings, ids, booleans and YesNo go as plain text, null as
 * a tag, and any other object as tagged Base64 Java serialization. DummyPSession is a session with
 * a fixed formatter, locale and user id.
 */
package com.pelsavia.bo;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.PSessionCommandsAdapter;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.base.SimpleFormatter;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.base.client.ClientBOCreator;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.defs.DynamicBusinessObjectDef;
import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.UDFFieldDefs;
import com.pelsavia.bo.schema.manifest.ClientBOManifest;
import com.pelsavia.bo.support.Formatter;
import com.pelsavia.common.Base64Util;
import com.pelsavia.common.util.EncodingUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.YesNo;

import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputFilter;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Utility class for Business Object.
 * Can be used to exports and import Business Object from file.
 *
 */
public class BOUtils
{
    private static final Logger LOG = LoggerFactory.getLogger(BOUtils.class);

    /**
     * Exports Business Object into a xml file
     * @param bos Collection of BusinessObjects
     * @param sFileName name of the xml
     * @param formatter Format used in the xml
     * @return the number of object exported
     */
    public static int exportBOsIntoFile(Collection<BusinessObject> bos, String sFileName,
                                        Formatter formatter) throws Exception
    {
        // The stream is passed straight on; exportBOs closes it through its writer once every
        // object is written.
        return exportBOs(bos, new FileOutputStream(sFileName),formatter);
    }

    /**
     * Exports Business Object to an output stream
     * @param bos Collection of BusinessObjects
     * @param out The output stream that will receive
     * @param formatter Format used in the xml
     * @return the number of object exported
     */
    public static int exportBOs(Collection<BusinessObject> bos, OutputStream out,
                                Formatter formatter) throws Exception
    {
        int count =0;
        // UTF-8 here matches the encoding declared in the header written below.
        BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(out, StandardCharsets.UTF_8));

        writer.write("<?xml version=\"1.1\" encoding=\"UTF-8\"?>");
        writer.newLine();
        writer.write("<BusinessObjects>");
        writer.newLine();
        for (BusinessObject bo: bos)
        {
            // Counted before conversion, so an object whose values map is empty is still counted
            // even though toXMLString returns an empty string for it.
            count++;
            String boStr=toXMLString(false,bo,formatter);
            writer.write(boStr);
        }
        writer.newLine();
        writer.write("</BusinessObjects>");
        writer.newLine();
        // Closing the BufferedWriter flushes it and closes the caller's stream as well.
        writer.close();
        return count;
    }

    /**
     * Import Business Objects from xml file.
     * Fill the collection with the business objects found in the xml
     * @param psession the PSession
     * @param bos the collection to add Business Objects
     * @param fileName the name of the xml
     */
    public static void importBOsFromFile(PSessionCommands psession,Collection<BusinessObject> bos,String fileName) throws Exception
    {
        importBOs(psession,bos,new FileInputStream(fileName));
    }

    /**
     * Import Business Objects from an xml input stream.
     * Fill the collection with the business objects found in the xml
     * @param psession the PSession
     * @param bos the collection to add Business Objects
     * @param in The input stream to read from
     */
    public static void importBOs(PSessionCommands psession,Collection<BusinessObject> bos,InputStream in) throws Exception
    {
        // The factory is rebuilt on every call and kept in the static s_domFactory, which the next
        // line reads.
        createDocumentBuilderFactory();
        DocumentBuilder domBuilder = s_domFactory.newDocumentBuilder();

        // Parse the document and obtain a DOM tree
        Document doc = domBuilder.parse(in);
        // The first child is taken as the BusinessObjects root; text and other non-element nodes
        // under it are skipped by the instanceof check below.
        Node rootNode = doc.getFirstChild();
        NodeList childNodes = rootNode.getChildNodes();
        int count = childNodes.getLength();

        for (int i=0;i<count; i++)
        {
            Node boNode=childNodes.item(i);
            if (boNode instanceof Element)
            {
                String boName =boNode.getNodeName();
                NodeList childBoNodes = boNode.getChildNodes();
                // The element name is the BO name written by toXMLString and selects the class
                // from the manifest.
                BusinessObject bo=ClientBOCreator.create(psession, ClientBOManifest.getBOClassForName(boName),null);
                BusinessObjectDef boDef = bo.getBODef();

                // Dynamic fields are declared before any value is set, so the attribute loop below
                // finds them through findField.
                if (boDef instanceof DynamicBusinessObjectDef) 
                {
                    // Add dynamic field
                    NodeList dynFields = ((Element)boNode).getElementsByTagName("Field");
                    // getElementsByTagName searches all descendants, so every Field element under
                    // this object is declared.
                    for (int j=0;j<dynFields.getLength(); j++)
                    {
                        Element boFieldNode = (Element)dynFields.item(j);
                        String fieldName= boFieldNode.getAttribute("Name");
                        String physicalName= boFieldNode.getAttribute("PhysicalName");
                        // The physical name gets a leading '=', and LogicalType must parse as an
                        // int, or NumberFormatException ends the whole import.
                        String logicType= boFieldNode.getAttribute("LogicalType");
                        ((DynamicBusinessObjectDef)boDef).addDynamicField(fieldName,
                                "="+physicalName,
                                Integer.parseInt(logicType),"");
                    }
                }

                // Finds the first element child other than DynamicFields, which is the table
                // element carrying the values as attributes; if there is none, boNode stays the BO
                // element and its own attributes are read.
                for (int j=0;j<childBoNodes.getLength(); j++)
                {
                    Node boValueNode=childBoNodes.item(j);
                    if ( boValueNode instanceof Element
                            && !"DynamicFields".equalsIgnoreCase(boValueNode.getNodeName()))
                    {
                        boNode=boValueNode;
                        break;
                    }
                }
                
                
                NamedNodeMap attrMap = boNode.getAttributes();
                int attrCount =attrMap.getLength();

                for (int j=0;j<attrCount; j++)
                {
                    Node attrNode=attrMap.item(j);

                    String fieldName = attrNode.getNodeName();
                    String fieldValue = attrNode.getNodeValue();

                    // For example, the attribute text "{[null]}" gives null and goes to
                    // setRawValue, while "42" stays the String "42" and goes through setValue, as
                    // do dates written by the formatter.
                    Object realValue = convertValueStringToObject(fieldValue);

                    if (boDef.findField(fieldName) != null)
                    {
                        try
                        {
                            if (realValue instanceof String)
                                bo.setValue(fieldName,fieldValue);
                            else
                                bo.setRawValue(fieldName,realValue);
                        }
                        catch (Exception e)
                        {
                            // A failing field is logged and skipped, so the rest of the object
                            // still loads.
                            LOG.error("Field =" + fieldName + " Exception=" + e.getMessage(), e);
                        }
                    }
                    else  if (boDef instanceof DynamicBusinessObjectDef)
                    {
                        // Add dynamic field if does not exist
                        ((DynamicBusinessObjectDef)boDef).addDynamicField(fieldName,
                                "=" + fieldName, 4010, "");
                        // The attribute was just added to the dynamic definition with logical type
                        // 4010, and the attribute text itself, not realValue, is stored as its raw
                        // value.
                        bo.setRawValue(fieldName,fieldValue);
                    }
                }
                // Objects are added in document order; an exception thrown later leaves bos
                // holding those already added.
                bos.add(bo);
            }
        }
    }

    /**
     * This routine need to keep it the same structure with convertValueObjectToString.
     *
     */
    public static Object convertValueStringToObject(String value) throws IOException, ClassNotFoundException
    {
        // A String field whose text is exactly the null tag also reads back as null.
        if ( value == null || NULL_OBJECT_ATTRIBUT_TAG.equals(value))
        {
            return null;
        }

        Object realObj = value;

        if (value.startsWith(JAVA_OBJECT_ATTRIBUT_TAG))
        {
            // Strips the tag; what remains is the Base64 text produced by
            // convertValueObjectToString.
            value=value.substring(JAVA_OBJECT_ATTRIBUT_TAG.length());

            byte[] buf   = Base64Util.base64Decode(value.toCharArray());
            ByteArrayInputStream in= new ByteArrayInputStream(buf);
            ObjectInputStream objin = new ObjectInputStream(in);
            // Only the value types that convertValueObjectToString writes are read back.
            objin.setObjectInputFilter(ObjectInputFilter.Config.createFilter(
                    "com.pelsavia.common.value.*;com.pelsavia.enm.*;java.lang.*;java.math.*;java.util.*;java.sql.*;!*"));
            // Because the filter pattern ends with !*, any class outside the listed packages is
            // rejected and readObject throws InvalidClassException.
            realObj = objin.readObject();
            objin.close();
        }
        return realObj;
    }

    /**
     * Asks the parser to drop ignorable whitespace and comments; the result is shared through the
     * static field.
     */
    protected static void createDocumentBuilderFactory()
    {
        s_domFactory = DocumentBuilderFactory.newInstance();
        s_domFactory.setIgnoringElementContentWhitespace(true);
        s_domFactory.setIgnoringComments(true);
        // Do not resolve external entities or DTDs
        s_domFactory.setExpandEntityReferences(false);
        try
        {
            // All three features share one try block, so if the parser rejects one, the ones after
            // it are not set and parsing proceeds with only a warning logged.
            s_domFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
            s_domFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            s_domFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        }
        catch (ParserConfigurationException e)
        {
            LOG.warn("Could not disable external entities", e);
        }
    }

    /**
     * This routine need to keep it the same structure with convertValueStringToObject.
     *
     */
    private static String convertValueObjectToString (Object obj)throws IOException
    {
        // Values of these types are written with toString and come back from
        // convertValueStringToObject as Strings, so their Java type is not kept in the text.
        if (obj == null)
            return NULL_OBJECT_ATTRIBUT_TAG;

        if (obj instanceof Number ||
                obj instanceof String ||
                obj instanceof ObjectId ||
                obj instanceof Boolean ||
                obj instanceof YesNo)
        {
            return obj.toString();
        }
        else
        {
            // Any other value must be Serializable, or writeObject throws
            // NotSerializableException, which toXMLString catches, ending that object's output
            // early.
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(buffer);
            out.writeObject(obj);
            out.close();

            return JAVA_OBJECT_ATTRIBUT_TAG+
                   new String(Base64Util.base64Encode(buffer.toByteArray()));
        }
    }

    /**
     * Builds the XML for one object, or an empty string when its values map is empty.
     */
    private static String toXMLString(boolean withHeader,BusinessObject bo,Formatter formatter)
    {
        StringBuilder sb = new StringBuilder(100);
        Map<String, Object> m_valuesMap = bo.getValuesMap();

        if ( ! m_valuesMap.isEmpty() )
        {
            try
            {
                if ( withHeader )
                {
                    sb.append("<?xml version=\"1.1\"?>\n");
                }
                String boName = bo.getBOName();

                sb.append('<').append(boName).append(">\n");

                BusinessObjectDef boDef = bo.getBODef();

                // The table element is left open so each field can be appended as an attribute.
                sb.append("  <").append(boDef.getTableName());

                Set<String> fields =bo.getAllFields();

                for (String field: fields)
                {
                    sb.append(' ');
                    sb.append(field);
                    sb.append('=');
                    sb.append('"');
                    String valueStr = null;
                    Object value=bo.getRawValue(field);

                    // Dates are written through the caller's formatter rather than serialized, so
                    // they come back as text on import.
                    if (value instanceof Date)
                    {
                        valueStr = formatter.dateToString((Date)value);
                    }
                    else
                    {
                        valueStr =convertValueObjectToString(value);
                    }

                    // Every value, including tagged Base64 text, is XML-escaped before it goes
                    // between the quotes.
                    sb.append(EncodingUtil.encodeXML(valueStr));
                    sb.append('"');
                }
                sb.append("/>\n");

                // Field definitions are written after the table element; importBOs reads them
                // first through getElementsByTagName.
                if (boDef instanceof DynamicBusinessObjectDef)
                {
                    UDFFieldDefs udfs =  ((DynamicBusinessObjectDef)boDef).exportUDFFieldDefs();
                    FieldDef[] fielddefs = udfs.getFieldDefs();

                    if (fielddefs != null && fielddefs.length >0)
                    {
                        sb.append("  <DynamicFields>\n");
                        for (FieldDef def:fielddefs)
                        {
                            sb.append("    <Field");
                            sb.append(" Name=\"").append(def.getName()).append("\"");
                            sb.append(" PhysicalName=\"").append(def.getPhysicalName()).append("\"");
                            sb.append(" LogicalType=\"").append(def.getLogicalType()).append("\"");
                            sb.append(" />\n");
                        }
                        sb.append("  </DynamicFields>\n");
                    }
                }

                sb.append("</").append(boName).append(">\n");
            }
            catch (Exception e)
            {
                // ignored; the partial output is returned
            }
        }
        return sb.toString();
    }

    /**
     * Session returning fixed values: a SimpleFormatter, the JVM default locale and user id 1.
     */
    public static class DummyPSession extends PSessionCommandsAdapter
    {
        private static final long serialVersionUID = 13123123L;

        Formatter m_formatter = new SimpleFormatter();

        @Override public Formatter getFormatter()
        {
            return m_formatter;
        }

        @Override
        public Locale getRequestorLocale()
        {
            return Locale.getDefault();
        }

        @Override
        public int getUserId()
        {
            return 1;
        }

        @Override
        public PRequest getRequest(RemoteTXId txId, PRequestOptions userOptions) throws PhoenixException
        {
            // Starts from the adapter's no-argument getRequest and sets the transaction id and
            // options on it.
            PRequest request = getRequest();
            request.setTransactionId(txId);
            request.setRequestOptions(userOptions);
            return request;
        }

        @Override
        public PRequest getRequest(RemoteTXId txId) throws PhoenixException
        {
            // Same as the overload above but leaves the request options as getRequest returned
            // them.
            PRequest request = getRequest();
            request.setTransactionId(txId);
            return request;
        }
    }
    /**
     * Written by createDocumentBuilderFactory and read by importBOs; null until the first import.
     */
    private static DocumentBuilderFactory s_domFactory = null;
    /**
     * Prefix marking an attribute as Base64 Java serialization; both conversion methods depend on
     * this exact text.
     */
    protected static final String JAVA_OBJECT_ATTRIBUT_TAG="{[java]}";
    /**
     * Attribute text standing for a null value in both directions.
     */
    protected static final String NULL_OBJECT_ATTRIBUT_TAG="{[null]}";
}
