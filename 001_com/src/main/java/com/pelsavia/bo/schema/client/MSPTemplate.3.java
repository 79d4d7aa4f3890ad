package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.client.UdfBO;

import java.io.Serializable;

// Deprecated setters that store String values for user-defined fields by their numeric slot,
// using the inherited setValue method.
public class MSPTemplate extends UdfBO implements Serializable
{
    @Deprecated
    public void setUdfMapTaskBaseline8Work(String udfMapTaskBaseline8Work)
        throws PhoenixException
    {
        setValue(506, (udfMapTaskBaseline8Work));
    }

    @Deprecated
    public void setUdfMapTaskBaseline9Work(String udfMapTaskBaseline9Work)
        throws PhoenixException
    {
        setValue(507, (udfMapTaskBaseline9Work));
    }

    @Deprecated
    public void setUdfMapTaskBaseline10Work(String udfMapTaskBaseline10Work)
        throws PhoenixException
    {
        setValue(508, (udfMapTaskBaseline10Work));
    }

    @Deprecated
    public void setUdfMapTaskBaseline1Duration(String udfMapTaskBaseline1Duration)
        throws PhoenixException
    {
        setValue(509, (udfMapTaskBaseline1Duration));
    }

    @Deprecated
    public void setUdfMapTaskBaseline2Duration(String udfMapTaskBaseline2Duration)
        throws PhoenixException
    {
        setValue(510, (udfMapTaskBaseline2Duration));
    }

    @Deprecated
    public void setUdfMapTaskBaseline3Duration(String udfMapTaskBaseline3Duration)
        throws PhoenixException
    {
        setValue(511, (udfMapTaskBaseline3Duration));
    }

    @Deprecated
    public void setUdfMapTaskBaseline4Duration(String udfMapTaskBaseline4Duration)
        throws PhoenixException
    {
        setValue(512, (udfMapTaskBaseline4Duration));
    }

    @Deprecated
    public void setUdfMapTaskBaseline5Duration(String udfMapTaskBaseline5Duration)
        throws PhoenixException
    {
        setValue(513, (udfMapTaskBaseline5Duration));
    }

    @Deprecated
    public void setUdfMapTaskBaseline6Duration(String udfMapTaskBaseline6Duration)
        throws PhoenixException
    {
        setValue(514, (udfMapTaskBaseline6Duration));
    }

    @Deprecated
    public void setUdfMapTaskBaseline7Duration(String udfMapTaskBaseline7Duration)
        throws PhoenixException
    {
        setValue(515, (udfMapTaskBaseline7Duration));
    }

    @Deprecated
    public void setUdfMapTaskBaseline8Duration(String udfMapTaskBaseline8Duration)
        throws PhoenixException
    {
        setValue(516, (udfMapTaskBaseline8Duration));
    }

    @Deprecated
    public void setUdfMapTaskBaseline9Duration(String udfMapTaskBaseline9Duration)
        throws PhoenixException
    {
        setValue(517, (udfMapTaskBaseline9Duration));
    }

    @Deprecated
    public void setUdfMapTaskBaseline10Duration(String udfMapTaskBaseline10Duration)
        throws PhoenixException
    {
        setValue(518, (udfMapTaskBaseline10Duration));
    }

    @Deprecated
    public void setUdfMapAssignmentText1(String udfMapAssignmentText1)
        throws PhoenixException
    {
        setValue(519, (udfMapAssignmentText1));
    }

    @Deprecated
    public void setUdfMapAssignmentText2(String udfMapAssignmentText2)
        throws PhoenixException
    {
        setValue(520, (udfMapAssignmentText2));
    }

    @Deprecated
    public void setUdfMapAssignmentText3(String udfMapAssignmentText3)
        throws PhoenixException
    {
        setValue(521, (udfMapAssignmentText3));
    }

    @Deprecated
    public void setUdfMapAssignmentText4(String udfMapAssignmentText4)
        throws PhoenixException
    {
        setValue(522, (udfMapAssignmentText4));
    }

    @Deprecated
    public void setUdfMapAssignmentText5(String udfMapAssignmentText5)
        throws PhoenixException
    {
        setValue(523, (udfMapAssignmentText5));
    }

