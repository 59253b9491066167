/*
 * Mutable holder for one int score, read and written directly.
 */
package smart.p0000.view;

public class Score {
    public int score;
}
