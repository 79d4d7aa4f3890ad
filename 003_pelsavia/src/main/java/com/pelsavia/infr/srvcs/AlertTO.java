/*
 * Mutable transfer object for one alert: id, type, action key, date, viewed flag and a string
 * settings map. The map is copied when set and handed out read-only, and clone copies the date and
 * map so the copy shares neither with its source. Equality and hashing use only the alert id.
 */
package com.pelsavia.infr.srvcs;

import com.pelsavia.enm.AlertType;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class AlertTO implements Cloneable {

    private int m_alertId;
    private AlertType m_alertType;
    private String m_actionKey;
    private Date m_alertDate;
    private boolean m_viewed;
    /**
     * Starts empty, and setSettings turns null into an empty map, so this field is never null.
     */
    private Map<String,String> m_settings = new HashMap<String, String>();

    public int getAlertId() {
        return m_alertId;
    }

    public void setAlertId(int alertId) {
        m_alertId = alertId;
    }

    public AlertType getAlertType() {
        return m_alertType;
    }

    public void setAlertType(AlertType alertType) {
        m_alertType = alertType;
    }

    public String getActionKey() {
        return m_actionKey;
    }

    public void setActionKey(String actionKey) {
        m_actionKey = actionKey;
    }

    public boolean getViewed() {
        return m_viewed;
    }

    public void setViewed(boolean viewed) {
        m_viewed = viewed;
    }

    public Date getAlertDate() {
        return m_alertDate;
    }

    public void setAlertDate(Date alertDate) {
        m_alertDate = alertDate;
    }

    public Map<String, String> getSettings() {
        // The view wraps the current map, so views taken before a later setSettings keep showing
        // the old entries.
        return Collections.unmodifiableMap(m_settings);
    }

    public void setSettings(Map<String, String> settings) {
        if (settings != null)
            m_settings = new HashMap<String, String>(settings);
        else
            m_settings = new HashMap<String, String>();
    }

    public AlertTO clone() {
        try {
            AlertTO clone = (AlertTO)super.clone();
            clone.m_alertDate = m_alertDate != null ? (Date)m_alertDate.clone() : null;
            clone.m_settings = m_settings != null ?
                    (Map<String,String>) ((HashMap<String,String>)m_settings).clone() : null;
            return clone;
        } catch (CloneNotSupportedException cnse) {
            throw new Error("won't happen");
        }
    }

    public int hashCode() {
        return m_alertId;
    }
    
    public boolean equals(Object o) {
        if (!(o instanceof AlertTO))
            return false;
            
        // Two alerts with id 7 are equal even if their type, date or settings differ.
        return m_alertId == ((AlertTO)o).m_alertId;
    }
}