    @Deprecated
    public void setUdfMapAssignmentText6(String udfMapAssignmentText6)
        throws PhoenixException
    {
        setValue(524, (udfMapAssignmentText6));
    }

    @Deprecated
    public void setUdfMapAssignmentText7(String udfMapAssignmentText7)
        throws PhoenixException
    {
        setValue(525, (udfMapAssignmentText7));
    }

    @Deprecated
    public void setUdfMapAssignmentText8(String udfMapAssignmentText8)
        throws PhoenixException
    {
        setValue(526, (udfMapAssignmentText8));
    }

    @Deprecated
    public void setUdfMapAssignmentText9(String udfMapAssignmentText9)
        throws PhoenixException
    {
        setValue(527, (udfMapAssignmentText9));
    }

    @Deprecated
    public void setUdfMapAssignmentText10(String udfMapAssignmentText10)
        throws PhoenixException
    {
        setValue(528, (udfMapAssignmentText10));
    }

    @Deprecated
    public void setUdfMapAssignmentText11(String udfMapAssignmentText11)
        throws PhoenixException
    {
        setValue(529, (udfMapAssignmentText11));
    }

    @Deprecated
    public void setUdfMapAssignmentText12(String udfMapAssignmentText12)
        throws PhoenixException
    {
        setValue(530, (udfMapAssignmentText12));
    }

    @Deprecated
    public void setUdfMapAssignmentText13(String udfMapAssignmentText13)
        throws PhoenixException
    {
        setValue(531, (udfMapAssignmentText13));
    }

    @Deprecated
    public void setUdfMapAssignmentText14(String udfMapAssignmentText14)
        throws PhoenixException
    {
        setValue(532, (udfMapAssignmentText14));
    }

    @Deprecated
    public void setUdfMapAssignmentText15(String udfMapAssignmentText15)
        throws PhoenixException
    {
        setValue(533, (udfMapAssignmentText15));
    }

    @Deprecated
    public void setUdfMapAssignmentText16(String udfMapAssignmentText16)
        throws PhoenixException
    {
        setValue(534, (udfMapAssignmentText16));
    }

    @Deprecated
    public void setUdfMapAssignmentText17(String udfMapAssignmentText17)
        throws PhoenixException
    {
        setValue(535, (udfMapAssignmentText17));
    }

    @Deprecated
    public void setUdfMapAssignmentText18(String udfMapAssignmentText18)
        throws PhoenixException
    {
        setValue(536, (udfMapAssignmentText18));
    }

    @Deprecated
    public void setUdfMapAssignmentText19(String udfMapAssignmentText19)
        throws PhoenixException
    {
        setValue(537, (udfMapAssignmentText19));
    }

    @Deprecated
    public void setUdfMapAssignmentText20(String udfMapAssignmentText20)
        throws PhoenixException
    {
        setValue(538, (udfMapAssignmentText20));
    }

    @Deprecated
    public void setUdfMapAssignmentText21(String udfMapAssignmentText21)
        throws PhoenixException
    {
        setValue(539, (udfMapAssignmentText21));
    }

    @Deprecated
    public void setUdfMapAssignmentText22(String udfMapAssignmentText22)
        throws PhoenixException
    {
        setValue(540, (udfMapAssignmentText22));
    }

    @Deprecated
    public void setUdfMapAssignmentText23(String udfMapAssignmentText23)
        throws PhoenixException
    {
        setValue(541, (udfMapAssignmentText23));
    }

    @Deprecated
    public void setUdfMapAssignmentText24(String udfMapAssignmentText24)
        throws PhoenixException
    {
        setValue(542, (udfMapAssignmentText24));
    }

    @Deprecated
    public void setUdfMapAssignmentText25(String udfMapAssignmentText25)
        throws PhoenixException
    {
        setValue(543, (udfMapAssignmentText25));
    }

    @Deprecated
    public void setUdfMapAssignmentText26(String udfMapAssignmentText26)
        throws PhoenixException
    {
        setValue(544, (udfMapAssignmentText26));
    }

