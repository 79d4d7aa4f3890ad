/*
 * Loads a project's schedule check settings from the database into the flags, targets and criteria
 * it inherits from ScCheckOptionsAdapter. The constructor does all the work: it reads the
 * project's schedule_check property as text, parses it into a BlobPropertyList and copies each
 * named value into a field. Any failure is logged and not rethrown, so callers always get an
 * object, with whatever fields were set before the failure and defaults for the rest.
 */
package com.pelsavia.schedulecheck;

import com.pelsavia.PhoenixException;
import com.pelsavia.bre.SystemFacadeFactory;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.util.IOCloserUtils;
import com.pelsavia.infr.blobutils.BlobPropertyList;
import com.pelsavia.infr.db.DBCloserUtils;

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

import org.slf4j.LoggerFactory;

public class ScCheckOptions extends ScCheckOptionsAdapter
{
	public ScCheckOptions(DataSource ds, int projID) 
	{
		try
		{
			// A null list means the project has no stored options, and every field keeps its
			// default of false or zero.
			BlobPropertyList bpl = getProjectOptions(ds, projID);
			if (bpl != null)
			{
				setOptionsFromBlob(bpl);
			}
		}
		catch (Exception e)
		{
			// Catching Exception also covers NumberFormatException from a non-numeric target, so a
			// bad value stops parsing at that key: earlier keys keep their parsed values, later
			// ones stay at defaults.
			LoggerFactory.getLogger(ScCheckOptions.class).error("Failure getting schedule check options for project " + projID, e);
		}
	}
	
	/**
	 * Returns the parsed options for the matching projprop row, or null when there is none;
	 * connection, statement, result set and reader are closed in the finally block on both paths.
	 */
	private BlobPropertyList getProjectOptions(DataSource ds, int projID) throws SQLException, IOException, PhoenixException
	{
		Connection			c = null;
		PreparedStatement	ps = null;
		ResultSet			rs = null;
		Reader				r = null;
		
		try
		{
			// See if schedule check options exist for this project
			c = ds.getConnection();
			ps = c.prepareStatement("select prop_value from projprop where proj_id = ? and prop_name = 'schedule_check'");
			ps.setInt(1, projID);
			rs = ps.executeQuery();
			// Only the first row is used. When the database product name contains the checked
			// substring the value is read from a binary Blob decoded with the system facade's
			// encoding, otherwise from a Clob character stream.
			if (rs.next())
			{
				// Get the schedule check blob
				if (c.getMetaData().getDatabaseProductName().indexOf("racle") >= 0)
				{
					Blob	bl = rs.getBlob(1);
					r = new BufferedReader(new InputStreamReader(bl.getBinaryStream(), SystemFacadeFactory.getSystemFacade().getEncoding()));
				}
				else
				{
					Clob	cl = rs.getClob(1);
					r = cl.getCharacterStream();
				}
				return new BlobPropertyList(StrUtil.characterStreamToString(r), false);
			}
			else
			{
				return null;
			}
		}
		finally
		{
			IOCloserUtils.close(r);
			DBCloserUtils.close(rs);
			DBCloserUtils.close(ps);
			DBCloserUtils.close(c);
		}
	}
	
