package com.pelsavia.bo.remoting;

import com.pelsavia.bo.base.client.BusinessObject;

import java.io.Serializable;

/**
 * A modification that RemoteDataStore.modifyBOs applies to each BusinessObject of a store.
 */
public interface StoreBOModifier extends Serializable
{
    /**
     * Applies the modification to one BusinessObject.
     *
     * @param bo the object to modify
     * @return true if the object was modified
     */
    public boolean modify(BusinessObject bo);
}
