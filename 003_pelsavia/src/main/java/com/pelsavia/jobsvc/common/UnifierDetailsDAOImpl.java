/*
 * Reads three Unifier settings from the application settings table with one IN query. Each
 * returned name/value pair is copied into a new GlobalPreferences.
 */
package com.pelsavia.jobsvc.common;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.def.GlobalPreferencesDef;
import com.pelsavia.bo.schema.server.GlobalPreferences;
import com.pelsavia.jobsvc.common.dao.LongRunningPrmJdbcDaoSupport;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.slf4j.LoggerFactory;
import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.ResultSetExtractor;

public class UnifierDetailsDAOImpl extends LongRunningPrmJdbcDaoSupport implements UnifierDetailsDAO
{

	@Override
	public GlobalPreferences loadUnifierDetails()
		throws PhoenixException
	{
		// Each row's first column is used as the setting name and its second as the value. If
		// setValue throws a PhoenixException, it is logged and the partly filled object is still
		// returned.
		ResultSetExtractor<GlobalPreferences> idExtractor = new ResultSetExtractor<GlobalPreferences>()
		{
			@Override
			public GlobalPreferences extractData(ResultSet rs)
				throws SQLException, DataAccessException
			{
				GlobalPreferences Details = null;

				try
				{

					Details = new GlobalPreferences();
					while (rs.next())
					{
						Details.setValue(rs.getString(1), rs.getString(2));
					}
				}
				catch (PhoenixException e)
				{
					LoggerFactory.getLogger(UnifierDetailsDAOImpl.class).error("Error while fetching global preferences ",e);
				}
				return Details;
			}
		};

		// Joins the three field names with "','". After the outer quotes are added, the list reads
		// 'A','B','C'.
		StringBuilder preferences = new StringBuilder();
		preferences.append(GlobalPreferencesDef.FLD_UnifierAuthCode);
		preferences.append("','");
		preferences.append(GlobalPreferencesDef.FLD_UnifierCompanyShortName);
		preferences.append("','");
		preferences.append(GlobalPreferencesDef.FLD_UnifierWebServiceURL);

		StringBuilder sql = new StringBuilder();
		
		// The base SQL ends in IN, so appending ( ' list ' ) yields IN ('A','B','C').
		sql.append(BASE_UNIFIER_DETAILS_SQL).append("(").append("'").append(preferences).append("'" + ")");
		
		// If no rows match, the extractor returns an empty GlobalPreferences rather than null.
		return getJdbcTemplate().query(sql.toString(), idExtractor);
		
	}

	// selects setting name and value, as read by the extractor above
	private static final String BASE_UNIFIER_DETAILS_SQL = "select app_setting_name, appl_setting_value from sys_appl_setting where " +
		          "appl_setting_category = 'application' and app_setting_name IN"; 

}
