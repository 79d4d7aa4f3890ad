/*
 * Serializable outcome of an open attempt: a result kind plus a typed payload.
 */
package com.pelsavia.guisupport.gantt;

import java.io.Serializable;

public interface OpenProjectResult<T extends Serializable> extends Serializable
{
    OpenProjectResultType getResultType();
    
    T getResultData();
}
