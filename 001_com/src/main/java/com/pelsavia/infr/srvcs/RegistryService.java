package com.pelsavia.infr.srvcs;

import java.util.Collection;
import java.util.Map;

/**
 * The registry of the configured database instances and of the server processes (JVMs) that
 * have registered themselves in the database.
 */
public interface RegistryService
{
  /** Returns one map of settings per configured database instance. */
  Collection<Map<String, String>> getDBList();

  /** Removes the registration of the process with the given id; true when it was removed. */
  boolean remove(String vmid);
}
