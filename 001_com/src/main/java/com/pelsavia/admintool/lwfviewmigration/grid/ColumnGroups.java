/*
 * Describes one named group of grid columns with a width. A new instance starts with an empty,
 * mutable column list, an id from Constants.EMPTY_STRING and Constants.DEFAULT_WIDTH, so callers
 * can add to getColumns directly.
 */
package com.pelsavia.admintool.lwfviewmigration.grid;

import com.pelsavia.admintool.lwfviewmigration.constants.Constants;

import java.util.ArrayList;
import java.util.List;

public class ColumnGroups {

	private List<String> columns;
	private String id;
	private Integer width;

	public ColumnGroups() {
		this.columns = new ArrayList<String>();
		this.id = Constants.EMPTY_STRING;
		this.width = Constants.DEFAULT_WIDTH;
	}

	public List<String> getColumns() {
		return columns;
	}

	public void setColumns(List<String> columns) {
		this.columns = columns;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public Integer getWidth() {
		return width;
	}

	public void setWidth(int width) {
		this.width = width;
	}

}
