/*
 * Maps each bit position of the table-change string returned by GLOBAL_TABLE_CHANGE to the name of
 * the table that bit reports on, and holds only that one static array.
 * TimestampServiceImpl.buildUpdateTSInfo walks the array by index and reads the character at the
 * same index of the change string. When that character is '1' and a listener is registered under
 * the name, it records an update for that table. The position of an entry is therefore its
 * meaning, so the order follows the database's bit numbering and not the alphabet, as the entries
 * from index 107 onward show.
 */
package com.pelsavia.infr.srvcs;

/**
 * Contains the list of database tables, indexed by the ordinal position of the
 * change bit reported for each table by GLOBAL_TABLE_CHANGE.
 */

public class TableNamesSortedByDBOrdinal
{
  /**
   * Holds 172 entries, indexes 0 to 171, and the trailing comment on each entry records its index.
   * Inserting, removing or reordering an entry shifts every later index, so the change bits would
   * name the wrong tables. The empty strings at 98, 141 and 143 keep those positions occupied so
   * later names stay aligned. The reader calls charAt(i) for every index up to the array length,
   * so a change string shorter than 172 characters throws. notifyWithTimestamps catches and logs
   * that exception, and for that cycle no listener is notified and the start point is not
   * advanced.
   */
  static final String s_TablesNames[] = {
		"ACCOUNT",		// 0
		"ACTVCODE",		// 1
		"ACTVTYPE",		// 2
		"ADMIN_CONFIG",		// 3
		"BASETYPE",		// 4
		"BRE_REGISTRY",		// 5
		"BUDGCHNG",		// 6
		"CALENDAR",		// 7
		"COSTTYPE",		// 8
		"CURRTYPE",		// 9
		"DOCCATG",		// 10
		"DOCSTAT",		// 11
		"DOCUMENT",		// 12
		"EXTAPP",		// 13
		"FACTOR",		// 14
		"FACTVAL",		// 15
		"FILTPROP",		// 16
		"FUNDSRC",		// 17
		"GCHANGE",		// 18
		"ISSUHIST",		// 19
		"JOBSVC",		// 20
		"MEMOTYPE",		// 21
		"NEXTKEY",		// 22
		"NONWORK",		// 23
		"OBS",			// 24
		"PCATTYPE",		// 25
		"PCATUSER",		// 26
		"PCATVAL",		// 27
		"PFOLIO",		// 28
		"PHASE",		// 29
		"PKXREF",		// 30
		"PREFER",		// 31
		"PROFILE",		// 32
		"PROFPRIV",		// 33
		"PROJCOST",		// 34
		"PROJECT",		// 35
		"PROJEST",		// 36
		"PROJFUND",		// 37
		"PROJISSU",		// 38
		"PROJPCAT",		// 39
		"PROJPROP",		// 40
		"PROJRISK",		// 41
		"PROJSHAR",		// 42
		"PROJTHRS",		// 43
		"PROJWBS",		// 44
		"PRPFOLIO",		// 45
		"PUBUSER",		// 46
		"RCATTYPE",		// 47
		"RCATVAL",		// 48
		"REITTYPE",		// 49
		"RELITEMS",		// 50
		"RFOLIO",		// 51
		"RISKCTRL",		// 52
		"RISKTYPE",		// 53
		"RLFOLIO",		// 54
		"ROLFOLIO",		// 55
		"ROLES",		// 56
		"RPT",			// 57
		"RPTBATCH",		// 58
		"RPTGROUP",		// 59
		"RPTLIST",		// 60
		"RSRC",			// 61
		"RSRCCURV",		// 62
		"RSRCHOUR",		// 63
		"RSRCPROP",		// 64
		"RSRCRATE",		// 65
		"RSRCRCAT",		// 66
		"RSRCROLE",		// 67
		"RSRFOLIO",		// 68
		"SHIFT",		// 69
		"SHIFTPER",		// 70
		"TASK",			// 71
		"TASKACTV",		// 72
		"TASKDOC",		// 73
		"TASKFDBK",		// 74
		"TASKMEMO",		// 75
		"TASKNOTE",		// 76
		"TASKPRED",		// 77
		"TASKPROC",		// 78
		"TASKRSRC",		// 79
		"TASKSUM",		// 80
		"TASKWKSP",		// 81
		"TBLSYNC",		// 82
		"THRSPARM",		// 83
		"TIMESHT",		// 84
		"TRAKVIEW",		// 85
		"TRSRCSUM",		// 86
		"TSDATES",		// 87
		"UACCESS",		// 88
		"UDFTYPE",		// 89
		"UDFVALUE",		// 90
		"UMEASURE",		// 91
		"UPKLIST",		// 92
		"USERCOL",		// 93
		"USERDATA",		// 94
		"USERENG",		// 95
		"USEROBS",		// 96
		"USERS",		// 97
		"",			// 98
		"USESSION",		// 99
		"VIEWPROP",		// 100
		"WBSBUDG",		// 101
		"WBSMEMO",		// 102
		"WBSSTEP",		// 103
		"WKFLUSER",		// 104
		"WORKFLOW",		// 105
		"WORKSPACE",		// 106
		"REFRDEL",		// 107
		"WBSRSRC",		// 108
		"WBSRSRC_QTY",		// 109
		"UDFCODE",		// 110
		"RSRCSEC",		// 111
		"PROCGROUP",		// 112
		"PROCITEM",		// 113
		"FINDATES",		// 114
		"TASKFIN",		// 115
		"TRSRCFIN",		// 116
		"SPIDMAP",		// 117
		"QUERYLIB",		// 118
		"HQUERY",		// 119
		"ITERDAYS",		// 120
		"HQDATA",		// 121
		"RELEASE",		// 122
		"FORMCATG",		// 123
		"FORMTMPL",		// 124
		"ROLERATE",		// 125
		"ITERGOAL",		// 126
		"FORMPROJ",		// 127
		"EXPPROJ",		// 128
		"JOBRPT",		// 129
		"PROJWSRPT",		// 130
		"POBS",			// 131
		"DASHUSER",		// 132
		"SETTINGS",		// 133
		"DLTOBS",               // 134
		"DLTROLE",              // 135
		"DLTRSRC",              // 136
		"DLTRSRL",              // 137
		"DLTACCT",              // 138
		"DLTUSER",              // 139
		"DLTACTV",              // 140
		"",                     // 141
		"SCENARIO",             // 142
		"",		        // 143
		"SCENPROJ",	        // 144
		"BGPLOG",               // 145
		"DASHBOARD",            // 146
                "PRMAUDIT",             // 147
                "RSRCANVIEW",           // 148
                "NAVIVIEW",             // 149
                "RSRCANDASH",           // 150
                "NAVIDASH",             // 151
                "VWPREFDATA",           // 152
                "VWPREFUSER",           // 153
                "VIEWPREF",             // 154
                "NOTE",                 // 155
                "SCENUSER",             // 156
                "TPROJMAP",             // 157
                "WBRSCAT",              // 158
                "USERSET",              // 159
                "OBSPROJ",              // 160
                "TEMPKEYS",             // 161
                "PRMQUEUE",             // 162
                "TASKUSER",             // 163
                "SCENROLE",             // 164
                "UEVNTREG",             // 165
                "JOBLOGUSESSAUD",       // 166
                "VWPREFDASH",           // 167
                "TASKSUMFIN",           // 168
                "TRSRCSUMFN",           // 169
                "TSDELEGATE",           // 170
                "TSAUDIT",              // 171
		};
}
