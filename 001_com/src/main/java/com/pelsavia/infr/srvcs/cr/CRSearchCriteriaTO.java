package com.pelsavia.infr.srvcs.cr;

import com.pelsavia.common.util.StringNameValuePair;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

/**
 * Container for the Parameters being passed to the Content Repository Server for Document Search based on some Criteria.
 *
 */
public class CRSearchCriteriaTO implements Serializable {

    private static final long serialVersionUID = -4298394426868832094L;

    /**
     * A plain int that is never checked, so zero or a negative value reaches the server as it
     * stands.
     */
    private int maxItems;       // Max number of items that should be returned

    private boolean currentVersionOnly = true; // only search on current version of document

    private boolean titleAndContent;

    private String data;

    private List<StringNameValuePair> authors;
    private List<StringNameValuePair> lastModifiedBy;

    private String title;

    /**
     * These hold the raw text of the date bounds. They are kept apart from the DateTime fields
     * below, and no method keeps the two forms in step.
     */
    private String creationDateStartAsString;
    private String creationDateFinishAsString;
    private String modificationDateStartAsString;
    private String modificationDateFinishAsString;

    /** DateTime values of the creation and modification date intervals.
     */
    private DateTime creationDateStart;
    private DateTime creationDateFinish;
    private DateTime modificationDateStart;
    private DateTime modificationDateFinish;


    private boolean usingCreationDate;
    private boolean usingModificationDate;

    private boolean template;

    private String contextInfo;

    private boolean globalSearch;


    /**
     * Is search parameters advanced search or not.
     * @return true if the Search is Advanced, false if the search is Basic
     */
    public boolean isAdvanced() {
        // Any non-empty author or editor list, any non-empty date string, or either date flag
        // makes the search advanced. The DateTime fields are not checked here, so a search that
        // only has DateTime bounds set still counts as basic.
        if ((authors != null && !authors.isEmpty()) || (lastModifiedBy != null && lastModifiedBy.size()>0) ||
            (creationDateStartAsString != null && !("").equals(creationDateStartAsString)) ||
            (creationDateFinishAsString != null && !("").equals(creationDateFinishAsString)) ||
            (modificationDateStartAsString != null && !("").equals(modificationDateStartAsString)) ||
            (modificationDateFinishAsString != null && !("").equals(modificationDateFinishAsString)) ||
            usingModificationDate ||
            usingCreationDate) {
            return true;
        }
        else {
            return false;
        }
    }

    /**
     * Gets the max number of documents to return
     * @return int max number of documents to return
     */
    public int getMaxItems() {
        return maxItems;
    }

    /**
     * Sets max number of documents to return
     * @param inMaxItems int value of max number of documents to return
     */
    public void setMaxItems(int inMaxItems) {
        maxItems = inMaxItems;
    }

    /**
     * Search on values for the first version of the document, false means search on the latest version
     * @return boolean  true searches for first version of the document
     */
    public boolean isCurrentVersionOnly() {
    	// The current version is forced only when all four are present: both creation bounds, at
    	// least one author and at least one editor. Missing any one leaves the decision to the
    	// stored flag.
    	boolean mustSearchCurrentVersion = false;

    	// The getters are used rather than the fields because they return an empty list for null.
    	// That way a missing author or editor list reads as empty and cannot throw.
    	if(getCreationDateFinish()!=null && getCreationDateStart()!=null && !getAuthors().isEmpty() && getLastModifiedBy().size()>0){
    		mustSearchCurrentVersion = true;
    	}
        // The stored flag starts out true, so with no setter call this returns true whatever the
        // other criteria hold.
        return (currentVersionOnly || mustSearchCurrentVersion);
    }

    /**
     * Setter for Search on first version setter
     * @param inCurrentVersionOnly true to search on first version
     */
    public void setCurrentVersionOnly(boolean inCurrentVersionOnly) {
       currentVersionOnly = inCurrentVersionOnly;
    }

    /**
     * True means search content and title, false means search only the title
     * @return boolean  true searches on content and title
     */
    public boolean isTitleAndContent() {
       return titleAndContent;
    }

    /**
     * Setter for search on Title and content value
     * @param inTitleAndContent boolean  true to search on content and title
     */
    public void setTitleAndContent(boolean inTitleAndContent) {
       titleAndContent = inTitleAndContent;
    }

    /**
     * Gets the data to be searched for in the work documents
     * @return The data to search for in text
     */
    public String getData() {
        return data;
    }

    /**
     * Sets the document data to search for in the documents which is a string
     * @param inData The String or text data to search for in the document text
     */
    public void setData(String inData) {
        this.data = inData;
    }

