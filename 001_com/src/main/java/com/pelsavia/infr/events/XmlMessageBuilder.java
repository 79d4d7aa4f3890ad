/*
 * Builds event XML into a shared buffer that subclasses fill through protected writers. The order
 * of calls matters: startDocument creates the buffer and opens the root element, the write methods
 * append child elements, endDocument closes the root, and getXml reads the text. Every typed
 * writer turns null into an xsi:nil element, and the number writers turn NaN into the text of
 * Double.NaN.
 */
package com.pelsavia.infr.events;

import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.PrmNumber;
import com.pelsavia.common.value.UnitsPerTime;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import org.apache.commons.text.StringEscapeUtils;

  /*
   * Helper class for generating P6Event messaging XML. Abstracts out some of the tedium
   * in constructing the XML, especially about handling NULL values.
   */
public abstract class XmlMessageBuilder {

  /**
   * Gives the text "NaN", which the Double, Cost, PrmNumber and UnitsPerTime writers use.
   */
  protected final static String NAN_VALUE = Double.toString(Double.NaN);

  /**
   * Null until startDocument runs, so any writer called before it throws NullPointerException.
   */
  protected StringBuilder xml;
  /**
   * Once set, it makes getXml return null for the rest of this builder's life. No method here
   * clears it.
   */
  private boolean finished = false;

  // ---- XML Generation Methods ----

