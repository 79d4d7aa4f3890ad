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

  // set accessors
 
  //----------------------------
  // ResourcDate8
  //--------------------------
  public void setUdfMapResourceDate8(String udfMapResourceDate8)
      throws com.pelsavia.PhoenixException
  {
    // The ResourceDate group here covers numbers 8 to 10 on slots 146 to 148. ResourceDate N
    // therefore uses 138 + N, so 8 gives 146 and 10 gives 148.
    setString(146, udfMapResourceDate8);
  }
  
  //----------------------------
  // ResourcDate9
  //--------------------------
  public void setUdfMapResourceDate9(String udfMapResourceDate9)
      throws com.pelsavia.PhoenixException
  {
    // 138 + 9 = 147, one above ResourceDate8, which keeps the run contiguous.
    setString(147, udfMapResourceDate9);
  }
  
  //----------------------------
  // ResourcDate10
  //--------------------------
  public void setUdfMapResourceDate10(String udfMapResourceDate10)
      throws com.pelsavia.PhoenixException
  {
    // 138 + 10 = 148 is the last ResourceDate slot; the Duration group starts at 149.
    setString(148, udfMapResourceDate10);
  }
  
  //----------------------------
  // ResourcDuration1
  //--------------------------
  public void setUdfMapResourceDuration1(String udfMapResourceDuration1)
      throws com.pelsavia.PhoenixException
  {
    // Durations take slots 149 to 158, so Duration N uses 148 + N (1 gives 149). The value is
    // passed as a String, and no duration format is applied before the call.
    setString(149, udfMapResourceDuration1);
  }
  
  //----------------------------
  // ResourcDuration2
  //--------------------------
  public void setUdfMapResourceDuration2(String udfMapResourceDuration2)
      throws com.pelsavia.PhoenixException
  {
    setString(150, udfMapResourceDuration2);
  }
  
  //----------------------------
  // ResourcDuration3
  //--------------------------
  public void setUdfMapResourceDuration3(String udfMapResourceDuration3)
      throws com.pelsavia.PhoenixException
  {
    setString(151, udfMapResourceDuration3);
  }
  
  //----------------------------
  // ResourcDuration4
  //--------------------------
  public void setUdfMapResourceDuration4(String udfMapResourceDuration4)
      throws com.pelsavia.PhoenixException
  {
    setString(152, udfMapResourceDuration4);
  }
  
  //----------------------------
  // ResourcDuration5
  //--------------------------
  public void setUdfMapResourceDuration5(String udfMapResourceDuration5)
      throws com.pelsavia.PhoenixException
  {
    // 148 + 5 = 153, halfway through the Duration group.
    setString(153, udfMapResourceDuration5);
  }
  
  //----------------------------
  // ResourcDuration6
  //--------------------------
  public void setUdfMapResourceDuration6(String udfMapResourceDuration6)
      throws com.pelsavia.PhoenixException
  {
    setString(154, udfMapResourceDuration6);
  }
  
  //----------------------------
  // ResourcDuration7
  //--------------------------
  public void setUdfMapResourceDuration7(String udfMapResourceDuration7)
      throws com.pelsavia.PhoenixException
  {
    setString(155, udfMapResourceDuration7);
  }
  
  //----------------------------
  // ResourcDuration8
  //--------------------------
  public void setUdfMapResourceDuration8(String udfMapResourceDuration8)
      throws com.pelsavia.PhoenixException
  {
    setString(156, udfMapResourceDuration8);
  }
  
  //----------------------------
  // ResourcDuration9
  //--------------------------
  public void setUdfMapResourceDuration9(String udfMapResourceDuration9)
      throws com.pelsavia.PhoenixException
  {
    setString(157, udfMapResourceDuration9);
  }
  
  //----------------------------
  // ResourcDuration10
  //--------------------------
  public void setUdfMapResourceDuration10(String udfMapResourceDuration10)
      throws com.pelsavia.PhoenixException
  {
    // 148 + 10 = 158 is the last Duration slot; baseline costs start at 159.
    setString(158, udfMapResourceDuration10);
  }
  
  //----------------------------
  // ResourceBaseline1Cost
  //--------------------------
  public void setUdfMapResourceBaseline1Cost(String udfMapResourceBaseline1Cost)
      throws com.pelsavia.PhoenixException
  {
    // Baseline costs take slots 159 to 168, so baseline N uses 158 + N (1 gives 159, 10 gives
    // 168). The call is split over two lines only for layout, and behaves like the one-line
    // setters.
    setString(159,
              udfMapResourceBaseline1Cost);
  }
  
  //----------------------------
  // ResourceBaseline2Cost
  //--------------------------
  public void setUdfMapResourceBaseline2Cost(String udfMapResourceBaseline2Cost)
      throws com.pelsavia.PhoenixException
  {
    setString(160,
              udfMapResourceBaseline2Cost);
  }
  
  //----------------------------
  // ResourceBaseline3Cost
  //--------------------------
  public void setUdfMapResourceBaseline3Cost(String udfMapResourceBaseline3Cost)
      throws com.pelsavia.PhoenixException
  {
    setString(161,
              udfMapResourceBaseline3Cost);
  }
  
  //----------------------------
  // ResourceBaseline4Cost
  //--------------------------
  public void setUdfMapResourceBaseline4Cost(String udfMapResourceBaseline4Cost)
      throws com.pelsavia.PhoenixException
  {
    setString(162,
              udfMapResourceBaseline4Cost);
  }
  
  //----------------------------
  // ResourceBaseline5Cost
  //--------------------------
  public void setUdfMapResourceBaseline5Cost(String udfMapResourceBaseline5Cost)
      throws com.pelsavia.PhoenixException
  {
    // 158 + 5 = 163.
    setString(163,
              udfMapResourceBaseline5Cost);
  }
  
  //----------------------------
  // ResourceBaseline6Cost
  //--------------------------
  public void setUdfMapResourceBaseline6Cost(String udfMapResourceBaseline6Cost)
      throws com.pelsavia.PhoenixException
  {
    setString(164,
              udfMapResourceBaseline6Cost);
  }
  
  //----------------------------
  // ResourceBaseline7Cost
  //--------------------------
  public void setUdfMapResourceBaseline7Cost(String udfMapResourceBaseline7Cost)
      throws com.pelsavia.PhoenixException
  {
    setString(165,
              udfMapResourceBaseline7Cost);
  }
  
  //----------------------------
  // ResourceBaseline8Cost
  //--------------------------
  public void setUdfMapResourceBaseline8Cost(String udfMapResourceBaseline8Cost)
      throws com.pelsavia.PhoenixException
  {
    setString(166,
              udfMapResourceBaseline8Cost);
  }
  
  //----------------------------
  // ResourceBaseline9Cost
  //--------------------------
  public void setUdfMapResourceBaseline9Cost(String udfMapResourceBaseline9Cost)
      throws com.pelsavia.PhoenixException
  {
    setString(167,
              udfMapResourceBaseline9Cost);
  }
  
  //----------------------------
  // ResourceBaseline10Cost
  //--------------------------
  public void setUdfMapResourceBaseline10Cost(String udfMapResourceBaseline10Cost)
      throws com.pelsavia.PhoenixException
  {
    // 158 + 10 = 168 closes the baseline cost run; baseline work continues at 169.
    setString(168,
              udfMapResourceBaseline10Cost);
  }
  
  //----------------------------
  // ResourceBaseline1Work
  //--------------------------
  public void setUdfMapResourceBaseline1Work(String udfMapResourceBaseline1Work)
      throws com.pelsavia.PhoenixException
  {
    // Baseline work takes slots 169 to 178, so baseline N uses 168 + N. Each work slot is exactly
    // ten above the cost slot with the same number: baseline 3 cost is 161 and baseline 3 work is
    // 171.
    setString(169,
              udfMapResourceBaseline1Work);
  }
  
  //----------------------------
  // ResourceBaseline2Work
  //--------------------------
  public void setUdfMapResourceBaseline2Work(String udfMapResourceBaseline2Work)
      throws com.pelsavia.PhoenixException
  {
    setString(170,
              udfMapResourceBaseline2Work);
  }
  
  //----------------------------
  // ResourceBaseline3Work
  //--------------------------
  public void setUdfMapResourceBaseline3Work(String udfMapResourceBaseline3Work)
      throws com.pelsavia.PhoenixException
  {
    setString(171,
              udfMapResourceBaseline3Work);
  }
  
  //----------------------------
  // ResourceBaseline4Work
  //--------------------------
  public void setUdfMapResourceBaseline4Work(String udfMapResourceBaseline4Work)
      throws com.pelsavia.PhoenixException
  {
    setString(172,
              udfMapResourceBaseline4Work);
  }
  
  //----------------------------
  // ResourceBaseline5Work
  //--------------------------
  public void setUdfMapResourceBaseline5Work(String udfMapResourceBaseline5Work)
      throws com.pelsavia.PhoenixException
  {
    // 168 + 5 = 173, ten above ResourceBaseline5Cost at 163.
    setString(173,
              udfMapResourceBaseline5Work);
  }
  
  //----------------------------
  // ResourceBaseline6Work
  //--------------------------
  public void setUdfMapResourceBaseline6Work(String udfMapResourceBaseline6Work)
      throws com.pelsavia.PhoenixException
  {
    setString(174,
              udfMapResourceBaseline6Work);
  }
  
  //----------------------------
  // ResourceBaseline7Work
  //--------------------------
  public void setUdfMapResourceBaseline7Work(String udfMapResourceBaseline7Work)
      throws com.pelsavia.PhoenixException
  {
    setString(175,
              udfMapResourceBaseline7Work);
  }
  
  //----------------------------
  // ResourceBaseline8Work
  //--------------------------
  public void setUdfMapResourceBaseline8Work(String udfMapResourceBaseline8Work)
      throws com.pelsavia.PhoenixException
  {
    setString(176,
              udfMapResourceBaseline8Work);
  }
  
  //----------------------------
  // ResourceBaseline9Work
  //--------------------------
  public void setUdfMapResourceBaseline9Work(String udfMapResourceBaseline9Work)
      throws com.pelsavia.PhoenixException
  {
    setString(177,
              udfMapResourceBaseline9Work);
  }
  
  //----------------------------
  // ResourceBaseline10Work
  //--------------------------
  public void setUdfMapResourceBaseline10Work(String udfMapResourceBaseline10Work)
      throws com.pelsavia.PhoenixException
  {
    // 168 + 10 = 178 is the highest slot among setters named Resource; the Wbs groups start at
    // 179.
    setString(178,
              udfMapResourceBaseline10Work);
  }
  
  //----------------------------
  // WbsText1
  //--------------------------
  public void setUdfMapWbsText1(String udfMapWbsText1)
      throws com.pelsavia.PhoenixException
  {
    // WbsText is the largest group, thirty setters on slots 179 to 208. WbsText N uses 178 + N: 1
    // gives 179, 15 gives 193 and 30 gives 208.
    setString(179, udfMapWbsText1);
  }
  
  //----------------------------
  // WbsText2
  //--------------------------
  public void setUdfMapWbsText2(String udfMapWbsText2)
      throws com.pelsavia.PhoenixException
  {
    setString(180, udfMapWbsText2);
  }
  
  //----------------------------
  // WbsText3
  //--------------------------
  public void setUdfMapWbsText3(String udfMapWbsText3)
      throws com.pelsavia.PhoenixException
  {
    setString(181, udfMapWbsText3);
  }
  
  //----------------------------
  // WbsText4
  //--------------------------
  public void setUdfMapWbsText4(String udfMapWbsText4)
      throws com.pelsavia.PhoenixException
  {
    setString(182, udfMapWbsText4);
  }
  
  //----------------------------
  // WbsText5
  //--------------------------
  public void setUdfMapWbsText5(String udfMapWbsText5)
      throws com.pelsavia.PhoenixException
  {
    setString(183, udfMapWbsText5);
  }
  
  //----------------------------
  // WbsText6
  //--------------------------
  public void setUdfMapWbsText6(String udfMapWbsText6)
      throws com.pelsavia.PhoenixException
  {
    setString(184, udfMapWbsText6);
  }
  
  //----------------------------
  // WbsText7
  //--------------------------
  public void setUdfMapWbsText7(String udfMapWbsText7)
      throws com.pelsavia.PhoenixException
  {
    setString(185, udfMapWbsText7);
  }
  
  //----------------------------
  // WbsText8
  //--------------------------
  public void setUdfMapWbsText8(String udfMapWbsText8)
      throws com.pelsavia.PhoenixException
  {
    setString(186, udfMapWbsText8);
  }
  
  //----------------------------
  // WbsText9
  //--------------------------
  public void setUdfMapWbsText9(String udfMapWbsText9)
      throws com.pelsavia.PhoenixException
  {
    setString(187, udfMapWbsText9);
  }
  
  //----------------------------
  // WbsText10
  //--------------------------
  public void setUdfMapWbsText10(String udfMapWbsText10)
      throws com.pelsavia.PhoenixException
  {
    setString(188, udfMapWbsText10);
  }
  
  //----------------------------
  // WbsText11
  //--------------------------
  public void setUdfMapWbsText11(String udfMapWbsText11)
      throws com.pelsavia.PhoenixException
  {
    // 178 + 11 = 189.
    setString(189, udfMapWbsText11);
  }
  
  //----------------------------
  // WbsText12
  //--------------------------
  public void setUdfMapWbsText12(String udfMapWbsText12)
      throws com.pelsavia.PhoenixException
  {
    setString(190, udfMapWbsText12);
  }
  
  //----------------------------
  // WbsText13
  //--------------------------
  public void setUdfMapWbsText13(String udfMapWbsText13)
      throws com.pelsavia.PhoenixException
  {
    setString(191, udfMapWbsText13);
  }
  
  //----------------------------
  // WbsText14
  //--------------------------
  public void setUdfMapWbsText14(String udfMapWbsText14)
      throws com.pelsavia.PhoenixException
  {
    setString(192, udfMapWbsText14);
  }
  
  //----------------------------
  // WbsText15
  //--------------------------
  public void setUdfMapWbsText15(String udfMapWbsText15)
      throws com.pelsavia.PhoenixException
  {
    // 178 + 15 = 193, the middle of the text run.
    setString(193, udfMapWbsText15);
  }
  
  //----------------------------
  // WbsText16
  //--------------------------
  public void setUdfMapWbsText16(String udfMapWbsText16)
      throws com.pelsavia.PhoenixException
  {
    setString(194, udfMapWbsText16);
  }
  
  //----------------------------
  // WbsText17
  //--------------------------
  public void setUdfMapWbsText17(String udfMapWbsText17)
      throws com.pelsavia.PhoenixException
  {
    setString(195, udfMapWbsText17);
  }
  
  //----------------------------
  // WbsText18
  //--------------------------
  public void setUdfMapWbsText18(String udfMapWbsText18)
      throws com.pelsavia.PhoenixException
  {
    setString(196, udfMapWbsText18);
  }
  
  //----------------------------
  // WbsText19
  //--------------------------
  public void setUdfMapWbsText19(String udfMapWbsText19)
      throws com.pelsavia.PhoenixException
  {
    setString(197, udfMapWbsText19);
  }
  
  //----------------------------
  // WbsText20
  //--------------------------
  public void setUdfMapWbsText20(String udfMapWbsText20)
      throws com.pelsavia.PhoenixException
  {
    // 178 + 20 = 198.
    setString(198, udfMapWbsText20);
  }
  
  //----------------------------
  // WbsText21
  //--------------------------
  public void setUdfMapWbsText21(String udfMapWbsText21)
      throws com.pelsavia.PhoenixException
  {
    setString(199, udfMapWbsText21);
  }
  
  //----------------------------
  // WbsText22
  //--------------------------
  public void setUdfMapWbsText22(String udfMapWbsText22)
      throws com.pelsavia.PhoenixException
  {
    setString(200, udfMapWbsText22);
  }
  
  //----------------------------
  // WbsText23
  //--------------------------
  public void setUdfMapWbsText23(String udfMapWbsText23)
      throws com.pelsavia.PhoenixException
  {
    setString(201, udfMapWbsText23);
  }
  
  //----------------------------
  // WbsText24
  //--------------------------
  public void setUdfMapWbsText24(String udfMapWbsText24)
      throws com.pelsavia.PhoenixException
  {
    setString(202, udfMapWbsText24);
  }
  
  //----------------------------
  // WbsText25
  //--------------------------
  public void setUdfMapWbsText25(String udfMapWbsText25)
      throws com.pelsavia.PhoenixException
  {
    setString(203, udfMapWbsText25);
  }
  
  //----------------------------
  // WbsText26
  //--------------------------
  public void setUdfMapWbsText26(String udfMapWbsText26)
      throws com.pelsavia.PhoenixException
  {
    setString(204, udfMapWbsText26);
  }
  
  //----------------------------
  // WbsText27
  //--------------------------
  public void setUdfMapWbsText27(String udfMapWbsText27)
      throws com.pelsavia.PhoenixException
  {
    setString(205, udfMapWbsText27);
  }
  
  //----------------------------
  // WbsText28
  //--------------------------
  public void setUdfMapWbsText28(String udfMapWbsText28)
      throws com.pelsavia.PhoenixException
  {
    setString(206, udfMapWbsText28);
  }
  
  //----------------------------
  // WbsText29
  //--------------------------
  public void setUdfMapWbsText29(String udfMapWbsText29)
      throws com.pelsavia.PhoenixException
  {
    setString(207, udfMapWbsText29);
  }
  
  //----------------------------
  // WbsText30
  //--------------------------
  public void setUdfMapWbsText30(String udfMapWbsText30)
      throws com.pelsavia.PhoenixException
  {
    // 178 + 30 = 208 is the last WbsText slot; WbsNumber1 continues at 209.
    setString(208, udfMapWbsText30);
  }
  
  //----------------------------
  // WbsNumber1
  //--------------------------
  public void setUdfMapWbsNumber1(String udfMapWbsNumber1)
      throws com.pelsavia.PhoenixException
  {
    // WbsNumber takes twenty slots, 209 to 228, so WbsNumber N uses 208 + N. The argument is still
    // a String, and nothing here checks that it holds a number.
    setString(209, udfMapWbsNumber1);
  }
  
  //----------------------------
  // WbsNumber2
  //--------------------------
  public void setUdfMapWbsNumber2(String udfMapWbsNumber2)
      throws com.pelsavia.PhoenixException
  {
    setString(210, udfMapWbsNumber2);
  }
  
  //----------------------------
  // WbsNumber3
  //--------------------------
  public void setUdfMapWbsNumber3(String udfMapWbsNumber3)
      throws com.pelsavia.PhoenixException
  {
    setString(211, udfMapWbsNumber3);
  }
  
  //----------------------------
  // WbsNumber4
  //--------------------------
  public void setUdfMapWbsNumber4(String udfMapWbsNumber4)
      throws com.pelsavia.PhoenixException
  {
    setString(212, udfMapWbsNumber4);
  }
  
  //----------------------------
  // WbsNumber5
  //--------------------------
  public void setUdfMapWbsNumber5(String udfMapWbsNumber5)
      throws com.pelsavia.PhoenixException
  {
    setString(213, udfMapWbsNumber5);
  }
  
  //----------------------------
  // WbsNumber6
  //--------------------------
  public void setUdfMapWbsNumber6(String udfMapWbsNumber6)
      throws com.pelsavia.PhoenixException
  {
    setString(214, udfMapWbsNumber6);
  }
  
  //----------------------------
  // WbsNumber7
  //--------------------------
  public void setUdfMapWbsNumber7(String udfMapWbsNumber7)
      throws com.pelsavia.PhoenixException
  {
    setString(215, udfMapWbsNumber7);
  }
  
  //----------------------------
  // WbsNumber8
  //--------------------------
  public void setUdfMapWbsNumber8(String udfMapWbsNumber8)
      throws com.pelsavia.PhoenixException
  {
    setString(216, udfMapWbsNumber8);
  }
  
  //----------------------------
  // WbsNumber9
  //--------------------------
  public void setUdfMapWbsNumber9(String udfMapWbsNumber9)
      throws com.pelsavia.PhoenixException
  {
    setString(217, udfMapWbsNumber9);
  }
  
  //----------------------------
  // WbsNumber10
  //--------------------------
  public void setUdfMapWbsNumber10(String udfMapWbsNumber10)
      throws com.pelsavia.PhoenixException
  {
    setString(218, udfMapWbsNumber10);
  }
  
  //----------------------------
  // WbsNumber11
  //--------------------------
  public void setUdfMapWbsNumber11(String udfMapWbsNumber11)
      throws com.pelsavia.PhoenixException
  {
    // 208 + 11 = 219.
    setString(219, udfMapWbsNumber11);
  }
  
  //----------------------------
  // WbsNumber12
  //--------------------------
  public void setUdfMapWbsNumber12(String udfMapWbsNumber12)
      throws com.pelsavia.PhoenixException
  {
    setString(220, udfMapWbsNumber12);
  }
  
  //----------------------------
  // WbsNumber13
  //--------------------------
  public void setUdfMapWbsNumber13(String udfMapWbsNumber13)
      throws com.pelsavia.PhoenixException
  {
    setString(221, udfMapWbsNumber13);
  }
  
  //----------------------------
  // WbsNumber14
  //--------------------------
  public void setUdfMapWbsNumber14(String udfMapWbsNumber14)
      throws com.pelsavia.PhoenixException
  {
    setString(222, udfMapWbsNumber14);
  }
  
  //----------------------------
  // WbsNumber15
  //--------------------------
  public void setUdfMapWbsNumber15(String udfMapWbsNumber15)
      throws com.pelsavia.PhoenixException
  {
    setString(223, udfMapWbsNumber15);
  }
  
  //----------------------------
  // WbsNumber16
  //--------------------------
  public void setUdfMapWbsNumber16(String udfMapWbsNumber16)
      throws com.pelsavia.PhoenixException
  {
    setString(224, udfMapWbsNumber16);
  }
  
  //----------------------------
  // WbsNumber17
  //--------------------------
  public void setUdfMapWbsNumber17(String udfMapWbsNumber17)
      throws com.pelsavia.PhoenixException
  {
    setString(225, udfMapWbsNumber17);
  }
  
  //----------------------------
  // WbsNumber18
  //--------------------------
  public void setUdfMapWbsNumber18(String udfMapWbsNumber18)
      throws com.pelsavia.PhoenixException
  {
    setString(226, udfMapWbsNumber18);
  }
  
  //----------------------------
  // WbsNumber19
  //--------------------------
  public void setUdfMapWbsNumber19(String udfMapWbsNumber19)
      throws com.pelsavia.PhoenixException
  {
    setString(227, udfMapWbsNumber19);
  }
  
  //----------------------------
  // WbsNumber20
  //--------------------------
  public void setUdfMapWbsNumber20(String udfMapWbsNumber20)
      throws com.pelsavia.PhoenixException
  {
    // 208 + 20 = 228 is the last WbsNumber slot; the flag group starts at 229.
    setString(228, udfMapWbsNumber20);
  }
  
  //----------------------------
  // WbsFlag1
  //--------------------------
  public void setUdfMapWbsFlag1(String udfMapWbsFlag1)
      throws com.pelsavia.PhoenixException
  {
    // WbsFlag takes twenty slots, 229 to 248, so WbsFlag N uses 228 + N (1 gives 229, 20 gives
    // 248). A flag is passed as a String, not a boolean, and no set of allowed values is enforced
    // here.
    setString(229, udfMapWbsFlag1);
  }
  
  //----------------------------
  // WbsFlag2
  //--------------------------
  public void setUdfMapWbsFlag2(String udfMapWbsFlag2)
      throws com.pelsavia.PhoenixException
  {
    setString(230, udfMapWbsFlag2);
  }
  
  //----------------------------
  // WbsFlag3
  //--------------------------
  public void setUdfMapWbsFlag3(String udfMapWbsFlag3)
      throws com.pelsavia.PhoenixException
  {
    setString(231, udfMapWbsFlag3);
  }
  
  //----------------------------
  // WbsFlag4
  //--------------------------
  public void setUdfMapWbsFlag4(String udfMapWbsFlag4)
      throws com.pelsavia.PhoenixException
  {
    setString(232, udfMapWbsFlag4);
  }
  
  //----------------------------
  // WbsFlag5
  //--------------------------
  public void setUdfMapWbsFlag5(String udfMapWbsFlag5)
      throws com.pelsavia.PhoenixException
  {
    setString(233, udfMapWbsFlag5);
  }
  
  //----------------------------
  // WbsFlag6
  //--------------------------
  public void setUdfMapWbsFlag6(String udfMapWbsFlag6)
      throws com.pelsavia.PhoenixException
  {
    setString(234, udfMapWbsFlag6);
  }
  
  //----------------------------
  // WbsFlag7
  //--------------------------
  public void setUdfMapWbsFlag7(String udfMapWbsFlag7)
      throws com.pelsavia.PhoenixException
  {
    setString(235, udfMapWbsFlag7);
  }
  
  //----------------------------
  // WbsFlag8
  //--------------------------
  public void setUdfMapWbsFlag8(String udfMapWbsFlag8)
      throws com.pelsavia.PhoenixException
  {
    setString(236, udfMapWbsFlag8);
  }
  
  //----------------------------
  // WbsFlag9
  //--------------------------
  public void setUdfMapWbsFlag9(String udfMapWbsFlag9)
      throws com.pelsavia.PhoenixException
  {
    setString(237, udfMapWbsFlag9);
  }
  
  //----------------------------
  // WbsFlag10
  //--------------------------
  public void setUdfMapWbsFlag10(String udfMapWbsFlag10)
      throws com.pelsavia.PhoenixException
  {
    setString(238, udfMapWbsFlag10);
  }
  
  //----------------------------
  // WbsFlag11
  //--------------------------
  public void setUdfMapWbsFlag11(String udfMapWbsFlag11)
      throws com.pelsavia.PhoenixException
  {
    // 228 + 11 = 239.
    setString(239, udfMapWbsFlag11);
  }
  
  //----------------------------
  // WbsFlag12
  //--------------------------
  public void setUdfMapWbsFlag12(String udfMapWbsFlag12)
      throws com.pelsavia.PhoenixException
  {
    setString(240, udfMapWbsFlag12);
  }
  
  //----------------------------
  // WbsFlag13
  //--------------------------
  public void setUdfMapWbsFlag13(String udfMapWbsFlag13)
      throws com.pelsavia.PhoenixException
  {
    setString(241, udfMapWbsFlag13);
  }
  
  //----------------------------
  // WbsFlag14
  //--------------------------
  public void setUdfMapWbsFlag14(String udfMapWbsFlag14)
      throws com.pelsavia.PhoenixException
  {
    setString(242, udfMapWbsFlag14);
  }
  
  //----------------------------
  // WbsFlag15
  //--------------------------
  public void setUdfMapWbsFlag15(String udfMapWbsFlag15)
      throws com.pelsavia.PhoenixException
  {
    setString(243, udfMapWbsFlag15);
  }
  
  //----------------------------
  // WbsFlag16
  //--------------------------
  public void setUdfMapWbsFlag16(String udfMapWbsFlag16)
      throws com.pelsavia.PhoenixException
  {
    setString(244, udfMapWbsFlag16);
  }
  
  //----------------------------
  // WbsFlag17
  //--------------------------
  public void setUdfMapWbsFlag17(String udfMapWbsFlag17)
      throws com.pelsavia.PhoenixException
  {
    setString(245, udfMapWbsFlag17);
  }
  
  //----------------------------
  // WbsFlag18
  //--------------------------
  public void setUdfMapWbsFlag18(String udfMapWbsFlag18)
      throws com.pelsavia.PhoenixException
  {
    setString(246, udfMapWbsFlag18);
  }
  
  //----------------------------
  // WbsFlag19
  //--------------------------
  public void setUdfMapWbsFlag19(String udfMapWbsFlag19)
      throws com.pelsavia.PhoenixException
  {
    setString(247, udfMapWbsFlag19);
  }
  
  //----------------------------
  // WbsFlag20
  //--------------------------
  public void setUdfMapWbsFlag20(String udfMapWbsFlag20)
      throws com.pelsavia.PhoenixException
  {
    // 228 + 20 = 248 ends the flag run; WbsStart continues at 249.
    setString(248, udfMapWbsFlag20);
  }
  
  //----------------------------
  // WbsStart1
  //--------------------------
  public void setUdfMapWbsStart1(String udfMapWbsStart1)
      throws com.pelsavia.PhoenixException
  {
    // WbsStart takes ten slots, 249 to 258, so WbsStart N uses 248 + N.
    setString(249, udfMapWbsStart1);
  }
  
  //----------------------------
  // WbsStart2
  //--------------------------
  public void setUdfMapWbsStart2(String udfMapWbsStart2)
      throws com.pelsavia.PhoenixException
  {
    setString(250, udfMapWbsStart2);
  }
  
  //----------------------------
  // WbsStart3
  //--------------------------
  public void setUdfMapWbsStart3(String udfMapWbsStart3)
      throws com.pelsavia.PhoenixException
  {
    setString(251, udfMapWbsStart3);
  }
  
  //----------------------------
  // WbsStart4
  //--------------------------
  public void setUdfMapWbsStart4(String udfMapWbsStart4)
      throws com.pelsavia.PhoenixException
  {
    setString(252, udfMapWbsStart4);
  }
  
  //----------------------------
  // WbsStart5
  //--------------------------
  public void setUdfMapWbsStart5(String udfMapWbsStart5)
      throws com.pelsavia.PhoenixException
  {
    // 248 + 5 = 253.
    setString(253, udfMapWbsStart5);
  }
  
  //----------------------------
  // WbsStart6
  //--------------------------
  public void setUdfMapWbsStart6(String udfMapWbsStart6)
      throws com.pelsavia.PhoenixException
  {
    setString(254, udfMapWbsStart6);
  }
  
  //----------------------------
  // WbsStart7
  //--------------------------
  public void setUdfMapWbsStart7(String udfMapWbsStart7)
      throws com.pelsavia.PhoenixException
  {
    setString(255, udfMapWbsStart7);
  }
  
  //----------------------------
  // WbsStart8
  //--------------------------
  public void setUdfMapWbsStart8(String udfMapWbsStart8)
      throws com.pelsavia.PhoenixException
  {
    setString(256, udfMapWbsStart8);
  }
  
  //----------------------------
  // WbsStart9
  //--------------------------
  public void setUdfMapWbsStart9(String udfMapWbsStart9)
      throws com.pelsavia.PhoenixException
  {
    setString(257, udfMapWbsStart9);
  }
  
  //----------------------------
  // WbsStart10
  //--------------------------
  public void setUdfMapWbsStart10(String udfMapWbsStart10)
      throws com.pelsavia.PhoenixException
  {
    // 248 + 10 = 258; WbsFinish follows at 259.
    setString(258, udfMapWbsStart10);
  }
  
  //----------------------------
  // WbsFinish1
  //--------------------------
  public void setUdfMapWbsFinish1(String udfMapWbsFinish1)
      throws com.pelsavia.PhoenixException
  {
    // WbsFinish takes ten slots, 259 to 268, so WbsFinish N uses 258 + N. Start N and Finish N are
    // therefore always ten apart: Start 4 is 252 and Finish 4 is 262.
    setString(259, udfMapWbsFinish1);
  }
  
  //----------------------------
  // WbsFinish2
  //--------------------------
  public void setUdfMapWbsFinish2(String udfMapWbsFinish2)
      throws com.pelsavia.PhoenixException
  {
    setString(260, udfMapWbsFinish2);
  }
  
  //----------------------------
  // WbsFinish3
  //--------------------------
  public void setUdfMapWbsFinish3(String udfMapWbsFinish3)
      throws com.pelsavia.PhoenixException
  {
    setString(261, udfMapWbsFinish3);
  }
  
  //----------------------------
  // WbsFinish4
  //--------------------------
  public void setUdfMapWbsFinish4(String udfMapWbsFinish4)
      throws com.pelsavia.PhoenixException
  {
    setString(262, udfMapWbsFinish4);
  }
  
  //----------------------------
  // WbsFinish5
  //--------------------------
  public void setUdfMapWbsFinish5(String udfMapWbsFinish5)
      throws com.pelsavia.PhoenixException
  {
    // 258 + 5 = 263, ten above WbsStart5 at 253.
    setString(263, udfMapWbsFinish5);
  }
  
  //----------------------------
  // WbsFinish6
  //--------------------------
  public void setUdfMapWbsFinish6(String udfMapWbsFinish6)
      throws com.pelsavia.PhoenixException
  {
    setString(264, udfMapWbsFinish6);
  }
  
  //----------------------------
  // WbsFinish7
  //--------------------------
  public void setUdfMapWbsFinish7(String udfMapWbsFinish7)
      throws com.pelsavia.PhoenixException
  {
    setString(265, udfMapWbsFinish7);
  }
  
  //----------------------------
  // WbsFinish8
  //--------------------------
  public void setUdfMapWbsFinish8(String udfMapWbsFinish8)
      throws com.pelsavia.PhoenixException
  {
    setString(266, udfMapWbsFinish8);
  }
  
  //----------------------------
  // WbsFinish9
  //--------------------------
  public void setUdfMapWbsFinish9(String udfMapWbsFinish9)
      throws com.pelsavia.PhoenixException
  {
    setString(267, udfMapWbsFinish9);
  }
  
  //----------------------------
  // WbsFinish10
  //--------------------------
  public void setUdfMapWbsFinish10(String udfMapWbsFinish10)
      throws com.pelsavia.PhoenixException
  {
    // 258 + 10 = 268 is the last WbsFinish slot; WbsCost continues at 269.
    setString(268, udfMapWbsFinish10);
  }
  
  //----------------------------
  // WbsCost1
  //--------------------------
  public void setUdfMapWbsCost1(String udfMapWbsCost1)
      throws com.pelsavia.PhoenixException
  {
    // WbsCost takes ten slots, 269 to 278, so WbsCost N uses 268 + N. The cost goes in as a
    // String, with no currency or decimal handling in this class.
    setString(269, udfMapWbsCost1);
  }
  
  //----------------------------
  // WbsCost2
  //--------------------------
  public void setUdfMapWbsCost2(String udfMapWbsCost2)
      throws com.pelsavia.PhoenixException
  {
    setString(270, udfMapWbsCost2);
  }
  
  //----------------------------
  // WbsCost3
  //--------------------------
  public void setUdfMapWbsCost3(String udfMapWbsCost3)
      throws com.pelsavia.PhoenixException
  {
    setString(271, udfMapWbsCost3);
  }
  
  //----------------------------
  // WbsCost4
  //--------------------------
  public void setUdfMapWbsCost4(String udfMapWbsCost4)
      throws com.pelsavia.PhoenixException
  {
    setString(272, udfMapWbsCost4);
  }
  
  //----------------------------
  // WbsCost5
  //--------------------------
  public void setUdfMapWbsCost5(String udfMapWbsCost5)
      throws com.pelsavia.PhoenixException
  {
    // 268 + 5 = 273.
    setString(273, udfMapWbsCost5);
  }
  
  //----------------------------
  // WbsCost6
  //--------------------------
  public void setUdfMapWbsCost6(String udfMapWbsCost6)
      throws com.pelsavia.PhoenixException
  {
    setString(274, udfMapWbsCost6);
  }
  
  //----------------------------
  // WbsCost7
  //--------------------------
  public void setUdfMapWbsCost7(String udfMapWbsCost7)
      throws com.pelsavia.PhoenixException
  {
    setString(275, udfMapWbsCost7);
  }
  
  //----------------------------
  // WbsCost8
  //--------------------------
  public void setUdfMapWbsCost8(String udfMapWbsCost8)
      throws com.pelsavia.PhoenixException
  {
    setString(276, udfMapWbsCost8);
  }
  
  //----------------------------
  // WbsCost9
  //--------------------------
  public void setUdfMapWbsCost9(String udfMapWbsCost9)
      throws com.pelsavia.PhoenixException
  {
    setString(277, udfMapWbsCost9);
  }
  
  //----------------------------
  // WbsCost10
  //--------------------------
  public void setUdfMapWbsCost10(String udfMapWbsCost10)
      throws com.pelsavia.PhoenixException
  {
    // 268 + 10 = 278; WbsDate continues at 279.
    setString(278, udfMapWbsCost10);
  }
  
  //----------------------------
  // WbsDate1
  //--------------------------
  public void setUdfMapWbsDate1(String udfMapWbsDate1)
      throws com.pelsavia.PhoenixException
  {
    // WbsDate uses 278 + N, starting at 279. This class stops at WbsDate9, so the group ends at
    // 287 instead of filling ten slots.
    setString(279, udfMapWbsDate1);
  }
  
  //----------------------------
  // WbsDate2
  //--------------------------
  public void setUdfMapWbsDate2(String udfMapWbsDate2)
      throws com.pelsavia.PhoenixException
  {
    setString(280, udfMapWbsDate2);
  }
  
  //----------------------------
  // WbsDate3
  //--------------------------
  public void setUdfMapWbsDate3(String udfMapWbsDate3)
      throws com.pelsavia.PhoenixException
  {
    setString(281, udfMapWbsDate3);
  }
  
  //----------------------------
  // WbsDate4
  //--------------------------
  public void setUdfMapWbsDate4(String udfMapWbsDate4)
      throws com.pelsavia.PhoenixException
  {
    setString(282, udfMapWbsDate4);
  }
  
  //----------------------------
  // WbsDate5
  //--------------------------
  public void setUdfMapWbsDate5(String udfMapWbsDate5)
      throws com.pelsavia.PhoenixException
  {
    // 278 + 5 = 283.
    setString(283, udfMapWbsDate5);
  }
  
  //----------------------------
  // WbsDate6
  //--------------------------
  public void setUdfMapWbsDate6(String udfMapWbsDate6)
      throws com.pelsavia.PhoenixException
  {
    setString(284, udfMapWbsDate6);
  }
  
  //----------------------------
  // WbsDate7
  //--------------------------
  public void setUdfMapWbsDate7(String udfMapWbsDate7)
      throws com.pelsavia.PhoenixException
  {
    setString(285, udfMapWbsDate7);
  }
  
  //----------------------------
  // WbsDate8
  //--------------------------
  public void setUdfMapWbsDate8(String udfMapWbsDate8)
      throws com.pelsavia.PhoenixException
  {
    setString(286, udfMapWbsDate8);
  }
  
  //----------------------------
  // WbsDate9
  //--------------------------
  public void setUdfMapWbsDate9(String udfMapWbsDate9)
      throws com.pelsavia.PhoenixException
  {
    // 278 + 9 = 287 is the highest slot any setter in this class writes. A further setter needs a
    // slot no other setter uses; 288 and above are not used here.
    setString(287, udfMapWbsDate9);
  }

	/**
	 * Sets Assignment User Number 8
	 *
	 * @param value the value to set for Assignment User Number 8
	 */
	public void setUdfMapAssignmentNumber8(java.lang.String value) throws PhoenixException
	{
		// Assignment numbers use slot 548 + n, so Number 8 is 556 and Number 20 is 568. Changing
		// one of these numbers makes the setter write a different stored field, and a value of 569
		// or above would collide with the flag block.
		setString(556, value);
	}

	/**
	 * Sets Assignment User Number 9
	 *
	 * @param value the value to set for Assignment User Number 9
	 */
	public void setUdfMapAssignmentNumber9(java.lang.String value) throws PhoenixException
	{
		setString(557, value);
	}

	/**
	 * Sets Assignment User Number 10
	 *
	 * @param value the value to set for Assignment User Number 10
	 */
	public void setUdfMapAssignmentNumber10(java.lang.String value) throws PhoenixException
	{
		setString(558, value);
	}

	/**
	 * Sets Assignment User Number 11
	 *
	 * @param value the value to set for Assignment User Number 11
	 */
	public void setUdfMapAssignmentNumber11(java.lang.String value) throws PhoenixException
	{
		setString(559, value);
	}

	/**
	 * Sets Assignment User Number 12
	 *
	 * @param value the value to set for Assignment User Number 12
	 */
	public void setUdfMapAssignmentNumber12(java.lang.String value) throws PhoenixException
	{
		setString(560, value);
	}

	/**
	 * Sets Assignment User Number 13
	 *
	 * @param value the value to set for Assignment User Number 13
	 */
	public void setUdfMapAssignmentNumber13(java.lang.String value) throws PhoenixException
	{
		setString(561, value);
	}

	/**
	 * Sets Assignment User Number 14
	 *
	 * @param value the value to set for Assignment User Number 14
	 */
	public void setUdfMapAssignmentNumber14(java.lang.String value) throws PhoenixException
	{
		setString(562, value);
	}

	/**
	 * Sets Assignment User Number 15
	 *
	 * @param value the value to set for Assignment User Number 15
	 */
	public void setUdfMapAssignmentNumber15(java.lang.String value) throws PhoenixException
	{
		setString(563, value);
	}

	/**
	 * Sets Assignment User Number 16
	 *
	 * @param value the value to set for Assignment User Number 16
	 */
	public void setUdfMapAssignmentNumber16(java.lang.String value) throws PhoenixException
	{
		setString(564, value);
	}

	/**
	 * Sets Assignment User Number 17
	 *
	 * @param value the value to set for Assignment User Number 17
	 */
	public void setUdfMapAssignmentNumber17(java.lang.String value) throws PhoenixException
	{
		setString(565, value);
	}

	/**
	 * Sets Assignment User Number 18
	 *
	 * @param value the value to set for Assignment User Number 18
	 */
	public void setUdfMapAssignmentNumber18(java.lang.String value) throws PhoenixException
	{
		setString(566, value);
	}

	/**
	 * Sets Assignment User Number 19
	 *
	 * @param value the value to set for Assignment User Number 19
	 */
	public void setUdfMapAssignmentNumber19(java.lang.String value) throws PhoenixException
	{
		setString(567, value);
	}

	/**
	 * Sets Assignment User Number 20
	 *
	 * @param value the value to set for Assignment User Number 20
	 */
	public void setUdfMapAssignmentNumber20(java.lang.String value) throws PhoenixException
	{
		setString(568, value);
	}

	/**
	 * Sets Assignment User Flag 1
	 *
	 * @param value the value to set for Assignment User Flag 1
	 */
	public void setUdfMapAssignmentFlag1(java.lang.String value) throws PhoenixException
	{
		// Flags use slot 568 + n, so Flag 1 is 569 and Flag 20 is 588. The block starts right
		// after Number 20 at 568.
		setString(569, value);
	}

	/**
	 * Sets Assignment User Flag 2
	 *
	 * @param value the value to set for Assignment User Flag 2
	 */
	public void setUdfMapAssignmentFlag2(java.lang.String value) throws PhoenixException
	{
		setString(570, value);
	}

	/**
	 * Sets Assignment User Flag 3
	 *
	 * @param value the value to set for Assignment User Flag 3
	 */
	public void setUdfMapAssignmentFlag3(java.lang.String value) throws PhoenixException
	{
		setString(571, value);
	}

	/**
	 * Sets Assignment User Flag 4
	 *
	 * @param value the value to set for Assignment User Flag 4
	 */
	public void setUdfMapAssignmentFlag4(java.lang.String value) throws PhoenixException
	{
		setString(572, value);
	}

	/**
	 * Sets Assignment User Flag 5
	 *
	 * @param value the value to set for Assignment User Flag 5
	 */
	public void setUdfMapAssignmentFlag5(java.lang.String value) throws PhoenixException
	{
		setString(573, value);
	}

	/**
	 * Sets Assignment User Flag 6
	 *
	 * @param value the value to set for Assignment User Flag 6
	 */
	public void setUdfMapAssignmentFlag6(java.lang.String value) throws PhoenixException
	{
		setString(574, value);
	}

	/**
	 * Sets Assignment User Flag 7
	 *
	 * @param value the value to set for Assignment User Flag 7
	 */
	public void setUdfMapAssignmentFlag7(java.lang.String value) throws PhoenixException
	{
		setString(575, value);
	}

	/**
	 * Sets Assignment User Flag 8
	 *
	 * @param value the value to set for Assignment User Flag 8
	 */
	public void setUdfMapAssignmentFlag8(java.lang.String value) throws PhoenixException
	{
		setString(576, value);
	}

	/**
	 * Sets Assignment User Flag 9
	 *
	 * @param value the value to set for Assignment User Flag 9
	 */
	public void setUdfMapAssignmentFlag9(java.lang.String value) throws PhoenixException
	{
		setString(577, value);
	}

	/**
	 * Sets Assignment User Flag 10
	 *
	 * @param value the value to set for Assignment User Flag 10
	 */
	public void setUdfMapAssignmentFlag10(java.lang.String value) throws PhoenixException
	{
		setString(578, value);
	}

	/**
	 * Sets Assignment User Flag 11
	 *
	 * @param value the value to set for Assignment User Flag 11
	 */
	public void setUdfMapAssignmentFlag11(java.lang.String value) throws PhoenixException
	{
		setString(579, value);
	}

	/**
	 * Sets Assignment User Flag 12
	 *
	 * @param value the value to set for Assignment User Flag 12
	 */
	public void setUdfMapAssignmentFlag12(java.lang.String value) throws PhoenixException
	{
		setString(580, value);
	}

	/**
	 * Sets Assignment User Flag 13
	 *
	 * @param value the value to set for Assignment User Flag 13
	 */
	public void setUdfMapAssignmentFlag13(java.lang.String value) throws PhoenixException
	{
		setString(581, value);
	}

	/**
	 * Sets Assignment User Flag 14
	 *
	 * @param value the value to set for Assignment User Flag 14
	 */
	public void setUdfMapAssignmentFlag14(java.lang.String value) throws PhoenixException
	{
		setString(582, value);
	}

	/**
	 * Sets Assignment User Flag 15
	 *
	 * @param value the value to set for Assignment User Flag 15
	 */
	public void setUdfMapAssignmentFlag15(java.lang.String value) throws PhoenixException
	{
		setString(583, value);
	}

	/**
	 * Sets Assignment User Flag 16
	 *
	 * @param value the value to set for Assignment User Flag 16
	 */
	public void setUdfMapAssignmentFlag16(java.lang.String value) throws PhoenixException
	{
		setString(584, value);
	}

	/**
	 * Sets Assignment User Flag 17
	 *
	 * @param value the value to set for Assignment User Flag 17
	 */
	public void setUdfMapAssignmentFlag17(java.lang.String value) throws PhoenixException
	{
		setString(585, value);
	}

	/**
	 * Sets Assignment User Flag 18
	 *
	 * @param value the value to set for Assignment User Flag 18
	 */
	public void setUdfMapAssignmentFlag18(java.lang.String value) throws PhoenixException
	{
		setString(586, value);
	}

	/**
	 * Sets Assignment User Flag 19
	 *
	 * @param value the value to set for Assignment User Flag 19
	 */
	public void setUdfMapAssignmentFlag19(java.lang.String value) throws PhoenixException
	{
		setString(587, value);
	}

	/**
	 * Sets Assignment User Flag 20
	 *
	 * @param value the value to set for Assignment User Flag 20
	 */
	public void setUdfMapAssignmentFlag20(java.lang.String value) throws PhoenixException
	{
		// This is the last of the twenty flag slots. Start 1 takes the next slot, 589.
		setString(588, value);
	}

	/**
	 * Sets Assignment User Start 1
	 *
	 * @param value the value to set for Assignment User Start 1
	 */
	public void setUdfMapAssignmentStart1(java.lang.String value) throws PhoenixException
	{
		// Starts use slot 588 + n, so Start 1 is 589 and Start 10 is 598. This block has ten slots
		// where the number and flag blocks end at 20, so the blocks after it are spaced ten apart.
		setString(589, value);
	}

	/**
	 * Sets Assignment User Start 2
	 *
	 * @param value the value to set for Assignment User Start 2
	 */
	public void setUdfMapAssignmentStart2(java.lang.String value) throws PhoenixException
	{
		setString(590, value);
	}

	/**
	 * Sets Assignment User Start 3
	 *
	 * @param value the value to set for Assignment User Start 3
	 */
	public void setUdfMapAssignmentStart3(java.lang.String value) throws PhoenixException
	{
		setString(591, value);
	}

	/**
	 * Sets Assignment User Start 4
	 *
	 * @param value the value to set for Assignment User Start 4
	 */
	public void setUdfMapAssignmentStart4(java.lang.String value) throws PhoenixException
	{
		setString(592, value);
	}

	/**
	 * Sets Assignment User Start 5
	 *
	 * @param value the value to set for Assignment User Start 5
	 */
	public void setUdfMapAssignmentStart5(java.lang.String value) throws PhoenixException
	{
		setString(593, value);
	}

	/**
	 * Sets Assignment User Start 6
	 *
	 * @param value the value to set for Assignment User Start 6
	 */
	public void setUdfMapAssignmentStart6(java.lang.String value) throws PhoenixException
	{
		setString(594, value);
	}

	/**
	 * Sets Assignment User Start 7
	 *
	 * @param value the value to set for Assignment User Start 7
	 */
	public void setUdfMapAssignmentStart7(java.lang.String value) throws PhoenixException
	{
		setString(595, value);
	}

	/**
	 * Sets Assignment User Start 8
	 *
	 * @param value the value to set for Assignment User Start 8
	 */
	public void setUdfMapAssignmentStart8(java.lang.String value) throws PhoenixException
	{
		setString(596, value);
	}

	/**
	 * Sets Assignment User Start 9
	 *
	 * @param value the value to set for Assignment User Start 9
	 */
	public void setUdfMapAssignmentStart9(java.lang.String value) throws PhoenixException
	{
		setString(597, value);
	}

	/**
	 * Sets Assignment User Start 10
	 *
	 * @param value the value to set for Assignment User Start 10
	 */
	public void setUdfMapAssignmentStart10(java.lang.String value) throws PhoenixException
	{
		setString(598, value);
	}

	/**
	 * Sets Assignment User Finish 1
	 *
	 * @param value the value to set for Assignment User Finish 1
	 */
	public void setUdfMapAssignmentFinish1(java.lang.String value) throws PhoenixException
	{
		// Finishes use slot 598 + n, so Finish 1 is 599 and Finish 10 is 608.
		setString(599, value);
	}

	/**
	 * Sets Assignment User Finish 2
	 *
	 * @param value the value to set for Assignment User Finish 2
	 */
	public void setUdfMapAssignmentFinish2(java.lang.String value) throws PhoenixException
	{
		setString(600, value);
	}

	/**
	 * Sets Assignment User Finish 3
	 *
	 * @param value the value to set for Assignment User Finish 3
	 */
	public void setUdfMapAssignmentFinish3(java.lang.String value) throws PhoenixException
	{
		setString(601, value);
	}

	/**
	 * Sets Assignment User Finish 4
	 *
	 * @param value the value to set for Assignment User Finish 4
	 */
	public void setUdfMapAssignmentFinish4(java.lang.String value) throws PhoenixException
	{
		setString(602, value);
	}

	/**
	 * Sets Assignment User Finish 5
	 *
	 * @param value the value to set for Assignment User Finish 5
	 */
	public void setUdfMapAssignmentFinish5(java.lang.String value) throws PhoenixException
	{
		setString(603, value);
	}

	/**
	 * Sets Assignment User Finish 6
	 *
	 * @param value the value to set for Assignment User Finish 6
	 */
	public void setUdfMapAssignmentFinish6(java.lang.String value) throws PhoenixException
	{
		setString(604, value);
	}

	/**
	 * Sets Assignment User Finish 7
	 *
	 * @param value the value to set for Assignment User Finish 7
	 */
	public void setUdfMapAssignmentFinish7(java.lang.String value) throws PhoenixException
	{
		setString(605, value);
	}

	/**
	 * Sets Assignment User Finish 8
	 *
	 * @param value the value to set for Assignment User Finish 8
	 */
	public void setUdfMapAssignmentFinish8(java.lang.String value) throws PhoenixException
	{
		setString(606, value);
	}

	/**
	 * Sets Assignment User Finish 9
	 *
	 * @param value the value to set for Assignment User Finish 9
	 */
	public void setUdfMapAssignmentFinish9(java.lang.String value) throws PhoenixException
	{
		setString(607, value);
	}

	/**
	 * Sets Assignment User Finish 10
	 *
	 * @param value the value to set for Assignment User Finish 10
	 */
	public void setUdfMapAssignmentFinish10(java.lang.String value) throws PhoenixException
	{
		setString(608, value);
	}

	/**
	 * Sets Assignment User Cost 1
	 *
	 * @param value the value to set for Assignment User Cost 1
	 */
	public void setUdfMapAssignmentCost1(java.lang.String value) throws PhoenixException
	{
		// Costs use slot 608 + n, so Cost 1 is 609 and Cost 10 is 618.
		setString(609, value);
	}

	/**
	 * Sets Assignment User Cost 2
	 *
	 * @param value the value to set for Assignment User Cost 2
	 */
	public void setUdfMapAssignmentCost2(java.lang.String value) throws PhoenixException
	{
		setString(610, value);
	}

	/**
	 * Sets Assignment User Cost 3
	 *
	 * @param value the value to set for Assignment User Cost 3
	 */
	public void setUdfMapAssignmentCost3(java.lang.String value) throws PhoenixException
	{
		setString(611, value);
	}

	/**
	 * Sets Assignment User Cost 4
	 *
	 * @param value the value to set for Assignment User Cost 4
	 */
	public void setUdfMapAssignmentCost4(java.lang.String value) throws PhoenixException
	{
		setString(612, value);
	}

	/**
	 * Sets Assignment User Cost 5
	 *
	 * @param value the value to set for Assignment User Cost 5
	 */
	public void setUdfMapAssignmentCost5(java.lang.String value) throws PhoenixException
	{
		setString(613, value);
	}

	/**
	 * Sets Assignment User Cost 6
	 *
	 * @param value the value to set for Assignment User Cost 6
	 */
	public void setUdfMapAssignmentCost6(java.lang.String value) throws PhoenixException
	{
		setString(614, value);
	}

	/**
	 * Sets Assignment User Cost 7
	 *
	 * @param value the value to set for Assignment User Cost 7
	 */
	public void setUdfMapAssignmentCost7(java.lang.String value) throws PhoenixException
	{
		setString(615, value);
	}

	/**
	 * Sets Assignment User Cost 8
	 *
	 * @param value the value to set for Assignment User Cost 8
	 */
	public void setUdfMapAssignmentCost8(java.lang.String value) throws PhoenixException
	{
		setString(616, value);
	}

	/**
	 * Sets Assignment User Cost 9
	 *
	 * @param value the value to set for Assignment User Cost 9
	 */
	public void setUdfMapAssignmentCost9(java.lang.String value) throws PhoenixException
	{
		setString(617, value);
	}

	/**
	 * Sets Assignment User Cost 10
	 *
	 * @param value the value to set for Assignment User Cost 10
	 */
	public void setUdfMapAssignmentCost10(java.lang.String value) throws PhoenixException
	{
		setString(618, value);
	}

	/**
	 * Sets Assignment User Date 1
	 *
	 * @param value the value to set for Assignment User Date 1
	 */
	public void setUdfMapAssignmentDate1(java.lang.String value) throws PhoenixException
	{
		// Dates use slot 618 + n, so Date 1 is 619 and Date 10 is 628.
		setString(619, value);
	}

	/**
	 * Sets Assignment User Date 2
	 *
	 * @param value the value to set for Assignment User Date 2
	 */
	public void setUdfMapAssignmentDate2(java.lang.String value) throws PhoenixException
	{
		setString(620, value);
	}

	/**
	 * Sets Assignment User Date 3
	 *
	 * @param value the value to set for Assignment User Date 3
	 */
	public void setUdfMapAssignmentDate3(java.lang.String value) throws PhoenixException
	{
		setString(621, value);
	}

	/**
	 * Sets Assignment User Date 4
	 *
	 * @param value the value to set for Assignment User Date 4
	 */
	public void setUdfMapAssignmentDate4(java.lang.String value) throws PhoenixException
	{
		setString(622, value);
	}

	/**
	 * Sets Assignment User Date 5
	 *
	 * @param value the value to set for Assignment User Date 5
	 */
	public void setUdfMapAssignmentDate5(java.lang.String value) throws PhoenixException
	{
		setString(623, value);
	}

	/**
	 * Sets Assignment User Date 6
	 *
	 * @param value the value to set for Assignment User Date 6
	 */
	public void setUdfMapAssignmentDate6(java.lang.String value) throws PhoenixException
	{
		setString(624, value);
	}

	/**
	 * Sets Assignment User Date 7
	 *
	 * @param value the value to set for Assignment User Date 7
	 */
	public void setUdfMapAssignmentDate7(java.lang.String value) throws PhoenixException
	{
		setString(625, value);
	}

	/**
	 * Sets Assignment User Date 8
	 *
	 * @param value the value to set for Assignment User Date 8
	 */
	public void setUdfMapAssignmentDate8(java.lang.String value) throws PhoenixException
	{
		setString(626, value);
	}

	/**
	 * Sets Assignment User Date 9
	 *
	 * @param value the value to set for Assignment User Date 9
	 */
	public void setUdfMapAssignmentDate9(java.lang.String value) throws PhoenixException
	{
		setString(627, value);
	}

	/**
	 * Sets Assignment User Date 10
	 *
	 * @param value the value to set for Assignment User Date 10
	 */
	public void setUdfMapAssignmentDate10(java.lang.String value) throws PhoenixException
	{
		setString(628, value);
	}

	/**
	 * Sets Assignment User Duration 1
	 *
	 * @param value the value to set for Assignment User Duration 1
	 */
	public void setUdfMapAssignmentDuration1(java.lang.String value) throws PhoenixException
	{
		// Durations use slot 628 + n, so Duration 1 is 629 and Duration 10 is 638.
		setString(629, value);
	}

	/**
	 * Sets Assignment User Duration 2
	 *
	 * @param value the value to set for Assignment User Duration 2
	 */
	public void setUdfMapAssignmentDuration2(java.lang.String value) throws PhoenixException
	{
		setString(630, value);
	}

	/**
	 * Sets Assignment User Duration 3
	 *
	 * @param value the value to set for Assignment User Duration 3
	 */
	public void setUdfMapAssignmentDuration3(java.lang.String value) throws PhoenixException
	{
		setString(631, value);
	}

	/**
	 * Sets Assignment User Duration 4
	 *
	 * @param value the value to set for Assignment User Duration 4
	 */
	public void setUdfMapAssignmentDuration4(java.lang.String value) throws PhoenixException
	{
		setString(632, value);
	}

	/**
	 * Sets Assignment User Duration 5
	 *
	 * @param value the value to set for Assignment User Duration 5
	 */
	public void setUdfMapAssignmentDuration5(java.lang.String value) throws PhoenixException
	{
		setString(633, value);
	}

	/**
	 * Sets Assignment User Duration 6
	 *
	 * @param value the value to set for Assignment User Duration 6
	 */
	public void setUdfMapAssignmentDuration6(java.lang.String value) throws PhoenixException
	{
		setString(634, value);
	}

	/**
	 * Sets Assignment User Duration 7
	 *
	 * @param value the value to set for Assignment User Duration 7
	 */
	public void setUdfMapAssignmentDuration7(java.lang.String value) throws PhoenixException
	{
		setString(635, value);
	}

	/**
	 * Sets Assignment User Duration 8
	 *
	 * @param value the value to set for Assignment User Duration 8
	 */
	public void setUdfMapAssignmentDuration8(java.lang.String value) throws PhoenixException
	{
		setString(636, value);
	}

	/**
	 * Sets Assignment User Duration 9
	 *
	 * @param value the value to set for Assignment User Duration 9
	 */
	public void setUdfMapAssignmentDuration9(java.lang.String value) throws PhoenixException
	{
		setString(637, value);
	}

	/**
	 * Sets Assignment User Duration 10
	 *
	 * @param value the value to set for Assignment User Duration 10
	 */
	public void setUdfMapAssignmentDuration10(java.lang.String value) throws PhoenixException
	{
		setString(638, value);
	}

	/**
	 * Sets Assignment User BaseLine1 Cost
	 *
	 * @param value the value to set for Assignment User BaseLine1 Cost
	 */
	public void setUdfMapAssignmentBaseline1Cost(java.lang.String value) throws PhoenixException
	{
		// Baseline costs use slot 638 + n, so Baseline 1 Cost is 639 and Baseline 10 Cost is 648.
		// In the baseline blocks the digit in the method name picks the offset inside a block. The
		// Cost, Start, Finish or Work suffix picks the block.
		setString(639, value);
	}

	/**
	 * Sets Assignment User BaseLine2 Cost
	 *
	 * @param value the value to set for Assignment User BaseLine2 Cost
	 */
	public void setUdfMapAssignmentBaseline2Cost(java.lang.String value) throws PhoenixException
	{
		setString(640, value);
	}

	/**
	 * Sets Assignment User BaseLine3 Cost
	 *
	 * @param value the value to set for Assignment User BaseLine3 Cost
	 */
	public void setUdfMapAssignmentBaseline3Cost(java.lang.String value) throws PhoenixException
	{
		setString(641, value);
	}

	/**
	 * Sets Assignment User BaseLine4 Cost
	 *
	 * @param value the value to set for Assignment User BaseLine4 Cost
	 */
	public void setUdfMapAssignmentBaseline4Cost(java.lang.String value) throws PhoenixException
	{
		setString(642, value);
	}

	/**
	 * Sets Assignment User BaseLine5 Cost
	 *
	 * @param value the value to set for Assignment User BaseLine5 Cost
	 */
	public void setUdfMapAssignmentBaseline5Cost(java.lang.String value) throws PhoenixException
	{
		setString(643, value);
	}

	/**
	 * Sets Assignment User BaseLine6 Cost
	 *
	 * @param value the value to set for Assignment User BaseLine6 Cost
	 */
	public void setUdfMapAssignmentBaseline6Cost(java.lang.String value) throws PhoenixException
	{
		setString(644, value);
	}

	/**
	 * Sets Assignment User BaseLine7 Cost
	 *
	 * @param value the value to set for Assignment User BaseLine7 Cost
	 */
	public void setUdfMapAssignmentBaseline7Cost(java.lang.String value) throws PhoenixException
	{
		setString(645, value);
	}

	/**
	 * Sets Assignment User BaseLine8 Cost
	 *
	 * @param value the value to set for Assignment User BaseLine8 Cost
	 */
	public void setUdfMapAssignmentBaseline8Cost(java.lang.String value) throws PhoenixException
	{
		setString(646, value);
	}

	/**
	 * Sets Assignment User BaseLine9 Cost
	 *
	 * @param value the value to set for Assignment User BaseLine9 Cost
	 */
	public void setUdfMapAssignmentBaseline9Cost(java.lang.String value) throws PhoenixException
	{
		setString(647, value);
	}

	/**
	 * Sets Assignment User BaseLine10 Cost
	 *
	 * @param value the value to set for Assignment User BaseLine10 Cost
	 */
	public void setUdfMapAssignmentBaseline10Cost(java.lang.String value) throws PhoenixException
	{
		setString(648, value);
	}

	/**
	 * Sets Assignment User BaseLine1 Start
	 *
	 * @param value the value to set for Assignment User BaseLine1 Start
	 */
	public void setUdfMapAssignmentBaseline1Start(java.lang.String value) throws PhoenixException
	{
		// Baseline starts use slot 648 + n, so Baseline 1 Start is 649 and Baseline 10 Start is
		// 658.
		setString(649, value);
	}

	/**
	 * Sets Assignment User BaseLine2 Start
	 *
	 * @param value the value to set for Assignment User BaseLine2 Start
	 */
	public void setUdfMapAssignmentBaseline2Start(java.lang.String value) throws PhoenixException
	{
		setString(650, value);
	}

	/**
	 * Sets Assignment User BaseLine3 Start
	 *
	 * @param value the value to set for Assignment User BaseLine3 Start
	 */
	public void setUdfMapAssignmentBaseline3Start(java.lang.String value) throws PhoenixException
	{
		setString(651, value);
	}

	/**
	 * Sets Assignment User BaseLine4 Start
	 *
	 * @param value the value to set for Assignment User BaseLine4 Start
	 */
	public void setUdfMapAssignmentBaseline4Start(java.lang.String value) throws PhoenixException
	{
		setString(652, value);
	}

	/**
	 * Sets Assignment User BaseLine5 Start
	 *
	 * @param value the value to set for Assignment User BaseLine5 Start
	 */
	public void setUdfMapAssignmentBaseline5Start(java.lang.String value) throws PhoenixException
	{
		setString(653, value);
	}

	/**
	 * Sets Assignment User BaseLine6 Start
	 *
	 * @param value the value to set for Assignment User BaseLine6 Start
	 */
	public void setUdfMapAssignmentBaseline6Start(java.lang.String value) throws PhoenixException
	{
		setString(654, value);
	}

	/**
	 * Sets Assignment User BaseLine7 Start
	 *
	 * @param value the value to set for Assignment User BaseLine7 Start
	 */
	public void setUdfMapAssignmentBaseline7Start(java.lang.String value) throws PhoenixException
	{
		setString(655, value);
	}

	/**
	 * Sets Assignment User BaseLine8 Start
	 *
	 * @param value the value to set for Assignment User BaseLine8 Start
	 */
	public void setUdfMapAssignmentBaseline8Start(java.lang.String value) throws PhoenixException
	{
		setString(656, value);
	}

	/**
	 * Sets Assignment User BaseLine9 Start
	 *
	 * @param value the value to set for Assignment User BaseLine9 Start
	 */
	public void setUdfMapAssignmentBaseline9Start(java.lang.String value) throws PhoenixException
	{
		setString(657, value);
	}

	/**
	 * Sets Assignment User BaseLine10 Start
	 *
	 * @param value the value to set for Assignment User BaseLine10 Start
	 */
	public void setUdfMapAssignmentBaseline10Start(java.lang.String value) throws PhoenixException
	{
		setString(658, value);
	}

	/**
	 * Sets Assignment User BaseLine1 Finish
	 *
	 * @param value the value to set for Assignment User BaseLine1 Finish
	 */
	public void setUdfMapAssignmentBaseline1Finish(java.lang.String value) throws PhoenixException
	{
		// Baseline finishes use slot 658 + n, so Baseline 1 Finish is 659 and Baseline 10 Finish
		// is 668.
		setString(659, value);
	}

	/**
	 * Sets Assignment User BaseLine2 Finish
	 *
	 * @param value the value to set for Assignment User BaseLine2 Finish
	 */
	public void setUdfMapAssignmentBaseline2Finish(java.lang.String value) throws PhoenixException
	{
		setString(660, value);
	}

	/**
	 * Sets Assignment User BaseLine3 Finish
	 *
	 * @param value the value to set for Assignment User BaseLine3 Finish
	 */
	public void setUdfMapAssignmentBaseline3Finish(java.lang.String value) throws PhoenixException
	{
		setString(661, value);
	}

	/**
	 * Sets Assignment User BaseLine4 Finish
	 *
	 * @param value the value to set for Assignment User BaseLine4 Finish
	 */
	public void setUdfMapAssignmentBaseline4Finish(java.lang.String value) throws PhoenixException
	{
		setString(662, value);
	}

	/**
	 * Sets Assignment User BaseLine5 Finish
	 *
	 * @param value the value to set for Assignment User BaseLine5 Finish
	 */
	public void setUdfMapAssignmentBaseline5Finish(java.lang.String value) throws PhoenixException
	{
		setString(663, value);
	}

	/**
	 * Sets Assignment User BaseLine6 Finish
	 *
	 * @param value the value to set for Assignment User BaseLine6 Finish
	 */
	public void setUdfMapAssignmentBaseline6Finish(java.lang.String value) throws PhoenixException
	{
		setString(664, value);
	}

	/**
	 * Sets Assignment User BaseLine7 Finish
	 *
	 * @param value the value to set for Assignment User BaseLine7 Finish
	 */
	public void setUdfMapAssignmentBaseline7Finish(java.lang.String value) throws PhoenixException
	{
		setString(665, value);
	}

	/**
	 * Sets Assignment User BaseLine8 Finish
	 *
	 * @param value the value to set for Assignment User BaseLine8 Finish
	 */
	public void setUdfMapAssignmentBaseline8Finish(java.lang.String value) throws PhoenixException
	{
		setString(666, value);
	}

	/**
	 * Sets Assignment User BaseLine9 Finish
	 *
	 * @param value the value to set for Assignment User BaseLine9 Finish
	 */
	public void setUdfMapAssignmentBaseline9Finish(java.lang.String value) throws PhoenixException
	{
		setString(667, value);
	}

	/**
	 * Sets Assignment User BaseLine10 Finish
	 *
	 * @param value the value to set for Assignment User BaseLine10 Finish
	 */
	public void setUdfMapAssignmentBaseline10Finish(java.lang.String value) throws PhoenixException
	{
		setString(668, value);
	}

	/**
	 * Sets Assignment User BaseLine1 Work
	 *
	 * @param value the value to set for Assignment User BaseLine1 Work
	 */
	public void setUdfMapAssignmentBaseline1Work(java.lang.String value) throws PhoenixException
	{
		// Baseline work uses slot 668 + n, so Baseline 1 Work is 669 and Baseline 10 Work is 678.
		setString(669, value);
	}

	/**
	 * Sets Assignment User BaseLine2 Work
	 *
	 * @param value the value to set for Assignment User BaseLine2 Work
	 */
	public void setUdfMapAssignmentBaseline2Work(java.lang.String value) throws PhoenixException
	{
		setString(670, value);
	}

	/**
	 * Sets Assignment User BaseLine3 Work
	 *
	 * @param value the value to set for Assignment User BaseLine3 Work
	 */
	public void setUdfMapAssignmentBaseline3Work(java.lang.String value) throws PhoenixException
	{
		setString(671, value);
	}

	/**
	 * Sets Assignment User BaseLine4 Work
	 *
	 * @param value the value to set for Assignment User BaseLine4 Work
	 */
	public void setUdfMapAssignmentBaseline4Work(java.lang.String value) throws PhoenixException
	{
		setString(672, value);
	}

	/**
	 * Sets Assignment User BaseLine5 Work
	 *
	 * @param value the value to set for Assignment User BaseLine5 Work
	 */
	public void setUdfMapAssignmentBaseline5Work(java.lang.String value) throws PhoenixException
	{
		setString(673, value);
	}

	/**
	 * Sets Assignment User BaseLine6 Work
	 *
	 * @param value the value to set for Assignment User BaseLine6 Work
	 */
	public void setUdfMapAssignmentBaseline6Work(java.lang.String value) throws PhoenixException
	{
		setString(674, value);
	}

	/**
	 * Sets Assignment User BaseLine7 Work
	 *
	 * @param value the value to set for Assignment User BaseLine7 Work
	 */
	public void setUdfMapAssignmentBaseline7Work(java.lang.String value) throws PhoenixException
	{
		setString(675, value);
	}

	/**
	 * Sets Assignment User BaseLine8 Work
	 *
	 * @param value the value to set for Assignment User BaseLine8 Work
	 */
	public void setUdfMapAssignmentBaseline8Work(java.lang.String value) throws PhoenixException
	{
		setString(676, value);
	}

	/**
	 * Sets Assignment User BaseLine9 Work
	 *
	 * @param value the value to set for Assignment User BaseLine9 Work
	 */
	public void setUdfMapAssignmentBaseline9Work(java.lang.String value) throws PhoenixException
	{
		setString(677, value);
	}

	/**
	 * Sets Assignment User BaseLine10 Work
	 *
	 * @param value the value to set for Assignment User BaseLine10 Work
	 */
	public void setUdfMapAssignmentBaseline10Work(java.lang.String value) throws PhoenixException
	{
		// This is the highest slot any setter in this class writes.
		setString(678, value);
	}

	/**
	 * Gets the MSP Template object ID
	 *
	 * @return the MSP Template object ID
	 * @see com.pelsavia.common.value.ObjectId
	 */
	public com.pelsavia.common.value.ObjectId getMSPTemplateId() throws PhoenixException
	{
		// Slot 0 is read as an ObjectId and is kept apart from the string slots. No setter here
		// writes slot 0, and none may reuse it or any number from 556 to 678 without breaking the
		// one-slot-per-field mapping.
		return getObjectId(0);
	}

	/**
	 * Task Duration getters in this class cover N = 5 to 10, with index 458 + N: Duration5 reads
	 * 463 and Duration10 reads 468. The task baseline blocks continue directly from 469.
	 */
	public String getUdfMapTaskDuration5() throws PhoenixException {
		return this.getString(463);
	}

	public String getUdfMapTaskDuration6() throws PhoenixException {
		return this.getString(464);
	}

	public String getUdfMapTaskDuration7() throws PhoenixException {
		return this.getString(465);
	}

	public String getUdfMapTaskDuration8() throws PhoenixException {
		return this.getString(466);
	}

	public String getUdfMapTaskDuration9() throws PhoenixException {
		return this.getString(467);
	}

	public String getUdfMapTaskDuration10() throws PhoenixException {
		return this.getString(468);
	}

	/**
	 * Task Baseline Cost uses index 468 + N: Baseline1Cost reads 469 and Baseline10Cost reads 478.
	 * Each task baseline kind takes ten consecutive slots numbered 1 to 10.
	 */
	public String getUdfMapTaskBaseline1Cost() throws PhoenixException {
		return this.getString(469);
	}

	public String getUdfMapTaskBaseline2Cost() throws PhoenixException {
		return this.getString(470);
	}

	public String getUdfMapTaskBaseline3Cost() throws PhoenixException {
		return this.getString(471);
	}

	public String getUdfMapTaskBaseline4Cost() throws PhoenixException {
		return this.getString(472);
	}

	public String getUdfMapTaskBaseline5Cost() throws PhoenixException {
		return this.getString(473);
	}

	public String getUdfMapTaskBaseline6Cost() throws PhoenixException {
		return this.getString(474);
	}

	public String getUdfMapTaskBaseline7Cost() throws PhoenixException {
		return this.getString(475);
	}

	public String getUdfMapTaskBaseline8Cost() throws PhoenixException {
		return this.getString(476);
	}

	public String getUdfMapTaskBaseline9Cost() throws PhoenixException {
		return this.getString(477);
	}

	public String getUdfMapTaskBaseline10Cost() throws PhoenixException {
		return this.getString(478);
	}

	/**
	 * Task Baseline Start uses index 478 + N: Baseline1Start reads 479 and Baseline10Start reads
	 * 488.
	 */
	public String getUdfMapTaskBaseline1Start() throws PhoenixException {
		return this.getString(479);
	}

	public String getUdfMapTaskBaseline2Start() throws PhoenixException {
		return this.getString(480);
	}

	public String getUdfMapTaskBaseline3Start() throws PhoenixException {
		return this.getString(481);
	}

	public String getUdfMapTaskBaseline4Start() throws PhoenixException {
		return this.getString(482);
	}

	public String getUdfMapTaskBaseline5Start() throws PhoenixException {
		return this.getString(483);
	}

	public String getUdfMapTaskBaseline6Start() throws PhoenixException {
		return this.getString(484);
	}

	public String getUdfMapTaskBaseline7Start() throws PhoenixException {
		return this.getString(485);
	}

	public String getUdfMapTaskBaseline8Start() throws PhoenixException {
		return this.getString(486);
	}

	public String getUdfMapTaskBaseline9Start() throws PhoenixException {
		return this.getString(487);
	}

	public String getUdfMapTaskBaseline10Start() throws PhoenixException {
		return this.getString(488);
	}

	/**
	 * Task Baseline Finish uses index 488 + N: Baseline1Finish reads 489 and Baseline10Finish
	 * reads 498.
	 */
	public String getUdfMapTaskBaseline1Finish() throws PhoenixException {
		return this.getString(489);
	}

	public String getUdfMapTaskBaseline2Finish() throws PhoenixException {
		return this.getString(490);
	}

	public String getUdfMapTaskBaseline3Finish() throws PhoenixException {
		return this.getString(491);
	}

	public String getUdfMapTaskBaseline4Finish() throws PhoenixException {
		return this.getString(492);
	}

	public String getUdfMapTaskBaseline5Finish() throws PhoenixException {
		return this.getString(493);
	}

	public String getUdfMapTaskBaseline6Finish() throws PhoenixException {
		return this.getString(494);
	}

	public String getUdfMapTaskBaseline7Finish() throws PhoenixException {
		return this.getString(495);
	}

	public String getUdfMapTaskBaseline8Finish() throws PhoenixException {
		return this.getString(496);
	}

	public String getUdfMapTaskBaseline9Finish() throws PhoenixException {
		return this.getString(497);
	}

	public String getUdfMapTaskBaseline10Finish() throws PhoenixException {
		return this.getString(498);
	}

	/**
	 * Task Baseline Work uses index 498 + N: Baseline1Work reads 499 and Baseline10Work reads 508.
	 */
	public String getUdfMapTaskBaseline1Work() throws PhoenixException {
		return this.getString(499);
	}

	public String getUdfMapTaskBaseline2Work() throws PhoenixException {
		return this.getString(500);
	}

	public String getUdfMapTaskBaseline3Work() throws PhoenixException {
		return this.getString(501);
	}

	public String getUdfMapTaskBaseline4Work() throws PhoenixException {
		return this.getString(502);
	}

	public String getUdfMapTaskBaseline5Work() throws PhoenixException {
		return this.getString(503);
	}

	public String getUdfMapTaskBaseline6Work() throws PhoenixException {
		return this.getString(504);
	}

	public String getUdfMapTaskBaseline7Work() throws PhoenixException {
		return this.getString(505);
	}

	public String getUdfMapTaskBaseline8Work() throws PhoenixException {
		return this.getString(506);
	}

	public String getUdfMapTaskBaseline9Work() throws PhoenixException {
		return this.getString(507);
	}

	public String getUdfMapTaskBaseline10Work() throws PhoenixException {
		return this.getString(508);
	}

	/**
	 * Task Baseline Duration uses index 508 + N: Baseline1Duration reads 509 and
	 * Baseline10Duration reads 518. It closes the task baseline run of fifty slots in five blocks,
	 * ordered Cost, Start, Finish, Work, Duration. Assignment fields begin right after it at 519.
	 */
	public String getUdfMapTaskBaseline1Duration() throws PhoenixException {
		return this.getString(509);
	}

	public String getUdfMapTaskBaseline2Duration() throws PhoenixException {
		return this.getString(510);
	}

	public String getUdfMapTaskBaseline3Duration() throws PhoenixException {
		return this.getString(511);
	}

	public String getUdfMapTaskBaseline4Duration() throws PhoenixException {
		return this.getString(512);
	}

	public String getUdfMapTaskBaseline5Duration() throws PhoenixException {
		return this.getString(513);
	}

	public String getUdfMapTaskBaseline6Duration() throws PhoenixException {
		return this.getString(514);
	}

	public String getUdfMapTaskBaseline7Duration() throws PhoenixException {
		return this.getString(515);
	}

	public String getUdfMapTaskBaseline8Duration() throws PhoenixException {
		return this.getString(516);
	}

	public String getUdfMapTaskBaseline9Duration() throws PhoenixException {
		return this.getString(517);
	}

	public String getUdfMapTaskBaseline10Duration() throws PhoenixException {
		return this.getString(518);
	}

	/**
	 * Assignment Text is a thirty-slot block with index 518 + N: Text1 reads 519 and Text30 reads
	 * 548. It is the widest block in this class, so any offset rule written for the ten-slot
	 * blocks does not hold here.
	 */
	public String getUdfMapAssignmentText1() throws PhoenixException {
		return this.getString(519);
	}

	public String getUdfMapAssignmentText2() throws PhoenixException {
		return this.getString(520);
	}

	public String getUdfMapAssignmentText3() throws PhoenixException {
		return this.getString(521);
	}

	public String getUdfMapAssignmentText4() throws PhoenixException {
		return this.getString(522);
	}

	public String getUdfMapAssignmentText5() throws PhoenixException {
		return this.getString(523);
	}

	public String getUdfMapAssignmentText6() throws PhoenixException {
		return this.getString(524);
	}

	public String getUdfMapAssignmentText7() throws PhoenixException {
		return this.getString(525);
	}

	public String getUdfMapAssignmentText8() throws PhoenixException {
		return this.getString(526);
	}

	public String getUdfMapAssignmentText9() throws PhoenixException {
		return this.getString(527);
	}

	public String getUdfMapAssignmentText10() throws PhoenixException {
		return this.getString(528);
	}

	public String getUdfMapAssignmentText11() throws PhoenixException {
		return this.getString(529);
	}

	public String getUdfMapAssignmentText12() throws PhoenixException {
		return this.getString(530);
	}

	public String getUdfMapAssignmentText13() throws PhoenixException {
		return this.getString(531);
	}

	public String getUdfMapAssignmentText14() throws PhoenixException {
		return this.getString(532);
	}

	public String getUdfMapAssignmentText15() throws PhoenixException {
		return this.getString(533);
	}

	public String getUdfMapAssignmentText16() throws PhoenixException {
		return this.getString(534);
	}

	public String getUdfMapAssignmentText17() throws PhoenixException {
		return this.getString(535);
	}

	public String getUdfMapAssignmentText18() throws PhoenixException {
		return this.getString(536);
	}

	public String getUdfMapAssignmentText19() throws PhoenixException {
		return this.getString(537);
	}

	public String getUdfMapAssignmentText20() throws PhoenixException {
		return this.getString(538);
	}

	public String getUdfMapAssignmentText21() throws PhoenixException {
		return this.getString(539);
	}

	public String getUdfMapAssignmentText22() throws PhoenixException {
		return this.getString(540);
	}

	public String getUdfMapAssignmentText23() throws PhoenixException {
		return this.getString(541);
	}

	public String getUdfMapAssignmentText24() throws PhoenixException {
		return this.getString(542);
	}

	public String getUdfMapAssignmentText25() throws PhoenixException {
		return this.getString(543);
	}

	public String getUdfMapAssignmentText26() throws PhoenixException {
		return this.getString(544);
	}

	public String getUdfMapAssignmentText27() throws PhoenixException {
		return this.getString(545);
	}

	public String getUdfMapAssignmentText28() throws PhoenixException {
		return this.getString(546);
	}

	public String getUdfMapAssignmentText29() throws PhoenixException {
		return this.getString(547);
	}

	public String getUdfMapAssignmentText30() throws PhoenixException {
		return this.getString(548);
	}

	/**
	 * Despite the Number suffix, this block returns String like every other getter here, so
	 * callers parse or interpret the value themselves. The index is 548 + N: Number1 reads 549 and
	 * Number20 reads 568. The block holds twenty slots, unlike the ten-slot blocks around it, so
	 * the next block starts at 569, not 559.
	 */
	public String getUdfMapAssignmentNumber1() throws PhoenixException {
		return this.getString(549);
	}

	public String getUdfMapAssignmentNumber2() throws PhoenixException {
		return this.getString(550);
	}

	public String getUdfMapAssignmentNumber3() throws PhoenixException {
		return this.getString(551);
	}

	public String getUdfMapAssignmentNumber4() throws PhoenixException {
		return this.getString(552);
	}

	public String getUdfMapAssignmentNumber5() throws PhoenixException {
		return this.getString(553);
	}

	public String getUdfMapAssignmentNumber6() throws PhoenixException {
		return this.getString(554);
	}

	public String getUdfMapAssignmentNumber7() throws PhoenixException {
		return this.getString(555);
	}

	public String getUdfMapAssignmentNumber8() throws PhoenixException {
		return this.getString(556);
	}

	public String getUdfMapAssignmentNumber9() throws PhoenixException {
		return this.getString(557);
	}

	public String getUdfMapAssignmentNumber10() throws PhoenixException {
		return this.getString(558);
	}

	public String getUdfMapAssignmentNumber11() throws PhoenixException {
		return this.getString(559);
	}

	public String getUdfMapAssignmentNumber12() throws PhoenixException {
		return this.getString(560);
	}

	public String getUdfMapAssignmentNumber13() throws PhoenixException {
		return this.getString(561);
	}

	public String getUdfMapAssignmentNumber14() throws PhoenixException {
		return this.getString(562);
	}

	public String getUdfMapAssignmentNumber15() throws PhoenixException {
		return this.getString(563);
	}

	public String getUdfMapAssignmentNumber16() throws PhoenixException {
		return this.getString(564);
	}

	public String getUdfMapAssignmentNumber17() throws PhoenixException {
		return this.getString(565);
	}

	public String getUdfMapAssignmentNumber18() throws PhoenixException {
		return this.getString(566);
	}

	public String getUdfMapAssignmentNumber19() throws PhoenixException {
		return this.getString(567);
	}

	public String getUdfMapAssignmentNumber20() throws PhoenixException {
		return this.getString(568);
	}

	/**
	 * The Flag getters also return String, not a boolean, and inherit whatever getString yields
	 * for an unset field. The index is 568 + N: Flag1 reads 569 and Flag20 reads 588. This is
	 * another twenty-slot block, so Start1 follows at 589.
	 */
	public String getUdfMapAssignmentFlag1() throws PhoenixException {
		return this.getString(569);
	}

	public String getUdfMapAssignmentFlag2() throws PhoenixException {
		return this.getString(570);
	}

	public String getUdfMapAssignmentFlag3() throws PhoenixException {
		return this.getString(571);
	}

	public String getUdfMapAssignmentFlag4() throws PhoenixException {
		return this.getString(572);
	}

	public String getUdfMapAssignmentFlag5() throws PhoenixException {
		return this.getString(573);
	}

	public String getUdfMapAssignmentFlag6() throws PhoenixException {
		return this.getString(574);
	}

	public String getUdfMapAssignmentFlag7() throws PhoenixException {
		return this.getString(575);
	}

	public String getUdfMapAssignmentFlag8() throws PhoenixException {
		return this.getString(576);
	}

	public String getUdfMapAssignmentFlag9() throws PhoenixException {
		return this.getString(577);
	}

	public String getUdfMapAssignmentFlag10() throws PhoenixException {
		return this.getString(578);
	}

	public String getUdfMapAssignmentFlag11() throws PhoenixException {
		return this.getString(579);
	}

	public String getUdfMapAssignmentFlag12() throws PhoenixException {
		return this.getString(580);
	}

	public String getUdfMapAssignmentFlag13() throws PhoenixException {
		return this.getString(581);
	}

	public String getUdfMapAssignmentFlag14() throws PhoenixException {
		return this.getString(582);
	}

	public String getUdfMapAssignmentFlag15() throws PhoenixException {
		return this.getString(583);
	}

	public String getUdfMapAssignmentFlag16() throws PhoenixException {
		return this.getString(584);
	}

	public String getUdfMapAssignmentFlag17() throws PhoenixException {
		return this.getString(585);
	}

	public String getUdfMapAssignmentFlag18() throws PhoenixException {
		return this.getString(586);
	}

	public String getUdfMapAssignmentFlag19() throws PhoenixException {
		return this.getString(587);
	}

	public String getUdfMapAssignmentFlag20() throws PhoenixException {
		return this.getString(588);
	}

	/**
	 * Assignment Start uses index 588 + N: Start1 reads 589 and Start10 reads 598. The assignment
	 * blocks from here to Duration are back to ten slots each.
	 */
	public String getUdfMapAssignmentStart1() throws PhoenixException {
		return this.getString(589);
	}

	public String getUdfMapAssignmentStart2() throws PhoenixException {
		return this.getString(590);
	}

	public String getUdfMapAssignmentStart3() throws PhoenixException {
		return this.getString(591);
	}

	public String getUdfMapAssignmentStart4() throws PhoenixException {
		return this.getString(592);
	}

	public String getUdfMapAssignmentStart5() throws PhoenixException {
		return this.getString(593);
	}

	public String getUdfMapAssignmentStart6() throws PhoenixException {
		return this.getString(594);
	}

	public String getUdfMapAssignmentStart7() throws PhoenixException {
		return this.getString(595);
	}

	public String getUdfMapAssignmentStart8() throws PhoenixException {
		return this.getString(596);
	}

	public String getUdfMapAssignmentStart9() throws PhoenixException {
		return this.getString(597);
	}

	public String getUdfMapAssignmentStart10() throws PhoenixException {
		return this.getString(598);
	}

	/**
	 * Assignment Finish uses index 598 + N: Finish1 reads 599 and Finish10 reads 608.
	 */
	public String getUdfMapAssignmentFinish1() throws PhoenixException {
		return this.getString(599);
	}

	public String getUdfMapAssignmentFinish2() throws PhoenixException {
		return this.getString(600);
	}

	public String getUdfMapAssignmentFinish3() throws PhoenixException {
		return this.getString(601);
	}

	public String getUdfMapAssignmentFinish4() throws PhoenixException {
		return this.getString(602);
	}

	public String getUdfMapAssignmentFinish5() throws PhoenixException {
		return this.getString(603);
	}

	public String getUdfMapAssignmentFinish6() throws PhoenixException {
		return this.getString(604);
	}

	public String getUdfMapAssignmentFinish7() throws PhoenixException {
		return this.getString(605);
	}

	public String getUdfMapAssignmentFinish8() throws PhoenixException {
		return this.getString(606);
	}

	public String getUdfMapAssignmentFinish9() throws PhoenixException {
		return this.getString(607);
	}

	public String getUdfMapAssignmentFinish10() throws PhoenixException {
		return this.getString(608);
	}

	/**
	 * Assignment Cost also returns String. Its index is 608 + N: Cost1 reads 609 and Cost10 reads
	 * 618.
	 */
	public String getUdfMapAssignmentCost1() throws PhoenixException {
		return this.getString(609);
	}

	public String getUdfMapAssignmentCost2() throws PhoenixException {
		return this.getString(610);
	}

	public String getUdfMapAssignmentCost3() throws PhoenixException {
		return this.getString(611);
	}

	public String getUdfMapAssignmentCost4() throws PhoenixException {
		return this.getString(612);
	}

	public String getUdfMapAssignmentCost5() throws PhoenixException {
		return this.getString(613);
	}

	public String getUdfMapAssignmentCost6() throws PhoenixException {
		return this.getString(614);
	}

	public String getUdfMapAssignmentCost7() throws PhoenixException {
		return this.getString(615);
	}

	public String getUdfMapAssignmentCost8() throws PhoenixException {
		return this.getString(616);
	}

	public String getUdfMapAssignmentCost9() throws PhoenixException {
		return this.getString(617);
	}

	public String getUdfMapAssignmentCost10() throws PhoenixException {
		return this.getString(618);
	}

	/**
	 * Assignment Date returns String as well, so callers do any date conversion themselves. The
	 * index is 618 + N: Date1 reads 619 and Date10 reads 628.
	 */
	public String getUdfMapAssignmentDate1() throws PhoenixException {
		return this.getString(619);
	}

	public String getUdfMapAssignmentDate2() throws PhoenixException {
		return this.getString(620);
	}

	public String getUdfMapAssignmentDate3() throws PhoenixException {
		return this.getString(621);
	}

	public String getUdfMapAssignmentDate4() throws PhoenixException {
		return this.getString(622);
	}

	public String getUdfMapAssignmentDate5() throws PhoenixException {
		return this.getString(623);
	}

	public String getUdfMapAssignmentDate6() throws PhoenixException {
		return this.getString(624);
	}

	public String getUdfMapAssignmentDate7() throws PhoenixException {
		return this.getString(625);
	}

	public String getUdfMapAssignmentDate8() throws PhoenixException {
		return this.getString(626);
	}

	public String getUdfMapAssignmentDate9() throws PhoenixException {
		return this.getString(627);
	}

	public String getUdfMapAssignmentDate10() throws PhoenixException {
		return this.getString(628);
	}

	/**
	 * Assignment Duration uses index 628 + N: Duration1 reads 629 and Duration10 reads 638. The
	 * assignment baseline blocks start at 639.
	 */
	public String getUdfMapAssignmentDuration1() throws PhoenixException {
		return this.getString(629);
	}

	public String getUdfMapAssignmentDuration2() throws PhoenixException {
		return this.getString(630);
	}

	public String getUdfMapAssignmentDuration3() throws PhoenixException {
		return this.getString(631);
	}

	public String getUdfMapAssignmentDuration4() throws PhoenixException {
		return this.getString(632);
	}

	public String getUdfMapAssignmentDuration5() throws PhoenixException {
		return this.getString(633);
	}

	public String getUdfMapAssignmentDuration6() throws PhoenixException {
		return this.getString(634);
	}

	public String getUdfMapAssignmentDuration7() throws PhoenixException {
		return this.getString(635);
	}

	public String getUdfMapAssignmentDuration8() throws PhoenixException {
		return this.getString(636);
	}

	public String getUdfMapAssignmentDuration9() throws PhoenixException {
		return this.getString(637);
	}

	public String getUdfMapAssignmentDuration10() throws PhoenixException {
		return this.getString(638);
	}

	/**
	 * The assignment baseline blocks repeat the task baseline layout, with Cost, Start, Finish and
	 * Work in ten-slot runs. They sit 170 indices later than the task ones: task Baseline1Cost
	 * reads 469 and assignment Baseline1Cost reads 639. The index is 638 + N, so Baseline10Cost
	 * reads 648.
	 */
	public String getUdfMapAssignmentBaseline1Cost() throws PhoenixException {
		return this.getString(639);
	}

	public String getUdfMapAssignmentBaseline2Cost() throws PhoenixException {
		return this.getString(640);
	}

	public String getUdfMapAssignmentBaseline3Cost() throws PhoenixException {
		return this.getString(641);
	}

	public String getUdfMapAssignmentBaseline4Cost() throws PhoenixException {
		return this.getString(642);
	}

	public String getUdfMapAssignmentBaseline5Cost() throws PhoenixException {
		return this.getString(643);
	}

	public String getUdfMapAssignmentBaseline6Cost() throws PhoenixException {
		return this.getString(644);
	}

	public String getUdfMapAssignmentBaseline7Cost() throws PhoenixException {
		return this.getString(645);
	}

	public String getUdfMapAssignmentBaseline8Cost() throws PhoenixException {
		return this.getString(646);
	}

	public String getUdfMapAssignmentBaseline9Cost() throws PhoenixException {
		return this.getString(647);
	}

	public String getUdfMapAssignmentBaseline10Cost() throws PhoenixException {
		return this.getString(648);
	}

	/**
	 * Assignment Baseline Start uses index 648 + N: Baseline1Start reads 649 and Baseline10Start
	 * reads 658.
	 */
	public String getUdfMapAssignmentBaseline1Start() throws PhoenixException {
		return this.getString(649);
	}

	public String getUdfMapAssignmentBaseline2Start() throws PhoenixException {
		return this.getString(650);
	}

	public String getUdfMapAssignmentBaseline3Start() throws PhoenixException {
		return this.getString(651);
	}

	public String getUdfMapAssignmentBaseline4Start() throws PhoenixException {
		return this.getString(652);
	}

	public String getUdfMapAssignmentBaseline5Start() throws PhoenixException {
		return this.getString(653);
	}

	public String getUdfMapAssignmentBaseline6Start() throws PhoenixException {
		return this.getString(654);
	}

	public String getUdfMapAssignmentBaseline7Start() throws PhoenixException {
		return this.getString(655);
	}

	public String getUdfMapAssignmentBaseline8Start() throws PhoenixException {
		return this.getString(656);
	}

	public String getUdfMapAssignmentBaseline9Start() throws PhoenixException {
		return this.getString(657);
	}

	public String getUdfMapAssignmentBaseline10Start() throws PhoenixException {
		return this.getString(658);
	}

	/**
	 * Assignment Baseline Finish uses index 658 + N: Baseline1Finish reads 659 and
	 * Baseline10Finish reads 668.
	 */
	public String getUdfMapAssignmentBaseline1Finish() throws PhoenixException {
		return this.getString(659);
	}

	public String getUdfMapAssignmentBaseline2Finish() throws PhoenixException {
		return this.getString(660);
	}

	public String getUdfMapAssignmentBaseline3Finish() throws PhoenixException {
		return this.getString(661);
	}

	public String getUdfMapAssignmentBaseline4Finish() throws PhoenixException {
		return this.getString(662);
	}

	public String getUdfMapAssignmentBaseline5Finish() throws PhoenixException {
		return this.getString(663);
	}

	public String getUdfMapAssignmentBaseline6Finish() throws PhoenixException {
		return this.getString(664);
	}

	public String getUdfMapAssignmentBaseline7Finish() throws PhoenixException {
		return this.getString(665);
	}

	public String getUdfMapAssignmentBaseline8Finish() throws PhoenixException {
		return this.getString(666);
	}

	public String getUdfMapAssignmentBaseline9Finish() throws PhoenixException {
		return this.getString(667);
	}

	public String getUdfMapAssignmentBaseline10Finish() throws PhoenixException {
		return this.getString(668);
	}

	/**
	 * Assignment Baseline Work uses index 668 + N: Baseline1Work reads 669 and Baseline10Work
	 * reads 678, the highest index in this class. There is no assignment Baseline Duration block
	 * after it, so the assignment baseline run ends with Work.
	 */
	public String getUdfMapAssignmentBaseline1Work() throws PhoenixException {
		return this.getString(669);
	}

	public String getUdfMapAssignmentBaseline2Work() throws PhoenixException {
		return this.getString(670);
	}

	public String getUdfMapAssignmentBaseline3Work() throws PhoenixException {
		return this.getString(671);
	}

	public String getUdfMapAssignmentBaseline4Work() throws PhoenixException {
		return this.getString(672);
	}

	public String getUdfMapAssignmentBaseline5Work() throws PhoenixException {
		return this.getString(673);
	}

	public String getUdfMapAssignmentBaseline6Work() throws PhoenixException {
		return this.getString(674);
	}

	public String getUdfMapAssignmentBaseline7Work() throws PhoenixException {
		return this.getString(675);
	}

	public String getUdfMapAssignmentBaseline8Work() throws PhoenixException {
		return this.getString(676);
	}

	public String getUdfMapAssignmentBaseline9Work() throws PhoenixException {
		return this.getString(677);
	}

	public String getUdfMapAssignmentBaseline10Work() throws PhoenixException {
		return this.getString(678);
	}

    /**
     * Accessor for MSPTemplateName.
     */
    public String getMSPTemplateName()
        throws PhoenixException
    {
        return getString(MSPTemplateDef.ID_MSPTemplateName);
    }

    public String getExportActivityIdTo()
        throws PhoenixException
    {
        return getString(MSPTemplateDef.ID_ExportActivityIdTo);
    }

    public int getCurrencyId()
        throws PhoenixException
    {
        return getInt(MSPTemplateDef.ID_CurrencyId);
    }
}
