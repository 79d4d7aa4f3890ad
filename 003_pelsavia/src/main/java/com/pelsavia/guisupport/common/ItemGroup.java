package com.pelsavia.guisupport.common;

import java.io.Serializable;
import java.util.List;

/**
 * Represents an {@link Item} which can contain other {@link Item}s.
 *
 */
public interface ItemGroup extends Item, Serializable
{
	/**
	 * ID that can be used for a placeholder child of a group whose children
	 * have not been loaded yet.
	 */
    public static final String LOADING_ITEM_ID = "\u0001__loading__";

	/**
	 * Loads the {@link Item} children which fall under this {@link ItemGroup}.
	 * @return A {@link List} which contains the children {@link Item}s.
	 */
	public List<Item> loadChildren();
}