    @Deprecated
    public void setUdfMapAssignmentText27(String udfMapAssignmentText27)
        throws PhoenixException
    {
        setValue(545, (udfMapAssignmentText27));
    }

    @Deprecated
    public void setUdfMapAssignmentText28(String udfMapAssignmentText28)
        throws PhoenixException
    {
        setValue(546, (udfMapAssignmentText28));
    }

    @Deprecated
    public void setUdfMapAssignmentText29(String udfMapAssignmentText29)
        throws PhoenixException
    {
        setValue(547, (udfMapAssignmentText29));
    }

    @Deprecated
    public void setUdfMapAssignmentText30(String udfMapAssignmentText30)
        throws PhoenixException
    {
        setValue(548, (udfMapAssignmentText30));
    }

    @Deprecated
    public void setUdfMapAssignmentNumber1(String udfMapAssignmentNumber1)
        throws PhoenixException
    {
        setValue(549, (udfMapAssignmentNumber1));
    }

    @Deprecated
    public void setUdfMapAssignmentNumber2(String udfMapAssignmentNumber2)
        throws PhoenixException
    {
        setValue(550, (udfMapAssignmentNumber2));
    }

    @Deprecated
    public void setUdfMapAssignmentNumber3(String udfMapAssignmentNumber3)
        throws PhoenixException
    {
        setValue(551, (udfMapAssignmentNumber3));
    }

    @Deprecated
    public void setUdfMapAssignmentNumber4(String udfMapAssignmentNumber4)
        throws PhoenixException
    {
        setValue(552, (udfMapAssignmentNumber4));
    }

    @Deprecated
    public void setUdfMapAssignmentNumber5(String udfMapAssignmentNumber5)
        throws PhoenixException
    {
        setValue(553, (udfMapAssignmentNumber5));
    }

    @Deprecated
    public void setUdfMapAssignmentNumber6(String udfMapAssignmentNumber6)
        throws PhoenixException
    {
        setValue(554, (udfMapAssignmentNumber6));
    }

    @Deprecated
    public void setUdfMapAssignmentNumber7(String udfMapAssignmentNumber7)
        throws PhoenixException
    {
        setValue(555, (udfMapAssignmentNumber7));
    }

    @Deprecated
    public void setUdfMapAssignmentNumber8(String udfMapAssignmentNumber8)
        throws PhoenixException
    {
        setValue(556, (udfMapAssignmentNumber8));
    }

    @Deprecated
    public void setUdfMapAssignmentNumber9(String udfMapAssignmentNumber9)
        throws PhoenixException
    {
        setValue(557, (udfMapAssignmentNumber9));
    }

    @Deprecated
    public void setUdfMapAssignmentNumber10(String udfMapAssignmentNumber10)
        throws PhoenixException
    {
        setValue(558, (udfMapAssignmentNumber10));
    }

    @Deprecated
    public void setUdfMapAssignmentNumber11(String udfMapAssignmentNumber11)
        throws PhoenixException
    {
        setValue(559, (udfMapAssignmentNumber11));
    }

    @Deprecated
    public void setUdfMapAssignmentNumber12(String udfMapAssignmentNumber12)
        throws PhoenixException
    {
        setValue(560, (udfMapAssignmentNumber12));
    }

    @Deprecated
    public void setUdfMapAssignmentNumber13(String udfMapAssignmentNumber13)
        throws PhoenixException
    {
        setValue(561, (udfMapAssignmentNumber13));
    }

    @Deprecated
    public void setUdfMapAssignmentNumber14(String udfMapAssignmentNumber14)
        throws PhoenixException
    {
        setValue(562, (udfMapAssignmentNumber14));
    }

    @Deprecated
    public void setUdfMapAssignmentNumber15(String udfMapAssignmentNumber15)
        throws PhoenixException
    {
        setValue(563, (udfMapAssignmentNumber15));
    }

    @Deprecated
    public void setUdfMapAssignmentNumber16(String udfMapAssignmentNumber16)
        throws PhoenixException
    {
        setValue(564, (udfMapAssignmentNumber16));
    }

