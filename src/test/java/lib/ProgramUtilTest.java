/*
 * Tests ProgramUtil's number helpers and file helpers through their static methods. The cases
 * cover ordinary values, the exception each method throws at its edges, and a write-then-read
 * round trip. That round trip runs in a TemporaryFolder, which JUnit creates before each test and
 * deletes after it.
 */
package lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.FileNotFoundException;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ProgramUtilTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void parseIntAllowsBlanksAndLeadingMinus() {
        // Blanks between digits are dropped, so "1 2 3" gives 123; a minus is accepted only first,
        // as "1-2" throws.
        assertEquals(123, ProgramUtil.parseInt("1 2 3"));
        assertEquals(-42, ProgramUtil.parseInt("-4 2"));
        assertThrows(NumberFormatException.class, () -> ProgramUtil.parseInt("12a"));
        assertThrows(NumberFormatException.class, () -> ProgramUtil.parseInt("1-2"));
        // 2147483648 is Integer.MAX_VALUE plus one, and the 21-digit value is beyond even long
        // range; each must raise NumberFormatException rather than wrap.
        assertThrows(NumberFormatException.class, () -> ProgramUtil.parseInt("2147483648"));
        assertThrows(NumberFormatException.class, () -> ProgramUtil.parseInt("3000000000"));
        assertThrows(NumberFormatException.class, () -> ProgramUtil.parseInt("110000000000000000000"));
    }

    @Test
    public void tryParseIntReportsSuccessAndNumber() {
        TryParseIntResult good = ProgramUtil.tryParseInt("-7");
        assertTrue(good.isSuccess());
        assertEquals(Integer.valueOf(-7), good.getResult());
        // null counts as a failed parse with a null result, not an exception.
        for (String bad : new String[] { "x7", null }) {
            TryParseIntResult result = ProgramUtil.tryParseInt(bad);
            assertFalse(result.isSuccess());
            assertNull(result.getResult());
        }
    }

    @Test
    public void findCommonFactorGivesGreatest() {
        // 6 is the greatest common factor of 12 and 18, so a smaller common factor such as 2 or 3
        // would fail here.
        assertEquals(6, ProgramUtil.findCommonFactor(12, 18));
    }

    @Test
    public void fibonacciStartsAtZero() {
        assertEquals(0, ProgramUtil.fibonacci(0));
        assertEquals(1, ProgramUtil.fibonacci(1));
        // With fibonacci(0) = 0 and fibonacci(1) = 1, the sequence 0, 1, 1, 2, 3, 5, 8, 13, 21,
        // 34, 55 makes fibonacci(10) = 55.
        assertEquals(55, ProgramUtil.fibonacci(10));
        assertThrows(IllegalArgumentException.class, () -> ProgramUtil.fibonacci(-1));
    }

    @Test
    public void factorialWorksFromZeroToTwenty() {
        assertEquals(1L, ProgramUtil.factorial(0));
        // 20! = 2432902008176640000 still fits in a long, while 21! does not, so 21 is refused.
        assertEquals(2432902008176640000L, ProgramUtil.factorial(20));
        assertThrows(IllegalArgumentException.class, () -> ProgramUtil.factorial(-1));
        assertThrows(IllegalArgumentException.class, () -> ProgramUtil.factorial(21));
    }

    @Test
    public void writtenFileIsReadBackAndReplaced() throws Exception {
        String path = folder.getRoot().toPath().resolve("out.txt").toString();
        // A shorter second text must read back alone, so no bytes of the longer first text may
        // remain.
        ProgramUtil.writeToFile(path, "a longer first text");
        assertEquals("a longer first text", ProgramUtil.readFile(path));
        ProgramUtil.writeToFile(path, "second");
        assertEquals("second", ProgramUtil.readFile(path));
        String missing = folder.getRoot().toPath().resolve("missing.txt").toString();
        // A missing path surfaces as FileNotFoundException from readFile.
        assertThrows(FileNotFoundException.class, () -> ProgramUtil.readFile(missing));
    }
}
