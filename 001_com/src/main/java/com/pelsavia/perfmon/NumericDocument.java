package com.pelsavia.perfmon;

import java.awt.Toolkit;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * Document for text fields that rejects inserted text which is not a
 * number, so the user cannot type non-digit characters into a numeric field.
 */
public class NumericDocument extends PlainDocument
{
	private static final long serialVersionUID = -851708838051256474L;

	@Override
	public void insertString(final int offset, final String s, final AttributeSet att)
	throws BadLocationException
	{
		try
		{
			// Each inserted piece, typed or pasted, must parse as an int, so text such as "-5" is
			// also accepted while letters or a value above the int range are refused with a beep.
			Integer.parseInt(s);
		}
		catch (NumberFormatException ex)
		{
			Toolkit.getDefaultToolkit().beep();
			return;
		}

		super.insertString(offset, s, att);
	}
}
