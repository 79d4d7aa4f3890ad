/*
 * Builds a list of view settings from tree-settings XML as a SAX parser feeds it events. Each VIEW
 * start tag creates a fresh ViewSettings, and the nested elements that follow fill in that object.
 * The object joins the list when its VIEW end tag arrives. Child elements such as TYPE, column,
 * SHOW and LABEL only take effect after their container tag has set a shared marker field. Once
 * parsing ends, endDocument picks a default selection, and views are then looked up by their
 * display name.
 */
package com.pelsavia.guisupport.tree.treesettings;

import java.util.Collection;
import java.util.List;
import java.util.Vector;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

/**
 * The handler class that overrides the standard functionality of SAX XML parser
 */
public class TreeSettingsXMLHandler extends DefaultHandler {

    /**
     * Index of the next free slot in m_labels. It is reset to zero each time a LABELS element with
     * attributes starts.
     */
    int m_labelsCount = 0;
    /**
     * Name of the last container element opened (SELECTABLE_TYPES, SEARCHABLE_COLUMNS, MODIFY or
     * LABELS). Nothing clears it on an end tag, so it stays in force until another container tag
     * replaces it.
     */
    private String m_currentElement = "";
    /**
     * Receives the current view's display name at the moment a selected attribute is met in the
     * attribute loop, whatever that attribute's value is. If no view sets it, endDocument fills it
     * in.
     */
    private String m_selectedViewName = ""; // the preselected view
    /**
     * Stays null until the first VIEW end tag. findItem checks for that null.
     */
    private List<ViewSettings> m_viewsSet; // list of view elements
    /**
     * Stays pointing at the last view started after its end tag. Elements that appear before the
     * next VIEW therefore still modify that view.
     */
    private ViewSettings m_currentView; // reference to the current view XML element

    // labels read while parsing; the array is sized from the label_count attribute
    private String[] m_labels;

    /**
     * Resolves the remembered name through findItem, so it returns null when no parsed view has
     * that display name.
     */
    public ViewSettings getSelectedView() {
        return (findItem(m_selectedViewName));
    }

    public ViewSettings getView(String settingName) {
        return findItem(settingName);
    }

    public Collection<ViewSettings> getViews() {
        return m_viewsSet;
    }

    /**
     * Names come out in the order the VIEW end tags were met. For example, views closed as A then
     * B give {"A", "B"}.
     */
    public String[] getViewsList() {
        int size = m_viewsSet.size();
        String[] result = new String[size];
        for (int i = 0; i < size; ++i) {
            ViewSettings view = m_viewsSet.get(i);
            result[i] = view.getDisplayName();
        }
        return result;
    }

    /**
     * Returns the name of the view selected initially
     * 
     * @return display name of the initially selected view
     */
    public String getInitialSelectedViewName() {
        return m_selectedViewName;
    }

    public String[] getLabels() {
        return m_labels;
    }

    /**
     * Matches the control name case-insensitively, sets the matching show flag and stores the call
     * string. move_buttons sets only its flag and ignores jsCall. An unknown or empty name changes
     * nothing. It is only invoked from a SHOW element, after startElement has checked that a
     * current view exists.
     */
    public void setControl(String name, String jsCall) {
        if ("add_resource".equalsIgnoreCase(name)) {
            m_currentView.setShowAddResources(true);
            m_currentView.setAddResourcesCall(jsCall);
        }

        if ("add_document".equalsIgnoreCase(name)) {
            m_currentView.setShowAddDocuments(true);
            m_currentView.setAddDocumentsCall(jsCall);
        }

        if ("add_activity".equalsIgnoreCase(name)) {
            m_currentView.setShowAddActivities(true);
            m_currentView.setAddActivitiesCall(jsCall);
        }

        if ("add_wbs".equalsIgnoreCase(name)) {
            m_currentView.setShowAddWBS(true);
            m_currentView.setAddWBSCall(jsCall);
        }

        if ("add_cwbs".equalsIgnoreCase(name)) {
            m_currentView.setShowAddCWBS(true);
            m_currentView.setAddCWBSCall(jsCall);
        }

        if ("delete".equalsIgnoreCase(name)) {
            m_currentView.setShowDelete(true);
            m_currentView.setDeleteCall(jsCall);
        }

        if ("move_buttons".equalsIgnoreCase(name)) {
            m_currentView.setShowMoveButtons(true);
        }
        if ("add_contract".equalsIgnoreCase(name)) {
            m_currentView.setShowAddContract(true);
            m_currentView.setAddContractCall(jsCall);
        }
        if ("add_issuecode".equalsIgnoreCase(name)) {
            m_currentView.setShowAddIssueCode(true);
            m_currentView.setAddIssueCodeCall(jsCall);
        }
        if ("add_issuecodetype".equalsIgnoreCase(name)) {
            m_currentView.setShowAddIssueCodeType(true);
            m_currentView.setAddIssueCodeTypeCall(jsCall);
        }
        if ("add_issuetemplate".equalsIgnoreCase(name)) {
            m_currentView.setShowAddIssueTemplate(true);
            m_currentView.setAddIssueTemplateCall(jsCall);
        }
    }

