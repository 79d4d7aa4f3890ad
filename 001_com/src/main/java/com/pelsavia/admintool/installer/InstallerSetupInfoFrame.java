/*
 * Hosts an ordered list of SetupWizard cards in a CardLayout and steps through them with Back,
 * Next and Cancel buttons. Subclasses fill setupCards and add the cards to cardPanel in
 * createCards. showCard looks a card up by String.valueOf(index), so each card must be added under
 * its list index as its name. Next validates the current card, then runs its executeOnLeave on a
 * SwingWorker and advances only if that work succeeds. After the last card, finishAllCards runs
 * every card's executeLater on a second worker. currentCardIndex is the position that all the
 * listeners read and change.
 */
package com.pelsavia.admintool.installer;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;
import java.util.concurrent.ExecutionException;

import javax.imageio.ImageIO;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;
import javax.swing.border.EmptyBorder;

public abstract class InstallerSetupInfoFrame extends JFrame {

    private static final long serialVersionUID = -6472725148308804042L;
    protected final JButton backButton;
    protected final JButton cancelButton;
    protected final JButton nextButton;

    protected JPanel cardPanel;
    protected final ResourceBundle resourceBundle;
    protected final String appTitle;
    protected int firstCardIndex;
    protected int currentCardIndex;
    /**
     * When true, exitWizard ends the process with the given status after disposing the frame.
     * setShutdownOnClose(false) keeps the process running after the frame closes.
     */
    private boolean shutdownOnClose = true;

    /**
     * List order is navigation order, and each card's index here is also its CardLayout name.
     */
    protected List<SetupWizard> setupCards = new ArrayList<SetupWizard>();

    public InstallerSetupInfoFrame(ResourceBundle bundle, String strAppTitle) {
        super(strAppTitle);

        BufferedImage image = null;

        // A missing or unreadable icon resource throws inside the try and is ignored, so the frame
        // keeps its default icon.
        try {
            image =
                    ImageIO.read(InstallerSetupInfoFrame.class.getResource("oracle-logo-32x32.png"));
            setIconImage(image);
        } catch (Exception e) {
        }

        firstCardIndex = 0;
        resourceBundle = bundle;
        appTitle = strAppTitle;
        backButton = new JButton(resourceBundle.getString("BTN_BACK"));
        nextButton = new JButton(resourceBundle.getString("BTN_NEXT"));
        cancelButton = new JButton(resourceBundle.getString("BTN_CANCEL"));
        currentCardIndex = firstCardIndex;
    }

    /**
     * initContentPane ends with pack, and setFrameSize then replaces the packed size. centerWindow
     * must run after sizing because it reads getSize.
     */
    public void init() {
        initContentPane();
        setFrameSize();
        centerWindow(this);
        setVisible(true);
    }

    protected void setFrameSize() {
        GraphicsDevice gd =
            GraphicsEnvironment.getLocalGraphicsEnvironment().getDefaultScreenDevice();
        Rectangle bounds = gd.getDefaultConfiguration().getBounds();
        // On a 1920x1080 screen this gives 1280x648.
        int prefWidth = bounds.width * 2 / 3;
        int prefHeight = bounds.height * 3 / 5;
        Dimension d = new Dimension(prefWidth, prefHeight);
        setSize(d);
    }

    protected abstract void createCards();

    protected void initContentPane() {
        Container cp = getContentPane();
        cp.setLayout(new BorderLayout());

        JPanel centerPanel = createCenterPanel();
        JPanel buttonPanel = initButtonsPanel();

        cp.add(centerPanel, BorderLayout.CENTER);
        cp.add(buttonPanel, BorderLayout.SOUTH);

        addKeyListener(
                new KeyAdapter() {
                    @Override
                    public void keyPressed(KeyEvent ke) {
                        if (ke.getKeyCode() == KeyEvent.VK_ESCAPE)
                            confirmAbort();
                    }
                }
        );

        // Shows the starting card before pack, so that card's refresh runs and the buttons are set
        // for it.
        showCurrentCard();
        pack();
    }

    protected JPanel createCenterPanel() {
        return createCardPanel();
    }

    /**
     * cardPanel is assigned before createCards so that subclasses can add their cards to it there.
     */
    protected JPanel createCardPanel() {
        cardPanel = new JPanel();
        cardPanel.setLayout(new CardLayout());

        createCards();
        return cardPanel;
    }

    public JPanel initButtonsPanel() {
        JPanel controlsPanel = new JPanel();
        controlsPanel.setBorder(new EmptyBorder(0, 5, 5, 5));
        ((FlowLayout)controlsPanel.getLayout()).setAlignment(FlowLayout.RIGHT);

        backButton.addActionListener(new BackActionListener());
        controlsPanel.add(backButton);

        nextButton.addActionListener(new NextActionListener());
        controlsPanel.add(nextButton);
        // Makes Enter act as the Next button.
        getRootPane().setDefaultButton(nextButton);

        cancelButton.addActionListener(new CancelActionListener());
        controlsPanel.add(cancelButton);

        // Closing the window exits with -1 at once, whereas Cancel and Escape ask for confirmation
        // first.
        addWindowListener(
                new WindowAdapter() {
                    @Override
                    public void windowClosing(WindowEvent we) {
                        exitWizard(-1);
                    }
                }
        );

        return controlsPanel;
    }

    /**
     * Indexes outside setupCards are ignored. This is why stepping past the last card leaves the
     * last card on screen. The card is refreshed before it is shown.
     */
    protected void showCard(int idx) {
        if (idx < 0 || idx >= setupCards.size())
            return;

        SetupWizard card = setupCards.get(idx);
        card.refresh();

        CardLayout cl = (CardLayout)cardPanel.getLayout();
        cl.show(cardPanel, String.valueOf(idx));

        updateNavigationButtons(idx);
    }

