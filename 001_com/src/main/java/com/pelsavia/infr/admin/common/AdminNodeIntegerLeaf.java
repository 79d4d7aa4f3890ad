package com.pelsavia.infr.admin.common;

/**
 * Integer representation of the admin tree leaf node.
 */
public class AdminNodeIntegerLeaf extends AdminNodeLeaf
{
	private static final long serialVersionUID = 4657833742657361886L;
	private int minimum;
    private int maximum;
    private int maxDigits;

    /**
     * Constructor
     */
    public AdminNodeIntegerLeaf()
    {
    }

    /**
     * Constructor
     */
    public AdminNodeIntegerLeaf(String strActualValue)
    {
        setActualValue(strActualValue);
    }    
    
    /**
     * Minimum accessor for operation.
     * 
     * @param iMinimum
     *            An integer representing the minimum value.
     */
    public void setMinimum(int iMinimum)
    {
        minimum = iMinimum;
    }

    /**
     * Minimum accessor for operation.
     * 
     * @param str
     *            A string representing the minimum value.
     */
    public void setMinimum(String str)
    {
    	if (str != null) {
	        try {
	            // A null or unparseable minimum leaves the value unbounded below at
	            // Integer.MIN_VALUE.
	            setMinimum(Integer.parseInt(str));
	            return;
	        } catch (NumberFormatException e) {
	        	// fall through...
	        }
    	}
        setMinimum(Integer.MIN_VALUE);
    }

    /**
     * Maximum accessor for operation.
     * 
     * @param iMaximum
     *            An integer representing the maximum value.
     */
    public void setMaximum(int iMaximum)
    {
    	maximum = iMaximum;
    	// maxDigits counts the characters of the maximum, e.g. 25 gives 2, Integer.MAX_VALUE gives
    	// 10 and a negative maximum counts its minus sign.
    	maxDigits = Integer.toString(maximum).length();
    }
    
    /**
     * Maximum accessor for operation.
     * 
     * @param str A string representing the maximum value, or "MAX_INT".
     */
    public void setMaximum(String str)
    {
        if (str != null) {
            // "MAX_INT" is matched ignoring case; it and any null or unparseable text all give
            // Integer.MAX_VALUE.
            if (str.compareToIgnoreCase("MAX_INT") == 0) {
                setMaximum(Integer.MAX_VALUE);
                return;
            }
            
            try {
                setMaximum(Integer.parseInt(str));
                return;
            } catch (NumberFormatException e) {
                //fall through..
            }
        }
        setMaximum(Integer.MAX_VALUE);
    }

    /**
     * Validate input before allowing it to be inserted into the value field.
     * 
     * Values of 10 digits that cannot be represented as an int are accepted
     * if they can be expressed using a long.
     */
    @Override
    public boolean checkInsert(String strCurrent, String strNew)
    {
        if(!super.checkInsert(strCurrent, strNew))
            return false;
        
        // The check runs on the text as it would be after the insert, current text followed by the
        // new text.
        String strTemp = strCurrent + strNew;
       
        int iValue = 0;

        try
        {
            iValue = Integer.parseInt(strTemp);
        }
        catch (NumberFormatException nfe)
        {
	        // We are dealing with a long value that could not be represented using an int
	        // Only accept if the max value is 10 digits in length
            if (maxDigits == 10 && strTemp.length() == maxDigits) {
                if (checkLongValue(strTemp) != -1) {
                    return true;
                }
            }
	        
            return false;
        }

        // When maxDigits is set only the length is limited, so a 2-digit maximum of 25 still lets
        // "99" be typed; the range is enforced later on set.
        if (maxDigits != 0)
        {
            return (strTemp.length() <= maxDigits);
        }

        return (iValue <= maximum);

    }

    /**
     * Helper method for checkInsert to parse a value as a long and validate that it is
     * not greater that max long.
     * 
     * Only to be used in cases where value could not be parsed as an int. 
     *  
     * @param strTemp potential long value
     * @return maximum or -1 
     */
    private int checkLongValue(String strTemp) {
        // Do a quick check to see that the parsed value is an integer
        // We do not check against "maximum" because we are already past
        // the point of restricting the range of int values
        if (maxDigits != 10) {
            // The maxDigits test repeats the caller's check so this helper stays correct for
            // callers that skip it.
            return -1;
        }
        try {
            Long.parseLong(strTemp);
            // The maximum is returned instead of the parsed long, so an accepted oversized value
            // is clamped to maximum.
            return maximum;
        } catch (NumberFormatException nfe) {
            return -1;
        }        
    }
    
    /**
     * @return A copy of this node.
     */
    @Override
    public AdminNodeIntegerLeaf clone()
    {
    	return (AdminNodeIntegerLeaf) super.clone();
    }

    /**
     * An integer value may need bounding (to the range minimum..maximum) 
     * before it is set.
     *
     * Values of 10 digits that cannot be represented as an int are accepted
     * if they can be expressed using a long. 
     */
    @Override
    public void setUserReadableValue(String strValue) {
		int iValue = 0;

		// Empty input sets the value to the minimum.
		if (strValue.length() == 0) {
			iValue = minimum;
		} else {
			try {
				iValue = Integer.parseInt(strValue);
			} catch (NumberFormatException e) {
				/* We are dealing with a long value that could not be 
				 * represented using an int
				 *  Perform additional check to validate against "maximum" 
				 *  Only accept if the max value is 10 digits in length
				 */
				if (maxDigits == 10) {
					iValue = checkLongValue(strValue);

				    if (iValue != -1) {
				    	// The clamped result is the maximum itself, so a 10-digit overflow stores
				    	// the maximum.
				    	iValue = Math.max(iValue, minimum);
						iValue = Math.min(iValue, maximum);
						setActualValue(String.valueOf(iValue));
	
						return;
				    }
				}
				
				// Invalid text leaves the current value unchanged rather than throwing.
				System.out.println("Invalid string for Integer node: " + strValue);
				
				return;
			}

			// Values are clamped to minimum..maximum, e.g. 30 with max 25 stores 25.
			iValue = Math.max(iValue, minimum);
			iValue = Math.min(iValue, maximum);
		}

		setActualValue(String.valueOf(iValue));
	}

}
