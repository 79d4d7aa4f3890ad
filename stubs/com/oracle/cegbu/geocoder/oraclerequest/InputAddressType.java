// Stand-in for the geocoder server's XML request binding: <input_address>, an address in one of its forms.
package com.oracle.cegbu.geocoder.oraclerequest;

import com.oracle.cegbu.geocoder.GeoXml;

import java.util.Locale;

import org.w3c.dom.Node;

public class InputAddressType extends GeoXml {

    /** How loosely the server may match the address; written as the lower-case name. */
    public enum MatchMode {
        DEFAULT, RELAX_STREET_TYPE
    }

    InputAddressType(Node node) {
        super(node);
    }

    public void setMatchMode(MatchMode mode) {
        setAttr("match_mode", mode == null ? null : mode.name().toLowerCase(Locale.ENGLISH));
    }

    public GenFormType addNewGenForm() {
        return new GenFormType(add("gen_form"));
    }

    public UsForm2Type addNewUsForm2() {
        return new UsForm2Type(add("us_form2"));
    }

    public UnformattedType addNewUnformatted() {
        return new UnformattedType(add("unformatted"));
    }
}
