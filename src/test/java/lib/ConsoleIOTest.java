/*
 * Tests the ConsoleIO prompts by replacing System.in with a byte stream of typed lines and
 * System.out with a buffer, then checking return values and counting messages in the printed text.
 * Each test saves the real streams before it runs and puts them back after it. A prompt keeps
 * asking until a line passes its check, so the number of RETRY messages equals the number of
 * rejected lines. The buffer is never cleared within a test, so counts add up across calls.
 */
package lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.NoSuchElementException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Types lines into the prompts through System.in and reads what they print.
 */
public class ConsoleIOTest {
    /**
     * Must match ConsoleIO's rejection message exactly, since count searches for this literal
     * text.
     */
    private static final String RETRY = "Wrong input, try again please!";
    private InputStream originalIn;
    private PrintStream originalOut;
    private ByteArrayOutputStream out;

    @Before
    public void captureConsole() {
        originalIn = System.in;
        originalOut = System.out;
        out = new ByteArrayOutputStream();
        // Autoflush makes println flush the stream, so printed text is in the buffer when the
        // assertions read it.
        System.setOut(new PrintStream(out, true));
    }

    @After
    public void restoreConsole() {
        System.setIn(originalIn);
        System.setOut(originalOut);
    }

    /**
     * Gives the next prompt call its own System.in holding the given lines.
     */
    private void type(String... lines) {
        // The trailing newline completes the last line; each call replaces any stream left from an
        // earlier call.
        System.setIn(new ByteArrayInputStream((String.join("\n", lines) + "\n").getBytes()));
    }

    private int count(String text) {
        // The limit -1 keeps trailing empty pieces, so the piece count is always occurrences plus
        // one: "aXbX" split on X gives a, b and an empty piece, 3 - 1 = 2. Pattern.quote makes '!'
        // match literally.
        return out.toString().split(java.util.regex.Pattern.quote(text), -1).length - 1;
    }

    @Test
    public void menuSelectionListsOptionsAndRejectsOutOfRange() {
        String[] options = { "First", "Second" };
        // 0 and 3 are outside 1..2 when there is no exit entry, and x is not a number, giving
        // three retries before 2 is accepted.
        type("0", "3", "x", "2");
        assertEquals(2, ConsoleIO.promptForMenuSelection(options, false));
        assertTrue(out.toString().contains("Please choose an answer:"));
        assertTrue(out.toString().contains("1) First"));
        assertTrue(out.toString().contains("2) Second"));
        assertFalse(out.toString().contains("0) Exit"));
        assertEquals(3, count(RETRY));

        // With exit allowed, 3 is still rejected but 0 is returned; the count goes from 3 to 4
        // because the first call's output is still in the buffer.
        type("3", "0");
        assertEquals(0, ConsoleIO.promptForMenuSelection("Main menu", options, true));
        assertTrue(out.toString().contains("Main menu"));
        assertTrue(out.toString().contains("0) Exit"));
        assertEquals(4, count(RETRY));
    }

    @Test
    public void boolMatchesIgnoringCase() {
        type("maybe", "YES");
        assertTrue(ConsoleIO.promptForBool("Sure? ", "yes", "no"));
        // An empty line is rejected like any other mismatch, so "maybe" and "" make two retries.
        type("", "No");
        assertFalse(ConsoleIO.promptForBool("Sure? ", "yes", "no"));
        assertEquals(2, count(RETRY));
    }

    @Test
    public void numbersAreAskedAgainUntilWithinInclusiveBounds() {
        type("x", "0", "1");
        assertEquals(1, ConsoleIO.promptForByte("> ", (byte) 1, (byte) 5));
        type("x", "6", "5");
        assertEquals(5, ConsoleIO.promptForShort("> ", (short) 1, (short) 5));
        // " 3" is rejected for its leading blank even though 3 is in range.
        type(" 3", "-11", "-10");
        assertEquals(-10, ConsoleIO.promptForInt("> ", -10, 10));
        type("1.5", "10000000001", "10000000000");
        assertEquals(10000000000L, ConsoleIO.promptForLong("> ", 1L, 10000000000L));
        // NaN is refused, and 2.6 lies just above the inclusive maximum.
        type("NaN", "2.6", "2.5");
        assertEquals(2.5f, ConsoleIO.promptForFloat("> ", 0.5f, 2.5f), 0f);
        type("abc", "0.4", "0.5");
        assertEquals(0.5, ConsoleIO.promptForDouble("> ", 0.5, 2.5), 0.0);
        type("x", "5");
        assertEquals(5, ConsoleIO.promptForInt("> ", Integer.MIN_VALUE, Integer.MAX_VALUE));
        // Two rejected lines for each of the six bounded prompts plus one for the full int range:
        // 6 * 2 + 1 = 13.
        assertEquals(13, count(RETRY));
    }

    @Test(timeout = 5000)
    public void promptsShareLinesReadAheadAndStopAtEndOfInput() {
        // Both lines come in one stream, and the second prompt still gets "yes", so text the first
        // prompt reads ahead is kept for the next call.
        type("3", "yes");
        assertEquals(3, ConsoleIO.promptForInt("> ", 1, 5));
        assertTrue(ConsoleIO.promptForBool("> ", "yes", "no"));
        // Once input is used up, each prompt type throws NoSuchElementException; the timeout fails
        // the test if a prompt waits instead.
        assertThrows(NoSuchElementException.class, () -> ConsoleIO.promptForBool("> ", "yes", "no"));
        assertThrows(NoSuchElementException.class, () -> ConsoleIO.promptForInt("> ", 1, 5));
        assertThrows(NoSuchElementException.class, () -> ConsoleIO.promptForInput("> ", false));
    }

    @Test
    public void inputRefusesEmptyUnlessAllowed() {
        type("", "text");
        assertEquals("text", ConsoleIO.promptForInput("> ", false));
        assertEquals(1, count(RETRY));
        type("");
        assertEquals("", ConsoleIO.promptForInput("> ", true));
    }

    @Test
    public void inputWithLengthRefusesEmptyShortAndLong() {
        // Three spaces count as empty; "ab" and "abcdef" fall outside 3..5, and "abc" passing
        // shows the minimum is inclusive.
        type("   ", "ab", "abcdef", "abc");
        assertEquals("abc", ConsoleIO.promptForInput("> ", false, 3, 5));
        assertEquals(1, count("Your input is empty. Try again"));
        assertEquals(1, count("Your input is too short. Try again."));
        assertEquals(1, count("Your input is too long. Try again."));
    }

    @Test
    public void charMustBeOneCharacterWithinBounds() {
        // "ab" is two characters and 'z' is above 'c', so two retries.
        type("ab", "z", "c");
        assertEquals('c', ConsoleIO.promptForChar("> ", 'a', 'c'));
        assertEquals(2, count(RETRY));
    }
}
