/*
 * Runs a setup wizard whose card list grows as the user goes forward. createCards adds the welcome
 * and setup option cards. rebuildFromMilestone trims back to a given card and appends the user,
 * database config and server option cards. addAppServerCards trims back to the option card and
 * appends the server, application and summary cards. Each card's name in cardPanel is its index in
 * setupCards, and two maps link navigation group keys to card indexes, for clicks and for
 * highlighting. At the finish, each card's task runs in list order on a background thread.
 */
package com.pelsavia.admintool.dbsetupinfocollector;

import com.pelsavia.admintool.installer.BIConfigCard;
import com.pelsavia.admintool.installer.BPMConfigCard;
import com.pelsavia.admintool.installer.BPMPropertiesConfigCard;
import com.pelsavia.admintool.installer.CRConfigCard;
import com.pelsavia.admintool.installer.InstallerSetupInfoFrame;
import com.pelsavia.admintool.installer.P6InstallerWelcomeCard;
import com.pelsavia.admintool.installer.SetupWizard;
import com.pelsavia.admintool.installer.SetupWizardHelper;
import com.pelsavia.admintool.installer.SummaryCard;
import com.pelsavia.admintool.weblogic.AppServerSetupOptionCard;
import com.pelsavia.admintool.weblogic.WeblogicConfigCard;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.concurrent.ExecutionException;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.JTextArea;
import javax.swing.SwingWorker;

/**
 * Setup wizard frame that collects the database setup information and runs the setup.
 */
