/*
 * Declares numeric privilege ids as string constants and sorts them into two read-only sets,
 * primaryPrivilegeIds and secondaryPrivilegeIds. Two more markers, superuser and VIEW, sit outside
 * both sets. Both sets are filled once during class initialization and then wrapped unmodifiable,
 * so callers can only test membership or iterate. Each numbered constant is added to exactly one
 * set and none to both. For example, "22" is primary, "4" is secondary, and an id never declared
 * here, such as "24", is in neither.
 */
package com.pelsavia.bo.security;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Privilege ids, grouped into a primary and a secondary set.
 */
public class PrivilegeConstants {
	/**
	 * Ids are strings, not ints, so a lookup must pass the same text: "022" or " 22" equals no
	 * constant and no set member.
	 */
	public static final String privilegeId22 = "22";
	public static final String privilegeId26 = "26";
	public static final String privilegeId27 = "27";
	public static final String privilegeId28 = "28";
	public static final String privilegeId29 = "29";
	public static final String privilegeId31 = "31";
	public static final String privilegeId32 = "32";
	public static final String privilegeId36 = "36";
	public static final String privilegeId37 = "37";
	public static final String privilegeId38 = "38";
	public static final String privilegeId43 = "43";
	public static final String privilegeId44 = "44";
	public static final String privilegeId45 = "45";
	public static final String privilegeId49 = "49";
	public static final String privilegeId51 = "51";
	public static final String privilegeId52 = "52";
	public static final String privilegeId53 = "53";
	public static final String privilegeId55 = "55";
	public static final String privilegeId56 = "56";
	public static final String privilegeId58 = "58";
	public static final String privilegeId61 = "61";
	public static final String privilegeId62 = "62";
	public static final String privilegeId68 = "68";
	public static final String privilegeId69 = "69";
	public static final String privilegeId70 = "70";
	public static final String privilegeId71 = "71";
	public static final String privilegeId72 = "72";
	public static final String privilegeId100 = "100";
	public static final String privilegeId101 = "101";
	public static final String privilegeId102 = "102";
	public static final String privilegeId103 = "103";
	public static final String privilegeId104 = "104";
	public static final String privilegeId105 = "105";
	public static final String privilegeId106 = "106";
	public static final String privilegeId108 = "108";
	public static final String privilegeId113 = "113";
	public static final String privilegeId114 = "114";
	public static final String privilegeId115 = "115";
	public static final String privilegeId116 = "116";
	public static final String privilegeId117 = "117";
	public static final String privilegeId118 = "118";
	public static final String privilegeId119 = "119";
	public static final String privilegeId125 = "125";
	public static final String privilegeId126 = "126";
	public static final String privilegeId127 = "127";
	public static final String privilegeId129 = "129";
	public static final String privilegeId130 = "130";
	public static final String privilegeId131 = "131";
	public static final String privilegeId134 = "134";
	public static final String privilegeId135 = "135";
	public static final String privilegeId136 = "136";
	public static final String privilegeId137 = "137";
	public static final String privilegeId138 = "138";
	public static final String privilegeId149 = "149";
	public static final String privilegeId150 = "150";
	public static final String privilegeId152 = "152";
	public static final String privilegeId153 = "153";
	public static final String privilegeId155 = "155";
	
	/**
	 * The ids from here down to privilegeId154 are all added to secondaryPrivilegeIds; the
	 * blank-line groups carry no meaning for lookup.
	 */
	public static final String privilegeId4 = "4";
	public static final String privilegeId5 = "5";
	public static final String privilegeId6 = "6";
	public static final String privilegeId7 = "7";
	public static final String privilegeId8 = "8";
	public static final String privilegeId12 = "12";
	public static final String privilegeId14 = "14";
	public static final String privilegeId15 = "15";
	public static final String privilegeId16 = "16";
	public static final String privilegeId17 = "17";
	public static final String privilegeId18 = "18";
	public static final String privilegeId19 = "19";
	public static final String privilegeId20 = "20";
	public static final String privilegeId21 = "21";
	public static final String privilegeId23 = "23";
	
	public static final String privilegeId39 = "39";
	public static final String privilegeId40 = "40";
	public static final String privilegeId41 = "41";
	public static final String privilegeId46 = "46";
	public static final String privilegeId47 = "47";
	public static final String privilegeId48 = "48";
	public static final String privilegeId50 = "50";
	public static final String privilegeId57 = "57";
	public static final String privilegeId59 = "59";
	public static final String privilegeId63 = "63";
	public static final String privilegeId64 = "64";
	public static final String privilegeId65 = "65";
	public static final String privilegeId66 = "66";
	public static final String privilegeId67 = "67";
	public static final String privilegeId73 = "73";
	
	public static final String privilegeId107 = "107";
	public static final String privilegeId109 = "109";
	public static final String privilegeId110 = "110";
	public static final String privilegeId111 = "111";
	public static final String privilegeId112 = "112";
	public static final String privilegeId120 = "120";
	public static final String privilegeId122 = "122";
	public static final String privilegeId123 = "123";
	public static final String privilegeId128 = "128";
	/**
	 * Declared after 128 although numerically lower; declaration order does not matter, because
	 * each id is a compile-time constant whose value is inlined wherever it is used.
	 */
	public static final String privilegeId124 = "124";
	public static final String privilegeId146 = "146";
	public static final String privilegeId147 = "147";
	public static final String privilegeId142 = "142";
	public static final String privilegeId132 = "132";
	public static final String privilegeId133 = "133";
	public static final String privilegeId139 = "139";
	public static final String privilegeId140 = "140";
	public static final String privilegeId141 = "141";
	public static final String privilegeId143 = "143";
	public static final String privilegeId144 = "144";
	public static final String privilegeId145 = "145";
	public static final String privilegeId151 = "151";
	
