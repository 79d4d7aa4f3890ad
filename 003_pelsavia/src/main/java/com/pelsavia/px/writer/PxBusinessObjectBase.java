/*
 * Binds Java values to PreparedStatement parameters for SQL writers and computes a change hash
 * over selected business-object fields. Each setValue overload converts one value type to a JDBC
 * type, and most of them bind SQL NULL for null or NaN input. Enum-like types are written as their
 * Locale.US description through setStringValue. getHashForValues reads field values from a
 * BusinessObject by id and folds their hash codes into one long.
 */
package com.pelsavia.px.writer;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.common.i18n.StringLocalizer;
import com.pelsavia.common.i18n.StringLocalizerFactory;
import com.pelsavia.common.value.LongString;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Percent;
import com.pelsavia.common.value.PrmNumber;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.enm.ActivityCodeTypeScope;
import com.pelsavia.enm.AssignmentProficiency;
import com.pelsavia.enm.AssignmentStaffingPreference;
import com.pelsavia.enm.DiscountApplicationPeriod;
import com.pelsavia.enm.DurationType;
import com.pelsavia.enm.EarnedValueComputeType;
import com.pelsavia.enm.EarnedValueETCComputeType;
import com.pelsavia.enm.HistoryInterval;
import com.pelsavia.enm.HistoryLevel;
import com.pelsavia.enm.Privilege;
import com.pelsavia.enm.ProjectRiskLevel;
import com.pelsavia.enm.RateSourcePreference;
import com.pelsavia.enm.ResourceType;
import com.pelsavia.enm.StatusCode;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Date;
import java.util.Locale;

public class PxBusinessObjectBase
{
  /**
   * Binds as a double; a null or NaN number becomes SQL NULL of type 8, which is
   * java.sql.Types.DOUBLE.
   */
  protected void setValue(PreparedStatement pstmt, int i, PrmNumber value)
    throws SQLException
  {
    if ((value == null) || (Double.isNaN(value.doubleValue())))
      pstmt.setNull(i, 8);
    else
      pstmt.setDouble(i, value.doubleValue());
  }

  /**
   * Stores the fraction scaled by 100, so a Percent of 0.25 is written as 25.0; null or NaN
   * becomes a DOUBLE NULL.
   */
  protected void setValue(PreparedStatement pstmt, int i, Percent value) throws SQLException
  {
    if ((value == null) || (Double.isNaN(value.doubleValue())))
      pstmt.setNull(i, 8);
    else
      pstmt.setDouble(i, value.doubleValue() * 100.0D);
  }

  /**
   * Converts through epoch milliseconds to a Timestamp; null binds as SQL NULL of type 93,
   * java.sql.Types.TIMESTAMP.
   */
  protected void setValue(PreparedStatement pstmt, int i, Date value) throws SQLException
  {
    if (value == null)
      pstmt.setNull(i, 93);
    else
      pstmt.setTimestamp(i, new Timestamp(value.getTime()));
  }

  /**
   * Writes the id's integer form; null binds as INTEGER NULL (type 4).
   */
  protected void setValue(PreparedStatement pstmt, int i, ObjectId value) throws SQLException
  {
    if (value == null)
      pstmt.setNull(i, 4);
    else
      pstmt.setInt(i, value.toInteger());
  }

  /**
   * Booleans are stored as the single characters Y or N, never as NULL.
   */
  protected void setValue(PreparedStatement pstmt, int i, boolean value) throws SQLException
  {
    pstmt.setString(i, value ? "Y" : "N");
  }

  /**
   * Null binds as VARCHAR NULL (type 12).
   */
  protected void setValue(PreparedStatement pstmt, int i, String value) throws SQLException
  {
    if (value == null)
      pstmt.setNull(i, 12);
    else
      pstmt.setString(i, value);
  }

  protected void setValue(PreparedStatement pstmt, int i, LongString value) throws SQLException
  {
    if (value == null)
      pstmt.setNull(i, 12);
    else
      pstmt.setString(i, value.toString());
  }

  /**
   * Stores the enum's description from the US localizer rather than its name; null becomes VARCHAR
   * NULL via setStringValue.
   */
  protected void setValue(PreparedStatement pstmt, int i, AssignmentProficiency value) throws SQLException
  {
    setStringValue(pstmt, i, value == null ? null : value.getDescription(s_localizer));
  }

  protected void setValue(PreparedStatement pstmt, int i, ActivityCodeTypeScope value) throws SQLException
  {
    setStringValue(pstmt, i, value == null ? null : value.getDescription(s_localizer));
  }

