/*
 * Collects activity ids and their duration percent complete into one row set that can be sent as a
 * single batch update. The first activity added after construction or a reset is set on an
 * Activity object, and that object's row set becomes the batch. Each later activity is appended to
 * that row set as a new row. resetData starts a fresh Activity so that the next add begins a new
 * row set.
 */
package com.pelsavia.bo.services.syncdurationpercent;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Percent;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import org.slf4j.LoggerFactory;

public class SyncDurationPercentData
{   
    /**
     * Receives only the first activity of each batch; its row set carries the rest.
     */
    private Activity 	m_batchActivities;
    private PrmRowSet 	m_updateRowSet;
    /**
     * True until the first add after construction or resetData, which decides whether an add seeds
     * a new row set or appends to the current one.
     */
    private boolean 	m_firstActivity;
    
    private final int s_projectId;

    public SyncDurationPercentData(int projectId)
    {
        try
        {
            m_batchActivities = new Activity();
        }
        catch (PhoenixException exc)
        {
            LoggerFactory.getLogger(SyncDurationPercentData.class).error("", exc);
        }
        
        m_firstActivity = true;
        
        s_projectId = projectId;
    }    
        
    /**
     * Returns null until the first addActivity call, and after resetData it still returns the
     * previous batch until another activity is added.
     */
    public PrmRowSet getActivities()
    {
        return m_updateRowSet;
    }
    
    
    /**
     * actid must parse as an integer, or Integer.valueOf throws NumberFormatException. A
     * PrmRowSetException is logged and not rethrown, so that row is missing from the batch.
     */
    public void addActivity(String actid, Percent duration_pct) throws PhoenixException
    {
        try
        {
            if (!m_firstActivity)
            {
            	m_updateRowSet.addNew();
				// Columns are written by position, so they rely on the row set's column order: 1
				// holds the activity id and 2 the duration percent.
				m_updateRowSet.updateObject(1, Integer.valueOf(actid));
				m_updateRowSet.updateObject(2, duration_pct == null ? null : Double.valueOf(duration_pct.doubleValue()));
			}
            else
            {
                m_firstActivity = false;
                
                m_batchActivities.setObjectId(new ObjectId(Integer.valueOf(actid)));
                m_batchActivities.setDurationPercentComplete(duration_pct);    
                
                m_updateRowSet = m_batchActivities.getPrmRowSet();
                
            }
        }
        catch (PrmRowSetException exc)
        {
            LoggerFactory.getLogger(SyncDurationPercentData.class).error("", exc);
        }
    }

    
    public int getProjectId()
    {
        return s_projectId;
    }
    
    
    /**
     * Leaves m_updateRowSet in place; the next addActivity replaces it.
     */
    public void resetData()
	{
    	try
    	{
    		m_batchActivities = new Activity();
    	}
    	catch (PhoenixException exc)
    	{
    		LoggerFactory.getLogger(SyncDurationPercentData.class).error("", exc);
    	}
    	
    	m_firstActivity = true;
	}
    
}
