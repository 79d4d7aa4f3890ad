package com.pelsavia.guisupport.pmapp.actlist;

import com.pelsavia.bo.base.groupandsort.GroupColumnHelper;
import com.pelsavia.common.groupandsort.GroupColumn;

/**
 * Helper class to handle grouping information for activities.
 */
public class ActivityGroupColumnHelper extends GroupColumnHelper {
	private static final long serialVersionUID = 6598723464691357102L;

	/**
	 * Contains the on-the-fly array of GroupColumns for the activities BO.
	 */
	private static final GroupColumn[] GROUP_COLUMNS;
	static {
		// Built once when the class loads and shared by every helper instance. Each entry starts
		// with an id field followed by name fields. The last argument is a single field name, or
		// an array of field names for the WBS and project entries.
		GROUP_COLUMNS =
			new GroupColumn[] {
				new GroupColumn(
					"WbsId", //$NON-NLS-1$
					"WbsName", //$NON-NLS-1$
					"WbsName", //$NON-NLS-1$
					"WbsName", //$NON-NLS-1$
					new String[] {
						"WbsShortName", //$NON-NLS-1$
						"WbsName" }), //$NON-NLS-1$
				new GroupColumn(
					"CurrencyId", //$NON-NLS-1$
					"CurrName", //$NON-NLS-1$
					"CurrName", //$NON-NLS-1$
					"CurrName", //$NON-NLS-1$
					"CurrName"), //$NON-NLS-1$
				new GroupColumn(
					"PrimaryResourceId", //$NON-NLS-1$
					"PrimaryResourceName", //$NON-NLS-1$
					"PrimaryResourceShortName", //$NON-NLS-1$
					"PrimaryResourceName", //$NON-NLS-1$
					"PrimaryResourceName"), //$NON-NLS-1$
				new GroupColumn(
					"ObsId", //$NON-NLS-1$
					"ResponsibleManager", //$NON-NLS-1$
					"ResponsibleManager", //$NON-NLS-1$
					"ResponsibleManager", //$NON-NLS-1$
					"ResponsibleManager"), //$NON-NLS-1$
				new GroupColumn(
					"LocationId", //$NON-NLS-1$
					"LocationName", //$NON-NLS-1$
					"LocationName", //$NON-NLS-1$
					"LocationName", //$NON-NLS-1$
					"LocationName"), //$NON-NLS-1$
				new GroupColumn(
					"PrimaryResourceId", //$NON-NLS-1$
					"PrimaryResourceName", //$NON-NLS-1$
					"PrimaryResourceName", //$NON-NLS-1$
					"PrimaryResourceName", //$NON-NLS-1$
					"PrimaryResourceName"), //$NON-NLS-1$
				new GroupColumn(
					"ActivityType", //$NON-NLS-1$
					"ActivityType", //$NON-NLS-1$
					"ActivityType", //$NON-NLS-1$
					"ActivityType", //$NON-NLS-1$
					"SortActivityType"), //$NON-NLS-1$
				new GroupColumn(
					"ActivityStatus", //$NON-NLS-1$
					"ActivityStatus", //$NON-NLS-1$
					"ActivityStatus", //$NON-NLS-1$
					"ActivityStatus", //$NON-NLS-1$
					"SortActivityStatus"), //$NON-NLS-1$
				new GroupColumn(
					"ActivityPriority", //$NON-NLS-1$
					"ActivityPriority", //$NON-NLS-1$
					"ActivityPriority", //$NON-NLS-1$
					"ActivityPriority", //$NON-NLS-1$
					"SortActivityPriority"), //$NON-NLS-1$
				new GroupColumn(
					"DurationType", //$NON-NLS-1$
					"DurationType", //$NON-NLS-1$
					"DurationType", //$NON-NLS-1$
					"DurationType", //$NON-NLS-1$
					"SortDurationType"), //$NON-NLS-1$
				new GroupColumn(
					"CalendarId", //$NON-NLS-1$
					"CalendarName", //$NON-NLS-1$
					"CalendarName", //$NON-NLS-1$
					"CalendarName", //$NON-NLS-1$
					"CalendarName"), //$NON-NLS-1$
				new GroupColumn(
					"ActivityCodeTypeId", //$NON-NLS-1$
					"ActivityCodeType", //$NON-NLS-1$
					"ActivityCodeType", //$NON-NLS-1$
					"ActivityCodeType", //$NON-NLS-1$
					"ActivityCodeType"), //$NON-NLS-1$
				new GroupColumn(
					"ProjectId", //$NON-NLS-1$
					"ProjectName", //$NON-NLS-1$
					"ProjectIdName", //$NON-NLS-1$
					"ProjectName", //$NON-NLS-1$
					new String[] {
						"ProjectIdName", //$NON-NLS-1$
						"ProjectName" }), }; //$NON-NLS-1$
	}

	/**
	 * Constructs the group column helper from the given group string.
	 * 
	 * @param	groups		The groups to apply.
	 */
	public ActivityGroupColumnHelper(String groups) {
		// Every instance hands the same static array to the base class, so any change made to it
		// through the base class would be seen by all helpers.
		super(GROUP_COLUMNS, groups);
	}
}