  protected void setValue(PreparedStatement pstmt, int i, YesNo value) throws SQLException
  {
    setStringValue(pstmt, i, value == null ? null : value.toString());
  }

  protected void setValue(PreparedStatement pstmt, int i, int value) throws SQLException
  {
    pstmt.setInt(i, value);
  }

  /**
   * Unlike the other enum overloads this one has no null branch, so level must be non-null; the
   * same holds for the HistoryInterval overload below.
   */
  protected void setValue(PreparedStatement pstmt, int i, HistoryLevel level) throws SQLException
  {
    pstmt.setString(i, level.getDescription(s_localizer));
  }

  protected void setValue(PreparedStatement pstmt, int i, HistoryInterval interval) throws SQLException
  {
    pstmt.setString(i, interval.getDescription(s_localizer));
  }

  protected void setValue(PreparedStatement pstmt, int i, EarnedValueETCComputeType value)
    throws SQLException
  {
    setStringValue(pstmt, i, value == null ? null : value.getDescription(s_localizer));
  }

  protected void setValue(PreparedStatement pstmt, int i, EarnedValueComputeType value) throws SQLException
  {
    setStringValue(pstmt, i, value == null ? null : value.getDescription(s_localizer));
  }

  protected void setValue(PreparedStatement pstmt, int i, DiscountApplicationPeriod value)
    throws SQLException
  {
    setStringValue(pstmt, i, value == null ? null : value.getDescription(s_localizer));
  }

  protected void setValue(PreparedStatement pstmt, int i, RateSourcePreference value) throws SQLException
  {
    setStringValue(pstmt, i, value == null ? null : value.getDescription(s_localizer));
  }

  protected void setValue(PreparedStatement pstmt, int i, DurationType value) throws SQLException
  {
    setStringValue(pstmt, i, value == null ? null : value.getDescription(s_localizer));
  }

  protected void setValue(PreparedStatement pstmt, int i, AssignmentStaffingPreference value)
    throws SQLException
  {
    setStringValue(pstmt, i, value == null ? null : value.getDescription(s_localizer));
  }

  protected void setValue(PreparedStatement pstmt, int i, StatusCode value) throws SQLException
  {
    setStringValue(pstmt, i, value == null ? null : value.getDescription(s_localizer));
  }

  protected void setValue(PreparedStatement pstmt, int i, ResourceType value) throws SQLException
  {
    setStringValue(pstmt, i, value == null ? null : value.getDescription(s_localizer));
  }

  protected void setValue(PreparedStatement pstmt, int i, ProjectRiskLevel value) throws SQLException
  {
    setStringValue(pstmt, i, value == null ? null : value.getDescription(s_localizer));
  }

  protected void setValue(PreparedStatement pstmt, int i, Privilege value) throws SQLException
  {
    setStringValue(pstmt, i, value == null ? null : value.getDescription(s_localizer));
  }

  /**
   * Primitive doubles use NaN as the marker for a missing value and bind it as DOUBLE NULL.
   */
  protected void setValue(PreparedStatement pstmt, int i, double value) throws SQLException
  {
    if (Double.isNaN(value))
      pstmt.setNull(i, 8);
    else
      pstmt.setDouble(i, value);
  }

  /**
   * Shared by the description-based overloads so each maps null to VARCHAR NULL the same way.
   */
  private void setStringValue(PreparedStatement pstmt, int i, String value)
    throws SQLException
  {
    if (value == null)
      pstmt.setNull(i, 12);
    else
      pstmt.setString(i, value);
  }

  /**
   * Adds the hash code of each field value named in fieldIds, reducing modulo hashMod after every
   * step; a null field adds nothing, so it counts the same as a value whose hash is zero. For
   * example, two fields hashing to 10 and 20 give 30. Because hashCode may be negative and Java's
   * % keeps the dividend's sign, the result can be negative. An empty fieldIds array returns 0.
   */
  protected final long getHashForValues(BusinessObject bo, int[] fieldIds)
    throws PhoenixException
  {
    long hashValue = 0L;
    // Running sum of the field hashes is kept below this modulus
    long hashMod = 9223372034707292160L;

    for (int i : fieldIds) {
      Object fieldValue = null;
      fieldValue = bo.getValue(i);

      if (fieldValue != null) {
        hashValue = (hashValue + fieldValue.hashCode()) % hashMod;
      }
    }
    return hashValue;
  }

  /**
   * Fixed to Locale.US so the descriptions written to the database do not depend on the server's
   * default locale.
   */
  private static final StringLocalizer s_localizer = StringLocalizerFactory.getStringLocalizer(Locale.US);
}
