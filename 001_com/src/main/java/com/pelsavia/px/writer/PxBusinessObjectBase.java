/*
 * Converts business-object field values into JDBC parameters for batched writes, and hashes groups
 * of fields. Each bind overload maps one value type onto a column. Null, and NaN for numeric
 * types, becomes a typed SQL NULL. Percents are scaled by 100 and booleans become "Y"/"N". Enum
 * values are written as their US-English description through the shared localizer and
 * bindNullableString. computeHash reads field values by id from a BusinessObject and sums their
 * hash codes under a fixed modulus. The methods keep no state beyond the static localizer, so they
 * can be called per column in any order.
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
import com.pelsavia.enm.Privilege;
import com.pelsavia.enm.ProjectRiskLevel;
import com.pelsavia.enm.RateSourcePreference;
import com.pelsavia.enm.ResourceType;
import com.pelsavia.enm.StatusCode;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Date;
import java.util.Locale;

public class PxBusinessObjectBase {
    /**
     * A fixed US locale makes each description written by bindDescribed independent of the
     * server's default locale.
     */
    private static final StringLocalizer localizer = StringLocalizerFactory.getStringLocalizer(Locale.US);

    protected void bind(PreparedStatement pstmt, int columnIndex, PrmNumber value) throws SQLException {
        // NaN is treated like null and written as a DOUBLE NULL, so an unset number never reaches
        // the column as a NaN value.
        if (value == null || Double.isNaN(value.doubleValue())) {
            pstmt.setNull(columnIndex, Types.DOUBLE);
        } else {
            pstmt.setDouble(columnIndex, value.doubleValue());
        }
    }

    protected void bind(PreparedStatement pstmt, int columnIndex, Percent value) throws SQLException {
        if (value == null || Double.isNaN(value.doubleValue())) {
            pstmt.setNull(columnIndex, Types.DOUBLE);
        } else {
            // Scales the fraction to a percentage: a Percent whose doubleValue is 0.25 is stored
            // as 25.0.
            pstmt.setDouble(columnIndex, value.doubleValue() * 100.0);
        }
    }

    protected void bind(PreparedStatement pstmt, int columnIndex, Date value) throws SQLException {
        if (value == null) {
            pstmt.setNull(columnIndex, Types.TIMESTAMP);
        } else {
            // Wraps the epoch milliseconds in a Timestamp so the time of day is kept along with
            // the date.
            pstmt.setTimestamp(columnIndex, new Timestamp(value.getTime()));
        }
    }

    protected void bind(PreparedStatement pstmt, int columnIndex, ObjectId value) throws SQLException {
        if (value == null) {
            pstmt.setNull(columnIndex, Types.INTEGER);
        } else {
            // The identifier is bound as an INTEGER via toInteger; a null id gives an INTEGER NULL
            // instead.
            pstmt.setInt(columnIndex, value.toInteger());
        }
    }

    protected void bind(PreparedStatement pstmt, int columnIndex, boolean value) throws SQLException {
        // A primitive boolean cannot be null, so this always writes a one-character flag, "Y" for
        // true and "N" for false.
        pstmt.setString(columnIndex, value ? "Y" : "N");
    }

    protected void bind(PreparedStatement pstmt, int columnIndex, String value) throws SQLException {
        if (value == null) {
            pstmt.setNull(columnIndex, Types.VARCHAR);
        } else {
            pstmt.setString(columnIndex, value);
        }
    }

    protected void bind(PreparedStatement pstmt, int columnIndex, LongString value) throws SQLException {
        if (value == null) {
            pstmt.setNull(columnIndex, Types.VARCHAR);
        } else {
            pstmt.setString(columnIndex, value.toString());
        }
    }
    
    /**
     * Stores the enum's localized description text rather than its ordinal, and a null enum
     * becomes a VARCHAR NULL; the other bindDescribed overloads follow the same pattern.
     */
    protected void bindDescribed(PreparedStatement pstmt, int columnIndex, AssignmentProficiency value) throws SQLException {
        bindNullableString(pstmt, columnIndex, value == null ? null : value.getDescription(localizer));
    }
    
    protected void bindDescribed(PreparedStatement pstmt, int columnIndex, ActivityCodeTypeScope value) throws SQLException {
        bindNullableString(pstmt, columnIndex, value == null ? null : value.getDescription(localizer));
    }
    
    protected void bind(PreparedStatement pstmt, int columnIndex, YesNo value) throws SQLException {
        // Unlike the boolean overload, this keeps a null YesNo as NULL and otherwise writes
        // whatever toString returns.
        bindNullableString(pstmt, columnIndex, value == null ? null : value.toString());
    }
    
    protected void bind(PreparedStatement pstmt, int columnIndex, int value) throws SQLException {
        // There is no null or sentinel check here: the value is always bound exactly as given.
        pstmt.setInt(columnIndex, value);
    }
    
    protected void bindDescribed(PreparedStatement pstmt, int columnIndex, EarnedValueETCComputeType value) throws SQLException {
        bindNullableString(pstmt, columnIndex, value == null ? null : value.getDescription(localizer));
    }
    
    protected void bindDescribed(PreparedStatement pstmt, int columnIndex, EarnedValueComputeType value) throws SQLException {
        bindNullableString(pstmt, columnIndex, value == null ? null : value.getDescription(localizer));
    }
    
    protected void bindDescribed(PreparedStatement pstmt, int columnIndex, DiscountApplicationPeriod value) throws SQLException {
        bindNullableString(pstmt, columnIndex, value == null ? null : value.getDescription(localizer));
    }
    
    protected void bindDescribed(PreparedStatement pstmt, int columnIndex, RateSourcePreference value) throws SQLException {
        bindNullableString(pstmt, columnIndex, value == null ? null : value.getDescription(localizer));
    }
    
    protected void bindDescribed(PreparedStatement pstmt, int columnIndex, DurationType value) throws SQLException {
        bindNullableString(pstmt, columnIndex, value == null ? null : value.getDescription(localizer));
    }
    
    protected void bindDescribed(PreparedStatement pstmt, int columnIndex, AssignmentStaffingPreference value) throws SQLException {
        bindNullableString(pstmt, columnIndex, value == null ? null : value.getDescription(localizer));
    }
    
    protected void bindDescribed(PreparedStatement pstmt, int columnIndex, StatusCode value) throws SQLException {
        bindNullableString(pstmt, columnIndex, value == null ? null : value.getDescription(localizer));
    }
    
    protected void bindDescribed(PreparedStatement pstmt, int columnIndex, ResourceType value) throws SQLException {
        bindNullableString(pstmt, columnIndex, value == null ? null : value.getDescription(localizer));
    }
    
    protected void bindDescribed(PreparedStatement pstmt, int columnIndex, ProjectRiskLevel value) throws SQLException {
        bindNullableString(pstmt, columnIndex, value == null ? null : value.getDescription(localizer));
    }
    
    protected void bindDescribed(PreparedStatement pstmt, int columnIndex, Privilege value) throws SQLException {
        bindNullableString(pstmt, columnIndex, value == null ? null : value.getDescription(localizer));
    }

    protected void bind(PreparedStatement pstmt, int columnIndex, double value) throws SQLException {
        // Mirrors the PrmNumber overload for primitives, where NaN is the only value treated as
        // missing.
        if (Double.isNaN(value)) {
            pstmt.setNull(columnIndex, Types.DOUBLE);
        } else {
            pstmt.setDouble(columnIndex, value);
        }
    }

    /**
     * Shared by the described-enum and YesNo overloads so that all of them write NULL with the
     * VARCHAR type.
     */
    private void bindNullableString(PreparedStatement pstmt, int columnIndex, String value) throws SQLException {
        if (value == null) {
            pstmt.setNull(columnIndex, Types.VARCHAR);
        } else {
            pstmt.setString(columnIndex, value);
        }
    }
    
    /**
     * Computes a hash on a group of fields of a business object by summing the hashCode of each
     * non-null field value.
     *
     * Notes:
     *
     *   + The running sum is reduced modulo hashMod after each addition so it cannot overflow.
     *
     *   + The modulo for the hash calculation is (2^63) - (2^31).
     *
     * @exception    PhoenixException    Thrown in the event of a problem fetching a field value.
     */
    protected final long computeHash(BusinessObject bo, int[] fieldIds) throws PhoenixException {
        // The sum starts at zero, so an empty fieldIds array, or a group whose values are all
        // null, hashes to 0.
        long hashValue = 0;
        // With the running value kept below this modulus, adding any int hash code stays inside
        // long range before the next reduction.
        long hashMod = 9223372034707292160L;

        for (int fieldId : fieldIds) {
            Object fieldValue = null;

        	fieldValue = bo.getValue(fieldId);

            if (fieldValue != null) {
                // Null values are skipped rather than counted; for example, hash codes 7 and 5
                // plus a null field give 12, the same result as the two non-null fields alone.
                hashValue = (hashValue + fieldValue.hashCode()) % hashMod;
            }
        }

        return hashValue;
    }
}
