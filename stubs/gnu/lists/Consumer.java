// Stand-in for Kawa 1.x's runtime: where a module writes the values that it produces.
package gnu.lists;

public interface Consumer {
    void writeObject(Object value);
}
