/*
 * Parses an XML document once, at construction, from either a file or a stream, then answers XPath
 * queries against the resulting DOM, inserts new elements into it, and serializes the modified
 * tree back to a file or to an in-memory stream. When the first parse fails with a SAXException,
 * it retries after dropping the first three bytes, which are treated as a byte order mark. File
 * sources go through a temporary file, and stream sources through an in-memory copy. Parse errors
 * are printed rather than thrown, so every later call relies on document and xPath having been set
 * by a successful attempt.
 */
package com.pelsavia.integration.client.xml.xmlimporter.template.xform;

import com.pelsavia.bo.SettingsProviderFactory;
import com.pelsavia.common.BootstrapHome;
import com.pelsavia.common.jre6compat.StandardCharsets;
import com.pelsavia.integration.client.xml.xmlimporter.ImportOrder;

import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.StringWriter;
import java.nio.channels.FileChannel;
import java.util.Arrays;
import java.util.List;

import javax.xml.namespace.QName;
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
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpression;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class XPathReaderWriter
{
    /**
     * Exactly one of sourceFile and sourceStream is non-null, depending on which constructor ran;
     * parseDocument uses this to pick both the input and the retry strategy.
     */
    private final File           sourceFile;
    private final InputStream    sourceStream;
    /**
     * Shared DOM that read, createGlobalNode, appendChildNode and both writers operate on; it
     * stays null if both parse attempts fail.
     */
    private Document             document;
    private XPath                xPath;

    public XPathReaderWriter(
        File xmlFile)
    {
        sourceFile = xmlFile;
        sourceStream = null;

        this.parseDocument();
    }

    /**
     * For the byte-order-mark retry to work, this stream must be a ByteArrayInputStream positioned
     * so that reset returns to its first byte; any other stream makes the retry fail, with the
     * error printed.
     */
    public XPathReaderWriter(
        InputStream xmlFileStream)
    {
        sourceStream = xmlFileStream;
        sourceFile = null;
        this.parseDocument();
    }

    private void parseDocument()
    {
        DocumentBuilder documentBuilder = null;
        InputStream fileInputStream = null;
        InputStreamReader inputStreamReader = null;
        InputSource inputSource = null;

        try
        {
            DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();
            // Do not resolve external entities or DTDs
            documentBuilderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
            documentBuilderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            // setFeature throws ParserConfigurationException when the underlying parser lacks a
            // feature; that is caught below, and no document is built.
            documentBuilderFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            // Leaves entity references as EntityReference nodes instead of replacing them with
            // their replacement text.
            documentBuilderFactory.setExpandEntityReferences(false);
            documentBuilder = documentBuilderFactory
                .newDocumentBuilder();
            if (sourceFile != null)
            {
                fileInputStream = new FileInputStream(sourceFile);
            }
            else
            {
                fileInputStream = sourceStream;
            }
            // Decoding explicitly as UTF-8 hands the parser characters, so any encoding declared
            // in the XML prolog is not applied; a UTF-8 byte order mark survives as the character
            // U+FEFF before the prolog, which the parser rejects with a SAXException.
            inputStreamReader = new InputStreamReader(fileInputStream,
                "UTF-8");
            inputSource = new InputSource(inputStreamReader);
            this.document = documentBuilder.parse(inputSource);

            // Get a new XPath object
            this.xPath = XPathFactory.newInstance()
                .newXPath();
        }
        catch (IOException ex)
        {
            // A missing file or unreadable stream is only printed, leaving document and xPath
            // null.
            ex.printStackTrace();
        }
        catch (SAXException ex)
        {
            // Retry the parse after stripping the byte order mark
            File tempFile = null;
            // Every SAXException, not only one caused by a byte order mark, reaches this retry;
            // the first three bytes are dropped whatever they are, and a second failure is printed
            // at the inner catch.
            try
            {
                if (this.sourceFile != null)
                {
                    // Temporary file location: if importexport.logpath is set, say to
                    // C:\logs\import.log, the name becomes C:\logs\tempImportFile.xml; a value
                    // with no backslash gives lastIndexOf -1 and just tempImportFile.xml in the
                    // working directory.
                    String tempFileName = System.getProperty("importexport.logpath");
                    if (tempFileName == null || tempFileName.trim()
                        .length() == 0)
                    {
                        // Without that property, the queue location setting is used, falling back
                        // to BootstrapHome, so a source named plan.xml maps to
                        // <location>\importFiles\temp_plan.xml.
                        String fileLocation = SettingsProviderFactory
                            .getSettingsProvider()
                            .getStringSetting("Services.ImportProject.QueueLocation");
                        if (fileLocation == null || fileLocation.trim()
                            .length() == 0)
                        {
                            fileLocation = BootstrapHome.get();
                        }
                        tempFileName = fileLocation + "\\importFiles\\temp_" + this.sourceFile.getName();
                    }
                    else
                    {
                        tempFileName = tempFileName.substring(0, tempFileName.lastIndexOf('\\') + 1) + "tempImportFile.xml";
                    }
                    tempFile = new File(tempFileName);
                    removeBomCharacters(this.sourceFile, tempFile);
                    fileInputStream = new FileInputStream(tempFile);
                }
                else
                {
                    // The first parse consumed the stream, so rewind it before the retry.
                    this.sourceStream.reset();
                    // The stripped copy becomes fileInputStream, so the outer finally closes the
                    // copy rather than the caller's stream.
                    fileInputStream = stripBomCharacters(this.sourceStream);
                }
                inputStreamReader = new InputStreamReader(fileInputStream,
                    "UTF-8");
                inputSource = new InputSource(inputStreamReader);
                this.document = documentBuilder.parse(inputSource);
                // Get a new XPath object
                this.xPath = XPathFactory.newInstance()
                    .newXPath();
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
            finally
            {
                // Runs whether or not the retry succeeded, so the temporary copy is only meant to
                // live for the duration of this parse.
                if (tempFile != null)
                {
                    tempFile.delete();
                }
            }
        }
        catch (ParserConfigurationException ex)
        {
            ex.printStackTrace();
        }
        finally
        {
            // Shared cleanup for the first attempt and the retry; it closes whichever stream and
            // reader were assigned last.
            try
            {
                if (fileInputStream != null)
                {
                    fileInputStream.close();
                }
                if (inputStreamReader != null)
                {
                    inputStreamReader.close();
                }
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
        }
    }

    /**
     * Copies every byte of sourceFile after the first three into destFile without checking what
     * those bytes are, so a 103-byte source gives a 100-byte copy; a source shorter than three
     * bytes is outside what this supports.
     */
    public static void removeBomCharacters(
        File sourceFile,
        File destFile)
        throws IOException
    {
        if (!destFile.exists())
        {
            destFile.createNewFile();
        }

        FileChannel source = null;
        FileChannel destination = null;

        try
        {

            source = new FileInputStream(sourceFile).getChannel();
            source.position(3); // Skip BOM characters (first three bytes)

            destination = new FileOutputStream(destFile).getChannel();
            // transferFrom reads from the source channel's current position, so the earlier
            // position(3) is what skips the leading bytes; writing starts at offset 0 of the
            // truncated destination.
            destination.transferFrom(source, 0, source.size() - 3);

        }
        finally
        {
            // Closing each channel also closes the file stream it was obtained from.
            if (source != null)
            {
                source.close();
            }
            if (destination != null)
            {
                destination.close();
            }
        }

    }

    /**
     * Returns a new stream holding the remaining bytes without the first three; requires a
     * ByteArrayInputStream.
     */
    private static InputStream stripBomCharacters(
        InputStream sourceStream)
        throws IOException
    {
        if (!(sourceStream instanceof ByteArrayInputStream))
        {
            throw new IOException("Incorrect usage of the method removeBomCharacters, requires a ByteArrayInputStream");
        }
        // For a ByteArrayInputStream, available() is exactly the number of unread bytes, so this
        // single read drains the rest of the stream.
        byte[] sourceArray = new byte[sourceStream.available()];
        sourceStream.read(sourceArray);
        return new ByteArrayInputStream(Arrays.copyOfRange(sourceArray, 3, sourceArray.length));
    }

    /**
     * Serializes the whole DOM with an identity Transformer and indentation into a string first,
     * then writes that string to targetFile as UTF-8; any failure is printed and the method
     * returns normally.
     */
    public void writeModifiedDomTree(
        File targetFile)
    {
        BufferedWriter out = null;
        String xmlString;
        try
        {
            final Transformer transformer = TransformerFactory.newInstance()
                .newTransformer();
            transformer.setOutputProperty(OutputKeys.INDENT, "yes");
            StreamResult stresult = new StreamResult(new StringWriter());
            DOMSource source = new DOMSource(this.document);
            transformer.transform(source, stresult);

            xmlString = stresult.getWriter()
                .toString();
            out = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(targetFile),
                StandardCharsets.UTF_8));
            out.write(xmlString);
            out.close();

        }
        catch (TransformerConfigurationException e)
        {
            e.printStackTrace();
        }
        catch (IllegalArgumentException e)
        {
            e.printStackTrace();
        }
        catch (TransformerFactoryConfigurationError e)
        {
            e.printStackTrace();
        }
        catch (TransformerException e)
        {
            e.printStackTrace();
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * The argument is not read; it is replaced by a fresh ByteArrayInputStream holding the
     * indented UTF-8 serialization, and null is returned if the transformation fails.
     */
    public InputStream writeModifiedDomTree(
        InputStream targetStream)
    {
        String xmlString;
        try
        {
            final Transformer transformer = TransformerFactory.newInstance()
                .newTransformer();
            transformer.setOutputProperty(OutputKeys.INDENT, "yes");
            StreamResult stresult = new StreamResult(new StringWriter());
            DOMSource source = new DOMSource(this.document);
            transformer.transform(source, stresult);

            xmlString = stresult.getWriter()
                .toString();
            targetStream = new ByteArrayInputStream(xmlString.getBytes(StandardCharsets.UTF_8));
            return targetStream;

        }
        catch (TransformerConfigurationException e)
        {
            e.printStackTrace();
        }
        catch (IllegalArgumentException e)
        {
            e.printStackTrace();
        }
        catch (TransformerFactoryConfigurationError e)
        {
            e.printStackTrace();
        }
        catch (TransformerException e)
        {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Compiles the expression on every call and evaluates it against the root document; returnType
     * should be an XPathConstants value, for example NODE yields a Node and NODESET a NodeList,
     * which callers cast.
     */
    public Object read(
        String expression,
        QName returnType)
    {
        try
        {
            XPathExpression xPathExpression = this.xPath.compile(expression);
            return xPathExpression.evaluate(this.document, returnType);
        }
        catch (XPathExpressionException ex)
        {
            // Wraps the failure so the printed trace includes the offending expression text, then
            // falls through to return null.
            new XPathExpressionException(ex.getMessage() + " Expression=" + expression).initCause(ex)
                .printStackTrace();
        }

        return null;
    }

    /**
     * Returns a new element named nodeName; only names found in the primary import order list are
     * attached under the root APIBusinessObjects element, and any other name is returned detached.
     */
    public Node createGlobalNode(
        String nodeName)
    {
        Element elementToBeInserted = this.document.createElement(nodeName);
        List<String> orderList = ImportOrder.getPrimaryImportList();

        // Example: with order [A, B, C] and nodeName B, a document holding only C elements gets
        // the new B before the first C; with no B or C present it is appended. Since the search
        // starts at B itself, a new B goes before any existing B.
        int insertBeforeOrder = orderList.indexOf(nodeName);
        // Relies on the root element being APIBusinessObjects; otherwise apiBONode is null once an
        // insertion is attempted.
        Node apiBONode = (Node) this.read("/APIBusinessObjects",
            XPathConstants.NODE);
        if (insertBeforeOrder != -1)
        {
            boolean found = false;
            for (int i = insertBeforeOrder; i < orderList.size(); i++)
            {
                String name = orderList.get(i);
                NodeList nodeList = (NodeList) this.read("/APIBusinessObjects/" + name, XPathConstants.NODESET);
                if (nodeList != null && nodeList.getLength() > 0)
                {
                    Node firstNode = nodeList.item(0);

                    apiBONode.insertBefore(elementToBeInserted, firstNode);
                    found = true;
                    break;
                }
            }
            if (!found)
            {
                apiBONode.appendChild(elementToBeInserted);
            }
            return elementToBeInserted;
        }

        else
        {
            return elementToBeInserted;
        }
    }

    /**
     * Adds nodeName with nodeValue as its text, as the last child of parent; parent must belong to
     * this document, or the DOM rejects the append.
     */
    public void appendChildNode(
        Node parent,
        String nodeName,
        String nodeValue)
    {
        Node child = this.document.createElement(nodeName);
        child.setTextContent(nodeValue);
        parent.appendChild(child);
    }
}
