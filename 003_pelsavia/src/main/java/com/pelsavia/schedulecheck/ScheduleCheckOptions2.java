/*
 * Loads a project's schedule-check settings from the projprop table and copies them into the
 * inherited check flags, targets and thresholds. The constructor first fetches the stored text for
 * the project and wraps it in a BlobDocument, then applies it field by field; if no row exists,
 * every inherited value stays as it was. Any failure in fetching or applying is logged and
 * swallowed, so when a value fails to parse, the fields assigned before it keep their new values
 * and the rest keep their defaults.
 */
package com.pelsavia.schedulecheck;

import com.pelsavia.PhoenixException;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.util.IOCloserUtils;
import com.pelsavia.infr.blobutils.BlobDocument;
import com.pelsavia.infr.db.CharSetConnection;
import com.pelsavia.infr.db.DBCloserUtils;
import com.pelsavia.infr.log.LogFactory;

import java.io.IOException;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.sql.DataSource;

public class ScheduleCheckOptions2 extends BaseScheduleCheckOptions {
	public ScheduleCheckOptions2 ( DataSource ds, int projID ) {
		try {
			BlobDocument bpl = fetchCheckOptions ( ds, projID );
			if ( bpl != null ) {
				applyCheckOptions ( bpl );
			}
		}
		catch( Exception e ) {
			LogFactory.getLogger ( ScheduleCheckOptions2.class ).error ( "Failure getting schedule check options for project " + projID, e );
		}
	}

	/**
	 * Returns the project's schedule_check property as a BlobDocument, or null when no row
	 * matches; if several rows match, only the first is read. The finally block closes the reader,
	 * result set, statement and connection in that order, on both the normal path and the
	 * exception path.
	 */
	private BlobDocument fetchCheckOptions ( DataSource ds, int projID ) throws SQLException, IOException, PhoenixException  {
		Connection c1 = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		java.io.Reader r = null;
		try {
			c1 = ds.getConnection();
			ps = c1.prepareStatement ( "select prop_value from projprop where proj_id = ? and prop_name = 'schedule_check'" );
			ps.setInt ( 1, projID );
			rs = ps.executeQuery();
			if ( rs.next() == false )
				return null;
			// On a database whose product name contains "racle", the column is read as a Blob and
			// its bytes are decoded with the connection's charset encoding, which requires the
			// connection to be a CharSetConnection; any other database supplies a Clob character
			// stream directly.
			if ( c1.getMetaData().getDatabaseProductName().indexOf ( "racle" ) >= 0 ) {
				Blob bl = rs.getBlob ( 1 );
				r = new java.io.BufferedReader( new java.io.InputStreamReader( bl.getBinaryStream(), ((CharSetConnection)c1).getCharSetEncoding() ) );
			}
			else {
				Clob cl = rs.getClob ( 1 );
				r = cl.getCharacterStream();
			}
			return new BlobDocument( StrUtil.characterStreamToString ( r ), false );
		}
		finally {
			IOCloserUtils.close(r);
			DBCloserUtils.close ( rs );
			DBCloserUtils.close ( ps );
			DBCloserUtils.close ( c1 );
		}
	}

