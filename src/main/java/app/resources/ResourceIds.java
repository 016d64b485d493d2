/*
 * Holds a fixed table of numbers in two forms: 317 public static final int fields with small
 * values, and 142 public static final int[] fields that a static initializer fills once, when the
 * class is initialized. The int fields are constant variables, so javac copies their values into
 * each class that reads them, and those reads never touch this class at run time. Each array field
 * refers to one ordinary array object that every reader shares. No methods are declared, so
 * nothing here computes a value; other code only reads the fields.
 */
package app.resources;

/**
 * Final, so no subclass can extend the table. No constructor is declared, so Java supplies a
 * public no-argument one; an instance would carry no state, because every field is static.
 */
public final class ResourceIds {
    /**
     * Each int below is a constant variable (static, final, primitive, initialized by a literal),
     * so its value is inlined at compile time. Changing a number here has no effect on already
     * compiled readers until they are rebuilt. Fields are listed in name order, uppercase before
     * lowercase and a bare letter before the same letter with a digit, so constants whose values
     * run in sequence are spread across the list.
     */
    public static final int A0 = 2;
    /**
     * A3 is 4 while B3 through F3 run from 6 to 10 by letter, so no single rule by letter position
     * gives every suffix-3 value.
     */
    public static final int A3 = 4;
    public static final int A5 = 6;
    public static final int A6 = 14;
    public static final int A7 = 68;
    public static final int B0 = 3;
    /**
     * B2 starts the uppercase suffix-2 run: B2 is 0 and each later letter adds 1, up to R2 at 16
     * (R is 16 letters after B). S2, T2 and U2 then resume at 19, 20 and 21, so a value worked out
     * from letter position must allow for that jump.
     */
    public static final int B2 = 0;
    public static final int B3 = 6;
    public static final int B5 = 7;
    public static final int B6 = 15;
    public static final int B7 = 69;
    public static final int C0 = 4;
    public static final int C2 = 1;
    public static final int C3 = 7;
    public static final int C5 = 8;
    public static final int C6 = 16;
    public static final int C7 = 70;
    public static final int D0 = 5;
    public static final int D2 = 2;
    public static final int D3 = 8;
    /**
     * D4 is 0, as are B2, F7, G, H4, J3, L1, M3 and others. Because many names share one value, a
     * number read back at run time cannot tell which constant produced it, and two of these used
     * as case labels in one switch would not compile, since the labels would be duplicates.
     */
    public static final int D4 = 0;
    public static final int D5 = 9;
    public static final int D6 = 17;
    public static final int D7 = 71;
    public static final int E0 = 6;
    public static final int E2 = 3;
    public static final int E3 = 9;
    public static final int E5 = 10;
    public static final int E6 = 18;
    public static final int F0 = 7;
    public static final int F2 = 4;
    public static final int F3 = 10;
    public static final int F5 = 11;
    public static final int F6 = 19;
    /**
     * F7, G7 and H7 are 0, 1 and 2, far from A7 through D7 at 68 to 71, so the suffix-7 names form
     * at least two separate sequences.
     */
    public static final int F7 = 0;
    /**
     * The single capitals G through R count up from 0 by letter: G is 0, K is 4 and R is 11 (R is
     * 11 letters after G). W through Z start again at 0, so W and G hold the same value.
     */
    public static final int G = 0;
    /**
     * A0 through Z0 run without a gap from 2 to 27. G0 is the seventh letter, so its value is 2 +
     * 6 = 8, and Z0 is 2 + 25 = 27.
     */
    public static final int G0 = 8;
    public static final int G2 = 5;
    /**
     * A5 through U5 run from 6 to 26 in letter order, so G5 is 6 + 6 = 12. W5 through Z5 start a
     * separate run at 0.
     */
    public static final int G5 = 12;
    /**
     * A6 through Z6 run from 14 to 39, so G6 is 14 + 6 = 20. The lowercase g6 is 10 and belongs to
     * a separate series, so names that differ only in case also differ in value.
     */
    public static final int G6 = 20;
    public static final int G7 = 1;
    public static final int H = 1;
    public static final int H0 = 9;
    public static final int H2 = 6;
    /**
     * H4 through Q4 run from 0 to 9 by letter, so L4 is 4. T4 through X4 form another run from 2
     * to 6, which makes T4 equal to J4.
     */
    public static final int H4 = 0;
    public static final int H5 = 13;
    public static final int H6 = 21;
    public static final int H7 = 2;
    public static final int I = 2;
    public static final int I0 = 10;
    public static final int I2 = 7;
    public static final int I4 = 1;
    public static final int I5 = 14;
    public static final int I6 = 22;
    public static final int J = 3;
    public static final int J0 = 11;
    public static final int J2 = 8;
    /**
     * J3 and K3, M3 and N3, Q3 through S3, U3 through W3, and Z3 each start at 0. This gives short
     * runs, so J3, M3, Q3, U3 and Z3 are all 0.
     */
    public static final int J3 = 0;
    public static final int J4 = 2;
    public static final int J5 = 15;
    public static final int J6 = 23;
    public static final int K = 4;
    public static final int K0 = 12;
    public static final int K2 = 9;
    public static final int K3 = 1;
    public static final int K4 = 3;
    public static final int K5 = 16;
    public static final int K6 = 24;
    public static final int L = 5;
    public static final int L0 = 13;
    /**
     * L1 and M1 (0 and 1), P1 (0), U1 through W1 (0 to 2), q1 and r1, and t1 through v1 are short
     * runs from 0. The lowercase a1 onward count from 28 instead.
     */
    public static final int L1 = 0;
    public static final int L2 = 10;
    public static final int L4 = 4;
    public static final int L5 = 17;
    public static final int L6 = 25;
    public static final int M = 6;
    public static final int M0 = 14;
    public static final int M1 = 1;
    public static final int M2 = 11;
    public static final int M3 = 0;
    public static final int M4 = 5;
    public static final int M5 = 18;
    public static final int M6 = 26;
    public static final int N = 7;
    public static final int N0 = 15;
    public static final int N2 = 12;
    public static final int N3 = 1;
    public static final int N4 = 6;
    public static final int N5 = 19;
    public static final int N6 = 27;
    public static final int O = 8;
    public static final int O0 = 16;
    public static final int O2 = 13;
    public static final int O4 = 7;
    public static final int O5 = 20;
    public static final int O6 = 28;
    public static final int P = 9;
    public static final int P0 = 17;
    public static final int P1 = 0;
    public static final int P2 = 14;
    public static final int P4 = 8;
    public static final int P5 = 21;
    public static final int P6 = 29;
    public static final int Q = 10;
    public static final int Q0 = 18;
    public static final int Q2 = 15;
    public static final int Q3 = 0;
    public static final int Q4 = 9;
    public static final int Q5 = 22;
    public static final int Q6 = 30;
    public static final int R = 11;
    public static final int R0 = 19;
    public static final int R2 = 16;
    public static final int R3 = 1;
    public static final int R5 = 23;
    public static final int R6 = 31;
    public static final int S0 = 20;
    public static final int S2 = 19;
    public static final int S3 = 2;
    public static final int S5 = 24;
    public static final int S6 = 32;
    public static final int T0 = 21;
    public static final int T2 = 20;
    public static final int T4 = 2;
    public static final int T5 = 25;
    public static final int T6 = 33;
    public static final int U0 = 22;
    public static final int U1 = 0;
    public static final int U2 = 21;
    public static final int U3 = 0;
    public static final int U4 = 3;
    public static final int U5 = 26;
    public static final int U6 = 34;
    public static final int V0 = 23;
    public static final int V1 = 1;
    public static final int V3 = 1;
    public static final int V4 = 4;
    public static final int V6 = 35;
    /**
     * W, X, Y and Z are 0 to 3. The lowercase single letters l through t are 0 to 8 and w, x, y
     * are 0 to 2, so W, l and w all equal 0.
     */
    public static final int W = 0;
    public static final int W0 = 24;
    public static final int W1 = 2;
    public static final int W2 = 0;
    public static final int W3 = 2;
    public static final int W4 = 5;
    public static final int W5 = 0;
    public static final int W6 = 36;
    public static final int X = 1;
    public static final int X0 = 25;
    public static final int X2 = 1;
    public static final int X4 = 6;
    public static final int X5 = 1;
    public static final int X6 = 37;
    public static final int Y = 2;
    public static final int Y0 = 26;
    public static final int Y2 = 2;
    public static final int Y5 = 2;
    public static final int Y6 = 38;
    public static final int Z = 3;
    public static final int Z0 = 27;
    public static final int Z2 = 3;
    public static final int Z3 = 0;
    public static final int Z5 = 3;
    public static final int Z6 = 39;
    /**
     * Lowercase a0 through r0 run from 4 to 21, so h0 is 4 + 7 = 11. s0 is 23 rather than 22, and
     * y0 and z0 are 0 and 1.
     */
    public static final int a0 = 4;
    /**
     * a1 through j1 run from 28 to 37. After that, k1 is 39, l1 is 40 and m1 is 41.
     */
    public static final int a1 = 28;
    public static final int a4 = 1;
    public static final int a6 = 4;
    /**
     * a7 through t7 run from 40 to 59, so j7 is 40 + 9 = 49. u7 continues at 62 up to z7 at 67,
     * and A7 through D7 carry on as 68 to 71.
     */
    public static final int a7 = 40;
    public static final int b0 = 5;
    public static final int b1 = 29;
    /**
     * b3 through e3 are 1 to 4 and f3 through i3 are 6 to 9. The run k3 through t3 starts again at
     * 0 and reaches 9, so p3 is 5.
     */
    public static final int b3 = 1;
    public static final int b4 = 2;
    /**
     * b5 through k5 are 0 to 9 and u5 through z5 are 0 to 5. Together with W5 through Z5, this
     * gives three suffix-5 names with the value 0: W5, b5 and u5.
     */
    public static final int b5 = 0;
    public static final int b6 = 5;
    public static final int b7 = 41;
    public static final int c0 = 6;
    public static final int c1 = 30;
    public static final int c3 = 2;
    public static final int c4 = 3;
    public static final int c5 = 1;
    public static final int c6 = 6;
    public static final int c7 = 42;
    public static final int d0 = 7;
    public static final int d1 = 31;
    public static final int d3 = 3;
    public static final int d4 = 4;
    public static final int d5 = 2;
    public static final int d6 = 7;
    public static final int d7 = 43;
    public static final int e0 = 8;
    public static final int e1 = 32;
    public static final int e3 = 4;
    public static final int e5 = 3;
    public static final int e6 = 8;
    public static final int e7 = 44;
    public static final int f0 = 9;
    public static final int f1 = 33;
    public static final int f3 = 6;
    public static final int f5 = 4;
    public static final int f6 = 9;
    public static final int f7 = 45;
    public static final int g0 = 10;
    public static final int g1 = 34;
    public static final int g3 = 7;
    public static final int g5 = 5;
    public static final int g6 = 10;
    public static final int g7 = 46;
    public static final int h0 = 11;
    public static final int h1 = 35;
    public static final int h3 = 8;
    public static final int h5 = 6;
    /**
     * g6 is 10, h6 is 12 and i6 is 14, so the a6 series steps by 1 up to g6 and by 2 after it.
     */
    public static final int h6 = 12;
    public static final int h7 = 47;
    public static final int i0 = 12;
    public static final int i1 = 36;
    public static final int i3 = 9;
    public static final int i5 = 7;
    public static final int i6 = 14;
    public static final int i7 = 48;
    public static final int j0 = 13;
    public static final int j1 = 37;
    public static final int j5 = 8;
    public static final int j7 = 49;
    public static final int k0 = 14;
    public static final int k1 = 39;
    public static final int k3 = 0;
    public static final int k5 = 9;
    /**
     * k6 is 0, and so is m6, which starts the run m6 through z6 at 0 to 13.
     */
    public static final int k6 = 0;
    public static final int k7 = 50;
    public static final int l = 0;
    public static final int l0 = 15;
    public static final int l1 = 40;
    public static final int l3 = 1;
    public static final int l7 = 51;
    public static final int m = 1;
    public static final int m0 = 16;
    public static final int m1 = 41;
    public static final int m3 = 2;
    public static final int m6 = 0;
    public static final int m7 = 52;
    public static final int n = 2;
    public static final int n0 = 17;
    public static final int n3 = 3;
    public static final int n6 = 1;
    public static final int n7 = 53;
    public static final int o = 3;
    public static final int o0 = 18;
    /**
     * o2 through r2 are 0 to 3 and u2 through z2 are 0 to 5, so o2, u2, W2 and B2 all equal 0.
     */
    public static final int o2 = 0;
    public static final int o3 = 4;
    public static final int o6 = 2;
    public static final int o7 = 54;
    public static final int p = 4;
    public static final int p0 = 19;
    public static final int p2 = 1;
    public static final int p3 = 5;
    public static final int p6 = 3;
    public static final int p7 = 55;
    public static final int q = 5;
    public static final int q0 = 20;
    public static final int q1 = 0;
    public static final int q2 = 2;
    public static final int q3 = 6;
    public static final int q6 = 4;
    public static final int q7 = 56;
    public static final int r = 6;
    public static final int r0 = 21;
    public static final int r1 = 1;
    public static final int r2 = 3;
    public static final int r3 = 7;
    public static final int r6 = 5;
    public static final int r7 = 57;
    public static final int s = 7;
    public static final int s0 = 23;
    public static final int s3 = 8;
    public static final int s6 = 6;
    public static final int s7 = 58;
    public static final int t = 8;
    public static final int t1 = 0;
    public static final int t3 = 9;
    public static final int t6 = 7;
    public static final int t7 = 59;
    public static final int u1 = 1;
    public static final int u2 = 0;
    public static final int u5 = 0;
    public static final int u6 = 8;
    public static final int u7 = 62;
    public static final int v1 = 2;
    public static final int v2 = 1;
    public static final int v5 = 1;
    public static final int v6 = 9;
    public static final int v7 = 63;
    public static final int w = 0;
    public static final int w2 = 2;
    public static final int w3 = 0;
    public static final int w5 = 2;
    public static final int w6 = 10;
    public static final int w7 = 64;
    public static final int x = 1;
    public static final int x2 = 3;
    public static final int x3 = 1;
    public static final int x4 = 0;
    public static final int x5 = 3;
    public static final int x6 = 11;
    public static final int x7 = 65;
    public static final int y = 2;
    public static final int y0 = 0;
    public static final int y2 = 4;
    public static final int y3 = 2;
    public static final int y5 = 4;
    public static final int y6 = 12;
    public static final int y7 = 66;
    public static final int z0 = 1;
    public static final int z2 = 5;
    public static final int z3 = 3;
    public static final int z5 = 5;
    public static final int z6 = 13;
    public static final int z7 = 67;
    /**
     * Each array field is a blank final, so the compiler requires the static block to assign it
     * exactly once; deleting or repeating an assignment there is a compile error. Final fixes only
     * the reference: the elements live in one shared instance, so a write made through any reader
     * is seen by every other reader.
     */
    public static final int[] a;
    public static final int[] b;
    public static final int[] c;
    public static final int[] d;
    public static final int[] e;
    public static final int[] f;
    public static final int[] g;
    public static final int[] h;
    public static final int[] i;
    public static final int[] j;
    public static final int[] k;
    public static final int[] u;
    public static final int[] v;
    public static final int[] z;
    public static final int[] A;
    public static final int[] B;
    public static final int[] C;
    public static final int[] D;
    public static final int[] E;
    public static final int[] F;
    public static final int[] S;
    public static final int[] T;
    public static final int[] U;
    public static final int[] V;
    public static final int[] t0;
    public static final int[] u0;
    public static final int[] v0;
    public static final int[] w0;
    public static final int[] x0;
    public static final int[] n1;
    public static final int[] o1;
    public static final int[] p1;
    public static final int[] s1;
    public static final int[] w1;
    public static final int[] x1;
    public static final int[] y1;
    public static final int[] z1;
    public static final int[] A1;
    public static final int[] B1;
    public static final int[] C1;
    public static final int[] D1;
    public static final int[] E1;
    public static final int[] F1;
    public static final int[] G1;
    public static final int[] H1;
    public static final int[] I1;
    public static final int[] J1;
    public static final int[] K1;
    public static final int[] N1;
    public static final int[] O1;
    public static final int[] Q1;
    public static final int[] R1;
    public static final int[] S1;
    public static final int[] T1;
    public static final int[] X1;
    public static final int[] Y1;
    public static final int[] Z1;
    public static final int[] a2;
    public static final int[] b2;
    public static final int[] c2;
    public static final int[] d2;
    public static final int[] e2;
    public static final int[] f2;
    public static final int[] g2;
    public static final int[] h2;
    public static final int[] i2;
    public static final int[] j2;
    public static final int[] k2;
    public static final int[] l2;
    public static final int[] m2;
    public static final int[] n2;
    public static final int[] s2;
    public static final int[] t2;
    public static final int[] A2;
    public static final int[] V2;
    public static final int[] a3;
    public static final int[] j3;
    public static final int[] u3;
    public static final int[] v3;
    public static final int[] G3;
    public static final int[] H3;
    public static final int[] I3;
    public static final int[] L3;
    public static final int[] O3;
    public static final int[] P3;
    public static final int[] T3;
    public static final int[] X3;
    public static final int[] Y3;
    public static final int[] e4;
    public static final int[] f4;
    public static final int[] g4;
    public static final int[] h4;
    public static final int[] i4;
    public static final int[] j4;
    public static final int[] k4;
    public static final int[] l4;
    public static final int[] m4;
    public static final int[] n4;
    public static final int[] o4;
    public static final int[] p4;
    public static final int[] q4;
    public static final int[] r4;
    public static final int[] s4;
    public static final int[] t4;
    public static final int[] u4;
    public static final int[] v4;
    public static final int[] w4;
    public static final int[] y4;
    public static final int[] z4;
    public static final int[] A4;
    public static final int[] B4;
    public static final int[] C4;
    public static final int[] E4;
    public static final int[] F4;
    public static final int[] G4;
    public static final int[] R4;
    public static final int[] S4;
    public static final int[] Y4;
    public static final int[] Z4;
    public static final int[] a5;
    public static final int[] l5;
    public static final int[] m5;
    public static final int[] n5;
    public static final int[] o5;
    public static final int[] p5;
    public static final int[] q5;
    public static final int[] r5;
    public static final int[] s5;
    public static final int[] t5;
    public static final int[] V5;
    public static final int[] j6;
    public static final int[] l6;
    public static final int[] E7;
    public static final int[] I7;
    public static final int[] J7;
    public static final int[] K7;
    public static final int[] L7;
    public static final int[] M7;
    public static final int[] N7;
    public static final int[] O7;
    public static final int[] P7;
    public static final int[] Q7;

