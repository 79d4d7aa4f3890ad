package com.pelsavia.admintool.lwfviewmigration.constants;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

/**
 * The columns of a detail-panel tab as the JSON object the grid keeps for it: each fixed selected
 * column of the tab, visible, at the default width, in the form the grid writes its own columns
 * ({"name":{"visible":true,"width":140},...}). A tab without a fixed list gives {}.
 */
public class DetailPanelColumnObject {

	public static String getColumnJsonObject(String viewName) {
		ObjectNode columns = new ObjectMapper().createObjectNode();
		// Empty parts, as from "" or "a,,b", are skipped, and a repeated name is written only
		// once.
		for (String name : FixedDetailPanelSelectedColumns.getSelectedColumnsDetails(viewName).split(",")) {
			if (!name.isEmpty()) {
				columns.putObject(name).put("visible", true).put("width", Constants.DEFAULT_WIDTH);
			}
		}
		return columns.toString();
	}
}
