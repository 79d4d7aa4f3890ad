package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.MSPTemplateDef;
import com.pelsavia.common.value.LongString;
import com.pelsavia.common.value.ObjectId;

/**
 * Business object for an MSP template. The setters store the template's identifier, name,
 * view data and import, export, mapping and summarization options into the business
 * object's fields.
 */
public class MSPTemplate extends BusinessObject
{
  /**
   * Creates a template with no object id: the base class gets the MSP template definition and a
   * null id. Every setter below writes into the fields laid out by that definition.
   */
  public MSPTemplate()
    throws PhoenixException
  {
    super(MSPTemplateDef.MSPTEMPLATE_DEF, null);
  }

  /**
   * Creates a template bound to an existing object id. The definition is the same as for the
   * no-argument constructor, so the field indices below apply unchanged.
   */
  public MSPTemplate(ObjectId objID)
    throws PhoenixException
  {
    super(MSPTemplateDef.MSPTEMPLATE_DEF, objID);
  }

  /**
   * Index 0 is the only field written through setObjectId. Its type in the definition must stay an
   * object id for this call to match.
   */
  public void setMSPTemplateId(ObjectId mSPTemplateId)
    throws PhoenixException
  {
    // The first argument of each setter in this class is a field position in
    // MSPTemplateDef.MSPTEMPLATE_DEF, not a count or a flag. The positions run without gaps from 0
    // here to 145 in setUdfMapResourceDate7. Inserting, removing or reordering a field in the
    // definition shifts every later index. Each setter must then be renumbered by hand, or values
    // land silently in the wrong field.
    this.setObjectId(0, mSPTemplateId);
  }

  public void setMSPTemplateName(String mSPTemplateName)
    throws PhoenixException
  {
    // Index 1 holds the template name as a plain String. Any PhoenixException from the base setter
    // goes to the caller unchanged, as with every setter here.
    this.setString(1, mSPTemplateName);
  }

  public void setViewData(LongString viewData)
    throws PhoenixException
  {
    // Index 2 is the only field written through setLongString rather than setString. The view data
    // is kept as a LongString, so its definition entry must keep the long-string type.
    this.setLongString(2, viewData);
  }

  public void setMSPTemplateType(String mSPTemplateType)
    throws PhoenixException
  {
    this.setString(3, mSPTemplateType);
  }

  public void setGroupCalc(String groupCalc)
    throws PhoenixException
  {
    this.setString(4, groupCalc);
  }

  public void setImportMspId(String importMspId)
    throws PhoenixException
  {
    this.setString(5, importMspId);
  }

  public void setImportMspIdTo(String importMspIdTo)
    throws PhoenixException
  {
    this.setString(6, importMspIdTo);
  }

  public void setExportActivityId(String exportActivityId)
    throws PhoenixException
  {
    this.setString(7, exportActivityId);
  }

  public void setExportActivityIdTo(String exportActivityIdTo)
    throws PhoenixException
  {
    this.setString(8, exportActivityIdTo);
  }

  public void setAllNoteBookTopics(String allNoteBookTopics)
    throws PhoenixException
  {
    this.setString(9, allNoteBookTopics);
  }

  public void setWbsSummarizationLevel(int wbsSummarizationLevel)
    throws PhoenixException
  {
    // Index 10 is the first of the int fields (10, 13, 17, 19, 22, 23). All other option fields in
    // this class are passed as String. Changing a parameter type here means changing the matching
    // field type in the definition too, because each typed setter writes one field kind.
    this.setInt(10, wbsSummarizationLevel);
  }

  public void setWbsCodeSeparator(String wbsCodeSeparator)
    throws PhoenixException
  {
    this.setString(11, wbsCodeSeparator);
  }

  /**
   * The field index is 12. The name is spelled as it stands ("Taks"), and callers depend on that
   * spelling, so renaming it changes the public API.
   */
  public void setExchangeSumTaksAsWbs(String exchangeSumTaksAsWbs)
    throws PhoenixException
  {
    this.setString(12, exchangeSumTaksAsWbs);
  }

