package com.pelsavia.infr.idcs;

/**
 * Response Bean for JSON Parsing - Provides get/set methods to capture  - Groups, Application Roles values from IDCS server.
 */
public class IdcsValDisplayRO {
	private String value;
	private String display;
	private String ref;

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public String getDisplay() {
		return display;
	}

	public void setDisplay(String display) {
		this.display = display;
	}

	/**
	 * The $ in the accessor names makes the JSON property "$ref", which a plain Java field name
	 * cannot hold.
	 */
	public String get$ref() {
		return ref;
	}

	public void set$ref(String $ref) {
		this.ref = $ref;
	}
}
