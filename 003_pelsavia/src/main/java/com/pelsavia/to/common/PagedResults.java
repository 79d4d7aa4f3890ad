package com.pelsavia.to.common;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * This object tracks paged query results.
 * 
 * 
 */
public class PagedResults<T extends Serializable> implements Serializable
{
    /**
     * Auto generated serial ID.
     */
    private static final long serialVersionUID = -7061833189959677505L;

    /**
     * Get the results.
     * 
     * @return List<T>
     */
    public List<T> getResults()
    {
        // Returns the stored list itself, so changes made by the caller affect this object.
        return m_results;
    }

    /**
     * Set the results.
     * 
     * @param results
     *            List<T>
     */
    public void setResults(List<T> results)
    {
        // Keeps the given list as is, without copying it.
        m_results = results;
    }

    /**
     * Return the total size of the result set (beyond the page).
     * 
     * @return int
     */
    public int getTotalSize()
    {
        // Counts every record that matched the query, not just this page. For example, 250 matches
        // fetched 50 rows at a time give a total size of 250 and a results list of up to 50.
        return m_totalSize;
    }

    /**
     * Set total size.
     * 
     * @param totalSize
     *            int
     */
    public void setTotalSize(int totalSize)
    {
        m_totalSize = totalSize;
    }

    /**
     * Return the fetch size.
     * 
     * @return int
     */
    public int getFetchSize()
    {
        // Starts at 0 until it is set. Nothing here ties it to the size of the results list.
        return m_fetchSize;
    }

    /**
     * Set the fetch size.
     * 
     * @param fetchSize
     *            int
     */
    public void setFetchSize(int fetchSize)
    {
        m_fetchSize = fetchSize;
    }

    /**
     * Return the start values for the next page.
     * 
     * @return String
     */
    public String getNextPageStartValues()
    {
        // Starts as null until it is set.
        return m_nextPageStartValues;
    }

    /**
     * Set the start values for the next page.
     * 
     * @param nextPageStartValues
     *            String
     */
    public void setNextPageStartValues(String nextPageStartValues)
    {
        m_nextPageStartValues = nextPageStartValues;
    }

    /**
     * Get start values for previous page.
     * 
     * @return String
     */
    public String getPreviousPageStartValues()
    {
        // Starts as null until it is set.
        return m_previousPageStartValues;
    }

    /**
     * Set start values.
     * 
     * @param previousPageStartValues
     *            String
     */
    public void setPreviousPageStartValues(String previousPageStartValues)
    {
        m_previousPageStartValues = previousPageStartValues;
    }

    /**
     * Results
     */
    private List<T> m_results = new ArrayList<T>();

    /**
     * Total number of records that match the query that generated this result.
     */
    private int m_totalSize = 0;

    /**
     * Number of rows to fetch.
     */
    private int m_fetchSize = 0;

    /**
     * Used to record the start values for the next page.
     */
    private String m_nextPageStartValues = null;

    /**
     * Used to record the start values for the previous page.
     */
    private String m_previousPageStartValues = null;
}
