package com.pelsavia.guisupport.common;

import java.util.Date;

/**
 * An interface to allow user-defined translations on a date object.
 */
public interface DateMutator
{
  /**
   * This method is called on the successfully validated date
   * object. The user can use this to alter the outcome and
   * return what they want for 'date'
   *
   * @param date Date object to be edited
   * @return   User-specified translation
   */
  public Date mutateDate(Date date);
}
