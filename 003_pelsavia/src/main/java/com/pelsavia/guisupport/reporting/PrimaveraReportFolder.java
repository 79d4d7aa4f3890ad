package com.pelsavia.guisupport.reporting;

import java.io.File;
import java.io.Serializable;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Set;

/**
 * Represents a folder of reports returned from <code>PrimaveraReportingWebService</code>.
 */
public class PrimaveraReportFolder implements Serializable
{
	private static final long serialVersionUID = -2270474590066319310L;
	private final String m_absolutePath;
	private Set<String> m_folders;
	private Set<String> m_reports;
	//whether or not this folder already retrieved the child data or not
	private boolean m_reportsLoaded;
	private String m_name;
	private long m_cacheDate;
	/**
	 * Null until setParentFolder is called.
	 */
	private String m_parent;

	/**
	 * Constructor
	 * @param path the absolute path to the folder
	 */
	public PrimaveraReportFolder(String path)
	{
		m_absolutePath = path;
		m_folders = new HashSet<String>();
		m_reports = new HashSet<String>();
		m_reportsLoaded = false;
		//get the folder name from the path
		File name = new File(path);
		// The name is the last path element as java.io.File splits it, so a path of
		// reports/sales/monthly gives monthly.
		m_name = name.getName();
		// Creation time in milliseconds since the epoch; nothing in this class updates it
		// afterwards.
		m_cacheDate = Calendar.getInstance().getTimeInMillis();
	}

	/**
	 * Adds the full path to a sub-folder 
	 * @param folder the absolute path to the sub-folder
	 */
	public void addFolder(String folder)
	{
		// Adding a path already present has no effect.
		this.m_folders.add(folder);
	}

	/**
	 * Gets the name of the folder
	 * @return the name of the folder
	 */
	public String getName()
	{
		return m_name;
	}

	/**
	 * Adds the full path to a report that is contained in the folder
	 * @param report the absolute path to the report
	 */
	public void addReport(String report)
	{
		this.m_reports.add(report);
	}

	/**
	 * Sets the set of reports as the one made available from the 
	 * web service
	 * @param reportlist the list of absolute report paths
	 */
	public void setReports(Set<String> reportlist)
	{
		// The given set is kept, not copied, so later addReport calls write into the caller's set.
		this.m_reports = reportlist;
	}

	/**
	 * Gets the set of absolute report paths that are found in this folder
	 * @return the set of absolute report paths
	 */
	public Set<String> getReports()
	{
		return m_reports;
	}

	/**
	 * Gets the set of sub-folders that are in this folder
	 * @return the set of absolute sub-folder paths
	 */
	public Set<String> getFolders()
	{
		return m_folders;
	}

	/**
	 * Gets the absolute path to this folder
	 * @return the absolute path to this folder
	 */
	public String getAbsolutePath()
	{
		return m_absolutePath;
	}

	/**
	 * Sets whether or not the folder represents valid data
	 * @param value <code>true</code> if the folder holds valid data
	 */
	public void setReportsLoaded(boolean value)
	{
		// This is the same flag isDataLoaded returns; it starts false.
		m_reportsLoaded = value; 
	}

	/**
	 * Checks whether the folder represents valid data or not
	 * @return <code>true</code> if the folder holds valid data
	 */
	public boolean isDataLoaded()
	{
		return m_reportsLoaded;
	}

	/**
	 * Gets the time stamp for when the folder was created
	 * @return the time stamp
	 */
	public long getCacheDate()
	{
		return m_cacheDate;
	}

	/**
	 * Gets the absolute path to the parent folder
	 * @return the absolute path to the parent folder
	 */
	public String getParentFolder()
	{
		return m_parent;
	}

	/**
	 * Sets the absolute path to the parent folder
	 * @param parent the absolute path to the parent folder
	 */
	public void setParentFolder(String parent)
	{
		this.m_parent = parent;
	}

	/**
	 * Checks to see if the folder contains the report
	 * @param reportPath the absolute path to report 
	 * @return <code>true</code> if the folder contains the specified report
	 */
	public boolean containsReport(String reportPath)
	{
		boolean contains = false;
		
		// Paths match only by exact string equality, with no normalization of separators or
		// trailing slashes.
		if(m_reports.contains(reportPath))
		{
			contains = true;
		}
		
		return contains;
	}

	/**
	 * Checks to see if the folder contains the sub-folder
	 * @param folderPath the absolute path to the folder
	 * @return <code>true</code> if the folder contains the specified sub-folder
	 */
	public boolean containsFolder(String folderPath)
	{
		boolean contains = false;
		
		if(m_folders.contains(folderPath))
		{
			contains = true;
		}
		
		return contains;
	}
}
