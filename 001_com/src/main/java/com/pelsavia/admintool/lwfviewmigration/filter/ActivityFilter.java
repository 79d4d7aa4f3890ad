/*
 * Holds an ordered list of activity filter conditions, with an optional raw filter string kept
 * aside. Conditions are inner, non-static classes, so each one needs an enclosing ActivityFilter
 * instance; createFilterObjectFrom supplies it with this.new, and addNewFilter wraps that call and
 * appends the result. A MultiFilter group is appended as a whole through addNewMultiFilter.
 * getFilters hands out the live list, so changes made to it by callers appear here.
 */
package com.pelsavia.admintool.lwfviewmigration.filter;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.pelsavia.infr.log.LogFactory;
import com.pelsavia.infr.log.PrimLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ActivityFilter {

	static PrimLogger logger = LogFactory.getLogger(ActivityFilter.class);
	/**
	 * Starts empty rather than null, so the add methods can append without a check; setFilters
	 * replaces it with the caller's list.
	 */
	private List<FilterObject> filters = new ArrayList<>();

	/**
	 * Kept out of JSON output, and only the String constructor sets it.
	 */
	@JsonIgnore
	private String filterString = null;

	/**
	 * A condition that also carries nested conditions; since it extends FilterObject, it can sit
	 * in the same filters list as plain conditions.
	 */
	public class MultiFilter extends FilterObject {

		private List<FilterObject> conditions;

		public MultiFilter() {
			super();
		}

		public void addNewCondition(FilterObject condition) {
			// The list is created on the first add, so getConditions returns null until a
			// condition has been added.
			if (this.conditions == null) {
				this.conditions = new ArrayList<FilterObject>();
			}
			this.conditions.add(condition);
		}

		public List<FilterObject> getConditions() {
			return conditions;
		}

	}

	public class FilterObject {
		private String join;
		private Map<String, String> fieldPath;
		private String equality;
		private Integer value;
		private String conditionStatus;

		FilterObject() {
			// Seeds the three path keys with null values; createFilterObjectFrom always calls
			// setFieldPath, so for conditions built there this map is replaced, even when the
			// passed map is null.
			this.fieldPath = new HashMap<String, String>() {
				{
					put("groupName", null);
					put("Identifier", null);
					put("columnName", null);
				}
			};

		}

		public String getJoin() {
			return join;
		}

		public void setJoin(String join) {
			this.join = join;
		}

		public Map<String, String> getFieldPath() {
			return fieldPath;
		}

		public void setFieldPath(Map<String, String> fieldPath) {
			this.fieldPath = fieldPath;
		}

		public String getEquality() {
			return equality;
		}

		public void setEquality(String equality) {
			this.equality = equality;
		}

		public Integer getValue() {
			return value;
		}

		public void setValue(Integer value) {
			this.value = value;
		}

		public String getConditionStatus() {
			return conditionStatus;
		}

		public void setConditionStatus(String conditionStatus) {
			this.conditionStatus = conditionStatus;
		}

	}

	/**
	 * Default constructor
	 */
	public ActivityFilter() {
	}

	/**
	 * Constructor which stores the passed in filterString.
	 *
	 * @param filterString the filter string
	 */
	public ActivityFilter(String filterString) {
		this();
		this.filterString = filterString;
	}

	public List<FilterObject> getFilters() {
		return filters;
	}

	public void setFilters(List<FilterObject> filters) {
		this.filters = filters;
	}

	/**
	 * Logs a warning if filterString has not been set.
	 */
	public void initFromFilterString() {

		// Returns without touching filters when no string was given, after logging the warning.
		if (filterString == null) {
			logger.warn("initFromFilterString MUST be invoked only if filterString is set.");
			return;
		}
		List<FilterObject> filterObjects = new ArrayList<FilterObject>();

		return;
	}

	public FilterObject createFilterObjectFrom(String join, Map<String, String> fieldPath, String equality,
			Integer value, String conditionStatus) {
		FilterObject condition = this.new FilterObject();
		condition.setJoin(join);
		condition.setFieldPath(fieldPath);
		condition.setEquality(equality);
		condition.setValue(value);
		condition.setConditionStatus(conditionStatus);
		return condition;
	}

	public void addNewFilter(String join, Map<String, String> fieldPath, String equality, Integer value,
			String conditionStatus) {
		FilterObject condition = createFilterObjectFrom(join, fieldPath, equality, value, conditionStatus);
		// The new condition goes to the end, so filters keeps the order of the calls.
		this.filters.add(condition);
	}

	public void addNewMultiFilter(MultiFilter multiFilter) {
		this.filters.add(multiFilter);
	}

}
