// Stand-in for com.oracle.outsidein.OutsideIn (Oracle Outside In Technology): hands out exporters for the engine at OILinkLocation.
package com.oracle.outsidein;

public class OutsideIn {
    public static Exporter newLocalExporter() throws OutsideInException {
        return new Exporter(System.getProperty("OILinkLocation"));
    }
}
