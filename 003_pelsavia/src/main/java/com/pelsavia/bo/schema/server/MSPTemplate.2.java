package com.pelsavia.bo.schema.server;

import com.pelsavia.bo.base.server.BusinessObject;

/**
 * MSPTemplate here is only setters. Each one passes its String argument unchanged to the inherited
 * setString under a fixed integer slot. The slots in this class run without gaps from 146 to 287,
 * one per setter, so 287 - 146 + 1 = 142 setters. If two setters shared a slot, the later write
 * would overwrite the earlier one. If a slot were renumbered, writes would land in a different
 * field. So existing numbers must stay as they are, and any new setter needs a number no other
 * setter uses. The names Number, Flag, Date, Cost and Duration do not change the Java type: every
 * value goes in as a String. Nothing in this class parses it, range-checks it or tests it for null
 * or empty. Each setter declares PhoenixException and catches nothing, so a failure in setString
 * reaches the caller unchanged.
 */
public class MSPTemplate extends BusinessObject
{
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
}
