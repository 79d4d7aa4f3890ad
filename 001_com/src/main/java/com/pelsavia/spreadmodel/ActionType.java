package com.pelsavia.spreadmodel;

import java.io.Serializable;

/**
  * <p>Title: ActionType</p>
  * <p>Description: Enumeration of the types of assignment actions that can be
  *    performed.</p>
  *
  * <p><b><u>State</u></b></p>
  * <p>The state is private and immutable</p>
  */

public enum ActionType implements Serializable
{
    /**
     * The label always equals the constant's name, so toString gives the same text as name() and
     * values can be matched back with valueOf.
     */
    SAVE("SAVE"),
    SAVE_PORTFOLIO("SAVE_PORTFOLIO"),
    SAVE_LIFEOFPROJECT("SAVE_LIFEOFPROJECT"),
    LOAD("LOAD"),
    LOAD_PORTFOLIO("LOAD_PORTFOLIO"),
    LOAD_WBS("LOAD_WBS"),
    LOAD_WBS_ONLY("LOAD_WBS_ONLY"),
    SPREAD("SPREAD"),
    SPREAD_BY_PERCENT("SPREAD_BY_PERCENT"),
    EXPORT("EXPORT"),
    DELETE("DELETE"),
    ASSIGN_PROJECT("ASSIGN_PROJECT"),
    NEW_RESOURCE("NEW_RESOURCE"),
    NO_OP("NO_OP"),
    AUTO_SUMMARIZE("AUTO_SUMMARIZE"),
    RESYNCHRONIZE_FORECAST("RESYNCHRONIZE_FORECAST");

    /*
     * private instance data
     */
    private String label;

    //------------------- Constructor for Enum

    /**
    * Constructor for creating ActionType enumerations.
    *
    * @param p_typeString  the string representation of this ActionType
    */
    ActionType(String p_typeString) {
        // The label is fixed at construction and never reassigned, which keeps each constant
        // immutable as the class comment states.
        label = p_typeString;
    }

    /**
    * Return textual representation of ActionType
    *
    * @return String
    */
    public String toString() {
        return label;
    }
}
