/*
 * Holds the grid's column settings in one of two forms, chosen by jsonMode: a map from column name
 * to visibility and width, or a raw JSON string. getColumns returns the map itself, or a tree
 * freshly parsed from the string on every call. JSON errors therefore surface when getColumns is
 * called, not when the string is stored.
 */
package com.pelsavia.admintool.lwfviewmigration.grid;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.pelsavia.admintool.lwfviewmigration.constants.Constants;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class Columns {

	private Map<String, ColumnAttributes> columnAttributes;
	private String columnsJson;
	@JsonIgnore
	Boolean jsonMode;

	public Columns() {
		this.columnAttributes = new HashMap<>();
		jsonMode = false;
	}

	/**
	 * This form leaves the map null, so addColumnAttribute and setFixedColumnAttributes need
	 * setColumns to supply a map first.
	 */
	public Columns(String jsonObject) {
		columnsJson = jsonObject;
		jsonMode = true;
	}

	private class ColumnAttributes {
		private Boolean visible; // set true If the column is get from customise column of the source database
		private int width; // set according to the pecified value from width_info of the source database otherwise default value

		ColumnAttributes(Boolean visible, int width) {
			this.visible = visible;
			this.width = width;
		}

		public Boolean getVisible() {
			return visible;
		}

		public void setVisible(Boolean visible) {
			this.visible = visible;
		}

		public int getWidth() {
			return width;
		}

		public void setWidth(int width) {
			this.width = width;
		}
	}

	public void addColumnAttribute(String name, Boolean visible, int width) {
		// A later call with the same name replaces the earlier attributes.
		this.columnAttributes.put(name, new ColumnAttributes(visible, width));
	}

	public void addColumnJsonObject(String jsonObject) {
		// Switches to JSON output; any map entries are kept but no longer returned.
		columnsJson = jsonObject;
		jsonMode = true;
	}

	public Object getColumns() throws IOException, JsonProcessingException {
		if (jsonMode) {
			ObjectMapper mapper = new ObjectMapper();
			return mapper.readTree(columnsJson);
		} else {
			return columnAttributes;
		}

	}

	public void setColumns(Map<String, ColumnAttributes> columns) {
		this.columnAttributes = columns;
	}

	public void setFixedColumnAttributes() {
		// Because put replaces existing entries, these two columns end up visible at the default
		// width whatever was stored for them before.
		this.columnAttributes.put("ActivityCode", new ColumnAttributes(true, Constants.DEFAULT_WIDTH));
		this.columnAttributes.put("ActivityName", new ColumnAttributes(true, Constants.DEFAULT_WIDTH));
	}
}