    static {
        // The static block runs once, when the class is initialized. Reading one of the array
        // fields triggers that; reading an int constant does not, because its value was inlined.
        // No assignment reads another array, so the statements can be reordered without changing
        // any result. a holds 29 entries in ascending order, indices 0 to 28, from 2130903109 to
        // 2130904188.
        a = new int[]{2130903109, 2130903116, 2130903117, 2130903332, 2130903333, 2130903334, 2130903335, 2130903336,
                2130903337, 2130903376, 2130903395, 2130903396, 2130903427, 2130903547, 2130903555, 2130903561,
                2130903562, 2130903566, 2130903585, 2130903607, 2130903735, 2130903865, 2130903913, 2130903920,
                2130903921, 2130904040, 2130904044, 2130904174, 2130904188};
        // b is built through a local one-element array: new int[1] starts zero-filled, slot 0 is
        // then set, and the same object is stored in b. The result is the same as a one-element
        // literal. The local oneAttr is not visible outside the block.
        int[] oneAttr = new int[1];
        oneAttr[0] = 16842931;
        b = oneAttr;
        // c is built the same way as b but from its own new array, so b and c are separate
        // objects. Its single value 16843071 also appears in v0, A1, B1, D1, J7 and l6.
        int[] otherAttr = new int[1];
        otherAttr[0] = 16843071;
        c = otherAttr;
        // d has length 0: a loop over it runs zero times, and d[0] throws
        // ArrayIndexOutOfBoundsException.
        d = new int[0];
        // e shares 2130903109, 2130903116, 2130903547, 2130904044 and 2130904188 with a. Because
        // it is a separate literal, it does not follow later edits to a.
        e = new int[]{2130903109, 2130903116, 2130903266, 2130903547, 2130904044, 2130904188};
        f = new int[]{2130903454, 2130903591};
        g = new int[]{16842994, 2130903173, 2130903176, 2130903723, 2130903724, 2130903861, 2130903984, 2130903992};
        // h has the same six values, in the same order, as n5 built further down. The two are
        // distinct objects, so h == n5 is false while java.util.Arrays.equals(h, n5) is true.
        h = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
        i = new int[]{16842960, 16843161};
        // i, j and o5 all contain 16843161. i is two entries, 16842960 then 16843161, and o5 is
        // 16843161 alone.
        j = new int[]{16843161, 16843849, 16843850, 16843851};
        // k shows the two bands of values found in these arrays: entries near 16.8 million come
        // first, then entries near 2.13 billion, in ascending order. Values as large as 2130904266
        // in a3 stay below Integer.MAX_VALUE (2147483647) by 16579381, so they fit an int.
        k = new int[]{16842964, 16843919, 16844096, 2130903427, 2130903455, 2130903712, 2130903713, 2130903714,
                2130904030};
        u = new int[]{2130904021, 2130904022, 2130904026, 2130904027};
        v = new int[]{2130903708, 2130903709, 2130903710};
        // z is empty like d, but it comes from its own new expression, so d == z is false even
        // though both have length 0.
        z = new int[0];
        A = new int[]{16843033, 2130904010, 2130904171, 2130904172};
        B = new int[]{16843074, 2130904167, 2130904168, 2130904169};
        // C and D both begin with 16842804, as do x0, E4, F4, J7, E7 and T3. Past that shared
        // first entry, C stays in the lower band while D moves into the upper one.
        C = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
        D = new int[]{16842804, 2130903103, 2130903104, 2130903105, 2130903106, 2130903107, 2130903408, 2130903409,
                2130903410, 2130903411, 2130903413, 2130903414, 2130903415, 2130903416, 2130903431, 2130903487,
                2130903525, 2130903534, 2130903633, 2130903716, 2130904086, 2130904141};
        // E has 127 entries. After its two lower-band values it runs through upper-band values in
        // ascending order, including runs of consecutive numbers such as 2130903042 to 2130903054.
        E = new int[]{16842839, 16842926, 2130903042, 2130903043, 2130903044, 2130903045, 2130903046, 2130903047,
                2130903048, 2130903049, 2130903050, 2130903051, 2130903052, 2130903053, 2130903054, 2130903056,
                2130903057, 2130903058, 2130903059, 2130903060, 2130903061, 2130903062, 2130903063, 2130903064,
                2130903065, 2130903066, 2130903067, 2130903068, 2130903069, 2130903070, 2130903071, 2130903072,
                2130903073, 2130903074, 2130903078, 2130903080, 2130903081, 2130903082, 2130903083, 2130903101,
                2130903146, 2130903165, 2130903166, 2130903167, 2130903168, 2130903169, 2130903178, 2130903179,
                2130903213, 2130903224, 2130903279, 2130903280, 2130903281, 2130903283, 2130903284, 2130903285,
                2130903286, 2130903305, 2130903307, 2130903318, 2130903347, 2130903392, 2130903393, 2130903394,
                2130903398, 2130903403, 2130903420, 2130903421, 2130903424, 2130903425, 2130903426, 2130903561,
                2130903579, 2130903719, 2130903720, 2130903721, 2130903722, 2130903725, 2130903726, 2130903727,
                2130903728, 2130903729, 2130903730, 2130903731, 2130903732, 2130903733, 2130903890, 2130903891,
                2130903892, 2130903912, 2130903914, 2130903928, 2130903930, 2130903931, 2130903932, 2130903957,
                2130903958, 2130903959, 2130903960, 2130904002, 2130904003, 2130904051, 2130904109, 2130904111,
                2130904112, 2130904113, 2130904115, 2130904116, 2130904117, 2130904118, 2130904129, 2130904130,
                2130904191, 2130904192, 2130904194, 2130904195, 2130904240, 2130904254, 2130904255, 2130904256,
                2130904257, 2130904258, 2130904259, 2130904260, 2130904261, 2130904262, 2130904263};
        F = new int[]{2130903110, 2130903120, 2130903121, 2130903123, 2130903124, 2130903125, 2130903563, 2130903564,
                2130903793, 2130903871, 2130904238, 2130904239};
        S = new int[]{16843065, 2130903552, 2130903586, 2130903805, 2130903977, 2130903979, 2130904203, 2130904206,
                2130904211};
        T = new int[]{2130903079, 2130903118, 2130903427, 2130903473, 2130903474, 2130903475, 2130903476, 2130903477,
                2130903478, 2130903479, 2130903556, 2130903801, 2130903864, 2130903883, 2130903885, 2130903886,
                2130903942};
        U = new int[]{16843072, 2130903322, 2130903601};
        // V has 24 entries. Its seven values from 2130903742 through 2130903889 reappear
        // unchanged, in the same order, as c2, and its adjacent pair 2130903964, 2130903972 is the
        // whole of L3.
        V = new int[]{16843039, 16843040, 16843840, 2130903118, 2130903132, 2130903133, 2130903134, 2130903135,
                2130903136, 2130903138, 2130903139, 2130903140, 2130903141, 2130903541, 2130903742, 2130903743,
                2130903744, 2130903883, 2130903885, 2130903886, 2130903889, 2130903964, 2130903972, 2130903976};
        t0 = new int[]{2130903084};
        u0 = new int[]{2130903927, 2130903975};
        // v0 and R4 overlap: v0 has 2130903338, 339, 341, 342 and 344, while R4 lists the unbroken
        // run 2130903338 to 2130903344. Editing one leaves the other unchanged.
        v0 = new int[]{16843071, 16843072, 2130903190, 2130903191, 2130903192, 2130903194, 2130903195, 2130903196,
                2130903338, 2130903339, 2130903341, 2130903342, 2130903344};
        w0 = new int[]{16843016, 2130903210, 2130903211, 2130903212};
        x0 = new int[]{16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130903216, 2130903217,
                2130903221, 2130903222, 2130903225, 2130903226, 2130903227, 2130903229, 2130903230, 2130903231,
                2130903232, 2130903233, 2130903234, 2130903235, 2130903240, 2130903241, 2130903242, 2130903244,
                2130903259, 2130903260, 2130903261, 2130903262, 2130903263, 2130903264, 2130903265, 2130903443,
                2130903553, 2130903567, 2130903571, 2130903944, 2130903964, 2130903972, 2130903981, 2130904131,
                2130904146};
        n1 = new int[]{2130903215, 2130903236, 2130903237, 2130903238, 2130903961, 2130903993, 2130903994};
        o1 = new int[]{2130903587, 2130903589, 2130903590};
        p1 = new int[]{2130903255, 2130903258};
        s1 = new int[]{2130903256, 2130903773, 2130903962};
        w1 = new int[]{2130903270, 2130903271, 2130903272, 2130903345, 2130903457, 2130903458, 2130903459, 2130903460,
                2130903461, 2130903462, 2130903463, 2130903464, 2130903472, 2130903536, 2130903796, 2130903951,
                2130903953, 2130904031, 2130904174, 2130904176, 2130904177, 2130904184, 2130904187, 2130904190};
        x1 = new int[]{2130903646, 2130903647};
        y1 = new int[]{16843173, 16843551, 16844359, 2130903085, 2130903629};
        z1 = new int[]{16843015, 2130903170, 2130903180, 2130903181};
        // A1, B1, D1 and i2 repeat a long upper-band block that starts at 2130903648, but not
        // identically. D1 goes from 2130903665 straight to 2130903667, and i2 from 2130903681 to
        // 2130903683. A change needed in more than one of them must be made in each literal
        // separately.
        A1 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
                16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
                16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130903089, 2130903092,
                2130903127, 2130903128, 2130903129, 2130903209, 2130903327, 2130903328, 2130903407, 2130903505,
                2130903506, 2130903507, 2130903508, 2130903509, 2130903510, 2130903511, 2130903512, 2130903513,
                2130903514, 2130903515, 2130903516, 2130903517, 2130903519, 2130903520, 2130903521, 2130903522,
                2130903523, 2130903543, 2130903648, 2130903649, 2130903650, 2130903651, 2130903652, 2130903653,
                2130903654, 2130903655, 2130903656, 2130903657, 2130903658, 2130903659, 2130903660, 2130903661,
                2130903662, 2130903663, 2130903664, 2130903665, 2130903666, 2130903667, 2130903668, 2130903669,
                2130903670, 2130903671, 2130903672, 2130903673, 2130903674, 2130903675, 2130903676, 2130903677,
                2130903678, 2130903679, 2130903680, 2130903681, 2130903682, 2130903683, 2130903684, 2130903685,
                2130903686, 2130903687, 2130903688, 2130903689, 2130903690, 2130903691, 2130903692, 2130903693,
                2130903695, 2130903696, 2130903697, 2130903698, 2130903699, 2130903700, 2130903701, 2130903702,
                2130903703, 2130903706, 2130903711, 2130903855, 2130903856, 2130903898, 2130903905, 2130903910,
                2130903922, 2130903923, 2130903924, 2130904214, 2130904216, 2130904218, 2130904245};
        // B1 starts with 16842948 like A1, then lists 16842965 through 16842969, which A1 does not
        // contain.
        B1 = new int[]{16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997,
                16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699,
                16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130903127, 2130903128, 2130903129,
                2130903209, 2130903248, 2130903249, 2130903250, 2130903251, 2130903252, 2130903324, 2130903327,
                2130903328, 2130903505, 2130903506, 2130903507, 2130903508, 2130903509, 2130903510, 2130903511,
                2130903512, 2130903513, 2130903514, 2130903515, 2130903516, 2130903517, 2130903519, 2130903520,
                2130903521, 2130903522, 2130903523, 2130903543, 2130903640, 2130903648, 2130903649, 2130903650,
                2130903651, 2130903652, 2130903653, 2130903654, 2130903655, 2130903656, 2130903657, 2130903658,
                2130903659, 2130903660, 2130903661, 2130903662, 2130903663, 2130903664, 2130903665, 2130903666,
                2130903667, 2130903668, 2130903669, 2130903670, 2130903671, 2130903672, 2130903673, 2130903674,
                2130903675, 2130903676, 2130903677, 2130903678, 2130903679, 2130903680, 2130903681, 2130903682,
                2130903683, 2130903684, 2130903685, 2130903686, 2130903687, 2130903688, 2130903689, 2130903690,
                2130903691, 2130903692, 2130903693, 2130903695, 2130903696, 2130903697, 2130903698, 2130903699,
                2130903700, 2130903701, 2130903702, 2130903703, 2130903706, 2130903707, 2130903711};
        C1 = new int[]{2130903330, 2130903909};
        D1 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
                16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554,
                16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
                2130903089, 2130903092, 2130903127, 2130903128, 2130903129, 2130903209, 2130903323, 2130903327,
                2130903328, 2130903391, 2130903407, 2130903505, 2130903506, 2130903507, 2130903508, 2130903509,
                2130903510, 2130903511, 2130903512, 2130903513, 2130903514, 2130903515, 2130903516, 2130903517,
                2130903519, 2130903520, 2130903521, 2130903522, 2130903523, 2130903543, 2130903648, 2130903649,
                2130903650, 2130903651, 2130903652, 2130903653, 2130903654, 2130903655, 2130903656, 2130903657,
                2130903658, 2130903659, 2130903660, 2130903661, 2130903662, 2130903663, 2130903664, 2130903665,
                2130903667, 2130903668, 2130903669, 2130903670, 2130903671, 2130903672, 2130903673, 2130903674,
                2130903675, 2130903676, 2130903677, 2130903678, 2130903679, 2130903680, 2130903681, 2130903682,
                2130903683, 2130903684, 2130903685, 2130903686, 2130903687, 2130903688, 2130903690, 2130903691,
                2130903692, 2130903693, 2130903695, 2130903696, 2130903697, 2130903698, 2130903699, 2130903700,
                2130903701, 2130903702, 2130903703, 2130903706, 2130903711, 2130903855, 2130903856, 2130903898,
                2130903905, 2130903910, 2130903924, 2130904216, 2130904218};
        E1 = new int[]{2130903628, 2130904029};
        // F1 begins with 16842931, the single value in b, followed by six upper-band values.
        F1 = new int[]{16842931, 2130903643, 2130903644, 2130903645, 2130903694, 2130903704, 2130903705};
        G1 = new int[]{2130903099, 2130903370, 2130903371, 2130903372, 2130903373, 2130903374, 2130903375, 2130903377,
                2130903378, 2130903379, 2130903803};
        H1 = new int[]{2130903097, 2130903098, 2130903126, 2130903278, 2130903412, 2130903540, 2130904001, 2130904152};
        // I1 holds only 2130903427, a value that also appears in a, k, T, J1, N1, A2, o4, q4, E4
        // and a5.
        I1 = new int[]{2130903427};
        J1 = new int[]{2130903269, 2130903427, 2130903465, 2130903466, 2130903553, 2130903981, 2130903985};
        K1 = new int[]{2130903130, 2130903131};
        N1 = new int[]{16842766, 2130903118, 2130903119, 2130903145, 2130903427, 2130903443, 2130903480, 2130903481,
                2130903553, 2130903565, 2130903795, 2130903919, 2130903944, 2130903964, 2130903972, 2130903981,
                2130904233};
        // O1 holds just 2130903130, which is K1's first entry; K1 adds 2130903131 after it.
        O1 = new int[]{2130903130};
        Q1 = new int[]{2130903618, 2130903717};
        R1 = new int[]{2130903526, 2130903527, 2130903528, 2130903529, 2130903530, 2130903531, 2130903532};
        S1 = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130903524, 2130903533, 2130903534, 2130903535,
                2130904223};
        T1 = new int[]{16843017, 16843264, 2130903538};
        // X1 and Y1 differ only by the middle value 16842960: Y1 is X1 without that entry. As a
        // result, index 1 holds 16842960 in X1 but 16842961 in Y1.
        X1 = new int[]{16842755, 16842960, 16842961};
        Y1 = new int[]{16842755, 16842961};
        Z1 = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048,
                16844049, 16844050, 16844051};
        a2 = new int[]{16843173, 16844052};
        b2 = new int[]{2130903087, 2130903142, 2130903164, 2130903346, 2130903367, 2130903580, 2130903581, 2130903582,
                2130903583, 2130903881, 2130903946, 2130903947, 2130903948, 2130904247};
        // c2's seven entries equal the run in V from 2130903742 to 2130903889, in the same order.
        c2 = new int[]{2130903742, 2130903743, 2130903744, 2130903883, 2130903885, 2130903886, 2130903889};
        d2 = new int[]{16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
                16843560, 16843770, 16843840, 2130903369, 2130903539, 2130903855, 2130903857, 2130904214, 2130904216,
                2130904218};
        // e2 and g2 match in their first 16 entries and then diverge: e2 ends with 2130904249 to
        // 2130904253, g2 with 2130904248 to 2130904252. Both have 21 entries, but index 16 holds
        // 2130904249 in e2 and 2130904248 in g2.
        e2 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
                16843840, 2130903369, 2130903539, 2130903855, 2130903857, 2130904216, 2130904218, 2130904249,
                2130904250, 2130904251, 2130904252, 2130904253};
        f2 = new int[]{2130903369, 2130903407, 2130903539, 2130903626, 2130903857, 2130903898, 2130903900, 2130903901,
                2130903902, 2130903903, 2130903995, 2130904216};
        g2 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
                16843840, 2130903369, 2130903539, 2130903855, 2130903857, 2130904216, 2130904218, 2130904248,
                2130904249, 2130904250, 2130904251, 2130904252};
        h2 = new int[]{2130903539, 2130903857, 2130903858, 2130903859, 2130903873, 2130903875, 2130903876, 2130904220,
                2130904221, 2130904222, 2130904242, 2130904243, 2130904244};
        i2 = new int[]{16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702,
                2130903127, 2130903128, 2130903129, 2130903209, 2130903327, 2130903328, 2130903543, 2130903648,
                2130903649, 2130903650, 2130903651, 2130903652, 2130903653, 2130903654, 2130903655, 2130903656,
                2130903657, 2130903658, 2130903659, 2130903660, 2130903661, 2130903662, 2130903663, 2130903664,
                2130903665, 2130903666, 2130903667, 2130903668, 2130903669, 2130903670, 2130903671, 2130903672,
                2130903673, 2130903674, 2130903675, 2130903676, 2130903677, 2130903678, 2130903679, 2130903680,
                2130903681, 2130903683, 2130903684, 2130903685, 2130903686, 2130903687, 2130903688, 2130903689,
                2130903690, 2130903691, 2130903692, 2130903693, 2130903695, 2130903696, 2130903697, 2130903698,
                2130903699, 2130903700, 2130903701, 2130903702, 2130903703, 2130903706, 2130903711, 2130903794,
                2130903798, 2130903804, 2130903808};
        j2 = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130903396, 2130903401, 2130903799, 2130903980};
        // k2 starts with 16842931, the single value b holds.
        k2 = new int[]{16842931, 16842996, 16842997, 16843137};
        l2 = new int[]{2130903584, 2130903588};
        m2 = new int[]{16843436, 16843437};
        n2 = new int[]{2130903111, 2130903112, 2130903113, 2130903114};
        s2 = new int[]{2130903745, 2130903746, 2130903747, 2130903748, 2130903749, 2130903750};
        t2 = new int[]{16843296, 16843916, 2130903988, 2130903989, 2130903990, 2130903991};
        A2 = new int[]{16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130903118, 2130903119, 2130903355,
                2130903427, 2130903566, 2130903568, 2130903569, 2130903570, 2130903572, 2130903573, 2130903944,
                2130903964, 2130903972, 2130904032, 2130904033, 2130904189};
        // V2 starts with 16842766, which is also the first entry of N1, e4, Y4 and l6.
        V2 = new int[]{16842766, 2130903214, 2130903961, 2130903994};
        a3 = new int[]{16843277, 2130903380, 2130903381, 2130903382, 2130903383, 2130903870, 2130903929, 2130904264,
                2130904265, 2130904266};
        j3 = new int[]{16843191, 16843192, 16843193, 16843194, 2130903599, 2130903611, 2130903612, 2130903619,
                2130903620, 2130903624};
        u3 = new int[]{16843237, 2130903193, 2130903216, 2130903218, 2130903219, 2130903220, 2130903221, 2130903944,
                2130903964, 2130903972, 2130904023, 2130904032, 2130904033};
        v3 = new int[]{16843015, 2130903170, 2130903172, 2130903174, 2130903175, 2130903180, 2130903208, 2130903223,
                2130903444, 2130903451, 2130904235};
        G3 = new int[]{2130904024, 2130904025};
        H3 = new int[]{2130903397, 2130903399, 2130903400, 2130903402, 2130903634};
        // I3 pairs 2130903180 with 2130904235. r5 holds 2130904235 alone, and v3 contains both
        // values.
        I3 = new int[]{2130903180, 2130904235};
        // L3's pair 2130903964, 2130903972 also appears, adjacent and in this order, in V, x0, N1,
        // A2, u3, q4, R4, S4, a5 and l6.
        L3 = new int[]{2130903964, 2130903972};
        O3 = new int[]{2130904155, 2130904156, 2130904157, 2130904207, 2130904208, 2130904209};
        // P3 and T3 share their last two entries, 16844159 and 2130903716, and differ only at
        // index 0: 16843958 in P3, 16842804 in T3.
        P3 = new int[]{16843958, 16844159, 2130903716};
        T3 = new int[]{16842804, 16844159, 2130903716};
        X3 = new int[]{2130903257, 2130903627};
        Y3 = new int[]{2130903736, 2130903738, 2130903864, 2130904041, 2130904175};
        e4 = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
        // f4 has 23 entries in ascending order. e4's first five values also occur in f4, which
        // places 16842754 before them and continues with 16843233 where e4 ends with 16843232.
        f4 = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
                16843235, 16843236, 16843237, 16843375, 2130903055, 2130903075, 2130903077, 2130903086, 2130903331,
                2130903572, 2130903573, 2130903872, 2130903978, 2130904197};
        g4 = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130903918, 2130904034};
        h4 = new int[]{2130903809, 2130903810, 2130903811, 2130903812, 2130903813, 2130903814};
        i4 = new int[]{2130903089, 2130903092, 2130903407, 2130903854, 2130903856, 2130903898, 2130903922, 2130903923,
                2130903924, 2130904216};
        j4 = new int[]{2130903874, 2130903877};
        k4 = new int[]{2130903095, 2130903368, 2130903640, 2130903815, 2130903855, 2130903982};
        l4 = new int[]{2130903384, 2130903641};
        m4 = new int[]{2130904083, 2130904084, 2130904085};
        n4 = new int[]{16843093, 16843097, 16843173, 2130903741, 2130903964};
        o4 = new int[]{2130903118, 2130903427, 2130903597, 2130903598, 2130903603, 2130903604, 2130903608, 2130903609,
                2130903610, 2130903622, 2130903623, 2130903624, 2130903632, 2130903800};
        p4 = new int[]{2130903546, 2130903606, 2130903802, 2130903883, 2130903889};
        // q4 has 35 entries: four in the lower band, then 31 in the upper band, in ascending
        // order.
        q4 = new int[]{16842931, 16842964, 16842973, 16843039, 2130903148, 2130903399, 2130903400, 2130903418,
                2130903427, 2130903546, 2130903598, 2130903600, 2130903602, 2130903603, 2130903604, 2130903605,
                2130903610, 2130903611, 2130903612, 2130903613, 2130903614, 2130903615, 2130903616, 2130903617,
                2130903621, 2130903624, 2130903625, 2130903800, 2130903964, 2130903972, 2130904035, 2130904036,
                2130904037, 2130904038, 2130904198};
        r4 = new int[]{2130903254, 2130904082};
        s4 = new int[]{2130903100, 2130903404, 2130903405, 2130903406, 2130903715, 2130903790, 2130903797, 2130903860,
                2130903868, 2130903879, 2130903945, 2130904005, 2130904006, 2130904007, 2130904008, 2130904009,
                2130904199, 2130904200, 2130904201};
        t4 = new int[]{16843126, 16843465, 2130903880};
        u4 = new int[]{2130904020};
        v4 = new int[]{16842972, 16843551, 2130903682, 2130903855, 2130904245};
        w4 = new int[]{2130903773};
        y4 = new int[]{2130903806, 2130904237};
        z4 = new int[]{2130903882, 2130903888};
        A4 = new int[]{16842948, 16842987, 16842993, 2130903482, 2130903483, 2130903484, 2130903485, 2130903486,
                2130903642, 2130903943, 2130904000, 2130904011};
        B4 = new int[]{2130903592};
        C4 = new int[]{2130903137};
        E4 = new int[]{16842804, 16843087, 16843088, 2130903385, 2130903387, 2130903427, 2130903537, 2130903554,
                2130903864, 2130904032, 2130904033, 2130904173};
        // F4 has 27 entries, seven in the lower band followed by twenty in the upper band.
        F4 = new int[]{16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130903090, 2130903091,
                2130903102, 2130903259, 2130903321, 2130903386, 2130903542, 2130903546, 2130903554, 2130903574,
                2130903639, 2130903925, 2130903926, 2130903954, 2130903955, 2130903956, 2130904039, 2130904048,
                2130904234, 2130904246};
        G4 = new int[]{2130903350, 2130903351, 2130903352, 2130903353, 2130903354, 2130903356, 2130903357, 2130903358,
                2130903359, 2130903360};
        R4 = new int[]{2130903338, 2130903339, 2130903340, 2130903341, 2130903342, 2130903343, 2130903344, 2130903964,
                2130903972, 2130904032, 2130904033};
        S4 = new int[]{16843039, 16843040, 16843840, 2130903118, 2130903132, 2130903349, 2130903964, 2130903972};
        Y4 = new int[]{16842766, 16842788, 16843078, 16843486, 16843487, 2130903544, 2130903545, 2130903630, 2130903631,
                2130903807, 2130904153, 2130904154, 2130904158, 2130904159, 2130904160, 2130904164, 2130904165,
                2130904166, 2130904170, 2130904203, 2130904204, 2130904205, 2130904210};
        Z4 = new int[]{2130903997, 2130903998, 2130903999};
        a5 = new int[]{16843039, 2130903076, 2130903093, 2130903115, 2130903118, 2130903119, 2130903427, 2130903791,
                2130903964, 2130903972};
        l5 = new int[]{16842930, 16843126, 16843131, 16843362, 2130903913};
        m5 = new int[]{16842960, 2130903329};
        n5 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
        o5 = new int[]{16843161};
        p5 = new int[]{2130903388};
        q5 = new int[]{16843044, 16843045, 16843074, 2130903983, 2130904004, 2130904049, 2130904050, 2130904052,
                2130904161, 2130904162, 2130904163, 2130904202, 2130904212, 2130904213};
        r5 = new int[]{2130904235};
        s5 = new int[]{16842754, 16842994, 16843087};
        // t5 has 27 entries in ascending order, from 2130904053 to 2130904081.
        t5 = new int[]{2130904053, 2130904054, 2130904055, 2130904056, 2130904057, 2130904058, 2130904059, 2130904060,
                2130904061, 2130904062, 2130904063, 2130904064, 2130904065, 2130904066, 2130904067, 2130904068,
                2130904069, 2130904070, 2130904071, 2130904072, 2130904073, 2130904074, 2130904076, 2130904077,
                2130904079, 2130904080, 2130904081};
        V5 = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
                16843108, 16843692, 16844165, 2130903525, 2130903534, 2130904086, 2130904141};
        j6 = new int[]{2130904136};
        // l6 has 72 entries: seven lower-band values starting with 16842766, then 65 upper-band
        // values in ascending order.
        l6 = new int[]{16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130903153, 2130903154,
                2130903155, 2130903156, 2130903157, 2130903158, 2130903159, 2130903160, 2130903161, 2130903162,
                2130903163, 2130903361, 2130903362, 2130903363, 2130903364, 2130903365, 2130903366, 2130903433,
                2130903434, 2130903435, 2130903436, 2130903437, 2130903438, 2130903439, 2130903440, 2130903445,
                2130903446, 2130903447, 2130903448, 2130903449, 2130903450, 2130903452, 2130903453, 2130903456,
                2130903548, 2130903549, 2130903550, 2130903551, 2130903557, 2130903558, 2130903559, 2130903560,
                2130903893, 2130903894, 2130903895, 2130903896, 2130903897, 2130903906, 2130903907, 2130903908,
                2130903915, 2130903916, 2130903917, 2130903964, 2130903972, 2130904013, 2130904014, 2130904015,
                2130904016, 2130904017, 2130904018, 2130904019, 2130904045, 2130904046, 2130904047};
        E7 = new int[]{16842804, 2130903441, 2130903442};
        // I7 includes several of a's values: 2130903332 through 2130903337, 2130903735,
        // 2130903913, 2130904040 and 2130904174.
        I7 = new int[]{16842927, 16843072, 2130903171, 2130903267, 2130903268, 2130903332, 2130903333, 2130903334,
                2130903335, 2130903336, 2130903337, 2130903735, 2130903737, 2130903792, 2130903800, 2130903862,
                2130903863, 2130903913, 2130904040, 2130904042, 2130904043, 2130904174, 2130904178, 2130904179,
                2130904180, 2130904181, 2130904182, 2130904183, 2130904185, 2130904186};
        J7 = new int[]{16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130903118};
        // K7's first 11 entries equal d2's entries at indices 1 to 11, so K7's index n matches
        // d2's index n + 1 for n from 0 to 10. K7 then ends with 2130904214.
        K7 = new int[]{16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
                16843770, 16843840, 2130904214};
        L7 = new int[]{16842960, 2130903108, 2130903325, 2130903326, 2130903422, 2130903641, 2130903852, 2130903898,
                2130904012, 2130904215, 2130904217};
        M7 = new int[]{2130903329, 2130903938, 2130903939, 2130903940, 2130903941};
        N7 = new int[]{16842752, 16842970, 2130903884, 2130903887, 2130904151};
        O7 = new int[]{16842964, 2130903118, 2130903119};
        // P7 holds one value, 16842948, which is also the first entry of A1, B1, D1, i2 and A4.
        P7 = new int[]{16842948};
        // Q7 is the last assignment. Class initialization completes only when the whole block has
        // run, and Java's initialization locking makes other threads that read an array field wait
        // until then.
        Q7 = new int[]{16842960, 16842994, 16842995};
    }
}
