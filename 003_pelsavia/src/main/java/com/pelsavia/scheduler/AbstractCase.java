/*
 * Default SCDataFactory base: options always come from a fresh SCOptionsAdapter whatever the
 * schedule data holds, and both the data source and the baseline data are null unless a subclass
 * overrides them.
 */
package com.pelsavia.scheduler;

import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.scheduler.adapter.SCOptionsAdapter;
import com.pelsavia.scheduler.inf.SCDataFactory;
import com.pelsavia.scheduler.inf.SCOptions;

import javax.sql.DataSource;

public abstract class AbstractCase implements SCDataFactory {

	@Override
	public SCOptions loadOptions(ScheduleData scheduleData) {
		return new SCOptionsAdapter();
	}

	@Override
	public DataSource dataSource() {
		return null;
	}

	@Override
	public Activity[] getBaseLineData(Integer[] projIDs) throws Exception {
		return null;
	}
	
}
