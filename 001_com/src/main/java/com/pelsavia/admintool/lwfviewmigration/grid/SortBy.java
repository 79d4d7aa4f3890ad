/*
 * Keeps the grid's sort entries in the order they are added, each one a data index with a
 * direction.
 */
package com.pelsavia.admintool.lwfviewmigration.grid;

import com.pelsavia.admintool.lwfviewmigration.constants.Constants;

import java.util.ArrayList;
import java.util.List;

public class SortBy {

	class SortByData {
		String dataIndex;
		String order;

		SortByData(String dataIndex, String order) {
			setDataIndex(dataIndex);
			// Only an exact match of Constants.SO_ASC becomes Constants.ASC; any other order
			// becomes Constants.DEC, and a null order throws NullPointerException from equals.
			setOrder(order.equals(Constants.SO_ASC) ? Constants.ASC : Constants.DEC);
		}

		public String getDataIndex() {
			return dataIndex;
		}

		public void setDataIndex(String dataIndex) {
			this.dataIndex = dataIndex;
		}

		public String getOrder() {
			return order;
		}

		public void setOrder(String order) {
			this.order = order;
		}
	}

	private List<SortByData> sortByDataList;

	public SortBy() {
		sortByDataList = new ArrayList<>();
	}

	public List<SortByData> getSortByData() {
		return sortByDataList;
	}

	public void setSortByData(List<SortByData> sortByData) {
		this.sortByDataList = sortByData;
	}

	public void addNewSortByConfig(String dataIndex, String order) {
		// There is no duplicate check, so the same data index can appear more than once.
		sortByDataList.add(new SortByData(dataIndex, order));
	}
}
