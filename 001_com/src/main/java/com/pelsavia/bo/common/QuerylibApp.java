package com.pelsavia.bo.common;

import com.pelsavia.common.bo.DBType;

/**
 * Represents the application using the query library.
 */
public class QuerylibApp
{
   /**
    * The name of the application.
    */
   public static String APP_NAME;
   
   /**
    * The database type.
    */
   public static DBType DB_TYPE = DBType.Uninitialized;
}
