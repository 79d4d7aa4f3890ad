/*
 * Loads one project's schedule check options from its projprop row named schedule_check and copies
 * them onto the inherited option fields. loadOptions reads that single column as text and wraps it
 * in a BlobDocument. On Oracle the text comes from a binary stream decoded with the connection's
 * charset; on other databases it comes from a character stream. applyOptions then reads each
 * option by a // path: check flags become true only for the exact value Y, while targets and
 * constraints are parsed only when present and otherwise keep their earlier value. The constructor
 * runs both steps and logs any failure instead of throwing.
 */
package com.pelsavia.schedulecheck;

import com.pelsavia.PhoenixException;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.util.IOCloserUtils;
import com.pelsavia.infr.blobutils.BlobDocument;
import com.pelsavia.infr.db.CharSetConnection;
import com.pelsavia.infr.db.DBCloserUtils;
import com.pelsavia.infr.log.LogFactory;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.sql.DataSource;

public class ScheduleCheckOptions2 extends ScheduleCheckOptions
{
	public ScheduleCheckOptions2(DataSource dataSource, final int projectId)
	{

		// Any exception, including a NumberFormatException from a malformed target, is logged and
		// swallowed, so construction completes. Fields assigned before the failure keep their new
		// values, and the rest keep what they held.
		try
		{
			BlobDocument blobDocument = loadOptions(dataSource, projectId);
			// A null document means the project has no schedule_check row, so every field keeps
			// the value it had before this constructor body ran.
			if (blobDocument != null)
				applyOptions(blobDocument);
		}
		catch (Exception e)
		{
			LogFactory.getLogger(ScheduleCheckOptions2.class).error("Failure getting schedule check options for project "
					+ projectId, e);
		}
	}

    private BlobDocument loadOptions(DataSource dataSource, final int projectId) throws SQLException, IOException,
            PhoenixException
    {
        Connection connection = null;
        PreparedStatement statement = null;
        ResultSet resultSet = null;
		Reader reader = null;
        try
        {
            connection = dataSource.getConnection();
            // Only the first matching row is read; if several rows match, the others are ignored.
            statement = connection
                    .prepareStatement("select prop_value from projprop where proj_id = ? and prop_name = 'schedule_check'");
            statement.setInt(1, projectId);

            resultSet = statement.executeQuery();
			// No stored options: return null so the constructor skips applying anything, while the
			// finally block still closes what was opened.
			if (!resultSet.next())
                return null;

			// Chooses the read path by database product name: a name containing this substring
			// reads the column as a Blob, and every other database reads it as a Clob.
			if (connection.getMetaData().getDatabaseProductName().indexOf("racle") >= 0)
			{
				// Oracle
				Blob blob = resultSet.getBlob(1);
				// On this path the connection must be a CharSetConnection, because its encoding is
				// what decodes the stored bytes; any other connection type throws
				// ClassCastException.
				reader = new BufferedReader(new InputStreamReader(blob.getBinaryStream(),
						((CharSetConnection) connection).getCharSetEncoding()));
			}
			else
			{
				Clob clob = resultSet.getClob(1);
				reader = clob.getCharacterStream();
			}

			// The whole column is read into one string before the finally block below closes the
			// reader.
			return new BlobDocument(StrUtil.characterStreamToString(reader), false);
		}
		finally
		{
			// Resources are closed in the reverse order of opening: reader, result set, statement,
			// then connection.
			IOCloserUtils.close(reader);
            DBCloserUtils.close(resultSet);
            DBCloserUtils.close(statement);
            DBCloserUtils.close(connection);
        }
    }

