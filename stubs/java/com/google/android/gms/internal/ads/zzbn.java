// Stand-in for the ads SDK's zzbn, written for this project (the SDK is not served here).
// It holds only the words that the transforms in package unnamed read and write.
package com.google.android.gms.internal.ads;

/** The shared state of the transforms: one 64-bit word per name they use. */
public class zzbn {
    public long A, B, C, D, E, F, G, H, I, J, K, L;
    public long M, N, O, P, Q, R, S, T, U, V, W, X;
    public long Y, Z, a, aA, aB, aC, aD, aE, aF, aG, aH, aI;
    public long aJ, aK, aL, aM, aN, aO, aP, aQ, aR, aS, aT, aU;
    public long aV, aW, aX, aY, aZ, aa, ab, ac, ad, ae, af, ag;
    public long ah, ai, aj, ak, al, am, an, ao, ap, aq, ar, as;
    public long at, au, av, aw, ax, ay, az, b, bA, bB, bC, bD;
    public long bE, bF, bG, bH, bI, bJ, bK, bL, bM, bN, bO, bP;
    public long bQ, bR, bS, bT, bU, bV, bW, bX, bY, bZ, ba, bb;
    public long bc, bd, be, bf, bg, bh, bi, bj, bk, bl, bm, bn;
    public long bo, bp, bq, br, bs, bt, bu, bv, bw, bx, by, bz;
    public long c, cA, cB, cC, cD, cE, cF, cG, ca, cb, cc, cd;
    public long ce, cf, cg, ch, ci, cj, ck, cl, cm, cn, co, cp;
    public long cq, cr, cs, ct, cu, cv, cw, cx, cy, cz, d, e;
    public long f, g, h, i, j, k, l, m, n, o, p, q;
    public long r, s, t, u, v, w, x, y, z;
}
