package com.pelsavia.guisupport.tree.treesettings;

import com.pelsavia.common.i18n.StringLocalizer;
import com.pelsavia.common.util.XMLUtil;

import java.io.StringReader;
import java.util.List;

import javax.xml.parsers.SAXParser;

import org.slf4j.LoggerFactory;
import org.xml.sax.InputSource;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Talks to the settings handler but hides the handler from the rest of the tree
 * classes
 * 
 */
public class SettingsLoader extends DefaultHandler {

    private StringLocalizer m_localizer;

    /*
     * Icons and labels are looked up by position. Ensure any new ones are placed in the array after the existing
     * ones.
     */
    private static final String[] m_iconNames = {
            "delete.png", "delete.png", "close.gif", "close.gif", "moveup.png", "moveup_hover.png", "movedown.png", "movedown_hover.png", "moveleft.png", "moveleft_hover.png",
            "moveright.png", "moveright_hover.png", "add_icon.png", "add_icon.png", "move.png",
            "move.png", "search.png", "search.png", "toolbar_refresh.gif", "toolbar_refresh.gif", "refresh_background.png"
    };

    /**
     * Looked up by position in getLabel, so the order matters just as for the icons. Only the key
     * in the first slot is passed to the localizer; the second string is never read here.
     */
    private final String[][] m_labelKeysAndValues = {
            {"tree.lbl.organizeby", "Organized By "}, {"tree.lbl.modify", "Modify"}, {"tree.lbl.closemodify", "Close Modify"}, {"tree.lbl.delete", "Delete"}, {"tree.lbl.search", "Search"}, {
            "tree.lbl.searchby", "Search"
    }, {"tree.lbl.containing", "for"}, {"tree.lbl.closesearch", "Close Search"}, {"tree.lbl.addactivity", "Add Activity"}, {"tree.lbl.addwbs", "Add WBS"}, {"tree.lbl.addresource", "Add Resource"}, {
            "tree.lbl.move", "Move"
    }, {"tree.lbl.close", "Close"}, {"tree.lbl.refresh", "Refresh"}, {"lbl.go", "Go"}, {"tree.lbl.adddocument", "Add Document"}, {"tree.lbl.clearresults", "Clear Results"}, {"tree.lbl.addcwbs", "Add"}, {
            "tree.lbl.addcontract", "Add Contract"
    }, {"tree.lbl.addissuecode", "Add Code Value"}, {"tree.lbl.addissuecodetype", "Add Code"}, {"tree.lbl.addissuetemplate", "Add Form"}
    };

    private ViewSettings m_currentView;
    private TreeSettingsXMLHandler m_handler;

    public SettingsLoader() {
    }

    /**
     * Loads the view settings from the tree settings XML and selects the initially selected view
     * 
     * @param XMLinput
     *            XML settings info
     */
    public SettingsLoader(String XMLinput, StringLocalizer localizer) {
        this(); // make sure all fields are initialized

        m_localizer = localizer;

        // Must run before the view is selected, because loadViewSettings is what creates
        // m_handler. The view is then chosen by its display name, not by its name attribute.
        loadViewSettings(XMLinput);

        setCurrentViewSettings(m_handler.getSelectedView().getDisplayName());
    }

    public void setCurrentViewSettings(String viewName) {
        m_currentView = m_handler.getView(viewName);
    }

    public ViewSettings getCurrentViewSettings() {
        return m_currentView;
    }

    /**
     * Returns the static array itself, not a copy, in the fixed positional order.
     */
    public String[] getIcons() {
        return m_iconNames;
    }

    /**
     * position indexes m_labelKeysAndValues directly. For example, 0 gives the localized
     * "tree.lbl.organizeby" and 1 gives "tree.lbl.modify". Any index outside 0..21 throws
     * ArrayIndexOutOfBoundsException.
     */
    public String getLabel(int position) {
        return m_localizer.getLocalString(m_labelKeysAndValues[position][0]);
    }

    public String[] getOrganizeByOptions() {
        // Display names are returned in the order their VIEW elements closed in the document.
        return m_handler.getViewsList();
    }

    public String[] getSearchOptions() {
        List<String> keys = m_currentView.getSearchDisplayKeys();
        return keys.toArray(new String[keys.size()]);
    }

    public String getSearchValue(String key) {
        // Display keys and search values are appended in pairs, so a key's index is also the index
        // of its search value.
        int index = m_currentView.getSearchDisplayKeys().indexOf(key);
        return m_currentView.getSearchValue(index);
    }

    public String getSelectedViewName() {
        return m_currentView.getDisplayName();
    }

    public ViewSettings getViewSettings(String viewName) {
        return m_handler.getView(viewName);
    }

    /**
     * Uses the SAX XML parser to parse the tree settings and store the info in the handler
     * 
     */
    public final void loadViewSettings(String contents) {
        try {
            // A new handler is created on every load, so views from any earlier load are dropped.
            m_handler = new TreeSettingsXMLHandler();
            SAXParser p = XMLUtil.newClientSAXParser();
            InputSource is = new InputSource(new StringReader(contents));
            p.parse(is, m_handler);
        } catch (Exception ex) {
            LoggerFactory.getLogger(SettingsLoader.class).error("", ex);
        }
    }
}
