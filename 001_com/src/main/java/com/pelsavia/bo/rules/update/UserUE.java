/*
 * Saves changes to a user record and keeps related data in step with them. Validation adds errors
 * for a blank user name, for warning thresholds not below their critical partner and for a medium
 * project score not below the high one. performBizRule adjusts dependent user fields and pushes
 * some changes onto the linked Resource, returning any extra Resource it changed.
 * performUpdatesWithinTransaction then writes settings to three stores: a BlobDocument under the
 * pm_settings topic in userdata, an XML document under the pweb_settings topic, and one userset
 * row per changed field. The static tables pmSettingPaths, aiWebSettingIds and fieldNamespaces
 * decide which changed field goes to which store; a field listed in more than one table is written
 * to each of them.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.BOUpdateProcessor;
import com.pelsavia.bo.base.BusinessRuleException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.base.sql.BOClobUpdateSQL;
import com.pelsavia.bo.base.sql.DMLSQLClause;
import com.pelsavia.bo.base.util.Base64URLEncoder;
import com.pelsavia.bo.common.NotificationHelper;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.datacaches.GlobalCache;
import com.pelsavia.bo.datacaches.GlobalCacheContainer;
import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.schema.def.ProjectCodeDef;
import com.pelsavia.bo.schema.def.ResourceDef;
import com.pelsavia.bo.schema.def.UserDef;
import com.pelsavia.bo.schema.server.GlobalPreferences;
import com.pelsavia.bo.schema.server.ProjectCode;
import com.pelsavia.bo.schema.server.Resource;
import com.pelsavia.bo.schema.server.UIView;
import com.pelsavia.bo.schema.server.User;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.util.TransformingDynaXML;
import com.pelsavia.common.value.Criterion;
import com.pelsavia.common.value.MultipartObjectIdException;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.SearchTemplate;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.enm.DBEngineType;
import com.pelsavia.enm.ThresholdValue;
import com.pelsavia.infr.admin.DomUtils;
import com.pelsavia.infr.blobutils.BlobDocument;
import com.pelsavia.infr.blobutils.BlobNode;
import com.pelsavia.infr.db.DBCloserUtils;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.db.PrmRowSetMetaData;
import com.pelsavia.infr.log.LogFactory;

import java.io.IOException;
import java.io.StringWriter;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.StringTokenizer;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMResult;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpression;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;

/**
 * Holds no per-user state of its own; every value it needs is read from the User passed in or from
 * the database through the transaction given to the constructor.
 */
public class UserUE extends BOUpdateProcessor {
	/**
	 * Namespace strings are stored in the namespace column of userset and, together with user id
	 * and setting name, identify one row there.
	 */
	public static final String USERSET_PORTFOLIOS_NAMESPACE = "Portfolios";
	public static final String USERSET_TIMESHEET_NAMESPACE = "Timesheets";
	public static final String USERSET_USERS_NAMESPACE = "Users";
	
	/**
	 * Topic names select the userdata row read by loadUserBlobInfo and written by saveUserBlob;
	 * each user has at most one row per topic in the shown code's use.
	 */
	public static final String PM_SETTINGS = "pm_settings";
	public static final String PWEB_SETTINGS = "pweb_settings";
	public static final String PH_SETTINGS = "settings";
	/**
	 * Name of the element under which updateXmlNode appends a setting that has no element yet in
	 * the pweb_settings document.
	 */
	public static final String PH_WEBPM_SETTINGS = "webpm";
	public static final String PH_COMMON_SETTINGS = "common";
	/**
	 * These three property names are written into each project's node of the pm_settings blob;
	 * baselinePropertyNames links them to the BaselineIdMap fields.
	 */
	public static final String PROPERTY_BASELINE_PRIMARY = "Current Baseline";
	public static final String PROPERTY_BASELINE_SECONDARY = "Current Baseline1";
	public static final String PROPERTY_BASELINE_TERTIARY = "Current Baseline2";

	/**
	 * Like the namespaces above, these values appear only as targets in fieldNamespaces and end up
	 * in the userset namespace column.
	 */
	public static final String USERSET_USERPREF_NAMESPACE = "UserPreference";
	public static final String USERSET_VIEWPREF_NAMESPACE = "ViewPreference";
	public static final String USERSET_WEBMRU_NAMESPACE = "webmru";
	public static final String USERSET_OVERALLOCATION_NAMESPACE = "overallocation";
	public static final String USERSET_STATUS_UPDATES_NAMESPACE = "StatusUpdates";
	
	// Field ids of the settings stored in the pweb_settings blob.
	private static final int[] aiWebSettingIds = {106, 107, 123, 124, 108, 110, 111, 119, 120, 186, 101, 102, 103, 104, 105, 149,
            152, 222, 223, 224, 206, 208, 221, 225, 239, 209, 210, 211, 212, 213, 214, 217, 215, 216, 219, 220, 237,
            238, 207, 158, 160, 159, 163, 164, 165, 166, 168, 169, 279, 170, 171, 172, 173, 174, 175, 176, 177, 178,
            179, 99, 100, 180, 181, 182, 183, 184, 185, 187, 190, 191, 192, 193, 125, 126, 127, 131, 132, 133, 134, 135,
            136, 137, 138, 139, 143, 144, 147, 194, 196, 240, 241, 242, 243, 244, 245, 246, 247, 248, 249, 250, 251,
            252, 253, 254, 255, 256, 257, 258, 259, 260, 261, 262, 263, 264, 265, 266, 267, 268, 269, 270, 271, 272,
            198, 199, 200, 201, 202, 203, 204, 205, 151, 153, 155, 156, 157, 150, 285, 6, 7, 8, 286, 289, 287, 288, 346,
            114, 112, 113, 115, 121, 117, 118, 122, 290, 292, 291, 311, 319, 320, 322, 323, 324, 325, 321, 326, 327,
            328, 329, 330, 331, 332, 333, 334, 335, 337, 336, 338, 340, 341, 342, 343, 339, 344, 345, 293, 294, 295,
            301, 302, 303, 304, 305, 306, 307, 308, 309, 310, 387, 388, 389, 390, 391, 392, 393, 394, 395, 21, 22, 28,
            29, 31, 819, 821, 823, 25, 26, 33, 34, 35, 824, 825, 36, 37, 38, 39, 40, 41, 42, 43, 44, 45, 396, 410, 411,
            399, 397, 398, 401, 402, 403, 404, 405, 406, 407, 408, 400, 409, 412, 413, 414, 435, 218, 415, 416, 417,
            418, 419, 420, 421, 422, 423, 424, 425, 426, 427, 428, 429, 430, 431, 432, 433, 434, 436, 455, 456, 443,
            442, 444, 445, 446, 447, 448, 449, 450, 451, 452, 453, 457, 458, 459, 437, 438, 439, 440, 441, 454, 460,
            461, 462, 463, 464, 465, 466, 467, 468, 469, 470, 471, 482, 472, 473, 474, 475, 476, 477, 478, 479, 480,
            481, 889, 891, 892, 890, 894, 895, 896, 893, 818, 826, 827, 828, 829, 830, 831, 832, 833, 834, 835, 836,
            837, 838, 839, 840, 841, 842, 843, 844, 845, 846, 847, 848, 849, 850, 851, 852, 853, 854, 855, 856, 857,
            858, 859, 860, 861, 862, 863, 864, 865, 866, 867, 868, 869, 870, 871, 872, 873, 874, 875, 876, 877, 878,
            879, 880, 881, 882, 883, 884, 887, 885, 886, 888, 715, 716, 116};
	
    /**
     * Maps a user field name to where it lives in the pm_settings blob: the text before the comma
     * is the node path and the text after it the property name, so FLD_DateSeparator lands in
     * property DateSeparator of node /UserSettings/DateFormat.
     */
    private static final Map<String, String> pmSettingPaths = new HashMap<String, String>();
    static {
        pmSettingPaths.put(UserDef.FLD_SmallScaleUnitType, "/UserSettings/TimeFormat/SmallScale,QtyType");
        pmSettingPaths.put(UserDef.FLD_SmallScaleUseFraction, "/UserSettings/TimeFormat/SmallScale,FractionAsSubUnit");
        pmSettingPaths.put(UserDef.FLD_ShowTimeUnit, "/UserSettings/TimeFormat,ShowTimeUnit");
        pmSettingPaths.put(UserDef.FLD_SmallScaleDecimalCount, "/UserSettings/TimeFormat/SmallScale,DecimalCount");
        pmSettingPaths.put(UserDef.FLD_DurationUnitType, "/UserSettings/TimeFormat/Duration,QtyType");
        pmSettingPaths.put(UserDef.FLD_DurationUseFraction, "/UserSettings/TimeFormat/Duration,FractionAsSubUnit");
        pmSettingPaths.put(UserDef.FLD_DurationDecimalCount, "/UserSettings/TimeFormat/Duration,DecimalCount");
        pmSettingPaths.put(UserDef.FLD_ShowDurationTimeUnit, "/UserSettings/TimeFormat,ShowDuration");
        pmSettingPaths.put(UserDef.FLD_UnitsPerTimeShowAsPercentage, "/UserSettings/TimeFormat/UnitsPerTime,ShowAsPercentage");
        pmSettingPaths.put(UserDef.FLD_DisplayCodeValueName, "/UserSettings/DisplayCodeValue,DisplayAsName");
        pmSettingPaths.put(UserDef.FLD_DateFormatType, "/UserSettings/DateFormat,DateOrder");
        pmSettingPaths.put(UserDef.FLD_DateShowFourDigitYear, "/UserSettings/DateFormat,tFourDigitYear");
        pmSettingPaths.put(UserDef.FLD_DateTimeFormatType, "/UserSettings/DateFormat,TimeFormat");
        pmSettingPaths.put(UserDef.FLD_DateShowMinutes, "/UserSettings/DateFormat,ShowMinutes");
        pmSettingPaths.put(UserDef.FLD_DateUseMonthName, "/UserSettings/DateFormat,UseMonthNames");
        pmSettingPaths.put(UserDef.FLD_DateUseLeadingZero, "/UserSettings/DateFormat,UseLeadingZeroes");
        pmSettingPaths.put(UserDef.FLD_DateSeparator, "/UserSettings/DateFormat,DateSeparator");
        pmSettingPaths.put(UserDef.FLD_CurrencyShowSymbol, "/UserSettings/CurrencyFormat,ShowCurrencySymbol");
        pmSettingPaths.put(UserDef.FLD_CurrencyShowDecimals, "/UserSettings/CurrencyFormat,ShowCurrencyDecimals");
        pmSettingPaths.put(UserDef.FLD_ResourceSpreadDateUnit, "/UserSettings/General,SpreadDateUnit");
        
        pmSettingPaths.put(UserDef.FLD_ViewCurrencyIndex, "/UserSettings/Startup,ViewCurrencyIndex");
        pmSettingPaths.put(UserDef.FLD_RespectActivityDurationType, "/UserSettings/Calculations,RedistributeTaskUnits");
        // This entry has no comma because writePmSettings hands it to writeSearchTemplates, which
        // uses the whole string as a node path instead of splitting it.
        pmSettingPaths.put(UserDef.FLD_SearchTemplate, "/UserSettings/SearchTemplates");
        pmSettingPaths.put(UserDef.FLD_RateSourcePreference, "/UserSettings/RsrcStaff,PreserveRateSourceAndCosts");
        pmSettingPaths.put(UserDef.FLD_AssignmentStaffingPreference, "/UserSettings/RsrcStaff,KeepExistingOvertimeFactorAndUnitsPerTime");
        // The property part here, lowercased to baselineidmap, is the key used in
        // baselinePropertyNames, so this map value is written as the Current Baseline property of
        // each project node.
        pmSettingPaths.put(UserDef.FLD_BaselineProjectIdMap, "/UserSettings/Projects,BaselineIdMap");
        pmSettingPaths.put(UserDef.FLD_BaselineProjectIdMap2, 	"/UserSettings/Projects,BaselineIdMap2");
        pmSettingPaths.put(UserDef.FLD_BaselineProjectIdMap3, 	"/UserSettings/Projects,BaselineIdMap3");
        pmSettingPaths.put(UserDef.FLD_StartFinDatesIndex, "/UserSettings/General,StartFinDatesIndex");
        pmSettingPaths.put(UserDef.FLD_EndFinDatesIndex, "/UserSettings/General,EndFinDatesIndex");
        pmSettingPaths.put(UserDef.FLD_DisplayDensityType, "/UserSettings/DisplayDensity,DisplayDensityType");
        
        pmSettingPaths.put(UserDef.FLD_LoadFinancialPeriodData, "/UserSettings/LoadFinancialColumns,LoadFinancialPeriodData");
        pmSettingPaths.put(UserDef.FLD_LoadFinancialPeriodDataStartDate, "/UserSettings/LoadFinancialColumns,LoadFinancialPeriodDataStartDate");
        pmSettingPaths.put(UserDef.FLD_LoadFinancialPeriodDataFinishDate, "/UserSettings/LoadFinancialColumns,LoadFinancialPeriodDataFinishDate");
    }
    
