package com.pelsavia.common.util;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Brings a configuration document into the shape its schema declares (used when a stored
 * configuration is upgraded or a default one is prepared): the declared elements come in
 * declaration order, missing ones are added with the schema's default value, elements the schema
 * does not declare are dropped, and declared attributes get their fixed value (or their default
 * when absent). Values already present are kept. Only inline declarations are read: xs:element
 * with an anonymous xs:complexType (xs:sequence/xs:all/xs:choice of elements, xs:attribute, or
 * xs:simpleContent/xs:extension with attributes).
 */
public class XsdEnforcer
{
    /**
     * Schema nodes in this namespace are named by their local name; all other nodes fall back to
     * the part of the name after any prefix.
     */
    private static final String XS = "http://www.w3.org/2001/XMLSchema";

    private final Document m_doc;
    private final Document m_xsd;

    public XsdEnforcer(Document doc, Document xsd)
    {
        m_doc = doc;
        m_xsd = xsd;
    }

    /**
     * Enforces the schema on the document given to the constructor, in place.
     *
     * @return that document
     */
    public Document enforce()
    {
        Element root = m_doc.getDocumentElement();
        // The root is matched by its full node name, prefix included, against the top-level
        // xs:element declarations only.
        Element decl = findRootDeclaration(root.getNodeName());
        // with nothing declared for this root the document stays as it is
        if (decl != null)
        {
            // Elements are rebuilt rather than moved. Comments and processing instructions inside
            // the old root are not carried over.
            m_doc.replaceChild(build(root, decl), root);
        }
        return m_doc;
    }

    private Element findRootDeclaration(String name)
    {
        for (Element e : children(m_xsd.getDocumentElement(), "element"))
        {
            // When several declarations share the name, the first one is used.
            if (name.equals(e.getAttribute("name")))
                return e;
        }
        return null;
    }

    /**
     * Builds the element declared by decl, from the given existing element (or null).
     */
    private Element build(Element existing, Element decl)
    {
        // Created without a namespace, under the declared name, whatever namespace the old element
        // had.
        Element out = m_doc.createElement(decl.getAttribute("name"));
        if (existing != null)
        {
            // Every existing attribute is copied, undeclared ones included; the schema filters
            // only elements.
            NamedNodeMap attrs = existing.getAttributes();
            for (int i = 0; i < attrs.getLength(); i++)
            {
                Attr a = (Attr) attrs.item(i);
                out.setAttribute(a.getName(), a.getValue());
            }
        }

        Element type = child(decl, "complexType");
        Element attrHolder = type;
        if (type != null)
        {
            Element simple = child(type, "simpleContent");
            if (simple != null)
            {
                // With simple content, attributes come from the extension or restriction, and type
                // is cleared so that the element is treated as a value.
                attrHolder = child(simple, "extension");
                if (attrHolder == null)
                    attrHolder = child(simple, "restriction");
                type = null;
            }
        }

        if (attrHolder != null)
        {
            for (Element a : children(attrHolder, "attribute"))
            {
                String name = a.getAttribute("name");
                // A fixed value overwrites what the document held, while a default only fills an
                // attribute that is absent.
                if (a.hasAttribute("fixed"))
                    out.setAttribute(name, a.getAttribute("fixed"));
                else if (a.hasAttribute("default") && !out.hasAttribute(name))
                    out.setAttribute(name, a.getAttribute("default"));
            }
        }

        // No complex type, simple content, or a type with no elements in a sequence, all or
        // choice: the element holds a value.
        List<Element> childDecls = type == null ? null : childDeclarations(type);
        if (childDecls == null || childDecls.isEmpty())
        {
            // a value: keep the text (or CDATA) given, else the schema default
            if (existing != null && existing.hasChildNodes())
            {
                // Only text and CDATA children are kept. An existing element with any child at
                // all, even just a comment, gets no default.
                for (Node n = existing.getFirstChild(); n != null; n = n.getNextSibling())
                {
                    if (n.getNodeType() == Node.TEXT_NODE || n.getNodeType() == Node.CDATA_SECTION_NODE)
                        out.appendChild(n.cloneNode(true));
                }
            }
            else if (decl.hasAttribute("default"))
            {
                // The default is tried before the fixed value, and neither replaces text that is
                // already there.
                out.setTextContent(decl.getAttribute("default"));
            }
            else if (decl.hasAttribute("fixed"))
            {
                out.setTextContent(decl.getAttribute("fixed"));
            }
            return out;
        }

        // The output follows declaration order; the document's own order between different names
        // is lost.
        for (Element childDecl : childDecls)
        {
            String name = childDecl.getAttribute("name");
            // Children are matched by full node name, so a child with a prefix is not found and
            // counts as missing.
            List<Element> present = existing == null ? new ArrayList<Element>() : elementChildren(existing, name);
            // Absent maxOccurs or "1" keeps one copy. Any other value keeps every copy present,
            // with no upper limit applied.
            boolean many = !"1".equals(childDecl.getAttribute("maxOccurs")) && childDecl.hasAttribute("maxOccurs");
            if (present.isEmpty())
            {
                // A missing required element is built from its declaration alone, so it gets only
                // its defaults. Elements with minOccurs "0" stay absent.
                if (!"0".equals(childDecl.getAttribute("minOccurs")) && !skipAlternative(existing, childDecl))
                    out.appendChild(build(null, childDecl));
            }
            else
            {
                for (Element p : present)
                {
                    out.appendChild(build(p, childDecl));
                    // Only the first present copy is kept; later duplicates are dropped.
                    if (!many)
                        break;
                }
            }
        }
        return out;
    }

