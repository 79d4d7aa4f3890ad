/*
 * Grid row for roles whose overrides do nothing: CSV text is empty, resource lookups return null,
 * and no row is filtered out.
 */
package com.pelsavia.to.treetable.data;

public class RPGridRoleRow extends RPGridModel {

	private static final long serialVersionUID = -1633256125174377782L;

	public String toCSV() {
		return "";
	}

	@Override
	public RPGridRsrcRow getRsrcRowWithId(String strRsrcId) {
		return null;
	}

	@Override
	public boolean isFilteredOut(RPGridModel rpRow) {
		return false;
	}

}
