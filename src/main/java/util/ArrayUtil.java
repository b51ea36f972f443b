/*
 * Copies int arrays into new ones: a slice, or the whole array reversed.
 */
package util;

/**
 * Helpers for int arrays that always return a new array, leaving the argument untouched.
 */
public abstract class ArrayUtil
{
    public static int[] copyOfRange(int[] data, int from, int to)
    {
        // Example: from 2 to 5 copies three elements; to below from throws
        // NegativeArraySizeException.
        int[] tmp = new int[to - from];
        System.arraycopy(data, from, tmp, 0, tmp.length);
        return tmp;
    }

    public static int[] reverse(int[] a)
    {
        int[] result = new int[a.length];
        for (int i = 0; i < a.length; ++i)
        {
            result[a.length - 1 - i] = a[i];
        }
        return result;
    }
}
