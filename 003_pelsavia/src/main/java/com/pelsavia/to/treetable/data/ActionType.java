/*
 * Lists the kinds of actions the tree table data layer handles, such as saves, loads, spreading,
 * export and resynchronizing. Each constant carries a string equal to its own name.
 */
package com.pelsavia.to.treetable.data;

import java.io.Serializable;

public enum ActionType implements Serializable
{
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

    private String m_typeString;

    private ActionType(String p_typeString)
    {
        m_typeString = p_typeString;
    }

    public String getTypeString()
    {
        return m_typeString;
    }


    /**
     * Returns the stored string, so printing a constant gives the same text as name().
     */
    public String toString()
    {
        return m_typeString;
    }
}
