// Stand-in for com.imanage.cms.api.workteam.Event (iManage WorkSite WorkTeam API): a calendar event (start, duration in minutes, location, notes).
package com.imanage.cms.api.workteam;

import java.util.Date;

public class Event extends Item {
    private Date m_startTime;
    private Integer m_duration;
    private String m_location;
    private String m_notes;

    public Date getStartTime() {
        return m_startTime;
    }

    public void setStartTime(Date startTime) {
        m_startTime = startTime;
    }

    public Integer getDuration() {
        return m_duration;
    }

    public void setDuration(Integer duration) {
        m_duration = duration;
    }

    public String getLocation() {
        return m_location;
    }

    public void setLocation(String location) {
        m_location = location;
    }

    public String getNotes() {
        return m_notes;
    }

    public void setNotes(String notes) {
        m_notes = notes;
    }
}
