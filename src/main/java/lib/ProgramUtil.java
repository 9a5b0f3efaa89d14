package lib;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;

/**
 * A class holding some useful methods for several purposes.
 */
public class ProgramUtil {

    /**
     * Interprets a string as int value and outputs the result. (Should work the
     * same way as the normal 'Int.parse(string)', but this one allows blanks in
     * between digits). Throws a NumberFormatException on unusable strings.
     * String may start with a '-', but this may only be the
     * first symbol.
     * 
     * @param input
     *            The string to translate to int.
     * @return Returns the interpreted string in int format. May return negative
     *            numbers.
     */
    public static int parseInt(String input) {
        // preparations
        char[] chars = input.replaceAll(" ", "").toCharArray();
        // Summing in a long lets a total past int range be caught below, before the narrowing
        // cast.
        long result = 0;
        // 48 is the char code of '0'; the test below accepts '0' to '9'.
        final byte ASCII_VALUE_ZERO = 48;

        // conversion
        for (int i = chars.length - 1; i >= 0; i--) {
            // check if input is a decimal
            if (chars[i] >= ASCII_VALUE_ZERO && chars[i] <= 57) {
                // Digit times ten to its place from the right. Example "-12": 2*1 + 1*10 = 12,
                // then the sign gives -12. Only spaces are stripped, so "1 2" gives 12 but a tab
                // throws. Each term is capped so that all chars.length of them still sum within a
                // long; a capped term is far past int range.
                long term = Math.min((long) ((chars[i] - ASCII_VALUE_ZERO) * Math
                        .pow(10, (chars.length - 1) - i)), Long.MAX_VALUE / chars.length);
                result += term;
            } else {
                // check for minus sign
                if (i != 0 || chars[0] != '-') {
                    // A '-' anywhere but first, or any other char, throws. An empty or all-blank
                    // string, or a lone "-", returns 0.
                    throw new NumberFormatException("String \"" + input
                            + "\" contains non-digits and thus can't be parsed, sorry.");
                } else {
                    // The loop runs right to left, so the sign is applied after every digit has
                    // been summed.
                    result *= -1;
                }
            }
        }

        if (result > Integer.MAX_VALUE || result < Integer.MIN_VALUE)
            throw new NumberFormatException("This string contains a number too big for an int.");
        else
            return (int) result;
    }

    /**
     * Interprets a string as int value and outputs the result. (Should work the
     * same way as the normal 'Int.parse(string)', but this one allows blanks in
     * between digits and does not throw an Exception for wrong input). String
     * may start with a '-', but this may only be the first symbol.
     * 
     * @param input
     *            The string to translate to int.
     * @return Returns a TryParseIntResult with the result and success of the
     *         parsing. May return negative values as result too.
     */
    public static TryParseIntResult tryParseInt(String input) {
        try {
            int num = ProgramUtil.parseInt(input);
            return new TryParseIntResult(true, num);
        } catch (Exception e) {
            // Any exception counts as failure, including the one from a null input.
            return new TryParseIntResult(false, null);
        }
    }

    /**
     * The Euclidean algorithm. Returns the biggest common factor of two arguments.
     */
    public static int findCommonFactor(int x, int y) {
        // Example (12, 18): (18, 12), (12, 6), (6, 0), giving 6. Java's % keeps the dividend's
        // sign, so (4, -6) gives -2.
        if (y == 0)
            return x;
        return findCommonFactor(y, x % y);
    }


    /**
     * Calculates the Fibonacci number that sits at position n, with n = 0 being
     * the first value. Values greater than 46 overflow the range of an int.
     * 
     * @param n
     *            The index of the desired Fibonacci number.
     * @return The Fibonacci number with the index n.
     */
    public static int fibonacci(int n) {
        if (n < 0)
            throw new IllegalArgumentException("Minimum n is 0!");

        // fibonacci(0) is 0 and fibonacci(1) is 1. Each further call makes two more, so work grows
        // exponentially with n.
        if (n < 2)
            return n;
        else
            return fibonacci(n - 2) + fibonacci(n - 1);
    }

    /**
     * Calculates the factorial form of the passed in number. n!.
     * <p />
     * Value from 0 to 20 are the only values than will work.
     * 
     * @param i
     *            Number to calculate the factorial form from.
     * @return The factorial form of i.
     */
    public static long factorial(int i) {
        // 20! = 2432902008176640000 is the largest factorial that fits in a long.
        if (i < 0 || i > 20)
            throw new IllegalArgumentException("Number must be between 0 and 20 inclusive");

        if (i <= 1)
            return 1;
        // The int is widened to long before multiplying.
        return i * (ProgramUtil.factorial(i - 1));
    }

    
    public static String readFile(String filePath) throws FileNotFoundException {        
        Path path = Paths.get(filePath);

        try {
            // Bytes are decoded with the platform default charset. Every IOException, including a
            // permission error, is rethrown as FileNotFoundException.
            return new String(Files.readAllBytes(path));
        } catch (IOException e) {
           throw new FileNotFoundException("File on found on path: " + filePath);
        }
    }

    public static void writeToFile(String filePath, String output) throws FileNotFoundException {
        Path path = Paths.get(filePath);

        try {
            // The file is deleted first, so the write below replaces the old contents rather than
            // overlaying them. Text is encoded with the platform default charset.
            Files.deleteIfExists(path);
            Files.write(path, output.getBytes(), StandardOpenOption.CREATE);
        } catch (IOException e) {
            throw new FileNotFoundException("Can't write to this path - " + filePath + ", it is incorrect");
        }
    }
}
