package com.pelsavia.common.formulaparser;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultHighlighter;
import javax.swing.text.Highlighter;
import javax.swing.text.JTextComponent;

/**
 * 
 * This sample code examines the user input expression, and highlights the invalid block
 * reported by the formula parser.
 * 
 * The Formula is given a translator for field aliases and a data provider for the
 * values of the fields.
 */
public class ErrorHighLighting implements ActionListener {

  private JTextComponent textComponent;

  public ErrorHighLighting(JTextComponent comp) {
    this.textComponent = comp;
  }

  /**
   * The button label acts as the mode. "Clear Highlight" only clears, and any other label
   * validates, then flips the label so the next click clears.
   */
  public void actionPerformed(ActionEvent evt) {

    int errorBeginLine = 0;
    int errorBeginColumn = 0;
    int errorEndLine = 0;
    int errorEndColumn = 0;
    /***************************************************************************************************/
    int av_BeginAtOffset = 0;// offset where highlighting starts
    int av_EndAtOffset = 0;// offset where highlighting ends

    // get validate button's label
    final JButton button = (JButton) evt.getSource();
    // get text components highlighter
    final Highlighter hilite = textComponent.getHighlighter();

    if (button.getText().equalsIgnoreCase("Clear Highlight")) {
      button.setText("Validate");
      // remove all highlights in the textComponent
      hilite.removeAllHighlights();
    }
    else {
      button.setText("Clear Highlight");
      // Earlier highlights are removed before validating, so only the current error is shown.
      hilite.removeAllHighlights();
      String inputExp = textComponent.getText().trim();
      System.out.println("inputExp is " + inputExp);

      // trim() never returns null, so this return is never taken. An empty input still goes on to
      // be parsed.
      if (inputExp == null)
        return;

      // Create new Formula, base object for all calculation
      formula = new Formula(inputExp);

      // translator maps alias function/field names to internal names
      formula.setTranslator(translator);

      // dataProvider supplies the values of the fields
      formula.setDataProvider(dataProvider);

      /**
       * parse the formula; errors are reported through ParseException or TokenMgrError
       */
      try {
        formula.parse();
      }
      catch (ParseException pEx) {

        System.err.println("InValid Expression: " + inputExp);
        System.err.println("ParseException:");
        System.err.println(pEx.getMessage());

        // With no error node, the token after the last good one (currentToken.next) marks the
        // error span. Otherwise the node's own span is used.
        if (formula.errorNode == null) {
          errorBeginLine = pEx.currentToken.next.beginLine;
          errorBeginColumn = pEx.currentToken.next.beginColumn;
          errorEndLine = pEx.currentToken.next.endLine;
          errorEndColumn = pEx.currentToken.next.endColumn;
        }
        else {
          errorBeginLine = formula.errorNode.getBeginLine();
          errorBeginColumn = formula.errorNode.getBeginColumn();
          errorEndLine = formula.errorNode.getEndLine();
          errorEndColumn = formula.errorNode.getEndColumn();
        }

        // Line and column pairs become character offsets into the text.
        av_BeginAtOffset = formula.lineColumnToOffset(errorBeginLine, errorBeginColumn);
        av_EndAtOffset = formula.lineColumnToOffset(errorEndLine, errorEndColumn);

        String inputMsg = "Input Formula: " + formula.inputFormula + "\n";
        String errorMsg = inputMsg + "errorBeginLine : " + errorBeginLine + "\n";
        errorMsg += "errorBeginColumn : " + errorBeginColumn + "\n";
        errorMsg += "errorEndLine : " + errorEndLine + "\n";
        errorMsg += "errorEndColumn : " + errorEndColumn + "\n";
        errorMsg += "errorBeginAt : " + av_BeginAtOffset + "\n";
        errorMsg += "errorEndAt: " + av_EndAtOffset + "\n";
        JOptionPane.showMessageDialog(null, errorMsg, "Errors", JOptionPane.ERROR_MESSAGE);

        // Highlight the erroneous text
        try {
          // The end offset points at the last bad character, so 1 is added to make the
          // highlighter's end exclusive. For example, offsets 3..5 highlight characters 3, 4 and
          // 5.
          hilite
              .addHighlight(av_BeginAtOffset, av_EndAtOffset + 1,
                  DefaultHighlighter.DefaultPainter);
        }
        catch (BadLocationException e) {
        }

        pEx.printStackTrace();
      }// end of catch ParseException
      catch (TokenMgrError tErr) {
        System.err.println("Error:");

        String ss = tErr.getMessage();
        System.err.println(ss);
        // The message is split on whitespace, '|', ',' and '.' so that the numbers after the words
        // "line" and "column" become separate tokens.
        String array[] = ss.split("[\\s|,|.]");

        for (int i = 0; i < array.length; i++) {
          if ("line".equals(array[i])) {
            // This assumes a number follows "line". A message ending in "line" would overrun the
            // array, and a word that is not a number would make parseInt throw.
            errorBeginLine = Integer.parseInt(array[i + 1]);
            errorEndLine = errorBeginLine;
          }

          if ("column".equals(array[i])) {
            errorBeginColumn = Integer.parseInt(array[i + 1]);
            // At end of input the reported column is one past the text, so it is stepped back to
            // land on the last character.
            if (ss.indexOf("Encountered: <EOF>") != -1)
              errorBeginColumn--;
            // A token error covers a single character, so the begin and end positions are the
            // same.
            errorEndColumn = errorBeginColumn;
          }
        }

        av_BeginAtOffset = formula.lineColumnToOffset(errorBeginLine, errorBeginColumn);
        av_EndAtOffset = formula.lineColumnToOffset(errorEndLine, errorEndColumn);

        String inputMsg = "Input Formula: " + formula.inputFormula + "\n";
        String errorMsg = inputMsg + "errorBeginLine : " + errorBeginLine + "\n";
        errorMsg += "errorBeginColumn : " + errorBeginColumn + "\n";
        errorMsg += "errorEndLine : " + errorEndLine + "\n";
        errorMsg += "errorEndColumn : " + errorEndColumn + "\n";
        errorMsg += "errorBeginAt : " + av_BeginAtOffset + "\n";
        errorMsg += "errorEndAt: " + av_EndAtOffset + "\n";
        JOptionPane.showMessageDialog(null, errorMsg, "Errors", JOptionPane.ERROR_MESSAGE);

        // Highlight the erroneous text
        try {
          hilite
              .addHighlight(av_BeginAtOffset, av_EndAtOffset + 1,
                  DefaultHighlighter.DefaultPainter);
        }
        catch (BadLocationException e) {
        }

        tErr.printStackTrace();
      }// end of catch TokenMgrError

    }// end of check clear or validate

  }// end of actionPerformed function

