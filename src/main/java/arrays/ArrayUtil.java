package arrays;

/**
 * Array helpers for the dictation quiz.
 */
public abstract class ArrayUtil {

    /**
     * The elements of first followed by those of second, in a new array.
     */
    public static int[] merge(int[] first, int[] second) {
        // Neither input is changed. If one array is empty, the result is a copy of the other.
        int[] merged = new int[first.length + second.length];
        System.arraycopy(first, 0, merged, 0, first.length);
        System.arraycopy(second, 0, merged, first.length, second.length);
        return merged;
    }
}
