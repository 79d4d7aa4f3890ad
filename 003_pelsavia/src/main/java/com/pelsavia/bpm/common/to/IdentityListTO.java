package com.pelsavia.bpm.common.to;

import java.util.ArrayList;

/**
 * List of <code>IdentityTO</code> objects.
 */
public class IdentityListTO
    extends ArrayList<IdentityTO>
{
}
