package com.pelsavia.infr.srvcs;

import java.util.List;

/**
 * The Alert Notification Service.
 */
public interface AlertNotificationService {

    /**
     * Retrieves all of the alerts for a particular user.
     */
    public List<AlertTO> getAlertsForUser( int  userId);

    /**
     * Retrieves an alert by id.
     */
    public AlertTO getAlertForUserById( int userId, int alertId);

    /**
     * Removes an alert.
     */
    public void removeAlertForUser( int userId, int alertId);

    /**
     * Removes all alert for a given user.
     */
    public void removeAllAlertsForUser( int userId);
}
