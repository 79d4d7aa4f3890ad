package com.pelsavia.infr.q;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.util.HashSet;
import java.util.Set;

/**
 * Defines an {@link ObjectOutputStream} that can annotate the classes of
 * the exceptions in a {@link Throwable}'s cause chain.
 */
public class ExceptionAnnotatingOutputStream 
    extends ObjectOutputStream
{

    public ExceptionAnnotatingOutputStream(OutputStream outputStream) 
        throws IOException
    {
        super(outputStream);
    }
    
    /**
     * Annotates the class of the provided {@link Throwable} and of each of its
     * causes, skipping classes whose names start with "java".
     * @param throwable {@link Throwable} 
     * @throws IOException
     */
    public void annotate(Throwable throwable) throws IOException {
        // The same exception class can appear more than once in a cause chain. The set makes sure
        // each class is annotated only once.
        Set<Class> visited = new HashSet<Class>();
        while (throwable != null) {
            Class annotationClass = throwable.getClass();
            // Classes whose names start with "java" are never annotated; this prefix also covers
            // "javax".
            if (!annotationClass.getName().startsWith("java")) {
                if (!visited.contains(annotationClass)
                        ) {
                    /*
                     * Don't attempt to annotate the same class twice
                     */
                    visited.add(annotationClass);
                    annotateClass(annotationClass);
                }
            }
            // A cause chain that loops back on itself would never end here, because visited only
            // records classes and is not used to stop the loop.
            throwable = throwable.getCause();
            
        }
        
    }
}
