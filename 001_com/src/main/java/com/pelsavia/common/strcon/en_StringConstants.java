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
 * en_StringConstants.java
 *
 * Created on Dec 12, 2026, 10:39:56 PM
 *
 * THIS IS A GENERATED FILE - DO NOT EDIT
 *
 */
package com.pelsavia.common.strcon;

public class en_StringConstants extends StringConstants implements StringConstable
{
	public en_StringConstants()
	{
		m_Constants[MSG_000] = "";
		m_Constants[MSG_001] = "";
		m_Constants[MSG_002] = "";
		m_Constants[MSG_003] = "";
		m_Constants[MSG_004] = "";
		m_Constants[MSG_005] = "";
		m_Constants[MSG_006] = "";
		m_Constants[MSG_007] = "";
		m_Constants[MSG_008] = "";
		m_Constants[MSG_009] = "";
		m_Constants[MSG_010] = "";
		m_Constants[MSG_011] = "";
		m_Constants[MSG_012] = "";
		m_Constants[MSG_013] = "";
		m_Constants[MSG_014] = "";
		m_Constants[MSG_015] = "";
		m_Constants[MSG_016] = "";
		m_Constants[MSG_017] = "";
		m_Constants[MSG_018] = "";
		m_Constants[MSG_019] = "";
		m_Constants[MSG_020] = "";
		m_Constants[MSG_021] = "";
		m_Constants[MSG_022] = "";
		m_Constants[MSG_023] = "";
		m_Constants[MSG_024] = "";
		m_Constants[MSG_025] = "";
		m_Constants[MSG_026] = "";
		m_Constants[MSG_027] = "";
		m_Constants[MSG_028] = "";
		m_Constants[MSG_029] = "";
		m_Constants[MSG_030] = "";
		m_Constants[MSG_031] = "";
		m_Constants[MSG_032] = "";
		m_Constants[MSG_033] = "";
		m_Constants[MSG_034] = "";
		m_Constants[MSG_035] = "";
		m_Constants[MSG_036] = "";
		m_Constants[MSG_037] = "";
		m_Constants[MSG_038] = "";
		m_Constants[MSG_039] = "";
		m_Constants[MSG_040] = "";
		m_Constants[MSG_041] = "";
		m_Constants[MSG_042] = "";
		m_Constants[MSG_043] = "";
		m_Constants[MSG_044] = "";
		m_Constants[MSG_045] = "";
		m_Constants[MSG_046] = "";
		m_Constants[MSG_047] = "";
		m_Constants[MSG_048] = "";
		m_Constants[MSG_049] = "";
		m_Constants[MSG_050] = "";
		m_Constants[MSG_051] = "";
		m_Constants[MSG_052] = "";
		m_Constants[MSG_053] = "";
		m_Constants[MSG_054] = "";
		m_Constants[MSG_055] = "";
		m_Constants[MSG_056] = "";
		m_Constants[MSG_057] = "";
		m_Constants[MSG_058] = "";
		m_Constants[MSG_059] = "";
		m_Constants[MSG_060] = "";
		m_Constants[MSG_061] = "";
		m_Constants[MSG_062] = "";
		m_Constants[MSG_063] = "";
		m_Constants[MSG_064] = "";
		m_Constants[MSG_065] = "";
		m_Constants[MSG_066] = "";
		m_Constants[MSG_067] = "";
		m_Constants[MSG_068] = "";
		m_Constants[MSG_069] = "";
		m_Constants[MSG_070] = "";
		m_Constants[MSG_071] = "";
		m_Constants[MSG_072] = "";
		m_Constants[MSG_073] = "";
		m_Constants[MSG_074] = "";
		m_Constants[MSG_075] = "";
		m_Constants[MSG_076] = "";
		m_Constants[MSG_077] = "";
		m_Constants[MSG_078] = "";
		m_Constants[MSG_079] = "";
		m_Constants[MSG_080] = "";
		m_Constants[MSG_081] = "";
		m_Constants[MSG_082] = "";
		m_Constants[MSG_083] = "";
		m_Constants[MSG_084] = "";
		m_Constants[MSG_085] = "";
		m_Constants[MSG_086] = "";
		m_Constants[MSG_087] = "";
		m_Constants[MSG_088] = "";
		m_Constants[MSG_089] = "";
		m_Constants[MSG_090] = "";
		m_Constants[MSG_091] = "";
		m_Constants[MSG_092] = "";
		m_Constants[MSG_093] = "";
		m_Constants[MSG_094] = "";
		m_Constants[MSG_095] = "";
		m_Constants[MSG_096] = "";
		m_Constants[MSG_097] = "";
		m_Constants[MSG_098] = "";
		m_Constants[MSG_099] = "";
		m_Constants[MSG_100_EXIT] = "Exit";
		m_Constants[MSG_101_EXIT_TIP] = "Stops the server and closes this window";
		m_Constants[MSG_102] = "";
		m_Constants[MSG_103] = "";
		m_Constants[MSG_104] = "";
		m_Constants[MSG_105] = "";
		m_Constants[MSG_106] = "";
		m_Constants[MSG_107] = "";
		m_Constants[MSG_108_CONSOLE_LABEL] = "Rule-engine server running";
		m_Constants[MSG_109_CONSOLE_TITLE] = "Rule-engine server";
		m_Constants[MSG_110] = "";
		m_Constants[MSG_111_SYNC_JOB_DONE] = "Sync job completed: ";
		m_Constants[MSG_112] = "";
		m_Constants[MSG_113] = "";
		m_Constants[MSG_114] = "";
		m_Constants[MSG_115] = "";
		m_Constants[MSG_116] = "";
		m_Constants[MSG_117] = "";
		m_Constants[MSG_118_SERVER_STOPPED] = "Server stopped.";
		m_Constants[MSG_119] = "";
		m_Constants[MSG_120] = "";
		m_Constants[MSG_121_SERVER_STOPPING] = "Stopping the server...";
	}
}
