/*
 * Contract for per-column integer keys, issued singly or as a range of numKeys keys.
 */
package com.pelsavia.infr.srvcs;

import com.pelsavia.PhoenixException;

public
interface NextKeyService extends KeyService
{
  int getNextKey (String columnName) throws PhoenixException;
  
  int getNextKeyRange (final String columnName, final int numKeys)
                      throws PhoenixException;
  
  NextKeyService getNextKeyService ();
}
