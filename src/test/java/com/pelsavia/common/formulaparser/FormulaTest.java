package com.pelsavia.common.formulaparser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.Date;
import java.util.GregorianCalendar;

import org.junit.Before;
import org.junit.Test;

public class FormulaTest {

  private TestDataProvider dataProvider;
  private TestTranslator translator;
  private Date finish;

  @Before
  public void setUp() {
    dataProvider = new TestDataProvider();
    translator = new TestTranslator();
    // GregorianCalendar months are zero-based, so 9 is October; finish is midnight local time on
    // that day.
    finish = new GregorianCalendar(2005, 9, 17).getTime();
    dataProvider.addObject("ActualCost", 400);
    dataProvider.addObject("CurrentBudget", 100.0);
    dataProvider.addObject("ActualFinish", finish);
    dataProvider.addObject("Message", "text");
    // Unit entries: "d" scales by 24 and "h" with a null factor counts as given, so "[费用] + 2 Tag
    // + 2h" is 400 + 48 + 2 = 450, and adding units to a date moves it by that many hours.
    dataProvider.addObject("h", 4003, null);
    dataProvider.addObject("d", 4003, 24.0);
    translator.addVariable("IstKosten", "ActualCost");
    translator.addVariable("费用", "ActualCost");
    translator.addVariable("IstEnde", "ActualFinish");
    translator.addVariable("Anzeige", "Message");
    translator.addVariable("Tag", "d");
  }

  private Formula formula(String text) {
    Formula formula = new Formula(text);
    formula.setTranslator(translator);
    formula.setDataProvider(dataProvider);
    return formula;
  }

  /**
   * Returns the ParseException from parse(); the trailing return is only reached after fail() and
   * never runs.
   */
  private ParseException parseError(Formula formula) {
    try {
      formula.parse();
    }
    catch (ParseException e) {
      return e;
    }
    fail("no ParseException for " + formula.inputFormula);
    return null;
  }

  /** The demo's job: a good formula parses, a bad one reports the block to highlight. */
  @Test
  public void validatesAndLocatesTheBadBlock() throws ParseException {
    formula("[IstKosten] * 2 + [CurrentBudget]").parse();

    Formula bad = formula("[IstKosten] +\n  * 2");
    ParseException e = parseError(bad);
    // A syntax error leaves errorNode null, so the position comes from the token after
    // currentToken.
    assertNull(bad.errorNode);
    Token at = e.currentToken.next;
    assertEquals(Arrays.asList(2, 3, 2, 3), Arrays.asList(at.beginLine, at.beginColumn, at.endLine, at.endColumn));
    // Offsets are zero-based: "[IstKosten] +\n" is 14 characters, and two spaces put the '*' at
    // 16.
    assertEquals(16, bad.lineColumnToOffset(at.beginLine, at.beginColumn));

    Formula badType = formula("1 + [Anzeige] * 2");
    parseError(badType);
    // The error node is [Anzeige] alone, offsets 4 to 12, and the end includes the closing
    // bracket.
    assertEquals(4, badType.lineColumnToOffset(badType.errorNode.getBeginLine(), badType.errorNode.getBeginColumn()));
    assertEquals(12, badType.lineColumnToOffset(badType.errorNode.getEndLine(), badType.errorNode.getEndColumn()));
  }

  @Test
  public void evaluatesOperatorsUnitsDatesAndIf() throws ParseException {
    assertEquals(7.0, formula("-2 + 3 * (4 - 1)").evaluate());
    // Operators associate to the left: 12 / 6 / 2 is 1, so 8 - 6 - 12 gives -10.
    assertEquals(-10.0, formula("8 - 6 - (12 / 6 / 2) * 12").evaluate());
    assertEquals(450.0, formula("[费用] + 2 Tag + 2h").evaluate());
    assertEquals(new Date(finish.getTime() + 48 * 3600000L), formula("[IstEnde] + 2Tag").evaluate());
    assertEquals(new Date(finish.getTime() - 90 * 60000L), formula("[IstEnde] - 1.5h").evaluate());
    assertEquals(100.0, formula("IF [IstKosten] > 300 THEN [IstKosten] / 4 ELSE 0").evaluate());
    assertEquals(0.0, formula("if ([IstKosten] <= 300) then [IstKosten] else 0").evaluate());
    // Names come back translated, each once, in the order they first appear. Spaces inside the
    // brackets are ignored.
    assertEquals(Arrays.asList("ActualCost", "CurrentBudget"),
        formula("[IstKosten] + [ CurrentBudget ] * [费用]").getVarList());
  }

