/*
 * Holds one script statement: its metadata line, parsed into object name, type, table and change
 * kind, and its SQL lines in order. Lines arrive through add. getString replaces each ${key} with
 * a value from the ScriptProperties given to setProperties and joins the lines with spaces, while
 * getRawSQL gives the same join without substitution.
 */
package com.pelsavia.database.tools.ScriptRunner;

import com.pelsavia.database.tools.DatabaseToolException;

import java.util.ArrayList;
import java.util.StringTokenizer;

public class ScriptStatement {
	private final String START_TOKEN = "${";
	private final String END_TOKEN = "}";
	
	private final ArrayList<String> statement = new ArrayList<>();
	private int lineCount = 0;
	private String objectName;
	private String objectType;
	private String tableName;
	private StatementChangeType changeType;
	private ScriptProperties properties;
	
	private String rawSQL = "";
	private String lastSQL;
	private String metaDataString;
	
	public StatementChangeType getChangeType() {
		return changeType;
	}

	
	public String getObjectName() {
		return objectName;
	}

	
	public ScriptProperties getProperties() {
		return properties;
	}

	
	public void setProperties(ScriptProperties m_properties) {
		this.properties = m_properties;
	}
	
	public String getTableName() {
		return tableName;
	}


	public void add(String sline) {
		statement.add(sline);
		lineCount++;
		rawSQL += " "+sline;
	}


	public int getCount() {
		return lineCount;
	}


	public ArrayList<String> getStatement() {
		return statement;
	}


	/**
	 * Properties must be set first when any line holds "${", since parameterize reads them. The
	 * untrimmed result is kept for getLastSQL.
	 */
	public String getString() throws DatabaseToolException {
		String stmt="";
		
		for (String string : statement) {
			stmt += " "+this.parameterize(string);
		}
		lastSQL = stmt;
		return stmt.trim();
	}

	private String parameterize(String rawstring) throws DatabaseToolException {
		String newstring=rawstring;
		int pos;
		int endpos;
		int lastpos=0;
		String replacement;
		String token;
		String returnstring = rawstring;
		
		// Tokens are searched for in the unchanged input, so a replacement value that holds
		// "${...}" is not expanded again, and a "${" with no later "}" is left as written. With
		// schema=APP, "GRANT SELECT ON ${schema}.T" becomes "GRANT SELECT ON APP.T", and every
		// copy of a token is replaced at once.
		while ((pos = newstring.indexOf(START_TOKEN, lastpos)) != -1) {
			// Replace the token with its property value; a token without
			// a property is an error
			lastpos = pos + 1;
			endpos = newstring.indexOf(END_TOKEN, lastpos);
			if (endpos >= 0){
				token = newstring.substring(pos+2, endpos );
				replacement = this.properties.getProperty(token);
				if (replacement == null) {
					throw new DatabaseToolException("Token not replaced: ${"+token+"}");
				}
				else {
					returnstring = returnstring.replace("${"+token+"}",replacement);
				}
			}
		}
		
		return returnstring;
	}


	/**
	 * "--METADATA NAME:EMP TYPE:TABLE CHANGE:CREATE" gives objectName EMP, objectType TABLE and
	 * changeType CREATE, and because the type is TABLE, tableName EMP. A later key overrides an
	 * earlier one, and a CHANGE value other than CREATE, ALTER or DROP leaves UNKNOWN. A key with
	 * nothing after its colon makes nextToken throw NoSuchElementException.
	 */
	public void setMetadata(String metastring) {
		metaDataString = metastring;
		StringTokenizer st = new StringTokenizer(metastring);
		String tok;
		
		changeType = StatementChangeType.UNKNOWN;
		
		objectName = "";
		tableName = "";
		objectType = "";
		
		while (st.hasMoreTokens()) {
			tok = st.nextToken();
			StringTokenizer pair = new StringTokenizer(tok, ":");
			String name = pair.nextToken();
			
			if (name.compareToIgnoreCase("NAME") == 0) {
				objectName = pair.nextToken();
			}
			else if (name.compareToIgnoreCase("TYPE") == 0) {
				objectType = pair.nextToken();
			}
			else if (name.compareToIgnoreCase("TABLE_NAME") == 0) {
				tableName = pair.nextToken();
			}
			else if (name.compareToIgnoreCase("CHANGE") == 0) {
				String change = pair.nextToken();
			
				if (change.compareToIgnoreCase("CREATE") == 0) {
					changeType = StatementChangeType.CREATE;
				}
				else if (change.compareToIgnoreCase("ALTER") == 0) {
					changeType = StatementChangeType.ALTER;
				}
				else if (change.compareToIgnoreCase("DROP") == 0) {
					changeType = StatementChangeType.DROP;
				}
			}
		}
		
		// If it's a table then set the tableName to this object name
		if (objectType.compareToIgnoreCase("TABLE") == 0) {
			tableName = objectName;
		}
	}


	public String getObjectType() {
		return objectType;
	}


	/**
	 * Sets the parsed fields to null, not to the empty strings that setMetadata uses;
	 * metaDataString and properties are kept.
	 */
	public void clear() {
		statement.clear();
	    objectName = null;
	    objectType = null;
	    lineCount = 0;
	    tableName = null;
	    changeType = null;
	    rawSQL = "";
	    lastSQL = "";		
	}


	/**
	 * lastSQL stays null until getString or clear runs.
	 */
	public String getLastSQL() {
		return lastSQL.trim();
	}


	public String getRawSQL() {
		return  rawSQL.trim();
	}


	public String getMetaDataString() {
		return metaDataString;
	}
}
