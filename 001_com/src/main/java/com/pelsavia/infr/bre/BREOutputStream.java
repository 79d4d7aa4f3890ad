/*
 * Turns an OutputStream into a Swing console window: each written byte is appended to a BREConsole
 * frame, unless the static enabled flag is false. Writers on any thread add text to a shared
 * StringBuffer under its lock. At most one invokeLater task is queued at a time, and it moves
 * everything buffered so far into the text area on the event dispatch thread. It then scrolls to
 * the end and shows the window, so the console first appears with the first output. Closing the
 * window only hides it, and a right-click popup offers copying the whole text to the system
 * clipboard or clearing it.
 */
package com.pelsavia.infr.bre;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.StringSelection;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.OutputStream;

import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.text.BadLocationException;

/**
 * Helper class that provides an interface to the BRE Console.
 *
 */

class BREOutputStream
    extends OutputStream
{
    /**
     * Checked both when the stream is constructed, which decides whether a console window exists,
     * and on every write, which decides whether the byte is forwarded.
     */
    public static boolean enabled = true;
    
    /**
     * Default Constructor
     */
    BREOutputStream()
    {
        // With enabled false at construction, no window is created and console stays null.
        if (enabled)
            console = new BREConsole();
    }
    
    /**
     * Each byte is turned into its own one-character string and appended.
     */
    public void write(int b)
    {
        if (enabled)
            console.append(new String(new byte[] {(byte) b}));
    }
    
    /**
     * Helper class to display output in a dialog
     *
     */
    static class BREConsole
            extends JFrame
    {
        private static final long serialVersionUID = 3301260775849365085L;

        /**
         * @see JFrame#JFrame
         */
        BREConsole()
        {
            super();

            setTitle("BRE Console");
            // Sets the initial window size; the window stays hidden until append's task first
            // runs.
            setSize(400, 150);

            buildUi();
        }

        void append(String text)
        {
            // Locking the buffer serializes writers on any thread with the flush task on the event
            // dispatch thread.
            synchronized (buffer)
            {
                buffer.append(text);

                // Only the append that finds no pending task schedules one; later appends just
                // extend the buffer. For example, writing "abc" before the task runs queues a
                // single task that inserts "abc" at once.
                if (!pending)
                {
                    pending = true;

                    SwingUtilities.invokeLater(new Runnable() {
                        public void run()
                        {
                            synchronized (buffer)
                            {
                                // Insert, clear and the pending reset happen under one lock, so no
                                // text is lost: any append after this block queues a new task.
                                textArea.insert(buffer.toString(), textArea.getDocument().getLength());
                                buffer.setLength(0);
                                pending = false;
                            }
    
                            // Scroll the editor to the end
                            //
                            JScrollBar sb = scrollPane.getVerticalScrollBar();
                            // Moves the scroll bar to its maximum after each flush so the newest
                            // output is in view.
                            sb.setValue(sb.getMaximum());
                            
                            // Shows the window on the first flush, and again on the next flush
                            // after the user has closed (hidden) it.
                            if (!isVisible())
                                setVisible(true);
                        }
                    });
                }
            }
        }

        private void buildUi()
        {
            Container contentPane = getContentPane();
            contentPane.setLayout(new BorderLayout(4, 4));

            contentPane.add(scrollPane, BorderLayout.CENTER);
            
            copyItem.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e)
                {
                    // Copies the full text-area contents, not a selection, to the system
                    // clipboard.
                    Toolkit toolkit = contentPane.getToolkit();
                    Clipboard clipboard = toolkit.getSystemClipboard();
                    
                    StringSelection contents = new StringSelection(textArea.getText());
                    
                    clipboard.setContents(contents, contents);
                }
            });

            clearItem.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e)
                {
                    try
                    {
                        // Removing from offset 0 to the current length always covers the whole
                        // document.
                        textArea.getDocument().remove(0, textArea.getDocument().getLength());
                    }
                    catch (BadLocationException exc)
                    {
                        // Should never occur because BadLocationException occurs
                        // only if an invalid region of document is specified,
                        // i.e. bad coordinates.
                        //
                    }
                }
            });

            popupMenu.add(copyItem);
            popupMenu.add(clearItem);
            
            // Closing only hides the frame; the text and buffer survive and the next output shows
            // it again.
            addWindowListener(new WindowAdapter() {
                public void windowClosing(WindowEvent event)
                {
                    setVisible(false);
                }
    
            });

            textArea.addMouseListener(new MouseAdapter() {
                public void mouseReleased(MouseEvent e)
                {
                    // Right-button releases report isMetaDown true, so the popup opens at the
                    // click point inside the text area.
                    if (e.isMetaDown())
                        popupMenu.show(textArea, e.getX(), e.getY());
                }
            });
        }
        
        // Members
        
        JTextArea textArea = new JTextArea();
        JScrollPane scrollPane = new JScrollPane(textArea);
        JPopupMenu popupMenu = new JPopupMenu();
        private JMenuItem copyItem = new JMenuItem("Copy contents");
        private JMenuItem clearItem = new JMenuItem("Clear");
        /**
         * Final, because it is the lock shared by append and the flush task.
         */
        final StringBuffer buffer = new StringBuffer(500);
        /**
         * Read and written only while holding the buffer lock.
         */
        boolean pending = false;
    }

    /**
     * Stays null when the stream was built while enabled was false.
     */
    private BREConsole console = null;
}
