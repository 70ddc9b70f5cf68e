// Stand-in for Kawa 1.x's runtime: Scheme's format, with the ~A directive only.
package gnu.kawa.functions;

public class Format {
    /** args[0] is the format; each ~A in it takes the display form of the next element. */
    public static String formatToString(int start, Object[] args) {
        String format = args[start].toString();
        StringBuilder text = new StringBuilder();
        int next = start + 1;
        for (int i = 0; i < format.length(); i++) {
            // Only upper-case ~A is seen here; Kawa also reads ~a.
            if (format.startsWith("~A", i) && next < args.length) {
                text.append(args[next++]);
                i++;
            } else {
                text.append(format.charAt(i));
            }
        }
        return text.toString();
    }
}