    @Override
    public void startElement(String namespaceURI, String localName, String rawName, Attributes atts) {
        // Every element test compares the qualified name ignoring case, so VIEW, View and view are
        // all handled alike.
        if ("VIEW".equalsIgnoreCase(rawName)) {

            if (atts != null) {
                m_currentView = new ViewSettings();

                for (int i = 0; i < atts.getLength(); i++) {
                    String aName = atts.getQName(i);
                    String aValue = atts.getValue(i);

                    if ("name".equalsIgnoreCase(aName)) {
                        m_currentView.setViewName(aValue);
                    }

                    if ("displayText".equalsIgnoreCase(aName)) {
                        m_currentView.setDisplayName(aValue);
                    }

                    if ("customViewCookie".equalsIgnoreCase(aName)) {
                        m_currentView.setViewSelectionData(aValue);
                    }

                    // A selected attribute that comes before displayText in the list records the
                    // display name held at that point, not the one applied later.
                    if ("selected".equalsIgnoreCase(aName)) {
                        m_selectedViewName = m_currentView.getDisplayName();
                    }
                }
            }
        } else if ("PARAMS".equalsIgnoreCase(rawName)) {
            if (atts != null && m_currentView != null) {
                for (int i = 0; i < atts.getLength(); i++) {
                    String aName = atts.getQName(i);
                    String aValue = atts.getValue(i);

                    if ("value".equalsIgnoreCase(aName)) {
                        m_currentView.setParams(aValue);
                    }
                }
            }
        } else if ("DEFAULTROOT".equalsIgnoreCase(rawName)) {
            // Missing id or type attributes are passed on as empty strings. Each DEFAULTROOT
            // element adds one pair, with type given first.
            String id = "";
            String type = "";
            if (atts != null && m_currentView != null) {
                for (int i = 0; i < atts.getLength(); i++) {
                    String aName = atts.getQName(i);
                    String aValue = atts.getValue(i);

                    if ("id".equalsIgnoreCase(aName)) {
                        id = aValue;
                    }

                    if ("type".equalsIgnoreCase(aName)) {
                        type = aValue;
                    }
                }
                m_currentView.addDefaultRootValues(type, id);
            }
        } else if ("ORGANIZE_BY".equalsIgnoreCase(rawName)) {
            if (atts != null && m_currentView != null) {
                for (int i = 0; i < atts.getLength(); i++) {
                    String aName = atts.getQName(i);
                    String aValue = atts.getValue(i);

                    // Only "true", in any case, turns organize-by on. Any other value, such as
                    // "yes", turns it off.
                    if ("show".equalsIgnoreCase(aName)) {
                        if ("true".equalsIgnoreCase(aValue)) {
                           m_currentView.setShowOrganizeBy(true);
                        } else {
                           m_currentView.setShowOrganizeBy(false);
                        }
                    }

                    if ("jsCall".equalsIgnoreCase(aName)) {
                        m_currentView.setViewSelectionCall(aValue);
                    }
                }
            }
        } else if ("SELECTABLE_TYPES".equalsIgnoreCase(rawName)) {
            // This only sets the marker. TYPE elements are accepted only while it is the last
            // container opened.
            m_currentElement = "SELECTABLE_TYPES";
        } else if ("TYPE".equalsIgnoreCase(rawName)) {
            if ("SELECTABLE_TYPES".equalsIgnoreCase(m_currentElement) && atts != null && m_currentView != null) {
                for (int i = 0; i < atts.getLength(); i++) {
                    String aName = atts.getQName(i);
                    String aValue = atts.getValue(i);

                    if ("value".equalsIgnoreCase(aName)) {
                        m_currentView.addSelectableType(aValue);
                    }
                }
            }
        } else if ("SEARCHABLE_TABLE".equalsIgnoreCase(rawName)) {
            if (atts != null && m_currentView != null) {
                for (int i = 0; i < atts.getLength(); i++) {
                    String aName = atts.getQName(i);
                    String aValue = atts.getValue(i);

                    if ("name".equalsIgnoreCase(aName)) {
                        m_currentView.setSearchTableName(aValue);
                    }
                }
            }
        } else if ("SEARCHABLE_COLUMNS".equalsIgnoreCase(rawName)) {
            m_currentElement = "SEARCHABLE_COLUMNS";
        } else if ("column".equalsIgnoreCase(rawName)) {
            // The name attribute becomes the search value and displayText becomes the display key,
            // with a missing one left as an empty string. For example, name="a" displayText="b"
            // leads to addSearchValue("b", "a").
            if ("SEARCHABLE_COLUMNS".equalsIgnoreCase(m_currentElement) && atts != null && m_currentView != null) {
                String searchDispName = "";
                String searchValue = "";
                for (int i = 0; i < atts.getLength(); i++) {
                    String aName = atts.getQName(i);
                    String aValue = atts.getValue(i);

                    if ("name".equalsIgnoreCase(aName)) { // name attribute
                        searchValue = aValue;
                    }

                    if ("displayText".equalsIgnoreCase(aName)) { // displayText attribute
                        searchDispName = aValue;
                    }
                }
                m_currentView.addSearchValue(searchDispName, searchValue);
            }
        } else if ("MODIFY".equalsIgnoreCase(rawName)) {
            m_currentElement = "MODIFY";
        } else if ("SHOW".equalsIgnoreCase(rawName)) {
            // Gathers control and jsCall from the attributes, then hands them to setControl. A
            // SHOW outside MODIFY is ignored.
            if ("MODIFY".equalsIgnoreCase(m_currentElement) && atts != null && m_currentView != null) {
                String controlName = "";
                String jsCall = "";
                for (int i = 0; i < atts.getLength(); i++) {
                    String aName = atts.getQName(i);
                    String aValue = atts.getValue(i);

                    if ("control".equalsIgnoreCase(aName)) {
                        controlName = aValue;
                    }

                    if ("jsCall".equalsIgnoreCase(aName)) {
                        jsCall = aValue;
                    }
                }
                setControl(controlName, jsCall);
            }
        } else if ("editable_type".equalsIgnoreCase(rawName)) {
            if (atts != null && m_currentView != null) {

                String name = "";
                // Every flag defaults to false when its attribute is absent. Boolean.valueOf
                // yields true only for "true" ignoring case, so "1" or "yes" give false.
                Boolean moveLeft = Boolean.FALSE;
                Boolean moveRight = Boolean.FALSE;
                Boolean moveDown = Boolean.FALSE;
                Boolean moveUp = Boolean.FALSE;
                Boolean canRemove = Boolean.FALSE;

                for (int i = 0; i < atts.getLength(); i++) {
                    String aName = atts.getQName(i);
                    String aValue = atts.getValue(i);

                    if ("name".equalsIgnoreCase(aName)) {
                        name = aValue;
                    }

                    if ("moveLeft".equalsIgnoreCase(aName)) {
                        moveLeft = Boolean.valueOf(aValue);
                    }

                    if ("moveRight".equalsIgnoreCase(aName)) {
                        moveRight = Boolean.valueOf(aValue);
                    }

                    if ("moveUp".equalsIgnoreCase(aName)) {
                        moveUp = Boolean.valueOf(aValue);
                    }

                    if ("moveDown".equalsIgnoreCase(aName)) {
                        moveDown = Boolean.valueOf(aValue);
                    }

                    if ("canDelete".equalsIgnoreCase(aName)) {
                        canRemove = Boolean.valueOf(aValue);
                    }
                }
                // The boxed flags are unboxed into the constructor's primitive parameters in its
                // left, right, up, down, remove order.
                m_currentView.addEditableNodeSettings(new EditableNodeSettings(name, moveLeft, moveRight, moveUp, moveDown, canRemove));
            }
        } else if ("LABELS".equalsIgnoreCase(rawName)) {
            // The marker and the counter are set inside the attribute loop. A LABELS element with
            // no attributes therefore leaves the previous marker in place and allocates no array.
            for (int i = 0; i < atts.getLength(); i++) {
                String aName = atts.getQName(i);
                String aValue = atts.getValue(i);

                // the attribute value contains the amount of label elements found inside
                // for example if <LABELS label_count="4"> , when this label is found, we must
                // create an array of strings of length 4.
                //
                if ("label_count".equalsIgnoreCase(aName)) {
                    int len = 0;
                    try {
                        // A non-numeric label_count falls back to zero. That makes a zero-length
                        // array, so the length check below drops every LABEL.
                        len = Integer.parseInt(aValue);
                    } catch (NumberFormatException ne) {
                        len = 0;
                    }
                    m_labels = new String[len]; // now we know how big to make the array
                }
                m_currentElement = "LABELS";
                m_labelsCount = 0;
            }
        } else if ("LABEL".equalsIgnoreCase(rawName)) {
            // This relies on m_labels having been allocated by a preceding LABELS element carrying
            // label_count.
            if ("LABELS".equalsIgnoreCase(m_currentElement) && atts != null) {
                String theLabel = "";
                for (int i = 0; i < atts.getLength(); i++) {
                    String aName = atts.getQName(i);
                    String aValue = atts.getValue(i);

                    // the label's value goes inside this attribute
                    if ("value".equalsIgnoreCase(aName)) {
                        theLabel = aValue;
                    }
                }
                // Labels beyond the declared count are dropped. With label_count="2" and three
                // LABEL elements, the first two are kept.
                if (m_labelsCount < m_labels.length) {
                    m_labels[m_labelsCount] = theLabel;
                    m_labelsCount++;
                }
            }
        }
    }

