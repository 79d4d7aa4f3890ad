package com.pelsavia.ucr;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;

/**
 * What to look for in a repository search: a title (or text inside the documents), authors by user
 * id, editors, a creation date range, and how many items to return.
 */
public class UCRSearchCriteria implements Serializable {
    private static final long serialVersionUID = 1L;

    private String title;
    private boolean titleAndContent;
    /**
     * Starts true, so a search covers only current versions unless this is cleared.
     */
    private boolean currentVersionOnly = true;
    /**
     * Defaults to 0 when never set.
     */
    private int maxItems;
    private Map<String, String> authorList;
    private List<String> lastModifiedBy;
    /**
     * Both ends of the creation range start as null.
     */
    private DateTime creationDateStart;
    private DateTime creationDateFinish;
    private boolean recentDocumentsSearch;
    private boolean referenceSearch;

    /**
     * The object-store search passes this text to Solr as the query.
     */
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isTitleAndContent() {
        return titleAndContent;
    }

    public void setTitleAndContent(boolean titleAndContent) {
        this.titleAndContent = titleAndContent;
    }

    public boolean isCurrentVersionOnly() {
        return currentVersionOnly;
    }

    public void setCurrentVersionOnly(boolean currentVersionOnly) {
        this.currentVersionOnly = currentVersionOnly;
    }

    public int getMaxItems() {
        return maxItems;
    }

    public void setMaxItems(int maxItems) {
        this.maxItems = maxItems;
    }

    /**
     * Authors to match, user id to user name.
     */
    public Map<String, String> getAuthorList() {
        return authorList;
    }

    public void setAuthorList(Map<String, String> authorList) {
        this.authorList = authorList;
    }

    public List<String> getLastModifiedBy() {
        return lastModifiedBy;
    }

    public void setLastModifiedBy(List<String> lastModifiedBy) {
        this.lastModifiedBy = lastModifiedBy;
    }

    /**
     * Creates the list on first use and keeps duplicates. After setLastModifiedBy, adds go into
     * the caller's own list, so that list changes too and must accept adds.
     */
    public void addLastModifiedBy(String userId) {
        if (lastModifiedBy == null) {
            lastModifiedBy = new ArrayList<String>();
        }
        lastModifiedBy.add(userId);
    }

    public DateTime getCreationDateStart() {
        return creationDateStart;
    }

    public void setCreationDateStart(DateTime creationDateStart) {
        this.creationDateStart = creationDateStart;
    }

    public DateTime getCreationDateFinish() {
        return creationDateFinish;
    }

    public void setCreationDateFinish(DateTime creationDateFinish) {
        this.creationDateFinish = creationDateFinish;
    }

    public boolean isRecentDocumentsSearch() {
        return recentDocumentsSearch;
    }

    public void setRecentDocumentsSearch(boolean recentDocumentsSearch) {
        this.recentDocumentsSearch = recentDocumentsSearch;
    }

    public boolean isReferenceSearch() {
        return referenceSearch;
    }

    public void setReferenceSearch(boolean referenceSearch) {
        this.referenceSearch = referenceSearch;
    }
}