  public void setMaxCodeTypeLength(int maxCodeTypeLength)
    throws PhoenixException
  {
    // Index 13 is an int field like index 10. The two int setters are separated by the string
    // field at 11 and the one at 12.
    this.setInt(13, maxCodeTypeLength);
  }

  public void setTaskFieldToActivityId(String taskFieldToActivityId)
    throws PhoenixException
  {
    this.setString(14, taskFieldToActivityId);
  }

  public void setSummaryTaskFieldToWbsCode(String summaryTaskFieldToWbsCode)
    throws PhoenixException
  {
    this.setString(15, summaryTaskFieldToWbsCode);
  }

  public void setResourceFieldToResourceId(String resourceFieldToResourceId)
    throws PhoenixException
  {
    this.setString(16, resourceFieldToResourceId);
  }

  public void setMatchingResourceImportAction(int matchingResourceImportAction)
    throws PhoenixException
  {
    // Index 17 holds an int code, unlike the String options around it. The values it accepts are
    // not limited here; any int is passed through to the base class.
    this.setInt(17, matchingResourceImportAction);
  }

  public void setImportNewResources(String importNewResources)
    throws PhoenixException
  {
    this.setString(18, importNewResources);
  }

  public void setBaselineForPlannedData(int baselineForPlannedData)
    throws PhoenixException
  {
    // Index 19 is an int field. No range check is done in this class; any int reaches setInt
    // unchanged.
    this.setInt(19, baselineForPlannedData);
  }

  public void setImportFixedCostAsExpense(String importFixedCostAsExpense)
    throws PhoenixException
  {
    this.setString(20, importFixedCostAsExpense);
  }

  public void setImportMilestoneAssignmentsAsExpenses(String importMilestoneAssignmentsAsExpenses)
    throws PhoenixException
  {
    this.setString(21, importMilestoneAssignmentsAsExpenses);
  }

  public void setParentResourceId(int parentResourceId)
    throws PhoenixException
  {
    // Index 22 is an int, although the neighbouring identifier-like options (indices 5 to 8, 14 to
    // 16) are Strings.
    this.setInt(22, parentResourceId);
  }

  public void setCurrencyId(int currencyId)
    throws PhoenixException
  {
    // Index 23 is an int field. It is the last int in the list; every later setter up to index 145
    // uses setString.
    this.setInt(23, currencyId);
  }

  public void setSummaryTaskToWbsSummary(String summaryTaskToWbsSummary)
    throws PhoenixException
  {
    this.setString(24, summaryTaskToWbsSummary);
  }

  public void setScheduleAfterImport(String scheduleAfterImport)
    throws PhoenixException
  {
    this.setString(25, scheduleAfterImport);
  }

  public void setSummarizeAfterImport(String summarizeAfterImport)
    throws PhoenixException
  {
    this.setString(26, summarizeAfterImport);
  }

  public void setNoteMapProject(String noteMapProject)
    throws PhoenixException
  {
    this.setString(27, noteMapProject);
  }

  public void setNoteMapWbs(String noteMapWbs)
    throws PhoenixException
  {
    this.setString(28, noteMapWbs);
  }

  public void setNoteMapActivity(String noteMapActivity)
    throws PhoenixException
  {
    this.setString(29, noteMapActivity);
  }

  public void setUdfMapAssignmentNotes(String udfMapAssignmentNotes)
    throws PhoenixException
  {
    // From index 30 onward the setters write the "UdfMap" fields, one per setter, in the order
    // they are declared here.
    this.setString(30, udfMapAssignmentNotes);
  }

  public void setUdfMapTaskId(String udfMapTaskId)
    throws PhoenixException
  {
    this.setString(31, udfMapTaskId);
  }

  public void setUdfMapProjectTitle(String udfMapProjectTitle)
    throws PhoenixException
  {
    this.setString(32, udfMapProjectTitle);
  }