    /**
     * Every check flag is assigned unconditionally: a missing element (null), an empty value or a
     * lowercase y all set it to false, so a stored document overrides any earlier true.
     */
    private void applyOptions(BlobDocument blobDocument) throws Exception
    {
        String val = blobDocument.getValue("//check_logic");
        checkLogic = "Y".equals(val);

		val = blobDocument.getValue("//check_lag");
        checkLag = "Y".equals(val);

		val = blobDocument.getValue("//check_negative_lag");
        checkNegativeLag = "Y".equals(val);

		val = blobDocument.getValue("//check_relationships");
        checkRelationships = "Y".equals(val);

		val = blobDocument.getValue("//check_hard_constraints");
        checkHardConstraints = "Y".equals(val);

		val = blobDocument.getValue("//check_soft_constraints");
        checkSoftConstraints = "Y".equals(val);

		val = blobDocument.getValue("//check_large_float");
        checkLargeFloat = "Y".equals(val);

		val = blobDocument.getValue("//check_negative_float");
        checkNegativeFloat = "Y".equals(val);

		val = blobDocument.getValue("//check_large_duration");
        checkLargeDuration = "Y".equals(val);

		val = blobDocument.getValue("//check_progress_duration");
        checkProgressDuration = "Y".equals(val);

		val = blobDocument.getValue("//check_resources");
        checkResources = "Y".equals(val);

		val = blobDocument.getValue("//check_late_activities");
        checkLateActivities = "Y".equals(val);

		val = blobDocument.getValue("//check_cpt");
        checkCpt = "Y".equals(val);

		val = blobDocument.getValue("//check_cpli");
        checkCpli = "Y".equals(val);

		val = blobDocument.getValue("//check_bei");
        checkBei = "Y".equals(val);

        val = blobDocument.getValue("//check_long_lags");
        checkLongLags = "Y".equals(val);

		val = blobDocument.getValue("//check_links_to_closed_projects");
        checkLinksToClosedProjects = "Y".equals(val);

		// Targets and constraints follow a different rule from flags: a missing element leaves the
		// current value. A present value that is not an integer, such as 5.0, throws
		// NumberFormatException and stops all remaining assignments.
		val = blobDocument.getValue("//logic_target");
		if (val != null)
            logicTarget = Integer.parseInt(val);

		val = blobDocument.getValue("//lag_target");
		if (val != null)
            lagTarget = Integer.parseInt(val);

		val = blobDocument.getValue("//negative_lag_target");
		if (val != null)
            negativeLagTarget = Integer.parseInt(val);

		val = blobDocument.getValue("//relationship_target");
		if (val != null)
            relationshipTarget = Integer.parseInt(val);

		val = blobDocument.getValue("//hard_constraint_target");
		if (val != null)
            hardConstraintTarget = Integer.parseInt(val);

		val = blobDocument.getValue("//soft_constraint_target");
		if (val != null)
            softConstraintTarget = Integer.parseInt(val);

		val = blobDocument.getValue("//large_float_target");
		if (val != null)
            largeFloatTarget = Integer.parseInt(val);

		val = blobDocument.getValue("//negative_float_target");
		if (val != null)
            negativeFloatTarget = Integer.parseInt(val);

		val = blobDocument.getValue("//large_duration_target");
		if (val != null)
            largeDurationTarget = Integer.parseInt(val);

		val = blobDocument.getValue("//progress_date_target");
		if (val != null)
            progressDateTarget = Integer.parseInt(val);

		val = blobDocument.getValue("//resouces_target");
		if (val != null)
            resourcesTarget = Integer.parseInt(val);

		val = blobDocument.getValue("//late_activities_target");
		if (val != null)
            lateActivitiesTarget = Integer.parseInt(val);

		val = blobDocument.getValue("//cpt_target");
		if (val != null)
            cptTarget = Integer.parseInt(val);

		val = blobDocument.getValue("//cpli_target");
		if (val != null)
            cpliTarget = Integer.parseInt(val);

		// Unlike the other targets, this one is parsed as a double, so a value like 0.95 is
		// accepted here where the integer fields would reject it.
		val = blobDocument.getValue("//bei_target");
		if (val != null)
            beiTarget = Double.parseDouble(val);

        val = blobDocument.getValue("//long_lags_target");
        if (val != null)
            longLagsTarget = Integer.parseInt(val);

		// Constraint values follow the same rule as targets and are parsed only when the element
		// is present.
		val = blobDocument.getValue("//large_float_constraint");
		if (val != null)
            largeFloatConstraint = Integer.parseInt(val);

		val = blobDocument.getValue("//large_durations_constraint");
		if (val != null)
            largeDurationsConstraint = Integer.parseInt(val);

        val = blobDocument.getValue("//long_lags_constraint");
        if (val != null)
            longLagsConstraint = Integer.parseInt(val);

		val = blobDocument.getValue("//cpt_constraint");
		if (val != null)
            cptConstraint = Integer.parseInt(val);

    }
}
