// Stand-in for com.oracle.outsidein.options.PageRange (Oracle Outside In Technology): which pages to export (all, as constructed here).
package com.oracle.outsidein.options;

public class PageRange {
}