  public void setUdfMapProjectSubject(String udfMapProjectSubject)
    throws PhoenixException
  {
    this.setString(33, udfMapProjectSubject);
  }

  public void setUdfMapProjectAuthor(String udfMapProjectAuthor)
    throws PhoenixException
  {
    this.setString(34, udfMapProjectAuthor);
  }

  public void setUdfMapProjectManager(String udfMapProjectManager)
    throws PhoenixException
  {
    this.setString(35, udfMapProjectManager);
  }

  public void setUdfMapProjectCompany(String udfMapProjectCompany)
    throws PhoenixException
  {
    this.setString(36, udfMapProjectCompany);
  }

  public void setUdfMapProjectCategory(String udfMapProjectCategory)
    throws PhoenixException
  {
    this.setString(37, udfMapProjectCategory);
  }

  public void setUdfMapProjectKeywords(String udfMapProjectKeywords)
    throws PhoenixException
  {
    this.setString(38, udfMapProjectKeywords);
  }

  public void setUdfMapResourceText1(String udfMapResourceText1)
    throws PhoenixException
  {
    // The numbered resource setters sit in runs, so each index follows from its number. For Text k
    // the index is 38 + k, so Text1 is 39 and Text30 is 68. Adding a thirty-first text setter
    // would collide with index 69, which Number1 already holds.
    this.setString(39, udfMapResourceText1);
  }

  public void setUdfMapResourceText2(String udfMapResourceText2)
    throws PhoenixException
  {
    this.setString(40, udfMapResourceText2);
  }

  public void setUdfMapResourceText3(String udfMapResourceText3)
    throws PhoenixException
  {
    this.setString(41, udfMapResourceText3);
  }

  public void setUdfMapResourceText4(String udfMapResourceText4)
    throws PhoenixException
  {
    this.setString(42, udfMapResourceText4);
  }

  public void setUdfMapResourceText5(String udfMapResourceText5)
    throws PhoenixException
  {
    this.setString(43, udfMapResourceText5);
  }

  public void setUdfMapResourceText6(String udfMapResourceText6)
    throws PhoenixException
  {
    this.setString(44, udfMapResourceText6);
  }

  public void setUdfMapResourceText7(String udfMapResourceText7)
    throws PhoenixException
  {
    this.setString(45, udfMapResourceText7);
  }

  public void setUdfMapResourceText8(String udfMapResourceText8)
    throws PhoenixException
  {
    this.setString(46, udfMapResourceText8);
  }

  public void setUdfMapResourceText9(String udfMapResourceText9)
    throws PhoenixException
  {
    this.setString(47, udfMapResourceText9);
  }

  public void setUdfMapResourceText10(String udfMapResourceText10)
    throws PhoenixException
  {
    this.setString(48, udfMapResourceText10);
  }

  public void setUdfMapResourceText11(String udfMapResourceText11)
    throws PhoenixException
  {
    this.setString(49, udfMapResourceText11);
  }

  public void setUdfMapResourceText12(String udfMapResourceText12)
    throws PhoenixException
  {
    this.setString(50, udfMapResourceText12);
  }

  public void setUdfMapResourceText13(String udfMapResourceText13)
    throws PhoenixException
  {
    this.setString(51, udfMapResourceText13);
  }

  public void setUdfMapResourceText14(String udfMapResourceText14)
    throws PhoenixException
  {
    this.setString(52, udfMapResourceText14);
  }

  public void setUdfMapResourceText15(String udfMapResourceText15)
    throws PhoenixException
  {
    this.setString(53, udfMapResourceText15);
  }

  public void setUdfMapResourceText16(String udfMapResourceText16)
    throws PhoenixException
  {
    this.setString(54, udfMapResourceText16);
  }

  public void setUdfMapResourceText17(String udfMapResourceText17)
    throws PhoenixException
  {
    this.setString(55, udfMapResourceText17);
  }