    @Deprecated
    public void setUdfMapAssignmentNumber17(String udfMapAssignmentNumber17)
        throws PhoenixException
    {
        setValue(565, (udfMapAssignmentNumber17));
    }

    @Deprecated
    public void setUdfMapAssignmentNumber18(String udfMapAssignmentNumber18)
        throws PhoenixException
    {
        setValue(566, (udfMapAssignmentNumber18));
    }

    @Deprecated
    public void setUdfMapAssignmentNumber19(String udfMapAssignmentNumber19)
        throws PhoenixException
    {
        setValue(567, (udfMapAssignmentNumber19));
    }

    @Deprecated
    public void setUdfMapAssignmentNumber20(String udfMapAssignmentNumber20)
        throws PhoenixException
    {
        setValue(568, (udfMapAssignmentNumber20));
    }

    @Deprecated
    public void setUdfMapAssignmentFlag1(String udfMapAssignmentFlag1)
        throws PhoenixException
    {
        setValue(569, (udfMapAssignmentFlag1));
    }

    @Deprecated
    public void setUdfMapAssignmentFlag2(String udfMapAssignmentFlag2)
        throws PhoenixException
    {
        setValue(570, (udfMapAssignmentFlag2));
    }

    @Deprecated
    public void setUdfMapAssignmentFlag3(String udfMapAssignmentFlag3)
        throws PhoenixException
    {
        setValue(571, (udfMapAssignmentFlag3));
    }

    @Deprecated
    public void setUdfMapAssignmentFlag4(String udfMapAssignmentFlag4)
        throws PhoenixException
    {
        setValue(572, (udfMapAssignmentFlag4));
    }

    @Deprecated
    public void setUdfMapAssignmentFlag5(String udfMapAssignmentFlag5)
        throws PhoenixException
    {
        setValue(573, (udfMapAssignmentFlag5));
    }

    @Deprecated
    public void setUdfMapAssignmentFlag6(String udfMapAssignmentFlag6)
        throws PhoenixException
    {
        setValue(574, (udfMapAssignmentFlag6));
    }

    @Deprecated
    public void setUdfMapAssignmentFlag7(String udfMapAssignmentFlag7)
        throws PhoenixException
    {
        setValue(575, (udfMapAssignmentFlag7));
    }

    @Deprecated
    public void setUdfMapAssignmentFlag8(String udfMapAssignmentFlag8)
        throws PhoenixException
    {
        setValue(576, (udfMapAssignmentFlag8));
    }

    @Deprecated
    public void setUdfMapAssignmentFlag9(String udfMapAssignmentFlag9)
        throws PhoenixException
    {
        setValue(577, (udfMapAssignmentFlag9));
    }

    @Deprecated
    public void setUdfMapAssignmentFlag10(String udfMapAssignmentFlag10)
        throws PhoenixException
    {
        setValue(578, (udfMapAssignmentFlag10));
    }

    @Deprecated
    public void setUdfMapAssignmentFlag11(String udfMapAssignmentFlag11)
        throws PhoenixException
    {
        setValue(579, (udfMapAssignmentFlag11));
    }

    @Deprecated
    public void setUdfMapAssignmentFlag12(String udfMapAssignmentFlag12)
        throws PhoenixException
    {
        setValue(580, (udfMapAssignmentFlag12));
    }

    @Deprecated
    public void setUdfMapAssignmentFlag13(String udfMapAssignmentFlag13)
        throws PhoenixException
    {
        setValue(581, (udfMapAssignmentFlag13));
    }

    @Deprecated
    public void setUdfMapAssignmentFlag14(String udfMapAssignmentFlag14)
        throws PhoenixException
    {
        setValue(582, (udfMapAssignmentFlag14));
    }

    @Deprecated
    public void setUdfMapAssignmentFlag15(String udfMapAssignmentFlag15)
        throws PhoenixException
    {
        setValue(583, (udfMapAssignmentFlag15));
    }

    @Deprecated
    public void setUdfMapAssignmentFlag16(String udfMapAssignmentFlag16)
        throws PhoenixException
    {
        setValue(584, (udfMapAssignmentFlag16));
    }

