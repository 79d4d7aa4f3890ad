/*
 * Text model that caps a field at a fixed number of characters and can also accept only text that
 * parses as an int; a rejected insert beeps and leaves the text unchanged.
 */
package com.pelsavia.admintool;

import java.awt.Toolkit;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultStyledDocument;

class LengthLimitedDocument extends DefaultStyledDocument
{
	private static final long serialVersionUID = -3488407076226546434L;
	private int maxChars;
    private boolean numericOnly;

    public LengthLimitedDocument(int max_chars, boolean bNumericOnly)
    {
        maxChars = max_chars;
        numericOnly = bNumericOnly;
    }
    
    public LengthLimitedDocument(int max_chars)
    {
        maxChars = max_chars;
        numericOnly = false;
    }

    @Override
	public void insertString(int offs, String str, AttributeSet set)
        throws BadLocationException
    {
        if(numericOnly)
        {
            try
            {
                // The whole inserted string must parse, so a pasted "12a" is refused, while "-5"
                // passes because parseInt accepts a leading minus sign.
                Integer.parseInt(str);
            }
            
            catch(NumberFormatException numericOnly)
            {
                Toolkit.getDefaultToolkit().beep();
                return;
            }
        }
        // Counts raw characters, not the escaped length used by EditorTextDocument.
        if(getLength() + str.length() <= maxChars)
            super.insertString(offs, str, set);
        else
            Toolkit.getDefaultToolkit().beep();
    }
}
