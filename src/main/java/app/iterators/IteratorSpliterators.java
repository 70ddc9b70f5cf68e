/*
 * Adapts an iterator into an ordered spliterator of unknown size, usable as a stream source.
 */
package app.iterators;

import java.util.Iterator;
import java.util.Spliterator;
import java.util.Spliterators;

public abstract class IteratorSpliterators {
    public static Spliterator toSpliterator(Iterator iterator) {
        return Spliterators.spliteratorUnknownSize(iterator, Spliterator.ORDERED);
    }
}