  public void setUdfMapResourceText18(String udfMapResourceText18)
    throws PhoenixException
  {
    this.setString(56, udfMapResourceText18);
  }

  public void setUdfMapResourceText19(String udfMapResourceText19)
    throws PhoenixException
  {
    this.setString(57, udfMapResourceText19);
  }

  public void setUdfMapResourceText20(String udfMapResourceText20)
    throws PhoenixException
  {
    this.setString(58, udfMapResourceText20);
  }

  public void setUdfMapResourceText21(String udfMapResourceText21)
    throws PhoenixException
  {
    this.setString(59, udfMapResourceText21);
  }

  public void setUdfMapResourceText22(String udfMapResourceText22)
    throws PhoenixException
  {
    this.setString(60, udfMapResourceText22);
  }

  public void setUdfMapResourceText23(String udfMapResourceText23)
    throws PhoenixException
  {
    this.setString(61, udfMapResourceText23);
  }

  public void setUdfMapResourceText24(String udfMapResourceText24)
    throws PhoenixException
  {
    this.setString(62, udfMapResourceText24);
  }

  public void setUdfMapResourceText25(String udfMapResourceText25)
    throws PhoenixException
  {
    this.setString(63, udfMapResourceText25);
  }

  public void setUdfMapResourceText26(String udfMapResourceText26)
    throws PhoenixException
  {
    this.setString(64, udfMapResourceText26);
  }

  public void setUdfMapResourceText27(String udfMapResourceText27)
    throws PhoenixException
  {
    this.setString(65, udfMapResourceText27);
  }

  public void setUdfMapResourceText28(String udfMapResourceText28)
    throws PhoenixException
  {
    this.setString(66, udfMapResourceText28);
  }

  public void setUdfMapResourceText29(String udfMapResourceText29)
    throws PhoenixException
  {
    this.setString(67, udfMapResourceText29);
  }

  public void setUdfMapResourceText30(String udfMapResourceText30)
    throws PhoenixException
  {
    this.setString(68, udfMapResourceText30);
  }

  public void setUdfMapResourceNumber1(String udfMapResourceNumber1)
    throws PhoenixException
  {
    // Number k uses index 68 + k: Number1 is 69 and Number20 is 88. The value is passed as a
    // String like the other UdfMap fields, not as a numeric type.
    this.setString(69, udfMapResourceNumber1);
  }

  public void setUdfMapResourceNumber2(String udfMapResourceNumber2)
    throws PhoenixException
  {
    this.setString(70, udfMapResourceNumber2);
  }

  public void setUdfMapResourceNumber3(String udfMapResourceNumber3)
    throws PhoenixException
  {
    this.setString(71, udfMapResourceNumber3);
  }

  public void setUdfMapResourceNumber4(String udfMapResourceNumber4)
    throws PhoenixException
  {
    this.setString(72, udfMapResourceNumber4);
  }

  public void setUdfMapResourceNumber5(String udfMapResourceNumber5)
    throws PhoenixException
  {
    this.setString(73, udfMapResourceNumber5);
  }

  public void setUdfMapResourceNumber6(String udfMapResourceNumber6)
    throws PhoenixException
  {
    this.setString(74, udfMapResourceNumber6);
  }

  public void setUdfMapResourceNumber7(String udfMapResourceNumber7)
    throws PhoenixException
  {
    this.setString(75, udfMapResourceNumber7);
  }

  public void setUdfMapResourceNumber8(String udfMapResourceNumber8)
    throws PhoenixException
  {
    this.setString(76, udfMapResourceNumber8);
  }

  public void setUdfMapResourceNumber9(String udfMapResourceNumber9)
    throws PhoenixException
  {
    this.setString(77, udfMapResourceNumber9);
  }

  public void setUdfMapResourceNumber10(String udfMapResourceNumber10)
    throws PhoenixException
  {
    this.setString(78, udfMapResourceNumber10);
  }

  public void setUdfMapResourceNumber11(String udfMapResourceNumber11)
    throws PhoenixException
  {
    this.setString(79, udfMapResourceNumber11);
  }

