/*
 * Update rules for User business objects: before saving they reconcile the home-portfolio and
 * organize-by choices against the user's portfolio and project-code lists, merge per-view
 * column-width strings, copy email, phone and name edits to the linked Resource, and check
 * threshold pairs. Within the transaction, changed settings are written to three stores: a
 * property-list blob under the pm_settings topic, an XML document under the pweb_settings topic
 * (both in the userdata table), and one userset row per setting keyed by user, setting name and
 * namespace. The static maps below decide which field ids go to which store. Some flag changes
 * also delete rsrcsec or usereng rows.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.BusinessRuleException;
import com.pelsavia.bo.base.EngineUtils;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.UpdateEngineImpl;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.base.sql.BOClobDMLSQLClause;
import com.pelsavia.bo.base.sql.DMLSQLClause;
import com.pelsavia.bo.base.util.Base64URLEncoder;
import com.pelsavia.bo.common.NotificationHelper;
import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.schema.def.ProjectCodeDef;
import com.pelsavia.bo.schema.def.ResourceDef;
import com.pelsavia.bo.schema.def.UserDef;
import com.pelsavia.bo.schema.server.ProjectCode;
import com.pelsavia.bo.schema.server.Resource;
import com.pelsavia.bo.schema.server.User;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.util.TransformingDynaXML;
import com.pelsavia.common.value.Criterion;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.SearchTemplate;
import com.pelsavia.enm.ThresholdValue;
import com.pelsavia.infr.admin.DomUtils;
import com.pelsavia.infr.blobutils.BlobNode;
import com.pelsavia.infr.blobutils.BlobPropertyList;
import com.pelsavia.infr.db.DBCloserUtils;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.db.PrmRowSetMetaData;

import java.io.IOException;
import java.io.StringWriter;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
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

import org.slf4j.LoggerFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;

public class UserUE extends UpdateEngineImpl
{
  /**
   * Checks whether a row exists for one user, setting name and namespace; writeUserSetPref uses
   * the answer to choose between updating and inserting.
   */
  private static final String SELECT_USERSET = "select uset.setting_name from userset uset where uset.user_id = ? and uset.setting_name = ? and uset.namespace = ?";
  /**
   * The key comes from the sequence; the binds are user_id, namespace, setting_name,
   * setting_value, and createUserSet passes its values in that order.
   */
  private static final String INSERT_USERSET = "insert into userset (userset_id,user_id,namespace,setting_name,setting_value) values (userset_seq.nextval,?,?,?,?)";
  /**
   * The value binds first, then user, setting name and namespace, matching the array built in
   * updateUserSet.
   */
  private static final String UPDATE_USERSET = "update userset set setting_value = ? where user_id = ? and setting_name = ? and namespace = ?";

  /**
   * Values stored in the userset namespace column; userSetNameSpaceMap assigns one of these to
   * each field id it routes to userset rows.
   */
  public static final String USERSET_PORTFOLIOS_NAMESPACE = "Portfolios";
  public static final String USERSET_TIMESHEET_NAMESPACE = "Timesheets";
  public static final String USERSET_USERS_NAMESPACE = "Users";
  /**
   * Topic names matched against userdata.topic_name by getUserBlob. PM_SETTINGS holds a
   * BlobPropertyList text and PWEB_SETTINGS an XML document.
   */
  public static final String PM_SETTINGS = "pm_settings";
  public static final String PWEB_SETTINGS = "pweb_settings";

  public static final String PH_SETTINGS = "settings";
  /**
   * updateXmlDoc appends a setting that has no element yet under the first element with this tag
   * name.
   */
  public static final String PH_WEBPM_SETTINGS = "webpm";
  public static final String PH_COMMON_SETTINGS = "common";

  /**
   * These are the same strings as the values of baselinePropertyMap, which writes them as property
   * names on per-project blob nodes.
   */
  public static final String PROPERTY_BASELINE_PRIMARY = "Current Baseline";
  public static final String PROPERTY_BASELINE_SECONDARY = "Current Baseline1";
  public static final String PROPERTY_BASELINE_TERTIARY = "Current Baseline2";


  /**
   * Namespace values for userset rows; like the three above, they are picked through
   * userSetNameSpaceMap.
   */
  public static final String USERSET_USERPREF_NAMESPACE = "UserPreference"; 
  public static final String USERSET_WEBMRU_NAMESPACE = "webmru";

  // Field ids of the settings stored in the pweb_settings blob
  private static final int[] s_aiWebSettings =  {
    76, 77, 91, 92, 78, 79, 80, 87, 88, 141, 71, 72, 73, 74, 75, 105, 108,
    174, 175, 159, 161, 173, 176, 184, 162, 163, 164, 165, 166, 167, 170, 168, 169, 171, 172, 160, 113, 115,
    114, 118, 119, 120, 121, 123, 124, 224, 125, 126, 127, 128, 129, 130, 131, 132, 133, 134, 69, 70, 135, 136,
    137, 138, 139, 140, 142, 145, 146, 93, 94, 95, 96, 97, 98, 99, 100, 101, 102, 103, 104, 147, 149, 185, 186,
    187, 188, 189, 190, 191, 192, 193, 194, 195, 196, 197, 198, 199, 200, 201, 202, 203, 204, 205, 206, 207,
    208, 209, 210, 211, 212, 213, 214, 215, 216, 217, 151, 152, 153, 154, 155, 156, 157, 158, 107, 109, 110,
    111, 112, 106, 229, 5, 6, 230, 233, 231, 232, 276, 83, 81, 82, 84, 89, 85, 86, 90, 234, 236, 235, 255, 256,
    257, 259, 260, 261, 262, 258, 263, 264, 265, 267, 266, 268, 270, 271, 272, 273, 269, 274, 275, 237, 238,
    239, 245, 246, 247, 248, 249, 250, 251, 252, 253, 254, 309, 310, 311, 312, 313, 314, 315, 316, 317, 17
  };

  /**
   * Maps a User field name to "node path,property name" inside the pm_settings blob, which
   * updatePMSettings splits at the comma. The search-template entry holds only a node path and
   * goes to updateSearchTemplate instead. Iteration order is unspecified, which is harmless
   * because each entry touches its own property.
   */
  private static final Map<String, String> s_pmSettings = new HashMap();

  static
  {
    // Example: a change to ShowTimeUnit sets property ShowTimeUnit on node
    // /UserSettings/TimeFormat.
    s_pmSettings.put(UserDef.FLD_SmallScaleUnitType, "/UserSettings/TimeFormat/SmallScale,QtyType");
    s_pmSettings.put(UserDef.FLD_SmallScaleUseFraction, "/UserSettings/TimeFormat/SmallScale,FractionAsSubUnit");
    s_pmSettings.put(UserDef.FLD_ShowTimeUnit, "/UserSettings/TimeFormat,ShowTimeUnit");
    s_pmSettings.put(UserDef.FLD_SmallScaleDecimalCount, "/UserSettings/TimeFormat/SmallScale,DecimalCount");
    s_pmSettings.put(UserDef.FLD_DurationUnitType, "/UserSettings/TimeFormat/Duration,QtyType");
    s_pmSettings.put(UserDef.FLD_DurationUseFraction, "/UserSettings/TimeFormat/Duration,FractionAsSubUnit");
    s_pmSettings.put(UserDef.FLD_DurationDecimalCount, "/UserSettings/TimeFormat/Duration,DecimalCount");
    s_pmSettings.put(UserDef.FLD_ShowDurationTimeUnit, "/UserSettings/TimeFormat,ShowDuration");
    s_pmSettings.put(UserDef.FLD_UnitsPerTimeShowAsPercentage, "/UserSettings/TimeFormat/UnitsPerTime,ShowAsPercentage");
    s_pmSettings.put(UserDef.FLD_DateFormatType, "/UserSettings/DateFormat,DateOrder");
    s_pmSettings.put(UserDef.FLD_DateShowFourDigitYear, "/UserSettings/DateFormat,tFourDigitYear");
    s_pmSettings.put(UserDef.FLD_DateTimeFormatType, "/UserSettings/DateFormat,TimeFormat");
    s_pmSettings.put(UserDef.FLD_DateShowMinutes, "/UserSettings/DateFormat,ShowMinutes");
    s_pmSettings.put(UserDef.FLD_DateUseMonthName, "/UserSettings/DateFormat,UseMonthNames");
    s_pmSettings.put(UserDef.FLD_DateUseLeadingZero, "/UserSettings/DateFormat,UseLeadingZeroes");
    s_pmSettings.put(UserDef.FLD_DateSeparator, "/UserSettings/DateFormat,DateSeparator");
    s_pmSettings.put(UserDef.FLD_CurrencyShowSymbol, "/UserSettings/CurrencyFormat,ShowCurrencySymbol");
    s_pmSettings.put(UserDef.FLD_CurrencyShowDecimals, "/UserSettings/CurrencyFormat,ShowCurrencyDecimals");
    s_pmSettings.put(UserDef.FLD_ResourceSpreadDateUnit, "/UserSettings/General,SpreadDateUnit");
    s_pmSettings.put(UserDef.FLD_ViewCurrencyIndex, "/UserSettings/Startup,ViewCurrencyIndex");
    s_pmSettings.put(UserDef.FLD_RespectActivityDurationType, "/UserSettings/Calculations,RedistributeTaskUnits");
    // This entry has no comma, so it must never reach updatePMSettings; writePMSettings tests for
    // this field name before calling it.
    s_pmSettings.put(UserDef.FLD_SearchTemplate, "/UserSettings/SearchTemplates");
    s_pmSettings.put(UserDef.FLD_RateSourcePreference, "/UserSettings/RsrcStaff,PreserveRateSourceAndCosts");
    s_pmSettings.put(UserDef.FLD_AssignmentStaffingPreference, "/UserSettings/RsrcStaff,KeepExistingOvertimeFactorAndUnitsPerTime");
    // These three carry Map values. updatePMSettings lowercases the property part, for example
    // "BaselineIdMap2" to "baselineidmap2", and looks it up in baselinePropertyMap.
    s_pmSettings.put(UserDef.FLD_BaselineProjectIdMap, "/UserSettings/Projects,BaselineIdMap");
    s_pmSettings.put(UserDef.FLD_BaselineProjectIdMap2, "/UserSettings/Projects,BaselineIdMap2");
    s_pmSettings.put(UserDef.FLD_BaselineProjectIdMap3, "/UserSettings/Projects,BaselineIdMap3");
    s_pmSettings.put(UserDef.FLD_StartFinDatesIndex, "/UserSettings/General,StartFinDatesIndex");
    s_pmSettings.put(UserDef.FLD_EndFinDatesIndex, "/UserSettings/General,EndFinDatesIndex");
  }
  /**
   * Keys are the lowercased property names from the baseline entries of s_pmSettings. Values are
   * the property names written on each project node, so "baselineidmap3" stores under "Current
   * Baseline2".
   */
  private static Map<String, String> baselinePropertyMap;

  static
  {
    baselinePropertyMap = new HashMap();
    baselinePropertyMap.put("baselineidmap", "Current Baseline");
    baselinePropertyMap.put("baselineidmap2", "Current Baseline1");
    baselinePropertyMap.put("baselineidmap3", "Current Baseline2");
  }
  /**
   * Maps a User field id to the userset namespace its value is written under.
   * handleUserSetSettingsChanged walks every key and writes one row for each changed field. A
   * field id listed here is stored in userset rows and not in either userdata blob.
   */
  private static Map<Integer, String> userSetNameSpaceMap;

  static
  {

    // Filled once at class load; after that it is only read.
    userSetNameSpaceMap = new HashMap();
    // Navigation bar MRU properties
    userSetNameSpaceMap.put(326, USERSET_WEBMRU_NAMESPACE);
    userSetNameSpaceMap.put(325, USERSET_WEBMRU_NAMESPACE);

    userSetNameSpaceMap.put(318, USERSET_USERPREF_NAMESPACE);

    userSetNameSpaceMap.put(278, USERSET_PORTFOLIOS_NAMESPACE);
    userSetNameSpaceMap.put(277, USERSET_PORTFOLIOS_NAMESPACE);
    userSetNameSpaceMap.put(279, USERSET_PORTFOLIOS_NAMESPACE);

    userSetNameSpaceMap.put(280, USERSET_TIMESHEET_NAMESPACE);
    userSetNameSpaceMap.put(281, USERSET_TIMESHEET_NAMESPACE);
    userSetNameSpaceMap.put(282, USERSET_TIMESHEET_NAMESPACE);
    userSetNameSpaceMap.put(284, USERSET_TIMESHEET_NAMESPACE);
    userSetNameSpaceMap.put(283, USERSET_TIMESHEET_NAMESPACE);
    userSetNameSpaceMap.put(300, USERSET_TIMESHEET_NAMESPACE);
    userSetNameSpaceMap.put(301, USERSET_TIMESHEET_NAMESPACE);
    userSetNameSpaceMap.put(285, USERSET_TIMESHEET_NAMESPACE);
    userSetNameSpaceMap.put(298, USERSET_TIMESHEET_NAMESPACE);
    userSetNameSpaceMap.put(299, USERSET_TIMESHEET_NAMESPACE);

    userSetNameSpaceMap.put(286, USERSET_TIMESHEET_NAMESPACE);
    userSetNameSpaceMap.put(287, USERSET_TIMESHEET_NAMESPACE);
    userSetNameSpaceMap.put(295, USERSET_TIMESHEET_NAMESPACE);
    userSetNameSpaceMap.put(297, USERSET_TIMESHEET_NAMESPACE);
    userSetNameSpaceMap.put(296, USERSET_TIMESHEET_NAMESPACE);
    userSetNameSpaceMap.put(294, USERSET_TIMESHEET_NAMESPACE);

    userSetNameSpaceMap.put(182, USERSET_USERPREF_NAMESPACE);
    userSetNameSpaceMap.put(183, USERSET_USERPREF_NAMESPACE);

    userSetNameSpaceMap.put(288, USERSET_TIMESHEET_NAMESPACE);
    userSetNameSpaceMap.put(289, USERSET_TIMESHEET_NAMESPACE);
    userSetNameSpaceMap.put(290, USERSET_TIMESHEET_NAMESPACE);
    userSetNameSpaceMap.put(291, USERSET_TIMESHEET_NAMESPACE);
    userSetNameSpaceMap.put(292, USERSET_TIMESHEET_NAMESPACE);
    userSetNameSpaceMap.put(293, USERSET_TIMESHEET_NAMESPACE);

    userSetNameSpaceMap.put(178, USERSET_USERPREF_NAMESPACE);
    userSetNameSpaceMap.put(240, USERSET_USERPREF_NAMESPACE);
    userSetNameSpaceMap.put(243, USERSET_USERPREF_NAMESPACE);
    userSetNameSpaceMap.put(242, USERSET_USERPREF_NAMESPACE);
    userSetNameSpaceMap.put(244, USERSET_USERPREF_NAMESPACE);
    userSetNameSpaceMap.put(241, USERSET_USERPREF_NAMESPACE);
    userSetNameSpaceMap.put(181, USERSET_USERPREF_NAMESPACE);
    userSetNameSpaceMap.put(180, USERSET_USERPREF_NAMESPACE);
    userSetNameSpaceMap.put(179, USERSET_USERPREF_NAMESPACE);
    userSetNameSpaceMap.put(308, USERSET_USERPREF_NAMESPACE);
    userSetNameSpaceMap.put(302, USERSET_USERPREF_NAMESPACE);
    userSetNameSpaceMap.put(303, USERSET_USERPREF_NAMESPACE);
    userSetNameSpaceMap.put(304, USERSET_USERPREF_NAMESPACE);
    userSetNameSpaceMap.put(307, USERSET_USERPREF_NAMESPACE);
    userSetNameSpaceMap.put(177, USERSET_USERPREF_NAMESPACE);

    userSetNameSpaceMap.put(329, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(328, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(330, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(331, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(332, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(349, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(350, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(351, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(352, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(481, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(353, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(354, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(355, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(356, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(357, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(358, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(359, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(360, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(373, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(376, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(375, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(402, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(407, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(403, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(408, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(404, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(409, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(410, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(518, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(519, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(520, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(397, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(394, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(396, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(391, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(392, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(387, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(389, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(388, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(390, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(380, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(382, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(383, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(385, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(384, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(377, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(379, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(386, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(381, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(378, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(411, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(413, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(482, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(483, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(485, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(486, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(487, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(488, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(489, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(496, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(497, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(498, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(503, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(504, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(505, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(507, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(511, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(509, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(513, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(506, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(508, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(512, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(510, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(514, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(499, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(500, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(501, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(502, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(422, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(423, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(428, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(429, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(430, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(431, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(432, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(433, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(424, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(425, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(426, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(427, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(463, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(464, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(465, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(466, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(467, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(468, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(469, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(470, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(471, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(472, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(473, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(476, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(474, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(475, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(477, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(478, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(479, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(480, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(456, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(455, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(458, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(457, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(460, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(459, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(436, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(437, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(438, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(439, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(440, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(434, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(435, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(441, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(442, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(443, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(444, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(445, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(446, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(447, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(448, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(449, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(450, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(451, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(452, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(453, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(454, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(521, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(393, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(361, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(365, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(364, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(366, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(367, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(362, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(363, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(399, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(525, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(526, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(398, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(421, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(420, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(401, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(18, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(19, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(368, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(369, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(370, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(395, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(400, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(406, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(490, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(491, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(492, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(493, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(374, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(515, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(516, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(517, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(527, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(530, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(528, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(529, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(531, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(532, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(533, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(484, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(414, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(415, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(416, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(524, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(522, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(523, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(495, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(494, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(333, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(334, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(534, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(535, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(536, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(537, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(538, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(539, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(371, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(372, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(541, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(542, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(543, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(544, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(545, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(546, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(547, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(548, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(549, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(550, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(551, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(552, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(553, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(554, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(555, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(556, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(557, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(558, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(559, USERSET_USERS_NAMESPACE);
    userSetNameSpaceMap.put(560, USERSET_USERS_NAMESPACE);
  }

  /**
   * The transaction is handed to the base engine; the methods below reach it through the inherited
   * m_pTransaction field and getPTransaction().
   */
  public UserUE(PTransaction pTran)
  {
    super(pTran);
  }


  /**
   * Adds to fieldSet the names of fields that performBizRule and performFieldValidationRow read
   * when a given field id has changed. Warn and critical thresholds are compared as a pair, so
   * editing either one requests both. The portfolio branches request the home-portfolio and
   * organize-by values that the portfolio rules read and reset. The notification fields are added
   * on every call.
   */
  protected void addRequiredFields(BusinessObject bo, Set<String> fieldSet)
  {
    // Field 147 and field 149 each trigger a block in performBizRule that reads and may rewrite
    // these two values.
    if (bo.isFieldChanged(147))
    {
      fieldSet.add(UserDef.FLD_HomePortfolioId);
      fieldSet.add(UserDef.FLD_PortfolioOrganizeBy);
    }

    if (bo.isFieldChanged(149))
    {
      fieldSet.add(UserDef.FLD_HomePortfolioId);
      fieldSet.add(UserDef.FLD_PortfolioOrganizeBy);
    }

    // Matches the project-score check at the end of performFieldValidationRow, which needs both
    // high and medium.
    if (bo.isFieldChanged(231) ||
        bo.isFieldChanged(232))
    {
      fieldSet.add(UserDef.FLD_ThresholdProjScoreHigh);
      fieldSet.add(UserDef.FLD_ThresholdProjScoreMedium);
    }

    // Each pair below has a matching validateWarnAndCritValues call in performFieldValidationRow
    // that triggers on the same two field ids.
    if (bo.isFieldChanged(186) ||
        bo.isFieldChanged(187))
    {
      fieldSet.add(UserDef.FLD_ThreshPerfSchedToDateWarn);
      fieldSet.add(UserDef.FLD_ThreshPerfSchedToDateCrit);
    }

    if (bo.isFieldChanged(192) ||
        bo.isFieldChanged(193))
    {
      fieldSet.add(UserDef.FLD_ThreshPerfSchedAtCompWarn);
      fieldSet.add(UserDef.FLD_ThreshPerfSchedAtCompCrit);
    }

    if (bo.isFieldChanged(189) ||
        bo.isFieldChanged(190))
    {
      fieldSet.add(UserDef.FLD_ThreshPerfCostToDateWarn);
      fieldSet.add(UserDef.FLD_ThreshPerfCostToDateCrit);
    }

    if (bo.isFieldChanged(195) ||
        bo.isFieldChanged(196))
    {
      fieldSet.add(UserDef.FLD_ThreshPerfCostAtCompWarn);
      fieldSet.add(UserDef.FLD_ThreshPerfCostAtCompCrit);
    }

    if (bo.isFieldChanged(198) ||
        bo.isFieldChanged(199))
    {
      fieldSet.add(UserDef.FLD_ThreshEVSchedToDateWarn);
      fieldSet.add(UserDef.FLD_ThreshEVSchedToDateCrit);
    }

    if (bo.isFieldChanged(201) ||
        bo.isFieldChanged(202))
    {
      fieldSet.add(UserDef.FLD_ThreshEVCostToDateWarn);
      fieldSet.add(UserDef.FLD_ThreshEVCostToDateCrit);
    }

    if (bo.isFieldChanged(204) ||
        bo.isFieldChanged(205))
    {
      fieldSet.add(UserDef.FLD_ThreshEVSchedAtCompWarn);
      fieldSet.add(UserDef.FLD_ThreshEVSchedAtCompCrit);
    }

    if (bo.isFieldChanged(207) ||
        bo.isFieldChanged(208))
    {
      fieldSet.add(UserDef.FLD_ThreshEVCostAtCompWarn);
      fieldSet.add(UserDef.FLD_ThreshEVCostAtCompCrit);
    }

    if (bo.isFieldChanged(210) ||
        bo.isFieldChanged(211))
    {
      fieldSet.add(UserDef.FLD_ThreshIndexCPIWarn);
      fieldSet.add(UserDef.FLD_ThreshIndexCPICrit);
    }

    if (bo.isFieldChanged(213) ||
        bo.isFieldChanged(214))
    {
      fieldSet.add(UserDef.FLD_ThreshIndexSPIWarn);
      fieldSet.add(UserDef.FLD_ThreshIndexSPICrit);
    }

    if (bo.isFieldChanged(216) ||
        bo.isFieldChanged(217))
    {
      fieldSet.add(UserDef.FLD_ThreshIndexTCPIWarn);
      fieldSet.add(UserDef.FLD_ThreshIndexTCPICrit);
    }
    // Add in resource id whenever an updated triggers a sync to associated resource
    if (bo.isFieldChanged(13) ||
        bo.isFieldChanged(10) ||
        bo.isFieldChanged(11))
    {
        // The resource id lets updateEmailPhoneNameForAssociatedResource find the Resource to
        // update when email, phone or name (ids 13, 10, 11) change.
        fieldSet.add(UserDef.FLD_ResourceId);
    }


    // Add in fields needed by NotificationHelper for validations and writing data
    fieldSet.add(UserDef.FLD_NOTIFICATION_IssueAssignedIssueCodeId);
    fieldSet.add(UserDef.FLD_NOTIFICATION_IssueAssignedIssueCodeTypeId);
      
  }

  /**
   * Returns the text up to the first comma after an optional leading comma. For ",12,15," it
   * returns "12". Both ",," and ",7" give "" because no second comma follows the first item, and
   * "" also gives "". A null input throws NullPointerException.
   */
  private String getFirstItem(String sInput)
  {
    int iStartIndex = 0;
    if (sInput.startsWith(","))
    {
      iStartIndex = 1;
    }
    int iIndex = sInput.indexOf(',', iStartIndex);
    if (iIndex < 0)
    {
      return "";
    }
    return sInput.substring(iStartIndex, iIndex);
  }

  /**
   * Splits on commas, trims each part and parses it as an int, so the rebuilt list holds only
   * integer values. For example " 3, 4" becomes "3,4". An empty or non-numeric part throws
   * NumberFormatException; the caller catches it and clears the home portfolio.
   */
  private String toIdList(String sIds)
  {
    StringBuilder sb = new StringBuilder();
    for (String sId : sIds.split(","))
    {
      if (sb.length() > 0)
      {
        sb.append(',');
      }
      sb.append(Integer.parseInt(sId.trim()));
    }
    return sb.toString();
  }

  /**
   * Adjusts the User in place before it is saved and always returns null. Each block runs only
   * when its trigger field changed. The 147 block ties home portfolio and organize-by to the
   * portfolio list, the 149 block ties them to the project codes, and later blocks handle currency
   * view index, column widths, resource sync and notification settings.
   */
  public List<? extends BusinessObject> performBizRule(BusinessObject bo)
    throws PhoenixException
  {
    User user = (User) bo;

    if (user.isFieldChanged(147))
    {
      // Wrapping the list in commas lets membership be tested with indexOf(",id,") without prefix
      // matches. For example, the list "12,3" becomes ",12,3,", and a search for ",1," finds
      // nothing.
      String sProjPortfolios = ',' + user.getProjectPortfolios() + ',';

      String sHomePortId = user.getHomePortfolioId();
      String sFirstPortfolio = null;
      // A bare id such as "25" is treated as "Portfolio:25" for the test below. The prefixed form
      // is local only and is not written back unless the value is replaced.
      if ((sHomePortId != null) && (sHomePortId.length() > 0) &&
        (!sHomePortId.startsWith("ProjectCode:")) &&
        (!sHomePortId.startsWith("Portfolio:")))
      {
        sHomePortId = "Portfolio:" + sHomePortId;
      }
      if ((sHomePortId != null) && (sHomePortId.length() > 0) &&
        (sHomePortId.startsWith("Portfolio:")))
      {
        // If the home portfolio is not in the list, it is reset to the first listed id without the
        // prefix, or to "" when the list is empty. For example, a list of "8,9" with home
        // "Portfolio:5" sets it to "8".
        if (sProjPortfolios.indexOf(',' + sHomePortId.substring("Portfolio:".length()) + ',') <
          0)
        {
          sFirstPortfolio = getFirstItem(sProjPortfolios);
          user.setHomePortfolioId(sFirstPortfolio);
        }
      }

      // Organize-by only needs fixing when it names a portfolio that is no longer listed. Values
      // such as "EPS" or a "ProjectCode:" value are left for the 149 block.
      String sPortOrgBy = user.getPortfolioOrganizeBy();
      if (sPortOrgBy.startsWith("Portfolio:"))
      {
        int iIndex = sPortOrgBy.indexOf(':');
        if (iIndex >= 0)
        {
          String sPortOrgById = sPortOrgBy.substring(iIndex + 1);
          if ((sPortOrgById != null) && (sPortOrgById.length() > 0))
          {
            if (sProjPortfolios.indexOf(',' + sPortOrgById + ',') < 0)
            {
              // Reuses the first portfolio found above when the home id was already reset, then
              // falls back to "EPS" when the list is empty.
              if (sFirstPortfolio == null)
              {
                sFirstPortfolio = getFirstItem(sProjPortfolios);
              }
              if ((sFirstPortfolio != null) && (sFirstPortfolio.length() != 0))
              {
                user.setPortfolioOrganizeBy("Portfolio:" + sFirstPortfolio);
              }
              else
              {
                user.setPortfolioOrganizeBy("EPS");
              }
            }
          }
        }
      }
    }

    if (user.isFieldChanged(149))
    {
      // The same comma wrapping is used for the project-code list, giving a whole-token match in
      // the organize-by check below.
      String sProjCodes = ',' + user.getProjectCodes() + ',';
      String sPortOrgBy = user.getPortfolioOrganizeBy();
      String sHomePortId = user.getHomePortfolioId();
      // A home portfolio given as a project code is kept only if a ProjectCode row exists with
      // that id whose type is in the user's project-code list. If no row is found, or if any
      // exception occurs (for example a non-numeric id or an empty list that toIdList cannot
      // parse), it is cleared to "".
      if ((sHomePortId != null) && (sHomePortId.length() > 0) &&
        (sHomePortId.startsWith("ProjectCode:")))
      {
        String pcId = sHomePortId.substring("ProjectCode:".length());
                  
        try
        {
          ProjectCode[] pcs =
            ServerDAOFactory.getInstance().getDAO(ProjectCode.class).load(m_pTransaction, ProjectCodeDef.FLD_ProjectCodeId, "ProjectCodeTypeId in (" + toIdList(user.getProjectCodes()) + ") and ProjectCodeId = " + Integer.parseInt(pcId.trim()));
          if (pcs.length == 0)
          {
            user.setHomePortfolioId("");
          }
        }
        catch (Exception e)
        {
          user.setHomePortfolioId("");
        }

      }
      // Organize-by pointing at a project code that is no longer listed moves to the first listed
      // code, or to "EPS" when none remain.
      if (sPortOrgBy.startsWith("ProjectCode:"))
      {
        int iIndex = sPortOrgBy.indexOf(':');
        if (iIndex >= 0)
        {
          String sPortOrgById = sPortOrgBy.substring(iIndex + 1);
          if ((sPortOrgById != null) && (sPortOrgById.length() > 0))
          {
            if (sProjCodes.indexOf(',' + sPortOrgById + ',') < 0)
            {
              String sFirstProjCode = getFirstItem(sProjCodes);
              if ((sFirstProjCode != null) && (sFirstProjCode.length() != 0))
              {
                user.setPortfolioOrganizeBy("ProjectCode:" + sFirstProjCode);
              }
              else
              {
                user.setPortfolioOrganizeBy("EPS");
              }
            }
          }
        }
      }
    }

    // Whenever field 15 changes, the view currency index is set to the currency id's decimal
    // string, for example 3 becomes "3".
    if (user.isFieldChanged(15))
    {
      user.setViewCurrencyIndex(String.valueOf(user.getCurrencyId().intValue()));
    }

    // The new value holds widths for one view only. It is merged into the stored value taken from
    // getOriginalValue, so entries for other views survive; see parseStatsColumnWidths for the
    // format.
    if (user.isFieldChanged(313))
    {
      Object databaseValue = user.getOriginalValue(313);
      StringBuffer currentValue = databaseValue != null ? new StringBuffer((String)databaseValue) : new StringBuffer();

      String newValue = user.getScorecardColumnWidths();
      String finalValue = parseStatsColumnWidths(currentValue, newValue);
      user.setScorecardColumnWidths(finalValue);
    }

    // Same merge as above, for the statistics column widths string.
    if (user.isFieldChanged(314))
    {
      Object databaseValue = user.getOriginalValue(314);
      StringBuffer currentValue = databaseValue != null ? new StringBuffer((String)databaseValue) : new StringBuffer();

     String newValue = user.getStatisticsColumnWidths();
     String finalValue = parseStatsColumnWidths(currentValue, newValue);
     user.setStatisticsColumnWidths(finalValue);
    }

      // if these email / office phone / name fields are edited, they sync with the associated resource
      if( user.isFieldChanged(13) || 
          user.isFieldChanged(10) || 
          user.isFieldChanged(11) )
      {
          updateEmailPhoneNameForAssociatedResource(user);
      }

      // Treat notifications settings for issues
      NotificationHelper.writeNotificationSettings(user);

    // Produces no further business objects for the engine.
    return null;
  }

  /**
   * Update the email, office phone and name for the associated resource. Only
   * runs when the resource association is changed or known.
   *
   * @param user currentUser bo
   */
  private void updateEmailPhoneNameForAssociatedResource(User user)
  {
    // Runs only when field 338 changed or the resource id field is present on the BO.
    // addRequiredFields requests that field whenever email, phone or name change.
    if( !user.isFieldChanged(338) && !user.fieldExists(UserDef.FLD_ResourceId) )
    {
      return;
    }

    try
    {
      // With no linked resource, nothing is written.
      String rsrcId = user.getResourceId();
      if( !StrUtil.isEmpty( rsrcId ) )
      {
        // The Resource is built from its id alone. Only the setters called below mark fields, so
        // updateObjects writes just the edited email, phone or name.
        Resource rsrc = new Resource(new ObjectId(Integer.parseInt(rsrcId)));
        if (user.isFieldChanged(13))
        {
          rsrc.setEmailAddress(user.getEmailAddress());
        }
        if (user.isFieldChanged(10))
        {
          rsrc.setOfficePhone(user.getOfficePhone());
        }
        if (user.isFieldChanged(11))
        {
          String resourceName = user.getActualName();
          // Names longer than the Resource name column are cut to its max length. For example,
          // with a limit of 100 a 120-character name keeps its first 100 characters.
          int maxResourceNameLength = ResourceDef.RESOURCE_DEF.findField( ResourceDef.FLD_ResourceName ).getMaxLength().intValue();
          if ( resourceName != null && resourceName.length() > maxResourceNameLength)
          {
            resourceName = resourceName.substring(0, maxResourceNameLength);
          }
          rsrc.setResourceName(resourceName);
        }
        // Writes the changed resource fields within the current transaction
        updateObjects(rsrc.getBODef(), rsrc.getPrmRowSet(), rsrc.getCurrentPrmRowSet());
      }
    }
    catch( PhoenixException e )
    {
      // The error is logged and not rethrown, so the user save goes on even when the resource
      // update fails.
      LoggerFactory.getLogger(UserUE.class).error("Failed to update Email For Associated Resource", e);
    }
  }

  /**
   * Stored values are entries of the form "viewId|widths" joined by "//", and newValue is one such
   * entry. Its view's entry is replaced, or appended if absent. Example: current "A|1,2//B|3" with
   * new "B|9" gives "A|1,2//B|9", and with new "C|4" gives "A|1,2//B|3//C|4". A newValue with no
   * '|' returns "". When a match is found, the passed buffer is modified in place.
   */
  public String parseStatsColumnWidths(StringBuffer currentValue, String newValue )
  {
      String finalValue = "";
      String viewId = null;

      currentValue = (currentValue == null) ? new StringBuffer(32) : currentValue;  

      int separatorIndex = newValue.indexOf('|'); 
      if (separatorIndex != -1) 
      {
          viewId = newValue.substring(0, separatorIndex);
      }

      if (viewId != null) 
      {
          // A match past index 0 only counts if it is preceded by "//". For "AB|5" with new "B|6",
          // the first hit is at index 1, the "//B|" search fails (a negative start is treated as
          // 0), and the entry is appended, giving "AB|5//B|6".
          int viewIdIndex = currentValue.indexOf(viewId + "|");
          if (viewIdIndex > 0) 
          {
              viewIdIndex = currentValue.indexOf("//" + viewId + "|", (viewIdIndex - "//".length()));
          }

          if (viewIdIndex != -1) 
          {
              // A match at index 0 is the first entry and has no leading separator to skip. The
              // entry ends at the next "//" or at the end of the buffer.
              int start = (viewIdIndex > 0) ? viewIdIndex + "//".length() : 0;
              int end = currentValue.indexOf("//", start);
              if (end == - 1)
              {
                  end = currentValue.length(); 
              }
              currentValue.replace(start, end, newValue);
              finalValue = currentValue.toString();
          } 
          else 
          {
              // The separator is added only when something is already stored, so an empty current
              // value gives just newValue.
              if (currentValue.length() > 0) 
              {
                  finalValue = currentValue + "//"; 
              }
              finalValue = finalValue + newValue; 
          }
      }

      return finalValue;
  }

  /**
   * The base validation runs first. The checks here apply only when bUserChanged is true, and each
   * one adds its error to the same BOFieldException chain, so all failures are reported together
   * and none stops the others.
   */
  public BOFieldException performFieldValidationRow(
    BusinessObject bo, boolean bUserChanged, BOFieldException bfe)
    throws PhoenixException
  {
    bfe = super.performFieldValidationRow(bo, bUserChanged, bfe);

    if (bUserChanged == false)
    {
      return bfe;
    }

    User user = (User) bo;
    // A user name that is empty after trimming is rejected, with the localized error attached to
    // the UserName field.
    if (user.isFieldChanged(4))
    {
      String name = StrUtil.trim(user.getUserName());
      if (StrUtil.isEmpty(name))
      {
        String sUserError = getPTransaction().getStringLocalizer().getLocalString("err.UserNameNotNull");
        bfe = BOFieldException.addFieldError(bfe, UserDef.FLD_UserName,
                                             sUserError);
      }
    }

    if (user.isFieldChanged(186) ||
        user.isFieldChanged(187))
    {
      // The second argument is a descriptive label, not a field constant; it is the name the error
      // is filed under.
      bfe = validateWarnAndCritValues(bfe, "Schedule To Date Variance of Performance",
                                      user.getThreshPerfSchedToDateWarn(),
                                      user.getThreshPerfSchedToDateCrit());
    }

    if (user.isFieldChanged(189) ||
        user.isFieldChanged(190))
    {
      bfe = validateWarnAndCritValues(bfe, "Cost To Date Variance of Performance",
                                      user.getThreshPerfCostToDateWarn(),
                                      user.getThreshPerfCostToDateCrit());
    }

    if (user.isFieldChanged(192) ||
        user.isFieldChanged(193))
    {
      bfe = validateWarnAndCritValues(bfe,
                                      "Schedule At Completion Variance of Performance",
                                      user.getThreshPerfSchedAtCompWarn(),
                                      user.getThreshPerfSchedAtCompCrit());
    }

    if (user.isFieldChanged(195) ||
        user.isFieldChanged(196))
    {
      bfe = validateWarnAndCritValues(bfe, "Cost At Completion Variance of Performance",
                                      user.getThreshPerfCostAtCompWarn(),
                                      user.getThreshPerfCostAtCompCrit());
    }

    if (user.isFieldChanged(198) ||
        user.isFieldChanged(199))
    {
      bfe = validateWarnAndCritValues(bfe, "Schedule To Date Variance of Earned Value",
                                      user.getThreshEVSchedToDateWarn(),
                                      user.getThreshEVSchedToDateCrit());
    }

    if (user.isFieldChanged(201) ||
        user.isFieldChanged(202))
    {
      bfe = validateWarnAndCritValues(bfe, "Cost To Date Variance of Earned Value",
                                      user.getThreshEVCostToDateWarn(),
                                      user.getThreshEVCostToDateCrit());
    }

    if (user.isFieldChanged(204) ||
        user.isFieldChanged(205))
    {
      bfe = validateWarnAndCritValues(bfe, "Schedule At Completion Variance of Earned Value",
                                      user.getThreshEVSchedAtCompWarn(),
                                      user.getThreshEVSchedAtCompCrit());
    }

    if (user.isFieldChanged(207) ||
        user.isFieldChanged(208))
    {
      bfe = validateWarnAndCritValues(bfe, "Cost At Completion Variance of Earned Value",
                                      user.getThreshEVCostAtCompWarn(),
                                      user.getThreshEVCostAtCompCrit());
    }

    if (user.isFieldChanged(210) ||
        user.isFieldChanged(211))
    {
      bfe = validateWarnAndCritValues(bfe, "CPI Variance",
                                      user.getThreshIndexCPIWarn(),
                                      user.getThreshIndexCPICrit());
    }

    if (user.isFieldChanged(213) ||
        user.isFieldChanged(214))
    {
      bfe = validateWarnAndCritValues(bfe, "SPI Variance",
                                      user.getThreshIndexSPIWarn(),
                                      user.getThreshIndexSPICrit());
    }

    if (user.isFieldChanged(216) ||
        user.isFieldChanged(217))
    {
      bfe = validateWarnAndCritValues(bfe, "TCPI Variance",
                                      user.getThreshIndexTCPIWarn(),
                                      user.getThreshIndexTCPICrit());
    }

    if (user.isFieldChanged(231) ||
        user.isFieldChanged(232))
    {
      // The localized label is substituted into the message, and medium must be strictly below
      // high.
      bfe = validateHighandMediumValues(bfe,
                                      "Project Score Threshold",
                                      getPTransaction().getStringLocalizer().getLocalString("err.projscorelbl"),
                                      user.getThresholdProjScoreHigh(),
                                      user.getThresholdProjScoreMedium());
    }

    return bfe;
  }

  /**
   * Validate that the warning value (<tt>iWarn</tt>is less than the critical
   * value (<tt>iCrit</tt>).  If the warning value is not less than,
   * set the passed in {@link BOFieldException} (<tt>bfe</tt>) with an error
   * indicating as such.
   * @param bfe BOFieldException to mutate (if needed)
   * @param fieldName Field name (or logical name) to use to reference this
   *                  exception.
   * @param warn The warning threshold value
   * @param crit The critical threshold value
   * @return A {@link BOFieldException} that was passed in <tt>bfe</tt> or a new
   *         BOFieldException
   */
  protected BOFieldException validateWarnAndCritValues(BOFieldException bfe,
    String fieldName,
    ThresholdValue warn,
    ThresholdValue crit)
  {
    // The threshold's string form must be an integer; otherwise NumberFormatException propagates
    // out of validation.
    int iWarn = Integer.parseInt(warn.toString());
    int iCrit = Integer.parseInt(crit.toString());

    return validateWarnAndCritValues(bfe, fieldName, iWarn, iCrit);
  }

  /**
   * Validate that the warning value (<tt>iWarn</tt>is less than the critical
   * value (<tt>iCrit</tt>).  If the warning value is not less than,
   * set the passed in {@link BOFieldException} (<tt>bfe</tt>) with an error
   * indicating as such.
   * @param bfe BOFieldException to mutate (if needed)
   * @param fieldName Field name (or logical name) to use to reference this
   *                  exception.
   * @param iWarn The warning threshold value
   * @param iCrit The critical threshold value
   * @return A {@link BOFieldException} that was passed in <tt>bfe</tt> or a new
   *         BOFieldException
   */
  protected BOFieldException validateWarnAndCritValues(BOFieldException bfe,
    String fieldName, int iWarn, int iCrit)
  {
    // Equal values also fail: a warning of 20 with a critical value of 20 adds the error.
    if (iWarn >= iCrit)
    {
      String sError = getPTransaction().getStringLocalizer().getLocalString("err.warnvalueless");
      bfe = BOFieldException.addFieldError(bfe, fieldName, sError);
    }

    return bfe;
  }

 /**
   * Validate that the Medium value (<tt>medium</tt>is less than the highvalue
   * value (<tt>high</tt>).  If the medium value is not less than,
   * set the passed in {@link BOFieldException} (<tt>bfe</tt>) with an error
   * indicating as such.
   * @param bfe BOFieldException to mutate (if needed)
   * @param fieldName Field name (or logical name) to use to reference this
   *                  exception.
   * @param sErrorfieldName errorfieldName Field name using to substitute {0} value. 
   * @param high The highvalue threshold value
   * @param medium The mediumalue threshold value
   * @return A {@link BOFieldException} that was passed in <tt>bfe</tt> or a new
   *         BOFieldException
   */
  protected BOFieldException validateHighandMediumValues(BOFieldException bfe,
    String fieldName,
    String sErrorfieldName, 
    int high,
    int medium)
  {
    // For example, high 70 with medium 70 fails, and high 70 with medium 40 passes.
    if (medium >= high)
    {
      String sError = getPTransaction().getStringLocalizer().getFormattedLocalString("err.highvaluegreater", sErrorfieldName);
      bfe = BOFieldException.addFieldError(bfe, fieldName, sError);
    }

    return bfe;
  }

  /**
   * Runs inside the save transaction. It writes the pm_settings blob, then the pweb_settings blob,
   * then the userset rows, each only if a relevant field changed. It then queues the rsrcsec and
   * usereng deletes.
   */
  public void performUpdatesWithinTransaction(BusinessObject bo)
    throws PhoenixException
  {
    User user = (User) bo;

    if (pmSettingsChanged(user))
    {
      writePMSettings(user);
    }

    if (phoenixWebSettingsChanged(user))
    {
      writePhoenixWebSettings(user);
    }

    handleUserSetSettingsChanged(user);

    if (user.isFieldChanged(24))
    {
      boolean b = user.getAllResourceAccessFlag();
      if (b)
      {
        // delete rsrcSec records as eventual project checks should be ignored from now on
        String userId = user.getUserId().toString();
        String sql = "delete from rsrcsec where user_id = " + userId;
        // Rows are deleted only when the flag becomes true; turning it off leaves rsrcsec
        // unchanged.
        addDMLSQLToTransaction(sql);
      }
    }

    // Any change to field 347, whatever its new value, clears all usereng rows for the user.
    if (user.isFieldChanged(347))
    {
      addDMLSQLToTransaction("delete from usereng where user_id = " +
                       user.getUserId().toString());
    }
  }
  
  /**
   * Checks every field id in userSetNameSpaceMap and writes one userset row for each id that
   * changed, under that id's namespace.
   */
  private void handleUserSetSettingsChanged(User user) throws PhoenixException 
      {
      for (Integer integer : userSetNameSpaceMap.keySet())
      {
        int fieldId = integer.intValue();
        
        if(user.isFieldChanged(fieldId))
        {
          writeUserSetPref(user, fieldId, userSetNameSpaceMap.get(fieldId));
        }
      }
      
      }


  /**
   * Field names are turned into ids through UserDef.USER_DEF; the loop stops at the first changed
   * field.
   */
  private boolean pmSettingsChanged(User user)
  {
    for (String setting : s_pmSettings.keySet())
    {
      if (user.isFieldChanged(UserDef.USER_DEF.getFieldId(setting)))
      {
        return true;
      }
    }
    return false;
  }

  /**
   * Stops at the first changed id in s_aiWebSettings, so the blob is rewritten at most once
   * however many settings changed.
   */
  private boolean phoenixWebSettingsChanged(User user)
  {
    for (int sAiWebSetting : s_aiWebSettings)
    {
      if (user.isFieldChanged(sAiWebSetting))
      {
        return true;
      }
    }
    return false;
  }

  /**
   * Reads the userdata row for one topic and user. The id comes back as "" and the blob as null
   * when no row exists, and updateUserDataTable treats the empty id as a request to insert.
   */
  private UserBlobInfo getUserBlob(
    User user, String topicName)
    throws SQLException, IOException, PhoenixException
  {
    ResultSet rs = null;
    try
    {
      String sUserId = user.getObjectId().toString();
      PrmBindParam[] pbp = new PrmBindParam[2];
      pbp[0] = new PrmBindParam(Types.VARCHAR, topicName);
      pbp[1] = new PrmBindParam(Types.INTEGER, Integer.valueOf(sUserId));

      String sQuery =
        "SELECT user_data_id,user_id,user_data FROM userdata WHERE " +
        "topic_name = ? AND user_id = ?";

      rs = executeSelect(sQuery, pbp);
      String userDataId = "";
      String blob = null;
      // The query already filters by user_id, so the first row matches and the loop stops there
      // with that row's blob and id.
      while (rs.next())
      {
        int id = rs.getInt("user_id");
        blob = rs.getString("user_data");
        if (sUserId.equals(String.valueOf(id)))
        {
          userDataId = rs.getString("user_data_id");
          break;
        }
      }

      return new UserBlobInfo(userDataId, blob);
    }    
    finally 
    {
        // The result set is closed on every exit, including when the query or a read throws.
        DBCloserUtils.close(rs);
    }
  }

  /**
   * Reads the pm_settings blob, applies each changed field from s_pmSettings to a
   * BlobPropertyList, regenerates the text and writes it back. A stored blob that fails to parse
   * is replaced by an empty list, so its earlier contents are dropped on save.
   */
  private void writePMSettings(User user)
    throws PhoenixException
  {
    try
    {
      UserBlobInfo blobInfo = getUserBlob(user, PM_SETTINGS);
      String sBlob = StrUtil.trim(blobInfo.getUserBlob());
      String sUserDataId = blobInfo.getUserDataId();

      // If the blob is not found in the database, then it is assumed
      // that the user has not explicitly modified any user settings
      // with the client. However, the blob is needed to save the
      // the modified user setting.
      if (StrUtil.isEmpty(sBlob))
      {
        // This literal seed replaces a missing blob before parsing. If parsing it fails, the catch
        // below still supplies an empty list.
        sBlob = "ERPROP1";
      }
      BlobPropertyList bpl = null;
      try
      {
        bpl = new BlobPropertyList(sBlob, false);
      }
      catch (Exception e2)
      {
        bpl = new BlobPropertyList();
      }

      for (Map.Entry<String, String> entry : s_pmSettings.entrySet())
      {
        String fieldName = entry.getKey();
        // The raw value is read from the BO's row set by field name. Search templates arrive as a
        // SearchTemplate array; every other field goes through updatePMSettings.
        if (user.isFieldChanged(UserDef.USER_DEF.getFieldId(fieldName)))
        {
          if (fieldName.equals(UserDef.FLD_SearchTemplate))
          {
            updateSearchTemplate(bpl, entry.getValue(),
                                 (SearchTemplate[])user.
                                 getPrmRowSet().getObject(fieldName));
          }
          else
          {
            updatePMSettings(bpl, entry.getValue(),
                             user.getPrmRowSet().getObject(fieldName));
          }
        }
      }

      sBlob = bpl.generateBlob();
      updateUserDataTable(user.getObjectId().toString(), sUserDataId,
                          sBlob, PM_SETTINGS);
    }
    catch (SQLException e)
    {
      // SQL and I/O failures from reading the blob are rewrapped as PhoenixException with the text
      // shown; the transaction is not rolled back here.
      throw new PhoenixException(
        "UserUE.writePhoenixWebSettings:  " + e.getMessage(), e);
    }
    catch (IOException ioe)
    {
      throw new PhoenixException(
        "UserUE.writePhoenixWebSettings:  " + ioe.getMessage(), ioe);
    }
  }

  /**
   * Reads the field as a string and stores it under its field name in the given namespace. From
   * the create engine it always inserts; otherwise it probes SELECT_USERSET and updates when a row
   * exists.
   */
  @SuppressWarnings("unchecked")
      private void writeUserSetPref(User user, int fieldID, String namespace)
      throws PhoenixException
      {
    try
    {
      String fieldName = UserDef.USER_DEF.getFieldName(fieldID); 
      int userId = user.getUserId().intValue();
      String fieldValue = user.getString(fieldID);
      if (!m_bCalledByCreateEngine)
      {
        PrmBindParam[] bindParams =
        {
          new PrmBindParam(Types.INTEGER, userId),
          new PrmBindParam(Types.VARCHAR, fieldName),
          new PrmBindParam(Types.VARCHAR, namespace) 
        };
        ResultSet rs = null;
        try
        {
          rs = executeSelect(SELECT_USERSET, bindParams);
          // A row present means the setting was saved before, so it is updated; otherwise a new
          // row is inserted.
          if(rs.first())
          {
            updateUserSet(namespace, fieldName, userId, fieldValue, user);
          }
          else
          {
            createUserSet(namespace, fieldName, userId, fieldValue, user);
          }
        }
        finally
        {
          DBCloserUtils.close(rs);
        }
      }
      else
      {
        createUserSet(namespace, fieldName, userId, fieldValue, user);
      }
    }
    catch (SQLException ex)
    {
      throw new PhoenixException(ex.getMessage(), ex);
      
    }
    catch (IOException ex)
    {
      throw new PhoenixException(ex.getMessage(), ex);
    }
  }
  
  /**
   * Queues the SQL that stores one setting. A blob-typed setting takes two statements in order: an
   * Oracle-style insert with empty_blob(), then a BOClobDMLSQLClause whose select ... for update
   * locates that new row to fill the blob. The insert must be queued first, or the select finds
   * nothing. Other settings use a single INSERT_USERSET.
   */
  private void createUserSet(String namespace, String fieldName, int userId, String fieldValue, User user) throws PhoenixException
  {
    String sql;
    try
    {
      if(isBlobField(fieldName))
      {
        sql = "insert into userset(userset_id,user_id, setting_name,namespace,userset_blob) values(userset_seq.nextval,?,?,?,empty_blob())"; //$NON-NLS-1$ 

        int[] bindParamTypes =  {
                                            Types.INTEGER,
                                            Types.VARCHAR,
                                            Types.VARCHAR };
        Object[] bindParams =
                          {userId,fieldName, namespace};
        m_pTransaction.addBatchUpdate(new DMLSQLClause(sql, bindParamTypes, bindParams));

        sql = "select userset_blob from userset where user_id = ? and setting_name = '" + fieldName + "' for update"; //$NON-NLS-1$ //$NON-NLS-2$ 

        // A fresh row set is given the BO's key field and the current key value, and the clause
        // uses that column as its key column and the setting's column as the value column.
        PrmRowSet oldPrmRowSet = user.getPrmRowSet();
        PrmRowSetMetaData metaData = oldPrmRowSet.getMetaData();
        PrmRowSet prmRowSet = user.getNewRowSet();
        
        String keyFieldName = user.getBODef().getKeyFieldName();
        int keyFieldIndice = -1;
        
        int oldColIndex = metaData.getColumnIndex( keyFieldName );
        prmRowSet.appendField(keyFieldName, metaData.getColumnType( oldColIndex ) );
        keyFieldIndice = prmRowSet.getColumnIndex( keyFieldName );
        prmRowSet.updateInt(keyFieldName, oldPrmRowSet.getInt(oldColIndex) );
        
        
        BOClobDMLSQLClause dml =
          new BOClobDMLSQLClause(user.getBODef(), sql, prmRowSet,
                                 user.getPrmRowSetIndex(),
                                 new int[] { prmRowSet.getColumnIndex(
                                 fieldName) }, 1,
                                 new int[] { keyFieldIndice }, 1,
                                 false, -1);

        m_pTransaction.addBatchUpdate(dml);
      }
      else
      {
        addDMLSQLToTransaction(INSERT_USERSET, new int[] {Types.INTEGER, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR}, new Object[] {userId, namespace, fieldName, fieldValue});
      }
    }
    catch (PrmRowSetException prse)
    {
    }
  }

  /**
   * Fields whose USER_DEF type code equals this constant take the blob paths in createUserSet and
   * updateUserSet.
   */
  protected boolean isBlobField(String fieldName) 
  {
    return UserDef.USER_DEF.getFieldType(fieldName) == 4018;
  }

  /**
   * Mirrors createUserSet for an existing row. A blob setting is first reset with empty_blob() and
   * then refilled by a BOClobDMLSQLClause that selects the row for update by user, setting name
   * and namespace. Other settings get one UPDATE_USERSET.
   */
  private void updateUserSet(String namespace, String fieldName, int userId,
                               String fieldValue, User user) throws PhoenixException
  {
    String updateSQL;
    try
    {
      if(isBlobField(fieldName))
      {

        int[] bindParamTypes = new int[] {
                                            Types.INTEGER,
                                            Types.VARCHAR,
                                            Types.VARCHAR };
        Object[] bindParams =
                          new Object[] {userId, fieldName, namespace};
        updateSQL =
            "update userset set userset_blob= empty_blob() where user_id = ? and setting_name = ? and namespace = ?"; //$NON-NLS-1$ 

        addDMLSQLToTransaction(updateSQL, bindParamTypes, bindParams);

        updateSQL =
            "select userset_blob from userset where  user_id = ? and setting_name= '" + fieldName + "' and namespace = '" + namespace + "' for update"; //$NON-NLS-1$ //$NON-NLS-2$ 

        PrmRowSet oldPrmRowSet = user.getPrmRowSet();
        PrmRowSetMetaData metaData = oldPrmRowSet.getMetaData();
        PrmRowSet prmRowSet = user.getNewRowSet();
        
        String keyFieldName = user.getBODef().getKeyFieldName();
        
        // The key field is copied from the BO's current row into the new row set so the clause has
        // a key column to bind.
        int oldColIndex = metaData.getColumnIndex( keyFieldName );
        prmRowSet.appendField(keyFieldName, metaData.getColumnType( oldColIndex ) ); 
        int keyFieldIndice = prmRowSet.getColumnIndex( keyFieldName );
        prmRowSet.updateInt(keyFieldName, oldPrmRowSet.getInt(oldColIndex) );
        
        BOClobDMLSQLClause dml =
          new BOClobDMLSQLClause(user.getBODef(), updateSQL, prmRowSet,
                                 user.getPrmRowSetIndex(),
                                 new int[] { prmRowSet.getColumnIndex(
                                 fieldName) }, 1,
                                 new int[] { keyFieldIndice }, 1,
                                 false, -1);

            m_pTransaction.addBatchUpdate(dml);
      }
      else
      {
        addDMLSQLToTransaction(UPDATE_USERSET,
                               new int[] {Types.VARCHAR, Types.INTEGER, Types.VARCHAR, Types.VARCHAR},
                               new Object[] {fieldValue, userId, fieldName, namespace});
      }
    }
    catch(PrmRowSetException prse)
    {
    }
  }

  /**
   * Loads the pweb_settings XML, or builds the default document when it is missing or unparsable.
   * Each changed setting is written as the Base64URL-encoded toString of its value, in an element
   * named after the field. The document is then serialized back to userdata. Any failure rolls
   * back the transaction and is rethrown.
   */
  private void writePhoenixWebSettings(
    User user)
    throws PhoenixException
  {

    try
    {
      UserBlobInfo blobInfo = getUserBlob(user, PWEB_SETTINGS);
      String sBlob = blobInfo.getUserBlob();
      String sUserDataId = blobInfo.getUserDataId();

      Document doc = null;

      if ((sBlob != null) && (sBlob.length() > 0))
      {
        try
        {
          doc = DomUtils.parseDocument(sBlob);
        }
        catch (Exception e)
        {
          // An unparsable stored document is discarded; clearing sBlob makes the check below build
          // a new default one.
          sBlob = null;
        }
      }

      // If the blob is not found in the database, then it is assumed
      // that the user has not explicitly modified any user settings
      // with the web client. However, the blob is needed to save the
      // the modified user setting.
      if ((sBlob == null) || (sBlob.length() == 0))
      {
        doc = createNewUserPWebDocument();
      }

      for (int sAiWebSetting : s_aiWebSettings)
      {
        if (user.isFieldChanged(sAiWebSetting))
        {
          String colName = user.getFieldName(sAiWebSetting);
          String value = Base64URLEncoder.encode(user.getValue(
            sAiWebSetting).toString());

          updateXmlDoc(doc, colName, value);
        }
      }

      // The whole document is written back, so settings that did not change keep their stored
      // encoded values.
      sBlob = DomUtils.toXmlString(doc);
      updateUserDataTable(user.getObjectId().toString(), sUserDataId, sBlob,
                          PWEB_SETTINGS);
    }
    catch (Exception e)
    {
      // The rollback runs before the rethrow for every exception type, including a
      // PhoenixException from updateXmlDoc.
      rollbackTransaction();
      throw new PhoenixException(
        "UserUE.writePhoenixWebSettings:  " + e.getMessage(), e);
    }
  }


  /**
   * Builds the default document by running the classpath XSL for the pweb_settings topic into a
   * DOM. The XSL gets the earned-value display type's brand-specific default as a parameter, and
   * structured values are then encoded. On any failure the error is logged and null is returned.
   */
  Document createNewUserPWebDocument()
  {
      Document doc = null;
      try
      {
          // The XSL is loaded from the classpath under /com/pelsavia/bo/blob/ and is named after
          // the topic.
          TransformingDynaXML dx = TransformingDynaXML.getDynaXML(getClass().getResource("/com/pelsavia/bo/blob/" + PWEB_SETTINGS + ".xsl"));

          FieldDef fieldDef = UserDef.USER_DEF.findField(UserDef.FLD_EarnedValueDisplayType);
          String sDefValue  = fieldDef.getDefaultValue(m_pTransaction.getBrand());

          dx.setParameter("evdt_default_value", sDefValue);

          DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
          DocumentBuilder db = dbf.newDocumentBuilder();
          doc = db.newDocument();

          //pass dom document as DOMResult
          dx.build(new DOMResult(doc));
    
          // Selects the elements directly under webpm that have element children. Flattening them
          // to encoded text gives them the same form writePhoenixWebSettings uses for every value
          // it stores.
          base64NodeValues(doc, "/pweb_settings/settings/webpm/*[count(*)>0]");
      }
      catch(Exception e)
      {
        LoggerFactory.getLogger(UserUE.class).error("Failed to create default web settings", e);
        doc = null;
      }
    
      return doc;
  }
  
  /**
   * Each matched element is serialized without an XML declaration and trimmed to the markup
   * between its outer start and end tags. That inner text is Base64URL-encoded and replaces all of
   * the element's children as one text node. For example, "<Cols><C/><D/></Cols>" keeps the Cols
   * element and encodes "<C/><D/>". Only elements with children are selected, so each one has
   * separate start and end tags to trim. A failure is logged, and elements already processed stay
   * converted.
   */
  private void base64NodeValues(Document d, String path)
  {
      try
      {
          //using xpath to get the list of matching nodes in the doc
          XPathFactory xpf = XPathFactory.newInstance();
          XPath xp = xpf.newXPath();
          XPathExpression xpe = xp.compile(path);
          
          NodeList nodes = (NodeList) xpe.evaluate(d, XPathConstants.NODESET);
          
          //setup a transformer for converting a node and its content to a string
          TransformerFactory trf = TransformerFactory.newInstance();
          Transformer tf = trf.newTransformer();
          tf.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");

          //walk each node in the list and base64 encode its child's text value
          for(int i = 0; i < nodes.getLength(); i++)
          {
              //create the text value string from the current node.
              //this will be something like "<tag attr='param'>content</tag>"
              Element e = (Element)nodes.item(i);
              StringWriter sw = new StringWriter();
              tf.transform(new DOMSource(e), new StreamResult(sw));
              String data = sw.toString();
              sw.close();

              //make sure only the content is base64 encoded.  This parses
              //the string and replaces the content with an encoded version.
              data = data.substring(data.indexOf('>')+1);
              data = data.substring(0, data.lastIndexOf('<'));
              data = Base64URLEncoder.encode(data);
              
              //remove existing child nodes
              for(Node n = e.getFirstChild(); n != null; n = e.getFirstChild())
              {
                  e.removeChild(n);
              }

              //set the encoded content as a text child
              Text t = d.createTextNode(data);
              e.appendChild(t);
          }
      }
      catch(Exception e)
      {
          LoggerFactory.getLogger(UserUE.class).error("base64ComplexNodeValues failed creating new user blob", e);
      }
  }

  /**
   * Sets one property on the node named by "path,property", creating the node if needed. String,
   * Integer and Double values are stored with toString. A Map must be one of the baseline id maps,
   * or a PhoenixException is thrown. Any other type, null included, leaves only the created node.
   * A path with no comma makes the second nextToken throw NoSuchElementException.
   */
  private void updatePMSettings(BlobPropertyList bpl, String sNodePath,
                                Object value)
    throws PhoenixException
  {
    StringTokenizer stok = new StringTokenizer(sNodePath, ",");

    String sPath = "";
    String sPropName = "";
    if(stok.hasMoreTokens())
    {
      sPath = stok.nextToken();
      sPropName = stok.nextToken();
    }
    else
    {
      throw new PhoenixException(
        "UserUE.updatePMSettings: Node path not defined.");
    }

    BlobNode bn = bpl.findNode(sPath);
    if(bn == null)
    {
      bn = bpl.addNode(sPath);
    }

    if(value instanceof String || value instanceof Integer || value instanceof Double)
    {
      bn.setProperty(sPropName, value.toString());
    }
    else if (value instanceof Map)
    {
      boolean foundProperty = false;
      
      // Example: property "BaselineIdMap" lowercases to "baselineidmap" and selects "Current
      // Baseline"; an unknown property name leaves key null and the exception below is thrown.
      String key = baselinePropertyMap.get(sPropName.toLowerCase());
      if (key != null)
      {
        updateBaseline(bn, key, (Map)value);
        foundProperty = true;
      }
      
      if (!foundProperty)
      {
        throw new PhoenixException(
            "UserUE.updatePMSettings: Map path not defined.");
      }
    }

    return;
  }


  /**
   * Writes textValue into the element named nodeName. With no such element, a new one is appended
   * under the first webpm element. With exactly one, its first child's value is replaced, or a
   * text child is added when it is empty. More than one match throws a PhoenixException.
   */
  private void updateXmlDoc(Document doc, String nodeName, String textValue)
    throws PhoenixException
  {
    NodeList nl = null;
    nl = doc.getElementsByTagName(nodeName);

    if ((nl == null) || (nl.getLength() == 0))
    {
      NodeList pmSettingNodeList = doc.getElementsByTagName(PH_WEBPM_SETTINGS);
      if (pmSettingNodeList == null)
      {
        throw new PhoenixException("UserUE.updateXmlDoc: <" +
                                   PH_WEBPM_SETTINGS + "> tag not found.");
      }

      Node webpmNode = pmSettingNodeList.item(0);

      Element newSettingNode = doc.createElement(nodeName);
      newSettingNode.appendChild(doc.createTextNode(textValue));
      webpmNode.appendChild(newSettingNode);
    }
    else if (nl.getLength() == 1)
    {
      Node node = nl.item(0).getFirstChild();
      if (node == null)
      {
        nl.item(0).appendChild(doc.createTextNode(textValue));
      }
      else
      {
        node.setNodeValue(textValue);
      }
    }
    else
    {
      throw new PhoenixException(
        "UserUE.updateXmlDoc:  Multiple " + nodeName + " tags found.");
    }

    return;
  }


  /**
   * An empty sUserDataId, which getUserBlob returns when no row was found, inserts a new userdata
   * row under a freshly generated key; otherwise the existing row is updated by its id.
   */
  private void updateUserDataTable(String sUserId,
                                   String sUserDataId,
                                   String sBlob,
                                   String sTopicName)
    throws PhoenixException
  {
    if (sUserDataId.length() != 0)
    {
      updateUserDataRow(sBlob, "WHERE user_data_id = " + sUserDataId);
    }
    else
    {
      ObjectId objPK = EngineUtils.doGetNextKey("userdata");
      insertUserDataRow(objPK, sUserId, sTopicName, sBlob);
    }

    return;
  }

  /**
   * Rebuilds the search-template subtree from scratch. Any existing children are removed first, so
   * a null array leaves the root empty and deletes every stored template. Each template becomes
   * node TemplateN (counting from 1) with its encoded name, id and flags. Start and finish dates
   * are stored only when activity dates are off. A filter list holds one criterion item per entry,
   * and the sort is always by rsrc_name ascending.
   */
  private void updateSearchTemplate(BlobPropertyList bpl, String nodePath,
                                    SearchTemplate[] templates)
  {
    BlobNode rootNode = bpl.findNode(nodePath);
    if(rootNode != null)
    {
      rootNode.removeChildNodes();
    }
    else
    {
      rootNode = bpl.addNode(nodePath);
    }
    if(templates == null)
    {
      return;
    }
    for(int i = 0; i < templates.length; i++)
    {
      SearchTemplate template = templates[i];
      // Template numbering starts at 1, so the third array element becomes "Template3".
      BlobNode node = new BlobNode("0", "", "Template" + (i + 1));
      node.setProperty("name", Base64URLEncoder.encode(template.getName()));
      node.setProperty("template_id", String.valueOf(template.getID()));
      node.setProperty("show_over_alloc_rsrcs", String.valueOf(template.isShowOverAllocRsrcs()));
      node.setProperty("activity_dates", String.valueOf(template.isActivityDates()));
      node.setProperty("sort_results", String.valueOf(template.isSortResults()));
      if(!template.isActivityDates())
      {
        node.setProperty("start_date", template.getStartDate());
        node.setProperty("finish_date", template.getFinishDate());
      }

      BlobNode filterListNode = new BlobNode("0", "","FilterList");
      BlobNode itemNode = new BlobNode("0", "","Item1");
      filterListNode.addNode(itemNode);
      // Criteria are nested under Item1 of the filter list, numbered Item1..ItemN, and each uses
      // the "=" operator against the rsrc table.
      filterListNode.setProperty("table_name", "rsrc");
      // Note: the templates we deal with only use a single boolean operator,
      //       so it is one of 'bool_and' or 'bool_or'.
      filterListNode.setProperty("source_field", (template.isMatchAll() ? "bool_and" : "bool_or"));
      node.addNode(filterListNode);

      Criterion[] criteria = template.criteriaToArray();

      if(criteria != null)
      {
        for(int j = 0; j < criteria.length; j++)
        {
          Criterion criterion = criteria[j];
          BlobNode item = new BlobNode("0", "","Item"+(j + 1));
          item.setProperty("table_name", "rsrc");
          item.setProperty("source_field", criterion.getColumnName());
          item.setProperty("operator", "=");
          item.setProperty("arg1", criterion.getValue());
          // A proficiency of 0 is left out; any other value is stored as arg2.
          if(criterion.getProficiency() != 0)
          {
            item.setProperty("arg2", String.valueOf(criterion.getProficiency()));
          }

          itemNode.addNode(item);
        }
      }
      BlobNode groupSortBy = new BlobNode("0", "","GroupSortBy");
      BlobNode sortBys = new BlobNode("0", "", "SortBys");
      BlobNode item1 = new BlobNode("0", "", "Item1");
      item1.setProperty("source_field", "rsrc_name");
      item1.setProperty("sort_type", "ASC");
      sortBys.addNode(item1);
      groupSortBy.addNode(sortBys);
      node.addNode(groupSortBy);
      rootNode.addNode(node);
    }
  }

  /**
   * Applies a map of project id to baseline id on the projects node. A null, blank or
   * self-referencing baseline removes the property, and a project node with no properties left is
   * dropped. Any other pair is checked against the database before it is stored. For example,
   * {"101":"205"} sets "Current Baseline"="205" on node 101 once verified, and {"101":"101"}
   * clears it.
   */
  @SuppressWarnings("unchecked")
      private void updateBaseline(BlobNode bn,
                                  String baselinePropertyName,
                                  Map<String, String> value)
      throws PhoenixException
  {
    Map<String, String> baselineIds = (Map<String, String>) value;

    Iterator<Map.Entry<String, String>> it = baselineIds.entrySet().iterator();
    while (it.hasNext())
    {
      Map.Entry<String, String> entry = it.next();
      String projId = entry.getKey();
      String baselineId = entry.getValue();
      BlobNode currentprojNode = bn.getNode(projId);
      
      if (baselineId == null || baselineId.trim().equals("") ||
          baselineId.equals(projId))
      {
        if (currentprojNode != null)
        {
          currentprojNode.removeProperty(baselinePropertyName);
          Properties prop = currentprojNode.getAllProperties("");
          if (prop.isEmpty())
          {
            bn.removeChildNode(projId);
          }
        }
        continue;
      }

      // A failed check throws and ends the loop; entries already handled remain applied to the
      // in-memory node, whose order follows the map's iteration.
      assertBaselineBelongsToProject(projId, baselineId);

      if (currentprojNode == null)
      {
        BlobNode subNode = new BlobNode("0", "", projId);
        bn.addNode(subNode);
        // The node is looked up again after adding, so the property is set through the same
        // getNode path as for an existing node.
        currentprojNode = bn.getNode(projId);
      }

      currentprojNode.setProperty(baselinePropertyName, baselineId);
    }
  }


  /**
   * Passes only if co_project_wbs has at least one row with orig_proj_id equal to the project and
   * proj_id equal to the baseline. A non-numeric id, a query error or a zero count all end in a
   * BusinessRuleException naming both ids, with any caught exception as its cause.
   */
  private void assertBaselineBelongsToProject(String proj, String baseline)
    throws PhoenixException
  {
    String sQuery = "";
    ResultSet rs = null;

    boolean goodData = false;
    Exception ex = null;

    try
    {
      sQuery =
          "SELECT count(1) FROM co_project_wbs WHERE orig_proj_id = ? and proj_id = ?";

      PrmBindParam[] pbp =
      {
        new PrmBindParam(java.sql.Types.INTEGER, Integer.valueOf(proj)),
        new PrmBindParam(java.sql.Types.INTEGER, Integer.valueOf(baseline))
      };
      rs = executeSelect(sQuery, pbp);
      if (rs.next())
      {
        int count = rs.getInt(1);
        if (count > 0)
        {
          goodData = true;
        }
      }
    } catch (Exception e)
    {
      ex = e;
    }
    finally 
    {
        DBCloserUtils.close(rs);
    }

    if (!goodData)
    {
      throw new BusinessRuleException("Baseline " + baseline
          + " does not belong to project " + proj, ex);
    }
  }

  /**
   * Immutable result of getUserBlob. An empty id with a null blob means the user has no row for
   * that topic yet.
   */
  private static class UserBlobInfo
  {
    private final String m_userDataId;
    private final String m_userBlob;

    public UserBlobInfo(String userDataId, String userBlob)
    {
      m_userDataId = userDataId;
      m_userBlob = userBlob;
    }

    public String getUserDataId()
    {
      return m_userDataId;
    }

    public String getUserBlob()
    {
      return m_userBlob;
    }
  }
}
