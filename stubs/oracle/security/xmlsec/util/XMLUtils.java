// Stand-in for oracle.security.xmlsec.util.XMLUtils (Oracle Security Developer Tools): document builders, serialization and random ids.
package oracle.security.xmlsec.util;

import java.io.ByteArrayOutputStream;
import java.io.StringWriter;
import java.io.Writer;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HexFormat;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.Document;
import org.w3c.dom.Node;

public final class XMLUtils {
    private static final SecureRandom RANDOM = new SecureRandom();

    private XMLUtils() {
    }

    /** A namespace-aware document builder. */
    public static DocumentBuilder createDocBuilder() {
        try {
            DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
            f.setNamespaceAware(true);
            return f.newDocumentBuilder();
        } catch (ParserConfigurationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Document createDocument() {
        return createDocBuilder().newDocument();
    }

    /** A random name usable as an XML id (letter first, then hex digits). */
    public static String randomName() {
        byte[] b = new byte[8];
        RANDOM.nextBytes(b);
        return "id" + HexFormat.of().formatHex(b);
    }

    /** The node itself when the document owns it, else a deep copy imported into the document. */
    public static Node own(Document owner, Node node) {
        return node.getOwnerDocument() == owner ? node : owner.importNode(node, true);
    }

    public static byte[] toBytesXML(Node node, boolean indent, boolean declaration) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        write(node, new OutputStreamWriter(out, StandardCharsets.UTF_8), indent, declaration);
        return out.toByteArray();
    }

    public static String toStringXML(Node node, boolean indent, boolean declaration) {
        StringWriter w = new StringWriter();
        write(node, w, indent, declaration);
        return w.toString();
    }

    public static String toStringXML(XMLElement element, boolean indent, boolean declaration) {
        return toStringXML(element.getNode(), indent, declaration);
    }

    private static void write(Node node, Writer w, boolean indent, boolean declaration) {
        try {
            Transformer t = TransformerFactory.newInstance().newTransformer();
            t.setOutputProperty(OutputKeys.INDENT, indent ? "yes" : "no");
            t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, declaration ? "no" : "yes");
            t.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
            t.transform(new DOMSource(node), new StreamResult(w));
            w.flush();
        } catch (TransformerException | java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
