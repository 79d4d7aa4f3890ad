/*
 * Row update that points a project's last_fin_dates_id at a financial period; the values it
 * carries come from the setters.
 */
package com.pelsavia.periodperformance;

import com.pelsavia.bo.base.sql.SqlParamClause;
import com.pelsavia.services.helper.Persistable;

import java.sql.Types;

public class ProjectData implements Persistable
{
	private final static String updateSql = "update project set last_fin_dates_id = ? where proj_id = ?";
	
	private int projectId;
	
	private int financialPeriodId;
	
	public SqlParamClause persist()
	{
		// The bind values follow the placeholder order, so the period id comes first and the
		// project id second.
		return new SqlParamClause(updateSql, new int[]{Types.INTEGER, Types.INTEGER}, 
				new Object[]{financialPeriodId, projectId});
	}

	public void setProjectId(int projectId)
	{
		this.projectId = projectId;
	}

	public int getProjectId()
	{
		return projectId;
	}

	public void setFinancialPeriodId(int financialPeriodId)
	{
		this.financialPeriodId = financialPeriodId;
	}

	public int getFinancialPeriodId()
	{
		return financialPeriodId;
	}
}
