/*
 * JMX management interface: a repave warning with milliseconds left that returns shutdown
 * readiness, plus a notified query.
 */
package com.pelsavia.services.common;

import com.pelsavia.infr.srvcs.mbean.BaseMBean;

public interface RepavingNotificationMBean extends BaseMBean {
	boolean repavingEvent(long timeLeftInMillis);
	boolean isNotified();
	
}