  @Test
  public void rejectsBadTypesAndNames() {
    // Type errors set errorNode. Dates cannot be multiplied, negated, added to each other or
    // subtracted from a number; a text result, an unknown name or unit, a comparison as the
    // result, and mixed IF branch types are all refused.
    for (String text : new String[] { "[IstEnde] * 2", "2 - [IstEnde]", "[IstEnde] + [IstEnde]",
        "[Anzeige]", "[Unknown] + 1", "2 Woche", "1 > 2", "IF 1 THEN 2 ELSE 3",
        "IF 1 > 2 THEN [IstEnde] ELSE 3", "-[IstEnde]" }) {
      Formula formula = formula(text);
      parseError(formula);
      assertTrue(text, formula.errorNode != null);
    }
    // Pure syntax errors, including chained comparisons and IF without ELSE, leave errorNode null.
    for (String text : new String[] { "", "1 +", "(1 + 2", "1 2", "IF 1 > 2 THEN 3", "[IstKosten] [IstKosten]", "3 < 4 < 5" }) {
      Formula formula = formula(text);
      parseError(formula);
      assertNull(text, formula.errorNode);
    }
  }

  @Test
  public void checksTheExpectedReturnType() throws ParseException {
    Formula formula = formula("[IstEnde] + 1h");
    formula.setExpectedReturnType(4016);
    formula.validate();
    formula.setExpectedReturnType(4002);
    try {
      formula.validate();
      fail();
    }
    catch (ParseException e) {
      // The message names the expected type code that was not met.
      assertTrue(e.getMessage().contains("4002"));
    }
  }

  @Test
  public void reportsLexicalErrorsWithTheirPosition() {
    try {
      formula("1 +\n 2 $ 3").parse();
      fail();
    }
    catch (TokenMgrError e) {
      assertTrue(e.getMessage(), e.getMessage().startsWith("Lexical error at line 2, column 4."));
    }
    catch (ParseException e) {
      fail(e.getMessage());
    }
    try {
      formula("[abc").parse();
      fail();
    }
    catch (TokenMgrError e) {
      // The missing closing bracket is reported at the end of input, one column past the last
      // character.
      assertTrue(e.getMessage(), e.getMessage().contains("line 1, column 5.  Encountered: <EOF>"));
    }
    catch (ParseException e) {
      fail(e.getMessage());
    }
    // callers that only catch ParseException get one for a lexical error too
    try {
      // There is no translator or data provider here; a lexical error still arrives as a
      // ParseException whose cause is the TokenMgrError.
      new Formula("[a] # 2").getVarList();
      fail();
    }
    catch (ParseException e) {
      assertTrue(e.getCause() instanceof TokenMgrError);
    }
  }

  @Test
  public void evaluationErrorsPointAtTheirNode() throws ParseException {
    Formula formula = formula("[IstKosten] / ([CurrentBudget] - 100)");
    try {
      formula.evaluate();
      fail();
    }
    catch (ParseException e) {
      // Column 15 is the '(' that opens the divisor, and getOriginalStr drops the spaces.
      assertTrue(e.getMessage(), e.getMessage().startsWith("Div by 0 at line: 1 column: 15"));
      assertEquals("[IstKosten]/([CurrentBudget]-100)", formula.errorNode.getOriginalStr());
    }
    // Replacing the value needs no new Formula: evaluate reads it again, so 400 / (300 - 100)
    // gives 2.
    dataProvider.addObject("CurrentBudget", 4005, 300.0);
    assertEquals(2.0, formula.evaluate());

    // A variable with a null value passes parsing and fails only on evaluate.
    dataProvider.addObject("Empty", 4005, null);
    try {
      formula("[Empty] + 1").evaluate();
      fail();
    }
    catch (GetVarValueException e) {
      assertTrue(e.getMessage().startsWith("Uninitialized Variable: Empty"));
    }
    catch (ParseException e) {
      fail(e.getMessage());
    }
  }
}
