/*
 * Text model for an editor field that checks each insertion against the leaf child of the node the
 * editor currently shows. The leaf's own checkInsert rule must pass and, unless its max length is
 * -1, the escaped length from ConfigNameFormatter must fit; otherwise nothing is inserted and the
 * toolkit beeps. For duration leaves the node's units attribute is then recomputed from the full
 * field text after the insert.
 */
package com.pelsavia.admintool;

import java.awt.Toolkit;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultStyledDocument;

import com.pelsavia.infr.admin.common.AdminNodeDuration;
import com.pelsavia.infr.admin.common.AdminNodeFolder;
import com.pelsavia.infr.admin.common.AdminNodeLeaf;

public class EditorTextDocument extends DefaultStyledDocument
{
	private static final long serialVersionUID = -3614769183004052372L;
	private TreeEditorCallback editor;
    
    public EditorTextDocument(TreeEditorCallback callback)
    {        
        editor = callback;
    }

    @Override
	public void insertString(int offs, String str, AttributeSet set)
        throws BadLocationException
    {
        // With no current node or no leaf child the insert is dropped silently, without a beep.
        AdminNodeFolder node = editor.getCurrentNode();
        if(node == null)
            return;
        AdminNodeLeaf leaf = node.getLeafChild();
        if(leaf == null)
            return;
        String strCurrent = getText(0, getLength());
        // A max length of -1 skips the length check, so only checkInsert decides.
        int iMaxLen = leaf.getMaxLength();
        if(leaf.checkInsert(strCurrent, str)
        		&& (iMaxLen == -1 
        				|| ConfigNameFormatter.isWithinLength(strCurrent, str, iMaxLen)))
        {
        	super.insertString(offs, str, set);
        	if(leaf instanceof AdminNodeDuration)
            {
                try
                {
                    // The units suffix comes from the whole field text after the insert.
                    // It is set only after the insert has gone through.
                    if(node.getAttribute("units") == null)
                        node.addDurationUnitsAttr();
                    String strAbbr = AdminNodeDuration.getUnitSuffix(getText(0, getLength()));
                    node.setAttribute("units", strAbbr);
                }
                catch(Exception ignore)
                {
                	// the units attribute is left as it was
                }
            }
        }
        else 
        	Toolkit.getDefaultToolkit().beep();
    }
}
