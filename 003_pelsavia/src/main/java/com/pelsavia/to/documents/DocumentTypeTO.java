/*
 * Pairs a document type name with the key used to look up its human-readable label; both come from
 * the constructor and can be replaced through setters.
 */
package com.pelsavia.to.documents;

import java.io.Serializable;

public class DocumentTypeTO implements Serializable{


	private static final long serialVersionUID = 3277033007925931184L;
	
	// document type name
	private String 		m_type;
	// human readable key for i18n
	private String 		m_humanReadableKey;

	
	public DocumentTypeTO(String type, String key) {
		m_type = type;
		m_humanReadableKey = key;
		
	}
	public String getType() {
		return m_type;
	}
	public void setType(String type) {
		this.m_type = type;
	}
	public String getHumanReadableKey() {
		return m_humanReadableKey;
	}
	public void setHumanReadableKey(String humanReadableKey) {
		this.m_humanReadableKey = humanReadableKey;
	}

	

}