    /**
     * Authors (List of name-value pairs) to search for in the document set
     * The default value is an empty list
     * @return all the authors to search for
     */
    public List<StringNameValuePair> getAuthors() {
        // A null list comes back as a new empty list that is not stored. Items added to it are
        // lost, so callers must use addAuthor or setAuthors instead.
        if (authors == null) {
            return new ArrayList<StringNameValuePair>();
        } else
            return authors;
    }

    /**
     * Sets the authors method to use the StringNameValuePair variables
     * which is a list
     * @param inAuthors The authors to search for
     */
    public void setAuthors(List<StringNameValuePair> inAuthors) {
        authors = inAuthors;
    }


    public void addAuthor(StringNameValuePair inAuthor) {
        // The list is created on first add, so authors stays null until something is set or added.
        if (authors == null) {
            authors = new ArrayList<StringNameValuePair>();
        }
        authors.add(inAuthor);
    }

    /**
     * lastModifiedBy (List of name-value pairs) to search for in the document set
     * The default value is an empty list
     * @return All docuemnts which are modified by the users in the list
     */
    public List<StringNameValuePair> getLastModifiedBy() {
        // This follows the same rule as getAuthors: on null, a new empty list is returned and not
        // kept.
        if (lastModifiedBy == null) {
            return new ArrayList<StringNameValuePair>();
        } else
            return lastModifiedBy;
    }

    /**
     * Sets all docuemnts which are modified by the users in the list
     * @param inEditors List of Editors to search for
     */
    public void setLastModifiedBy(List<StringNameValuePair> inEditors) {
        lastModifiedBy = inEditors;
    }


    public void addLastModifiedBy(StringNameValuePair inEditor) {
        // The list is created on first add, the same way as addAuthor.
        if (lastModifiedBy == null) {
            lastModifiedBy = new ArrayList<StringNameValuePair>();
        }
        lastModifiedBy.add(inEditor);
    }

    /**
     * Get Title to search for
     * @return String which is the title to search for
     */
    public String getTitle() {
        return title;
    }

    /**
     * Sets title to search for
     * @param inTitle Title to search for
     */
    public void setTitle(String inTitle) {
        this.title = inTitle;
    }

    /**
     * Start value in the string form of the creationDate object used to search for
     * @return the  creationDateStart to search for used for the string object
     */
    public String getCreationDateStartAsString() {
        return creationDateStartAsString;
    }


    /**
     * setCreationDateStartAsString and set the String itself
     * @param inCreationDateStart date value of creation date to search for
     */
    public void setCreationDateStartAsString(String inCreationDateStart) {
        this.creationDateStartAsString = inCreationDateStart;
    }

    /**
     * Gets Creation date finish value for a search criteria
     * @return creation date finish value for the search
     */
    public String getCreationDateFinishAsString() {
        return creationDateFinishAsString;
    }


    /**
     * Sets Creation date finish value as string
     * @param inCreationDateFinish Creation date finish value for the search
     */
    public void setCreationDateFinishAsString(String inCreationDateFinish) {
        this.creationDateFinishAsString = inCreationDateFinish;
    }


    /**
     * Gets Modification date start value for a search criteria
     * @return Modification date start value as String
     */
    public String getModificationDateStartAsString() {
        return modificationDateStartAsString;
    }


    /**
     * Sets Modification date start value for a search criteria
     * @param inModificationDateStart Modification date start value for a search criteria
     */
    public void setModificationDateStartAsString(String inModificationDateStart) {
        this.modificationDateStartAsString = inModificationDateStart;
    }

    /**
     * Gets Modification date finish value for a search criteria
     * @return Modification date finish value for a search criteria
     */
    public String getModificationDateFinishAsString() {
        return modificationDateFinishAsString;
    }


    /**
     * Sets Modification date finish value for a search criteria
     * @param inModificationDateFinish Modification date finish value for a search criteria
     */
    public void setModificationDateFinishAsString(String inModificationDateFinish) {
        this.modificationDateFinishAsString = inModificationDateFinish;
    }


    /**
     * getCreationDateStart value of creation date to search for
     * @return The DateTime object specifying creation date value
     */
    public DateTime getCreationDateStart() {
        return creationDateStart;
    }


    /**
     * setCreationDateStart and set the Date Object itself
     * @param inCreationDateStart Creation date value for the search
     */
    public void setCreationDateStart(DateTime inCreationDateStart) {
        this.creationDateStart = inCreationDateStart;
    }


    /**
     * Gets Creation date finish value for a search criteria
     * @return The DateTime object to search for
     */
    public DateTime getCreationDateFinish() {
        return creationDateFinish;
    }


    /**
     * Sets Creation date finish value for a search criteria
     * @param inCreationDateFinish The DateTime object to be searched for
     */
    public void setCreationDateFinish(DateTime inCreationDateFinish) {
        this.creationDateFinish = inCreationDateFinish;
    }