  public void setUdfMapResourceNumber12(String udfMapResourceNumber12)
    throws PhoenixException
  {
    this.setString(80, udfMapResourceNumber12);
  }

  public void setUdfMapResourceNumber13(String udfMapResourceNumber13)
    throws PhoenixException
  {
    this.setString(81, udfMapResourceNumber13);
  }

  public void setUdfMapResourceNumber14(String udfMapResourceNumber14)
    throws PhoenixException
  {
    this.setString(82, udfMapResourceNumber14);
  }

  public void setUdfMapResourceNumber15(String udfMapResourceNumber15)
    throws PhoenixException
  {
    this.setString(83, udfMapResourceNumber15);
  }

  public void setUdfMapResourceNumber16(String udfMapResourceNumber16)
    throws PhoenixException
  {
    this.setString(84, udfMapResourceNumber16);
  }

  public void setUdfMapResourceNumber17(String udfMapResourceNumber17)
    throws PhoenixException
  {
    this.setString(85, udfMapResourceNumber17);
  }

  public void setUdfMapResourceNumber18(String udfMapResourceNumber18)
    throws PhoenixException
  {
    this.setString(86, udfMapResourceNumber18);
  }

  public void setUdfMapResourceNumber19(String udfMapResourceNumber19)
    throws PhoenixException
  {
    this.setString(87, udfMapResourceNumber19);
  }

  public void setUdfMapResourceNumber20(String udfMapResourceNumber20)
    throws PhoenixException
  {
    this.setString(88, udfMapResourceNumber20);
  }

  public void setUdfMapResourceFlag1(String udfMapResourceFlag1)
    throws PhoenixException
  {
    // Flag k uses index 88 + k: Flag1 is 89 and Flag20 is 108. The value is stored as a String,
    // not a boolean.
    this.setString(89, udfMapResourceFlag1);
  }

  public void setUdfMapResourceFlag2(String udfMapResourceFlag2)
    throws PhoenixException
  {
    this.setString(90, udfMapResourceFlag2);
  }

  public void setUdfMapResourceFlag3(String udfMapResourceFlag3)
    throws PhoenixException
  {
    this.setString(91, udfMapResourceFlag3);
  }

  public void setUdfMapResourceFlag4(String udfMapResourceFlag4)
    throws PhoenixException
  {
    this.setString(92, udfMapResourceFlag4);
  }

  public void setUdfMapResourceFlag5(String udfMapResourceFlag5)
    throws PhoenixException
  {
    this.setString(93, udfMapResourceFlag5);
  }

  public void setUdfMapResourceFlag6(String udfMapResourceFlag6)
    throws PhoenixException
  {
    this.setString(94, udfMapResourceFlag6);
  }

  public void setUdfMapResourceFlag7(String udfMapResourceFlag7)
    throws PhoenixException
  {
    this.setString(95, udfMapResourceFlag7);
  }

  public void setUdfMapResourceFlag8(String udfMapResourceFlag8)
    throws PhoenixException
  {
    this.setString(96, udfMapResourceFlag8);
  }

  public void setUdfMapResourceFlag9(String udfMapResourceFlag9)
    throws PhoenixException
  {
    this.setString(97, udfMapResourceFlag9);
  }

  public void setUdfMapResourceFlag10(String udfMapResourceFlag10)
    throws PhoenixException
  {
    this.setString(98, udfMapResourceFlag10);
  }

  public void setUdfMapResourceFlag11(String udfMapResourceFlag11)
    throws PhoenixException
  {
    this.setString(99, udfMapResourceFlag11);
  }

  public void setUdfMapResourceFlag12(String udfMapResourceFlag12)
    throws PhoenixException
  {
    this.setString(100, udfMapResourceFlag12);
  }

  public void setUdfMapResourceFlag13(String udfMapResourceFlag13)
    throws PhoenixException
  {
    this.setString(101, udfMapResourceFlag13);
  }

