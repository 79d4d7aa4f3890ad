/*
 * Keeps one shared SessionLifetime, a DBSessionLifetime built when the class loads, which setClass
 * swaps for later getSessionLifetime callers.
 */
package com.pelsavia.bo;

public class SessionLifetimeFactory {

  static SessionLifetime s_SessionLifetime  = null;


  static {
    s_SessionLifetime  = new DBSessionLifetime();
  }


  private SessionLifetimeFactory() {}


  public static void setClass(SessionLifetime sl) {
    s_SessionLifetime = sl;
  }

  
  public static SessionLifetime getSessionLifetime() {
    return s_SessionLifetime;
  }
  
}
