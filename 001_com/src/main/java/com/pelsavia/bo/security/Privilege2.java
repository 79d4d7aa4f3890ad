/*
 * Defines a fixed catalogue of global and project privileges. Each constant carries an integer id,
 * a description string and a group name, and it may name other privileges that it is linked to
 * when it is added or removed. Constants that have links override getAddDependencies or
 * getRemoveDependencies in their own bodies, and the others inherit the empty defaults. Group
 * membership comes only from the third constructor argument, not from where a constant sits in the
 * list. Three static lookups scan values() on every call: one lists the constants of a group, one
 * collects every distinct group, and one maps a set of numeric ids, given as strings, to
 * descriptions.
 */
package com.pelsavia.bo.security;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The numeric value is separate from ordinal() and is not contiguous. For example, G_OBS has
 * ordinal 0 but value 51, so code that stores or compares ids must use getValue() and never the
 * position.
 */
public enum Privilege2
{
	//Global Privileges by group

	//Global_Administration
	G_OBS(51, "enm.GlobalPrivilege.G_OBS", "Global_Administration"),
	G_SECURITY_PROFILE(43, "enm.GlobalPrivilege.G_SECURITY_PROFILE", "Global_Administration"),
	G_USERS(44, "enm.GlobalPrivilege.G_USERS", "Global_Administration"),
	G_EDIT_NAVIGATION_VIEW(152, "enm.GlobalPrivilege.G_EDIT_NAVIGATION_VIEW", "Global_Administration"),
	G_APP_SETTINGS(163, "enm.GlobalPrivilege.G_APP_SETTINGS", "Global_Administration"),
	G_PROVISION_USERS_FROM_LDAP(164, "enm.GlobalPrivilege.G_PROVISION_USERS_FROM_LDAP", "Global_Administration"),
	/**
	 * This link is recorded on one side only. G_USERS has no body, so its remove list stays the
	 * default empty array and does not name this constant.
	 */
	G_VIEW_PUBLISHED_AUDIT_DATA(188, "enm.GlobalPrivilege.G_VIEW_PUBLISHED_AUDIT_DATA", "Global_Administration")
	{
		@Override
		public Privilege2[] getAddDependencies()
		{
			return new Privilege2[] { G_USERS };
		}
	},
	//% Global_Codes
	G_ADD_GLOBAL_ACTIVITY_CODES(129, "enm.GlobalPrivilege.G_ADD_GLOBAL_ACTIVITY_CODES", "Global_Codes")
	{
		@Override
		public Privilege2[] getAddDependencies()
		{
			// G_EDIT_GLOBAL_ACTIVITY_CODES is declared after this constant. The reference is legal
			// because it sits inside a method body, so the array is built when the method is
			// called and not while the constants are being initialised.
			return new Privilege2[] { G_EDIT_GLOBAL_ACTIVITY_CODES };
		}

		@Override
		public Privilege2[] getRemoveDependencies()
		{
			return new Privilege2[] { G_DELETE_GLOBAL_ACTIVITY_CODES };
		}
	},
	/**
	 * Edit's remove list names only the add privilege, not delete. Removing edit therefore lists
	 * add directly, and add's own remove list then names delete.
	 */
	G_EDIT_GLOBAL_ACTIVITY_CODES(37, "enm.GlobalPrivilege.G_EDIT_GLOBAL_ACTIVITY_CODES", "Global_Codes")
	{
		@Override
		public Privilege2[] getRemoveDependencies()
		{
			return new Privilege2[] { G_ADD_GLOBAL_ACTIVITY_CODES };
		}
	},
	/**
	 * Trace for the activity-code trio. Delete lists both add and edit as add dependencies.
	 * Removing edit lists only add, and add's remove list names delete, so reaching delete from
	 * edit takes two lookups. Nothing in this enum follows such chains; each method returns only
	 * its direct list.
	 */
	G_DELETE_GLOBAL_ACTIVITY_CODES(130, "enm.GlobalPrivilege.G_DELETE_GLOBAL_ACTIVITY_CODES", "Global_Codes")
	{
		@Override
		public Privilege2[] getAddDependencies()
		{
			return new Privilege2[] { G_ADD_GLOBAL_ACTIVITY_CODES, G_EDIT_GLOBAL_ACTIVITY_CODES };
		}
	},
	/**
	 * The issue-code trio repeats the same shape: add links to edit, delete links to add and edit,
	 * and the remove lists point one step back up the chain.
	 */
	G_ADD_ISSUE_CODES(115, "enm.GlobalPrivilege.G_ADD_ISSUE_CODES", "Global_Codes")
	{
		@Override
		public Privilege2[] getAddDependencies()
		{
			return new Privilege2[] { G_EDIT_ISSUE_CODES };
		}

		@Override
		public Privilege2[] getRemoveDependencies()
		{
			return new Privilege2[] { G_DELETE_ISSUE_CODES };
		}
	},
	G_EDIT_ISSUE_CODES(116, "enm.GlobalPrivilege.G_EDIT_ISSUE_CODES", "Global_Codes")
	{
		@Override
		public Privilege2[] getRemoveDependencies()
		{
			return new Privilege2[] { G_ADD_ISSUE_CODES };
		}
	},
	G_DELETE_ISSUE_CODES(117, "enm.GlobalPrivilege.G_DELETE_ISSUE_CODES", "Global_Codes")
	{
		@Override
		public Privilege2[] getAddDependencies()
		{
			return new Privilege2[] { G_ADD_ISSUE_CODES, G_EDIT_ISSUE_CODES };
		}
	},
	/**
	 * The project-code trio uses the same add, edit and delete pattern as the activity and issue
	 * codes above.
	 */
	G_ADD_GLOBAL_PROJECT_CODES(134, "enm.GlobalPrivilege.G_ADD_GLOBAL_PROJECT_CODES", "Global_Codes")
	{
		@Override
		public Privilege2[] getAddDependencies()
		{
			return new Privilege2[] { G_EDIT_GLOBAL_PROJECT_CODES };
		}

		@Override
		public Privilege2[] getRemoveDependencies()
		{
			return new Privilege2[] { G_DELETE_GLOBAL_PROJECT_CODES };
		}
	},
	G_EDIT_GLOBAL_PROJECT_CODES(52, "enm.GlobalPrivilege.G_EDIT_GLOBAL_PROJECT_CODES", "Global_Codes")
	{
		@Override
		public Privilege2[] getRemoveDependencies()
		{
			return new Privilege2[] { G_ADD_GLOBAL_PROJECT_CODES };
		}
	},
	G_DELETE_GLOBAL_PROJECT_CODES(135, "enm.GlobalPrivilege.G_DELETE_GLOBAL_PROJECT_CODES", "Global_Codes")
	{
		@Override
		public Privilege2[] getAddDependencies()
		{
			return new Privilege2[] { G_ADD_GLOBAL_PROJECT_CODES, G_EDIT_GLOBAL_PROJECT_CODES };
		}
	},
	G_ADD_GLOBAL_RESOURCE_CODES(137, "enm.GlobalPrivilege.G_ADD_GLOBAL_RESOURCE_CODES", "Global_Codes")
	{
		@Override
		public Privilege2[] getAddDependencies()
		{
			return new Privilege2[] { G_EDIT_GLOBAL_RESOURCE_CODES };
		}

		@Override
		public Privilege2[] getRemoveDependencies()
		{
			return new Privilege2[] { G_DELETE_GLOBAL_RESOURCE_CODES };
		}
	},
	G_EDIT_GLOBAL_RESOURCE_CODES(136, "enm.GlobalPrivilege.G_EDIT_GLOBAL_RESOURCE_CODES", "Global_Codes")
	{
		@Override
		public Privilege2[] getRemoveDependencies()
		{
			return new Privilege2[] { G_ADD_GLOBAL_RESOURCE_CODES };
		}
	},
	G_DELETE_GLOBAL_RESOURCE_CODES(138, "enm.GlobalPrivilege.G_DELETE_GLOBAL_RESOURCE_CODES", "Global_Codes")
	{
		@Override
		public Privilege2[] getAddDependencies()
		{
			return new Privilege2[] { G_ADD_GLOBAL_RESOURCE_CODES, G_EDIT_GLOBAL_RESOURCE_CODES };
		}
	},
	/**
	 * The role-code and assignment-code trios below follow the same pattern. Any new trio should
	 * mirror these bodies so that each direct link keeps a counterpart.
	 */
	G_ADD_GLOBAL_ROLE_CODES(181, "enm.GlobalPrivilege.G_ADD_GLOBAL_ROLE_CODES", "Global_Codes")
	{
		@Override
		public Privilege2[] getAddDependencies()
		{
			return new Privilege2[] { G_EDIT_GLOBAL_ROLE_CODES };
		}

		@Override
		public Privilege2[] getRemoveDependencies()
		{
			return new Privilege2[] { G_DELETE_GLOBAL_ROLE_CODES };
		}
	},
	G_EDIT_GLOBAL_ROLE_CODES(182, "enm.GlobalPrivilege.G_EDIT_GLOBAL_ROLE_CODES", "Global_Codes")
	{
		@Override
		public Privilege2[] getRemoveDependencies()
		{
			return new Privilege2[] { G_ADD_GLOBAL_ROLE_CODES };
		}
	},
	G_DELETE_GLOBAL_ROLE_CODES(183, "enm.GlobalPrivilege.G_DELETE_GLOBAL_ROLE_CODES", "Global_Codes")
	{
		@Override
		public Privilege2[] getAddDependencies()
		{
			return new Privilege2[] { G_ADD_GLOBAL_ROLE_CODES, G_EDIT_GLOBAL_ROLE_CODES };
		}
	},
	G_ADD_GLOBAL_ASSIGNMENT_CODES(185, "enm.GlobalPrivilege.G_ADD_GLOBAL_ASSIGNMENT_CODES", "Global_Codes")
	{
		@Override
		public Privilege2[] getAddDependencies()
		{
			return new Privilege2[] { G_EDIT_GLOBAL_ASSIGNMENT_CODES };
		}

		@Override
		public Privilege2[] getRemoveDependencies()
		{
			return new Privilege2[] { G_DELETE_GLOBAL_ASSIGNMENT_CODES };
		}
	},
	G_EDIT_GLOBAL_ASSIGNMENT_CODES(186, "enm.GlobalPrivilege.G_EDIT_GLOBAL_ASSIGNMENT_CODES", "Global_Codes")
	{
		@Override
		public Privilege2[] getRemoveDependencies()
		{
			return new Privilege2[] { G_ADD_GLOBAL_ASSIGNMENT_CODES };
		}
	},
	G_DELETE_GLOBAL_ASSIGNMENT_CODES(187, "enm.GlobalPrivilege.G_DELETE_GLOBAL_ASSIGNMENT_CODES", "Global_Codes")
	{
		@Override
		public Privilege2[] getAddDependencies()
		{
			return new Privilege2[] { G_ADD_GLOBAL_ASSIGNMENT_CODES, G_EDIT_GLOBAL_ASSIGNMENT_CODES };
		}
	},
	/**
	 * The four secure-code privileges form a ladder ordered add/delete, edit, assign, view. Each
	 * add list names every lower rung, and each remove list names every higher rung, so a single
	 * lookup returns the whole chain rather than one step. For example, adding this constant lists
	 * three privileges.
	 */
	G_ADD_DEL_SECURE_CODES(103, "enm.GlobalPrivilege.G_ADD_DEL_SECURE_CODES", "Global_Codes")
	{
		@Override
		public Privilege2[] getAddDependencies()
		{
			return new Privilege2[] { G_EDIT_SECURE_CODES, G_ASSIGN_SECURE_CODES, G_VIEW_SECURE_CODES };
		}
	},
	G_EDIT_SECURE_CODES(104, "enm.GlobalPrivilege.G_EDIT_SECURE_CODES", "Global_Codes")
	{
		@Override
		public Privilege2[] getAddDependencies()
		{
			return new Privilege2[] { G_ASSIGN_SECURE_CODES, G_VIEW_SECURE_CODES };
		}

		@Override
		public Privilege2[] getRemoveDependencies()
		{
			return new Privilege2[] { G_ADD_DEL_SECURE_CODES };
		}
	},
	/**
	 * Worked example from the middle of the ladder: adding assign lists view only, and removing
	 * assign lists add/delete and edit.
	 */
	G_ASSIGN_SECURE_CODES(105, "enm.GlobalPrivilege.G_ASSIGN_SECURE_CODES", "Global_Codes")
	{
		@Override
		public Privilege2[] getAddDependencies()
		{
			return new Privilege2[] { G_VIEW_SECURE_CODES };
		}

		@Override
		public Privilege2[] getRemoveDependencies()
		{
			return new Privilege2[] { G_ADD_DEL_SECURE_CODES, G_EDIT_SECURE_CODES };
		}
	},
	/**
	 * View is the bottom rung. It has no add list, and removing it lists all three higher
	 * secure-code privileges.
	 */
	G_VIEW_SECURE_CODES(106, "enm.GlobalPrivilege.G_VIEW_SECURE_CODES", "Global_Codes")
	{
		@Override
		public Privilege2[] getRemoveDependencies()
		{
			return new Privilege2[] { G_ADD_DEL_SECURE_CODES, G_EDIT_SECURE_CODES, G_ASSIGN_SECURE_CODES };
		}
	},
	//% Global_Data
	G_ADMIN_PREF(22, "enm.GlobalPrivilege.G_ADMIN_PREF", "Global_Data"),
	/**
	 * Like the rest of this block, this constant has no body, so both dependency methods return
	 * the empty defaults from the enum itself.
	 */
	G_ACCT(28, "enm.GlobalPrivilege.G_ACCT", "Global_Data"),
	G_EDIT_CURRENCIES(159, "enm.GlobalPrivilege.G_EDIT_CURRENCIES", "Global_Data"),
	G_EDIT_LOCATIONS(168, "enm.GlobalPrivilege.G_EDIT_LOCATIONS", "Global_Data"),
	G_EDIT_FIN_PERIOD_DATES(119, "enm.GlobalPrivilege.G_EDIT_FIN_PERIOD_DATES", "Global_Data"),
	G_FUND_SRCS(56, "enm.GlobalPrivilege.G_FUND_SRCS", "Global_Data"),
	G_CALENDAR(38, "enm.GlobalPrivilege.G_CALENDAR", "Global_Data"),
	G_PORTFOLIOS(53, "enm.GlobalPrivilege.G_PORTFOLIOS", "Global_Data"),
	G_EDIT_GLOBAL_SCENARIOS(149, "enm.GlobalPrivilege.G_EDIT_GLOBAL_SCENARIOS", "Global_Data"),
	G_EDIT_RISK_CATEGORIES_SCALES_MATRICES(160, "enm.GlobalPrivilege.G_EDIT_RISK_CATEGORIES_SCALES_MATRICES", "Global_Data"),
	G_TIMESHEET_DATES(45, "enm.GlobalPrivilege.G_TIMESHEET_DATES", "Global_Data"),
	G_EDIT_UDF(72, "enm.GlobalPrivilege.G_EDIT_UDF", "Global_Data"),
	G_ADD_EDIT_DELETE_STOREDIMAGES(177, "enm.GlobalPrivilege.G_ADD_EDIT_DELETE_STOREDIMAGES", "Global_Data"),
	//% Global_Resources
	
