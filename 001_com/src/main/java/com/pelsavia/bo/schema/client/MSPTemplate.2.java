package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.client.UdfBO;

import java.io.Serializable;

/*
 * Deprecated setters that map user-defined fields for WBS, task text and task
 * number values. Each setter stores its string under a fixed field index.
 */
public class MSPTemplate extends UdfBO implements Serializable {
	

			public static final int MSPTEMPLATE_UDF_WBS_FINISH1 = 259;
			
			@Deprecated
			public void setUdfMapWbsFinish1(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_FINISH1, value);
			}

			public static final int MSPTEMPLATE_UDF_WBS_FINISH2 = 260;
			
			@Deprecated
			public void setUdfMapWbsFinish2(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_FINISH2, value);
			}

			public static final int MSPTEMPLATE_UDF_WBS_FINISH3 = 261;
			
			@Deprecated
			public void setUdfMapWbsFinish3(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_FINISH3, value);
			}

			public static final int MSPTEMPLATE_UDF_WBS_FINISH4 = 262;
			
			@Deprecated
			public void setUdfMapWbsFinish4(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_FINISH4, value);
			}

			public static final int MSPTEMPLATE_UDF_WBS_FINISH5 = 263;
			
			@Deprecated
			public void setUdfMapWbsFinish5(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_FINISH5, value);
			}

			public static final int MSPTEMPLATE_UDF_WBS_FINISH6 = 264;
			
			@Deprecated
			public void setUdfMapWbsFinish6(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_FINISH6, value);
			}

			public static final int MSPTEMPLATE_UDF_WBS_FINISH7 = 265;
			
			@Deprecated
			public void setUdfMapWbsFinish7(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_FINISH7, value);
			}

			public static final int MSPTEMPLATE_UDF_WBS_FINISH8 = 266;
			
			@Deprecated
			public void setUdfMapWbsFinish8(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_FINISH8, value);
			}

			public static final int MSPTEMPLATE_UDF_WBS_FINISH9 = 267;
			
			@Deprecated
			public void setUdfMapWbsFinish9(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_FINISH9, value);
			}

			public static final int MSPTEMPLATE_UDF_WBS_FINISH10 = 268;
			
			@Deprecated
			public void setUdfMapWbsFinish10(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_FINISH10, value);
			}

			public static final int MSPTEMPLATE_UDF_WBS_COST1 = 269;
			
			@Deprecated
			public void setUdfMapWbsCost1(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_COST1, value);
			}

			public static final int MSPTEMPLATE_UDF_WBS_COST2 = 270;
			
			@Deprecated
			public void setUdfMapWbsCost2(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_COST2, value);
			}

			public static final int MSPTEMPLATE_UDF_WBS_COST3 = 271;
			
			@Deprecated
			public void setUdfMapWbsCost3(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_COST3, value);
			}

			public static final int MSPTEMPLATE_UDF_WBS_COST4 = 272;
			
			@Deprecated
			public void setUdfMapWbsCost4(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_COST4, value);
			}

			public static final int MSPTEMPLATE_UDF_WBS_COST5 = 273;
			
			@Deprecated
			public void setUdfMapWbsCost5(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_COST5, value);
			}

			public static final int MSPTEMPLATE_UDF_WBS_COST6 = 274;
			
			@Deprecated
			public void setUdfMapWbsCost6(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_COST6, value);
			}

			public static final int MSPTEMPLATE_UDF_WBS_COST7 = 275;
			
			@Deprecated
			public void setUdfMapWbsCost7(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_COST7, value);
			}

			public static final int MSPTEMPLATE_UDF_WBS_COST8 = 276;
			
			@Deprecated
			public void setUdfMapWbsCost8(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_COST8, value);
			}

			public static final int MSPTEMPLATE_UDF_WBS_COST9 = 277;
			
			@Deprecated
			public void setUdfMapWbsCost9(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_COST9, value);
			}

			public static final int MSPTEMPLATE_UDF_WBS_COST10 = 278;
			
			@Deprecated
			public void setUdfMapWbsCost10(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_COST10, value);
			}

			public static final int MSPTEMPLATE_UDF_WBS_DATE1 = 279;
			
			@Deprecated
			public void setUdfMapWbsDate1(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_DATE1, value);
			}

			public static final int MSPTEMPLATE_UDF_WBS_DATE2 = 280;
			
			@Deprecated
			public void setUdfMapWbsDate2(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_DATE2, value);
			}

			public static final int MSPTEMPLATE_UDF_WBS_DATE3 = 281;
			
			@Deprecated
			public void setUdfMapWbsDate3(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_DATE3, value);
			}

			public static final int MSPTEMPLATE_UDF_WBS_DATE4 = 282;
			
			@Deprecated
			public void setUdfMapWbsDate4(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_DATE4, value);
			}

			public static final int MSPTEMPLATE_UDF_WBS_DATE5 = 283;
			
			@Deprecated
			public void setUdfMapWbsDate5(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_DATE5, value);
			}

			public static final int MSPTEMPLATE_UDF_WBS_DATE6 = 284;
			
			@Deprecated
			public void setUdfMapWbsDate6(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_DATE6, value);
			}

			public static final int MSPTEMPLATE_UDF_WBS_DATE7 = 285;
			
			@Deprecated
			public void setUdfMapWbsDate7(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_DATE7, value);
			}

			public static final int MSPTEMPLATE_UDF_WBS_DATE8 = 286;
			
			@Deprecated
			public void setUdfMapWbsDate8(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_DATE8, value);
			}

			public static final int MSPTEMPLATE_UDF_WBS_DATE9 = 287;
			
			@Deprecated
			public void setUdfMapWbsDate9(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_DATE9, value);
			}

			public static final int MSPTEMPLATE_UDF_WBS_DATE10 = 288;
			
			@Deprecated
			public void setUdfMapWbsDate10(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_DATE10, value);
			}

			public static final int MSPTEMPLATE_UDF_WBS_DURATION1 = 289;
			
			@Deprecated
			public void setUdfMapWbsDuration1(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_DURATION1, value);
			}

			public static final int MSPTEMPLATE_UDF_WBS_DURATION2 = 290;
			
			@Deprecated
			public void setUdfMapWbsDuration2(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_DURATION2, value);
			}

			public static final int MSPTEMPLATE_UDF_WBS_DURATION3 = 291;
			
			@Deprecated
			public void setUdfMapWbsDuration3(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_DURATION3, value);
			}

			public static final int MSPTEMPLATE_UDF_WBS_DURATION4 = 292;
			
			@Deprecated
			public void setUdfMapWbsDuration4(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_DURATION4, value);
			}

			public static final int MSPTEMPLATE_UDF_WBS_DURATION5 = 293;
			
			@Deprecated
			public void setUdfMapWbsDuration5(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_DURATION5, value);
			}

			public static final int MSPTEMPLATE_UDF_WBS_DURATION6 = 294;
			
			@Deprecated
			public void setUdfMapWbsDuration6(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_DURATION6, value);
			}

			public static final int MSPTEMPLATE_UDF_WBS_DURATION7 = 295;
			
			@Deprecated
			public void setUdfMapWbsDuration7(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_DURATION7, value);
			}

			public static final int MSPTEMPLATE_UDF_WBS_DURATION8 = 296;
			
			@Deprecated
			public void setUdfMapWbsDuration8(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_DURATION8, value);
			}

			public static final int MSPTEMPLATE_UDF_WBS_DURATION9 = 297;
			
			@Deprecated
			public void setUdfMapWbsDuration9(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_DURATION9, value);
			}

			public static final int MSPTEMPLATE_UDF_WBS_DURATION10 = 298;
			
			@Deprecated
			public void setUdfMapWbsDuration10(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_DURATION10, value);
			}

			public static final int MSPTEMPLATE_UDF_WBS_BL1_COST = 299;
			
			@Deprecated
			public void setUdfMapWbsBaseline1Cost(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_BL1_COST, value);
			}

			public static final int MSPTEMPLATE_UDF_WBS_BL2_COST = 300;
			
			@Deprecated
			public void setUdfMapWbsBaseline2Cost(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_BL2_COST, value);
			}

			public static final int MSPTEMPLATE_UDF_WBS_BL3_COST = 301;
			
			@Deprecated
			public void setUdfMapWbsBaseline3Cost(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_BL3_COST, value);
			}

			public static final int MSPTEMPLATE_UDF_WBS_BL4_COST = 302;
			
			@Deprecated
			public void setUdfMapWbsBaseline4Cost(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_BL4_COST, value);
			}

			public static final int MSPTEMPLATE_UDF_WBS_BL5_COST = 303;
			
			@Deprecated
			public void setUdfMapWbsBaseline5Cost(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_BL5_COST, value);
			}

			public static final int MSPTEMPLATE_UDF_WBS_BL6_COST = 304;
			
			@Deprecated
			public void setUdfMapWbsBaseline6Cost(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_BL6_COST, value);
			}

			public static final int MSPTEMPLATE_UDF_WBS_BL7_COST = 305;
			
			@Deprecated
			public void setUdfMapWbsBaseline7Cost(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_BL7_COST, value);
			}

			public static final int MSPTEMPLATE_UDF_WBS_BL8_COST = 306;
			
			@Deprecated
			public void setUdfMapWbsBaseline8Cost(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_BL8_COST, value);
			}

			public static final int MSPTEMPLATE_UDF_WBS_BL9_COST = 307;
			
			@Deprecated
			public void setUdfMapWbsBaseline9Cost(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_BL9_COST, value);
			}

			public static final int MSPTEMPLATE_UDF_WBS_BL10_COST = 308;
			
			@Deprecated
			public void setUdfMapWbsBaseline10Cost(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_BL10_COST, value);
			}

			public static final int MSPTEMPLATE_UDF_WBS_BL1_START = 309;
			
			@Deprecated
			public void setUdfMapWbsBaseline1Start(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_BL1_START, value);
			}

			public static final int MSPTEMPLATE_UDF_WBS_BL2_START = 310;
			
			@Deprecated
			public void setUdfMapWbsBaseline2Start(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_BL2_START, value);
			}

			public static final int MSPTEMPLATE_UDF_WBS_BL3_START = 311;
			
			@Deprecated
			public void setUdfMapWbsBaseline3Start(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_BL3_START, value);
			}

			public static final int MSPTEMPLATE_UDF_WBS_BL4_START = 312;
			
			@Deprecated
			public void setUdfMapWbsBaseline4Start(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_BL4_START, value);
			}

			public static final int MSPTEMPLATE_UDF_WBS_BL5_START = 313;
			
			@Deprecated
			public void setUdfMapWbsBaseline5Start(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_BL5_START, value);
			}

			public static final int MSPTEMPLATE_UDF_WBS_BL6_START = 314;
			
			@Deprecated
			public void setUdfMapWbsBaseline6Start(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_BL6_START, value);
			}

			public static final int MSPTEMPLATE_UDF_WBS_BL7_START = 315;
			
			@Deprecated
			public void setUdfMapWbsBaseline7Start(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_BL7_START, value);
			}

			public static final int MSPTEMPLATE_UDF_WBS_BL8_START = 316;
			
			@Deprecated
			public void setUdfMapWbsBaseline8Start(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_BL8_START, value);
			}

			public static final int MSPTEMPLATE_UDF_WBS_BL9_START = 317;
			
			@Deprecated
			public void setUdfMapWbsBaseline9Start(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_BL9_START, value);
			}

			public static final int MSPTEMPLATE_UDF_WBS_BL10_START = 318;
			
			@Deprecated
			public void setUdfMapWbsBaseline10Start(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_BL10_START, value);
			}

			public static final int MSPTEMPLATE_UDF_WBS_BL1_FINISH = 319;
			
			@Deprecated
			public void setUdfMapWbsBaseline1Finish(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_BL1_FINISH, value);
			}

			public static final int MSPTEMPLATE_UDF_WBS_BL2_FINISH = 320;
			
			@Deprecated
			public void setUdfMapWbsBaseline2Finish(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_BL2_FINISH, value);
			}

			public static final int MSPTEMPLATE_UDF_WBS_BL3_FINISH = 321;
			
			@Deprecated
			public void setUdfMapWbsBaseline3Finish(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_BL3_FINISH, value);
			}

			public static final int MSPTEMPLATE_UDF_WBS_BL4_FINISH = 322;
			
			@Deprecated
			public void setUdfMapWbsBaseline4Finish(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_BL4_FINISH, value);
			}

			public static final int MSPTEMPLATE_UDF_WBS_BL5_FINISH = 323;
			
			@Deprecated
			public void setUdfMapWbsBaseline5Finish(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_BL5_FINISH, value);
			}

			public static final int MSPTEMPLATE_UDF_WBS_BL6_FINISH = 324;
			
			@Deprecated
			public void setUdfMapWbsBaseline6Finish(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_BL6_FINISH, value);
			}

			public static final int MSPTEMPLATE_UDF_WBS_BL7_FINISH = 325;
			
			@Deprecated
			public void setUdfMapWbsBaseline7Finish(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_BL7_FINISH, value);
			}

			public static final int MSPTEMPLATE_UDF_WBS_BL8_FINISH = 326;
			
			@Deprecated
			public void setUdfMapWbsBaseline8Finish(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_BL8_FINISH, value);
			}

			public static final int MSPTEMPLATE_UDF_WBS_BL9_FINISH = 327;
			
			@Deprecated
			public void setUdfMapWbsBaseline9Finish(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_BL9_FINISH, value);
			}

			public static final int MSPTEMPLATE_UDF_WBS_BL10_FINISH = 328;
			
			@Deprecated
			public void setUdfMapWbsBaseline10Finish(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_BL10_FINISH, value);
			}

			public static final int MSPTEMPLATE_UDF_WBS_BL1_WORK = 329;
			
			@Deprecated
			public void setUdfMapWbsBaseline1Work(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_BL1_WORK, value);
			}

			public static final int MSPTEMPLATE_UDF_WBS_BL2_WORK = 330;
			
			@Deprecated
			public void setUdfMapWbsBaseline2Work(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_BL2_WORK, value);
			}

			public static final int MSPTEMPLATE_UDF_WBS_BL3_WORK = 331;
			
			@Deprecated
			public void setUdfMapWbsBaseline3Work(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_BL3_WORK, value);
			}

			public static final int MSPTEMPLATE_UDF_WBS_BL4_WORK = 332;
			
			@Deprecated
			public void setUdfMapWbsBaseline4Work(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_BL4_WORK, value);
			}

			public static final int MSPTEMPLATE_UDF_WBS_BL5_WORK = 333;
			
			@Deprecated
			public void setUdfMapWbsBaseline5Work(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_BL5_WORK, value);
			}

			public static final int MSPTEMPLATE_UDF_WBS_BL6_WORK = 334;
			
			@Deprecated
			public void setUdfMapWbsBaseline6Work(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_BL6_WORK, value);
			}

			public static final int MSPTEMPLATE_UDF_WBS_BL7_WORK = 335;
			
			@Deprecated
			public void setUdfMapWbsBaseline7Work(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_BL7_WORK, value);
			}

			public static final int MSPTEMPLATE_UDF_WBS_BL8_WORK = 336;
			
			@Deprecated
			public void setUdfMapWbsBaseline8Work(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_BL8_WORK, value);
			}

			public static final int MSPTEMPLATE_UDF_WBS_BL9_WORK = 337;
			
			@Deprecated
			public void setUdfMapWbsBaseline9Work(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_BL9_WORK, value);
			}

			public static final int MSPTEMPLATE_UDF_WBS_BL10_WORK = 338;
			
			@Deprecated
			public void setUdfMapWbsBaseline10Work(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_BL10_WORK, value);
			}

			public static final int MSPTEMPLATE_UDF_WBS_BL1_DURATION = 339;
			
			@Deprecated
			public void setUdfMapWbsBaseline1Duration(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_BL1_DURATION, value);
			}

			public static final int MSPTEMPLATE_UDF_WBS_BL2_DURATION = 340;
			
			@Deprecated
			public void setUdfMapWbsBaseline2Duration(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_BL2_DURATION, value);
			}

			public static final int MSPTEMPLATE_UDF_WBS_BL3_DURATION = 341;
			
			@Deprecated
			public void setUdfMapWbsBaseline3Duration(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_BL3_DURATION, value);
			}

			public static final int MSPTEMPLATE_UDF_WBS_BL4_DURATION = 342;
			
			@Deprecated
			public void setUdfMapWbsBaseline4Duration(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_BL4_DURATION, value);
			}

			public static final int MSPTEMPLATE_UDF_WBS_BL5_DURATION = 343;
			
			@Deprecated
			public void setUdfMapWbsBaseline5Duration(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_BL5_DURATION, value);
			}

			public static final int MSPTEMPLATE_UDF_WBS_BL6_DURATION = 344;
			
			@Deprecated
			public void setUdfMapWbsBaseline6Duration(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_BL6_DURATION, value);
			}

			public static final int MSPTEMPLATE_UDF_WBS_BL7_DURATION = 345;
			
			@Deprecated
			public void setUdfMapWbsBaseline7Duration(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_BL7_DURATION, value);
			}

			public static final int MSPTEMPLATE_UDF_WBS_BL8_DURATION = 346;
			
			@Deprecated
			public void setUdfMapWbsBaseline8Duration(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_BL8_DURATION, value);
			}

			public static final int MSPTEMPLATE_UDF_WBS_BL9_DURATION = 347;
			
			@Deprecated
			public void setUdfMapWbsBaseline9Duration(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_BL9_DURATION, value);
			}

			public static final int MSPTEMPLATE_UDF_WBS_BL10_DURATION = 348;
			
			@Deprecated
			public void setUdfMapWbsBaseline10Duration(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_WBS_BL10_DURATION, value);
			}

			public static final int MSPTEMPLATE_UDF_TASK_TEXT1 = 349;
			
			@Deprecated
			public void setUdfMapTaskText1(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_TASK_TEXT1, value);
			}

			public static final int MSPTEMPLATE_UDF_TASK_TEXT2 = 350;
			
			@Deprecated
			public void setUdfMapTaskText2(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_TASK_TEXT2, value);
			}

			public static final int MSPTEMPLATE_UDF_TASK_TEXT3 = 351;
			
			@Deprecated
			public void setUdfMapTaskText3(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_TASK_TEXT3, value);
			}

			public static final int MSPTEMPLATE_UDF_TASK_TEXT4 = 352;
			
			@Deprecated
			public void setUdfMapTaskText4(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_TASK_TEXT4, value);
			}

			public static final int MSPTEMPLATE_UDF_TASK_TEXT5 = 353;
			
			@Deprecated
			public void setUdfMapTaskText5(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_TASK_TEXT5, value);
			}

			public static final int MSPTEMPLATE_UDF_TASK_TEXT6 = 354;
			
			@Deprecated
			public void setUdfMapTaskText6(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_TASK_TEXT6, value);
			}

			public static final int MSPTEMPLATE_UDF_TASK_TEXT7 = 355;
			
			@Deprecated
			public void setUdfMapTaskText7(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_TASK_TEXT7, value);
			}

			public static final int MSPTEMPLATE_UDF_TASK_TEXT8 = 356;
			
			@Deprecated
			public void setUdfMapTaskText8(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_TASK_TEXT8, value);
			}

			public static final int MSPTEMPLATE_UDF_TASK_TEXT9 = 357;
			
			@Deprecated
			public void setUdfMapTaskText9(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_TASK_TEXT9, value);
			}

			public static final int MSPTEMPLATE_UDF_TASK_TEXT10 = 358;
			
			@Deprecated
			public void setUdfMapTaskText10(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_TASK_TEXT10, value);
			}

			public static final int MSPTEMPLATE_UDF_TASK_TEXT11 = 359;
			
			@Deprecated
			public void setUdfMapTaskText11(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_TASK_TEXT11, value);
			}

			public static final int MSPTEMPLATE_UDF_TASK_TEXT12 = 360;
			
			@Deprecated
			public void setUdfMapTaskText12(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_TASK_TEXT12, value);
			}

			public static final int MSPTEMPLATE_UDF_TASK_TEXT13 = 361;
			
			@Deprecated
			public void setUdfMapTaskText13(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_TASK_TEXT13, value);
			}

			public static final int MSPTEMPLATE_UDF_TASK_TEXT14 = 362;
			
			@Deprecated
			public void setUdfMapTaskText14(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_TASK_TEXT14, value);
			}

			public static final int MSPTEMPLATE_UDF_TASK_TEXT15 = 363;
			
			@Deprecated
			public void setUdfMapTaskText15(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_TASK_TEXT15, value);
			}

			public static final int MSPTEMPLATE_UDF_TASK_TEXT16 = 364;
			
			@Deprecated
			public void setUdfMapTaskText16(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_TASK_TEXT16, value);
			}

			public static final int MSPTEMPLATE_UDF_TASK_TEXT17 = 365;
			
			@Deprecated
			public void setUdfMapTaskText17(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_TASK_TEXT17, value);
			}

			public static final int MSPTEMPLATE_UDF_TASK_TEXT18 = 366;
			
			@Deprecated
			public void setUdfMapTaskText18(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_TASK_TEXT18, value);
			}

			public static final int MSPTEMPLATE_UDF_TASK_TEXT19 = 367;
			
			@Deprecated
			public void setUdfMapTaskText19(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_TASK_TEXT19, value);
			}

			public static final int MSPTEMPLATE_UDF_TASK_TEXT20 = 368;
			
			@Deprecated
			public void setUdfMapTaskText20(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_TASK_TEXT20, value);
			}

			public static final int MSPTEMPLATE_UDF_TASK_TEXT21 = 369;
			
			@Deprecated
			public void setUdfMapTaskText21(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_TASK_TEXT21, value);
			}

			public static final int MSPTEMPLATE_UDF_TASK_TEXT22 = 370;
			
			@Deprecated
			public void setUdfMapTaskText22(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_TASK_TEXT22, value);
			}

			public static final int MSPTEMPLATE_UDF_TASK_TEXT23 = 371;
			
			@Deprecated
			public void setUdfMapTaskText23(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_TASK_TEXT23, value);
			}

			public static final int MSPTEMPLATE_UDF_TASK_TEXT24 = 372;
			
			@Deprecated
			public void setUdfMapTaskText24(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_TASK_TEXT24, value);
			}

			public static final int MSPTEMPLATE_UDF_TASK_TEXT25 = 373;
			
			@Deprecated
			public void setUdfMapTaskText25(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_TASK_TEXT25, value);
			}

			public static final int MSPTEMPLATE_UDF_TASK_TEXT26 = 374;
			
			@Deprecated
			public void setUdfMapTaskText26(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_TASK_TEXT26, value);
			}

			public static final int MSPTEMPLATE_UDF_TASK_TEXT27 = 375;
			
			@Deprecated
			public void setUdfMapTaskText27(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_TASK_TEXT27, value);
			}

			public static final int MSPTEMPLATE_UDF_TASK_TEXT28 = 376;
			
			@Deprecated
			public void setUdfMapTaskText28(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_TASK_TEXT28, value);
			}

			public static final int MSPTEMPLATE_UDF_TASK_TEXT29 = 377;
			
			@Deprecated
			public void setUdfMapTaskText29(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_TASK_TEXT29, value);
			}

			public static final int MSPTEMPLATE_UDF_TASK_TEXT30 = 378;
			
			@Deprecated
			public void setUdfMapTaskText30(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_TASK_TEXT30, value);
			}

			public static final int MSPTEMPLATE_UDF_TASK_NUM1 = 379;
			
			@Deprecated
			public void setUdfMapTaskNumber1(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_TASK_NUM1, value);
			}

			public static final int MSPTEMPLATE_UDF_TASK_NUM2 = 380;
			
			@Deprecated
			public void setUdfMapTaskNumber2(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_TASK_NUM2, value);
			}

			public static final int MSPTEMPLATE_UDF_TASK_NUM3 = 381;
			
			@Deprecated
			public void setUdfMapTaskNumber3(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_TASK_NUM3, value);
			}

			public static final int MSPTEMPLATE_UDF_TASK_NUM4 = 382;
			
			@Deprecated
			public void setUdfMapTaskNumber4(String value)
				throws PhoenixException {
				setValue(MSPTEMPLATE_UDF_TASK_NUM4, value);
			}
}