    @Deprecated
    public void setUdfMapAssignmentFlag17(String udfMapAssignmentFlag17)
        throws PhoenixException
    {
        setValue(585, (udfMapAssignmentFlag17));
    }

    @Deprecated
    public void setUdfMapAssignmentFlag18(String udfMapAssignmentFlag18)
        throws PhoenixException
    {
        setValue(586, (udfMapAssignmentFlag18));
    }

    @Deprecated
    public void setUdfMapAssignmentFlag19(String udfMapAssignmentFlag19)
        throws PhoenixException
    {
        setValue(587, (udfMapAssignmentFlag19));
    }

    @Deprecated
    public void setUdfMapAssignmentFlag20(String udfMapAssignmentFlag20)
        throws PhoenixException
    {
        setValue(588, (udfMapAssignmentFlag20));
    }

    @Deprecated
    public void setUdfMapAssignmentStart1(String udfMapAssignmentStart1)
        throws PhoenixException
    {
        setValue(589, (udfMapAssignmentStart1));
    }

    @Deprecated
    public void setUdfMapAssignmentStart2(String udfMapAssignmentStart2)
        throws PhoenixException
    {
        setValue(590, (udfMapAssignmentStart2));
    }

    @Deprecated
    public void setUdfMapAssignmentStart3(String udfMapAssignmentStart3)
        throws PhoenixException
    {
        setValue(591, (udfMapAssignmentStart3));
    }

    @Deprecated
    public void setUdfMapAssignmentStart4(String udfMapAssignmentStart4)
        throws PhoenixException
    {
        setValue(592, (udfMapAssignmentStart4));
    }

    @Deprecated
    public void setUdfMapAssignmentStart5(String udfMapAssignmentStart5)
        throws PhoenixException
    {
        setValue(593, (udfMapAssignmentStart5));
    }

    @Deprecated
    public void setUdfMapAssignmentStart6(String udfMapAssignmentStart6)
        throws PhoenixException
    {
        setValue(594, (udfMapAssignmentStart6));
    }

    @Deprecated
    public void setUdfMapAssignmentStart7(String udfMapAssignmentStart7)
        throws PhoenixException
    {
        setValue(595, (udfMapAssignmentStart7));
    }

    @Deprecated
    public void setUdfMapAssignmentStart8(String udfMapAssignmentStart8)
        throws PhoenixException
    {
        setValue(596, (udfMapAssignmentStart8));
    }

    @Deprecated
    public void setUdfMapAssignmentStart9(String udfMapAssignmentStart9)
        throws PhoenixException
    {
        setValue(597, (udfMapAssignmentStart9));
    }

    @Deprecated
    public void setUdfMapAssignmentStart10(String udfMapAssignmentStart10)
        throws PhoenixException
    {
        setValue(598, (udfMapAssignmentStart10));
    }

    @Deprecated
    public void setUdfMapAssignmentFinish1(String udfMapAssignmentFinish1)
        throws PhoenixException
    {
        setValue(599, (udfMapAssignmentFinish1));
    }

    @Deprecated
    public void setUdfMapAssignmentFinish2(String udfMapAssignmentFinish2)
        throws PhoenixException
    {
        setValue(600, (udfMapAssignmentFinish2));
    }

    @Deprecated
    public void setUdfMapAssignmentFinish3(String udfMapAssignmentFinish3)
        throws PhoenixException
    {
        setValue(601, (udfMapAssignmentFinish3));
    }

    @Deprecated
    public void setUdfMapAssignmentFinish4(String udfMapAssignmentFinish4)
        throws PhoenixException
    {
        setValue(602, (udfMapAssignmentFinish4));
    }

    @Deprecated
    public void setUdfMapAssignmentFinish5(String udfMapAssignmentFinish5)
        throws PhoenixException
    {
        setValue(603, (udfMapAssignmentFinish5));
    }

    @Deprecated
    public void setUdfMapAssignmentFinish6(String udfMapAssignmentFinish6)
        throws PhoenixException
    {
        setValue(604, (udfMapAssignmentFinish6));
    }

