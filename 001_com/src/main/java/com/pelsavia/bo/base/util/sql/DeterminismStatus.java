package com.pelsavia.bo.base.util.sql;

/**
 * Holds a status code and describes it as OK, Non-Deterministic, Empty or Unknown.
 */
public class DeterminismStatus
{
	/**
	 * Code meanings, as read by toString: 0 is OK, 1 is Non-Deterministic, 2 is Empty, and any
	 * other value is Unknown. A new instance starts at 0.
	 */
	private int status = 0;
	
    @Override
    public String toString()
    {
    	switch(status)
    	{
    	case 0:  return "OK";
    	case 1:  return "Non-Deterministic";
    	case 2:  return "Empty";
    	default: return "Unknown";
    	}
    }

	/**
	 * Any int is accepted without range checks; values outside 0 to 2 read as "Unknown".
	 */
	public void setStatus(int state)
	{
		this.status = state;
	}
	
	public int getStatus()
	{
		return status;
	}
}
