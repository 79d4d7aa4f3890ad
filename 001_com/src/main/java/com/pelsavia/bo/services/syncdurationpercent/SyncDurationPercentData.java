/*
 * Collects activity ids and duration-percent values into one PrmRowSet for a batched update of a
 * single project. The first addActivity sets the values on an Activity and takes its rowset. Later
 * calls append rows to that same rowset until resetData starts a new Activity for the next batch.
 */
package com.pelsavia.bo.services.syncdurationpercent;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Percent;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.log.LogFactory;

public class SyncDurationPercentData
{
	private Activity activity;
    /**
     * True until the first activity of the current batch has been added; while it is true,
     * activities is null or still holds the previous batch.
     */
    private boolean firstAddPending;
    private final int projectId;
    private PrmRowSet activities;

    public SyncDurationPercentData(int projectId) {
    	try {
			activity = new Activity();
		} catch (PhoenixException e) {
			LogFactory.getLogger(SyncDurationPercentData.class).error("", e);
		}
    	firstAddPending = true;
    	this.projectId = projectId;
    }

    /**
     * Returns the activities rowset.
     */
    public PrmRowSet getActivities()
    {
        // Null until the first addActivity call.
        return activities;
    }

    /**
     * Adds an actvitity to be updated
     */
    public void addActivity(String activityId, Percent durationPercent) throws PhoenixException
    {
       try
       {
	        if (!firstAddPending)
	        {
	            this.activities.addNew();
	            // Columns 1 and 2 take the id and the percent as a Double, or null when no percent
	            // is given.
	            activities.updateObject(1, Integer.valueOf(activityId));
	            activities.updateObject(2, durationPercent == null ? null : Double.valueOf(durationPercent.doubleValue()));
	        }
	        else
	        {
	        	this.firstAddPending = false;

	        	// A non-numeric activityId throws NumberFormatException, which is not caught here.
	        	activity.setObjectId(new ObjectId(Integer.valueOf(activityId)));
	        	activity.setDurationPercentComplete(durationPercent);
	        	this.activities = activity.getPrmRowSet();
	        }
       }
       catch(PrmRowSetException e)
       {
    	   LogFactory.getLogger(SyncDurationPercentData.class).error("", e);
       }
    }

    /**
     * Returns the project id.
     */
    public int getProjectId()
    {
        return projectId;
    }

    /**
     * Reset the data for another batch update
     */
    public void resetData()
    {
    	try {
			this.activity = new Activity();
		} catch (PhoenixException e) {
			LogFactory.getLogger(SyncDurationPercentData.class).error("", e);
		}
        this.firstAddPending = true;
    }

}
