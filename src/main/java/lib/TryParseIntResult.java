/*
 * Carries the two values tryParseInt returns together: a success flag and the parsed number, both
 * set once in the constructor and afterwards only read.
 */
package lib;

/**
 * The outcome of ProgramUtil.tryParseInt: whether the parsing succeeded and
 * the number it gave.
 */
public class TryParseIntResult {
    private boolean success;
    /**
     * Boxed so that a failed parse carries null rather than a number that could pass for a result.
     */
    private Integer result;

    /**
     * @param success
     *            Whether the string could be parsed.
     * @param result
     *            The parsed number, null when the parsing failed.
     */
    public TryParseIntResult(boolean success, Integer result) {
        this.success = success;
        this.result = result;
    }

    /**
     * @return True if the string could be parsed.
     */
    public boolean isSuccess() {
        return this.success;
    }

    /**
     * @return The parsed number, null when the parsing failed.
     */
    public Integer getResult() {
        return this.result;
    }
}
