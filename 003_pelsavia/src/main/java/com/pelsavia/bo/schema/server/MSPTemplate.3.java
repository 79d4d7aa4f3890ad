package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;

/**
 * Each setter writes its value into one numbered slot through the inherited setString, and that
 * number is the only link between a method and its field. Each number must therefore stay unique
 * within the class. Slots 556 through 678 form one unbroken run with one slot per setter, and slot
 * 0 holds the object ID. Every setter takes a String whatever kind of field its name gives
 * (number, flag, start, finish, cost, date, duration or work). No conversion or check is made in
 * this class, so any rule about the text is left to setString. Any PhoenixException thrown by
 * setString passes straight to the caller.
 */
public class MSPTemplate extends BusinessObject
{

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

}
