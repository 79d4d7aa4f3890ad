/*
 * Assembles a grid view configuration from stored view data: column groups, per-column attributes,
 * grouping, sorting, grouping options and a theme. Each part is filled by its own initialize
 * method, which queries ActivityDBQueryService with a DataSource and a view id. The order of calls
 * matters: createColumnGroups must run before initializeColumns(DataSource, int), which reads the
 * customize columns it stores. initializeGroupByBandNameInfo must run before
 * initializeGroupByData, because GroupBy copies the band format into each entry as the entry is
 * added.
 */
package com.pelsavia.admintool.lwfviewmigration.grid;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.pelsavia.admintool.lwfviewmigration.constants.ActivityColumns;
import com.pelsavia.admintool.lwfviewmigration.constants.Constants;
import com.pelsavia.admintool.lwfviewmigration.constants.DefaultFixedColumnGroups;
import com.pelsavia.admintool.lwfviewmigration.constants.Grouping;
import com.pelsavia.admintool.lwfviewmigration.services.ActivityDBQueryService;

import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.sql.DataSource;

@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class Grid {

	List<ColumnGroups> columnGroups = new ArrayList<>();
	Columns columns = new Columns();
	GroupBy groupBy;
	GroupingOptions groupingOptions;
	SortBy sortBy;
	Theme theme;

	@JsonIgnore
	private List<String> customizeColumns;

	@JsonIgnore
	private Boolean ganttVisible;

	public Grid() {
		this.groupBy = new GroupBy();
		this.groupingOptions = new GroupingOptions();
		this.sortBy = new SortBy();
		this.theme = new Theme();
	}

	/**
	 * Leaves groupBy, groupingOptions, sortBy and theme null, so their getters return null and the
	 * initialize methods that use them throw.
	 */
	public Grid(String viewName) {

	}

	public void createColumnGroups(DataSource dbId, String viewName, int id) throws SQLException {

		// for fixed column group
		ColumnGroups fixed = new ColumnGroups();
		fixed.setId("fixed");
		fixed.setWidth(140);
		// Fixed columns come from the view name alone, while the customize group below comes from
		// the database.
		for (String fixedColumn : DefaultFixedColumnGroups.getFixedColumnGroupsOf(viewName)) {
			fixed.getColumns().add(fixedColumn);
		}
		// for customize column group
		customizeColumns = ActivityDBQueryService.getCustomizeColumns(dbId, viewName, id);
		ColumnGroups customize = new ColumnGroups();
		customize.setColumns(customizeColumns);
		customize.setId("customize");
		customize.setWidth(140);

		// adding both groups to the columnGroups list
		this.columnGroups.add(fixed);
		this.columnGroups.add(customize);

	}

	public void initializeColumns(DataSource dbId, int id) throws SQLException, IllegalAccessException {
		List<String> widthInfo = ActivityDBQueryService.getWidthInfo(dbId, id);
		Set<String> allColumns = ActivityColumns.getAllColumns();
		// Each entry has the form name=value. For "ActivityName=200", a known column gets width
		// 200 and is visible only if it is in the customize list. It is then removed from the set,
		// so a repeated name later in the list is ignored.
		for (int i = 0; i < widthInfo.size(); i++) {
			String[] params = widthInfo.get(i).split("=");
			// The Gantt visibility entry shares this list but sets a flag instead of adding a
			// column.
			if (params[0].equals(Constants.GANTT_VISIBLE)) {
				this.ganttVisible = Boolean.parseBoolean(params[1]);
			} else if (allColumns.contains(params[0])) {
				this.columns.addColumnAttribute(params[0], customizeColumns.contains(params[0]),
						Integer.parseInt(params[1]));
				allColumns.remove(params[0]);
			}
		}
		// The columns left are known columns with no stored width; they are added hidden at the
		// default width.
		for (String column : allColumns) {
			this.columns.addColumnAttribute(column, false, Constants.DEFAULT_WIDTH);
		}
		this.columns.setFixedColumnAttributes();

	}

	public void initializeGroupByData(DataSource dbId, int id) throws SQLException {
		List<String> groupByInfo = ActivityDBQueryService.getGroupByInfo(dbId, id);
		// A null result removes grouping entirely, so getGroupBy returns null afterwards.
		if (groupByInfo == null) {
			this.groupBy = null;
			return;
		}
		for (int i = 0; i < groupByInfo.size(); i++) {
			// Entries are comma-separated. Fields 0, 2 and 4 give the data index, the sort order
			// and the level, and a sixth field, when exactly six exist, gives the to-level. For
			// "A,x,B,y,3" the level is 3 and the to-level is null.
			String[] params = groupByInfo.get(i).split(",");
			this.groupBy.addNewGroupByData(params[0], Grouping.getGroupingSortBy(params[2]),
					Integer.parseInt(params[4]), params.length == 6 ? params[5] : null);
		}

	}

	public void initializeGroupByBandNameInfo(DataSource dataSource, int id) throws SQLException {
		String globalBandNameFormat = ActivityDBQueryService.getGroupByBandNameInfo(dataSource, id);
		this.groupBy.setGlobalBandFormat(globalBandNameFormat);
	}

	public void initializeColumns(String jsonObject) {
		this.columns.addColumnJsonObject(jsonObject);
	}

	public void initializeSortConfig(DataSource dbId, int id) throws SQLException {

		List<String> sortConfig = ActivityDBQueryService.getSortConfig(dbId, id);

		for (int i = 0; i < sortConfig.size(); i++) {
			String[] sortByData = sortConfig.get(i).split(",");
			// An entry without a comma gets Constants.SO_ASC, which SortByData turns into
			// Constants.ASC.
			if (sortByData.length == 1)
				sortBy.addNewSortByConfig(sortByData[0], Constants.SO_ASC);
			else
				sortBy.addNewSortByConfig(sortByData[0], sortByData[1]);
		}

	}

	public void initializeGroupingOptions(DataSource dbId, int id) throws SQLException {
		// Each option is a separate query; hideIfEmpty stays null in GroupingOptions until it is
		// set here.
		this.groupingOptions.setEnableRollup(ActivityDBQueryService.getRollupInfo(dbId, id));
		this.groupingOptions.setShowColumnTitle(ActivityDBQueryService.getTitleInfo(dbId, id));
		this.groupingOptions.setHideIfEmpty(ActivityDBQueryService.getHideIfEmpty(dbId, id));
	}

	public List<ColumnGroups> getColumnGroups() {
		return columnGroups;
	}

	public void setColumnGroups(List<ColumnGroups> columnGroups) {
		this.columnGroups = columnGroups;
	}

	public Object getColumns() throws IOException, JsonProcessingException {
		return this.columns.getColumns();
	}

	public void setColumns(Columns columns) {
		this.columns = columns;
	}

	public List<GroupBy.GroupByData> getGroupBy() {
		return groupBy != null ? groupBy.getGroupBy() : null;
	}

	public void setGroupBy(GroupBy groupBy) {
		this.groupBy = groupBy;
	}

	public GroupingOptions getGroupingOptions() {
		return groupingOptions;
	}

	public void setGroupingOptions(GroupingOptions groupingOptions) {
		this.groupingOptions = groupingOptions;
	}

	public List<SortBy.SortByData> getSortBy() {
		return sortBy != null ? sortBy.getSortByData() : null;
	}

	public void setSortBy(SortBy sortBy) {
		this.sortBy = sortBy;
	}

	public Theme getTheme() {
		return theme;
	}

	public void setTheme(Theme theme) {
		this.theme = theme;
	}

	public Boolean getGanttVisible() {
		return this.ganttVisible;
	}
}
