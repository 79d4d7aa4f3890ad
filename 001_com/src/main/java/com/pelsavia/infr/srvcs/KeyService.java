package com.pelsavia.infr.srvcs;

import com.pelsavia.PhoenixException;

/**
 * Hands out the next free key of a key column.
 */
public
interface KeyService
{
  int getNextKey (String columnName) throws PhoenixException;
}
