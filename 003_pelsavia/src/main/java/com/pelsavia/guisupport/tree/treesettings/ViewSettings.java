/*
 * Holds the configuration of one named tree view: its display text, params, default root, search
 * columns, selectable node types, per-type editable node settings and a set of toolbar flags, most
 * of which are paired with a service call string. All state sits in mutable fields that are filled
 * through setters and add methods after construction, so a caller builds an instance, populates it
 * and then reads it back through the matching getters. Both constructors create the lists and the
 * map, so the add and lookup methods work on a fresh instance. String fields start null and every
 * flag starts false until it is set.
 */
package com.pelsavia.guisupport.tree.treesettings;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

public class ViewSettings
{
    /**
     * Set from the constructor's name argument or setViewName, and kept independent of
     * m_displayText, which getDisplayName returns.
     */
    private String m_viewName;

    private String m_displayText;
    /**
     * Stored and returned unchanged; nothing in this class parses it.
     */
    private String m_params;

    //default root values
    private String m_rootType;
    /**
     * Written only together with m_rootType through addDefaultRootValues, so both stay null until
     * that call.
     */
    private String m_rootId;

    //search values
    private final List<String> m_searchDisplayText;
    /**
     * Parallel to m_searchDisplayText: the value at index i belongs to the display entry at index
     * i, because addSearchValue is the only method here that appends to either list.
     */
    private final List<String> m_searchValueText;
    private String m_searchTableName;

    //can also determine the type of UI tree to create
    private List<String> m_selectableTypes;

    //map of EditableNodeSettings for custom top objects in the tree
    private final Map<String, EditableNodeSettings> m_editableNodes;

    //tells whether or not this view settings is the one currently selected in the drop down
    private boolean m_isSelected;
    // Toolbar settings
    private boolean m_showOrganizeBy;
    /**
     * The toolbar flags all default to false, so every button stays hidden until its setter is
     * called with true.
     */
    private boolean m_showSearch;
    private boolean m_showModify;
    private boolean m_showMoveButtons;
    private boolean m_showAddWBS;
    private boolean m_showAddCWBS;
    private boolean m_showAddIssueCode;
    private boolean m_showAddIssueCodeType;
    private boolean m_showAddIssueTemplate;
    private boolean m_showAddActivities;
    private boolean m_showAddResources;
    private boolean m_showAddDocuments;
    private boolean m_showAddContract;
    private boolean m_showDelete;
    /**
     * Unlike the other call strings, this one can only be replaced and never cleared, because
     * setViewSelectionCall ignores null.
     */
    private String m_viewSelectionCall;
    private String m_viewSelectionData;

    //Service Logic Call
    private String m_addWBSCall;
    /**
     * Each add or delete call is stored and returned as given, and none is checked against its
     * show flag, so a flag may be true while its call is still null.
     */
    private String m_addCWBSCall;
    private String m_addIssueCodeCall;
    private String m_addIssueCodeTypeCall;
    private String m_addIssueTemplateCall;
    private String m_addDocumentsCall;
    private String m_addActivitiesCall;
    private String m_addResourcesCall;
    private String m_addContractCall;
    private String m_deleteCall;

    /**
     * Leaves every string null, including the view name, and every flag false; the collections are
     * empty but ready for the add methods.
     */
    public ViewSettings()
    {
        m_editableNodes = new HashMap<String, EditableNodeSettings>();
        m_searchDisplayText = new Vector<String>();
        m_searchValueText = new Vector<String>();
        m_selectableTypes = new Vector<String>();
    }


    /**
     * Search lists and editable nodes start empty, while root values and toolbar flags stay unset.
     */
    public ViewSettings(String name, String displaytext, String params, String[] selectableTypes,
        String searchTableName)
    {
        m_editableNodes = new HashMap<String, EditableNodeSettings>();
        m_searchDisplayText = new Vector<String>();
        m_searchValueText = new Vector<String>();

        m_viewName = name;
        m_displayText = displaytext;
        m_params = params;
        m_selectableTypes = new Vector<String>();
        // A null array leaves an empty list rather than a null one.
        if (selectableTypes != null)
        {
            for (int i = 0; i < selectableTypes.length; i++)
            {
                // Inserting at index i into a list that already holds i elements appends, so the
                // order matches the array: {"A","B"} becomes [A, B].
                m_selectableTypes.add(i, selectableTypes[i]);
            }
        }
        m_searchTableName = searchTableName;
    }

    public String getViewName()
    {
        return m_viewName;
    }

    public void setViewName(String viewName)
    {
        m_viewName = viewName;
    }

