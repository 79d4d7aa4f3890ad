/*
 * Collects the grid's grouping entries in call order, at most one per data index. Each entry is
 * stamped with the band name format current at the moment it is added. The format is not applied
 * to entries added earlier, so setGlobalBandFormat has to precede the adds it should affect.
 */
package com.pelsavia.admintool.lwfviewmigration.grid;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class GroupBy {

	/**
	 * Null fields are omitted from JSON, which is how an all-levels entry drops its level.
	 */
	@JsonInclude(JsonInclude.Include.NON_NULL)
	class GroupByData {
		private String dataIndex;
		private String sortOrder;
		private String toLevel;
		private String nameFormat;
		private Integer level;

		public GroupByData(String dataIndex, String sortOrder, Integer level, String toLevel, String nameFormat) {
			this.dataIndex = dataIndex;
			this.sortOrder = sortOrder;
			this.toLevel = toLevel;
			this.level = level;
			this.nameFormat = nameFormat;
		}

		public String getDataIndex() {
			return dataIndex;
		}

		public void setDataIndex(String dataIndex) {
			this.dataIndex = dataIndex;
		}

		public String getSortOrder() {
			return sortOrder;
		}

		public void setSortOrder(String sortOrder) {
			this.sortOrder = sortOrder;
		}

		public Integer getLevel() {
			return level;
		}

		public void setLevel(Integer level) {
			this.level = level;
		}

		public String getToLevel() {
			return toLevel;
		}

		public void setToLevel(String toLevel) {
			this.toLevel = toLevel;
		}

		public String getNameFormat() {
			return nameFormat;
		}

		public void setNameFormat(String nameFormat) {
			this.nameFormat = nameFormat;
		}
	}

	@JsonIgnore
	private Set<String> addedDataIndexes;
	@JsonIgnore
	private String globalBandFormat;

	private List<GroupByData> groupByData;

	public GroupBy() {
		groupByData = new ArrayList<>();
		addedDataIndexes = new HashSet<>();
	}

	public void addNewGroupByData(String dataIndex, String sortOrder, Integer level, String toLevel) {

		// The first entry for a data index wins; later ones with different options are dropped
		// without notice.
		if (addedDataIndexes.contains(dataIndex)) {
			return;
		}
		// If previously we haven't added any grouping data with such dataIndex, adding a new groupBy data to grouByData list, otherwise not.
		addedDataIndexes.add(dataIndex);
		// level is unboxed for the comparison, so it must not be null. For level -1 the entry gets
		// a null level and toLevel "all", replacing any toLevel passed in.
		if (level == -1) {
			// level -1 in the source database means grouping to all levels.
			level = null;
			toLevel = "all";
		}
		groupByData.add(new GroupByData(dataIndex, sortOrder, level, toLevel, globalBandFormat));

	}

	public List<GroupByData> getGroupBy() {
		return this.groupByData;
	}

	public void setGlobalBandFormat(String globalBandNameFormat) {
		this.globalBandFormat = globalBandNameFormat;
	}
}