    private List<Element> childDeclarations(Element type)
    {
        List<Element> decls = new ArrayList<Element>();
        // Only elements directly inside a group directly under the type are found. Groups nested
        // in groups are not read.
        for (Element group : children(type, null))
        {
            String local = localName(group);
            if ("sequence".equals(local) || "all".equals(local) || "choice".equals(local))
                decls.addAll(children(group, "element"));
        }
        return decls;
    }

    /**
     * True when childDecl is an alternative of a choice that another alternative already fills,
     * or that is left to its first alternative when none is present.
     */
    private static boolean skipAlternative(Element existing, Element childDecl)
    {
        // Example: a choice of a and b with neither present builds a only. With b present, a is
        // skipped and b is kept through the present branch.
        Node group = childDecl.getParentNode();
        if (!(group instanceof Element) || !"choice".equals(localName(group)))
            return false;
        List<Element> alternatives = children((Element) group, "element");
        for (Element alt : alternatives)
        {
            // existing is null for a newly built parent, so there only the first alternative is
            // created.
            if (existing != null && !elementChildren(existing, alt.getAttribute("name")).isEmpty())
                return true;
        }
        // Identity, not equality, picks out the first alternative.
        return alternatives.get(0) != childDecl;
    }

    private static List<Element> elementChildren(Element parent, String name)
    {
        List<Element> list = new ArrayList<Element>();
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
        {
            if (n.getNodeType() == Node.ELEMENT_NODE && name.equals(n.getNodeName()))
                list.add((Element) n);
        }
        return list;
    }

    /** Schema children of parent with the given local name (any name for null). */
    private static List<Element> children(Element parent, String local)
    {
        List<Element> list = new ArrayList<Element>();
        NodeList nl = parent.getChildNodes();
        for (int i = 0; i < nl.getLength(); i++)
        {
            Node n = nl.item(i);
            // Text, comments and whitespace between schema elements are skipped.
            if (n.getNodeType() == Node.ELEMENT_NODE && (local == null || local.equals(localName(n))))
                list.add((Element) n);
        }
        return list;
    }

    private static Element child(Element parent, String local)
    {
        List<Element> list = children(parent, local);
        return list.isEmpty() ? null : list.get(0);
    }

    /** The local name, whether or not the schema was parsed namespace aware. */
    private static String localName(Node n)
    {
        // Parsed with namespaces, a node in the schema namespace gives its local name. Any other
        // node has its prefix stripped, so "xs:element" and "element" both give "element".
        if (n.getLocalName() != null && XS.equals(n.getNamespaceURI()))
            return n.getLocalName();
        String name = n.getNodeName();
        int colon = name.indexOf(':');
        return colon < 0 ? name : name.substring(colon + 1);
    }
}