    @Override
    public void endElement(String uri, String localName, String rawName) {
        // The search and modify show flags are switched on by the element's end tag alone.
        // Matching ignores case, so closing MODIFY enables modify.
        if ("search".equalsIgnoreCase(rawName) && m_currentView != null) {
            m_currentView.setShowSearch(true);
        }

        if ("modify".equalsIgnoreCase(rawName) && m_currentView != null) {
            m_currentView.setShowModify(true);
        }

        // The view is appended when it closes, so list order follows the end tags. The list is
        // created lazily on the first one.
        if ("VIEW".equalsIgnoreCase(rawName) && m_currentView != null) {
            if (m_viewsSet == null) { // if it is the first one
                m_viewsSet = new Vector<ViewSettings>();
            }
            m_viewsSet.add(m_currentView);
        }
    }

    /**
     * Invoked when the SAX parser has finished processing the XML file.
     */
    @Override
    public void endDocument() {
        // When no view was marked selected, the display name of the first view closed becomes the
        // selection. It stays empty if no views were parsed.
        if (m_selectedViewName.length() == 0) { // if no one specified, get the first one available
            if (m_viewsSet != null && m_viewsSet.size() > 0) {
                ViewSettings view = m_viewsSet.get(0);
                m_selectedViewName = view.getDisplayName();
            }
        }
    }

    /**
     * Looks for the view by its display name and returns it
     * 
     * @param viewName
     * @return requested ViewSettings object
     */
    private ViewSettings findItem(String viewName) {
        // Uses an exact, case-sensitive equals on the display name and returns the first match. A
        // later view with a duplicate name cannot be reached. Returns null when nothing matches or
        // no views exist.
        ViewSettings result = null;
        if (m_viewsSet != null) {
            for (ViewSettings settings : m_viewsSet) {
                if (settings.getDisplayName().equals(viewName)) {
                    result = settings;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * After a full parse, this is the last VIEW started, not the selected one.
     */
    public ViewSettings getCurrentView() {
        return this.m_currentView;
    }
}
