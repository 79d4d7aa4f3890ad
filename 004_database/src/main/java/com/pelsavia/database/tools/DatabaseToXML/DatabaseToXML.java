/*
 * Builds an XML description of a database schema from metadata tables whose names start with
 * pdtk_, then writes it out. The constructor creates an empty DOM document and a root element,
 * both fixed for the object's life. generate reads the table list and adds a TABLE element for
 * each table, holding that table's FIELD, TRIGGER, INDEX and CONSTRAINT rows as children. It then
 * appends the schema-wide VIEW, PROCEDURE and SEQUENCE rows to the root and serializes the result.
 * A connection and an output file name must be set before generate is called.
 */
package com.pelsavia.database.tools.DatabaseToXML;

import java.io.FileOutputStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.xml.serialize.OutputFormat;
import org.apache.xml.serialize.XMLSerializer;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class DatabaseToXML 
{

    private Connection connection;
    private String outputFile;
    /**
     * When true, generate also prints the XML to standard output, in addition to any file output.
     */
    private boolean outputToConsole = false;
    
    public boolean isOutputToConsole() {
		return outputToConsole;
	}

	public void setOutputToConsole(boolean outputToConsole) {
		this.outputToConsole = outputToConsole;
	}

	public DatabaseToXML() throws ParserConfigurationException
    {
    	// Setup document builder
    	DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
    	DocumentBuilder       db  = dbf.newDocumentBuilder();

    	// The root is attached to the document only at the end of generate, after all children are
    	// added.
    	xmldoc = db.newDocument();   
    	root   = xmldoc.createElement("PrimaveraDatabaseSchema");
    }

	/**
	 * Holds one row of pdtk_table; its three values become the attributes of a TABLE element.
	 */
	private static class TableInfo
    {
    	String name;
    	String tabletype;
    	String tablespace;
    }
    
    /**
     * Reads every row of pdtk_table sorted by NAME, so TABLE elements appear in name order, and an
     * empty table yields an empty list. SQL errors are rethrown as plain Exceptions carrying only
     * the message.
     */
    private List<TableInfo> getTableList() throws Exception
    {
    	List<TableInfo> tableList = new ArrayList<TableInfo>();
    	
    	try
    	{
    		Statement   stmt    = connection.createStatement();
    		ResultSet   rs      = stmt.executeQuery("select NAME ,TABLETYPE, TABLESPACE from pdtk_table order by NAME");
    		
    		while (rs.next()) 
    		{
    			TableInfo tableinfo = new TableInfo();
    			
    			tableinfo.name       = rs.getString("NAME");
    			tableinfo.tabletype  = rs.getString("TABLETYPE");
    			tableinfo.tablespace = rs.getString("TABLESPACE");

    			tableList.add(tableinfo);
    		}
    		
    		return tableList;
    	}
    	catch(SQLException e)
    	{
    		throw new Exception(e.getMessage());
    	}
    }
    
    /**
     * Appends one element, named by the upper-cased type, for each row of pdtk_<type>, with every
     * column name as an attribute holding that row's string value. A blank table_name selects all
     * rows. For example, type FIELD with table X runs select * from pdtk_field where "TABLE" = ?
     * order by position, with X bound, and each row becomes a FIELD element.
     */
    private void addChildElements(
    		Element parent, String type, String table_name) throws Exception
    {
    	String sql = "select * from pdtk_" + type.toLowerCase();
    	boolean filterByTable = table_name.trim().length() > 0;
    	
    	if (filterByTable)
    	{
    		// TABLE is quoted because it is a reserved word, and the name is bound as a parameter
    		// rather than spliced into the SQL.
    		sql = sql.concat(" where \"TABLE\" = ?");        			
    	}
    	
    	if ("FIELD".equalsIgnoreCase(type))
    	{
    		// Only fields get an explicit order, so FIELD children follow their position column;
    		// other types come back in whatever order the database returns.
    		sql = sql.concat(" order by position");
    	}
    	
    	PreparedStatement stmt = connection.prepareStatement(sql);
    	if (filterByTable)
    	{
    		stmt.setString(1, table_name);
    	}
		ResultSet   rs   = stmt.executeQuery();
		
		ResultSetMetaData md = rs.getMetaData();
		while (rs.next()) 
		{
			Element e = xmldoc.createElement(type.toUpperCase());
			
			// JDBC column indexes start at 1, so the loop runs from 1 to the column count
			// inclusive.
			for (int i = 1; i <= md.getColumnCount(); i++)
			{
				e.setAttribute(md.getColumnName(i), rs.getString(i));	
			}
			
			parent.appendChild(e);
		}
		stmt.close();
    }
		
	public void generate() throws Exception
	{
		if ((connection == null) || (connection.isClosed()))
		{
			throw new Exception("Connection is closed or null");
		}  

		List<TableInfo> tableSet = getTableList();
		Element e    = null;
	    
	    for (TableInfo tableInfo : tableSet)
	    {
	    	// Prints each table name as progress while the tree is built.
	    	System.out.println(tableInfo.name);
	    	e = xmldoc.createElement("TABLE");
	    	e.setAttribute("NAME", tableInfo.name);
	    	e.setAttribute("TABLETYPE", tableInfo.tabletype);
	    	e.setAttribute("TABLESPACE", tableInfo.tablespace);
	    	
	    	addChildElements(e, "FIELD", tableInfo.name);
	    	addChildElements(e, "TRIGGER", tableInfo.name);
	    	addChildElements(e, "INDEX", tableInfo.name);
	    	addChildElements(e, "CONSTRAINT", tableInfo.name);
	    	
	    	// Each TABLE element is filled with all four child kinds before it is attached to the
	    	// root.
	    	root.appendChild(e);
	    }
	    
	    // An empty name turns off the TABLE filter, so all views, procedures and sequences go
	    // directly under the root.
	    addChildElements(root, "VIEW", "");
	    addChildElements(root, "PROCEDURE", "");
	    addChildElements(root, "SEQUENCE", "");

	    xmldoc.appendChild(root);

	    // Now write the document to a file
	    OutputFormat of = new OutputFormat("XML", "ISO-8859-1", true);
	    // The same format serves both console and file output: ISO-8859-1 encoding with indenting
	    // on, one space per level.
	    of.setIndent(1);
	    of.setIndenting(true);

	    if (outputToConsole)
	    {	    
		    XMLSerializer serializer = new XMLSerializer(System.out, of);
		    serializer.asDOMSerializer();
		    serializer.serialize(xmldoc.getDocumentElement());	    	
	    }
	    
	    // An empty output file name skips file output.
	    if (outputFile.length() > 0)
	    {
		    FileOutputStream fos = new FileOutputStream(outputFile);
		    XMLSerializer serializer = new XMLSerializer(fos, of);
		    serializer.asDOMSerializer();
		    serializer.serialize(xmldoc.getDocumentElement());
		    fos.close();
	    }
	}

	public Connection getConnection() {
		return connection;
	}

	public void setConnection(Connection connection) {
		this.connection = connection;
	}

    public String getOutputFile() {
		return outputFile;
	}

	public void setOutputFile(String outputFile) {
		this.outputFile = outputFile;
	}

	/**
	 * Built once in the constructor, so every generate call adds to the same document and root.
	 */
	private final Document xmldoc;
    private final Element  root;
}
