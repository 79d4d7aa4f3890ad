/*
 * Holds the grid's color, read-only styling and style settings, starting from the theme defaults
 * in Constants. Each setter replaces one value, and nothing here checks what is set.
 */
package com.pelsavia.admintool.lwfviewmigration.grid;

import com.pelsavia.admintool.lwfviewmigration.constants.Constants;

public class Theme {

	private String colors;

	private Boolean readOnlyStyling;

	private String style;

	public Theme() {
		this.colors = Constants.THEME_DEFAULT_COLORS;
		this.readOnlyStyling = Constants.THEME_DEFAULT_READONLYSTYLING;
		this.style = Constants.THEME_DEFAULT_STYLE;
	}

	public String getColors() {
		return colors;
	}

	public void setColors(String colors) {
		this.colors = colors;
	}

	public Boolean getReadOnlyStyling() {
		return readOnlyStyling;
	}

	public void setReadOnlyStyling(Boolean readOnlyStyling) {
		this.readOnlyStyling = readOnlyStyling;
	}

	public String getStyle() {
		return style;
	}

	public void setStyle(String style) {
		this.style = style;
	}

}