    /**
     * Gets modification date start value for a search criteria
     * @return DateTime object the stores the Modification Date Start value for the search criteria
     * This Date Object is needed for Start of the interval for the modification date based search.
     */
    public DateTime getModificationDateStart() {
        return modificationDateStart;
    }


    /**
     * Sets modification date start value for a search criteria
     * @param inModificationDateStart Date Object containing the start date value of the interval based on modification date
     */
    public void setModificationDateStart(DateTime inModificationDateStart) {
        this.modificationDateStart = inModificationDateStart;
    }


    /**
     * Gets modification date finish value for a search criteria
     * @return DateTime object containing the interval last date value for modification date start
     */
    public DateTime getModificationDateFinish() {
        return modificationDateFinish;
    }


    /**
     * Sets modification date finish value for a search criteria
     * @param inModificationDateFinish The interval end date for the modification date interval based search
     */
    public void setModificationDateFinish(DateTime inModificationDateFinish) {
        this.modificationDateFinish = inModificationDateFinish;
    }


    /**
     * toString method to get All input parameters on the UI/Call
     * @return Character delimited string of all input parameters in the search criteria.
     */
    @Override
    public String toString() {
        // Only non-null titles and data, non-empty lists and non-empty date strings are written.
        // Every entry ends with a comma, so the output reads e.g. "CRSearchCriteriaTO[Title=a,]".
        // The DateTime fields and the flags are left out.
        StringBuilder rep = new StringBuilder(50);
        rep.append("CRSearchCriteriaTO[");
        if (title != null) rep.append("Title=").append(title).append(',');
        if (data != null) rep.append("Data=").append(data).append(',');
        if ((authors != null) && (authors.size() > 0)) rep.append("Authors=").append(authors).append(',');
        if ((lastModifiedBy != null) && (lastModifiedBy.size() > 0)) rep.append("Editors=").append(lastModifiedBy).append(',');
        if (creationDateStartAsString != null && !("").equals(creationDateStartAsString)) rep.append("MinCreationDate=").append(creationDateStartAsString).append(',');
        if (creationDateFinishAsString != null && !("").equals(creationDateFinishAsString)) rep.append("MaxCreationDate=").append(creationDateFinishAsString).append(',');
        if (modificationDateStartAsString != null && !("").equals(modificationDateStartAsString)) rep.append("MinModificationDate=").append(modificationDateStartAsString).append(',');
        if (modificationDateFinishAsString != null && !("").equals(modificationDateFinishAsString)) rep.append("MaxModificationDate=").append(modificationDateFinishAsString).append(',');
        rep.append(']');
        return rep.toString();
    }

    /**
     * If search is to be done on creationDateParameters, this is set to true
     * @return boolean true if search is based on creation date parameters.
     */
    public boolean isUsingCreationDate() {
        return usingCreationDate;
    }

    /**
     * Sets the flag the signifies whether search is to be done on creationDateParameters
     * @param inCreationDate true if search is to be based on creation date parameters.
     */
    public void setUsingCreationDate(boolean inCreationDate) {
        usingCreationDate = inCreationDate;
    }


    /**
     * If search is to be done on modificationDateParameters, this is set to true
     * @return boolean true if search is based on modification date parameters..
     */
    public boolean isUsingModificationDate() {
        return usingModificationDate;
    }


    /**
     * If search is to be done on modificationDateParameters, this is set to true
     * @param inModificationDate Sets the flag that indicates if search is by modification date criteria
     */
    public void setUsingModificationDate(boolean inModificationDate) {
        usingModificationDate = inModificationDate;
    }


    /**
     * Returns whether template is true or not
     * @return true while returning templates in Search
     */
    public boolean isTemplate() {
        return template;
    }

    /**
     * Sets template flag to true for using it in search
     * @param template Sets if the documents returned should be templates or Documents
     */
    public void setTemplate(boolean template) {
        this.template = template;
    }

    /**
     * Getter method for the context information
     * @return contextInfo String that contains the context information which can be passed along to the Service layer by the caller
     */
    public String getContextInfo() { return contextInfo; }

    /**
     * Setter method for the context information
     * @param info context information to be set for the search criteria if any
     */
    public void setContextInfo(String info) {  contextInfo = info; }

    /**
     * To identify any search from a Global repository location.
     * @return boolean true if the search context is global
     */
    public boolean isGlobalSearch() {
        return globalSearch;
    }

    /**
     * To identify any search from a Global repository location.
     * @param inIsGlobal boolean true if the search context is global
     */
    public void setGlobalSearch(boolean inIsGlobal) {
        this.globalSearch = inIsGlobal;
    }
}