  protected void startDocument() {
      xml = new StringBuilder();
      xml.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
      // Opens the root element with its namespace declarations. The xsi prefix declared here is
      // what writeNilElement relies on.
      startElement("MessagingObjects xmlns=\"http://xmlns.oracle.com/Primavera/P6/V21.12/Common/Event\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"");
  }
  
  protected void endDocument() {
      endElement("MessagingObjects");
  }
  
  protected void markFinished() {
      this.finished = true;
  }
  
  /**
   * Returns the buffer whether or not endDocument has run, so calling it early gives XML with
   * unclosed elements.
   */
  protected String getXml() {
      if (finished) {
          return null; // don't return anything, if an error condition has occurred.
      } else {
          return xml.toString();
      }
  }
  
  protected void startElement(String name) {
      xml.append("<").append(name).append(">");
  }

  protected void endElement(String name) {
      xml.append("</").append(name).append(">");
  }
  
  /**
   * Writes a self-closing element marked nil. Element names are never escaped, so callers must
   * pass valid XML names.
   */
  protected void writeNilElement(String name) {
      xml.append("<").append(name).append(" xsi:nil=\"true\"/>");
  }
  
  /**
   * For example, TRUE is written as 1, FALSE as 0, and null as a nil element.
   */
  protected void writeBoolean(String name, Boolean bData) {
      if (bData==null) {
          writeNilElement(name);
      } else {
          // Booleans are written as 1 or 0
          writeElement(name,
                  bData? "1" : "0");
      }
  }  
  
  protected void writeDate(String name, Date fieldVal) { 
      if (fieldVal==null) {
          writeNilElement(name);
      } else {
          writeElement(name, formatDateTime(fieldVal));
      }
  }
  
  /**
   * Builds an xsd:dateTime-style text with no time zone offset. Month, day, hour and minute are
   * padded to two digits, so minute 7 becomes 07. The year is not padded, and seconds are always
   * written as 00, so any seconds in the value are lost.
   */
  private static String formatDateTime(Date date) {
      
      if (date==null) return "";
     
      // Reads the fields in the JVM default time zone, so the same instant gives different text on
      // hosts with different zones.
      Calendar calendar = new GregorianCalendar();
      calendar.setTime(date);
      
      StringBuilder sb = new StringBuilder();
      
      // YYYY
      sb.append(calendar.get(Calendar.YEAR));         
      sb.append('-');
      
      // Month starts from 0
      int i = calendar.get(Calendar.MONTH) + 1;
      if (i<10) sb.append('0');
      sb.append(i);
      
      sb.append('-');
      
      i = calendar.get(Calendar.DAY_OF_MONTH);
      if (i<10) sb.append('0');
      sb.append(i);              
      
      sb.append('T');
          
      i = calendar.get(Calendar.HOUR_OF_DAY);
      if (i<10) sb.append('0');
      sb.append(i);      
      
      sb.append(':');
      
      i = calendar.get(Calendar.MINUTE);
      if (i<10) sb.append('0');
      sb.append(i);      
      
      sb.append(":00");
      
      return sb.toString(); 
  }
  
  
  
  
  
  protected void writeDouble(String name, Double dData) {
      if (dData==null) {
          writeNilElement(name);
          return;
      }
      else if (dData.isNaN()) {
          writeElement(name, NAN_VALUE);
          return;
      }
      
      // Whole values lose their trailing .0, so 5.0 is written as 5 while 2.5 stays 2.5. Exponent
      // forms such as 1.0E10 do not end in .0 and are left as they are.
      String strData = dData.toString();
      
      if ( strData.endsWith(".0"))  { 
    	  strData = strData.substring(0, strData.length()-2);
      }	
      
      writeElement(name, strData);      
  }
  
  protected void writeInteger(String name, Integer iData) {
      if (iData==null) {
          writeNilElement(name);
      } else {
          writeElement(name, String.valueOf( iData));
      }
  }

  protected void writeLong(String name, Long data) {
      if (data==null) {
          writeNilElement(name);
      } else {
          writeElement(name, String.valueOf(data));
      }
  }
  
  protected void writeString(String name, String data) {
      if (data==null) {
          writeNilElement(name);
      } else {
          // Escapes &, <, > and quotes, so that data containing markup stays as text inside the
          // element.
          writeElement(name, StringEscapeUtils.escapeXml11(data));
      }
  }
  
  protected void writeCost(String name, Cost cost) {
      if (cost==null) {
          writeNilElement(name);
          return;
      } 
      
      // Checks for NaN on the raw value first, so a NaN cost is written as "NaN" instead of going
      // through the Cost's own toString.
      if ( Double.isNaN( cost.getValue() ) ) {
          writeElement(name, NAN_VALUE);
          return;
      }
      
      writeElement(name, cost.toString());    
  }
  
  protected void writePrmNumber(String name, PrmNumber data) {
      if (data==null) {
          writeNilElement(name);
          return;
      }
      
      if ( Double.isNaN( data.doubleValue() ) ) {
          writeElement(name, NAN_VALUE);
          return;
      }
      
      // Strips a trailing .0 the same way writeDouble does, so a whole number is written without a
      // decimal part.
      String strData = data.toString();
      
      if ( strData.endsWith(".0"))  { 
    	  strData = strData.substring(0, strData.length()-2);
      }
      
      writeElement(name, strData);
  }
  
  protected void writeObjectId(String name, ObjectId data) {
      
      if (data == null) {
          writeNilElement(name);
          return;
      }
      
      writeElement(name, data.toString());
  }
  
  protected void writeUnitsPerTime(String name, UnitsPerTime data) {
      
      if (data==null) {
          writeNilElement(name);
          return;
      }
      
      if (Double.isNaN(data.doubleValue())) {
          writeElement(name, NAN_VALUE);
          return;
      }
      
      writeElement(name, data.toString());
  }
  
  /**
   * Inserts the value between the tags as given. Only writeString escapes its data before calling
   * this.
   */
  private void writeElement(
          String name, 
          String value) 
  {    
      this.startElement(name);
      xml.append(value);
      this.endElement(name);
  }
  
  protected void writeValueElement( 
          String name,
          String value)
  {
      // Writes the value as an attribute of an empty element, for example <Code value
      // ="A"></Code>.
      this.startElement(name + " value =\"" + value +"\"");
      this.endElement(name);
  }
  
  /**
   * Splits on commas and trims each part, so "1, 2,3" gives [1, 2, 3]. An empty or non-numeric
   * part throws NumberFormatException, and a null string throws NullPointerException.
   */
  protected List<Integer> parseIntegerList(String s) {
      String[] sArray = s.split(",");
      List<Integer> list = new ArrayList<Integer>();
      for (String str : sArray) {
        list.add( Integer.valueOf(str.trim()) );
      }
      return list;
  }
}
