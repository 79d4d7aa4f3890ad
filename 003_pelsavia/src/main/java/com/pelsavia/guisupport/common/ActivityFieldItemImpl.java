/*
 * Item with key and display values that also holds a BO string, passed in through the constructor
 * and returned unchanged.
 */
package com.pelsavia.guisupport.common;

public class ActivityFieldItemImpl extends ItemImpl
{
	private static final long serialVersionUID = -5885633610830743132L;
	private final String m_bO;
  public ActivityFieldItemImpl(String keyValue, String displayValue, String BO)
  {
    super(keyValue, displayValue);
    m_bO = BO;
  }
  public String getBO()
  {
    return m_bO;
  }
}
