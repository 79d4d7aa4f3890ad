package com.pelsavia.admintool.install.wizard;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * A text field document that takes no more characters than a database user name may have.
 */
public class TextDocumentLimit extends PlainDocument
{
    private static final long serialVersionUID = 1L;

    /** The longest user name EPPMWizardPage.isValidUsername accepts. */
    private static final int LIMIT = 30;

    @Override
    public void insertString(int offset, String str, AttributeSet attr) throws BadLocationException
    {
        // An insert that would exceed 30 is refused whole, not cut: 25 characters plus a
        // 6-character paste inserts nothing. A null string is also refused.
        if (str != null && getLength() + str.length() <= LIMIT)
        {
            super.insertString(offset, str, attr);
        }
    }
}
