package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;

/**
 * Each getter here passes a fixed integer index to the inherited getString, and that index is the
 * only thing tying the method name to the field it reads. Across this class the indices run from
 * 463 to 678 with no gaps and no repeats, one per getter, in the same order as the methods.
 * Because the index is a bare literal, a copied method whose number is not changed compiles
 * cleanly and reads its neighbour's value with no error. When adding or moving a getter, keep
 * every index unique and re-check the arithmetic rule noted on its block.
 */
public class MSPTemplate extends BusinessObject {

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
}
