/*
 * Carries one search hit: the display text, a relevance score, the business object's id and name,
 * stored fields, and the project and WBS ids. Identity rests on boId alone, compared without
 * regard to case, so hits for the same object collapse in sets and maps whatever their other
 * fields. Only url and boName can change after construction.
 */
package com.pelsavia.infr.srvcs;

import java.util.Locale;

public class SearchResultTO
{

    private final String displayField;
    private String       url;
    private final int    relevance;
    private final String boId;
    private String       boName;
    private final String storedfields;
    private final String projId;
    private final String wbsId;

    public SearchResultTO(String displayField, String boId, String boName, String storedfields, String projId, String wbsId, int relevance)
    {
        this.displayField = displayField;
        this.relevance = relevance;
        this.boId = boId;
        this.storedfields = storedfields;
        this.projId = projId;
        this.wbsId = wbsId;
        this.boName = boName;
    }

    public String getDisplayField()
    {
        return displayField;
    }

    public String getURL()
    {
        return url;
    }

    public void setURL(String URL)
    {
        this.url = URL;
    }

    public int getRelevance()
    {
        return relevance;
    }

    /**
     * Relevance, display text and the other fields are ignored, so results with ids "ab12" and
     * "AB12" are equal.
     */
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        if ((obj instanceof SearchResultTO) == false)
            return false;
        SearchResultTO obj1 = (SearchResultTO) obj;
        return obj1.boId.equalsIgnoreCase(this.boId);
    }

    public int hashCode()
    {
        // Case-insensitive, to agree with equals
        return this.boId.toLowerCase(Locale.ROOT).hashCode();
    }

    public String getBoId()
    {
        return boId;
    }

    public String getStoredfields()
    {
        return storedfields;
    }

    public String getProjId()
    {
        return projId;
    }

    public String getWbsId()
    {
        return wbsId;
    }

    public String getBoName()
    {
        return boName;
    }

    public void setBoName(String boName)
    {
        this.boName = boName;
    }

    /**
     * Reports only the name, id and display text, e.g. "SearchResultTO[BO:x ID:7 DISPLAY:y]".
     */
    public String toString()
    {
        StringBuilder sb = new StringBuilder(100);
        sb.append("SearchResultTO[");
        sb.append("BO:").append(this.boName);
        sb.append(" ID:").append(this.boId);
        sb.append(" DISPLAY:").append(this.displayField);
        sb.append(']');
        return sb.toString();
    }
}