  public void setUdfMapResourceFlag14(String udfMapResourceFlag14)
    throws PhoenixException
  {
    this.setString(102, udfMapResourceFlag14);
  }

  public void setUdfMapResourceFlag15(String udfMapResourceFlag15)
    throws PhoenixException
  {
    this.setString(103, udfMapResourceFlag15);
  }

  public void setUdfMapResourceFlag16(String udfMapResourceFlag16)
    throws PhoenixException
  {
    this.setString(104, udfMapResourceFlag16);
  }

  public void setUdfMapResourceFlag17(String udfMapResourceFlag17)
    throws PhoenixException
  {
    this.setString(105, udfMapResourceFlag17);
  }

  public void setUdfMapResourceFlag18(String udfMapResourceFlag18)
    throws PhoenixException
  {
    this.setString(106, udfMapResourceFlag18);
  }

  public void setUdfMapResourceFlag19(String udfMapResourceFlag19)
    throws PhoenixException
  {
    this.setString(107, udfMapResourceFlag19);
  }

  public void setUdfMapResourceFlag20(String udfMapResourceFlag20)
    throws PhoenixException
  {
    this.setString(108, udfMapResourceFlag20);
  }

  public void setUdfMapResourceStart1(String udfMapResourceStart1)
    throws PhoenixException
  {
    // Start k uses index 108 + k: Start1 is 109 and Start10 is 118. There are ten of these, not
    // twenty as for Number and Flag.
    this.setString(109, udfMapResourceStart1);
  }

  public void setUdfMapResourceStart2(String udfMapResourceStart2)
    throws PhoenixException
  {
    this.setString(110, udfMapResourceStart2);
  }

  public void setUdfMapResourceStart3(String udfMapResourceStart3)
    throws PhoenixException
  {
    this.setString(111, udfMapResourceStart3);
  }

  public void setUdfMapResourceStart4(String udfMapResourceStart4)
    throws PhoenixException
  {
    this.setString(112, udfMapResourceStart4);
  }

  public void setUdfMapResourceStart5(String udfMapResourceStart5)
    throws PhoenixException
  {
    this.setString(113, udfMapResourceStart5);
  }

  public void setUdfMapResourceStart6(String udfMapResourceStart6)
    throws PhoenixException
  {
    this.setString(114, udfMapResourceStart6);
  }

  public void setUdfMapResourceStart7(String udfMapResourceStart7)
    throws PhoenixException
  {
    this.setString(115, udfMapResourceStart7);
  }

  public void setUdfMapResourceStart8(String udfMapResourceStart8)
    throws PhoenixException
  {
    this.setString(116, udfMapResourceStart8);
  }

  public void setUdfMapResourceStart9(String udfMapResourceStart9)
    throws PhoenixException
  {
    this.setString(117, udfMapResourceStart9);
  }

  public void setUdfMapResourceStart10(String udfMapResourceStart10)
    throws PhoenixException
  {
    this.setString(118, udfMapResourceStart10);
  }

  public void setUdfMapResourceFinish1(String udfMapResourceFinish1)
    throws PhoenixException
  {
    // Finish k uses index 118 + k: Finish1 is 119 and Finish10 is 128.
    this.setString(119, udfMapResourceFinish1);
  }

  public void setUdfMapResourceFinish2(String udfMapResourceFinish2)
    throws PhoenixException
  {
    this.setString(120, udfMapResourceFinish2);
  }

  public void setUdfMapResourceFinish3(String udfMapResourceFinish3)
    throws PhoenixException
  {
    this.setString(121, udfMapResourceFinish3);
  }

  public void setUdfMapResourceFinish4(String udfMapResourceFinish4)
    throws PhoenixException
  {
    this.setString(122, udfMapResourceFinish4);
  }

  public void setUdfMapResourceFinish5(String udfMapResourceFinish5)
    throws PhoenixException
  {
    this.setString(123, udfMapResourceFinish5);
  }

