/*
 * Holds an ordered, linked list of ColumnData and converts it to and from three text forms. The
 * first is a sequence of column XML elements, parsed with doctype declarations disabled. The
 * second is a delimited field list in which each entry is "name" or "name|width". The third is a
 * List of such entries. Every insertion goes through validation, so each added column has a
 * non-empty logical name and display name. Lookups such as contains, indexOf, remove and replace
 * follow ColumnData equality, which compares logical names only.
 */
package com.pelsavia.bo.base.util;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;

import java.io.Serializable;
import java.io.StringReader;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.StringTokenizer;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class ColumnList implements Serializable {

    private static final long serialVersionUID = 3432651010609273668L;
    private final List<ColumnData> m_columns;

    /**
     * The xml argument is a bare sequence of column elements; it is wrapped in a columnList root
     * before parsing. Null or blank input gives an empty list.
     */
    public static ColumnList fromXMLString(String xml, String tableName, final PSessionCommands psess) throws PhoenixException {

        final ColumnList columnList = new ColumnList();

        try {

            if (xml != null && xml.trim().length() > 0) {

                final DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();
                // no DTDs, so no external entities can be resolved
                documentBuilderFactory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
                final DocumentBuilder documentBuilder = documentBuilderFactory.newDocumentBuilder();
                final InputSource is = new InputSource(new StringReader("<columnList>" + xml + "</columnList>"));
                final Document doc = documentBuilder.parse(is);
                // The first child of the document is the added root, and its children are the
                // columns.
                Node node = doc.getFirstChild();
                node = node.getFirstChild();
                while (node != null) {

                    // Each child must be an element. Whitespace, text or comments between elements
                    // fail this cast, and the failure is rethrown below as a PhoenixException.
                    columnList.add(new ColumnData((Element) node, tableName, psess));
                    node = node.getNextSibling();
                }
            }

            return columnList;

        } catch (PhoenixException e) {
            throw e;
        } catch (SAXException e) {
            throw new PhoenixException("Error parsing XML input for table "
                    + tableName, e);
        } catch (Exception e) {
            throw new PhoenixException("Error creating Column List for table "
                    + tableName, e);
        }
    }
    
    /**
     * Each token is split at its first '|'. With ";" as delimiter, "Name|120;Id" gives column Name
     * with width "120" and column Id with no width. The name is used as both logical and display
     * name, and no table is set.
     */
    public static ColumnList fromFieldListString(String fieldList, String delimiter) throws PhoenixException {

        final ColumnList columnList = new ColumnList();
        final StringTokenizer tokenizer = new StringTokenizer(fieldList, delimiter);
        while (tokenizer.hasMoreTokens()) {
            final String [] colData = tokenizer.nextToken().split("\\|", 2);
            if (colData.length == 1)
                columnList.add(new ColumnData(colData[0], colData[0], null, null));
            else
                columnList.add(new ColumnData(colData[0], colData[0], null, colData[1]));
        }

        return columnList;
    }
    
    /**
     * Same entry format as fromFieldListString, but the entries are already separated.
     */
    public static ColumnList fromFieldList(List<String> fieldList) throws PhoenixException {

        final ColumnList columnList = new ColumnList();
        for (String string : fieldList) {
            final String [] colData = string.split("\\|", 2);
            if (colData.length == 1)
                columnList.add(new ColumnData(colData[0], colData[0], null, null));
            else
                columnList.add(new ColumnData(colData[0], colData[0], null, colData[1]));
        }

        return columnList;
    }
    
    public ColumnList() {
        
        m_columns = new LinkedList<>();
    } 
    
    /**
     * Invalid columns are rejected with an exception, so add is the only way columns enter the
     * list.
     */
    public void add(ColumnData columnData) throws PhoenixException {

        if (!columnData.isValid()) {
            throw new PhoenixException("Trying to add an invalid ColumnData to a ColumnList" +
                                                    columnData);
        }

        m_columns.add(columnData);
    }

    /**
     * The index must lie between 0 and size; the linked list throws otherwise.
     */
    public void add(int index, ColumnData columnData) throws PhoenixException {

        if (!columnData.isValid()) {
            throw new PhoenixException("Trying to add an invalid ColumnData to a ColumnList" +
                                                    columnData);
        }

        m_columns.add(index, columnData);
    }
    
    public void remove(ColumnData columnData) throws PhoenixException {

        if (!columnData.isValid()) {
            throw new PhoenixException("Trying to add an invalid ColumnData to a ColumnList" +
                                                    columnData);
        }

        // Removes the first column whose logical name matches, whichever object is passed.
        m_columns.remove(columnData);
    }
    
    /**
     * Returns a new list and leaves this one unchanged. A column can hold a null logical name here
     * only if setLogicalName was called after it was added.
     */
    public ColumnList removeColumnsWithNullLogicalNames() throws PhoenixException{
        
        final ColumnList validColumnList = new ColumnList(); 
        final ColumnListIterator iter = columnListIterator();
        
        while (iter.hasNext()) {
            final ColumnData columnData = iter.next();
            if(columnData.getLogicalName() != null) 
                validColumnList.add(columnData);
        }
        
        return validColumnList;
    }
    
    public int size (){
        return m_columns.size();
    }
    
    public ColumnData getAt (int i) {
        return m_columns.get(i);
    }

    public ColumnListIterator columnListIterator() {
       return new ColumnListIterator(this);
    }
    
    /**
     * The transformer changes each ColumnData in place, so any other holder of these objects sees
     * the changes.
     */
    public void fixLogicalFields(final ColumnDataTransformer trans) {
        final Iterator<ColumnData> it = m_columns.iterator();
        while (it.hasNext()) {
            
            final ColumnData colData = it.next();
            trans.transform(colData);
        }
    }
    
    public boolean contains(Object o){
        
        // The argument must be a ColumnData; any other type throws ClassCastException.
        final ColumnData columnData = (ColumnData) o;
        
        return m_columns.contains(columnData);
    }

    public int indexOf(ColumnData o) {
        
        return m_columns.indexOf(o);
    }
    
    public void replace(ColumnData oldColumnData, ColumnData newColumnData){
        
        // If no column matches, the index is -1 and set throws IndexOutOfBoundsException.
        final int index = m_columns.indexOf(oldColumnData);
        m_columns.set(index, newColumnData);
    }
    
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder(50);
        final ColumnListIterator it = this.columnListIterator();
        while (it.hasNext()) {
            sb.append(it.next());
            sb.append(';');
        }
        return sb.toString();
    }
    
    public String toXML() {
        final StringBuilder sb = new StringBuilder(50);
        final ColumnListIterator it = this.columnListIterator();
        while (it.hasNext()) {
            sb.append(it.next().toXML());
        }
        return sb.toString();
    }
    
    /**
     * Writes the inverse of fromFieldListString with ';' after each entry, a trailing one
     * included: a list of Name with width 120 and Id gives "Name|120;Id;".
     */
    public String toFieldListString() {
        final StringBuilder sb = new StringBuilder(50);
        final ColumnListIterator it = this.columnListIterator();
        while (it.hasNext()) {
            final ColumnData col = it.next();
            sb.append(col.getLogicalName());
            if (col.getWidth() != null) {
                sb.append('|');
                sb.append(col.getWidth());
            }
            sb.append(';');
        }
        return sb.toString();
    }
    
    /**
     * Callback used by fixLogicalFields to change each column in place.
     */
    public interface ColumnDataTransformer {
        
        public void transform(final ColumnData colData);
    }
}
