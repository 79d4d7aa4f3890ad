/*
 * Holds a map from view key to ViewObject that Jackson reads and writes under the JSON property
 * "view"; addNewView replaces any entry already stored under the same key.
 */
package com.pelsavia.admintool.lwfviewmigration.view;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.HashMap;
import java.util.Map;

public class View {
	@JsonProperty("view")
	Map<String, ViewObject> viewObjects;
	
	public View() {
		viewObjects = new HashMap<String, ViewObject>();
	}

	public Map<String, ViewObject> getViewObjects() {
		return viewObjects;
	}

	public void setViewObjects(Map<String, ViewObject> viewObjects) {
		this.viewObjects = viewObjects;
	}
	
	public void addNewView(String viewKey, ViewObject view) {
		this.viewObjects.put(viewKey, view);
	}
}
