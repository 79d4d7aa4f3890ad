/*
 * Holds a password value as bitwise-complemented character codes and keeps the plain text only
 * after it is set through setUserReadableValue. Reads return the plain text while it is kept and
 * otherwise rebuild it from the encoded array; secureUserReadableValue drops the plain copy.
 */
package com.pelsavia.infr.admin.common;

import javax.swing.JComponent;
import javax.swing.JPasswordField;

/**
 * Representation of the admin tree leaf node for passwords.
 */
public class AdminNodePasswordLeaf extends AdminNodeLeaf
{
	private static final long serialVersionUID = 6427189990242662426L;
	private String plainValue;
	/**
	 * Each entry is the complement of one character, so 'a' (97) is stored as -98.
	 */
	private int[] encodedValue;
	
    /**
     * Constructor
     */
    public AdminNodePasswordLeaf()
    {
    }

    /**
     * Constructor
     */
    public AdminNodePasswordLeaf(String strActualValue)
    {
        // The constructor encodes only and leaves plainValue null, so the first read decodes.
        encodeValue(strActualValue);
    }    
    
    @Override
    public void secureUserReadableValue() {
    	plainValue = null;
    }

	/**
	 * @return A string representing node's value.
	 */
	@Override
	public String getUserReadableValue()
	{
		if (plainValue == null) {
			return decodeValue();
		}
		
		return plainValue;
	}

	/**
	 * @param strValue A string representing the node's new value.
	 */
	@Override
	public void setUserReadableValue(String strValue)
	{
		plainValue = strValue;
		encodeValue(strValue);
	}
	
	/**
	 * Overrides default implementation.
	 */
	@Override
	public AdminNodePasswordLeaf clone()
	{   	
		AdminNodePasswordLeaf clone = (AdminNodePasswordLeaf) super.clone();
		
		// The array is copied so the clone and this node do not share encoded storage.
		clone.encodedValue = new int[encodedValue.length];
		
		for (int index = 0; index < encodedValue.length; index++) {
			clone.encodedValue[index] = encodedValue[index];
		}
		
		return clone;
	}
	
    @Override
    public JComponent getCellEditor()
    {
        return new JPasswordField();
    }
    
    private void encodeValue(String str) {
    	char[] charArray = str.toCharArray();
    	int length = charArray.length;
    	
    	encodedValue = new int[length];
    		
		for (int index = 0; index < length; index++) {
			encodedValue[index] = ~charArray[index];
		}
    }
    
    private String decodeValue() {
		int length = encodedValue.length;
		char[] charArray = new char[length];
		
		for (int index = 0; index < length; index++) {
			// Complementing again and narrowing to char restores each original character.
			charArray[index] = (char) ~encodedValue[index];
		}
		
		return new String(charArray);
	}
    
}
