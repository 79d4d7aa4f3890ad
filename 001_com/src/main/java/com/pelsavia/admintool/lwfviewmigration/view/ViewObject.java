/*
 * Pairs a grid with an optional Gantt for one view, and Jackson writes only non-empty properties.
 * The no-argument constructor builds both parts with the Gantt enabled. The named constructor
 * builds only the grid and disables the Gantt, so getGantt returns null and the Gantt is left out
 * of the JSON.
 */
package com.pelsavia.admintool.lwfviewmigration.view;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.pelsavia.admintool.lwfviewmigration.gantt.Gantt;
import com.pelsavia.admintool.lwfviewmigration.grid.Grid;

import java.io.IOException;

@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class ViewObject {
	Grid grid;
	Gantt gantt;
	Boolean ganttVisible;	
	@JsonIgnore
	Boolean ganttDisabled;
	
	public ViewObject() {
		this.grid = new Grid();
		this.gantt = new Gantt();
		this.ganttDisabled = false;		
	}
	
	public ViewObject(String viewName) {
		this.grid = new Grid(viewName);
		this.ganttDisabled = true;			
	}
	
	public Grid getGrid() {
		return grid;
	}
	
	public void setGrid(Grid grid) {
		this.grid = grid;
	}
	
	/**
	 * The disabled check must come first: the named constructor leaves gantt null, so calling it
	 * directly would throw.
	 */
	public JsonNode getGantt() throws IOException, JsonProcessingException {
		
		return this.ganttDisabled ? null : gantt.getGanttViewJson();
		
		
	}
	
	public void setGantt(Gantt gantt) {
		this.gantt = gantt;
	}
	
	public Boolean getGanttVisible() {
		return this.ganttVisible;
	}
	
	public void setGanttVisible(Boolean val) {
		this.ganttVisible = val;
	}
	
	/**
	 * Ignored by Jackson so the raw Gantt is not written beside the JSON from getGantt.
	 */
	@JsonIgnore
	public Gantt getGanttObject() {
		return this.gantt;
	}	
}