	/**
	 * Each boolean flag is true only when its key yields exactly "Y", so a missing node, "y" or
	 * "N" all give false, and flags absent from the document are reset rather than kept. Targets
	 * and constraints differ: each is overwritten only when its key is present, so absent ones
	 * keep their inherited values.
	 */
	private void applyCheckOptions ( BlobDocument bpl ) throws Exception {
		String val = null;
		val = bpl.getValue ( "//check_logic" );
		checkLogic = "Y".equals ( val );
		val = bpl.getValue ( "//check_lag" );
		checkLag = "Y".equals ( val );
		val = bpl.getValue ( "//check_negative_lag" );
		checkNegativeLag = "Y".equals ( val );
		val = bpl.getValue ( "//check_relationships" );
		checkRelationships = "Y".equals ( val );
		val = bpl.getValue ( "//check_hard_constraints" );
		checkHardConstraints = "Y".equals ( val );
		val = bpl.getValue ( "//check_soft_constraints" );
		checkSoftConstraints = "Y".equals ( val );
		val = bpl.getValue ( "//check_large_float" );
		checkLargeFloat = "Y".equals ( val );
		val = bpl.getValue ( "//check_negative_float" );
		checkNegativeFloat = "Y".equals ( val );
		val = bpl.getValue ( "//check_large_duration" );
		checkLargeDuration = "Y".equals ( val );
		val = bpl.getValue ( "//check_progress_duration" );
		checkProgressDuration = "Y".equals ( val );
		val = bpl.getValue ( "//check_resources" );
		checkResources = "Y".equals ( val );
		val = bpl.getValue ( "//check_late_activities" );
		checkLateActivities = "Y".equals ( val );
		val = bpl.getValue ( "//check_cpt" );
		checkCpt = "Y".equals ( val );
		val = bpl.getValue ( "//check_cpli" );
		checkCpli = "Y".equals ( val );
		val = bpl.getValue ( "//check_bei" );
		checkBei = "Y".equals ( val );
		val = bpl.getValue ( "//check_long_lags" );
		checkLongLags = "Y".equals ( val );
		val = bpl.getValue ( "//check_links_to_closed_projects" );
		checkLinksToClosedProjects = "Y".equals ( val );

		String logicTarget = "//logic_target";
		val = bpl.getValue ( logicTarget );
		// Integer.parseInt throws NumberFormatException on text such as "10%" or an empty value,
		// which skips every later assignment in this method and ends in the constructor's log
		// call.
		if ( val != null ) this.logicTarget = Integer.parseInt( val );

		String lagTarget = "//lag_target";
		val = bpl.getValue ( lagTarget );
		if ( val != null ) this.lagTarget = Integer.parseInt( val );

		String negativeLagTarget = "//negative_lag_target";
		val = bpl.getValue ( negativeLagTarget );
		if ( val != null ) this.negativeLagTarget = Integer.parseInt( val );

		String relnshipTarget = "//relationship_target";
		val = bpl.getValue ( relnshipTarget );
		if ( val != null ) this.relationshipTarget = Integer.parseInt( val );

		String hardConstrTarget = "//hard_constraint_target";
		val = bpl.getValue ( hardConstrTarget );
		if ( val != null ) this.hardConstraintTarget = Integer.parseInt( val );

		String softConstrTarget = "//soft_constraint_target";
		val = bpl.getValue ( softConstrTarget );
		if ( val != null ) this.softConstraintTarget = Integer.parseInt( val );

		String largeFloatTarget = "//large_float_target";
		val = bpl.getValue ( largeFloatTarget );
		if ( val != null ) this.largeFloatTarget = Integer.parseInt( val );

		String negFloatTarget = "//negative_float_target";
		val = bpl.getValue ( negFloatTarget );
		if ( val != null ) this.negativeFloatTarget = Integer.parseInt( val );

		String largeDurTarget = "//large_duration_target";
		val = bpl.getValue ( largeDurTarget );
		if ( val != null ) this.largeDurationTarget = Integer.parseInt( val );

		String progDateTarget = "//progress_date_target";
		val = bpl.getValue ( progDateTarget );
		if ( val != null ) this.progressDateTarget = Integer.parseInt( val );

		// The key is matched exactly as spelled, so the stored document must use this same element
		// name for the resources target to load.
		String resourceTarget = "//resouces_target";
		val = bpl.getValue ( resourceTarget );
		if ( val != null ) this.resourcesTarget = Integer.parseInt( val );

		String lateTarget = "//late_activities_target";
		val = bpl.getValue ( lateTarget );
		if ( val != null ) this.lateActivitiesTarget = Integer.parseInt( val );

		String cptTarget = "//cpt_target";
		val = bpl.getValue ( cptTarget );
		if ( val != null ) this.cptTarget = Integer.parseInt( val );

		String cpliTarget = "//cpli_target";
		val = bpl.getValue ( cpliTarget );
		if ( val != null ) this.cpliTarget = Integer.parseInt( val );

		String beiTarget = "//bei_target";
		val = bpl.getValue ( beiTarget );
		// Only this target is parsed as a double, so a value like "0.95" works here but would
		// throw for any of the integer targets.
		if ( val != null ) this.beiTarget = Double.parseDouble( val );

		String longLagTarget = "//long_lags_target";
		val = bpl.getValue ( longLagTarget );
		if ( val != null ) this.longLagsTarget = Integer.parseInt( val );

		// Threshold constraint values of the checks
		val = bpl.getValue ( "//large_float_constraint" );
		// These thresholds follow the same rule as the targets: a missing key leaves the inherited
		// value and non-numeric text aborts the rest.
		if ( val != null ) largeFloatConstraint = Integer.parseInt( val );
		val = bpl.getValue ( "//large_durations_constraint" );
		if ( val != null ) largeDurationsConstraint = Integer.parseInt( val );
		val = bpl.getValue ( "//long_lags_constraint" );
		if ( val != null ) longLagsConstraint = Integer.parseInt( val );
		val = bpl.getValue ( "//cpt_constraint" );
		if ( val != null ) cptConstraint = Integer.parseInt( val );
	}
}
