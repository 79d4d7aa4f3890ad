/*
 * Declares the per-user alert operations: listing a user's alerts, fetching one by id, counting
 * all or unread alerts, marking alerts read or ignored, deleting them, and building a JSON view of
 * each alert for display.
 */
package com.pelsavia.infr.srvcs;

import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONObject;

public interface AlertNotificationService {

    public List<AlertTO> getAlertsForUser(int userId);

    public AlertTO getAlertForUserById(int userId, int alertId);

    public void removeAlertForUser(int userId, int alertId);

    public void removeAllAlertsForUser(int userId);

    public Number getCountForUser(int userId, Boolean viewedFlag);

    public Number getAllCountForUser(int userId);

    public List<AlertTO> getUnreadAlertsForUser(int userId);

    public void markNotificationsAsRead(List<Integer> notificationIds, int userId);

    public void markNotificationsAsIgnore(List<Integer> notificationIds, int userId);

    public LinkedHashMap<AlertTO, JSONObject> notifications(int userId);
}
