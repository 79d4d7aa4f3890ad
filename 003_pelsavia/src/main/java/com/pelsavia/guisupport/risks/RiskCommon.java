package com.pelsavia.guisupport.risks;

import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.client.ActivityRisk;
import com.pelsavia.bo.schema.client.Risk;
import com.pelsavia.bo.schema.client.RiskMitigation;
import com.pelsavia.bo.schema.client.RiskResponsePlan;
import com.pelsavia.bo.schema.def.ActivityRiskDef;
import com.pelsavia.bo.schema.def.RiskDef;
import com.pelsavia.enm.RiskStatusWeb;

import java.util.Locale;

/**
 * RiskCommon class consolidates the common methods used by the Risk related
 * helper classes
 */
public class RiskCommon
{
	/**
	 * Gets Risk Impact ID from the field name and converts to integer
	 * 
	 * @param fieldName
	 *            field name
	 * @return the Risk Impact ID integer value
	 */
	public static int getRawRiskImpactId(String fieldName)
	{
		// The text after the first underscore must be an integer, or parseInt throws
		// NumberFormatException; "RiskScoreType_2" gives 2.
		return Integer.parseInt(getRiskImpactId(fieldName));
	}

	/**
	 * Is the class a response plan
	 * 
	 * @param clz
	 *            the class value
	 * @return true if it is the class value of RiskResponsePlan
	 */
	public static boolean isResponsePlan(Class<? extends BusinessObject> clz)
	{
		if (clz == null) {
			return false;
		}
		// Matches the exact class only; a subclass does not count.
		return clz.equals(RiskResponsePlan.class);

	}

	/**
	 * Is the class a risk mitigation
	 * 
	 * @param clz
	 *            the class value
	 * @return true if it is the class value of RiskMitigation
	 */
	public static boolean isRiskMitigation(Class<? extends BusinessObject> clz)
	{
		if (clz == null) {
			return false;
		}
		return clz.equals(RiskMitigation.class);

	}

	/**
	 * Is it a Risk Activity
	 * 
	 * @param bo
	 *            the BusinessObject to check
	 * @return true if it is an Activity Risk BO
	 * @deprecated
	 */
	@Deprecated
	public static boolean isRiskActivity(BusinessObject bo)
	{
		if (bo == null) {
			return false;
		}
		return bo.getBOName().equals(ActivityRiskDef.ACTIVITYRISK_BO_NAME);

	}

	/**
	 * Is it a Risk Activity
	 * 
	 * @param clz
	 *            the class of Business Object
	 * @return true if it is the class value of ActivityRisk
	 */
	public static boolean isRiskActivity(Class<? extends BusinessObject> clz)
	{
		if (clz == null) {
			return false;
		}
		return clz.equals(ActivityRisk.class);
	}

	/**
	 * check if risk is closed
	 * 
	 * @param risk
	 *            - the risk BusinessObject
	 * @return true if the risk is null or its status is IMPACTED, MANAGED, REJECTED
	 */
	public static boolean isRiskClosed(Risk risk)
	{
		// A missing risk counts as closed.
		if (risk == null) {
			return true;
		}

		return isStatusClosed(risk.getRawString(RiskDef.FLD_RiskStatusWeb));
	}

	/**
	 * check if risk status is closed
	 * 
	 * @param status
	 *            - the status of the risk
	 * @return true if status is IMPACTED, MANAGED, or REJECTED
	 */
	public static boolean isStatusClosed(String status)
	{

		// The status must be non-null; any value other than the three listed, including an
		// unrecognised one, counts as open.
		return status.equals(RiskStatusWeb.IMPACTED.toString())
				|| status.equals(RiskStatusWeb.MANAGED.toString())
				|| status.equals(RiskStatusWeb.REJECTED.toString());
	}

	/**
	 * Gets Risk Impact ID from the field name used in risk maintenance forms.
	 * For example, RiskScoreType_2 or RiskMitigationScoreType_2.
	 * The RiskImpactId would be 2.
	 * 
	 * @param fieldName
	 *            field name
	 * @return the Risk Impact ID.
	 */
	public static String getRiskImpactId(String fieldName)
	{
		// Takes the second underscore-separated part: "RiskScoreType_2" gives "2" and "A_2_3"
		// gives "2". A name without an underscore throws ArrayIndexOutOfBoundsException.
		String[] riskImpact = fieldName.split("_");
		return riskImpact[1];
	}

	/**
	 * determine if field is used to reference risk impact
	 * 
	 * @param fieldName
	 *            field name
	 * @return true if this field is an risk impact field.
	 */
	public static boolean isRiskImpactField(String fieldName)
	{
		// Case-insensitive prefix match, so "riskscoretype_5" also matches. Locale.ENGLISH keeps
		// lowercasing independent of the default locale, which in some languages maps "I" to a
		// different letter.
		return fieldName.toLowerCase(Locale.ENGLISH).startsWith(
				"RiskScoreType_".toLowerCase(Locale.ENGLISH));
	}

	/**
	 * Determines if the given field is a risk mitigation impact score type
	 * field, using the same check as for risk impact fields.
	 * 
	 * @param fieldName
	 *            field name
	 * @return true if it is a RiskMitigationImpactScoreTypeId
	 */
	public static boolean isRiskMitigationImpactField(String fieldName)
	{
		return RiskCommon.isRiskImpactField(fieldName);
	}

	/**
	 * Creates the Risk Impact Score Type field value by prepending "RiskScoreType_"
	 * to the given &lt;scoreTypeId&gt;.
	 * 
	 * @param scoreTypeId
	 *            the ScoreTypeId representing a referenced ScoreType
	 * @return createRiskImpactFieldName method string
	 */
	public static String createRiskImpactFieldName(int scoreTypeId)
	{
		return createRiskImpactFieldName(String.valueOf(scoreTypeId));
	}

	/**
	 * Creates the Risk Impact Score Type field value by prepending "RiskScoreType_"
	 * to the given &lt;scoreTypeId&gt;.
	 * 
	 * @param scoreTypeId
	 *            the ScoreTypeId representing a referenced ScoreType
	 * @return createRiskImpactFieldName method string
	 */
	public static String createRiskImpactFieldName(String scoreTypeId)
	{
		// Inverse of getRiskImpactId: createRiskImpactFieldName(7) gives "RiskScoreType_7", whose
		// id reads back as 7.
		return "RiskScoreType_" + scoreTypeId;
	}
}