    private void showCurrentCard() {
        showCard(currentCardIndex);
    }

    /**
     * Back is hidden on any card that reports isGroupStart. Next reads BTN_INSTALL only on the
     * last card; with four cards, that is index 3.
     */
    protected void updateNavigationButtons(int iCurrentCard) {
        SetupWizard card = setupCards.get(iCurrentCard);
        backButton.setVisible(!card.isGroupStart());

        nextButton.setText(iCurrentCard == setupCards.size() - 1 ?
                           resourceBundle.getString("BTN_INSTALL") :
                           resourceBundle.getString("BTN_NEXT"));
    }

    void exitWizard(int iValue) {
        dispose();
        if (shutdownOnClose)
            System.exit(iValue);
    }

    public void setShutdownOnClose(boolean shutDown) {
        shutdownOnClose = shutDown;
    }

    /**
     * Example: a 1280x648 window on a 1920x1080 screen is placed at (320, 216).
     */
    private void centerWindow(Container win) {
        GraphicsDevice gd =
            GraphicsEnvironment.getLocalGraphicsEnvironment().getDefaultScreenDevice();
        Rectangle bounds = gd.getDefaultConfiguration().getBounds();

        Dimension winDim = win.getSize();
        Point loc =
            new Point((bounds.width - winDim.width) / 2,
                      (bounds.height - winDim.height) / 2);
        win.setLocation(loc);
    }

    // Inner classes
    class BackActionListener implements ActionListener {
        @Override
        public void actionPerformed(ActionEvent ae) {
            // prepare is called on the card being left, and then the index moves back. Going
            // backward runs no validation and no leave task.
            SetupWizard currentCard = setupCards.get(currentCardIndex);
            currentCard.prepare();
            currentCardIndex--;
            showCurrentCard();
        }
    }

    /**
     * Deferred through invokeLater, so the buttons change after the event currently being handled
     * has finished.
     */
    protected void setNavigationEnabled(boolean enabled) {
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                nextButton.setEnabled(enabled);
                cancelButton.setEnabled(enabled);
                backButton.setEnabled(enabled);
            }
        });
    }

    class NextActionListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent ae) {
            // Next also acts as a finish button: when its label equals the BTN_DONE text,
            // exitWizard(1) is called.
            if (nextButton.getText().equals(resourceBundle.getString("BTN_DONE"))) {
                exitWizard(1);
            }

            SetupWizard currentCard = setupCards.get(currentCardIndex);
            // If validateInput fails, the card stays current and the buttons stay as they are.
            if (currentCard.validateInput()) {
                // Navigation stays disabled until the card's leave work has ended.
                setNavigationEnabled(false);
                executetCardTask(currentCard);
            }
        }
    }

    class CancelActionListener implements ActionListener {
        @Override
        public void actionPerformed(ActionEvent ae) {
            confirmAbort();
        }
    }

    private void confirmAbort() {
        if (JOptionPane.showConfirmDialog(JOptionPane.getRootFrame(),
                                          resourceBundle.getString("MSG_CONFIRM_ABORT"),
                                          appTitle, JOptionPane.YES_NO_OPTION,
                                          JOptionPane.WARNING_MESSAGE) == JOptionPane.YES_OPTION) {
            exitWizard(-1);
        }
    }

    /**
     * SwingWorker.get wraps a doInBackground failure in an ExecutionException, so that wrapper's
     * cause is shown. Any other exception, such as an InterruptedException, is shown as it is.
     */
    protected void showTaskError(Exception e) {
        Throwable cause = e instanceof ExecutionException && e.getCause() != null ? e.getCause() : e;
        JOptionPane.showMessageDialog(this, String.valueOf(cause), appTitle,
                                      JOptionPane.ERROR_MESSAGE);
    }

    public void executetCardTask(final SetupWizard currentCard) {
        SwingWorker<String, Void> worker =
            new SwingWorker<String, Void>() {
                @Override
                public String doInBackground() {
                    setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                    currentCard.executeOnLeave();
                    return null;
                }

                @Override
                public void done() {
                    setCursor(Cursor.getDefaultCursor());
                    // Rethrows any failure from executeOnLeave; done itself runs on the event
                    // thread.
                    try {
                        get();
                    } catch (InterruptedException | ExecutionException e) {
                        showTaskError(e);
                        // On failure the index does not advance and the buttons are enabled again,
                        // so the user can retry, go back or cancel.
                        setNavigationEnabled(true);
                        return;
                    }
                    // After the last card the index becomes setupCards.size(), so showCurrentCard
                    // does nothing and the last card stays visible.
                    currentCardIndex++;
                    showCurrentCard();
                    // After the last card, the deferred work starts only once its leave work ended.
                    if (currentCardIndex == setupCards.size())
                        finishAllCards();
                    else
                        setNavigationEnabled(true);
                }
            };

        worker.execute();
    }

    /**
     * Calls executeLater on every card in list order on one background thread. The first exception
     * ends the loop, so the cards after it do not run.
     */
    protected void finishAllCards() {
        SwingWorker<String, Void> worker =
            new SwingWorker<String, Void>() {
                @Override
                public String doInBackground() {
                    for (SetupWizard wizard : setupCards) {
                        wizard.executeLater();
                    }

                    return null;
                }

                @Override
                public void done() {
                    try {
                        get();
                        // The beep signals that all the deferred work finished without an
                        // exception.
                        Toolkit.getDefaultToolkit().beep();
                    } catch (InterruptedException | ExecutionException e) {
                        showTaskError(e);
                    }
                    // The buttons are enabled again whether the deferred work succeeded or failed.
                    setNavigationEnabled(true);
                }
            };

        worker.execute();
    }
}