    @Deprecated
    public void setUdfMapAssignmentFinish7(String udfMapAssignmentFinish7)
        throws PhoenixException
    {
        setValue(605, (udfMapAssignmentFinish7));
    }

    @Deprecated
    public void setUdfMapAssignmentFinish8(String udfMapAssignmentFinish8)
        throws PhoenixException
    {
        setValue(606, (udfMapAssignmentFinish8));
    }

    @Deprecated
    public void setUdfMapAssignmentFinish9(String udfMapAssignmentFinish9)
        throws PhoenixException
    {
        setValue(607, (udfMapAssignmentFinish9));
    }

    @Deprecated
    public void setUdfMapAssignmentFinish10(String udfMapAssignmentFinish10)
        throws PhoenixException
    {
        setValue(608, (udfMapAssignmentFinish10));
    }

    @Deprecated
    public void setUdfMapAssignmentCost1(String udfMapAssignmentCost1)
        throws PhoenixException
    {
        setValue(609, (udfMapAssignmentCost1));
    }

    @Deprecated
    public void setUdfMapAssignmentCost2(String udfMapAssignmentCost2)
        throws PhoenixException
    {
        setValue(610, (udfMapAssignmentCost2));
    }

    @Deprecated
    public void setUdfMapAssignmentCost3(String udfMapAssignmentCost3)
        throws PhoenixException
    {
        setValue(611, (udfMapAssignmentCost3));
    }

    @Deprecated
    public void setUdfMapAssignmentCost4(String udfMapAssignmentCost4)
        throws PhoenixException
    {
        setValue(612, (udfMapAssignmentCost4));
    }

    @Deprecated
    public void setUdfMapAssignmentCost5(String udfMapAssignmentCost5)
        throws PhoenixException
    {
        setValue(613, (udfMapAssignmentCost5));
    }

    @Deprecated
    public void setUdfMapAssignmentCost6(String udfMapAssignmentCost6)
        throws PhoenixException
    {
        setValue(614, (udfMapAssignmentCost6));
    }

    @Deprecated
    public void setUdfMapAssignmentCost7(String udfMapAssignmentCost7)
        throws PhoenixException
    {
        setValue(615, (udfMapAssignmentCost7));
    }

    @Deprecated
    public void setUdfMapAssignmentCost8(String udfMapAssignmentCost8)
        throws PhoenixException
    {
        setValue(616, (udfMapAssignmentCost8));
    }

    @Deprecated
    public void setUdfMapAssignmentCost9(String udfMapAssignmentCost9)
        throws PhoenixException
    {
        setValue(617, (udfMapAssignmentCost9));
    }

    @Deprecated
    public void setUdfMapAssignmentCost10(String udfMapAssignmentCost10)
        throws PhoenixException
    {
        setValue(618, (udfMapAssignmentCost10));
    }

    @Deprecated
    public void setUdfMapAssignmentDate1(String udfMapAssignmentDate1)
        throws PhoenixException
    {
        setValue(619, (udfMapAssignmentDate1));
    }

    @Deprecated
    public void setUdfMapAssignmentDate2(String udfMapAssignmentDate2)
        throws PhoenixException
    {
        setValue(620, (udfMapAssignmentDate2));
    }

    @Deprecated
    public void setUdfMapAssignmentDate3(String udfMapAssignmentDate3)
        throws PhoenixException
    {
        setValue(621, (udfMapAssignmentDate3));
    }

    @Deprecated
    public void setUdfMapAssignmentDate4(String udfMapAssignmentDate4)
        throws PhoenixException
    {
        setValue(622, (udfMapAssignmentDate4));
    }

    @Deprecated
    public void setUdfMapAssignmentDate5(String udfMapAssignmentDate5)
        throws PhoenixException
    {
        setValue(623, (udfMapAssignmentDate5));
    }

    @Deprecated
    public void setUdfMapAssignmentDate6(String udfMapAssignmentDate6)
        throws PhoenixException
    {
        setValue(624, (udfMapAssignmentDate6));
    }

    @Deprecated
    public void setUdfMapAssignmentDate7(String udfMapAssignmentDate7)
        throws PhoenixException
    {
        setValue(625, (udfMapAssignmentDate7));
    }

}