	G_ADD_RESOURCE(126, "enm.GlobalPrivilege.G_ADD_RESOURCE", "Global_Resources")
	{
		@Override
		public Privilege2[] getAddDependencies()
		{
			return new Privilege2[] { G_RSRC };
		}

		@Override
		public Privilege2[] getRemoveDependencies()
		{
			return new Privilege2[] { G_DELETE_RESOURCE };
		}
	},
	/**
	 * G_ADD_RESOURCE is declared above this constant but depends on it. The order of declaration
	 * does not matter because every link is resolved only when a method is called.
	 */
	G_RSRC(26, "enm.GlobalPrivilege.G_RSRC", "Global_Resources")
	{
		@Override
		public Privilege2[] getRemoveDependencies()
		{
			return new Privilege2[] { G_ADD_RESOURCE };
		}
	},
	/**
	 * Delete lists both the base resource privilege and the add privilege. In the reverse
	 * direction, G_RSRC's remove list names only add, and add's remove list names delete.
	 */
	G_DELETE_RESOURCE(127, "enm.GlobalPrivilege.G_DELETE_RESOURCE", "Global_Resources")
	{
		@Override
		public Privilege2[] getAddDependencies()
		{
			return new Privilege2[] { G_RSRC, G_ADD_RESOURCE };
		}
	},
	G_RESOURCE_CALENDAR(125, "enm.GlobalPrivilege.G_RESOURCE_CALENDAR", "Global_Resources"),
	G_EDIT_RSRC_CURVE(71, "enm.GlobalPrivilege.G_EDIT_RSRC_CURVE", "Global_Resources"),
	G_ROLE(36, "enm.GlobalPrivilege.G_ROLE", "Global_Resources"),
	G_EDIT_RSRC_TEAM(68, "enm.GlobalPrivilege.G_EDIT_RSRC_TEAM", "Global_Resources"),
	G_EDIT_RATE_TYPES_UNITS_MEASURE(162, "enm.GlobalPrivilege.G_EDIT_RATE_TYPES_UNITS_MEASURE", "Global_Resources"),
	G_RSRC_COSTS(62, "enm.GlobalPrivilege.G_RSRC_COSTS", "Global_Resources"),
	G_VIEW_ROLE_PROFICIENCY(108, "enm.GlobalPrivilege.G_VIEW_ROLE_PROFICIENCY", "Global_Resources"),
	G_TSHT(27, "enm.GlobalPrivilege.G_TSHT", "Global_Resources"),
	//% Global_Templates
	G_EDIT_ACT_STEP_TEMP(118, "enm.GlobalPrivilege.G_EDIT_ACT_STEP_TEMP", "Global_Templates"),
	G_EDIT_ISSUE_TEMPLATE(131, "enm.GlobalPrivilege.G_EDIT_ISSUE_TEMPLATE", "Global_Templates"),
	G_EDIT_MSP_TEMPLATES(114, "enm.GlobalPrivilege.G_EDIT_MSP_TEMPLATES", "Global_Templates"),
	G_MANAGE_PROJECT_TEMPLATES(158, "enm.GlobalPrivilege.G_MANAGE_PROJECT_TEMPLATES", "Global_Templates"),
	//% Global_Tools
	G_ADMIN_EXT_APP(55, "enm.GlobalPrivilege.G_ADMIN_EXT_APP", "Global_Tools"),
	G_RUN_GLOBAL_JOB_SERVICES(167, "enm.GlobalPrivilege.G_RUN_GLOBAL_JOB_SERVICES", "Global_Tools"),
	G_RUN_JOB_SERVICES(60, "enm.GlobalPrivilege.G_RUN_JOB_SERVICES", "Global_Tools"),
	G_EDIT_GLOBAL_CHANGE(70, "enm.GlobalPrivilege.G_EDIT_GLOBAL_CHANGE", "Global_Tools"),
	G_IMPORT(29, "enm.GlobalPrivilege.G_IMPORT", "Global_Tools"),
	G_IMPORT_XLS(156, "enm.GlobalPrivilege.G_IMPORT_XLS", "Global_Tools"),
	G_IMPORT_XML(153, "enm.GlobalPrivilege.G_IMPORT_XML", "Global_Tools"),
	G_READONLY_SDK(69, "enm.GlobalPrivilege.G_READONLY_SDK", "Global_Tools"),
	G_ALLOW_USER_TO_WORK_OFFLINE(184, "enm.GlobalPrivilege.G_ALLOW_USER_TO_WORK_OFFLINE", "Global_Tools"),
	//% Global_Reports
	G_EDACTVVIEWS(49, "enm.GlobalPrivilege.G_EDACTVVIEWS", "Global_Reports"),
	G_EDIT_GLOBAL_DASHBOARDS(150, "enm.GlobalPrivilege.G_EDIT_GLOBAL_DASHBOARDS", "Global_Reports"),
	G_EDIT_PROJ_WBS_LAYOUT(113, "enm.GlobalPrivilege.G_EDIT_PROJ_WBS_LAYOUT", "Global_Reports"),
	G_EDREPORT(31, "enm.GlobalPrivilege.G_EDREPORT", "Global_Reports"),
	G_EDTRAKVIEWS(32, "enm.GlobalPrivilege.G_EDTRAKVIEWS", "Global_Reports"),
	G_EDIT_PROJECT_FROM_SCORECARD(155, "enm.GlobalPrivilege.G_EDIT_PROJECT_FROM_SCORECARD", "Global_Reports"),
	G_ADD_EDIT_DELETE_TIMESCALE_LOGIC_DIAGRAMS(169, "enm.GlobalPrivilege.G_ADD_EDIT_DELETE_TIMESCALE_LOGIC_DIAGRAMS", "Global_Reports"),
	G_ADD_EDIT_DELETE_VISUALIZER_FILTERS(170, "enm.GlobalPrivilege.G_ADD_EDIT_DELETE_VISUALIZER_FILTERS", "Global_Reports"),
	
