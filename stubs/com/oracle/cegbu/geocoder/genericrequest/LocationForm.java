// Stand-in for the generic geocoder XML request binding: how the address of a <GeocodeAddress> is given.
package com.oracle.cegbu.geocoder.genericrequest;

public enum LocationForm {
    STRICT, UNFORMATTED
}
