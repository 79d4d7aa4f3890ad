/*
 * Carries one alert's id, type, action key, status, date and string settings between layers.
 * Settings are copied when set and exposed only as a read-only view, and clone copies the date and
 * map as well, so one instance's date or settings are not altered through another. Equality and
 * hashing rest on the id alone.
 */
package com.pelsavia.infr.srvcs;

import com.pelsavia.enm.AlertStatus;
import com.pelsavia.enm.AlertType;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class AlertTO implements Cloneable {

    private int alertId;
    private AlertType alertType;
    private String actionKey;
    private AlertStatus alertStatus;
    private Date alertDate;

    /**
     * Never null, because setSettings turns a null argument into an empty map.
     */
    private Map<String, String> settings = new HashMap<String, String>();

    public int getAlertId() {
        return alertId;
    }

    public void setAlertId(int alertId) {
        this.alertId = alertId;
    }

    public AlertType getAlertType() {
        return alertType;
    }

    public void setAlertType(AlertType alertType) {
        this.alertType = alertType;
    }

    public String getActionKey() {
        return actionKey;
    }

    public void setActionKey(String actionKey) {
        this.actionKey = actionKey;
    }

    public AlertStatus getAlertStatus() {
        return alertStatus;
    }

    public void setAlertStatus(AlertStatus alertStatus) {
        this.alertStatus = alertStatus;
    }

    public Date getAlertDate() {
        return alertDate;
    }

    public void setAlertDate(Date alertDate) {
        this.alertDate = alertDate;
    }

    public Map<String, String> getSettings() {
        // The view wraps the current map, so after a later setSettings, earlier views still show
        // the old contents.
        return Collections.unmodifiableMap(settings);
    }

    public void setSettings(Map<String, String> settings) {
        if (settings != null) {
            this.settings = new HashMap<String, String>(settings);
        } else {
            this.settings = new HashMap<String, String>();
        }
    }

    /**
     * Make a distinct copy as needed, to prevent mutation.
     */
    public AlertTO clone() {
        try {
            // Shallow copy first; the immutable fields may be shared, and the mutable ones are
            // replaced below.
            AlertTO clone = (AlertTO)super.clone();
            clone.alertDate = alertDate != null ? (Date)alertDate.clone() : null;
            // The cast holds because every assignment to settings stores a HashMap.
            clone.settings = (Map<String, String>)(settings != null ? ((HashMap<String, String>) settings).clone() : null);
            return clone;
        } catch (CloneNotSupportedException cnse) {
            throw new Error("won't happen");
        }
    }

    @Override
    public int hashCode() {
        // Consistent with equals: two alerts with id 7 but different statuses are equal and hash
        // alike.
        return alertId;
    }

    @Override
    public boolean equals(Object o) {
       // A null argument fails instanceof and returns false.
       if(!(o instanceof AlertTO)) return false;
       return alertId == ((AlertTO) o).alertId;
    }
}