	//% Project Privileges by Group
	
	//% Project_Activity
	P_TASKNOPRED(20, "enm.ProjectPrivilege.P_TASKNOPRED", "Project_Activity"),
	/**
	 * Project privileges share this enum and the same value space as the global ones. Only the
	 * group string and the description prefix tell them apart, and getPrivilegesById matches every
	 * constant whose value equals a requested id.
	 */
	P_DELETE_PROJ_ACTS(66, "enm.ProjectPrivilege.P_DELETE_PROJ_ACTS", "Project_Activity"),
	P_PRED(19, "enm.ProjectPrivilege.P_PRED", "Project_Activity"),
	P_EDIT_ACTIVITY_ID(145, "enm.ProjectPrivilege.P_EDIT_ACTIVITY_ID", "Project_Activity"),
	P_EXPENSE(17, "enm.ProjectPrivilege.P_EXPENSE", "Project_Activity"),
	P_DEL_DISS_COMMENT(180, "enm.ProjectPrivilege.P_DEL_DISS_COMMENT", "Project_Activity"),
	//% Project_Codes
	P_ADD_PROJECT_ACTIVITY_CODES(132, "enm.ProjectPrivilege.P_ADD_PROJECT_ACTIVITY_CODES", "Project_Codes")
	{
		@Override
		public Privilege2[] getAddDependencies()
		{
			return new Privilege2[] { P_EDIT_PROJECT_ACTIVITY_CODES };
		}

		@Override
		public Privilege2[] getRemoveDependencies()
		{
			return new Privilege2[] { P_DELETE_PROJECT_ACTIVITY_CODES };
		}
	},
	P_EDIT_PROJECT_ACTIVITY_CODES(39, "enm.ProjectPrivilege.P_EDIT_PROJECT_ACTIVITY_CODES", "Project_Codes")
	{
		@Override
		public Privilege2[] getRemoveDependencies()
		{
			return new Privilege2[] { P_ADD_PROJECT_ACTIVITY_CODES };
		}
	},
	P_DELETE_PROJECT_ACTIVITY_CODES(133, "enm.ProjectPrivilege.P_DELETE_PROJECT_ACTIVITY_CODES", "Project_Codes")
	{
		@Override
		public Privilege2[] getAddDependencies()
		{
			return new Privilege2[] { P_ADD_PROJECT_ACTIVITY_CODES, P_EDIT_PROJECT_ACTIVITY_CODES };
		}
	},
	P_ADD_EPS_ACTIVITY_CODES(140, "enm.ProjectPrivilege.P_ADD_EPS_ACTIVITY_CODES", "Project_Codes")
	{
		@Override
		public Privilege2[] getAddDependencies()
		{
			return new Privilege2[] { P_EDIT_EPS_ACTIVITY_CODES };
		}

		@Override
		public Privilege2[] getRemoveDependencies()
		{
			return new Privilege2[] { P_DELETE_EPS_ACTIVITY_CODES };
		}
	},
	P_EDIT_EPS_ACTIVITY_CODES(139, "enm.ProjectPrivilege.P_EDIT_EPS_ACTIVITY_CODES", "Project_Codes")
	{
		@Override
		public Privilege2[] getRemoveDependencies()
		{
			return new Privilege2[] { P_ADD_EPS_ACTIVITY_CODES };
		}
	},
	P_DELETE_EPS_ACTIVITY_CODES(141, "enm.ProjectPrivilege.P_DELETE_EPS_ACTIVITY_CODES", "Project_Codes")
	{
		@Override
		public Privilege2[] getAddDependencies()
		{
			return new Privilege2[] { P_ADD_EPS_ACTIVITY_CODES, P_EDIT_EPS_ACTIVITY_CODES };
		}
	},
	//% Project_EPS
	P_EPS_NO_FIN(59, "enm.ProjectPrivilege.P_EPS_NO_FIN", "Project_EPS"),
	P_EPS_FIN(23, "enm.ProjectPrivilege.P_EPS_FIN", "Project_EPS"),
	P_CREATE_PROJ(64, "enm.ProjectPrivilege.P_CREATE_PROJ", "Project_EPS"),
	P_DELETE_PROJ(65, "enm.ProjectPrivilege.P_DELETE_PROJ", "Project_EPS"),
	P_PROP(4, "enm.ProjectPrivilege.P_PROP", "Project_EPS"),
	P_WBS_NO_FIN(14, "enm.ProjectPrivilege.P_WBS_NO_FIN", "Project_EPS"),
	/**
	 * The only dependency in this group links the financial WBS privilege to P_COST. The matching
	 * remove entry sits on P_COST.
	 */
	P_WBS_FIN(21, "enm.ProjectPrivilege.P_WBS_FIN", "Project_EPS") 
	{
		@Override
		public Privilege2[] getAddDependencies()
		{
			return new Privilege2[] { P_COST };
		}
	},
	/**
	 * Removing cost lists P_WBS_FIN, the one constant whose add list names cost.
	 */
	P_COST(12, "enm.ProjectPrivilege.P_COST", "Project_EPS")
	{
		@Override
		public Privilege2[] getRemoveDependencies()
		{
			return new Privilege2[] { P_WBS_FIN };
		}
	},
	P_DELETE_PROJ_ACTS_TS(67, "enm.ProjectPrivilege.P_DELETE_PROJ_ACTS_TS", "Project_EPS"),
	P_DELETE_PUBLISHED_PROJECT_DATA(179, "enm.ProjectPrivilege.P_DELETE_PUBLISHED_PROJECT_DATA", "Project_EPS"),
	P_EXPORT_PROJECT_DATA(178, "enm.ProjectPrivilege.P_EXPORT_PROJECT_DATA", "Project_EPS"),
	//% Project_Data
	P_RISK(18, "enm.ProjectPrivilege.P_RISK", "Project_Data"),
	P_BASE(7, "enm.ProjectPrivilege.P_BASE", "Project_Data"),
	P_CALENDAR(47, "enm.ProjectPrivilege.P_CALENDAR", "Project_Data"),
	P_EDIT_RISKS(161, "enm.ProjectPrivilege.P_EDIT_RISK", "Project_Data"),
	/**
	 * P_WPS_DOCS, declared next, is listed when this template privilege is added, and its remove
	 * list points back here.
	 */
	P_EDIT_TEMPLATE(109, "enm.ProjectPrivilege.P_EDIT_TEMPLATE", "Project_Data")
	{
		@Override
		public Privilege2[] getAddDependencies()
		{
			return new Privilege2[] { P_WPS_DOCS };
		}
	},
	P_WPS_DOCS(8, "enm.ProjectPrivilege.P_WPS_DOCS", "Project_Data")
	{
		@Override
		public Privilege2[] getRemoveDependencies()
		{
			return new Privilege2[] { P_EDIT_TEMPLATE };
		}
	},
	P_CREATE_WORKGROUP(110, "enm.ProjectPrivilege.P_CREATE_WORKGROUP", "Project_Data"),
	P_DELETE_WORKGROUP(111, "enm.ProjectPrivilege.P_DELETE_WORKGROUP", "Project_Data"),
	P_WORKSPACE(112, "enm.ProjectPrivilege.P_WORKSPACE", "Project_Data"),
	P_ASSIGN_BASELINES(142, "enm.ProjectPrivilege.P_ASSIGN_BASELINES", "Project_Data"),
	//% Project_Related
	P_VIEW_EXPEDITION(63, "enm.ProjectPrivilege.P_VIEW_EXPEDITION", "Project_Related"),
	P_ADMIN_EXT_APP(5, "enm.ProjectPrivilege.P_ADMIN_EXT_APP", "Project_Related"),
	//% Project_Resource
	P_RESOURCE_REQUEST(73, "enm.ProjectPrivilege.P_RESOURCE_REQUEST", "Project_Resource"),
	P_EDIT_ASSIGN_RESOURCE_PLANNING(124, "enm.ProjectPrivilege.P_EDIT_ASSIGN_RESOURCE_PLANNING", "Project_Resource"),
	P_EDIT_ROLE_ASSIGNMENT_FOR_RESOURCE_PLANNING(146, "enm.ProjectPrivilege.P_EDIT_ROLE_ASSIGNMENT_FOR_RESOURCE_PLANNING", "Project_Resource"),
	P_EDIT_COMMITTED_FLAG_FOR_RESOURCE_PLANNING(147, "enm.ProjectPrivilege.P_EDIT_COMMITTED_FLAG_FOR_RESOURCE_PLANNING", "Project_Resource"), 
	P_EDIT_FUTURE_PERIODS(148, "enm.ProjectPrivilege.P_EDIT_FUTURE_PERIODS", "Project_Resource"),
	P_EDIT_PERIOD_PERF(120, "enm.ProjectPrivilege.P_EDIT_PERIOD_PERF", "Project_Resource"),
	//% Project_Timesheet
	P_TSHT(16, "enm.ProjectPrivilege.P_TSHT", "Project_Timesheet"),
	//% Project_Tools
	P_ALLOW_ERP_INTEGRATION(157, "enm.ProjectPrivilege.P_ALLOW_ERP_INTEGRATION", "Project_Tools"),
	P_APPLY_ACTUALS(123, "enm.ProjectPrivilege.P_APPLY_ACTUALS", "Project_Tools"),
	P_CHECKINOUT(50, "enm.ProjectPrivilege.P_CHECKINOUT", "Project_Tools"),
	P_EDIT_EXPEDITION_PROJLINK(144, "enm.ProjectPrivilege.P_EDIT_EXPEDITION_PROJLINK", "Project_Tools"),
	/**
	 * The link to P_SCHED is recorded only here. P_SCHED has no body, so its remove list is empty.
	 */
	P_LEVEL_PROJECT(122, "enm.ProjectPrivilege.P_LEVEL_PROJECT", "Project_Tools")
	{
		@Override
		public Privilege2[] getAddDependencies()
		{
			return new Privilege2[] { P_SCHED };
		}
	},
	P_SCHED(6, "enm.ProjectPrivilege.P_SCHED", "Project_Tools"),
	P_MONITOR(40, "enm.ProjectPrivilege.P_MONITOR", "Project_Tools"),
	P_CLOSE_OUT_PERIOD(107, "enm.ProjectPrivilege.P_CLOSE_OUT_PERIOD", "Project_Tools"),
	P_SUM_PROJ(57, "enm.ProjectPrivilege.P_SUM_PROJ", "Project_Tools"),
	P_EDIT_PUB_PRIORITY(166, "enm.ProjectPrivilege.P_EDIT_PUB_PRIORITY", "Project_Tools"),
	P_UPDATE_BASELINES(128, "enm.ProjectPrivilege.P_UPDATE_BASELINES", "Project_Tools"),
	P_RUN_GLOBALCHANGE(48, "enm.ProjectPrivilege.P_RUN_GLOBALCHANGE", "Project_Tools"),
	//% Project_Reports
	P_ADDEDIT_PROJECT_LAYOUT(154, "enm.ProjectPrivilege.P_ADDEDIT_PROJECT_LAYOUT", "Project_Reports"), 
	P_EDREPORT(46, "enm.ProjectPrivilege.P_EDREPORT", "Project_Reports"),
	P_PUBLISH(41, "enm.ProjectPrivilege.P_PUBLISH", "Project_Reports"),
	P_ADD_EDIT_DELETE_PROJECT_VISUALIZER_LAYOUTS(171, "enm.ProjectPrivilege.P_ADD_EDIT_DELETE_PROJECT_VISUALIZER_LAYOUTS", "Project_Reports"),
	
