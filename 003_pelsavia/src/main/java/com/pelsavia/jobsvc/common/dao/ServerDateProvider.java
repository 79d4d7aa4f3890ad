/*
 * Supplies the database server's current date and a safety date.
 */
package com.pelsavia.jobsvc.common.dao;

import java.util.Date;

public interface ServerDateProvider
{
	public Date getServerDate();
	public Date getSafetyDate();
}
