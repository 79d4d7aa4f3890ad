package com.pelsavia.integration.client.bo;

import com.pelsavia.ServerException;
import com.pelsavia.integration.network.NetworkException;

import java.util.NoSuchElementException;

/**
 * Instances of this Iterator allow access to a set of business objects
 * obtained through some mechanism other than retrieval from the integration API.
 * For documentation on the methods in this class see the BOIterator base class.
 * 
 * @see BOIterator
 */
public class DetachedBOIterator<T extends BusinessObject> extends BOIterator<T>
{
	// Instance variables //////////////////////////////////////////////////

	/**
	 * The Objects
	 */
	private BusinessObject[] objects;
  
	/**
	 * Current position in the array.
	 */
  private int position = -1;
    
  
  // Constructors ////////////////////////////////////////////////////////

  /**
   * Create an iterator that contains an empty iteration.
   */
  public DetachedBOIterator()
  {
  	// An empty array rather than null lets hasNext and getAll work without null checks; hasNext is
  	// false from the start.
  	objects = new BusinessObject[0];
  }
  
  /**
   * Create an iterator containing a single Row. 
   */
  public DetachedBOIterator(T bo)
  {
  	// A null element yields an empty iteration, not a one-element iteration holding null.
  	if (bo == null)
  		objects = new BusinessObject[0];
  	else
  	{
    	objects = new BusinessObject[]{bo};
  	}
  }
  
  /**
   * Create an iterator containing the specified rows.
   * If the input contains no rows, the iterator is
   * vacuous.
   */
  public DetachedBOIterator(T[] bos)
  {
    // A null array is treated like an empty one, so callers may pass null for "no rows".
    if (bos == null)
    	objects = new BusinessObject[0];
    else
    {
    	// The elements are copied into a new array, so later changes to the caller's array do not
    	// affect this iteration; null elements inside it are kept and returned as null.
    	objects = new BusinessObject[bos.length];
	    for (int i = 0; i < bos.length; i++)
	      objects[i] = bos[i];
    }
  }
  
  
  // Public methods //////////////////////////////////////////////////////

	/**
	 * Indicates whether more data is available from this Iterator.
	 * 
	 * @return true if there are more rows of data available, otherwise false.
	 * @see #next
	 */
	@Override
	public boolean hasNext()
	{
		// Position starts at -1 and points at the last returned element, so with 3 objects hasNext
		// is true while position is -1, 0 or 1.
		return (position < (objects.length - 1));
	}
	
	/**
	 * Moves the Iterator to the next row of data.
	 * 
	 * @return next row of data as a business object.
	 * @throws NoSuchElementException if there are no more elements availiable.
	 * @see #hasNext
	 */
	@Override
	@SuppressWarnings("unchecked")
	public T next()
	{
		if (hasNext())
		{
			// Position is advanced before the read, so the first call returns index 0.
			position++;
			return (T)objects[position];
		}
		else
			throw new NoSuchElementException("No more data left.");
	}
  
  /**
   * Returns all the objects in the iterator.
   *   
	 * @return Array containing all of the available objects in the iterator
	 * @throws ServerException
	 * @throws NetworkException
	 * @throws BusinessObjectException
   * @see BOIterator#getAll() 
   */
	@Override
  @SuppressWarnings("unchecked")
	public T[] getAll() throws ServerException, NetworkException, BusinessObjectException
	{
    // A fresh copy is returned on every call, so callers may modify it without affecting the
    // iterator; the result holds every object whatever the current position.
    BusinessObject[] bos = new BusinessObject[objects.length];
    System.arraycopy(objects, 0, bos, 0, objects.length);
    // The runtime type is BusinessObject[], so assigning the result to a variable of a concrete
    // subclass array type throws ClassCastException.
    return (T[])bos;
	}
	
}
