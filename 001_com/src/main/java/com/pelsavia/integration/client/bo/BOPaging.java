package com.pelsavia.integration.client.bo;

import java.util.Iterator;

/**
 * One page of a paged load (Session.pagingLoad): the objects of the page, and the key with which
 * the next page is loaded.
 */
public interface BOPaging<T extends BusinessObject> extends Iterator<T>
{
    /**
     * @return the key to pass as pageKey to load the next page, or null after the last page
     */
    String getNextPageKey();
}
