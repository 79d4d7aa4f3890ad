package com.pelsavia.infr.bre;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.print.PageFormat;
import java.awt.print.Pageable;
import java.awt.print.Printable;
import java.awt.print.PrinterJob;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JScrollPane;

/**
 * Event viewer window that can also be printed.
 * <p/>
 *
 * @see JFrame
 */

public class LogDisplay
    extends JFrame
    implements Pageable, Printable
{
    private static final long serialVersionUID = -6066832591621849421L;

    /**
     * Constructor.
     *
     * @see JFrame#JFrame
     */
    LogDisplay()
    {
        super();
            
        setTitle("Phoenix Event Viewer");

        buildUi();
        // buildUi() ends with pack(), so this fixed 800x500 size replaces the packed size.
        setSize(800, 500);
    }

    /**
     * Builds all the UI elements.
     */
    private void buildUi()
    {
        Container contentPane = getContentPane();

        contentPane.setLayout(new BorderLayout(4, 4));

        try
        {
            editor.setEditable(false);
            editor.setText("temp out of order ");                    
        }
        catch (Exception e)
        {
            // Continue even if we have an exception. Problems here should not
            // abort the application.
        }

        contentPane.add(scrollPane);
        
        menuBar.add(optionsMenu);
        
        optionsMenu.add(refreshItem);
        optionsMenu.add(clearItem);
        optionsMenu.addSeparator();
        optionsMenu.add(pageSetupItem);
        optionsMenu.add(printItem);
        optionsMenu.addSeparator();
        optionsMenu.add(closeItem);
        
        setJMenuBar(menuBar);
        
        addWindowListener(new WindowAdapter() {
                public void windowClosing(WindowEvent event)
                {
                    // Each viewer window is a separate instance, so closing it disposes it fully.
                    dispose();
                }

        });

        refreshItem.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent evt)
                {
                    // Always clear the log
                    //
                    try
                    {
                        setCursor(new Cursor(Cursor.WAIT_CURSOR));
                        // A fresh document from the editor kit replaces the old one instead of
                        // deleting text from it.
                        editor.setDocument(editor.getEditorKit().createDefaultDocument());
                        
                        // Restore editability
                        //
                        editor.setEditable(false);
                        editor.setText("temp out of order");                        
                    }
                    catch (Exception exc)
                    {
                        editor.setText("");                        
                    }
                    finally
                    {
                        setCursor(Cursor.getDefaultCursor());
                    }
                }
        });

        clearItem.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent evt)
                {
                    // Always clear the log
                    //
                    try
                    {
                        setCursor(new Cursor(Cursor.WAIT_CURSOR));
                        editor.setDocument(editor.getEditorKit().createDefaultDocument());
                        
                        // Restore editability
                        //
                        editor.setEditable(false);
                        editor.setText("out of order");                        
                    }
                    catch (Exception exc)
                    {
                        editor.setText("");                        
                    }
                    finally
                    {
                        setCursor(Cursor.getDefaultCursor());
                    }
                }
        });

        pageSetupItem.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent evt)
                {
                    // The printer job is created lazily and shared with getPageFormat() and the
                    // print action.
                    if (printerJob == null)
                        printerJob = PrinterJob.getPrinterJob();
                        
                    if (pageFormat == null)
                        pageFormat = printerJob.defaultPage();
                    
                    // pageDialog returns the format it was given when the user cancels, so
                    // pageFormat stays non-null.
                    pageFormat = printerJob.pageDialog(pageFormat);
                }
        });

        printItem.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent evt)
                {
                    try
                    {
                        // If pageFormat is null, then user probably did
                        // not do a page setup. So force one.
                        //
                        if (pageFormat == null)
                            pageSetupItem.doClick();
                            
                        // doClick() runs the page setup synchronously, and pageFormat is never
                        // null after it. Printing therefore goes on even if that setup dialog was
                        // cancelled.
                        if (pageFormat != null)
                        {
                            // This frame supplies the page count, the page format and the
                            // printable for the job.
                            printerJob.setPageable(LogDisplay.this);
                            
                            // The job prints only if the user confirms the print dialog.
                            if (printerJob.printDialog())
                                printerJob.print();
                        }
                    }
                    // Printing errors are ignored
                    //
                    catch (Exception exc)
                    {
                    }
                }
        });

        closeItem.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent evt)
                {
                    dispose();
                }
        });

        pack();
    }

    /**
     * Returns the page format, creating the default one if needed.
     *
     * @param pageIndex the zero based page index.
     */
    public PageFormat getPageFormat(int pageIndex) throws IndexOutOfBoundsException
    {
        // Make sure that the pageFormat and printerJob variables
        // are set.
        //
        if (pageFormat == null)
        {
            if (printerJob == null)
                printerJob = PrinterJob.getPrinterJob();
            
            pageFormat = printerJob.defaultPage();
        }
        
        return pageFormat;
    }

    /**
     * Returns this object as the printable for a page. 
     *
     * @param pageIndex the zero based page index.
     */
    public Printable getPrintable(int pageIndex) throws IndexOutOfBoundsException
    {
        // The same printable serves every page, and print() chooses the slice by page index.
        return this;
    }

    /**
     * Returns the number of pages.
     */
    public int getNumberOfPages()
    {
        // Since the output starts from the top of the page, we need
        // first to calculate how much of the component is printable
        // at one time
        //
        double pageHeight = pageFormat.getImageableHeight();
    
        // Determine the number of pages
        //
        return (int) (editor.getBounds().height / pageHeight) + 1;
    }    

    /**
     * Prints the given page of the editor. 
     *
     * @param pageIndex the zero based page index.
     */
    public int print(Graphics g, PageFormat format, int pageIndex)
    {
        double pageHeight = format.getImageableHeight();
        // The editor is shifted up by whole page heights. With an imageable height of 648 and page
        // index 2, pageY is -1296, so editor content from y=1296 lands at the top of the page.
        double pageY = -1.0 * ((double) pageIndex) * pageHeight;
            
        // Move the origin of the graphics object to the offset of the page.
        //
        g.translate((int) format.getImageableX(), (int) (format.getImageableY() + pageY));
                    
        editor.print(g);
            
        // Returning 0 (PAGE_EXISTS) for every index leaves the page count entirely to
        // getNumberOfPages().
        return 0; 
    }

    // The text editor which wraps everything
    //
    JEditorPane editor = new JEditorPane();

    // The scroll pane
    JScrollPane scrollPane = new JScrollPane(editor);
    
    // The menu bar, pull-down menu and menu items
    //
    JMenuBar menuBar = new JMenuBar();
    JMenu optionsMenu = new JMenu("Options");
    JMenuItem refreshItem = new JMenuItem("Refresh");
    JMenuItem pageSetupItem = new JMenuItem("Page Setup...");
    JMenuItem printItem = new JMenuItem("Print");
    JMenuItem clearItem = new JMenuItem("Clear");
    JMenuItem closeItem = new JMenuItem("Close");

    /**
     * Both stay null until page setup, printing or getPageFormat() first needs them.
     */
    PrinterJob printerJob = null;
    PageFormat pageFormat = null;
}
