package math.field;

public abstract class IntFieldArith {
    // Karatsuba: multiply the halves, then fold in the product of the half differences.
    public static void multiply(int[] p, int[] q, int[] r) {
        IntArrayOps.multiplyBase(p, q, r);

        IntArrayOps.multiplyAtOffset(p, 8, q, 8, r, 16);

        // Carries out of the middle additions collect in addFlag. The final reduce pushes them
        // into r from word 24 up.
        int c24 = IntArrayOps.addInPlace(r, 8, r, 16);
        int addFlag = c24 + IntArrayOps.addWithCarry(r, 24, r, 16, IntArrayOps.addWithCarry(r, 0, r, 8, 0) + c24);

        int[] u = IntArrayOps.newArray();
        int[] v = IntArrayOps.newArray();
        // If the borrows of the two half differences match, uv is subtracted from r[8..23]; if
        // they differ, the product is negative and it is added.
        int brInt = IntArrayOps.subtractAt(p, 8, p, 0, u, 0) == IntArrayOps.subtractAt(q, 8, q, 0, v, 0) ? 1 : 0;

        int[] uv = IntArrayOps.newWideArray();
        IntArrayOps.multiplyBase(u, v, uv);
        FieldArithmetic.addWordAt(32, (brInt != 0 ? FieldArithmetic.subtractInto(16, uv, 0, r, 8) :
            FieldArithmetic.addInto(16, uv, 0, r, 8)) + addFlag, r, 24);
    }
    
    public static void square(int[] p, int[] r) {
        IntArrayOps.squareBase(p, r);

        IntArrayOps.squareAtOffset(p, 8, r, 16);

        int c24 = IntArrayOps.addInPlace(r, 8, r, 16);
        int addFlag = c24 + IntArrayOps.addWithCarry(r, 24, r, 16, IntArrayOps.addWithCarry(r, 0, r, 8, 0) + c24);

        // A square is never negative, so there is no borrow test and it is always subtracted.
        int[] z = IntArrayOps.newArray();
        IntArrayOps.subtractAt(p, 8, p, 0, z, 0);
        int[] zz = IntArrayOps.newWideArray();
        IntArrayOps.squareBase(z, zz);
        FieldArithmetic.addWordAt(32, FieldArithmetic.subtractInto(16, zz, 0, r, 8) + addFlag, r, 24);
    }
}
