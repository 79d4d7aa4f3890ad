/*
 * Splits a SQL script into statements, each introduced by a line that starts with "--METADATA " in
 * any case. Construction counts those lines in one full pass and then reopens the source, so
 * getNext starts from the top; the factory must therefore give a fresh stream on every
 * createInputStream call. Each getNext call scans forward to the next metadata line and builds a
 * ScriptStatement from it and the lines after it. It returns null once no metadata line remains.
 */
package com.pelsavia.database.tools.ScriptRunner;

import com.pelsavia.database.tools.DatabaseToolException;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;

public class ScriptFile {

	/**
	 * Matched after upper-casing, so "--metadata " also starts a statement, but the trailing space
	 * is required.
	 */
	private final static String METADATA_TEXT = "--METADATA ";
	/**
	 * Compared case-sensitively against the raw line, so leading whitespace or lower case does not
	 * count.
	 */
	private final static String END_TEXT = "--END ";

	private BufferedReader reader;
	private int count = 0;
	private int statementId = 0;
	private boolean isWrapped = false;
	InputStreamFactory m_inputStreamFactory;

	public ScriptFile(InputStreamFactory inputStreamFactory) throws DatabaseToolException {
		m_inputStreamFactory = inputStreamFactory;
		parseFileInit();
	}

	public ScriptFile(URL url) throws DatabaseToolException {
		setUrl(url);
	}
	
	public ScriptFile(String filename) throws DatabaseToolException {
		try {
			this.setUrl(new File(filename).toURI().toURL());
		} catch (MalformedURLException e) {
			throw new DatabaseToolException(e.getMessage(), e);			
		}
	}

	public String getUrl() {
		return m_inputStreamFactory.getLocation();
	}

	public void setUrl(URL url) throws DatabaseToolException {
		m_inputStreamFactory = new UrlInputStreamFactory(url);
		parseFileInit();
	}

	private void parseFileInit() throws DatabaseToolException {	
		try {
			open();
	
			count = 0;
			String sline;
			
			while((sline = reader.readLine())!=null){
				if (sline.toUpperCase().startsWith(METADATA_TEXT)) {
					count++;
				}
			}
			// Reopening after the counting pass puts the reader back at the first line; without it
			// getNext would hit EOF at once.
			close();
			open();
		} catch (IOException e) {
			throw new DatabaseToolException(e.getMessage(), e);			
		}
	}

	private void open() throws IOException, DatabaseToolException {
		 InputStream input = m_inputStreamFactory.createInputStream();
		if (input == null) {
			throw new DatabaseToolException("Unable to open the resource "+m_inputStreamFactory.getLocation());
		}
		reader = new BufferedReader(new InputStreamReader(input));
		statementId = 0;
	}

	private void close() throws DatabaseToolException {
		try {
			reader.close();
		} catch (IOException e) {
			throw new DatabaseToolException(e.getMessage(), e);			
		}
	}

	/**
	 * A line ends a statement only when, with tabs turned to spaces and the ends trimmed, it is
	 * exactly "go" or "/" in any case; "GO;" or "go -- done" do not.
	 */
	private boolean finishMark(String sline) {
		String check = sline.replace('\t', ' ').trim();
		if (check.compareToIgnoreCase("go") == 0) {
			return true;
		}
		else if (check.compareToIgnoreCase("/") == 0) {
			return true;
		}
		return false;
	}

	/**
	 * Sets isWrapped as a side effect. Wrapped statements keep their "--" text and run until
	 * "--END ", a finish mark or EOF.
	 */
	private boolean firstLine(String line) {
		String check = line.toUpperCase();
		if (check.startsWith("CREATE ")
				|| check.startsWith("ALTER ")
				|| check.startsWith("DROP ")
				|| check.startsWith("SELECT ")
				|| check.startsWith("GRANT ")
				) {
			
			if (check.contains("WRAPPED")) {
				this.isWrapped = true;
			}
			else {
				this.isWrapped = false;
			}
			
			return true;
		}
		
		this.isWrapped = false;
		return false;
	}

	/**
	 * Cuts everything from the first "--" and appends a newline, so "DROP TABLE T; -- old" becomes
	 * "DROP TABLE T; \n". A "--" inside a quoted literal is cut too.
	 */
	private String stripComments(String str) {
		if (str == null) return str;
		
		int pos = str.indexOf("--");
		if (pos == -1) {
			return str + "\n";
		}
		else {
			return str.substring(0, pos) + "\n";
		}
	}
	
	public ScriptStatement getNext() throws DatabaseToolException {

		ScriptStatement stmt = null;
		String sline;

		try {

			// Scan through the lines searching for Metadata
			while((sline = reader.readLine())!=null){
				if (sline.toUpperCase().startsWith(METADATA_TEXT)) {
					break;
				}
			}
			
			// No metadata found
			if (sline == null) {
				return stmt;
			}

			// create a statement object:
			stmt = new ScriptStatement();
			stmt.setMetadata(sline);

			// Top of SQL
			sline = stripComments(reader.readLine());
			// A one-line statement starts with CREATE, ALTER, DROP, SELECT or GRANT and ends with
			// ";" after trimming. Text from the last ';' on is dropped, so "CREATE TABLE T (A
			// INT); -- x" yields "CREATE TABLE T (A INT)\n".
			if (this.firstLine(sline) && sline.trim().endsWith(";")) {
				stmt.add(sline.substring(0, sline.lastIndexOf(';')) + "\n");
				return stmt;
			}
			
			// Scan through the lines
			while((sline) != null && !this.finishMark(sline) ) {
				if (sline.trim().length() > 0){
					stmt.add(sline);
				}

				sline = reader.readLine();
				if (sline == null) {
					// EOF ends the statement, wrapped or not.
					break;
				}	// reach EOF
				else if (sline.startsWith(END_TEXT)) return stmt;
				
				// Wrapped lines go in raw, without the newline that stripComments appends.
				if (!this.isWrapped) {
					sline = stripComments(sline);				
				}
			}

			return stmt;
		} catch (IOException e) {
			throw new DatabaseToolException(e.getMessage(), e);			
		}
	}

	public int getCount() {
		return count;
	}
	
	public int getStatementId() {
		return statementId;
	}
	
	public interface InputStreamFactory {
		public String getLocation();
		public InputStream createInputStream() throws IOException;
	}

	/**
	 * Opens a new stream from the URL on each call, which the two passes in parseFileInit need;
	 * the location is the URL's string form.
	 */
	public static class UrlInputStreamFactory implements ScriptFile.InputStreamFactory {
		private final URL m_url;
	
		public UrlInputStreamFactory(URL url) {
			m_url = url;
		}
	
		public UrlInputStreamFactory(String fileName) throws DatabaseToolException {
			this(new File(fileName));
		}
	
		public UrlInputStreamFactory(File file) throws DatabaseToolException {
			try {
				m_url = file.toURI().toURL();
			} catch (MalformedURLException e) {
				throw new DatabaseToolException(e.getMessage(), e);
			}
		}
	
		public String getLocation() {
			return m_url.toString();
		}
	
		public InputStream createInputStream() throws IOException {
			return m_url.openStream();
		}
	}
}