	/**
	 * Each flag is true only for the exact value Y; a missing key, lower-case y or N all give
	 * false. For example check_lag=Y sets m_includeLags, while check_lag=y leaves it false.
	 */
	private void setOptionsFromBlob(BlobPropertyList bpl) throws Exception
	{
		String	 val;
		
		val = bpl.getPropertyValue("//check_logic"); m_includeLogic = "Y".equals(val);
		val = bpl.getPropertyValue("//check_lag"); m_includeLags = "Y".equals(val);
		val = bpl.getPropertyValue("//check_negative_lag"); m_includeNegativeLags = "Y".equals(val);
		val = bpl.getPropertyValue("//check_relationships"); m_includeRelationship = "Y".equals(val);
		val = bpl.getPropertyValue("//check_hard_constraints"); m_includeHardConstraints = "Y".equals(val);
		val = bpl.getPropertyValue("//check_soft_constraints"); m_includeSoftConstraints = "Y".equals(val);
		val = bpl.getPropertyValue("//check_large_float"); m_includeLargeFloat = "Y".equals(val);
		val = bpl.getPropertyValue("//check_negative_float"); m_includeNegativeFloat = "Y".equals(val);	
		val = bpl.getPropertyValue("//check_large_duration"); m_includeLargeDuration = "Y".equals(val);
		val = bpl.getPropertyValue("//check_progress_duration"); m_includeProgressDate = "Y".equals(val);
		val = bpl.getPropertyValue("//check_resources"); m_includeResource = "Y".equals(val);
		val = bpl.getPropertyValue("//check_late_activities"); m_includeLateActivities = "Y".equals(val);
		val = bpl.getPropertyValue("//check_cpt"); m_includeCPT = "Y".equals(val);
		val = bpl.getPropertyValue("//check_cpli"); m_includeCPLI = "Y".equals(val);
		val = bpl.getPropertyValue("//check_bei"); m_includeBEI = "Y".equals(val);
		val = bpl.getPropertyValue("//check_long_lags"); m_includeLongLags = "Y".equals(val);
		val = bpl.getPropertyValue("//check_links_to_closed_projects"); m_includeCLosedProjectLinks = "Y".equals(val);
		
		// Targets and criteria are overwritten only when the key is present, otherwise keeping the
		// adapter default of 0; logic_target=5 gives 5, while logic_target=five throws
		// NumberFormatException.
		val = bpl.getPropertyValue("//logic_target"); 
		if(val!=null) m_logicTarget = Integer.parseInt(val);
		val = bpl.getPropertyValue("//lag_target");
		if(val!=null) m_lagTarget = Integer.parseInt(val);
    	val = bpl.getPropertyValue("//negative_lag_target");
    	if(val!=null) m_negativeLagTarget = Integer.parseInt(val);    	
    	val = bpl.getPropertyValue("//relationship_target");
    	if(val!=null) m_relationshipTarget = Integer.parseInt(val);    	
    	val = bpl.getPropertyValue("//hard_constraint_target");
    	if(val!=null) m_hardConstraintTarget = Integer.parseInt(val);
    	val = bpl.getPropertyValue("//soft_constraint_target"); 
    	if(val!=null) m_softConstraintTarget = Integer.parseInt(val);
    	val = bpl.getPropertyValue("//large_float_target");
    	if(val!=null) m_largeFloatTarget = Integer.parseInt(val);
    	val = bpl.getPropertyValue("//negative_float_target");
    	if(val!=null) m_negativeFloatTarget = Integer.parseInt(val);
    	val = bpl.getPropertyValue("//large_duration_target");
    	if(val!=null) m_largeDurationTarget = Integer.parseInt(val);
    	val = bpl.getPropertyValue("//progress_date_target"); 
    	if(val!=null) m_progressDateTarget = Integer.parseInt(val);
    	val = bpl.getPropertyValue("//resouces_target"); 
    	if(val!=null) m_ResourceTarget = Integer.parseInt(val);
    	val = bpl.getPropertyValue("//late_activities_target");
    	if(val!=null) m_lateActivitiesTarget = Integer.parseInt(val); 	
    	val = bpl.getPropertyValue("//cpt_target");
    	if(val!=null) m_cPTTarget = Integer.parseInt(val);
    	val = bpl.getPropertyValue("//cpli_target");    
    	if(val!=null) m_cPLITarget = Integer.parseInt(val);
    	// bei_target is the one value parsed as a double, so a value such as 0.95 is accepted here
    	// though it would fail for the integer targets.
    	val = bpl.getPropertyValue("//bei_target");
    	if(val!=null) m_bEITarget = Double.parseDouble(val);
    	val = bpl.getPropertyValue("//long_lags_target");
    	if(val!=null) m_longLagsTarget = Integer.parseInt(val);
    	val = bpl.getPropertyValue("//large_float_constraint");
    	if(val!=null) m_largeFloatCriteria = Integer.parseInt(val);
    	val = bpl.getPropertyValue("//large_durations_constraint"); 
    	if(val!=null) m_largeDurationCriteria = Integer.parseInt(val);
    	val = bpl.getPropertyValue("//long_lags_constraint"); 
    	if(val!=null) m_longLagsCriteria = Integer.parseInt(val);
    	val = bpl.getPropertyValue("//cpt_constraint");
    	if(val!=null) m_cptCriteria = Integer.parseInt(val);
	}
}
