package com.pelsavia.bo.ganttdata;

import com.pelsavia.common.value.ObjectId;

/**
 * Common interface for generating unique ObjectIds.
 */
public interface ObjectIdGenerator
{
	/**
	 * Each call should return an id not handed out before.
	 */
	public ObjectId getNewObjectId();
}
