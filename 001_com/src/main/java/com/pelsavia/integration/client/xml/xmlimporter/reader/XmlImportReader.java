/*
 * Streams a flat XML import file with StAX and turns it into Node trees, one per object element. A
 * constructor opens the source, builds a stream reader with external entities disabled, and calls
 * readHeader, which checks the APIBusinessObjects root and leaves the cursor on the first object
 * element. Callers then use readProjectNode and readNodeList, which pull object elements in
 * document order. Both rely on the shared eventType field, which each helper updates with the last
 * StAX event so the next call knows where the cursor stands. Fields are filtered through
 * validators unless includeAll is set.
 */
package com.pelsavia.integration.client.xml.xmlimporter.reader;

import com.pelsavia.common.jre6compat.StandardCharsets;
import com.pelsavia.integration.client.xml.io.Node;
import com.pelsavia.integration.client.xml.io.NodeImpl;
import com.pelsavia.integration.client.xml.io.validator.ClassValidatable;
import com.pelsavia.integration.client.xml.io.validator.ClassValidatorFactory;
import com.pelsavia.integration.client.xml.io.validator.DefaultClassValidator;
import com.pelsavia.integration.client.xml.io.validator.FieldValidatable;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import javax.xml.stream.FactoryConfigurationError;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

public class XmlImportReader
        implements ImportReader {
    /**
     * When true, readField keeps every field, not only those the validator reports writable. Two
     * constructors set it after readHeader has run, and readHeader does not consult it.
     */
    private boolean includeAll;
    /**
     * Single cursor over sourceReader; every read method advances this same reader.
     */
    XMLStreamReader xmlReader;
    Reader sourceReader;
    /**
     * Set once readProject accepts a Project or BaselineProject element; until then readNodeList
     * returns null for Project elements.
     */
    boolean projectSeen;
    /**
     * Chosen by advanceToProjectElement from the element it stops on; readProject then expects
     * exactly that element name.
     */
    boolean baselineMode;
    /**
     * Last StAX event, as an XMLStreamConstants code: 1 start element, 2 end element, 3 processing
     * instruction, 4 characters, 5 comment, 6 space, 7 start document, 8 end document, 12 CDATA.
     * It starts at 0, which matches none of these.
     */
    int eventType;
    private final Logger logger;
    /**
     * When true, readHeader stops on whatever element follows the root, readNodeList accepts any
     * element name, and skipUnknownObjects does nothing.
     */
    boolean singleObjectCompare;

    /**
     * Opens the file as UTF-8 and logs its path with any _temp.xml suffix mapped back. A failure
     * to open is rethrown as ImportReaderException with the same message.
     */
    public XmlImportReader(String sFilePath, Logger logger, boolean singleObjectCompare)
            throws ImportReaderException {
        this.includeAll = false;

        this.projectSeen = false;
        this.baselineMode = false;

        this.eventType = 0;

        this.logger = logger;

        this.logger.info("File path: " + stripTempSuffix(sFilePath));

        this.singleObjectCompare = singleObjectCompare;
        try {
            this.sourceReader = new InputStreamReader(new FileInputStream(sFilePath), StandardCharsets.UTF_8);
        } catch (IOException ex) {
            throw new ImportReaderException(ex.getMessage(), ex);
        }
        // The stream reader must exist before readHeader, which consumes events from it.
        this.xmlReader = createStreamReader();
        readHeader();
    }

    /**
     * The stream is wrapped without a charset argument, so InputStreamReader decodes with the
     * platform default. No path is logged here. Because close closes sourceReader, it also closes
     * the caller's stream.
     */
    public XmlImportReader(InputStream fileStream, Logger logger, boolean singleObjectCompare)
            throws ImportReaderException {
        this.includeAll = false;

        this.projectSeen = false;
        this.baselineMode = false;

        this.eventType = 0;

        this.logger = logger;

        this.singleObjectCompare = singleObjectCompare;
        this.sourceReader = new InputStreamReader(fileStream);

        this.xmlReader = createStreamReader();
        readHeader();
    }

    public XmlImportReader(String sFilePath, boolean includeAll, Logger logger, boolean singleObjectCompare)
            throws ImportReaderException {
        // Delegation means the header has already been read when includeAll is assigned.
        this(sFilePath, logger, singleObjectCompare);
        this.includeAll = includeAll;
    }

    public XmlImportReader(InputStream fileStream, boolean includeAll, Logger logger, boolean singleObjectCompare)
            throws ImportReaderException {
        this(fileStream, logger, singleObjectCompare);
        this.includeAll = includeAll;
    }

    // Validates the root element and positions the reader on the first recognized object element.
    private void readHeader()
            throws ImportReaderException {
        try {
            boolean bRootTagPassed = false;
            while (this.xmlReader.hasNext()) {
                eventType = this.xmlReader.next();
                String name;
                switch (eventType) {
                    case 1:
                        name = this.xmlReader.getLocalName();
                        // Any start element seen before the root is passed is treated as the root.
                        // Only APIBusinessObjects is accepted, and BusinessObjects gets its own
                        // message.
                        if (!bRootTagPassed) {
                            if ("APIBusinessObjects".equals(name)) {
                                bRootTagPassed = true;
                                this.logger.info("Namespace: " + this.xmlReader.getNamespaceURI());
                                break;
                            }
                            if ("BusinessObjects".equals(name)) {
                                throw new ImportReaderException("This importer cannot handle hierarchical schema xml file with BusinessObjects as root element. Expecting flat schema xml file with APIBusinessObjects as root element.");
                            }
                            throw new ImportReaderException("The file you are trying to import is not a valid XML import file. Invalid root tag " + this.xmlReader.getLocalName() + ".");
                        }
                        // In single-object compare mode the reader stops on the first child of the
                        // root, whatever its name.
                        if (this.singleObjectCompare) {
                            return;
                        }
                        // For example, with root children Foo then Activity, Foo is skipped with a
                        // warning and the cursor ends on Activity, which passes the check below.
                        skipUnknownObjects();
                        if (ObjectTypes.isObjectType(this.xmlReader.getLocalName())) {
                            return;
                        }
                        throw new ImportReaderException("The file you are trying to import is not a valid XML import file. Unexpected start element " + this.xmlReader.getLocalName() + ".");
                    case 2:
                        throw new ImportReaderException("The file you are trying to import is not a valid XML import file. Unexpected end element " + this.xmlReader.getLocalName() + ".");
                    // Processing instructions, characters, comments, whitespace and start document
                    // are passed over.
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                        break;
                    case 8:
                        throw new ImportReaderException("The file you are trying to import is not a valid XML import file. Unexpected end document.");
                    default:
                        throw new ImportReaderException("The file you are trying to import is not a valid XML import file. Unexpected event " + this.eventType + ".");
                }
            }
        } catch (XMLStreamException ex) {
            // Parser errors surface as ImportReaderException, with the parser exception kept as
            // the cause.
            throw new ImportReaderException(ex.getMessage(), ex);
        }
    }

    private XMLStreamReader createStreamReader()
            throws ImportReaderException {
        try {
            XMLInputFactory factory = XMLInputFactory.newInstance();
            // Stops the parser from resolving external entities referenced in the file.
            factory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
            return factory.createXMLStreamReader(this.sourceReader);
        } catch (XMLStreamException ex) {
            // A failure to create the reader is reported as an invalid import file, while a
            // factory configuration error keeps its own message.
            throw new ImportReaderException("The file you are trying to import is not a valid XML import file.", ex);
        } catch (FactoryConfigurationError ex) {
            throw new ImportReaderException(ex.getMessage(), ex);
        }
    }

    @Override
    public void close()
            throws ImportReaderException {
        try {
            // XMLStreamReader.close does not close its underlying input, so sourceReader is closed
            // separately afterwards.
            this.xmlReader.close();
            this.sourceReader.close();
        } catch (XMLStreamException ex) {
            throw new ImportReaderException(ex.getMessage(), ex);
        } catch (IOException ex) {
            throw new ImportReaderException(ex.getMessage(), ex);
        }
    }

    @Override
    public String getObjectName() {
        // Only a start element has a name to report, so any other cursor position gives null.
        if (this.eventType == 1) {
            return this.xmlReader.getLocalName();
        }
        return null;
    }

    @Override
    public List<Node> readNodeList(boolean bRemove)
            throws ImportReaderException {
        // Returns null unless the cursor is on a start element, which tells the caller there is
        // nothing more to read here.
        if (this.eventType != 1) {
            return null;
        }
        String objectName = this.xmlReader.getLocalName();
        // Outside single-object compare mode, the current element must be a known object type or
        // the import fails.
        if (!(this.singleObjectCompare || ObjectTypes.isObjectType(objectName))) {
            throw new ImportReaderException("The file you are trying to import is not a valid XML import file. Invalid object name: " + objectName + ".");
        }
        // Project elements must go through readProjectNode, which sets projectSeen and handles the
        // baseline variant.
        if ((!this.projectSeen) && ("Project".equals(objectName))) return null;
        List<Node> nodeList = new ArrayList<>();
        try {
            Node node;
            // Reads consecutive sibling objects of the same name. For Activity, Activity, WBS, two
            // Activity nodes are added and readObject returns null on WBS, leaving the cursor
            // there for the next call.
            for (node = readObject(objectName); node != null; node = readObject(objectName)) {
                nodeList.add(node);
            }
            // Moves past unrecognized elements so the following call starts on a known object or
            // finds none.
            skipUnknownObjects();
        } catch (XMLStreamException ex) {
            throw new ImportReaderException(ex.getMessage(), ex);
        }
        return nodeList;
    }

    @Override
    public Node readProjectNode()
            throws ImportReaderException {
        try {
            // Positions the cursor on Project or BaselineProject if one exists. Reaching the end
            // of the document yields null.
            advanceToProjectElement();
            if (this.eventType == 8) {
                return null;
            }
            return readProject();
        } catch (XMLStreamException ex) {
            throw new ImportReaderException(ex.getMessage(), ex);
        }
    }

    private void advanceToProjectElement()
            throws XMLStreamException {
        if (this.eventType == 8) {
            return;
        }
        // The cursor is already on a project element, for example as left by readHeader, so no
        // event is consumed.
        if ((this.eventType == 1) && ("Project".equals(this.xmlReader.getLocalName()))) {
            this.baselineMode = false;
            return;
        }
        if ((this.eventType == 1) && ("BaselineProject".equals(this.xmlReader.getLocalName()))) {
            this.baselineMode = true;
            return;
        }
        // Any other start element, even one nested inside an object, is passed over without being
        // read.
        while (this.xmlReader.hasNext()) {
            this.eventType = this.xmlReader.next();
            switch (this.eventType) {
                case 1:
                    if ("Project".equals(this.xmlReader.getLocalName())) {
                        this.baselineMode = false;
                        return;
                    }
                    if ("BaselineProject".equals(this.xmlReader.getLocalName())) {
                        this.baselineMode = true;
                        return;
                    }
                    break;
                case 8:
                    return;
            }
        }
    }

    /**
     * Reads the project element's direct fields into one node. It returns when a nested object
     * element or the project's end tag is reached, so the project's children are left for
     * readNodeList.
     */
    private Node readProject()
            throws XMLStreamException, ImportReaderException {
        String objectName;
        if (this.baselineMode)
            objectName = "BaselineProject";
        else {
            objectName = "Project";
        }
        // Returns null if the cursor is not on the element that baselineMode calls for.
        if (!objectName.equals(this.xmlReader.getLocalName())) {
            return null;
        }
        this.projectSeen = true;

        // Project fields are checked by a default validator built from the name, not one taken
        // from ClassValidatorFactory.
        ClassValidatable classValidator = new DefaultClassValidator(objectName);
        Node objectNode = new NodeImpl(objectName);
        // The external flag is carried over only when its value is exactly "true"; any other value
        // leaves the attribute unset.
        String external = this.xmlReader.getAttributeValue(null, "external");
        if ((external != null) && (external.equals("true"))) {
            objectNode.setAttribute("external", "true");
        }
        while (this.xmlReader.hasNext()) {
            this.eventType = this.xmlReader.next();
            switch (this.eventType) {
                case 1:
                    // A nested object element ends the project's own fields. The reader stays on
                    // that element so readNodeList can pick it up.
                    if (ObjectTypes.isObjectType(this.xmlReader.getLocalName())) {
                        return objectNode;
                    }
                    readField(objectNode, classValidator);
                    break;
                case 2:
                    // This is the project's own end tag, and the cursor stays on it with eventType
                    // 2.
                    return objectNode;
                case 4:
                case 5:
                case 6:
                case 12:
                    break;
                case 8:
                    throw new ImportReaderException("The file you are trying to import is not a valid XML import file. Unexpected end document.");
                default:
                    throw new ImportReaderException("The file you are trying to import is not a valid XML import file. Unexpected event " + this.eventType + " when processing object " + objectName + ".");
            }
        }

        return objectNode;
    }

    /**
     * Reads one object element and its fields into a node. It returns null when the next start
     * element is missing or has another name; readNodeList loops on it for a run of siblings.
     */
    private Node readObject(String objectName)
            throws XMLStreamException, ImportReaderException {
        if (!advanceToStartElement()) {
            return null;
        }
        // A different name ends the run of siblings, and the cursor stays on that start element.
        if (!objectName.equals(this.xmlReader.getLocalName())) {
            return null;
        }
        // RoleRateNew elements are read as RoleRate: both the validator lookup and the node name
        // use RoleRate, while the match above used the element's own name.
        objectName = "RoleRateNew".equals(objectName) ? "RoleRate" : objectName;

        ClassValidatable classValidator = ClassValidatorFactory.getValidator(objectName);

        Node objectNode = new NodeImpl(objectName);

        while (this.xmlReader.hasNext()) {
            this.eventType = this.xmlReader.next();
            switch (this.eventType) {
                case 1:
                    readField(objectNode, classValidator);
                    break;
                case 2:
                    // Steps past the object's end tag so eventType shows what follows. If that is
                    // the next sibling's start tag, the next readObject uses it without reading
                    // further.
                    this.eventType = this.xmlReader.next();
                    return objectNode;
                case 4:
                case 5:
                case 6:
                case 12:
                    break;
                case 8:
                    throw new ImportReaderException("The file you are trying to import is not a valid XML import file. Unexpected end document.");
                default:
                    throw new ImportReaderException("The file you are trying to import is not a valid XML import file. Unexpected event " + this.eventType + " when processing object " + objectName + ".");
            }
        }

        return objectNode;
    }

    private boolean advanceToStartElement()
            throws XMLStreamException {
        // Already on a start element, so no event is consumed.
        if (this.eventType == 1) {
            return true;
        }
        while (this.xmlReader.hasNext()) {
            this.eventType = this.xmlReader.next();
            switch (this.eventType) {
                case 1:
                    return true;
                // An end tag, such as the root's closing tag, means no further sibling exists at
                // this level.
                case 2:
                case 8:
                    return false;
            }
        }

        return false;
    }

    private void readField(Node objectNode, ClassValidatable classValidator)
            throws XMLStreamException, ImportReaderException {
        String fieldName = this.xmlReader.getLocalName();

        // A field is skipped with its contents unless includeAll is set, the validator marks it
        // writable, or ObjectTypes always imports it for this object name.
        if ((!this.includeAll) && (!classValidator.isWritableField(fieldName)) && (!ObjectTypes.isAlwaysImportedField(objectNode.getName(), fieldName))) {
            skipElement();
        } else {
            String nilAttr = this.xmlReader.getAttributeValue(null, "nil");
            // nil="true" stores an explicit null value, unlike an empty element, which stores an
            // empty string.
            if ((nilAttr != null) && (nilAttr.equals("true"))) {
                objectNode.setValue(fieldName, null);
                skipElement();
            } else if (classValidator.isCompositeField(fieldName)) {
                readCompositeField(objectNode, fieldName, classValidator.getCompositeFieldValidator(fieldName));
            } else
                readLeafField(objectNode, fieldName);
        }
    }

    /**
     * Builds a child node named after the current element and fills it from nested elements,
     * recursing into sub-composites, until its end tag.
     */
    private void readCompositeField(Node parentNode, String rootCompositeFieldName, FieldValidatable fieldValidator)
            throws XMLStreamException, ImportReaderException {
        String compositeName = this.xmlReader.getLocalName();

        Node compositeNode = new NodeImpl(compositeName);

        // The composite node is attached before its children are read, so an empty composite still
        // appears under its parent.
        parentNode.addChildNode(compositeNode);

        while (this.xmlReader.hasNext()) {
            this.eventType = this.xmlReader.next();
            switch (this.eventType) {
                case 1:
                    String fieldName = this.xmlReader.getLocalName();

                    // Nested composites recurse with the same validator; the root field name only
                    // feeds error messages. Child names the validator does not know are skipped
                    // with their contents.
                    if (fieldValidator.isChildComposite(fieldName, compositeName)) {
                        readCompositeField(compositeNode, rootCompositeFieldName, fieldValidator);
                    } else if (fieldValidator.isChildLeaf(fieldName, compositeName))
                        readCompositeLeafField(compositeNode, rootCompositeFieldName, fieldName);
                    else
                        skipElement();
                    break;
                case 2:
                    // End tag of this composite, which closes one level of recursion.
                    return;
                case 4:
                case 6:
                case 12:
                    break;
                case 8:
                    throw new ImportReaderException("The file you are trying to import is not a valid XML import file. Unexpected end document.");
                default:
                    throw new ImportReaderException("The file you are trying to import is not a valid XML import file. Unexpected event " + this.eventType + " when processing field " + compositeName + " of composite field " + rootCompositeFieldName + ".");
            }
        }
    }

    private void readCompositeLeafField(Node compositeNode, String rootCompositeFieldName, String fieldName)
            throws XMLStreamException, ImportReaderException {
        StringBuilder fieldValue = new StringBuilder();
        while (this.xmlReader.hasNext()) {
            this.eventType = this.xmlReader.next();
            switch (this.eventType) {
                case 1:
                    throw new ImportReaderException("The file you are trying to import is not a valid XML import file. Unexpected start element " + this.xmlReader.getLocalName() + " when processing field " + fieldName + " of composite field " + rootCompositeFieldName + ".");
                case 2:
                    compositeNode.setValue(fieldName, fieldValue.toString());
                    return;
                case 4:
                case 12:
                    // Text and CDATA chunks are joined because a parser may split one value into
                    // several events. For example, text "a" followed by CDATA "b" gives "ab".
                    fieldValue.append(this.xmlReader.getText());
                    break;
                case 6:
                    break;
                case 8:
                    throw new ImportReaderException("The file you are trying to import is not a valid XML import file. Unexpected end document.");
                default:
                    throw new ImportReaderException("The file you are trying to import is not a valid XML import file. Unexpected event " + this.eventType + " when processing field " + fieldName + " of composite field " + rootCompositeFieldName + ".");
            }
        }
    }

    private void readLeafField(Node objectNode, String fieldName)
            throws XMLStreamException, ImportReaderException {
        // An element with no text ends with an empty builder and stores an empty string, not null.
        StringBuilder fieldValue = new StringBuilder();
        while (this.xmlReader.hasNext()) {
            this.eventType = this.xmlReader.next();
            switch (this.eventType) {
                case 1:
                    // A leaf field may hold only text, so a nested element fails the import.
                    throw new ImportReaderException("The file you are trying to import is not a valid XML import file. Unexpected start element " + this.xmlReader.getLocalName() + " when processing field " + fieldName + " of " + objectNode.getName() + ".");
                case 2:
                    objectNode.setValue(fieldName, fieldValue.toString());
                    return;
                case 4:
                case 12:
                    fieldValue.append(this.xmlReader.getText());
                    break;
                case 6:
                    break;
                case 8:
                    throw new ImportReaderException("The file you are trying to import is not a valid XML import file. Unexpected end document.");
                default:
                    throw new ImportReaderException("The file you are trying to import is not a valid XML import file. Unexpected event " + this.eventType + " when processing field " + fieldName + " of " + objectNode.getName() + ".");
            }
        }
    }

    // Skips the current element, including nested elements, up to its matching end element.
    private void skipElement()
            throws XMLStreamException, ImportReaderException {
        String name = this.xmlReader.getLocalName();
        // Counts open nested elements. Entered on A in A containing B and C: B raises the count to
        // 1 and its end drops it to 0, C does the same, and A's end at 0 returns with eventType 2.
        int level = 0;
        while (this.xmlReader.hasNext()) {
            this.eventType = this.xmlReader.next();
            switch (this.eventType) {
                case 1:
                    level++;
                    break;
                case 2:
                    if (level == 0) {
                        return;
                    }
                    level--;
                    break;
                case 8:
                    throw new ImportReaderException("The file you are trying to import is not a valid XML import file. Failed to find the matching end element for " + name + ".");
            }
        }
        // Reached when the stream has no more events before a matching end tag.
        throw new ImportReaderException("The file you are trying to import is not a valid XML import file. Failed to find the matching end element for " + name + ".");
    }

    private void skipUnknownObjects()
            throws XMLStreamException, ImportReaderException {
        if (this.singleObjectCompare) {
            return;
        }
        String skippedObjectName = "";
        // Loops while the cursor is on a start element that is not an object type. It stops on a
        // known object or when advanceToStartElement finds no further start element.
        while ((this.eventType == 1) && (!ObjectTypes.isObjectType(this.xmlReader.getLocalName()))) {
            // Warns once per run of same-named elements, so three consecutive Foo elements give
            // one warning.
            if (!skippedObjectName.equals(this.xmlReader.getLocalName())) {
                this.logger.warning(this.xmlReader.getLocalName() + " is skipped as this type of object is not recognized or invalid.");
                skippedObjectName = this.xmlReader.getLocalName();
                // Keeps the equals check above from being called on null.
                if (skippedObjectName == null) skippedObjectName = "";

            }

            skipElement();
            advanceToStartElement();
        }
    }

    // Maps a temporary "_temp.xml" file path back to the original ".xml" path for logging.
    private String stripTempSuffix(String sFilePath) {
        String filePath = sFilePath;
        int pos = -1;
        // Everything from the last occurrence of _temp.xml onward is replaced, so
        // "/in/plan_temp.xml" becomes "/in/plan.xml".
        if ((pos = filePath.lastIndexOf("_temp.xml")) >= 0) {
            filePath = filePath.substring(0, pos) + ".xml";
        }
        return filePath;
    }
}
