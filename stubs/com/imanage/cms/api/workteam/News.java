// Stand-in for com.imanage.cms.api.workteam.News (iManage WorkSite WorkTeam API): a news item (text or HTML notes).
package com.imanage.cms.api.workteam;

public class News extends Item {
    private Boolean m_isHTML;
    private String m_notes;

    public Boolean getIsHTML() {
        return m_isHTML;
    }

    public void setIsHTML(boolean isHTML) {
        m_isHTML = isHTML;
    }

    public String getNotes() {
        return m_notes;
    }

    public void setNotes(String notes) {
        m_notes = notes;
    }
}
