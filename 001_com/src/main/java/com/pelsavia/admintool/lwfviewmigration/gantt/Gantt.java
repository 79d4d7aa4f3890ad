/*
 * Reads a Gantt view template as JSON and rewrites its display flags with values gathered for one
 * view. The constructors choose the template text, either the default from Constants or a given
 * string. initializeGanttData passes this object to ActivityDBQueryService, then parses the
 * template and writes each flag into every matching key at any depth. Until that method runs,
 * getGanttViewJson returns null, because it returns the parsed tree rather than the string.
 */
package com.pelsavia.admintool.lwfviewmigration.gantt;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.pelsavia.admintool.lwfviewmigration.constants.Constants;
import com.pelsavia.admintool.lwfviewmigration.services.ActivityDBQueryService;

import java.io.IOException;
import java.sql.SQLException;

import javax.sql.DataSource;

public class Gantt {

	@JsonIgnore
	private String ganttViewJson;
	@JsonIgnore
	JsonNode ganttViewNode;

	@JsonIgnore
	private Boolean showRelationships;

	@JsonIgnore
	private Boolean showNonDriving;

	@JsonIgnore
	private Boolean showCriticalPath;

	@JsonIgnore
	private Boolean showProgress;

	@JsonIgnore
	private Boolean showDateLine;

	@JsonIgnore
	private String type;

	@JsonIgnore
	private Boolean showGantt;

	public Gantt() {
		this.ganttViewJson = Constants.ACTIVITY_GANTT_CONFIG;
	}

	public Gantt(String ganttViewJson) {
		this.ganttViewJson = ganttViewJson;
	}

	public JsonNode getGanttViewJson() throws JsonProcessingException, IOException {
		return ganttViewNode;
	}

	public void setGanttViewJson(String ganttViewJson) {
		this.ganttViewJson = ganttViewJson;
	}

	public Boolean getShowRelationships() {
		return showRelationships;
	}

	public void setShowRelationships(String showRelationships) {
		// True when the text is "true" in any letter case or equals Constants.YES; null or any
		// other text gives false.
		this.showRelationships = Boolean.parseBoolean(showRelationships) || Constants.YES.equals(showRelationships);
	}

	public Boolean getShowNonDriving() {
		return showNonDriving;
	}

	public void setShowNonDriving(String showNonDriving) {
		// Inverted relative to the other flags: "true" or Constants.YES gives false, and null or
		// any other text gives true.
		this.showNonDriving = !Boolean.parseBoolean(showNonDriving) && !Constants.YES.equals(showNonDriving);
	}

	public Boolean getShowCriticalPath() {
		return showCriticalPath;
	}

	public void setShowCriticalPath(String showCriticalPath) {
		this.showCriticalPath = Boolean.parseBoolean(showCriticalPath) || Constants.YES.equals(showCriticalPath);
	}

	public Boolean getShowProgress() {
		return showProgress;
	}

	public void setShowProgress(String showProgress) {
		this.showProgress = Boolean.parseBoolean(showProgress) || Constants.YES.equals(showProgress);
	}

	public Boolean getShowDateLine() {
		return showDateLine;
	}

	public void setShowDateLine(String showDateLine) {
		this.showDateLine = Boolean.parseBoolean(showDateLine) || Constants.YES.equals(showDateLine);
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public Boolean getShowGantt() {
		return showGantt;
	}

	public void setShowGantt(Boolean showGantt) {
		this.showGantt = showGantt;
	}

	public void initializeGanttData(DataSource dataSource, int id) throws SQLException, JsonProcessingException, IOException {

		ActivityDBQueryService.setGanttData(dataSource, id, this);
		ObjectMapper mapper = new ObjectMapper();
		// The tree is built only after the service call, which receives this object, and it
		// replaces any tree from an earlier call.
		ganttViewNode = mapper.readTree(ganttViewJson);
		setFieldRecursively(ganttViewNode, "showRelationships", getShowRelationships());
		setFieldRecursively(ganttViewNode, "showNonDriving", getShowNonDriving());
		setFieldRecursively(ganttViewNode, "showCriticalPath", getShowCriticalPath());
		// The critical-path value is written under both key names, so a template using either name
		// receives it.
		setFieldRecursively(ganttViewNode, "showCritical", getShowCriticalPath());
		setFieldRecursively(ganttViewNode, "showProgress", getShowProgress());
		setFieldRecursively(ganttViewNode, "showDateLine", getShowDateLine());
		setFieldRecursively(ganttViewNode, "showGantt", getShowGantt());

	}

	/**
	 * Walks the whole tree depth first; iterating a JsonNode yields the values of an object or the
	 * elements of an array, and nothing for a leaf, which ends the recursion.
	 */
	private static void setFieldRecursively(JsonNode parent, String field, Object value) {
		// has is true only on an object holding the key, so the cast to ObjectNode never meets an
		// array; existing keys are overwritten and missing keys are never added.
		if (parent.has(field)) {
			// A null flag, such as showGantt never set, fails the instanceof test and goes through
			// the String overload, which stores a JSON null.
			if (value instanceof Boolean) {
				((ObjectNode) parent).put(field, (Boolean) value);
			} else {
				((ObjectNode) parent).put(field, (String) value);
			}
		}
		for (final JsonNode child : parent) {
			setFieldRecursively(child, field, value);
		}
	}
}