  /**
   * These are static and shared by every listener, so main must fill them before any click.
   */
  private static TestDataProvider dataProvider = new TestDataProvider();
  private static TestTranslator translator = new TestTranslator();
  private static Formula formula;

  public static void main(String[] args) {

    /**
     * add vars to dataProvider: by name and value, or by name, time unit (4003) and
     * number of hours
     */

    dataProvider.addObject("CurrentBudget", (double) (100));
    dataProvider.addObject("CurrentVariance", 25);// int will be converted to double

    // The second "CurrentBudget" entry uses a different form (name, 4005, null). How it interacts
    // with the first one depends on TestDataProvider.
    dataProvider.addObject("CurrentBudget", 4005, null);

    // Calendar months count from zero, so 10 - 1 is October. ActualStart is then set to 7 days
    // earlier.
    GregorianCalendar gcalendar = new GregorianCalendar(2005, 10 - 1, 17);

    dataProvider.addObject("ActualFinish", gcalendar.getTime());
    GregorianCalendar gStart = (GregorianCalendar) gcalendar.clone();
    gStart.add(Calendar.DATE, -7);
    dataProvider.addObject("ActualStart", gStart.getTime());

    dataProvider.addObject("TotalFunding", 300.0);

    dataProvider.addObject("ActualLaborCost", (double) (40));
    dataProvider.addObject("ActualTotalCost", (double) (40));
    dataProvider.addObject("RemainingTotalCost", 100.99);
    dataProvider.addObject("ActualCost", (double) (400));
    dataProvider.addObject("PlannedValueCost", 310);

    dataProvider.addObject("Message", "bla bla bla random message");
    dataProvider.addObject("AktuellesBudget", 3001.00);
    // A non-ASCII variable name shows that the parser accepts Unicode identifiers.
    dataProvider.addObject("\u674e", 301);

    // Time-unit variables are measured in hours: d = 24, w = 40 (5 days × 8), m = 172 (about 4.3 ×
    // 40), y = 2000.
    dataProvider.addObject("h", 4003, null);// hour
    dataProvider.addObject("d", 4003, new Double(24));// 1 day has 24 hours
    dataProvider.addObject("w", 4003, new Double(40));// 1 week has 40 hours,
    // work day,8 hour
    dataProvider.addObject("m", 4003, new Double(172));// 1 month has 4.3 weeks
    dataProvider.addObject("y", 4003, new Double(2000));

    System.out.println("Vars List:");
    dataProvider.display();
    /***************************************************************/
    /**
     * Create translation map for dataProvider, adding alias and internal name pairs
     */

    translator.addVariable("AktuellesBudget", "CurrentBudget");
    translator.addVariable("AktuelleAbweichung", "CurrentVariance");
    translator.addVariable("IstEnde", "ActualFinish");
    translator.addVariable("IstStart", "ActualStart");
    translator.addVariable("Finanzierung", "TotalFunding");

    translator.addVariable("Abweichung BP1 Arbeitskosten", "ActualLaborCost");
    translator.addVariable("IstGesamtkosten", "ActualTotalCost");
    translator.addVariable("VerbleibendeGesamtkosten", "RemainingTotalCost");
    // Two aliases may map to the same internal name. "IstKosten" and the Chinese alias both
    // resolve to ActualCost.
    translator.addVariable("IstKosten", "ActualCost");
    translator.addVariable("费用", "ActualCost");
    translator.addVariable("GeplanterWert", "PlannedValueCost");

    translator.addVariable("Anzeige", "Message");

    translator.addVariable("Tag", "d");// day
    translator.addVariable("Stunde", "h");// hour
    translator.addVariable("Woche", "w");// week
    translator.addVariable("Monat", "m");// month
    translator.addVariable("Jahr", "y");// year

    System.out.println("Vars&Alias List:");
    translator.display();

    /*********************************************************/

    // Create and set up the window.
    JFrame frame = new JFrame("Error Highlight");
    // Closing the window ends the JVM.
    frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

    // Create textComponent
    JTextArea textComponent = new JTextArea(10, 40);
    // Word wrapping only changes how the text looks, so line and column come from the parser's
    // view of the text, not from the wrapped display.
    textComponent.setLineWrap(true);
    textComponent.setWrapStyleWord(true);

    frame.getContentPane().add(new JScrollPane(textComponent), BorderLayout.CENTER);

    // Add a button to validate the expression.The button provides a way to turn
    // highlighting on and off.
    JButton button = new JButton("Validate");
    button.addActionListener(new ErrorHighLighting(textComponent));
    frame.getContentPane().add(button, BorderLayout.SOUTH);

    frame.pack();
    frame.setVisible(true);
  }

}