	/**
	 * These two ids stand apart from the other groups but are still added to the secondary set.
	 */
	public static final String privilegeId148 = "148";
	public static final String privilegeId154 = "154";
	
	/**
	 * Not a numeric id and not added to either set, so contains on primaryPrivilegeIds or
	 * secondaryPrivilegeIds returns false for it and callers must compare against it separately.
	 */
	public static final String superuserPrivilege = "superuser";
	
	/**
	 * Compared with String.equals, so "view" or "View" would not match; it is also absent from
	 * both sets.
	 */
	public static final String viewPrivilege = "VIEW";
	/**
	 * Built as an anonymous HashSet subclass whose instance initializer adds each id, then wrapped
	 * by Collections.unmodifiableSet. The wrapped set is reachable only through this view, so add,
	 * remove or clear on it throw UnsupportedOperationException and the contents stay as the
	 * initializer left them.
	 */
	public static final Set<String> primaryPrivilegeIds = Collections.unmodifiableSet(new HashSet<String>() {
		// The anonymous subclass inherits Serializable from HashSet, so it declares its own
		// serialVersionUID; because it is created in a static context it holds no reference to an
		// enclosing instance.
		static final long serialVersionUID = -2541966617593774157L;

		{
			// The order of these add calls has no effect on lookup or on iteration, since HashSet
			// keeps no insertion order.
			add(privilegeId22);
			add(privilegeId26);
			add(privilegeId27);
			add(privilegeId28);
			add(privilegeId29);
			add(privilegeId31);
			add(privilegeId32);
			add(privilegeId36);
			add(privilegeId37);
			add(privilegeId38);
			add(privilegeId43);
			add(privilegeId44);
			add(privilegeId45);
			add(privilegeId49);
			add(privilegeId51);
			add(privilegeId52);
			add(privilegeId53);
			add(privilegeId55);
			add(privilegeId56);
			add(privilegeId58);
			add(privilegeId61);
			add(privilegeId62);
			add(privilegeId68);
			add(privilegeId69);
			add(privilegeId70);
			add(privilegeId71);
			add(privilegeId72);
			add(privilegeId100);
			add(privilegeId101);
			add(privilegeId102);
			add(privilegeId103);
			add(privilegeId104);
			add(privilegeId105);
			add(privilegeId106);
			add(privilegeId108);
			add(privilegeId113);
			add(privilegeId114);
			add(privilegeId115);
			add(privilegeId116);
			add(privilegeId117);
			add(privilegeId118);
			add(privilegeId119);
			add(privilegeId125);
			add(privilegeId126);
			add(privilegeId127);
			add(privilegeId129);
			add(privilegeId130);
			add(privilegeId131);
			add(privilegeId134);
			add(privilegeId135);
			add(privilegeId136);
			add(privilegeId137);
			add(privilegeId138);
			add(privilegeId149);
			add(privilegeId150);
			add(privilegeId152);
			add(privilegeId153);
			add(privilegeId155);
		}
	});
	
	/**
	 * Built the same way as primaryPrivilegeIds and equally read-only. No id appears in both sets,
	 * so for any string at most one of the two contains checks returns true.
	 */
	public static final Set<String> secondaryPrivilegeIds = Collections.unmodifiableSet(new HashSet<String>() {
		static final long serialVersionUID = -5074138110097915581L;

		{
			add(privilegeId4);
			add(privilegeId5);
			add(privilegeId6);
			add(privilegeId7);
			add(privilegeId8);
			add(privilegeId12);
			add(privilegeId14);
			add(privilegeId15);
			add(privilegeId16);
			add(privilegeId17);
			add(privilegeId18);
			add(privilegeId19);
			add(privilegeId20);
			add(privilegeId21);
			add(privilegeId23);
			
			// Each group here matches one declaration group above; an id declared there but left
			// out of these calls would belong to neither set.
			add(privilegeId39);
			add(privilegeId40);
			add(privilegeId41);
			add(privilegeId46);
			add(privilegeId47);
			add(privilegeId48);
			add(privilegeId50);
			add(privilegeId57);
			add(privilegeId59);
			add(privilegeId63);
			add(privilegeId64);
			add(privilegeId65);
			add(privilegeId66);
			add(privilegeId67);
			add(privilegeId73);
			
			add(privilegeId107);
			add(privilegeId109);
			add(privilegeId110);
			add(privilegeId111);
			add(privilegeId112);
			add(privilegeId120);
			add(privilegeId122);
			add(privilegeId123);
			// 128 is added before 124, and 146 and 147 before 142; this out-of-sequence order
			// changes nothing about which ids are members.
			add(privilegeId128);
			add(privilegeId124);
			add(privilegeId146);
			add(privilegeId147);
			add(privilegeId142);
			add(privilegeId132);
			add(privilegeId133);
			add(privilegeId139);
			add(privilegeId140);
			add(privilegeId141);
			add(privilegeId143);
			add(privilegeId144);
			add(privilegeId145);
			// The separately declared ids 148 and 154 are added here, completing the secondary
			// set.
			add(privilegeId148);
			add(privilegeId151);
			add(privilegeId154);
		}
	});
}