    public void setIsSelected(boolean setting)
    {
        // Only stores the flag; nothing here clears it on other instances, so keeping a single
        // view selected is up to the caller.
        m_isSelected = setting;
    }

    public boolean isSelected()
    {
        return m_isSelected;
    }

    public String getDisplayName()
    {
        return m_displayText;
    }

    public void setDisplayName(String displaytext)
    {
        m_displayText = displaytext;
    }

    public void addEditableNodeSettings(EditableNodeSettings node)
    {
        // Keyed by the node's own type name, so a second node with the same type name replaces the
        // first; a null node throws NullPointerException at getTypeName.
        m_editableNodes.put(node.getTypeName(), node);
    }

    public EditableNodeSettings getEditableNodeSettings(String name)
    {
        // Returns null when no node with that type name has been added.
        return m_editableNodes.get(name);
    }


    public Map<String, EditableNodeSettings> getEditableNodeSettings()
    {
        // Returns a new map so that adding or removing entries on the result leaves this view
        // unchanged; the EditableNodeSettings objects themselves are shared.
        return new HashMap<String, EditableNodeSettings>(m_editableNodes);
    }

    public Set<String> getEditableNodeSettingsKeys()
    {
        // Unlike the copy above, this is the backing map's live key set view, so removing a key
        // through it also removes that node's settings here.
        return m_editableNodes.keySet();
    }

    public void addDefaultRootValues(String type, String id)
    {
        m_rootType = type;
        m_rootId = id;
    }

    public String getDefaultRootType()
    {
        return m_rootType;
    }

    public String getDefaultRootId()
    {
        return m_rootId;
    }

    /**
     * @return the name given to the table when indexing occurs
     */
    public String getSearchTableName()
    {
        return m_searchTableName;
    }

    public void setSearchTableName(String searchTableName)
    {
        this.m_searchTableName = searchTableName;
    }

    /**
     * @return the params for the view
     */
    public String getParams()
    {
        return m_params;
    }

    public void setParams(String params)
    {
        this.m_params = params;
    }

    /**
     * @return a vector of strings indicating the types that are selectable in the UI type of this view
     */
    public List<String> getSelectableTypes()
    {
        // Returns the list itself, so changes the caller makes show up in isSelectableType and
        // addSelectableType.
        return m_selectableTypes;
    }

    public void setSelectableTypes(List<String> selectableTypes)
    {
        // Keeps the caller's list instead of copying it; passing null makes addSelectableType and
        // isSelectableType throw NullPointerException.
        this.m_selectableTypes = selectableTypes;
    }

    public void addSelectableType(String selectableType)
    {
        m_selectableTypes.add(selectableType);
    }

    /**
     * @param type the type the check
     * @return whether or not the given type is a UI type view
     */
    public boolean isSelectableType(String type)
    {
        // Matching uses equals on the whole string, so it is case-sensitive: with ["WBS"], the
        // type "wbs" is not selectable.
        return m_selectableTypes.contains(type);
    }

    public void addSearchValue(String display, String value)
    {
        // Appends to both lists in one step, keeping index i aligned in each: after ("Name","n")
        // then ("Id","i"), display index 1 is "Id" and getSearchValue(1) returns "i".
        m_searchDisplayText.add(display);
        m_searchValueText.add(value);
    }

    public String getSearchValue(int index)
    {
        // Throws IndexOutOfBoundsException for an index outside 0 to size minus one.
        return m_searchValueText.get(index);
    }

    public List<String> getSearchDisplayKeys()
    {
        // Returns the live display list, whose positions are the indexes to pass to
        // getSearchValue.
        return m_searchDisplayText;
    }


    public boolean isShowOrganizeBy()
    {
        return m_showOrganizeBy;
    }


    public void setShowOrganizeBy(boolean showOrganizeBy)
    {
        this.m_showOrganizeBy = showOrganizeBy;
    }


    public boolean isShowSearch()
    {
        return m_showSearch;
    }


    public void setShowSearch(boolean showSearch)
    {
        this.m_showSearch = showSearch;
    }


    public boolean isShowModify()
    {
        return m_showModify;
    }


    public void setShowModify(boolean showModify)
    {
        this.m_showModify = showModify;
    }


    public boolean isShowMoveButtons()
    {
        return m_showMoveButtons;
    }


    public void setShowMoveButtons(boolean showMoveButtons)
    {
        this.m_showMoveButtons = showMoveButtons;
    }


    public boolean isShowAddWBS()
    {
        return m_showAddWBS;
    }

    
    public boolean isShowAddCWBS()
    {
        return m_showAddCWBS;
    }


