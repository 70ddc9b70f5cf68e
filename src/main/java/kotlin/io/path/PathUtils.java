/*
 * Static helpers that build file-system exceptions naming a file, and join string segments into a
 * path starting either from the empty path or from "..". The methods noOpA and noOpU do nothing.
 */
package kotlin.io.path;

import java.nio.file.FileSystemException;
import java.nio.file.FileSystemLoopException;
import java.nio.file.Path;
import java.nio.file.Paths;

public abstract class PathUtils {
    public static void noOpA() {
    }

    public static FileSystemException fileSystemException(String file) {
        return new FileSystemException(file);
    }

    public static FileSystemLoopException fileSystemLoopException(String file) {
        return new FileSystemLoopException(file);
    }

    public static Path joinPaths(String[] more) {
        return Paths.get("", more);
    }

    public static void noOpU() {
    }

    public static Path joinParentPaths(String[] more) {
        return Paths.get("..", more);
    }
}