	/**
	 * Its group is "Project_Tools" even though it comes after the reports block.
	 * getPrivilegesByType("Project_Tools") therefore returns this constant and P_RUN_GLOBALREPLACE
	 * after P_RUN_GLOBALCHANGE, at the end of that list.
	 */
	P_ALLOW_INTG_WITH_UNIFIER(172, "enm.ProjectPrivilege.P_ALLOW_INTG_WITH_UNIFIER", "Project_Tools"),
	/**
	 * These three constants join "Project_Related" because of their third argument, so they come
	 * after P_ADMIN_EXT_APP in that group's list.
	 */
	P_SEND_PROJECT_DATA_TO_UNIFIER(173, "enm.ProjectPrivilege.P_SEND_PROJECT_DATA_TO_UNIFIER", "Project_Related"), 
	P_EXCHANGE_PROJECT_DATA_WITH_PRIME(174, "enm.ProjectPrivilege.P_EXCHANGE_PROJECT_DATA_WITH_PRIME", "Project_Related"), 
	P_EXCHANGE_PROJECT_DATA_WITH_ERP(175, "enm.ProjectPrivilege.P_EXCHANGE_PROJECT_DATA_WITH_ERP", "Project_Related"), 
	P_RUN_GLOBALREPLACE(176, "enm.ProjectPrivilege.P_RUN_GLOBALREPLACE", "Project_Tools"),
	/**
	 * The separate semicolon ends the constant list after the trailing comma. It is required
	 * because fields and methods follow.
	 */
	;
	
