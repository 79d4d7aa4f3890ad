/*
 * Holds one log entry as a type, a message and a date string, and renders it as a header line
 * followed by date, type and message. The date stays empty or unset until the protected updateDate
 * stamps the current time.
 */
package com.pelsavia.infr.log;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class LogMessage2 {
  protected static final String lineSeparator = System.getProperty("line.separator");
  protected static final String header = ">" + lineSeparator;
  protected static final DateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss.S");
  
  protected String date;
  protected String type;
  protected String message;
  
  public LogMessage2() {
    message = "";
    type = "";
    date = "";
  }
  
  /**
   * Leaves date null, so toString shows "null" for it until updateDate runs.
   */
  public LogMessage2( String type, String msg ) {
    this.type = type;
    this.message = msg;
  }
  
  public String getDate() {
    return date;
  }
  
  public String getMessage() {
    return message;
  }
  
  public String getType() {
    return type;
  }
  
  @Override
  public String toString() {
    return header + date + "--"+type+" : " + message;
  }
  
  protected void updateDate() {
    Date currentDate = new Date();
    date = dateFormat.format(currentDate);
  }
  
}
