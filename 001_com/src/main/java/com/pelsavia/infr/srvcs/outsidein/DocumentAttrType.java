package com.pelsavia.infr.srvcs.outsidein;

/**
 * This enum gives the attribute type of the Outside In documents
 */

public enum DocumentAttrType {
	/**
	 * The value is passed to the attribute DAO as the document type of converted pages.
	 */
	PNG("PNG");

	private String value;

	DocumentAttrType(String type) {
		value = type;
	}

	public String getValue() {
		return value;
	}
}
