/*
 * Static helpers: one builds the exception reported when deleting one or more files fails, whose
 * message points to suppressed exceptions; the other forwards a depth-limited tree walk to
 * Files.walkFileTree.
 */
package kotlin.io.path;

import java.io.IOException;
import java.nio.file.FileSystemException;
import java.nio.file.FileVisitor;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;

public abstract class FileWalkUtils {
    public static FileSystemException deleteFailedException() {
        return new FileSystemException("Failed to delete one or more files. See suppressed exceptions for details.");
    }

    public static void walkTree(Path path, Set options, int maxDepth, FileVisitor visitor) throws IOException {
        Files.walkFileTree(path, options, maxDepth, visitor);
    }
}
