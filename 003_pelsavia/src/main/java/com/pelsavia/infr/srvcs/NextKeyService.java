package com.pelsavia.infr.srvcs;

import com.pelsavia.PhoenixException;

/**
 * NextKeyService provides unique id's based on an Oracle sequence.
 */
public interface NextKeyService
{
   /**
    * Returns a new key from the sequence tied to tableName.
    */
   int getNextKey(String tableName) throws PhoenixException;
}
