/*
 * Checks that IteratorSpliterators.toSpliterator turns an iterator into an ordered spliterator
 * that streams every element in order.
 */
package app.iterators;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.Spliterator;
import java.util.stream.Collectors;
import java.util.stream.StreamSupport;
import org.junit.Test;

public class IteratorSpliteratorsTest {
    @Test
    public void givesElementsInOrderWithUnknownSize() {
        Spliterator<?> spliterator = IteratorSpliterators.toSpliterator(List.of("a", "b", "c").iterator());
        // Long.MAX_VALUE is how a spliterator reports an unknown size, as an iterator cannot count
        // what remains.
        assertEquals(Long.MAX_VALUE, spliterator.estimateSize());
        assertTrue(spliterator.hasCharacteristics(Spliterator.ORDERED));
        assertEquals(List.of("a", "b", "c"), StreamSupport.stream(spliterator, false).collect(Collectors.toList()));
    }
}
