/*
 * Constants shared by the tree control: string keys for node properties, tree parameters and
 * request actions, integer direction codes, id, type and label values for the loading and
 * no-results placeholder nodes, a selection color, and integer result codes for a node load. Two
 * static collections, an icon-name map and a type list, start empty. Only their references are
 * final, so their contents can change and are shared by every user of the class.
 */
package com.pelsavia.guisupport.tree;

import java.awt.Color;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.tree.TreePath;

/**
 * JTreeConst contains constants.
 *
 */
public class JTreeConst {

    public static final String newline = "/n";
    public static final String expanded = "_exp";
    public static final String collapsed = "_col";

    /**
     * The direction codes are the distinct ints 0 to 3, for left, right, down and up in that
     * order.
     */
    public static final int directionLEFT = 0;
    public static final int directionRIGHT = 1;
    public static final int directionDOWN = 2;
    public static final int directionUP = 3;

    /**
     * This field is not final and is package-private, so any class in this package can reassign
     * it; it starts as an empty string.
     */
    static String m_mainURL = "";

    // used to hold properties of the json object node.
    public static final String shortName = "shortName";
    public static final String label = "label";
    public static final String idNode = "idNode";
    public static final String typeNode = "typeNode";
    public static final String startTag = "startTag";
    public static final String leafNode = "leaf_node";
    public static final String customData = "dataNode";
    public static final String disableDeleteButton = "disable_delete";
    public static final String dataNode = "custom_data";
    public static final String fieldName = "fieldName";
    public static final String fieldValue = "fieldValue";

    public static final String nodeImageType = "imageType";

    //params used for the tree
    public static final String idToNode = "idToNode";
    public static final String typeToNode = "typeToNode";
    public static final String dataToNode = "dataToNode";
    public static final String expandToID = "expandToID";
    public static final String expandToType = "expandToType";

    //Actions for tree
    public static final String requestPrefix = "requestPrefix";
    public static final String action = "action";
    public static final String path = "path";
    public static final String actionDeleteNode = "delNode";
    public static final String actionContextNode = "contextNode";
    public static final String actionAddNode = "addNode";
    public static final String actionSearchBy = "searchBy";
    public static final String actionShiftSwap = "shiftSwap";
    public static final String actionShiftRT = "shiftRT";
    public static final String actionShiftLT = "shiftLT";
    public static final String exceedsMaxNodesType = "exceedsMaxNodesType";
    public static final String selectionEnabled = "enabled_node";
    public static final String exceedMaxLevel = "EXCEED_MAX_LEVEL";
    public static final String actionConf = "conf";

    // the root node for branches.
    public static final TreePath emptyPath = new TreePath("emptyPath");

    // this constant maps the name of the icons to the objecttype
    public static final Map<String,String> m_iconNames = new HashMap<String,String>();
    /**
     * This is a list of type names. Like m_iconNames, it begins empty and its contents can change
     * at run time, because only the reference is final.
     */
    public static final List<String> m_type = new ArrayList<String>();

    // loading node properties
    public static final String loading_mes = "loading...";
    /**
     * The loading placeholder uses id "-2" and the no-results placeholder uses "-3", so the two
     * kinds of placeholder node can be told apart by id alone; each kind also has its own type
     * string.
     */
    public static final String loading_ID = "-2";
    public static final String loading_type = "loading";

    //These contants used for setting the "no results" search result node
    public static final String SEARCH_NO_DATA_MESSAGE = "No results found";
    public static final String SEARCH_NO_DATA_ID = "-3";
    public static final String SEARCH_NO_DATA_TYPE = "no results";


    //Selected color
    public static final Color selColor = Color.cyan;

    // tree node load result codes
    public static final int TREE_NODES_LOAD_SUCCESSFULL = 0;
    /**
     * Load outcomes are 0 for success, 1 for failure, 2 when a node-count limit is reached and 3
     * when a depth limit is reached.
     */
    public static final int TREE_NODES_LOAD_FAILURE = 1;
    public static final int TREE_NODES_LOAD_LIMIT_REACHED = 2;
    public static final int TREE_NODES_DEPTH_LIMIT_REACHED = 3;
}
