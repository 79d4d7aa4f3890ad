package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.client.UdfBO;
import com.pelsavia.bo.schema.def.MSPTemplateDef;

import java.io.Serializable;

public class MSPTemplate extends UdfBO implements Serializable
{

	@Deprecated
	public String getUdfMapResourceText30() throws PhoenixException {
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceText30);
	}
	@Deprecated
	public String getUdfMapResourceNumber1() throws PhoenixException{
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceNumber1);
	}
	@Deprecated
	public String getUdfMapResourceNumber2() throws PhoenixException{
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceNumber2);
	}
	@Deprecated
	public String getUdfMapResourceNumber3() throws PhoenixException{
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceNumber3);
	}
	@Deprecated
	public String getUdfMapResourceNumber4() throws PhoenixException{
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceNumber4);
	}
	@Deprecated
	public String getUdfMapResourceNumber5() throws PhoenixException {
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceNumber5);
	}
	@Deprecated
	public String getUdfMapResourceNumber6() throws PhoenixException {
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceNumber6);
	}
	@Deprecated
	public String getUdfMapResourceNumber7() throws PhoenixException {
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceNumber7);
	}
	@Deprecated
	public String getUdfMapResourceNumber8() throws PhoenixException{
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceNumber8);
	}
	@Deprecated
	public String getUdfMapResourceNumber9() throws PhoenixException{
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceNumber9);
	}
	@Deprecated
	public String getUdfMapResourceNumber10() throws PhoenixException {
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceNumber10);
	}
	@Deprecated
	public String getUdfMapResourceNumber11() throws PhoenixException{
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceNumber11);
	}
	@Deprecated
	public String getUdfMapResourceNumber12() throws PhoenixException{
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceNumber12);
	}
	@Deprecated
	public String getUdfMapResourceNumber13() throws PhoenixException {
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceNumber13);
	}
	@Deprecated
	public String getUdfMapResourceNumber14() throws PhoenixException {
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceNumber14);
	}
	@Deprecated
	public String getUdfMapResourceNumber15() throws PhoenixException{
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceNumber15);
	}
	@Deprecated
	public String getUdfMapResourceNumber16() throws PhoenixException{
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceNumber16);
	}
	@Deprecated
	public String getUdfMapResourceNumber17() throws PhoenixException {
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceNumber17);
	}
	@Deprecated
	public String getUdfMapResourceNumber18() throws PhoenixException{
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceNumber18);
	}
	@Deprecated
	public String getUdfMapResourceNumber19() throws PhoenixException {
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceNumber19);
	}
	@Deprecated
	public String getUdfMapResourceNumber20() throws PhoenixException {
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceNumber20);
	}
	
	@Deprecated
	public String getUdfMapResourceFlag1() throws PhoenixException {
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceFlag1);
	}
	@Deprecated
	public String getUdfMapResourceFlag2() throws PhoenixException{
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceFlag2);
	}
	@Deprecated
	public String getUdfMapResourceFlag3() throws PhoenixException{
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceFlag3);
	}
	@Deprecated
	public String getUdfMapResourceFlag4() throws PhoenixException{
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceFlag4);
	}
	@Deprecated
	public String getUdfMapResourceFlag5() throws PhoenixException {
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceFlag5);
	}
	@Deprecated
	public String getUdfMapResourceFlag6() throws PhoenixException {
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceFlag6);
	}
	@Deprecated
	public String getUdfMapResourceFlag7() throws PhoenixException {
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceFlag7);
	}
	@Deprecated
	public String getUdfMapResourceFlag8() throws PhoenixException{
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceFlag8);
	}
	@Deprecated
	public String getUdfMapResourceFlag9() throws PhoenixException{
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceFlag9);
	}
	@Deprecated
	public String getUdfMapResourceFlag10() throws PhoenixException {
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceFlag10);
	}
	@Deprecated
	public String getUdfMapResourceFlag11() throws PhoenixException{
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceFlag11);
	}
	@Deprecated
	public String getUdfMapResourceFlag12() throws PhoenixException{
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceFlag12);
	}
	@Deprecated
	public String getUdfMapResourceFlag13() throws PhoenixException {
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceFlag13);
	}
	@Deprecated
	public String getUdfMapResourceFlag14() throws PhoenixException {
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceFlag14);
	}
	@Deprecated
	public String getUdfMapResourceFlag15() throws PhoenixException{
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceFlag15);
	}
	@Deprecated
	public String getUdfMapResourceFlag16() throws PhoenixException{
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceFlag16);
	}
	@Deprecated
	public String getUdfMapResourceFlag17() throws PhoenixException {
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceFlag17);
	}
	@Deprecated
	public String getUdfMapResourceFlag18() throws PhoenixException{
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceFlag18);
	}
	@Deprecated
	public String getUdfMapResourceFlag19() throws PhoenixException {
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceFlag19);
	}
	@Deprecated
	public String getUdfMapResourceFlag20() throws PhoenixException {
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceFlag20);
	}
	
	@Deprecated
	public String getUdfMapResourceStart1() throws PhoenixException {
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceStart1);
	}
	@Deprecated
	public String getUdfMapResourceStart2() throws PhoenixException{
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceStart2);
	}
	@Deprecated
	public String getUdfMapResourceStart3() throws PhoenixException{
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceStart3);
	}
	@Deprecated
	public String getUdfMapResourceStart4() throws PhoenixException{
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceStart4);
	}
	@Deprecated
	public String getUdfMapResourceStart5() throws PhoenixException {
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceStart5);
	}
	@Deprecated
	public String getUdfMapResourceStart6() throws PhoenixException {
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceStart6);
	}
	@Deprecated
	public String getUdfMapResourceStart7() throws PhoenixException {
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceStart7);
	}
	@Deprecated
	public String getUdfMapResourceStart8() throws PhoenixException{
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceStart8);
	}
	@Deprecated
	public String getUdfMapResourceStart9() throws PhoenixException{
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceStart9);
	}
	@Deprecated
	public String getUdfMapResourceStart10() throws PhoenixException {
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceStart10);
	}
	
	@Deprecated
	public String getUdfMapResourceFinish1() throws PhoenixException {
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceFinish1);
	}
	@Deprecated
	public String getUdfMapResourceFinish2() throws PhoenixException{
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceFinish2);
	}
	@Deprecated
	public String getUdfMapResourceFinish3() throws PhoenixException{
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceFinish3);
	}
	@Deprecated
	public String getUdfMapResourceFinish4() throws PhoenixException{
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceFinish4);
	}
	@Deprecated
	public String getUdfMapResourceFinish5() throws PhoenixException {
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceFinish5);
	}
	@Deprecated
	public String getUdfMapResourceFinish6() throws PhoenixException {
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceFinish6);
	}
	@Deprecated
	public String getUdfMapResourceFinish7() throws PhoenixException {
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceFinish7);
	}
	@Deprecated
	public String getUdfMapResourceFinish8() throws PhoenixException{
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceFinish8);
	}
	@Deprecated
	public String getUdfMapResourceFinish9() throws PhoenixException{
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceFinish9);
	}
	@Deprecated
	public String getUdfMapResourceFinish10() throws PhoenixException {
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceFinish10);
	}
	
	@Deprecated
	public String getUdfMapResourceCost1() throws PhoenixException {
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceCost1);
	}
	@Deprecated
	public String getUdfMapResourceCost2() throws PhoenixException{
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceCost2);
	}
	@Deprecated
	public String getUdfMapResourceCost3() throws PhoenixException{
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceCost3);
	}
	@Deprecated
	public String getUdfMapResourceCost4() throws PhoenixException{
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceCost4);
	}
	@Deprecated
	public String getUdfMapResourceCost5() throws PhoenixException {
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceCost5);
	}
	@Deprecated
	public String getUdfMapResourceCost6() throws PhoenixException {
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceCost6);
	}
	@Deprecated
	public String getUdfMapResourceCost7() throws PhoenixException {
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceCost7);
	}
	@Deprecated
	public String getUdfMapResourceCost8() throws PhoenixException{
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceCost8);
	}
	@Deprecated
	public String getUdfMapResourceCost9() throws PhoenixException{
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceCost9);
	}
	@Deprecated
	public String getUdfMapResourceCost10() throws PhoenixException {
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceCost10);
	}
	
	@Deprecated
	public String getUdfMapResourceDate1() throws PhoenixException {
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceDate1);
	}
	@Deprecated
	public String getUdfMapResourceDate2() throws PhoenixException{
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceDate2);
	}
	@Deprecated
	public String getUdfMapResourceDate3() throws PhoenixException{
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceDate3);
	}
	@Deprecated
	public String getUdfMapResourceDate4() throws PhoenixException{
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceDate4);
	}
	@Deprecated
	public String getUdfMapResourceDate5() throws PhoenixException {
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceDate5);
	}
	@Deprecated
	public String getUdfMapResourceDate6() throws PhoenixException {
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceDate6);
	}
	@Deprecated
	public String getUdfMapResourceDate7() throws PhoenixException {
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceDate7);
	}
	@Deprecated
	public String getUdfMapResourceDate8() throws PhoenixException{
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceDate8);
	}
	@Deprecated
	public String getUdfMapResourceDate9() throws PhoenixException{
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceDate9);
	}
	@Deprecated
	public String getUdfMapResourceDate10() throws PhoenixException {
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceDate10);
	}
	
	@Deprecated
	public String getUdfMapResourceDuration1() throws PhoenixException {
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceDuration1);
	}
	@Deprecated
	public String getUdfMapResourceDuration2() throws PhoenixException{
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceDuration2);
	}
	@Deprecated
	public String getUdfMapResourceDuration3() throws PhoenixException{
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceDuration3);
	}
	@Deprecated
	public String getUdfMapResourceDuration4() throws PhoenixException{
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceDuration4);
	}
	@Deprecated
	public String getUdfMapResourceDuration5() throws PhoenixException {
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceDuration5);
	}
	@Deprecated
	public String getUdfMapResourceDuration6() throws PhoenixException {
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceDuration6);
	}
	@Deprecated
	public String getUdfMapResourceDuration7() throws PhoenixException {
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceDuration7);
	}
	@Deprecated
	public String getUdfMapResourceDuration8() throws PhoenixException{
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceDuration8);
	}
	@Deprecated
	public String getUdfMapResourceDuration9() throws PhoenixException{
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceDuration9);
	}
	@Deprecated
	public String getUdfMapResourceDuration10() throws PhoenixException {
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceDuration10);
	}
	
	@Deprecated
	public String getUdfMapResourceBaseline1Cost() throws PhoenixException {
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceBaseline1Cost);
	}
	@Deprecated
	public String getUdfMapResourceBaseline2Cost() throws PhoenixException{
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceBaseline2Cost);
	}
	@Deprecated
	public String getUdfMapResourceBaseline3Cost() throws PhoenixException{
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceBaseline3Cost);
	}
	@Deprecated
	public String getUdfMapResourceBaseline4Cost() throws PhoenixException{
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceBaseline4Cost);
	}
	@Deprecated
	public String getUdfMapResourceBaseline5Cost() throws PhoenixException {
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceBaseline5Cost);
	}
	@Deprecated
	public String getUdfMapResourceBaseline6Cost() throws PhoenixException {
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceBaseline6Cost);
	}
	@Deprecated
	public String getUdfMapResourceBaseline7Cost() throws PhoenixException {
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceBaseline7Cost);
	}
	@Deprecated
	public String getUdfMapResourceBaseline8Cost() throws PhoenixException{
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceBaseline8Cost);
	}
	@Deprecated
	public String getUdfMapResourceBaseline9Cost() throws PhoenixException{
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceBaseline9Cost);
	}
	@Deprecated
	public String getUdfMapResourceBaseline10Cost() throws PhoenixException {
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceBaseline10Cost);
	}
	
	@Deprecated
	public String getUdfMapResourceBaseline1Work() throws PhoenixException {
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceBaseline1Work);
	}
	@Deprecated
	public String getUdfMapResourceBaseline2Work() throws PhoenixException{
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceBaseline2Work);
	}
	@Deprecated
	public String getUdfMapResourceBaseline3Work() throws PhoenixException{
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceBaseline3Work);
	}
	@Deprecated
	public String getUdfMapResourceBaseline4Work() throws PhoenixException{
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceBaseline4Work);
	}
	@Deprecated
	public String getUdfMapResourceBaseline5Work() throws PhoenixException {
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceBaseline5Work);
	}
	@Deprecated
	public String getUdfMapResourceBaseline6Work() throws PhoenixException {
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceBaseline6Work);
	}
	@Deprecated
	public String getUdfMapResourceBaseline7Work() throws PhoenixException {
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceBaseline7Work);
	}
	@Deprecated
	public String getUdfMapResourceBaseline8Work() throws PhoenixException{
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceBaseline8Work);
	}
	@Deprecated
	public String getUdfMapResourceBaseline9Work() throws PhoenixException{
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceBaseline9Work);
	}
	@Deprecated
	public String getUdfMapResourceBaseline10Work() throws PhoenixException {
		return (String) getValue(MSPTemplateDef.FLD_UdfMapResourceBaseline10Work);
	}
	
	@Deprecated
	public String getUdfMapWbsText1() throws PhoenixException {
		return (String) getValue(MSPTemplateDef.FLD_UdfMapWbsText1);
	}
	@Deprecated
	public String getUdfMapWbsText2() throws PhoenixException{
		return (String) getValue(MSPTemplateDef.FLD_UdfMapWbsText2);
	}
	@Deprecated
	public String getUdfMapWbsText3() throws PhoenixException{
		return (String) getValue(MSPTemplateDef.FLD_UdfMapWbsText3);
	}
	@Deprecated
	public String getUdfMapWbsText4() throws PhoenixException{
		return (String) getValue(MSPTemplateDef.FLD_UdfMapWbsText4);
	}
	@Deprecated
	public String getUdfMapWbsText5() throws PhoenixException {
		return (String) getValue(MSPTemplateDef.FLD_UdfMapWbsText5);
	}
	@Deprecated
	public String getUdfMapWbsText6() throws PhoenixException {
		return (String) getValue(MSPTemplateDef.FLD_UdfMapWbsText6);
	}
	@Deprecated
	public String getUdfMapWbsText7() throws PhoenixException {
		return (String) getValue(MSPTemplateDef.FLD_UdfMapWbsText7);
	}
	@Deprecated
	public String getUdfMapWbsText8() throws PhoenixException{
		return (String) getValue(MSPTemplateDef.FLD_UdfMapWbsText8);
	}
	@Deprecated
	public String getUdfMapWbsText9() throws PhoenixException{
		return (String) getValue(MSPTemplateDef.FLD_UdfMapWbsText9);
	}
	@Deprecated
	public String getUdfMapWbsText10() throws PhoenixException {
		return (String) getValue(MSPTemplateDef.FLD_UdfMapWbsText10);
	}
	@Deprecated
	public String getUdfMapWbsText11() throws PhoenixException{
		return (String) getValue(MSPTemplateDef.FLD_UdfMapWbsText11);
	}
	@Deprecated
	public String getUdfMapWbsText12() throws PhoenixException{
		return (String) getValue(MSPTemplateDef.FLD_UdfMapWbsText12);
	}
	@Deprecated
	public String getUdfMapWbsText13() throws PhoenixException {
		return (String) getValue(MSPTemplateDef.FLD_UdfMapWbsText13);
	}
	@Deprecated
	public String getUdfMapWbsText14() throws PhoenixException {
		return (String) getValue(MSPTemplateDef.FLD_UdfMapWbsText14);
	}
}