    public void setShowAddWBS(boolean showAddWBS)
    {
        this.m_showAddWBS = showAddWBS;
    }

    
    public void setShowAddCWBS(boolean showAddCWBS)
    {
        this.m_showAddCWBS = showAddCWBS;
    }

    
    public void setAddWBSCall(String call)
    {
        this.m_addWBSCall = call;
    }
    
    public void setAddCWBSCall(String call)
    {
        this.m_addCWBSCall = call;
    }

    /**
     * @return the call used to add a work breakdown structure node
     */
    public String getAddWBSCall()
    {
        return this.m_addWBSCall;
    }
    
    public String getAddCWBSCall()
    {
        return this.m_addCWBSCall;
    }
    
    public void setShowAddIssueCode(boolean showAddIssueCode)
    {
        this.m_showAddIssueCode = showAddIssueCode;
    }


    public boolean isShowAddIssueCode()
    {
        return m_showAddIssueCode;
    }

    
    public void setAddIssueCodeCall(String call)
    {
        this.m_addIssueCodeCall = call;
    }


    public String getAddIssueCodeCall()
    {
        return this.m_addIssueCodeCall;
    }

    
    public void setShowAddIssueCodeType(boolean showAddIssueCodeType)
    {
        this.m_showAddIssueCodeType = showAddIssueCodeType;
    }


    public boolean isShowAddIssueCodeType()
    {
        return m_showAddIssueCodeType;
    }


    public void setAddIssueCodeTypeCall(String call)
    {
        this.m_addIssueCodeTypeCall = call;
    }


    public String getAddIssueCodeTypeCall()
    {
        return this.m_addIssueCodeTypeCall;
    }

    
    public void setShowAddIssueTemplate(boolean showAddIssueTemplate)
    {
        this.m_showAddIssueTemplate = showAddIssueTemplate;
    }


    public boolean isShowAddIssueTemplate()
    {
        return m_showAddIssueTemplate;
    }


    public void setAddIssueTemplateCall(String call)
    {
        this.m_addIssueTemplateCall = call;
    }


    public String getAddIssueTemplateCall()
    {
        return this.m_addIssueTemplateCall;
    }

    
    public boolean isShowAddActivities()
    {
        return m_showAddActivities;
    }


    public void setShowAddActivities(boolean showAddActivities)
    {
        this.m_showAddActivities = showAddActivities;
    }


    public void setAddActivitiesCall(String actCall)
    {
        this.m_addActivitiesCall = actCall;
    }


    public String getAddActivitiesCall()
    {
        return this.m_addActivitiesCall;
    }


    public boolean isShowAddResources()
    {
        return m_showAddResources;
    }


    public void setShowAddResources(boolean showAddResources)
    {
        this.m_showAddResources = showAddResources;
    }


    public void setAddResourcesCall(String call)
    {
        this.m_addResourcesCall = call;
    }


    public String getAddResourcesCall()
    {
        return this.m_addResourcesCall;
    }


    public boolean isShowAddDocuments()
    {
        return m_showAddDocuments;
    }


    public void setShowAddDocuments(boolean showAddDocuments)
    {
        this.m_showAddDocuments = showAddDocuments;
    }


    public void setAddDocumentsCall(String call)
    {
        this.m_addDocumentsCall = call;
    }


    public String getAddDocumentsCall()
    {
        return this.m_addDocumentsCall;
    }
    
    
    public boolean isShowDelete()
    {
        return m_showDelete;
    }


    public void setShowDelete(boolean showDelete)
    {
        this.m_showDelete = showDelete;
    }


    public void setDeleteCall(String call)
    {
        this.m_deleteCall = call;
    }


    public String getDeleteCall()
    {
        return this.m_deleteCall;
    }


    public void setViewSelectionCall(String call)
    {
        // Null is ignored so a stored call survives it; this is the only setter in the class that
        // skips null.
        if (call != null)
        {
            this.m_viewSelectionCall = call;
        }
    }


    public String getViewSelectionCall()
    {
        return this.m_viewSelectionCall;
    }


    public void setViewSelectionData(String call)
    {
        // Stored as given, null included, with no guard like the one on the selection call.
        this.m_viewSelectionData = call;
    }


    public String getViewSelectionData()
    {
        return this.m_viewSelectionData;
    }
    
    
    public boolean isShowAddContract()
    {
        return m_showAddContract;
    }


    public void setShowAddContract(boolean showAddContract)
    {
        this.m_showAddContract = showAddContract;
    }


    public String getAddContractCall()
    {
        return this.m_addContractCall;
    }


    public void setAddContractCall(String call)
    {
        this.m_addContractCall = call;
    }
}
