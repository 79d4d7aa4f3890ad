package com.pelsavia.to.projectcode;

import com.pelsavia.to.common.BaseTO;

import java.io.Serializable;

/**
 * This class represents a project code transfer object: the id and name of one project code.
 */
public class ProjectCodeTO extends BaseTO
        implements Serializable
{
    /**
     * All state comes from BaseTO. Keep this value unless the serialized form changes
     * incompatibly.
     */
    private static final long serialVersionUID = 1L;
}
