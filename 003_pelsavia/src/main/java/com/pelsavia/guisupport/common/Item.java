package com.pelsavia.guisupport.common;

import java.io.Serializable;
import java.util.Map;

import javax.swing.Icon;

/**
 * Represents an item which can be displayed in a browser tree or panel.
 *
 */
public interface Item extends Serializable, Comparable<Item>
{

    /**
     * Gets the identifier for this item.
     * The identifier {@link #getIdentifier()} is unique.
     * @return The identifier for this item.
     */
    public String getIdentifier();

    /**
     * Gets the display value for this item.
     * The display value {@link #getDisplayValue()} should not be unique -
     * in other words - there may be more than one {@link Item} which have the
     * same
     * display value.
     * @return The display value for this item.
     */
    public String getDisplayValue();

    /**
     * Indicates whether this {@link Item} is selectable or not.
     * @return True if this {@link Item} is selectable.
     */
    public boolean isSelectable();

    /**
     * Gets the {@link Icon} for this {@link Item}. Can return <code>null</code>
     * if there is no {@link Icon} associated with this {@link Item}.
     * @return The {@link Icon} for this {@link Item}. Can return
     * <code>null</code> if there is no {@link Icon}.
     */
    public Icon getIcon();

    /**
     * This function returns an array of terms for each Item to search.
     * 
     * @return String array of terms to which the Item can be searched.
     */
    public String[] getSearchTerms();
    
    /**
     * Gets the properties for this Item. A Map is used so that additional
     * metadata can be associated with each Item without having to constantly
     * revise this interface.
     * @return The metatdata properties for this Item.
     */
    public Map<String, Serializable> getProperties();
}