    /**
     * Map of the baseline properties.
     */
    private static Map<String, String> baselinePropertyNames;

    /**
     * Map of the field ids stored in the userset table to their namespace.
     */
    private static Map<Integer, String> fieldNamespaces;

    /**
     * Fills the two lookup maps once, when the class loads; both are only read afterwards.
     */
    static 
    {
        // Keys are lowercase because updatePmSetting lowercases the property name before looking
        // it up, so BaselineIdMap2 matches baselineidmap2.
        baselinePropertyNames = new HashMap<String, String>();
        baselinePropertyNames.put("baselineidmap", PROPERTY_BASELINE_PRIMARY);
        baselinePropertyNames.put("baselineidmap2", PROPERTY_BASELINE_SECONDARY);
        baselinePropertyNames.put("baselineidmap3", PROPERTY_BASELINE_TERTIARY);

        // saveNamespacedSettings walks the keys of this HashMap, so userset rows are written in
        // hash order, not in the order listed; putting the same id twice just keeps one entry.
        fieldNamespaces = new HashMap<Integer, String>();
        fieldNamespaces.put(493, USERSET_WEBMRU_NAMESPACE);
        fieldNamespaces.put(490, USERSET_WEBMRU_NAMESPACE);
        fieldNamespaces.put(491, USERSET_WEBMRU_NAMESPACE);
        fieldNamespaces.put(492, USERSET_WEBMRU_NAMESPACE);
        fieldNamespaces.put(483, USERSET_USERPREF_NAMESPACE);
        fieldNamespaces.put(348, USERSET_PORTFOLIOS_NAMESPACE);
        fieldNamespaces.put(347, USERSET_PORTFOLIOS_NAMESPACE);
        fieldNamespaces.put(349, USERSET_PORTFOLIOS_NAMESPACE);
        fieldNamespaces.put(351, USERSET_TIMESHEET_NAMESPACE);
        fieldNamespaces.put(352, USERSET_TIMESHEET_NAMESPACE);
        fieldNamespaces.put(353, USERSET_TIMESHEET_NAMESPACE);
        fieldNamespaces.put(355, USERSET_TIMESHEET_NAMESPACE);
        fieldNamespaces.put(354, USERSET_TIMESHEET_NAMESPACE);
        fieldNamespaces.put(371, USERSET_TIMESHEET_NAMESPACE);
        fieldNamespaces.put(372, USERSET_TIMESHEET_NAMESPACE);
        fieldNamespaces.put(356, USERSET_TIMESHEET_NAMESPACE);
        fieldNamespaces.put(369, USERSET_TIMESHEET_NAMESPACE);
        fieldNamespaces.put(370, USERSET_TIMESHEET_NAMESPACE);
        fieldNamespaces.put(357, USERSET_TIMESHEET_NAMESPACE);
        fieldNamespaces.put(358, USERSET_TIMESHEET_NAMESPACE);
        fieldNamespaces.put(366, USERSET_TIMESHEET_NAMESPACE);
        fieldNamespaces.put(368, USERSET_TIMESHEET_NAMESPACE);
        fieldNamespaces.put(367, USERSET_TIMESHEET_NAMESPACE);
        fieldNamespaces.put(365, USERSET_TIMESHEET_NAMESPACE);
        fieldNamespaces.put(235, USERSET_USERPREF_NAMESPACE);
        fieldNamespaces.put(236, USERSET_USERPREF_NAMESPACE);
        fieldNamespaces.put(359, USERSET_TIMESHEET_NAMESPACE);
        fieldNamespaces.put(360, USERSET_TIMESHEET_NAMESPACE);
        fieldNamespaces.put(361, USERSET_TIMESHEET_NAMESPACE);
        fieldNamespaces.put(362, USERSET_TIMESHEET_NAMESPACE);
        fieldNamespaces.put(363, USERSET_TIMESHEET_NAMESPACE);
        fieldNamespaces.put(364, USERSET_TIMESHEET_NAMESPACE);
        fieldNamespaces.put(373, USERSET_TIMESHEET_NAMESPACE);
        fieldNamespaces.put(376, USERSET_TIMESHEET_NAMESPACE);
        fieldNamespaces.put(377, USERSET_TIMESHEET_NAMESPACE);
        fieldNamespaces.put(374, USERSET_TIMESHEET_NAMESPACE);
        fieldNamespaces.put(375, USERSET_TIMESHEET_NAMESPACE);
        fieldNamespaces.put(378, USERSET_TIMESHEET_NAMESPACE);
        fieldNamespaces.put(379, USERSET_TIMESHEET_NAMESPACE);
        fieldNamespaces.put(226, USERSET_USERPREF_NAMESPACE);
        fieldNamespaces.put(227, USERSET_USERPREF_NAMESPACE);
        fieldNamespaces.put(228, USERSET_USERPREF_NAMESPACE);
        fieldNamespaces.put(229, USERSET_USERPREF_NAMESPACE);
        fieldNamespaces.put(230, USERSET_USERPREF_NAMESPACE);
        fieldNamespaces.put(296, USERSET_USERPREF_NAMESPACE);
        fieldNamespaces.put(299, USERSET_USERPREF_NAMESPACE);
        fieldNamespaces.put(298, USERSET_USERPREF_NAMESPACE);
        fieldNamespaces.put(300, USERSET_USERPREF_NAMESPACE);
        fieldNamespaces.put(297, USERSET_USERPREF_NAMESPACE);
        fieldNamespaces.put(234, USERSET_USERPREF_NAMESPACE);
        fieldNamespaces.put(232, USERSET_USERPREF_NAMESPACE);
        fieldNamespaces.put(233, USERSET_USERPREF_NAMESPACE);
        fieldNamespaces.put(231, USERSET_USERPREF_NAMESPACE);
        fieldNamespaces.put(386, USERSET_USERPREF_NAMESPACE);
        fieldNamespaces.put(380, USERSET_USERPREF_NAMESPACE);
        fieldNamespaces.put(381, USERSET_USERPREF_NAMESPACE);
        fieldNamespaces.put(382, USERSET_USERPREF_NAMESPACE);
        fieldNamespaces.put(385, USERSET_USERPREF_NAMESPACE);
        fieldNamespaces.put(499, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(496, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(500, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(501, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(502, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(531, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(532, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(533, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(534, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(535, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(536, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(537, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(739, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(538, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(539, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(540, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(541, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(542, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(543, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(544, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(545, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(560, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(584, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(571, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(572, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(573, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(574, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(575, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(576, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(577, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(578, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(579, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(580, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(581, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(583, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(616, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(623, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(624, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(617, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(625, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(618, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(626, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(619, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(627, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(628, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(620, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(629, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(630, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(631, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(789, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(790, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(791, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(611, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(608, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(610, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(599, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(600, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(601, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(595, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(597, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(596, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(598, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(588, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(590, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(591, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(593, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(592, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(585, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(587, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(594, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(589, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(586, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(632, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(634, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(740, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(741, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(742, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(746, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(747, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(778, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(779, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(748, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(749, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(750, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(758, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(759, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(760, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(766, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(767, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(768, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(770, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(776, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(772, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(774, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(775, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(780, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(769, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(771, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(777, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(773, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(781, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(761, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(763, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(764, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(765, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(650, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(651, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(656, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(657, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(658, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(659, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(660, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(661, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(652, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(653, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(654, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(655, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(707, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(708, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(709, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(710, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(711, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(712, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(713, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(714, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(717, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(718, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(719, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(722, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(720, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(721, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(723, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(724, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(727, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(729, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(730, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(731, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(732, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(733, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(734, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(735, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(736, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(738, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(737, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(702, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(701, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(704, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(703, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(706, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(705, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(666, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(667, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(668, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(669, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(670, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(671, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(672, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(662, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(663, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(664, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(665, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(673, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(674, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(675, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(676, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(677, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(678, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(679, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(680, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(681, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(682, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(683, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(684, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(685, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(686, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(687, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(688, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(689, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(690, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(691, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(692, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(693, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(694, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(695, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(696, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(697, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(698, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(699, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(700, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(792, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(602, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(603, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(604, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(605, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(606, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(607, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(546, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(550, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(551, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(549, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(552, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(553, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(547, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(548, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(557, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(498, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(497, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(613, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(796, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(797, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(612, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(645, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(644, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(647, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(646, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(649, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(648, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(643, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(615, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(27, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(554, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(555, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(556, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(609, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(614, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(622, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(751, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(752, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(753, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(754, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(582, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(782, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(784, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(786, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(785, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(787, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(788, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(800, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(803, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(801, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(802, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(804, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(805, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(806, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(817, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(743, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(762, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(745, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(744, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(635, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(636, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(639, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(641, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(637, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(638, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(795, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(793, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(794, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(757, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(756, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(503, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(504, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(807, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(312, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(315, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(314, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(316, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(317, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(318, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(313, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(808, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(809, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(505, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(818, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(810, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(811, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(812, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(813, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(814, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(815, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(558, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(559, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(728, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(755, USERSET_OVERALLOCATION_NAMESPACE);
        fieldNamespaces.put(506, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(507, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(508, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(509, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(510, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(511, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(512, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(513, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(725, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(726, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(561, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(562, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(563, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(564, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(565, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(566, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(567, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(568, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(569, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(570, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(897, USERSET_TIMESHEET_NAMESPACE);
        fieldNamespaces.put(898, USERSET_TIMESHEET_NAMESPACE);
        fieldNamespaces.put(350, USERSET_STATUS_UPDATES_NAMESPACE);
        fieldNamespaces.put(755, USERSET_OVERALLOCATION_NAMESPACE);
        fieldNamespaces.put(798, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(799, USERSET_USERS_NAMESPACE);
        fieldNamespaces.put(514, USERSET_USERS_NAMESPACE);
    }
    
	
	/**
	 * The transaction is kept by the base class and reached later through transaction and
	 * getPTransaction().
	 */
	public UserUE(PTransaction pTran) {
		super(pTran);
		
	}


    /**
     * Asks for more fields to be loaded with the record, so later steps can read values the caller
     * did not send.
     */
    @Override
	protected void addExtraFields(BusinessObject bo, Set<String> fieldSet) {
        // Field 194 and field 196 each pull in the home portfolio and organize-by fields, which
        // performBizRule reads and may rewrite when either field changes.
        if (bo.isFieldChanged(194))
        {
           fieldSet.add(UserDef.FLD_HomePortfolioId);
           fieldSet.add(UserDef.FLD_PortfolioOrganizeBy);
        }
        if (bo.isFieldChanged(196))
        {
           fieldSet.add(UserDef.FLD_HomePortfolioId);
           fieldSet.add(UserDef.FLD_PortfolioOrganizeBy);
        }    
        // Load both values of a threshold pair whenever either of them is changed
        if (bo.isFieldChanged(287) || bo.isFieldChanged(288))
        {
        	fieldSet.add(UserDef.FLD_ThresholdProjScoreHigh); 	
        	fieldSet.add(UserDef.FLD_ThresholdProjScoreMedium); 	
        }
        // Loaded as pairs so validation can compare warning against critical even when only one of
        // the two was sent.
        if (bo.isFieldChanged(241) 
				|| bo.isFieldChanged(242)) 
        {
        	fieldSet.add(UserDef.FLD_ThreshPerfSchedToDateWarn); 	
        	fieldSet.add(UserDef.FLD_ThreshPerfSchedToDateCrit); 	
		}
        if (bo.isFieldChanged(247) 
				|| bo.isFieldChanged(248)) 
        {
        	fieldSet.add(UserDef.FLD_ThreshPerfSchedAtCompWarn); 	
        	fieldSet.add(UserDef.FLD_ThreshPerfSchedAtCompCrit); 	
		}        
        //If the email address, office phone or actual name is changed then load the resource id as well
        if(bo.isFieldChanged(15) ||
        	bo.isFieldChanged(12) ||
        	bo.isFieldChanged(13))
        {
        	// updateResourceFields returns early unless the resource id changed or is loaded, so
        	// it must be added here for the copy to the Resource to happen.
        	fieldSet.add(UserDef.FLD_ResourceId);
        } 
        // Get userlicenses as well to sync resource timesheet flag.
        if (bo.isFieldChanged(518) ||
        	bo.isFieldChanged(528))
        {
			    // syncTimesheetResource needs both the resource id and the current license list to
			    // decide the Resource timesheet flag.
			    fieldSet.add(UserDef.FLD_ResourceId);
			    fieldSet.add(UserDef.FLD_UserLicenses);
        }
        // These two notification fields are added on every update, whatever else changed.
        fieldSet.add(UserDef.FLD_NOTIFICATION_IssueAssignedIssueCodeId);
        fieldSet.add(UserDef.FLD_NOTIFICATION_IssueAssignedIssueCodeTypeId);
        
	}
	
	/**
	 * Translates a comma-separated string look -up value to
	 * just the primary item.
	 * @param sInput			the input string
	 * @return					the translated property, empty string if failed
	 */
	private String translateDecode(String sInput)
	{
		// Skips one leading comma so a list wrapped as ",12,34," yields its first entry.
		int iStartIndex = 0;
		if (sInput.startsWith(","))
			iStartIndex = 1;
		
		// For ",12,34," the search starts at 1 and finds the comma at 3, so "12" is returned; for
		// ",," it finds the comma at 1 and returns the empty string, and with no comma at all it
		// also returns empty.
		int iIndex = sInput.indexOf(',', iStartIndex);
		if (iIndex < 0)
			return "";
		
		return sInput.substring(iStartIndex, iIndex);	
	}

	/**
	 * Parses a comma-separated list of numeric ids and returns it as a
	 * comma-separated list of integers.
	 * @param sIds				the comma-separated ids
	 * @return					the list of parsed ids
	 */
	private static String toIdList(String sIds)
	{
		// Re-emits each id as a parsed integer, so "3, 7" becomes "3,7"; a blank or non-numeric
		// entry throws NumberFormatException, which the caller in performBizRule catches and
		// treats as no match.
		StringBuilder sb = new StringBuilder();
		for (String sId : sIds.split(",")) {
			if (sb.length() > 0)
				sb.append(',');
			sb.append(Integer.parseInt(sId.trim()));
		}
		return sb.toString();
	}

	/**
	 * Edits the user in memory before it is written and returns other records this step changed;
	 * today the list holds at most the Resource the user was unlinked from.
	 */
	@Override
	public List<? extends BusinessObject> performBizRule(BusinessObject bo) throws PhoenixException {

		User user = (User)bo;
        List<BusinessObject> changedRecords = new ArrayList<BusinessObject>();
    
        // Keep the home portfolio and the organize-by setting within the user's project portfolios.
        if (user.isFieldChanged(194))
        {
            // Wrapping in commas lets indexOf match whole ids only: ",5,12," contains ",12," but
            // not ",1,".
            String sProjPortfolios = "," + user.getProjectPortfolios() + ",";
            String sHomePortId = user.getHomePortfolioId();
            String sFirstPortfolio = null;
            // A bare id is given the Portfolio: prefix so "42" is checked as "Portfolio:42"; ids
            // already prefixed with ProjectCode: skip the portfolio check below.
            if (sHomePortId != null && sHomePortId.length() > 0) {
              if  ((!sHomePortId.startsWith("ProjectCode:")) && (!sHomePortId.startsWith("Portfolio:"))) {                  
                  sHomePortId = "Portfolio:" + sHomePortId;
              }
            }          
            if (sHomePortId != null && sHomePortId.length() > 0 && sHomePortId.startsWith("Portfolio:"))
            {
                // When the home portfolio is no longer in the list it is replaced by the first
                // listed id, stored without a prefix, or by the empty string when the list is
                // empty.
                if (sProjPortfolios.indexOf(',' + sHomePortId.substring("Portfolio:".length()) + ',') < 0)
                {
                    // Change the home portfolio.
                    sFirstPortfolio = translateDecode(sProjPortfolios);
                    user.setHomePortfolioId(sFirstPortfolio);
                }
            }
            
            // The organize-by value must be non-null here because startsWith is called on it;
            // addExtraFields loads it whenever field 194 changes.
            String sPortOrgBy = user.getPortfolioOrganizeBy();
            // If organize by has a portfolio already, make sure it's also
            // in the project portfolios as well.
            if (sPortOrgBy.startsWith("Portfolio:"))
            {
                int iIndex = sPortOrgBy.indexOf(':');
                if (iIndex >= 0)
                {
                    String sPortOrgById = sPortOrgBy.substring(iIndex + 1);
                    if (sPortOrgById != null && sPortOrgById.length() > 0)
                    {
                        if (sProjPortfolios.indexOf(',' + sPortOrgById + ',') < 0)
                        {
                            // Reuses the first portfolio found while fixing the home portfolio, so
                            // translateDecode runs at most once in this block.
                            if (sFirstPortfolio == null)
                                sFirstPortfolio = translateDecode(sProjPortfolios);
                            
                            // With no portfolio left to organize by, the setting falls back to
                            // "EPS".
                            if (sFirstPortfolio == null || sFirstPortfolio.length() == 0)
                                user.setPortfolioOrganizeBy("EPS");
                            else
                                user.setPortfolioOrganizeBy("Portfolio:" + sFirstPortfolio);
                        }
                    }
                }
            }
        }
        
        // Keep the home portfolio and the organize-by setting within the user's project codes.
        if (user.isFieldChanged(196))
          {
            // Same comma wrapping as the portfolio list, used to test the organize-by id as a
            // whole entry.
            String sProjCodes = "," + user.getProjectCodes() + ",";
            String sPortOrgBy = user.getPortfolioOrganizeBy();
            String sHomePortId = user.getHomePortfolioId();
            if (sHomePortId != null && sHomePortId.length() > 0) {
                // Only a ProjectCode: home id is checked in this branch; Portfolio: home ids are
                // left as they are.
                if (sHomePortId.startsWith("ProjectCode:")) {
                    String pcId = sHomePortId.substring("ProjectCode:".length());
                    try {
                        // The ids from the user's project code list are matched against
                        // ProjectCodeTypeId, so the home code stays only if its ProjectCodeId has
                        // one of those types.
                        int iProjectCodeId = Integer.parseInt(pcId.trim());
                        String sProjectCodeTypeIds = toIdList(user.getProjectCodes());
                        ProjectCode[] pc = (ProjectCode[]) ServerDAOFactory.getInstance().getDAO(ProjectCode.class)
                                .load(transaction, 
                                      ProjectCodeDef.FLD_ProjectCodeId, 
                                      "ProjectCodeTypeId in (" + sProjectCodeTypeIds + ") and ProjectCodeId = " + iProjectCodeId);
                        // No matching project code means the home id is cleared rather than moved
                        // to another code.
                        if (pc.length == 0)
                            user.setHomePortfolioId("");
                    }
                    catch (Exception e) {
                        // A non-numeric id or a failed load clears the home id too, so the save
                        // goes on instead of failing.
                        user.setHomePortfolioId("");
                    }
                }
            }

            // If organize by has Project code already, make sure it's also
            // in the project codes as well.
            if (sPortOrgBy.startsWith("ProjectCode:"))
            {
                // Mirrors the portfolio rule: an organize-by code missing from the list becomes
                // "ProjectCode:" plus the first listed entry, or "EPS" when the list is empty.
                int iIndex = sPortOrgBy.indexOf(':');
                if (iIndex >= 0)
                {
                    String sPortOrgById = sPortOrgBy.substring(iIndex + 1);
                    if (sPortOrgById != null && sPortOrgById.length() > 0)
                    {
                        if (sProjCodes.indexOf(',' + sPortOrgById + ',') < 0)
                        {
                            String sFirstProjCode = translateDecode(sProjCodes);
                            
                            if (sFirstProjCode == null || sFirstProjCode.length() == 0)
                                user.setPortfolioOrganizeBy("EPS");
                            else
                                user.setPortfolioOrganizeBy("ProjectCode:" + sFirstProjCode);
                        }
                    }
                }
            }
          }
        
        // When field 19 changes, the view currency index is set to the currency's primary key as
        // text; a key with several parts cannot be expressed that way and aborts the save.
        if(user.isFieldChanged(19)) {
            try {
                user.setViewCurrencyIndex(String.valueOf(user.getCurrencyId().getPrimaryKeyValue()));
            } catch (MultipartObjectIdException e) {
                throw new PhoenixException("Invalid object id.", e);
            }
        }
        //Merge the changed column widths into the stored value.
        if(user.isFieldChanged(391))
        {
			// The stored value is the merge base; a null original starts from an empty buffer, so
			// the first save just keeps the new entry.
			Object databaseValue = user.getOriginalValue(391);
			StringBuffer currentValue = databaseValue!= null? new StringBuffer((String)databaseValue):new StringBuffer();
			String newValue = user.getScorecardColumnWidths();
			// The new value only carries one view's widths, so it is merged into the stored list
			// instead of overwriting the other views.
			String finalValue = parseStatsColumnWidths(currentValue, newValue);
			user.setScorecardColumnWidths(finalValue);
        }
        if(user.isFieldChanged(392))
        {
			// Same merge as the scorecard widths, applied to the statistics column widths.
			Object databaseValue = user.getOriginalValue(392);
			StringBuffer currentValue = databaseValue!= null? new StringBuffer((String)databaseValue):new StringBuffer();
			String newValue = user.getStatisticsColumnWidths();
			String finalValue = parseStatsColumnWidths(currentValue, newValue);
			user.setStatisticsColumnWidths(finalValue);
        }
		// If email address, office phone or actual name has changed, then propagate that to the Resource record
		if(user.isFieldChanged(15) ||
        		user.isFieldChanged(12) ||
	        	user.isFieldChanged(13))
		{
			// Only the changed values among fields 15, 12 and 13 are copied to the Resource.
			updateResourceFields(user);
		}
        
		// Field 518 or field 528 changing can move the user to another Resource or change the
		// license list, either of which may change a Resource timesheet flag.
		if (user.isFieldChanged(518) ||
        	 user.isFieldChanged(528))
		{
			String userLicenses = user.getUserLicenses();
			if (userLicenses != null && !userLicenses.isEmpty())
			{
				// The Resource the user was unlinked from is not saved here; adding it to the
				// returned list leaves its write to whoever uses this result.
				Resource oldChgRsrc = syncTimesheetResource(user);
				if (oldChgRsrc != null)
					changedRecords.add(oldChgRsrc);
			}
		}

		// A new UI view profile copies that profile's view ids onto the user; a null view id
		// leaves the user's views as they are.
		if (user.isFieldChanged(20)) {
			if (user.getUIViewId() != null) {
				applyUIViewProfile(user, user.getUIViewId().toString());
			}
		}
		
		// Runs on every call, whatever fields changed.
		NotificationHelper.writeNotificationSettings(user);
		
		return changedRecords;
	}
	/**
	 * Loads one UIView by id and copies each of its four view ids that is not null onto the user;
	 * a failure is logged and the save continues with the views unchanged.
	 */
	private void applyUIViewProfile(User user,String profileid) {
		try
		{
			if(!StrUtil.isEmpty(profileid)) {
				UIView[] uiviewArr= (UIView[]) ServerDAOFactory.getInstance().getDAO(UIView.class)
						.load(getPTransaction(),"ProjectEPSViewId,ProjectActivitiesViewId,ProjectAssignmentsViewId,DetailedPlanningViewId","UIViewId ="+profileid);
				// Only the first returned row is used; an unknown id loads nothing and changes
				// nothing.
				if(uiviewArr.length>0) {
					UIView uiView = uiviewArr[0];
					if(uiView.getProjectEPSViewId()!=null) {
						user.setValue(UserDef.FLD_ProjectLWFViewId, uiView.getProjectEPSViewId());
					}
					if(uiView.getProjectActivitiesViewId()!=null) {
						user.setValue(UserDef.FLD_ActivityLWFViewId, uiView.getProjectActivitiesViewId());
					}
					if(uiView.getProjectAssignmentsViewId()!=null) {
						user.setValue(UserDef.FLD_ProjectAssignmentViewId,uiView.getProjectAssignmentsViewId());
					}
					if(uiView.getDetailedPlanningViewId()!=null) {
						user.setValue(UserDef.FLD_AssignmentLWFViewId, uiView.getDetailedPlanningViewId());
					}
				}
			}
			
		} catch (PhoenixException exc) {
			LogFactory.getLogger(UserUE.class).error("Failed to update User Views by UIV Profile", exc);
		}
	}

	/**
	 * Keeps the Resource timesheet flag in step with the user's licenses. Example: the user moves
	 * from resource 10 to resource 20 and has timesheet access, so resource 10 gets flag NO and no
	 * approval user, resource 20 gets flag YES and, if it has no approval user, the default one
	 * from global preferences. Resource 20 is saved here; resource 10 is returned for the caller
	 * to save.
	 */
	private Resource syncTimesheetResource(User user)
	{
        String newRsrcId = null;
        String oldRsrcId = null;
        String oldUserLicenses = null;
        Resource newRsrc = null;
        Resource oldRsrc = null;
        boolean newTimesheetModuleAccess = false;
        boolean oldTimesheetModuleAccess = false;
        boolean timesheetModuleAccessAdded = false;
        boolean timesheetModuleAccessRemoved = false;
        
        // The original values are read only for fields that changed, so an unchanged field leaves
        // its old value null.
        boolean resourceModified = user.isFieldChanged(518);
        boolean userLicenseModified = user.isFieldChanged(528);
        
        try
	    {
			// Get newRsrcId and userLicenses
			newRsrcId = user.getResourceId();
			
			if (resourceModified){
				Object oldRsrcObject = user.getOriginalValue(518);
				if (oldRsrcObject != null)
					oldRsrcId = oldRsrcObject.toString();
			}

			// Get userLicenses
			String newUserLicenses = user.getUserLicenses();
			
			if(userLicenseModified) {
				Object oldUserLicensesObject = user.getOriginalValue(528);
				if (oldUserLicensesObject != null)
					oldUserLicenses = oldUserLicensesObject.toString();
			}
			
			if (!(StrUtil.isEmpty(newUserLicenses)))
			{
				// The license text is split on commas and matched token by token, so a license
				// name only counts when it appears as a whole entry.
				newTimesheetModuleAccess = Arrays.asList(newUserLicenses.split(",")).contains(DBEngineType.TIMESHEET_INTERFACES
						.toString());
			}
			
			if (!(StrUtil.isEmpty(oldUserLicenses))){
				oldTimesheetModuleAccess = Arrays.asList(oldUserLicenses.split(",")).contains(DBEngineType.TIMESHEET_INTERFACES
						.toString());
			}
			
			// Loads only the three columns this method reads or writes on the new Resource.
			if(!StrUtil.isEmpty(newRsrcId))
			{
				 Resource rsrArr[] = (Resource[]) ServerDAOFactory.getInstance().getDAO(Resource.class).load(getPTransaction(),
			                        "ResourceId,TimesheetFlag,TSApprovalUserId", "ResourceId =" + newRsrcId);

		        // Anything but exactly one row leaves newRsrc null, and then no Resource is saved.
		        if (rsrArr != null && rsrArr.length == 1)
		        {
		            newRsrc = rsrArr[0];
		        }
			}
			
			// A changed resource id always sets the new Resource flag from the current licenses,
			// whether or not the licenses changed.
			if(resourceModified) {
				// Create an old resource object only when the resourceModified is set.
				if(!StrUtil.isEmpty(oldRsrcId)) {
					// The old Resource is built from its id alone, only to carry the flag and
					// approval values set just below.
					oldRsrc = new Resource(ObjectId.fromString(oldRsrcId));
				}
				
				// The old Resource is cleared if either the old or the new license list has
				// timesheet access; with neither, it stays untouched in the returned object.
				if(oldRsrc != null && (oldTimesheetModuleAccess || newTimesheetModuleAccess)) {
					oldRsrc.setTimesheetFlag(YesNo.NO);
                    oldRsrc.setTSApprovalUserId(null);
				}
				
				if(newRsrc != null) {
					if(newTimesheetModuleAccess) {
						newRsrc.setTimesheetFlag(YesNo.YES);	
					}else {
						newRsrc.setTimesheetFlag(YesNo.NO);
						newRsrc.setTSApprovalUserId(null);
					}
				}
			}
			
			// With the same resource, the flag is only touched when timesheet access is gained or
			// lost, so an unrelated license edit writes nothing to the Resource.
			if(userLicenseModified && !resourceModified) {
				// Do something only when user license is changed and
				// the ResourceId on the user record was not modified.
				// When ResourceId in the user record is modified this operation
				// is already taken care above.
				if(newRsrc != null) {
					// For example, licenses going from no timesheet access to having it sets
					// added; the reverse sets removed, and both stay false when access is
					// unchanged.
					timesheetModuleAccessAdded = !oldTimesheetModuleAccess && newTimesheetModuleAccess;
					timesheetModuleAccessRemoved = oldTimesheetModuleAccess && !newTimesheetModuleAccess;
					if(timesheetModuleAccessAdded) {
						newRsrc.setTimesheetFlag(YesNo.YES);
					}
					if(timesheetModuleAccessRemoved) {
						newRsrc.setTimesheetFlag(YesNo.NO);
						newRsrc.setTSApprovalUserId(null);
					}
				}
			}
			
			// This is false for a license-only edit that leaves timesheet access the same, so no
			// Resource is written then.
			boolean updateRsrc = resourceModified || timesheetModuleAccessAdded || timesheetModuleAccessRemoved;
			
			if(newRsrc != null && updateRsrc) {
				YesNo tsFlag =  newRsrc.getTimesheetFlag();
				// A default approval user is filled in only for a Resource whose flag is YES and
				// that has no approval user yet.
				if (tsFlag.equals(YesNo.YES) && newRsrc != null)
				{
					Object timesheetApprovalUser = newRsrc.getTSApprovalUserId();
		            // set the tsApprovalManagerId to default Timesheet approval manager from global preferences
		            if( timesheetApprovalUser == null) {
		                // The preferences come from the global cache; the default approval manager
		                // is used only when approval levels are above zero or the resource
		                // timesheet flag preference is on.
		                GlobalPreferences prefer = loadGlobalPreferences();
		                if (prefer.getTSApprovalLevels() > 0 || prefer.getResourceUseTSFlag())
		                    newRsrc.setTSApprovalUserId(prefer.getDefaultTSApprovalMgr());
		            }
				}
				// Written through the transaction as an update of the loaded Resource row.
				updateObjects(newRsrc.getBODef(), newRsrc.getPrmRowSet(), newRsrc.getCurrentPrmRowSet());
			}
			// Null when the resource id did not change or the old id was empty.
			return oldRsrc;
	    }
	    catch (PhoenixException e)
	    {
	        LogFactory.getLogger(UserUE.class).error("Failed to update Timesheet Flag and Timesheet Approval Manager For Associated Resource", e);
	    }
        // Reached only after a PhoenixException was logged; a failure here does not stop the user
        // save.
        return null;
	}
	
	/**
	 * Copies the changed contact and name fields of the user to the linked Resource.
	 */
	private void updateResourceFields(User user)
	{
		// Without a loaded or changed resource id there is no Resource to update, so the method
		// returns early.
		if(!user.isFieldChanged(518) && !user.fieldExists(UserDef.FLD_ResourceId))
		{
			// if the resourceid is not on the write buffer, then we don't need to propagate 
			// to the resource record
			return;
		}
	    try
	    {
	        Resource rsrc;
			String rsrcId = user.getResourceId();
			// A user with no linked Resource has nothing to copy to.
			if(!StrUtil.isEmpty(rsrcId))
			{
				// The Resource is built from its id alone, so only the fields set below are
				// written.
				rsrc = new Resource(ObjectId.fromString(rsrcId));
				if(user.isFieldChanged(15)) {
					rsrc.setEmailAddress(user.getEmailAddress());
				}
				if(user.isFieldChanged(12)) {
					rsrc.setOfficePhone(user.getOfficePhone());
				}
				if(user.isFieldChanged(13)) {
					String resourceName = user.getActualName();// propagate actual name to resource name field
		            // The name is cut to the Resource name field's maximum length; with a maximum
		            // of 100, a 120-character name keeps its first 100 characters.
		            int maxResourceNameLength = ResourceDef.RESOURCE_DEF.findField(ResourceDef.FLD_ResourceName).getMaxLength();
		            if(null!=resourceName && resourceName.length()>maxResourceNameLength) {
		            	resourceName = resourceName.substring(0,maxResourceNameLength);
		            }
					rsrc.setResourceName(resourceName); 
				}
				// The update goes through the same transaction as the user save.
				updateObjects(rsrc.getBODef(), rsrc.getPrmRowSet(), rsrc.getCurrentPrmRowSet());
			}

	    }
	    catch (PhoenixException e)
	    {
	        // Any PhoenixException is logged and swallowed, so the user save still goes on.
	        LogFactory.getLogger(UserUE.class).error("Failed to update Email For Associated Resource", e);
	    }
	}
/**
* Merges the new column widths of a view into the stored list, replacing that view's entry
* or appending it. Returns an empty string when the new value has no view id.
*/
public String parseStatsColumnWidths(StringBuffer currentValue, String newValue)
{
		// Entries have the form viewId|widths and are joined by "//". Example: current
		// "11|a//22|b" and new "22|c" give "11|a//22|c"; current "11|a" and new "33|x" give
		// "11|a//33|x"; an empty current value gives "33|x".
		String finalValue = "";
		String viewId = null;
		currentValue = currentValue != null ? currentValue : new StringBuffer(32);
		//Get the UserViewId 
		int separatorIndex = newValue.indexOf('|');
		// The view id is the text before the first '|'; a new value without '|' leaves it null,
		// and the method returns the empty string.
		if (separatorIndex != -1)
		{
		  viewId = newValue.substring(0,separatorIndex);
		}	
		
		if (viewId != null)
		{
			// A match at index 0 is taken to be the first entry; any later match is checked again
			// below with "//" in front.
			int viewIdIndex = currentValue.indexOf(viewId);			
			// need check the '//' before view id as well, otherwise the replacement
			// will get wrong position, for example, if the currentValue contains '1111//2|.., 223|...'
			if (viewIdIndex > 0){
				// For "11|a//22|b" and view "22" the first find is at 6; searching "//22" from 4
				// finds 4, the separator in front of the entry.
				viewIdIndex = currentValue.indexOf("//" + viewId, viewIdIndex - "//".length());				
			}

			if (viewIdIndex != -1)
			{
				// Past the separator the entry starts; for the example above, start is 6, and for
				// a first entry it is 0.
				int start = (viewIdIndex > 0)? viewIdIndex + "//".length() : 0;
				// The entry runs to the next separator, or to the end of the text for the last
				// entry; in the example end is 10, so characters 6 to 10 are replaced.
				int end = currentValue.indexOf("//", start);
				if (end == -1)
					end = currentValue.length();
				//replace the old view preference with the new one 
				currentValue.replace(start,end,newValue);
				// The replacement keeps every other view's entry in its place.
				finalValue = currentValue.toString();
			}
			else 
			{ 
				// View id doesn't exist; Append to the existing list
				if (currentValue.length() > 0)
				{
					// The separator is only added when there is an existing list, so a first entry
					// has no leading "//".
					finalValue = currentValue + "//";
				}
				finalValue += newValue;
			}
		}
		// Empty when the new value had no view id.
		return finalValue;	
	}	
	/**
	 * Validates the user name and the threshold settings.
	 * 
	 * @param bo the user being validated
	 * @param bUserChanged <code>true</code> if the values were set by the user;
	 * 							only those values are validated
	 * @param bfe any previous errors that have already occured
	 */
	@Override
	public BOFieldException performFieldValidationRow(BusinessObject bo, boolean bUserChanged, BOFieldException bfe)
	    throws PhoenixException {
	    
	    // The base class runs first, so its errors are kept and the ones below are added to the
	    // same exception.
	    bfe = super.performFieldValidationRow(bo, bUserChanged, bfe);
	    
	    if (!bUserChanged)
	    {
	       // This is the case when a value is automatically set
	       // by some other process or feature.
	       
	       // We only validate field values set by the user
	       return bfe;
	    }
	

	    // Past this point every check applies only to values the user set.
	    User user = (User)bo;
	    
	    // Field 5 is checked after trimming, so a name of only blanks also fails.
	    if (user.isFieldChanged(5)) {
	        String name = StrUtil.trim(user.getUserName());
	        if(StrUtil.isEmpty(name)) {
	            //the user name can not be empty
	            String sUserError = getPTransaction().getStringLocalizer().getLocalString("err.UserNameNotNull");
	            bfe = BOFieldException.addFieldError(bfe,
	                                                 UserDef.FLD_UserName,
	                                                 sUserError);
	        }
	    }
	        
		// Each pair is checked when either of its two fields changed; each failure adds an error
		// under the pair's label, so several pairs can fail at once.
		if (user.isFieldChanged(241) 
					|| user.isFieldChanged(242)) 
		{
			bfe = validateThresholdPair(bfe, "Schedule To Date Variance of Performance", 
					user.getThreshPerfSchedToDateWarn(),
					user.getThreshPerfSchedToDateCrit());
		}
		if (user.isFieldChanged(244) 
					|| user.isFieldChanged(245)) 
		{
			bfe = validateThresholdPair(bfe, "Cost To Date Variance of Performance", 
					user.getThreshPerfCostToDateWarn(),
					user.getThreshPerfCostToDateCrit());
		}
		if (user.isFieldChanged(247) 
					|| user.isFieldChanged(248)) 
		{
			bfe = validateThresholdPair(bfe, "Schedule At Completion Variance of Performance", 
					user.getThreshPerfSchedAtCompWarn(),
					user.getThreshPerfSchedAtCompCrit());
		}
		if (user.isFieldChanged(250) 
					|| user.isFieldChanged(251)) 
		{
			bfe = validateThresholdPair(bfe, "Cost At Completion Variance of Performance", 
					user.getThreshPerfCostAtCompWarn(),
					user.getThreshPerfCostAtCompCrit());
		}
		if (user.isFieldChanged(253) 
					|| user.isFieldChanged(254)) 
		{
			bfe = validateThresholdPair(bfe, "Schedule To Date Variance of Earned Value", 
					user.getThreshEVSchedToDateWarn(),
					user.getThreshEVSchedToDateCrit());
		}
		if (user.isFieldChanged(256) 
					|| user.isFieldChanged(257)) 
		{
			bfe = validateThresholdPair(bfe, "Cost To Date Variance of Earned Value", 
					user.getThreshEVCostToDateWarn(),
					user.getThreshEVCostToDateCrit());
		}
		if (user.isFieldChanged(259) 
					|| user.isFieldChanged(260)) 
		{
			bfe = validateThresholdPair(bfe, "Schedule At Completion Variance of Earned Value", 
					user.getThreshEVSchedAtCompWarn(),
					user.getThreshEVSchedAtCompCrit());
		}
		if (user.isFieldChanged(262) 
					|| user.isFieldChanged(263)) 
		{
			bfe = validateThresholdPair(bfe, "Cost At Completion Variance of Earned Value", 
					user.getThreshEVCostAtCompWarn(),
					user.getThreshEVCostAtCompCrit());
		}
		if (user.isFieldChanged(265) 
					|| user.isFieldChanged(266)) 
		{
			bfe = validateThresholdPair(bfe, "CPI Variance", 
					user.getThreshIndexCPIWarn(),
					user.getThreshIndexCPICrit());
		}
		if (user.isFieldChanged(268) 
					|| user.isFieldChanged(269)) 
		{
			bfe = validateThresholdPair(bfe, "SPI Variance", 
					user.getThreshIndexSPIWarn(),
					user.getThreshIndexSPICrit());
		}		
		if (user.isFieldChanged(271) 
					|| user.isFieldChanged(272)) 
		{
			bfe = validateThresholdPair(bfe, "TCPI Variance", 
					user.getThreshIndexTCPIWarn(),
					user.getThreshIndexTCPICrit());
		}	
	    // Unlike the pairs above, this check uses a localized label in the message and compares
	    // the high score against the medium one.
	    if (user.isFieldChanged(287) || user.isFieldChanged(288))
        {
			bfe = validateScoreThreshold(bfe, "Project Score Threshold", 
				getPTransaction().getStringLocalizer().getLocalString("err.projscorelbl"),
					user.getThresholdProjScoreHigh(), user.getThresholdProjScoreMedium());
        }		
		// Null when no check failed, assuming the base class also added no error.
		return bfe;
	}
	
	/**
	 * Validates the fact that the warning threshold is less than the critical threshold.
	 * 
	 * @param bfe any previous errors that have already occured
	 * @param fieldName the type of threshold
	 * @param warn the warning percentage
	 * @param crit the critical percentage
	 */

	protected BOFieldException validateThresholdPair(BOFieldException bfe, String fieldName,
			ThresholdValue warn, ThresholdValue crit)
	{
		// The threshold values are compared as integers parsed from their text form.
		int iWarn = Integer.parseInt(warn.toString());
		int iCrit = Integer.parseInt(crit.toString());
		
		return validateWarnBeforeCrit(bfe, fieldName, iWarn, iCrit);
		
	}
	
	/**
	 * Validates the fact that the warning threshold is less than the critical threshold.

	 * @param bfe any previous errors that have already occured
	 * @param fieldName the type of threshold
	 * @param iWarn the warning percentage
	 * @param iCrit the critical percentage
	 */
	protected BOFieldException validateWarnBeforeCrit(BOFieldException bfe, String fieldName,
			int iWarn, int iCrit)
	{
		// Equal values also fail: warning 10 with critical 10 adds an error, while 9 with 10
		// passes.
		if (iWarn >= iCrit)
		{
			String sError = getPTransaction().getStringLocalizer().getLocalString("err.warnvalueless");
			bfe = BOFieldException.addFieldError(bfe, fieldName, sError);
		}
		
		return bfe;
	}
	/**
	 * Validates the fact that the Medium threshold is less than the High threshold.

	 * @param bfe any previous errors that have already occured
	 * @param fieldName the type of threshold
	 * @param sErrorfieldName the label used in the error message
	 * @param high the High threshold
	 * @param medium the Medium threshold
	 */
	protected BOFieldException validateScoreThreshold(BOFieldException bfe, String fieldName, String sErrorfieldName,
			int high, int medium)
	{
		// Medium 50 with high 50 adds an error; the medium value must be strictly below the high
		// one.
		if (medium >= high)
		{
			String sError = getPTransaction().getStringLocalizer().getFormattedLocalString("err.highvaluegreater",sErrorfieldName);
			bfe = BOFieldException.addFieldError(bfe, fieldName, sError);
		}
		
		return bfe;
	}
	
    /**
     * Carries one userdata row's id and blob text from loadUserBlobInfo to its callers.
     */
    private static class UserBlobInfo {
        private final String userDataId;

        /**
         * An empty userDataId means no row matched; saveUserBlob then inserts a new row instead of
         * updating.
         */
        private final String userBlob;

        public UserBlobInfo(String userDataId, String userBlob) {
            this.userDataId = userDataId;
            this.userBlob = userBlob;
        }

        public String getUserDataId() {
            return userDataId;
        }

        public String getUserBlob() {
            return userBlob;
        }

    }
    
	/**
	 * Runs the writes in a fixed order: pm blob, web blob, optional reset of user data, namespaced
	 * settings, then the deletes for fields 52 and 528.
	 */
	@Override
    public void performUpdatesWithinTransaction(BusinessObject bo) throws PhoenixException {
        User user = (User) bo;

        // See if the pm settings have changed in any way.
        if (hasPmSettingChanges(user)) {
            // Rewritten only when at least one field of pmSettingPaths changed, so most saves
            // leave this blob alone.
            writePmSettings(user);
        }
        
        // Same rule for the fields in aiWebSettingIds and the pweb_settings blob.
        if (hasWebSettingChanges(user)) {
            writePwebSettings(user);
        }
        
        // Default the user data if requested.
        boolean resetUserData = false;
        // The reset flag comes from the request options and is read as a Boolean; a missing option
        // means no reset.
        PRequestOptions requestOptions = transaction.getRequest().getRequestOptions();
        if (null != requestOptions
                && null != requestOptions.getOption(PRequestOptionItem.RESET_USER_DATA)) {
            resetUserData = ((Boolean) requestOptions.getOption(PRequestOptionItem.RESET_USER_DATA))
                    .booleanValue();
        }
        // The reset runs after the blob writes above and only clears rows that already exist.
        if (resetUserData) {
            try {
                // Only the row ids are needed; an empty id means that topic has no row and nothing
                // is cleared for it.
                UserBlobInfo blobInfo_pm = loadUserBlobInfo(user, PM_SETTINGS);
                String pmUserDataId = blobInfo_pm.getUserDataId();

                UserBlobInfo blobInfo_pweb = loadUserBlobInfo(user, PWEB_SETTINGS);
                String pwebUserDataId = blobInfo_pweb.getUserDataId();

                // Sets the blob of each existing pm and web settings row to null.
                trackSql(pmUserDataId, pwebUserDataId);

                String userId = user.getUserId().toString();

	                // The view id is read from the user when loaded; otherwise it is read from the
	                // users table. A null id skips the view preference delete but not the userset
	                // delete.
	                if (user.fieldExists(UserDef.FLD_UIViewId)) 
	                {
	                    String userViewId = (user.getUIViewId() != null) ? user.getUIViewId().toString() : null;
	                    deleteUserViewSettings(userId, userViewId);
	                } 
	                else 
	                {
	                	String userViewId = translateOuterJoin(userId);
	                   	deleteUserViewSettings(userId, userViewId);
	                }
            } catch (SQLException e) {
                // Database and I/O errors are wrapped so callers only handle PhoenixException.
                throw new PhoenixException("UserUE.writePhoenixWebSettings:  " + e.getMessage(), e);
            } catch (IOException ioe) {
                throw new PhoenixException("UserUE.writePhoenixWebSettings:  " + ioe.getMessage(), ioe);
            }
        }
            // Runs on every save, reset or not, and writes only the fields that changed.
            saveNamespacedSettings(user);   

        /*
         * If all resource access is turned on, remove all the users resource
         * security records.
         */
        if (user.isFieldChanged(52)
                && user.getAllResourceAccessFlag()) {
            // The delete is queued on the transaction, so it runs with the rest of the save and
            // only when field 52 changed to an on value.
            String userId = user.getUserId().toString();
            String sql = "delete from rsrcsec where user_id = " + userId;
            addDMLSQLToTransaction(sql);
        }
        
        // Any change of field 528 queues removal of all usereng rows for the user.
        if (user.isFieldChanged(528)) {
            addDMLSQLToTransaction("delete from usereng where user_id = "
                                        + user.getUserId().toString());       
        }
    }
	/*
	 * Reads the user's view preference id from the users table.
	 */
	private String translateOuterJoin(String userId) throws PhoenixException, IOException, SQLException{
		// Bind type 4 is java.sql.Types.INTEGER; the user id text must parse as an integer.
		PrmBindParam[] bindParams = new PrmBindParam[1];
		bindParams[0] = new PrmBindParam(4,Integer.valueOf(userId));
		ResultSet rs = null;
		// Reads the stored view preference id for the user from the users table.
		rs = executeSelect("select ui_view_pref_id from users where user_id = ?",bindParams);
		String userViewId = null;
		// Keeps the last row read; no row leaves the id null, which makes the caller skip the view
		// preference delete.
		while (rs.next()){
			userViewId = rs.getString(1);
		}
		return userViewId;
	}
   /**
    * Each changed field listed in fieldNamespaces becomes one userset row under its namespace,
    * inserted or updated by saveUserSetting.
    */
   private void saveNamespacedSettings(User user) throws PhoenixException {
	    for (int fieldID : fieldNamespaces.keySet()) {                                                        
	        if (user.isFieldChanged(fieldID)) {
	        	saveUserSetting(user, fieldID, fieldNamespaces.get(fieldID));
	        }
	    }
   }
    /**
     * Stops at the first changed field; the names are turned into field ids through the user
     * definition.
     */
    private boolean hasPmSettingChanges(User user) {
        for (Iterator<String> it = pmSettingPaths.keySet().iterator(); it.hasNext();) {
            String setting = (String) it.next();
            // The same lookup writePmSettings uses, so both agree on which fields count as
            // changed.
            if (user.isFieldChanged(UserDef.USER_DEF.getFieldId(setting))) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Returns on the first changed id, so the cost grows only up to the first hit.
     */
    private boolean hasWebSettingChanges(User user) {
        for (int i = 0; i < aiWebSettingIds.length; i++) {
            int fieldID = aiWebSettingIds[i];
            if (user.isFieldChanged(fieldID)) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Finds the user's row for one topic and returns its id and blob text; with no row, the id is
     * empty and the blob null.
     */
    private UserBlobInfo loadUserBlobInfo(User user, String topicName) throws SQLException, IOException, PhoenixException {
        ResultSet rs = null;
        try {
            // The user id is bound as an integer value
            String sUserId = user.getObjectId().toString();

            PrmBindParam pbp[] = new PrmBindParam[2];
            pbp[0] = new PrmBindParam(Types.VARCHAR, topicName);
            pbp[1] = new PrmBindParam(Types.INTEGER, Integer.valueOf(sUserId));
            
            // Both values are bound parameters; the user id is bound as an integer parsed from the
            // object id text.
            String sQuery = "SELECT user_data_id,user_id,user_data FROM userdata WHERE topic_name = ? AND user_id = ?";
            rs = executeSelect(sQuery, pbp);
            
            // Initialize variables and loop through the result set in case
            // we got multiple rows back.
            String userDataId = "";    
            String blob = null;
            // The blob text is taken from each row read, and the loop stops at the first row whose
            // user id matches, so that row's id and blob are returned.
            while(rs.next()) {
                int id = rs.getInt("user_id");
                blob = rs.getString("user_data");
                if (sUserId.equals(String.valueOf(id))) {
                    userDataId = rs.getString("user_data_id");
                    break;
                }
            }
            
            return new UserBlobInfo(userDataId, blob);
        }
        finally
        {
        	DBCloserUtils.close(rs);
        }
    }
    

    /**
     * Reads the pm_settings blob, rewrites the properties of every changed mapped field and saves
     * it back, inserting a row when none exists.
     */
    private void writePmSettings(User user) throws PhoenixException {
        try {
            // Load the user data blob from the database.
            UserBlobInfo blobInfo = loadUserBlobInfo(user, PM_SETTINGS);
            // An empty or missing blob is replaced by a fixed starting text before parsing, so a
            // new user still gets a document.
            String sBlob = StrUtil.trim(blobInfo.getUserBlob());
            String sUserDataId = blobInfo.getUserDataId();
            if (StrUtil.isEmpty(sBlob))
                sBlob = "ERPROP1";
            
            BlobDocument blobDoc = null;
            try {
                // If parsing fails the document starts empty instead of stopping the save.
                blobDoc = new BlobDocument(sBlob, false);
            } catch (Exception e2) {
                blobDoc = new BlobDocument();
            }
            
            // Find out which ones changed and update them.
            for (Iterator<Map.Entry<String, String>> it = pmSettingPaths.entrySet().iterator(); it.hasNext();) {
                Map.Entry<String, String> entry = it.next();
                String fieldName = (String) entry.getKey();
                // Each changed field is written at its mapped path; unchanged ones keep their
                // stored values.
                if (user.isFieldChanged(UserDef.USER_DEF.getFieldId(fieldName))) {
                    // The search template field holds an array and is written as child nodes
                    // instead of one property.
                    if (fieldName.equals(UserDef.FLD_SearchTemplate)) {
                        writeSearchTemplates(blobDoc, (String) entry.getValue(), (SearchTemplate[])(SearchTemplate[])user.getPrmRowSet().getObject(fieldName) );
                    } else {
                        updatePmSetting(blobDoc, entry.getValue(), user.getPrmRowSet().getObject(fieldName)); 
                    }

                }
            }

            // The whole document is written back as text, including properties this call did not
            // touch.
            sBlob = blobDoc.toBlobString();
            // Update the database (insert or overwrite as needed).
            saveUserBlob(user.getObjectId().toString(), sUserDataId, sBlob, PM_SETTINGS);
        } catch (SQLException e) {
            throw new PhoenixException("UserUE.writePhoenixWebSettings:  " + e.getMessage(), e);
        } catch (IOException ioe) {
            throw new PhoenixException("UserUE.writePhoenixWebSettings:  " + ioe.getMessage(), ioe);
        }
    }
    
    /*
     * Updates the setting row in the userset table, or inserts it when it does not exist yet.
     */
    private void saveUserSetting(User user, int fieldID, String namespace) throws PhoenixException {
    	// Writes one user field into its userset row, looked up by user id, field name and
    	// namespace.
    	try {
	        String fieldName = UserDef.USER_DEF.getFieldName(fieldID);
	        int userId = user.getUserId().getPrimaryKeyValue();
	        String fieldValue = user.getString(fieldID);
	        
	        // When calledByCreateEngine is set the existence check is skipped and the row is
	        // always inserted.
	        if (!calledByCreateEngine) {
	            //Check if this setting already exists for this user
	            PrmBindParam bindParams[] = new PrmBindParam[3];
	            bindParams[0] = new PrmBindParam(Types.INTEGER, userId);
	            bindParams[1] = new PrmBindParam(Types.VARCHAR, fieldName);
	            bindParams[2] = new PrmBindParam(Types.VARCHAR, namespace);
	            ResultSet rs = null;
	            boolean exists;
	            try {
	            	// Any matching row means the setting exists and is updated instead of
	            	// inserted.
	            	rs = executeSelect("select uset.setting_name from userset uset where uset.user_id = ? and uset.setting_name = ? and uset.namespace = ?",bindParams);
	            	exists = rs.first();
	            } finally {
	            	DBCloserUtils.close(rs);
	            }
	            // Update and insert share one rule: fixupLikeEscape decides whether the value goes
	            // to userset_blob or to setting_value.
	            if (exists) {  //update
	            	updateUserSetting(namespace, fieldName, userId, fieldValue, user);
	            	
	            } else { //insert new record
	            	insertUserSetting(namespace, fieldName, userId, fieldValue, user);                   
	            }
	        } else {                
	        	insertUserSetting(namespace, fieldName, userId, fieldValue, user);
	        }
	
	    } catch (SQLException ex) {    
	    	throw new PhoenixException(ex.getMessage(), ex);
	    } catch (IOException ex){
	    	throw new PhoenixException(ex.getMessage(), ex);
	    } catch (MultipartObjectIdException ex) {
	    	throw new PhoenixException(ex.getMessage(), ex);
	    }
    }
    
	/**
	 * Inserts one userset row. A field for which fixupLikeEscape is true goes to userset_blob
	 * through batched statements; any other field goes to setting_value through a statement run at
	 * once.
	 */
	private void insertUserSetting(String namespace, String fieldName, int userId,
			String fieldValue, User user) throws PhoenixException {
		try {
			if (fixupLikeEscape(fieldName)) { 
				// Oracle gets an empty blob on insert and its content written in a second, batched
				// step; other databases bind the value as a CLOB in the insert itself.
				boolean isOracle = getDBType() == DBType.Oracle;
				String sql;
				int[] bindParamTypes;
				Object[] bindParams;
				if (isOracle) {
					sql = "insert into userset(user_id, setting_name,namespace,userset_blob) values(?,?,?,empty_blob())";
					bindParamTypes = new int[]{Types.INTEGER, Types.VARCHAR, Types.VARCHAR};
					bindParams = new Object[]{userId, fieldName, namespace};
				} else {
					sql = "insert into userset(user_id, setting_name, userset_blob, namespace) values(?,?,?,?)";
					bindParamTypes = new int[]{Types.INTEGER, Types.VARCHAR, Types.CLOB, Types.VARCHAR};
					bindParams = new Object[]{userId, fieldName, fieldValue, namespace};
				}
				// Queued on the transaction, so the row exists when the queued blob write below
				// runs after it.
				transaction.addBatchUpdate(new DMLSQLClause(sql, 
        		                                            bindParamTypes, 
        		                                            bindParams));
               
				
				// The blob write selects the new row for update and fills it from the user's row
				// set.
				if (isOracle) {
					//select + lock the existing rows where the new value will be inserted
					sql = "select userset_blob from userset where user_id = ? and setting_name = '" 
							   + fieldName + "' for update";
					// A fresh row set is given the user's key fields and their values copied from
					// the current row, so the blob write can bind the key of the row to fill.
					PrmRowSet oldPrmRowSet = user.getPrmRowSet();
					PrmRowSetMetaData metaData = (PrmRowSetMetaData)oldPrmRowSet.getMetaData();
					PrmRowSet prmRowSet = user.getNewRowSet(); //empty prm rowset               
					String[] keyFieldNames = user.getBODef().getKeyFieldNames();
					int[] keyFieldIndices = new int[keyFieldNames.length];
					for (int i=0; i<keyFieldNames.length; i++) {                   
						int oldColIndex = metaData.getColumnIndex(keyFieldNames[i]);
						prmRowSet.appendField(keyFieldNames[i], metaData.getColumnType(oldColIndex));
						keyFieldIndices[i] = prmRowSet.getColumnIndex(keyFieldNames[i]);
						prmRowSet.updateInt(keyFieldNames[i], 
            		    		            oldPrmRowSet.getInt(oldColIndex));
					}
                
					// The column to write is the field's index in the new row set; the key field
					// indexes are passed along for binding.
					BOClobUpdateSQL dml = new BOClobUpdateSQL(user.getBODef(),
                                                              sql,
                                                              prmRowSet, 
                                                              user.getPrmRowSetIndex(),
                                                              new int[]{prmRowSet.getColumnIndex(fieldName)},
                                                              1,
                                                              keyFieldIndices, 
                                                              keyFieldIndices.length, 
                                                              false, -1);
					
                	transaction.addBatchUpdate(dml); 
                	
        		}
            
        	} else {
				// Setting names and values that are not blob fields are stored as plain text in
				// setting_value.
				executeSQL("insert into userset (user_id,namespace,setting_name,setting_value) values (?,?,?,?)", 
        		                new int[]{Types.INTEGER, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR}, 
        		                new Object[]{Integer.valueOf(userId), namespace, fieldName, fieldValue});
			}
		}catch (PrmRowSetException exc) {
		}            	
    }
    
    /*
     * Returns true when the field's type is 4018; such values are stored in the
     * userset_blob column.
     */
    protected boolean fixupLikeEscape(String fieldName) {
        return UserDef.USER_DEF.getFieldType(fieldName) == 4018;
    }
    
	private void updateUserSetting(String namespace, String fieldName, int userId,
			String fieldValue, User user) throws PhoenixException {
		// Same split as insertUserSetting: blob fields go to userset_blob, other fields to
		// setting_value.
		try {
			if (fixupLikeEscape(fieldName)) {
				String updateSQL;
			    boolean isOracle = getDBType() == DBType.Oracle;
				int[] bindParamTypes;
				Object[] bindParams;
				// On Oracle the blob is reset to empty and refilled by a queued write; other
				// databases bind the new text directly.
				if (isOracle) {
					bindParamTypes = new int[]{Types.INTEGER, Types.VARCHAR, Types.VARCHAR };
					bindParams = new Object[]{userId, fieldName, namespace};
					updateSQL = "update userset set userset_blob= empty_blob()"
										+ " where user_id = ? and setting_name = ? and namespace = ?";
				} else { 
					bindParamTypes = new int[]{Types.CLOB, Types.INTEGER, Types.VARCHAR, Types.VARCHAR };
					bindParams = new Object []{fieldValue, userId, fieldName, namespace};
					updateSQL = "update userset set userset_blob= ?"
										+ " where user_id = ? and setting_name = ? and namespace = ?";
				}
				// Unlike the insert, this update runs at once rather than being queued.
				executeSQL(updateSQL, bindParamTypes, bindParams);
            	
				// The queued Oracle write selects the row by user id, setting name and namespace
				// and then fills its blob.
				if (isOracle) {
            		//select + lock the existing rows where the new value will be inserted
					updateSQL = "select userset_blob from userset where  user_id = ?" 
										+ " and setting_name= '" + fieldName + "' and namespace = '" + namespace + "' for update";
					// The key fields are copied the same way as in insertUserSetting.
					PrmRowSet oldPrmRowSet = user.getPrmRowSet();
					PrmRowSetMetaData metaData = (PrmRowSetMetaData)oldPrmRowSet.getMetaData();
					PrmRowSet prmRowSet = user.getNewRowSet(); //empty prm rowset               
					String[] keyFieldNames = user.getBODef().getKeyFieldNames();
					int[] keyFieldIndices = new int[keyFieldNames.length];
					for (int i=0; i<keyFieldNames.length; i++) {                   
						int oldColIndex = metaData.getColumnIndex(keyFieldNames[i]);
						prmRowSet.appendField(keyFieldNames[i], metaData.getColumnType(oldColIndex));
						keyFieldIndices[i] = prmRowSet.getColumnIndex(keyFieldNames[i]);
        		        prmRowSet.updateInt(keyFieldNames[i], 
                                            oldPrmRowSet.getInt(oldColIndex));
                	}
                
        		    BOClobUpdateSQL dml = new BOClobUpdateSQL(user.getBODef(),
        		                                              updateSQL,
        		                                              prmRowSet, 
        		                                              user.getPrmRowSetIndex(),
        		                                              new int[]{prmRowSet.getColumnIndex(fieldName)},
        		                                              1,
        		                                              keyFieldIndices, 
        		                                              keyFieldIndices.length, 
        		                                              false, -1);
            	
        		    transaction.addBatchUpdate(dml);
        		}
            
        	}else {
				// A plain setting is matched on the same three keys and has its text replaced.
				executeSQL("update userset set setting_value = ? where user_id = ? and setting_name = ? and namespace = ?", 
                    new int[]{Types.VARCHAR, Types.INTEGER, Types.VARCHAR, Types.VARCHAR}, 
                    new Object[]{fieldValue, Integer.valueOf(userId), fieldName, namespace});
			}
		} catch (PrmRowSetException exc) {
		}
	}
         
    /**
     * Reads the pweb_settings XML, sets one element per changed web field and saves it back; any
     * error rolls back the transaction before being rethrown.
     */
    private void writePwebSettings(User user) throws PhoenixException {
        try {

            // Load the user data blob from the database.

            UserBlobInfo blobInfo = loadUserBlobInfo(user, PWEB_SETTINGS);
            String sBlob = blobInfo.getUserBlob();
            String sUserDataId = blobInfo.getUserDataId();

            // Parse the xml blob back into a DOM Document so we can edit it appropriately
            // create the document if it does not exist.

            Document doc = null;
            // A blob that fails to parse is treated as missing, so the default document replaces
            // it.
            if (sBlob != null && sBlob.length() > 0) {
                try {
                    doc = DomUtils.parseDocument(sBlob);
                } catch (Exception e) {
                    sBlob = null;
                }
            }
            // The default document comes from createDefaultWebDoc; if that also fails, doc is null
            // and the error is caught below.
            if (sBlob == null || sBlob.length() == 0) {
                doc = createDefaultWebDoc();
            }

            // Go through each field and update the appropriate node.
            for (int i = 0; i < aiWebSettingIds.length; i++) {
                int fieldID = aiWebSettingIds[i];
                // Each changed field is written as an element named after the field, holding its
                // value as Base64URL-encoded text.
                if (user.isFieldChanged(fieldID)) {
                    String colName = user.getFieldName(fieldID);
                    // Values are stored encoded, so markup or special characters in a value cannot
                    // change the XML structure.
                    String value = Base64URLEncoder.encode(user.getValue(fieldID).toString());
                    updateXmlNode(doc, colName, value);
                }

            }

            // The whole document is saved again, not only the nodes that changed.
            sBlob = DomUtils.toXmlString(doc);
            saveUserBlob(user.getObjectId().toString(), sUserDataId, sBlob, PWEB_SETTINGS);
        } catch (Exception e) {
            // Rolls back before rethrowing so no partial settings write stays in the transaction.
            rollbackTransaction();
            throw new PhoenixException("UserUE.writePhoenixWebSettings:  " + e.getMessage(), e);
        }
    }
    /**
     * Builds the starting web settings document from a bundled XSL; on any failure it logs and
     * returns null.
     */
    Document createDefaultWebDoc() {
        Document doc = null;
        try {
            TransformingDynaXML dx = TransformingDynaXML.getDynaXML(getClass().getResource(
                    "/com/pelsavia/bo/blob/pweb_settings.xsl"));

            // Set up the default earned value display type parameter
            FieldDef fieldDef = UserDef.USER_DEF.findField(UserDef.FLD_EarnedValueDisplayType); 
            // The default for the earned value display type depends on the transaction brand and
            // is passed into the XSL.
            String sDefValue = fieldDef.getDefaultValue(transaction.getBrand());
            dx.setParameter("evdt_default_value", sDefValue);

            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            DocumentBuilder db = dbf.newDocumentBuilder();
            doc = db.newDocument();
            // The XSL output is built straight into a DOM document, so no text parse is needed.
            dx.build(new DOMResult(doc));
            // Children of webpm that hold child elements are turned into encoded text, matching
            // how writePwebSettings stores values.
            encodeComplexNodeValues(doc, "/pweb_settings/settings/webpm/*[count(*)>0]");
        } catch (Exception e) {
            LogFactory.getLogger(UserUE.class).error("Failed to create default web settings", e);
            doc = null;
        }
        return doc;
    }
    /**
     * For each element the path matches, replaces the element's content with the Base64URL
     * encoding of that content's markup; failures are logged and leave the document as it is.
     */
    private void encodeComplexNodeValues(Document doc, String path) {
        try {
            XPathFactory xpf = XPathFactory.newInstance();
            XPath xp = xpf.newXPath();
            XPathExpression xpe = xp.compile(path);
            NodeList nodes = (NodeList) xpe.evaluate(doc, XPathConstants.NODESET);
            TransformerFactory trf = TransformerFactory.newInstance();
            Transformer tf = trf.newTransformer();
            // Without an XML declaration the first '>' in the output ends the element's own start
            // tag, which the trimming below relies on.
            tf.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
            Element element;
            for (int i = 0; i < nodes.getLength(); i++) {
                element = (Element) nodes.item(i);
                StringWriter sw = new StringWriter();
                // Serializes the element with its own tags, for example <a><b x="1"/></a>.
                tf.transform(new DOMSource(element), new StreamResult(sw));
                String data = sw.toString();
                sw.close();
                // Cutting after the first '>' and before the last '<' keeps only the inner markup,
                // so the example gives <b x="1"/>.
                data = data.substring(data.indexOf('>') + 1);
                data = data.substring(0, data.lastIndexOf('<'));
                data = Base64URLEncoder.encode(data);
                // Reads getFirstChild again after each removal, since removing a child makes the
                // next one first.
                for (Node n = element.getFirstChild(); n != null; n = element.getFirstChild())
                    element.removeChild(n);
                // The element ends up with a single text child holding the encoded markup.
                Text t = doc.createTextNode(data);
                element.appendChild(t);
            }
        } catch (Exception e) {
            LogFactory.getLogger(UserUE.class).error("base64ComplexNodeValues failed creating new user blob", e);
        }

    }
    /**
     * Update a node in the xml blob based on user setting xml path sNodePath
     * The xml path is broken up into a path to save in the xml blob and a
     * property name to update in the node.
     * @param blobDoc      The blob document to update.
     * @param sNodePath    The xml path where to save the property.
     * @param value        The value to save. If a Map, then save the individual
     *                     values in the map.  Key is the table row level value, the value
     *                     is the blob node attribute value.
     * @throws PhoenixException
     */
    @SuppressWarnings("unchecked")
	private void updatePmSetting(BlobDocument blobDoc,String sNodePath, Object value) throws PhoenixException 
    {
        // The first token is the node path and the second the property name, as stored in
        // pmSettingPaths, such as /UserSettings/DateFormat and DateSeparator.
        StringTokenizer stok = new StringTokenizer(sNodePath, ",");
        String sPath = "";
        String sPropName = "";
        if (stok.hasMoreTokens()) {
            sPath = stok.nextToken();
            sPropName = stok.nextToken();
        } else {
            throw new PhoenixException("UserUE.updatePMSettings: Node path not defined.");
        }
        
        // Missing nodes are created, so a new blob can hold any mapped path.
        BlobNode blobNode = blobDoc.findNode(sPath);
        if (blobNode == null)
            blobNode = blobDoc.createNode(sPath);

        // Simple values are stored as their text form.
        if (value instanceof String || value instanceof Integer || value instanceof Double || value instanceof Date)
            blobNode.setProperty(sPropName, value.toString());
        else if (value instanceof Map)
        {
            // Maps are only accepted for the three baseline properties; any other mapped property
            // throws.
            boolean foundProperty = false;
            
			// The property name is lowercased, so BaselineIdMap2 finds the Current Baseline1
			// property.
			String key = baselinePropertyNames.get(sPropName.toLowerCase());
			if (key != null) {
				writeBaselineIds(blobNode, key, (Map<String, String>) value);
				foundProperty = true;
			}
            
            // Other null values and other value types leave the stored property unchanged.
            if (!foundProperty)
                throw new PhoenixException("UserUE.updatePMSettings: Map path not defined.");
        } else if (null == value && (sPropName.equalsIgnoreCase("LoadFinancialPeriodDataFinishDate") 
                                     || sPropName.equalsIgnoreCase("LoadFinancialPeriodDataStartDate"))) {
          // a cleared date is stored as a null property value
          blobNode.setProperty(sPropName, null);
        }
    }
    
    /**
     * Sets the text of the element named nodeName: zero matches appends a new element under webpm,
     * one match updates it, and more than one throws.
     */
    private void updateXmlNode(Document doc, String nodeName, String textValue) throws PhoenixException {
        NodeList nl = null;

        // The search covers the whole document, so an element of that name anywhere counts as a
        // match.
        nl = doc.getElementsByTagName(nodeName);
        if (nl == null || nl.getLength() == 0) {
            // If no match found, then just add it as a new node to webpm tag

            NodeList pmSettingNodeList = doc.getElementsByTagName(PH_WEBPM_SETTINGS);
            // A document without a webpm element cannot take new settings, so the save fails.
            if (pmSettingNodeList == null || pmSettingNodeList.getLength() == 0) {
                throw new PhoenixException("UserUE.updateXmlDoc: <" + PH_WEBPM_SETTINGS
                        + "> tag not found.");
            }
            // Create the new node and place it under the web settings node
            Node webpmNode = pmSettingNodeList.item(0);
            Element newSettingNode = doc.createElement(nodeName);
            newSettingNode.appendChild(doc.createTextNode(textValue));
            webpmNode.appendChild(newSettingNode);
        } else if (nl.getLength() == 1) {
            // Exactly one match found. Update the value of the node as is
            Node node = nl.item(0).getFirstChild();
            // An empty element gets a new text child; otherwise the first child's value is
            // replaced.
            if (node == null) {

                node = nl.item(0).appendChild(doc.createTextNode(textValue));

            } else {
                node.setNodeValue(textValue);
            }
        } else {
            // Multiple matches are not supported.
            throw new PhoenixException("UserUE.updateXmlDoc:  Multiple " + nodeName + " tags found.");
        }
    }
    
    
    /**
     * The row id decides between updating an existing userdata row and creating one.
     */
    private void saveUserBlob(String sUserId, String sUserDataId, String sBlob, String sTopicName) throws PhoenixException {
        // The id was read from the database as text and is added to the WHERE clause as is.
        if (sUserDataId.length() != 0) {
            // A userdata row already exists, so save directly into that row.
            updateUserDataClob(sBlob, "WHERE user_data_id = " + sUserDataId);
        } else {
            // There is no userdata row yet, so create one.
             
            int dbId = getDBID();
            // A new row gets the next id for userdata.user_data_id in this database.
            ObjectId objPK = ObjectIdHelper.nextObjectId(dbId, "userdata", "user_data_id");
            createUserDataRow(objPK, sUserId, sTopicName, sBlob);
        }
    }
    

    /**
     * Clears the stored blob of each existing pm and web settings row; an empty id means that row
     * does not exist and is skipped.
     */
    private void trackSql(String pmUserDataId, String pwebUserDataId) throws PhoenixException {

        // Clear the stored pm and web settings data of the user.
        if (!StrUtil.isEmpty(pmUserDataId))
            updateUserDataBlob(null, " WHERE user_data_id = "+pmUserDataId);
        
        if (!StrUtil.isEmpty(pwebUserDataId))
            updateUserDataBlob(null, " WHERE user_data_id = "+pwebUserDataId);
    }
   
    /**
     * Queues deletes of the user's saved view preferences and two userset settings as part of a
     * reset.
     */
    private void deleteUserViewSettings(String userId, String userViewId) throws PhoenixException {
        // The view preference delete needs a view id; without one only the userset delete below is
        // queued.
        if (userViewId != null) {
            String sql = "DELETE FROM VWPREFDATA " +
                         "WHERE VIEW_PREF_ID = " + userViewId + " " + 
                         "AND VIEW_PREF_KEY IN (" +
                         "'UIView.DefaultLandingPage', " +
                         "'UIView.ManageDashboards', " +
                         "'UIView.ManagePortfolioViews', " +
                         "'UIView.LWFManagePortfoliosPort', " +
                         "'UIView.LWFOpenPortfolios', " +
                         "'UIView.PortfolioAnalysis', " +
                         "'UIView.PortfolioStaffingAnalysis', " +
                         "'UIView.PortfolioPerformanceStatus', " +
                         "'UIView.OpenProject', " +
                         "'UIView.ProjectEPS', " +
                         "'UIView.ProjectActivities', " +
                         "'UIView.ProjectTeamUsage', " +
                         "'UIView.ProjectAssignments', " +
                         "'UIView.ProjectIssues', " +
                         "'UIView.ProjectDocuments', " +
                         "'UIView.ProjectRisks', " +
                         "'UIView.ResourceRoleUsageAnalysis', " +
                         "'UIView.DetailedPlanning', " +
                         "'UIView.StatusUpdatesApproval', " +
                         "'UIView.TimesheetApproval', " +
                         "'UIView.AdminPreferences', " +
                         "'UIView.EnterpriseData', " +
                         "'UIView.ScheduledServices', " +
                         "'UIView.GlobalScheduledServices', " +
                         "'UIView.LWFScheduledServices', " +
                         "'UIView.UserAdministration', " +
                         "'UIView.UserInterfaceViews')";                           
            addDMLSQLToTransaction(sql);
        }

        // Runs whether or not a view id was found, removing only these two setting names.
        String sqlUserSet = "DELETE FROM USERSET " +
                            "WHERE USER_ID = " + userId + " " + 
                            "AND SETTING_NAME IN (" +
                            "'RoleLimitOption', " +
                            "'ToggleAccessibility')";
        addDMLSQLToTransaction(sqlUserSet);  
    }


    /**
     * Load in the application's global preferences record.
     * 
     * @return the global preferences record
     * @throws PhoenixException if problems arise with reading the object
     */
  protected GlobalPreferences loadGlobalPreferences() throws PhoenixException
  {
      // Preferences are read from the cache kept per database id of the transaction.
      GlobalCache globalCache = GlobalCacheContainer.getGlobalCache(transaction.getDBID());
      return globalCache.getGlobalPreferences(transaction);
  }
  
  /**
   * Rewrites the templates node from scratch: old children are removed, then one child is added
   * per template.
   */
  private void writeSearchTemplates(BlobDocument blobDoc, String nodePath, SearchTemplate[] templates) {
        BlobNode rootNode = blobDoc.findNode(nodePath);
        if (rootNode != null) {
            rootNode.clearChildren();
        } else {
            rootNode = blobDoc.createNode(nodePath);
        }

        // A null array leaves the node present but empty, which clears all stored templates.
        if (templates == null)
            return;

        // F1. Create the subnode.
        // F2. Add the subnode.
        // F3. Add all the filter criterias as items.
        // F4. Add any group by / sort by family nodes.

        BlobNode node;
        BlobNode filterListNode;
        BlobNode itemNode;
        BlobNode item;

        // Template nodes are numbered from 1, so the third template becomes Template3.
        for (int i = 0; i < templates.length; i++) {
            SearchTemplate template = templates[i];
            node = new BlobNode("0", "", "Template" + (i + 1)); //F1
            // The name is encoded, so any characters in it can be stored as a property value.
            node.setProperty("name", Base64URLEncoder.encode(template.getName()));
            node.setProperty("template_id", String.valueOf(template.getID()));
            node.setProperty("show_over_alloc_rsrcs", String.valueOf(template.isShowOverAllocRsrcs()));
            node.setProperty("activity_dates", String.valueOf(template.isActivityDates()));
            node.setProperty("sort_results", String.valueOf(template.isSortResults()));
            // Start and finish dates are only stored when the template does not use activity
            // dates.
            if (!template.isActivityDates()) {
                node.setProperty("start_date", template.getStartDate());
                node.setProperty("finish_date", template.getFinishDate());
            }

            // => F2
            filterListNode = new BlobNode("0", "", "FilterList");
            // All criteria go under this one Item1 node, which is itself numbered Item1 to ItemN
            // inside.
            itemNode = new BlobNode("0", "", "Item1");
            filterListNode.addChild(itemNode);
            filterListNode.setProperty("table_name", "rsrc");
            // Match-all templates combine criteria with bool_and, others with bool_or.
            filterListNode.setProperty("source_field", template.isMatchAll() ? "bool_and" : "bool_or");
            node.addChild(filterListNode);

            // => F3
            Criterion[] criteria = template.criteriaToArray();
            Criterion criterion;
            if (criteria != null) {
                for (int j = 0; j < criteria.length; j++) {
                    criterion = criteria[j];
                    // Every criterion is stored as an equality test on the rsrc table.
                    item = new BlobNode("0", "", "Item" + (j + 1));
                    item.setProperty("table_name", "rsrc");
                    item.setProperty("source_field", criterion.getColumnName());
                    item.setProperty("operator", "=");
                    item.setProperty("arg1", criterion.getValue());
                    // A proficiency of zero is left out, so arg2 exists only when a proficiency
                    // was set.
                    if (criterion.getProficiency() != 0) {
                        item.setProperty("arg2", String.valueOf(criterion.getProficiency()));
                    }
                    itemNode.addChild(item);
                }
            }
            // => F4. SortBys
            BlobNode groupSortBy = new BlobNode("0", "", "GroupSortBy");
            // Each template gets the same fixed sort: resource name ascending.
            BlobNode sortBys = new BlobNode("0", "", "SortBys");
            BlobNode item1 = new BlobNode("0", "", "Item1");
            item1.setProperty("source_field", "rsrc_name");
            item1.setProperty("sort_type", "ASC");
            sortBys.addChild(item1);
            groupSortBy.addChild(sortBys);
            node.addChild(groupSortBy);

            // F2B. Add the subnode to the blob document.
            rootNode.addChild(node); // F2B
        }

    }

	/**
	 * Writes the given baseline preference to the user blob.
	 * 
	 * @param blobNode the node holding the project entries
	 * @param baselinePropertyName the baseline property to write
	 * @param value baseline ids
	 * @throws PhoenixException if problems arise with writing the baseline to
	 *             the document
	 */
	@SuppressWarnings("unchecked")
	private void writeBaselineIds(BlobNode blobNode, String baselinePropertyName, Map<String, String> value) throws PhoenixException
	{
		/*
		 * If the project property value is not the same as project id -> store it -> do this for all property pieces. if the project property value is
		 * the same as project id -> remove project -> if the value is null or empty -> remove references to project
		 */

		Map<String, String> baselineIds = value;
		// Each map entry is a project id and its baseline id; entries are handled in map order,
		// and a failed ownership check throws, leaving earlier entries already written to the
		// node.
		for (Iterator<Map.Entry<String, String>> it = baselineIds.entrySet().iterator(); it.hasNext();)
		{
			Map.Entry<String, String> entry = it.next();
			String projId = entry.getKey();
			String baselineId = entry.getValue();
			// The project's node may already exist from earlier saves.
			BlobNode currentprojNode = blobNode.getChild(projId);

			// A blank baseline id, or one equal to the project id, means the project uses itself
			// and the stored value is removed.
			if (baselineId != null && !baselineId.trim().equals("") && !baselineId.equals(projId))
			{
				// Throws unless the baseline belongs to the project, so no foreign baseline is
				// stored.
				validateBaselineOwnership(projId, baselineId);

				if (currentprojNode == null)
				{
					BlobNode subNode = new BlobNode("0", "", projId);
					blobNode.addChild(subNode);
					// Read back after adding so the node used is the one held by the parent.
					currentprojNode = blobNode.getChild(projId);
				}

				currentprojNode.setProperty(baselinePropertyName, baselineId);
			}
			else
			{
				// Removes only this baseline property, so the other two baselines of the project
				// stay.
				if (currentprojNode != null)
				{
					currentprojNode.removeProperty(baselinePropertyName);
					// A project node with no properties left is removed, keeping the blob free of
					// empty entries.
					Properties prop = currentprojNode.toProperties("");
					if (prop.isEmpty())
						blobNode.removeChild(projId);
				}
			}
		}

	}

	/**
	 * Checks that the baseline project's orig_proj_id is the given project and throws a
	 * BusinessRuleException when it is not.
	 */
	private void validateBaselineOwnership(String proj, String baseline) throws PhoenixException
	{
		String sQuery = "";
		ResultSet rs = null;
		boolean goodData = false;
		Exception ex = null;

		try
		{
			sQuery = "SELECT count(1) FROM project WHERE orig_proj_id = ? and proj_id = ?";
			// Both ids must parse as integers; a parse error is caught below and makes the check
			// fail.
			PrmBindParam[] pbp = {new PrmBindParam(Types.INTEGER, Integer.valueOf(proj)), new PrmBindParam(Types.INTEGER, Integer.valueOf(baseline))};
			rs = executeSelect(sQuery, pbp);
			if (rs.next())
			{
				int count = rs.getInt(1);
				if (count > 0)
					goodData = true;
			}
		}
		catch (Exception e)
		{
			// Any failure is kept as the cause of the exception thrown below.
			ex = e;
		}
		finally
		{
			DBCloserUtils.close(rs);
		}

		// A count of zero, an empty result or an error all fail the check.
		if (!goodData)
		{
			throw new BusinessRuleException("Baseline " + baseline + " does not belong to project " + proj, ex);
		}
	}

}
