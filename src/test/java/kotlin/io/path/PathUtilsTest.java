/*
 * Tests helpers of the kotlin.io.path package, PathUtils and FileWalkUtils: joining path names,
 * the FileSystemException factories, the depth limit of walkTree and the delete-failure message.
 */
package kotlin.io.path;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.nio.file.FileSystemException;
import java.nio.file.FileVisitResult;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PathUtilsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void joinsRelativeAndParentPaths() {
        Path joined = PathUtils.joinPaths(new String[] { "a", "b" });
        assertFalse(joined.isAbsolute());
        // The joined parts are expected to equal Paths.get with the same names, a relative path.
        assertEquals(Paths.get("a", "b"), joined);
        // joinParentPaths is expected to put .. in front of the given names.
        assertEquals(Paths.get("..", "a"), PathUtils.joinParentPaths(new String[] { "a" }));
    }

    @Test
    public void exceptionsCarryTheFileAlone() {
        // Both factories are expected to fill in only the file, leaving the other file and the
        // reason null.
        FileSystemException plain = PathUtils.fileSystemException("f");
        assertEquals("f", plain.getFile());
        assertNull(plain.getOtherFile());
        assertNull(plain.getReason());
        FileSystemException loop = PathUtils.fileSystemLoopException("f");
        assertEquals("f", loop.getFile());
        assertNull(loop.getOtherFile());
        assertNull(loop.getReason());
    }

    @Test
    public void walkTreeVisitsUpToMaxDepth() throws IOException {
        Path root = folder.getRoot().toPath();
        // Builds root/sub/leaf: one directory holding one regular file, three paths in all.
        Files.createFile(Files.createDirectory(root.resolve("sub")).resolve("leaf"));
        // Depth 0 reaches only the start itself; depth 5 is deeper than the tree, so every path
        // appears, each directory before its contents.
        assertEquals(List.of(root), walk(root, 0));
        assertEquals(List.of(root, root.resolve("sub"), root.resolve("sub").resolve("leaf")), walk(root, 5));
    }

    @Test(expected = IllegalArgumentException.class)
    public void walkTreeRefusesNegativeDepth() throws IOException {
        walk(folder.getRoot().toPath(), -1);
    }

    @Test
    public void deleteFailedPointsToSuppressed() {
        assertTrue(FileWalkUtils.deleteFailedException().getMessage().contains("See suppressed exceptions"));
    }

    /**
     * Records directories when entered and files when visited, so the list keeps the order
     * walkTree reports them in; the empty set passes no options.
     */
    private static List<Path> walk(Path start, int depth) throws IOException {
        List<Path> seen = new ArrayList<>();
        FileWalkUtils.walkTree(start, Set.of(), depth, new SimpleFileVisitor<Path>() {
            @Override
            public FileVisitResult preVisitDirectory(Path dir, BasicFileAttributes attrs) {
                seen.add(dir);
                return FileVisitResult.CONTINUE;
            }

            @Override
            public FileVisitResult visitFile(Path file, BasicFileAttributes attrs) {
                seen.add(file);
                return FileVisitResult.CONTINUE;
            }
        });
        return seen;
    }
}