  public void setUdfMapResourceFinish6(String udfMapResourceFinish6)
    throws PhoenixException
  {
    this.setString(124, udfMapResourceFinish6);
  }

  public void setUdfMapResourceFinish7(String udfMapResourceFinish7)
    throws PhoenixException
  {
    this.setString(125, udfMapResourceFinish7);
  }

  public void setUdfMapResourceFinish8(String udfMapResourceFinish8)
    throws PhoenixException
  {
    this.setString(126, udfMapResourceFinish8);
  }

  public void setUdfMapResourceFinish9(String udfMapResourceFinish9)
    throws PhoenixException
  {
    this.setString(127, udfMapResourceFinish9);
  }

  public void setUdfMapResourceFinish10(String udfMapResourceFinish10)
    throws PhoenixException
  {
    this.setString(128, udfMapResourceFinish10);
  }

  public void setUdfMapResourceCost1(String udfMapResourceCost1)
    throws PhoenixException
  {
    // Cost k uses index 128 + k: Cost1 is 129 and Cost10 is 138. The value is passed as a String.
    this.setString(129, udfMapResourceCost1);
  }

  public void setUdfMapResourceCost2(String udfMapResourceCost2)
    throws PhoenixException
  {
    this.setString(130, udfMapResourceCost2);
  }

  public void setUdfMapResourceCost3(String udfMapResourceCost3)
    throws PhoenixException
  {
    this.setString(131, udfMapResourceCost3);
  }

  public void setUdfMapResourceCost4(String udfMapResourceCost4)
    throws PhoenixException
  {
    this.setString(132, udfMapResourceCost4);
  }

  public void setUdfMapResourceCost5(String udfMapResourceCost5)
    throws PhoenixException
  {
    this.setString(133, udfMapResourceCost5);
  }

  public void setUdfMapResourceCost6(String udfMapResourceCost6)
    throws PhoenixException
  {
    this.setString(134, udfMapResourceCost6);
  }

  public void setUdfMapResourceCost7(String udfMapResourceCost7)
    throws PhoenixException
  {
    this.setString(135, udfMapResourceCost7);
  }

  public void setUdfMapResourceCost8(String udfMapResourceCost8)
    throws PhoenixException
  {
    this.setString(136, udfMapResourceCost8);
  }

  public void setUdfMapResourceCost9(String udfMapResourceCost9)
    throws PhoenixException
  {
    this.setString(137, udfMapResourceCost9);
  }

  public void setUdfMapResourceCost10(String udfMapResourceCost10)
    throws PhoenixException
  {
    this.setString(138, udfMapResourceCost10);
  }

  public void setUdfMapResourceDate1(String udfMapResourceDate1)
    throws PhoenixException
  {
    // Date k uses index 138 + k: Date1 is 139 and Date7 is 145. This run has seven entries, so it
    // ends the class at index 145.
    this.setString(139, udfMapResourceDate1);
  }

  public void setUdfMapResourceDate2(String udfMapResourceDate2)
    throws PhoenixException
  {
    this.setString(140, udfMapResourceDate2);
  }

  public void setUdfMapResourceDate3(String udfMapResourceDate3)
    throws PhoenixException
  {
    this.setString(141, udfMapResourceDate3);
  }

  public void setUdfMapResourceDate4(String udfMapResourceDate4)
    throws PhoenixException
  {
    this.setString(142, udfMapResourceDate4);
  }

  public void setUdfMapResourceDate5(String udfMapResourceDate5)
    throws PhoenixException
  {
    this.setString(143, udfMapResourceDate5);
  }

  public void setUdfMapResourceDate6(String udfMapResourceDate6)
    throws PhoenixException
  {
    this.setString(144, udfMapResourceDate6);
  }

  public void setUdfMapResourceDate7(String udfMapResourceDate7)
    throws PhoenixException
  {
    // Index 145 is the highest position written by this class. Any field added to the definition
    // after it needs its own setter with index 146 or above.
    this.setString(145, udfMapResourceDate7);
  }
}
