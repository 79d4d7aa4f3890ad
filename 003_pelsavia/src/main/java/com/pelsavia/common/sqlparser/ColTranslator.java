package com.pelsavia.common.sqlparser;

import com.pelsavia.PrimaveraException;

/**
 * An object that translates a display name to an actual schema name
 * 
 */
public interface ColTranslator
{
  /**
   * Translates from displayed name to schema name
   * 
   * @param s
   *          the String to convert
   * @return a new String
   */
  public String translate(String s) throws PrimaveraException;
  
  /**
   * Use the translator to translate any needed fields in the given {@code PrimaSimpleNode}.
   *  
   * @param n A {@code PrimaSimpleNode} that may need some fields translated.
   *  
   * @return A {@code PrimaSimpleNode} containing the translated fields.
   * 
   * @throws PrimaveraException
   */
  public PrimaSimpleNode translate(PrimaSimpleNode n) throws PrimaveraException;
  
  /**
   * Tell if the column is a enum field
   * 
   * @param column the String which is possibly a enum field
   * @return true if it is a enum field
   */
  public boolean isEnumField(String column) throws PrimaveraException;
  
  /**
   * Translates displayable enum value to a java enum value
   * 
   * @param fieldName the column storing the enum value
   * @param lnlValue the String representing an enum value
   * @return a String containing valid java enum value
   */
  public String translateEnumValue(String fieldName, String lnlValue) throws PrimaveraException;
  
  /**
   * Tell if the specified column is a date field.
   * 
   * @param column - The column to check.
   * 
   * @return {@code true} if the column is a date field, {@code false} if not.
   * 
   * @throws PrimaveraException
   */
  public boolean isDateField(String column) throws PrimaveraException;
  
  /**
   * Translates date value to a java date value
   * 
   * @param fieldName the column storing the date value
   * @param dateValueString a String representing a date value
   * @return a String containing a valid java date value.
   */
  public String translateDateValue(String fieldName, String dateValueString) throws PrimaveraException;
}