public class DBSetupInfoFrame
    extends InstallerSetupInfoFrame
{
  private static final long serialVersionUID = -7788713565691222884L;
  /**
   * Shared by every card. It is created in createCards, so isOracle and isUpgrade work only after
   * that call.
   */
  DBSetupPropertiesHelper propertiesHelper;
  /**
   * Maps a group key to the card a click on that group's label jumps to. The database users card
   * never registers here, so the database group always jumps to the setup option card.
   */
  private final HashMap<String,Integer> groupIndexByKey = new HashMap<>();
  /**
   * Maps a card index to its group key; highlightNavigation reads it. An index with no entry
   * leaves the current highlight as it is.
   */
  private final HashMap<Integer, String> groupKeyByIndex = new HashMap<>();
  /**
   * Navigation labels in display order, filled by createNavigationPane.
   */
  private final List<NavigationItemPanel> navigationItems = new ArrayList<>();
  private final boolean p6Install;
  private final boolean apiInstall;
  private final boolean wsInstall;

  public DBSetupInfoFrame(final ResourceBundle bundle, final String strAppTitle)
  {
    super(bundle,strAppTitle);
    Properties propProperties = SetupWizardHelper.loadProductsProperties();
    // A missing property parses as false, so that product counts as not installed.
    p6Install = Boolean.parseBoolean(propProperties.getProperty("p6_install"));
    apiInstall = Boolean.parseBoolean(propProperties.getProperty("api_install"));
    wsInstall = Boolean.parseBoolean(propProperties.getProperty("ws_install"));
  }
  
  protected void restartFromMilestone(SetupWizard milestoneCard, boolean useexistingdb) {

    rebuildFromMilestone(milestoneCard,useexistingdb);   
    
  }  
  
  public void addMoreCards(AppServerSetupOptionCard ac) {
      addAppServerCards(ac);
  }
  
  private boolean isOracle() {
     return propertiesHelper.isOracle();
  }
  
  private boolean isUpgrade() {
     return propertiesHelper.getDBSetupOption() == DBSetupPropertiesHelper.DBSetupOption.upgrade;  
  }  
  
  /**
   * Removes all cards after the milestone card and adds the following cards again.
   */
  protected void rebuildFromMilestone(SetupWizard milestoneCard, boolean useexistingdb) {

    // milestoneCard must be in setupCards. The loop removes cards from the end until it reaches
    // it; if the card were absent, the list would empty and get(-1) would throw. Example: with
    // seven cards and the milestone at index 1, five cards are removed and the new cards start at
    // index 2.
    SetupWizard lastCard = setupCards.get(setupCards.size()-1); 
    
    while (lastCard != milestoneCard) {      
        setupCards.remove(lastCard);
        lastCard = setupCards.get(setupCards.size()-1);
    }   
    // When an existing database is used, no users card is added, and the next card follows the
    // milestone directly.
    if (!useexistingdb) {
        addDbUsersCard();
    }
    // The config card is added only when at least one of the three products is installed, which
    // matches when createNavigationPane shows its group.
    if (p6Install || apiInstall || wsInstall) {
        addDbConfigCard();
    }
    addAppServerOptionCard();
    
  }

  /**
   * Removes all cards after the application server option card and adds the following cards again.
   */
  protected void addAppServerCards(AppServerSetupOptionCard appSvrOptionCard) {
      
      // Same trimming rule as rebuildFromMilestone, stopping at the server option card, which must
      // be in the list.
      SetupWizard lastCard = setupCards.get(setupCards.size()-1);     
      while (lastCard != appSvrOptionCard) {      
          setupCards.remove(lastCard);
          lastCard = setupCards.get(setupCards.size()-1);
      }    
      addWeblogicCard(appSvrOptionCard);  
      if (p6Install) {
        addApplicationCards();
      }
      // The summary card is always appended last, and finishAllCards relies on this when it casts
      // the final card.
      addSummaryCard();
      
      
  }
  
  private void addApplicationCards() {
      
    addCrCard();
    addBiCard();
    addBpmCards();
  }
    
  /**
   * Adds the BPM configuration and BPM properties cards.
   */
  private void addBpmCards() {
      
      // Each add uses the current size as both the list index and the card name, so the two stay
      // in step. The size is read again for the second card after the first has been added.
      int position = setupCards.size();
      
      SetupWizard bpmCard = new BPMConfigCard(resourceBundle, appTitle, propertiesHelper);
      
      cardPanel.add(bpmCard, String.valueOf(position));    
      setupCards.add(position, bpmCard);
      
      position = setupCards.size();
      
      SetupWizard bpmPropCard = new BPMPropertiesConfigCard(resourceBundle, appTitle, propertiesHelper);
      bpmPropCard.setPrevious(bpmCard);
      cardPanel.add(bpmPropCard, String.valueOf(position));    
      setupCards.add(position, bpmPropCard);     
  }
  
  private void addBiCard() {
      
      int position = setupCards.size();
      SetupWizard biCard = new BIConfigCard(resourceBundle, appTitle, propertiesHelper);
      cardPanel.add(biCard, String.valueOf(position));    
      setupCards.add(position, biCard);
  }

  private void addCrCard() {

      int position = setupCards.size();
      SetupWizard crCard = new CRConfigCard(resourceBundle, appTitle, propertiesHelper);
      // Starts the application group. Back is hidden on this card, and a click on that group's
      // label opens it.
      crCard.setGroupStart(true);
      cardPanel.add(crCard, String.valueOf(position));    
      setupCards.add(position, crCard);
      
      groupIndexByKey.put("APPLICATION_CONFIGURATION_GROUP_KEY",position);
      groupKeyByIndex.put(position, "APPLICATION_CONFIGURATION_GROUP_KEY");
  }

  private void addSummaryCard() {
      
      int position = setupCards.size();
      SetupWizard summaryCard = new SummaryCard(resourceBundle, appTitle, propertiesHelper);
      summaryCard.setGroupStart(true);
      // The summary card gets the card list as its siblings. setLast makes updateNavigationButtons
      // label Next as Install while this card is shown.
      summaryCard.setSiblings(setupCards);
      summaryCard.setLast(true);
      
      cardPanel.add(summaryCard, String.valueOf(position));    
      setupCards.add(position, summaryCard);
      
      groupIndexByKey.put("SUMMARY_GROUP_KEY",position);
      groupKeyByIndex.put(position, "SUMMARY_GROUP_KEY");
  }  
  
  private void addWeblogicCard(AppServerSetupOptionCard appSvrOptionCard) {
      
      // With the option set to none, no server card is added, and the application or summary cards
      // follow the option card directly.
      if (appSvrOptionCard.getConfigOption() != AppServerSetupOptionCard.AppServerConfigOption.none ) {        

          
          int position = setupCards.size();
          SetupWizard weblogicCard = new WeblogicConfigCard(resourceBundle, appTitle, propertiesHelper);
          cardPanel.add(weblogicCard, String.valueOf(position));    
          setupCards.add(position, weblogicCard);   
          weblogicCard.setPrevious(appSvrOptionCard);
          
      }
      
  }

  private SetupWizard addAppServerOptionCard() {

      int position = setupCards.size();  
      AppServerSetupOptionCard appSvrOptionCard = new AppServerSetupOptionCard(resourceBundle, appTitle, propertiesHelper);
      appSvrOptionCard.setContainer(this);
      appSvrOptionCard.setGroupStart(true);      
      cardPanel.add(appSvrOptionCard, String.valueOf(position));    
      setupCards.add(position, appSvrOptionCard);  
      
      groupIndexByKey.put("WEBLOGICNOT_CONFIG_GROUP_KEY",position);
      groupKeyByIndex.put(position, "WEBLOGICNOT_CONFIG_GROUP_KEY");
      return appSvrOptionCard;
  }

  private void addDbConfigCard() {

      int position = setupCards.size();  
      SetupWizard dbConfigCard = new CreateDBConfigCard(resourceBundle, appTitle, propertiesHelper);
      dbConfigCard.setGroupStart(true);
      cardPanel.add(dbConfigCard, String.valueOf(position));    
      setupCards.add(position, dbConfigCard);
      
      groupIndexByKey.put("BRE_CONFIGURATION_GROUP_KEY",position);
      groupKeyByIndex.put(position, "BRE_CONFIGURATION_GROUP_KEY");      
    
  }

  private void addDbUsersCard() {

      int position = setupCards.size();
      SetupWizard usersCard;
      // Upgrade or create, crossed with Oracle or other databases, picks one of four card classes.
      if (isUpgrade()) {
          if (isOracle()) {
              usersCard = new DBSetupUpdateORUsersCard(resourceBundle, appTitle, propertiesHelper);                      
          }
          else {
              usersCard = new DBSetupUpdateSSUsersCard(resourceBundle, appTitle, propertiesHelper);          
          }
      }
      else {
          if (isOracle()) {
              usersCard = new DBSetupCreateORUsersCard(resourceBundle, appTitle, propertiesHelper);
          }
          else {
              usersCard = new DBSetupCreateSSUsersCard(resourceBundle, appTitle, propertiesHelper);        
          }          
      }
      cardPanel.add(usersCard, String.valueOf(position));
      setupCards.add(position, usersCard);
      // Only the index-to-key map is set. Showing this card highlights the database group, while
      // clicks on that group still go to the setup option card.
      groupKeyByIndex.put(position, "DATABASE_SETUP_GROUP_KEY");            
  }

  @Override
  protected void createCards(){

    // Created before any card is added, so all cards share one helper.
    propertiesHelper = new DBSetupPropertiesHelper();
    
    addWelcomeCard();

    addSetupOptionCard();

  }

  private void addSetupOptionCard()
  {
    SetupWizard card1;

    int pos = setupCards.size();

    DBSetupOptionCard setupOptionsCard = new DBSetupOptionCard(resourceBundle,appTitle, this.propertiesHelper);

    setupOptionsCard.setInfoFrame(this);

    card1 = setupOptionsCard;
    card1.setGroupStart(true);

    cardPanel.add(card1,String.valueOf(pos));
    setupCards.add(pos,card1);

    groupIndexByKey.put("DATABASE_SETUP_GROUP_KEY",pos);
    groupKeyByIndex.put(pos, "DATABASE_SETUP_GROUP_KEY");
  }


  private void addWelcomeCard() {
      
      SetupWizard card0;
      int pos = setupCards.size();
      
      card0 = new P6InstallerWelcomeCard(resourceBundle, appTitle, this.propertiesHelper);
      
      card0.setGroupStart(true);
      
      cardPanel.add(card0,String.valueOf(pos));
      setupCards.add(pos, card0);
      
      groupIndexByKey.put("WELCOME_GROUP_KEY",pos);
      groupKeyByIndex.put(pos, "WELCOME_GROUP_KEY");
  }

  @Override
  protected void updateNavigationButtons(int iCurrentCard)
  {

    SetupWizard card;

    //
    // Get the current card object.
    //
    card = setupCards.get(iCurrentCard);

    //
    // Set visibility of the back button.
    //
    backButton.setVisible(!card.isGroupStart());

    // On a card marked last, Next reads Install. Cancel reads Skip only on the first card, at
    // index 0.
    final boolean isLast = card.isLast();
    
    // Set the labels of the workflow buttons.
    nextButton.setText(isLast? resourceBundle.getString("BTN_INSTALL") : resourceBundle.getString("BTN_NEXT"));

    cancelButton.setText(iCurrentCard == 0 ? resourceBundle.getString("BTN_SKIP") : resourceBundle.getString("BTN_CANCEL"));
  }

  @Override
  protected void showCard(int idx)
  {
    // Every showCard call also updates the navigation highlight.
    super.showCard(idx);

    highlightNavigation(idx);
  }

  private void highlightNavigation(int idx)
  {
    // Cards that do not start a group have no key, so the earlier group stays highlighted. For
    // example, while the BI card is shown, the application group stays bold.
    String targetLableKey = groupKeyByIndex.get(idx);

    if(targetLableKey != null)
    {
      for(NavigationItemPanel np : navigationItems)
      {
        np.setLableHighlighted(targetLableKey.equalsIgnoreCase(np.getKey())? true: false);
      }
    }

  }


  private JPanel createNavigationPane()
  {
    NavigationItemPanel np;

    JPanel p = new JPanel();
    p.setLayout(new BoxLayout(p, BoxLayout.Y_AXIS));

    // Groups are listed in the same order, and under the same product conditions, as their cards
    // are added.
    navigationItems.add(new NavigationItemPanel("WELCOME_GROUP_KEY"));
    navigationItems.add(new NavigationItemPanel("DATABASE_SETUP_GROUP_KEY"));
    if ( p6Install || apiInstall|| this.wsInstall) {
        navigationItems.add(new NavigationItemPanel("BRE_CONFIGURATION_GROUP_KEY"));
    }
    navigationItems.add(new NavigationItemPanel("WEBLOGICNOT_CONFIG_GROUP_KEY"));
    if (p6Install) {
        navigationItems.add(new NavigationItemPanel("APPLICATION_CONFIGURATION_GROUP_KEY"));
    }
    navigationItems.add(new NavigationItemPanel("SUMMARY_GROUP_KEY"));


    for(NavigationItemPanel item : navigationItems)
    {
      np = item;
      p.add(SetupWizard.createLeftJustifiedPanel(np));

    }

    return p;

  }

  private JPanel createContentPane()
  {
    return createCardPanel();
  }

  @Override
  protected JPanel createCenterPanel(){
    /*
     * Create left component.
     */
    JPanel leftNavigationPane = createNavigationPane();

    JPanel rightPane = createContentPane();

    JSplitPane splitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, leftNavigationPane, rightPane);

    // Disabled so the divider cannot be dragged. It sits at the navigation pane's preferred width.
    splitPane.setEnabled(false);

    splitPane.setDividerLocation(leftNavigationPane.getPreferredSize().width);

    JPanel p = new JPanel();

    p.setLayout(new BorderLayout());

    p.add(splitPane, BorderLayout.CENTER);
    return p;
  }

  @Override
  protected void finishAllCards() {
      
      // Disables the labels and removes their click listeners, so no group can be opened while the
      // tasks run.
      for(NavigationItemPanel nv: navigationItems) {
          nv.setEnabled(false);
      }
      
      // Runs each card's task off the event thread, in list order. The last card must be the
      // SummaryCard, or the cast fails.
      SwingWorker<String, Void> worker = new SwingWorker<String, Void>() {
          
        @Override
        public String doInBackground() {
            
            SummaryCard sm = (SummaryCard) setupCards.get(setupCards.size() - 1);
            JTextArea summaryConsole = sm.getSummaryConsole();
            File logFile = sm.getLogFile();
            
            for (SetupWizard wizardRunningTask : setupCards) {
                sm.updateStatus(wizardRunningTask, false);
                // Each card first gets the summary's console and log file, so all task output goes
                // to the same place.
                wizardRunningTask.setSummaryConsole(summaryConsole);
                wizardRunningTask.setLogFile(logFile);
                // Runs on the worker thread, one card at a time in list order. An exception ends
                // the loop and is passed on to done.
                wizardRunningTask.executeLater();
                sm.updateStatus(wizardRunningTask, true); 
            }
            return null;
        }

        @Override
        public void done() {                              
            Toolkit.getDefaultToolkit().beep();               
            setNavigationEnabled(true);
            try {
                get();
                nextButton.setText(resourceBundle.getString("BTN_DONE"));
            } catch (InterruptedException | ExecutionException e) {
                showTaskError(e);
            }
        }
      };
      worker.execute();
      
  }
  
  private class NavigationItemPanel extends JPanel
  {
    private static final long serialVersionUID = -5914424002495356207L;

    String groupKey;

    private JLabel titleLabel;

    private JLabel iconLabel;

    private MouseAdapter clickListener;

    public NavigationItemPanel(String value){
      groupKey = value;
      buildItem();
    }

    /**
     * Any call removes the click listener, so the label no longer navigates afterwards.
     * paintImmediately draws the new state right away instead of waiting for a later repaint.
     */
    @Override
    public void setEnabled(boolean enabled) {
        titleLabel.setEnabled(enabled);
        iconLabel.setEnabled(enabled);
        titleLabel.removeMouseListener(clickListener);        
        paintImmediately(getVisibleRect());
    }
    
    /**
     * When highlighted, the label is enabled and shown bold and underlined. Otherwise, a label
     * that is still disabled is left as it is, so groups not reached yet stay grey, and an enabled
     * label is shown underlined only.
     */
    public void setLableHighlighted(boolean highLighted)
    {
      String value;

      if(highLighted) {
        titleLabel.setEnabled(true);
        value = "<Html><b><u>" + resourceBundle.getString(groupKey) + "</u><b></Html>";
      }
      else {
          
        if(!(titleLabel.isEnabled())){//Not enabled, no need to disable.
            return;
        }
          
        value = "<Html><u>" + resourceBundle.getString(groupKey) + "</u></Html>";
      }

      titleLabel.setText(value);
    }

    public String getKey(){
      return groupKey;
    }

    private void buildItem()
    {
      setLayout(new BoxLayout(this, BoxLayout.X_AXIS));

      final ImageIcon icon = new ImageIcon();
      iconLabel = new JLabel("",icon,JLabel.CENTER);
      final Dimension ld = iconLabel.getPreferredSize();

      titleLabel = new JLabel(resourceBundle.getString(groupKey));
      // Starts disabled; the first highlight of its group enables it.
      titleLabel.setEnabled(false);
      
      // The title label keeps the height of the empty icon label's preferred size, and only its
      // width is set to 200.
      ld.width = 200;

      titleLabel.setPreferredSize(ld);

      clickListener = new MouseAdapter()
      {
        @Override
        public void mouseReleased(MouseEvent e)
        {
          // A group with no card yet returns null here, and the click is ignored.
          Integer idx = groupIndexByKey.get(groupKey);
          if (idx == null) {
            return;
          }

          // currentCardIndex is set before showCard, so the frame's current index matches the card
          // that a click opens.
          currentCardIndex = idx;
          showCard(idx);
        }
      };

      titleLabel.addMouseListener(clickListener);

      add(Box.createHorizontalStrut(25));
      add(titleLabel);

      // The label has not been laid out yet, so its height is 0 and the row height works out to 0
      // + 50 = 50 px. Maximum and preferred sizes match, so BoxLayout does not stretch the row.
      final int height = titleLabel.getSize().height + 50;
      final Dimension d = getPreferredSize();
      d.height = height;
      setMaximumSize(d);
      setPreferredSize(d);
    }
  }

  @Override
  protected void setFrameSize() {
      // The frame always opens at 800 x 550.
      int prefWidth = 800;
      int prefHeight = 550;      
      final Dimension d = new Dimension(prefWidth, prefHeight);
      this.setSize(d);
  }
}
