package com.pelsavia.bo.keys;

/**
 * Simple class to hold an int key1 and an int key2.
 * Could be used to represent an ID and a Version.
 *
 */
public class KeysHolder
{
  private final int m_key1;
  private final int m_key2;

  public KeysHolder(int key1, int key2)
  {
    m_key1 = key1;
    m_key2 = key2;
  }

  public int getKey1()
  {
    return m_key1;
  }

  public int getKey2()
  {
    return m_key2;
  }

  /**
   * Equal parts hash to 0, so (5, 5) and (7, 7) collide. equals still separates them by comparing
   * both keys.
   */
  public int hashCode()
  {
    return (m_key1 ^ m_key2);
  }

  public boolean equals(Object obj)
  {
    if (obj instanceof KeysHolder)
    {
      return (((KeysHolder)obj).getKey1() == m_key1) &&
             (((KeysHolder)obj).getKey2() == m_key2);
    }
    return false;
  }
}