	/**
	 * The numeric id that getPrivilegesById compares against in string form.
	 */
	private final int value;
	/**
	 * A key-like string returned as the description. getPrivilegesById hands back these strings,
	 * not the constants.
	 */
	private final String description;
	/**
	 * The exact group name. Lookups by group compare it with case-sensitive equals, so any
	 * spelling difference puts a constant in a separate group.
	 */
	private final String group;

	/**
	 * Enum constructors are implicitly private. This one only stores its three arguments and
	 * checks none of them.
	 */
	private Privilege2(int value, String description, String group)
	{
		this.value = value;
		this.description = description;
		this.group = group;
	}
	/**
	 * Returns the stored id, which is unrelated to ordinal().
	 */
	public int getValue()
	{
		return this.value;
	}

	public String getDescription()
	{
		return this.description;
	}
	
	public String getGroup()
	{
		return this.group;
	}
	
	/**
	 * Returns a new empty array on each call and never returns null, so callers can loop without a
	 * null check. Constants with links override this and also build a fresh array on each call, so
	 * changing a returned array never affects later calls.
	 */
	public Privilege2[] getAddDependencies()
	{
		return new Privilege2[0];
	}
	
	/**
	 * Mirrors getAddDependencies: the default is a fresh empty array, and only constants with a
	 * body that overrides it return entries.
	 */
	public Privilege2[] getRemoveDependencies()
	{
		return new Privilege2[0];
	}
	
