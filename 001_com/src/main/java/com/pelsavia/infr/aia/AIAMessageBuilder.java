package com.pelsavia.infr.aia;

import com.pelsavia.common.value.ObjectId;

import java.util.Collection;

/**
 * Builds the XML text of one AIA project sync message.
 */
public interface AIAMessageBuilder {

	/**
	 * The three flags choose which kinds of data the message covers.
	 */
	String buildMessageXML(Collection<ObjectId> projectIds, boolean syncProject, boolean syncBudget,
			boolean syncTimesheet, ObjectId tsPeriodId) throws AIAException;
}
