/*
 * Collects search parameters for the content repository: free text, title, author and editor
 * lists, property filters, creation and modification date ranges and several flags. Each date
 * bound exists twice, as a string and as a Date, with separate setters and no conversion between
 * them; isAdvanced and toString read only the strings, while isCurrentVersionOnly reads only the
 * Dates. List and map getters return a fresh empty collection when nothing is stored, and the add
 * methods create the stored collection on first use.
 */
package com.pelsavia.infr.srvcs.cr;

import com.pelsavia.common.Pair;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CRSearchCriteriaTO implements Serializable
{

    private static final long serialVersionUID = -4298394426868832094L;
    
    //
    // members (not so pretty but so be it)
    //
    private int m_maxItems;
    /**
     * Defaults to true, so a new criteria object searches only current versions unless
     * setCurrentVersionOnly(false) is called, and even then isCurrentVersionOnly can return true.
     */
    private boolean m_currentVersionOnly = true;
    private boolean m_titleAndContent;
    private String m_data;
    private List<Pair<String, String>> m_authors;
    private List<Pair<String, String>> m_lastModifiedBy;
    private Map<String, String> m_properties;

    // Advanced Search Parameters
    private String m_title;
    private String m_creationDateStart;
    private String m_creationDateFinish;
    private String m_modificationDateStart;
    private String m_modificationDateFinish;
    
    /**
     * Date forms of the bounds, set on their own; nothing here keeps them in step with the string
     * fields above.
     */
    private Date md_creationDateStart;
    private Date md_creationDateFinish;
    private Date md_modificationDateStart;
    private Date md_modificationDateFinish;
    
    /**
     * Either flag makes isAdvanced true on its own, even with every date string empty.
     */
    private boolean m_usingCreationDate;
    private boolean m_usingModificationDate;
    
    private boolean m_isTemplate;
    
    private String m_contextInfo;
    
    private boolean m_isGlobalSearch;
    
    //
    // conveniences
    //
    public boolean isAdvanced() {
        // Advanced means at least one author or editor, a non-empty date string, or a date-usage
        // flag. Title, data, properties and the template flag never count, and "" counts as unset,
        // so a start date of "" alone leaves the search simple.
        if (m_authors != null && !m_authors.isEmpty()
                || (m_lastModifiedBy != null && m_lastModifiedBy.size() > 0)
                || (m_creationDateStart != null && !"".equals(m_creationDateStart))
                || (m_creationDateFinish != null && !"".equals(m_creationDateFinish))
                || (m_modificationDateStart != null && !"".equals(m_modificationDateStart))
                || (m_modificationDateFinish != null && !"".equals(m_modificationDateFinish))
                || m_usingModificationDate
                || m_usingCreationDate) {
            return true;
        }
        return false;
    }
    
    //
    // accessors/mutators
    //
    public int getMaxItems() {
        return m_maxItems;
    }

    public void setMaxItems(int maxItems) {
        m_maxItems = maxItems;
    }

    public boolean isCurrentVersionOnly() {
        boolean mustSearchCurrentVersion = false;

        // Forces current-version search only when both creation Date bounds are set and there is
        // at least one author and one editor. The getters never return null, so these checks
        // cannot throw. Example: stored flag false, both creation dates, one author, no editor
        // gives false.
        if (getCreationDateFinish() != null
                && getCreationDateStart() != null
                && !getAuthors().isEmpty()
                && getLastModifiedBy().size() > 0) {
            mustSearchCurrentVersion = true;
        }

        // The stored flag alone already gives true, so the forced case can only turn false into
        // true.
        return m_currentVersionOnly || mustSearchCurrentVersion;
    }

    public void setCurrentVersionOnly(boolean currentVersionOnly) {
        m_currentVersionOnly= currentVersionOnly;
    }

    public boolean isTitleAndContent() {
        return m_titleAndContent;
    }

    public void setTitleAndContent(boolean andContent) {
        m_titleAndContent = andContent;
    }

    public String getData() {
        return m_data;
    }

    public void setData(String data) {
        m_data = data;
    }

    public List<Pair<String, String>> getAuthors() { // allows zero, one or n authors
        if (m_authors == null) {
            // This empty list is not stored, so adding to it changes nothing here; addAuthor is
            // the way to build the list.
            return new ArrayList<Pair<String, String>>();
        }
        return m_authors;
    }

    public void setAuthors(List<Pair<String, String>> authors) {
        m_authors = authors;
    }

    public void addAuthor(Pair<String, String> author) {
        // Creates the stored list on first call; a list passed to setAuthors is appended to
        // directly, so it must accept add.
        if (m_authors == null) {
            m_authors = new ArrayList<Pair<String, String>>();
        }
        m_authors.add(author);
    }

    public List<Pair<String, String>> getLastModifiedBy() {
        if (m_lastModifiedBy == null) {
            // Same as getAuthors: a fresh empty list that is not stored.
            return new ArrayList<Pair<String, String>>();
        }
        return m_lastModifiedBy;
    }

    public void setLastModifiedBy(List<Pair<String, String>> lastModifiedBy) {
        m_lastModifiedBy = lastModifiedBy;
    }

    public void addLastModifiedBy(Pair<String, String> lastModifiedBy) {
        if (m_lastModifiedBy == null) {
            m_lastModifiedBy = new ArrayList<Pair<String, String>>();
        }
        m_lastModifiedBy.add(lastModifiedBy);
    }
    
    public Map<String, String> getProperties() {
        if (m_properties == null) {
            // A fresh empty map that is not stored, so puts on it are lost; addProperty keeps its
            // entries.
            return new  HashMap<String, String>(); 
        }
        return m_properties;
    }

    public void setProperties(Map<String, String> properties) {
        m_properties = properties;
    }

    public void addProperty(String key, String value) {
        if (m_properties == null) {
            m_properties = new HashMap<String, String>();
        }
        // A repeated key replaces the earlier value.
        m_properties.put(key, value);
    }

    public String getTitle() {
        return m_title;
    }

    public void setTitle(String title) {
        m_title = title;
    }

    public String getCreationDateStartAsString() {
        return m_creationDateStart;
    }

    public void setCreationDateStartAsString(String creationDateStart) {
        m_creationDateStart = creationDateStart;
    }

    public String getCreationDateFinishAsString() {
        return m_creationDateFinish;
    }

    public void setCreationDateFinishAsString(String creationDateFinish) {
        m_creationDateFinish = creationDateFinish;
    }

    public String getModificationDateStartAsString() {
        return m_modificationDateStart;
    }

    public void setModificationDateStartAsString(String modificationDateStart) {
        m_modificationDateStart = modificationDateStart;
    }

    public String getModificationDateFinishAsString() {
        return m_modificationDateFinish;
    }

    public void setModificationDateFinishAsString(String modificationDateFinish) {
        m_modificationDateFinish = modificationDateFinish;
    }
    
    public Date getCreationDateStart() {
        return md_creationDateStart;
    }

    public void setCreationDateStart(Date creationDateStart) {
        md_creationDateStart = creationDateStart;
    }

    public Date getCreationDateFinish() {
        return md_creationDateFinish;
    }

    public void setCreationDateFinish(Date creationDateFinish) {
        md_creationDateFinish = creationDateFinish;
    }

    public Date getModificationDateStart() {
        return md_modificationDateStart;
    }

    public void setModificationDateStart(Date modificationDateStart) {
        md_modificationDateStart = modificationDateStart;
    }

    public Date getModificationDateFinish() {
        return md_modificationDateFinish;
    }

    public void setModificationDateFinish(Date modificationDateFinish) {
        md_modificationDateFinish = modificationDateFinish;
    }

    //
    // toString()
    //
    public String toString() {
        // Shows only non-empty fields, each followed by a comma, so the last one leaves a trailing
        // comma: title "x" alone gives CRSearchCriteriaTO[Title=x,]. Date objects, flags and
        // properties never appear.
        StringBuilder rep = new StringBuilder(50);
        rep.append("CRSearchCriteriaTO[");
        if (m_title != null) {
            rep.append("Title=").append(m_title).append(',');
        }
        if (m_data != null) {
            rep.append("Data=").append(m_data).append(',');
        }
        // The list is printed with its own toString, so each Pair appears as Pair.toString renders
        // it.
        if (m_authors != null && m_authors.size() > 0) {
            rep.append("Authors=").append(m_authors).append(',');
        }
        if (m_lastModifiedBy != null && m_lastModifiedBy.size() > 0) {
            rep.append("Editors=").append(m_lastModifiedBy).append(',');
        }
        if (m_creationDateStart != null && !"".equals(m_creationDateStart)) {
            rep.append("MinCreationDate=").append(m_creationDateStart).append(',');
        }
        if (m_creationDateFinish != null && !"".equals(m_creationDateFinish)) {
            rep.append("MaxCreationDate=").append(m_creationDateFinish).append(',');
        }
        if (m_modificationDateStart != null && !"".equals(m_modificationDateStart)) {
            rep.append("MinModificationDate=").append(m_modificationDateStart).append(',');
        }
        if (m_modificationDateFinish != null && !"".equals(m_modificationDateFinish)) {
            rep.append("MaxModificationDate=").append(m_modificationDateFinish).append(',');
        }
        rep.append(']');
        return rep.toString();
    }

    public boolean isUsingCreationDate()
    {
        return m_usingCreationDate;
    }

    public void setUsingCreationDate(boolean creationDate)
    {
        m_usingCreationDate = creationDate;
    }

    public boolean isUsingModificationDate()
    {
        return m_usingModificationDate;
    }

    public void setUsingModificationDate(boolean modificationDate)
    {
        m_usingModificationDate = modificationDate;
    }

    public boolean isTemplate()
    {
        return m_isTemplate;
    }

    public void setTemplate(boolean template)
    {
        m_isTemplate = template;
    }

    public String getContextInfo()
    {
        return m_contextInfo;
    }

    public void setContextInfo(String info)
    {
        m_contextInfo = info;
    }
    
    public boolean isGlobalSearch()
    {
        return m_isGlobalSearch;
    }
    
    public void setGlobalSearch(boolean globalSearch)
    {
        m_isGlobalSearch = globalSearch;
    }
    
}