	/**
	 * Scans all constants in declaration order and keeps those whose group equals the argument
	 * exactly. An unknown name or null returns an empty list, because getGroup() on these
	 * constants is never null and equals(null) is false. For example, "Global_Templates" yields
	 * four constants, in the order they are declared.
	 */
	public static List<Privilege2> getPrivilegesByType(String group)
	{
		Privilege2[] privs = Privilege2.values();
		// A new list is built on each call, so the caller may change it freely.
		List<Privilege2> p = new  ArrayList<Privilege2>();
		for(Privilege2 priv : privs)
			if (priv.getGroup().equals(group))
				p.add(priv);
		
		return p;
	}
	/**
	 * Collects each constant's group into a HashSet, so duplicates collapse and the result has no
	 * order. With the constants above it holds 16 names, seven beginning "Global_" and nine
	 * beginning "Project_".
	 */
	public static Set<String> getGroups()
	{
		Set<String> hs = new HashSet<String>();
		Privilege2[] privs = Privilege2.values();
		for(Privilege2 priv : privs)
		{
			hs.add(priv.getGroup());
		}
		return hs;
	}
	
	/**
	 * Returns the descriptions of every constant whose numeric value, in decimal string form,
	 * appears in ids. Ids that match no constant are skipped without error, and an empty set
	 * yields an empty result. A null argument throws NullPointerException at the first contains
	 * call.
	 */
	public static Set<String> getPrivilegesById(HashSet<String> ids)
	{
		Set<String> hs = new HashSet<String>();
		Privilege2[] privs = Privilege2.values();
		for(Privilege2 priv : privs)
		{
			// Integer.toString gives plain decimal with no padding. A request for "43" matches
			// G_SECURITY_PROFILE, but "043" or " 43" matches nothing.
			if(ids.contains(Integer.toString(priv.getValue())))
			{
				// The description is collected, not the constant, so any caller that needs the
				// constant or its group must look it up again.
				hs.add(priv.getDescription());
			}
		}
		return hs;
	}
	
}
