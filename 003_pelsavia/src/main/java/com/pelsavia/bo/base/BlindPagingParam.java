package com.pelsavia.bo.base;

/**
 * Extension to PagingParam that suppresses the total records calculation.
 * <br>
 * Note: BlindPagingParam does not support counting the total number of records.
 * 
 */
public class BlindPagingParam extends PagingParam implements Cloneable
{
	private static final long serialVersionUID = 4482299879936644792L;

	/**
	 * Empty constructor
	 */
	public BlindPagingParam()
	{
	}

	/**
	 * Creates a paging parameter
	 * @param startValues the string representation of field values from which a paging action starts
	 * @param fetchSize the size of the desired page
	 * @param fetchForwardFlag whether the page is fetched in the forward direction
	 */
	public BlindPagingParam(String startValues, int fetchSize, boolean fetchForwardFlag)
	{
		super(startValues, fetchSize, fetchForwardFlag);
	}

	/**
	 * Always false, so the total record count is never calculated for this paging.
	 */
	@Override
	public boolean needsTotalCount()
	{
		return false;
	}
}
