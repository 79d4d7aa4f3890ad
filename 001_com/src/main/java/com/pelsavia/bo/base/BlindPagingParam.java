package com.pelsavia.bo.base;

/**
 * Extends {@link PagingParam} to define a blind paging request. A blind 
 * paging request has all the characteristics of a paging request except
 * that the {@link #needsTotalCount} method will return false for a blind
 * paging request.
 * 
 */
public class BlindPagingParam extends PagingParam implements Cloneable
{
	/**
	 * The serialVersionUID for this class 
	 */
	private static final long serialVersionUID = 4482299879936644792L;
	
	/**
	 * Same as PagingParam except that it never asks for a total row count.
	 */
	public BlindPagingParam()
    {
        super();
    }

	public BlindPagingParam(String startValues, int fetchSize, boolean forward)
    {
        super(startValues, fetchSize, forward);
    }

	/**
	 * Constructor with sort specification
	 * 
	 * @param startValues A comma-delimited list of key values that specify the "paging point"
	 * @param fetchSize Number of rows to fetch.
	 * @param forward true if fetch forward (i.e., rows after "paging point").
	 * 				  false if fetching backwards (i.e., rows before "paging point") 
	 * @param sortSpecification SQL expr to specify the direction of sort
	 * 			(i.e., &lt;columns&gt; [ asc (default) | desc]
	 */
	public BlindPagingParam(String startValues, int fetchSize, boolean forward, String sortSpecification){
		super(startValues, fetchSize, forward, sortSpecification);

	}

	
    /**
     * Overrides the method defined on {@link PagingParam}. For a 
     * blind paging request, this method always returns false.
     * 
     * @return false
     */
	@Override
	public boolean needsTotalCount()
	{
		// Skips the total-count query, which is what makes this paging blind.
		return false;
	}
}
