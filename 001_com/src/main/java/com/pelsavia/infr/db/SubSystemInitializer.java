package com.pelsavia.infr.db;

/**
 * Starts the sub systems (services) of one database.
 */
public interface SubSystemInitializer {

   /**
    * @param id the database id whose services are started
    */
   void init(String id);
}
