package com.pelsavia.bo.base.client;

import java.io.Serializable;

/**
 * This is a helper class to store statistical information about the load
 * operations. The information in this helper instance may be populated by
 * DAO load methods in the case where paging is utilized.
 */
public class LoadStatistics implements Serializable, Cloneable {
    /** Serial version UID for serialization */
    private static final long serialVersionUID = 2581998097330550822L;
    
    /** Stores the constraints that are necessary to query for a previous page */
    private String m_prevPageConstraints = null;
    
    /** Stores the constraints that are necessary to query for a next page */
    private String m_nextPageConstraints = null;
    
    /** Should be false if no more data to return for this query */
    private boolean m_hasMoreData = false;
    
    /** The maximum number of records to fetch on this paged result set */
    private int m_fetchSize = 100;
    
    /**
     * The count stays zero until a paged load sets it, and clear() resets it to zero.
     */
    private int m_totalRecordCount = 0;

    /**
     * Returns the String representation of the constraints that are necessary to
     * add to a query to get the previous page of query results. 
     * @return String
     */
    public String getsPrevPageConstraints() {
        return m_prevPageConstraints;
    }
    
    /**
     * Set the value of the prev page constraints
     * 
     * @param prevPageConstraints
     */
    public void setPrevPageConstraints(String prevPageConstraints) {
        m_prevPageConstraints = prevPageConstraints;
    }

    /**
     * Returns the String representation of the constraints that are necessary to
     * add to a query to get the next page of query results. 
     * @return String
     */
    public String getNextPageConstraints() {
        return m_nextPageConstraints;
    }
    
    /**
     * Set the value of the next page constraints
     * 
     * @param nextPageConstraints
     */
    public void setNextPageConstraints(String nextPageConstraints) {
        m_nextPageConstraints = nextPageConstraints;
    }
    
    /**
     * Returns true if the load method that was used to populate the BO array
     * has more data than was fit on the page.
     * 
     * @return Boolean value to that will be true if there is more data to fetch.
     */
    public boolean hasMoreData() {
        return m_hasMoreData;
    }
    
    /**
     * Set the value for whether there is more data to fetch in this load statistics instance.
     * 
     * @param bHasMoreData true if there is more data, false otherwise
     */
    public void setHasMoreData(boolean bHasMoreData) {
        m_hasMoreData = bHasMoreData;
    }
    
    /**
     * @return The fetch size of this query result set.
     */
    public int getFetchSize() {
        return m_fetchSize;
    }
    
    /**
     * Set the fetch size on this load statistics instance.
     * 
     * @param iFetchSize the size of pages for the data retrieval.
     */
    public void setFetchSize(int iFetchSize) {
        m_fetchSize = iFetchSize;
    }
    
    /**
     * @return The total record count of a given query.
     */
    public int getTotalRecordCount() {
        return m_totalRecordCount;
    }
    
    /**
     * Set the total record count on this load statistics instance.
     * 
     * @param iTotalRecordCount
     */
    public void setTotalRecordCount(int iTotalRecordCount) {
        m_totalRecordCount = iTotalRecordCount;
    }
    
    /**
     * @inheritDoc
     */
    @Override
    public LoadStatistics clone() {
        // super.clone copies each field. All fields are Strings or primitives, so the copy shares
        // no mutable state with the original.
        try {
            return (LoadStatistics)super.clone();
        } catch (CloneNotSupportedException cnfe) {
            // The class implements Cloneable, so Object.clone does not throw here. The catch
            // exists only to satisfy the checked exception.
            throw new Error("Won't happen");
        }
    }
    
    /**
     * Clears the state of this statistics instance.
     */
    public void clear() {
        // These values must match the field initializers: fetch size 100, null constraints, no
        // more data, count 0. A new field needs a reset here as well.
        m_prevPageConstraints = null;
        m_nextPageConstraints = null;
        m_hasMoreData = false;
        m_fetchSize = 100;
        m_totalRecordCount = 0;
    }
}
