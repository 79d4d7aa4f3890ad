/******************************************************************************
© 1999 - 2001 Acme Software, Inc.  All rights reserved.

US Government Rights
The Software is provided with RESTRICTED AND LIMITED RIGHTS.  Use,
duplication, or disclosure by the U.S. Government is subject to restrictions
set forth in the Acme Software license agreement and as provided in
DFARS 227.7202-1(a) and 227.7202-3(a) (1995), DFARS 252.227-7013(c)(1)(ii)
(OCT 1988), FAR 12.212(a) (1995), FAR 52.227-19, or FAR 52.227-14 (ALT III),
as applicable. Contractor/Manufacturer is Acme Software, Inc.

THIS SOFTWARE CONTAINS CONFIDENTIAL INFORMATION AND TRADE SECRETS OF
ACME SOFTWARE.  USE, DISCLOSURE, OR REPRODUCTION IS PROHIBITED WITHOUT
THE PRIOR EXPRESS WRITTEN PERMISSION OF ACME SOFTWARE.
******************************************************************************/

/*
 * StringConstable.java
 *
 * Created on Dec 12, 2026, 10:39:56 PM
 *
 * THIS IS A GENERATED FILE - DO NOT EDIT
 *
 */
package com.pelsavia.common.strcon;

public interface StringConstable
{
	// String constants
	public static final int MSG_000 = 0;
	public static final int MSG_001 = 1;
	public static final int MSG_002 = 2;
	public static final int MSG_003 = 3;
	public static final int MSG_004 = 4;
	public static final int MSG_005 = 5;
	public static final int MSG_006 = 6;
	public static final int MSG_007 = 7;
	public static final int MSG_008 = 8;
	public static final int MSG_009 = 9;
	public static final int MSG_010 = 10;
	public static final int MSG_011 = 11;
	public static final int MSG_012 = 12;
	public static final int MSG_013 = 13;
	public static final int MSG_014 = 14;
	public static final int MSG_015 = 15;
	public static final int MSG_016 = 16;
	public static final int MSG_017 = 17;
	public static final int MSG_018 = 18;
	public static final int MSG_019 = 19;
	public static final int MSG_020 = 20;
	public static final int MSG_021 = 21;
	public static final int MSG_022 = 22;
	public static final int MSG_023 = 23;
	public static final int MSG_024 = 24;
	public static final int MSG_025 = 25;
	public static final int MSG_026 = 26;
	public static final int MSG_027 = 27;
	public static final int MSG_028 = 28;
	public static final int MSG_029 = 29;
	public static final int MSG_030 = 30;
	public static final int MSG_031 = 31;
	public static final int MSG_032 = 32;
	public static final int MSG_033 = 33;
	public static final int MSG_034 = 34;
	public static final int MSG_035 = 35;
	public static final int MSG_036 = 36;
	public static final int MSG_037 = 37;
	public static final int MSG_038 = 38;
	public static final int MSG_039 = 39;
	public static final int MSG_040 = 40;
	public static final int MSG_041 = 41;
	public static final int MSG_042 = 42;
	public static final int MSG_043 = 43;
	public static final int MSG_044 = 44;
	public static final int MSG_045 = 45;
	public static final int MSG_046 = 46;
	public static final int MSG_047 = 47;
	public static final int MSG_048 = 48;
	public static final int MSG_049 = 49;
	public static final int MSG_050 = 50;
	public static final int MSG_051 = 51;
	public static final int MSG_052 = 52;
	public static final int MSG_053 = 53;
	public static final int MSG_054 = 54;
	public static final int MSG_055 = 55;
	public static final int MSG_056 = 56;
	public static final int MSG_057 = 57;
	public static final int MSG_058 = 58;
	public static final int MSG_059 = 59;
	public static final int MSG_060 = 60;
	public static final int MSG_061 = 61;
	public static final int MSG_062 = 62;
	public static final int MSG_063 = 63;
	public static final int MSG_064 = 64;
	public static final int MSG_065 = 65;
	public static final int MSG_066 = 66;
	public static final int MSG_067 = 67;
	public static final int MSG_068 = 68;
	public static final int MSG_069 = 69;
	public static final int MSG_070 = 70;
	public static final int MSG_071 = 71;
	public static final int MSG_072 = 72;
	public static final int MSG_073 = 73;
	public static final int MSG_074 = 74;
	public static final int MSG_075 = 75;
	public static final int MSG_076 = 76;
	public static final int MSG_077 = 77;
	public static final int MSG_078 = 78;
	public static final int MSG_079 = 79;
	public static final int MSG_080 = 80;
	public static final int MSG_081 = 81;
	public static final int MSG_082 = 82;
	public static final int MSG_083 = 83;
	public static final int MSG_084 = 84;
	public static final int MSG_085 = 85;
	public static final int MSG_086 = 86;
	public static final int MSG_087 = 87;
	public static final int MSG_088 = 88;
	public static final int MSG_089 = 89;
	public static final int MSG_090 = 90;
	public static final int MSG_091 = 91;
	public static final int MSG_092 = 92;
	public static final int MSG_093 = 93;
	public static final int MSG_094 = 94;
	public static final int MSG_095 = 95;
	public static final int MSG_096 = 96;
	public static final int MSG_097 = 97;
	public static final int MSG_098 = 98;
	public static final int MSG_099 = 99;
	public static final int MSG_100_EXIT = 100;
	public static final int MSG_101_EXIT_TIP = 101;
	public static final int MSG_102 = 102;
	public static final int MSG_103 = 103;
	public static final int MSG_104 = 104;
	public static final int MSG_105 = 105;
	public static final int MSG_106 = 106;
	public static final int MSG_107 = 107;
	public static final int MSG_108_CONSOLE_LABEL = 108;
	public static final int MSG_109_CONSOLE_TITLE = 109;
	public static final int MSG_110 = 110;
	public static final int MSG_111_SYNC_JOB_DONE = 111;
	public static final int MSG_112 = 112;
	public static final int MSG_113 = 113;
	public static final int MSG_114 = 114;
	public static final int MSG_115 = 115;
	public static final int MSG_116 = 116;
	public static final int MSG_117 = 117;
	public static final int MSG_118_SERVER_STOPPED = 118;
	public static final int MSG_119 = 119;
	public static final int MSG_120 = 120;
	public static final int MSG_121_SERVER_STOPPING = 121;
}

